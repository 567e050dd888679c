/*
 * Maps a LIN transport-protocol channel onto database rows: one SYS_TpChannel row, told apart by
 * its TpChannel_Type column, holds the dropNotRequestedNad flag and the ids of the single
 * references, while target nodes are link rows in REF_LinTpChannel_target. The static dbClassLoad
 * methods turn query results into instances and reuse those already in the PersistentEntityCache,
 * and dbLoad fills the flag from a row. Each reference is read lazily: the first getter or setter
 * runs one join query that fills that reference for every channel the query returns, then marks it
 * loaded in the cache. While the entity is persistent, setters write through to the database, and
 * the m_dbIsSet markers record which columns and link rows are already written so dbSave can skip
 * them. The model methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are either detached, from the no-argument constructor, or built by the load path
 * below. The load and reference methods hold the DatabaseAccessor's monitor around their queries,
 * so threads sharing one accessor run those queries one at a time.
 */
public class LinTpChannel extends AbstractTpChannel implements IPersistentEntity, ILinTpChannel, IConstants, IModelElementNames
{
  /**
   * Bit 0 is set while dropNotRequestedNad holds a value. Example: 0, then
   * setDropNotRequestedNad(true) gives 1 and isDropNotRequestedNadValid() is true;
   * setDropNotRequestedNadInvalid() gives 0 again, yet getDropNotRequestedNad() still returns
   * true, because only the bit changes.
   */
  private long m_validMask = 0L;
  
  /**
   * Creates a detached channel with no database attached; its setters call dbSave(), which returns
   * at once without a database, so changes stay in memory until dbSave(TresosDB) inserts the row.
   */
  public LinTpChannel()
  {
  }
  
  /**
   * Reports the public interface rather than this implementation class as the entity type.
   */
  public Class<? extends IEntity> getClassType()
  {
    return ILinTpChannel.class;
  }
  
  /**
   * The type name the factory gives this class. It is written into TpChannel_Type on insert and
   * update, and dbLoad compares it with that column; the load path turns the column back into a
   * class through the factory.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinTpChannel.class);
  /**
   * Meaningful only while bit 0 of m_validMask is set.
   */
  protected boolean m_dropNotRequestedNad;
  
