package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <code>RecordType</code> represents a record. It implements the <code>RecordType</code>
 * meta-class of the AUTOSAR meta-model.
 */
public class RecordType extends AbstractCompositeType 
						   implements IPersistentEntity, 
						   			  IIdentifiableClassEntity,
						   			  IRecordType, 
						   			  IConstants, IModelElementNames {
  /**
   * Used by newInstance. Only a fresh UUID is set, and no short name.
   */
  protected RecordType() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor
   * 
   * @param shortName short name of the object, must not be null or empty
   */              

  public RecordType(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
  }

  /**
   * Internal method to return the model-type of this object.
   * @return the model-type of this object
   */

  @Override
  public Class<? extends IEntity> getClassType() {
    return IRecordType.class;
  }

  /**
   * Classname discriminator value of this class in the RecordType tables of the database.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RecordType.class);

  /**
   * Internal constructor.
   * 
   * @param tresosDB the associated TresosDB
   * @param id the database ID.
   */

  @Deprecated // this constructor is deprecated
  public RecordType(TresosDB tresosDB, long id) {
	  m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
  }

  /**
   * Internal constructor.
   * 
   * @param tresosDB the associated TresosDB
   * @param id the database ID.
   * @param result the result set used to create this object
   * @param attributes the list of attributes found in the result set.
   *    Elements in the list defining indices are treated as available.
   */

  @Deprecated // this constructor is deprecated
  public RecordType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	  m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
      // The same instance ends the walk. Otherwise children are moved to the new database only if
      // the element map has been loaded.
      if(m_tresosDB == tresosDB) {
          return;
      }

      super.dbSetTresosDB(tresosDB);
      if(m_elements != null) {
        for(IRecordElement child : m_elements.values()) {
          ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
      }
  }

  /**
   * Internal API method returning all objects of this class and their subclasses in the given TresosDB.
   * 
   * @param tresosDB the TresosDB containing the searched objects
   * @param recurse returns the complete information as long as no more than one
   *    (non-data model) class is used in the class-inheritance
   * @return the list of found objects.
   * @throws TresosDBException 
   */

  public static LinkedHashSet<IRecordType> dbClassLoadRecordType(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {

      // get database accessor and query
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("RecordType_selectIds");
      if(selectIds == null) {
          selectIds = accessor.createPreparedStatement(
              "RecordType_selectIds", accessor.createSelectIds(
                  "SWC_Datatype", "ID", "Datatype_Type", null));
      }

      // recurse is passed on, so with true every loaded record type also loads its package and
      // elements.
      return dbClassLoadRecordType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Internal API method returning the object of this class and their subclasses found in the given TresosDB with the given ID.
   * 
   * @param tresosDB the TresosDB containing the searched objects
   * @param id the ID of the searched object
   * @param recurse returns the complete information as long as no more than one
   *    (non-data model) class is used in the class-inheritance
   * @return the found object.
   * @throws TresosDBException 
   */

  public static IRecordType dbClassLoadRecordType(TresosDB tresosDB, long id, boolean recurse) 
	  throws TresosDBException {

      // get database accessor and query
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
          "RecordType_selectClassById", accessor.createSelectRowById(
              "SWC_Datatype", "ID", "Datatype_Type", null));
      try {
          // Parameter 1 of the select is the row ID.
          selectClassById.setLong(1, id);
      }
      catch(SQLException e) {
          // add error
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                  getMessage()));

          // return null
          return null;
      }

      // retrieve object
      LinkedHashSet<IRecordType> loadedClasses = dbClassLoadRecordType(
          tresosDB, selectClassById, null, recurse);

      // Only the first object is returned. The result is null when the row is missing, has another
      // type, or the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.
          iterator().next() : null;
  }

  /**
   * Internal method to create a list of <code>RecordType</code> objects for each result given by the passed results.<br>
   * Thereby a created object won't be inserted into the inheritance tree but only linked with its parent (the current object).<br>
   * <br>
   * Perform necessary queries to load dependent data.<br>
   *    
   *    
   * @param tresosDB the tresosDB instance to be used
   * @param statement the statement with all the necessary queries to load the passed data. Statement needs to be ready to use.
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @param recurse set to <code>true</code> to load the full level of referenced objects's data
   * @return a list of found objects.
   */
  public static LinkedHashSet<IRecordType> dbClassLoadRecordType(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {

      return dbClassLoadRecordType(tresosDB, statement, attributes, recurse,
          null);
  }

  /**
   * Internal method to create a list of <code>RecordType</code> objects for each result given by the passed results.<br>
   * Thereby a created object won't be inserted into the inheritance tree but only linked with its parent (the current object).<br>
   * <br>
   * Perform necessary queries to load dependent data.<br>
   * <br>
   * If referingIds is set, a list of id/element-pairs will be added.<br>
   * The last column of results needs to contain the ID of the context, where the enumerated entities are used.
   *    
   *    
   * @param tresosDB the tresosDB instance to be used
   * @param statement the statement with all the necessary queries to load the passed data. Statement needs to be ready to use.
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @param recurse set to <code>true</code> to load the full level of referenced objects's data
   * @param referingIds a list of id/element-pairs will be added.
   * @return a list of found objects.
   */
  public static LinkedHashSet<IRecordType> dbClassLoadRecordType(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IRecordType>> referingIds) {

      // fill list of found attributes
      LinkedHashSet<IRecordType> classes = new LinkedHashSet<>();

      try {
          // synchronized select query
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          // The query, the iteration and the close run while holding the accessor lock. The
          // recursive loading below runs after the lock is released and the result set is closed.
          synchronized(accessor) {
              // execute query
              ResultSet result = null;
              try {
                  result = accessor.executeQuery(statement);
              }
              catch(TresosDBException e) {
                  // add error
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                  // return empty set
                  return classes;
              }
              if(result == null) {
                  // A null result from the accessor gives an empty set without queuing an error.
                  return classes;
              }

              // get ID-column
              int columns = (referingIds != null) ?
                  result.getMetaData().getColumnCount() : -1;

              // parse results
              while(result.next()) {
            	  // create new object
	              IRecordType entity = dbClassLoadCreateClassRecordType(
	            		  tresosDB, result, attributes);
	              if(entity == null) {
	                  continue;
	              }
	              classes.add(entity);

                  // save associated ID if needed
                  if(referingIds != null) {
                      // columns is the column count, so this reads the last column, which must
                      // hold the ID of the referring context. When referingIds is null, columns
                      // stays -1 and is never read.
                      referingIds.add(new Pair<>(new Long(result.getLong(
                                          columns)), entity));
                  }
              }

              // close result set
              result.close();
          }
          
          // execute queries to load dependend data
          if(recurse) {
        	  // Referenced data is loaded only after every row has been read, because
        	  // dbLoadElement, reached through dbLoadReferenced, runs queries of its own.
        	  for(IRecordType entity : classes) {
	              ((IPersistentEntity)entity).dbLoadReferenced();
	          }
          }
      }
      catch(SQLException e) {
          // add error
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
              getMessage()));
      }

      // return result
      return classes;
  }

  /**
   * Internal method to create a map of <code>RecordType</code> objects for each result given by the passed results.<br>
   * Use the attribute <code>shortName</code> as key.<br>
   * Thereby a created object won't be inserted into the inheritance tree but only linked with its parent (the current object).<br>
   * <br>
   * Perform necessary queries to load dependent data.<br>
   *    
   *    
   * @param tresosDB the tresosDB instance to be used
   * @param statement the statement with all the necessary queries to load the passed data. Statement needs to be ready to use.
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @param recurse set to <code>true</code> to load the full level of referenced objects's data
   * @return a map of found objects.
   */
  public static LinkedHashMap<String, IRecordType> dbClassLoadIdentifiableRecordType(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {

      return dbClassLoadIdentifiableRecordType(tresosDB, statement,
          attributes, recurse, null);
  }

  /**
   * Internal method to create a map of <code>RecordType</code> objects for each result given by the passed results.<br>
   * Use the attribute <code>shortName</code> as key.<br>
   * Thereby a created object won't be inserted into the inheritance tree but only linked with its parent (the current object).<br>
   * <br>
   * Perform necessary queries to load dependent data.<br>
   * <br>
   * If referingIds is set, a list of id/element-pairs will be added.<br>
   * The last column of results needs to contain the ID of the context, where the enumerated entities are used.
   *    
   *    
   * @param tresosDB the tresosDB instance to be used
   * @param statement the statement with all the necessary queries to load the passed data. Statement needs to be ready to use.
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @param recurse set to <code>true</code> to load the full level of referenced objects's data
   * @param referingIds a list of id/element-pairs will be added.
   * @return a map of found objects.
   */
  public static LinkedHashMap<String, IRecordType>
      dbClassLoadIdentifiableRecordType(
          TresosDB tresosDB, PreparedStatement statement,
          List<String> attributes, boolean recurse,
          List<Pair<Long, IRecordType>> referingIds) {

      // fill list of found attributes
      LinkedHashMap<String, IRecordType> classes = new LinkedHashMap<>();

      try {
          // synchronized select query
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
              // execute query
              ResultSet result = null;
              try {
                  result = accessor.executeQuery(statement);
              }
              catch(TresosDBException e) {
                  // add error
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                  // return empty set
                  return classes;
              }
              if(result == null) {
                  return classes;
              }

              // get ID-column
              int columns = (referingIds != null) ?
                  result.getMetaData().getColumnCount() : -1;

              // parse results
              while(result.next()) {
            	  // create new object
            	  IRecordType entity = dbClassLoadCreateClassRecordType(
            			  tresosDB, result, attributes);
	              if(entity == null) {
	                  continue;
	              }
	              // Keys are short names, so a later row with the same short name replaces the
	              // earlier one here. referingIds still gets a pair for both rows.
	              classes.put(entity.getShortName(), entity);
	
	              // save associated ID if needed
	              if(referingIds != null) {
	                  referingIds.add(new Pair<>(new Long(result.getLong(
	                                          columns)), entity));
	              }
              }

              // close result set
              result.close();
          }
          
          // execute queries to load dependent data
          if(recurse) {
        	  for(IRecordType entity : classes.values()) {
	              ((IPersistentEntity)entity).dbLoadReferenced();
	          }
          }
      }
      catch(SQLException e) {
          // add error
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
              getMessage()));
      }

      // return result
      return classes;
  }

  /**
   * Internal method to create a single <code>RecordType</code> object for the passed result.<br>
   * Thereby a created object won't be inserted into the inheritance tree but only linked with its parent (the current object).
   * 
   * @param tresosDB the tresosDB instance to be used
   * @param result the result to be used to create the objects
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @return the new object
   */
  private static IRecordType dbClassLoadCreateClassRecordType(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {

      try {
          // get ID
          long id = result.getLong(1);

          // get accessor
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

          // dynamically create entity to be able to select between different
          // classes depending on the value of the discriminator
          String discriminator = result.getString(2);
          Class<?> type = tresosDB.getFactory().getClass(discriminator);
          // SWC_Datatype holds every datatype kind. A discriminator with no known class, or with a
          // class outside IRecordType, yields null, and the callers skip that row.
          if(type == null || !IRecordType.class.isAssignableFrom(type)) {
        	  // skip entity for invalid type
              return null;
          }

          // find entity with the selected id
          IRecordType entity = (IRecordType)accessor.getPersistentEntityCache()
              .getEntity(AbstractDatatype.class, id);
          if(entity == null) {
              // entity doesn't exist. Create a new one
    	      try {
                  // The concrete class comes from the discriminator and is built reflectively.
                  // Every class it can name therefore needs public constructors (TresosDB, long)
                  // and (TresosDB, long, ResultSet, List); the deprecated constructors above are
                  // those for this class. Without attributes the new object queries its own row;
                  // with them it reads the current row.
                  if(attributes == null) {
                      Constructor<?> constructor = type.getConstructor(
                          new Class<?>[]{TresosDB.class, long.class});
                      entity = (IRecordType)constructor.newInstance(tresosDB,
                              id);
                  }
                  else {
                      Constructor<?> constructor = type.getConstructor(
                              new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
                          entity = (IRecordType)constructor.newInstance(tresosDB,
                              id, result, attributes);
                  }
                  // Only a newly created object is added to the cache.
                  accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
              }
              catch(Exception e) {
                  // Any reflection failure, including an exception thrown by the constructor, is
                  // raised as IllegalStateException instead of being queued.
                  throw new IllegalStateException(
                      "Cannot access class " + type.getName() + ": " +
                      e.getMessage(), e);
              }
          }

          // return entity
          return entity;
      }
      catch(SQLException e) {
          // add error
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
              getMessage()));

          // return null
          return null;
      }
  }

  /**
   * Internal method to load the data from the database using the given ID value.
   * 
   * @return <code>true</code> if it was possible to load the data, otherwise <code>false</code>
   * @throws TresosDBException 
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
  }

  /**
   * Internal method to load the data from the database using the given ID value.
   * 
   * @param result the result used to read the data from. The result set needs to adjusted (by calling function next()) by the caller.
   *    If set to <code>null</code>, new query will be created and performed to load the data.
   * @param attributes a list of attributes that should be listed in the result-set. Needs to listed in the order of the result set!
   *    If set to null, the data is considered to be loaded elsewhere using another query.
   * @return <code>true</code> if it was possible to load the data, otherwise <code>false</code>
   * @throws TresosDBException 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException {

      // Check for valid data
      if(m_dbId < 0L) {
          // A negative ID means the object has no row to load.
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
             "id is not set");
      }
      if(m_tresosDB == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
             "TresosDB is not set");
      }

      // get database access
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
          // get data
          boolean ownQuery = false;
          // If either the result or attributes is missing, this object runs its own query, and the
          // caller's result set is not used at all.
          if((result == null) || (attributes == null)) {
              ownQuery = true;
              PreparedStatement stmnt = accessor.getPreparedStatement("RecordType_selectClassSingleAttributes");
              String[] attrs = { "shortName",
            		  			 "category",
            		  			 "uuid", };
              try {
                  if(stmnt == null) {
                      stmnt = accessor.createPreparedStatement(
                          "RecordType_selectClassSingleAttributes",
                          accessor.createSelectRowById("SWC_Datatype", "ID",
                              "Datatype_Type", attrs));
                  }
                  attributes = Arrays.asList(attrs);
                  stmnt.setLong(1, m_dbId);

                  result = accessor.executeQuery(stmnt);
                  // For its own query the cursor is advanced here. A result supplied by the caller
                  // must already point to the row.
                  if((result == null) || !result.next()) {
                      // error: failed to load data
                      return false;
                  }
              }
              catch(SQLException e) {
                  // add error
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                      getMessage()));

                  // return false
                  return false;
              }
              catch(TresosDBException e) {
                  // add error
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                      getMessage()));

                  // return false
                  return false;
              }
          }

          try {
              String discriminator = result.getString(2);
              // The row must carry exactly this class's discriminator. Any other value is rejected
              // with INVALID_TYPE.
              if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                  // add error
                  m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                      getClass().getSimpleName(), Long.toString(m_dbId)));

                  // return false
                  return false;
              }
          }
          catch(SQLException e) {
              // add error
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                  getMessage()));

              // return false
              return false;
          }

          try {
              // While this flag is set, any dbSave on this object returns at once, so nothing is
              // written back while the row is being read. The finally block clears the flag on
              // every exit, including the SQLException path.
              m_dbLoop = true;

              // attribute shortName
              int idx = attributes.indexOf("shortName") + 3;
              // Columns 1 and 2 of the row hold the ID and the discriminator, so the attribute at
              // position i of attributes is read from column i + 3. With the default list,
              // shortName is column 3, category column 4 and uuid column 5. Each of the three
              // names must appear in attributes.
              if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setShortName(result.getString(idx));
              }
              else {
                  setShortNameInvalid();
              }

              // attribute category
              idx = attributes.indexOf("category") + 3;
              if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setCategory(result.getString(idx));
              }
              else {
                  setCategoryInvalid();
              }

              // attribute uuid
              idx = attributes.indexOf("uuid") + 3;
              if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setUuid(result.getString(idx));
              }
              else {
                  setUuidInvalid();
              }

              // Only a result set opened here is closed; the caller's result set stays open for
              // its remaining rows.
              if(ownQuery) {
                  result.close();
              }

              // clear cached custom attributes
              m_customAttributes = null;

              // return success
              return true;
          }
          catch(SQLException e) {
              // add error
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                  getMessage()));

              // return false
              return false;
          }
          finally {
              m_dbLoop = false;
          }
      }
  }

  /**
   * Internal method to load the data for all referenced objects.
   * 
   * @throws TresosDBException 
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
      dbLoadARPackage(false);

      dbLoadElement(false);
  }

  /**
   * Internal method to save the current object. Will create a new entry 
   * if object has no database ID.
   * Will also store all reference objects if needed.
   * Note that this function needs to be called within a synchronized block
   * of the database.
   * This method can only be used if the database-object is already assigned to a TresosDB.  
   * 
   * @throws TresosDBException 
   */

  @Override
  public void dbSave() throws TresosDBException {
      // A non-persistent object is not saved here. A persistent one reaches the update branch
      // through dbSave(null, DB_SAVE_BOTH), which rewrites its row.
      if((m_tresosDB != null) && (m_dbId >= 0L)) {
    	  dbSave(null, DB_SAVE_BOTH);
      }
  }

  /**
   * Internal method to save the current object. Will create a new entry 
   * if object has no database ID.
   * Will also store all reference objects if needed.
   * This method can only be used if the database-object is already assigned to a TresosDB.
   * 
   * @param tresosDB the new {@link TresosDB} to be used. The older dataabase will not be changed.
   * @throws TresosDBException 
   */

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
	  dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Internal method to save the current object. Will create a new entry 
   * if object has no database ID.
   * Will also store all reference objects if needed.
   * This method can only be used if the database-object is already assigned to a TresosDB.
   * 
   * @param tresosDB the new {@link TresosDB} to be used. The older dataabase will not be changed if parameter tresosDB is not set.
   * @param refs defines the way, references shall be handled
   *   (at least one of the bits 1 and 2 must be set)
   * @throws TresosDBException 
   */

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // don't do anything if in loop
      if(m_dbLoop) {
          // Saves are suppressed while dbLoad fills the attributes.
          return;
      }

      // check tresosDB
      if((tresosDB != null) && (m_tresosDB != null) && (tresosDB !=
              m_tresosDB) && (m_dbId >= 0L)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Object is already saved to another TresosDB");
      }
      // refs is a bit set, and at least one of bits 1 and 2 must be set. Exactly 2 saves only the
      // package and element links, and the row must already exist. Otherwise a missing row is
      // inserted and, with bit 2, the references are saved too, while an existing row is rewritten
      // from the attributes.
      if((refs & DB_SAVE_BOTH) == 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "refs is not set");
      }

      // nothing to do if already in TresosDB and we don't need to references
      // and we don't need to check the data.
      if((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
          return;
      }
      
      if(tresosDB == null) {
    	  tresosDB = m_tresosDB;
      }
      else {
    	  m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the same TresosDB, so a parent has to be saved before
      // its children.
      if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
          throw new TresosDBException(TresosDBException.CODE_DATABASE,
              "Parent element is not part of the database");
      }

      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // When a transaction is already open, this save joins it and leaves commit and rollback to
      // its owner. Otherwise it opens its own.
      boolean hasTransaction = accessor.hasTransaction();
      try {
          if(!hasTransaction) {
              accessor.beginTransaction();
          }
          if(refs == DB_SAVE_ASSOCIATIONS) {
              if(m_dbId < 0L) {
                  throw new TresosDBException(TresosDBException.CODE_STATE,
                      "Entity is not persistent");
              }

              // save aggregations and references
    		  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
              dbSaveElement(DB_SAVE_ASSOCIATIONS);
          }
          else if(m_dbId < 0L) {
              // new entry.
              // Get insertSingleAttributes query from accessor
              PreparedStatement insertSingleAttributes = accessor.
                      getPreparedStatement("RecordType_insertSingleAttributes");
              try {
                  if(insertSingleAttributes == null) {
                      insertSingleAttributes =
                          accessor.createPreparedStatement("RecordType_insertSingleAttributes",
                                  accessor.createInsertRow("SWC_Datatype",
                                      "Datatype_Type", new String[] {
					                  "shortName",
					                  "category",
					                  "uuid", }));
                  }

                  // set class type
                   insertSingleAttributes.setString(1, RecordType.DB_DISCRIMINATOR_VALUE);

                   // set all single valued attributes
		           // shortName
		           if(isShortNameValid()) {
		        	   // Parameter 1 is the discriminator. Parameters 2, 3 and 4 follow the order
		        	   // of the names passed to createInsertRow: shortName, category, uuid. An
		        	   // invalid attribute is written as SQL NULL.
		        	   insertSingleAttributes.setString(2, getShortName());
		           }
		           else {
		        	   insertSingleAttributes.setNull(2, Types.VARCHAR);
		           }
		           // category
		           if(isCategoryValid()) {
		        	   insertSingleAttributes.setString(3, getCategory());
		           }
		           else {
		        	   insertSingleAttributes.setNull(3, Types.VARCHAR);
		           }
		           // uuid
		           if(isUuidValid()) {
		        	   insertSingleAttributes.setString(4, getUuid());
		           }
		           else {
		        	   insertSingleAttributes.setNull(4, Types.VARCHAR);
		           }

                  // execute update
                  if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                      // failed to add entry to database
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

                      // Returns without committing; the finally block rolls back a transaction
                      // opened here.
                      return;
                  }

                  // get ID of inserted row
                  m_dbId = accessor.queryId();
              }
              catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
              }

              // store custom attributes
              dbSaveCustomAttributes();

              // store next level of references
              accessor.getPersistentEntityCache().addEntity(this);
		      // With the row and ID in place, the current elements are linked to it. Elements not
		      // yet persistent are first saved with ref 1 (see dbSetElement).
		      dbSaveElement(DB_SAVE_ENTITY);
              if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // With bit 2, the package and the element links are saved with ref 2, which also
                  // re-saves elements that are already persistent.
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveElement(DB_SAVE_ASSOCIATIONS);
              }
          }
          else {
              // Get updateSingleAttributes query from accessor
              PreparedStatement updateSingleAttributes =
                  accessor.getPreparedStatement("RecordType_updateSingleAttributes");
              try {
                  if(updateSingleAttributes == null) {
                      updateSingleAttributes =
                          accessor.createPreparedStatement("RecordType_updateSingleAttributes",
                                  accessor.createUpdateRow("SWC_Datatype",
                                      "ID", "Datatype_Type", new String[] {
          					              "shortName",
          					              "category",
          					              "uuid", }));
                  }

                  // set class type
                   updateSingleAttributes.setString(1, RecordType.DB_DISCRIMINATOR_VALUE);

                   // set all single valued attributes
		           // shortName
		           if(isShortNameValid()) {
		        	   updateSingleAttributes.setString(2, getShortName());
		           }
		           else {
		        	   updateSingleAttributes.setNull(2, Types.VARCHAR);
		           }
		           // category
		           if(isCategoryValid()) {
		        	   updateSingleAttributes.setString(3, getCategory());
		           }
		           else {
		        	   updateSingleAttributes.setNull(3, Types.VARCHAR);
		           }
		           // uuid
		           if(isUuidValid()) {
		        	   updateSingleAttributes.setString(4, getUuid());
		           }
		           else {
		        	   updateSingleAttributes.setNull(4, Types.VARCHAR);
		           }
                  // The row ID is bound last, as parameter 5, after the discriminator and the
                  // three attributes.
                  updateSingleAttributes.setLong(5, m_dbId);

                  // execute update
                  if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                      // failed to update
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                          "Failed to update row " + m_dbId +
                          " of SWC_Datatype"));

                      return;
                  }
              }
              catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.
                      getMessage()));

                  return;
              }
          }

          // commit transaction
          if(!hasTransaction) {
              accessor.commitTransaction();
          }
      }
      catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));

          return;
      }
      finally {
          // Only a transaction opened here and still open is rolled back. This covers every early
          // return and exception between begin and commit.
          if(!hasTransaction && accessor.hasTransaction()) {
              // rollback
              accessor.rollbackTransaction();
          }
      }
  }

  /**
   * Internal method to delete the current object from the database and all
   * objects only used by this object.
   * TresosDB and database-ID will be reset to their defaults before this function returns. 
   * 
   * @throws TresosDBException 
   */
  @Override
  public void dbDelete() throws TresosDBException {
      // nothing to do if not added to the database
      if(!dbIsPersistent()) {
          return;
      }

      // remove all references from all referenced objects
      //unset or delete all children for all onDeleteCascade relations
      unsetAllElement();
      // The element and package links are cleared before this row is deleted.
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) {
          return;
      }

      // delete custom attributes
      dbDeleteCustomAttributes();

      // get database accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
          if(!hasTransaction) {
              accessor.beginTransaction();
          }
          try {
              // get removeSingleAttributes query from accessor
              PreparedStatement removeSingleAttributes = accessor.
                  getPreparedStatement("RecordType_removeSingleAttributes");
              if(removeSingleAttributes == null) {
                  removeSingleAttributes =
                      accessor.createPreparedStatement("RecordType_removeSingleAttributes",
                          accessor.deleteRowById("SWC_Datatype", "ID"));
              }
              removeSingleAttributes.setLong(1, m_dbId);

              // execute update
              accessor.executeUpdate(removeSingleAttributes);
          }
          catch(TresosDBException e) {
              // A failed delete is only queued. The transaction is still committed, and the object
              // is still removed from the cache and reset below.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.
                  getMessage()));
          }

          // commit transaction
          if(!hasTransaction) {
              accessor.commitTransaction();
          }
      }
      catch(SQLException e) {
          // add error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.
              getMessage()));
      }
      finally {
          if(!hasTransaction && accessor.hasTransaction()) {
              // rollback
              accessor.rollbackTransaction();
          }
      }

      // remove the current object from the entity cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // forget current tresosDB and database ID
      m_tresosDB = null;
      // With the ID back at -1, dbSave() on this object does nothing, and dbSave(TresosDB) inserts
      // it as a new row.
      m_dbId = -1L;
  }

  /**
   * This method returns a factory which is able to create instances of
   * entities which are compatible to this entity. It is the same as the
   * <code>getFactory()</code> method of the TresosDB the entity was created
   * from.
   * 
   * @see IEntity#getFactory() IEntity.getFactory() for more details.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
      // Always the singleton factory, whatever m_tresosDB is.
      return TresosDBFactory.getInstance();
  }

  // internal aggregated objects or other anonymous list of objects
  private LinkedHashMap<String, IRecordElement> m_elements = null;
  /**
   * Internal method to replace all elements by the given ones.
   * 
   * @param elements the new elements
   * @throws TresosDBException 
   */

  protected void setElements_(Map<String, IRecordElement> elements) {
      // Every current element is removed before the new ones are added, so an element present in
      // both maps is removed and added again.
      Map<String, ? extends IRecordElement> entities = getElements();
      if(entities != null) {
          for(IRecordElement entity : new ArrayList<IRecordElement>(entities.values())) {
              removeElement(entity);
          }
      }

      // A null map leaves the record type with no elements.
      if(elements != null) {
          for(IRecordElement entity : elements.values()) {
              addElement(entity);
          }
      }
  }

  protected LinkedHashMap<String, RecordElement> getElements_() {
      // use dbLoadElement(false) because elements may not be loaded yet.
      dbLoadElement(false);

      //return modifiable reference
      Object result = m_elements;
      // Returns the live map, not a copy, so modelSortOrderedChilds can reorder the elements in
      // place. The cast assumes every element is a RecordElement.
      return (LinkedHashMap<String, RecordElement>)result;
  }

  /**
   * This operation adds the specified Element to the RecordType. 
   * @throws TresosDBException 
   */
  @Override
  public void addElement(IRecordElement element)
      throws TresosDBException {

      Assert.assertNotNull("element", element);
      // The short name is the map key, so it must be non-empty.
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());

      // pull all elements which should be present in the map of elements
      dbLoadElement(false);
      if(m_elements.containsKey(element.getShortName())) {
    	  // The same instance under this name is a no-op. A different instance with the same name
    	  // fails with code 1.
    	  if(m_elements.get(element.getShortName()) == element) {
              // link already added. Ignore non-changing operation
              return;
          }
          throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
              "A child with this short name already exists");
      }

      // do the check
      checkAddElement(element);

      // now we have upheld all requirements. make the link
      ((RecordElement)element).nonRecursiveSetRecordType(this);
  }

  /**
   * This method adds the child with-out handling the reference to its new parent
   * @throws TresosDBException 
   */
  public void nonRecursiveAddElement(IRecordElement element)
	  throws TresosDBException {

      // pull all elements which should be present in the map of elements
      dbLoadElement(false);

      // Registers the element under its short name, replacing any entry with that name. When this
      // object is persistent, the link is also written to the database. The element's side of the
      // link is left to the caller.
      m_elements.put(element.getShortName(), element);
      dbSetElement(element);

      clearShortNameCache();
  }

  /**
   * Checks if the entity is addable to this entity.
   * 
   * If the entity fails these test an exception will be thrown.
   * Requirements:
   * <ul>
   *   <li> a root entity of a database cannot be added
   *   <li> an entity from another database cannot be added
   *   <li> the short name of the entity must not be used by another child
   * </ul>
   * 
   * @param entity new entity which should be added to the references of this
   *   reference
   * @throws TresosDBException 
   */
  private void checkAddElement(IRecordElement entity)
      throws TresosDBException {

      // check for correct data
      if(entity == null) {
          // ok. a NULL entites is always allowed
          return;
      }

      IClassEntity oldParent = ((IClassEntity)entity).modelGetParent();
      /* Check if this is a root entity. Cannot add a root
       * entity to the model
       */
      if(entity.dbGetTresosDB() != null && oldParent == null) {
          // An entity that has a TresosDB but no parent is a root of that database and cannot
          // become a child.
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
      }
      /* Check if we have to set a reference to an entity of another
       * tree.
       */
      if(this.dbGetTresosDB() != null && entity.dbGetTresosDB() != null &&
              this.dbGetTresosDB() != entity.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot add reference to entity in another TresosDB");
      }
      /* check if a child with the same name already exists inside of this object
       */
      if(entity instanceof IIdentifiableClassEntity) {
          // Short-name uniqueness is checked only for identifiable entities.
          checkAddNewShortNameChild((IIdentifiableClassEntity)entity);
      }
  }

  /**
   * This operation removes the specified Element from the RecordType. If the parameter
   * is not referenced by this RecordType nothing will happen.
   * @throws TresosDBException 
   */
  @Override
  public void removeElement(IRecordElement element)
      throws TresosDBException {

      // check input data
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());

      // pull all elements which should be present in the map of elements
      dbLoadElement(false);

      // Matching is by short name only. The passed element is then unlinked with
      // setRecordType(null).
      if(m_elements.containsKey(element.getShortName())) {
          // remove the entity from the collection
          m_elements.remove(element.getShortName());

          // make also sure our dependend NOT NULL relation points to null
          element.setRecordType(null);

          // update flags and database
          dbUnsetElement(element);

          clearShortNameCache();
      }
  }

  /**
   * Internal method to remove an element from the list of connected element
   * without accessing the other element or calling any automatic functions.
   * 
   * @param element the element to be removed
   * @throws TresosDBException 
   */
  public void nonRecursiveRemoveElement(IRecordElement element)
      throws TresosDBException {

      // check input data
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());

      // pull data
      dbLoadElement(false);

      // remove entity
      if(m_elements.containsKey(element.getShortName())) {
          // remove the entity from the collection
          m_elements.remove(element.getShortName());

          // update flags and database
          dbUnsetElement(element);

          clearShortNameCache();
      }
  }

  /**
   * Renames the given child element to the given new name.
   * 
   * This method is for internal usage only. A direct call of this method may
   * result in a data-error in database.
   * 
   * @param element the element to be renamed
   * @param newShortName the new name of the element
   * @throws TresosDBException 
   */
  @Deprecated
  @Internal
  public void renameElement(IRecordElement element, String newShortName)
      throws TresosDBException {

      // check input data
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("newShortName", newShortName);

      // pull all referned objects
      dbLoadElement(false);

      // check for proper reference 
      if(m_elements.get(element.getShortName()) != element) {
          // The element must be the very instance registered under its current short name.
          throw new TresosDBException(TresosDBException.CODE_MODEL,
              "unknown child");
      }
      // The new name must not be used by any child, including the element itself.
      if(m_elements.containsKey(newShortName)) {
          throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
              "A child with this short name already exists");
      }

      // create a new referenc collection
      LinkedHashMap<String, IRecordElement> newElements =
          new LinkedHashMap<>(m_elements.size());

      // The map is rebuilt so the renamed element keeps its position: renaming b to x in {a, b, c}
      // gives {a, x, c}. Only the map key changes here; the element's own short name is not
      // touched by this method.
      for(IRecordElement child : m_elements.values()) {
          String shortname = (child == element) ? newShortName :
              child.getShortName();

          newElements.put(shortname, child);
      }

      // save back the renamed list of elements
      m_elements = newElements;

      clearShortNameCache();
  }

  /**
   * If the entity is associated with a database, then this method forces
   * to unassociates all added element-references.
   */
  protected void unsetAllElement() throws TresosDBException {
      // pull referenced data
      dbLoadElement(false);
      // Elements are unlinked one by one over a copy of the values. The map is cleared only after
      // all of them have been detached.
      if(m_elements == null) {
          return;
      }

      // unset all elements of current timestamp
      for(IRecordElement element : new ArrayList<IRecordElement>(m_elements.values())) {
          // make also sure our dependend NOT NULL relation points to null
          element.setRecordType(null);

          // update flags and database
          dbUnsetElement(element);
      }

      // clear list
      m_elements.clear();
      clearShortNameCache();
  }

  /**
   * This operation gets an unmodifiable map of the Elements of the RecordType.
   * @return an unmodifiable map of the Elements of the RecordType.
   * @throws TresosDBException 
   */
  @Override
  public Map<String, ? extends IRecordElement> getElements()
      throws TresosDBException {

      // pull unloaded data
      dbLoadElement(false);

      // get unmodifiable map
      return Collections.unmodifiableMap(m_elements);
  }

  /**
   * This method return true if Element is optional.
   * @return <code>true</code> if Element is optional.
   * @see IRecordType#getElements
   */
  @Override
  public boolean isElementOptional() {
      // Elements are never optional for this type.
      return false;
  }

  /**
   * Internal method to define that a given object is really set in
   * the connection-table of the database
   * @param entity the linked element
   */
  private void dbSetElement(IRecordElement entity)
      throws TresosDBException {

      dbSetElement(entity, DB_SAVE_BOTH);
  }

  /**
   * set of all linked Element which can be traversed in both directions
   */
  private HashSet<IRecordElement> m_dbIsSetElements =
      new HashSet<>(4);

  /**
   * Internal method to define that a given object is really set in
   * the connection-table of the database.
   * 
   * @param entity the linked element
   * @param ref defines the way, references shall be handled
   */
  private void dbSetElement(IRecordElement entity, int ref)
      throws TresosDBException {

      // add reference to object in connection table if we have a database id
      if(dbIsPersistent()) {
          // get database access
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          // The element is saved before linking because the update needs its ID.
          synchronized(accessor) {
              // If the object we assign is not persistent save it now
              if(!entity.dbIsPersistent()) {
                  ((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
              }
              else if(ref == DB_SAVE_ASSOCIATIONS) {
                  ((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
              }

              // This check comes after the save, so a call with ref 2 still re-saves an element
              // that is already linked. The link update itself runs only once per element.
              if(m_dbIsSetElements.contains(entity)) {
                  return;
              }

	    	  long otherId = entity.dbGetId();

	          // check if the entries needs to be inserted or updated
	          PreparedStatement query = accessor.getPreparedStatement("RecordType_dbSetElement");
	          try {
	              if(query == null) {
	                  query = accessor.createPreparedStatement(
	                      "RecordType_dbSetElement", accessor.
	                      createUpdateRow("SWC_RecordElement", "ID",
	                          null, new String[] {"RecordType_Element_ID"}
	                      )
	                  );
	              }
                  // Parameter 1 is the new value of RecordType_Element_ID and parameter 2 is the
                  // ID of the element row. The link is kept in the element's own row.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);

                  // get object of inverted reference and save internal flag
                  m_dbIsSetElements.add(entity);
	          }
	          catch(SQLException e) {
	              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                  e.getMessage()));
	          }
		      catch(TresosDBException e) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
		                  e.getMessage()));
		      }
          }
      }
  }

  /**
   * Internal method to undefine that a given object is really set in
   * the connection-table of the database
   * @param entity the linked element
   */
  private void dbUnsetElement(IRecordElement entity) {
      // remove reference to object in connection table if we have a database id
      if(dbIsPersistent() && entity.dbIsPersistent() &&
              m_dbIsSetElements.contains(entity)) {

          // get database access
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
    	      long otherId = entity.dbGetId();

	          // check if the entries needs to be deleted
	          PreparedStatement query = accessor.getPreparedStatement("RecordType_dbSetElement");
	          try {
	              if(query == null) {
	                  query = accessor.createPreparedStatement(
	                      "RecordType_dbSetElement", accessor.
	                      createUpdateRow("SWC_RecordElement", "ID",
	                          null, new String[] {"RecordType_Element_ID"}
	                      )
	                  );
	              }

	              // This is the same statement as in dbSetElement, with the link column set to
	              // NULL to detach the element row. The internal flag is dropped afterwards even
	              // when no update ran.
	              query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
	          }
	          catch(SQLException e) {
	              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                  e.getMessage()));
	          }
	          catch(TresosDBException e) {
	              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                  e.getMessage()));
	          }
          }
      }

      // forget the internal flag
      m_dbIsSetElements.remove(entity);
  }

  /**
   * Internal method to load all objects defined in references.
   * Check also if all required objects are loaded
   * 
   * @param recurse set to <code>true</code> to load all referenced objects
   */
  protected void dbLoadElement(boolean recurse) {
      // only load data if current object is persistent
      if(dbIsPersistent()) {
          // Check if we have already pulled the data
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();

          synchronized(accessor) {
              // Once the element rows of this type are marked loaded, a non-recursive call only
              // makes sure the map exists. A recursive call drops the map and queries again.
              if(cache.isLoaded(dbGetType(),
                        5)) {
                  if(!recurse) {
                      // pull data not requested. Just initialize values.
                      if(m_elements == null) {
                          m_elements = new LinkedHashMap<>();
                      }
                      return;
                  }

                  // ensure that we reload the data completely
                  m_elements = null;
              }

	          // call function
              List<String> dbLoadAttributesElement =
                  Arrays.asList(new String[] {
                      "shortName",
                      "category",
                      "uuid", });
		      PreparedStatement query = accessor.getPreparedStatement("RecordType_dbLoadElement");
		      try {
		          if(query == null) {
		              query = accessor.createPreparedStatement(
		                  "RecordType_dbLoadElement", accessor.
		                  createSelectRow("SWC_RecordElement", "ID", null,
		                      "RecordType_Element_ID", dbLoadAttributesElement.
		                      toArray(new String[dbLoadAttributesElement.
		                             size()])));
		          }
		          // get new data
		          List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<>();
		          // The result can hold elements of other record types as well. Each pair carries
		          // the owning record type's ID, read from the last column. Entries for other
		          // owners are handed to those objects below, so one query fills every
		          // RecordType's element map before the type is marked loaded.
		          RecordElement.dbClassLoadIdentifiableRecordElement(m_tresosDB, 
		        		  query, dbLoadAttributesElement, recurse, referencedIds);

		          boolean isDbClassLoadRecordType = false;
		          for(Pair<Long, IRecordElement> entry : referencedIds) {
		              long id = entry.getFirst().longValue();
		              if(id == m_dbId) {
		                  /* link inverse object
					       */
		                  if(m_elements == null) {
		                      m_elements = new LinkedHashMap<>();
		                  }
		                  m_elements.put(entry.getLast().getShortName(),
		                      entry.getLast());

		                  // These links were read from the database, so they are recorded as set
		                  // and dbSetElement will not write them again.
		                  m_dbIsSetElements.add(entry.getLast());
		              }
		              else {
		                  /* other side of the relation. Set backward connection.
		                   * Use getEntity(Class, id) to check if entity is already there.
		                   */
		                  IRecordType other = (IRecordType)cache.
		                      getEntity(dbGetType(), id);
		                  // A missing owner triggers one full load of all record types, and the
		                  // flag keeps that to at most once per call. If the owner is still not
		                  // cached afterwards, or is not a RecordType, the element is linked to
		                  // nothing.
		                  if(other == null && !isDbClassLoadRecordType) {
		                      // update our knowledge about the object. This may set
		                      // the value in the cache
		                      dbClassLoadRecordType(m_tresosDB, false);
		                      isDbClassLoadRecordType = true;
		                      other = (IRecordType)cache.
		                          getEntity(dbGetType(), id);
		                  }

		                  if(other instanceof RecordType) {
		                      if(((RecordType)other).m_elements == null) {
		                          ((RecordType)other).m_elements = new
		                              LinkedHashMap<>();
		                      }
		                      ((RecordType)other).m_elements.
		                          put(entry.getLast().getShortName(),
		                              entry.getLast());

		                      ((RecordType)other).m_dbIsSetElements.
		                          add(entry.getLast());
		                  }
		              }
		          }

		          // notify cache about loading the data
		          cache.setLoaded(dbGetType(), 5);
		          clearShortNameCache();
		      }
		      catch(TresosDBException e) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
		                  e.getMessage()));
		      }
          }
      }

      // do we have to initialize the data for the first time?
      synchronized(this) {
    	  // Non-persistent objects, and persistent ones whose load failed, still end with an empty
    	  // map. Callers can therefore use m_elements right after this method.
    	  if(m_elements == null) {
    		  m_elements = new LinkedHashMap<>();
    	  }
      }
  }

  /**
   * Internal method to store all elements may created within the
   * current transaction
   */
  protected void dbSaveElement(int ref) throws TresosDBException {
      // only need to save if current element is persistent
      if(dbIsPersistent()) {
          if(m_elements != null) {
        	  for(IRecordElement entity : m_elements.values()) {
                  dbSetElement(entity, ref);
              }
          }
          else {
              m_elements = new LinkedHashMap<>();
          }
      }
  }
 

  // ----------------------------------------------------------------------
  // Creation suport.
  // ----------------------------------------------------------------------

  /**
   * Returns the classes acceptable as parents of this class type.
   * 
   * @return a list of acceptable types
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    List<?> parents = Arrays.asList(new Class<?>[] { IARPackage.class, IAUTOSAR.class });
    return (List<Class<? extends IEntity>>) parents;
  }

  /** Must only be called by implementations of this interface */
  @Override
  public IClassEntity modelGetParent() {
	IClassEntity result;
  	{
      result = (IClassEntity) getARPackage();
      if (result!= null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /** Create an empty instance of this class */
  @Override
  public IClassEntity newInstance() {
    return new RecordType();
  }

  /**
   * Returns the name of a given child or reference, the name is relative to the current type.
   * 
   * @return the name of the given child, or null if not present
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Only elements whose parent is this object are named "element".
    if ((entity instanceof IRecordElement) && (entity.modelGetParent() == this)) {
      return "element";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built lazily without locking. Concurrent first calls may each build the list, and the
    // resulting lists are equal.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("element");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Returns the list of children for all possible child types
   * 
   * @return the list of children
   * @throws TresosDBException 
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A new list is built on each call, so changes to it do not reach the elements.
    results.addAll(getElements_().values());
    return results;
  }

  /** Return the list of children for a given child type. */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "element": {
        results.addAll(getElements_().values());
        return results;
      }
    // Names other than "element" are rejected with code 2.
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /** Add a child to the list of children for a given child type. */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "element": {
      if (!(child instanceof IRecordElement)) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " + IRecordElement.class.getSimpleName());
      }
      addElement((IRecordElement)child);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /** Remove a child. to the list of children for a given child type. */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "element": {
      if (!(child instanceof IRecordElement)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            		  	"child is not derived from " + IRecordElement.class.getSimpleName());
      }
      removeElement((IRecordElement)child);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * Internal method to determine if a given child is a single or multi value child. 
   * The value depends only on the meta-data, not the current situation.
   *
   * @param name name of the given child 
   * @return true if the given child is a single value child
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "element": {
        return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * Internal method to determine if this class can internally be marked to be taken over
   * only in parts during split-operations (depending on the implementation of @ref isTaken()).
   * The value depends only on the meta-data, not the current situation.
   *
   * @param name name of the given child 
   * @return true if the given child is a single value child
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "element": {
        return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "element": {
        return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "element": {
      // Element order is model order (see modelIsChildOrdered), so sorting reorders the live map.
      EntityUtils.sortClassEntityMap(getElements_(), comparator);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "element": {
      return IRecordElement.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * Method to retrieve the names of association references in this class.<br> 
   * Use {@link #modelGetReferences(String)}
   * to get the reference using this name.<br>
   * 
   * @return the names of references
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.<String>emptyList();
  }
  
  /**
   * Returns the list of references of type association for all possible reference types.
   * 
   * @return the list of references
   * @throws TresosDBException 
   */
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  /** Return the list of association references for a given reference name. */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // This type has no association references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
    		  name + " is not an association reference");
  }

  /**
   * Internal method to determine if a given reference can internally be marked to be taken over
   * only in parts during split-operations (depending on the implementation of @ref isTaken()).
   * The value depends only on the meta-data, not the current situation.
   *
   * @param name name of the given child 
   * @return true if the given child is a single value child
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * Internal method to determine if a given reference is forced to be copied to a sub-package
   * if the referenced object is located in an autosarOrigPackage.
   * The value depends only on the meta-data, not the current situation.
   *
   * @param name name of the given child 
   * @return true if the given reference is forced to be copied to a sub-package 
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * Checks if all entries in the reference are ordered.
   * 
   * @return ordering information
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /** Add reference to the list of children for a given reference name. */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /** Remove a reference to the list of children for a given reference name. */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /**
   * Internal method to determine if a given reference is a single or multi value reference. 
   * The value depends only on the meta-data, not the current situation.
   *
   * @param name name of the given reference. 
   * Must return a valid value for every name returned by @ref modelGetReferenceNames().
   * @return true if the given reference is a single value child
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /** Returns the type of a given reference. */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /** Returns the name of all known attributes. */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built lazily without locking. Concurrent first calls may each build the list, and the
    // resulting lists are equal.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("shortName",
      													"category",
      													"uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /** Returns all attribute values for a given attribute name. */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "shortName": {
        //attribute shortName
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
    }
    case "category": {
        //attribute category
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
    }
    case "uuid": {
        //attribute uuid
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
    return results;
  }

  /** Returns all attributes values. */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    //attribute shortName
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    //attribute category
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    //attribute uuid
    if (isUuidValid()) {
      results.add(getUuid());
    }
    return results;
  }

  /** Add a new value to the list of attributes. */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "shortName": {
        //attribute shortName
        setShortName((String)value);
        break;
    }
    case "category": {
        //attribute category
        setCategory((String)value);
        break;
    }
    case "uuid": {
        //attribute uuid
        setUuid((String)value);
        break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /** Removes a value from the list of attributes. */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "shortName": {
        //attribute shortName
        setShortNameInvalid();
        break;
    }
    case "category": {
        //attribute category
        setCategoryInvalid();
        break;
    }
    case "uuid": {
        //attribute uuid
        setUuidInvalid();
        break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /** Internal method to decide if a given attribute is a multi-value attribute or not. */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "shortName": {
      return true;
    }
    case "category": {
      return true;
    }
    case "uuid": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * Returns the value type of a given, simple attribute. This is either
   * a <code>java.lang.String</code>, a <code>java.lang.Double</code>, or
   * a <code>java.lang.Long</code>.
   * 
   * @return the value type of the given attribute, or null
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "shortName": {
      return java.lang.String.class;
    }
    case "category": {
      return java.lang.String.class;
    }
    case "uuid": {
      return java.lang.String.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive,
                     APIOperationStatus status) {
    // Verification is not supported. With a null status the call does nothing; otherwise it
    // records that fact.
    if (status != null) {
      //only fail if user wants to know what happened
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordType"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the model type and the fixed name "RecordType".
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().
          getModelType(), "RecordType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().
                        getModelType(), "RecordType", attributeName);
  }
}
