package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ISignalProps extends AbstractARObject implements IPersistentEntity, IISignalProps, IConstants, IModelElementNames
{
  protected HandleOutOfRangeEnum m_handleOutOfRange;

  public ISignalProps()
  {
    super();
  }

  /**
   * Returns the interface class type of this entity.
   * 
   * @return Interface class type of this entity.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IISignalProps.class;
  }

  /**
   * Returns the implementation class type of this database entity.
   * 
   * @return Implementation class type of this database entity.
   */
  public Class<?> dbGetType()
  {
    // The implementation class is the key under which the entity cache stores these objects,
    // matching ISignalProps.class in the loaders.
    return ISignalProps.class;
  }

  /**
   * Constructs an ISignalProps.
   * 
   * @param tresosDB
   *          TresosDB where the object will be stored into.
   * @param id
   *          ID of the element in the database.
   */
  @Deprecated
  public ISignalProps(TresosDB tresosDB, long id)
  {
    // Loads the row at once. dbLoad throws when id is negative or tresosDB is null.
    super();
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad();
  }

  /**
   * Constructs an ISignalProps.
   * 
   * @param tresosDB
   *          TresosDB where the object will be stored into.
   * @param id
   *          ID of the element in the database.
   * @param result
   *          Result set to load the object from.
   * @param attributes
   *          List of attributes.
   */
  @Deprecated
  public ISignalProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // resultSet must already be positioned on this entity's row, and the order of attributes gives
    // the column of each value.
    super();
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the superclass call when the database is unchanged, since nonRecursiveSetISignal calls
    // this on every change.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all ISignalProps objects from the database.
   * 
   * @param tresosDB
   *          TresosDB to load the objects from.
   * @param recurse
   *          load all referenced entities recursively
   * @return All ISignalProps objects of the given database.
   */
  static public LinkedHashSet<IISignalProps> dbClassLoadISignalProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    /* Prepare the statement to get all Ids of the objects to be loaded */
    PreparedStatement statement = accessor.getPreparedStatement("ISignalProps_selectIds");
    if (statement == null)
    {
      // Created once and cached on the accessor under this name, then reused by later calls.
      statement = accessor.createPreparedStatement("ISignalProps_selectIds", accessor.createSelectIds("SYS2_ISignalProps", "ID", null, null));
    }
    return dbClassLoadISignalProps(tresosDB, statement, null, recurse);
  }

  /**
   * Load the ISignalProps object with the given ID in table SYS2_ISignalProps.
   * 
   * @param tresosDB
   *          TresosDB to load the object from.
   * @param id
   *          ID of the object to load.
   * @param recurse
   *          load all referenced entities recursively
   * @return The loaded ISignalProps object, or null if none was found.
   */
  static public IISignalProps dbClassLoadISignalProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    /* Prepare the statement to get the row of the object to be loaded */
    PreparedStatement statement = accessor.createPreparedStatement("ISignalProps_selectClassById",
        accessor.createSelectRowById("SYS2_ISignalProps", "ID", null, null));
    try
    {
      // Parameter 1 is the ID column of the select.
      statement.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IISignalProps> collection = dbClassLoadISignalProps(tresosDB, statement, null, recurse);
    // An empty result means no row with this ID exists.
    if (collection == null || collection.size() <= 0)
    {
      return null;
    }
    return collection.iterator().next();
  }

  /**
   * Load all ISignalProps objects using the given SQL statement.
   * 
   * @param tresosDB
   *          TresosDB to load the objects from.
   * @param statement
   *          Prepared statement to use.
   * @param attributes
   *          List of attributes.
   * @param recurse
   *          load all referenced entities recursively
   * @return All ISignalProps objects of the given database.
   */
  static public LinkedHashSet<IISignalProps> dbClassLoadISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadISignalProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all ISignalProps objects using the given SQL statement.
   * 
   * @param tresosDB
   *          TresosDB to load the objects from.
   * @param statement
   *          Prepared statement.
   * @param attributes
   *          List of attributes to be loaded (if subset of all attributes).
   * @param loadReferenced
   *          load all referenced entities recursively
   * @param referIds
   *          if not null, receives pairs of the referring ID (last column) and the loaded object.
   * @return All ISignalProps objects of the given database.
   */
  static public LinkedHashSet<IISignalProps> dbClassLoadISignalProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean loadReferenced,
      List<Pair<Long, IISignalProps>> referIds)
  {
    LinkedHashSet<IISignalProps> result = new LinkedHashSet<IISignalProps>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are cached by name on the accessor and shared, so setting parameters
      // and iterating results must not interleave with other threads.
      synchronized (accessor)
      {
        ResultSet resultSet = null;
        /* execute statement */
        try
        {
          resultSet = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return result;
        }
        // A null result set is treated like an empty one.
        if (resultSet == null)
        {
          return result;
        }
        // When referIds is requested, the referring ID is taken from the last column. For example,
        // a query returning ID, one attribute and a referring ID has 3 columns, so refColumn is 3.
        int refColumn = -1;
        if (referIds != null)
        {
          ResultSetMetaData metaData = resultSet.getMetaData();
          refColumn = metaData.getColumnCount();
        }
        /* Create the objects from the result set */
        while (resultSet.next())
        {
          IISignalProps obj = dbClassLoadCreateClassISignalProps(tresosDB, resultSet, attributes);
          // A row whose object could not be created is skipped. Its error is already queued.
          if (obj != null)
          {
            result.add(obj);
            if (referIds != null)
            {
              // This must be read before next() moves the cursor off the row the object came from.
              referIds.add(new Pair<Long, IISignalProps>(resultSet.getLong(refColumn), obj));
            }
          }
        }
        resultSet.close();
      }
      // Referenced entities are loaded after the result set is closed, so the queries each one
      // issues do not run during this row iteration.
      if (loadReferenced)
      {
        for (IISignalProps element : result)
        {
          IPersistentEntity element_ = (IPersistentEntity) element;
          element_.dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return result;
    }
    return result;
  }

  /**
   * Creates an ISignalProps object from a database row.
   * 
   * @param tresosDB
   *          TresosDB to load the data from.
   * @param resultSet
   *          Result set positioned on the row to load.
   * @param attributes
   *          List of attributes.
   * @return an ISignalProps object from a database row.
   */
  static private IISignalProps dbClassLoadCreateClassISignalProps(TresosDB tresosDB, ResultSet resultSet, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = resultSet.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per ID. A duplicate row yields the same object, which the
      // LinkedHashSet stores once.
      IISignalProps result = (IISignalProps) accessor.getPersistentEntityCache().getEntity(ISignalProps.class, id);
      if (result == null)
      {
        // With no attribute list the constructor queries its own row. Otherwise it reads the
        // current row of resultSet.
        if (attributes == null)
        {
          result = new ISignalProps(tresosDB, id);
        }
        else
        {
          result = new ISignalProps(tresosDB, id, resultSet, attributes);
        }
        // Cached only after construction. The load inside the constructor cannot write anything,
        // because dbSave() returns early while loading.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) result);
      }
      return result;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads all single valued attribute data rows from the database.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Loads all single valued attribute data rows from the database.
   * 
   * @param result
   *          Result set positioned on the row to load, or null to query it.
   * @param attributes
   *          List of attributes.
   * @return on success true or false on failure
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean isOwnResultSet = false;
      // Without both a positioned result set and its attribute list, the entity queries its own
      // row.
      if (result == null || attributes == null)
      {
        isOwnResultSet = true;
        PreparedStatement selectSingleAttributes = accessor.getPreparedStatement("ISignalProps_selectClassSingleAttributes");
        String[] selectSingleAttributesAtts = new String[] { "handleOutOfRange" };
        try
        {
          if (selectSingleAttributes == null)
          {
            selectSingleAttributes = accessor.createPreparedStatement("ISignalProps_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_ISignalProps", "ID", null, selectSingleAttributesAtts));
          }
          // This replaces any list the caller passed, so the index lookup below matches the
          // columns of this query.
          attributes = Arrays.asList(selectSingleAttributesAtts);
          selectSingleAttributes.setLong(1, m_dbId);
          result = accessor.executeQuery(selectSingleAttributes);
          // With no row for this ID, the fields are left unchanged and false is returned.
          if (result == null || !result.next())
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
        /* suppress saving while the attributes are loaded */
        m_dbLoop = true;
        int pos = attributes.indexOf("handleOutOfRange");
        // The list index is zero-based and column 1 holds the row ID, so attribute columns start
        // at 2. For example, "handleOutOfRange" at index 0 is read from column 2.
        pos += 2;
        // A column reported as type NULL marks the attribute invalid instead of passing a null
        // string to valueOf.
        if (result.getMetaData().getColumnType(pos) != Types.NULL)
        {
          // The stored text is what dbSave() wrote with toString(), and valueOf has to accept it
          // back.
          setHandleOutOfRange(HandleOutOfRangeEnum.valueOf(result.getString(pos)));
        }
        else
        {
          setHandleOutOfRangeInvalid();
        }
        // Only a result set opened here is closed. A caller's result set stays open so the caller
        // can move on to the next row.
        if (isOwnResultSet)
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
      // Cleared only after a successful load. Each failure path returns before this line.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads all referenced objects from the database into memory.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadISignal(false);
  }

  /**
   * Save all data for the given object tree recursively to the database. Create all persistent objects which does not have an ID set yet.
   * 
   * @throws TresosDBException
   *           if the entity is already saved to another TresosDB or the parent entity is not part of the database.
   */
  public void dbSave() throws TresosDBException
  {
    // An object with no database or no ID is not written. Setters on a new object therefore only
    // change memory until dbSave(TresosDB) first inserts it.
    if (m_tresosDB == null || m_dbId < 0)
    {
      return;
    }
    // A null database means m_tresosDB is used. For a persistent object with refs 3 this takes the
    // update branch.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save all data for the given object tree recursively to the database. Assign the object to the given TresosDB. Create all persistent objects which does not have an ID set yet.
   * 
   * @param tresosDB
   *          TresosDB where the object will be stored into.
   * @throws TresosDBException
   *           if the entity is already saved to another TresosDB or the parent entity is not part of the database.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save all data for the given object tree recursively to the database. Assign the object to the given TresosDB. Create all persistent objects which does not have an ID set yet.
   * 
   * @param tresosDB
   *          TresosDB where the object will be stored into.
   * @param refs
   *          DB ref flags.
   * @throws TresosDBException
   *           if the entity is already saved to another TresosDB or the parent entity is not part of the database.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    /* Check if tresosDB matches and is set */
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
    {
      if (m_dbId >= 0)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }
    // refs is a bit set. Bit 1 writes the row, bit 2 handles references, and 3 does both. A value
    // of 2 alone only handles references and needs an existing ID. A value with neither bit, such
    // as 0 or 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    /* If already persistent and only new references are to be handled return */
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    /* Set the TresosDB to which the object is assigned to */
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    /* Check if the parent element is already inside the database */
    IEntity parent = (IEntity) this.modelGetParent();
    // The parent is the ISignal, and reading it may query the database. It must belong to the
    // database being written.
    if (parent != null && parent.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    /* start transaction */
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction this call opens is begun, committed or rolled back here. When a caller
    // already holds one, this save joins it.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      /* if only dbSave references */
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        /* if object has no persistency ID */
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveISignal(DB_SAVE_ASSOCIATIONS);
      }
      /* if object has no persistency ID */
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalProps_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("ISignalProps_insertSingleAttributes",
                accessor.createInsertRow("SYS2_ISignalProps", null, new String[] { "handleOutOfRange" }));
          }
          // An invalid attribute is stored as SQL NULL, which dbLoad reads back as invalid.
          if (isHandleOutOfRangeValid())
          {
            insertSingleAttributes.setString(1, getHandleOutOfRange().toString());
          }
          else
          {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          // Exactly one inserted row counts as success. Otherwise the error is queued and the open
          // transaction is rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new ID must be known before the entity is cached, because the cache looks entities
          // up by ID.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        /* end insertSingleAttributes */
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // References are saved only when bit 2 of refs is set.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveISignal(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalProps_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("ISignalProps_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_ISignalProps", "ID", null, new String[] { "handleOutOfRange" }));
          }
          if (isHandleOutOfRangeValid())
          {
            updateSingleAttributes.setString(1, getHandleOutOfRange().toString());
          }
          else
          {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          // Parameter 1 is the attribute value and parameter 2 is the ID in the WHERE clause.
          updateSingleAttributes.setLong(2, m_dbId);
          // Zero rows updated, for example when the row was removed elsewhere, is reported as a
          // failure.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ISignalProps"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        /* end updateSingleAttributes */
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // An early return after a failed insert or update skips the commit, so a transaction this
      // call opened is still open here and gets rolled back. A transaction opened by a caller is
      // left for the caller to finish.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete the data and entity from the database.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    /* unassign all embedded objects */
    unsetAllISignal();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    /* delete all custom attributes */
    dbDeleteCustomAttributes();
    /* preparing database access */
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      /* delete single attribute rows */
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalProps_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("ISignalProps_removeSingleAttributes", accessor.deleteRowById("SYS2_ISignalProps", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      /* end removeSingleAttributes */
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
    // After this, dbSave() sees no database and an ID of -1 and returns without writing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory of this entity.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /*======================================== ATTRIBUTES ========================================*/

  /**
   * Set the HandleOutOfRange attribute.
   * 
   * @param handleOutOfRange
   *          - HandleOutOfRange attribute to set.
   */
  public synchronized void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException
  {
    // Writes immediately through dbSave(). Passing null has the same effect as
    // setHandleOutOfRangeInvalid().
    m_handleOutOfRange = handleOutOfRange;
    dbSave();
  }

  /**
   * Get the HandleOutOfRange attribute.
   * 
   * @return HandleOutOfRange attribute of the element (null if invalid).
   */
  public synchronized HandleOutOfRangeEnum getHandleOutOfRange()
  {
    return m_handleOutOfRange;
  }

  /**
   * Get the valid HandleOutOfRange attribute.
   * 
   * @return HandleOutOfRange attribute of the element.
   * @throws TresosDBException
   *           if the attribute is not valid.
   */
  public synchronized HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException
  {
    if (!isHandleOutOfRangeValid())
    {
      throw newInvalidQueryException("HandleOutOfRange");
    }
    return getHandleOutOfRange();
  }

  /**
   * Returns true if HandleOutOfRange is valid, else false.
   * 
   * @return true if HandleOutOfRange is valid, else false.
   */
  public synchronized boolean isHandleOutOfRangeValid()
  {
    return (m_handleOutOfRange != null);
  }

  /**
   * Returns true if HandleOutOfRange is marked as optional, else false.
   * 
   * @return true if HandleOutOfRange is marked as optional, else false.
   */
  public synchronized boolean isHandleOutOfRangeOptional()
  {
    return false;
  }

  /**
   * Sets HandleOutOfRange to invalid.
   */
  public synchronized void setHandleOutOfRangeInvalid() throws TresosDBException
  {
    m_handleOutOfRange = null;
    // Persists the cleared value as SQL NULL when the entity is persistent.
    this.dbSave();
  }

  /*
   * Association ISignalProps (ISignalProps : ISignalProps) <-> ISignal (ISignal : ISignal) Insert methods for simpler reverse usage
   */

  /**
   * Set ISignal
   * 
   * @param value
   *          Value to set.
   */
  protected void setISignal_(IISignal value)
  {
    this.setISignal(value);
  }

  /**
   * Get ISignal
   * 
   * @return The associated ISignal.
   */
  protected ISignal getISignal_()
  {
    dbLoadISignal(false);
    return (ISignal) m_iSignal;
  }

  private IISignal m_iSignal = null;

  /**
   * Set I-Signal.
   * 
   * @param iSignal_
   *          Instance to set.
   */
  public void setISignal(IISignal iSignal_) throws TresosDBException
  {
    dbLoadISignal(false);
    // Equal references return before the checks, so setting the current value again has no side
    // effects.
    if (m_iSignal == iSignal_)
    {
      return;
    }
    checkSetISignal(iSignal_);
    nonRecursiveSetISignal(iSignal_);
  }

  /**
   * Non-recursively sets I-Signal.
   * 
   * @param iSignal_
   *          Instance to set.
   */
  public void nonRecursiveSetISignal(IISignal iSignal_) throws TresosDBException
  {
    dbLoadISignal(false);
    if (m_iSignal == iSignal_)
    {
      return;
    }
    /* unset old reference */
    IISignal oldiSignal = m_iSignal;
    // The old ISignal's back-reference is cleared with the non-recursive call, so it does not call
    // back into this object.
    if (oldiSignal instanceof ISignal)
    {
      ((ISignal) oldiSignal).nonRecursiveSetISignalProps(null);
    }
    // Clearing the ISignal deletes this entity: dbUnsetISignal runs dbDelete(), and the object is
    // then detached from its database. An ISignalProps is only kept in the database while an
    // ISignal holds it.
    if (iSignal_ == null)
    {
      m_iSignal = null;
      dbUnsetISignal(oldiSignal);
      dbSetTresosDB(null);
    }
    /* set new reference */
    m_iSignal = iSignal_;
    if (m_iSignal != null)
    {
      // The new ISignal's previous ISignalProps is unlinked first. That takes the null branch on
      // that object, which deletes it from the database.
      if (m_iSignal.getISignalProps() instanceof ISignalProps)
      {
        ((ISignalProps) m_iSignal.getISignalProps()).nonRecursiveSetISignal(null);
      }
      if (m_iSignal instanceof ISignal)
      {
        ((ISignal) m_iSignal).nonRecursiveSetISignalProps(this);
      }
      // The entity adopts the ISignal's database. dbSetTresosDB returns early when the database is
      // unchanged.
      dbSetTresosDB(m_iSignal.dbGetTresosDB());
      dbSetISignal(m_iSignal);
    }
  }

  /**
   * Check if iSignal_ can be set.
   * 
   * @param iSignal_
   *          Instance to check.
   * @throws TresosDBException
   *           if setting it is not allowed.
   */
  private void checkSetISignal(IISignal iSignal_) throws TresosDBException
  {
    if (iSignal_ == null)
    {
      return;
    }
    // An entity that is already in a database and has no ISignal counts as a root and cannot be
    // given one.
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Either side may still be unassigned. Only two different, non-null databases are rejected.
    if (dbGetTresosDB() != null && iSignal_.dbGetTresosDB() != null && dbGetTresosDB() != iSignal_.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Unset all I-Signal.
   */
  protected void unsetAllISignal() throws TresosDBException
  {
    setISignal(null);
  }

  /**
   * Get I-Signal.
   * 
   * @return I-Signal .
   */
  public IISignal getISignal() throws TresosDBException
  {
    dbLoadISignal(false);
    return m_iSignal;
  }

  /**
   * Get valid I-Signal.
   * 
   * @return I-Signal .
   * @throws TresosDBException
   *           is not valid.
   */
  public IISignal getValidISignal() throws TresosDBException
  {
    if (!isISignalValid())
    {
      throw newInvalidQueryException("ISignal");
    }
    return getISignal();
  }

  /**
   * Get if the I-Signal is valid.
   * 
   * @return true if the I-Signal is valid. false ifnot
   */
  public boolean isISignalValid() throws TresosDBException
  {
    dbLoadISignal(false);
    return m_iSignal != null;
  }

  /**
   * Return true if the I-Signal is optional.
   * 
   * @return true if the I-Signal could be invalid. false if not
   */
  public boolean isISignalOptional()
  {
    return true;
  }

  /**
   * Sets the given element as I-Signal in the database. Nothing is stored for this association.
   * 
   * @param elem
   *          element to be set as I-Signal.
   */
  private void dbSetISignal(IISignal elem) throws TresosDBException
  {
    dbSetISignal(elem, DB_SAVE_BOTH);
  }

  /**
   * Sets the given element as I-Signal in the database. Nothing is stored for this association.
   * 
   * @param elem
   *          element to be set as I-Signal.
   * @param ref
   *          DB ref flags.
   */
  private void dbSetISignal(IISignal elem, int ref) throws TresosDBException
  {
  }

  /**
   * Deletes this entity from the database when its I-Signal is unset.
   * 
   * @param elem
   *          element that was removed as I-Signal.
   */
  private void dbUnsetISignal(IISignal elem)
  {
    this.dbDelete();
    /* there is no reference to the member entity */
  }

  /**
   * Loads the I-Signal from the database to memory.
   * 
   * @param recurse
   *          load all referenced entities recursively
   */
  protected void dbLoadISignal(boolean recurse) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Loaded flag 0 for this class is shared by all ISignalProps. One bulk load fills
        // m_iSignal for every cached instance, so later calls skip the query unless recurse
        // is true.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // The order of this list fixes the column positions of the ISignal load, and the same
          // list is passed to it so values are read from the right columns.
          List<String> attrs = Arrays.asList(new String[] { "category", "uuid", "shortName", "length", "dataTypePolicy", "ISignalType" });
          /* Prepare the statement to get all Ids of the objects to be loaded */
          PreparedStatement statement = accessor.getPreparedStatement("ISignalProps_dbLoadISignal");
          try
          {
            if (statement == null)
            {
              statement = accessor.createPreparedStatement("ISignalProps_dbLoadISignal", accessor.createSelectIdsFromJoin("SYS2_ISignal", "ID", null, "SYS2_ISignalProps",
                  "ID", "ISignalProps_ISignal_ID", attrs.toArray(new String[attrs.size()])));
            }
            List<Pair<Long, IISignal>> referIds = new ArrayList<Pair<Long, IISignal>>();
            ISignal.dbClassLoadISignal(m_tresosDB, statement, attrs, recurse, referIds);
            // This is cleared before the results are applied, so if no row refers to this entity
            // it ends up with no ISignal. Other instances not in the result keep their current
            // value.
            m_iSignal = null;
            boolean loadedAll = false;
            for (Pair<Long, IISignal> id : referIds)
            {
              long assId = id.getFirst();
              IISignalProps elem = (IISignalProps) cache.getEntity(dbGetType(), assId);
              /* If not found in cache, load dbClassLoadISignalProps entity */
              if (elem == null && !loadedAll)
              {
                ISignalProps.dbClassLoadISignalProps(m_tresosDB, false);
                loadedAll = true;
                elem = (IISignalProps) cache.getEntity(dbGetType(), assId);
              }
              // A null element fails instanceof, so pairs whose owner could not be found are
              // ignored.
              if (elem instanceof ISignalProps)
              {
                ((ISignalProps) elem).m_iSignal = (IISignal) id.getLast();
              }
            }
            // Set only when the query did not throw. After a failure the next call tries again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
    }
  }

  /**
   * Saves the I-Signal reference to the database.
   */
  protected void dbSaveISignal(int ref) throws TresosDBException
  {
    if (!this.dbIsPersistent() || m_iSignal == null)
    {
      return;
    }
    this.dbSetISignal(m_iSignal, ref);
  }

  /*
   * MODEL methods
   */

  /**
   * Return a list of possible class types to which objects of this class could be added as child or association.
   * 
   * @return a list of possible parent types to which objects of this class could be added as child or association.
   */
  static public List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IISignal.class);
  }

  /**
   * Returns the parent of the element.
   * 
   * @return Parent of the element.
   */
  public IClassEntity modelGetParent()
  {
    // Reading the parent may trigger a database load of the ISignal association.
    IClassEntity parent = (IClassEntity) getISignal();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  /**
   * Returns true if the element has a parent.
   * 
   * @return true if the element has a parent, else false.
   */
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  /**
   * Returns a new instance of the element.
   * 
   * @return New instance of the element.
   */
  public IClassEntity newInstance()
  {
    return new ISignalProps();
  }

  /*
   * Elements ----------------------------------------------------------
   */

  /**
   * Returns the name of the given element.
   * 
   * @return Name of the given element.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * Returns true if the element accepts childs.
   * 
   * @return true if the element accepts childs, else false.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Returns the names of the available children of the object.
   * 
   * @return Names of the available children of the object.
   */
  public List<String> modelGetChildNames()
  {
    return Collections.unmodifiableList(Arrays.asList());
  }

  /**
   * Returns all children objects of the element.
   * 
   * @return Children objects of the element.
   */
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Returns the named children objects of the element.
   * 
   * @param name
   *          Name of the child objects to return.
   * @return Named children objects of the element.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Adds a named child object to the element.
   * 
   * @param name
   *          Name of the child object to add.
   * @param child
   *          Child object that has to be added.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        // No child kinds exist, so every name is rejected. A null name throws NullPointerException
        // from the string switch before reaching default.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes a named child object from the element.
   * 
   * @param name
   *          Name of the child object to remove.
   * @param child
   *          Child object that has to be removed.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns true if the named child type is a single valued child of the element.
   * 
   * @param name
   *          Name to query.
   * @return true if the named child type is a single valued child of the element, else false.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns true if the named child is atpSplitable
   * 
   * @param name
   *          Name to query.
   * @return true if the named child is atpSplitable, else false.
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns true if the named child is an ordered element
   * 
   * @param name
   *          Name to query.
   * @return true if the named child is ordered, else false.
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns the child types of the element.
   * 
   * @param name
   *          Name to query.
   * @return Child types of the element.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * References ----------------------------------------------------------
   */

  /**
   * Returns the names of the available references of the object.
   * 
   * @return Names of the available references of the object.
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.unmodifiableList(Arrays.asList());
  }

  /**
   * Returns all referenced objects of the element.
   * 
   * @return Referenced elements of the element.
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Returns the named referenced objects of the element.
   * 
   * @param name
   *          Name to query.
   * @return Named references of the element.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    // This entity has no named references, so any name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Returns true if the named reference is atpSplitable.
   * 
   * @param name
   *          Name to query.
   * @return true if the named reference is atpSplitable, else false.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns true if the named reference is an autosarOrig reference.
   * 
   * @param name
   *          Name to query.
   * @return true if the named reference is an autosarOrig reference.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns true if the named reference is ordered.
   * 
   * @param name
   *          Name to query.
   * @return true if the named reference is ordered, else false.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds a named reference object to the element.
   * 
   * @param name
   *          Name of the reference object to add.
   * @param ref
   *          Reference object that has to be added.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes a named reference object from the element.
   * 
   * @param name
   *          Name of the reference object to remove.
   * @param ref
   *          Reference object that has to be removed.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns true if the named reference type is a single valued reference of the element.
   * 
   * @param name
   *          Name to query.
   * @return true if the named reference type is a single valued reference of the element, else false.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns the class types that are allowed to be referenced for the named association.
   * 
   * @param name
   *          Name to query.
   * @return Reference types of the element.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /*
   * Attributes ----------------------------------------------------------
   */

  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the names of the available attributes of the object.
   * 
   * @return Names of the available attributes of the object.
   */
  public List<String> modelGetAttributeNames()
  {
    // Lazily built without locking. Racing threads each build an equal unmodifiable list.
    if (s_modelAttributeNames == null)
    {
      // Must match the column name used in the SQL statements and the switch cases below.
      List<String> names = Arrays.asList("handleOutOfRange");
      s_modelAttributeNames = Collections.unmodifiableList(names);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns the named attribute value of the element.
   * 
   * @param name
   *          Name to query.
   * @return Attribute value of the element.
   */
  public List<Object> modelGetAttribute(String name)
  {

    List<Object> result = new LinkedList<Object>();
    switch (name)
    {
      case "handleOutOfRange":
        // An invalid value yields an empty list, not a list holding null.
        if (!isHandleOutOfRangeValid())
        {
          return result;
        }
        result.add(getHandleOutOfRange());
        return result;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns the attribute values of the element.
   * 
   * @return Attribute values of the element.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> result = new LinkedList<Object>();
    if (isHandleOutOfRangeValid())
    {
      result.add(getHandleOutOfRange());
    }
    return result;
  }

  /**
   * Adds a named attribute value to the element.
   * 
   * @param name
   *          Name of the attribute value to add.
   * @param value
   *          Attribute value of the element.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "handleOutOfRange":
        // A value of another type fails the cast with ClassCastException. A null value makes the
        // attribute invalid.
        setHandleOutOfRange((HandleOutOfRangeEnum) value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removes a named attribute value from the element.
   * 
   * @param name
   *          Name of the attribute value to remove.
   * @param value
   *          Attribute value of the element.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "handleOutOfRange":
        // The value is ignored, because a single-valued attribute is cleared whatever is passed.
        setHandleOutOfRangeInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns true if the named attribute type is a single valued attribute of the element.
   * 
   * @param name
   *          Name to query.
   * @return true if the named attribute type is a single valued attribute of the element, else false.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "handleOutOfRange":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns the attribute types of the element.
   * 
   * @param name
   *          Name to query.
   * @return Attribute types of the element.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "handleOutOfRange":
        return HandleOutOfRangeEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies the entity .
   * 
   * @param verifier
   *          verifier to use.
   * @param recursive
   *          true if to recursively verify children and references as well, false if to only verify the entity itself.
   * @param status
   *          the results of the verification are added as sub-status to the given status object.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier knows this entity. A null or foreign verifier is reported in status
    // when status is given, and otherwise ignored.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyISignalProps(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalProps"));
      }
    }
    else if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalProps"));
    }
  }

  /** 
   * Returns a map of names to attribute definitions. The map is empty if there are no custom attributes defined for this.
   * 
   * @return Map of custom attribute definitions, names are keys to each definition.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ISignalProps");
  }

  /** 
   * Returns the custom attribute definition with the given name.
   * 
   * @param attributeName
   *          Name of the custom attribute.
   * @return The custom attribute definition of the given name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ISignalProps", attributeName);
  }
}
