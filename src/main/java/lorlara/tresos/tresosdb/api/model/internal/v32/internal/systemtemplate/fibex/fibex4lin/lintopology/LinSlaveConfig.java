/*
 * Maps one LIN slave configuration to a row of the SYS_LinSlaveConfig table and keeps the
 * in-memory object and that row in step. The object holds two scalar attributes, an owned error
 * response child, a reference to a LIN slave controller, and a LIN master that acts as its parent.
 * Static loaders run select statements, reuse instances from the persistent entity cache keyed by
 * id, and fill fields from the row. Once the object has a database and an id, setters write
 * through at once via dbSave. Each relation is loaded lazily by one bulk query that fills the
 * field on every cached config and then marks a per-class slot (0, 1 or 2) as loaded. The model*
 * methods expose the same attributes, child and reference by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Implementation of LinSlaveConfig.
 */
public class LinSlaveConfig extends AbstractARObject implements
    IPersistentEntity, ILinSlaveConfig,
    IConstants,
    IModelElementNames
{
  
  /**
   * Bit 1 records whether configuredNad holds a value, because a primitive long cannot be null;
   * protocolVersion needs no bit, since a null string marks it invalid. Loading, the setters and
   * setConfiguredNadInvalid are the only writers.
   */
  private long m_validMask = 0;
  
  
  /**
   * Constructor of class LinSlaveConfig.
   */
  public LinSlaveConfig ()
  {
  }
  
  /**
   * Reports the public interface type, while dbGetType below returns the implementation class that
   * serves as the key in the entity cache and for the per-class loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType ()
  {
    return ILinSlaveConfig.class;
  }
  
  @Override
  public Class<?> dbGetType ()
  {
    return LinSlaveConfig.class;
  }
  
  /**
   * Constructor of class LinSlaveConfig.
   * For internal use only.
   */
  @Deprecated
  public LinSlaveConfig (TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or no
    // database is attached; this constructor runs its own select for the row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructor of class LinSlaveConfig.
   * For internal use only.
   */
  @Deprecated
  public LinSlaveConfig (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Takes the values from the caller's current row instead of querying, so a bulk loader can
    // build many entities from one result set; the caller keeps ownership of the result and closes
    // it.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB (TresosDB tresosDB)
  {
    // Returning early when the database is unchanged stops the owned child from being visited
    // again, which matters because nonRecursiveSetLinMaster calls this on every master change.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only the owned error response follows the database switch; the slave controller and the
    // master are references or the parent and keep their own database.
    if (m_linErrorResponse != null)
    {
      ((AbstractARObject)m_linErrorResponse).dbSetTresosDB(tresosDB);
    }
  }
  
  /**
   * Internal use only
   */
  public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig (TresosDB tresosDB, boolean recurse)
  throws TresosDBException
  {
    // Prepared statements are cached by name in the accessor, so the select-all-ids statement is
    // built on first use and reused afterwards.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("LinSlaveConfig_selectIds");
    if (selectIds == null)
    {
      selectIds =
         accessor.createPreparedStatement("LinSlaveConfig_selectIds",
         accessor.createSelectIds("SYS_LinSlaveConfig", "ID", null, null));
    }
    // Passing a null attribute list makes each newly created entity run its own dbLoad query for
    // its attributes, instead of reading them from the id-only rows.
    return dbClassLoadLinSlaveConfig(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Internal use only
   */
  public static ILinSlaveConfig dbClassLoadLinSlaveConfig (TresosDB tresosDB, long id, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other statements, this one is created on every call without first asking the
    // accessor for a cached copy.
    PreparedStatement selectClassById = accessor.createPreparedStatement("LinSlaveConfig_selectClassById",
          accessor.createSelectRowById("SYS_LinSlaveConfig", "ID", null, null));
    try
    {
      // Parameter 1 is the ID placeholder of the select-by-id statement.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ILinSlaveConfig> loadedClasses =
      dbClassLoadLinSlaveConfig(tresosDB, selectClassById, null, recurse);
    // The id is unique, so at most one entity comes back; an empty or null set yields null, and so
    // does a query failure, which has already been queued as an error.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }
  
  /**
   * Internal use only
   */
  public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig (TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Passing no referring-id list means the last column is not read as a link.
    return dbClassLoadLinSlaveConfig(tresosDB, statement, attributes, recurse, (List<Pair<Long, ILinSlaveConfig>>) null);  
  }
  
  /**
   * Internal use only
   */
  public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig (TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ILinSlaveConfig>> referingIds)
  {
    // A LinkedHashSet keeps the rows in query order and holds a cached instance only once, even if
    // several rows resolve to the same entity.
    LinkedHashSet<ILinSlaveConfig> classes = new LinkedHashSet<ILinSlaveConfig>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result set is walked, so its statements and results
      // are not shared with another thread during the loop.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued as an error and yields an empty set rather than an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // When referring ids are wanted, the statement puts the id of the referring entity in its
        // last column, and the column count gives that index; with three columns, for example, the
        // link is read from column 3. Otherwise the value stays -1 and is never used.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next())
        {
          ILinSlaveConfig o = dbClassLoadCreateClassLinSlaveConfig(tresosDB, result, attributes);
          if (o == null)
          {
            // A row whose entity could not be built has already queued its error and is skipped,
            // so one bad row does not end the load.
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ILinSlaveConfig>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed inside the lock; a query error that escapes as SQLException is
        // caught below and leaves it to the accessor.
        result.close();
      }
      // References are loaded only after the lock block has ended and the rows are processed, and
      // each dbLoadReferenced call takes the lock again inside its own loaders.
      if (recurse)
      {
        for (ILinSlaveConfig o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // Metadata, cursor or column errors queue a select failure and return whatever entities had
      // been gathered so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Internal use only
   */
  private static ILinSlaveConfig dbClassLoadCreateClassLinSlaveConfig (TresosDB tresosDB,
      ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 of every statement used by these loaders is the row ID.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per id; an entity found there is returned as it is and is not
      // refreshed from this row.
      ILinSlaveConfig o = (ILinSlaveConfig)accessor.getPersistentEntityCache().getEntity(LinSlaveConfig.class, id);
      if (o == null)
      {
        // Without an attribute list the new entity queries its own attributes; with one, it reads
        // them from the current row of this result.
        if (attributes == null)
        {
          o = new LinSlaveConfig(tresosDB, id);
        }
        else
        {
          o = new LinSlaveConfig(tresosDB, id, result, attributes);
        }
        // The new entity is cached right away, so later rows or relation loaders that meet the
        // same id get this same instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad ()
    throws TresosDBException
  {
    // Null arguments make dbLoad build and run its own select for this id.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad (ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Preconditions: a non-negative id and an attached database; the deprecated constructors set
    // both before calling.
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
      // Either argument missing means the caller's row cannot be used, so a fresh select for this
      // id runs and its result is closed afterwards.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinSlaveConfig_selectClassSingleAttributes");
        // The order of this array fixes the column layout of the select: ID in column 1, then
        // configuredNad in column 2 and protocolVersion in column 3.
        String[] attrs = new String[]
          {
              "configuredNad",
              "protocolVersion"
          };
        try
        {
          if (stmnt == null)
          {
            stmnt =
              accessor.createPreparedStatement("LinSlaveConfig_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS_LinSlaveConfig", "ID", null, attrs));
          }
          // The local list is replaced so that the index lookups below refer to the columns of
          // this statement, not to any caller list.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for the id returns false and leaves the fields untouched.
          if (result == null || !result.next())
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
        // While this flag is set, the dbSave call inside every setter returns at once, so loading
        // values does not write them straight back to the same row.
        m_dbLoop = true;
        // The +2 skips the ID column and turns a zero-based list index into a one-based column:
        // index 0 gives column 2 and index 1 gives column 3.
        int idx = attributes.indexOf("configuredNad") + 2;
        // Per-column type metadata decides whether a value is present; when it reports NULL, the
        // attribute is marked invalid rather than set to 0 or null.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setConfiguredNad(result.getLong(idx));
        }
        else
        {
          setConfiguredNadInvalid();
        }
        idx = attributes.indexOf("protocolVersion") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setProtocolVersion(result.getString(idx));
        }
        else
        {
          setProtocolVersionInvalid();
        }
        // Only a result opened here is closed; a caller's result stays open for its remaining
        // rows.
        if(ownQuery)result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // The flag is reset in finally, so a failed load does not leave later setters unable to
        // save.
        m_dbLoop = false;
      }
      // The inherited custom attribute field is reset after every successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced ()
    throws TresosDBException
  {
    // Each relation loader does nothing once its per-class slot is marked loaded, so repeated
    // calls run the bulk queries only the first time.
    dbLoadLinSlaveEcu(false);
    dbLoadLinErrorResponse(false);
    dbLoadLinMaster(false);
  }
  
  @Override
  public void dbSave ()
    throws TresosDBException
  {
    // Setters call this: a detached object or one without an id is changed only in memory, and a
    // persistent one is updated in place.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave (TresosDB tresosDB)
    throws TresosDBException
  {
    // Used to attach the object to the given database and insert it, writing both the row and its
    // associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave (TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Saving is suppressed while dbLoad is filling fields.
    if (m_dbLoop)
    {
      return;
    }
    // A persistent object cannot be saved into a second database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity already persistent in the given database has nothing to insert, so only a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // A null argument means saving into the database the object already has; otherwise the given
    // database is adopted before the parent check.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent is the master; saving is refused while the master belongs to a different database
    // or to none.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An already open transaction is joined; only a transaction begun here is committed or rolled
    // back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // The associations-only path writes the foreign keys of an existing row and needs an id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveLinSlaveEcu(DB_SAVE_ASSOCIATIONS);
        dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
        dbSaveLinMaster(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert path for an object without an id; the row is created from the two scalar
        // attributes.
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("LinSlaveConfig_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes =
              accessor.createPreparedStatement("LinSlaveConfig_insertSingleAttributes",
              accessor.createInsertRow("SYS_LinSlaveConfig", null,
              new String[] { "configuredNad", "protocolVersion" }));
          }
          // An invalid attribute is written as SQL NULL, which dbLoad later reads back as invalid.
          if (isConfiguredNadValid())
          {
            insertSingleAttributes.setLong(1,getConfiguredNad());
          }
          else
          {
            insertSingleAttributes.setNull(1, Types.INTEGER);
          }
          if (isProtocolVersionValid())
          {
            insertSingleAttributes.setString(2,getProtocolVersion());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          // Exactly one inserted row is expected; otherwise the error is queued and the early
          // return leaves the transaction open, so the finally block rolls back any transaction
          // begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id must be read before the cache entry, the custom attributes and the
          // foreign keys below, as all of them use m_dbId.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // The owned error response is saved as an entity even without the associations bit, so
        // that it is persisted together with its parent.
        dbSaveLinErrorResponse(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveLinSlaveEcu(DB_SAVE_ASSOCIATIONS);
          dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
          dbSaveLinMaster(DB_SAVE_ASSOCIATIONS);
   }
      }
      else
      {
        // Update path for an object that already has an id; both scalar columns are rewritten
        // every time.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("LinSlaveConfig_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes =
              accessor.createPreparedStatement("LinSlaveConfig_updateSingleAttributes",
                accessor.createUpdateRow("SYS_LinSlaveConfig", "ID", null,
                  new String[] { "configuredNad", "protocolVersion" }));
          }
          if (isConfiguredNadValid())
          {
            updateSingleAttributes.setLong(1,getConfiguredNad());
          }
          else
          {
            updateSingleAttributes.setNull(1, Types.INTEGER);
          }
          if (isProtocolVersionValid())
          {
            updateSingleAttributes.setString(2,getProtocolVersion());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          // Parameters 1 and 2 are the new column values, and parameter 3 is the ID in the WHERE
          // clause.
          updateSingleAttributes.setLong(3, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +m_dbId +
                " of SYS_LinSlaveConfig"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The commit happens only when this call began the transaction.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // A transaction begun here and still open at this point means an early return or an
      // exception skipped the commit, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete ()
    throws TresosDBException
  {
    // Deleting an object that was never saved, or is already deleted, does nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    // Links are removed first: the error response and the slave reference are cleared, then the
    // master, and removing the master runs dbDelete again through dbUnsetLinMaster.
    unsetAllLinErrorResponse();
    unsetAllLinSlaveEcu();
    unsetAllLinMaster();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // The custom attributes are removed before the row, while the id is still set.
    dbDeleteCustomAttributes();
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
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("LinSlaveConfig_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes =
            accessor.createPreparedStatement("LinSlaveConfig_removeSingleAttributes",
              accessor.deleteRowById("SYS_LinSlaveConfig", "ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        // The count of deleted rows is not checked; statement errors are queued, and the SQL-level
        // transaction handling follows below.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // After the row delete, the object is taken out of the cache and both the database and the id
    // are cleared, whatever the outcome of the delete.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory ()
  {
    // All entities of this model share the single factory instance.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Referenced slave controller, filled lazily by dbLoadLinSlaveEcu or set through setLinSlaveEcu.
   */
  private ILinSlave m_linSlaveEcu = null;
  
  /**
   * Owned child; its foreign key lives in the SYS_LinErrorResponse row, not in this table.
   */
  private ILinErrorResponse m_linErrorResponse = null;
  
  /**
   * Parent master, consulted by modelGetParent; filled lazily by dbLoadLinMaster.
   */
  private ILinMaster m_linMaster = null;
  
  
  /**
   * 
   * 
   * @param configuredNad
   *          configured NAD
   * @see ILinSlaveConfig#setConfiguredNad(long)
   */
  public synchronized void setConfiguredNad (long configuredNad)
    throws TresosDBException
  {
    this.m_configuredNad = configuredNad;
    // Setting the value also marks it valid, so isConfiguredNadValid turns true and dbSave writes
    // the number instead of NULL.
    m_validMask |= 1;
    // Writes through at once when the object is persistent, and is skipped while dbLoad runs.
    dbSave();
  }
  
  /**
   * 
   * 
   * @return configured NAD
   * @see ILinSlaveConfig#getConfiguredNad()
   */
  public synchronized long getConfiguredNad ()
  {
    return this.m_configuredNad;
  }
  
  /**
   * 
   * 
   * @return true if configured NAD is valid, false otherwise
   * @see ILinSlaveConfig#isConfiguredNadValid()
   */
  public synchronized boolean isConfiguredNadValid ()
  {
    // Only bit 1 of the mask is tested, for example 1 & 1 == 1 gives true and 0 & 1 gives false.
    return ((m_validMask & 1) == 1);
  }
  
  /**
   * 
   * 
   * @return false
   * @see ILinSlaveConfig#isConfiguredNadOptional()
   */
  @Override
  public synchronized boolean isConfiguredNadOptional ()
  {
    return false;
  }
  
  /**
   * 
   * 
   * @see ILinSlaveConfig#setConfiguredNadInvalid()
   */
  public synchronized void setConfiguredNadInvalid ()
    throws TresosDBException
  {
    // Clears bit 1 and leaves the stored number as it is; it is simply no longer read or written.
    m_validMask &= ~ 1;
    dbSave();
  }
  
  protected long m_configuredNad;
  
  /**
   * 
   * 
   * @param protocolVersion
   *          protocol version
   * @see ILinSlaveConfig#setProtocolVersion(String)
   */
  public synchronized void setProtocolVersion (String protocolVersion)
    throws TresosDBException
  {
    // Validity follows the string itself, so passing null has the same effect as
    // setProtocolVersionInvalid.
    this.m_protocolVersion = protocolVersion;
    dbSave();
  }
  
  /**
   * 
   * 
   * @return protocol version
   * @see ILinSlaveConfig#getProtocolVersion()
   */
  public synchronized String getProtocolVersion ()
  {
    return this.m_protocolVersion;
  }
  
  /**
   * 
   * 
   * @return true if protocol version is valid, false otherwise
   * @see ILinSlaveConfig#isProtocolVersionValid()
   */
  public synchronized boolean isProtocolVersionValid ()
  {
    return this.m_protocolVersion != null;
  }
  
  /**
   * 
   * 
   * @return false
   * @see ILinSlaveConfig#isProtocolVersionOptional()
   */
  @Override
  public synchronized boolean isProtocolVersionOptional ()
  {
    return false;
  }
  
  /**
   * 
   * 
   * @see ILinSlaveConfig#setProtocolVersionInvalid()
   */
  public synchronized void setProtocolVersionInvalid ()
    throws TresosDBException
  {
    this.m_protocolVersion = null;
    dbSave();
  }
  
  protected String m_protocolVersion;
  
  /**
   * Protected wrapper that gives subclasses and package code access to the public setter.
   */
  protected void setLinSlaveEcu_ (ILinSlave linSlaveEcu)
  {
    setLinSlaveEcu(linSlaveEcu);
  }
  
  /**
   * Returns the implementation type; the cast assumes the reference was created by this model's
   * LinSlave class.
   */
  protected LinSlave getLinSlaveEcu_ ()
  {
    dbLoadLinSlaveEcu(false);
    checkLinSlaveEcu();
    return (LinSlave)m_linSlaveEcu;
  }
  
  /**
   * Set the reference to the linSlaveEcu.
   * 
   * The reference is removed from the old linSlaveEcu.
   * 
   * @param linSlaveEcu reference to linSlaveEcu
   * 
   * @throws TresosDBException  if the reference cannot be set.
   * @see ILinSlaveConfig#setLinSlaveEcu(ILinSlave)
   * @see ILinSlaveConfig#getLinSlaveEcu()
   * */
  public void setLinSlaveEcu (ILinSlave linSlaveEcu) throws TresosDBException
  {
    // The stored reference is loaded before the comparison, so setting the value that is already
    // stored does no database work.
    dbLoadLinSlaveEcu(false);
    if (m_linSlaveEcu == linSlaveEcu)
    {
      return;
    }
    // Validation runs before any state changes, so a rejected argument leaves the old reference
    // and its foreign key untouched.
    checkSetLinSlaveEcu(linSlaveEcu);
    if (m_linSlaveEcu != null)
    {
      // The old foreign key is cleared before the field changes; the new one is then written only
      // if the new value is non-null.
      dbUnsetLinSlaveEcu(m_linSlaveEcu);
    }
    m_linSlaveEcu = linSlaveEcu;
    if (m_linSlaveEcu != null)
    {
      dbSetLinSlaveEcu(m_linSlaveEcu);
    }
  }
  
  /**
   * Null always passes; a non-null target must be detached or in the same database as this object,
   * and either side having no database is accepted.
   */
  private void checkSetLinSlaveEcu (ILinSlave linSlaveEcu) throws TresosDBException
  {
    if (linSlaveEcu == null)
    {
      return;
    }
    if (this.dbGetTresosDB() != null && linSlaveEcu.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != linSlaveEcu.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Clearing the reference nulls the foreign key column when it was written.
   */
  protected void unsetAllLinSlaveEcu () throws TresosDBException
  {
    setLinSlaveEcu(null);
  }
  
  /**
   * Get the reference linSlaveEcu.
   * 
   * @return the connected linSlaveEcu, or null if there is none.
   * 
   * @see ILinSlaveConfig#getLinSlaveEcu()
   * @see ILinSlaveConfig#isLinSlaveEcuValid()
   * @see ILinSlaveConfig#setLinSlaveEcu(ILinSlave)
   * */
  @Override
  public ILinSlave getLinSlaveEcu () throws TresosDBException
  {
    // A reference to a controller that has since been deleted is dropped here, so callers see null
    // instead of a stale entity.
    dbLoadLinSlaveEcu(false);
    checkLinSlaveEcu();
    return m_linSlaveEcu;
  }
  
  /**
   * Tells, if there is a connected linSlaveEcu.
   * 
   * @return true if the linSlaveEcu is connected, otherwise false.
   * 
   * @throws TresosDBException  if the validation is not possible.
   * @see ILinSlaveConfig#getLinSlaveEcu()
   * @see ILinSlaveConfig#isLinSlaveEcuValid()
   * @see ILinSlaveConfig#setLinSlaveEcu(ILinSlave)
   * */
  @Override
  public boolean isLinSlaveEcuValid () throws TresosDBException
  {
    // Goes through the same load and cleanup as getLinSlaveEcu, so a deleted target reports false.
    dbLoadLinSlaveEcu(false);
    checkLinSlaveEcu();
    return (m_linSlaveEcu != null);
  }
  
  /**
   * Tells, if the linSlaveEcu may be empty.
   * 
   * @return true if the linSlaveEcu is optional, otherwise false.
   * 
   * @see ILinSlaveConfig#getLinSlaveEcu()
   * @see ILinSlaveConfig#isLinSlaveEcuValid()
   * @see ILinSlaveConfig#setLinSlaveEcu(ILinSlave)
   * */
  @Override
  public boolean isLinSlaveEcuOptional ()
  {
    // The slave controller reference may be empty, unlike the error response and the master.
    return true;
  }
  
  /**
   * Applies only while this object is persistent: a target that is no longer persistent is unset,
   * which also nulls the stored foreign key.
   */
  private void checkLinSlaveEcu () throws TresosDBException
  {
    if (dbIsPersistent() && m_linSlaveEcu != null && !m_linSlaveEcu.dbIsPersistent())
    {
      setLinSlaveEcu(null);
    }
  }
  
  private void dbSetLinSlaveEcu (ILinSlave linSlaveEcu) throws TresosDBException
  {
    dbSetLinSlaveEcu(linSlaveEcu, DB_SAVE_BOTH);
  }
  
  /**
   * Records whether the LinSlaveConfig_LinSlaveEcu_ID column currently holds the reference, so
   * repeated sets skip the update and an unset only writes NULL after a set.
   */
  private boolean m_dbIsSetLinSlaveEcu = false;
  
  /**
   * Writes the foreign key only for a persistent config; for a detached one the field alone holds
   * the link until a save with associations.
   */
  private void dbSetLinSlaveEcu (ILinSlave linSlaveEcu, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A reference cannot be stored to a controller without an id, and the controller is not
        // saved on demand here.
        if (!linSlaveEcu.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinSlaveConfig", "linSlaveEcu",
              getNearestIdentifiableAsPath(), "ILinSlave"));
        }
        // When the column is already written, nothing happens; setLinSlaveEcu unsets first, which
        // clears the flag, so a change of target is still written.
        if (!m_dbIsSetLinSlaveEcu)
        {
          long otherId = linSlaveEcu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu",
                accessor.createUpdateRow("SYS_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinSlaveEcu_ID" }));
            }
            // Parameter 1 is the controller id stored in the foreign key column, and parameter 2
            // is this row's ID in the WHERE clause.
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeds; on error it stays false and the
            // failure is queued.
            m_dbIsSetLinSlaveEcu = true;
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
   * Nulls the column only when a reference was written, and then clears the flag in every case.
   */
  private void dbUnsetLinSlaveEcu (ILinSlave linSlaveEcu)
  {
    if (dbIsPersistent() && m_dbIsSetLinSlaveEcu)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu",
              accessor.createUpdateRow("SYS_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinSlaveEcu_ID" }));
          }
          // SQL NULL removes the link in the foreign key column.
          query.setNull(1, Types.INTEGER);
          query.setLong(2,m_dbId);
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
    m_dbIsSetLinSlaveEcu = false;
  }
  
  /**
   * Loads the slave references of every cached config with one join query, rather than one query
   * per object.
   */
  protected void dbLoadLinSlaveEcu (boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Slot 0 of the per-class loaded flags belongs to this relation; a true recurse forces a
        // reload even when the slot is set.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // These columns are passed to the LinSlave loader so it can build controllers from the
          // joined rows without extra queries.
          List<String> dbLoadAttributesLinSlaveEcu =
            Arrays.asList(new String[] {
                "wakeUpByControllerSupported",
                "shortName",
                "category",
                "uuid",
                "configuredNad",
                "protocolVersion" });
          PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinSlaveEcu");
          try
          {
            if (query == null)
            {
              // The join maps LinSlaveConfig_LinSlaveEcu_ID to controller rows and adds this
              // table's ID as the last column, which becomes the first value of each pair.
              query =
                accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinSlaveEcu",
                accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID", "CommunicationController_Type", "SYS_LinSlaveConfig", "ID", "LinSlaveConfig_LinSlaveEcu_ID",
                dbLoadAttributesLinSlaveEcu.toArray(new String[dbLoadAttributesLinSlaveEcu.size()])));
            }
            List<Pair<Long, ILinSlave>> referencedIds = new ArrayList<Pair<Long, ILinSlave>>();
            LinSlave.dbClassLoadLinSlave(m_tresosDB, query, dbLoadAttributesLinSlaveEcu, recurse, referencedIds);
            // This object's field is cleared first, so a config with no joined row ends up with
            // null.
            m_linSlaveEcu = null;
            boolean isDbClassLoadLinSlaveConfig = false;
            for (Pair<Long, ILinSlave> referencedId: referencedIds)
            {
              long id = referencedId.getFirst();
              ILinSlaveConfig other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              // A config id missing from the cache triggers one load of all configs, at most once
              // per pass, after which the lookup is retried.
              if (other == null && !isDbClassLoadLinSlaveConfig)
              {
                dbClassLoadLinSlaveConfig(m_tresosDB, false);
                isDbClassLoadLinSlaveConfig = true;
                other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              }
              // The instanceof test also skips ids that are still not found; each matched config
              // gets its controller and a set flag, because the column is known to hold it.
              if (other instanceof LinSlaveConfig)
              {
                ((LinSlaveConfig)other).m_linSlaveEcu = referencedId.getLast();            
                ((LinSlaveConfig)other).m_dbIsSetLinSlaveEcu = true;
              }
            }
            // Marking slot 0 as loaded makes later getters use the fields directly; on a query
            // error the slot stays unmarked and the next call tries again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
          return;
        }
      }
    }
  }
  
  /**
   * Rewrites the foreign key from the in-memory reference, for example after an insert with
   * associations.
   */
  protected void dbSaveLinSlaveEcu (int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_linSlaveEcu != null)
    {
      dbSetLinSlaveEcu(m_linSlaveEcu, ref);
    }
  }
  
  protected void setLinErrorResponse_ (ILinErrorResponse linErrorResponse)
  {
    setLinErrorResponse(linErrorResponse);
  }
  
  /**
   * Loads the child if needed; the cast assumes the child comes from this model's LinErrorResponse
   * class.
   */
  protected LinErrorResponse getLinErrorResponse_ ()
  {
    dbLoadLinErrorResponse(false);
    return (LinErrorResponse)m_linErrorResponse;
  }
  
  /**
   * Set the reference to the linErrorResponse.
   * 
   * The reference is removed from the old linErrorResponse.
   * 
   * @param linErrorResponse reference to linErrorResponse
   * 
   * @throws TresosDBException  if the reference cannot be set.
   * @see ILinSlaveConfig#setLinErrorResponse(ILinErrorResponse)
   * @see ILinSlaveConfig#getLinErrorResponse()
   * */
  public void setLinErrorResponse (ILinErrorResponse linErrorResponse) throws TresosDBException
  {
    // The stored child is loaded before the comparison, so both sides are compared as stored.
    dbLoadLinErrorResponse(false);
    if (m_linErrorResponse == linErrorResponse)
    {
      return;
    }
    checkSetLinErrorResponse(linErrorResponse);
    // The link is changed through the child's nonRecursiveSetLinSlaveConfig; when clearing, the
    // call goes to the current child, which is non-null here because a null-to-null change
    // returned above.
    if (linErrorResponse == null)
    {
      ((LinErrorResponse)m_linErrorResponse).nonRecursiveSetLinSlaveConfig(null);
    }
    else
    {
      ((LinErrorResponse)linErrorResponse).nonRecursiveSetLinSlaveConfig(this);
    }
  }
  
  /**
   * Changes only this side of the link; the caller handles the child side, and clearing writes
   * nothing to the database here.
   */
  public void nonRecursiveSetLinErrorResponse (ILinErrorResponse linErrorResponse) throws TresosDBException
  {
    dbLoadLinErrorResponse(false);
    if (m_linErrorResponse == linErrorResponse)
    {
      return;
    }
    m_linErrorResponse = linErrorResponse;
    if (m_linErrorResponse != null)
    {
      // A non-null child gets this config's id written into its foreign key, and is saved first if
      // it is new.
      dbSetLinErrorResponse(m_linErrorResponse);
    }
  }
  
  /**
   * Null always passes; a persistent child with no parent is refused as a root entity, and so is a
   * child from another database.
   */
  private void checkSetLinErrorResponse (ILinErrorResponse linErrorResponse) throws TresosDBException
  {
    if (linErrorResponse == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)linErrorResponse).modelGetParent();
    if (linErrorResponse.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (this.dbGetTresosDB() != null && linErrorResponse.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != linErrorResponse.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Runs during dbDelete and, through setLinErrorResponse, makes the child drop its link to this
   * config.
   */
  protected void unsetAllLinErrorResponse () throws TresosDBException
  {
    setLinErrorResponse(null);
  }
  
    /**
   * Get the reference linErrorResponse.
   * 
   * @return the connected linErrorResponse, or null if there is none.
   * 
   * @see ILinSlaveConfig#setLinErrorResponse(ILinErrorResponse)
   * @see ILinSlaveConfig#getLinErrorResponse()
   * @see ILinSlaveConfig#isLinErrorResponseValid()
   * @see ILinSlaveConfig#isLinErrorResponseOptional()
   * */
  @Override
  public ILinErrorResponse getLinErrorResponse () throws TresosDBException
  {
    dbLoadLinErrorResponse(false);
    return m_linErrorResponse;
  }
  
  /**
   * Tells, if there is a connected linErrorResponse.
   * 
   * @return true if the linErrorResponse is connected, otherwise false.
   * 
   * @throws TresosDBException  if the validation is not possible.
   * @see ILinSlaveConfig#setLinErrorResponse(ILinErrorResponse)
   * @see ILinSlaveConfig#getLinErrorResponse()
   * @see ILinSlaveConfig#isLinErrorResponseValid()
   * @see ILinSlaveConfig#isLinErrorResponseOptional()
   * */
  @Override
  public boolean isLinErrorResponseValid () throws TresosDBException
  {
    dbLoadLinErrorResponse(false);
    return (m_linErrorResponse != null);
  }
  
  /**
   * Tells, if the linErrorResponse may be empty.
   * 
   * @return true if the linErrorResponse is optional, otherwise false.
   * 
   * @see ILinSlaveConfig#setLinErrorResponse(ILinErrorResponse)
   * @see ILinSlaveConfig#getLinErrorResponse()
   * @see ILinSlaveConfig#isLinErrorResponseValid()
   * @see ILinSlaveConfig#isLinErrorResponseOptional()
   * */
  @Override
  public boolean isLinErrorResponseOptional ()
  {
    // The child is required by the model, yet a config can still hold none;
    // isLinErrorResponseValid reports that case.
    return false;
  }
  
  private void dbSetLinErrorResponse (ILinErrorResponse linErrorResponse) throws TresosDBException
  {
    dbSetLinErrorResponse(linErrorResponse, DB_SAVE_BOTH);
  }
  
  /**
   * Runs only for a persistent config, so the child receives an id and a foreign key only once the
   * parent has its own id.
   */
  private void dbSetLinErrorResponse (ILinErrorResponse linErrorResponse, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The error response is owned by this config. It is saved first if it is new, so that it
        // has an ID for the foreign key below. With ref == DB_SAVE_ASSOCIATIONS it is saved again so that its own
        // references get written.
        if (!linErrorResponse.dbIsPersistent())
        {
          ((IPersistentEntity)linErrorResponse).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)linErrorResponse).dbSave(m_tresosDB, ref);
        }
        // The id is read after the save above, so a child that was new has its generated id by
        // now.
        long otherId = linErrorResponse.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinErrorResponse");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("LinSlaveConfig_dbSetLinErrorResponse",
              accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_LinSlaveConfig_ID" }));
          }
          // The key lives in the child row: parameter 1 is this config's id and parameter 2 is the
          // child ID in the WHERE clause, the reverse of the slave controller update.
          query.setLong(1,m_dbId);
          query.setLong(2,otherId);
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
  }
  
  /**
   * Slot 1 of the per-class loaded flags; one select fills the error response of every cached
   * config.
   */
  protected void dbLoadLinErrorResponse (boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
          List<String> dbLoadAttributesLinErrorResponse =
            Arrays.asList(new String[] {
                "responseErrorPosition" });
          PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinErrorResponse");
          try
          {
            if (query == null)
            {
              // The rows are selected with LinErrorResponse_LinSlaveConfig_ID added last, giving
              // the owning config id of each child.
              query =
                accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinErrorResponse",
                accessor.createSelectRow("SYS_LinErrorResponse", "ID", null, "LinErrorResponse_LinSlaveConfig_ID",
                dbLoadAttributesLinErrorResponse.toArray(new String[dbLoadAttributesLinErrorResponse.size()])));
            }
            List<Pair<Long, ILinErrorResponse>> referencedIds = new ArrayList<Pair<Long, ILinErrorResponse>>();
            LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, query, dbLoadAttributesLinErrorResponse,
                recurse, referencedIds);
            // Cleared first, so a config without a child row keeps null after the load.
            m_linErrorResponse = null;
            boolean isDbClassLoadLinSlaveConfig = false;
            for (Pair<Long, ILinErrorResponse> referencedId: referencedIds)
            {
              long id = referencedId.getFirst();
              ILinSlaveConfig other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadLinSlaveConfig)
              {
                dbClassLoadLinSlaveConfig(m_tresosDB, false);
                isDbClassLoadLinSlaveConfig = true;
                other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof LinSlaveConfig)
              {
                ((LinSlaveConfig)other).m_linErrorResponse = referencedId.getLast();            
              }
            }
            // Once slot 1 is set, later accesses skip the query until a reload is forced.
            cache.setLoaded(dbGetType(), 1);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
          return;
        }
      }
    }
  }
  
  /**
   * Saves the child and its foreign key again; dbSave calls this with DB_SAVE_ENTITY after an
   * insert and with DB_SAVE_ASSOCIATIONS for references.
   */
  protected void dbSaveLinErrorResponse (int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_linErrorResponse != null)
    {
      dbSetLinErrorResponse(m_linErrorResponse, ref);
    }
  }
  
  protected void setLinMaster_ (ILinMaster linMaster)
  {
    setLinMaster(linMaster);
  }
  
  /**
   * Loads the master if needed and casts it to the implementation type.
   */
  protected LinMaster getLinMaster_ ()
  {
    dbLoadLinMaster(false);
    return (LinMaster)m_linMaster;
  }
  
  /**
   * Set the reference to the linMaster.
   * 
   * The reference is removed from the old linMaster.
   * 
   * @param linMaster reference to linMaster
   * 
   * @throws TresosDBException  if the reference cannot be set.
   * @see ILinSlaveConfig#setLinMaster(ILinMaster)
   * @see ILinSlaveConfig#getLinMaster()
   * */
  public void setLinMaster (ILinMaster linMaster) throws TresosDBException
  {
    // Validation happens here, and nonRecursiveSetLinMaster then updates both this object and the
    // master's list of slaves.
    dbLoadLinMaster(false);
    if (m_linMaster == linMaster)
    {
      return;
    }
    checkSetLinMaster(linMaster);
    nonRecursiveSetLinMaster(linMaster);
  }
  
  /**
   * Called from setLinMaster and can also be called from the master side; the early return on an
   * unchanged value stops the two sides from calling each other again.
   */
  public void nonRecursiveSetLinMaster (ILinMaster linMaster) throws TresosDBException
  {
    dbLoadLinMaster(false);
    if (m_linMaster == linMaster)
    {
      return;
    }
    ILinMaster old = m_linMaster;
    // The config leaves the old master's list before the field changes, whether it is moving to a
    // new master or being detached.
    if (old instanceof LinMaster)
    {
      ((LinMaster)old).nonRecursiveRemoveLinSlave(this);
    }
    // Removing the master deletes this config from the database, since the master is its parent,
    // and then clears the database field.
    if (linMaster == null)
    {
      m_linMaster = null;
      dbUnsetLinMaster(old);
      dbSetTresosDB(null);
    }
    m_linMaster = linMaster;
    if (m_linMaster != null)
    {
      if (m_linMaster instanceof LinMaster)
      {
        ((LinMaster)m_linMaster).nonRecursiveAddLinSlave(this);
      }
      // The config joins the new master's database, which also carries the owned error response
      // over through dbSetTresosDB.
      dbSetTresosDB(m_linMaster.dbGetTresosDB());
      dbSetLinMaster(m_linMaster);
    }
  }
  
  /**
   * Null always passes; a persistent config that has no master yet cannot be given one, and the
   * master must not belong to another database.
   */
  private void checkSetLinMaster (ILinMaster linMaster) throws TresosDBException
  {
    if (linMaster == null)
    {
      return;
    }
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (this.dbGetTresosDB() != null && linMaster.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != linMaster.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Runs during dbDelete; setLinMaster(null) leads back to dbDelete, which the re-check of
   * dbIsPersistent there accounts for.
   */
  protected void unsetAllLinMaster () throws TresosDBException
  {
    setLinMaster(null);
  }
  
    /**
   * Get the reference linMaster.
   * 
   * @return the connected linMaster, or null if there is none.
   * 
   * @see ILinSlaveConfig#setLinMaster(ILinMaster)
   * @see ILinSlaveConfig#getLinMaster()
   * @see ILinSlaveConfig#isLinMasterValid()
   * @see ILinSlaveConfig#isLinMasterOptional()
   * */
  @Override
  public ILinMaster getLinMaster () throws TresosDBException
  {
    dbLoadLinMaster(false);
    return m_linMaster;
  }
  
  /**
   * Tells, if there is a connected linMaster.
   * 
   * @return true if the linMaster is connected, otherwise false.
   * 
   * @throws TresosDBException  if the validation is not possible.
   * @see ILinSlaveConfig#setLinMaster(ILinMaster)
   * @see ILinSlaveConfig#getLinMaster()
   * @see ILinSlaveConfig#isLinMasterValid()
   * @see ILinSlaveConfig#isLinMasterOptional()
   * */
  @Override
  public boolean isLinMasterValid () throws TresosDBException
  {
    // Uses getLinMaster, so it triggers the lazy load.
    return (getLinMaster() != null);
  }
  
  /**
   * Tells, if the linMaster may be empty.
   * 
   * @return true if the linMaster is optional, otherwise false.
   * 
   * @see ILinSlaveConfig#setLinMaster(ILinMaster)
   * @see ILinSlaveConfig#getLinMaster()
   * @see ILinSlaveConfig#isLinMasterValid()
   * @see ILinSlaveConfig#isLinMasterOptional()
   * */
  @Override
  public boolean isLinMasterOptional ()
  {
    // A master is required by the model, and it is also the only parent that modelGetParent
    // reports.
    return false;
  }
  
  private void dbSetLinMaster (ILinMaster linMaster) throws TresosDBException
  {
    dbSetLinMaster(linMaster, DB_SAVE_BOTH);
  }
  
  private void dbSetLinMaster (ILinMaster linMaster, int ref) throws TresosDBException
  {
  }
  
  /**
   * Unsetting the master deletes this whole entity, rows and cache entry included, instead of
   * writing a key.
   */
  private void dbUnsetLinMaster (ILinMaster linMaster) throws TresosDBException
  {
    dbDelete();
  }
  
  /**
   * Slot 2 of the per-class loaded flags; the join links controller rows through
   * LinSlaveConfig_LinMaster_ID.
   */
  protected void dbLoadLinMaster (boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 2))
        {
          // The master's own attributes are selected so that LinMaster can build instances from
          // the joined rows.
          List<String> dbLoadAttributesLinMaster =
            Arrays.asList(new String[] {
                "wakeUpByControllerSupported",
                "shortName",
                "category",
                "uuid",
                "timeBase",
                "timeBaseJitter" });
          PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinMaster");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinMaster",
                accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID", "CommunicationController_Type", "SYS_LinSlaveConfig", "ID", "LinSlaveConfig_LinMaster_ID",
                dbLoadAttributesLinMaster.toArray(new String[dbLoadAttributesLinMaster.size()])));
            }
            List<Pair<Long, ILinMaster>> referencedIds = new ArrayList<Pair<Long, ILinMaster>>();
            LinMaster.dbClassLoadLinMaster(m_tresosDB, query, dbLoadAttributesLinMaster, recurse, referencedIds);
            // Cleared first, so a config without a master row ends up with null.
            m_linMaster = null;
            boolean isDbClassLoadLinSlaveConfig = false;
            for (Pair<Long, ILinMaster> referencedId: referencedIds)
            {
              long id = referencedId.getFirst();
              ILinSlaveConfig other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadLinSlaveConfig)
              {
                dbClassLoadLinSlaveConfig(m_tresosDB, false);
                isDbClassLoadLinSlaveConfig = true;
                other = (ILinSlaveConfig)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof LinSlaveConfig)
              {
                ((LinSlaveConfig)other).m_linMaster = referencedId.getLast();            
      }
            }
            // After the slot is marked, getLinMaster and modelGetParent read the field without
            // querying.
            cache.setLoaded(dbGetType(), 2);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
          return;
        }
      }
    }
  }
  
  /**
   * Forwards the current master to dbSetLinMaster when this config is persistent.
   */
  protected void dbSaveLinMaster (int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_linMaster != null)
    {
      dbSetLinMaster(m_linMaster, ref);
    }
  }
  
  /**
   * Static list of the four container types declared as possible parents; modelGetParent itself
   * only consults the master.
   */
  public static List<Class<? extends IEntity>> getParentTypes ()
  {
    return
      Arrays.asList(new Class[]
          {
              IARPackage.class,
              IAUTOSAR.class,
              IEcuInstance.class,
              ILinMaster.class
          });
  }
  
  /**
   * The master is the only parent checked, so a config without a master reports no parent, and
   * checkSetLinMaster then treats it as a root.
   */
  @Override
  public IClassEntity modelGetParent ()
  {
    IClassEntity parent = null;
    parent = (IClassEntity)getLinMaster();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent ()
  {
    return (modelGetParent() != null);
  }
  
  @Override
  public IClassEntity newInstance ()
  {
    return new LinSlaveConfig();
  }
  
  /**
   * Returns the role name only for the config's own current child; any other entity gets null.
   */
  @Override
  public String modelGetName (IClassEntity entity)
  {
    if (entity instanceof ILinErrorResponse && getLinErrorResponse() == entity)
    {
      return "linErrorResponse";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds ()
  {
    return true;
  }
  
  /**
   * Shared by all instances, built on first call and wrapped as unmodifiable so callers cannot
   * change it.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames ()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] {
          "linErrorResponse" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds ()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity linErrorResponse = (IClassEntity)getLinErrorResponse();
    if (linErrorResponse != null)
    {
      results.add(linErrorResponse);
    }
    return results;
  }
  
  /**
   * The child list has at most one element; an unknown name throws instead of returning an empty
   * list.
   */
  @Override
  public List<IClassEntity> modelGetChilds (String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "linErrorResponse":
      IClassEntity linErrorResponse = (IClassEntity)getLinErrorResponse();
      if (linErrorResponse != null)
      {
        results.add(linErrorResponse);
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }
  
  /**
   * Checks the child's type, then routes through setLinErrorResponse, so the same rules on roots
   * and databases apply.
   */
  @Override
  public void modelAddChild (String name, IClassEntity child)
  {
    switch (name)
    {
    case "linErrorResponse":
      if (!(child instanceof ILinErrorResponse))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
        ILinErrorResponse.class.getSimpleName());
      }
      setLinErrorResponse((ILinErrorResponse)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Only the child's type is checked; the config's single child is cleared whichever instance is
   * passed.
   */
  @Override
  public void modelRemoveChild (String name, IClassEntity child)
  {
    switch (name)
    {
    case "linErrorResponse":
      if (!(child instanceof ILinErrorResponse))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
        ILinErrorResponse.class.getSimpleName());
      }
      setLinErrorResponse(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * The error response is a single-valued, unordered child that cannot be split.
   */
  @Override
  public boolean modelIsSingleValueChild (String name)
  {
    switch (name)
    {
    case "linErrorResponse":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable (String name)
  {
    switch (name)
    {
    case "linErrorResponse":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered (String name)
  {
    switch (name)
    {
    case "linErrorResponse":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Ordering is not supported for the single child, so both branches throw.
   */
  public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "linErrorResponse":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Reference names are cached in the same lazy way as the child names.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Maps the one child role to its interface type; unknown names throw.
   */
  public Class<?> modelGetChildType (String name)
  {
    switch (name)
    {
    case "linErrorResponse":
     return ILinErrorResponse.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames ()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
          "linSlaveEcu" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Lists the slave controller when present; each getLinSlaveEcu call also drops a deleted target.
   */
  public List<IClassEntity> modelGetReferences ()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getLinSlaveEcu() != null)
    {
      results.add((IClassEntity)getLinSlaveEcu());
    }
    return results;
  }
  
  /**
   * Only the linSlaveEcu name is recognized; the list holds zero or one element.
   */
  @Override
  public List<IClassEntity> modelGetReferences (String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "linSlaveEcu":
      if (getLinSlaveEcu() != null)
      {
        results.add((IClassEntity)getLinSlaveEcu());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable (String name)
  {
    switch (name)
    {
    case "linSlaveEcu":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Marks linSlaveEcu as a reference of the AUTOSAR model itself.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig (String name)
  {
    switch (name)
    {
    case "linSlaveEcu":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered (String name)
  {
    switch (name)
    {
    case "linSlaveEcu":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * The reference is single-valued, so sorting always throws.
   */
  public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "linSlaveEcu":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Type-checks the reference and then uses setLinSlaveEcu, which enforces the same-database rule.
   */
  @Override
  public void modelAddReference (String name, IClassEntity ref)
  {
    switch (name)
    {
    case "linSlaveEcu":
      if (!(ref instanceof ILinSlave))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
        ILinSlave.class.getSimpleName());
      }
      setLinSlaveEcu((ILinSlave)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * The reference is cleared whichever controller is passed, once its type has been checked.
   */
  @Override
  public void modelRemoveReference (String name, IClassEntity ref)
  {
    switch (name)
    {
    case "linSlaveEcu":
      if (!(ref instanceof ILinSlave))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
        ILinSlave.class.getSimpleName());
      }
      setLinSlaveEcu(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference (String name)
  {
    switch (name)
    {
    case "linSlaveEcu":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Attribute names are cached lazily and shared across instances, like the other name lists.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Maps the one reference role to its interface type; unknown names throw.
   */
  public Class<?> modelGetReferenceType (String name)
  {
    switch (name)
    {
    case "linSlaveEcu":
     return ILinSlave.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames ()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
          "configuredNad",
          "protocolVersion" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid attribute yields an empty list, and a valid one a list with its single value, with
   * configuredNad boxed as a Long.
   */
  @Override
  public List<Object> modelGetAttribute (String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "configuredNad":
      if (isConfiguredNadValid())
      {
        results.add(getConfiguredNad());
      }
      break;
    case "protocolVersion":
      if (isProtocolVersionValid())
      {
        results.add(getProtocolVersion());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Values appear in declaration order, with invalid ones left out, so position alone does not
   * tell which attribute a value belongs to.
   */
  public List<Object> modelGetAttributes ()
  {
    List<Object> results = new LinkedList<Object>();
    if (isConfiguredNadValid())
    {
      results.add(getConfiguredNad());
    }
    if (isProtocolVersionValid())
    {
      results.add(getProtocolVersion());
    }
    return results;
  }
  
  /**
   * configuredNad expects a Long value, and a null value fails when it is unboxed; protocolVersion
   * accepts any String, and null makes it invalid.
   */
  @Override
  public void modelAddAttribute (String name, Object value)
  {
    switch (name)
    {
    case "configuredNad":
      setConfiguredNad((Long)value);
      break;
    case "protocolVersion":
      setProtocolVersion((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The value is ignored; the named attribute is marked invalid and written through.
   */
  @Override
  public void modelRemoveAttribute (String name, Object value)
  {
    switch (name)
    {
    case "configuredNad":
      setConfiguredNadInvalid();
      break;
    case "protocolVersion":
      setProtocolVersionInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute (String name)
  {
    switch (name)
    {
    case "configuredNad":
      return true;
    case "protocolVersion":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * configuredNad reports the primitive long type, while modelGetAttribute returns boxed Long
   * values.
   */
  public Class<?> modelGetAttributeType (String name)
  {
    switch (name)
    {
    case "configuredNad":
     return long.class;
    case "protocolVersion":
     return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Verification is not done for this type; a non-null status only receives a not-supported entry
   * naming the class.
   */
  @Override
  public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // TODO: implement it...
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig"));
    }
  }
  
  /**
   * Custom attribute definitions are looked up in the registry by the factory's model type and the
   * entity name LinSlaveConfig.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions ()
  {
    return
      AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinSlaveConfig");
  }
  
  /**
   * Single lookup by attribute name within the same model type and entity name as above.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName)
  {
    return
      AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinSlaveConfig", attributeName);
  }
}
