package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Synchronizes a trigger of a software component (swcTrigger) with a trigger
 * of a basic software module (bswTrigger).
 */
public class SwcBswSynchronizedTrigger
    extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
    implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{

  /**
   * Reports the public interface type, whereas dbGetType below returns the implementation class;
   * every cache lookup and loaded flag in this class is keyed by dbGetType, not by this value.
   */
  @Override
public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
  {
    return ISwcBswSynchronizedTrigger.class;
  }

  @Override
public java.lang.Class<?> dbGetType()
  {
    return SwcBswSynchronizedTrigger.class;
  }


  /**
   * Default constructor, use factory to create instance.
   */
  public SwcBswSynchronizedTrigger()
  {
  }

  ///////////////////////////////////////////////////////////////////////////
  // Internal DB access methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Create persistent instance with specified id.
   * @param tresosDB the TresosDB instance where this object is stored
   * @param id id of this instance in the specified TresosDB
   * @deprecated Shall only be called internally by TresosDB
   */
  @Deprecated
  public SwcBswSynchronizedTrigger(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad runs, because dbLoad throws a TresosDBException with
    // CODE_INVALID_PARAMETER when m_dbId is negative or m_tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // since we don't have a result set here, load object manually
    dbLoad();
  }

  /**
   * Create persistent instance from given values.
   * @param tresosDB the TresosDB instance where this object is stored
   * @param id id of this instance in the specified TresosDB
   * @param result result set from select statement
   * @param attributes attributes selected with the result set
   * @deprecated Shall only be called internally by TresosDB
   */
  @Deprecated
  public SwcBswSynchronizedTrigger(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes)
  {
    // Same precondition as the id-only constructor; the current row of a running select is passed
    // on, but the shown dbLoad does not read it and only resets the cached custom attributes.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // load object using the given result set
    dbLoad(result, attributes);
  }

  /** {@inheritDoc} */
  @Override
public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
  {
    // Returns early when the database is unchanged, so repeated calls from parent changes stop
    // here instead of walking down to the child again.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    // Only the owned swcTrigger child follows this entity into the new database; the bswTrigger
    // reference and the parent mapping keep whatever database they have.
    if (m_swcTrigger != null)
      ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)m_swcTrigger).dbSetTresosDB(tresosDB);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Internal (helper) methods to load objects from database
  ///////////////////////////////////////////////////////////////////////////  

  /**
   * @return all objects of this type in the database
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger> dbClassLoadSwcBswSynchronizedTrigger(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // The id-only select over the whole table is prepared once under the name
    // SwcBswSynchronizedTrigger_selectIds and fetched from the accessor on later calls. Because
    // attributes is passed as null, each instance not yet cached is built through the id-only
    // constructor, which loads itself.
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_selectIds");
    if (s == null)
    {
      s = da.createPreparedStatement("SwcBswSynchronizedTrigger_selectIds", 
        da.createSelectIds("CMN2_SwcBswSynchronizedTrigger", "ID", null, null));
    }

    return SwcBswSynchronizedTrigger.dbClassLoadSwcBswSynchronizedTrigger(tresosDB, s, null, recurse);
  }

  /**
   * Loads one entity by primary key. Unlike the other loaders in this class, the statement here is
   * created on every call rather than first looked up by its name.
   */
  public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger dbClassLoadSwcBswSynchronizedTrigger(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = tresosDB.getDatabaseAccessor();

    // create statement
    java.sql.PreparedStatement s = da.createPreparedStatement("SwcBswSynchronizedTrigger_selectClassById", 
      da.createSelectRowById("CMN2_SwcBswSynchronizedTrigger", "ID", null, null));

    // add parameter to prepared select statement
    try { s.setLong(1, id); }
    catch (java.sql.SQLException e)
    {
      // A failure while binding the id is queued as a select error and reported to the caller as
      // null, the same answer as for an id that does not exist.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // A primary-key query yields a set of zero or one entity; an empty set, including the empty
    // set returned after a queued query error, turns into null below.
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger> c = SwcBswSynchronizedTrigger.dbClassLoadSwcBswSynchronizedTrigger(tresosDB, s, null, recurse);

    // we should have exactly one result if an object with the given "id" exists, no result, 
    // if no object with the given "id" exists
    return (c != null && c.size()>0) ? c.iterator().next() : null;
  }

  /**
   * @param recurse recursively load referenced entities
   * @return returns a set of SwcBswSynchronizedTrigger
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger> dbClassLoadSwcBswSynchronizedTrigger(
    lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
    java.sql.PreparedStatement statement, 
    java.util.List<String> attributes,
    boolean recurse)
  {
    // Passes no referring-id list, so the full overload never reads the extra last column and
    // leaves the column count at -1.
    return dbClassLoadSwcBswSynchronizedTrigger(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * @param recurse recursively load referenced entities
   * @param referingIds list of referencing ids to be set
   * @return returns a set of SwcBswSynchronizedTrigger
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger> dbClassLoadSwcBswSynchronizedTrigger(
    lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
    java.sql.PreparedStatement statement, 
    java.util.List<String> attributes,
    boolean recurse,
    java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger>> referingIds)
  {
    // LinkedHashSet keeps result order and drops repeats: two rows with the same ID resolve to the
    // same cached instance, so it is added once, while referingIds, when given, still receives one
    // pair for each row.
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger> c =
      new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger>();

    try
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      // The database accessor is the lock for queries and cache changes throughout this class, so
      // rows are read and cached without interleaving with other code that synchronizes on the
      // same accessor.
      synchronized (da)
      {
        java.sql.ResultSet result = null;
        try
        {
          result = da.executeQuery(statement);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          // A failed query is queued rather than thrown, and the caller gets an empty set, which
          // single-id callers turn into null.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return c;
        }

        if (result == null)
          return c;

        // When referring ids are wanted, the select is expected to carry the referring entity's id
        // as its last column, so the column count doubles as that index; with 4 columns,
        // getLong(4) is read for each row. The value -1 marks it as not needed.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger o =
            dbClassLoadCreateClassSwcBswSynchronizedTrigger(tresosDB, result, attributes);

          // A null here means reading the ID column failed; the SQL error was already queued, and
          // the loop moves on to the next row.
          if (o == null) // creating the object failed
            continue;

          c.add(o);

          if (referingIds != null)
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger>(
              new Long(result.getLong(columns)), o));
        }

        // close statement result set
        result.close();
      }

      // Referenced associations are loaded only after the lock block ends and only for the
      // collected entities, each through dbLoadReferenced with its own loaded-flag checks.
      if (recurse)
        for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger o : c)
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
    }
    catch (java.sql.SQLException e)
    {
      // An SQLException while reading rows or metadata is queued, and the entities collected so
      // far are still returned, so the caller can receive a partial set.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return c;
  }

  private static lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger dbClassLoadCreateClassSwcBswSynchronizedTrigger(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Resolves one row to an instance: column 1 is taken as the ID, and the cache is consulted
    // first so that each id maps to one object per accessor. Only on a cache miss is a new
    // instance built and registered.
    try 
    {
      // get database id from result  
      long id = result.getLong(1);

      // get object from cache
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger o =
        (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)da.getPersistentEntityCache().getEntity(SwcBswSynchronizedTrigger.class, id);      
      // and create new object if id is not present yet
      if (o == null)
      {
        // Without an attribute list the constructor that reloads by id is used; with a list, the
        // current row is handed to the constructor instead.
        if (attributes == null)
          o = new SwcBswSynchronizedTrigger(tresosDB, id);
        else
          o = new SwcBswSynchronizedTrigger(tresosDB, id, result, attributes);

        // Registering right after construction makes later rows, later loads and the association
        // loaders return this same instance for the id.
        da.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
      }
      return o;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean dbLoad()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Passing nulls runs the same id and database checks as a row-based load, without any result
    // set.
    return dbLoad(null, null);
  }

  /**
   * Load internal simple values from ResultSet if available and load references from database.
   * @param result result set to take values from
   * @param attributes list of attributes to be read from result set
   * @return true if no errors occured
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if id or TresosDB is not set
   */
  public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // This class has no simple attribute columns, so apart from these two precondition checks,
    // loading only drops the cached custom attributes so they are read again on next request.
    if (m_dbId < 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    // Clearing happens under the accessor lock so it cannot interleave with other code
    // synchronizing on the same accessor.
    synchronized (da)
    {
      // reset custom attributes, force loading on next request
      m_customAttributes = null;
    }

    return true;
  }

  /** {@inheritDoc} */
  @Override
  public void dbLoadReferenced()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Loads parent, reference and child in that order, each with recurse false, so an association
    // already marked as loaded for this type is not queried again.
    dbLoadSwcBswMapping(false);
    dbLoadBswTrigger(false);
    dbLoadSwcTrigger(false);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Internal (helper) methods to save objects to database
  ///////////////////////////////////////////////////////////////////////////  

  /** {@inheritDoc} */
  @Override
  public void dbSave()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // An entity that was never saved has no database to update, so it is skipped here; it needs
    // the overload that names a database.
    if (m_tresosDB != null && m_dbId >= 0) {
      // update only values if we already has been saved to database before
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save current object to database.
   * @param tresosDB TresosDB database to which the object should be saved or null to use the current database
   * @param refs save children too
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
   */
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // check if we are currently already in saving an object (e.g. if we have a bidrectional association and save the children, 
    // the parent will be tried to be saved too)
    if (m_dbLoop)
      return;

    // An entity that already has an id may only be saved again into the database it belongs to;
    // naming any other database is rejected.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH; a zero or unrelated flag value is
    // rejected before anything is written.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // With an explicit database and an existing id, only an associations-only save does any work;
    // every other mode returns here without touching the database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means the current database; otherwise the entity adopts the given database
    // before the parent check below.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // check if parent is set and if so if its already saved to the database
    lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();

    // The parent, read through the lazily loaded mapping link, must live in the target database;
    // an entity with no parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // Whether a transaction was already open decides who commits: nested saves join the outer
    // transaction and leave both commit and rollback to whoever opened it.
    boolean hasTransaction = da.hasTransaction();
    try 
    {
      // start a transaction unless one is already running
      if (!hasTransaction)
        da.beginTransaction();

      // Associations-only mode needs an existing id, because every association write binds m_dbId
      // as a row key.
      if ((refs == DB_SAVE_ASSOCIATIONS))
      {        
        if (m_dbId < 0)
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
          
        dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveBswTrigger(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcTrigger(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // get cached insert statement
        java.sql.PreparedStatement s;
        // The insert names no value columns, only an empty array, so it adds a row without
        // attribute values; queryId then supplies the new id for this entity.
        s = da.getPreparedStatement("SwcBswSynchronizedTrigger_insertSingleAttributes");

        try 
        {
          // create insert statement if not yet cached
          if (s == null)
          {
            s = da.createPreparedStatement("SwcBswSynchronizedTrigger_insertSingleAttributes", 
              da.createInsertRow("CMN2_SwcBswSynchronizedTrigger", null, new String[0])
            );
          }
          // execute update
          if (da.executeUpdate(s) != 1)
          {
            // Returning here skips the commit, so the finally block rolls back any transaction
            // this call opened, discarding the failed insert.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          m_dbId = da.queryId();          
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes, the cache entry and the child all follow the id assignment, since
        // each of them needs m_dbId to be valid.
        dbSaveCustomAttributes();          

        // we have now an id
        da.getPersistentEntityCache().addEntity(this);
        
        // The child row is created, or relinked if already persistent, in DB_SAVE_ENTITY mode
        // first; its own associations are only saved in the later pass when refs includes
        // DB_SAVE_ASSOCIATIONS.
        dbSaveSwcTrigger(DB_SAVE_ENTITY);
        
        // The bswTrigger column can only be written here, after the insert, because setBswTrigger
        // skips database writes while this entity has no id.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveBswTrigger(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcTrigger(DB_SAVE_ASSOCIATIONS);
        }
      }

      if (!hasTransaction)
        da.commitTransaction();
    }
    finally
    {
      // Commit runs only when this call opened the transaction; if it is still open at this point,
      // an early return or exception skipped the commit, and it is rolled back.
      if (!hasTransaction && da.hasTransaction())
        da.rollbackTransaction();
    }
  }

  /** {@inheritDoc} */
  @Override
  public void dbDelete()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Deleting an entity that has no id or database does nothing.
    if (!dbIsPersistent())
      return;

    // unset all associations
    unsetAllSwcTrigger();
    // The reference column is cleared while the row still exists, since dbUnsetBswTrigger only
    // writes for a persistent entity with the column marked as set.
    unsetAllBswTrigger();
    // Clearing the parent goes through nonRecursiveSetSwcBswMapping, which calls
    // dbUnsetSwcBswMapping and therefore dbDelete again; that nested call deletes the row and
    // resets the id, which the persistence check below then detects.
    unsetAllSwcBswMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = da.hasTransaction();
    try 
    {
      // start a transaction unless one is already running
      if (!hasTransaction)
        da.beginTransaction();

      // remove table attributes
      try 
      {
        // The delete statement is cached under a fixed name and only the row id is bound on each
        // call.
        java.sql.PreparedStatement s;
        s = da.getPreparedStatement("SwcBswSynchronizedTrigger_removeSingleAttributes");
        if (s == null)
        {
          // create delete statement if not yet cached
          s = da.createPreparedStatement("SwcBswSynchronizedTrigger_removeSingleAttributes", 
            da.deleteRowById("CMN2_SwcBswSynchronizedTrigger", "ID")
          );
        }
        
        s.setLong(1, m_dbId);

        // The update count is not checked, so a row that is already gone still leads to the cache
        // removal and id reset below.
        da.executeUpdate(s);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e1)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
      }

      // The commit happens even when the delete update queued an error, because that exception is
      // caught inside this try block.
      if (!hasTransaction)
        da.commitTransaction();
    }
    catch (java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && da.hasTransaction())
        da.rollbackTransaction();
    }

    // From here on the entity is detached: no database and id -1, so a later dbSave naming a
    // database takes the insert branch and creates a new row.
    da.getPersistentEntityCache().removeEntity(this);

    // we have now no id anymore
    m_tresosDB = null;
    m_dbId = -1;
  }

  /** {@inheritDoc} */
  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
  {
    // Shared factory singleton; the custom attribute lookups at the end of this class use its
    // model type as key.
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Relationships
  ///////////////////////////////////////////////////////////////////////////

  private lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping m_swcBswMapping = null;
  /**
   * Plain reference, stored as the SwcBswSynchronizedTrigger_BswTrigger_ID column of this entity's
   * own row, and cleared by checkBswTrigger once its target stops being persistent.
   */
  private lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger m_bswTrigger = null;
  /**
   * Owned child; the link is stored on the child's row in
   * PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID, and the child follows this
   * entity into a new database in dbSetTresosDB.
   */
  private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef m_swcTrigger = null;

  /**
   * Protected underscore accessors reuse the public setter and getter logic; the getters cast the
   * result to the implementation class.
   */
  protected void setSwcBswMapping_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
  {
    setSwcBswMapping(swcBswMapping);
  }

  /**
   * Loads before the cast, and the cast assumes the parent is the implementation class
   * SwcBswMapping or null.
   */
  protected SwcBswMapping getSwcBswMapping_()
  {
    dbLoadSwcBswMapping(false);
    return (SwcBswMapping)m_swcBswMapping;
  }

  /** {@inheritDoc} */
  @Override
  public void setSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // The lazy load runs first so the identity check compares against the stored parent rather
    // than a not-yet-loaded null.
    dbLoadSwcBswMapping(false);
    
    // we already have the same object set
    if (m_swcBswMapping == swcBswMapping)
      return;

    // Validation runs only on this public path; nonRecursiveSetSwcBswMapping is public as well and
    // skips these checks.
    checkSetSwcBswMapping(swcBswMapping);
    
 
    // set to new object
    nonRecursiveSetSwcBswMapping(swcBswMapping);
  }

  /**
   * Updates both sides of the parent link without calling back into setSwcBswMapping: the old
   * parent drops this entity through nonRecursiveRemoveSynchronizedTrigger, the new one records it
   * through nonRecursiveAddSynchronizedTrigger, and only parents of the implementation class
   * SwcBswMapping are told.
   */
  public void nonRecursiveSetSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbLoadSwcBswMapping(false);
    // we already have the same object set
    if (m_swcBswMapping == swcBswMapping)
      return;
    
    // delete old association
    lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping old = m_swcBswMapping;
    if (old instanceof SwcBswMapping)
    {
      ((SwcBswMapping)old).nonRecursiveRemoveSynchronizedTrigger(this);
    }
    // unparent current object before adding it to its new parent
    
    if (swcBswMapping == null)
    {
      // The field is cleared before dbUnsetSwcBswMapping, which deletes this entity; that delete
      // calls setSwcBswMapping(null) again, and once the association is loaded that nested call
      // finds the field already null and returns, which stops the recursion.
      m_swcBswMapping = null;
      dbUnsetSwcBswMapping(old);
      // When dbDelete has already cleared m_tresosDB, the early return in dbSetTresosDB makes this
      // call a no-op.
      dbSetTresosDB(null);
    }

    // set new object
    m_swcBswMapping = swcBswMapping;

    // A new parent passes its database down, so an entity without a database that is added to a
    // stored mapping joins that database. dbSetSwcBswMapping writes nothing, because the link is
    // read back through the join in dbLoadSwcBswMapping.
    if (m_swcBswMapping != null)
    {
      if (m_swcBswMapping instanceof SwcBswMapping)
      {
        ((SwcBswMapping)m_swcBswMapping).nonRecursiveAddSynchronizedTrigger(this);
      }
      
      // set to new tresosdb
      dbSetTresosDB(m_swcBswMapping.dbGetTresosDB());
      
      // save link to database
      dbSetSwcBswMapping(m_swcBswMapping);
    }
  }

  /**
   * Null is always accepted. A non-null parent is refused when this entity is already in a
   * database but has no parent, because it is then a root, and when this entity and the parent are
   * in different databases.
   */
  private void checkSetSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (swcBswMapping == null)
      return;
    
    // check parent
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
    // check tresosdb
    if (dbGetTresosDB() != null && swcBswMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcBswMapping.dbGetTresosDB())
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removing the parent ends in dbUnsetSwcBswMapping, which deletes this entity from the database.
   */
  protected void unsetAllSwcBswMapping()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    setSwcBswMapping(null);
  }

  /** {@inheritDoc} */
  @Override
  public lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping getSwcBswMapping()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  	dbLoadSwcBswMapping(false);
  	return m_swcBswMapping;
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping getValidSwcBswMapping()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Throws through newInvalidQueryException when no parent is set; since the parent is declared
    // optional, the plain getter returning null is a normal state.
    if (!isSwcBswMappingValid())
    {
      throw newInvalidQueryException("SwcBswMapping");
    }
    return getSwcBswMapping();
  }

  @Override
  public boolean isSwcBswMappingValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  	return getSwcBswMapping() != null;
  }

  @Override
  public boolean isSwcBswMappingOptional()
  {
  		return true;
  }

  /**
   * Both overloads write nothing for the parent link; it is recovered on load by the join that
   * dbLoadSwcBswMapping runs.
   */
  private void dbSetSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetSwcBswMapping(swcBswMapping, DB_SAVE_BOTH);
  }

  private void dbSetSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // nothing to store for this association
  }

  /**
   * Losing the parent deletes this entity from the database, which also clears its remaining links
   * and resets its id.
   */
  private void dbUnsetSwcBswMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping swcBswMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbDelete();
  }

  /**
   * Fills the parent field of all referring instances with one query, guarded by loaded flag 0 for
   * this type in the cache; recurse true forces a reload and passes recursion on to the mapping
   * load.
   */
  protected void dbLoadSwcBswMapping(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = da.getPersistentEntityCache();
    synchronized (da)
    {
      // do not register again if object is already loaded
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;

      // search for all objects of given type
      List<String> dbLoadAttributesSwcBswMapping = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
      // The join selects mapping rows with their category, uuid and shortName, together with the
      // id of the synchronized trigger that refers to each, which dbClassLoadSwcBswMapping
      // collects into referencedIds.
      java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbLoadSwcBswMapping");
      try
      {
        // create statement if not yet cached
        if (s == null)
        {
          s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbLoadSwcBswMapping",
            da.createSelectIdsFromJoin("CMN2_SwcBswMapping", "ID", null, 
              "CMN2_SwcBswSynchronizedTrigger", "ID", 
              "SwcBswSynchronizedTrigger_SwcBswMapping_ID",
              dbLoadAttributesSwcBswMapping.toArray(new String[dbLoadAttributesSwcBswMapping.size()])));
        }

        // load referenced objects together with the ids of the referring entities
        java.util.List< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping> > referencedIds = new java.util.ArrayList< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping> >();

        SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB, s, dbLoadAttributesSwcBswMapping, recurse, referencedIds);


        // This instance is reset first so that, if no row names it, it ends up with no parent
        // instead of a stale one.
        m_swcBswMapping = null;

        // Guards the full class load below so it runs at most once during this call, however many
        // ids miss the cache.
        boolean isDbClassLoadSwcBswSynchronizedTrigger = false;

        for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();                
          
          lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          // load all objects of this type when we have no object with id referencedId
          if (other == null && !isDbClassLoadSwcBswSynchronizedTrigger)
          {
            // Example: pairs (7, A) and (9, B) with only entity 7 cached; id 9 misses, every
            // SwcBswSynchronizedTrigger is loaded into the cache once, and 9 is looked up again. A
            // later miss skips the reload because the flag is set, and that id gets no field
            // update.
            dbClassLoadSwcBswSynchronizedTrigger(m_tresosDB, false);
            isDbClassLoadSwcBswSynchronizedTrigger = true;
            other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          }
          
          // only set the value on entities of this implementation
          if (other instanceof SwcBswSynchronizedTrigger)
            ((SwcBswSynchronizedTrigger)other).m_swcBswMapping = referencedId.getLast();
        }

        // mark field as loaded and do not load again
        cache.setLoaded(dbGetType(), 0);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        // On failure the loaded flag is never set, so the next access runs this query again.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Part of the association pass of dbSave; it only reaches dbSetSwcBswMapping, which stores
   * nothing for this link.
   */
  protected void dbSaveSwcBswMapping(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!dbIsPersistent())
      return;

    if (m_swcBswMapping != null)
      dbSetSwcBswMapping(m_swcBswMapping, ref);
  }

  protected void setBswTrigger_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger)
  {
    setBswTrigger(bswTrigger);
  }

  /**
   * Runs checkBswTrigger like the public getter does, so a reference to a trigger that is no
   * longer persistent is cleared before the cast.
   */
  protected Trigger getBswTrigger_()
  {
    dbLoadBswTrigger(false);
    checkBswTrigger();
    return (Trigger)m_bswTrigger;
  }

  /** {@inheritDoc} */
  @Override
  public void setBswTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Loads first so that the old link is known and can be cleared in the database before the new
    // one is written.
    dbLoadBswTrigger(false);
    
    // we use the same bswTrigger, do nothing
    if (m_bswTrigger == bswTrigger)
      return; 

    // Only the database check applies here; unlike the parent and child links, a reference has no
    // parent rules.
    checkSetBswTrigger(bswTrigger);

    // unset previous object
    if (m_bswTrigger != null)
      dbUnsetBswTrigger(m_bswTrigger);

    // set new object
    m_bswTrigger = bswTrigger;

    // The new id is written only for a persistent entity; otherwise the field is kept and written
    // by dbSaveBswTrigger when the entity is saved with associations.
    if (m_bswTrigger != null)
      dbSetBswTrigger(m_bswTrigger);
  }

  private void checkSetBswTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (bswTrigger == null)
      return;
        
    // check tresosdb
    if (dbGetTresosDB() != null && bswTrigger.dbGetTresosDB() != null && dbGetTresosDB() != bswTrigger.dbGetTresosDB())
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * dbDelete calls this while the row still exists, so the column is set to NULL before the row is
   * removed.
   */
  protected void unsetAllBswTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    setBswTrigger(null);
  }

  /** {@inheritDoc} */
  @Override
  public lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger getBswTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Reading can write: checkBswTrigger may set the stored column to NULL when the target has
    // left the database.
    dbLoadBswTrigger(false);
    checkBswTrigger();
  	return m_bswTrigger;
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger getValidBswTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isBswTriggerValid())
    {
      throw newInvalidQueryException("BswTrigger");
    }
    return getBswTrigger();
  }

  @Override
  public boolean isBswTriggerValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Same load and check as getBswTrigger, so a stale reference is cleared first and then
    // reported as invalid.
    dbLoadBswTrigger(false);
    checkBswTrigger();
    return m_bswTrigger != null;
  }

  @Override
  public boolean isBswTriggerOptional()
  {
  	return true;
  }

  /**
   * Called by every reader of the reference. Once the referenced trigger reports that it is not
   * persistent, the next getBswTrigger sets the reference to null, which also writes NULL into
   * this row's column.
   */
  private void checkBswTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // drop the reference if this entity is persistent but the referenced one is not
    if (dbIsPersistent() && m_bswTrigger != null)
    {
      if (!m_bswTrigger.dbIsPersistent())
        // unset m_bswTrigger
        setBswTrigger(null);
    }
  }

  private void dbSetBswTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetBswTrigger(bswTrigger, DB_SAVE_BOTH);
  }

  /**
   * True while this row's SwcBswSynchronizedTrigger_BswTrigger_ID column is known to hold the
   * current reference; set after a successful write or when dbLoadBswTrigger finds a link, cleared
   * by dbUnsetBswTrigger, and used to skip repeated writes.
   */
  private boolean m_dbIsSetBswTrigger = false;

  private void dbSetBswTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // only update current entity if its is already persistent
    if (dbIsPersistent())
    { 
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da)
      {
        // we can only refer to entities that are already persistent, so check it
        if (!bswTrigger.dbIsPersistent())
        {
          // A link to an unsaved trigger would have no id to store, so it is refused with
          // CODE_STATE; inside dbSave this exception escapes, and the transaction opened there is
          // rolled back.
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "SwcBswSynchronizedTrigger", 
              "bswTrigger", 
              getNearestIdentifiableAsPath(), 
              "ITrigger"
            )
          );
        }

        // often this function is called even when we already have a reference to bswTrigger and we don't want to add
        // it again, so check if we already have it
        if (!m_dbIsSetBswTrigger)
        {
          long otherId = bswTrigger.dbGetId();
          java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbSetBswTrigger");
          try 
          {
            if (s == null)
                s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbSetBswTrigger", da.createUpdateRow("CMN2_SwcBswSynchronizedTrigger", "ID", null, 
                               new String[] { "SwcBswSynchronizedTrigger_BswTrigger_ID" }) );
    
            // Parameter order follows createUpdateRow: first the new column value, then the ID of
            // the row to change.
            s.setLong(1, otherId);
            s.setLong(2, m_dbId);
              
            dbExecuteUpdate(s);

            // The flag is only set after a successful update; a queued SQL error leaves it false,
            // so the next call tries the write again.
            m_dbIsSetBswTrigger = true;
          }
          catch (java.sql.SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }

    return;
  }

  /**
   * Shares the statement of dbSetBswTrigger, binding NULL instead of an id, and only runs when the
   * column is known to be set for a persistent entity.
   */
  private void dbUnsetBswTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger bswTrigger)
  {
    // only clear the link if it is stored in the database
    if (dbIsPersistent() && m_dbIsSetBswTrigger)
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da)
      {
        java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbSetBswTrigger");
        try 
        {
          if (s == null)
              s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbSetBswTrigger", da.createUpdateRow("CMN2_SwcBswSynchronizedTrigger", "ID", null, 
                             new String[] { "SwcBswSynchronizedTrigger_BswTrigger_ID" }) );

          s.setNull(1, java.sql.Types.INTEGER);
          s.setLong(2, m_dbId);

          dbExecuteUpdate(s);        
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Reset even for entities that are not persistent, so that a later save writes the column
    // afresh.
    m_dbIsSetBswTrigger = false;
  }

  /**
   * Same pattern as dbLoadSwcBswMapping with loaded flag 1: a join from CMN2_Trigger to this table
   * through the SwcBswSynchronizedTrigger_BswTrigger_ID column, reading category, uuid, shortName
   * and swImplPolicy for each trigger.
   */
  protected void dbLoadBswTrigger(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = da.getPersistentEntityCache();
    synchronized (da)
    {
      // do not register again if object is already loaded
      if (!recurse && cache.isLoaded(dbGetType(), 1))
        return;

      // search for all objects of given type
      List<String> dbLoadAttributesBswTrigger = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "swImplPolicy" });
      java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbLoadBswTrigger");
      try
      {
        // create statement if not yet cached
        if (s == null)
        {
          s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbLoadBswTrigger",
            da.createSelectIdsFromJoin("CMN2_Trigger", "ID", null, 
              "CMN2_SwcBswSynchronizedTrigger", "ID", 
              "SwcBswSynchronizedTrigger_BswTrigger_ID",
              dbLoadAttributesBswTrigger.toArray(new String[dbLoadAttributesBswTrigger.size()])));
        }

        // load referenced objects together with the ids of the referring entities
        java.util.List< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger> > referencedIds = new java.util.ArrayList< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger> >();

        Trigger.dbClassLoadTrigger(m_tresosDB, s, dbLoadAttributesBswTrigger, recurse, referencedIds);


        m_bswTrigger = null;

        boolean isDbClassLoadSwcBswSynchronizedTrigger = false;

        // Links found here also set m_dbIsSetBswTrigger on the owner, so replacing or clearing the
        // reference later first issues the NULL update.
        for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();                
          
          lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          // load all objects of this type when we have no object with id referencedId
          if (other == null && !isDbClassLoadSwcBswSynchronizedTrigger)
          {
            dbClassLoadSwcBswSynchronizedTrigger(m_tresosDB, false);
            isDbClassLoadSwcBswSynchronizedTrigger = true;
            other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          }
          
          // only set the value on entities of this implementation
          if (other instanceof SwcBswSynchronizedTrigger)
          {
            ((SwcBswSynchronizedTrigger)other).m_bswTrigger = referencedId.getLast();
            ((SwcBswSynchronizedTrigger)other).m_dbIsSetBswTrigger = true;
          }
        }

        // mark field as loaded and do not load again
        cache.setLoaded(dbGetType(), 1);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        // A select error leaves flag 1 unset, so the reference is queried again on the next
        // access.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Writes the column only if it is not already marked as written, because dbSetBswTrigger checks
   * m_dbIsSetBswTrigger before issuing an update.
   */
  protected void dbSaveBswTrigger(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!dbIsPersistent())
      return;

    if (m_bswTrigger != null)
      dbSetBswTrigger(m_bswTrigger, ref);
  }

  protected void setSwcTrigger_(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger)
  {
    setSwcTrigger(swcTrigger);
  }

  /**
   * The cast assumes the child is the implementation class PTriggerInAtomicSwcTypeInstanceRef or
   * null.
   */
  protected PTriggerInAtomicSwcTypeInstanceRef getSwcTrigger_()
  {
    dbLoadSwcTrigger(false);
    return (PTriggerInAtomicSwcTypeInstanceRef)m_swcTrigger;
  }

  /** {@inheritDoc} */
  @Override
  public void setSwcTrigger(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // m_swcTrigger is not assigned in this method: the change is handed to the child's
    // nonRecursiveSetSwcBswSynchronizedTrigger, and in this class the field is assigned only by
    // nonRecursiveSetSwcTrigger and dbLoadSwcTrigger.
    dbLoadSwcTrigger(false);
    
    // we already have the same object set
    if (m_swcTrigger == swcTrigger)
      return;

    // When swcTrigger is null the current child is non-null here, because equal values already
    // returned above, so the cast and call below only ever act on an existing child.
    checkSetSwcTrigger(swcTrigger);
    
 
    // set to new object
    if (swcTrigger == null)
      ((PTriggerInAtomicSwcTypeInstanceRef)m_swcTrigger).nonRecursiveSetSwcBswSynchronizedTrigger(null);
    else
      ((PTriggerInAtomicSwcTypeInstanceRef)swcTrigger).nonRecursiveSetSwcBswSynchronizedTrigger(this);
  }

  /**
   * Assigns the field without notifying the child; a null child writes nothing, while a non-null
   * one is saved if needed and linked through dbSetSwcTrigger when this entity is persistent.
   */
  public void nonRecursiveSetSwcTrigger(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbLoadSwcTrigger(false);
    // we already have the same object set
    if (m_swcTrigger == swcTrigger)
      return;
    
    // set new object
    m_swcTrigger = swcTrigger;

    if (m_swcTrigger != null)
    {
      // save link to database
      dbSetSwcTrigger(m_swcTrigger);
    }
  }

  /**
   * A child that is in a database but has no parent is a root and is refused; null, a child
   * without a database and a child in the same database are accepted.
   */
  private void checkSetSwcTrigger(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (swcTrigger == null)
      return;
    
    // check parent
    IClassEntity parent = ((IClassEntity)swcTrigger).modelGetParent();
    if (swcTrigger.dbGetTresosDB() != null && parent == null)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    
    // check tresosdb
    if (dbGetTresosDB() != null && swcTrigger.dbGetTresosDB() != null && dbGetTresosDB() != swcTrigger.dbGetTresosDB())
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * dbDelete calls this first, while the id of this entity is still valid.
   */
  protected void unsetAllSwcTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    setSwcTrigger(null);
  }

  /** {@inheritDoc} */
  @Override
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef getSwcTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  	dbLoadSwcTrigger(false);
  	return m_swcTrigger;
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef getValidSwcTrigger()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isSwcTriggerValid())
    {
      throw newInvalidQueryException("SwcTrigger");
    }
    return getSwcTrigger();
  }

  @Override
  public boolean isSwcTriggerValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  	return getSwcTrigger() != null;
  }

  @Override
  public boolean isSwcTriggerOptional()
  {
  		return true;
  }

  private void dbSetSwcTrigger(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetSwcTrigger(swcTrigger, DB_SAVE_BOTH);
  }

  /**
   * The foreign key lives in the child's row, so the child needs an id first: an unsaved child is
   * saved into this entity's database in the same mode, and with DB_SAVE_ASSOCIATIONS an existing
   * child is saved again to write its own links.
   */
  private void dbSetSwcTrigger(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef swcTrigger, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // only update current entity if its is already persistent
    if (dbIsPersistent())
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da)
      {
        // save the child first if it is not yet persistent
        if (!swcTrigger.dbIsPersistent()) 
        {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)swcTrigger).dbSave(m_tresosDB, ref);
        }
        // update child
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)swcTrigger).dbSave(m_tresosDB, ref);
        }

        // Read after the save above, so a freshly inserted child contributes its new id.
        long otherId = swcTrigger.dbGetId();
        java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbSetSwcTrigger");
        try 
        {
          if (s == null)
              s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbSetSwcTrigger", da.createUpdateRow("SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null, 
                             new String[] { "PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID" }) );

          // Sets the child's column to this entity's id in the row whose ID is the child's.
          s.setLong(1, m_dbId);
          s.setLong(2, otherId);
            
          dbExecuteUpdate(s);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }

    return;
  }

  /**
   * Same pattern with loaded flag 2, except that child rows are selected directly from
   * SWC2_PTriggerInAtomicSwcTypeInstanceRef by their
   * PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID column, with no extra
   * attributes, so each child arrives with the id of its owner.
   */
  protected void dbLoadSwcTrigger(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = da.getPersistentEntityCache();
    synchronized (da)
    {
      // do not register again if object is already loaded
      if (!recurse && cache.isLoaded(dbGetType(), 2))
        return;

      // search for all objects of given type
      List<String> dbLoadAttributesSwcTrigger = java.util.Arrays.asList(new String[] {  });
      java.sql.PreparedStatement s = da.getPreparedStatement("SwcBswSynchronizedTrigger_dbLoadSwcTrigger");
      try
      {
        // create statement if not yet cached
        if (s == null)
        {
          s = da.createPreparedStatement("SwcBswSynchronizedTrigger_dbLoadSwcTrigger",
            da.createSelectRow("SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null,
              "PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID", dbLoadAttributesSwcTrigger.toArray(new String[dbLoadAttributesSwcTrigger.size()])));
        }

        // load referenced objects together with the ids of the referring entities
        java.util.List< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef> > referencedIds = new java.util.ArrayList< lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef> >();

        PTriggerInAtomicSwcTypeInstanceRef.dbClassLoadPTriggerInAtomicSwcTypeInstanceRef(m_tresosDB, s, dbLoadAttributesSwcTrigger, recurse, referencedIds);


        // If no child row names this instance, it ends up without a child.
        m_swcTrigger = null;

        boolean isDbClassLoadSwcBswSynchronizedTrigger = false;

        for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();                
          
          lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          // load all objects of this type when we have no object with id referencedId
          if (other == null && !isDbClassLoadSwcBswSynchronizedTrigger)
          {
            dbClassLoadSwcBswSynchronizedTrigger(m_tresosDB, false);
            isDbClassLoadSwcBswSynchronizedTrigger = true;
            other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger)cache.getEntity(dbGetType(), id);
          }
          
          // only set the value on entities of this implementation
          if (other instanceof SwcBswSynchronizedTrigger)
            ((SwcBswSynchronizedTrigger)other).m_swcTrigger = referencedId.getLast();
        }

        // mark field as loaded and do not load again
        cache.setLoaded(dbGetType(), 2);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Saves the child in the given mode and relinks it; dbSave calls this first with DB_SAVE_ENTITY
   * and later with DB_SAVE_ASSOCIATIONS.
   */
  protected void dbSaveSwcTrigger(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!dbIsPersistent())
      return;

    if (m_swcTrigger != null)
      dbSetSwcTrigger(m_swcTrigger, ref);
  }


  ///////////////////////////////////////////////////////////////////////////
  // ModelElement implementation
  ///////////////////////////////////////////////////////////////////////////

  /**
   * @return the types that may be parents of this entity
   */
  public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
  {
    // Returns a fixed list of three accepted parent types, wrapped in a new list on each call.
    return java.util.Arrays.asList(
      lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class
    , lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
    , lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping.class
    );
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity modelGetParent()
  {
    // The parent comes only from the ISwcBswMapping association and lazily loads it, so
    // checkSetSwcBswMapping and dbSave may query the database through this call.
    IClassEntity parent;

    if ((parent = (IClassEntity)getSwcBswMapping()) != null)
      return parent;

    return null;
  }

  /**
   * @return true if this entity has a parent
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity newInstance()
  {
    // A plain instance without a database or id, the same as the public no-argument constructor.
    return new SwcBswSynchronizedTrigger();
  }

  /** {@inheritDoc} */
  @Override
  public java.lang.String modelGetName(IClassEntity entity)
  {
    // Identity comparison: only the current child object gets the name swcTrigger; any other
    // entity, even one that is equal to it, yields null.
    if (entity instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef)
    {
      if (getSwcTrigger() == entity)
        return "swcTrigger";
    }
    return null;
  }

  /**
   * @return true, this entity accepts children
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on first use and shared by all instances; it is unmodifiable, so callers cannot change
   * it.
   */
  private static java.util.List<String> s_modelChildNames = null;

  /** {@inheritDoc} */
  @Override
  public java.util.List<java.lang.String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      final java.util.List<String> childNames = java.util.Arrays.asList(
        "swcTrigger"
      );
      s_modelChildNames = Collections.unmodifiableList(childNames);
    }

    return s_modelChildNames;
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<IClassEntity> modelGetChilds()
  {
    // A new list on each call, holding zero or one child.
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    IClassEntity swcTrigger;

    if ((swcTrigger = (IClassEntity)getSwcTrigger()) != null)
      results.add(swcTrigger);

    return results;
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<IClassEntity> modelGetChilds(java.lang.String name)
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    // A null name throws NullPointerException from the String switch; unknown names throw
    // TresosDBException with CODE_INVALID_TYPE.
    switch (name)
    {
    case "swcTrigger":
      {
        IClassEntity swcTrigger;

        if ((swcTrigger = (IClassEntity)getSwcTrigger()) != null)
          results.add(swcTrigger);

        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;  
  }

  /** {@inheritDoc} */
  @Override
  public void modelAddChild(java.lang.String name, IClassEntity child)
  {
    // There is a single child slot, so adding routes the new object to setSwcTrigger after the
    // type check.
    switch (name)
   {
    case "swcTrigger":
      {
        if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef))
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName());
        setSwcTrigger((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef)child);
        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void modelRemoveChild(java.lang.String name, IClassEntity child)
  {
    // The passed child is only type-checked; whichever child is current is cleared.
    switch (name)
    {
    case "swcTrigger":
      {
        if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef))
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName());
        setSwcTrigger(null);
        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsSingleValueChild(java.lang.String name)
  {
    // Like the other child descriptors, this knows only swcTrigger, which is single-valued, not
    // splittable and not ordered.
    switch (name)
    {
    case "swcTrigger":
      return true;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsChildAtpSplitable(java.lang.String name)
  {
    switch (name)
    {
    case "swcTrigger":
      return false;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsChildOrdered(java.lang.String name)
  {
    switch (name)
    {
    case "swcTrigger":
      return false;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<java.lang.String> modelGetAttributeNames()
  {
    // This entity has no plain attributes, so the name list is empty and every attribute accessor
    // below throws for any name.
    return java.util.Collections.emptyList();
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name)
  {
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * @return the attribute values of this entity; it has none
   */
  public java.util.List<java.lang.Object> modelGetAttributes()
  {
    // A new modifiable list on each call, and it is always empty.
    java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();

    return results;
  }

  /** {@inheritDoc} */
  @Override
  public void modelAddAttribute(java.lang.String name, java.lang.Object value)
  {
    switch (name)
    {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
  {
    switch (name)
    {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsSingleValueAttribute(java.lang.String name)
  {
    switch (name)
    {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @param name attribute name
   * @return never returns, this entity has no attributes
   */
  public java.lang.Class<?> modelGetAttributeType(java.lang.String name)
  {
    switch (name)
    {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Built on first use in modelGetReferenceNames and shared by all instances.
   */
  private static java.util.List<String> s_modelReferenceNames = null;

  /**
   * @param name child name
   * @return the type of the named child
   */
  public java.lang.Class<?> modelGetChildType(java.lang.String name)
  {
    // The declared child type is the interface, not the implementation class used in the casts
    // above.
    switch (name)
    {
    case "swcTrigger":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<java.lang.String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      final java.util.List<String> referenceNames = java.util.Arrays.asList(
        "bswTrigger"
      );
      s_modelReferenceNames = Collections.unmodifiableList(referenceNames);
    }

    return s_modelReferenceNames;
  }

  /**
   * @return all entities referenced by this entity
   */
  public java.util.List<IClassEntity> modelGetReferences()
  {
    // Goes through getBswTrigger, so a reference to a trigger that is no longer persistent is
    // cleared rather than returned.
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    IClassEntity bswTrigger;
    if ((bswTrigger = (IClassEntity)getBswTrigger()) != null)
      results.add(bswTrigger);

    return results;
  }

  /** {@inheritDoc} */
  @Override
  public java.util.List<IClassEntity> modelGetReferences(java.lang.String name)
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

    switch (name)
    {
    case "bswTrigger":
      {
        IClassEntity bswTrigger;

        if ((bswTrigger = (IClassEntity)getBswTrigger()) != null)
          results.add(bswTrigger);

        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;  
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsReferenceAtpSplitable(java.lang.String name)
  {
    // Like the other reference descriptors, this knows only bswTrigger, which is single-valued,
    // not splittable and not ordered, with modelIsReferenceAutosarOrig reporting true for it.
    switch (name)
    {
    case "bswTrigger":
      return false;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsReferenceAutosarOrig(java.lang.String name)
  {
    switch (name)
    {
    case "bswTrigger":
      return true;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsReferenceOrdered(java.lang.String name)
  {
    switch (name)
    {
    case "bswTrigger":
      return false;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void modelAddReference(java.lang.String name, IClassEntity ref)
  {
    // Type-checked, then set through setBswTrigger, which replaces the previous target and
    // rewrites the column when this entity is persistent.
    switch (name)
    {
    case "bswTrigger":
      {
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger))
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger.class.getSimpleName());
        setBswTrigger((lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger)ref);
        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void modelRemoveReference(java.lang.String name, IClassEntity ref)
  {
    // As with children, the passed object is only type-checked; the current reference is cleared
    // whatever it is.
    switch (name)
    {
    case "bswTrigger":
      {
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger))
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger.class.getSimpleName());
        setBswTrigger(null);
        break;
      }

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelIsSingleValueReference(java.lang.String name)
  {
    switch (name)
    {
    case "bswTrigger":
      return true;

    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @param name reference name
   * @return the type of the named reference
   */
  public java.lang.Class<?> modelGetReferenceType(java.lang.String name)
  {
    switch (name)
    {
    case "bswTrigger":
      return lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can check this type; with recursive true the child is
    // verified as well, always recursively. A null or other verifier only adds a status entry, and
    // only when status is non-null.
    if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
    {
      ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifySwcBswSynchronizedTrigger(this, status);
  
      if (recursive)
      {
        if (getSwcTrigger() != null)
        {
          getSwcTrigger().verify(verifier, true, status); 
        }
      }
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
          "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger"));
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // introspection methods for custom attributes
  ///////////////////////////////////////////////////////////////////////////

  @Override
  public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions come from a registry keyed by the factory's model type and the fixed entity name
    // SwcBswSynchronizedTrigger.
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcBswSynchronizedTrigger");
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName)
  {
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcBswSynchronizedTrigger", attributeName);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // deprecated wrapper methods delegating to swcTrigger
  ///////////////////////////////////////////////////////////////////////////
  
  /** {@inheritDoc} */
  @Override
  @Deprecated
  public lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger getTargetTrigger()
  {
    // The deprecated accessors forward to the swcTrigger child; without a child, the getters
    // return null.
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    if (trigger != null)
      return trigger.getTargetTrigger();

    return null;  
  }
  
  /** {@inheritDoc} */
  @Override
  @Deprecated
  public boolean isTargetTriggerValid()
  {
    // Without a child this returns isSwcTriggerValid, which checks the same getter and so reports
    // false, making a missing child read as invalid.
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    
    // maybe our SwcTrigger is not set, so also check our self
    if (trigger == null)
      return isSwcTriggerValid();

    return trigger.isTargetTriggerValid();
  }
  
  /** {@inheritDoc} */
  @Override
  @Deprecated
  public boolean isTargetTriggerOptional()
  {
    return true;
  }
  
  /** {@inheritDoc} */
  @Override
  @Deprecated
  public void setTargetTrigger(lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger targetTrigger)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    
    // maybe our SwcTrigger is not set, so create it
    if (trigger == null)
    {
      // Setting a target when there is no child first creates one through the factory and attaches
      // it, so the value has a child to go to.
      trigger = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().createPTriggerInAtomicSwcTypeInstanceRef();
      setSwcTrigger(trigger);
    }    

    trigger.setTargetTrigger(targetTrigger);
  }

  /** {@inheritDoc} */
  @Override
  @Deprecated
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype getContextPPort()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    if (trigger != null)
      return trigger.getContextPPort();

    return null;    
  }

  /** {@inheritDoc} */
  @Override
  @Deprecated
  public boolean isContextPPortValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    
    // maybe our SwcTrigger is not set, so also check our self
    if (trigger == null)
      return isSwcTriggerValid();

    return trigger.isContextPPortValid();
  }

  /** {@inheritDoc} */
  @Override
  @Deprecated
  public boolean isContextPPortOptional()
  {
    return true;
  }

  /** {@inheritDoc} */
  @Override
  @Deprecated
  public void setContextPPort(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype contextPPort)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef trigger = getSwcTrigger();
    
    // maybe our SwcTrigger is not set, so create it
    if (trigger == null)
    {
      // Same lazy child creation as setTargetTrigger, so either deprecated setter may be called
      // first.
      trigger = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().createPTriggerInAtomicSwcTypeInstanceRef();
      setSwcTrigger(trigger);
    }    
    
    trigger.setContextPPort(contextPPort);
  }
}
