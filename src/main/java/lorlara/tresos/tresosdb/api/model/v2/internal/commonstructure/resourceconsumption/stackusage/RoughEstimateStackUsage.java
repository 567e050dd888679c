/*
 * A persistent rough-estimate stack usage entity with one own attribute, a nullable memory
 * consumption, stored as a row of the CMN2_StackUsage table and marked by a value in the
 * StackUsage_Type discriminator column. Static loaders run prepared statements while holding a
 * lock on the database accessor. Each result row becomes an object, taken from the persistent
 * entity cache or built by reflection, and referenced entities can be loaded afterwards. Instance
 * methods load, insert, update and delete the row, opening a transaction only when none is active,
 * and most SQL failures are queued on the TresosDB rather than thrown. A generic model interface
 * exposes, by string name, two single-valued children, one reference and four attributes, and
 * throws for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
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

public class RoughEstimateStackUsage extends AbstractStackUsage implements IPersistentEntity, IIdentifiableClassEntity, IRoughEstimateStackUsage, IConstants, IModelElementNames {
protected RoughEstimateStackUsage() 
{
  // Each instance gets a fresh random UUID. newInstance uses this constructor, so such an object
  // has no shortName until one is set.
  setUuid(UUID.randomUUID().toString());   
}
   
  public RoughEstimateStackUsage(String shortName) 
{
  // The shortName is checked before it is stored, so this public constructor cannot produce an
  // entity with an empty name.
  Assert.assertNotEmpty("shortName",shortName);
  setShortName(shortName);
  setUuid(UUID.randomUUID().toString());
}
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the model interface rather than this implementation class, so type comparisons made
    // through this method see IRoughEstimateStackUsage.
    return IRoughEstimateStackUsage.class;
  }  
  
  /**
   * Computed once, when the class is initialised. Insert and update write this value as statement
   * parameter 1. dbLoad compares column 2 of a row with it and rejects any row whose discriminator
   * differs.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RoughEstimateStackUsage.class);  
  
  // all non-list attributes are initialized with null
    /** Attribute memoryConsumption */
  protected Long            m_memoryConsumption;
  
 
