/*
 * Keeps one model element that owns a set of constant specification mappings and sits inside an
 * ARPackage, and stores it as rows of the CMN2_ConstantSpecificationMappingSet table. The SQL runs
 * through prepared statements that the DatabaseAccessor caches by name. The static dbClassLoad
 * methods run a query and turn each row into an instance through the PersistentEntityCache, so one
 * object exists per row id; with recurse set they also call dbLoadReferenced. Child mappings and
 * the parent package load lazily on first access: dbLoadMapping and dbLoadARPackage fill every
 * cached instance at once and mark the whole type as loaded. The add, remove and set methods keep
 * both object sides and the foreign key column in step, dbSave inserts or updates the row,
 * dbDelete detaches all links before removing it, and the model* methods expose the same data by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The model of a ConstantSpecificationMappingSet
 */
public class ConstantSpecificationMappingSet extends AbstractIdentifiable 
    implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet,  IConstants, IModelElementNames {



    /**
     * Leaves the short name unset and only assigns a fresh random UUID; newInstance uses this
     * constructor to make blank instances.
     */
    protected ConstantSpecificationMappingSet() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new ConstantSpecificationMappingSet
     * @param shortName The shortName
     */
    public ConstantSpecificationMappingSet(String shortName) {
        // Rejects a null or empty short name before anything is stored, then gives the new, not
        // yet persistent object its own random UUID.
        super();
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType reports this implementation class;
     * dbGetType is the key used for the entity cache lookups and for its loaded flags.
     */
    @Override
    public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
        return IConstantSpecificationMappingSet.class;
    }

    // internal database layer implementation

    @Override
    public Class<?> dbGetType() {
        return ConstantSpecificationMappingSet.class;
    }


    /**
     * Creates a new ConstantSpecificationMappingSet
     * @param tresosDB The TresosDB
     * @param id The stored database row id
     */
    @Deprecated
    public ConstantSpecificationMappingSet(TresosDB tresosDB, long id) {
        // The database and the row id are set first because dbLoad checks both; dbLoad then runs
        // its own single-row query, and its false result for a missing row is ignored here.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new ConstantSpecificationMappingSet
     * @param tresosDB Tresos database
     * @param id stored database row id
     * @param result A result set
     * @param attributes A list of attribute names for the result set
     */
    @Deprecated
    public ConstantSpecificationMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attribute values from the current row of result instead of querying again. The
        // caller must have placed the cursor on this row, and attributes must list the selected
        // columns in order after the ID column.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the descent stops at each level. Otherwise
     * the new database, or null, is passed down to every child mapping already held. m_mappings is
     * read directly rather than through getMappings, so no lazy load is triggered here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB==tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  child;
        if (m_mappings != null ) {
            for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  o : m_mappings) { 
                child = o; 
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads a set of ConstantSpecificationMappingSet from database.<br>
     * @param tresosDB The TresosDB
     * @param recurse Recursively load also referenced elements  
     * @return A set of new loaded elements, empty if no elements are loaded
     * @exception TresosDBException
     */
    public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> dbClassLoadConstantSpecificationMappingSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects every row id of the table. The statement is built once and then fetched by its
        // name from the accessor on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ConstantSpecificationMappingSet_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ConstantSpecificationMappingSet_selectIds",accessor.createSelectIds("CMN2_ConstantSpecificationMappingSet", "ID", null, null));
        }
        // Attributes are null, so each row found is loaded by its own single-row query inside the
        // constructor.
        return dbClassLoadConstantSpecificationMappingSet(tresosDB, selectIds, null, recurse);
    }

    public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet dbClassLoadConstantSpecificationMappingSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Builds a single-row select and binds the id. It returns the first loaded element, or
        // null when the row does not exist or the bind fails; a bind failure is queued as an error
        // on the TresosDB, not thrown.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ConstantSpecificationMappingSet_selectClassById",accessor.createSelectRowById("CMN2_ConstantSpecificationMappingSet", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IConstantSpecificationMappingSet> loadedClasses = dbClassLoadConstantSpecificationMappingSet(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() >0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Loads a set of ConstantSpecificationMappingSet from database.<br>
     * @param tresosDB The TresosDB
     * @param statement the statement to execute
     * @param attributes A list of attribute names for the result set
     * @param recurse Recursively load also referenced elements  
     * @return A set of new loaded elements, empty if no elements are loaded
     */
    public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> dbClassLoadConstantSpecificationMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadConstantSpecificationMappingSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a set of ConstantSpecificationMappingSet from database.<br>
     * @param tresosDB The TresosDB
     * @param statement the statement to execute
     * @param attributes A list of attribute names for the result set
     * @param recurse Recursively load also referenced elements  
     * @param referingIds if not null this set is filled with a pair of the id of the element referencing the other one.<br> 
     * The statement have to query the id of the referencing element as last column (e.g. with a join).
     * If it is null it is not possible to find the element that reference a now loaded one.
     * @return A set of new loaded elements, empty if no elements are loaded
     */
    public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> dbClassLoadConstantSpecificationMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet>> referingIds) {
        // Results keep query order, and the LinkedHashSet drops an entity seen twice, since the
        // cache hands back the same object for the same id. Every error is queued on the TresosDB
        // and the method then returns what it has collected so far. Callers can therefore get a
        // partial or empty set, but never an SQLException.
        LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query and reading the rows both hold the accessor lock, so no other
            // thread uses the same cached statement or cursor meanwhile.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) return classes;

                // The referring id is read from the last column. For a join that selects ID, one
                // attribute and the parent id, the count is 3 and getLong(3) yields the parent id.
                // Without referingIds the metadata is not read.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                IConstantSpecificationMappingSet o;
                while(result.next()) {
                    o = dbClassLoadCreateClassConstantSpecificationMappingSet(tresosDB, result, attributes);
                    // A row whose id could not be read is skipped once its error has been queued.
                    if (o==null) continue;    
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IConstantSpecificationMappingSet>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // References load only after the result set is closed and the lock is released,
            // because dbLoadReferenced runs further queries of its own.
            if (recurse) {
                for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> dbClassLoadIdentifiableConstantSpecificationMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableConstantSpecificationMappingSet(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> dbClassLoadIdentifiableConstantSpecificationMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet>> referingIds) {
        // Loads the same way as the set variant, but keys the result by short name. When two rows
        // share a short name, the later value replaces the earlier one while the key keeps its
        // first position, so the map can hold fewer entries than there were rows.
        LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet> classes = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) return classes;

                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                IConstantSpecificationMappingSet o;
                while(result.next()) {
                    o = dbClassLoadCreateClassConstantSpecificationMappingSet(tresosDB, result, attributes);
                    if (o==null) continue;    
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IConstantSpecificationMappingSet>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet  o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Column 1 must hold the ID. The cache is checked first, so an entity already in memory is
     * returned as it is and its attributes are not reloaded from this row. Only ids that are not
     * yet cached are constructed and then registered in the cache.
     */
    private static IConstantSpecificationMappingSet dbClassLoadCreateClassConstantSpecificationMappingSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IConstantSpecificationMappingSet o = (IConstantSpecificationMappingSet) accessor.getPersistentEntityCache().getEntity(ConstantSpecificationMappingSet.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new ConstantSpecificationMappingSet(tresosDB, id);
                }
                else {
                    o = new ConstantSpecificationMappingSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * Loads all data of this object from database.
     * Only single attributes will be loaded. To load also referenced elements call dbLoadReferenced() after this method. 
     * @return true if the data is successfully loaded, false if the data could not be found
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes dbLoad run its own query for this row id.
        return dbLoad(null, null);
    }

    /**
     * Loads all data of this object from database.
     * Only single attributes will be loaded. To load also referenced elements call dbLoadReferenced() after this method. 
     * @param result A result set containing current row
     * @param attributes A list of attribute names
     * @return true if the data is successfully loaded, false if the data could not be found
     * @exception TresosDBException If a db error occurs   
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the row id and the database must be set; a negative id means the entity was never
        // saved or has been deleted.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, a fresh query for the three single attributes of this
            // id is run. attributes is replaced by that list so the column lookup below matches.
            // ownQuery records that this method opened the result set and must close it.
            if (result==null || attributes==null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ConstantSpecificationMappingSet_selectClassSingleAttributes");
                String[] attrs = {"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ConstantSpecificationMappingSet_selectClassSingleAttributes",accessor.createSelectRowById("CMN2_ConstantSpecificationMappingSet", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without changing any field.
                    if (result==null || !result.next()) return false;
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
                // Setters called below see m_dbLoop set. setShortName then skips the parent rename
                // step and dbSave returns at once, so loaded values are neither written back nor
                // pushed to the parent.
                m_dbLoop = true;
                
                // load member category
                int idx = attributes.indexOf("category") + 2; // columns start by one and we have to offset by the id column
                // With the list category, uuid, shortName, category has index 0 and is read from
                // column 2, uuid from column 3 and shortName from column 4. A column whose
                // reported type is Types.NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                
                // load member uuid
                idx = attributes.indexOf("uuid") + 2; // columns start by one and we have to offset by the id column
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                
                // load member shortName
                idx = attributes.indexOf("shortName") + 2; // columns start by one and we have to offset by the id column
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }


                // A result set passed in by the caller stays open, since its cursor belongs to the
                // caller.
                if (ownQuery) result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Cleared in finally, so that a failed read does not leave the entity ignoring
                // later dbSave calls.
                m_dbLoop = false;
            }
    
            // Discards any custom attribute values held in the inherited field, so none survive
            // from the state before the load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced objects.
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loaders pass recurse false, so data already marked as loaded for this type is not
        // read again.
        dbLoadMapping(false);
        dbLoadARPackage(false);
    }

    /**
     * Write all data to database.
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that has no database or no row id yet. Otherwise it passes
        // null as the target, which lets the three-argument dbSave reach the update path.
        if (m_tresosDB !=null && m_dbId >=0) {
            dbSave(null,DB_SAVE_BOTH);
        }
    }

    /**
     * Write all data to database.
     * @param tresosDB The TresosDB
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // When given a non-null database, an entity that already has a row id reaches the early
        // return below. Only an entity without a row is inserted through this call.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * Write all data to database.
     * @param tresosDB The TresosDB
     * @param refs The selection of which references should be also saved
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save during a load is ignored, so setters invoked by dbLoad cannot write half-loaded
        // values.
        if (m_dbLoop) return;

        // Check if it is allowed to write the object to the given TresosDB
        if (tresosDB !=null && m_tresosDB !=null &&  tresosDB != m_tresosDB && m_dbId >=0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask, and at least one bit of DB_SAVE_BOTH must be set.
        if ((refs & DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // If we have already an id we have just to save also the references
        if (!(tresosDB ==null || m_dbId <0 || refs==DB_SAVE_ASSOCIATIONS)) return;

        // A null target reuses the current database. A non-null target is adopted, which the check
        // above allows only when the entity has no row yet or the target is the same database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // A parent package must already belong to the target database, so a child cannot be saved
        // into a database its parent is not in.
        IEntity parentEntity = (IEntity) (this.modelGetParent());
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins an open transaction when one exists. Only a transaction begun here is committed
        // here. The finally block rolls back a transaction begun here that is still open, which
        // covers every early return and any SQLException.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            // An association-only save needs an existing row and only saves the links again.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // Insert path: the three single attributes go to positions 1 to 3, in the column
                // order given to createInsertRow, with SQL NULL for an attribute marked invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantSpecificationMappingSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ConstantSpecificationMappingSet_insertSingleAttributes",accessor.createInsertRow("CMN2_ConstantSpecificationMappingSet", null, new String[] {"category", "uuid", "shortName"}));
                    }
                    
                    // save member category
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    
                    // save member uuid
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    
                    // save member shortName
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // send query to db
                    if (accessor.executeUpdate(insertSingleAttributes) !=1)  {
                        // An insert count other than 1 leaves without committing, so a transaction
                        // begun here is rolled back in finally.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes the row id. Only from here on is the entity
                    // persistent, which the child link writes below need because they store m_dbId
                    // in each mapping row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry are added after the insert, so later
                // lookups by id find this object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                
                // The first pass saves each child mapping and writes its foreign key. The second
                // pass runs only when the association bit is set and saves the children's own
                // associations.
                dbSaveMapping(DB_SAVE_ENTITY); 
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update path: the same three attribute positions as the insert, with the row id
                // bound as parameter 4 to select the row. A count other than 1 queues an error and
                // leaves without committing.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConstantSpecificationMappingSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ConstantSpecificationMappingSet_updateSingleAttributes",accessor.createUpdateRow("CMN2_ConstantSpecificationMappingSet", "ID", null, new String[] {"category", "uuid", "shortName"}));
                    }
                    
                    // save member category
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    
                    // save member uuid
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    
                    // save member shortName
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) !=1)  {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ConstantSpecificationMappingSet"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction begun here; an outer transaction stays open for whoever
            // began it.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Delete the object from database.<br>
     * After calling this method there exists no link to the TresosDB.
     * @exception TresosDBException If a db error occurs   
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row exists only in memory, so there is nothing to delete.
        if (!dbIsPersistent()) return;

        // Children are detached first, which sets each mapping's foreign key to NULL. If a package
        // is set, clearing it reaches dbUnsetARPackage, which calls dbDelete again on this entity.
        unsetAllMapping();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes if any exist
        dbDeleteCustomAttributes();

        // delete myself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction pattern as dbSave. A failed delete statement is queued rather than
        // thrown, and the commit still runs.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantSpecificationMappingSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ConstantSpecificationMappingSet_removeSingleAttributes",accessor.deleteRowById("CMN2_ConstantSpecificationMappingSet", "ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // The entity leaves the cache and drops its database and id even when the delete failed,
        // so it counts as unsaved afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB= null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    // mapping
    private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping> m_mappings = null;

    /**
     * Replaces the whole child set. Existing children are removed one by one from a copy, since
     * removeMapping changes m_mappings during the loop. Each new child then goes through
     * addMapping with all its checks. A null argument only clears the set.
     */
    protected void setMappings_(Set<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping> mappings) {
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping> entities = getMappings();
        if (entities != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping>(entities)) {
                removeMapping(entity);
            }
        }
        if (mappings != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping entity : mappings) {
                addMapping(entity);
            }
        }
    }

    /**
     * Loads lazily and returns the live internal set, cast to the implementation type rather than
     * copied. Changes made to it bypass the foreign key bookkeeping.
     */
    protected LinkedHashSet<ConstantSpecificationMapping> getMappings_() {
        dbLoadMapping(false);
        return (LinkedHashSet<ConstantSpecificationMapping>) (Object) m_mappings;
    }

    /**
     * Add the element mapping to the ConstantSpecificationMappingSet.
     * @param mapping The mapping
     * @exception TresosDBException If adding is not possible   
     */
    @Override
    public void addMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        // A mapping already in the set is ignored. Otherwise this method does not add it to
        // m_mappings itself: after the checks it hands the link to the mapping's
        // nonRecursiveSetConstantSpecificationMappingSet.
        Assert.assertNotNull("mapping", mapping);
        dbLoadMapping(false);
        if (m_mappings.contains(mapping)) return;

        // check if we add a root entity into the model
        checkAddMapping(mapping);

        ((ConstantSpecificationMapping)mapping).nonRecursiveSetConstantSpecificationMappingSet(this);
    }
    
    /**
     * Adds without checks and without telling the mapping. It writes the foreign key when this
     * entity is persistent and drops the short-name cache, because the set of child names has
     * changed.
     */
    public void nonRecursiveAddMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        dbLoadMapping(false);
        m_mappings.add(mapping);
        dbSetMapping(mapping);
        clearShortNameCache();
    }

    private void checkAddMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        // A mapping that belongs to a database but has no parent is a root entity and cannot
        // become a child. A mapping from another database is refused. Last, its short name must
        // not clash with those of existing children.
        if (mapping == null) return;
        IClassEntity parent = ((IClassEntity) mapping).modelGetParent();
        if (!(mapping.dbGetTresosDB() == null || parent != null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (!(this.dbGetTresosDB() == null || mapping.dbGetTresosDB()==null || this.dbGetTresosDB()==mapping.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (mapping instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
    }

    /**
     * Remove the element mapping from the ConstantSpecificationMappingSet.
     * @param mapping The mapping
     * @exception TresosDBException If removing is not possible   
     */
    @Override
    public void removeMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        // The mapping leaves the set before it is told to clear its parent, so a call back into
        // nonRecursiveRemoveMapping finds it gone and returns at once. Its foreign key is then set
        // to NULL.
        Assert.assertNotNull("mapping", mapping);
        dbLoadMapping(false);
        if (!m_mappings.contains(mapping)) return;

        m_mappings.remove(mapping);
        mapping.setConstantSpecificationMappingSet(null);
        
        dbUnsetMapping(mapping);
        clearShortNameCache();
    }
    
    /**
     * Removes on this side only and leaves the mapping's own parent field untouched.
     */
    public void nonRecursiveRemoveMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        Assert.assertNotNull("mapping", mapping);
        dbLoadMapping(false);
        if (!m_mappings.contains(mapping)) return;

        m_mappings.remove(mapping);
        dbUnsetMapping(mapping);
        clearShortNameCache();
    }

    protected void unsetAllMapping() throws TresosDBException {
      // For each child, taken from a copy, this clears its parent and sets its foreign key to
      // NULL; afterwards the set is emptied and the short-name cache dropped.
      dbLoadMapping(false);
      if (m_mappings==null) return;

      // We create an own list of the mappings to avoid concurrent modification
      // of the m_mappings list caused by the deregistration of the parent
      lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  mapping;
      for (IConstantSpecificationMapping entity : new ArrayList<IConstantSpecificationMapping>(m_mappings) ) { 
          mapping = entity; 
          mapping.setConstantSpecificationMappingSet(null);
          dbUnsetMapping(mapping);
      }
      m_mappings.clear();
      clearShortNameCache();
    }

    @Override
    public Set<? extends lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping> getMappings() throws TresosDBException {
        // The returned view cannot be modified, but it follows later changes to m_mappings.
        dbLoadMapping(false);
        return Collections.unmodifiableSet(m_mappings);
    }

    @Override
    public boolean isMappingOptional() {
        return true;
    }

    private void dbSetMapping(IConstantSpecificationMapping mapping) throws TresosDBException {
        dbSetMapping(mapping,DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose foreign key already points at this row. It stops the same link from
     * being written twice and tells dbUnsetMapping which links exist in the database. The capacity
     * of 4 is only a sizing hint.
     */
    private HashSet<IConstantSpecificationMapping> m_dbIsSetMappings = new HashSet<IConstantSpecificationMapping>(4); 
    private void dbSetMapping(IConstantSpecificationMapping mapping, int ref) throws TresosDBException {
        // While this entity has no row there is no id to store; dbSaveMapping writes the links
        // after the insert.
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A child without a row is saved first, since its id is needed for the update. A child
            // that is already persistent is saved again only for an association-only save.
            if (!((IPersistentEntity) mapping).dbIsPersistent()) {
                ((IPersistentEntity) mapping).dbSave(m_tresosDB,ref);
            }
            else if (ref==DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) mapping).dbSave(m_tresosDB,ref);
            }
            if (!m_dbIsSetMappings.contains(mapping)) {
                long otherId;
                otherId = mapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMappingSet_dbSetMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConstantSpecificationMappingSet_dbSetMapping",accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null, new String[] {"ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID"}));
                    }
    
                    // Parameter 1 is the new foreign key value, this row's id; parameter 2 selects
                    // the mapping row by its id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
    
                    dbExecuteUpdate(query);
                    // The child is recorded only after the update succeeds. After an error it
                    // stays unmarked, so a later save writes the link again.
                    m_dbIsSetMappings.add(mapping);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetMapping(IConstantSpecificationMapping mapping) {
        // Writes only when both sides have rows and the link is recorded as written. In every case
        // the child then leaves the tracking set.
        if (dbIsPersistent() && ((IPersistentEntity) mapping).dbIsPersistent()) { 
            if (m_dbIsSetMappings.contains(mapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId;
                    otherId = mapping.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMappingSet_dbSetMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ConstantSpecificationMappingSet_dbSetMapping",accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null, new String[] {"ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID"}));
                        }
    
                        // Uses the same statement as dbSetMapping, with the foreign key set to
                        // NULL instead of this id.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
    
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
        }
        m_dbIsSetMappings.remove(mapping);
    }

    /**
     * Load mapping from database.
     * @param recurse  flag set if elements already loaded should be reloaded
     * @exception TresosDBException If a db error occurs   
     */
    protected void dbLoadMapping(boolean recurse) {
        // Loading works per type, not per instance: slot 0 of the cache flags marks mappings as
        // loaded for every ConstantSpecificationMappingSet. Once the flag is set, a non-recursive
        // call only makes sure m_mappings exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_mappings==null)  m_mappings = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping>();
                        return;
                    }
                    // A recursive reload discards this instance's set before the query fills it
                    // again.
                    m_mappings = null;
                }
                List<String> dbLoadAttributesMapping = Arrays.asList(new String[] { });
                PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMappingSet_dbLoadMapping");
                try {
                    if (query == null) {
                        // Selects the mapping rows with their owning set id as the last column and
                        // no single attributes, so each new mapping loads itself by id.
                        query = accessor.createPreparedStatement("ConstantSpecificationMappingSet_dbLoadMapping",accessor.createSelectRow("CMN2_ConstantSpecificationMapping", "ID", null, "ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID", dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()])));
                    }
                
                    List<Pair<Long, IConstantSpecificationMapping>> referencedIds = new ArrayList<Pair<Long, IConstantSpecificationMapping>>();
                    ConstantSpecificationMapping.dbClassLoadConstantSpecificationMapping(m_tresosDB, query, dbLoadAttributesMapping, recurse, referencedIds);
                    boolean isDbClassLoadConstantSpecificationMappingSet = false;
                    // Each pair holds an owning set id and a mapping. The owner is looked up in
                    // the cache. If it is missing, all sets are loaded, at most once per call
                    // thanks to the flag, and the lookup is repeated. The mapping is then added to
                    // its owner and marked as linked, so a later dbSetMapping does not write the
                    // key again.
                    for (Pair<Long, IConstantSpecificationMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IConstantSpecificationMappingSet other = (IConstantSpecificationMappingSet) cache.getEntity(dbGetType(), id);
                        // If we have no reference at our side we have to load the reference side 
                        if (other == null && !isDbClassLoadConstantSpecificationMappingSet) {
                            dbClassLoadConstantSpecificationMappingSet(m_tresosDB, false);
                            isDbClassLoadConstantSpecificationMappingSet = true;
                            other = (IConstantSpecificationMappingSet) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ConstantSpecificationMappingSet) {
                            if (((ConstantSpecificationMappingSet)other).m_mappings==null){
                                ((ConstantSpecificationMappingSet)other).m_mappings = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping>();
                            }
                            ((ConstantSpecificationMappingSet)other).m_mappings.add(referencedId.getLast());
                            ((ConstantSpecificationMappingSet)other).m_dbIsSetMappings.add(referencedId.getLast());
                        }
                    }
                    // The flag is set even when some owners were not found, so the query runs once
                    // per type until a recursive reload.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees that m_mappings is not null after this call, also for an entity that is not
        // persistent.
        synchronized (this) {
            if (m_mappings==null)  m_mappings = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping>(); 
        }
    }

    /**
     * Save a child list of mapping to database.
     * @param ref References to save
     * @exception TresosDBException If a db error occurs   
     */
    protected void dbSaveMapping(int ref) throws TresosDBException {
        // Writes the link for each current child. A null set is replaced by an empty one, which
        // leaves nothing to write.
        if (dbIsPersistent()) {
            if (m_mappings != null) {
                for (IConstantSpecificationMapping o : m_mappings) {
                    dbSetMapping(o,ref);
                }
            }
            else {
                m_mappings = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping>();
            }
        }
    }


    // aRPackage
    private IARPackage m_aRPackage = null;

    /**
     * Delegates to the public setter, so all its checks and side effects apply.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Lazily loads the package and casts it to the implementation class; any other IARPackage
     * implementation causes a ClassCastException.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Set the link to ARPackage of the ConstantSpecificationMappingSet.
     * @param aRPackage The ARPackage
     * @exception TresosDBException If changing is not possible   
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Returns when the package is unchanged; otherwise the checks run before any state
        // changes.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;

        // check if we have a root entity as parent
        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }
    
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;
        // The old package is detached first, on its side only, so it does not call back into this
        // method.
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveConstantSpecificationMappingSet(this);

        // Clearing the package deletes this entity's row through dbUnsetARPackage, then unbinds it
        // and its loaded children from the database.
        if (aRPackage==null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if ((m_aRPackage != null)) {
              if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddConstantSpecificationMappingSet(this);
            }

            // Adopts the new package's database, which dbSetTresosDB also passes to every loaded
            // child.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // Null is always allowed here. An entity bound to a database without a parent is a root
        // entity and cannot be moved under a package. A package from another database is refused.
        if (aRPackage == null) return;
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (!(this.dbGetTresosDB() == null || aRPackage.dbGetTresosDB()==null || this.dbGetTresosDB()==aRPackage.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllARPackage() throws TresosDBException {
        // Setting null detaches the package and, if one was set, deletes this entity's row.
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // getARPackage returns null when no package is set; this method throws the exception built
        // by newInvalidQueryException instead.
        if (isARPackageValid()) {
            return getARPackage();
        }
        else {
            throw newInvalidQueryException("ARPackage");
        }
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return (getARPackage()!= null);
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage,DB_SAVE_BOTH);
    }

    /**
     * Writes nothing, so neither dbSetARPackage nor dbSaveARPackage issues SQL for the package
     * link.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // Ignores its argument and deletes this entity's row.
        this.dbDelete();        
    }

    /**
     * Load ARPackage, this ConstantSpecificationMappingSet is part of from database.
     * @param recurse  flag set if elements already loaded should be reloaded
     * @exception TresosDBException If a db error occurs   
     */
    protected void dbLoadARPackage(boolean recurse) {
        // As in dbLoadMapping, slot 1 of the cache flags marks the parent packages as loaded for
        // the whole type, and a later non-recursive call returns at once.
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMappingSet_dbLoadARPackage");
            try {
                if (query == null) {
                    // Joins the package table with this table through the column
                    // ARPackage_ConstantSpecificationMappingSet_ID and selects the three package
                    // attributes. dbClassLoadARPackage reads the referring set id from the last
                    // column.
                    query = accessor.createPreparedStatement("ConstantSpecificationMappingSet_dbLoadARPackage",accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_ConstantSpecificationMappingSet", "ID", "ARPackage_ConstantSpecificationMappingSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }

                List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage>>
                        referencedIds = new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage>>();
                lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                // This instance's package is reset before the loop, so it ends up with none when
                // no row refers to it.
                m_aRPackage = null;
                boolean isDbClassLoadConstantSpecificationMappingSet = false;
                // Each pair holds a set id and a package. The set is found in the cache, loading
                // all sets once if needed, and gets the package assigned directly rather than
                // through the setters, so no SQL is written.
                for (Pair<Long,lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IConstantSpecificationMappingSet other = (IConstantSpecificationMappingSet) cache.getEntity(dbGetType(), id);
                    // If we have no reference at our side we have to load the reference side 
                    if (other == null && !isDbClassLoadConstantSpecificationMappingSet) {
                        dbClassLoadConstantSpecificationMappingSet(m_tresosDB, false);
                        isDbClassLoadConstantSpecificationMappingSet = true;
                        other = (IConstantSpecificationMappingSet) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ConstantSpecificationMappingSet) {
                        ((ConstantSpecificationMappingSet)other).m_aRPackage = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Save the child aRPackage to database.
     * @param ref References to save
     * @exception TresosDBException If a db error occurs   
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Does nothing for an unsaved entity or one without a package.
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage,ref);
        }
    }


    // ModelElementInterface    
    public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
        // Lists the parent types this class declares, while modelGetParent itself consults only
        // the package.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The package is loaded lazily, and the result is null when none is set.
        IClassEntity parent;
        parent = (IClassEntity)this.getARPackage();
        if (parent!=null) return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a blank, non-persistent instance with a fresh UUID and no short name.
        return new ConstantSpecificationMappingSet();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names the role only for a mapping whose parent is this entity; anything else gets null.
        if (entity instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  && entity.modelGetParent()==this) return "mapping"; 
        return null;
    }


    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by all instances; the list cannot be modified.
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList("mapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Copies the children into a new list, so a caller can change the result without touching
        // the set.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getMappings_());
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // mapping is the only child role; any other name throws TresosDBException.
        switch (name) {
            case "mapping":
                results.addAll(getMappings_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }


    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "mapping":
                // Checks the type and then goes through addMapping, so every add check applies.
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  )) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping.class.getSimpleName());
                addMapping((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "mapping":
                // Checks the type and then goes through removeMapping, which also clears the
                // child's parent and its foreign key.
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  )) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping.class.getSimpleName());
                removeMapping((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "mapping":
                // Mappings form a collection that can hold many children.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "mapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "mapping":
                // Not ordered in the model sense, although the LinkedHashSet still returns
                // children in insertion order.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "mapping":
                return lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  .class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    private static List<String> s_modelReferenceNames = null;
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames==null) {
            // This class has no association references, so the list is empty and every reference
            // method below throws for any name.
            List<String> modelReferenceNames = Arrays.asList();
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Always returns a new empty list.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,(name + " is not an association reference"));
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }


    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames==null) {
            // Names are listed in the same order as modelGetAttributes returns values and as the
            // database columns.
            List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an attribute marked invalid and a one-element list otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (isCategoryValid())  results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid())  results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid())  results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Only valid attributes are added, so the result holds 0 to 3 values and positions shift
        // when one is missing: with category invalid, index 0 holds the uuid.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())  results.add(getCategory());
        if (isUuidValid())  results.add(getUuid());
        if (isShortNameValid())  results.add(getShortName());
        return results;
    }


    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast to String, so any other type throws ClassCastException.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored, and the named attribute is only marked invalid.
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // Unknown names fall out of the switch to the throw below.
        switch (name) {
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }


    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier checks this class: it runs the inherited checks, then the class
        // checks, then each mapping when recursive is set. A null verifier or any other type only
        // adds a status entry, when status is given, and nothing is checked.
        if ( verifier instanceof AbstractVerifier ) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyConstantSpecificationMappingSet(this, status);

            if (recursive) {
                lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  child;
                for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping  o : getMappings_()) { 
                    child = o; 
                    child.verify(verifier,true,status);
                }
            }
        } 
        else if (verifier == null){
            if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet"));
        }
        else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet"));
        }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConstantSpecificationMappingSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConstantSpecificationMappingSet", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The same reference or an equal string changes nothing and skips the parent step.
        if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName)))
            return;
    
        // check for parent uniqueness and parent rename restrictions
        if (!m_dbLoop )
        {
            // Outside a load, a parent must be an ARPackage. It is asked to rename this child,
            // which can refuse by throwing before the field changes. Locking the parent keeps the
            // rename and the field update together for other code that locks the same package.
            IEntity parent = (IEntity)this.getARPackage();
            if (parent != null) 
            {
                if (!(parent instanceof ARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                synchronized (parent) 
                {
                    ((ARPackage)parent).renameConstantSpecificationMappingSet(this,shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a parent, or while loading from the database, the name is set directly.
        super.setShortName(shortName);
    }    

}
