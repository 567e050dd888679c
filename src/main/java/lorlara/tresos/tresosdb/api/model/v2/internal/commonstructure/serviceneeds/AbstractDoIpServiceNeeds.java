/*
 * Loads, deletes and verifies DoIP service-needs entities stored as rows of the CMN2_ServiceNeeds
 * table. The static loaders run a prepared query while holding the database accessor's lock. Each
 * row becomes an object through a reflective constructor picked by the row's discriminator, and
 * instances already in the persistent entity cache are reused. Once all rows are read, the loaders
 * can also load each object's references. Deletion unlinks the three dependency references first,
 * then removes the row in a transaction, and finally detaches the object from the cache and the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDoIpServiceNeeds extends AbstractServiceNeeds implements  IPersistentEntity, IIdentifiableClassEntity, 
IDoIpServiceNeeds, IConstants, IModelElementNames
{

  /**
   * Passing the database already held returns without calling the superclass, so attaching the
   * same database again does nothing.
   */
  @Override
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    // If it is the same dbbase, we dont have to do anything
    if( m_tresosDB == tresosDB )
    {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }

  /**
   * Loads every DoIP row of the table. The select statement is cached by name on the accessor,
   * created on first use and reused afterwards. The null attribute list makes each new object use
   * the (TresosDB, long) constructor.
   */
  public static LinkedHashSet<IDoIpServiceNeeds> dbClassLoadAbstractDoIpServiceNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException 
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "AbstractDoIpServiceNeeds_selectIds" );
    if (selectIds==null)
    {
      selectIds = accessor.createPreparedStatement( "AbstractDoIpServiceNeeds_selectIds", accessor.createSelectIds( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
    }
    return dbClassLoadAbstractDoIpServiceNeeds( tresosDB, selectIds, null, recurse );
  }

  /**
   * Loads one entity by its id. A fresh statement is registered under the same name on every call.
   * An error while binding the id is queued and yields null.
   */
  public static IDoIpServiceNeeds dbClassLoadAbstractDoIpServiceNeeds( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException 
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement( "AbstractDoIpServiceNeeds_selectClassById", accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
    try
    {
      selectClassById.setLong( 1, id );
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    LinkedHashSet<IDoIpServiceNeeds> loadedClasses = dbClassLoadAbstractDoIpServiceNeeds( tresosDB, selectClassById, null, recurse );
    // Null when no row matched or when the row's discriminator is not a DoIP type, because the
    // loader drops such rows.
    return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null; 
  }

  public static LinkedHashSet<IDoIpServiceNeeds> dbClassLoadAbstractDoIpServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadAbstractDoIpServiceNeeds( tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and builds the objects. Failures are queued on the database rather than
   * thrown, so the caller gets whatever set was built before the failure, which is empty if the
   * query itself failed. When referingIds is given, each object is also paired with the long in
   * the row's last column.
   */
  public static LinkedHashSet<IDoIpServiceNeeds> dbClassLoadAbstractDoIpServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDoIpServiceNeeds>> referingIds )
  {
    ResultSet result;
    LinkedHashSet<IDoIpServiceNeeds> classes = new LinkedHashSet<IDoIpServiceNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Executing the query and walking the result set both happen under the accessor's lock, so
      // other code that locks the same accessor cannot interleave with this statement.
      synchronized( accessor )
      {
        /* Try to execute and raise Error on catch */
        result = null;
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e )
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        /* If Statement was executed but no result set was returned */
        if( result == null )
        {
          return classes;
        }
        int columns = -1;
        if( referingIds != null )
        {
          // The last column index, such as 3 for a three-column row, is where the referring id is
          // read from.
          columns = result.getMetaData().getColumnCount();
        }

        while( result.next() )
        {
          IDoIpServiceNeeds o = dbClassLoadCreateClassAbstractDoIpServiceNeeds( tresosDB, result, attributes );
          if( o == null )
          {
            continue;
          }
          // Rows that are skipped add nothing here and nothing to referingIds.
          classes.add(o);
          if( referingIds != null )
          {
            referingIds.add( new Pair<Long,IDoIpServiceNeeds>( new Long(result.getLong( columns )) , o ) );
          }
        }
        result.close();
      }
      // References are loaded only after the lock is released and the result set is closed, so the
      // nested loads run their own queries.
      if( recurse )
      {
        for( IDoIpServiceNeeds o : classes )
        {
          ( (IPersistentEntity) o ).dbLoadReferenced();
        }
      }
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return classes;
  }

  public static LinkedHashMap<String, IDoIpServiceNeeds> dbClassLoadIdentifiableAbstractDoIpServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadIdentifiableAbstractDoIpServiceNeeds( tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set loader, but the result is keyed by short name. A later row with a short name
   * already present replaces that object in the map and keeps the key's first position. Both
   * objects are still added to referingIds, but only the one left in the map has its references
   * loaded.
   */
  public static LinkedHashMap<String, IDoIpServiceNeeds> dbClassLoadIdentifiableAbstractDoIpServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpServiceNeeds>> referingIds)
  {
    ResultSet result;
    LinkedHashMap<String, IDoIpServiceNeeds> classes = new LinkedHashMap<String, IDoIpServiceNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
        /* Try to execute and raise Error on catch */
        result = null;
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e )
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        /* If Statement was executed but no result set was returned */
        if( result == null )
        {
          return classes;
        }
        int columns = -1;
        if( referingIds != null )
        {
          columns = result.getMetaData().getColumnCount();
        }

        while( result.next() )
        {
          IDoIpServiceNeeds o = dbClassLoadCreateClassAbstractDoIpServiceNeeds( tresosDB, result, attributes );
          if( o == null )
          {
            continue;
          }
          classes.put( o.getShortName(), o );
          if( referingIds != null )
          {
            referingIds.add( new Pair<Long,IDoIpServiceNeeds>( new Long(result.getLong( columns )) , o ) );
          }
        }
        result.close();
      }
      if( recurse )
      {
        for( IDoIpServiceNeeds o : classes.values() )
        {
          ( (IPersistentEntity) o ).dbLoadReferenced();
        }
      }
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return classes;
  }

  /* this function will create the object based on the given id and result set
   * The function will instanciate the correct class depending on the discriminator 
   * entry in the database. Already loaded instances are taken from the cache.
   * */
  private static IDoIpServiceNeeds dbClassLoadCreateClassAbstractDoIpServiceNeeds( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
  {
    try
    {
      IDoIpServiceNeeds o;
      // The row layout is fixed: column 1 holds the id and column 2 holds the discriminator.
      long id = result.getLong( 1 );
      /* Try to find instance in the cache */
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString( 2 );
      // The factory maps the discriminator to a class. Rows of other service-needs kinds in the
      // same table give null here, and the callers skip them.
      Class<?> type = tresosDB.getFactory().getClass( discriminator );
      if( type == null || !(IDoIpServiceNeeds.class.isAssignableFrom( type )) )
      {
        return null;
      }
      // The cache is keyed by AbstractServiceNeeds.class and the id, so a row that is already
      // loaded returns the same instance and its constructor is not run again.
      o = (IDoIpServiceNeeds) accessor.getPersistentEntityCache().getEntity( AbstractServiceNeeds.class, id );
      if( o == null )
      {
        try
        {
          // With no attribute list the object is built from its id alone. Otherwise the
          // constructor receives the current row and the attribute names to read from it.
          if( attributes == null )
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
            o = (IDoIpServiceNeeds) c.newInstance( tresosDB, id );
          }
          else
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
            o = (IDoIpServiceNeeds) c.newInstance( tresosDB, id, result, attributes );
          }
          accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
        }
        catch( Exception e )
        {
          // Reflection failures become an unchecked exception. The loaders only catch
          // SQLException, so this exception reaches their callers.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
        }
      }
      return o;
    }
    catch( SQLException e )
    {
      // A column read that fails is queued, and null makes the caller skip the row.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
  }

  /**
   * Loads the three dependency links that modelGetParent later checks.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }

  @Override
  public void dbDelete() throws TresosDBException 
  {
    // An entity that is not persistent has no row, so there is nothing to delete.
    if( !(dbIsPersistent()) )
    {
      return;
    }
    
    // The parent links are removed before the row is deleted.
    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();
    
    // Unsetting the parent may already have deleted this entity.
    if( !(dbIsPersistent()) )
    {
      return;
    }
    // Custom attributes are removed before the row that owns them.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active. Inside a caller's transaction, commit and
    // rollback are left to that caller.
    boolean manualTransaction = !(accessor.hasTransaction());
    try
    {
      if( manualTransaction )
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement( "AbstractDoIpServiceNeeds_removeSingleAttributes" );
        if( removeSingleAttributes == null )
        {
          removeSingleAttributes = accessor.createPreparedStatement( "AbstractDoIpServiceNeeds_removeSingleAttributes"
              , accessor.deleteRowById( "CMN2_ServiceNeeds", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        accessor.executeUpdate( removeSingleAttributes );
      }
      catch( TresosDBException e )
      {
        // A failed delete is queued, but the commit below still runs.
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }

      if( manualTransaction )
      {
        accessor.commitTransaction();
      }
    }
    catch( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      // If an SQLException skipped the commit, the transaction this method opened is still active
      // and is rolled back here.
      if( manualTransaction && accessor.hasTransaction() )
      {
        accessor.rollbackTransaction();
      }
    }

    // The object is dropped from the cache and detached even if the delete failed; an id of -1
    // means it has no row.
    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1L;
  }

  /* Returns the static factory that created this object */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists the nine types that this entity accepts as a parent.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
  }

  /**
   * Checks the links in a fixed order (SWC service dependency, then BSW module dependency, then
   * BSW service dependency) and returns the first one that is set, or null if none is set.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getSwcServiceDependency();
    if( parent != null )
    {
      return parent;
    }
    parent = (IClassEntity) getBswModuleDependency();
    if( parent != null )
    {
      return parent;
    }    
    parent = (IClassEntity) getBswServiceDependency();
    if( parent != null )
    {
      return parent;
    }    
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // The parent is looked up again on each call rather than stored.
    return modelGetParent() != null;
  }

  /** 
   * Verify integrity constraints
   *
   * @param verifier the <code>Verifier</code> to be used.
   * If <code>null</code>, then a missing verifier status is registered
   * @param recursive whether the verification should be done for referenced entities
   * @param status a <code>APIOperationStatus</code> to register errors
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs the inherited checks followed by the DoIP-specific check. A
    // missing or other verifier only records a status, and with a null status nothing is recorded
    // at all.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDoIpServiceNeeds(this,status);
    }
    else if (verifier==null)
    {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDoIpServiceNeeds"));
    }
    else
    {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDoIpServiceNeeds"));
    }
  }

}
