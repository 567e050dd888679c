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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of the DiagnosticSecurityLevel class.
 */
public class DiagnosticSecurityLevel extends AbstractDiagnosticCommonElement
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticSecurityLevel,
               IConstants, IModelElementNames {

    /**
     * Bit mask of the attributes of this class that hold a valid value
     */
    private long m_validMask = 0L;

    /**
     * Creates a new instance with a random UUID.
     */
    protected DiagnosticSecurityLevel( ) {
        // Used by newInstance. The object has no short name and is not persistent until saved with
        // a database.
        super();

        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance with the given short name and a random UUID.
     * 
     * @param shortName is the short name of the new object.
     */
    public DiagnosticSecurityLevel(String shortName) {
        super();
        // An empty short name is rejected before anything is set.
        Assert.assertNotEmpty("shortName",shortName);
        this.setShortName(shortName);

        this.setUuid(UUID.randomUUID().toString());
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticSecurityLevel.class;
    }
    
    /**
     * The discriminator value in the db that identifies this concrete class
     */
    public final static String DB_DISCRIMINATOR_VALUE = 
        TresosDBFactory.getInstance().getType(DiagnosticSecurityLevel.class);

    /**
     * Implementation constructor that loads the object with the given id from the database.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that
     *         the object is stored in.
     * @param id is the id value of the object in the database.
     */
    @Deprecated
    public DiagnosticSecurityLevel(TresosDB tresosDB, long id) {
        // A false result from dbLoad is not passed on, so a failed load shows only as queued
        // errors.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    
    /**
     * Implementation constructor that loads the given attributes from a result set.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that
     *         the object is stored in.
     * @param id is the id value of the object in the database.
     * @param result is an ResultSet to load attribute data from.
     * @param attributes is a list of attributes that should be loaded
     */
    @Deprecated
    public DiagnosticSecurityLevel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Sets the TresosDB instance (the database)
     * @param tresosDB the {@link lorlara.tresos.tresosdb.api.model.TresosDB} to set
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Assigning the same database again does nothing.
        if (m_tresosDB==tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    
    /**
     * Loads all DiagnosticSecurityLevel classes from the database.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @return a <tt>Collection</tt> of persistent class elements.
     * 
     * @throws TresosDBException if dbLoad fails
     */
    public static LinkedHashSet<IDiagnosticSecurityLevel> dbClassLoadDiagnosticSecurityLevel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor da = tresosDB.getDatabaseAccessor();

        // The statement is built once and then reused under this name. It selects rows of every
        // type in the table, and only those whose class is a DiagnosticSecurityLevel are kept.
        PreparedStatement stmnt = da.getPreparedStatement("DiagnosticSecurityLevel_selectIds");
        if (stmnt==null) {
            PreparedStatement query = da.createSelectIds( 
                "DIA2_DiagnosticCommonElement", "ID", 
                "DiagnosticCommonElement_Type", null);
            stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_selectIds", query);
        }
        return dbClassLoadDiagnosticSecurityLevel(tresosDB,stmnt,null,recurse);
    }

    /**
     * Loads a DiagnosticSecurityLevel class from the database for given id.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param id is id of the db row
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @return an instance of the struct
     */
    public static IDiagnosticSecurityLevel dbClassLoadDiagnosticSecurityLevel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor da = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_selectClassById", 
                 da.createSelectRowById("DIA2_DiagnosticCommonElement",
                    "ID", "DiagnosticCommonElement_Type",null));
        try {
            stmnt.setLong(1,id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticSecurityLevel> loadedClasses = dbClassLoadDiagnosticSecurityLevel(tresosDB,stmnt,
                                                                            (List<String>)null,recurse);
        // Null when no row matches, when the row is of another type, or when the query failed.
        // Only the first loaded object is returned.
        return (loadedClasses!=null&&loadedClasses.size()>0)?loadedClasses.iterator().next():null;
    }

    /**
     * Loads a collection of classes of type DiagnosticSecurityLevel from the database
     * using the given statement.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param statement is the PreparedStatement that selects the rows
     * @param attributes is a list of single value attributes that will be loaded from the database, 
     *         may be <code>null</code> then all attributes are loaded 
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @return a <code>Collection</code> of persistent class elements.
     */
    public static LinkedHashSet<IDiagnosticSecurityLevel> dbClassLoadDiagnosticSecurityLevel(TresosDB tresosDB,
                                                                       PreparedStatement statement,
                                                                       List<String> attributes,
                                                                       boolean recurse) {
        return dbClassLoadDiagnosticSecurityLevel(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads a collection of classes of type DiagnosticSecurityLevel from the database
     * using the given statement.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param statement is the PreparedStatement that selects the rows
     * @param attributes is a list of single value attributes that will be loaded from the database, 
     *         may be <code>null</code> then all attributes are loaded 
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @param referingIds is a list that will be filled with a pair <id,obj>, where id is the refering 
     *         struct's id (read from the last column) and obj the found struct, thus one struct can refer 
     *         multiple elements. Rows that are not of type DiagnosticSecurityLevel are skipped.
     * @return a <code>Collection</code> of persistent class DiagnosticSecurityLevel elements.
     */
    public static LinkedHashSet<IDiagnosticSecurityLevel> dbClassLoadDiagnosticSecurityLevel(TresosDB tresosDB,
                                                                       PreparedStatement statement,
                                                                       List<String> attributes,
                                                                       boolean recurse,
                                                                       List<Pair<Long,IDiagnosticSecurityLevel>> referingIds) {
        LinkedHashSet<IDiagnosticSecurityLevel> classes = new LinkedHashSet<IDiagnosticSecurityLevel>();
        try {
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            // The accessor stays locked while the statement runs and its rows are read, so no
            // other thread reuses the same named statement meanwhile.
            synchronized(da) {
                ResultSet result = null;
                try {
                    result = da.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                // The referring id sits in the last column of each row, so its index is the column
                // count. It is only fetched when pairs are wanted.
                int columns = (referingIds!=null) ? result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    IDiagnosticSecurityLevel o = dbClassLoadCreateClassDiagnosticSecurityLevel(tresosDB,result,attributes);
                    if (o==null) continue;
                    classes.add(o);
                    if (referingIds!=null) {
                       referingIds.add(new Pair<Long,IDiagnosticSecurityLevel>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after all rows are read and the result set is
            // closed, since each of these loads runs its own queries on the same accessor.
            if (recurse) {
                for (IDiagnosticSecurityLevel o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Loads a collection of identifiable elements of type DiagnosticSecurityLevel from the database
     * using the given statement.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param statement is the PreparedStatement that selects the rows
     * @param attributes is a list of single value attributes that will be loaded from the database, 
     *         may be <code>null</code> then all attributes are loaded 
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @return a <code>Map</code> may be empty but not <code>null</code> with the short names as keys and their 
     *         persistent class elements.
     */
    public static LinkedHashMap<String,IDiagnosticSecurityLevel> dbClassLoadIdentifiableDiagnosticSecurityLevel(TresosDB tresosDB,
                                                                                   PreparedStatement statement,
                                                                                   List<String> attributes,
                                                                                   boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticSecurityLevel(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads a collection of identifiable elements of type DiagnosticSecurityLevel from the database
     * using the given statement.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param statement is the PreparedStatement that selects the rows
     * @param attributes is a list of single value attributes that will be loaded from the database, 
     *         may be <code>null</code> then all attributes are loaded 
     * @param recurse if <code>true</code> then referenced elements are also loaded.
     * @param referingIds is a list that will be filled with a pair <id,obj>, where id is the refering 
     *         struct's id (read from the last column) and obj the found struct, thus one struct can refer 
     *         multiple elements. Rows that are not of type DiagnosticSecurityLevel are skipped.
     * @return a <code>Map</code> may be empty but not <code>null</code> with the short names as keys and their 
     *         persistent class elements.
     */
    public static LinkedHashMap<String,IDiagnosticSecurityLevel> dbClassLoadIdentifiableDiagnosticSecurityLevel(TresosDB tresosDB,
                                                         PreparedStatement statement,
                                                         List<String> attributes,
                                                         boolean recurse,
                                                         List<Pair<Long,IDiagnosticSecurityLevel>> referingIds) {
        LinkedHashMap<String,IDiagnosticSecurityLevel> classes = new LinkedHashMap<String,IDiagnosticSecurityLevel>();
        try {
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            synchronized(da) {
                ResultSet result = null;
                try {
                    result = da.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                int columns = (referingIds!=null) ? result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    IDiagnosticSecurityLevel o = dbClassLoadCreateClassDiagnosticSecurityLevel(tresosDB,result,attributes);
                    if (o==null) continue;
                    // Entries are keyed by short name. A later row with the same short name
                    // replaces the earlier object but keeps its place in iteration order, while
                    // referingIds still receives both.
                    classes.put(o.getShortName(),o);
                    if (referingIds!=null) {
                       referingIds.add(new Pair<Long,IDiagnosticSecurityLevel>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticSecurityLevel o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Helper function to create a new unique entry from the current row in the ResultSet. 
     * If no result object exists then a new element is created else the object is found in the cache.
     * 
     * @param tresosDB is the {@link lorlara.tresos.tresosdb.api.model.TresosDB} that contains the struct.
     * @param result is a current ResultSet after the next method was called.
     * @param attributes is a list of single value attributes that will be loaded from the database, 
     *         may be <code>null</code> then all attributes are loaded 
     * @return the found or created object
     */
    private static IDiagnosticSecurityLevel dbClassLoadCreateClassDiagnosticSecurityLevel(TresosDB tresosDB,
                                                               ResultSet result,
                                                               List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            // check wether the struct is of correct type
            String discriminator = result.getString(2);
            
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Unknown discriminators and rows of types that are no DiagnosticSecurityLevel yield
            // null, and the callers skip them.
            if ((type == null) || (!IDiagnosticSecurityLevel.class.isAssignableFrom(type))) {
                return null;
            }
            
            // The cache is keyed on the common base class and the row id, so one row yields one
            // instance across all loaders. A cached instance is returned without reading this
            // row's attributes again.
            IDiagnosticSecurityLevel o = (IDiagnosticSecurityLevel) da.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class,id);
            if (o==null) {
                try {
                    if (attributes == null) {
                        // The class named by the discriminator is built by reflection and must
                        // offer public constructors with these parameter lists. Without an
                        // attribute list the object loads itself by its own query; with one it
                        // reads the current row.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticSecurityLevel)c.newInstance(tresosDB,id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
                                ResultSet.class, List.class);
                        o = (IDiagnosticSecurityLevel)c.newInstance(tresosDB,id,result,attributes);
                    }
                    da.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including one thrown inside the constructor, becomes
                    // an unchecked IllegalStateException instead of a queued error.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
     }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null,null);
    }
    
    /**
     * Loads the single value attributes of this object, either from the given result set
     * or, if <code>result</code> or <code>attributes</code> is <code>null</code>, by an own query.
     */
    public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
        // The id and the database must both be set, otherwise code 3 is thrown before any query
        // runs.
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
    
        DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
        synchronized(da) {
            boolean ownQuery = false;
            // A given result set is used only together with a given attribute list. If either is
            // null, the row is read by a fixed query over all eight attributes, and that list
            // replaces attributes.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = da.getPreparedStatement("DiagnosticSecurityLevel_selectClassSingleAttributes");
                String[] attrs = {"category","uuid","shortName","accessDataRecordSize","keySize","numFailedSecurityAccess","securityDelayTime","seedSize"};
                try {
                    if (stmnt==null) {
                        stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_selectClassSingleAttributes", 
                        da.createSelectRowById("DIA2_DiagnosticCommonElement",
                           "ID", "DiagnosticCommonElement_Type",attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId); 
                    result = da.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result==null || !result.next()) {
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
                // Only this exact class's discriminator is accepted here, while the class loaders
                // accept any subtype. On a mismatch INVALID_TYPE is queued and the attributes stay
                // as they were.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                // Each setter below calls dbSave, which returns at once while m_dbLoop is set, so
                // loading does not write every attribute back. The finally block clears the flag
                // on every path, including the early return on an SQL error.
                m_dbLoop = true;
                // Columns 1 and 2 hold the id and the discriminator, so an attribute at position n
                // of the list is read from column n+3. With the own query, "category" (position 0)
                // is column 3 and "seedSize" (position 7) is column 10. All eight names must be in
                // attributes, because a missing name gives indexOf -1 and so column 2.
                int idx = attributes.indexOf("category")+3;
                // A column reported as Types.NULL marks the attribute invalid instead of setting a
                // value, so the valid bits match what the row holds.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("accessDataRecordSize")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setAccessDataRecordSize(result.getLong(idx));
                }
                else {
                    setAccessDataRecordSizeInvalid();
                }
                idx = attributes.indexOf("keySize")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setKeySize(result.getLong(idx));
                }
                else {
                    setKeySizeInvalid();
                }
                idx = attributes.indexOf("numFailedSecurityAccess")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setNumFailedSecurityAccess(result.getLong(idx));
                }
                else {
                    setNumFailedSecurityAccessInvalid();
                }
                idx = attributes.indexOf("securityDelayTime")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setSecurityDelayTime(result.getDouble(idx));
                }
                else {
                    setSecurityDelayTimeInvalid();
                }
                idx = attributes.indexOf("seedSize")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setSeedSize(result.getLong(idx));
                }
                else {
                    setSeedSizeInvalid();
                }
                // Only a result set opened here is closed. One passed in stays with the caller,
                // who may still be iterating it.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
        }
    
        return true;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // if not persistent do nothing
        if (m_tresosDB==null || m_dbId<0) return;
        // The object is persistent here, so refs 3 takes the update branch, which writes the row
        // only.
        dbSave(null,DB_SAVE_BOTH);
    }
    
    /** 
     * Saves the object to the TresosDB <code>tresosDB</code>
     * @param tresosDB the {@link lorlara.tresos.tresosdb.api.model.TresosDB} to save the object to.
     */ 
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }
    
    /** 
     * Saves the object to the given TresosDB or, if <code>tresosDB</code> is <code>null</code>,
     * to the TresosDB to which the object is assigned.
     * @param tresosDB the {@link lorlara.tresos.tresosdb.api.model.TresosDB} to save the object to.
     * @param refs defines wether child elements and reference elements should also be saved.
     */ 
    @Override
    public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
        // skip saving while the attributes are being loaded
        if (m_dbLoop) return;
        
        // check for correct tresosDB
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // Bit 1 saves the row and bit 2 the ARPackage reference. refs 2 alone saves only the
        // reference and needs a persistent entity. refs 3 inserts or updates the row and, on
        // insert only, also saves the reference.
        if ((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // already saved
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        } 
        
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must belong to the same database, so an element is never saved into a
        // database that lacks its package.
        if (parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
         
        DatabaseAccessor da = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open yet. Otherwise the
        // caller's transaction is joined and left for the caller to finish.
        boolean hasTransaction = da.hasTransaction();
        try {
            // start transaction
            if (!hasTransaction) da.beginTransaction();
    
            if (refs==DB_SAVE_ASSOCIATIONS) {
                if (m_dbId<0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                    
                // Only the ARPackage reference is saved; the row itself is not written.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement stmnt = da.getPreparedStatement("DiagnosticSecurityLevel_insertSingleAttributes");
                    try {
                        if (stmnt==null) {
                            stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_insertSingleAttributes", 
                            da.createInsertRow("DIA2_DiagnosticCommonElement",
                                "DiagnosticCommonElement_Type", new String[] {"category","uuid","shortName","accessDataRecordSize","keySize","numFailedSecurityAccess","securityDelayTime","seedSize"}));
                        }
                        
                        // Parameter 1 is the discriminator, and 2 to 9 follow the order of the
                        // column array above. Reordering one without the other writes values into
                        // the wrong columns.
                        stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            stmnt.setString(2,getCategory());
                        }
                        else {
                            stmnt.setNull(2,Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(3,getUuid());
                        }
                        else {
                            stmnt.setNull(3,Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(4,getShortName());
                        }
                        else {
                            stmnt.setNull(4,Types.VARCHAR);
                        }
                        if (isAccessDataRecordSizeValid()) {
                            stmnt.setLong(5,getAccessDataRecordSize());
                        }
                        else {
                            // When their valid bit is clear, the long attributes are bound as NULL
                            // of Types.INTEGER and the delay time as NULL of Types.DOUBLE.
                            stmnt.setNull(5,Types.INTEGER);
                        }
                        if (isKeySizeValid()) {
                            stmnt.setLong(6,getKeySize());
                        }
                        else {
                            stmnt.setNull(6,Types.INTEGER);
                        }
                        if (isNumFailedSecurityAccessValid()) {
                            stmnt.setLong(7,getNumFailedSecurityAccess());
                        }
                        else {
                            stmnt.setNull(7,Types.INTEGER);
                        }
                        if (isSecurityDelayTimeValid()) {
                            stmnt.setDouble(8,getSecurityDelayTime());
                        }
                        else {
                            stmnt.setNull(8,Types.DOUBLE);
                        }
                        if (isSeedSizeValid()) {
                            stmnt.setLong(9,getSeedSize());
                        }
                        else {
                            stmnt.setNull(9,Types.INTEGER);
                        }
                        if (da.executeUpdate(stmnt)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The generated id is read straight after the insert and makes the object
                        // persistent. Custom attributes and the cache entry follow only once that
                        // id exists.
                        m_dbId = da.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    dbSaveCustomAttributes();
                    da.getPersistentEntityCache().addEntity(this);
                    
                    // On a first save with bit 2 set, the reference is written after the row
                    // exists and is cached.
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else { // update
                    PreparedStatement stmnt = da.getPreparedStatement("DiagnosticSecurityLevel_updateSingleAttributes");
                    try {
                        if (stmnt==null) {
                            stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_updateSingleAttributes", 
                            da.createUpdateRow("DIA2_DiagnosticCommonElement",
                                "ID",
                                "DiagnosticCommonElement_Type", new String[] {"category","uuid","shortName","accessDataRecordSize","keySize","numFailedSecurityAccess","securityDelayTime","seedSize"}));
                        }
                        
                        stmnt.setString(1,DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            stmnt.setString(2,getCategory());
                        }
                        else {
                            stmnt.setNull(2,Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(3,getUuid());
                        }
                        else {
                            stmnt.setNull(3,Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(4,getShortName());
                        }
                        else {
                            stmnt.setNull(4,Types.VARCHAR);
                        }
                        if (isAccessDataRecordSizeValid()) {
                            stmnt.setLong(5,getAccessDataRecordSize());
                        }
                        else {
                            stmnt.setNull(5,Types.INTEGER);
                        }
                        if (isKeySizeValid()) {
                            stmnt.setLong(6,getKeySize());
                        }
                        else {
                            stmnt.setNull(6,Types.INTEGER);
                        }
                        if (isNumFailedSecurityAccessValid()) {
                            stmnt.setLong(7,getNumFailedSecurityAccess());
                        }
                        else {
                            stmnt.setNull(7,Types.INTEGER);
                        }
                        if (isSecurityDelayTimeValid()) {
                            stmnt.setDouble(8,getSecurityDelayTime());
                        }
                        else {
                            stmnt.setNull(8,Types.DOUBLE);
                        }
                        if (isSeedSizeValid()) {
                            stmnt.setLong(9,getSeedSize());
                        }
                        else {
                            stmnt.setNull(9,Types.INTEGER);
                        }
                       stmnt.setLong(10,m_dbId);
                        // Parameter 10 is the row id. The update must touch exactly one row,
                        // otherwise an error is queued and the transaction begun here is rolled
                        // back.
                        if (da.executeUpdate(stmnt)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+
                                                  " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
    
            // commit transaction 
            if (!hasTransaction) da.commitTransaction();
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // This runs only for a transaction begun by this call that was not committed. Every
            // early return after a queued error therefore rolls back the partial insert or update.
            if (!hasTransaction && da.hasTransaction()) da.rollbackTransaction();
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (! dbIsPersistent() ) return;
        // The ARPackage reference and the custom attributes are removed before the transaction
        // below. When no transaction is open, the rollback below does not restore them.
        unsetAllARPackage();
        
        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent() ) return;
        //delete all custom attributes
        dbDeleteCustomAttributes();
    
        DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = da.hasTransaction();
        try {
            // start transaction
            if (!hasTransaction) da.beginTransaction();
    
            try {
                PreparedStatement stmnt = da.getPreparedStatement("DiagnosticSecurityLevel_removeSingleAttributes");
                if (stmnt==null) {
                    stmnt = da.createPreparedStatement("DiagnosticSecurityLevel_removeSingleAttributes", 
                    da.deleteRowById("DIA2_DiagnosticCommonElement",
                         "ID"));
                }
                    
                stmnt.setLong(1,m_dbId);
                da.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                // A failed delete is queued, not rethrown. The object is still dropped from the
                // cache and detached below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // commit transaction 
            if (!hasTransaction) da.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && da.hasTransaction()) da.rollbackTransaction();
        }
        da.getPersistentEntityCache().removeEntity(this);
        // detach the object from the database
        m_tresosDB = null;
        // Once detached, the setters no longer save, and a later dbSave with a database inserts a
        // new row.
        m_dbId = -1;
    } 

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    
    protected long m_accessDataRecordSize;


    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setAccessDataRecordSize(long)
     */
    @Override
    public synchronized void setAccessDataRecordSize(long accessDataRecordSize) throws TresosDBException {
        this.m_accessDataRecordSize = accessDataRecordSize;
        // Valid bits of this class: 1 accessDataRecordSize, 2 keySize, 4 numFailedSecurityAccess,
        // 8 securityDelayTime, 0x10 seedSize. For example, a mask of 0x12 means keySize and
        // seedSize are valid. category, uuid and shortName keep their validity outside this mask.
        m_validMask|= 1L;
        // dbSave does nothing until the object is persistent, and nothing while a load is in
        // progress.
        this.dbSave();
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getAccessDataRecordSize()
     */
    @Override
    public synchronized long getAccessDataRecordSize( ) {
            // Returns the field even when its valid bit is clear. The value may then be 0 or the
            // value kept from before the attribute was made invalid.
            return this.m_accessDataRecordSize;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getValidAccessDataRecordSize()
     */
    @Override
    public synchronized long getValidAccessDataRecordSize() throws TresosDBException {
        // Throws rather than hand out a value whose valid bit is clear.
        if (!isAccessDataRecordSizeValid()) {
            throw newInvalidQueryException("AccessDataRecordSize");
        }
        return this.getAccessDataRecordSize();
    }
    
    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isAccessDataRecordSizeValid()
     */
    @Override
    public synchronized boolean isAccessDataRecordSizeValid( ) {
        return (m_validMask & 1L) == 1L;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isAccessDataRecordSizeOptional()
     */
    @Override
    public synchronized boolean isAccessDataRecordSizeOptional( ) {
        // All five attributes of this class are optional.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setAccessDataRecordSizeInvalid()
     */
    @Override
    public synchronized void setAccessDataRecordSizeInvalid( ) throws TresosDBException {
        // Only the bit is cleared and the field keeps its last value. The next save writes NULL
        // for this column.
        m_validMask &= ~1L;
        this.dbSave();
    }

    protected long m_keySize;


    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setKeySize(long)
     */
    @Override
    public synchronized void setKeySize(long keySize) throws TresosDBException {
        this.m_keySize = keySize;
        m_validMask|= 2L;
        this.dbSave();
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getKeySize()
     */
    @Override
    public synchronized long getKeySize( ) {
            return this.m_keySize;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getValidKeySize()
     */
    @Override
    public synchronized long getValidKeySize() throws TresosDBException {
        if (!isKeySizeValid()) {
            throw newInvalidQueryException("KeySize");
        }
        return this.getKeySize();
    }
    
    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isKeySizeValid()
     */
    @Override
    public synchronized boolean isKeySizeValid( ) {
        return (m_validMask & 2L) == 2L;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isKeySizeOptional()
     */
    @Override
    public synchronized boolean isKeySizeOptional( ) {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setKeySizeInvalid()
     */
    @Override
    public synchronized void setKeySizeInvalid( ) throws TresosDBException {
        m_validMask &= ~2L;
        this.dbSave();
    }

    protected long m_numFailedSecurityAccess;


    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setNumFailedSecurityAccess(long)
     */
    @Override
    public synchronized void setNumFailedSecurityAccess(long numFailedSecurityAccess) throws TresosDBException {
        this.m_numFailedSecurityAccess = numFailedSecurityAccess;
        m_validMask|= 4L;
        this.dbSave();
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getNumFailedSecurityAccess()
     */
    @Override
    public synchronized long getNumFailedSecurityAccess( ) {
            return this.m_numFailedSecurityAccess;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getValidNumFailedSecurityAccess()
     */
    @Override
    public synchronized long getValidNumFailedSecurityAccess() throws TresosDBException {
        if (!isNumFailedSecurityAccessValid()) {
            throw newInvalidQueryException("NumFailedSecurityAccess");
        }
        return this.getNumFailedSecurityAccess();
    }
    
    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isNumFailedSecurityAccessValid()
     */
    @Override
    public synchronized boolean isNumFailedSecurityAccessValid( ) {
        return (m_validMask & 4L) == 4L;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isNumFailedSecurityAccessOptional()
     */
    @Override
    public synchronized boolean isNumFailedSecurityAccessOptional( ) {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setNumFailedSecurityAccessInvalid()
     */
    @Override
    public synchronized void setNumFailedSecurityAccessInvalid( ) throws TresosDBException {
        m_validMask &= ~4L;
        this.dbSave();
    }

    protected double m_securityDelayTime;


    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setSecurityDelayTime(double)
     */
    @Override
    public synchronized void setSecurityDelayTime(double securityDelayTime) throws TresosDBException {
        this.m_securityDelayTime = securityDelayTime;
        m_validMask|= 8L;
        this.dbSave();
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getSecurityDelayTime()
     */
    @Override
    public synchronized double getSecurityDelayTime( ) {
            return this.m_securityDelayTime;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getValidSecurityDelayTime()
     */
    @Override
    public synchronized double getValidSecurityDelayTime() throws TresosDBException {
        if (!isSecurityDelayTimeValid()) {
            throw newInvalidQueryException("SecurityDelayTime");
        }
        return this.getSecurityDelayTime();
    }
    
    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isSecurityDelayTimeValid()
     */
    @Override
    public synchronized boolean isSecurityDelayTimeValid( ) {
        return (m_validMask & 8L) == 8L;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isSecurityDelayTimeOptional()
     */
    @Override
    public synchronized boolean isSecurityDelayTimeOptional( ) {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setSecurityDelayTimeInvalid()
     */
    @Override
    public synchronized void setSecurityDelayTimeInvalid( ) throws TresosDBException {
        m_validMask &= ~8L;
        this.dbSave();
    }

    protected long m_seedSize;


    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setSeedSize(long)
     */
    @Override
    public synchronized void setSeedSize(long seedSize) throws TresosDBException {
        this.m_seedSize = seedSize;
        m_validMask|= 0x10L;
        this.dbSave();
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getSeedSize()
     */
    @Override
    public synchronized long getSeedSize( ) {
            return this.m_seedSize;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#getValidSeedSize()
     */
    @Override
    public synchronized long getValidSeedSize() throws TresosDBException {
        if (!isSeedSizeValid()) {
            throw newInvalidQueryException("SeedSize");
        }
        return this.getSeedSize();
    }
    
    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isSeedSizeValid()
     */
    @Override
    public synchronized boolean isSeedSizeValid( ) {
        return (m_validMask & 0x10L) == 0x10L;
    }

    /* (non-Javadoc)
     * @see IDiagnosticSecurityLevel#isSeedSizeOptional()
     */
    @Override
    public synchronized boolean isSeedSizeOptional( ) {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see IDiagnosticSecurityLevel#setSeedSizeInvalid()
     */
    @Override
    public synchronized void setSeedSizeInvalid( ) throws TresosDBException {
        m_validMask &= ~0x10L;
        this.dbSave();
    }

    /*
     * Model access methods
     */
    
    public static List<Class<? extends IEntity>> getParentTypes( ) {
        // IAUTOSAR is listed as a parent type, but modelGetParent only returns the ARPackage, so
        // it returns null when no package is set.
        return Arrays.asList(IARPackage.class,IAUTOSAR.class);
    }
    

    @Override
    public IClassEntity modelGetParent( ) {
        IClassEntity parent;
        parent = (IClassEntity) getARPackage();
        if (parent!=null) return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new object gets a random UUID, no short name, and no database.
        return new DiagnosticSecurityLevel();
    }
    
    @Override
    public String modelGetName( IClassEntity entity) {
        // Always null for this class.
        return null;
    }

    public boolean modelAcceptsChilds() {
       return false;
    }

    @Override 
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds( ) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name,IClassEntity child ) {
        // This class has no children, so every name throws TresosDBException with code 2. The
        // exception is unchecked, since no throws clause is declared.
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name,IClassEntity child ) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type "+name);
        }
    }
    
    /** 
     * Returns the list of all names that can be used to access
     * references, return an empty list for struct types
     */ 
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences( ) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, because this class has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    name+" is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association "+name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Two threads may both build the list. Both results hold the same names in the same order,
        // so it does not matter which one is kept.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "accessDataRecordSize", "keySize", 
                "numFailedSecurityAccess", "securityDelayTime", "seedSize");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, not an error; only unknown names throw.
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
            case "accessDataRecordSize":
                if (isAccessDataRecordSizeValid()) {
                results.add(getAccessDataRecordSize());
                }
                break;
            case "keySize":
                if (isKeySizeValid()) {
                results.add(getKeySize());
                }
                break;
            case "numFailedSecurityAccess":
                if (isNumFailedSecurityAccessValid()) {
                results.add(getNumFailedSecurityAccess());
                }
                break;
            case "securityDelayTime":
                if (isSecurityDelayTimeValid()) {
                results.add(getSecurityDelayTime());
                }
                break;
            case "seedSize":
                if (isSeedSizeValid()) {
                results.add(getSeedSize());
                }
                break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Only valid attributes are added, so positions shift when one is invalid. Entries cannot
        // be matched to modelGetAttributeNames by index.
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
        if (isAccessDataRecordSizeValid()) {
        results.add(getAccessDataRecordSize()); 
        }
        if (isKeySizeValid()) {
        results.add(getKeySize()); 
        }
        if (isNumFailedSecurityAccessValid()) {
        results.add(getNumFailedSecurityAccess()); 
        }
        if (isSecurityDelayTimeValid()) {
        results.add(getSecurityDelayTime()); 
        }
        if (isSeedSizeValid()) {
        results.add(getSeedSize()); 
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name,Object value) {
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
            case "accessDataRecordSize":
                // The value must be a Long. An Integer throws ClassCastException, and null throws
                // NullPointerException when unboxed.
                setAccessDataRecordSize((Long) value);
                break;
            case "keySize":
                setKeySize((Long) value);
                break;
            case "numFailedSecurityAccess":
                setNumFailedSecurityAccess((Long) value);
                break;
            case "securityDelayTime":
                // The value must be a Double. A Float or Long throws ClassCastException, and null
                // throws NullPointerException when unboxed.
                setSecurityDelayTime((Double) value);
                break;
            case "seedSize":
                setSeedSize((Long) value);
                break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute "+name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name,Object value) {
        // The value is ignored. The named attribute is made invalid and saved.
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
            case "accessDataRecordSize":
                setAccessDataRecordSizeInvalid();
                break;
            case "keySize":
                setKeySizeInvalid();
                break;
            case "numFailedSecurityAccess":
                setNumFailedSecurityAccessInvalid();
                break;
            case "securityDelayTime":
                setSecurityDelayTimeInvalid();
                break;
            case "seedSize":
                setSeedSizeInvalid();
                break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute "+name);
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
            case "accessDataRecordSize":
                return true;
            case "keySize":
                return true;
            case "numFailedSecurityAccess":
                return true;
            case "securityDelayTime":
                return true;
            case "seedSize":
                return true;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute "+name);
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
            case "accessDataRecordSize":
                // The primitive type is returned here, while modelAddAttribute expects the boxed
                // Long or Double.
                return Long.TYPE;
            case "keySize":
                return Long.TYPE;
            case "numFailedSecurityAccess":
                return Long.TYPE;
            case "securityDelayTime":
                return Double.TYPE;
            case "seedSize":
                return Long.TYPE;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute "+name);
        }
    }

    @Override
    public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status) {
        // super.verify runs only for an AbstractVerifier. A null verifier records MISSING_VERIFIER
        // and any other verifier INCOMPATIBLE_VERIFIER. When status is null, nothing is recorded.
        if (verifier instanceof AbstractVerifier)  {
            super.verify(verifier,recursive,status);

            ((AbstractVerifier) verifier).verifyDiagnosticSecurityLevel(this,status);
        }
        else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSecurityLevel"));
        }
        else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSecurityLevel"));
        }
    } 
    
    /**
     * Returns all project specific attribute definition that
     * are defined for {@link DiagnosticSecurityLevel}
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "DiagnosticSecurityLevel".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "DiagnosticSecurityLevel");
    }
    
    /**
     * Returns the project specific attribute definition that
     * are defined for {@link DiagnosticSecurityLevel} for the 
     * given <tt>attributeName</tt> or <tt>null</tt>
     * 
     * @param attributeName identifies the attribute
     * @return the attribute definition or <tt>null</tt> if 
     *          not found
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Null when no definition has that name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "DiagnosticSecurityLevel", attributeName);
    }
}
