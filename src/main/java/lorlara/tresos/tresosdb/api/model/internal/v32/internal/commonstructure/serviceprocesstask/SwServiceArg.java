package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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
 * An instance counts as stored once it has a TresosDB and a non-negative m_dbId. dbDelete returns
 * it to the unstored state by clearing both, and the model methods below work the same way whether
 * the entity is stored or not.
 */
public class SwServiceArg extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwServiceArg, IConstants, IModelElementNames
{

  /**
   * Returns the factory singleton, whose model type selects the custom attribute definitions
   * further down.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Used by newInstance: the short name stays unset, and only a random uuid is assigned.
   */
  protected SwServiceArg()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * The assertion rejects an empty name before any field is set. Each instance gets its own random
   * uuid, so two arguments with the same short name still differ by uuid.
   */
  public SwServiceArg(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the model interface, while dbGetType below reports the concrete class that keys cache
   * entries and the loaded flags.
   */
  public Class<? extends IEntity> getClassType()
  {
    return ISwServiceArg.class;
  }

  public Class<?> dbGetType()
  {
    // Every cache lookup and every isLoaded or setLoaded call in this class passes this value, so
    // all SwServiceArg instances share one set of flags per accessor.
    return SwServiceArg.class;
  }

  /**
   * Creates a new persistent instance of SwServiceArg.
   * 
   * @param tresosDB current database
   * @param id database id of the object
   */
  @Deprecated
  public SwServiceArg(TresosDB tresosDB, long id)
  {
    // The database and id are assigned before dbLoad because dbLoad throws when either is missing.
    // With no result set, dbLoad runs its own single-row select for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // construct from resultset
  @Deprecated
  public SwServiceArg(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reads the attributes from the current row of a result that the caller has already advanced.
    // The caller keeps the result and closes it; dbLoad closes only results it opened itself.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning when the database is unchanged stops the walk into children from repeating. The
    // nonRecursive parent setters call this with null to detach the entity.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    // set reference
    super.dbSetTresosDB(tresosDB);

    // propagate database to children
    if (m_swDataDefProps != null)
    {
      ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
    }
    // Only the two contained children adopt the new database. The two service links are not
    // touched here.
    if (m_swArraysize != null)
    {
      ((AbstractARObject) m_swArraysize).dbSetTresosDB(tresosDB);
    }
  }

  // dbClassLoad
  /**
   * load all objects where SwServiceArg is derived from
   * 
   * @param tresosDB current database
   * @param recurse if yes all children and indirect used objects are loaded
   * @return All created objects
   */
  public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The select-all-ids statement is built on first use and kept under a fixed name in the
    // accessor. Because no attribute list is passed, each row is then loaded through the id
    // constructor's own query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("SwServiceArg_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("SwServiceArg_selectIds", accessor.createSelectIds("CMN_SwServiceArg", "ID", null, null));
    }
    return dbClassLoadSwServiceArg(tresosDB, selectIds, null, recurse);
  }

