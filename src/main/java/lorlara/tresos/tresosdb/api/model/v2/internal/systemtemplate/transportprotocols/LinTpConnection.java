/*
 * Maps a LIN transport-protocol connection onto rows of the shared SYS2_TpConnection table,
 * telling its rows apart from other connection kinds by the TpConnection_Type discriminator. Seven
 * optional scalar attributes sit in fields tracked by a validity bit mask, and once the entity is
 * persistent each setter rewrites the row through dbSave. Single references are foreign-key
 * columns on that row, receivers are rows of REF2_LinTpConnection_receiver, and the owning
 * LinTpConfig is the model parent. References load lazily and in bulk: one join fills every cached
 * connection and flags that association as loaded in the PersistentEntityCache. The model* methods
 * expose all of this by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistence state is the pair m_tresosDB and m_dbId. The dbIsPersistent guard in front of most
 * database steps decides whether a call touches the database or only the in-memory fields.
 * Attribute accessors lock on this instance. Loading and reference writes lock on the shared
 * DatabaseAccessor, and a bulk load started by one connection also fills the reference fields of
 * other cached connections.
 */
public class LinTpConnection
  extends AbstractTpConnection
  implements IPersistentEntity, ILinTpConnection, IConstants, IModelElementNames
{
  /*****************************************************************************
   * Type information support
   ****************************************************************************/

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the public interface rather than this implementation class, so type checks against
    // the returned class see ILinTpConnection.
    return ILinTpConnection.class;
  }

  /**
   * Each bit records whether one attribute holds a value: 0x1 dropNotRequestedNad, 0x2 timeoutAs,
   * 0x4 timeoutCr, 0x8 timeoutCs, 0x10 p2Max, 0x20 p2Timing, 0x40 maxNumberOfRespPendingFrames. A
   * new object starts with every attribute invalid. For example, after setTimeoutAs and setP2Max
   * the mask is 0x12, and the plain getters still return the raw field even when its bit is clear.
   */
  private long m_validMask = 0L;

  /*****************************************************************************
   * Constructors
   ****************************************************************************/
  public LinTpConnection()
  {
  }

  /*****************************************************************************
   * DB construction information support
   ****************************************************************************/

  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinTpConnection.class);

  /**
   * Raw attribute values. They keep Java defaults (false, 0.0, 0) until set or loaded, and
   * clearing a validity bit does not reset them, so isXValid or getValidX must be consulted before
   * trusting a value.
   */
  protected boolean m_dropNotRequestedNad;
  protected double m_timeoutAs;
  protected double m_timeoutCr;
  protected double m_timeoutCs;
  protected double m_p2Max;
  protected double m_p2Timing;
  protected long m_maxNumberOfRespPendingFrames;

  /**
   * Binds to an existing row and reads its seven attribute columns at once through dbLoad with its
   * own query. The class loader calls this shape reflectively when it has no attribute list. A
   * negative id or null database makes dbLoad throw; a missing row or a type mismatch only returns
   * false, leaving default values.
   */
  @Deprecated
  public LinTpConnection(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective constructor used while a bulk query is being iterated: it reads the current row of
   * result, whose attribute columns follow the order of attributes, and leaves the result set open
   * for the caller's loop.
   */
  @Deprecated
  public LinTpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Skips the inherited re-association when the database is unchanged. nonRecursiveSetLinTpConfig
   * depends on this: after dbDelete has already cleared m_tresosDB, its later dbSetTresosDB(null)
   * becomes a no-op.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS2_TpConnection and keeps those whose discriminator maps to an
   * ILinTpConnection type; rows of other connection kinds in the same table are dropped one by
   * one. The reference loaders call this once to bring owners that are not yet cached into the
   * cache.
   */
  public static LinkedHashSet<ILinTpConnection> dbClassLoadLinTpConnection(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("LinTpConnection_selectIds");
    // The select is prepared once and then kept in the accessor under this key, so later calls
    // reuse the same prepared statement.
    if (selectIds == null)
      selectIds =
        accessor.createPreparedStatement("LinTpConnection_selectIds", accessor.createSelectIds("SYS2_TpConnection",
          "ID", "TpConnection_Type", null));

    return dbClassLoadLinTpConnection(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one connection by id. Returns null when the row is absent, belongs to another connection
   * kind, or the id cannot be bound, which is queued as FAILED_SELECT.
   */
  public static ILinTpConnection dbClassLoadLinTpConnection(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
      accessor.createPreparedStatement("LinTpConnection_selectClassById", accessor.createSelectRowById(
        "SYS2_TpConnection", "ID", "TpConnection_Type", null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ILinTpConnection> loadedClasses =
      LinTpConnection.dbClassLoadLinTpConnection(tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order, so the first element is the first matching row.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that does not collect the ids of referring entities.
   */
  public static LinkedHashSet<ILinTpConnection> dbClassLoadLinTpConnection(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
  {
    return dbClassLoadLinTpConnection(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates or reuses one entity per matching row of an already bound statement. When referingIds
   * is given, the statement must carry the id of the referring entity in its last column, and each
   * loaded connection is paired with that id; this is how reference loaders learn who points at
   * whom. SQL failures queue FAILED_SELECT and return whatever was collected so far.
   */
  public static LinkedHashSet<ILinTpConnection> dbClassLoadLinTpConnection(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse, List<Pair<Long, ILinTpConnection>> referingIds)
  {
    LinkedHashSet<ILinTpConnection> classes = new LinkedHashSet<ILinTpConnection>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held for the whole iteration, so other code that locks the accessor
      // cannot re-execute a shared prepared statement while this result set is open.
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
          return classes;
  
        // columns stays -1 unless referring ids are wanted. For example, a join returning ID,
        // type, three attributes and the referring id has 6 columns, and column 6 is read as the
        // referrer.
        int columns = -1;
        if (referingIds != null)
          columns = result.getMetaData().getColumnCount();
        while (result.next())
        {
          ILinTpConnection o = dbClassLoadCreateClassLinTpConnection(tresosDB, result, attributes);
          if (o == null) // class does not match
            continue;
          // A cached entity is returned again for a duplicate id, so the set collapses repeats
          // while referingIds still gets one pair per row.
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, ILinTpConnection>(new Long(result.getLong(columns)), o));
        }
        // Only the result is closed here; the statement belongs to the caller and may be cached
        // for reuse.
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the accessor lock
      // is released, because dbLoadReferenced issues further queries of its own.
      if (recurse)
        for (ILinTpConnection o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity. Column 1 is the id and column 2 the discriminator, which
   * the factory maps to a concrete class. Any class not assignable to ILinTpConnection yields
   * null, so the shared table can be scanned for this kind only.
   */
  private static ILinTpConnection dbClassLoadCreateClassLinTpConnection(TresosDB tresosDB, ResultSet result,
    List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !ILinTpConnection.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractTpConnection, so an entity already loaded through any
      // connection type is returned as is, and its fields are not refreshed from this row.
      ILinTpConnection o = (ILinTpConnection) accessor.getPersistentEntityCache().getEntity(AbstractTpConnection.class, id);
  
      if (o == null)
      {
        try
        {
          // Without an attribute list, each new entity runs its own single-row query. With one, it
          // reads the columns already present in result, which avoids a second select per row.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ILinTpConnection) c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ILinTpConnection) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering in the cache lets later rows with the same id, and the reference loaders,
          // find this instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure, such as a subclass lacking the expected constructor, is
          // rethrown unchecked with the cause attached.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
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
   * Reloads the attributes with a fresh query for m_dbId.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills the seven attributes either from result or from its own single-row query. On any failure
   * it queues an error and returns false. In both sources, columns 1 and 2 are the id and the
   * discriminator, and the attribute columns follow in the order of attributes.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id or a missing database is a caller error and throws, rather than returning
    // false as the later failures do.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
  
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, both are ignored and the row is queried by id. ownQuery then
      // tells the end of the method to close the result it opened.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinTpConnection_selectClassSingleAttributes");

        String[] attrs = { "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs", "p2Max", "p2Timing",
                          "maxNumberOfRespPendingFrames" };

        try
        {
          if (stmnt == null)
            stmnt =
              accessor.createPreparedStatement("LinTpConnection_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_TpConnection", "ID", "TpConnection_Type", attrs));
  
          // attributes is replaced by the same array that built the select, which keeps the column
          // offsets computed below in step with the query.
          attributes = Arrays.asList(attrs);
  
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
  
          // next() moves the cursor onto the row. If there is no row the id is unknown, and the
          // load returns false without queueing an error.
          if ((result == null) || !result.next())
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
        String discriminator = result.getString(2);
        // A row written for a different connection kind fails the load with INVALID_TYPE, so this
        // object is never filled from another kind's row.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long
            .toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      try
      {
        // While m_dbLoop is set, dbSave returns at once, so the setters below only update fields
        // and mask bits instead of writing each value back to the row being read. The finally
        // block clears it even on error.
        m_dbLoop = true;
        int idx;
  
        // The column index is the attribute's list position plus 3, after ID in column 1 and the
        // discriminator in column 2. For example, with the own-query list timeoutAs is at position
        // 1 and is read from column 4.
        idx = attributes.indexOf("dropNotRequestedNad") + 3;
        // A column whose reported type is Types.NULL clears the validity bit instead of storing a
        // value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setDropNotRequestedNad(result.getBoolean(idx));
        else
          setDropNotRequestedNadInvalid();
        idx = attributes.indexOf("timeoutAs") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimeoutAs(result.getDouble(idx));
        else
          setTimeoutAsInvalid();
        idx = attributes.indexOf("timeoutCr") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimeoutCr(result.getDouble(idx));
        else
          setTimeoutCrInvalid();
        idx = attributes.indexOf("timeoutCs") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimeoutCs(result.getDouble(idx));
        else
          setTimeoutCsInvalid();
        idx = attributes.indexOf("p2Max") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setP2Max(result.getDouble(idx));
        else
          setP2MaxInvalid();
        idx = attributes.indexOf("p2Timing") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setP2Timing(result.getDouble(idx));
        else
          setP2TimingInvalid();
        idx = attributes.indexOf("maxNumberOfRespPendingFrames") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setMaxNumberOfRespPendingFrames(result.getLong(idx));
        else
          setMaxNumberOfRespPendingFramesInvalid();
  
        // A caller-supplied result is left open because the caller is still iterating over it.
        if (ownQuery)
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
  
      m_customAttributes = null;
      
      return true;
    }
  }

  /**
   * Resolves every association in a fixed order, ident first. With recurse false, each loader
   * defined here consults the cache's loaded flag and runs its join at most once for the whole
   * type.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadIdent(false);
    dbLoadTransmitter(false);
    dbLoadMulticast(false);
    dbLoadFlowControl(false);
    dbLoadLinTpNSdu(false);
    dbLoadReceiver(false);
    dbLoadDataPdu(false);
    dbLoadLinTpConfig(false);
  }

  /**
   * Implicit save used by every attribute setter. It is skipped for detached objects. Otherwise it
   * reaches the update branch of dbSave(TresosDB, int) and rewrites only the attribute row, not
   * the associations.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Attaches the object to tresosDB. If the object is already persistent there, this returns
   * without writing, because of the early exit for non-association saves in dbSave(TresosDB, int).
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Takes one of three paths: an association-only save for a persistent object, an insert of a new
   * row followed by association writes, or an update of the existing row's seven attribute
   * columns. All run in a transaction that is begun and committed here only when the caller has
   * none.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set while dbLoad runs, so values just read from the database are not written straight back.
    if (m_dbLoop)
      return;

    // An object persisted in one TresosDB cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH, or nothing would be saved.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // do we have to do anything?
    if ((tresosDB != null) && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means the object's current database. A non-null one becomes the object's
    // database, even if the object was detached before.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent must already live in the same database, so a parent config has to be saved before
    // its connections.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Records whether the caller already owns a transaction. Only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
  
      // Writes only association columns and link rows, so the id must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveIdent(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
        dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
        dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
        dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
        dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveLinTpConfig(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) // not saved before
      {
        // Insert parameter 1 is the discriminator and parameters 2 to 8 are the seven attributes
        // in the order of the column array. Invalid attributes are stored as SQL NULL, so the mask
        // can be rebuilt when the row is loaded again.
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("LinTpConnection_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes =
              accessor.createPreparedStatement("LinTpConnection_insertSingleAttributes", accessor.createInsertRow(
                "SYS2_TpConnection", "TpConnection_Type", new String[]
                  { "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs", "p2Max", "p2Timing",
                   "maxNumberOfRespPendingFrames" }));
  
          // This discriminator is the value that dbLoad and the class loaders later compare
          // against.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDropNotRequestedNadValid())
            insertSingleAttributes.setBoolean(2, getDropNotRequestedNad());
          else
            insertSingleAttributes.setNull(2, Types.BOOLEAN);
          if (isTimeoutAsValid())
            insertSingleAttributes.setDouble(3, getTimeoutAs());
          else
            insertSingleAttributes.setNull(3, Types.DOUBLE);
          if (isTimeoutCrValid())
            insertSingleAttributes.setDouble(4, getTimeoutCr());
          else
            insertSingleAttributes.setNull(4, Types.DOUBLE);
          if (isTimeoutCsValid())
            insertSingleAttributes.setDouble(5, getTimeoutCs());
          else
            insertSingleAttributes.setNull(5, Types.DOUBLE);
          if (isP2MaxValid())
            insertSingleAttributes.setDouble(6, getP2Max());
          else
            insertSingleAttributes.setNull(6, Types.DOUBLE);
          if (isP2TimingValid())
            insertSingleAttributes.setDouble(7, getP2Timing());
          else
            insertSingleAttributes.setNull(7, Types.DOUBLE);
          if (isMaxNumberOfRespPendingFramesValid())
            insertSingleAttributes.setLong(8, getMaxNumberOfRespPendingFrames());
          else
            insertSingleAttributes.setNull(8, Types.INTEGER);
  
          // Exactly one inserted row is expected. Otherwise the error is queued, and the return
          // skips the commit, so the finally block rolls back any transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus
              .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key of the insert becomes the id, which makes the object persistent for
          // all later steps.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
  
        // Custom attributes are saved once the new id is known.
        dbSaveCustomAttributes();
        // Cached right after the insert, so that reference writes and loads looking up this id
        // find this instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // The ident child is saved as an entity even when refs asks only for the entity; its
        // associations follow in the block below.
        dbSaveIdent(DB_SAVE_ENTITY);
  
        // Association writes follow only when refs includes the association bits. Each
        // single-reference writer skips a null reference, and the receiver writer walks the whole
        // set.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveIdent(DB_SAVE_ASSOCIATIONS);
          dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
          dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
          dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
          dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
          dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
          dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveLinTpConfig(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // The update uses the insert's parameter layout, rewriting the discriminator too, and
        // binds the id as parameter 9 for the where clause.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("LinTpConnection_updateSingleAttributes");
  
        try
        {
          if (updateSingleAttributes == null)
            updateSingleAttributes =
              accessor.createPreparedStatement("LinTpConnection_updateSingleAttributes", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", "TpConnection_Type", new String[]
                  { "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs", "p2Max", "p2Timing",
                   "maxNumberOfRespPendingFrames" }));
  
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDropNotRequestedNadValid())
            updateSingleAttributes.setBoolean(2, getDropNotRequestedNad());
          else
            updateSingleAttributes.setNull(2, Types.BOOLEAN);
          if (isTimeoutAsValid())
            updateSingleAttributes.setDouble(3, getTimeoutAs());
          else
            updateSingleAttributes.setNull(3, Types.DOUBLE);
          if (isTimeoutCrValid())
            updateSingleAttributes.setDouble(4, getTimeoutCr());
          else
            updateSingleAttributes.setNull(4, Types.DOUBLE);
          if (isTimeoutCsValid())
            updateSingleAttributes.setDouble(5, getTimeoutCs());
          else
            updateSingleAttributes.setNull(5, Types.DOUBLE);
          if (isP2MaxValid())
            updateSingleAttributes.setDouble(6, getP2Max());
          else
            updateSingleAttributes.setNull(6, Types.DOUBLE);
          if (isP2TimingValid())
            updateSingleAttributes.setDouble(7, getP2Timing());
          else
            updateSingleAttributes.setNull(7, Types.DOUBLE);
          if (isMaxNumberOfRespPendingFramesValid())
            updateSingleAttributes.setLong(8, getMaxNumberOfRespPendingFrames());
          else
            updateSingleAttributes.setNull(8, Types.INTEGER);
          updateSingleAttributes.setLong(9, m_dbId);
  
          // Zero or several updated rows count as a failure; as with the insert, this leads to a
          // rollback of any transaction begun here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConnection"));
            return;
          }            
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }  
      // Commits only a transaction begun here; inside a caller's transaction the changes wait for
      // the caller's commit.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // If a transaction begun here is still open, a step failed before the commit, so it is
      // rolled back. A caller's transaction is never touched.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }    

  /**
   * Unlinks every association first, then removes the row and detaches the object. Clearing the
   * LinTpConfig parent calls dbDelete again through dbUnsetLinTpConfig, and that inner call
   * finishes the deletion. The outer call then sees a detached object at the recheck and stops.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

    // References are cleared before the row is deleted, which empties the foreign-key columns and
    // receiver link rows while the id is still known.
    unsetAllIdent();
    unsetAllTransmitter();
    unsetAllMulticast();
    unsetAllFlowControl();
    unsetAllLinTpNSdu();
    unsetAllReceiver();
    unsetAllDataPdu();
    unsetAllLinTpConfig();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attribute rows are removed before the main row, outside the transaction begun below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
  
      try
      {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("LinTpConnection_removeSingleAttributes");
  
        if (removeSingleAttributes == null)
          removeSingleAttributes =
            accessor.createPreparedStatement("LinTpConnection_removeSingleAttributes", accessor.deleteRowById(
              "SYS2_TpConnection", "ID"));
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
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  
    // The object is removed from the cache and detached even if the delete only queued an error,
    // so it ends up transient either way.
    accessor.getPersistentEntityCache().removeEntity(this);
  
    // With no database and an id of -1, a later dbSave(TresosDB) takes the insert path and gives
    // the object a new id.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /*****************************************************************************
   * Factory access
   ****************************************************************************/

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Always the shared factory singleton, whatever database the object belongs to.
    return TresosDBFactory.getInstance();
  }

  /*****************************************************************************
   * Attribute management
   ****************************************************************************/

  public synchronized void setDropNotRequestedNad(boolean dropNotRequestedNad) throws TresosDBException
  {
    m_dropNotRequestedNad = dropNotRequestedNad;
    // The value and its 0x1 bit are set before saving, so the row written by dbSave already
    // carries the new value instead of NULL.
    m_validMask |= 1L;
    // Each setter rewrites the whole row. For example, setting three attributes one after another
    // on a persistent object runs three updates, each carrying all seven columns.
    dbSave();
  }
  
  public synchronized boolean getDropNotRequestedNad()
  {
    return m_dropNotRequestedNad;
  }

  /**
   * Strict getter: it throws the exception built by newInvalidQueryException when the bit is
   * clear, rather than returning a stale or default field.
   */
  public synchronized boolean getValidDropNotRequestedNad() throws TresosDBException
  {
    if (!isDropNotRequestedNadValid())
      throw newInvalidQueryException("DropNotRequestedNad");
    
    return getDropNotRequestedNad();
  }

  public synchronized boolean isDropNotRequestedNadValid()
  {
    return (m_validMask & 1L) == 1L;
  }
  
  public synchronized boolean isDropNotRequestedNadOptional()
  {
    // Static metadata only; no setter consults it.
    return true;
  }

  public synchronized void setDropNotRequestedNadInvalid() throws TresosDBException
  {
    // Only the mask bit is cleared. The field keeps its last value, and the save stores NULL for
    // the column.
    m_validMask &= ~1L;
    dbSave();
  }
  
  public synchronized void setTimeoutAs(double timeoutAs) throws TresosDBException
  {
    m_timeoutAs = timeoutAs;
    // Bit 0x2. The same order of value, mask bit and save repeats for every attribute.
    m_validMask |= 2L;
    dbSave();
  }
  
  public synchronized double getTimeoutAs()
  {
    return m_timeoutAs;
  }

  public synchronized double getValidTimeoutAs() throws TresosDBException
  {
    if (!isTimeoutAsValid())
      throw newInvalidQueryException("TimeoutAs");
    
    return getTimeoutAs();
  }

  public synchronized boolean isTimeoutAsValid()
  {
    return (m_validMask & 2L) == 2L;
  }
  
  public synchronized boolean isTimeoutAsOptional()
  {
    return true;
  }

  public synchronized void setTimeoutAsInvalid() throws TresosDBException
  {
    // Clears bit 0x2. A later getTimeoutAs still returns the old number, but getValidTimeoutAs
    // throws.
    m_validMask &= ~2L;
    dbSave();
  }
  
  public synchronized void setTimeoutCr(double timeoutCr) throws TresosDBException
  {
    m_timeoutCr = timeoutCr;
    // Bit 0x4 (4).
    m_validMask |= 4L;
    dbSave();
  }
  
  public synchronized double getTimeoutCr()
  {
    return m_timeoutCr;
  }

  public synchronized double getValidTimeoutCr() throws TresosDBException
  {
    if (!isTimeoutCrValid())
      throw newInvalidQueryException("TimeoutCr");
    
    return getTimeoutCr();
  }

  public synchronized boolean isTimeoutCrValid()
  {
    return (m_validMask & 4L) == 4L;
  }
  
  public synchronized boolean isTimeoutCrOptional()
  {
    return true;
  }

  public synchronized void setTimeoutCrInvalid() throws TresosDBException
  {
    m_validMask &= ~4L;
    dbSave();
  }
  
  public synchronized void setTimeoutCs(double timeoutCs) throws TresosDBException
  {
    m_timeoutCs = timeoutCs;
    // Bit 0x8 (8), the last of the single-digit masks.
    m_validMask |= 8L;
    dbSave();
  }
  
  public synchronized double getTimeoutCs()
  {
    return m_timeoutCs;
  }

  public synchronized double getValidTimeoutCs() throws TresosDBException
  {
    if (!isTimeoutCsValid())
      throw newInvalidQueryException("TimeoutCs");
    
    return getTimeoutCs();
  }

  public synchronized boolean isTimeoutCsValid()
  {
    return (m_validMask & 8L) == 8L;
  }
  
  public synchronized boolean isTimeoutCsOptional()
  {
    return true;
  }

  public synchronized void setTimeoutCsInvalid() throws TresosDBException
  {
    m_validMask &= ~8L;
    dbSave();
  }
  
  public synchronized void setP2Max(double p2Max) throws TresosDBException
  {
    m_p2Max = p2Max;
    // p2Max uses bit 0x10 (16). For example, a mask of 0x30 means p2Max and p2Timing are valid and
    // all other attributes are not.
    m_validMask |= 0x10L;
    dbSave();
  }
  
  public synchronized double getP2Max()
  {
    return m_p2Max;
  }

  public synchronized double getValidP2Max() throws TresosDBException
  {
    if (!isP2MaxValid())
      throw newInvalidQueryException("P2Max");
    
    return getP2Max();
  }

  public synchronized boolean isP2MaxValid()
  {
    return (m_validMask & 0x10L) == 0x10L;
  }
  
  public synchronized boolean isP2MaxOptional()
  {
    return true;
  }

  public synchronized void setP2MaxInvalid() throws TresosDBException
  {
    m_validMask &= ~0x10L;
    dbSave();
  }
  
  public synchronized void setP2Timing(double p2Timing) throws TresosDBException
  {
    m_p2Timing = p2Timing;
    // Bit 0x20 (32).
    m_validMask |= 0x20L;
    dbSave();
  }
  
  public synchronized double getP2Timing()
  {
    return m_p2Timing;
  }

  public synchronized double getValidP2Timing() throws TresosDBException
  {
    if (!isP2TimingValid())
      throw newInvalidQueryException("P2Timing");
    
    return getP2Timing();
  }

  public synchronized boolean isP2TimingValid()
  {
    return (m_validMask & 0x20L) == 0x20L;
  }
  
  public synchronized boolean isP2TimingOptional()
  {
    return true;
  }

  public synchronized void setP2TimingInvalid() throws TresosDBException
  {
    m_validMask &= ~0x20L;
    dbSave();
  }
  
  public synchronized void setMaxNumberOfRespPendingFrames(long maxNumberOfRespPendingFrames) throws TresosDBException
  {
    m_maxNumberOfRespPendingFrames = maxNumberOfRespPendingFrames;
    // Bit 0x40 (64), the highest bit in use. This is the only integral attribute; it is written
    // with setLong and nulled as Types.INTEGER in dbSave.
    m_validMask |= 0x40L;
    dbSave();
  }
  
  public synchronized long getMaxNumberOfRespPendingFrames()
  {
    return m_maxNumberOfRespPendingFrames;
  }

  public synchronized long getValidMaxNumberOfRespPendingFrames() throws TresosDBException
  {
    if (!isMaxNumberOfRespPendingFramesValid())
      throw newInvalidQueryException("MaxNumberOfRespPendingFrames");
    
    return getMaxNumberOfRespPendingFrames();
  }

  public synchronized boolean isMaxNumberOfRespPendingFramesValid()
  {
    return (m_validMask & 0x40L) == 0x40L;
  }
  
  public synchronized boolean isMaxNumberOfRespPendingFramesOptional()
  {
    return true;
  }

  public synchronized void setMaxNumberOfRespPendingFramesInvalid() throws TresosDBException
  {
    m_validMask &= ~0x40L;
    dbSave();
  }

  /*****************************************************************************
   * Reference management
   ****************************************************************************/

  private ILinTpNode m_transmitter = null;
  /**
   * Cached targets of the single-valued references. For a persistent object each one is meaningful
   * only after its dbLoad method has run; while the object is detached they live in memory only.
   */
  private ITpAddress m_multicast = null;
  private INPdu m_flowControl = null;
  private IIPdu m_linTpNSdu = null;
  /**
   * null until dbLoadReceiver runs. Every public receiver method triggers that load, which always
   * leaves a set in place, so only unsetAllReceiver puts it back to null.
   */
  private LinkedHashSet<ILinTpNode> m_receivers = null;
  private INPdu m_dataPdu = null;
  /**
   * Parent link. Unlike the other single references it has no write flag, because dbSetLinTpConfig
   * performs no database work.
   */
  private ILinTpConfig m_linTpConfig = null;

  protected void setTransmitter_(ILinTpNode transmitter)
  {
    setTransmitter(transmitter);
  }

  /**
   * Returns the implementation type; the cast fails with ClassCastException if the transmitter is
   * an ILinTpNode implemented by another class.
   */
  protected LinTpNode getTransmitter_()
  {
    dbLoadTransmitter(false);
    checkTransmitter();
    return (LinTpNode) m_transmitter;
  }

  /**
   * Loads the stored value first, so the comparison and the unset below act on the database state.
   * It then clears the old foreign key and writes the new one. Passing null only clears.
   */
  public void setTransmitter(ILinTpNode transmitter) throws TresosDBException
  {
    dbLoadTransmitter(false);
    // Compared by identity, so an equal but distinct node object still causes an unset and a fresh
    // write.
    if (m_transmitter == transmitter)
      return;
    // Validation happens before any state changes, so a rejected node leaves both the field and
    // the row untouched.
    checkSetTransmitter(transmitter);
    // Clearing the old column also resets m_dbIsSetTransmitter; without that reset,
    // dbSetTransmitter would treat the new value as already written and skip it.
    if (m_transmitter != null)
      dbUnsetTransmitter(m_transmitter);
    m_transmitter = transmitter;
    if (m_transmitter != null)
      dbSetTransmitter(m_transmitter);
  }

  /**
   * Null is always allowed. Otherwise the target may be detached or in the same database, but not
   * in a different one.
   */
  private void checkSetTransmitter(ILinTpNode transmitter) throws TresosDBException
  {
    if (transmitter == null)
      return;

    if ((dbGetTresosDB() != null) && (transmitter.dbGetTresosDB() != null)
      && (dbGetTresosDB() != transmitter.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Called by dbDelete; going through setTransmitter clears the foreign-key column as well as the
   * field.
   */
  protected void unsetAllTransmitter() throws TresosDBException
  {
    setTransmitter(null);
  }

  public ILinTpNode getTransmitter() throws TresosDBException
  {
    dbLoadTransmitter(false);
    checkTransmitter();
    return m_transmitter;
  }

  /**
   * isTransmitterValid also drops a reference to a node deleted from the database, so this throws
   * instead of returning such a node.
   */
  public ILinTpNode getValidTransmitter() throws TresosDBException
  {
    if (!isTransmitterValid())
      throw newInvalidQueryException("Transmitter");
    
    return getTransmitter();
  }
  
  public boolean isTransmitterValid() throws TresosDBException
  {
    dbLoadTransmitter(false);
    checkTransmitter();
    return (m_transmitter != null);
  }
  
  public boolean isTransmitterOptional()
  {
    // Declared mandatory, but nothing in this class stops setTransmitter(null).
    return false;
  }
  
  private void checkTransmitter() throws TresosDBException
  {
    // Runs on every read. A reference to a node that is no longer persistent is dropped while this
    // connection is still persistent, which clears the stored column too.
    if (dbIsPersistent() && (m_transmitter != null) && !m_transmitter.dbIsPersistent())
      setTransmitter(null);
  }

  private void dbSetTransmitter(ILinTpNode transmitter) throws TresosDBException
  {
    dbSetTransmitter(transmitter, DB_SAVE_BOTH);
  }

  /**
   * True once LinTpConnection_Transmitter_ID in this row holds the current transmitter. It
   * prevents repeated writes during association saves and tells dbUnsetTransmitter whether there
   * is anything to clear.
   */
  private boolean m_dbIsSetTransmitter = false;

  /**
   * Writes the foreign key only when this connection is persistent. A detached connection keeps
   * the reference in memory until the association pass of dbSave writes it.
   */
  private void dbSetTransmitter(ILinTpNode transmitter, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      // A persistent connection may not point at a transient node, because the column needs the
      // node's id. The exception message carries this connection's nearest identifiable path.
      if (!transmitter.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "transmitter", getNearestIdentifiableAsPath(), "ILinTpNode"));
  
      // Skipped while the flag is set. For example, a second association save with an unchanged
      // transmitter issues no update.
      if (!m_dbIsSetTransmitter)
      {
  
        long otherId = transmitter.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetTransmitter");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetTransmitter", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", null, new String[]
                  { "LinTpConnection_Transmitter_ID" }));
          // Parameter 1 is the new column value and parameter 2 the row id, matching the update
          // built with ID as its key.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
  
          // Failures surface as SQLException or TresosDBException and are only queued. The flag
          // then stays false, so a later save tries again.
          dbExecuteUpdate(query);
  
          m_dbIsSetTransmitter = true;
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
   * Sets the column to NULL through the same cached update that dbSetTransmitter uses. The flag is
   * cleared even when the object is detached or the update fails, so a later set always writes.
   */
  private void dbUnsetTransmitter(ILinTpNode transmitter)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetTransmitter)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetTransmitter");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbSetTransmitter", accessor.createUpdateRow(
                  "SYS2_TpConnection", "ID", null, new String[]
                    { "LinTpConnection_Transmitter_ID" }));
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
    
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
    m_dbIsSetTransmitter = false;
  }

  /**
   * Bulk loader for the transmitter of every LinTpConnection at once. Cache slot 25 records that
   * the join has run for this type; after that, calls without recurse return at once.
   */
  protected void dbLoadTransmitter(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 25))
      {
        // Columns of the joined node rows. They are passed to LinTpNode's loader together with the
        // query built from the same array, so names and columns stay in step.
        List<String> dbLoadAttributesTransmitter = Arrays.asList(new String[] { "category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadTransmitter");

        try
        {
          // The join selects node rows linked through LinTpConnection_Transmitter_ID and carries
          // the connection id as the last column; each returned pair has that id as its first
          // element.
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadTransmitter", accessor
                .createSelectIdsFromJoin("SYS2_LinTpNode", "ID", null, "SYS2_TpConnection", "ID",
                  "LinTpConnection_Transmitter_ID", dbLoadAttributesTransmitter
                    .toArray(new String[dbLoadAttributesTransmitter.size()])));

          List<Pair<Long, ILinTpNode>> referencedIds = new ArrayList<Pair<Long, ILinTpNode>>();
          LinTpNode.dbClassLoadLinTpNode(m_tresosDB, query, dbLoadAttributesTransmitter, recurse, referencedIds);

          // This connection's field is cleared first, so that if no row names it, it ends up with
          // no transmitter rather than a stale one.
          m_transmitter = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, ILinTpNode> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            // The owning connection may not be cached yet. The first miss loads all
            // LinTpConnections once, and any id still missing after that is skipped.
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              // recurse false keeps that bulk load from resolving every connection's references
              // while this join is still being processed.
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also rejects null. Setting the flag together with the field
            // records that the row already holds this value.
            if (other instanceof LinTpConnection)
            {
              ((LinTpConnection) other).m_transmitter = referencedId.getLast();
              ((LinTpConnection) other).m_dbIsSetTransmitter = true;
            }
          }

          // Marked as loaded even when some owners were not found, so the join is not repeated. A
          // TresosDBException skips this line and leaves the slot unset, so the next call retries.
          cache.setLoaded(dbGetType(), 25);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Used by the association pass of dbSave. A null transmitter writes nothing, so an old column
   * value is cleared only through setTransmitter(null).
   */
  protected void dbSaveTransmitter(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_transmitter != null))
      dbSetTransmitter(m_transmitter, ref);
  }

  protected void setMulticast_(ITpAddress multicast)
  {
    setMulticast(multicast);
  }

  /**
   * Same lazy load and dangling check as getMulticast, with the result cast to TpAddress.
   */
  protected TpAddress getMulticast_()
  {
    dbLoadMulticast(false);
    checkMulticast();
    return (TpAddress) m_multicast;
  }

  /**
   * Follows the transmitter pattern on LinTpConnection_Multicast_ID: load, compare by identity,
   * clear the old column, then write the new one.
   */
  public void setMulticast(ITpAddress multicast) throws TresosDBException
  {
    dbLoadMulticast(false);
    if (m_multicast == multicast)
      return;
    checkSetMulticast(multicast);
    // The unset also resets m_dbIsSetMulticast, which lets the following dbSetMulticast write the
    // new id.
    if (m_multicast != null)
      dbUnsetMulticast(m_multicast);
    m_multicast = multicast;
    if (m_multicast != null)
      dbSetMulticast(m_multicast);
  }

  /**
   * Same rule as for the transmitter: null passes, and a target attached to a different database
   * is refused.
   */
  private void checkSetMulticast(ITpAddress multicast) throws TresosDBException
  {
    if (multicast == null)
      return;

    if ((dbGetTresosDB() != null) && (multicast.dbGetTresosDB() != null)
      && (dbGetTresosDB() != multicast.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllMulticast() throws TresosDBException
  {
    setMulticast(null);
  }

  public ITpAddress getMulticast() throws TresosDBException
  {
    dbLoadMulticast(false);
    checkMulticast();
    return m_multicast;
  }

  public ITpAddress getValidMulticast() throws TresosDBException
  {
    if (!isMulticastValid())
      throw newInvalidQueryException("Multicast");
    
    return getMulticast();
  }
  
  /**
   * Returns false both when nothing is set and when the set address has been deleted from the
   * database, because checkMulticast drops it first.
   */
  public boolean isMulticastValid() throws TresosDBException
  {
    dbLoadMulticast(false);
    checkMulticast();
    return (m_multicast != null);
  }
  
  public boolean isMulticastOptional()
  {
    // Optional, unlike transmitter, linTpNSdu and dataPdu.
    return true;
  }
  
  private void checkMulticast() throws TresosDBException
  {
    if (dbIsPersistent() && (m_multicast != null) && !m_multicast.dbIsPersistent())
      setMulticast(null);
  }

  private void dbSetMulticast(ITpAddress multicast) throws TresosDBException
  {
    dbSetMulticast(multicast, DB_SAVE_BOTH);
  }

  /**
   * True while LinTpConnection_Multicast_ID in this row holds the id of m_multicast.
   */
  private boolean m_dbIsSetMulticast = false;

  /**
   * The persistence check on the address comes first, so a transient address throws even when the
   * flag would have skipped the write.
   */
  private void dbSetMulticast(ITpAddress multicast, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      if (!multicast.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "multicast", getNearestIdentifiableAsPath(), "ITpAddress"));
  
      if (!m_dbIsSetMulticast)
      {
  
        long otherId = multicast.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetMulticast");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetMulticast", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", null, new String[]
                  { "LinTpConnection_Multicast_ID" }));
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
  
          dbExecuteUpdate(query);
  
          m_dbIsSetMulticast = true;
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

  private void dbUnsetMulticast(ITpAddress multicast)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetMulticast)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetMulticast");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbSetMulticast", accessor.createUpdateRow(
                  "SYS2_TpConnection", "ID", null, new String[]
                    { "LinTpConnection_Multicast_ID" }));
            // Writes NULL through the same statement key as dbSetMulticast, so the set and unset
            // paths share one prepared update.
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
    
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
    m_dbIsSetMulticast = false;
  }

  /**
   * Bulk load of multicast under cache slot 26, joining SYS2_TpAddress through
   * LinTpConnection_Multicast_ID.
   */
  protected void dbLoadMulticast(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 26))
      {
        // Column names passed to the TpAddress loader together with the query built from the same
        // array.
        List<String> dbLoadAttributesMulticast = Arrays.asList(new String[] { "category", "uuid", "shortName", "tpAddress" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadMulticast");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadMulticast", accessor
                .createSelectIdsFromJoin("SYS2_TpAddress", "ID", null, "SYS2_TpConnection", "ID",
                  "LinTpConnection_Multicast_ID", dbLoadAttributesMulticast
                    .toArray(new String[dbLoadAttributesMulticast.size()])));

          List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
          TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesMulticast, recurse, referencedIds);

          m_multicast = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, ITpAddress> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinTpConnection)
            {
              ((LinTpConnection) other).m_multicast = referencedId.getLast();
              ((LinTpConnection) other).m_dbIsSetMulticast = true;
            }
          }

          // Slot 26 is set only after every returned pair has been applied.
          cache.setLoaded(dbGetType(), 26);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveMulticast(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_multicast != null))
      dbSetMulticast(m_multicast, ref);
  }

  protected void setFlowControl_(INPdu flowControl)
  {
    setFlowControl(flowControl);
  }

  /**
   * Same lazy load and dangling check as getFlowControl, with the result cast to NPdu.
   */
  protected NPdu getFlowControl_()
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return (NPdu) m_flowControl;
  }

  /**
   * Stored in LinTpConnection_FlowControl_ID. Typed as INPdu, like dataPdu, but kept in a separate
   * column.
   */
  public void setFlowControl(INPdu flowControl) throws TresosDBException
  {
    dbLoadFlowControl(false);
    if (m_flowControl == flowControl)
      return;
    checkSetFlowControl(flowControl);
    if (m_flowControl != null)
      dbUnsetFlowControl(m_flowControl);
    m_flowControl = flowControl;
    if (m_flowControl != null)
      dbSetFlowControl(m_flowControl);
  }

  private void checkSetFlowControl(INPdu flowControl) throws TresosDBException
  {
    if (flowControl == null)
      return;

    if ((dbGetTresosDB() != null) && (flowControl.dbGetTresosDB() != null)
      && (dbGetTresosDB() != flowControl.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllFlowControl() throws TresosDBException
  {
    setFlowControl(null);
  }

  public INPdu getFlowControl() throws TresosDBException
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return m_flowControl;
  }

  public INPdu getValidFlowControl() throws TresosDBException
  {
    if (!isFlowControlValid())
      throw newInvalidQueryException("FlowControl");
    
    return getFlowControl();
  }
  
  /**
   * Returns false both when nothing is set and when the PDU has been deleted, since
   * checkFlowControl drops such a reference first.
   */
  public boolean isFlowControlValid() throws TresosDBException
  {
    dbLoadFlowControl(false);
    checkFlowControl();
    return (m_flowControl != null);
  }
  
  public boolean isFlowControlOptional()
  {
    return true;
  }
  
  private void checkFlowControl() throws TresosDBException
  {
    if (dbIsPersistent() && (m_flowControl != null) && !m_flowControl.dbIsPersistent())
      setFlowControl(null);
  }

  private void dbSetFlowControl(INPdu flowControl) throws TresosDBException
  {
    dbSetFlowControl(flowControl, DB_SAVE_BOTH);
  }

  /**
   * True while LinTpConnection_FlowControl_ID in this row holds the id of m_flowControl.
   */
  private boolean m_dbIsSetFlowControl = false;

  private void dbSetFlowControl(INPdu flowControl, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      if (!flowControl.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "flowControl", getNearestIdentifiableAsPath(), "INPdu"));
  
      if (!m_dbIsSetFlowControl)
      {
  
        long otherId = flowControl.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetFlowControl");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetFlowControl", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", null, new String[]
                  { "LinTpConnection_FlowControl_ID" }));
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
  
          dbExecuteUpdate(query);
  
          m_dbIsSetFlowControl = true;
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

  private void dbUnsetFlowControl(INPdu flowControl)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetFlowControl)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetFlowControl");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbSetFlowControl", accessor.createUpdateRow(
                  "SYS2_TpConnection", "ID", null, new String[]
                    { "LinTpConnection_FlowControl_ID" }));
            // Clears the column through the statement key also used for writing, binding NULL as
            // parameter 1.
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
    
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
    m_dbIsSetFlowControl = false;
  }

  /**
   * Bulk load under slot 27. The join over SYS2_Pdu passes the Pdu_Type column, as every PDU
   * reference join in this class does.
   */
  protected void dbLoadFlowControl(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 27))
      {
        List<String> dbLoadAttributesFlowControl = Arrays.asList(new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadFlowControl");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadFlowControl", accessor
                .createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_TpConnection", "ID",
                  "LinTpConnection_FlowControl_ID", dbLoadAttributesFlowControl
                    .toArray(new String[dbLoadAttributesFlowControl.size()])));

          List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
          NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControl, recurse, referencedIds);

          m_flowControl = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, INPdu> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also rejects null, so an owner that could not be loaded is
            // ignored.
            if (other instanceof LinTpConnection)
            {
              ((LinTpConnection) other).m_flowControl = referencedId.getLast();
              ((LinTpConnection) other).m_dbIsSetFlowControl = true;
            }
          }

          cache.setLoaded(dbGetType(), 27);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveFlowControl(int ref) throws TresosDBException
  {
    // Writes only when a flow-control PDU is set and its flag is still false.
    if (dbIsPersistent() && (m_flowControl != null))
      dbSetFlowControl(m_flowControl, ref);
  }

  protected void setLinTpNSdu_(IIPdu linTpNSdu)
  {
    setLinTpNSdu(linTpNSdu);
  }

  /**
   * Cast to AbstractIPdu, the base class whose loader builds this reference.
   */
  protected AbstractIPdu getLinTpNSdu_()
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return (AbstractIPdu) m_linTpNSdu;
  }

  /**
   * Accepts any IIPdu. The value is stored in LinTpConnection_LinTpNSdu_ID with the same
   * unset-then-set sequence as the other single references.
   */
  public void setLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    if (m_linTpNSdu == linTpNSdu)
      return;
    checkSetLinTpNSdu(linTpNSdu);
    if (m_linTpNSdu != null)
      dbUnsetLinTpNSdu(m_linTpNSdu);
    m_linTpNSdu = linTpNSdu;
    if (m_linTpNSdu != null)
      dbSetLinTpNSdu(m_linTpNSdu);
  }

  private void checkSetLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
  {
    if (linTpNSdu == null)
      return;

    if ((dbGetTresosDB() != null) && (linTpNSdu.dbGetTresosDB() != null)
      && (dbGetTresosDB() != linTpNSdu.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllLinTpNSdu() throws TresosDBException
  {
    setLinTpNSdu(null);
  }

  public IIPdu getLinTpNSdu() throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return m_linTpNSdu;
  }

  public IIPdu getValidLinTpNSdu() throws TresosDBException
  {
    if (!isLinTpNSduValid())
      throw newInvalidQueryException("LinTpNSdu");
    
    return getLinTpNSdu();
  }
  
  public boolean isLinTpNSduValid() throws TresosDBException
  {
    dbLoadLinTpNSdu(false);
    checkLinTpNSdu();
    return (m_linTpNSdu != null);
  }
  
  public boolean isLinTpNSduOptional()
  {
    // Mandatory, like transmitter and dataPdu, although setLinTpNSdu(null) is accepted.
    return false;
  }
  
  private void checkLinTpNSdu() throws TresosDBException
  {
    if (dbIsPersistent() && (m_linTpNSdu != null) && !m_linTpNSdu.dbIsPersistent())
      setLinTpNSdu(null);
  }

  private void dbSetLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
  {
    dbSetLinTpNSdu(linTpNSdu, DB_SAVE_BOTH);
  }

  /**
   * True while LinTpConnection_LinTpNSdu_ID in this row holds the id of m_linTpNSdu.
   */
  private boolean m_dbIsSetLinTpNSdu = false;

  private void dbSetLinTpNSdu(IIPdu linTpNSdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      if (!linTpNSdu.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "linTpNSdu", getNearestIdentifiableAsPath(), "IIPdu"));
  
      if (!m_dbIsSetLinTpNSdu)
      {
  
        long otherId = linTpNSdu.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetLinTpNSdu");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetLinTpNSdu", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", null, new String[]
                  { "LinTpConnection_LinTpNSdu_ID" }));
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
  
          dbExecuteUpdate(query);
  
          m_dbIsSetLinTpNSdu = true;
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

  private void dbUnsetLinTpNSdu(IIPdu linTpNSdu)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetLinTpNSdu)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetLinTpNSdu");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbSetLinTpNSdu", accessor.createUpdateRow(
                  "SYS2_TpConnection", "ID", null, new String[]
                    { "LinTpConnection_LinTpNSdu_ID" }));
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
    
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
    m_dbIsSetLinTpNSdu = false;
  }

  /**
   * Bulk load under slot 28. The join goes from SYS2_Pdu through LinTpConnection_LinTpNSdu_ID and
   * is handed to the base-class loader of AbstractIPdu.
   */
  protected void dbLoadLinTpNSdu(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 28))
      {
        // Column names passed to the AbstractIPdu loader together with the query built from the
        // same array, so the two stay aligned.
        List<String> dbLoadAttributesLinTpNSdu = Arrays.asList(new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "unusedBitPattern", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadLinTpNSdu");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadLinTpNSdu", accessor
                .createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_TpConnection", "ID",
                  "LinTpConnection_LinTpNSdu_ID", dbLoadAttributesLinTpNSdu
                    .toArray(new String[dbLoadAttributesLinTpNSdu.size()])));

          List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
          AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesLinTpNSdu, recurse, referencedIds);

          m_linTpNSdu = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, IIPdu> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinTpConnection)
            {
              ((LinTpConnection) other).m_linTpNSdu = referencedId.getLast();
              ((LinTpConnection) other).m_dbIsSetLinTpNSdu = true;
            }
          }

          // Set even if no connection references an IPdu, so an empty join is not repeated.
          cache.setLoaded(dbGetType(), 28);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes only when an NSdu is set and its flag is still false.
   */
  protected void dbSaveLinTpNSdu(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_linTpNSdu != null))
      dbSetLinTpNSdu(m_linTpNSdu, ref);
  }

  /**
   * Replaces the whole receiver set by removing each current receiver and then adding each new
   * one, so a member present in both sets has its link row deleted and reinserted. The copy to an
   * ArrayList is needed because getReceivers returns a view of m_receivers, which removeReceiver
   * changes during the loop.
   */
  protected void setReceivers_(Set<ILinTpNode> receivers)
  {
    Set<? extends ILinTpNode> entities = getReceivers();
    if (entities != null)
      for (ILinTpNode entity : new ArrayList<ILinTpNode>(entities))
        removeReceiver(entity);

    if (receivers != null)
      for (ILinTpNode entity : receivers)
        addReceiver(entity);
  }

  /**
   * Unchecked cast through Object. Callers get the live set rather than a view, so changes made to
   * it bypass the database.
   */
  protected LinkedHashSet<LinTpNode> getReceivers_()
  {
    dbLoadReceiver(false);
    checkReceiver();
    Object result = m_receivers;
    return (LinkedHashSet<LinTpNode>) result;
  }

  /**
   * A null receiver throws through Assert. A receiver already in the set is ignored, so adding it
   * twice writes one link row. Otherwise the node joins the in-memory set before dbSetReceiver
   * inserts its link row.
   */
  public void addReceiver(ILinTpNode receiver) throws TresosDBException
  {
    Assert.assertNotNull("receiver", receiver);
    dbLoadReceiver(false);
    if (m_receivers.contains(receiver))
      return;
    checkAddReceiver(receiver);
    m_receivers.add(receiver);
    dbSetReceiver(receiver);
  }

  /**
   * Unlike the single-reference checks, a detached connection accepts any receiver; the
   * cross-database test runs only when this object has a database.
   */
  private void checkAddReceiver(ILinTpNode receiver) throws TresosDBException
  {
    if (dbGetTresosDB() == null)
      return;

    if ((receiver.dbGetTresosDB() != null) && (dbGetTresosDB() != receiver.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removing a node that is not a receiver does nothing. Otherwise the node leaves the set and its
   * link row is deleted.
   */
  public void removeReceiver(ILinTpNode receiver) throws TresosDBException
  {
    Assert.assertNotNull("receiver", receiver);
    dbLoadReceiver(false);
    if (!m_receivers.contains(receiver))
      return;
    m_receivers.remove(receiver);
    dbUnsetReceiver(receiver);
  }

  /**
   * Deletes every link row of this connection with one statement and sets m_receivers to null, so
   * the next access rebuilds the set.
   */
  protected void unsetAllReceiver() throws TresosDBException
  {
    Set<? extends ILinTpNode> receivers = m_receivers;
    m_receivers = null;

    dbUnsetReceiver(receivers);
  }

  public Set<? extends ILinTpNode> getReceivers() throws TresosDBException
  {
    dbLoadReceiver(false);
    checkReceiver();
    // The view follows later addReceiver and removeReceiver calls until unsetAllReceiver replaces
    // the underlying set.
    return Collections.unmodifiableSet(m_receivers);
  }

  /**
   * Drops receivers that are no longer persistent from memory and removes their link rows.
   */
  private void checkReceiver() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<ILinTpNode> dangling = null;
      for (ILinTpNode receiver : m_receivers)
        if (!receiver.dbIsPersistent())
        {
          if (dangling == null)
            dangling = new HashSet<ILinTpNode>();
          dangling.add(receiver);
        }

      if (dangling != null)
      {
        m_receivers.removeAll(dangling);
        // A single statement, built by deleteRowByExclusionSelect and bound only to this
        // connection's id, handles all dangling receivers instead of one delete per node.
        dbUnsetReceivers_Dangling(dangling);
      }
    }
  }

  public boolean isReceiverOptional()
  {
    return false;
  }
  
  private void dbSetReceiver(ILinTpNode receiver) throws TresosDBException
  {
    dbSetReceiver(receiver, DB_SAVE_BOTH);
  }

  /**
   * Receivers whose link row exists. Membership uses the nodes' equals and hashCode.
   */
  private HashSet<ILinTpNode> m_dbIsSetReceivers = new HashSet<ILinTpNode>(4);

  /**
   * Inserts one link row (connection id, receiver id) into REF2_LinTpConnection_receiver unless
   * the receiver is already tracked. A detached connection writes nothing.
   */
  private void dbSetReceiver(ILinTpNode receiver, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      if (!receiver.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "receiver", getNearestIdentifiableAsPath(), "ILinTpNode"));
  
      if (!m_dbIsSetReceivers.contains(receiver))
      {
  
        long otherId = receiver.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetReceiver");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetReceiver", accessor.createInsertRow(
                "REF2_LinTpConnection_receiver", null, new String[]
                  { "ID", "LinTpConnection_Receiver_ID" }));
          // Parameter 1 is this connection's id and parameter 2 the receiver's, matching the
          // column order ID, LinTpConnection_Receiver_ID.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
  
          dbExecuteUpdate(query);
  
          m_dbIsSetReceivers.add(receiver);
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
   * Deletes the one link row identified by both ids, but only when both sides are persistent and
   * the row is tracked. The tracking entry is removed either way.
   */
  private void dbUnsetReceiver(ILinTpNode receiver)
  {
    if (dbIsPersistent() && receiver.dbIsPersistent())
    {
      if (m_dbIsSetReceivers.contains(receiver))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbUnSetReceiver");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbUnSetReceiver", accessor.deleteRowById2(
                  "REF2_LinTpConnection_receiver", "ID", "LinTpConnection_Receiver_ID"));
            query.setLong(1, m_dbId);
            // The second key of the two-column delete is the receiver's id, so other receivers of
            // this connection keep their rows.
            query.setLong(2, receiver.dbGetId());
    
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
    m_dbIsSetReceivers.remove(receiver);
  }

  private void dbUnsetReceivers_Dangling(Set<ILinTpNode> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbUnSetReceivers_Dangling");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbUnSetReceivers_Dangling", accessor
                .deleteRowByExclusionSelect("REF2_LinTpConnection_receiver", "ID", "LinTpConnection_Receiver_ID",
                  "SYS2_LinTpNode", "ID"));
          query.setLong(1, m_dbId);
    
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
    // Tracking entries go even when this object is detached and no statement ran.
    m_dbIsSetReceivers.removeAll(dangling);
  }

  /**
   * Deletes all link rows whose ID is this connection. receivers may be null when the set was
   * never loaded; then only the rows are removed.
   */
  private void dbUnsetReceiver(Set<? extends ILinTpNode> receivers)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbUnSetAllReceiver");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbUnSetAllReceiver", accessor.deleteRowById(
                "REF2_LinTpConnection_receiver", "ID"));
          query.setLong(1, m_dbId);
    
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
    if (receivers != null)
      for (ILinTpNode receiver : receivers)
        m_dbIsSetReceivers.remove(receiver);
  }

  /**
   * Bulk load of receivers under slot 29. If the slot is set and recurse is false, it only ensures
   * a set exists. With recurse, it discards this connection's set and runs the join again. The
   * join reads SYS2_LinTpNode through the link table, and each pair adds one node to its owner's
   * set and tracking set.
   */
  protected void dbLoadReceiver(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 29))
        {
          if (!recurse)
          {
            if (m_receivers == null)
              m_receivers = new LinkedHashSet<ILinTpNode>();
            return;
          }
          m_receivers = null;
        }

        List<String> dbLoadAttributesReceiver = Arrays.asList(new String[] { "category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadReceiver");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadReceiver", accessor
                .createSelectIdsFromJoin("SYS2_LinTpNode", "ID", null, "REF2_LinTpConnection_receiver", "ID",
                  "LinTpConnection_Receiver_ID", dbLoadAttributesReceiver
                    .toArray(new String[dbLoadAttributesReceiver.size()])));

          List<Pair<Long, ILinTpNode>> referencedIds = new ArrayList<Pair<Long, ILinTpNode>>();
          // Each returned pair holds the owning connection's id first and the receiver node
          // second.
          LinTpNode.dbClassLoadLinTpNode(m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);

          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, ILinTpNode> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            // The owner's set is created on first use, so each connection collects all of its link
            // rows from this one result.
            if (other != null)
            {
              if (((LinTpConnection) other).m_receivers == null)
                ((LinTpConnection) other).m_receivers = new LinkedHashSet<ILinTpNode>();
              ((LinTpConnection) other).m_receivers.add(referencedId.getLast());
              ((LinTpConnection) other).m_dbIsSetReceivers.add(referencedId.getLast());
            }
          }

          // Set after all pairs are applied; a TresosDBException skips it, so the join runs again
          // on the next access.
          cache.setLoaded(dbGetType(), 29);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Every path, including detached objects, failed loads and the early return, leaves
    // m_receivers non-null.
    if (m_receivers == null)
      m_receivers = new LinkedHashSet<ILinTpNode>();
  }

  /**
   * Association pass for receivers: writes a link row for each receiver not yet tracked, and gives
   * a set that was never loaded an empty value.
   */
  protected void dbSaveReceiver(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_receivers != null)
      {
        for (ILinTpNode o : m_receivers)
          dbSetReceiver(o, ref);
      }
      else
        m_receivers = new LinkedHashSet<ILinTpNode>();
    }
  }

  protected void setDataPdu_(INPdu dataPdu)
  {
    setDataPdu(dataPdu);
  }

  /**
   * Same lazy load and dangling check as getDataPdu, with the result cast to NPdu.
   */
  protected NPdu getDataPdu_()
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return (NPdu) m_dataPdu;
  }

  /**
   * Stored in LinTpConnection_DataPdu_ID, with the same unset-then-set sequence as flowControl.
   */
  public void setDataPdu(INPdu dataPdu) throws TresosDBException
  {
    dbLoadDataPdu(false);
    if (m_dataPdu == dataPdu)
      return;
    checkSetDataPdu(dataPdu);
    if (m_dataPdu != null)
      dbUnsetDataPdu(m_dataPdu);
    m_dataPdu = dataPdu;
    if (m_dataPdu != null)
      dbSetDataPdu(m_dataPdu);
  }

  private void checkSetDataPdu(INPdu dataPdu) throws TresosDBException
  {
    if (dataPdu == null)
      return;

    if ((dbGetTresosDB() != null) && (dataPdu.dbGetTresosDB() != null)
      && (dbGetTresosDB() != dataPdu.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllDataPdu() throws TresosDBException
  {
    setDataPdu(null);
  }

  public INPdu getDataPdu() throws TresosDBException
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return m_dataPdu;
  }

  public INPdu getValidDataPdu() throws TresosDBException
  {
    if (!isDataPduValid())
      throw newInvalidQueryException("DataPdu");
    
    return getDataPdu();
  }
  
  /**
   * Returns false when unset or when the PDU has been deleted, because checkDataPdu drops such a
   * reference first.
   */
  public boolean isDataPduValid() throws TresosDBException
  {
    dbLoadDataPdu(false);
    checkDataPdu();
    return (m_dataPdu != null);
  }
  
  public boolean isDataPduOptional()
  {
    return false;
  }
  
  private void checkDataPdu() throws TresosDBException
  {
    if (dbIsPersistent() && (m_dataPdu != null) && !m_dataPdu.dbIsPersistent())
      setDataPdu(null);
  }

  private void dbSetDataPdu(INPdu dataPdu) throws TresosDBException
  {
    dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
  }

  /**
   * True while LinTpConnection_DataPdu_ID in this row holds the id of m_dataPdu.
   */
  private boolean m_dbIsSetDataPdu = false;

  private void dbSetDataPdu(INPdu dataPdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
      if (!dataPdu.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpConnection", "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));
  
      if (!m_dbIsSetDataPdu)
      {
  
        long otherId = dataPdu.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetDataPdu");
        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbSetDataPdu", accessor.createUpdateRow(
                "SYS2_TpConnection", "ID", null, new String[]
                  { "LinTpConnection_DataPdu_ID" }));
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
  
          dbExecuteUpdate(query);
  
          m_dbIsSetDataPdu = true;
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

  private void dbUnsetDataPdu(INPdu dataPdu)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetDataPdu)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbSetDataPdu");
          try
          {
            if (query == null)
              query =
                accessor.createPreparedStatement("LinTpConnection_dbSetDataPdu", accessor.createUpdateRow(
                  "SYS2_TpConnection", "ID", null, new String[]
                    { "LinTpConnection_DataPdu_ID" }));
            // NULL is bound through the statement key also used for writing the data PDU.
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
    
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
    m_dbIsSetDataPdu = false;
  }

  /**
   * Slot 30; the same SYS2_Pdu join as flowControl, but over LinTpConnection_DataPdu_ID.
   */
  protected void dbLoadDataPdu(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 30))
      {
        List<String> dbLoadAttributesDataPdu = Arrays.asList(new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadDataPdu");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadDataPdu", accessor
                .createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_TpConnection", "ID",
                  "LinTpConnection_DataPdu_ID", dbLoadAttributesDataPdu
                    .toArray(new String[dbLoadAttributesDataPdu.size()])));

          List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
          NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesDataPdu, recurse, referencedIds);

          m_dataPdu = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, INPdu> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinTpConnection)
            {
              ((LinTpConnection) other).m_dataPdu = referencedId.getLast();
              ((LinTpConnection) other).m_dbIsSetDataPdu = true;
            }
          }

          // Set only after every returned pair is applied, so a TresosDBException leaves the slot
          // unset and the join is retried.
          cache.setLoaded(dbGetType(), 30);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes only when a data PDU is set and its flag is still false.
   */
  protected void dbSaveDataPdu(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_dataPdu != null))
      dbSetDataPdu(m_dataPdu, ref);
  }

  protected void setLinTpConfig_(ILinTpConfig linTpConfig)
  {
    setLinTpConfig(linTpConfig);
  }

  /**
   * Unlike the other references there is no dangling check here, and the cast fails for an
   * ILinTpConfig of another class.
   */
  protected LinTpConfig getLinTpConfig_()
  {
    dbLoadLinTpConfig(false);
    return (LinTpConfig) m_linTpConfig;
  }

  /**
   * Validates, then delegates to nonRecursiveSetLinTpConfig, which keeps both sides of the
   * parent-child link in step.
   */
  public void setLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException
  {
    dbLoadLinTpConfig(false);
    if (m_linTpConfig == linTpConfig)
      return;
    checkSetLinTpConfig(linTpConfig);
    nonRecursiveSetLinTpConfig(linTpConfig);
  }

  /**
   * Moves this connection between configs. It leaves the old config's collection through the
   * non-recursive call, so that config does not call back here. Setting null deletes this
   * connection from the database and detaches it. A new parent adds the connection to its
   * collection, and the connection adopts the parent's database.
   */
  public void nonRecursiveSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException
  {
    dbLoadLinTpConfig(false);
    if (m_linTpConfig == linTpConfig)
      return;
    ILinTpConfig old = m_linTpConfig;
    // Only the LinTpConfig implementation is updated on its side; another ILinTpConfig
    // implementation is linked from this side only.
    if (old instanceof LinTpConfig)
      ((LinTpConfig) old).nonRecursiveRemoveTpConnection(this);
    if (linTpConfig == null)
    {
      m_linTpConfig = null;
      // dbUnsetLinTpConfig calls dbDelete, so losing the parent removes the row, the custom
      // attributes and all reference rows.
      dbUnsetLinTpConfig(old);
      dbSetTresosDB(null);
    }
    m_linTpConfig = linTpConfig;
    if (m_linTpConfig != null)
    {
      if (m_linTpConfig instanceof LinTpConfig)
        ((LinTpConfig) m_linTpConfig).nonRecursiveAddTpConnection(this);
      // The connection takes the parent's database, which is null for a detached parent.
      dbSetTresosDB(m_linTpConfig.dbGetTresosDB());
      dbSetLinTpConfig(m_linTpConfig);
    }
  }

  /**
   * A parent is refused to an object that is in a database but has no parent, and to a parent from
   * a different database. Clearing with null is always allowed.
   */
  private void checkSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException
  {
    if (linTpConfig == null)
      return;
    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    if ((dbGetTresosDB() != null) && (linTpConfig.dbGetTresosDB() != null)
      && (dbGetTresosDB() != linTpConfig.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllLinTpConfig() throws TresosDBException
  {
    setLinTpConfig(null);
  }

  public ILinTpConfig getLinTpConfig() throws TresosDBException
  {
    dbLoadLinTpConfig(false);
    return m_linTpConfig;
  }

  public ILinTpConfig getValidLinTpConfig() throws TresosDBException
  {
    if (!isLinTpConfigValid())
      throw newInvalidQueryException("LinTpConfig");
    
    return getLinTpConfig();
  }
  
  public boolean isLinTpConfigValid() throws TresosDBException
  {
    // Goes through getLinTpConfig, so the slot-31 join may run on first use.
    return (getLinTpConfig() != null);
  }
  
  public boolean isLinTpConfigOptional()
  {
    return true;
  }
  
  private void dbSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException
  {
    dbSetLinTpConfig(linTpConfig, DB_SAVE_BOTH);
  }

  /**
   * Performs no database work. dbSetLinTpConfig(ILinTpConfig) and dbSaveLinTpConfig both end here.
   */
  private void dbSetLinTpConfig(ILinTpConfig linTpConfig, int ref) throws TresosDBException
  {
  }

  /**
   * The argument is ignored: losing the parent always deletes this connection.
   */
  private void dbUnsetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Bulk load under slot 31, joining SYS2_TpConfig with its TpConfig_Type column through
   * LinTpConnection_LinTpConfig_ID. No write flag is set, because there is none for this
   * association.
   */
  protected void dbLoadLinTpConfig(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 31))
      {
        List<String> dbLoadAttributesLinTpConfig = Arrays.asList(new String[] { "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("LinTpConnection_dbLoadLinTpConfig");

        try
        {
          if (query == null)
            query =
              accessor.createPreparedStatement("LinTpConnection_dbLoadLinTpConfig", accessor
                .createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpConnection", "ID",
                  "LinTpConnection_LinTpConfig_ID", dbLoadAttributesLinTpConfig
                    .toArray(new String[dbLoadAttributesLinTpConfig.size()])));

          List<Pair<Long, ILinTpConfig>> referencedIds = new ArrayList<Pair<Long, ILinTpConfig>>();
          LinTpConfig.dbClassLoadLinTpConfig(m_tresosDB, query, dbLoadAttributesLinTpConfig, recurse, referencedIds);

          m_linTpConfig = null;
          boolean isDbClassLoadLinTpConnection = false;
          for (Pair<Long, ILinTpConfig> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ILinTpConnection other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadLinTpConnection)
            {
              dbClassLoadLinTpConnection(m_tresosDB, false);
              isDbClassLoadLinTpConnection = true;
              other = (ILinTpConnection) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof LinTpConnection)
              ((LinTpConnection) other).m_linTpConfig = referencedId.getLast();
          }

          // Set once every pair has been applied, so later calls without recurse return at once.
          cache.setLoaded(dbGetType(), 31);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveLinTpConfig(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_linTpConfig != null))
    {
      dbSetLinTpConfig(m_linTpConfig, ref);
    }
  }

  /*****************************************************************************
   * Model interface implementation
   ****************************************************************************/

  @Override
  public IClassEntity newInstance()
  {
    // Returns a detached, empty instance with all attributes invalid.
    return new LinTpConnection();
  }

  /**
   * Lists three possible parent types, while modelGetParent follows only the LinTpConfig link, so
   * a connection stored under a package or the root reports no parent here.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ILinTpConfig.class });
  }

  public IClassEntity modelGetParent()
  {
    // getLinTpConfig may run the slot-31 join on first use, so asking for the parent can issue a
    // query.
    IClassEntity parent = (IClassEntity) getLinTpConfig();
    if (parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Names a child only when it is this connection's current ident, compared by identity; anything
   * else yields null.
   */
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof ITpConnectionIdent) && (getIdent() == entity))
      return "ident";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Built lazily on first call and then shared by all instances.
   */
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[]
        { "ident" });

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;  
  }

  /**
   * At most one child, the ident.
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    {
      IClassEntity ident = (IClassEntity) getIdent();
      if (ident != null)
        results.add(ident);
    }

    return results;
  }

  /**
   * An unknown name throws instead of returning an empty list.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "ident":
      {
        IClassEntity ident = (IClassEntity) getIdent();
        if (ident != null)
          results.add(ident);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;  
  }

  /**
   * Adding an ident replaces any existing one through setIdent, because ident is single-valued.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "ident":
      {
        if (!(child instanceof ITpConnectionIdent))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
        setIdent((ITpConnectionIdent) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The child argument is only type-checked; whichever ident is set is cleared.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "ident":
      {
        if (!(child instanceof ITpConnectionIdent))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
        setIdent(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "ident":
        return ITpConnectionIdent.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "ident":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "ident":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "ident":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * linTpConfig is absent because it is the parent, not a reference. receiver is the only
   * multi-valued name.
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]
        { "transmitter", "multicast", "flowControl", "linTpNSdu", "receiver", "dataPdu" });

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;  
  }

  /**
   * The order is transmitter, multicast, flowControl, linTpNSdu, all receivers, then dataPdu,
   * skipping unset single references. Each getter may run its bulk load and drop dangling
   * references first.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getTransmitter() != null)
      results.add((IClassEntity) getTransmitter());
    if (getMulticast() != null)
      results.add((IClassEntity) getMulticast());
    if (getFlowControl() != null)
      results.add((IClassEntity) getFlowControl());
    if (getLinTpNSdu() != null)
      results.add((IClassEntity) getLinTpNSdu());
    // The raw Collection cast hands the receiver set over as IClassEntity elements, so each
    // receiver must also be an IClassEntity.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
    if (getDataPdu() != null)
      results.add((IClassEntity) getDataPdu());
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "transmitter":
      {
        if (getTransmitter() != null)
          results.add((IClassEntity) getTransmitter());
        break;
      }
      case "multicast":
      {
        if (getMulticast() != null)
          results.add((IClassEntity) getMulticast());
        break;
      }
      case "flowControl":
      {
        if (getFlowControl() != null)
          results.add((IClassEntity) getFlowControl());
        break;
      }
      case "linTpNSdu":
      {
        if (getLinTpNSdu() != null)
          results.add((IClassEntity) getLinTpNSdu());
        break;
      }
      case "receiver":
      {
        // Adds every current receiver, so this list can be empty or hold several entries, unlike
        // the single-valued cases.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
        break;
      }
      case "dataPdu":
      {
        if (getDataPdu() != null)
          results.add((IClassEntity) getDataPdu());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * transmitter and receiver are both ILinTpNode, and flowControl and dataPdu share INPdu, so it
   * is the name, not the type, that selects the slot.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "transmitter":
        return ILinTpNode.class;
      case "multicast":
        return ITpAddress.class;
      case "flowControl":
        return INPdu.class;
      case "linTpNSdu":
        return IIPdu.class;
      case "receiver":
        return ILinTpNode.class;
      case "dataPdu":
        return INPdu.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "transmitter":
        return true;
      case "multicast":
        return true;
      case "flowControl":
        return true;
      case "linTpNSdu":
        return true;
      case "receiver":
        return true;
      case "dataPdu":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "transmitter":
        return false;
      case "multicast":
        return false;
      case "flowControl":
        return false;
      case "linTpNSdu":
        return false;
      case "receiver":
        return false;
      case "dataPdu":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "transmitter":
        return false;
      case "multicast":
        return false;
      case "flowControl":
        return false;
      case "linTpNSdu":
        return false;
      case "receiver":
        return false;
      case "dataPdu":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  /**
   * Only receiver is multi-valued; the model calls map it to addReceiver and removeReceiver, and
   * the other names to setters.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "transmitter":
        return true;
      case "multicast":
        return true;
      case "flowControl":
        return true;
      case "linTpNSdu":
        return true;
      case "receiver":
        return false;
      case "dataPdu":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Single-valued names replace the current reference, and receiver adds to the set. A ref of the
   * wrong type throws before anything changes.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "transmitter":
      {
        if (!(ref instanceof ILinTpNode))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
        setTransmitter((ILinTpNode) ref);
        break;
      }
      case "multicast":
      {
        if (!(ref instanceof ITpAddress))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
        setMulticast((ITpAddress) ref);
        break;
      }
      case "flowControl":
      {
        if (!(ref instanceof INPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
        setFlowControl((INPdu) ref);
        break;
      }
      case "linTpNSdu":
      {
        if (!(ref instanceof IIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
        setLinTpNSdu((IIPdu) ref);
        break;
      }
      case "receiver":
      {
        if (!(ref instanceof ILinTpNode))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
        addReceiver((ILinTpNode) ref);
        break;
      }
      case "dataPdu":
      {
        if (!(ref instanceof INPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
        setDataPdu((INPdu) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * For single-valued names the ref is only type-checked, and the slot is cleared whatever it
   * holds; receiver removes exactly the given node.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "transmitter":
      {
        if (!(ref instanceof ILinTpNode))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
        setTransmitter(null);
        break;
      }
      case "multicast":
      {
        if (!(ref instanceof ITpAddress))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
        setMulticast(null);
        break;
      }
      case "flowControl":
      {
        if (!(ref instanceof INPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
        setFlowControl(null);
        break;
      }
      case "linTpNSdu":
      {
        if (!(ref instanceof IIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
        setLinTpNSdu(null);
        break;
      }
      case "receiver":
      {
        if (!(ref instanceof ILinTpNode))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinTpNode.class.getSimpleName());
        removeReceiver((ILinTpNode) ref);
        break;
      }
      case "dataPdu":
      {
        if (!(ref instanceof INPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
        setDataPdu(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Names in the same order as modelGetAttributes, modelGetAttributeType and the database columns.
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[]
        { "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs", "p2Max", "p2Timing", "maxNumberOfRespPendingFrames" });

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;  
  }

  /**
   * Returns an empty list for an attribute without a value, and a one-element list holding the
   * boxed value otherwise.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "dropNotRequestedNad":
      {
        if (isDropNotRequestedNadValid())
        {
          results.add(getDropNotRequestedNad());
        }
        break;
      }
      case "timeoutAs":
      {
        if (isTimeoutAsValid())
        {
          results.add(getTimeoutAs());
        }
        break;
      }
      case "timeoutCr":
      {
        if (isTimeoutCrValid())
        {
          results.add(getTimeoutCr());
        }
        break;
      }
      case "timeoutCs":
      {
        if (isTimeoutCsValid())
        {
          results.add(getTimeoutCs());
        }
        break;
      }
      case "p2Max":
      {
        if (isP2MaxValid())
        {
          results.add(getP2Max());
        }
        break;
      }
      case "p2Timing":
      {
        if (isP2TimingValid())
        {
          results.add(getP2Timing());
        }
        break;
      }
      case "maxNumberOfRespPendingFrames":
      {
        if (isMaxNumberOfRespPendingFramesValid())
        {
          results.add(getMaxNumberOfRespPendingFrames());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;  
  }

  /**
   * Values only, with invalid attributes skipped, so positions shift. For example, with only
   * timeoutCr and p2Max valid, the result is [timeoutCr, p2Max], of size 2.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (isDropNotRequestedNadValid())
    {
      results.add(getDropNotRequestedNad());
    }
    if (isTimeoutAsValid())
    {
      results.add(getTimeoutAs());
    }
    if (isTimeoutCrValid())
    {
      results.add(getTimeoutCr());
    }
    if (isTimeoutCsValid())
    {
      results.add(getTimeoutCs());
    }
    if (isP2MaxValid())
    {
      results.add(getP2Max());
    }
    if (isP2TimingValid())
    {
      results.add(getP2Timing());
    }
    if (isMaxNumberOfRespPendingFramesValid())
    {
      results.add(getMaxNumberOfRespPendingFrames());
    }

    return results;  
  }

  /**
   * Reports primitive classes, while modelAddAttribute expects the matching boxed values.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "dropNotRequestedNad":
        return boolean.class;
      case "timeoutAs":
        return double.class;
      case "timeoutCr":
        return double.class;
      case "timeoutCs":
        return double.class;
      case "p2Max":
        return double.class;
      case "p2Timing":
        return double.class;
      case "maxNumberOfRespPendingFrames":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
  }

  /**
   * Every attribute here is single-valued.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "dropNotRequestedNad":
        return true;
      case "timeoutAs":
        return true;
      case "timeoutCr":
        return true;
      case "timeoutCs":
        return true;
      case "p2Max":
        return true;
      case "p2Timing":
        return true;
      case "maxNumberOfRespPendingFrames":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  /**
   * Casts value to the boxed type and unboxes it. A null value throws NullPointerException, and a
   * wrong box, such as an Integer for maxNumberOfRespPendingFrames, throws ClassCastException.
   * Each call goes through the setter, so a persistent object rewrites its row.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "dropNotRequestedNad":
      {
        setDropNotRequestedNad((Boolean) value);
        break;
      }
      case "timeoutAs":
      {
        setTimeoutAs((Double) value);
        break;
      }
      case "timeoutCr":
      {
        setTimeoutCr((Double) value);
        break;
      }
      case "timeoutCs":
      {
        setTimeoutCs((Double) value);
        break;
      }
      case "p2Max":
      {
        setP2Max((Double) value);
        break;
      }
      case "p2Timing":
      {
        setP2Timing((Double) value);
        break;
      }
      case "maxNumberOfRespPendingFrames":
      {
        setMaxNumberOfRespPendingFrames((Long) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value is ignored. The attribute only loses its validity bit and, when the object is
   * persistent, its column is saved as NULL.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "dropNotRequestedNad":
      {
        setDropNotRequestedNadInvalid();
        break;
      }
      case "timeoutAs":
      {
        setTimeoutAsInvalid();
        break;
      }
      case "timeoutCr":
      {
        setTimeoutCrInvalid();
        break;
      }
      case "timeoutCs":
      {
        setTimeoutCsInvalid();
        break;
      }
      case "p2Max":
      {
        setP2MaxInvalid();
        break;
      }
      case "p2Timing":
      {
        setP2TimingInvalid();
        break;
      }
      case "maxNumberOfRespPendingFrames":
      {
        setMaxNumberOfRespPendingFramesInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*****************************************************************************
   * Verifier support
   ****************************************************************************/

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier instances can check this type: they run the inherited checks first and
    // then the LinTpConnection-specific ones. A null or foreign verifier is reported in status,
    // when one is given, instead of throwing.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyLinTpConnection(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConnection"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConnection"));
    }
  }
  /*****************************************************************************
   * Custom attributes support
   ****************************************************************************/

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // LinTpConnection.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "LinTpConnection");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same fixed entity name as getCustomAttributeDefinitions, so both agree on which
    // definitions apply.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
      "LinTpConnection", attributeName);
  }
}
