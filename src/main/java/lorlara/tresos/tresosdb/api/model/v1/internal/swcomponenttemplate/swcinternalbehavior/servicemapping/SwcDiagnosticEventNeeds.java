/*
 * Persists and navigates a diagnostic-event service need that belongs to an internal behavior and
 * owns two unordered sets of port assignments, service-call ports and callback ports. Its row
 * lives in the shared CMN_ServiceNeeds table, marked by DB_DISCRIMINATOR_VALUE in the
 * ServiceNeeds_Type column, while each child row points back through a foreign-key column in its
 * own table. The static dbClassLoad methods turn result rows into cached instances by reflection,
 * and dbLoad fills the three single attributes. The child sets are loaded on first access, for
 * every owner at once. dbSave and dbDelete open a transaction only when none is open yet, and the
 * generic model* methods expose the same children and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
import java.util.Set;
import java.util.UUID;

/**
 * Row identity comes from the inherited m_dbId, which is negative while the entity is not stored,
 * and from m_tresosDB; most db methods check both before touching the database.
 */
public class SwcDiagnosticEventNeeds extends DiagnosticEventNeeds implements IPersistentEntity,
                                      IIdentifiableClassEntity,
                                      ISwcDiagnosticEventNeeds,
                                      IConstants, IModelElementNames {

  /**
   * Internal constructor to create a new empty SwcDiagnosticEventNeeds.
   */
  protected SwcDiagnosticEventNeeds() {
    // The no-argument form is reached through newInstance; every entity built in memory gets a
    // fresh random UUID so it can be identified before it is ever saved.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor to create a new empty SwcDiagnosticEventNeeds.
   * 
   * @param shortName The new shortName. Must not be null or empty.
   */
  public SwcDiagnosticEventNeeds(String shortName) {
    super();
    // An empty or null shortName is rejected before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface, not this implementation class.
    return ISwcDiagnosticEventNeeds.class;
  }

  /**
   * The discriminator value to identify the persistent class when querying the database
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcDiagnosticEventNeeds.class);

  /**
   * Internal constructor to set the database id of the created element
   * 
   * @param tresosDB The database which contains the element
   * @param id The database id of the element
   */
  @Deprecated
  public SwcDiagnosticEventNeeds(TresosDB tresosDB, long id) {
    // Reflective entry point used by dbClassLoadCreateClassSwcDiagnosticEventNeeds when no
    // attribute list is given. It must stay public with exactly this signature because
    // Class.getConstructor only finds public constructors. The id and database are set before
    // dbLoad, which needs both and then runs its own query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Internal constructor to set the database id of the created element
   * 
   * @param tresosDB The database which contains the element
   * @param id The database id of the element
   * @param result The result set to load the element from
   * @param attributes The single value attributes to load into the element
   */
  @Deprecated
  public SwcDiagnosticEventNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Taken when the caller already holds a result row positioned on this entity; dbLoad reads the
    // attribute columns from that row instead of querying again and leaves the result open for the
    // caller.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * This method is used internally to set the database. Use
   * {@link TresosDBFactory} and the model for persisting your
   * changes
   * 
   * @param tresosDB The database the instance belongs to or null if you don't
   *          want to persist the instance
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check makes repeated calls cheap and ends the walk once an entity already
    // carries this database.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);
 
    // Only child sets already in memory are walked; a null set means nothing has been fetched yet,
    // so there are no child objects to update.
    if (m_serviceCallPorts != null) {
      for (IRoleBasedRPortAssignment child : m_serviceCallPorts) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
 
    if (m_callbackPorts != null) {
      for (IRoleBasedPPortAssignment child : m_callbackPorts) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Load all SwcDiagnosticEventNeeds instances from a TresosDB
   * 
   * @param tresosDB The database to use
   * @param recurse true to recursive load all forward references
   * @return A {@link LinkedHashSet} containing all instances of the given
   *         class from the database
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
    // The id query is looked up by a fixed name and only created when absent. Rows of other
    // ServiceNeeds types that share the table are filtered out later by the discriminator check in
    // dbClassLoadCreateClassSwcDiagnosticEventNeeds.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID",
          "ServiceNeeds_Type", null));
    }
    return dbClassLoadSwcDiagnosticEventNeeds(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a SwcDiagnosticEventNeeds instance from a TresosDB
   * 
   * @param tresosDB The database to load from
   * @param id The database id of the SwcDiagnosticEventNeeds element
   * @param recurse true to recursive load all forward references
   * @return A SwcDiagnosticEventNeeds instance read from the database or null
   *         if the element couldn't be loaded
   */
  public static ISwcDiagnosticEventNeeds dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB,
      long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other statements, this one is created on every call rather than looked up by name
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind the id is queued rather than thrown, and the caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwcDiagnosticEventNeeds> loadedClasses = dbClassLoadSwcDiagnosticEventNeeds(tresosDB, selectClassById, null, recurse);
    // Only the first collected object, in row order, is returned; null covers both a missing row
    // and a failed query.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load all SwcDiagnosticEventNeeds instances from a TresosDB
   * 
   * @param tresosDB The database to use
   * @param statement The statement selecting the SwcDiagnosticEventNeeds instances
   * @param attributes The single value attributes to load into the instances
   * @param recurse true to recursive load all forward references
   * @return A {@link LinkedHashSet} containing all instances of the given
   *         class from the database
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passes no referring-id list, so the last-column bookkeeping is skipped.
    return dbClassLoadSwcDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Reads all rows while holding the accessor lock, so no other statement on this accessor runs
   * between executeQuery and close. Referenced objects are loaded only after the lock is released.
   * Errors are queued on tresosDB, and whatever was collected so far is returned, never null.
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB,
  	PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwcDiagnosticEventNeeds>> referingIds) {
    LinkedHashSet<ISwcDiagnosticEventNeeds> classes = new LinkedHashSet<ISwcDiagnosticEventNeeds>();
    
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
      
        if (result == null) return classes;
      
        // With a referingIds list, the column count is read once and the value in the last column
        // of each row is paired with the created object; -1 is never used as a column because the
        // column is only read when the list exists.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticEventNeeds o =dbClassLoadCreateClassSwcDiagnosticEventNeeds(tresosDB, result,
              attributes);
          // Rows whose discriminator names an unknown type, or a type that is not an
          // ISwcDiagnosticEventNeeds, come back as null and are skipped.
          if (o == null) continue;
          
          // Instances come from the entity cache, so one row id always yields the same object, and
          // the LinkedHashSet keeps row order without duplicates.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,ISwcDiagnosticEventNeeds>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Recursion runs outside the accessor lock, once per collected object, through
      // dbLoadReferenced.
      if (recurse) {
        for (ISwcDiagnosticEventNeeds o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }

  /**
   * Load all SwcDiagnosticEventNeeds instances from a TresosDB into a
   * LinkedHashMap with shortName as key
   * 
   * @param tresosDB The database to use
   * @param statement The statement selecting the SwcDiagnosticEventNeeds instances
   * @param attributes The single value attributes to load into instances
   * @param recurse true to recursive load all forward references
   * @return A {@link LinkedHashMap} containing all instances of the given class
   *         from the database stored with the short name as key. If multiple
   *         instances have the same name you must not use this method as one
   *         instance will always overwrite the former with the same shortName
   */
  public static LinkedHashMap<String, ISwcDiagnosticEventNeeds> dbClassLoadIdentifiableSwcDiagnosticEventNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableSwcDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same steps as the set loader, but keyed by shortName. Example: rows with ids 4 and 8 both
   * named "A" leave only the object for id 8 in the map, while referingIds still receives both
   * pairs.
   */
  public static LinkedHashMap<String, ISwcDiagnosticEventNeeds> dbClassLoadIdentifiableSwcDiagnosticEventNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwcDiagnosticEventNeeds>> referingIds) {
    LinkedHashMap<String, ISwcDiagnosticEventNeeds> classes = new LinkedHashMap<String, ISwcDiagnosticEventNeeds>();
    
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
        
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticEventNeeds o = dbClassLoadCreateClassSwcDiagnosticEventNeeds(tresosDB, result,
              attributes);
          if (o == null) continue;
          
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,ISwcDiagnosticEventNeeds>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (ISwcDiagnosticEventNeeds o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
        
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  @SuppressWarnings("unchecked")
  private static ISwcDiagnosticEventNeeds dbClassLoadCreateClassSwcDiagnosticEventNeeds(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is read as the row id and column 2 as the discriminator, so every select used
      // with this method must keep that layout.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class, which may be this class or a subtype; a
      // null or unrelated class makes the row be skipped instead of failing.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null) return null;
      if (!ISwcDiagnosticEventNeeds.class.isAssignableFrom(type)) return null;
  
      // The cache is keyed by ServiceNeeds.class, the type of the shared table, so all
      // service-need subtypes share one id space and a row already turned into an object is reused
      // rather than built again.
      ISwcDiagnosticEventNeeds o = (ISwcDiagnosticEventNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the two-argument constructor makes the entity query its own
          // columns; with one, the four-argument constructor reads from the current row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISwcDiagnosticEventNeeds)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISwcDiagnosticEventNeeds)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the new object at once lets later rows and later lookups by id return this
          // same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, including a missing public constructor on the discriminated
          // class, becomes an unchecked IllegalStateException and stops the whole load.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
      
    } catch (SQLException e) {
      // SQL errors while reading the id or discriminator are queued and the row is treated as
      // skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null result and attributes make dbLoad issue its own select for this id.
    return dbLoad(null, null);
  }
  
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set; a negative id marks an entity that was never
    // stored.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is missing, both are replaced: the fixed list category, shortName, uuid
      // and a fresh single-row result for m_dbId, advanced to its row here. A missing row returns
      // false without queueing an error.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_selectClassSingleAttributes");
        String [] attrs = { "category", "shortName", "uuid" };
        try {
          if (stmnt == null) stmnt = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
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
        // The stored type must equal this class's discriminator exactly; a mismatch queues
        // INVALID_TYPE with the class name and id and leaves the fields untouched.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      try {
        // While m_dbLoop is true, dbSave returns at once, so a save reached from the setters below
        // cannot write back to the row being read; the finally block clears the flag on every
        // exit.
        m_dbLoop = true;
        // Attribute columns start after the id in column 1 and the discriminator in column 2, so
        // list position i maps to column i + 3. Example: with the list category, shortName, uuid,
        // category at index 0 is read from column 3 and uuid at index 2 from column 5.
        int idx = attributes.indexOf("category") + 3;
        // When the metadata reports the column type as NULL, the attribute is marked invalid
        // instead of set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setCategory(result.getString(idx)); } else setCategoryInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setShortName(result.getString(idx)); } else setShortNameInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setUuid(result.getString(idx)); } else setUuidInvalid();
            
        // Only a result opened here is closed; a result passed in by the caller stays open for its
        // remaining rows.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
        
      } finally {
        m_dbLoop = false;
      }
      
      // Custom attribute state held in memory is dropped after a successful load.
      m_customAttributes = null;
      
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException { 
    // The child loaders run with recurse false, so once their per-type flags are set they only
    // make sure the sets exist.
    dbLoadInternalBehavior(false);
    dbLoadServiceCallPort(false);
    dbLoadCallbackPort(false);

  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // An entity without a database or without a stored row is left alone; a stored one is written
    // back with both its row and its associations.
    if (m_tresosDB == null || m_dbId < 0) return;
    
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Stores into the given database, or into the current one when null, writing both the row and
    // its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns silently while dbLoad is filling attributes.
    if (m_dbLoop) return;
    // An entity stored in one database cannot be saved into another; passing the same database or
    // none is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // Already saved?
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    
    // A null argument falls back to the current database; otherwise the entity is bound to the
    // given one before anything is written.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent that is set must already belong to the target database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none; the same flag later decides whether
    // this call commits or rolls back, so nested saves join the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction) accessor.beginTransaction();
      
      // An association-only save needs an existing row and only calls the three association
      // savers.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        
      } else if (m_dbId < 0) {
        // Insert path for an unsaved entity. Parameters are bound in column order: 1
        // discriminator, 2 category, 3 shortName, 4 uuid; an invalid attribute is stored as SQL
        // NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) { insertSingleAttributes.setString(2, getCategory()); } else { insertSingleAttributes.setNull(2, Types.VARCHAR); }
          if (isShortNameValid()) { insertSingleAttributes.setString(3, getShortName()); } else { insertSingleAttributes.setNull(3, Types.VARCHAR); }
          if (isUuidValid()) { insertSingleAttributes.setString(4, getUuid()); } else { insertSingleAttributes.setNull(4, Types.VARCHAR); }
          
          // Anything other than exactly one inserted row queues an error and returns; a
          // transaction begun here is then rolled back in the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id is taken from the accessor right after the insert, before the custom
          // attributes, the cache registration and the child writes, which all use m_dbId.
          m_dbId = accessor.queryId();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }   

        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Children are stored as entities first, so each has an id and its foreign key can point
        // at this row; associations follow only when refs asks for them.
        dbSaveServiceCallPort(DB_SAVE_ENTITY);
        dbSaveCallbackPort(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path for a stored entity: the same four values as in the insert are bound, with
        // the row id as parameter 5.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) { updateSingleAttributes.setString(2, getCategory()); } else { updateSingleAttributes.setNull(2, Types.VARCHAR); }
          if (isShortNameValid()) { updateSingleAttributes.setString(3, getShortName()); } else { updateSingleAttributes.setNull(3, Types.VARCHAR); }
          if (isUuidValid()) { updateSingleAttributes.setString(4, getUuid()); } else { updateSingleAttributes.setNull(4, Types.VARCHAR); }
          updateSingleAttributes.setLong(5, m_dbId);
          
          // An update that does not hit exactly one row queues an error and returns, which leads
          // to a rollback if this call opened the transaction.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN_ServiceNeeds"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }   
      }
    
      // Commits only when this call began the transaction.
      if (!hasTransaction) accessor.commitTransaction();
   } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
   } finally {
      // Reaching here with this call's own transaction still open means the commit was skipped by
      // an early return or an exception, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that is not stored does nothing.
    if (!dbIsPersistent()) return;
    
    // Child foreign keys and the parent link are cleared before the row itself is removed.
    unsetAllServiceCallPort();
    unsetAllCallbackPort();
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After the delete attempt the entity is removed from the cache and detached, leaving a
    // transient object with id -1 that a later dbSave would insert as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the singleton factory, whichever database the entity belongs to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Child sets stay null until first loaded or accessed; every load ends by leaving them non-null,
   * and a load fills them for every cached owner at once.
   */
  private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;
  private LinkedHashSet<IRoleBasedPPortAssignment> m_callbackPorts = null;

  /**
   * Replaces the whole set: removes each current child through removeServiceCallPort, iterating
   * over a copy because removal changes the set, then adds each new one; null leaves the set
   * empty.
   */
  protected void setServiceCallPorts_(java.util.Set<IRoleBasedRPortAssignment> serviceCallPorts) {
    java.util.Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
    if (entities != null) {
      for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities)) {
        removeServiceCallPort(entity);
      }
    }
    if (serviceCallPorts != null) {
      for (IRoleBasedRPortAssignment entity : serviceCallPorts) {
        addServiceCallPort(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_() {
    dbLoadServiceCallPort(false);
    return (LinkedHashSet<RoleBasedRPortAssignment>)(Object)m_serviceCallPorts;
  }

  @Override
  public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // Null is rejected, and a child already in the set is ignored.
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) return;

    // The checks run before anything changes. The child is then told its new owner through
    // nonRecursiveSetSwcDiagnosticEventNeeds; this method does not change m_serviceCallPorts
    // itself.
    checkAddServiceCallPort(serviceCallPort);
    ((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcDiagnosticEventNeeds(this);
  }

  /**
   * Bookkeeping side of an add: puts the child in the set, writes its foreign key when this entity
   * is stored, and clears the short-name cache because the set of named children changed.
   */
  public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    dbLoadServiceCallPort(false);
    m_serviceCallPorts.add(serviceCallPort);
    dbSetServiceCallPort(serviceCallPort);
    clearShortNameCache();
  }

  private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // A null child passes here; the public add rejects null before calling this.
    if (serviceCallPort == null) return;

    IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
    // A stored child with no parent is a root and cannot be nested, and a child from a different
    // database is refused when both sides have one. An unsaved child, whose database is null,
    // passes both tests.
    if (serviceCallPort.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    } else if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // A child with a short name must not clash with the short names of existing children.
    if (serviceCallPort instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
    }
  }

  @Override
  public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // Unlike nonRecursiveRemoveServiceCallPort, this also clears the child's back reference and
    // nulls its foreign key; a child not in the set is ignored.
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) {
      m_serviceCallPorts.remove(serviceCallPort);
      serviceCallPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Removes only this side of the link and leaves the child's owner reference as it is.
   */
  public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) {
      m_serviceCallPorts.remove(serviceCallPort);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Detaches every child: back references and foreign keys are cleared one by one over a copy of
   * the set, then the set is emptied in one step.
   */
  protected void unsetAllServiceCallPort() throws TresosDBException {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts == null) return;
    
    for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts)) {
      serviceCallPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
    }
    
    m_serviceCallPorts.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException {
    dbLoadServiceCallPort(false);

    return Collections.unmodifiableSet(m_serviceCallPorts);
  }

  @Override
  public boolean isServiceCallPortOptional() {
    return true;
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // The default write covers both the child entity and its associations.
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key in the database already points at this row. It prevents repeated
   * UPDATEs in dbSetServiceCallPort and limits dbUnsetServiceCallPort to links really written;
   * loading fills it for children read from the database.
   */
  private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<IRoleBasedRPortAssignment>(4);

  /**
   * Does nothing for an unsaved owner; dbSave later calls dbSaveServiceCallPort to write the
   * pending links.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A child without an id is saved first, since its id is the update key; an already stored
        // child is saved again only for an association pass.
        if (!serviceCallPort.dbIsPersistent()) {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
          
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        }

        // Parameter 1 writes this row's id into
        // RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID and parameter 2 selects the child
        // row by ID. The child is recorded only after the update succeeds, so a failed attempt,
        // which is queued, is retried on the next call.
        if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort");
          try {
            if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort", accessor.createUpdateRow(  "SWC_RoleBasedRPortAssignment", "ID", null, new String [] { "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID" } ));
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetServiceCallPorts.add(serviceCallPort);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the foreign key by binding SQL NULL, using the same named UPDATE as the setter. The
   * tracking entry is dropped whether or not a database write happened.
   */
  private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) {
    if (dbIsPersistent() && serviceCallPort.dbIsPersistent() && m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = serviceCallPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort");
        try {
          if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort", accessor.createUpdateRow(  "SWC_RoleBasedRPortAssignment", "ID", null, new String [] { "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID" } ));
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetServiceCallPorts.remove(serviceCallPort);
  }

  /**
   * Loads the service-call ports of every stored SwcDiagnosticEventNeeds, not only this one, and
   * spreads them over their owners. The loaded flag kept under this type and key 4 makes later
   * calls on any instance skip the query; recurse true drops this instance's set and queries
   * again.
   */
  protected void dbLoadServiceCallPort(boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 4)) {
          if (!recurse) {
            if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            return;
          } else m_serviceCallPorts = null;
        }

        // Only the role attribute is read for each assignment; no parameter is bound here, so each
        // returned row carries its owner id in the last column.
        List<String> dbLoadAttributesServiceCallPort = Arrays.asList("role");
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbLoadServiceCallPort");
        try {
          if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));
          List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);

          boolean isDbClassLoadSwcDiagnosticEventNeeds = false;
          // Each pair holds the owner id and the child. Example: pairs (7, a), (7, b), (9, c) with
          // owner 9 not cached trigger one bulk load of all owners; then owner 7 gets a and b,
          // owner 9 gets c, and all three are recorded as already written.
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISwcDiagnosticEventNeeds other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcDiagnosticEventNeeds) {
              // Owner not in the cache yet: load all instances once
              dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, false);
              // The flag limits the bulk load to one per call even when several owners are
              // missing; an owner still missing after it is skipped.
              isDbClassLoadSwcDiagnosticEventNeeds = true;
              other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            }
            // Only this implementation class has the fields to fill; any other result, including
            // null, is ignored.
            if (other instanceof SwcDiagnosticEventNeeds) {
              if (((SwcDiagnosticEventNeeds)other).m_serviceCallPorts == null) ((SwcDiagnosticEventNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
              ((SwcDiagnosticEventNeeds)other).m_serviceCallPorts.add(referencedId.getLast());
              ((SwcDiagnosticEventNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
            }
          }

          // The flag is set after the loop and only on success; a queued error leaves it clear, so
          // the next access queries again.
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          
        } 
      }
    }
    // Whatever happened above, the set is non-null on return, which add, remove and the getters
    // rely on.
    synchronized (this) {
      if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
    }
  }

  /**
   * Writes the link for every child with the given mode when this entity is stored; a set never
   * loaded is replaced by an empty one instead.
   */
  protected void dbSaveServiceCallPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_serviceCallPorts != null) {
        for (IRoleBasedRPortAssignment o : m_serviceCallPorts) {
          dbSetServiceCallPort(o, ref);
        }
      } else m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
    }
  }

  /**
   * Callback counterpart of setServiceCallPorts_: removes all current callback ports, then adds
   * the given ones.
   */
  protected void setCallbackPorts_(java.util.Set<IRoleBasedPPortAssignment> callbackPorts) {
    java.util.Set<? extends IRoleBasedPPortAssignment> entities = getCallbackPorts();
    if (entities != null) {
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities)) {
        removeCallbackPort(entity);
      }
    }
    if (callbackPorts != null) {
      for (IRoleBasedPPortAssignment entity : callbackPorts) {
        addCallbackPort(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashSet<RoleBasedPPortAssignment> getCallbackPorts_() {
    dbLoadCallbackPort(false);
    return (LinkedHashSet<RoleBasedPPortAssignment>)(Object)m_callbackPorts;
  }

  @Override
  public void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // Same null and duplicate checks and the same hand-off to the child as addServiceCallPort; the
    // set itself is changed by nonRecursiveAddCallbackPort, not here.
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) return;

    checkAddCallbackPort(callbackPort);
    ((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcDiagnosticEventNeeds(this);
  }

  /**
   * Adds to the set, writes the foreign key in the callback table when stored, and clears the
   * short-name cache.
   */
  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    dbLoadCallbackPort(false);
    m_callbackPorts.add(callbackPort);
    dbSetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    if (callbackPort == null) return;

    IClassEntity parent = ((IClassEntity)callbackPort).modelGetParent();
    // Same root and database rules as for service-call ports, followed by the short-name clash
    // check.
    if (callbackPort.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    } else if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null && dbGetTresosDB() != callbackPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (callbackPort instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
    }
  }

  @Override
  public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // Removes the child, clears its back reference and nulls its foreign key; unknown children are
    // ignored.
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) {
      m_callbackPorts.remove(callbackPort);
      callbackPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Leaves the child's owner reference untouched.
   */
  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) {
      m_callbackPorts.remove(callbackPort);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Clears every callback link over a copy of the set, then empties it.
   */
  protected void unsetAllCallbackPort() throws TresosDBException {
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null) return;
    
    for (IRoleBasedPPortAssignment callbackPort : new ArrayList<IRoleBasedPPortAssignment>(m_callbackPorts)) {
      callbackPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }
    
    m_callbackPorts.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IRoleBasedPPortAssignment> getCallbackPorts() throws TresosDBException {
    // Read-only live view after the set has been loaded.
    dbLoadCallbackPort(false);

    return Collections.unmodifiableSet(m_callbackPorts);
  }

  @Override
  public boolean isCallbackPortOptional() {
    return true;
  }

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

  /**
   * Callback children whose foreign key already names this row, used the same way as
   * m_dbIsSetServiceCallPorts.
   */
  private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallbackPorts = new HashSet<IRoleBasedPPortAssignment>(4);

  /**
   * Writes this id into RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID of the child's row,
   * saving the child first if it has no id, and records the child only after a successful update.
   */
  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!callbackPort.dbIsPersistent()) {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
          
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetCallbackPorts.contains(callbackPort)) {
          long otherId = callbackPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort");
          try {
            if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort", accessor.createUpdateRow(  "SWC_RoleBasedPPortAssignment", "ID", null, new String [] { "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID" } ));
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetCallbackPorts.add(callbackPort);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Nulls the callback foreign key for a link that was written, and always drops the tracking
   * entry.
   */
  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort) {
    if (dbIsPersistent() && callbackPort.dbIsPersistent() && m_dbIsSetCallbackPorts.contains(callbackPort)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = callbackPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort");
        try {
          if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort", accessor.createUpdateRow(  "SWC_RoleBasedPPortAssignment", "ID", null, new String [] { "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID" } ));
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCallbackPorts.remove(callbackPort);
  }

  /**
   * Same all-owners load as dbLoadServiceCallPort, against the PPort assignment table and tracked
   * under key 5, so the two child kinds are loaded and flagged on their own.
   */
  protected void dbLoadCallbackPort(boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_callbackPorts == null) m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
            return;
          } else m_callbackPorts = null;
        }

        List<String> dbLoadAttributesCallbackPort = Arrays.asList("role");
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbLoadCallbackPort");
        try {
          if (query == null) query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbLoadCallbackPort", accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID", dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
          List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
          RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);

          boolean isDbClassLoadSwcDiagnosticEventNeeds = false;
          // Owners missing from the cache trigger at most one bulk load of all
          // SwcDiagnosticEventNeeds per call.
          for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISwcDiagnosticEventNeeds other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcDiagnosticEventNeeds) {
              // Owner not in the cache yet: load all instances once
              dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, false);
              isDbClassLoadSwcDiagnosticEventNeeds = true;
              other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcDiagnosticEventNeeds) {
              if (((SwcDiagnosticEventNeeds)other).m_callbackPorts == null) ((SwcDiagnosticEventNeeds)other).m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
              ((SwcDiagnosticEventNeeds)other).m_callbackPorts.add(referencedId.getLast());
              ((SwcDiagnosticEventNeeds)other).m_dbIsSetCallbackPorts.add(referencedId.getLast());
            }
          }

          // Marks callback ports as loaded for the whole type after a pass without errors.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          
        } 
      }
    }
    // Guarantees a non-null set on return.
    synchronized (this) {
      if (m_callbackPorts == null) m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
    }
  }

  /**
   * Writes each callback link with the given mode, or installs an empty set when none was loaded.
   */
  protected void dbSaveCallbackPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_callbackPorts != null) {
        for (IRoleBasedPPortAssignment o : m_callbackPorts) {
          dbSetCallbackPort(o, ref);
        }
      } else m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
    }
  }

  /**
   * Types that may contain this element in the model; modelGetParent itself only follows the
   * internal behavior link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    // The internal behavior is the only parent resolved here; without it the entity counts as a
    // root and modelHasParent is false.
    parent = (IClassEntity) getInternalBehavior();
    if (parent != null) return parent;

    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Fresh entity with a new random UUID, used by generic model code.
    return new SwcDiagnosticEventNeeds();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Names the containment role only for direct children of this entity; any other entity, even
    // one of the right type owned elsewhere, gives null.
    if (entity instanceof IRoleBasedRPortAssignment && entity.modelGetParent() == this) return "serviceCallPort";
    if (entity instanceof IRoleBasedPPortAssignment && entity.modelGetParent() == this) return "callbackPort";
    return null;
  }

  @Override
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built on first use and shared by all instances as a read-only list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "serviceCallPort",
        "callbackPort"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Service-call ports come first, then callback ports; each internal getter loads its set if
    // needed.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    results.addAll(getServiceCallPorts_());
    results.addAll(getCallbackPorts_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name fails in the string switch with NullPointerException, and an unknown one throws
    // TresosDBException; the same holds for every name-based switch below.
    switch (name) {
      case "serviceCallPort": results.addAll(getServiceCallPorts_());
      break;
      case "callbackPort": results.addAll(getCallbackPorts_());
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Checks the child's interface before delegating to the typed add, so a wrong type throws
    // TresosDBException instead of ClassCastException.
    switch (name) {
      case "serviceCallPort": if (child instanceof IRoleBasedRPortAssignment) {
          addServiceCallPort((IRoleBasedRPortAssignment) child);
        } else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
      break;
      case "callbackPort": if (child instanceof IRoleBasedPPortAssignment) {
          addCallbackPort((IRoleBasedPPortAssignment) child);
        } else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Mirrors modelAddChild, delegating to the removing method that also clears the child's back
    // reference.
    switch (name) {
      case "serviceCallPort": if (child instanceof IRoleBasedRPortAssignment) {
          removeServiceCallPort((IRoleBasedRPortAssignment) child);
        } else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
      break;
      case "callbackPort": if (child instanceof IRoleBasedPPortAssignment) {
          removeCallbackPort((IRoleBasedPPortAssignment) child);
        } else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Both containments hold many children.
    switch (name) {
      case "serviceCallPort": return false;
      case "callbackPort": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Neither containment can be split.
    switch (name) {
      case "serviceCallPort": return false;
      case "callbackPort": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    // Neither containment keeps an order, which is why sorting below is refused.
    switch (name) {
      case "serviceCallPort": return false;
      case "callbackPort": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Every name throws: both known containments are unordered and any other name is unknown.
    switch (name) {
      case "serviceCallPort": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                          "Containment reference " + name + " is not ordered");
      case "callbackPort": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                          "Containment reference " + name + " is not ordered");
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public Class<?> modelGetChildType(String name) {
    // Child interface accepted under each containment name.
    switch (name) {
      case "serviceCallPort": return IRoleBasedRPortAssignment.class;
      case "callbackPort": return IRoleBasedPPortAssignment.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // This entity has no association references, so every reference method below rejects all
    // names.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetReferences() {
    // A new empty mutable list on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // No association can be added or removed; every name throws.
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
    
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    // The order category, shortName, uuid matches the column order used by dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "category",
        "shortName",
        "uuid"
      );
      s_modelAttributeNames =  Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    // An invalid attribute yields an empty list rather than null.
    switch (name) {
      case "category": if (isCategoryValid()) results.add(getCategory());
      break;
      case "shortName": if (isShortNameValid()) results.add(getShortName());
      break;
      case "uuid": if (isUuidValid()) results.add(getUuid());
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  @Override
  public List<Object> modelGetAttributes() {
    // Values only, in fixed attribute order, skipping invalid ones. Example: with category invalid
    // the result is shortName then uuid, so positions do not identify attributes once one is
    // missing.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isShortNameValid()) results.add(getShortName());
    if (isUuidValid()) results.add(getUuid());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      // The value is cast to String; any other type throws ClassCastException.
      case "category": setCategory((java.lang.String)value);
      break;
      case "shortName": setShortName((java.lang.String)value);
      break;
      case "uuid": setUuid((java.lang.String)value);
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is simply marked invalid.
    switch (name) {
      case "category": setCategoryInvalid();
      break;
      case "shortName": setShortNameInvalid();
      break;
      case "uuid": setUuidInvalid();
      break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      // Each of the three attributes holds a single value.
      case "category": return true;
      case "shortName": return true;
      case "uuid": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      // All three attributes are strings.
      case "category": return java.lang.String.class;
      case "shortName": return java.lang.String.class;
      case "uuid": return java.lang.String.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type: inherited checks run first, then this class's
    // own check, then every child when recursive.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifySwcDiagnosticEventNeeds(this, status);
      
      if (recursive) {
        // Children are read through the internal getters, which load the sets if needed.
        for (IRoleBasedRPortAssignment child : getServiceCallPorts_()) {
          child.verify(verifier, true, status);
        }
        for (IRoleBasedPPortAssignment child : getCallbackPorts_()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A missing verifier is reported through status rather than thrown; nothing is reported when
      // status is null.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticEventNeeds"));
    } else {
      // Any other verifier type is reported as incompatible, with its class name.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticEventNeeds"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so all
    // instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcDiagnosticEventNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcDiagnosticEventNeeds", attributeName);
  }

}
