/*
 * Keeps one data read access model element in step with a row of table SWC_DataReadAccess. Each
 * instance holds three string attributes (shortName, category, uuid) and three single-valued
 * links: an owning RunnableEntity, an RPortPrototype and a DataElementPrototype. Static class-load
 * methods run a query under the DatabaseAccessor lock and map each row to a single instance
 * through the accessor's PersistentEntityCache, optionally pairing it with a referring id read
 * from the row's last column. Link fields are filled lazily: getters and setters first call a
 * dbLoad method that runs once per cache slot 0, 1 or 2 of this type and assigns the linked
 * objects to every cached instance at once. dbSave inserts or updates the row inside a transaction
 * that it opens only when none is active, persistent setters write the two foreign key columns at
 * once, and clearing the parent deletes the row.
 */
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;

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
 * The database binding lives in the inherited fields m_tresosDB and m_dbId, which every db method
 * here reads; dbDelete resets m_dbId to -1, and dbLoad and dbSave treat a negative id as not yet
 * stored.
 */
public class DataReadAccess
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IDataReadAccess, IConstants, IModelElementNames {

  /**
   * Creates an unnamed instance with a fresh random UUID; newInstance uses it, so a caller must
   * set a short name before the element can be identified by name.
   */
  protected DataReadAccess() {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  public DataReadAccess(String shortName) {
    super();
    // Rejects a null or empty name up front, so an instance built here always starts with a usable
    // shortName.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // A new random UUID is generated on each construction, so two instances built with the same
    // short name still differ in uuid until a load overwrites it.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // The public interface type is reported here, while dbGetType below reports the concrete class
    // that the cache and the loaded-slot flags are keyed on.
    return IDataReadAccess.class;
  }

  @Override
  public Class<?> dbGetType() {
    // Used as the cache key in every getEntity, isLoaded and setLoaded call of this class, so
    // cached instances of this type share the three loaded-slot flags.
    return DataReadAccess.class;
  }

  @Deprecated
  public DataReadAccess(TresosDB tresosDB, long id) {
    // Binds to the given database and row id, then reads the attributes with dbLoad's own query; a
    // TresosDBException thrown there reaches the caller of the constructor, and a missing row
    // (dbLoad returning false) leaves the attributes as the superclass set them.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public DataReadAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the attributes from the row the result set is positioned on, without a further query;
    // attributes must name the columns after the id column in their order, and the caller keeps
    // ownership of the result set.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged keeps repeated calls, such as after dbDelete
    // has already cleared m_tresosDB, from reaching the superclass.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IDataReadAccess> dbClassLoadDataReadAccess(TresosDB tresosDB, boolean recurse) throws TresosDBException 
  {
    // Loads every row of the table: the select is built once and stored in the accessor under its
    // key, so later calls reuse it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("DataReadAccess_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DataReadAccess_selectIds", accessor.createSelectIds("SWC_DataReadAccess", "ID", null, null));
    }
    // Passing null attributes makes each row that is not cached yet load its columns through the
    // per-object constructor and query.
    return dbClassLoadDataReadAccess(tresosDB, selectIds, null, recurse);
  }

  public static IDataReadAccess dbClassLoadDataReadAccess(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException 
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The by-id select is created on every call instead of being looked up by key first, and its
    // single parameter is the row id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DataReadAccess_selectClassById", accessor.createSelectRowById("SWC_DataReadAccess", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      // A parameter binding failure is queued as a select error rather than thrown, and the caller
      // gets null, the same result as for a missing row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDataReadAccess> loadedClasses = dbClassLoadDataReadAccess(tresosDB, selectClassById, null, recurse);
    // At most one row can match an id, so the first element of the set is the loaded object; an
    // empty or null set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IDataReadAccess> dbClassLoadDataReadAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
  {
    // Same load without collecting referring ids.
    return dbClassLoadDataReadAccess(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IDataReadAccess> dbClassLoadDataReadAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReadAccess>> referingIds) 
  {
    // The result keeps row order; a row whose id is already cached yields the cached instance, so
    // repeated ids add nothing to the set.
    LinkedHashSet<IDataReadAccess> classes = new LinkedHashSet<IDataReadAccess>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps the query, the cursor walk and the cache updates of one load
      // together while other loads on the same accessor wait.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          // Query failures are queued on the TresosDB instead of thrown, so the caller receives an
          // empty set rather than an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // Get private column count to identify referenced id column.
        // This will only work if the referenced id column is the
        // last column of the row!
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        IDataReadAccess o;
        while (result.next()) {
          o = dbClassLoadCreateClassDataReadAccess(tresosDB, result, attributes);
          // A row that failed to map (an SQL error already queued) is skipped and the loop goes on
          // with the next row.
          if (o == null) continue;

          classes.add(o);

          // Retrieve all referring ids
          if (referingIds != null) {
            // Each pair holds the id of the referring row first and the loaded object last; the
            // dbLoad role methods of linked classes read them in that order.
            referingIds.add(new Pair(new Long(result.getLong(columns)), (Object)o));
          }
        }
        // The result is closed inside the lock, before recursion, so dbLoadReferenced can run its
        // own queries on the same accessor.
        result.close();
      }

      // With recurse set, each loaded object fills its three links; because those loads are
      // guarded by per-type slot flags, usually only the first object triggers queries.
      if (recurse) {
        for (IDataReadAccess o:classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQL error while walking rows returns the objects collected so far, so the set may be
      // partial.
      return classes;
    }
  }

  public static LinkedHashMap<String, IDataReadAccess> dbClassLoadIdentifiableDataReadAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
  {
    // Same keyed load without collecting referring ids.
    return dbClassLoadIdentifiableDataReadAccess(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IDataReadAccess> dbClassLoadIdentifiableDataReadAccess(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReadAccess>> referingIds) 
  {
    // Entries are keyed by short name; when two rows share a name, the later object replaces the
    // earlier value while the key keeps its first position in iteration order.
    LinkedHashMap<String, IDataReadAccess> classes = new LinkedHashMap<String, IDataReadAccess>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          // As in the set variant, query failures are queued and an empty map is returned.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // Get private column count to identify referenced id column.
        // This will only work if the referenced id column is the
        // last column of the row!
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        IDataReadAccess o;
        while (result.next()) {
          o = dbClassLoadCreateClassDataReadAccess(tresosDB, result, attributes);
          if (o == null) continue;

          // getShortName is read after the object has loaded its attributes, so the key reflects
          // the stored name, or the value the superclass reports for an invalid name.
          classes.put(o.getShortName(), o);

          // Retrieve all referring ids
          if (referingIds != null) {
            // Pairs are collected for every mapped row, including rows whose short name replaced
            // an earlier map entry.
            referingIds.add(new Pair(new Long(result.getLong(columns)), (Object)o));
          }
        }
        result.close();
      }

      if (recurse) {
        // Recursion walks the map values, so an object displaced by a duplicate name does not get
        // its links loaded here.
        for (IDataReadAccess o:classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQL error returns the partly filled map after queuing the error.
      return classes;
    }
  }

  private static IDataReadAccess dbClassLoadCreateClassDataReadAccess(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
  {
    try {
      // Column 1 always holds the row id in the statements used with this method, and it is the
      // cache key for the instance.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A cached instance is reused as is: its attributes are not refreshed from this row, which
      // keeps one object per row across all loads.
      IDataReadAccess o = (IDataReadAccess)accessor.getPersistentEntityCache().getEntity(DataReadAccess.class, id);
      if (o == null) {
        // Without attribute names the new object runs its own select by id; with them it reads the
        // current row directly.
        if (attributes == null) {
          o = new DataReadAccess(tresosDB, id);
        }
        else {
          o = new DataReadAccess(tresosDB, id, result, attributes);
        }
        // The new instance is cached at once, so later rows with the same id and later lookups by
        // id return this object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }

      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // On an SQL error the error is queued and null is returned; both class-load loops skip null.
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Reloads the attributes with a fresh query by id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both checks throw rather than queue an error, because without an id or database there is
    // nothing to select from.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // Without a given result row the single attributes are queried here
      boolean ownQuery = false;
      // If either argument is missing both are replaced, so a result set passed without attribute
      // names is ignored and the object reads its row by id instead.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DataReadAccess_selectClassSingleAttributes");
        String[] attrs = {"shortName", "category", "uuid"};
        try {
          if (stmnt == null) {
            // The select of the three attribute columns by id is created once and then reused
            // through the accessor's statement store.
            stmnt = accessor.createPreparedStatement("DataReadAccess_selectClassSingleAttributes", accessor.createSelectRowById("SWC_DataReadAccess", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // An empty result means no row with this id; false is returned and the attributes stay
          // as they were.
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
        // While the flag is set, setShortName changes the name directly without the parent rename
        // and dbSave returns at once; the finally block clears it on success and on error.
        m_dbLoop = true;
        // Column 1 holds the id, the attribute columns follow
        int idx = attributes.indexOf("shortName") + 2;
        // The decision rests on the column type in the result metadata; a column whose metadata
        // type is NULL marks the attribute invalid instead of assigning a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        // Only a result set opened by this call is closed; a caller's result set stays open so its
        // loop can move on to the next row.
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

      // Reached only after all three attributes were read; every failure path returns false before
      // this and leaves m_customAttributes untouched.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {

    // Each call is skipped once its slot for this type is marked loaded, so after the first object
    // of a load the other objects normally cost no queries.
    dbLoadRunnableEntity(false);
    dbLoadRPortPrototype(false);
    dbLoadDataElementPrototype(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity already bound to a database and holding a row id is saved; null then tells
    // the full save to use that same database.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the attributes and the associations into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
  {
    // While dbLoad is setting attributes, setter side effects must not write back the values being
    // read.
    if (m_dbLoop) {
      return;
    }

    // An entity stored in one database cannot be saved into another; a negative id means it is not
    // stored anywhere yet, so rebinding is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An entity that is already persistent is not saved again into a given database unless only
    // its references are asked for (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

      // A null database means save into the current one; a given database becomes the entity's
      // database before the parent check runs.
      if (tresosDB == null) {
        tresosDB = m_tresosDB;
      }
      else {
        m_tresosDB = tresosDB;
      }

      // The parent, if any, must already live in the same database, so parents are saved before
      // their data read accesses; an entity without a parent passes.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The transaction is opened only when none is active, so a save nested in a caller's
      // transaction commits and rolls back nothing of its own.
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
        }

        if (refs == DB_SAVE_ASSOCIATIONS) {
          // Associations can only be written for a row that exists, because the foreign key
          // updates bind m_dbId as the row key.
          if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
          }
  
          dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
          dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);

        }
        else {
          // A negative id means the row does not exist yet, so it is inserted; otherwise the
          // existing row is updated.
          if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReadAccess_insertSingleAttributes");
            try {
              if (insertSingleAttributes == null) {
                insertSingleAttributes = accessor.createPreparedStatement("DataReadAccess_insertSingleAttributes", accessor.createInsertRow("SWC_DataReadAccess", null, new String[]{"shortName", "category", "uuid"}));
              }
  
              // Each attribute that is not valid is written as SQL NULL, which dbLoad later reads
              // back as an invalid attribute.
              if (isShortNameValid()) {
                insertSingleAttributes.setString(1, getShortName());
              }
              else {
                insertSingleAttributes.setNull(1, Types.VARCHAR);
              }
              if (isCategoryValid()) {
                insertSingleAttributes.setString(2, getCategory());
              }
              else {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isUuidValid()) {
                insertSingleAttributes.setString(3, getUuid());
              }
              else {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
              }
  
              // Exactly one inserted row is expected; any other count queues an error and returns,
              // and the finally block then rolls back a transaction opened here.
              if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                return;
              }
  
              // The new id must be in m_dbId before custom attributes, cache registration and
              // association writes, since the foreign key updates bind it as the row key.
              m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }

            dbSaveCustomAttributes();

            // Registering after the insert makes later class loads of this id return this same
            // object instead of building a second one.
            accessor.getPersistentEntityCache().addEntity(this);
  
            // Associations are written only when requested, and only after the row exists; a
            // target that is not persistent yet makes the write throw.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);

            }
          }
          else {
            // The update statement binds the three attributes first and the row id last as
            // parameter 4.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReadAccess_updateSingleAttributes");
            try {
              if (updateSingleAttributes == null) {
                updateSingleAttributes = accessor.createPreparedStatement("DataReadAccess_updateSingleAttributes", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"shortName", "category", "uuid"}));
              }
  
              if (isShortNameValid()) {
                updateSingleAttributes.setString(1, getShortName());
              }
              else {
                updateSingleAttributes.setNull(1, Types.VARCHAR);
              }
              if (isCategoryValid()) {
                updateSingleAttributes.setString(2, getCategory());
              }
              else {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isUuidValid()) {
                updateSingleAttributes.setString(3, getUuid());
              }
              else {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
  
              updateSingleAttributes.setLong(4, m_dbId);
  
              // An update must hit exactly one row; zero, such as for a row deleted elsewhere,
              // queues an error and returns, which rolls back a transaction opened here.
              if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataReadAccess"));
                return;
              }
            }
            catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
          }
        }

        // Committing only a transaction opened here leaves the caller's transaction for the caller
        // to finish.
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
      finally {
        // The rollback runs only for a transaction this call opened that is still open, which is
        // the case after an early return or an exception.
        if (!hasTransaction && accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that was never stored, or was already deleted, has no row to remove.
    if (dbIsPersistent() == false) {
      return;
    }

      // Disassociate object from other model elements
      unsetAllRPortPrototype();
      // The two reference setters run while the row still exists, so their foreign key columns are
      // written to NULL before the delete.
      unsetAllDataElementPrototype();

      // Detach from the owning runnableEntity
      unsetAllRunnableEntity();
      // Losing the parent already removed this entity from the database
      if (dbIsPersistent() == false) {
        return;
      }

      // Delete object from database
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
          if (!hasTransaction) {
            accessor.beginTransaction();
          }

          try {
            PreparedStatement removeSingleAttributes =  accessor.getPreparedStatement("DataReadAccess_removeSingleAttributes");
            if (removeSingleAttributes == null) {
              removeSingleAttributes =  accessor.createPreparedStatement("DataReadAccess_removeSingleAttributes", accessor.deleteRowById("SWC_DataReadAccess", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked here, so deleting a row that is already gone
            // still completes.
            accessor.executeUpdate(removeSingleAttributes);
          }
          catch (TresosDBException e) {
            // A failed delete is queued but does not stop the cache removal and unbinding below.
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
        // The entity leaves the cache and is unbound even when the delete failed, so the object is
        // afterwards treated as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      // -1 is the not-stored marker that dbLoad, dbSave and dbDelete test with their m_dbId
      // checks.
      m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // The shared factory singleton; its model type is also used to look up custom attribute
    // definitions.
    return TresosDBFactory.getInstance();
  }







  // ****************************************************************************
  // Access methods for role 'runnableEntity'
  // ****************************************************************************

  protected void setRunnableEntity_(IRunnableEntity runnableEntity)
  {
    // Goes through the checked public setter, so the root and cross-database checks apply to this
    // protected entry point too.
    setRunnableEntity(runnableEntity);
  }

  protected RunnableEntity getRunnableEntity_()
  {
    // The cast fails for a parent that is some other IRunnableEntity implementation than
    // RunnableEntity.
    dbLoadRunnableEntity(false);
    return (RunnableEntity)m_runnableEntity;
  }

  @Override
  public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    // Loading first makes the comparison see the stored parent rather than an unloaded null;
    // setting the current parent again does nothing.
    dbLoadRunnableEntity(false);
    if (m_runnableEntity == runnableEntity) return;

    // Checks run before any change, so a rejected parent leaves the old link and the row
    // untouched.
    checkSetRunnableEntity(runnableEntity);

    nonRecursiveSetRunnableEntity(runnableEntity);
  }

  public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    // Unlike setRunnableEntity this skips the checks, but it also loads first and returns when the
    // parent is unchanged.
    dbLoadRunnableEntity(false);
    if (m_runnableEntity == runnableEntity) return;

    IRunnableEntity old = m_runnableEntity;
    // The nonRecursive call on the old parent updates only its collection, so it does not call
    // back into this setter.
    if (old instanceof RunnableEntity) {
      ((RunnableEntity)old).nonRecursiveRemoveDataReadAccess(this);
    }

    if (runnableEntity == null) {
      // Clearing the field before the delete means the nested setRunnableEntity(null) inside
      // dbDelete finds no parent left and returns, instead of recursing again.
      m_runnableEntity = null;

      // A null parent removes this entity's row from the database; moving from one parent to
      // another does not take this branch and keeps the row.
      dbUnsetRunnableEntity(old);

      dbSetTresosDB(null);
    }

    // For example, moving from parent A to parent B removes this from A's collection above, then
    // adds it to B's and adopts B's database; with a null argument the field simply stays null.
    m_runnableEntity = runnableEntity;
    if (m_runnableEntity != null) {
      if (m_runnableEntity instanceof RunnableEntity) {
        ((RunnableEntity)m_runnableEntity).nonRecursiveAddDataReadAccess(this);
      }

      // The entity follows its parent's database, which is null when the parent is not bound to
      // one.
      dbSetTresosDB(m_runnableEntity.dbGetTresosDB());

      dbSetRunnableEntity(m_runnableEntity);
    }
  }

  private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    // A null parent is always allowed here; its effect is the row deletion in
    // nonRecursiveSetRunnableEntity.
    if (runnableEntity == null) return;

    // A bound entity without a parent is treated as a root, and a root may not be given a parent.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // A parent from another database is rejected only when both sides are bound; an unbound side
    // passes.
    if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRunnableEntity() throws TresosDBException
  {
    // Uses the checked setter, so a persistent entity with a parent loses its row as part of this
    // call.
    setRunnableEntity(null);
  }

  @Override
  public IRunnableEntity getRunnableEntity() throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    // The parent may be read from the database on the first call for this type.
    return m_runnableEntity;
  }

  @Override
  public boolean isRunnableEntityValid() throws TresosDBException
  {
    // This role is not optional, so the element is valid only while a parent is set.
    return getRunnableEntity() != null;
  }

  @Override
  public boolean isRunnableEntityOptional()
  {
    return false;
  }

  /**
   * Filled either by the setters or by dbLoadRunnableEntity, which assigns it on every cached
   * instance, not only on the one that asked.
   */
  private IRunnableEntity m_runnableEntity = null;

  /**
   * Called after each new parent is set and from dbSaveRunnableEntity; both calls end in the empty
   * overload below, so ref has no effect.
   */
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
  }

  private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
  {
    // Nothing is written for this role
  }

  /**
   * Reached only when the new parent is null, after m_runnableEntity has been cleared; the old
   * parent argument is not used.
   */
  private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
  {
    // Losing the parent removes this entity from the database
    dbDelete();
  }

  protected void dbLoadRunnableEntity(boolean recurse) 
  {
    // Unbound or deleted entities keep their in-memory parent; nothing is loaded for them.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {
        // Slot 0 of this type marks the parent links as loaded; recurse forces a new load even
        // when the slot is already marked.
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // These names describe the RunnableEntity columns of the join; the loader reads each
          // parent's attributes by them and the referring DataReadAccess id from the last column.
          List<String> dbLoadAttributesRunnableEntity = Arrays.asList("shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol");

          PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadRunnableEntity");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReadAccess_dbLoadRunnableEntity", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_DataReadAccess", "ID", "RunnableEntity_DataReadAccess_ID", dbLoadAttributesRunnableEntity.toArray(new String[0])));
            }

            // Each pair holds the id of a referring DataReadAccess row and the parent
            // RunnableEntity loaded for it.
            List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
            RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
            // This entity's own link is cleared first, so it stays null when no parent row refers
            // to it.
            m_runnableEntity = null;

            boolean isDbClassLoadDataReadAccess = false;
            IDataReadAccess other;
            for(Pair<Long, IRunnableEntity> referencedId: referencedIds) {
              long id = referencedId.getFirst();
              other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              // The first id missing from the cache triggers a single load of all DataReadAccess
              // rows; ids still missing after that are skipped.
              if (other == null && !isDbClassLoadDataReadAccess) {
                dbClassLoadDataReadAccess(m_tresosDB, false);
                isDbClassLoadDataReadAccess = true;
                other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              }
              
              // The instanceof test also skips null, so ids without a matching object are ignored.
              if (other instanceof DataReadAccess) {
                ((DataReadAccess)other).m_runnableEntity = referencedId.getLast();
              }
            }

            // The slot is marked even when no rows came back, so later getters do not query again;
            // after an error it stays unmarked and the next access retries.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveRunnableEntity(int ref) throws TresosDBException
  {
    // Delegates only for a bound entity with a parent; the overload it reaches writes nothing.
    if (dbIsPersistent() && m_runnableEntity != null) {
      dbSetRunnableEntity(m_runnableEntity, ref);
    }
  }







  // ****************************************************************************
  // Access methods for role 'rPortPrototype'
  // ****************************************************************************

  protected void setRPortPrototype_(IRPortPrototype rPortPrototype)
  {
    // Goes through the public setter, so the cross-database check and the foreign key writes apply
    // here too.
    setRPortPrototype(rPortPrototype);
  }

  protected RPortPrototype getRPortPrototype_()
  {
    dbLoadRPortPrototype(false);
    // A link to a target that is no longer persistent is dropped before the concrete type is
    // returned.
    checkRPortPrototype();
    return (RPortPrototype)m_rPortPrototype;
  }

  @Override
  public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
  {
    // The stored link is loaded first so that setting the current target again is recognised as no
    // change.
    dbLoadRPortPrototype(false);
    if (m_rPortPrototype == rPortPrototype) return;

    checkSetRPortPrototype(rPortPrototype);

    // Disassociate the old and set the new rPortPrototype
    if (m_rPortPrototype != null) {
      dbUnsetRPortPrototype(m_rPortPrototype);
    }

    // For example, switching from a port with id 4 to one with id 9 writes NULL to the column,
    // resets the flag, then writes 9 and sets the flag again.
    m_rPortPrototype = rPortPrototype;
    if (m_rPortPrototype != null) {
      // For an unbound entity nothing is written now; dbSave writes the column later through
      // dbSaveRPortPrototype.
      dbSetRPortPrototype(m_rPortPrototype);
    }
  }

  private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
  {
    // Only the cross-database check applies to this reference; a null target is always allowed.
    if (rPortPrototype == null) return;

    if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRPortPrototype() throws TresosDBException
  {
    // Clears the reference and, for a stored entity, its foreign key column.
    setRPortPrototype(null);
  }

  @Override
  public IRPortPrototype getRPortPrototype() throws TresosDBException
  {
    dbLoadRPortPrototype(false);
    checkRPortPrototype();
    // Validation may clear the link before it is returned, so a target deleted from the database
    // reads as null.
    return m_rPortPrototype;
  }

  @Override
  public boolean isRPortPrototypeValid() throws TresosDBException
  {
    dbLoadRPortPrototype(false);
    checkRPortPrototype();
    // The reference is required, so validity means a target that is still persistent is set.
    return m_rPortPrototype != null;
  }

  @Override
  public boolean isRPortPrototypeOptional()
  {
    return false;
  }

  private void checkRPortPrototype() throws TresosDBException
  {
    // A target that was removed from the database while this entity stays stored is unlinked
    // through the setter, which also writes NULL to the column.
    if (dbIsPersistent()) {
      if (m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent()) {
        setRPortPrototype(null);
      }
    }
  }

  /**
   * In-memory target of the reference; dbLoadRPortPrototype may assign it on every cached instance
   * at once.
   */
  private IRPortPrototype m_rPortPrototype = null;

  private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
  {
    dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
  }

  /**
   * True while this row's foreign key column is known to hold the current target's id; set after a
   * successful write or a bulk load, reset by dbUnsetRPortPrototype.
   */
  private boolean m_dbIsSetRPortPrototype = false;

  private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A target without a row has no id to store, so referencing it throws; targets must be
        // saved before this entity's associations.
        if (!rPortPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReadAccess", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
        }

        // Skipping the write when the flag is set makes repeated saves of an unchanged reference
        // cost no update.
        if (m_dbIsSetRPortPrototype == false) {
          long otherId = rPortPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetRPortPrototype");
          try {
            if (query == null) {
              // The update sets the foreign key column as parameter 1 and selects the row by id as
              // parameter 2.
              query = accessor.createPreparedStatement("DataReadAccess_dbSetRPortPrototype", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"DataReadAccess_RPortPrototype_ID"}));
            }

            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update returned, so a failed write leaves it false
            // and a later save tries again.
            m_dbIsSetRPortPrototype = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
  {
    // Clear the rPortPrototype foreign key column of this row
    if (dbIsPersistent() && m_dbIsSetRPortPrototype == true) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // Clearing uses the same stored update statement as setting, binding NULL instead of an
        // id.
        PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetRPortPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DataReadAccess_dbSetRPortPrototype", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"DataReadAccess_RPortPrototype_ID"}));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is reset even when nothing was written, so the next set on a stored entity writes
    // its column.
    m_dbIsSetRPortPrototype = false;
  }

  protected void dbLoadRPortPrototype(boolean recurse) 
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {
        // Slot 1 of this type marks the port links as loaded; recurse forces a reload.
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesRPortPrototype = Arrays.asList("shortName", "category", "uuid");

          PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadRPortPrototype");
          try {
            if (query == null) {
              // The join relates port rows to data read access rows through the
              // DataReadAccess_RPortPrototype_ID column and yields the referring id last.
              query = accessor.createPreparedStatement("DataReadAccess_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DataReadAccess", "ID", "DataReadAccess_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[0])));
            }

            List<Pair<Long,IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>();
            RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
            // This entity's own reference is cleared first, so it ends null when its column holds
            // no target.
            m_rPortPrototype = null;

            boolean isDbClassLoadDataReadAccess = false;
            IDataReadAccess other;
            for(Pair<Long, IRPortPrototype> referencedId: referencedIds) {
              long id = referencedId.getFirst();
              other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              // A referring id not in the cache causes one full load of all DataReadAccess rows,
              // at most once per call.
              if (other == null && !isDbClassLoadDataReadAccess) {
                dbClassLoadDataReadAccess(m_tresosDB, false);
                isDbClassLoadDataReadAccess = true;
                other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              }
              
              if (other instanceof DataReadAccess) {
                ((DataReadAccess)other).m_rPortPrototype = referencedId.getLast();

                ((DataReadAccess)other).m_dbIsSetRPortPrototype = true;
              }
            }

            // Marked even for zero rows; after a failure the slot stays unmarked and the next
            // access loads again.
            cache.setLoaded(dbGetType(), 1);
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveRPortPrototype(int ref) throws TresosDBException
  {
    // Writes the column only for a stored entity with a target, and only while the flag says the
    // column is not yet set.
    if (dbIsPersistent() && m_rPortPrototype != null) {
      dbSetRPortPrototype(m_rPortPrototype, ref);
    }
  }







  // ****************************************************************************
  // Access methods for role 'dataElementPrototype'
  // ****************************************************************************

  protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype)
  {
    // Goes through the public setter, so the cross-database check and the column write apply.
    setDataElementPrototype(dataElementPrototype);
  }

  protected DataElementPrototype getDataElementPrototype_()
  {
    dbLoadDataElementPrototype(false);
    // A target that is no longer persistent is dropped before the concrete type is returned.
    checkDataElementPrototype();
    return (DataElementPrototype)m_dataElementPrototype;
  }

  @Override
  public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
  {
    // Loading first lets an unchanged target be recognised and the call end without writes.
    dbLoadDataElementPrototype(false);
    if (m_dataElementPrototype == dataElementPrototype) return;

    checkSetDataElementPrototype(dataElementPrototype);

    // Disassociate the old and set the new dataElementPrototype
    if (m_dataElementPrototype != null) {
      dbUnsetDataElementPrototype(m_dataElementPrototype);
    }

    m_dataElementPrototype = dataElementPrototype;
    if (m_dataElementPrototype != null) {
      // For an unbound entity only the field changes; the column is written by a later dbSave.
      dbSetDataElementPrototype(m_dataElementPrototype);
    }
  }

  private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
  {
    // A null target is always allowed; otherwise only targets from another database are rejected.
    if (dataElementPrototype == null) return;

    if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDataElementPrototype() throws TresosDBException
  {
    // Clears the reference and, for a stored entity, writes NULL to its column.
    setDataElementPrototype(null);
  }

  @Override
  public IDataElementPrototype getDataElementPrototype() throws TresosDBException
  {
    dbLoadDataElementPrototype(false);
    checkDataElementPrototype();
    // The returned target may be null after validation removed a link to a deleted element.
    return m_dataElementPrototype;
  }

  @Override
  public boolean isDataElementPrototypeValid() throws TresosDBException
  {
    dbLoadDataElementPrototype(false);
    checkDataElementPrototype();
    // The reference is required, so the element is valid only with a persistent target set.
    return m_dataElementPrototype != null;
  }

  @Override
  public boolean isDataElementPrototypeOptional()
  {
    return false;
  }

  private void checkDataElementPrototype() throws TresosDBException
  {
    // Only stored entities are checked; a target that lost its row is unlinked through the setter.
    if (dbIsPersistent()) {
      if (m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent()) {
        setDataElementPrototype(null);
      }
    }
  }

  /**
   * In-memory target; may be assigned on every cached instance by dbLoadDataElementPrototype.
   */
  private IDataElementPrototype m_dataElementPrototype = null;

  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
  {
    dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
  }

  /**
   * True while the DataReadAccess_DataElementPrototype_ID column of this row holds the current
   * target's id; it decides whether a save writes the column.
   */
  private boolean m_dbIsSetDataElementPrototype = false;

  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A target without a row cannot be referenced by id, so the data element must be stored
        // first; otherwise this throws.
        if (!dataElementPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReadAccess", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
        }

        // An already written column is not updated again, which keeps repeated saves cheap.
        if (m_dbIsSetDataElementPrototype == false) {
          long otherId = dataElementPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetDataElementPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReadAccess_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"DataReadAccess_DataElementPrototype_ID"}));
            }

            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after a successful update; on a queued error it stays false, so the next
            // save retries.
            m_dbIsSetDataElementPrototype = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype)
  {
    // Clear the dataElementPrototype foreign key column of this row
    if (dbIsPersistent() && m_dbIsSetDataElementPrototype == true) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // Shares the stored update statement with the setter and binds NULL as the new column
        // value.
        PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetDataElementPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DataReadAccess_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"DataReadAccess_DataElementPrototype_ID"}));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset whether or not anything was written, so the next set on a stored entity writes its
    // column.
    m_dbIsSetDataElementPrototype = false;
  }

  protected void dbLoadDataElementPrototype(boolean recurse) 
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {
        // Slot 2 of this type marks the data element links as loaded; recurse forces a reload.
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          // The four names describe the data element columns of the join, including isQueued,
          // which the loader reads by name.
          List<String> dbLoadAttributesDataElementPrototype = Arrays.asList("shortName", "category", "uuid", "isQueued");

          PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadDataElementPrototype");
          try {
            if (query == null) {
              // Unlike the port join, no type column is passed for the data element table.
              query = accessor.createPreparedStatement("DataReadAccess_dbLoadDataElementPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_DataReadAccess", "ID", "DataReadAccess_DataElementPrototype_ID", dbLoadAttributesDataElementPrototype.toArray(new String[0])));
            }

            List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long,IDataElementPrototype>>();
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
            // Cleared first, so this entity's reference ends null when no data element row refers
            // to it.
            m_dataElementPrototype = null;

            boolean isDbClassLoadDataReadAccess = false;
            IDataReadAccess other;
            for(Pair<Long, IDataElementPrototype> referencedId: referencedIds) {
              long id = referencedId.getFirst();
              other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              // A missing referring id leads to one full load of all DataReadAccess rows per call;
              // ids still missing are skipped.
              if (other == null && !isDbClassLoadDataReadAccess) {
                dbClassLoadDataReadAccess(m_tresosDB, false);
                isDbClassLoadDataReadAccess = true;
                other = (IDataReadAccess)cache.getEntity(dbGetType(), id);
              }
              
              if (other instanceof DataReadAccess) {
                ((DataReadAccess)other).m_dataElementPrototype = referencedId.getLast();

                ((DataReadAccess)other).m_dbIsSetDataElementPrototype = true;
              }
            }

            // Marked even when no rows came back; after an error the slot stays unmarked and is
            // loaded again on next access.
            cache.setLoaded(dbGetType(), 2);
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveDataElementPrototype(int ref) throws TresosDBException
  {
    // Writes the column only for a stored entity with a target whose column is not yet marked as
    // written.
    if (dbIsPersistent() && m_dataElementPrototype != null) {
      dbSetDataElementPrototype(m_dataElementPrototype, ref);
    }
  }







  /* **************************************************************
   * Interface IClassEntity
   */

  public static List<Class<? extends IEntity>> getParentTypes() 
  {
    // The four parent interface types are listed here, while modelGetParent below consults only
    // the runnableEntity link.
    return Arrays.asList(IARPackage.class,IAUTOSAR.class,IInternalBehavior.class,IRunnableEntity.class);
  }

  @Override
  public IClassEntity modelGetParent() 
  {
    IClassEntity parent;
    // Reading the parent may load the parent links of all cached instances from the database.
    parent = (IClassEntity)getRunnableEntity();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() 
  {
    // checkSetRunnableEntity uses this to treat a bound entity without a parent as a root.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() 
  {
    // The returned instance has a random UUID, no short name and no database binding.
    return new DataReadAccess();
  }

  @Override
  public String modelGetName(IClassEntity entity) 
  {
    // Returns null for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds() 
  {
    // The element has no children, so each child method below either returns an empty result or
    // throws for every name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() 
  {
    // An empty immutable list, matching the absence of child roles.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() 
  {
    // A new empty mutable list is returned on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) 
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) 
  {
    // Every name, including those of references, is reported as an unknown child type; a null name
    // throws NullPointerException from the string switch instead.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) 
  {
    // Every name is rejected, because no child can be removed from an element without children.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) 
  {
    // Every name is rejected, since there is no child role to describe.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) 
  {
    // Every name is rejected as an unknown child type.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  @Override
  public boolean modelIsChildOrdered(String name) 
  {
    // Every name is rejected as an unknown child type.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
  {
    // Every name is rejected, so no sort is ever applied.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  /**
   * Built on first use by modelGetReferenceNames and shared by all instances as an unmodifiable
   * list.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    // Every name is rejected, since no child type exists.
    switch (name) { default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); }
  }

  @Override
  public List<String> modelGetReferenceNames() 
  {
    if (s_modelReferenceNames == null) {
      // The order rPortPrototype, dataElementPrototype matches the order of modelGetReferences.
      List<String> modelReferenceNames = Arrays.asList("rPortPrototype","dataElementPrototype");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter may load and validate its link, so an unset or deleted target is left out and
    // the list holds zero to two entries.
    if (getRPortPrototype() != null) {
      results.add((IClassEntity)getRPortPrototype());
    }
    if (getDataElementPrototype() != null) {
      results.add((IClassEntity)getDataElementPrototype());
    }
    return results;
  }

  /**
   * Returns a list of zero or one target for a known reference name and throws for any other name.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {
    case "rPortPrototype": {
      if (getRPortPrototype() != null) {
        results.add((IClassEntity)getRPortPrototype());
      }
      break;
    }
    case "dataElementPrototype": {
      if (getDataElementPrototype() != null) {
        results.add((IClassEntity)getDataElementPrototype());
      }
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) 
  {
    switch (name) {
    case "rPortPrototype": return false;
    case "dataElementPrototype": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) 
  {
    switch (name) {
    case "rPortPrototype": return true;
    case "dataElementPrototype": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) 
  {
    switch (name) {
    case "rPortPrototype": return false;
    case "dataElementPrototype": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
  {
    // Both known references throw because neither is ordered, and any other name throws as
    // unknown.
    switch (name) {
    case "rPortPrototype": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
    case "dataElementPrototype": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) 
  {
    // Adding replaces the current target, since each reference holds one value; a null ref fails
    // the instanceof test and throws.
    switch (name) {
    case "rPortPrototype": {
      if (!(ref instanceof IRPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRPortPrototype.class.getSimpleName());
      setRPortPrototype((IRPortPrototype)ref);
      break;
    }
    case "dataElementPrototype": {
      if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
      setDataElementPrototype((IDataElementPrototype)ref);
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) 
  {
    switch (name) {
    case "rPortPrototype": {
      // The given ref is only type-checked; whatever target is currently held is cleared, even
      // when it differs from ref.
      if (!(ref instanceof IRPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRPortPrototype.class.getSimpleName());
      setRPortPrototype(null);
      break;
    }
    case "dataElementPrototype": {
      if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
      setDataElementPrototype(null);
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Both references hold at most one target.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) 
  {
    switch (name) {
    case "rPortPrototype": return true;
    case "dataElementPrototype": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Built on first use by modelGetAttributeNames and shared as an unmodifiable list.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    // Reports the interface type each reference accepts in modelAddReference.
    switch (name) {
    case "rPortPrototype": return IRPortPrototype.class;
    case "dataElementPrototype": return IDataElementPrototype.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() 
  {
    // The names and their order match the columns that dbLoad and dbSave handle.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("shortName","category","uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for a known but invalid attribute and a one-element list otherwise.
    List<Object> results = new LinkedList<Object>();

    switch (name) {
    case "shortName": {
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    }
    case "category": {
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    }
    case "uuid": {
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() 
  {
    // Values are listed without names in the order shortName, category, uuid with invalid ones
    // skipped, so an invalid category gives [shortName, uuid].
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

  @Override
  public void modelAddAttribute(String name, Object value) 
  {
    // A non-String value throws ClassCastException; a shortName change may be routed through the
    // parent's rename.
    switch (name) {
    case "shortName": setShortName((String)value); break;
    case "category": setCategory((String)value); break;
    case "uuid": setUuid((String)value); break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) 
  {
    // The value argument is not consulted; the attribute is simply marked invalid, which saves as
    // SQL NULL.
    switch (name) {
    case "shortName": setShortNameInvalid(); break;
    case "category": setCategoryInvalid(); break;
    case "uuid": setUuidInvalid(); break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) 
  {
    // Each of the three attributes holds one value.
    switch (name) {
    case "shortName": return true;
    case "category": return true;
    case "uuid": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) 
  {
    // All three attributes are strings.
    switch (name) {
    case "shortName": return String.class;
    case "category": return String.class;
    case "uuid": return String.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
  {
    // No checks are run; the only effect is a not-supported entry added to a non-null status.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess"));
    }
  }

  /*
   * Interface IClassEntity
   **************************************************************
   */

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
  {
    // Definitions are looked up by the factory's model type and the entity name "DataReadAccess",
    // so all instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReadAccess");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
  {
    // A single definition is looked up by model type, entity name and attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReadAccess", attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // Setting an equal name, including null over null, does nothing and so never triggers a parent
    // rename.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }

    // During dbLoad the name is taken from the row as is; the parent is neither loaded nor told.
    if (m_dbLoop == false) {
      IEntity parent = (IEntity)getRunnableEntity();

      /* Check if parent is responsible for renaming */
      if (parent != null) {
        // A parent that is not a RunnableEntity cannot perform the rename, so the change is
        // rejected before any name is changed.
        if (!(parent instanceof RunnableEntity)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+RunnableEntity.class.getSimpleName());
        }
        // Locking the parent keeps its rename bookkeeping and this object's new name together for
        // other code that locks the same parent.
        synchronized(parent) {
          ((RunnableEntity)parent).renameDataReadAccess(this, shortName);
          super.setShortName(shortName);
        }
      }
      else {
        // Without a parent there is no sibling name bookkeeping to update, so the name is changed
        // directly.
        super.setShortName(shortName);
      }
    }
    else {
      super.setShortName(shortName);
    }
  }
}
