/*
 * Stores an auth-role element, with a bit position and a default flag next to the inherited
 * category, UUID and short name, as rows of the DIA2_DiagnosticCommonElement table, and exposes it
 * through a generic name-based model interface. The static dbClassLoad methods run a query and
 * turn each row into an entity through the discriminator-to-class factory and a shared entity
 * cache. When asked, they then load each entity's referenced ARPackage. dbLoad reads the five
 * attribute columns, and dbSave inserts or updates the row inside a transaction it opens only when
 * none is running. Two bits in m_validMask record which of this class's own attributes are set,
 * and the setters write through to the database once the entity has a row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity with no children and no association references; its parent is followed only
 * through the ARPackage link. A negative m_dbId means no row exists yet: dbSave then inserts, and
 * dbLoad refuses to run.
 */
public class DiagnosticAuthRole extends AbstractDiagnosticCommonElement
        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticAuthRole,
                IConstants, IModelElementNames {

    /**
     * Validity flags for this class's own attributes: bit 0x1 for bitPosition and bit 0x2 for
     * isDefault. For example, starting at 0, setBitPosition makes it 1 and setIsDefault makes it
     * 3. setBitPositionInvalid then clears bit 0x1, leaving 2. Category, UUID and short name are
     * checked through the inherited isXValid methods instead.
     */
    private long m_validMask = 0;

    /** Creates an empty element with a fresh UUID. */
    protected DiagnosticAuthRole() {
        // Used by newInstance; only a random UUID is assigned here.
        setUuid(UUID.randomUUID().toString());
    }

    /** Creates a new element for a model. */
    public DiagnosticAuthRole(String shortName) {
        // An empty short name is rejected before any field is set. Setters called afterwards only
        // change fields, because the element has no database yet; it is first stored by
        // dbSave(TresosDB) with a database.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so callers compare types
     * against IDiagnosticAuthRole.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticAuthRole.class;
    }

    /** Discriminator value stored for this class in the database. */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticAuthRole.class);

