/*
 * Maps a composition element to rows of SYS_SoftwareComposition and exposes it in memory. It holds
 * three string attributes (category, shortName, uuid), a mandatory reference to a composition type
 * and an optional parent System. Static class loaders run a query and turn each row into the one
 * cached instance for its ID, optionally loading references afterwards. dbLoad reads the
 * attributes, dbSave inserts or updates them inside a transaction, and dbDelete clears both
 * references before removing the row. Both references are loaded lazily and in bulk: the first
 * access fills the field on every cached composition and marks the type as loaded in the
 * PersistentEntityCache. The model* methods expose the same data through a generic name-based
 * interface that rejects every child name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements both the persistence contract (IPersistentEntity) and the generic model interface on
 * top of AbstractIdentifiable, which holds the shortName, category and uuid state used below.
 */
public class SoftwareComposition
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, ISoftwareComposition, IConstants, IModelElementNames
{
  /**
   * Used by newInstance; gives the entity a fresh random UUID but leaves shortName unset, and no
   * TresosDB is bound until a save or a parent supplies one.
   */
  protected SoftwareComposition()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * shortName is checked with Assert.assertNotEmpty before anything is set; the new entity gets a
   * random UUID and is bound to no database.
   */
  public SoftwareComposition(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface type for callers, whereas dbGetType returns the implementation
   * class, which is the key for the entity cache and its loaded flags.
   */
  public Class<? extends IEntity> getClassType()
  {
    return ISoftwareComposition.class;
  }

  public Class<?> dbGetType()
  {
    return SoftwareComposition.class;
  }

  /**
   * Binds to an existing row and immediately runs dbLoad, which issues its own single-row query;
   * the class loaders use this when no attribute list came with the row.
   */
  @Deprecated
  public SoftwareComposition(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Fills the attributes from a row that the caller has already positioned, so no second query
   * runs; attributes lists the selected column names in order after the ID column.
   */
  @Deprecated
  public SoftwareComposition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when already bound to the same database, so repeated calls, such as those from
   * nonRecursiveSetSystem, do no extra work.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if(m_tresosDB == tresosDB)
      return; 
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every composition row; the ID-select statement is cached in the accessor under its name
   * and built only on first use.
   */
  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SoftwareComposition_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement("SoftwareComposition_selectIds", accessor.createSelectIds("SYS_SoftwareComposition", "ID", null, null)); 
    return dbClassLoadSoftwareComposition(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one composition by ID. A bind failure is queued as an error and yields null, and a
   * missing row also yields null because the returned set is then empty.
   */
  public static ISoftwareComposition dbClassLoadSoftwareComposition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SoftwareComposition_selectClassById", accessor.createSelectRowById("SYS_SoftwareComposition", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
    LinkedHashSet<ISoftwareComposition> loadedClasses = dbClassLoadSoftwareComposition(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSoftwareComposition(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the query under the accessor lock and turns each row into the cached instance for its ID.
   * When referingIds is given, it receives for each row a pair of the last column's value and the
   * entity; the reference loaders use this to route a joined target back to its owner. Errors are
   * queued on tresosDB rather than thrown, and whatever was loaded so far is returned.
   */
  public static LinkedHashSet<ISoftwareComposition> dbClassLoadSoftwareComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISoftwareComposition>> referingIds)
  {
    LinkedHashSet<ISoftwareComposition> classes = new LinkedHashSet<ISoftwareComposition>();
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
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        } 
        if(result == null)
          return classes; 
        // Needed only when referring IDs are collected: the last column index, for example 5 when
        // the query returns five columns, is read as the referring ID.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          // Null means the row's ID could not be read; that error is already queued, so the row is
          // skipped.
          ISoftwareComposition o = dbClassLoadCreateClassSoftwareComposition(tresosDB, result, attributes);
          if(o == null)
            continue; 
          // A row whose ID maps to an instance already in the set adds nothing, because the cache
          // hands back that same instance.
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long, ISoftwareComposition>(new Long(result.getLong(columns)), o)); 
        }
        result.close();
      } 
      // References are loaded only after all rows are read, the result set is closed and the lock
      // block is left, so their queries do not interleave with this cursor.
      if(recurse)
        for (ISoftwareComposition o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();  
      return classes;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    } 
    return classes;
  }

  public static LinkedHashMap<String, ISoftwareComposition> dbClassLoadIdentifiableSoftwareComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSoftwareComposition(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Keys the result by shortName in row order. When two rows share a short name, the later entity
   * replaces the earlier value, while the key keeps its first position; referingIds still receives
   * both.
   */
  public static LinkedHashMap<String, ISoftwareComposition> dbClassLoadIdentifiableSoftwareComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISoftwareComposition>> referingIds)
  {
    LinkedHashMap<String, ISoftwareComposition> classes = new LinkedHashMap<String, ISoftwareComposition>();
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
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        } 
        if(result == null)
          return classes; 
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          ISoftwareComposition o = dbClassLoadCreateClassSoftwareComposition(tresosDB, result, attributes);
          if(o == null)
            continue; 
          classes.put(o.getShortName(), o);
          if(referingIds != null)
            referingIds.add(new Pair<Long, ISoftwareComposition>(new Long(result.getLong(columns)), o)); 
        }
        result.close();
      } 
      if(recurse)
        for (ISoftwareComposition o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();  
      return classes;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    } 
    return classes;
  }

  /**
   * Looks in the cache first so that each database ID maps to one in-memory object. Only on a miss
   * does it construct one, reading from the current row when an attribute list is given and
   * querying on its own otherwise, and then registers it in the cache. Column 1 of every row must
   * be the entity ID.
   */
  private static ISoftwareComposition dbClassLoadCreateClassSoftwareComposition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISoftwareComposition o = (ISoftwareComposition)accessor.getPersistentEntityCache().getEntity(SoftwareComposition.class, id);
      if(o == null)
      {
        if(attributes == null)
        {
          o = new SoftwareComposition(tresosDB, id);
        }
        else
        {
          o = new SoftwareComposition(tresosDB, id, result, attributes);
        } 
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      } 
      return o;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
  }

  /**
   * Reloads the attributes with a query of its own, selected by the stored ID.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Requires a database ID and a TresosDB. With a caller row and attribute list it reads that row;
   * otherwise it selects the row by ID itself and returns false when no row exists. It returns
   * true once category, shortName and uuid are applied, and a SQL error is queued and yields
   * false.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // Both must be present to use the caller's row; if only one is given, a fresh query is run
      // instead.
      if(result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SoftwareComposition_selectClassSingleAttributes");
        // This order fixes the column layout of the own query, and attributes is replaced by it so
        // that the index arithmetic below matches.
        String[] attrs = { "category", "shortName", "uuid" };
        try
        {
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("SoftwareComposition_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SoftwareComposition", "ID", null, attrs)); 
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves to the single matching row; a result supplied by the caller is expected
          // to be positioned already.
          if(result == null || !result.next())
            return false; 
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } 
      } 
      try
      {
        // While set, every dbSave overload returns immediately, so applying loaded values through
        // the setters cannot write them back.
        m_dbLoop = true;
        // Column 1 holds the ID, so the attribute at list index i sits in column i+2; with the own
        // query's order, shortName has index 1 and is read from column 3.
        int idx = attributes.indexOf("category") + 2;
        // A column whose reported type is java.sql.Types.NULL marks the attribute invalid instead
        // of setting a value.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        } 
        idx = attributes.indexOf("shortName") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        } 
        idx = attributes.indexOf("uuid") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        } 
        // Closes only a result it opened itself; a result from the caller stays open, because the
        // class loader's row loop goes on with it.
        if(ownQuery)
          result.close(); 
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally so that a SQL error cannot leave later saves suppressed.
        m_dbLoop = false;
      } 
      // Reached only on success; after a failed load, the previous custom attribute state stays in
      // place.
      m_customAttributes = null;
      return true;
    } 
  }

  /**
   * Loads both references, each with one bulk query unless that reference is already marked as
   * loaded for the type.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSoftwareComposition(false);
    dbLoadSystem(false);
  }

  /**
   * Writes only an entity that is already stored and bound; an unsaved entity is inserted only
   * through the other overloads.
   */
  public void dbSave() throws TresosDBException
  {
    if(m_tresosDB == null || m_dbId < 0L)
      return; 
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when the entity has no ID and updates it otherwise; refs selects whether
   * associations are written too. Everything runs inside a transaction begun here unless the
   * caller already holds one. Statement errors are queued on the TresosDB and end the save early.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if(m_dbLoop)
      return; 
    // An entity bound to one database cannot be saved into another once it has a row there.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
    // refs must contain at least one bit of DB_SAVE_BOTH.
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
    // Saving an already stored entity with an explicit TresosDB does nothing unless only
    // associations are requested.
    if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
      return; 
    if(tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    } 
    // The parent System must already belong to the same database, so the composition never refers
    // across databases.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open, so that only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction(); 
      // Association-only saves write the reference columns and no attribute columns, and they need
      // an existing row to update.
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0L)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); 
        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveSystem(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0L)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_insertSingleAttributes");
        try
        {
          // The insert statement is built once and then fetched by name; parameters 1 to 3 follow
          // its column list.
          if(insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("SoftwareComposition_insertSingleAttributes", accessor.createInsertRow("SYS_SoftwareComposition", null, new String[] { "category", "shortName", "uuid" })); 
          if(isCategoryValid())
          {
            insertSingleAttributes.setString(1, getCategory());
          }
          else
          {
            // An invalid attribute is stored as SQL NULL; type code 12 is java.sql.Types.VARCHAR.
            insertSingleAttributes.setNull(1, 12);
          } 
          if(isShortNameValid())
          {
            insertSingleAttributes.setString(2, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(2, 12);
          } 
          if(isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, 12);
          } 
          // Exactly one row must be inserted. Otherwise the error is queued, and the return leaves
          // a transaction begun here to the rollback in finally.
          if(accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          } 
          // The ID the database assigned becomes m_dbId, which the custom attributes, the cache
          // entry and the association writes below all need.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        } 
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // A freshly inserted row gets its references written right away when refs asks for
        // associations; m_dbIsSetSoftwareComposition is still false, so the column really is
        // written.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
          dbSaveSystem(DB_SAVE_ASSOCIATIONS);
        } 
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_updateSingleAttributes");
        try
        {
          if(updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("SoftwareComposition_updateSingleAttributes", accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null, new String[] { "category", "shortName", "uuid" })); 
          if(isCategoryValid())
          {
            updateSingleAttributes.setString(1, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(1, 12);
          } 
          if(isShortNameValid())
          {
            updateSingleAttributes.setString(2, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(2, 12);
          } 
          if(isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, 12);
          } 
          // Parameter 4 binds the ID column that selects the row to update.
          updateSingleAttributes.setLong(4, m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SoftwareComposition"));
            return;
          } 
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        } 
      } 
      // Committed only when this call began the transaction; a caller's transaction stays open for
      // the caller to finish.
      if(!hasTransaction)
        accessor.commitTransaction(); 
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // The transaction is still open here only when the commit was skipped by an early return or
      // an exception, so the partial work of a transaction begun here is undone.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction(); 
    } 
  }

  /**
   * Removes the entity from its database. Both references are cleared first, then the custom
   * attributes and the row are deleted, and finally the entity leaves the cache and is detached by
   * dropping its TresosDB and setting the ID to -1.
   */
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent())
      return; 
    // Clearing the composition reference nulls its foreign key column while the row still exists.
    unsetAllSoftwareComposition();
    unsetAllSystem();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction(); 
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoftwareComposition_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("SoftwareComposition_removeSingleAttributes", accessor.deleteRowById("SYS_SoftwareComposition", "ID")); 
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } 
      if(!hasTransaction)
        accessor.commitTransaction(); 
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction(); 
    } 
    // Runs even when the delete statement failed and only an error was queued, so the in-memory
    // entity is detached afterwards in that case too.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lazily loaded reference fields; the accessors below call dbLoadSoftwareComposition or
   * dbLoadSystem before reading them for a persistent entity.
   */
  private ICompositionType m_softwareComposition = null;
  private ISystem m_system = null;

  protected void setSoftwareComposition_(ICompositionType softwareComposition)
  {
    setSoftwareComposition(softwareComposition);
  }

  /**
   * Same as getSoftwareComposition but cast to the implementation class; a target of another
   * ICompositionType implementation would throw ClassCastException.
   */
  protected CompositionType getSoftwareComposition_()
  {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return (CompositionType)m_softwareComposition;
  }

  /**
   * Loads the stored reference first, so the identity comparison is made against the database
   * value. The old column value is cleared before the new one is written, because
   * dbUnsetSoftwareComposition resets the flag that dbSetSoftwareComposition checks.
   */
  public void setSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException
  {
    dbLoadSoftwareComposition(false);
    if(m_softwareComposition == softwareComposition)
      return; 
    checkSetSoftwareComposition(softwareComposition);
    if(m_softwareComposition != null)
      dbUnsetSoftwareComposition(m_softwareComposition); 
    m_softwareComposition = softwareComposition;
    if(m_softwareComposition != null)
      dbSetSoftwareComposition(m_softwareComposition); 
  }

  /**
   * Null always passes, so clearing never fails here. Otherwise the target must not live in a
   * different database, and a stored entity may only point at a stored target.
   */
  private void checkSetSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException
  {
    if(softwareComposition == null)
      return; 
    if(dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
    if(dbIsPersistent() && !softwareComposition.dbIsPersistent())
      throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SoftwareComposition", "softwareComposition", getNearestIdentifiableAsPath(), "ICompositionType")); 
  }

  protected void unsetAllSoftwareComposition() throws TresosDBException
  {
    setSoftwareComposition(null);
  }

  public ICompositionType getSoftwareComposition() throws TresosDBException
  {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return m_softwareComposition;
  }

  public boolean isSoftwareCompositionValid() throws TresosDBException
  {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return (m_softwareComposition != null);
  }

  /**
   * Reports the reference as mandatory in the model; whether it is actually set is answered
   * separately by isSoftwareCompositionValid.
   */
  public boolean isSoftwareCompositionOptional()
  {
    return false;
  }

  /**
   * Drops a reference whose target has stopped being persistent, for example because it was
   * deleted, so the getters may modify the entity and its row.
   */
  private void checkSoftwareComposition() throws TresosDBException
  {
    if(dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent())
      setSoftwareComposition(null); 
  }

  private void dbSetSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException
  {
    dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
  }

  /**
   * True when this row's foreign key column is known to hold the current reference. It lets
   * dbSetSoftwareComposition skip rewriting an unchanged value and dbUnsetSoftwareComposition skip
   * clearing a column that was never written.
   */
  private boolean m_dbIsSetSoftwareComposition = false;

  /**
   * Writes the target's ID into SoftwareComposition_SoftwareComposition_ID for this row, only for
   * a stored entity and only when not yet written; a transient entity gets the value later from
   * dbSave. On an error the flag stays false, so a later call writes again.
   */
  private void dbSetSoftwareComposition(ICompositionType softwareComposition, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if(!softwareComposition.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SoftwareComposition", "softwareComposition", getNearestIdentifiableAsPath(), "ICompositionType")); 
        if(!this.m_dbIsSetSoftwareComposition)
        {
          long otherId = softwareComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbSetSoftwareComposition");
          try
          {
            if(query == null)
              query = accessor.createPreparedStatement("SoftwareComposition_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null, new String[] { "SoftwareComposition_SoftwareComposition_ID" })); 
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            dbExecuteUpdate(query);
            this.m_dbIsSetSoftwareComposition = true;
          }
          catch(SQLException e)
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

  /**
   * Nulls the column (type code 4 is java.sql.Types.INTEGER) and resets the flag even when nothing
   * was written or the update failed.
   */
  private void dbUnsetSoftwareComposition(ICompositionType softwareComposition)
  {
    if(dbIsPersistent() && this.m_dbIsSetSoftwareComposition)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbSetSoftwareComposition");
        try
        {
          if(query == null)
            query = accessor.createPreparedStatement("SoftwareComposition_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SoftwareComposition", "ID", null, new String[] { "SoftwareComposition_SoftwareComposition_ID" })); 
          query.setNull(1, 4);
          query.setLong(2, this.m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      } 
    } 
    this.m_dbIsSetSoftwareComposition = false;
  }

  /**
   * Loads this reference for every cached composition with one join query rather than for this
   * entity alone. It then marks index 0 of the type as loaded, so later calls skip the query
   * unless recurse is set.
   */
  protected void dbLoadSoftwareComposition(boolean recurse)
  {
    if(!dbIsPersistent())
      return; 
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      if(recurse || !cache.isLoaded(dbGetType(), 0))
      {
        List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[] { "category", "shortName", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbLoadSoftwareComposition");
        try
        {
          if(query == null)
            query = accessor.createPreparedStatement("SoftwareComposition_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SYS_SoftwareComposition", "ID", "SoftwareComposition_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]))); 
          // Each pair holds the owning composition's ID, taken from the last join column, and the
          // loaded composition type.
          List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long, ICompositionType>>();
          CompositionType.dbClassLoadCompositionType(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
          // Cleared first so that, when no row refers to this entity, the field ends up null
          // instead of keeping an earlier value.
          this.m_softwareComposition = null;
          boolean isDbClassLoadSoftwareComposition = false;
          for (Pair<Long, ICompositionType> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            ISoftwareComposition other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one full load of all compositions, at most
            // once per call, and the lookup is then repeated; an owner that is still missing is
            // skipped.
            if(other == null && !isDbClassLoadSoftwareComposition)
            {
              dbClassLoadSoftwareComposition(m_tresosDB, false);
              isDbClassLoadSoftwareComposition = true;
              other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
            } 
            // The flag is set as well, because the database column already holds this value.
            if(other instanceof SoftwareComposition)
            {
              ((SoftwareComposition)other).m_softwareComposition = (ICompositionType)referencedId.getLast();
              ((SoftwareComposition)other).m_dbIsSetSoftwareComposition = true;
            } 
          } 
          cache.setLoaded(dbGetType(), 0);
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        } 
      } 
    } 
  }

  /**
   * Writes the in-memory reference once the row exists; nothing is written for a null reference,
   * so a cleared reference depends on dbUnsetSoftwareComposition having nulled the column.
   */
  protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
  {
    if(!dbIsPersistent())
      return; 
    if(this.m_softwareComposition == null)
      return; 
    dbSetSoftwareComposition(this.m_softwareComposition, ref);
  }

  protected void setSystem_(ISystem system)
  {
    setSystem(system);
  }

  /**
   * Casts to System, the implementation class from this package rather than java.lang.System;
   * another ISystem implementation would throw ClassCastException.
   */
  protected System getSystem_()
  {
    dbLoadSystem(false);
    return (System)this.m_system;
  }

  /**
   * Validates the new parent and then delegates to nonRecursiveSetSystem, which keeps both sides
   * of the parent link consistent.
   */
  public void setSystem(ISystem system) throws TresosDBException
  {
    dbLoadSystem(false);
    if(this.m_system == system)
      return; 
    checkSetSystem(system);
    nonRecursiveSetSystem(system);
  }

  /**
   * Rewires the parent link without validating it. The old System forgets this composition, and
   * clearing the parent deletes this composition from the database. A new System first drops the
   * composition it held, which deletes that one, then points at this entity, which takes over the
   * System's TresosDB. Example: moving A into system S that held B leaves S pointing at A, and B
   * deleted if it was stored.
   */
  public void nonRecursiveSetSystem(ISystem system) throws TresosDBException
  {
    dbLoadSystem(false);
    if(this.m_system == system)
      return; 
    ISystem old = this.m_system;
    if(old instanceof System)
      ((System)old).nonRecursiveSetSoftwareComposition(null); 
    if(system == null)
    {
      this.m_system = null;
      dbUnsetSystem(old);
      dbSetTresosDB(null);
    } 
    this.m_system = system;
    if(this.m_system != null)
    {
      if(this.m_system.getSoftwareComposition() instanceof SoftwareComposition)
        ((SoftwareComposition)this.m_system.getSoftwareComposition()).nonRecursiveSetSystem(null); 
      if(this.m_system instanceof System)
        ((System)this.m_system).nonRecursiveSetSoftwareComposition(this); 
      dbSetTresosDB(this.m_system.dbGetTresosDB());
      dbSetSystem(this.m_system);
    } 
  }

  /**
   * A composition bound to a database but without a parent counts as a root and cannot be put
   * under a System; a parent in another database is rejected too.
   */
  private void checkSetSystem(ISystem system) throws TresosDBException
  {
    if(system == null)
      return; 
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
    if(dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
  }

  protected void unsetAllSystem() throws TresosDBException
  {
    setSystem(null);
  }

  public ISystem getSystem() throws TresosDBException
  {
    dbLoadSystem(false);
    return this.m_system;
  }

  public boolean isSystemValid() throws TresosDBException
  {
    dbLoadSystem(false);
    return (this.m_system != null);
  }

  /**
   * Unlike the composition reference, the parent System may be absent.
   */
  public boolean isSystemOptional()
  {
    return true;
  }

  private void dbSetSystem(ISystem system) throws TresosDBException
  {
    dbSetSystem(system, DB_SAVE_BOTH);
  }

  private void dbSetSystem(ISystem system, int ref) throws TresosDBException
  {
  }

  /**
   * Losing the parent System deletes this composition from the database through dbDelete.
   */
  private void dbUnsetSystem(ISystem system)
  {
    dbDelete();
  }

  /**
   * Follows the same bulk pattern as dbLoadSoftwareComposition but with loaded index 1: one join
   * over SYS_System fills m_system on every cached composition, and clearShortNameCache runs once
   * the parents are assigned.
   */
  protected void dbLoadSystem(boolean recurse) throws TresosDBException
  {
    if(!dbIsPersistent())
      return; 
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      if(recurse || !cache.isLoaded(dbGetType(), 1))
      {
        List<String> dbLoadAttributesSystem = Arrays.asList(new String[] { "category", "shortName", "uuid", "systemVersion" });
        PreparedStatement query = accessor.getPreparedStatement("SoftwareComposition_dbLoadSystem");
        try
        {
          if(query == null)
            query = accessor.createPreparedStatement("SoftwareComposition_dbLoadSystem", accessor.createSelectIdsFromJoin("SYS_System", "ID", null, "SYS_SoftwareComposition", "ID", "SoftwareComposition_System_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()]))); 
          List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
          System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
          this.m_system = null;
          boolean isDbClassLoadSoftwareComposition = false;
          for (Pair<Long, ISystem> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            ISoftwareComposition other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadSoftwareComposition)
            {
              dbClassLoadSoftwareComposition(m_tresosDB, false);
              isDbClassLoadSoftwareComposition = true;
              other = (ISoftwareComposition)cache.getEntity(dbGetType(), id);
            } 
            if(other instanceof SoftwareComposition)
              ((SoftwareComposition)other).m_system = (ISystem)referencedId.getLast(); 
          } 
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      } 
    } 
  }

  protected void dbSaveSystem(int ref) throws TresosDBException
  {
    if(!dbIsPersistent())
      return; 
    if(this.m_system == null)
      return; 
    dbSetSystem(this.m_system, ref);
  }

  /**
   * Lists the types that may contain a composition; modelGetParent, however, resolves only a
   * System parent and otherwise returns null.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return (List)Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class });
  }

  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getSystem();
    if(parent != null)
      return parent; 
    return null;
  }

  /**
   * Goes through getSystem, so it may run the bulk parent query.
   */
  public boolean modelHasParent()
  {
    if(modelGetParent() == null)
      return false; 
    return true;
  }

  /**
   * Produces a detached instance without a short name and with a new UUID, exactly as the
   * protected constructor does.
   */
  public IClassEntity newInstance()
  {
    return new SoftwareComposition();
  }

  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * The class declares no child kinds, so the empty switch matches nothing and every name is
   * rejected with CODE_INVALID_TYPE, as in the other child methods.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Built on the first call, kept in a static field and shared by all instances; the list cannot
   * be modified.
   */
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "softwareComposition" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    } 
    return s_modelReferenceNames;
  }

  /**
   * Returns at most one element, the composition type; each getSoftwareComposition call may load
   * or clear the reference first.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getSoftwareComposition() != null)
      results.add((IClassEntity)getSoftwareComposition()); 
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "softwareComposition":
        if(getSoftwareComposition() != null)
          results.add((IClassEntity)getSoftwareComposition()); 
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    } 
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "softwareComposition":
        return false;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "softwareComposition":
        return true;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "softwareComposition":
        return false;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * The only reference holds a single value, so a sort request for it is refused with its own
   * message, and unknown names are refused as usual.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
      case "softwareComposition":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Adding replaces any existing target, because the reference holds one value; this type check
   * runs before setSoftwareComposition's own checks.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "softwareComposition":
        if(!(ref instanceof ICompositionType))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionType.class.getSimpleName()); 
        setSoftwareComposition((ICompositionType)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }

  /**
   * The given ref is only type-checked; the reference is cleared whatever it currently points to.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "softwareComposition":
        if(!(ref instanceof ICompositionType))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionType.class.getSimpleName()); 
        setSoftwareComposition(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "softwareComposition":
        return true;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "softwareComposition":
        return ICompositionType.class;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Lists the names in the same order that modelGetAttributes and the database columns use.
   */
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    } 
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute rather than null, and throws for an unknown
   * name.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "category":
        if(isCategoryValid())
          results.add(getCategory()); 
        break;
      case "shortName":
        if(isShortNameValid())
          results.add(getShortName()); 
        break;
      case "uuid":
        if(isUuidValid())
          results.add(getUuid()); 
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
    return results;
  }

  /**
   * Invalid attributes are left out, so positions shift; for example, with category invalid the
   * list is [shortName, uuid].
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isCategoryValid())
      results.add(getCategory()); 
    if(isShortNameValid())
      results.add(getShortName()); 
    if(isUuidValid())
      results.add(getUuid()); 
    return results;
  }

  /**
   * value is cast to String, so any other type fails with ClassCastException before the attribute
   * changes.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        setCategory((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }

  /**
   * Removal ignores value and marks the attribute invalid, which dbSave then stores as SQL NULL.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        setCategoryInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category":
        return true;
      case "shortName":
        return true;
      case "uuid":
        return true;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
    } 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * A verifier derived from AbstractVerifier runs the inherited identifiable checks and then the
   * composition checks. A null verifier or one of any other type only adds a status entry, and
   * with a null status nothing is recorded.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if(verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySoftwareComposition(this, status);
    }
    else if(verifier == null)
    {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition")); 
    }
    else if(status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition"));
    } 
  }

  /**
   * Definitions are looked up by the factory's model type together with the entity name.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SoftwareComposition");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SoftwareComposition", attributeName);
  }
}