  public static ISwServiceArg dbClassLoadSwServiceArg(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this statement is created on every call instead of first being
    // looked up with getPreparedStatement.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwServiceArg_selectClassById", accessor.createSelectRowById("CMN_SwServiceArg", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A bind failure is queued, not thrown, so the caller only sees null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISwServiceArg> loadedClasses = SwServiceArg.dbClassLoadSwServiceArg(tresosDB, selectClassById, null, recurse);
    // For a single id the set holds at most one entry. An empty set, for example when no row has
    // that id, yields null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-id list, so the last column of each row is never read.
    return dbClassLoadSwServiceArg(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ISwServiceArg> dbClassLoadSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ISwServiceArg>> referingIds)
  {
    // The set keeps row order. On a query or SQL failure the error is queued and the objects
    // gathered so far are returned.
    LinkedHashSet<ISwServiceArg> classes = new LinkedHashSet<ISwServiceArg>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps the query, the row walk and the cache inserts from
      // interleaving with other work on the same accessor.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // With a referring-id list, the last column of each row is read as the id of the entity
        // that points to the loaded one. For example, a five-column row pairs result.getLong(5)
        // with the created object. When the list is null, -1 is never used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwServiceArg o = dbClassLoadCreateClassSwServiceArg(tresosDB, result, attributes);
          if (o == null)
          {
            // A row whose object could not be built is skipped; its error has already been queued.
            continue;
          }

          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISwServiceArg>(result.getLong(columns), o));
          }
        }
        result.close();
      }

      // Referenced objects are loaded only after the result is closed, and each dbLoadReferenced
      // call issues its own queries.
      if (recurse)
      {
        for (ISwServiceArg o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, ISwServiceArg> dbClassLoadIdentifiableSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-id list.
    return dbClassLoadIdentifiableSwServiceArg(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, ISwServiceArg> dbClassLoadIdentifiableSwServiceArg(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ISwServiceArg>> referingIds)
  {
    // Follows the same steps as the set-returning loader and differs only in the container it
    // fills.
    LinkedHashMap<String, ISwServiceArg> classes = new LinkedHashMap<String, ISwServiceArg>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwServiceArg o = dbClassLoadCreateClassSwServiceArg(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }

          // The map is keyed by short name. If two rows share a short name, the later object
          // replaces the earlier value while the key keeps its first position. Both rows still add
          // an entry to referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISwServiceArg>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      if (recurse)
      {
        for (ISwServiceArg o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 of every row holds the entity id. An object already cached for that id is returned
   * unchanged, so each id maps to one object per accessor and its fields are not refreshed from
   * the row.
   */
  private static ISwServiceArg dbClassLoadCreateClassSwServiceArg(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // check id
      long id = result.getLong(1);

      // get object with id from cache
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISwServiceArg o = (ISwServiceArg) accessor.getPersistentEntityCache().getEntity(SwServiceArg.class, id);
      if (o == null)
      {
        // With no attribute list, the new object runs its own select by id. Otherwise it reads the
        // current row through the attribute list.
        if (attributes == null)
        {
          o = new SwServiceArg(tresosDB, id);
        }
        else
        {
          // construct new object
          o = new SwServiceArg(tresosDB, id, result, attributes);
        }
        // add object to cache
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    }
    catch (SQLException e)
    {
      // An SQL failure is queued and null is returned, which the calling loops skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  // load data from database data shape
  public boolean dbLoad() throws TresosDBException
  {
    // Passing two nulls forces dbLoad to run its own query for this id.
    return this.dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // check id
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    // check database
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // get database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The whole read runs under the accessor lock, like the class loaders, so it cannot interleave
    // with them.
    synchronized (accessor)
    {
      // select object if result is not set
      boolean ownQuery = false;
      // If either argument is missing, a fresh query is run and the given list is replaced, so the
      // column positions read below always match the statement that produced the row.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwServiceArg_selectClassSingleAttributes");
        // The order of this array sets the column order of the select statement.
        String[] attrs = { "shortName", "category", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SwServiceArg_selectClassSingleAttributes", accessor.createSelectRowById("CMN_SwServiceArg", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // A missing row returns false and leaves every field unchanged.
          if ((result == null) || !result.next())
          {
            return false;
          }
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try
      {
        // m_dbLoop stays raised while the setters run, so setShortName does not rename in the
        // parent and dbSave returns at once. The finally block lowers it even when a read fails.
        m_dbLoop = true;

        // get shortName
        int idx = attributes.indexOf("shortName") + 2;
        // Column 1 carries the id, so list index i maps to column i + 2. With the default list,
        // shortName, category and uuid sit in columns 2, 3 and 4. A column reported as SQL type
        // NULL marks the attribute invalid instead of storing a null string.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // get category
        idx = attributes.indexOf("category") + 2;
        // Same mapping: with the default list, category is index 1 and so column 3.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        // get uuid
        idx = attributes.indexOf("uuid") + 2;
        // With the default list, uuid is index 2 and so column 4. Any uuid already held, such as
        // the random one from a constructor, is overwritten.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        // A result supplied by the caller is left open, so the caller can keep iterating it.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // Clearing m_customAttributes drops any custom attribute values held from before the load.
      m_customAttributes = null;
      return true;
    }
  }

  public void dbLoadReferenced() throws TresosDBException
  {
    // Each of the four links is loaded with recurse false, so a link whose class-wide flag is
    // already set causes no query.
    dbLoadSwDataDefProps(false);
    dbLoadSwServiceOfSwServiceArg(false);
    dbLoadSwServiceOfSwServiceReturn(false);
    dbLoadSwArraysize(false);
  }

  public void dbSave() throws TresosDBException
  {
    // Only an entity that is already stored is saved here, through the update path. A new entity
    // is stored with dbSave(tresosDB) or by a save that starts from its parent.
    if (m_tresosDB == null || m_dbId < 0)
    {
      // not persistent
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Requests both the entity pass and the association pass.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // While dbLoad is filling the fields, a save triggered by a setter would write half-loaded
    // values, so it is ignored.
    if (m_dbLoop)
    {
      // just leave the save process
      // we got recursive
      return;
    }

    // check DB
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      // A stored entity cannot be moved to a different TresosDB. An unstored entity, or one passed
      // its own database, gets past this check.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // check references
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      // refs is read as a bit set, and a value that shares no bit with DB_SAVE_BOTH asks for
      // nothing.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // do not update references if this call is from child
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      // do not save references in this step
      return;
    }

    // Example: a parent calling dbSave(db, DB_SAVE_BOTH) on a stored child returns at the check
    // above and changes nothing, while dbSave() arrives here with null and uses the stored
    // database. A database passed in is adopted as this entity's own.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // The parent has to be in this same database already, so parents are saved before their
    // children.
    IEntity parentEntity = (IEntity) this.modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    // save all values
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed only by a call that finds none open, so nested saves of
    // children run inside their caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // The association pass needs an id, because every foreign key written below uses m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceOfSwServiceArg(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceOfSwServiceReturn(DB_SAVE_ASSOCIATIONS);
        dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert path for a new entity. The statement is built once and kept under its name.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwServiceArg_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("SwServiceArg_insertSingleAttributes", accessor.createInsertRow("CMN_SwServiceArg", null, new String[] {
                "shortName", "category", "uuid" }));
          }
          // Parameters 1 to 3 follow the shortName, category, uuid order of the statement, and an
          // invalid attribute is written as SQL NULL.
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(1, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          int modCount = accessor.executeUpdate(insertSingleAttributes);
          // Any row count other than one is reported, and the method returns before the commit, so
          // the finally block rolls back a transaction that this call opened.
          if (modCount != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the id. The cache entry, the custom attributes and the
          // children's foreign keys below all depend on it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attribute rows are written after the id exists and inside the same transaction.
        dbSaveCustomAttributes();
        // create weak reference for cache
        accessor.getPersistentEntityCache().addEntity(this);

        // all TopLevel save process
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        // Children are first stored as entities, then linked in a second pass, so every child has
        // an id before any foreign key is written.
        dbSaveSwArraysize(DB_SAVE_ENTITY);

        // A caller asking only for the entity pass gets the row and its stored children, but no
        // links. The association pass runs later when it is called with DB_SAVE_ASSOCIATIONS.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveSwServiceOfSwServiceArg(DB_SAVE_ASSOCIATIONS);
          dbSaveSwServiceOfSwServiceReturn(DB_SAVE_ASSOCIATIONS);
          dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path for a stored entity: the three attribute columns of its row are rewritten.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwServiceArg_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("SwServiceArg_updateSingleAttributes", accessor.createUpdateRow("CMN_SwServiceArg", "ID", null, new String[] {
                "shortName", "category", "uuid" }));
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(1, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(2, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // Parameter 4 is the id in the WHERE clause, after the three values.
          updateSingleAttributes.setLong(4, m_dbId);
          int modCount = accessor.executeUpdate(updateSingleAttributes);
          // A count other than one means the row for m_dbId was not updated. The error is queued,
          // and the rollback below undoes this call's transaction.
          if (modCount != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwServiceArg"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Reached only when no step returned early, so a commit marks a complete save.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // After an early return or an SQLException, a transaction that this call began is still open
      // and is rolled back here. A transaction owned by a caller is never touched.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  public void dbDelete() throws TresosDBException
  {
    // An unstored entity has no row to remove.
    if (!dbIsPersistent())
    {
      return;
    }

    // unset composites (cascade delete)
    unsetAllSwDataDefProps();
    // The contained children are cleared before the parent links. Clearing a parent link calls
    // dbDelete on this entity and removes it from the database.
    unsetAllSwArraysize();
    unsetAllSwServiceOfSwServiceArg();
    unsetAllSwServiceOfSwServiceReturn();
    // unsetting a parent deletes this entity through a nested dbDelete
    if (!dbIsPersistent())
    {
      return;
    }

    // delete from custom attributes table
    dbDeleteCustomAttributes();

    // Same transaction rule as dbSave: begin and commit only when no transaction is open.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // start transaction if needed
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // create statement for db access
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwServiceArg_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SwServiceArg_removeSingleAttributes", accessor.deleteRowById("CMN_SwServiceArg", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued, and the commit below still runs for whatever else happened in
        // this transaction.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // end transaction if needed
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // if the object must be saved again cache must be set up again
    accessor.getPersistentEntityCache().removeEntity(this);

    // cleanup object
    m_tresosDB = null;
    // After the reset, later saves treat the entity as unstored: dbSave() returns at once, and
    // dbSave(tresosDB) takes the insert path and gets a new id.
    m_dbId = -1L;
  }

  // refs
  private ISwDataDefProps m_swDataDefProps = null;

  /**
   * The parent service that holds this entity as one of its arguments. modelGetParent checks it
   * first, and setShortName uses it to rename.
   */
  private ISwService m_swServiceOfSwServiceArg = null;

  /**
   * The parent service whose return value this entity is. A service keeps at most one, which
   * nonRecursiveSetSwServiceOfSwServiceReturn enforces.
   */
  private ISwService m_swServiceOfSwServiceReturn = null;

  /**
   * The contained array-size child. Like the data-definition child, its foreign key lives in the
   * child's table, CMN_SwArraysize.
   */
  private ISwArraysize m_swArraysize = null;

  // swDataDefProps
  protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
  {
    // Protected entry point that runs the full checked setter.
    setSwDataDefProps(swDataDefProps);
  }

  protected SwDataDefProps getSwDataDefProps_()
  {
    // Loads first so that the concrete child is returned even when the field has not yet been read
    // from the database.
    dbLoadSwDataDefProps(false);
    return (SwDataDefProps) m_swDataDefProps;
  }

  public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    // Loading first means the comparison sees the stored child, not a field that has not yet been
    // filled.
    dbLoadSwDataDefProps(false); // load before set
    if (m_swDataDefProps == swDataDefProps)
    {
      return;
    }
    // Validation runs before either object is changed, so a rejected child leaves both untouched.
    checkSetSwDataDefProps(swDataDefProps);
    // The field is not assigned here. The change goes through the child, and m_swDataDefProps
    // changes only when nonRecursiveSetSwDataDefProps runs. When clearing, the old child is
    // non-null, because two nulls returned at the comparison above.
    if (swDataDefProps == null)
    {
      ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetSwServiceArg(null);
    }
    else
    {
      ((SwDataDefProps) swDataDefProps).nonRecursiveSetSwServiceArg(SwServiceArg.this);
    }
  }

  /**
   * Sets only this side of the link and runs no validation. The checked path is setSwDataDefProps.
   */
  public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbLoadSwDataDefProps(false); // load before set
    // check if same object is already set
    if (m_swDataDefProps == swDataDefProps)
    {
      // nothing to do
      return;
    }
    // A null value only clears the field. This method writes nothing to the old child's foreign
    // key column.
    m_swDataDefProps = swDataDefProps;
    // check children
    // if object is assigned to database
    if (m_swDataDefProps != null)
    {
      // dbSet child Table with parent id
      dbSetSwDataDefProps(m_swDataDefProps);
    }

    // reset short name cache
    clearShortNameCache();
  }

  /**
   * Returns when given null, because clearing a child always passes.
   */
  private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    if (swDataDefProps == null)
    {
      return;
    }

    // check if object already persistent
    IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
    // A child already in a database with no parent is a root element and cannot be placed under
    // this entity.
    if (swDataDefProps.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both objects have to share one TresosDB whenever both have one.
    if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // check if we can set short name
    // check if short name is already in current children
    if (swDataDefProps instanceof IIdentifiableClassEntity)
    {
      // Rejects a child whose short name would clash with this entity's other children.
      checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
    }
  }

  protected void unsetAllSwDataDefProps() throws TresosDBException
  {
    // Used by dbDelete to clear the child before the row is removed.
    setSwDataDefProps(null);
  }

  public ISwDataDefProps getSwDataDefProps() throws TresosDBException
  {
    // The first call for any stored SwServiceArg loads this link for all cached instances. Later
    // calls only read the field.
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }

  public boolean isSwDataDefPropsValid() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    // Validity means that a child is present after loading.
    return m_swDataDefProps != null;
  }

  public boolean isSwDataDefPropsOptional()
  {
    // The child may be absent.
    return true;
  }

  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    // A new link uses both save passes for the child.
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }

  // call dbSave if swDataDefProps is not persistent
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
  {
    // An unstored parent writes nothing. The link is written later, when dbSave runs the
    // association pass.
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // An unstored child is inserted first, so that it has an id. A stored child is saved again
      // only for the association pass.
      if (!swDataDefProps.dbIsPersistent())
      {
        // save element
        ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        // save element
        ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
      }
      // Save object in table in database
      long otherId = swDataDefProps.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbSetSwDataDefProps");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("SwServiceArg_dbSetSwDataDefProps", accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
              new String[] { "SwDataDefProps_SwServiceArg_ID" }));
        }
        // Parameter 1 is the new foreign key value, this entity's id, and parameter 2 is the
        // child's id in the WHERE clause.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  // recursive if set
  protected void dbLoadSwDataDefProps(boolean recurse)
  {
    // An unstored entity keeps whatever is in memory.
    if (!dbIsPersistent())
    {
      return;
    }
    // get database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Flag 0 of this class marks the data-definition link as loaded for every SwServiceArg at
      // once. Flags 1, 2 and 3 serve the other three links below. recurse true forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 0))
      {
        return;
      }

      // get PreparedStatement from cache
      List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "displayFormat" });
      // The attribute list sets the columns that the child loader reads from each row.
      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwDataDefProps");
      try
      {
        if (query == null)
        {
          // no statement, create new
          query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwDataDefProps",
              accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_SwServiceArg_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
        }

        // One query returns every child row whose foreign key is set, each paired with the
        // referring SwServiceArg id taken from its last column.
        List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
        // resolve foreign keys
        m_swDataDefProps = null;
        // The field, cleared just above, stays null when no row names this entity. The flag allows
        // at most one class-wide load of SwServiceArg rows per call, for referring ids not yet
        // cached.
        boolean isDbClassLoadSwServiceArg = false;
        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          // The referring id is looked up among cached SwServiceArg objects, not compared with
          // this entity's own id, so one pass fills the link for every cached argument.
          ISwServiceArg other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwServiceArg)
          {
            // class not loaded now load all classes This only happens if we have circle references
            // and only for max one iteration through the circle
            dbClassLoadSwServiceArg(m_tresosDB, false);
            isDbClassLoadSwServiceArg = true;
            other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          }
          // The owner's field is set directly, without the setters, so no database write and no
          // back-reference update happens. A referring id that is still not cached after the class
          // load is skipped.
          if (other instanceof SwServiceArg)
          {
            ((SwServiceArg) other).m_swDataDefProps = referencedId.getLast();
          }
        }
        // The flag is set only after every pair has been assigned. An exception skips it, so the
        // next access tries again.
        cache.setLoaded(dbGetType(), 0);
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
  {
    // An unstored entity has no id to write into the child's row.
    if (!dbIsPersistent())
    {
      return;
    }
    // set reference
    if (m_swDataDefProps != null)
    {
      // Writes the foreign key again, and saves the child first when needed.
      dbSetSwDataDefProps(m_swDataDefProps, ref);
    }
  }

  // swServiceOfSwServiceArg
  protected void setSwServiceOfSwServiceArg_(ISwService swServiceOfSwServiceArg)
  {
    // Protected entry point that runs the full checked setter.
    setSwServiceOfSwServiceArg(swServiceOfSwServiceArg);
  }

  protected SwService getSwServiceOfSwServiceArg_()
  {
    // Loads first so that the concrete parent is returned even before the link has been read.
    dbLoadSwServiceOfSwServiceArg(false);
    return (SwService) m_swServiceOfSwServiceArg;
  }

  public void setSwServiceOfSwServiceArg(ISwService swServiceOfSwServiceArg) throws TresosDBException
  {
    // Loading first makes a repeated assignment of the stored parent return at once.
    dbLoadSwServiceOfSwServiceArg(false); // load before set
    if (m_swServiceOfSwServiceArg == swServiceOfSwServiceArg)
    {
      return;
    }

    // Checks run first, so a rejected parent leaves both sides unchanged.
    checkSetSwServiceOfSwServiceArg(swServiceOfSwServiceArg);
    nonRecursiveSetSwServiceOfSwServiceArg(swServiceOfSwServiceArg);
  }

  public void nonRecursiveSetSwServiceOfSwServiceArg(ISwService swServiceOfSwServiceArg) throws TresosDBException
  {
    // Sets both ends of the link without going back through the checked setter.
    dbLoadSwServiceOfSwServiceArg(false); // load before set
    // check if same object is already set
    if (m_swServiceOfSwServiceArg == swServiceOfSwServiceArg)
    {
      // nothing to do
      return;
    }
    // The old parent drops this argument through its nonRecursive method, so neither side calls
    // back into the other.
    ISwService old = m_swServiceOfSwServiceArg;
    // detach from old parent
    if (old instanceof SwService)
    {
      ((SwService) old).nonRecursiveRemoveSwServiceArg(this);
    }

    // Clearing the parent deletes this entity's row and detaches it from the TresosDB. An argument
    // with no parent is not kept in the database.
    if (swServiceOfSwServiceArg == null)
    {
      m_swServiceOfSwServiceArg = null;
      // remove object from database if set to null
      dbUnsetSwServiceOfSwServiceArg(old);
      dbSetTresosDB(null);
    }
    // For a new parent, the service's argument list gains this entity. This entity and its
    // children then adopt the service's database.
    m_swServiceOfSwServiceArg = swServiceOfSwServiceArg;
    // check children
    if (m_swServiceOfSwServiceArg != null)
    {
      // syncronize back reference
      if (m_swServiceOfSwServiceArg instanceof SwService)
      {
        ((SwService) m_swServiceOfSwServiceArg).nonRecursiveAddSwServiceArg(this);
      }
      // set new database
      dbSetTresosDB(m_swServiceOfSwServiceArg.dbGetTresosDB());
      // if object is assigned to database
      dbSetSwServiceOfSwServiceArg(m_swServiceOfSwServiceArg);
    }
  }

  /**
   * Returns when given null, because removing the parent always passes.
   */
  private void checkSetSwServiceOfSwServiceArg(ISwService swServiceOfSwServiceArg) throws TresosDBException
  {
    if (swServiceOfSwServiceArg == null)
    {
      return;
    }

    // can only add object to root element if element is in a database
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      // A stored entity without a parent is a root and cannot be given one. An unstored entity, or
      // one already under a parent, passes.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null && swServiceOfSwServiceArg.dbGetTresosDB() != null && dbGetTresosDB() != swServiceOfSwServiceArg.dbGetTresosDB())
    {
      // Both objects have to share one TresosDB whenever both have one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwServiceOfSwServiceArg() throws TresosDBException
  {
    // Used by dbDelete. Once stored, this clears the link and triggers a nested dbDelete.
    setSwServiceOfSwServiceArg(null);
  }

  public ISwService getSwServiceOfSwServiceArg() throws TresosDBException
  {
    dbLoadSwServiceOfSwServiceArg(false);
    return m_swServiceOfSwServiceArg;
  }

  public boolean isSwServiceOfSwServiceArgValid() throws TresosDBException
  {
    // Goes through the getter, which does the same lazy load as the other validity checks.
    return getSwServiceOfSwServiceArg() != null;
  }

  public boolean isSwServiceOfSwServiceArgOptional()
  {
    // The parent may be absent.
    return true;
  }

  private void dbSetSwServiceOfSwServiceArg(ISwService swServiceOfSwServiceArg) throws TresosDBException
  {
    // Passes both save passes on, although the target method writes nothing.
    dbSetSwServiceOfSwServiceArg(swServiceOfSwServiceArg, DB_SAVE_BOTH);
  }

  /**
   * Writes nothing, so saving this link from this side, including dbSave's association pass, has
   * no database effect.
   */
  private void dbSetSwServiceOfSwServiceArg(ISwService swServiceOfSwServiceArg, int ref) throws TresosDBException
  {
    // dont save parent value
  }

  private void dbUnsetSwServiceOfSwServiceArg(ISwService old)
  {
    // Losing the argument link removes this entity's row. dbSetTresosDB(null) follows in the
    // caller.
    this.dbDelete();
  }

  // recursive if set
  protected void dbLoadSwServiceOfSwServiceArg(boolean recurse)
  {
    // An unstored entity keeps whatever is in memory.
    if (!dbIsPersistent())
    {
      return;
    }
    // get database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Flag 1 covers this link for all cached SwServiceArg objects. recurse true forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 1))
      {
        return;
      }

      // The service columns that dbClassLoadSwService reads from each joined row.
      List<String> dbLoadAttributesSwServiceOfSwServiceArg = Arrays.asList(new String[] { "shortName", "category", "uuid", "serviceId", "isSynchronous", "callType",
          "executionContext" });
      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwServiceOfSwServiceArg");
      try
      {
        // The join pairs service rows with the arguments that refer to them. The loop below reads
        // each pair as an argument id first and a service second.
        if (query == null)
        {
          // no statement, create new
          query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwServiceOfSwServiceArg", accessor.createSelectIdsFromJoin("CMN_SwService", "ID", "SwService_Type",
              "CMN_SwServiceArg", "ID", "SwService_SwServiceArg_ID", dbLoadAttributesSwServiceOfSwServiceArg.toArray(new String[dbLoadAttributesSwServiceOfSwServiceArg.size()])));
        }

        List<Pair<Long, ISwService>> referencedIds = new ArrayList<Pair<Long, ISwService>>();
        // recurse is passed on, so a forced reload also loads each service's own references.
        SwService.dbClassLoadSwService(m_tresosDB, query, dbLoadAttributesSwServiceOfSwServiceArg, recurse, referencedIds);
        // resolve foreign keys
        m_swServiceOfSwServiceArg = null;
        boolean isDbClassLoadSwServiceArg = false;
        for (Pair<Long, ISwService> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          // The argument id is looked up in the cache. A miss triggers at most one class-wide load
          // of SwServiceArg.
          ISwServiceArg other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwServiceArg)
          {
            // class not loaded now load all classes This only happens if we have circle references
            // and only for max one iteration through the circle
            dbClassLoadSwServiceArg(m_tresosDB, false);
            isDbClassLoadSwServiceArg = true;
            other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          }
          // Only this side is assigned. The service's argument collection is not updated from
          // here.
          if (other instanceof SwServiceArg)
          {
            ((SwServiceArg) other).m_swServiceOfSwServiceArg = referencedId.getLast();
          }
        }
        // The flag is set only after all pairs are assigned. An exception skips it, so the next
        // access tries again.
        cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveSwServiceOfSwServiceArg(int ref) throws TresosDBException
  {
    // Kept for the uniform save pass. The target method writes nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    // set reference
    if (m_swServiceOfSwServiceArg != null)
    {
      dbSetSwServiceOfSwServiceArg(m_swServiceOfSwServiceArg, ref);
    }
  }

  // swServiceOfSwServiceReturn
  protected void setSwServiceOfSwServiceReturn_(ISwService swServiceOfSwServiceReturn)
  {
    // Protected entry point that runs the full checked setter.
    setSwServiceOfSwServiceReturn(swServiceOfSwServiceReturn);
  }

  protected SwService getSwServiceOfSwServiceReturn_()
  {
    // Loads first so that the concrete service is returned even before the link has been read.
    dbLoadSwServiceOfSwServiceReturn(false);
    return (SwService) m_swServiceOfSwServiceReturn;
  }

  public void setSwServiceOfSwServiceReturn(ISwService swServiceOfSwServiceReturn) throws TresosDBException
  {
    // Loading first makes a repeated assignment of the stored service return at once.
    dbLoadSwServiceOfSwServiceReturn(false); // load before set
    if (m_swServiceOfSwServiceReturn == swServiceOfSwServiceReturn)
    {
      return;
    }

    // Checks run first, so a rejected service leaves all objects unchanged.
    checkSetSwServiceOfSwServiceReturn(swServiceOfSwServiceReturn);
    nonRecursiveSetSwServiceOfSwServiceReturn(swServiceOfSwServiceReturn);
  }

  public void nonRecursiveSetSwServiceOfSwServiceReturn(ISwService swServiceOfSwServiceReturn) throws TresosDBException
  {
    // Sets both ends of the return link without going back through the checked setter.
    dbLoadSwServiceOfSwServiceReturn(false); // load before set
    // check if same object is already set
    if (m_swServiceOfSwServiceReturn == swServiceOfSwServiceReturn)
    {
      // nothing to do
      return;
    }
    // The old service clears its return slot without calling back.
    ISwService old = m_swServiceOfSwServiceReturn;
    // detach from old parent
    if (old instanceof SwService)
    {
      ((SwService) old).nonRecursiveSetSwServiceReturn(null);
    }

    // Clearing the link deletes this entity's row and detaches it from the TresosDB, as for the
    // argument link.
    if (swServiceOfSwServiceReturn == null)
    {
      m_swServiceOfSwServiceReturn = null;
      // remove object from database if set to null
      dbUnsetSwServiceOfSwServiceReturn(old);
      dbSetTresosDB(null);
    }
    // For a new service, whichever argument currently acts as its return is unlinked first, so a
    // service keeps one return. For example, moving the return role from argument A to B sets A's
    // link to null, and A then deletes its own row as described above before the service points at
    // B.
    m_swServiceOfSwServiceReturn = swServiceOfSwServiceReturn;
    // check children
    if (m_swServiceOfSwServiceReturn != null)
    {
      // syncronize back reference
      if (m_swServiceOfSwServiceReturn.getSwServiceReturn() instanceof SwServiceArg)
      {
        ((SwServiceArg) m_swServiceOfSwServiceReturn.getSwServiceReturn()).nonRecursiveSetSwServiceOfSwServiceReturn(null);
      }
      if (m_swServiceOfSwServiceReturn instanceof SwService)
      {
        ((SwService) m_swServiceOfSwServiceReturn).nonRecursiveSetSwServiceReturn(SwServiceArg.this);
      }
      // set new database
      dbSetTresosDB(m_swServiceOfSwServiceReturn.dbGetTresosDB());
      // if object is assigned to database
      dbSetSwServiceOfSwServiceReturn(m_swServiceOfSwServiceReturn);
    }
  }

  /**
   * Returns when given null, because removing the link always passes.
   */
  private void checkSetSwServiceOfSwServiceReturn(ISwService swServiceOfSwServiceReturn) throws TresosDBException
  {
    if (swServiceOfSwServiceReturn == null)
    {
      return;
    }

    // can only add object to root element if element is in a database
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      // A stored entity without a parent is a root and cannot be given one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null && swServiceOfSwServiceReturn.dbGetTresosDB() != null && dbGetTresosDB() != swServiceOfSwServiceReturn.dbGetTresosDB())
    {
      // Both objects have to share one TresosDB whenever both have one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwServiceOfSwServiceReturn() throws TresosDBException
  {
    // Used by dbDelete. Once stored, this clears the link and triggers a nested dbDelete.
    setSwServiceOfSwServiceReturn(null);
  }

  public ISwService getSwServiceOfSwServiceReturn() throws TresosDBException
  {
    dbLoadSwServiceOfSwServiceReturn(false);
    return m_swServiceOfSwServiceReturn;
  }

  public boolean isSwServiceOfSwServiceReturnValid() throws TresosDBException
  {
    dbLoadSwServiceOfSwServiceReturn(false);
    // Validity means that a service is present after loading.
    return m_swServiceOfSwServiceReturn != null;
  }

  public boolean isSwServiceOfSwServiceReturnOptional()
  {
    // The link may be absent.
    return true;
  }

  private void dbSetSwServiceOfSwServiceReturn(ISwService swServiceOfSwServiceReturn) throws TresosDBException
  {
    // Passes both save passes on, although the target method writes nothing.
    dbSetSwServiceOfSwServiceReturn(swServiceOfSwServiceReturn, DB_SAVE_BOTH);
  }

  /**
   * Writes nothing, so dbSave's association pass has no database effect for this link.
   */
  private void dbSetSwServiceOfSwServiceReturn(ISwService swServiceOfSwServiceReturn, int ref) throws TresosDBException
  {
    // dont save parent value
  }

  private void dbUnsetSwServiceOfSwServiceReturn(ISwService old)
  {
    // Losing the return link removes this entity's row.
    this.dbDelete();
  }

  // recursive if set
  protected void dbLoadSwServiceOfSwServiceReturn(boolean recurse) throws TresosDBException
  {
    // An unstored entity keeps whatever is in memory.
    if (!dbIsPersistent())
    {
      return;
    }
    // get database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Flag 2 covers this link for all cached SwServiceArg objects. recurse true forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 2))
      {
        return;
      }

      List<String> dbLoadAttributesSwServiceOfSwServiceReturn = Arrays.asList(new String[] { "shortName", "category", "uuid", "serviceId", "isSynchronous", "callType",
          "executionContext" });
      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwServiceOfSwServiceReturn");
      try
      {
        // The join key here is SwServiceArg_SwServiceOfSwServiceReturn_ID rather than the key used
        // for the argument link. The pairs are read in the same argument-then-service order.
        if (query == null)
        {
          // no statement, create new
          query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwServiceOfSwServiceReturn", accessor.createSelectIdsFromJoin("CMN_SwService", "ID", "SwService_Type",
              "CMN_SwServiceArg", "ID", "SwServiceArg_SwServiceOfSwServiceReturn_ID", dbLoadAttributesSwServiceOfSwServiceReturn.toArray(new String[dbLoadAttributesSwServiceOfSwServiceReturn
                  .size()])));
        }

        List<Pair<Long, ISwService>> referencedIds = new ArrayList<Pair<Long, ISwService>>();
        // recurse is passed on, so a forced reload also loads each service's own references.
        SwService.dbClassLoadSwService(m_tresosDB, query, dbLoadAttributesSwServiceOfSwServiceReturn, recurse, referencedIds);
        // resolve foreign keys
        m_swServiceOfSwServiceReturn = null;
        boolean isDbClassLoadSwServiceArg = false;
        for (Pair<Long, ISwService> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          // A cache miss triggers at most one class-wide load of SwServiceArg per call.
          ISwServiceArg other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwServiceArg)
          {
            // class not loaded now load all classes This only happens if we have circle references
            // and only for max one iteration through the circle
            dbClassLoadSwServiceArg(m_tresosDB, false);
            isDbClassLoadSwServiceArg = true;
            other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          }
          // Only this side is assigned. The service's return slot is not updated from here.
          if (other instanceof SwServiceArg)
          {
            ((SwServiceArg) other).m_swServiceOfSwServiceReturn = referencedId.getLast();
          }
        }
        // Set only when all pairs are assigned, so a failure leaves the link to be loaded again.
        cache.setLoaded(dbGetType(), 2);
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveSwServiceOfSwServiceReturn(int ref) throws TresosDBException
  {
    // Kept for the uniform save pass. The target method writes nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    // set reference
    if (m_swServiceOfSwServiceReturn != null)
    {
      dbSetSwServiceOfSwServiceReturn(m_swServiceOfSwServiceReturn, ref);
    }
  }

  // swArraysize
  protected void setSwArraysize_(ISwArraysize swArraysize)
  {
    // Protected entry point that runs the full checked setter.
    setSwArraysize(swArraysize);
  }

  protected SwArraysize getSwArraysize_()
  {
    // Loads first so that the concrete child is returned even before the link has been read.
    dbLoadSwArraysize(false);
    return (SwArraysize) m_swArraysize;
  }

  public void setSwArraysize(ISwArraysize swArraysize) throws TresosDBException
  {
    // Loading first means the comparison sees the stored child, not a field that has not yet been
    // filled.
    dbLoadSwArraysize(false); // load before set
    if (m_swArraysize == swArraysize)
    {
      return;
    }
    // Validation runs before either object is changed.
    checkSetSwArraysize(swArraysize);
    // As with the data-definition child, the field changes only through
    // nonRecursiveSetSwArraysize. When clearing, the old child is non-null, because two nulls
    // returned above.
    if (swArraysize == null)
    {
      ((SwArraysize) m_swArraysize).nonRecursiveSetSwServiceArg(null);
    }
    else
    {
      ((SwArraysize) swArraysize).nonRecursiveSetSwServiceArg(SwServiceArg.this);
    }
  }

  /**
   * Sets only this side of the link and runs no validation.
   */
  public void nonRecursiveSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException
  {
    dbLoadSwArraysize(false); // load before set
    // check if same object is already set
    if (m_swArraysize == swArraysize)
    {
      // nothing to do
      return;
    }
    // A null value only clears the field and writes nothing to the old child's row.
    m_swArraysize = swArraysize;
    // check children
    // if object is assigned to database
    if (m_swArraysize != null)
    {
      // dbSet child Table with parent id
      dbSetSwArraysize(m_swArraysize);
    }

    // reset short name cache
    clearShortNameCache();
  }

  /**
   * Returns when given null, because clearing a child always passes.
   */
  private void checkSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException
  {
    if (swArraysize == null)
    {
      return;
    }

    // check if object already persistent
    IClassEntity parent = ((IClassEntity) swArraysize).modelGetParent();
    // A child already in a database with no parent is a root and cannot be placed under this
    // entity.
    if (swArraysize.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both objects have to share one TresosDB whenever both have one.
    if (dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null && dbGetTresosDB() != swArraysize.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // check if we can set short name
    // check if short name is already in current children
    if (swArraysize instanceof IIdentifiableClassEntity)
    {
      // Rejects a child whose short name would clash with this entity's other children.
      checkAddNewShortNameChild((IIdentifiableClassEntity) swArraysize);
    }
  }

  protected void unsetAllSwArraysize() throws TresosDBException
  {
    // Used by dbDelete to clear the child before the row is removed.
    setSwArraysize(null);
  }

  public ISwArraysize getSwArraysize() throws TresosDBException
  {
    dbLoadSwArraysize(false);
    // The first call for any stored SwServiceArg loads this link for all cached instances.
    return m_swArraysize;
  }

  public boolean isSwArraysizeValid() throws TresosDBException
  {
    dbLoadSwArraysize(false);
    // Validity means that a child is present after loading.
    return m_swArraysize != null;
  }

  public boolean isSwArraysizeOptional()
  {
    // The child may be absent.
    return true;
  }

  private void dbSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException
  {
    // A new link uses both save passes for the child.
    dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
  }

  // call dbSave if swArraysize is not persistent
  private void dbSetSwArraysize(ISwArraysize swArraysize, int ref) throws TresosDBException
  {
    // An unstored parent writes nothing. The link is written when dbSave runs the association
    // pass.
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // An unstored child is inserted first, so that it has an id. A stored child is saved again
      // only for the association pass.
      if (!swArraysize.dbIsPersistent())
      {
        // save element
        ((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        // save element
        ((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
      }
      // Save object in table in database
      long otherId = swArraysize.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbSetSwArraysize");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("SwServiceArg_dbSetSwArraysize", accessor.createUpdateRow("CMN_SwArraysize", "ID", null, new String[] { "SwArraysize_SwServiceArg_ID" }));
        }
        // Parameter 1 is this entity's id as the new foreign key value, and parameter 2 is the
        // child's id in the WHERE clause.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  // recursive if set
  protected void dbLoadSwArraysize(boolean recurse)
  {
    // An unstored entity keeps whatever is in memory.
    if (!dbIsPersistent())
    {
      return;
    }
    // get database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Flag 3 covers this link for all cached SwServiceArg objects. recurse true forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 3))
      {
        return;
      }

      // The list names no attribute columns, so each row carries only the ids. Being empty rather
      // than null, the list still makes the child loader read from the row.
      List<String> dbLoadAttributesSwArraysize = Arrays.asList(new String[0]);
      PreparedStatement query = accessor.getPreparedStatement("SwServiceArg_dbLoadSwArraysize");
      try
      {
        if (query == null)
        {
          // no statement, create new
          query = accessor.createPreparedStatement("SwServiceArg_dbLoadSwArraysize", accessor.createSelectRow("CMN_SwArraysize", "ID", null, "SwArraysize_SwServiceArg_ID", dbLoadAttributesSwArraysize
              .toArray(new String[dbLoadAttributesSwArraysize.size()])));
        }

        List<Pair<Long, ISwArraysize>> referencedIds = new ArrayList<Pair<Long, ISwArraysize>>();
        // One query returns every array-size row whose foreign key is set, paired with its
        // referring SwServiceArg id.
        SwArraysize.dbClassLoadSwArraysize(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
        // resolve foreign keys
        m_swArraysize = null;
        // The field was cleared just above and stays null when no row names this entity. At most
        // one class-wide load happens per call.
        boolean isDbClassLoadSwServiceArg = false;
        for (Pair<Long, ISwArraysize> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          ISwServiceArg other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwServiceArg)
          {
            // class not loaded now load all classes This only happens if we have circle references
            // and only for max one iteration through the circle
            dbClassLoadSwServiceArg(m_tresosDB, false);
            isDbClassLoadSwServiceArg = true;
            other = (ISwServiceArg) cache.getEntity(dbGetType(), id);
          }
          // The owner's field is set directly, without setters or database writes. Ids still
          // unknown after the class load are skipped.
          if (other instanceof SwServiceArg)
          {
            ((SwServiceArg) other).m_swArraysize = referencedId.getLast();
          }
        }
        // Set only after every pair is assigned, so a failure leaves the link to be loaded again.
        cache.setLoaded(dbGetType(), 3);
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveSwArraysize(int ref) throws TresosDBException
  {
    // An unstored entity has no id to write into the child's row.
    if (!dbIsPersistent())
    {
      return;
    }
    // set reference
    if (m_swArraysize != null)
    {
      dbSetSwArraysize(m_swArraysize, ref);
    }
  }

  // -- IClassEntity
  // modelGetParent
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the three model types that may contain this entity. A new list is built on each call.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISwService.class });
  }

  public IClassEntity modelGetParent()
  {
    // The argument link is checked before the return link, so an entity with both reports the
    // argument's service.
    IClassEntity parent = (IClassEntity) getSwServiceOfSwServiceArg();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getSwServiceOfSwServiceReturn();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  // modelHasParent
  public boolean modelHasParent()
  {
    // Loads both parent links through modelGetParent, so the answer reflects the stored state.
    return modelGetParent() != null;
  }

  // modelGetClass
  public IClassEntity newInstance()
  {
    // Returns a new unstored instance with a random uuid and no short name, copying nothing from
    // this object.
    return new SwServiceArg();
  }

  // modelGetName
  public String modelGetName(IClassEntity entity)
  {
    // Children are matched by identity against the current, loaded values. Any other entity,
    // including null, gets null.
    if ((entity instanceof ISwDataDefProps) && getSwDataDefProps() == entity)
    {
      return "swDataDefProps";
    }
    if ((entity instanceof ISwArraysize) && getSwArraysize() == entity)
    {
      return "swArraysize";
    }
    return null;
  }

  // -- IClassElement
  // modelAcceptsChilds
  public boolean modelAcceptsChilds()
  {
    // The two contained child slots are always offered, even when both are empty.
    return true;
  }

  // modelGetChildNames
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    // The list is built on the first call, then shared read-only by all instances.
    if (s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps", "swArraysize" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  // modelGetChilds
  public List<IClassEntity> modelGetChilds()
  {
    // Holds at most two entries, data definition first, and leaves out empty slots.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
    if (swDataDefProps != null)
    {
      results.add(swDataDefProps);
    }
    IClassEntity swArraysize = (IClassEntity) getSwArraysize();
    if (swArraysize != null)
    {
      results.add(swArraysize);
    }
    return results;
  }

  // modelGetChilds
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws TresosDBException. A null name throws NullPointerException from the
    // string switch.
    switch (name)
    {
    case "swDataDefProps":
      IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
      if (swDataDefProps != null)
      {
        results.add(swDataDefProps);
      }
      break;
    case "swArraysize":
      IClassEntity swArraysize = (IClassEntity) getSwArraysize();
      if (swArraysize != null)
      {
        results.add(swArraysize);
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  // modelAddChild
  public void modelAddChild(String name, IClassEntity child)
  {
    // Both slots hold one child, so adding replaces the current child through the checked setter.
    switch (name)
    {
    case "swDataDefProps":
      if (!(child instanceof ISwDataDefProps))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      setSwDataDefProps((ISwDataDefProps) child);
      break;
    case "swArraysize":
      if (!(child instanceof ISwArraysize))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwArraysize.class.getSimpleName());
      }
      setSwArraysize((ISwArraysize) child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelRemoveChild
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // The child argument is only type-checked. The current child of that slot is cleared whether
    // or not it is the same object.
    switch (name)
    {
    case "swDataDefProps":
      if (!(child instanceof ISwDataDefProps))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      setSwDataDefProps(null);
      break;
    case "swArraysize":
      if (!(child instanceof ISwArraysize))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwArraysize.class.getSimpleName());
      }
      setSwArraysize(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelIsSingleValueChild
  public boolean modelIsSingleValueChild(String name)
  {
    // Both child slots hold a single value.
    switch (name)
    {
    case "swDataDefProps":
      return true;
    case "swArraysize":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelIsChildAtpSplitable
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Neither child slot can be split.
    switch (name)
    {
    case "swDataDefProps":
      return false;
    case "swArraysize":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelIsChildOrdered
  public boolean modelIsChildOrdered(String name)
  {
    // Neither child slot is ordered, so modelSortOrderedChilds refuses both.
    switch (name)
    {
    case "swDataDefProps":
      return false;
    case "swArraysize":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelSortOrderedChilds
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    // Every name throws: the known slots because they are not ordered, any other name because it
    // is unknown.
    switch (name)
    {
    case "swDataDefProps":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "swArraysize":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelGetChildType
  public Class<?> modelGetChildType(String name)
  {
    // Returns the interface type that modelAddChild checks for each slot.
    switch (name)
    {
    case "swDataDefProps":
      return ISwDataDefProps.class;
    case "swArraysize":
      return ISwArraysize.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // modelGetReferenceNames
  @Override
  public List<String> modelGetReferenceNames()
  {
    // This type has no association references, so the list is empty and every reference method
    // below rejects every name.
    return Collections.emptyList();
  }

  // modelGetReferences
  public List<IClassEntity> modelGetReferences()
  {
    // A new, empty, mutable list on each call.
    return new LinkedList<IClassEntity>();
  }

  // modelGetReference
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Any name is rejected, because no association references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  // modelIsReferenceAtpSplitable
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // With only a default branch, every name throws.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // modelIsReferenceAutosarOrig
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // With only a default branch, every name throws.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // modelIsReferenceOrdered
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // With only a default branch, every name throws.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // modelSortOrderedReferences
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    // Every name throws, because no association references exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // modelAddReference
  public void modelAddReference(String name, IClassEntity ref)
  {
    // Every name throws, so no reference can be added.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // modelRemoveReference
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // Every name throws, so no reference can be removed.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // modelIsSingleValueReference
  public boolean modelIsSingleValueReference(String name)
  {
    // Every name throws, because no association references exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call of modelGetAttributeNames, then shared read-only by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  // modelGetReferenceType
  public Class<?> modelGetReferenceType(String name)
  {
    // Every name throws, because no association references exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // modelGetAttributeNames
  public List<String> modelGetAttributeNames()
  {
    // The three names match the columns read by dbLoad and written by dbSave.
    if (s_modelAttributeNames == null)
    {
      final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // modelGetAttribute
  public List<Object> modelGetAttribute(String name)
  {
    // Returns one value, or an empty list when the attribute is invalid. An unknown name throws.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "shortName":
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;
    case "category":
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;
    case "uuid":
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  // modelGetAttributes
  public List<Object> modelGetAttributes()
  {
    // Leaves out invalid attributes, so positions shift. For example, with no category the list
    // holds the short name and the uuid.
    List<Object> results = new LinkedList<Object>();
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    return results;
  }

  // modelAddAttribute
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so any other type throws ClassCastException. Adding replaces
    // the single current value, and the short name goes through the renaming logic.
    switch (name)
    {
    case "shortName":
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

  // modelRemoveAttribute
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored. The attribute is marked invalid.
    switch (name)
    {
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

  // modelIsSingleValueAttribute
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All three attributes hold a single value.
    switch (name)
    {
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

  // modelGetAttributeType
  public Class<?> modelGetAttributeType(String name)
  {
    // All three attributes are strings.
    switch (name)
    {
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

  // -- IEntity
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Verification is not implemented for this type. A non-null status receives a not-supported
    // entry, and the verifier and recursive flag are ignored.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg"));
    }
  }

  // Custom Attributes
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name SwServiceArg.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwServiceArg");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwServiceArg", attributeName);
  }

  // ShortName renaming
  public void setShortName(String shortName) throws TresosDBException
  {
    // Reference equality covers two nulls, and equals covers equal strings, so renaming to the
    // current name does nothing.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
    {
      return;
    }

    // During dbLoad the name comes from the database, so the parent is not asked to rename.
    if (!m_dbLoop)
    {
      // if parent is set rename object in parent
      IEntity parent = getSwServiceOfSwServiceArg();
      // Only the argument link is consulted. An entity linked only as a service return, or with no
      // parent, is renamed directly below.
      if (parent != null)
      {
        // The argument parent has to be the concrete SwService, because renaming goes through its
        // renameSwServiceArg method.
        if (!(parent instanceof SwService))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwService.class.getSimpleName());
        }
        // Locking the parent keeps the parent's rename and this field change together for other
        // code synchronized on the same service.
        synchronized (parent)
        {
          ((SwService) parent).renameSwServiceArg(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }

    // change short name
    super.setShortName(shortName);
  }
}
