/*
 * Maps assignment-timing entities onto rows of the SYS_RelativelyScheduledTiming table and keeps
 * their single reference to a LIN communication controller in step with the database. The static
 * loaders run a query, use each row's discriminator to choose the concrete class through the
 * factory, and build that class by reflection. Instances are reused from the persistent entity
 * cache, so one id maps to one object. On the instance side, the controller reference lives in a
 * field plus a flag that records whether the foreign-key column already holds it. Loading is lazy,
 * runs once per type through the cache's loaded mark, and fills every cached timing from a single
 * join query. Deletion clears the relations, removes the row inside a transaction, evicts the
 * object from the cache and detaches it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractAssignmentTimingType
    extends RelativelyScheduledTiming
    implements IPersistentEntity, IAssignmentTimingType, IConstants, IModelElementNames
{
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // An unchanged database returns before the superclass is called, so its re-attachment logic
    // runs only on a real change.
    if (this.m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name, so the select-all query is built
    // once and reused on later calls.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAssignmentTimingType_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("AbstractAssignmentTimingType_selectIds", 
          accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
    }
    return dbClassLoadAbstractAssignmentTimingType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by id; a new statement is built on every call rather than looked up by name.
   * Returns null when the row is missing, its type is not an assignment timing, or the id cannot
   * be bound.
   */
  public static IAssignmentTimingType dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = 
      accessor.createPreparedStatement("AbstractAssignmentTimingType_selectClassById", 
        accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IAssignmentTimingType> loadedClasses = dbClassLoadAbstractAssignmentTimingType(tresosDB, selectClassById, null, recurse);
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return  dbClassLoadAbstractAssignmentTimingType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader; the overloads above all end here. Rows are read under the accessor's lock, and
   * each row yields a new or cached entity. Rows whose class is not an IAssignmentTimingType are
   * skipped. SQL and query errors are queued on the TresosDB rather than thrown, so the caller
   * gets whatever was collected before the failure.
   */
  public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAssignmentTimingType>> referingIds)
  {
    LinkedHashSet<IAssignmentTimingType> classes = new LinkedHashSet<IAssignmentTimingType>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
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
        if(result == null)
          return classes;
  
        // Index of the last column, which the join query in dbLoadAssignedController uses to carry
        // the referring row's id; when no pairs are requested the value is never read.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

        while(result.next())
        {
          IAssignmentTimingType o = dbClassLoadCreateClassAbstractAssignmentTimingType(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long,IAssignmentTimingType>(new Long(result.getLong(columns)), o));
        }
  
        result.close();
      }
  
      // Referenced relations are loaded after the lock block has been left, and only for the
      // entities collected above.
      if (recurse)
        for(IAssignmentTimingType o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Column 1 holds the id and column 2 the discriminator, which the factory turns into a class.
   * The cache is keyed by RelativelyScheduledTiming.class, so all subtypes share one id space and
   * a cached object wins over the row's data. With no attribute list the (TresosDB, long)
   * constructor is used; otherwise the four-argument constructor reads the listed attributes from
   * the current row.
   */
  private static IAssignmentTimingType dbClassLoadCreateClassAbstractAssignmentTimingType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      if (type==null || ! IAssignmentTimingType.class.isAssignableFrom(type) )
        return null;

      IAssignmentTimingType o = (IAssignmentTimingType)accessor.getPersistentEntityCache().getEntity( RelativelyScheduledTiming.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IAssignmentTimingType)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IAssignmentTimingType)c.newInstance(tresosDB, id, result, attributes);
          }

          // Caching the new instance makes a later load of the same id return this object instead
          // of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          // Reflection failures, such as a missing constructor, are raised unchecked rather than
          // queued like SQL errors.
          throw new IllegalStateException("Cannot access class "+type.getName()+": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each loader is non-recursive, and the loaders use the cache's per-type loaded mark, so
    // repeated calls do not query again.
    this.dbLoadScheduleTable(false);
    this.dbLoadLinFrameTriggering(false);
    this.dbLoadAssignedController(false);
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent())
      return;

    // Relations are cleared first, so their columns and links are reset before the row disappears.
    unsetAllScheduleTable();
    unsetAllAssignedController();
    unsetAllLinFrameTriggering();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    
    // Custom attributes are removed before the main row they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none, so a delete inside
    // an enclosing transaction becomes part of it.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractAssignmentTimingType_removeSingleAttributes"); 
        
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractAssignmentTimingType_removeSingleAttributes",
              accessor.deleteRowById("SYS_RelativelyScheduledTiming","ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete statement is only queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // This is reached with this method's own transaction still open only when commit was skipped
      // by an SQLException, and in that case the transaction is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Remove instance from cache.
    accessor.getPersistentEntityCache().removeEntity(this); 
    
    // Clearing the database reference and setting the id to -1 detaches the object from the store
    // after cache eviction.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }



  // {{ Relation AssignedController

  private ILinCommunicationController m_assignedController = null;

  protected void setAssignedController_(ILinCommunicationController assignedController)
  {
    setAssignedController(assignedController);
  }

  /**
   * The cast requires the stored controller to be an AbstractLinCommunicationController.
   */
  protected AbstractLinCommunicationController getAssignedController_()
  {
    dbLoadAssignedController(false);
    checkAssignedController();
    return (AbstractLinCommunicationController) m_assignedController;
  }

  /**
   * The lazy load comes first, so the equality check compares against the stored value and an
   * unchanged value causes no write. Switching from A to B writes NULL for A and clears the flag,
   * then writes B's id and sets the flag. Passing null clears the reference.
   */
  @Override
  public void setAssignedController(ILinCommunicationController assignedController) throws TresosDBException
  {
    dbLoadAssignedController(false);
    
    if(m_assignedController == assignedController)
      return;

    checkSetAssignedController(assignedController);
    
    if(m_assignedController != null)
      dbUnsetAssignedController(m_assignedController);

    m_assignedController = assignedController;
    
    if(m_assignedController != null)
    {
      dbSetAssignedController(m_assignedController);
    }
  }

  /**
   * Null always passes. A foreign database is rejected only when both sides are attached to a
   * TresosDB.
   */
  private void checkSetAssignedController(ILinCommunicationController assignedController) throws TresosDBException
  {
    if (assignedController == null)
      return;

    if (this.dbGetTresosDB()!=null && assignedController.dbGetTresosDB()!=null && this.dbGetTresosDB()!=assignedController.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllAssignedController() throws TresosDBException
  {
    // Used by dbDelete, which routes the unlink through the normal setter.
    setAssignedController(null);
  }
    
  @Override
  public ILinCommunicationController getAssignedController() throws TresosDBException
  {
    dbLoadAssignedController(false);
    checkAssignedController();
    return m_assignedController;
  }
  
  @Override
  public boolean isAssignedControllerValid() throws TresosDBException
  {
    dbLoadAssignedController(false);
    checkAssignedController();
    return m_assignedController!=null;
  }
  
  @Override
  public boolean isAssignedControllerOptional()
  {
    // Reports the relation as required, though the setter still accepts null.
    return false;
  }
  
  /**
   * Drops a link to a controller that was deleted while this entity is still persistent; the
   * setter then writes NULL to the column.
   */
  private void checkAssignedController() throws TresosDBException
  {
    if(dbIsPersistent() && m_assignedController!=null && !m_assignedController.dbIsPersistent())
      setAssignedController(null);
  }
  
  private void dbSetAssignedController(ILinCommunicationController assignedController) throws TresosDBException
  {
    dbSetAssignedController(assignedController, DB_SAVE_BOTH);
  }
  
  /**
   * True while the foreign-key column holds the current controller's id. It is set by a write or
   * by the bulk load and cleared by an unset, which stops the same value being written twice.
   */
  private boolean m_dbIsSetAssignedController = false;

  /**
   * The controller must be persistent because its id is written as the foreign key; otherwise a
   * CODE_STATE exception is thrown. Parameter 1 is the controller's id and parameter 2 this row's
   * id. While this entity is not persistent, the reference stays in memory only.
   */
  private void dbSetAssignedController(ILinCommunicationController assignedController, int ref) throws TresosDBException
  {
      if (dbIsPersistent())
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          if(!assignedController.dbIsPersistent()) 
          {
            throw new TresosDBException(TresosDBException.CODE_STATE, 
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractAssignmentTimingType", "assignedController", this.getNearestIdentifiableAsPath(), "ILinCommunicationController"));
          }
            
          if(!m_dbIsSetAssignedController)
          {
            long otherId = assignedController.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController"); 
            try 
            {
              if(query == null) 
              {
                query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController",
                  accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
                      "ID",
                      null,
                      new String[] {
                          "AssignmentTimingType_AssignedController_ID" }));
              }

              query.setLong(1, otherId);
              query.setLong(2, m_dbId);

              this.dbExecuteUpdate(query);
              m_dbIsSetAssignedController = true;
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
      }
  }

  /**
   * Reuses the same named update statement as the setter, binding NULL to the controller column.
   */
  private void dbUnsetAssignedController(ILinCommunicationController assignedController)
  {
      if (dbIsPersistent())
      {
        if(m_dbIsSetAssignedController)
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor)
          {
            PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController"); 
            try 
            {
              if(query == null) 
              {
                query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController",
                  accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
                      "ID",
                      null,
                      new String[] {
                          "AssignmentTimingType_AssignedController_ID" }));
              }

              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);

              this.dbExecuteUpdate(query);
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
      }
      // The flag is cleared even for a non-persistent entity, so a later persistent write is not
      // skipped.
      m_dbIsSetAssignedController = false;
  }
  
  /**
   * Runs once per type, using the cache's loaded mark with index 1, unless recurse is set. The
   * join reads each controller with the listed attributes and the id of the timing row that points
   * to it. For example, rows (C1, timing 5) and (C2, timing 7) give timing 5 the controller C1 and
   * timing 7 the controller C2, and both are flagged as written.
   */
  protected void dbLoadAssignedController(boolean recurse)
  {
      if (dbIsPersistent())
      {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor)
        {
          if(!recurse && cache.isLoaded(this.dbGetType(),1))
            return ;

          final List<String> dbLoadAttributesAssignedController = 
              Arrays.asList("wakeUpByControllerSupported","shortName","category","uuid","timeBase","timeBaseJitter","configuredNad","protocolVersion");
          PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbLoadAssignedController"); 
          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbLoadAssignedController",
                  accessor.createSelectIdsFromJoin("SYS_CommunicationController","ID","CommunicationController_Type",
                      "SYS_RelativelyScheduledTiming","ID","AssignmentTimingType_AssignedController_ID", dbLoadAttributesAssignedController.toArray(new String[dbLoadAttributesAssignedController.size()])));
            }
            
            List<Pair<Long, ILinCommunicationController>> referencedIds = new ArrayList<Pair<Long, ILinCommunicationController>>();
            AbstractLinCommunicationController.dbClassLoadAbstractLinCommunicationController(m_tresosDB, query, dbLoadAttributesAssignedController, recurse, referencedIds);
            // Reset before the results are spread out, so an entity with no joined row ends with a
            // null controller.
            m_assignedController = null;
            boolean isDbClassLoadAbstractAssignmentTimingType = false;
            for(Pair<Long, ILinCommunicationController> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              IAssignmentTimingType other = (IAssignmentTimingType) cache.getEntity( this.dbGetType(), id);
              // A timing missing from the cache triggers at most one full load of all timings,
              // after which the lookup is retried.
              if (other == null && (! isDbClassLoadAbstractAssignmentTimingType))
              {
                dbClassLoadAbstractAssignmentTimingType(m_tresosDB, false);
                isDbClassLoadAbstractAssignmentTimingType = true;
                other = (IAssignmentTimingType) cache.getEntity( this.dbGetType(), id);
              }
              if (other instanceof AbstractAssignmentTimingType)
              {
                ((AbstractAssignmentTimingType)other).m_assignedController = referencedId.getLast();
                ((AbstractAssignmentTimingType)other).m_dbIsSetAssignedController = true;
              }
            }
            // The loaded mark is set only when the query succeeded, so a failed load is tried
            // again on the next access.
            cache.setLoaded(this.dbGetType(),1);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
  }

  /**
   * Writes the current reference again in the given mode; a write whose flag is already set is
   * skipped in dbSetAssignedController.
   */
  protected void dbSaveAssignedController(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if(m_assignedController != null)
      {
        dbSetAssignedController(m_assignedController, ref);
      }
    }
  }


  // }} Relation AssignedController
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the entity types declared as possible containers of this entity.
    return Arrays.<Class<? extends IEntity>> asList(
      IARPackage.class,
      IAUTOSAR.class,
      ICommunicationCluster.class,
      ILinFrameTriggering.class,
      IPhysicalChannel.class
    );
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is taken only from the LinFrameTriggering relation; none of the other listed
    // parent types is returned here.
    IClassEntity parent = (IClassEntity) getLinFrameTriggering();
    if(parent != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive,
      APIOperationStatus status)
  {
    // Verification is not implemented: only a not-supported entry is added, the verifier and
    // recursive flag are not used, and a null status leaves nothing recorded.
    if(status!=null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType"));
    }
  }
}
