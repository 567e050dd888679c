/*
 * Persists a record of four optional ARP settings (two timeouts, a gratuitous-ARP count and a
 * packet-queue flag) in table SYS2_Ipv4ArpProps and keeps its one-to-one link to an owning
 * Ipv4Props. The static dbClassLoad methods reuse a cached instance per row ID and otherwise
 * create objects whose dbLoad fills the fields from a result row; a validity bit mask tracks which
 * fields hold a value. Every setter writes back at once through dbSave, which inserts a new row or
 * updates the existing one inside a transaction it opens only when none is running. The Ipv4Props
 * link is loaded lazily for all instances in one join query and serves as the model parent;
 * clearing it deletes the entity. The generic model* methods expose the four attributes by name
 * and report no children or references.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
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
 * Holds the attribute values, and through the base-class fields m_tresosDB and m_dbId, the
 * database and row it is bound to.
 */
public class Ipv4ArpProps extends AbstractARObject implements IPersistentEntity, IIpv4ArpProps, IConstants, IModelElementNames {
  /**
   * Bit i set means attribute i holds a value: bit 0 is the table-entry timeout, 1 the
   * gratuitous-ARP count, 2 the packet-queue flag, 3 the request timeout. For example, with only
   * both timeouts set the mask is 0b1001 = 9; a zero mask means all four are written as SQL NULL.
   */
  private long m_validMask = 0;
  /**
   * The raw values stay in place after their bit is cleared, and the plain getters return them
   * unchecked, so callers must test the matching is...Valid method or use the getValid... variant.
   */
  protected double m_tcpIpArpTableEntryTimeout;
  protected long m_tcpIpArpNumGratuitousArpOnStartup;
  protected boolean m_tcpIpArpPacketQueueEnabled;
  protected double m_tcpIpArpRequestTimeout;

  public Ipv4ArpProps() {
  }

  /**
   * Reports the public interface type, while dbGetType returns the concrete class that serves as
   * the entity-cache key.
   */
  public Class<? extends IEntity> getClassType() {
    return IIpv4ArpProps.class;
  }

  public Class<?> dbGetType() {
    return Ipv4ArpProps.class;
  }

  /**
   * Binds to the given row and loads the four attributes with its own query; dbLoad throws if the
   * ID is negative or the database is null.
   */
  @Deprecated
  public Ipv4ArpProps(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Fills the attributes from the current row of a result set the caller has already positioned,
   * with attributes giving the column order.
   */
  @Deprecated
  public Ipv4ArpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;

    this.dbLoad(result, attributes);
  }

