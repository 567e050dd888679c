package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventOneEveryNFilter;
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
 * This class represents a SecurityEventOneEveryNFilter. 
 */
public class SecurityEventOneEveryNFilter extends AbstractSecurityEventFilter
                                          implements IPersistentEntity, 
                                                     IIdentifiableClassEntity,
                                                     ISecurityEventOneEveryNFilter, 
                                                     IConstants,
                                                     IModelElementNames {
	
    /** Bitmask indicating attributes or associations that are valid or not. */
    private long m_validMask = 0;

    /**
     * Creates a new instance with a generated UUID.
     */
    protected SecurityEventOneEveryNFilter() {
        // generate new UUID
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new instance of this class with the given shortName.
     * @param shortName The shortName of the new object.
     */
    public SecurityEventOneEveryNFilter(String shortName) { 
        // check shortName
        Assert.assertNotEmpty("shortName", shortName);
        // set shortName
        setShortName(shortName);
        // generate new UUID
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * Returns the type of this entity.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISecurityEventOneEveryNFilter.class;
    }


    /** discriminator value used in database. */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventOneEveryNFilter.class);
    
    /** The cached n. */
    protected long m_n;
    
    /**
     * Creates a SecurityEventOneEveryNFilter from the database.
     * The attributes are loaded immediately.
     * @param tresosDB the tresosDB
     * @param dbId the id of the entity. 
     */
    @Deprecated
    public SecurityEventOneEveryNFilter(TresosDB tresosDB, long dbId) {
        // set id
        m_tresosDB = tresosDB;
        m_dbId   = dbId;
        // load all attributes and single references of this object
        dbLoad();
    }

    /**
     * Creates a SecurityEventOneEveryNFilter from the database.
     * Selected attributes and references are loaded.
     * @param tresosDB the tresosDB
     * @param dbId the id of the entity. 
     * @param result the result set.
     * @param attributes list of attributes to load.
     */
    @Deprecated
    public SecurityEventOneEveryNFilter(TresosDB tresosDB, long dbId, ResultSet result, List<String> attributes) {
        // set id
        m_tresosDB = tresosDB;
        m_dbId   = dbId;
        // load attributes and single references of this object
        dbLoad(result, attributes);
    }

    /** {@inheritDoc} */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // return if nothing changed
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Load SecurityEventOneEveryNFilter from database.
     * @param tresosDB the tresosDB.
     * @param recurse if true, child entities are loaded.     
     * @throws TresosDBException 
     */
    public static LinkedHashSet<ISecurityEventOneEveryNFilter> dbClassLoadSecurityEventOneEveryNFilter(TresosDB tresosDB, boolean recurse)
                                                                                                  throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // create query for selecting (master) objects from database
        PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventOneEveryNFilter_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
               "SecurityEventOneEveryNFilter_selectIds",
                accessor.createSelectIds("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null));
        }
        // load SecurityEventOneEveryNFilter objects from database
        return dbClassLoadSecurityEventOneEveryNFilter(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load SecurityEventOneEveryNFilter with specified id from database.
     * Child entities are loaded if recursive is true.
     */
    public static ISecurityEventOneEveryNFilter dbClassLoadSecurityEventOneEveryNFilter(
    		TresosDB tresosDB,
    		long id,
    		boolean recurse
    		) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                    "SecurityEventOneEveryNFilter_selectClassById",
                    accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // load SecurityEventOneEveryNFilter objects from database
        // loads SecurityEventOneEveryNFilter with specified id or null
        LinkedHashSet<ISecurityEventOneEveryNFilter> loadedClasses = dbClassLoadSecurityEventOneEveryNFilter(tresosDB, selectClassById, null, recurse);
        return ((loadedClasses != null) && (loadedClasses.size() > 0))?loadedClasses.iterator().next():null;
    }
    
    /**
     * Load a SecurityEventOneEveryNFilter and references from database.
     * Load the objects and store them in a LinkedHashSet. The filter parameter
     * has to provide a query to select the objects and which columns have to be
     * selected. The query must return the id as the first selected column. 
     * If filter specifies the attributes, child references are not loaded. 
     * If there is a join in the query on the same table more than once
     * you must create aliases for this tables.
     * @param tresosDB the tresosDB
     * @param statement prepared statement to select classes from database
     * @param attributes attributes to read from the result set.
     * @param recurse if true, recursively load all associated objects
     * @return set of loaded objects or empty set
     */
    public static LinkedHashSet<ISecurityEventOneEveryNFilter> dbClassLoadSecurityEventOneEveryNFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSecurityEventOneEveryNFilter(tresosDB, statement, attributes, recurse, null);
    }  

   
    /**
     * Load a SecurityEventOneEveryNFilter and references from database.
     * Load the objects and store them in a LinkedHashSet. The filter parameter
     * has to provide a query to select the objects and which columns have to be
     * selected. The query must return the id as the first selected column. 
     * If filter specifies the attributes, child references are not loaded. 
     * If there is a join in the query on the same table more than once
     * you must create aliases for this tables.
     * @param tresosDB the tresosDB
     * @param statement prepared statement to select classes from database
     * @param attributes attributes to read from the result set.
     * @param recursive if true, recursively load all associated objects 
     * @param referingIds reference list of ids referencing the objects, can be null
     * @return set of loaded objects or empty set
     */
    public static LinkedHashSet<ISecurityEventOneEveryNFilter> 
            dbClassLoadSecurityEventOneEveryNFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recursive, List<Pair<Long, ISecurityEventOneEveryNFilter>> referingIds) {
        LinkedHashSet<ISecurityEventOneEveryNFilter> classes = new LinkedHashSet<ISecurityEventOneEveryNFilter>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Execute the statement passed to this method and
                // return a list of IDs that should be loaded.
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
                // the referencing ID is in the last column of the result set
                int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
        		while (result.next()) {
        		    // first column has the unique Id 
                    ISecurityEventOneEveryNFilter o = 
                            dbClassLoadCreateClassSecurityEventOneEveryNFilter(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // add object to set
                    classes.add(o);
                    // if referingIds is set store ID-object pair
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISecurityEventOneEveryNFilter>(result.getLong(columns), o));
                    }
        		}
        		// close the result set that produced the ids
        		result.close();
            }
            // recursively load all references 
            if (recursive) {
                for (ISecurityEventOneEveryNFilter o : classes) {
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
     * Load a SecurityEventOneEveryNFilter and references from database.
     * Load the objects and store them in a LinkedHashMap. The filter parameter
     * has to provide a query to select the objects and which columns have to be
     * selected. The query must return the id as the first selected column. 
     * If filter specifies the attributes, child references are not loaded. 
     * If there is a join in the query on the same table more than once
     * you must create aliases for this tables.
     * @param tresosDB the tresosDB
     * @param statement prepared statement to select classes from database
     * @param attributes attributes to read from the result set.
     * @param recurse if true, recursively load all associated objects
     * @return map of loaded objects or empty map
     */
    public static LinkedHashMap<String, ISecurityEventOneEveryNFilter>
    	dbClassLoadIdentifiableSecurityEventOneEveryNFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSecurityEventOneEveryNFilter(tresosDB, statement, attributes, recurse, null);
    }  

    /**
     * Load a SecurityEventOneEveryNFilter and references from database.
     * Load the objects and store them in a LinkedHashMap. The filter parameter
     * has to provide a query to select the objects and which columns have to be
     * selected. The query must return the id as the first selected column. 
     * If filter specifies the attributes, child references are not loaded. 
     * If there is a join in the query on the same table more than once
     * you must create aliases for this tables.
     * @param tresosDB the tresosDB
     * @param statement prepared statement to select classes from database
     * @param attributes attributes to read from the result set.
     * @param recursive if true, recursively load all associated objects
     * @param referingIds reference list of ids referencing the objects, can be null
     * @return map of loaded objects or empty map
     */
    public static LinkedHashMap<String, ISecurityEventOneEveryNFilter> 
            dbClassLoadIdentifiableSecurityEventOneEveryNFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recursive, List<Pair<Long, ISecurityEventOneEveryNFilter>> referingIds) {
        LinkedHashMap<String, ISecurityEventOneEveryNFilter> classes = new LinkedHashMap<String, ISecurityEventOneEveryNFilter>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Execute the statement passed to this method and
                // return a list of IDs that should be loaded.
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
                // the referencing ID is in the last column of the result set
                int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
        		while (result.next()) {
        		    // first column has the unique Id 
                    ISecurityEventOneEveryNFilter o = 
                            dbClassLoadCreateClassSecurityEventOneEveryNFilter(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // add object to map
                    classes.put(o.getShortName(), o);
                    // if referingIds is set store ID-object pair
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISecurityEventOneEveryNFilter>(result.getLong(columns), o));
                    }
        		}
        		// close the result set that produced the Ids
        		result.close();
            }
            // recursively load all references 
            if (recursive) {
                for (ISecurityEventOneEveryNFilter o : classes.values()) {
                	( (IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** Create a SecurityEventOneEveryNFilter from the given database result row and store it in the cache. 
     * @throws TresosDBException */
    private static ISecurityEventOneEveryNFilter dbClassLoadCreateClassSecurityEventOneEveryNFilter(
    		TresosDB tresosDB, 
    		ResultSet result, 
    		List<String> attributes) throws TresosDBException {
        try {
    	    // first column has the unique id 
    		long id = result.getLong(1);
    		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    		
    	    // second column has the discriminator 
    		String discriminator = result.getString(2);
    	  	Class<?> type = 
    	    	(Class<?>)tresosDB.getFactory().getClass(discriminator);
    	    if ((type == null) || !ISecurityEventOneEveryNFilter.class.isAssignableFrom(type)) {
    	    	return null;
    	    }
    	    
      	    // get object from PersistentEntityCache 
    		ISecurityEventOneEveryNFilter o =	
    		    	(ISecurityEventOneEveryNFilter)accessor.getPersistentEntityCache()
    		    	.getEntity(AbstractSecurityEventFilter.class, id);
    	    if (o == null) {
    	        try {
    	            if (attributes == null) {
        	    	  	Constructor<?> constructor = 
        	    	    	type.getConstructor((Class<?>[]) new Class[] {TresosDB.class, Long.TYPE});
        	    	    o = (ISecurityEventOneEveryNFilter)constructor.newInstance(tresosDB, id);
    	            } else {
        	    	  	Constructor<?> constructor = 
        	    	    	type.getConstructor((Class<?>[]) new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
        	    	    o = (ISecurityEventOneEveryNFilter)constructor.newInstance(tresosDB, id, result, attributes);
    	            }
    	            // add object to cache
    	            accessor.getPersistentEntityCache()
    		    	.addEntity((IPersistentEntity) o);
                } catch(Exception e) {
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
     * Load all attributes of this SecurityEventOneEveryNFilter from the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load selected attributes of this SecurityEventOneEveryNFilter from the database.
     *
     * The given ResultSet must contain the values for all given attributes. The order of the columns 
     * in the ResultSet is specified by the List attributes which idntifies the relevant column 
     * by the name of the attribute name.  A ResultSet must return the unique id of this object 
     * always first.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // check if result must be queried from db or not 
            boolean ownQuery = false;
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                // Get the prepared statement for selecting the object with the given id.
                PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventOneEveryNFilter_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "n"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "SecurityEventOneEveryNFilter_selectClassSingleAttributes",
                                accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    // execute query, get result and move cursor to first result row
                    result = accessor.executeQuery(stmnt);
                    if (!((result != null) && result.next())) {
                        // we did not get a valid result, cancel the dbLoad()....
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
                // check if discriminator is correct, if not, abort loading
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // Indicate that we are in the single attribute load routine
                // to avoid database updates....
                m_dbLoop   = true;
                
                // Get the index of the attribute column (+3 because we have 3 additional columns).
                int idx = attributes.indexOf("category") + 3;
                
                // Check if a value is assigned
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Set the new value in the attribute of this 
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                
                // Get the index of the attribute column (+3 because we have 3 additional columns).
                idx = attributes.indexOf("uuid") + 3;
                
                // Check if a value is assigned
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Set the new value in the attribute of this 
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                
                // Get the index of the attribute column (+3 because we have 3 additional columns).
                idx = attributes.indexOf("shortName") + 3;
                
                // Check if a value is assigned
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Set the new value in the attribute of this 
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                
                // Get the index of the attribute column (+3 because we have 3 additional columns).
                idx = attributes.indexOf("n") + 3;
                
                // Check if a value is assigned
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Set the new value in the attribute of this 
                    setN(result.getLong(idx));
                } else {
                    setNInvalid();
                }
                
                // Close the result set if it was queried here.
                if(ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // We have loaded the full attribute...leave the loop.
                m_dbLoop = false;
            }
            // Empty any cached custom attributes
            m_customAttributes = null;
            return true;
        }
    } 

    /**
     * Load all referenced entities.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSecurityEventFilterChain(false);
    }


    /**
     * Save all values in the database. This method assumes that TreseDB has already
     * been set or the or SecurityEventOneEveryNFilter is newly created by a constructor 
     * with ID parameter.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
          dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save all values and the object in the database. If the object is being loaded,
     * this call does nothing to avoid synchronization problems.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Save all values and the object in the database. If the object is being loaded,
     * this call does nothing to avoid synchronization problems.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // check if given tresosdb is the same as set
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        int referenceDepth = refs;
        if ((referenceDepth & 3) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // if object is persistent and singles should not be saved, 
        // just return 
        if ((tresosDB != null) &&
            (m_dbId >= 0) &&
            ((refs != DB_SAVE_ASSOCIATIONS))) {
            return;
        }
        // set tresosdb
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // check  if parent is part of the same database
        IEntity parentEntity = (IEntity)modelGetParent(); 
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (referenceDepth == 2) {
                // save singles 
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                } else {
                    dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                if (m_dbId < 0) {
                    // prepare insert statement for attributes      
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                            "SecurityEventOneEveryNFilter_insertSingleAttributes");      
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "SecurityEventOneEveryNFilter_insertSingleAttributes",
                                accessor.createInsertRow("AbstractSecurityEventFilter", "AbstractSecurityEventFilter_Type", new String[] {
                                    "category",
                                    "uuid",
                                    "shortName",
                                    "n"
                                }));
                        }
                        insertSingleAttributes.setString(1, SecurityEventOneEveryNFilter.DB_DISCRIMINATOR_VALUE);
                        
                        if (isCategoryValid()) {
                            // Store attribute value.
                                insertSingleAttributes.setString(2, getCategory());
                            } else {
                                insertSingleAttributes.setNull(2, Types.VARCHAR);
                            }
                            
                        if (isUuidValid()) {
                            // Store attribute value.
                                insertSingleAttributes.setString(3, getUuid());
                            } else {
                                insertSingleAttributes.setNull(3, Types.VARCHAR);
                            }
                            
                        if (isShortNameValid()) {
                            // Store attribute value.
                                insertSingleAttributes.setString(4, getShortName());
                            } else {
                                insertSingleAttributes.setNull(4, Types.VARCHAR);
                            }
                            
                        if (isNValid()) {
                            // Store attribute value.
                                insertSingleAttributes.setLong(5, getN());
                            } else {
                                insertSingleAttributes.setNull(5, Types.INTEGER);
                            }
                            
                        // execute
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // save references
                    if ((referenceDepth & 2) != 0) {
                        dbSaveSecurityEventFilterChain(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // prepare update statement for attributes      
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                            "SecurityEventOneEveryNFilter_updateSingleAttributes");      
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "SecurityEventOneEveryNFilter_updateSingleAttributes",
                                    accessor.createUpdateRow("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "n"
                                    }));
                        }      
                        updateSingleAttributes.setString( 1, SecurityEventOneEveryNFilter.DB_DISCRIMINATOR_VALUE);
                        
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
                        
                        if (isNValid()) {
                            updateSingleAttributes.setLong(5, getN());
                        } else {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        
                        // execute     
                        updateSingleAttributes.setLong(6, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {  
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of AbstractSecurityEventFilter"));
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
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }


    /**
     * Delete this SecurityEventOneEveryNFilter from the database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // do nothing for non-persistent objects
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllSecurityEventFilterChain();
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
            // delete all attributes and single references
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                        "SecurityEventOneEveryNFilter_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "SecurityEventOneEveryNFilter_removeSingleAttributes",
                            accessor.deleteRowById("AbstractSecurityEventFilter", "ID"));
                }
                // delete entry with id
                removeSingleAttributes.setLong(1, m_dbId);
                // execute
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
        accessor.getPersistentEntityCache().removeEntity(this);  
        m_tresosDB = null;
        m_dbId   = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    private ISecurityEventFilterChain m_securityEventFilterChain = null;



    @Override
    public synchronized void setN(long n) throws TresosDBException {
        m_n = n;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getN() {
        return m_n;
    }

    /** 
     * {@inheritDoc}
     * @throws TresosDBException 
     */ 
    @Override
    public synchronized long getValidN() throws TresosDBException {
        if (!isNValid()) {
            throw newInvalidQueryException("N");
        }
        return getN();
    }
    
    

    @Override
    public synchronized boolean isNValid() {
        return (m_validMask & 0x1) == 0x1;
    }
    

    @Override
    public synchronized boolean isNOptional() {
        return true;
    }

    @Override
    public synchronized void setNInvalid() throws TresosDBException {
        m_validMask &= ~0x1;
        dbSave();
    }


 
    protected void setSecurityEventFilterChain_(ISecurityEventFilterChain securityEventFilterChain) {
    	setSecurityEventFilterChain(securityEventFilterChain);
    }

    protected SecurityEventFilterChain getSecurityEventFilterChain_() {
        dbLoadSecurityEventFilterChain(false);
        return (SecurityEventFilterChain)m_securityEventFilterChain;
    }

    @Override
    public void setSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
        dbLoadSecurityEventFilterChain(false);
        if (m_securityEventFilterChain == securityEventFilterChain) {
            return;
        }
        // check first for error cases
    	checkSetSecurityEventFilterChain(securityEventFilterChain);
        // perform operation without checking consistency 
        nonRecursiveSetSecurityEventFilterChain(securityEventFilterChain);
    }

    /**
	 * This method does not check consistency, it just performs the operation
	 * of adding/replacing a SecurityEventFilterChain. If
	 * securityEventFilterChain is null, the operation is switched to removing the
	 * SecurityEventFilterChain.
	 */
    public void nonRecursiveSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException {
        dbLoadSecurityEventFilterChain(false);
        if (m_securityEventFilterChain == securityEventFilterChain) {
            return;
        }
    	ISecurityEventFilterChain old = m_securityEventFilterChain;
    	// set old reference to null in other role
    	if (old instanceof SecurityEventFilterChain) {
    		((SecurityEventFilterChain)old).nonRecursiveSetOneEveryN(null);
    	}

		// for unsetting call dbUnsetSecurityEventFilterChain
		if (securityEventFilterChain == null) {
			m_securityEventFilterChain = null;
			dbUnsetSecurityEventFilterChain(old);
			dbSetTresosDB(null);
		}
		// first set the member variable in this object
        m_securityEventFilterChain = securityEventFilterChain;
        
        // In case of 1:1 associations both objects change, so also
        // the opposite object reference must be handled by us.
        if (m_securityEventFilterChain != null) {
            // detach the filter currently held by the new SecurityEventFilterChain
            if (m_securityEventFilterChain.getOneEveryN() instanceof SecurityEventOneEveryNFilter) {
                ((SecurityEventOneEveryNFilter)m_securityEventFilterChain.getOneEveryN()).nonRecursiveSetSecurityEventFilterChain(null);
            }
            
            // now set the new SecurityEventFilterChain's oneEveryN association to us
            if (m_securityEventFilterChain instanceof SecurityEventFilterChain) {
                ((SecurityEventFilterChain)m_securityEventFilterChain).nonRecursiveSetOneEveryN(this);
            }

			dbSetTresosDB(m_securityEventFilterChain.dbGetTresosDB());
			// create db structures for association
	        dbSetSecurityEventFilterChain(m_securityEventFilterChain);
        }
    }

    private void checkSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
    	// unsetting is always allowed
    	if (securityEventFilterChain==null) { 
    		return;
    	} 
    	
    	// check for consistent TresosDB
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			// parent has been removed
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (securityEventFilterChain.dbGetTresosDB() != null) && (dbGetTresosDB() != securityEventFilterChain.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    }
 
    /**
     * Unsets the parent reference, which also deletes this object from the database.
     */
    protected void unsetAllSecurityEventFilterChain() throws TresosDBException {
        setSecurityEventFilterChain(null);
    }

    @Override
    public ISecurityEventFilterChain getSecurityEventFilterChain() throws TresosDBException {
        dbLoadSecurityEventFilterChain(false);
        return m_securityEventFilterChain;
    }

    /** 
     * {@inheritDoc}
     * @throws TresosDBException 
     */ 
    @Override
    public ISecurityEventFilterChain getValidSecurityEventFilterChain() throws TresosDBException {
        if (!isSecurityEventFilterChainValid()) {
            throw newInvalidQueryException("SecurityEventFilterChain");
        }
        return getSecurityEventFilterChain();
    }
    
    
    @Override
    public boolean isSecurityEventFilterChainValid() throws TresosDBException {
        dbLoadSecurityEventFilterChain(false);
        return (m_securityEventFilterChain != null);
    }
        
    @Override
    public boolean isSecurityEventFilterChainOptional() {
        return true;
    }
        
    /**
     * Save a ISecurityEventFilterChain. It must not  modify roles of entity.
     */
    private void dbSetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) throws TresosDBException {
        dbSetSecurityEventFilterChain(securityEventFilterChain, DB_SAVE_BOTH);
    }    

    /**
     * Save a ISecurityEventFilterChain. It must not  modify roles of entity.
     * Nothing needs to be stored for this association.
     */
    private void dbSetSecurityEventFilterChain(
        ISecurityEventFilterChain securityEventFilterChain,
        int ref) throws TresosDBException {
    }


    /**
     * Remove ISecurityEventFilterChain. It must not modify roles of entity.
     */
    private void dbUnsetSecurityEventFilterChain(ISecurityEventFilterChain securityEventFilterChain) {
        dbDelete();
    }

    /**
     * Load ISecurityEventFilterChain. It must not  modify roles of entity.
     * 
     * @param recurse true if referenced entities should be loaded as well.
     */
    protected void dbLoadSecurityEventFilterChain(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if ((recurse) || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesSecurityEventFilterChain = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName"
                });
                // Execute the query to get the SecurityEventFilterChain.
                PreparedStatement query = accessor.getPreparedStatement("SecurityEventOneEveryNFilter_dbLoadSecurityEventFilterChain");
                try {    
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SecurityEventOneEveryNFilter_dbLoadSecurityEventFilterChain",
                                accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", "IdsCommonElement_Type", "AbstractSecurityEventFilter", "ID", "SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID", dbLoadAttributesSecurityEventFilterChain.toArray(new String[dbLoadAttributesSecurityEventFilterChain.size()])));
                    }
                    List<Pair<Long, ISecurityEventFilterChain>> referencedIds = new ArrayList<Pair<Long, ISecurityEventFilterChain>>();
                    SecurityEventFilterChain.dbClassLoadSecurityEventFilterChain(m_tresosDB, query, dbLoadAttributesSecurityEventFilterChain, recurse, referencedIds);
                    m_securityEventFilterChain = null;
                    boolean oneEveryNLoaded = false;
                    for (Pair<Long, ISecurityEventFilterChain> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // retrieve reference from cache                        
                        ISecurityEventOneEveryNFilter other = (ISecurityEventOneEveryNFilter)cache.getEntity(dbGetType(), id);
                        if (other== null) {
                            // not in cache, so load all entities                       	 
                            if (!oneEveryNLoaded) {
                                dbClassLoadSecurityEventOneEveryNFilter(m_tresosDB, false);
                                oneEveryNLoaded = true;
                                // after loading reference should be in cache 
                                other = (ISecurityEventOneEveryNFilter)cache.getEntity(dbGetType(), id);
                            }
                        }
                        // set association in other element
                        if (other instanceof SecurityEventOneEveryNFilter) {
                            ((SecurityEventOneEveryNFilter)other).m_securityEventFilterChain = referencedId.getLast(); 
                        }
                    }
                    
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                        
                }  catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }     
            }
        }
    }    
    /**
     * Save a ISecurityEventFilterChain. It must not  modify roles of entity.
     */
    protected void dbSaveSecurityEventFilterChain(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_securityEventFilterChain != null)) {
            dbSetSecurityEventFilterChain(m_securityEventFilterChain, ref);
        }
    }    
    
    
    /**
     * The TresosDBFactory is used to get from discriminator values of other element to runtime types.
     * To create the parent of an entity from XML a list of possible parent types is required.
     * @return a list of possible parent types of this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return 
            Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                ISecurityEventFilterChain.class
                );
    }

  
    //////////////////////////////////////////////////////////////
    // Interface IClassEntity
    //////////////////////////////////////////////////////////////
    
    /**
     * {@inheritDoc}
     * @generated
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSecurityEventFilterChain();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /** 
     * {@inheritDoc}
     * @generated
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    @Override
    public IClassEntity newInstance() {
      return new SecurityEventOneEveryNFilter(); 
    }

    /** 
     * the tresosdb model does not define a name for this entity.
     * {@inheritDoc}
     * @generated
     */
    @Override
    public String modelGetName(IClassEntity entity) {
      return null; 
    }
 
  	/**
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	public boolean modelAcceptsChilds() {
  		return false;
  	}
  	
  	/**
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public List<String> modelGetChildNames() {
     	return Collections.emptyList();
  	}
  	
  	/**
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public List<IClassEntity> modelGetChilds() {
     	return new LinkedList<IClassEntity>();
  	}

  	/**
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public List<IClassEntity> modelGetChilds(String name) {
     	return new LinkedList<IClassEntity>();
  	}

   	/**
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}

   	/**
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}


  	/**
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}

  	/**
   	 * Check if the given child is atp:splitable.
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}

  	/**
   	 * Check if the child with the given name is part of an ordered set.
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public boolean modelIsChildOrdered(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}
  	
  	/**
	 * {@inheritDoc}
  	 * @generated
  	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  		}
  	}
  	
    /**
     * {@inheritDoc}
     * @generated
     */
  	@Override
  	public List<String> modelGetReferenceNames() {
     	return Collections.emptyList();
  	}
  	
    /**
     * Returns all available reference objects defined for this entity.
     * 
     * @generated
     */
  	public List<IClassEntity> modelGetReferences() {
     	return new LinkedList<IClassEntity>();
  	}
  
  	/**
     * Returns all available reference objects defined for the requested name.
     * If the method does not support the given name the method throws a TresosDBException.
	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public List<IClassEntity> modelGetReferences(String name) {
     	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  	}
  	
  	
  	/**
   	 * Check if the reference is atp:splitable.
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  		}
  	}

   	/**
   	 * Check if the reference is defined in an autosar document by the original model. 
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  		}
  	}

  	/**
   	 * Check if the reference with the given name is part of an ordered set.
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  		}
  	}
  	
   	/**
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  		}
  	}
  	
  	
   	/**
   	 * {@inheritDoc}
   	 * @generated
   	 */
  	@Override
  	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
  	  	default:
  	  	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  		}
  	}

  	
  	/**
  	 * Returns if this reference can have only a single value.
  	 * {@inheritDoc}
  	 * @generated
  	 */
  	@Override
  	public boolean modelIsSingleValueReference(String name){
  		switch(name) {
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  		}
  	}

	private static List<String> s_modelAttributeNames = null;
  	/**
	 * {@inheritDoc}
  	 * @generated
	 */
	public Class<?> modelGetReferenceType(String name) {
  		switch(name) {
  		default:
  				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  		}
    }
  	
      
    /**
  	 * The attributes are the single value attributes of this element.
     * {@inheritDoc}
     * @generated
     */
    @Override
    public List<String> modelGetAttributeNames() {
    	if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
			    	"category",
			    	"uuid",
			    	"shortName",
			    	"n"
			    	});
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
    	} 
    	return s_modelAttributeNames;
    }
   
    
    /** 
     * This method returns an empty list if the attribute has not been set to this entity.
     * @generated
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
    	List<Object> results = new LinkedList<Object>();
    	switch (name) {
    		case "category":
    		if( isCategoryValid() ) {
    			results.add(getCategory());
    		}
    		break;
    		case "uuid":
    		if( isUuidValid() ) {
    			results.add(getUuid());
    		}
    		break;
    		case "shortName":
    		if( isShortNameValid() ) {
    			results.add(getShortName());
    		}
    		break;
    		case "n":
    		if( isNValid() ) {
    			results.add(getN());
    		}
    		break;
    		default: 
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    	return results;
    }
    
    
    /**
     * This method returns an empty list if no attributes has been set to this object.
     * @generated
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
		if(isNValid()) {
			results.add(getN());
		}
    	return results;
    }
    
    /** 
     * Add a new attribute to this element. This method uses the type of the passed
     * value to get the type of the attribute. The method replaces the existing value.
     * @generated
     */
    @Override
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
    		case "n":
    	    setN((Long)value);
    		break;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
    
    /**
     * A particular type can be removed. For non-mandatory types with
     * a single cardinality a null value can be passed. Non-optional types
     * cannot be removed.
     * @generated
     */
    @Override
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
    		case "n":
    	    setNInvalid();
    		break;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    

    /**
     * AttributeDefinitions define the type of attributes like "fixed" vs. "default" or
     * single vs. multi. If not set the attribute is single value typed. Completely untyped
     * elements can be set to multi type.
     * @generated
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
    	switch (name) {
    		case "category":
    	    return true;
    		case "uuid":
    	    return true;
    		case "shortName":
    	    return true;
    		case "n":
    	    return true;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }	
    
    /**
     * Returns the Java type of the attribute.
     * @generated
     */
    public Class<?> modelGetAttributeType(String name) {
    	switch (name) {
    		case "category":
    	    return String.class;
    		case "uuid":
    	    return String.class;
    		case "shortName":
    	    return String.class;
    		case "n":
    	    return long.class;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
       if (verifier instanceof AbstractVerifier) {
           super.verify(verifier, recursive, status);
           ((AbstractVerifier)verifier).verifySecurityEventOneEveryNFilter(this, status);
       } else if (verifier == null) {
          if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventOneEveryNFilter"));
          }
       } else {
          if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventOneEveryNFilter"));
          }
       }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
       return 
             AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventOneEveryNFilter");
    }

 
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventOneEveryNFilter", attributeName);
    }
}
