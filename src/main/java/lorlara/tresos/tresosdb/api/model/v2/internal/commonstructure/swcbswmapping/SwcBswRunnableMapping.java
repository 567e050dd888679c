package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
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
 * class SwcBswRunnableMapping.
 */
public class SwcBswRunnableMapping
    extends AbstractARObject
    implements IPersistentEntity, ISwcBswRunnableMapping, IConstants, IModelElementNames
{
  /**
   * Constructor.
   */
  public SwcBswRunnableMapping()
  {
  }
  
  /**
   * Returns the class of its corresponding interface.
   *
   * @return interface class
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Return our corresponding interface class as class type of this entity.
    return ISwcBswRunnableMapping.class;
  }
  
  /**
   * Returns the class of this entity.
   *
   * @return class
   */
  @Override
  public Class<?> dbGetType()
  {
    // Return always the same class so DatabaseAccessor can aggregate all types of this class.
    return SwcBswRunnableMapping.class;
  }
  
  /**
   * Create a entity of this class.
   *
   * @param tresosDB TresosDB
   * @param id Entity id
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public SwcBswRunnableMapping(TresosDB tresosDB, long id)
  {
    // This constructor loads at once, so the ID and database must be set before dbLoad runs its
    // checks.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Create a entity of this class.
   *
   * @param tresosDB TresosDB
   * @param id Entity id
   * @param result result set
   * @param attributes list of attributes
   */
  @Deprecated
  @SuppressWarnings("deprecation") 
  public SwcBswRunnableMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Both fields are set first because dbLoad throws when either one is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Set the assigned TresosDB instance for this element.
   *
   * @param tresosDB new {@link TresosDB} instance
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // check if its the same TresosDB...
    if (m_tresosDB == tresosDB)
    {
      // The same instance needs no rebinding, and the superclass is not called.
      return; // no action required
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads and returns all persistent {@link SwcBswRunnableMapping} entities.
   *
   * @param tresosDB AUTOSAR database
   * @param recurse if true then all referenced classes are loaded.
   *
   * @return Modifiable set of all entities.
   *
   * @throws TresosDBException Loading failed.
   */
  public static LinkedHashSet< ISwcBswRunnableMapping > dbClassLoadSwcBswRunnableMapping (
    TresosDB tresosDB,
    boolean  recurse
  ) throws TresosDBException
  {
    DatabaseAccessor  accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcBswRunnableMapping_selectIds");
    if (selectIds == null)
    {
      // All IDs of the table are selected. The statement is built once and cached under this name.
      PreparedStatement sql = accessor.createSelectIds("CMN2_SwcBswRunnableMapping", "ID",
                                            null, null);
      
      selectIds = accessor.createPreparedStatement("SwcBswRunnableMapping_selectIds", sql);
    }
    
    // No attributes are loaded.
    return dbClassLoadSwcBswRunnableMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single {@link SwcBswRunnableMapping} entity.
   *
   * @param tresosDB AUTOSAR database
   * @param id Entity ID
   * @param recurse if true then all referenced classes are loaded.
   *
   * @return Loaded element or {@code null}.
   *
   * @throws TresosDBException Loading failed.
   */
  public static ISwcBswRunnableMapping dbClassLoadSwcBswRunnableMapping (
    TresosDB tresosDB,
    long     id,
    boolean  recurse
  ) throws TresosDBException
  {
    DatabaseAccessor  accessor = tresosDB.getDatabaseAccessor();
    
    // The statement is created again on every call, under the same name as the cache key.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcBswRunnableMapping_selectClassById",
                                                                         accessor.createSelectRowById("CMN2_SwcBswRunnableMapping",
                                                                                                      "ID", null, null));
    try
    {
      // This binds the single ID parameter. On failure the error is queued and null is returned.
      selectClassById.setLong(1, id);
    }
    catch (SQLException ex)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
    
    // No attributes are loaded.
    LinkedHashSet< ISwcBswRunnableMapping > loadedClasses = dbClassLoadSwcBswRunnableMapping(tresosDB, selectClassById, null, recurse);
    
    // An unknown ID or a failed query yields null, not an exception.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads multiple {@link SwcBswRunnableMapping} entities.
   *
   * @param tresosDB AUTOSAR database
   * @param statement SQL statement for selection
   * @param attributes Attribute to load (corresponding to an Database column)
   * @param recurse if true then all referenced classes are loaded.
   *
   * @return Modifiable set of loaded objects.
   */
  public static LinkedHashSet<ISwcBswRunnableMapping> dbClassLoadSwcBswRunnableMapping(TresosDB                 tresosDB,
                                                                                       PreparedStatement        statement,
                                                                                       List<String>             attributes,
                                                                                       boolean                  recurse)
  {
    // Just call other implementation with no returned ids.
    return dbClassLoadSwcBswRunnableMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads multiple {@link SwcBswRunnableMapping} entities.
   *
   * @param tresosDB AUTOSAR database
   * @param statement SQL statement for selection
   * @param attributes Attribute to load (corresponding to an Database column)
   * @param recurse if true then all referenced classes are loaded.
   * @param referingIds (output) Referencing entity IDs and their related entities
   *
   * @return Modifiable set of loaded objects.
   */
  @SuppressWarnings("deprecation")
  public static LinkedHashSet<ISwcBswRunnableMapping> dbClassLoadSwcBswRunnableMapping(TresosDB                                   tresosDB,
                                                                                       PreparedStatement                          statement,
                                                                                       List<String>                               attributes,
                                                                                       boolean                                    recurse,
                                                                                       List<Pair<Long, ISwcBswRunnableMapping>>   referingIds)
  {
    // Class to return.
    LinkedHashSet<ISwcBswRunnableMapping> classes = new LinkedHashSet<ISwcBswRunnableMapping>();
    
    try
    {
      // Access the tresosdb.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Synchronize the SQL access.
      synchronized (accessor)
      {
        // The result set of our query.
        ResultSet result = null;
        
        // Run the query.
        try
        {
          // A failing query is queued as an error and gives an empty set, not an exception.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException ex)
        {
          // Set error and return empty set.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return classes;
        }
        
        // Assert if result if valid.
        if (result == null)
        {
          return classes;
        }
        
        // The referring ID is read from the last column.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // Read all data.
        while (result.next())
        {
          // Create entity.
          ISwcBswRunnableMapping entity = dbClassLoadCreateClassSwcBswRunnableMapping(tresosDB, result, attributes);
          
          // Ignore null entities.
          if (entity == null)
          {
            // Null means creating this row failed and the error was already queued. The row is
            // skipped and the others are kept.
            continue;
          }
          
          // Add the entity to the list.
          classes.add(entity);
          
          // If detecting referring IDs for the entity they are added to the list (referring ID, entity).
          if (referingIds != null)
          {
            // When referring IDs are requested, the query puts the referencing entity's ID in the
            // last column. That is why the column count read above is used as the index.
            referingIds.add(new Pair<Long, ISwcBswRunnableMapping>(new Long(result.getLong(columns)), entity));
          }
        }
        
        // Close the result set.
        result.close();
      }
      
      // Load recursive all referenced classes.
      if (recurse == true)
      {
        // Referenced entities are loaded only after the result set is closed and the lock is
        // released. Each one runs its own queries.
        for (ISwcBswRunnableMapping entity : classes)
        {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }
    }
    catch (SQLException ex)
    {
      // Set error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    
    return classes;
  }

  /**
   * Creates a new {@link ISwcBswRunnableMapping} entity.
   *
   * @param tresosDB AUTOSAR database
   * @param result Result set
   * @param attributes Set of attributes to load
   *
   * @return Loaded object
   */
  private static ISwcBswRunnableMapping dbClassLoadCreateClassSwcBswRunnableMapping( TresosDB               tresosDB,
                                                                                     ResultSet              result,
                                                                                     List<String>           attributes) throws TresosDBException
  {
    try
    {
      // ID of the object.
      long id = result.getLong(1);
      
      // Access the tresosdb and cache.
      DatabaseAccessor     accessor  = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per class and ID. An entity loaded earlier is reused and not
      // re-read from this row.
      ISwcBswRunnableMapping entity = (ISwcBswRunnableMapping)accessor.getPersistentEntityCache().getEntity(SwcBswRunnableMapping.class, id);
      
      // Create the entity, if it isn't already in cache.
      if (entity == null)
      {
        // Create the entity.
        if (attributes == null)
        {
          // Without an attribute list, the constructor runs dbLoad, which reads nothing from the
          // row.
          entity = new SwcBswRunnableMapping(tresosDB, id);
        }
        else
        {
          // With an attribute list, the constructor passes the current row to dbLoad.
          entity = new SwcBswRunnableMapping(tresosDB, id, result, attributes);
        }
        
        // Register in cache.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
      }
      
      return entity;
    }
    catch (SQLException ex)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      
      // A read error is queued, and null tells the caller to skip this row.
      return null;
    }
  }
  
  /**
   * Loads all verifiable elements for this class, or your subclass.
   *
   * @return {@code true} if succeeded
   *
   * @throws TresosDBException Loading failed.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // No row or attribute list is given, so this only runs the ID and database checks and clears
    // the cache.
    return dbLoad(null, null);
  }
  
  /**
   * Loads all verifiable elements for this class, or your subclass.
   *
   * @return {@code true} if succeeded
   *
   * @throws TresosDBException Loading failed.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // We need an ID to load...
    if (m_dbId < 0L)
    {
      // A negative ID means the entity was never inserted or was deleted.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    
    // ... and an Tresos DB.
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // Clear attribute cache.
      m_customAttributes = null;
    }
    
    return true;
  }
    
  /**
   * Load all references for this class.
   *
   *
   * @throws TresosDBException Loading failed.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Load all single value references.
    dbLoadSwcRunnable(false);
    dbLoadSwcBswMapping(false);
    dbLoadBswEntity(false);
  }
    
  /**
   * Saves the object to the data model.
   *
   * @throws TresosDBException Saving failed.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // An unattached or not yet inserted entity is not saved by this overload, because it has no
    // database to use.
    if ((m_tresosDB != null) && (m_dbId >= 0L))
    {
      // Flag value 3 writes both the row and the references.
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves the object to the data model.
   *
   * @param tresosDB AUTOSAR database
   *
   * @throws TresosDBException Saving failed.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Flag value 3 writes both the row and the references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Save object to database.
   *
   * @param tresosDB AUTOSAR database
   * @param refs Save mode flags
   *
   * @throws TresosDBException Saving failed.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // This guards against re-entrant saves while a save of this entity is already running.
    if (m_dbLoop == true)
    {
      return;
    }
    
    // A persistent entity stays bound to its database. Saving it into a second TresosDB throws.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs is a bit mask. Bit 1 writes the row and bit 2 writes references. For example, 3 does
    // both, 2 only references, 1 only the row, and 4 (4 & 3 = 0) is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Saving an already persistent entity into its own database is a no-op, unless refs is exactly
    // 2 (references only).
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))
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
    
    // The parent can only belong to the same TresosDB.
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already live in the target database. Otherwise the entity is refused.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");
    }
    
    // Access the tresosdb.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Activate "autocommit" (see below for "finally" block).
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (hasTransaction == false)
      {
        accessor.beginTransaction();
      }
      
      // Update all references, if recursive save is active.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // A references-only save needs an existing row to update.
        if (m_dbId < 0L)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveSwcRunnable(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveBswEntity(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L)
      {
        // Class is not saved yet...
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcBswRunnableMapping_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            // The row is inserted with no columns, only the generated ID. References are written
            // afterwards by updates.
            PreparedStatement sql = accessor.createInsertRow("CMN2_SwcBswRunnableMapping", null, new String[] {
            });
            
            insertSingleAttributes = accessor.createPreparedStatement("SwcBswRunnableMapping_insertSingleAttributes", sql);
          }
          
          // Exactly one inserted row counts as success. Any other count queues an error. The open
          // own transaction is then rolled back in the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          
          // Now we have a valid ID.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
        
        // Store custom attributes in attribute cache.
        dbSaveCustomAttributes();
        
        // Register TresosDB.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // With refs 3 the references are written right after the insert. With refs 1 only the
        // empty row is stored.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // Update all references, if we are saving the entity.
          dbSaveSwcRunnable(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveBswEntity(DB_SAVE_ASSOCIATIONS);
        }
      }
      
      // Commit for autocommit.
      if (hasTransaction == false)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // Rollback for autocommit, if there is a transaction.
      if ((hasTransaction == false) && accessor.hasTransaction())
      {
        // Only an own transaction that was not committed is rolled back. This covers exceptions
        // and the early returns after a failed insert.
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Delete object from database.
   *
   *
   * @throws TresosDBException Deleting failed.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Not persistent objects are not in the database.
    if(!dbIsPersistent())
    {
      // No need to delete...
      return;
    }
    
    // Unset all single value references first.
    unsetAllSwcRunnable();
    // This nulls the BswEntity column while the row still exists.
    unsetAllBswEntity();
    // If a parent is set, clearing it runs dbDelete through dbUnsetSwcBswMapping.
    unsetAllSwcBswMapping();
    
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
    {
      return;
    }
    // Delete the custom attributes too.
    dbDeleteCustomAttributes();
    
    // Access the tresosdb.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean          hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (hasTransaction == false)
      {
        accessor.beginTransaction();
      }
      
      // Delete single value attributes...
      try
      {
        // The delete statement is built once and cached under this name for all instances.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcBswRunnableMapping_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          PreparedStatement sql = accessor.deleteRowById("CMN2_SwcBswRunnableMapping", "ID");
          
          removeSingleAttributes = accessor.createPreparedStatement("SwcBswRunnableMapping_removeSingleAttributes", sql);
        }
        
        // Delete the row of this entity.
        removeSingleAttributes.setLong(1, m_dbId);
        
        // Execute the deletion.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException ex)
      {
        // A failed delete is queued as an error and does not stop the commit or the cleanup below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
      
      // Commit for autocommit.
      if (hasTransaction == false)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException ex)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    }
    finally
    {
      // Rollback for autocommit, if there is a transaction.
      if ((hasTransaction == false) && accessor.hasTransaction())
      {
        // This rolls back only a transaction opened here that was not committed, that is, after an
        // exception.
        accessor.rollbackTransaction();
      }
    }
    
    // The entity leaves the cache and becomes non-persistent: it has no database and its ID is -1.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;

    m_dbId = -1L;
  }
  
  /**
   * Returns the factory of implementation layer for creating new objects.
   *
   * @return {@link TresosDBFactory} instance
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  
  /**
   * swcRunnable
   */
  private IRunnableEntity m_swcRunnable = null;
    
  /**
   * swcRunnable.
   *
   * @param swcRunnable IRunnableEntity to set
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   *
   *
   * @remark Allowed types are IRunnableEntity.
   */
  protected void setSwcRunnable_(IRunnableEntity swcRunnable)
  {
    setSwcRunnable(swcRunnable);
  }
  
  /**
   * swcRunnable.
   *
   * @return The IRunnableEntity object.
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   */
  protected RunnableEntity getSwcRunnable_() 
  {
    dbLoadSwcRunnable(false);
    checkSwcRunnable();
    return (RunnableEntity)m_swcRunnable;
  }
  
  /**
   * swcRunnable.
   *
   * @param swcRunnable IRunnableEntity to set
   *
   * @throws TresosDBException 
   *
   * @remark Allowed types are IRunnableEntity.
   *
   */
  @Override
  public void setSwcRunnable(IRunnableEntity swcRunnable) throws TresosDBException
  {
    // The reference must be loaded before the comparison. Otherwise an unloaded field would read
    // as null and a real change could be skipped.
    dbLoadSwcRunnable(false);
    
    // Is this a "update"?
    if (m_swcRunnable == swcRunnable)
    {
      // No, so there is nothing to do...
      return;
    }
    
    // Check that the reference is allowed.
    checkSetSwcRunnable(swcRunnable);
    
    // Remove old reference and add new reference.
    if (m_swcRunnable != null)
    {
      // Remove old association from model.
      dbUnsetSwcRunnable(m_swcRunnable);
    }
    
    // Overwrite current reference.
    m_swcRunnable = swcRunnable;
    
    // Add new association to model.
    if (m_swcRunnable != null)
    {
      // The old reference was unset just above, which cleared the written flag. This call
      // therefore always writes the new ID; it does not treat the column as already up to date.
      dbSetSwcRunnable(m_swcRunnable);
    }
  }
  
  /**
   * Check if swcRunnable can be set as a swcRunnable element of {@code this} instance.
   *
   * @param swcRunnable References IRunnableEntity element.
   *
   * @throws TresosDBException If the kind an reference is not valid.
   */
  private void checkSetSwcRunnable(IRunnableEntity swcRunnable) throws TresosDBException
  {
    // If other object is null then there is no invalid relation.
    if (swcRunnable == null)
    {
      // A null value is always accepted, because it clears the reference.
      return; // no check required
    }
        
    // Check if assignment to other TresosDB
    
    if ((dbGetTresosDB() != null) && (swcRunnable.dbGetTresosDB() != null) && (dbGetTresosDB() != swcRunnable.dbGetTresosDB()))
    {
      // Either side may still be unattached. Only two different non-null databases are rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * reset swcRunnable.
   *
   *
   * @throws TresosDBException 
   *
   */
  protected void unsetAllSwcRunnable () throws TresosDBException
  {
    setSwcRunnable(null);
  }
  
  /**
   * swcRunnable.
   *
   * @return The IRunnableEntity object.
   *
   * @throws TresosDBException 
   *
   */
  @Override
  public IRunnableEntity getSwcRunnable() throws TresosDBException
  {
    dbLoadSwcRunnable(false);
    checkSwcRunnable();
    return m_swcRunnable;
  }
  
  /**
   * Gets swcRunnable and checks whether this reference has a valid content.
   *
   * @return IRunnableEntity object.
   *  
   * @throws TresosDBException if the content of this reference is null (swcRunnable)
   *
   */
  @Override
  public IRunnableEntity getValidSwcRunnable() throws TresosDBException
  {
    if (!isSwcRunnableValid())
    {
      // This throws when the reference is unset, or when it was cleared because its target was
      // deleted.
      throw newInvalidQueryException("SwcRunnable");
    }
    return getSwcRunnable();
  }
  
  /**
   * Returns whether the reference swcRunnable has a valid/filled content.
   * @return true, if swcRunnable has a valid content, otherwise false.
   *
   * @throws TresosDBException if there occurs an exception, while accessing the object of reference swcRunnable
   *
   */
  @Override
  public boolean isSwcRunnableValid() throws TresosDBException
  {
    dbLoadSwcRunnable(false);
    checkSwcRunnable();
    return m_swcRunnable != null;
  }
  
  /**
  * Returns always {@code true} because this is an optional single-valued reference.
  * @return always whether the reference swcRunnable is optional.
  *
  */
  @Override
  public boolean isSwcRunnableOptional()
  {
    return true;
  }
  
  /**
   * Check if the assigned IRunnableEntity was removed outside and eventually change the reference
   *
   * @throws TresosDBException 
   *
   */
  private void checkSwcRunnable() throws TresosDBException
  {
    // Can an "external" change occurred?
    if (dbIsPersistent() && (m_swcRunnable != null) && (!m_swcRunnable.dbIsPersistent()))
    {
      // If the referenced runnable was deleted elsewhere, the reference is cleared. This also
      // nulls the database column, but only while this entity is persistent.
      setSwcRunnable(null);
    }
  }
  
  /**
   * Sets the reference swcRunnable in the database.
   *
   * @param swcRunnable IRunnableEntity
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  private void dbSetSwcRunnable(IRunnableEntity swcRunnable) throws TresosDBException
  {
    // Use method with same name and parameter.
    dbSetSwcRunnable(swcRunnable, DB_SAVE_BOTH);
  }
  
  // State of association.
  private boolean m_dbIsSetSwcRunnable = false;
  
  /**
   * Sets the reference swcRunnable in the database. (helper method)
   *
   * @param swcRunnable IRunnableEntity 
   * @param ref Pass a state for associations.
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value 
   *
   */
  private void dbSetSwcRunnable(IRunnableEntity   swcRunnable,
                                          int  ref) throws TresosDBException
  {
    // Only if there is a database available.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        // Not yet saved?
        if (swcRunnable.dbIsPersistent() == false)
        {
          // Referencing a non persistent entity is not allowed.
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcBswRunnableMapping", "swcRunnable", getNearestIdentifiableAsPath(), "IRunnableEntity"));
        }
        
        // Get database id of the referenced entity.
        if (m_dbIsSetSwcRunnable == false)
        {
          // The flag is set only after a successful update. If the update fails, the error is
          // queued and the next set or save tries the write again.
          long otherId = swcRunnable.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbSetSwcRunnable");
          try
          {
            // Create the query on first use.
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String[] {"SwcBswRunnableMapping_SwcRunnable_ID"});
              query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbSetSwcRunnable", sql);
            }
            
            // Update current instance with the referenced object ID.
            query.setLong(1, otherId);
            // Parameter 1 is the new column value and parameter 2 is the row ID. The SET column
            // comes before the ID condition of the update.
            query.setLong(2, m_dbId);
            
            // Execute update.
            dbExecuteUpdate(query);
            
            // Update succeeded. The association is now up-to-date.
            m_dbIsSetSwcRunnable = true;
          }
          catch (SQLException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
          catch (TresosDBException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Unsets the reference swcRunnable in the database. (helper method)
   *
   * @param swcRunnable IRunnableEntity
   *
   */
  private void dbUnsetSwcRunnable(IRunnableEntity swcRunnable)
  {
    // Only if there is a database available.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        // The column is nulled only if this instance wrote it or the bulk load marked it as
        // written. Otherwise no update is sent.
        if (m_dbIsSetSwcRunnable == true)
        {
          // Remove database id of the referenced entity.
          PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbSetSwcRunnable");
          try
          {
            // Create the query on first use.
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String[] {"SwcBswRunnableMapping_SwcRunnable_ID"});
              query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbSetSwcRunnable", sql);
            }
            
            // Set attribute to null...
            query.setNull(1, Types.INTEGER);
            
            // This reuses the prepared statement of dbSetSwcRunnable and binds NULL where the ID
            // would go, so set and unset share one statement.
            query.setLong(2, m_dbId);
            
            // Execute update.
            dbExecuteUpdate(query);
          }
          catch (SQLException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
          catch (TresosDBException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
    
    // The flag is cleared even when the entity is not persistent. A later dbSetSwcRunnable
    // therefore always writes the new ID instead of assuming the column already holds it.
    m_dbIsSetSwcRunnable = false;
  }
  
  /**
   * Loads the reference swcRunnable of this class with an exclusive database query.
   *
   * @param recurse If {@code true}, all attributes, all references and all referenced objects gets loaded, while
   *                <em>recurse</em> through the entire tree of its accessible entities.
   *
   * @remark There will be no {@link TresosDBException} thrown.
   *
   */
  protected void dbLoadSwcRunnable(boolean recurse)
  {
    // Only if there is an database available at all.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access and cache access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        // Only load object if not ready loaded or if recurse load mode it is necessary.
        if (!recurse && cache.isLoaded(dbGetType(), 0))
        {
          return;
        }
        
        // Attributes loaded with the referenced entities.
        List<String> dbLoadAttributesSwcRunnable = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently");
        
        // Look for PS of query of classes by its own id...
        PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbLoadSwcRunnable");
        try
        {
          // Create the query on first use.
          if (query == null)
          {
            // One join query returns every runnable referenced by any row of this table, with the
            // referencing row ID as the last column. CMN2_ExecutableEntity is shared with the
            // bswEntity reference, which is why the type column is passed.
            PreparedStatement sql = accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                                                          "CMN2_SwcBswRunnableMapping", "ID", "SwcBswRunnableMapping_SwcRunnable_ID",
                                                          dbLoadAttributesSwcRunnable.toArray(new String[dbLoadAttributesSwcRunnable.size()]));
            
            query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbLoadSwcRunnable", sql);
          }
          
          // Load all referenced entities with its attributes.
          List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
          // This fills referencedIds with pairs of referencing ID and runnable. The field is reset
          // just after, so it stays null if no row refers to this instance.
          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
                                                                                               query,
                                                                                               dbLoadAttributesSwcRunnable,
                                                                                               recurse,
                                                                                               referencedIds);
          
          // Reset current reference.
          m_swcRunnable = null;
          
          // Update the related entities with their referenced object. The creation of entities
          // are already done by the call above.
          boolean isDbClassLoadSwcBswRunnableMapping = false;
          // Each row assigns the runnable to whichever cached mapping owns it, not only to this
          // one. It also marks the column as written, so a later unset knows to null it.
          for (Pair<Long, IRunnableEntity> referencedId : referencedIds)
          {
            // This is the ID of the referencing entity.
            long id = referencedId.getFirst().longValue();

            // Look if referencing entity is already loaded in e.g. list.
            ISwcBswRunnableMapping other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            
            // Referencing entity not cached yet? Load all entities of this class once.
            if ((other == null) && (isDbClassLoadSwcBswRunnableMapping == false))
            {
              // A referencing mapping missing from the cache triggers one full load of this class
              // per call, not one per row. IDs still missing after that are skipped.
              dbClassLoadSwcBswRunnableMapping(m_tresosDB, false);
              isDbClassLoadSwcBswRunnableMapping = true;
              
              other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            }

            // Assign referenced object.
            if (other instanceof SwcBswRunnableMapping)
            {
              ((SwcBswRunnableMapping)other).m_swcRunnable = referencedId.getLast();
              ((SwcBswRunnableMapping)other).m_dbIsSetSwcRunnable = true;
            }
          }
          
          // The flag is set only when the load finished without an exception. A failed load is
          // retried on the next access.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
      }
    }
  }
  
  /**
   * Saves the reference swcRunnable in the database for this class only.
   *
   * @param ref Save mode flags
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  protected void dbSaveSwcRunnable(int ref)  throws TresosDBException
  {
    // Only if there is a database available at all and a reference is set.
    if (dbIsPersistent() && (m_swcRunnable != null))
    {
      // Saving writes the ID only if the column is not already marked as written. A reference that
      // is already stored causes no update.
      dbSetSwcRunnable(m_swcRunnable, ref);
    }
  }
    
  /**
   * swcBswMapping
   */
  private ISwcBswMapping m_swcBswMapping = null;
    
  /**
   * swcBswMapping.
   *
   * @param swcBswMapping ISwcBswMapping to set
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   *
   *
   * @remark Allowed types are ISwcBswMapping.
   */
  protected void setSwcBswMapping_(ISwcBswMapping swcBswMapping)
  {
    setSwcBswMapping(swcBswMapping);
  }
  
  /**
   * swcBswMapping.
   *
   * @return The ISwcBswMapping object.
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   */
  protected SwcBswMapping getSwcBswMapping_() 
  {
    dbLoadSwcBswMapping(false);
    return (SwcBswMapping)m_swcBswMapping;
  }
  
  /**
   * swcBswMapping.
   *
   * @param swcBswMapping ISwcBswMapping to set
   *
   * @throws TresosDBException 
   *
   * @remark Allowed types are ISwcBswMapping.
   *
   */
  @Override
  public void setSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
  {
    dbLoadSwcBswMapping(false);
    
    // Is this a "update"?
    if (m_swcBswMapping == swcBswMapping)
    {
      // No, so there is nothing to do...
      return;
    }
    
    // Check that the reference is allowed.
    checkSetSwcBswMapping(swcBswMapping);
    
    // update inverse reference too
    nonRecursiveSetSwcBswMapping(swcBswMapping);
  }
  
  /**
   * swcBswMapping (non-recursive version).
   *
   * @param swcBswMapping ISwcBswMapping to set
   *
   * @throws TresosDBException 
   *
   * @remark Allowed types are ISwcBswMapping.
   *
   */
  public void nonRecursiveSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
  {
    dbLoadSwcBswMapping(false);
    
    // Is this a "update"?
    if (m_swcBswMapping == swcBswMapping)
    {
      // No, so there is nothing to do...
      return;
    }

    // The old parent is kept so that it can be detached from its list and passed to the database
    // unset below.
    ISwcBswMapping old = m_swcBswMapping;

    // Remove old parent.
    if (old instanceof SwcBswMapping)
    {
      // Use "non recursive" methods to avoid infinite recursion.
      (( SwcBswMapping)old).nonRecursiveRemoveRunnableMapping(this);
    }
    
    // Remove old reference.
    if (swcBswMapping == null)
    {
      // Clearing the parent deletes this entity. dbUnsetSwcBswMapping runs dbDelete, and the
      // entity is then detached from any TresosDB.
      m_swcBswMapping = null;
      
      // Unset reference in database too.
      dbUnsetSwcBswMapping(old);
      // Detaching happens after the delete, because dbDelete still needs the database to remove
      // the row.
      dbSetTresosDB(null);
    }
    // Overwrite current reference.
    m_swcBswMapping = swcBswMapping;

    // Add new parent.
    if (m_swcBswMapping != null)
    {
      // The parent's non-recursive add is used because the parent's normal add would call back
      // into this setter.
      if (m_swcBswMapping instanceof SwcBswMapping)
      {
        // Use "non recursive" methods to avoid infinite recursion.
        (( SwcBswMapping)m_swcBswMapping).nonRecursiveAddRunnableMapping(this);
      }
      
      // The child adopts the parent's TresosDB before the reference is stored, so both always
      // share one database.
      dbSetTresosDB(m_swcBswMapping.dbGetTresosDB());
      
      // Set reference in database too.
      dbSetSwcBswMapping(m_swcBswMapping);
    }
  }
  
  /**
   * Check if swcBswMapping can be set as a swcBswMapping element of {@code this} instance.
   *
   * @param swcBswMapping References ISwcBswMapping element.
   *
   * @throws TresosDBException If the kind an reference is not valid.
   */
  private void checkSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
  {
    // If other object is null then there is no invalid relation.
    if (swcBswMapping == null)
    {
      return; // no check required
    }
        
    // This kind of reference isn't allowed for root element.
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // Check if assignment to other TresosDB
    
    if ((dbGetTresosDB() != null) && (swcBswMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swcBswMapping.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * reset swcBswMapping.
   *
   *
   * @throws TresosDBException 
   *
   */
  protected void unsetAllSwcBswMapping () throws TresosDBException
  {
    setSwcBswMapping(null);
  }
  
  /**
   * swcBswMapping.
   *
   * @return The ISwcBswMapping object.
   *
   * @throws TresosDBException 
   *
   */
  @Override
  public ISwcBswMapping getSwcBswMapping() throws TresosDBException
  {
    dbLoadSwcBswMapping(false);
    return m_swcBswMapping;
  }
  
  /**
   * Gets swcBswMapping and checks whether this reference has a valid content.
   *
   * @return ISwcBswMapping object.
   *  
   * @throws TresosDBException if the content of this reference is null (swcBswMapping)
   *
   */
  @Override
  public ISwcBswMapping getValidSwcBswMapping() throws TresosDBException
  {
    if (!isSwcBswMappingValid())
    {
      // This throws when no parent is set.
      throw newInvalidQueryException("SwcBswMapping");
    }
    return getSwcBswMapping();
  }
  
  /**
   * Returns whether the reference swcBswMapping has a valid/filled content.
   * @return true, if swcBswMapping has a valid content, otherwise false.
   *
   * @throws TresosDBException if there occurs an exception, while accessing the object of reference swcBswMapping
   *
   */
  @Override
  public boolean isSwcBswMappingValid() throws TresosDBException
  {
    return getSwcBswMapping() != null;
  }
  
  /**
  * Returns always {@code true} because this is an optional single-valued reference.
  * @return always whether the reference swcBswMapping is optional.
  *
  */
  @Override
  public boolean isSwcBswMappingOptional()
  {
    return true;
  }
  
  /**
   * Sets the reference swcBswMapping in the database.
   *
   * @param swcBswMapping ISwcBswMapping
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
  {
    // Use method with same name and parameter.
    dbSetSwcBswMapping(swcBswMapping, DB_SAVE_BOTH);
  }
  
  /**
   * Sets the reference swcBswMapping in the database. (helper method)
   * Nothing is stored for the parent association here.
   *
   * @param swcBswMapping ISwcBswMapping 
   * @param ref Pass a state for associations.
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value 
   *
   */
  private void dbSetSwcBswMapping(ISwcBswMapping   swcBswMapping,
                                          int  ref) throws TresosDBException
  {
  }
  
  /**
   * Unsets the reference swcBswMapping in the database. (helper method)
   *
   * @param swcBswMapping ISwcBswMapping
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  private void dbUnsetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException
  {
    // The entity is deleted when its parent is unset.
    dbDelete();
  }
  
  /**
   * Loads the reference swcBswMapping of this class with an exclusive database query.
   *
   * @param recurse If {@code true}, all attributes, all references and all referenced objects gets loaded, while
   *                <em>recurse</em> through the entire tree of its accessible entities.
   *
   * @remark There will be no {@link TresosDBException} thrown.
   *
   */
  protected void dbLoadSwcBswMapping(boolean recurse)
  {
    // Only if there is an database available at all.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access and cache access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        // Only load object if not ready loaded or if recurse load mode it is necessary.
        if (!recurse && cache.isLoaded(dbGetType(), 1))
        {
          return;
        }
        
        // Attributes loaded with the referenced entities.
        List<String> dbLoadAttributesSwcBswMapping = Arrays.asList("category", "uuid", "shortName");
        
        // Look for PS of query of classes by its own id...
        PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbLoadSwcBswMapping");
        try
        {
          // Create the query on first use.
          if (query == null)
          {
            // This joins the parent table on SwcBswRunnableMapping_SwcBswMapping_ID. No type
            // column is passed, unlike the two executable entity joins.
            PreparedStatement sql = accessor.createSelectIdsFromJoin("CMN2_SwcBswMapping", "ID", null,
                                                          "CMN2_SwcBswRunnableMapping", "ID", "SwcBswRunnableMapping_SwcBswMapping_ID",
                                                          dbLoadAttributesSwcBswMapping.toArray(new String[dbLoadAttributesSwcBswMapping.size()]));
            
            query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbLoadSwcBswMapping", sql);
          }
          
          // Load all referenced entities with its attributes.
          List<Pair<Long, ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long, ISwcBswMapping>>();
          SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB,
                                                                                               query,
                                                                                               dbLoadAttributesSwcBswMapping,
                                                                                               recurse,
                                                                                               referencedIds);
          
          // Reset current reference.
          m_swcBswMapping = null;
          
          // Update the related entities with their referenced object. The creation of entities
          // are already done by the call above.
          boolean isDbClassLoadSwcBswRunnableMapping = false;
          // Each row sets the parent on its owning cached mapping. No written flag exists here,
          // because dbSetSwcBswMapping stores nothing.
          for (Pair<Long, ISwcBswMapping> referencedId : referencedIds)
          {
            // This is the ID of the referencing entity.
            long id = referencedId.getFirst().longValue();

            // Look if referencing entity is already loaded in e.g. list.
            ISwcBswRunnableMapping other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            
            // Referencing entity not cached yet? Load all entities of this class once.
            if ((other == null) && (isDbClassLoadSwcBswRunnableMapping == false))
            {
              // At most one full load of this class is run per call, to resolve owners that are
              // not cached yet.
              dbClassLoadSwcBswRunnableMapping(m_tresosDB, false);
              isDbClassLoadSwcBswRunnableMapping = true;
              
              other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            }

            // Assign referenced object.
            if (other instanceof SwcBswRunnableMapping)
            {
              ((SwcBswRunnableMapping)other).m_swcBswMapping = referencedId.getLast();
            }
          }
          
          // The parent references of all cached mappings are now loaded. Later calls without
          // recurse return at once.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }
  
  /**
   * Saves the reference swcBswMapping in the database for this class only.
   *
   * @param ref Save mode flags
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  protected void dbSaveSwcBswMapping(int ref)  throws TresosDBException
  {
    // Only if there is a database available at all and a reference is set.
    if (dbIsPersistent() && (m_swcBswMapping != null))
    {
      // This has no effect on the database, because the parent association is not stored by this
      // method.
      dbSetSwcBswMapping(m_swcBswMapping, ref);
    }
  }
    
  /**
   * bswEntity
   */
  private IBswModuleEntity m_bswEntity = null;
    
  /**
   * bswEntity.
   *
   * @param bswEntity IBswModuleEntity to set
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   *
   *
   * @remark Allowed types are IBswModuleEntity.
   */
  protected void setBswEntity_(IBswModuleEntity bswEntity)
  {
    setBswEntity(bswEntity);
  }
  
  /**
   * bswEntity.
   *
   * @return The IBswModuleEntity object.
   *
   * @throws TresosDBException 
   *
   * @no <em>Not for use in client code.</em>
   */
  protected AbstractBswModuleEntity getBswEntity_() 
  {
    dbLoadBswEntity(false);
    checkBswEntity();
    return (AbstractBswModuleEntity)m_bswEntity;
  }
  
  /**
   * bswEntity.
   *
   * @param bswEntity IBswModuleEntity to set
   *
   * @throws TresosDBException 
   *
   * @remark Allowed types are IBswModuleEntity.
   *
   */
  @Override
  public void setBswEntity(IBswModuleEntity bswEntity) throws TresosDBException
  {
    // The reference is loaded first so that the equality check compares against the stored value
    // and not an unloaded null.
    dbLoadBswEntity(false);
    
    // Is this a "update"?
    if (m_bswEntity == bswEntity)
    {
      // No, so there is nothing to do...
      return;
    }
    
    // Check that the reference is allowed.
    checkSetBswEntity(bswEntity);
    
    // Remove old reference and add new reference.
    if (m_bswEntity != null)
    {
      // Remove old association from model.
      dbUnsetBswEntity(m_bswEntity);
    }
    
    // Overwrite current reference.
    m_bswEntity = bswEntity;
    
    // Add new association to model.
    if (m_bswEntity != null)
    {
      // The preceding unset cleared the written flag, so this call writes the new ID to the
      // database.
      dbSetBswEntity(m_bswEntity);
    }
  }
  
  /**
   * Check if bswEntity can be set as a bswEntity element of {@code this} instance.
   *
   * @param bswEntity References IBswModuleEntity element.
   *
   * @throws TresosDBException If the kind an reference is not valid.
   */
  private void checkSetBswEntity(IBswModuleEntity bswEntity) throws TresosDBException
  {
    // If other object is null then there is no invalid relation.
    if (bswEntity == null)
    {
      return; // no check required
    }
        
    // Check if assignment to other TresosDB
    
    if ((dbGetTresosDB() != null) && (bswEntity.dbGetTresosDB() != null) && (dbGetTresosDB() != bswEntity.dbGetTresosDB()))
    {
      // Either side may still be unattached. Only two different non-null databases are rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * reset bswEntity.
   *
   *
   * @throws TresosDBException 
   *
   */
  protected void unsetAllBswEntity () throws TresosDBException
  {
    setBswEntity(null);
  }
  
  /**
   * bswEntity.
   *
   * @return The IBswModuleEntity object.
   *
   * @throws TresosDBException 
   *
   */
  @Override
  public IBswModuleEntity getBswEntity() throws TresosDBException
  {
    dbLoadBswEntity(false);
    checkBswEntity();
    return m_bswEntity;
  }
  
  /**
   * Gets bswEntity and checks whether this reference has a valid content.
   *
   * @return IBswModuleEntity object.
   *  
   * @throws TresosDBException if the content of this reference is null (bswEntity)
   *
   */
  @Override
  public IBswModuleEntity getValidBswEntity() throws TresosDBException
  {
    if (!isBswEntityValid())
    {
      // This throws when the reference is unset, or when it was cleared because its target was
      // deleted.
      throw newInvalidQueryException("BswEntity");
    }
    return getBswEntity();
  }
  
  /**
   * Returns whether the reference bswEntity has a valid/filled content.
   * @return true, if bswEntity has a valid content, otherwise false.
   *
   * @throws TresosDBException if there occurs an exception, while accessing the object of reference bswEntity
   *
   */
  @Override
  public boolean isBswEntityValid() throws TresosDBException
  {
    dbLoadBswEntity(false);
    checkBswEntity();
    return m_bswEntity != null;
  }
  
  /**
  * Returns always {@code true} because this is an optional single-valued reference.
  * @return always whether the reference bswEntity is optional.
  *
  */
  @Override
  public boolean isBswEntityOptional()
  {
    return true;
  }
  
  /**
   * Check if the assigned IBswModuleEntity was removed outside and eventually change the reference
   *
   * @throws TresosDBException 
   *
   */
  private void checkBswEntity() throws TresosDBException
  {
    // Can an "external" change occurred?
    if (dbIsPersistent() && (m_bswEntity != null) && (!m_bswEntity.dbIsPersistent()))
    {
      // If the referenced module entity was deleted elsewhere, the reference is cleared. This also
      // nulls the database column, but only while this entity is persistent.
      setBswEntity(null);
    }
  }
  
  /**
   * Sets the reference bswEntity in the database.
   *
   * @param bswEntity IBswModuleEntity
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  private void dbSetBswEntity(IBswModuleEntity bswEntity) throws TresosDBException
  {
    // Use method with same name and parameter.
    dbSetBswEntity(bswEntity, DB_SAVE_BOTH);
  }
  
  // State of association.
  private boolean m_dbIsSetBswEntity = false;
  
  /**
   * Sets the reference bswEntity in the database. (helper method)
   *
   * @param bswEntity IBswModuleEntity 
   * @param ref Pass a state for associations.
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value 
   *
   */
  private void dbSetBswEntity(IBswModuleEntity   bswEntity,
                                          int  ref) throws TresosDBException
  {
    // Only if there is a database available.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        // Not yet saved?
        if (bswEntity.dbIsPersistent() == false)
        {
          // Referencing a non persistent entity is not allowed.
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcBswRunnableMapping", "bswEntity", getNearestIdentifiableAsPath(), "IBswModuleEntity"));
        }
        
        // Get database id of the referenced entity.
        if (m_dbIsSetBswEntity == false)
        {
          // The flag is set only after a successful update. A failed update is queued as an error
          // and retried on the next set or save.
          long otherId = bswEntity.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbSetBswEntity");
          try
          {
            // Create the query on first use.
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String[] {"SwcBswRunnableMapping_BswEntity_ID"});
              query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbSetBswEntity", sql);
            }
            
            // Update current instance with the referenced object ID.
            query.setLong(1, otherId);
            // Parameter 1 is the new column value and parameter 2 is the row ID, in the order the
            // update row statement expects.
            query.setLong(2, m_dbId);
            
            // Execute update.
            dbExecuteUpdate(query);
            
            // Update succeeded. The association is now up-to-date.
            m_dbIsSetBswEntity = true;
          }
          catch (SQLException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
          catch (TresosDBException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Unsets the reference bswEntity in the database. (helper method)
   *
   * @param bswEntity IBswModuleEntity
   *
   */
  private void dbUnsetBswEntity(IBswModuleEntity bswEntity)
  {
    // Only if there is a database available.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        // The column is nulled only if it is known to hold an ID written by this instance or by
        // the bulk load.
        if (m_dbIsSetBswEntity == true)
        {
          // Remove database id of the referenced entity.
          PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbSetBswEntity");
          try
          {
            // Create the query on first use.
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow("CMN2_SwcBswRunnableMapping", "ID", null, new String[] {"SwcBswRunnableMapping_BswEntity_ID"});
              query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbSetBswEntity", sql);
            }
            
            // Set attribute to null...
            query.setNull(1, Types.INTEGER);
            
            // This reuses the dbSetBswEntity statement with NULL bound as the new value.
            query.setLong(2, m_dbId);
            
            // Execute update.
            dbExecuteUpdate(query);
          }
          catch (SQLException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
          catch (TresosDBException ex)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
    
    // The flag is cleared even when the entity is not persistent. A later dbSetBswEntity therefore
    // always writes the new ID.
    m_dbIsSetBswEntity = false;
  }
  
  /**
   * Loads the reference bswEntity of this class with an exclusive database query.
   *
   * @param recurse If {@code true}, all attributes, all references and all referenced objects gets loaded, while
   *                <em>recurse</em> through the entire tree of its accessible entities.
   *
   * @remark There will be no {@link TresosDBException} thrown.
   *
   */
  protected void dbLoadBswEntity(boolean recurse)
  {
    // Only if there is an database available at all.
    if (dbIsPersistent())
    {
      // Synchronize for SQL access and cache access.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        // Only load object if not ready loaded or if recurse load mode it is necessary.
        if (!recurse && cache.isLoaded(dbGetType(), 2))
        {
          return;
        }
        
        // Attributes loaded with the referenced entities.
        List<String> dbLoadAttributesBswEntity = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "interruptCategory", "interruptSource");
        
        // Look for PS of query of classes by its own id...
        PreparedStatement query = accessor.getPreparedStatement("SwcBswRunnableMapping_dbLoadBswEntity");
        try
        {
          // Create the query on first use.
          if (query == null)
          {
            // The query joins the same CMN2_ExecutableEntity table as swcRunnable, but through the
            // BswEntity ID column and with its own attribute list.
            PreparedStatement sql = accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                                                          "CMN2_SwcBswRunnableMapping", "ID", "SwcBswRunnableMapping_BswEntity_ID",
                                                          dbLoadAttributesBswEntity.toArray(new String[dbLoadAttributesBswEntity.size()]));
            
            query = accessor.createPreparedStatement("SwcBswRunnableMapping_dbLoadBswEntity", sql);
          }
          
          // Load all referenced entities with its attributes.
          List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
          // Loading goes through the abstract module entity class, so each row can yield any
          // IBswModuleEntity subtype.
          AbstractBswModuleEntity.dbClassLoadAbstractBswModuleEntity(m_tresosDB,
                                                                                               query,
                                                                                               dbLoadAttributesBswEntity,
                                                                                               recurse,
                                                                                               referencedIds);
          
          // Reset current reference.
          m_bswEntity = null;
          
          // Update the related entities with their referenced object. The creation of entities
          // are already done by the call above.
          boolean isDbClassLoadSwcBswRunnableMapping = false;
          // Each row assigns the module entity to its owning cached mapping and marks the column
          // as written.
          for (Pair<Long, IBswModuleEntity> referencedId : referencedIds)
          {
            // This is the ID of the referencing entity.
            long id = referencedId.getFirst().longValue();

            // Look if referencing entity is already loaded in e.g. list.
            ISwcBswRunnableMapping other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            
            // Referencing entity not cached yet? Load all entities of this class once.
            if ((other == null) && (isDbClassLoadSwcBswRunnableMapping == false))
            {
              // At most one full load of this class is run per call, to resolve owners that are
              // not cached yet.
              dbClassLoadSwcBswRunnableMapping(m_tresosDB, false);
              isDbClassLoadSwcBswRunnableMapping = true;
              
              other = (ISwcBswRunnableMapping)cache.getEntity(dbGetType(), id);
            }

            // Assign referenced object.
            if (other instanceof SwcBswRunnableMapping)
            {
              ((SwcBswRunnableMapping)other).m_bswEntity = referencedId.getLast();
              ((SwcBswRunnableMapping)other).m_dbIsSetBswEntity = true;
            }
          }
          
          // The flag is set only after the whole load succeeded.
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
      }
    }
  }
  
  /**
   * Saves the reference bswEntity in the database for this class only.
   *
   * @param ref Save mode flags
   *
   * @throws TresosDBException if there occurs an exception as saving/updating the reference value
   *
   */
  protected void dbSaveBswEntity(int ref)  throws TresosDBException
  {
    // Only if there is a database available at all and a reference is set.
    if (dbIsPersistent() && (m_bswEntity != null))
    {
      // Saving writes the ID only if the column is not already marked as written.
      dbSetBswEntity(m_bswEntity, ref);
    }
  }
  
  /**
   * Returns a list of types of the object which this entity can registered elements of (parents)
   *
   * @return a list with the parent's classes.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // These are the parent types accepted by this entity kind.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwcBswMapping.class);
  }
  
  /**
   * Gets the parent of this entity as a generic object.
   *
   * @return Parent of this entity as generic object.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is the swcBswMapping reference. Reading it may run the parent join query.
    IClassEntity parent = (IClassEntity)getSwcBswMapping();
    if (parent != null)
    {
      return parent;
    }
    
    return null;
  }
  
  /**
   * Returns if a parent exists.
   *
   * @return {@code true} if a parent exists.
   */
  public boolean modelHasParent()
  {
    // This is true exactly when the swcBswMapping reference is set.
    return modelGetParent() != null;
  }
  
  /**
   * Returns a new created instance of this class.
   *
   * @return Returns a new created instance of this class.
   */
  @Override
  public IClassEntity newInstance()
  {
    // The new instance is empty: it has no database and no ID until it is saved.
    return new SwcBswRunnableMapping();
  }
  
  /**
   * Gets the name of a given child entity.
   *
   * @param entity Child entity to get the name
   * @return Returns the name of a given child entity.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // No children: no name.
    return null;
  }
  
  /**
   * Checks whether this class accepts children or not.
   *
   * @return Returns {@code true} if this class accepts children otherwise {@code false}.
   */
  public boolean modelAcceptsChilds()
  {
    // No children at all...
    return false;
  }
  
  /**
   * Gets the names of all children elements of this entity.
   *
   * @return The names of all children elements of this entity.
   */
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  /**
   * Gets all children which are containment of this entity.
   *
   * @return All children which are containment of this entity.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // List to return.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // The list is always empty, because this entity has no children.
    return results;
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Gets a single or all children which are containment of this entity.
   *
   * @param name The name of the child or group of child entities of the same kind
   * @return The single or all children that are containment of this entity.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // List to return.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  /**
   * Adds a child to this entity.
   *
   * @param name The name of the child, identifies of which element the child is child.
   * @param child The instance of the child, which should be added to this parent entity.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        // This entity has no children, so every child name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Removes a child from this entity.
   *
   * @param name The name of the child, which should be removed from the parent entity.
   * @param child The instance of the child, which should be removed from the parent entity.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns whether the given child is single-valued.
   * @return whether the given child is single-valued.
   *
   */
  @Override
  public boolean modelIsSingleValueChild(String name) 
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns the AtpSplitable for this child entity.
   * @return the AtpSplitable for this child entity.
   *
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) 
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns whether the given child is ordered.
   * @return whether the given child is ordered.
   *
   */
  @Override
  public boolean modelIsChildOrdered(String name) 
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  /**
   * Cached names of all references of this entity.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Gets the type of a given child of this entity.
   *
   * @param name The name of the child or group of child entities of the same kind
   * @return Returns the type of the given child entity.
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
   * Gets the names of all references of this entity.
   *
   * @return The names of all references of this entity.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // We cache list...
      List<String> modelReferenceNames = Arrays.asList("swcRunnable", "bswEntity");
      
      // This is built once and shared by all instances. The parent reference swcBswMapping is not
      // listed, only the two plain references.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  /**
   * Gets the model reference including all children which are containment of
   * this entity.
   *
   * @return All model reference including all children which are containment
   *         of this entity.
   */
  public List<IClassEntity> modelGetReferences()
  {
    // List to return.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // Add available objects referenced by this object.
    if (getSwcRunnable() != null)
    {
      // We ensure, that everything we add to the list of references is of type
      // IClassEntity.
      results.add((IClassEntity)getSwcRunnable());
    }
    if (getBswEntity() != null)
    {
      // We ensure, that everything we add to the list of references is of type
      // IClassEntity.
      results.add((IClassEntity)getBswEntity());
    }
    
    return results;
  }
  
  /**
   * <em>Not for use by client code.</em>
   *
   * Gets a single or all references which are part of this instance.
   *
   * @param name The name of the model reference of this entity.
   * @return The single or all references which are part of this instance
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // List to return.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name)
    {
      case "swcRunnable":
      {
        if (getSwcRunnable() != null)
        {
          // We ensure, that everything we add to the list of references is of type IClassEntity.
          results.add((IClassEntity)getSwcRunnable());
        }
        break;
      }
      case "bswEntity":
      {
        if (getBswEntity() != null)
        {
          // We ensure, that everything we add to the list of references is of type IClassEntity.
          results.add((IClassEntity)getBswEntity());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
    
    return results;
  }
  
  /**
   * <em>Not for use by client code.</em>
   *
   * Returns the AtpSplitable for this reference entity.
   * @return the AtpSplitable for this reference entity.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) 
  {
    switch(name)
    {
      case "swcRunnable":
      {
        return false;
      }
      case "bswEntity":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client code.</em>
   *
   * Returns the AutosarOrig for this reference entity.
   * @return the AutosarOrig for this reference entity.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) 
  {
    switch(name)
    {
      case "swcRunnable":
      {
        return true;
      }
      case "bswEntity":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client code.</em>
   *
   * Returns whether the given reference is ordered.
   * @return whether the given reference is ordered.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "swcRunnable":
      {
        return false;
      }
      case "bswEntity":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client application.</em>
   *
   * Add a reference to this entity. This method is mostly used by the meta model.
   * Applications are strongly advised to use the setXXX/addXXX methods instead!
   *
   * @param name The name of the model reference of this entity.
   * @param ref The model reference, which should be added to this entity.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "swcRunnable":
      {
        if (!(ref instanceof IRunnableEntity))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        }
        // Only the type of ref is checked. The named reference is replaced as a whole.
        setSwcRunnable((IRunnableEntity)ref);
        break;
      }
      case "bswEntity":
      {
        if (!(ref instanceof IBswModuleEntity))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
        }
        setBswEntity((IBswModuleEntity)ref);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client application.</em>
   *
   * Removes a reference of this entity.
   *
   * @param name The name of the model reference to be removed from the parent entity.
   * @param ref The model reference to be removed from the parent entity.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "swcRunnable":
      {
        if (!(ref instanceof IRunnableEntity))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        }
        // The reference is cleared whatever entity ref is, as long as its type matches.
        setSwcRunnable(null);
        break;
      }
      case "bswEntity":
      {
        if (!(ref instanceof IBswModuleEntity))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
        }
        // The reference is cleared whatever entity ref is, as long as its type matches.
        setBswEntity(null);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client application.</em>
   *
   * Checks whether the reference value is single or if it is part of a list.
   *
   * @param name The reference name of the model reference.
   * 
   * @return <code>True</code>, if the value is a single value; <code>false</code>
   *                if it is part of a list.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "swcRunnable":
      {
        return true;
      }
      case "bswEntity":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * <em>Not for use by client application.</em>
   *
   * Gets the type of the given reference.
   *
   * @param name The reference name of the model reference.
   * 
   * @return type of the reference.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "swcRunnable":
      {
        return IRunnableEntity.class;
      }
      case "bswEntity":
      {
        return IBswModuleEntity.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * Gets the names of all attributes of this entity.
   *
   * @return The names of all attributes of this entity.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    return Collections.emptyList();
  }
  
  /**
   * Gets the attribute value of this entity.
   *
   * @param name The name of the attribute to get a value from.
   *
   * @return The attribute value of this entity.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // This entity has no model attributes, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                name + " is not an attribute");
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Gets the attribute values of this entity of all attributes in a list.
   *
   * @return the attribute values of this entity of all attributes.
   */
  public List<Object> modelGetAttributes()
  {
    // List to return.
    List<Object> results = new LinkedList<Object>();
    
    
    return results;
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Adds an attribute value to this entity.
   *
   * @param name The name of the attribute.
   * @param value The value of the attribute to be added.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      default:
        // This entity has no model attributes, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Removes an attribute value to this entity.
   *
   * @param name The name of the attribute.
   * @param value The value of the attribute to be removed.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Checks whether the attribute value is single or if it is part of a list.
   *
   * @param name The name of the attribute.
   *
   * @return <code>True</code>, if the value is a single value; <code>false</code>
   *                if it is part of a list.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * <em>Not for use by client applications.</em>
   *
   * Gets the type of the attribute.
   *
   * @param name The name of the attribute.
   *
   * @return type of the attribute.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Performs a verification on this model element with the help of the given
   * verifier.
   *
   * @param verifier Implementation to verify this element
   * @param recursive True, if all child elements should be verified too
   * @param status APIOperationStatus used to store all occurred errors
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Verifier
    if (verifier instanceof AbstractVerifier)
    {
      // Verify this entity with accepted verifier.
      ((AbstractVerifier)verifier).verifySwcBswRunnableMapping(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        // The status is optional. Without one, a missing verifier is ignored silently.
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswRunnableMapping"));
      }
    }
    else
    {
      if (status != null)
      {
        // Verifiers of other kinds are reported as incompatible with this class and are not run.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                           "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswRunnableMapping"));
      }
    }
  }
  
  /**
   * Gets a collection of all available custom attribute definitions
   *
   * @return Map of attribute name and attribute definition
   */
  @Override
  public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcBswRunnableMapping");
  }
  
  /**
   * Gets the definition of the custom attribute, which is referenced by its
   * attribute name
   *
   * @param attributeName Name of the attribute
   *
   * @return Definition of the attribute
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // This returns the single definition for this entity name and the given attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcBswRunnableMapping", attributeName);
  }
   
}
