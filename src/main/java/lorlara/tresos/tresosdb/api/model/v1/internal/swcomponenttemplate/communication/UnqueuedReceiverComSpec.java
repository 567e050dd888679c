package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.HandleInvalidType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
  The com spec template for element with an unqueued receive semantics (to receive DataElements).
*/

public class UnqueuedReceiverComSpec extends AbstractReceiverComSpec
                                      implements IPersistentEntity, IUnqueuedReceiverComSpec, IConstants, IModelElementNames
{
  // bit 0: resyncTime valid, bit 1: aliveTimeout valid
  private long m_validMask = 3L;

  public UnqueuedReceiverComSpec()
  {
    super();
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IUnqueuedReceiverComSpec.class;
  }


  /**
   * This value is written to the RPortComSpec_Type column on insert and update, and is compared
   * against it on load.
   */
  static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnqueuedReceiverComSpec.class); //$NON-NLS-1$

  /** Hidden constructor for internal use only, should never be used by user code!
   *  gets called by the DbLoad() Methodes.
   */
  @Deprecated
  public UnqueuedReceiverComSpec(TresosDB tresosDB, long id)
  {
    // This constructor and the four-argument one are found by reflection through their exact
    // parameter lists. Changing either signature makes loading fail with IllegalStateException.
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /** Optimized Hidden constructor for internal use only, should never be used by user code!
   *  gets called by the DbLoad() Methodes.
   */
  @Deprecated
  public UnqueuedReceiverComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Reassigning the same database is a no-op and skips the superclass handling.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }

  /** Load all classes of type UnqueuedReceiverComSpec - see {@link IUnqueuedReceiverComSpec}!
   */
  public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Each statement is created once under its name and then reused from the accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("UnqueuedReceiverComSpec_selectIds"); //$NON-NLS-1$
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    return dbClassLoadUnqueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
  }
  
  /** Load one class of type IUnqueuedReceiverComSpec - see {@link IUnqueuedReceiverComSpec}!
   */
  public static IUnqueuedReceiverComSpec dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    try
    {
      // Parameter 1 of the select-by-ID statement is the row ID.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IUnqueuedReceiverComSpec> loadedClasses = dbClassLoadUnqueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);
    // Returns the single loaded entity, or null when the row is missing or is not of this type.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /* Load all classes of type IUnqueuedReceiverComSpec - see {@link IUnqueuedReceiverComSpec}!
   */
  public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB,
                                                                                          PreparedStatement statement,
                                                                                          List<String> attributes,
                                                                                          boolean recurse)
  {
    return
      dbClassLoadUnqueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
  }

  /** Load all classes of type IUnqueuedReceiverComSpec - see {@link IUnqueuedReceiverComSpec}!
   *  @param tresosDB - the tresos database used
   *  @param statement - the sql-statement
   *  @param attributes - the list of the in statement selected attributes (null == all)
   *  @param recurse - the flag if all referenced entities should be loaded
   *  @param referingIds - specifies the output for Ids of related objects. Can be 'null' if not used.
      */
  public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB,
                                                                                           PreparedStatement statement,
                                                                                           List<String> attributes,
                                                                                           boolean recurse,
                                                                                           List<Pair<Long, IUnqueuedReceiverComSpec>> referingIds)
  {
    final LinkedHashSet<IUnqueuedReceiverComSpec> classes = new LinkedHashSet<IUnqueuedReceiverComSpec>();
     
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are shared by name through the accessor. Holding its lock keeps another thread
      // from rebinding or re-executing them while this result set is read.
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
          // A failed query queues an error and returns an empty set. Callers cannot tell this
          // apart from a query that found no rows.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
    
        // When referring IDs are requested, the ID of the referring entity is read from the last
        // column of each row. When they are not requested, the value stays -1 and is never read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IUnqueuedReceiverComSpec o = dbClassLoadCreateClassUnqueuedReceiverComSpec(tresosDB, result, attributes);
          // Rows whose discriminator does not name this type or a subtype produce null and are
          // skipped.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IUnqueuedReceiverComSpec>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      
      // Referenced entities are loaded after the result set is closed and the lock is released.
      // Recursion therefore never reuses this open result.
      if (recurse)
      {
        for (IUnqueuedReceiverComSpec o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

    return classes;
  }

  /** Create one class from ResultSet of type IUnqueuedReceiverComSpec
   */
  private static IUnqueuedReceiverComSpec dbClassLoadCreateClassUnqueuedReceiverComSpec(final TresosDB tresosDB,
                                                                                       final ResultSet result,
                                                                                       final List<String> attributes)
    throws TresosDBException
  {
    try
    {
      IUnqueuedReceiverComSpec o = null;
      // Every select used here returns the ID in column 1 and the discriminator in column 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Subtypes are accepted as well, since the factory maps each discriminator to a class.
      if (type != null && IUnqueuedReceiverComSpec.class.isAssignableFrom(type))
      {
        // The cache is keyed by the AbstractRPortComSpec base class, so one ID maps to one
        // instance across all com spec subtypes. An instance already cached is returned as it is
        // and is not reloaded from this row.
        o = (IUnqueuedReceiverComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
        if (o == null)
        {     
          try
          {
            // With no attribute list, the constructor runs its own query. With a list, it reads
            // the current row of the shared result set.
            if (attributes == null)
            {
              final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
              o = (IUnqueuedReceiverComSpec)(c.newInstance(new Object[] {tresosDB, id}));
            }
            else
            {
              final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
              o = (IUnqueuedReceiverComSpec)(c.newInstance(new Object[] {tresosDB, id, result, attributes}));
            }
            // Caching the new instance makes later loads of the same ID return this object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
          }
          catch(Exception e)
          {
            // Reflection failures are wrapped in an unchecked exception and are not queued like
            // SQL errors.
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
          }
        }
      }
      
      return o;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /* Implementation of IPersistentEntity
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  

  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both the ID and the database must be set before loading.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // Direct call of dbLoad()?
      boolean ownQuery = false;
      // If either argument is missing, this method queries the row itself and closes that result
      // afterwards. A result passed in is left open for the caller.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("UnqueuedReceiverComSpec_selectClassSingleAttributes"); //$NON-NLS-1$
        // This order fixes the column positions 3 to 5 that are used below.
        String[] attrs = new String[]{"resyncTime", "aliveTimeout", "handleInvalid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", attrs)); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$
          }
          
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
          {
            return false;
          }
          // With no row for this ID, false is returned and the fields keep their current values.
          if (!result.next())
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
        String discriminator = result.getString(2);
        // A row that belongs to another com spec type is reported as INVALID_TYPE and is not
        // loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
        
      try
      {
        // The setters below call dbSave(), which returns early while m_dbLoop is set. Without this
        // flag, loading a row would write it straight back. The finally block clears the flag on
        // every path.
        m_dbLoop = true;
        // Attribute columns start after ID (column 1) and discriminator (column 2), so the list
        // position plus 3 gives the column. With the three default attributes, resyncTime maps to
        // 3, aliveTimeout to 4 and handleInvalid to 5. The same list order must be used when the
        // query is built.
        int idx = attributes.indexOf("resyncTime") + 3; //$NON-NLS-1$
        // A column whose reported type is NULL marks the attribute invalid instead of loading a
        // value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setResyncTime(result.getDouble(idx));
        }
        else
        {
          setResyncTimeInvalid();
        }
        idx = attributes.indexOf("aliveTimeout") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setAliveTimeout(result.getDouble(idx));
        }
        else
        {
          setAliveTimeoutInvalid();
        }
        idx = attributes.indexOf("handleInvalid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // valueOf needs the stored text to equal an enum constant name exactly. Any other text
          // throws IllegalArgumentException, which is not caught here and so leaves this method.
          setHandleInvalid(HandleInvalidType.valueOf(result.getString(idx)));
        }
        else
        {
          setHandleInvalidInvalid();
        }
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
      m_customAttributes = null;
      return true;
    }
  }


  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadRPortPrototype(false);
    dbLoadDataElement(false);
    dbLoadFilter(false);
    dbLoadInitValue(false);
  }
  

  @Override
  public void dbSave() throws TresosDBException
  {
    // Entities not yet in a database keep setter changes in memory only. Their first write happens
    // through dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0)
    {
      // The value 3 sets both refs bits, so both the attributes and the reference links are saved.
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    // An entity that already has an ID cannot be saved into a second TresosDB.
    if (tresosDB != null && m_tresosDB != null &&
        tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    // refs must have bit 0 or bit 1 set. For example, refs 4 gives 4 & 3 = 0 and is rejected,
    // while 2 and 3 pass.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    
    // If this entity is already persistent and a database is passed, only refs == DB_SAVE_ASSOCIATIONS does further
    // work, which rewrites the reference links.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // A parent must belong to the same TresosDB as the one being saved into. An entity with no
    // parent skips this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
      }
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The save joins a transaction the caller has already opened. It commits or rolls back only a
    // transaction it began itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
    
      // refs == DB_SAVE_ASSOCIATIONS saves only the references and requires a row that already exists. No attribute
      // columns are written in this branch.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId >= 0)
        {
          dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          dbSaveFilter(DB_SAVE_ASSOCIATIONS);
          dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
        }
        else
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }
      }
      else if (!(m_dbId >= 0))
      {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_insertSingleAttributes"); //$NON-NLS-1$
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[]{"resyncTime","aliveTimeout","handleInvalid" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            // Parameter 1 is the discriminator. Parameters 2 to 4 follow the attribute array
            // order, and invalid values are written as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isResyncTimeValid())
            {
              insertSingleAttributes.setDouble(2, getResyncTime());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
            }
            if (isAliveTimeoutValid())
            {
              insertSingleAttributes.setDouble(3, getAliveTimeout());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
            }
            if (isHandleInvalidValid())
            {
              insertSingleAttributes.setString(4, getHandleInvalid().toString());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
  
            // Exactly one affected row counts as success. Any other count queues an error and
            // stops the save.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
              // Returning here skips the commit. If this method opened the transaction, the
              // finally block rolls back the insert.
              return;
            }
  
            // The new row's ID is read right after the single-row insert. Custom attributes, the
            // cache entry and the references all depend on this ID.
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();
          
          accessor.getPersistentEntityCache().addEntity(this);
                    
          // The contained filter is saved right after the row and ID exist. Reference links are
          // written only when bit 1 of refs is set, which holds for 2 and 3.
          dbSaveFilter(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
            dbSaveFilter(DB_SAVE_ASSOCIATIONS);
            dbSaveInitValue(DB_SAVE_ASSOCIATIONS);

          }
      }
      else
      {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_updateSingleAttributes"); //$NON-NLS-1$
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[]{"resyncTime","aliveTimeout","handleInvalid" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isResyncTimeValid())
            {
              updateSingleAttributes.setDouble(2, getResyncTime());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
            }
            if (isAliveTimeoutValid())
            {
              updateSingleAttributes.setDouble(3, getAliveTimeout());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
            }
            if (isHandleInvalidValid())
            {
              updateSingleAttributes.setString(4, getHandleInvalid().toString());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // After the discriminator and the three attribute columns, parameter 5 selects the row
            // by ID.
            updateSingleAttributes.setLong(5, m_dbId);
  
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec")); //$NON-NLS-1$ //$NON-NLS-2$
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
      // This is reached when the commit did not happen, because of an early return or an
      // exception. It undoes only a transaction begun here.
      if (!hasTransaction && accessor.hasTransaction())
      {
       accessor.rollbackTransaction();
      }
    } 
  }
  

  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }

    // References are unset while the entity is still persistent. The unset methods only clear
    // database columns while an ID is set, so doing this after the reset below would leave stale
    // links.
    unsetAllFilter();
    unsetAllDataElement();
    unsetAllInitValue();
    unsetAllRPortPrototype();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked. A missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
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
    // The entity is removed from the cache and detached even when the delete failed and an error
    // was queued.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    // After this, dbSave() without arguments no longer writes anything, because it requires an ID
    // of zero or more.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Both doubles start at 0.0 and count as valid until set invalid, because the valid mask starts
   * at 3 (bits 0 and 1). handleInvalid has no mask bit and is valid only while non-null.
   */
  protected double m_resyncTime = 0.0;
  protected double m_aliveTimeout = 0.0;
  protected HandleInvalidType m_handleInvalid;
  private IValueSpecification m_initValue = null;  

  @Override
  public synchronized void setResyncTime(final double resyncTime)
    throws TresosDBException
  {
    m_resyncTime = resyncTime;
    // Setting a value also marks it valid. Bit 0 belongs to resyncTime.
    m_validMask |= (1 << 0);

    dbSave();
  }
    
  @Override
  public synchronized double getResyncTime()
  {
    return m_resyncTime;
  }
  
  @Override
  public synchronized boolean isResyncTimeValid()
  {
    return (m_validMask & (1 << 0)) ==  (1 << 0);
  }

  @Override
  public synchronized boolean isResyncTimeOptional()
  {
    return true;
  }

  @Override
  public synchronized void setResyncTimeInvalid()
    throws TresosDBException
  {
    // Only the valid bit is cleared. The old value stays in the field but is stored as NULL.
    m_validMask &= ~(1 << 0);
    
    dbSave();
  }
    
  @Override
  public synchronized void setAliveTimeout(final double aliveTimeout)
    throws TresosDBException
  {
    m_aliveTimeout = aliveTimeout;
    // Bit 1 belongs to aliveTimeout.
    m_validMask |= (1 << 1);

    dbSave();
  }
    
  @Override
  public synchronized double getAliveTimeout()
  {
    return m_aliveTimeout;
  }
  
  @Override
  public synchronized boolean isAliveTimeoutValid()
  {
    return (m_validMask & (1 << 1)) ==  (1 << 1);
  }

  @Override
  public synchronized boolean isAliveTimeoutOptional()
  {
    return true;
  }

  @Override
  public synchronized void setAliveTimeoutInvalid()
    throws TresosDBException
  {
    m_validMask &= ~(1 << 1);
    
    dbSave();
  }
    
  @Override
  public synchronized void setHandleInvalid(final HandleInvalidType handleInvalid)
    throws TresosDBException
  {
    // Passing null here has the same effect as setHandleInvalidInvalid().
    m_handleInvalid = handleInvalid;

    dbSave();
  }
    
  @Override
  public synchronized HandleInvalidType getHandleInvalid()
  {
    return m_handleInvalid;
  }
  
  @Override
  public synchronized boolean isHandleInvalidValid()
  {
    return m_handleInvalid != null;
  }

  @Override
  public synchronized boolean isHandleInvalidOptional()
  {
    return true;
  }

  @Override
  public synchronized void setHandleInvalidInvalid()
    throws TresosDBException
  {
    m_handleInvalid = null;
    
    dbSave();
  }
  


  protected void setInitValue_(final IValueSpecification initValue)
  {
    setInitValue(initValue);
  }

  /**
   * Like getInitValue, this may load from the database and drop a non-persistent reference.
   */
  protected AbstractValueSpecification getInitValue_()
  {
    dbLoadInitValue(false);
    checkInitValue();
    return (AbstractValueSpecification)m_initValue;
  }

  @Override
  public void setInitValue(final IValueSpecification initValue)
    throws TresosDBException
  {
    dbLoadInitValue(false);
    // This is an identity comparison. Setting the same object again issues no database update.
    if (m_initValue == initValue)
    {
      return;
    }
    // The check runs before the old link is removed. A rejected value therefore leaves the
    // previous reference in place.
    checkSetInitValue(initValue);
    if (m_initValue != null)
    {
      dbUnsetInitValue(m_initValue);
    }
    m_initValue = initValue;
    if (m_initValue != null)
    {
      dbSetInitValue(m_initValue);
    }
  }
  
  private void checkSetInitValue(final IValueSpecification initValue)
    throws TresosDBException 
  {
    if (initValue == null)
    {
      return;
    }
    // This is rejected only when both sides belong to a TresosDB and the two differ. A value not
    // yet in any database is accepted.
    if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }
  
  protected void unsetAllInitValue()
    throws TresosDBException 
  {
    setInitValue(null);
  }
  
  @Override
  public IValueSpecification getInitValue() throws TresosDBException
  {
    dbLoadInitValue(false);
    checkInitValue();
    return m_initValue;
  }
  
  @Override
  public boolean isInitValueValid() throws TresosDBException
  {
    dbLoadInitValue(false);
    checkInitValue();
    return m_initValue != null;
  }

  @Override
  public boolean isInitValueOptional()
  {
    return true;
  }
  
  /**
   * A persistent entity drops a reference to a non-persistent value. That also writes NULL to the
   * column, so a read can change the database.
   */
  private void checkInitValue() throws TresosDBException 
  {
    if (this.dbIsPersistent())
    {
      // check if reference is persistent
      if (m_initValue != null && !m_initValue.dbIsPersistent())
      {
        setInitValue(null);
      }
    }
  }
  
  private void dbSetInitValue(final IValueSpecification initValue)
    throws TresosDBException
  {
    dbSetInitValue(initValue, DB_SAVE_BOTH);
  }
  
  /**
   * This records whether the initValue column is currently written for this row. It is set only
   * after a successful update and is cleared by dbUnsetInitValue.
   */
  private boolean m_dbIsSetInitValue = false;
  private void dbSetInitValue(final IValueSpecification initValue, int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The referenced value must be persisted before it can be linked. Otherwise there is no ID
        // to store and an exception is thrown.
        if (!initValue.dbIsPersistent())
        {
          throw new TresosDBException(
              TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "UnqueuedReceiverComSpec", //$NON-NLS-1$
                  "initValue", //$NON-NLS-1$
                  this.getNearestIdentifiableAsPath(),
                  "IValueSpecification")); //$NON-NLS-1$
        }

        // If the column is already written, no update is issued. Changing the value works because
        // setInitValue calls dbUnsetInitValue first, which clears the flag.
        if (!m_dbIsSetInitValue)
        {
          long otherId = initValue.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue"); //$NON-NLS-1$
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                  "UnqueuedReceiverComSpec_dbSetInitValue", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SWC_RPortComSpec", //$NON-NLS-1$
                      "ID", //$NON-NLS-1$
                      null,
                      new String[] {"UnqueuedReceiverComSpec_InitValue_ID" })); //$NON-NLS-1$
            }
            // Parameter 1 is the referenced value's ID and parameter 2 is this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            m_dbIsSetInitValue = true;
            
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetInitValue(final IValueSpecification initValue)
  {
    if (this.dbIsPersistent())
    {
      if (m_dbIsSetInitValue)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          // The same named statement as dbSetInitValue is used. Binding NULL to parameter 1 clears
          // the link.
          PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue"); //$NON-NLS-1$
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                  "UnqueuedReceiverComSpec_dbSetInitValue", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SWC_RPortComSpec", //$NON-NLS-1$
                      "ID", //$NON-NLS-1$
                      null,
                      new String[] {"UnqueuedReceiverComSpec_InitValue_ID" })); //$NON-NLS-1$
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The flag is cleared even when this entity is not persistent, so a later set always writes.
    m_dbIsSetInitValue = false;
  }  
  
  protected void dbLoadInitValue(boolean recurse)
  {
    if (!this.dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // After the loaded mark is set for this type, non-recursive calls return without querying.
      // Only recurse forces a reload.
      if (!recurse && cache.isLoaded(this.dbGetType(), 3))
      {
        return;
      }

      // The same list both builds the join query and is handed to the loader to map result
      // columns. Its order and length must stay matched to the query.
      List<String> dbLoadAttributesInitValue =
          Arrays.asList(new String[] {"category", //$NON-NLS-1$
                                      "shortName", //$NON-NLS-1$
                                      "uuid", //$NON-NLS-1$
                                      "value", //$NON-NLS-1$
                                      "value", //$NON-NLS-1$
                                      "value", //$NON-NLS-1$
                                      "value", //$NON-NLS-1$
                                      "value", //$NON-NLS-1$
                                      "value" //$NON-NLS-1$
                                      });
      PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbLoadInitValue"); //$NON-NLS-1$
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement(
              "UnqueuedReceiverComSpec_dbLoadInitValue", //$NON-NLS-1$
              accessor.createSelectIdsFromJoin(
                  "SWC_ValueSpecification", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "ValueSpecification_Type", //$NON-NLS-1$
                  "SWC_RPortComSpec", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "UnqueuedReceiverComSpec_InitValue_ID", //$NON-NLS-1$
                  dbLoadAttributesInitValue.toArray(
                      new String[dbLoadAttributesInitValue.size()])));
        }
        List<Pair<Long, IValueSpecification>> referencedIds = 
            new ArrayList<Pair<Long, IValueSpecification>>();
        // One query loads the init values of every row of this type. Each loaded value is paired
        // with the ID of the com spec that refers to it.
        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
        
        // This instance is cleared first, so it ends up null when no row refers to a value for it.
        m_initValue = null;
        boolean isDbClassLoadUnqueuedReceiverComSpec = false;
        for (Pair<Long, IValueSpecification> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IUnqueuedReceiverComSpec other = (IUnqueuedReceiverComSpec)cache.getEntity(this.dbGetType(), id);
          // If a referring com spec is not cached, all instances of this type are loaded at most
          // once per call so it can be found.
          if (other == null && !isDbClassLoadUnqueuedReceiverComSpec)
          {
            // load all instances of this type once so the referencing instance can be found in the cache
            dbClassLoadUnqueuedReceiverComSpec(m_tresosDB, false);
            isDbClassLoadUnqueuedReceiverComSpec = true;
            other = (IUnqueuedReceiverComSpec)cache.getEntity(this.dbGetType(), id);
          }
          // Entries that are not UnqueuedReceiverComSpec instances, or that are still missing from
          // the cache, are skipped.
          if (other instanceof UnqueuedReceiverComSpec)
          {
            ((UnqueuedReceiverComSpec)other).m_initValue = referencedId.getLast();
            ((UnqueuedReceiverComSpec)other).m_dbIsSetInitValue = true;
          }
        }
        // The type is marked loaded even if some referring entities were not found.
        cache.setLoaded(this.dbGetType(), 3);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveInitValue(final int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      // A null value writes nothing here. Clearing a stored link is done only through
      // setInitValue(null).
      if (m_initValue != null)
      {
        dbSetInitValue(m_initValue, ref);
      }
    }
  }


  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class});
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // Only the owning port prototype is treated as the parent, although getParentTypes lists more
    // types.
    IClassEntity parent = (IClassEntity)getRPortPrototype();
    if (parent != null)
    {
      return parent;
    }
  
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
    return new UnqueuedReceiverComSpec();
  }

  @Override
  public String modelGetName(final IClassEntity entity)
  {
    // Only the object that is the current filter, by identity, is named "filter". Anything else
    // gets null.
    if (entity instanceof IDataFilter && getFilter() == entity)
    {
      return "filter"; //$NON-NLS-1$
    }
  
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  
  /**
  * Get child type names.
  * 
  * @return Returns a list of child type names.
  * @see #modelAddChild(String, IClassEntity)
  */
  @Override
  public List<String> modelGetChildNames()
  {
    // The list is built lazily, shared by all instances, and is unmodifiable.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = null; modelChildNames =
        Arrays.asList(new String[] {"filter"}); //$NON-NLS-1$
  
      modelChildNames = Collections.unmodifiableList(modelChildNames);
  
      s_modelChildNames = modelChildNames;    }
    return s_modelChildNames;
  }
  
  /**
  * Get all containment references of this entity. Same as iterating over all
  * names obtained via {@link #modelGetChildNames()} and adding the results
  * of {@link #modelGetChilds(String)}
  * 
  * @return Returns all contained entities.
  */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
  
    IClassEntity filter = (IClassEntity)getFilter();
    if (filter != null)
    {
      results.add(filter);
    }
  
    return results;
  }
  
  /**
  * Return all containment references of this entity for a specific
  * containment type.
  * 
  * @param name the type of the containment
  * @return Returns a list of {@link IClassEntity IClassEntities}
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      {
        IClassEntity filter = (IClassEntity)getFilter();
        if (filter != null)
        {
          results.add(filter);
        }
        return results;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Adds a child with the given name to the entity.
  * 
  * @param name The name of the reference to the child.
  * @param child The child to be added.
  * @throws TresosDBException if 
  * <ul>
  * <li>name is not a legal child name</li>
  * <li>child is not compatible</li>
  * </ul>
  */
  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      if (!(child instanceof IDataFilter))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName()); //$NON-NLS-1$
      }
      setFilter((IDataFilter)child);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Remove a child with the given name from the entity.
  * 
  * @param name The name of the reference to the child.
  * @param child The child to be removed.
  * @throws TresosDBException if 
  * <ul>
  * <li>name is not a legal child name</li>
  * <li>child is not compatible</li>
  * </ul>
  */
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      if (!(child instanceof IDataFilter))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName()); //$NON-NLS-1$
      }
      // Any IDataFilter clears the filter. The given child is not compared with the current one.
      setFilter(null);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Returns true if a containment reference is single valued. Single valued
  * containments return only one {@link IClassEntity} via
  * {@link #modelGetChilds(String)}.
  * 
  * @param name the type of the containment
  * @return Returns true if the containment reference is single valued, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Returns true if a containment reference is ATP splitable.
  * 
  * @param name the type of the containment
  * @return Returns true if the containment reference is ATP splitable, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Returns true if a containment reference is ordered.
  * 
  * @param name the type of the containment
  * @return Returns true if the containment reference is ordered, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  /**
   * Sorts an ordered containment reference with the given comparator.
   *
   * @param name of child
   * @param comparator the sort order
   * @throws TresosDBException if name is unknown or if the containment reference is not ordered 
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      // "filter" is not ordered, so sorting it always throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    case "filter": //$NON-NLS-1$
      return IDataFilter.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
  * Get the type names of all references.
  * 
  * @return Returns a list of type names.
  */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = null; modelReferenceNames =
        Arrays.asList(new String[] {"dataElement","initValue"}); //$NON-NLS-1$ //$NON-NLS-2$
  
      modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  
      s_modelReferenceNames = modelReferenceNames;    }
    return s_modelReferenceNames;
  }
  
  /**
  * Return all references of this entity.
  * 
  * @return Returns all referenced entities.
  */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
  
    if (getDataElement() != null)
    {
      results.add((IClassEntity)getDataElement());
    }
    // getInitValue may query the database and may clear a reference to a non-persistent value.
    if (getInitValue() != null)
    {
      results.add((IClassEntity)getInitValue());
    }
  
    return results;
  }
  
  /**
  * Return all references of this entity for the given reference name.
  * 
  * @param name of reference
  * @return Returns a list of referenced entities
  */
  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      if (getDataElement() != null)
      {
        results.add((IClassEntity)getDataElement());
      }
      break;
    case "initValue": //$NON-NLS-1$
      if (getInitValue() != null)
      {
        results.add((IClassEntity)getInitValue());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
    return results;
  }

  /**
  * Returns true if a reference is ATP splitable.
  * 
  * @param name the type of the reference
  * @return Returns true if the reference is ATP splitable, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      return false;
    case "initValue": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }
  
  /**
  * Returns true if a reference is an original AUTOSAR reference.
  * 
  * @param name the type of the reference
  * @return Returns true if the reference is an original AUTOSAR reference, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      return true;
    case "initValue": //$NON-NLS-1$
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  /**
  * Returns true if a reference is ordered.
  * 
  * @param name the type of the reference
  * @return Returns true if the reference is ordered, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      return false;
    case "initValue": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  /**
   * Sorts an ordered reference with the given comparator.
   *
   * @param name of reference
   * @param comparator the sort order
   * @throws TresosDBException if name is unknown or if the reference is not ordered 
   */
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      // Neither reference is ordered, so every known name throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    case "initValue": //$NON-NLS-1$
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  /**
  * Adds a reference with the given name to the entity.
  * 
  * @param name The name of the reference to the element.
  * @param ref The element to be added.
  * @throws TresosDBException if 
  * <ul>
  * <li>name is not a legal reference name</li>
  * <li>ref is not compatible</li>
  * </ul>
  */
  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      if (!(ref instanceof IDataElementPrototype))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      setDataElement((IDataElementPrototype)ref);
      break;
    case "initValue": //$NON-NLS-1$
      if (!(ref instanceof IValueSpecification))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
      }
      setInitValue((IValueSpecification)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }
  
  /**
  * Removes a reference with the given name from the entity.
  * 
  * @param name The name of the reference.
  * @param ref The element to be removed.
  * @throws TresosDBException if 
  * <ul>
  * <li>name is not a legal reference name</li>
  * <li>ref is not compatible</li>
  * </ul>
  */
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      if (!(ref instanceof IDataElementPrototype))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      // Any IDataElementPrototype clears the reference. The given ref is not compared with the
      // current one.
      setDataElement(null);
      break;
    case "initValue": //$NON-NLS-1$
      if (!(ref instanceof IValueSpecification))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
      }
      setInitValue(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }
  
  /**
  * Returns true if an association is single valued. Single valued
  * association return only one {@link IClassEntity} via
  * {@link #modelGetReferences(String)}.
  * 
  * @param name the type of the association
  * @return Returns true if the association is single valued, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      return true;
    case "initValue": //$NON-NLS-1$
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    case "dataElement": //$NON-NLS-1$
      return IDataElementPrototype.class;
    case "initValue": //$NON-NLS-1$
      return IValueSpecification.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }
  
  /**
  * Get attribute type names.
  * 
  * @return Returns a list of attribute type names.
  */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = 
        Arrays.asList(new String[] {"resyncTime", "aliveTimeout", "handleInvalid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

      s_modelAttributeNames = modelAttributeNames;
    }
    return s_modelAttributeNames;
  }
  
  /**
  * Return the attribute values of an attribute type. 
  * 
  * @param name The name of the attribute type.
  * @return Returns a list of attribute values
  * @throws TresosDBException if model does not provide the given attribute type 
  */
  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
    case "resyncTime": //$NON-NLS-1$
      if (isResyncTimeValid())
      {
        results.add(Double.valueOf(getResyncTime()));
      }
      break;
    case "aliveTimeout": //$NON-NLS-1$
      if (isAliveTimeoutValid())
      {
        results.add(Double.valueOf(getAliveTimeout()));
      }
      break;
    case "handleInvalid": //$NON-NLS-1$
      if (isHandleInvalidValid())
      {
        results.add(getHandleInvalid());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
    return results;
  }
  
  /**
  * Return all attribute values of the entity. 
  * 
  * @return Returns a list of attribute values
  */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Invalid attributes are left out, so list positions shift. Values cannot be matched to names
    // by index.
    if (isResyncTimeValid())
    {
      results.add(Double.valueOf(getResyncTime()));
    }
    if (isAliveTimeoutValid())
    {
      results.add(Double.valueOf(getAliveTimeout()));
    }
    if (isHandleInvalidValid())
    {
      results.add(getHandleInvalid());
    }
    return results;
  }
  
  /**
  * Add an attribute value to an attribute type. 
  * 
  * @param name The name of the attribute type.
  * @param value The value to set.
  * @throws TresosDBException if model does not provide the given attribute type 
  */
  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch(name)
    {
    case "resyncTime": //$NON-NLS-1$
      // A value that is not a Double throws ClassCastException, and null throws
      // NullPointerException.
      setResyncTime(((Double)value).doubleValue());
      break;
    case "aliveTimeout": //$NON-NLS-1$
      setAliveTimeout(((Double)value).doubleValue());
      break;
    case "handleInvalid": //$NON-NLS-1$
      // A null value makes handleInvalid invalid.
      setHandleInvalid((HandleInvalidType)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }
  
  /**
  * Remove the specified attribute value from the entity. 
  * 
  * @param name The name of the attribute type.
  * @param value The attribute value.
  * @throws TresosDBException if model does not provide the given attribute type 
  */
  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch(name)
    {
    case "resyncTime": //$NON-NLS-1$
      // The value argument is ignored. The attribute is simply marked invalid.
      setResyncTimeInvalid();
      break;
    case "aliveTimeout": //$NON-NLS-1$
      setAliveTimeoutInvalid();
      break;
    case "handleInvalid": //$NON-NLS-1$
      setHandleInvalidInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }
  
  /**
  * Returns true if an attribute is single valued. Single valued
  * attributes return only one value via
  * {@link #modelGetAttribute(String)}.
  * 
  * @param name the type of the attribute
  * @return Returns true if the attribute is single valued, false otherwise.
  * @throws TresosDBException if name is unknown 
  */
  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch(name)
    {
    case "resyncTime": //$NON-NLS-1$
      return true;
    case "aliveTimeout": //$NON-NLS-1$
      return true;
    case "handleInvalid": //$NON-NLS-1$
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
    case "resyncTime": //$NON-NLS-1$
      return double.class;
    case "aliveTimeout": //$NON-NLS-1$
      return double.class;
    case "handleInvalid": //$NON-NLS-1$
      return HandleInvalidType.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
  }

  @Override
  public void verify(final IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier instances run the checks. A null or foreign verifier adds a status
    // only when status is non-null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyUnqueuedReceiverComSpec(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec")); //$NON-NLS-1$
      }
    }
    else if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec")); //$NON-NLS-1$
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attributes are looked up by the factory's model type and this literal entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnqueuedReceiverComSpec"); //$NON-NLS-1$
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnqueuedReceiverComSpec", attributeName); //$NON-NLS-1$
  }
}
