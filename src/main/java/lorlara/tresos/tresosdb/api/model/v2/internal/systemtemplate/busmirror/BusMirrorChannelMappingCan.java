/*
 * Persists and navigates one CAN bus-mirror channel mapping: two optional long attributes tracked
 * by a validity bit mask, three owned child mapping sets linked by owner columns in the children's
 * tables, plus category, uuid, short name, channel, package and PDU-triggering links. Static
 * dbClassLoad methods run a query, build or reuse cached instances by reflection and can load
 * their references. dbLoad fills attributes from a row, dbSave inserts or updates inside a
 * transaction, and dbDelete detaches every link before removing the row. Child sets load lazily
 * for all owners at once, guarded by loaded flags in the shared entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Instances come from the public short-name constructor, from the protected no-argument
 * constructor that newInstance uses, or by reflection during class loads. The two long-attribute
 * setters write through to the database at once when the object is stored. On an object without a
 * row they only change memory, until dbSave(TresosDB) attaches it.
 */
public class BusMirrorChannelMappingCan extends AbstractBusMirrorChannelMapping implements IPersistentEntity, IIdentifiableClassEntity, IBusMirrorChannelMappingCan, IConstants, IModelElementNames {

    /**
     * Bit 0 marks mirrorSourceLinToCanRangeBaseId as valid and bit 1 marks mirrorStatusCanId. A
     * cleared bit means the value is absent, and it is stored as SQL NULL. The mask starts at 0,
     * so both attributes are invalid on a new object even though their fields read 0.
     */
    private long m_validMask = 0L;

