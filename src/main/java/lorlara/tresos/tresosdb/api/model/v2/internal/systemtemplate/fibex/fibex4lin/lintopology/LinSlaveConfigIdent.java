/*
 * Stores and models a LIN slave configuration identity element. It has a short name and one
 * optional link to its owning LinSlaveConfig, and it is kept in table SYS2_LinSlaveConfigIdent.
 * The static loaders run a prepared query and resolve each row's id through the accessor's
 * PersistentEntityCache, reusing the cached object for that id. A new entity is filled either from
 * the query row or by its own select. dbLoad, dbSave and dbDelete read, insert or update, and
 * remove the row; save and delete open a transaction only when none is active. The link is kept on
 * both sides by nonRecursiveSetLinSlaveConfig and is loaded lazily for all idents at once by
 * dbLoadLinSlaveConfig, while the generic model API exposes shortName as the only attribute and
 * reports no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation class. dbGetType returns this class as the key for the cache and the loaded flag,
 * while getClassType reports the ILinSlaveConfigIdent interface to model clients.
 */
public class LinSlaveConfigIdent extends 
                                 AbstractReferrable implements 
                                 IPersistentEntity, 
                                 IIdentifiableClassEntity, 
                                 ILinSlaveConfigIdent, 
                                 IConstants, 
                                 IModelElementNames
{         
  /**
   * Bare instance with no short name and no database binding, as produced by newInstance for
   * generic model creation.
   */
  protected LinSlaveConfigIdent()
  {
  }

    

  //------------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------------  
                                                
  public LinSlaveConfigIdent(String shortName)
  {
    // Rejects a null or empty short name before any state is set. Nothing is written to a database
    // here; dbSave(TresosDB) must be called to insert the entity.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
  }
  

  /**
   * Public interface type for model clients, as opposed to dbGetType, which names this
   * implementation for the persistence layer.
   */
  public  Class<? extends IEntity> getClassType()
  {
    return ILinSlaveConfigIdent.class;
  }

  /**
   * Key under which PersistentEntityCache stores instances and the linSlaveConfig loaded flag, so
   * every cache lookup in this class passes this value.
   */
  @Override
  public Class<?> dbGetType()
  {
    return LinSlaveConfigIdent.class;
  }

  
  
  @Deprecated
  public LinSlaveConfigIdent(final TresosDB tresosDB, final long id)
  {
    // Binds to an existing row and reads it at once with its own select. dbLoad throws if id is
    // negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }                                                    

  // for loading many classes
  @Deprecated
  public LinSlaveConfigIdent(final TresosDB tresosDB, final long id, 
                            ResultSet result, final List<String> attributes)
  {
    // Fills the entity from the current row of a query that another loader is iterating. The
    // cursor is neither moved nor closed here, and attributes gives the column order after the id
    // column.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database is unchanged, so relinking to a partner in the same database
    // does not rerun the superclass rebinding.
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }  

  
  /**
   * Loads every row of SYS2_LinSlaveConfigIdent. The select-ids statement is built on first use
   * and then fetched by name. Passing null attributes makes each new entity run its own dbLoad
   * select.
   */
  public static LinkedHashSet<ILinSlaveConfigIdent> dbClassLoadLinSlaveConfigIdent(final TresosDB tresosDB, 
                                                                final boolean recurse) throws TresosDBException
  {
        

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("LinSlaveConfigIdent_selectIds");
    
    if(selectIds == null) {              
      selectIds = accessor.createPreparedStatement("LinSlaveConfigIdent_selectIds", 
          accessor.createSelectIds("SYS2_LinSlaveConfigIdent", "ID", null, null));
    }
    
    return dbClassLoadLinSlaveConfigIdent(tresosDB, selectIds, null, recurse);
    
  }
  
  /**
   * Loads the entity with the given id. It returns null when no row matches or when binding the
   * parameter fails; that failure is queued on tresosDB, not thrown.
   */
  public static ILinSlaveConfigIdent dbClassLoadLinSlaveConfigIdent(final TresosDB tresosDB, final long id, 
                                                final boolean recurse) throws TresosDBException
  {
        
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("LinSlaveConfigIdent_selectClassById", 
        accessor.createSelectRowById("SYS2_LinSlaveConfigIdent", "ID", null, null));
    
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ILinSlaveConfigIdent> loadedClasses = dbClassLoadLinSlaveConfigIdent(tresosDB, selectClassById, null, recurse); 
    // A by-id query yields at most one entity here; an empty set, as for an unknown id, gives
    // null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    
  }
  
  /**
   * Same as the core loader below, but without collecting referring ids.
   */
  public static LinkedHashSet<ILinSlaveConfigIdent> dbClassLoadLinSlaveConfigIdent(final TresosDB tresosDB,
                                                               final PreparedStatement statement, 
                                                               final List<String> attributes,
                                                               final boolean recurse)
  {
    return dbClassLoadLinSlaveConfigIdent(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader. It runs the statement under the accessor's lock and turns each row into a cached
   * or new entity. When referingIds is given, it also records per row the long from the last
   * result column paired with the entity, which join loaders use to match rows to referrers.
   * Errors are queued on tresosDB, and whatever was loaded so far is returned.
   */
  public static LinkedHashSet<ILinSlaveConfigIdent> dbClassLoadLinSlaveConfigIdent(final TresosDB tresosDB,
                                                               final PreparedStatement statement, 
                                                               final List<String> attributes,
                                                               final boolean recurse,                                                                            
                                                               final List<Pair<Long, ILinSlaveConfigIdent>> referingIds)
  {
    LinkedHashSet<ILinSlaveConfigIdent> classes = new LinkedHashSet<ILinSlaveConfigIdent>();

    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Serialises this work with every other method here that locks the same accessor while the
      // result set is open.
      synchronized(accessor) {
        
        ResultSet result = null;
        
        try {
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        // A null result gives the empty set without queuing an error.
        if (result == null)
        {
          return classes;
        }
        
       
        // The column count is read only when referrer pairs are wanted. The value -1 is never used
        // as a column, because the pair branch below is skipped when referingIds is null.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {                       
          final ILinSlaveConfigIdent o = dbClassLoadCreateClassLinSlaveConfigIdent(tresosDB, result, attributes);
          
          // Rows whose id could not be read are skipped; the row factory has already queued the
          // error.
          if(o == null) {
            continue;
          }
          
          // Order follows the result rows. A repeated id returns the same cached object, so the
          // set keeps it once.
          classes.add(o);

          if(referingIds != null) {
            referingIds.add(new Pair<Long, ILinSlaveConfigIdent>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed before the lock is released and before any recursive loading
        // starts.
        result.close();

      }
      
      // Runs after the lock block has ended; each entity's dbLoadReferenced takes the accessor
      // lock again for its own join query.
      if (recurse)
      {
        for (Iterator<ILinSlaveConfigIdent> iter = classes.iterator(); iter.hasNext();)
        {
          final IPersistentEntity pe = (IPersistentEntity)iter.next();
          pe.dbLoadReferenced();
        }

      }
      return classes;
      
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  
  /**
   * Same as the keyed loader below, but without collecting referring ids.
   */
  public static LinkedHashMap<String, ILinSlaveConfigIdent> dbClassLoadIdentifiableLinSlaveConfigIdent(final TresosDB tresosDB,
      final PreparedStatement statement, 
      final List<String> attributes,
      final boolean recurse)
  {
    return dbClassLoadIdentifiableLinSlaveConfigIdent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Keyed form of the core loader, with the same query, caching and error handling. Results go
   * into a map from short name to entity, in row order.
   */
  public static LinkedHashMap<String, ILinSlaveConfigIdent> dbClassLoadIdentifiableLinSlaveConfigIdent(final TresosDB tresosDB,
    final PreparedStatement statement, 
    final List<String> attributes,
    final boolean recurse,                                                                            
    final List<Pair<Long, ILinSlaveConfigIdent>> referingIds)
  {
    LinkedHashMap<String, ILinSlaveConfigIdent> classes = new LinkedHashMap<String, ILinSlaveConfigIdent>();

    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized(accessor) {
        
        ResultSet result = null;
        
        try {
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
        {
          return classes;
        }
        
       
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())                                                 
        {                       
          final ILinSlaveConfigIdent o = dbClassLoadCreateClassLinSlaveConfigIdent(tresosDB, result, attributes);
          
          if(o == null) {
            continue;
          }
          
          // If two rows share a short name, put keeps the key's first position but the later
          // entity replaces the earlier one, so the map can hold fewer entries than there were
          // rows.
          String key = o.getShortName();                                                      
          
          classes.put(key, o);

          if(referingIds != null) {
            referingIds.add(new Pair<Long, ILinSlaveConfigIdent>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();

      }
      
      if (recurse)
      {
        // Only entities still in the map after any short-name replacement have their references
        // loaded.
        for (Iterator<ILinSlaveConfigIdent> iter = classes.values().iterator(); iter.hasNext();)
        {
          final IPersistentEntity pe = (IPersistentEntity)iter.next();
          pe.dbLoadReferenced();
        }

      }
      return classes;
      
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
    
  /**
   * Maps one result row to an entity, with the id in column 1. A cached instance for that id is
   * returned as it is, and its fields are not refreshed from the row.
   */
  private static ILinSlaveConfigIdent dbClassLoadCreateClassLinSlaveConfigIdent(final TresosDB tresosDB,
                                                                    final ResultSet result,
                                                                    final List<String> attributes) throws TresosDBException
  {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ILinSlaveConfigIdent o = (ILinSlaveConfigIdent)accessor.getPersistentEntityCache().getEntity(LinSlaveConfigIdent.class, id);
      if (o == null)
      {
        // Without an attribute list, the constructor runs its own select by id; with one, it reads
        // the columns from this row.
        if (attributes == null)
          o = new LinSlaveConfigIdent(tresosDB, id);
        else
          o = new LinSlaveConfigIdent(tresosDB, id, result, attributes);
        
        // Caching right after construction makes later rows or loads with the same id return this
        // same object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o; 
    } catch(SQLException e) {
      // A failed id read is reported by returning null, which both loader loops skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
    
  /**
   * Loads through this entity's own select by id.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Reads shortName into this entity. It returns true on success and false when the row is missing
   * or a SQL error has been queued, and it throws when no id or database is bound. Supplying both
   * result and attributes reuses the caller's row and leaves it open; otherwise a select for this
   * id runs and its result is closed here.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
        
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor) {
      
      
      boolean ownQuery = false;
      
      // If either argument is missing, the entity runs its own query, and attributes is replaced
      // so the column lookup below matches that statement's columns.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinSlaveConfigIdent_selectClassSingleAttributes");
        final String[] attrs = { "shortName" };        
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("LinSlaveConfigIdent_selectClassSingleAttributes", 
                                                      accessor.createSelectRowById("SYS2_LinSlaveConfigIdent", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the single row. If the id has no row, the method returns false and the entity
          // keeps its previous field values.
          if (result == null || !result.next())
          {
            return false;
          }
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try
      {
        // While m_dbLoop is true, dbSave returns at once, so any save reached from setters during
        // loading is skipped. The finally block clears the flag even on error.
        m_dbLoop = true;
        // column 1 holds the id, attributes follow
        int idx = attributes.indexOf("shortName") + 2;
        // Example: attributes ["shortName"] gives indexOf 0, and adding 2 selects column 2. A
        // column whose reported type is NULL marks the short name invalid instead of storing a
        // value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();    

        
        // Only a result opened by this method is closed; a caller's row stays open for its loop.
        if (ownQuery)
          result.close();      

      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally 
      {
        m_dbLoop = false;
      }
      
      m_customAttributes = null;
      
      return true;
    }
  }
  
  
  /**
   * Loads the LinSlaveConfig link, this entity's only reference. The static loaders call it when
   * recurse is true.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {            
    dbLoadLinSlaveConfig(false); 
  }
  
  

  /**
   * Saves changes of an entity that is already bound to a database and has an id. A transient
   * entity is left untouched, so dbSave(TresosDB) is needed for the first insert.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0L)
      dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates the shortName row and, depending on refs, the association. SQL and accessor
   * errors are queued on the database and the method returns before committing; the finally block
   * then rolls back a transaction this call began.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
      return;

    // An entity with an id belongs to its database, and saving it into a different one is refused.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Object is already saved to another TresosDB");

    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // A persistent entity passed its own database again counts as already saved, unless only
    // associations are requested.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means the bound database. A non-null one binds this entity to it before any
    // write.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

        
    // check that the parent exists in database
    final IEntity parentEntity = (IEntity)modelGetParent(); 
    // The parent is the linked LinSlaveConfig. The save is refused if the parent's database
    // differs from the target, which includes a parent not yet saved anywhere, so the parent must
    // be saved first.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a caller already opened a transaction, so this method neither commits nor
    // rolls back one it did not start.
    boolean hasTransaction = accessor.hasTransaction();
    
    try { 

      if(!hasTransaction) {
        accessor.beginTransaction();
      }


      // Associations-only mode requires an existing row and writes no attribute row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0L)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
        
      } else 
      {

        // With no id yet, a new row is inserted with shortName and the generated id is taken.
        if (m_dbId < 0L)
        {          
        
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinSlaveConfigIdent_insertSingleAttributes");
          
          try {          
            if (insertSingleAttributes == null)
            {
                        
              insertSingleAttributes = accessor.createPreparedStatement("LinSlaveConfigIdent_insertSingleAttributes", 
                          accessor.createInsertRow("SYS2_LinSlaveConfigIdent", null,
                                                    new String[] { "shortName" }));
            }
            
            
            // An invalid short name is stored as SQL NULL, which dbLoad turns back into the
            // invalid state.
            if (isShortNameValid())
              insertSingleAttributes.setString(1, getShortName());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);    
    
    
            
            // Any count other than exactly one affected row queues an error and returns before
            // m_dbId is set, so the entity stays transient.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The id is read from the accessor right after the one-row insert; the cache entry
            // added below is keyed by it.
            m_dbId = accessor.queryId();
            
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        
          // Custom attributes are saved only after the row and its id exist, and then the entity
          // is cached under that id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          
          // With DB_SAVE_BOTH, the association is saved in the same transaction as the insert.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
          }


        } else
        {
          // With an existing id, shortName is updated in place; this branch does not save
          // associations.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinSlaveConfigIdent_updateSingleAttributes");
          
          try {

        
            if (updateSingleAttributes == null)
            {
                        
                updateSingleAttributes = 
                      accessor.createPreparedStatement("LinSlaveConfigIdent_updateSingleAttributes", 
                                  accessor.createUpdateRow("SYS2_LinSlaveConfigIdent", 
                                                           "ID", null, new String[] { "shortName" }));
            }

            if (isShortNameValid())
              updateSingleAttributes.setString(1, getShortName());
            else
              updateSingleAttributes.setNull(1, Types.VARCHAR);    

            // Parameter 2 is the row id in the WHERE clause, and parameter 1 is the shortName set
            // above.
            updateSingleAttributes.setLong(2, m_dbId);
            
            // If no single row was affected, for instance because no row has this id, an error is
            // queued and the commit is skipped.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to update row " + m_dbId + " of SYS2_LinSlaveConfigIdent"));
              return;
            }
            
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
        }
      }

      // Commits only a transaction this call opened; an enclosing caller's transaction is left to
      // that caller.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }

      return;
      
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
      
    } finally {
      // Rolls back when this call began a transaction that is still open, which happens after any
      // early return or exception before the commit.
      if(!(hasTransaction || !accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  

  /**
   * Detaches this entity from its LinSlaveConfig and removes its row; a transient entity is
   * ignored. Afterwards the entity is removed from the cache, unbound from the database, and its
   * id is reset to -1.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

        
    // With a link present, setLinSlaveConfig(null) clears the field and calls
    // dbUnsetLinSlaveConfig, which reenters dbDelete. The inner call finds no link, deletes the
    // row and resets m_dbId, so the check below ends the outer call.
    unsetAllLinSlaveConfig(); 
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the transaction for the row is opened.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();    

    try {
      
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
    

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinSlaveConfigIdent_removeSingleAttributes");
        
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("LinSlaveConfigIdent_removeSingleAttributes", 
              accessor.deleteRowById("SYS2_LinSlaveConfigIdent", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);      
        
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
      
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      
    } finally {
      if(!(hasTransaction || !accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }

    
    // The cache entry is removed and the entity unbound even when the row delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;

  }
  
  /**
   * Every instance uses the singleton factory, whose model type also selects the custom attribute
   * definitions below.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  //------------------------------------------------------------------------------
  // Methods to access role linSlaveConfig
  //------------------------------------------------------------------------------
    
  private ILinSlaveConfig m_linSlaveConfig = null;
    

  
  /**
   * Protected entry to setLinSlaveConfig, including its checks.
   */
  protected void setLinSlaveConfig_(ILinSlaveConfig linSlaveConfig)
  {                                              
    setLinSlaveConfig(linSlaveConfig);
  }
  
  /**
   * Loads the link first. The cast expects the partner to be this package's LinSlaveConfig
   * implementation.
   */
  protected LinSlaveConfig getLinSlaveConfig_()
  {
    dbLoadLinSlaveConfig(false);
    return (LinSlaveConfig)m_linSlaveConfig;
  }
  
      
  /**
   * Checks the new partner and then relinks both sides; setting the current partner again does
   * nothing. Passing null deletes this entity from the database through
   * nonRecursiveSetLinSlaveConfig.
   */
  public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
  {                                                                       
    dbLoadLinSlaveConfig(false);
    if (m_linSlaveConfig == linSlaveConfig)
    {
      return;
    }
    
    checkSetLinSlaveConfig(linSlaveConfig);
    nonRecursiveSetLinSlaveConfig(linSlaveConfig);
         
  }
  
  /**
   * Relinks without checkSetLinSlaveConfig. It detaches the old partner, takes the new partner
   * away from any ident it had, points the partner's ident at this entity, and adopts the
   * partner's database.
   */
  public void nonRecursiveSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException                                                
  {
    dbLoadLinSlaveConfig(false);
    if (m_linSlaveConfig == linSlaveConfig)
    {
      return;
    }
    
    // remove from old in database  
    ILinSlaveConfig old = m_linSlaveConfig;
    // The old partner drops this entity first, so it no longer reports it as its ident.
    if(old instanceof LinSlaveConfig) {
      ((LinSlaveConfig)old).nonRecursiveSetIdent(null);
    }
    
    // Clearing the link deletes this ident's row through dbUnsetLinSlaveConfig and then unbinds
    // it. The field is nulled first, so the reentered dbDelete finds no link and does not come
    // back here.
    if (linSlaveConfig == null)
    {
      m_linSlaveConfig = null;
      dbUnsetLinSlaveConfig(old); 
      dbSetTresosDB(null);
    }
    
    m_linSlaveConfig = linSlaveConfig;

    // add to new in database
    if (m_linSlaveConfig != null)
    {
      // A partner that already holds another ident detaches that ident first, so each
      // configuration keeps one ident.
      if (m_linSlaveConfig.getIdent() instanceof LinSlaveConfigIdent)
      {
          ((LinSlaveConfigIdent)m_linSlaveConfig.getIdent()).nonRecursiveSetLinSlaveConfig(null);
      }
        
      // The back-pointer is set with the non-recursive setter, so the two sides do not call each
      // other in a loop.
      if (m_linSlaveConfig instanceof LinSlaveConfig)
      {
          ((LinSlaveConfig)m_linSlaveConfig).nonRecursiveSetIdent(this);
      }
        
      // This entity joins the partner's database, which is null for a transient partner.
      dbSetTresosDB(m_linSlaveConfig.dbGetTresosDB());  
      dbSetLinSlaveConfig(m_linSlaveConfig);  
    }


  } 
  
  /**
   * Null is always accepted. A bound entity with no parent is refused, as is a partner bound to a
   * different database; if either side is unbound, the database comparison is skipped.
   */
  private void checkSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
  {                                                                       
    // Referenced ILinSlaveConfig may be null
    if (linSlaveConfig == null)
      return;

    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && linSlaveConfig.dbGetTresosDB() != null && dbGetTresosDB() != linSlaveConfig.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                  "Cannot add reference to entity in another TresosDB");          
    }
    
  }


  /**
   * Used by dbDelete. With a link present, this deletes the entity through the null path of
   * nonRecursiveSetLinSlaveConfig.
   */
  protected void unsetAllLinSlaveConfig() throws TresosDBException
  {                                                                           
    setLinSlaveConfig(null);
  }
  
  
  
  /**
   * Lazily loads the links of all idents before reading the field.
   */
  public ILinSlaveConfig getLinSlaveConfig() throws TresosDBException 
  {                                                             
    dbLoadLinSlaveConfig(false);
    return m_linSlaveConfig;
  }
  
  /**
   * Throws the invalid-query exception instead of returning null when no partner is linked.
   */
  public ILinSlaveConfig getValidLinSlaveConfig() throws TresosDBException 
  {           
    if(!isLinSlaveConfigValid()) {
      throw newInvalidQueryException("LinSlaveConfig");
    }
    return getLinSlaveConfig();                                                  
  }

  
                

  public boolean isLinSlaveConfigValid() throws TresosDBException
  {
    dbLoadLinSlaveConfig(false);
    return m_linSlaveConfig != null;
  }

      
  /**
   * The link may be absent, so getLinSlaveConfig can return null.
   */
  @SuppressWarnings("static-method")
  public boolean isLinSlaveConfigOptional()
  {
    return true;
  }
  
  private void dbSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException
  { 
    dbSetLinSlaveConfig(linSlaveConfig, DB_SAVE_BOTH);
  }


  private void dbSetLinSlaveConfig(ILinSlaveConfig ref, int refs) throws TresosDBException
  {                              
    
  } 
  

  private void dbUnsetLinSlaveConfig(ILinSlaveConfig linSlaveConfig)
  {                                                                  
    dbDelete();
  }
  
  
  /**
   * Fills m_linSlaveConfig for the cached idents with one join query instead of one select per
   * entity, and a non-persistent entity keeps its in-memory link. Without recurse, the cache's
   * loaded flag for this type makes later calls return at once.
   */
  protected void dbLoadLinSlaveConfig(boolean recurse) throws TresosDBException
  {                        

    if(!dbIsPersistent()) {
      return;
    }      
          
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized(accessor) {
      
      if(!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }                                         
  
      // Columns of SYS2_LinSlaveConfig read by the join, so configuration objects can be built
      // from the joined rows without a select each.
      List<String> dbLoadAttributesLinSlaveConfig = Arrays.asList("configuredNad",
                                                                   "functionId",
                                                                   "supplierId",
                                                                   "variantId",
                                                                   "protocolVersion",
                                                                   "initialNad");
  
      // No parameter is bound to this statement, so it is not limited to this entity; it is built
      // on first use and then fetched by name.
      PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfigIdent_dbLoadLinSlaveConfig");
          
      try {        
        if (query == null)
        {
            query = accessor.createPreparedStatement("LinSlaveConfigIdent_dbLoadLinSlaveConfig",
                                                                            accessor.createSelectIdsFromJoin("SYS2_LinSlaveConfig", 
                                                                                                             "ID", null, 
                                                                                                             
                                                                                                             "SYS2_LinSlaveConfigIdent", 
                                                                                                             "ID",
                                                                                                             "LinSlaveConfigIdent_LinSlaveConfig_ID", 
                                                                                                             dbLoadAttributesLinSlaveConfig.toArray(new String[dbLoadAttributesLinSlaveConfig.size()])));
          
        }
    
        // Receives, for each loaded configuration, the value of the last result column, used below
        // as the referring ident's id, paired with that configuration.
        final List<Pair<Long, ILinSlaveConfig>> referencedIds = new ArrayList<Pair<Long,ILinSlaveConfig>>();
        
        LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query, dbLoadAttributesLinSlaveConfig, recurse, referencedIds);
        
        // Cleared first, so this entity ends with null when no row refers to it.
        m_linSlaveConfig = null;
        
        // At most one bulk load of all idents is done, triggered by the first id not found in the
        // cache.
        boolean identsLoaded = false;
        for(Pair<Long, ILinSlaveConfig> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
              
          ILinSlaveConfigIdent other = (ILinSlaveConfigIdent)cache.getEntity(dbGetType(), id);
          
          // Example: ids 7 and 9 refer, and only 7 is cached. For 9, all idents are loaded once
          // and 9 is then found; any later miss does not reload.
          if(other == null && !identsLoaded) {
              dbClassLoadLinSlaveConfigIdent(m_tresosDB, false);
              identsLoaded = true;
              other =  (ILinSlaveConfigIdent)cache.getEntity(dbGetType(), id);
          }
            
          // Sets the field directly on each ident, bypassing the setters so no save, delete or
          // back-link work is triggered.
          if(other instanceof LinSlaveConfigIdent) {
            ((LinSlaveConfigIdent)other).m_linSlaveConfig = referencedId.getLast();                    
          }
        }
        
        // Marks the links as loaded for every ident of this type, so non-recursive calls skip the
        // join from then on.
        cache.setLoaded(dbGetType(), 0);            
        
        clearShortNameCache();
      } catch(TresosDBException e) {
        // The error is queued and the loaded flag stays unset, so the next call tries the join
        // again.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }                     
    }
   
  }
  
  /**
   * Passes ref on to the link side, but only for a persistent entity that has a partner.
   */
  protected void dbSaveLinSlaveConfig(int ref) throws TresosDBException
  {                
    if(!dbIsPersistent()) {
      return;
    }      
    
    if(m_linSlaveConfig != null) {    
      dbSetLinSlaveConfig(m_linSlaveConfig, ref);
    }
  }
                                            
  //------------------------------------------------------------------------------
  // IClassEntity
  //------------------------------------------------------------------------------
  
  static public List<Class<? extends IEntity>> getParentTypes()
  {
    // Types allowed as parents of this element in the model; modelGetParent itself only returns
    // the linked LinSlaveConfig.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class, ILinMaster.class, ILinSlaveConfig.class);
  }

  //------------------------------------------------------------------------------
  // IModelElement
  //-----------------------------------------------------------------------------

  
  public IClassEntity modelGetParent() {
    // Loads the link lazily. An unlinked entity returns null and so counts as having no parent in
    // modelHasParent and dbSave.
    IClassEntity parent =  (IClassEntity)getLinSlaveConfig();         
    if(parent != null) {
      return parent;
    }
    return null;  
  } 


  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  //------------------------------------------------------------------------------
  // IClassEntity
  //------------------------------------------------------------------------------

  public IClassEntity newInstance()
  {
    // Creates an empty, unbound instance through the protected constructor.
    return new LinSlaveConfigIdent();
  }

  public String modelGetName(IClassEntity entity)
  {     
    // Returns null for any entity passed.
    return null; 
  }
        
    
  

  //------------------------------------------------------------------------------
  // Childs handling
  //------------------------------------------------------------------------------
  
  public boolean modelAcceptsChilds()
  {    
    // This element has no child roles, so the child list queries return empty lists and every
    // name-based child call below throws CODE_INVALID_TYPE.
    return false;  
  }
  
  public List<String> modelGetChildNames()
  {      
    return Collections.emptyList(); 
  }
  
  /**
   * Gets all the element's childs.
   * <br>
   * @return a list of entities.
   */
  public List<IClassEntity> modelGetChilds()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
          
    return results;
  }


  public List<IClassEntity> modelGetChilds(String name)  
  { 
    return new LinkedList<IClassEntity>();    
  }
  
    
  public void modelAddChild(String name, IClassEntity child)  
  { 
    
    // No case labels exist, so any name throws, and a null name makes the string switch throw
    // NullPointerException.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)  
  { 
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }
  }



  public boolean modelIsSingleValueChild(String name)
  {   
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }

  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {     
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }
  }
  
  public boolean modelIsChildOrdered(String name)
  {    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }
  }
  
  public Class<?> modelGetChildType(String name) { 

    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);   
    }
  }

    
  //------------------------------------------------------------------------------
  // References handling
  //------------------------------------------------------------------------------
  
  public List<String> modelGetReferenceNames()
  { 
    // No association references exist, and each per-name reference method below throws for any
    // name.
    return Collections.emptyList();
  }
    
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
                  
    return results;
  }

    
  public List<IClassEntity> modelGetReferences(String name)
  { 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {       
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown reference type " + name);   
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {       
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown reference type " + name);   
    }
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {    
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown reference type " + name);   
    }

  }
    
  
  public void modelAddReference(String name, IClassEntity ref)
  { 
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown association " + name);    
    }
  }
    
    
  public void modelRemoveReference(String name, IClassEntity ref) 
  { 
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown association " + name);    
    }
  }

  
  public boolean modelIsSingleValueReference(String name)
  {  
    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown association " + name);    
    }
  }
         
    
    
  public Class<?> modelGetReferenceType(String name) { 

    
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown association " + name);    
    }
  }

    
  //------------------------------------------------------------------------------
  // Attributes handling
  //------------------------------------------------------------------------------

  private static List<String> s_modelAttributeNames = null; 
  
  public List<String> modelGetAttributeNames()
  { 
    
    
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"shortName"});
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  public List<Object> modelGetAttribute(String name)
  {
    final List<Object> results = new LinkedList<Object>();
    


    // shortName is the only attribute; a null name makes the string switch throw
    // NullPointerException.
    switch(name) {
    case "shortName":
      // An invalid short name gives an empty list rather than a null entry.
      if (isShortNameValid())
        results.add(getShortName());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown attribute " + name);
    }        
  }
  
  public List<Object> modelGetAttributes() {
    
    final List<Object> results = new LinkedList<Object>();
    
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }
  
  public void modelAddAttribute(String name, Object value) 
  {                              

    switch(name) {
    case "shortName":
      // Adding replaces the single value, and a non-String value fails the cast with
      // ClassCastException.
      setShortName((String)value);
      return;
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown attribute " + name);    
    }
  }
    
  public void modelRemoveAttribute(String name, Object value) 
  {            
    
    switch(name) {
    case "shortName":
      // The passed value is ignored; removal always marks the short name invalid.
      setShortNameInvalid();
      return;
    default:      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown attribute " + name);    
    }
  }
      
  
  public boolean modelIsSingleValueAttribute(String name)
  { 

    
    switch(name) {
    case "shortName":
      return true;
    default:      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown attribute " + name);    
    }
  }

    
    
  public Class<?> modelGetAttributeType(String name) { 
    
    switch(name) {
    case "shortName":
      return String.class;
    default:      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown attribute " + name);          
    }
  }
    
                    
  

  /**
   * An AbstractVerifier runs the inherited checks and then those for this type. A null verifier or
   * any other implementation only adds a status entry, and nothing is recorded when status is
   * null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyLinSlaveConfigIdent(this, status);
      
    } else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent"));
      }
    } else if(status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent"));
    }
  }
  
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looks up definitions for the entity name LinSlaveConfigIdent under the factory's model type,
    // querying the registry on each call.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinSlaveConfigIdent");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinSlaveConfigIdent", attributeName);
  }
  
  
}
