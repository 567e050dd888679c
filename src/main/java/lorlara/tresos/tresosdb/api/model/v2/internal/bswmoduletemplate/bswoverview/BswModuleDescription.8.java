package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent model element that owns two child roles, released triggers and provided data, each
 * kept in memory as a map from short name to child in insertion order. Both maps are filled lazily
 * from the database. After any load call they are never null.
 */
public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames
{

  // Role releasedTriggers
  private LinkedHashMap<String,ITrigger> m_releasedTriggers = null;
  // Role providedDatas
  private LinkedHashMap<String,IVariableDataPrototype> m_providedDatas = null;

  /*
   *****************************************************************************
   * Role releasedTriggers
   *****************************************************************************
   */

  @Deprecated @Internal
  public void renameReleasedTrigger( ITrigger releasedTrigger, String newShortName )
      throws TresosDBException
  {
    Assert.assertNotNull( "releasedTrigger",releasedTrigger );
    Assert.assertNotEmpty( "newShortName",newShortName );
    dbLoadReleasedTrigger( false );
    // The check is by identity. A different trigger stored under the same short name counts as
    // unknown.
    if ( m_releasedTriggers.get( releasedTrigger.getShortName() )!=releasedTrigger )
      throw new TresosDBException( 7,"unknown child" );
    if ( m_releasedTriggers.containsKey( newShortName ) )
      throw new TresosDBException( 1,"A child with this short name already exists" );
    // The map is rebuilt so the renamed child keeps its position. Only the map key changes here.
    LinkedHashMap<String,ITrigger> newReleasedTriggers = new LinkedHashMap<String,ITrigger>( m_releasedTriggers.size() );
    String shortname;
    for ( ITrigger child : m_releasedTriggers.values() )
    {
      shortname = ( child==releasedTrigger ) ? newShortName : child.getShortName();
      newReleasedTriggers.put( shortname,child );
    }
    m_releasedTriggers = newReleasedTriggers;
    clearShortNameCache();
  }

  protected void unsetAllReleasedTrigger()
      throws TresosDBException
  {
    dbLoadReleasedTrigger( false );
    if ( m_releasedTriggers==null )
      return;
    // Loops over a copy, so the map stays unchanged while the calls in the loop run. The map is
    // cleared once, afterwards.
    for ( ITrigger releasedTrigger : new ArrayList<ITrigger>( m_releasedTriggers.values() ) )
    {
      releasedTrigger.setBswModuleDescriptionOfReleasedTrigger( null );
      dbUnsetReleasedTrigger( releasedTrigger );
    }
    m_releasedTriggers.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends ITrigger> getReleasedTriggers()
      throws TresosDBException
  {
    dbLoadReleasedTrigger( false );
    // This is a read-only view, not a copy. It shows later changes to the map until the map is
    // replaced, for example by a rename or a reload.
    return Collections.unmodifiableMap( m_releasedTriggers );
  }
  @Override
  public boolean isReleasedTriggerOptional()
  {
    return true;
  }
  private void dbSetReleasedTrigger( ITrigger releasedTrigger )
      throws TresosDBException
  {
    dbSetReleasedTrigger( releasedTrigger,3 );
  }
  // contains the already set released trigger

  private HashSet<ITrigger> m_dbIsSetReleasedTriggers= new HashSet<ITrigger>( 4 );
  private void dbSetReleasedTrigger( ITrigger releasedTrigger,int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
        // The child is saved first so it has an id for the update below. A ref of 2 saves it again
        // even if it is already persistent.
        if ( !releasedTrigger.dbIsPersistent() )
        {
          ( (IPersistentEntity)releasedTrigger ).dbSave( m_tresosDB,ref );
        }
        else if ( ref==2 )
        {
          ( (IPersistentEntity)releasedTrigger ).dbSave( m_tresosDB,ref );
        }
        // The set records links already written, so the same update is not repeated. It is filled
        // only after a successful update, so a failed write is tried again on the next call.
        if ( !m_dbIsSetReleasedTriggers.contains( releasedTrigger ) )
        {
          long otherId = releasedTrigger.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger" );
          try
          {
            if ( query==null )
              query = accessor.createPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger",
                                                        accessor.createUpdateRow( "CMN2_Trigger", "ID",null,new String[]{"BswModuleDescription_ReleasedTrigger_ID"} ) );
            // Parameter 1 is the owner column value and parameter 2 is the child row's ID.
            query.setLong( 1,this.m_dbId );
            query.setLong( 2,otherId );
            dbExecuteUpdate( query );
            m_dbIsSetReleasedTriggers.add( releasedTrigger );
          }
          catch ( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  private void dbUnsetReleasedTrigger( ITrigger releasedTrigger )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( releasedTrigger.dbIsPersistent() )
      {
        if ( m_dbIsSetReleasedTriggers.contains( releasedTrigger ) )
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized ( accessor )
          {
            long otherId = releasedTrigger.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger" );
            try
            {
              if ( query==null )
                query = accessor.createPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger",
                                                          accessor.createUpdateRow( "CMN2_Trigger","ID",null,new String[]{"BswModuleDescription_ReleasedTrigger_ID"} ) );
              // Reuses the statement used for setting the link, with the owner column set to NULL,
              // so both methods share one cached statement.
              query.setNull( 1,java.sql.Types.INTEGER );
              query.setLong( 2,otherId );
              dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
          }
        }
      }
    }
    // Runs even when no update was issued or the update failed, so the link counts as unset in
    // memory either way.
    m_dbIsSetReleasedTriggers.remove( releasedTrigger );
  }
  protected void dbLoadReleasedTrigger( boolean recurse )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
        // The loaded flag is kept per entity type and role, not per instance. One query fills this
        // role for every instance of the type, so later calls return early. Passing recurse = true
        // drops the map and reloads it.
        if ( cache.isLoaded( this.dbGetType(),8 ))
        {
          if ( !recurse )
          {
            if ( m_releasedTriggers==null )
              m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
            return;
          }
          m_releasedTriggers = null;
        }
        // attributes loaded for each released trigger
        List<String> dbLoadAttributesReleasedTrigger = Arrays.asList( new String[]{ "category","uuid","shortName","swImplPolicy" } );
        PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbLoadReleasedTrigger" );
        try
        {
          if ( query==null )
            query = accessor.createPreparedStatement( "BswModuleDescription_dbLoadReleasedTrigger",
                                                      accessor.createSelectRow( "CMN2_Trigger", "ID",null, "BswModuleDescription_ReleasedTrigger_ID", dbLoadAttributesReleasedTrigger.toArray( new String[dbLoadAttributesReleasedTrigger.size()] ) ) );
          List<Pair<Long,ITrigger>> referencedIds= new ArrayList<Pair<Long,ITrigger>>();
          Trigger.dbClassLoadIdentifiableTrigger( m_tresosDB,query,dbLoadAttributesReleasedTrigger,recurse,referencedIds );
          boolean dbClassLoadBswModuleDescriptionExecuted = false;
          // Each pair holds the owner's id and a trigger. Rows owned by this instance go into this
          // map. Rows for other owners are put into those instances, so they need no query of
          // their own.
          for ( Pair<Long,ITrigger> entry : referencedIds )
          {
            long id = (Long) entry.getFirst();
            if ( id==this.m_dbId )
            {
              if ( m_releasedTriggers==null )
                m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
              m_releasedTriggers.put( entry.getLast().getShortName(),entry.getLast() );
              m_dbIsSetReleasedTriggers.add( entry.getLast() );
            }
            else
            {
              IBswModuleDescription other;
              other = (IBswModuleDescription)cache.getEntity( this.dbGetType(),id );
              if ( other==null )
              {
                // A missing owner makes all instances of this type load once, at most one time per
                // call. The cache is then asked again. Owners still missing after that are
                // skipped.
                if ( !dbClassLoadBswModuleDescriptionExecuted )
                {
                  dbClassLoadBswModuleDescription( m_tresosDB,false );
                  dbClassLoadBswModuleDescriptionExecuted = true;
                  // other may have been loaded now
                  other = (IBswModuleDescription)cache.getEntity( this.dbGetType(),id );
                }
              }
              if ( other instanceof BswModuleDescription )
              {
                if ( ((BswModuleDescription)other).m_releasedTriggers==null )
                  ((BswModuleDescription)other).m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
                ((BswModuleDescription)other).m_releasedTriggers.put( entry.getLast().getShortName(),entry.getLast() );
                ((BswModuleDescription)other).m_dbIsSetReleasedTriggers.add( entry.getLast() );
              }
            }
          }
          // Only reached when no exception was thrown. After a failed query the flag stays unset,
          // so the next call tries again.
          cache.setLoaded( this.dbGetType(),8 );
          clearShortNameCache();
        }
        catch ( TresosDBException e )
        {
          // Errors are queued on the database and not thrown. The caller still gets a usable,
          // possibly empty, map.
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    // Runs on every path, including a non-persistent owner or a failed query, so that callers can
    // always dereference the map after this call.
    synchronized ( this )
    {
      if ( m_releasedTriggers==null )
        m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
    }
  }
  protected void dbSaveReleasedTrigger( int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( m_releasedTriggers!=null )
      {
        // Writes the owner link for every child with the given ref. A null map is replaced by an
        // empty one rather than loaded.
        for ( ITrigger o : m_releasedTriggers.values() )
          dbSetReleasedTrigger ( o,ref );
      }
      else
      {
        m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
      }
    }
  }

  /*
   *****************************************************************************
   * Role providedDatas
   *****************************************************************************
   */

  protected void setProvidedDatas_( Map<String,IVariableDataPrototype> providedDatas )
  {
    // All current children are removed first and then the new ones are added. A null argument only
    // clears the role.
    Map<String,? extends IVariableDataPrototype> entities = getProvidedDatas();
    if ( entities!=null )
    {
      // iterate over a copy, removeProvidedData modifies the underlying map
      for ( IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>( entities.values() ) )
      {
        removeProvidedData( entity );
      }
    }
    if ( providedDatas!=null )
    {
      for ( IVariableDataPrototype entity : providedDatas.values() )
      {
        addProvidedData( entity );
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String,VariableDataPrototype> getProvidedDatas_()
  {
    dbLoadProvidedData( false );
    // Returns the live map itself, so changes made by the caller affect this entity.
    Object result = m_providedDatas;
    return (LinkedHashMap<String,VariableDataPrototype>)result;
  }
  @Override
  public void addProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      // Adding the same instance again does nothing. A different instance with the same short name
      // is rejected.
      if ( m_providedDatas.get( providedData.getShortName() )==providedData )
        return;  // already inserted !
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_providedDatas.get( providedData.getShortName() );
      throw new TresosDBException( 1,"A child with the short name "+providedData.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath() );
    }
    checkAddProvidedData( providedData );
    ((VariableDataPrototype)providedData).nonRecursiveSetBswModuleDescriptionOfProvidedData( this );
  }
  public void nonRecursiveAddProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    // Puts without the checks of addProvidedData. An existing child with the same short name is
    // replaced.
    m_providedDatas.put( providedData.getShortName(),providedData );
    dbSetProvidedData( providedData );
    clearShortNameCache();
  }
  private void checkAddProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    // Rules: a child that already belongs to a database must have a parent, and both sides must
    // use the same database. Short-name clashes are checked last.
    if ( providedData==null ) return;
    IClassEntity parent = ((IClassEntity)providedData).modelGetParent();
    if ( providedData.dbGetTresosDB()!=null&&parent==null )
      throw new TresosDBException( 3,"Cannot add root entity as child" );
    if ( dbGetTresosDB()!=null&&providedData.dbGetTresosDB()!=null&&dbGetTresosDB()!=providedData.dbGetTresosDB() )throw new TresosDBException( 3,"Cannot add reference to entity in another TresosDB" );
    if ( providedData instanceof IIdentifiableClassEntity )
      checkAddNewShortNameChild( (IIdentifiableClassEntity)providedData );
  }
  @Override
  public void removeProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    // The child is matched by short name only. If the name is absent, nothing happens.
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      m_providedDatas.remove( providedData.getShortName() );
      providedData.setBswModuleDescriptionOfProvidedData( null );
      dbUnsetProvidedData( providedData );
      clearShortNameCache();
    }
  }
  public void nonRecursiveRemoveProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      // Unlike removeProvidedData, this leaves the child's back reference unchanged.
      m_providedDatas.remove( providedData.getShortName() );
      dbUnsetProvidedData( providedData );
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameProvidedData( IVariableDataPrototype providedData, String newShortName )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "newShortName",newShortName );
    dbLoadProvidedData( false );
    // Identity check, as for triggers. The map is rebuilt below so the order is kept.
    if ( m_providedDatas.get( providedData.getShortName() )!=providedData )
      throw new TresosDBException( 7,"unknown child" );
    if ( m_providedDatas.containsKey( newShortName ) )
      throw new TresosDBException( 1,"A child with this short name already exists" );
    LinkedHashMap<String,IVariableDataPrototype> newProvidedDatas = new LinkedHashMap<String,IVariableDataPrototype>( m_providedDatas.size() );
    String shortname;
    for ( IVariableDataPrototype child : m_providedDatas.values() )
    {
      shortname = ( child==providedData ) ? newShortName : child.getShortName();
      newProvidedDatas.put( shortname,child );
    }
    m_providedDatas = newProvidedDatas;
    clearShortNameCache();
  }

  protected void unsetAllProvidedData()
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    if ( m_providedDatas==null )
      return;
    for ( IVariableDataPrototype providedData : new ArrayList<IVariableDataPrototype>( m_providedDatas.values() ) )
    {
      providedData.setBswModuleDescriptionOfProvidedData( null );
      dbUnsetProvidedData( providedData );
    }
    m_providedDatas.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends IVariableDataPrototype> getProvidedDatas()
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    return Collections.unmodifiableMap( m_providedDatas );
  }
  @Override
  public boolean isProvidedDataOptional()
  {
    return true;
  }
  private void dbSetProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    dbSetProvidedData( providedData,3 );
  }
  // contains the already set provided data

  private HashSet<IVariableDataPrototype> m_dbIsSetProvidedDatas= new HashSet<IVariableDataPrototype>( 4 );
  private void dbSetProvidedData( IVariableDataPrototype providedData,int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
        if ( !providedData.dbIsPersistent() )
        {
          ( (IPersistentEntity)providedData ).dbSave( m_tresosDB,ref );
        }
        else if ( ref==2 )
        {
          ( (IPersistentEntity)providedData ).dbSave( m_tresosDB,ref );
        }
        // Same rules as for triggers: the link is written once, and a failure is queued and
        // retried on the next call.
        if ( !m_dbIsSetProvidedDatas.contains( providedData ) )
        {
          long otherId = providedData.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetProvidedData" );
          try
          {
            if ( query==null )
              query = accessor.createPreparedStatement( "BswModuleDescription_dbSetProvidedData",
                                                        accessor.createUpdateRow( "SWC2_AutosarDataPrototype", "ID",null,new String[]{"BswModuleDescription_ProvidedData_ID"} ) );
            query.setLong( 1,this.m_dbId );
            query.setLong( 2,otherId );
            dbExecuteUpdate( query );
            m_dbIsSetProvidedDatas.add( providedData );
          }
          catch ( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  private void dbUnsetProvidedData( IVariableDataPrototype providedData )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( providedData.dbIsPersistent() )
      {
        if ( m_dbIsSetProvidedDatas.contains( providedData ) )
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized ( accessor )
          {
            long otherId = providedData.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetProvidedData" );
            try
            {
              if ( query==null )
                query = accessor.createPreparedStatement( "BswModuleDescription_dbSetProvidedData",
                                                          accessor.createUpdateRow( "SWC2_AutosarDataPrototype","ID",null,new String[]{"BswModuleDescription_ProvidedData_ID"} ) );
              query.setNull( 1,java.sql.Types.INTEGER );
              query.setLong( 2,otherId );
              dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
          }
        }
      }
    }
    // Always runs, even when no update was issued.
    m_dbIsSetProvidedDatas.remove( providedData );
  }
}