//----------------------------------------------------
// Database interface implementation  
//----------------------------------------------------  
  /** constructor used to generate a DB proxy object from a known ID. */
  @Deprecated
  public RoughEstimateStackUsage(TresosDB tresosDB, long id)
  {
    // The proxy is filled at once: dbLoad runs its own single-row query for this id, and any
    // TresosDBException it throws leaves the constructor.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad();
  }

  /** constructor used to generate a DB proxy object from a DB-Query result */
  @Deprecated
  public RoughEstimateStackUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reads fields from a row that the caller has already positioned, so no extra query runs. The
    // attributes list gives the order of the attribute columns in that row.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad(result, attributes);
  }

  /** set the TresosDB to which this proxy object is connected */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Re-attaching to the same TresosDB returns early and skips the superclass work.
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /** load all instances of RoughEstimateStackUsage */
  public static LinkedHashSet<IRoughEstimateStackUsage> dbClassLoadRoughEstimateStackUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The id-selecting statement is kept in the accessor under a fixed key. It is created on the
    // first call and reused by later calls.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RoughEstimateStackUsage_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement("RoughEstimateStackUsage_selectIds", accessor.createSelectIds("CMN2_StackUsage", "ID", "StackUsage_Type", null));
      
    // Null attributes makes each row be built with the (TresosDB, long) constructor, which issues
    // its own query for that row.
    return dbClassLoadRoughEstimateStackUsage(tresosDB, selectIds, null, recurse);
  }
  
  /** load an instance of RoughEstimateStackUsage using the unique id  */
  public static IRoughEstimateStackUsage dbClassLoadRoughEstimateStackUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("RoughEstimateStackUsage_selectClassById", accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", null));
    try {
      // If the id cannot be bound to parameter 1, the error is queued and null is returned without
      // querying.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IRoughEstimateStackUsage> loadedClasses = dbClassLoadRoughEstimateStackUsage(tresosDB, selectClassById, null, recurse);
    // Yields the first loaded object. It yields null when no row exists, the row's type does not
    // match, or loading failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** load a set of instances of RoughEstimateStackUsage from a PreparedStatement */
  public static LinkedHashSet<IRoughEstimateStackUsage> dbClassLoadRoughEstimateStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadRoughEstimateStackUsage(tresosDB, statement, attributes, recurse, null);
  }

  /** load a set of instances of RoughEstimateStackUsage from a PreparedStatement. A list with referenced entities is created, each containing the Id of the entity and the IReferable. */
  public static LinkedHashSet<IRoughEstimateStackUsage> dbClassLoadRoughEstimateStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoughEstimateStackUsage>> referingIds)
  {
    // The returned set is never null. On a failure it is empty or holds the rows read so far, and
    // an error has been queued.
    LinkedHashSet<IRoughEstimateStackUsage> classes = new LinkedHashSet<IRoughEstimateStackUsage>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query, the row loop and the close all run while holding the accessor's monitor, so no
      // other code synchronizing on the same accessor runs statements while this ResultSet is
      // open.
      synchronized(accessor) {
        ResultSet result = null;
        try {          
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) return classes;
        // The column count is fetched only when referring ids are wanted; each pair then takes the
        // id from the last column of its row. Example: a result with 5 columns gives the id from
        // column 5.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IRoughEstimateStackUsage o = dbClassLoadCreateClassRoughEstimateStackUsage(tresosDB, result, attributes);
          // A row whose discriminator resolves to no class, or to a class that does not implement
          // IRoughEstimateStackUsage, comes back as null and is skipped.
          if(o == null) continue;
          classes.add(o);
          if(referingIds != null) referingIds.add(new Pair<Long, IRoughEstimateStackUsage>(new Long(result.getLong(columns)), o));
        }               
        result.close();        
      }
      // Referenced entities are loaded only after the loop has ended and the result set is closed,
      // one object at a time.
      if(recurse) {
        for(IRoughEstimateStackUsage o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
 /** load a set of instances of RoughEstimateStackUsage from a PreparedStatement. A mapping between their shortname and the corresponding object is returned. */
  public static LinkedHashMap<String, IRoughEstimateStackUsage> dbClassLoadIdentifiableRoughEstimateStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableRoughEstimateStackUsage(tresosDB, statement, attributes, recurse, null);
  }

/** load a set of instances of RoughEstimateStackUsage from a PreparedStatement. A list with referenced entities is created, each containing the Id of the entity and the IReferable. A mapping between their shortname and the corresponding object is returned. */
  public static LinkedHashMap<String, IRoughEstimateStackUsage> dbClassLoadIdentifiableRoughEstimateStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoughEstimateStackUsage>> referingIds)
  {
    // Same flow as the set loader, but the results are keyed by shortName.
    LinkedHashMap<String, IRoughEstimateStackUsage> classes = new LinkedHashMap<String, IRoughEstimateStackUsage>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {          
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IRoughEstimateStackUsage o = dbClassLoadCreateClassRoughEstimateStackUsage(tresosDB, result, attributes);
          if(o == null) continue;
          // put overwrites an existing key. Two rows with the same shortName leave only the later
          // object in the map, while referingIds still receives a pair for each row.
          classes.put(o.getShortName(), o);
          if(referingIds != null) referingIds.add(new Pair<Long, IRoughEstimateStackUsage>(new Long(result.getLong(columns)), o));
        }               
        result.close();        
      }
      if(recurse) {
        for(IRoughEstimateStackUsage o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /** private method to instantiate a RoughEstimateStackUsage from a query result.*/
  private static IRoughEstimateStackUsage dbClassLoadCreateClassRoughEstimateStackUsage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id and column 2 the discriminator. The attribute columns follow
      // from column 3, which is what dbLoad's indexOf + 3 arithmetic relies on.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. The check that follows accepts any class
      // assignable to IRoughEstimateStackUsage, not only this exact class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !IRoughEstimateStackUsage.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractStackUsage and the id. An object already in memory is
      // returned as it is, and this row's values are not applied to it.
      IRoughEstimateStackUsage o = (IRoughEstimateStackUsage)accessor.getPersistentEntityCache().getEntity(AbstractStackUsage.class, id);
      if(o == null) {
        try {
          // Without an attribute list, the constructor that runs its own query is chosen.
          // Otherwise the constructor reads the current row of the shared result.
          if(attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IRoughEstimateStackUsage)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IRoughEstimateStackUsage)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new object is registered, so later loads of the same id return this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures, such as a missing constructor or an exception thrown by it,
          // become an unchecked IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }
  
  /** (re-)load this instance from the database */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the entity has no row yet, so there is nothing to load.
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
    synchronized(accessor) {
      boolean ownQuery = false; 
      // If either argument is null, both are replaced by this method's own query; a result passed
      // together with null attributes is ignored.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RoughEstimateStackUsage_selectClassSingleAttributes");
        // This order fixes the columns read below: category 3, uuid 4, shortName 5,
        // memoryConsumption 6.
        String[] attrs = { "category", "uuid", "shortName", "memoryConsumption" };
        try {
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("RoughEstimateStackUsage_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing any error.
          if(result == null || !result.next()) return false;
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // The value is compared with this class's own constant. A row with any other discriminator
        // is rejected with INVALID_TYPE before any field changes.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // setMemoryConsumption calls dbSave, which returns at once while m_dbLoop is true, so
        // loading values does not write them back. The finally block clears the flag even when
        // reading fails.
        m_dbLoop = true;
        int idx;
                // indexOf + 3 maps an attribute name to its column. Example: "shortName" has index
                // 2 in the list built above, so it is read from column 5.
                idx = attributes.indexOf("category") + 3;
        // When the metadata reports Types.NULL for the column, the attribute is marked invalid
        // instead of being read.
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else setShortNameInvalid();
                idx = attributes.indexOf("memoryConsumption") + 3;
        // The value is kept as text and parsed with Long.valueOf, so "4096" becomes 4096L. A
        // NumberFormatException from parsing is not caught by the SQLException handler.
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setMemoryConsumption(Long.valueOf(result.getString(idx)));
        else setMemoryConsumptionInvalid();
                // Only a result this method opened is closed. A caller's result stays open,
                // because the set loaders keep calling next on it.
                if(ownQuery)
          result.close();        
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Drops the held custom attributes, which are not part of the row read here.
      m_customAttributes = null;
    }
    return true;    
  }
  
  /** Load all references of this class */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
        // Loads the four relations in turn. Going by the model methods below, softwareContext and
        // hardwareConfiguration are the children, executableEntity is the reference and
        // resourceConsumption is the parent.
        dbLoadSoftwareContext(false);
    dbLoadHardwareConfiguration(false);
    
        dbLoadExecutableEntity(false);
  
    dbLoadResourceConsumption(false);
  }
  
  /** store the current state of this instance to the database */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity with no TresosDB or no row. A first-time store goes through
    // dbSave(TresosDB) instead.
    if(m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /** store the current state of this instance to the database for the first time.
   *  @param tresosDB db where to store this entity
   **/
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves the own row and the references together into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH); 
  }
  
   /** store the current state of this instance to the given database.
   *  @param tresosDB     db where to store this entity
   *  @param refs         the references to store
   * 
   **/
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns while dbLoad is assigning fields, so setters called during a load never write.
    if(m_dbLoop) return;
    // An entity that already has a row in one TresosDB cannot be saved into a different one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");    
    // Only the two low bits count. Example: refs 0 or 4 is rejected, while 5 passes this check and
    // is then handled like DB_SAVE_ENTITY.
    if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // refs is a bit set: 1 means the own row and contained children, 2 means references, and 3
    // means both. Given an explicit TresosDB, an entity that is already persistent is only
    // re-saved for refs == DB_SAVE_ASSOCIATIONS, so a repeated first-time save is a no-op.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A null argument keeps the current database. A given one is adopted, which is how a new
    // entity becomes attached.
    if(tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;
    
    // The parent must belong to the same TresosDB. An entity with no parent passes this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    // A transaction is begun, committed and rolled back here only when the caller has none open,
    // so nested saves join the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) accessor.beginTransaction();
      // refs == DB_SAVE_ASSOCIATIONS writes only references, which needs the row id, so the entity must already be
      // persistent.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
        dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
        
        dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
        
        dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);}
      else {
        // A negative id takes the insert path; an entity that already has a row takes the update
        // path below.
        if(m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoughEstimateStackUsage_insertSingleAttributes");
                  try {
            if(insertSingleAttributes == null) {
              // Parameter 1 is the discriminator and parameters 2 to 5 are the four attributes in
              // the listed order. Each invalid attribute is bound as SQL NULL.
              insertSingleAttributes = accessor.createPreparedStatement("RoughEstimateStackUsage_insertSingleAttributes", accessor.createInsertRow("CMN2_StackUsage", "StackUsage_Type", new String[] {
                "category", "uuid", "shortName", "memoryConsumption"
              }));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                      if(isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            if(isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            if(isShortNameValid())
              insertSingleAttributes.setString(4, getShortName());
            else
              insertSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isMemoryConsumptionValid())
              insertSingleAttributes.setString(5, getMemoryConsumption().toString());
            else
              insertSingleAttributes.setNull(5, Types.VARCHAR);
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns before committing, leaving a self-started transaction
                        // to the rollback in finally.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // Taking the generated id makes the entity persistent. The id is needed before the
            // custom attributes, the cache entry and the child saves that follow.
            m_dbId = accessor.queryId();
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Children are saved with DB_SAVE_ENTITY whatever refs is. References, including the
          // executable entity and resource consumption, are saved only when the
          // DB_SAVE_ASSOCIATIONS bit is set.
          dbSaveCustomAttributes();          
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveSoftwareContext(DB_SAVE_ENTITY);
          dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
        
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
            dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
            
            dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
            
            dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);}
        }
        else {
          // For an entity that already has a row, only that row is rewritten. Children and
          // references are written only through the DB_SAVE_ASSOCIATIONS branch above.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoughEstimateStackUsage_updateSingleAttributes");
                  try {
            if(updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("RoughEstimateStackUsage_updateSingleAttributes", accessor.createUpdateRow("CMN2_StackUsage", "ID", "StackUsage_Type", new String[] {
                "category", "uuid", "shortName", "memoryConsumption"
              }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                      if(isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            if(isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            if(isShortNameValid())
              updateSingleAttributes.setString(4, getShortName());
            else
              updateSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isMemoryConsumptionValid())
              updateSingleAttributes.setString(5, getMemoryConsumption().toString());
            else
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            // Parameter 6 binds the id that selects the row to update.
            updateSingleAttributes.setLong(6, m_dbId);
            if(accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_StackUsage"));
              return;
            }
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // The commit runs only for a transaction begun here. The early returns above skip it.
      if(!hasTransaction) accessor.commitTransaction();
    } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // After an error or an early return, a transaction begun here is still open and is rolled
      // back.
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }
  
  /** delete this element from the database */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity that is not persistent has no row, so nothing is deleted.
    if(!dbIsPersistent()) return;
    // All four relations are cleared before the row is removed.
    unsetAllSoftwareContext();
    unsetAllHardwareConfiguration();
    
    unsetAllExecutableEntity();
    
    unsetAllResourceConsumption();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // Custom attributes are removed before the transaction below is begun.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) accessor.beginTransaction();
    	    	try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoughEstimateStackUsage_removeSingleAttributes");
          if(removeSingleAttributes == null) 
            removeSingleAttributes = accessor.createPreparedStatement("RoughEstimateStackUsage_removeSingleAttributes", accessor.deleteRowById("CMN2_StackUsage", "ID"));
          removeSingleAttributes.setLong(1, m_dbId);
          // The number of affected rows is not checked, so deleting a row that is already gone
          // still counts as done.
          accessor.executeUpdate(removeSingleAttributes);

        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      if(!hasTransaction) accessor.commitTransaction(); 
    } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // These steps run whether or not the delete succeeded. The entity leaves the cache and ends
    // with no TresosDB and id -1, so a later dbSave() returns without writing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1; 
  }
  

    /** get the factory associated with this element **/
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance returns the same shared factory singleton.
    return TresosDBFactory.getInstance();
  }



  
//--------------------------------------------- 
  /** set the memoryConsumption of this IRoughEstimateStackUsage */
  @Override
  public synchronized void setMemoryConsumption( Long memoryConsumption ) throws TresosDBException 
  {
    // Stores the value and saves at once. For an entity with no TresosDB or no row, dbSave() does
    // nothing, so the value first reaches the database with the first insert. Passing null has the
    // same effect as setMemoryConsumptionInvalid.
    m_memoryConsumption = memoryConsumption;    
    dbSave();
  }
   
  @Override  
  public synchronized Long getMemoryConsumption()
  {
    return m_memoryConsumption;     
  }

  @Override
  public synchronized Long getValidMemoryConsumption() throws TresosDBException
  {
    // An invalid value raises the exception built by newInvalidQueryException instead of returning
    // null.
    if(!isMemoryConsumptionValid()) throw newInvalidQueryException("MemoryConsumption");
    return getMemoryConsumption();
  }

    @Override
  public synchronized boolean isMemoryConsumptionValid()
  {
    return m_memoryConsumption != null;
  }

  @Override
  public synchronized boolean isMemoryConsumptionOptional()
  {
    // Always optional, so leaving the value null is allowed.
    return true;
  }
  
  @Override
  public synchronized void setMemoryConsumptionInvalid() throws TresosDBException
  {
    m_memoryConsumption = null;
    dbSave();
  }




 // modelSpecific code
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists seven owner types, while modelGetParent only ever reports the resource consumption.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class);
  }
  
  // model code
  @Override
  public IClassEntity modelGetParent() {
        // Only the resource consumption counts as the parent; the result is null when none is set.
        IClassEntity parent = (IClassEntity)getResourceConsumption();
    if(parent != null) return parent;
        return null;
  }
 
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }   
  
  @Override
  public IClassEntity newInstance() {
    // Returns a fresh, unsaved instance with a new UUID and no shortName.
    return new RoughEstimateStackUsage();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
        		// A name is given only when the entity is the very object held in that slot; an
        		// equal but distinct object gets null.
        		if(entity instanceof ISoftwareContext && getSoftwareContext() == entity)
      return "softwareContext";
    else if(entity instanceof IHardwareConfiguration && getHardwareConfiguration() == entity)
      return "hardwareConfiguration";
        else
      return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
                    "softwareContext",
          "hardwareConfiguration"
                );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Lists softwareContext first, then hardwareConfiguration, matching modelGetChildNames. A slot
    // that is not set is left out.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        		IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
    if(softwareContext != null) results.add(softwareContext);
    IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
    if(hardwareConfiguration != null) results.add(hardwareConfiguration);
        return results;
  }

    @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the string switch throw NullPointerException, and any unknown name reaches
    // the default case.
    switch(name) {
            case "softwareContext" : {
                		IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
        if(softwareContext != null) results.add(softwareContext);
            }        
      	    break;
            case "hardwareConfiguration" : {
                        IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
        if(hardwareConfiguration != null) results.add(hardwareConfiguration);
            }        
      	    break;
            
    default :
      // An unknown name throws instead of returning an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
    return results; 
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
            case "softwareContext": {
        if(!(child instanceof ISoftwareContext))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
        // Both slots hold a single value, so adding a child replaces the current one.
        setSoftwareContext((ISoftwareContext)child);
      }
      break;
            case "hardwareConfiguration": {
        if(!(child instanceof IHardwareConfiguration))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
        setHardwareConfiguration((IHardwareConfiguration)child);
      }
      break;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
  
   @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
            case "softwareContext": {
        if(!(child instanceof ISoftwareContext))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
       // Only the type of the passed child is checked. The slot is cleared even if it held a
       // different object.
       setSoftwareContext(null);
      }
      break;
            case "hardwareConfiguration": {
        if(!(child instanceof IHardwareConfiguration))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
       setHardwareConfiguration(null);
      }
      break;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name) {
            case "softwareContext": 
        // Both child slots hold at most one value.
        return true;
            case "hardwareConfiguration": 
        return true;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
  
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name) {
            case "softwareContext": 
        // Neither child is splittable.
        return false;
            case "hardwareConfiguration": 
        return false;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
  
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name) {
            case "softwareContext": 
        // Neither child is ordered.
        return false;
            case "hardwareConfiguration": 
        return false;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
  
  
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Returns the same interfaces that the instanceof checks in modelAddChild require.
   */
  public Class<?> modelGetChildType(String name) {
    switch(name) {
            case "softwareContext": 
        return ISoftwareContext.class;
            case "hardwareConfiguration": 
        return IHardwareConfiguration.class;
            
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } 
  }
      
  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built lazily and shared in the same way as the child names.
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
            "executableEntity"
                );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>(); 
        // Returns a list of zero or one element.
        if(getExecutableEntity() != null) results.add((IClassEntity)getExecutableEntity());
    
          return results;
  }


  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
           // Only "executableEntity" is known here; any other name throws.
           case "executableEntity":
       	      if(getExecutableEntity() != null) results.add((IClassEntity)getExecutableEntity());
      
      return results; 
            
    default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
 
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name) {
            // This switch has no default case; an unknown name falls out of it and reaches the
            // throw below.
            case "executableEntity":
       		      return false;
          }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name) {
            case "executableEntity":
       		      // The only reference is reported as AUTOSAR-original.
       		      return true;
          }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name) {
            case "executableEntity":
       		      // The reference is not ordered.
       		      return false;
          }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  
  @Override
  public void modelAddReference(String name, IClassEntity ref){
    switch(name) {
            case "executableEntity": {
        if(!(ref instanceof IExecutableEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
        // The reference is single-valued, so a new executable entity replaces the current one.
        setExecutableEntity((IExecutableEntity)ref);
      }
      return;
            
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
   @Override
  public void modelRemoveReference(String name, IClassEntity ref){
    switch(name) {
            case "executableEntity": {
        if(!(ref instanceof IExecutableEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
        // Clears the reference whichever executable entity was passed, once its type checks out.
        setExecutableEntity(null);
      }
      return;
            
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name) {
            case "executableEntity":
       		      // At most one executable entity is held.
       		      return true;
          }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  
  private static List<String> s_modelAttributeNames = null;
      
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
            case "executableEntity": 
        // The type that modelAddReference requires.
        return IExecutableEntity.class;
            
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
  
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null) {
      // This order matches dbLoad's attrs array and the insert and update parameters 2 to 5.
      List<String> modelAttributeNames = Arrays.asList(
              "category",
              "uuid",
              "shortName",
            "memoryConsumption"
                );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
    
  @Override
  public List<Object> modelGetAttribute(String name){
    // Yields a list of zero or one element. An invalid attribute gives an empty list, never a null
    // element.
    List<Object> results = new LinkedList<Object>(); 
    switch(name) {
            case "category": {
                if(isCategoryValid())
            results.add(getCategory());
        }
              break;
            case "uuid": {
                if(isUuidValid())
            results.add(getUuid());
        }
              break;
            case "shortName": {
                if(isShortNameValid())
            results.add(getShortName());
        }
              break;
                  case "memoryConsumption": {
                if(isMemoryConsumptionValid())
            results.add(getMemoryConsumption());
        }
              break;
            
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Values follow the order of the attribute names but invalid ones are skipped, so a position
    // does not identify an attribute. Example: with category invalid, the first element is the
    // uuid.
    List<Object> results = new LinkedList<Object>(); 
        if(isCategoryValid())
      results.add(getCategory());
      if(isUuidValid())
      results.add(getUuid());
      if(isShortNameValid())
      results.add(getShortName());
        	if(isMemoryConsumptionValid())
      results.add(getMemoryConsumption());
     
        return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
            case "category": 
        // Each value is cast to the attribute's type. For memoryConsumption a non-Long, such as an
        // Integer, throws ClassCastException.
        setCategory((String)value);
      break;
            case "uuid": 
        setUuid((String)value);
      break;
            case "shortName": 
        setShortName((String)value);
      break;
          case "memoryConsumption": 
        setMemoryConsumption((Long)value);
      break;
      
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
 
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
            // The value argument is ignored; the whole attribute is made invalid.
            case "category": 
        setCategoryInvalid();
      break;
            case "uuid": 
        setUuidInvalid();
      break;
            case "shortName": 
        setShortNameInvalid();
      break;
          case "memoryConsumption": 
        setMemoryConsumptionInvalid();
      break;
      
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
            // All four attributes are single-valued.
            case "category": 
        return true;
            case "uuid": 
        return true;
            case "shortName": 
        return true;
                  case "memoryConsumption": 
        return true;
            
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
            case "category": 
        return String.class;
            case "uuid": 
        return String.class;
            case "shortName": 
        return String.class;
                  case "memoryConsumption": 
        // Long matches the cast in modelAddAttribute.
        return Long.class;
            
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /** verifies this class if the supplied verifier is a AbstractVerifier object */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // With an AbstractVerifier, the superclass checks run first, then the checks specific to this
    // class.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyRoughEstimateStackUsage(this, status);
    }
    else if(verifier == null) {
      // A null verifier is recorded only when a status is given. Any other verifier type is
      // recorded as incompatible. In both cases nothing is verified.
      if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.RoughEstimateStackUsage"));
    }
    else if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.RoughEstimateStackUsage"));
  }

  /** get this class attribute inspection classes */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looks the definitions up by the factory's model type and the fixed entity name
    // "RoughEstimateStackUsage".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoughEstimateStackUsage");
  }
  
  /** get this class attribute inspection class for supplied attributeName*/
 @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
   // Looks up one attribute's definition under the same model type and entity name.
   return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoughEstimateStackUsage", attributeName);
  }
 }
