package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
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

public class NmConfig extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INmConfig, IConstants, IModelElementNames {

    /**
     * Protected default constructor. Created entity has to be saved by a
     * {@link #dbSave(TresosDB)}, otherwise any changes to the entity will be lost.
     */
    protected NmConfig() {
        // Each new instance gets a random UUID. The loading constructors do not generate one,
        // since their uuid comes from the row.
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * This constructor has the short name as parameter and creates a new object. Created
     * entity has to be saved by a {@link #dbSave(TresosDB)}, otherwise any changes to the
     * entity will be lost.
     *
     * @param shortName the short name of this object
     */
    public NmConfig(String shortName) {
        // A null or empty short name is refused, since children and loaded NmConfigs are keyed by
        // short name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return INmConfig.class;
    }    
    
    @Override
    public Class<?> dbGetType() {
        return NmConfig.class;
    }
    
    /**
     * Loads the NmConfig object from the
     * database into the memory.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param id the database id
     */
    @Deprecated
    public NmConfig(TresosDB tresosDB, long id) {
        // Runs its own query for this id. The instance is not added to the cache here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads the NmConfig from the
     * the given result set. The columns of the result
     * set have to match with the columns passed.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param id the database id
     * @param result the database result set to load attributes from
     * @param attributes a list of column names in order of the result set
     */
    @Deprecated
    public NmConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The result set must be positioned on the row of this id, and its columns must follow
        // attributes from column 2 on.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The same handle returns early, which also ends the recursion through the children.
        if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
        // Only children already loaded are updated. A null collection has not been loaded yet and
        // picks up the handle when it is.
        if (m_nmIfEcus!=null) {
            for(INmEcu child : m_nmIfEcus.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_nmClusters!=null) {
            for(INmCluster child : m_nmClusters.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_nmClusterCouplings!=null) {
            for(INmClusterCoupling child : m_nmClusterCouplings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }    
    
    /**
     * Static database method to load all objects of type NmConfig
     * from the database and returns it as objects.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @return the loaded NmConfigs
     */
    public static LinkedHashSet<INmConfig> dbClassLoadNmConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created once per accessor and then reused under its name.
        PreparedStatement selectIds = accessor.getPreparedStatement("NmConfig_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NmConfig_selectIds",
                            accessor.createSelectIds("SYS2_NmConfig", "ID", null, null));
        }

        return dbClassLoadNmConfig(tresosDB, selectIds, null, recurse);
    }

    /**
     * Static database method to load an NmConfig
     * from the database and returns it as an object.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param id the database id
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @return the loaded NmConfig or null if the NmConfig was not loaded
     */
    public static INmConfig dbClassLoadNmConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call instead of being looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("NmConfig_selectClassById",
                        accessor.createSelectRowById("SYS2_NmConfig", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INmConfig> loadedClasses = dbClassLoadNmConfig(tresosDB, selectClassById, null, recurse);
        // Returns the first match only, or null when there was no row or an error was queued.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Queries the NmConfig from the database
     * by the given prepared statement.
     * It directly loads all single attributes of the matching objects.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param statement the prepared statement. It may not contain static conditions to include the class with its
     *                  single attributes.
     * @param attributes List of columns in the order as in the result set. Do not
     *                 include the id here (compare selectAttributesWithId of AbstractDatabaseAccessor).
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @return the set of loaded NmConfigs
     */
    public static LinkedHashSet<INmConfig> dbClassLoadNmConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadNmConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Queries the NmConfig
     * by the given prepared statement.
     * It directly loads all single attributes of the matching objects.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param statement the prepared statement. It may not contain static conditions to include the class with its
     *                  single attributes.
     * @param attributes list of columns in the order as in the result set. Do not
     *                 include the id here (compare selectAttributesWithId of AbstractDatabaseAccessor).
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @param referingIds list used for recursion, the first element of the pair contains the id from the last
     *                    column of the result set - on null no recursion should be done for the result of the query
     * @return the set of loaded NmConfigs
     */
    public static LinkedHashSet<INmConfig> dbClassLoadNmConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmConfig>> referingIds) {
        LinkedHashSet<INmConfig> classes = new LinkedHashSet<>();

        // Errors are queued on the handle, not thrown. Callers get the entities collected so far,
        // possibly none.
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read under the accessor lock. The recursive loads below run only after the
            // result set is closed and the lock released.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                
                // With referingIds, the owner id is expected in the last column. The -1 is never
                // used, because every read of it is guarded by the same null check.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    // Entities come from the cache by id, so repeated queries return the same
                    // instances and the set holds each one at most once.
                    INmConfig entity = dbClassLoadCreateClassNmConfig(tresosDB, result, attributes);
                    if (entity == null)
                        continue;
                    classes.add(entity);
                    if (referingIds != null)
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
                }
                result.close();
            }

            if (recurse) {
                for(INmConfig entity : classes) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Queries the NmConfig from the database
     * by the given prepared statement.
     * It directly loads all single attributes of the matching objects.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param statement the prepared statement. It may not contain static conditions to include the class with its
     *                  single attributes.
     * @param attributes List of columns in the order as in the result set. Do not
     *                 include the id here (compare selectAttributesWithId of AbstractDatabaseAccessor).
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @return map of loaded NmConfigs mapped by short name
     */
    public static LinkedHashMap<String, INmConfig> dbClassLoadIdentifiableNmConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableNmConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Queries the NmConfig
     * by the given prepared statement.
     * It directly loads all single attributes of the matching objects.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param statement the prepared statement. It may not contain static conditions to include the class with its
     *                  single attributes.
     * @param attributes list of columns in the order as in the result set. Do not
     *                 include the id here (compare selectAttributesWithId of AbstractDatabaseAccessor).
     * @param recurse false means that only the direct attributes and references will be loaded,
     *                true means that all references of the object will be loaded recursive
     * @param referingIds list used for recursion, the first element of the pair contains the id from the last
     *                    column of the result set - on null no recursion should be done for the result of the query
     * @return map of loaded NmConfigs mapped by short name
     */
    public static LinkedHashMap<String, INmConfig> dbClassLoadIdentifiableNmConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmConfig>> referingIds) {
        LinkedHashMap<String, INmConfig> classes = new LinkedHashMap<>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    INmConfig entity = dbClassLoadCreateClassNmConfig(tresosDB, result, attributes);
                    if (entity == null)
                        continue;
                    // The map is keyed by short name, so a later row with the same short name
                    // replaces the earlier entry. referingIds still records both.
                    classes.put(entity.getShortName(), entity);
                    if (referingIds != null)
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
                }
                result.close();
            }

            if (recurse) {
                for(INmConfig entity : classes.values()) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates a NmConfig for a given result from the
     * database query.
     *
     * @param tresosDB the TresosDB handle, the object belongs to
     * @param result database result set with matching id
     * @param attributes list of columns in the order as in the result set. Do not
     *                   include the id here (compare selectAttributesWithId of AbstractDatabaseAccessor).
     * @return the cached or created NmConfig or null, if an error occured
     */
    private static INmConfig dbClassLoadCreateClassNmConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 always holds the id.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            INmConfig entity = (INmConfig)
                            accessor.getPersistentEntityCache().getEntity(NmConfig.class, id);
            // Only a cache miss creates an instance. Without an attribute list, the constructor
            // queries its attributes itself.
            if (entity == null) {
                if (attributes == null) {
                    entity = new NmConfig(tresosDB, id);
                } else {
                    entity = new NmConfig(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
            }
            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Load the object attributes from the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Load the object attributes which are specified from the database.
     * If result or attributes is null, the attributes are queried by this method.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity was never stored.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
            synchronized(accessor) {
            
            boolean ownQuery = false; // stores whether the query has been executed by this method
                         
            // If either argument is missing, the row is queried here and closed by this method. A
            // result set passed in by the caller is left open and positioned.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("NmConfig_selectClassSingleAttributes");
                String[] attrs = {"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                stmnt = accessor.createPreparedStatement("NmConfig_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_NmConfig", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without changing any attribute.
                    if ( (result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            } // if result or attributes are null 
            
            try {
                // While m_dbLoop is true, setShortName skips renaming in the parent package and
                // dbSave returns at once. Filling fields from the row therefore never writes back
                // and never touches the parent.
                m_dbLoop = true;

                // Column 1 of the row is the id, so the attribute at list position i is read from
                // column i + 2. With the default list, category, uuid and shortName come from
                // columns 2, 3 and 4.
                int idx = attributes.indexOf("category") + 2;
                // A column typed NULL marks the attribute invalid rather than storing null in it,
                // so the isXxxValid methods report the stored state.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                if (ownQuery) {
                    result.close ();
                    }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // This is reset in finally, so a failed load never leaves the entity ignoring
                // later saves and setter side effects.
                m_dbLoop = false;
            }
                m_customAttributes = null;
                return true;

        } // synchronized
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadNmIfEcu(false);
        dbLoadNmCluster(false);
        dbLoadNmClusterCoupling(false);
        dbLoadARPackage(false);
    }
    
    /**
     * Save the object into the database using the corresponding DB interface.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Nothing happens for an entity without a handle or not yet stored. A first save needs
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save triggered during a load is ignored.
        if (m_dbLoop)
           return;
        
        // An entity already stored in one TresosDB cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs is a bit mask, and at least one of bits 1 and 2 must be set. 2 alone only refreshes
        // the link tables of a stored entity. 3 first saves the children with ref 1 and then
        // passes ref 2 to them.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Saving into a handle while already stored does nothing unless refs is exactly 2.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;
        
        // A null argument keeps the current handle. Otherwise the entity takes over the given one.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent must already belong to the same database, so a package has to be saved before
        // its NmConfigs.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened by this call is committed here. Inside a caller's transaction,
        // the caller decides.
        boolean hasTransaction =  accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // If only refering tables should be saved and the save belongs to another database, the single attributes
            // of this object may not be saved
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // With refs 2 only link tables are written, which needs an existing row id.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
                dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveNmClusterCoupling(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NmConfig_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                                insertSingleAttributes = accessor.createPreparedStatement("NmConfig_insertSingleAttributes",
                                            accessor.createInsertRow("SYS2_NmConfig", null,
                                            new String[] {"category", "uuid", "shortName"}));
                    } 

                // Parameters 1 to 3 follow the column order category, uuid, shortName given to
                // createInsertRow. Invalid attributes are stored as NULL, which dbLoad reads back
                // as invalid.
                if (this.isCategoryValid())
                        insertSingleAttributes.setString(1, this.getCategory());
                else 
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                if (this.isUuidValid())
                        insertSingleAttributes.setString(2, this.getUuid());
                else 
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                if (this.isShortNameValid())
                        insertSingleAttributes.setString(3, this.getShortName());
                else 
                        insertSingleAttributes.setNull(3, Types.VARCHAR);

                // Any count other than exactly one inserted row is queued as an error and the
                // method returns. The finally block then rolls back a transaction this call
                // opened.
                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                }

                // From here on m_dbId >= 0 marks the entity as stored, so a later dbSave updates
                // the row instead of inserting.
                m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                dbSaveCustomAttributes();
                // The entity is registered in the cache before its children are saved, so lookups
                // by this id during those saves return this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // first save referenced entities ...
                dbSaveNmIfEcu(DB_SAVE_ENTITY);
                dbSaveNmCluster(DB_SAVE_ENTITY);
                dbSaveNmClusterCoupling(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // ... then update refering entities
                    dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmClusterCoupling(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NmConfig_updateSingleAttributes");
            try {
                if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("NmConfig_updateSingleAttributes",
                                        accessor.createUpdateRow("SYS2_NmConfig", "ID", null,
                                        new String[] {"category", "uuid", "shortName"}));
                }
                if (this.isCategoryValid())
                    updateSingleAttributes.setString(1, this.getCategory());
                else 
                    updateSingleAttributes.setNull(1, Types.VARCHAR);
                if (this.isUuidValid())
                        updateSingleAttributes.setString(2, this.getUuid());
                else 
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                if (this.isShortNameValid())
                        updateSingleAttributes.setString(3, this.getShortName());
                else 
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                // Parameter 4 is the row id of the WHERE clause, after the three attribute
                // columns.
                updateSingleAttributes.setLong(4, m_dbId);

                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmConfig"));
                        return;
                }
            } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
                }
            }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A return after a queued error leaves the transaction opened here still active, so it
            // is rolled back. A caller's transaction is never rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Only a stored entity is deleted. For a transient one nothing happens, including to its
        // children.
        if (!dbIsPersistent())
            return;

        // first unset everything
        unsetAllNmIfEcu();
        unsetAllNmCluster();
        unsetAllNmClusterCoupling();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction =  accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();

            try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NmConfig_removeSingleAttributes");
            if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement("NmConfig_removeSingleAttributes",
                                    accessor.deleteRowById("SYS2_NmConfig", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // The cache entry is removed and the entity detached even when the delete statement
        // failed; that error is only queued.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // -1 marks the entity as not stored. dbLoad rejects it, and dbSave treats the next save as
        // an insert.
        m_dbId = -1;
    }  
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /*
     *   Child NmEcus, mapped by short name
     */
    private LinkedHashMap<String, INmEcu> m_nmIfEcus = null;
    /*
     *   Child NmClusters, mapped by short name
     */
    private LinkedHashMap<String, INmCluster> m_nmClusters = null;
    /*
     *   Child NmClusterCouplings
     */
    private LinkedHashSet<INmClusterCoupling> m_nmClusterCouplings = null;

    /*
     *   Parent ARPackage
     */
    private IARPackage m_aRPackage = null;


    /**
     * Sets whole list of NmIfEcu
     * and removes all old entities.   
     *
     * @param nmIfEcus
     */
    protected void setNmIfEcus_(Map<String, INmEcu> nmIfEcus) {
        // All current children are detached through removeNmIfEcu, which also clears their back
        // reference and database link, before the new ones are added.
        Map<String, ? extends INmEcu > entities = getNmIfEcus();
        if (entities != null) {
            for(INmEcu entity : new ArrayList<INmEcu>(entities.values())) {
                removeNmIfEcu(entity);
            }
        }
        if (nmIfEcus != null) {
            for(INmEcu entity : nmIfEcus.values()) {
                addNmIfEcu(entity);
            }
        }
    }

    /**
     * Gets the nmIfEcus as internal model objects.
     *
     * @return
     */
    protected LinkedHashMap<String, NmEcu> getNmIfEcus_() {
        dbLoadNmIfEcu(false);
        Object result = m_nmIfEcus;
        // This is an unchecked cast, so every entry must be an NmEcu instance.
        return (LinkedHashMap<String, NmEcu>) result;
    }

    /**
     * Adds a nmIfEcu to this entity.
     *
     * @param nmIfEcu
     */
    @Override
    public void addNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        Assert.assertNotNull("nmIfEcu", nmIfEcu);
        Assert.assertNotEmpty("nmIfEcu.getShortName()", nmIfEcu.getShortName());
        dbLoadNmIfEcu(false);
        // Adding the same instance again does nothing. A different child with the same short name
        // is an error.
        if (m_nmIfEcus.containsKey(nmIfEcu.getShortName())) {
            if (m_nmIfEcus.get(nmIfEcu.getShortName())==nmIfEcu)
                return; 
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_nmIfEcus.get(nmIfEcu.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with the short name "+nmIfEcu.getShortName()+" already exists in "+existing.modelGetAsPath());
        }
        // This method never puts into m_nmIfEcus itself. The link is made through the child's
        // nonRecursiveSetNmConfig.
        checkAddNmIfEcu(nmIfEcu);
        ((NmEcu) nmIfEcu).nonRecursiveSetNmConfig(this);
    }                                                           

    /**
     * Adds the element without updating its back reference.
     *
     * @param nmIfEcu
     */
    public void nonRecursiveAddNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        dbLoadNmIfEcu(false);
        // There is no duplicate check here: an entry with the same short name is replaced.
        m_nmIfEcus.put(nmIfEcu.getShortName(), nmIfEcu);
        // The foreign key is written at once only when this entity is stored. Otherwise it is
        // written on the next dbSave.
        dbSetNmIfEcu(nmIfEcu);
        clearShortNameCache();
    } 
    
    /**
     * Checks the tresosDBs are equal and the short name is unique.
     * @param nmIfEcu
     * @throws TresosDBException
     */
    private void checkAddNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        if (nmIfEcu==null)
            return;
        IClassEntity parent = ((IClassEntity) nmIfEcu).modelGetParent();
        // A child that is in a TresosDB but has no parent is a root and cannot be placed under
        // this entity.
        if ((nmIfEcu.dbGetTresosDB() != null) && (parent==null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null) && (nmIfEcu.dbGetTresosDB() != null) && (dbGetTresosDB()!=nmIfEcu.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (nmIfEcu instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) nmIfEcu);
    }
    
    /**
     * Removes a nmIfEcu from this entity.
     *
     * @param nmIfEcu
     */
    @Override
    public void removeNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        Assert.assertNotNull("nmIfEcu", nmIfEcu);
        Assert.assertNotEmpty("nmIfEcu.getShortName()", nmIfEcu.getShortName());
        dbLoadNmIfEcu(false);

        // Lookup is by short name only, so any child carrying the same short name removes the
        // stored entry.
        if (m_nmIfEcus.containsKey(nmIfEcu.getShortName())) {
            m_nmIfEcus.remove(nmIfEcu.getShortName());
            nmIfEcu.setNmConfig(null);
            dbUnsetNmIfEcu(nmIfEcu);
            clearShortNameCache();
        }
    }

    /**
     * Selectively removes the passed element from this entity.
     *
     * @param nmIfEcu
     */
    public void nonRecursiveRemoveNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        Assert.assertNotNull("nmIfEcu", nmIfEcu);
        Assert.assertNotEmpty("nmIfEcu.getShortName()", nmIfEcu.getShortName());
        dbLoadNmIfEcu(false);

        if (m_nmIfEcus.containsKey(nmIfEcu.getShortName()))  {
            // Unlike removeNmIfEcu, this leaves the child's back reference as it is.
            m_nmIfEcus.remove(nmIfEcu.getShortName()) ;
            dbUnsetNmIfEcu(nmIfEcu);
            clearShortNameCache();
        }
    }
        
    /**
     * Modifies the shortName.
     *
     * @param nmIfEcu
     * @param newShortName
     * @throws TresosDBException if the child is unknown or a sibling with the new shortName exists already
     */
    @Deprecated
    @Internal
    public void renameNmIfEcu(INmEcu nmIfEcu, String newShortName) throws TresosDBException {
        Assert.assertNotNull("nmIfEcu", nmIfEcu);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadNmIfEcu(false);

        // Only a child held under its current short name can be renamed. The map is rebuilt so the
        // child keeps its position under the new key.
        if (m_nmIfEcus.get(nmIfEcu.getShortName())!=nmIfEcu)
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
        if (m_nmIfEcus.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");

        LinkedHashMap<String,INmEcu> newNmIfEcus= new LinkedHashMap<>(m_nmIfEcus.size());
        for(INmEcu child : m_nmIfEcus.values()) {
            String shortname = (child==nmIfEcu) ? newShortName : child.getShortName();
            newNmIfEcus.put(shortname,child);
        }
        // Only the key changes here. The child's own short name and the database are not touched.
        m_nmIfEcus = newNmIfEcus;
        clearShortNameCache();
    }
    
    /**
     * Removes all nmIfEcus from this entity.
     */
    protected void unsetAllNmIfEcu() throws TresosDBException {
        dbLoadNmIfEcu(false);
        if (m_nmIfEcus==null)
            return;

        // unset this because all elements can also reference back on
        // this entity, so they are removed from the list (while iterating)
        for(INmEcu nmIfEcu : new ArrayList<INmEcu>(m_nmIfEcus.values())) {
            nmIfEcu.setNmConfig(null);
            dbUnsetNmIfEcu(nmIfEcu);
        }
        m_nmIfEcus.clear();
        clearShortNameCache();
    }

    /**
     * Gets the list of nmIfEcus of this entity.
     *
     * @return nmIfEcus
     */
    @Override
    public Map<String, ? extends INmEcu > getNmIfEcus() throws TresosDBException {
        dbLoadNmIfEcu(false);
        // The view is read-only and live, so later changes to the children show through it.
        return Collections.unmodifiableMap(m_nmIfEcus);
    }
     

    /**
     * Gets whether the reference is optional.
     *
     * @return false if has non-empty multiplicity, true otherwise
     */
    @Override
    public boolean isNmIfEcuOptional() {
        return true;
    }

    /**
     * Links the nmIfEcu to this entity in the database,
     * saving it first if needed.
     *
     * @param nmIfEcu
     */
    private void dbSetNmIfEcu(INmEcu nmIfEcu) throws TresosDBException {
        dbSetNmIfEcu(nmIfEcu, DB_SAVE_BOTH);
    }
    private HashSet<INmEcu> m_dbIsSetNmIfEcus = new HashSet<>(4);

    private void dbSetNmIfEcu(INmEcu nmIfEcu, int ref) throws TresosDBException {
        if (!dbIsPersistent()) // do nothing if handle is not set
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The child is saved first so that dbGetId below returns a real row id. With ref 2, an
        // already stored child is saved again so its own referring tables are updated.
        synchronized(accessor){

            // if the element is not saved to the database, save it here once
            if (!nmIfEcu.dbIsPersistent()) {
                ((IPersistentEntity) nmIfEcu).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) nmIfEcu).dbSave(m_tresosDB, ref);
            }

            // m_dbIsSetNmIfEcus records which children already carry this entity's id in
            // SYS2_NmEcu, so repeated saves skip the update. Parameter 1 is the owner id and
            // parameter 2 the child's row id.
            if (!m_dbIsSetNmIfEcus.contains(nmIfEcu)) {
                long otherId = nmIfEcu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmIfEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmIfEcu", 
                                    accessor.createUpdateRow("SYS2_NmEcu", "ID", null,
                                    new String[] {"NmConfig_NmIfEcu_ID"}));
                    }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                    // A child is marked only after the update succeeded, so a failed write is
                    // tried again on the next save.
                    m_dbIsSetNmIfEcus.add(nmIfEcu);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // synchronized
    }

    private void dbUnsetNmIfEcu(INmEcu nmIfEcu) {
        if (dbIsPersistent() && nmIfEcu.dbIsPersistent() && m_dbIsSetNmIfEcus.contains(nmIfEcu)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
                long otherId = nmIfEcu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmIfEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmIfEcu",
                                    accessor.createUpdateRow("SYS2_NmEcu", "ID", null,
                                    new String[] {"NmConfig_NmIfEcu_ID"}));
                    }

                    // This writes NULL into the child's owner column, reusing the statement
                    // registered by dbSetNmIfEcu under the same name.
                    query.setNull(1, Types.INTEGER);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }

        // in any case delete the local reference
        m_dbIsSetNmIfEcus.remove(nmIfEcu);
    }

