package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServiceNeeds extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IServiceNeeds, IConstants, IModelElementNames
{

  /**
   * Standard constructor needed for model creation.
   */
  protected ServiceNeeds() {
  	// Used by newInstance; each new element gets its own random UUID.
  	super();
    
    // initialize class attributes
    setUuid( UUID.randomUUID().toString() );
    
  }

  /**
   * Constructor takes all arguments that are declared mandatory.
   * 
   * @param shortName The value of attribute short name.
   */
  public ServiceNeeds(String shortName) {
  	super();
    
    // check required attributes
    Assert.assertNotEmpty("shortName", shortName);
    
    // initialize class attributes
    setShortName(shortName);
    setUuid( UUID.randomUUID().toString() );
    
  }

  @Override
  public Class<? extends IEntity> getClassType() { 
    return IServiceNeeds.class; 
  }

  /**
   * Resolved once through the factory singleton when the class is initialized; it is written with
   * every row and checked on every load.
   */
  public static final String DB_DISCRIMINATOR_VALUE
    = TresosDBFactory.getInstance().getType(ServiceNeeds.class);

  @Override
  public Class<?> dbGetType() { return ServiceNeeds.class; }

  /**
   * This constructor is only needed for internal use in database select
   * operations.
   * 
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public ServiceNeeds(TresosDB tresosDB, long id) {
    // The object is filled from the database right away, so the database and ID must be assigned
    // before dbLoad runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /**
   * This constructor is only needed for internal use in database select
   * operations. Only use this constructor in dbClassLoadCreateClassServiceNeeds
   * method.
   * 
   * @param tresosDB
   * @param id
   * @param result
   * @param attributes
   */
  @Deprecated
  public ServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    // The caller's row must already be positioned; the first two columns hold ID and
    // discriminator.
    dbLoad(result, attributes);
  }
  
  /**
   * This method is internal and should not be used from the outside.<br>
   * Assigns TresosDB object that is used to manage the database access.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Binding to the same database again is a no-op and skips the base class work.
    if ( m_tresosDB == tresosDB ) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }
  
  public static LinkedHashSet<IServiceNeeds> dbClassLoadServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ServiceNeeds_selectIds");
    if ( selectIds == null ) {
      selectIds = accessor.createPreparedStatement(
        "ServiceNeeds_selectIds",
        accessor.createSelectIds(
          "CMN_ServiceNeeds",
          "ID",
          "ServiceNeeds_Type",
          null
        )
      );
    }

    return dbClassLoadServiceNeeds(tresosDB, selectIds, null, recurse);
  }
  
  public static IServiceNeeds dbClassLoadServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built on every call rather than fetched by name like the ID-list select.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "ServiceNeeds_selectClassById",
      accessor.createSelectRowById(
        "CMN_ServiceNeeds",
        "ID",
        "ServiceNeeds_Type",
        null
      )
    );
    
    try {
      // Parameter 1 is the row ID; a failure here is queued and reported as null.
      selectClassById.setLong(1, id);
    }
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return null;
    }
    
    // Only the first object is returned; an empty result yields null.
    LinkedHashSet<IServiceNeeds> loadedClasses = dbClassLoadServiceNeeds(tresosDB, selectClassById, null, recurse);
    
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Method loads elements in select queries from TresosDB to object model
   * ServiceNeeds.
   * 
   * This method should not be used directly.
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return
   */
  public static LinkedHashSet<IServiceNeeds> dbClassLoadServiceNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    return dbClassLoadServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Method loads elements in select queries from TresosDB to object model
   * ServiceNeeds.
   * 
   * This method should not be used directly.
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return
   */
  public static LinkedHashSet<IServiceNeeds> dbClassLoadServiceNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IServiceNeeds>> referingIds)
  {
    LinkedHashSet<IServiceNeeds> classes = new LinkedHashSet<IServiceNeeds>();
    
    ResultSet result = null;
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked while the result set is open and rows are turned into objects;
      // recursive loading runs after the lock is released and the result set closed.
      synchronized ( accessor ) {
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // On a failed query the caller gets an empty set, never null; the error is only queued
          // on the database.
          return classes;
        }
        
        if ( result == null ) {
          return classes;
        }
  
        // The referring ID is expected in the last column of the select, so the column count is
        // read once; -1 is a placeholder that is never used when no IDs are collected.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          IServiceNeeds o = dbClassLoadCreateClassServiceNeeds(tresosDB, result, attributes);
          if ( o == null ) {
            continue;
          }
          
          classes.add(o);
          if ( referingIds != null ) {
            referingIds.add(new Pair<Long, IServiceNeeds>(result.getLong(columns), o));
          }
        }
        
        result.close();
      } 

      if ( recurse ) {
        for (IServiceNeeds o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } 
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return classes;
    } 
  }
  
  /**
   * Method loads elements in select queries from TresosDB to object model
   * ServiceNeeds.
   * 
   * This method should not be used directly.
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return
   */
  public static LinkedHashMap<String, IServiceNeeds> dbClassLoadIdentifiableServiceNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    return dbClassLoadIdentifiableServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Method loads elements in select queries from TresosDB to object model
   * ServiceNeeds.
   * 
   * This method should not be used directly.
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return
   */
  public static LinkedHashMap<String, IServiceNeeds> dbClassLoadIdentifiableServiceNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IServiceNeeds>> referingIds)
  {
    LinkedHashMap<String, IServiceNeeds> classes = new LinkedHashMap<String, IServiceNeeds>();
    
    ResultSet result = null;
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if ( result == null ) {
          return classes;
        }
  
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          IServiceNeeds o = dbClassLoadCreateClassServiceNeeds(tresosDB, result, attributes);
          if ( o == null ) {
            continue;
          }
          
          // Entries are keyed by short name, so a later row with the same name replaces the
          // earlier one in the map, while referingIds still records both.
          classes.put(o.getShortName(), o);
          if ( referingIds != null ) {
            referingIds.add(new Pair<Long, IServiceNeeds>(result.getLong(columns), o));
          }
        }
        
        result.close();
      } 
  
      if ( recurse ) {
        for (IServiceNeeds o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } 
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return classes;
    } 
  }
  
  /**
   * Method loads elements in select queries from TresosDB to object model
   * ServiceNeeds.
   * 
   * This method should not be used directly.
   * 
   * @param tresosDB
   * @param result
   * @param attributes
   * @return
   */
  private static IServiceNeeds dbClassLoadCreateClassServiceNeeds(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes)
    throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator maps to no class, or to one outside the IServiceNeeds hierarchy,
      // are skipped and reported to the caller as null.
      if ( type == null || !IServiceNeeds.class.isAssignableFrom(type) ) {
        return null;
      }
      
      // The cache is keyed by ServiceNeeds.class rather than the concrete row type, so a subclass
      // instance with the same ID is returned as is.
      IServiceNeeds o = (IServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if ( o == null ) {
        try {
          // The concrete class is built by reflection and must declare both database constructors;
          // without attributes the object runs its own query, with them it reads the current row.
          if ( attributes == null ) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IServiceNeeds) c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class,
              long.class, ResultSet.class, List.class);
            o = (IServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflection failure, including a missing constructor, becomes an unchecked
          // exception instead of a queued error.
          throw new IllegalStateException("Cannot access class "
            + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } 
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return null;
    }
  }
  
  /**
   * This method is internal and should not be used from the outside.<br>
   * Loads single attribute values of this instance from the database.<br>
   * <br>
   * @return true if successful, false otherwise
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * This method is internal and should not be used from the outside.<br>
   * Loads single attribute values of this instance from the database.<br>
   * 
   * @param result
   * @param attributes
   * @return
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both checks run before any query, so an unsaved or unbound instance cannot load.
    if ( m_dbId < 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
  
    if ( m_tresosDB == null ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
  
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized ( accessor ) {
      boolean ownQuery = false;
      // A fresh single-row query is run unless the caller passed both a positioned row and its
      // attribute list; only a result set opened here is closed below, and a caller's result set
      // stays open for its next row.
      if ( result == null || attributes == null ) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ServiceNeeds_selectClassSingleAttributes");

        String[] attrs = new String[] {
          "shortName",
          "category",
          "uuid",
        };
        
        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement(
              "ServiceNeeds_selectClassSingleAttributes",
              accessor.createSelectRowById(
                "CMN_ServiceNeeds",
                "ID",
                "ServiceNeeds_Type",
                attrs
              )
            );
          }
          
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row or an empty result reports false without queuing an error.
          if ( result == null ) {
            return false;
          }
          
          if ( !result.next() ) {
            return false;
          }
        }
        catch (SQLException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
    
      try {
        String discriminator = result.getString(2);
        // A row of another type under the same ID is refused, so this instance never takes values
        // meant for a subclass or a different class.
        if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } 
      catch (SQLException exc) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        return false;
      } 
  
      try {
        // While m_dbLoop is true, setShortName skips notifying the parent and dbSave returns at
        // once, so filling fields from a row neither renames inside the parent nor writes back to
        // the database; the finally block clears it on every exit.
        m_dbLoop = true;
        
        int idx;
        
        // Columns 1 and 2 of the row hold the ID and the type discriminator, so attribute columns
        // start at 3; with attributes ["shortName","category","uuid"], "category" sits at index 1
        // and is read from column 1 + 3 = 4. Every name read here must be present in attributes,
        // since a missing name gives -1 + 3 = 2, the discriminator column.
        idx = attributes.indexOf("shortName") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("category") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
    
        idx = attributes.indexOf("uuid") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
    
        if ( ownQuery ) {
          result.close();
        }
      }
      catch (SQLException exc) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
    
      // Custom attribute values are dropped after a load.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    
  }

  /**
   * This method is internal and should not be used from the outside.<br>
   * Saves this instance to the database.<br>
   * If this instance is not already saved an id is assigned to this instance.<br>
   * <br>
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Only an entity that is already bound and saved is written; otherwise this call does nothing.
    if ( m_tresosDB != null && m_dbId >= 0 ) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * This method is internal and should not be used from the outside.<br>
   * Saves this instance to the database.<br>
   * If this instance is not already saved an id is assigned to this instance.<br>
   * <br>
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if ( m_dbLoop ) {
      return;
    }
    
    // An entity belongs to one database for its whole saved life; moving it needs a delete first,
    // which resets m_dbId to -1.
    if ( tresosDB != null && m_tresosDB != null
      && tresosDB != m_tresosDB && m_dbId >= 0 )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    
    // refs is a bit set: bit 1 writes this row, bit 2 writes the relations. 0 or any value without
    // these bits is refused; 2 alone writes only the relations of an already saved entity.
    if ( (refs & DB_SAVE_BOTH) == 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Passing a database to an entity that is already saved is a no-op, except for the
    // relations-only mode, so repeated saves from parents do not insert twice.
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
      return;
    }
    
    if ( tresosDB == null ) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent must already be in the same database, so a child is never saved before its
    // container.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ( parentEntity != null ) {
      if ( parentEntity.dbGetTresosDB() != tresosDB ) {
        throw new TresosDBException(
          TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database"
        );
      }
    }

    PreparedStatement insertSingleAttributes;
    PreparedStatement updateSingleAttributes;
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is running; this method then owns it, commits it on
    // success, and the finally block rolls it back on any early return or exception before the
    // commit.
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }

      // Relations-only mode requires an existing row, since it writes no insert.
      if ( refs == DB_SAVE_ASSOCIATIONS ) {
        if ( m_dbId < 0 ) {
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            "Entity is not persistent"
          );
        }
      
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        
      }
      else {
      if ( m_dbId < 0 ) {
        insertSingleAttributes = accessor.getPreparedStatement("ServiceNeeds_insertSingleAttributes");
        try {
          
          if ( insertSingleAttributes == null ) {
            insertSingleAttributes = accessor.createPreparedStatement(
              "ServiceNeeds_insertSingleAttributes",
              accessor.createInsertRow(
                "CMN_ServiceNeeds",
                "ServiceNeeds_Type",
                new String[] {
                  "shortName",
                  "category",
                  "uuid"
                }
              )
            );
          }
  
          // Parameter order for the insert: 1 is the discriminator, 2 to 4 follow the attribute
          // array; the update adds the row ID as parameter 5.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isShortNameValid() ) {
            insertSingleAttributes.setString(2, getShortName());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if ( isCategoryValid() ) {
            insertSingleAttributes.setString(3, getCategory());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if ( isUuidValid() ) {
            insertSingleAttributes.setString(4, getUuid());
          }
          else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          // Exactly one row must be inserted; any other count leaves m_dbId unset and the return
          // before commit rolls back the started transaction.
          if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
            m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                + getClass().getSimpleName() + " to database")
            );
            return;
          }
          
          // The new ID is taken right after the insert, within the same transaction, and before
          // the custom attributes and cache entry that depend on it.
          m_dbId = accessor.queryId();
        } 
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        } 
        
        dbSaveCustomAttributes();
        
        accessor.getPersistentEntityCache().addEntity(this);

        // Relations are written only for a newly inserted row; the update branch below writes the
        // scalar columns alone.
        if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
          
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        }
    
      } 
      else {
        updateSingleAttributes = accessor.getPreparedStatement("ServiceNeeds_updateSingleAttributes");
        try {
          if ( updateSingleAttributes == null ) {
            updateSingleAttributes = accessor.createPreparedStatement(
              "ServiceNeeds_updateSingleAttributes",
              accessor.createUpdateRow(
                "CMN_ServiceNeeds",
                "ID",
                "ServiceNeeds_Type",
                new String[] {
                  "shortName",
                  "category",
                  "uuid"
                }
              )
            );
          }
          
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isShortNameValid() ) {
            updateSingleAttributes.setString(2, getShortName());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if ( isCategoryValid() ) {
            updateSingleAttributes.setString(3, getCategory());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if ( isUuidValid() ) {
            updateSingleAttributes.setString(4, getUuid());
          }
          else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(5, m_dbId);
          // An update that touches no row is treated as a failure, so a stale ID is reported
          // rather than silently ignored.
          if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
            m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row "+ m_dbId +" of CMN_ServiceNeeds"
              )
            );
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        } 
      }

      }
    
      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } 
    catch (SQLException exc) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
      return;
    }
    finally {
      if ( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * This method is internal and should not be used from the outside.<br>
   * Deletes this instance from the database.<br>
   * <br>
   * <b>WARNING</b><br>
   * This method does not remove the element form its parent. You have to use
   * the model API to ensure referential integrity.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    if ( !dbIsPersistent() ) {
      return;
    }

    // Both relations are cleared before the row is removed, so the parents drop this child first.
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    
    // Unsetting a parent may already have deleted and unbound this element.
    if ( !dbIsPersistent() ) {
      return;
    }
    
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceNeeds_removeSingleAttributes");
        if ( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "ServiceNeeds_removeSingleAttributes",
            accessor.deleteRowById(
              "CMN_ServiceNeeds",
              "ID"
            )
          );
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } 
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } 

      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException exc) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
    }
    finally {
      if ( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }

    // The entity leaves the cache and loses its database binding even when the delete failed and
    // only an error was queued; afterwards it counts as not saved.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  //
  // Implements IEntity
  //
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  

//
// Implements IServiceNeeds
//

  //
  // InternalBehavior
  //
  private IInternalBehavior m_internalBehavior = null;
  
  /**
   * Internal setter for attribute InternalBehavior
   */
  protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
    setInternalBehavior(internalBehavior);
  }

  /**
   * Internal getter for attribute InternalBehavior
   */
  protected InternalBehavior getInternalBehavior_() {
    dbLoadInternalBehavior(false);
    return (InternalBehavior) m_internalBehavior;
  }

  /**
   * Set method for attribute InternalBehavior. This method is internal and
   * should not be used from the outside.
   * 
   * @param internalBehavior of type IInternalBehavior
   */
  @Override
	public void setInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
    /* load data from database first */
    dbLoadInternalBehavior(false);

    if ( m_internalBehavior == internalBehavior ) {
      return;
    }
  
    checkSetInternalBehavior(internalBehavior);
  
    // updates both sides of the aggregation
    nonRecursiveSetInternalBehavior(internalBehavior);
	}
  
  /**
   * This method sets internal behavior only.<br>
   * <br>
   * This method is <b>not</b> for use by applications.
   * 
   * @param internalBehavior
   * @throws TresosDBException
   */
  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior)
    throws TresosDBException
  {
    /* load data from database first */
    dbLoadInternalBehavior(false);

    if ( m_internalBehavior == internalBehavior ) {
      return;
    }
  
    IInternalBehavior old = m_internalBehavior;
    
    // The old parent drops this child first, then the new parent adopts it, so the child is never
    // listed under two parents.
    if ( old instanceof InternalBehavior ) {
      ((InternalBehavior) old).nonRecursiveRemoveServiceNeeds(this);
    }
    
    // Detaching from a parent removes this element from the database and unbinds it;
    // m_internalBehavior is cleared before the delete so that the unset reached through dbDelete
    // sees no change once the relation is marked loaded.
    if ( internalBehavior == null ) {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }
    
    m_internalBehavior = internalBehavior;
  
    if ( m_internalBehavior != null ) {
      if (m_internalBehavior instanceof InternalBehavior) {
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddServiceNeeds(this);
      }
    
      // A newly attached child takes over its parent's database, which may be null for a parent
      // not yet saved.
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }
  }
  
  /**
   * Checks preconditions for method setInternalBehavior.
   * 
   * @param internalBehavior of type IInternalBehavior
   * @throws TresosDBException
   */
  private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
	{
    // preconditions
    if ( internalBehavior == null ) {
      // always allow setting to null value
      return;
    }
    
    // A saved element without a parent is a root and may not be given one; setting to null is
    // always allowed above.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // Cross-database links are refused only when both sides are already bound; an unbound side
    // adopts the other's database on attach.
    if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null 
       && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  /**
   * Unset method for attribute InternalBehavior. This method is internal and
   * should not be used from the outside.
   */
  protected void unsetAllInternalBehavior()
		throws TresosDBException
  {
    setInternalBehavior(null);
  }
  
  /**
   * Get method for attribute InternalBehavior. This method is internal and
   * should not be used from the outside.
   * 
   * @return internalBehavior of type IInternalBehavior
   */
  @Override
	public IInternalBehavior getInternalBehavior()
		throws TresosDBException
  {
    /* load data from database on first access */
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }
  
  /**
   * Check method for aggregation InternalBehavior. This method is internal and
   * should not be used from the outside.
   * 
   * @return true if aggregation not null, otherwise false
   */
  @Override
  public boolean isInternalBehaviorValid()
  	throws TresosDBException
  {
    return getInternalBehavior() != null;
  }

  /**
   * Check method for aggregation InternalBehavior.
   * This method is internal and should not be used from the outside.
   * 
   * @return true if aggregation is optional, otherwise false
   */
  @Override
  public boolean isInternalBehaviorOptional() {
    // Both links are optional, so an element may exist with neither parent set.
    return true;
  }
  
  /**
   * Store object of attribute InternalBehavior. This method is internal and
   * should not be used from the outside.
   * 
   * @param internalBehavior of type IInternalBehavior
   * @throws TresosDBException
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
		throws TresosDBException
  {
    dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }
  
  /**
   * Store hook for attribute InternalBehavior; nothing is written here.
   * This method is internal and should not be used from the outside.
   * 
   * @param internalBehavior of type IInternalBehavior
   * @param ref The save mode.
   * @throws TresosDBException
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
		throws TresosDBException
  {
  }
  
  /**
   * Deletes this element from the database after it was detached from its
   * InternalBehavior. This method is internal and should not be used from
   * the outside.
   * 
   * @param internalBehavior The previous InternalBehavior
   */
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
  {
    dbDelete();
  }
  
  /**
   * This method loads InternalBehavior as a dummy element. This method is
   * internal and should not be used from the outside.
   * 
   * This method does only work, if the object is already stored in the
   * database.
   * 
   * @param recurse Whether the loaded elements should be loaded recursively.
   */
  protected void dbLoadInternalBehavior(boolean recurse)
  {
    if ( !dbIsPersistent() ) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor) {
      // recurse forces the query even when the relation is already marked loaded.
      if ( recurse || !cache.isLoaded(dbGetType(), 0) ) {
        List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String [] {
          "shortName",
          "category",
          "uuid",
          "supportsMultipleInstantiation",
        });

        PreparedStatement query = accessor.getPreparedStatement(
          "ServiceNeeds_dbLoadInternalBehavior"
        );
        
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement(
              "ServiceNeeds_dbLoadInternalBehavior",
              accessor.createSelectIdsFromJoin(
                "SWC_InternalBehavior",
                "ID",
                null,
                "CMN_ServiceNeeds",
                "ID",
                "InternalBehavior_ServiceNeeds_ID",
                dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])
              )
            );
          }
          
          List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
          InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query,
            dbLoadAttributesInternalBehavior, recurse, referencedIds);

          // The whole relation is reloaded for every ServiceNeeds in one join query, so this
          // object's own link is cleared first; if no row names it as the owner, it stays null.
          // Other instances keep their field unless a row assigns them a value.
          m_internalBehavior = null;
          
          boolean isDbClassLoadServiceNeeds = false;
          for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IServiceNeeds other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
            
            // A referring ID missing from the cache triggers one full load of all ServiceNeeds,
            // not one load per missing ID; an ID still missing after that is skipped.
            if ( other == null && !isDbClassLoadServiceNeeds ) {
              dbClassLoadServiceNeeds(m_tresosDB, false);
              isDbClassLoadServiceNeeds = true;
              
              other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof ServiceNeeds) {
              ((ServiceNeeds) other).m_internalBehavior = referencedId.getLast();
            }
          }
          
          // Slot 0 marks the InternalBehavior relation loaded for the whole type, so later
          // non-recursive accesses skip the query; slot 1 is used by the BswModuleDependency
          // relation.
          cache.setLoaded(dbGetType(), 0);
          
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }
  }
  
  /**
   * Save InternalBehavior to database. This method is internal and should not
   * be used from the outside.
   * 
   * @throws TresosDBException
   */
  protected void dbSaveInternalBehavior(int ref)
    throws TresosDBException
  {
    // Nothing is written for an unsaved entity or an unset link.
    if ( !dbIsPersistent() || m_internalBehavior == null ) {
      return;
    }

    dbSetInternalBehavior(m_internalBehavior, ref);
  }

  //
  // BswModuleDependency
  //
  private IBswModuleDependency m_bswModuleDependency = null;
  
  /**
   * Internal setter for attribute BswModuleDependency
   */
  protected void setBswModuleDependency_(IBswModuleDependency bswModuleDependency) {
    setBswModuleDependency(bswModuleDependency);
  }

  /**
   * Internal getter for attribute BswModuleDependency
   */
  protected BswModuleDependency getBswModuleDependency_() {
    dbLoadBswModuleDependency(false);
    return (BswModuleDependency) m_bswModuleDependency;
  }

  /**
   * Set method for attribute BswModuleDependency. This method is internal and
   * should not be used from the outside.
   * 
   * @param bswModuleDependency of type IBswModuleDependency
   */
  @Override
	public void setBswModuleDependency(IBswModuleDependency bswModuleDependency)
		throws TresosDBException
	{
    /* load data from database first */
    dbLoadBswModuleDependency(false);

    if ( m_bswModuleDependency == bswModuleDependency ) {
      return;
    }
  
    checkSetBswModuleDependency(bswModuleDependency);
  
    // updates both sides of the aggregation
    nonRecursiveSetBswModuleDependency(bswModuleDependency);
	}
  
  /**
   * This method sets the bsw module dependency only.<br>
   * <br>
   * This method is <b>not</b> for use by applications.
   * 
   * @param bswModuleDependency
   * @throws TresosDBException
   */
  public void nonRecursiveSetBswModuleDependency(IBswModuleDependency bswModuleDependency)
    throws TresosDBException
  {
    /* load data from database first */
    dbLoadBswModuleDependency(false);

    if ( m_bswModuleDependency == bswModuleDependency ) {
      return;
    }
  
    IBswModuleDependency old = m_bswModuleDependency;
    
    if ( old instanceof BswModuleDependency ) {
      ((BswModuleDependency) old).nonRecursiveRemoveServiceItem(this);
    }
    
    if ( bswModuleDependency == null ) {
      m_bswModuleDependency = null;
      dbUnsetBswModuleDependency(old);
      dbSetTresosDB(null);
    }
    
    m_bswModuleDependency = bswModuleDependency;
  
    if ( m_bswModuleDependency != null ) {
      if (m_bswModuleDependency instanceof BswModuleDependency) {
        ((BswModuleDependency) m_bswModuleDependency).nonRecursiveAddServiceItem(this);
      }
    
      dbSetTresosDB(m_bswModuleDependency.dbGetTresosDB());
      dbSetBswModuleDependency(m_bswModuleDependency);
    }
  }
  
  /**
   * Checks preconditions for method setBswModuleDependency.
   * 
   * @param bswModuleDependency of type IBswModuleDependency
   * @throws TresosDBException
   */
  private void checkSetBswModuleDependency(IBswModuleDependency bswModuleDependency)
		throws TresosDBException
	{
    // preconditions
    if ( bswModuleDependency == null ) {
      // always allow setting to null value
      return;
    }
    
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    if (dbGetTresosDB() != null && bswModuleDependency.dbGetTresosDB() != null 
       && dbGetTresosDB() != bswModuleDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  /**
   * Unset method for attribute BswModuleDependency. This method is internal and
   * should not be used from the outside.
   */
  protected void unsetAllBswModuleDependency()
		throws TresosDBException
  {
    setBswModuleDependency(null);
  }
  
  /**
   * Get method for attribute BswModuleDependency. This method is internal and
   * should not be used from the outside.
   * 
   * @return bswModuleDependency of type IBswModuleDependency
   */
  @Override
	public IBswModuleDependency getBswModuleDependency()
		throws TresosDBException
  {
    /* load data from database on first access */
    dbLoadBswModuleDependency(false);
    return m_bswModuleDependency;
  }
  
  /**
   * Check method for aggregation BswModuleDependency. This method is internal and
   * should not be used from the outside.
   * 
   * @return true if aggregation not null, otherwise false
   */
  @Override
  public boolean isBswModuleDependencyValid()
  	throws TresosDBException
  {
    return getBswModuleDependency() != null;
  }

  /**
   * Check method for aggregation BswModuleDependency.
   * This method is internal and should not be used from the outside.
   * 
   * @return true if aggregation is optional, otherwise false
   */
  @Override
  public boolean isBswModuleDependencyOptional() {
    return true;
  }
  
  /**
   * Store object of attribute BswModuleDependency. This method is internal and
   * should not be used from the outside.
   * 
   * @param bswModuleDependency of type IBswModuleDependency
   * @throws TresosDBException
   */
  private void dbSetBswModuleDependency(IBswModuleDependency bswModuleDependency)
		throws TresosDBException
  {
    dbSetBswModuleDependency(bswModuleDependency, DB_SAVE_BOTH);
  }
  
  /**
   * Store hook for attribute BswModuleDependency; nothing is written here.
   * This method is internal and should not be used from the outside.
   * 
   * @param bswModuleDependency of type IBswModuleDependency
   * @param ref The save mode.
   * @throws TresosDBException
   */
  private void dbSetBswModuleDependency(IBswModuleDependency bswModuleDependency, int ref)
		throws TresosDBException
  {
  }
  
  /**
   * Deletes this element from the database after it was detached from its
   * BswModuleDependency. This method is internal and should not be used from
   * the outside.
   * 
   * @param bswModuleDependency The previous BswModuleDependency
   */
  private void dbUnsetBswModuleDependency(IBswModuleDependency bswModuleDependency)
  {
    dbDelete();
  }
  
  /**
   * This method loads BswModuleDependency as a dummy element. This method is
   * internal and should not be used from the outside.
   * 
   * This method does only work, if the object is already stored in the
   * database.
   * 
   * @param recurse Whether the loaded elements should be loaded recursively.
   */
  protected void dbLoadBswModuleDependency(boolean recurse)
  {
    if ( !dbIsPersistent() ) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor) {
      if ( recurse || !cache.isLoaded(dbGetType(), 1) ) {
        List<String> dbLoadAttributesBswModuleDependency = Arrays.asList(new String [] {
          "shortName",
          "category",
          "uuid",
          "targetModuleId",
        });

        PreparedStatement query = accessor.getPreparedStatement(
          "ServiceNeeds_dbLoadBswModuleDependency"
        );
        
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement(
              "ServiceNeeds_dbLoadBswModuleDependency",
              accessor.createSelectIdsFromJoin(
                "BSW_BswModuleDependency",
                "ID",
                null,
                "CMN_ServiceNeeds",
                "ID",
                "BswModuleDependency_ServiceItem_ID",
                dbLoadAttributesBswModuleDependency.toArray(new String[dbLoadAttributesBswModuleDependency.size()])
              )
            );
          }
          
          List<Pair<Long, IBswModuleDependency>> referencedIds = new ArrayList<Pair<Long, IBswModuleDependency>>();
          BswModuleDependency.dbClassLoadBswModuleDependency(m_tresosDB, query,
            dbLoadAttributesBswModuleDependency, recurse, referencedIds);

          // Same pattern as the InternalBehavior load: this object's link is cleared, then set
          // again only if a row names this instance's ID, and slot 1 marks the relation loaded for
          // the type.
          m_bswModuleDependency = null;
          
          boolean isDbClassLoadServiceNeeds = false;
          for (Pair<Long, IBswModuleDependency> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IServiceNeeds other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
            
            if ( other == null && !isDbClassLoadServiceNeeds ) {
              dbClassLoadServiceNeeds(m_tresosDB, false);
              isDbClassLoadServiceNeeds = true;
              
              other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof ServiceNeeds) {
              ((ServiceNeeds) other).m_bswModuleDependency = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 1);
          
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }
  }
  
  /**
   * Save BswModuleDependency to database. This method is internal and should not
   * be used from the outside.
   * 
   * @throws TresosDBException
   */
  protected void dbSaveBswModuleDependency(int ref)
    throws TresosDBException
  {
    if ( !dbIsPersistent() || m_bswModuleDependency == null ) {
      return;
    }

    dbSetBswModuleDependency(m_bswModuleDependency, ref);
  }
  

  //
  // --- IModel interface --- //
  //

  /**
   * Limits the set of allowed types of the parent element, i.e. the container
   * of this element to the returned classes.
   * 
   * @return Set of model classes.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class,
      IAUTOSAR.class,
      IBswModuleDependency.class,
      IBswModuleDescription.class,
      IInternalBehavior.class,
      INvBlockDescriptor.class,
      INvBlockSwComponentType.class
    );
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    // Reading either getter may trigger the relation load; when both links are set, the
    // InternalBehavior wins.
    parent = (IClassEntity) getInternalBehavior();
    if ( parent != null ) {
      return parent;
    }
    
    parent = (IClassEntity) getBswModuleDependency();
    if ( parent != null ) {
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
    return new ServiceNeeds();
  }

  /**
   * Returns the name that is published by this element to its
   * given parent object.
   * 
   * @param entity The parent object wanting the name.
   * @return The name.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // This element publishes no name to its parent.
    return null;
  }
  
  /**
   * Allows the given parent to add or remove a child element to/from
   * this element.
   * 
   * @return Whether or not this element acts as a parent.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  /**
   * Returns the names of all possible childs of this element.
   * 
   * @return The list of names.
   */
  @Override
  public java.util.List<String> modelGetChildNames() {
    return java.util.Collections.emptyList();
  }
  
  /**
   * Calculates the list of all currently added childs.
   * 
   * @return The list of added childs.
   */
  @Override
  public java.util.List<IClassEntity> modelGetChilds() {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }
  
  /**
   * Calculates the list of all currently added childs of the given typed.
   * 
   * @param name The name of the child reference.
   * @return The list of added childs.
   */
  @Override
  public java.util.List<IClassEntity> modelGetChilds(String name) {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }
  
  /**
   * Adds the given child object to the list of children that match their 
   * type to the given name.
   * 
   * @param name The name of current reference, i.e. actual position within
   *  this element.
   * @param child The child element.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // There are no child kinds, so every name is refused; a null name throws NullPointerException
    // from the string switch.
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Removes the given child object from the list of children that match
   * their type to the given name.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @param child The child element.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Tells, whether the child element of parent namespace is a single value
   * child or not.
   * 
   * @param name The element's reference position in parent.
   * @return Whether child is allowed to occur only once or not.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Tells, whether the child element of parent namespace is an atpSplitable
   * element.
   * 
   * @param name The element's reference position in parent.
   * @return Whether child is atpSplitable or not.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Tells, whether a multi-value child element is sorted only.
   * 
   * @param name The element's reference position in parent.
   * @return Whether an ordered sequence or unsorted array for values is to use.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Sorts the list of children matching the given reference name with
   * the given comparator.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @param comparator The comparator instance calculating the order.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Calculates the type of all allowed children matching the given reference name.
   * 
   * @param name The name of current reference, i.e. actual position within
   *  this element.
   * @return The requested type of the child element.
   */
  public Class<?> modelGetChildType(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns the names of all possible references to other elements of
   * this element.
   * 
   * @return The list of names.
   */
  @Override
  public java.util.List<String> modelGetReferenceNames() {
    return java.util.Collections.emptyList();
  }
  
  /**
   * Calculates the list of all currently added references.
   * 
   * @return The list of added references.
   */
  public java.util.List<IClassEntity> modelGetReferences() {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }
  
  /**
   * Calculates the list of all currently added references to the
   * given name.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return The list of added references.
   */
  @Override
  public java.util.List<IClassEntity> modelGetReferences(String name) {
    // Every name is refused because this element has no associations.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  /**
   * Tells, whether the reference at attribute field is an atpSplitable
   * reference or not.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return True if reference is atpSplitable, otherwise false.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Tells, whether the reference at attribute field is an autosarOrig
   * reference or not.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return True if reference is autosarOrig, otherwise false.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Tells, whether the reference with the given name is an ordered
   * reference.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return Whether an ordered or an unordered reference is associated.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Sorts the list of references matching the given reference name with
   * the given comparator.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @param comparator The comparator instance calculating the order.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Adds the given object as a reference.
   * 
   * @param name The name of reference to add.
   * @param ref The referenced element.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes the given reference from this node.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @param ref The referenced element.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Tells, whether the entry at attribute field is a single value
   * reference or not.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return True if reference is single valued, otherwise false.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Returns the type object of the reference type matching the given
   * reference name.
   * 
   * @param name The name of current reference, i.e. actual position
   *  this element.
   * @return The requested type of the reference element.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch ( name ) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Return the modelled field names of the class.
   * 
   * @return The list of all field names storing attributes.
   */
  @Override
  public java.util.List<String> modelGetAttributeNames() {
    // The list is built lazily; two threads may both build it, but the lists are equal and
    // read-only.
    if ( s_modelAttributeNames == null ) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "shortName",
        "category",
        "uuid",
      });
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }
  
  /**
   * Returns the values of the attribute with the given name.
   * 
   * @param name The name of current attribute, i.e. actual attribute field
   *   name.
   */
  @Override
  public java.util.List<Object> modelGetAttribute(String name) {
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    
    switch ( name ) {
    case "shortName":
      if (isShortNameValid()) {
          results.add(getShortName());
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
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  /**
   * Returns a list of all modelled attribute values with the same order from
   * the list of {@link #modelGetAttributeNames()} .
   * 
   * @return List of several object instances or primitive wrapper objects.
   */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so positions match modelGetAttributeNames only when all
    // three are valid.
    List<Object> results = new LinkedList<Object>();

    if ( isShortNameValid() ) {
      results.add(getShortName());
    }

    if ( isCategoryValid() ) {
      results.add(getCategory());
    }

    if ( isUuidValid() ) {
      results.add(getUuid());
    }

    return results;
  }
  
  /**
   * Add the given attribute to the list of attributes matching the given
   * name.
   * 
   * @param name The name of current attribute, i.e. actual position
   *  this element.
   * @param value The attribute value, object or primitive wrapped object.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch ( name ) {
    case "shortName":
      // A value that is not a String fails the cast here.
      setShortName((String) value);
      break;
    
    case "category":
      setCategory((String) value);
      break;
    
    case "uuid":
      setUuid((String) value);
      break;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Remove the given attribute from the list of attributes matching the given
   * name.
   * 
   * @param name The name of current attribute, i.e. actual position
   *  this element.
   * @param value The attribute value, object or primitive wrapped object.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the named attribute is marked invalid whatever was passed.
    switch ( name ) {
    case "shortName":
      setShortNameInvalid();
      break;
    
    case "category":
      setCategoryInvalid();
      break;
    
    case "uuid":
      setUuidInvalid();
      break;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Tells, whether the entry at attribute field is a single value attribute
   * or not.
   * 
   * @param name The name of current attribute, i.e. actual attribute field
   *   name.
   * @return True if attribute is single valued, otherwise false.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch ( name ) {
    case "shortName":
      return true;
    
    case "category":
      return true;
    
    case "uuid":
      return true;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Returns the type object of the attribute type matching the given
   * name.
   * 
   * @param name The name of current attribute, i.e. actual position
   *  this element.
   * @return The requested type of the attribute field.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch ( name ) {
    case "shortName":
      return String.class;
    
    case "category":
      return String.class;
    
    case "uuid":
      return String.class;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //
  // --- IVerifiable interface --- //
  //

  /**
   * Verification is not supported for this class. If you pass an
   * APIOperationStatus, a status telling so is added to it.
   * 
   * @param verifier The Verifier. This specifies which checks will be made.
   * @param recursive Will the children also be verified?
   * @param status (Out-Parameter) A List containing all errors and warnings
   *          found during verification.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Without a status nothing is reported; no checks run either way.
    if ( status != null ) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds") );
    }
  }

  //
  // --- ICustomizableEntity interface --- //
  //
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceNeeds");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceNeeds", attributeName);
  }
  

  //
  // --- INameable interface --- //
  //
  /**
   * Changes the short name of this object.
   * Should only be used internally.
   * 
   * @param shortName
   */
  @Override
  public void setShortName( java.lang.String shortName )
      throws TresosDBException
  {
    // only if a different shortname is given
    if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) ) {
      return;
    }

    // Renames go through the parent first so its name index stays in step with the child; this
    // step is skipped while loading from the database.
    if ( !m_dbLoop ) {
      // 1. is there a parent for this object (maybe null) ?
      IEntity parent = getInternalBehavior();
      if ( parent != null ) {
        if ( !(parent instanceof InternalBehavior) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "parent is not derived from " + InternalBehavior.class.getSimpleName());
        } else {
          // The parent is locked so its rename and this object's name change happen together for
          // other threads that lock the same parent.
          synchronized ( parent ) {
            ((InternalBehavior) parent).renameServiceNeeds(this, shortName);

            // set the shortname
            super.setShortName (shortName);
          }
          
          return;
        }
      }
      
      // 2. is there a parent for this object (maybe null) ?
      parent = getBswModuleDependency();
      if ( parent != null ) {
        if ( !(parent instanceof BswModuleDependency) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "parent is not derived from " + BswModuleDependency.class.getSimpleName());
        } else {
          synchronized ( parent ) {
            ((BswModuleDependency) parent).renameServiceItem(this, shortName);

            // set the shortname
            super.setShortName (shortName);
          }
          
          return;
        }
      }
    }
    
    // Reached when no parent is set or while loading; only the local name changes.
    super.setShortName(shortName);
  }

}
