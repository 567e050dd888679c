package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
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
 * The external timing information for the event controlled triggering of an IPDU.
 */
public class EventControlledTiming extends AbstractARObject implements IPersistentEntity, IEventControlledTiming, IConstants, IModelElementNames
{
  /**
   * Bitmask, indicating which attributes are set
   */
  private long m_validMask = 0;

  protected long m_numberOfRepetitions;

  /**
   * Constructor. Creates an unbound instance.
   */
  public EventControlledTiming()
  {
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IEventControlledTiming.class;
  }

  /**
   * Returns the implementation class of this entity.
   * @return the entity type
   */
  public Class<?> dbGetType()
  {
    return EventControlledTiming.class;
  }

  /**
   * Constructor. Loads the attributes of this instance from the database as needed.
   * @param dbService the TresosDB of this instance
   * @param id the id of the database row
   */
  @Deprecated
  public EventControlledTiming(TresosDB dbService, long id)
  {
    m_tresosDB = dbService;
    m_dbId = id;
    // The attributes are loaded at once from the row with this id.
    dbLoad();
  }

  /**
   * Constructor. Uses the results of a previos select to initialize this instance.
   * @param dbService the TresosDB of this instance
   * @param id the id of the database row
   * @param result the result of a previous select statement
   * @param attributes the list of single valued attributes queried by the select statement
   */
  @Deprecated
  public EventControlledTiming(TresosDB dbService, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = dbService;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Set the database service of the object. All child objects are set too.
   * @param tresosDB the TresosDB which is used as database service
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Stops when the database is already set; otherwise the service is passed on to the
    // repetitionPeriod child.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    if (m_repetitionPeriod != null)
      ((AbstractARObject)m_repetitionPeriod).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all top level instances (no children!) from the database into
   * the cache
   * 
   * @param tresosDB - the TresosDB service
   * @param recurse - {@code true}, if this element must be loaded recursively
   * @return the classes loaded
   * @throws TresosDBException if loading the classes fails
   */
  public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectInstances = dbAccessor.getPreparedStatement("EventControlledTiming_selectIds");
    if (selectInstances == null)
    {
      PreparedStatement selection = dbAccessor.createSelectIds("SYS2_EventControlledTiming", "ID", null, null);
      selectInstances = dbAccessor.createPreparedStatement("EventControlledTiming_selectIds", selection);
    }
    // A null attribute list makes each new instance load its own attributes.
    return dbClassLoadEventControlledTiming(tresosDB, selectInstances, null, recurse);
  }

  /**
   * Loads all top level instance (no children!) from the database given by their IDs
   * 
   * @param tresosDB - the TresosDBService
   * @param id - instance ID 
   * @param recurse - {@code true}, if this element must be loaded recursively
   * @return the class loaded or {@code null} if loading failed
   * @throws TresosDBException if loading the class fails
   */
  public static IEventControlledTiming dbClassLoadEventControlledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selection = dbAccessor.createSelectRowById("SYS2_EventControlledTiming", "ID", null, null);
    // The statement is created on each call under the same key, and no existing statement is
    // looked up.
    PreparedStatement selectInstance = dbAccessor.createPreparedStatement("EventControlledTiming_selectClassById", selection);
    try
    {
      selectInstance.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IEventControlledTiming> result = dbClassLoadEventControlledTiming(tresosDB, selectInstance, null, recurse);
    // Returns the first loaded instance. It returns null when the select failed or matched no row.
    return result != null && result.size() > 0 ? result.iterator().next() : null;
  }

