/*
 * Maps one diagnostic read-data-by-identifier service class onto a row of the shared
 * DIA2_DiagnosticCommonElement table, where a discriminator column tells element types apart and
 * attribute columns start at column 3. Static loaders run a prepared statement and turn each
 * matching row into an entity: they reuse the instance in the persistent entity cache or build one
 * by reflection, and can then load the referenced package and access permission. Instance methods
 * load the five attribute columns, insert or update the row inside a transaction, and delete it
 * after unlinking references. The model methods give a generic view with no children, one
 * reference and five single-valued attributes. setMaxDidToRead and setMaxDidToReadInvalid write
 * through at once via dbSave.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;


/**
 * Persistent entity whose database identity is m_tresosDB plus m_dbId, with m_dbId below zero
 * while the entity is not yet stored; most database methods check that pair before they touch the
 * accessor.
 */
public class DiagnosticReadDataByIdentifierClass extends AbstractDiagnosticServiceClass implements
                IPersistentEntity, IIdentifiableClassEntity, IDiagnosticReadDataByIdentifierClass, IConstants, IModelElementNames {

    /**
     * Validity flags for attributes declared in this class. The shown code uses only bit value 1,
     * for maxDidToRead: it starts at 0, setMaxDidToRead makes it 1, and setMaxDidToReadInvalid
     * clears it back to 0 while m_maxDidToRead keeps its last number.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance. It sets only a random UUID, leaves the short name unset, and attaches
     * the object to no TresosDB.
     */
    protected DiagnosticReadDataByIdentifierClass() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The assertion rejects an empty short name before anything is stored. The new object has a
     * fresh random UUID and no database id, so it stays in memory until it is saved with a
     * TresosDB.
     */
    public DiagnosticReadDataByIdentifierClass(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Gives the model interface rather than the implementation class, so type checks and factory
     * lookups work against IDiagnosticReadDataByIdentifierClass.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticReadDataByIdentifierClass.class;
    }
    
    //-------------------------------------
    // Member fields: DiagnosticReadDataByIdentifierClass
    //-------------------------------------

    
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadDataByIdentifierClass.class);
    
    /**
     * DiagnosticReadDataByIdentifierClass.maxDidToRead
     */
    protected long m_maxDidToRead;
    
    //-------------------------------------
    // Constructor: DiagnosticReadDataByIdentifierClass(TresosDB,long)
    //-------------------------------------

    
    /**
     * Constructor used by the TresosDB framework
     * @param tresosDB TresosDB instance this entity is associated with
     * @param id Database id of this entity
     */
    @Deprecated
    public DiagnosticReadDataByIdentifierClass(TresosDB tresosDB, long id) {
        // The id must be assigned before dbLoad, which throws when m_dbId is negative. The boolean
        // result of dbLoad is not used here, so a row that cannot be read shows up only as an
        // error queued on tresosDB.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    
    //-------------------------------------
    // Constructor: DiagnosticReadDataByIdentifierClass(TresosDB,long,ResultSet,List<String>)
    //-------------------------------------

    
    /**
     * Optimized Constructor used by the TresosDB framework
     * @param tresosDB TresosDB instance this entity is associated with
     * @param id Database id of this entity
     * @param result ResultSet containing the queried attributes
     * @param attributes List of attributes to load (if null, load all attributes)
     * @note Avoids additional round trips to the database by loading certain attributes directly from the specifed resultset
     */
    @Deprecated
    public DiagnosticReadDataByIdentifierClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The result must already be positioned on this entity's row, as it is inside the loader's
        // while loop, and attributes gives the order of the columns from column 3 on. If either is
        // null, dbLoad runs its own single-row query instead.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reference comparison: re-attaching to the same instance skips the superclass logic
        // entirely.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    
    //-------------------------------------
    // Method: dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB,boolean)
    //-------------------------------------

    
    public static LinkedHashSet<IDiagnosticReadDataByIdentifierClass> dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Builds the id-and-type select once and caches it under a fixed name for later calls. No
        // attribute list is passed, so each matching row is built with the (TresosDB, long)
        // constructor, which runs one more query per row to read its attributes.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadDataByIdentifierClass_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticReadDataByIdentifierClass(tresosDB, selectIds, null, recurse);
    }
    //-------------------------------------
    // Method: dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB,long,boolean)
    //-------------------------------------

    
    public static IDiagnosticReadDataByIdentifierClass dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Builds the single-row statement on each call instead of first looking it up by name. If
        // binding the id fails, an error is queued and null is returned. Otherwise the first
        // entity of the loaded set is returned, or null when the row is missing or belongs to
        // another type.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticReadDataByIdentifierClass> loadedClasses = dbClassLoadDiagnosticReadDataByIdentifierClass(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    //-------------------------------------
    // Method: dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB,PreparedStatement,List<String>,boolean)
    //-------------------------------------

    
    public static LinkedHashSet<IDiagnosticReadDataByIdentifierClass> dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                    boolean recurse) {
        // Passing null for referingIds means the loader does not read the extra trailing id
        // column.
        return dbClassLoadDiagnosticReadDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
    }
    //-------------------------------------
    // Method: dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB,PreparedStatement,List<String>,boolean,List<Pair<Long,IDiagnosticReadDataByIdentifierClass>>)
    //-------------------------------------

    
    public static LinkedHashSet<IDiagnosticReadDataByIdentifierClass> dbClassLoadDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                    boolean recurse, List<Pair<Long, IDiagnosticReadDataByIdentifierClass>> referingIds) {
        // A LinkedHashSet keeps row order. Because the cache hands back the same instance for the
        // same id, repeated rows for one id collapse into a single element.
        LinkedHashSet<IDiagnosticReadDataByIdentifierClass> classes = new LinkedHashSet<IDiagnosticReadDataByIdentifierClass>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps the result iteration and the cache lookups from
            // interleaving with other work on the same accessor. The recursive reference loading
            // below runs after the lock is released.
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
                // read additional ID column if requested referring IDs
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // Each row runs through the discriminator check and the cache. When referingIds is
                // given, columns holds the column count, so the last column is read as the
                // referring id; with 6 columns, getLong(6) supplies it.
                while (result.next()) {
                    IDiagnosticReadDataByIdentifierClass entity = dbClassLoadCreateClassDiagnosticReadDataByIdentifierClass(tresosDB, result, attributes);
                    // A null entity means the row's discriminator names a type that is not
                    // assignable to this interface, or that reading the row failed; such rows are
                    // skipped.
                    if (entity == null) {
                        continue;
                    }
                    classes.add(entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticReadDataByIdentifierClass>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }
            // optionally load referenced entities
            if (recurse) {
                // With recurse set, each collected entity loads its package and access permission,
                // including entities that came from the cache.
                for (IDiagnosticReadDataByIdentifierClass entity : classes) {
                    ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException from metadata or iteration is queued, and whatever was collected up
            // to that point is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    //-------------------------------------
    // Method: dbClassLoadIdentifiableDiagnosticReadDataByIdentifierClass(TresosDB,PreparedStatement,List<String>,boolean)
    //-------------------------------------

    
    public static LinkedHashMap<String, IDiagnosticReadDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticReadDataByIdentifierClass(tresosDB, statement, attributes, recurse, null);
    }
    //-------------------------------------
    // Method: dbClassLoadIdentifiableDiagnosticReadDataByIdentifierClass(TresosDB,PreparedStatement,List<String>,boolean,List<Pair<Long,IDiagnosticReadDataByIdentifierClass>>)
    //-------------------------------------

    
    public static LinkedHashMap<String, IDiagnosticReadDataByIdentifierClass> dbClassLoadIdentifiableDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticReadDataByIdentifierClass>> referingIds) {
        // Same flow as the set-based loader, but results are keyed by short name.
        LinkedHashMap<String, IDiagnosticReadDataByIdentifierClass> classes = new LinkedHashMap<String, IDiagnosticReadDataByIdentifierClass>();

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
                if (result == null) {
                    return classes;
                }
                // read additional ID column if requested referring IDs
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticReadDataByIdentifierClass entity = dbClassLoadCreateClassDiagnosticReadDataByIdentifierClass(tresosDB, result, attributes);
                    if (entity == null) {
                        continue;
                    }
                    // Two entities with equal short names share one key: the later one replaces
                    // the earlier value, and the key keeps its first insertion position.
                    classes.put(entity.getShortName(), entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticReadDataByIdentifierClass>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }
            // optionally load referenced entities
            if (recurse) {
                // Recursion walks the map values, so an entity displaced by a duplicate short name
                // is not loaded recursively, although it still appears in referingIds.
                for (IDiagnosticReadDataByIdentifierClass entity : classes.values()) {
                    ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    //-------------------------------------
    // Method: dbClassLoadCreateClassDiagnosticReadDataByIdentifierClass(TresosDB,ResultSet,List<String>)
    //-------------------------------------

    
    private static IDiagnosticReadDataByIdentifierClass dbClassLoadCreateClassDiagnosticReadDataByIdentifierClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 carries the id and column 2 the discriminator. This layout is why dbLoad
            // adds 3 to an attribute's index to find its column.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Check discriminator column whether entity can be instantiated
            final String discriminator = result.getString(2);
            // The factory maps the discriminator text to a class. A null class or one not
            // assignable to this interface makes the row belong to another element type that
            // shares the table, and null is returned.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticReadDataByIdentifierClass.class.isAssignableFrom(type)) {
                return null;
            }
            // lookup entity in peristent entity cache
            IDiagnosticReadDataByIdentifierClass entity = (IDiagnosticReadDataByIdentifierClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (entity == null) {
                // entity not in cache; create a new entity based on the discriminator column
                try {
                    // With no attribute list, the (TresosDB, long) constructor queries the row
                    // again. Otherwise the four-argument constructor reads the attributes straight
                    // from the current row of result.
                    if (attributes == null) {
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE);
                        entity = (IDiagnosticReadDataByIdentifierClass)constructor.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        entity = (IDiagnosticReadDataByIdentifierClass)constructor.newInstance(tresosDB, id, result, attributes);
                    }
                    // Store new entity in peristent entity cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
                } catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException. It is not one of the SQLException or
                    // TresosDBException cases that the loaders catch and queue, so it propagates
                    // to the loader's caller.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    //-------------------------------------
    // Method: dbLoad()
    //-------------------------------------

    
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the load below run its own query for this entity's id.
        return dbLoad(null, null);
    }
    //-------------------------------------
    // Method: dbLoad(ResultSet,List<String>)
    //-------------------------------------

    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both a database id and a TresosDB are required; without them there is no row to query.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the method queries the row itself and
            // uses its own fixed attribute order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement statement = accessor.getPreparedStatement("DiagnosticReadDataByIdentifierClass_selectClassSingleAttributes");
                // This order fixes the column positions: accessPermissionValidity is column 3 and
                // maxDidToRead is column 7. It matches the order of the insert and update
                // statements.
                String[] attrs = new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "maxDidToRead" };
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    statement.setLong(1, m_dbId);
                    result = accessor.executeQuery(statement);
                    // A missing row returns false without queuing an error.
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
                // The discriminator must equal this class's value exactly. A row whose
                // discriminator names a subtype is reported as INVALID_TYPE here, even though the
                // static loaders accept subtypes through isAssignableFrom.
                final String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so calls like setMaxDidToRead
                // below do not write each loaded value back to the row they were just read from.
                m_dbLoop = true;
                // load single-ranked primitive attributes
                int idx = attributes.indexOf("accessPermissionValidity")+3;
                // The null test uses the column type from the result metadata, not the value in
                // this row. valueOf needs the stored text to match an enum constant name exactly.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
                } else {
                    setAccessPermissionValidityInvalid();
                }
                // Same pattern for category: a NULL-typed column marks the attribute invalid
                // instead of setting a value.
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // maxDidToRead is at list index 4, so it is read from column 7 as a long.
                idx = attributes.indexOf("maxDidToRead")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxDidToRead(result.getLong(idx));
                } else {
                    setMaxDidToReadInvalid();
                }
                // Only a result opened by this method is closed. A caller-supplied result stays
                // open so the caller's while loop can go on iterating.
                if (ownQuery) {
                    result.close();
                }
                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that an SQLException during the reads does not leave later
                // dbSave calls permanently suppressed.
                m_dbLoop = false;
            }
            // Reached only after a successful load, since every error path above returns first.
            m_customAttributes = null;
        }
        return true;
    }
    
    //-------------------------------------
    // Method: dbLoadReferenced()
    //-------------------------------------

    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the owning package and the access-permission reference. The false argument is
        // passed to both.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }
    
    //-------------------------------------
    // Method: dbSave()
    //-------------------------------------

    
    @Override
    public void dbSave() throws TresosDBException {
        // Silently does nothing for an entity that is not attached or has no row yet, so setters
        // on a new in-memory object make no database call.
        if (m_tresosDB != null && m_dbId >=0L) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    //-------------------------------------
    // Method: dbSave(TresosDB)
    //-------------------------------------

    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    //-------------------------------------
    // Method: dbSave(TresosDB,int)
    //-------------------------------------

    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is filling attributes, so that setter write-through does not reach
        // the database.
        if (m_dbLoop) {
            return; // break recursion
        }
        // An entity stored in one TresosDB cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into an explicit TresosDB is a no-op unless only
        // associations are requested. Attribute updates arrive through dbSave() with a null
        // TresosDB, which reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return; // entity already saved and we are not called to save references only
        }
        // A null argument reuses the stored TresosDB; otherwise the entity binds itself to the
        // given one before any statement runs.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent comes from modelGetParent, which is the ARPackage, and it must already live
        // in the same TresosDB.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If a transaction is already open, the save joins it; this method begins, commits or
        // rolls back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saving needs the row to exist first, because the references are
            // stored against m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // make sure entity is saved before saving its references
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Parameter 1 is the discriminator and parameters 2 to 6 are the attributes in the
                // fixed order. Each invalid attribute is written as SQL NULL, which dbLoad later
                // reads back as invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifierClass_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "maxDidToRead" }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isAccessPermissionValidityValid()) {
                        insertSingleAttributes.setString(2, getAccessPermissionValidity().toString()); 
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory()); 
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid()); 
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR); 
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(5, getShortName()); 
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR); 
                    }
                    if (isMaxDidToReadValid()) {
                        insertSingleAttributes.setLong(6, getMaxDidToRead()); 
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.INTEGER); 
                    }
                    // Anything other than exactly one inserted row queues an error and returns.
                    // Commit is never reached, so the finally block rolls back a transaction this
                    // call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is stored here; from this point the entity counts as
                    // persistent.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attributes
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // DB_SAVE_BOTH includes the association bit, so a first save also stores the
                // package and access-permission links.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // deep save structural children and referenced entities
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update uses the same parameters 1 to 6 as the insert, plus the row id as
                // parameter 7 in the WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifierClass_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "maxDidToRead" }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isAccessPermissionValidityValid()) {
                        updateSingleAttributes.setString(2, getAccessPermissionValidity().toString()); 
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory()); 
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid()); 
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR); 
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(5, getShortName()); 
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR); 
                    }
                    if (isMaxDidToReadValid()) {
                        updateSingleAttributes.setLong(6, getMaxDidToRead()); 
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.INTEGER); 
                    }
                    updateSingleAttributes.setLong(7, m_dbId);
                    // An update that matches no row, or several rows, queues an error and returns
                    // before commit, which triggers the rollback below.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call began; an outer transaction is left for its
            // owner to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back if this call opened a transaction that is still open, which happens after
            // an early return or an SQLException. For example, an insert returning 0 rows returns
            // before commit, and the rollback happens here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    //-------------------------------------
    // Method: dbDelete()
    //-------------------------------------

    
    @Override
    public void dbDelete() throws TresosDBException {
        // A transient entity has no row, so nothing is done.
        if (!dbIsPersistent()) {
            return;
        }
        // References are unlinked before the row goes: access permission first, then the parent
        // package link.
        unsetAllAccessPermission();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();
        //-------------------------------------
        // Delete the DIA2_DiagnosticCommonElement row of this entity
        //-------------------------------------
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByIdentifierClass_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByIdentifierClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked here, unlike in dbSave.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A statement failure is queued, but the transaction is still committed and the
                // in-memory state is reset below.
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
        // remove entity from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // reset database state
        m_tresosDB = null;
        // With the cache entry removed and id -1, the object is transient again, and
        // dbSave(TresosDB) would insert it as a new row.
        m_dbId = -1L;
    }

    
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, whichever TresosDB the entity belongs to.
        return TresosDBFactory.getInstance();
    }

    
    //-------------------------------------
    // Attribute: MaxDidToRead
    //-------------------------------------

    
    @Override
    public synchronized void setMaxDidToRead(long maxDidToRead) throws TresosDBException {
        // Sets the value, marks it valid, then writes through. dbSave is a no-op for transient
        // entities and during dbLoad.
        m_maxDidToRead = maxDidToRead;
        m_validMask |= 1;
        dbSave();
    }

    
    @Override
    public synchronized long getMaxDidToRead() {
        // Returns the stored number even when the attribute is invalid: 0 if it was never set,
        // otherwise the last value set.
        return m_maxDidToRead;
    }

    @Override
    public synchronized long getValidMaxDidToRead() throws TresosDBException {
        // The checked variant throws instead of returning a stale or default number.
        if (!isMaxDidToReadValid()) {
            throw newInvalidQueryException("MaxDidToRead");
        }
        return getMaxDidToRead();
    }
    
    @Override
    public synchronized boolean isMaxDidToReadValid() {
        return (m_validMask & 1) == 1;
    }
    
    @Override
    public synchronized boolean isMaxDidToReadOptional() {
        // Always optional, so an invalid maxDidToRead is a permitted state.
        return true;
    }    

    @Override
    public synchronized void setMaxDidToReadInvalid() throws TresosDBException {
        // Only the validity bit is cleared; after set 5 then invalid, getMaxDidToRead still
        // returns 5 but dbSave writes NULL.
        m_validMask &= ~(long)1;
        dbSave();
    }

    
    /**
     * Get list of parent types or empty list if base entity
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists both package and AUTOSAR as parent types, yet modelGetParent consults only the
        // package.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The parent is derived solely from getARPackage, and null means the entity is unowned.
        IClassEntity parent;
        parent = (IClassEntity) getARPackage();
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
        // A blank instance with a fresh UUID, no short name and no TresosDB.
        return new DiagnosticReadDataByIdentifierClass();
    }

    
    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for any entity, since this class has no named children.
        return null;
    }

    
    /**
     * There are no children, so every child query below either returns an empty list or throws for
     * any name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }      

    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, so callers may modify it without affecting the entity.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(final String name, IClassEntity child) {
        // A switch with only a default branch, so every name throws; a null name throws
        // NullPointerException from the String switch.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(final String name, IClassEntity child) {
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
     * Lazily filled by modelGetReferenceNames without synchronization. Concurrent first calls may
     * build it twice, and each build holds the same single name.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("accessPermission");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); 
        }
        return s_modelReferenceNames;
    }
    
    /**
     * The only reference is accessPermission, so the list holds zero or one element.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAccessPermission() != null) {
            results.add((IClassEntity) getAccessPermission());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only accessPermission is known; any other name throws rather than returning an empty
        // list.
        switch (name) {
            case "accessPermission":
                if (getAccessPermission() != null) {
                    results.add((IClassEntity) getAccessPermission());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(final String name, IClassEntity ref) {
        switch (name) {
            case "accessPermission":
                // The type is checked before the cast, so a wrong reference type gets a
                // TresosDBException rather than a ClassCastException.
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }        
    }
    
    @Override
    public void modelRemoveReference(final String name, IClassEntity ref) {
        switch (name) {
            case "accessPermission":
                // After the type check, the reference is cleared regardless of which access
                // permission ref is; there is only one slot.
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }        
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Lazily filled by modelGetAttributeNames under the same unsynchronized scheme as the
     * reference names.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "accessPermission":
                return IDiagnosticAccessPermission.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same order as the database columns used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName", "maxDidToRead");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
        }
        return s_modelAttributeNames;
    }
    
    /**
     * The list holds one value when the attribute is valid and is empty when it is invalid;
     * maxDidToRead is boxed to Long.
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "accessPermissionValidity":
                if (isAccessPermissionValidityValid()) {
                    results.add(getAccessPermissionValidity());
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
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "maxDidToRead":
                if (isMaxDidToReadValid()) {
                    results.add(getMaxDidToRead());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * A flat list without names, with invalid attributes left out so later positions shift; if
     * category is invalid, uuid sits at index 1 instead of 2.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isAccessPermissionValidityValid()) {
            results.add(getAccessPermissionValidity());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isMaxDidToReadValid()) {
            results.add(getMaxDidToRead());
        }
        return results;
    }
    
    /**
     * Values are cast straight to the attribute type, so a wrong type raises ClassCastException.
     * For maxDidToRead, a null value fails while unboxing the Long.
     */
    @Override
    public void modelAddAttribute(final String name, Object value) {
        switch (name) {
            case "accessPermissionValidity":
                setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "maxDidToRead":
                setMaxDidToRead((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored; removing an attribute just marks it invalid.
     */
    @Override
    public void modelRemoveAttribute(final String name, Object value) {
        switch (name) {
        case "accessPermissionValidity":
            setAccessPermissionValidityInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "maxDidToRead":
            setMaxDidToReadInvalid();
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "accessPermissionValidity":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "maxDidToRead":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "accessPermissionValidity":
            return DiagnosticAccessPermissionValidityEnum.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "maxDidToRead":
            // The primitive long type, although modelGetAttribute hands back the boxed Long.
            return Long.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier gets the inherited checks first, then the checks for this type. A
        // null or unrelated verifier only records a status, and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticReadDataByIdentifierClass(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticReadDataByIdentifierClass.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticReadDataByIdentifierClass.class.getName()));
            }
        }
    }    
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // fixed name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadDataByIdentifierClass");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadDataByIdentifierClass", attributeName);
    }

    
}                                                                  

//-------------------------------------
// End of Class: DiagnosticReadDataByIdentifierClass
//-------------------------------------
