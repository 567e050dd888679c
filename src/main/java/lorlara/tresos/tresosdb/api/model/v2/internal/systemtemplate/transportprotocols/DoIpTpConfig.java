/*
 * Maps one DoIP transport-protocol configuration to the TresosDB database and exposes it through
 * the generic model API. Its three string attributes sit in a SYS2_TpConfig row tagged with
 * DB_DISCRIMINATOR_VALUE, while logic addresses, keyed by short name, and DoIP TP connections
 * point back to it through link columns in their own tables. Static dbClassLoad methods turn query
 * rows into cached instances through reflective constructors that call dbLoad. Child lists load
 * lazily: one query fills the lists of every cached config, then a cache flag stops repeats.
 * dbSave, dbDelete and the dbSet/dbUnset helpers keep memory and rows in step through the
 * m_dbIsSet sets.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Implementation class for IDoIpTpConfig
 */
public class DoIpTpConfig extends AbstractTpConfig implements IPersistentEntity, IIdentifiableClassEntity, IDoIpTpConfig, IConstants, IModelElementNames {
    
    /**
     * Used by newInstance; only a fresh random UUID is set here, so the short name stays unset and
     * no TresosDB is attached until the caller assigns them.
     */
    protected DoIpTpConfig() {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Public creation path: a null or empty shortName fails the assertion before any state is set,
     * and the UUID is always newly generated rather than taken from input.
     */
    public DoIpTpConfig(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDoIpTpConfig.class;
    }
    
    // --------------------------------------------------------------------------------
    // Database
    // --------------------------------------------------------------------------------
    
    /** Database discriminatory value */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpTpConfig.class);
    
    
    /**
     * Internal constructor for TresosDB to supply initial loaded data
     * 
     * @param   tresosDB                the TresosDB of this element
     * @param   id                      the database id of this element
     */
    @Deprecated
    public DoIpTpConfig(TresosDB tresosDB, long id) {
        
        // Both fields must be set before dbLoad, which throws if either is missing;
        // dbClassLoadCreateClassDoIpTpConfig finds this constructor by reflection with exactly the
        // signature (TresosDB, long), so changing the signature breaks class loading without a
        // compile error.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Passing no ResultSet makes dbLoad run its own single-row query; the boolean result is
        // ignored, so a failed load only shows as a queued error on tresosDB and the attributes
        // keep their defaults.
        dbLoad();
    }
    
    /**
     * Internal constructor for TresosDB to supply initial loaded data
     * 
     * @param   tresosDB                the TresosDB of this element
     * @param   id                      the database id of this element
     * @param   result                  the data for this element
     * @param   attributes              the list of loaded attributes 
     *                                  (column names)
     */
    @Deprecated
    public DoIpTpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

