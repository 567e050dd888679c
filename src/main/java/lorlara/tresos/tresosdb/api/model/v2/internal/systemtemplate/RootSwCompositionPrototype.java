/*
 * Keeps a root software composition prototype entity in step with database rows. Its category,
 * uuid and shortName live in columns of SYS2_RootSwCompositionPrototype, the software composition
 * and flat map are foreign-key columns of that same table, and calibration parameter value sets
 * are rows of a separate link table. The static dbClassLoad methods turn query results into
 * instances through the shared PersistentEntityCache, so a cached ID always yields the object
 * already cached for it. Relations load lazily and for the whole class: the first access runs one
 * join for every owner, hands each link to its cached owner and marks that relation loaded in the
 * cache. The m_dbIsSet fields record which links already exist in the database, and the system
 * link is kept two-sided with the System class, where clearing it deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Database state (m_tresosDB, m_dbId, m_dbLoop) comes from the base class; a negative m_dbId marks
 * an entity that has no row yet, and the checks in dbLoad, dbSave and dbDelete rely on that. Each
 * relation keeps an in-memory value plus a record of what is already written, and all database
 * work synchronizes on the DatabaseAccessor of the owning database.
 */
public class RootSwCompositionPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IRootSwCompositionPrototype, IConstants, IModelElementNames {
    
