package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * ObdMonitorServiceNeeds
 * entity class.
 */
public class ObdMonitorServiceNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IObdMonitorServiceNeeds, IConstants, IModelElementNames {
  
  /**
   * Valid mask.
   * bit = 0: not valid, 1: valid
   * bit 0: testId
   * bit 1: unitAndScalingId
   * bit 2: onBoardMonitorId
   */
  private long m_validMask = 0L;
  
  /**
   * Protected constructor. 
   * Used by clients do not create new instances. 
   * getFactory().create() must be used.
   */
  protected ObdMonitorServiceNeeds() {
    super();
    // Every new instance gets a fresh random UUID; loading from the database overwrites it.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Constructor.
   * Used by factory to create a new instance. 
   * getFactory().create() must be used.
   * @param shortName the shortName
   */
  public ObdMonitorServiceNeeds(String shortName) {
    super();
    // A non-empty short name is required.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Get the class type of the entity.
   * @return the type: ObdMonitorServiceNeeds.class
   * @see lorlara.tresos.tresosdb.api.model.generated.IGenerated#getClassType()
   */	
  public Class<? extends IEntity> getClassType() {	
    return IObdMonitorServiceNeeds.class;
  }
  
  /**
   * The type supported by the TresosDB for 
   * persistence. Other types are not supported for now.
   */
  public static final String DB_DISCRIMINATOR_VALUE = 
      TresosDBFactory.getInstance().getType(ObdMonitorServiceNeeds.class);
  
  /**
   * Constructor for database initialization.
   * Used by clients do not create new instances. 
   * getFactory().find() must be used.
   * Use the dbLoad() to completely initialize the object.
   * @param tresosDB the TresosDB which contains the database with this entity.
   * @param id the ID of the database entry representing this entity.
   */
  @Deprecated	
  public ObdMonitorServiceNeeds(TresosDB tresosDB, long id) {
    // The fields must be set before dbLoad, which checks both.
    m_tresosDB = tresosDB;
    m_dbId = id;  
    dbLoad();
  }
   
  /**
   * Constructor for database initialization.
   * Used by clients do not create new instances. 
   * getFactory().find() must be used.
   * Use the dbLoad() to completely initialize the object.
   * @param tresosDB the TresosDB which contains the database with this entity.
   * @param id the ID of the database entry representing this entity.
   * @param result the result set containing the entry
   * @param attributes list of custom attribute names or null 
   */
  @Deprecated	
  public ObdMonitorServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {	
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Set the TresosDB for this entity.
   * @param tresosDB the tresosDB the entity belongs to
  @see lorlara.tresos.tresosdb.api.model#IEntity.dbSetTresosDB
  */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reattaching to the same TresosDB is a no-op.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * classLoad.
   * @param tresosDB the TresosDB instance to load entity from
   * @param recurse flag to indicate recursive load
   * @return List of ObdMonitorServiceNeeds contained in the families
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.classLoad
   */
  public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB,
                                         boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select statement is built once and then reused by name from the accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectIds", 
                    accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));      
    }
    return dbClassLoadObdMonitorServiceNeeds(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * classLoad for database entry with given id.
   * @param tresosDB the TresosDB instance to load entity from
   * @param id the ID of the database element 
   * @param recurse flag to indicate recursive load
   * @return the found ObdMonitorServiceNeeds or null
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.classLoad
   */
  public static IObdMonitorServiceNeeds dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built on every call.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectClassById", 
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;      
    }
    LinkedHashSet<IObdMonitorServiceNeeds> loadedClasses = 
        dbClassLoadObdMonitorServiceNeeds(tresosDB, selectClassById, null, recurse);
    // At most the first loaded entity is returned; null if nothing matched or the row had another
    // type.
    return (loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next());
  }
  
  /**
   * Load elements selected by statement. 
   * @param tresosDB the tresosDB instance to load entity from
   * @param statement - the Java.sql.Statement used to retrieve the values
   * @param attributes list of attribute names from move-attribute
   * @param recurse if true all referenced object will be loaded recursive
   * @return Set containing all the object loaded from database.
   */
  public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB,
                           PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load elements selected by statement. 
   * @param tresosDB the tresosDB instance to load entity from
   * @param statement - the Java.sql.Statement used to retrieve the values
   * @param attributes list of attribute names from move-attribute
   * @param recurse if true all referenced object will be loaded recursive
   * @param referingIds list to store the object ids refering to the loaded object
   * @return Set containing all the object loaded from database.
   */
  public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB,
                           PreparedStatement statement, List<String> attributes, boolean recurse,
                           List<Pair<Long, IObdMonitorServiceNeeds>> referingIds) {	
    LinkedHashSet<IObdMonitorServiceNeeds> classes = new LinkedHashSet<IObdMonitorServiceNeeds>();
  
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lock is held from executing the statement until its result set is closed. Prepared
      // statements are kept per accessor by name, and re-executing a JDBC statement closes its
      // open result set, so another thread must not run the same statement meanwhile.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        int idRow = -1;
        if (referingIds != null) {
        	// The referring ID is expected in the last column of the statement.
        	idRow = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);
          // Rows of other types are skipped, not treated as errors.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IObdMonitorServiceNeeds>(new Long(result.getLong(idRow)), o));
          }
        }
        result.close();      
      }
      // Referenced entities are loaded after the result set is closed and the lock is released, so
      // their own queries do not disturb this iteration.
      if (recurse) {
        for (Iterator<IObdMonitorServiceNeeds> iter = classes.iterator(); iter.hasNext(); ) {
          IObdMonitorServiceNeeds o = iter.next();
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      // On an SQL failure the entities loaded so far are still returned; the error is only queued.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }  
  }
 
  /**
   * Load elements selected by statement. 
   * @param tresosDB the tresosDB instance to load entity from
   * @param statement the Java.sql.Statement used to retrieve the values
   * @param attributes list of attribute names from move-attribute
   * @param recurse if true all referenced object will be loaded recursive
   * @return Map containing all the object loaded from database.
   */
  public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB,
                           PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load elements selected by statement. 
   * @param tresosDB the tresosDB instance to load entity from
   * @param statement - the Java.sql.Statement used to retrieve the values
   * @param attributes list of attribute names from move-attribute
   * @param recurse if true all referenced object will be loaded recursive
   * @param referingIds list to store the object ids refering to the loaded object
   * @return Map containing all the object loaded from database.
   */
  public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB,
                           PreparedStatement statement, List<String> attributes, boolean recurse,
                           List<Pair<Long, IObdMonitorServiceNeeds>> referingIds) {	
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
        if (result == null) return classes;
        int idRow = -1;
        if (referingIds != null) {
        	// As in the set-returning loader, the referring ID is read from the last column.
        	idRow = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);
          if (o == null) continue;
          // Keyed by short name: a later row with the same short name replaces the earlier value
          // in the map while keeping the first key's position. referingIds still gets an entry for
          // both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IObdMonitorServiceNeeds>(new Long(result.getLong(idRow)), o));
          }
        }
        result.close();      
      }
      if (recurse) {
        for (Iterator<IObdMonitorServiceNeeds> iter = classes.values().iterator(); iter.hasNext(); ) {
          IObdMonitorServiceNeeds o = iter.next();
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
   * Create or get the typed entity.
   * @param tresosDB the TresosDB instance to load entity from
   * @param result the database result set, the current row is used to create the entity
   * @param attributes  list of attribute names expected in the result set
   * @return the ObdMonitorServiceNeeds or null
   * @throws TresosDBException on failure.
   */
  private static IObdMonitorServiceNeeds dbClassLoadCreateClassObdMonitorServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must hold the row ID and column 2 the discriminator.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. Unknown types and types not assignable to
      // IObdMonitorServiceNeeds yield null, and the loaders skip that row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IObdMonitorServiceNeeds.class.isAssignableFrom(type)) {
        return null;	      
      }
  
      // The cache is keyed by the ServiceNeeds base class, so one row yields one instance across
      // all ServiceNeeds subtypes. A cached instance is returned as is, without rereading the
      // current row.
      IObdMonitorServiceNeeds o = (IObdMonitorServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            // Reflection picks the constructor of the concrete class named by the discriminator,
            // which may be a subclass. Without attributes the two-argument constructor runs its
            // own query by ID; with them, the four-argument one reads the current row.
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (IObdMonitorServiceNeeds) c.newInstance(new Object[] {tresosDB, id});
          } else {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IObdMonitorServiceNeeds) c.newInstance(new Object[] {tresosDB, id, result, attributes});            
          } 
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures become an unchecked exception; only SQL failures are queued.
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
   * Load the entity from database.
   * Loads the attribute and custom attributes.
   * @return true on success
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbLoad
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Load the entity from a result set loaded by a join select query
   * @param result the result set containing the entity. The current row in the result set is used to create the entity
   * @param attributes property names in the result set expected for the entity
   * @return true on success
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbLoad
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Preconditions: a non-negative database ID and an attached TresosDB. Both constructors that
    // call dbLoad set these first.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either the result set or the attribute list is missing, both are replaced: the method
      // runs its own select and uses its own attribute list, so the indices computed below always
      // match that query's columns.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectClassSingleAttributes");
        String[] attrs = new String[] {"category", "shortName", 
                "uuid", "testId", "unitAndScalingId", 
                "onBoardMonitorId"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectClassSingleAttributes", 
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this ID counts as a failed load, not an error; nothing is queued.
          if (result == null || !result.next()) return false;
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
        // The row must carry exactly this class's discriminator. Rows of other ServiceNeeds types
        // (subclasses too) are rejected here with a queued INVALID_TYPE error.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                                   getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        } 
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      int idx;
      try {
         // While this flag is set, every setter's dbSave() returns at once, so filling the fields
         // from the row does not write each value straight back to the same row. The finally block
         // below clears it even when a read fails.
         m_dbLoop = true;
         // Column layout for every select used here: column 1 is the row ID, column 2 the type
         // discriminator, and attribute columns start at 3. indexOf is zero-based, hence the +3;
         // e.g. "testId" at list index 3 is read from column 6. The order of the attributes list
         // must match the column order of the statement that produced the result set.
         idx = attributes.indexOf("category") + 3;
        // The NULL check uses the column type from the result set metadata, not the value in the
        // current row. A column typed NULL marks the attribute invalid; otherwise the value is
        // read and the valid bit is set by the setter.
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
         idx = attributes.indexOf("shortName") + 3;
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
         idx = attributes.indexOf("uuid") + 3;
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("testId") + 3;
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setTestId(result.getLong(idx));
        } else {
          setTestIdInvalid();
        }
        idx = attributes.indexOf("unitAndScalingId") + 3;
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setUnitAndScalingId(result.getLong(idx));
        } else {
          setUnitAndScalingIdInvalid();
        }
        idx = attributes.indexOf("onBoardMonitorId") + 3;
        if (!(result.getMetaData().getColumnType(idx) == Types.NULL)) { 
          setOnBoardMonitorId(result.getLong(idx));
        } else {
          setOnBoardMonitorIdInvalid();
        }
  
        // Only a result set opened by this method is closed; a caller-supplied one stays open
        // because the caller is still iterating it.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;  	  
      } finally {
        m_dbLoop = false;
      }
      // just force load on demand
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Load all referenced elements
   * @throws TresosDBException on failure
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbLoadReferenced
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadInternalBehavior(false);    
  }
  
  /**
   * Save the entity to the database. 
   * Also saves the custom attributes. 
   * The TresosDB must be set (using dbSetTresosDB())
   * and the parent element (if it exists), must be part of the same TresosDB.
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbSave
   */
  public void dbSave() throws TresosDBException {
    // Only an entity that is attached and persistent is written. Setters on a new entity change
    // memory only; the row is created by an explicit dbSave(TresosDB).
    if (m_tresosDB == null || m_dbId < 0) return;
    // Passing null keeps the current TresosDB; 3 saves both the own row and the references.
    dbSave((TresosDB) null, DB_SAVE_BOTH);
  }
  
  /**
   * Save the entity to the TresosDB. 
   * Also saves the custom attributes. 
   * The parent element (if it exists), must be part of the same TresosDB.
   * @param tresosDB the TresosDB instance to load entity from
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbSave
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Save the entity to the TresosDB. 
   * Also saves the custom attributes. 
   * The parent element (if it exists), must be part of the same TresosDB.
   * @param tresosDB tresosDB the TresosDB instance to load entity from
   * @param refs flag to indicate if all, none or self references 
   * should be saved
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbSave
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Re-entry guard: calls arriving from setters while dbLoad is filling fields are ignored.
    if (m_dbLoop) return;
    // Moving a persistent entity to a different TresosDB is refused. A non-persistent one is
    // simply rebound below.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) { 
      if (m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set: 1 writes this entity's own row, 2 saves the internal behavior references;
    // 3 does both. A value with neither bit is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit TresosDB and an already persistent entity, only refs == DB_SAVE_ASSOCIATIONS goes on (saving
    // references). Attribute changes of a persistent entity are written through dbSave(), which
    // passes null here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;   
    
    // A null argument means keep the TresosDB the entity is already attached to.
    if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
  
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must live in the same TresosDB as the entity being saved.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
  
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun, committed and rolled back only when none is open yet; otherwise this
    // save joins the caller's transaction and leaves commit or rollback to it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Saving only references requires the entity to be persistent already.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);    
      } else {
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_insertSingleAttributes", 
                          accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
                          new String[]{"category", "shortName", "uuid", "testId", "unitAndScalingId", "onBoardMonitorId"}));
            }
            // Parameter 1 is the discriminator; parameters 2 to 7 follow the attribute array order
            // above. Invalid attributes are written as SQL NULL, which the next dbLoad turns back
            // into invalid.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
            else insertSingleAttributes.setNull(2, Types.VARCHAR);
            if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
            else insertSingleAttributes.setNull(3, Types.VARCHAR);
            if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
            else insertSingleAttributes.setNull(4, Types.VARCHAR);
            // Long attributes are bound as INTEGER when null.
            if (isTestIdValid()) insertSingleAttributes.setLong(5, getTestId());
            else insertSingleAttributes.setNull(5, Types.INTEGER);
            if (isUnitAndScalingIdValid()) insertSingleAttributes.setLong(6, getUnitAndScalingId());
            else insertSingleAttributes.setNull(6, Types.INTEGER);
            if (isOnBoardMonitorIdValid()) insertSingleAttributes.setLong(7, getOnBoardMonitorId());
            else insertSingleAttributes.setNull(7, Types.INTEGER);
            // Exactly one inserted row is expected. On any other count the error is queued and the
            // method returns before committing, so the finally block rolls back a transaction
            // opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                      "Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // From here m_dbId is non-negative, which is what the other methods treat as
            // persistent.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // finalize creation
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // References are saved only after the own row exists, and only if bit 2 of refs is set.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);    
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_updateSingleAttributes", 
                   accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                   new String[]{"category", "shortName", "uuid", "testId", "unitAndScalingId", "onBoardMonitorId"}));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
            else updateSingleAttributes.setNull(2, Types.VARCHAR);
            if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
            else updateSingleAttributes.setNull(3, Types.VARCHAR);
            if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
            else updateSingleAttributes.setNull(4, Types.VARCHAR);
            if (isTestIdValid()) updateSingleAttributes.setLong(5, getTestId());
            else updateSingleAttributes.setNull(5, Types.INTEGER);
            if (isUnitAndScalingIdValid()) updateSingleAttributes.setLong(6, getUnitAndScalingId());
            else updateSingleAttributes.setNull(6, Types.INTEGER);
            if (isOnBoardMonitorIdValid()) updateSingleAttributes.setLong(7, getOnBoardMonitorId());
            else updateSingleAttributes.setNull(7, Types.INTEGER);
            // The row ID is the last parameter, after the discriminator and the six attributes.
            updateSingleAttributes.setLong(8, m_dbId);
            // Exactly one updated row is expected; otherwise the error is queued and the
            // transaction opened here is rolled back in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) { 
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                      "Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      // Errors are queued on the TresosDB rather than thrown, so callers learn of a failed save
      // only from that queue.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }
  
  /**
   * Deletes the entity and all owned entities
   * Deletes also the custom attributes.
   * @throws TresosDBException on failure.
   * @see lorlara.tresos.tresosdb.api.model.datalayer#IPersistentEntity.dbDelete
   */
  public void dbDelete() throws TresosDBException {
    // Deleting a non-persistent entity does nothing.
    if (!dbIsPersistent()) return;
    // Owned internal behavior is released before the row is removed, and custom attributes are
    // deleted before the row as well.
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // then delete the entity
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_removeSingleAttributes", 
                   accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException  e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Cache removal and detaching run whether or not the delete statement succeeded; delete
    // failures above are only queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // -1 marks the entity as not persistent, as the m_dbId < 0 checks elsewhere show; a later
    // dbSave(TresosDB) inserts it as a new row.
    m_dbId = -1;
  }
  
  /**
   * Get the factory for this object.
   * @return the factory for this object.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /******************************************************************
   * Attribute get/set methods.
   */
  
  /**
   * The database value for the attribute testId
   */
  protected long m_testId;
  
  /**
   * Set testId.
   * @throws TresosDBException if not set on database
   */
  public synchronized void setTestId(long testId) throws TresosDBException {
    m_testId = testId;
    // The valid bit is set before saving so the row gets the value rather than NULL. On a
    // persistent entity the whole row is written at once.
    m_validMask |= (1L << 0);
    dbSave();
  }
  
  /**
   * Get testId.
   * @return the testId. If not set, the default is returned
   */
  public synchronized long getTestId() {
      // After setTestIdInvalid the previous value is still returned; isTestIdValid tells whether
      // it counts.
      return m_testId;
  }
  
  /**
   * Returns true if the testId is set. 
   * For optional values isTestIdOptional() must be checked first to interpret the result!
   * @return true if testId is valid
   */
  public synchronized boolean isTestIdValid() {
    return ((m_validMask & (1L << 0)) == (1L << 0));
  }
  
  /**
   * Returns true if the testId is optional.  
   * Optional values may be null. For optional values the 
   * test isTestIdValid() must be called 
   * before calling getTestId()!
   * @return true as testId is optional.
   */
  public synchronized boolean isTestIdOptional() {
    return true;
  }

  /**
   * Delete testId.
   * @throws TresosDBException if not delete from database
   */
  public synchronized void setTestIdInvalid() throws TresosDBException {
    // Only the valid bit is cleared; the next save writes NULL for this column.
    m_validMask &= ~(1L << 0);
    dbSave();
  }

  /**
   * The database value for the attribute unitAndScalingId
   */
  protected long m_unitAndScalingId;
  
  /**
   * Set unitAndScalingId.
   * @throws TresosDBException if not set on database
   */
  public synchronized void setUnitAndScalingId(long unitAndScalingId) throws TresosDBException {
    m_unitAndScalingId = unitAndScalingId;
    // Bit 1 of the valid mask.
    m_validMask |= (1L << 1);
    dbSave();
  }
  
  /**
   * Get unitAndScalingId.
   * @return the unitAndScalingId. If not set, the default is returned
   */
  public synchronized long getUnitAndScalingId() {
      return m_unitAndScalingId;
  }
  
  /**
   * Returns true if the unitAndScalingId is set. 
   * For optional values isUnitAndScalingIdOptional() must be checked first to interpret the result!
   * @return true if unitAndScalingId is valid
   */
  public synchronized boolean isUnitAndScalingIdValid() {
    // Bit 1 of the valid mask.
    return ((m_validMask & (1L << 1)) == (1L << 1));
  }
  
  /**
   * Returns true if the unitAndScalingId is optional.  
   * Optional values may be null. For optional values the 
   * test isUnitAndScalingIdValid() must be called 
   * before calling getUnitAndScalingId()!
   * @return true as unitAndScalingId is optional.
   */
  public synchronized boolean isUnitAndScalingIdOptional() {
    return true;
  }

  /**
   * Delete unitAndScalingId.
   * @throws TresosDBException if not delete from database
   */
  public synchronized void setUnitAndScalingIdInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 1);
    dbSave();
  }

  /**
   * The database value for the attribute onBoardMonitorId
   */
  protected long m_onBoardMonitorId;
  
  /**
   * Set onBoardMonitorId.
   * @throws TresosDBException if not set on database
   */
  public synchronized void setOnBoardMonitorId(long onBoardMonitorId) throws TresosDBException {
    m_onBoardMonitorId = onBoardMonitorId;
    // Bit 2 of the valid mask.
    m_validMask |= (1L << 2);
    dbSave();
  }
  
  /**
   * Get onBoardMonitorId.
   * @return the onBoardMonitorId. If not set, the default is returned
   */
  public synchronized long getOnBoardMonitorId() {
      return m_onBoardMonitorId;
  }
  
  /**
   * Returns true if the onBoardMonitorId is set. 
   * For optional values isOnBoardMonitorIdOptional() must be checked first to interpret the result!
   * @return true if onBoardMonitorId is valid
   */
  public synchronized boolean isOnBoardMonitorIdValid() {
    // Bit 2 of the valid mask.
    return ((m_validMask & (1L << 2)) == (1L << 2));
  }
  
  /**
   * Returns true if the onBoardMonitorId is optional.  
   * Optional values may be null. For optional values the 
   * test isOnBoardMonitorIdValid() must be called 
   * before calling getOnBoardMonitorId()!
   * @return true as onBoardMonitorId is optional.
   */
  public synchronized boolean isOnBoardMonitorIdOptional() {
    return true;
  }

  /**
   * Delete onBoardMonitorId.
   * @throws TresosDBException if not delete from database
   */
  public synchronized void setOnBoardMonitorIdInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 2);
    dbSave();
  }

  /******************************************************************
   * Parent element handling
   */
  
  /**
   * Get the class types of all containing super entities (parents) 
   * as List. No duplicates in the list.
   * @return a list of class types that represents all position were this element may be used.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists every allowed parent type, while modelGetParent below consults only the internal
    // behavior.
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IInternalBehavior.class
    );
  }
  
  /**
   * Polymorphic access model parent
   * @return the parent element. Returns null if no parent.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public IClassEntity modelGetParent() {
    // Only the internal behavior is checked; with none set the entity reports no parent, and
    // dbSave skips the parent check.
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if (parent != null) return parent;
  
    return null;
  }

  /**
   * Polymorphic access to parent flag
   * @return true if this entity has a parent
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Create a new instance of this entity.
   * @return the new instance of the entity. The instance is not persistent.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public IClassEntity newInstance() {
    // Uses the protected constructor: a fresh UUID, no short name, not persistent.
    return new ObdMonitorServiceNeeds();
  }

  /**
   * Polymorphic access model name. Model names are names for 
   * owned or referenced elements unique in XML as well as in model.
   * @return the name of this entity as inside the parent, may be null
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public String modelGetName(IClassEntity entity) {
      // Always null for this entity.
      return null;
  }
  
  /******************************************************************
   * Polymorphic access for child entities.
   */
  
  /**
   * Tells whether this entity accepts child models.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  /**
   * Get a list of XML element names which represent 
   * child models it the XML.
   */
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  /**
   * Get the list of childs. 
   * @return List of childs (IModelEntity).
   * Returns an empty list if there are none childs.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Get a list of specific childs as defined by name. 
   * @param name name of the requested childs
   * @return List of childs (IModelEntity).
   * Returns an empty list if there are none childs.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Append a new child.
   * @param name of the child
   * @param child to add
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelAddChild(String name, IClassEntity child) {
    // This entity has no children, so every name throws; a null name throws NullPointerException
    // from the string switch.
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Remove a child.
   * @param name name of the child
   * @param child to remove
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Test if the given child is a single value child.
   * @param name of the child
   * @return true if the child is to be seen as single value.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsSingleValueChild(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Test if the given child should be a atp:splitable container.
   * @param name of the child
   * @return true if the child is atp:splitable
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsChildAtpSplitable(String name) {
     switch (name) { // Needs Java7 
     default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }
  
  /**
   * Test if the given child is ordered (TS_AtpDefinition.ATPATTR_ORDERED).
   * @param name of the child
   * @return true if the child is ordered
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsChildOrdered(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Sort the childs of the given child name in to the order given by the given comparator.
   * @param name of the child
   * @param comparator to compare two elements
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * MetaModel, Get the type of childs for the given child.
   * @param name of the child
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /******************************************************************
   * Polymorphic access for various xml and model related things.
   */
  
  /**
   * Get a list of XML element names which represent 
   * associations to other model elements.
   */
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }
  
  /**
   * Get the list of referenced entities.
   * @return List of encapsulated entities referenced (IModelEntity).
   * Returns an empty list if there are none references.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Get a list of specific referenced entities as defined by name.
   * This entity has no association references, so this always throws.
   * @param name name of the requested childs
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<IClassEntity> modelGetReferences(String name) {
    // There are no association references here, so this always throws.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  /**
   * Test if the given reference should be a atp:splitable container.
   * @param name of the reference
   * @return true if the reference is atp:splitable
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    // No references exist, so every name is unknown.
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Test if the given reference should reference an AutosarOriginal element.
   * @param name of the reference
   * @return true if the reference references an original element
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Test if the given reference is ordered (TS_AtpDefinition.ATPATTR_ORDERED).
   * @param name of the reference
   * @return true if the reference is ordered
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Sort the references of the given reference name in to the order given by the given comparator.
   * @param name of the reference
   * @param comparator to compare two elements
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Connect a model entity using the given model entity.
   * @param name name of the association
   * @param ref reference to connect with
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelAddReference(String name, IClassEntity ref) {
    // No associations exist, so every name is unknown.
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Remove a model entity using the given model entity.
   * @param name name of the association
   * @param ref reference to disconnnect with
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Test if the given reference should be a single entity reference.
   * @param name of the reference
   * @return true if the reference is to be seen as single entity reference.
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsSingleValueReference(String name) {
    switch (name) { // Needs Java7 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Get the class type for the reference defined by the given model name.
   * @param name of the reference
   * @return class model class, !null
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Polymorphic access to model attributes.
   * For simple attribute types attribute names must not be listed inside the XML schema defintion,
   * they are taken from the model.
   * @return a list od all available attribute types.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames() {
    // Two threads may both build the list; they build equal, unmodifiable lists, so either result
    // serves.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{
        "category", "shortName", "uuid", "testId", 
        "unitAndScalingId", "onBoardMonitorId"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Access to a model attribute by attribute name. 
   * Only attribute with a 'SimpleAttributeDefinition' are supported.
   * List<String> will always contain only one element for single value attributes.
   * Use modelIsSingleValueAttribute() to find out whether the list will contain max. 1 element.
   * @param name name of the attribute
   * @return a list of attribute values for that attribute (never null)
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "category":
      if (isCategoryValid()) results.add(getCategory());
      break;
    case "shortName":
      if (isShortNameValid()) results.add(getShortName());
      break;
    case "uuid":
      if (isUuidValid()) results.add(getUuid());
      break;
    case "testId":
      if (isTestIdValid()) results.add(getTestId());
      break;
    case "unitAndScalingId":
      if (isUnitAndScalingIdValid()) results.add(getUnitAndScalingId());
      break;
    case "onBoardMonitorId":
      if (isOnBoardMonitorIdValid()) results.add(getOnBoardMonitorId());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Access to all model attributes. 
   * Only attribute with a 'SimpleAttributeDefinition' are supported.
   * List will always contain only one element for single value attributes. 
   * @return a list of all attribute values
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isShortNameValid()) results.add(getShortName());
    if (isUuidValid()) results.add(getUuid());
    if (isTestIdValid()) results.add(getTestId());
    if (isUnitAndScalingIdValid()) results.add(getUnitAndScalingId());
    if (isOnBoardMonitorIdValid()) results.add(getOnBoardMonitorId());
    return results;
  }
  
  /**
   * Add a value (single value) a model attribute by attribute name. 
   * Only attribute with a 'SimpleAttributeDefinition' are supported.
   * List will always contain only one element for single value attributes.
   * @param name name of the attribute
   * @param value to add for attribute
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category":
        setCategory((String) value);
        break;
    case "shortName":
        setShortName((String) value);
        break;
    case "uuid":
        setUuid((String) value);
        break;
    case "testId":
        // The value must be a Long; an Integer gives ClassCastException and null gives
        // NullPointerException on unboxing.
        setTestId((Long) value);
        break;
    case "unitAndScalingId":
        setUnitAndScalingId((Long) value);
        break;
    case "onBoardMonitorId":
        setOnBoardMonitorId((Long) value);
        break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Remove a value (single value) a model attribute by attribute name. 
   * Only attribute with a 'SimpleAttributeDefinition' are supported.
   * List will always contain only one element for single value attributes.
   * @param name name of the attribute
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the attribute is simply marked invalid.
    switch (name) {
    case "category":
        setCategoryInvalid();
        break;
    case "shortName":
        setShortNameInvalid();
        break;
    case "uuid":
        setUuidInvalid();
        break;
    case "testId":
        setTestIdInvalid();
        break;
    case "unitAndScalingId":
        setUnitAndScalingIdInvalid();
        break;
    case "onBoardMonitorId":
        setOnBoardMonitorIdInvalid();
        break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Test if the given attribute represents a single value attribute. 
   * Only attribute with a 'SimpleAttributeDefinition' are supported.
   * List<String> will always contain only one element for single value attributes.
   * Use modelIsSingleValueAttribute() to find out whether the list will contain max. 1 element.
   * @param name attribute name
   * @return true if this is a single value attribute, elso false
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
      return true;
    case "shortName":
      return true;
    case "uuid":
      return true;
    case "testId":
      return true;
    case "unitAndScalingId":
      return true;
    case "onBoardMonitorId":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Get the class type for the given (attribute) name.
   * @param name of the attribute
   * @return class type of the attribute
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      return String.class;
    case "shortName":
      return String.class;
    case "uuid":
      return String.class;
    case "testId":
      // Reports the primitive type, while modelAddAttribute expects a boxed Long.
      return long.class;
    case "unitAndScalingId":
      return long.class;
    case "onBoardMonitorId":
      return long.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*************************************************************************************************
   * Polymorphic access to verifier.
   */

  /**
   * Verify the entity using an verifier.
   * @param verifier the verifier to use
   * @param recursive the recursive flag for recursive verification of all elements
   * @param status the status to collect all errors and warnings, may be null
   * @see lorlara.tresos.tresosdb.api.model.IModelEntity
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier checks the inherited ServiceNeeds part first, then this type. Other
    // verifiers only add a status, and only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyObdMonitorServiceNeeds(this, status);
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds"));
    }
  }
  
  /**************************************************************************************************
   *  Polymorphic attribute access
   */    
  
  /**
   * Access to the custom attribute definitions of this entity.
   * @return map of the attribute definitions
   * @see lorlara.tresos.tresosdb.api.model.IEntity
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The registry is looked up by this literal entity name, which must match the name the
    // definitions are registered under.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdMonitorServiceNeeds");
  }

  /**
   * Access to the custom attribute definition for the attribute with the given name. 
   * @param attributeName the name of the attribute
   * @return the attribute definition or null in there is no definition for the 
   * given attribute name or if no custom attribute definitions exists for this model.
   * @see lorlara.tresos.tresosdb.api.model.IEntity
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdMonitorServiceNeeds", attributeName);
  }

}
