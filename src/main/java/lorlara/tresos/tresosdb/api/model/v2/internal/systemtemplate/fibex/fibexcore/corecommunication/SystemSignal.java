/*
 * Maps an AUTOSAR system signal onto the SQL table SYS2_SystemSignal through a DatabaseAccessor,
 * keeping one cached instance per database id in the accessor's PersistentEntityCache. dbLoad
 * reads the four single attributes (category, uuid, shortName, dynamicLength), and dbSave inserts
 * a row on first save and updates it afterwards; setters write through by calling dbSave. The
 * parent ARPackage and the single child SwDataDefProps (physicalProps) are loaded lazily by bulk
 * queries that fill every cached signal at once and then set a per-type loaded flag. Most database
 * failures are queued on the TresosDB as errors instead of thrown. The model* methods expose
 * attributes and the child by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SystemSignal extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemSignal, IConstants, IModelElementNames {
    /**
     * Bit 0 records whether dynamicLength holds a valid value: setDynamicLength sets it and
     * setDynamicLengthInvalid clears it. A new object starts with the bit clear, so dynamicLength
     * counts as invalid until it is set or loaded.
     */
    private long m_validMask = 0;
    /**
     * Raw value behind the dynamicLength attribute; it has meaning only while bit 0 of m_validMask
     * is set, although getDynamicLength returns it either way.
     */
    protected boolean m_dynamicLength;

    /** Constructor for newInstance().
     */
    protected SystemSignal() {
        // newInstance uses this constructor, so each generic copy also gets its own random uuid,
        // while its short name stays unset.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance of SystemSignal that
     * is initially not part of TresosDBs paged memory database.
     * @param shortName short name value
     * @throws TresosDBException System error
     */
    public SystemSignal( String shortName ) {
        // Validated before anything is assigned, so a rejected name leaves no partly built object.
        Assert.assertNotEmpty("shortName", shortName);
        // At this point m_aRPackage is still null, so setShortName skips the parent rename path
        // and goes straight to the superclass.
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class< ? extends IEntity> getClassType() {
        // Public interface type, whereas dbGetType returns the implementation class, which serves
        // as the cache key.
        return ISystemSignal.class;
    }

    @Override
    public Class<?> dbGetType() {
        // Key for PersistentEntityCache lookups and for the per-type loaded flags used by
        // dbLoadARPackage and dbLoadPhysicalProps.
        return SystemSignal.class;
    }

    /** Internal paged memory constructor that builds object using database id.
     * @param tresosDB TresosDB
     * @param id Database id
     * @throws TresosDBException System error
     */
    @Deprecated
    public SystemSignal( TresosDB tresosDB, long id ) {
        // Database and id must be set before dbLoad, which throws when either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Runs its own single-row query, because no result set is passed.
        dbLoad();
    }

    /** Internal paged memory constructor that builds object from given paged memory data
     * @param tresosDB TresosDB
     * @param id Database id
     * @param result Database result set
     * @param attributes Database result set table
     * @throws TresosDBException System error
     */
    @Deprecated
    public SystemSignal( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ){
        // Used when the caller's result set is already positioned on this entity's row; attributes
        // gives that row's column layout.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the current row in place and leaves the result set open, since the caller is still
        // iterating it.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early on the same database stops repeated propagation through the child.
        if( m_tresosDB == tresosDB ) return;
        super.dbSetTresosDB(tresosDB);
        // The physicalProps child follows this signal into the same database; the parent ARPackage
        // is not changed here.
        if( m_physicalProps != null ) ((AbstractARObject)m_physicalProps).dbSetTresosDB(tresosDB);

    }

    /**
     * Loads every row of SYS2_SystemSignal. Because no attribute list is passed, each signal not
     * yet cached is built with the id constructor, which runs one more query per row.
     */
    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SystemSignal_selectIds");
        // Created once under this name and registered with the accessor, so later calls reuse it.
        if( selectIds == null )
            selectIds = accessor.createPreparedStatement("SystemSignal_selectIds", accessor.createSelectIds("SYS2_SystemSignal", "ID", null, null));
        return dbClassLoadSystemSignal(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the signal with the given id, reusing the cached instance when there is one, or null
     * when no row matches or binding the id fails.
     */
    public static ISystemSignal dbClassLoadSystemSignal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SystemSignal_selectClassById", accessor.createSelectRowById("SYS2_SystemSignal", "ID", null, null));
        try {
            // Parameter 1 is the ID placeholder of the select-by-id statement.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISystemSignal> loadedClasses = dbClassLoadSystemSignal(tresosDB, selectClassById, null, recurse);
        // An empty set means no row matched or the query failed; in both cases the caller gets
        // null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSystemSignal(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. The query runs while holding the accessor's lock, so it cannot interleave with
     * other users of the same accessor and its shared prepared statements. Each row is turned into
     * a cached instance. Referenced entities are loaded only after the lock is released and the
     * result set is closed.
     */
    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystemSignal>> referingIds) {
        LinkedHashSet<ISystemSignal> classes = new LinkedHashSet<ISystemSignal>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if( result == null ) return classes;
                // With referingIds, the statement's last column holds the id of the referring row;
                // for example, a row of five columns is read with getLong(5). The count is taken
                // once, before the loop.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
                    // A null entity means reading that row failed and the error is already queued,
                    // so the row is skipped.
                    if (o == null) continue;
                    // A repeated id maps to the same cached instance and is therefore kept only
                    // once, in first-seen order, but referingIds still gets one pair per row.
                    classes.add(o);
                    if( referingIds != null ) {
                        referingIds.add(new Pair<Long,ISystemSignal>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse set, each loaded signal fetches its ARPackage and physicalProps.
            if( recurse ) {
                for( ISystemSignal o : classes ) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String,ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSystemSignal(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader, but keyed by short name. When two rows share a short name, the later
     * entity replaces the earlier one and keeps the key's first position in the LinkedHashMap.
     */
    public static LinkedHashMap<String,ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystemSignal>> referingIds) {
        LinkedHashMap<String,ISystemSignal> classes = new LinkedHashMap<String, ISystemSignal>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if( result == null ) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
                    if (o == null) continue;
                    // The key is read from the entity after loading, so a signal with an invalid
                    // short name is stored under whatever getShortName returns.
                    classes.put(o.getShortName(), o);
                    if( referingIds != null ) {
                        referingIds.add(new Pair<Long,ISystemSignal>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if( recurse ) {
                for( ISystemSignal o : classes.values() ) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 is always the database id.
     */
    private static ISystemSignal dbClassLoadCreateClassSystemSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // An instance already cached for this id is returned as it is, without being reread,
            // so any changes it holds in memory remain.
            ISystemSignal o = (ISystemSignal)accessor.getPersistentEntityCache().getEntity(SystemSignal.class,id);
            if( o == null ) {
                // Without an attribute list, the id constructor issues its own single-row query;
                // with one, the current row is read in place.
                if (attributes == null) o = new SystemSignal(tresosDB, id);
                else o =new SystemSignal(tresosDB, id, result, attributes);
                // Cached only after the constructor's dbLoad has finished.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for this id.
        return dbLoad(null,null);
    }

    /**
     * Fills the single attributes from a row. Column 1 holds the ID, so an attribute at list index
     * i is read from column i + 2. With the list {"category","uuid","shortName","dynamicLength"},
     * category comes from column 2 and dynamicLength from column 5.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes ) throws TresosDBException {
        // A negative id marks an entity that is not persistent, so there is no row to read.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean ownQuery = false;
        synchronized( accessor ) {
            // A missing result set or a missing attribute list alone is enough to make the method
            // run its own query.
            if( result == null || attributes == null ) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SystemSignal_selectClassSingleAttributes");
                // This order defines the column layout of the own query, and the index computation
                // below relies on it.
                final String attrs[] = {"category","uuid","shortName","dynamicLength"};
                try {
                    if( stmnt == null ) {
                        stmnt = accessor.createPreparedStatement("SystemSignal_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SystemSignal", "ID", null, attrs));
                    }
                    // The list is replaced so that the index computation matches the statement
                    // just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null) return false;
                    // No row for this id returns false without queuing an error.
                    if( !result.next() ) return false;
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, each setter's dbSave returns at once and setShortName
                // skips the parent rename, so loading neither writes back nor touches the parent.
                m_dbLoop = true;
                int idx = attributes.indexOf("category") + 2;
                // A column whose reported type is Types.NULL marks the attribute invalid instead
                // of setting it.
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
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("dynamicLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDynamicLength(result.getBoolean(idx));
                } else {
                    setDynamicLengthInvalid();
                }
                // Only a result set opened here is closed; one passed in by a caller stays open
                // for the caller's loop.
                if( ownQuery ) result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Reset in finally, so a failed read does not leave the entity blocking later
                // saves.
                m_dbLoop = false;
            }
            // Reached only after a successful read; on failure the previous custom attributes
            // remain.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loads pass recurse false, so they return at once when the type's loaded flag is
        // already set.
        dbLoadARPackage(false);
        dbLoadPhysicalProps(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A signal that is not persistent only changes in memory; this is why setters called on
        // new objects do not touch the database.
        if (m_tresosDB == null || m_dbId < 0 ) return;
        // Null means the database the entity is already attached to is used.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the associations into the given database; an entity that is
        // already persistent returns early for this combination.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Blocks writes caused by setters that dbLoad calls.
        if( m_dbLoop ) return;
        // A persistent entity cannot be moved into a different TresosDB.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if( (refs & DB_SAVE_BOTH) == 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        // An entity that is already persistent and is offered a database is saved again only for a
        // reference pass (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
        // A database passed in is adopted as this entity's database; null keeps the current one.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;
        // The parent must already belong to the target database; a signal without a parent passes
        // this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When an outer transaction is already open, this call joins it and leaves begin, commit
        // and rollback to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction )  accessor.beginTransaction();

            // save children
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                // An associations-only pass needs an existing row; it saves the parent reference,
                // which stores nothing, and rewrites the child's foreign key.
                if( m_dbId < 0 )
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalProps(DB_SAVE_ASSOCIATIONS);
            } else if( m_dbId < 0 ) {
                // create db id and save data
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemSignal_insertSingleAttributes");
                // Parameters 1 to 4 follow the column order category, uuid, shortName,
                // dynamicLength, and an invalid attribute is written as SQL NULL.
                try {
                    if( insertSingleAttributes == null )
                        insertSingleAttributes = accessor.createPreparedStatement("SystemSignal_insertSingleAttributes", accessor.createInsertRow("SYS2_SystemSignal", null, new String[] {"category","uuid","shortName","dynamicLength"}));
                    if( isCategoryValid() ) insertSingleAttributes.setString(1, getCategory());
                    else insertSingleAttributes.setNull(1,Types.VARCHAR);
                    if( isUuidValid() ) insertSingleAttributes.setString(2, getUuid());
                    else insertSingleAttributes.setNull(2,Types.VARCHAR);
                    if( isShortNameValid() ) insertSingleAttributes.setString(3, getShortName());
                    else insertSingleAttributes.setNull(3,Types.VARCHAR);
                    if( isDynamicLengthValid() ) insertSingleAttributes.setBoolean(4, getDynamicLength());
                    else insertSingleAttributes.setNull(4,Types.BOOLEAN);
                    // Exactly one inserted row is expected. Returning here skips the commit, so
                    // the finally block rolls back a transaction this call began.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // The generated id makes the entity persistent; custom attributes, the cache
                    // entry and the child's foreign key all need it, so they are handled after
                    // this step.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();

                // add to paged memory
                accessor.getPersistentEntityCache().addEntity(this);

                // update child ids
                dbSavePhysicalProps(DB_SAVE_ENTITY);

                // update external ids
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                    // Association links are saved in this pass only when refs includes
                    // DB_SAVE_ASSOCIATIONS.
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalProps(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // update data
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemSignal_updateSingleAttributes");
                // Updates the existing row with the same four parameters; parameter 5 is the ID
                // used to select the row.
                try {
                    if( updateSingleAttributes == null )
                        updateSingleAttributes = accessor.createPreparedStatement("SystemSignal_updateSingleAttributes", accessor.createUpdateRow("SYS2_SystemSignal", "ID", null, new String[] {"category","uuid","shortName","dynamicLength"}));
                    if( isCategoryValid() ) updateSingleAttributes.setString(1, getCategory());
                    else updateSingleAttributes.setNull(1,Types.VARCHAR);
                    if( isUuidValid() ) updateSingleAttributes.setString(2, getUuid());
                    else updateSingleAttributes.setNull(2,Types.VARCHAR);
                    if( isShortNameValid() ) updateSingleAttributes.setString(3, getShortName());
                    else updateSingleAttributes.setNull(3,Types.VARCHAR);
                    if( isDynamicLengthValid() ) updateSingleAttributes.setBoolean(4, getDynamicLength());
                    else updateSingleAttributes.setNull(4,Types.BOOLEAN);
                    updateSingleAttributes.setLong(5, m_dbId);
                    // Any row count other than one is queued as an error, and the transaction this
                    // call began is then rolled back.
                    if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SystemSignal"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call began.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction that is still open here belongs to this call and was left open by an
            // early return or an exception, so it is rolled back.
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not persistent has no row to delete.
        if( !dbIsPersistent() ) return;
        // The child link is cleared before the parent. When a parent is set, setARPackage(null)
        // reaches dbUnsetARPackage, which calls dbDelete again and completes the whole delete
        // inside that call.
        unsetAllPhysicalProps();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemSignal_removeSingleAttributes");
                if( removeSingleAttributes == null )
                    removeSingleAttributes = accessor.createPreparedStatement("SystemSignal_removeSingleAttributes", accessor.deleteRowById("SYS2_SystemSignal", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if( !hasTransaction ) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        // Removed from the cache and detached; m_dbId of -1 is the non-persistent state that the
        // m_dbId < 0 checks elsewhere rely on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent package, filled lazily by dbLoadARPackage from a join. dbSetARPackage writes nothing
     * for it.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Single child, linked in the database through the column SwDataDefProps_SystemSignal_ID of
     * its CMN2_SwDataDefProps row.
     */
    private ISwDataDefProps m_physicalProps = null;

// ----------------------------------------------------
//         accessor methods for attributes
// ----------------------------------------------------

    public synchronized void setDynamicLength(boolean dynamicLength) throws TresosDBException {
        // Stores the value, marks it valid and writes through. The write is skipped while the
        // entity is not persistent or is being loaded.
        m_dynamicLength = dynamicLength;
        m_validMask |= 0x00000001L;
        dbSave();
    }

    /**
     * Returns false for a signal on which dynamicLength was never set, since that is the default
     * value of a Java boolean.
     */
    public synchronized boolean getDynamicLength()  {
        return m_dynamicLength;
    }

    public synchronized boolean getValidDynamicLength() throws TresosDBException {
        // Unlike getDynamicLength, this refuses to return a value that was never set or was made
        // invalid.
        if( !isDynamicLengthValid() ) throw newInvalidQueryException("DynamicLength");
        return getDynamicLength();
    }

    public synchronized boolean isDynamicLengthValid() {
        return (m_validMask & 0x00000001L) == 0x00000001L;
    }

    public synchronized boolean isDynamicLengthOptional() {
        // dynamicLength is reported as a required attribute.
        return false;
    }

    public synchronized void setDynamicLengthInvalid() throws TresosDBException {
        // The mask clears only bit 0 and leaves m_dynamicLength unchanged; the stored value
        // becomes SQL NULL on the next save.
        m_validMask &= 0xFFFFFFFFFFFFFFFEL;
        dbSave();
    }


// ----------------------------------------------------
//         accessor methods for references
// ----------------------------------------------------

    protected void setARPackage_( IARPackage aRPackage ) {
        // Protected entry point that goes through the same checks as setARPackage.
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        // Loads first, so the stored parent is returned rather than a stale null.
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    /**
     * Loading first makes the comparison see the stored parent, so setting the current parent
     * again is a no-op.
     */
    public void setARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage(false);
        if( m_aRPackage == aRPackage ) return;
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Detaches from the old parent's list before attaching to the new one. Passing null deletes
     * this signal's row through dbUnsetARPackage and then detaches it from its database.
     */
    public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage(false);
        if( m_aRPackage == aRPackage ) return;
        IARPackage old = m_aRPackage;
        // Only ARPackage implementations are told to drop this signal.
        if( old instanceof ARPackage ) ((ARPackage)old).nonRecursiveRemoveSystemSignal(this);
        if( aRPackage == null ) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            // When dbDelete has already cleared m_tresosDB, this call returns at once through the
            // identity check in dbSetTresosDB.
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if( m_aRPackage != null ) {
            if( m_aRPackage instanceof ARPackage ) ((ARPackage)m_aRPackage).nonRecursiveAddSystemSignal(this);
            // The signal takes the new parent's database, which is null for an unsaved parent, and
            // the dbSetTresosDB override passes it on to physicalProps.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // Null is always allowed here; clearing the parent is handled by nonRecursiveSetARPackage.
        if( aRPackage == null ) return;
        // A persistent signal without a parent counts as a root entity and cannot be given one.
        // modelHasParent can trigger a load of the parent link.
        if( dbGetTresosDB() != null && !modelHasParent() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        // Rejected only when both sides are attached to different databases; either side being
        // unattached is allowed.
        if( dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllARPackage() throws TresosDBException {
        // Because clearing the parent deletes the row, this call also removes the signal from the
        // database.
        setARPackage(null);
    }

    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    public IARPackage getValidARPackage() throws TresosDBException {
        if( !isARPackageValid() ) throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }

    public boolean isARPackageValid() throws TresosDBException {
        // Valid means non-null after the parent link has been loaded.
        return getARPackage() != null;
    }

    public boolean isARPackageOptional() {
        // The parent reference is optional, so a signal may exist without a package.
        return true;
    }

    private void dbSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbSetARPackage( aRPackage, DB_SAVE_BOTH );
    }

    /**
     * The link is read back through the join column ARPackage_SystemSignal_ID, which this method
     * does not write.
     */
    private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException {
        // nothing is stored for this reference
    }

    private void dbUnsetARPackage( IARPackage aRPackage ) {
        // Clearing the parent deletes this signal from the database; the argument is not used.
        dbDelete();
    }

    /**
     * Loads the parent link for all signals of this type at once. One join query returns every
     * ARPackage with the id of its SystemSignal, and each pair sets the field of the matching
     * cached signal. Slot 0 of the cache's loaded flags records that this load is done.
     */
    protected void dbLoadARPackage( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            PreparedStatement query;
            synchronized( accessor ) {
                // Loaded flags are kept per type, not per instance: slot 0 covers the ARPackage
                // links and slot 1 the physicalProps links.
                if( !recurse && cache.isLoaded(dbGetType(),0) ) return;
                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category","uuid","shortName"});
                query = accessor.getPreparedStatement("SystemSignal_dbLoadARPackage");
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement("SystemSignal_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SystemSignal", "ID", "ARPackage_SystemSignal_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                    ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // The own field is cleared first, so it stays null when no row names this
                    // signal.
                    m_aRPackage = null;
                    boolean systemSignalLoaded = false;
                    for( Pair<Long,IARPackage> referencedId : referencedIds ) {
                        long id = (long)referencedId.getFirst();
                        ISystemSignal other = (ISystemSignal)cache.getEntity(dbGetType(), id);
                        // When a referenced signal is missing from the cache, all signals are
                        // loaded once, at most once per call; ids still missing after that are
                        // skipped.
                        if( other == null && !systemSignalLoaded ) {
                            dbClassLoadSystemSignal(m_tresosDB, false);
                            systemSignalLoaded = true;
                            other = (ISystemSignal)cache.getEntity(dbGetType(), id);
                        }
                        // The field is assigned directly, bypassing the setter, so loading neither
                        // writes back nor changes the package's list.
                        if( other instanceof SystemSignal ) {
                            ((SystemSignal)other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    // Later calls without recurse now return at once.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // The loaded flag is not set on failure, so the next call tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    }

    protected void dbSaveARPackage( int ref ) throws TresosDBException {
        // Runs only when this entity is persistent and has a parent; dbSetARPackage stores
        // nothing.
        if( dbIsPersistent() && m_aRPackage != null ) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    protected void setPhysicalProps_( ISwDataDefProps physicalProps ) {
        // Protected entry point that uses the same path as setPhysicalProps.
        setPhysicalProps(physicalProps);
    }

    protected SwDataDefProps getPhysicalProps_() {
        dbLoadPhysicalProps(false);
        return (SwDataDefProps)m_physicalProps;
    }

    /**
     * This method does not assign m_physicalProps itself; the change goes through the child's
     * nonRecursiveSetSystemSignal.
     */
    public void setPhysicalProps( ISwDataDefProps physicalProps ) throws TresosDBException {
        dbLoadPhysicalProps(false);
        if( m_physicalProps == physicalProps ) return;
        checkSetPhysicalProps(physicalProps);
        // In the null branch m_physicalProps is non-null, because an equal value has already
        // returned, so the current child is told to drop this signal.
        if( physicalProps == null ) ((SwDataDefProps)m_physicalProps).nonRecursiveSetSystemSignal(null);
        else ((SwDataDefProps)physicalProps).nonRecursiveSetSystemSignal(this);
    }

    public void nonRecursiveSetPhysicalProps( ISwDataDefProps physicalProps ) throws TresosDBException {
        dbLoadPhysicalProps(false);
        if( m_physicalProps == physicalProps ) return;
        // The foreign key is written only when a child is set; clearing changes only the field.
        m_physicalProps = physicalProps;
        if( m_physicalProps != null ) dbSetPhysicalProps(m_physicalProps);
        clearShortNameCache();
    }

    private void checkSetPhysicalProps(ISwDataDefProps physicalProps) throws TresosDBException {
        if( physicalProps == null ) return;
        // A persisted SwDataDefProps without a parent is a root entity and is rejected as a child.
        IClassEntity parent = ((IClassEntity)physicalProps).modelGetParent();
        if( physicalProps.dbGetTresosDB() != null && parent == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        if( dbGetTresosDB() != null && physicalProps.dbGetTresosDB() != null && dbGetTresosDB() != physicalProps.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        // An identifiable child is checked for a short-name clash among this signal's children.
        if( physicalProps instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild((IIdentifiableClassEntity)physicalProps);
    }

    protected void unsetAllPhysicalProps() throws TresosDBException {
        // Clears the single child slot through the normal setter path.
        setPhysicalProps(null);
    }

    public ISwDataDefProps getPhysicalProps() throws TresosDBException {
        dbLoadPhysicalProps(false);
        return m_physicalProps;
    }

    public ISwDataDefProps getValidPhysicalProps() throws TresosDBException {
        if( !isPhysicalPropsValid() ) throw newInvalidQueryException("PhysicalProps");
        return getPhysicalProps();
    }

    public boolean isPhysicalPropsValid() throws TresosDBException {
        // Loads first, so validity reflects the stored child.
        dbLoadPhysicalProps(false);
        return m_physicalProps != null;
    }

    public boolean isPhysicalPropsOptional() {
        // A signal may exist without physicalProps.
        return true;
    }

    private void dbSetPhysicalProps( ISwDataDefProps physicalProps ) throws TresosDBException {
        dbSetPhysicalProps( physicalProps, DB_SAVE_BOTH );
    }

    /**
     * Does nothing unless this signal is persistent. An unsaved child is saved first so that it
     * has an id; an already persistent child is saved again only in an associations pass.
     */
    private void dbSetPhysicalProps( ISwDataDefProps physicalProps, int ref ) throws TresosDBException {
        if( !dbIsPersistent() ) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            if( !physicalProps.dbIsPersistent() ) ((IPersistentEntity)physicalProps).dbSave(m_tresosDB, ref);
            else if( ref == DB_SAVE_ASSOCIATIONS )
                ((IPersistentEntity)physicalProps).dbSave(m_tresosDB, ref);

            // Read after the save above, because an unsaved child has no id before it.
            long otherId = physicalProps.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetPhysicalProps");
            try {
                if( query == null )
                    query = accessor.createPreparedStatement("SystemSignal_dbSetPhysicalProps", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] {"SwDataDefProps_SystemSignal_ID"}));
                // Parameter 1 is the new value of SwDataDefProps_SystemSignal_ID and parameter 2
                // is the child's ID in the WHERE clause.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                // An update failure is queued, not thrown, and the in-memory link stays set.
                dbExecuteUpdate(query);
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Works like dbLoadARPackage, using slot 1: one query returns every SwDataDefProps row
     * together with its SwDataDefProps_SystemSignal_ID, and each result is placed into the field
     * of the matching cached signal.
     */
    protected void dbLoadPhysicalProps( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            PreparedStatement query;
            synchronized( accessor ) {
                if( !recurse && cache.isLoaded(dbGetType(),1) ) return;
                // These columns are read by the SwDataDefProps loader in this order, so the list
                // and the statement must match.
                List<String> dbLoadAttributesPhysicalProps = Arrays.asList(new String[] {"additionalNativeTypeQualifier","displayFormat","stepSize","swAlignment","swCalibrationAccess","swImplPolicy","swIntendedResolution","swIsVirtual","swValueBlockSize","displayPresentation","mcFunction","swInterpolationMethod"});
                query = accessor.getPreparedStatement("SystemSignal_dbLoadPhysicalProps");
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement("SystemSignal_dbLoadPhysicalProps", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_SystemSignal_ID", dbLoadAttributesPhysicalProps.toArray(new String[dbLoadAttributesPhysicalProps.size()])));
                    List<Pair<Long,ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long,ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps( m_tresosDB, query, dbLoadAttributesPhysicalProps, recurse, referencedIds);
                    // Cleared first, so a signal with no matching row ends up without
                    // physicalProps.
                    m_physicalProps = null;
                    boolean systemSignalLoaded = false;
                    for( Pair<Long,ISwDataDefProps> referencedId : referencedIds ) {
                        long id = (long)referencedId.getFirst();
                        ISystemSignal other = (ISystemSignal)cache.getEntity(dbGetType(), id);
                        // A full load of all signals runs at most once per call, and only when a
                        // referenced signal is not yet cached.
                        if( other == null && !systemSignalLoaded ) {
                            dbClassLoadSystemSignal(m_tresosDB, false);
                            systemSignalLoaded = true;
                            other = (ISystemSignal)cache.getEntity(dbGetType(), id);
                        }
                        // Set directly, so no foreign-key write and no short-name check take
                        // place.
                        if( other instanceof SystemSignal ) {
                            ((SystemSignal)other).m_physicalProps = (ISwDataDefProps)referencedId.getLast();
                        }
                    }
                    // Marks the physicalProps links of all signals as loaded; calls without
                    // recurse skip the query afterwards.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // Slot 1 stays unset on failure, so the next call retries.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    }

    protected void dbSavePhysicalProps( int ref ) throws TresosDBException {
        // Runs only when this entity is persistent and has a child; it rewrites the child's
        // foreign key.
        if( dbIsPersistent() && m_physicalProps != null ) {
            dbSetPhysicalProps(m_physicalProps, ref);
        }
    }

// ----------------------------------------------------
//            model
// ----------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // The parent types listed are ARPackage and AUTOSAR, but modelGetParent only looks at the
        // ARPackage.
        return Arrays.asList( //
            IARPackage.class //
            ,IAUTOSAR.class //
        );
    }

    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Calling getARPackage can trigger the bulk parent load.
        parent = (IClassEntity)getARPackage();
        if( parent != null ) return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, which sets a random uuid and no short name.
        return new SystemSignal();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // The child's name is found by identity against the current physicalProps; any other
        // entity yields null.
        if( entity instanceof ISwDataDefProps && getPhysicalProps() == entity ) return "physicalProps";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This entity accepts children, and physicalProps is its only child slot.
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first use and then shared as an unmodifiable list.
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "physicalProps"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        {
            // The result holds at most one element, the physicalProps child.
            IClassEntity physicalProps = (IClassEntity)getPhysicalProps();
            if( physicalProps != null ) results.add(physicalProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        // Switching on a null name throws NullPointerException; an unknown name throws
        // TresosDBException.
        switch( name ) {
        case "physicalProps":
            {
                IClassEntity physicalProps = (IClassEntity)getPhysicalProps();
                if( physicalProps != null ) results.add(physicalProps);
                return results;
            }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch( name ) {
        case "physicalProps":
            // The type is checked before the cast; setPhysicalProps replaces any existing child.
            if( !(child instanceof ISwDataDefProps) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwDataDefProps.class.getSimpleName());
            setPhysicalProps((ISwDataDefProps)child);
            return;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch( name ) {
        case "physicalProps":
            if( !(child instanceof ISwDataDefProps) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwDataDefProps.class.getSimpleName());
            // Only the type of child is checked; the current physicalProps is cleared whichever
            // instance is passed in.
            setPhysicalProps(null);
            return;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch( name ) {
        // physicalProps holds a single child, not a list.
        case "physicalProps": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch( name ) {
        // The physicalProps child is not splittable.
        case "physicalProps": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch( name ) {
        // With a single child, ordering does not apply.
        case "physicalProps": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch( name ) {
        // Callers get the interface type, not the implementation.
        case "physicalProps": return ISwDataDefProps.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // A signal has no association references, so every reference accessor below rejects any
        // name.
        return Collections.emptyList();

    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results;
        results = new LinkedList<IClassEntity>();
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Any name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");

    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
      String nameValue = name;
        // With only a default branch, every name throws, and a null name throws
        // NullPointerException from hashCode.
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
      String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
      String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
      String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
      String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
      String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        String nameValue = name;
        switch (nameValue.hashCode()) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built once, in the same order as the attribute columns and as modelGetAttributes.
        if( s_modelAttributeNames == null ) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category"
                    ,"uuid"
                    ,"shortName"
                    ,"dynamicLength"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results;
        results = new LinkedList<Object>();
        switch( name ) {
        case "category":
            // An invalid attribute yields an empty list rather than null.
            if( isCategoryValid() ) results.add(getCategory());
            break;
        case "uuid":
            if( isUuidValid() ) results.add(getUuid());
            break;
        case "shortName":
            if( isShortNameValid() ) results.add(getShortName());
            break;
        case "dynamicLength":
            if( isDynamicLengthValid() ) results.add(getDynamicLength());
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the fixed order category, uuid, shortName, dynamicLength, and invalid ones
     * are skipped, so a position does not identify the attribute.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results;
        results = new LinkedList<Object>();
        if( isCategoryValid() ) results.add(getCategory());
        if( isUuidValid() ) results.add(getUuid());
        if( isShortNameValid() ) results.add(getShortName());
        if( isDynamicLengthValid() ) results.add(getDynamicLength());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch( name ) {
        case "category":
            // The value is cast without a check; a wrong type throws ClassCastException.
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "dynamicLength":
            // Unboxing a null or non-Boolean value throws at this cast.
            setDynamicLength((boolean)value);
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch( name ) {
        case "category":
            // The value argument is ignored; removal marks the attribute invalid.
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "dynamicLength":
            setDynamicLengthInvalid();
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch( name ) {
        case "category": return true;
        case "uuid": return true;
        case "shortName": return true;
        case "dynamicLength": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch( name ) {
        case "category": return String.class;
        case "uuid": return String.class;
        case "shortName": return String.class;
        // Primitive boolean, matching setDynamicLength's parameter.
        case "dynamicLength": return boolean.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

// ----------------------------------------------------
//         verifier methods
// ----------------------------------------------------

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier can check a signal: superclass checks run first, then the signal's
        // own checks, and with recursive set the physicalProps child is checked as well.
        if( verifier instanceof AbstractVerifier ) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySystemSignal(this, status);
            if( recursive ) {
                if( getPhysicalProps() != null ) getPhysicalProps().verify(verifier, true, status);
            }
        }
        else if( verifier == null ) {
            // A missing verifier is reported only when a status object is supplied; otherwise it
            // is ignored silently.
            if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SystemSignal.class.getName()));
        }
        else {
            // Any other verifier type is reported as incompatible, and no checks run.
            if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SystemSignal.class.getName()));
        }
    }
// ----------------------------------------------------
//         custom attributes
// ----------------------------------------------------

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "SystemSignal".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SystemSignal");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Returns the definition for one attribute under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SystemSignal", attributeName);
    }
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Equal names, including both null, change nothing and avoid a rename in the parent.
        if( m_shortName == shortName || ( m_shortName != null && m_shortName.equals(shortName))) return;
        // During dbLoad the parent rename is skipped and only the local name is set.
        if (!m_dbLoop) {
            // getARPackage can trigger the bulk parent load.
            IEntity parent = this.getARPackage();
            if (parent != null) {
                if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + ARPackage.class.getSimpleName());
                // Holding the parent's lock groups the parent's rename and the local change
                // against other code that synchronizes on the same package.
                synchronized( parent ) {
                    ((ARPackage)parent).renameSystemSignal(this, shortName);
                    // The local name changes after the parent's rename, so if renameSystemSignal
                    // throws, the old name remains.
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached when there is no parent or during a load.
        super.setShortName(shortName);
    }

}
