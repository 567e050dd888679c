/*
 * Maps a TCP transport-protocol configuration to rows of SYS2_TransportProtocolConfiguration and
 * exposes it through the generic entity model. The static dbClassLoadTcpTp methods run a query,
 * turn each row into an instance by reflection or take it from the PersistentEntityCache, and can
 * then load each instance's references. dbLoad fills seven optional attributes whose validity is
 * tracked as bits of m_validMask. Every setter writes through dbSave, which inserts or updates the
 * row only once the object has a database and an id. The tcpTpPort child is linked by a foreign
 * key stored in its SYS2_TpPort row, and the httpTp parent link is stored on the HttpTp side; both
 * are loaded lazily and in bulk for all TcpTp instances at once.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows of several configuration types can share this table, so every query carries the
 * TransportProtocolConfiguration_Type column, and the loaders skip or reject rows whose type does
 * not resolve to an ITcpTp class.
 */
public class TcpTp extends AbstractTcpUdpConfig
	implements IPersistentEntity, ITcpTp, IConstants, IModelElementNames
{
  /**
   * One bit per attribute marks whether it holds a value: 1 keepAlives, 2 naglesAlgorithm, 4
   * keepAliveInterval, 8 keepAliveProbesMax, 16 keepAliveTime, 32 receiveWindowMin, 64
   * tcpRetransmissionTimeout. For example, after setKeepAlives and setKeepAliveTime the mask is 1
   * | 16 = 17.
   */
  private long m_validMask = 0L;
  public TcpTp() { }


  @Override
  public Class<? extends IEntity> getClassType() { return ITcpTp.class; }
  /**
   * Resolved once, when the class is initialised, from the factory's type for this class. It is
   * written as parameter 1 on insert and update and compared with column 2 on load.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TcpTp.class);

  /**
   * Raw attribute values. They keep their Java defaults (false, 0, 0.0) until set, and the plain
   * getters return them even when the matching bit in m_validMask is clear; only the getValid
   * variants check the bit.
   */
  protected boolean m_keepAlives;
  protected boolean m_naglesAlgorithm;
  protected double m_keepAliveInterval;
  protected long m_keepAliveProbesMax;
  protected double m_keepAliveTime;
  protected long m_receiveWindowMin;
  protected double m_tcpRetransmissionTimeout;
  /** internal constructor */
  @Deprecated
  public TcpTp(TresosDB tresosDB, long id) {
    // Database and id must be set before dbLoad, which throws if either is missing. Its false
    // result (no row, or a row of another type) is ignored here, so the object keeps default
    // values.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
}

  /** internal constructor */
  @Deprecated
  public TcpTp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads from the caller's current row, with the attributes list giving each column's position.
    // dbLoad does not close this result set, because the calling loop still advances it.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged keeps repeated calls cheap and ends any chain of
    // calls that reaches this object again with the same database.
    if (m_tresosDB == tresosDB)
      return;

    // The superclass updates this object's own state; after that the tcpTpPort child is moved to
    // the same database so the port follows its parent.
    super.dbSetTresosDB(tresosDB);

    // derived
    if (m_tcpTpPort != null) {
      ((AbstractARObject)m_tcpTpPort).dbSetTresosDB(tresosDB);
    }

  }

  /**
   * Loads every row of the table whose type resolves to ITcpTp. The select statement is built once
   * and then reused under the name TcpTp_selectIds. The LinkedHashSet keeps query order and holds
   * each cached instance only once.
   */
  public static LinkedHashSet<ITcpTp> dbClassLoadTcpTp(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("TcpTp_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
        "TcpTp_selectIds",
        accessor.createSelectIds(
          "SYS2_TransportProtocolConfiguration",
          "ID",
          "TransportProtocolConfiguration_Type",
          null));
    }
    return dbClassLoadTcpTp(tresosDB, selectIds, null, recurse);
  }

  /**
    * Load a single instance of lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp from the database
    * @param tresosDB database of the object
    * @param id database id of the object to load
    * @param recurse if true it will load all related objects
    * @return
    * @throws TresosDBException
    */
  public static ITcpTp dbClassLoadTcpTp(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This statement is created again on every call rather than looked up by name first, and the
    // id is bound as its single parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "TcpTp_selectClassById",
      accessor.createSelectRowById("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ITcpTp> loadedClasses = dbClassLoadTcpTp(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded instance, or null when the id has no matching TcpTp row, the query
    // failed or the id could not be bound.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  /** internal method */
  public static LinkedHashSet<ITcpTp> dbClassLoadTcpTp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form with no list for referring ids.
    return dbClassLoadTcpTp(tresosDB, statement, attributes, recurse, null);
  }

  /**
    * internal method to load
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * @param referingIds
    * @return
    * @throws TresosDBException
    */
  public static LinkedHashSet<ITcpTp> dbClassLoadTcpTp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITcpTp>> referingIds) {
    // Never returns null: a failed query yields an empty or partial set and the error is queued on
    // tresosDB instead of being thrown.
    LinkedHashSet<ITcpTp> classes = new LinkedHashSet<ITcpTp>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps the shared prepared statement and the open result set
      // away from other code that locks the same accessor, as dbLoad and the reference loaders
      // here do.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // When referring ids are requested, the last column of each row holds the id of the
        // referring entity; with a five-column result the value is read by getLong(5). Otherwise
        // -1 is kept and never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ITcpTp o = TcpTp.dbClassLoadCreateClassTcpTp(tresosDB, result, attributes);
          // A null means the row's type is not an ITcpTp class, or an SQL error was queued, so the
          // row is skipped.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            // Each pair links the referring id from the last column to the loaded instance; the
            // reference loaders use these pairs to assign back links.
            referingIds.add(new Pair<Long,ITcpTp>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // References are loaded only after the result set is closed and the lock released, and only
      // for instances that made it into the set.
      if (recurse) {
        for (ITcpTp o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static ITcpTp dbClassLoadCreateClassTcpTp(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try {
      // Column 1 is the row id and column 2 the type discriminator; the other loaders rely on the
      // same layout.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // The factory maps the discriminator to an implementation class. isAssignableFrom accepts
      // ITcpTp and any subtype, and a null or unrelated type makes the row be skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ITcpTp.class.isAssignableFrom(type))
        return null;

      // The cache is keyed by the common base class and the id, so a row already in memory returns
      // that same instance and its fields are not read from this row again.
      ITcpTp o = (ITcpTp)accessor.getPersistentEntityCache().getEntity(AbstractTransportProtocolConfiguration.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the two-argument constructor runs its own query through
          // dbLoad; with one, the four-argument constructor reads the current row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ITcpTp)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ITcpTp)c.newInstance(tresosDB, id, result, attributes);
          }
        // Registering the new instance means later loads of the same id reuse it instead of
        // building a second object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures become IllegalStateException, which is unchecked; dbClassLoadTcpTp
          // catches only SQLException, so this propagates to its caller.
          throw new IllegalStateException("Cannot access class " + type.getName() +": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Load this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object from the database
   * @return
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Passing null for both arguments makes dbLoad run its own query and load all seven
    // attributes.
    return dbLoad(null, null);
  }

  /**
    * internal method to load
    * @param result set if already selected, otherwise can be null
    * @param attributes list of attributes or null if all attributes should be loaded
    * @return
    * @throws TresosDBException
    */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both checks throw before any query is run; a negative id marks an object that has no row.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;

      // The caller's row is used only when both the result set and the attribute list are given;
      // if either is null, a fresh query with the full attribute list replaces them.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("TcpTp_selectClassSingleAttributes");
        String[] attrs = new String[] {
          "keepAlives",
          "naglesAlgorithm",
          "keepAliveInterval",
          "keepAliveProbesMax",
          "keepAliveTime",
          "receiveWindowMin",
          "tcpRetransmissionTimeout",
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "TcpTp_selectClassSingleAttributes",
              accessor.createSelectRowById(
                "SYS2_TransportProtocolConfiguration",
                "ID",
                "TransportProtocolConfiguration_Type",
                attrs));
          }


          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queueing an error, unlike the SQL failure paths
          // below.
          if (result == null || !result.next())
            return false;

        } catch (SQLException e) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        String discriminator = result.getString(2);
        // A row whose type column differs from this class's discriminator is rejected with
        // INVALID_TYPE, so no attribute is read from it.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While this flag is set, each setter's dbSave returns at once, so loading the values does
        // not write them straight back; the finally block clears it even if reading fails.
        m_dbLoop = true;

        // the first two columns are the id and the discriminator
        int idx;

        // The position in the attribute list plus 3 gives the 1-based JDBC column, because columns
        // 1 and 2 hold the id and the discriminator: keepAlives at index 0 is column 3,
        // tcpRetransmissionTimeout at index 6 is column 9.
        idx = attributes.indexOf("keepAlives") + 3;
        // When the column's reported type is NULL, the attribute is marked invalid instead of
        // being set; the same rule is applied to each attribute below.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setKeepAlives(result.getBoolean(idx));
        } else {
          setKeepAlivesInvalid();
        }

        idx = attributes.indexOf("naglesAlgorithm") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setNaglesAlgorithm(result.getBoolean(idx));
        } else {
          setNaglesAlgorithmInvalid();
        }

        idx = attributes.indexOf("keepAliveInterval") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setKeepAliveInterval(result.getDouble(idx));
        } else {
          setKeepAliveIntervalInvalid();
        }

        idx = attributes.indexOf("keepAliveProbesMax") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setKeepAliveProbesMax(result.getLong(idx));
        } else {
          setKeepAliveProbesMaxInvalid();
        }

        idx = attributes.indexOf("keepAliveTime") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setKeepAliveTime(result.getDouble(idx));
        } else {
          setKeepAliveTimeInvalid();
        }

        idx = attributes.indexOf("receiveWindowMin") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setReceiveWindowMin(result.getLong(idx));
        } else {
          setReceiveWindowMinInvalid();
        }

        idx = attributes.indexOf("tcpRetransmissionTimeout") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setTcpRetransmissionTimeout(result.getDouble(idx));
        } else {
          setTcpRetransmissionTimeoutInvalid();
        }

        // Only a result set this method opened is closed here; a caller's result set stays open
        // for its loop.
        if (ownQuery) {
          result.close();
        }

      } catch (SQLException e) {
        m_tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Reached only after every attribute was read without an SQL error.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   *
   * Load all references of this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object from the database

   *
   * @throws TresosDBException

   */

  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Passing false lets each loader return early once its per-type loaded flag is set, so
    // repeated calls issue no new queries.
    dbLoadApplicationEndpoint(false);
    dbLoadRtpTp(false);
    dbLoadTcpTpPort(false);
    dbLoadHttpTp(false);
  }

  /**
   *
   * Save this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object to the database

   *
   * @throws TresosDBException

   */

  @Override
  public void dbSave()
    throws TresosDBException
  {
    // A new object, or one deleted from its database, changes only in memory; this is why setters
    // on an unsaved object do not write.
    if (m_tresosDB == null || m_dbId < 0)
      return;

    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   *
   * Save this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object and its new elemens to the database
   * @param tresosDB database to save the object
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
    * Save this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object and its new elemens to the database
    * @param tresosDB database to save the object
    * @param refs bit mask of what to save; 2 updates the referenced objects only
    * @throws TresosDBException
    */

  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Prevents writes while dbLoad is assigning attributes through the setters.
    if (m_dbLoop)
      return;

    // A row already stored in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH; a value of zero throws.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Saving an already stored object into a named database does nothing unless only associations
    // are asked for. Attribute updates come through dbSave(), which passes a null database: that
    // skips this return, takes m_tresosDB and reaches the update branch because m_dbId is not
    // negative.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;

    // With no database given, the current one is used; a given one is adopted before the parent
    // check below.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent found by modelGetParent must already belong to the target database.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a save nested in a caller's transaction
    // commits or rolls back with it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Updating associations alone needs an existing row, because the link rows hold this
      // object's id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");


        // save referenced objects
        dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);

        dbSaveRtpTp(DB_SAVE_ASSOCIATIONS);

        dbSaveTcpTpPort(DB_SAVE_ASSOCIATIONS);

        dbSaveHttpTp(DB_SAVE_ASSOCIATIONS);

      } else if (m_dbId < 0) {

        // Parameter 1 of the insert is the discriminator and parameters 2 to 8 are the seven
        // attributes in the order of the column list.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TcpTp_insertSingleAttributes");

        try {

          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("TcpTp_insertSingleAttributes", accessor.createInsertRow("SYS2_TransportProtocolConfiguration", "TransportProtocolConfiguration_Type", new String[] {
                "keepAlives",
                "naglesAlgorithm",
                "keepAliveInterval",
                "keepAliveProbesMax",
                "keepAliveTime",
                "receiveWindowMin",
                "tcpRetransmissionTimeout"}));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // An invalid attribute is stored as SQL NULL, which dbLoad reads back as invalid; the
          // same rule applies to each attribute below.
          if (isKeepAlivesValid()) {
            insertSingleAttributes.setBoolean(2, getKeepAlives());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          }

          if (isNaglesAlgorithmValid()) {
            insertSingleAttributes.setBoolean(3, getNaglesAlgorithm());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
          }

          if (isKeepAliveIntervalValid()) {
            insertSingleAttributes.setDouble(4, getKeepAliveInterval());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          }

          if (isKeepAliveProbesMaxValid()) {
            insertSingleAttributes.setLong(5, getKeepAliveProbesMax());
          } else {
            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
          }

          if (isKeepAliveTimeValid()) {
            insertSingleAttributes.setDouble(6, getKeepAliveTime());
          } else {
            insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
          }

          if (isReceiveWindowMinValid()) {
            insertSingleAttributes.setLong(7, getReceiveWindowMin());
          } else {
            insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
          }

          if (isTcpRetransmissionTimeoutValid()) {
            insertSingleAttributes.setDouble(8, getTcpRetransmissionTimeout());
          } else {
            insertSingleAttributes.setNull(8, java.sql.Types.DOUBLE);
          }

          // Exactly one inserted row counts as success. On any other count the early return leaves
          // the transaction open, so the finally block rolls back one that this call began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated id must be known before the cache entry and the port link, since
          // dbSetTcpTpPort writes m_dbId into the port's row.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are stored only after the row exists and has its id.
        dbSaveCustomAttributes();

        // Registering the object lets loaders that later meet this id return this instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // m_tcpTpPort has an always one-to-one association.
        // If this association has a non-null value, child must be updated.
        dbSaveTcpTpPort(DB_SAVE_ENTITY);

        // The entity save above wrote only the port link; the associations, including the port's
        // own references, follow only when refs asks for them.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // save referenced objects
          dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);

          dbSaveRtpTp(DB_SAVE_ASSOCIATIONS);

          dbSaveTcpTpPort(DB_SAVE_ASSOCIATIONS);

          dbSaveHttpTp(DB_SAVE_ASSOCIATIONS);

        }

      } else {

        // Parameter 1 of the update is the discriminator, parameters 2 to 8 the attributes and
        // parameter 9 the row id.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TcpTp_updateSingleAttributes");

        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("TcpTp_updateSingleAttributes", accessor.createUpdateRow("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", new String[] {
                "keepAlives",
                "naglesAlgorithm",
                "keepAliveInterval",
                "keepAliveProbesMax",
                "keepAliveTime",
                "receiveWindowMin",
                "tcpRetransmissionTimeout"}));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isKeepAlivesValid()) {
            updateSingleAttributes.setBoolean(2, getKeepAlives());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          }

          if (isNaglesAlgorithmValid()) {
            updateSingleAttributes.setBoolean(3, getNaglesAlgorithm());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
          }

          if (isKeepAliveIntervalValid()) {
            updateSingleAttributes.setDouble(4, getKeepAliveInterval());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          }

          if (isKeepAliveProbesMaxValid()) {
            updateSingleAttributes.setLong(5, getKeepAliveProbesMax());
          } else {
            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
          }

          if (isKeepAliveTimeValid()) {
            updateSingleAttributes.setDouble(6, getKeepAliveTime());
          } else {
            updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
          }

          if (isReceiveWindowMinValid()) {
            updateSingleAttributes.setLong(7, getReceiveWindowMin());
          } else {
            updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
          }

          if (isTcpRetransmissionTimeoutValid()) {
            updateSingleAttributes.setDouble(8, getTcpRetransmissionTimeout());
          } else {
            updateSingleAttributes.setNull(8, java.sql.Types.DOUBLE);
          }

          updateSingleAttributes.setLong(9, m_dbId);
          // A count other than one, for example zero when the row was deleted elsewhere, queues an
          // error and returns; the finally block then rolls back a transaction this call began.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransportProtocolConfiguration"));
            return;
          }

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      }

      // Commits only a transaction this call opened; an outer transaction is left for its owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still active only when this call opened it and did not reach the commit, for example after
      // an early return or an SQL error.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete this lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp object from the database

   * @throws TresosDBException

   */

  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // Deleting an object that has no row does nothing.
    if (!dbIsPersistent())
      return;

    // Links are cleared before the row is removed. Clearing a set httpTp runs
    // nonRecursiveSetHttpTp(null), which calls dbUnsetHttpTp and so calls dbDelete again on this
    // object; that inner call deletes the row and clears m_tresosDB and m_dbId, which is what the
    // second persistence check below relies on.
    unsetAllTcpTpPort(); // via accessor

    unsetAllApplicationEndpoint(); // via accessor

    unsetAllRtpTp(); // via accessor

    unsetAllHttpTp(); // via accessor

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are deleted before the row itself, outside the transaction opened below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TcpTp_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("TcpTp_removeSingleAttributes", accessor.deleteRowById("SYS2_TransportProtocolConfiguration", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The deleted row count is not checked, so a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);

      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Taken out of the cache and detached, so a later dbSave() does nothing and the object can be
    // saved again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // The factory is the same singleton whatever database the object belongs to.
    return TresosDBFactory.getInstance();
  }


  /**
   * Filled by dbLoadTcpTpPort; the link itself lives in the port's row as TpPort_TcpTp_ID.
   */
  private ITpPort m_tcpTpPort = null;


  /**
   * Filled by dbLoadHttpTp; dbSetHttpTp writes nothing, because the link is stored on the HttpTp
   * side.
   */
  private IHttpTp m_httpTp = null;

  @Override
  public synchronized void setKeepAlives(boolean keepAlives)
    throws TresosDBException
  {
    // Each setter stores the value, sets its bit in m_validMask and writes through dbSave, which
    // only writes for a stored object and not while dbLoad is running.
    m_keepAlives = keepAlives;
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized boolean getKeepAlives() {
    return m_keepAlives;
  }

  @Override
  public synchronized boolean getValidKeepAlives()
    throws TresosDBException
  {
    // Unlike getKeepAlives, this throws instead of returning the default false when no value is
    // set.
    if (!isKeepAlivesValid())
      throw newInvalidQueryException("KeepAlives");
    return getKeepAlives();
  }

  @Override
  public synchronized boolean isKeepAlivesValid() {
    // Tests bit 1 of the mask: with a mask of 17 (keepAlives and keepAliveTime), 17 & 1 = 1, so
    // the value is valid.
    return (m_validMask & 1) == 1;
  }
  @Override
  public synchronized boolean isKeepAlivesOptional() {
    // All seven attributes report themselves as optional, so an invalid value is allowed.
    return true;
  }
  @Override
  public synchronized void setKeepAlivesInvalid()
    throws TresosDBException
  {
    // Clears only bit 1 and leaves the stored value as it was; after saving, the column holds
    // NULL.
    m_validMask &= ~1;
    dbSave();
  }
  @Override
  public synchronized void setNaglesAlgorithm(boolean naglesAlgorithm)
    throws TresosDBException
  {
    m_naglesAlgorithm = naglesAlgorithm;
    m_validMask |= 2L;
    dbSave();
  }

  @Override
  public synchronized boolean getNaglesAlgorithm() {
    return m_naglesAlgorithm;
  }

  @Override
  public synchronized boolean getValidNaglesAlgorithm()
    throws TresosDBException
  {
    if (!isNaglesAlgorithmValid())
      throw newInvalidQueryException("NaglesAlgorithm");
    return getNaglesAlgorithm();
  }

  @Override
  public synchronized boolean isNaglesAlgorithmValid() {
    return (m_validMask & 2) == 2;
  }
  @Override
  public synchronized boolean isNaglesAlgorithmOptional() {
    return true;
  }
  @Override
  public synchronized void setNaglesAlgorithmInvalid()
    throws TresosDBException
  {
    m_validMask &= ~2;
    dbSave();
  }
  @Override
  public synchronized void setKeepAliveInterval(double keepAliveInterval)
    throws TresosDBException
  {
    m_keepAliveInterval = keepAliveInterval;
    // Bit 4 marks keepAliveInterval; a mask of 5 means keepAlives and keepAliveInterval are both
    // set.
    m_validMask |= 4L;
    dbSave();
  }

  @Override
  public synchronized double getKeepAliveInterval() {
    return m_keepAliveInterval;
  }

  @Override
  public synchronized double getValidKeepAliveInterval()
    throws TresosDBException
  {
    if (!isKeepAliveIntervalValid())
      throw newInvalidQueryException("KeepAliveInterval");
    return getKeepAliveInterval();
  }

  @Override
  public synchronized boolean isKeepAliveIntervalValid() {
    return (m_validMask & 4) == 4;
  }
  @Override
  public synchronized boolean isKeepAliveIntervalOptional() {
    return true;
  }
  @Override
  public synchronized void setKeepAliveIntervalInvalid()
    throws TresosDBException
  {
    m_validMask &= ~4;
    dbSave();
  }
  @Override
  public synchronized void setKeepAliveProbesMax(long keepAliveProbesMax)
    throws TresosDBException
  {
    m_keepAliveProbesMax = keepAliveProbesMax;
    // Bit 8 marks keepAliveProbesMax; the long is stored with setLong, but a NULL is bound as
    // INTEGER.
    m_validMask |= 8L;
    dbSave();
  }

  @Override
  public synchronized long getKeepAliveProbesMax() {
    return m_keepAliveProbesMax;
  }

  @Override
  public synchronized long getValidKeepAliveProbesMax()
    throws TresosDBException
  {
    if (!isKeepAliveProbesMaxValid())
      throw newInvalidQueryException("KeepAliveProbesMax");
    return getKeepAliveProbesMax();
  }

  @Override
  public synchronized boolean isKeepAliveProbesMaxValid() {
    return (m_validMask & 8) == 8;
  }
  @Override
  public synchronized boolean isKeepAliveProbesMaxOptional() {
    return true;
  }
  @Override
  public synchronized void setKeepAliveProbesMaxInvalid()
    throws TresosDBException
  {
    m_validMask &= ~8;
    dbSave();
  }
  @Override
  public synchronized void setKeepAliveTime(double keepAliveTime)
    throws TresosDBException
  {
    m_keepAliveTime = keepAliveTime;
    // Bit 16 marks keepAliveTime; with mask 17, 17 & 16 = 16, so isKeepAliveTimeValid returns
    // true.
    m_validMask |= 16L;
    dbSave();
  }

  @Override
  public synchronized double getKeepAliveTime() {
    return m_keepAliveTime;
  }

  @Override
  public synchronized double getValidKeepAliveTime()
    throws TresosDBException
  {
    if (!isKeepAliveTimeValid())
      throw newInvalidQueryException("KeepAliveTime");
    return getKeepAliveTime();
  }

  @Override
  public synchronized boolean isKeepAliveTimeValid() {
    return (m_validMask & 16) == 16;
  }
  @Override
  public synchronized boolean isKeepAliveTimeOptional() {
    return true;
  }
  @Override
  public synchronized void setKeepAliveTimeInvalid()
    throws TresosDBException
  {
    m_validMask &= ~16;
    dbSave();
  }
  @Override
  public synchronized void setReceiveWindowMin(long receiveWindowMin)
    throws TresosDBException
  {
    m_receiveWindowMin = receiveWindowMin;
    m_validMask |= 32L;
    dbSave();
  }

  @Override
  public synchronized long getReceiveWindowMin() {
    return m_receiveWindowMin;
  }

  @Override
  public synchronized long getValidReceiveWindowMin()
    throws TresosDBException
  {
    if (!isReceiveWindowMinValid())
      throw newInvalidQueryException("ReceiveWindowMin");
    return getReceiveWindowMin();
  }

  @Override
  public synchronized boolean isReceiveWindowMinValid() {
    // Tests bit 32: a mask of 96 (receiveWindowMin and tcpRetransmissionTimeout) gives 96 & 32 =
    // 32, so it is valid.
    return (m_validMask & 32) == 32;
  }
  @Override
  public synchronized boolean isReceiveWindowMinOptional() {
    return true;
  }
  @Override
  public synchronized void setReceiveWindowMinInvalid()
    throws TresosDBException
  {
    m_validMask &= ~32;
    dbSave();
  }
  @Override
  public synchronized void setTcpRetransmissionTimeout(double tcpRetransmissionTimeout)
    throws TresosDBException
  {
    m_tcpRetransmissionTimeout = tcpRetransmissionTimeout;
    m_validMask |= 64L;
    dbSave();
  }

  @Override
  public synchronized double getTcpRetransmissionTimeout() {
    return m_tcpRetransmissionTimeout;
  }

  @Override
  public synchronized double getValidTcpRetransmissionTimeout()
    throws TresosDBException
  {
    if (!isTcpRetransmissionTimeoutValid())
      throw newInvalidQueryException("TcpRetransmissionTimeout");
    return getTcpRetransmissionTimeout();
  }

  @Override
  public synchronized boolean isTcpRetransmissionTimeoutValid() {
    return (m_validMask & 64) == 64;
  }
  @Override
  public synchronized boolean isTcpRetransmissionTimeoutOptional() {
    return true;
  }
  @Override
  public synchronized void setTcpRetransmissionTimeoutInvalid()
    throws TresosDBException
  {
    // Clears only bit 64: a mask of 127, with all seven attributes set, becomes 63.
    m_validMask &= ~64;
    dbSave();
  }

  /** Methods of singleValue child-of-child reference 'tcpTpPort'
  */


  /**
    method is to be overridden by inheriting class to implement 'covariant returns'

    {@link #setTcpTpPort(ITpPort tcpTpPort)}


    {@link #unsetAllTcpTpPort()}

    @link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort
    correct type.

    @param value lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort

  */

  protected void setTcpTpPort_(ITpPort tcpTpPort) {
    // The overridable variant delegates straight to the public setter, with its checks and back
    // links.
    setTcpTpPort(tcpTpPort);
  }

  /**
    method is to be overridden by inheriting class to implement 'covariant returns'

    {@link #getTcpTpPort()}


    also see {@link #setTcpTpPort(ITpPort tcpTpPort)},

    {@link #unsetAllTcpTpPort()}

    @link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort
    correct type.

    @return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort

  */

  protected TpPort getTcpTpPort_() {
    // Loads the reference first so the returned field reflects the database.
    dbLoadTcpTpPort(false);
    return (TpPort)m_tcpTpPort;
  }

  /**
    Sets the object instance of the single valued reference tcpTpPort
    Sets the instance of reference 'tcpTpPort'.

    {@link #getTcpTpPort()}
    {@link #getValidTcpTpPort()}
  */

  @Override
  /**
    @throws TresosDBException
  */
  public void setTcpTpPort(ITpPort tcpTpPort)
    throws TresosDBException
  {
    // The reference is loaded before the comparison, so setting the already stored port is a
    // no-op.
    dbLoadTcpTpPort(false);
    if (m_tcpTpPort == tcpTpPort)
      return;

    // For null, m_tcpTpPort is non-null here, because equal values returned above; the old port is
    // told to drop this object, and the new port otherwise takes over the link.
    checkSetTcpTpPort(tcpTpPort);
    // the port side maintains the link and calls back nonRecursiveSetTcpTpPort
    if (tcpTpPort == null) {
      ((TpPort)m_tcpTpPort).nonRecursiveSetTcpTp(null);
    } else {
      ((TpPort)tcpTpPort).nonRecursiveSetTcpTp(this);
    }

  }


  /**
    Sets the object instance of the single valued reference tcpTpPort non-recursive.
    Sets the instance of reference 'tcpTpPort'.

    {@link #getTcpTpPort()}
    {@link #getValidTcpTpPort()}
  */

  public void nonRecursiveSetTcpTpPort(ITpPort tcpTpPort)
    throws TresosDBException
  {

    dbLoadTcpTpPort(false);
    if (m_tcpTpPort == tcpTpPort)
      return;

    // Only the in-memory field and, for a non-null port, the foreign key are written here;
    // clearing leaves the database row to the port side.
    m_tcpTpPort = tcpTpPort;
    if (m_tcpTpPort != null) {
      dbSetTcpTpPort(m_tcpTpPort);
    }
  }

  private void checkSetTcpTpPort(ITpPort tcpTpPort)
    throws TresosDBException
  {
    if (tcpTpPort == null)
      return;

    // A port that belongs to a database but has no parent is a root entity and cannot become a
    // child.
    IClassEntity parent = ((IClassEntity)tcpTpPort).modelGetParent();
    if (tcpTpPort.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (tcpTpPort.dbGetTresosDB() != null) && (dbGetTresosDB() != tcpTpPort.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Clears the port through the public setter, so the port side drops its back link too.
   */
  protected void unsetAllTcpTpPort()
    throws TresosDBException
  {
    setTcpTpPort(null); // accessor calls no parent needed
  }


  /**
    @return ITpPort Returns the the single-valued reference tcpTpPort.

    @see #setTcpTpPort(ITpPort tcpTpPort)
    @see #getValidTcpTpPort()
  */

  @Override
  public ITpPort getTcpTpPort()
    throws TresosDBException
  {
    dbLoadTcpTpPort(false);
    return m_tcpTpPort;
  }

  /**
    @return ITpPort Returns the valid single-valued reference tcpTpPort.
    @throws TresosDBException if parameter tcpTpPort is invalid.

    @see #setTcpTpPort(ITpPort tcpTpPort)
    @see #getTcpTpPort()
  */

  @Override
  public ITpPort getValidTcpTpPort()
    throws TresosDBException
  {
    // Throws when no port is linked, after isTcpTpPortValid has loaded the reference.
    if (!isTcpTpPortValid())
      throw newInvalidQueryException("TcpTpPort");
    return getTcpTpPort();
  }

  /**
    @return boolean Is true if tcpTpPort is set.

    @see #setTcpTpPort(ITpPort tcpTpPort)
    @see #isTcpTpPortOptional()
  */

  @Override
  public boolean isTcpTpPortValid()
    throws TresosDBException
  {
    dbLoadTcpTpPort(false);
    return (m_tcpTpPort != null);
  }
  @Override
  public boolean isTcpTpPortOptional() {
    // Reported as required, although the setter accepts null and isTcpTpPortValid then returns
    // false.
    return false;
  }

  // persistence
  /** Save a single valued reference. */
  private void dbSetTcpTpPort(ITpPort tcpTpPort)
    throws TresosDBException
  {
    dbSetTcpTpPort(tcpTpPort, DB_SAVE_BOTH);
  }
  /** Save a single valued reference. */
  private void dbSetTcpTpPort(ITpPort tcpTpPort, int ref)
    throws TresosDBException
  {
    // A new object has no id to write, so the link is stored later by the insert branch of dbSave.
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A new port is saved first so it has an id to update; a stored port is saved again only
      // when associations are asked for.
      if (!tcpTpPort.dbIsPersistent()) {
        ((IPersistentEntity)tcpTpPort).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        // update referenced object
        ((IPersistentEntity)tcpTpPort).dbSave(m_tresosDB, ref);
      }

      long otherId = tcpTpPort.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("TcpTp_dbSetTcpTpPort");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("TcpTp_dbSetTcpTpPort", accessor.createUpdateRow("SYS2_TpPort", "ID", null, new String[] {
            "TpPort_TcpTp_ID"}));
        }

        // Sets the port row's TpPort_TcpTp_ID to this object's id, selected by the port's id as
        // parameter 2.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }


  /** Load a single valued reference. */
  protected void dbLoadTcpTpPort(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The loaded flag is set per type for slot 2, so one load fills the port of every cached
      // TcpTp; with recurse true the flag is ignored and the query runs again.
      if (!recurse && cache.isLoaded(dbGetType(), 2)) {
        // already loaded
        return;
      }

      final List<String> dbLoadAttributesTcpTpPort = Arrays.asList(new String[] {
                  "dynamicallyAssigned",
          "portNumber",
      });

      PreparedStatement query = accessor.getPreparedStatement("TcpTp_dbLoadTcpTpPort");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement(
            "TcpTp_dbLoadTcpTpPort",
            accessor.createSelectRow(
              "SYS2_TpPort",
              "ID",
              null,
              "TpPort_TcpTp_ID",
              dbLoadAttributesTcpTpPort.toArray(new String[dbLoadAttributesTcpTpPort.size()])));
        }

        // The loader adds one pair per port row: the TcpTp id from the last column and the loaded
        // port.
        List<Pair<Long,ITpPort>> referencedIds = new ArrayList<Pair<Long,ITpPort>>();
        TpPort.dbClassLoadTpPort(m_tresosDB, query, dbLoadAttributesTcpTpPort, recurse, referencedIds);
        // Reset first, so this object ends with null when no port row refers to it.
        m_tcpTpPort = null;

        boolean isDbClassLoadTcpTp = false;
        for (Pair<Long,ITpPort> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // The referring TcpTp is looked up in the cache; when missing, all TcpTp rows are
          // loaded, at most once per call thanks to the flag, and the lookup is repeated.
          ITcpTp other = (ITcpTp)cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadTcpTp) {
            TcpTp.dbClassLoadTcpTp(m_tresosDB, false);
            isDbClassLoadTcpTp = true;
            other = (ITcpTp)cache.getEntity(dbGetType(), id);
          }
          // The instanceof test also skips ids that are still not in the cache.
          if (other instanceof TcpTp) {
            ((TcpTp)other).m_tcpTpPort = referencedId.getLast();
          }
        }

        // Marked loaded only after a pass without a TresosDBException; a failure queues the error
        // and the next call queries again.
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }


  /** Save a single valued reference. */
  protected void dbSaveTcpTpPort(int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }

    // Nothing is written when no port is set or this object has no row.
    if (m_tcpTpPort != null) {
      dbSetTcpTpPort(m_tcpTpPort, ref);
    }
  }


  /** Methods of optional parent-of-child reference 'httpTp'
  */


  /**
    method is to be overridden by inheriting class to implement 'covariant returns'

    {@link #setHttpTp(IHttpTp httpTp)}


    {@link #unsetAllHttpTp()}

    @link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp
    correct type.

    @param value lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp

  */

  protected void setHttpTp_(IHttpTp httpTp) {
    setHttpTp(httpTp);
  }

  /**
    method is to be overridden by inheriting class to implement 'covariant returns'

    {@link #getHttpTp()}


    also see {@link #setHttpTp(IHttpTp httpTp)},

    {@link #unsetAllHttpTp()}

    @link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp
    correct type.

    @return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp

  */

  protected HttpTp getHttpTp_() {
    dbLoadHttpTp(false);
    return (HttpTp)m_httpTp;
  }

  @Override
  /**
    Sets the object instance of the optional valued parent-of-child reference httpTp.
    Sets the instance of reference 'httpTp'.

    {@link #getHttpTp()}
    {@link #getValidHttpTp()}
  */

  /**
    @throws TresosDBException
  */
  public void setHttpTp(IHttpTp httpTp)
    throws TresosDBException
  {
    // The parent link is loaded before the comparison, so setting the current parent again changes
    // nothing.
    dbLoadHttpTp(false);
    if (m_httpTp == httpTp)
      return;

    checkSetHttpTp(httpTp);
    nonRecursiveSetHttpTp(httpTp);
  }


  /**
    Sets the object instance of the optional valued parent-of-child reference 'httpTp' non-recursive.
    Sets the instance of reference 'httpTp'.

    {@link #getHttpTp()}
    {@link #getValidHttpTp()}
  */

  public void nonRecursiveSetHttpTp(IHttpTp httpTp)
    throws TresosDBException
  {

    dbLoadHttpTp(false);
    if (m_httpTp == httpTp)
      return;

    // The old HttpTp is detached first so it no longer points back to this object.
    IHttpTp old = m_httpTp;
    if (old instanceof HttpTp) {
      ((HttpTp)old).nonRecursiveSetTcpTpConfig(null);
    }

    // Losing the parent removes this object: dbUnsetHttpTp deletes its row, and then it is
    // detached from its database.
    if (httpTp == null) {
      m_httpTp = null;
      dbUnsetHttpTp(old);
      dbSetTresosDB(null);
      return;
    }

    m_httpTp = httpTp;
    if (m_httpTp != null) {
      // The new HttpTp is first taken from any TcpTp it linked before; if that TcpTp still holds
      // it, the null path above runs there and deletes that TcpTp through dbUnsetHttpTp.
      if (m_httpTp.getTcpTpConfig() instanceof TcpTp) {
        ((TcpTp)m_httpTp.getTcpTpConfig()).nonRecursiveSetHttpTp(null);
      }
      if (m_httpTp instanceof HttpTp) {
        ((HttpTp)m_httpTp).nonRecursiveSetTcpTpConfig(this);
      }

      // This object joins the parent's database; dbSetHttpTp itself stores nothing, because the
      // link is kept on the HttpTp side.
      dbSetTresosDB(m_httpTp.dbGetTresosDB());
      dbSetHttpTp(m_httpTp);
    }
  }

  private void checkSetHttpTp(IHttpTp httpTp)
    throws TresosDBException
  {
    if (httpTp == null)
      return;

    // A stored object without a parent is a root entity, so it cannot be given httpTp as a parent.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (httpTp.dbGetTresosDB() != null) && (dbGetTresosDB() != httpTp.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  protected void unsetAllHttpTp()
    throws TresosDBException
  {
    // Setting null takes the delete path of nonRecursiveSetHttpTp whenever a parent was set.
    setHttpTp(null); // accessor calls no parent needed
  }


  @Override
  /**
    @return IHttpTp Returns the the single-valued parent-of-child reference httpTp.

    @see #setHttpTp(IHttpTp httpTp)
    @see #getValidHttpTp()
  */

  public IHttpTp getHttpTp()
    throws TresosDBException
  {
    dbLoadHttpTp(false);
    return m_httpTp;
  }


  @Override
  /**
    @return IHttpTp Returns the valid single-valued parent-of-child reference httpTp.
    @throws TresosDBException if parameter httpTp is invalid.

    @see #setHttpTp(IHttpTp httpTp)
    @see #getHttpTp()
  */

  public IHttpTp getValidHttpTp()
    throws TresosDBException
  {
    if (!isHttpTpValid())
      throw newInvalidQueryException("HttpTp");
    return getHttpTp();
  }

  @Override
  /**
    @return boolean Is true if httpTp is set.

    @see #setHttpTp(IHttpTp httpTp)
    @see #isHttpTpOptional()
  */

  public boolean isHttpTpValid()
    throws TresosDBException
  {
    dbLoadHttpTp(false);
    return (m_httpTp != null);
  }
  @Override
  public boolean isHttpTpOptional() {
    return true;
  }

  // persistence
  /** Save a single valued parent-of-child reference. */
  private void dbSetHttpTp(IHttpTp httpTp)
    throws TresosDBException
  {
    dbSetHttpTp(httpTp, DB_SAVE_BOTH);
  }
  /** Save a single valued parent-of-child reference. */
  private void dbSetHttpTp(IHttpTp httpTp, int ref)
    throws TresosDBException
  {
    // nothing to do: child holds the id
  }


  /** Unset the object from database and reset the relation to the (former) parent. */
  private void dbUnsetHttpTp(IHttpTp httpTp)
  {
    dbDelete();
  }


  /** Load a single valued parent-of-child reference. */
  protected void dbLoadHttpTp(boolean recurse)
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Uses slot 3 of the per-type loaded flags, separate from slot 2 used for tcpTpPort, so each
      // reference is loaded once per type.
      if (!recurse && cache.isLoaded(dbGetType(), 3)) {
        // already loaded
        return;
      }

      final List<String> dbLoadAttributesHttpTp = Arrays.asList(new String[] {
                  "contentType",
          "protocolVersion",
          "uri",
          "requestMethod",
      });

      PreparedStatement query = accessor.getPreparedStatement("TcpTp_dbLoadHttpTp");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement(
            "TcpTp_dbLoadHttpTp",
            accessor.createSelectIdsFromJoin(
              "SYS2_TransportProtocolConfiguration",
              "ID",
              "TransportProtocolConfiguration_Type",
              "SYS2_TransportProtocolConfiguration",
              "ID",
              "TcpTp_HttpTp_ID",
              dbLoadAttributesHttpTp.toArray(new String[dbLoadAttributesHttpTp.size()])));
        }

        List<Pair<Long,IHttpTp>> referencedIds = new ArrayList<Pair<Long,IHttpTp>>();
        // For every HttpTp found, the first element of each pair is read in the loop below as the
        // id of the TcpTp that links it.
        HttpTp.dbClassLoadHttpTp(m_tresosDB, query, dbLoadAttributesHttpTp, recurse, referencedIds);
        m_httpTp = null;

        boolean isDbClassLoadTcpTp = false;
        for (Pair<Long,IHttpTp> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ITcpTp other = (ITcpTp)cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadTcpTp) {
            TcpTp.dbClassLoadTcpTp(m_tresosDB, false);
            isDbClassLoadTcpTp = true;
            other = (ITcpTp)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof TcpTp) {
            ((TcpTp)other).m_httpTp = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 3);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }


  /** Save a single valued parent-of-child reference. */
  protected void dbSaveHttpTp(int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_httpTp != null) {
      // dbSetHttpTp does nothing, so this call writes nothing to the database.
      dbSetHttpTp(m_httpTp, ref);
    }
  }



  /**
   * The static list of every type allowed as a parent of a TcpTp; modelGetParent checks only three
   * of them.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IApplicationEndpoint.class,
        ICommunicationCluster.class,
        IEthernetPhysicalChannel.class,
        IHttpTp.class,
        IRtpTp.class,
        ISoAdConfig.class,
        ISocketAddress.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;

    // Parents are tried in a fixed order, application endpoint, then RtpTp, then HttpTp, and the
    // first non-null one is returned.
    parent = (IClassEntity)getApplicationEndpoint();
    if (parent != null) {
      return parent;
    }

    parent = (IClassEntity)getRtpTp();
    if (parent != null) {
      return parent;
    }

    parent = (IClassEntity)getHttpTp();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent() {
    // Each call loads the parent references through modelGetParent.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new TcpTp();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ITpPort) {
      // The name is given only for the port this object links; any other entity yields null.
      if (getTcpTpPort() == entity) {
        return "tcpTpPort";
      }
    }

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /** cache */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built once and shared by all instances; the unmodifiable wrapper stops callers from changing
    // the cached list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "tcpTpPort");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // At most one child, the port, is returned, and the list is empty when none is linked.
    IClassEntity tcpTpPort = (IClassEntity)getTcpTpPort();
    if (tcpTpPort != null) {
      results.add(tcpTpPort);
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {
      case "tcpTpPort" : {
        IClassEntity tcpTpPort = (IClassEntity)getTcpTpPort();
        if (tcpTpPort != null) {
          results.add(tcpTpPort);
        }
        return results;
      }
      default:
        // TresosDBException is unchecked, since this method throws it without declaring it, so
        // unknown names propagate to the caller.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "tcpTpPort" : {
        if (!(child instanceof ITpPort))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from ITpPort");
        // Goes through setTcpTpPort, so the parent checks and the port's back link apply.
        setTcpTpPort((ITpPort)child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "tcpTpPort" : {
        if (!(child instanceof ITpPort))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from ITpPort");
        // The passed child is not compared with the linked port; whatever port is linked is
        // cleared.
        setTcpTpPort(null);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "tcpTpPort" :
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "tcpTpPort" :
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "tcpTpPort" :
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "tcpTpPort":
        return ITpPort.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // This type has no association references, so each reference method below throws for any name.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Thrown for every name, including names of children.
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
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

  /** cache */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    {
      // Built once and shared by all instances, in the same order as the database columns.
      if (s_modelAttributeNames == null) {
        List<String> modelAttributeNames = Arrays.asList(
          "keepAlives",
          "naglesAlgorithm",
          "keepAliveInterval",
          "keepAliveProbesMax",
          "keepAliveTime",
          "receiveWindowMin",
          "tcpRetransmissionTimeout");
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
    }
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and one boxed value otherwise, of the type
    // named by modelGetAttributeType.
    List<Object> results = new LinkedList<Object>();

    switch (name) {

      case "keepAlives":
        if (isKeepAlivesValid())
          results.add(Boolean.valueOf(getKeepAlives()));
        break;

      case "naglesAlgorithm":
        if (isNaglesAlgorithmValid())
          results.add(Boolean.valueOf(getNaglesAlgorithm()));
        break;

      case "keepAliveInterval":
        if (isKeepAliveIntervalValid())
          results.add(Double.valueOf(getKeepAliveInterval()));
        break;

      case "keepAliveProbesMax":
        if (isKeepAliveProbesMaxValid())
          results.add(Long.valueOf(getKeepAliveProbesMax()));
        break;

      case "keepAliveTime":
        if (isKeepAliveTimeValid())
          results.add(Double.valueOf(getKeepAliveTime()));
        break;

      case "receiveWindowMin":
        if (isReceiveWindowMinValid())
          results.add(Long.valueOf(getReceiveWindowMin()));
        break;

      case "tcpRetransmissionTimeout":
        if (isTcpRetransmissionTimeoutValid())
          results.add(Double.valueOf(getTcpRetransmissionTimeout()));
        break;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so a position does not name an attribute: with only
    // keepAliveTime and receiveWindowMin set, the result is [Double, Long].
    List<Object> results = new LinkedList<Object>();

        if (isKeepAlivesValid()) {
          results.add(Boolean.valueOf(getKeepAlives()));
        }

        if (isNaglesAlgorithmValid()) {
          results.add(Boolean.valueOf(getNaglesAlgorithm()));
        }

        if (isKeepAliveIntervalValid()) {
          results.add(Double.valueOf(getKeepAliveInterval()));
        }

        if (isKeepAliveProbesMaxValid()) {
          results.add(Long.valueOf(getKeepAliveProbesMax()));
        }

        if (isKeepAliveTimeValid()) {
          results.add(Double.valueOf(getKeepAliveTime()));
        }

        if (isReceiveWindowMinValid()) {
          results.add(Long.valueOf(getReceiveWindowMin()));
        }

        if (isTcpRetransmissionTimeoutValid()) {
          results.add(Double.valueOf(getTcpRetransmissionTimeout()));
        }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "keepAlives" :
        // The value is cast to the boxed type and unboxed, so a value of another type throws
        // ClassCastException and null throws NullPointerException.
        setKeepAlives((Boolean)value);
        break;


      case "naglesAlgorithm" :
        setNaglesAlgorithm((Boolean)value);
        break;


      case "keepAliveInterval" :
        setKeepAliveInterval((Double)value);
        break;


      case "keepAliveProbesMax" :
        setKeepAliveProbesMax((Long)value);
        break;


      case "keepAliveTime" :
        setKeepAliveTime((Double)value);
        break;


      case "receiveWindowMin" :
        setReceiveWindowMin((Long)value);
        break;


      case "tcpRetransmissionTimeout" :
        setTcpRetransmissionTimeout((Double)value);
        break;



      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; naming the attribute is enough to clear its bit.
    switch (name) {

      case "keepAlives":
        setKeepAlivesInvalid();
        break;

      case "naglesAlgorithm":
        setNaglesAlgorithmInvalid();
        break;

      case "keepAliveInterval":
        setKeepAliveIntervalInvalid();
        break;

      case "keepAliveProbesMax":
        setKeepAliveProbesMaxInvalid();
        break;

      case "keepAliveTime":
        setKeepAliveTimeInvalid();
        break;

      case "receiveWindowMin":
        setReceiveWindowMinInvalid();
        break;

      case "tcpRetransmissionTimeout":
        setTcpRetransmissionTimeoutInvalid();
        break;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "keepAlives":
        return true;

      case "naglesAlgorithm":
        return true;

      case "keepAliveInterval":
        return true;

      case "keepAliveProbesMax":
        return true;

      case "keepAliveTime":
        return true;

      case "receiveWindowMin":
        return true;

      case "tcpRetransmissionTimeout":
        return true;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns primitive classes, while modelGetAttribute and modelAddAttribute work with the
   * matching boxed types.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {

      case "keepAlives":
        return boolean.class;

      case "naglesAlgorithm":
        return boolean.class;

      case "keepAliveInterval":
        return double.class;

      case "keepAliveProbesMax":
        return long.class;

      case "keepAliveTime":
        return double.class;

      case "receiveWindowMin":
        return long.class;

      case "tcpRetransmissionTimeout":
        return double.class;


      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks this type: it runs the superclass checks, then the TcpTp
    // checks, then the port when recursive is set; a null or other verifier adds a status instead
    // of throwing.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyTcpTp(this, status);
      if (recursive) {
        if (getTcpTpPort() != null) {
          getTcpTpPort().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpTp"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpTp"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are found by the factory's model type and the fixed entity name TcpTp.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TcpTp");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TcpTp", attributeName);
  }
}
