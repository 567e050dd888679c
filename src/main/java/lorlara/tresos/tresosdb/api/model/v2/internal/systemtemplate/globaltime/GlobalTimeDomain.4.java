package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persisted domain with two relationships. The first is its slaves, keyed by short name in
 * insertion order. The second is an optional general-purpose PDU. Both are read from the database
 * lazily on first access, and while this entity is persistent every change is written through at
 * once.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity,
    IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames
{
  private LinkedHashMap< String, IGlobalTimeSlave > m_slaves = null;

  private IGeneralPurposePdu m_globalTimePdu = null;

  protected void setSlaves_( Map< String, IGlobalTimeSlave > slaves )
  {
    // remove the current slaves
    Map< String, ? extends IGlobalTimeSlave > entities = getSlaves();
    if ( entities != null )
    {
      for ( IGlobalTimeSlave entity : entities.values() )
      {
        removeSlave( entity );
      }
    }
    // add the new slaves
    if ( slaves != null )
    {
      for ( IGlobalTimeSlave entity : slaves.values() )
      {
        addSlave( entity );
      }
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected LinkedHashMap< String, AbstractGlobalTimeSlave > getSlaves_()
  {
    dbLoadSlave( false );
    return (LinkedHashMap) m_slaves;
  }

  @Override
  public void addSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    // Short names are the map keys and must stay unique. Adding the same instance again does
    // nothing, but a different instance with an equal short name is rejected.
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      if ( m_slaves.get( slave.getShortName() ) == slave )
      {
        // already added
        return;
      }
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_slaves.get( slave.getShortName() );
      throw new TresosDBException( 1, "A child with the short name " + slave.getShortName()
        + " already exists in " + existing.modelGetAsPath() );
    }
    // check
    checkAddSlave( slave );
    // set the inverse reference
    ((AbstractGlobalTimeSlave) slave).nonRecursiveSetGlobalTimeDomain( this );
  }

  /**
   * Adds the slave to the map and to the database without touching the slave's own back-reference.
   * There is no uniqueness check, so an entry with the same short name is replaced.
   */
  public void nonRecursiveAddSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    dbLoadSlave( false );
    m_slaves.put( slave.getShortName(), slave );
    dbSetSlave( slave );
    // clear cache
    clearShortNameCache();
  }

  private void checkAddSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    if ( slave == null )
    {
      return;
    }
    IClassEntity parent = ((IClassEntity) slave).modelGetParent();
    // A slave that belongs to a database but has no parent is treated as a root entity and
    // refused.
    if ( slave.dbGetTresosDB() != null && parent == null )
    {
      throw new TresosDBException( 3, "Cannot add root entity as child" );
    }
    // Cross-database references are refused only when both sides are attached; a detached entity
    // on either side passes.
    if ( dbGetTresosDB() != null && slave.dbGetTresosDB() != null
      && dbGetTresosDB() != slave.dbGetTresosDB() )
    {
      throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
    }
    if ( slave instanceof IIdentifiableClassEntity )
    {
      checkAddNewShortNameChild( (IIdentifiableClassEntity) slave );
    }
  }

  @Override
  public void removeSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      // The lookup is by short name only, so the entry removed may be a different instance that
      // carries the same name.
      m_slaves.remove( slave.getShortName() );
      slave.setGlobalTimeDomain( null );
      dbUnsetSlave( slave );
      // clear cache
      clearShortNameCache();
    }
  }

  /**
   * Same as removeSlave, except that the slave's own back-reference is left as it is.
   */
  public void nonRecursiveRemoveSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      m_slaves.remove( slave.getShortName() );
      dbUnsetSlave( slave );
      // clear cache
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameSlave( IGlobalTimeSlave slave, String newShortName ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "newShortName", newShortName );
    dbLoadSlave( false );
    // The slave must be the exact instance stored under its current short name.
    if ( m_slaves.get( slave.getShortName() ) != slave )
    {
      throw new TresosDBException( 7, "unknown child" );
    }
    if ( m_slaves.containsKey( newShortName ) )
    {
      throw new TresosDBException( 1, "A child with this short name already exists" );
    }
    // rebuild the map to keep the order of the children
    LinkedHashMap< String, IGlobalTimeSlave > newSlaves = new LinkedHashMap< String, IGlobalTimeSlave >( m_slaves.size() );
    for ( IGlobalTimeSlave child : m_slaves.values() )
    {
      String shortname = child == slave ? newShortName : child.getShortName();
      newSlaves.put( shortname, child );
    }
    m_slaves = newSlaves;
    // clear cache
    clearShortNameCache();
  }

  protected void unsetAllSlave() throws TresosDBException
  {
    dbLoadSlave( false );
    if ( m_slaves == null )
    {
      return;
    }
    // Walks a copy, because the loop body calls out to each slave while m_slaves is still in use.
    for ( IGlobalTimeSlave slave : new ArrayList<IGlobalTimeSlave>( m_slaves.values() ) )
    {
      slave.setGlobalTimeDomain( null );
      dbUnsetSlave( slave );
    }
    m_slaves.clear();
    // clear cache
    clearShortNameCache();
  }

  @Override
  public Map< String, ? extends IGlobalTimeSlave > getSlaves() throws TresosDBException
  {
    dbLoadSlave( false );
    // The returned view is backed by the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap( m_slaves );
  }

  @Override
  public boolean isSlaveOptional()
  {
    return true;
  }

  /**
   * Slaves whose owner column has already been written from this side. Repeated saves skip the
   * update, and an unset only runs for slaves recorded here.
   */
  private HashSet< IGlobalTimeSlave > m_dbIsSetSlaves = new HashSet< IGlobalTimeSlave >( 4 );

  private void dbSetSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    dbSetSlave( slave, 3 );
  }

  private void dbSetSlave( IGlobalTimeSlave slave, int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // slave not persistent
        if ( ! slave.dbIsPersistent())
        {
          // persist slave
          ((IPersistentEntity) slave).dbSave(m_tresosDB, ref);
        }
        else
        {
          if (ref==2)
          {
            // persist slave
            ((IPersistentEntity) slave).dbSave(m_tresosDB, ref);
          }
        }

        // if not set, set it
        if ( ! m_dbIsSetSlaves.contains(slave))
        {
          long otherId = slave.dbGetId();
          // The statement is cached in the accessor under this name and built on first use.
          // dbUnsetSlave uses the same statement and binds NULL as the owner.
          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetSlave");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSlave",
                accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null, new String[]{"GlobalTimeDomain_Slave_ID"}));
            }
            // Parameter 1 is the value for GlobalTimeDomain_Slave_ID, and parameter 2 is the
            // slave's ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSlaves.add(slave);
          }
          catch (SQLException e)
          {
            // Errors are queued on the database instead of thrown. The slave is then not recorded
            // as set, so a later save tries again.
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

  private void dbUnsetSlave( IGlobalTimeSlave slave )
  {
    // The update runs only if this side wrote the link earlier. The tracking entry is dropped in
    // every case.
    if ( dbIsPersistent() && slave.dbIsPersistent()
      && m_dbIsSetSlaves.contains(slave) )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = slave.dbGetId();
        PreparedStatement query = accessor
          .getPreparedStatement("GlobalTimeDomain_dbSetSlave");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSlave",
              accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null,
                new String[]
                { "GlobalTimeDomain_Slave_ID"}));
          }
          // Ownership is cleared by writing SQL NULL as the owner ID.
          query.setNull(1, Types.INTEGER);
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
    m_dbIsSetSlaves.remove(slave);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadSlave( boolean recurse )
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // loaded and not loaded again if not recursive
        // if recursive the loaded entity will be reloaded again
        if ( cache.isLoaded( dbGetType(), 2 ) )
        {
          if ( !recurse )
          {
            if ( m_slaves == null )
            {
              m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
            }
            return; // no loading required
          }
          // Discarding the map means it is rebuilt from database rows alone, so in-memory entries
          // that were never stored are dropped.
          m_slaves = null;
        }

        List< String > dbLoadAttributesSlave = Arrays.asList( new String[]
        {
          "category",
          "uuid",
          "shortName",
          "followUpTimeoutValue",
          "timeLeapFutureThreshold",
          "timeLeapHealingCounter",
          "timeLeapPastThreshold",
          "icvVerification",
          "crcValidated",
          "sequenceCounterJumpWidth",
          "timeHardwareCorrectionThreshold",
          "crcValidated",
          "crcValidated",
          "sequenceCounterJumpWidth"
        });
        PreparedStatement query = accessor
          .getPreparedStatement("GlobalTimeDomain_dbLoadSlave");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
              "GlobalTimeDomain_dbLoadSlave", accessor
                .createSelectRow("SYS2_GlobalTimeSlave", "ID",
                  "GlobalTimeSlave_Type", "GlobalTimeDomain_Slave_ID",
                  dbLoadAttributesSlave.toArray(new String[dbLoadAttributesSlave
                    .size()])));
          }
          List< Pair< Long, IGlobalTimeSlave > > referencedIds = new ArrayList< Pair< Long, IGlobalTimeSlave > >();
          // The select returns the slaves of every domain of this type, each paired with its
          // owner's ID.
          AbstractGlobalTimeSlave.dbClassLoadIdentifiableAbstractGlobalTimeSlave(
            m_tresosDB, query, dbLoadAttributesSlave, recurse, referencedIds );

          boolean isDbClassLoadGlobalTimeDomain = false;
          for (Pair<Long,IGlobalTimeSlave> entry : referencedIds)
          {
            final long id = entry.getFirst();
            // Rows owned by other domains are attached to those domains, so one query fills the
            // whole type and it only has to be marked loaded once.
            if( id==m_dbId)
            {
              if ( m_slaves == null )
              {
                m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
              }
              m_slaves.put(entry.getLast().getShortName(), entry.getLast() );
              m_dbIsSetSlaves.add(entry.getLast());
            }
            else
            {
              // An owner missing from the entity cache triggers at most one class-wide load of
              // domains during this pass. If the owner is still not found after that, the row is
              // skipped.
              IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              /*cached before?*/
              if ( other == null && ! isDbClassLoadGlobalTimeDomain )
              {
                dbClassLoadGlobalTimeDomain( m_tresosDB, false);
                isDbClassLoadGlobalTimeDomain = true;
                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              }
              if (other /*could be null!*/ instanceof GlobalTimeDomain)
              {
                if ( ((GlobalTimeDomain)other).m_slaves == null )
                {
                  ((GlobalTimeDomain)other).m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
                }
                ((GlobalTimeDomain)other).m_slaves.put( entry.getLast().getShortName(), entry.getLast() );
                ((GlobalTimeDomain)other).m_dbIsSetSlaves.add(entry.getLast());
              }
            }
          }

          // Set only after every row has been distributed. If an error is queued earlier, the mark
          // stays unset and the next access loads again.
          cache.setLoaded( dbGetType(), 2 );
          // clear cache
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map afterwards, also for non-persistent entities and after a failed
    // load.
    synchronized ( this )
    {
      if ( m_slaves == null )
      {
        m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
      }
    }
  }

  /**
   * Writes links for the slaves already in memory with the given ref. If nothing was loaded yet,
   * only an empty map is created and nothing is read from the database.
   */
  protected void dbSaveSlave( int ref ) throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      if ( m_slaves != null )
      {
        for ( IGlobalTimeSlave o : m_slaves.values() )
        {
          dbSetSlave( o, ref );
        }
      }
      else
      {
        m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
      }
    }
  }

  protected void setGlobalTimePdu_( IGeneralPurposePdu globalTimePdu )
  {
    setGlobalTimePdu( globalTimePdu );
  }

  protected GeneralPurposePdu getGlobalTimePdu_()
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return (GeneralPurposePdu) m_globalTimePdu;
  }

  @Override
  public void setGlobalTimePdu( IGeneralPurposePdu globalTimePdu )
    throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    // Identity comparison: setting the PDU that is already referenced does nothing, including null
    // over null.
    if ( m_globalTimePdu == globalTimePdu )
    {
      return;
    }
    // check
    checkSetGlobalTimePdu( globalTimePdu );
    // set
    if ( m_globalTimePdu != null )
    {
      // The old link must be cleared first. m_dbIsSetGlobalTimePdu guards dbSetGlobalTimePdu, so
      // without the reset the new PDU's ID would never be written.
      dbUnsetGlobalTimePdu( m_globalTimePdu );
    }
    m_globalTimePdu = globalTimePdu;
    if ( m_globalTimePdu != null )
    {
      dbSetGlobalTimePdu( m_globalTimePdu );
    }
  }

  private void checkSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu )
    throws TresosDBException
  {
    if ( globalTimePdu == null )
    {
      return;
    }
    if ( dbGetTresosDB() != null && globalTimePdu.dbGetTresosDB() != null
      && dbGetTresosDB() != globalTimePdu.dbGetTresosDB() )
    {
      throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
    }
  }

  protected void unsetAllGlobalTimePdu() throws TresosDBException
  {
    setGlobalTimePdu( (IGeneralPurposePdu)null);
  }

  @Override
  public IGeneralPurposePdu getGlobalTimePdu() throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return m_globalTimePdu;
  }

  @Override
  public IGeneralPurposePdu getValidGlobalTimePdu() throws TresosDBException
  {
    // Throws instead of returning null when no PDU is referenced.
    if ( ! isGlobalTimePduValid() )
      throw newInvalidQueryException( "GlobalTimePdu" );
    return getGlobalTimePdu();
  }

  @Override
  public boolean isGlobalTimePduValid() throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return  m_globalTimePdu == null ? false : true;
  }

  @Override
  public boolean isGlobalTimePduOptional()
  {
    return true;
  }

  private void checkGlobalTimePdu() throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      // While this domain is persistent, a referenced PDU that is not persistent is dropped on
      // read. Getters therefore never return it, and the reference is also cleared in the
      // database.
      if ( m_globalTimePdu != null && ! m_globalTimePdu.dbIsPersistent() )
      {
        // remove not persistent entity
        setGlobalTimePdu( (IGeneralPurposePdu)null );
      }
    }
  }

  private boolean m_dbIsSetGlobalTimePdu = false;


  private void dbSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu ) throws TresosDBException
  {
    dbSetGlobalTimePdu( globalTimePdu, 3 );
  }

  private void dbSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu, int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // if not persistent, throw exception
        if (! globalTimePdu.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "globalTimePdu", getNearestIdentifiableAsPath(), "IGeneralPurposePdu"));
        }

        // if not set, set it
        if ( ! m_dbIsSetGlobalTimePdu )
        {
          long otherId = globalTimePdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu",
                accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePdu_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetGlobalTimePdu = true;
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


  private void dbUnsetGlobalTimePdu(IGeneralPurposePdu globalTimePdu)
  {
    // A single flag is enough because at most one PDU is referenced.
    if (dbIsPersistent() && m_dbIsSetGlobalTimePdu)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu",
              accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePdu_ID"}));
          }
          // Parameter 1 is the PDU column set to NULL, and parameter 2 is this domain's ID.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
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
    m_dbIsSetGlobalTimePdu = false;
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadGlobalTimePdu(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Runs the join when a recursive load is asked for or this type has not been marked loaded
        // yet.
        if (( recurse || !cache.isLoaded( dbGetType(), 3 ) ))
        {
          List<String> dbLoadAttributesGlobalTimePdu = Arrays.asList(
           new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }
          );

          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePdu",
                accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID",
                  "Pdu_Type", "SYS2_GlobalTimeDomain", "ID",
                  "GlobalTimeDomain_GlobalTimePdu_ID", dbLoadAttributesGlobalTimePdu.toArray(new String[dbLoadAttributesGlobalTimePdu.size()])));
            }
            List< Pair< Long, IGeneralPurposePdu > > referencedIds = new ArrayList< Pair< Long, IGeneralPurposePdu > >();
            GeneralPurposePdu.dbClassLoadGeneralPurposePdu(m_tresosDB, query, dbLoadAttributesGlobalTimePdu, recurse, referencedIds);
            // Only this instance is reset beforehand. Other domains get a value only where a row
            // names them, and keep their current one otherwise.
            m_globalTimePdu = null;

            boolean isDbClassLoadGlobalTimeDomain = false;
            for ( Pair< Long, IGeneralPurposePdu > referencedId : referencedIds )
            {
              final long id = referencedId.getFirst();
              // The join covers every domain of this type, and each row's PDU goes to the domain
              // whose ID it carries.
              IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              /*cached before?*/
              if ( other == null && ! isDbClassLoadGlobalTimeDomain )
              {
                dbClassLoadGlobalTimeDomain( m_tresosDB, false);
                isDbClassLoadGlobalTimeDomain = true;
                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              }
              if (other/*could be null!*/ instanceof GlobalTimeDomain)
              {
                ((GlobalTimeDomain)other).m_globalTimePdu = referencedId.getLast();
                ((GlobalTimeDomain)other).m_dbIsSetGlobalTimePdu = true;
              }
            }

            cache.setLoaded( dbGetType(), 3 );
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

}
