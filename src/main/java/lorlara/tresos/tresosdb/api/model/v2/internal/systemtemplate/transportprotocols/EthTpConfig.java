package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EthTpConfig extends AbstractTpConfig
                         implements
                              IPersistentEntity,
                              IIdentifiableClassEntity,
                              IEthTpConfig,
                              IConstants,
                              IModelElementNames
{
  /**
  *  Create new instance of EthTpConfig.
  */
  protected EthTpConfig()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
  *  Create new instance of EthTpConfig.
  *  
  * @param shortName SHORT-NAME value of the created EthTpConfig
  */
  public EthTpConfig(String shortName)
  {
    // A short name must be present and non-empty.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IEthTpConfig.class;
  }

  //Database
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthTpConfig.class);

  /**
   * Creates this persistent object and loads its attributes from the database.
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param id
   *          The id of the entity in the database
   */
  @Deprecated
  public EthTpConfig(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result is ignored. A missing row leaves the fields unloaded without an
    // exception.
    dbLoad();
  }

  /**
   * Creates this persistent object and loads its attributes from the passed
   * result set.
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param id
   *          The id of the entity in the database
   * @param result
   *          The result set containing the attributes of this object
   * @param attributes
   *          The order of the attributes in result
   */
  @Deprecated
  public EthTpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning on the same database stops repeated propagation. Only children already loaded into
    // m_tpConnections receive the new database.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    if (m_tpConnections != null)
    {
      for (IEthTpConnection child : m_tpConnections)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Load all objects from the database without loading any attributes of associated objects
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @return List of constructed objects.
   * @throws TresosDBException 
   */
  public static LinkedHashSet<IEthTpConfig> dbClassLoadEthTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EthTpConfig_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("EthTpConfig_selectIds", 
        accessor.createSelectIds(
          "SYS2_TpConfig", "ID", "TpConfig_Type", null
        )
      );
    }
    // Passing null attributes means each entity is built through the (TresosDB, long) constructor,
    // which loads its attributes with one extra query per row.
    return dbClassLoadEthTpConfig(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a single object from the database without loading any associated objects
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param id
   *          The id of the entity in the database
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @return construct Object, null if the constructing failed
   * @throws TresosDBException
   */
  public static IEthTpConfig dbClassLoadEthTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("EthTpConfig_selectClassById", 
      accessor.createSelectRowById(
          "SYS2_TpConfig", "ID", "TpConfig_Type", null
      )
    );
    try 
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
      );
      return null;
    }
    LinkedHashSet<IEthTpConfig> loadedClasses = dbClassLoadEthTpConfig(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the row is missing, has another type or failed
    // to load.
    return (loadedClasses != null && loadedClasses.size()>0)?loadedClasses.iterator().next():null;
  }
  
  /**
   * Load objects from the database according the specified prepared statement
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param statement
   *          The prepared statement to execute. This statement must provide
   *          parameter 1 to query the id.
   * @param attributes
   *          The order of the attributes in result
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @return List of constructed objects.
   */
  public static LinkedHashSet<IEthTpConfig> dbClassLoadEthTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadEthTpConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load objects from the database according the specified prepared statement
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param statement
   *          The prepared statement to execute. This statement must provide
   *          parameter 1 additional to the attributes of the object to query
   *          the id at the last column.
   * @param attributes
   *          The order of the attributes in result
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @param referingIds
   *          The list to store the association between the referencing ids and 
   *          the real objects.
   * @return List of constructed objects.
   */
  public static LinkedHashSet<IEthTpConfig> dbClassLoadEthTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
    boolean recurse, List<Pair<Long, IEthTpConfig>> referingIds)
  {
    LinkedHashSet<IEthTpConfig> classes = new LinkedHashSet<IEthTpConfig>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
          );
          // On a failed query the error is queued and an empty set is returned; no exception
          // reaches the caller.
          return classes;
        }
        if (result == null)
          return classes;
        // The referencing id is read from the last column, so the column count is only needed when
        // referingIds is collected. -1 is never used as an index.
        int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
        while (result.next())
        {
          IEthTpConfig o = dbClassLoadCreateClassEthTpConfig(tresosDB, result, attributes);
          if (o == null)
            continue; // construction failed
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IEthTpConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced objects are loaded only after the result set is closed and the lock is
      // released. Their own queries therefore do not run while this result set is still being
      // read.
      if (recurse)
      {
        for (IEthTpConfig o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
      );
      return classes;
    }
  }
    
  /**
   * Load objects from the database according to the specified prepared statement,
   * and store them in a collection using their short names as keys.
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param statement
   *          The prepared statement to execute. This statement must provide
   *          parameter 1 to query the id.
   * @param attributes
   *          The order of the attributes in result
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @return LinkedHashMap of constructed objects, identified by their short names
   *          as keys.
   */
  public static LinkedHashMap<String, IEthTpConfig> dbClassLoadIdentifiableEthTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableEthTpConfig(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load objects from the database according to the specified prepared statement,
   * and store them in a collection using their short names as keys.
   * 
   * @param tresosDB
   *          The TresosDB to load from
   * @param statement
   *          The prepared statement to execute. This statement must provide
   *          parameter 1 additional to the attributes of the object to query
   *          the id at the last column.
   * @param attributes
   *          The order of the attributes in result
   * @param recurse
   *          Whether to load all associated objects recursively or not
   * @param referingIds
   *          The list to store the association between the referencing ids and
   *          the real objects.
   * @return LinkedHashMap of constructed objects, identified by their short names
   *          as keys.
   */
  public static LinkedHashMap<String, IEthTpConfig> dbClassLoadIdentifiableEthTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
      boolean recurse, List<Pair<Long, IEthTpConfig>> referingIds)
  {
    LinkedHashMap<String, IEthTpConfig> classes = 
        new LinkedHashMap<String, IEthTpConfig>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
          );
          return classes;
        }
        if (result == null)
          return classes;
        int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
        while (result.next())
        {
          IEthTpConfig o = dbClassLoadCreateClassEthTpConfig(tresosDB, result, attributes);
          if (o == null)
            continue; // construction failed
          // Entities are keyed by short name, so a later row with the same short name replaces the
          // earlier one in the map. referingIds still receives both.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IEthTpConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IEthTpConfig o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
      );
      return classes;
    }
  }
  /**
   * This method contains the code to instantiate this object from the current
   * position of a result set. It is called from the class 
   * {@link #dbClassLoadEthTpConfig(TresosDB, PreparedStatement, List, boolean)}.
   * The position of the result set must be set to the object to load before
   * calling this method.
   * 
   * @param tresosDB
   *          The TresosDB instance to load from
   * @param result
   *          The result set positioned on the object to load
   * @param attributes
   *          The order of the attributes in result
   * @return The constructed EthTpConfig
   */
  private static IEthTpConfig dbClassLoadCreateClassEthTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try 
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The discriminator is mapped to a class. Rows whose class is unknown or not an IEthTpConfig
      // return null, and the loading loops skip them.
      if (type == null || !IEthTpConfig.class.isAssignableFrom(type))
        return null; // wrong type
      // The cache is keyed by AbstractTpConfig.class, so one id maps to one instance across all
      // types stored in SYS2_TpConfig. A row that is already cached is returned as is, not
      // reloaded.
      IEthTpConfig o = (IEthTpConfig)accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list, the (TresosDB, long) constructor runs its own query per
          // row. With a list, the attributes come from the current row. Every concrete subtype
          // therefore needs both public constructors.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IEthTpConfig)c.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IEthTpConfig)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures are thrown as IllegalStateException instead of being queued like
          // SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e)
    {
      tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
      );
      return null;
    }
  }

  /**
   * Initialize members of this class with data from the database.
   * 
   * @see DatabaseAccessor#getPersistentEntityCache()
   * @throws TresosDBException If the id or the TresosDB of this entity is not set.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Initialize members of this class with data from the passed result set. If
   * no result set or no attribute list is passed, the attributes are queried
   * from the database.
   * 
   * @param result
   *          The ResultSet instance to load the attributes from. The recordset
   *          position of this result set is expected to point to one entity.
   *          The entity must have an id. All attributes in the result set must
   *          be declared in the attributes parameter.
   * @param attributes
   *          List of possible attributes names which may be contained in the
   *          passed result set.
   * @see DatabaseAccessor#getPersistentEntityCache()
   * @throws TresosDBException If the id or the TresosDB of this entity is not set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity has never been saved or has been deleted.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) 
      {
        ownQuery = true;
        // query attributes from the database and set them to the current instance
        PreparedStatement stmnt = accessor.getPreparedStatement("EthTpConfig_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
          {
        
            stmnt = accessor.createPreparedStatement("EthTpConfig_selectClassSingleAttributes",
                accessor.createSelectRowById(
                    "SYS2_TpConfig", "ID", "TpConfig_Type", attrs
                )
            );
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next())
            return false;
        } catch (SQLException e)
        {
          m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
          );
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
          );
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // The row must carry exactly this class's discriminator. A row of any other type is
        // rejected with INVALID_TYPE and nothing is loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(
              TresosDBOperationStatus.INVALID_TYPE(
                  this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
        );
        return false;
      }
      try
      {
        // Columns 1 and 2 hold id and discriminator, the attributes follow from column 3.
        m_dbLoop = true;
        // Columns 1 and 2 are id and discriminator, so an attribute's column is its position in
        // the list plus 3. With the default list { "category", "uuid", "shortName" }, category is
        // column 3, uuid 4 and shortName 5.
        int idx = attributes.indexOf("category")+3;
        // The value is read only when the column's reported type is not NULL. Otherwise the
        // attribute is marked invalid rather than set to null.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed. A caller-supplied one is still being iterated
        // by the caller's loop and must stay open.
        if (ownQuery)
        {
          result.close();
        }
      } catch(SQLException e)
      {
        m_tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
        );
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
    }
    // Reached only after a successful load, so custom attributes are reset only then.
    m_customAttributes = null;
    return true;
  }

  /**
   * Load all objects referenced by this object from the database into memory
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadCommunicationCluster(false);
    dbLoadARPackage(false);
    dbLoadTpConnection(false);
  }

  /**
   * Save this object and the objects which have a compositional relation to
   * it to the database this object has been loaded from.
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save the object state to the database and set this instance to member of this database.
   * @param tresosDB
   *           the database to save incl. all its compositional child objects (=children)
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save the object state to a database.
   * @param tresosDB TresosDB which is supposed to be the owner of the entity.
   * @param refs
   *           Bit flags selecting the scope of the operation: whether to
   *           insert/update this entity, its children or both.
   * @throws TresosDBException
   *           If any saving operation failed.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;
    // An entity that has an id in one TresosDB cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set. Bit 1 covers inserting or updating this entity and its children, bit 2
    // covers references, so 3 means both. A value with neither bit set is refused.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database and an entity that already has an id, only a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS) does any work. A null database instead falls through to the update path.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return; // already saved
    }
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the target database, so parents have to be saved before
    // their children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When the caller already holds a transaction, this save joins it and neither commits nor
    // rolls back. Only a transaction started here is ended here.
    boolean hasTransaction = accessor.hasTransaction();
    try 
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // A references-only save needs an existing row, because the references are written against
        // m_dbId.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // update referenced values only
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // attributes
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthTpConfig_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("EthTpConfig_insertSingleAttributes",
              accessor.createInsertRow(
                "SYS2_TpConfig", "TpConfig_Type", new String[] { "category", "uuid", "shortName" }
              )    
            );        
          }
          // Parameter 1 is the discriminator and parameters 2 to 4 follow the attribute order
          // category, uuid, shortName. An invalid attribute is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
              insertSingleAttributes.setString(2, getCategory());
          } else
          {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
              insertSingleAttributes.setString(3, getUuid());
          } else
          {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
              insertSingleAttributes.setString(4, getShortName());
          } else
          {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")
            );
            return; //entity was not inserted
          }
          // set newly created id
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // save associations
        dbSaveTpConnection(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
        }
      } else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthTpConfig_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("EthTpConfig_updateSingleAttributes",
            accessor.createUpdateRow(
                  "SYS2_TpConfig", "ID", "TpConfig_Type",
                  new String[] { "category", "uuid", "shortName" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
              updateSingleAttributes.setString(2, getCategory());
          } else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
              updateSingleAttributes.setString(3, getUuid());
          } else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
              updateSingleAttributes.setString(4, getShortName());
          } else
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          // The update statement takes the row id as parameter 5, after the discriminator and the
          // three attributes.
          updateSingleAttributes.setLong(5, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig")
            );
            return; //entity was not updated
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // The early returns after failed statements skip the commit. This block then rolls back the
      // transaction this method opened, so a partial insert or update is not kept.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Delete and unset the persistently stored state of the current instance from the
   * database.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    // Associations are cleared while this entity still has its id, since clearing the foreign keys
    // requires dbIsPersistent.
    unsetAllTpConnection();
    unsetAllCommunicationCluster();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try 
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      try 
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthTpConfig_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("EthTpConfig_removeSingleAttributes",
            accessor.deleteRowById("SYS2_TpConfig", "ID")
          );
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // Cache removal and the reset to a transient state happen even when the delete statement
    // failed and only an error was queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // -1 marks the entity as not persistent, which dbLoad and dbSave test through m_dbId < 0.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  //association
  private LinkedHashSet<IEthTpConnection> m_tpConnections = null;

  /** 
   * Replaces all TP-CONNECTIONs of this object.
   * Internal use only.
   */
    protected void setTpConnections_(Set<IEthTpConnection> tpConnections)
  {
    Set<? extends IEthTpConnection> entities = this.getTpConnections();
    if (entities != null)
    {
      for (IEthTpConnection entity : new ArrayList<IEthTpConnection>(entities))
      {
                removeTpConnection(entity);
      }
    }
    if (tpConnections != null)
    {
      for (IEthTpConnection entity : tpConnections)
      {
        addTpConnection(entity);
      }
    }  
  }

  /**
   * Gets all TP-CONNECTIONs of this object.
   * Internal use only.
   */
  protected LinkedHashSet<EthTpConnection> getTpConnections_() 
  {
    dbLoadTpConnection(false);
    return (LinkedHashSet<EthTpConnection>)(Object)m_tpConnections;
  }

  @Override
  public void addTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    Assert.assertNotNull("tpConnection", tpConnection);
    dbLoadTpConnection(false);
    // Adding a connection that is already present is a no-op.
    if (m_tpConnections.contains(tpConnection))
    {
      return;
    }
    checkAddTpConnection(tpConnection);
    ((EthTpConnection)tpConnection).nonRecursiveSetEthTpConfig(this);
  }

  /**
   * INTERNAL use only.
   * Adds the connection without updating its back reference to this object.
   */
  public void nonRecursiveAddTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    // Unlike addTpConnection, this performs no null check and none of the checks in
    // checkAddTpConnection. When persistent, it writes the foreign key at once.
    dbLoadTpConnection(false);
    m_tpConnections.add(tpConnection);
    dbSetTpConnection(tpConnection);
    clearShortNameCache();
  }

  private void checkAddTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    if (tpConnection == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
    // A persistent entity without a parent is a root and cannot be attached as a child.
    if (tpConnection.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both sides must belong to the same TresosDB when both are persistent. A transient side is
    // accepted.
    if (this.dbGetTresosDB() != null && (tpConnection.dbGetTresosDB() != null && this.dbGetTresosDB() != tpConnection.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (tpConnection instanceof IIdentifiableClassEntity)
    {
      // Identifiable children are checked against the short names of the existing children.
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnection);
    }
  }

  @Override
  public void removeTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    Assert.assertNotNull("tpConnection", tpConnection);
    dbLoadTpConnection(false);
    if (m_tpConnections.contains(tpConnection))
    {
      m_tpConnections.remove(tpConnection);
      // Clears the connection's back reference as well. The nonRecursive variant below leaves it
      // in place.
      tpConnection.setEthTpConfig(null);
      dbUnsetTpConnection(tpConnection);
      clearShortNameCache();
    }
  }

  /**
   * INTERNAL use only.
   * Removes the connection without updating its back reference to this object.
   */
  public void nonRecursiveRemoveTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    Assert.assertNotNull("tpConnection", tpConnection);
    dbLoadTpConnection(false);
    if (m_tpConnections.contains(tpConnection))
    {
      m_tpConnections.remove(tpConnection);
      dbUnsetTpConnection(tpConnection);
      clearShortNameCache();
    }
  }

  /**
   * Removes all TP-CONNECTIONs from this object.
   */
  protected void unsetAllTpConnection() throws TresosDBException
  {
    dbLoadTpConnection(false);
    if (m_tpConnections == null)
      return;
    // Iterates over a copy, so the set may change while the back references are cleared. The set
    // is emptied afterwards in one step.
    for( IEthTpConnection tpConnection : new ArrayList<IEthTpConnection>(m_tpConnections))
    {
      tpConnection.setEthTpConfig(null);
      dbUnsetTpConnection(tpConnection);
    }
    m_tpConnections.clear();
    clearShortNameCache();
  }

  /** 
   * @return unmodifiable set of the TP-CONNECTIONs of this object
   */
  @Override
  public Set<? extends IEthTpConnection> getTpConnections() throws TresosDBException
  {
    dbLoadTpConnection(false);
    return Collections.unmodifiableSet(m_tpConnections);
  }

  @Override
  public boolean isTpConnectionOptional()
  {
    return true;
  }

  private void dbSetTpConnection(IEthTpConnection tpConnection) throws TresosDBException
  {
    dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
  }
  
  /**
   * Holds the connections whose foreign key to this config has already been written. It prevents
   * repeated updates and limits clearing to keys that were actually set.
   */
  private HashSet<IEthTpConnection> m_dbIsSetTpConnections = new HashSet<IEthTpConnection>(4);
  
  /**
   * Stores the reference of the passed object to this object in the database.
   * @param tpConnection: The object referencing this object
   * @param ref the propagation switch
   */
  private void dbSetTpConnection(IEthTpConnection tpConnection, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // An unsaved connection is saved first so it has an id for the foreign key. An already
        // persistent one is saved again only for a references-only pass.
        if (!tpConnection.dbIsPersistent())
        {
          ((IPersistentEntity) tpConnection).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) tpConnection).dbSave(m_tresosDB, ref);
        }  
        if (!m_dbIsSetTpConnections.contains(tpConnection))
        {
          long otherId = tpConnection.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("EthTpConfig_dbSetTpConnection");      
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("EthTpConfig_dbSetTpConnection",
                      accessor.createUpdateRow(
                          "SYS2_TpConnection", "ID", null,                
                          new String[] { "EthTpConnection_EthTpConfig_ID" }          
                      )                
                );
            }
            // Parameter 1 is the value written to EthTpConnection_EthTpConfig_ID and parameter 2
            // selects the connection row by its id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // A connection is recorded only after the update went through, so a failed write is
            // retried on the next call.
            m_dbIsSetTpConnections.add(tpConnection);
          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Clears the reference of the passed object to this object in the database.
   * @param tpConnection: The object referencing this object
   */
  private void dbUnsetTpConnection(IEthTpConnection tpConnection)
  {
    if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        
        long otherId = tpConnection.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("EthTpConfig_dbSetTpConnection");      
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("EthTpConfig_dbSetTpConnection",
                    accessor.createUpdateRow(
                        "SYS2_TpConnection", "ID", null,                
                        new String[] { "EthTpConnection_EthTpConfig_ID" }          
                    )                
              );
          }
          // Reuses the statement of dbSetTpConnection with the foreign key set to NULL, which
          // detaches the connection row from this config.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The connection leaves the tracking set even when nothing was written, for example when
    // either side is not persistent.
    m_dbIsSetTpConnections.remove(tpConnection);
  }

  /**
   * Loads all associated objects into memory.
   * @param recurse whether to load the compositional child objects in recursive manner or not
   */
  protected void dbLoadTpConnection(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // check whether instances of this class are loaded or not
        if (cache.isLoaded(dbGetType(), 26))
        {
          if (!recurse)
          {
            // If this call is not recursive and the referenced
            // objects have already been loaded then return immediately.
            if (m_tpConnections == null)
            {
              m_tpConnections = new LinkedHashSet<IEthTpConnection>();
            }
            return;
          }
          // A recursive call discards the current set so the association is rebuilt from the
          // database.
          m_tpConnections = null; // set to null to reload all associated entities.
        }
        // continue loading
        List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("EthTpConfig_dbLoadTpConnection");
        try
        {
          //load connected objects
          if (query == null)
          {
            query =
                accessor
                    .createPreparedStatement("EthTpConfig_dbLoadTpConnection",
                        accessor
                            .createSelectRow(
                                "SYS2_TpConnection",
                                "ID",
                                "TpConnection_Type",
                                "EthTpConnection_EthTpConfig_ID",
                                dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection
                                    .size()])));
          }
          List<Pair<Long, IEthTpConnection>> referencedIds = new ArrayList<Pair<Long, IEthTpConnection>>();
          // No parameter is bound here. Each returned connection is attached to the config named
          // in its referencing-id column, which may be a config other than this one.
          EthTpConnection.dbClassLoadEthTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse,
              referencedIds);
          // create association between the connected objects to this object
          boolean isDbClassLoadEthTpConfig = false;
          for (Pair<Long, IEthTpConnection> referencedId : referencedIds)
          {
            long id = referencedId.getFirst().longValue();
            IEthTpConfig other = (IEthTpConfig)cache.getEntity(dbGetType(), id);
            // If the owning config is not cached yet, all configs are loaded once and the lookup
            // is retried. Connections whose owner is still not found are skipped.
            if (other == null && !isDbClassLoadEthTpConfig)
            {
              EthTpConfig.dbClassLoadEthTpConfig(m_tresosDB, false);
              isDbClassLoadEthTpConfig = true;
              other = (IEthTpConfig)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof EthTpConfig)
            {
              if (((EthTpConfig)other).m_tpConnections == null)
              {
                ((EthTpConfig)other).m_tpConnections = new LinkedHashSet<IEthTpConnection>();
              }
              ((EthTpConfig)other).m_tpConnections.add(referencedId.getLast());
              ((EthTpConfig)other).m_dbIsSetTpConnections.add(referencedId.getLast());
            }
          }
          // After this, later non-recursive calls return early without querying.
          cache.setLoaded(dbGetType(), 26);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
          );
        }
      }  
   }
    // Leaves m_tpConnections non-null even for transient entities or after a failed load. The add,
    // remove and get methods rely on this.
    synchronized(this)
    {
      if (m_tpConnections == null)
      {
        m_tpConnections = new LinkedHashSet<IEthTpConnection>();
      }
    }
  }
  
  
  /**
   * Save the association to the database according the specified 
   * argument.
   * @param ref
   *        The propagation setting identifying the scope.
   * @throws TresosDBException
   *        Which is thrown when the saving operation has failed.
   */
  protected void dbSaveTpConnection(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_tpConnections != null) 
      {
        for (IEthTpConnection o : m_tpConnections)
        {
          dbSetTpConnection(o, ref);
        }
      }
      else
      { // the association list has not been initialized
        // When the association was never loaded, there is nothing to save, and the set is started
        // empty.
        m_tpConnections = new LinkedHashSet<IEthTpConnection>();
      }
    }  
  } 

  //modelAccess
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    // Only the ARPackage is consulted to find the parent.
    if ((parent = (IClassEntity)getARPackage()) != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    return new EthTpConfig();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // The name is given only for a connection whose parent is this config. Any other entity yields
    // null.
    if ((entity instanceof IEthTpConnection) && entity.modelGetParent()==this)
      return "tpConnection";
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
    // Lazy static initialization without locking. Concurrent first calls may each build an equal
    // list, and the last assignment wins.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[]
      {
        "tpConnection"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getTpConnections_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
    case "tpConnection":
      results.addAll(getTpConnections_());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
    case "tpConnection":
      if (!(child instanceof IEthTpConnection))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthTpConnection.class.getSimpleName());
      }
      addTpConnection((IEthTpConnection)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    case "tpConnection":
      if (!(child instanceof IEthTpConnection))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthTpConnection.class.getSimpleName());
      }
      removeTpConnection((IEthTpConnection)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    case "tpConnection":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    case "tpConnection":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    case "tpConnection":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    case "tpConnection":
      return IEthTpConnection.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]
      {
        "communicationCluster"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getCommunicationCluster() != null)
    {
      results.add((IClassEntity)getCommunicationCluster());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
    case "communicationCluster":
      if (getCommunicationCluster() != null)
      {
        results.add((IClassEntity)getCommunicationCluster());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
    case "communicationCluster":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
    case "communicationCluster":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
    case "communicationCluster":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    case "communicationCluster":
      if (!(ref instanceof ICommunicationCluster))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
      }
      setCommunicationCluster((ICommunicationCluster)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    case "communicationCluster":
      if (!(ref instanceof ICommunicationCluster))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
      }
      // The reference is cleared whichever cluster is passed, as long as it is an
      // ICommunicationCluster.
      setCommunicationCluster(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
    case "communicationCluster":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    case "communicationCluster":
      return ICommunicationCluster.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[]
      {
        "category",
        "uuid",
        "shortName"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
    case "category":
      // An invalid attribute yields an empty list rather than a null element.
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
    case "shortName":
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    {
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
    }
    {
      if (isUuidValid())
      {
        results.add(getUuid());
      }
    }
    {
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    case "shortName":
      setShortName((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
    case "category":
      // The passed value is ignored. The attribute is marked invalid.
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier instances can check this type. Any other verifier, or null, is
    // reported on status when status is not null, and nothing is verified.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyEthTpConfig(this, status);
      // A recursive verify also visits every connection, loading the association first if needed.
      if (recursive)
      {
        for (IEthTpConnection child : getTpConnections_())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConfig"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConfig"));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions( )
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory( ).getModelType( ), "EthTpConfig");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory( ).getModelType( ), "EthTpConfig", attributeName );
  }

}