    /**
     * newInstance uses this constructor. It leaves the short name unset and gives the object a
     * fresh random UUID, so it has an identity before it is stored.
     */
    protected BusMirrorChannelMappingCan() {
        /* initialize a minimum UUID */
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @param shortName the short name, must not be empty
     */
    public BusMirrorChannelMappingCan(String shortName) {
        // A null or empty short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName",shortName);

        /* set fields */
        setShortName(shortName);
    
        /* initialize a minimum UUID */
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @return IBusMirrorChannelMappingCan.class
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the model interface, not this implementation class.
        return IBusMirrorChannelMappingCan.class;
    }

    /* Persistent Entity Extension */

    /**
     * database type discriminator for this entity
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BusMirrorChannelMappingCan.class);

    /**
     * Raw values of the two long attributes. They only mean something while the matching bit in
     * m_validMask is set, yet the plain getters return them either way.
     */
    protected long m_mirrorSourceLinToCanRangeBaseId;
    protected long m_mirrorStatusCanId;

    /**
     * Reflection target in dbClassLoadCreateClass when no attribute list is given. It binds the
     * object to the database and the id, then dbLoad runs its own select for that row. If the row
     * is missing, dbLoad returns false and the object keeps its default values.
     */
    @Deprecated
    public BusMirrorChannelMappingCan(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflection target when the caller already holds a result set positioned on this object's
     * row. dbLoad reads the listed attributes from that row without running a new query.
     */
    @Deprecated
    public BusMirrorChannelMappingCan(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged keeps the walk from revisiting children
        // that already point at it.
        if(m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        // Only child sets that are already loaded are updated. A set that was never loaded stays
        // null and is not fetched here.
        if(m_canIdRangeMappings != null) {
            for(IBusMirrorCanIdRangeMapping child : m_canIdRangeMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if(m_canIdToCanIdMappings != null) {
            for(IBusMirrorCanIdToCanIdMapping child : m_canIdToCanIdMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if(m_linPidToCanIdMappings != null) {
            for(IBusMirrorLinPidToCanIdMapping child : m_linPidToCanIdMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Load all BusMirrorChannelMappingCan instances from the database
     *
     * @param tresosDB TresosDB instance
     * @return List of objects
     */
    public static LinkedHashSet<IBusMirrorChannelMappingCan> dbClassLoadBusMirrorChannelMappingCan(TresosDB tresosDB,boolean recurse) throws TresosDBException {
        // Loads every row of the shared mapping table. The prepared statement is created once and
        // cached in the accessor under a fixed key, and later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BusMirrorChannelMappingCan_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BusMirrorChannelMappingCan_selectIds", accessor.createSelectIds("SYS2_BusMirrorChannelMapping","ID","BusMirrorChannelMapping_Type",null));
        }
        return dbClassLoadBusMirrorChannelMappingCan(tresosDB, selectIds, null,recurse);
    }

    /**
     * Load the BusMirrorChannelMappingCan instance with the given id from the database
     *
     * @param tresosDB TresosDB instance
     * @param id database id
     * @return the object or null
     */
    public static IBusMirrorChannelMappingCan dbClassLoadBusMirrorChannelMappingCan(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
        // Binds the id into a select-by-id statement and reuses the set-based loader. It returns
        // the first loaded instance. It returns null when the row is missing, when the row belongs
        // to an unrelated type, or when binding fails.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BusMirrorChannelMappingCan_selectClassById", accessor.createSelectRowById("SYS2_BusMirrorChannelMapping","ID","BusMirrorChannelMapping_Type",null));
        try {
            selectClassById.setLong(1,id);
        }
        catch (SQLException e) {
            // A bind failure queues FAILED_SELECT and returns null without running the query.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBusMirrorChannelMappingCan> loadedClasses = dbClassLoadBusMirrorChannelMappingCan(tresosDB, selectClassById, null,recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load BusMirrorChannelMappingCan instances from database
     *
     * @param tresosDB TresosDB instance
     * @param statement SQL query
     * @param attributes Attributes to be loaded by the query
     * @return List of objects
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IBusMirrorChannelMappingCan> dbClassLoadBusMirrorChannelMappingCan(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse) {
        // Delegates with no referring-id list, so the extra last column of each row is never read.
        return dbClassLoadBusMirrorChannelMappingCan(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Load BusMirrorChannelMappingCan instances from database
     *
     * @param tresosDB TresosDB instance
     * @param statement SQL query
     * @param attributes Attributes to be loaded by the query
     * @return List of objects
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IBusMirrorChannelMappingCan> dbClassLoadBusMirrorChannelMappingCan(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse,List<Pair<Long,IBusMirrorChannelMappingCan>> referingIds) {

        
        // The insertion-ordered set keeps the instances in query order.
        LinkedHashSet<IBusMirrorChannelMappingCan> classes = new  LinkedHashSet<IBusMirrorChannelMappingCan>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the query runs and its rows are read, so other
            // loaders sharing this accessor cannot interleave their statements.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A query error is queued as FAILED_SELECT and the empty set is returned;
                    // nothing is thrown.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result means there is nothing to load. The empty set is returned and no
                // error is queued.
                if (result == null)
                    return classes;
                // With a referring-id list, the owner id is read from the last column of each row,
                // whatever the column count is. For example, a row of ID, discriminator, three
                // attributes and an owner column has six columns, and column 6 is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    IBusMirrorChannelMappingCan o = dbClassLoadCreateClassBusMirrorChannelMappingCan(tresosDB, result, attributes);
                    // A row of an unrelated type, or one that fails to read, yields null and is
                    // skipped. The set can therefore be smaller than the row count.
                    if (o == null)
                        continue;
                    classes.add(o);
                    
                    if(referingIds != null) {
                        // Each pair links the value in the last column to the instance built from
                        // the same row.
                        referingIds.add(new Pair<Long,IBusMirrorChannelMappingCan>(new Long(result.getLong(columns)),o));
                    }
                    
                    
                }
                // The result set is closed inside the lock, before any references are loaded.
                result.close();
            }
            

            
            // References are loaded for each collected instance only after the lock block has
            // ended.
            if(recurse) {
                for (IBusMirrorChannelMappingCan o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e) {
            // A metadata or cursor failure is queued rather than thrown. The caller gets whatever
            // instances were built before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        
        
    }

    /**
     * Load BusMirrorChannelMappingCan instances from database
     *
     * @param tresosDB TresosDB instance
     * @param statement SQL query
     * @param attributes Attributes to be loaded by the query
     * @return Map of objects by short name
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String,IBusMirrorChannelMappingCan> dbClassLoadIdentifiableBusMirrorChannelMappingCan(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse) {
        // Delegates with no referring-id list.
        return dbClassLoadIdentifiableBusMirrorChannelMappingCan(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Load BusMirrorChannelMappingCan instances from database
     *
     * @param tresosDB TresosDB instance
     * @param statement SQL query
     * @param attributes Attributes to be loaded by the query
     * @return Map of objects by short name
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String,IBusMirrorChannelMappingCan> dbClassLoadIdentifiableBusMirrorChannelMappingCan(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse,List<Pair<Long,IBusMirrorChannelMappingCan>> referingIds) {

        
        // The map is keyed by short name. If two rows share a short name, the later instance
        // replaces the value while the key keeps its first position, so only one of them is
        // returned.
        LinkedHashMap<String,IBusMirrorChannelMappingCan> classes = new  LinkedHashMap<String,IBusMirrorChannelMappingCan>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    IBusMirrorChannelMappingCan o = dbClassLoadCreateClassBusMirrorChannelMappingCan(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // For example, rows with ids 1 and 2 that are both named "m" leave a single
                    // entry, "m" mapped to the instance with id 2.
                    classes.put(o.getShortName(),o);
                    
                    if(referingIds != null) {
                        // As in the set-based loader, the pair carries the last column's value
                        // together with the instance.
                        referingIds.add(new Pair<Long,IBusMirrorChannelMappingCan>(new Long(result.getLong(columns)),o));
                    }
                    
                    
                }
                result.close();
            }
            

            
            // References are loaded only for the instances that remain in the map after short-name
            // collisions.
            if(recurse) {
                for (IBusMirrorChannelMappingCan o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e) {
            // SQL failures are queued as FAILED_SELECT, and the partly filled map is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        
        
    }

    /**
     * Create a BusMirrorChannelMappingCan instance from database
     *
     * @param tresosDB TresosDB instance
     * @param result SQL result set
     * @param attributes Attributes to be loaded by the query
     * @return BusMirrorChannelMappingCan instance
     */
    private static IBusMirrorChannelMappingCan dbClassLoadCreateClassBusMirrorChannelMappingCan(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

        /* arguments: id */

        try {
            // Column 1 is the row id and column 2 is the type discriminator. Attribute columns,
            // when present, start at column 3.
            long    id     = result.getLong(1);
            
            /* create object instance and put into cache */

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            /* Check the class type - can be also a derived class */
            String discriminator = result.getString(2);
            // The discriminator selects the concrete class from the factory, so a row stored for a
            // derived type is built as that type. Unknown or non-matching classes return null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null  || !IBusMirrorChannelMappingCan.class.isAssignableFrom(type))
                return null;

            // The cache is queried under the base mapping class. An instance already loaded
            // through any mapping type is reused, and no constructor runs.
            IBusMirrorChannelMappingCan o = (IBusMirrorChannelMappingCan) accessor.getPersistentEntityCache().getEntity(AbstractBusMirrorChannelMapping.class,id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // Without an attribute list, the (TresosDB, long) constructor is used and
                        // it loads its own row. Otherwise the four-argument constructor reads from
                        // the current row of this result set.
                        Constructor<?> c = type.getConstructor(TresosDB.class,Long.TYPE);
                        o = (IBusMirrorChannelMappingCan) c.newInstance(tresosDB,id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class,Long.TYPE,ResultSet.class,List.class);
                        o = (IBusMirrorChannelMappingCan) c.newInstance(tresosDB,id,result,attributes);
                    }                
                    // The instance is registered right after construction, so later lookups of the
                    // same id return this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e) {
                    // Any reflection or constructor failure is wrapped in an unchecked
                    // IllegalStateException naming the class. It is not queued as a database
                    // error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
                }
            }


            return o;
            
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /**
     * Load all single value attributes from database
     *
     * @return Boolean success of operation
     */
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make the two-argument overload run its own single-row query.
        return dbLoad(null,null);
    }


    /**
     * Load all single value attributes from database
     *
     * @param result
     * @return Boolean success of operation
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        
        /* check if Id is set */
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        // Both the id and the database must be set before loading. A missing one is thrown as a
        // parameter error, not queued.
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, both are replaced. The fixed
            // five-attribute select runs for m_dbId, and its cursor is moved to the row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorChannelMappingCan_selectClassSingleAttributes");
                // The order matters: the positions in this array become the column offsets used
                // below.
                String[] attrs = {"category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BusMirrorChannelMappingCan_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BusMirrorChannelMapping","ID","BusMirrorChannelMapping_Type",attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1,m_dbId);
                    
                    // A null or empty result means the row does not exist. False is returned and
                    // no error is queued.
                    result = accessor.executeQuery(stmnt);
                    /* object does not exist */
                    if (result == null || !result.next())
                        return false;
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
    
            /* Check discriminator */
            try {
                // This read and the discriminator check also apply to caller-supplied rows, not
                // only to this method's own query.
                String discriminator = result.getString(2);
                // The stored discriminator must equal this class's own value exactly. Any other
                // value queues INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
    
            try {
                // While m_dbLoop is true, setters called below reach dbSave, which returns at
                // once, so the loaded values are not written back. The finally block resets the
                // flag on every path.
                m_dbLoop = true;
                int idx;
                // Each attribute's column is its index in the list plus 3, after the id and
                // discriminator columns. With the own query, "category" at index 0 reads column 3
                // and "mirrorStatusCanId" at index 4 reads column 7.
                idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of setting a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("mirrorSourceLinToCanRangeBaseId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMirrorSourceLinToCanRangeBaseId(result.getLong(idx));
                }
                else {
                    setMirrorSourceLinToCanRangeBaseIdInvalid();
                }
                idx = attributes.indexOf("mirrorStatusCanId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMirrorStatusCanId(result.getLong(idx));
                }
                else {
                    setMirrorStatusCanIdInvalid();
                }
                // A caller-supplied result set is left open, because the caller is still iterating
                // it.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // Custom attributes are cleared only after every single attribute has loaded; the
            // failure paths return before this line.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced elements from the database
     *
     */
    public void dbLoadReferenced() throws TresosDBException {

        // Loads each reference non-recursively: the PDU triggerings first, then both channels, the
        // package link and the three owned child sets.
        dbLoadTargetPduTriggering(false);

        dbLoadSourceChannel(false);
        dbLoadTargetChannel(false);
        dbLoadARPackage(false);
        dbLoadCanIdRangeMapping(false);
        dbLoadCanIdToCanIdMapping(false);
        dbLoadLinPidToCanIdMapping(false);
    }

    /**
     * Store modified single attributes to database
     *
     */
    public void dbSave() throws TresosDBException {

        // An object without a database or without a row saves nothing. Setters on such an object
        // only change memory.
        if (m_tresosDB == null || m_dbId < 0)
            return;

        // Passing null keeps the attached database, so a stored object takes the update branch.
        dbSave(null,DB_SAVE_BOTH);
    }

    /**
     * Store single attributes to database
     *
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database, or into the attached one when null, with the full
        // DB_SAVE_BOTH flags.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Store single attributes to database
     *
     */
    public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
        // This check is also hit by setters called while dbLoad fills fields, which keeps them
        // from issuing updates.
        if (m_dbLoop)//Avoid loops in bidir relations
            return;
        
        // if tresosDB is set, refuse to save the element if it is already part of the model of another TresosDB
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        
        // refs is treated as a bit set and must contain at least one bit of DB_SAVE_BOTH.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

        // Passing a database for an object that already has a row does nothing, unless refs is
        // exactly DB_SAVE_ASSOCIATIONS.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument means the attached database. A non-null one is attached to this object
        // before anything is written.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // Check the parents - the parent must belong to the same database.
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent comes from the package link. A parent attached to a different database, or to
        // none while one is given, aborts the save before any transaction starts.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
    
        /* assure that DB insert/update doesn't get commited before complete serialization of object */
        boolean hasTransaction;
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction the caller opened is reused. This method begins, commits and rolls back
        // only a transaction it opened itself.
        hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // An association-only save requires an existing row and writes no attributes.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);

                dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveCanIdRangeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveCanIdToCanIdMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveLinPidToCanIdMapping(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // When there is no row yet, the code inserts the discriminator and five
                // attributes, takes the new id, and then saves dependent data.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingCan_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingCan_insertSingleAttributes", accessor.createInsertRow("SYS2_BusMirrorChannelMapping","BusMirrorChannelMapping_Type",new String[] {"category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId"}));
        
                    // Parameter 1 is the discriminator. Parameters 2 to 6 follow the attribute
                    // order category, uuid, shortName, mirrorSourceLinToCanRangeBaseId,
                    // mirrorStatusCanId. Invalid values are bound as SQL NULL, so dbLoad reads
                    // them back as invalid.
                    insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid())
                        insertSingleAttributes.setString(2,getCategory());
                    else
                        insertSingleAttributes.setNull(2,Types.VARCHAR);
        
                    if (isUuidValid())
                        insertSingleAttributes.setString(3,getUuid());
                    else
                        insertSingleAttributes.setNull(3,Types.VARCHAR);
        
                    if (isShortNameValid())
                        insertSingleAttributes.setString(4,getShortName());
                    else
                        insertSingleAttributes.setNull(4,Types.VARCHAR);
        
                    if (isMirrorSourceLinToCanRangeBaseIdValid())
                        insertSingleAttributes.setLong(5,getMirrorSourceLinToCanRangeBaseId());
                    else
                        insertSingleAttributes.setNull(5,java.sql.Types.INTEGER);
        
                    if (isMirrorStatusCanIdValid())
                        insertSingleAttributes.setLong(6,getMirrorStatusCanId());
                    else
                        insertSingleAttributes.setNull(6,java.sql.Types.INTEGER);
            
                    // Any count other than exactly one inserted row is a failure. Returning here
                    // skips the commit, and the finally block rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // The id the accessor reports for the insert becomes m_dbId. From this point
                    // the object counts as persistent for all following steps.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }


                dbSaveCustomAttributes();

                // Cache registration and child saves come after the id is known, because cache
                // lookups and the children's owner columns use m_dbId.
                accessor.getPersistentEntityCache().addEntity(this);
                // This is the entity pass for the channels and owned children. Each unsaved owned
                // child is stored, and its owner column is pointed at this row.
                dbSaveSourceChannel(DB_SAVE_ENTITY);
                dbSaveTargetChannel(DB_SAVE_ENTITY);
                dbSaveCanIdRangeMapping(DB_SAVE_ENTITY);
                dbSaveCanIdToCanIdMapping(DB_SAVE_ENTITY);
                dbSaveLinPidToCanIdMapping(DB_SAVE_ENTITY);

                // Associations are saved only after every entity pass, so all rows exist first. A
                // refs value without the association bit stops here.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveTargetPduTriggering(DB_SAVE_ASSOCIATIONS);

                    dbSaveSourceChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveTargetChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanIdRangeMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanIdToCanIdMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveLinPidToCanIdMapping(DB_SAVE_ASSOCIATIONS);

    
                }
        
            } else {
                
                // When the row already exists, all attributes are rewritten. The parameter layout
                // is the same as for the insert, with the row id as parameter 7 for the WHERE
                // clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingCan_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingCan_updateSingleAttributes", accessor.createUpdateRow("SYS2_BusMirrorChannelMapping","ID","BusMirrorChannelMapping_Type",new String[] {"category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId"}));
                    }

                    updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid())
                        updateSingleAttributes.setString(2,getCategory());
                    else
                        updateSingleAttributes.setNull(2,Types.VARCHAR);
        
                    if (isUuidValid())
                        updateSingleAttributes.setString(3,getUuid());
                    else
                        updateSingleAttributes.setNull(3,Types.VARCHAR);
        
                    if (isShortNameValid())
                        updateSingleAttributes.setString(4,getShortName());
                    else
                        updateSingleAttributes.setNull(4,Types.VARCHAR);
        
                    if (isMirrorSourceLinToCanRangeBaseIdValid())
                        updateSingleAttributes.setLong(5,getMirrorSourceLinToCanRangeBaseId());
                    else
                        updateSingleAttributes.setNull(5,java.sql.Types.INTEGER);
        
                    if (isMirrorStatusCanIdValid())
                        updateSingleAttributes.setLong(6,getMirrorStatusCanId());
                    else
                        updateSingleAttributes.setNull(6,java.sql.Types.INTEGER);
                    updateSingleAttributes.setLong(7,m_dbId); /* primary key */
        
                    // An update that matches no row, for example because the id no longer exists,
                    // queues FAILED_UPDATE and rolls back a transaction this call opened.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorChannelMapping"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
        
            }
        
            // Commits only when this call opened the transaction; a caller's transaction stays
            // open.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // If the commit was skipped by an early return or an exception, a transaction this
            // call opened is still active and is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
    }

    /**
     * Delete element and all references from database.
     *
     */
    public void dbDelete() throws TresosDBException {
        // An object without a row has nothing to delete.
        if (!dbIsPersistent())
            return;
        
        /* unregister any child or parent */
        unsetAllSourceChannel();
        // Every link is cleared before the row is removed: the channel links, the three owned
        // child sets (whose owner columns are nulled), the PDU triggering references, and finally
        // the package parent.
        unsetAllTargetChannel();
        unsetAllCanIdRangeMapping();
        unsetAllCanIdToCanIdMapping();
        unsetAllLinPidToCanIdMapping();
        unsetAllTargetPduTriggering();

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();        

        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
        
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BusMirrorChannelMappingCan_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BusMirrorChannelMappingCan_removeSingleAttributes", accessor.deleteRowById("SYS2_BusMirrorChannelMapping","ID"));
                }

                removeSingleAttributes.setLong(1,m_dbId);
                
                // The row is deleted by id, and the affected row count is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
                
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    
        // After the delete, the object leaves the cache and is detached. m_tresosDB becomes null
        // and m_dbId becomes -1, so dbSave() and the setters skip it from then on.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance, which is also used for the custom attribute
        // lookups.
        return TresosDBFactory.getInstance();
    }

    // private fields
    private LinkedHashSet<IBusMirrorCanIdRangeMapping> m_canIdRangeMappings = null;
    /**
     * Owned child sets, where null means not loaded yet. Each accessor calls the matching dbLoad
     * method first. That method replaces null with a set, filled from the database when the object
     * is stored and empty otherwise.
     */
    private LinkedHashSet<IBusMirrorCanIdToCanIdMapping> m_canIdToCanIdMappings = null;
    private LinkedHashSet<IBusMirrorLinPidToCanIdMapping> m_linPidToCanIdMappings = null;

    // getter/setter methods
    public synchronized void setMirrorSourceLinToCanRangeBaseId(long mirrorSourceLinToCanRangeBaseId) throws TresosDBException
    {
        // Stores the value, sets bit 0 of the validity mask, and writes through at once when the
        // object is stored.
        m_mirrorSourceLinToCanRangeBaseId = mirrorSourceLinToCanRangeBaseId;
        m_validMask |= 1L; // 1L << 0
        dbSave();
    }

    public synchronized long getMirrorSourceLinToCanRangeBaseId()
    {
        return m_mirrorSourceLinToCanRangeBaseId;
    }
 
    /**
     * getMirrorSourceLinToCanRangeBaseId returns the raw field even when it is unset; this method
     * throws while bit 0 is clear.
     */
    public synchronized long getValidMirrorSourceLinToCanRangeBaseId() throws TresosDBException
    {
        if(!isMirrorSourceLinToCanRangeBaseIdValid())
            throw newInvalidQueryException("MirrorSourceLinToCanRangeBaseId");

        return getMirrorSourceLinToCanRangeBaseId();
    }

    public synchronized boolean isMirrorSourceLinToCanRangeBaseIdValid()
    {
        // Masks bit 0. For example, mask 3 (both valid) gives true, and mask 2 gives false.
        return (m_validMask & 1L) == 1L; // 1L << 0
    }

    public synchronized boolean isMirrorSourceLinToCanRangeBaseIdOptional()
    {
        // The attribute is always optional, so an invalid value is allowed.
        return true;
    }

    public synchronized void setMirrorSourceLinToCanRangeBaseIdInvalid() throws TresosDBException
    {
        // All ones XOR 1 keeps every bit except bit 0, so the AND clears only this attribute: mask
        // 3 becomes 2. The stored value field is kept.
        m_validMask &= 0xffffffffffffffffL ^ 1L; // 1L << 0;
        dbSave();
    }
    public synchronized void setMirrorStatusCanId(long mirrorStatusCanId) throws TresosDBException
    {
        // Uses the same scheme as the other attribute but on bit 1, value 2, then writes through
        // when the object is stored.
        m_mirrorStatusCanId = mirrorStatusCanId;
        m_validMask |= 2L; // 1L << 1
        dbSave();
    }

    public synchronized long getMirrorStatusCanId()
    {
        return m_mirrorStatusCanId;
    }
 
    /**
     * Throws while bit 1 is clear, unlike getMirrorStatusCanId, which returns whatever the field
     * holds.
     */
    public synchronized long getValidMirrorStatusCanId() throws TresosDBException
    {
        if(!isMirrorStatusCanIdValid())
            throw newInvalidQueryException("MirrorStatusCanId");

        return getMirrorStatusCanId();
    }

    public synchronized boolean isMirrorStatusCanIdValid()
    {
        // Masks bit 1: masks 2 and 3 give true, while 0 and 1 give false.
        return (m_validMask & 2L) == 2L; // 1L << 1
    }

    public synchronized boolean isMirrorStatusCanIdOptional()
    {
        return true;
    }

    public synchronized void setMirrorStatusCanIdInvalid() throws TresosDBException
    {
        // Clears only bit 1, so mask 3 becomes 1 and bit 0 keeps its state.
        m_validMask &= 0xffffffffffffffffL ^ 2L; // 1L << 1;
        dbSave();
    }


    // methods for owned bi-dir object
    // SET
    protected void setCanIdRangeMappings_(Set<IBusMirrorCanIdRangeMapping> canIdRangeMappings) {
        // Replaces the whole set. It removes every current child, then adds each given child
        // through the checked add path. A null argument only clears the set.
        Set<? extends IBusMirrorCanIdRangeMapping> entities = getCanIdRangeMappings();
        
        if (null != entities) {
            // The copy is needed because removing a child mutates the live set behind the
            // unmodifiable view being iterated.
            for (IBusMirrorCanIdRangeMapping entity : new ArrayList<IBusMirrorCanIdRangeMapping>(entities)) {
                removeCanIdRangeMapping(entity);
            }
        }
        
        if (null != canIdRangeMappings) {
            for (IBusMirrorCanIdRangeMapping entity : canIdRangeMappings) {
                addCanIdRangeMapping(entity);
            }
        }
    }
    // GET
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<BusMirrorCanIdRangeMapping> getCanIdRangeMappings_() {
        // Internal view: the live set, loaded first and cast to the concrete child class without
        // copying.
        dbLoadCanIdRangeMapping(false);
        Object result = m_canIdRangeMappings;
        return (LinkedHashSet<BusMirrorCanIdRangeMapping>)result;
    }

    // ADD
    public void addCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        Assert.assertNotNull("canIdRangeMapping", canIdRangeMapping);
        // The set is loaded before the membership test, so a child already linked in the database
        // is recognised and ignored as a duplicate.
        dbLoadCanIdRangeMapping(false);

        if (m_canIdRangeMappings.contains(canIdRangeMapping)) {
            return;        
        }
        
        // Checks run only for new children. The child then links itself back through its
        // nonRecursiveSet call; this method does not add to the set itself.
        checkAddCanIdRangeMapping(canIdRangeMapping);

        ((BusMirrorCanIdRangeMapping) canIdRangeMapping).nonRecursiveSetBusMirrorChannelMappingCan(this);
    }

    /**
     * Adds without a null test or checks, writes the owner column when this object is stored, and
     * drops the short-name cache. An already recorded child skips the repeated column write.
     */
    public void nonRecursiveAddCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        dbLoadCanIdRangeMapping(false);

        m_canIdRangeMappings.add(canIdRangeMapping);
        dbSetCanIdRangeMapping(canIdRangeMapping);
        clearShortNameCache();        
    }

    /**
     * Null passes silently here, because the add paths assert non-null earlier.
     */
    private void checkAddCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        if (null == canIdRangeMapping)
            return;

        // assure that parents are correctly set
        IClassEntity parent = ((IClassEntity) canIdRangeMapping).modelGetParent();
        // A child that is already in a database but has no parent is treated as a root entity and
        // refused.
        if ((null != canIdRangeMapping.dbGetTresosDB()) && (null == parent)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // ensure that both parent belongs to the same database
        if ((null != dbGetTresosDB()) && (null != canIdRangeMapping.dbGetTresosDB())) {
            // If both sides are attached to different databases, the add is refused. If either
            // side has no database, the check is skipped.
            if (dbGetTresosDB() != canIdRangeMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (canIdRangeMapping instanceof IIdentifiableClassEntity) {
            // Identifiable children also go through the short-name check against the existing
            // children.
            checkAddNewShortNameChild((IIdentifiableClassEntity) canIdRangeMapping);
        }
    }

    // REMOVE
    public void removeCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        Assert.assertNotNull("canIdRangeMapping", canIdRangeMapping);

        dbLoadCanIdRangeMapping(false);
        // Only a current child is removed, and any other is ignored. The child's back reference is
        // cleared before its owner column is nulled.
        if (m_canIdRangeMappings.contains(canIdRangeMapping)) {
            m_canIdRangeMappings.remove(canIdRangeMapping);

            // reset parent reference
            canIdRangeMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetCanIdRangeMapping(canIdRangeMapping);
            clearShortNameCache();
        }
    }

    /**
     * Same as remove, except that the child's own parent reference is left alone, so the child is
     * not called back.
     */
    public void nonRecursiveRemoveCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        Assert.assertNotNull("canIdRangeMapping", canIdRangeMapping);

        dbLoadCanIdRangeMapping(false);
        if (m_canIdRangeMappings.contains(canIdRangeMapping)) {
            m_canIdRangeMappings.remove(canIdRangeMapping);
            dbUnsetCanIdRangeMapping(canIdRangeMapping);
            clearShortNameCache();
        }
    }

    // UNSET ALL
    protected void unsetAllCanIdRangeMapping() throws TresosDBException {
        // Loading first makes sure children stored in the database are detached too, not only
        // those already in memory.
        dbLoadCanIdRangeMapping(false);

        if(null == m_canIdRangeMappings)
            return;

        // create copy of list to prevent concurrent modification expection
        List<IBusMirrorCanIdRangeMapping> removeList = new ArrayList<IBusMirrorCanIdRangeMapping>(m_canIdRangeMappings);
        // Each child's back reference is cleared and its owner column nulled. The set is emptied
        // only after the loop.
        for (IBusMirrorCanIdRangeMapping canIdRangeMapping : removeList) {
            // reset parent reference
            canIdRangeMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetCanIdRangeMapping(canIdRangeMapping);
        }
        m_canIdRangeMappings.clear();
        clearShortNameCache();

    }

    // GETTER
    public Set<? extends IBusMirrorCanIdRangeMapping> getCanIdRangeMappings() throws TresosDBException {
        dbLoadCanIdRangeMapping(false);
        // Returns a read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_canIdRangeMappings);
    }

    // MULTIPLICITY-OPTIONAL
    public boolean isCanIdRangeMappingOptional() {
        return true;
    }

    // DB-METHODS

    // SET
    private void dbSetCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so an unsaved child is stored with both its entity and its
        // associations.
        dbSetCanIdRangeMapping(canIdRangeMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose owner column is known to point at this row. This lets dbSet skip repeated
     * updates and lets dbUnset null only the keys it set. dbSet and the collection loader fill it.
     */
    private HashSet<IBusMirrorCanIdRangeMapping> m_dbIsSetCanIdRangeMappings = new HashSet<IBusMirrorCanIdRangeMapping>(4);

    @SuppressWarnings("unchecked")
    private void dbSetCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // An unsaved child is stored first so it has an id. An already stored child is
                // saved again only in the association pass.
                if((!canIdRangeMapping.dbIsPersistent())) {
                    ((IPersistentEntity) canIdRangeMapping).dbSave(m_tresosDB,ref);
                }
                else if((ref == DB_SAVE_ASSOCIATIONS)) {
                    ((IPersistentEntity) canIdRangeMapping).dbSave(m_tresosDB,ref);
                }
                
                // Updates the child's row so its owner column holds this id: parameter 1 is m_dbId
                // and parameter 2 is the child's row id. The child is recorded only if
                // dbExecuteUpdate returns without an exception, so a failed write is attempted
                // again on the next call.
                if (!m_dbIsSetCanIdRangeMappings.contains(canIdRangeMapping)) {
                    long otherId = canIdRangeMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdRangeMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdRangeMapping", accessor.createUpdateRow("SYS2_BusMirrorCanIdRangeMapping","ID",null,new String[] {"BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        query.setLong(1,m_dbId);
                        query.setLong(2,otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCanIdRangeMappings.add(canIdRangeMapping);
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
    }

    private void dbUnsetCanIdRangeMapping(IBusMirrorCanIdRangeMapping canIdRangeMapping) {
        // Requires both sides to be stored and a recorded link; otherwise no SQL is issued.
        if (dbIsPersistent() && canIdRangeMapping.dbIsPersistent()) {
            if (m_dbIsSetCanIdRangeMappings.contains(canIdRangeMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    long otherId = canIdRangeMapping.dbGetId();
                    // Reuses the set statement under the same key, binding NULL as the owner id.
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdRangeMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdRangeMapping", accessor.createUpdateRow("SYS2_BusMirrorCanIdRangeMapping","ID",null,new String[] {"BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        query.setNull(1,java.sql.Types.INTEGER);
                        query.setLong(2,otherId);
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
        // The record is dropped on every path, including when no update was issued.
        m_dbIsSetCanIdRangeMappings.remove(canIdRangeMapping);
    }

    // LOAD
    @SuppressWarnings("unchecked")
    protected void dbLoadCanIdRangeMapping(boolean recurse) {
        // An object without a row skips the query and just gets an empty set below.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache =  accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Flag 4 in the entity cache marks this collection as loaded for the whole type. A
                // non-recursive call after the first load only makes sure the set exists.
                if(cache.isLoaded(dbGetType(),4)) {// 1L << 2
                    if(!recurse) {
                        if (null == m_canIdRangeMappings) {
                            m_canIdRangeMappings = new LinkedHashSet<IBusMirrorCanIdRangeMapping>();
                        }    
                        return;
                    }
                    
                    // A recursive reload discards this object's set, so it is rebuilt from the
                    // query.
                    m_canIdRangeMappings = null;
                }
                List<String> dbLoadAttributesCanIdRangeMapping = Arrays.asList("sourceCanIdCode","sourceCanIdMask","destinationBaseId");
                PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbLoadCanIdRangeMapping");
                try {
                    if (query == null) {
                        // The query reads the child table by its owner column. Each row's owner id
                        // comes back in the last column and becomes the pair's first element.
                        query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbLoadCanIdRangeMapping", accessor.createSelectRow("SYS2_BusMirrorCanIdRangeMapping","ID",null,"BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID",dbLoadAttributesCanIdRangeMapping.toArray(new String[dbLoadAttributesCanIdRangeMapping.size()])));
                    }
                    
                    List<Pair<Long,IBusMirrorCanIdRangeMapping>> referencedIds = new ArrayList<Pair<Long,IBusMirrorCanIdRangeMapping>>();
                    // Loads the child instances for all owners in one query and collects (owner
                    // id, child) pairs.
                    BusMirrorCanIdRangeMapping.dbClassLoadBusMirrorCanIdRangeMapping(m_tresosDB, query, dbLoadAttributesCanIdRangeMapping,recurse,referencedIds);
                    
                    // fill the collections of the owning objects; load the owner table once if an owner is not cached yet
                    boolean isDbClassLoadBusMirrorChannelMappingCan = false;
                    // Distributes children to their owners, including owners other than this
                    // object. For example, pairs (7, A), (7, B), (9, C) put A and B in owner 7's
                    // set and C in owner 9's.
                    for(Pair<Long,IBusMirrorCanIdRangeMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBusMirrorChannelMappingCan other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id); 
                        // When an owner is not cached, every mapping of this type is loaded once
                        // without recursion. Later misses do not repeat that load, and their
                        // children are skipped.
                        if(other == null && !isDbClassLoadBusMirrorChannelMappingCan) {
                            dbClassLoadBusMirrorChannelMappingCan(m_tresosDB,false);
                            isDbClassLoadBusMirrorChannelMappingCan = true;
                            other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id);
                        }
                        // Owners found under this id that are not this class are skipped.
                        if(other instanceof BusMirrorChannelMappingCan) {
                            if(((BusMirrorChannelMappingCan)other).m_canIdRangeMappings == null)
                                ((BusMirrorChannelMappingCan)other).m_canIdRangeMappings = new LinkedHashSet<IBusMirrorCanIdRangeMapping>();
                            ((BusMirrorChannelMappingCan)other).m_canIdRangeMappings.add(referencedId.getLast());
                            ((BusMirrorChannelMappingCan)other).m_dbIsSetCanIdRangeMappings.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after distribution. A thrown error before this line
                    // leaves it unset, so a later call queries again.
                    cache.setLoaded(dbGetType(),4);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // Failures are queued as FAILED_UPDATE, and the set is still created below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for every caller, even after a failed query.
        synchronized(this) {
            if (null == m_canIdRangeMappings) {
                m_canIdRangeMappings = new LinkedHashSet<IBusMirrorCanIdRangeMapping>();
            }
        }
    }

    // SAVE
    protected void dbSaveCanIdRangeMapping(int ref) throws TresosDBException {
        // Saves each child with the given pass. A set that was never loaded is replaced by an
        // empty one instead of being loaded, so its children are not visited.
        if (dbIsPersistent()) {
            if (null != m_canIdRangeMappings) {
                for (IBusMirrorCanIdRangeMapping o : m_canIdRangeMappings) {
                    dbSetCanIdRangeMapping(o, ref);
                }
            }
            else {
                m_canIdRangeMappings = new LinkedHashSet<IBusMirrorCanIdRangeMapping>();
            }
        }
    }

    // methods for owned bi-dir object
    // SET
    protected void setCanIdToCanIdMappings_(Set<IBusMirrorCanIdToCanIdMapping> canIdToCanIdMappings) {
        // Same replace-all pattern as for the range mappings: every current CAN-to-CAN child is
        // removed, then each given child is added through the checked path.
        Set<? extends IBusMirrorCanIdToCanIdMapping> entities = getCanIdToCanIdMappings();
        
        if (null != entities) {
            // The copy keeps the loop off the live set that removeCanIdToCanIdMapping mutates.
            for (IBusMirrorCanIdToCanIdMapping entity : new ArrayList<IBusMirrorCanIdToCanIdMapping>(entities)) {
                removeCanIdToCanIdMapping(entity);
            }
        }
        
        if (null != canIdToCanIdMappings) {
            for (IBusMirrorCanIdToCanIdMapping entity : canIdToCanIdMappings) {
                addCanIdToCanIdMapping(entity);
            }
        }
    }
    // GET
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<BusMirrorCanIdToCanIdMapping> getCanIdToCanIdMappings_() {
        // Loads first, then hands back the live set cast to the concrete child class.
        dbLoadCanIdToCanIdMapping(false);
        Object result = m_canIdToCanIdMappings;
        return (LinkedHashSet<BusMirrorCanIdToCanIdMapping>)result;
    }

    // ADD
    public void addCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("canIdToCanIdMapping", canIdToCanIdMapping);
        // Loading before the membership test makes a child already stored under this owner count
        // as a duplicate.
        dbLoadCanIdToCanIdMapping(false);

        if (m_canIdToCanIdMappings.contains(canIdToCanIdMapping)) {
            return;        
        }
        
        // Runs the root, same-database and short-name checks, then lets the child set its back
        // reference through nonRecursiveSet.
        checkAddCanIdToCanIdMapping(canIdToCanIdMapping);

        ((BusMirrorCanIdToCanIdMapping) canIdToCanIdMapping).nonRecursiveSetBusMirrorChannelMappingCan(this);
    }

    /**
     * Unchecked add used from the child side. It adds to the set, writes the owner column when
     * stored, and drops the short-name cache.
     */
    public void nonRecursiveAddCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        dbLoadCanIdToCanIdMapping(false);

        m_canIdToCanIdMappings.add(canIdToCanIdMapping);
        dbSetCanIdToCanIdMapping(canIdToCanIdMapping);
        clearShortNameCache();        
    }

    private void checkAddCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        if (null == canIdToCanIdMapping)
            return;

        // assure that parents are correctly set
        IClassEntity parent = ((IClassEntity) canIdToCanIdMapping).modelGetParent();
        // A child in a database with no parent is refused as a root entity.
        if ((null != canIdToCanIdMapping.dbGetTresosDB()) && (null == parent)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // ensure that both parent belongs to the same database
        if ((null != dbGetTresosDB()) && (null != canIdToCanIdMapping.dbGetTresosDB())) {
            // A child attached to a database other than this object's is refused.
            if (dbGetTresosDB() != canIdToCanIdMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (canIdToCanIdMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) canIdToCanIdMapping);
        }
    }

    // REMOVE
    public void removeCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("canIdToCanIdMapping", canIdToCanIdMapping);

        dbLoadCanIdToCanIdMapping(false);
        // A non-member is ignored. For a member, the back reference is cleared and then the owner
        // column is nulled.
        if (m_canIdToCanIdMappings.contains(canIdToCanIdMapping)) {
            m_canIdToCanIdMappings.remove(canIdToCanIdMapping);

            // reset parent reference
            canIdToCanIdMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetCanIdToCanIdMapping(canIdToCanIdMapping);
            clearShortNameCache();
        }
    }

    /**
     * Like remove, but does not call back into the child.
     */
    public void nonRecursiveRemoveCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("canIdToCanIdMapping", canIdToCanIdMapping);

        dbLoadCanIdToCanIdMapping(false);
        if (m_canIdToCanIdMappings.contains(canIdToCanIdMapping)) {
            m_canIdToCanIdMappings.remove(canIdToCanIdMapping);
            dbUnsetCanIdToCanIdMapping(canIdToCanIdMapping);
            clearShortNameCache();
        }
    }

    // UNSET ALL
    protected void unsetAllCanIdToCanIdMapping() throws TresosDBException {
        // Loads first so that children known only to the database are detached as well.
        dbLoadCanIdToCanIdMapping(false);

        if(null == m_canIdToCanIdMappings)
            return;

        // create copy of list to prevent concurrent modification expection
        List<IBusMirrorCanIdToCanIdMapping> removeList = new ArrayList<IBusMirrorCanIdToCanIdMapping>(m_canIdToCanIdMappings);
        // Each child is detached through its own setter and its owner column is nulled before the
        // set is cleared.
        for (IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping : removeList) {
            // reset parent reference
            canIdToCanIdMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetCanIdToCanIdMapping(canIdToCanIdMapping);
        }
        m_canIdToCanIdMappings.clear();
        clearShortNameCache();

    }

    // GETTER
    public Set<? extends IBusMirrorCanIdToCanIdMapping> getCanIdToCanIdMappings() throws TresosDBException {
        dbLoadCanIdToCanIdMapping(false);
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_canIdToCanIdMappings);
    }

    // MULTIPLICITY-OPTIONAL
    public boolean isCanIdToCanIdMappingOptional() {
        return true;
    }

    // DB-METHODS

    // SET
    private void dbSetCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) throws TresosDBException {
        // Saves an unsaved child with both entity and association flags before linking it.
        dbSetCanIdToCanIdMapping(canIdToCanIdMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose owner column is recorded as pointing at this row; it plays the same role as
     * the range-mapping record.
     */
    private HashSet<IBusMirrorCanIdToCanIdMapping> m_dbIsSetCanIdToCanIdMappings = new HashSet<IBusMirrorCanIdToCanIdMapping>(4);

    @SuppressWarnings("unchecked")
    private void dbSetCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Stores an unsaved child so it has an id, or re-saves a stored one only in the
                // association pass.
                if((!canIdToCanIdMapping.dbIsPersistent())) {
                    ((IPersistentEntity) canIdToCanIdMapping).dbSave(m_tresosDB,ref);
                }
                else if((ref == DB_SAVE_ASSOCIATIONS)) {
                    ((IPersistentEntity) canIdToCanIdMapping).dbSave(m_tresosDB,ref);
                }
                
                // The owner column is written once per child. The record is added only when the
                // update returns without an exception.
                if (!m_dbIsSetCanIdToCanIdMappings.contains(canIdToCanIdMapping)) {
                    long otherId = canIdToCanIdMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdToCanIdMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdToCanIdMapping", accessor.createUpdateRow("SYS2_BusMirrorCanIdToCanIdMapping","ID",null,new String[] {"BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        query.setLong(1,m_dbId);
                        query.setLong(2,otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCanIdToCanIdMappings.add(canIdToCanIdMapping);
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
    }

    private void dbUnsetCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping canIdToCanIdMapping) {
        // No SQL is issued unless both sides are stored and the link was recorded.
        if (dbIsPersistent() && canIdToCanIdMapping.dbIsPersistent()) {
            if (m_dbIsSetCanIdToCanIdMappings.contains(canIdToCanIdMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    long otherId = canIdToCanIdMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdToCanIdMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetCanIdToCanIdMapping", accessor.createUpdateRow("SYS2_BusMirrorCanIdToCanIdMapping","ID",null,new String[] {"BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        // Binding NULL as the owner id detaches the child row while the row itself
                        // is kept.
                        query.setNull(1,java.sql.Types.INTEGER);
                        query.setLong(2,otherId);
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
        // The record is dropped whether or not an update ran.
        m_dbIsSetCanIdToCanIdMappings.remove(canIdToCanIdMapping);
    }

    // LOAD
    @SuppressWarnings("unchecked")
    protected void dbLoadCanIdToCanIdMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache =  accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Flag 5 plays the part for this collection that flag 4 plays for the range
                // mappings: once set, non-recursive calls do not query.
                if(cache.isLoaded(dbGetType(),5)) {
                    if(!recurse) {
                        if (null == m_canIdToCanIdMappings) {
                            m_canIdToCanIdMappings = new LinkedHashSet<IBusMirrorCanIdToCanIdMapping>();
                        }    
                        return;
                    }
                    
                    // Recursive reloads rebuild this object's set from scratch.
                    m_canIdToCanIdMappings = null;
                }
                // Only remappedCanId is read as a child attribute, after the child's id and
                // discriminator columns.
                List<String> dbLoadAttributesCanIdToCanIdMapping = Arrays.asList("remappedCanId");
                PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbLoadCanIdToCanIdMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbLoadCanIdToCanIdMapping", accessor.createSelectRow("SYS2_BusMirrorCanIdToCanIdMapping","ID",null,"BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID",dbLoadAttributesCanIdToCanIdMapping.toArray(new String[dbLoadAttributesCanIdToCanIdMapping.size()])));
                    }
                    
                    List<Pair<Long,IBusMirrorCanIdToCanIdMapping>> referencedIds = new ArrayList<Pair<Long,IBusMirrorCanIdToCanIdMapping>>();
                    // One query loads the CAN-to-CAN children of all owners and collects (owner
                    // id, child) pairs.
                    BusMirrorCanIdToCanIdMapping.dbClassLoadBusMirrorCanIdToCanIdMapping(m_tresosDB, query, dbLoadAttributesCanIdToCanIdMapping,recurse,referencedIds);
                    
                    // fill the collections of the owning objects; load the owner table once if an owner is not cached yet
                    boolean isDbClassLoadBusMirrorChannelMappingCan = false;
                    // Each child is added to its owner's set and recorded as linked, so later
                    // dbSet calls skip the column write.
                    for(Pair<Long,IBusMirrorCanIdToCanIdMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBusMirrorChannelMappingCan other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id); 
                        // Uncached owners trigger at most one full load of this type; children
                        // whose owner still cannot be found are skipped.
                        if(other == null && !isDbClassLoadBusMirrorChannelMappingCan) {
                            dbClassLoadBusMirrorChannelMappingCan(m_tresosDB,false);
                            isDbClassLoadBusMirrorChannelMappingCan = true;
                            other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof BusMirrorChannelMappingCan) {
                            if(((BusMirrorChannelMappingCan)other).m_canIdToCanIdMappings == null)
                                ((BusMirrorChannelMappingCan)other).m_canIdToCanIdMappings = new LinkedHashSet<IBusMirrorCanIdToCanIdMapping>();
                            ((BusMirrorChannelMappingCan)other).m_canIdToCanIdMappings.add(referencedId.getLast());
                            ((BusMirrorChannelMappingCan)other).m_dbIsSetCanIdToCanIdMappings.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only when the distribution loop finishes.
                    cache.setLoaded(dbGetType(),5);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the set is never null, for objects without a row and after errors alike.
        synchronized(this) {
            if (null == m_canIdToCanIdMappings) {
                m_canIdToCanIdMappings = new LinkedHashSet<IBusMirrorCanIdToCanIdMapping>();
            }
        }
    }

    // SAVE
    protected void dbSaveCanIdToCanIdMapping(int ref) throws TresosDBException {
        // Visits only a loaded set; a null set becomes empty without a query.
        if (dbIsPersistent()) {
            if (null != m_canIdToCanIdMappings) {
                for (IBusMirrorCanIdToCanIdMapping o : m_canIdToCanIdMappings) {
                    dbSetCanIdToCanIdMapping(o, ref);
                }
            }
            else {
                m_canIdToCanIdMappings = new LinkedHashSet<IBusMirrorCanIdToCanIdMapping>();
            }
        }
    }

    // methods for owned bi-dir object
    // SET
    protected void setLinPidToCanIdMappings_(Set<IBusMirrorLinPidToCanIdMapping> linPidToCanIdMappings) {
        // Same replace-all pattern for LIN-to-CAN children: remove every current one, then add
        // each given one through the checked path.
        Set<? extends IBusMirrorLinPidToCanIdMapping> entities = getLinPidToCanIdMappings();
        
        if (null != entities) {
            // Iterates a copy because removal changes the live set.
            for (IBusMirrorLinPidToCanIdMapping entity : new ArrayList<IBusMirrorLinPidToCanIdMapping>(entities)) {
                removeLinPidToCanIdMapping(entity);
            }
        }
        
        if (null != linPidToCanIdMappings) {
            for (IBusMirrorLinPidToCanIdMapping entity : linPidToCanIdMappings) {
                addLinPidToCanIdMapping(entity);
            }
        }
    }
    // GET
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<BusMirrorLinPidToCanIdMapping> getLinPidToCanIdMappings_() {
        // Loads first, then returns the live set cast to the concrete child class.
        dbLoadLinPidToCanIdMapping(false);
        Object result = m_linPidToCanIdMappings;
        return (LinkedHashSet<BusMirrorLinPidToCanIdMapping>)result;
    }

    // ADD
    public void addLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("linPidToCanIdMapping", linPidToCanIdMapping);
        // Loading before the membership test means a child already stored under this owner is
        // ignored.
        dbLoadLinPidToCanIdMapping(false);

        if (m_linPidToCanIdMappings.contains(linPidToCanIdMapping)) {
            return;        
        }
        
        // Checks run only for new children; the child then links itself back through
        // nonRecursiveSet.
        checkAddLinPidToCanIdMapping(linPidToCanIdMapping);

        ((BusMirrorLinPidToCanIdMapping) linPidToCanIdMapping).nonRecursiveSetBusMirrorChannelMappingCan(this);
    }

    /**
     * Unchecked add from the child side: it updates the set, writes the owner column when stored,
     * and clears the short-name cache.
     */
    public void nonRecursiveAddLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        dbLoadLinPidToCanIdMapping(false);

        m_linPidToCanIdMappings.add(linPidToCanIdMapping);
        dbSetLinPidToCanIdMapping(linPidToCanIdMapping);
        clearShortNameCache();        
    }

    private void checkAddLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        if (null == linPidToCanIdMapping)
            return;

        // assure that parents are correctly set
        IClassEntity parent = ((IClassEntity) linPidToCanIdMapping).modelGetParent();
        // A child that has a database but no parent is refused as a root entity.
        if ((null != linPidToCanIdMapping.dbGetTresosDB()) && (null == parent)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // ensure that both parent belongs to the same database
        if ((null != dbGetTresosDB()) && (null != linPidToCanIdMapping.dbGetTresosDB())) {
            // Children from a different database are refused; the check is skipped if either side
            // has none.
            if (dbGetTresosDB() != linPidToCanIdMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (linPidToCanIdMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) linPidToCanIdMapping);
        }
    }

    // REMOVE
    public void removeLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("linPidToCanIdMapping", linPidToCanIdMapping);

        dbLoadLinPidToCanIdMapping(false);
        // Non-members are ignored. For a member, the child's parent reference is cleared first and
        // then its owner column is nulled.
        if (m_linPidToCanIdMappings.contains(linPidToCanIdMapping)) {
            m_linPidToCanIdMappings.remove(linPidToCanIdMapping);

            // reset parent reference
            linPidToCanIdMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetLinPidToCanIdMapping(linPidToCanIdMapping);
            clearShortNameCache();
        }
    }

    /**
     * Same removal without calling back into the child.
     */
    public void nonRecursiveRemoveLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        Assert.assertNotNull("linPidToCanIdMapping", linPidToCanIdMapping);

        dbLoadLinPidToCanIdMapping(false);
        if (m_linPidToCanIdMappings.contains(linPidToCanIdMapping)) {
            m_linPidToCanIdMappings.remove(linPidToCanIdMapping);
            dbUnsetLinPidToCanIdMapping(linPidToCanIdMapping);
            clearShortNameCache();
        }
    }

    // UNSET ALL
    protected void unsetAllLinPidToCanIdMapping() throws TresosDBException {
        // Loading first includes children that are stored but not yet in memory.
        dbLoadLinPidToCanIdMapping(false);

        if(null == m_linPidToCanIdMappings)
            return;

        // create copy of list to prevent concurrent modification expection
        List<IBusMirrorLinPidToCanIdMapping> removeList = new ArrayList<IBusMirrorLinPidToCanIdMapping>(m_linPidToCanIdMappings);
        // Each child is detached and its owner column nulled, and then the set is cleared.
        for (IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping : removeList) {
            // reset parent reference
            linPidToCanIdMapping.setBusMirrorChannelMappingCan(null);
            dbUnsetLinPidToCanIdMapping(linPidToCanIdMapping);
        }
        m_linPidToCanIdMappings.clear();
        clearShortNameCache();

    }

    // GETTER
    public Set<? extends IBusMirrorLinPidToCanIdMapping> getLinPidToCanIdMappings() throws TresosDBException {
        dbLoadLinPidToCanIdMapping(false);
        // Returns a read-only view that reflects later changes to the live set.
        return Collections.unmodifiableSet(m_linPidToCanIdMappings);
    }

    // MULTIPLICITY-OPTIONAL
    public boolean isLinPidToCanIdMappingOptional() {
        return true;
    }

    // DB-METHODS

    // SET
    private void dbSetLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) throws TresosDBException {
        // Links with DB_SAVE_BOTH, so an unsaved child is stored fully first.
        dbSetLinPidToCanIdMapping(linPidToCanIdMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose owner column is recorded as pointing at this row; it avoids repeated writes
     * and limits unsets to recorded links.
     */
    private HashSet<IBusMirrorLinPidToCanIdMapping> m_dbIsSetLinPidToCanIdMappings = new HashSet<IBusMirrorLinPidToCanIdMapping>(4);

    @SuppressWarnings("unchecked")
    private void dbSetLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // An unsaved child is stored first. A stored child is saved again only for
                // association passes.
                if((!linPidToCanIdMapping.dbIsPersistent())) {
                    ((IPersistentEntity) linPidToCanIdMapping).dbSave(m_tresosDB,ref);
                }
                else if((ref == DB_SAVE_ASSOCIATIONS)) {
                    ((IPersistentEntity) linPidToCanIdMapping).dbSave(m_tresosDB,ref);
                }
                
                // The owner column is written once per child and recorded after a successful
                // update.
                if (!m_dbIsSetLinPidToCanIdMappings.contains(linPidToCanIdMapping)) {
                    long otherId = linPidToCanIdMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetLinPidToCanIdMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetLinPidToCanIdMapping", accessor.createUpdateRow("SYS2_BusMirrorLinPidToCanIdMapping","ID",null,new String[] {"BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        query.setLong(1,m_dbId);
                        query.setLong(2,otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetLinPidToCanIdMappings.add(linPidToCanIdMapping);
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
    }

    private void dbUnsetLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping linPidToCanIdMapping) {
        // Requires both sides to be stored and a recorded link before issuing SQL.
        if (dbIsPersistent() && linPidToCanIdMapping.dbIsPersistent()) {
            if (m_dbIsSetLinPidToCanIdMappings.contains(linPidToCanIdMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    long otherId = linPidToCanIdMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbSetLinPidToCanIdMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbSetLinPidToCanIdMapping", accessor.createUpdateRow("SYS2_BusMirrorLinPidToCanIdMapping","ID",null,new String[] {"BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID"}));
                        }

                        // NULL as the owner id unlinks the child row while the row itself is kept.
                        query.setNull(1,java.sql.Types.INTEGER);
                        query.setLong(2,otherId);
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
        // The record is cleared on every path.
        m_dbIsSetLinPidToCanIdMappings.remove(linPidToCanIdMapping);
    }

    // LOAD
    @SuppressWarnings("unchecked")
    protected void dbLoadLinPidToCanIdMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache =  accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Flag 6 marks the LIN-to-CAN collection as loaded for the whole type.
                if(cache.isLoaded(dbGetType(),6)) {
                    if(!recurse) {
                        if (null == m_linPidToCanIdMappings) {
                            m_linPidToCanIdMappings = new LinkedHashSet<IBusMirrorLinPidToCanIdMapping>();
                        }    
                        return;
                    }
                    
                    // Recursive reloads discard and rebuild this object's set.
                    m_linPidToCanIdMappings = null;
                }
                // Reads remappedCanId as the only child attribute column.
                List<String> dbLoadAttributesLinPidToCanIdMapping = Arrays.asList("remappedCanId");
                PreparedStatement query = accessor.getPreparedStatement("BusMirrorChannelMappingCan_dbLoadLinPidToCanIdMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BusMirrorChannelMappingCan_dbLoadLinPidToCanIdMapping", accessor.createSelectRow("SYS2_BusMirrorLinPidToCanIdMapping","ID",null,"BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID",dbLoadAttributesLinPidToCanIdMapping.toArray(new String[dbLoadAttributesLinPidToCanIdMapping.size()])));
                    }
                    
                    List<Pair<Long,IBusMirrorLinPidToCanIdMapping>> referencedIds = new ArrayList<Pair<Long,IBusMirrorLinPidToCanIdMapping>>();
                    // One query loads the LIN-to-CAN children of every owner, paired with their
                    // owner ids.
                    BusMirrorLinPidToCanIdMapping.dbClassLoadBusMirrorLinPidToCanIdMapping(m_tresosDB, query, dbLoadAttributesLinPidToCanIdMapping,recurse,referencedIds);
                    
                    // fill the collections of the owning objects; load the owner table once if an owner is not cached yet
                    boolean isDbClassLoadBusMirrorChannelMappingCan = false;
                    // Children go into their owners' sets and link records, including for owners
                    // other than this object.
                    for(Pair<Long,IBusMirrorLinPidToCanIdMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBusMirrorChannelMappingCan other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id); 
                        // A cache miss loads all mappings of this type once; remaining misses skip
                        // their children.
                        if(other == null && !isDbClassLoadBusMirrorChannelMappingCan) {
                            dbClassLoadBusMirrorChannelMappingCan(m_tresosDB,false);
                            isDbClassLoadBusMirrorChannelMappingCan = true;
                            other = (IBusMirrorChannelMappingCan) cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof BusMirrorChannelMappingCan) {
                            if(((BusMirrorChannelMappingCan)other).m_linPidToCanIdMappings == null)
                                ((BusMirrorChannelMappingCan)other).m_linPidToCanIdMappings = new LinkedHashSet<IBusMirrorLinPidToCanIdMapping>();
                            ((BusMirrorChannelMappingCan)other).m_linPidToCanIdMappings.add(referencedId.getLast());
                            ((BusMirrorChannelMappingCan)other).m_dbIsSetLinPidToCanIdMappings.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after the loop, so a thrown error leaves the collection
                    // to be queried again.
                    cache.setLoaded(dbGetType(),6);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set on every path.
        synchronized(this) {
            if (null == m_linPidToCanIdMappings) {
                m_linPidToCanIdMappings = new LinkedHashSet<IBusMirrorLinPidToCanIdMapping>();
            }
        }
    }

    // SAVE
    protected void dbSaveLinPidToCanIdMapping(int ref) throws TresosDBException {
        // Visits only a loaded set; a null set becomes empty instead of being loaded.
        if (dbIsPersistent()) {
            if (null != m_linPidToCanIdMappings) {
                for (IBusMirrorLinPidToCanIdMapping o : m_linPidToCanIdMappings) {
                    dbSetLinPidToCanIdMapping(o, ref);
                }
            }
            else {
                m_linPidToCanIdMappings = new LinkedHashSet<IBusMirrorLinPidToCanIdMapping>();
            }
        }
    }


    /* Model Navigation Extension */
    /**
     * Return the possible parents of this entity.
     *
     * @return List of possible parents.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Parent types for navigation: a package or the root AUTOSAR element.
        return Arrays.asList(IARPackage.class,IAUTOSAR.class);
    }


    /* IClassEntity */

    /**
     * Return the parent of this entity.
     *
     * @return the parent or null
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent comes from the package link alone; with no package, the result is null.
        IClassEntity parent = (IClassEntity) getARPackage();
        if(null != parent) {
            return parent;
        }
        return null;
    }

    /**
     * Returns true if this element has a parent.
     *
     * @return Boolean true if this element has a parent
     */
    @Override
    public boolean modelHasParent() {
        return null != modelGetParent();
    }

    /**
     * Return a new instance of this class.
     *
     * @return IClassEntity Returns the new instance
     */
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new object has a fresh UUID, no short name and no
        // database.
        return new BusMirrorChannelMappingCan();
    }

    /**
     * Return the element name of an child entity in the container model.
     *
     * @return String name or null if entity not found
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Channels are matched by identity, source before target. If one channel object fills both
        // roles, "sourceChannel" is returned. Child mappings match when their parent is this
        // object.
        if(entity instanceof IBusMirrorChannel && getSourceChannel() == entity)
            return "sourceChannel";
        if(entity instanceof IBusMirrorChannel && getTargetChannel() == entity)
            return "targetChannel";
        if(entity instanceof IBusMirrorCanIdRangeMapping && entity.modelGetParent() == this)
            return "canIdRangeMapping";
        if(entity instanceof IBusMirrorCanIdToCanIdMapping && entity.modelGetParent() == this)
            return "canIdToCanIdMapping";
        if(entity instanceof IBusMirrorLinPidToCanIdMapping && entity.modelGetParent() == this)
            return "linPidToCanIdMapping";
        return null;
    }

    /**
     * Returns true if this entity is a container that has children.
     *
     * @return Boolean true if the entity accepts childs.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Return the element names of all childs of this entity in the container model.
     *
     * @return List of child names
     */
    public List<String> modelGetChildNames() {
        // Built on the first call and shared by all instances as a read-only list.
        if(null == s_modelChildNames) {
            List<String> modelChildNames = Arrays.asList("sourceChannel","targetChannel","canIdRangeMapping","canIdToCanIdMapping","linPidToCanIdMapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Return all childs of this entity in the container model.
     *
     * @return List of all the childs
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // The order is source channel, target channel, then the range, CAN-to-CAN and LIN-to-CAN
        // mappings. Absent channels are left out, and each set is loaded first.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
        if(null != sourceChannel) {
            results.add(sourceChannel);
        }
        IClassEntity targetChannel = (IClassEntity) getTargetChannel();
        if(null != targetChannel) {
            results.add(targetChannel);
        }
        results.addAll(getCanIdRangeMappings_());
        results.addAll(getCanIdToCanIdMappings_());
        results.addAll(getLinPidToCanIdMappings_());
        return results;
    }

    /**
     * Return the element named of all children of this entity with this name.
     *
     * @param name of the child
     * @return named List of children
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown role name throws instead of returning an empty list.
        switch (name) {
            case "sourceChannel": {
                final IClassEntity sourceChannel = (IClassEntity) getSourceChannel();
                if(null != sourceChannel) {
                    results.add(sourceChannel);
                }
                break;
            }
            case "targetChannel": {
                final IClassEntity targetChannel = (IClassEntity) getTargetChannel();
                if(null != targetChannel) {
                    results.add(targetChannel);
                }
                break;
            }
            case "canIdRangeMapping": {
                results.addAll(getCanIdRangeMappings_());
                break;
            }
            case "canIdToCanIdMapping": {
                results.addAll(getCanIdToCanIdMappings_());
                break;
            }
            case "linPidToCanIdMapping": {
                results.addAll(getLinPidToCanIdMappings_());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Add a child to this entity.
     *
     * @param name name or role of the child
     * @param child entity
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Each role checks the child's type before calling the setter or the checked add path. A
        // wrong type or an unknown role throws TresosDBException.
        switch (name) {
            case "sourceChannel": {
                if(!(child instanceof IBusMirrorChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                setSourceChannel((IBusMirrorChannel)child);
                break;
            }
            case "targetChannel": {
                if(!(child instanceof IBusMirrorChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                setTargetChannel((IBusMirrorChannel)child);
                break;
            }
            case "canIdRangeMapping": {
                if(!(child instanceof IBusMirrorCanIdRangeMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorCanIdRangeMapping.class.getSimpleName());
                addCanIdRangeMapping((IBusMirrorCanIdRangeMapping)child);
                break;
            }
            case "canIdToCanIdMapping": {
                if(!(child instanceof IBusMirrorCanIdToCanIdMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorCanIdToCanIdMapping.class.getSimpleName());
                addCanIdToCanIdMapping((IBusMirrorCanIdToCanIdMapping)child);
                break;
            }
            case "linPidToCanIdMapping": {
                if(!(child instanceof IBusMirrorLinPidToCanIdMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorLinPidToCanIdMapping.class.getSimpleName());
                addLinPidToCanIdMapping((IBusMirrorLinPidToCanIdMapping)child);
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Remove a child from this entity.
     *
     * @param name name or role of the child
     * @param child entity
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "sourceChannel": {
                if(!(child instanceof IBusMirrorChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                // Clears the role. The passed channel is only type-checked, not compared with the
                // current one.
                setSourceChannel(null);
                break;
            }
            case "targetChannel": {
                if(!(child instanceof IBusMirrorChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorChannel.class.getSimpleName());
                setTargetChannel(null);
                break;
            }
            case "canIdRangeMapping": {
                if(!(child instanceof IBusMirrorCanIdRangeMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorCanIdRangeMapping.class.getSimpleName());
                // Goes through remove, so a child that is not a member is ignored.
                removeCanIdRangeMapping((IBusMirrorCanIdRangeMapping) child);
                break;
            }
            case "canIdToCanIdMapping": {
                if(!(child instanceof IBusMirrorCanIdToCanIdMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorCanIdToCanIdMapping.class.getSimpleName());
                removeCanIdToCanIdMapping((IBusMirrorCanIdToCanIdMapping) child);
                break;
            }
            case "linPidToCanIdMapping": {
                if(!(child instanceof IBusMirrorLinPidToCanIdMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBusMirrorLinPidToCanIdMapping.class.getSimpleName());
                removeLinPidToCanIdMapping((IBusMirrorLinPidToCanIdMapping) child);
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * @param name of the child
     * @return true if the child is a single value or false if it is a list
     */ 
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Channels are single values; the three mapping roles are lists.
        switch (name) {
            case "sourceChannel": {
                return true;
            }
            case "targetChannel": {
                return true;
            }
            case "canIdRangeMapping": {
                return false;
            }
            case "canIdToCanIdMapping": {
                return false;
            }
            case "linPidToCanIdMapping": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @param name of the child
     * @return true if the child is aggregated by reference or false if it is part of the same atp-splitable unit.
     */ 
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every child role reports false, meaning it is part of the same atp-splitable unit.
        switch (name) {
            case "sourceChannel": {
                return false;
            }
            case "targetChannel": {
                return false;
            }
            case "canIdRangeMapping": {
                return false;
            }
            case "canIdToCanIdMapping": {
                return false;
            }
            case "linPidToCanIdMapping": {
                return false;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @param name of the child
     * @return true if the elements must be initially ordered or false if they are not ordered.
     */ 
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every child role reports no initial ordering.
        switch (name) {
            case "sourceChannel": {
                return false;
            }
            case "targetChannel": {
                return false;
            }
            case "canIdRangeMapping": {
                return false;
            }
            case "canIdToCanIdMapping": {
                return false;
            }
            case "linPidToCanIdMapping": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * @param name of the child
     * @return the type of the child
     */ 
    public Class<?> modelGetChildType(String name) {
        // Gives the declared interface for each child role; both channel roles share
        // IBusMirrorChannel.
        switch (name) {
            case "sourceChannel": {
                return IBusMirrorChannel.class;
            }
            case "targetChannel": {
                return IBusMirrorChannel.class;
            }
            case "canIdRangeMapping": {
                return IBusMirrorCanIdRangeMapping.class;
            }
            case "canIdToCanIdMapping": {
                return IBusMirrorCanIdToCanIdMapping.class;
            }
            case "linPidToCanIdMapping": {
                return IBusMirrorLinPidToCanIdMapping.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the element names of all references of this entity in the container model.
     *
     * @return List of reference names
     */
    @Override
    public List<String> modelGetReferenceNames() {

        if(null == s_modelReferenceNames) {
            // There is a single reference role, targetPduTriggering, built once and shared.
            List<String> modelReferenceNames = Arrays.asList("targetPduTriggering");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Return all references of this entity in the container model.
     *
     * @return List of the references
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The unchecked double cast only changes the static type; each triggering is added as it
        // is.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
        return results;
    }

    /**
     * Return the named reference with this name.
     *
     * @param name of the reference
     * @return List of references
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "targetPduTriggering": {
                // Unknown reference names throw instead of returning an empty list.
                results.addAll((Collection<? extends IClassEntity>) (Collection) getTargetPduTriggerings());
                return results;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * @param name of the reference
     * @return true if the reference is aggregated by reference or false if it is part of the same atp-splitable unit.
     */ 
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "targetPduTriggering": {
                // The triggering reference reports false, meaning it is part of the same
                // atp-splitable unit.
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @param name of the reference
     * @return whether the reference is an AUTOSAR original reference
     */ 
    @Override
     public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "targetPduTriggering": {
                // The triggering reference is flagged as an AUTOSAR original reference.
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @param name of the reference
     * @return true if the references must be initially ordered or false if they are not ordered.
     */ 
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "targetPduTriggering": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @param name of the reference
     * @param ref referenced entity
     */ 
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "targetPduTriggering": {
                if(!(ref instanceof IPduTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                // The type is checked before adding, so a wrong object raises TresosDBException
                // rather than a ClassCastException.
                addTargetPduTriggering((IPduTriggering) ref);
                return;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @param name of the reference
     * @param ref referenced entity
     */ 
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "targetPduTriggering": {
                if(!(ref instanceof IPduTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                // Removal checks the type in the same way before delegating.
                removeTargetPduTriggering((IPduTriggering) ref);
                return;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @param name of the reference
     * @return true if the reference is a single value reference or false if it is a reference to many elements.
     */ 
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "targetPduTriggering": {
                // The triggering reference holds many elements.
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * @param name of the reference
     * @return the type of the reference
     */ 
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "targetPduTriggering": {
                // Reports the interface type that modelAddReference checks against.
                return IPduTriggering.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Return a list of the attribute names.
     *
     * @return List of the attribute names
     */ 
    @Override
    public List<String> modelGetAttributeNames() {
        if(null == s_modelAttributeNames) {
            // Same order as dbLoad's attribute array and the insert and update parameters.
            List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Return the named attribute of this entity in the container model.
     *
     * @param name of the attribute
     * @return List of attribute values
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise. Long
        // values come back boxed as Long.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category": {
                    if(isCategoryValid() ) {
                        results.add(getCategory());
                    }
                    break;
            }
            case "uuid": {
                    if(isUuidValid() ) {
                        results.add(getUuid());
                    }
                    break;
            }
            case "shortName": {
                    if(isShortNameValid() ) {
                        results.add(getShortName());
                    }
                    break;
            }
            case "mirrorSourceLinToCanRangeBaseId": {
                    if(isMirrorSourceLinToCanRangeBaseIdValid() ) {
                        results.add(getMirrorSourceLinToCanRangeBaseId());
                    }
                    break;
            }
            case "mirrorStatusCanId": {
                    if(isMirrorStatusCanIdValid() ) {
                        results.add(getMirrorStatusCanId());
                    }
                    break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Return all valid attribute values of this entity in the container model.
     *
     * @return List of attribute values
     */
    public List<Object> modelGetAttributes() {
        // Only valid attributes are included, so positions shift when one is missing: with
        // category invalid, the uuid becomes element 0.
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid() ) {
            results.add(getCategory());
        }
        if(isUuidValid() ) {
            results.add(getUuid());
        }
        if(isShortNameValid() ) {
            results.add(getShortName());
        }
        if(isMirrorSourceLinToCanRangeBaseIdValid() ) {
            results.add(getMirrorSourceLinToCanRangeBaseId());
        }
        if(isMirrorStatusCanIdValid() ) {
            results.add(getMirrorStatusCanId());
        }
        return results;
    }

    /**
     * Add the attribute.
     *
     * @param name of the attribute
     * @param value of the attribute
     */ 
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Values are cast by role. The long roles need a Long: an Integer throws
        // ClassCastException, and null throws NullPointerException on unboxing. The long setters
        // mark their attribute valid.
        switch(name) {
            case "category": {
                    setCategory((String)value);
                    break;
            }
            case "uuid": {
                    setUuid((String)value);
                    break;
            }
            case "shortName": {
                    setShortName((String)value);
                    break;
            }
            case "mirrorSourceLinToCanRangeBaseId": {
                    setMirrorSourceLinToCanRangeBaseId((long)value);
                    break;
            }
            case "mirrorStatusCanId": {
                    setMirrorStatusCanId((long)value);
                    break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /**
     * Remove the specific value of an attribute.
     *
     * @param name of the attribute
     * @param value of the attribute
     */ 
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored and the whole attribute is marked invalid. For the long
        // attributes this also writes through via dbSave.
        switch(name) {
            case "category": {
                    setCategoryInvalid();
                    break;
            }
            case "uuid": {
                    setUuidInvalid();
                    break;
            }
            case "shortName": {
                    setShortNameInvalid();
                    break;
            }
            case "mirrorSourceLinToCanRangeBaseId": {
                    setMirrorSourceLinToCanRangeBaseIdInvalid();
                    break;
            }
            case "mirrorStatusCanId": {
                    setMirrorStatusCanIdInvalid();
                    break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /**
     * @param name of the attribute
     * @return true if the attribute is a single value attribute or false if it is a list attribute.
     */ 
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All five attributes are single-valued.
        switch (name) {
            case "category": {
                return true;
            }
            case "uuid": {
                return true;
            }
            case "shortName": {
                return true;
            }
            case "mirrorSourceLinToCanRangeBaseId": {
                return true;
            }
            case "mirrorStatusCanId": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @param name of the attribute
     * @return the attribute type
     */ 
    public Class<?> modelGetAttributeType(String name) {
        // The long attributes report the primitive long type, which matches the (long) casts in
        // modelAddAttribute.
        switch (name) {
            case "category": {
                return java.lang.String.class;
            }
            case "uuid": {
                return java.lang.String.class;
            }
            case "shortName": {
                return java.lang.String.class;
            }
            case "mirrorSourceLinToCanRangeBaseId": {
                return Long.TYPE;
            }
            case "mirrorStatusCanId": {
                return Long.TYPE;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verify this entity
     *
     * @param verifier
     * @param recursive flag; if false only this entity is verified, otherwise also all children are verified
     * @param status containing the results of the verify operation
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        /* First, check base class model constraints */
        if(verifier instanceof AbstractVerifier) {

            /* Check model constraints of base class */
            super.verify(verifier,recursive,status);

            /* Invoke the verifier for this entity */
            ((AbstractVerifier) verifier).verifyBusMirrorChannelMappingCan(this,status);

            // At this point the base-class checks and this entity's own verifier call have already
            // run. Recursion covers only the three owned mapping sets; channels and PDU
            // triggerings are not verified from here.
            if(recursive) {
                for(IBusMirrorCanIdRangeMapping child : getCanIdRangeMappings_()) {
                    child.verify(verifier,true,status);
                }
                for(IBusMirrorCanIdToCanIdMapping child : getCanIdToCanIdMappings_()) {
                    child.verify(verifier,true,status);
                }
                for(IBusMirrorLinPidToCanIdMapping child : getLinPidToCanIdMappings_()) {
                    child.verify(verifier,true,status);
                }
            }
        }

        else if(verifier == null) {
            // A null verifier only records MISSING_VERIFIER, and only when a status object is
            // given; nothing is checked.
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BusMirrorChannelMappingCan.class.getName()));
            }
        }
        else {
            if (null != status) {
                // Any other verifier type records INCOMPATIBLE_VERIFIER with both class names and
                // checks nothing.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),BusMirrorChannelMappingCan.class.getName()));
            }
        }
    }
    /**
     * Returns custom attribute defintions of the entity.
     *
     * @return Returns a map of all custom attribute defintions
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "BusMirrorChannelMappingCan".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"BusMirrorChannelMappingCan");
    }
    /**
     * Returns custom attribute defintion of the entity.
     *
     * @param attributeName Attribute name
     * @return Returns the custom attribute defintion if the entity's class hierarchy has a custom attribute with
     * a given name, otherwise returns null. 
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same model type and entity name as the map lookup, narrowed to one attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"BusMirrorChannelMappingCan",attributeName);
    }

}
