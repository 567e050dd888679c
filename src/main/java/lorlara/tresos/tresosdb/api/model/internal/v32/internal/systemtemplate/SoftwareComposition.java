package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.CompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;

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

/**
 * Database-backed SoftwareComposition entity.
 */
public class SoftwareComposition 
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ISoftwareComposition, IConstants, IModelElementNames
   {
  /**
   * Protected constructor used internally. 
   */
  protected SoftwareComposition() {
    // This gives a fresh UUID but no short name. newInstance() uses this constructor.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor. Creates an instance that is not part of any database.
   * @param shortName initial value of attribute ShortName. not null.
   */
  public SoftwareComposition(String shortName) { 
    // An empty short name is rejected before any attribute is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /** {@inheritDoc} */
  public Class<? extends IEntity> getClassType() {
    return ISoftwareComposition.class;
  }

  /** {@inheritDoc} */
  public Class<?> dbGetType() {
    // The implementation class is the key for the entity cache and for the loaded flags.
    return SoftwareComposition.class;
  }
  
  @Deprecated
  /**
   * Constructor used internally. It doesn't add the created instance to the cache. 
   * It loads the attributes of the entity with the given id.
   */
  public SoftwareComposition(TresosDB tresosDB, long id) { 
    // The instance is not cached; callers such as dbClassLoadCreateClassSoftwareComposition() add
    // it.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  @Deprecated
  /**
   * Constructor used internally. It doesn't add the created instance to the cache. 
   * It reads the attributes from the given result set.
   */
  public SoftwareComposition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) { 
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /** {@inheritDoc} */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The same database is ignored, so the superclass is called only when the database actually
    // changes.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }  

  //database access 
  
  /**
   * Load all SoftwareComposition instances from the database. Only a few attributes are loaded. 
   * Use dbLoad() to load all attributes or call it for each instance.
   * @param tresosDB is used for loading.
   * @param recurse if true, load all referenced entities afterwards. Note, that some relations might be reloaded.
   * If false, reference attributes are not loaded.
   * @return the loaded instances
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(
      TresosDB tresosDB, 
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SoftwareComposition_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
          "SoftwareComposition_selectIds", 
          accessor.createSelectIds(
              "SYS_SoftwareComposition", "ID", null, null));
    }
    return dbClassLoadSoftwareComposition(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load SoftwareComposition instance with id.
   * @param tresosDB is used for loading.
   * @param id database identifier
   * @param recurse if true, load all referenced entities afterwards. Note, that some relations might be reloaded.
   * If false, reference attributes are not loaded.
   * @return the loaded instance, null on error.
   * @throws TresosDBException
   */
  public static ISoftwareComposition dbClassLoadSoftwareComposition(
      TresosDB tresosDB, 
      long id, 
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call; unlike the other statements, it is not looked up by
    // name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "SoftwareComposition_selectClassById", 
        accessor.createSelectRowById("SYS_SoftwareComposition", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISoftwareComposition> loadedClasses = dbClassLoadSoftwareComposition(tresosDB, selectClassById, null, recurse);
    // The result is null both on error and when no row has this id.
    return loadedClasses != null && loadedClasses.size() > 0 ? 
        loadedClasses.iterator().next() : null;
  }

  /**
   * Load SoftwareComposition instances from the database. Only a few attributes are loaded. 
   * Use dbLoad() to load all attributes of a specific instance or call it for each instance.
   * @param tresosDB is used for loading.
   * @param statement prepared statement that is executed. The first column of its result set must contain the IDs.
   * @param attributes list of SYS_SoftwareComposition column names to be loaded. If null, all attributes are loaded.
   * @param recurse if true, load all referenced entities.If false, reference attributes are not loaded. 
   * @return instances with id and attribute loaded 
   */
  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(TresosDB tresosDB, 
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse) {
    return dbClassLoadSoftwareComposition(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load SoftwareComposition instances from the database. Only a few attributes are loaded. 
   * Use dbLoad() to load all attributes of a specific instance or call it for each instance.
   * @param tresosDB is used for loading.
   * @param statement prepared statement that is executed.
   * @param attributes list of SYS_SoftwareComposition column names to be loaded. If null, all attributes are loaded.
   * @param recurse if true, load all referenced entities.If false, reference attributes are not loaded.
   * @param referingIds If not null, receives pairs of the id in the last column of the result set
   * and the loaded instance.
   * @return instances with id and attribute loaded 
   */
  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, ISoftwareComposition>> referingIds) {
    LinkedHashSet<ISoftwareComposition> classes = new LinkedHashSet<ISoftwareComposition>();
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
          return classes; //no data
        }
        // The column count is needed only to read the referring id from the last column. -1 marks
        // it as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
        while (result.next()) {
          ISoftwareComposition o = dbClassLoadCreateClassSoftwareComposition(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISoftwareComposition>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the result set is closed and the accessor lock is
      // released.
      if (recurse) {
        for (ISoftwareComposition o : classes) {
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
   * Load SoftwareComposition instances from the database, keyed by short name. Only a few attributes are loaded. 
   * Use dbLoad() to load all attributes of a specific instance or call it for each instance.
   * @param tresosDB is used for loading.
   * @param statement prepared statement that is executed. The first column of its result set must contain the IDs.
   * @param attributes list of SYS_SoftwareComposition column names to be loaded. If null, all attributes are loaded.
   * @param recurse if true, load all referenced entities.If false, reference attributes are not loaded. 
   * @return instances with id and attribute loaded 
   */
  public static LinkedHashMap<String, ISoftwareComposition> dbClassLoadIdentifiableSoftwareComposition(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse) {
    return dbClassLoadIdentifiableSoftwareComposition(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load SoftwareComposition instances from the database, keyed by short name. Only a few attributes are loaded. 
   * Use dbLoad() to load all attributes of a specific instance or call it for each instance.
   * @param tresosDB is used for loading.
   * @param statement prepared statement that is executed.
   * @param attributes list of SYS_SoftwareComposition column names to be loaded. If null, all attributes are loaded.
   * @param recurse if true, load all referenced entities.If false, reference attributes are not loaded.
   * @param referingIds If not null, receives pairs of the id in the last column of the result set
   * and the loaded instance.
   * @return instances with id and attribute loaded 
   */
  public static LinkedHashMap<String, ISoftwareComposition> dbClassLoadIdentifiableSoftwareComposition(
      TresosDB tresosDB, 
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, ISoftwareComposition>> referingIds) {
    LinkedHashMap<String, ISoftwareComposition> classes = new LinkedHashMap<String, ISoftwareComposition>();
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
          return classes; //no data
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
        while (result.next()) {
          ISoftwareComposition o = dbClassLoadCreateClassSoftwareComposition(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Rows with the same short name overwrite the earlier entry, which keeps its original
          // position. referingIds still receives both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISoftwareComposition>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISoftwareComposition o : classes.values()) {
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
   * Returns the cached instance for the id in the current row, or creates, loads and caches a new one.
   * @param tresosDB is used for loading.
   * @param result contains the data
   * @param attributes list of column names to be loaded. If null, all attributes are loaded.
   * @return instance, or null on error
   */
  private static ISoftwareComposition dbClassLoadCreateClassSoftwareComposition(
      TresosDB tresosDB, 
      ResultSet result, 
      List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      //a cached object is returned unchanged; the row data is ignored.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISoftwareComposition o = (ISoftwareComposition)accessor.getPersistentEntityCache().getEntity(
      	SoftwareComposition.class, id);
      if (o == null) {
      	// Without an attribute list, the constructor runs its own query for this id while the
      	// outer result set is still open.
      	if (attributes == null) {
          o = new SoftwareComposition(tresosDB, id);
      	} else {
          o = new SoftwareComposition(tresosDB, id, result, attributes);
      	}
        // Neither constructor adds to the cache, so the new instance is registered here. This
        // keeps one instance per id.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** {@inheritDoc} */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Loads the single attributes of this entity.
   * @param result row holding the field content; if null, the row is queried
   * @param attributes column names contained in result; if null, the row is queried
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
            PreparedStatement stmnt = 
          	  accessor.getPreparedStatement("SoftwareComposition_selectClassSingleAttributes");
        String[] attrs = new String[] {
              "shortName",
              "category",
              "uuid"
        }; 
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SoftwareComposition_selectClassSingleAttributes", 
                accessor.createSelectRowById("SYS_SoftwareComposition", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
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
        // With this flag set, the setters below reach dbSave(), which returns at once, so loading
        // never writes the values it just read back to the row. The finally block resets it even
        // when a read fails.
        m_dbLoop = true; //doesn't save changes
        // JDBC columns start at 1 and column 1 holds the ID, so the attribute at list position n
        // is read from column n + 2. For example, "category" at position 1 is read from column 3.
        // The attributes list must name all three columns.
        int idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      // This runs only after a successful load; the early returns above keep the current custom
      // attributes.
      m_customAttributes = null;
      return true;
    }
  }

  /** {@inheritDoc} */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSoftwareComposition(false);
    dbLoadSystem(false);
  }

  /** {@inheritDoc} */
  public void dbSave() throws TresosDBException {
    // A non-persistent entity is not saved by this overload. Passing null makes the call below
    // update the existing row.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /** {@inheritDoc} */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** {@inheritDoc} */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      // if a call to dbSave() is done in a dbSet...() method or any other required
      // method, we don't want to reexecute the saving.
      return;
    }
    // An entity already persisted in one TresosDB cannot be saved to another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set: bit 1 saves the row and bit 2 saves the references. 3 does both and 2
    // saves references only. A value with neither bit set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity that is already persistent and is passed an explicit TresosDB only gets its
    // references saved (refs == DB_SAVE_ASSOCIATIONS). Updating the row needs a null tresosDB, which is what dbSave()
    // passes.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the target TresosDB, so it has to be saved before this
    // entity.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // An outer transaction is joined rather than nested; commit and rollback are left to its
      // owner.
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {         //save references only
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveSystem(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {         //create database entry
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement(
                "SoftwareComposition_insertSingleAttributes", 
                accessor.createInsertRow("SYS_SoftwareComposition", null, 
                    new String[] {
              "shortName",
              "category",
              "uuid"
                    }));
          }
        if (isShortNameValid()) {
          insertSingleAttributes.setString(1, getShortName());
        } else {
          insertSingleAttributes.setNull(1, Types.VARCHAR);
        }
        if (isCategoryValid()) {
          insertSingleAttributes.setString(2, getCategory());
        } else {
          insertSingleAttributes.setNull(2, Types.VARCHAR);
        }
        if (isUuidValid()) {
          insertSingleAttributes.setString(3, getUuid());
        } else {
          insertSingleAttributes.setNull(3, Types.VARCHAR);
        }
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
              }
            // The row id is known only after the insert. Custom attributes and the cache entry
            // below are keyed by it, so both must come after this line.
            m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // now we can add the object to cache
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
          dbSaveSystem(DB_SAVE_ASSOCIATIONS);
        }
      } else {         //update database entry
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) { 
            updateSingleAttributes = accessor.createPreparedStatement(
                "SoftwareComposition_updateSingleAttributes", 
                accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null,
                    new String[] {
              "shortName",
              "category",
              "uuid"
                    }));
          }
        if (isShortNameValid()) {
          updateSingleAttributes.setString(1, getShortName());
        } else {
          updateSingleAttributes.setNull(1, Types.VARCHAR);
        }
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
          // Parameters 1 to 3 are the SET columns; parameter 4 is the ID in the WHERE clause.
          updateSingleAttributes.setLong(4, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SoftwareComposition"));
                return;
              }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // The transaction is rolled back only if this call opened it and it is still open. That
      // happens when an insert or update fails and the method returns early after queueing an
      // error. A transaction opened by a caller is left for that caller to commit or roll back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /** {@inheritDoc} */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return ;
    }
    // References are cleared while the row still exists. The unset methods write to the database
    // only while the entity is persistent, and losing the parent calls dbDelete() again from
    // within.
    unsetAllSoftwareComposition();
    unsetAllSystem();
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
      try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
              "SoftwareComposition_removeSingleAttributes", 
              accessor.deleteRowById("SYS_SoftwareComposition", "ID"));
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
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /** {@inheritDoc} */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  //references 
  
  private ICompositionType m_softwareComposition = null;
  private ISystem m_system = null;


  /**
   * Sets the softwareComposition reference. If the entity is part of a TresosDB, the entity is saved to the TresosDB.
   * @param softwareComposition
   */
  protected void setSoftwareComposition_(ICompositionType softwareComposition) {
    setSoftwareComposition(softwareComposition);
  }
  
  protected CompositionType getSoftwareComposition_() {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return (CompositionType)m_softwareComposition;
  }

  /** {@inheritDoc} */
  public void setSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException {
    // Loading first makes the equality test compare against the stored reference. Setting the same
    // value again writes nothing.
    dbLoadSoftwareComposition(false);
    
    if (m_softwareComposition == softwareComposition) {
      return ;
    }

    // The check comes before the old reference is unset, so a rejected value leaves the current
    // reference in place.
    checkSetSoftwareComposition(softwareComposition);
    
    if (m_softwareComposition != null) {
      dbUnsetSoftwareComposition(m_softwareComposition);
    }
    m_softwareComposition = softwareComposition;
    if (m_softwareComposition != null) {
      dbSetSoftwareComposition(m_softwareComposition);
    }
  }
  
  private void checkSetSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException {
    if (softwareComposition == null) {
      return;
    }
    if (this.dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && this.dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (this.dbIsPersistent() && !softwareComposition.dbIsPersistent()) {
      throw new TresosDBException(TresosDBException.CODE_STATE, 
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SoftwareComposition", "softwareComposition", this.getNearestIdentifiableAsPath(), "ICompositionType"));
    }
  }

  /**
   * Clears the softwareComposition reference.
   * @throws TresosDBException 
   */
  protected void unsetAllSoftwareComposition() throws TresosDBException {
    setSoftwareComposition(null);
  }

  /**
   * Returns the softwareComposition reference.
   * @return the referenced composition type, or null
   * @throws TresosDBException 
   */
  public ICompositionType getSoftwareComposition() throws TresosDBException {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return m_softwareComposition;
  }

  /** {@inheritDoc} */
  public boolean isSoftwareCompositionValid() throws TresosDBException {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return m_softwareComposition != null;
  }

  /** {@inheritDoc} */
  public boolean isSoftwareCompositionOptional() {
    return false;
  }
  
  /**
   * Clears the softwareComposition reference if the referenced entity is no longer persistent.
   * @throws TresosDBException 
   */
  private void checkSoftwareComposition() throws TresosDBException {
    // A getter can therefore change state: a reference to an entity that is no longer persistent
    // is cleared, and that clearing is written to the database.
    if (dbIsPersistent() && m_softwareComposition != null && m_softwareComposition.dbIsPersistent() == false) {
      setSoftwareComposition(null);
    }
  }

  /**
   * Writes the softwareComposition reference to the database.
   * @param softwareComposition the referenced entity.
   */
  private void dbSetSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException {
    dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
  }

  // true once the foreign key of softwareComposition is written to the database
  private boolean m_dbIsSetSoftwareComposition = false;
  private void dbSetSoftwareComposition(ICompositionType softwareComposition, int ref) throws TresosDBException { 
 	 if (dbIsPersistent()) { 
 		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
 		synchronized (accessor) { 
 		  // Only a persistent target has an id to store. A non-persistent entity writes nothing
 		  // here; dbSaveSoftwareComposition() writes the reference once the row exists.
 		  if (!softwareComposition.dbIsPersistent()) {
 			throw new TresosDBException(TresosDBException.CODE_STATE, 
 				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SoftwareComposition", "softwareComposition", this.getNearestIdentifiableAsPath(), "ICompositionType"));
 		  }
 		  // The foreign key is written at most once while the flag is set. A new value needs
 		  // dbUnsetSoftwareComposition() first, which setSoftwareComposition() does.
 		  if (!m_dbIsSetSoftwareComposition) {
 			long otherId = softwareComposition.dbGetId();
 			PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbSetSoftwareComposition");
          try {
 			  if (query == null) {
 			    query = accessor.createPreparedStatement("SoftwareComposition_dbSetSoftwareComposition", 
 					accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null,
 						new String[] {
 						  "SoftwareComposition_SoftwareComposition_ID"}));
 			  }
 			  // Parameter 1 is the single SET column and parameter 2 is the ID in the WHERE
 			  // clause.
 			  query.setLong(1, otherId);
 			  query.setLong(2, m_dbId);
 			  dbExecuteUpdate(query);
 			  m_dbIsSetSoftwareComposition = true;
         } catch (SQLException e) {
         	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
 	 }
 }
 
 
 
 private void dbUnsetSoftwareComposition(ICompositionType softwareComposition) {
	 if (dbIsPersistent())  { 
		 if (m_dbIsSetSoftwareComposition) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	    synchronized (accessor) { 
		     PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbSetSoftwareComposition");
              try {
		        if (query == null) {
		          query = accessor.createPreparedStatement("SoftwareComposition_dbSetSoftwareComposition", 
		  		    accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null,
		  		        new String[] {
		  		          "SoftwareComposition_SoftwareComposition_ID"}));
		        }
		        // This reuses the statement of dbSetSoftwareComposition(), with NULL as the
		        // foreign key.
		        query.setNull(1, Types.INTEGER);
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
	   // The flag is cleared even for a non-persistent entity, so a later save writes the
	   // reference again.
	   m_dbIsSetSoftwareComposition = false;
 }

 /**
  * load the shortnames of the objects {@link SoftwareComposition} and {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.CompositionType} from
  * the database and add the objects to the cache.
  * @param recurse if true, reload even if already loaded and load referenced entities
  */
 protected void dbLoadSoftwareComposition(boolean recurse) {
 	 if (dbIsPersistent()) {
 	   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
 	   PersistentEntityCache cache = accessor.getPersistentEntityCache();
 	   synchronized (accessor) { 
 		 // Slot 0 of the cache's loaded flags covers the softwareComposition reference of every
 		 // SoftwareComposition instance, because one join query fills them all. recurse forces a
 		 // reload even when the flag is set.
 		 if (!recurse && cache.isLoaded(dbGetType(), 0)) {
 		   // nothing to do
 		   return;
 		 }
 	     List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(
 	     new String[] { 
 	     "shortName",
 	     "category",
 	     "uuid"       });
 	     PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbLoadSoftwareComposition");
 	     try { 
 	       if (query == null) {
 	         query = accessor.createPreparedStatement("SoftwareComposition_dbLoadSoftwareComposition",
 	           accessor.createSelectIdsFromJoin(
	             "SWC_ComponentType", "ID", "ComponentType_Type",
	             "SYS_SoftwareComposition", "ID", "SoftwareComposition_SoftwareComposition_ID",
	             dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
 	       }
 	       List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long, ICompositionType>>();
 	       CompositionType.dbClassLoadCompositionType(m_tresosDB, query, 
 	    	   dbLoadAttributesSoftwareComposition, recurse, referencedIds);
 	       // This entity's reference is cleared first so that it stays null when the join returns
 	       // no row for it. Other instances are only overwritten when their id appears.
 	       m_softwareComposition = null;
 	       boolean isDbClassLoadSoftwareComposition = false;
 	       for (Pair<Long, ICompositionType> referencedId : referencedIds) {
 	    	 // The first element of the pair is the id from the last result column, which is the
 	    	 // referencing SoftwareComposition. The second element is the loaded composition type.
 	    	 long id = referencedId.getFirst();
 	    	 ISoftwareComposition other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
 	    	 // A miss triggers one load of all SoftwareComposition rows per call. Ids still
 	    	 // missing after that are skipped without another query.
 	    	 if (other == null && !isDbClassLoadSoftwareComposition) {
 	    	   //load all objects to be sure that we have them in the cache
 	    	   dbClassLoadSoftwareComposition(m_tresosDB, false);
 	    	   isDbClassLoadSoftwareComposition = true;
 	    	   other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
 	    	 }
 	    	 // The flag is set together with the reference because the foreign key already exists
 	    	 // in the database, so dbSetSoftwareComposition() must not write it again.
 	    	 if (other instanceof SoftwareComposition) {
 	    	   ((SoftwareComposition)other).m_softwareComposition = referencedId.getLast();
 	    	   ((SoftwareComposition)other).m_dbIsSetSoftwareComposition = true;
 	    	 }
 	       }
 	       cache.setLoaded(dbGetType(), 0);
 	     } catch (TresosDBException e) {
 	       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 	     }
       }
     }
  }
  
  /**
   * Called within dbSave(...) to write the softwareComposition reference to the database.
   * @param ref reference mode
   */
  protected void dbSaveSoftwareComposition(int ref) throws TresosDBException { 
    if (dbIsPersistent() && m_softwareComposition != null) {
    	dbSetSoftwareComposition(m_softwareComposition, ref); 
  	}
  }

  /**
   * Sets the parent system. If the entity is part of a TresosDB, the entity is saved to the TresosDB.
   * @param system
   */
  protected void setSystem_(ISystem system) {
    setSystem(system);
  }
  
  /**
   * System is the package's model class; the cast fails if the parent is a different ISystem
   * implementation.
   */
  protected System getSystem_() {
    dbLoadSystem(false);
    return (System)m_system;
  }

  /** {@inheritDoc} */
  public void setSystem(ISystem system) throws TresosDBException {
    dbLoadSystem(false);
    
    if (m_system == system) {
      return ;
    }

    checkSetSystem(system);

    nonRecursiveSetSystem(system);
  }
  
  public void nonRecursiveSetSystem(ISystem system) throws TresosDBException {
    dbLoadSystem(false);
    
    if (m_system == system) {
      return ;
    }

    //****************************   
    //old system
    ISystem old = m_system;
    // The old parent drops its link to this entity first, so both sides stay consistent.
    if (old instanceof System) {
      // if we are contained in a parent, we need to remove us
      ((System)old).nonRecursiveSetSoftwareComposition(null);
    }
    // Losing the parent deletes a persistent entity and detaches it from its TresosDB. m_system is
    // cleared before dbUnsetSystem() so that the nested dbDelete(), through setSystem(null),
    // returns at the equality check instead of recursing.
    if (system == null) {
      //set null
      m_system = null;
      // delete ourself
      dbUnsetSystem(old);
      dbSetTresosDB(null);
    }
    
    //****************************    
    //new system
    m_system = system;
    if (m_system != null) {
      // A system holds one SoftwareComposition. The one it held before is unlinked, which deletes
      // it if it is persistent.
      if (m_system.getSoftwareComposition() instanceof SoftwareComposition) {
        ((SoftwareComposition)m_system.getSoftwareComposition()).nonRecursiveSetSystem(null);
      }
      if (m_system instanceof System) {
        ((System)m_system).nonRecursiveSetSoftwareComposition(this);
      }
      // The entity joins the database of its new parent. dbSetTresosDB() does nothing when that
      // database is already set.
      dbSetTresosDB(m_system.dbGetTresosDB());
      dbSetSystem(m_system);
    }
  }
  
  private void checkSetSystem(ISystem system) throws TresosDBException {
    if (system == null) {
      return;
    }
    // A persistent entity without a parent is a root, and a root cannot be given a parent.
    // Cross-database references are rejected only when both sides already belong to a database.
    if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (this.dbGetTresosDB() != null && system.dbGetTresosDB() != null && this.dbGetTresosDB() != system.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clears the parent system; a persistent entity is deleted thereby.
   * @throws TresosDBException 
   */
  protected void unsetAllSystem() throws TresosDBException {
    setSystem(null);
  }

  /**
   * Returns the parent system.
   * @return the parent system, or null
   * @throws TresosDBException 
   */
  public ISystem getSystem() throws TresosDBException {
    dbLoadSystem(false);
    return m_system;
  }

  /** {@inheritDoc} */
  public boolean isSystemValid() throws TresosDBException {
    dbLoadSystem(false);
    return m_system != null;
  }

  /** {@inheritDoc} */
  public boolean isSystemOptional() {
    return false;
  }
  
  /**
   * Called when the parent system is set.
   * @param system the new parent.
   */
  private void dbSetSystem(ISystem system) throws TresosDBException {
    dbSetSystem(system, DB_SAVE_BOTH);
  }

  private void dbSetSystem(ISystem system, int ref) throws TresosDBException {
    // nothing to write for this reference
  }
  
  private void dbUnsetSystem(ISystem system) {
    // losing the parent deletes this entity
    dbDelete();
  }

  /**
   * load the shortnames of the objects {@link SoftwareComposition} and {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System} from
   * the database and add the objects to the cache.
   * @param recurse if true, reload even if already loaded and load referenced entities
   * @throws TresosDBException
   */
  protected void dbLoadSystem(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) { 
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          // nothing to do
          return;
        }
        List<String> dbLoadAttributesSystem = Arrays.asList(
        new String[] { 
        "shortName",
        "category",
        "uuid",
        "ecuExtractVersion",
        "pncVectorLength",
        "pncVectorOffset",
        "systemVersion"       });
        PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbLoadSystem");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SoftwareComposition_dbLoadSystem",
              accessor.createSelectIdsFromJoin(
                "SYS_System", "ID", null,
                "SYS_SoftwareComposition", "ID", "SoftwareComposition_System_ID",
                dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
          }
          List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
          // System here is the model class of this package, not java.lang.System.
          System.dbClassLoadSystem(m_tresosDB, query, 
              dbLoadAttributesSystem, recurse, referencedIds);
          m_system = null;
          boolean isDbClassLoadSoftwareComposition = false;
          for (Pair<Long, ISystem> referencedId : referencedIds) {
             long id = referencedId.getFirst();
             ISoftwareComposition other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSoftwareComposition) {
               //load all objects to be sure that we have them in the cache
               dbClassLoadSoftwareComposition(m_tresosDB, false);
               isDbClassLoadSoftwareComposition = true;
               other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
             }
             if (other instanceof SoftwareComposition) {
               ((SoftwareComposition)other).m_system = referencedId.getLast();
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
   * Called within dbSave(...) to write the system reference to the database.
   * @param ref reference mode
   */
  protected void dbSaveSystem(int ref) throws TresosDBException { 
    if (dbIsPersistent() && m_system != null) {
      dbSetSystem(m_system, ref); 
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class });
  }
  
  /** {@inheritDoc} */
  
  public IClassEntity modelGetParent() {
	IClassEntity parent = (IClassEntity)getSystem();
	if (parent != null) {
	  return parent;
	}
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    return new SoftwareComposition();
  }
  
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  //-------------------- Child handling
 
  
public boolean modelAcceptsChilds() {
    return false;
}

 
  public List<String> modelGetChildNames() {
    return Collections.<String>emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
	  
	return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild(String name, IClassEntity child) {
    // This entity has no children, so every child name is rejected.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  private static List<String> s_modelReferenceNames = null;
    
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  //--------------------- Reference handling
  
  public List<String> modelGetReferenceNames() {
    // The list is built on first call and shared by all instances; it cannot be modified.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          new String[] {
              "softwareComposition",
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getSoftwareComposition() != null) {
        results.add((IClassEntity)getSoftwareComposition());
    }
    
	return results;
  }

  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "softwareComposition":
        if (getSoftwareComposition() != null) {
          results.add((IClassEntity)getSoftwareComposition());
        }
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "softwareComposition":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "softwareComposition":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "softwareComposition":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "softwareComposition":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "softwareComposition":
        if (!(ref instanceof ICompositionType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionType.class.getSimpleName());
        }
        setSoftwareComposition((ICompositionType)ref);
        return ;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "softwareComposition":
        if (!(ref instanceof ICompositionType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionType.class.getSimpleName());
        }
        // Any ICompositionType clears the current reference, whether or not it is the one that is
        // set.
        setSoftwareComposition(null);
        return ;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "softwareComposition":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "softwareComposition":
        return ICompositionType.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  //--------------------- Attribute handling
  private static List<String> s_modelAttributeNames = null;

  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
          new String[] {
              "shortName",
              "category",
              "uuid",
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * The list is empty when the attribute is invalid and holds one value otherwise.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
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
  
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
          if (isShortNameValid()) {
            results.add(getShortName());
          }
          if (isCategoryValid()) {
            results.add(getCategory());
          }
          if (isUuidValid()) {
            results.add(getUuid());
          }
    return results;
  }
  
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "shortName":
          // A value that is not a String fails at the cast.
          setShortName((String)value);
        return ;
      case "category":
          setCategory((String)value);
        return ;
      case "uuid":
          setUuid((String)value);
        return ;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "shortName":
          // The value is ignored; the attribute is marked invalid.
          setShortNameInvalid();
        return ;
      case "category":
          setCategoryInvalid();
        return ;
      case "uuid":
          setUuidInvalid();
        return ;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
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
    
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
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
  
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Nothing is verified; with a null status the call has no effect.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SoftwareComposition.class.getCanonicalName()));
    }
  }

  /** {@inheritDoc} */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SoftwareComposition.class.getSimpleName());
  }

  /** {@inheritDoc} */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.
      getAttributeDefinition(dbGetFactory().getModelType(), SoftwareComposition.class.getSimpleName(), attributeName);
  }
}
