package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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
 * Implementation of {@link lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr}
 *
 **/
public class DataConstr extends AbstractIdentifiable
implements
  IPersistentEntity,
  IIdentifiableClassEntity,
  IDataConstr,
  IConstants,
  IModelElementNames  {

  /**
   * Internal public constructor
   *
   **/
  protected DataConstr() {
    // Used by newInstance: the entity gets a fresh random UUID and no short name.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Public constructor. This constructor should only be used to create new entities.
   *
   * @param shortName the short name attribute
   **/
  public DataConstr(String shortName) {
    // Empty or null short names are rejected.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IDataConstr.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return DataConstr.class;
  }

  /**
   * Constructs this entity from the database.
   *
   * @param tresosDB  the TresosDB
   * @param id        the database id
   * @deprecated Do not use this constructor. This entity is loaded if the parent is loaded iff this entity is referenced by the parent and it is loaded on demand (lazy loading).
   **/
  @Deprecated
  public DataConstr(TresosDB tresosDB, long id) {
    // Attributes load at once; references load when first accessed.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructs this entity from the database.
   * Only the specified attributes are read from the database.
   *
   * @param tresosDB    the TresosDB
   * @param id          the database id
   * @param rs          the ResultSet
   * @param attributes  the attribute names
   * @deprecated Do not use this constructor. This entity is loaded if the parent is loaded iff this entity is referenced by the parent and it is loaded on demand (lazy loading).
   **/
  @Deprecated
  public DataConstr(TresosDB tresosDB, long id, ResultSet rs, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(rs, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning on the same TresosDB ends the walk; otherwise the new one is passed to every
    // loaded rule.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    if (m_dataConstrRules!=null) {
      for (IDataConstrRule o : m_dataConstrRules) {
        ((AbstractARObject)o).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads all IDataConstr from the specified TresosDB
   *
   * @param tresosDB    the database
   * @param recurse     if true load entities recursively
   * @return            the loaded IDataConstr
   * @throws            TresosDBException if an error occurs during select
   **/
  public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.getPreparedStatement("DataConstr_selectIds");
    // The statement is built once and then fetched by name from the accessor.
    if (stmnt==null)
      stmnt = accessor.createPreparedStatement("DataConstr_selectIds", accessor.createSelectIds("CMN_DataConstr", "ID", null, null));
    return dbClassLoadDataConstr(tresosDB, stmnt, null, recurse);
  }

  /**
   * Loads the element with the specified id.
   *
   * @param tresosDB    the database
   * @param id          the id
   * @param recurse     if true load entities recursively
   * @throws            TresosDBException if an error occurs during select
   * @return            the element or null if no such element exists
   **/
  public static IDataConstr dbClassLoadDataConstr(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement stmnt = accessor.createPreparedStatement("DataConstr_selectClassById",
        accessor.createSelectRowById("CMN_DataConstr", "ID", null, null));
      try {
        stmnt.setLong(1, id);
      } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
      LinkedHashSet<IDataConstr> loadedClasses = dbClassLoadDataConstr(tresosDB, stmnt, null, recurse);
      // Only the first loaded element is returned; null when none exists or the load failed.
      return (loadedClasses==null || loadedClasses.size()<=0 ? null : loadedClasses.iterator().next());
  }

  /**
   * Loads elements from the specified database.
   * Only the specified attributes are read from the database and the elements are added to the specified set.
   *
   * @param tresosDB    the database
   * @param statement   the PreparedStatement
   * @param attributes  a list of the attributes to load
   * @param recurse     true to loads the complete object tree, otherwise only this element is loaded
   * @return            the loaded elements and subelements.
   **/
  public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDataConstr(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads elements from the specified database.
   * Only the specified attributes are read from the database and the elements are added to the specified set.
   * <p>
   * Additionally the last column of each row in the ResultSet is merged into the referingIds list.
   * This is useful to track references from one element to another.
   * It is the caller responsibility to ensure that in the results are no elements loaded twice from the database.
   *
   * @param tresosDB    the database
   * @param statement   the PreparedStatement
   * @param attributes  a list of the attributes to load
   * @param recurse     true to loads the complete object tree, otherwise only this element is loaded
   * @param referingIds the id of the last column should refer to an element of this list.
   * @return            the loaded elements and subelements.
   **/
  public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDataConstr>> referingIds) {
    LinkedHashSet<IDataConstr> classes = new LinkedHashSet<IDataConstr>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Query failures are queued on the TresosDB and give an empty set instead of an
            // exception.
            return classes;
        }
        if (result == null) {
          return classes;
        }
        // The last column carries the referring ID only when referingIds is given; otherwise -1 is
        // used and the metadata is not read. With 5 columns, the ID comes from getLong(5).
        int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IDataConstr o = dbClassLoadCreateClassDataConstr(tresosDB, result, attributes);
          if (o==null) {
            continue;
          }
          classes.add(o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,IDataConstr>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Children load only after every row is read and the result set closed, so their queries
      // never run while this cursor is open.
      if (recurse) {
        for (IDataConstr o : classes) {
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
   * Loads elements from the specified database.
   * Only the specified attributes are read from the database and the elements are added to the specified map.
   *
   * @param tresosDB    the database
   * @param statement   the PreparedStatement
   * @param attributes  a list of the attributes to load
   * @param recurse     true to loads the complete object tree, otherwise only this element is loaded
   * @return            the loaded elements and subelements.
   **/
  public static LinkedHashMap<String,IDataConstr> dbClassLoadIdentifiableDataConstr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDataConstr(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads elements from the specified database.
   * Only the specified attributes are read from the database and the elements are added to the specified map.
   * <p>
   * Additionally the last column of each row in the ResultSet is merged into the referingIds list.
   * This is useful to track references from one element to another.
   * It is the caller responsibility to ensure that in the results are no elements loaded twice from the database.
   *
   * @param tresosDB    the database
   * @param statement   the PreparedStatement
   * @param attributes  a list of the attributes to load
   * @param recurse     true to loads the complete object tree, otherwise only this element is loaded
   * @param referingIds the id of the last column should refer to an element of this list.
   * @return            the loaded elements and subelements.
   **/
  public static LinkedHashMap<String,IDataConstr> dbClassLoadIdentifiableDataConstr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDataConstr>> referingIds) {
    LinkedHashMap<String,IDataConstr> classes = new LinkedHashMap<String,IDataConstr>();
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
        int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IDataConstr o = dbClassLoadCreateClassDataConstr(tresosDB, result, attributes);
          if (o==null) {
            continue;
          }
          // Rows with an equal short name keep one map entry, with the later entity replacing the
          // earlier one in its first position. referingIds still gets both.
          classes.put(o.getShortName(), o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,IDataConstr>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDataConstr o : classes.values()) {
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
   * Creates or loads a new element of type DataConstr based on the current row of the specified result set.
   *
   * @param tresosDB    the database
   * @param result      the result set
   * @param attributes  a list of the attributes to load or null
   * @return            the loaded element or null
   * @throws            TresosDBException if the loaded element is not derived from IDataConstr
   **/
  private static IDataConstr dbClassLoadCreateClassDataConstr(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An entity already in the cache is reused, so each ID maps to one instance. A new entity
        // is added to the cache.
        IDataConstr o = (IDataConstr)accessor.getPersistentEntityCache().getEntity(DataConstr.class, id);
        if (o == null) {
          // Without an attribute list, each new entity runs its own query for its attributes.
          if (attributes == null)
            o = new DataConstr(tresosDB,id);
          else
            o = new DataConstr(tresosDB,id, result, attributes);
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        return o;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Loads the attributes from the current row of the specified result set and initializes the element from it.
   * Attributes whose column is null are set invalid.
   * <p>
   * If the specified result set or attribute list is null, then the attributes are loaded from the database.
   *
   * @param result      the result set or null
   * @param attributes  a list of the attributes which are contained in the result set or null
   * @return            true on success otherwise false
   * @throws            TresosDBException if an error occurs during select
   **/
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
      // Without both a row and its column list, the three single attributes are fetched by ID with
      // a query of our own, and the cursor is moved to the first row here. A caller's result set
      // must already be positioned on the row for this entity.
      if (result == null || attributes == null) {
        PreparedStatement stmnt;
        ownQuery = true;
        stmnt = accessor.getPreparedStatement("DataConstr_selectClassSingleAttributes");
        String[] attrs = new String[] {"shortName", "category", "uuid"};
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("DataConstr_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN_DataConstr", "ID", null, attrs));
          attributes = Arrays.asList(attrs);
          // pass the id
          stmnt.setLong(1, m_dbId);
          // execute the query
          result = accessor.executeQuery(stmnt);
          // When no row exists for this ID, false is returned and no field is touched.
          if (result == null || result.next() == false) {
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
        // While m_dbLoop is set, setShortName skips the rename through the parent and dbSave
        // returns at once. Filling fields from a row therefore neither renames in the parent nor
        // writes back. The finally block clears the flag on every path.
        m_dbLoop = true;
        int idx;
        // Column 1 of every row holds the ID, so attribute i of the list sits in column i + 2.
        // With the default list {shortName, category, uuid}, "category" has index 1 and is read
        // from column 3.
        idx = attributes.indexOf("shortName") + 2;
        // A column whose reported type is Types.NULL leaves the attribute invalid instead of set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        // Only a result set opened here is closed. A caller's result set stays open so its row
        // loop can go on.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes held in memory are dropped after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadDataConstrRule(false);
    dbLoadARPackage(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity that was never saved or has been deleted.
    if ( m_tresosDB != null && m_dbId >=0 )
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves this entity to the database. If a TresosDB is specified, then the entity is only saved
   * if this entity was not yet saved to the database, otherwise the specified TresosDB must
   * be equal to the one in which the entity is saved. Otherwise an exception is thrown.
   * If no TresosDB is specified, then this entity is saved to the current TresosDB.
   * If this entity is not part of a TresosDB, then a NullPointerException is thrown.
   *
   * @param tresosDB  the TresosDB where this entity is saved to
   * @throws          TresosDBException if the specified TresosDB is not equal to the one this entity is part of
   *                  or the root element is not a part of a TresosDB
   **/
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves this entity and dependent connected entities to the database. If a TresosDB is specified, then the entity is only saved
   * if this entity was not yet saved to the database, otherwise the specified TresosDB must
   * be equal to the one in which the entity is saved. Otherwise an exception is thrown.
   * If no TresosDB is specified, then this entity is saved to the current TresosDB.
   * If this entity is not part of a TresosDB, then a NullPointerException is thrown.
   *
   * @param tresosDB  the TresosDB where this entity is saved to
   * @param refs      the reference flags
   * @throws          TresosDBException if the specified TresosDB is not equal to the one this entity is part of
   *                  or the root element is not a part of a TresosDB
   **/
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    if (tresosDB!=null && m_tresosDB!=null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set: 1 writes this entity's own row and 2 saves contained children. At least
    // one bit is required; the default is 3.
    if ((refs&DB_SAVE_BOTH)==0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Being handed a TresosDB for an entity that already has an ID does nothing, unless only
    // children are to be saved (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB==null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent must already be in the same TresosDB, so a tree has to be saved from the root
    // down.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed only when the caller has none open. Inside a caller's
    // transaction, these changes commit or roll back with it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // refs == DB_SAVE_ASSOCIATIONS alone writes no row of this entity, so the entity must already have an ID.
      if (refs==DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else {
      if (m_dbId < 0) {
        PreparedStatement stmnt;
        stmnt = accessor.getPreparedStatement("DataConstr_insertSingleAttributes");
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("DataConstr_insertSingleAttributes",
              accessor.createInsertRow("CMN_DataConstr", null,
              new String[] {"shortName", "category", "uuid"}));
          if (isShortNameValid())
            stmnt.setString(1, getShortName());
          else
            stmnt.setNull(1, Types.VARCHAR);
          if (isCategoryValid())
            stmnt.setString(2, getCategory());
          else
            stmnt.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            stmnt.setString(3, getUuid());
          else
            stmnt.setNull(3, Types.VARCHAR);
          // Exactly one row must be added; any other count is queued as an error and the
          // transaction is rolled back.
          if (accessor.executeUpdate(stmnt)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          } else {
            // The generated ID must be set before the rules are saved, since each rule row stores
            // it as its DataConstr foreign key.
            m_dbId = accessor.queryId();
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      
        dbSaveCustomAttributes();

        // The entity enters the cache only after the insert succeeded, so a lookup by this ID
        // finds this instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // Pass 1 saves rules that have no row yet and writes their foreign keys. Pass 2 then saves
        // each contained subtree.
        dbSaveDataConstrRule(DB_SAVE_ENTITY);
        if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
          dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement stmnt;
        stmnt = accessor.getPreparedStatement("DataConstr_updateSingleAttributes");
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("DataConstr_updateSingleAttributes",
              accessor.createUpdateRow("CMN_DataConstr", "ID", null,
              new String[] {"shortName", "category", "uuid"}));
          if (isShortNameValid())
            stmnt.setString(1, getShortName());
          else
            stmnt.setNull(1, Types.VARCHAR);
          if (isCategoryValid())
            stmnt.setString(2, getCategory());
          else
            stmnt.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            stmnt.setString(3, getUuid());
          else
            stmnt.setNull(3, Types.VARCHAR);
          // Parameter 4 is the ID for the WHERE clause, after the three attribute values.
          stmnt.setLong(4, m_dbId);
          if (accessor.executeUpdate(stmnt)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN_DataConstr"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // A transaction begun here is still open only after an early return or an exception, so a
      // failed insert or update is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A non-persistent entity has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // Links to the rules and to the parent are removed before the row itself is deleted.
    unsetAllDataConstrRule();

    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete database table entries for all extension attributes
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

        try {
          PreparedStatement stmnt;
          stmnt = accessor.getPreparedStatement("DataConstr_removeSingleAttributes");
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("DataConstr_removeSingleAttributes",
              accessor.deleteRowById("CMN_DataConstr", "ID"));
          stmnt.setLong(1, m_dbId);
          accessor.executeUpdate(stmnt);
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

    // Afterwards the entity is out of the cache and has m_dbId -1. dbLoad then rejects it and the
    // no-argument dbSave does nothing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  // private data storage

  private IARPackage m_aRPackage = null;

  //  protected setter/getter for classic ObjectModel

  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  // public getter/setter for TresosDB ObjectModel

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }
    // setARPackage runs the checks before linking; nonRecursiveSetARPackage skips them.
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }

    // The entity leaves the old parent's list first.
    IARPackage old = m_aRPackage;
    if (old instanceof ARPackage) {
      ((ARPackage)old).nonRecursiveRemoveDataConstr(this);
    }
    // Detaching from the parent deletes this entity's rows and drops its TresosDB.
    if (aRPackage==null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;

    // With a new parent, this entity adopts the parent's TresosDB, and dbSetTresosDB passes it on
    // to the loaded rules.
    if (m_aRPackage!=null) {
      if (m_aRPackage instanceof ARPackage) {
        ((ARPackage)m_aRPackage).nonRecursiveAddDataConstr(this);
      }
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) {
      return;
    }
    // A persistent entity without a parent is a root and cannot be moved under a package. A null
    // parent is always accepted.
    if (dbGetTresosDB()!=null && !modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException {
    return (getARPackage()!=null);
  }

  @Override
  public boolean isARPackageOptional() {
    return false;
  }

  // private TresosDB APIs

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  /**
   * No column is written for the parent link from this side.
   */
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    // nothing to store for the parent reference
  }

  /**
   * Unsetting the parent deletes this entity from the database.
   */
  private void dbUnsetARPackage(IARPackage aRPackage) {
    dbDelete();
  }
  
  /**
   * Loads the aRPackage loop
   *
   * @param recurse If true load all entities recursively
   **/
  protected void dbLoadARPackage(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
    // The parent reference is loaded once for the whole class. Flag 1 marks it done for every
    // DataConstr in this cache, so only a recursive load runs the query again.
    if (!recurse && cache.isLoaded(dbGetType(), 1))
      return;
    List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"shortName", "category", "uuid"} );
    PreparedStatement stmnt = accessor.getPreparedStatement("DataConstr_dbLoadARPackage");
    try {
      if (stmnt == null)
        stmnt = accessor.createPreparedStatement("DataConstr_dbLoadARPackage",
            accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_DataConstr", "ID" , "ARPackage_DataConstr_ID",
                dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
      ArrayList<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
      // One join query returns each ARPackage with the ID of the DataConstr it contains in the
      // last column. Each pair is (DataConstr ID, ARPackage).
      ARPackage.dbClassLoadARPackage(m_tresosDB, stmnt, dbLoadAttributesARPackage, recurse , referencedIds);
      // Cleared first, so this entity keeps null when no row names it as a child.
      m_aRPackage = null;
      boolean isDbClassLoadDataConstr = false;
      for (Pair<Long,IARPackage> referencedId : referencedIds ) {
        long id = referencedId.getFirst().longValue();
        // The parent is set on every cached DataConstr the query names, not only on this one.
        IDataConstr other = (IDataConstr)cache.getEntity(this.dbGetType(), id);
        // A referenced DataConstr missing from the cache triggers one load of all DataConstr; the
        // flag limits this to once per pass. IDs still missing afterwards are skipped.
        if (other==null && !isDbClassLoadDataConstr) {
          dbClassLoadDataConstr(this.m_tresosDB, false);
          isDbClassLoadDataConstr = true;
          other = (IDataConstr)cache.getEntity(this.dbGetType(), id);
        }
        if (other instanceof DataConstr) {
          ((DataConstr)other).m_aRPackage = referencedId.getLast();
        }
      }

        cache.setLoaded(dbGetType(), 1);
      clearShortNameCache();

    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    }
  }

  /**
   * Saves the aRPackage loop
   *
   * @param ref                     The reference flags
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
   **/
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_aRPackage!=null) {
      dbSetARPackage( m_aRPackage, ref);

    }
  }

  /**
   * @return the parent type of this entity
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity)getARPackage();
    if (parent!=null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return (modelGetParent()!=null);
  }

  @Override
  public IClassEntity newInstance() {
    return new DataConstr();
  }
  
  /**
   * @param entity the entity
   * @return the name of the containment
   */
  @Override
  public String modelGetName( final IClassEntity entity) {
      // Only rules whose parent is this entity are named; anything else gives null.
      if (entity instanceof IDataConstrRule && entity.modelGetParent()==this) {
        return "dataConstrRule";
      }
      return null;
  }
  
  
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and shared, unmodifiable, afterwards.
    if (s_modelChildNames==null) {
      List<String> modelChildNames;
      modelChildNames = Arrays.asList("dataConstrRule");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> list = new LinkedList<IClassEntity>();
    list.addAll(getDataConstrRules_());
    return list;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    List<IClassEntity> list = new LinkedList<IClassEntity>();
    switch (name) {
    case "dataConstrRule":
      {
        list.addAll(getDataConstrRules_());
        return list;
      }
    default:
        // Unknown child names raise TresosDBException with code 2 in every model method.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
    case "dataConstrRule":
      if (!(child instanceof IDataConstrRule)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstrRule.class.getSimpleName());
      }
      addDataConstrRule((IDataConstrRule)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    case "dataConstrRule":
      if (!(child instanceof IDataConstrRule)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstrRule.class.getSimpleName());
      }
      removeDataConstrRule((IDataConstrRule)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
    case "dataConstrRule":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    case "dataConstrRule":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    case "dataConstrRule":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds( final String name, final Comparator<IClassEntity> comparator ) {
    switch (name) {
    case "dataConstrRule":
      // dataConstrRule is unordered, so sorting is refused as well.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    case "dataConstrRule":
      return IDataConstrRule.class;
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
  public List<IClassEntity> modelGetReferences(final String name) {
    // This class has no association references, so every name is refused.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames==null) {
      List<String> modelAttributeNames;
      modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
    List<Object> list = new LinkedList<Object>();
    switch (name) {
    case "shortName":
      // An invalid attribute gives an empty list.
      if (isShortNameValid())
        list.add(getShortName());
      break;
    case "category":
      if (isCategoryValid())
        list.add(getCategory());
      break;
    case "uuid":
      if (isUuidValid())
        list.add(getUuid());
      break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return list;
  }
  
  public List<Object> modelGetAttributes() {
    List<Object> list = new LinkedList<Object>();
    if (isShortNameValid())
      list.add(getShortName());
    if (isCategoryValid())
      list.add(getCategory());
    if (isUuidValid())
      list.add(getUuid());
    return list;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
    case "shortName":
      // The value must be a String, or the cast throws ClassCastException.
      setShortName((String)value);
      break;
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
    case "shortName":
      // The value is ignored and the attribute is set invalid.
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

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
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

  public Class<?> modelGetAttributeType(final String name) {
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

  @Override
  public void verify( IVerifier           verifier,
                      boolean             recursive,
                      APIOperationStatus  status) {
    // Verification is not supported; status only gets a note, and a null status is ignored.
    if (status!=null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr"));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataConstr");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
    return AttributeDefinitionRegistry
           .getAttributeDefinition(dbGetFactory().getModelType(), "DataConstr",  attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Equal names, including both null, change nothing.
    if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName))) {
        return;
    }
    // Outside loading, a parent of type ARPackage runs renameDataConstr under its own lock
    // together with the change. Any other parent type is refused.
    if (!m_dbLoop) {
      IEntity parent = (IEntity)getARPackage();
      if (parent!=null) {
        if (!(parent instanceof ARPackage)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
        }
        synchronized (parent) {
          ((ARPackage)parent).renameDataConstr(this,shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }

  private LinkedHashSet<IDataConstrRule> m_dataConstrRules = null; // containment references

  //  protected setter/getter for classic ObjectModel

  protected void setDataConstrRules_(Set<IDataConstrRule> dataConstrRules) {
    Set<? extends IDataConstrRule> entities;
    entities = getDataConstrRules();
    if (entities!=null) {
      for (IDataConstrRule entity : new ArrayList<IDataConstrRule>(entities)) {
        removeDataConstrRule(entity);
      }
    }
    if (dataConstrRules!=null) {
      for (IDataConstrRule entity : dataConstrRules) {
        addDataConstrRule(entity);
      }
    }
  }

  /**
   * Returns the live set, not a copy, so changes go straight into this entity.
   */
  protected LinkedHashSet<DataConstrRule> getDataConstrRules_() {
    dbLoadDataConstrRule(false);
    Object result = m_dataConstrRules;
    return (LinkedHashSet<DataConstrRule>)result;
  }

  // public getter/setter for TresosDB ObjectModel

  @Override
  public void addDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
    Assert.assertNotNull("dataConstrRule", dataConstrRule);
    dbLoadDataConstrRule(false);
    // Adding a rule that is already present does nothing.
    if (m_dataConstrRules.contains(dataConstrRule)) {
      return;
    }
    // After the checks pass, the rule itself records this DataConstr as its owner.
    checkAddDataConstrRule(dataConstrRule);
    ((DataConstrRule)dataConstrRule).nonRecursiveSetDataConstr(this);
  }

  /**
   * Adds the rule to the set and writes its link, with no checks and without touching the rule
   * itself.
   */
  public void nonRecursiveAddDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
    dbLoadDataConstrRule(false);
    m_dataConstrRules.add(dataConstrRule);
    dbSetDataConstrRule(dataConstrRule);
    clearShortNameCache();
  }

  /**
   * A rule that is in a TresosDB but has no parent counts as a root and is refused, as is a rule
   * from another TresosDB. Identifiable rules also go through checkAddNewShortNameChild.
   */
  private void checkAddDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
    if (dataConstrRule == null)
      return;
    IClassEntity parent = (IClassEntity)((IClassEntity)dataConstrRule).modelGetParent();
    if ((dataConstrRule.dbGetTresosDB()!=null) && (parent==null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB()!= null && dataConstrRule.dbGetTresosDB()!=null) && (dbGetTresosDB() != dataConstrRule.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (dataConstrRule instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)dataConstrRule);
    }
  }

  @Override
  public void removeDataConstrRule(IDataConstrRule dataConstrRule)  throws TresosDBException {
    Assert.assertNotNull("dataConstrRule", dataConstrRule);
    dbLoadDataConstrRule(false);
    if (m_dataConstrRules.contains(dataConstrRule)) {
      m_dataConstrRules.remove(dataConstrRule);
      // Unlike nonRecursiveRemoveDataConstrRule, this also clears the rule's own reference to this
      // DataConstr.
      dataConstrRule.setDataConstr(null);
      dbUnsetDataConstrRule(dataConstrRule);
      clearShortNameCache();
    }
  }

  /**
   * Removes the rule from the set and the database only; the rule's reference back to this
   * DataConstr is left unchanged.
   */
  public void nonRecursiveRemoveDataConstrRule(IDataConstrRule dataConstrRule)  throws TresosDBException {
    Assert.assertNotNull("dataConstrRule", dataConstrRule);
    dbLoadDataConstrRule(false);
    if (m_dataConstrRules.contains(dataConstrRule)) {
      m_dataConstrRules.remove(dataConstrRule);
      dbUnsetDataConstrRule(dataConstrRule);
      clearShortNameCache();
    }
  }

  protected void unsetAllDataConstrRule()  throws TresosDBException {
    dbLoadDataConstrRule(false);
    if (m_dataConstrRules==null)
      return;
    // unset all dataConstrRule
    for ( IDataConstrRule dataConstrRule : new ArrayList<IDataConstrRule>(m_dataConstrRules)) {
      // The loop runs over a copy, so m_dataConstrRules may change during these calls.
      dataConstrRule.setDataConstr(null);
      dbUnsetDataConstrRule(dataConstrRule);
    }
    m_dataConstrRules.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IDataConstrRule> getDataConstrRules() throws TresosDBException {
    dbLoadDataConstrRule(false);
    // Callers get a read-only view of the live set.
    return Collections.unmodifiableSet(m_dataConstrRules);
  }

  @Override
  public boolean isDataConstrRuleOptional() {
    return true;
  }

  // private TresosDB APIs

  private void dbSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
    dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
  }

  private HashSet<IDataConstrRule> m_dbIsSetDataConstrRules = new HashSet<IDataConstrRule>(4);

  private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, int ref) throws TresosDBException {
    // Nothing reaches the database while this entity has no row; dbSaveDataConstrRule writes the
    // links once it has one.
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
    // A rule without an ID is saved first, so its ID exists for the foreign key. A persistent rule
    // is saved again only in a containment pass (ref 2).
    if (!dataConstrRule.dbIsPersistent()) {
      // let the other element save this element
      ((IPersistentEntity)dataConstrRule).dbSave(this.m_tresosDB, ref);
    } else {
      if (ref==DB_SAVE_ASSOCIATIONS) {
      // containment
      ((IPersistentEntity)dataConstrRule).dbSave(this.m_tresosDB, ref);
      }
    }
    // The foreign key is written once per rule; m_dbIsSetDataConstrRules records the rules already
    // linked in the database.
    if (m_dbIsSetDataConstrRules.contains(dataConstrRule)) {
      return;
    }

    long otherId = dataConstrRule.dbGetId();
    PreparedStatement query;

    query = accessor.getPreparedStatement("DataConstr_dbSetDataConstrRule");
    try {
      if (query == null)
        query = accessor.createPreparedStatement("DataConstr_dbSetDataConstrRule",
            accessor.createUpdateRow("CMN_DataConstrRule", "ID" , null, new String[] {"DataConstrRule_DataConstr_ID"}));
      // Parameter 1 is the new foreign key value and parameter 2 is the rule's ID.
      query.setLong(1, m_dbId);
      query.setLong(2, otherId);
      this.dbExecuteUpdate(query);
      m_dbIsSetDataConstrRules.add(dataConstrRule);
    } catch (SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } catch (TresosDBException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    }
  }

  private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule) {
    if (this.dbIsPersistent() && dataConstrRule.dbIsPersistent() && m_dbIsSetDataConstrRules.contains(dataConstrRule)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
      long otherId = dataConstrRule.dbGetId();
      PreparedStatement query;

      query = accessor.getPreparedStatement("DataConstr_dbSetDataConstrRule");
      try {
        if (query == null)
          query = accessor.createPreparedStatement("DataConstr_dbSetDataConstrRule",
              accessor.createUpdateRow("CMN_DataConstrRule", "ID" , null, new String[] {"DataConstrRule_DataConstr_ID"}));
        // The same update statement with a NULL foreign key detaches the rule row.
        query.setNull(1, Types.INTEGER);
        query.setLong(2, otherId);
        this.dbExecuteUpdate(query);
      } catch (SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    // The rule stops counting as linked even when no update ran.
    m_dbIsSetDataConstrRules.remove(dataConstrRule);
  }


  /**
   * Loads the dataConstrRule loop
   *
   * @param recurse If true load all entities recursively
   **/
  protected void dbLoadDataConstrRule(boolean recurse) {
    if (this.dbIsPersistent()) {
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
    // Flag 0 marks the rules of all DataConstr as loaded. A plain call then only makes sure the
    // set exists, while a recursive call drops this entity's set and queries again.
    if (cache.isLoaded(this.dbGetType(), 0)) {
      if (!recurse) {
        if ( m_dataConstrRules == null ) {
          m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
        }
        return;
      }
      m_dataConstrRules = null;
    }
    List<String> dbLoadAttributesDataConstrRule = Arrays.asList(new String[0]);
    PreparedStatement query = accessor.getPreparedStatement("DataConstr_dbLoadDataConstrRule");
    try {
      if (query == null)
        query = accessor.createPreparedStatement("DataConstr_dbLoadDataConstrRule",
            accessor.createSelectRow("CMN_DataConstrRule", "ID", null, "DataConstrRule_DataConstr_ID",
                dbLoadAttributesDataConstrRule.toArray(new String[dbLoadAttributesDataConstrRule.size()])));
      ArrayList<Pair<Long,IDataConstrRule>> referencedIds = new ArrayList<Pair<Long,IDataConstrRule>>();
      // Each row carries the owning DataConstr ID in its last column, which places every rule into
      // its owner's set.
      DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB, query, dbLoadAttributesDataConstrRule, recurse, referencedIds);
      boolean isDbClassLoadDataConstr = false;
      for (Pair<Long,IDataConstrRule> referencedId : referencedIds ) {
        long id = referencedId.getFirst().longValue();
        IDataConstr other = (IDataConstr)cache.getEntity(this.dbGetType(), id);
        if (other==null && !isDbClassLoadDataConstr) {
          dbClassLoadDataConstr(this.m_tresosDB, false);
          isDbClassLoadDataConstr = true;
          other = (IDataConstr)cache.getEntity(this.dbGetType(), id);
        }
        // Rules loaded here also count as linked in the database, so dbSetDataConstrRule does not
        // write their foreign key again.
        if (other instanceof DataConstr) {
          if (((DataConstr)other).m_dataConstrRules==null) {
            ((DataConstr)other).m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
          }
          ((DataConstr)other).m_dataConstrRules.add(referencedId.getLast());
          ((DataConstr)other).m_dbIsSetDataConstrRules.add(referencedId.getLast());
        }
      }

      cache.setLoaded(this.dbGetType(), 0);
      clearShortNameCache();

    } catch (TresosDBException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    }
    }
    // This runs for non-persistent entities too, so after any call m_dataConstrRules is not null
    // and callers use it directly.
    synchronized (this) {
	    if ( m_dataConstrRules == null ) {
	      m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
	    }
    }
  }

  /**
   * Saves the dataConstrRule loop
   *
   * @param ref                     The reference flags
   * @throws                        TresosDBException if an error occurs during update
   **/
  protected void dbSaveDataConstrRule(int ref) throws TresosDBException {
    if (!this.dbIsPersistent()) {
      return;
    }
    // A null set means rules were never loaded or added, and it is replaced by an empty set.
    if (m_dataConstrRules!=null) {
      for (IDataConstrRule o : m_dataConstrRules) {
        dbSetDataConstrRule(o, ref);
      }
    } else {
      // containment
      m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
    }
  }

}
