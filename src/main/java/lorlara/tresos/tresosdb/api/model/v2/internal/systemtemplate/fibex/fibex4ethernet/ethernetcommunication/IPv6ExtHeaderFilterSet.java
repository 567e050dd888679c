/*
 * Models one persistent set of IPv6 extension-header filter lists. The set is backed by the
 * SYS2_IPv6ExtHeaderFilterSet table, has at most one parent ARPackage, and holds child filter
 * lists keyed by short name. Static dbClassLoad methods turn query rows into instances. They reuse
 * any instance already in the accessor's entity cache, so each database id maps to one object.
 * Children and parent are loaded lazily. One query fills the links for every set of this type, and
 * a per-type loaded flag in the cache (slot 0 for children, slot 1 for parent) stops it from
 * running again. Saving writes this row first and then stores the link as a foreign key in each
 * child's row. Generic model methods expose the children and the attributes category, uuid and
 * shortName by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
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
import java.util.UUID;

/**
 * Entity that can live only in memory or be tied to one TresosDB through m_tresosDB and a
 * non-negative m_dbId. Most database-facing methods check this state first and do nothing, or
 * throw, when it is missing.
 */
public class IPv6ExtHeaderFilterSet extends AbstractIdentifiable implements
        IPersistentEntity, IIdentifiableClassEntity, IIPv6ExtHeaderFilterSet,
        IConstants, IModelElementNames {
    
    /**
     * Create a new IPv6ExtHeaderFilterSet (do not set any mandatory attributes).
     */ 
    protected IPv6ExtHeaderFilterSet() {
        // Gives the empty instance a fresh random UUID but no short name. newInstance relies on
        // this constructor, so callers must set the short name themselves.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new IPv6ExtHeaderFilterSet with the given short name.
     */
    public IPv6ExtHeaderFilterSet(String shortName) {
        // An empty or null short name is rejected before anything is stored. A new object has no
        // parent yet, so setShortName has no ARPackage to rename it in and only stores the value.
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type. dbGetType below returns the implementation class instead,
     * and that class is the key used for the entity cache and its loaded flags.
     */
    public Class<? extends IEntity> getClassType() {
        return IIPv6ExtHeaderFilterSet.class;
    }

    /**
     * Used as the key for every cache lookup in this class, including getEntity, isLoaded and
     * setLoaded. Changing it would split this type's instances across different cache slots.
     */
    public Class<?> dbGetType() {
        return IPv6ExtHeaderFilterSet.class;
    }

    @Deprecated
    public IPv6ExtHeaderFilterSet(TresosDB tresosDB, long id) {
        // Sets the database and id before loading, because dbLoad throws when either is missing.
        // Here dbLoad runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId=id;
        dbLoad();
    }

    @Deprecated
    public IPv6ExtHeaderFilterSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads attributes from the caller's current row. The attributes list gives the column
        // order, as described in dbLoad.
        m_tresosDB = tresosDB;
        m_dbId=id;
        dbLoad(result,attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, which stops repeated walks down the tree.
        // Otherwise every already-loaded child is moved to the same database as this set.
        if (m_tresosDB==tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_extHeaderFilterLists != null) {
            for (IIPv6ExtHeaderFilterList child:m_extHeaderFilterLists.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table. The statement selects ids only and passes a null attributes
     * list, so each instance missing from the cache runs its own dbLoad query. The statement is
     * registered under a fixed name and built only on first use.
     */
    public static LinkedHashSet<IIPv6ExtHeaderFilterSet> dbClassLoadIPv6ExtHeaderFilterSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_selectIds", accessor.createSelectIds("SYS2_IPv6ExtHeaderFilterSet","ID",null,null));
        }
        return dbClassLoadIPv6ExtHeaderFilterSet(tresosDB,selectIds,null,recurse);
    }

    /**
     * Builds a fresh statement for the single id, loads through the shared loader and returns the
     * first instance. It returns null when the row does not exist or when the parameter cannot be
     * set; in the second case the error is queued, not thrown.
     */
    public static IIPv6ExtHeaderFilterSet dbClassLoadIPv6ExtHeaderFilterSet(TresosDB tresosDB, long id,boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_selectClassById", accessor.createSelectRowById("SYS2_IPv6ExtHeaderFilterSet","ID",null,null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // The loaded set keeps row order, so iterator().next() is the only match for a query on a
        // unique id.
        LinkedHashSet<IIPv6ExtHeaderFilterSet> loadedClasses = dbClassLoadIPv6ExtHeaderFilterSet(tresosDB,selectClassById,null,recurse);
        return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IIPv6ExtHeaderFilterSet> dbClassLoadIPv6ExtHeaderFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIPv6ExtHeaderFilterSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs the query while holding the accessor's lock, so the named prepared
     * statements shared through the accessor are not used by two threads at once. Failures are
     * queued on tresosDB and whatever was collected so far is returned, possibly empty, rather
     * than thrown. When referingIds is given, each row's last column is read as a referring id and
     * paired with the instance created for that row.
     */
    public static LinkedHashSet<IIPv6ExtHeaderFilterSet> dbClassLoadIPv6ExtHeaderFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse, List<Pair<Long, IIPv6ExtHeaderFilterSet>> referingIds) {
        LinkedHashSet<IIPv6ExtHeaderFilterSet> classes = new LinkedHashSet<IIPv6ExtHeaderFilterSet>(); 
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
                
                ResultSet result=null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // Takes the column count only when referring ids are wanted. For a query returning
                // ID, category, uuid, shortName and a foreign key, columns is 5 and getLong(5)
                // reads the key. The value -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIPv6ExtHeaderFilterSet o = dbClassLoadCreateClassIPv6ExtHeaderFilterSet(tresosDB,result,attributes);
                    // Rows whose id could not be read produce null and are skipped, not added.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IIPv6ExtHeaderFilterSet>(new Long(result.getLong(columns)),o));
                    }
                    
                }
                // Closed only on the normal path. An SQLException thrown while iterating goes
                // straight to the outer catch.
                result.close();
            }
            // Referenced objects are loaded after the synchronized block ends, so the lock is not
            // held across the nested dbLoadReferenced queries.
            if (recurse) {
                for (IIPv6ExtHeaderFilterSet o:classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String,IIPv6ExtHeaderFilterSet> dbClassLoadIdentifiableIPv6ExtHeaderFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableIPv6ExtHeaderFilterSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-returning loader, but the result is keyed by short name. If two rows
     * share a short name, the later one replaces the earlier one in the map, while both pairs are
     * still added to referingIds.
     */
    public static LinkedHashMap<String,IIPv6ExtHeaderFilterSet> dbClassLoadIdentifiableIPv6ExtHeaderFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse, List<Pair<Long, IIPv6ExtHeaderFilterSet>> referingIds) {
        LinkedHashMap<String,IIPv6ExtHeaderFilterSet> classes = new LinkedHashMap<String,IIPv6ExtHeaderFilterSet>(); 
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
                ResultSet result=null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIPv6ExtHeaderFilterSet o = dbClassLoadCreateClassIPv6ExtHeaderFilterSet(tresosDB,result,attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(),o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IIPv6ExtHeaderFilterSet>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IIPv6ExtHeaderFilterSet o:classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 of every query used here is the row id. A cached instance is returned as it is,
     * without re-reading the row. Only a new instance is built, either with its own query when
     * attributes is null or from the current row, and then added to the cache so later lookups by
     * this id find it.
     */
    private static IIPv6ExtHeaderFilterSet dbClassLoadCreateClassIPv6ExtHeaderFilterSet(TresosDB tresosDB,ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
                        
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            //try to find entity in cache
            IIPv6ExtHeaderFilterSet o = (IIPv6ExtHeaderFilterSet) accessor.getPersistentEntityCache().getEntity(IPv6ExtHeaderFilterSet.class, id);
            
            //ok, was not found in cache, we need to create a new instance 
            if (o == null) {
                if (attributes == null) {
                    o = new IPv6ExtHeaderFilterSet(tresosDB,id);
                }
                else {
                    o = new IPv6ExtHeaderFilterSet(tresosDB,id,result,attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException {
        // Null arguments make the two-argument overload issue its own query.
        return dbLoad(null,null);
    }

    /**
     * Requires a set id and database, and throws otherwise. If either argument is null, it queries
     * the row itself with the fixed attribute order category, uuid, shortName. It returns false
     * when there is no row or a query error is queued, and true once all three attributes have
     * been applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_IPv6ExtHeaderFilterSet","ID",null,attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row leaves the current attribute values untouched and reports
                    // false.
                    if (result== null || !result.next()) {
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
                
                // While this flag is true, dbSave returns at once and setShortName skips the
                // parent rename. This keeps the setters below from writing back to the database or
                // into the parent's map. The finally block clears the flag on every path.
                m_dbLoop = true;
                int idx;
                
                // category
                idx = attributes.indexOf("category") + 2;
                // The column type reported as SQL NULL marks the attribute invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                
                // uuid
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                
                // shortName
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                
                // Only a result this method opened is closed. A caller's result set is still being
                // iterated by the caller.
                if (ownQuery) {
                    result.close();
                }
                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop=false;
            }
            // Resets the inherited custom attribute field to null after a successful load.
            m_customAttributes = null;
            return true;
                        
        }
    }

    /**
     * Fills both lazy links without recursion: first the children map, then the parent package.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadExtHeaderFilterList(false);
        
        dbLoadARPackage(false);
        
    }

    /**
     * Saves only an entity already attached to a database with a row id, and in that case saves
     * both entity and associations. A detached or unsaved object is left alone.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB!=null && m_dbId>=0) {
            dbSave(null,DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException  {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The refs argument must contain at least one bit of DB_SAVE_BOTH. Saving to a different
     * database than the one the row already lives in throws. A parent must belong to the target
     * database. A transaction is opened only when none is active. Every early return after that
     * point reaches the finally block, which rolls back the transaction this call opened. For
     * example, a failed insert leaves it uncommitted and it is rolled back there.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Re-entrant calls made while dbLoad is applying attributes are ignored.
        if (m_dbLoop) return;
        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        
        // An entity that already has a row and is saved with an explicit database only does work
        // for the associations-only request. Other requests return here unchanged.
        if (tresosDB != null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS) {
            //only save parent association
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
            }
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try { 
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path rewrites the child links and the parent link. It requires
            // an existing row.
            if (refs==DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                dbSaveExtHeaderFilterList(DB_SAVE_ASSOCIATIONS);
                
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                
            }
            else {
                // Insert path for an entity without a row. It writes the attributes, takes the new
                // id, saves custom attributes, caches the instance, saves the children as
                // entities, and then saves associations if that bit is set.
                if (m_dbId<0) {
                
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_insertSingleAttributes", accessor.createInsertRow("SYS2_IPv6ExtHeaderFilterSet",null,new String[]
                            { "category", "uuid", "shortName" }));
                        }
                        // category 
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        
                        // uuid 
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        
                        // shortName 
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        
                        // Anything other than exactly one inserted row queues an error and
                        // returns, so the finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // From here on the entity counts as having a row, and m_dbId is the value
                        // later child links write into their foreign key column.
                        m_dbId=accessor.queryId();
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                
                    //put this in the cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save children in database
                    dbSaveExtHeaderFilterList(DB_SAVE_ENTITY);
                    
                
                    if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
                        dbSaveExtHeaderFilterList(DB_SAVE_ASSOCIATIONS);
                        
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        
                    }
                
                }
                else {
                    // Update path for an existing row. Parameter 4 is the row id that selects the
                    // row to update.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_updateSingleAttributes", accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterSet","ID",null,new String[]
                            { "category", "uuid", "shortName" }));
                        }
                        // category 
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        
                        // uuid 
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        
                        // shortName 
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        
                        updateSingleAttributes.setLong(4, m_dbId);
                        
                        // An update count other than 1 queues an error naming the row id and
                        // returns without committing.
                        if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_IPv6ExtHeaderFilterSet"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call opened. An outer caller's transaction is left
            // for that caller to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Does nothing for an entity without a row. It first detaches all children and the parent;
     * detaching the parent leads into dbDelete again through dbUnsetARPackage, which is why
     * persistence is checked a second time. It then removes custom attributes and the row. Finally
     * it drops the instance from the cache and clears the database and id, even when the row
     * delete queued an error.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        //delete associations
        unsetAllExtHeaderFilterList();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        //delete custom attributes;
        dbDeleteCustomAttributes();
                
        //delete from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_removeSingleAttributes", accessor.deleteRowById("SYS2_IPv6ExtHeaderFilterSet","ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, and an error here is queued rather
                // than thrown.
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
            if (!hasTransaction) {    
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Runs after the transaction block whatever its outcome, so the object is detached in
        // memory from this point.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB=null;
        m_dbId=-1;
    }

    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance. getCustomAttributeDefinitions uses it to obtain the
        // model type.
        return TresosDBFactory.getInstance();
    }

    /**
     * Children keyed by short name, in insertion order. The field stays null until the first
     * dbLoadExtHeaderFilterList or save fills it.
     */
    private LinkedHashMap<String,IIPv6ExtHeaderFilterList> m_extHeaderFilterLists=null;

    /**
     * Replaces all children. The current values are copied to a list first, because removing each
     * one changes the map being iterated. A null argument only removes.
     */
    protected void setExtHeaderFilterLists_(Map<String,IIPv6ExtHeaderFilterList> extHeaderFilterLists) {
        Map<String,? extends IIPv6ExtHeaderFilterList> entities = getExtHeaderFilterLists();
        if (entities!=null) {
            for (IIPv6ExtHeaderFilterList entity:new ArrayList<IIPv6ExtHeaderFilterList>(entities.values())) {
                removeExtHeaderFilterList(entity);
            }
        }
        if (extHeaderFilterLists!=null) {
            for (IIPv6ExtHeaderFilterList entity:extHeaderFilterLists.values()) {
                addExtHeaderFilterList(entity);
            }
        }
    }

    /**
     * Makes sure the children are loaded, then returns the live map cast to the implementation
     * type. The map's values are stored only as interfaces.
     */
    protected LinkedHashMap<String,IPv6ExtHeaderFilterList> getExtHeaderFilterLists_() {
        dbLoadExtHeaderFilterList(false);
        Object result = m_extHeaderFilterLists;
        return (LinkedHashMap<String,IPv6ExtHeaderFilterList>) result;
    }

    /**
     * Adds the new child <i>extHeaderFilterList</i>.<br>
     *<br>
     * If <i>extHeaderFilterList</i> is already set as a child then this method does nothing.<br>
     * <br>
     * @param extHeaderFilterList The new child <i>extHeaderFilterList</i>.<br>
     * <br>
     *
     * @throws TresosDBException <li> A child with the same short name <i>extHeaderFilterList.getShortName()</i>
     * already exists<li> <i>extHeaderFilterList</i> is a root entity or belongs to another TresosDB
     */
    public void addExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        // Null or an empty short name fails the assertions. Adding the same instance twice does
        // nothing. A different child with a taken short name throws and names the path of the
        // existing one. This method itself does not touch the map; after the checks it only calls
        // the child's nonRecursiveSetIPv6ExtHeaderFilterSet with this set.
        Assert.assertNotNull("extHeaderFilterList",extHeaderFilterList);
        Assert.assertNotEmpty("extHeaderFilterList.getShortName()",extHeaderFilterList.getShortName());
        dbLoadExtHeaderFilterList(false);
        if (m_extHeaderFilterLists.containsKey(extHeaderFilterList.getShortName())) {
            if (m_extHeaderFilterLists.get(extHeaderFilterList.getShortName())==extHeaderFilterList) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + extHeaderFilterList.getShortName() + " already exists in "+((IIdentifiableClassEntity)m_extHeaderFilterLists.get(extHeaderFilterList.getShortName())).modelGetAsPath());
        }
        
        checkAddExtHeaderFilterList(extHeaderFilterList);
        ((IPv6ExtHeaderFilterList)extHeaderFilterList).nonRecursiveSetIPv6ExtHeaderFilterSet(this);
        
        
    }

    /**
     * Puts the child into the map with no checks, replacing any child stored under the same short
     * name. It then writes the database link if this set is persistent and clears the short-name
     * cache.
     */
    public void nonRecursiveAddExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        dbLoadExtHeaderFilterList(false);
        m_extHeaderFilterLists.put(extHeaderFilterList.getShortName(), extHeaderFilterList);
        
        dbSetExtHeaderFilterList(extHeaderFilterList);
        clearShortNameCache();
        
    }

    /**
     * A null child passes. The child is rejected if it is attached to a database but has no
     * parent, or if it belongs to a different database than this set. Short-name conflicts are
     * checked last.
     */
    private void checkAddExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        if (extHeaderFilterList==null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)extHeaderFilterList).modelGetParent();
        if (extHeaderFilterList.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        if (dbGetTresosDB()!=null && extHeaderFilterList.dbGetTresosDB()!=null && dbGetTresosDB() != extHeaderFilterList.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
        
        if (extHeaderFilterList instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)extHeaderFilterList);
        }
    }

    /**
     * Removes <i>extHeaderFilterList</i> from the children list.
     * @throws TresosDBException <li> <i>extHeaderFilterList</i> is <i>null</i>
     */
    public void removeExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        // Looks the child up only by its short name. When that key exists, the entry is removed,
        // the child's own parent link is cleared, its foreign key is set to NULL and the
        // short-name cache is cleared. An unknown name does nothing.
        Assert.assertNotNull("extHeaderFilterList",extHeaderFilterList);
        Assert.assertNotEmpty("extHeaderFilterList.getShortName()",extHeaderFilterList.getShortName());
        dbLoadExtHeaderFilterList(false);
        if (m_extHeaderFilterLists.containsKey(extHeaderFilterList.getShortName())) {
            m_extHeaderFilterLists.remove(extHeaderFilterList.getShortName());
            extHeaderFilterList.setIPv6ExtHeaderFilterSet(null);
            dbUnsetExtHeaderFilterList(extHeaderFilterList);
            clearShortNameCache();
        }
        
    }

    /**
     * Same removal as removeExtHeaderFilterList, except that the child's setIPv6ExtHeaderFilterSet
     * is not called.
     */
    public void nonRecursiveRemoveExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        Assert.assertNotNull("extHeaderFilterList",extHeaderFilterList);
        Assert.assertNotEmpty("extHeaderFilterList.getShortName()",extHeaderFilterList.getShortName());
        dbLoadExtHeaderFilterList(false);
        if (m_extHeaderFilterLists.containsKey(extHeaderFilterList.getShortName())) {
            m_extHeaderFilterLists.remove(extHeaderFilterList.getShortName());
            dbUnsetExtHeaderFilterList(extHeaderFilterList);
            clearShortNameCache();
        }
    }

    /**
     * Only re-keys the map; the child's own short name and the database are not changed here. The
     * child must be the instance stored under its current name, and the new name must be free.
     * Otherwise it throws.
     */
    @Internal
    @Deprecated
    public void renameExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList, String newShortName) throws TresosDBException { 
        Assert.assertNotNull("extHeaderFilterList",extHeaderFilterList);
        Assert.assertNotEmpty("newShortName",newShortName);
        dbLoadExtHeaderFilterList(false);
        if (m_extHeaderFilterLists.get(extHeaderFilterList.getShortName())!=extHeaderFilterList) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
        }
        if (m_extHeaderFilterLists.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        
        // Rebuilds the map so the renamed child keeps its place. For example, renaming B to X in
        // {A, B, C} gives {A, X, C}.
        LinkedHashMap<String, IIPv6ExtHeaderFilterList> newExtHeaderFilterLists = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>(m_extHeaderFilterLists.size());
        for (IIPv6ExtHeaderFilterList child:m_extHeaderFilterLists.values()) {
            String shortname = child == extHeaderFilterList ? newShortName : child.getShortName();
            newExtHeaderFilterLists.put(shortname, child);
        }
        m_extHeaderFilterLists = newExtHeaderFilterLists;
        clearShortNameCache();
        
    }

    /**
     * Removes all children from this parent.
     */
    protected void unsetAllExtHeaderFilterList () throws TresosDBException {
        // Iterates over a copy of the values, so the map may change while each child's parent link
        // and foreign key are cleared. The map is emptied at the end.
        dbLoadExtHeaderFilterList(false);
        if (m_extHeaderFilterLists == null) {
            return;
        }
        for (IIPv6ExtHeaderFilterList extHeaderFilterList:new ArrayList<IIPv6ExtHeaderFilterList>(m_extHeaderFilterLists.values())) {
            extHeaderFilterList.setIPv6ExtHeaderFilterSet(null);
            dbUnsetExtHeaderFilterList(extHeaderFilterList);
        }
        m_extHeaderFilterLists.clear();
        clearShortNameCache();
        
    }

    /**
     * Returns a Map of all children.<br>
     */
    public Map<String, ? extends IIPv6ExtHeaderFilterList> getExtHeaderFilterLists() throws TresosDBException {
        // Returns a read-only view of the current map object. renameExtHeaderFilterList installs a
        // new map, after which an earlier view no longer follows changes.
        dbLoadExtHeaderFilterList(false);
        return Collections.unmodifiableMap(m_extHeaderFilterLists);
    }

    /**
     * Returns true.<br>
     */
    public boolean isExtHeaderFilterListOptional() {
        return true;
    }

    private void dbSetExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) throws TresosDBException {
        // Requests both entity and association saving for the child before linking it.
        dbSetExtHeaderFilterList(extHeaderFilterList,DB_SAVE_BOTH);
    }

    // children that are already set in database
    private HashSet<IIPv6ExtHeaderFilterList> m_dbIsSetExtHeaderFilterLists = new HashSet<IIPv6ExtHeaderFilterList>(4);

    /**
     * Acts only when this set has a row. A child without a row is saved first so it has an id.
     * With DB_SAVE_ASSOCIATIONS, an already persistent child is saved again for its own
     * associations. Then, unless the child is already linked, the child's foreign key column is
     * set to this id and the child is recorded as linked. Errors are queued, not thrown.
     */
    private void dbSetExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                if (!extHeaderFilterList.dbIsPersistent()) {
                    //make sure that other is already saved
                    ((IPersistentEntity)extHeaderFilterList).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    //make sure that other is already saved
                    ((IPersistentEntity)extHeaderFilterList).dbSave(m_tresosDB,ref);
                }
                
                if (m_dbIsSetExtHeaderFilterLists.contains(extHeaderFilterList)) {
                    //other entity is already set in database
                    return;
                }
                
                long otherId = extHeaderFilterList.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_dbSetExtHeaderFilterList");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_dbSetExtHeaderFilterList", accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterList","ID",null,new String[]{"IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID"}));
                    }
                    // Parameter 1 is the new foreign key value and parameter 2 the child row id
                    // used in the WHERE clause.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    
                    dbExecuteUpdate(query);

                    m_dbIsSetExtHeaderFilterLists.add(extHeaderFilterList);
                } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key only when both rows exist and the link is recorded.
     * The child leaves the linked set in every case, even if the update queued an error.
     */
    private void dbUnsetExtHeaderFilterList(IIPv6ExtHeaderFilterList extHeaderFilterList) {
        if (dbIsPersistent() && extHeaderFilterList.dbIsPersistent() && m_dbIsSetExtHeaderFilterLists.contains(extHeaderFilterList)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = extHeaderFilterList.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_dbSetExtHeaderFilterList");
                try {
                    if (query == null) { 
                        query = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_dbSetExtHeaderFilterList", accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterList","ID",null,new String[]{"IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        m_dbIsSetExtHeaderFilterLists.remove(extHeaderFilterList);
    }

    /**
     * The loaded flag in slot 0 is shared by all sets of this type, because one query reads every
     * child row together with its foreign key. Each pair from that query is routed to the set it
     * refers to: this set's own map, or another set fetched from the cache. All sets are loaded
     * once if a referred set is missing from the cache. recurse ignores the flag and reloads. The
     * final block ensures the map is never null, even for an unsaved set.
     */
    protected void dbLoadExtHeaderFilterList(boolean recurse) {
        if (dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // Once the flag is set, a set with no children never received a map during the
                // shared load, so it gets an empty one here.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_extHeaderFilterLists == null) {
                            m_extHeaderFilterLists = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
                        }
                        return;
                    }
                    //we need to load referenced
                    //so clear children and load them
                    m_extHeaderFilterLists = null;
                }
                
                List<String> dbLoadAttributesExtHeaderFilterList = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName"    );
                
                PreparedStatement query = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_dbLoadExtHeaderFilterList");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_dbLoadExtHeaderFilterList", accessor.createSelectRow("SYS2_IPv6ExtHeaderFilterList","ID",null,"IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID",dbLoadAttributesExtHeaderFilterList.toArray(new String[dbLoadAttributesExtHeaderFilterList.size()])));
                    }
                    
                    List<Pair<Long, IIPv6ExtHeaderFilterList>> referencedIds = new ArrayList<Pair<Long, IIPv6ExtHeaderFilterList>>();
                    
                    IPv6ExtHeaderFilterList.dbClassLoadIdentifiableIPv6ExtHeaderFilterList(m_tresosDB, query, dbLoadAttributesExtHeaderFilterList, recurse, referencedIds);

                    //store result in children
                    boolean isDbClassLoadIPv6ExtHeaderFilterSet = false;
                    for (Pair<Long, IIPv6ExtHeaderFilterList> entry:referencedIds) {
                        long id = entry.getFirst();
                        // Example: sets 5 and 7 with child rows 10 (key 5) and 11 (key 7). Called
                        // on set 5, row 10 goes into this map and row 11 into set 7's map.
                        if (id == m_dbId) { //child of this set
                            if (m_extHeaderFilterLists==null) {
                                m_extHeaderFilterLists = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
                            }
                            m_extHeaderFilterLists.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetExtHeaderFilterLists.add(entry.getLast());
                        } else {           //child of another set
                            //try to fetch entity from cache
                            IIPv6ExtHeaderFilterSet other = (IIPv6ExtHeaderFilterSet) cache.getEntity(dbGetType(), id);
                            // The full load of all sets runs at most once per call, however many
                            // referred sets are missing from the cache.
                            if (other == null && !isDbClassLoadIPv6ExtHeaderFilterSet) {
                                dbClassLoadIPv6ExtHeaderFilterSet(m_tresosDB,false);
                                isDbClassLoadIPv6ExtHeaderFilterSet = true;
                                other = (IIPv6ExtHeaderFilterSet) cache.getEntity(dbGetType(), id);
                            }
                            if(other instanceof IPv6ExtHeaderFilterSet) {
                                if (((IPv6ExtHeaderFilterSet)other).m_extHeaderFilterLists==null) {
                                    ((IPv6ExtHeaderFilterSet)other).m_extHeaderFilterLists = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
                                }
                                ((IPv6ExtHeaderFilterSet)other).m_extHeaderFilterLists.put(entry.getLast().getShortName(),entry.getLast());
                                ((IPv6ExtHeaderFilterSet)other).m_dbIsSetExtHeaderFilterLists.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after the query succeeded. On an exception the error is queued and
                    // the next call tries again.
                    cache.setLoaded(dbGetType(), 0);
                    
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_extHeaderFilterLists == null) {
                m_extHeaderFilterLists=new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
            }
        }
    }

    /**
     * Re-links every child that is loaded in the map. If the map was never loaded, it is only
     * initialised empty, so nothing is linked.
     */
    protected void dbSaveExtHeaderFilterList(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_extHeaderFilterLists != null) {
                for (IIPv6ExtHeaderFilterList o:m_extHeaderFilterLists.values()) {
                    dbSetExtHeaderFilterList(o,ref);
                }
            } else {
                m_extHeaderFilterLists = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
            }
        }
    }

    /**
     * The single parent package. It is filled lazily by dbLoadARPackage and otherwise by
     * nonRecursiveSetARPackage.
     */
    private IARPackage m_aRPackage=null;

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        // Loads the parent first, then casts it to the implementation class.
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Sets the parent <i>aRPackage</i> of this object.<br>
     * <br>
     * @param aRPackage The new parent <i>aRPackage</i>.<br>
     * <br>
     * @throws TresosDBException
     *<li> This object is a root entity
     *<li> The parent <i>aRPackage</i> belongs to another TresosDB
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Setting the current parent again does nothing. Otherwise the root and database checks
        // run before the link is changed.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Removes this set from the old parent's map. Clearing the parent with null deletes this
     * entity from the database and detaches it. A new parent registers this set in its map, and
     * this set adopts the parent's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveIPv6ExtHeaderFilterSet(this);
        }
    
        if (aRPackage == null) {
            // The field is cleared before dbUnsetARPackage so that, once the parent link has been
            // loaded, the setARPackage(null) reached through dbDelete finds no parent and returns.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
                
        m_aRPackage = aRPackage;
    
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddIPv6ExtHeaderFilterSet(this);
            }
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A null parent passes. The change is rejected when this entity is attached to a database
     * without a parent, or when the new parent lives in a different database.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage==null) {
            return;
        }
        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        if (dbGetTresosDB()!=null && aRPackage.dbGetTresosDB()!=null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Removes the parent <i>aRPackage</i> of this object.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        // Goes through setARPackage(null), which deletes this entity from the database as shown in
        // nonRecursiveSetARPackage.
        setARPackage(null);
    }

    /**
     * Returns the parent <i>aRPackage</i> of this object. If there is no parent <i>aRPackage</i> then the method does return <i>null</i>.<br>
     * <br>
     */
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Returns the parent <i>aRPackage</i> of this object. If there is no parent <i>aRPackage</i> then the method does throw an exception.<br>
     * <br>
     * @throws TresosDBException If there is no parent <i>aRPackage</i>.
     */
    public IARPackage getValidARPackage() throws TresosDBException {
        if(!isARPackageValid()) {
            // Throws the invalid-query exception for ARPackage when no parent is loaded or set.
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     *
     * Returns <i>true</i> if there is a parent <i>aRPackage</i> of this object.<br>
     * <br>
     */
    public boolean isARPackageValid() throws TresosDBException {
        // Triggers the lazy parent load through getARPackage.
        return getARPackage() != null;
    }

    /**
     * Returns true.<br>
     */
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Removing the parent deletes this entity's row and detaches it, so a set without a package is
     * not left in the database.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        //It should be enough to delete this object
        dbDelete();
    }

    /**
     * The loaded flag in slot 1 is shared by all sets of this type. One join of the ARPackage
     * table with this table on ARPackage_IPv6ExtHeaderFilterSet_ID yields pairs of a set id and
     * its package. Each pair sets that set's parent field, fetching all sets once if one is
     * missing from the cache. recurse ignores the flag. Example: rows (P1, 5) and (P1, 7) give
     * sets 5 and 7 the parent P1.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                if (!recurse && cache.isLoaded(dbGetType(), 1))
                    return;
                
                List<String> dbLoadAttributesARPackage = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName" );
                
                PreparedStatement query = accessor.getPreparedStatement("IPv6ExtHeaderFilterSet_dbLoadARPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("IPv6ExtHeaderFilterSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_IPv6ExtHeaderFilterSet", "ID", "ARPackage_IPv6ExtHeaderFilterSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,recurse, referencedIds);
                    
                    // parent
                    m_aRPackage = null;
                    //store result in parent association
                    boolean isDbClassLoadIPv6ExtHeaderFilterSet = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        
                        //try to fetch entity from cache
                        IIPv6ExtHeaderFilterSet other = (IIPv6ExtHeaderFilterSet) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadIPv6ExtHeaderFilterSet) {
                            dbClassLoadIPv6ExtHeaderFilterSet(m_tresosDB,false);
                            isDbClassLoadIPv6ExtHeaderFilterSet = true;
                            other = (IIPv6ExtHeaderFilterSet) cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof IPv6ExtHeaderFilterSet) {
                            ((IPv6ExtHeaderFilterSet)other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    
                    // Marked only after success, so a queued error leaves the next call free to
                    // retry.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                    
                } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Skipped when the set has no row or no parent.
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage,ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns the two parent interface types, ARPackage and AUTOSAR, as a fixed-size list.
        return Arrays.asList((Class<? extends IEntity>) IARPackage.class,(Class<? extends IEntity>) IAUTOSAR.class);
    }

    public IClassEntity modelGetParent() {
        // The parent is the ARPackage or null; reading it triggers the lazy parent load.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Does not set any mandatory elements.
     */
    public IClassEntity newInstance() {
        // Returns an instance with a random UUID and no short name.
        return new IPv6ExtHeaderFilterSet();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Only a filter list whose parent is this set gets the role name. Any other entity gets
        // null.
        if (entity instanceof IIPv6ExtHeaderFilterList && entity.modelGetParent() == this) {
            return "extHeaderFilterList";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and shared by all instances as a read-only list.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList( 
                "extHeaderFilterList"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Triggers the lazy child load and returns a new list that the caller may change.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getExtHeaderFilterLists_().values());
        return results;
    }

    /**
     * The only accepted name is extHeaderFilterList; any other name throws.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "extHeaderFilterList":
                results.addAll(getExtHeaderFilterLists_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "extHeaderFilterList":
                // Rejects wrong child types before addExtHeaderFilterList runs its duplicate and
                // database checks.
                if (!(child instanceof IIPv6ExtHeaderFilterList)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                addExtHeaderFilterList((IIPv6ExtHeaderFilterList)  child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "extHeaderFilterList":
                // A child of the wrong type throws; valid children are removed by short name.
                if (!(child instanceof IIPv6ExtHeaderFilterList)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                removeExtHeaderFilterList((IIPv6ExtHeaderFilterList)  child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    /**
     * The role holds many children, is not split, and is not ordered. The three queries below
     * answer the same way and throw for other names.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "extHeaderFilterList":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "extHeaderFilterList":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "extHeaderFilterList":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType( String name) {
        switch (name) {
            case "extHeaderFilterList":
                return IIPv6ExtHeaderFilterList.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    /**
     * This type has no association references: the getters return empty lists and every name-based
     * reference method throws for any name.
     */
    public List<String> modelGetReferenceNames() {
            return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable( String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType( String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Lists the three attribute names in the same order the database columns use. The list is
     * built on the first call and then shared.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList( 
                "category",
                "uuid",
                "shortName"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the attribute is invalid, otherwise a list with exactly one
     * value. Unknown names throw.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category":
                if(isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if(isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if(isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the order category, uuid, shortName, and invalid ones are left out, so
     * positions shift. For example, with no category the uuid comes first.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid()) {
            results.add(getCategory());
        }
        if(isUuidValid()) {
            results.add(getUuid());
        }
        if(isShortNameValid()) {
            results.add(getShortName());
        }
                    return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "category":
                // The value is cast to String, so other types fail with ClassCastException. A
                // short name set here goes through the parent rename in setShortName.
                setCategory((String) value );
                break;
            case "uuid":
                setUuid((String) value );
                break;
            case "shortName":
                setShortName((String) value );
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the attribute is simply marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) { 
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    /**
     * With an AbstractVerifier it runs the inherited checks, then the type-specific check, then
     * every child when recursive is set. A null verifier or any other verifier type only adds a
     * status entry, and nothing at all happens when status is null.
     */
    public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier,recursive,status);
            ((AbstractVerifier)verifier).verifyIPv6ExtHeaderFilterSet(this,status);
            if (recursive) {
                for (IIPv6ExtHeaderFilterList child:getExtHeaderFilterLists_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier==null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet"));
        }
    }

    /* Custom Attributes */

    /** 
     * Returns a map<name,AbstractAttributeDefinition> of available custom attribute definitions for <code>IPv6ExtHeaderFilterSet</code>.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the definitions registered for this entity name under the factory's model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPv6ExtHeaderFilterSet");
    }
    /** 
     * Returns the AbstractAttributeDefinition of the requested custom attribute.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by attribute name under the same entity name and model type.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPv6ExtHeaderFilterSet", attributeName);
    }

    /**
     * Sets the short name and renames this element in its parent <i>aRPackage</i>, if there is one.
     */
    public void setShortName(String shortName) throws TresosDBException {
        // An unchanged name, including null to null, returns at once. Outside dbLoad, a parent
        // ARPackage first renames this set in its own map while locked. If that throws, for
        // example because the name is taken, the short name stays unchanged. A parent of another
        // class throws.
        if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName))) {
            return;
        }
        if (!m_dbLoop) {
            IEntity parent = getARPackage();
            if (parent != null) {
                if (parent instanceof lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage) {
                    //check if we really can  
                    synchronized (parent) { 
                        ((lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage)parent).renameIPv6ExtHeaderFilterSet(this,shortName);
                        //no exception, go ahead
                        super.setShortName(shortName);
                    }
                    return;
                }
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage.class.getSimpleName());
                }
            }
        }
        super.setShortName(shortName);
    }
}