        // Reflective target for row-based loading with the signature (TresosDB, long, ResultSet,
        // List); the ResultSet must already sit on this entity's row, as it does inside the
        // class-load loop that calls here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // Reads the attribute columns from the current row without moving the cursor and leaves
        // the ResultSet open, so the caller's loop can go on to the next row.
        dbLoad(result, attributes);
    }
 
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same TresosDB again returns at once, so repeated calls do not walk into the
        // children a second time.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
        
        // Only children already held in memory are moved to the new TresosDB; a null collection
        // means it was never loaded, and no database load is triggered here.
        if (m_doIpLogicAddresss != null) {
            for (IDoIpLogicAddress child : m_doIpLogicAddresss.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_tpConnections != null) {
            for (IDoIpTpConnection child : m_tpConnections) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    // --------------------------------------------------------------------------------
    // Class load
    // --------------------------------------------------------------------------------
    
    /**
     * Internal static loading code for TresosDB to supply loaded
     * data to class members
     * 
     * @param   tresosDB        the TresosDB of these elements
     * @param   recurse         load the sub classes
     */
    public static LinkedHashSet<IDoIpTpConfig> dbClassLoadDoIpTpConfig(TresosDB tresosDB,
                                                                       boolean recurse) 
           throws TresosDBException {
        // The ID-selection statement is kept in the accessor under a fixed name and built only on
        // first use, then reused by later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = 
            accessor.getPreparedStatement("DoIpTpConfig_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "DoIpTpConfig_selectIds", 
                accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        }
        // No attribute list is passed, so every entity created from these rows is built with the
        // two-argument constructor and loads its own columns.
        return dbClassLoadDoIpTpConfig(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Internal static loading code for TresosDB to supply loaded
     * data to class members
     * 
     * @param   tresosDB        the TresosDB of these elements
     * @param   id              the database id of the object which should be loaded
     * @param   recurse         load the sub classes
     */
    public static IDoIpTpConfig dbClassLoadDoIpTpConfig(TresosDB tresosDB,
                                                        long id,
                                                        boolean recurse)
           throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new statement is created on each call under the name DoIpTpConfig_selectClassById; its
        // single parameter is the row id bound below.
        PreparedStatement selectClassById = 
            accessor.createPreparedStatement(
                "DoIpTpConfig_selectClassById", 
                accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));

        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            // A failure to bind the id is reported through the TresosDB error queue and yields
            // null, the same result as when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IDoIpTpConfig> loadedClasses = 
            dbClassLoadDoIpTpConfig(tresosDB, selectClassById, null, recurse);
        
        // At most one row is expected; the first element of the ordered set is returned, or null
        // when the row is missing or holds another TpConfig type.
        return (loadedClasses != null && loadedClasses.size() > 0) ?loadedClasses.iterator().next() :null;
    }


    /**
     * Internal static loading code for TresosDB to supply loaded
     * data to class members
     * 
     * @param   tresosDB        the TresosDB reading id       
     * @param   statement       the query
     * @param   attributes      the list of loaded attributes 
     *                          (column names)
     * @param   recurse         load the sub classes
     */
    public static LinkedHashSet<IDoIpTpConfig> dbClassLoadDoIpTpConfig(TresosDB tresosDB,
                                                                PreparedStatement statement,
                                                                List<String> attributes,
                                                                boolean recurse) {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadDoIpTpConfig(tresosDB,  statement, attributes, recurse, null);
    }
    
    /**
     * Internal static loading code for TresosDB to supply loaded
     * data to class members
     * 
     * @param   tresosDB	    the TresosDB reading id       
     * @param   statement	    the query
     * @param   attributes	    the list of loaded attributes 
     *                          (column names)
     * @param   recurse         load the sub classes
     * @param   referingIds     ordered list of object ids which were
     *                          used to instantiate the loaded objects.
     */
    public static LinkedHashSet<IDoIpTpConfig> dbClassLoadDoIpTpConfig(TresosDB tresosDB,
                                                                PreparedStatement statement,
                                                                List<String> attributes,
                                                                boolean recurse,
                                                                List<Pair<Long, IDoIpTpConfig>> referingIds) {
        // Collects entities in query order; being a set, it also drops a repeat of the same cached
        // object when two rows resolve to it.
        LinkedHashSet<IDoIpTpConfig> classes = new LinkedHashSet<IDoIpTpConfig>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the query and reading every row, so no other thread
            // uses this accessor while the ResultSet is being read.
            synchronized(accessor) {
                
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures do not propagate: the error is queued and the still-empty set
                    // is returned.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                // When referring ids are requested, the last result column holds them; with five
                // columns, result.getLong(5) is paired with each entity. The -1 is never read when
                // referingIds is null.
                int columns = (referingIds != null) 
                              ?result.getMetaData().getColumnCount()
                              :-1;
                while (result.next()) {
                    IDoIpTpConfig o = dbClassLoadCreateClassDoIpTpConfig(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no class, or to a class not assignable to
                    // IDoIpTpConfig, come back as null and are skipped without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // One pair is appended per accepted row in row order, even when the set
                        // already held that entity.
                        referingIds.add(new Pair<Long, IDoIpTpConfig>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }
            
            // Referenced data is loaded only after the ResultSet is closed and the lock released,
            // so the rows are fully read before these nested loads run their own queries.
            if (recurse) {
                for (IDoIpTpConfig o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e) {
            // A SQLException while reading rows ends the load with the entities collected up to
            // that point.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Internal loading code for TresosDB to read Identifiables by a 
     * specific query.
     * 
     * @param   tresosDB        the TresosDB instance
     * @param   statement       the query
     * @param   attributes      the list of loaded attributes 
     *                          (column names)
     * @param   recurse         load the sub classes
     */
    public static LinkedHashMap<String, IDoIpTpConfig> dbClassLoadIdentifiableDoIpTpConfig(TresosDB tresosDB,
                                                                                    PreparedStatement statement,
                                                                                    List<String> attributes,
                                                                                    boolean recurse) {
        // Delegates with no referring-id list.
        return dbClassLoadIdentifiableDoIpTpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal loading code for TresosDB to read Identifiables by a 
     * specific query.
     * 
     * @param   tresosDB	    the TresosDB instance
     * @param   statement	    the query
     * @param   attributes	    the list of loaded attributes 
     *                          (column names)
     * @param   recurse         load the sub classes
     * @param   referingIds     ordered list of object ids which were
     *                          used to instantiate the loaded objects.
     */
    public static LinkedHashMap<String, IDoIpTpConfig> dbClassLoadIdentifiableDoIpTpConfig(TresosDB tresosDB,
                                                                                    PreparedStatement statement,
                                                                                    List<String> attributes,
                                                                                    boolean recurse,
                                                                                    List<Pair<Long, IDoIpTpConfig>> referingIds) {
        // Same flow as the set-based loader, but results are keyed by short name; if two rows
        // carry the same short name, the later entity replaces the earlier one in the map while
        // both still get referring-id pairs.
        LinkedHashMap<String, IDoIpTpConfig> classes = new LinkedHashMap<String, IDoIpTpConfig>();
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
                if (result == null) {
                    return classes;
                }
                
                int columns = (referingIds != null) 
                              ?result.getMetaData().getColumnCount()
                              :-1;
                while (result.next()) {
                    IDoIpTpConfig o = dbClassLoadCreateClassDoIpTpConfig(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDoIpTpConfig>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }
            
            if (recurse) {
                for (IDoIpTpConfig o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    private static IDoIpTpConfig dbClassLoadCreateClassDoIpTpConfig(TresosDB tresosDB, 
                                                                    ResultSet result,
                                                                    List<String> attributes) 
            throws TresosDBException {
        
        try {
            // Column 1 is the database id and column 2 the discriminator; every select passed to
            // the class loaders must follow that layout.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a concrete class, which may be any
            // IDoIpTpConfig implementation; that class, not necessarily this one, is instantiated.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDoIpTpConfig.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache key is AbstractTpConfig.class plus id, so an entity already created for
            // this row is reused with its in-memory state instead of being rebuilt.
            IDoIpTpConfig o = (IDoIpTpConfig)accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
            if (o == null) {

                try {
                    // Without an attribute list the two-argument constructor runs its own query;
                    // with one, the four-argument constructor reads the attributes from the
                    // current row of result.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(
                                new Class[] {TresosDB.class, long.class});
                        o = (IDoIpTpConfig)c.newInstance(new Object[] {tresosDB, id});
                    } 
                    else {
                        Constructor<?> c = type.getConstructor(
                                new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDoIpTpConfig)c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // Registering right after construction lets later lookups by id, such as the
                    // owner lookups in the child loaders, find this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception thrown
                    // inside the constructor's load, becomes an unchecked IllegalStateException
                    // carrying the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
     * Internal loading code for TresosDB to load data of this class from the database. 
     * The attributes and references have to be reseted to their default values.
     * 
     * @return  <code>true</code> if loading was successful, else <code>false</code>
     * @throws  TresosDBException
     *          If no TresosDB or id is set.
     */
    @Override
    public boolean dbLoad()
           throws TresosDBException {
        // Passing nulls makes the worker run its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Internal loading code for TresosDB to supply loaded
     * data to class members
     * 
     * @param       result          the loaded data
     * @param       attributes      the list of loaded attributes 
     *                                  (column names)
     * 
     * @return  <code>true</code> if loading was successful, else <code>false</code>
     * @throws  TresosDBException
     *          If no TresosDB or id is set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
           throws TresosDBException {
        // A negative id means the entity has no row; dbDelete sets the id back to -1 after
        // removing the row.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            
            // Records that this method opened the ResultSet, since only then is it closed at the
            // end.
            boolean ownQuery = false;
            // If either argument is missing both are replaced, so a ResultSet supplied without an
            // attribute list is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                
                PreparedStatement stmnt = 
                    accessor.getPreparedStatement("DoIpTpConfig_selectClassSingleAttributes");
                // The order of attrs fixes the column layout: after id and discriminator,
                // category, uuid and shortName become columns 3, 4 and 5.
                String[] attrs = new String[] {
                    "category", "uuid", "shortName"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "DoIpTpConfig_selectClassSingleAttributes",
                             accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error; next() also moves the
                    // cursor onto the single row before reading.
                    if (result == null || !result.next()) {
                        return false;
                    }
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
                String discriminator = result.getString(2);
                // The discriminator must equal this class's own value exactly; a row stored for
                // another TpConfig type is rejected with INVALID_TYPE instead of being read into
                // this object.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
    
            try {
                // While m_dbLoop is true, any dbSave reached on this object returns immediately,
                // so values just read are not written back; the finally block resets the flag on
                // every path.
                m_dbLoop = true;
    
                // The column index is the attribute's list position plus 3, skipping the 1-based
                // id and discriminator columns: category at position 0 is column 3. Every name
                // must be in attributes, since a missing one gives -1 + 3 = 2, the discriminator
                // column.
                int idx = attributes.indexOf("category") + 3;
                // The column's reported SQL type, not the value, decides validity: a column typed
                // Types.NULL marks the attribute invalid instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
    
                // uuid at list position 1 maps to column 4 in the own query.
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
    
                // shortName at list position 2 maps to column 5 in the own query.
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
    
                // A ResultSet supplied by a class loader stays open because its loop continues
                // with the next row.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            
            // Drops custom attributes held in memory, only after a successful load; failed loads
            // return earlier and keep them.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced()
           throws TresosDBException {
        // Loads the single reference, the owning package and both child lists without recursion,
        // so the loaded children do not load their own references in turn.
        dbLoadCommunicationCluster(false);
        dbLoadARPackage(false);
        dbLoadDoIpLogicAddress(false);
        dbLoadTpConnection(false);
    }

 
    /**
     * Stores the data to the database.
     * This method requires a previously assigned TresosDB.
     * This method will should not be called while iterating over
     * a collection which contains this object.
     * 
     * @throws  TresosDBException
     */
    @Override
    public void dbSave()
            throws TresosDBException {
        // A new entity with no TresosDB or no row is silently skipped here; a first save has to go
        // through dbSave(TresosDB) or dbSave(TresosDB, int).
        if (m_tresosDB == null || m_dbId < 0L) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }    

    /**
     * Stores the data to the database.
     * This method will should not be called while iterating over
     * a collection which contains this object.
     * 
     * @param   tresosDB                the TresosDB which should be used to 
     *                                  store the data. Can be <code>null</code>. 
     *                                  if a valid TresosDB was previously assigned
     * @throws TresosDBException       
     */
    @Override
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException {
        // Saves entity and associations together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * Stores the data to the database.
     * This method will should not be called while iterating over
     * a collection which contains this object.
     * 
     * @param   tresosDB                the TresosDB which should be used to 
     *                                  store the data. Can be <code>null</code>. 
     *                                  if a valid TresosDB was previously assigned
     * @param   refs                    the persistence mode
     * 
     * @throws  TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException {
        // Returns at once while dbLoad is filling attributes of this object.
        if (m_dbLoop) {
            return;
        }    
        
        // An entity that already has a row in one TresosDB cannot be saved into another one.
        if (tresosDB != null 
            && m_tresosDB != null 
            && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected
        // before anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }
        // With an explicit TresosDB an already persistent entity is re-saved only for
        // associations; other modes return without writing, so attribute updates go through
        // dbSave() or a null TresosDB.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        // A null argument falls back to the assigned TresosDB; a non-null one is adopted and binds
        // the entity to it from here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // The parent, the ARPackage returned by modelGetParent, must already belong to the same
        // TresosDB, so a package has to be saved before its contents.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null 
            && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened; only a transaction started here is
        // committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS saves only the single reference, the package and the child lists, and
            // requires the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations refer to this row's id, so they cannot be written before the row
                // exists.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                
                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0L) {		
                // Insert branch for an entity without a row; the statement is cached under a fixed
                // name after first use.
                PreparedStatement insertSingleAttributes = 
                    accessor.getPreparedStatement("DoIpTpConfig_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "DoIpTpConfig_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type",
                                                     new String[] {
                                                         "category", "uuid", "shortName"
                                                     }));
                    }
                    
                    // Parameter 1 is the discriminator, then category, uuid and shortName as
                    // listed in the statement; an invalid attribute is stored as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
            
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
            
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
            
                    // Anything but exactly one inserted row queues an error and returns before
                    // commit, so the finally block rolls back a transaction started here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
        
                    // The generated id is read right after the insert and before any child is
                    // saved, since the children's link columns are set to this id.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
        
                // Caching happens once the id exists, so later lookups by this id resolve to this
                // instance.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Children are first stored as entities with their link columns set; their
                // associations are saved only in the block below when refs asks for them.
                dbSaveDoIpLogicAddress(DB_SAVE_ENTITY);
                dbSaveTpConnection(DB_SAVE_ENTITY);
        
                // For DB_SAVE_BOTH this repeats the association step of the first branch now that
                // the row and the children exist; links already written are skipped through the
                // m_dbIsSet sets.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {		
                    dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update branch for an existing row: rewrites the discriminator and all three
                // attributes, but leaves references and children untouched.
                PreparedStatement updateSingleAttributes = 
                    accessor.getPreparedStatement("DoIpTpConfig_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                           "DoIpTpConfig_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type",
                                                     new String[] {
                                                         "category", "uuid", "shortName"
                                                     }));
                    }
                    
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
            
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
            
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
            
                    // The row id is the last parameter, number 5, after the four column values.
                    updateSingleAttributes.setLong(5, m_dbId);
            
                    // An update count other than 1, for example 0 when no row has this id, queues
                    // an error and leaves the transaction to the rollback in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SYS2_TpConfig"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commit is reached only when no branch returned early or threw.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // If this call opened the transaction and it is still open, an early return or
            // exception left it uncommitted, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the class from the database.
     * This method will should not be called while iterating over
     * a collection which contains this object.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbDelete()
            throws TresosDBException {
        // Nothing to do for an entity that was never saved or is already deleted.
        if (!dbIsPersistent()) {
            return;
        }

        // Children and references are detached first, clearing their link columns, before this row
        // is removed.
        unsetAllDoIpLogicAddress();
        unsetAllTpConnection();
        unsetAllCommunicationCluster();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("DoIpTpConfig_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                    "DoIpTpConfig_removeSingleAttributes",
                    accessor.deleteRowById("SYS2_TpConfig", "ID"));
                }
        
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that is already gone causes no error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                // A failed delete is queued but does not stop the commit or the local cleanup
                // below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    
        // The entity leaves the cache and is detached even if the delete failed, ending
        // non-persistent with id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1L;
    }
  
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the singleton factory, whatever TresosDB the entity belongs to.
        return TresosDBFactory.getInstance();
    }
 

    // --------------------------------------------------------------------------------
    // doIpLogicAddress
    // --------------------------------------------------------------------------------

    /** doIpLogicAddress cache, linked hashmap */
    private LinkedHashMap<String, IDoIpLogicAddress> m_doIpLogicAddresss = null;
    
    /**
     * Internal setter of references.
     * 
     * @param   doIpLogicAddresss            the references to set
     **/
    protected void setDoIpLogicAddresss_(Map<String, IDoIpLogicAddress> doIpLogicAddresss) {
        // Reads the current children through the public getter, which loads them if needed, and
        // removes them via a copy because each removal changes the underlying map.
        Map<String, ? extends IDoIpLogicAddress> entities = getDoIpLogicAddresss();
        if (entities != null) {
            for (IDoIpLogicAddress entity : new ArrayList<IDoIpLogicAddress>(entities.values())) {
                removeDoIpLogicAddress(entity);
            }
        }
        // A null argument only clears the children; each new child goes through the full add
        // checks, so a duplicate short name throws midway with the old children already removed.
        if (doIpLogicAddresss != null) {
            for (IDoIpLogicAddress entity : doIpLogicAddresss.values()) {
                addDoIpLogicAddress(entity);
            }
        }
    }

    /**
     * Internal getter of references.
     * 
     * @return   the doIpLogicAddressss
     **/
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, DoIpLogicAddress> getDoIpLogicAddresss_() {
        // Loading first guarantees a non-null map before the unchecked cast, which assumes every
        // child is the DoIpLogicAddress implementation.
        dbLoadDoIpLogicAddress(false);
        return (LinkedHashMap<String, DoIpLogicAddress>)(Object)m_doIpLogicAddresss;
    }

    /**
     * This method adds an entity to the database and to list of doIpLogicAddresss.
     * 
     * @see     #dbSetDoIpLogicAddress(IDoIpLogicAddress, int)
     *
     * @param   doIpLogicAddress             the entity to add
     * @throws  TresosDBException
     */
    @Override
    public void addDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress)
           throws TresosDBException {
        Assert.assertNotNull("doIpLogicAddress", doIpLogicAddress);
        Assert.assertNotEmpty("doIpLogicAddress.getShortName()", doIpLogicAddress.getShortName());
        
        // Loading first makes m_doIpLogicAddresss non-null and includes children stored only in
        // the database, so the duplicate check sees all of them.
        dbLoadDoIpLogicAddress(false);

        // Short names are unique among these children: the same object again is a no-op, while a
        // different object with that name throws CODE_DUPLICATE_ENTRY naming the existing child's
        // path.
        if (m_doIpLogicAddresss.containsKey(doIpLogicAddress.getShortName())) {
            if (m_doIpLogicAddresss.get(doIpLogicAddress.getShortName()) == doIpLogicAddress) {
                return;
            }
            
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_doIpLogicAddresss.get(doIpLogicAddress.getShortName());
            throw new TresosDBException(
                TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + doIpLogicAddress.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        
        // Validation runs before any link is made, so a rejected child leaves both sides
        // unchanged; this method then hands the link to the child through
        // nonRecursiveSetDoIpTpConfig and does not put it into the map itself.
        checkAddDoIpLogicAddress(doIpLogicAddress);
        
        ((DoIpLogicAddress)doIpLogicAddress).nonRecursiveSetDoIpTpConfig(this);
    }
 
    /**
     * This method adds an entity to the internal list.
     * 
     * @param   doIpLogicAddress             the entity to add
     * @throws  TresosDBException
     */
    public void nonRecursiveAddDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress)
           throws TresosDBException {
        // Skips every add check, including the duplicate-name check, so a same-named entry
        // replaces the old one in the map.
        dbLoadDoIpLogicAddress(false);

        m_doIpLogicAddresss.put(doIpLogicAddress.getShortName(), doIpLogicAddress);
        
        // Writes this config's id into the child's link column when this config is persistent,
        // saving the child first if it has no row.
        dbSetDoIpLogicAddress(doIpLogicAddress);
        
        // Any change to the children invalidates the cached short-name lookups.
        clearShortNameCache();
    }
 
    /**
     * Internal method to check for correct parent when adding an element
     * 
     * @param doIpLogicAddress The element to check for its parent
     * @throws TresosDBException 
     */
    private void checkAddDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException {
        if (doIpLogicAddress == null) {
            return;
        }
    
        // A child that already belongs to a TresosDB but has no parent counts as a root entity and
        // is refused; a brand-new child without TresosDB passes.
        IClassEntity parent = ((IClassEntity)doIpLogicAddress).modelGetParent();
        // During creation parent is null, this is no problem
        if (doIpLogicAddress.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        
        // Both sides must share a TresosDB when both have one; a side without a TresosDB passes
        // this check.
        if (dbGetTresosDB() != null 
            && doIpLogicAddress.dbGetTresosDB() != null
            && dbGetTresosDB() != doIpLogicAddress.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }

        // Identifiable children also go through the inherited short-name check.
        if (doIpLogicAddress instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)doIpLogicAddress);
        }
    }
    
    /**
     * This method removes an entity from the list of doIpLogicAddresss and
     * from the database. If the entity is not on the list nothing happens.
     * 
     * @see     #dbUnsetDoIpLogicAddress(IDoIpLogicAddress)
     *
     * @param   doIpLogicAddress             the entity to remove
     * @throws  TresosDBException
     */
    @Override
    public void removeDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress)
           throws TresosDBException {
        Assert.assertNotNull("doIpLogicAddress", doIpLogicAddress);
        Assert.assertNotEmpty("doIpLogicAddress.getShortName()", doIpLogicAddress.getShortName());

        dbLoadDoIpLogicAddress(false);

        // Membership is decided by short name, not by object identity.
        if (m_doIpLogicAddresss.containsKey(doIpLogicAddress.getShortName())) {
            m_doIpLogicAddresss.remove(doIpLogicAddress.getShortName());
    
            // The child is told to drop its parent before its link column is set to NULL; a short
            // name not in the map changes nothing.
            doIpLogicAddress.setDoIpTpConfig(null);
    
            dbUnsetDoIpLogicAddress(doIpLogicAddress);

            clearShortNameCache();
        }
    }
    
    /**
     * This method removes an entity from the internal list.
     * 
     * @param   doIpLogicAddress             the entity to remove
     * @throws  TresosDBException
     */
    public void nonRecursiveRemoveDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress)
           throws TresosDBException {
        Assert.assertNotNull("doIpLogicAddress", doIpLogicAddress);
        Assert.assertNotEmpty("doIpLogicAddress.getShortName()", doIpLogicAddress.getShortName());

        dbLoadDoIpLogicAddress(false);

        // Changes the map and the link column but does not call back into the child.
        if (m_doIpLogicAddresss.containsKey(doIpLogicAddress.getShortName())) {
            m_doIpLogicAddresss.remove(doIpLogicAddress.getShortName());
    
            dbUnsetDoIpLogicAddress(doIpLogicAddress);

            clearShortNameCache();
        }
    }

    /**
     * This method renames a doIpLogicAddress.
     * 
     * @param   doIpLogicAddress             the doIpLogicAddress to rename
     * @param   newShortName        the new name of the doIpLogicAddress
     * @throws  TresosDBException
     */
    @Deprecated 
    @Internal
    public void renameDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, String newShortName)
           throws TresosDBException {
        Assert.assertNotNull("doIpLogicAddress", doIpLogicAddress);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDoIpLogicAddress(false);

        // This method only rekeys the map, so the child must still carry its old short name when
        // called.
        if (m_doIpLogicAddresss.get(doIpLogicAddress.getShortName()) != doIpLogicAddress) {
            throw new TresosDBException(
                TresosDBException.CODE_MODEL, "unknown child");
        }

        // The new name must be unused; renaming to the current name also throws because that key
        // exists.
        if (m_doIpLogicAddresss.containsKey(newShortName)) {
            throw new TresosDBException(
                TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Rebuilds the map to keep iteration order: with keys a, b, c and b renamed to x, the
        // order becomes a, x, c, whereas remove and put would move it to the end.
        LinkedHashMap<String, IDoIpLogicAddress> newDoIpLogicAddresss = 
            new LinkedHashMap<String, IDoIpLogicAddress>(m_doIpLogicAddresss.size());
        
        for (IDoIpLogicAddress child : m_doIpLogicAddresss.values()) {
            String shortname = (child == doIpLogicAddress) 
                               ?newShortName
                               :child.getShortName();
            newDoIpLogicAddresss.put(shortname, child);
        }
        m_doIpLogicAddresss = newDoIpLogicAddresss;
        
        clearShortNameCache();
    }
    
    /**
     * This method removes all entities from the list of doIpLogicAddresss and
     * from the database.
     * 
     * @see     #dbUnsetDoIpLogicAddress(IDoIpLogicAddress)
     *
     * @throws  TresosDBException
     */
    protected void unsetAllDoIpLogicAddress()
           throws TresosDBException {

        // Loads first so children stored only in the database are detached as well.
        dbLoadDoIpLogicAddress(false);
        
        if (m_doIpLogicAddresss == null) {
            return;
        }
        
        // Iterates a copy so changes to the map during the loop cannot break iteration; the map is
        // cleared afterwards in any case.
        for (IDoIpLogicAddress doIpLogicAddress : new ArrayList<IDoIpLogicAddress>(m_doIpLogicAddresss.values())) {
            doIpLogicAddress.setDoIpTpConfig(null);
            dbUnsetDoIpLogicAddress(doIpLogicAddress);
        }
        m_doIpLogicAddresss.clear();
        
        clearShortNameCache();
    }

    /**
     * Returns the doIpLogicAddresss attributes.
     * The method reads the doIpLogicAddress from the database.
     *
     * @return   the doIpLogicAddress
     * @throws   TresosDBException
     */
    @Override
    public Map<String, ? extends IDoIpLogicAddress> getDoIpLogicAddresss()
           throws TresosDBException {

        dbLoadDoIpLogicAddress(false);
        
        // Read-only view over the live map: later changes show through, and changes must go
        // through the add and remove methods.
        return Collections.unmodifiableMap(m_doIpLogicAddresss);
    }
    
    @Override
    public boolean isDoIpLogicAddressOptional() {
        return true;
    }

    
    /**
     * Internal method to add doIpLogicAddress to the database
     * 
     * @see     #dbSetDoIpLogicAddress(IDoIpLogicAddress, int)
     * 
     * @param   doIpLogicAddress            the doIpLogicAddress
     * @throws  TresosDBException
     */
    private void dbSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress)
           throws TresosDBException {
        // A plain add saves an unsaved child fully, with DB_SAVE_BOTH.
        dbSetDoIpLogicAddress(doIpLogicAddress, DB_SAVE_BOTH);
    }

    /**
     * Internal cache to identify existing mappings in the database
     */
    private HashSet<IDoIpLogicAddress> m_dbIsSetDoIpLogicAddresss = new HashSet<IDoIpLogicAddress>(4);
    /**
     * Internal method to add the state that an object is a doIpLogicAddresss 
     * to the database (1:n).
     * 
     * @param   doIpLogicAddress     the doIpLogicAddress
     * @param   ref         mode for obj
     * @throws  TresosDBException
     */
    private void dbSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, int ref)
           throws TresosDBException {
        // No link is written while this config has no row; dbSaveDoIpLogicAddress writes the links
        // once the config is saved.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // A child without a row is saved first in the requested mode so it has an id for the
            // update; a saved child is saved again only for its associations.
            if (!doIpLogicAddress.dbIsPersistent()) {
                ((IPersistentEntity)doIpLogicAddress).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)doIpLogicAddress).dbSave(m_tresosDB, ref);
            }
 
            // m_dbIsSetDoIpLogicAddresss holds children whose link column already carries this id,
            // so repeated calls skip the update.
            if (m_dbIsSetDoIpLogicAddresss.contains(doIpLogicAddress)) {
                return;
            }
        
            long otherId = doIpLogicAddress.dbGetId();
            
            PreparedStatement query = 
                    accessor.getPreparedStatement("DoIpTpConfig_dbSetDoIpLogicAddress");        
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                        "DoIpTpConfig_dbSetDoIpLogicAddress",
                        accessor.createUpdateRow("SYS2_DoIpLogicAddress", "ID", null,
                                                 new String[] {
                                                     "DoIpTpConfig_DoIpLogicAddress_ID"
                                                 }));
                }
                // Parameter 1 is the new link value, this config's id, and parameter 2 selects the
                // child row by its id.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
        
                // Recorded only after the update ran without exception; on failure the error is
                // queued and a later call tries again.
                m_dbIsSetDoIpLogicAddresss.add(doIpLogicAddress);
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Internal method to remove the state that an object is a doIpLogicAddresss
     * from the database.
     * 
     * @param   doIpLogicAddress     the doIpLogicAddress
     */
    private void dbUnsetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) {
        // The database update runs only when both sides have rows and the link is known to be
        // written.
        if (dbIsPersistent() 
            && doIpLogicAddress.dbIsPersistent()
            && m_dbIsSetDoIpLogicAddresss.contains(doIpLogicAddress)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = doIpLogicAddress.dbGetId();
        
                PreparedStatement query = 
                    accessor.getPreparedStatement(
                        "DoIpTpConfig_dbSetDoIpLogicAddress");        
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "DoIpTpConfig_dbSetDoIpLogicAddress",
                             accessor.createUpdateRow("SYS2_DoIpLogicAddress", "ID", null,
                                                      new String[] {
                                                          "DoIpTpConfig_DoIpLogicAddress_ID"
                                                      }));
                    }
                    // The same statement as in dbSetDoIpLogicAddress, with NULL as the link value
                    // to detach the child row.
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
        
        // The mark is dropped in every case, so a later add writes the link again.
        m_dbIsSetDoIpLogicAddresss.remove(doIpLogicAddress);
    }
    
    /**
     * Internal method to load the list from the database.
     * 
     * @param       recurse     load with or without referenced objects
     */
    protected void dbLoadDoIpLogicAddress(boolean recurse) {		
		// An entity without a row only gets an empty map at the end of this method.
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized(accessor) {
    			
        		// The cache flag for this type and key 22 marks that logic addresses were already
        		// distributed to all cached configs; without recurse the current map is kept, with
        		// recurse it is dropped and reloaded.
        		if (cache.isLoaded(dbGetType(), 22)) {
        			if (!recurse) {
        				if (m_doIpLogicAddresss == null) {
        					m_doIpLogicAddresss = new LinkedHashMap<>();
                        }
        				return;
    				}
    				m_doIpLogicAddresss = null;
        		}

        		// The same list builds the select and tells the logic-address loader which columns
        		// to read, so both stay consistent.
        		List<String> dbLoadAttributesDoIpLogicAddress = Arrays.asList(new String[] { 
                    "category", "uuid", "shortName", "address"
                });
                
                // No parameter is bound to this query, so it returns the logic-address rows of
                // every config; the loop below treats the first part of each pair as the owning
                // config id.
                PreparedStatement query = accessor.getPreparedStatement("DoIpTpConfig_dbLoadDoIpLogicAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DoIpTpConfig_dbLoadDoIpLogicAddress",
                            accessor.createSelectRow("SYS2_DoIpLogicAddress", "ID", null, "DoIpTpConfig_DoIpLogicAddress_ID", 
                                                     dbLoadAttributesDoIpLogicAddress.toArray(
                                                        new String[dbLoadAttributesDoIpLogicAddress.size()])));
                    }
                    List<Pair<Long, IDoIpLogicAddress>> referencedIds = new ArrayList<Pair<Long, IDoIpLogicAddress>>();
                    DoIpLogicAddress.dbClassLoadIdentifiableDoIpLogicAddress(m_tresosDB, query, dbLoadAttributesDoIpLogicAddress, recurse, referencedIds);
        			// Guards the fallback class load so it runs at most once per call, however
        			// many owners are missing from the cache.
        			boolean isDbClassLoadDoIpTpConfig = false;
        			for (Pair<Long, IDoIpLogicAddress> entry : referencedIds) {
        				long id = entry.getFirst().longValue();
    					// Rows owned by this config go straight into this map and are marked as
    					// linked, without a cache lookup.
    					if (id == m_dbId) {
    		                if (m_doIpLogicAddresss == null) {
    		                    m_doIpLogicAddresss = new LinkedHashMap<>();
                            }
    		                m_doIpLogicAddresss.put(entry.getLast().getShortName(), entry.getLast());
    		                m_dbIsSetDoIpLogicAddresss.add(entry.getLast());
    		                continue;
    					}

    					// Other owners are looked up in the cache; if one is missing, all configs
    					// are class-loaded once and the lookup repeated.
    					IDoIpTpConfig other = (IDoIpTpConfig)cache.getEntity(dbGetType(), id);
    					if (other == null) {
    						if (!isDbClassLoadDoIpTpConfig) {
        						dbClassLoadDoIpTpConfig(m_tresosDB, false);
        						isDbClassLoadDoIpTpConfig = true;
        						other = (IDoIpTpConfig)cache.getEntity(dbGetType(), id);
    						}
    					}

    					// Children of other configs go straight into those objects' maps, so one
    					// query fills every cached config; rows whose owner is still not found, or
    					// is not a DoIpTpConfig, are dropped.
    					if (other instanceof DoIpTpConfig) {
                            if (((DoIpTpConfig)other).m_doIpLogicAddresss == null) {
                                ((DoIpTpConfig)other).m_doIpLogicAddresss = new LinkedHashMap<>();
                            }
                            ((DoIpTpConfig)other).m_doIpLogicAddresss.put(entry.getLast().getShortName(), entry.getLast());
        					((DoIpTpConfig)other).m_dbIsSetDoIpLogicAddresss.add(entry.getLast());
    					}
    				}

        			// Marking the type as loaded after the distribution makes later calls on any
        			// config of this type return early with its map as filled here, or empty.
        			cache.setLoaded(dbGetType(), 22);
        			clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // A failure is queued and the flag stays unset, so the next access tries the
                    // load again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
	
		// Guarantees a non-null map on every path, including non-persistent entities and failed
		// loads, which the add and remove methods rely on.
		synchronized (this) {
			if (m_doIpLogicAddresss == null) {
				m_doIpLogicAddresss = new LinkedHashMap<>();
            }
		}
	}

	/**
	 * Internal method to save the list to the database.
	 * @param ref  mode for the persistence
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveDoIpLogicAddress(int ref)
			throws TresosDBException {
		// Only a persistent config writes links; each child goes through dbSetDoIpLogicAddress
		// with ref, which saves unsaved children and skips links already written.
		if (dbIsPersistent()) {
            // A map never loaded or added to is replaced by an empty one, and nothing is written
            // for it.
            if (m_doIpLogicAddresss == null) {
                m_doIpLogicAddresss = new LinkedHashMap<>();
            }
			else {
				for (IDoIpLogicAddress o : m_doIpLogicAddresss.values()) {
					dbSetDoIpLogicAddress(o, ref);
				}
			}
		}
	}


    // --------------------------------------------------------------------------------
    // tpConnection
    // --------------------------------------------------------------------------------

    /** tpConnection cache, linked hashset */
    private LinkedHashSet<IDoIpTpConnection> m_tpConnections = null;
    
    /**
     * Internal setter of references.
     * 
     * @param   tpConnections            the references to set
     **/
    protected void setTpConnections_(Set<IDoIpTpConnection> tpConnections) {
        // Replaces all connections: current ones are removed via a copy, then each given one is
        // added through addTpConnection with its checks.
        Set<? extends IDoIpTpConnection> entities = getTpConnections();
        if (entities != null) {
            for (IDoIpTpConnection entity : new ArrayList<IDoIpTpConnection>(entities)) {
                removeTpConnection(entity);
            }
        }
        if (tpConnections != null) {
            for (IDoIpTpConnection entity : tpConnections) {
                addTpConnection(entity);
            }
        }
    }

    /**
     * Internal getter of references.
     * 
     * @return   the tpConnectionss
     **/
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<DoIpTpConnection> getTpConnections_() {
        // Loads before the unchecked cast, which assumes every element is the DoIpTpConnection
        // implementation.
        dbLoadTpConnection(false);
        return (LinkedHashSet<DoIpTpConnection>)(Object)m_tpConnections;
    }

    /**
     * This method adds an entity to the database and to list of tpConnections.
     * 
     * @see     #dbSetTpConnection(IDoIpTpConnection, int)
     *
     * @param   tpConnection             the entity to add
     * @throws  TresosDBException
     */
    @Override
    public void addTpConnection(IDoIpTpConnection tpConnection)
           throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);
        
        // Loads first so the set is non-null and includes connections stored only in the database.
        dbLoadTpConnection(false);

        // Connections are held by object in a set, so adding the same one again does nothing;
        // unlike logic addresses there is no short-name key here.
        if (m_tpConnections.contains(tpConnection)) {
            return;
        }
        
        // After the checks the link is handed to the connection through
        // nonRecursiveSetDoIpTpConfig; the set is not changed directly here.
        checkAddTpConnection(tpConnection);
        
        ((DoIpTpConnection)tpConnection).nonRecursiveSetDoIpTpConfig(this);
    }
 
    /**
     * This method adds an entity to the internal list.
     * 
     * @param   tpConnection             the entity to add
     * @throws  TresosDBException
     */
    public void nonRecursiveAddTpConnection(IDoIpTpConnection tpConnection)
           throws TresosDBException {
        // Adds without any checks and writes the link column when this config is persistent.
        dbLoadTpConnection(false);

        m_tpConnections.add(tpConnection);
        
        dbSetTpConnection(tpConnection);
        
        // Any change to the children invalidates the cached short-name lookups.
        clearShortNameCache();
    }
 
    /**
     * Internal method to check for correct parent when adding an element
     * 
     * @param tpConnection The element to check for its parent
     * @throws TresosDBException 
     */
    private void checkAddTpConnection(IDoIpTpConnection tpConnection) throws TresosDBException {
        if (tpConnection == null) {
            return;
        }
    
        // Same root-entity and TresosDB rules as for logic addresses.
        IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
        // During creation parent is null, this is no problem
        if (tpConnection.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        
        if (dbGetTresosDB() != null 
            && tpConnection.dbGetTresosDB() != null
            && dbGetTresosDB() != tpConnection.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }

        if (tpConnection instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnection);
        }
    }
    
    /**
     * This method removes an entity from the list of tpConnections and
     * from the database. If the entity is not on the list nothing happens.
     * 
     * @see     #dbUnsetTpConnection(IDoIpTpConnection)
     *
     * @param   tpConnection             the entity to remove
     * @throws  TresosDBException
     */
    @Override
    public void removeTpConnection(IDoIpTpConnection tpConnection)
           throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);

        // Membership is by object; the connection is told to drop this config before its link
        // column is set to NULL.
        if (m_tpConnections.contains(tpConnection)) {
            m_tpConnections.remove(tpConnection);
    
            tpConnection.setDoIpTpConfig(null);
    
            dbUnsetTpConnection(tpConnection);

            clearShortNameCache();
        }
    }
    
    /**
     * This method removes an entity from the internal list.
     * 
     * @param   tpConnection             the entity to remove
     * @throws  TresosDBException
     */
    public void nonRecursiveRemoveTpConnection(IDoIpTpConnection tpConnection)
           throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);

        // Changes the set and the link column but does not call back into the connection.
        if (m_tpConnections.contains(tpConnection)) {
            m_tpConnections.remove(tpConnection);
    
            dbUnsetTpConnection(tpConnection);

            clearShortNameCache();
        }
    }

    /**
     * This method removes all entities from the list of tpConnections and
     * from the database.
     * 
     * @see     #dbUnsetTpConnection(IDoIpTpConnection)
     *
     * @throws  TresosDBException
     */
    protected void unsetAllTpConnection()
           throws TresosDBException {

        dbLoadTpConnection(false);
        
        if (m_tpConnections == null) {
            return;
        }
        
        // Detaches every connection, including those only in the database, working on a copy
        // before clearing the set.
        for (IDoIpTpConnection tpConnection : new ArrayList<IDoIpTpConnection>(m_tpConnections)) {
            tpConnection.setDoIpTpConfig(null);
            dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();
        
        clearShortNameCache();
    }

    /**
     * Returns the tpConnections attributes.
     * The method reads the tpConnection from the database.
     *
     * @return   the tpConnection
     * @throws   TresosDBException
     */
    @Override
    public Set<? extends IDoIpTpConnection> getTpConnections()
           throws TresosDBException {

        dbLoadTpConnection(false);
        
        // Read-only live view; changes go through the add and remove methods.
        return Collections.unmodifiableSet(m_tpConnections);
    }
    
    @Override
    public boolean isTpConnectionOptional() {
        // Connections are reported as required, although the set itself may still be empty.
        return false;
    }

    
    /**
     * Internal method to add tpConnection to the database
     * 
     * @see     #dbSetTpConnection(IDoIpTpConnection, int)
     * 
     * @param   tpConnection            the tpConnection
     * @throws  TresosDBException
     */
    private void dbSetTpConnection(IDoIpTpConnection tpConnection)
           throws TresosDBException {
        // A plain add saves an unsaved connection fully, with DB_SAVE_BOTH.
        dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }

    /**
     * Internal cache to identify existing mappings in the database
     */
    private HashSet<IDoIpTpConnection> m_dbIsSetTpConnections = new HashSet<IDoIpTpConnection>(4);
    /**
     * Internal method to add the state that an object is a tpConnections 
     * to the database (1:n).
     * 
     * @param   tpConnection     the tpConnection
     * @param   ref         mode for obj
     * @throws  TresosDBException
     */
    private void dbSetTpConnection(IDoIpTpConnection tpConnection, int ref)
           throws TresosDBException {
        // Links are written only once this config has a row.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // An unsaved connection is saved first in the requested mode so it has an id; a saved
            // one is saved again only for associations.
            if (!tpConnection.dbIsPersistent()) {
                ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
            }
 
            // Skips the update when the link column already holds this id.
            if (m_dbIsSetTpConnections.contains(tpConnection)) {
                return;
            }
        
            long otherId = tpConnection.dbGetId();
            
            PreparedStatement query = 
                    accessor.getPreparedStatement("DoIpTpConfig_dbSetTpConnection");        
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                        "DoIpTpConfig_dbSetTpConnection",
                        accessor.createUpdateRow("SYS2_TpConnection", "ID", null,
                                                 new String[] {
                                                     "DoIpTpConnection_DoIpTpConfig_ID"
                                                 }));
                }
                // Writes this config's id into DoIpTpConnection_DoIpTpConfig_ID of the
                // SYS2_TpConnection row selected by the connection's id.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
        
                m_dbIsSetTpConnections.add(tpConnection);
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Internal method to remove the state that an object is a tpConnections
     * from the database.
     * 
     * @param   tpConnection     the tpConnection
     */
    private void dbUnsetTpConnection(IDoIpTpConnection tpConnection) {
        // Only a link known to be written is cleared in the database; the mark is dropped in every
        // case.
        if (dbIsPersistent() 
            && tpConnection.dbIsPersistent()
            && m_dbIsSetTpConnections.contains(tpConnection)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = tpConnection.dbGetId();
        
                PreparedStatement query = 
                    accessor.getPreparedStatement(
                        "DoIpTpConfig_dbSetTpConnection");        
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "DoIpTpConfig_dbSetTpConnection",
                             accessor.createUpdateRow("SYS2_TpConnection", "ID", null,
                                                      new String[] {
                                                          "DoIpTpConnection_DoIpTpConfig_ID"
                                                      }));
                    }
                    // NULL as link value detaches the connection row.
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
        
        m_dbIsSetTpConnections.remove(tpConnection);
    }
    
    /**
     * Internal method to load the list from the database.
     * 
     * @param       recurse     load with or without referenced objects
     */
    protected void dbLoadTpConnection(boolean recurse) {		
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized(accessor) {
    			
        		// Same loaded-flag logic as for logic addresses, under key 23.
        		if (cache.isLoaded(dbGetType(), 23)) {
        			if (!recurse) {
        				if (m_tpConnections == null) {
        					m_tpConnections = new LinkedHashSet<>();
                        }
        				return;
    				}
    				m_tpConnections = null;
        		}

        		// The attribute list is empty, so the select requests no attribute columns of the
        		// connections.
        		List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[] { 
                });
                
                // Unlike the logic-address query, this one names the TpConnection_Type
                // discriminator column, and again no parameter is bound, so connections of all
                // configs are returned.
                PreparedStatement query = accessor.getPreparedStatement("DoIpTpConfig_dbLoadTpConnection");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DoIpTpConfig_dbLoadTpConnection",
                            accessor.createSelectRow("SYS2_TpConnection", "ID", "TpConnection_Type", "DoIpTpConnection_DoIpTpConfig_ID", 
                                                     dbLoadAttributesTpConnection.toArray(
                                                        new String[dbLoadAttributesTpConnection.size()])));
                    }
                    List<Pair<Long, IDoIpTpConnection>> referencedIds = new ArrayList<Pair<Long, IDoIpTpConnection>>();
                    DoIpTpConnection.dbClassLoadDoIpTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
        			boolean isDbClassLoadDoIpTpConfig = false;
        			for (Pair<Long, IDoIpTpConnection> entry : referencedIds) {
        				long id = entry.getFirst().longValue();
    					// There is no shortcut for this config's own id: its rows reach this
    					// object through the cache lookup like any other owner's.
    					IDoIpTpConfig other = (IDoIpTpConfig)cache.getEntity(dbGetType(), id);
    					if (other == null) {
    						if (!isDbClassLoadDoIpTpConfig) {
        						dbClassLoadDoIpTpConfig(m_tresosDB, false);
        						isDbClassLoadDoIpTpConfig = true;
        						other = (IDoIpTpConfig)cache.getEntity(dbGetType(), id);
    						}
    					}

    					// Each connection is added to its owner's set and marked as linked; rows
    					// without a matching DoIpTpConfig are dropped.
    					if (other instanceof DoIpTpConfig) {
                            if (((DoIpTpConfig)other).m_tpConnections == null) {
                                ((DoIpTpConfig)other).m_tpConnections = new LinkedHashSet<>();
                            }
                            ((DoIpTpConfig)other).m_tpConnections.add(entry.getLast());
        					((DoIpTpConfig)other).m_dbIsSetTpConnections.add(entry.getLast());
    					}
    				}

        			// After this, later calls on any config of this type return early.
        			cache.setLoaded(dbGetType(), 23);
        			clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // A failure is queued and the flag stays unset, so the next access tries
                    // again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
	
		// Guarantees a non-null set on every path.
		synchronized (this) {
			if (m_tpConnections == null) {
				m_tpConnections = new LinkedHashSet<>();
            }
		}
	}

	/**
	 * Internal method to save the list to the database.
	 * @param ref  mode for the persistence
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveTpConnection(int ref)
			throws TresosDBException {
		// Writes links for all connections held in memory when this config is persistent; a null
		// set means nothing was loaded or added, so nothing is written.
		if (dbIsPersistent()) {
            if (m_tpConnections == null) {
                m_tpConnections = new LinkedHashSet<>();
            }
			else {
				for (IDoIpTpConnection o : m_tpConnections) {
					dbSetTpConnection(o, ref);
				}
			}
		}
	}


    
    // --------------------------------------------------------------------------------
    // ARObject interface
    // --------------------------------------------------------------------------------

    /**
     * Returns the possible container types for this class.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Containers this config may live in, although modelGetParent below reports only the
        // ARPackage.
        return Arrays.asList((Class<? extends IEntity>[])new Class<?>[] {
            IARPackage.class,
            IAUTOSAR.class
        });
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the owning ARPackage or null; dbSave checks it against the target
        // TresosDB.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }
    
	
	@Override
    public IClassEntity newInstance() {
        // Creates an empty instance with a new UUID and no TresosDB.
        return new DoIpTpConfig();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives the role name under which a child is held, only if that child's parent is this
		// config; any other entity gets null.
		if (entity instanceof IDoIpLogicAddress && entity.modelGetParent() == this) {
			return "doIpLogicAddress";
		}
		if (entity instanceof IDoIpTpConnection && entity.modelGetParent() == this) {
			return "tpConnection";
		}
        	
		return null;
	}

	public boolean modelAcceptsChilds() {
        return true;
	}
 
    /** List of all sub elements */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        // Built once and shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                
        			"doIpLogicAddress",
        			"tpConnection"
            });
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }

    @Override
	public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
		
		    // Logic addresses come first in map order, then connections in set order; both
		    // collections are loaded if needed.
		    results.addAll(getDoIpLogicAddresss_().values());
        results.addAll(getTpConnections_());
    
        return results;
	}

 	@Override
	public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();

        // A name outside the two roles throws CODE_INVALID_TYPE; a null name throws
        // NullPointerException from the String switch.
        switch (name) {
            case "doIpLogicAddress":

                results.addAll(getDoIpLogicAddresss_().values());
        
                break;
                
            case "tpConnection":

                results.addAll(getTpConnections_());
        
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
    
        return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
        // The name picks the role and the child's type is checked before delegating to the regular
        // add method with its duplicate and parent checks.
        switch (name) {
            case "doIpLogicAddress":
				if (!(child instanceof IDoIpLogicAddress)) {
					throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDoIpLogicAddress.class.getSimpleName());
                }
				addDoIpLogicAddress((IDoIpLogicAddress)child);
                break;
            case "tpConnection":
				if (!(child instanceof IDoIpTpConnection)) {
					throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDoIpTpConnection.class.getSimpleName());
                }
				addTpConnection((IDoIpTpConnection)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
        // Delegates to the regular remove methods after the same type check.
        switch (name) {
            case "doIpLogicAddress":
				if (!(child instanceof IDoIpLogicAddress)) {
					throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDoIpLogicAddress.class.getSimpleName());
                }
				removeDoIpLogicAddress((IDoIpLogicAddress)child);
                break;
            case "tpConnection":
				if (!(child instanceof IDoIpTpConnection)) {
					throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDoIpTpConnection.class.getSimpleName());
                }
				removeTpConnection((IDoIpTpConnection)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
        // Both child roles are multi-valued.
        switch (name) {
            case "doIpLogicAddress":

                return false;
                
            case "tpConnection":

                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "doIpLogicAddress":

                return false;
                
            case "tpConnection":

                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
        // Both child roles report unordered.
        switch (name) {
            case "doIpLogicAddress":

                return false;
                
            case "tpConnection":

                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
	}
    
    /**
     * Type accepted for each role, matching the checks in modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "doIpLogicAddress":

                return IDoIpLogicAddress.class;
                
            case "tpConnection":

                return IDoIpTpConnection.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);            
        }
    }

    /** List of all references */
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public List<String> modelGetReferenceNames() {
        // Built once; communicationCluster is the only reference exposed here.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "communicationCluster"
            });
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
	public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        
        // Holds at most one element, the communication cluster when one is set.
        if (getCommunicationCluster() != null) {
            results.add((IClassEntity)getCommunicationCluster());
        }

        return results;
    }
    
 	@Override
	public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();

        switch (name) {
            case "communicationCluster":
                // The getter is called twice, once for the check and once for the value.
                if (getCommunicationCluster() != null) {
                    results.add((IClassEntity)getCommunicationCluster());
                }
                
                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);            
        }
	}
    
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "communicationCluster":

                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);            
        }
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "communicationCluster":

                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);            
        }
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "communicationCluster":

                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);            
        }
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "communicationCluster":
				// The reference is single-valued, so adding replaces any cluster already set.
				if (!(ref instanceof ICommunicationCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                                "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
				setCommunicationCluster((ICommunicationCluster)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);            
        }
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                                "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
				// The given ref is only type-checked; the reference is cleared whichever cluster
				// it names.
				setCommunicationCluster(null);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);            
        }
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "communicationCluster":

                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);            
        }
	}

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "communicationCluster":

                return ICommunicationCluster.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);            
        }
    }

    /** List of all attributes */
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames() {
        // Same names and order as the attribute columns read by dbLoad and written by dbSave.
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
	public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();

        switch (name) {
            case "category":
				// An invalid attribute yields an empty list rather than a null element.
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            
        }

        return results;
	}

    /**
     * Only valid values, in fixed order; since invalid ones are left out, positions in the list do
     * not identify attributes.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }

        return results;
    }

 	@Override
	public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value must be a String; any other type fails the cast with
                // ClassCastException.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            
        }
	}

	@Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the attribute is marked invalid, which dbSave stores as SQL NULL.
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            
        }
	}
    
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute is single-valued.
        switch (name) {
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

    /**
     * Every attribute is a String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            
        }
    }
  
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then this
        // config, and with recursive set every logic address and connection, loading them if
        // needed.
        if (verifier instanceof AbstractVerifier) {

            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyDoIpTpConfig(this, status);

            if (recursive) {
                for (IDoIpLogicAddress child : getDoIpLogicAddresss_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IDoIpTpConnection child : getTpConnections_()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            // A missing or foreign verifier is only reported through status, if one is given, and
            // nothing is checked.
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(), 
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig"));
            }
        }
    }
 

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name DoIpTpConfig.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpTpConfig");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by attribute name under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpTpConfig", attributeName);
    }
    
}
