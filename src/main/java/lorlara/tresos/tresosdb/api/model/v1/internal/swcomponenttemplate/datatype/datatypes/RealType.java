/*
 * Stores and loads a floating-point data type element as one row of the SWC_Datatype table, which
 * it shares with other datatype kinds told apart by the Datatype_Type discriminator column. Static
 * loaders run a query while holding the DatabaseAccessor's monitor, take each row's object from
 * the entity cache or build it by reflection, and optionally load referenced objects after the
 * lock is released. Each instance keeps its attribute values in memory, with validity tracked by a
 * bit mask for allowNaN and by null for encoding. The setters shown here write through dbSave,
 * which does nothing until the object has a TresosDB and an id, inserts when it has no id, and
 * updates otherwise. While dbLoad runs, m_dbLoop suppresses those saves. The model methods expose
 * three single-valued containment children and five attributes by name, and throw for any other
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.RealTypeEncodingEnum;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RealType extends AbstractRange implements IPersistentEntity, IIdentifiableClassEntity, IRealType, IConstants, IModelElementNames {

  /**
   * Bit 0x1 records whether allowNaN has been set, because a primitive boolean cannot hold a "not
   * set" value; setAllowNaN sets the bit and setAllowNaNInvalid clears it, while encoding uses
   * null for the same purpose.
   */
  private long m_validMask = 0L;


  /**
   * Used by newInstance; it only assigns a random uuid, so the object has no short name, no
   * TresosDB and no id.
   */
  protected RealType() {
    setUuid(java.util.UUID.randomUUID().toString());
  }


  /**
   * Creates a new <code>RealType</code> with the given short name and a random uuid.
   */
  public RealType(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * Returns the real interface type for var <code>RealType</code>
   */
  @Override
  public Class<?extends IEntity> getClassType() {
    return IRealType.class;
  }


  /**
   * Written as parameter 1 of every insert and update and compared against column 2 on load. It is
   * taken from the factory singleton during class initialization, so that factory must be usable
   * as soon as this class loads.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RealType.class);

  /**
   * Meaningful only while bit 0x1 of m_validMask is set; the default false alone does not make it
   * valid.
   */
  protected boolean m_allowNaN;
  /**
   * Null means the encoding is not set; isEncodingValid checks only this.
   */
  protected RealTypeEncodingEnum m_encoding;


  /**
   * Creates the object and loads it with the given id from the database.
   */

  @Deprecated
  public RealType(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, which throws when the id is negative or the TresosDB
    // is null. dbClassLoadCreateClassRealType finds this constructor by its exact (TresosDB, long)
    // signature when no attribute list is given.
    m_tresosDB = tresosDB;
    m_dbId = id;
  
    dbLoad();
  }


  /**
   * Creates the object and loads it with the given id from the given select result.
   */

  @Deprecated
  public RealType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Found reflectively by its (TresosDB, long, ResultSet, List) signature. It reads the row the
    // result set is currently on instead of running its own query.
    m_tresosDB = tresosDB;
    m_dbId = id;
  
    dbLoad(result, attributes);
  }


  /**
   * Sets the TresosDB unless this object already belongs to it.
   */

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-attaching to the TresosDB the object already has skips the superclass logic entirely.
    if (m_tresosDB == tresosDB) {
      return;
    }
  
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Reads all RealType objects from the database and returns them in a set. This
   * method can be used to load all objects of this class from database with a single SELECT.
   *
   * @param tresosDB The TresosDB to loaded the objects from
   * @param recurse true if objects should be recursivly loaded
   */

  public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Reuses the statement cached under "RealType_selectIds" and builds it only on first use. A
    // null attribute list makes every row's object run its own single-row query through the
    // two-argument constructor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RealType_selectIds");
  
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("RealType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
  
    return RealType.dbClassLoadRealType(tresosDB, selectIds, null, recurse);
  }


  /**
   * Loads the RealType object with the given id from database
   *
   * @param tresosDB The TresosDB to loaded the object from
   * @param id The id to be loaded
   * @param recurse true if value should be recursively loaded
   */

  public static IRealType dbClassLoadRealType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the select-by-id statement on every call. The id is bound as parameter 1; if binding
    // fails, the error is queued and null is returned.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RealType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
  
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  
    LinkedHashSet<IRealType> loadedClasses = RealType.dbClassLoadRealType(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded object, or null when no row matched or the row was not a real type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }


  /**
   * Loads all RealType objects from the given statements and returns them in a set. This
   * method can be used to load all objects of this class from database with a single SELECT.
   *
   * @param tresosDB The TresosDB to loaded the objects from
   * @param statement The statement
   * @param attributes All attributes to be preloaded
   * @param recurse true if objects should be recursivly loaded
   */

  public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument variant without collecting referring ids.
    return RealType.dbClassLoadRealType(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Loads all RealType objects from the given statements and returns them in a set. This
   * method can be used to load all objects of this class from database with a single SELECT.
   *
   * @param tresosDB The TresosDB to loaded the objects from
   * @param statement The statement
   * @param attributes All attributes to be preloaded
   * @param recurse true if objects should be recursivly loaded
   */

  public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRealType>> referingIds) {
    // Errors are queued on tresosDB rather than thrown, so a failed query or a failure part-way
    // through returns whatever was collected so far. A LinkedHashSet keeps row order, and a cached
    // object returned for two rows is stored only once.
    LinkedHashSet<IRealType> classes = new LinkedHashSet<IRealType>();
  
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows hold the accessor's monitor, the same lock that
      // dbLoad takes for its own queries.
      synchronized (accessor) {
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
    
        // When referring ids are wanted, the last column of each row holds them. For example, a
        // row with 8 columns gives getLong(8). The value -1 is never used as an index.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
    
        while (result.next()) {
          // A null object means the discriminator was not a real type or the row could not be
          // read, so the row is skipped and no referring-id pair is recorded for it.
          IRealType o = RealType.dbClassLoadCreateClassRealType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
      
          classes.add(o);
      
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IRealType>(new Long(result.getLong(columns)), o));
          }
        }
  
        result.close();
      }
  
      // Load referenced objects outside of the synchronized block
      if (recurse) {
        // Runs for every returned object, including ones that came from the cache, and happens
        // only after the accessor lock is released.
        for (IRealType o : classes) {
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
   * Loads all RealType objects from the given statements and returns them in a map by short name. This
   * method can be used to load all objects of this class from database with a single SELECT.
   *
   * @param tresosDB The TresosDB to loaded the objects from
   * @param statement The statement
   * @param attributes All attributes to be preloaded
   * @param recurse true if objects should be recursivly loaded
   */

  public static LinkedHashMap<String, IRealType> dbClassLoadIdentifiableRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument variant without collecting referring ids.
    return RealType.dbClassLoadIdentifiableRealType(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Loads all RealType objects from the given statements and returns them in a map by short name. This
   * method can be used to load all objects of this class from database with a single SELECT.
   *
   * @param tresosDB The TresosDB to loaded the objects from
   * @param statement The statement
   * @param attributes All attributes to be preloaded
   * @param recurse true if objects should be recursivly loaded
   */

  public static LinkedHashMap<String, IRealType> dbClassLoadIdentifiableRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRealType>> referingIds) {
    // Objects are keyed by short name. If two rows share a short name, the later object replaces
    // the earlier one in the map but keeps the first key's position, and referingIds still
    // receives a pair for both rows.
    LinkedHashMap<String, IRealType> classes = new LinkedHashMap<String, IRealType>();
  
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
    
        if (result == null) {
          return classes;
        }
    
        // As in the set variant, referring ids are read from the last column of each row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
    
        while (result.next()) {
          IRealType o = RealType.dbClassLoadCreateClassRealType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
      
          classes.put(o.getShortName(), o);
      
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IRealType>(new Long(result.getLong(columns)), o));
          }
        }
  
        result.close();
      }
  
      // Load referenced objects outside of the synchronized block
      if (recurse) {
        // Only the objects still in the map are loaded recursively, so an object replaced by a
        // duplicate short name is skipped.
        for (IRealType o : classes.values()) {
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
   * Internal method. Creates or reads object of class RealType
   *
   * @param tresosDB The main database
   * @param result Database select result with all columns
   */

  private static IRealType dbClassLoadCreateClassRealType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Every select used with this method puts the id in column 1 and the discriminator in column
      // 2.
      long id = result.getLong(1);
  
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
  
      // The factory maps the discriminator to a class. Unknown values and classes that do not
      // implement IRealType yield null, so callers skip the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IRealType.class.isAssignableFrom(type)) {
        return null;
      }
  
      // The cache is searched under AbstractDatatype.class, so an id that is already loaded
      // returns the existing instance and no constructor runs.
      IRealType o = (IRealType)accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor queries its own row. With one,
          // the four-argument constructor reads the current row of this result set.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IRealType)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IRealType)c.newInstance(tresosDB, id, result, attributes);
          }
  
          // Caches the new object so that later loads of the same id return it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, including exceptions thrown inside the constructor, are not
          // queued; they leave as an unchecked IllegalStateException.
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
   * {@inheritDoc}
   */

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own query.
    return dbLoad(null, null);
  }


  /**
   * Loads the attributes of this object from the given select result, or queries
   * them itself if no result or attribute list is given.
   */

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Missing preconditions throw, while query failures below are queued and make the method
    // return false.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
  
      // If either argument is null, a given result set is ignored and a fresh single-row query is
      // run.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RealType_selectClassSingleAttributes");
    
        // The order of this array fixes the column order: id, discriminator, then these five names
        // from column 3 on.
        String attrs[] = {"category", "shortName", "uuid", "allowNaN", "encoding"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("RealType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
      
          stmnt.setLong(1, m_dbId);
      
          result = accessor.executeQuery(stmnt);
      
          // Moves to the only expected row. If there is no row, the method returns false and
          // leaves every field unchanged.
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
  
      try {
        // A row whose discriminator belongs to another datatype kind queues INVALID_TYPE and
        // returns false.
        String discriminator = result.getString(2);
        if (!RealType.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      try {
        // While this flag is true, dbSave returns at once, so the setters called below do not
        // write the loaded values back. The finally block clears it on every exit.
        m_dbLoop = true;
  
        // The column is the position in the attribute list plus 3, because columns 1 and 2 hold
        // the id and the discriminator. For example, "category" at index 0 is column 3 and
        // "encoding" at index 4 is column 7. The list must contain all five names; a missing name
        // gives indexOf -1, which points at column 2.
        int idx = attributes.indexOf("category") + 3;
        // An attribute is marked invalid when the metadata of its column reports the type
        // java.sql.Types.NULL.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("allowNaN") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setAllowNaN(result.getBoolean(idx));
        } else {
          setAllowNaNInvalid();
        }
        idx = attributes.indexOf("encoding") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          // The encoding is stored as the enum constant's name. valueOf throws
          // IllegalArgumentException for unknown text, and that exception is not caught here.
          setEncoding(RealTypeEncodingEnum.valueOf(result.getString(idx)));
        } else {
          setEncodingInvalid();
        }
    
        // A result set passed in by a caller stays open, because the caller is still iterating
        // over it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
  
      // Reached only after all five attributes were read without an SQLException.
      m_customAttributes = null;
  
      return true;
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Called by the class loaders when recurse is true, after the accessor lock is released. It
    // loads the parent package and then the three contained children.
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
    dbLoadUpperLimit(false);
    dbLoadLowerLimit(false);
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void dbSave() throws TresosDBException {
    // Only an object that already has a TresosDB and an id is written, so setters on a new object
    // change memory alone. Because this passes a null TresosDB, it is the call that reaches the
    // update path.
    if (m_tresosDB != null && m_dbId >= 0L) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // An already persisted object returns early inside dbSave(tresosDB, refs) unless refs asks for
    // associations only.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, so values copied from the database are not written back.
    if (m_dbLoop) {
      // Nothing todo..
      return;
    }
  
    // An object persisted in one TresosDB cannot be saved into another; it must be deleted first,
    // which resets its id.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
  
    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
  
    // With an explicit TresosDB and an existing id, every refs value other than
    // DB_SAVE_ASSOCIATIONS returns here. An UPDATE is therefore reached only with a null TresosDB,
    // as dbSave() passes.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      // Object is already persisted
      return;
    }
  
    // A null argument reuses the object's own TresosDB; a given one is adopted before the parent
    // check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
  
    // The ARPackage parent must already belong to the same TresosDB.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
    // An open outer transaction is joined. Otherwise one is started, committed at the end, and
    // rolled back in finally if it is still open, which happens after every early return below,
    // such as a failed insert.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
  
      // Saves only the links to the package and the children. This requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
    
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
        dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
    
      } else if (m_dbId < 0) {
        // Insert path. Parameter 1 is the discriminator and parameters 2 to 6 follow the attribute
        // order; an invalid attribute is bound as SQL NULL of the matching type.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RealType_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("RealType_insertSingleAttributes", accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] {"category", "shortName", "uuid", "allowNaN", "encoding"}));
          }
          insertSingleAttributes.setString(1, RealType.DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isAllowNaNValid()) {
            insertSingleAttributes.setBoolean(5, getAllowNaN());
          } else {
            insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
          }
          if (isEncodingValid()) {
            insertSingleAttributes.setString(6, getEncoding().toString());
          } else {
            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          }
    
          // Exactly one inserted row is expected. Any other count queues an error and returns, and
          // the finally block rolls back a transaction started here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
          }
          // From here on the object is persistent, so later setter calls through dbSave() issue
          // UPDATEs.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
    
        // Custom attributes are saved only after the new id exists.
        dbSaveCustomAttributes();
    
        // Adds the object to the cache so that loaders return this instance for its id.
        accessor.getPersistentEntityCache().addEntity(this);
    
        // Children are saved as entities first. Their links, and the link to the ARPackage, which
        // is not saved as an entity here, follow only if refs includes the association bit.
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        dbSaveUpperLimit(DB_SAVE_ENTITY);
        dbSaveLowerLimit(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
          dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path. It uses the same parameters 1 to 6 as the insert and binds the row id as
        // parameter 7. Anything other than exactly one updated row is queued as a failure.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RealType_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("RealType_updateSingleAttributes", accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] {"category", "shortName", "uuid", "allowNaN", "encoding"}));
          }
          updateSingleAttributes.setString(1, RealType.DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isAllowNaNValid()) {
            updateSingleAttributes.setBoolean(5, getAllowNaN());
          } else {
            updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
          }
          if (isEncodingValid()) {
            updateSingleAttributes.setString(6, getEncoding().toString());
          } else {
            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          }
          updateSingleAttributes.setLong(7, m_dbId);
    
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
    
      }
  
      // Commits only a transaction started by this call; an outer transaction is left to its
      // owner.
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
   * {@inheritDoc}
   */

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an object that is not persistent does nothing.
    if (!dbIsPersistent()) {
      return;
    }
  
    // Children and the parent link are removed before the row itself.
    unsetAllSwDataDefProps();
    unsetAllUpperLimit();
    unsetAllLowerLimit();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
  
    // Custom attributes are deleted before the transaction for the row delete begins.
    dbDeleteCustomAttributes();
  
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        // Deletes by id, reusing the cached statement. The number of affected rows is not checked,
        // and a TresosDBException is queued while the commit still runs.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RealType_removeSingleAttributes");
    
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RealType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
        }
    
        removeSingleAttributes.setLong(1, m_dbId);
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
  
    // The object leaves the cache and loses its TresosDB and id even if the delete queued an
    // error. After that dbSave() does nothing, and dbSave(db) inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
  
    m_tresosDB = null;
    m_dbId = -1L;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance answers with the same factory singleton.
    return TresosDBFactory.getInstance();
  }


  /**
   * Property accessor for <code>RealType</code>.
   *
   * Property: <br/>
   * <em>The extension of the base type VALUETYPE if a flag is used to enable the representation of "Not a Number"</em> <br/>
   */

  @Override
  public synchronized void setAllowNaN(boolean allowNaN) throws TresosDBException {
    // Sets the validity bit before saving. On a persisted object every call writes all five
    // columns in one UPDATE.
    m_allowNaN = allowNaN;
    m_validMask |= 0x00000001L;
  
    dbSave();
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized boolean getAllowNaN() {
    return m_allowNaN;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized boolean isAllowNaNValid() {
    // A new object reports false here until setAllowNaN is called, even though the field already
    // holds false.
    return (m_validMask & 0x00000001L) == 0x00000001L;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized boolean isAllowNaNOptional() {
    return true;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized void setAllowNaNInvalid() throws TresosDBException {
    // Clears only the validity bit, so the stale value stays in m_allowNaN but is neither saved
    // nor returned by the model methods.
    m_validMask &= ~0x00000001L;
  
    dbSave();
  }


  /**
   * Property accessor for <code>RealType</code>.
   *
   * Property: <br/>
   * <em>The encoding attribute describes how the floating point values are represented in ECU memory.</em> <br/>
   */

  @Override
  public synchronized void setEncoding(RealTypeEncodingEnum encoding) throws TresosDBException {
    // No validity bit is involved, so passing null has the same effect as setEncodingInvalid.
    m_encoding = encoding;
  
    dbSave();
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized RealTypeEncodingEnum getEncoding() {
    return m_encoding;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized boolean isEncodingValid() {
    return m_encoding != null;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized boolean isEncodingOptional() {
    // Reported as required, although a newly created object has a null encoding until one is set.
    return false;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public synchronized void setEncodingInvalid() throws TresosDBException {
    m_encoding = null;
  
    dbSave();
  }


  /**
   * Returns the possible parent types of this element
   *
   * @return List of possible parent types
   */

  public static List<Class<?extends IEntity>> getParentTypes() {
    // Both package and root types are listed as possible parents, while modelGetParent consults
    // only getARPackage.
    return Arrays.<Class<?extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
  
    return null;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public IClassEntity newInstance() {
    // The new instance gets a fresh uuid, no short name and no database binding.
    return new RealType();
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public String modelGetName(IClassEntity entity) {
    // Children are matched by identity. If the same IARLimit were both limits, "upperLimit" would
    // be returned because it is checked first.
    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
      return "swDataDefProps";
    } else if (entity instanceof IARLimit && getUpperLimit() == entity) {
      return "upperLimit";
    } else if (entity instanceof IARLimit && getLowerLimit() == entity) {
      return "lowerLimit";
    } else {
      return null;
    }
  }


  /**
   * {@inheritDoc}
   */

  public boolean modelAcceptsChilds() {
    return true;
  }


  private static List<String> s_modelChildNames = null;

  /**
   * {@inheritDoc}
   */

  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and shared by all instances. The order matches modelGetChilds.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("swDataDefProps", "upperLimit", "lowerLimit");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
  
    return s_modelChildNames;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Returns up to three children in the order swDataDefProps, upperLimit, lowerLimit. Unset
    // children are omitted, so a new object returns an empty list.
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
  
    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
    if (swDataDefProps != null) {
      results.add(swDataDefProps);
    }
  
    IClassEntity upperLimit = (IClassEntity) getUpperLimit();
    if (upperLimit != null) {
      results.add(upperLimit);
    }
  
    IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
    if (lowerLimit != null) {
      results.add(lowerLimit);
    }
  
    return results;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    // A null name throws NullPointerException from the string switch; an unknown name throws
    // TresosDBException.
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
  
    switch (name) {
      case "swDataDefProps":
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) {
          results.add(swDataDefProps);
        }
        break;
  
      case "upperLimit":
        IClassEntity upperLimit = (IClassEntity) getUpperLimit();
        if (upperLimit != null) {
          results.add(upperLimit);
        }
        break;
  
      case "lowerLimit":
        IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
        if (lowerLimit != null) {
          results.add(lowerLimit);
        }
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  
    return results;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The child's type is checked before the setter, so a wrong type leaves the current child in
    // place.
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setSwDataDefProps((ISwDataDefProps)child);
        break;
  
      case "upperLimit":
        if (!(child instanceof IARLimit)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
        }
        setUpperLimit((IARLimit)child);
        break;
  
      case "lowerLimit":
        if (!(child instanceof IARLimit)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
        }
        setLowerLimit((IARLimit)child);
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // After the type check the slot is cleared even if the given child is not the current one.
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setSwDataDefProps(null);
        break;
  
      case "upperLimit":
        if (!(child instanceof IARLimit)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
        }
        setUpperLimit(null);
        break;
  
      case "lowerLimit":
        if (!(child instanceof IARLimit)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
        }
        setLowerLimit(null);
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // All three children hold at most one value each.
    switch (name) {
      case "swDataDefProps":
        return true;
  
      case "upperLimit":
        return true;
  
      case "lowerLimit":
        return true;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // None of the children can be split.
    switch (name) {
      case "swDataDefProps":
        return false;
  
      case "upperLimit":
        return false;
  
      case "lowerLimit":
        return false;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsChildOrdered(String name) {
    // None of the children are ordered, which is why sorting below always throws.
    switch (name) {
      case "swDataDefProps":
        return false;
  
      case "upperLimit":
        return false;
  
      case "lowerLimit":
        return false;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Every call throws: known names because they are unordered, and other names because they are
    // unknown.
    switch (name) {
      case "swDataDefProps":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
  
      case "upperLimit":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
  
      case "lowerLimit":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  
  }


  /**
   * {@inheritDoc}
   */

  public Class<?> modelGetChildType(String name) {
    // Both limits share the IARLimit type, so only the name tells them apart.
    switch (name) {
      case "swDataDefProps":
        return ISwDataDefProps.class;
  
      case "upperLimit":
        return IARLimit.class;
  
      case "lowerLimit":
        return IARLimit.class;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public List<String> modelGetReferenceNames() {
    // RealType has no association references, so every name-based reference method below throws.
    return Collections.emptyList();
  }


  /**
   * {@inheritDoc}
   */

  public List<IClassEntity> modelGetReferences() {
    // A new empty list is returned on each call.
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
  
    return results;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  private static List<String> s_modelAttributeNames = null;

  /**
   * {@inheritDoc}
   */

  @Override
  public List<String> modelGetAttributeNames() {
    // Built on the first call. The order matches the database attribute order and
    // modelGetAttributes.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid", "allowNaN", "encoding");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
  
    return s_modelAttributeNames;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and otherwise a single value; allowNaN is
    // boxed as a Boolean.
    List<Object> results = new java.util.LinkedList<Object>();
  
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
  
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
  
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
  
      case "allowNaN":
        if (isAllowNaNValid()) {
          results.add(getAllowNaN());
        }
        break;
  
      case "encoding":
        if (isEncodingValid()) {
          results.add(getEncoding());
        }
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  
    return results;
  }


  /**
   * {@inheritDoc}
   */

  public List<Object> modelGetAttributes() {
    // Values carry no names, and invalid attributes are left out, so positions shift. For example,
    // with category invalid, the first element is the short name.
    List<Object> results = new java.util.LinkedList<Object>();
  
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isAllowNaNValid()) {
      results.add(getAllowNaN());
    }
    if (isEncodingValid()) {
      results.add(getEncoding());
    }
  
    return results;
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelAddAttribute(String name, Object value) {
    // The value is cast to the attribute's type. A wrong type throws ClassCastException, and a
    // null allowNaN throws NullPointerException on unboxing.
    switch (name) {
      case "category":
        setCategory((String)value);
        break;
  
      case "shortName":
        setShortName((String)value);
        break;
  
      case "uuid":
        setUuid((String)value);
        break;
  
      case "allowNaN":
        setAllowNaN(((Boolean)value).booleanValue());
        break;
  
      case "encoding":
        setEncoding((RealTypeEncodingEnum)value);
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the named attribute is simply marked invalid.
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
  
      case "allowNaN":
        setAllowNaNInvalid();
        break;
  
      case "encoding":
        setEncodingInvalid();
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
  
      case "shortName":
        return true;
  
      case "uuid":
        return true;
  
      case "allowNaN":
        return true;
  
      case "encoding":
        return true;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category":
        return String.class;
  
      case "shortName":
        return String.class;
  
      case "uuid":
        return String.class;
  
      case "allowNaN":
        // Reports the primitive boolean type, although modelGetAttribute returns a boxed Boolean.
        return java.lang.Boolean.TYPE;
  
      case "encoding":
        return RealTypeEncodingEnum.class;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the superclass checks first and then the RealType checks. With a
    // null status, a null or incompatible verifier is ignored without any report.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyRealType(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RealType"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RealType"));
    }
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name "RealType".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RealType");
  }


  /**
   * {@inheritDoc}
   */

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RealType", attributeName);
  }

}
