package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;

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
 * Persistent entity for the static part of a multiplexed I-PDU.
 */
public class StaticPart
  extends AbstractMultiplexedPart
  implements IPersistentEntity, IStaticPart, IConstants, IModelElementNames
{
  /*------------------------------------------
   * construction                              
   *------------------------------------------*/
  /**
   * Creates a non-persistent instance of this entity class.
   * In order to connect the instance to a database you can call
   * {@link IPersistentEntity#dbSetTresosDB(TresosDB)} followed by
   * {@link IPersistentEntity#dbSave()}.
   */
  public StaticPart() 
  {
  }

  /**
   * Returns {@link IStaticPart} as class type.
   */
  @Override
  public Class<? extends IEntity> getClassType() { return IStaticPart.class; }

  /**
   * Discriminator value for this class.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StaticPart.class);

  /**
   * Creates an persistent instance of {@link StaticPart}.
   * 
   * @param tresosDB TresosDB this entity is part of
   * @param id database ID of this instance
   * 
   * @deprecated 
   */
  @Deprecated 
  public StaticPart(final TresosDB tresosDB, final long id)
  {
    // The fields are assigned before dbLoad because dbLoad throws when the ID is negative or the
    // TresosDB is null. This constructor is looked up by reflection in
    // dbClassLoadCreateClassStaticPart.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad();
  }
  
  /**
   * Creates an persistent instance of {@link StaticPart}.
   * 
   * @param tresosDB TresosDB this entity is part of
   * @param id database ID of this instance
   * @param result ResultSet
   * @param requestedAttributeNames requested attributes 
   * 
   * @deprecated
   */
  @Deprecated 
  public StaticPart(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> requestedAttributeNames)
  {
    // This signature is looked up by reflection when requested attribute names are given. result
    // must be positioned on the row of this entity.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad(result, requestedAttributeNames);
  }
  
  /*------------------------------------------
   * TresosDB / database ID handling
   *------------------------------------------*/
  /**
   * Assigns the given TresosDB unless it is already assigned.
   * 
   * @param tresosDB TresosDB this entity is part of
   */
  @Override 
  public void  dbSetTresosDB(
    /* IN */    final TresosDB tresosDB
  )
  {
    if(m_tresosDB==tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all instances of {@link StaticPart} class (including its derived classes) from DB level.
   * 
   * @param tresosDB database handler
   * @param recurse if <code>true</code> recursive references are loaded recursively
   * @return loaded objects
   * @throws TresosDBException
   */
  public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
    final TresosDB tresosDB,
    final boolean  recurse
  )
  throws TresosDBException
  {
    final DatabaseAccessor      dbAccessor = tresosDB.getDatabaseAccessor();
    
    // The statement is cached in the accessor under this name and created only on first use.
    PreparedStatement stmt = dbAccessor.getPreparedStatement("StaticPart_selectIds");
    if (stmt == null)
    {
      stmt = dbAccessor.createPreparedStatement("StaticPart_selectIds",
        dbAccessor.createSelectIds(
          "SYS_MultiplexedPart",
          "ID", "MultiplexedPart_Type",
          null));
    }
    
    // Null attributes make each instance load itself through the (TresosDB, long) constructor.
    return StaticPart.dbClassLoadStaticPart(
      tresosDB, stmt,
      null,     // load all attributes
      recurse);
  }

  /**
  * Loads an instance of {@link StaticPart} class (including its derived classes) from DB level by ID.
  * 
  * @param tresosDB database handler
  * @param id database ID of object that shall be loaded
  * @param recurse if <code>true</code> recursive references are loaded recursively.
  * @return loaded object or <code>null</code> if error occurred
  * @throws TresosDBException
  */
  public static IStaticPart dbClassLoadStaticPart(
    final TresosDB tresosDB,
    final long     id,
    final boolean  recurse
  )
  throws TresosDBException
  {
    final DatabaseAccessor      dbAccessor = tresosDB.getDatabaseAccessor();
    
    // This statement is created anew on every call rather than looked up first.
    PreparedStatement stmt = dbAccessor.createPreparedStatement(
       "StaticPart_selectClassById",
       dbAccessor.createSelectRowById(
         "SYS_MultiplexedPart",
         "ID", "MultiplexedPart_Type", null
       ));
    
    // set ID
    try
    {
      stmt.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // load class
    LinkedHashSet<IStaticPart> results = StaticPart.dbClassLoadStaticPart(tresosDB, stmt, null, recurse);
    
    // The result is null when the ID has no row, when its discriminator is not a StaticPart type,
    // or when loading failed.
    return (results != null && results.size() > 0) ? results.iterator().next() : null;
  }

  /**
   * Loads all instances of {@link StaticPart} class (including its derived classes) from DB level.
   * 
   * @param tresosDB database handler
   * @param statement query statement selecting ID and discriminator of the entities to load
   * @param attributes requested attributes or <code>null</code> for all
   * @param recurse if <code>true</code> recursive references are loaded recursively
   * @return loaded objects
   */
  public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
    final TresosDB            tresosDB,
    final PreparedStatement   statement, 
    final List<String>        attributes,
    final boolean             recurse
  )
  {
    return dbClassLoadStaticPart(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all instances of {@link StaticPart} class (including its derived classes) from DB level.
   * 
   * @param tresosDB database handler
   * @param pStmt query statement selecting ID and discriminator of the entities to load
   * @param requestedAttributes requested attributes or <code>null</code> for all
   * @param recurse if <code>true</code> recursive references are loaded recursively
   * @param referingIds pairs of ids referencing this object and the object itself. May be null.
   * @return loaded objects
   */
  public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
    final TresosDB            tresosDB,
    final PreparedStatement   pStmt, 
    final List<String>        requestedAttributes,
    final boolean             recurse,
    final List<Pair<Long, IStaticPart>> referingIds
  )
  {
    // On the handled error paths the method returns this set, possibly empty, never null.
    final LinkedHashSet<IStaticPart> classes = new LinkedHashSet<IStaticPart>();
    
    try
    {
      final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      // The same accessor lock guards dbLoad and the relation loaders, and it is held while the
      // ResultSet is read. Recursive loading happens after the lock is released.
      synchronized(dbAccessor)
      {
        // Step 1. Load Java Classes with SQL Statement
        ResultSet rs = null;
        
        try
        {
          rs = dbAccessor.executeQuery(pStmt);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes; // RETURN: invalid query result
        }
        
        // leave on empty result
        if (rs == null)
          return classes;
          
        // the referring ID is read from the last column
        final int columns = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
        
        // Step 2. load attributes from all classes
        while (rs.next())
        {
          final IStaticPart o = dbClassLoadCreateClassStaticPart(tresosDB, rs, requestedAttributes);
          // Rows with an unknown discriminator, a class that is not an IStaticPart, or an SQL
          // error yield null and are skipped.
          if (o == null)
            continue;
          
          // The LinkedHashSet keeps row order and drops repeated entities, because the cache
          // returns the same instance for a repeated ID. referingIds still gets one pair per row,
          // so one entity can appear in several pairs.
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IStaticPart>(new Long(rs.getLong(columns)), o));
        } // while (rs.next()) ...
        
        rs.close();
      } // synchronized
      
      // Step 3. load references if recurse is enabled
      if (recurse)
      {
        for (final IStaticPart o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  private static IStaticPart dbClassLoadCreateClassStaticPart(
    final TresosDB        tresosDB,
    final ResultSet       result, 
    final List<String>    attributes
  )
  throws TresosDBException
  {
    try
    {
      // Column 1 holds the ID and column 2 the discriminator, as produced by createSelectIds and
      // createSelectRowById.
      final long id = result.getLong(1); // read ID
      
      // query database class
      final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      final String  dbDiscriminator     = result.getString(2);
      final Class<?> clazz              = tresosDB.getFactory().getClass(dbDiscriminator);
      // Rows of other part types in the shared table are ignored here.
      if (clazz == null || !(IStaticPart.class.isAssignableFrom(clazz))) 
        // ignore any class but derived from StaticPart
        return null;
      
      // try to get already loaded entity
      IStaticPart o = (IStaticPart) dbAccessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
      if (o == null)
      {
        // create new java object
        try
        {
          // With no requested attributes the (TresosDB, long) constructor is used, and it calls
          // dbLoad itself. Otherwise the four-argument constructor receives the ResultSet
          // positioned on the current row. Both signatures are looked up by reflection, so they
          // must stay as declared.
          if (attributes==null)
          {
            Constructor<?> c  = clazz.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IStaticPart) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            Constructor<?> c  = clazz.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IStaticPart) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          
          // add entity to cache
          dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures become an unchecked IllegalStateException. It is not queued and
          // passes through the SQLException handlers of the callers.
          throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    } 
    catch (SQLException e)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null; // error
  }
  
  /**
   * Loads the class attributes from DB.
   * 
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  { 
    return dbLoad(null, null);
  }

  /**
   * Loads the class attributes from DB. This entity has no own attributes, so only the
   * cached custom attributes are reset.
   * 
   * @param result Result set
   * @param attributes name of requested attributes. <code>null</code> for all.
   * @throws TresosDBException
   */
  public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    // Both the ID and the TresosDB must be set before loading.
    if(m_dbId<0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if(m_tresosDB==null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    // The entity has no own columns, so loading only drops the cached custom attributes, under the
    // accessor lock.
    synchronized(dbAccessor) 
    {
      m_customAttributes = null;
    }

    return true;
  }
  
  /**
   * Loads all referenced elements.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSegmentPosition(false);
    dbLoadIPdu(false);
    dbLoadMultiplexedIPdu(false);
  }
  
  /**
   * Stores this instance to database if it is already persistent.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // automatically store to database, if already persistent
    if(m_tresosDB!=null && m_dbId>=0L)
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Stores this instance to the given database.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Stores this instance to database.
   * 
   * @param tresosDB TresosDB to store entity to
   * @param refs mask of reference types to store
   * @throws TresosDBException if object is already persistent and tresosDB is specified but different
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
  {
    // While m_dbLoop is set, saving returns at once.
    if(m_dbLoop)
      return;
    
    // A persistent entity cannot be saved into a different TresosDB.
    if(tresosDB!=null)
      if(m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    
    // check arguments
    if((refs&DB_SAVE_BOTH)==0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // nothing to do if already stored to database, unless only references should be stored
    if(tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
      return;
    
    // A null argument keeps the current database; otherwise the entity adopts the given one.
    if(tresosDB==null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // parent tresosDB reference must be consistent
    {
      // A parent must belong to the same database. An entity without a parent passes this check.
      final IEntity entity = (IEntity) modelGetParent();
      if(entity != null && entity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
    // Transactions nest. This call begins and commits only when no transaction was open on entry.
    // The early returns after a failed insert or update skip the commit, so the finally block sees
    // a transaction still open and rolls back the work this call started. An enclosing transaction
    // is never committed or rolled back here.
    final boolean hasTransaction = dbAccessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        dbAccessor.beginTransaction();

      if(refs==DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        // only the references are stored
        dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // The row is inserted first because dbSaveCustomAttributes, the cache and the child
        // entities all need the database ID that queryId returns.
        if (m_dbId < 0)
        {
          // insert the row of this entity first to obtain its database ID
          java.sql.PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_insertSingleAttributes");
          try
          {
            if (pStmt == null)
            {
              pStmt = dbAccessor.createPreparedStatement("StaticPart_insertSingleAttributes",
                dbAccessor.createInsertRow("SYS_MultiplexedPart", "MultiplexedPart_Type", new String[0]));
            }
            // store discriminator
            pStmt.setString(1, DB_DISCRIMINATOR_VALUE);
            
            // Exactly one inserted row is expected. Anything else is queued as an error, and the
            // own transaction is rolled back.
            if(dbAccessor.executeUpdate(pStmt)!=1)
            {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // read internal ID created by database    
            m_dbId = dbAccessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          // save custom attributes
          dbSaveCustomAttributes();
          
          // store in cache
          dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

          // store references to child entities
          dbSaveSegmentPosition(DB_SAVE_ENTITY);
          
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
            dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // update of table is requested regardless if the entity was modified or not
          java.sql.PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_updateSingleAttributes");
          try
          {
            if (pStmt == null)
            {
              pStmt = dbAccessor.createPreparedStatement("StaticPart_updateSingleAttributes",
                dbAccessor.createUpdateRow(
                  "SYS_MultiplexedPart",
                  "ID",                     // search with ID
                  "MultiplexedPart_Type",   // discriminator column
                  new String[0]));
            }
            pStmt.setString(1, DB_DISCRIMINATOR_VALUE);
            pStmt.setLong(2, m_dbId); // set where statement
            
            // An update count other than 1 is queued as an error, and the own transaction is
            // rolled back.
            if(dbAccessor.executeUpdate(pStmt)!=1)
            {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_MultiplexedPart"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if(!hasTransaction)
        dbAccessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction)
        if (dbAccessor.hasTransaction())
          dbAccessor.rollbackTransaction();
    }

  }

  /**
   * Removes object from the database and makes it non-persistent.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A non-persistent entity has nothing to delete.
    if (!dbIsPersistent())
      return;
    
    // delete all references belonging to this entity before deleting the entity from database table;
    unsetAllSegmentPosition();
    unsetAllIPdu();
    unsetAllMultiplexedIPdu();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // firstly delete my attributes and references
    dbDeleteCustomAttributes();
    
    // Delete the single attribute values of this class type
    final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = dbAccessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        dbAccessor.beginTransaction();
      try
      {
        // The row is deleted by ID, and the update count is not checked.
        java.sql.PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_removeSingleAttributes");
        if (pStmt == null)
        {
          pStmt = dbAccessor.createPreparedStatement("StaticPart_removeSingleAttributes",
            dbAccessor.deleteRowById("SYS_MultiplexedPart", "ID"));
        }
        pStmt.setLong(1, m_dbId);
        dbAccessor.executeUpdate(pStmt);
      }
      catch (final TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // A TresosDBException from the delete is only queued, so the transaction is still committed.
      if(!hasTransaction)
        dbAccessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction)
        if (dbAccessor.hasTransaction())
          dbAccessor.rollbackTransaction();
    }

    // remove entity from cache
    dbAccessor.getPersistentEntityCache().removeEntity(this);
    
    // set to non-persistent-state
    m_tresosDB   = null;
    // A negative ID marks the entity as non-persistent; dbSave and dbLoad test m_dbId against 0.
    m_dbId = -1;
  }
  
  /**
   * @return the instance of {@link ITresosDBFactory} implementation of API.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /*------------------------------------------
   * association
   *------------------------------------------*/
  /**
   * Instance attribute for association
   */
  private ISignalIPdu m_iPdu = null;

  /**
   * Instance attribute for association
   */
  private IMultiplexedIPdu m_multiplexedIPdu = null;
 
  /** 
   * Sets the referenced I-PDU.
   */
  protected void setIPdu_(/* IN */ final ISignalIPdu iPdu)
  {
    setIPdu(iPdu);
   }

  /** 
   * Returns the referenced I-PDU.
   * @return referenced I-PDU or <code>null</code>
   */
  protected SignalIPdu getIPdu_()
  {
    // This loads and validates like getIPdu, then casts to the concrete SignalIPdu class.
    dbLoadIPdu(false);
    checkIPdu();
    return (SignalIPdu)m_iPdu;
  }

  /**
   * Sets the referenced I-PDU. <code>null</code> removes the reference.
   * 
   * @param iPdu new reference
   * 
   * @throws TresosDBException if the entity is part of another TresosDB.
   */
  @Override
  public void setIPdu(/* IN */ final ISignalIPdu iPdu) throws TresosDBException
  {
    // ensure the reference refers to a valid persistent object
    dbLoadIPdu(false);
    
    // m_iPdu is compared only after dbLoadIPdu has filled it from the database, so setting the
    // current target again writes nothing. Otherwise the database is checked, the old column value
    // is cleared, and then the new one is written.
    if(m_iPdu==iPdu)
      return;
    
    // check that both entities use the same TresosDB
    checkSetIPdu(iPdu);
    
    // clear old reference
    if (m_iPdu != null)
      dbUnsetIPdu(m_iPdu);
    
    // set new reference
    m_iPdu = iPdu;
    
    // add new reference to database
    if (m_iPdu != null)
      dbSetIPdu(m_iPdu);
  }
  
  /**
   * Asserts that either this object or given <code>iPdu</code> has no TresosDB assigned or both 
   * use the same TresosDB.
   * 
   * @throws TresosDBException
   */
  private void checkSetIPdu(
    /* IN */ final ISignalIPdu iPdu
  )
  throws TresosDBException
  {
    if (iPdu == null)
      return;
    
    // The databases are compared only when both sides have one; either side without a database
    // passes.
    if(dbGetTresosDB()!=null && iPdu.dbGetTresosDB()!=null)
      if(dbGetTresosDB()!=iPdu.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Removes the reference to the I-PDU.
   * 
   * @throws TresosDBException
   */
  protected void unsetAllIPdu() throws TresosDBException
  {
    setIPdu(null);
  }
 
  
  /**
   * Returns the referenced I-PDU.
   * @return referenced I-PDU, <code>null</code> if not set
   */
  @Override
  public ISignalIPdu getIPdu() throws TresosDBException
  {
    dbLoadIPdu(false);
    checkIPdu();
    return m_iPdu;
  }
  
  /**
   * Returns <code>true</code> if the reference has a valid persistent value.
   */
  @Override
  public boolean isIPduValid() throws TresosDBException
  {
    dbLoadIPdu(false);
    checkIPdu();
    return (m_iPdu != null);
  }
  
  /**
   * Returns <code>true</code> if the reference is optional
   */
  @Override
  public boolean isIPduOptional()
  {
    // The iPdu reference is mandatory.
    return !true;
  }
  
  /**
   * Resets m_iPdu if this object is persistent but the referenced object is not.
   */
  private void checkIPdu() throws TresosDBException
  {
    // Only persistent entities are checked. A reference to a target that is no longer persistent
    // is dropped through setIPdu(null), which also clears the column.
    if (!dbIsPersistent())
      return;
    
    if (m_iPdu != null &&
        !m_iPdu.dbIsPersistent())
    {
      setIPdu(null);
    }
  }
  
  /**
   * Stores the iPdu relation between this object and <code>iPdu</code> in the database.
   */
  private void dbSetIPdu(
    /* IN */ final ISignalIPdu iPdu
  )
  throws TresosDBException  
  {
    dbSetIPdu(iPdu, DB_SAVE_BOTH);
  }
  
  /**
   * Flag indicating if iPdu attribute is already set for the database object identified
   * by {@link #dbGetId()}.
   */
  private boolean m_dbIsSetIPdu = false;
  
  /**
   * Stores the iPdu relation between this object and <code>iPdu</code> in the database.
   */
  // internal method do not check arguments
  private void dbSetIPdu(
    /* IN */ final ISignalIPdu iPdu,
    /* IN */ final int                    ref     // required DB reference
  )
  throws TresosDBException  
  {
    // For a non-persistent entity only the field is kept. The column is written later, when dbSave
    // calls dbSaveIPdu.
    if (dbIsPersistent())
    {
      final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized(dbAccessor)
      {
        // is ID set properly?
        if (!iPdu.dbIsPersistent())
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "StaticPart", "iPdu", getNearestIdentifiableAsPath(), "ISignalIPdu"));
        
        // write the reference only once
        if (!m_dbIsSetIPdu)
        {
          // The target must already be persistent, or a TresosDBException is thrown. The column is
          // written only once per stored relation, guarded by m_dbIsSetIPdu.
          final long otherId = iPdu.dbGetId();  // Get ID of reference target
          
          java.sql.PreparedStatement pStmt =
            dbAccessor.getPreparedStatement("StaticPart_dbSetIPdu");
          try
          {
            if (pStmt == null)
            {
              pStmt = dbAccessor.createPreparedStatement("StaticPart_dbSetIPdu",
                  dbAccessor.createUpdateRow(
                    "SYS_MultiplexedPart",                 // class table of dbClass
                    "ID",                                   // where part
                    null,                                   // where part discriminator
                    new String[] { "StaticPart_IPdu_ID" }          // columns to update
                  ));
            }
            
            // set references
            pStmt.setLong(1, otherId);  // set associated class
            // Parameter 1 is the new StaticPart_IPdu_ID value and parameter 2 selects the row of
            // this entity.
            pStmt.setLong(2, m_dbId);   // set this object
            dbExecuteUpdate(pStmt);
            
            // The flag is set only after the update succeeds. After a failure it stays false, so a
            // later dbSaveIPdu writes the column again.
            m_dbIsSetIPdu = true;
          }
          catch (java.sql.SQLException e)
          {
            m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } // if (!m_dbIsSetIPdu) ...
      }
    } // if (dbIsPersistent())
  }
  
  /**
   * Removes the iPdu relation of this object from the database.
   */
  private void dbUnsetIPdu(
    /* IN */ final ISignalIPdu iPdu
  )
  {
    // The column is reset only if this object wrote it. The flag is cleared in either case.
    if (dbIsPersistent() && m_dbIsSetIPdu)
    {
      final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized(dbAccessor)
      {
        // This reuses the statement of dbSetIPdu with the same SQL. Parameter 1 is set to NULL to
        // clear the reference.
        java.sql.PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_dbSetIPdu");
        try
        {
          if (pStmt == null)
          {                
            pStmt = dbAccessor.createPreparedStatement("StaticPart_dbSetIPdu",
            dbAccessor.createUpdateRow(
              "SYS_MultiplexedPart",                 // class table of dbClass
              "ID",                                   // where part
              null,                                   // where part discriminator
              new String[] { "StaticPart_IPdu_ID" } // columns to update
            ));
          }
            
          // set references
          pStmt.setNull(1, java.sql.Types.INTEGER);     
          pStmt.setLong(2, m_dbId);
          dbExecuteUpdate(pStmt);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // if (dbIsPersistent() && m_dbIsSetIPdu)
    
    m_dbIsSetIPdu = false;
  }
  
  /**
   * Loads the iPdu relation of all persistent instances of this class.
   *  
   * @param recurse    If <code>true</code>, the referenced classes will also be loaded from database.
   *                   If <code>false</code> only the references of this class will be created.
   */
  protected void dbLoadIPdu(final boolean recurse)
  {
    // The relation is loaded for all persistent StaticPart instances in one query. Cache flag 3
    // for this type marks that work as done; recurse=true ignores the flag.
    if (!dbIsPersistent())
      return;
    
    // first get class from database accessor to synchronize on this:
    final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
    
    synchronized(dbAccessor)
    {
      // nothing to do if the references are already cached
      if (!recurse && cache.isLoaded(this.dbGetType(), 3))
        return;

      // Step 1. attributes to be read
      final String[] dbLoadAttributesIPduString = new String[]
      {
        "length",
        "unusedBitPattern",
        "shortName",
        "category",
        "uuid"
      };
      // These names are passed as the requested attributes for the SignalIPdu rows selected by the
      // join.
      final List<String> dbLoadAttributesIPdu = Arrays.asList(dbLoadAttributesIPduString);
      
      // Step 2. Get all classes by object SQL
      PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_dbLoadIPdu");
      
      // Each pair holds the ID of the referring StaticPart, read from the last column, and the
      // SignalIPdu it references.
      final List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
      try
      {
        if (pStmt == null)
        {
          pStmt = dbAccessor.createPreparedStatement("StaticPart_dbLoadIPdu",
            dbAccessor.createSelectIdsFromJoin(
              "SYS_Pdu", "ID", "Pdu_Type",          // SELECT
              "SYS_MultiplexedPart", "ID",                   // FROM
              "StaticPart_IPdu_ID",                 // WHERE
              dbLoadAttributesIPduString));          // attributes to load
        }
        // load Java classes of many instances from database
        SignalIPdu.dbClassLoadSignalIPdu(
          m_tresosDB, pStmt, dbLoadAttributesIPdu,
          recurse, referencedIds);

        // The field is cleared before the pairs are applied. If no row refers to it from this
        // entity, it stays null.
        m_iPdu = null;
        boolean isDbClassLoadStaticPart = false;
        for (final Pair<Long, ISignalIPdu> referencedId : referencedIds)
        {
          final long id = referencedId.getFirst().longValue();
          
          // get object for given id
          IStaticPart other  = 
            (IStaticPart) cache.getEntity(dbGetType(), id);
          // lazy-load class objects to get correct instances
          if (other == null && !isDbClassLoadStaticPart)
          {
            dbClassLoadStaticPart(m_tresosDB, false);
            isDbClassLoadStaticPart = true; 
            other = (IStaticPart) cache.getEntity(dbGetType(), id);
          }
          // create Reference to object
          if(other instanceof StaticPart)
          {
            ((StaticPart) other).m_iPdu = referencedId.getLast();
            ((StaticPart) other).m_dbIsSetIPdu = true;
          }
        }
        // The loaded flag is set only on success. After an exception the next call queries again.
        cache.setLoaded(dbGetType(), 3);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Saves iPdu role
   *
   * @param ref DB reference mask
   * @throws TresosDBException
   */
  protected void dbSaveIPdu(
    /* IN */ final int ref
  )
  throws TresosDBException
  {
    // Nothing is written for a non-persistent entity or an unset reference.
    if (!dbIsPersistent() || m_iPdu == null)
      return;
    
    dbSetIPdu(m_iPdu, ref);
  }
  
  /**
   * Sets the parent multiplexed I-PDU.
   */
  protected void setMultiplexedIPdu_(/* IN */ final IMultiplexedIPdu multiplexedIPdu)
  {
    setMultiplexedIPdu(multiplexedIPdu);
   }

  /**
   * Returns the parent multiplexed I-PDU.
   */
  protected MultiplexedIPdu getMultiplexedIPdu_()
  {
    dbLoadMultiplexedIPdu(false);
    return (MultiplexedIPdu)m_multiplexedIPdu;
  }

  
  /**
   * Sets the value for this reference.
   * Bi-directional.
   * 
   * @param multiplexedIPdu value which becomes added; if <code>null</code> the old reference if deleted
   * @throws TresosDBException if this is a root entity or the value is part of another TresosDB
   */
  @Override
  public void setMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
  {
    dbLoadMultiplexedIPdu(false);
    if(m_multiplexedIPdu==multiplexedIPdu)
      return;
    
    checkSetMultiplexedIPdu(multiplexedIPdu);
    
    nonRecursiveSetMultiplexedIPdu(multiplexedIPdu);
  }

  /**
   * Sets the value for this reference.
   * 
   * @param multiplexedIPdu value which becomes added; if <code>null</code> the old reference if deleted
   * @throws TresosDBException
   */
  public void nonRecursiveSetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
  {
    // The relation is loaded first so that the identity check compares against the stored parent.
    dbLoadMultiplexedIPdu(false);
    if(m_multiplexedIPdu==multiplexedIPdu)
      return;
    
    // The old parent is kept so its back link and the database row can be removed after the field
    // changes.
    final IMultiplexedIPdu old  = m_multiplexedIPdu;
    
    // update old object
    if (old  instanceof MultiplexedIPdu)
      ((MultiplexedIPdu)old).nonRecursiveSetStaticPart(null);
    
    // remove old value and delete this entity from database
    if (multiplexedIPdu==null)
    {
      // The field is cleared before dbUnsetMultiplexedIPdu is called. That call runs dbDelete, and
      // dbDelete calls unsetAllMultiplexedIPdu again; because the field is already null, the
      // nested setMultiplexedIPdu returns at its identity check instead of recursing.
      // dbSetTresosDB(null) then detaches this part, so a static part left without a parent is
      // deleted and no longer persistent.
      m_multiplexedIPdu=null;
      dbUnsetMultiplexedIPdu(old);
      dbSetTresosDB(null);
    }
    
    // set new value
    m_multiplexedIPdu = multiplexedIPdu;
    if (m_multiplexedIPdu != null)
    {
      // resolve ParentElement owner conflict: remove backward link to me in old parent
      if (m_multiplexedIPdu.getStaticPart() instanceof StaticPart)
        ((StaticPart) m_multiplexedIPdu.getStaticPart()).nonRecursiveSetMultiplexedIPdu(null);
      
      // set parent to child
      if (m_multiplexedIPdu instanceof MultiplexedIPdu)
        ((MultiplexedIPdu)m_multiplexedIPdu).nonRecursiveSetStaticPart(this);
      
      // TresosDB: set instance from parent to child
      dbSetTresosDB(m_multiplexedIPdu.dbGetTresosDB());
      
      // add new reference to database
      dbSetMultiplexedIPdu(m_multiplexedIPdu);
    }
  }
  
  /**
   * Asserts that a parent may be set and that both entities use the same TresosDB.
   */
  private void checkSetMultiplexedIPdu(
    /* IN */   final IMultiplexedIPdu multiplexedIPdu
  ) throws TresosDBException
  {
    if (multiplexedIPdu == null)
      return;
    
    // A persistent entity without a parent is a root entity and cannot get a parent. A null
    // argument skips every check.
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if(dbGetTresosDB()!=null && multiplexedIPdu.dbGetTresosDB()!=null)
      if(dbGetTresosDB()!=multiplexedIPdu.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes the parent multiplexed I-PDU.
   * 
   * @throws TresosDBException
   */
  protected void unsetAllMultiplexedIPdu() throws TresosDBException
  {
    setMultiplexedIPdu(null);
  }
  
  /**
   * Returns the value of role <code>multiplexedIPdu</code>.<br>&nbsp;
   * 
   * @return the value of role <code>multiplexedIPdu</code>
   */
  @Override
  public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException
  {
    dbLoadMultiplexedIPdu(false);
    return m_multiplexedIPdu;
  }
  
  /**
   * Returns <code>true</code> if the reference has a valid persistent value <code>multiplexedIPdu</code>.
   */
  @Override
  public boolean isMultiplexedIPduValid() throws TresosDBException
  {
    dbLoadMultiplexedIPdu(false);
    return (m_multiplexedIPdu != null);
  }
  
  /**
   * Returns <code>true</code> if the reference is optional
   */
  @Override
  public boolean isMultiplexedIPduOptional()
  {
    // A static part always needs a parent multiplexed I-PDU.
    return false;
  }
  
  /**
   * Sets role <code>multiplexedIPdu</code> relation between this object
   * and the object identified with <code>multiplexedIPdu</code>.
   */
  private void dbSetMultiplexedIPdu(
    /* IN */ final IMultiplexedIPdu multiplexedIPdu
  ) 
  throws TresosDBException  
  {
    dbSetMultiplexedIPdu(multiplexedIPdu, DB_SAVE_BOTH);
  }
  
  /**
   * The parent relation is not stored in the row of this entity, so nothing is written here.
   */
  private void dbSetMultiplexedIPdu(
    /* IN */ final IMultiplexedIPdu multiplexedIPdu,
    /* IN */ final int                           ref
  )
  throws TresosDBException  
  {
  }
  
  /**
   * Removes role <code>multiplexedIPdu</code> relation by deleting this entity from the database.
   */
  private void dbUnsetMultiplexedIPdu(
    /* IN */ final IMultiplexedIPdu multiplexedIPdu
  )
  {
    // Removing the parent relation deletes this whole entity, because the part cannot exist
    // without its multiplexed I-PDU.
    dbDelete();
  }
  
  /**
   * Loads the multiplexedIPdu relation of all persistent instances of this class.
   * 
   * @param recurse    If <code>true</code>, the referenced classes will also be loaded from database.
   *                   If <code>false</code> only the references of this class will be created.
   */
  protected void dbLoadMultiplexedIPdu(final boolean recurse) throws TresosDBException
  {
    // This uses cache flag 4, separate from flag 3 of the iPdu relation, so each relation is
    // loaded once on its own.
    if (!dbIsPersistent())
      return;
    
    // first get class from database accessor to synchronize on this:
    final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
    
    synchronized(dbAccessor)
    {
      // nothing to do if the references are already cached
      if (!recurse && cache.isLoaded(this.dbGetType(), 4))
        return;

      // Step 1. attributes to be read
      final String[] dbLoadAttributesMultiplexedIPduString = new String[]
      {
        "length",
        "unusedBitPattern",
        "shortName",
        "category",
        "uuid",
        "selectorFieldByteOrder",
        "selectorFieldLength",
        "selectorFieldStartPosition",
        "triggerMode"
      };
      final List<String> dbLoadAttributesMultiplexedIPdu = Arrays.asList(dbLoadAttributesMultiplexedIPduString);
      
      // Step 2. Get all classes by object SQL
      PreparedStatement pStmt = dbAccessor.getPreparedStatement("StaticPart_dbLoadMultiplexedIPdu");
      
      final List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
      try
      {
        if (pStmt == null)
        {
          pStmt = dbAccessor.createPreparedStatement("StaticPart_dbLoadMultiplexedIPdu",
            dbAccessor.createSelectIdsFromJoin(
              "SYS_Pdu", "ID", "Pdu_Type",          // SELECT
              "SYS_MultiplexedPart", "ID",                   // FROM
              "StaticPart_MultiplexedIPdu_ID",                 // WHERE
              dbLoadAttributesMultiplexedIPduString));          // attributes to load
        }
        // load Java classes of many instances from database
        MultiplexedIPdu.dbClassLoadMultiplexedIPdu(
          m_tresosDB, pStmt, dbLoadAttributesMultiplexedIPdu,
          recurse, referencedIds);

        // The parent field is rebuilt from the query, just as m_iPdu is in dbLoadIPdu.
        m_multiplexedIPdu = null;
        boolean isDbClassLoadStaticPart = false;
        for (final Pair<Long, IMultiplexedIPdu> referencedId : referencedIds)
        {
          final long id = referencedId.getFirst().longValue();
          
          // get object for given id
          IStaticPart other  = 
            (IStaticPart) cache.getEntity(dbGetType(), id);
          // lazy-load class objects to get correct instances
          if (other == null && !isDbClassLoadStaticPart)
          {
            dbClassLoadStaticPart(m_tresosDB, false);
            isDbClassLoadStaticPart = true; 
            other = (IStaticPart) cache.getEntity(dbGetType(), id);
          }
          // create Reference to object
          if(other instanceof StaticPart)
          {
            ((StaticPart) other).m_multiplexedIPdu = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 4);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Saves multiplexedIPdu role
   *
   * @param ref DB reference mask
   * @throws TresosDBException
   */
  protected void dbSaveMultiplexedIPdu(
    /* IN */ final int ref
  )
  throws TresosDBException
  {
    if (!dbIsPersistent() || m_multiplexedIPdu == null)
      return;
    
    dbSetMultiplexedIPdu(m_multiplexedIPdu, ref);
  }
  
  /*------------------------------------------
   * IClassEntity implementation
   *------------------------------------------*/
  /** returns list of class used as parents
   */
  public static List<Class<? extends IEntity>> getParentTypes() 
  { 
    // The list is fixed-size. modelGetParent itself only ever returns the multiplexed I-PDU.
    return Arrays.<Class<? extends IEntity>>asList(new Class[] { IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class } );
  }
 
  /**
   * Returns model metadata component of parent element.
   * @return parent or <code>null</code> if no parent is set
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    // This loads the parent relation from the database when needed.
    parent = (IClassEntity) getMultiplexedIPdu();
    if (parent != null)
      return parent;
    
    return null;
  }
  
  /** 
   * Returns true if a parent element exist.
   * @return true if a parent element exists.
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  } 
  
  /**
   * Creates a new empty instance of this component.
   * @return new instance of this component
   */
  @Override
  public IClassEntity newInstance() 
  { 
    return new StaticPart();
  }

  /*------------------------------------------
   * IModelElement implementation
   *------------------------------------------*/
  /** returns the name of the child if this entity is instanciated as composition
   */
  @Override
  public String modelGetName(final IClassEntity entity)
  { 
    // Only segment positions whose parent is this entity are named as children.
    if(entity instanceof ISegmentPosition && entity.modelGetParent()==this)
      return "segmentPosition";

    return null;
  }
  
  /** returns true if childs of this element can be added
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /** Contains the names of all edges to the child entities in this class.
   */ 
  private final static
  List<String> s_modelChildNames;
  
  /** Initialization of {@link #s_modelChildNames}.
   */
  static
  {
    final List<String> modelChildNames = Arrays.asList(new String[]
    {
      "segmentPosition"
    });
    
    // create a read-only list to avoid modification
    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
  }

  /** returns all names of the child entities.
   */  
  @Override
  public List<String> modelGetChildNames() { return StaticPart.s_modelChildNames; }

  /** returns all child entities.
   */  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    results.addAll(this.getSegmentPositions_()); // containment reference segmentPosition

    return results;
  }

  /** returns all vaild childs of the given type
   */  
  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // A null name throws NullPointerException, because a switch on a String does not accept null.
    switch (name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        results.addAll(this.getSegmentPositions_());
        return results;
      default:
    }

    // Names other than "segmentPosition" throw.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /** adds a child that does match the given type
   */  
  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        if(!(child instanceof ISegmentPosition))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISegmentPosition.class.getSimpleName());
        this.addSegmentPosition((ISegmentPosition)child);
        return;
      default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /** removes a child that does match the given type
   */  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch(name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        if(!(child instanceof ISegmentPosition))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISegmentPosition.class.getSimpleName());
        this.removeSegmentPosition((ISegmentPosition)child);
        return;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
 
  /** returns the type of the child as a {@link Class} object.
   */
  public Class<?> modelGetChildType(final String name)
  {
    switch(name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        return ISegmentPosition.class;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  /** returns true if this association is a single value child
   */
  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch(name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        return false;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
   
  /** returns if this attribute in the EAR-model has the «atpSplit» stereotype.
   */
  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch(name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        return false;
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /** returns if this composition in the EAR-model has «Is Ordered» set to true.
   */
  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        return false;
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /** requests the implementation to sort the ordered direct childs.
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      // containment reference segmentPosition
      case "segmentPosition":
        // segmentPosition is unordered, so sorting it always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  private static List<String> s_modelReferenceNames;
  static
  {
    List<String> modelReferenceNames = Arrays.asList(
      "iPdu"
      );
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  
  /** returns all names of the association ends.
   */  
  @Override
  public List<String> modelGetReferenceNames() { return StaticPart.s_modelReferenceNames; }

  /** returns all valid associations of this entity.
   * 
   * Returns all instances that have a reference towards this association end and are not <code>null</code>.
   */  
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
  	// association reference iPdu
    if(this.getIPdu() != null)
      results.add((IClassEntity)this.getIPdu());

    return results;
  }

  /** returns all valid associations of this entity.
   * 
   * Returns all instances that have a reference towards this association end and are not <code>null</code>.
   */  
  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      // association reference iPdu
      case "iPdu":
        if(this.getIPdu() != null)
          results.add((IClassEntity)this.getIPdu());
        return results;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  /** adds an association target as defined by the face-end.
   */  
  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      // association reference iPdu
      case "iPdu":
        if(!(ref instanceof ISignalIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISignalIPdu.class.getSimpleName());
        this.setIPdu((ISignalIPdu)ref);
        return;
      default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /** remove an association target as defined by the face-name.
   */  
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch(name)
    {
      // association reference iPdu
      case "iPdu":
        if(!(ref instanceof ISignalIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISignalIPdu.class.getSimpleName());
        // The reference is cleared whatever instance is passed, once its type has been checked.
        this.setIPdu(null);
        return;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /** returns true if this association is a single value association
   */
  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch(name)
    {
      // association reference iPdu
      case "iPdu":
        return true;
      default:
     }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /** returns if this attribute in the EAR-model has the «atpSplit» stereotype.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch(name)
    {
      // association reference iPdu
      case "iPdu":
        return false;
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /** returns if this attribute in the EAR-model has the «AUTOSAR-orig» stereotype.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch(name)
    {
      // association reference iPdu
      case "iPdu":
        return true;
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /** returns if this association in the EAR-model has «Is Ordered» set to true.
   */
  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      // association reference iPdu
      case "iPdu":
        return false;
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /** requests the implementation to sort the ordered direct references.
   */
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      // association reference iPdu
      case "iPdu":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /** returns the type of the reference as a {@link Class} object.
   */
  public Class<?> modelGetReferenceType(final String name)
  {
    switch(name)
    {
      // association reference iPdu
      case "iPdu":
        return ISignalIPdu.class;
      default:
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /**
   * Returns a list of all Java attributes saved in this object.
   * @return list of string objects
   */
  @Override
  public List<String> modelGetAttributeNames() 
  { 
    // The entity has no attributes of its own, so the list is always empty.
    return Collections.< String >emptyList();
  }

  /**
   * This entity has no attributes, so this always throws.
   * @param name name of the attribute
   * @throws TresosDBException always
   */
  @Override
  public List<Object> modelGetAttribute(final String name) 
  { 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +" is not an attribute");    
  }
  
  /** returns all valid attributes
   */
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  /** adds an attribute based on the attribute name.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
  	// Every name throws, since no attribute exists.
  	switch(name) { default: }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /** remove an attribute based on the attribute name.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch(name) { default: }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /** returns true if this attribute is a single value attribute.
   */
  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch(name) { default: }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /** returns the type of the attribute as a {@link Class} object.
   */
  public Class<?> modelGetAttributeType(final String name)
  {
    switch(name) { default: }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /**
   * Verification is not supported for this entity; a corresponding status is added.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // A null status is accepted, and then nothing is reported.
    if(status!=null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(StaticPart.class.getName()));
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by model type and the entity name "StaticPart".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "StaticPart");
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "StaticPart",
      attributeName);
  }
}
