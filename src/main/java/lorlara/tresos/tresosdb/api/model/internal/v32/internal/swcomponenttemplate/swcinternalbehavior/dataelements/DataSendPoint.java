package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class DataSendPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataSendPoint, IConstants, IModelElementNames {

  /**
   * for reflection use only via newInstance
   */
  protected DataSendPoint() {
    // Each instance gets a new random UUID, which a load from the database replaces.
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * Constructor for untracked objects.
   * @param shortName The Shortname of the Identifiable
   */
  public DataSendPoint(String shortName) {
    // An empty short name is rejected.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the interface this class is tracked by
   * @return the interface this class is tracked by
   */
  public Class<? extends IEntity> getClassType() {
    return IDataSendPoint.class;
  }

  /**
   * Returns the class of the implementation class.
   * @return the implementation class of this interface
   */
  public Class<?> dbGetType() {
    return DataSendPoint.class;
  }

  /**
   * Constructor for tracked objects which will be built from a database itself.
   * @param tresosDB The database object this object should now belong to
   * @param id The DBID of the element
   */
  @Deprecated
  public DataSendPoint(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Loads the single attributes of the row at once. References are loaded on first access.
    dbLoad();
  }

  /**
   * Constructor for tracked objects which will be built with a given database result table itself.
   * @param tresosDB The database object this object should now belong to
   * @param id The DBID of the element
   * @param result A db query result
   * @param attributes A list of attribute names that must be present within result to fill some attributes(map/list attributes are not supported) 
   */
  @Deprecated
  public DataSendPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * initialize generated properties of an object
   * @param tresosDB The database object this object should now belong to
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the same TresosDB again returns without calling the superclass.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load a set of all attached objects of this class type stored in this TresosDB
   * @param tresosDB The TresosDB environment with the database connection
   * @param recurse if true referenced objects are loaded recursive
   * @return a set of loaded objects
   */
  public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_selectIds",
      accessor.createSelectIds("SWC_DataSendPoint", "ID", null, null));
    // The select statement is created on first use and kept in the accessor under a class-specific
    // key for later calls.
    return dbClassLoadDataSendPoint(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the IDataSendPoint with the given ID from a database
   * @param tresosDB The TresosDB environment with the database connection
   * @param id the ID
   * @param recurse if true referenced objects are loaded recursive
   * @return the loaded object
   */
  public static IDataSendPoint dbClassLoadDataSendPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_selectClassById",
    accessor.createSelectRowById("SWC_DataSendPoint", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDataSendPoint> loadedClasses = dbClassLoadDataSendPoint(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded object, or null when the ID has no row or the select failed.
    return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
  }

  /**
   * Create IDataSendPoint from custom select statement
   * @param tresosDB The TresosDB environment with the database connection
   * @param statement select statement which must return at least column 1 with the ID
   * @param attributes A list of attribute names that must be present within result to fill some attributes(map/list attributes are not supported) 
   * @param recurse if true referenced objects are loaded recursive
   * @return a set of loaded objects   
   */
  public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDataSendPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Create IDataSendPoint from custom select statement
   * @param tresosDB The TresosDB environment with the database connection
   * @param statement select statement which must return at least column 1 with the ID
   * @param attributes A list of attribute names that must be present within result to fill some attributes(map/list attributes are not supported) 
   * @param recurse if true referenced objects are loaded recursive
   * @param referingIds the list of ids that have been loaded with this query (if null, nothing is added)  
   * @return a set of loaded objects   
   */
  public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataSendPoint>> referingIds) {
    // On every failure the error is queued and the set built so far is returned, possibly empty.
    // SQL errors never leave this method as exceptions.
    LinkedHashSet<IDataSendPoint> classes = new LinkedHashSet<IDataSendPoint>();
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
        if (result == null)
          return classes;
        // The referring ID is taken from the last column of each row, so a statement used with
        // referingIds must put that ID last. The value -1 is used when no referring IDs are
        // collected.
        int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
        while (result.next()) {
          // The cache keeps one instance per ID, so an entity loaded before is reused and the set
          // holds it only once.
          IDataSendPoint o = dbClassLoadCreateClassDataSendPoint(tresosDB, result, attributes);
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDataSendPoint>(result.getLong(columns), o));
        }
        result.close();
      }
      // Referenced objects are loaded only after the lock block has ended and the result is
      // closed.
      if (recurse) {
        for (IDataSendPoint o : classes) {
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
   * Load a map of the objects selected by the given statement, keyed by shortName
   * @param tresosDB The TresosDB environment with the database connection
   * @param statement select statement which must return at least column 1 with the ID
   * @param attributes A list of attribute names that must be present within result to fill some attributes(map/list attributes are not supported) 
   * @param recurse if true referenced objects are loaded recursive
   * @return a map of loaded objects
   */
  public static LinkedHashMap<String, IDataSendPoint> dbClassLoadIdentifiableDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDataSendPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @param referingIds list of ids that should be filled if referenced object is set
   * @return
   */
  public static LinkedHashMap<String, IDataSendPoint> dbClassLoadIdentifiableDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataSendPoint>> referingIds) {
    LinkedHashMap<String, IDataSendPoint> classes = new LinkedHashMap<String, IDataSendPoint>();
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
        if (result == null)
          return classes;
        int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
        while (result.next()) {
          IDataSendPoint o = dbClassLoadCreateClassDataSendPoint(tresosDB, result, attributes);
          if (o == null) continue;
          // A later row with the same short name replaces the earlier value, and the key keeps its
          // first position in the map.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDataSendPoint>(result.getLong(columns), o));
        }
        result.close();
      }
      if (recurse) {
        for (IDataSendPoint o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IDataSendPoint dbClassLoadCreateClassDataSendPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IDataSendPoint o = (IDataSendPoint) accessor.getPersistentEntityCache().getEntity(DataSendPoint.class, id);
      if (o == null) {
        // Without attribute names, the constructor runs its own select for the row. With them, it
        // reads the values from the current row of result.
        if (attributes == null)
          o = new DataSendPoint(tresosDB, id);
        else
          o = new DataSendPoint(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load this entity from database.
   * @return true if load was successful, false if object was not found in database 
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load this entity from database with given result to attributes given.
   * @param result A db query result
   * @param attributes A list of attribute names that must be present within result to fill some attributes(map/list attributes are not supported) 
   * @return true if load was successful, false if object was not found in database 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A caller's result is used only when both result and attribute names are given. Otherwise
      // this object runs its own select for the three single attributes and closes that result
      // afterwards.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_selectClassSingleAttributes");
        String [] attrs = new String [] { "shortName", "category", "uuid" };
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_selectClassSingleAttributes", 
            accessor.createSelectRowById("SWC_DataSendPoint", "ID", null, attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
            return false;
          // Without a row for m_dbId, false is returned and no attribute of this object is
          // changed.
          if (!result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } 
      }

      try {
        // While m_dbLoop is set, setShortName skips the rename through the parent and dbSave
        // returns at once. This keeps values read from the database from being written back or
        // passed on. The finally block always clears the flag, even when a read fails.
        m_dbLoop = true;
        int idx;
        // Column 1 of the result holds the ID, so the attribute at list position i is read from
        // column i + 2. For the own query, "shortName", "category" and "uuid" are read from
        // columns 2, 3 and 4.
        idx = attributes.indexOf("shortName") + 2;
        // A column typed NULL marks the attribute as invalid instead of storing a null string.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Load all referenced objects from database.
   */
  public void dbLoadReferenced() throws TresosDBException {

    // single referenced

    dbLoadRunnableEntity(false);
    dbLoadDataElementPrototype(false);
    dbLoadPPortPrototype(false);
  }

  /**
   * Add or update this object and all its contained objects to database if it not already exist.
   * The current TresosDB is used for a new object
   */
  public void dbSave() throws TresosDBException {
    // Only an object that is already tracked with an ID is saved here.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Add or update this object and all its contained objects to the given TresosDB.
   * @param tresosDB The database object this object should now belong to (use null for current TresosDB)
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Add or update this object and eventually contained objects to the given TresosDB.
   * @param tresosDB The database object this object should now belong to (use null for current TresosDB)
   * @param refs select if references are added (use 3 to add all references)
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop)
      return;

    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is a bit set where 3 saves both attributes and references. The value 2 alone saves only
    // the references of an object that is already persistent, and with no bit set the call is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // an already persistent object is only saved again when only references are requested
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // A null tresosDB selects the current one. A given one becomes this object's TresosDB.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent that is not in the same TresosDB is rejected with code 6.
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, and then it is committed here. If a
    // failure returns before the commit, the finally block rolls back this call's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        // only the references are saved
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_insertSingleAttributes", 
            accessor.createInsertRow("SWC_DataSendPoint", null, 
            new String[] { "shortName", "category", "uuid" }));

          // Invalid attributes are stored as SQL NULL, which dbLoad reads back as invalid.
          if (isShortNameValid())
            insertSingleAttributes.setString(1, getShortName());
          else
            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(3, getUuid());
          else
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

          // Exactly one inserted row is expected. Otherwise the error is queued and the method
          // returns before the commit.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
            return;
          }
          // The ID generated by the insert becomes this object's ID. Custom attributes, the cache
          // entry and the references are saved only after it is known.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // save custom attributes
        dbSaveCustomAttributes();
        // add to cache
        accessor.getPersistentEntityCache().addEntity(this);
        // save references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
          dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
        }

      } else {

        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_updateSingleAttributes", 
            accessor.createUpdateRow("SWC_DataSendPoint", "ID", null,
            new String[] { "shortName", "category", "uuid" }));

          if (isShortNameValid())
            updateSingleAttributes.setString(1, getShortName());
          else
            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(3, getUuid());
          else
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          // Parameters 1 to 3 are the attributes in the order of the column list, and parameter 4
          // is the row ID.
          updateSingleAttributes.setLong(4, m_dbId);

          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_DataSendPoint"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      } 
      if (!hasTransaction)
        accessor.commitTransaction();

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * delete this object from database.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    // unset references set by this object
    unsetAllDataElementPrototype();

    // Unsetting the references writes SQL NULL into their foreign key columns before the row is
    // removed.
    unsetAllPPortPrototype();

    // Clearing the parent reaches dbDelete again through dbUnsetRunnableEntity, because this
    // object is contained in it.
    unsetAllRunnableEntity();
    if (!dbIsPersistent())
      return;

    // delete all custom attributes
    dbDeleteCustomAttributes();
		
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_removeSingleAttributes", 
          accessor.deleteRowById("SWC_DataSendPoint", "ID"));

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // With no TresosDB and ID -1, dbSave and dbLoad treat this object as untracked.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Get the Factory which is used to manage Objects for this class type
   * @return the implementation factory of this interface
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // references
  // 
  private IRunnableEntity m_runnableEntity = null;
  private IDataElementPrototype m_dataElementPrototype = null;
  private IPPortPrototype m_pPortPrototype = null;

  /**
   * Sets a RunnableEntity to the DataSendPoint.
   * @param runnableEntity the already existing RunnableEntity which should be set.
   */
  protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
    setRunnableEntity(runnableEntity);
  }

  /*
   * internal method
   */
  protected RunnableEntity getRunnableEntity_() {
    dbLoadRunnableEntity(false);
    return (RunnableEntity)m_runnableEntity;
  }
  /**
   * Sets a RunnableEntity to the DataSendPoint.
   * @param runnableEntity the already existing RunnableEntity which should be set.
   */
  public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    dbLoadRunnableEntity(false);
    if (m_runnableEntity == runnableEntity)
      return;
    // The check runs before anything is changed, so a rejected parent leaves the old one in place.
    checkSetRunnableEntity(runnableEntity);
    nonRecursiveSetRunnableEntity(runnableEntity);
  }

  public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    dbLoadRunnableEntity(false);
    if (m_runnableEntity == runnableEntity)
      return;
    IRunnableEntity old = m_runnableEntity;
    // The old parent drops this object on its own side first, without calling back here.
    if (old instanceof RunnableEntity)
      ((RunnableEntity) old).nonRecursiveRemoveDataSendPoint(this);
    // This object is contained in its RunnableEntity, so clearing the parent deletes it through
    // dbUnsetRunnableEntity and then detaches it from its TresosDB.
    if (runnableEntity == null) {
      m_runnableEntity = null;
      dbUnsetRunnableEntity(old);
      dbSetTresosDB(null);
    }
    m_runnableEntity = runnableEntity;
    if (m_runnableEntity != null) {
      if (m_runnableEntity instanceof RunnableEntity)
        ((RunnableEntity) m_runnableEntity).nonRecursiveAddDataSendPoint(this);
      // This object joins the TresosDB of its new parent.
      dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
      dbSetRunnableEntity(m_runnableEntity);
    }
  }

  private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    if (runnableEntity == null)
      return;
    // An object that is tracked but has no parent counts as a root and cannot be given a parent.
    if ((dbGetTresosDB() != null && !modelHasParent()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // When both sides are tracked, they must belong to the same TresosDB. An untracked side is
    // accepted.
    if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
  * Unsets all RunnableEntity which are set to the DataSendPoint.
  */
  protected void unsetAllRunnableEntity() throws TresosDBException {
    setRunnableEntity(null);
  }

  /**
   * Returns a RunnableEntity which was set to the DataSendPoint.
   * @return the set RunnableEntity
   */
  public IRunnableEntity getRunnableEntity() throws TresosDBException {
    dbLoadRunnableEntity(false);
    return m_runnableEntity;
  }

  /**
   * get if the property runnableEntity is valid
   * @return true or false
   */
  public boolean isRunnableEntityValid() throws TresosDBException {
    return getRunnableEntity() != null;
  }

  /**
   * get if the property runnableEntity is optional
   * @return true or false
   */
  public boolean isRunnableEntityOptional() {
    return false;
  }

  private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
  }


  /*
   * Set parent link.
   */
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
    // do nothing here, parent links will be updated by the child
  }

  private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
    // we have a containment, so we simply delete this object
    dbDelete();
  }

  /*
   * Load related RunnableEntity.
   */
  protected void dbLoadRunnableEntity(boolean recurse) {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    // Slot 0 of the cache's loaded flags belongs to this reference; dataElementPrototype uses 1
    // and pPortPrototype uses 2. One load fills the reference for every cached DataSendPoint, so
    // later calls without recurse return early.
    synchronized (accessor) {
      // check if a load was already executed
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;
      // The same list builds the select columns of the join and is passed to the loader as the
      // names of those columns, so both keep the same order.
      List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] { 
                      
                      "shortName", "category", "uuid", 
                      
                      "canBeInvokedConcurrently", 
                      "minimumStartInterval", 
                      "symbol",  }); 
      PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadRunnableEntity");
      try {
        if (query == null)
          query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadRunnableEntity", 
          accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID",
          "ExecutableEntity_Type",
          "SWC_DataSendPoint", "ID", "RunnableEntity_DataSendPoint_ID",
          dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
        List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
        RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
        // Reset first, so this object ends up with no parent when the join returns no row for it.
        m_runnableEntity = null;
        boolean isDbClassLoadDataSendPoint = false;
        for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IDataSendPoint other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          // When a referring ID is not yet in the cache, all DataSendPoint rows are loaded once
          // per call, as guarded by the flag, instead of once per missing ID.
          if (other == null && !isDbClassLoadDataSendPoint) {
            dbClassLoadDataSendPoint(m_tresosDB, false);
            isDbClassLoadDataSendPoint = true;
            other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof DataSendPoint)
            ((DataSendPoint)other).m_runnableEntity = referencedId.getLast();
        }
        cache.setLoaded(dbGetType(), 0);

        // now it could happen that shortName for this was not known because it is identified by containment relation
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
  }

  /*
   * Save related runnableEntity.
   */
  protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
    // The parent link itself is not stored from this side, because dbSetRunnableEntity does
    // nothing.
    if (dbIsPersistent() && m_runnableEntity != null)
      dbSetRunnableEntity(m_runnableEntity, ref);
  }

  /**
   * Sets a DataElementPrototype to the DataSendPoint.
   * @param dataElementPrototype the already existing DataElementPrototype which should be set.
   */
  protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
    setDataElementPrototype(dataElementPrototype);
  }

  /*
   * internal method
   */
  protected DataElementPrototype getDataElementPrototype_() {
    dbLoadDataElementPrototype(false);
    checkDataElementPrototype();
    return (DataElementPrototype)m_dataElementPrototype;
  }
  /**
   * Sets a DataElementPrototype to the DataSendPoint.
   * @param dataElementPrototype the already existing DataElementPrototype which should be set.
   */
  public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
    dbLoadDataElementPrototype(false);
    if (m_dataElementPrototype == dataElementPrototype)
      return;
    checkSetDataElementPrototype(dataElementPrototype);
    // The old reference is unset before the new one is stored, which clears the flag so the new
    // column value is actually written.
    if (m_dataElementPrototype != null) { 
      dbUnsetDataElementPrototype(m_dataElementPrototype);
    }
    m_dataElementPrototype = dataElementPrototype;
    if (m_dataElementPrototype != null) {
      dbSetDataElementPrototype(m_dataElementPrototype);
    }
  }

  private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
    if (dataElementPrototype == null)
      return;
    if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
  * Unsets all DataElementPrototype which are set to the DataSendPoint.
  */
  protected void unsetAllDataElementPrototype() throws TresosDBException {
    setDataElementPrototype(null);
  }

  /**
   * Returns a DataElementPrototype which was set to the DataSendPoint.
   * @return the set DataElementPrototype
   */
  public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
    dbLoadDataElementPrototype(false);
    checkDataElementPrototype();
    return m_dataElementPrototype;
  }

  /**
   * get if the property dataElementPrototype is valid
   * @return true or false
   */
  public boolean isDataElementPrototypeValid() throws TresosDBException {
    dbLoadDataElementPrototype(false);
    checkDataElementPrototype();
    return m_dataElementPrototype != null;
  }

  /**
   * get if the property dataElementPrototype is optional
   * @return true or false
   */
  public boolean isDataElementPrototypeOptional() {
    return false;
  }

  private void checkDataElementPrototype() throws TresosDBException {
    // A target that is no longer persistent is dropped from the reference before the value is
    // returned, and the column is cleared as well.
    if (dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent())
      setDataElementPrototype(null);
  }

  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
    dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
  }

  /**
   * True when the DataSendPoint_DataElementPrototype_ID column of this row is known to hold the
   * current reference. A successful update or a load sets it, and dbUnsetDataElementPrototype
   * clears it.
   */
  private boolean m_dbIsSetDataElementPrototype = false;

  /*
   * Set related dataElementPrototype.
   */
  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A target that is not persistent has no ID to store, so it is rejected with code 8.
        if (!dataElementPrototype.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataSendPoint", "dataElementPrototype", this.getNearestIdentifiableAsPath(), "IDataElementPrototype"));
        // While the flag is set, the column is not written again. A new reference arrives through
        // setDataElementPrototype, which clears the flag first.
        if (!m_dbIsSetDataElementPrototype) {
          long otherId = dataElementPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetDataElementPrototype");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetDataElementPrototype", 
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null,
              new String[] { "DataSendPoint_DataElementPrototype_ID" }));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetDataElementPrototype = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
    if (dbIsPersistent()) {
      if (m_dbIsSetDataElementPrototype) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetDataElementPrototype");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetDataElementPrototype", 
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, 
              new String[] { "DataSendPoint_DataElementPrototype_ID" }));
            // Clearing the reference writes SQL NULL into the foreign key column.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The flag is cleared even when this object is not persistent, so a later set writes the
    // column again.
    m_dbIsSetDataElementPrototype = false;
  }

  /*
   * Load related DataElementPrototype.
   */
  protected void dbLoadDataElementPrototype(boolean recurse) {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // check if a load was already executed
      if (!recurse && cache.isLoaded(dbGetType(), 1))
        return;
      List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] { 
                      
                      "shortName", "category", "uuid", 
                      
                      "isQueued",  }); 
      PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadDataElementPrototype");
      try {
        if (query == null)
          query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadDataElementPrototype", 
          accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
          "SWC_DataSendPoint", "ID", "DataSendPoint_DataElementPrototype_ID",
          dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
        List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
        DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
        m_dataElementPrototype = null;
        boolean isDbClassLoadDataSendPoint = false;
        for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IDataSendPoint other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadDataSendPoint) {
            dbClassLoadDataSendPoint(m_tresosDB, false);
            isDbClassLoadDataSendPoint = true;
            other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          }
          // The flag marks the foreign key column as already holding this reference, so
          // dbSetDataElementPrototype skips a second update.
          if (other instanceof DataSendPoint) {
            ((DataSendPoint)other).m_dataElementPrototype = referencedId.getLast();
            ((DataSendPoint)other).m_dbIsSetDataElementPrototype =true; 
          }
        }
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return;
      }
    }
  }

  /*
   * Save related dataElementPrototype.
   */
  protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_dataElementPrototype != null)
      dbSetDataElementPrototype(m_dataElementPrototype, ref);
  }

  /**
   * Sets a PPortPrototype to the DataSendPoint.
   * @param pPortPrototype the already existing PPortPrototype which should be set.
   */
  protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
    setPPortPrototype(pPortPrototype);
  }

  /*
   * internal method
   */
  protected PPortPrototype getPPortPrototype_() {
    dbLoadPPortPrototype(false);
    checkPPortPrototype();
    return (PPortPrototype)m_pPortPrototype;
  }
  /**
   * Sets a PPortPrototype to the DataSendPoint.
   * @param pPortPrototype the already existing PPortPrototype which should be set.
   */
  public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
    dbLoadPPortPrototype(false);
    if (m_pPortPrototype == pPortPrototype)
      return;
    checkSetPPortPrototype(pPortPrototype);
    if (m_pPortPrototype != null) { 
      dbUnsetPPortPrototype(m_pPortPrototype);
    }
    m_pPortPrototype = pPortPrototype;
    if (m_pPortPrototype != null) {
      dbSetPPortPrototype(m_pPortPrototype);
    }
  }

  private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
    if (pPortPrototype == null)
      return;
    if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
  * Unsets all PPortPrototype which are set to the DataSendPoint.
  */
  protected void unsetAllPPortPrototype() throws TresosDBException {
    setPPortPrototype(null);
  }

  /**
   * Returns a PPortPrototype which was set to the DataSendPoint.
   * @return the set PPortPrototype
   */
  public IPPortPrototype getPPortPrototype() throws TresosDBException {
    dbLoadPPortPrototype(false);
    checkPPortPrototype();
    return m_pPortPrototype;
  }

  /**
   * get if the property pPortPrototype is valid
   * @return true or false
   */
  public boolean isPPortPrototypeValid() throws TresosDBException {
    dbLoadPPortPrototype(false);
    checkPPortPrototype();
    return m_pPortPrototype != null;
  }

  /**
   * get if the property pPortPrototype is optional
   * @return true or false
   */
  public boolean isPPortPrototypeOptional() {
    return false;
  }

  private void checkPPortPrototype() throws TresosDBException {
    if (dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent())
      setPPortPrototype(null);
  }

  private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
    dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
  }

  /**
   * Same rule as m_dbIsSetDataElementPrototype, for the DataSendPoint_PPortPrototype_ID column.
   */
  private boolean m_dbIsSetPPortPrototype = false;

  /*
   * Set related pPortPrototype.
   */
  private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!pPortPrototype.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataSendPoint", "pPortPrototype", this.getNearestIdentifiableAsPath(), "IPPortPrototype"));
        if (!m_dbIsSetPPortPrototype) {
          long otherId = pPortPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetPPortPrototype");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetPPortPrototype", 
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null,
              new String[] { "DataSendPoint_PPortPrototype_ID" }));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetPPortPrototype = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
    if (dbIsPersistent()) {
      if (m_dbIsSetPPortPrototype) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetPPortPrototype");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbSetPPortPrototype", 
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, 
              new String[] { "DataSendPoint_PPortPrototype_ID" }));
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetPPortPrototype = false;
  }

  /*
   * Load related PPortPrototype.
   */
  protected void dbLoadPPortPrototype(boolean recurse) {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // check if a load was already executed
      if (!recurse && cache.isLoaded(dbGetType(), 2))
        return;
      List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[] { 
                      
                      "shortName", "category", "uuid",  }); 
      PreparedStatement query = accessor.getPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadPPortPrototype");
      try {
        if (query == null)
          query = accessor.createPreparedStatement(DataSendPoint.class.getSimpleName()+"_dbLoadPPortPrototype", 
          accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", 
          "SWC_DataSendPoint", "ID", "DataSendPoint_PPortPrototype_ID",
          dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
        List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
        PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
        m_pPortPrototype = null;
        boolean isDbClassLoadDataSendPoint = false;
        for (Pair<Long, IPPortPrototype> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IDataSendPoint other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadDataSendPoint) {
            dbClassLoadDataSendPoint(m_tresosDB, false);
            isDbClassLoadDataSendPoint = true;
            other = (IDataSendPoint) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof DataSendPoint) {
            ((DataSendPoint)other).m_pPortPrototype = referencedId.getLast();
            ((DataSendPoint)other).m_dbIsSetPPortPrototype =true; 
          }
        }
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return;
      }
    }
  }

  /*
   * Save related pPortPrototype.
   */
  protected void dbSavePPortPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_pPortPrototype != null)
      dbSetPPortPrototype(m_pPortPrototype, ref);
  }


  /**
   * Get a list of classes which define possible parents of an object.
   * @return a List of parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>> asList(
    IARPackage.class, 
    IAUTOSAR.class, 
    IInternalBehavior.class, 
    IRunnableEntity.class);
  }

  //
  // Model support
  //

  /**
   * Return parent of generic model item
   * @return parent item or null if it has no parent
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the RunnableEntity is consulted for the parent.
    parent = (IClassEntity) getRunnableEntity();
    if (parent != null) return parent;
    return null;
  }

  /**
   * check if this model element has a parent
   * @return true if parent exist
   */
  public boolean modelHasParent() {
    return ((modelGetParent() != null));
  }

  /**
   * create a new instance of the same type
   * @return the new instance
   */
  public IClassEntity newInstance() {
    return new DataSendPoint();
  }

  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * check if a model element accepts childs
   * @return true if childs are accepted
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  /**
   * returns the names of possible childs
   * @return all names of this child in a list
   */
  public List<String> modelGetChildNames() {
    return Collections.<String> emptyList();
  }

  /**
   * Return generic model childs
   * @return the childs
   */
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Return generic model childs by specifying the name
   * @param name the name of the childs
   * @return all childs with this name as list
   */
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child) {
    // This element has no child types, so every name is rejected.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  /**
   * check if the property is single valued
   * @param name name of property
   * @return true if it is single valued
   */
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  /**
   * check if the child is considered splitable
   * @param name name of property
   * @return true if it is splitable
   */
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  /**
   * check if child is ordered
   * @param name name of property
   * @return true if it is ordered
   */
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  /**
   * sort the ordered childs of the property
   * @param name name of property
   * @param comparator object used for sorting
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  private static List<String> s_modelReferenceNames = null;
  /**
   * Return the type of a child
   * @param name name of child
   * @return class reflecting the type of object
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  /**
   * get all reference names available
   * @return all references in a list
   */
  public List<String> modelGetReferenceNames() {
    // The list is built on the first call, shared by all instances, and cannot be modified.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{
                      
                      "dataElementPrototype",  
                      "pPortPrototype",  
                      });
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getDataElementPrototype() != null) {
      results.add((IClassEntity) getDataElementPrototype());
    }
    if (getPPortPrototype() != null) {
      results.add((IClassEntity) getPPortPrototype());
    }
    return results;
  }

  /**
   * Return the objects of a reference
   * @param name name of reference
   * @return list of objects
   */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "dataElementPrototype":
      if (getDataElementPrototype() != null) {
        results.add((IClassEntity) getDataElementPrototype());
      }
      break;
    case "pPortPrototype":
      if (getPPortPrototype() != null) {
        results.add((IClassEntity) getPPortPrototype());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
    return results;
  }

  /**
   * check if reference is atp splitable
   * @param name name of reference
   * @return true if reference is atp splitable
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "dataElementPrototype":
      return false;
    case "pPortPrototype":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  /**
   * check if reference is AUTOSAR originated
   * @param name name of reference
   * @return true if reference is AUTOSAR originated
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "dataElementPrototype":
      return true;
    case "pPortPrototype":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  /**
   * check if reference is ordered
   * @param name name of reference
   * @return true if reference is ordered
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "dataElementPrototype":
      return false;
    case "pPortPrototype":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  /**
   * sort a reference
   * @param name name of reference
   * @param comparator object used for sorting
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "dataElementPrototype":
      // Both references are single valued, so sorting is refused for each name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name + " is not ordered");
    case "pPortPrototype":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  /**
   * Add an object ot a reference collection. The same is done on the linked object of the reference.
   * @param name name of reference
   * @param ref object wich should be added
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "dataElementPrototype":
      if (!(ref instanceof IDataElementPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
      // Goes through the setter, which checks the TresosDB and updates the foreign key column.
      setDataElementPrototype((IDataElementPrototype) ref);
      break;
    case "pPortPrototype":
      if (!(ref instanceof IPPortPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
      setPPortPrototype((IPPortPrototype) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  /**
   * Removes an object from a reference. The same is done on the linked object of the reference.
   * @param name name of reference
   * @param ref object wich should be removed
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "dataElementPrototype":
      if (!(ref instanceof IDataElementPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
      // The given ref only selects the type check; whatever is set is cleared.
      setDataElementPrototype(null);
      break;
    case "pPortPrototype":
      if (!(ref instanceof IPPortPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
      setPPortPrototype(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  /**
   * check if the property is single valued
   * @param name name of property
   * @return true if it is single valued
   */
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "dataElementPrototype":
      return true;
    case "pPortPrototype":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Return the type of an association
   * @param name name of the association
   * @return class reflecting the type of object
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "dataElementPrototype":
      return IDataElementPrototype.class;
    case "pPortPrototype":
      return IPPortPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  /**
   * get all attribute names available
   * @return all attributes in a list
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{
                      
                      "shortName",
                      "category",
                      "uuid",  
                      });
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }

  /**
   * Return the value of an attribute
   * @param name name of attribute
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "shortName":
      // An invalid attribute yields an empty list rather than a list holding null.
      if (isShortNameValid())
        results.add(getShortName());
      break;
    case "category":
      if (isCategoryValid())
        results.add(getCategory());
      break;
    case "uuid":
      if (isUuidValid())
        results.add(getUuid());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isShortNameValid())
      results.add(getShortName());
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    return results;
  }

  /**
   * Add an attribute
   * @param name name of attribute
   * @param value object wich should be added
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      setShortName((String)value);
      break;
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
    }
  }

  /**
   * Remove an attribute
   * @param name name of attribute
   * @param value object wich should be removed
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      // The value is ignored and the attribute is only marked invalid, which the next save stores
      // as SQL NULL.
      setShortNameInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
    }
  }

  /**
   * check if the property is single valued
   * @param name name of property
   * @return true if it is single valued
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "shortName":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
    }
  }

  /**
   * Return the type of an attribute
   * @param name name of the attribute
   * @return class reflecting the type of object
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
    }
  }

  /**
   * verify this object against the given verifier.<br> 
   * @param verifier verification type to use
   * @param recursive if true the verification is done recursively
   * @param status TresosDBStatus to add occuring errors 
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // This class does not support verification; it only adds a status entry, and nothing at all
    // when status is null.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint"));
  }

  // custom attribute definition
  //
  /**
   * Returns a map of attribute name to attribute definition of this object
   * @return map of custom attribute definitions
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the simple class name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DataSendPoint.class.getSimpleName());
  }

  /**
   * Returns the attribute definition for the given custom attribute name. 
   * The definition is only returned if a valid custom attribute definition is found
   * for the enclosing model. If there is no definition with this name for this model,
   * null is returned.
   * 
   * @param attributeName the internal name of the custom attribute
   * @return the attribute definition or null
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DataSendPoint.class.getSimpleName(), attributeName);
  }

  /**
   * Sets the ShortName of the Identifiable.
   * @param shortName The Shortname of the Identifiable.
   */
  public void setShortName(String shortName) throws TresosDBException
  {
    // An unchanged name returns at once, including when both are null.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
      return;
    // Outside a database load, an object with a parent is renamed through the parent while holding
    // the parent's lock. The superclass setter runs inside the same lock.
    if (!m_dbLoop) {
      IEntity parent = getRunnableEntity();
      if (parent != null) {
        // A parent that is not a RunnableEntity is rejected.
        if (!(parent instanceof RunnableEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+RunnableEntity.class.getSimpleName());
				
        synchronized(parent) {
          ((RunnableEntity)parent).renameDataSendPoint(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }		
    }
    super.setShortName(shortName);
  }

}