    /**
     * Used by newInstance for generic creation; the entity gets a fresh random UUID but its short
     * name is left unset.
     */
    protected RootSwCompositionPrototype() {
        super();
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Constructor
     * @param shortName Short name of the entity
     */
    public RootSwCompositionPrototype(String shortName) {
        // Assert.assertNotEmpty checks shortName before any state is set, and the random UUID
        // gives each new entity its own identity before it is ever saved.
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, whereas dbGetType reports the implementation class that
     * keys the entity cache.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IRootSwCompositionPrototype.class;
    }
    
    /**
     * Used with PersistentEntityCache.getEntity, isLoaded and setLoaded throughout this class, so
     * cached instances and the per-relation loaded flags are all filed under this one class.
     */
    @Override
    public Class<?> dbGetType() {
        return RootSwCompositionPrototype.class;
    }
    
    @Deprecated
    public RootSwCompositionPrototype(TresosDB tresosDB, long id) {
        super();
        // m_tresosDB and m_dbId are assigned before dbLoad() because dbLoad throws when the ID is
        // negative or the database is null; dbLoad() then runs its own single-row select for this
        // ID.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor - Create a class instance using an ResultSet and a list of attributes
     * @param tresosDB TresosDB where to create the entity
     * @param id Id of the entity
     * @param attributes List of attributes to use
     * @param result Current result set entry
     * @throws TresosDBException
     */
    @Deprecated
    public RootSwCompositionPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Fills the attributes from the current row of result instead of querying again;
        // attributes gives the column order after the ID column, as dbLoad expects.
        dbLoad(result, attributes);
    }

    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, which matters because
        // nonRecursiveSetSystem passes the system's database on every set; only a real change
        // reaches the base class.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Get all instances of class RootSwCompositionPrototype stored in the database.
     * @param tresosDB Database
     * @param recurse If true, the references will be loaded recursivly
     * @return Collection of classes
     */
    public static LinkedHashSet<IRootSwCompositionPrototype> dbClassLoadRootSwCompositionPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a string key: getPreparedStatement
        // gives null the first time, and the statement is then built and registered under that key
        // so later calls reuse it.
        PreparedStatement statement = accessor.getPreparedStatement("RootSwCompositionPrototype_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("RootSwCompositionPrototype_selectIds", 
                    accessor.createSelectIds("SYS2_RootSwCompositionPrototype", "ID", null, null));
        }
        // Passes null attributes, so each uncached ID becomes an instance through the constructor
        // that runs its own select.
        return dbClassLoadRootSwCompositionPrototype(tresosDB, statement, null, recurse);
    }
    
    /**
     * Get an instance of class RootSwCompositionPrototype stored in the database by its id
     * @param tresosDB Database
     * @param id ID of the entity to load
     * @param recurse If true, the references will be loaded recursivly
     * @return Class instance or null
     */
    public static IRootSwCompositionPrototype dbClassLoadRootSwCompositionPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this builds and registers the by-ID statement on every call
        // rather than first looking it up under its key.
        PreparedStatement statement = accessor.createPreparedStatement("RootSwCompositionPrototype_selectClassById", 
                accessor.createSelectRowById("SYS2_RootSwCompositionPrototype", "ID", null, null));
        try {
            // Binds the single ID parameter; a failure here queues the error on the database and
            // returns null instead of throwing.
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRootSwCompositionPrototype> loadedClasses = dbClassLoadRootSwCompositionPrototype(tresosDB, statement, null, recurse);        
        // At most one row matches an ID; an empty set, from no row or from a failed query, yields
        // null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
        
    }
    
    /**
     * Get all instances of class RootSwCompositionPrototype from database with specified set of attributes
     * @param tresosDB
     * @param statement Statement for the select call
     * @param attributes List of attributes
     * @param recurse If true, the references will be loaded recursivly
     * @return Created classes.
     */
    public static LinkedHashSet<IRootSwCompositionPrototype> dbClassLoadRootSwCompositionPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // No referring IDs are collected, so the last result column is not read.
        return dbClassLoadRootSwCompositionPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Get all instances of class RootSwCompositionPrototype from database with specified set of attributes
     * @param tresosDB
     * @param statement Statement for the select call
     * @param attributes List of attributes
     * @param recurse If true, the references will be loaded recursivly
     * @param referingIds Parent objects
     * @return Created classes.
     */
    public static LinkedHashSet<IRootSwCompositionPrototype> dbClassLoadRootSwCompositionPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRootSwCompositionPrototype>> referingIds) {
        
        // An ordered set keeps result order, and the cache hands back the same object if an ID
        // appears twice, so such a repeat is stored once.
        LinkedHashSet<IRootSwCompositionPrototype> classes = new LinkedHashSet<IRootSwCompositionPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor serves as the lock for the query and the row walk, so code that
            // synchronizes on the same accessor cannot interleave with them.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A query failure is queued on the database, not thrown, and the caller gets
                    // the empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                
                // When referring IDs are wanted, the statement must put the referring row's ID in
                // its last column, so the column count is that column's index: a row of ID, three
                // attributes and the referrer has 5 columns and getLong(5) reads the referrer.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : - 1;
                while (result.next()) {
                    IRootSwCompositionPrototype o = dbClassLoadCreateClassRootSwCompositionPrototype(tresosDB, result, attributes);
                    // A row whose ID could not be read gives null and is skipped; its error is
                    // already queued.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair ties the loaded object to the owner row that referred to it,
                        // so the caller can attach o to that owner.
                        referingIds.add(new Pair<Long,IRootSwCompositionPrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded after the locked block is left; each relation load
            // inside dbLoadReferenced takes the accessor lock on its own.
            if (recurse) {
                for (IRootSwCompositionPrototype o: classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Get all instances of class RootSwCompositionPrototype from database with specified set of attributes
     * @param tresosDB
     * @param statement Statement for the select call
     * @param attributes List of attributes
     * @param recurse If true, the references will be loaded recursivly
     * @return Created classes.
     */
    public static LinkedHashMap<String,IRootSwCompositionPrototype> dbClassLoadIdentifiableRootSwCompositionPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableRootSwCompositionPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Get all instances of class RootSwCompositionPrototype from database with specified set of attributes
     * @param tresosDB
     * @param statement Statement for the select call
     * @param attributes List of attributes
     * @param recurse If true, the references will be loaded recursivly
     * @param referingIds Parent objects
     * @return Created classes.
     */
    public static LinkedHashMap<String,IRootSwCompositionPrototype> dbClassLoadIdentifiableRootSwCompositionPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRootSwCompositionPrototype>> referingIds) {
        
        // Same walk as the set-returning loader, but the result is keyed by short name.
        LinkedHashMap<String,IRootSwCompositionPrototype> classes = new LinkedHashMap<String,IRootSwCompositionPrototype>();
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
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : - 1;
                while (result.next()) {
                    IRootSwCompositionPrototype o = dbClassLoadCreateClassRootSwCompositionPrototype(tresosDB, result, attributes);
                    if (o == null) continue;
                    // Two rows with the same short name leave only the later object in the map,
                    // although both are created, cached and added to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IRootSwCompositionPrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IRootSwCompositionPrototype o: classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    
    private static IRootSwCompositionPrototype dbClassLoadCreateClassRootSwCompositionPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is read as the entity ID, so every statement passed to these loaders must
            // select ID first.
            long id = result.getLong(1);                         // ID
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one object per ID; a cached object is returned as is, without
            // rereading the attributes of this row.
            IRootSwCompositionPrototype o = (IRootSwCompositionPrototype) accessor.getPersistentEntityCache().getEntity(RootSwCompositionPrototype.class, id);
            if (o == null) {
                // Without an attribute list the new instance runs its own select; with one, it
                // reads the current row of result.
                if (attributes == null) o = new RootSwCompositionPrototype(tresosDB, id);
                else o = new RootSwCompositionPrototype(tresosDB, id, result, attributes);
                // Registered so later ID lookups and relation loads find this same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing both as null makes dbLoad run its own single-row select of all three attributes.
        return dbLoad(null, null);
    }
    
    /**
     * Load data from database
     * @param result Current entry of the select statement or null, if a new single select must be done.
     * @param attributes List of attributes to use or null, to select all
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Both preconditions are thrown as exceptions, unlike query failures below, which are
        // queued and reported as false.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller's row is used only when both result and attributes are given; if either is
            // missing, a fresh select of category, uuid and shortName for m_dbId replaces it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("RootSwCompositionPrototype_selectClassSingleAttributes");
                String[] attrs = new String[]{"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("RootSwCompositionPrototype_selectClassSingleAttributes", 
                                accessor.createSelectRowById("SYS2_RootSwCompositionPrototype", "ID", null, attrs));
                    }
                    // attrs is the column order of the statement, so indexOf below maps each name
                    // to its column.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No result or no row for m_dbId means the row is gone; false is returned and
                    // no attribute is changed.
                    if (result == null) return false;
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
                // While m_dbLoop is true, dbSave returns at once, so any save reached through the
                // setters below does not write the values just read back to the row; the finally
                // clears it even when reading fails.
                m_dbLoop = true;

                // Column 1 is ID, so attribute i of the list sits at JDBC column i + 2: with the
                // list category, uuid, shortName, indexOf gives 0, 1 and 2, so category is read
                // from column 2, uuid from 3 and shortName from 4.
                int idx = attributes.indexOf("category")+2;
                // A column whose reported SQL type is NULL counts as absent, and the attribute is
                // marked invalid instead of set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else setCategoryInvalid();
                
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else setUuidInvalid();
                
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else setShortNameInvalid();
                
                // Only a result set opened here is closed; a caller's result set stays open for
                // the caller's own row loop.
                if (ownQuery) result.close();

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Drops the custom attributes held in memory by the base class once the row has been
            // reloaded.
            m_customAttributes = null;
            
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation load is class-wide and guarded by its own loaded flag in the cache, so
        // once a flag is set, later calls for any instance skip that query; recurse is false, so
        // targets are not loaded further.
        dbLoadCalibrationParameterValueSet(false);
        dbLoadSoftwareComposition(false);
        dbLoadSystem(false);
        dbLoadFlatMap(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // A no-op for an entity that was never saved; passing null keeps the current database, so
        // a stored entity is written to the database it already belongs to.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Save data to the database.
     * If the entity is not persistent in any TresosDB yet, it will be
     * saved to the database given as parameter.
     * If the entity is already persistent, and the parameter is the current TresosDB,
     * the entity will be updated.
     * If the entry in the database pointed to by this entity is deleted, the call
     * of this method will re-create it.
     * @param tresosDB TresosDB containing the entity
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH makes a first save write the row and then the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
        
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        
        // Re-entry guard: dbLoad sets m_dbLoop while it applies loaded values.
        if (m_dbLoop) return;

        // An entity with an ID belongs to one database; saving it to a different one is refused.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Once the entity has an ID, a call with a non-null database returns without writing
        // unless refs is exactly DB_SAVE_ASSOCIATIONS; writes to a stored row therefore come
        // through the calls that pass null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A given database is adopted; with null, the current one is used, so that case needs
        // m_tresosDB already set.
        if (tresosDB != null) m_tresosDB = tresosDB;
        else tresosDB = m_tresosDB;

        // the parent must live in the same database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent comes from modelGetParent, which is the system; an entity without a system
        // passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // begin transaction
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, and only then does this method commit
        // it; the finally rolls back a transaction it opened that is still open, which is what
        // happens on each early return after an error. Inside a caller's transaction, commit and
        // rollback are left to the caller.
        boolean hasTransaction = accessor.hasTransaction(); 
        try {
            if (!hasTransaction) accessor.beginTransaction();
            // Associations-only mode writes the link rows and foreign-key columns of the four
            // relations and needs an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveCalibrationParameterValueSet(DB_SAVE_ASSOCIATIONS);
                dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                dbSaveFlatMap(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert path for an entity without a row.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RootSwCompositionPrototype_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("RootSwCompositionPrototype_insertSingleAttributes", 
                                accessor.createInsertRow("SYS2_RootSwCompositionPrototype", null, new String[] {
                                    "category", 
                                    "uuid", 
                                    "shortName"
                        }));
                    }
                    
                    // Parameters 1 to 3 follow the column order category, uuid, shortName given
                    // above; an invalid attribute is stored as SQL NULL of type VARCHAR.
                    if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
                    else insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid()) insertSingleAttributes.setString(2, getUuid());
                    else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
                    else insertSingleAttributes.setNull(3, Types.VARCHAR);
                    
                    // Exactly one row must be inserted; otherwise the error is queued, the method
                    // returns and the finally rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // queryId supplies the new row's ID, and it is set before the association
                    // writes below because their link rows and column updates need this ID.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only once the ID exists, and the entity is then
                // cached so ID lookups return this object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                                
                // When refs includes the associations bit, links already held in memory are
                // written now that the row exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveCalibrationParameterValueSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlatMap(DB_SAVE_ASSOCIATIONS);
                }
            } else {
            
                // Update path for an entity that already has a row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RootSwCompositionPrototype_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("RootSwCompositionPrototype_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {
                                    "category", 
                                    "uuid", 
                                    "shortName"
                        }));
                    }
                    
                    if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
                    else updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid()) updateSingleAttributes.setString(2, getUuid());
                    else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
                    else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    
                    // The row ID binds the WHERE parameter that follows the three attribute
                    // parameters, index 3 + 1 = 4.
                    updateSingleAttributes.setLong(3+1, m_dbId);
                    // Exactly one row must change; otherwise no row had this ID, the error is
                    // queued and the method returns.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_RootSwCompositionPrototype"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this method opened itself.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

    }

    @Override
    public void dbDelete() throws TresosDBException {

        // Nothing to do for an entity without a row.
        if (!dbIsPersistent()) return;
        // Relations are cleared first, while the ID is still known, so their link rows and
        // foreign-key columns are removed before the row itself.
        unsetAllCalibrationParameterValueSet();
        unsetAllSoftwareComposition();
        unsetAllFlatMap();
        // If a system is set, this clears it through nonRecursiveSetSystem(null), whose
        // dbUnsetSystem calls dbDelete again; that inner call finds no system, deletes the row and
        // resets the ID.
        unsetAllSystem();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are deleted before the row they belong to.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction(); 
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RootSwCompositionPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RootSwCompositionPrototype_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_RootSwCompositionPrototype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that is already gone is not reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // The entity leaves the cache and drops its database and ID, so a later save with a
        // database inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the one factory singleton.
        return TresosDBFactory.getInstance();
    }

    //
    // Relation: calibrationParameterValueSets
    //

    private LinkedHashSet<ICalibrationParameterValueSet> m_calibrationParameterValueSets = null;

    /**
     * Replaces the whole set. Current members are copied into a list first, because
     * getCalibrationParameterValueSets returns an unmodifiable view of the live set and removing
     * while iterating that view would fail; a null argument only clears the set.
     */
    protected void setCalibrationParameterValueSets_(Set<ICalibrationParameterValueSet> calibrationParameterValueSets) {
        Set<? extends ICalibrationParameterValueSet> entities = getCalibrationParameterValueSets();
        if (entities != null) {
            for (ICalibrationParameterValueSet entity : new ArrayList<ICalibrationParameterValueSet>(entities)) {
                removeCalibrationParameterValueSet(entity); 
            }
        }
        if (calibrationParameterValueSets != null) {
            for (ICalibrationParameterValueSet entity : calibrationParameterValueSets) {
                addCalibrationParameterValueSet(entity); 
            }
        }
    }

    /**
     * Unlike the public getter, this returns the live set itself through an unchecked cast;
     * changes made on it bypass the link-row writes that add and remove perform.
     */
    protected LinkedHashSet<CalibrationParameterValueSet> getCalibrationParameterValueSets_() {
        dbLoadCalibrationParameterValueSet(false);
        checkCalibrationParameterValueSet();
        @SuppressWarnings("unchecked")
        LinkedHashSet<CalibrationParameterValueSet> o = (LinkedHashSet<CalibrationParameterValueSet>) (LinkedHashSet<?>) m_calibrationParameterValueSets;
        return o;
    }

    @Override
    public void addCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        // Assert.assertNotNull rejects a null member before anything is loaded.
        Assert.assertNotNull("calibrationParameterValueSet", calibrationParameterValueSet);
        dbLoadCalibrationParameterValueSet(false);
        // Adding a member that is already present changes nothing and writes nothing.
        if (m_calibrationParameterValueSets.contains(calibrationParameterValueSet)) return;
        checkAddCalibrationParameterValueSet(calibrationParameterValueSet);
        // The member joins the in-memory set before its link row is written; nothing is written
        // while this entity has no row.
        m_calibrationParameterValueSets.add(calibrationParameterValueSet);
        dbSetCalibrationParameterValueSet(calibrationParameterValueSet);
    }

    private void checkAddCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        // When both entities belong to a database it must be the same one; a side without a
        // database passes.
        if (dbGetTresosDB() != null && calibrationParameterValueSet.dbGetTresosDB() != null && dbGetTresosDB() != calibrationParameterValueSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValueSet", calibrationParameterValueSet);
        dbLoadCalibrationParameterValueSet(false);
        // Removing a member that is not present does nothing.
        if (!m_calibrationParameterValueSets.contains(calibrationParameterValueSet)) return;
        m_calibrationParameterValueSets.remove(calibrationParameterValueSet);
        dbUnsetCalibrationParameterValueSet(calibrationParameterValueSet);
    }
    
    protected void unsetAllCalibrationParameterValueSet() throws TresosDBException {
        // The field is taken and nulled before every link row of this ID is deleted, so the next
        // getter starts from an empty set; the old members are then dropped from the record of
        // written links.
        Set<? extends ICalibrationParameterValueSet> calibrationParameterValueSets = m_calibrationParameterValueSets;
        m_calibrationParameterValueSets = null;

        dbUnsetCalibrationParameterValueSet(calibrationParameterValueSets);
    }

    @Override
    public Set<? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets() throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);
        checkCalibrationParameterValueSet();
        // A read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_calibrationParameterValueSets);
    }

    private void checkCalibrationParameterValueSet() throws TresosDBException {
        // Runs only for a persistent owner: members whose own row is gone are dropped from memory,
        // then a single statement clears this owner's dangling link rows.
        if (dbIsPersistent()) {
            Set<ICalibrationParameterValueSet> dangling = null;
            for (ICalibrationParameterValueSet calibrationParameterValueSet: m_calibrationParameterValueSets) {
                if (!calibrationParameterValueSet.dbIsPersistent()) {
                    if (dangling == null) dangling = new HashSet<ICalibrationParameterValueSet>();
                    dangling.add(calibrationParameterValueSet);
                }
            }
            if (dangling != null) {
                m_calibrationParameterValueSets.removeAll(dangling);
                dbUnsetCalibrationParameterValueSets_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isCalibrationParameterValueSetOptional() {
        // Any number of calibration parameter value sets is allowed, including none.
        return true;
    }

    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        dbSetCalibrationParameterValueSet(calibrationParameterValueSet, DB_SAVE_BOTH);
    }

    /**
     * Members whose link row is known to exist; it prevents duplicate inserts and lets deletes run
     * only for rows that exist, and the relation load fills it alongside the set.
     */
    private HashSet<ICalibrationParameterValueSet> m_dbIsSetCalibrationParameterValueSets = new HashSet<ICalibrationParameterValueSet>(4);
    
    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, int ref) throws TresosDBException {
        // Before this entity has an ID nothing is written; dbSaveCalibrationParameterValueSet
        // writes the links once the row exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent owner cannot link to a target without a row, because the link row
                // needs the target's ID.
                if (!calibrationParameterValueSet.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RootSwCompositionPrototype", "calibrationParameterValueSet", getNearestIdentifiableAsPath(), "ICalibrationParameterValueSet"));
                }
                // Each link row is inserted once; a member already recorded is skipped.
                if (!m_dbIsSetCalibrationParameterValueSets.contains(calibrationParameterValueSet)) {
                    long otherId = calibrationParameterValueSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbSetCalibrationParameterValueSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbSetCalibrationParameterValueSet",
                                    accessor.createInsertRow("REF2_RootSwCompositionPrototype_calibrationParameterValueSet", null, new String[] {
                                            "ID",
                                            "RootSwCompositionPrototype_CalibrationParameterValueSet_ID"
                            }));
                        }
                        // Parameter 1 is this owner's ID, parameter 2 the target's ID, in the
                        // column order given above.
                        query.setLong(1, m_dbId);
                        query.setLong(1+1, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert went through; on an error it is queued
                        // instead, and the next save of the associations tries the insert again.
                        m_dbIsSetCalibrationParameterValueSets.add(calibrationParameterValueSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) {
        // The link row is deleted only when both sides are stored and the row is recorded as
        // written; the record entry is removed in every case.
        if (dbIsPersistent() && calibrationParameterValueSet.dbIsPersistent() && m_dbIsSetCalibrationParameterValueSets.contains(calibrationParameterValueSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbUnSetCalibrationParameterValueSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbUnSetCalibrationParameterValueSet",
                                accessor.deleteRowById2("REF2_RootSwCompositionPrototype_calibrationParameterValueSet", "ID", "RootSwCompositionPrototype_CalibrationParameterValueSet_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(1+1, calibrationParameterValueSet.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCalibrationParameterValueSets.remove(calibrationParameterValueSet); 
    }
    
    private void dbUnsetCalibrationParameterValueSets_Dangling(Set<ICalibrationParameterValueSet> dangling) {
        if (dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbUnSetCalibrationParameterValueSets_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbUnSetCalibrationParameterValueSets_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_RootSwCompositionPrototype_calibrationParameterValueSet",
                                        "ID",
                                        "RootSwCompositionPrototype_CalibrationParameterValueSet_ID",
                                        "SWC2_CalibrationParameterValueSet",
                                        "ID"));
                    }
                    // The statement built from the link table and the target table is bound only
                    // to this owner's ID; afterwards the dangling members are dropped from the
                    // record of written links.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCalibrationParameterValueSets.removeAll(dangling);
    }

    private void dbUnsetCalibrationParameterValueSet(Set<? extends ICalibrationParameterValueSet> calibrationParameterValueSets) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbUnSetAllCalibrationParameterValueSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbUnSetAllCalibrationParameterValueSet",
                                accessor.deleteRowById("REF2_RootSwCompositionPrototype_calibrationParameterValueSet", "ID"));
                    }
                    // Deletes every link row with this owner's ID in one statement, then removes
                    // the given members from the record; a null set leaves the record untouched.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (calibrationParameterValueSets != null) {
            for (ICalibrationParameterValueSet calibrationParameterValueSet: calibrationParameterValueSets) {
                m_dbIsSetCalibrationParameterValueSets.remove(calibrationParameterValueSet); 
            }
        }
    }

    /**
     * Class-wide lazy load of this relation, using loaded-flag index 0 in the cache.
     */
    protected void dbLoadCalibrationParameterValueSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Once loaded, a plain call only makes sure this instance has a set, even an empty
                // one, because owners without links received nothing during the load; a recursive
                // call drops this instance's set and reloads.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_calibrationParameterValueSets == null) m_calibrationParameterValueSets = new LinkedHashSet<ICalibrationParameterValueSet>();
                        return;
                    }
                    m_calibrationParameterValueSets = null;
                }
                // Attributes selected for the targets; the target loader reads ID first and the
                // owner's ID from the last column.
                List <String> dbLoadAttributesCalibrationParameterValueSet = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbLoadCalibrationParameterValueSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbLoadCalibrationParameterValueSet",
                                accessor.createSelectIdsFromJoin("SWC2_CalibrationParameterValueSet", "ID", null, "REF2_RootSwCompositionPrototype_calibrationParameterValueSet", "ID", "RootSwCompositionPrototype_CalibrationParameterValueSet_ID", dbLoadAttributesCalibrationParameterValueSet.toArray(new String[dbLoadAttributesCalibrationParameterValueSet.size()])));
                    }
                    List<Pair<Long, ICalibrationParameterValueSet>> referencedIds = new ArrayList<Pair<Long, ICalibrationParameterValueSet>>();
                    // Loads every linked value set of every owner in one query and collects (owner
                    // ID, target) pairs in referencedIds.
                    CalibrationParameterValueSet.dbClassLoadCalibrationParameterValueSet(m_tresosDB, query, dbLoadAttributesCalibrationParameterValueSet, recurse, referencedIds);
                    boolean isDbClassLoadRootSwCompositionPrototype = false;
                    for (Pair<Long, ICalibrationParameterValueSet> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        // An owner missing from the cache triggers one load of all instances of
                        // this class, at most once per call; an owner still missing after that has
                        // its links skipped.
                        IRootSwCompositionPrototype other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadRootSwCompositionPrototype) {
                                dbClassLoadRootSwCompositionPrototype(m_tresosDB, false);
                                isDbClassLoadRootSwCompositionPrototype = true;
                                other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other != null) {
                            // The target goes into the owner's set and into its record of written
                            // links, since the link row already exists.
                            if (((RootSwCompositionPrototype) other).m_calibrationParameterValueSets == null) ((RootSwCompositionPrototype) other).m_calibrationParameterValueSets = new LinkedHashSet<ICalibrationParameterValueSet>();
                            ((RootSwCompositionPrototype) other).m_calibrationParameterValueSets.add(referencedId.getLast());
                            ((RootSwCompositionPrototype) other).m_dbIsSetCalibrationParameterValueSets.add(referencedId.getLast());
                        }
                    }
                    // Marks the relation loaded for the whole class, so later plain calls skip the
                    // query.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            
            }
        }
        // Ensures a non-null set for an entity without a row or after a failed load.
        if (m_calibrationParameterValueSets == null) m_calibrationParameterValueSets = new LinkedHashSet<ICalibrationParameterValueSet>();
    }

    protected void dbSaveCalibrationParameterValueSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes a link row for each in-memory member not yet recorded; a null set is replaced
            // by an empty one.
            if (m_calibrationParameterValueSets != null) {
                for (ICalibrationParameterValueSet o: m_calibrationParameterValueSets) {
                    dbSetCalibrationParameterValueSet(o, ref);
                }
            } else m_calibrationParameterValueSets = new LinkedHashSet<ICalibrationParameterValueSet>();
        }
    }

    //
    // Relation: softwareCompositions
    //

    protected void setSoftwareComposition_(ICompositionSwComponentType softwareComposition) {
        // Delegates to the public setter, so the same checks and column writes apply.
        setSoftwareComposition(softwareComposition);
    }

    protected CompositionSwComponentType getSoftwareComposition_() {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        // The cast to the implementation class assumes targets set here are
        // CompositionSwComponentType instances.
        return (CompositionSwComponentType) m_softwareComposition;
    }

    /**
     * Single target, kept in the foreign-key column
     * RootSwCompositionPrototype_SoftwareComposition_ID of this entity's row.
     */
    private ICompositionSwComponentType m_softwareComposition = null;
    
    @Override
    public void setSoftwareComposition(ICompositionSwComponentType softwareComposition) throws TresosDBException {
        // Loading first makes the comparison and the unset act on the stored value; setting the
        // same object again changes nothing.
        dbLoadSoftwareComposition(false);
        if (m_softwareComposition == softwareComposition) return;
        checkSetSoftwareComposition(softwareComposition);
        // The old column value is cleared before the new one is written; clearing resets
        // m_dbIsSetSoftwareComposition, which lets the write of the new target go through.
        if (m_softwareComposition != null) {
            dbUnsetSoftwareComposition(m_softwareComposition);
        }
        m_softwareComposition = softwareComposition;
        if (m_softwareComposition != null) {
            dbSetSoftwareComposition(m_softwareComposition);
        }
    }

    private void checkSetSoftwareComposition(ICompositionSwComponentType softwareComposition) throws TresosDBException {
        if (softwareComposition == null) return;
        if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && 
            dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // A persistent owner may not point to a target without a row; both checks run before any
        // state changes.
        if (dbIsPersistent() && !softwareComposition.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RootSwCompositionPrototype", "softwareComposition", getNearestIdentifiableAsPath(), "ICompositionSwComponentType"));
        }
    }
    
    protected void unsetAllSoftwareComposition() throws TresosDBException {
        // Clearing goes through the setter, so the foreign-key column is set to NULL as well.
        setSoftwareComposition(null);
    }

    @Override
    public ICompositionSwComponentType getSoftwareComposition() throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition;
    }

    @Override
    public ICompositionSwComponentType getValidSoftwareComposition() throws TresosDBException {
        // Throws instead of returning null when no composition is set.
        if (!isSoftwareCompositionValid()) throw newInvalidQueryException("SoftwareComposition");
        return getSoftwareComposition();
    }

    @Override
    public boolean isSoftwareCompositionValid() throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition != null;
    }

    @Override
    public boolean isSoftwareCompositionOptional() {
        return false;
    }

    private void checkSoftwareComposition() throws TresosDBException {
        // A target whose row is gone is dropped through the setter, which also clears the
        // foreign-key column.
        if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
            setSoftwareComposition(null);
        }
    }
    
    private void dbSetSoftwareComposition(ICompositionSwComponentType softwareComposition) throws TresosDBException {
        dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
    }

    /**
     * True when the foreign-key column is known to hold the current target; the load sets it and
     * dbUnsetSoftwareComposition clears it.
     */
    private boolean m_dbIsSetSoftwareComposition = false;
    
    private void dbSetSoftwareComposition(ICompositionSwComponentType softwareComposition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!softwareComposition.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RootSwCompositionPrototype", "softwareComposition", getNearestIdentifiableAsPath(), "ICompositionSwComponentType"));
                }
                // The column is written once per target; switching targets passes through
                // dbUnsetSoftwareComposition first, which resets the flag.
                if (!m_dbIsSetSoftwareComposition) {
                    long otherId = softwareComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbSetSoftwareComposition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbSetSoftwareComposition",
                                    accessor.createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {
                                            "RootSwCompositionPrototype_SoftwareComposition_ID"
                            }));
                        }
                        // Parameter 1 is the target ID for the column, parameter 2 this row's ID
                        // in the WHERE part.
                        query.setLong(1, otherId);
                        query.setLong(1+1, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSoftwareComposition = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetSoftwareComposition(ICompositionSwComponentType softwareComposition) {
        if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the set statement under the same key and binds SQL NULL, so setting and
                // clearing share one update.
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbSetSoftwareComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbSetSoftwareComposition",
                                accessor.createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {
                                        "RootSwCompositionPrototype_SoftwareComposition_ID"
                        }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(1+1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset even when nothing was written, such as for an entity without a row.
        m_dbIsSetSoftwareComposition = false;
    }
    
    protected void dbLoadSoftwareComposition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Class-wide load using loaded-flag index 1; a recursive call reloads even when
                // the flag is set.
                if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
                List <String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbLoadSoftwareComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbLoadSoftwareComposition",
                                accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", "SYS2_RootSwCompositionPrototype", "ID", "RootSwCompositionPrototype_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
                    }
                    List<Pair<Long, ICompositionSwComponentType>> referencedIds = new ArrayList<Pair<Long, ICompositionSwComponentType>>();
                    CompositionSwComponentType.dbClassLoadCompositionSwComponentType(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
                    // This instance's reference is cleared before the pairs are handed out, so if
                    // no pair names this owner it ends with null.
                    m_softwareComposition = null;
                    boolean isDbClassLoadRootSwCompositionPrototype = false;
                    for (Pair<Long, ICompositionSwComponentType> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        IRootSwCompositionPrototype other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadRootSwCompositionPrototype) {
                                dbClassLoadRootSwCompositionPrototype(m_tresosDB, false);
                                isDbClassLoadRootSwCompositionPrototype = true;
                                other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // instanceof also filters out an owner that could not be found, which is
                        // null.
                        if (other instanceof RootSwCompositionPrototype) {
                            ((RootSwCompositionPrototype) other).m_softwareComposition = referencedId.getLast();
                            ((RootSwCompositionPrototype) other).m_dbIsSetSoftwareComposition = true;
                        }
                    }
                    // Marks the relation loaded for the whole class.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes only if the column is not already recorded as set.
            if (m_softwareComposition != null) dbSetSoftwareComposition(m_softwareComposition, ref);
        }
    }

    //
    // Relation: system
    //

    protected void setSystem_(ISystem system) {
        // Delegates to setSystem, so the parent checks and two-sided update apply.
        setSystem(system);
    }

    /**
     * System here is the entity class of this package, which takes precedence over the implicitly
     * imported java.lang.System.
     */
    protected System getSystem_() {
        dbLoadSystem(false);
        return (System) m_system;
    }

    /**
     * Parent system, read by modelGetParent; dbSetSystem writes nothing, so this field is filled
     * in memory and by dbLoadSystem.
     */
    private ISystem m_system = null;
    
    @Override
    public void setSystem(ISystem system) throws TresosDBException {
        // Loads, ignores a repeat of the same system, checks the parent rules and then hands over
        // to the two-sided update.
        dbLoadSystem(false);
        if (m_system == system) return;
        checkSetSystem(system);
        nonRecursiveSetSystem(system);
    }

    /**
     * Changes both ends of the link without bouncing back: the System side is updated through its
     * own non-recursive setter, so neither side calls the other again.
     */
    public void nonRecursiveSetSystem(ISystem system) throws TresosDBException {

        dbLoadSystem(false);
        if (m_system == system) return;

        ISystem old = m_system;

        // The previous system stops pointing at this composition.
        if (old instanceof System) {
            ((System) old).nonRecursiveSetRootSoftwareComposition(null);
        }

        // Clearing the system deletes this entity through dbUnsetSystem and dbDelete, then
        // detaches it from any database; the assignment after this block keeps m_system null.
        if (system == null) {
            m_system = null;
            dbUnsetSystem(old);
            dbSetTresosDB(null);
        }
        
        m_system = system;
            
        // The system's current root composition is detached through its
        // nonRecursiveSetSystem(null), which deletes that entity if it still had a system.
        if (m_system != null) {
            // detach the composition the new system held before
            if (m_system.getRootSoftwareComposition() instanceof RootSwCompositionPrototype) {
                ((RootSwCompositionPrototype) m_system.getRootSoftwareComposition()).nonRecursiveSetSystem(null);
            }

            // The new system then points at this entity as its root composition.
            if (m_system instanceof System) {
                ((System) m_system).nonRecursiveSetRootSoftwareComposition(this);
            }
    
            // This entity joins the system's database; dbSetTresosDB returns early when it is
            // already there.
            dbSetTresosDB(m_system.dbGetTresosDB());
            dbSetSystem(m_system);
        }

    }

    private void checkSetSystem(ISystem system) throws TresosDBException {
        if (system == null) return;
        // An entity that is in a database but has no parent is a root and may not be given one;
        // links across databases are refused as for the other relations.
        if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllSystem() throws TresosDBException {
        // Clearing goes through setSystem, which for an entity with a system deletes it from the
        // database.
        setSystem(null);
    }

    @Override
    public ISystem getSystem() throws TresosDBException {
        dbLoadSystem(false);
        return m_system;
    }

    @Override
    public ISystem getValidSystem() throws TresosDBException {
        if (!isSystemValid()) throw newInvalidQueryException("System");
        return getSystem();
    }

    @Override
    public boolean isSystemValid() throws TresosDBException {
        dbLoadSystem(false);
        return m_system != null;
    }

    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(ISystem system) throws TresosDBException {
        dbSetSystem(system, DB_SAVE_BOTH);
    }

    /**
     * Empty: saving this relation writes nothing from this side.
     */
    private void dbSetSystem(ISystem system, int ref) throws TresosDBException {
    }
    
    private void dbUnsetSystem(ISystem system) {
        // The system argument is not used; removing the system deletes this entity, clearing its
        // relations, deleting its row and resetting its ID.
        dbDelete();
    }
    
    protected void dbLoadSystem(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Class-wide load using loaded-flag index 2; a recursive call reloads even when
                // the flag is set.
                if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
                // The system's own attributes are selected too, so System instances created by
                // this load come with them filled.
                List <String> dbLoadAttributesSystem = Arrays.asList(new String[] {"category", "uuid", "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", "containerIPduHeaderByteOrder"}); 
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbLoadSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbLoadSystem",
                                accessor.createSelectIdsFromJoin("SYS2_System", "ID", null, "SYS2_RootSwCompositionPrototype", "ID", "RootSwCompositionPrototype_System_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
                    }
                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    // Loads every system referred to by any instance and collects (owner ID,
                    // system) pairs.
                    System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                    // This instance's system is cleared first, so an owner that no pair names ends
                    // with none.
                    m_system = null;
                    boolean isDbClassLoadRootSwCompositionPrototype = false;
                    for (Pair<Long, ISystem> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        IRootSwCompositionPrototype other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadRootSwCompositionPrototype) {
                                dbClassLoadRootSwCompositionPrototype(m_tresosDB, false);
                                isDbClassLoadRootSwCompositionPrototype = true;
                                other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof RootSwCompositionPrototype) {
                            ((RootSwCompositionPrototype) other).m_system = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    
                    // Run after the systems are handed out, because each instance's parent comes
                    // from m_system (see modelGetParent).
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveSystem(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_system != null) dbSetSystem(m_system, ref);
        }
    }

    //
    // Relation: flatMaps
    //

    protected void setFlatMap_(IFlatMap flatMap) {
        // Delegates to the public setter, so the same checks and column writes apply.
        setFlatMap(flatMap);
    }

    protected FlatMap getFlatMap_() {
        dbLoadFlatMap(false);
        checkFlatMap();
        // The cast assumes the flat map is a FlatMap instance.
        return (FlatMap) m_flatMap;
    }

    /**
     * Single target, kept in the foreign-key column RootSwCompositionPrototype_FlatMap_ID of this
     * entity's row.
     */
    private IFlatMap m_flatMap = null;
    
    @Override
    public void setFlatMap(IFlatMap flatMap) throws TresosDBException {
        dbLoadFlatMap(false);
        // Same sequence as setSoftwareComposition: load, ignore a repeat, check, clear the old
        // column value, then write the new one.
        if (m_flatMap == flatMap) return;
        checkSetFlatMap(flatMap);
        if (m_flatMap != null) {
            dbUnsetFlatMap(m_flatMap);
        }
        m_flatMap = flatMap;
        if (m_flatMap != null) {
            dbSetFlatMap(m_flatMap);
        }
    }

    private void checkSetFlatMap(IFlatMap flatMap) throws TresosDBException {
        if (flatMap == null) return;
        // Only the cross-database rule is checked here; dbSetFlatMap refuses a target without a
        // row.
        if (dbGetTresosDB() != null && flatMap.dbGetTresosDB() != null && 
            dbGetTresosDB() != flatMap.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllFlatMap() throws TresosDBException {
        // Clearing goes through the setter, so the column is set to NULL as well.
        setFlatMap(null);
    }

    @Override
    public IFlatMap getFlatMap() throws TresosDBException {
        dbLoadFlatMap(false);
        checkFlatMap();
        return m_flatMap;
    }

    @Override
    public IFlatMap getValidFlatMap() throws TresosDBException {
        // Throws instead of returning null when no flat map is set.
        if (!isFlatMapValid()) throw newInvalidQueryException("FlatMap");
        return getFlatMap();
    }

    @Override
    public boolean isFlatMapValid() throws TresosDBException {
        dbLoadFlatMap(false);
        checkFlatMap();
        return m_flatMap != null;
    }

    @Override
    public boolean isFlatMapOptional() {
        // The flat map may be absent.
        return true;
    }

    private void checkFlatMap() throws TresosDBException {
        // A flat map whose row is gone is dropped through the setter, which also clears the
        // column.
        if (dbIsPersistent() && m_flatMap != null && !m_flatMap.dbIsPersistent()) {
            setFlatMap(null);
        }
    }
    
    private void dbSetFlatMap(IFlatMap flatMap) throws TresosDBException {
        dbSetFlatMap(flatMap, DB_SAVE_BOTH);
    }

    /**
     * True when the flat map column is known to hold the current target; the load sets it and
     * dbUnsetFlatMap clears it.
     */
    private boolean m_dbIsSetFlatMap = false;
    
    private void dbSetFlatMap(IFlatMap flatMap, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!flatMap.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RootSwCompositionPrototype", "flatMap", getNearestIdentifiableAsPath(), "IFlatMap"));
                }
                // Written once per target; dbUnsetFlatMap resets the flag before a new target is
                // written.
                if (!m_dbIsSetFlatMap) {
                    long otherId = flatMap.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbSetFlatMap");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbSetFlatMap",
                                    accessor.createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {
                                            "RootSwCompositionPrototype_FlatMap_ID"
                            }));
                        }
                        // Parameter 1 is the flat map ID, parameter 2 this row's ID in the WHERE
                        // part.
                        query.setLong(1, otherId);
                        query.setLong(1+1, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFlatMap = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetFlatMap(IFlatMap flatMap) {
        if (dbIsPersistent() && m_dbIsSetFlatMap) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the set statement with SQL NULL bound, so setting and clearing share one
                // update.
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbSetFlatMap");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbSetFlatMap",
                                accessor.createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {
                                        "RootSwCompositionPrototype_FlatMap_ID"
                        }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(1+1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset in every case, also for an entity without a row.
        m_dbIsSetFlatMap = false;
    }
    
    protected void dbLoadFlatMap(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Class-wide load using loaded-flag index 3; a recursive call reloads even when
                // the flag is set.
                if (!recurse && cache.isLoaded(dbGetType(), 3)) return;
                List <String> dbLoadAttributesFlatMap = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
                PreparedStatement query = accessor.getPreparedStatement("RootSwCompositionPrototype_dbLoadFlatMap");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RootSwCompositionPrototype_dbLoadFlatMap",
                                accessor.createSelectIdsFromJoin("CMN2_FlatMap", "ID", null, "SYS2_RootSwCompositionPrototype", "ID", "RootSwCompositionPrototype_FlatMap_ID", dbLoadAttributesFlatMap.toArray(new String[dbLoadAttributesFlatMap.size()])));
                    }
                    List<Pair<Long, IFlatMap>> referencedIds = new ArrayList<Pair<Long, IFlatMap>>();
                    FlatMap.dbClassLoadFlatMap(m_tresosDB, query, dbLoadAttributesFlatMap, recurse, referencedIds);
                    // This instance's flat map is cleared first, so an owner that no pair names
                    // ends with none.
                    m_flatMap = null;
                    boolean isDbClassLoadRootSwCompositionPrototype = false;
                    for (Pair<Long, IFlatMap> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        IRootSwCompositionPrototype other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadRootSwCompositionPrototype) {
                                dbClassLoadRootSwCompositionPrototype(m_tresosDB, false);
                                isDbClassLoadRootSwCompositionPrototype = true;
                                other = (IRootSwCompositionPrototype) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // instanceof also filters out an owner that could not be found.
                        if (other instanceof RootSwCompositionPrototype) {
                            ((RootSwCompositionPrototype) other).m_flatMap = referencedId.getLast();
                            ((RootSwCompositionPrototype) other).m_dbIsSetFlatMap = true;
                        }
                    }
                    // Marks the relation loaded for the whole class.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveFlatMap(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes only if the column is not already recorded as set.
            if (m_flatMap != null) dbSetFlatMap(m_flatMap, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists three possible parent types, while modelGetParent looks only at the system.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                ISystem.class
        });
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        
        // Only the system is consulted; without one the entity counts as a root, which
        // checkSetSystem and the parent check in dbSave rely on.
        parent = (IClassEntity) getSystem();
        if (parent != null) return parent;
        
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Goes through the protected constructor, so the copy has a new random UUID and no short
        // name.
        return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Always null, for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This entity has no child relations, so every child query returns empty.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        // Returns the shared immutable empty list, whereas the child getters below return a new
        // list on each call.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only a default branch: every name is rejected, because no child relation exists.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // The system is left out because it is the parent, not a reference; the list is
        // unmodifiable so callers cannot change the shared copy.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {"calibrationParameterValueSet", "softwareComposition", "flatMap"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Order is value sets, then the composition, then the flat map; each getter may load its
        // relation from the database first.
        results.addAll((Collection<? extends IClassEntity>) (Collection<?>) getCalibrationParameterValueSets());
        if (getSoftwareComposition() != null) results.add((IClassEntity) getSoftwareComposition());
        if (getFlatMap() != null) results.add((IClassEntity) getFlatMap());
        
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name) {
        // Names must match modelGetReferenceNames; any other name throws.
        case "calibrationParameterValueSet": results.addAll((Collection<? extends IClassEntity>) (Collection<?>) getCalibrationParameterValueSets()); break;
        case "softwareComposition": if (getSoftwareComposition() != null) results.add((IClassEntity) getSoftwareComposition()); break;
        case "flatMap": if (getFlatMap() != null) results.add((IClassEntity) getFlatMap()); break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        // These per-name tables must stay in step with modelGetReferenceNames; only the two single
        // targets differ in splitability.
        case "calibrationParameterValueSet": return true;
        case "softwareComposition": return false;
        case "flatMap": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "calibrationParameterValueSet": return true;
        case "softwareComposition": return true;
        case "flatMap": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "calibrationParameterValueSet": return false;
        case "softwareComposition": return false;
        case "flatMap": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "calibrationParameterValueSet":
            // The type is checked before the cast so a wrong type gives TresosDBException rather
            // than ClassCastException.
            if (!(ref instanceof ICalibrationParameterValueSet)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalibrationParameterValueSet.class.getSimpleName());
            addCalibrationParameterValueSet((ICalibrationParameterValueSet)ref);
            break;
        case "softwareComposition":
            if (!(ref instanceof ICompositionSwComponentType)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICompositionSwComponentType.class.getSimpleName());
            setSoftwareComposition((ICompositionSwComponentType)ref);
            break;
        case "flatMap":
            if (!(ref instanceof IFlatMap)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFlatMap.class.getSimpleName());
            setFlatMap((IFlatMap)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "calibrationParameterValueSet":
            if (!(ref instanceof ICalibrationParameterValueSet)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalibrationParameterValueSet.class.getSimpleName());
            removeCalibrationParameterValueSet((ICalibrationParameterValueSet)ref);
            break;
        case "softwareComposition":
            if (!(ref instanceof ICompositionSwComponentType)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICompositionSwComponentType.class.getSimpleName());
            // ref is only type-checked; whatever composition is set is cleared, not only when it
            // equals ref.
            setSoftwareComposition(null);
            break;
        case "flatMap":
            if (!(ref instanceof IFlatMap)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFlatMap.class.getSimpleName());
            // As above, the current flat map is cleared whether or not it equals ref.
            setFlatMap(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "calibrationParameterValueSet": return false;
        // The value set relation holds many targets; the composition and the flat map hold one
        // each.
        case "softwareComposition": return true;
        case "flatMap": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Built on first use and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "calibrationParameterValueSet": return ICalibrationParameterValueSet.class;
        case "softwareComposition": return ICompositionSwComponentType.class;
        // Returns the interface types, matching the checks in modelAddReference.
        case "flatMap": return IFlatMap.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same names and order as the select lists in dbLoad and the relation loads.
            List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>(); 

        switch (name) {
        // An invalid attribute yields an empty list rather than a null entry.
        case "category": if (isCategoryValid()) results.add(getCategory()); break;
        case "uuid": if (isUuidValid()) results.add(getUuid()); break;
        case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes() {
        // Values only, without names, so an invalid attribute shifts the later ones: with category
        // invalid the list is uuid, then shortName.
        List<Object> results = new LinkedList<Object>(); 

        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        // value is cast to String, so any other type fails with ClassCastException.
        case "category": setCategory((java.lang.String)value); break;
        case "uuid": setUuid((java.lang.String)value); break;
        case "shortName": setShortName((java.lang.String)value); break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        // The value argument is ignored; the attribute is only marked invalid.
        case "category": setCategoryInvalid(); break;
        case "uuid": setUuidInvalid(); break;
        case "shortName": setShortNameInvalid(); break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        // Each attribute holds at most one value.
        case "category": return true;
        case "uuid": return true;
        case "shortName": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        // All three attributes are strings.
        case "category": return java.lang.String.class;
        case "uuid": return java.lang.String.class;
        case "shortName": return java.lang.String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the checks, first those of the base class, then those for
        // this entity; a null or other verifier is only reported on status, and nothing happens
        // when status is null too.
        if (verifier instanceof AbstractVerifier) {
            
            // Do verification
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyRootSwCompositionPrototype(this, status);
            
        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's name in the
        // shared registry.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RootSwCompositionPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RootSwCompositionPrototype", attributeName);
    }
}