    protected void dbLoadNmIfEcu(boolean recurse) {
        if (dbIsPersistent()) { // do nothing if handle is not set
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Relation flag 0 means the NmConfig-to-NmEcu links were already loaded for all
                // NmConfigs by one query. After that, a non-recursive call only needs a non-null
                // map.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_nmIfEcus==null)
                            m_nmIfEcus = new LinkedHashMap<>();
                        return;
                    }
                    // A recursive load drops this instance's map so it is rebuilt from the
                    // database and not merged with old entries.
                    m_nmIfEcus = null;
                }

                List<String> dbLoadAttributesNmIfEcu = Arrays.asList(new String[] {
                        "category", "uuid", "shortName", "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled", "nmNodeDetectionEnabled", 
                        "nmNodeIdEnabled", "nmBusSynchronizationEnabled", "nmRepeatMsgIndEnabled", "nmComControlEnabled", 
                        "nmStateChangeIndEnabled", "nmUserDataEnabled", "nmPduRxIndicationEnabled", "nmCycletimeMainFunction", 
                        "nmMultipleChannelsEnabled"
                });

                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbLoadNmIfEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbLoadNmIfEcu",
                                    accessor.createSelectRow("SYS2_NmEcu", "ID", null, "NmConfig_NmIfEcu_ID",
                                dbLoadAttributesNmIfEcu.toArray(new String[dbLoadAttributesNmIfEcu.size()])));
                    }

                    // Each pair holds the owning NmConfig id, read from the last result column,
                    // and the NmEcu of that row. One query returns the children of every NmConfig.
                    List<Pair<Long, INmEcu>> referencedIds = new ArrayList<>();
                    NmEcu.dbClassLoadIdentifiableNmEcu(m_tresosDB,
                       query, dbLoadAttributesNmIfEcu, recurse, referencedIds);
        
                    boolean nmConfigLoaded = false;
                    for (Pair<Long, INmEcu> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this instance are filed directly and marked as already
                        // linked, so a later dbSetNmIfEcu does not write the same foreign key
                        // again.
                        if (id == m_dbId) {
                            if (m_nmIfEcus==null)
                                m_nmIfEcus = new LinkedHashMap<>();
                            m_nmIfEcus.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetNmIfEcus.add(entry.getLast());
                            continue;
                        }

                        INmConfig other = (INmConfig)
                           cache.getEntity(dbGetType(), id);
                        // The first row whose NmConfig is not cached loads all NmConfigs once.
                        // Later misses in this loop are not retried, and rows whose owner is still
                        // unknown are dropped.
                        if ((other == null) && !nmConfigLoaded) {
                                dbClassLoadNmConfig(m_tresosDB, false);
                                nmConfigLoaded = true;
                                other = (INmConfig)
                                    cache.getEntity(dbGetType(), id);
                        }
                        if ((other!=null) && (other instanceof NmConfig)) {
                            if (((NmConfig) other).m_nmIfEcus==null) {
                                ((NmConfig) other).m_nmIfEcus = new LinkedHashMap<>();
                            }
                            ((NmConfig) other).m_nmIfEcus.put(entry.getLast().getShortName(), entry.getLast());
                            ((NmConfig) other).m_dbIsSetNmIfEcus.add(entry.getLast());
                        }
                    }

                    // The flag is set only after the whole loop. An exception from the query
                    // leaves it unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // if dbIsPersitent
        // Callers get a non-null map even when the entity is not stored or the load failed.
        synchronized(this) {
            if (m_nmIfEcus==null) {
                m_nmIfEcus = new LinkedHashMap<>();
            }
        }
    }

    protected void dbSaveNmIfEcu(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_nmIfEcus!=null) {
            for(INmEcu nmIfEcu : m_nmIfEcus.values()) {
                // ref is passed on, so ref 2 also saves children that are already stored.
                dbSetNmIfEcu(nmIfEcu, ref);
            }
        } else {
            // create empty collection to avoid further db access
            m_nmIfEcus = new LinkedHashMap<>();
        }
    } 


    /**
     * Sets whole list of NmCluster
     * and removes all old entities.   
     *
     * @param nmClusters
     */
    protected void setNmClusters_(Map<String, INmCluster> nmClusters) {
        Map<String, ? extends INmCluster > entities = getNmClusters();
        if (entities != null) {
            for(INmCluster entity : new ArrayList<INmCluster>(entities.values())) {
                removeNmCluster(entity);
            }
        }
        if (nmClusters != null) {
            for(INmCluster entity : nmClusters.values()) {
                addNmCluster(entity);
            }
        }
    }

    /**
     * Gets the nmClusters as internal model objects.
     *
     * @return
     */
    protected LinkedHashMap<String, AbstractNmCluster> getNmClusters_() {
        dbLoadNmCluster(false);
        Object result = m_nmClusters;
        return (LinkedHashMap<String, AbstractNmCluster>) result;
    }

    /**
     * Adds a nmCluster to this entity.
     *
     * @param nmCluster
     */
    @Override
    public void addNmCluster(INmCluster nmCluster) throws TresosDBException {
        Assert.assertNotNull("nmCluster", nmCluster);
        Assert.assertNotEmpty("nmCluster.getShortName()", nmCluster.getShortName());
        dbLoadNmCluster(false);
        if (m_nmClusters.containsKey(nmCluster.getShortName())) {
            if (m_nmClusters.get(nmCluster.getShortName())==nmCluster)
                return; 
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_nmClusters.get(nmCluster.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with the short name "+nmCluster.getShortName()+" already exists in "+existing.modelGetAsPath());
        }
        checkAddNmCluster(nmCluster);
        ((AbstractNmCluster) nmCluster).nonRecursiveSetNmConfig(this);
    }                                                           

    /**
     * Adds the element without updating its back reference.
     *
     * @param nmCluster
     */
    public void nonRecursiveAddNmCluster(INmCluster nmCluster) throws TresosDBException {
        dbLoadNmCluster(false);
        m_nmClusters.put(nmCluster.getShortName(), nmCluster);
        dbSetNmCluster(nmCluster);
        clearShortNameCache();
    } 
    
    /**
     * Checks the tresosDBs are equal and the short name is unique.
     * @param nmCluster
     * @throws TresosDBException
     */
    private void checkAddNmCluster(INmCluster nmCluster) throws TresosDBException {
        if (nmCluster==null)
            return;
        IClassEntity parent = ((IClassEntity) nmCluster).modelGetParent();
        if ((nmCluster.dbGetTresosDB() != null) && (parent==null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null) && (nmCluster.dbGetTresosDB() != null) && (dbGetTresosDB()!=nmCluster.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (nmCluster instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) nmCluster);
    }
    
    /**
     * Removes a nmCluster from this entity.
     *
     * @param nmCluster
     */
    @Override
    public void removeNmCluster(INmCluster nmCluster) throws TresosDBException {
        Assert.assertNotNull("nmCluster", nmCluster);
        Assert.assertNotEmpty("nmCluster.getShortName()", nmCluster.getShortName());
        dbLoadNmCluster(false);

        if (m_nmClusters.containsKey(nmCluster.getShortName())) {
            m_nmClusters.remove(nmCluster.getShortName());
            nmCluster.setNmConfig(null);
            dbUnsetNmCluster(nmCluster);
            clearShortNameCache();
        }
    }

    /**
     * Selectively removes the passed element from this entity.
     *
     * @param nmCluster
     */
    public void nonRecursiveRemoveNmCluster(INmCluster nmCluster) throws TresosDBException {
        Assert.assertNotNull("nmCluster", nmCluster);
        Assert.assertNotEmpty("nmCluster.getShortName()", nmCluster.getShortName());
        dbLoadNmCluster(false);

        if (m_nmClusters.containsKey(nmCluster.getShortName()))  {
            m_nmClusters.remove(nmCluster.getShortName()) ;
            dbUnsetNmCluster(nmCluster);
            clearShortNameCache();
        }
    }
        
    /**
     * Modifies the shortName.
     *
     * @param nmCluster
     * @param newShortName
     * @throws TresosDBException if the child is unknown or a sibling with the new shortName exists already
     */
    @Deprecated
    @Internal
    public void renameNmCluster(INmCluster nmCluster, String newShortName) throws TresosDBException {
        Assert.assertNotNull("nmCluster", nmCluster);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadNmCluster(false);

        if (m_nmClusters.get(nmCluster.getShortName())!=nmCluster)
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
        if (m_nmClusters.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");

        LinkedHashMap<String,INmCluster> newNmClusters= new LinkedHashMap<>(m_nmClusters.size());
        for(INmCluster child : m_nmClusters.values()) {
            String shortname = (child==nmCluster) ? newShortName : child.getShortName();
            newNmClusters.put(shortname,child);
        }
        m_nmClusters = newNmClusters;
        clearShortNameCache();
    }
    
    /**
     * Removes all nmClusters from this entity.
     */
    protected void unsetAllNmCluster() throws TresosDBException {
        dbLoadNmCluster(false);
        if (m_nmClusters==null)
            return;

        // unset this because all elements can also reference back on
        // this entity, so they are removed from the list (while iterating)
        for(INmCluster nmCluster : new ArrayList<INmCluster>(m_nmClusters.values())) {
            nmCluster.setNmConfig(null);
            dbUnsetNmCluster(nmCluster);
        }
        m_nmClusters.clear();
        clearShortNameCache();
    }

    /**
     * Gets the list of nmClusters of this entity.
     *
     * @return nmClusters
     */
    @Override
    public Map<String, ? extends INmCluster > getNmClusters() throws TresosDBException {
        dbLoadNmCluster(false);
        return Collections.unmodifiableMap(m_nmClusters);
    }
     

    /**
     * Gets whether the reference is optional.
     *
     * @return false if has non-empty multiplicity, true otherwise
     */
    @Override
    public boolean isNmClusterOptional() {
        return true;
    }

    /**
     * Links the nmCluster to this entity in the database,
     * saving it first if needed.
     *
     * @param nmCluster
     */
    private void dbSetNmCluster(INmCluster nmCluster) throws TresosDBException {
        dbSetNmCluster(nmCluster, DB_SAVE_BOTH);
    }
    private HashSet<INmCluster> m_dbIsSetNmClusters = new HashSet<>(4);

    private void dbSetNmCluster(INmCluster nmCluster, int ref) throws TresosDBException {
        if (!dbIsPersistent()) // do nothing if handle is not set
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor){

            // if the element is not saved to the database, save it here once
            if (!nmCluster.dbIsPersistent()) {
                ((IPersistentEntity) nmCluster).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) nmCluster).dbSave(m_tresosDB, ref);
            }

            if (!m_dbIsSetNmClusters.contains(nmCluster)) {
                long otherId = nmCluster.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmCluster", 
                                    accessor.createUpdateRow("SYS2_NmCluster", "ID", null,
                                    new String[] {"NmConfig_NmCluster_ID"}));
                    }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                    m_dbIsSetNmClusters.add(nmCluster);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // synchronized
    }

    private void dbUnsetNmCluster(INmCluster nmCluster) {
        if (dbIsPersistent() && nmCluster.dbIsPersistent() && m_dbIsSetNmClusters.contains(nmCluster)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
                long otherId = nmCluster.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmCluster",
                                    accessor.createUpdateRow("SYS2_NmCluster", "ID", null,
                                    new String[] {"NmConfig_NmCluster_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }

        // in any case delete the local reference
        m_dbIsSetNmClusters.remove(nmCluster);
    }

    protected void dbLoadNmCluster(boolean recurse) {
        if (dbIsPersistent()) { // do nothing if handle is not set
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Same scheme as the NmEcu load, under relation flag 1.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_nmClusters==null)
                            m_nmClusters = new LinkedHashMap<>();
                        return;
                    }
                    m_nmClusters = null;
                }

                List<String> dbLoadAttributesNmCluster = Arrays.asList(new String[] {
                        "category", "uuid", "shortName", "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", 
                        "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", 
                        "pncClusterVectorLength", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", 
                        "nmMsgCycleTime", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", 
                        "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition", 
                        "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition", 
                        "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId", "nmRemoteSleepIndicationTime", "nmMessageTimeoutTime", 
                        "nmRepeatMessageTime", "nmDetectionLock", "nmDataEnabled", "nmRepetitionCycle", 
                        "nmVotingCycle", "nmDataCycle", "nmReadySleepCount", "nmRepeatMessageBitActive", 
                        "nmControlBitVectorActive", "nmMainFunctionPeriod", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled", 
                        "nmCarWakeUpFilterNodeId", "nmCarWakeUpRxEnabled", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", 
                        "nmRepeatMessageTime", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", 
                        "nmNidPosition", "nmCbvPosition", "nmMsgCycleTime", "nmImmediateNmTransmissions", 
                        "nmImmediateNmCycleTime", "addressClaimEnabled"
                });

                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbLoadNmCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbLoadNmCluster",
                                    accessor.createSelectRow("SYS2_NmCluster", "ID", "NmCluster_Type", "NmConfig_NmCluster_ID",
                                dbLoadAttributesNmCluster.toArray(new String[dbLoadAttributesNmCluster.size()])));
                    }

                    List<Pair<Long, INmCluster>> referencedIds = new ArrayList<>();
                    AbstractNmCluster.dbClassLoadIdentifiableAbstractNmCluster(m_tresosDB,
                       query, dbLoadAttributesNmCluster, recurse, referencedIds);
        
                    boolean nmConfigLoaded = false;
                    for (Pair<Long, INmCluster> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_nmClusters==null)
                                m_nmClusters = new LinkedHashMap<>();
                            m_nmClusters.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetNmClusters.add(entry.getLast());
                            continue;
                        }

                        INmConfig other = (INmConfig)
                           cache.getEntity(dbGetType(), id);
                        if ((other == null) && !nmConfigLoaded) {
                                dbClassLoadNmConfig(m_tresosDB, false);
                                nmConfigLoaded = true;
                                other = (INmConfig)
                                    cache.getEntity(dbGetType(), id);
                        }
                        if ((other!=null) && (other instanceof NmConfig)) {
                            if (((NmConfig) other).m_nmClusters==null) {
                                ((NmConfig) other).m_nmClusters = new LinkedHashMap<>();
                            }
                            ((NmConfig) other).m_nmClusters.put(entry.getLast().getShortName(), entry.getLast());
                            ((NmConfig) other).m_dbIsSetNmClusters.add(entry.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // if dbIsPersitent
        synchronized(this) {
            if (m_nmClusters==null) {
                m_nmClusters = new LinkedHashMap<>();
            }
        }
    }

    protected void dbSaveNmCluster(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_nmClusters!=null) {
            for(INmCluster nmCluster : m_nmClusters.values()) {
                dbSetNmCluster(nmCluster, ref);
            }
        } else {
            // create empty collection to avoid further db access
            m_nmClusters = new LinkedHashMap<>();
        }
    } 


    /**
     * Sets whole list of NmClusterCoupling
     * and removes all old entities.   
     *
     * @param nmClusterCouplings
     */
    protected void setNmClusterCouplings_(Set<INmClusterCoupling> nmClusterCouplings) {
        Set<? extends INmClusterCoupling > entities = getNmClusterCouplings();
        if (entities != null) {
            for(INmClusterCoupling entity : new ArrayList<INmClusterCoupling>(entities)) {
                removeNmClusterCoupling(entity);
            }
        }
        if (nmClusterCouplings != null) {
            for(INmClusterCoupling entity : nmClusterCouplings) {
                addNmClusterCoupling(entity);
            }
        }
    }

    /**
     * Gets the nmClusterCouplings as internal model objects.
     *
     * @return
     */
    protected LinkedHashSet<AbstractNmClusterCoupling> getNmClusterCouplings_() {
        dbLoadNmClusterCoupling(false);
        Object result = m_nmClusterCouplings;
        return (LinkedHashSet<AbstractNmClusterCoupling>) result;
    }

    /**
     * Adds a nmClusterCoupling to this entity.
     *
     * @param nmClusterCoupling
     */
    @Override
    public void addNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        Assert.assertNotNull("nmClusterCoupling", nmClusterCoupling);
        dbLoadNmClusterCoupling(false);
        if (m_nmClusterCouplings.contains(nmClusterCoupling))
            return;
        checkAddNmClusterCoupling(nmClusterCoupling);
        ((AbstractNmClusterCoupling) nmClusterCoupling).nonRecursiveSetNmConfig(this);
    }                                                           

    /**
     * Adds the element without updating its back reference.
     *
     * @param nmClusterCoupling
     */
    public void nonRecursiveAddNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        dbLoadNmClusterCoupling(false);
        m_nmClusterCouplings.add(nmClusterCoupling);
        dbSetNmClusterCoupling(nmClusterCoupling);
        clearShortNameCache();
    } 
    
    /**
     * Checks the tresosDBs are equal and the short name is unique.
     * @param nmClusterCoupling
     * @throws TresosDBException
     */
    private void checkAddNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        if (nmClusterCoupling==null)
            return;
        IClassEntity parent = ((IClassEntity) nmClusterCoupling).modelGetParent();
        if ((nmClusterCoupling.dbGetTresosDB() != null) && (parent==null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null) && (nmClusterCoupling.dbGetTresosDB() != null) && (dbGetTresosDB()!=nmClusterCoupling.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (nmClusterCoupling instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) nmClusterCoupling);
    }
    
    /**
     * Removes a nmClusterCoupling from this entity.
     *
     * @param nmClusterCoupling
     */
    @Override
    public void removeNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        Assert.assertNotNull("nmClusterCoupling", nmClusterCoupling);
        dbLoadNmClusterCoupling(false);

        if (m_nmClusterCouplings.contains(nmClusterCoupling))  {
            m_nmClusterCouplings.remove(nmClusterCoupling);
            nmClusterCoupling.setNmConfig(null);
            dbUnsetNmClusterCoupling(nmClusterCoupling);
            clearShortNameCache();
        }
    }

    /**
     * Selectively removes the passed element from this entity.
     *
     * @param nmClusterCoupling
     */
    public void nonRecursiveRemoveNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        Assert.assertNotNull("nmClusterCoupling", nmClusterCoupling);
        dbLoadNmClusterCoupling(false);

        if (m_nmClusterCouplings.contains(nmClusterCoupling))  {
            m_nmClusterCouplings.remove(nmClusterCoupling);
            dbUnsetNmClusterCoupling(nmClusterCoupling);
            clearShortNameCache();
        }
    }
        
    /**
     * Removes all nmClusterCouplings from this entity.
     */
    protected void unsetAllNmClusterCoupling() throws TresosDBException {
        dbLoadNmClusterCoupling(false);
        if (m_nmClusterCouplings==null)
            return;

        // unset this because all elements can also reference back on
        // this entity, so they are removed from the list (while iterating)
        for(INmClusterCoupling nmClusterCoupling : new ArrayList<INmClusterCoupling>(m_nmClusterCouplings))  {
            nmClusterCoupling.setNmConfig(null);
            dbUnsetNmClusterCoupling(nmClusterCoupling);
        }
        m_nmClusterCouplings.clear();
        clearShortNameCache();
    }

    /**
     * Gets the list of nmClusterCouplings of this entity.
     *
     * @return nmClusterCouplings
     */
    @Override
    public Set<? extends INmClusterCoupling > getNmClusterCouplings() throws TresosDBException {
        dbLoadNmClusterCoupling(false);
        return Collections.unmodifiableSet(m_nmClusterCouplings);
    }
     

    /**
     * Gets whether the reference is optional.
     *
     * @return false if has non-empty multiplicity, true otherwise
     */
    @Override
    public boolean isNmClusterCouplingOptional() {
        return true;
    }

    /**
     * Links the nmClusterCoupling to this entity in the database,
     * saving it first if needed.
     *
     * @param nmClusterCoupling
     */
    private void dbSetNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException {
        dbSetNmClusterCoupling(nmClusterCoupling, DB_SAVE_BOTH);
    }
    private HashSet<INmClusterCoupling> m_dbIsSetNmClusterCouplings = new HashSet<>(4);

    private void dbSetNmClusterCoupling(INmClusterCoupling nmClusterCoupling, int ref) throws TresosDBException {
        if (!dbIsPersistent()) // do nothing if handle is not set
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor){

            // if the element is not saved to the database, save it here once
            if (!nmClusterCoupling.dbIsPersistent()) {
                ((IPersistentEntity) nmClusterCoupling).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) nmClusterCoupling).dbSave(m_tresosDB, ref);
            }

            if (!m_dbIsSetNmClusterCouplings.contains(nmClusterCoupling)) {
                long otherId = nmClusterCoupling.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmClusterCoupling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmClusterCoupling", 
                                    accessor.createUpdateRow("SYS2_NmClusterCoupling", "ID", null,
                                    new String[] {"NmClusterCoupling_NmConfig_ID"}));
                    }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                    m_dbIsSetNmClusterCouplings.add(nmClusterCoupling);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // synchronized
    }

    private void dbUnsetNmClusterCoupling(INmClusterCoupling nmClusterCoupling) {
        if (dbIsPersistent() && nmClusterCoupling.dbIsPersistent() && m_dbIsSetNmClusterCouplings.contains(nmClusterCoupling)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
                long otherId = nmClusterCoupling.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbSetNmClusterCoupling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbSetNmClusterCoupling",
                                    accessor.createUpdateRow("SYS2_NmClusterCoupling", "ID", null,
                                    new String[] {"NmClusterCoupling_NmConfig_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }

        // in any case delete the local reference
        m_dbIsSetNmClusterCouplings.remove(nmClusterCoupling);
    }

    protected void dbLoadNmClusterCoupling(boolean recurse) {
        if (dbIsPersistent()) { // do nothing if handle is not set
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Relation flag 2. Unlike the other child loads, there is no shortcut for this
                // instance's own id: its couplings are filed only when the cache returns this
                // instance for that id.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_nmClusterCouplings==null)
                            m_nmClusterCouplings = new LinkedHashSet<>();
                        return;
                    }
                    m_nmClusterCouplings = null;
                }

                List<String> dbLoadAttributesNmClusterCoupling = Arrays.asList(new String[] {
                        "nmBusloadReductionEnabled", "nmImmediateRestartEnabled", "nmScheduleVariant", "nmControlBitVectorEnabled", 
                        "nmDataDisabled", "nmBusLoadReductionEnabled", "nmImmediateRestartEnabled"
                });

                PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbLoadNmClusterCoupling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmConfig_dbLoadNmClusterCoupling",
                                    accessor.createSelectRow("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", "NmClusterCoupling_NmConfig_ID",
                                dbLoadAttributesNmClusterCoupling.toArray(new String[dbLoadAttributesNmClusterCoupling.size()])));
                    }

                    List<Pair<Long, INmClusterCoupling>> referencedIds = new ArrayList<>();
                    AbstractNmClusterCoupling.dbClassLoadAbstractNmClusterCoupling(m_tresosDB,
                       query, dbLoadAttributesNmClusterCoupling, recurse, referencedIds);
        
                    boolean nmConfigLoaded = false;
                    for (Pair<Long, INmClusterCoupling> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        INmConfig other = (INmConfig)
                           cache.getEntity(dbGetType(), id);
                        if ((other == null) && !nmConfigLoaded) {
                                dbClassLoadNmConfig(m_tresosDB, false);
                                nmConfigLoaded = true;
                                other = (INmConfig)
                                    cache.getEntity(dbGetType(), id);
                        }
                        if ((other!=null) && (other instanceof NmConfig)) {
                            if (((NmConfig) other).m_nmClusterCouplings==null) {
                                ((NmConfig) other).m_nmClusterCouplings = new LinkedHashSet<>();
                            }
                            ((NmConfig) other).m_nmClusterCouplings.add(referencedId.getLast());
                            ((NmConfig) other).m_dbIsSetNmClusterCouplings.add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // if dbIsPersitent
        synchronized(this) {
            if (m_nmClusterCouplings==null) {
                m_nmClusterCouplings = new LinkedHashSet<>();
            }
        }
    }

    protected void dbSaveNmClusterCoupling(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_nmClusterCouplings!=null) {
            for(INmClusterCoupling nmClusterCoupling : m_nmClusterCouplings) {
                dbSetNmClusterCoupling(nmClusterCoupling, ref);
            }
        } else {
            // create empty collection to avoid further db access
            m_nmClusterCouplings = new LinkedHashSet<>();
        }
    } 


    /**
     * Setter for internal use.
     *
     * @param aRPackage ARPackage
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Gets tresos internal model object. Use {@link #getARPackage()} for outgoing reference.
     *
     * @return {@link ARPackage}
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Sets a {@link ARPackage} as parent of this object. There can only be one
     * parent at the time.
     *
     * @param aRPackage the new {@link ARPackage}
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        // The comparison runs after loading, so a parent not yet read from the database is taken
        // into account.
        if (m_aRPackage==aRPackage)
            return;

        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Selectively sets a {@link ARPackage} as parent.
     *
     * @param aRPackage {@link ARPackage}
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage==aRPackage)
            return;

        IARPackage old = m_aRPackage;
        // The old parent is updated only through its non-recursive remove, and only if it is an
        // ARPackage.
        if (old instanceof ARPackage)
            ((ARPackage) old).nonRecursiveRemoveNmConfig(this);
        
        if (aRPackage == null) {
            // m_aRPackage is cleared before dbUnsetARPackage runs. dbDelete calls
            // unsetAllARPackage, which then finds no parent and returns at once instead of
            // entering this method again.
            m_aRPackage=null;
            dbUnsetARPackage(old);
            // After the delete, the entity and any children already in memory are detached from
            // every TresosDB.
            dbSetTresosDB(null);
        }
        
        m_aRPackage = aRPackage;
        
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage)
                ((ARPackage) m_aRPackage).nonRecursiveAddNmConfig(this);
            // Taking over the new parent's handle moves this entity, and each child held in
            // memory, into the parent's database.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Checks aRPackage is not in another TresosDB than this. Throws an exception otherwise.
     *
     * @param aRPackage
     * @throws TresosDBException
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage==null)
            return;
        // A stored entity without a parent counts as a root and cannot be given one.
        if ((dbGetTresosDB() != null) && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB()!=aRPackage.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unsets the {@link ARPackage}.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * Gets the {@link ARPackage} if any.
     *
     * @return if there is no {@link ARPackage} set for this object the method
     *         returns null.
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Gets the {@link ARPackage} if any.
     *
     * @return if there is no {@link ARPackage} set for this object an exception is thrown.
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid())
            throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }

    /**
     * Gets whether there is a {@link ARPackage} set for this object.
     *
     * @return true, if there is an {@link ARPackage} set, otherwise false
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException{
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Sets the {@link ARPackage}.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * Writes nothing: this entity does not store the parent link itself.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // nothing to store on this side
    }

    /**
     * Clearing the parent deletes this entity's own row. dbDelete unlinks the children, removes
     * the row and the cache entry, and resets the handle and id, so an NmConfig without a package
     * is no longer stored.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) // do nothing if handle is not set
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor){
            // Relation flag 3. A recursive call always queries again.
            if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                return;
            }
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
                    "category", "uuid", "shortName"
            });

            PreparedStatement query = accessor.getPreparedStatement("NmConfig_dbLoadARPackage");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("NmConfig_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage",
                                        "ID", null, "SYS2_NmConfig", "ID", "ARPackage_NmConfig_ID",
                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                
                // This is cleared before filling, so if no package row refers to this entity the
                // parent ends up null.
                m_aRPackage = null;
                boolean nmConfigLoaded = false;
                // The join returns a package for every NmConfig that has one, so one query sets
                // m_aRPackage on all cached NmConfigs.
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    INmConfig other = (INmConfig)
                       cache.getEntity(dbGetType(), id);
                    if ((other == null) && !nmConfigLoaded) {
                            dbClassLoadNmConfig(m_tresosDB, false); 
                            nmConfigLoaded = true;
                            other = (INmConfig)
                                cache.getEntity(dbGetType(), id);
                    }
                    if ((other instanceof NmConfig))
                        ((NmConfig) other).m_aRPackage = referencedId.getLast();
                }
                
                cache.setLoaded(dbGetType(), 3);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    } 

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (!dbIsPersistent()) // do nothing if handle is not set
            return;

        if (m_aRPackage != null)
            dbSetARPackage(m_aRPackage, ref);
    } 

    

    /**
     * @return a list of valid parent {@link Class}es.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
            IARPackage.class, IAUTOSAR.class
        });
    }

    @Override
    public IClassEntity modelGetParent() {
        // Only the ARPackage is consulted as parent.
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
    
    @Override
    public IClassEntity newInstance() {
        return new NmConfig();
    }    
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // A child gets a role name only if its parent is this entity; otherwise the result is
        // null.
        if (entity instanceof INmEcu && entity.modelGetParent()==this) {
            return "nmIfEcu";
        }
        if (entity instanceof INmCluster && entity.modelGetParent()==this) {
            return "nmCluster";
        }
        if (entity instanceof INmClusterCoupling && entity.modelGetParent()==this) {
            return "nmClusterCoupling";
        }
        return null;
    }    

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by all instances. The list is read-only.
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "nmIfEcu",
                "nmCluster",
                "nmClusterCoupling"
            });

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();
        // The order is NmEcus, then clusters, then couplings, each in insertion order.
        results.addAll(getNmIfEcus_().values());
        results.addAll(getNmClusters_().values());
        results.addAll(getNmClusterCouplings_());

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<>();
        switch(name)
        {
            case "nmIfEcu":
                results.addAll(getNmIfEcus_().values());
                break;
            case "nmCluster":
                results.addAll(getNmClusters_().values());
                break;
            case "nmClusterCoupling":
                results.addAll(getNmClusterCouplings_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "nmIfEcu":
                if (!(child instanceof INmEcu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmEcu.class.getSimpleName());
                addNmIfEcu((INmEcu) child);
                break;
            case "nmCluster":
                if (!(child instanceof INmCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmCluster.class.getSimpleName());
                addNmCluster((INmCluster) child);
                break;
            case "nmClusterCoupling":
                if (!(child instanceof INmClusterCoupling))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmClusterCoupling.class.getSimpleName());
                addNmClusterCoupling((INmClusterCoupling) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "nmIfEcu":
                if (!(child instanceof INmEcu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmEcu.class.getSimpleName());
                removeNmIfEcu((INmEcu) child);
                break;
            case "nmCluster":
                if (!(child instanceof INmCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmCluster.class.getSimpleName());
                removeNmCluster((INmCluster) child);
                break;
            case "nmClusterCoupling":
                if (!(child instanceof INmClusterCoupling))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+INmClusterCoupling.class.getSimpleName());
                removeNmClusterCoupling((INmClusterCoupling) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            case "nmIfEcu":
                return false;
            case "nmCluster":
                return false;
            case "nmClusterCoupling":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            case "nmIfEcu":
                return true;
            case "nmCluster":
                return true;
            case "nmClusterCoupling":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            case "nmIfEcu":
                return false;
            case "nmCluster":
                return false;
            case "nmClusterCoupling":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            case "nmIfEcu":
                return INmEcu.class;
            case "nmCluster":
                return INmCluster.class;
            case "nmClusterCoupling":
                return INmClusterCoupling.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // NmConfig has no association references, so every query by reference name fails.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
           default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                 "category",
                 "uuid",
                 "shortName"
            });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute yields an empty list rather than null.
        List<Object> results = new LinkedList<>();
        switch(name)
        {
            case "category":
                if (isCategoryValid())
                    results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid())
                    results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                // The value must be a String. For shortName, setShortName may throw when the
                // parent already holds a sibling with that name.
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "category":
                // Removing an attribute marks it invalid. The value argument is ignored.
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
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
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

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity. A null or foreign verifier is reported
        // in status, if one is given, and nothing is checked.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyNmConfig(this, status);
            // With recursion, each child is verified with recursion as well.
            if (recursive) {
                for(INmEcu child : getNmIfEcus_().values()) {
                    child.verify(verifier, true, status);
                }
                for(INmCluster child : getNmClusters_().values()) {
                    child.verify(verifier, true, status);
                }
                for(INmClusterCoupling child : getNmClusterCouplings_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier==null) {
            if (status!=null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig"));
        } else {
            if (status!=null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attributes are looked up under the fixed entity name NmConfig for the factory's
        // model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NmConfig");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NmConfig", attributeName);
    }

    /**
     * Method to set the name of this element to the given String.
     * The name can be any text. It is used for technical referencing.
     * The short name has to be unique in the context of the given
     * parent.
     *
     * @param shortName the new short name of this element
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // This covers equal strings and two nulls, so an unchanged name triggers no rename.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;

        // During a load the parent is not consulted, so names from the database are taken as they
        // are.
        if (!m_dbLoop) {
            IEntity parent = getARPackage();
            if (parent != null) {
                // Only an ARPackage can rekey its map, so any other parent type is refused.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
                }
                // The parent's map is rekeyed before the name changes, under the parent's lock. If
                // the parent refuses the new name, the exception leaves this name unchanged.
                synchronized(parent){
                    ((ARPackage) parent).renameNmConfig(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }
}
