/*
 * Maps a TransmissionModeDeclaration element onto the SYS_TransmissionModeDeclaration table and
 * keeps three links in memory and in the database: one optional TransmissionModeFalseTiming child,
 * a set of TransmissionModeCondition children, and the IPduTiming parent. The static dbClassLoad
 * methods create objects through the PersistentEntityCache, so each row id maps to one object in
 * memory. Each link loads lazily in a batch: the first access loads it for every declaration,
 * assigns the results to their owners and marks the link loaded for the whole type. Saving inserts
 * the row before the children, whose tables hold the foreign keys, and clearing the IPduTiming
 * deletes the declaration.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper class for TransmissionModeDeclaration elements.
 *
 * @see ITransmissionModeDeclaration
 * @see IPersistentEntity
 * @see IClassEntity
 */
public class TransmissionModeDeclaration extends AbstractARObject
  implements IPersistentEntity, ITransmissionModeDeclaration, IConstants, IModelElementNames
{
  /** Default constructor */
  public TransmissionModeDeclaration()
  {
  }

  /**
   * Returns the public interface as the model type, while dbGetType below returns the
   * implementation class, which is the key for the entity cache and for the per-link loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ITransmissionModeDeclaration.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return TransmissionModeDeclaration.class;
  }

  /**
   * Loads the object at once from the given id; dbLoad throws when the id is negative or tresosDB
   * is null. dbClassLoadCreateClassTransmissionModeDeclaration uses this constructor when no
   * preloaded attribute list is passed.
   */
  @Deprecated
  public TransmissionModeDeclaration(final TresosDB tresosDB, final long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** constructor used by dbClassLoad with preloaded attributes */
  @Deprecated
  public TransmissionModeDeclaration(final TresosDB tresosDB, final long id,
    final ResultSet result, final List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The current result row is handed to dbLoad, which reads no columns from it, because this
    // entity has no own attribute columns (its insert names none and modelGetAttributeNames is
    // empty).
    dbLoad(result, attributes);
  }

  /**
   * Helper method to set the <code>TresosDB</code> reference to a new database.
   *
   * @param tresosDB
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Returning when the database is unchanged keeps repeated calls cheap and ends any walk over
    // the object graph that reaches this object a second time.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Children follow this object into the new database. The fields are read directly, so a link
    // that has not been loaded yet is not loaded here and its children are not switched.
    if (m_transmissionModeFalseTiming != null)
    {
      ((AbstractARObject)m_transmissionModeFalseTiming).dbSetTresosDB(tresosDB);
    }
    if (m_transmissionModeConditions != null)
    {
      for (final ITransmissionModeCondition child : m_transmissionModeConditions)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Method <code>dbClassLoad()</code> creates a list of all TransmissionModeDeclaration's
   * contained within the database and returns it.
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   * @return List of all TransmissionModeDeclaration's in the database.
   */
  public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
      final TresosDB tresosDB, final boolean recurse)
    throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor by name; the select of all ids is built only on
    // the first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionModeDeclaration_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("TransmissionModeDeclaration_selectIds",
        accessor.createSelectIds("SYS_TransmissionModeDeclaration", "ID", null, null));
    }
    // Passes no preloaded attributes, so every new object is built through the id-only constructor
    // and found again through the cache.
    return dbClassLoadTransmissionModeDeclaration(tresosDB, selectIds, null, recurse);
  }

  /**
   * Method <code>dbClassLoad()</code> loads the TransmissionModeDeclaration with the
   * given id from the database and returns it.
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   * @return The TransmissionModeDeclaration, or <code>null</code> if none was found.
   */
  public static ITransmissionModeDeclaration dbClassLoadTransmissionModeDeclaration(
      final TresosDB tresosDB, final long id, final boolean recurse)
    throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created through createPreparedStatement on every call; its single
    // placeholder takes the row id bound below.
    final PreparedStatement selectClassById = accessor.createPreparedStatement(
      "TransmissionModeDeclaration_selectClassById",
      accessor.createSelectRowById("SYS_TransmissionModeDeclaration", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e)
    {
      // A failure to bind the id is queued on the database and reported to the caller as a null
      // result, not thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ITransmissionModeDeclaration> loadedClasses = dbClassLoadTransmissionModeDeclaration(
      tresosDB, selectClassById, null, recurse);
    // The shared loader returns an insertion-ordered set; for an id with a matching row the set
    // holds that one declaration and it is returned, while an empty set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ?
        loadedClasses.iterator().next() : null;
  }

  /**
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   */
  public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
      final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse)
  {
    // Passes null for referingIds, so the loader does not read the reference column.
    return dbClassLoadTransmissionModeDeclaration(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @param referingIds
   */
  public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(
      final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse, final List<Pair<Long, ITransmissionModeDeclaration>> referingIds)
  {
    // The returned set is never null: each failure path below returns it, possibly empty or partly
    // filled, after queueing the error on the database.
    final LinkedHashSet<ITransmissionModeDeclaration> classes = new LinkedHashSet<ITransmissionModeDeclaration>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock while executing and reading every row keeps other threads that
      // share the accessor from running statements while this ResultSet is open.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
        {
          return classes;
        }

        // When the caller wants referring ids, they are read from the last column of each row;
        // with a two-column result of ID and a foreign key, columns is 2 and getLong(2) is the
        // owner id. Otherwise -1 marks the value as not needed.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          final ITransmissionModeDeclaration o = dbClassLoadCreateClassTransmissionModeDeclaration(
            tresosDB, result, attributes);
          // A row that failed to become an object was already reported by the helper and is
          // skipped; the remaining rows are still read.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            // Each pair holds the id read from the row's last column and the object built from it;
            // callers use the pairs to attach loaded objects to the object that refers to them.
            referingIds.add(new Pair<Long, ITransmissionModeDeclaration>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }
      // Referenced links are loaded only after every row is read and the result closed, since
      // dbLoadReferenced runs further queries on the same accessor.
      if (recurse)
      {
        for (final ITransmissionModeDeclaration o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e)
    {
      // A failure while reading rows or metadata is queued, and the objects built before it are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Helper method to fetch the current record in the given ResultSet.
   *
   * @param tresosDB
   * @return TransmissionModeDeclaration object.
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  private static ITransmissionModeDeclaration dbClassLoadCreateClassTransmissionModeDeclaration(
      final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 of every select used with this helper holds the row id.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache lookup keeps identity: a declaration already in memory is returned as it is, so
      // its loaded links are not replaced by a fresh copy.
      ITransmissionModeDeclaration o = (ITransmissionModeDeclaration)accessor.getPersistentEntityCache()
          .getEntity(TransmissionModeDeclaration.class, id);
      if(o == null)
      {
        // Without an attribute list the object loads itself through the id-only constructor; with
        // one, the current row and list are passed on.
        if (attributes == null)
        {
          o = new TransmissionModeDeclaration(tresosDB, id);
        }
        else
        {
          o = new TransmissionModeDeclaration(tresosDB, id, result, attributes);
        }
        // The new object goes into the cache at once, so a later lookup for the same id, including
        // one during its own link loading, finds it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads the element from the database.
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Loading without a preloaded row.
    return dbLoad(null,null);
  }

  /** Loads the element from the database, using preloaded attributes if given. */
  public boolean dbLoad(final ResultSet result, final List<String> attributes)
    throws TresosDBException
  {
    // A negative id means the object has no row yet, so there is nothing to load.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Only the custom attributes are dropped, under the accessor lock; the three links are not
    // touched here and load lazily through their dbLoad methods.
    synchronized (accessor)
    {
      m_customAttributes = null;
    }
    // Reports success whenever both checks pass.
    return true;
  }

  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Loads the three links in a fixed order; each call returns without a query once its link is
    // marked loaded for this type.
    dbLoadTransmissionModeFalseTiming(false);
    dbLoadTransmissionModeCondition(false);
    dbLoadIPduTiming(false);
  }

  /**
   * Inserts the element's attributes into the DB. If the element is already
   * persistent the new values are updated.
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // An object without a database or without a row is left alone; it needs dbSave(TresosDB) first
    // to be inserted.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Inserts the element's attributes into given database. If the element is already
   * persistent an error is added.
   *
   * @param tresosDB Database to use.
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  @Override
  public void dbSave(final TresosDB tresosDB)
    throws TresosDBException
  {
    // Saves both the row and the associations into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the element's attributes into the DB. With refs == DB_SAVE_ASSOCIATIONS an already
   * persistent element re-saves all referenced elements including
   * parent-child hierarchies.
   *
   * @param tresosDB Database to use.
   * @param refs Define what to store from the reference hierarchies
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs)
      throws TresosDBException
  {
    // Returns at once while m_dbLoop is set, which stops re-entry into a save already in progress.
    if (m_dbLoop) return;
    // An object that has a row in one database cannot be saved into another; saving an object
    // persisted in database A into database B throws before anything is written.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "refs is not set");
    }
    // With an explicit database, an object that already has a row continues only for
    // DB_SAVE_ASSOCIATIONS; its row is not written again.
    if (tresosDB != null && m_dbId >= 0)
    {
      if (refs != DB_SAVE_ASSOCIATIONS)
      {
        return; // Attributes and single valued associations are only inserted
                // into DB
      }
    }
    // store changes
    if (tresosDB == null)
    {
      // From here on tresosDB is the database used, whether passed in or taken from the object.
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent is the IPduTiming returned by modelGetParent; when one is set it must already
    // belong to the target database, otherwise the save throws before any write.
    final IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                    "Parent element is not part of the database");
      }
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Records whether the caller already opened a transaction, so this call begins and commits
    // only one of its own and the nested saves of children join the outer one.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // With refs == DB_SAVE_ASSOCIATIONS no row is inserted. Only the children and the IPduTiming link are saved
      // again, and that needs an existing id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Re-saving associations writes foreign keys with this object's id, so a row must exist.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        }
        // Passing DB_SAVE_ASSOCIATIONS down makes the dbSet methods call dbSave again on children
        // that already have rows before the foreign keys are handled.
        dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // Only an object without a row is inserted here; one that already has an id passes through
        // this branch without writes.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionModeDeclaration_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              // The insert names no attribute columns, so the new row carries only its generated
              // id.
              insertSingleAttributes = accessor
                  .createPreparedStatement("TransmissionModeDeclaration_insertSingleAttributes",
                    accessor.createInsertRow("SYS_TransmissionModeDeclaration", null, new String[]{ }));
            }
            // Exactly one inserted row is expected; otherwise the error is queued and the method
            // returns, and the finally block rolls back a transaction opened by this call.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The id has to be set before the children are saved, because their foreign keys are
            // written with m_dbId.
            m_dbId = accessor.queryId();
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are stored once the row id exists.
          dbSaveCustomAttributes();

          // Caching this object before the children are saved lets lookups for its id during those
          // saves find it.
          accessor.getPersistentEntityCache().addEntity(this);
          // Children are first saved as entities; the same calls also write their foreign keys
          // through dbSetTransmissionModeFalseTiming and dbSetTransmissionModeCondition.
          dbSaveTransmissionModeFalseTiming(DB_SAVE_ENTITY);
          dbSaveTransmissionModeCondition(DB_SAVE_ENTITY);
          // With the associations bit set, the children are saved again with DB_SAVE_ASSOCIATIONS
          // and the IPduTiming link is handled as well.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      // Commits only a transaction this call opened; an outer transaction is left to its owner.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // An own transaction is still open here only when the commit did not run, after an exception
      // or an early return such as a failed insert, and its changes are then rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes the element from the DB.
   *
   * @throws TresosDBException Exceptions are queued in the <code>TresosDB</code> object
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // An object without a row has nothing to delete.
    if (!dbIsPersistent())
    {
      return;
    }

    // delete associations and their back reference
    unsetAllTransmissionModeFalseTiming();
    // Each condition is detached from this declaration and its foreign key is cleared in the
    // database.
    unsetAllTransmissionModeCondition();
    // Clearing the IPduTiming goes through nonRecursiveSetIPduTiming, which calls
    // dbUnsetIPduTiming and so dbDelete again; that inner call removes the row and resets the id,
    // and the check below then ends this outer call.
    unsetAllIPduTiming();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }

    // delete custom attributes
    dbDeleteCustomAttributes();

    // delete remaining attributes
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction rule as in dbSave: begin and commit only when no transaction is open yet.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        // The delete statement is built once and kept under its name; its only placeholder is the
        // row id.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionModeDeclaration_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("TransmissionModeDeclaration_removeSingleAttributes",
            accessor.deleteRowById("SYS_TransmissionModeDeclaration", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; an error is queued only when executeUpdate
        // throws.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e)
    {
      // A failure while binding the id or committing is queued rather than thrown.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // Runs even after a queued error: the object leaves the cache and becomes detached with id -1,
    // so a later dbSave(TresosDB) inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The factory supplies the model type used by the custom attribute lookups at the end of this
    // class.
    return TresosDBFactory.getInstance();
  }

  /**
   * Contains the associations of the element.
   */
  private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;
  /**
   * Null until the first load; dbLoadTransmissionModeCondition replaces null with an empty set, so
   * the add and remove methods can use the set directly after loading.
   */
  private LinkedHashSet<ITransmissionModeCondition> m_transmissionModeConditions = null;
  /**
   * The parent link; modelGetParent reads it through getIPduTiming, and clearing it deletes this
   * declaration.
   */
  private IIPduTiming m_iPduTiming = null;

  protected void setTransmissionModeFalseTiming_(final ITransmissionModeFalseTiming  transmissionModeFalseTiming)
  {
    setTransmissionModeFalseTiming(transmissionModeFalseTiming);
  }

  protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_()
  {
    // The cast to the implementation class throws ClassCastException if another
    // ITransmissionModeFalseTiming type is linked.
    dbLoadTransmissionModeFalseTiming(false);
    return (TransmissionModeFalseTiming)m_transmissionModeFalseTiming;
  }

  /**
   * Sets reference.
   */
  @Override
  public void setTransmissionModeFalseTiming(final ITransmissionModeFalseTiming  transmissionModeFalseTiming)
    throws TresosDBException
  {
    // Loading first makes the equality check compare against the stored link rather than an
    // unloaded null.
    dbLoadTransmissionModeFalseTiming(false);
    if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
    {
      return;
    }
    // The checks run before anything changes, so a rejected child leaves both sides as they were.
    checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
    // This method never writes the field itself: for null the current child is told to drop this
    // declaration, otherwise the new child is told to take it, both through the child's
    // nonRecursiveSetTransmissionModeDeclaration.
    if (transmissionModeFalseTiming == null)
    {
      ((TransmissionModeFalseTiming)m_transmissionModeFalseTiming).nonRecursiveSetTransmissionModeDeclaration(null);
    }
    else
    {
      ((TransmissionModeFalseTiming)transmissionModeFalseTiming).nonRecursiveSetTransmissionModeDeclaration(this);
    }
  }

  /**
   * Changes only this side of the link. Setting null just clears the field, with no database
   * update for the old child; a non-null child gets its foreign key written at once when this
   * declaration has a row.
   */
  public void nonRecursiveSetTransmissionModeFalseTiming(final ITransmissionModeFalseTiming transmissionModeFalseTiming)
    throws TresosDBException
  {
    dbLoadTransmissionModeFalseTiming(false);
    if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
    {
      return;
    }
    m_transmissionModeFalseTiming = transmissionModeFalseTiming;
    if (m_transmissionModeFalseTiming != null)
    {
      dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
    }
  }

  /**
   * Rejects a child that belongs to a database but has no parent there, and a child from a
   * different database; a child without any database always passes.
   */
  private void checkSetTransmissionModeFalseTiming(final ITransmissionModeFalseTiming transmissionModeFalseTiming)
    throws TresosDBException
  {
    if (transmissionModeFalseTiming == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity)transmissionModeFalseTiming).modelGetParent();
    if ((transmissionModeFalseTiming.dbGetTresosDB() != null)
        && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null
        && transmissionModeFalseTiming.dbGetTresosDB() != null
        && dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTransmissionModeFalseTiming()
    throws TresosDBException
  {
    // Clearing goes through the public setter, so the child is told to drop this declaration as
    // well.
    setTransmissionModeFalseTiming(null);
  }

  /**
   * Gets reference.
   */
  @Override
  public ITransmissionModeFalseTiming getTransmissionModeFalseTiming()
    throws TresosDBException
  {
    dbLoadTransmissionModeFalseTiming(false);
    return m_transmissionModeFalseTiming;
  }

  @Override
  public boolean isTransmissionModeFalseTimingValid()
    throws TresosDBException
  {
    // Valid means a false timing is linked after loading; the link is optional, so false is
    // allowed.
    dbLoadTransmissionModeFalseTiming(false);
    return m_transmissionModeFalseTiming != null;
  }

  @Override
  public boolean isTransmissionModeFalseTimingOptional()
  {
    return true;
  }

  private void dbSetTransmissionModeFalseTiming(final ITransmissionModeFalseTiming transmissionModeFalseTiming)
    throws TresosDBException
  {
    // Writes the link with the default DB_SAVE_BOTH mode.
    dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
  }

  private void dbSetTransmissionModeFalseTiming(final ITransmissionModeFalseTiming transmissionModeFalseTiming,
                                     final int ref)
    throws TresosDBException
  {
    // A declaration without a row keeps the link only in memory; dbSave writes it later through
    // dbSaveTransmissionModeFalseTiming.
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A child without a row is saved into this declaration's database first so it has an id to
        // update; a child that has one is saved again only for DB_SAVE_ASSOCIATIONS.
        if (!transmissionModeFalseTiming.dbIsPersistent())
        {
          ((IPersistentEntity)transmissionModeFalseTiming).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)transmissionModeFalseTiming).dbSave(m_tresosDB, ref);
        }
        final long otherId = transmissionModeFalseTiming.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement(
          "TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming");
        try
        {
          if (query == null)
          {
            // The update sets the child's foreign key column: parameter 1 is the new value and
            // parameter 2 the child's row id, so declaration 7 and false timing 12 give a column
            // value of 7 on row 12.
            query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming",
              accessor.createUpdateRow("SYS_TransmissionModeFalseTiming", "ID", null,
                  new String[] { "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          // Both SQL and database errors are queued on the database and the caller continues.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbLoadTransmissionModeFalseTiming(final boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // Flag index 0 in the cache marks this link loaded for the whole type; once set, later
        // calls run no query unless recurse is true.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // No extra attribute columns are requested for the false timing rows.
          final List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList(
                );
          PreparedStatement query = accessor
              .getPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming");
          try
          {
            if (query == null)
            {
              // The select reads false timing rows together with their foreign key column, so one
              // query serves every declaration.
              query = accessor
                  .createPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming",
                    accessor.createSelectRow("SYS_TransmissionModeFalseTiming", "ID", null,
                        "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeFalseTiming
                        .toArray(new String[dbLoadAttributesTransmissionModeFalseTiming.size()])));
            }
            final List<Pair<Long, ITransmissionModeFalseTiming>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming>>();
            // Each returned pair holds the owning declaration's id and the false timing loaded for
            // it.
            TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming(m_tresosDB, query,
                dbLoadAttributesTransmissionModeFalseTiming, recurse,
                referencedIds);
            // This object's link is reset before the results are applied, so it ends up null when
            // no row names it; other declarations keep their values unless a row names them.
            m_transmissionModeFalseTiming = null;
            boolean isDbClassLoadTransmissionModeDeclaration = false;
            for (final Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst().longValue();
              ITransmissionModeDeclaration other = (ITransmissionModeDeclaration)cache
                  .getEntity(dbGetType(), id);
              // An owner id missing from the cache triggers one load of all declarations, at most
              // once per call, after which the lookup is retried; ids still missing are skipped.
              if (other == null && !isDbClassLoadTransmissionModeDeclaration)
              {
                dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
                isDbClassLoadTransmissionModeDeclaration = true;
                other = (ITransmissionModeDeclaration)cache.getEntity(dbGetType(), id);
              }
              // The owner's field is written directly; the owner may be this object or any other
              // declaration.
              if (other instanceof TransmissionModeDeclaration)
              {
                ((TransmissionModeDeclaration)other).m_transmissionModeFalseTiming = referencedId.getLast();
              }
            }
            // The flag is set even when no rows came back, so an empty result is not queried
            // again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveTransmissionModeFalseTiming(int ref)
      throws TresosDBException
  {
    // Only a declaration with a row writes its link, and only when a false timing is linked.
    if (dbIsPersistent())
    {
      if (m_transmissionModeFalseTiming != null)
      {
        dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming, ref);
      }
    }
  }

  protected void setTransmissionModeConditions_(
    final Set<ITransmissionModeCondition>  transmissionModeConditions)
  {
    // Removes the current conditions through a copy of the read-only view, because
    // removeTransmissionModeCondition changes the underlying set during the loop.
    final Set<? extends ITransmissionModeCondition> entities = getTransmissionModeConditions();
    if (entities != null)
    {
      for (final ITransmissionModeCondition entity : new ArrayList<ITransmissionModeCondition>(entities))
      {
        removeTransmissionModeCondition(entity);
      }
    }
    // A null argument leaves the declaration without conditions.
    if (transmissionModeConditions != null)
    {
      for (final ITransmissionModeCondition entity : transmissionModeConditions)
      {
        addTransmissionModeCondition(entity);
      }
    }
  }

  protected LinkedHashSet<TransmissionModeCondition> getTransmissionModeConditions_()
  {
    dbLoadTransmissionModeCondition(false);
    // The set is returned through an unchecked cast via Object to the implementation element type.
    final Object result = m_transmissionModeConditions;
    return (LinkedHashSet<TransmissionModeCondition>)result;
  }

  /**
   * Adds new structural/aggregate element.
   */
  @Override
  public void addTransmissionModeCondition(final ITransmissionModeCondition  transmissionModeCondition)
    throws TresosDBException
  {
    // A null condition is rejected by the assertion before any loading.
    Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
    // Loading guarantees a non-null set before contains is called.
    dbLoadTransmissionModeCondition(false);
    // Adding a condition that is already linked changes nothing.
    if (m_transmissionModeConditions.contains(transmissionModeCondition))
    {
      return;
    }
    // After the checks, this method does not add to the set itself; it calls the child's
    // nonRecursiveSetTransmissionModeDeclaration with this declaration instead.
    checkAddTransmissionModeCondition(transmissionModeCondition);
    ((TransmissionModeCondition)transmissionModeCondition).nonRecursiveSetTransmissionModeDeclaration(this);
  }

  public void nonRecursiveAddTransmissionModeCondition(final ITransmissionModeCondition  transmissionModeCondition)
    throws TresosDBException
  {
    // Adds without any duplicate or compatibility check; a second add of the same object leaves
    // the set unchanged, and the foreign key is written at once when this declaration has a row.
    dbLoadTransmissionModeCondition(false);
    m_transmissionModeConditions.add(transmissionModeCondition);
    dbSetTransmissionModeCondition(transmissionModeCondition);
  }

  /**
   * Same rules as checkSetTransmissionModeFalseTiming: no root entity as child and no child from
   * another database.
   */
  private void checkAddTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
    throws TresosDBException
  {
    if (transmissionModeCondition == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity)transmissionModeCondition).modelGetParent();
    if ((transmissionModeCondition.dbGetTresosDB() != null)
        && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null
        && transmissionModeCondition.dbGetTresosDB() != null
        && dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes existing aggregate element.
   */
  @Override
  public void removeTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
    throws TresosDBException
  {
    Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
    dbLoadTransmissionModeCondition(false);
    // Only a linked condition is affected: the set is updated first, then the child is told to
    // drop its declaration and its foreign key is cleared.
    if (m_transmissionModeConditions.contains(transmissionModeCondition))
    {
      m_transmissionModeConditions.remove(transmissionModeCondition);
      transmissionModeCondition.setTransmissionModeDeclaration(null);
      dbUnsetTransmissionModeCondition(transmissionModeCondition);
    }
  }

  public void nonRecursiveRemoveTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
    throws TresosDBException
  {
    // Does the same as removeTransmissionModeCondition without calling back into the child.
    Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
    dbLoadTransmissionModeCondition(false);
    if (m_transmissionModeConditions.contains(transmissionModeCondition))
    {
      m_transmissionModeConditions.remove(transmissionModeCondition);
      dbUnsetTransmissionModeCondition(transmissionModeCondition);
    }
  }

  protected void unsetAllTransmissionModeCondition()
    throws TresosDBException
  {
    dbLoadTransmissionModeCondition(false);
    // The set is normally non-null after loading; an absent set means there is nothing to clear.
    if (m_transmissionModeConditions == null)
    {
      return;
    }
    // Iterates over a copy, because the child's setter may call back into this declaration and
    // change the set.
    for (final ITransmissionModeCondition transmissionModeCondition : new ArrayList<ITransmissionModeCondition>(
        m_transmissionModeConditions))
    {
      transmissionModeCondition.setTransmissionModeDeclaration(null);
      dbUnsetTransmissionModeCondition(transmissionModeCondition);
    }
    // Whatever the callbacks left in the set is dropped at the end.
    m_transmissionModeConditions.clear();
  }

  /**
   * Gets a list of aggregated elements.
   */
  @Override
  public Set<? extends ITransmissionModeCondition> getTransmissionModeConditions()
    throws TresosDBException
  {
    dbLoadTransmissionModeCondition(false);
    // A read-only view of the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_transmissionModeConditions);
  }

  @Override
  public boolean isTransmissionModeConditionOptional()
   {
     // Zero conditions are allowed.
     return true;
   }

  private void dbSetTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
    throws TresosDBException
  {
    // Writes the link with the default DB_SAVE_BOTH mode.
    dbSetTransmissionModeCondition(transmissionModeCondition, DB_SAVE_BOTH);
  }

  /**
   * Conditions whose foreign key is known to point at this declaration in the database. It is
   * filled by dbSetTransmissionModeCondition and by the batch load, stops the same update from
   * running twice and tells dbUnsetTransmissionModeCondition which rows need clearing.
   */
  private HashSet<ITransmissionModeCondition> m_dbIsSetTransmissionModeConditions = new HashSet<ITransmissionModeCondition>(
      4);

  private void dbSetTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition,
                                                final int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Same save rule as for the false timing: unsaved conditions get a row first, saved ones
        // are saved again only for DB_SAVE_ASSOCIATIONS.
        if (!transmissionModeCondition.dbIsPersistent())
        {
          ((IPersistentEntity)transmissionModeCondition).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)transmissionModeCondition).dbSave(m_tresosDB, ref);
        }
        // The foreign key update runs once per condition; a condition already recorded is only
        // saved, not linked again.
        if (!m_dbIsSetTransmissionModeConditions.contains(transmissionModeCondition))
        {
          final long otherId = transmissionModeCondition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "TransmissionModeDeclaration_dbSetTransmissionModeCondition");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition",
                    accessor.createUpdateRow("SYS_TransmissionModeCondition", "ID", null,
                        new String[] { "TransmissionModeCondition_TransmissionModeDeclaration_ID" }));
            }
            // Parameter 1 is this declaration's id as the new foreign key value, parameter 2 the
            // condition's row id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the update succeeds, so a failed update is tried again on a
            // later save.
            m_dbIsSetTransmissionModeConditions.add(transmissionModeCondition);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetTransmissionModeCondition(final ITransmissionModeCondition transmissionModeCondition)
  {
    // Both sides need rows, and the update runs only for a link recorded as written.
    if (dbIsPersistent() && transmissionModeCondition.dbIsPersistent())
    {
      if (m_dbIsSetTransmissionModeConditions.contains(transmissionModeCondition))
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          final long otherId = transmissionModeCondition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "TransmissionModeDeclaration_dbSetTransmissionModeCondition");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition",
                    accessor.createUpdateRow("SYS_TransmissionModeCondition", "ID", null,
                        new String[] { "TransmissionModeCondition_TransmissionModeDeclaration_ID" }));
            }
            // Same statement as in dbSetTransmissionModeCondition; binding NULL as the new value
            // clears the foreign key of the condition with id otherId.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The condition is dropped from the record in every case, even when nothing was written.
    m_dbIsSetTransmissionModeConditions.remove(transmissionModeCondition);
  }

  protected void dbLoadTransmissionModeCondition(final boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Flag index 1 marks this link loaded for the type. Without recurse only the empty-set
        // default is applied; with recurse this object's set is dropped and the rows are read
        // again, while other declarations keep their sets and the reload adds into them.
        if (cache.isLoaded(dbGetType(), 1))
        {
          if (!recurse)
          {
            if (m_transmissionModeConditions == null)
            {
              m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
            }
            return;
          }
          m_transmissionModeConditions = null;
        }
        // No extra attribute columns are requested for the condition rows.
        final List<String> dbLoadAttributesTransmissionModeCondition = Arrays.asList(
              );
        PreparedStatement query = accessor
            .getPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeCondition");
        try
        {
          if (query == null)
          {
            // One select reads all condition rows with their foreign key column, so the sets of
            // all declarations are filled at once.
            query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeCondition",
              accessor.createSelectRow("SYS_TransmissionModeCondition", "ID", null,
                  "TransmissionModeCondition_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeCondition
                  .toArray(new String[dbLoadAttributesTransmissionModeCondition.size()])));
          }
          final List<Pair<Long, ITransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeCondition>>();
          TransmissionModeCondition.dbClassLoadTransmissionModeCondition(m_tresosDB, query,
              dbLoadAttributesTransmissionModeCondition, recurse, referencedIds);
          boolean isDbClassLoadTransmissionModeDeclaration = false;
          for (final Pair<Long, ITransmissionModeCondition> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst().longValue();
            ITransmissionModeDeclaration other = (ITransmissionModeDeclaration)cache.getEntity(dbGetType(), id);
            // As for the false timing, an unknown owner id triggers one load of all declarations
            // per call, and ids still missing are skipped.
            if (other == null && !isDbClassLoadTransmissionModeDeclaration)
            {
              dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
              isDbClassLoadTransmissionModeDeclaration = true;
              other = (ITransmissionModeDeclaration)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof TransmissionModeDeclaration)
            {
              // The owner's set is created on first use; the condition is then added both as a
              // member and as a link already written in the database.
              if (((TransmissionModeDeclaration)other).m_transmissionModeConditions == null)
              {
                ((TransmissionModeDeclaration)other).m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
              }
              ((TransmissionModeDeclaration)other).m_transmissionModeConditions.add(referencedId.getLast());
              ((TransmissionModeDeclaration)other).m_dbIsSetTransmissionModeConditions.add(referencedId.getLast());
            }
          }
          // The flag is set even for an empty result, so later calls skip the query.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for declarations with and without a row, so after any call the set exists; a new
    // declaration starts with an empty set. This block locks the object itself, not the accessor.
    synchronized (this)
    {
      if (m_transmissionModeConditions == null)
      {
        m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
      }
    }
  }

  protected void dbSaveTransmissionModeCondition(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // Each linked condition goes through dbSetTransmissionModeCondition; those already recorded
      // are only saved, not linked again. With nothing loaded an empty set is created instead.
      if (m_transmissionModeConditions != null)
      {
        for (final ITransmissionModeCondition o : m_transmissionModeConditions)
        {
          dbSetTransmissionModeCondition(o, ref);
        }
      }
      else
      {
        m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
      }
    }
  }

  protected void setIPduTiming_(final IIPduTiming  iPduTiming)
  {
    setIPduTiming(iPduTiming);
  }

  protected IPduTiming getIPduTiming_()
  {
    dbLoadIPduTiming(false);
    // The cast to IPduTiming throws ClassCastException if another IIPduTiming type is linked.
    return (IPduTiming)m_iPduTiming;
  }

  /**
   * Sets reference.
   */
  @Override
  public void setIPduTiming(final IIPduTiming  iPduTiming)
    throws TresosDBException
  {
    // Loading first makes the comparison use the stored parent rather than an unloaded null.
    dbLoadIPduTiming(false);
    if (m_iPduTiming == iPduTiming)
    {
      return;
    }
    // After the checks, the work for both sides of the link happens in nonRecursiveSetIPduTiming.
    checkSetIPduTiming(iPduTiming);
    nonRecursiveSetIPduTiming(iPduTiming);
  }

  public void nonRecursiveSetIPduTiming(final IIPduTiming iPduTiming)
    throws TresosDBException
  {
    dbLoadIPduTiming(false);
    if (m_iPduTiming == iPduTiming)
    {
      return;
    }
    // The previous timing is told to forget this declaration before anything else changes.
    final IIPduTiming old = m_iPduTiming;
    if (old instanceof IPduTiming)
    {
      ((IPduTiming)old).nonRecursiveSetTransmissionModeDeclaration(null);
    }
    // Clearing the parent deletes this declaration. The field is set to null before
    // dbUnsetIPduTiming, so the dbDelete it triggers, which calls setIPduTiming(null) again, finds
    // nothing to change and does not call back in; that dbDelete removes the row and resets the id
    // and database.
    if (iPduTiming == null)
    {
      m_iPduTiming=null;
      dbUnsetIPduTiming(old);
      // For a declaration that was never saved this detaches it and its children from any
      // database; after a delete the database is already null, so the call returns at once.
      dbSetTresosDB(null);
    }
    m_iPduTiming = iPduTiming;
    if (m_iPduTiming != null)
    {
      // A timing holds a single declaration: one it was linked to before is detached from it
      // first.
      ITransmissionModeDeclaration theOther = m_iPduTiming.getTransmissionModeDeclaration();
      if (theOther instanceof TransmissionModeDeclaration)
      {
        ((TransmissionModeDeclaration)theOther).nonRecursiveSetIPduTiming(null);
      }
      // The timing is pointed back at this declaration so both sides agree.
      if (m_iPduTiming instanceof IPduTiming)
      {
        ((IPduTiming)m_iPduTiming).nonRecursiveSetTransmissionModeDeclaration(this);
      }
      // The declaration and its children move into the parent's database before the link is
      // written.
      dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
      dbSetIPduTiming(m_iPduTiming);
    }
  }

  /**
   * Rejects the call when this declaration belongs to a database but has no parent, and when the
   * timing is in a different database. Since the parent is the timing itself, a saved declaration
   * without one cannot be given one.
   */
  private void checkSetIPduTiming(final IIPduTiming iPduTiming)
    throws TresosDBException
  {
    if (iPduTiming == null)
    {
      return;
    }
    if ((dbGetTresosDB() != null)
        && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null
        && iPduTiming.dbGetTresosDB() != null
        && dbGetTresosDB() != iPduTiming.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllIPduTiming()
    throws TresosDBException
  {
    // Clearing goes through setIPduTiming and therefore deletes this declaration when it has a
    // row.
    setIPduTiming(null);
  }

  /**
   * Gets reference.
   */
  @Override
  public IIPduTiming getIPduTiming()
    throws TresosDBException
  {
    dbLoadIPduTiming(false);
    return m_iPduTiming;
  }

  @Override
  public boolean isIPduTimingValid()
    throws TresosDBException
  {
    // Valid means a parent timing is linked after loading.
    dbLoadIPduTiming(false);
    return m_iPduTiming != null;
  }

  @Override
  public boolean isIPduTimingOptional()
  {
    return true;
  }

  private void dbSetIPduTiming(final IIPduTiming iPduTiming)
    throws TresosDBException
  {
    // Uses the default DB_SAVE_BOTH mode.
    dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
  }

  private void dbSetIPduTiming(final IIPduTiming iPduTiming, final int ref)
    throws TresosDBException
  {
  }

  private void dbUnsetIPduTiming(final IIPduTiming iPduTiming)
  {
    // Clearing the parent link deletes this declaration from the database.
    dbDelete();
  }

  protected void dbLoadIPduTiming(final boolean recurse)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // Flag index 2 marks the parent link loaded for the type; once set, only recurse runs the
        // query again.
        if (recurse || !cache.isLoaded(dbGetType(), 2))
        {
          // The minimumDelay column is read with each IPduTiming row.
          final List<String> dbLoadAttributesIPduTiming = Arrays.asList(
                "minimumDelay" );
          PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadIPduTiming");
          try
          {
            if (query == null)
            {
              // The select joins the IPduTiming table with the declaration table on
              // TransmissionModeDeclaration_IPduTiming_ID, so each pair below holds a declaration
              // id and its timing.
              query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadIPduTiming",
                accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null,
                  "SYS_TransmissionModeDeclaration", "ID", "TransmissionModeDeclaration_IPduTiming_ID",
                  dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));
            }
            final List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
            IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query,
                dbLoadAttributesIPduTiming, recurse, referencedIds);
            // This object's parent is reset before the results are applied, so it stays null when
            // no row names it.
            m_iPduTiming = null;
            boolean isDbClassLoadTransmissionModeDeclaration = false;
            for (final Pair<Long, IIPduTiming> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst().longValue();
              ITransmissionModeDeclaration other = (ITransmissionModeDeclaration)cache
                  .getEntity(dbGetType(), id);
              // An owner id missing from the cache triggers one load of all declarations per call;
              // ids still missing are skipped.
              if (other == null && !isDbClassLoadTransmissionModeDeclaration)
              {
                dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
                isDbClassLoadTransmissionModeDeclaration = true;
                other = (ITransmissionModeDeclaration)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof TransmissionModeDeclaration)
              {
                ((TransmissionModeDeclaration)other).m_iPduTiming = referencedId.getLast();
              }
            }
            // The flag is set even when no rows came back.
            cache.setLoaded(dbGetType(), 2);
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveIPduTiming(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // Only a declaration with a row and a linked timing passes the link on.
      if (m_iPduTiming != null)
      {
        dbSetIPduTiming(m_iPduTiming, ref);
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // The container types declared for this element, listed by simple name in alphabetical order.
    return Arrays.asList(
      IARPackage.class,
        IAUTOSAR.class,
        ICommunicationCluster.class,
        IIPduTiming.class,
        IIPduTriggering.class,
        IPhysicalChannel.class,
        ISignalIPdu.class
          );
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // try all container templates
    IClassEntity parent = null;
    // Only the IPduTiming link is checked, and reading it may run the batch load; a null result
    // makes this declaration a root for checkSetIPduTiming.
    parent = (IClassEntity)getIPduTiming();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent()
  {
    // True exactly when an IPduTiming is linked.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // A fresh object with no database and no id.
    return new TransmissionModeDeclaration();
  }

  @Override
  public String modelGetName(final IClassEntity entity)
  {
    // Returns the role under which the given entity is held: the false timing when it is the same
    // object, a condition when its own parent is this declaration; anything else gives null.
    if (entity instanceof ITransmissionModeFalseTiming)
    {
      if (getTransmissionModeFalseTiming() == entity)
      {
        return "transmissionModeFalseTiming";
      }
    }
    if (entity instanceof ITransmissionModeCondition)
    {
      if (entity.modelGetParent() == this)
      {
        return "transmissionModeCondition";
      }
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Shared by all instances and built on first use; the two names match the strings every child
   * switch below accepts.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(
        "transmissionModeFalseTiming",
          "transmissionModeCondition"
        );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // The false timing comes first, then the conditions in insertion order; the conditions getter
    // returns a non-null set after loading.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity transmissionModeFalseTiming = (IClassEntity)getTransmissionModeFalseTiming();
    if (transmissionModeFalseTiming != null)
    {
      results.add(transmissionModeFalseTiming);
    }
    results.addAll(getTransmissionModeConditions_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // A switch on a null String throws NullPointerException, and an unknown name throws
    // TresosDBException.
    switch (name)
    {
      case "transmissionModeFalseTiming":
        IClassEntity transmissionModeFalseTiming = (IClassEntity)getTransmissionModeFalseTiming();
        if (transmissionModeFalseTiming != null)
        {
          results.add(transmissionModeFalseTiming);
        }
        break;

      case "transmissionModeCondition":
        results.addAll(getTransmissionModeConditions_());
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      case "transmissionModeFalseTiming":
        // The child type is checked first; the call then goes through the same setter as the typed
        // API, so the parent and database checks apply.
        if (!(child instanceof ITransmissionModeFalseTiming))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITransmissionModeFalseTiming.class.getSimpleName());
        }
        setTransmissionModeFalseTiming((ITransmissionModeFalseTiming)child);
        break;

      case "transmissionModeCondition":
        if (!(child instanceof ITransmissionModeCondition))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITransmissionModeCondition.class.getSimpleName());
        }
        // Goes through addTransmissionModeCondition, so duplicates are ignored and the same checks
        // run.
        addTransmissionModeCondition((ITransmissionModeCondition)child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      case "transmissionModeFalseTiming":
        if (!(child instanceof ITransmissionModeFalseTiming))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITransmissionModeFalseTiming.class.getSimpleName());
        }
        // The passed child is only type-checked; whichever false timing is currently linked is
        // cleared.
        setTransmissionModeFalseTiming(null);
        break;

      case "transmissionModeCondition":
        if (!(child instanceof ITransmissionModeCondition))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITransmissionModeCondition.class.getSimpleName());
        }
        // Removing a condition that is not linked changes nothing.
        removeTransmissionModeCondition((ITransmissionModeCondition)child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch (name)
    {
      // The false timing is a single value, while conditions form a set.
      case "transmissionModeFalseTiming":
        return true;

      case "transmissionModeCondition":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch (name)
    {
      // Neither child role is splittable.
      case "transmissionModeFalseTiming":
        return false;

      case "transmissionModeCondition":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      // Neither child role is ordered, which is why modelSortOrderedChilds throws for both.
      case "transmissionModeFalseTiming":
        return false;

      case "transmissionModeCondition":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      // Every name throws here: the two known roles because they are not ordered, any other as
      // unknown.
      case "transmissionModeFalseTiming":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered");

      case "transmissionModeCondition":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered");

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      // The child types match the interfaces checked in modelAddChild and modelRemoveChild.
      case "transmissionModeFalseTiming":
        return ITransmissionModeFalseTiming.class;

      case "transmissionModeCondition":
        return ITransmissionModeCondition.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // The element has no association references, so every reference method below throws for any
    // name.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // A new mutable empty list on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    // Only the default branch exists, so every name is reported as unknown.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // The element has no own attributes, so the lists are empty and every attribute method below
    // throws.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    // Only the default branch exists, so every attribute name is rejected.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive,
    final APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this type; it checks this declaration and, when
    // recursive, the false timing and each condition, which runs their lazy loads.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifyTransmissionModeDeclaration(this, status);
      if (recursive)
      {
        if (getTransmissionModeFalseTiming() != null)
        {
          getTransmissionModeFalseTiming().verify(verifier, true, status);
        }
        for (final ITransmissionModeCondition child : getTransmissionModeConditions_())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else
    {
      // Any other verifier adds a status entry, MISSING_VERIFIER for null and
      // INCOMPATIBLE_VERIFIER with the verifier's class name otherwise; with a null status no
      // message is added.
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
              "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
              verifier.getClass().getName(),
              "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration"));
        }
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name as a plain string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeDeclaration");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Looks up one definition by the same model type and entity name together with the attribute
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeDeclaration", attributeName);
  }
}
