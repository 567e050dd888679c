/*
 * Persists a mapping entity that holds two optional single references to physical dimensions and
 * an optional parent mapping set, using the DatabaseAccessor and PersistentEntityCache of its
 * TresosDB. Static loaders run a select and turn each row id into a cached instance, building and
 * registering one when absent. Getters and setters first call a lazy loader that, once per
 * reference kind, fills that reference on every cached mapping from one join query; setters then
 * write the matching foreign key column when the object is persistent. dbSave inserts the bare row
 * before writing references, and clearing the parent ends in dbDelete.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Behaves as an entity without attributes or children: its model surface is the two dimension
 * references, and its only parent is the mapping set; all database work goes through the inherited
 * m_tresosDB and m_dbId fields.
 */
public class PhysicalDimensionMapping extends AbstractARObject implements IPhysicalDimensionMapping, IPersistentEntity,
    IConstants, IModelElementNames
{
  /**
   * Creates an instance with no database link; newInstance uses it, and such an object gets a row
   * when dbSave inserts one.
   */
  public PhysicalDimensionMapping()
  {}
  
  /**
   * Reports the public interface type, while dbGetType below gives the implementation class that
   * the entity cache lookups in this class use.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IPhysicalDimensionMapping.class;
  }
  
  public Class<?> dbGetType()
  {
    return PhysicalDimensionMapping.class;
  }
  
  /**
   * Constructs a new PhysicalDimensionMapping loaded from the database.
   * 
   * @param tresosDB The TresosDB to reference.
   * @param id The id in the database.
   */ 
  @Deprecated
  public PhysicalDimensionMapping(TresosDB tresosDB, long id)
  {
    // Both fields must be assigned before dbLoad, which throws when the id is negative or no
    // TresosDB is set.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructs a new PhysicalDimensionMapping loaded from the database.
   * 
   * @param tresosDB The TresosDB to reference.
   * @param id The id in the database.
   * @param result A result set loaded from the database.
   * @param onlyAttributes Attributes to load.
   */ 
  @Deprecated
  public PhysicalDimensionMapping(TresosDB tresosDB, long id, ResultSet result, List<String> onlyAttributes)
  {
    // Same order as above; dbLoad ignores the passed result set and attribute list, so this path
    // does no more than the plain constructor.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, onlyAttributes);
  }

  /**
   * Sets the TresosDB connected to this object.
   * 
   * @param tresosDB The TresosDB to reference.
   */ 
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the superclass work when the database does not change; after a nested dbDelete the
    // field is already null, so a later call with null stops here.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads all PhysicalDimensionMapping from the database and creates java objects for them.
   * 
   * @param tresosDB The TresosDB to reference.
   * @param recurse True to load also all referenced entities, false otherwise.
   */ 
  public static LinkedHashSet<IPhysicalDimensionMapping> dbClassLoadPhysicalDimensionMapping(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // Looks the select statement up by name on the accessor and builds it on the first call, so
    // later full loads reuse the same prepared statement.
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    PreparedStatement select = dba.getPreparedStatement("PhysicalDimensionMapping_selectIds");
    if (select == null)
    {
      select = dba.createPreparedStatement(
        "PhysicalDimensionMapping_selectIds", 
        dba.createSelectIds("SWC2_PhysicalDimensionMapping", "ID", null, null));
    }
    // No attribute list is passed, so each new instance is built by the id-only constructor and
    // its full dbLoad.
    return dbClassLoadPhysicalDimensionMapping(tresosDB, select, null, recurse);
  }
  
  public static IPhysicalDimensionMapping dbClassLoadPhysicalDimensionMapping(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    // A fresh select-by-id statement is made on each call; its single parameter is the wanted id.
    PreparedStatement select = dba.createPreparedStatement("PhysicalDimensionMapping_selectClassById", dba.createSelectRowById("SWC2_PhysicalDimensionMapping", "ID", null, null));
    try
    {
      select.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failed bind is reported through the TresosDB error queue instead of thrown, and the
      // caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IPhysicalDimensionMapping> list = dbClassLoadPhysicalDimensionMapping(tresosDB, select, null, recurse);
    // Returns the first loaded mapping, or null when the id matched no row or loading failed.
    return (list != null && list.size() > 0 ? list.iterator().next() : null);
  }
  
  /**
   * Loads all PhysicalDimensionMapping from the database and creates java objects for them.
   * 
   * @param tresosDB The TresosDB to reference.
   * @param statement Select query to get all PhysicalDimensionMapping identified by its id.
   * @param attributes Attributes to load. This is only a performance tweak and does not actually restrict loading.
   * @param recurse True to load also all referenced entities, false otherwise.
   * @return A LinkedHashSet of all loaded elements.
   */ 
  public static LinkedHashSet<IPhysicalDimensionMapping> dbClassLoadPhysicalDimensionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Passes no referring-id list, so no id pairs are collected and the column count is not read.
    return dbClassLoadPhysicalDimensionMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the query, maps each row to a cached or new instance in result order, and optionally
   * records for each row the id in its last column paired with that instance; join loaders use
   * these pairs to wire references. The LinkedHashSet keeps row order and holds a shared cached
   * instance once even if several rows yield it, while referingIds gets one pair per row. SQL
   * errors are queued and the set built so far is returned.
   */
  public static LinkedHashSet<IPhysicalDimensionMapping> dbClassLoadPhysicalDimensionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> onlyAttributes, boolean recurse, List<Pair<Long, IPhysicalDimensionMapping>> referingIds)
  {
    LinkedHashSet<IPhysicalDimensionMapping> classes = new LinkedHashSet<IPhysicalDimensionMapping>();
    try
    {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock for the whole read, so other threads synchronizing on the same
      // accessor cannot run statements while this result set is open.
      synchronized (dba)
      {
        ResultSet result =  null;
        try
        {
          result = dba.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued as an error and yields an empty set.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        // A null result from the accessor is treated as no rows.
        if(null == result)
        {
          return classes;
        }
        
        IPhysicalDimensionMapping o;
        // The referring id is read from the last column of the join query; for example, with four
        // columns getLong(4) is read for each row. The value -1 marks that no pairs are wanted.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next())
        {
          // A null means the row's id could not be read; that row is skipped and not paired.
          o = dbClassLoadCreateClassPhysicalDimensionMapping(tresosDB, result, onlyAttributes);
          if (o == null)
          {
            continue;
          }
          
          classes.add(o);
          
          if (referingIds != null)
          {
            // Pairs are added even when the instance was already in the set, so two rows referring
            // to one shared instance give two pairs.
            referingIds.add(new Pair<Long, IPhysicalDimensionMapping>(result.getLong(columns), o));
          }
        }
        
        // The result set is closed inside the lock, before any recursive loading starts.
        result.close();
      }
        
      // Referenced entities are loaded after the lock block, each through its own queries.
      if (recurse)
      {
        for (IPhysicalDimensionMapping o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // An SQL failure during iteration is queued, and the elements gathered so far are still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Turns the current row into an instance: reads the id from column 1, returns the cached
   * instance for that id if one exists, otherwise builds and registers a new one, so repeated
   * loads of one id return the same object.
   */
  private static IPhysicalDimensionMapping dbClassLoadCreateClassPhysicalDimensionMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    long id;
    try
    {
      id = result.getLong(1);
    }
    catch (SQLException e)
    {
      // An unreadable id is queued and reported as null, which the caller skips.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    IPhysicalDimensionMapping o = (IPhysicalDimensionMapping)dba.getPersistentEntityCache().getEntity(PhysicalDimensionMapping.class, id);
    if (o == null)
    {
      // Without an attribute list the instance loads itself by id; with one it receives the
      // current row.
      if (attributes == null)
      {
        o = new PhysicalDimensionMapping(tresosDB, id);
      }
      else
      {
        o = new PhysicalDimensionMapping(tresosDB, id, result, attributes);
      }
      // Registering the new instance lets later loads and the reference loaders find it by id.
      dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
    }
    return o;
  }
  
  /**
   * Loads the whole PhysicalDimensionMapping from the database.
   * 
   * @return true.
   */ 
  public boolean dbLoad() throws TresosDBException
  {
    // Delegates with no row and no attribute filter.
    return dbLoad(null, null);
  }
  
  /**
   * Checks the id and database, then clears the custom attribute values under the accessor lock;
   * the entity has no plain attributes, and its references are read lazily by the dbLoad reference
   * methods. Returns true whenever it does not throw.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (null == m_tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    
    synchronized (dba)
    {
      // Drops any custom attribute values held in memory for this object.
      m_customAttributes = null;
    }
    
    return true;
  }

  /**
   * Fills the three links with recurse false, so each runs its join query only when its cache slot
   * is not yet marked loaded.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadFirstPhysicalDimension(false);
    dbLoadSecondPhysicalDimension(false);
    dbLoadPhysicalDimensionMappingSet(false);
  }

  /**
   * Saves both row and references, but only when the object is already connected and has an id; an
   * unconnected object is left alone.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves into the given database; a null argument means the current one.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  { 
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes the row, its references, or both, depending on the bits of refs, inside the caller's
   * transaction or a new one.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns at once while the inherited m_dbLoop flag is set.
    if (m_dbLoop)
    {
      return;
    }
    
    // A persistent object cannot be saved into a different TresosDB than the one holding its row.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // At least one of the bits in DB_SAVE_BOTH must be set in refs.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // When an explicit database is given and the object already has a row, only an
    // associations-only save does any work; other modes return without writing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    
    // A null argument means the object's own database; otherwise the object is bound to the given
    // one before anything is written.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // The parent, if any, must already live in the target database; an object with no parent
    // passes.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    
    // Starts and commits a transaction only when none is open, so a save called inside another
    // transaction joins it.
    boolean hasTransaction = dba.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        dba.beginTransaction();
      }
      
      // An associations-only pass needs an existing row to update, hence the id check.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveFirstPhysicalDimension(DB_SAVE_ASSOCIATIONS);
        dbSaveSecondPhysicalDimension(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalDimensionMappingSet(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // The row is inserted with an empty column list; only the generated id matters here, and
        // the foreign keys are written afterwards by updates.
        PreparedStatement insert = dba.getPreparedStatement("PhysicalDimensionMapping_insertSingleAttributes");
        try
        {
          if (insert == null)
          {
            insert = dba.createPreparedStatement(
              "PhysicalDimensionMapping_insertSingleAttributes", 
              dba.createInsertRow(
                "SWC2_PhysicalDimensionMapping",
                null, 
                new String[]{}));
          }
          // Anything other than exactly one affected row is queued as an error; the return leaves
          // the transaction open, so the finally block rolls back the one this call started.
          if (dba.executeUpdate(insert) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The id comes from the accessor right after the insert and makes the object persistent
          // for the steps that follow.
          m_dbId = dba.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes need the new id, so they are saved only after the insert.
        dbSaveCustomAttributes();
        // Caching the object here lets the join loaders map its id back to this instance.
        dba.getPersistentEntityCache().addEntity(this);
        // Foreign keys are written only if the association bit is set; a save without that bit
        // leaves the reference columns empty until a later associations pass.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveFirstPhysicalDimension(DB_SAVE_ASSOCIATIONS);
          dbSaveSecondPhysicalDimension(DB_SAVE_ASSOCIATIONS);
          dbSavePhysicalDimensionMappingSet(DB_SAVE_ASSOCIATIONS);
        }
      } // else nothing to do if row already written
      
      // Committing ends the transaction, so the finally block sees none open and does not roll
      // back.
      if (!hasTransaction)
      {
        dba.commitTransaction();
      }
    }
    finally
    {
      // Rolls back only a transaction this call opened that is still open, which happens after an
      // early return or an exception.
      if (!hasTransaction && dba.hasTransaction())
      {
        dba.rollbackTransaction();
      }
    }
  }
  
  /**
   * Clears the links, removes custom attributes and the row in one transaction, then drops the
   * object from the cache and resets its id and database.
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that is not persistent does nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    
    // References are cleared first so their columns are set to NULL before the row goes; clearing
    // the parent calls dbUnsetPhysicalDimensionMappingSet, which calls dbDelete on this object
    // again.
    unsetAllFirstPhysicalDimension();
    unsetAllSecondPhysicalDimension();
    unsetAllPhysicalDimensionMappingSet();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = dba.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        dba.beginTransaction();
      }
      
      try
      {
        // The cached delete statement has one parameter, the row id.
        PreparedStatement delete = dba.getPreparedStatement("PhysicalDimensionMapping_removeSingleAttributes");
        if (delete == null)
        {
          delete = dba.createPreparedStatement(
            "PhysicalDimensionMapping_removeSingleAttributes", 
            dba.deleteRowById(
              "SWC2_PhysicalDimensionMapping",
              "ID"));
        }
        delete.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        dba.executeUpdate(delete);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction)
      {
        dba.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      // A failure binding the id lands here and is queued; commit is skipped, so the finally block
      // rolls back if this call opened the transaction.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && dba.hasTransaction())
      {
        dba.rollbackTransaction();
      }
    }
    // Whatever the delete outcome, the object leaves the cache and afterwards holds id -1 and no
    // database.
    dba.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Returns the shared factory singleton; its model type selects the custom attribute definitions
   * below.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory value of the first reference; for a persistent object it is filled or reset by
   * dbLoadFirstPhysicalDimension before use, null meaning unset.
   */
  private IPhysicalDimension m_firstPhysicalDimension = null;
  /**
   * Second reference, handled the same way through cache slot 1.
   */
  private IPhysicalDimension m_secondPhysicalDimension = null;
  /**
   * Parent mapping set, loaded through cache slot 2; setting it to null is what detaches and
   * deletes this entity.
   */
  private IPhysicalDimensionMappingSet m_physicalDimensionMappingSet = null;

  /**
   * Internal setter that goes through the same checks and column writes as the public one.
   */
  protected void setFirstPhysicalDimension_(IPhysicalDimension firstPhysicalDimension)
  {
    setFirstPhysicalDimension(firstPhysicalDimension);
  }
  
  /**
   * Same as getFirstPhysicalDimension but returns the implementation class; the cast fails for any
   * other IPhysicalDimension implementation.
   */
  protected PhysicalDimension getFirstPhysicalDimension_()
  {
    dbLoadFirstPhysicalDimension(false);
    checkFirstPhysicalDimension();
    return (PhysicalDimension)m_firstPhysicalDimension;
  }

  /**
   * Loads the stored value first so the identity check compares against database state, then
   * clears the old column and writes the new one. For example, changing from dimension A to B runs
   * dbUnset, which writes NULL and clears the written flag, then dbSet, which writes the id of B
   * and sets the flag again. Setting the same instance, or null when already null, does nothing.
   */
  public void setFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension) throws TresosDBException
  {
    dbLoadFirstPhysicalDimension(false);
    
    if (m_firstPhysicalDimension == firstPhysicalDimension)
    {
      return;
    }
    checkSetFirstPhysicalDimension(firstPhysicalDimension);
    
    if (m_firstPhysicalDimension != null)
    {
      dbUnsetFirstPhysicalDimension(m_firstPhysicalDimension);
    }
      
    m_firstPhysicalDimension = firstPhysicalDimension;
    
    if (m_firstPhysicalDimension != null)
    {
      dbSetFirstPhysicalDimension(m_firstPhysicalDimension);
    }
  }
  
  /**
   * Rejects a target only when both sides are bound to different databases; a null or unbound
   * target passes.
   */
  private void checkSetFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension) throws TresosDBException
  {
    if (firstPhysicalDimension == null) return;
    
    if (this.dbGetTresosDB() != null && firstPhysicalDimension.dbGetTresosDB() != null && this.dbGetTresosDB() != firstPhysicalDimension.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Used by dbDelete to clear the column before the row goes.
   */
  protected void unsetAllFirstPhysicalDimension() throws TresosDBException
  {
    setFirstPhysicalDimension(null);
  }

  /**
   * Loads lazily and drops a dangling reference first, so while this object is persistent the
   * result is null or a persistent target.
   */
  public IPhysicalDimension getFirstPhysicalDimension() throws TresosDBException
  {
    dbLoadFirstPhysicalDimension(false);
    checkFirstPhysicalDimension();
    return m_firstPhysicalDimension;
  }

  /**
   * Throws the inherited invalid-query exception when no reference is set; otherwise returns it.
   */
  public IPhysicalDimension getValidFirstPhysicalDimension() throws TresosDBException
  {
    if (!isFirstPhysicalDimensionValid())
    {
        throw newInvalidQueryException("FirstPhysicalDimension");
    }
    return getFirstPhysicalDimension();
  }

  /**
   * Valid means a reference exists after loading and after a dangling target has been dropped.
   */
  public boolean isFirstPhysicalDimensionValid() throws TresosDBException
  {
    dbLoadFirstPhysicalDimension(false);
    checkFirstPhysicalDimension(); 
    return m_firstPhysicalDimension != null;
  }
  
  /**
   * The reference may be absent, so a null value is not an error.
   */
  public boolean isFirstPhysicalDimensionOptional()
  {
    return true;
  }
  
  /**
   * When this object is persistent but its target is not, the reference is cleared through the
   * normal setter, which also writes NULL to the column.
   */
  private void checkFirstPhysicalDimension() throws TresosDBException
  {
    if (dbIsPersistent() && m_firstPhysicalDimension != null && !m_firstPhysicalDimension.dbIsPersistent())
    {
      setFirstPhysicalDimension(null);
    }
  }
  
  /**
   * Uses DB_SAVE_BOTH as the ref value.
   */
  private void dbSetFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension) throws TresosDBException
  {
    dbSetFirstPhysicalDimension(firstPhysicalDimension, DB_SAVE_BOTH);
  }
  
  /**
   * True while the database column is known to hold the current reference; dbSet skips the update
   * when it is set, dbUnset clears it, and the join loader sets it for each mapping it fills.
   */
  private boolean m_dbIsSetFirstPhysicalDimension = false;
  
  /**
   * Writes the target's id into this row's foreign key column once per value, under the accessor
   * lock; nothing happens while this object is not persistent, and dbSave writes the value later.
   */
  private void dbSetFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        // A target without a row has no id to store, so referencing it from a persistent object
        // throws instead of writing a dangling key.
        if(!firstPhysicalDimension.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PhysicalDimensionMapping", "firstPhysicalDimension", getNearestIdentifiableAsPath(), "IPhysicalDimension"));
        }
        if(!m_dbIsSetFirstPhysicalDimension)
        {
          // The statement takes the new column value first and the row id second; for target id 12
          // on row 5 it binds 12 and then 5.
          long otherId = firstPhysicalDimension.dbGetId();
          PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbSetFirstPhysicalDimension");
          try
          {
            if (query == null)
            {
              query = dba.createPreparedStatement(
                "PhysicalDimensionMapping_dbSetFirstPhysicalDimension", 
                dba.createUpdateRow(
                  "SWC2_PhysicalDimensionMapping",
                  "ID",
                  null, 
                  new String[]{"PhysicalDimensionMapping_FirstPhysicalDimension_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeds, so a queued failure leaves it false
            // and the next save tries again.
            m_dbIsSetFirstPhysicalDimension = true;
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
   * Writes NULL to the column when a value was written before, then always clears the flag, even
   * for an object that is not persistent.
   */
  private void dbUnsetFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension)
  {
    if (dbIsPersistent() && m_dbIsSetFirstPhysicalDimension)
    {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbSetFirstPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = dba.createPreparedStatement(
              "PhysicalDimensionMapping_dbSetFirstPhysicalDimension", 
              dba.createUpdateRow(
                "SWC2_PhysicalDimensionMapping",
                "ID",
                null, 
                new String[]{"PhysicalDimensionMapping_FirstPhysicalDimension_ID"}));
          }
          // NULL is bound with the INTEGER SQL type.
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
    m_dbIsSetFirstPhysicalDimension = false;
  }

  /**
   * Loads the first reference for all mappings at once: one join query returns each referenced
   * dimension with the id of the referring mapping in its last column, and each pair is written
   * straight into the cached mapping with that id. Cache slot 0 for this type then marks the work
   * done, so later calls with recurse false return without a query, while recurse true forces a
   * reload.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadFirstPhysicalDimension(boolean recurse)
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba)
    {
      if(recurse || !cache.isLoaded(this.dbGetType(), 0))
      {
        // These dimension columns are selected in the join and passed to the dimension loader,
        // which builds instances from the same rows.
        List<String> dbLoadAttributes = Arrays.asList("category", "uuid", "shortName", "currentExp", "lengthExp", "luminousIntensityExp", "massExp", "molarAmountExp", "temperatureExp", "timeExp");
        PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbLoadFirstPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = dba.createPreparedStatement(
              "PhysicalDimensionMapping_dbLoadFirstPhysicalDimension", 
              dba.createSelectIdsFromJoin("SWC2_PhysicalDimension", "ID", null,
                                          "SWC2_PhysicalDimensionMapping", "ID", "PhysicalDimensionMapping_FirstPhysicalDimension_ID",
                                          dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
          }

          // Collects one pair per join row: the referring mapping id and the dimension built from
          // that row.
          List<Pair<Long, IPhysicalDimension>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimension>>();
          PhysicalDimension.dbClassLoadPhysicalDimension(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
          // This object is reset first, so it ends up null when the join has no row for it.
          m_firstPhysicalDimension = null;

          // Limits the fallback full load to one run per call.
          boolean isDbClassLoadPhysicalDimensionMapping = false;
          for (Pair<Long, IPhysicalDimension> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            // A mapping not yet in the cache triggers one load of every mapping row, after which
            // the lookup is retried; with pairs for ids 3 and 9 where only 3 is cached, the full
            // load runs once and both get filled.
            IPhysicalDimensionMapping other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadPhysicalDimensionMapping)
            {
              PhysicalDimensionMapping.dbClassLoadPhysicalDimensionMapping(m_tresosDB, false);
              isDbClassLoadPhysicalDimensionMapping = true;
              
              other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips an id that is still not found; the flag is set
            // because the column already holds this value.
            if (other instanceof PhysicalDimensionMapping)
            {
              ((PhysicalDimensionMapping)other).m_firstPhysicalDimension = referencedId.getLast();
              ((PhysicalDimensionMapping)other).m_dbIsSetFirstPhysicalDimension = true;
            }
          }
          // Marked loaded only after the loop finishes, so after a queued failure the next call
          // tries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the in-memory reference during save; nothing is written when none is set or the column
   * already holds it.
   */
  protected void dbSaveFirstPhysicalDimension(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      IPhysicalDimension firstPhysicalDimension = m_firstPhysicalDimension;
      if (firstPhysicalDimension != null)
      {
        dbSetFirstPhysicalDimension(firstPhysicalDimension, ref);
      }
    }
  }
  /**
   * Internal setter for the second reference, with the same checks as the public one.
   */
  protected void setSecondPhysicalDimension_(IPhysicalDimension secondPhysicalDimension)
  {
    setSecondPhysicalDimension(secondPhysicalDimension);
  }
  
  protected PhysicalDimension getSecondPhysicalDimension_()
  {
    dbLoadSecondPhysicalDimension(false);
    checkSecondPhysicalDimension();
    return (PhysicalDimension)m_secondPhysicalDimension;
  }

  /**
   * Same sequence as the first reference: load, compare by identity, validate, clear the old
   * column, then write the new one.
   */
  public void setSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension) throws TresosDBException
  {
    dbLoadSecondPhysicalDimension(false);
    
    if (m_secondPhysicalDimension == secondPhysicalDimension)
    {
      return;
    }
    checkSetSecondPhysicalDimension(secondPhysicalDimension);
    
    if (m_secondPhysicalDimension != null)
    {
      dbUnsetSecondPhysicalDimension(m_secondPhysicalDimension);
    }
      
    m_secondPhysicalDimension = secondPhysicalDimension;
    
    if (m_secondPhysicalDimension != null)
    {
      dbSetSecondPhysicalDimension(m_secondPhysicalDimension);
    }
  }
  
  /**
   * Same database check as for the first reference.
   */
  private void checkSetSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension) throws TresosDBException
  {
    if (secondPhysicalDimension == null) return;
    
    if (this.dbGetTresosDB() != null && secondPhysicalDimension.dbGetTresosDB() != null && this.dbGetTresosDB() != secondPhysicalDimension.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllSecondPhysicalDimension() throws TresosDBException
  {
    setSecondPhysicalDimension(null);
  }

  /**
   * Loads lazily through cache slot 1 and drops a dangling target before returning.
   */
  public IPhysicalDimension getSecondPhysicalDimension() throws TresosDBException
  {
    dbLoadSecondPhysicalDimension(false);
    checkSecondPhysicalDimension();
    return m_secondPhysicalDimension;
  }

  public IPhysicalDimension getValidSecondPhysicalDimension() throws TresosDBException
  {
    if (!isSecondPhysicalDimensionValid())
    {
        throw newInvalidQueryException("SecondPhysicalDimension");
    }
    return getSecondPhysicalDimension();
  }

  public boolean isSecondPhysicalDimensionValid() throws TresosDBException
  {
    dbLoadSecondPhysicalDimension(false);
    checkSecondPhysicalDimension(); 
    return m_secondPhysicalDimension != null;
  }
  
  public boolean isSecondPhysicalDimensionOptional()
  {
    return true;
  }
  
  /**
   * Clears the second reference through the setter when its target is no longer persistent.
   */
  private void checkSecondPhysicalDimension() throws TresosDBException
  {
    if (dbIsPersistent() && m_secondPhysicalDimension != null && !m_secondPhysicalDimension.dbIsPersistent())
    {
      setSecondPhysicalDimension(null);
    }
  }
  
  private void dbSetSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension) throws TresosDBException
  {
    dbSetSecondPhysicalDimension(secondPhysicalDimension, DB_SAVE_BOTH);
  }
  
  /**
   * Written-state flag for the second column, kept by the same rules as the first.
   */
  private boolean m_dbIsSetSecondPhysicalDimension = false;
  
  /**
   * Writes the target id into the second foreign key column under the same once-per-value rule;
   * parameter 1 is the target id and parameter 2 this row's id.
   */
  private void dbSetSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        if(!secondPhysicalDimension.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PhysicalDimensionMapping", "secondPhysicalDimension", getNearestIdentifiableAsPath(), "IPhysicalDimension"));
        }
        if(!m_dbIsSetSecondPhysicalDimension)
        {
          long otherId = secondPhysicalDimension.dbGetId();
          PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbSetSecondPhysicalDimension");
          try
          {
            if (query == null)
            {
              query = dba.createPreparedStatement(
                "PhysicalDimensionMapping_dbSetSecondPhysicalDimension", 
                dba.createUpdateRow(
                  "SWC2_PhysicalDimensionMapping",
                  "ID",
                  null, 
                  new String[]{"PhysicalDimensionMapping_SecondPhysicalDimension_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only on success, so a failed write is retried by the next save.
            m_dbIsSetSecondPhysicalDimension = true;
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
   * Clears the second column when it was written, and always resets the flag.
   */
  private void dbUnsetSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension)
  {
    if (dbIsPersistent() && m_dbIsSetSecondPhysicalDimension)
    {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbSetSecondPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = dba.createPreparedStatement(
              "PhysicalDimensionMapping_dbSetSecondPhysicalDimension", 
              dba.createUpdateRow(
                "SWC2_PhysicalDimensionMapping",
                "ID",
                null, 
                new String[]{"PhysicalDimensionMapping_SecondPhysicalDimension_ID"}));
          }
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
    m_dbIsSetSecondPhysicalDimension = false;
  }

  /**
   * Join loader for the second column; it uses cache slot 1, so loading the first reference does
   * not mark this one done.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadSecondPhysicalDimension(boolean recurse)
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba)
    {
      if(recurse || !cache.isLoaded(this.dbGetType(), 1))
      {
        List<String> dbLoadAttributes = Arrays.asList("category", "uuid", "shortName", "currentExp", "lengthExp", "luminousIntensityExp", "massExp", "molarAmountExp", "temperatureExp", "timeExp");
        PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbLoadSecondPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = dba.createPreparedStatement(
              "PhysicalDimensionMapping_dbLoadSecondPhysicalDimension", 
              dba.createSelectIdsFromJoin("SWC2_PhysicalDimension", "ID", null,
                                          "SWC2_PhysicalDimensionMapping", "ID", "PhysicalDimensionMapping_SecondPhysicalDimension_ID",
                                          dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
          }

          List<Pair<Long, IPhysicalDimension>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimension>>();
          PhysicalDimension.dbClassLoadPhysicalDimension(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
          // Reset before the loop so this object stays null when no join row refers to it.
          m_secondPhysicalDimension = null;

          boolean isDbClassLoadPhysicalDimensionMapping = false;
          for (Pair<Long, IPhysicalDimension> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IPhysicalDimensionMapping other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadPhysicalDimensionMapping)
            {
              // At most one full mapping load per call, as in the first loader.
              PhysicalDimensionMapping.dbClassLoadPhysicalDimensionMapping(m_tresosDB, false);
              isDbClassLoadPhysicalDimensionMapping = true;
              
              other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof PhysicalDimensionMapping)
            {
              ((PhysicalDimensionMapping)other).m_secondPhysicalDimension = referencedId.getLast();
              ((PhysicalDimensionMapping)other).m_dbIsSetSecondPhysicalDimension = true;
            }
          }
          // Reached only when no exception was queued.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save-time write of the second reference; skipped while the flag says the column is current.
   */
  protected void dbSaveSecondPhysicalDimension(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      IPhysicalDimension secondPhysicalDimension = m_secondPhysicalDimension;
      if (secondPhysicalDimension != null)
      {
        dbSetSecondPhysicalDimension(secondPhysicalDimension, ref);
      }
    }
  }
  /**
   * Internal setter for the parent; goes through the public checks.
   */
  protected void setPhysicalDimensionMappingSet_(IPhysicalDimensionMappingSet physicalDimensionMappingSet)
  {
    setPhysicalDimensionMappingSet(physicalDimensionMappingSet);
  }
  
  /**
   * Returns the parent as the implementation class after a lazy load; unlike the dimension getters
   * it runs no persistence check.
   */
  protected PhysicalDimensionMappingSet getPhysicalDimensionMappingSet_()
  {
    dbLoadPhysicalDimensionMappingSet(false);
    return (PhysicalDimensionMappingSet)m_physicalDimensionMappingSet;
  }

  /**
   * Loads the stored parent, ignores an unchanged value, checks the new parent, then moves this
   * object between child lists. Passing null detaches the object and, through
   * dbUnsetPhysicalDimensionMappingSet, deletes its row.
   */
  public void setPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
  {
    dbLoadPhysicalDimensionMappingSet(false);
    
    if (m_physicalDimensionMappingSet == physicalDimensionMappingSet)
    {
      return;
    }
    checkSetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
    
    nonRecursiveSetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
  }
  
  /**
   * This method sets the parent but does not add this instance to the list of childs of the parent.
   * For internal use only!
   * @param physicalDimensionMappingSet
   * @throws TresosDBException 
   */
  public void nonRecursiveSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
  {
    // Repeats the load and identity check because this public method can be called without the
    // setter.
    dbLoadPhysicalDimensionMappingSet(false);

    if (m_physicalDimensionMappingSet == physicalDimensionMappingSet)
    {
      return;
    }
    
    // Keeps the old parent so its child list can be updated and the right value passed on when
    // detaching.
    IPhysicalDimensionMappingSet old = m_physicalDimensionMappingSet;
    // Removes this object from the old parent's list through the set's non-recursive method; a
    // parent of another implementation is not updated.
    if(old instanceof PhysicalDimensionMappingSet)
    {
      ((PhysicalDimensionMappingSet)old).nonRecursiveRemovePhysicalDimensionMapping(this);
    }

    // Detaching clears the field before dbUnset runs, so the nested dbDelete finds the field
    // already null and its own parent unset returns early; the object is then bound to no
    // database.
    if (physicalDimensionMappingSet == null)
    {
      m_physicalDimensionMappingSet = null;
      dbUnsetPhysicalDimensionMappingSet(old);
      this.dbSetTresosDB((TresosDB)null);
    }

    // Assigns the new parent; in the detach branch this only reassigns null.
    m_physicalDimensionMappingSet = physicalDimensionMappingSet;
      
    if (m_physicalDimensionMappingSet != null)
    {
      if(m_physicalDimensionMappingSet instanceof PhysicalDimensionMappingSet)
      {
        ((PhysicalDimensionMappingSet)m_physicalDimensionMappingSet).nonRecursiveAddPhysicalDimensionMapping(this);
      }
      // The object takes the parent's database before the parent link is written.
      this.dbSetTresosDB(m_physicalDimensionMappingSet.dbGetTresosDB());
      dbSetPhysicalDimensionMappingSet(m_physicalDimensionMappingSet);
    }
  }
  
  private void checkSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
  {
    if (physicalDimensionMappingSet == null) return;
    
    // An object already bound to a database but without a parent is treated as a root and cannot
    // be given a parent.
    if (this.dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // Parent and child must not belong to two different databases.
    if (this.dbGetTresosDB() != null && physicalDimensionMappingSet.dbGetTresosDB() != null && this.dbGetTresosDB() != physicalDimensionMappingSet.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Detaches from the parent; dbDelete uses it, and through dbUnsetPhysicalDimensionMappingSet it
   * may delete the row itself.
   */
  protected void unsetAllPhysicalDimensionMappingSet() throws TresosDBException
  {
    setPhysicalDimensionMappingSet(null);
  }

  /**
   * Lazy load through cache slot 2; no dangling check is made for the parent.
   */
  public IPhysicalDimensionMappingSet getPhysicalDimensionMappingSet() throws TresosDBException
  {
    dbLoadPhysicalDimensionMappingSet(false);
    return m_physicalDimensionMappingSet;
  }

  /**
   * Throws the inherited invalid-query exception when no parent is set.
   */
  public IPhysicalDimensionMappingSet getValidPhysicalDimensionMappingSet() throws TresosDBException
  {
    if (!isPhysicalDimensionMappingSetValid())
    {
        throw newInvalidQueryException("PhysicalDimensionMappingSet");
    }
    return getPhysicalDimensionMappingSet();
  }

  public boolean isPhysicalDimensionMappingSetValid() throws TresosDBException
  {
    return getPhysicalDimensionMappingSet() != null; 
  }
  
  public boolean isPhysicalDimensionMappingSetOptional()
  {
    return true;
  }
  
  /**
   * Passes DB_SAVE_BOTH to the two-argument form.
   */
  private void dbSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
  {
    dbSetPhysicalDimensionMappingSet(physicalDimensionMappingSet, DB_SAVE_BOTH);
  }
  
  private void dbSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, int ref) throws TresosDBException
  {
  }
  
  /**
   * Losing the parent deletes this entity's row, custom attributes and cache entry through
   * dbDelete.
   */
  private void dbUnsetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
  {
    dbDelete();
  }
  
  /**
   * Join loader for the parent through cache slot 2; it selects category, uuid and shortName of
   * each set and assigns each set to the mapping whose id is in the last column. No written-state
   * flag is kept for this link.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadPhysicalDimensionMappingSet(boolean recurse)
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba)
    {
      if(recurse || !cache.isLoaded(this.dbGetType(), 2))
      {
        List<String> dbLoadAttributes = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = dba.getPreparedStatement("PhysicalDimensionMapping_dbLoadPhysicalDimensionMappingSet");
        try
        {
          if (query == null)
          {
            query = dba.createPreparedStatement(
              "PhysicalDimensionMapping_dbLoadPhysicalDimensionMappingSet", 
              dba.createSelectIdsFromJoin("SWC2_PhysicalDimensionMappingSet", "ID", null,
                                          "SWC2_PhysicalDimensionMapping", "ID", "PhysicalDimensionMapping_PhysicalDimensionMappingSet_ID",
                                          dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
          }

          List<Pair<Long, IPhysicalDimensionMappingSet>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimensionMappingSet>>();
          PhysicalDimensionMappingSet.dbClassLoadPhysicalDimensionMappingSet(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
          // Reset so this object ends up with no parent when the join has no row for it.
          m_physicalDimensionMappingSet = null;

          boolean isDbClassLoadPhysicalDimensionMapping = false;
          for (Pair<Long, IPhysicalDimensionMappingSet> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IPhysicalDimensionMapping other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadPhysicalDimensionMapping)
            {
              PhysicalDimensionMapping.dbClassLoadPhysicalDimensionMapping(m_tresosDB, false);
              isDbClassLoadPhysicalDimensionMapping = true;
              
              other = (IPhysicalDimensionMapping)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof PhysicalDimensionMapping)
            {
              ((PhysicalDimensionMapping)other).m_physicalDimensionMappingSet = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Save-time hook for the parent link; it delegates only when a parent is present.
   */
  protected void dbSavePhysicalDimensionMappingSet(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      IPhysicalDimensionMappingSet physicalDimensionMappingSet = m_physicalDimensionMappingSet;
      if (physicalDimensionMappingSet != null)
      {
        dbSetPhysicalDimensionMappingSet(physicalDimensionMappingSet, ref);
      }
    }
  }

  /**
   * Returns a fixed-size list of the three parent interface types; adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    List<Class<? extends IEntity>> parents = Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IPhysicalDimensionMappingSet.class
    );
    return parents;
  }
  
  /**
   * Only the mapping set is looked up, so an object without one reports no parent; the call
   * triggers the lazy parent load.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    parent = (IClassEntity)getPhysicalDimensionMappingSet();
    if(parent != null)
    {
      return parent;
    }
    return null;
  }
  
  /**
   * Used by checkSetPhysicalDimensionMappingSet to detect a root object.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /**
   * Creates a new instance of the same type with no database link.
   */
  public IClassEntity newInstance()
  {
    return new PhysicalDimensionMapping();
  }
  
  /**
   * Always returns null for any entity.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * This entity has no children, so each child query below either returns an empty result or
   * throws for any name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  /**
   * A new mutable empty list is returned on each call.
   */
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Every name is rejected because no child kinds exist.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on the first modelGetReferenceNames call and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * No child type exists, so every name throws.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lists the two reference names in fixed order; the list is unmodifiable.
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames =  new ArrayList<String>();
      modelReferenceNames.add("firstPhysicalDimension");
      modelReferenceNames.add("secondPhysicalDimension");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Collects the set references, first then second; each getter runs the lazy load and dangling
   * check before its value is used.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // add references for all associations
    if (getFirstPhysicalDimension() != null) results.add((IClassEntity)getFirstPhysicalDimension());
    if (getSecondPhysicalDimension() != null) results.add((IClassEntity)getSecondPhysicalDimension());
    return results;
  }
  
  /**
   * Returns a list of zero or one element for a known name; an unknown name throws.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // add references for a specific association
    switch(name)
    {
    case "firstPhysicalDimension":
      if (getFirstPhysicalDimension() != null) results.add((IClassEntity)getFirstPhysicalDimension());
      break;
    case "secondPhysicalDimension":
      if (getSecondPhysicalDimension() != null) results.add((IClassEntity)getSecondPhysicalDimension());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
    return results;
  }
  
  /**
   * Neither reference is splittable.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      return false;
    case "secondPhysicalDimension":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Both references report true.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      return true;
    case "secondPhysicalDimension":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Neither reference is ordered, as each holds a single value.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      return false;
    case "secondPhysicalDimension":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Replaces the reference through its setter after a type check; a null ref fails the instanceof
   * check and throws, so clearing goes through modelRemoveReference.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      if(!(ref instanceof IPhysicalDimension))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
      }
      setFirstPhysicalDimension((IPhysicalDimension)ref);
      break;
    case "secondPhysicalDimension":
      if(!(ref instanceof IPhysicalDimension))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
      }
      setSecondPhysicalDimension((IPhysicalDimension)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Clears the named reference after the type check; ref is not compared with the stored value, so
   * any IPhysicalDimension clears it.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      if(!(ref instanceof IPhysicalDimension))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
      }
      setFirstPhysicalDimension(null);
      break;
    case "secondPhysicalDimension":
      if(!(ref instanceof IPhysicalDimension))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
      }
      setSecondPhysicalDimension(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Both references hold one value.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      return true;
    case "secondPhysicalDimension":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Both references have type IPhysicalDimension.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    case "firstPhysicalDimension":
      return IPhysicalDimension.class;
    case "secondPhysicalDimension":
      return IPhysicalDimension.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * The entity has no plain attributes, so the attribute methods below return empty results or
   * throw for any name.
   */
  public List<String> modelGetAttributeNames()
  {
    return Collections.emptyList();
  }

  /**
   * Every name throws, matching the empty name list.
   */
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * A new mutable empty list is returned on each call.
   */
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  /**
   * No attribute can be added.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies this object with the passed in verifier.
   *
   * @param verifier verifier used to verify the data in this object
   * @param recursive verify the data in child objects too
   * @param status operationstatus
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Dispatches to the entity-specific check of an AbstractVerifier; otherwise a status entry
    // records either a missing or an incompatible verifier, and a null status suppresses it. The
    // recursive flag is not used.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifyPhysicalDimensionMapping(this, status);
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMapping"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMapping"));
        }
      }
    }
  }

  /**
   * Looks the definitions up by the factory's model type and this entity's name.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysicalDimensionMapping");
  }

  /**
   * Single definition lookup with the same model type and entity name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysicalDimensionMapping", attributeName);
  }
  
}
