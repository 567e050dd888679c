/*
 * Maps a request-controlled timing element between a model object and the
 * SYS_RequestControlledTiming table. The element has one optional long attribute,
 * finalRepetitions, one contained TimeRangeType child, responseTime, and one IPduTiming parent.
 * The static dbClassLoad methods turn query rows into instances through the accessor's
 * PersistentEntityCache, so an id already in the cache yields the cached object. dbLoad fills the
 * attribute, and the dbLoadResponseTime and dbLoadIPduTiming methods resolve the links lazily.
 * Setters write through with dbSave only once the object has a row, and the model* methods expose
 * the same data generically by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each database row becomes one instance; dbGetType() returns this class, and the cache lookups
 * and loaded flags are keyed on it.
 */
public class RequestControlledTiming extends AbstractARObject
                                     implements IPersistentEntity,
                                                IRequestControlledTiming,
                                                IConstants,
                                                IModelElementNames
{

  /**
   * Bit 0x1 records whether m_finalRepetitions holds a value, because the long alone cannot
   * express "unset". The bit starts clear, so isFinalRepetitionsValid() is false until a setter or
   * dbLoad sets it.
   */
  private long m_validMask = 0;

  /**
   * Read this only together with the validity bit; after setFinalRepetitionsInvalid() it still
   * holds the previous number.
   */
  protected long m_finalRepetitions;

  public RequestControlledTiming() {
    super();
  }

  /**
   * Reports the public interface type, while dbGetType() reports this implementation class, which
   * the cache and the link load flags use as their key.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Class<? extends IEntity> getClassType() {
    return (Class<? extends IEntity>) IRequestControlledTiming.class;
  }

  @Override
  public Class<?> dbGetType() {
    return RequestControlledTiming.class;
  }

  /**
   * Binds to an existing row by id and reads its attributes with a separate query; dbLoad throws
   * if the id is negative or the database is null.
   */
  @Deprecated
  public RequestControlledTiming(TresosDB tresosDB,
                                 long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Binds to an existing row and reads the attributes from the current row of a result the caller
   * has already positioned; attributes names the columns that follow the ID column, in order.
   */
  @Deprecated
  public RequestControlledTiming(TresosDB tresosDB,
                                 long id,
                                 ResultSet result,
                                 List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  /**
   * Returning when the database is unchanged stops repeated propagation. Only the responseTime
   * child is moved to the new database; the IPduTiming parent keeps its own.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    if (m_responseTime != null)
      ((AbstractARObject)m_responseTime).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS_RequestControlledTiming. The id-only statement is stored in the
   * accessor under a fixed name, so later calls reuse it; null attributes make each row missing
   * from the cache run its own dbLoad query.
   */
  public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB,
                                                                                           boolean recurse)
                                                                                             throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RequestControlledTiming_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("RequestControlledTiming_selectIds",
                                                   accessor.createSelectIds("SYS_RequestControlledTiming",
                                                                            "ID",
                                                                            null, null));

    return dbClassLoadRequestControlledTiming(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds the select-by-id statement on each call with createPreparedStatement, without first
   * looking it up. Failing to bind the id queues an error and yields null, and so does an id
   * without a row.
   */
  public static IRequestControlledTiming dbClassLoadRequestControlledTiming(TresosDB tresosDB,
                                                                            long id,
                                                                            boolean recurse)
                                                                              throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("RequestControlledTiming_selectClassById",
                                                                         accessor.createSelectRowById("SYS_RequestControlledTiming",
                                                                                                      "ID",
                                                                                                      null, null));

    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IRequestControlledTiming> loadedClasses = dbClassLoadRequestControlledTiming(tresosDB,
                                                                                               selectClassById,
                                                                                               null,
                                                                                               recurse);

    // For a single id the set holds at most one entity; an empty or null set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same load without collecting referring ids.
   */
  public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB,
                                                                                           PreparedStatement statement,
                                                                                           List<String> attributes,
                                                                                           boolean recurse)
  {
    return dbClassLoadRequestControlledTiming(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * When referingIds is given, the last column of each row is read as the id of the entity that
   * refers to the loaded one, and is paired with it in row order. Row handling is serialized on
   * the shared accessor, which owns the prepared statements. Recursive link loading runs after the
   * lock is released and the result is closed. SQL errors are queued on the TresosDB, and whatever
   * was collected up to that point is returned.
   */
  public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB,
                                                                                           PreparedStatement statement,
                                                                                           List<String> attributes,
                                                                                           boolean recurse,
                                                                                           List<Pair<Long, IRequestControlledTiming>> referingIds)
  {
    LinkedHashSet<IRequestControlledTiming> classes = new LinkedHashSet<IRequestControlledTiming>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // With referingIds the referring id is the last column. For example, the columns ID, value
        // and referrer give columns = 3. Without referingIds the count is not needed, and -1 marks
        // it unused.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {

          IRequestControlledTiming o = dbClassLoadCreateClassRequestControlledTiming(tresosDB, result, attributes);
          // A null entity means the row's id could not be read; that error is already queued and
          // the row is skipped.
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IRequestControlledTiming>(
                    new Long(result.getLong(columns)), o));

        } //while next

        // Closed only on the normal path; a SQLException thrown while iterating goes straight to
        // the outer catch.
        result.close();
      }
      // Runs for every entity in the set, including instances that were already cached.
      if (recurse) {
        for (IRequestControlledTiming o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    } //try
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Column 1 always holds the ID. A cached instance is returned as it is, even if this row carries
   * newer values. Only a cache miss constructs, and so loads, a new object, which is then cached
   * so that later rows or calls with the same id get the same instance.
   */
  private static IRequestControlledTiming dbClassLoadCreateClassRequestControlledTiming(TresosDB tresosDB,
                                                                                        ResultSet result,
                                                                                        List<String> attributes)
                                                                                          throws TresosDBException
  {
    IRequestControlledTiming o = null;
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // get cached entity with type(this) and id
      o = (IRequestControlledTiming)accessor.getPersistentEntityCache().getEntity(RequestControlledTiming.class, id);
      // not found in cache
      if (o == null) {
        if (attributes == null) {
          o = new RequestControlledTiming(tresosDB, id);
        }
        else {
          o = new RequestControlledTiming(tresosDB, id, result, attributes);
        }
        // add entity to cache
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return o;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Both precondition checks throw, unlike the SQL failures below, which are queued and reported
   * as a false return.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");


    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either input is missing the caller supplied no usable row, so a query for this id alone
      // is run. ownQuery then makes this method close that result afterwards, while a result
      // supplied by the caller stays open for its remaining rows.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("RequestControlledTiming_selectClassSingleAttributes");
        String[] attrs = new String[] {"finalRepetitions" };

        try {
          // build prepared statement if needed
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("RequestControlledTiming_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("SYS_RequestControlledTiming", "ID", null, attrs));

          // attributes is replaced so that the column lookup below works the same way on both
          // paths.
          attributes = Arrays.asList(attrs);
          // set parameter and execute
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // If no row has this id, the method returns false without touching the attribute.
          if ( (result == null) || !result.next() )
            return false;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // While the flag is set, dbSave returns at once, so the setter calls below only change
        // memory and never write the value just read back to the database.
        m_dbLoop = true;

        // The list must name finalRepetitions. With attributes [finalRepetitions], indexOf gives
        // 0, so the value is read from column 2, right after ID in column 1.
        int idx = attributes.indexOf("finalRepetitions") + 2; //columns starting at 1
        // Decided from the column's metadata type: Types.NULL clears the validity bit, and any
        // other type reads the long and sets the bit.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setFinalRepetitions(result.getLong(idx));
        else
          setFinalRepetitionsInvalid();

        if (ownQuery)
          result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // Drops any held custom attribute values after each successful load.
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Resolves both links without forcing a reload; each load is skipped if its loaded flag is
   * already set in the cache.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadResponseTime(false);

    dbLoadIPduTiming(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // An object without a database or an id has no row to update, so setters on unsaved objects
    // stop here and change memory only.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs)
                     throws TresosDBException
  {
    // Set during dbLoad, so values that are being loaded are not written back.
    if (m_dbLoop)
      return;

    // A persistent object belongs to one database; handing it a different one is refused.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // An explicit database together with an existing id means the row already exists. Only an
    // association-only pass may continue; ongoing updates go through the no-argument form, which
    // passes null.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // From here on tresosDB and m_tresosDB are the same object, so the errors queued below go to
    // the database being written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent is the IPduTiming returned by modelGetParent. A parent whose database differs
    // from the target is refused, while an object without a parent passes.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins the caller's transaction if one is open. Only a transaction started here is committed
    // here, and the finally block rolls it back when an early return or an exception skipped the
    // commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // The association-only pass rewrites the links of an existing row and never touches the
      // attribute row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");

        dbSaveResponseTime(DB_SAVE_ASSOCIATIONS);

        dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
      }
      else {

        // With no id yet, a row is inserted; an unset finalRepetitions is stored as SQL NULL.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_insertSingleAttributes");

          try {
            // build insert statement if needed
            if (insertSingleAttributes == null)
              insertSingleAttributes =
                accessor.createPreparedStatement("RequestControlledTiming_insertSingleAttributes",
                                                 accessor.createInsertRow("SYS_RequestControlledTiming", null,
                                                                          new String[] { "finalRepetitions" }));

            // set parameter and execute
            if (isFinalRepetitionsValid())
              insertSingleAttributes.setLong(1, getFinalRepetitions());
            else
              insertSingleAttributes.setNull(1, Types.INTEGER);

            // Anything other than exactly one inserted row counts as failure; the return skips the
            // commit, so the finally block rolls back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated key becomes the id, and from now on the dbIsPersistent checks in the
            // link methods succeed for this object.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes and the cache entry need the new id, so they follow the insert.
          // dbSaveResponseTime with DB_SAVE_ENTITY saves the child if it has no row yet and writes
          // this id into its owner column. The association pass then has the child save its
          // associations as well.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

          dbSaveResponseTime(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveResponseTime(DB_SAVE_ASSOCIATIONS);

            dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
          }
        }
        // object already in db => update
        else {
          // For an existing row, only the attribute column is rewritten; no link is written on
          // this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_updateSingleAttributes");

          try {
            // build update statement if needed
            if (updateSingleAttributes == null)
              updateSingleAttributes =
                accessor.createPreparedStatement("RequestControlledTiming_updateSingleAttributes",
                                                 accessor.createUpdateRow("SYS_RequestControlledTiming",
                                                                          "ID", null,
                                                                          new String[] { "finalRepetitions" }));

            // set parameter and execute
            if (isFinalRepetitionsValid())
              updateSingleAttributes.setLong(1, getFinalRepetitions());
            else
              updateSingleAttributes.setNull(1, Types.INTEGER);

            // Parameter 1 is the new value and parameter 2 the row ID matched in the WHERE clause.
            updateSingleAttributes.setLong(2, m_dbId);
            // If no row has this id the update count is zero, which counts as failure and rolls
            // the transaction back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " +
                                                                          "SYS_RequestControlledTiming"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
          accessor.rollbackTransaction();
    }
  }

  /**
   * The links are cleared first: the child through setResponseTime(null), then the parent through
   * setIPduTiming(null). Clearing the parent ends in dbUnsetIPduTiming, which calls dbDelete again
   * while m_iPduTiming is already null. Once the link is loaded, that nested setIPduTiming(null)
   * returns at its equality check, so the nested call is the one that removes the row and clears
   * the id.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    unsetAllResponseTime();

    unsetAllIPduTiming();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("RequestControlledTiming_removeSingleAttributes",
                                                                    accessor.deleteRowById("SYS_RequestControlledTiming",
                                                                                           "ID"));

        removeSingleAttributes.setLong(1, m_dbId);

        // The update count is not checked here, so a row that is already gone causes no error.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
          accessor.rollbackTransaction();
    }

    // These lines run even when the delete statement queued an error, so the object leaves the
    // cache and becomes non-persistent in either case.
    accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
    m_tresosDB = null;
    m_dbId = -1;

  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * The contained child, resolved lazily by dbLoadResponseTime, which may also fill this field on
   * other instances.
   */
  private ITimeRangeType m_responseTime = null;

  /**
   * The owning parent and the only value modelGetParent() can return.
   */
  private IIPduTiming m_iPduTiming = null;

  /**
   * Marks the value as valid and writes it through; for an object without a row, or during dbLoad,
   * the dbSave call changes nothing in the database.
   */
  @Override
  public synchronized void setFinalRepetitions(long finalRepetitions) throws TresosDBException {
    m_finalRepetitions = finalRepetitions;
    m_validMask |= 0x1 ;
    dbSave();
  }

  @Override
  public synchronized long getFinalRepetitions() {
    return m_finalRepetitions;
  }

  @Override
  public synchronized boolean isFinalRepetitionsValid() {
    return ((m_validMask & 0x1) == 0x1);
  }

  /**
   * finalRepetitions may be left unset, whereas the two links below report that they are required.
   */
  @Override
  public synchronized boolean isFinalRepetitionsOptional() {
    return true;
  }

  /**
   * Clears only the validity bit; the old number stays in the field but is no longer reported and
   * is saved as NULL.
   */
  @Override
  public synchronized void setFinalRepetitionsInvalid() throws TresosDBException {
    m_validMask &= ~0x1 ;
    dbSave();
  }


  protected  void setResponseTime_(ITimeRangeType responseTime) {
    setResponseTime(responseTime);
  }

  /**
   * Returns the concrete TimeRangeType; the cast expects the child to be that class, as the casts
   * in setResponseTime do.
   */
  protected  TimeRangeType getResponseTime_() {
    dbLoadResponseTime(false);
    return (TimeRangeType) m_responseTime;
  }

  /**
   * The field is not written here. The request goes to the TimeRangeType side through
   * nonRecursiveSetRequestControlledTiming, and m_responseTime changes only in
   * nonRecursiveSetResponseTime or dbLoadResponseTime. With null, the current child is told to
   * drop this owner; it cannot be null at that point, because null == null returns early.
   */
  @Override
  public  void setResponseTime(ITimeRangeType responseTime) throws TresosDBException {
    dbLoadResponseTime(false);

    if (m_responseTime == responseTime)
      return;

    checkSetResponseTime(responseTime);
    if (responseTime == null) {
      ((TimeRangeType)m_responseTime).nonRecursiveSetRequestControlledTiming(null);
    }
    else {
      ((TimeRangeType)responseTime).nonRecursiveSetRequestControlledTiming(this);
    }
  }

  /**
   * Updates only this side of the link. Setting a child writes its owner column at once if this
   * object is persistent, while setting null writes nothing from this method.
   */
  public  void nonRecursiveSetResponseTime(ITimeRangeType responseTime) throws TresosDBException {
    dbLoadResponseTime(false);

    if (m_responseTime == responseTime)
      return;

    m_responseTime = responseTime;

    if (m_responseTime != null)
      dbSetResponseTime(m_responseTime);
  }

  /**
   * A child that is already in a database but has no parent is a root element and cannot be placed
   * under this object. Objects not yet in any database pass both checks.
   */
  private  void checkSetResponseTime(ITimeRangeType responseTime) throws TresosDBException {
    if (responseTime == null)
      return;

    IClassEntity parent = ((IClassEntity)responseTime).modelGetParent();
    if (responseTime.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null &&
        responseTime.dbGetTresosDB() != null &&
        dbGetTresosDB() != responseTime.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * dbDelete uses this to detach the child before the row is removed.
   */
  protected  void unsetAllResponseTime() throws TresosDBException {
    setResponseTime(null);
  }

  @Override
  public ITimeRangeType getResponseTime() throws TresosDBException {
    dbLoadResponseTime(false);
    return m_responseTime;
  }

  @Override
  public boolean isResponseTimeValid() throws TresosDBException {
    dbLoadResponseTime(false);
    return (m_responseTime != null);
  }

  /**
   * Reported as required, although getResponseTime() still returns null until a child is set.
   */
  @Override
  public boolean isResponseTimeOptional() {
    return false;
  }

  /**
   * The default mode also saves the child's associations when it is stored.
   */
  private  void dbSetResponseTime(ITimeRangeType responseTime)
                        throws TresosDBException
  {
    dbSetResponseTime(responseTime, DB_SAVE_BOTH);
  }

  private  void dbSetResponseTime(ITimeRangeType responseTime, int ref)
                                    throws TresosDBException
  {
    //no need to persist if RequestControlledTiming is not yet persistent
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {

        //make sure other object is persistent
        if (!responseTime.dbIsPersistent())
          ((IPersistentEntity)responseTime).dbSave(m_tresosDB, ref);
        else {
          // An existing child only needs saving during an association pass; otherwise its row is
          // already current.
          if (ref == DB_SAVE_ASSOCIATIONS)
            ((IPersistentEntity)responseTime).dbSave(m_tresosDB, ref);
        }

        // The owner link is stored in the child's table. Row otherId of SYS_TimeRangeType gets
        // this object's id in TimeRangeType_RequestControlledTiming_ID; for example, with this id
        // 7 and child id 12, row 12 gets 7.
        long otherId = responseTime.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbSetResponseTime");
        try {
          //build query if needed
          if (query == null)
            query = accessor.createPreparedStatement("RequestControlledTiming_dbSetResponseTime",
                                                     accessor.createUpdateRow("SYS_TimeRangeType", "ID", null,
                                                                              new String[] { "TimeRangeType_RequestControlledTiming_ID" }));

          //set parameter and execute
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          // Failures are queued, not thrown, so callers carry on even when the link was not
          // stored.
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Index 0 is the class-wide loaded flag for this link and is shared by every instance. One query
   * fetches all TimeRangeType rows with their owner id, and each owner found gets its field set.
   * Later calls on any instance skip the query unless recurse is true, and nothing happens for an
   * object that is not persistent.
   */
  protected  void dbLoadResponseTime(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {

        //is containment already resolved?
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          List<String> dbLoadAttributesResponseTime = Arrays.asList(new String[] {"value" });
          PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbLoadResponseTime");
          try {
            //build query if needed
            if (query == null)
              query = accessor.createPreparedStatement("RequestControlledTiming_dbLoadResponseTime",
                                                       accessor.createSelectRow("SYS_TimeRangeType", "ID", null,
                                                                                "TimeRangeType_RequestControlledTiming_ID",
                                                                                dbLoadAttributesResponseTime.toArray(new String[dbLoadAttributesResponseTime.size()])));

            //load objects
            List<Pair<Long,ITimeRangeType>> referencedIds = new ArrayList<Pair<Long,ITimeRangeType>>();
            TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query,
                                                   dbLoadAttributesResponseTime,
                                                   recurse, referencedIds);

            //set single responseTime references
            m_responseTime = null;

            //reset opposite references
            boolean isDbClassLoadRequestControlledTiming = false;
            // m_responseTime was cleared just before, so this instance reads null when no row
            // names it as owner. An owner missing from the cache triggers one load of all
            // RequestControlledTiming rows; the boolean limits this to one load however many ids
            // are missing, and ids that are still not found are skipped.
            for (Pair<Long, ITimeRangeType> referencedId : referencedIds) {
              long id = referencedId.getFirst();

              IRequestControlledTiming other = (IRequestControlledTiming)cache.getEntity(dbGetType(), id);
              // if not in cache, load all opposites
              if (other == null && !isDbClassLoadRequestControlledTiming) {
                dbClassLoadRequestControlledTiming(m_tresosDB, false);
                isDbClassLoadRequestControlledTiming = true;

                other = (IRequestControlledTiming)cache.getEntity(dbGetType(), id);
              }

              if (other instanceof RequestControlledTiming )
                ((RequestControlledTiming)other).m_responseTime = referencedId.getLast();
            }
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Rewrites the link for the current child; dbSave calls this in both the entity pass and the
   * association pass.
   */
  protected  void dbSaveResponseTime(int ref)
                       throws TresosDBException
  {

    if (dbIsPersistent() && m_responseTime != null)
      dbSetResponseTime(m_responseTime, ref);
  }

  protected  void setIPduTiming_(IIPduTiming iPduTiming) {
    setIPduTiming(iPduTiming);
  }

  protected  IPduTiming getIPduTiming_() {
    dbLoadIPduTiming(false);
    return (IPduTiming) m_iPduTiming;
  }

  @Override
  public  void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    // The link is loaded first so that the equality check compares against the stored parent and
    // not an unresolved null.
    dbLoadIPduTiming(false);

    if (m_iPduTiming == iPduTiming)
      return;

    checkSetIPduTiming(iPduTiming);
    // Unlike responseTime, both directions of this link are handled by nonRecursiveSetIPduTiming.
    nonRecursiveSetIPduTiming(iPduTiming);
  }

  public  void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    dbLoadIPduTiming(false);

    if (m_iPduTiming == iPduTiming)
      return;

    // The old parent is told to drop this child before the field changes.
    IIPduTiming old = m_iPduTiming;
    // tell the previous IPduTiming target to remove this as child
    if ((old instanceof IPduTiming))
      ((IPduTiming)old).nonRecursiveSetRequestControlledTiming(null);

    // Losing the parent deletes this object's row through dbUnsetIPduTiming before the database
    // reference is cleared; the object itself stays usable in memory.
    if (iPduTiming == null ) {
      m_iPduTiming = null;
      dbUnsetIPduTiming(old);

      this.dbSetTresosDB(null);
    }

    m_iPduTiming = iPduTiming;

    // A parent holds one RequestControlledTiming, so its previous one is detached first. If that
    // object still had a parent, this goes through the null branch above and removes its row.
    if (m_iPduTiming != null) {
      // tell the new IPduTiming to remove his previous child
      if (m_iPduTiming.getRequestControlledTiming() instanceof RequestControlledTiming )
        ((RequestControlledTiming)m_iPduTiming.getRequestControlledTiming()).nonRecursiveSetIPduTiming(null);

      // tell the new IPduTiming target to set this as child
      if ((m_iPduTiming instanceof IPduTiming))
        ((IPduTiming)m_iPduTiming).nonRecursiveSetRequestControlledTiming(this);

      // Adopts the parent's database, which also moves the responseTime child; a parent with no
      // database gives null.
      dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
      dbSetIPduTiming(m_iPduTiming);
    }
  }

  /**
   * Only an object that is in a database but has no parent is a root, and roots cannot be given a
   * parent. A detached object passes this check.
   */
  private  void checkSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    if (iPduTiming == null)
      return;



    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null &&
        iPduTiming.dbGetTresosDB() != null &&
        dbGetTresosDB() != iPduTiming.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected  void unsetAllIPduTiming() throws TresosDBException {
    setIPduTiming(null);
  }

  @Override
  public IIPduTiming getIPduTiming() throws TresosDBException {
    dbLoadIPduTiming(false);
    return m_iPduTiming;
  }

  @Override
  public boolean isIPduTimingValid() throws TresosDBException {
    dbLoadIPduTiming(false);
    return (m_iPduTiming != null);
  }

  @Override
  public boolean isIPduTimingOptional() {
    return false;
  }

  private  void dbSetIPduTiming(IIPduTiming iPduTiming)
                        throws TresosDBException
  {
    dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
  }

  private  void dbSetIPduTiming(IIPduTiming iPduTiming, int ref)
                                    throws TresosDBException
  {

  }

  /**
   * Clearing the parent deletes this entity's row and links through dbDelete.
   */
  private  void dbUnsetIPduTiming(IIPduTiming iPduTiming) {
    dbDelete();
  }

  /**
   * Follows the same class-wide scheme as dbLoadResponseTime, with flag index 1. A join of
   * SYS_IPduTiming and SYS_RequestControlledTiming over RequestControlledTiming_IPduTiming_ID
   * pairs each IPduTiming with the id of its RequestControlledTiming, and each cached owner gets
   * its parent field set.
   */
  protected  void dbLoadIPduTiming(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {

        //is containment already resolved?
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesIPduTiming = Arrays.asList(new String[] {"minimumDelay" });
          PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbLoadIPduTiming");
          try {
            //build query if needed
            if (query == null)
              query = accessor.createPreparedStatement("RequestControlledTiming_dbLoadIPduTiming",
                                                       accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null,
                                                                                        "SYS_RequestControlledTiming", "ID",
                                                                                        "RequestControlledTiming_IPduTiming_ID",
                                                                                        dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));

            //load objects
            List<Pair<Long,IIPduTiming>> referencedIds = new ArrayList<Pair<Long,IIPduTiming>>();
            IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query,
                                             dbLoadAttributesIPduTiming,
                                             recurse, referencedIds);

            //set single iPduTiming references
            m_iPduTiming = null;

            //reset opposite references
            boolean isDbClassLoadRequestControlledTiming = false;
            for (Pair<Long, IIPduTiming> referencedId : referencedIds) {
              long id = referencedId.getFirst();

              IRequestControlledTiming other = (IRequestControlledTiming)cache.getEntity(dbGetType(), id);
              // if not in cache, load all opposites
              if (other == null && !isDbClassLoadRequestControlledTiming) {
                dbClassLoadRequestControlledTiming(m_tresosDB, false);
                isDbClassLoadRequestControlledTiming = true;

                other = (IRequestControlledTiming)cache.getEntity(dbGetType(), id);
              }

              if (other instanceof RequestControlledTiming )
                ((RequestControlledTiming)other).m_iPduTiming = referencedId.getLast();
            }
            cache.setLoaded(dbGetType(), 1);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Passes the current parent to dbSetIPduTiming during the save passes.
   */
  protected  void dbSaveIPduTiming(int ref)
                       throws TresosDBException
  {

    if (dbIsPersistent() && m_iPduTiming != null)
      dbSetIPduTiming(m_iPduTiming, ref);
  }

  /**
   * Lists seven possible ancestor types for generic tree handling; modelGetParent itself returns
   * only the IPduTiming or null.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
                                          IARPackage.class,
                                          IAUTOSAR.class,
                                          ICommunicationCluster.class,
                                          IIPduTiming.class,
                                          IIPduTriggering.class,
                                          IPhysicalChannel.class,
                                          ISignalIPdu.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    // Goes through getIPduTiming, so asking for the parent may run the load query.
    IClassEntity parent = (IClassEntity)getIPduTiming();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance() {
    return new RequestControlledTiming();
  }

  /**
   * Names the role a given child plays. Anything other than the current responseTime object,
   * compared by identity, gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ITimeRangeType &&
        getResponseTime() == entity)
      return "responseTime";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and then shared by all instances as a read-only list.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames() {
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
         "responseTime"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity responseTime = (IClassEntity)getResponseTime();
    if (responseTime != null)
      results.add(responseTime);

    return results;
  }

  /**
   * Only "responseTime" is known; any other name throws, here and in the per-name child methods
   * below.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {
      case "responseTime" :
        IClassEntity responseTime = (IClassEntity)getResponseTime();
        if (responseTime != null)
          results.add(responseTime);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "responseTime" :
        // The type is checked before setResponseTime so that a wrong child fails with
        // CODE_INVALID_TYPE instead of a cast error.
        if (!(child instanceof ITimeRangeType))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());

        setResponseTime((ITimeRangeType)child);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "responseTime" :
        if (!(child instanceof ITimeRangeType))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());

        // Clears whichever child is set; the passed child is type-checked but not compared with
        // the current one.
        setResponseTime(null);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "responseTime" :
        return true;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "responseTime" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "responseTime" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "responseTime" :
        // A single-valued child has no order to sort.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "responseTime" :
        return ITimeRangeType.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This type has no association references, so the reference lists are empty and every per-name
   * reference query below throws.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
         "finalRepetitions"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * An unset attribute yields an empty list, and a set one yields a single boxed Long.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    switch (name) {
      case "finalRepetitions" :
        if(isFinalRepetitionsValid())
           results.add(getFinalRepetitions());
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if (isFinalRepetitionsValid())
      results.add(getFinalRepetitions());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "finalRepetitions" :
        // Casts and unboxes the value: a non-Long throws ClassCastException, and null throws
        // NullPointerException.
        setFinalRepetitions((Long)value);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "finalRepetitions" :
        // Removing any value invalidates the attribute, which is then saved as NULL.
        setFinalRepetitionsInvalid();
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "finalRepetitions" :
        return true;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "finalRepetitions" :
        return long.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * When a status is given, adds a verification-not-supported entry; nothing else is checked.
   */
  @Override
  public void verify(IVerifier verifier,
                     boolean recursive,
                     APIOperationStatus status)
  {
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming"));
  }

  /**
   * Definitions are looked up by the factory's model type and the fixed entity name
   * RequestControlledTiming.
   */
  @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RequestControlledTiming");

  }

  @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RequestControlledTiming", attributeName);
  }

}