  /**
   * Loads all top level instances (no children!) from the database that match
   * the given statement
   * 
   * @param tresosDB - the TresosDBService
   * @param statement - the statement to get the instances from the db
   * @param attributes - the single valued attributes defining the values to load. The
   * order of the attributes must match the order in the select statement!
   * @param recurse - {@code true}, if this element must be loaded recursively
   * @return the classes loaded
   */
  public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadEventControlledTiming(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all top level instances (no children!) from the database that match
   * the given statement
   * 
   * @param db - the TresosDBService
   * @param statement - the statement to get the instances from the db
   * @param attributes - the single valued attributes defining the values to load. The
   * order of the attributes must match the order in the select statement!
   * @param recurse - {@code true}, if this element must be loaded recursively
   * @param referingIds - if not {@code null}, a list where the referencing id is
   * stored together with the loaded class. The referencing id is the last column of the
   * select statement!
   * @return the classes loaded
   */
  public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB db, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEventControlledTiming> > referingIds)
  {
    LinkedHashSet<IEventControlledTiming> result = new LinkedHashSet<IEventControlledTiming>();
    ResultSet rs;
    try
    {
      DatabaseAccessor dbAccessor = db.getDatabaseAccessor();
      synchronized (dbAccessor)
      {
        rs = null;
        try
        {
          rs = dbAccessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          db.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return result;
        }
        if (rs == null)
        {
          return result;
        }
        // JDBC columns are 1-based, so the column count is the index of the last column, which
        // holds the referencing id. It stays -1 when no referencing ids are collected.
        int referingIdPos = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
        while (rs.next())
        {
          IEventControlledTiming instance = dbClassLoadCreateClassEventControlledTiming(db, rs, attributes);
          // A row whose instance could not be built, because of an SQLException queued as an
          // error, is skipped. The other rows are still returned.
          if(instance == null)
            continue;
          result.add(instance);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IEventControlledTiming>(rs.getLong(referingIdPos), instance));
        }
        rs.close();
      }
      // References are loaded only after the result set is closed and the accessor lock is
      // released.
      if (recurse)
      {
        for (IEventControlledTiming instance : result)
        {
          ((IPersistentEntity)instance).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      db.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return result;
  }

  private static IEventControlledTiming dbClassLoadCreateClassEventControlledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    IEventControlledTiming instance = null;
    try
    {
      long id = result.getLong(1/*ID*/);
      DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      // The cache keeps a single instance per id. A cached instance is returned as it is, and its
      // attributes are not refreshed from this row.
      instance = (IEventControlledTiming) dbAccessor.getPersistentEntityCache().getEntity(EventControlledTiming.class, id);
      if (instance == null)
      {
        // Without an attribute list the row carries only the id, so the new instance runs its own
        // attribute select.
        if (attributes == null)
          instance = new EventControlledTiming(tresosDB, id);
        else
          instance = new EventControlledTiming(tresosDB, id, result, attributes);
        dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) instance);
      }
      return instance;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Loads the single valued attributes of the instance from the database.
   * @return {@code true}, if the single valued attributes were loaded
   * @throws TresosDBException if loading the attributes fails. 
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Loads the single valued attributes of the instance from the database.
   * @param result the result set which is to be used to evaluate results
   * @param attributes the attributes defined by the previous select statement
   * @return {@code true}, if the single valued attributes were loaded
   * @throws TresosDBException if loading the attributes fails. 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the instance has no row to load from.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    synchronized (dbAccessor)
    {
      // When the caller passes both a result set and the attribute list, the set is already on the
      // row to read and belongs to the caller. It is neither advanced nor closed here; see the
      // close below, which happens only when this method ran its own select.
      boolean isAlreadySet = result != null && attributes != null;
      int idx;
      if (!isAlreadySet)
      {
        PreparedStatement selectAttributes = dbAccessor.getPreparedStatement("EventControlledTiming_selectClassSingleAttributes");
        String[] selectionAttributes = new String[] {"numberOfRepetitions"};
        try
        {
          if (selectAttributes == null)
          {
            PreparedStatement selection = dbAccessor.createSelectRowById("SYS2_EventControlledTiming", "ID", null, selectionAttributes);
            selectAttributes = dbAccessor.createPreparedStatement("EventControlledTiming_selectClassSingleAttributes", selection);
          }
          attributes = Arrays.asList(selectionAttributes);
          selectAttributes.setLong(1, m_dbId);
          result = dbAccessor.executeQuery(selectAttributes);
          if (result == null)
            return false;
          if (!result.next())
            return false;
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
        // setNumberOfRepetitions calls dbSave, and dbSave returns at once while m_dbLoop is true.
        // This keeps the values being loaded from being written straight back. The flag is cleared
        // in the finally block, so a failed read cannot leave saving disabled.
        m_dbLoop = true;
        idx = attributes.indexOf("numberOfRepetitions");
        // Column 1 of every select is ID, so the attribute at list index idx sits in JDBC column
        // idx+2. For example, "numberOfRepetitions" at index 0 is read from column 2. A column
        // whose reported type is Types.NULL leaves the attribute marked invalid instead of being
        // read.
        if (result.getMetaData().getColumnType(idx+2) != Types.NULL)
          setNumberOfRepetitions(result.getLong(idx+2));
        else
          setNumberOfRepetitionsInvalid();

        if (!isAlreadySet)
          result.close();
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
      // Set only after a successful load; the error returns above leave it as it was.
      m_customAttributes = null;
      return true;
    }
  }

  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadRepetitionPeriod(false);
    dbLoadTransmissionModeTiming(false);
  }

  /**
   * Saves the instance to the database, if it is already persistent.
   * @throws TresosDBException if saving fails
   */
  public void dbSave() throws TresosDBException
  {
    // On an unbound instance this does nothing, so setters change only the in-memory state.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves the instance to the database. 
   * @param tresosDB the TresosDB of the instance
   * @throws TresosDBException if saving fails or if a TresosDB is set and the TresosDB is not the
   * one stored in the element. 
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the instance to the database. 
   * @param tresosDB the TresosDB of the instance
   * @param refs bit flags selecting what is saved; 2 saves only the associated objects
   * of an already persistent instance.
   * @throws TresosDBException if saving fails, if {@code ref} is not set correctly or 
   * if a TresosDB is set and the TresosDB is not the one stored in the element. 
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
      return;
    // A persistent entity cannot be moved into a different TresosDB; it would need to be deleted
    // first.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // Bit 1 selects the row itself and bit 2 selects the associated objects; at least one bit must
    // be set. The no-argument and one-argument overloads pass 3.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When a database is given for an entity that is already persistent, only ref 2 does any work.
    // Any other value returns, because the row already exists.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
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
    IEntity parent = (IEntity) modelGetParent();
    // The parent must already belong to the same database as this entity.
    if (parent != null && parent.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
    // hasTransaction is true when a transaction is already open. Only when it is false does this
    // method begin, commit or roll back its own transaction, so an enclosing transaction keeps
    // control.
    boolean hasTransaction = dbAccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        dbAccessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // Ref 2 requires an existing row, because it saves only the associated objects.
        dbSaveRepetitionPeriod(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionModeTiming(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        PreparedStatement insertRow = dbAccessor.getPreparedStatement("EventControlledTiming_insertSingleAttributes");
        try
        {
          if (insertRow == null)
          {
            PreparedStatement insertion = dbAccessor.createInsertRow("SYS2_EventControlledTiming", null, new String[] {"numberOfRepetitions"});
            insertRow = dbAccessor.createPreparedStatement("EventControlledTiming_insertSingleAttributes", insertion);
          }
          if (isNumberOfRepetitionsValid())
          {
            insertRow.setLong(1, getNumberOfRepetitions());
          }
          else
          {
            // Invalid values are stored as SQL NULL, and a later load turns them back into the
            // invalid state.
            insertRow.setNull(1, Types.INTEGER);
          }
          // Exactly one row must be affected; any other count is queued as an error and the
          // transaction is rolled back.
          if (dbAccessor.executeUpdate(insertRow) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
            return;
          }
          // The id must be taken from the insert before the cache entry and before the
          // repetitionPeriod link is written. Both use m_dbId, and the link is written only while
          // this entity is persistent.
          m_dbId = dbAccessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        dbAccessor.getPersistentEntityCache().addEntity(this);
        // With ref 1 the child is saved only if it is not yet persistent. Its row then gets this
        // entity's id as the owner key.
        dbSaveRepetitionPeriod(DB_SAVE_ENTITY);
        // With ref 3, a new row also gets its associations saved.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveRepetitionPeriod(DB_SAVE_ASSOCIATIONS);
          dbSaveTransmissionModeTiming(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateRow = dbAccessor.getPreparedStatement("EventControlledTiming_updateSingleAttributes");
        try
        {
          if (updateRow == null)
          {
            PreparedStatement updateAttrs = dbAccessor.createUpdateRow("SYS2_EventControlledTiming", "ID", null, new String[] {"numberOfRepetitions"});
            updateRow = dbAccessor.createPreparedStatement("EventControlledTiming_updateSingleAttributes", updateAttrs);
          }
          if (isNumberOfRepetitionsValid())
          {
            updateRow.setLong(1, getNumberOfRepetitions());
          }
          else
          {
            updateRow.setNull(1, Types.INTEGER);
          }
          // Parameter 2 is the id in the WHERE clause; parameter 1 is the new value.
          updateRow.setLong(2, m_dbId);
          if (dbAccessor.executeUpdate(updateRow) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EventControlledTiming")); 
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
      {
        dbAccessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Every path that does not reach the commit leaves the transaction open: the early returns
      // after a failed insert or update, and an SQLException. All of these are rolled back here,
      // so a partial save is not kept.
      if (!hasTransaction && dbAccessor.hasTransaction())
      {
        dbAccessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the instance from the database.
   * @throws TresosDBException if the object could not be removed
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    // Links to the children are cleared before the own row is removed.
    unsetAllRepetitionPeriod();
    unsetAllTransmissionModeTiming();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dbAccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        dbAccessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeEntity = dbAccessor.getPreparedStatement("EventControlledTiming_removeSingleAttributes");
        if (removeEntity == null)
        {
          PreparedStatement deleteRow = dbAccessor.deleteRowById("SYS2_EventControlledTiming", "ID");
          removeEntity = dbAccessor.createPreparedStatement("EventControlledTiming_removeSingleAttributes", deleteRow);
        }
        removeEntity.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        dbAccessor.executeUpdate(removeEntity);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        dbAccessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && dbAccessor.hasTransaction())
      {
        dbAccessor.rollbackTransaction();
      }
    }
    // After deletion the entity leaves the cache and is unbound. With m_dbId at -1, dbSave treats
    // it as not yet saved.
    dbAccessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  private ITimeRangeType m_repetitionPeriod = null;
  private ITransmissionModeTiming m_transmissionModeTiming = null;

  @Override
  public synchronized void setNumberOfRepetitions(long numberOfRepetitions) throws TresosDBException
  {
    m_numberOfRepetitions = numberOfRepetitions;
    // Bit 0x1 of m_validMask marks numberOfRepetitions as set. The value is then saved if the
    // instance is bound.
    m_validMask |= 0x1;
    dbSave();
  }

  @Override
  public synchronized long getNumberOfRepetitions()
  {
    return m_numberOfRepetitions;
  }

  @Override
  public synchronized long getValidNumberOfRepetitions() throws TresosDBException
  {
    if (!isNumberOfRepetitionsValid())
    {
      throw newInvalidQueryException("NumberOfRepetitions");
    }
    return getNumberOfRepetitions();
  }

  @Override
  public synchronized boolean isNumberOfRepetitionsValid()
  {
    return (m_validMask & 0x1) == 0x1;
  }

  @Override
  public synchronized boolean isNumberOfRepetitionsOptional()
  {
    // The attribute is not optional, yet it can still be invalid.
    return false;
  }

  @Override
  public synchronized void setNumberOfRepetitionsInvalid() throws TresosDBException
  {
    // The old number stays in the field, but getValidNumberOfRepetitions throws and saving writes
    // NULL.
    m_validMask &= ~0x1;
    dbSave();
  }

  /** protected set - delegates to setRepetitionPeriod */
  protected void setRepetitionPeriod_(ITimeRangeType repetitionperiod)
  {
    setRepetitionPeriod(repetitionperiod);
  }

  /** protected get - returns the implementation of the repetitionPeriod */
  protected TimeRangeType getRepetitionPeriod_()
  {
    dbLoadRepetitionPeriod(false);
    return (TimeRangeType) m_repetitionPeriod;
  }

  @Override
  public void setRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
  {
    dbLoadRepetitionPeriod(false);
    if (m_repetitionPeriod == repetitionPeriod)
      return;
    checkSetRepetitionPeriod(repetitionPeriod);
    // The field is not assigned here; the link is changed from the TimeRangeType side. With null,
    // the current period is told to drop this owner.
    if (repetitionPeriod == null)
      ((TimeRangeType)m_repetitionPeriod).nonRecursiveSetEventControlledTiming(null);
    else
      ((TimeRangeType)repetitionPeriod).nonRecursiveSetEventControlledTiming(this);
  }

  public void nonRecursiveSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
  {
    dbLoadRepetitionPeriod(false);
    if (m_repetitionPeriod == repetitionPeriod)
      return;
    // Only a non-null period has its owner key written. Setting null changes the field in memory
    // only.
    m_repetitionPeriod = repetitionPeriod;
    if (m_repetitionPeriod != null)
      dbSetRepetitionPeriod(m_repetitionPeriod);
  }

  private void checkSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
  {
    if (repetitionPeriod == null)
      return;
    IClassEntity repetitionPeriodParent = ((IClassEntity) repetitionPeriod).modelGetParent();
    // A persistent period with no parent is a root entity and cannot become a child.
    if (repetitionPeriod.dbGetTresosDB() != null && repetitionPeriodParent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null)
    {
      if (repetitionPeriod.dbGetTresosDB() != null && dbGetTresosDB() != repetitionPeriod.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  protected void unsetAllRepetitionPeriod() throws TresosDBException
  {
    setRepetitionPeriod(null);
  }

  @Override
  public ITimeRangeType getRepetitionPeriod() throws TresosDBException
  {
    dbLoadRepetitionPeriod(false);
    return m_repetitionPeriod;
  }

  @Override
  public ITimeRangeType getValidRepetitionPeriod() throws TresosDBException
  {
    if (!isRepetitionPeriodValid())
    {
      throw newInvalidQueryException("RepetitionPeriod");
    }
    return getRepetitionPeriod();
  }

  @Override
  public boolean isRepetitionPeriodValid() throws TresosDBException
  {
    dbLoadRepetitionPeriod(false);
    return m_repetitionPeriod != null;
  }

  @Override
  public boolean isRepetitionPeriodOptional()
  {
    return true;
  }

  private void dbSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
  {
    dbSetRepetitionPeriod(repetitionPeriod, DB_SAVE_BOTH);
  }

  private void dbSetRepetitionPeriod(ITimeRangeType repetitionPeriod, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor)
      {
        // The child is saved first so that it has a row id for the update below. With ref 2, an
        // already persistent child is saved again so that its own associations are written.
        if (!repetitionPeriod.dbIsPersistent())
        {
          ((IPersistentEntity) repetitionPeriod).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) repetitionPeriod).dbSave(m_tresosDB, ref);
        }
        long otherId = repetitionPeriod.dbGetId();
        PreparedStatement pstmnt = dbAccessor.getPreparedStatement("EventControlledTiming_dbSetRepetitionPeriod");
        try
        {
          if (pstmnt == null)
          {
            // The owner link is kept in the SYS2_TimeRangeType row. Parameter 1 is this entity's
            // id, the new owner key, and parameter 2 is the id of the child row being updated.
            PreparedStatement updateAttrs = dbAccessor.createUpdateRow("SYS2_TimeRangeType", "ID", null, new String[] {"TimeRangeType_EventControlledTiming_ID"});
            pstmnt = dbAccessor.createPreparedStatement("EventControlledTiming_dbSetRepetitionPeriod", updateAttrs);
          }
          pstmnt.setLong(1, m_dbId);
          pstmnt.setLong(2, otherId);
          dbExecuteUpdate(pstmnt);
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

  protected void dbLoadRepetitionPeriod(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor)
      {
        // The loaded flags are kept per class: slot 0 for repetitionPeriod and slot 1 for
        // transmissionModeTiming. One query fills the link for every cached instance, so later
        // calls skip it unless recurse forces a reload.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          List<String> dbLoadAttributesRepetitionPeriod = Arrays.asList(new String[] { "value" });
          PreparedStatement dbLoad = null;
          try
          {
            dbLoad = dbAccessor.getPreparedStatement("EventControlledTiming_dbLoadRepetitionPeriod");
            if (dbLoad == null)
            {
              PreparedStatement select = dbAccessor.createSelectRow("SYS2_TimeRangeType", "ID", null, "TimeRangeType_EventControlledTiming_ID", dbLoadAttributesRepetitionPeriod.toArray(new String[dbLoadAttributesRepetitionPeriod.size()]));
              dbLoad = dbAccessor.createPreparedStatement("EventControlledTiming_dbLoadRepetitionPeriod", select);
            }
            List<Pair<Long, ITimeRangeType> > referencingIds = new ArrayList<Pair<Long, ITimeRangeType> >();
            TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, dbLoad, dbLoadAttributesRepetitionPeriod, recurse, referencingIds);
            // Only this instance is reset before the results are applied. If no row names it as
            // owner, its repetitionPeriod ends up null.
            m_repetitionPeriod = null;
            boolean isDbClassLoadEventControlledTiming = false;
            for (Pair<Long, ITimeRangeType> referencingId : referencingIds)
            {
              long key = referencingId.getFirst();
              IEventControlledTiming owner = (IEventControlledTiming) cache.getEntity(dbGetType(), key);
              // An owner id that is not cached triggers one class-wide load of all
              // EventControlledTiming rows. The flag limits this to once per pass, and ids still
              // missing afterwards are skipped.
              if (owner == null && !isDbClassLoadEventControlledTiming)
              {
                dbClassLoadEventControlledTiming(m_tresosDB, false);
                isDbClassLoadEventControlledTiming = true;
                owner = (IEventControlledTiming) cache.getEntity(dbGetType(), key);
              }
              if (owner instanceof EventControlledTiming)
                ((EventControlledTiming)owner).m_repetitionPeriod = referencingId.getLast();
            }
            // This is set even when no rows were found, so an absent child is not queried again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveRepetitionPeriod(final int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_repetitionPeriod != null)
    {
      dbSetRepetitionPeriod(m_repetitionPeriod, ref);
    }
  }

  /** protected set - delegates to setTransmissionModeTiming */
  protected void setTransmissionModeTiming_(ITransmissionModeTiming transmissionmodetiming)
  {
    setTransmissionModeTiming(transmissionmodetiming);
  }

  /** protected get - returns the implementation of the transmissionModeTiming */
  protected TransmissionModeTiming getTransmissionModeTiming_()
  {
    dbLoadTransmissionModeTiming(false);
    return (TransmissionModeTiming) m_transmissionModeTiming;
  }

  @Override
  public void setTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming) throws TresosDBException
  {
    dbLoadTransmissionModeTiming(false);
    if (m_transmissionModeTiming == transmissionModeTiming)
      return;
    checkSetTransmissionModeTiming(transmissionModeTiming);
    nonRecursiveSetTransmissionModeTiming(transmissionModeTiming);
  }

  public void nonRecursiveSetTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming) throws TresosDBException
  {
    dbLoadTransmissionModeTiming(false);
    if (m_transmissionModeTiming == transmissionModeTiming)
      return;
    // The previous parent is told to drop its back-link before the field changes.
    ITransmissionModeTiming oldTransmissionModeTiming = m_transmissionModeTiming;
    if (oldTransmissionModeTiming instanceof TransmissionModeTiming)
    {
      ((TransmissionModeTiming)oldTransmissionModeTiming).nonRecursiveSetEventControlledTiming(null);
    }
    if (transmissionModeTiming == null)
    {
      m_transmissionModeTiming = null;
      dbUnsetTransmissionModeTiming(oldTransmissionModeTiming);
      // With no parent left, this entity is deleted from the database and unbound from it.
      // Clearing the parent therefore removes the whole entity, not just the link.
      dbSetTresosDB(null);
    }
    m_transmissionModeTiming = transmissionModeTiming;
    if (m_transmissionModeTiming != null)
    {
      // The new parent is first detached from the EventControlledTiming it held before. This keeps
      // the link one-to-one in both directions.
      if (m_transmissionModeTiming.getEventControlledTiming() instanceof EventControlledTiming)
        ((EventControlledTiming) m_transmissionModeTiming.getEventControlledTiming()).nonRecursiveSetTransmissionModeTiming(null);
      if (m_transmissionModeTiming instanceof TransmissionModeTiming)
        ((TransmissionModeTiming) m_transmissionModeTiming).nonRecursiveSetEventControlledTiming(this);
      // The entity takes over the database of its new parent. The call below writes no row,
      // because that method is empty.
      dbSetTresosDB(m_transmissionModeTiming.dbGetTresosDB());
      dbSetTransmissionModeTiming(m_transmissionModeTiming);
    }
  }

  private void checkSetTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming) throws TresosDBException
  {
    if (transmissionModeTiming == null)
      return;
    // A persistent entity without a transmissionModeTiming counts as a root, and it cannot be
    // given a parent here.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null)
    {
      if (transmissionModeTiming.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeTiming.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  protected void unsetAllTransmissionModeTiming() throws TresosDBException
  {
    setTransmissionModeTiming(null);
  }

  @Override
  public ITransmissionModeTiming getTransmissionModeTiming() throws TresosDBException
  {
    dbLoadTransmissionModeTiming(false);
    return m_transmissionModeTiming;
  }

  @Override
  public ITransmissionModeTiming getValidTransmissionModeTiming() throws TresosDBException
  {
    if (!isTransmissionModeTimingValid())
    {
      throw newInvalidQueryException("TransmissionModeTiming");
    }
    return getTransmissionModeTiming();
  }

  @Override
  public boolean isTransmissionModeTimingValid() throws TresosDBException
  {
    dbLoadTransmissionModeTiming(false);
    return m_transmissionModeTiming != null;
  }

  @Override
  public boolean isTransmissionModeTimingOptional()
  {
    return true;
  }

  private void dbSetTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming) throws TresosDBException
  {
    dbSetTransmissionModeTiming(transmissionModeTiming, DB_SAVE_BOTH);
  }

  // The link to the transmissionModeTiming is not written from this side.
  private void dbSetTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, int ref) throws TresosDBException
  {
  }

  private void dbUnsetTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming)
  {
    dbDelete();
  }

  /**
   * Loads the transmissionModeTiming of the cached instances from the database.
   * @param recurse if {@code true} the referenced objects are loaded recursively
   * @throws TresosDBException if another exception occurs
   */
  protected void dbLoadTransmissionModeTiming(boolean recurse) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
          // No attributes are selected; only the id pairs are needed.
          List<String> dbLoadAttributesTransmissionModeTiming = Arrays.asList(new String[0]);
          PreparedStatement dbLoad = null;
          try
          {
            dbLoad = dbAccessor.getPreparedStatement("EventControlledTiming_dbLoadTransmissionModeTiming");
            if (dbLoad == null)
            {
              PreparedStatement select = dbAccessor.createSelectIdsFromJoin("SYS2_TransmissionModeTiming", "ID", null, "SYS2_EventControlledTiming", "ID", "EventControlledTiming_TransmissionModeTiming_ID", dbLoadAttributesTransmissionModeTiming.toArray(new String[dbLoadAttributesTransmissionModeTiming.size()]));
              dbLoad = dbAccessor.createPreparedStatement("EventControlledTiming_dbLoadTransmissionModeTiming", select);
            }
            List<Pair<Long, ITransmissionModeTiming> > referencingIds = new ArrayList<Pair<Long, ITransmissionModeTiming> >();
            TransmissionModeTiming.dbClassLoadTransmissionModeTiming(m_tresosDB, dbLoad, dbLoadAttributesTransmissionModeTiming, recurse, referencingIds);
            m_transmissionModeTiming = null;
            boolean isDbClassLoadEventControlledTiming = false;
            for (Pair<Long, ITransmissionModeTiming> referencingId : referencingIds)
            {
              long key = referencingId.getFirst();
              IEventControlledTiming owner = (IEventControlledTiming) cache.getEntity(dbGetType(), key);
              if (owner == null && !isDbClassLoadEventControlledTiming)
              {
                dbClassLoadEventControlledTiming(m_tresosDB, false);
                isDbClassLoadEventControlledTiming = true;
                owner = (IEventControlledTiming) cache.getEntity(dbGetType(), key);
              }
              if (owner instanceof EventControlledTiming)
                ((EventControlledTiming)owner).m_transmissionModeTiming = referencingId.getLast();
            }
            cache.setLoaded(dbGetType(), 1);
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
   * Passes m_transmissionModeTiming to dbSetTransmissionModeTiming, which writes nothing.
   * @param ref bit flags selecting what is saved
   * @throws TresosDBException if another exception occurs
   */
  protected void dbSaveTransmissionModeTiming(final int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_transmissionModeTiming != null)
    {
      dbSetTransmissionModeTiming(m_transmissionModeTiming, ref);
    }
  }

  /**
   * Returns all class types that could be parent of an instance of the model type
   * @return a list of all class types that could be parent of an instance of the model type
   */
  public static List<Class<? extends IEntity> > getParentTypes()
  {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IIPduTiming.class, IISignalIPdu.class, ITransmissionModeDeclaration.class, ITransmissionModeTiming.class});
  }

  /**
   * Interface to get the parent element. 
   * @return the direct parent if the requesting element has a parent
   * or {@code null} if this is the root element.
   *
   */ 
  public IClassEntity modelGetParent()
  {
    // The parent is taken only from transmissionModeTiming. Without one, the entity is a root.
    IClassEntity parent = (IClassEntity) getTransmissionModeTiming();
    if(parent != null)
      return parent;
    return null;
  }

  /**
   * Interface to know if the requesting element has a parent element or if this is the 
   * root element. 
   * @return {@code true} if the element is not the root element
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Interface to create a new instance of the requesting type.
   * @return the new instance
   */
  public IClassEntity newInstance()
  {
    return new EventControlledTiming();
  }

  /**
   * Returns the name of the {@code entity} in this element.
   * @param entity an entity
   * @return the name or {@code null} if {@code entity} is not part of this element
   */
  public String modelGetName(IClassEntity entity)
  {
    // Only repetitionPeriod has a role name; the parent transmissionModeTiming yields null.
    if (entity instanceof ITimeRangeType && getRepetitionPeriod() == entity)
    {
      return "repetitionPeriod";
    }
    return null;
  }

  /**
   * Returns {@code true}, if this element accepts other entites as children
   * @return if this method returns {@code true} then other children can be added to this element
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Interface to return the list of all possible names for this element
   * @return a list of childnames this element can have
   */
  public List<String> modelGetChildNames()
  {
    // Built on first use and shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String [] 
      {
        "repetitionPeriod"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Interface to return the entities that belong to this element.
   * @return the child entities of this element
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity repetitionPeriod = (IClassEntity) getRepetitionPeriod();
    if (repetitionPeriod != null)
    {
      results.add(repetitionPeriod);
    }
    return results;
  }

  /**
   * Interface to return a list of entities that belong to this element.
   * @param name the role name of the child 
   * @return the child entities of this element or an empty list if none
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "repetitionPeriod" :
      {
        IClassEntity repetitionPeriod = (IClassEntity) getRepetitionPeriod();
        if (repetitionPeriod != null)
        {
          results.add(repetitionPeriod);
        }
        break;
      }
    default :
      // Unknown role names throw rather than returning an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Interface to add a single entity that belongs to this element.
   * @param name the role name of the child 
   * @param child the child entity
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        if (!(child instanceof ITimeRangeType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        setRepetitionPeriod((ITimeRangeType)child);
        break;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Interface to remove a single entity that belongs to this element.
   * @param name the role name of the child 
   * @param child the child entity
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        if (!(child instanceof ITimeRangeType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        // Clears whatever period is set, even when the child passed in is a different one.
        setRepetitionPeriod(null);
        break;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Interface to check if the children for a given name have 0..1 cardinality
   * @param name the names of the child entity
   * @return this method returns {@code true} if the children for the name have 0..1 cardinality
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        return true;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Interface to check if the children for a given name is atpSplitable
   * @param name the names of the child entity
   * @return this method returns {@code true} if the children for the name is atpSplitable
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        return false;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Interface to check if the children for a given name is an ordered list
   * @param name the names of the child entity
   * @return return {@code true} if the children for the name is an ordered list or {@code false} if an unordered set
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        return false;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns the type of the children with the name {@code name} that this instance
   * can have.
   * @param name a childname
   * @return the class-type of child with the name {@code name}
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "repetitionPeriod" :
      {
        return ITimeRangeType.class;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Interface to return the list of all possible names for this element
   * @return a list of referencenames this element can have
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Interface to return the entities that belong to this element.
   * @return the reference entities of this element
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Interface to return a list of entities that belong to this element.
   * This element has no association references, so this always throws.
   * @param name the role name of the reference 
   * @return never returns
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Interface to check if the references for a given name is atpSplitable
   * @param name the names of the reference
   * @return this method returns {@code true} if the references for the name is atpSplitable
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // This type has no references, so every name throws.
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Interface to check if the references for a given name is autosarOrig
   * @param name the name of the reference
   * @return this method returns {@code true} if the reference for the name is autosarOrig
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Interface to check if the references for a given name is an ordered list
   * @param name the names of the reference
   * @return return {@code true} if the references for the name is an ordered list or {@code false} if an unordered set
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Interface to add a single entity that belongs to this element.
   * @param name the role name of the reference 
   * @param ref the reference entity
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Interface to remove a single entity that belongs to this element.
   * @param name the role name of the reference 
   * @param ref the reference entity
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Interface to check if the reference for a given name is single-valued
   * @param name the name of the reference
   * @return this method returns {@code true} if the reference for the name is single-valued
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the type of the given association
   * @param name an association name
   * @return class type of the reference
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Interface to return the names of the attributes of this instance
   * @return a list of attributenames this element can have
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String [] 
      {
        "numberOfRepetitions"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Interface to return the values of an attribute of this element
   * @param name the name of the attribute
   * @return the list of values for the attribute
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "numberOfRepetitions" :
      {
        if (isNumberOfRepetitionsValid())
        {
          // An invalid attribute gives an empty list, not a null element.
          results.add(getNumberOfRepetitions());
        }
        break;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Interface to return the corresponding content of all attributes of this element
   * @return a list of values corresponding to the names returned by modelGetAttributeNames
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Invalid attributes are left out, so this list can be shorter than modelGetAttributeNames.
    if (isNumberOfRepetitionsValid())
    {
      results.add(getNumberOfRepetitions());
    }
    return results;
  }

  /**
   * Interface to add a single value to an attribute of this Element.
   * @param name the name of the attribute to change
   * @param value the value to add
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "numberOfRepetitions" :
      {
        // The value must be a Long. An Integer causes a ClassCastException, and null causes a
        // NullPointerException.
        setNumberOfRepetitions((long)value);
        break;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Interface to remove an existing value from an attribute.
   * @param name the name of the attribute to change
   * @param value the value to remove
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    case "numberOfRepetitions" :
      {
        // The value is ignored; the attribute is always marked invalid.
        setNumberOfRepetitionsInvalid();
        break;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Interface to check if the attribute has a 0..1 cardinality
   * @param name the name of the attribute
   * @return this method returns {@code true} if the attribute with the given name has a 0..1 cardinality
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "numberOfRepetitions" :
      {
        return true;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Interface to return the type of an attribute
   * @param name the name of the attribute
   * @return the class-type of the attribute
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "numberOfRepetitions" :
      {
        return long.class;
      }
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // A recursive check goes into repetitionPeriod only. A missing or foreign verifier is reported
    // through status, and nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifyEventControlledTiming(this, status);
      if (recursive && getRepetitionPeriod() != null)
        getRepetitionPeriod().verify(verifier, true, status);
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by model type and the entity name "EventControlledTiming".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EventControlledTiming"); 
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EventControlledTiming", attributeName); 
  }
}
