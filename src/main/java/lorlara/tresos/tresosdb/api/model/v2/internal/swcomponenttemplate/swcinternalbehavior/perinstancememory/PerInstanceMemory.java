/*
 * Maps one per-instance-memory element onto the SWC2_PerInstanceMemory table: three optional
 * string attributes, the inherited category, uuid and shortName, one parent SwcInternalBehavior
 * and at most one SwDataDefProps child. Static loaders run prepared queries, reuse instances from
 * the accessor's PersistentEntityCache and fill fields through dbLoad, which finds each column by
 * its position in an attribute list. Once the entity has a database id, each of the three local
 * setters writes the row back at once through dbSave. Links are loaded lazily for all instances of
 * the class in one query and then flagged in the cache, and the nonRecursive* methods keep both
 * sides of each link in step. Clearing the parent deletes the stored row, and the model* methods
 * expose the same data through a generic name-based interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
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

/**
 * Per instance memory of a SW-C internal behavior, persisted in the tresos database.
 */
public class PerInstanceMemory extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IPerInstanceMemory, IConstants, IModelElementNames {

    /**
     * Raw typeDefinition value; null means invalid and is written as SQL NULL in parameter 4 of
     * the insert and update statements.
     */
    protected String m_typeDefinition;

    /**
     * Value of the type attribute; null marks it invalid and is stored as SQL NULL through
     * statement parameter 5.
     */
    protected String m_type;

    /**
     * initValue, the last attribute column (parameter 6); null means invalid.
     */
    protected String m_initValue;

