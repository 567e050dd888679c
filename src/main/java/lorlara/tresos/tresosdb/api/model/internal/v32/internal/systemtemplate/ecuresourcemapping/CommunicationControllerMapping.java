/*
 * Persists and exposes one mapping entity that links a communication controller to the ECU mapping
 * that owns it, stored as a row of SYS_CommunicationControllerMapping whose two reference columns
 * hold the controller ID and the parent ID. Static loaders turn query rows into instances through
 * the accessor's entity cache, which keeps one object per ID. Per-reference loaders fill the
 * controller or parent field of every cached mapping in one join and then mark that reference slot
 * as loaded. dbSave inserts an empty row to get the ID and writes references at once or in a later
 * associations-only call, while clearing the parent deletes the row itself. Getters and setters
 * load the stored reference before reading or comparing it, and the generic model API exposes no
 * attributes or children and one reference named communicationController.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each instance stands for one row: m_dbId holds the row ID, negative while unsaved, and
 * m_tresosDB the owning database; the loaders and dbSave set both, and dbDelete clears both.
 */
public class CommunicationControllerMapping
    extends AbstractARObject
    implements IPersistentEntity,
               ICommunicationControllerMapping,
               IConstants, IModelElementNames
{
  /*****************************************************************
   * Constructors and Constructing
   ******************************************************************/

  // persistence
  public CommunicationControllerMapping()
  {
  }

  /**
   * Reports the public interface type, while dbGetType returns the implementation class that keys
   * the entity cache and its per-reference loaded flags.
   */
  public java.lang.Class <?extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
  {  return ICommunicationControllerMapping.class;  }

  public Class <?> dbGetType()
  {  return CommunicationControllerMapping.class;  }

  // persistence
  @Deprecated
  public CommunicationControllerMapping(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad runs, which throws if the ID is negative or no
    // database is given.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // persistence
  @Deprecated
  public CommunicationControllerMapping(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // For this class nothing is read from the row; the overload only validates the fields and
    // resets custom attributes.
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged skips the superclass work;
    // nonRecursiveSetECUMapping calls this with the parent's database on every re-parenting.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }


  // persistence
  public static java.util.LinkedHashSet<ICommunicationControllerMapping>
    dbClassLoadCommunicationControllerMapping(TresosDB tresosDB, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The ID-only select is prepared once under a fixed name and taken from the accessor on later
    // calls.
    java.sql.PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_selectIds");
    if (query == null)
    {
      query = accessor.createPreparedStatement("CommunicationControllerMapping_selectIds", accessor.createSelectIds("SYS_CommunicationControllerMapping", "ID", null, null));
    }
    // Passing null attributes makes each new instance load itself through the (tresosDB, id)
    // constructor.
    return dbClassLoadCommunicationControllerMapping(tresosDB, query, null, recurse);
  }

  // persistence
  public static ICommunicationControllerMapping
    dbClassLoadCommunicationControllerMapping(TresosDB tresosDB, long id, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A statement is created on every call under this name and then bound to the one requested ID.
    java.sql.PreparedStatement query = accessor.createPreparedStatement("CommunicationControllerMapping_selectClassById", accessor.createSelectRowById("SYS_CommunicationControllerMapping", "ID", null, null));
    try
    {
      query.setLong(1, id);
    }
    catch (java.sql.SQLException e)
    {
      // A bind failure is queued on the database's error list and reported to the caller as null,
      // not thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<ICommunicationControllerMapping> loadedClasses =
      dbClassLoadCommunicationControllerMapping(tresosDB, query, null, recurse);
    // The first element of the ordered set is returned; no matching row, or a null set, gives
    // null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  // persistence
  public static java.util.LinkedHashSet<ICommunicationControllerMapping>
    dbClassLoadCommunicationControllerMapping(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates without collecting referring IDs, so the last result column is never read.
    return dbClassLoadCommunicationControllerMapping(tresosDB, statement, attributes, recurse, null);
  }

  // persistence
  public static java.util.LinkedHashSet<ICommunicationControllerMapping>
    dbClassLoadCommunicationControllerMapping(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List <Pair <Long, ICommunicationControllerMapping>> referingIds)
  {
    // The LinkedHashSet keeps query order and holds each instance once, even when the cache hands
    // back the same object for a repeated ID.
    java.util.LinkedHashSet<ICommunicationControllerMapping> classes = new java.util.LinkedHashSet <ICommunicationControllerMapping>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Executing, iterating and building instances happen under the accessor's lock, serialising
      // this with other code that synchronises on the same accessor.
      synchronized(accessor)
      {
        java.sql.ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns the empty set after queuing the error, so callers cannot tell
          // it from a table without rows.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // With referingIds, the last column of each row holds the ID of the entity that refers to
        // the loaded one; for example a join returning ID, five attributes and the referring ID
        // has 7 columns, so getLong(7) is read. Without it the value stays -1 and is not used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ICommunicationControllerMapping o =
          CommunicationControllerMapping.dbClassLoadCreateClassCommunicationControllerMapping(tresosDB, result, attributes);
          if (o == null)
          {
            // Null means the row's ID could not be read; the error has already been queued, so the
            // row is skipped.
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair <Long, ICommunicationControllerMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the lock is released, with one dbLoadReferenced call
      // per loaded instance.
      if (recurse)
      {
        for (ICommunicationControllerMapping o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (java.sql.SQLException e)
    {
      // An SQL failure part-way through iteration still returns the instances built so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static ICommunicationControllerMapping
    dbClassLoadCreateClassCommunicationControllerMapping(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    try
    {
      // Column 1 of every query passed in here is the entity ID.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICommunicationControllerMapping o =
        (ICommunicationControllerMapping)accessor.getPersistentEntityCache().getEntity(CommunicationControllerMapping.class, id);
      if (o == null)
      {
        if (attributes == null)
        {
          // Without an attribute list the constructor loads by ID; with one it is handed the
          // current row instead.
          o = new CommunicationControllerMapping(tresosDB, id);
        }
        else
        {
          o = new CommunicationControllerMapping(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  // persistence
  public boolean dbLoad()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    return this.dbLoad(null, null);
  }

  // persistence
  public boolean dbLoad(java.sql.ResultSet result, java.util.List <String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Both checks throw rather than queue, so callers learn at once that the entity is not bound
    // to a row.
    if (m_dbId < 0)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      // This class stores no plain columns, so clearing m_customAttributes under the accessor lock
      // is the only state reset on load.
      m_customAttributes = null;
    }

    return true;
  }

  // persistence
  public void dbLoadReferenced()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Both loaders fill every cached mapping at once and then set a loaded flag, so calling this
    // for many instances runs each join only once.
    dbLoadCommunicationController(false);
    dbLoadECUMapping(false);
  }

  // persistence
  public void dbSave()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // An entity with no database or no row is skipped here; inserting a new one needs
    // dbSave(tresosDB).
    if (m_tresosDB != null && m_dbId >= 0)
    {
      this.dbSave(null, DB_SAVE_BOTH);
    }
  }

  // persistence
  public void dbSave(TresosDB tresosDB)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // persistence
  public void dbSave(TresosDB tresosDB, int refs)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // m_dbLoop, declared outside this class, turns the whole save into a no-op while it is set.
    if (m_dbLoop)
    {
      return;
    }
    // A row that already lives in one database cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask; a value with none of the DB_SAVE_BOTH bits, such as 0, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If the entity is already saved and a database is passed, only refs == DB_SAVE_ASSOCIATIONS does any work. Other
    // values return without touching the database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // With no database argument the current one is used; a given one is adopted, so dbSave(db) on
    // a new entity binds it to db.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // modelGetParent loads the parent reference first; a parent in another database, or one not
    // saved anywhere, aborts the save before any transaction starts.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction begun here is committed or rolled back here; inside an outer transaction
    // the caller decides the outcome.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // With refs == DB_SAVE_ASSOCIATIONS, only the reference columns of an already inserted row are written.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Associations need the row ID as their key, so an unsaved entity fails here.
        if (m_dbId < 0)
        {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveCommunicationController(DB_SAVE_ASSOCIATIONS);
        dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
          if (m_dbId < 0)
        {
          java.sql.PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_insertSingleAttributes");
          try
          {
            if (query == null)
            {
              // The insert names no columns, so the row holds only its generated ID until
              // references and custom attributes are written.
              query = accessor.createPreparedStatement("CommunicationControllerMapping_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationControllerMapping", null, new String[]{ }));
            }
            // Any update count other than 1 is queued as a failure; the return leaves the
            // transaction open, so finally rolls it back when this call began it.
            if (accessor.executeUpdate(query) != 1)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // queryId reads the ID generated by the insert that just ran, which is why it follows
            // executeUpdate directly inside the same transaction.
            m_dbId = accessor.queryId();
          }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
            // Custom attributes are written only once the ID exists, and the cache entry makes
            // later loads by this ID return this object.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // With refs 3, references are written in the same transaction. With refs 1 they wait
            // for a later refs == DB_SAVE_ASSOCIATIONS call.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
                dbSaveCommunicationController(DB_SAVE_ASSOCIATIONS);
                dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
            }
        }
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // The transaction is still open here only after an early return or an exception, so a
      // partial insert is undone.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  // persistence
  public void dbDelete()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    // The controller link is cleared first, writing NULL into its column; clearing the parent then
    // deletes this row through dbUnsetECUMapping, which re-enters dbDelete.
    this.unsetAllCommunicationController();
    this.unsetAllECUMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the row, outside the transaction opened below.
    this.dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        java.sql.PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_removeSingleAttributes");
        if (query == null)
        {
          query = accessor.createPreparedStatement("CommunicationControllerMapping_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationControllerMapping", "ID"));
        }
        query.setLong(1, m_dbId);
        // The update count is not checked, so a row that is already gone deletes nothing and the
        // transaction still commits.
        accessor.executeUpdate(query);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e)
    {
      // setLong or commit failures are queued, and finally rolls back a transaction this call
      // opened.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // Detaching runs even after a queued failure: the object leaves the cache and becomes unsaved,
    // so a later dbSave(tresosDB) inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  // persistence
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /*****************************************************************
   * Associations
   ******************************************************************/


  /* communicationController */

  private ICommunicationController m_communicationController = null;

  protected void setCommunicationController_(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController)
  {
    // TresosDBException is unchecked, as the undeclared throws in the model API show, so it still
    // propagates from this undeclared wrapper.
    setCommunicationController(communicationController);
  }

  protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController getCommunicationController_()
  {
    this.dbLoadCommunicationController(false);
    this.checkCommunicationController();
    // The cast needs the concrete CommunicationController class; any other implementation of the
    // interface raises ClassCastException.
    return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController)m_communicationController;
  }

  public void setCommunicationController(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Loading first makes the identity check compare against the stored reference rather than a
    // not-yet-loaded null.
    this.dbLoadCommunicationController(false);
    if (m_communicationController == communicationController)
    {
      return;
    }
    checkSetCommunicationController(communicationController);

    // The old link is cleared in the database before the new one is written, so the written flag
    // is reset and dbSetCommunicationController issues its UPDATE.
    if (m_communicationController != null)
    {
      dbUnsetCommunicationController(m_communicationController);
    }
    m_communicationController = communicationController;
    if (m_communicationController != null)
    {
      dbSetCommunicationController(m_communicationController);
    }
  }

  // persistence
  private void checkSetCommunicationController(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Null always passes, since it means clearing the reference.
    if (communicationController == null)
    {
      return;
    }

    // References across two databases are refused, while an entity not yet in any database may be
    // linked either way.
    if (this.dbGetTresosDB() != null && communicationController.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != communicationController.dbGetTresosDB())
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void  unsetAllCommunicationController()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    setCommunicationController(null);
  }

  public lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController getCommunicationController()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbLoadCommunicationController(false);
    // A controller that is no longer persistent is dropped here, so a persistent mapping does not
    // return it.
    this.checkCommunicationController();
    return m_communicationController;
  }

  public boolean isCommunicationControllerValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbLoadCommunicationController(false);
    this.checkCommunicationController();
    return m_communicationController != null;
  }

  public boolean isCommunicationControllerOptional()
  {
    return false;
  }

  // persistence
  private void checkCommunicationController()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Only a persistent mapping is checked; clearing goes through setCommunicationController,
    // which also writes NULL to the column.
    if (this.dbIsPersistent() && m_communicationController != null)
    {
      if (!m_communicationController.dbIsPersistent())
      {
        setCommunicationController(null);
      }
    }
  }

  // persistence
  private void dbSetCommunicationController(ICommunicationController communicationController)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetCommunicationController(communicationController, DB_SAVE_BOTH);
  }

  // persistence
  private boolean m_dbIsSetCommunicationController = false;
  /**
   * m_dbIsSetCommunicationController records that the column already holds the current controller
   * ID, so repeated saves and loads skip the UPDATE.
   */
  private void dbSetCommunicationController(ICommunicationController communicationController, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // For an unsaved mapping nothing is written; dbSave later calls dbSaveCommunicationController
    // to write the link once a row exists.
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // A persistent mapping cannot point at an unsaved controller, because the controller has
        // no ID to store yet.
        if (!communicationController.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationControllerMapping", "communicationController",
                                  getNearestIdentifiableAsPath(),
                                  "ICommunicationController"));
        }
        if (!m_dbIsSetCommunicationController)
        {
          long otherId = communicationController.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_dbSetCommunicationController");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("CommunicationControllerMapping_dbSetCommunicationController", accessor.createUpdateRow("SYS_CommunicationControllerMapping", "ID", null, new String[] {"CommunicationControllerMapping_CommunicationController_ID"}));
            }
            // Binds the controller ID as the new column value and this row's ID as the key, the
            // same order dbUnsetCommunicationController uses with NULL.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
            // The flag is set only when the update returned without an exception; a queued failure
            // leaves it false so a later save tries again.
            m_dbIsSetCommunicationController = true;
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

  // persistence
  private void dbUnsetCommunicationController(ICommunicationController communicationController)
  {
    if (this.dbIsPersistent())
    {
      if (m_dbIsSetCommunicationController)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          // Reuses the set statement with SQL NULL in parameter 1, so set and unset share one
          // prepared UPDATE.
          PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_dbSetCommunicationController");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("CommunicationControllerMapping_dbSetCommunicationController", accessor.createUpdateRow("SYS_CommunicationControllerMapping", "ID", null, new String[] {"CommunicationControllerMapping_CommunicationController_ID"}));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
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
    // Reset even for unsaved mappings, so the next set on a persistent mapping always writes.
    m_dbIsSetCommunicationController = false;
  }

  // persistence
  protected void dbLoadCommunicationController(boolean recurse)
  {
    // Unsaved mappings keep whatever reference was set in memory and never query.
    if (!this.dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      // Slot 0 of the cache's loaded flags covers this reference for the whole class; recurse
      // forces a reload despite the flag.
      if (!recurse && cache.isLoaded(this.dbGetType(), 0))
      {
        return;
      }
      // These names give both the columns the join selects and the attribute list the controller
      // loader receives with the query.
      List<String> dbLoadAttributesCommunicationController = Arrays.asList(new String[]{"shortName","category","uuid","wakeUpByControllerSupported","nmMsgCycleOffset","nmMsgReducedTime","nmUserDataEnabled","acceptedStartupRange","allowHaltDueToClock","allowPassiveToActive","clusterDriftDamping","decodingCorrection","delayCompensationA","delayCompensationB","dynamicSegmentEnable","externalSync","externOffsetCorrection","externRateCorrection","fallBackInternal","keySlotID","keySlotOnlyEnabled","keySlotUsedForStartUp","keySlotUsedForSync","latestTX","listenTimeout","macroInitialOffsetA","macroInitialOffsetB","maximumDynamicPayloadLength","microInitialOffsetA","microInitialOffsetB","microPerCycle","microPerMacroNom","microtickDuration","nmControlBitVectorEnabled","nmNodeDetectionEnabled","nmSourceNodeIdentifierEnabled","nmUserDataEnabled","nmVectorEarlyUpdate","offsetCorrectionOut","rateCorrectionOut","samplesPerMicrotick","secondKeySlotId","startUpNode","syncSlot","twoKeySlotMode","wakeUpPattern","timeBase","timeBaseJitter","configuredNad","protocolVersion"});
      PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_dbLoadCommunicationController");
      try
      {
        if (query == null)
        {
          // The join selects every controller referenced by any mapping row, with the referring
          // mapping ID as the last column; CommunicationController_Type goes in the third
          // argument, where the parent join passes null.
          query = accessor.createPreparedStatement("CommunicationControllerMapping_dbLoadCommunicationController", accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID", "CommunicationController_Type", "SYS_CommunicationControllerMapping", "ID", "CommunicationControllerMapping_CommunicationController_ID", dbLoadAttributesCommunicationController.toArray(new String[dbLoadAttributesCommunicationController.size()])));
        }
        List <Pair <Long, ICommunicationController>> referencedIds = new ArrayList <Pair <Long, ICommunicationController>>();
        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController.dbClassLoadCommunicationController(m_tresosDB, query, dbLoadAttributesCommunicationController, recurse, referencedIds);
        // This instance is cleared first so that, when no row refers from it, it ends with no
        // controller instead of a stale one.
        m_communicationController = null;
        boolean isDbClassLoadCommunicationControllerMapping = false;
        for (Pair <Long, ICommunicationController> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          ICommunicationControllerMapping other = (ICommunicationControllerMapping)cache.getEntity(dbGetType(), id);
          // A referring mapping missing from the cache triggers one bulk load of all mapping IDs,
          // at most once per call; for example three rows with uncached mappings cause one load
          // and then three lookups.
          if (other == null && !isDbClassLoadCommunicationControllerMapping)
          {
            dbClassLoadCommunicationControllerMapping(m_tresosDB, false);
            isDbClassLoadCommunicationControllerMapping = true;
            other = (ICommunicationControllerMapping)cache.getEntity(dbGetType(), id);
          }
          // The field and written flag are set directly on each referring mapping, bypassing the
          // setter so nothing is written back to the database.
          if (other instanceof CommunicationControllerMapping)
          {
            ((CommunicationControllerMapping)other).m_communicationController = referencedId.getLast();
            ((CommunicationControllerMapping)other).m_dbIsSetCommunicationController = true;
          }
        }
        // Set only after the loop; a queued failure leaves the flag unset so the next access tries
        // again.
        cache.setLoaded(this.dbGetType(), 0);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  // persistence
  protected void dbSaveCommunicationController(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!this.dbIsPersistent())
    {
      return;
    }
    // A null reference is not written here; clearing happens through
    // dbUnsetCommunicationController instead.
    if (m_communicationController != null)
    {
      dbSetCommunicationController(m_communicationController, ref);
    }
  }

  /* eCUMapping */

  private IECUMapping m_eCUMapping = null;

  protected void setECUMapping_(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping)
  {
    setECUMapping(eCUMapping);
  }

  protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping getECUMapping_()
  {
    this.dbLoadECUMapping(false);
    return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping)m_eCUMapping;
  }

  public void setECUMapping(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbLoadECUMapping(false);
    if (m_eCUMapping == eCUMapping)
    {
      return;
    }
    // Validation runs only in this public setter; nonRecursiveSetECUMapping applies a change
    // without these checks.
    checkSetECUMapping(eCUMapping);

    nonRecursiveSetECUMapping(eCUMapping);
  }

  public void nonRecursiveSetECUMapping(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbLoadECUMapping(false);
    if (m_eCUMapping == eCUMapping)
    {
      return;
    }

    // The old parent is kept to remove this mapping from it and to clear the database link.
    IECUMapping old = m_eCUMapping;
    // Only the concrete ECUMapping class is told of the change, through its non-recursive remove
    // and add methods; other implementations of the interface are not.
    if (old instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping)
    {
      (( lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping) old).nonRecursiveRemoveCommControllerMapping(this);
    }

    // removing the parent deletes this entity from the database
    if (eCUMapping == null)
    {
      // Detaching from the parent deletes the row via dbUnsetECUMapping and then clears the
      // database binding, so a mapping without parent is unsaved.
      m_eCUMapping = null;
      dbUnsetECUMapping(old);
      this.dbSetTresosDB(null);
    }


    m_eCUMapping = eCUMapping;

    if (m_eCUMapping != null)
    {
      if (m_eCUMapping instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping)
      {
        (( lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping) m_eCUMapping).nonRecursiveAddCommControllerMapping(this);
      }
      // The mapping moves into the new parent's database before the link is stored.
      this.dbSetTresosDB(m_eCUMapping.dbGetTresosDB());
      dbSetECUMapping(m_eCUMapping);
    }
  }

  // persistence
  private void checkSetECUMapping(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Null is allowed here and handled by the delete path in nonRecursiveSetECUMapping.
    if (eCUMapping == null)
    {
      return;
    }

    // A mapping bound to a database without a parent is a root, and a root may not be given a
    // parent.
    if (this.dbGetTresosDB() != null && !modelHasParent())
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (this.dbGetTresosDB() != null && eCUMapping.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != eCUMapping.dbGetTresosDB())
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void  unsetAllECUMapping()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Passing null through the public setter detaches from the parent and therefore deletes the
    // row.
    setECUMapping(null);
  }

  public lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping getECUMapping()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    this.dbLoadECUMapping(false);
    return m_eCUMapping;
  }

  public boolean isECUMappingValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    return this.getECUMapping() != null;
  }

  public boolean isECUMappingOptional()
  {
    return false;
  }

  // persistence
  private void dbSetECUMapping(IECUMapping eCUMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetECUMapping(eCUMapping, DB_SAVE_BOTH);
  }

  // persistence
  private void dbSetECUMapping(IECUMapping eCUMapping, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  }

  // persistence
  private void dbUnsetECUMapping(IECUMapping eCUMapping)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // The parent link is the owning relation: unsetting it deletes this mapping's row rather than
    // writing NULL into a column.
    this.dbDelete();
  }

  // persistence
  protected void dbLoadECUMapping(boolean recurse)
  {
    if (!this.dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
    {
      // Slot 1 covers the parent reference, separate from slot 0 used for the controller.
      if (!recurse && cache.isLoaded(this.dbGetType(), 1))
      {
        return;
      }
      List<String> dbLoadAttributesECUMapping = Arrays.asList(new String[]{"shortName","category","uuid"});
      PreparedStatement query = accessor.getPreparedStatement("CommunicationControllerMapping_dbLoadECUMapping");
      try
      {
        if (query == null)
        {
          // This join passes no type column and selects only the three naming attributes of each
          // ECU mapping.
          query = accessor.createPreparedStatement("CommunicationControllerMapping_dbLoadECUMapping", accessor.createSelectIdsFromJoin("SYS_ECUMapping", "ID", null, "SYS_CommunicationControllerMapping", "ID", "CommunicationControllerMapping_ECUMapping_ID", dbLoadAttributesECUMapping.toArray(new String[dbLoadAttributesECUMapping.size()])));
        }
        List <Pair <Long, IECUMapping>> referencedIds = new ArrayList <Pair <Long, IECUMapping>>();
        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping.dbClassLoadECUMapping(m_tresosDB, query, dbLoadAttributesECUMapping, recurse, referencedIds);
        // Cleared first so a mapping whose row names no parent ends without one.
        m_eCUMapping = null;
        boolean isDbClassLoadCommunicationControllerMapping = false;
        for (Pair <Long, IECUMapping> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          ICommunicationControllerMapping other = (ICommunicationControllerMapping)cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadCommunicationControllerMapping)
          {
            dbClassLoadCommunicationControllerMapping(m_tresosDB, false);
            isDbClassLoadCommunicationControllerMapping = true;
            other = (ICommunicationControllerMapping)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof CommunicationControllerMapping)
          {
            ((CommunicationControllerMapping)other).m_eCUMapping = referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 1);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  // persistence
  protected void dbSaveECUMapping(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!this.dbIsPersistent())
    {
      return;
    }
    if (m_eCUMapping != null)
    {
      dbSetECUMapping(m_eCUMapping, ref);
    }
  }

  /* model api */

  public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
  {
    // Five possible parent types are listed, while modelGetParent only consults the ECU mapping.
    return java.util.Arrays.asList(new java.lang.Class[]{
    lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class, lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping.class, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem.class, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping.class
    });
  }


  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
  {
    // getECUMapping loads the parent when the mapping is persistent, so this call can query the
    // database.
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getECUMapping();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }


  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
  {
    // Returns a fresh unsaved instance with no database and no ID.
    return new CommunicationControllerMapping();
  }

  public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This entity has no children: the name list is empty and both child accessors return new
    // empty lists.
    return false;
  }

  public java.util.List <java.lang.String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
  {
    List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> ();
    
    return results;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name)
  {
    return new java.util.LinkedList <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> ();
  }

  public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
  {
    // The switch has no cases, so every name ends in the exception below, and a null name throws
    // NullPointerException from the String switch; the same holds for the other empty switches.
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsSingleValueChild(java.lang.String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildAtpSplitable(java.lang.String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildOrdered(java.lang.String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelSortOrderedChilds(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Built on the first call to modelGetReferenceNames and then shared by all instances as an
   * unmodifiable list.
   */
  private static java.util.List <java.lang.String> s_modelReferenceNames = null;

  public Class <?> modelGetChildType(java.lang.String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public java.util.List <java.lang.String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      java.util.List <java.lang.String> modelReferenceNames =
              java.util.Arrays.asList(new java.lang.String[]{
    "communicationController"});
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
  {
    List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> ();
      // getCommunicationController is called twice; for a persistent mapping the loaded flag makes
      // the second call skip the join.
      if (this.getCommunicationController() != null)
      {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getCommunicationController());
      }
    return results;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name)
  {
    List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> ();
    switch (name)
    {
    case "communicationController":
      if (this.getCommunicationController() != null)
      {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getCommunicationController());
      }
      return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAtpSplitable(java.lang.String name)
  {
    switch (name)
    {
    case "communicationController":
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAutosarOrig(java.lang.String name)
  {
    switch (name)
    {
    case "communicationController":
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceOrdered(java.lang.String name)
  {
    switch (name)
    {
    case "communicationController":
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public void modelSortOrderedReferences(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
  {
    switch (name)
    {
    case "communicationController":
      // The single-value reference has no order, so sorting it is refused with the same exception
      // type as an unknown name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
  {
    switch (name)
    {
    case "communicationController":
      {
        // A null ref fails the instanceof test and is rejected, so clearing must go through
        // modelRemoveReference.
        if (!(ref instanceof ICommunicationController))
        {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
        } 
        this.setCommunicationController((ICommunicationController)ref);
        return;
      }
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
  {
    switch (name)
    {
    case "communicationController":
      {
        if (!(ref instanceof ICommunicationController))
        {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
        } 
        // The passed ref is only type-checked; whatever controller is set gets cleared, even if it
        // differs from ref.
        this.setCommunicationController(null);
        return;
      }
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public boolean modelIsSingleValueReference(java.lang.String name)
  {
    switch (name)
    {
      case "communicationController":
      return true;
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public Class <?> modelGetReferenceType(java.lang.String name)
  {
    switch (name)
    {
      case "communicationController":
      return  ICommunicationController.class;
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public java.util.List <java.lang.String> modelGetAttributeNames()
  {
    // No plain attributes exist, so each attribute method below either returns an empty result or
    // throws CODE_INVALID_TYPE.
    return Collections.emptyList();
  }

  public java.util.List <java.lang.Object> modelGetAttribute(java.lang.String name)
  {
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }


  public java.util.List <java.lang.Object> modelGetAttributes()
  {
    List <java.lang.Object> results = new java.util.LinkedList <java.lang.Object> ();
    
    return results;
  }

  public void modelAddAttribute(java.lang.String name, java.lang.Object value)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public boolean modelIsSingleValueAttribute(java.lang.String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public Class <?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    }
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }


  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // verification not implemented
    if (status != null)
    {
      // Verification reports itself unsupported through the status and checks nothing; with a null
      // status the call has no effect.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping"));
    }
  }

  /* custom attributes */
  public java.util.Map <java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions come from the registry keyed by the factory's model type and this entity's name;
    // dbSave and dbDelete write and remove the matching values around the row.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommunicationControllerMapping");
  }

  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommunicationControllerMapping", attributeName);
  }

}