  /**
   * Skips rebinding in the base class when the database is unchanged.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB (tresosDB);

  }



  /**
   * Loads every row of the table; the ID-only select is built once, stored in the accessor under a
   * fixed key and reused by later calls.
   */
  public static LinkedHashSet<IIpv4ArpProps> dbClassLoadIpv4ArpProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("Ipv4ArpProps_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("Ipv4ArpProps_selectIds", accessor.createSelectIds("SYS2_Ipv4ArpProps", "ID", null, null));
    }
    return dbClassLoadIpv4ArpProps(tresosDB, selectIds, null, recurse);
  }





  /**
   * Returns the entity with the given ID, or null when no row matches or binding the ID fails;
   * failures are queued on the database rather than thrown.
   */
  public static IIpv4ArpProps dbClassLoadIpv4ArpProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the other loaders, this builds a fresh statement on each call before binding the ID
    // to parameter 1.
    PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv4ArpProps_selectClassById", accessor.createSelectRowById("SYS2_Ipv4ArpProps", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
        .getMessage()));
      return null;
    }

    LinkedHashSet<IIpv4ArpProps> loadedClasses = dbClassLoadIpv4ArpProps(tresosDB, selectClassById, null, recurse);

    // The set keeps result order, so its first element is the single row matched by ID.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }



  public static LinkedHashSet<IIpv4ArpProps> dbClassLoadIpv4ArpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIpv4ArpProps(tresosDB, statement, attributes, recurse, null);
  }

    /**
     * Runs the statement and turns each row into a cached or newly created entity. When
     * referingIds is given, the last column of each row is read as the ID of the referring entity
     * and paired with the loaded object; dbLoadIpv4Props uses these pairs to rebuild links. SQL
     * and query errors are queued on the database and whatever was collected so far is returned.
     */
    public static LinkedHashSet<IIpv4ArpProps> dbClassLoadIpv4ArpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIpv4ArpProps>> referingIds) {
      final LinkedHashSet<IIpv4ArpProps> classes = new LinkedHashSet<IIpv4ArpProps>();

      try {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Holding the accessor lock keeps the statement and its result set from being used by
        // another thread while rows are read.
        synchronized (accessor) {
          ResultSet result = null;
          try {
            result = accessor.executeQuery(statement);
          } catch (TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
          }
          if (result == null) return classes;
          // The column count is needed only to locate the referring ID; -1 marks that no pairing
          // is wanted.
          int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
          while (result.next()) {
            IIpv4ArpProps o = dbClassLoadCreateClassIpv4ArpProps(tresosDB, result, attributes);
            // A row whose creation failed is skipped instead of ending the whole load.
            if (o == null) continue;

            classes.add(o);
            if (referingIds != null) referingIds.add(new Pair<Long, IIpv4ArpProps>(new Long(result.getLong(columns)), o));
          }
          result.close();
        }

        // Referenced entities are loaded only after the result set is closed, so their nested
        // queries do not run while this result is still open.
        if (recurse) {

          for (IIpv4ArpProps o : classes) {
            ((IPersistentEntity)o).dbLoadReferenced();
          }

        }

        return classes;

      } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
    }


  /**
   * Column 1 is the ID. A cached instance for that ID is returned unchanged, so each row maps to
   * one shared object; otherwise a new one is built, running its own query when no attribute list
   * is given, and registered in the cache.
   */
  private static IIpv4ArpProps dbClassLoadCreateClassIpv4ArpProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try{
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IIpv4ArpProps o = (IIpv4ArpProps) accessor.getPersistentEntityCache().getEntity(Ipv4ArpProps.class, id);

      if (o == null){
        if (attributes == null) {
          o = new Ipv4ArpProps(tresosDB, id);
        }
        else {
          o = new Ipv4ArpProps(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Reads the four attributes into the fields. Without a result or attribute list it runs its own
   * single-row query by ID and returns false when no row exists. Column 1 is the ID, so the
   * attribute at list index i sits in column i + 2; for example tcpIpArpPacketQueueEnabled at
   * index 2 is read from column 4.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {

      boolean ownQuery = false;
      if (result == null || attributes == null) {

        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4ArpProps_selectClassSingleAttributes");

        // This order fixes the column order of the query and so the index arithmetic below.
        final String[] attrs = { "tcpIpArpTableEntryTimeout", "tcpIpArpNumGratuitousArpOnStartup", "tcpIpArpPacketQueueEnabled", "tcpIpArpRequestTimeout" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("Ipv4ArpProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Ipv4ArpProps", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // m_dbLoop makes the setters' dbSave calls return at once, so loading does not write the
        // values straight back.
        m_dbLoop = true;
        int idx = attributes.indexOf("tcpIpArpTableEntryTimeout") + 2;
        // A column whose reported type is Types.NULL clears the attribute's valid bit instead of
        // storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTcpIpArpTableEntryTimeout(result.getDouble(idx));
        } else {
          setTcpIpArpTableEntryTimeoutInvalid();
        }
        idx = attributes.indexOf("tcpIpArpNumGratuitousArpOnStartup") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTcpIpArpNumGratuitousArpOnStartup(result.getLong(idx));
        } else {
          setTcpIpArpNumGratuitousArpOnStartupInvalid();
        }
        idx = attributes.indexOf("tcpIpArpPacketQueueEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTcpIpArpPacketQueueEnabled(result.getBoolean(idx));
        } else {
          setTcpIpArpPacketQueueEnabledInvalid();
        }
        idx = attributes.indexOf("tcpIpArpRequestTimeout") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTcpIpArpRequestTimeout(result.getDouble(idx));
        } else {
          setTcpIpArpRequestTimeoutInvalid();
        }
        // Only a result set opened here is closed; a caller-supplied one stays open for its next
        // row.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Drops the in-memory custom attributes held by the base class.
      m_customAttributes = null;

      return true;

    }

  }

  /**
   * The Ipv4Props link is the only referenced entity; loading it without recurse returns at once
   * once the class-wide link load has run.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadIpv4Props(false);
  }

  /**
   * Writes only when bound to a database and given an ID, so the setters of a new unbound object
   * do not store anything until it is saved explicitly.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      this.dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when the entity has no ID yet, updates it otherwise, or with refs equal to
   * DB_SAVE_ASSOCIATIONS saves only the link. refs must share a bit with DB_SAVE_BOTH, a persisted
   * entity cannot be saved into a different database, and a parent must belong to the target
   * database.
   */
  public void dbSave(final TresosDB _tresosDB, final int refs) throws TresosDBException {
    // Set while dbLoad feeds values through the setters; returning here keeps those calls from
    // writing.
    if (m_dbLoop) {
      return;
    }

    if (_tresosDB != null && m_tresosDB != null && _tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // With an explicit database and an already persistent entity, only a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS) goes on; any other such call returns without writing.
    if (_tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A given database becomes this entity's database; otherwise the bound one is used.
    TresosDB tresosDB = _tresosDB;

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction a caller already opened instead of nesting; only a transaction started
    // here is committed or rolled back here.
    final boolean hasTransaction = accessor.hasTransaction();

    try {

      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");   
        }
        dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {

        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv4ArpProps_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            // Parameters 1 to 4 follow the column order of this list; an unset attribute is bound
            // as SQL NULL of its column type.
            insertSingleAttributes = accessor.createPreparedStatement("Ipv4ArpProps_insertSingleAttributes", accessor.createInsertRow("SYS2_Ipv4ArpProps", null, new String[] { "tcpIpArpTableEntryTimeout", "tcpIpArpNumGratuitousArpOnStartup", "tcpIpArpPacketQueueEnabled", "tcpIpArpRequestTimeout" }));
          }
          if (isTcpIpArpTableEntryTimeoutValid()) {
            insertSingleAttributes.setDouble(1, getTcpIpArpTableEntryTimeout());
          } else {
            insertSingleAttributes.setNull(1, Types.DOUBLE);
          }
          if (isTcpIpArpNumGratuitousArpOnStartupValid()) {
            insertSingleAttributes.setLong(2, getTcpIpArpNumGratuitousArpOnStartup());
          } else {
            insertSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isTcpIpArpPacketQueueEnabledValid()) {
            insertSingleAttributes.setBoolean(3, getTcpIpArpPacketQueueEnabled());
          } else {
            insertSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          if (isTcpIpArpRequestTimeoutValid()) {
            insertSingleAttributes.setDouble(4, getTcpIpArpRequestTimeout());
          } else {
            insertSingleAttributes.setNull(4, Types.DOUBLE);
          }
          // Returning before the commit leaves the transaction open, so the finally block rolls it
          // back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the entity's ID, which sends later saves to the update
          // branch.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        // Registering once the ID is known lets later loads of this row reuse this instance.
        accessor.getPersistentEntityCache().addEntity(this);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
        }

      } else {

        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ipv4ArpProps_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("Ipv4ArpProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_Ipv4ArpProps", "ID", null, new String[] { "tcpIpArpTableEntryTimeout", "tcpIpArpNumGratuitousArpOnStartup", "tcpIpArpPacketQueueEnabled", "tcpIpArpRequestTimeout" }));
          }
          if (isTcpIpArpTableEntryTimeoutValid()) {
            updateSingleAttributes.setDouble(1, getTcpIpArpTableEntryTimeout());
          } else {
            updateSingleAttributes.setNull(1, Types.DOUBLE);
          }
          if (isTcpIpArpNumGratuitousArpOnStartupValid()) {
            updateSingleAttributes.setLong(2, getTcpIpArpNumGratuitousArpOnStartup());
          } else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isTcpIpArpPacketQueueEnabledValid()) {
            updateSingleAttributes.setBoolean(3, getTcpIpArpPacketQueueEnabled());
          } else {
            updateSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          if (isTcpIpArpRequestTimeoutValid()) {
            updateSingleAttributes.setDouble(4, getTcpIpArpRequestTimeout());
          } else {
            updateSingleAttributes.setNull(4, Types.DOUBLE);
          }
          // Parameter 5 is the ID in the update's WHERE clause.
          updateSingleAttributes.setLong(5, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Ipv4ArpProps"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Runs on every exit: if this method began the transaction and it is still open after an
      // error or early return, its changes are rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

  }

  /**
   * Removes the Ipv4Props link, the custom attributes and the row, then evicts the entity from the
   * cache and unbinds it; an unpersisted entity is left alone.
   */
  public void dbDelete() throws TresosDBException {

    if (!dbIsPersistent()) {
      return;
    }

    // Clearing the link reaches dbUnsetIpv4Props, which calls dbDelete again; that inner call does
    // the removal while the link is already null.
    unsetAllIpv4Props();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();

    try {

      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv4ArpProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("Ipv4ArpProps_removeSingleAttributes", accessor.deleteRowById("SYS2_Ipv4ArpProps", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so a row that is already gone still ends in cache
        // eviction and unbinding.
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

    // With no database and ID -1, dbSave() does nothing and a later dbSave with a database inserts
    // a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * The single Ipv4Props this entity belongs to; dbLoadIpv4Props fills it lazily and
   * modelGetParent returns it.
   */
  private IIpv4Props m_ipv4Props = null;

    /**
     * Stores the value, sets bit 0 and saves at once when bound and persisted.
     */
    public synchronized void setTcpIpArpTableEntryTimeout(double tcpIpArpTableEntryTimeout) throws TresosDBException {
      m_tcpIpArpTableEntryTimeout = tcpIpArpTableEntryTimeout;
      m_validMask |= (1 << 0);

      dbSave();
    }



  public synchronized double getTcpIpArpTableEntryTimeout() {
    return m_tcpIpArpTableEntryTimeout;
  }



    /**
     * Unlike the plain getter, throws when bit 0 is clear instead of returning a leftover or
     * default value.
     */
    public synchronized double getValidTcpIpArpTableEntryTimeout() throws TresosDBException {
      if (!isTcpIpArpTableEntryTimeoutValid()) {
        throw newInvalidQueryException("TcpIpArpTableEntryTimeout");
      }
      return getTcpIpArpTableEntryTimeout();
    }

    public synchronized boolean isTcpIpArpTableEntryTimeoutValid() {
      return (m_validMask & (1 << 0)) == (1 << 0);
    }

    /**
     * All four attributes report optional, so an unset value is a legal state.
     */
    public synchronized boolean isTcpIpArpTableEntryTimeoutOptional() {
      return true;
    }

    /**
     * Clears only bit 0; the stored number stays but is written as NULL by the save.
     */
    public synchronized void setTcpIpArpTableEntryTimeoutInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 0);

      dbSave();
    }



    /**
     * Stores the count, sets bit 1 and saves at once when bound and persisted.
     */
    public synchronized void setTcpIpArpNumGratuitousArpOnStartup(long tcpIpArpNumGratuitousArpOnStartup) throws TresosDBException {
      m_tcpIpArpNumGratuitousArpOnStartup = tcpIpArpNumGratuitousArpOnStartup;
      m_validMask |= (1 << 1);

      dbSave();
    }


    public synchronized long getTcpIpArpNumGratuitousArpOnStartup() {
      return m_tcpIpArpNumGratuitousArpOnStartup;
    }

    public synchronized long getValidTcpIpArpNumGratuitousArpOnStartup() throws TresosDBException {
      if (!isTcpIpArpNumGratuitousArpOnStartupValid()) {
        throw newInvalidQueryException("TcpIpArpNumGratuitousArpOnStartup");
      }
      return getTcpIpArpNumGratuitousArpOnStartup();
    }

    public synchronized boolean isTcpIpArpNumGratuitousArpOnStartupValid() {
      return (m_validMask & (1 << 1)) == (1 << 1);
    }

    public synchronized boolean isTcpIpArpNumGratuitousArpOnStartupOptional() {
      return true;
    }

    /**
     * Clears bit 1 and saves, so the column becomes NULL.
     */
    public synchronized void setTcpIpArpNumGratuitousArpOnStartupInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 1);

      dbSave();
    }



    /**
     * Stores the flag, sets bit 2 and saves at once when bound and persisted.
     */
    public synchronized void setTcpIpArpPacketQueueEnabled(boolean tcpIpArpPacketQueueEnabled) throws TresosDBException {
      m_tcpIpArpPacketQueueEnabled = tcpIpArpPacketQueueEnabled;
      m_validMask |= (1 << 2);

      dbSave();
    }



  public synchronized boolean getTcpIpArpPacketQueueEnabled() {
    return m_tcpIpArpPacketQueueEnabled;
  }



    public synchronized boolean getValidTcpIpArpPacketQueueEnabled() throws TresosDBException {
      if (!isTcpIpArpPacketQueueEnabledValid()) {
        throw newInvalidQueryException("TcpIpArpPacketQueueEnabled");
      }
      return getTcpIpArpPacketQueueEnabled();
    }

    public synchronized boolean isTcpIpArpPacketQueueEnabledValid() {
      return (m_validMask & (1 << 2)) == (1 << 2);
    }

    public synchronized boolean isTcpIpArpPacketQueueEnabledOptional() {
      return true;
    }

    /**
     * Clears bit 2 and saves, so the column becomes NULL.
     */
    public synchronized void setTcpIpArpPacketQueueEnabledInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 2);

      dbSave();
    }



    /**
     * Stores the value, sets bit 3 and saves at once when bound and persisted.
     */
    public synchronized void setTcpIpArpRequestTimeout(double tcpIpArpRequestTimeout) throws TresosDBException {
      m_tcpIpArpRequestTimeout = tcpIpArpRequestTimeout;
      m_validMask |= (1 << 3);

      dbSave();
    }



  public synchronized double getTcpIpArpRequestTimeout() {
    return m_tcpIpArpRequestTimeout;
  }



    public synchronized double getValidTcpIpArpRequestTimeout() throws TresosDBException {
      if (!isTcpIpArpRequestTimeoutValid()) {
        throw newInvalidQueryException("TcpIpArpRequestTimeout");
      }
      return getTcpIpArpRequestTimeout();
    }

    public synchronized boolean isTcpIpArpRequestTimeoutValid() {
      return (m_validMask & (1 << 3)) == (1 << 3);
    }

    public synchronized boolean isTcpIpArpRequestTimeoutOptional() {
      return true;
    }

    /**
     * Clears bit 3 and saves, so the column becomes NULL.
     */
    public synchronized void setTcpIpArpRequestTimeoutInvalid() throws TresosDBException {
      m_validMask &= ~(1 << 3);

      dbSave();
    }


    protected void setIpv4Props_(IIpv4Props ipv4Props) {
     setIpv4Props(ipv4Props);
    }

    /**
     * Casts to the concrete class, so the linked object must be an Ipv4Props instance.
     */
    protected Ipv4Props getIpv4Props_() {
      dbLoadIpv4Props(false);
      return (Ipv4Props)m_ipv4Props;
    }


  /**
   * Public entry for changing the link: returns early when unchanged, checks the new partner, then
   * updates both sides. Passing null detaches and deletes this entity.
   */
  public void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException {
    dbLoadIpv4Props(false);

    if (m_ipv4Props == ipv4Props) {
      return;
    }

    checkSetIpv4Props(ipv4Props);
    nonRecursiveSetIpv4Props(ipv4Props);
  }


    /**
     * Updates both ends of the one-to-one link without the checks. The old partner loses its
     * ArpProps; a new partner is taken from any ArpProps it held before, whose link is cleared,
     * and is then pointed back at this entity.
     */
    public void nonRecursiveSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException {
      dbLoadIpv4Props(false);

      if (m_ipv4Props == ipv4Props) {
        return;
      }


      IIpv4Props old = m_ipv4Props;

    if (old instanceof Ipv4Props) {
      ((Ipv4Props)old).nonRecursiveSetArpProps(null);
    }

      // Removing the link deletes this entity through dbUnsetIpv4Props and leaves it unbound.
      if (ipv4Props == null)
      {
        m_ipv4Props = null;
        dbUnsetIpv4Props(old);
        dbSetTresosDB(null);
      }
      m_ipv4Props = ipv4Props;

      if (m_ipv4Props != null) {
        if (m_ipv4Props.getArpProps() instanceof Ipv4ArpProps){
          ((Ipv4ArpProps)m_ipv4Props.getArpProps()).nonRecursiveSetIpv4Props(null);
        }
        if (m_ipv4Props instanceof Ipv4Props){
          ((Ipv4Props)m_ipv4Props).nonRecursiveSetArpProps(this);
        }

        // The entity adopts the partner's database, so linking to a stored Ipv4Props binds this
        // entity to the same database.
        dbSetTresosDB(m_ipv4Props.dbGetTresosDB());
        dbSetIpv4Props(m_ipv4Props);
      }

    }


  /**
   * Null is accepted. A bound entity that has no current parent is rejected as a root, and a
   * partner bound to a different database is rejected.
   */
  private void checkSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException {
    if (ipv4Props == null) {
      return;
    }

    if (dbGetTresosDB() != null) {
      if (!this.modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
      }
    }

    if (dbGetTresosDB() != null && ipv4Props.dbGetTresosDB() != null && dbGetTresosDB() != ipv4Props.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
        "Cannot add reference to entity in another TresosDB");
    }
  }

    protected void unsetAllIpv4Props() throws TresosDBException {
      setIpv4Props(null);
    }


  public IIpv4Props getIpv4Props() throws TresosDBException {
    dbLoadIpv4Props(false);
    return m_ipv4Props;
  }


    /**
     * Throws when no Ipv4Props is linked instead of returning null.
     */
    public IIpv4Props getValidIpv4Props() throws TresosDBException {
      if (!isIpv4PropsValid()) {
        throw newInvalidQueryException("Ipv4Props");
      }
      return getIpv4Props();
    }

    public boolean isIpv4PropsValid() throws TresosDBException {
      dbLoadIpv4Props(false);
      return m_ipv4Props != null;
    }

    public boolean isIpv4PropsOptional() {
      return true;
    }


  private void dbSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException {
    dbSetIpv4Props(ipv4Props, DB_SAVE_BOTH);
  }

  private void dbSetIpv4Props(IIpv4Props ipv4Props, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

  }


  /**
   * Removing the link deletes this entity itself, which nonRecursiveSetIpv4Props relies on when
   * given null.
   */
  private void dbUnsetIpv4Props(IIpv4Props ipv4Props) {
    dbDelete();
  }

  /**
   * Rebuilds the links of every entity of this class in one join query and marks the class as
   * loaded, so later calls without recurse return at once. Each joined row pairs an Ipv4Props with
   * the ID in its last column; that ID is looked up in the cache and the matching entity receives
   * the Ipv4Props. An unpersisted entity keeps its in-memory link.
   */
  protected void dbLoadIpv4Props(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

        List<String> dbLoadAttributesIpv4Props = Arrays.asList(new String[]{ });
        PreparedStatement query = accessor.getPreparedStatement("Ipv4ArpProps_dbLoadIpv4Props");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("Ipv4ArpProps_dbLoadIpv4Props", accessor.createSelectIdsFromJoin("SYS2_Ipv4Props", "ID", null, "SYS2_Ipv4ArpProps", "ID", "Ipv4ArpProps_Ipv4Props_ID", dbLoadAttributesIpv4Props.toArray(new String[dbLoadAttributesIpv4Props.size()])));
          }
          List<Pair<Long, IIpv4Props>> referencedIds = new ArrayList<Pair<Long, IIpv4Props>>();
          Ipv4Props.dbClassLoadIpv4Props(m_tresosDB, query, dbLoadAttributesIpv4Props, recurse, referencedIds);
          // This entity's link is reset first so it ends as null when no joined row refers to it.
          m_ipv4Props = null;
          boolean isDbClassLoadIpv4ArpProps = false;
          for (Pair<Long, IIpv4Props> referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            IIpv4ArpProps other = (IIpv4ArpProps)cache.getEntity(dbGetType(), id);
            // A cache miss triggers one load of the whole class, guarded by the flag so later
            // misses only retry the cache; IDs still missing after that are skipped.
            if (other == null && !isDbClassLoadIpv4ArpProps) {
              dbClassLoadIpv4ArpProps(m_tresosDB, false);
              isDbClassLoadIpv4ArpProps = true;
              other = (IIpv4ArpProps)cache.getEntity(dbGetType(),id);
            }
            if (other instanceof Ipv4ArpProps) {
              ((Ipv4ArpProps)other).m_ipv4Props = (IIpv4Props)referencedId.getLast();
            }
          }
          // The loaded mark uses the same class and 0 key tested at the top.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Acts only when persisted and linked, passing the save mode to dbSetIpv4Props.
   */
  protected void dbSaveIpv4Props(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_ipv4Props != null) {
      dbSetIpv4Props(m_ipv4Props, ref);
    }
  }

  /**
   * Lists the types that may own this entity in the model.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEthIpProps.class, IIpv4Props.class });
  }

    /**
     * Returns the linked Ipv4Props or null; reading the link may run the class-wide join query
     * first.
     */
    public IClassEntity modelGetParent() {
      IClassEntity parent = null;
      parent = (IClassEntity) getIpv4Props();
      if (parent != null) {
        return parent;
      }
      return null;
    }


  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh unbound instance with no valid attributes.
   */
  public IClassEntity newInstance() {
    return new Ipv4ArpProps();
  }

  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * Has no children: the child listings below are empty and each per-name child method throws for
   * any name.
   */
  public boolean modelAcceptsChilds() {
    return false;

  }

  public List<String> modelGetChildNames() {
    return Collections.<String> emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  /**
   * No name is accepted; each call throws CODE_INVALID_TYPE.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames() {
    return Collections.<String> emptyList();
  }

  /**
   * Has no references: the list is empty and each per-name reference method throws for any name.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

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

  /**
   * Built lazily as an unmodifiable list in the same order as the database columns.
   */
  private static List<String> s_modelAttributeNames = null;

  public List<String> modelGetAttributeNames() {

    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "tcpIpArpTableEntryTimeout", "tcpIpArpNumGratuitousArpOnStartup", "tcpIpArpPacketQueueEnabled", "tcpIpArpRequestTimeout" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an unset attribute and a one-element boxed value otherwise; unknown
   * names throw.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    switch (name) {
    case "tcpIpArpTableEntryTimeout":
      if (isTcpIpArpTableEntryTimeoutValid()) {
        results.add(getTcpIpArpTableEntryTimeout());
      }
      break;
    case "tcpIpArpNumGratuitousArpOnStartup":
      if (isTcpIpArpNumGratuitousArpOnStartupValid()) {
        results.add(getTcpIpArpNumGratuitousArpOnStartup());
      }
      break;
    case "tcpIpArpPacketQueueEnabled":
      if (isTcpIpArpPacketQueueEnabledValid()) {
        results.add(getTcpIpArpPacketQueueEnabled());
      }
      break;
    case "tcpIpArpRequestTimeout":
      if (isTcpIpArpRequestTimeoutValid()) {
        results.add(getTcpIpArpRequestTimeout());
      }
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Collects the set values in fixed order, so positions shift when one is unset; with only the
   * count and request timeout set the list is [count, request timeout].
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if (isTcpIpArpTableEntryTimeoutValid()) {
      results.add(getTcpIpArpTableEntryTimeout());
    }
    if (isTcpIpArpNumGratuitousArpOnStartupValid()) {
      results.add(getTcpIpArpNumGratuitousArpOnStartup());
    }
    if (isTcpIpArpPacketQueueEnabledValid()) {
      results.add(getTcpIpArpPacketQueueEnabled());
    }
    if (isTcpIpArpRequestTimeoutValid()) {
      results.add(getTcpIpArpRequestTimeout());
    }

    return results;
  }

  /**
   * Unboxes value into the matching setter, so it must be a Double, Long or Boolean as
   * modelGetAttributeType reports; an Integer for the count fails the cast and null fails on
   * unboxing.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "tcpIpArpTableEntryTimeout":
      setTcpIpArpTableEntryTimeout((Double) value);
      break;
    case "tcpIpArpNumGratuitousArpOnStartup":
      setTcpIpArpNumGratuitousArpOnStartup((Long) value);
      break;
    case "tcpIpArpPacketQueueEnabled":
      setTcpIpArpPacketQueueEnabled((Boolean) value);
      break;
    case "tcpIpArpRequestTimeout":
      setTcpIpArpRequestTimeout((Double) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Ignores value and marks the named attribute unset, which saves immediately.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "tcpIpArpTableEntryTimeout":
      setTcpIpArpTableEntryTimeoutInvalid();
      break;
    case "tcpIpArpNumGratuitousArpOnStartup":
      setTcpIpArpNumGratuitousArpOnStartupInvalid();
      break;
    case "tcpIpArpPacketQueueEnabled":
      setTcpIpArpPacketQueueEnabledInvalid();
      break;
    case "tcpIpArpRequestTimeout":
      setTcpIpArpRequestTimeoutInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Each of the four attributes holds at most one value.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "tcpIpArpTableEntryTimeout":
      return true;
    case "tcpIpArpNumGratuitousArpOnStartup":
      return true;
    case "tcpIpArpPacketQueueEnabled":
      return true;
    case "tcpIpArpRequestTimeout":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "tcpIpArpTableEntryTimeout":
      return double.class;
    case "tcpIpArpNumGratuitousArpOnStartup":
      return long.class;
    case "tcpIpArpPacketQueueEnabled":
      return boolean.class;
    case "tcpIpArpRequestTimeout":
      return double.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Dispatches to the verifier's method for this type; a null or foreign verifier only adds a
   * status entry, and nothing is recorded when status is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyIpv4ArpProps(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4ArpProps"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4ArpProps"));
      }
    }

  }

  /**
   * Looks up user-defined attribute definitions by the factory's model type and this entity's
   * name.
   */
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"Ipv4ArpProps");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv4ArpProps", attributeName);
  }

}