    /**
     * Used by newInstance for blank instances: only a fresh random UUID is assigned, and shortName
     * stays unset until a caller sets it.
     */
    protected PerInstanceMemory() {
        super();

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an unsaved entity with no database and no id, so setShortName finds no parent and
     * goes straight to the inherited setter.
     */
    public PerInstanceMemory(String shortName) {
        super();

        // The name is checked by Assert.assertNotEmpty before anything is stored.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        // Each instance built this way gets its own random UUID.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType reports this implementation class for
     * cache keys and loaded flags.
     */
    @Override
    public java.lang.Class<? extends IEntity> getClassType() {
        return IPerInstanceMemory.class;
    }

    /*
     * Db related methods
     */

    @Override
    public java.lang.Class<?> dbGetType() {
        // Serves as the key for PersistentEntityCache lookups and for the per-type loaded flags
        // used by both link loaders.
        return PerInstanceMemory.class;
    }

    /**
     * Binds the instance to an existing row and runs dbLoad with its own single-row query. The id
     * and the database are assigned first because dbLoad throws without them.
     */
    @Deprecated
    public PerInstanceMemory(TresosDB tresosDB, long id) {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used when the caller already holds a row. Fields are read from the current row of result,
     * with attributes locating the columns, and no extra query is issued.
     */
    @Deprecated
    public PerInstanceMemory(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Switches this entity to another database and also moves its SwDataDefProps child, so both
     * point at the same database after reparenting.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return; // nothing to do
        }

        super.dbSetTresosDB(tresosDB);

        // Set new database connection also in referenced sub-objects
        if (m_swDataDefProps != null) {
            ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all PerInstanceMemory from the database and returns the loaded
     * PerInstanceMemorys.
     * 
     * @param tresosDB
     *            : the database connection.
     * @return the new loaded PerInstanceMemory or an empty list if something went
     *         wrong.
     * @throws TresosDBException
     *             : in case of errors
     */
    public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // One named prepared statement per accessor: the first call builds a select of the ID
        // column over the whole table, and later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("PerInstanceMemory_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("PerInstanceMemory_selectIds",
                    accessor.createSelectIds("SWC2_PerInstanceMemory", "ID", null, null));
        }

        // The statement returns only IDs, so null attributes make each new instance fill itself
        // through its own dbLoad query.
        return dbClassLoadPerInstanceMemory(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a PerInstanceMemory from the database and returns the loaded
     * PerInstanceMemory.
     * 
     * @param tresosDB
     *            : the database connection.
     * @return the new loaded PerInstanceMemory or null if something went
     *         wrong.
     * @throws TresosDBException
     *             : in case of errors
     */
    public static IPerInstanceMemory dbClassLoadPerInstanceMemory(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        // Builds a full-row select by ID and binds id as parameter 1. The result is the first
        // loaded instance, or null when the row is missing or binding fails; a binding failure is
        // also queued as an error.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("PerInstanceMemory_selectClassById",
                accessor.createSelectRowById("SWC2_PerInstanceMemory", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPerInstanceMemory> loadedClasses = dbClassLoadPerInstanceMemory(tresosDB, selectClassById, null,
                recurse);
        // The loader never returns null, so an empty set yields null here, whether no row was
        // found or a query error was queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Creates new objects from the query result.
     *
     * @param tresosDB
     *            database connection
     * @param statement
     *            select statement for the database
     * @param attributes
     *            list of attributes to use or null to use all
     * @param recurse
     *            whether to load referenced entities
     * @return the set of loaded entities
     */
    public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Overload without referring-id collection.
        return dbClassLoadPerInstanceMemory(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs statement under the accessor lock and turns each row into a cached or
     * new instance. When referingIds is given, it also records the value of the row's last column
     * paired with that instance. Query and SQL errors are queued on tresosDB, and whatever was
     * loaded so far is returned, never null.
     */
    public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IPerInstanceMemory>> referingIds) {
        // Created up front so that every early return hands back a usable, possibly empty set.
        LinkedHashSet<IPerInstanceMemory> classes = new LinkedHashSet<IPerInstanceMemory>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading share the accessor monitor with dbLoad and the link
            // loaders.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;

                // The last column carries the referring entity's id when referingIds is given.
                // Otherwise the metadata is not read and the value stays -1, unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory(tresosDB, result, attributes);
                    // A row whose id could not be read yields null and is skipped instead of
                    // ending the loop.
                    if (o == null) continue;

                    // Add object
                    classes.add(o);
                    // classes holds each cached instance once even when several rows map to it,
                    // while referingIds gets a pair per row: two rows for id 7 add one set entry
                    // but two pairs.
                    if (referingIds != null) referingIds.add(new Pair<Long, IPerInstanceMemory>(result.getLong(columns),o));
                }
                result.close();
            }

            // Referenced entities are loaded only after the synchronized block ends and the result
            // set is closed, so each per-instance load runs its own query on the accessor.
            if (recurse) {
                for (IPerInstanceMemory o : classes) ((IPersistentEntity) o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            // SQL failures from the metadata, next() or the referring-id read are queued, and the
            // partial set is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Creates new objects from the query result.
     *
     * @param tresosDB
     *            database connection
     * @param statement
     *            select statement for the database
     * @param attributes
     *            list of attributes to use or null to use all
     * @param recurse
     *            whether to load referenced entities
     * @return the map of loaded entities
     */
    public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Overload without referring-id collection.
        return dbClassLoadIdentifiablePerInstanceMemory(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same steps as the set loader, but keys the results by shortName. Two rows with the same
     * short name keep only the later instance, at the position of the first key, because
     * LinkedHashMap keeps the original insertion order when a value is replaced.
     */
    public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IPerInstanceMemory>> referingIds) {
        LinkedHashMap<String, IPerInstanceMemory> classes = new LinkedHashMap<String, IPerInstanceMemory>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory(tresosDB, result, attributes);
                    if (o == null) continue;

                    // Add object
                    classes.put(o.getShortName(), o);
                    // A pair is recorded for every row, including rows whose instance was later
                    // displaced in the map by a duplicate short name.
                    if (referingIds != null) referingIds.add(new Pair<Long, IPerInstanceMemory>(result.getLong(columns),o));
                }
                result.close();
            }

            if (recurse) {
                // Referenced entities are loaded for the map's remaining values only, after the
                // lock is released.
                for (IPerInstanceMemory o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Creates a new object from the result row. Tries to find the object in cache
     * first.
     *
     * @param tresosDB
     *            database connection
     * @param result
     *            current resultset
     * @param attributes
     *            list of attributes to use or null to use all
     * @return the object instance or null
     */
    private static IPerInstanceMemory dbClassLoadCreateClassPerInstanceMemory(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        // Reads the ID from column 1 and returns the cached instance when there is one, so
        // repeated loads hand out the same object without rereading its fields.
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPerInstanceMemory o = (IPerInstanceMemory) accessor.getPersistentEntityCache()
                    .getEntity(PerInstanceMemory.class, id);
            if (o == null) {
                // With null attributes, the constructor runs its own dbLoad query. Otherwise the
                // fields come from the current row of result.
                if (attributes == null) {
                    o = new PerInstanceMemory(tresosDB, id);
                } else {
                    o = new PerInstanceMemory(tresosDB, id, result, attributes);
                }
                // New instances enter the cache at once, so later rows and the link loaders that
                // see the same id reuse them.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Full reload from the database through dbLoad's own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Copies the single-valued attributes from a row into the fields. A negative id or a missing
     * database throws. The method returns false when its own query fails or finds no row; a
     * supplied row is read where it stands, without calling next().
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

            // Do complete select?
            boolean ownQuery = false;
            // If either argument is missing, the supplied row is not used. A fresh row for m_dbId
            // is selected with the fixed six-column list instead.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor
                        .getPreparedStatement("PerInstanceMemory_selectClassSingleAttributes");

                // need to select the default single-valued attributes of AbstractIdentifiable + category + user defined single-valued attributes
                String[] attrs = new String[]{"category","uuid","shortName","typeDefinition","type","initValue"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PerInstanceMemory_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC2_PerInstanceMemory", "ID", null, attrs));
                    }
                    // The fixed list replaces any value from the caller, so the index lookups
                    // below match the columns of this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    if (result == null) return false;

                    // Advancing to the single row is needed only here; a caller that passes its
                    // own result has already positioned it.
                    if (!result.next()) return false;

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While this flag is set, the setters' dbSave calls return at once and
                // setShortName skips the parent rename, so loading neither writes each value back
                // nor touches the parent.
                m_dbLoop = true; // set loop state

                // Load single value attributes
                int idx = attributes.indexOf("category") + 2;
                // A column's position is the attribute's list index plus 2, because column 1 holds
                // the ID: category at index 0 is read from column 2, and initValue at index 5 from
                // column 7. A column whose metadata type is Types.NULL marks the attribute
                // invalid.
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("typeDefinition") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setTypeDefinition(result.getString(idx));
                } else {
                    setTypeDefinitionInvalid();
                }
                idx = attributes.indexOf("type") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setType(result.getString(idx));
                } else {
                    setTypeInvalid();
                }
                idx = attributes.indexOf("initValue") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL){
                    setInitValue(result.getString(idx));
                } else {
                    setInitValueInvalid();
                }

                // Only a result set opened by this method is closed; a caller's result set stays
                // open for its further rows.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so a failed read cannot leave writes disabled for this
                // entity.
                m_dbLoop = false;
            }

            // Reset after every successful load, whether the row came from the caller or from the
            // method's own query.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads both links for all instances of this class. Each call returns early when its cache
     * flag is already set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcInternalBehavior(false);
        dbLoadSwDataDefProps(false);
    }

    /**
     * Implicit save used by the attribute setters. It does nothing until the entity has a database
     * and an id, and then updates the existing row.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) return ;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates the row and optionally saves the links. For an entity that already has an
     * id, a non-null tresosDB does work only when refs equals DB_SAVE_ASSOCIATIONS; other values
     * return without writing. Passing null saves into the current database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Blocks writes while dbLoad is filling fields, since every setter calls dbSave.
        if (m_dbLoop) return ;

        // An entity already stored in one database cannot be saved into a different one; an
        // unsaved entity may adopt any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; zero, for example, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Already saved: only a children update goes on
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return ;
        }

        // Set new database connection
        if (tresosDB == null) {
            // dbSave() reaches this line only when m_tresosDB is set, because it returns early
            // otherwise.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // Parent must be in the same database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent comes from the SwcInternalBehavior link, and a parent that reports a
        // different database aborts the save before any write.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When called inside an outer transaction, this call neither begins nor commits one; it
        // starts and ends its own only when none is open.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) accessor.beginTransaction();

            // Only save children?
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An association-only save needs an existing row to link to.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Save sub-objects again
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                // Only link data is written on this path; the attribute columns keep their stored
                // values.
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
            // Need to save single valued attributes?
            else {
                // Insert a new row if not yet persistent
                if (m_dbId < 0) {
                    // Insert parameters 1 to 6 follow the column order category, uuid, shortName,
                    // typeDefinition, type, initValue, and invalid (null) values are bound as NULL
                    // VARCHAR.
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("PerInstanceMemory_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "PerInstanceMemory_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_PerInstanceMemory", null, new String[]{"category","uuid","shortName","typeDefinition","type","initValue"}));
                        }

                        // Single-valued attributes of AbstractIdentifiable
                        if(isCategoryValid()){
                            insertSingleAttributes.setString( 1, getCategory() );
                        } else {
                            insertSingleAttributes.setNull( 1, Types.VARCHAR );
                        }
                        if(isUuidValid()){
                            insertSingleAttributes.setString( 2, getUuid() );
                        } else {
                            insertSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        if(isShortNameValid()){
                            insertSingleAttributes.setString( 3, getShortName() );
                        } else {
                            insertSingleAttributes.setNull( 3, Types.VARCHAR );
                        }
                        // User defined single-valued attributes
                        if(isTypeDefinitionValid()){
                            insertSingleAttributes.setString( 4, getTypeDefinition() );
                        } else {
                            insertSingleAttributes.setNull( 4, Types.VARCHAR );
                        }
                        if(isTypeValid()){
                            insertSingleAttributes.setString( 5, getType() );
                        } else {
                            insertSingleAttributes.setNull( 5, Types.VARCHAR );
                        }
                        if(isInitValueValid()){
                            insertSingleAttributes.setString( 6, getInitValue() );
                        } else {
                            insertSingleAttributes.setNull( 6, Types.VARCHAR );
                        }


                        // Exactly one inserted row is expected. Otherwise an error is queued, the
                        // early return leaves m_dbId negative, and the finally block rolls back
                        // any transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                             m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return ;
                        }

                        // The generated id is fetched right after the insert, because the custom
                        // attributes, the cache entry and the child save that follow all rely on
                        // it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return ;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // Add instance to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Store sub-objects
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    // Save child objects?
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Store sub-objects
                        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        // After the child's own row is saved with DB_SAVE_ENTITY, association
                        // saves of both links run only when refs contains the DB_SAVE_ASSOCIATIONS
                        // bit.
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
                // Do update only if id is set
                else {
                    // The update binds the same six columns as parameters 1 to 6 and the row id as
                    // parameter 7 for the ID match. Links are not touched on this path.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("PerInstanceMemory_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                "PerInstanceMemory_updateSingleAttributes",
                                accessor.createUpdateRow("SWC2_PerInstanceMemory", "ID", null, new String[]{"category","uuid","shortName","typeDefinition","type","initValue"}));
                        }

                        // Single-valued attributes of AbstractIdentifiable
                        if(isCategoryValid()){
                            updateSingleAttributes.setString( 1, getCategory() );
                        } else {
                            updateSingleAttributes.setNull( 1, Types.VARCHAR );
                        }
                        if(isUuidValid()){
                            updateSingleAttributes.setString( 2, getUuid() );
                        } else {
                            updateSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        if(isShortNameValid()){
                            updateSingleAttributes.setString( 3, getShortName() );
                        } else {
                            updateSingleAttributes.setNull( 3, Types.VARCHAR );
                        }
                        // User defined single-valued attributes
                        if(isTypeDefinitionValid()){
                            updateSingleAttributes.setString( 4, getTypeDefinition() );
                        } else {
                            updateSingleAttributes.setNull( 4, Types.VARCHAR );
                        }
                        if(isTypeValid()){
                            updateSingleAttributes.setString( 5, getType() );
                        } else {
                            updateSingleAttributes.setNull( 5, Types.VARCHAR );
                        }
                        if(isInitValueValid()){
                            updateSingleAttributes.setString( 6, getInitValue() );
                        } else {
                            updateSingleAttributes.setNull( 6, Types.VARCHAR );
                        }

                        updateSingleAttributes.setLong(7, m_dbId);

                        // Any count other than one, such as zero when the row no longer exists,
                        // queues an error and returns before the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                             m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PerInstanceMemory"));
                            return ;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return ;
                    }
                }
            }

            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rollback runs only for a transaction that this call began and that is still open on
            // the way out, which covers the early returns and SQL failures above.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the child link, the parent link, the custom attributes and the row, then drops the
     * instance from the cache and makes it transient again. An entity that is not persistent is
     * left alone.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) return ;

        // Delete references to child objects
        unsetAllSwDataDefProps();

        // Delete references from parent objects
        unsetAllSwcInternalBehavior();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return ;
        // Delete custom attributes
        dbDeleteCustomAttributes();

        // m_tresosDB is read only after both unset calls; the early return above covers the case
        // where detaching the parent already ran a nested dbDelete.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            // Begin transaction
            if (!hasTransaction) accessor.beginTransaction();

            // Remove main database entry
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("PerInstanceMemory_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PerInstanceMemory_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_PerInstanceMemory", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so the method goes on to clear the cache
                // entry and local state even if no row was removed.
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // Commit transaction
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // Remove instance from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Reset database id
        m_tresosDB = null;
        // A negative id marks the entity as unsaved for dbSave and the link methods.
        m_dbId = -1;
    }

    /**
     * The shared factory singleton also supplies the model type used to look up custom attribute
     * definitions.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /*
     * Getter methods
     */

    private ISwcInternalBehavior m_swcInternalBehavior = null;

    /**
     * At most one SwDataDefProps child, filled lazily by dbLoadSwDataDefProps. Its row points back
     * at this entity through the SwDataDefProps_PerInstanceMemory_ID column.
     */
    private ISwDataDefProps m_swDataDefProps = null;

    /**
     * Stores the value and then writes the whole row through dbSave. Null is accepted and makes
     * the attribute invalid.
     */
    @Override
    public synchronized void setTypeDefinition(String typeDefinition) throws TresosDBException {
        // Set the member variable
        m_typeDefinition = typeDefinition;

        // Update database
        dbSave();
    }

    @Override
    public synchronized String getTypeDefinition() {
        return m_typeDefinition;
    }

    /**
     * Throws an invalid-query exception instead of returning null.
     */
    @Override
    public synchronized String getValidTypeDefinition() throws TresosDBException {
        if (!isTypeDefinitionValid()) {
            throw newInvalidQueryException("TypeDefinition");
        }

        return getTypeDefinition();
    }

    @Override
    public synchronized boolean isTypeDefinitionValid() {
        return m_typeDefinition != null;
    }

    /**
     * All three local attributes report themselves as optional, so a null value is a legal state.
     */
    @Override
    public synchronized boolean isTypeDefinitionOptional() {
        return true;
    }

    /**
     * Same write-through as the setter, storing NULL in the column.
     */
    @Override
    public synchronized void setTypeDefinitionInvalid() throws TresosDBException {
        // Set the member variable
        m_typeDefinition = null;

        // Update database
        dbSave();
    }

    /**
     * Same store-then-save pattern as setTypeDefinition.
     */
    @Override
    public synchronized void setType(String type) throws TresosDBException {
        // Set the member variable
        m_type = type;

        // Update database
        dbSave();
    }

    @Override
    public synchronized String getType() {
        return m_type;
    }

    /**
     * Throws when type is null.
     */
    @Override
    public synchronized String getValidType() throws TresosDBException {
        if (!isTypeValid()) {
            throw newInvalidQueryException("Type");
        }

        return getType();
    }

    @Override
    public synchronized boolean isTypeValid() {
        return m_type != null;
    }

    @Override
    public synchronized boolean isTypeOptional() {
        return true;
    }

    @Override
    public synchronized void setTypeInvalid() throws TresosDBException {
        // Set the member variable
        m_type = null;

        // Update database
        dbSave();
    }

    @Override
    public synchronized void setInitValue(String initValue) throws TresosDBException {
        // Set the member variable
        m_initValue = initValue;

        // Update database
        dbSave();
    }

    @Override
    public synchronized String getInitValue() {
        return m_initValue;
    }

    @Override
    public synchronized String getValidInitValue() throws TresosDBException {
        if (!isInitValueValid()) {
            throw newInvalidQueryException("InitValue");
        }

        return getInitValue();
    }

    @Override
    public synchronized boolean isInitValueValid() {
        return m_initValue != null;
    }

    @Override
    public synchronized boolean isInitValueOptional() {
        return true;
    }

    /**
     * Clears initValue and saves the row, leaving NULL in the last attribute column.
     */
    @Override
    public synchronized void setInitValueInvalid() throws TresosDBException {
        // Set the member variable
        m_initValue = null;

        // Update database
        dbSave();
    }

    /**
     * Protected bridge to setSwcInternalBehavior, with its full checks.
     */
    protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior) {
        setSwcInternalBehavior(swcInternalBehavior);
    }

    /**
     * Loads the link like the public getter, then casts it to the implementation class.
     */
    protected SwcInternalBehavior getSwcInternalBehavior_() {
        dbLoadSwcInternalBehavior(false);
        return (SwcInternalBehavior) m_swcInternalBehavior;
    }

    /**
     * Sets the parent while keeping both sides in step. It returns early when the parent is
     * unchanged, validates the new one, and then delegates. Null detaches the entity and deletes
     * it from the database.
     */
    @Override
    public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        dbLoadSwcInternalBehavior(false);

        if (m_swcInternalBehavior == swcInternalBehavior) {
            return ;
        }

        // The checks run before any state changes, so a rejected parent leaves the old link
        // intact.
        checkSetSwcInternalBehavior(swcInternalBehavior);
        nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
    }

    /**
     * Sets the parent behavior without the checks done by setSwcInternalBehavior.
     * Setting null deletes this entity from the database.
     */
    public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior)
            throws TresosDBException {
        // The link is loaded first, so the old parent that is compared and detached below matches
        // the stored state.
        dbLoadSwcInternalBehavior(false);

        if (m_swcInternalBehavior == swcInternalBehavior) {
            return ;
        }

        // Remove this PerInstanceMemory from the old swcInternalBehavior
        ISwcInternalBehavior old = m_swcInternalBehavior;
        // The old parent drops this entity from its own collection without calling back into this
        // class, which avoids recursion.
        if (old instanceof SwcInternalBehavior){
            ((SwcInternalBehavior) old).nonRecursiveRemovePerInstanceMemory(this);
        }

        // The field is cleared before dbDelete, so the setSwcInternalBehavior(null) call inside
        // dbDelete compares against null; the removal then deletes the row and resets the
        // database.
        if (swcInternalBehavior == null) {
            m_swcInternalBehavior = null;

            dbUnsetSwcInternalBehavior(old);
            dbSetTresosDB(null);
        }

        // Assigned even after the detach branch; for null this only repeats the clearing.
        m_swcInternalBehavior = swcInternalBehavior;
        if (m_swcInternalBehavior != null) {
            // Add this PerInstanceMemory to the new swcInternalBehavior
            if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
                (( SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddPerInstanceMemory(this);
            }

            // The entity adopts the new parent's database and moves its child along through
            // dbSetTresosDB. dbSetSwcInternalBehavior performs no database write here.
            dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
            dbSetSwcInternalBehavior(m_swcInternalBehavior);
        }
    }

    /**
     * Null needs no check. A stored entity without a parent counts as a root and cannot be given
     * one. Entities in two different databases cannot be linked, while a side without a database
     * is accepted.
     */
    private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        if (swcInternalBehavior == null) {
            return ;
        }

        // A stored root entity cannot get a parent
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Check if both elements already belong to a database
        if (dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to detach the entity from its parent.
     */
    protected void unsetAllSwcInternalBehavior() throws TresosDBException {
        setSwcInternalBehavior(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
        dbLoadSwcInternalBehavior(false);
        return m_swcInternalBehavior;
    }

    /**
     * Throws when no parent can be loaded.
     */
    @Override
    public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
        if (!isSwcInternalBehaviorValid()) {
            throw newInvalidQueryException("SwcInternalBehavior");
        }

        return getSwcInternalBehavior();
    }

    /**
     * Goes through getSwcInternalBehavior, so this check also triggers the lazy load.
     */
    @Override
    public boolean isSwcInternalBehaviorValid() throws TresosDBException {
        return getSwcInternalBehavior() != null;
    }

    @Override
    public boolean isSwcInternalBehaviorOptional() {
        return true;
    }

    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
    }

    /**
     * Has an empty body, so both overloads and dbSaveSwcInternalBehavior make no database write
     * for the parent link; ref is ignored.
     */
    @SuppressWarnings("unused")
    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref) throws TresosDBException {
        // nothing to do
    }

    /**
     * Ignores its argument and deletes this entity, so detaching the parent removes the stored
     * row.
     */
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) {
        // without a parent this entity is removed
        dbDelete();
    }

