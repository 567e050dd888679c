/*
 * Persists a single kind of service-needs entity as rows of the shared table CMN_ServiceNeeds,
 * which are told apart by the ServiceNeeds_Type discriminator column. The static dbClassLoad
 * methods run a query under the DatabaseAccessor lock and turn each matching row into an instance,
 * reusing cached instances by id. Each instance then fills its six attributes through dbLoad.
 * Setters write back at once through dbSave, which inserts the row when the entity has no id yet
 * and updates it otherwise, inside a transaction it opens only if none is running. The model*
 * methods expose the same six attributes generically by name, and the entity declares no children
 * or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Adds three Long attributes (testId, unitAndScalingId, onBoardMonitorId) to the inherited
 * shortName, category and uuid, and stores all six in one row of CMN_ServiceNeeds.
 */
public class ObdMonitorServiceNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IObdMonitorServiceNeeds, IConstants, IModelElementNames {

    /**
     * Gives the entity a random UUID but no short name; newInstance uses this constructor, so such
     * an instance still needs a short name set before it is meaningful.
     */
    protected ObdMonitorServiceNeeds() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before anything is stored; the UUID is random per
     * instance, so two entities built with the same short name still differ by uuid.
     */
    public ObdMonitorServiceNeeds(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the interface rather than this class, so callers comparing entity types see
     * IObdMonitorServiceNeeds.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IObdMonitorServiceNeeds.class;
    }
    
    /**
     * Resolved once from the factory when the class is initialised; it is written into the
     * discriminator column on every insert and update, and dbLoad refuses any row whose
     * discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdMonitorServiceNeeds.class);

    /**
     * A null value in any of these three fields means the attribute is invalid (unset); it is
     * stored as SQL NULL and read back as invalid.
     */
    protected Long m_testId;
    protected Long m_unitAndScalingId;
    protected Long m_onBoardMonitorId;
    
    /**
     * m_tresosDB and m_dbId must be assigned before dbLoad, because dbLoad throws when the id is
     * negative or the database is null; dbLoad runs its own select for this id.
     */
    @Deprecated
    public ObdMonitorServiceNeeds(TresosDB tresosDB, long id) {
        super();
        m_tresosDB   = tresosDB;
        m_dbId       = id;

        dbLoad();
    }

    /**
     * Reads the attributes from the row the caller's ResultSet is currently on, without a new
     * query; the caller keeps ownership of the ResultSet, and dbLoad does not close it.
     */
    @Deprecated
    public ObdMonitorServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB      = tresosDB;
        m_dbId          = id;
        
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the entity is already attached to the very same TresosDB
     * instance (identity, not equals).
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row the cached "selectIds" statement returns; passing null attributes makes each
     * new instance run its own single-row select through the (TresosDB, long) constructor.
     */
    public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The statement is created once under this name and reused by later calls through
        // getPreparedStatement.
        PreparedStatement selectIds = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectIds");
        
        if (null == selectIds) {
            selectIds = accessor.createPreparedStatement(
                            "ObdMonitorServiceNeeds_selectIds",
                            accessor.createSelectIds(
                                    "CMN_ServiceNeeds",
                                    "ID",
                                    "ServiceNeeds_Type",
                                    null));
        }
        