  /**
   * Reached by reflection from dbClassLoadCreateClassLinTpChannel when no attribute list is given.
   * dbLoad() then reads the flag with its own query and throws if id is negative or tresosDB is
   * null.
   */
  @Deprecated
  public LinTpChannel(TresosDB tresosDB, long id)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reflective counterpart that reads the flag from a row the caller has already positioned;
   * attributes names the columns after ID and type, so dbLoad can locate the flag's column.
   */
  @Deprecated
  public LinTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Re-attaching to the database already held does nothing; only a different TresosDB reaches the
   * superclass.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (this.m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every LinTpChannel. The statement, created once and then reused under its name, selects
   * ID and TpChannel_Type from all SYS_TpChannel rows; rows whose type maps to a class that does
   * not implement ILinTpChannel are dropped in dbClassLoadCreateClassLinTpChannel. The reference
   * loaders call this as a fallback when a referring channel id is not cached yet.
   */
  public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("LinTpChannel_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("LinTpChannel_selectIds", accessor.createSelectIds(
        "SYS_TpChannel", "ID", "TpChannel_Type", null));
    }
    return dbClassLoadLinTpChannel(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one channel by id. A failure binding the id queues a select error and yields null. A
   * missing row, or a row of another channel type, also yields null, because the shared loader
   * then returns an empty set.
   */
  public static ILinTpChannel dbClassLoadLinTpChannel(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("LinTpChannel_selectClassById", 
      accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ILinTpChannel> loadedClasses = dbClassLoadLinTpChannel(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Variant that collects no referring-id pairs.
   */
  public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadLinTpChannel(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement and turns each row into an instance in result order. SQL and query failures
   * are queued on the TresosDB rather than thrown, so callers get an empty or partial set.
   * Reflection failures in the row factory still escape as IllegalStateException. With recurse,
   * each loaded channel then loads its references.
   */
  public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinTpChannel>> referingIds)
  {
    LinkedHashSet<ILinTpChannel> classes = new LinkedHashSet();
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
        if (result == null) {
          return classes;
        }
        // -1 when no pairs are wanted; otherwise the index of the result's last column. For
        // example, a five-column result gives 5, and column 5 of each row is paired with the
        // instance.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ILinTpChannel o = dbClassLoadCreateClassLinTpChannel(tresosDB, result, attributes);
          // Null means the row's type is not a LinTpChannel type or the row could not be read;
          // such rows are skipped without an error.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // The pair links the value of the last column to the channel built from the row, so a
            // caller can tell which entity each row belongs to.
            referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the result set is closed and the accessor lock is
      // released, so their own queries do not interleave with this result set.
      if (recurse) {
        for (ILinTpChannel o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Column 1 is the row ID and column 2 the type discriminator. A row whose id is already cached
   * returns the existing instance, and its attributes are not read again. Otherwise, with
   * attributes null, the class's (TresosDB, long) constructor loads the row itself with a second
   * query; with attributes given, the four-argument constructor reads the current row. A new
   * instance is added to the cache at once.
   */
  private static ILinTpChannel dbClassLoadCreateClassLinTpChannel(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!ILinTpChannel.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is queried under AbstractTpChannel, the base of the table, so a channel row is
      // materialised once, whichever subtype's loader meets it first.
      ILinTpChannel o = (ILinTpChannel)accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
      if (o == null) {
        try
        {
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (ILinTpChannel)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (ILinTpChannel)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including a missing constructor on the mapped class, is
          // rethrown unchecked instead of being queued.
          throw new IllegalStateException("Cannot access class " + 
            type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Fills dropNotRequestedNad from a row. Without both a row and an attribute list, it runs its
   * own single-row query by id and returns false when no row comes back. Query errors are queued
   * and answered with false rather than thrown.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (this.m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (this.m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // ownQuery records that this method opened the result set, so only that result is closed
      // below; a caller's result stays open for the caller's loop.
      boolean ownQuery = false;
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinTpChannel_selectClassSingleAttributes");
        
        String[] attrs = { "dropNotRequestedNad" };
        try
        {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("LinTpChannel_selectClassSingleAttributes", 
              accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", attrs));
          }
          // The list must match the statement's selected columns, because the flag's column index
          // is derived from it below.
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves the fresh result onto its single row; a result passed in by a caller is
          // read at its current row.
          if ((result == null) || (!result.next())) {
            return false;
          }
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // Only an exact match with this class's own type name is accepted; a row of any other
        // channel type queues INVALID_TYPE and returns false.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), 
            Long.toString(this.m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // m_dbLoop makes the setter's dbSave return at once, so a value just read is not written
        // back. The finally block clears it even when reading fails.
        this.m_dbLoop = true;
        
        // Columns 1 and 2 are ID and type, so attribute i of the list is column i + 3. With the
        // own query's list [dropNotRequestedNad], the index is 0 and the column is 3.
        int idx = attributes.indexOf("dropNotRequestedNad") + 3;
        // A column whose metadata type is java.sql.Types.NULL marks the flag invalid instead of
        // being read as a boolean.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setDropNotRequestedNad(result.getBoolean(idx));
        } else {
          setDropNotRequestedNadInvalid();
        }
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        this.m_dbLoop = false;
      }
      // Reached only after a successful read; clearing m_customAttributes drops any custom
      // attribute values held before this load.
      this.m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Each loader gets recurse false, so a reference already marked loaded in the cache costs no
   * query.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadPhysicalChannel(false);
    dbLoadSource(false);
    dbLoadFlowControl(false);
    dbLoadLinTpNSdu(false);
    dbLoadMulticast(false);
    dbLoadTarget(false);
    dbLoadDataPdu(false);
  }
  
  /**
   * Updates an existing row only. For a detached entity, or one with a negative id, it returns
   * without doing anything, which is why setters on new objects change memory only.
   */
  public void dbSave()
    throws TresosDBException
  {
    if ((this.m_tresosDB == null) || (this.m_dbId < 0L)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Delegates with DB_SAVE_BOTH; the early-return rules of the three-argument form decide whether
   * this inserts, writes associations, or returns at once for an entity that already has an id.
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Writes this entity inside a transaction, beginning and committing one only when none is open.
   * A refs value equal to DB_SAVE_ASSOCIATIONS rewrites the references of a persistent entity. A
   * negative id inserts the row, caches the entity and, when refs has the association bit, writes
   * the references. Any other case updates the row's type and flag.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Saves requested while dbLoad is filling fields are ignored.
    if (this.m_dbLoop) {
      return;
    }
    // A row that already exists in one database cannot be saved into another; an entity with a
    // negative id may still switch databases.
    if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set; a value that shares no bit with DB_SAVE_BOTH is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database and an existing id, only association writes go on; any other refs
    // value returns here without touching the row.
    if ((tresosDB != null) && (this.m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // From here on, this entity is attached to tresosDB, even if a later step fails and returns
    // early.
    if (tresosDB == null) {
      tresosDB = this.m_tresosDB;
    } else {
      this.m_tresosDB = tresosDB;
    }
    // The parent from modelGetParent, the physical channel, must belong to this same database; a
    // parent that is still detached fails this test as well.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a caller's transaction is already open, this method neither commits nor rolls back and
    // leaves both to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS only rewrites reference columns and link rows not yet marked as written. The
      // single-attribute row is left as it is.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Association writes bind this row's id, so an entity without one is rejected.
        if (this.m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveSource(DB_SAVE_ASSOCIATIONS);
        dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
        dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
        dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
      }
      else if (this.m_dbId < 0L)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinTpChannel_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("LinTpChannel_insertSingleAttributes", 
              accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type", new String[] { "dropNotRequestedNad" }));
          }
          // Parameter 1 is the discriminator and parameter 2 the flag; an invalid flag is stored
          // as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDropNotRequestedNadValid()) {
            insertSingleAttributes.setBoolean(2, getDropNotRequestedNad());
          } else {
            insertSingleAttributes.setNull(2, 16);
          }
          // Any count other than one inserted row queues an error and returns before the commit,
          // so the finally block rolls back a transaction that this call began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The database-assigned id becomes this entity's id; the association writers below bind
          // it as the row's ID.
          this.m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are saved only once the id exists. The cache entry lets the reference
        // loaders and dbClassLoadCreateClassLinTpChannel find this instance by id.
        dbSaveCustomAttributes();
        
        accessor.getPersistentEntityCache().addEntity(this);
        // Without the association bit, the row is inserted without its reference columns and link
        // rows. The m_dbIsSet markers stay false, so a later DB_SAVE_ASSOCIATIONS call writes
        // them.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveSource(DB_SAVE_ASSOCIATIONS);
          dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
          dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
          dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
          dbSaveTarget(DB_SAVE_ASSOCIATIONS);
          dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinTpChannel_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("LinTpChannel_updateSingleAttributes", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", "TpChannel_Type", new String[] { "dropNotRequestedNad" }));
          }
          // The update binds type, then flag, then the row id as parameter 3. Anything other than
          // exactly one updated row queues an error and returns before the commit.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDropNotRequestedNadValid()) {
            updateSingleAttributes.setBoolean(2, getDropNotRequestedNad());
          } else {
            updateSingleAttributes.setNull(2, 16);
          }
          updateSingleAttributes.setLong(3, this.m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
              this.m_dbId + " of SYS_TpChannel"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The commit is reached only when no branch returned early.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Fires only when this call opened the transaction and it is still open, that is, after an
      // early return or an exception skipped the commit.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Removes this channel: references are cleared first while the row still exists, then custom
   * attributes, then the SYS_TpChannel row; at the end the entity leaves the cache and is detached
   * with id -1. A non-persistent entity is left untouched.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    // The single references go through their setters with null, which load the current value and
    // null its column; unsetAllTarget deletes all of this channel's link rows with one statement.
    unsetAllSource();
    unsetAllFlowControl();
    unsetAllLinTpNSdu();
    unsetAllMulticast();
    unsetAllTarget();
    unsetAllDataPdu();
    unsetAllPhysicalChannel();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinTpChannel_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("LinTpChannel_removeSingleAttributes", 
            accessor.deleteRowById("SYS_TpChannel", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Runs even after a delete error was queued, so an entity that reaches this point always ends
    // detached and uncached.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = -1L;
  }
  
  /**
   * Returns the shared factory singleton whatever database is attached.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Cached single references, filled by the matching dbLoad method or a setter; null means no
   * reference. They are trusted together with the m_dbIsSet markers that say whether the column
   * already holds them.
   */
  private ILinTpNode m_source = null;
  private INPdu m_flowControl = null;
  private IIPdu m_linTpNSdu = null;
  private ITpAddress m_multicast = null;
  /**
   * Null until dbLoadTarget or dbSaveTarget creates it. dbLoadTarget always leaves it non-null, so
   * methods that call it first may use the set directly.
   */
  private LinkedHashSet<ILinTpNode> m_targets = null;
  private INPdu m_dataPdu = null;
  
  /**
   * Sets the value and the valid bit, then writes the row through dbSave(); on a detached entity,
   * or during dbLoad, the write is skipped.
   */
  public synchronized void setDropNotRequestedNad(boolean dropNotRequestedNad)
    throws TresosDBException
  {
    this.m_dropNotRequestedNad = dropNotRequestedNad;
    this.m_validMask |= 1L;
    dbSave();
  }
  
  public synchronized boolean getDropNotRequestedNad()
  {
    return this.m_dropNotRequestedNad;
  }
  
  /**
   * Tests bit 0 of m_validMask.
   */
  public synchronized boolean isDropNotRequestedNadValid()
  {
    return (this.m_validMask & 1L) == 1L;
  }
  
  /**
   * The flag may be left invalid; this returns true in every case.
   */
  public synchronized boolean isDropNotRequestedNadOptional()
  {
    return true;
  }
  
  /**
   * Clears bit 0 but keeps the last value in the field, then rewrites the row, where an invalid
   * flag becomes SQL NULL.
   */
  public synchronized void setDropNotRequestedNadInvalid()
    throws TresosDBException
  {
    this.m_validMask &= ~1L;
    dbSave();
  }
  
  /**
   * Protected alias that forwards to setSource.
   */
  protected void setSource_(ILinTpNode source)
  {
    setSource(source);
  }
  
  /**
   * Same steps as getSource, but the result is cast to LinTpNode, so a source of any other
   * ILinTpNode implementation fails with ClassCastException.
   */
  protected LinTpNode getSource_()
  {
    dbLoadSource(false);
    checkSource();
    return (LinTpNode)this.m_source;
  }
  
  /**
   * Replaces the source reference. Loading first makes m_source reflect the stored column before
   * the identity test, so setting the same object again does nothing. The old column is nulled
   * before the new id is written, and null simply clears it. Throws when the node is attached to
   * another TresosDB, or when this channel is persistent and the node is not.
   */
  public void setSource(ILinTpNode source)
    throws TresosDBException
  {
    dbLoadSource(false);
    if (this.m_source == source) {
      return;
    }
    // Only a reference between two attached entities in different databases is refused; a detached
    // entity on either side passes.
    checkSetSource(source);
    if (this.m_source != null) {
      dbUnsetSource(this.m_source);
    }
    this.m_source = source;
    if (this.m_source != null) {
      dbSetSource(this.m_source);
    }
  }
  
  /**
   * Null is always accepted, since clearing a reference needs no database check.
   */
  private void checkSetSource(ILinTpNode source)
    throws TresosDBException
  {
    if (source == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (source.dbGetTresosDB() != null) && (dbGetTresosDB() != source.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete to null the column before the row is deleted.
   */
  protected void unsetAllSource()
    throws TresosDBException
  {
    setSource(null);
  }
  
  /**
   * Loads lazily, then drops a source node that has since been deleted, so a read may also write
   * the column.
   */
  public ILinTpNode getSource()
    throws TresosDBException
  {
    dbLoadSource(false);
    checkSource();
    return this.m_source;
  }
  
  /**
   * Valid means a non-null source after the same load and dangling check that getSource performs.
   */
  public boolean isSourceValid()
    throws TresosDBException
  {
    dbLoadSource(false);
    checkSource();
    return this.m_source != null;
  }
  
  /**
   * Reported as not optional, even though the setter accepts null.
   */
  public boolean isSourceOptional()
  {
    return false;
  }
  
  /**
   * A node that is no longer persistent while this channel is counts as deleted; clearing it
   * through setSource also nulls the column.
   */
  private void checkSource()
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_source != null) && (!this.m_source.dbIsPersistent())) {
      setSource(null);
    }
  }
  
  private void dbSetSource(ILinTpNode source)
    throws TresosDBException
  {
    dbSetSource(source, DB_SAVE_BOTH);
  }
  
  /**
   * True while LinTpChannel_Source_ID is known to hold m_source, so repeated dbSetSource calls
   * issue no UPDATE. dbLoadSource sets it for each channel it fills, and dbUnsetSource clears it.
   */
  private boolean m_dbIsSetSource = false;
  
  /**
   * Writes the node's id into this row's column. A non-persistent channel writes nothing; dbSave
   * writes the reference once the row exists.
   */
  private void dbSetSource(ILinTpNode source, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A node without a row has no id to store, so this throws instead of writing.
        if (!source.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "source", getNearestIdentifiableAsPath(), "ILinTpNode"));
        }
        if (!this.m_dbIsSetSource)
        {
          long otherId = source.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetSource");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("LinTpChannel_dbSetSource", 
                accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
                new String[] { "LinTpChannel_Source_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            
            // The marker is set only after the UPDATE ran. A failure is queued and leaves it
            // false, so the next dbSaveSource tries again.
            dbExecuteUpdate(query);
            
            this.m_dbIsSetSource = true;
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Nulls the column only when it was recorded as written; the marker is cleared in every case, so
   * a later dbSetSource writes again.
   */
  private void dbUnsetSource(ILinTpNode source)
  {
    if ((dbIsPersistent()) && (this.m_dbIsSetSource))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetSource");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbSetSource", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
              new String[] { "LinTpChannel_Source_ID" }));
          }
          // The column is cleared to SQL NULL, bound with the INTEGER type code.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetSource = false;
  }
  
  /**
   * Loads the source of every channel with one join of SYS_TpNode and SYS_TpChannel on
   * LinTpChannel_Source_ID, and cache key 19 records that this was done. Example: pairs (7, node
   * A) and (9, node B) give channel 7 source A and channel 9 source B, both marked as written.
   * recurse true repeats the query even when the key is set, and is passed on to the node loader.
   */
  protected void dbLoadSource(boolean recurse)
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 19))) {
        return;
      }
      // The node columns requested by the join; the same list tells LinTpNode's loader where each
      // column sits in a row.
      List<String> dbLoadAttributesSource = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      
      PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadSource");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("LinTpChannel_dbLoadSource", 
            accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type", 
            "SYS_TpChannel", "ID", "LinTpChannel_Source_ID", dbLoadAttributesSource
            .toArray(new String[dbLoadAttributesSource.size()])));
        }
        List<Pair<Long, ILinTpNode>> referencedIds = new ArrayList();
        LinTpNode.dbClassLoadLinTpNode(this.m_tresosDB, query, 
          dbLoadAttributesSource, recurse, referencedIds);
        
        // Reset first, so a channel that refers to no node ends with null instead of a stale
        // value.
        this.m_source = null;
        
        // Allows at most one full dbClassLoadLinTpChannel per call, however many referring ids are
        // missing from the cache.
        boolean isDbClassLoadLinTpChannel = false;
        for (Pair<Long, ILinTpNode> referencedId : referencedIds)
        {
          long id = ((Long)referencedId.getFirst()).longValue();
          // The first element of each pair is taken as the id of the channel that refers to the
          // node, and it is looked up under this entity's type.
          ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadLinTpChannel))
          {
            dbClassLoadLinTpChannel(this.m_tresosDB, false);
            isDbClassLoadLinTpChannel = true;
            other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          }
          // instanceof also skips ids still missing after the fallback, and instances of other
          // ILinTpChannel implementations.
          if ((other instanceof LinTpChannel))
          {
            ((LinTpChannel)other).m_source = ((ILinTpNode)referencedId.getLast());
            ((LinTpChannel)other).m_dbIsSetSource = true;
          }
        }
        // Set after the loop, even when no row matched, so later calls with recurse false skip the
        // query for all channels of this type.
        cache.setLoaded(dbGetType(), 19);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Used by dbSave. The column is rewritten only when m_dbIsSetSource is false, for example on a
   * freshly inserted row or after a failed write.
   */
  protected void dbSaveSource(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_source != null)) {
      dbSetSource(this.m_source, ref);
    }
  }
  
  protected void setFlowControl_(INPdu flowControl)
  {
    setFlowControl(flowControl);
  }
  
  protected NPdu getFlowControl_()
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return (NPdu)this.m_flowControl;
  }
  
  /**
   * Same steps as setSource for the flow-control NPdu, which is stored in
   * LinTpChannel_FlowControl_ID.
   */
  public void setFlowControl(INPdu flowControl)
    throws TresosDBException
  {
    dbLoadFlowControl(false);
    if (this.m_flowControl == flowControl) {
      return;
    }
    checkSetFlowControl(flowControl);
    if (this.m_flowControl != null) {
      dbUnsetFlowControl(this.m_flowControl);
    }
    this.m_flowControl = flowControl;
    if (this.m_flowControl != null) {
      dbSetFlowControl(this.m_flowControl);
    }
  }
  
  private void checkSetFlowControl(INPdu flowControl)
    throws TresosDBException
  {
    if (flowControl == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (flowControl.dbGetTresosDB() != null) && (dbGetTresosDB() != flowControl.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllFlowControl()
    throws TresosDBException
  {
    setFlowControl(null);
  }
  
  /**
   * Lazy load followed by the dangling check, so a deleted NPdu reads as null and its column is
   * cleared.
   */
  public INPdu getFlowControl()
    throws TresosDBException
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return this.m_flowControl;
  }
  
  public boolean isFlowControlValid()
    throws TresosDBException
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return this.m_flowControl != null;
  }
  
  /**
   * Optional, like multicast; source, linTpNSdu, target and dataPdu report the opposite.
   */
  public boolean isFlowControlOptional()
  {
    return true;
  }
  
  /**
   * Clears the reference when the NPdu no longer has a row while this channel does.
   */
  private void checkFlowControl()
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_flowControl != null) && (!this.m_flowControl.dbIsPersistent())) {
      setFlowControl(null);
    }
  }
  
  private void dbSetFlowControl(INPdu flowControl)
    throws TresosDBException
  {
    dbSetFlowControl(flowControl, DB_SAVE_BOTH);
  }
  
  /**
   * Records that LinTpChannel_FlowControl_ID holds m_flowControl; it plays the same role as
   * m_dbIsSetSource.
   */
  private boolean m_dbIsSetFlowControl = false;
  
  /**
   * Writes the NPdu's id into this row's column when both have rows, and throws if only the
   * channel has one.
   */
  private void dbSetFlowControl(INPdu flowControl, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!flowControl.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "flowControl", getNearestIdentifiableAsPath(), "INPdu"));
        }
        if (!this.m_dbIsSetFlowControl)
        {
          long otherId = flowControl.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetFlowControl");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("LinTpChannel_dbSetFlowControl", 
                accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
                new String[] { "LinTpChannel_FlowControl_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            
            dbExecuteUpdate(query);
            
            this.m_dbIsSetFlowControl = true;
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Nulls the column only when it was marked as written, then resets the marker in any case.
   */
  private void dbUnsetFlowControl(INPdu flowControl)
  {
    if ((dbIsPersistent()) && (this.m_dbIsSetFlowControl))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetFlowControl");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbSetFlowControl", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
              new String[] { "LinTpChannel_FlowControl_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetFlowControl = false;
  }
  
  /**
   * Same one-query scheme as dbLoadSource, joining SYS_Pdu on LinTpChannel_FlowControl_ID under
   * cache key 20 and building the rows through NPdu's loader.
   */
  protected void dbLoadFlowControl(boolean recurse)
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 20))) {
        return;
      }
      // The PDU columns requested by the join; the same list and loader serve dataPdu.
      List<String> dbLoadAttributesFlowControl = Arrays.asList(new String[] { "length", "unusedBitPattern", 
        "shortName", "category", "uuid" });
      
      PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadFlowControl");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("LinTpChannel_dbLoadFlowControl", 
            accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", 
            "ID", "LinTpChannel_FlowControl_ID", dbLoadAttributesFlowControl
            .toArray(new String[dbLoadAttributesFlowControl.size()])));
        }
        List<Pair<Long, INPdu>> referencedIds = new ArrayList();
        NPdu.dbClassLoadNPdu(this.m_tresosDB, query, 
          dbLoadAttributesFlowControl, recurse, referencedIds);
        
        this.m_flowControl = null;
        
        boolean isDbClassLoadLinTpChannel = false;
        for (Pair<Long, INPdu> referencedId : referencedIds)
        {
          long id = ((Long)referencedId.getFirst()).longValue();
          ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadLinTpChannel))
          {
            dbClassLoadLinTpChannel(this.m_tresosDB, false);
            isDbClassLoadLinTpChannel = true;
            other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          }
          if ((other instanceof LinTpChannel))
          {
            ((LinTpChannel)other).m_flowControl = ((INPdu)referencedId.getLast());
            ((LinTpChannel)other).m_dbIsSetFlowControl = true;
          }
        }
        cache.setLoaded(dbGetType(), 20);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Used by dbSave; rewrites the column only while m_dbIsSetFlowControl is false.
   */
  protected void dbSaveFlowControl(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_flowControl != null)) {
      dbSetFlowControl(this.m_flowControl, ref);
    }
  }
  
  protected void setLinTpNSdu_(IIPdu linTpNSdu)
  {
    setLinTpNSdu(linTpNSdu);
  }
  
  /**
   * The result is cast to AbstractIPdu, so an IIPdu of any other implementation fails with
   * ClassCastException.
   */
  protected AbstractIPdu getLinTpNSdu_()
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return (AbstractIPdu)this.m_linTpNSdu;
  }
  
  /**
   * Same steps as setSource for the IIPdu in LinTpChannel_LinTpNSdu_ID; the old column is nulled
   * before the new id is written.
   */
  public void setLinTpNSdu(IIPdu linTpNSdu)
    throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    if (this.m_linTpNSdu == linTpNSdu) {
      return;
    }
    checkSetLinTpNSdu(linTpNSdu);
    if (this.m_linTpNSdu != null) {
      dbUnsetLinTpNSdu(this.m_linTpNSdu);
    }
    this.m_linTpNSdu = linTpNSdu;
    if (this.m_linTpNSdu != null) {
      dbSetLinTpNSdu(this.m_linTpNSdu);
    }
  }
  
  /**
   * Refuses only an IIPdu attached to a different database than this channel.
   */
  private void checkSetLinTpNSdu(IIPdu linTpNSdu)
    throws TresosDBException
  {
    if (linTpNSdu == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (linTpNSdu.dbGetTresosDB() != null) && (dbGetTresosDB() != linTpNSdu.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllLinTpNSdu()
    throws TresosDBException
  {
    setLinTpNSdu(null);
  }
  
  public IIPdu getLinTpNSdu()
    throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return this.m_linTpNSdu;
  }
  
  public boolean isLinTpNSduValid()
    throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return this.m_linTpNSdu != null;
  }
  
  /**
   * Reported as not optional, although null is accepted by the setter.
   */
  public boolean isLinTpNSduOptional()
  {
    return false;
  }
  
  private void checkLinTpNSdu()
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_linTpNSdu != null) && (!this.m_linTpNSdu.dbIsPersistent())) {
      setLinTpNSdu(null);
    }
  }
  
  private void dbSetLinTpNSdu(IIPdu linTpNSdu)
    throws TresosDBException
  {
    dbSetLinTpNSdu(linTpNSdu, DB_SAVE_BOTH);
  }
  
  /**
   * Records that LinTpChannel_LinTpNSdu_ID holds m_linTpNSdu, so repeated writes are skipped.
   */
  private boolean m_dbIsSetLinTpNSdu = false;
  
  private void dbSetLinTpNSdu(IIPdu linTpNSdu, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!linTpNSdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "linTpNSdu", getNearestIdentifiableAsPath(), "IIPdu"));
        }
        if (!this.m_dbIsSetLinTpNSdu)
        {
          long otherId = linTpNSdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetLinTpNSdu");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("LinTpChannel_dbSetLinTpNSdu", 
                accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
                new String[] { "LinTpChannel_LinTpNSdu_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            
            dbExecuteUpdate(query);
            
            this.m_dbIsSetLinTpNSdu = true;
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetLinTpNSdu(IIPdu linTpNSdu)
  {
    if ((dbIsPersistent()) && (this.m_dbIsSetLinTpNSdu))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetLinTpNSdu");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbSetLinTpNSdu", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
              new String[] { "LinTpChannel_LinTpNSdu_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetLinTpNSdu = false;
  }
  
  /**
   * One join of SYS_Pdu with SYS_TpChannel on LinTpChannel_LinTpNSdu_ID under cache key 21 fills
   * this reference for every channel returned, with rows built by AbstractIPdu's loader.
   */
  protected void dbLoadLinTpNSdu(boolean recurse)
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 21))) {
        return;
      }
      // The IIPdu columns requested by the join; this is the widest column list of the references
      // in this class.
      List<String> dbLoadAttributesLinTpNSdu = Arrays.asList(new String[] { "shortName", 
        "category", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength", 
        "selectorFieldStartPosition", "triggerMode", "cddType" });
      
      PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadLinTpNSdu");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("LinTpChannel_dbLoadLinTpNSdu", 
            accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", 
            "SYS_TpChannel", "ID", "LinTpChannel_LinTpNSdu_ID", dbLoadAttributesLinTpNSdu
            .toArray(new String[dbLoadAttributesLinTpNSdu.size()])));
        }
        List<Pair<Long, IIPdu>> referencedIds = new ArrayList();
        AbstractIPdu.dbClassLoadAbstractIPdu(this.m_tresosDB, query, 
          dbLoadAttributesLinTpNSdu, recurse, referencedIds);
        
        this.m_linTpNSdu = null;
        
        boolean isDbClassLoadLinTpChannel = false;
        for (Pair<Long, IIPdu> referencedId : referencedIds)
        {
          long id = ((Long)referencedId.getFirst()).longValue();
          ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadLinTpChannel))
          {
            dbClassLoadLinTpChannel(this.m_tresosDB, false);
            isDbClassLoadLinTpChannel = true;
            other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          }
          if ((other instanceof LinTpChannel))
          {
            ((LinTpChannel)other).m_linTpNSdu = ((IIPdu)referencedId.getLast());
            ((LinTpChannel)other).m_dbIsSetLinTpNSdu = true;
          }
        }
        cache.setLoaded(dbGetType(), 21);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveLinTpNSdu(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_linTpNSdu != null)) {
      dbSetLinTpNSdu(this.m_linTpNSdu, ref);
    }
  }
  
  protected void setMulticast_(ITpAddress multicast)
  {
    setMulticast(multicast);
  }
  
  protected TpAddress getMulticast_()
  {
    dbLoadMulticast(false);
    checkMulticast();
    return (TpAddress)this.m_multicast;
  }
  
  /**
   * Same steps as setSource for the TpAddress held in LinTpChannel_Multicast_ID.
   */
  public void setMulticast(ITpAddress multicast)
    throws TresosDBException
  {
    dbLoadMulticast(false);
    if (this.m_multicast == multicast) {
      return;
    }
    checkSetMulticast(multicast);
    if (this.m_multicast != null) {
      dbUnsetMulticast(this.m_multicast);
    }
    this.m_multicast = multicast;
    if (this.m_multicast != null) {
      dbSetMulticast(this.m_multicast);
    }
  }
  
  private void checkSetMulticast(ITpAddress multicast)
    throws TresosDBException
  {
    if (multicast == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (multicast.dbGetTresosDB() != null) && (dbGetTresosDB() != multicast.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllMulticast()
    throws TresosDBException
  {
    setMulticast(null);
  }
  
  public ITpAddress getMulticast()
    throws TresosDBException
  {
    dbLoadMulticast(false);
    checkMulticast();
    return this.m_multicast;
  }
  
  public boolean isMulticastValid()
    throws TresosDBException
  {
    dbLoadMulticast(false);
    checkMulticast();
    return this.m_multicast != null;
  }
  
  /**
   * Optional; a channel without a multicast address reports isMulticastValid() as false.
   */
  public boolean isMulticastOptional()
  {
    return true;
  }
  
  private void checkMulticast()
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_multicast != null) && (!this.m_multicast.dbIsPersistent())) {
      setMulticast(null);
    }
  }
  
  private void dbSetMulticast(ITpAddress multicast)
    throws TresosDBException
  {
    dbSetMulticast(multicast, DB_SAVE_BOTH);
  }
  
  /**
   * Records that LinTpChannel_Multicast_ID holds m_multicast, so dbSaveMulticast rewrites it only
   * when it is false.
   */
  private boolean m_dbIsSetMulticast = false;
  
  private void dbSetMulticast(ITpAddress multicast, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!multicast.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "multicast", getNearestIdentifiableAsPath(), "ITpAddress"));
        }
        if (!this.m_dbIsSetMulticast)
        {
          long otherId = multicast.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetMulticast");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("LinTpChannel_dbSetMulticast", 
                accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
                new String[] { "LinTpChannel_Multicast_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            
            dbExecuteUpdate(query);
            
            this.m_dbIsSetMulticast = true;
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetMulticast(ITpAddress multicast)
  {
    if ((dbIsPersistent()) && (this.m_dbIsSetMulticast))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetMulticast");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbSetMulticast", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
              new String[] { "LinTpChannel_Multicast_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetMulticast = false;
  }
  
  /**
   * One join under cache key 22 fills the multicast address of every channel returned, with rows
   * built by TpAddress's loader.
   */
  protected void dbLoadMulticast(boolean recurse)
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 22))) {
        return;
      }
      List<String> dbLoadAttributesMulticast = Arrays.asList(new String[] { "shortName", "category", 
        "uuid", "tpAddress" });
      
      PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadMulticast");
      try
      {
        if (query == null) {
          // Unlike the other joins, no type column is named for SYS_TpAddress.
          query = accessor.createPreparedStatement("LinTpChannel_dbLoadMulticast", 
            accessor.createSelectIdsFromJoin("SYS_TpAddress", "ID", null, 
            "SYS_TpChannel", "ID", "LinTpChannel_Multicast_ID", dbLoadAttributesMulticast
            .toArray(new String[dbLoadAttributesMulticast.size()])));
        }
        List<Pair<Long, ITpAddress>> referencedIds = new ArrayList();
        TpAddress.dbClassLoadTpAddress(this.m_tresosDB, query, 
          dbLoadAttributesMulticast, recurse, referencedIds);
        
        this.m_multicast = null;
        
        boolean isDbClassLoadLinTpChannel = false;
        for (Pair<Long, ITpAddress> referencedId : referencedIds)
        {
          long id = ((Long)referencedId.getFirst()).longValue();
          ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadLinTpChannel))
          {
            dbClassLoadLinTpChannel(this.m_tresosDB, false);
            isDbClassLoadLinTpChannel = true;
            other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          }
          if ((other instanceof LinTpChannel))
          {
            ((LinTpChannel)other).m_multicast = ((ITpAddress)referencedId.getLast());
            ((LinTpChannel)other).m_dbIsSetMulticast = true;
          }
        }
        cache.setLoaded(dbGetType(), 22);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Used by dbSave; writes the column only when it is not marked as written.
   */
  protected void dbSaveMulticast(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_multicast != null)) {
      dbSetMulticast(this.m_multicast, ref);
    }
  }
  
  /**
   * Replaces all targets one by one: each current node is removed with its own DELETE, then each
   * new node is added with its own INSERT; a null argument only clears.
   */
  protected void setTargets_(Set<ILinTpNode> targets)
  {
    Set<? extends ILinTpNode> entities = getTargets();
    if (entities != null) {
      // Iterates a copy, because getTargets returns a view of m_targets, which removeTarget
      // changes; iterating the view itself would throw ConcurrentModificationException.
      for (ILinTpNode entity : new ArrayList<ILinTpNode>(entities)) {
        removeTarget(entity);
      }
    }
    if (targets != null) {
      for (ILinTpNode entity : targets) {
        addTarget(entity);
      }
    }
  }
  
  /**
   * Returns the live m_targets set under the implementation type, not a copy or a read-only view.
   */
  protected LinkedHashSet<LinTpNode> getTargets_()
  {
    dbLoadTarget(false);
    checkTarget();
    Object result = this.m_targets;
    return (LinkedHashSet<LinTpNode>)result;
  }
  
  /**
   * Rejects null, then adds one node. dbLoadTarget runs first, so m_targets is non-null and holds
   * the stored targets before the duplicate test.
   */
  public void addTarget(ILinTpNode target)
    throws TresosDBException
  {
    Assert.assertNotNull("target", target);
    
    dbLoadTarget(false);
    // A node already in the set is ignored, so adding it twice writes one link row.
    if (this.m_targets.contains(target)) {
      return;
    }
    checkAddTarget(target);
    // The set gets the node before the write. A write failure is only queued and leaves no written
    // marker, so dbSaveTarget inserts the row later.
    this.m_targets.add(target);
    dbSetTarget(target);
  }
  
  /**
   * Only a node attached to a different database than this channel is refused.
   */
  private void checkAddTarget(ILinTpNode target)
    throws TresosDBException
  {
    if ((dbGetTresosDB() != null) && (target.dbGetTresosDB() != null) && (dbGetTresosDB() != target.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * An absent node is ignored; otherwise it leaves the set and its single link row is deleted.
   */
  public void removeTarget(ILinTpNode target)
    throws TresosDBException
  {
    Assert.assertNotNull("target", target);
    
    dbLoadTarget(false);
    if (!this.m_targets.contains(target)) {
      return;
    }
    this.m_targets.remove(target);
    dbUnsetTarget(target);
  }
  
  /**
   * Deletes all of this channel's link rows with one statement and drops the written markers of
   * the old targets. m_targets becomes null, and the next dbLoadTarget call rebuilds it, empty
   * once the rows are gone.
   */
  protected void unsetAllTarget()
    throws TresosDBException
  {
    Set<? extends ILinTpNode> targets = this.m_targets;
    this.m_targets = null;
    dbUnsetTarget(targets);
  }
  
  /**
   * Read-only view of the live set: later adds and removes show through it, but callers cannot
   * change it.
   */
  public Set<? extends ILinTpNode> getTargets()
    throws TresosDBException
  {
    dbLoadTarget(false);
    checkTarget();
    // dbLoadTarget has already made m_targets non-null, so the view is never built on null.
    return Collections.unmodifiableSet(this.m_targets);
  }
  
  /**
   * Targets that lost their row while this channel is persistent are collected first and removed
   * afterwards, because removing while iterating m_targets would throw
   * ConcurrentModificationException.
   */
  private void checkTarget()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<ILinTpNode> dangling = null;
      for (ILinTpNode target : this.m_targets) {
        if (!target.dbIsPersistent())
        {
          if (dangling == null) {
            dangling = new HashSet();
          }
          dangling.add(target);
        }
      }
      if (dangling != null)
      {
        this.m_targets.removeAll(dangling);
        // The in-memory set is cleaned before the database call, so a queued delete failure still
        // leaves the set free of dangling nodes.
        dbUnsetTargets_Dangling(dangling);
      }
    }
  }
  
  /**
   * Reported as not optional, though the set may be empty.
   */
  public boolean isTargetOptional()
  {
    return false;
  }
  
  private void dbSetTarget(ILinTpNode target)
    throws TresosDBException
  {
    dbSetTarget(target, DB_SAVE_BOTH);
  }
  
  /**
   * Targets whose link row in REF_LinTpChannel_target is known to exist. A target is inserted only
   * when missing here, so dbSaveTarget writes just the missing rows; dbLoadTarget adds each target
   * it loads.
   */
  private HashSet<ILinTpNode> m_dbIsSetTargets = new HashSet(4);
  
  /**
   * Inserts one link row for a target, unless it is already marked as written; both entities need
   * rows, or this throws.
   */
  private void dbSetTarget(ILinTpNode target, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!target.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "target", getNearestIdentifiableAsPath(), "ILinTpNode"));
        }
        if (!this.m_dbIsSetTargets.contains(target))
        {
          long otherId = target.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetTarget");
          try
          {
            if (query == null) {
              // Each target is one row in the link table: this channel's ID, then the node's id.
              query = accessor.createPreparedStatement("LinTpChannel_dbSetTarget", 
                accessor.createInsertRow("REF_LinTpChannel_target", null, 
                new String[] { "ID", "LinTpChannel_Target_ID" }));
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            
            // Marked only after the INSERT ran, so a failed insert is tried again by the next
            // dbSaveTarget.
            this.m_dbIsSetTargets.add(target);
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Deletes the single (channel, node) link row.
   */
  private void dbUnsetTarget(ILinTpNode target)
  {
    // A node that no longer has a row is skipped here, as is one never marked as written.
    if ((dbIsPersistent()) && (target.dbIsPersistent()) && (this.m_dbIsSetTargets.contains(target)))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbUnSetTarget");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbUnSetTarget", 
              accessor.deleteRowById2("REF_LinTpChannel_target", "ID", "LinTpChannel_Target_ID"));
          }
          query.setLong(1, this.m_dbId);
          query.setLong(2, target.dbGetId());
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Dropped even when nothing was deleted, so a node added again later gets a fresh INSERT.
    this.m_dbIsSetTargets.remove(target);
  }
  
  /**
   * Bound only to this channel's id; the statement comes from deleteRowByExclusionSelect with
   * SYS_TpNode and its ID column, so it runs once for the whole batch rather than once per
   * dangling node. The markers of exactly the dangling nodes are then dropped.
   */
  private void dbUnsetTargets_Dangling(Set<ILinTpNode> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbUnSetTargets_Dangling");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbUnSetTargets_Dangling", 
              accessor.deleteRowByExclusionSelect("REF_LinTpChannel_target", "ID", 
              "LinTpChannel_Target_ID", "SYS_TpNode", "ID"));
          }
          query.setLong(1, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetTargets.removeAll(dangling);
  }
  
  /**
   * Deletes every link row with this channel's ID in one statement.
   */
  private void dbUnsetTarget(Set<? extends ILinTpNode> targets)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbUnSetAllTarget");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbUnSetAllTarget", 
              accessor.deleteRowById("REF_LinTpChannel_target", "ID"));
          }
          query.setLong(1, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null set, as held by a channel that never loaded its targets, skips the marker cleanup.
    if (targets != null) {
      for (ILinTpNode target : targets) {
        this.m_dbIsSetTargets.remove(target);
      }
    }
  }
  
  /**
   * Same one-query scheme under cache key 23, but the join runs over the link table, so one
   * channel may receive many nodes. Example: link rows (7, A), (7, B) and (9, A) give channel 7
   * the set {A, B} and channel 9 the set {A}, and all three pairs are marked as written.
   */
  protected void dbLoadTarget(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Once loaded, recurse false only makes sure a set exists. recurse true discards this
        // channel's set so the reload rebuilds it; other channels keep their sets, and their sets
        // ignore repeated nodes.
        if (cache.isLoaded(dbGetType(), 23))
        {
          if (!recurse)
          {
            if (this.m_targets == null) {
              this.m_targets = new LinkedHashSet();
            }
            return;
          }
          this.m_targets = null;
        }
        // The node columns requested through the link-table join, also used by LinTpNode's loader
        // to find them.
        List<String> dbLoadAttributesTarget = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadTarget");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbLoadTarget", 
              accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type", 
              "REF_LinTpChannel_target", "ID", "LinTpChannel_Target_ID", dbLoadAttributesTarget
              .toArray(new String[dbLoadAttributesTarget.size()])));
          }
          List<Pair<Long, ILinTpNode>> referencedIds = new ArrayList();
          LinTpNode.dbClassLoadLinTpNode(this.m_tresosDB, query, 
            dbLoadAttributesTarget, recurse, referencedIds);
          
          // At most one full channel load per call, as in the single-reference loaders.
          boolean isDbClassLoadLinTpChannel = false;
          for (Pair<Long, ILinTpNode> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadLinTpChannel))
            {
              dbClassLoadLinTpChannel(this.m_tresosDB, false);
              isDbClassLoadLinTpChannel = true;
              other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
            }
            // A channel's set is created on its first row, so channels without link rows keep a
            // null set until their own dbLoadTarget gives them an empty one.
            if (other != null)
            {
              if (((LinTpChannel)other).m_targets == null) {
                ((LinTpChannel)other).m_targets = new LinkedHashSet();
              }
              ((LinTpChannel)other).m_targets.add((ILinTpNode)referencedId.getLast());
              ((LinTpChannel)other).m_dbIsSetTargets.add((ILinTpNode)referencedId.getLast());
            }
          }
          // Marked loaded even when no link row was found.
          cache.setLoaded(dbGetType(), 23);
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for detached channels too, so m_targets is never null after this method.
    if (this.m_targets == null) {
      this.m_targets = new LinkedHashSet();
    }
  }
  
  /**
   * Inserts link rows for targets not yet marked as written; a channel that never loaded its
   * targets gets an empty set instead.
   */
  protected void dbSaveTarget(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (this.m_targets != null) {
        for (ILinTpNode o : this.m_targets) {
          dbSetTarget(o, ref);
        }
      } else {
        this.m_targets = new LinkedHashSet();
      }
    }
  }
  
  protected void setDataPdu_(INPdu dataPdu)
  {
    setDataPdu(dataPdu);
  }
  
  /**
   * The result is cast to NPdu, so any other INPdu implementation fails with ClassCastException.
   */
  protected NPdu getDataPdu_()
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return (NPdu)this.m_dataPdu;
  }
  
  /**
   * Same steps as setSource for the data NPdu in LinTpChannel_DataPdu_ID.
   */
  public void setDataPdu(INPdu dataPdu)
    throws TresosDBException
  {
    dbLoadDataPdu(false);
    if (this.m_dataPdu == dataPdu) {
      return;
    }
    checkSetDataPdu(dataPdu);
    if (this.m_dataPdu != null) {
      dbUnsetDataPdu(this.m_dataPdu);
    }
    this.m_dataPdu = dataPdu;
    if (this.m_dataPdu != null) {
      dbSetDataPdu(this.m_dataPdu);
    }
  }
  
  private void checkSetDataPdu(INPdu dataPdu)
    throws TresosDBException
  {
    if (dataPdu == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (dataPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != dataPdu.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete so the column is nulled before the row is deleted.
   */
  protected void unsetAllDataPdu()
    throws TresosDBException
  {
    setDataPdu(null);
  }
  
  public INPdu getDataPdu()
    throws TresosDBException
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return this.m_dataPdu;
  }
  
  public boolean isDataPduValid()
    throws TresosDBException
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return this.m_dataPdu != null;
  }
  
  /**
   * Reported as not optional, though the setter accepts null.
   */
  public boolean isDataPduOptional()
  {
    return false;
  }
  
  private void checkDataPdu()
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_dataPdu != null) && (!this.m_dataPdu.dbIsPersistent())) {
      setDataPdu(null);
    }
  }
  
  private void dbSetDataPdu(INPdu dataPdu)
    throws TresosDBException
  {
    dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
  }
  
  /**
   * Records that LinTpChannel_DataPdu_ID holds m_dataPdu, so repeated writes are skipped.
   */
  private boolean m_dbIsSetDataPdu = false;
  
  private void dbSetDataPdu(INPdu dataPdu, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!dataPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "LinTpChannel", "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));
        }
        if (!this.m_dbIsSetDataPdu)
        {
          long otherId = dataPdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetDataPdu");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("LinTpChannel_dbSetDataPdu", 
                accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
                new String[] { "LinTpChannel_DataPdu_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            
            dbExecuteUpdate(query);
            
            this.m_dbIsSetDataPdu = true;
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetDataPdu(INPdu dataPdu)
  {
    if ((dbIsPersistent()) && (this.m_dbIsSetDataPdu))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetDataPdu");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("LinTpChannel_dbSetDataPdu", 
              accessor.createUpdateRow("SYS_TpChannel", "ID", null, 
              new String[] { "LinTpChannel_DataPdu_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, this.m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetDataPdu = false;
  }
  
  /**
   * One join of SYS_Pdu on LinTpChannel_DataPdu_ID under cache key 24, with the same column list
   * and NPdu loader as flowControl.
   */
  protected void dbLoadDataPdu(boolean recurse)
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 24))) {
        return;
      }
      List<String> dbLoadAttributesDataPdu = Arrays.asList(new String[] { "length", "unusedBitPattern", 
        "shortName", "category", "uuid" });
      
      PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadDataPdu");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("LinTpChannel_dbLoadDataPdu", 
            accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", 
            "ID", "LinTpChannel_DataPdu_ID", dbLoadAttributesDataPdu
            .toArray(new String[dbLoadAttributesDataPdu.size()])));
        }
        List<Pair<Long, INPdu>> referencedIds = new ArrayList();
        NPdu.dbClassLoadNPdu(this.m_tresosDB, query, 
          dbLoadAttributesDataPdu, recurse, referencedIds);
        
        this.m_dataPdu = null;
        
        boolean isDbClassLoadLinTpChannel = false;
        for (Pair<Long, INPdu> referencedId : referencedIds)
        {
          long id = ((Long)referencedId.getFirst()).longValue();
          ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadLinTpChannel))
          {
            dbClassLoadLinTpChannel(this.m_tresosDB, false);
            isDbClassLoadLinTpChannel = true;
            other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
          }
          if ((other instanceof LinTpChannel))
          {
            ((LinTpChannel)other).m_dataPdu = ((INPdu)referencedId.getLast());
            ((LinTpChannel)other).m_dbIsSetDataPdu = true;
          }
        }
        cache.setLoaded(dbGetType(), 24);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Used by dbSave; writes only while m_dbIsSetDataPdu is false.
   */
  protected void dbSaveDataPdu(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (this.m_dataPdu != null)) {
      dbSetDataPdu(this.m_dataPdu, ref);
    }
  }
  
  /**
   * Lists four container types for this entity, while modelGetParent here answers only with the
   * physical channel.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, 
      ICommunicationCluster.class, IPhysicalChannel.class });
  }
  
  /**
   * The physical channel is the only parent considered, and null when none is set; dbSave requires
   * it to be in the same database as this channel.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getPhysicalChannel();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  /**
   * True when a physical channel is set; this may load it from the database.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /**
   * Returns a fresh detached channel; no state of this one is copied.
   */
  public IClassEntity newInstance()
  {
    return new LinTpChannel();
  }
  
  /**
   * Returns null for any entity passed.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * No child containment exists here: this is false, the child lists are empty, and the name-based
   * child methods throw.
   */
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
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList();
  }
  
  /**
   * The switch has only a default branch, so every call throws INVALID_TYPE; a null name fails
   * earlier in hashCode with NullPointerException.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Throws for every name, like modelAddChild.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(String name)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    String key = name;int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name)
  {
    String key = name;
    int index = -1;
    switch (key.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first call and shared by all instances; threads racing here each build an equal
   * read-only list, so whichever one is kept gives the same answer.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { 
        "source", "flowControl", 
        "linTpNSdu", 
        "multicast", "target", 
        "dataPdu" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Collects the current references in the order source, flowControl, linTpNSdu, multicast,
   * targets, dataPdu, leaving out unset single references. Each getter runs the lazy load and the
   * dangling check, so this may query and write the database.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList();
    if (getSource() != null) {
      results.add((IClassEntity)getSource());
    }
    if (getFlowControl() != null) {
      results.add((IClassEntity)getFlowControl());
    }
    if (getLinTpNSdu() != null) {
      results.add((IClassEntity)getLinTpNSdu());
    }
    if (getMulticast() != null) {
      results.add((IClassEntity)getMulticast());
    }
    // Adds the live targets, which can be none.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getTargets());
    if (getDataPdu() != null) {
      results.add((IClassEntity)getDataPdu());
    }
    return results;
  }
  
  /**
   * Name-based form of the same lookup: a single reference yields zero or one element and target
   * yields all nodes; an unknown name throws, and a null name fails in the string switch.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList();
    switch (name)
    {
    case "source": 
      if (getSource() != null) {
        results.add((IClassEntity)getSource());
      }
      break;
    case "flowControl": 
      if (getFlowControl() != null) {
        results.add((IClassEntity)getFlowControl());
      }
      break;
    case "linTpNSdu": 
      if (getLinTpNSdu() != null) {
        results.add((IClassEntity)getLinTpNSdu());
      }
      break;
    case "multicast": 
      if (getMulticast() != null) {
        results.add((IClassEntity)getMulticast());
      }
      break;
    case "target": 
      results.addAll((Collection<? extends IClassEntity>)(Collection)getTargets());
      break;
    case "dataPdu": 
      if (getDataPdu() != null) {
        results.add((IClassEntity)getDataPdu());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  /**
   * Each of the six known names returns false.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "source": 
      return false;
    case "flowControl": 
      return false;
    case "linTpNSdu": 
      return false;
    case "multicast": 
      return false;
    case "target": 
      return false;
    case "dataPdu": 
      return false;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Each of the six known names returns true.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "source": 
      return true;
    case "flowControl": 
      return true;
    case "linTpNSdu": 
      return true;
    case "multicast": 
      return true;
    case "target": 
      return true;
    case "dataPdu": 
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Each of the six known names returns false; target counts as unordered even though m_targets
   * keeps insertion order.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "source": 
      return false;
    case "flowControl": 
      return false;
    case "linTpNSdu": 
      return false;
    case "multicast": 
      return false;
    case "target": 
      return false;
    case "dataPdu": 
      return false;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * No known reference is ordered, so this throws for every name; known and unknown names differ
   * only in the message.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "source": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "flowControl": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "linTpNSdu": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "multicast": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "target": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "dataPdu": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Checks the value's interface, then uses the normal setter, so a single reference is replaced,
   * with the old column cleared first, and target gains one node; the setters' database rules
   * apply.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "source": 
      if (!(ref instanceof ILinTpNode)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
      }
      setSource((ILinTpNode)ref);
      break;
    case "flowControl": 
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
      }
      setFlowControl((INPdu)ref);
      break;
    case "linTpNSdu": 
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
      }
      setLinTpNSdu((IIPdu)ref);
      break;
    case "multicast": 
      if (!(ref instanceof ITpAddress)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
      }
      setMulticast((ITpAddress)ref);
      break;
    case "target": 
      if (!(ref instanceof ILinTpNode)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
      }
      addTarget((ILinTpNode)ref);
      break;
    case "dataPdu": 
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
      }
      setDataPdu((INPdu)ref);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * For single references, the type-checked ref is not compared with the current value, and any
   * ref of the right type clears the reference. Example: with source A, removing reference B of
   * type ILinTpNode leaves source null. For target, only the given node is removed.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "source": 
      if (!(ref instanceof ILinTpNode)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
      }
      setSource(null);
      break;
    case "flowControl": 
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
      }
      setFlowControl(null);
      break;
    case "linTpNSdu": 
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
      }
      setLinTpNSdu(null);
      break;
    case "multicast": 
      if (!(ref instanceof ITpAddress)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
      }
      setMulticast(null);
      break;
    case "target": 
      if (!(ref instanceof ILinTpNode)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
      }
      removeTarget((ILinTpNode)ref);
      break;
    case "dataPdu": 
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
      }
      setDataPdu(null);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Only target holds several values; the other five hold at most one.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "source": 
      return true;
    case "flowControl": 
      return true;
    case "linTpNSdu": 
      return true;
    case "multicast": 
      return true;
    case "target": 
      return false;
    case "dataPdu": 
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Declared interface per reference: source and target share ILinTpNode, while flowControl and
   * dataPdu share INPdu.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "source": 
      return ILinTpNode.class;
    case "flowControl": 
      return INPdu.class;
    case "linTpNSdu": 
      return IIPdu.class;
    case "multicast": 
      return ITpAddress.class;
    case "target": 
      return ILinTpNode.class;
    case "dataPdu": 
      return INPdu.class;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built on first use like s_modelReferenceNames; dropNotRequestedNad is the only attribute.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "dropNotRequestedNad" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid flag yields an empty list, a valid one a single Boolean.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name)
    {
    case "dropNotRequestedNad": 
      if (isDropNotRequestedNadValid()) {
        results.add(Boolean.valueOf(getDropNotRequestedNad()));
      }
      return results;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Gives the same result as modelGetAttribute("dropNotRequestedNad"), since that is the only
   * attribute.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList();
    if (isDropNotRequestedNadValid()) {
      results.add(Boolean.valueOf(getDropNotRequestedNad()));
    }
    return results;
  }
  
  /**
   * value must be a Boolean: another type fails the cast with ClassCastException, and null fails
   * unboxing with NullPointerException. Setting also marks the flag valid and saves the row.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "dropNotRequestedNad": 
      setDropNotRequestedNad(((Boolean)value).booleanValue());
      return;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * value is ignored; the flag becomes invalid and the row is rewritten.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    case "dropNotRequestedNad": 
      setDropNotRequestedNadInvalid();
      return;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The flag holds at most one value.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "dropNotRequestedNad": 
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Reports primitive boolean, though the list methods carry the value as a Boolean object.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "dropNotRequestedNad": 
      return Boolean.TYPE;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Runs no checks. With a status, the only effect is a not-supported entry naming this class;
   * with a null status, nothing happens.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpChannel"));
    }
  }
  
  /**
   * Looked up in the registry by the factory's model type and the fixed entity name LinTpChannel,
   * so all instances share the same definitions.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinTpChannel");
  }
  
  /**
   * Single-definition form of the same registry lookup, keyed additionally by attributeName.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinTpChannel", attributeName);
  }
}