    /**
     * Resolves the parent links of every stored PerInstanceMemory with one join query, not just
     * this one. It then sets cache flag 0 for the class so that later calls skip the query unless
     * recurse is true. A non-persistent entity keeps its in-memory link.
     */
    protected void dbLoadSwcInternalBehavior(boolean recurse) {
        if (dbIsPersistent()){

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // Object already loaded?
                if (!recurse && cache.isLoaded(dbGetType(),0)) return ;

                // Load object
                List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] {"category","uuid","shortName","supportsMultipleInstantiation","handleTerminationAndRestart"});

                // A named prepared statement, built once per accessor and reused afterwards.
                PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemory_dbLoadSwcInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PerInstanceMemory_dbLoadSwcInternalBehavior",
                            accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_PerInstanceMemory", "ID", "SwcInternalBehavior_PerInstanceMemory_ID", dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])) );
                    }

                    List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList< Pair<Long, ISwcInternalBehavior>>();
                    // The behavior loader fills referencedIds with pairs whose first value is used
                    // below as a PerInstanceMemory id and whose second is the loaded parent.
                    SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);

                    // Cleared first so this entity ends with no parent when no pair names it.
                    // Other instances missing from the result keep their current value.
                    m_swcInternalBehavior = null;

                    boolean isDbClassLoadPerInstanceMemory = false;
                    for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        // assign the loaded parent to the referring entity, loading all entities once if needed
                        IPerInstanceMemory o = (IPerInstanceMemory) cache.getEntity(dbGetType(),id);
                        // An id missing from the cache triggers one full load of all
                        // PerInstanceMemory rows, and the flag stops this from repeating: three
                        // uncached ids cause one bulk load, not three.
                        if( o == null && !isDbClassLoadPerInstanceMemory ){
                            dbClassLoadPerInstanceMemory( m_tresosDB, false );
                            isDbClassLoadPerInstanceMemory = true;
                            o = (IPerInstanceMemory) cache.getEntity(dbGetType(),id);
                        }

                        // Writes the field directly on each instance, bypassing the setters, so no
                        // two-sided update or save takes place.
                        if( o instanceof PerInstanceMemory ){
                            ((PerInstanceMemory) o).m_swcInternalBehavior = referencedId.getLast();
                        }
                    }
                    // Slot 0 marks the parent link as loaded for the whole class; slot 1 is used
                    // for the child link.
                    cache.setLoaded(dbGetType(),0);
                    clearShortNameCache();
                }
                catch( TresosDBException e ){
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Reaches the empty dbSetSwcInternalBehavior only for a stored entity with a parent, so no
     * write results.
     */
    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swcInternalBehavior != null) {
                dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
            }
        }
    }

    /**
     * Protected bridge to the public setter.
     */
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Loads the link lazily and casts it to the implementation class.
     */
    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);

        return (SwDataDefProps) m_swDataDefProps;
    }

    /**
     * Sets or clears the child by calling the child's nonRecursiveSetPerInstanceMemory, not by
     * assigning the field here. A null argument reaches the cast only when a current child exists,
     * because null == null returns above.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return ;
        }

        // Validation runs before any link is changed.
        checkSetSwDataDefProps(swDataDefProps);
        if (swDataDefProps == null) {
            ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetPerInstanceMemory(null);
        } else {
            ((SwDataDefProps) swDataDefProps).nonRecursiveSetPerInstanceMemory(this);
        }
    }

    /**
     * Sets the child without updating the child's back reference.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        // Sets only this side and writes the foreign key on the child's row when the new child is
        // not null. Setting null clears the field without touching the database.
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return ;
        }

        m_swDataDefProps = swDataDefProps;

        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps);
        }

        // Called after every changed assignment, including a change to null.
        clearShortNameCache();
    }

    /**
     * Null always passes. A stored child without a parent counts as a root and is rejected, and so
     * are children from a different database. For identifiable children, checkAddNewShortNameChild
     * then runs against the new child.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        if (swDataDefProps == null) {
            return ;
        }

        // Test database connection
        IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
        if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // Check if both elements already belong to a database
        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
                && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // Check duplicate shortname
        if (swDataDefProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
        }
    }

    /**
     * Used by dbDelete before the parent is detached.
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException {
        setSwDataDefProps((ISwDataDefProps) null);
    }

    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);

        return m_swDataDefProps;
    }

    @Override
    public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
        if (!isSwDataDefPropsValid()) {
            throw newInvalidQueryException("SwDataDefProps");
        }

        return getSwDataDefProps();
    }

    /**
     * Reads the field after loading instead of going through the getter; the result is the same.
     */
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);

        return m_swDataDefProps != null;
    }

    @Override
    public boolean isSwDataDefPropsOptional() {
        return true;
    }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    /**
     * Does nothing for an unsaved entity. Otherwise it first saves the child, either when the
     * child has no row or again when ref is DB_SAVE_ASSOCIATIONS, so that the child has an id. It
     * then sets the child's SwDataDefProps_PerInstanceMemory_ID column to this row's id.
     */
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
        if (!dbIsPersistent()) return ;


        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Save target object?
            if (!swDataDefProps.dbIsPersistent()) {
                ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS){
                ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
            }

            // Read after the possible save, so a newly inserted child already has its id.
            long otherId = swDataDefProps.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemory_dbSetSwDataDefProps");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("PerInstanceMemory_dbSetSwDataDefProps",
                        accessor.createUpdateRow( "CMN2_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_PerInstanceMemory_ID"} ));
                }

                // Parameter 1 is the new foreign key value and parameter 2 the child's ID for the
                // row match: with this id 12 and child id 40, row 40's column is set to 12.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Mirrors the parent loader, using cache flag slot 1. It selects SwDataDefProps rows through
     * their SwDataDefProps_PerInstanceMemory_ID column and assigns each child to its owning
     * instance in one pass.
     */
    protected void dbLoadSwDataDefProps(boolean recurse){
        if (dbIsPersistent()){

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // Object already loaded?
                if (!recurse && cache.isLoaded(dbGetType(),1)) return ;

                // Load object
                List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {"additionalNativeTypeQualifier","displayFormat","stepSize","swAlignment","swCalibrationAccess","swImplPolicy","swIntendedResolution","swIsVirtual","swValueBlockSize","displayPresentation","mcFunction","swInterpolationMethod"});

                PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemory_dbLoadSwDataDefProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PerInstanceMemory_dbLoadSwDataDefProps",
                            accessor.createSelectRow( "CMN2_SwDataDefProps", "ID", null,"SwDataDefProps_PerInstanceMemory_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])) );
                    }

                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList< Pair<Long, ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

                    // Cleared before the assignment, so a child no longer linked in the database
                    // does not stay on this entity.
                    m_swDataDefProps = null;

                    boolean isDbClassLoadPerInstanceMemory = false;
                    for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        // assign the loaded child to the owning entity, loading all entities once if needed
                        IPerInstanceMemory o = (IPerInstanceMemory) cache.getEntity(dbGetType(),id);
                        // The same one-time bulk load of all PerInstanceMemory rows on the first
                        // cache miss.
                        if( o == null && !isDbClassLoadPerInstanceMemory ){
                            dbClassLoadPerInstanceMemory( m_tresosDB, false );
                            isDbClassLoadPerInstanceMemory = true;
                            o = (IPerInstanceMemory) cache.getEntity(dbGetType(),id);
                        }

                        if( o instanceof PerInstanceMemory ){
                            ((PerInstanceMemory) o).m_swDataDefProps = referencedId.getLast();
                        }
                    }
                    // From now on, calls with recurse false return before querying.
                    cache.setLoaded(dbGetType(),1);
                    clearShortNameCache();
                }
                catch( TresosDBException e ){
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the child link only for a stored entity that has a child.
     */
    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if( m_swDataDefProps != null) {
                dbSetSwDataDefProps(m_swDataDefProps, ref);
            }
        }
    }

    /*
     * Model related methods
     */

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible parent types, while modelGetParent itself consults only the
        // SwcInternalBehavior link.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAtomicSwComponentType.class,
            ISwcInternalBehavior.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        // Triggers the lazy parent load and yields null when there is no parent link.
        IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
        if( parent != null ){
            return parent;
        }

        return null;
    }

    /**
     * Used by checkSetSwcInternalBehavior to recognise a stored root.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Blank instance from the protected constructor, with a random UUID and no database.
     */
    @Override
    public IClassEntity newInstance() {
        return new PerInstanceMemory();
    }

    /*
     * Container related methods
     */

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns the role name only for the current child, compared by identity; any other entity
        // gives null.
        if( entity instanceof ISwDataDefProps && getSwDataDefProps() == entity ){
            return "swDataDefProps";
        }
        return null;
    }

    /**
     * Always true, because one child role exists.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and shared by all instances; it holds the single child role.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if(s_modelChildNames == null){
            List<String> modelChildNames = Arrays.asList("swDataDefProps");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Zero or one element, since there is at most one child.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if ( swDataDefProps != null) {
            results.add(swDataDefProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only "swDataDefProps" is known; any other name throws.
        switch(name){

            case "swDataDefProps": {
                IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                if (swDataDefProps != null) {
                    results.add(swDataDefProps);
                }
                return results;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Type-checks the child and delegates to setSwDataDefProps; unknown names throw.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name){
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                setSwDataDefProps((ISwDataDefProps) child);
                return ;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * The passed child is only type-checked, and whichever child is current is removed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name){
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                setSwDataDefProps((ISwDataDefProps) null);
                return ;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * The only child role holds a single value.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name){
            case "swDataDefProps": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * The child role cannot be split.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name){
            case "swDataDefProps": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * The child role is unordered.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name){
            case "swDataDefProps": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Element type of the only child role.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name){
            case "swDataDefProps": return ISwDataDefProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * This class has no association references: the name list is empty, and every name-based
     * reference method below throws.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.<String>emptyList();
    }

    /**
     * A new, mutable empty list on each call.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  name + " is not an association reference");
    }

    /**
     * The switch has only a default branch, so any name throws; the following reference queries
     * behave the same way.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    /**
     * Every name throws, since no association exists.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    /**
     * Built once. Its order matches the insert and update parameter order in dbSave and the select
     * list in dbLoad.
     */
    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName",
                "typeDefinition",
                "type",
                "initValue"
            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns a list with at most one value. An invalid attribute yields an empty list, not null,
     * and an unknown name throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "category":
                if( isCategoryValid()){
                    results.add(getCategory());
                }
                break;

            case "uuid":
                if( isUuidValid()){
                    results.add(getUuid());
                }
                break;

            case "shortName":
                if( isShortNameValid()){
                    results.add(getShortName());
                }
                break;

            case "typeDefinition":
                if( isTypeDefinitionValid()){
                    results.add(getTypeDefinition());
                }
                break;

            case "type":
                if( isTypeValid()){
                    results.add(getType());
                }
                break;

            case "initValue":
                if( isInitValueValid()){
                    results.add(getInitValue());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Flat list of the valid values only, so positions shift when one is invalid: with type unset
     * and all others set, initValue moves from index 5 to index 4.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if( isCategoryValid() ){
            results.add(getCategory());
        }
        if( isUuidValid() ){
            results.add(getUuid());
        }
        if( isShortNameValid() ){
            results.add(getShortName());
        }
        if( isTypeDefinitionValid() ){
            results.add(getTypeDefinition());
        }
        if( isTypeValid() ){
            results.add(getType());
        }
        if( isInitValueValid() ){
            results.add(getInitValue());
        }
        return results;
    }

    /**
     * The value is cast to String, so any other type raises ClassCastException. The three local
     * setters also write through dbSave.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category": setCategory((String) value); break;
            case "uuid": setUuid((String) value); break;
            case "shortName": setShortName((String) value); break;
            case "typeDefinition": setTypeDefinition((String) value); break;
            case "type": setType((String) value); break;
            case "initValue": setInitValue((String) value); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored, and the named attribute is made invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category": setCategoryInvalid(); break;
            case "uuid": setUuidInvalid(); break;
            case "shortName": setShortNameInvalid(); break;
            case "typeDefinition": setTypeDefinitionInvalid(); break;
            case "type": setTypeInvalid(); break;
            case "initValue": setInitValueInvalid(); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every known attribute is single-valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category": return true;
            case "uuid": return true;
            case "shortName": return true;
            case "typeDefinition": return true;
            case "type": return true;
            case "initValue": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All six attributes are String-typed.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category": return String.class;
            case "uuid": return String.class;
            case "shortName": return String.class;
            case "typeDefinition": return String.class;
            case "type": return String.class;
            case "initValue": return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier runs checks: first the inherited ones, then the PerInstanceMemory
     * check, then the child when recursive is true. A null verifier or one of another type only
     * adds a status entry, and only when status is not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyPerInstanceMemory(this, status);

            // Verify child elements?
            if (recursive) {
                // Each getter call checks the lazy load, and recursive true is passed down to the
                // child.
                if (getSwDataDefProps() != null) getSwDataDefProps().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory"));
            }
        }
    }

    /**
     * Definitions are keyed by the factory's model type and the entity name "PerInstanceMemory".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PerInstanceMemory");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PerInstanceMemory", attributeName));
    }

    /**
     * Renames through the parent so that the parent's name bookkeeping stays in step. An equal
     * name, compared by identity or equals, returns early.
     */
    @Override
    public void setShortName( String shortName ) throws TresosDBException {
        if( m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName) ){ return; }

        // During dbLoad the parent is not consulted, so reading a row never calls
        // renamePerInstanceMemory.
        if( !m_dbLoop ){
            IEntity parent = getSwcInternalBehavior();
            if( parent != null ){
                // A parent of another implementation type is rejected with an exception before any
                // rename.
                if (!( parent instanceof SwcInternalBehavior)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
                // Holding the parent's monitor makes the parent rename and the inherited rename
                // one step for other code that synchronizes on the same parent.
                synchronized (parent) {
                    (( SwcInternalBehavior)parent).renamePerInstanceMemory(this,shortName);
                    super.setShortName(shortName);
                }
                return ;
            }
        }
        // With no parent, or while loading, this is a plain inherited rename.
        super.setShortName(shortName);
    }

}
