/*
 * Stores one diagnostic security-access element as a row of the shared
 * DIA2_DiagnosticCommonElement table, told apart from other element types by its discriminator
 * column. The static dbClassLoad methods run a query, then build or reuse a cached instance for
 * each row through reflection. They can also hand back each row's last column, so that reference
 * loaders can attach targets. dbLoad copies columns into fields, and every setter writes back
 * through dbSave once the entity has an id. The securityAccessClass and securityLevel references
 * are loaded lazily for all instances at once, written as foreign-key columns, and exposed by name
 * through the generic model methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Model class DiagnosticSecurityAccess.
 */
public class DiagnosticSecurityAccess extends AbstractDiagnosticServiceInstance implements IPersistentEntity,
        IIdentifiableClassEntity, IDiagnosticSecurityAccess, IConstants, IModelElementNames {
    
    /**
     * Validity bits for the two attributes declared here: 0x1 marks requestSeedId as set and 0x2
     * marks securityDelayTimeOnBoot. Example: with both set the mask is 0x3.
     * setRequestSeedIdInvalid clears 0x1 and leaves 0x2, so isRequestSeedIdValid turns false while
     * the old number stays in the field.
     */
    private long m_validMask = 0;
    /**
     * No-argument form used by newInstance. It only assigns a fresh random UUID and leaves the
     * short name unset, so the object is transient until dbSave with a database gives it an id.
     */
    protected DiagnosticSecurityAccess() {
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Rejects an empty short name before assigning it. The UUID is random for each object, so two
     * objects created with the same short name still differ by UUID.
     */
    public DiagnosticSecurityAccess(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
    
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Reports the interface rather than this implementation class as the entity type.
     */
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticSecurityAccess.class;
    }
    /**
     * Discriminator string bound as parameter one of every insert and update, and compared in
     * dbLoad against column two of a selected row. It is fixed once, at class initialisation, from
     * the factory's type for this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            DiagnosticSecurityAccess.class);
    
    /**
     * Raw attribute values. Whether each counts as set is decided by m_validMask, not by the
     * value, so 0 or 0.0 may be a real value or an unset one.
     */
    protected long m_requestSeedId;
    protected double m_securityDelayTimeOnBoot;
    
    /**
     * Builds an object for an existing row and loads it at once via dbLoad(), which runs its own
     * select by id. dbClassLoadCreateClassDiagnosticSecurityAccess reaches it by reflection when
     * no attribute list is given, so its parameter types must stay (TresosDB, long).
     */
    @Deprecated
    public DiagnosticSecurityAccess(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Reflection target used when the caller already holds a result row positioned on this entity,
     * together with the list naming its attribute columns. dbLoad then reads from that row instead
     * of querying again, and leaves it open.
     */
    @Deprecated
    public DiagnosticSecurityAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    /**
     * Skips the superclass call when the same database is assigned again, so a repeated assignment
     * has no further effect.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Selects id and discriminator for every row of the shared table, whatever its element type.
     * The rows are passed on without an attribute list, so each new instance queries its own
     * attributes by id, and rows of other types are dropped by the type check.
     */
    public static LinkedHashSet<IDiagnosticSecurityAccess> dbClassLoadDiagnosticSecurityAccess(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("DiagnosticSecurityAccess_selectIds");
        // The statement is cached under a fixed name on the accessor, so it is created only on the
        // first call and reused afterwards.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticSecurityAccess_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", 
                            "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticSecurityAccess(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads the one row with the given id. The statement is created on each call rather than taken
     * from the accessor's cache. A failure to bind the id is queued as an error and yields null.
     */
    public static IDiagnosticSecurityAccess dbClassLoadDiagnosticSecurityAccess(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSecurityAccess_selectClassById", 
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", 
                        "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticSecurityAccess> loadedClasses = dbClassLoadDiagnosticSecurityAccess(tresosDB, 
                selectClassById, null, recurse);
        // Takes the first element of the set, or null when it is empty, for example when the row
        // belongs to another element type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    /**
     * Convenience form that collects no referring ids.
     */
    public static LinkedHashSet<IDiagnosticSecurityAccess> dbClassLoadDiagnosticSecurityAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticSecurityAccess(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Runs the given statement and turns each row into an entity. Column one must be the id and
     * column two the discriminator, because the creator method reads them there, and rows of other
     * types are skipped. Query failures are queued on tresosDB rather than thrown, so callers
     * always receive a set, possibly empty.
     */
    public static LinkedHashSet<IDiagnosticSecurityAccess> dbClassLoadDiagnosticSecurityAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDiagnosticSecurityAccess>> referingIds) {
        
        LinkedHashSet<IDiagnosticSecurityAccess> classes = new LinkedHashSet<IDiagnosticSecurityAccess>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock for the whole iteration, so code that synchronises on the
            // same accessor cannot run statements while this result set is being read.
            synchronized (accessor) {
            
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result, without an exception, also yields an empty set and no queued
                // error.
                if (result == null) {
                    return classes;
                }
                
                // Only needed when ids are collected, because the last column then carries the
                // value paired with each entity. Example: with seven columns, getLong(7) is read
                // for every row.
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IDiagnosticSecurityAccess o = dbClassLoadCreateClassDiagnosticSecurityAccess(tresosDB, 
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Records the last column's value with the entity. The reference loaders
                        // below read such a value as the id of the row that refers to the loaded
                        // entity.
                        referingIds.add(new Pair<Long, IDiagnosticSecurityAccess>(new Long(result
                                .getLong(columns)), o));
                    }
                }
                
                // The result is closed inside the lock and before recursion, so dbLoadReferenced
                // below can run its own queries.
                result.close();
            } // synchronized
        
            // With recurse set, each loaded entity then loads its package, access permission,
            // security access class and security level. This happens outside the lock, after the
            // result set is closed.
            if (recurse) {
                for (IDiagnosticSecurityAccess o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    /**
     * Convenience form of the short-name keyed loader without referring ids.
     */
    public static LinkedHashMap<String, IDiagnosticSecurityAccess> dbClassLoadIdentifiableDiagnosticSecurityAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticSecurityAccess(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Works like the set-based loader but keys results by short name, in row order. If two rows
     * share a short name, the later entity replaces the earlier one under the same key, which
     * keeps its first position. Both entities still get an entry in referingIds.
     */
    public static LinkedHashMap<String, IDiagnosticSecurityAccess> dbClassLoadIdentifiableDiagnosticSecurityAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDiagnosticSecurityAccess>> referingIds) {
        
        LinkedHashMap<String, IDiagnosticSecurityAccess> classes = new LinkedHashMap<String, IDiagnosticSecurityAccess>();
        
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
                
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IDiagnosticSecurityAccess o = dbClassLoadCreateClassDiagnosticSecurityAccess(tresosDB, 
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keying by short name means an entity whose short name is unset is stored
                    // under whatever getShortName returns for it.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticSecurityAccess>(new Long(result
                                .getLong(columns)), o));
                    }
                }
                
                result.close();
            } // synchronized
        
            if (recurse) {
                for (IDiagnosticSecurityAccess o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Builds or reuses the entity for the current row. The factory maps the discriminator in
     * column two to a class. A null class, or one not implementing IDiagnosticSecurityAccess,
     * returns null so the callers skip the row.
     */
    private static IDiagnosticSecurityAccess dbClassLoadCreateClassDiagnosticSecurityAccess(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticSecurityAccess.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is keyed by AbstractDiagnosticCommonElement and the id, so a lookup finds
            // any cached element of this table with that id. A cached entity is returned as it is,
            // without re-reading the row's attribute columns into it.
            IDiagnosticSecurityAccess o = (IDiagnosticSecurityAccess)accessor
                    .getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor is used and the
                    // object queries its own row. With a list, the four-argument constructor reads
                    // the current row. Every concrete type that reaches here needs the matching
                    // public constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IDiagnosticSecurityAccess)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class,
                                 List.class });
                        o = (IDiagnosticSecurityAccess)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new object enters the cache at once, so a later row or reference load
                    // with the same id receives this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection or constructor failure, including one raised while the object
                    // loads itself, becomes an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        
        } catch (SQLException e) {
            // A JDBC failure while reading id or discriminator is queued, and the row is treated
            // as skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    /**
     * Passing no row makes dbLoad run its own select by id.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    /**
     * Copies the five attribute columns of this entity's row into its fields, and throws when the
     * id or the database is not set. It returns false when the row is missing, the discriminator
     * differs or reading fails, queuing an error in the latter two cases, and returns true once
     * all columns are read.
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
        
            boolean ownQuery = false;
        
            // A supplied row is used only when both it and its attribute list are given. Otherwise
            // the list is replaced by the fixed five-name list that matches the select below, and
            // the cursor is moved onto the row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSecurityAccess_selectClassSingleAttributes");
                String[] attrs = new String[] { 
                   "category", "uuid", "shortName", "requestSeedId", "securityDelayTimeOnBoot" };
                
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticSecurityAccess_selectClassSingleAttributes", 
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", 
                                        "DiagnosticCommonElement_Type", attrs));
                    }
                    
                    attributes = Arrays.asList(attrs);
                    
                    // The id is parameter one of the select-by-id statement.
                    stmnt.setLong(1, m_dbId);
                    
                    result = accessor.executeQuery(stmnt);
                    // A missing result, or no row for the id, returns false without queuing an
                    // error.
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
                String discriminator = result.getString(2);
                // Only the exact discriminator of this class is accepted. A row stored under any
                // other type string returns false with an INVALID_TYPE error.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long
                            .toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            int idx; 
            
            try {
                // Set while the columns are copied, so that the setters' calls to dbSave return at
                // once instead of writing back the values just read. The finally block clears it
                // even when reading fails.
                m_dbLoop = true;
                
                // attribute columns follow the id and discriminator columns
                idx = attributes.indexOf("category") + 3;
                // With the own-query list, category sits at index 0 and lands in column 3, and
                // securityDelayTimeOnBoot sits at index 4 in column 7. A name absent from the list
                // gives indexOf -1 and so column 2. The column's reported SQL type decides between
                // the setter and the Invalid call that clears the validity flag.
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
                
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                
                // requestSeedId is read with getLong into the long field, and sets bit 0x1 through
                // its setter.
                idx = attributes.indexOf("requestSeedId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setRequestSeedId(result.getLong(idx));
                } else {
                    setRequestSeedIdInvalid();
                }
                
                idx = attributes.indexOf("securityDelayTimeOnBoot") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSecurityDelayTimeOnBoot(result.getDouble(idx));
                } else {
                    setSecurityDelayTimeOnBootInvalid();
                }
                
                // Only a result opened here is closed. A caller's row stays open because the
                // caller is still iterating over it.
                if (ownQuery) {
                    result.close();
                }
                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
        
            // Custom attribute values held in memory are dropped after each successful load.
            m_customAttributes = null;
            return true;
            
        }
    }
    /**
     * The two loaders defined in this class return early once their bulk load for this type has
     * been done, and passing false keeps that check active.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    
        dbLoadARPackage(false);
        
        dbLoadAccessPermission(false);
        
        dbLoadSecurityAccessClass(false);
        
        dbLoadSecurityLevel(false);
        
    }
    /**
     * Every setter calls this. For an object without a database or an id it does nothing, so
     * changes to a new object stay in memory until its first save with a database.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    /**
     * Saves both attributes and associations to the given database.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    /**
     * Inserts or updates this entity's row and, depending on refs, writes its reference columns.
     * The checks run in this order: a save triggered during dbLoad is ignored, an entity already
     * persisted in another database is refused, and refs must contain at least one DB_SAVE_BOTH
     * bit.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed and the object already has an id, only an associations-only
        // request continues, and a full save is a no-op.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        // Without an argument the stored database is used. With one, the object adopts it before
        // the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent package must already belong to the same database, otherwise the save fails with
        // CODE_DATABASE before anything is written.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                    "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
        // A transaction is opened only if none is active. The same flag later decides whether this
        // call commits and whether the finally block may roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        
            // Associations-only mode writes the four reference links of an already persistent
            // entity and touches no attribute column. For an entity without an id it throws
            // CODE_STATE.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                   throw new TresosDBException(TresosDBException.CODE_STATE,
                           "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveSecurityAccessClass(DB_SAVE_ASSOCIATIONS);
                dbSaveSecurityLevel(DB_SAVE_ASSOCIATIONS);
        
            // new entity - add to db
            } else if (m_dbId < 0) {
            
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticSecurityAccess_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticSecurityAccess_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
                                        new String[] {
                                    "category", "uuid", "shortName", "requestSeedId", "securityDelayTimeOnBoot"
                                }));
                    }
                    // Insert parameters: 1 is the discriminator and 2 to 6 are the five attributes
                    // in list order. An attribute whose validity flag is off is bound as SQL NULL
                    // of the matching type.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isRequestSeedIdValid()) {
                        insertSingleAttributes.setLong(5, getRequestSeedId());
                    } else {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if (isSecurityDelayTimeOnBootValid()) {
                        insertSingleAttributes.setDouble(6, getSecurityDelayTimeOnBoot());
                    } else {
                        insertSingleAttributes.setNull(6, Types.DOUBLE);
                    }
                    
                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the early return leaves the open transaction to the finally block, which
                    // rolls it back if it was begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The key generated by the insert becomes m_dbId, which the reference writes
                    // below need in order to address the row.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // custom attributes
                dbSaveCustomAttributes();
            
                // The entity is cached only after a successful insert, so loaders find this
                // instance instead of building a second one for the same id.
                accessor.getPersistentEntityCache().addEntity(this);
            
                // References set while the object was transient were kept only in fields. They are
                // written now, when refs includes the association bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    dbSaveSecurityAccessClass(DB_SAVE_ASSOCIATIONS);
                    dbSaveSecurityLevel(DB_SAVE_ASSOCIATIONS);
                }
            // update entity in db
            } else {
                PreparedStatement updateSingleAttributes = accessor
                    .getPreparedStatement("DiagnosticSecurityAccess_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticSecurityAccess_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                        "ID", "DiagnosticCommonElement_Type", new String[] {
                                    "category", "uuid", "shortName", "requestSeedId", "securityDelayTimeOnBoot"
                                }));
                    }
                    // Update parameters follow the insert layout, with the id bound last as
                    // parameter 7 to select the row.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isRequestSeedIdValid()) {
                        updateSingleAttributes.setLong(5, getRequestSeedId());
                    } else {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if (isSecurityDelayTimeOnBootValid()) {
                        updateSingleAttributes.setDouble(6, getSecurityDelayTimeOnBoot());
                    } else {
                        updateSingleAttributes.setNull(6, Types.DOUBLE);
                    }
                    updateSingleAttributes.setLong(7, m_dbId);
                    // An update count other than one, for example 0 when no row has this id,
                    // queues an error and returns, and the open transaction is then rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                                + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // The commit happens only when this call began the transaction, so inside a caller's
            // transaction the writes wait for that caller.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }    
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction begun here that is still open, which happens after an
            // early return or an exception before commit. A caller's transaction is left
            // untouched.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    /**
     * Removes this entity from the database. It first clears its three references and its package
     * link while the id is still valid, then deletes the custom attributes and the row. Errors
     * during the row delete are queued, not thrown, and the object is detached afterwards in every
     * case.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        
        // A transient object has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        
        unsetAllAccessPermission();
        
        unsetAllSecurityAccessClass();
        
        unsetAllSecurityLevel();
        
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
    
        dbDeleteCustomAttributes();
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        
            // The delete statement is created once under a fixed name and binds only the id.
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticSecurityAccess_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "DiagnosticSecurityAccess_removeSingleAttributes",
                                    accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                // do not return, update m_tresosDB and m_dbId
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }       
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            // do not return, update m_tresosDB and m_dbId
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // The object leaves the cache and loses its database and id even after a queued failure,
        // so it counts as transient from here on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
        
    }
    /**
     * Returns the shared factory instance, whatever database the object belongs to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * Target of the single-valued securityAccessClass reference, with null meaning unset.
     * dbLoadSecurityAccessClass fills it lazily, and the setter keeps it in step with the
     * foreign-key column.
     */
    private IDiagnosticSecurityAccessClass m_securityAccessClass = null;
    
    private IDiagnosticSecurityLevel m_securityLevel = null;
    
    /**
     * Every setter marks its validity bit before calling dbSave, so a persistent object writes the
     * change at once and a transient one keeps it in memory.
     */
    public synchronized void setRequestSeedId(long requestSeedId) throws TresosDBException {
        
        m_requestSeedId = requestSeedId;
        
        m_validMask |= 0x1;
        
        dbSave();
    }
    
    public synchronized long getRequestSeedId() {
        return m_requestSeedId; 
    }
    
    /**
     * Throws an invalid-query exception when the validity bit is clear, instead of returning
     * whatever number the field holds.
     */
    public synchronized long getValidRequestSeedId() throws TresosDBException {
        if (!isRequestSeedIdValid()) {
            throw newInvalidQueryException("RequestSeedId");
        }
        return getRequestSeedId();
    }
    
    public synchronized boolean isRequestSeedIdValid() {
        return (m_validMask & 0x1) == 0x1;
    }
    public synchronized boolean isRequestSeedIdOptional() {
        return true;
    }
    
    /**
     * Clears only the bit; the stored number remains in the field. Insert and update consult the
     * bit, so the next save writes NULL.
     */
    public synchronized void setRequestSeedIdInvalid() throws TresosDBException {
        m_validMask &= ~0x1;
        dbSave();
    }
    /**
     * Bit 0x2 tracks this attribute in the same way that bit 0x1 tracks requestSeedId.
     */
    public synchronized void setSecurityDelayTimeOnBoot(double securityDelayTimeOnBoot) throws TresosDBException {
        
        m_securityDelayTimeOnBoot = securityDelayTimeOnBoot;
        
        m_validMask |= 0x2;
        
        dbSave();
    }
    
    public synchronized double getSecurityDelayTimeOnBoot() {
        return m_securityDelayTimeOnBoot; 
    }
    
    public synchronized double getValidSecurityDelayTimeOnBoot() throws TresosDBException {
        if (!isSecurityDelayTimeOnBootValid()) {
            throw newInvalidQueryException("SecurityDelayTimeOnBoot");
        }
        return getSecurityDelayTimeOnBoot();
    }
    
    public synchronized boolean isSecurityDelayTimeOnBootValid() {
        return (m_validMask & 0x2) == 0x2;
    }
    public synchronized boolean isSecurityDelayTimeOnBootOptional() {
        return true;
    }
    
    /**
     * Marks the delay invalid, so it is saved as a NULL DOUBLE column and modelGetAttribute omits
     * it.
     */
    public synchronized void setSecurityDelayTimeOnBootInvalid() throws TresosDBException {
        m_validMask &= ~0x2;
        dbSave();
    }
    
    protected void setSecurityAccessClass_(IDiagnosticSecurityAccessClass securityAccessClass) {
        setSecurityAccessClass(securityAccessClass);
    }
    
    /**
     * Loads and checks the reference like the public getter, then returns it cast to the
     * implementation class.
     */
    protected DiagnosticSecurityAccessClass getSecurityAccessClass_() {
        dbLoadSecurityAccessClass(false);
        checkSecurityAccessClass();
        return (DiagnosticSecurityAccessClass)m_securityAccessClass;
    }
    
    /**
     * Sets the reference and mirrors it in the database. It loads first so the comparison sees the
     * stored value, returns if the same object is passed, refuses a target from another database,
     * writes NULL over the old column value, then writes the new id. Passing null only clears the
     * reference.
     */
    public void setSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass) throws TresosDBException {
        dbLoadSecurityAccessClass(false);
        
        if (m_securityAccessClass == securityAccessClass) {
            return;
        }
        
        checkSetSecurityAccessClass(securityAccessClass);
        if (m_securityAccessClass != null) {
            dbUnsetSecurityAccessClass(m_securityAccessClass);
        }
        m_securityAccessClass = securityAccessClass;
        
        if (m_securityAccessClass != null) {
            dbSetSecurityAccessClass(m_securityAccessClass);
        }
        
    };
    
    /**
     * Allows the reference when either side has no database yet. Only two different databases are
     * refused.
     */
    private void checkSetSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass) throws TresosDBException {
        if (securityAccessClass == null) {
            return;
        }
        if (dbGetTresosDB() != null && securityAccessClass.dbGetTresosDB() != null
                && dbGetTresosDB() != securityAccessClass.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSecurityAccessClass() throws TresosDBException {
        setSecurityAccessClass((IDiagnosticSecurityAccessClass)null);
    }
    
    /**
     * Reading runs the lazy load, then drops a target that is no longer persistent, so a deleted
     * class reads as null.
     */
    public IDiagnosticSecurityAccessClass getSecurityAccessClass() throws TresosDBException {
        dbLoadSecurityAccessClass(false);
        checkSecurityAccessClass();
        return m_securityAccessClass;
    };
    
    public IDiagnosticSecurityAccessClass getValidSecurityAccessClass() throws TresosDBException {
        if (!isSecurityAccessClassValid()) {
            throw newInvalidQueryException("SecurityAccessClass");
        }
        return getSecurityAccessClass();
    }    
    
    public boolean isSecurityAccessClassValid() throws TresosDBException {
        dbLoadSecurityAccessClass(false);
        checkSecurityAccessClass();
        return m_securityAccessClass != null;
    }
    
    public boolean isSecurityAccessClassOptional() {
        return true;
    }
    
    /**
     * When this entity is stored but its target no longer is, the reference is cleared through the
     * setter, which also writes NULL to the column.
     */
    private void checkSecurityAccessClass() throws TresosDBException {
        if (this.dbIsPersistent() && m_securityAccessClass != null && !m_securityAccessClass.dbIsPersistent()) {
            setSecurityAccessClass((IDiagnosticSecurityAccessClass)null);
        }
    }
    private void dbSetSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass) throws TresosDBException {
        dbSetSecurityAccessClass(securityAccessClass, DB_SAVE_BOTH);
    }
    
    /**
     * Records that the column already holds the target's id, so repeated dbSaveSecurityAccessClass
     * calls skip the update. It is set after a write or a bulk load, and cleared by
     * dbUnsetSecurityAccessClass before a new target is written.
     */
    private boolean m_dbIsSetSecurityAccessClass = false;
    /**
     * Writes the target's id into this row's reference column. For a transient object nothing
     * happens, and the value is written after the insert by dbSaveSecurityAccessClass. A stored
     * object that points to an unstored target gets a CODE_STATE exception.
     */
    private void dbSetSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass, int ref) 
            throws TresosDBException {
        
        if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            if (!securityAccessClass.dbIsPersistent()) {
                throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSecurityAccess",
                                "securityAccessClass", getNearestIdentifiableAsPath(),
                                "IDiagnosticSecurityAccessClass"));
            }
            
            if (!m_dbIsSetSecurityAccessClass) {
                
                long otherId = securityAccessClass.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityAccessClass");
                try {
                
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityAccessClass", 
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                        "ID", null,
                                        new String[] { "DiagnosticSecurityAccess_SecurityAccessClass_ID" }));
                    }
        
                    // Parameter 1 is the new column value and parameter 2 the id of this row. The
                    // same named statement serves both setting and clearing.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // Set only after the update has run, so a queued failure leaves it false and
                    // the next save tries again.
                    m_dbIsSetSecurityAccessClass = true;
                
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
        } // synchronized
        } // dbIsPersistent
    }
    
    /**
     * Writes NULL into the reference column when a value is recorded as written.
     */
    private void dbUnsetSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass) {
        
        if (dbIsPersistent() && m_dbIsSetSecurityAccessClass) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityAccessClass");
            
            try {
            
                if (query == null) {
                    query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityAccessClass", 
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                "ID", null,
                                new String[] { "DiagnosticSecurityAccess_SecurityAccessClass_ID" }));
                }
                
                query.setNull(1, Types.INTEGER);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
        
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
        } // synchronized
        } // dbIsPersistent
        
        // Cleared in every case, even for a transient object or after a failed update, so the next
        // set writes the column again.
        m_dbIsSetSecurityAccessClass = false;
        
    }
    
    /**
     * Loads the securityAccessClass reference of every stored security access entity with one
     * joined query, instead of one query per object. The pair of this type and 86 in the entity
     * cache records that the bulk load has been done, so later calls with recurse false return at
     * once.
     */
    protected void dbLoadSecurityAccessClass(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            
            if (!recurse && cache.isLoaded(dbGetType(), 86)) {
                return;
            }
            
            // Columns of each referenced class read from the joined rows. The same list goes to
            // that class's loader so it can read them by name.
            List<String> dbLoadAttributesSecurityAccessClass = Arrays.asList(new String[] {
                    "accessPermissionValidity",
                    "category",
                    "uuid",
                    "shortName"
            }); 
            
            PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticSecurityAccess_dbLoadSecurityAccessClass");
            
            try {
            
                if (query == null) {
                    query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbLoadSecurityAccessClass", 
                            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                                    "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", 
                                    "DiagnosticSecurityAccess_SecurityAccessClass_ID", dbLoadAttributesSecurityAccessClass
                                     .toArray(new String[dbLoadAttributesSecurityAccessClass.size()])));
                }
                
                // Each pair holds first the last-column id of a referring security access, then
                // the referenced class entity.
                List<Pair<Long, IDiagnosticSecurityAccessClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticSecurityAccessClass>>();
                DiagnosticSecurityAccessClass.dbClassLoadDiagnosticSecurityAccessClass(m_tresosDB, query,
                        dbLoadAttributesSecurityAccessClass, recurse, referencedIds);
                
                // This object's field is reset before assignment. If no pair names its id, it
                // stays null, which means no reference is stored.
                m_securityAccessClass = null;
                
                boolean isDbClassLoadDiagnosticSecurityAccess = false;
                // Referring objects missing from the cache trigger one load of all security access
                // rows, and the flag limits that load to the first miss. Example: three missing
                // ids cause a single bulk load, and an id still absent after it is skipped.
                for (Pair<Long, IDiagnosticSecurityAccessClass> referencedId : referencedIds) {
                
                    long id = referencedId.getFirst();
                    IDiagnosticSecurityAccess other = (IDiagnosticSecurityAccess)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDiagnosticSecurityAccess) {
                        dbClassLoadDiagnosticSecurityAccess(m_tresosDB, false);
                        isDbClassLoadDiagnosticSecurityAccess = true;
                        other = (IDiagnosticSecurityAccess)cache.getEntity(dbGetType(), id);
                    }
                    
                    // Fields are assigned directly rather than through the setter, so no database
                    // write or reload is triggered, and the written flag matches the stored
                    // column.
                    if (other instanceof DiagnosticSecurityAccess) {
                        ((DiagnosticSecurityAccess)other).m_securityAccessClass = referencedId.getLast();
                        ((DiagnosticSecurityAccess)other).m_dbIsSetSecurityAccessClass = true;
                    }
                }
            
                // Recorded only after all pairs are applied. A queued select failure leaves the
                // marker unset, so the next call queries again.
                cache.setLoaded(dbGetType(), 86);
                
            
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            
        } // synchronized
    }
    
    /**
     * Writes the reference column for a stored object that has a target, after an insert or in an
     * associations-only save. The written flag makes a repeat a no-op.
     */
    protected void dbSaveSecurityAccessClass(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_securityAccessClass != null) {
            dbSetSecurityAccessClass(m_securityAccessClass,  ref);
        }
    }
    
    protected void setSecurityLevel_(IDiagnosticSecurityLevel securityLevel) {
        setSecurityLevel(securityLevel);
    }
    
    protected DiagnosticSecurityLevel getSecurityLevel_() {
        dbLoadSecurityLevel(false);
        checkSecurityLevel();
        return (DiagnosticSecurityLevel)m_securityLevel;
    }
    
    /**
     * Follows the same protocol as setSecurityAccessClass, applied to the securityLevel column:
     * load, compare identity, check the database, clear the old value, write the new id.
     */
    public void setSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException {
        dbLoadSecurityLevel(false);
        
        if (m_securityLevel == securityLevel) {
            return;
        }
        
        checkSetSecurityLevel(securityLevel);
        if (m_securityLevel != null) {
            dbUnsetSecurityLevel(m_securityLevel);
        }
        m_securityLevel = securityLevel;
        
        if (m_securityLevel != null) {
            dbSetSecurityLevel(m_securityLevel);
        }
        
    };
    
    /**
     * As for the access class, a reference is refused only when both sides belong to different
     * databases.
     */
    private void checkSetSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException {
        if (securityLevel == null) {
            return;
        }
        if (dbGetTresosDB() != null && securityLevel.dbGetTresosDB() != null
                && dbGetTresosDB() != securityLevel.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSecurityLevel() throws TresosDBException {
        setSecurityLevel((IDiagnosticSecurityLevel)null);
    }
    
    /**
     * Runs the lazy load, then drops a level that is no longer persistent, so a deleted level
     * reads as null.
     */
    public IDiagnosticSecurityLevel getSecurityLevel() throws TresosDBException {
        dbLoadSecurityLevel(false);
        checkSecurityLevel();
        return m_securityLevel;
    };
    
    public IDiagnosticSecurityLevel getValidSecurityLevel() throws TresosDBException {
        if (!isSecurityLevelValid()) {
            throw newInvalidQueryException("SecurityLevel");
        }
        return getSecurityLevel();
    }    
    
    public boolean isSecurityLevelValid() throws TresosDBException {
        dbLoadSecurityLevel(false);
        checkSecurityLevel();
        return m_securityLevel != null;
    }
    
    public boolean isSecurityLevelOptional() {
        return true;
    }
    
    private void checkSecurityLevel() throws TresosDBException {
        if (this.dbIsPersistent() && m_securityLevel != null && !m_securityLevel.dbIsPersistent()) {
            setSecurityLevel((IDiagnosticSecurityLevel)null);
        }
    }
    private void dbSetSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException {
        dbSetSecurityLevel(securityLevel, DB_SAVE_BOTH);
    }
    
    /**
     * Written flag for the securityLevel column, set and cleared under the same rules as
     * m_dbIsSetSecurityAccessClass.
     */
    private boolean m_dbIsSetSecurityLevel = false;
    /**
     * Writes the level's id into this row, does nothing for a transient object, and refuses an
     * unstored level with CODE_STATE when this object is stored.
     */
    private void dbSetSecurityLevel(IDiagnosticSecurityLevel securityLevel, int ref) 
            throws TresosDBException {
        
        if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            if (!securityLevel.dbIsPersistent()) {
                throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSecurityAccess",
                                "securityLevel", getNearestIdentifiableAsPath(),
                                "IDiagnosticSecurityLevel"));
            }
            
            if (!m_dbIsSetSecurityLevel) {
                
                long otherId = securityLevel.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityLevel");
                try {
                
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityLevel", 
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                        "ID", null,
                                        new String[] { "DiagnosticSecurityAccess_SecurityLevel_ID" }));
                    }
        
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetSecurityLevel = true;
                
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
        } // synchronized
        } // dbIsPersistent
    }
    
    /**
     * Writes NULL into the securityLevel column when it is recorded as written. The flag is
     * cleared afterwards in every case.
     */
    private void dbUnsetSecurityLevel(IDiagnosticSecurityLevel securityLevel) {
        
        if (dbIsPersistent() && m_dbIsSetSecurityLevel) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityLevel");
            
            try {
            
                if (query == null) {
                    query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbSetSecurityLevel", 
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                "ID", null,
                                new String[] { "DiagnosticSecurityAccess_SecurityLevel_ID" }));
                }
                
                query.setNull(1, Types.INTEGER);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
        
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
        } // synchronized
        } // dbIsPersistent
        
        m_dbIsSetSecurityLevel = false;
        
    }
    
    /**
     * Bulk-loads the securityLevel references of all stored security access entities. The cache
     * marker is the pair of this type and 87, and the steps match dbLoadSecurityAccessClass.
     */
    protected void dbLoadSecurityLevel(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            
            if (!recurse && cache.isLoaded(dbGetType(), 87)) {
                return;
            }
            
            // Columns of the security level read from the joined rows and passed on to its loader.
            List<String> dbLoadAttributesSecurityLevel = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "accessDataRecordSize",
                    "keySize",
                    "numFailedSecurityAccess",
                    "securityDelayTime",
                    "seedSize"
            }); 
            
            PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticSecurityAccess_dbLoadSecurityLevel");
            
            try {
            
                if (query == null) {
                    query = accessor.createPreparedStatement("DiagnosticSecurityAccess_dbLoadSecurityLevel", 
                            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                                    "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", 
                                    "DiagnosticSecurityAccess_SecurityLevel_ID", dbLoadAttributesSecurityLevel
                                     .toArray(new String[dbLoadAttributesSecurityLevel.size()])));
                }
                
                List<Pair<Long, IDiagnosticSecurityLevel>> referencedIds = new ArrayList<Pair<Long, IDiagnosticSecurityLevel>>();
                DiagnosticSecurityLevel.dbClassLoadDiagnosticSecurityLevel(m_tresosDB, query,
                        dbLoadAttributesSecurityLevel, recurse, referencedIds);
                
                // Reset first, so this object reads as having no level when no pair names its id.
                m_securityLevel = null;
                
                boolean isDbClassLoadDiagnosticSecurityAccess = false;
                for (Pair<Long, IDiagnosticSecurityLevel> referencedId : referencedIds) {
                
                    long id = referencedId.getFirst();
                    IDiagnosticSecurityAccess other = (IDiagnosticSecurityAccess)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDiagnosticSecurityAccess) {
                        dbClassLoadDiagnosticSecurityAccess(m_tresosDB, false);
                        isDbClassLoadDiagnosticSecurityAccess = true;
                        other = (IDiagnosticSecurityAccess)cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof DiagnosticSecurityAccess) {
                        ((DiagnosticSecurityAccess)other).m_securityLevel = referencedId.getLast();
                        ((DiagnosticSecurityAccess)other).m_dbIsSetSecurityLevel = true;
                    }
                }
            
                cache.setLoaded(dbGetType(), 87);
                
            
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            
        } // synchronized
    }
    
    /**
     * Writes the level column after an insert or in an associations-only save, skipped while the
     * written flag is set.
     */
    protected void dbSaveSecurityLevel(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_securityLevel != null) {
            dbSetSecurityLevel(m_securityLevel,  ref);
        }
    }
    
    
    /**
     * Static list of the types accepted as containers of this element.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }
    /**
     * Parent is the package from getARPackage, or null when none is set.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Produces a blank transient instance with a new random UUID for generic model code.
     */
    public IClassEntity newInstance() {
        return new DiagnosticSecurityAccess();
    }
    /**
     * Returns no name for any entity argument.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }
    /**
     * No children exist: the child queries return empty lists, and every name-based child method
     * throws CODE_INVALID_TYPE. A null name throws NullPointerException from the string switch.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    public List<IClassEntity> modelGetChilds() {
        // Returns a fresh mutable list on each call, unlike the shared empty list of
        // modelGetChildNames.
        return new LinkedList<IClassEntity>();
    }
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                 "Unknown child type " + name);
        }
    }
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown child type " + name);
        }
    }
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                 "Unknown child type " + name);
        }
    }
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                 "Unknown child type " + name);
        }
    }
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                 "Unknown child type " + name);
        }
    }
    /**
     * Built on first request and then shared, and unmodifiable so callers cannot change it.
     */
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                 + name);
        }
    }
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                "accessPermission",
                "securityAccessClass",
                "securityLevel"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    /**
     * Collects the set references in the fixed order accessPermission, securityAccessClass,
     * securityLevel. The getters may load from the database and drop targets that are no longer
     * stored.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if ((IClassEntity)getAccessPermission() != null) {
            results.add((IClassEntity)getAccessPermission());
        }
        if ((IClassEntity)getSecurityAccessClass() != null) {
            results.add((IClassEntity)getSecurityAccessClass());
        }
        if ((IClassEntity)getSecurityLevel() != null) {
            results.add((IClassEntity)getSecurityLevel());
        }
        return results;
    }
    /**
     * Returns an empty or one-element list for a known reference name, and throws for any other
     * name.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "accessPermission":
                if ((IClassEntity)getAccessPermission() != null) {
                    results.add((IClassEntity)getAccessPermission());
                }
                break;
            case "securityAccessClass":
                if ((IClassEntity)getSecurityAccessClass() != null) {
                    results.add((IClassEntity)getSecurityAccessClass());
                }
                break;
            case "securityLevel":
                if ((IClassEntity)getSecurityLevel() != null) {
                    results.add((IClassEntity)getSecurityLevel());
                }
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                 + name);
        }
        return results;
    }
    /**
     * Only securityLevel is reported as splitable.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            case "securityAccessClass":
                return false;
            case "securityLevel":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                 + name);
        }
    }
    /**
     * All three references report true here.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            case "securityAccessClass":
                return true;
            case "securityLevel":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                 + name);
        }
    }
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            case "securityAccessClass":
                return false;
            case "securityLevel":
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                 + name);
        }
    }
    /**
     * Checks the target type before calling the setter, so a wrong type fails with
     * CODE_INVALID_TYPE before any database write. Adding replaces any earlier target, because
     * each reference is single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                break;
            case "securityAccessClass":
                if (!(ref instanceof IDiagnosticSecurityAccessClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticSecurityAccessClass.class.getSimpleName());
                }
                setSecurityAccessClass((IDiagnosticSecurityAccessClass)ref);
                break;
            case "securityLevel":
                if (!(ref instanceof IDiagnosticSecurityLevel)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticSecurityLevel.class.getSimpleName());
                }
                setSecurityLevel((IDiagnosticSecurityLevel)ref);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown association " + name);
        }
    }
    /**
     * The type of ref is checked, but the reference is cleared whatever its current target is.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        
        switch (name) {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)null);
                break;
            case "securityAccessClass":
                if (!(ref instanceof IDiagnosticSecurityAccessClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticSecurityAccessClass.class.getSimpleName());
                }
                setSecurityAccessClass((IDiagnosticSecurityAccessClass)null);
                break;
            case "securityLevel":
                if (!(ref instanceof IDiagnosticSecurityLevel)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " 
                            + IDiagnosticSecurityLevel.class.getSimpleName());
                }
                setSecurityLevel((IDiagnosticSecurityLevel)null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown association " + name);
        }
    }
    
    /**
     * Each reference holds at most one target, which matches the plain fields behind them.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            case "securityAccessClass":
                return true;
            case "securityLevel":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown association " + name);
        }
    }
    /**
     * Lazily built, shared, unmodifiable list of attribute names, in the same order that insert
     * and update bind them.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "accessPermission":
                return IDiagnosticAccessPermission.class;
            case "securityAccessClass":
                return IDiagnosticSecurityAccessClass.class;
            case "securityLevel":
                return IDiagnosticSecurityLevel.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown association " + name);
        }
    }
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "category",
                "uuid",
                "shortName",
                "requestSeedId",
                "securityDelayTimeOnBoot"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    /**
     * Returns the value in a one-element list when its validity flag is set, and an empty list
     * otherwise. Primitive values are boxed as Long or Double.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
            case "requestSeedId":
                if (isRequestSeedIdValid()) {
                    results.add(Long.valueOf(getRequestSeedId()));
                }
                break;
            case "securityDelayTimeOnBoot":
                if (isSecurityDelayTimeOnBootValid()) {
                    results.add(Double.valueOf(getSecurityDelayTimeOnBoot()));
                }
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " 
                    + name);
        }
        return results;
    }
    /**
     * Lists only valid values in the order of modelGetAttributeNames, so a value's position
     * depends on which earlier ones are set. Example: with category unset, uuid comes first.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isRequestSeedIdValid()) {
            results.add(Long.valueOf(getRequestSeedId()));
        }
        if (isSecurityDelayTimeOnBootValid()) {
            results.add(Double.valueOf(getSecurityDelayTimeOnBoot()));
        }
        return results;
    }
    /**
     * Casts the value to the attribute's type. A wrong type raises ClassCastException, and a null
     * number raises NullPointerException on unboxing, before anything is stored.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "requestSeedId":
                setRequestSeedId(((Long)value).longValue());
                break;
            case "securityDelayTimeOnBoot":
                setSecurityDelayTimeOnBoot(((Double)value).doubleValue());
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " 
                    + name);
        }
    }
    /**
     * Ignores value and marks the named attribute invalid, which also saves the row when the
     * entity is stored.
     */
    public void modelRemoveAttribute(String name, Object value) {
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
            case "requestSeedId":
                setRequestSeedIdInvalid();
                break;
            case "securityDelayTimeOnBoot":
                setSecurityDelayTimeOnBootInvalid();
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " 
                    + name);
        }
    }
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "requestSeedId":
                return true;
            case "securityDelayTimeOnBoot":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " 
                    + name);
        }
    }
    /**
     * Numeric attributes report primitive classes, while modelAddAttribute expects their boxed
     * forms.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "requestSeedId":
                return long.class;
            case "securityDelayTimeOnBoot":
                return double.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " 
                    + name);
        }
    }
    /**
     * Runs the superclass checks and then the verifier's own check, but only for an
     * AbstractVerifier. A null or other verifier only adds a status naming this class when status
     * is non-null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticSecurityAccess(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccess"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                        .getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccess"));
            }
        }
    }
    /**
     * Definitions are looked up by the factory's model type and the entity name, so they do not
     * depend on which database holds this object.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "DiagnosticSecurityAccess");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), 
                "DiagnosticSecurityAccess",
                attributeName);
    }

}
