package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue}.
 * 
 * <p>
 * <b>NOTE:</b>
 * This implementation is not intended to be used directly.
 * Clients shall only use object instances obtained from the <i>Root</i> of the application model.
 * 
 * @generated
 */
@SuppressWarnings("all")
public class CryptoServiceQueue extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue, IConstants, IModelElementNames
{

  private long m_validMask = 0;

  protected long m_queueSize;

  /**
   * Protected constructor, creates an instance with a random UUID.
   */
  protected CryptoServiceQueue()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Public constructor, creates an instance with the given short name and a random UUID.
   * Clients must not create instances of the API interface using the new operator.
   */
  public CryptoServiceQueue(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the declaring class of this model element.
   * This method is mostly used for reflection to identify a class.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ICryptoServiceQueue.class;
  }

  /**
   * Returns the class type of the implementation of this type.
   * This type is mostly used for reflection to identify a class.
   */
  @Override
  public Class<?> dbGetType()
  {
    return CryptoServiceQueue.class;
  }

  /**
   * This constructor must not be used directly.
   * 
   * @deprecated
   */
  @Deprecated
  public CryptoServiceQueue(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(); // throws exception of any occurs
  }

  /**
   * This constructor must not be used directly.
   * 
   * @deprecated
   */
  @Deprecated
  public CryptoServiceQueue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes); // throws exception of any occurs
  }

  /**
   * Sets the TresosDB to which the object instance belongs.
   * Does nothing if the passed TresosDB is the current one.
   * 
   * @param tresosDB
   *        The {@link TresosDB} instance to set.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static LinkedHashSet<ICryptoServiceQueue> dbClassLoadCryptoServiceQueue(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CryptoServiceQueue_selectIds"); //$NON-NLS-1$
    if (selectIds == null)
    {
      // TODO: Provide database specific implementation of the method
      selectIds = accessor.createPreparedStatement("CryptoServiceQueue_selectIds", accessor.createSelectIds("SYS2_CryptoServiceQueue", "ID", null, null)); //$NON-NLS-1$
    }

    return (dbClassLoadCryptoServiceQueue(tresosDB, selectIds, null /* all attributes */, recurse));
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static ICryptoServiceQueue dbClassLoadCryptoServiceQueue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("CryptoServiceQueue_selectClassById", accessor.createSelectRowById("SYS2_CryptoServiceQueue", "ID", null, null)); //$NON-NLS-1$
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ICryptoServiceQueue> loadedClasses = dbClassLoadCryptoServiceQueue(tresosDB, selectClassById, null /* all attributes */, recurse);

    // return just the first element
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static LinkedHashSet<ICryptoServiceQueue> dbClassLoadCryptoServiceQueue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return (dbClassLoadCryptoServiceQueue(tresosDB, statement, attributes, recurse, null));
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static LinkedHashSet<ICryptoServiceQueue> dbClassLoadCryptoServiceQueue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServiceQueue>> referingIds)
  {

    ICryptoServiceQueue o = null;
    LinkedHashSet<ICryptoServiceQueue> classes = new LinkedHashSet<ICryptoServiceQueue>();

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
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (classes);
        }
        if (result == null)
          return (classes);

        // The referring id is expected in the last column
        int columns = (referingIds == null ? -1 : result.getMetaData().getColumnCount());

        while (result.next())
        {
          o = dbClassLoadCreateClassCryptoServiceQueue(tresosDB, result, attributes);
          if (o != null)
          {
            classes.add(o);
            if (referingIds != null)
              referingIds.add(new Pair<Long, ICryptoServiceQueue>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Load references
      if (recurse == true)
      {
        for (ICryptoServiceQueue queue : classes)
          ((IPersistentEntity)queue).dbLoadReferenced();
      }
      return (classes);
    }
    catch(java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (classes);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static LinkedHashMap<String, ICryptoServiceQueue> dbClassLoadIdentifiableCryptoServiceQueue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return (dbClassLoadIdentifiableCryptoServiceQueue(tresosDB, statement, attributes, recurse, null));
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public static LinkedHashMap<String, ICryptoServiceQueue> dbClassLoadIdentifiableCryptoServiceQueue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServiceQueue>> referingIds)
  {

    ICryptoServiceQueue o = null;
    LinkedHashMap<String, ICryptoServiceQueue> classes = new LinkedHashMap<String, ICryptoServiceQueue>();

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
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (classes);
        }
        if (result == null)
          return (classes);

        // The referring id is expected in the last column
        int columns = (referingIds == null ? -1 : result.getMetaData().getColumnCount());

        while (result.next())
        {
          o = dbClassLoadCreateClassCryptoServiceQueue(tresosDB, result, attributes);
          if (o != null)
          {
            classes.put(o.getShortName(), o);
            if (referingIds != null)
              referingIds.add(new Pair<Long, ICryptoServiceQueue>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Load references
      if (recurse == true)
      {
        for (ICryptoServiceQueue queue : classes.values())
          ((IPersistentEntity)queue).dbLoadReferenced();
      }
      return (classes);
    }
    catch(java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (classes);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  private static ICryptoServiceQueue dbClassLoadCreateClassCryptoServiceQueue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Input results shall contain the id column first
      int idx = 1;
      long id = result.getLong(idx++);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICryptoServiceQueue o = (ICryptoServiceQueue)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue.class, id);
      if (o == null)
      {
        if (attributes == null)
          o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue(tresosDB, id);
        else
          o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue(tresosDB, id, result, attributes);

        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return (o);
    }
    catch(java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (null);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return (dbLoad(null, null));
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;

      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceQueue_selectClassSingleAttributes"); //$NON-NLS-1$
        String[] attrs = new String[] { "category", "uuid", "shortName", "queueSize" }; //$NON-NLS-1$
        try
        {
          if (stmnt == null)
          {
            // TODO: Provide database specific implementation of the method
            stmnt = accessor.createPreparedStatement("CryptoServiceQueue_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoServiceQueue", "ID", null, attrs)); //$NON-NLS-1$
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next())
            return (false);
        }
        catch(java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (false);
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (false);
        }
      }

      try
      {
        m_dbLoop = true;
        int idx;

        idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("queueSize") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setQueueSize(result.getLong(idx));
        else
          setQueueSizeInvalid();

        if (ownQuery)
          result.close();
      }
      catch(java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return (false);
      }
      finally
      {
        m_dbLoop = false;
      }
      m_customAttributes = null; // reset custom attributes
    }

    return (true);
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // load composition
    dbLoadARPackage(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Default is this and all references and all inverse references
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Default is this and all references and all inverse references
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
      return;

    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }

    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }

    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity)this.modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CryptoServiceQueue_insertSingleAttributes"); //$NON-NLS-1$
        try
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("CryptoServiceQueue_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoServiceQueue", null, new String[] { "category", "uuid", "shortName", "queueSize" })); //$NON-NLS-1$
          if (this.isCategoryValid())
            insertSingleAttributes.setString(1, getCategory());
          else
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          if (this.isUuidValid())
            insertSingleAttributes.setString(2, getUuid());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (this.isShortNameValid())
            insertSingleAttributes.setString(3, getShortName());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (this.isQueueSizeValid())
            insertSingleAttributes.setLong(4, getQueueSize());
          else
            insertSingleAttributes.setNull(4, Types.INTEGER);

          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$
            return;
          }
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CryptoServiceQueue_updateSingleAttributes"); //$NON-NLS-1$
        try
        {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("CryptoServiceQueue_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoServiceQueue", "ID", null, new String[] { "category", "uuid", "shortName", "queueSize" })); //$NON-NLS-1$
          if (this.isCategoryValid())
            updateSingleAttributes.setString(1, getCategory());
          else
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          if (this.isUuidValid())
            updateSingleAttributes.setString(2, getUuid());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (this.isShortNameValid())
            updateSingleAttributes.setString(3, getShortName());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (this.isQueueSizeValid())
            updateSingleAttributes.setLong(4, getQueueSize());
          else
            updateSingleAttributes.setNull(4, Types.INTEGER);
          updateSingleAttributes.setLong(5, m_dbId);

          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CryptoServiceQueue")); //$NON-NLS-1$
            return;
          }
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch(java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CryptoServiceQueue_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("CryptoServiceQueue_removeSingleAttributes", accessor.deleteRowById("SYS2_CryptoServiceQueue", "ID")); //$NON-NLS-1$
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch(java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory associated with this class entity instance.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return (TresosDBFactory.getInstance());
  }

  // reference
  private IARPackage m_aRPackage = null;

  /**
   * Sets the queue size, marks it valid and saves the entity.
   * 
   * @param queueSize
   * 
   * @throws TresosDBException
   */
  @Override
  public synchronized void setQueueSize(long queueSize) throws TresosDBException
  {
    m_queueSize = queueSize;
    m_validMask |= 1L;
    dbSave();
  }

  /**
   * Returns the queue size.
   * 
   * @return m_queueSize
   */
  @Override
  public synchronized long getQueueSize()
  {

    return m_queueSize;
  }

  /**
   * Returns the queue size, throws if it is not valid.
   * 
   * @return value
   * 
   * @throws TresosDBException
   */
  @Override
  public synchronized long getValidQueueSize() throws TresosDBException
  {
    if (!isQueueSizeValid())
      throw newInvalidQueryException("QueueSize");

    return getQueueSize();
  }

  /**
   * @return True if Attribute is valid
   */
  @Override
  public synchronized boolean isQueueSizeValid()
  {
    return (m_validMask & 1L) == 1;
  }

  /**
   * @return True if Attribute is optional
   */
  @Override
  public synchronized boolean isQueueSizeOptional()
  {
    return true;
  }

  /**
   * Marks the queue size invalid and saves the entity.
   * 
   * @throws TresosDBException
   */
  @Override
  public synchronized void setQueueSizeInvalid() throws TresosDBException
  {
    m_validMask &= (~1L);

    dbSave();
  }

  /**
   * protected setter method of this package.
   * 
   * @internal
   * @generated
   */
  protected void setARPackage_(IARPackage aRPackage)
  {
    this.setARPackage(aRPackage);
  }

  /**
   * protected getter method of this package.
   * 
   * @internal
   * @generated
   */
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    return ((ARPackage)m_aRPackage);
  }

  /**
   * This is the public setter method of the corresponding attribute.
   * Technically this calls the {@link #nonRecursiveSetARPackage} method and
   * ensures the other side of the association in TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;
    checkSetARPackage(aRPackage);

    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Sets the parent package and updates the back references of the old and new package.
   * 
   * @internal
   * @throws TresosDBException
   * @generated
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);

    if (m_aRPackage == aRPackage)
    {
      return;
    }
    IARPackage old = m_aRPackage;

    // remove back reference --> this also prevents endless recursion
    if (old instanceof ARPackage)
      ((ARPackage)old).nonRecursiveRemoveCryptoServiceQueue((ICryptoServiceQueue)this);

    if (aRPackage == null)
    {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      // unset tresosDB
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;
    if (m_aRPackage != null)
    {
      // add back reference --> this also prevents endless recursion
      if (m_aRPackage instanceof ARPackage)
        ((ARPackage)m_aRPackage).nonRecursiveAddCryptoServiceQueue((ICryptoServiceQueue)this);
      // set tresosDB
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  /**
   * Checks whether the given package may be set as parent.
   * 
   * @param aRPackage
   * 
   * @throws TresosDBException
   * @generated
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null)
      return;
    // cannot set parent of class entity root
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    // cannot set item in a different TresosDB
    if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
  }

  /**
   * Unsets the corresponding attribute by calling {@link #setARPackage} with <code>null</code>.
   * 
   * @internal
   * @throws TresosDBException
   */
  protected void unsetAllARPackage() throws TresosDBException
  {
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false); // false means: we do not need all references
    return (m_aRPackage);
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException
  {
    if (!isARPackageValid())
      throw newInvalidQueryException("ARPackage");

    return getARPackage();
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional()
  {
    // is it valid to set this reference to null.
    return (true);
  }

  /**
   * Set db reference for <code>aRPackage</code>.
   * 
   * @throws TresosDBException
   */
  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  /**
   * Set db reference for <code>aRPackage</code>.
   * 
   * @param ref
   *        Reference kind bits.
   * 
   * @throws TresosDBException
   */
  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    dbDelete();
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  protected void dbLoadARPackage(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {

      // already loaded?
      if (!recurse && cache.isLoaded(this.dbGetType(), 0))
        return;

      List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$
      PreparedStatement query = accessor.getPreparedStatement("CryptoServiceQueue_dbLoadARPackage"); //$NON-NLS-1$
      try
      {
        if (query == null)
          query = accessor.createPreparedStatement("CryptoServiceQueue_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CryptoServiceQueue", "ID", "ARPackage_CryptoServiceQueue_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))); //$NON-NLS-1$
        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

        {
          // Reset references
          m_aRPackage = null;
          // Add new references
          boolean isDbClassLoadCryptoServiceQueue = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ICryptoServiceQueue other = (ICryptoServiceQueue)cache.getEntity(this
                    .dbGetType(), id);
            if (other == null && !isDbClassLoadCryptoServiceQueue)
            {
              // Load all objects of this class once if an entity is missing
              dbClassLoadCryptoServiceQueue(m_tresosDB, false);
              isDbClassLoadCryptoServiceQueue = true;
              other = (ICryptoServiceQueue)cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof CryptoServiceQueue)
            {
              ((CryptoServiceQueue)other).m_aRPackage = referencedId.getLast();
            }
          }
          cache.setLoaded(this.dbGetType(), 0);
          // clear the shortname's internal cache
          this.clearShortNameCache();
        }
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  @SuppressWarnings({ "unused", "null", "rawtypes", "unchecked" })
  protected void dbSaveARPackage(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_aRPackage != null)
      dbSetARPackage(m_aRPackage, ref);
  }

  /**
   * Returns a list of classes which could be the super type of the class instance the found object is attached to.
   * This is a convenience method to separate the case when using the method {@link #modelGetParent()}.
   * 
   * @return List of parents.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;

    parent = (IClassEntity)this.getARPackage();
    if (parent != null)
      return parent;

    return (null);
  }

  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance()
  {
    return new CryptoServiceQueue();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Returns all child types which are supported by this class entity.
   * 
   * @return List of child types.
   */
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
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
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @SuppressWarnings("null")
  public Class<?> modelGetChildType(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Returns all association reference types which are supported by this class entity.
   * 
   * @return Empty list, no references are defined.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); //$NON-NLS-1$
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @SuppressWarnings("null")
  public Class<?> modelGetReferenceType(String name)
  {
    {
      switch (name)
      {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "queueSize");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @SuppressWarnings("null")
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    {
      int selector = -1;
      switch (name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      case "category":
      {
        selector = 0;
        break;
      }
      case "uuid":
      {
        selector = 1;
        break;
      }
      case "shortName":
      {
        selector = 2;
        break;
      }
      case "queueSize":
      {
        selector = 3;
        break;
      }
      }
      switch (selector)
      {
      case 0:
        if (this.isCategoryValid())
          results.add((Object)getCategory());
        break;
      case 1:
        if (this.isUuidValid())
          results.add((Object)getUuid());
        break;
      case 2:
        if (this.isShortNameValid())
          results.add((Object)getShortName());
        break;
      case 3:
        if (this.isQueueSizeValid())
          results.add((Object)Long.valueOf(getQueueSize()));
        break;
      }
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (this.isCategoryValid())
      results.add((Object)getCategory());
    if (this.isUuidValid())
      results.add((Object)getUuid());
    if (this.isShortNameValid())
      results.add((Object)getShortName());
    if (this.isQueueSizeValid())
      results.add((Object)Long.valueOf(getQueueSize()));
    return results;
  }

  @SuppressWarnings("null")
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    {
      int selector = -1;
      switch (name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      case "category":
      {
        selector = 0;
        break;
      }
      case "uuid":
      {
        selector = 1;
        break;
      }
      case "shortName":
      {
        selector = 2;
        break;
      }
      case "queueSize":
      {
        selector = 3;
        break;
      }
      }
      switch (selector)
      {
      case 0:
        this.setCategory((String)value);
        break;
      case 1:
        this.setUuid((String)value);
        break;
      case 2:
        this.setShortName((String)value);
        break;
      case 3:
        this.setQueueSize((Long)value);
        break;
      }
    }
  }

  @SuppressWarnings("null")
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    {
      int selector = -1;
      switch (name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      case "category":
      {
        selector = 0;
        break;
      }
      case "uuid":
      {
        selector = 1;
        break;
      }
      case "shortName":
      {
        selector = 2;
        break;
      }
      case "queueSize":
      {
        selector = 3;
        break;
      }
      }
      switch (selector)
      {
      case 0:
        this.setCategoryInvalid();
        break;
      case 1:
        this.setUuidInvalid();
        break;
      case 2:
        this.setShortNameInvalid();
        break;
      case 3:
        this.setQueueSizeInvalid();
        break;
      }
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    {
      int selector = -1;
      switch (name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      case "category":
      {
        selector = 0;
        break;
      }
      case "uuid":
      {
        selector = 1;
        break;
      }
      case "shortName":
      {
        selector = 2;
        break;
      }
      case "queueSize":
      {
        selector = 3;
        break;
      }
      }
      switch (selector)
      {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return true;
      case 3:
        return true;
      default:
        return false;
      }
    }
  }

  @SuppressWarnings("null")
  public Class<?> modelGetAttributeType(String name)
  {
    {
      int selector = -1;
      switch (name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      case "category":
      {
        selector = 0;
        break;
      }
      case "uuid":
      {
        selector = 1;
        break;
      }
      case "shortName":
      {
        selector = 2;
        break;
      }
      case "queueSize":
      {
        selector = 3;
        break;
      }
      }
      switch (selector)
      {
      case 0:
        return (String.class);
      case 1:
        return (String.class);
      case 2:
        return (String.class);
      case 3:
        return (long.class);
      default:
        return (null);
      }
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCryptoServiceQueue(this, status);
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue"));
        }
      }
    }
  }

  /**
   * Returns a {@link Map}, containing for all possible attributes a mapping from the attribute's name to its {@link AbstractAttributeDefinition}.
   * 
   * @return a {@link Map}, containing for all possible attributes a mapping from the attribute's name to its
   *         {@link AbstractAttributeDefinition}.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CryptoServiceQueue"));
  }

  /**
   * Returns the {@link AbstractAttributeDefinition} registered for the passed attributename.
   * 
   * @return the {@link AbstractAttributeDefinition} registered for the passed attributename.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return (AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CryptoServiceQueue", attributeName));
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName)))
      return;
    if (m_dbLoop)
    {
      super.setShortName(shortName);
      return;
    }
    IEntity parent = getARPackage();
    if (parent != null)
    {
      if (!(parent instanceof ARPackage))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
      synchronized (parent)
      {
        ((ARPackage)parent).renameCryptoServiceQueue(this, shortName);
        super.setShortName(shortName);
      }
    }
    else
      super.setShortName(shortName);
    return;
  }

}
