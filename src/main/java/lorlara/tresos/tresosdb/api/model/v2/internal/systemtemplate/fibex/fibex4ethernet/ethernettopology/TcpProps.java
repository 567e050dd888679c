/*
 * Maps one TCP settings model entity onto a row of table SYS2_TcpProps. The entity has eighteen
 * optional attributes (six boolean, five long, seven double), and each has a presence bit in
 * m_validMask; absent attributes are written as SQL NULL. The static dbClassLoadTcpProps methods
 * run a select and either reuse instances from the PersistentEntityCache or build new ones that
 * fill themselves through dbLoad. Every setter changes its field and bit, then calls dbSave, which
 * inserts or updates the row once the entity is bound to a TresosDB. The single parent link to an
 * EthTcpIpProps is loaded lazily for all cached instances at once, and clearing that link deletes
 * the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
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
 * m_validMask holds one bit per attribute in declaration order, from bit 0 (0x0001) for
 * tcpSlowStartEnabled up to bit 17 (0x20000) for tcpDelayedAckTimeout. A field's value counts only
 * while its bit is set. A new instance starts with every bit clear, so every attribute reads as
 * absent until a setter or dbLoad sets it.
 */
public class TcpProps
    extends AbstractARObject
    implements IPersistentEntity, ITcpProps, IConstants, IModelElementNames
{
  // validMask
  private long m_validMask = 0L;

  // attributes
  protected boolean m_tcpSlowStartEnabled;
  protected boolean m_tcpCongestionAvoidanceEnabled;
  protected boolean m_tcpFastRetransmitEnabled;
  protected boolean m_tcpNagleEnabled;
  protected boolean m_tcpFastRecoveryEnabled;
  /**
   * The long and double fields keep their last value after the matching bit is cleared. Only the
   * mask decides whether getValid methods, the model accessors and the save statements treat a
   * value as present.
   */
  protected long m_tcpSynMaxRtx;
  protected double m_tcpSynReceivedTimeout;
  protected double m_tcpFinWait2Timeout;
  protected double m_tcpMsl;
  protected double m_tcpRetransmissionTimeout;
  protected long m_tcpMaxRtx;
  protected long m_tcpKeepAliveProbesMax;
  protected long m_tcpTtl;
  protected long m_tcpReceiveWindowMax;
  protected boolean m_tcpKeepAliveEnabled;
  protected double m_tcpKeepAliveTime;
  protected double m_tcpKeepAliveInterval;
  protected double m_tcpDelayedAckTimeout;

  /*
   * Default constructor
   */
  public TcpProps()
  {

  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface is reported as the model type, while dbGetType below gives the concrete class
    // that serves as the cache key in the load paths.
    return ITcpProps.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    // Used as the key for PersistentEntityCache lookups and for the loaded flag in
    // dbLoadEthTcpIpProps, so it must name the same class that dbClassLoadCreateClassTcpProps
    // registers under.
    return TcpProps.class;
  }

  /**
   * Create object for existing entry in database
   * 
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public TcpProps(TresosDB tresosDB, long id)
  {
    // The id and database are set before dbLoad because dbLoad throws when m_dbId is negative or
    // m_tresosDB is null. The call declares no throws clause, so TresosDBException is unchecked.
    // If no row exists, dbLoad returns false and the object keeps an all-clear mask.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Create object from database result set
   * 
   * @param tresosDB
   * @param id
   * @param result
   * @param attributes
   */
  @Deprecated
  public TcpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Fills the fields from the row the result set already points at. attributes gives each
    // attribute's column by list position (column = index + 2). The caller keeps ownership of the
    // result set, which dbLoad neither advances nor closes.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Set TresosDB the entity is connected with
   * 
   * @param tresosDB new TresosDB
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged means a relink to a parent in the same
    // database, or a second null after an inner dbDelete has already unbound the entity, skips the
    // superclass handling.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<ITcpProps> dbClassLoadTcpProps(TresosDB tresosDB,
      boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds;
    // The ID-only select is cached in the accessor under TcpProps_selectIds and built on first
    // use. Because attributes is passed as null, each row not yet cached becomes an instance
    // through the constructor that runs its own dbLoad query, so there is one extra query per new
    // row.
    selectIds = accessor.getPreparedStatement("TcpProps_selectIds");

    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("TcpProps_selectIds",
          accessor.createSelectIds("SYS2_TcpProps", "ID", null, null));
    }

    return dbClassLoadTcpProps(tresosDB, selectIds, null, recurse);
  }

  public static ITcpProps dbClassLoadTcpProps(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Builds a single-row select on SYS2_TcpProps for the given id. If binding the id fails, the
    // error is queued on the TresosDB as FAILED_SELECT and null is returned instead of an
    // exception being thrown.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "TcpProps_selectClassById", accessor.createSelectRowById("SYS2_TcpProps", "ID", null, null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ITcpProps> loadedClasses = dbClassLoadTcpProps(tresosDB, selectClassById, null,
        recurse);

    // For a single id the set holds at most one entity. A null or empty set, for example for an id
    // with no row, yields null.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next()
        : null;
  }

  public static LinkedHashSet<ITcpProps> dbClassLoadTcpProps(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Overload without the list of referring ids; the five-argument form does the work.
    return dbClassLoadTcpProps(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ITcpProps> dbClassLoadTcpProps(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ITcpProps>> referingIds)
  {
    // The LinkedHashSet keeps row order and holds a cached instance only once even if several rows
    // map to it. Query and SQL failures are queued on the TresosDB and the entities gathered so
    // far are returned, so the result is never null.
    LinkedHashSet<ITcpProps> classes = new LinkedHashSet<ITcpProps>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Query execution, row iteration and close all run under the accessor's lock, the same lock
      // dbLoad and dbLoadEthTcpIpProps take. A nested dbLoad from the constructor therefore
      // re-enters the lock in the same thread instead of blocking.
      synchronized (accessor)
      {
        // execute query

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

        // When referring ids are requested, the last column of each row is read as the referring
        // id. columns holds that position, for example 5 for a five-column result. It stays -1
        // otherwise because it is then never read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          ITcpProps o = dbClassLoadCreateClassTcpProps(tresosDB, result, attributes);
          // A null object means reading the row's id failed and the error was already queued; that
          // row is skipped and iteration continues.
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null)
          {
            // Each pair records the last column's value next to the entity built from the same
            // row, so callers can match loaded entities to the rows that refer to them.
            referingIds.add(new Pair<Long, ITcpProps>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // recursive
      if (recurse)
      {
        // Referenced entities are loaded only after the lock block ends, each through
        // dbLoadReferenced, which for this class fetches the EthTcpIpProps link.
        for (ITcpProps o : classes)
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

  private static ITcpProps dbClassLoadCreateClassTcpProps(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 always holds the row id, which is why dbLoad offsets attribute positions by 2
      // rather than 1.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      ITcpProps o;

      // get object from tresosDB
      o = (ITcpProps) accessor.getPersistentEntityCache().getEntity(TcpProps.class, id);
      // A cached instance is returned as it is, without rereading this row, so an entity already
      // in memory keeps its current field values.
      if (o == null)
      {
        // create object
        if (attributes == null)
        {
          o = new TcpProps(tresosDB, id);
        }
        else
        {
          o = new TcpProps(tresosDB, id, result, attributes);
        }

        // Registering the instance makes later loads of the same id return this object, keeping
        // one in-memory entity per row.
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

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  public boolean dbLoad() throws TresosDBException
  {
    // Passing two nulls makes dbLoad issue its own query for m_dbId.
    return dbLoad(null, null);
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet,
   *      java.util.List)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // These two preconditions throw instead of queueing an error because no query can be formed
    // without an id and a database.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, both are replaced by the class's own query and column list, so
      // a caller's result set is never read without a matching attribute list.
      if ((result == null) || (attributes == null))
      {
        // load from database

        ownQuery = true;

        PreparedStatement stmnt;
        stmnt = accessor.getPreparedStatement("TcpProps_selectClassSingleAttributes");

        // The order of this array fixes the select's column order and, through attributes, the
        // index lookups below. It must stay in step with the insert and update column arrays and
        // with the model attribute names.
        String attrs[] = { "tcpSlowStartEnabled", "tcpCongestionAvoidanceEnabled",
            "tcpFastRetransmitEnabled", "tcpNagleEnabled", "tcpFastRecoveryEnabled",
            "tcpSynMaxRtx", "tcpSynReceivedTimeout", "tcpFinWait2Timeout", "tcpMsl",
            "tcpRetransmissionTimeout", "tcpMaxRtx", "tcpKeepAliveProbesMax", "tcpTtl",
            "tcpReceiveWindowMax", "tcpKeepAliveEnabled", "tcpKeepAliveTime",
            "tcpKeepAliveInterval", "tcpDelayedAckTimeout" };

        try
        {
          if (stmnt == null)
          {
            // prepare query

            stmnt = accessor.createPreparedStatement("TcpProps_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_TcpProps", "ID", null, attrs));
          }

          // attributes now names the query's own columns, so tcpSlowStartEnabled at position 0
          // maps to column 2 and tcpDelayedAckTimeout at position 17 maps to column 19.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);

          // If no row exists for m_dbId, the method returns false with fields and mask untouched.
          // Both SQL and database failures are queued as FAILED_SELECT rather than thrown.
          if ((result == null) || (!result.next()))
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
        // While m_dbLoop is set, dbSave returns at once, so the setters called below only update
        // fields and mask instead of writing each value back to the row it was just read from. The
        // finally block clears the flag even when reading fails.
        m_dbLoop = true;

        int idx;

        // Presence is decided from the column's type in the result metadata. Types.NULL clears the
        // bit through the matching Invalid setter; any other type reads the value and sets the
        // field and bit.
        idx = attributes.indexOf("tcpSlowStartEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpSlowStartEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpSlowStartEnabledInvalid();
        }

        idx = attributes.indexOf("tcpCongestionAvoidanceEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpCongestionAvoidanceEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpCongestionAvoidanceEnabledInvalid();
        }

        idx = attributes.indexOf("tcpFastRetransmitEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpFastRetransmitEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpFastRetransmitEnabledInvalid();
        }

        idx = attributes.indexOf("tcpNagleEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpNagleEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpNagleEnabledInvalid();
        }

        idx = attributes.indexOf("tcpFastRecoveryEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpFastRecoveryEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpFastRecoveryEnabledInvalid();
        }

        idx = attributes.indexOf("tcpSynMaxRtx") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Long columns follow the same pattern, read with getLong to match the field type and
          // the setLong binding used when saving.
          setTcpSynMaxRtx(result.getLong(idx));
        }
        else
        {
          setTcpSynMaxRtxInvalid();
        }

        idx = attributes.indexOf("tcpSynReceivedTimeout") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Double columns are read with getDouble, matching the setDouble binding in dbSave.
          setTcpSynReceivedTimeout(result.getDouble(idx));
        }
        else
        {
          setTcpSynReceivedTimeoutInvalid();
        }

        idx = attributes.indexOf("tcpFinWait2Timeout") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpFinWait2Timeout(result.getDouble(idx));
        }
        else
        {
          setTcpFinWait2TimeoutInvalid();
        }

        idx = attributes.indexOf("tcpMsl") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpMsl(result.getDouble(idx));
        }
        else
        {
          setTcpMslInvalid();
        }

        idx = attributes.indexOf("tcpRetransmissionTimeout") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpRetransmissionTimeout(result.getDouble(idx));
        }
        else
        {
          setTcpRetransmissionTimeoutInvalid();
        }

        idx = attributes.indexOf("tcpMaxRtx") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpMaxRtx(result.getLong(idx));
        }
        else
        {
          setTcpMaxRtxInvalid();
        }

        idx = attributes.indexOf("tcpKeepAliveProbesMax") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpKeepAliveProbesMax(result.getLong(idx));
        }
        else
        {
          setTcpKeepAliveProbesMaxInvalid();
        }

        idx = attributes.indexOf("tcpTtl") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpTtl(result.getLong(idx));
        }
        else
        {
          setTcpTtlInvalid();
        }

        idx = attributes.indexOf("tcpReceiveWindowMax") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpReceiveWindowMax(result.getLong(idx));
        }
        else
        {
          setTcpReceiveWindowMaxInvalid();
        }

        idx = attributes.indexOf("tcpKeepAliveEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpKeepAliveEnabled(result.getBoolean(idx));
        }
        else
        {
          setTcpKeepAliveEnabledInvalid();
        }

        idx = attributes.indexOf("tcpKeepAliveTime") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpKeepAliveTime(result.getDouble(idx));
        }
        else
        {
          setTcpKeepAliveTimeInvalid();
        }

        idx = attributes.indexOf("tcpKeepAliveInterval") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpKeepAliveInterval(result.getDouble(idx));
        }
        else
        {
          setTcpKeepAliveIntervalInvalid();
        }

        idx = attributes.indexOf("tcpDelayedAckTimeout") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTcpDelayedAckTimeout(result.getDouble(idx));
        }
        else
        {
          setTcpDelayedAckTimeoutInvalid();
        }

        // Only a result set opened by this method is closed; a caller's result set stays open and
        // positioned for further rows.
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

      // Custom attribute state is discarded only after a successful load, because every failure
      // path has already returned false.
      m_customAttributes = null;

      return true;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the parent link without recursion; this class has no other references to follow.
    dbLoadEthTcpIpProps(false);
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  public void dbSave() throws TresosDBException
  {
    // All attribute setters end here. On an entity not yet bound to a database, or without a row
    // id, a change stays in memory only, so the first insert needs dbSave(TresosDB).
    if ((m_tresosDB == null) || (m_dbId < 0))
      return;

    dbSave(null, DB_SAVE_BOTH);
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.
   * TresosDB)
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves both the row and its associations, into the given database or into the bound one when
    // null is passed.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.
   * TresosDB, int)
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns silently while dbLoad is filling fields, so loading never triggers writes.
    if (m_dbLoop)
      return;

    // check tree integrity

    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
    // rejected before anything is written.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Saving an already stored entity into its own database again does nothing unless only the
    // associations are requested. Saving into a different database was already rejected above.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;

    // From here on, tresosDB is the target. It is the bound database when none was passed;
    // otherwise the passed database, which also becomes the bound one before the parent check.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent must belong to the target database. A parent that is unbound or in another database
    // makes the save throw before any transaction starts.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // hasTransaction records whether a caller already has a transaction open. Only when none is
    // open does this call begin, commit and, on an early return or exception, roll back its own,
    // so nested saves join one outer transaction.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // save or update

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Association-only saves need an existing row; an entity whose m_dbId is negative fails
        // with CODE_STATE.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        // only save reference to parent here

        // save references to EthTcpIpProps
        dbSaveEthTcpIpProps(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // A negative id selects the insert path; any other id selects an update of the row with
        // that ID.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes;
          // The insert statement is cached under TcpProps_insertSingleAttributes and built on
          // first use. Its column array matches the select list, and the new row's id is read back
          // through queryId after execution.
          insertSingleAttributes = accessor.getPreparedStatement("TcpProps_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              // prepare query

              insertSingleAttributes = accessor.createPreparedStatement("TcpProps_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_TcpProps", null, new String[] {
                      "tcpSlowStartEnabled", "tcpCongestionAvoidanceEnabled",
                      "tcpFastRetransmitEnabled", "tcpNagleEnabled", "tcpFastRecoveryEnabled",
                      "tcpSynMaxRtx", "tcpSynReceivedTimeout", "tcpFinWait2Timeout", "tcpMsl",
                      "tcpRetransmissionTimeout", "tcpMaxRtx", "tcpKeepAliveProbesMax", "tcpTtl",
                      "tcpReceiveWindowMax", "tcpKeepAliveEnabled", "tcpKeepAliveTime",
                      "tcpKeepAliveInterval", "tcpDelayedAckTimeout" }));
            }

            // prepare attributes

            if (isTcpSlowStartEnabledValid())
            {
              // Parameters 1 to 18 follow the column array order. Each absent attribute is bound
              // as SQL NULL with a type matching its field: BOOLEAN for flags, INTEGER for longs,
              // DOUBLE for doubles.
              insertSingleAttributes.setBoolean(1, getTcpSlowStartEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(1, Types.BOOLEAN);
            }

            if (isTcpCongestionAvoidanceEnabledValid())
            {
              insertSingleAttributes.setBoolean(2, getTcpCongestionAvoidanceEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.BOOLEAN);
            }

            if (isTcpFastRetransmitEnabledValid())
            {
              insertSingleAttributes.setBoolean(3, getTcpFastRetransmitEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.BOOLEAN);
            }

            if (isTcpNagleEnabledValid())
            {
              insertSingleAttributes.setBoolean(4, getTcpNagleEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.BOOLEAN);
            }

            if (isTcpFastRecoveryEnabledValid())
            {
              insertSingleAttributes.setBoolean(5, getTcpFastRecoveryEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(5, Types.BOOLEAN);
            }

            if (isTcpSynMaxRtxValid())
            {
              // Long values are bound with setLong, from parameter 6 for tcpSynMaxRtx up to
              // parameter 14 for tcpReceiveWindowMax.
              insertSingleAttributes.setLong(6, getTcpSynMaxRtx());
            }
            else
            {
              insertSingleAttributes.setNull(6, Types.INTEGER);
            }

            if (isTcpSynReceivedTimeoutValid())
            {
              insertSingleAttributes.setDouble(7, getTcpSynReceivedTimeout());
            }
            else
            {
              insertSingleAttributes.setNull(7, Types.DOUBLE);
            }

            if (isTcpFinWait2TimeoutValid())
            {
              insertSingleAttributes.setDouble(8, getTcpFinWait2Timeout());
            }
            else
            {
              insertSingleAttributes.setNull(8, Types.DOUBLE);
            }

            if (isTcpMslValid())
            {
              insertSingleAttributes.setDouble(9, getTcpMsl());
            }
            else
            {
              insertSingleAttributes.setNull(9, Types.DOUBLE);
            }

            if (isTcpRetransmissionTimeoutValid())
            {
              insertSingleAttributes.setDouble(10, getTcpRetransmissionTimeout());
            }
            else
            {
              insertSingleAttributes.setNull(10, Types.DOUBLE);
            }

            if (isTcpMaxRtxValid())
            {
              insertSingleAttributes.setLong(11, getTcpMaxRtx());
            }
            else
            {
              insertSingleAttributes.setNull(11, Types.INTEGER);
            }

            if (isTcpKeepAliveProbesMaxValid())
            {
              insertSingleAttributes.setLong(12, getTcpKeepAliveProbesMax());
            }
            else
            {
              insertSingleAttributes.setNull(12, Types.INTEGER);
            }

            if (isTcpTtlValid())
            {
              insertSingleAttributes.setLong(13, getTcpTtl());
            }
            else
            {
              insertSingleAttributes.setNull(13, Types.INTEGER);
            }

            if (isTcpReceiveWindowMaxValid())
            {
              insertSingleAttributes.setLong(14, getTcpReceiveWindowMax());
            }
            else
            {
              insertSingleAttributes.setNull(14, Types.INTEGER);
            }

            if (isTcpKeepAliveEnabledValid())
            {
              insertSingleAttributes.setBoolean(15, getTcpKeepAliveEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(15, Types.BOOLEAN);
            }

            if (isTcpKeepAliveTimeValid())
            {
              insertSingleAttributes.setDouble(16, getTcpKeepAliveTime());
            }
            else
            {
              insertSingleAttributes.setNull(16, Types.DOUBLE);
            }

            if (isTcpKeepAliveIntervalValid())
            {
              insertSingleAttributes.setDouble(17, getTcpKeepAliveInterval());
            }
            else
            {
              insertSingleAttributes.setNull(17, Types.DOUBLE);
            }

            if (isTcpDelayedAckTimeoutValid())
            {
              insertSingleAttributes.setDouble(18, getTcpDelayedAckTimeout());
            }
            else
            {
              insertSingleAttributes.setNull(18, Types.DOUBLE);
            }

            // Exactly one inserted row is required before the new id is taken from
            // accessor.queryId(). Any other count queues FAILED_UPDATE and returns with m_dbId
            // still negative, and the finally block rolls back a transaction this call opened.
            if (accessor.executeUpdate(insertSingleAttributes) == 1)
            {
              // get new id
              m_dbId = accessor.queryId();
            }
            else
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                  + getClass().getSimpleName() + " to database"));
              return;
            }

          }
          catch (TresosDBException e)
          {
            // A failure while preparing or running the insert is queued, and the save ends without
            // committing.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // save custom attributes

          dbSaveCustomAttributes();

          // Custom attributes are saved first, then the entity enters the cache under its new id
          // so that later loads by id find this instance. Associations are saved after that only
          // when refs includes DB_SAVE_ASSOCIATIONS.
          accessor.getPersistentEntityCache().addEntity(this);

          // save references

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // save references to EthTcpIpProps
            dbSaveEthTcpIpProps(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes;
          // The update statement is cached under TcpProps_updateSingleAttributes. It binds the
          // same eighteen parameters plus the row id as parameter 19 for the ID match.
          updateSingleAttributes = accessor.getPreparedStatement("TcpProps_updateSingleAttributes");

          try
          {
            if (updateSingleAttributes == null)
            {
              // prepare statement

              updateSingleAttributes = accessor.createPreparedStatement("TcpProps_updateSingleAttributes",
                  accessor.createUpdateRow("SYS2_TcpProps", "ID", null, new String[] {
                      "tcpSlowStartEnabled", "tcpCongestionAvoidanceEnabled",
                      "tcpFastRetransmitEnabled", "tcpNagleEnabled", "tcpFastRecoveryEnabled",
                      "tcpSynMaxRtx", "tcpSynReceivedTimeout", "tcpFinWait2Timeout", "tcpMsl",
                      "tcpRetransmissionTimeout", "tcpMaxRtx", "tcpKeepAliveProbesMax", "tcpTtl",
                      "tcpReceiveWindowMax", "tcpKeepAliveEnabled", "tcpKeepAliveTime",
                      "tcpKeepAliveInterval", "tcpDelayedAckTimeout" }));
            }

            // prepare attributes

            if (isTcpSlowStartEnabledValid())
            {
              // Parameter numbers must match the insert block, and a cleared bit writes NULL
              // exactly as on insert.
              updateSingleAttributes.setBoolean(1, getTcpSlowStartEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(1, Types.BOOLEAN);
            }

            if (isTcpCongestionAvoidanceEnabledValid())
            {
              updateSingleAttributes.setBoolean(2, getTcpCongestionAvoidanceEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.BOOLEAN);
            }

            if (isTcpFastRetransmitEnabledValid())
            {
              updateSingleAttributes.setBoolean(3, getTcpFastRetransmitEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.BOOLEAN);
            }

            if (isTcpNagleEnabledValid())
            {
              updateSingleAttributes.setBoolean(4, getTcpNagleEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.BOOLEAN);
            }

            if (isTcpFastRecoveryEnabledValid())
            {
              updateSingleAttributes.setBoolean(5, getTcpFastRecoveryEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(5, Types.BOOLEAN);
            }

            if (isTcpSynMaxRtxValid())
            {
              updateSingleAttributes.setLong(6, getTcpSynMaxRtx());
            }
            else
            {
              updateSingleAttributes.setNull(6, Types.INTEGER);
            }

            if (isTcpSynReceivedTimeoutValid())
            {
              updateSingleAttributes.setDouble(7, getTcpSynReceivedTimeout());
            }
            else
            {
              updateSingleAttributes.setNull(7, Types.DOUBLE);
            }

            if (isTcpFinWait2TimeoutValid())
            {
              updateSingleAttributes.setDouble(8, getTcpFinWait2Timeout());
            }
            else
            {
              updateSingleAttributes.setNull(8, Types.DOUBLE);
            }

            if (isTcpMslValid())
            {
              updateSingleAttributes.setDouble(9, getTcpMsl());
            }
            else
            {
              updateSingleAttributes.setNull(9, Types.DOUBLE);
            }

            if (isTcpRetransmissionTimeoutValid())
            {
              updateSingleAttributes.setDouble(10, getTcpRetransmissionTimeout());
            }
            else
            {
              updateSingleAttributes.setNull(10, Types.DOUBLE);
            }

            if (isTcpMaxRtxValid())
            {
              updateSingleAttributes.setLong(11, getTcpMaxRtx());
            }
            else
            {
              updateSingleAttributes.setNull(11, Types.INTEGER);
            }

            if (isTcpKeepAliveProbesMaxValid())
            {
              updateSingleAttributes.setLong(12, getTcpKeepAliveProbesMax());
            }
            else
            {
              updateSingleAttributes.setNull(12, Types.INTEGER);
            }

            if (isTcpTtlValid())
            {
              updateSingleAttributes.setLong(13, getTcpTtl());
            }
            else
            {
              updateSingleAttributes.setNull(13, Types.INTEGER);
            }

            if (isTcpReceiveWindowMaxValid())
            {
              updateSingleAttributes.setLong(14, getTcpReceiveWindowMax());
            }
            else
            {
              updateSingleAttributes.setNull(14, Types.INTEGER);
            }

            if (isTcpKeepAliveEnabledValid())
            {
              updateSingleAttributes.setBoolean(15, getTcpKeepAliveEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(15, Types.BOOLEAN);
            }

            if (isTcpKeepAliveTimeValid())
            {
              updateSingleAttributes.setDouble(16, getTcpKeepAliveTime());
            }
            else
            {
              updateSingleAttributes.setNull(16, Types.DOUBLE);
            }

            if (isTcpKeepAliveIntervalValid())
            {
              updateSingleAttributes.setDouble(17, getTcpKeepAliveInterval());
            }
            else
            {
              updateSingleAttributes.setNull(17, Types.DOUBLE);
            }

            if (isTcpDelayedAckTimeoutValid())
            {
              updateSingleAttributes.setDouble(18, getTcpDelayedAckTimeout());
            }
            else
            {
              updateSingleAttributes.setNull(18, Types.DOUBLE);
            }

            // Parameter 19 selects the row; it follows the eighteen attribute columns in the
            // statement built by createUpdateRow.
            updateSingleAttributes.setLong(19, m_dbId);
            // Any count other than one, for example 0 when no row has this ID, queues
            // FAILED_UPDATE naming m_dbId and returns without committing.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                  + m_dbId + " of SYS2_TcpProps"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // Only paths that reach this point commit, and only when this call opened the transaction.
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
      // If this call opened the transaction and it is still open, the commit was skipped by an
      // early return or an exception, so the work is rolled back.
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that has no row does nothing.
    if (!dbIsPersistent())
      return;

    // remove references to EthTcpIpProps
    unsetAllEthTcpIpProps();

    // delete custom attributes

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // When a parent is set, unsetAllEthTcpIpProps reaches nonRecursiveSetEthTcpIpProps(null),
    // whose dbUnsetEthTcpIpProps runs dbDelete again. That inner call finds the link already null,
    // deletes the row, and sets m_tresosDB and m_dbId to null and -1, so the outer call stops at
    // the preceding check.
    dbDeleteCustomAttributes();

    // remove from database

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // start transaction

    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // A failure of the delete statement itself is queued, but the transaction is still
      // committed.
      try
      {
        PreparedStatement removeSingleAttributes;
        removeSingleAttributes = accessor.getPreparedStatement("TcpProps_removeSingleAttributes");

        if (removeSingleAttributes == null)
        {
          // The delete-by-id statement is cached under TcpProps_removeSingleAttributes.
          removeSingleAttributes = accessor.createPreparedStatement("TcpProps_removeSingleAttributes",
              accessor.deleteRowById("SYS2_TcpProps", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting a row that is already missing passes
        // silently.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // commit transaction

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
          accessor.rollbackTransaction();
      }
    }

    // remove from PersistentEntityCache

    accessor.getPersistentEntityCache().removeEntity(this);

    // invalidate reference to TresosDB and dbId

    m_tresosDB = null;
    // Cache removal and unbinding happen even when the delete or commit failed and was only
    // queued, so afterwards the object behaves as an unbound instance with id -1.
    m_dbId = -1;
  }

  /*
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory()
  {
    // Every entity of this class reports the shared TresosDBFactory instance; the custom attribute
    // lookups below take the model type from it.
    return TresosDBFactory.getInstance();
  }

  // references

  private IEthTcpIpProps m_ethTcpIpProps = null;

  // attribute access

  /**
   * Sets value of attribute <code>tcpSlowStartEnabled</code>.
   * 
   * @param tcpSlowStartEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpSlowStartEnabled(boolean tcpSlowStartEnabled)
      throws TresosDBException
  {
    // The setter holds this object's monitor, not the accessor's. Because no comparison is made,
    // each call is one database write when the entity is bound, even if the value is unchanged.
    m_tcpSlowStartEnabled = tcpSlowStartEnabled;
    // Sets bit 0; for example, a mask of 0x0000 becomes 0x0001.
    m_validMask |= 0x0001;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpSlowStartEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpSlowStartEnabled()
  {
    // Returns the field even when bit 0 is clear. It is then false from construction, or the last
    // value set before the attribute was invalidated.
    return m_tcpSlowStartEnabled;
  }

  /**
   * Returns value of attribute <code>tcpSlowStartEnabled</code> if exists.
   * 
   * @see #isTcpSlowStartEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpSlowStartEnabled() throws TresosDBException
  {
    // Throws when bit 0 is clear instead of returning a stale or default field value.
    if (isTcpSlowStartEnabledValid() == false)
      throw newInvalidQueryException("TcpSlowStartEnabled");

    return getTcpSlowStartEnabled();
  }

  /**
   * Returns true is attribute <code>tcpSlowStartEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpSlowStartEnabledValid()
  {
    // True only when bit 0x0001 is set; the stored field value plays no part.
    return ((m_validMask & 0x0001) == 0x0001);
  }

  /**
   * Checks if attribute <code>tcpSlowStartEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpSlowStartEnabledOptional()
  {
    // Every attribute of this class is optional, so all eighteen Optional checks return true.
    return true;
  }

  /**
   * Removes value of attribute <code>tcpSlowStartEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpSlowStartEnabledInvalid() throws TresosDBException
  {
    // Clears bit 0 but leaves the field as it is; the following save writes BOOLEAN NULL for this
    // column.
    m_validMask &= ~0x0001;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpCongestionAvoidanceEnabled</code>.
   * 
   * @param tcpCongestionAvoidanceEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpCongestionAvoidanceEnabled(boolean tcpCongestionAvoidanceEnabled)
      throws TresosDBException
  {
    m_tcpCongestionAvoidanceEnabled = tcpCongestionAvoidanceEnabled;
    // Bit 1 (0x0002); with tcpSlowStartEnabled already set, the mask goes from 0x0001 to 0x0003.
    m_validMask |= 0x0002;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpCongestionAvoidanceEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpCongestionAvoidanceEnabled()
  {
    return m_tcpCongestionAvoidanceEnabled;
  }

  /**
   * Returns value of attribute <code>tcpCongestionAvoidanceEnabled</code> if exists.
   * 
   * @see #isTcpCongestionAvoidanceEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpCongestionAvoidanceEnabled() throws TresosDBException
  {
    if (isTcpCongestionAvoidanceEnabledValid() == false)
      throw newInvalidQueryException("TcpCongestionAvoidanceEnabled");

    return getTcpCongestionAvoidanceEnabled();
  }

  /**
   * Returns true is attribute <code>tcpCongestionAvoidanceEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpCongestionAvoidanceEnabledValid()
  {
    return ((m_validMask & 0x0002) == 0x0002);
  }

  /**
   * Checks if attribute <code>tcpCongestionAvoidanceEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpCongestionAvoidanceEnabledOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpCongestionAvoidanceEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpCongestionAvoidanceEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0002;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpFastRetransmitEnabled</code>.
   * 
   * @param tcpFastRetransmitEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpFastRetransmitEnabled(boolean tcpFastRetransmitEnabled)
      throws TresosDBException
  {
    m_tcpFastRetransmitEnabled = tcpFastRetransmitEnabled;
    // Bit 2 (0x0004); OR leaves the other bits alone, so 0x0003 becomes 0x0007.
    m_validMask |= 0x0004;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpFastRetransmitEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpFastRetransmitEnabled()
  {
    return m_tcpFastRetransmitEnabled;
  }

  /**
   * Returns value of attribute <code>tcpFastRetransmitEnabled</code> if exists.
   * 
   * @see #isTcpFastRetransmitEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpFastRetransmitEnabled() throws TresosDBException
  {
    if (isTcpFastRetransmitEnabledValid() == false)
      throw newInvalidQueryException("TcpFastRetransmitEnabled");

    return getTcpFastRetransmitEnabled();
  }

  /**
   * Returns true is attribute <code>tcpFastRetransmitEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpFastRetransmitEnabledValid()
  {
    return ((m_validMask & 0x0004) == 0x0004);
  }

  /**
   * Checks if attribute <code>tcpFastRetransmitEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpFastRetransmitEnabledOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpFastRetransmitEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpFastRetransmitEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0004;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpNagleEnabled</code>.
   * 
   * @param tcpNagleEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpNagleEnabled(boolean tcpNagleEnabled) throws TresosDBException
  {
    m_tcpNagleEnabled = tcpNagleEnabled;
    // Bit 3 (0x0008), bound at parameter 4 of both the insert and the update.
    m_validMask |= 0x0008;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpNagleEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpNagleEnabled()
  {
    return m_tcpNagleEnabled;
  }

  /**
   * Returns value of attribute <code>tcpNagleEnabled</code> if exists.
   * 
   * @see #isTcpNagleEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpNagleEnabled() throws TresosDBException
  {
    if (isTcpNagleEnabledValid() == false)
      throw newInvalidQueryException("TcpNagleEnabled");

    return getTcpNagleEnabled();
  }

  /**
   * Returns true is attribute <code>tcpNagleEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpNagleEnabledValid()
  {
    return ((m_validMask & 0x0008) == 0x0008);
  }

  /**
   * Checks if attribute <code>tcpNagleEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpNagleEnabledOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpNagleEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpNagleEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0008;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpFastRecoveryEnabled</code>.
   * 
   * @param tcpFastRecoveryEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpFastRecoveryEnabled(boolean tcpFastRecoveryEnabled)
      throws TresosDBException
  {
    m_tcpFastRecoveryEnabled = tcpFastRecoveryEnabled;
    // Bit 4 (0x0010). The sixth boolean, tcpKeepAliveEnabled, comes later in the order and uses
    // bit 14.
    m_validMask |= 0x0010;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpFastRecoveryEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpFastRecoveryEnabled()
  {
    return m_tcpFastRecoveryEnabled;
  }

  /**
   * Returns value of attribute <code>tcpFastRecoveryEnabled</code> if exists.
   * 
   * @see #isTcpFastRecoveryEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpFastRecoveryEnabled() throws TresosDBException
  {
    if (isTcpFastRecoveryEnabledValid() == false)
      throw newInvalidQueryException("TcpFastRecoveryEnabled");

    return getTcpFastRecoveryEnabled();
  }

  /**
   * Returns true is attribute <code>tcpFastRecoveryEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpFastRecoveryEnabledValid()
  {
    return ((m_validMask & 0x0010) == 0x0010);
  }

  /**
   * Checks if attribute <code>tcpFastRecoveryEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpFastRecoveryEnabledOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpFastRecoveryEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpFastRecoveryEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0010;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpSynMaxRtx</code>.
   * 
   * @param tcpSynMaxRtx
   * @throws TresosDBException
   */
  public synchronized void setTcpSynMaxRtx(long tcpSynMaxRtx) throws TresosDBException
  {
    m_tcpSynMaxRtx = tcpSynMaxRtx;
    // Bit 5 (0x0020), the first long attribute. It is stored with setLong at parameter 6, or as
    // INTEGER NULL when absent.
    m_validMask |= 0x0020;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpSynMaxRtx</code>
   * 
   * @return
   */
  public synchronized long getTcpSynMaxRtx()
  {
    return m_tcpSynMaxRtx;
  }

  /**
   * Returns value of attribute <code>tcpSynMaxRtx</code> if exists.
   * 
   * @see #isTcpSynMaxRtxValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized long getValidTcpSynMaxRtx() throws TresosDBException
  {
    // Throws with the name TcpSynMaxRtx when bit 5 is clear. Otherwise it returns the field, which
    // can be any long because the setters check no range.
    if (isTcpSynMaxRtxValid() == false)
      throw newInvalidQueryException("TcpSynMaxRtx");

    return getTcpSynMaxRtx();
  }

  /**
   * Returns true is attribute <code>tcpSynMaxRtx</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpSynMaxRtxValid()
  {
    return ((m_validMask & 0x0020) == 0x0020);
  }

  /**
   * Checks if attribute <code>tcpSynMaxRtx</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpSynMaxRtxOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpSynMaxRtx</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpSynMaxRtxInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0020;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpSynReceivedTimeout</code>.
   * 
   * @param tcpSynReceivedTimeout
   * @throws TresosDBException
   */
  public synchronized void setTcpSynReceivedTimeout(double tcpSynReceivedTimeout)
      throws TresosDBException
  {
    m_tcpSynReceivedTimeout = tcpSynReceivedTimeout;
    // Bit 6 (0x0040). Doubles are stored as given, including negative values, because nothing in
    // this class checks them.
    m_validMask |= 0x0040;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpSynReceivedTimeout</code>
   * 
   * @return
   */
  public synchronized double getTcpSynReceivedTimeout()
  {
    return m_tcpSynReceivedTimeout;
  }

  /**
   * Returns value of attribute <code>tcpSynReceivedTimeout</code> if exists.
   * 
   * @see #isTcpSynReceivedTimeoutValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpSynReceivedTimeout() throws TresosDBException
  {
    // Unlike the plain getter, which returns 0.0 for a field never set, this throws, so callers
    // can tell an absent value from a zero.
    if (isTcpSynReceivedTimeoutValid() == false)
      throw newInvalidQueryException("TcpSynReceivedTimeout");

    return getTcpSynReceivedTimeout();
  }

  /**
   * Returns true is attribute <code>tcpSynReceivedTimeout</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpSynReceivedTimeoutValid()
  {
    return ((m_validMask & 0x0040) == 0x0040);
  }

  /**
   * Checks if attribute <code>tcpSynReceivedTimeout</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpSynReceivedTimeoutOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpSynReceivedTimeout</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpSynReceivedTimeoutInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0040;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpFinWait2Timeout</code>.
   * 
   * @param tcpFinWait2Timeout
   * @throws TresosDBException
   */
  public synchronized void setTcpFinWait2Timeout(double tcpFinWait2Timeout) throws TresosDBException
  {
    m_tcpFinWait2Timeout = tcpFinWait2Timeout;
    // Bit 7 (0x0080). With the first eight attributes all set, the mask is 0x00FF.
    m_validMask |= 0x0080;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpFinWait2Timeout</code>
   * 
   * @return
   */
  public synchronized double getTcpFinWait2Timeout()
  {
    return m_tcpFinWait2Timeout;
  }

  /**
   * Returns value of attribute <code>tcpFinWait2Timeout</code> if exists.
   * 
   * @see #isTcpFinWait2TimeoutValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpFinWait2Timeout() throws TresosDBException
  {
    if (isTcpFinWait2TimeoutValid() == false)
      throw newInvalidQueryException("TcpFinWait2Timeout");

    return getTcpFinWait2Timeout();
  }

  /**
   * Returns true is attribute <code>tcpFinWait2Timeout</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpFinWait2TimeoutValid()
  {
    return ((m_validMask & 0x0080) == 0x0080);
  }

  /**
   * Checks if attribute <code>tcpFinWait2Timeout</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpFinWait2TimeoutOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpFinWait2Timeout</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpFinWait2TimeoutInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0080;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpMsl</code>.
   * 
   * @param tcpMsl
   * @throws TresosDBException
   */
  public synchronized void setTcpMsl(double tcpMsl) throws TresosDBException
  {
    m_tcpMsl = tcpMsl;
    // Bit 8 (0x0100); for example, a mask of 0x0003 becomes 0x0103.
    m_validMask |= 0x0100;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpMsl</code>
   * 
   * @return
   */
  public synchronized double getTcpMsl()
  {
    return m_tcpMsl;
  }

  /**
   * Returns value of attribute <code>tcpMsl</code> if exists.
   * 
   * @see #isTcpMslValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpMsl() throws TresosDBException
  {
    if (isTcpMslValid() == false)
      throw newInvalidQueryException("TcpMsl");

    return getTcpMsl();
  }

  /**
   * Returns true is attribute <code>tcpMsl</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpMslValid()
  {
    return ((m_validMask & 0x0100) == 0x0100);
  }

  /**
   * Checks if attribute <code>tcpMsl</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpMslOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpMsl</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpMslInvalid() throws TresosDBException
  {
    // Clearing bit 8 from 0x0103 gives 0x0003; tcpMsl then reads as absent and is saved as DOUBLE
    // NULL.
    m_validMask &= ~0x0100;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpRetransmissionTimeout</code>.
   * 
   * @param tcpRetransmissionTimeout
   * @throws TresosDBException
   */
  public synchronized void setTcpRetransmissionTimeout(double tcpRetransmissionTimeout)
      throws TresosDBException
  {
    m_tcpRetransmissionTimeout = tcpRetransmissionTimeout;
    // Bit 9 (0x0200), bound at parameter 10 of the insert and the update.
    m_validMask |= 0x0200;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpRetransmissionTimeout</code>
   * 
   * @return
   */
  public synchronized double getTcpRetransmissionTimeout()
  {
    return m_tcpRetransmissionTimeout;
  }

  /**
   * Returns value of attribute <code>tcpRetransmissionTimeout</code> if exists.
   * 
   * @see #isTcpRetransmissionTimeoutValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpRetransmissionTimeout() throws TresosDBException
  {
    if (isTcpRetransmissionTimeoutValid() == false)
      throw newInvalidQueryException("TcpRetransmissionTimeout");

    return getTcpRetransmissionTimeout();
  }

  /**
   * Returns true is attribute <code>tcpRetransmissionTimeout</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpRetransmissionTimeoutValid()
  {
    return ((m_validMask & 0x0200) == 0x0200);
  }

  /**
   * Checks if attribute <code>tcpRetransmissionTimeout</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpRetransmissionTimeoutOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpRetransmissionTimeout</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpRetransmissionTimeoutInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0200;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpMaxRtx</code>.
   * 
   * @param tcpMaxRtx
   * @throws TresosDBException
   */
  public synchronized void setTcpMaxRtx(long tcpMaxRtx) throws TresosDBException
  {
    m_tcpMaxRtx = tcpMaxRtx;
    // Bit 10 (0x0400); the long value goes to parameter 11.
    m_validMask |= 0x0400;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpMaxRtx</code>
   * 
   * @return
   */
  public synchronized long getTcpMaxRtx()
  {
    return m_tcpMaxRtx;
  }

  /**
   * Returns value of attribute <code>tcpMaxRtx</code> if exists.
   * 
   * @see #isTcpMaxRtxValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized long getValidTcpMaxRtx() throws TresosDBException
  {
    if (isTcpMaxRtxValid() == false)
      throw newInvalidQueryException("TcpMaxRtx");

    return getTcpMaxRtx();
  }

  /**
   * Returns true is attribute <code>tcpMaxRtx</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpMaxRtxValid()
  {
    return ((m_validMask & 0x0400) == 0x0400);
  }

  /**
   * Checks if attribute <code>tcpMaxRtx</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpMaxRtxOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpMaxRtx</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpMaxRtxInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0400;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpKeepAliveProbesMax</code>.
   * 
   * @param tcpKeepAliveProbesMax
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveProbesMax(long tcpKeepAliveProbesMax)
      throws TresosDBException
  {
    m_tcpKeepAliveProbesMax = tcpKeepAliveProbesMax;
    // Bit 11 (0x0800), bound at parameter 12.
    m_validMask |= 0x0800;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveProbesMax</code>
   * 
   * @return
   */
  public synchronized long getTcpKeepAliveProbesMax()
  {
    return m_tcpKeepAliveProbesMax;
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveProbesMax</code> if exists.
   * 
   * @see #isTcpKeepAliveProbesMaxValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized long getValidTcpKeepAliveProbesMax() throws TresosDBException
  {
    if (isTcpKeepAliveProbesMaxValid() == false)
      throw newInvalidQueryException("TcpKeepAliveProbesMax");

    return getTcpKeepAliveProbesMax();
  }

  /**
   * Returns true is attribute <code>tcpKeepAliveProbesMax</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveProbesMaxValid()
  {
    return ((m_validMask & 0x0800) == 0x0800);
  }

  /**
   * Checks if attribute <code>tcpKeepAliveProbesMax</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveProbesMaxOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpKeepAliveProbesMax</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveProbesMaxInvalid() throws TresosDBException
  {
    m_validMask &= ~0x0800;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpTtl</code>.
   * 
   * @param tcpTtl
   * @throws TresosDBException
   */
  public synchronized void setTcpTtl(long tcpTtl) throws TresosDBException
  {
    m_tcpTtl = tcpTtl;
    // Bit 12 (0x1000), bound at parameter 13. With all eighteen attributes set, the mask is
    // 0x3FFFF.
    m_validMask |= 0x1000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpTtl</code>
   * 
   * @return
   */
  public synchronized long getTcpTtl()
  {
    return m_tcpTtl;
  }

  /**
   * Returns value of attribute <code>tcpTtl</code> if exists.
   * 
   * @see #isTcpTtlValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized long getValidTcpTtl() throws TresosDBException
  {
    if (isTcpTtlValid() == false)
      throw newInvalidQueryException("TcpTtl");

    return getTcpTtl();
  }

  /**
   * Returns true is attribute <code>tcpTtl</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpTtlValid()
  {
    return ((m_validMask & 0x1000) == 0x1000);
  }

  /**
   * Checks if attribute <code>tcpTtl</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpTtlOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpTtl</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpTtlInvalid() throws TresosDBException
  {
    // ANDing with the complement of 0x1000 clears only that bit; for example, 0x3FFFF becomes
    // 0x2FFFF.
    m_validMask &= ~0x1000;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpReceiveWindowMax</code>.
   * 
   * @param tcpReceiveWindowMax
   * @throws TresosDBException
   */
  public synchronized void setTcpReceiveWindowMax(long tcpReceiveWindowMax) throws TresosDBException
  {
    m_tcpReceiveWindowMax = tcpReceiveWindowMax;
    // Bit 13 (0x2000), the last long attribute, bound at parameter 14.
    m_validMask |= 0x2000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpReceiveWindowMax</code>
   * 
   * @return
   */
  public synchronized long getTcpReceiveWindowMax()
  {
    return m_tcpReceiveWindowMax;
  }

  /**
   * Returns value of attribute <code>tcpReceiveWindowMax</code> if exists.
   * 
   * @see #isTcpReceiveWindowMaxValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized long getValidTcpReceiveWindowMax() throws TresosDBException
  {
    if (isTcpReceiveWindowMaxValid() == false)
      throw newInvalidQueryException("TcpReceiveWindowMax");

    return getTcpReceiveWindowMax();
  }

  /**
   * Returns true is attribute <code>tcpReceiveWindowMax</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpReceiveWindowMaxValid()
  {
    return ((m_validMask & 0x2000) == 0x2000);
  }

  /**
   * Checks if attribute <code>tcpReceiveWindowMax</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpReceiveWindowMaxOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpReceiveWindowMax</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpReceiveWindowMaxInvalid() throws TresosDBException
  {
    m_validMask &= ~0x2000;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpKeepAliveEnabled</code>.
   * 
   * @param tcpKeepAliveEnabled
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveEnabled(boolean tcpKeepAliveEnabled)
      throws TresosDBException
  {
    m_tcpKeepAliveEnabled = tcpKeepAliveEnabled;
    // Bit 14 (0x4000), the sixth boolean, bound with setBoolean at parameter 15.
    m_validMask |= 0x4000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveEnabled</code>
   * 
   * @return
   */
  public synchronized boolean getTcpKeepAliveEnabled()
  {
    return m_tcpKeepAliveEnabled;
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveEnabled</code> if exists.
   * 
   * @see #isTcpKeepAliveEnabledValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized boolean getValidTcpKeepAliveEnabled() throws TresosDBException
  {
    if (isTcpKeepAliveEnabledValid() == false)
      throw newInvalidQueryException("TcpKeepAliveEnabled");

    return getTcpKeepAliveEnabled();
  }

  /**
   * Returns true is attribute <code>tcpKeepAliveEnabled</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveEnabledValid()
  {
    return ((m_validMask & 0x4000) == 0x4000);
  }

  /**
   * Checks if attribute <code>tcpKeepAliveEnabled</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveEnabledOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpKeepAliveEnabled</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~0x4000;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpKeepAliveTime</code>.
   * 
   * @param tcpKeepAliveTime
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveTime(double tcpKeepAliveTime) throws TresosDBException
  {
    m_tcpKeepAliveTime = tcpKeepAliveTime;
    // Bit 15 (0x8000), the first double of the keep-alive group, bound at parameter 16.
    m_validMask |= 0x8000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveTime</code>
   * 
   * @return
   */
  public synchronized double getTcpKeepAliveTime()
  {
    return m_tcpKeepAliveTime;
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveTime</code> if exists.
   * 
   * @see #isTcpKeepAliveTimeValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpKeepAliveTime() throws TresosDBException
  {
    if (isTcpKeepAliveTimeValid() == false)
      throw newInvalidQueryException("TcpKeepAliveTime");

    return getTcpKeepAliveTime();
  }

  /**
   * Returns true is attribute <code>tcpKeepAliveTime</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveTimeValid()
  {
    return ((m_validMask & 0x8000) == 0x8000);
  }

  /**
   * Checks if attribute <code>tcpKeepAliveTime</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveTimeOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpKeepAliveTime</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveTimeInvalid() throws TresosDBException
  {
    m_validMask &= ~0x8000;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpKeepAliveInterval</code>.
   * 
   * @param tcpKeepAliveInterval
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveInterval(double tcpKeepAliveInterval)
      throws TresosDBException
  {
    m_tcpKeepAliveInterval = tcpKeepAliveInterval;
    // Bit 16 (0x10000), the first bit above the low 16; it is bound at parameter 17.
    m_validMask |= 0x10000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveInterval</code>
   * 
   * @return
   */
  public synchronized double getTcpKeepAliveInterval()
  {
    return m_tcpKeepAliveInterval;
  }

  /**
   * Returns value of attribute <code>tcpKeepAliveInterval</code> if exists.
   * 
   * @see #isTcpKeepAliveIntervalValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpKeepAliveInterval() throws TresosDBException
  {
    if (isTcpKeepAliveIntervalValid() == false)
      throw newInvalidQueryException("TcpKeepAliveInterval");

    return getTcpKeepAliveInterval();
  }

  /**
   * Returns true is attribute <code>tcpKeepAliveInterval</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveIntervalValid()
  {
    return ((m_validMask & 0x10000) == 0x10000);
  }

  /**
   * Checks if attribute <code>tcpKeepAliveInterval</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpKeepAliveIntervalOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpKeepAliveInterval</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpKeepAliveIntervalInvalid() throws TresosDBException
  {
    // The int literal's complement sign-extends when widened to the long mask, so all bits above
    // 31 stay set and only bit 16 is cleared.
    m_validMask &= ~0x10000;

    // write
    dbSave();
  }

  /**
   * Sets value of attribute <code>tcpDelayedAckTimeout</code>.
   * 
   * @param tcpDelayedAckTimeout
   * @throws TresosDBException
   */
  public synchronized void setTcpDelayedAckTimeout(double tcpDelayedAckTimeout)
      throws TresosDBException
  {
    m_tcpDelayedAckTimeout = tcpDelayedAckTimeout;
    // Bit 17 (0x20000), the highest bit used. It is bound at parameter 18, the last before the
    // update's id parameter 19.
    m_validMask |= 0x20000;

    // write
    dbSave();
  }

  /**
   * Returns value of attribute <code>tcpDelayedAckTimeout</code>
   * 
   * @return
   */
  public synchronized double getTcpDelayedAckTimeout()
  {
    return m_tcpDelayedAckTimeout;
  }

  /**
   * Returns value of attribute <code>tcpDelayedAckTimeout</code> if exists.
   * 
   * @see #isTcpDelayedAckTimeoutValid()
   * @return
   * @throws TresosDBException thrown if attribute does not exist
   */
  public synchronized double getValidTcpDelayedAckTimeout() throws TresosDBException
  {
    if (isTcpDelayedAckTimeoutValid() == false)
      throw newInvalidQueryException("TcpDelayedAckTimeout");

    return getTcpDelayedAckTimeout();
  }

  /**
   * Returns true is attribute <code>tcpDelayedAckTimeout</code> exists.
   * 
   * @return
   */
  public synchronized boolean isTcpDelayedAckTimeoutValid()
  {
    return ((m_validMask & 0x20000) == 0x20000);
  }

  /**
   * Checks if attribute <code>tcpDelayedAckTimeout</code> is optional.
   * 
   * @return
   */
  public synchronized boolean isTcpDelayedAckTimeoutOptional()
  {
    return true;
  }

  /**
   * Removes value of attribute <code>tcpDelayedAckTimeout</code>
   * 
   * @throws TresosDBException
   */
  public synchronized void setTcpDelayedAckTimeoutInvalid() throws TresosDBException
  {
    // Clears bit 17; if only this attribute was set, the mask goes from 0x20000 to 0.
    m_validMask &= ~0x20000;

    // write
    dbSave();
  }

  // reference access

  /**
   * Sets association to <code>ethTcpIpProps</code>.
   * 
   * @param ethTcpIpProps reference to ethTcpIpProps
   * @throws TresosDBException
   */
  protected void setEthTcpIpProps_(IEthTcpIpProps ethTcpIpProps)
  {
    // Protected alias that goes through the full setEthTcpIpProps checks.
    setEthTcpIpProps(ethTcpIpProps);
  }

  /**
   * Returns referenced ethTcpIpProps
   * 
   * @return referenced ethTcpIpProps
   */
  protected EthTcpIpProps getEthTcpIpProps_()
  {
    dbLoadEthTcpIpProps(false);
    // The link is loaded first, then returned as the concrete class.
    return (EthTcpIpProps) m_ethTcpIpProps;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.
   * fibex4ethernet.ethernettopology.ITcpProps#setEthTcpIpProps(lorlara.tresos.tresosdb.api.model.v2.
   * systemtemplate
   * .fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps)
   */
  public void setEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException
  {
    // The link is loaded before comparing so that a stored parent is not mistaken for an unset
    // one. Passing the current parent does nothing.
    dbLoadEthTcpIpProps(false);

    if (m_ethTcpIpProps == ethTcpIpProps) // already set
      return;

    // can relocate within model?
    checkSetEthTcpIpProps(ethTcpIpProps);

    // Passing null skips the checks and, through nonRecursiveSetEthTcpIpProps, detaches this
    // entity and deletes it.
    nonRecursiveSetEthTcpIpProps(ethTcpIpProps);
  }

  /**
   * Updates both sides of the one-to-one link without calling setEthTcpIpProps, so the two classes
   * can call each other's nonRecursive setters without looping.
   */
  public void nonRecursiveSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException
  {
    dbLoadEthTcpIpProps(false);

    if (m_ethTcpIpProps == ethTcpIpProps) // already set
      return;

    // unset old reference

    IEthTcpIpProps old = m_ethTcpIpProps;

    // The old parent is told to forget this entity before the field changes.
    if (old instanceof EthTcpIpProps)
    {
      ((EthTcpIpProps) old).nonRecursiveSetTcpProps(null);
    }

    // remove old from database

    if (ethTcpIpProps == null)
    {
      // no new value

      m_ethTcpIpProps = null;

      // update database
      dbUnsetEthTcpIpProps(old);

      // delete object from database
      dbSetTresosDB(null);
    }

    // In the null branch the row has already been deleted and the database unbound, so this
    // assignment leaves null and the following block is skipped.
    m_ethTcpIpProps = ethTcpIpProps;

    // If the new parent already holds another TcpProps, that entity is detached through its own
    // nonRecursiveSetEthTcpIpProps(null), which deletes it. The parent is then pointed at this
    // entity.
    if (m_ethTcpIpProps != null)
    {
      // unset referenced tag
      if (m_ethTcpIpProps.getTcpProps() instanceof TcpProps)
      {
        ((TcpProps) m_ethTcpIpProps.getTcpProps()).nonRecursiveSetEthTcpIpProps(null);
      }
      // After linking, this entity adopts the parent's database, so attaching to a stored parent
      // binds it and attaching to an unbound parent passes null.
      if (m_ethTcpIpProps instanceof EthTcpIpProps)
      {
        ((EthTcpIpProps) m_ethTcpIpProps).nonRecursiveSetTcpProps(this);
      }

      // set tresosDB value

      dbSetTresosDB(m_ethTcpIpProps.dbGetTresosDB());

      // save references

      dbSetEthTcpIpProps(m_ethTcpIpProps);
    }
  }

  /**
   * null is always accepted. An entity that is bound to a database but has no parent counts as a
   * root and cannot be given one. A bound entity cannot link to a parent bound to another
   * database, but an unbound side on either end passes.
   */
  private void checkSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException
  {
    if (ethTcpIpProps == null)
      return;

    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if ((dbGetTresosDB() != null) && (ethTcpIpProps.dbGetTresosDB() != null)
        && (dbGetTresosDB() != ethTcpIpProps.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Called by dbDelete; it goes through setEthTcpIpProps(null), so an entity that has a parent is
   * detached and deleted.
   */
  protected void unsetAllEthTcpIpProps() throws TresosDBException
  {
    // unset ethTcpIpProps

    setEthTcpIpProps(null);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.
   * fibex4ethernet.ethernettopology.ITcpProps#getEthTcpIpProps()
   */
  public IEthTcpIpProps getEthTcpIpProps() throws TresosDBException
  {
    // Returns null when no parent is linked, after loading links on first use.
    dbLoadEthTcpIpProps(false);

    return m_ethTcpIpProps;
  }

  public IEthTcpIpProps getValidEthTcpIpProps() throws TresosDBException
  {
    // Throws instead of returning null when no parent is linked.
    if (!isEthTcpIpPropsValid())
      throw newInvalidQueryException("EthTcpIpProps");

    return getEthTcpIpProps();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.
   * fibex4ethernet.ethernettopology.ITcpProps#isEthTcpIpPropsValid()
   */
  public boolean isEthTcpIpPropsValid() throws TresosDBException
  {
    dbLoadEthTcpIpProps(false);

    // Valid means a parent is linked; the link is loaded before the check.
    return (m_ethTcpIpProps != null);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.
   * fibex4ethernet.ethernettopology.ITcpProps#isEthTcpIpPropsOptional()
   */
  public boolean isEthTcpIpPropsOptional()
  {
    // The parent link is optional.
    return true;
  }

  /**
   * Saves reference entity to database
   * 
   * @param ethTcpIpProps referenced entity
   * @throws TresosDBException
   */
  private void dbSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException
  {
    dbSetEthTcpIpProps(ethTcpIpProps, DB_SAVE_BOTH);
  }

  private void dbSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, int ref) throws TresosDBException
  {

  }

  /**
   * Removes reference entity from database
   * 
   * @param ethTcpIpProps entity to remove
   * @throws TresosDBException
   */
  private void dbUnsetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps)
  {
    // Dropping the parent link deletes this entity's own row, custom attributes and cache entry
    // through dbDelete.
    dbDelete();
  }

  /**
   * Recreate reference to EthTcpIpProps from database
   * 
   * @throws TresosDBException
   */
  protected void dbLoadEthTcpIpProps(boolean recurse) throws TresosDBException
  {
    // When dbIsPersistent is false, the in-memory link is left untouched and no query runs.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // The cache flag for this class under key 0 records that the join has run; after that,
        // only recurse forces a new query. One run assigns parents to every cached TcpProps, not
        // just to this one.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // select attributes
          final List<String> dbLoadAttributesEthTcpIpProps = Arrays.asList("category", "uuid",
              "shortName");

          // prepare select statement
          PreparedStatement query;

          // The join statement is cached as TcpProps_dbLoadEthTcpIpProps. Each row yields an
          // EthTcpIpProps built with category, uuid and shortName, paired in referencedIds with
          // the id of the TcpProps it belongs to.
          query = accessor.getPreparedStatement("TcpProps_dbLoadEthTcpIpProps");

          try
          {
            if (query == null)
            {
              // prepare query

              query = accessor.createPreparedStatement("TcpProps_dbLoadEthTcpIpProps",
                  accessor.createSelectIdsFromJoin("SYS2_EthTcpIpProps", "ID", null,
                      "SYS2_TcpProps", "ID", "TcpProps_EthTcpIpProps_ID",
                      dbLoadAttributesEthTcpIpProps
                          .toArray(new String[dbLoadAttributesEthTcpIpProps.size()])));
            }

            // load all objects

            List<Pair<Long, IEthTcpIpProps>> referencedIds = new ArrayList<Pair<Long, IEthTcpIpProps>>();

            EthTcpIpProps.dbClassLoadEthTcpIpProps(m_tresosDB, query,
                dbLoadAttributesEthTcpIpProps, recurse, referencedIds);

            // This entity's link is reset first, so if no row names its id it ends up with no
            // parent.
            m_ethTcpIpProps = null;

            boolean isDbClassLoadTcpProps = false;
            // Example: pairs (7, A) and (9, B), with this entity at id 7 and id 9 not cached. Id 7
            // is found and gets A. Id 9 triggers one bulk dbClassLoadTcpProps of every row, after
            // which 9 is found and gets B. The flag limits that bulk load to once per call.
            for (Pair<Long, IEthTcpIpProps> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();

              ITcpProps other = (ITcpProps) cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadTcpProps)
              {
                dbClassLoadTcpProps(m_tresosDB, false);
                isDbClassLoadTcpProps = true;

                other = (ITcpProps) cache.getEntity(dbGetType(), id);
              }

              // The field is written directly on the other instances, bypassing their setters and
              // therefore their saves.
              if (other instanceof TcpProps)
              {
                ((TcpProps) other).m_ethTcpIpProps = referencedId.getLast();
              }
            }

            // The class is marked loaded only after success; a queued failure leaves the flag
            // unset, so the next access retries the join.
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

  /**
   * Saves referenced entities to the database.
   * 
   * @throws TresosDBException
   */
  protected void dbSaveEthTcpIpProps(int ref) throws TresosDBException
  {
    // Acts only for a persistent entity that has a linked parent.
    if (dbIsPersistent())
    {
      if (m_ethTcpIpProps != null)
      {
        dbSetEthTcpIpProps(m_ethTcpIpProps, ref);
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the three parent interface types; modelGetParent below follows only the EthTcpIpProps
    // link.
    return Arrays.asList(
        (Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class,
        (Class<? extends IEntity>) IEthTcpIpProps.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // Goes through getEthTcpIpProps, so asking for the parent can query the database.
    parent = (IClassEntity) getEthTcpIpProps();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    // True only when a linked EthTcpIpProps exists; checkSetEthTcpIpProps uses this to recognise
    // root entities.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Returns an unbound instance with every attribute absent.
    return new TcpProps();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // This class supplies no name, so the result is null for any entity.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // No child kinds exist: the list-returning child methods give empty lists, and every
    // name-based child query throws CODE_INVALID_TYPE.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new list is built on each call, so callers may add to it without affecting this entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // Returns an empty list for any name, whereas the other name-based child methods throw.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has only a default branch, so every name fails; a null name fails earlier with
    // the NullPointerException that a String switch raises.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // No association references are exposed; the parent link is not listed here.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Every name is rejected as not being an association reference.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Like the child queries, each reference query rejects every name, because this class has no
    // reference kinds.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily on the first call and shared by all instances. The order matches the column
   * arrays and the mask bits.
   */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList("tcpSlowStartEnabled",
          "tcpCongestionAvoidanceEnabled", "tcpFastRetransmitEnabled", "tcpNagleEnabled",
          "tcpFastRecoveryEnabled", "tcpSynMaxRtx", "tcpSynReceivedTimeout",
          "tcpFinWait2Timeout", "tcpMsl", "tcpRetransmissionTimeout", "tcpMaxRtx",
          "tcpKeepAliveProbesMax", "tcpTtl", "tcpReceiveWindowMax", "tcpKeepAliveEnabled",
          "tcpKeepAliveTime", "tcpKeepAliveInterval", "tcpDelayedAckTimeout");

      // Wrapped as unmodifiable so callers cannot change the shared list.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // The result holds one boxed value when the attribute's bit is set and is empty when the
    // attribute is absent. An unknown name throws CODE_INVALID_TYPE.
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
    case "tcpSlowStartEnabled":
      // For example, after setTcpSlowStartEnabled(false) this yields [false]; after
      // setTcpSlowStartEnabledInvalid() it yields an empty list.
      if (isTcpSlowStartEnabledValid())
        results.add(getTcpSlowStartEnabled());
      break;
    case "tcpCongestionAvoidanceEnabled":
      if (isTcpCongestionAvoidanceEnabledValid())
        results.add(getTcpCongestionAvoidanceEnabled());
      break;
    case "tcpFastRetransmitEnabled":
      if (isTcpFastRetransmitEnabledValid())
        results.add(getTcpFastRetransmitEnabled());
      break;
    case "tcpNagleEnabled":
      if (isTcpNagleEnabledValid())
        results.add(getTcpNagleEnabled());
      break;
    case "tcpFastRecoveryEnabled":
      if (isTcpFastRecoveryEnabledValid())
        results.add(getTcpFastRecoveryEnabled());
      break;
    case "tcpSynMaxRtx":
      // Long attributes come back as Long and double attributes as Double through autoboxing.
      if (isTcpSynMaxRtxValid())
        results.add(getTcpSynMaxRtx());
      break;
    case "tcpSynReceivedTimeout":
      if (isTcpSynReceivedTimeoutValid())
        results.add(getTcpSynReceivedTimeout());
      break;
    case "tcpFinWait2Timeout":
      if (isTcpFinWait2TimeoutValid())
        results.add(getTcpFinWait2Timeout());
      break;
    case "tcpMsl":
      if (isTcpMslValid())
        results.add(getTcpMsl());
      break;
    case "tcpRetransmissionTimeout":
      if (isTcpRetransmissionTimeoutValid())
        results.add(getTcpRetransmissionTimeout());
      break;
    case "tcpMaxRtx":
      if (isTcpMaxRtxValid())
        results.add(getTcpMaxRtx());
      break;
    case "tcpKeepAliveProbesMax":
      if (isTcpKeepAliveProbesMaxValid())
        results.add(getTcpKeepAliveProbesMax());
      break;
    case "tcpTtl":
      if (isTcpTtlValid())
        results.add(getTcpTtl());
      break;
    case "tcpReceiveWindowMax":
      if (isTcpReceiveWindowMaxValid())
        results.add(getTcpReceiveWindowMax());
      break;
    case "tcpKeepAliveEnabled":
      if (isTcpKeepAliveEnabledValid())
        results.add(getTcpKeepAliveEnabled());
      break;
    case "tcpKeepAliveTime":
      if (isTcpKeepAliveTimeValid())
        results.add(getTcpKeepAliveTime());
      break;
    case "tcpKeepAliveInterval":
      if (isTcpKeepAliveIntervalValid())
        results.add(getTcpKeepAliveInterval());
      break;
    case "tcpDelayedAckTimeout":
      if (isTcpDelayedAckTimeoutValid())
        results.add(getTcpDelayedAckTimeout());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values only, in declaration order, with absent ones skipped, so positions do not identify
    // attributes. With only tcpMsl and tcpTtl set, the list is [msl, ttl] with two entries.
    List<Object> results = new LinkedList<Object>();

    if (isTcpSlowStartEnabledValid())
      results.add(getTcpSlowStartEnabled());

    if (isTcpCongestionAvoidanceEnabledValid())
      results.add(getTcpCongestionAvoidanceEnabled());

    if (isTcpFastRetransmitEnabledValid())
      results.add(getTcpFastRetransmitEnabled());

    if (isTcpNagleEnabledValid())
      results.add(getTcpNagleEnabled());

    if (isTcpFastRecoveryEnabledValid())
      results.add(getTcpFastRecoveryEnabled());

    if (isTcpSynMaxRtxValid())
      results.add(getTcpSynMaxRtx());

    if (isTcpSynReceivedTimeoutValid())
      results.add(getTcpSynReceivedTimeout());

    if (isTcpFinWait2TimeoutValid())
      results.add(getTcpFinWait2Timeout());

    if (isTcpMslValid())
      results.add(getTcpMsl());

    if (isTcpRetransmissionTimeoutValid())
      results.add(getTcpRetransmissionTimeout());

    if (isTcpMaxRtxValid())
      results.add(getTcpMaxRtx());

    if (isTcpKeepAliveProbesMaxValid())
      results.add(getTcpKeepAliveProbesMax());

    if (isTcpTtlValid())
      results.add(getTcpTtl());

    if (isTcpReceiveWindowMaxValid())
      results.add(getTcpReceiveWindowMax());

    if (isTcpKeepAliveEnabledValid())
      results.add(getTcpKeepAliveEnabled());

    if (isTcpKeepAliveTimeValid())
      results.add(getTcpKeepAliveTime());

    if (isTcpKeepAliveIntervalValid())
      results.add(getTcpKeepAliveInterval());

    if (isTcpDelayedAckTimeoutValid())
      results.add(getTcpDelayedAckTimeout());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // Each case casts value and calls the matching setter, so the bit is set and a bound entity is
    // saved. A null value throws NullPointerException on unboxing. Long attributes need a Long and
    // double attributes a Double; an Integer passed for tcpTtl raises ClassCastException.
    switch (name)
    {
    case "tcpSlowStartEnabled":
      setTcpSlowStartEnabled((boolean) value);
      break;
    case "tcpCongestionAvoidanceEnabled":
      setTcpCongestionAvoidanceEnabled((boolean) value);
      break;
    case "tcpFastRetransmitEnabled":
      setTcpFastRetransmitEnabled((boolean) value);
      break;
    case "tcpNagleEnabled":
      setTcpNagleEnabled((boolean) value);
      break;
    case "tcpFastRecoveryEnabled":
      setTcpFastRecoveryEnabled((boolean) value);
      break;
    case "tcpSynMaxRtx":
      setTcpSynMaxRtx((Long) value);
      break;
    case "tcpSynReceivedTimeout":
      setTcpSynReceivedTimeout((Double) value);
      break;
    case "tcpFinWait2Timeout":
      setTcpFinWait2Timeout((Double) value);
      break;
    case "tcpMsl":
      setTcpMsl((Double) value);
      break;
    case "tcpRetransmissionTimeout":
      setTcpRetransmissionTimeout((Double) value);
      break;
    case "tcpMaxRtx":
      setTcpMaxRtx((Long) value);
      break;
    case "tcpKeepAliveProbesMax":
      setTcpKeepAliveProbesMax((Long) value);
      break;
    case "tcpTtl":
      setTcpTtl((Long) value);
      break;
    case "tcpReceiveWindowMax":
      setTcpReceiveWindowMax((Long) value);
      break;
    case "tcpKeepAliveEnabled":
      setTcpKeepAliveEnabled((boolean) value);
      break;
    case "tcpKeepAliveTime":
      setTcpKeepAliveTime((Double) value);
      break;
    case "tcpKeepAliveInterval":
      setTcpKeepAliveInterval((Double) value);
      break;
    case "tcpDelayedAckTimeout":
      setTcpDelayedAckTimeout((Double) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // value is ignored; the named attribute's bit is cleared and a bound entity is saved.
    switch (name)
    {
    case "tcpSlowStartEnabled":
      setTcpSlowStartEnabledInvalid();
      break;
    case "tcpCongestionAvoidanceEnabled":
      setTcpCongestionAvoidanceEnabledInvalid();
      break;
    case "tcpFastRetransmitEnabled":
      setTcpFastRetransmitEnabledInvalid();
      break;
    case "tcpNagleEnabled":
      setTcpNagleEnabledInvalid();
      break;
    case "tcpFastRecoveryEnabled":
      setTcpFastRecoveryEnabledInvalid();
      break;
    case "tcpSynMaxRtx":
      setTcpSynMaxRtxInvalid();
      break;
    case "tcpSynReceivedTimeout":
      setTcpSynReceivedTimeoutInvalid();
      break;
    case "tcpFinWait2Timeout":
      setTcpFinWait2TimeoutInvalid();
      break;
    case "tcpMsl":
      setTcpMslInvalid();
      break;
    case "tcpRetransmissionTimeout":
      setTcpRetransmissionTimeoutInvalid();
      break;
    case "tcpMaxRtx":
      setTcpMaxRtxInvalid();
      break;
    case "tcpKeepAliveProbesMax":
      setTcpKeepAliveProbesMaxInvalid();
      break;
    case "tcpTtl":
      setTcpTtlInvalid();
      break;
    case "tcpReceiveWindowMax":
      setTcpReceiveWindowMaxInvalid();
      break;
    case "tcpKeepAliveEnabled":
      setTcpKeepAliveEnabledInvalid();
      break;
    case "tcpKeepAliveTime":
      setTcpKeepAliveTimeInvalid();
      break;
    case "tcpKeepAliveInterval":
      setTcpKeepAliveIntervalInvalid();
      break;
    case "tcpDelayedAckTimeout":
      setTcpDelayedAckTimeoutInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every attribute holds at most one value, matching the single-element lists from
    // modelGetAttribute.
    switch (name)
    {
    case "tcpSlowStartEnabled":
      return true;
    case "tcpCongestionAvoidanceEnabled":
      return true;
    case "tcpFastRetransmitEnabled":
      return true;
    case "tcpNagleEnabled":
      return true;
    case "tcpFastRecoveryEnabled":
      return true;
    case "tcpSynMaxRtx":
      return true;
    case "tcpSynReceivedTimeout":
      return true;
    case "tcpFinWait2Timeout":
      return true;
    case "tcpMsl":
      return true;
    case "tcpRetransmissionTimeout":
      return true;
    case "tcpMaxRtx":
      return true;
    case "tcpKeepAliveProbesMax":
      return true;
    case "tcpTtl":
      return true;
    case "tcpReceiveWindowMax":
      return true;
    case "tcpKeepAliveEnabled":
      return true;
    case "tcpKeepAliveTime":
      return true;
    case "tcpKeepAliveInterval":
      return true;
    case "tcpDelayedAckTimeout":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // Primitive classes are reported here, while modelGetAttribute returns the boxed forms.
    switch (name)
    {
    case "tcpSlowStartEnabled":
      return boolean.class;
    case "tcpCongestionAvoidanceEnabled":
      return boolean.class;
    case "tcpFastRetransmitEnabled":
      return boolean.class;
    case "tcpNagleEnabled":
      return boolean.class;
    case "tcpFastRecoveryEnabled":
      return boolean.class;
    case "tcpSynMaxRtx":
      return long.class;
    case "tcpSynReceivedTimeout":
      return double.class;
    case "tcpFinWait2Timeout":
      return double.class;
    case "tcpMsl":
      return double.class;
    case "tcpRetransmissionTimeout":
      return double.class;
    case "tcpMaxRtx":
      return long.class;
    case "tcpKeepAliveProbesMax":
      return long.class;
    case "tcpTtl":
      return long.class;
    case "tcpReceiveWindowMax":
      return long.class;
    case "tcpKeepAliveEnabled":
      return boolean.class;
    case "tcpKeepAliveTime":
      return double.class;
    case "tcpKeepAliveInterval":
      return double.class;
    case "tcpDelayedAckTimeout":
      return double.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // An AbstractVerifier checks this entity, and recursive is not consulted. A null or unrelated
    // verifier only adds a status entry, and adds nothing when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyTcpProps(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpProps"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpProps"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity key TcpProps.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        this.dbGetFactory().getModelType(), "TcpProps");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single definition by the same model type and key, plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
        "TcpProps", attributeName);
  }
}
