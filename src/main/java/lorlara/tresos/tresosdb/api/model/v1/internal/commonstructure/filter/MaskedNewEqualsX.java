/*
 * Represents a persistent data-filter entity with two optional long attributes, x and mask, stored
 * with a type discriminator in a row of the CMN_DataFilter table. Static loaders run a select and
 * map each row's discriminator to a class through the factory. They reuse entities already in the
 * accessor's cache and build new ones reflectively through the constructors, which call dbLoad to
 * read x and mask. A bitmask records which of the two attributes holds a value. Setters write
 * through to the row via dbSave, while a flag set during dbLoad keeps loaded values from being
 * written straight back. The generic model accessors expose x and mask by name, report no children
 * or references, and resolve the parent from a receiver com spec or a transmission mode condition.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Setters, loaders and save/delete all reach the database through the TresosDB's DatabaseAccessor.
 * Loaders lock that accessor while a result set is read; the attribute accessors lock this
 * instance.
 */
public class MaskedNewEqualsX
  extends AbstractDataFilter
  implements IPersistentEntity, IMaskedNewEqualsX, IConstants, IModelElementNames
 {

/** @inheritDoc */
 @Override
 public Class<? extends IEntity> getClassType() {
    // Returns the API interface rather than the implementation class, so generic code identifies
    // the entity by its IMaskedNewEqualsX type.
    return IMaskedNewEqualsX.class;
 }
 
  /**
   * Validity bits for the optional attributes: 0x1 marks x as set and 0x2 marks mask as set. A
   * zero mask means neither has a value.
   */
  private long m_validMask = 0x0l;

  /**
   * Builds a transient instance with both validity bits clear; newInstance uses it.
   */
  public MaskedNewEqualsX() {
  }


  /**
   * Holds the DB discriminator value of this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = ((TresosDBFactory.getInstance()).getType(MaskedNewEqualsX.class));  

  /**
   * Holds the attributes of this class. Note that these attributes should not be
   * modified directly. To modify it, use the set/unset operations of the attribute.
   */
  protected long m_x;

 /**
  * Holds the attributes of this class. Note that these attributes should not be
  * modified directly. To modify it, use the set/unset operations of the attribute.
  */
  protected long m_mask;

  /**
   * Constructor used to by the database loader to create a persistent instance
   * of MaskedNewEqualsX.
   * 
   * @param tresosDB the database instance
   * @param id the database id of the MaskedNewEqualsX to create
   */
  @Deprecated
  public MaskedNewEqualsX(TresosDB tresosDB, long id) {
    // The database and id must be assigned before dbLoad, which throws when either is missing.
    // This exact (TresosDB, long) signature is also looked up by reflection in
    // dbClassLoadCreateClassMaskedNewEqualsX, so changing it breaks loading without an attribute
    // list.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad();
  }
  
  /**
   * Constructor used to by the database loader to create a persistent instance
   * of MaskedNewEqualsX.
   * 
   * @param tresosDB the database instance
   * @param id the database id of the MaskedNewEqualsX to create
   * @param result database result set to load attributes from
   * @param attributes structure to store loaded custom attributes or null
   */
  @Deprecated
  public MaskedNewEqualsX(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // This (TresosDB, long, ResultSet, List) signature is the one found by reflection when a
    // loader has an attribute list. It reads x and mask from the current row of result instead of
    // running a new select.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad(result, attributes);
  }  

  /**
   * Sets the database instance to a new value.
   * 
   * @param tresosDB database instance
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the same database is set again; any other value, including null, is
    // handed to the superclass.
    if (m_tresosDB == tresosDB) {
      return;
    } else {
      super.dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads instances of MaskedNewEqualsX from the database.
   * 
   * @param tresosDB the TresosDB instance to load from
   * @param recurse true to recursively load all references
   * @return a set containing loaded objects
   */
  public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under a fixed name, so it is only built on the first
    // call for that accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("MaskedNewEqualsX_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("MaskedNewEqualsX_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
    }

    // Null attributes make every row be built through the two-argument constructor, which runs its
    // own dbLoad select per entity.
    return dbClassLoadMaskedNewEqualsX(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads instances of MaskedNewEqualsX from the database. Only the first loaded instance will be returned.
   * 
   * @param tresosDB the TresosDB instance to load from
   * @param id the database id of the object to load
   * @param recurse true to recursively load all references
   * @return the instance of MaskedNewEqualsX requested or null if no instance exists with given id
   * @throws TresosDBException
   */
  public static IMaskedNewEqualsX dbClassLoadMaskedNewEqualsX(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other statements here, this one is created on every call rather than looked up
    // first.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("MaskedNewEqualsX_selectClassById", 
                 accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));

    try {
      // The id is the only parameter. A binding failure is queued as FAILED_SELECT and reported as
      // null instead of being thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }      

    LinkedHashSet<IMaskedNewEqualsX> loadedClasses = dbClassLoadMaskedNewEqualsX(tresosDB, selectClassById, null, recurse);
    // Only the first element of the insertion-ordered set is returned. An empty set, for example
    // when no row has this id, yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads instances of MaskedNewEqualsX from the database. Only instances matching
   * the constraint specified by the select border will be loaded.
   * 
   * @param tresosDB the TresosDB instance to load from
   * @param statement database handle pointing to a SQL statement handling parametrized
   *                  selection returning database identifiers for available
   *                  objects
   * @param recurse true to recursively load all references
   * @return a set containing loaded objects
   */
  public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB, 
                                                                           PreparedStatement statement,
		                                                                   List<String> attributes, 
		                                                                   boolean recurse) {
    // Delegates without a referring-id list, so the column count is never read.
    return dbClassLoadMaskedNewEqualsX(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads instances of MaskedNewEqualsX from the database. Only instances matching
   * the constraint specified by the select border will be loaded.
   * 
   * @param tresosDB the TresosDB instance to load from
   * @param statement database handle pointing to a SQL statement handling parametrized
   *                  selection returning database identifiers for available
   *                  objects
   * @param recurse true to recursively load all references
   * @param referingIds a list to store referring id of the loaded classes or
   *        null if managed referring ids are not needed
   * @return a set containing loaded objects
   */
  public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB,
      	                                                    		           PreparedStatement statement,
	      		                                                           List<String> attributes, 
		                                                                   boolean recurse,
                                                                           List<Pair<Long,IMaskedNewEqualsX>> referingIds) {
    // The set keeps the row order of the query. On an SQL error the entities collected so far are
    // returned, so the result is never null.
    LinkedHashSet<IMaskedNewEqualsX> classes = new LinkedHashSet<>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The nested dbLoad calls made by the constructors lock the same accessor. Java monitors are
      // reentrant, so those calls do not block this thread.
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
        final int columns;
        if (referingIds != null) {
          // The referring id is read from the last column of each row. For a 5-column result it
          // comes from getLong(5). Without a list, -1 marks the count as unused.
          columns = result.getMetaData().getColumnCount();
        } else {
          columns = -1;
        }
        
        while (result.next()) {
          // A null result means the row's discriminator maps to no class, or to one not assignable
          // to IMaskedNewEqualsX; such rows are skipped.
          IMaskedNewEqualsX o = dbClassLoadCreateClassMaskedNewEqualsX(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          
          // A cached entity returned twice for the same id is stored once in the set, but
          // referingIds still gets a pair for every row.
          classes.add(o);
          
          if (referingIds != null) {
        	referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }      

      // Referenced entities are loaded only after the result set is closed and the lock released,
      // so their own queries run without this result set open.
      if (recurse) {
        for(IMaskedNewEqualsX o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;      
     }
    catch (SQLException e) {
      // Errors are queued on the database rather than thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Creates and loads a class from the database using class loader helper.
   */
  @SuppressWarnings("unchecked")
  private static IMaskedNewEqualsX dbClassLoadCreateClassMaskedNewEqualsX(TresosDB tresosDB, ResultSet result, List<String> attributes)
   throws TresosDBException {
    try {
      // Column 1 must be the id and column 2 the discriminator. The select builders used above are
      // relied on to place them first.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString(2);
      // The factory maps the stored discriminator back to a class. isAssignableFrom admits any
      // implementation of the interface, not only this class.
      Class<?> type = (tresosDB.getFactory()).getClass(discriminator);
      if (type == null || !IMaskedNewEqualsX.class.isAssignableFrom(type)) {
        return null;
      }


      // check to see if the class is already in the cache
      IMaskedNewEqualsX  o = (IMaskedNewEqualsX)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);

      // The cache is keyed by AbstractDataFilter.class and the id. An entity already built for
      // this id is returned as it is and is not refreshed from this row.
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor runs a fresh select. With one,
          // the four-argument constructor reads the current row of result.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IMaskedNewEqualsX)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IMaskedNewEqualsX)c.newInstance(tresosDB, id, result, attributes);
          }
	
	 // The entity enters the cache only after its constructor has finished loading, so a failed
	 // construction leaves no cache entry.
	 accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection errors and anything the constructor throws, which newInstance wraps in
          // InvocationTargetException, become an unchecked IllegalStateException that keeps the
          // original as its cause.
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

  /** @inheritDoc */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments force dbLoad to run its own select for this id.
    return dbLoad(null, null);
  }

  /**
   * This method updates the instance from database. Attributes' values will
   * set to those stored in database.
   *
   * @param result it holds the result set of the query that selected appropriate 
   * row from database; if null not specified (the query has to be executed)
   * @param attributes list of columns names to initialize
   *@return true if load was successful; false otherwise
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Preconditions: the id must be non-negative and the database bound. Both are checked before
    // the accessor is touched.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor) {
      boolean ownQuery = false;
      // A caller's row is reused only when both result and attributes are given. Otherwise the row
      // is selected here, and ownQuery records that this method must close it.
      if (result == null || attributes == null) {
        // no result set passed, so we need to query the db ourselves
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("MaskedNewEqualsX_selectClassSingleAttributes");

        // The order of this array fixes the column order of the select and the index arithmetic
        // below.
        String[] attrs = { "x", "mask"  };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("MaskedNewEqualsX_selectClassSingleAttributes",
                               accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // result.next() moves onto the selected row. If no row has this id, false is returned
          // before any attribute changes.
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
        // The discriminator must match exactly, so a row written for another type is rejected with
        // INVALID_TYPE and both fields keep their values.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
          m_tresosDB.queueError(TresosDBOperationStatus.
              INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;       
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
     }

      try {
        // While m_dbLoop is set, the dbSave triggered by setX, setMask and the invalidating
        // setters returns at once, so freshly read values are not written back. The finally block
        // clears it even when reading fails.
        m_dbLoop = true;

        // Attribute columns follow the id and the discriminator. With attributes {x, mask}, x is
        // read from column 0+3 = 3 and mask from column 1+3 = 4.
        int idx = attributes.indexOf("x")+3;
        // A column whose metadata type is Types.NULL leaves the attribute invalid instead of
        // storing a number.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setX(result.getLong(idx));
        }
        else {
          setXInvalid();
        }
      
        idx = attributes.indexOf("mask")+3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMask(result.getLong(idx));
        }
        else {
          setMaskInvalid();
        }

        // A caller's result set stays open, because the caller is still iterating it.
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

      // reset the cached custom attributes
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // These are the same two associations that modelGetParent consults.
    dbLoadReceiverComSpec(false);
    dbLoadTransmissionModeCondition(false);
  }

  /** @inheritDoc */
  @Override 
  public void dbSave() throws TresosDBException {
    // Only a persistent instance writes through; for a transient one the setters just change
    // fields. The null database steers dbSave(TresosDB, int) past its early return into the update
    // branch.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /** @inheritDoc */
  @Override 
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves this instance of MaskedNewEqualsX to the database. If the databaseId is 
   * a negative value a new database entry will be created.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    // Set only while dbLoad runs, so saves triggered by the setters during loading do nothing.
    if (m_dbLoop) {
      return;
    }

    // An instance already stored in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && 
      tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Object is already saved to another TresosDB");
    }

    // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // already persistent: only a save of the managed references goes on
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // With an explicit database and an existing id, only refs == DB_SAVE_ASSOCIATIONS continues; the attribute row
      // is updated only through dbSave() with a null database.
      return;
    }
    
    // From here on tresosDB is the target. A non-null argument also rebinds the instance to that
    // database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    final IEntity parentEntity = (IEntity) this.modelGetParent();
    // A parent, if present, must belong to the same database before this row may be written.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    // A transaction is begun and committed here only when none is open. An outer transaction is
    // left for its owner to finish.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Saving only the associations needs an existing row id. If the CODE_STATE exception is
      // thrown, the finally block rolls back a transaction begun here.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);

      }
      else if (m_dbId < 0) {
        // A negative id means no row exists yet, so a new row is inserted.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MaskedNewEqualsX_insertSingleAttributes");
        try {
        
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("MaskedNewEqualsX_insertSingleAttributes",
              accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] { "x", "mask"  }));
          }

          // Parameter order is 1 discriminator, 2 x, 3 mask. An attribute whose validity bit is
          // clear is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isXValid()) {
            insertSingleAttributes.setLong(2, getX());
          }
          else {
            insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
          }
          if (isMaskValid()) {
            insertSingleAttributes.setLong(3, getMask());
          }
          else {
            insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
          }

          // Anything but exactly one inserted row is queued as FAILED_UPDATE. The early return
          // skips the commit, so the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database") );
            return;
          }

          // The generated id is read right after the insert and makes the instance persistent. The
          // custom attributes and the cache entry below both need it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      
        dbSaveCustomAttributes();
	
	accessor.getPersistentEntityCache().addEntity(this);

        // Associations are saved along with the new row only when refs includes the
        // DB_SAVE_ASSOCIATIONS bit.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
        
        }
      }
      else {
        // An existing row is rewritten with the current values. This branch does not save
        // associations.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MaskedNewEqualsX_updateSingleAttributes");
        try {
        
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("MaskedNewEqualsX_updateSingleAttributes",
              accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "x", "mask"  }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isXValid()) {
            updateSingleAttributes.setLong(2, getX());
          }
          else {
            updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
          }
          if (isMaskValid()) {
            updateSingleAttributes.setLong(3, getMask());
          }
          else {
            updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
          }
          // The row id is the fourth parameter, after discriminator, x and mask.
          updateSingleAttributes.setLong(4, m_dbId);

          // Zero updated rows, for example when no row has this id, is queued and the transaction
          // begun here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

	
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));      
    }
    finally {
      // Rolls back only a transaction this call began and did not commit, which means after an
      // error or an early return.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes this instance of MaskedNewEqualsX from the database. If the instance is
   * not persistent, the call has no effect.
   *
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient instance has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }

    // Associations are unset before the row is removed.
    unsetAllReceiverComSpec();

    unsetAllTransmissionModeCondition();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MaskedNewEqualsX_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("MaskedNewEqualsX_removeSingleAttributes",
            accessor.deleteRowById("CMN_DataFilter", "ID"));
        }
    
        // The row is addressed by id alone; the discriminator is not checked here.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failing delete is only queued. The transaction is still committed, and the in-memory
        // reset below still happens.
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
	
    // After this the instance is transient again. It is out of the cache, unbound from its
    // database and has id -1, so a later dbSave(tresosDB) inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId     = -1;
  }

  /** @inheritDoc */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the same singleton factory.
    return TresosDBFactory.getInstance();
  }

  /** @inheritDoc */
  @Override
  public synchronized void setX(long x)
   throws TresosDBException {
    // The value is stored before the validity bit is set, and dbSave then writes it through. That
    // save does nothing unless the instance is persistent and not inside dbLoad.
    m_x = x;
    m_validMask |= 0x1l;

  
    dbSave();
  }

  /** @inheritDoc */
  @Override
  public synchronized long getX() {

    return m_x;
  }

  /** @inheritDoc */
  @Override
  public synchronized boolean isXValid() {
    // True only while bit 0x1 is set; a new instance starts with it clear.
    return ((m_validMask & 0x1l) == 0x1l);
  }

  /** @inheritDoc */
  @Override
  public synchronized boolean isXOptional() {
    // Always true: x may stay invalid and is then saved as NULL.
    return true;
  }

  /** @inheritDoc */
  @Override
  public synchronized void setXInvalid() throws TresosDBException {
    // Only the validity bit is cleared. m_x keeps its old value, but modelGetAttribute,
    // modelGetAttributes and dbSave ignore it while the bit is clear, and a save writes NULL.
    m_validMask &= ~0x1l;
    
    dbSave();
  }
  /** @inheritDoc */
  @Override
  public synchronized void setMask(long mask)
   throws TresosDBException {
    m_mask = mask;
    // Bit 0x2 is mask's validity flag. As with setX, the value is stored first and then written
    // through.
    m_validMask |= 0x2l;

  
    dbSave();
  }

  /** @inheritDoc */
  @Override
  public synchronized long getMask() {

    return m_mask;
  }

  /** @inheritDoc */
  @Override
  public synchronized boolean isMaskValid() {
    // True only while bit 0x2 is set.
    return ((m_validMask & 0x2l) == 0x2l);
  }

  /** @inheritDoc */
  @Override
  public synchronized boolean isMaskOptional() {
    return true;
  }

  /** @inheritDoc */
  @Override
  public synchronized void setMaskInvalid() throws TresosDBException {
    // Clears only bit 0x2, so m_mask keeps its stale value; a save stores NULL for it.
    m_validMask &= ~0x2l;
    
    dbSave();
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists twelve types, while modelGetParent only resolves a receiver com spec or a transmission
    // mode condition.
    return Arrays.asList(new Class[] {
      IARPackage.class, IAUTOSAR.class,  ICommunicationCluster.class,  IComponentType.class,  IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class,  IRPortPrototype.class, IReceiverComSpec.class,  ISignalIPdu.class,  ITransmissionModeCondition.class, ITransmissionModeDeclaration.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    // The receiver com spec is checked first, so it wins when both associations are set; with
    // neither set the result is null.
    parent=(IClassEntity) getReceiverComSpec();
    if (parent != null) {
      return parent;
    }    
            
    parent=(IClassEntity) getTransmissionModeCondition();
    if (parent != null) {
      return parent;
    }    
            
    return null;
  }
  
    @Override
  public boolean modelHasParent() {
    // Derived on each call from modelGetParent, so it changes as those associations change.
    return modelGetParent()!=null;
  }
 
  @Override
  public IClassEntity newInstance() {
    // Returns a fresh, unbound instance with both attributes invalid, not a copy of this one's
    // values.
    return new MaskedNewEqualsX();
  }

  @Override
  public String modelGetName(IClassEntity entity) { 
    
      // No name is derived for any entity passed in.
      return null;
  }

  public boolean  modelAcceptsChilds() { 
    // The entity is a leaf in the model tree.
    return false;
  }

  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new empty list is returned on each call, so adding to it does not change this entity.
    return new LinkedList<IClassEntity>();

  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();

  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      default:
        // No child names exist, so every name, whatever its spelling, throws CODE_INVALID_TYPE;
        // the same holds for the child queries below.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name){
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
 
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name){
    switch(name) {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }  
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator ) {
    switch(name) {
      default:
     	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // No name is an association reference, so this always throws, even though modelGetReferences()
    // returns an empty list.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      default:
        // As with children, every reference name is unknown and throws CODE_INVALID_TYPE.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);

    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator ) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on first use and then shared as an unmodifiable list in the order x, mask.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"x", "mask"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;

  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    // Returns an empty list for an invalid attribute and a one-element list holding a boxed Long
    // for a valid one; an unknown name throws.
    switch(name) {
        case "x":
          if (isXValid()) {
            results.add(getX());
          }
          break;
        case "mask":
          if (isMaskValid()) {
            results.add(getMask());
          }
          break;
    	  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
      
    return results;
  }
     
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    // The order is x then mask, with invalid values left out, so positions are not fixed. With
    // only mask valid, the list is [mask].
    if (isXValid()) {
      results.add(getX());
    }

  
    if (isMaskValid()) {
      results.add(getMask());
    }

  
    return results;
  }
     
  @Override
  public void modelAddAttribute(String name, Object value) {

    switch(name) {
      case "x":
        // value is cast to Long and unboxed. A null value throws NullPointerException and an
        // Integer throws ClassCastException. A successful set also writes through via dbSave.
        setX((Long) value);
        break;
      case "mask":
        setMask((Long) value);
        break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {

    switch(name) {
      case "x":
        // The value argument is ignored; removing just clears the attribute's validity bit.
        setXInvalid();
        break;
      case "mask":
        setMaskInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "x":
      // Both attributes are single-valued, matching the zero- or one-element lists from
      // modelGetAttribute.
      return true;
      case "mask":
      return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "x":
      // Long.TYPE is the primitive long class, matching getX and getMask, although
      // modelGetAttribute returns boxed Long values.
      return Long.TYPE;
      case "mask":
      return Long.TYPE;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies the element.
   * 
   * @param status operation status added to whenever the verifier fails
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this entity. It runs the superclass checks first, then
    // the checks specific to this type.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
    
      ((AbstractVerifier)verifier).verifyMaskedNewEqualsX(this, status);
    
    }
    else{
      // A missing or foreign verifier is reported through status; with a null status nothing is
      // recorded at all.
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsX"));
        }
      }
      else{
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsX"));
        }
      }
    
    }
  }

  /** @inheritDoc */ 
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are found by the factory's model type and the fixed name MaskedNewEqualsX, not
    // by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MaskedNewEqualsX");
  }

  /** @inheritDoc */ 
  @Override 
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MaskedNewEqualsX", attributeName);
  }
}