        // Rows whose discriminator maps to an unrelated class are dropped in
        // dbClassLoadCreateClassObdMonitorServiceNeeds, so the returned set only holds
        // IObdMonitorServiceNeeds instances.
        return dbClassLoadObdMonitorServiceNeeds(tresosDB, selectIds, null, recurse);
    }

    public static IObdMonitorServiceNeeds dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The row-by-id statement is built with null attributes, so the single match is again
        // loaded through the (TresosDB, long) constructor.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                            "ObdMonitorServiceNeeds_selectClassById",
                            accessor.createSelectRowById(
                                    "CMN_ServiceNeeds",
                                    "ID",
                                    "ServiceNeeds_Type",
                                    null));

        try {
            // A failure to bind the id is queued as a FAILED_SELECT error on the database and
            // yields null rather than an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
  
        LinkedHashSet<IObdMonitorServiceNeeds> loadedClasses = dbClassLoadObdMonitorServiceNeeds(tresosDB, selectClassById, null, recurse);
        
        // Returns the first loaded entity, or null when the id has no row, the row has a different
        // type, or the query failed.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument overload with no list for referring ids.
     */
    public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and builds one entity per accepted row. The LinkedHashSet keeps row order
     * and holds a cached instance only once. Query or SQL failures are queued on tresosDB and the
     * entities collected so far are returned, so the result is never null.
     */
    public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdMonitorServiceNeeds>> referingIds) {
        LinkedHashSet<IObdMonitorServiceNeeds> classes = new LinkedHashSet<IObdMonitorServiceNeeds>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and the whole walk over the ResultSet happen while holding the accessor's
            // monitor, so other threads using the same accessor cannot interleave statements with
            // this read.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (null == result) {
                    return classes;
                }
                
                // When referring ids are wanted, the last column of the result holds the id of the
                // row that refers to the entity; for a five-column result, column 5 is read for
                // every row. The -1 is never read because the list is null in that case.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    // A null entity means the row's discriminator did not match or its SQL read
                    // failed, so the row is skipped without aborting the loop.
                    IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);
                    if (null == o) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the referring id from the last column to the entity
                        // built from the same row, and it is added in row order.
                        referingIds.add(new Pair<Long,IObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded only after the ResultSet is closed and the accessor
            // lock released, so their own queries do not run while this result is still being
            // read.
            if (recurse) {
                for (IObdMonitorServiceNeeds o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the five-argument overload with no list for referring ids.
     */
    public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set-returning loader, but keys the entities by short name in row order and
     * returns an empty map on failure.
     */
    public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdMonitorServiceNeeds>> referingIds) {
        LinkedHashMap<String, IObdMonitorServiceNeeds> classes = new LinkedHashMap<String, IObdMonitorServiceNeeds>();
        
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
                
                if (null == result) {
                    return classes;
                }
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);
                    if (null == o) {
                        continue;
                    }

                    // A later row with the same short name replaces the earlier entity in the map
                    // while the key keeps its first position; referingIds still receives a pair
                    // for both rows.
                    classes.put(o.getShortName(), o);  
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IObdMonitorServiceNeeds o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the id from column 1 and the discriminator from column 2, maps the discriminator to a
     * class through the factory, and returns the cached entity or a newly built one. Returns null
     * for an unknown or unrelated discriminator.
     */
    private static IObdMonitorServiceNeeds dbClassLoadCreateClassObdMonitorServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A row of another service-needs kind yields a factory class that is not assignable to
            // IObdMonitorServiceNeeds, and that row is skipped here.
            if ((null == type) || (!IObdMonitorServiceNeeds.class.isAssignableFrom(type))) {
                return null;
            }

            // The cache is keyed by the base class ServiceNeeds and the row id, so every subtype
            // stored in the same table shares one key space and a row is turned into at most one
            // live instance.
            IObdMonitorServiceNeeds o = (IObdMonitorServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);

            if (null == o) {
                try {
                    // The constructor is looked up on the concrete class resolved from the
                    // discriminator, so a subclass row is built as that subclass; without
                    // attributes, the constructor reloads the row by id instead of reading the
                    // current result.
                    if (null == attributes) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IObdMonitorServiceNeeds)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IObdMonitorServiceNeeds)c.newInstance(tresosDB, id, result, attributes);
                    }
    
                    // The new instance is registered before being returned, so the next load of
                    // the same id returns this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection problems, such as a missing constructor or an exception thrown
                    // inside dbLoad during construction, are wrapped in an unchecked
                    // IllegalStateException instead of being queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads all six attributes from the database using this entity's own query.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills the six attributes from a row, issuing its own select when either argument is null.
     * Returns false with an error queued when the row is missing, has another discriminator or
     * cannot be read, and true after all six attributes were set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that was never saved or has been deleted, so there is no
        // row to load.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (null == m_tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
    
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized(accessor) {
            boolean ownQuery = false;
    
            PreparedStatement stmnt = null;
            
            // Both a result and its attribute list are needed to locate columns; if either is
            // missing, the method queries by id with the fixed attribute order below.
            if ((result == null)
             || (attributes == null)) {
                ownQuery       = true;
                stmnt          = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectClassSingleAttributes");
                String[] attrs =  {
                                       "shortName"
                                     , "category"
                                     , "uuid"
                                     , "testId"
                                     , "unitAndScalingId"
                                     , "onBoardMonitorId"
                                  };
    
                try {
                    if (null == stmnt) {
                        stmnt = accessor.createPreparedStatement(
                                            "ObdMonitorServiceNeeds_selectClassSingleAttributes",
                                            accessor.createSelectRowById(
                                                    "CMN_ServiceNeeds",
                                                    "ID",
                                                    "ServiceNeeds_Type",
                                                    attrs));
                    }
        
                    // Replaces any caller list so the column lookup below matches the order used
                    // to build the select.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (null == result) {
                        return false;
                    }
                                    
                    // No row for this id (for example after a delete by another path) is reported
                    // as false without queuing an error.
                    if (!result.next()) {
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
                String discriminator = result.getString(2);
                // This guards against loading a row of another type into this object: an id that
                // belongs to a different service-needs kind queues INVALID_TYPE naming this class
                // and the id.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {                
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
    
            // Columns 1 and 2 hold the id and the discriminator, attributes start at column 3
            try {
                // While m_dbLoop is true, dbSave returns at once, so the setter calls below only
                // fill fields and do not write the values straight back to the row being read.
                m_dbLoop = true;

                // indexOf is zero-based and the attributes start at column 3. For example, with
                // the default order, "shortName" at index 0 is column 3 and "onBoardMonitorId" at
                // index 5 is column 8.
                int idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }            
                    idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }            
                    idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }            
                    idx = attributes.indexOf("testId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Long attributes are stored as decimal strings: a stored "42" becomes 42L
                    // here, mirroring the toString used when saving.
                    setTestId(Long.valueOf(result.getString(idx)));
                } else {
                    setTestIdInvalid();
                }            
                    idx = attributes.indexOf("unitAndScalingId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUnitAndScalingId(Long.valueOf(result.getString(idx)));
                } else {
                    setUnitAndScalingIdInvalid();
                }            
                    idx = attributes.indexOf("onBoardMonitorId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setOnBoardMonitorId(Long.valueOf(result.getString(idx)));
                } else {
                    setOnBoardMonitorIdInvalid();
                }            

                // Only a ResultSet opened here is closed; a caller's ResultSet stays open so its
                // loop can move on to the next row.
                if (ownQuery) {
                    result.close();
                }                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Drops custom attribute values held in memory after a load.
            m_customAttributes = null;

            return true;
        }
    }
    
    /**
     * Passes false to both loaders; the class loaders call this for each entity when recurse is
     * true.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadInternalBehavior(false);
        dbLoadBswModuleDependency(false);
    }

    /**
     * Writes nothing for an entity that is detached or has no id; the setters rely on this so that
     * changing a new, unsaved entity touches no database.
     */
    public void dbSave() throws TresosDBException {
        if ((null != m_tresosDB) && (m_dbId >= 0L)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the row and, depending on refs, the associations of the two parent links. Most
     * failures are queued on the database as FAILED_UPDATE rather than thrown; invalid arguments
     * and wrong state raise TresosDBException.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so saves triggered by setters while loading are ignored.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has a row in one database cannot be saved into a different one.
        if ((null != tresosDB) && (null != m_tresosDB) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must carry at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Saving an already persistent entity with an explicit database does nothing unless only
        // associations are requested; row changes reach the database through the parameterless
        // dbSave that the setters call.
        if ((null != tresosDB) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument means the database the entity already belongs to; a non-null argument
        // attaches the entity to it before the checks below.
        if (null == tresosDB) {
            tresosDB    = m_tresosDB;
        } else {
            m_tresosDB  = tresosDB;
        }
        
        // The parent, if any, must live in the same TresosDB, otherwise the save is refused before
        // any transaction starts.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Remembers whether a caller's transaction is open: this method then neither commits nor
        // rolls back and leaves that to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // An associations-only save needs the row to exist already, since the association
            // saves refer to this entity's id.
            if  (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
    
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
    
            } else {
                // No id yet: insert a new row, take its generated id, and register the entity in
                // the cache.
                if (m_dbId < 0L) {        
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_insertSingleAttributes");
                    
                    try {
                        if (null == insertSingleAttributes) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                                                "ObdMonitorServiceNeeds_insertSingleAttributes",
                                                                accessor.createInsertRow(
                                                                        "CMN_ServiceNeeds",
                                                                        "ServiceNeeds_Type",
                                                                        new String[] { 
                                                                             "shortName",
                                                                             "category",
                                                                             "uuid",
                                                                             "testId",
                                                                             "unitAndScalingId",
                                                                             "onBoardMonitorId" 
                                                                        }));
                        }
    
                        // Parameter 1 is the discriminator and parameters 2 to 7 follow the
                        // attribute order shortName, category, uuid, testId, unitAndScalingId,
                        // onBoardMonitorId; an invalid attribute is written as VARCHAR NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(2, getShortName());
                        } else {
                            insertSingleAttributes.setNull  (2, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else {
                            insertSingleAttributes.setNull  (3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull  (4, Types.VARCHAR);
                        }
                        if (isTestIdValid()) {
                            // Long values are bound as their decimal string, for example 7L as
                            // "7", matching the Long.valueOf parse in dbLoad.
                            insertSingleAttributes.setString(5, getTestId().toString());
                        } else {
                            insertSingleAttributes.setNull  (5, Types.VARCHAR);
                        }
                        if (isUnitAndScalingIdValid()) {
                            insertSingleAttributes.setString(6, getUnitAndScalingId().toString());
                        } else {
                            insertSingleAttributes.setNull  (6, Types.VARCHAR);
                        }
                        if (isOnBoardMonitorIdValid()) {
                            insertSingleAttributes.setString(7, getOnBoardMonitorId().toString());
                        } else {
                            insertSingleAttributes.setNull  (7, Types.VARCHAR);
                        }
                        
                        // Any update count other than exactly one row counts as failure. The early
                        // return skips the commit, so the finally block rolls back a transaction
                        // this method opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        } else {
                            // The id must be read right after the insert so the cache entry and
                            // the association saves below use the new row.
                            m_dbId = accessor.queryId();
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
        
                    // Custom attributes and the cache entry are handled only on insert; the update
                    // branch writes the six columns alone.
                    dbSaveCustomAttributes();
        
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With DB_SAVE_BOTH, the associations are saved in the same transaction as the
                    // new row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);    
                    }
                    
                } else {
                    // Existing row: overwrite all six columns by id with the same encoding as the
                    // insert; associations are not touched on this path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_updateSingleAttributes");
                    
                    try {
                        if (null == updateSingleAttributes) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                                                "ObdMonitorServiceNeeds_updateSingleAttributes",
                                                                accessor.createUpdateRow(
                                                                        "CMN_ServiceNeeds",
                                                                        "ID",
                                                                        "ServiceNeeds_Type",
                                                                        new String[] { 
                                                                             "shortName",
                                                                             "category",
                                                                             "uuid",
                                                                             "testId",
                                                                             "unitAndScalingId",
                                                                             "onBoardMonitorId" 
                                                                        }));
                        }
    
                        // The discriminator is rewritten too, so the row keeps this class's type
                        // value.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);            
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(2, getShortName());
                        } else {
                            updateSingleAttributes.setNull  (2, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else {
                            updateSingleAttributes.setNull  (3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull  (4, Types.VARCHAR);
                        }
                        if (isTestIdValid()) {
                            updateSingleAttributes.setString(5, getTestId().toString());
                        } else {
                            updateSingleAttributes.setNull  (5, Types.VARCHAR);
                        }
                        if (isUnitAndScalingIdValid()) {
                            updateSingleAttributes.setString(6, getUnitAndScalingId().toString());
                        } else {
                            updateSingleAttributes.setNull  (6, Types.VARCHAR);
                        }
                        if (isOnBoardMonitorIdValid()) {
                            updateSingleAttributes.setString(7, getOnBoardMonitorId().toString());
                        } else {
                            updateSingleAttributes.setNull  (7, Types.VARCHAR);
                        }
    
                        // Parameter 8 is the row id used in the WHERE clause, after the seven
                        // column values.
                        updateSingleAttributes.setLong(8, m_dbId); 
                        
                        // An update that hits no row (for example one already deleted) is queued
                        // as an error naming the id, and the finally block rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
    
            // Commits only a transaction this method opened, so a caller's transaction stays under
            // the caller's control.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached after any early return or exception: a transaction this method began and did
            // not commit is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity's links, custom attributes and row, then detaches it. Does nothing for
     * an entity that is not persistent.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // The links are cleared before the row is removed, so nothing still points at the deleted
        // id.
        unsetAllInternalBehavior();
        unsetAllBswModuleDependency();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row and outside the transaction opened
        // below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_removeSingleAttributes");
                
                if (null == removeSingleAttributes) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                                        "ObdMonitorServiceNeeds_removeSingleAttributes",
                                        accessor.deleteRowById(
                                                "CMN_ServiceNeeds",
                                                "ID"));
                }
        
                removeSingleAttributes.setLong(1, m_dbId);
                
                // The affected row count is not checked; a failure here is queued, but the
                // transaction is still committed and the entity is still detached below.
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
        
        // Runs even if the delete failed, so the cache never hands this object out for its old id
        // again.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // Resetting the id to -1 makes later dbSave() calls on this object no-ops until it is
        // saved into a database again.
        m_tresosDB = null;
        m_dbId  = -1L;
    }
    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Each setter stores the value and then calls dbSave(), which writes the whole row when the
     * entity is persistent; passing null has the same effect as setTestIdInvalid.
     */
    public synchronized void setTestId(Long testId) throws TresosDBException {
        m_testId = testId;
        dbSave();
    }
    
    public synchronized Long getTestId() {
        return m_testId;
    }
    
    public synchronized boolean isTestIdValid() {
        // Validity is only non-null-ness; there is no range check, so 0L or a negative id counts
        // as valid.
        return m_testId != null ? true : false;
    }
    
    /**
     * Each of the three Long attributes reports itself as not optional, but nothing here stops it
     * from being set invalid or saved as NULL.
     */
    public synchronized boolean isTestIdOptional() {
        return false;
    }
    
    public synchronized void setTestIdInvalid() throws TresosDBException {
        m_testId = null;
        dbSave();
    }
    
    public synchronized void setUnitAndScalingId(Long unitAndScalingId) throws TresosDBException {
        m_unitAndScalingId = unitAndScalingId;
        dbSave();
    }
    
    public synchronized Long getUnitAndScalingId() {
        return m_unitAndScalingId;
    }
    
    public synchronized boolean isUnitAndScalingIdValid() {
        return m_unitAndScalingId != null ? true : false;
    }
    
    public synchronized boolean isUnitAndScalingIdOptional() {
        return false;
    }
    
    public synchronized void setUnitAndScalingIdInvalid() throws TresosDBException {
        m_unitAndScalingId = null;
        dbSave();
    }
    
    public synchronized void setOnBoardMonitorId(Long onBoardMonitorId) throws TresosDBException {
        m_onBoardMonitorId = onBoardMonitorId;
        dbSave();
    }
    
    public synchronized Long getOnBoardMonitorId() {
        return m_onBoardMonitorId;
    }
    
    public synchronized boolean isOnBoardMonitorIdValid() {
        return m_onBoardMonitorId != null ? true : false;
    }
    
    public synchronized boolean isOnBoardMonitorIdOptional() {
        return false;
    }
    
    public synchronized void setOnBoardMonitorIdInvalid() throws TresosDBException {
        m_onBoardMonitorId = null;
        dbSave();
    }
    
    /**
     * Lists the entity types that may contain this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class });
    }
    
    /**
     * The internal behavior link takes precedence: the BSW module dependency is returned only when
     * no internal behavior is set, and null when neither is.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getInternalBehavior();
        if (null != parent) {
            return parent;
        }
        
        parent = (IClassEntity) getBswModuleDependency();
        if (null != parent) {
            return parent;
        }
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Creates a blank instance with a fresh random UUID and no short name, attached to no
     * database.
     */
    public IClassEntity newInstance() {
        return new ObdMonitorServiceNeeds();
    }


    /**
     * Returns null for every entity passed in.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }



    /**
     * This entity has no child roles: the child lists are always empty, and each child operation
     * below throws CODE_INVALID_TYPE for any name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    // Children

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * The switch has only a default branch, so every name, including a valid-looking one, is
     * rejected.
     */
    @SuppressWarnings("unchecked")
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
   }

    @SuppressWarnings("unchecked")
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    // References
    
    public List<String> modelGetReferenceNames() {
        // No association references exist: the name list and the reference list are empty, and any
        // per-name query throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
           default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @SuppressWarnings("unchecked")
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @SuppressWarnings("unchecked")
    public void modelAddReference(String name, IClassEntity ref){
        switch (name) {
           default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @SuppressWarnings("unchecked")
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
           default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // Attributes
    
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Throws for every name, as this entity has no associations.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
           default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built once per class and shared; the order matches the column and parameter order used in
     * dbLoad and dbSave, so a new attribute must be added at the same position in all four lists.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                        new String[] {
                                "shortName",
                                "category",
                                "uuid",
                                "testId",
                                "unitAndScalingId",
                                "onBoardMonitorId"
                        }
            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }
    
    /**
     * Returns a list with the value when the attribute is valid and an empty list when it is
     * invalid, so an empty result means "unset", not "unknown"; only an unknown name throws.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
            switch (name) {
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
                case "testId":
                    if (isTestIdValid()) {
                        results.add(getTestId());
                    }    
                    break;
                case "unitAndScalingId":
                    if (isUnitAndScalingIdValid()) {
                        results.add(getUnitAndScalingId());
                    }    
                    break;
                case "onBoardMonitorId":
                    if (isOnBoardMonitorIdValid()) {
                        results.add(getOnBoardMonitorId());
                    }    
                    break;
                default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }
    
    /**
     * Only valid attributes are added, so positions are not fixed: with category invalid, index 1
     * holds the uuid instead of the category.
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
        if (isTestIdValid()) {
            results.add(getTestId());
        }
        if (isUnitAndScalingIdValid()) {
            results.add(getUnitAndScalingId());
        }
        if (isOnBoardMonitorIdValid()) {
            results.add(getOnBoardMonitorId());
        }

        return results;
    }

    /**
     * Casts the value to the attribute type, so a wrong type such as an Integer for "testId" fails
     * with ClassCastException before anything is stored; a null value behaves like removing the
     * attribute.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName"  : setShortName((String)value);          break;
            case "category"  : setCategory((String)value);          break;
            case "uuid"  : setUuid((String)value);          break;
            case "testId"  : setTestId((Long)value);          break;
            case "unitAndScalingId"  : setUnitAndScalingId((Long)value);          break;
            case "onBoardMonitorId"  : setOnBoardMonitorId((Long)value);          break;
            default                    : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }        
    }
    
    /**
     * The value argument is ignored; the named attribute is set invalid and saved whatever value
     * is passed.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "shortName"  : setShortNameInvalid();          break;
            case "category"  : setCategoryInvalid();          break;
            case "uuid"  : setUuidInvalid();          break;
            case "testId"  : setTestIdInvalid();          break;
            case "unitAndScalingId"  : setUnitAndScalingIdInvalid();          break;
            case "onBoardMonitorId"  : setOnBoardMonitorIdInvalid();          break;
            default                    : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    /**
     * Every known attribute holds at most one value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "shortName"  : return true;
            case "category"  : return true;
            case "uuid"  : return true;
            case "testId"  : return true;
            case "unitAndScalingId"  : return true;
            case "onBoardMonitorId"  : return true;
            default                    : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * These types match the casts in modelAddAttribute: the three names end in Id map to Long, and
     * the rest to String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName"  : return String.class;
            case "category"  : return String.class;
            case "uuid"  : return String.class;
            case "testId"  : return Long.class;
            case "unitAndScalingId"  : return Long.class;
            case "onBoardMonitorId"  : return Long.class;
            default                    : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * No checks are performed; a non-null status only receives a VERIFICATION_NOT_SUPPORTED entry
     * naming this class, and a null status makes the call a no-op.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (null != status) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ObdMonitorServiceNeeds.class.getName()));
        }
    }

    // Custom Attributes
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the literal entity name
        // "ObdMonitorServiceNeeds", so renaming the class does not change this key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ObdMonitorServiceNeeds");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdMonitorServiceNeeds", attributeName);
    }
}