// attributes:
    protected long m_bitPosition;
    /**
     * Keeps its last value even when marked invalid; bit 0x2 in m_validMask, not this field,
     * decides whether it counts as set, just as bit 0x1 does for m_bitPosition.
     */
    protected boolean m_isDefault;

    /**
     * Loads an existing row by id at once, with its own query. The class loader calls this
     * reflectively through its (TresosDB, long) signature when no attribute list is given, so the
     * parameter list must stay as it is.
     */
    @Deprecated
    public DiagnosticAuthRole(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds the entity from the row the caller's ResultSet is already positioned on, using the
     * attribute list to find the columns. It is also reached reflectively, so the (TresosDB, long,
     * ResultSet, List) signature must stay as is, and the caller keeps ownership of the ResultSet.
     */
    @Deprecated
    public DiagnosticAuthRole(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass call when the same database is passed again, so assigning the same
     * database twice does nothing.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
       if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
       
    }

    /**
     * Loads all rows selected by the select-ids statement as auth roles. The statement is built
     * once and later found again by its name in the accessor. A row whose discriminator maps to a
     * class that is not an IDiagnosticAuthRole is dropped in
     * dbClassLoadCreateClassDiagnosticAuthRole.
     */
    public static LinkedHashSet<IDiagnosticAuthRole> dbClassLoadDiagnosticAuthRole(TresosDB tresosDB,boolean recurse) throws TresosDBException {
        DatabaseAccessor m_accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement m_stmntSelectIds = m_accessor.getPreparedStatement("DiagnosticAuthRole_selectIds");
       if (m_stmntSelectIds == null) {
            m_stmntSelectIds = 
                m_accessor.createPreparedStatement("DiagnosticAuthRole_selectIds",
                    m_accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
       }
       return dbClassLoadDiagnosticAuthRole(tresosDB, m_stmntSelectIds, null, recurse);
    }

    /**
     * Returns the entity for one id, or null when binding the id fails or no matching row comes
     * back. Errors are queued on the database instead of thrown. If several entities come back,
     * the first in iteration order is returned.
     */
    public static IDiagnosticAuthRole dbClassLoadDiagnosticAuthRole(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 
        PreparedStatement statement = accessor.createPreparedStatement("DiagnosticAuthRole_selectClassById", 
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        
        try {
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
       
        LinkedHashSet<IDiagnosticAuthRole> loadedClasses = dbClassLoadDiagnosticAuthRole(tresosDB, statement, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticAuthRole> dbClassLoadDiagnosticAuthRole(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticAuthRole(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, creates or reuses one entity per row and collects them in query order;
     * the LinkedHashSet keeps an entity only once. When referingIds is given, each entity is
     * paired with the long in the row's last column: a row with five columns yields the value of
     * column 5. Query failures are queued, and an empty or partial set is returned instead of an
     * exception.
     */
    public static LinkedHashSet<IDiagnosticAuthRole> dbClassLoadDiagnosticAuthRole(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAuthRole>> referingIds) {
        LinkedHashSet<IDiagnosticAuthRole> classes = new LinkedHashSet<IDiagnosticAuthRole>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            int columns = -1;
            
            // Holding the accessor's lock keeps other users of the same accessor from running
            // statements while this result set is read. The referenced loads further down run only
            // after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
               
                if (result == null) {
                    return classes;
                }

                // The column count is fetched only when referring ids are wanted, because they are
                // read from the last column.
                if (referingIds != null)
                    columns = result.getMetaData().getColumnCount();

                while (result.next()) {
                    IDiagnosticAuthRole o = dbClassLoadCreateClassDiagnosticAuthRole(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticAuthRole>(new Long(result.getLong(columns)),o));
                    }
                }

                result.close();
            }

            // Referenced elements are loaded after the result set is closed, so their own queries
            // do not interleave with the row loop above.
            if (recurse) {
                Iterator<IDiagnosticAuthRole> iter = classes.iterator();
                while (iter.hasNext()) {
                    ((IPersistentEntity) iter.next()).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /** 
     * returns a hash map of identifiable classes, keyed by short name
     */
    public static LinkedHashMap<String,IDiagnosticAuthRole> dbClassLoadIdentifiableDiagnosticAuthRole(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse) {
        // Same as the full form below, without collecting referring ids.
        return dbClassLoadIdentifiableDiagnosticAuthRole(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader but keys the entities by short name. When two rows share a short
     * name, the map keeps only the later entity, at the position of the first. referingIds still
     * receives a pair for every row, so that list can be longer than the map.
     */
    public static LinkedHashMap<String,IDiagnosticAuthRole> dbClassLoadIdentifiableDiagnosticAuthRole(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAuthRole>> referingIds) {
        LinkedHashMap<String, IDiagnosticAuthRole> classes = new LinkedHashMap<String, IDiagnosticAuthRole>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            int columns = -1;
                       
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }                
                    
                if ( result == null) {
                    return classes;
                }

                if (referingIds != null)
                    columns = result.getMetaData().getColumnCount();

                while (result.next()) {
                    IDiagnosticAuthRole o = dbClassLoadCreateClassDiagnosticAuthRole(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticAuthRole>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                Iterator<IDiagnosticAuthRole> iter = classes.values().iterator();
                while (iter.hasNext()) {
                    IDiagnosticAuthRole o = iter.next();
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Turns the current row into an entity: column 1 is the id, and column 2 is the discriminator
     * that the factory maps to a class. Returns null for an unknown discriminator, for a class
     * that is not an IDiagnosticAuthRole, and when reading the row fails; in the last case the
     * error is queued.
     */
    static private IDiagnosticAuthRole dbClassLoadCreateClassDiagnosticAuthRole(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException {
 
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
           if (type == null || !IDiagnosticAuthRole.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is keyed by the common base class and the id, so an entity already loaded
            // for that id is returned instead of creating a second instance.
            IDiagnosticAuthRole o = (IDiagnosticAuthRole) 
                accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query; with one, the four-argument constructor reads the current row. In
                    // both cases the new entity is cached, so later loads of the same id reuse it.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (IDiagnosticAuthRole) c.newInstance(new Object[]{tresosDB, id});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDiagnosticAuthRole) c.newInstance(new Object[]{tresosDB, id, result, attributes});
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, including a missing constructor on the mapped class,
                    // come out as an unchecked exception rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
           return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
 
    /**
     * Reloads all attributes with a fresh query of its own.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Needs a non-negative id and a database, and throws otherwise. When result or attributes is
     * null, it runs and closes its own select; otherwise it reads the caller's current row and
     * leaves the ResultSet open. It queues an error and returns false when the row is missing,
     * when its discriminator differs from this class's value, or when reading fails.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
       if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
		
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // The whole read, including any caller-supplied ResultSet, happens under the same accessor
        // lock that the class loaders take.
        synchronized (accessor) {
            boolean ownQuery = false;
		    // directly loaded ?
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticAuthRole_selectClassSingleAttributes");
                // This order fixes the column layout: id, discriminator, then these five starting
                // at column 3. The index arithmetic below depends on it.
                final String[] attrs = new String[]{"category","uuid","shortName","bitPosition","isDefault"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticAuthRole_selectClassSingleAttributes", 
                        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row for this id; no row means the id is not in
                    // the table, and false is returned.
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

            // check the stored type
            try {
                String discriminator = result.getString(2);
                // An exact match is required, so a row stored with any other discriminator value
                // is rejected with INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                // While m_dbLoop is true, dbSave returns at once, so the setters below only fill
                // fields and do not write the values back to the row they came from. The finally
                // block clears the flag on every path.
                m_dbLoop = true;
                // load attributes 
                int idx = attributes.indexOf("category") + 3;
                // Each attribute's column is its list position plus 3, skipping id and
                // discriminator: category at index 0 reads column 3, and isDefault at index 4
                // reads column 7. When the column's metadata type is Types.NULL, the attribute is
                // marked invalid instead of being read.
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
                
                idx = attributes.indexOf("bitPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBitPosition(result.getLong(idx));
                } else {
                    setBitPositionInvalid();
                }
                
                idx = attributes.indexOf("isDefault") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIsDefault(result.getBoolean(idx));
                } else {
                    setIsDefaultInvalid();
                }
            
                // Only a result set opened here is closed; a caller-supplied one stays open so the
                // caller can move to its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // reset cache of custom attributes
            m_customAttributes = null;
            

            // The custom attribute cache was cleared just above, so no custom values held before
            // the reload are kept.
            return true;
        }       
}   
    
    /**
     * Loads the ARPackage that owns this element, passing false; the class loaders call this for
     * each entity when recurse is set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
    }
 
    /**
     * Does nothing for an entity without a database or without a row, so setters on a new, unsaved
     * element only change fields. Otherwise it writes to the database the entity already belongs
     * to.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database; for a new entity this performs the first insert and records
     * the id.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);        
    }

    /**
     * The checks run in a fixed order. It skips while loading, refuses a second database, and
     * requires at least one DB_SAVE_BOTH bit in refs. It returns early when a database is passed
     * for an already stored entity, unless only associations are requested. After that, the target
     * database is fixed and stored in m_tresosDB, and the parent must belong to the same database.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
 
        if ((tresosDB != null) && (m_tresosDB != null) &&
            (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // For example, dbSave(db) on an entity that already has an id does nothing, whereas
        // dbSave() passes null and reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // Saving an element whose ARPackage belongs to another database, or to none, fails here,
        // so the parent has to be saved first.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is already running; an outer
        // transaction is left to its owner. If this method began the transaction and returns or
        // throws before the commit, the finally block rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // Associations-only mode needs an existing row and writes just the ARPackage link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
            
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) { // only new objects
                
                // Insert parameters are 1 for the discriminator, then 2 to 6 for category, uuid,
                // shortName, bitPosition and isDefault in that order. An invalid attribute is
                // written as SQL NULL.
                PreparedStatement insertSingleAttributesStmnt = accessor.getPreparedStatement("DiagnosticAuthRole_insertSingleAttributes");
                try {
                    if (insertSingleAttributesStmnt == null) {
                        insertSingleAttributesStmnt = accessor.createPreparedStatement("DiagnosticAuthRole_insertSingleAttributes",
						accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
							new String[]{"category","uuid","shortName","bitPosition","isDefault"}));
                    }
                    
                    // Writing this class's discriminator is what lets dbLoad's type check and the
                    // factory's class lookup map the row back to this class.
                    insertSingleAttributesStmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributesStmnt.setString(2, getCategory());
                    } else {
                        insertSingleAttributesStmnt.setNull(2, Types.VARCHAR);
                    }
                    
                    if (isUuidValid()) {
                        insertSingleAttributesStmnt.setString(3, getUuid());
                    } else {
                        insertSingleAttributesStmnt.setNull(3, Types.VARCHAR);
                    }
                    
                    if (isShortNameValid()) {
                        insertSingleAttributesStmnt.setString(4, getShortName());
                    } else {
                        insertSingleAttributesStmnt.setNull(4, Types.VARCHAR);
                    }
                    
                    if (isBitPositionValid()) {
                        insertSingleAttributesStmnt.setLong(5, getBitPosition());
                    } else {
                        insertSingleAttributesStmnt.setNull(5, Types.INTEGER);
                    }
                    
                    if (isIsDefaultValid()) {
                        insertSingleAttributesStmnt.setBoolean(6, getIsDefault());
                    } else {
                        insertSingleAttributesStmnt.setNull(6, Types.BOOLEAN);
                    }
                    
                    // Anything other than exactly one inserted row counts as failure: the error is
                    // queued, and the transaction begun here is rolled back in finally.
                    if (accessor.executeUpdate(insertSingleAttributesStmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is read back right after the insert, so the custom
                    // attribute save and the cache registration below can use it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }


                dbSaveCustomAttributes();

                // The entity is registered in the cache only once its row exists, so loaders find
                // this same instance for its id.
                accessor.getPersistentEntityCache().addEntity(this);
               
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else {
            
                // Only the single-attribute row is written in this branch. Parameters 1 to 6 match
                // the insert, and parameter 7 selects the row by id.
                PreparedStatement updateSingleAttributesStmnt = accessor.getPreparedStatement("DiagnosticAuthRole_updateSingleAttributes");
                try {
                    if (updateSingleAttributesStmnt == null) {
                        updateSingleAttributesStmnt = accessor.createPreparedStatement("DiagnosticAuthRole_updateSingleAttributes", 
						accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
							new String[]{"category","uuid","shortName","bitPosition","isDefault"}));
                    }
                    
                    updateSingleAttributesStmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributesStmnt.setString(2, getCategory());
                    } else {
                        updateSingleAttributesStmnt.setNull(2, Types.VARCHAR);
                    }
                    
                    if (isUuidValid()) {
                        updateSingleAttributesStmnt.setString(3, getUuid());
                    } else {
                        updateSingleAttributesStmnt.setNull(3, Types.VARCHAR);
                    }
                    
                    if (isShortNameValid()) {
                        updateSingleAttributesStmnt.setString(4, getShortName());
                    } else {
                        updateSingleAttributesStmnt.setNull(4, Types.VARCHAR);
                    }
                    
                    if (isBitPositionValid()) {
                        updateSingleAttributesStmnt.setLong(5, getBitPosition());
                    } else {
                        updateSingleAttributesStmnt.setNull(5, Types.INTEGER);
                    }
                    
                    if (isIsDefaultValid()) {
                        updateSingleAttributesStmnt.setBoolean(6, getIsDefault());
                    } else {
                        updateSingleAttributesStmnt.setNull(6, Types.BOOLEAN);
                    }
                    
                    updateSingleAttributesStmnt.setLong(7, m_dbId);
                    // Exactly one updated row is expected; zero means the row no longer exists.
                    if (accessor.executeUpdate(updateSingleAttributesStmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // This checks the accessor's current state, so a transaction already committed above
            // is not rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the ARPackage link, then the custom attributes, then the row, and finally detaches
     * the instance. Once detached, it has no database and an id of -1, so later setters no longer
     * write and a new dbSave with a database inserts a fresh row.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
           return;
        }
        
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
            
            // delete the row of this entity
            try {
                PreparedStatement removeSingleAttributesAsc = accessor.getPreparedStatement("DiagnosticAuthRole_removeSingleAttributes");
                if (removeSingleAttributesAsc == null) {
                    removeSingleAttributesAsc = accessor.createPreparedStatement("DiagnosticAuthRole_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributesAsc.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A failure is queued, and the method
                // goes on to detach the instance.
                accessor.executeUpdate(removeSingleAttributesAsc);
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
        // Detaching happens even when the delete failed or was rolled back.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * All instances share the singleton factory, which also supplies the model type for custom
     * attribute lookups.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Sets the value, marks bit 0x1 valid and saves; the save does nothing for an unsaved entity
     * or while dbLoad is running.
     */
    public synchronized void setBitPosition(long bitPosition) throws TresosDBException {
        m_bitPosition = bitPosition;
        m_validMask |= 0x1L;
        dbSave();
    }

    /**
     * Returns the raw field whether or not it is valid, which is 0 before any value is set;
     * getValidBitPosition throws instead when the value is unset.
     */
    public synchronized long getBitPosition()  {
        return m_bitPosition;
    }

    public synchronized long getValidBitPosition() throws TresosDBException  {
        if (!isBitPositionValid()) {
            throw newInvalidQueryException("BitPosition");
        }
        return getBitPosition();
    }

    /**
     * Only bit 0x1 is tested, so the isDefault bit has no effect here.
     */
    public synchronized boolean isBitPositionValid()  {
        return (m_validMask & 0x1L) == 0x1L;
    }
    
    /**
     * Both of this class's own attributes are optional, so an element is complete without them.
     */
    public synchronized boolean isBitPositionOptional()  {
        return true;
    }
    
    /**
     * Keeps the old number in the field but clears bit 0x1, so the next insert or update writes
     * NULL to the column.
     */
    public synchronized void setBitPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x1L;
        dbSave();
    }

    /**
     * Same pattern as bitPosition, using bit 0x2.
     */
    public synchronized void setIsDefault(boolean isDefault) throws TresosDBException {
        m_isDefault = isDefault;
        m_validMask |= 0x2L;
        dbSave();
    }

    /**
     * Returns false before any value is set; after setIsDefaultInvalid it still returns the last
     * value.
     */
    public synchronized boolean getIsDefault()  {
        return m_isDefault;
    }

    public synchronized boolean getValidIsDefault() throws TresosDBException  {
        if (!isIsDefaultValid()) {
            throw newInvalidQueryException("IsDefault");
        }
        return getIsDefault();
    }

    public synchronized boolean isIsDefaultValid()  {
        return (m_validMask & 0x2L) == 0x2L;
    }
    
    public synchronized boolean isIsDefaultOptional()  {
        return true;
    }
    
    public synchronized void setIsDefaultInvalid() throws TresosDBException {
        m_validMask &= ~0x2L;
        dbSave();
    }

    /**
     * Lists the types allowed to own this element; modelGetParent below follows only the ARPackage
     * link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * Returns the owning ARPackage or null; dbSave requires that parent to be in the same database
     * as this element.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent  = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a new empty element with its own UUID, not a copy of this one.
     */
    public IClassEntity newInstance() {
        return new DiagnosticAuthRole();
    }

    /**
     * Returns null for any argument.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * No child kinds exist, so the child lists are empty and every named child operation below
     * throws for any name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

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
     * Each switch holds only its default branch, so every name is rejected with CODE_INVALID_TYPE,
     * and a null name makes the String switch throw NullPointerException.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No associations exist: the reference lists are empty, and each name-based reference method
     * below throws for any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()  {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
 
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built on the first call and then shared by all instances as an unmodifiable list. Its order
     * matches the column order used by load, insert and update.
     */
    private static List<String> s_modelAttributeNames = null;
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
                "bitPosition",
                "isDefault"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an attribute marked invalid and a one-element list otherwise, with
     * bitPosition and isDefault boxed; an unknown name throws.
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
        
        case "bitPosition":
            if (isBitPositionValid()) {
                results.add(Long.valueOf(getBitPosition()));
            }
            break;
        
        case "isDefault":
            if (isIsDefaultValid()) {
                results.add(Boolean.valueOf(getIsDefault()));
            }
            break;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values come without names, and invalid ones are left out, so positions are not fixed: with
     * category invalid, the uuid becomes the first element.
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
        if (isBitPositionValid()) {
            results.add(Long.valueOf(getBitPosition()));
        }
        if (isIsDefaultValid()) {
            results.add(Boolean.valueOf(getIsDefault()));
        }
        return results;
    }
    
    /**
     * Casts the value to the attribute's type. bitPosition and isDefault are unboxed, so a null
     * value there throws NullPointerException, and a value of the wrong type throws
     * ClassCastException. Each call writes through to the database as the setters do.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategory((String) value);
            break;

        case "uuid":
            setUuid((String) value);
            break;

        case "shortName":
            setShortName((String) value);
            break;

        case "bitPosition":
            setBitPosition((Long) value);
            break;

        case "isDefault":
            setIsDefault((Boolean) value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored: removing an attribute just marks it invalid.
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
        
        case "bitPosition":
            setBitPositionInvalid();
            break;
        
        case "isDefault":
            setIsDefaultInvalid();
            break;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Each of the five attributes holds at most one value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
            
        case "uuid":
            return true;
            
        case "shortName":
            return true;
            
        case "bitPosition":
            return true;
            
        case "isDefault":
            return true;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Reports primitive types for bitPosition and isDefault, although modelGetAttribute returns
     * Long and Boolean wrappers.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        
        case "uuid":
            return String.class;
        
        case "shortName":
            return String.class;
        
        case "bitPosition":
            return long.class;
        
        case "isDefault":
            return boolean.class;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier can check this element: it runs the inherited checks first and then
     * the auth-role check. A null verifier or a verifier of any other type adds a status entry
     * instead, and nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDiagnosticAuthRole(this, status);

        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAuthRole"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAuthRole"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name, so all
     * instances get the same set.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticAuthRole");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticAuthRole", attributeName);
    }
}
