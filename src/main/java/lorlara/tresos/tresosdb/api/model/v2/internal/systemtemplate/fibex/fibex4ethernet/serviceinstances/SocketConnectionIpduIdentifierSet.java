/*
 * Maps SocketConnectionIpduIdentifierSet entities to rows of
 * SYS2_SocketConnectionIpduIdentifierSet and keeps their in-memory links to child
 * SoConIPduIdentifier entities and to the parent ARPackage in step with the database. The static
 * class loaders run a prepared query. For each row they reuse the instance in the accessor's
 * PersistentEntityCache, or build and cache a new one, and they can then load its references.
 * Child and parent links load lazily for every instance of the class at once and are flagged in
 * the cache under slots 0 and 1, so later calls only touch memory. Saves and deletes join an open
 * accessor transaction or run their own, and most failures are queued on the TresosDB rather than
 * thrown. The model* methods expose the children and the category, uuid and shortName attributes
 * by name for generic navigation.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SocketConnectionIpduIdentifierSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISocketConnectionIpduIdentifierSet, IConstants, IModelElementNames
{
  /**
   * Used by newInstance for model navigation: the entity gets a fresh random UUID, but no short
   * name is set and nothing is written to a database.
   */
  protected SocketConnectionIpduIdentifierSet()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Creates a detached entity with a random UUID. Assert rejects a null or empty short name before
   * anything is stored, and no database row is written until one of the dbSave overloads runs.
   */
  public SocketConnectionIpduIdentifierSet(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface as the entity type. dbGetType instead returns the implementation
   * class, and that class is the key for the PersistentEntityCache lookups and loaded flags used
   * throughout this class.
   */
  @Override
  public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
  {
    return ISocketConnectionIpduIdentifierSet.class;
  }
  
  @Override
  public Class<?> dbGetType()
  {
    return SocketConnectionIpduIdentifierSet.class;
  }
  
  
  //**********************************************************************************************
  // Constructors
  //**********************************************************************************************
  
  /**
   * internal use only
   */
  @Deprecated
  public SocketConnectionIpduIdentifierSet(TresosDB tresosDB, long id)
  {
    // Database and ID must both be set before dbLoad runs. Without them it throws; with them it
    // runs its own single-row query by this ID.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * internal use only
   */
  @Deprecated
  public SocketConnectionIpduIdentifierSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Fields are read from the current row of a result set the caller has already advanced.
    // attributes gives the order of the attribute columns that follow the ID in column 1.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
   
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database does not change. Otherwise the new database, or null, is
    // passed to every loaded child so the children follow their set. Children not yet loaded, with
    // the map still null, are not touched.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_iPduIdentifiers != null)
    {
      for (ISoConIPduIdentifier child : m_iPduIdentifiers.values())
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  
  //**********************************************************************************************
  // Persistence Methods
  //**********************************************************************************************
 
  /**
   * @see IPersistentEntity
   */
  public static LinkedHashSet<ISocketConnectionIpduIdentifierSet> dbClassLoadSocketConnectionIpduIdentifierSet(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select-all-IDs statement is built once and then reused from the accessor under this
    // name. Null attributes are passed on, so each new entity loads its own fields through its own
    // dbLoad query.
    PreparedStatement selectIds = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_selectIds", //$NON-NLS-1$
          accessor.createSelectIds("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, null));
    }
    
    return dbClassLoadSocketConnectionIpduIdentifierSet(tresosDB, selectIds, null, recurse);
  }

  /**
   * @see IPersistentEntity
   */
  @SuppressWarnings("resource")
  public static ISocketConnectionIpduIdentifierSet dbClassLoadSocketConnectionIpduIdentifierSet(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Selects the single row with the given ID. An unknown ID yields an empty set, so the method
    // returns null, and so does a failure binding the ID, which is queued as FAILED_SELECT instead
    // of thrown.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_selectClassById", //$NON-NLS-1$
        accessor.createSelectRowById("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, null));
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISocketConnectionIpduIdentifierSet> loadedClasses = dbClassLoadSocketConnectionIpduIdentifierSet(tresosDB, selectClassById, null, recurse);
    return ((loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
  }

  /**
   * @see IPersistentEntity
   */
  public static LinkedHashSet<ISocketConnectionIpduIdentifierSet> dbClassLoadSocketConnectionIpduIdentifierSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSocketConnectionIpduIdentifierSet(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * @see IPersistentEntity
   */
  @SuppressWarnings("resource")
  public static LinkedHashSet<ISocketConnectionIpduIdentifierSet> dbClassLoadSocketConnectionIpduIdentifierSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnectionIpduIdentifierSet>> referingIds)
  {
    // Errors are queued and failing rows are skipped, so every path returns this set, possibly
    // empty, never null.
    LinkedHashSet<ISocketConnectionIpduIdentifierSet> classes = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // All reads from the result set happen under the accessor's lock. The recursive loading of
      // references below runs after that lock is released.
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
          return classes;
        }
        if (result == null)
        {
          return classes;
        }

        // When referring IDs are wanted, the last column holds the ID of the row that refers to
        // each entity; for a five-column result that is column 5. Otherwise -1 is a placeholder
        // that is never read.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); // the referring id is in the last column

        while (result.next())
        {
          // Yields the cached instance for an ID already loaded, so one row never produces two
          // objects. A null result means reading the row failed, and that row is skipped.
          ISocketConnectionIpduIdentifierSet o = dbClassLoadCreateClassSocketConnectionIpduIdentifierSet(tresosDB, result, attributes);
          if (o == null)
            continue;

          classes.add(o);
          if (referingIds != null)
          {
            // Each pair joins the referring ID with the entity, so callers can hand every loaded
            // entity to the owner with that ID.
            referingIds.add(new Pair<Long, ISocketConnectionIpduIdentifierSet>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // With recurse set, each loaded entity then fetches its children and parent package through
      // dbLoadReferenced.
      if (recurse)
      {
        for (ISocketConnectionIpduIdentifierSet o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      // Any SQL failure, including one from result.next or the metadata, is queued, and the
      // entities collected before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * @see IPersistentEntity
   */
  @SuppressWarnings("resource")
  public static LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> dbClassLoadIdentifiableSocketConnectionIpduIdentifierSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSocketConnectionIpduIdentifierSet(tresosDB, statement, attributes,recurse, null);
  }

  /**
   * @see IPersistentEntity
   */
  @SuppressWarnings("resource")
  public static LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> dbClassLoadIdentifiableSocketConnectionIpduIdentifierSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnectionIpduIdentifierSet>> referingIds)
  {
    // Works like the set-based loader but keys the result by short name. Two rows with the same
    // short name leave only the later entity in the map, while both still appear in referingIds.
    LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> classes = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
          return classes;
        }
        if (result == null)
        {
          return classes;
        }

        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); // the referring id is in the last column

        while (result.next())
        {
          ISocketConnectionIpduIdentifierSet o = dbClassLoadCreateClassSocketConnectionIpduIdentifierSet(tresosDB, result, attributes);
          if (o == null)
            continue;

          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISocketConnectionIpduIdentifierSet>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse)
      {
        for (ISocketConnectionIpduIdentifierSet o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * @throws TresosDBException 
   */
  private static ISocketConnectionIpduIdentifierSet dbClassLoadCreateClassSocketConnectionIpduIdentifierSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Every query passed to the loaders must deliver the entity ID in column 1.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The cache lookup keeps one instance per ID across all loaders. Only entities not yet
      // cached are constructed and then added.
      ISocketConnectionIpduIdentifierSet o = (ISocketConnectionIpduIdentifierSet) accessor.getPersistentEntityCache().
          getEntity(SocketConnectionIpduIdentifierSet.class, id);
      if (o == null)
      {
        // Null attributes means the row carries no attribute columns, so the new entity runs its
        // own query. Otherwise it reads its fields from the current row.
        if (attributes == null)
        {
          o = new SocketConnectionIpduIdentifierSet(tresosDB, id);
        }
        else
        {
          o = new SocketConnectionIpduIdentifierSet(tresosDB, id, result, attributes);
        }
        
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * @see IPersistentEntity
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad run its own query by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * @see IPersistentEntity
   */
  @SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException
  {
    // Preconditions: a non-negative ID and an attached database. Either one missing throws
    // CODE_INVALID_PARAMETER instead of being queued.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A missing result or attribute list switches to a self-made query for this ID with the
      // three own attributes. ownQuery records that this result set must be closed here, and an
      // empty result returns false without touching any field.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_selectClassSingleAttributes");
        
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, attrs));
          }
          // The column order now follows attrs, so the lookups below find category in column 2,
          // uuid in 3 and shortName in 4.
          attributes = java.util.Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if ((result == null) || !result.next())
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
        // While m_dbLoop is set, setShortName skips the rename in the parent's index and dbSave
        // returns at once, so values being read back are neither written again nor re-indexed. The
        // finally block clears the flag on every exit.
        m_dbLoop = true;

        // The column index is the attribute's list position plus 2, because column 1 holds the ID
        // and JDBC counts from 1. Example: attributes [shortName, category] put category at 1 + 2
        // = 3. If the metadata reports Types.NULL for the column, the attribute is marked invalid
        // instead of set.
        int idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // A result set supplied by the caller stays open for the caller's loop; only the self-made
        // one is closed.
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

  /**
   * @see IPersistentEntity
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads both sides of the containment without recursion, children first and then the parent
    // package, so deeper levels stay unloaded.
    dbLoadIPduIdentifier(false);
    dbLoadARPackage(false);
  }

  /**
   * @see IPersistentEntity
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Trace: dbSave(null, DB_SAVE_BOTH) passes the database check, and the already-saved check
    // needs a non-null argument so it does not return. tresosDB then becomes m_tresosDB, and since
    // m_dbId is at least 0 the update branch rewrites the row. Detached or unsaved entities are
    // skipped here.
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * @see IPersistentEntity
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Passing a database to an entity that already has an ID returns at the already-saved check
    // without writing. A new entity is inserted together with its children and associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * 
   * @param refs The depth of references/children to save. 
   */
  @SuppressWarnings("resource")
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves triggered while dbLoad is filling fields are ignored.
    if (m_dbLoop)
    {
      return;
    }
    
    // An entity with an ID may not move to another database. An unsaved or detached entity may be
    // saved into any database.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs is a bit set, and at least one DB_SAVE_BOTH bit must be present. For example
    // DB_SAVE_ENTITY alone passes, and for a new entity it writes the row and the child rows but
    // skips the associations pass.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      // must save at least children or references
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // An entity that already has an ID and is passed a database again is treated as saved. Only
    // refs == DB_SAVE_ASSOCIATIONS, which re-saves references, goes on.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return; // already saved
    }

    // From here tresosDB is the target: a null argument keeps the current database, and a non-null
    // one is adopted.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // Verify that parent object be in the same db
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent in a different database is refused before any write, and so is a detached parent
    // when saving into a database, since null differs from tresosDB.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction the caller already opened is joined and left to that caller. Only when none is
    // open does this method begin, commit or roll back its own.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // refs == DB_SAVE_ASSOCIATIONS writes no row of its own. It needs an existing ID and only passes refs 2 on to
      // the children.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveIPduIdentifier(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      // new object
      else if (m_dbId < 0)
      {
        // The insert binds category, uuid and shortName at positions 1 to 3 in that order. An
        // invalid attribute is written as a VARCHAR NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_insertSingleAttributes",
                accessor.createInsertRow("SYS2_SocketConnectionIpduIdentifierSet", null, new String[] { "category", "uuid", "shortName" } ));
          }

          if (isCategoryValid())
          {
            insertSingleAttributes.setString(1, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(2, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(3, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // Any row count other than 1 aborts with a queued error. The return skips the commit, so
          // the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // m_dbId must be set before the child saves below, because dbSetIPduIdentifier writes
          // this ID into each child's parent column and acts only for a persistent set.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        // Caching the entity under its new ID lets later loads reuse this instance instead of
        // building a second one.
        accessor.getPersistentEntityCache().addEntity(this);

        // Child rows are written first with DB_SAVE_ENTITY so that they have IDs. The associations
        // pass follows only when refs contains that bit.
        dbSaveIPduIdentifier(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveIPduIdentifier(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      // changed object
      else
      {
        // The update binds the same three attributes, with the row ID as parameter 4. Children and
        // the package are not saved again on this path.
        PreparedStatement updateSingleAttributes =  accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_updateSingleAttributes");

        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, new String[] { "category", "uuid", "shortName" } ));
          }
          
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(1, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(2, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(3, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(4, m_dbId);
          // A count other than 1, such as 0 when no row has this ID, is queued as a failure and
          // skips the commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SocketConnectionIpduIdentifierSet"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Only a transaction begun here is committed here.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Runs on every exit. If the transaction opened here is still active because an error or
      // early return skipped the commit, it is rolled back.
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /**
   * @see IPersistentEntity
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity that is not persistent has no row to delete.
    if (!dbIsPersistent())
    {
      return;
    }
    
    // Children are detached first, and each has its parent column cleared. Dropping the package
    // goes through nonRecursiveSetARPackage(null) and dbUnsetARPackage, which calls dbDelete
    // again; that inner call finds no package, deletes the row and detaches, so the check below
    // ends the outer call.
    unsetAllIPduIdentifier();
    unsetAllARPackage();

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
        accessor.beginTransaction();

      // delete yourself
      try
      {
        // An error from the delete statement is queued but does not stop the commit, and the
        // in-memory detach below still runs afterwards.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_removeSingleAttributes",
              accessor.deleteRowById("SYS2_SocketConnectionIpduIdentifierSet", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }

    // After leaving the cache and resetting the ID to -1, a later dbSave treats this object as new
    // and inserts a fresh row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @see IPersistentEntity
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // All entities share the single factory instance.
    return TresosDBFactory.getInstance();
  }
  
  
  //**********************************************************************************************
  // Multi references
  //**********************************************************************************************
  
  private LinkedHashMap<String, ISoConIPduIdentifier> m_iPduIdentifiers = null;

  /**
   * Replaces all children. Each current child is removed through removeIPduIdentifier, which also
   * clears its parent and its database column, and then each given child is added. The ArrayList
   * copy is needed because removal changes the map that the unmodifiable view wraps, and a null
   * argument just clears.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected void setIPduIdentifiers_(java.util.Map<String, ISoConIPduIdentifier> iPduIdentifiers)
  {
    Map<String, ? extends ISoConIPduIdentifier> entities = getIPduIdentifierMap();
    if (entities != null)
    {
      for (ISoConIPduIdentifier entity : new ArrayList<ISoConIPduIdentifier>(entities.values()))
      {
        removeIPduIdentifier(entity);
      }
    }
    if (iPduIdentifiers != null)
    {
      for (ISoConIPduIdentifier entity : iPduIdentifiers.values())
      {
        addIPduIdentifier(entity);
      }
    }
  }

  /**
   * Loads the children if needed and returns the live map cast to the implementation type. The
   * cast is unchecked, and callers see later changes.
   */
  protected LinkedHashMap<String, SoConIPduIdentifier> getIPduIdentifiers_()
  {
    dbLoadIPduIdentifier(false);
    @SuppressWarnings({ "unchecked", "rawtypes" })
    LinkedHashMap<String, SoConIPduIdentifier> result = (LinkedHashMap)m_iPduIdentifiers;
    
    return result; 
  }

  /**
   * Adding the same instance twice does nothing. A different child under an existing short name
   * throws CODE_DUPLICATE_ENTRY, giving the path of the entity already holding it.
   */
  @Override
  public void addIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
    Assert.assertNotEmpty("iPduIdentifier.getShortName()", iPduIdentifier.getShortName());

    dbLoadIPduIdentifier(false);

    if (m_iPduIdentifiers.containsKey(iPduIdentifier.getShortName()))
    {
      if (m_iPduIdentifiers.get(iPduIdentifier.getShortName()) == iPduIdentifier)
      {
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_iPduIdentifiers.get(iPduIdentifier.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + iPduIdentifier.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }

    // This method does not touch m_iPduIdentifiers itself. After the checks it hands the link to
    // the child's nonRecursiveSetSocketConnectionIpduIdentifierSet.
    checkAddIPduIdentifier(iPduIdentifier);
    ((SoConIPduIdentifier) iPduIdentifier).nonRecursiveSetSocketConnectionIpduIdentifierSet(this);
  }

  /**
   * Puts the child under its current short name, writes the child's parent column if this set is
   * persistent and clears the short name cache. There is no duplicate or database check here, so a
   * child with an existing name replaces the earlier entry.
   */
  public void nonRecursiveAddIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    dbLoadIPduIdentifier(false);
    m_iPduIdentifiers.put(iPduIdentifier.getShortName(), iPduIdentifier);
    dbSetIPduIdentifier(iPduIdentifier);
    clearShortNameCache();
  }

  /**
   * A child with a database but no parent is a root entity and cannot be nested, while a detached
   * child may be added. A child from another database is refused, and the short name rules are
   * then checked by checkAddNewShortNameChild.
   */
  private void checkAddIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    if (iPduIdentifier == null)
    {
      return;
    }

    // We allow yet unparented instances to be added as child
    IClassEntity parent = ((IClassEntity) iPduIdentifier).modelGetParent();
    if (iPduIdentifier.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null
        && iPduIdentifier.dbGetTresosDB() != null
        && dbGetTresosDB() != iPduIdentifier.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (iPduIdentifier instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) iPduIdentifier);
    }
  }

  /**
   * Removal is keyed by the child's short name, and a name not in the map is ignored. Otherwise
   * the entry is removed, the child's own parent is set to null and its database column is
   * cleared.
   */
  @Override
  public void removeIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
    Assert.assertNotEmpty("iPduIdentifier.getShortName()", iPduIdentifier.getShortName());

    dbLoadIPduIdentifier(false);

    if (m_iPduIdentifiers.containsKey(iPduIdentifier.getShortName()))
    {
      m_iPduIdentifiers.remove(iPduIdentifier.getShortName());
      iPduIdentifier.setSocketConnectionIpduIdentifierSet(null);
      dbUnsetIPduIdentifier(iPduIdentifier);
      clearShortNameCache();
    }
  }

  /**
   * Like removeIPduIdentifier but leaves the child's own parent reference untouched; only this
   * map, the database column and the cache change.
   */
  public void nonRecursiveRemoveIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
    Assert.assertNotEmpty("iPduIdentifier.getShortName()", iPduIdentifier.getShortName());

    dbLoadIPduIdentifier(false);

    if (m_iPduIdentifiers.containsKey(iPduIdentifier.getShortName()))
    {
      m_iPduIdentifiers.remove(iPduIdentifier.getShortName());
      dbUnsetIPduIdentifier(iPduIdentifier);
      clearShortNameCache();
    }
  }

  /**
   * Must not be used by clients.
   */
  @Deprecated
  @Internal
  public void renameIPduIdentifier(ISoConIPduIdentifier iPduIdentifier, String newShortName) throws TresosDBException
  {
    // The map is rebuilt so the renamed child keeps its position: {A, B, C} with B renamed to D
    // becomes {A, D, C}. The child must be the instance stored under its current name, and the new
    // name must be free. Only the key changes here; the child's own shortName is not set.
    Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadIPduIdentifier(false);

    if (m_iPduIdentifiers.get(iPduIdentifier.getShortName()) != iPduIdentifier)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_iPduIdentifiers.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    LinkedHashMap<String, ISoConIPduIdentifier> newIPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>(m_iPduIdentifiers.size());
    for (ISoConIPduIdentifier child : m_iPduIdentifiers.values())
    {
      String shortname = (child == iPduIdentifier ? newShortName : child.getShortName());
      newIPduIdentifiers.put(shortname, child);
    }
    m_iPduIdentifiers = newIPduIdentifiers;
    clearShortNameCache();
  }

  /**
   * Each child is detached from this set and has its database column cleared. The loop walks a
   * copy so that the map is not changed during iteration, and the map is cleared afterwards.
   */
  protected void unsetAllIPduIdentifier() throws TresosDBException
  {
    dbLoadIPduIdentifier(false);
    if (m_iPduIdentifiers == null)
    {
      return;
    }

    List<ISoConIPduIdentifier> list = new ArrayList<ISoConIPduIdentifier>(m_iPduIdentifiers.values());
    for (ISoConIPduIdentifier iPduIdentifier : list)
    {
      iPduIdentifier.setSocketConnectionIpduIdentifierSet(null);
      dbUnsetIPduIdentifier(iPduIdentifier);
    }
    m_iPduIdentifiers.clear();
    clearShortNameCache();
  }

  /**
   * Returns a copy in map order, so later changes to the children do not show in the returned set.
   */
  @Override
  @Deprecated
  public Set<? extends ISoConIPduIdentifier> getIPduIdentifiers() throws TresosDBException
  {
    return new LinkedHashSet<ISoConIPduIdentifier>(getIPduIdentifierMap().values());
  }

  /**
   * A read-only view of the live map that reflects later adds and removes.
   */
  @Override
  public Map<String, ? extends ISoConIPduIdentifier> getIPduIdentifierMap() throws TresosDBException
  {
    dbLoadIPduIdentifier(false);
    return Collections.<String, ISoConIPduIdentifier>unmodifiableMap(m_iPduIdentifiers);
  }

  @Override
  public boolean isIPduIdentifierOptional()
  {
    return true;
  }

  private void dbSetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException
  {
    dbSetIPduIdentifier(iPduIdentifier, DB_SAVE_BOTH);
  }

  /**
   * Children whose parent column already holds this set's ID. dbSetIPduIdentifier skips the update
   * for them, and dbUnsetIPduIdentifier clears the column only for them. dbLoadIPduIdentifier
   * fills the set with the children read from the database.
   */
  private HashSet<ISoConIPduIdentifier> m_dbIsSetIPduIdentifiers = new HashSet<ISoConIPduIdentifier>(4);
  /**
   * Acts only when this set is persistent. A child without a row is saved first so it has an ID,
   * and a persistent child is saved again only for DB_SAVE_ASSOCIATIONS. The child's parent column
   * is then set once: parameter 1 is this set's ID, parameter 2 the child's row ID.
   */
  @SuppressWarnings("resource")
  private void dbSetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!iPduIdentifier.dbIsPersistent())
        {
          ((IPersistentEntity) iPduIdentifier).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) iPduIdentifier).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetIPduIdentifiers.contains(iPduIdentifier))
        {
          long otherId = iPduIdentifier.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_dbSetIPduIdentifier");

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_dbSetIPduIdentifier",
                  accessor.createUpdateRow("SYS2_SoConIPduIdentifier", "ID", null, new String[] { "SocketConnectionIpduIdentifierSet_IPduIdentifier_ID" } ));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The child is recorded only after the update succeeded, so a failed update is tried
            // again on the next call.
            m_dbIsSetIPduIdentifiers.add(iPduIdentifier);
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

  @SuppressWarnings("resource")
  private void dbUnsetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier)
  {
    // Writes NULL into the child's parent column, using the same statement as dbSetIPduIdentifier,
    // and only when both sides are persistent and the column was written before. The child leaves
    // the tracking set in every case.
    if (dbIsPersistent() && iPduIdentifier.dbIsPersistent() && m_dbIsSetIPduIdentifiers.contains(iPduIdentifier))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = iPduIdentifier.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_dbSetIPduIdentifier");

        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_dbSetIPduIdentifier",
                accessor.createUpdateRow("SYS2_SoConIPduIdentifier", "ID", null, new String[] { "SocketConnectionIpduIdentifierSet_IPduIdentifier_ID" } ));
          }
          query.setNull(1, java.sql.Types.INTEGER);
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

    m_dbIsSetIPduIdentifiers.remove(iPduIdentifier);
  }

  /**
   * One query loads the children of all sets of this class. Each child comes with the ID of its
   * owning set: children of this set go into this map, the rest into their owner's map. The cache
   * flag for the type under slot 0 then marks the whole class as loaded, so later calls only make
   * sure the map exists; recurse discards this map and reloads.
   */
  @SuppressWarnings("resource")
  protected void dbLoadIPduIdentifier(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_iPduIdentifiers == null)
            {
              m_iPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>();
            }
            return;
          }
          
          // clear the already loaded results
          m_iPduIdentifiers = null;
        }
        // These attributes are read into each child; the ID of the owning set arrives in the last
        // column.
        List<String> dbLoadAttributesIPduIdentifier = java.util.Arrays.asList(new String[] {
              "shortName"
            , "headerId"
            , "pduCollectionPduTimeout"
            , "pduCollectionSemantics"
            , "pduCollectionTrigger"
        });
        PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_dbLoadIPduIdentifier");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_dbLoadIPduIdentifier",
                accessor.createSelectRow("SYS2_SoConIPduIdentifier", "ID", null, "SocketConnectionIpduIdentifierSet_IPduIdentifier_ID"
                    // proxy attributes
                  , dbLoadAttributesIPduIdentifier.toArray(new String[dbLoadAttributesIPduIdentifier.size()])));
          }
          List<Pair<Long, ISoConIPduIdentifier>> referencedIds = new ArrayList<>();
          SoConIPduIdentifier.dbClassLoadIdentifiableSoConIPduIdentifier(m_tresosDB, query, dbLoadAttributesIPduIdentifier, recurse, referencedIds);
          
          // Ensures all sets are loaded at most once per call, however many owners are missing
          // from the cache.
          boolean isDbClassLoadSocketConnectionIpduIdentifierSet = false;
          for (Pair<Long, ISoConIPduIdentifier> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Children of this set go into its own map and are recorded as already linked in the
            // database.
            if (id == m_dbId)
            {
              if (m_iPduIdentifiers == null)
              {
                m_iPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>();
              }
              m_iPduIdentifiers.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetIPduIdentifiers.add(entry.getLast());
            }
            else
            {
              // If the owner is not cached, all sets are loaded once and the lookup is tried
              // again. An owner still missing is skipped, and its child stays unassigned.
              ISocketConnectionIpduIdentifierSet other = (ISocketConnectionIpduIdentifierSet) cache.getEntity(this.dbGetType(), id);
              if (other == null)
              {
                if (!isDbClassLoadSocketConnectionIpduIdentifierSet)
                {
                  dbClassLoadSocketConnectionIpduIdentifierSet(m_tresosDB, false);
                  isDbClassLoadSocketConnectionIpduIdentifierSet = true;
                  other = (ISocketConnectionIpduIdentifierSet) cache.getEntity(this.dbGetType(), id);
                }
              }
              // Another set's map is filled the same way, so that set needs no query of its own.
              if (other instanceof SocketConnectionIpduIdentifierSet)
              {
                if (((SocketConnectionIpduIdentifierSet)other).m_iPduIdentifiers == null)
                {
                  ((SocketConnectionIpduIdentifierSet)other).m_iPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>();
                }
                ((SocketConnectionIpduIdentifierSet)other).m_iPduIdentifiers.put(entry.getLast().getShortName(), entry.getLast());
                ((SocketConnectionIpduIdentifierSet)other).m_dbIsSetIPduIdentifiers.add(entry.getLast());
              }
            }
          }
          
          // Once the flag is set, a second call skips the query even for owners that were missing.
          cache.setLoaded(this.dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // However the code above ended, including for a non-persistent set or after a queued error,
    // the map exists afterwards, so callers may use m_iPduIdentifiers without a null check.
    synchronized(this)
    {
      if (m_iPduIdentifiers == null)
      {
        m_iPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>();
      }
    }
  }

  /**
   * Writes the parent column of every loaded child, passing ref on. If the children were never
   * loaded, the map starts out empty and nothing is written.
   */
  protected void dbSaveIPduIdentifier(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_iPduIdentifiers != null)
      {
        for (ISoConIPduIdentifier o : m_iPduIdentifiers.values())
        {
          dbSetIPduIdentifier(o, ref);
        }
      }
      else
      {
        m_iPduIdentifiers = new LinkedHashMap<String, ISoConIPduIdentifier>();
      }
    }
  }

  /**
   * The owning package, the only parent modelGetParent reports; null means the set has no parent.
   */
  private IARPackage m_aRPackage = null;

  protected void setARPackage_(IARPackage aRPackage)
  {
    setARPackage(aRPackage);
  }
  
  /**
   * Casts to the implementation class, so a parent of another IARPackage type fails with
   * ClassCastException.
   */
  @SuppressWarnings("rawtypes")
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  /**
   * Setting the current package again does nothing. Otherwise the checks run before
   * nonRecursiveSetARPackage changes both sides.
   */
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;

    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Moves the set between packages: it leaves the old package's index, then joins the new one and
   * takes that package's database. With null the path differs: dbUnsetARPackage deletes the set
   * from the database and dbSetTresosDB(null) detaches it along with its loaded children, so
   * losing the parent means losing the row.
   */
  @SuppressWarnings("unchecked")
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
      return;
    }

    IARPackage old = m_aRPackage;
    if (old instanceof ARPackage)
    {
      ((ARPackage)old).nonRecursiveRemoveSocketConnectionIpduIdentifierSet(this);
    }

    if (aRPackage == null)
    {
      // without a parent the set is removed from the database
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    
    m_aRPackage = aRPackage;
    if (m_aRPackage != null)
    {
      if (m_aRPackage instanceof ARPackage)
      {
        ((ARPackage)m_aRPackage).nonRecursiveAddSocketConnectionIpduIdentifierSet(this);
      }
      // The set takes on the package's database, which is null for a detached package.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  /**
   * Null is always allowed. An entity already in a database without a parent is a root and cannot
   * be moved under a package, and a set and a package in two different databases cannot be linked.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null)
    {
      return;  
    }
    
    if (dbGetTresosDB() != null
        && modelHasParent() == false)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null
        && aRPackage.dbGetTresosDB() != null
        && dbGetTresosDB() != aRPackage.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Called from dbDelete. With a current package this ends in dbUnsetARPackage and so in the
   * deletion of the row.
   */
  protected void unsetAllARPackage() throws TresosDBException
  {
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException
  {
    // Throws the exception built by newInvalidQueryException when there is no package, rather than
    // returning null.
    if (!isARPackageValid())
      throw newInvalidQueryException("ARPackage");

    return getARPackage();
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional()
  {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {
    
  }

  /**
   * Removing the parent link deletes this set's own row through dbDelete.
   */
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    dbDelete();
  }

  /**
   * One joined query returns the packages that own sets of this class, each paired with the owning
   * set's ID, and gives every cached set its package. Slot 1 of the cache flag marks this as done
   * for the class, and recurse repeats the query.
   */
  @SuppressWarnings("resource")
  protected void dbLoadARPackage(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (!recurse && cache.isLoaded(dbGetType(), 1))
        {
          return;
        }
        List<String> dbLoadAttributesARPackage = java.util.Arrays.asList(new String[] {
              "category"
            , "uuid"
            , "shortName"
        });
        PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifierSet_dbLoadARPackage");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SocketConnectionIpduIdentifierSet_dbLoadARPackage",
                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SocketConnectionIpduIdentifierSet", "ID", "ARPackage_SocketConnectionIpduIdentifierSet_ID"
                    // proxy attributes
                  , dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage( 
                  m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          
          // Reset before the loop, so a set with no owning row ends up without a package.
          m_aRPackage = null;
          boolean isDbClassLoadSocketConnectionIpduIdentifierSet = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISocketConnectionIpduIdentifierSet other = (ISocketConnectionIpduIdentifierSet) cache.getEntity(this.dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSocketConnectionIpduIdentifierSet)
              {
                // All sets are loaded at most once per call when an owner is missing from the
                // cache. An owner still missing afterwards is skipped.
                dbClassLoadSocketConnectionIpduIdentifierSet(m_tresosDB, false);
                isDbClassLoadSocketConnectionIpduIdentifierSet = true;
                other = (ISocketConnectionIpduIdentifierSet) cache.getEntity(this.dbGetType(), id);
              }
            }
            if (other instanceof SocketConnectionIpduIdentifierSet)
            {
              ((SocketConnectionIpduIdentifierSet)other).m_aRPackage = (IARPackage) referencedId.getLast();
            }
          }
          
          cache.setLoaded(this.dbGetType(), 1);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveARPackage(int ref) throws TresosDBException
  {
    // Only a persistent set with a package passes its package link on.
    if (dbIsPersistent() && m_aRPackage != null)
    {
      dbSetARPackage(m_aRPackage, ref);
    }
  }

  
  //**********************************************************************************************
  // Used to navigate the model using the API
  //**********************************************************************************************
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists IARPackage and IAUTOSAR as parent types for API navigation.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Goes through getARPackage and so may trigger the lazy package load; the package is the only
    // parent considered.
    IClassEntity parent = (IClassEntity) getARPackage();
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

  /**
   * Required for model navigation using API
   */    
  @Override
  public IClassEntity newInstance()
  {
    // Uses the protected constructor, so the new entity has a random UUID, no short name and no
    // database.
    return new SocketConnectionIpduIdentifierSet();
  }

   /**
   * Required for model navigation using API
   */    
  @Override
  public java.lang.String modelGetName(IClassEntity entity)
  {
    // Only a child whose parent is this set gets a role name; any other entity, including a child
    // of another set, gives null.
    if (entity instanceof ISoConIPduIdentifier && entity.modelGetParent() == this)
    {
      return "iPduIdentifier";
    }
    return null;
  }

  /**
   * Required for model navigation using API
   */      
  public boolean modelAcceptsChilds()
  {
    return true;
  }
    
  /**
   * Required for model navigation using API
   */                
  private static List<String> s_modelChildNames = null; 
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(
          "iPduIdentifier"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * Required for model navigation using API
   */      
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Triggers the lazy child load; the result is a new list in map order.
    List<IClassEntity> results = new LinkedList <IClassEntity>();
    results.addAll(getIPduIdentifiers_().values());
    return results;
  }

  /**
   * Required for model navigation using API
   */      
  @SuppressWarnings("unchecked")
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList <IClassEntity>();
    // A null name makes the string switch throw NullPointerException, and any name other than the
    // one child role throws CODE_INVALID_TYPE.
    switch (name)
    {
      
    case "iPduIdentifier" : 
      results.addAll(getIPduIdentifiers_().values());
      break;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Required for model navigation using API
   */      
  @SuppressWarnings("unchecked")
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // Goes through addIPduIdentifier, so duplicate names, root entities and children from another
    // database are refused there.
    switch (name)
    {
      
    case "iPduIdentifier" :
      if (!(child instanceof ISoConIPduIdentifier))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISoConIPduIdentifier.class.getSimpleName());
      }
      addIPduIdentifier((ISoConIPduIdentifier)child);
      break;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Goes through removeIPduIdentifier, so the child is matched by short name and also loses its
    // parent and database column.
    switch (name)
    {
      
    case "iPduIdentifier" :
      if (!(child instanceof ISoConIPduIdentifier))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISoConIPduIdentifier.class.getSimpleName());
      }
      removeIPduIdentifier((ISoConIPduIdentifier)child);
      break;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // The one child role holds many children, so it is never single-valued; every other name
    // throws.
    switch (name)
    {
      
    case "iPduIdentifier" : return false;

    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      
    case "iPduIdentifier" : 
      return false;

    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      
    case "iPduIdentifier" : 
      return false;

    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public java.lang.Class<?> modelGetChildType(java.lang.String name)
  {
    // The declared child type is the interface, so modelAddChild accepts any ISoConIPduIdentifier,
    // but addIPduIdentifier later casts it to SoConIPduIdentifier.
    switch (name)
    {
      
    case "iPduIdentifier" :
      return ISoConIPduIdentifier.class;
    
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public List<String> modelGetReferenceNames()
  {
    // This class has no association references, so the list is empty and the reference methods
    // below throw for every name.
    return Collections.emptyList();
  }

  /**
   * Required for model navigation using API
   */      
  public List<IClassEntity> modelGetReferences()
  {
    // Returns a new, empty list on each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // The switch has only a default branch, so every name throws CODE_INVALID_TYPE; the reference
    // queries that follow behave the same.
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @SuppressWarnings("unchecked")
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @SuppressWarnings("unchecked")
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Required for model navigation using API
   */      
  public java.lang.Class<?> modelGetReferenceType(java.lang.String name)
  {
    
    switch (name)
    {
      
    default :
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
  }
  
  /**
   * Required for model navigation using API
   */                
  private static List<String> s_modelAttributeNames = null;
  /**
   * Required for model navigation using API
   */    
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Lazily built static list of the three attribute names, shared by all instances.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(
          "category"

          , "uuid"

          , "shortName"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Required for model navigation using API
   */        
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns zero or one value, and an invalid attribute yields an empty list rather than null.
    // Example: after setCategoryInvalid, modelGetAttribute("category") returns [].
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {

    case "category" : 
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;

    case "uuid" : 
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;

    case "shortName" : 
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;


    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
 
  /**
   * Required for model navigation using API
   */           
  public List<Object> modelGetAttributes()
  {
    // Values come in the fixed order category, uuid, shortName with invalid ones left out, so a
    // position does not identify an attribute: with no valid category, index 0 holds the uuid.
    List<Object> results = new LinkedList<Object>();
    
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    return results;
  }
      
  /**
   * Required for model navigation using API
   */          
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so another type throws ClassCastException. A shortName value
    // goes through setShortName and so also renames the entry in the parent's index.
    switch (name)
    {

    case "category" : 
      setCategory((String)value);
      break;

    case "uuid" : 
      setUuid((String)value);
      break;

    case "shortName" : 
      setShortName((String)value);
      break;

    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  /**
   * Required for model navigation using API
   */          
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value is ignored; the named attribute is only marked invalid.
    switch (name)
    {
      
    case "category" : 
      setCategoryInvalid();
      break;
      
    case "uuid" : 
      setUuidInvalid();
      break;
      
    case "shortName" : 
      setShortNameInvalid();
      break;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  /**
   * Required for model navigation using API
   */          
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      
    case "category" : 
      return true;
      
    case "uuid" : 
      return true;
      
    case "shortName" : 
      return true;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Required for model navigation using API
   */          
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      
    case "category" : 
      return String.class;
      
    case "uuid" : 
      return String.class;
      
    case "shortName" : 
      return String.class;
      
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  //**********************************************************************************************
  // Delegating methods
  //**********************************************************************************************
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this set. The inherited checks run first, then the
    // class-specific one, then each child when recursive. A null or other verifier adds a status
    // naming this class, and nothing is recorded when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySocketConnectionIpduIdentifierSet(this, status);
      if (recursive)
      {
        for (ISoConIPduIdentifier child : getIPduIdentifiers_().values())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name, so all instances
    // share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SocketConnectionIpduIdentifierSet");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SocketConnectionIpduIdentifierSet", attributeName );
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // Equal names, including both null, change nothing.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
    {
      return;
    }
    // Outside loading, a parent ARPackage is renamed in its index first, and the field is set
    // afterwards, both under the parent's lock; a parent of another type throws CODE_INVALID_TYPE.
    // During dbLoad, or without a parent, only the field is set.
    if (!m_dbLoop)
    {
      // keep the parent's short name index in sync with the new name
      IEntity parent = (IEntity) getARPackage();
      if(parent != null)
      {
        if (parent instanceof ARPackage)
        {
          synchronized (parent)
          {
            ((ARPackage)parent).renameSocketConnectionIpduIdentifierSet(this, shortName);
            super.setShortName(shortName);
          }
        }
        else
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
        }
      }
      else
      {
        super.setShortName(shortName);
      }
    }
    else
    {
      super.setShortName(shortName);
    }
  }
}
