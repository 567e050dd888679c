/*
 * Stores, loads and deletes one Ethernet time-sync sub-TLV configuration row in table
 * SYS2_EthTSynSubTlvConfig: four optional boolean flags plus a one-to-one link to a
 * GlobalTimeEthMaster parent. Static loaders run a select and reuse or build one cached instance
 * per row id, and can then pull in the parent link. Instance loading fills the flags from a row
 * while the dbLoop flag stops the setters from writing back. Each flag setter and invalidator
 * saves at once through dbSave, which inserts on the first save and updates afterwards, inside a
 * transaction it opens only when none is active. Re-parenting and deletion go through the
 * non-recursive setter pair on both sides, and removing the parent deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Since a primitive boolean cannot be null, a bit mask records which flags hold a value; that mask
 * becomes SQL NULL on save and is rebuilt from the column metadata on load. The
 * model-introspection methods expose the flags by name and report no children and no references.
 */
public class EthTSynSubTlvConfig extends AbstractARObject
  implements IPersistentEntity,
  IEthTSynSubTlvConfig,
  IConstants,
  IModelElementNames {

  /**
   * One validity bit per flag: 0x01 ofsSubTlv, 0x02 statusSubTlv, 0x04 timeSubTlv, 0x08
   * userDataSubTlv. For example, 0x06 means that only statusSubTlv and timeSubTlv are valid. It
   * starts at 0, so a new instance has every flag invalid.
   */
  private long m_validMask = 0;

  /**
   * Raw flag values, which mean something only while their bit in m_validMask is set; invalidating
   * a flag clears the bit but keeps the last value here.
   */
  protected boolean m_ofsSubTlv;
  protected boolean m_statusSubTlv;
  protected boolean m_timeSubTlv;
  protected boolean m_userDataSubTlv;

  /**
   * Used by newInstance; this instance is not read from any row.
   */
  public EthTSynSubTlvConfig() {
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.model.AbstractTresosDBElement#getClassType()
  */
  @Override
  public Class<? extends IEntity> getClassType() {
    // The public interface is reported to model clients, while dbGetType returns the concrete
    // class that serves as the key for the entity cache and its loaded flag.
    return IEthTSynSubTlvConfig.class;
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
  */
  @Override
  public Class<?> dbGetType() {
    return EthTSynSubTlvConfig.class;
  }

  /**
  * Constructs a EthTSynSubTlvConfig object from the given database id. The method
  * will explicitly load the object from the database.
  * @param id The database id of the object to load
  */
  @Deprecated
  public EthTSynSubTlvConfig(TresosDB tresosDB, long id) {
    // The database and id must be set before dbLoad, which throws for a negative id or a missing
    // TresosDB; with no row given, dbLoad runs its own select by id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
  * Constructs a EthTSynSubTlvConfig object from the given result set row. The method
  * will use the ResultSet and List of attribute names to initialize the object.
  * @param id The database id of the object to load
  */
  @Deprecated
  public EthTSynSubTlvConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The flags are read from the current row of result instead of a new query, so the caller must
    // have positioned the cursor and listed the attributes in the order of the columns after ID.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
  * Sets the TresosDB object if it differs from the current one.
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
  */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Super only runs when the database actually changes, so repeated attaches to the same
    // TresosDB, as in nonRecursiveSetGlobalTimeEthMaster, do nothing.
    if(m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
  * Loads all persistent EthTSynSubTlvConfig objects from the database connected to the TresosDB.
  * @param tresosDB The connected TresosDB object
  * @return LinkedHashSet<IEthTSynSubTlvConfig> The list of loaded objects
  */
  public static LinkedHashSet<IEthTSynSubTlvConfig> dbClassLoadEthTSynSubTlvConfig(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
    // Loads every row of the table; the select-ids statement is built once and later fetched from
    // the accessor by its name. Null attributes make each new instance run its own select by id.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EthTSynSubTlvConfig_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement("EthTSynSubTlvConfig_selectIds", accessor.
          createSelectIds("SYS2_EthTSynSubTlvConfig", "ID", null, null));
    return dbClassLoadEthTSynSubTlvConfig(tresosDB, selectIds, null, recurse);
  }

  /**
  * Loads the persistent IEthTSynSubTlvConfig object for given id if any.
  * @param tresosDB The connected TresosDB object
  * @param id The database id of the object to load
  * @return IEthTSynSubTlvConfig The loaded object or null
  */
  public static IEthTSynSubTlvConfig dbClassLoadEthTSynSubTlvConfig(TresosDB tresosDB,
      long id, boolean recurse) throws TresosDBException {
    // Runs the single-row select for id through the shared loader and returns the first element,
    // or null when no row matches or binding the id fails; that failure is queued on the TresosDB,
    // not thrown.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "EthTSynSubTlvConfig_selectClassById", accessor.createSelectRowById(
          "SYS2_EthTSynSubTlvConfig", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IEthTSynSubTlvConfig> loadedClasses =
      dbClassLoadEthTSynSubTlvConfig(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /**
  * Loads all persistent EthTSynSubTlvConfig objects from the database connected to the TresosDB.
  * @param tresosDB The connected TresosDB object
  * @param statement The database select statement
  * @return LinkedHashSet<IEthTSynSubTlvConfig> The list of loaded objects
  */
  public static LinkedHashSet<IEthTSynSubTlvConfig> dbClassLoadEthTSynSubTlvConfig(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    // Without a refering-id list the loader never reads the column count.
    return dbClassLoadEthTSynSubTlvConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
  * Loads all persistent EthTSynSubTlvConfig objects from the database connected to the TresosDB.
  * @param tresosDB The connected TresosDB object
  * @param statement The database select statement
  * @param referingIds Needed for attribute loading to work with lists.
  * @return LinkedHashSet<IEthTSynSubTlvConfig> The list of loaded objects
  */
  public static LinkedHashSet<IEthTSynSubTlvConfig> dbClassLoadEthTSynSubTlvConfig(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IEthTSynSubTlvConfig>> referingIds) {
    // The LinkedHashSet keeps row order and drops duplicates: if two rows resolve to the same
    // cached instance, the set holds it once, while referingIds still gets one pair per row.
    LinkedHashSet<IEthTSynSubTlvConfig> classes = new LinkedHashSet<IEthTSynSubTlvConfig>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while rows are read, the same lock dbLoad and
      // dbLoadGlobalTimeEthMaster take around their queries.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          // A failed query is queued and yields an empty set instead of an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null)
          return classes;
        // With referingIds requested, the last column carries the id of the referring row; in a
        // 10-column result, for example, getLong(10) is paired with each loaded object.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while(result.next()) {
          IEthTSynSubTlvConfig o =
            dbClassLoadCreateClassEthTSynSubTlvConfig(tresosDB, result, attributes);
          // Rows whose id could not be read give null and are skipped.
          if(o == null)
            continue;
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long, IEthTSynSubTlvConfig> (new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced parents are loaded only after the result set is closed and the lock released,
      // one object at a time.
      if(recurse) {
        for(IEthTSynSubTlvConfig o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      // SQL errors are queued, and the objects gathered before the failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
  * Loads the EthTSynSubTlvConfig object from the result set
  * @param tresosDB The connected TresosDB object
  * @param result The result set to load the object from
  * @return IEthTSynSubTlvConfig The loaded object
  */
  private static IEthTSynSubTlvConfig dbClassLoadCreateClassEthTSynSubTlvConfig(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 always holds the row id. The cache lookup keeps one in-memory instance per id, so
      // an entity that is already loaded is returned as it is and not refreshed from this row.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IEthTSynSubTlvConfig o = (IEthTSynSubTlvConfig)accessor.getPersistentEntityCache().
          getEntity(EthTSynSubTlvConfig.class, id);
      if(o == null) {
        // Without attribute names the row cannot be mapped, so the id-only constructor runs its
        // own select; each new instance is cached right after it is built.
        if(attributes == null)
          o = new EthTSynSubTlvConfig(tresosDB, id);
        else
          o = new EthTSynSubTlvConfig(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
  */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to issue its own select by id.
    return dbLoad(null, null);
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
  */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw instead of queuing an error, because without an id or a database there is
    // nothing to query.
    if(m_dbId < 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set");
    if(m_tresosDB == null)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is missing, the caller's row cannot be used, so this entity's row is
      // selected here and that result set is closed below; a result set the caller passes in stays
      // open.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("EthTSynSubTlvConfig_selectClassSingleAttributes");
        // The columns of this select follow this array, and attributes is set to the same list so
        // that the index arithmetic below matches.
        String[] attrs = new String[] {
          "ofsSubTlv", "statusSubTlv", "timeSubTlv", "userDataSubTlv" };
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("EthTSynSubTlvConfig_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_EthTSynSubTlvConfig",
                    "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // With no row for the id, the method returns false and leaves the fields and valid bits
          // as they were.
          if(result == null || !result.next())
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
        // While m_dbLoop is true, the setters below still change fields and valid bits, but their
        // dbSave call returns at once, so loading never writes the row back; finally resets the
        // flag even when reading fails.
        m_dbLoop = true;
        int idx;
        // A column position is the attribute's list index plus 2, because JDBC columns start at 1
        // and column 1 is ID; with the default list, timeSubTlv has index 2 and is read from
        // column 4.
        idx = attributes.indexOf("ofsSubTlv") + 2;
        // A column whose metadata type is NULL clears the valid bit instead of reading a value.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setOfsSubTlv(result.getBoolean(idx));
        else
          setOfsSubTlvInvalid();
        idx = attributes.indexOf("statusSubTlv") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setStatusSubTlv(result.getBoolean(idx));
        else
          setStatusSubTlvInvalid();
        idx = attributes.indexOf("timeSubTlv") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setTimeSubTlv(result.getBoolean(idx));
        else
          setTimeSubTlvInvalid();
        idx = attributes.indexOf("userDataSubTlv") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUserDataSubTlv(result.getBoolean(idx));
        else
          setUserDataSubTlvInvalid();
        if(ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
    }
    // Reached only after a successful read; the failure paths above return false and leave
    // m_customAttributes unchanged.
    m_customAttributes = null;
    return true;
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
  */
  public void dbLoadReferenced() throws TresosDBException {
    // The parent master is the only referenced entity, and it is loaded through the class-wide
    // join in dbLoadGlobalTimeEthMaster.
    dbLoadGlobalTimeEthMaster(false); // 1:1
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
  */
  public void dbSave() throws TresosDBException {
    // This implicit save is what every flag setter calls. It does nothing without a database or
    // with a negative id, so setters on a transient instance change memory only.
    if(m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
  */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Explicit save into tresosDB that covers both the row and the associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
  */
  @SuppressWarnings({"unused"})
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Re-entry guard: while dbLoad fills the fields, the saves that the setters trigger return
    // here.
    if(m_dbLoop)
      return;
    // An entity that is already persistent cannot be moved to another TresosDB.
    if(tresosDB != null && m_tresosDB != null
        && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    // refs must share at least one bit with DB_SAVE_BOTH.
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set");
    // An explicit database on an already persistent entity does nothing unless refs asks only for
    // associations; updates of an existing row arrive through dbSave(), which passes null.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent, if there is one, must already belong to the target database; otherwise the save
    // throws before anything is written.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here; when the caller already has
    // one, this save joins it.
    boolean hasTransaction = accessor.hasTransaction();
    // catch all SQL Exceptions.
    try {
      if(!hasTransaction)
        accessor.beginTransaction();
      // Associations-only mode needs an existing row.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        // Store 1:1 references
        dbSaveGlobalTimeEthMaster(DB_SAVE_ASSOCIATIONS); // 1:1
      }
      else if(m_dbId < 0) {
        // otherwise, save the entry into the database
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("EthTSynSubTlvConfig_insertSingleAttributes");
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes =
              accessor.createPreparedStatement("EthTSynSubTlvConfig_insertSingleAttributes",
                accessor.createInsertRow("SYS2_EthTSynSubTlvConfig",
                null,
                  new String[] { "ofsSubTlv", "statusSubTlv", "timeSubTlv", "userDataSubTlv" }));
          }
          // Parameters 1 to 4 follow the column array, and an invalid flag is written as SQL NULL,
          // which dbLoad turns back into a cleared valid bit.
          if(isOfsSubTlvValid())
            insertSingleAttributes.setBoolean(1, getOfsSubTlv());
          else
            insertSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
          if(isStatusSubTlvValid())
            insertSingleAttributes.setBoolean(2, getStatusSubTlv());
          else
            insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          if(isTimeSubTlvValid())
            insertSingleAttributes.setBoolean(3, getTimeSubTlv());
          else
            insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
          if(isUserDataSubTlvValid())
            insertSingleAttributes.setBoolean(4, getUserDataSubTlv());
          else
            insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
          // Any count other than one inserted row is queued as an error and returns early; finally
          // then rolls back the transaction if this call opened it.
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                FAILED_UPDATE("Failed to add " +
                  getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row id is taken from the accessor right after the insert, which makes the
          // entity persistent before its custom attributes and cache entry are written.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.
              FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // Associations are stored only when refs contains that bit.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Store reference 1:1
          dbSaveGlobalTimeEthMaster(DB_SAVE_ASSOCIATIONS); // 1:1
        }
      }
      else {
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("EthTSynSubTlvConfig_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes =
              accessor.createPreparedStatement("EthTSynSubTlvConfig_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_EthTSynSubTlvConfig", "ID",
                  null, new String[] { "ofsSubTlv", "statusSubTlv", "timeSubTlv", "userDataSubTlv" }));
          }
          // The flags are bound the same way as for the insert, and the row id is bound as the
          // fifth parameter to select the row to change.
          if(isOfsSubTlvValid())
            updateSingleAttributes.setBoolean(1, getOfsSubTlv());
          else
            updateSingleAttributes.setNull(1, java.sql.Types.BOOLEAN);
          if(isStatusSubTlvValid())
            updateSingleAttributes.setBoolean(2, getStatusSubTlv());
          else
            updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          if(isTimeSubTlvValid())
            updateSingleAttributes.setBoolean(3, getTimeSubTlv());
          else
            updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
          if(isUserDataSubTlvValid())
            updateSingleAttributes.setBoolean(4, getUserDataSubTlv());
          else
            updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
          updateSingleAttributes.setLong(5, m_dbId);
          // A count other than one updated row queues an error, and a transaction this call opened
          // is then rolled back in finally.
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.
                FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EthTSynSubTlvConfig"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.
              FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.
          FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Still open here only when this call began it and never reached the commit, that is after
      // an early return or an SQL error.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /* (non-Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
  */
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so there is nothing to delete.
    if(!dbIsPersistent())
      return;
    // When a parent is set, detaching it ends in a nested dbDelete that removes the row and clears
    // the database and id; the check below then stops this outer call.
    unsetAllGlobalTimeEthMaster();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    // Custom attributes are removed before this method opens its own transaction.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction)
        accessor.beginTransaction();
      // remove the database entry
      try {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("EthTSynSubTlvConfig_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes =
            accessor.createPreparedStatement("EthTSynSubTlvConfig_removeSingleAttributes",
              accessor.deleteRowById("SYS2_EthTSynSubTlvConfig", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.
            FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.
          FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // This runs even when the delete failed and its error was queued: the instance leaves the
    // cache and becomes transient with id -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }


  public ITresosDBFactory dbGetFactory() {
    // Factory singleton whose model type selects the custom attribute definitions below.
    return TresosDBFactory.getInstance();
  }

  // Attribute methods for OfsSubTlv
  public synchronized void
    setOfsSubTlv(boolean ofsSubTlv) throws TresosDBException {
      // Stores the value, marks it valid with bit 0x01 and saves at once when persistent; during
      // dbLoad the save is suppressed.
      m_ofsSubTlv = ofsSubTlv;
      m_validMask |= 0x01;
      dbSave();
    }
  public synchronized boolean
    getOfsSubTlv() {
      return m_ofsSubTlv;
    }
  public synchronized boolean
    getValidOfsSubTlv() throws TresosDBException {
      // Strict getter that throws when the flag is invalid, whereas getOfsSubTlv returns the raw
      // field in any case.
      if(!isOfsSubTlvValid())
        throw newInvalidQueryException("OfsSubTlv");
      return getOfsSubTlv();
    }
  public synchronized boolean
    isOfsSubTlvValid() {
      // Tests bit 0x01: a mask of 0x0E gives false, 0x01 or 0x0F gives true.
      return (m_validMask & 0x01) == 0x01;
    }
  public synchronized boolean isOfsSubTlvOptional() {
    // Every flag is optional, so an invalid value is a legal state.
    return true;
  }
  public synchronized void
    setOfsSubTlvInvalid() throws TresosDBException {
      // Clears bit 0x01 and saves, which writes SQL NULL to the column; the field keeps its value.
      m_validMask &= ~0x01;
      dbSave();
    }
  // Attribute methods for StatusSubTlv
  public synchronized void
    setStatusSubTlv(boolean statusSubTlv) throws TresosDBException {
      m_statusSubTlv = statusSubTlv;
      // Bit 0x02 marks statusSubTlv valid; the save follows at once.
      m_validMask |= 0x02;
      dbSave();
    }
  public synchronized boolean
    getStatusSubTlv() {
      return m_statusSubTlv;
    }
  public synchronized boolean
    getValidStatusSubTlv() throws TresosDBException {
      // Throws when bit 0x02 is clear.
      if(!isStatusSubTlvValid())
        throw newInvalidQueryException("StatusSubTlv");
      return getStatusSubTlv();
    }
  public synchronized boolean
    isStatusSubTlvValid() {
      // A mask of 0x06 gives true here, a mask of 0x05 gives false.
      return (m_validMask & 0x02) == 0x02;
    }
  public synchronized boolean isStatusSubTlvOptional() {
    return true;
  }
  public synchronized void
    setStatusSubTlvInvalid() throws TresosDBException {
      // Clears only bit 0x02; the other flags keep their state.
      m_validMask &= ~0x02;
      dbSave();
    }
  // Attribute methods for TimeSubTlv
  public synchronized void
    setTimeSubTlv(boolean timeSubTlv) throws TresosDBException {
      m_timeSubTlv = timeSubTlv;
      m_validMask |= 0x04;
      // Bit 0x04 marks timeSubTlv valid before the save, so the save writes the value instead of
      // NULL.
      dbSave();
    }
  public synchronized boolean
    getTimeSubTlv() {
      return m_timeSubTlv;
    }
  public synchronized boolean
    getValidTimeSubTlv() throws TresosDBException {
      // Throws when bit 0x04 is clear.
      if(!isTimeSubTlvValid())
        throw newInvalidQueryException("TimeSubTlv");
      return getTimeSubTlv();
    }
  public synchronized boolean
    isTimeSubTlvValid() {
      // A mask of 0x04 or 0x0F gives true, a mask of 0x0B gives false.
      return (m_validMask & 0x04) == 0x04;
    }
  public synchronized boolean isTimeSubTlvOptional() {
    return true;
  }
  public synchronized void
    setTimeSubTlvInvalid() throws TresosDBException {
      // Clears only bit 0x04, so the next save writes NULL for timeSubTlv.
      m_validMask &= ~0x04;
      dbSave();
    }
  // Attribute methods for UserDataSubTlv
  public synchronized void
    setUserDataSubTlv(boolean userDataSubTlv) throws TresosDBException {
      m_userDataSubTlv = userDataSubTlv;
      // Bit 0x08 marks userDataSubTlv valid before the save.
      m_validMask |= 0x08;
      dbSave();
    }
  public synchronized boolean
    getUserDataSubTlv() {
      return m_userDataSubTlv;
    }
  public synchronized boolean
    getValidUserDataSubTlv() throws TresosDBException {
      // Throws when bit 0x08 is clear.
      if(!isUserDataSubTlvValid())
        throw newInvalidQueryException("UserDataSubTlv");
      return getUserDataSubTlv();
    }
  public synchronized boolean
    isUserDataSubTlvValid() {
      // A mask of 0x08 gives true, a mask of 0x07 gives false.
      return (m_validMask & 0x08) == 0x08;
    }
  public synchronized boolean isUserDataSubTlvOptional() {
    return true;
  }
  public synchronized void
    setUserDataSubTlvInvalid() throws TresosDBException {
      // Clears only bit 0x08, so the next save writes NULL for userDataSubTlv.
      m_validMask &= ~0x08;
      dbSave();
    }

  /**
   * Parent link held in memory; for a persistent entity it is refreshed by the join in
   * dbLoadGlobalTimeEthMaster, for a transient one only the setters change it.
   */
  private IGlobalTimeEthMaster m_globalTimeEthMaster = null;

  protected void setGlobalTimeEthMaster_(IGlobalTimeEthMaster globalTimeEthMaster) {
    // Goes through the public setter, so the checks in checkSetGlobalTimeEthMaster apply.
    setGlobalTimeEthMaster(globalTimeEthMaster);
  }

  protected GlobalTimeEthMaster getGlobalTimeEthMaster_() {
    // The link is loaded first, so a persistent entity returns the stored parent cast to the
    // concrete class.
    dbLoadGlobalTimeEthMaster(false);
    return (GlobalTimeEthMaster)m_globalTimeEthMaster;
  }

  public void setGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) throws TresosDBException {
    // Check if element is already set
    dbLoadGlobalTimeEthMaster(false);
    // The same parent means nothing to do, and no checks run.
    if(m_globalTimeEthMaster == globalTimeEthMaster)
      return;
    // Validation happens only here; nonRecursiveSetGlobalTimeEthMaster does not check its
    // argument.
    checkSetGlobalTimeEthMaster(globalTimeEthMaster);
    // non-recursive v2 store of globalTimeEthMaster
    nonRecursiveSetGlobalTimeEthMaster(globalTimeEthMaster);
  }

  public void nonRecursiveSetGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) throws TresosDBException {
    // The stored link is loaded first so that the comparison and the detach below see the
    // persisted parent.
    dbLoadGlobalTimeEthMaster(false);
    if(m_globalTimeEthMaster == globalTimeEthMaster) return;
    // old is kept because the null branch below hands it to dbUnsetGlobalTimeEthMaster.
    IGlobalTimeEthMaster old = m_globalTimeEthMaster;
    // If currently objects are associated, remove them
    if(m_globalTimeEthMaster != null) {
      // Only a concrete GlobalTimeEthMaster is told to drop its sub-TLV link, through its own
      // non-recursive setter.
      if(old instanceof GlobalTimeEthMaster) {
        ((GlobalTimeEthMaster)old).nonRecursiveSetSubTlvConfig(null);
      }
    }
    // Removing the parent removes this entity: dbUnsetGlobalTimeEthMaster deletes the row, and the
    // entity then leaves its database.
    if(globalTimeEthMaster == null) {
      m_globalTimeEthMaster = null;
      // unset parent from db if we are persistent
      dbUnsetGlobalTimeEthMaster(old);
      dbSetTresosDB(null);
    }
    m_globalTimeEthMaster = globalTimeEthMaster;
    // A master holds one sub-TLV config, so its current one is detached first through the null
    // branch above, which deletes that config; linking B to a master that holds A, for example,
    // deletes A and then links the master to B.
    if(m_globalTimeEthMaster != null) {
      // First unset possible existing association
    	if (m_globalTimeEthMaster.getSubTlvConfig() instanceof EthTSynSubTlvConfig) {
    		((EthTSynSubTlvConfig) m_globalTimeEthMaster.getSubTlvConfig()).nonRecursiveSetGlobalTimeEthMaster(null);
    	}
      // Now store new association
      if(m_globalTimeEthMaster instanceof GlobalTimeEthMaster) {
        ((GlobalTimeEthMaster)m_globalTimeEthMaster).nonRecursiveSetSubTlvConfig(this);
      }
      // The entity takes over the master's database; the following dbSetGlobalTimeEthMaster writes
      // nothing.
      dbSetTresosDB(m_globalTimeEthMaster.dbGetTresosDB());
      dbSetGlobalTimeEthMaster(m_globalTimeEthMaster);
    }
  }

  /**
   * Checks if this object can be the child of the given IGlobalTimeEthMaster.
   * @param globalTimeEthMaster The new parent entity
   */
  private void checkSetGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) throws TresosDBException {
    // A null parent is always accepted, since it means detaching and deletion.
    if(globalTimeEthMaster == null)
      return;
    // An entity that is already in a database without a parent counts as a root and cannot be
    // given one.
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
    // A link is rejected only when both sides are in databases and these differ; when either has
    // none, it is allowed.
    if(dbGetTresosDB() != null && globalTimeEthMaster.dbGetTresosDB() != null
        && dbGetTresosDB() != globalTimeEthMaster.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllGlobalTimeEthMaster() throws TresosDBException {
    // Used by dbDelete; with a parent set, this ends in deleting the entity.
    setGlobalTimeEthMaster(null);
  }

  public IGlobalTimeEthMaster getGlobalTimeEthMaster() throws TresosDBException {
    // Loads the link lazily before returning it.
    dbLoadGlobalTimeEthMaster(false);
    return m_globalTimeEthMaster;
  }

  public IGlobalTimeEthMaster getValidGlobalTimeEthMaster() throws TresosDBException {
    // Throws when no parent is linked.
    if(!isGlobalTimeEthMasterValid())
      throw newInvalidQueryException("GlobalTimeEthMaster");
    return getGlobalTimeEthMaster();
  }

  public boolean isGlobalTimeEthMasterValid() throws TresosDBException {
  	// The link is valid when present; no mask bit is involved.
  	dbLoadGlobalTimeEthMaster(false);
  	return m_globalTimeEthMaster != null;
  }

  public boolean isGlobalTimeEthMasterOptional() {
    return true;
  }

  /**
  * Stores the link to the given parent entity.
  * @param globalTimeEthMaster The parent entity
  * @throws TresosDBException
  */
  private void dbSetGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) throws TresosDBException {
    // Both overloads write nothing: the link is read back through the join on
    // EthTSynSubTlvConfig_GlobalTimeEthMaster_ID, and no statement in this class writes that
    // column.
    dbSetGlobalTimeEthMaster(globalTimeEthMaster, DB_SAVE_BOTH);
  }

  /**
  * Stores the link to the given parent entity; nothing is written for this entity.
  * @param globalTimeEthMaster The parent entity
  * @param ref The reference save mode
  * @throws TresosDBException
  */
  @SuppressWarnings({ "unused" })
  private void dbSetGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster,
      int ref) throws TresosDBException {
    // NOP
  }

  /**
  * Removes this entity from the database.
  * @param globalTimeEthMaster The previous parent entity
  */
  private void dbUnsetGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) {
    // just delete the entity
    dbDelete();
  }

  protected void dbLoadGlobalTimeEthMaster(boolean recurse) throws TresosDBException {
    // A transient entity keeps only the in-memory link.
    if(!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // The cache's loaded flag for this type makes the join run once for all instances; later
      // calls skip it unless recurse is true.
      if(recurse || !cache.isLoaded(dbGetType(), 0)) {
        // These names go to the master loader so that it can fill new master instances straight
        // from the join rows.
        List<String> dbLoadAttributesGlobalTimeEthMaster = Arrays.asList(new String[] { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured" });
        PreparedStatement query = accessor.getPreparedStatement("EthTSynSubTlvConfig_dbLoadGlobalTimeEthMaster");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("EthTSynSubTlvConfig_dbLoadGlobalTimeEthMaster",
                accessor.createSelectIdsFromJoin("SYS2_GlobalTimeMaster",
                "ID", "GlobalTimeMaster_Type",
                "SYS2_EthTSynSubTlvConfig", "ID", "EthTSynSubTlvConfig_GlobalTimeEthMaster_ID", dbLoadAttributesGlobalTimeEthMaster.toArray(new String[dbLoadAttributesGlobalTimeEthMaster.size()])));
          }
          // Gets one pair per join row: the sub-TLV config id from the last column and the loaded
          // master.
          List<Pair<Long, IGlobalTimeEthMaster>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeEthMaster>>();
          GlobalTimeEthMaster.dbClassLoadGlobalTimeEthMaster(m_tresosDB, query, dbLoadAttributesGlobalTimeEthMaster, recurse, referencedIds);
          // Cleared first so this entity ends up without a parent when the join has no row for it.
          m_globalTimeEthMaster = null;
          boolean isDbClassLoadEthTSynSubTlvConfig = false;
          for(Pair<Long, IGlobalTimeEthMaster> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IEthTSynSubTlvConfig other = (IEthTSynSubTlvConfig)cache.getEntity(dbGetType(), id);
      	    // An id missing from the cache triggers one full load of all configs, and the flag
      	    // prevents repeating it for later misses; ids still not found are skipped.
      	    if(other == null && !isDbClassLoadEthTSynSubTlvConfig) {
        	  dbClassLoadEthTSynSubTlvConfig(m_tresosDB, false);
        	  isDbClassLoadEthTSynSubTlvConfig = true;
        	  other = (IEthTSynSubTlvConfig)cache.getEntity(dbGetType(), id);
        	}
            if(other instanceof EthTSynSubTlvConfig)
        	  ((EthTSynSubTlvConfig)other).m_globalTimeEthMaster = referencedId.getLast();
          }
          // The flag is set only after a pass without error; a queued error leaves it unset, so
          // the next access runs the join again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveGlobalTimeEthMaster(int ref) throws TresosDBException {
    // Nothing is done for a transient entity or a missing parent, and the store it delegates to
    // writes nothing.
    if(!dbIsPersistent())
      return;
    if(m_globalTimeEthMaster != null) {
      dbSetGlobalTimeEthMaster(m_globalTimeEthMaster, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Four parent types are declared here, while modelGetParent only ever returns the
    // GlobalTimeEthMaster link.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class, IGlobalTimeEthMaster.class });
  }

  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Reads through the lazily loading getter, so this may query the database.
    parent = (IClassEntity)getGlobalTimeEthMaster();
    if(parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    // A fresh transient instance with every flag invalid.
    return new EthTSynSubTlvConfig();
  }

  public String modelGetName(IClassEntity entity) {
    // Entities of this type carry no name.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // No child roles exist: the child methods below either return an empty list or throw for any
    // name.
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child) {
      // Every child switch has only a default branch, so any name is reported as an unknown child
      // type.
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public boolean modelIsSingleValueChild(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public boolean modelIsChildOrdered(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public Class<?> modelGetChildType(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
      }
  }

  public List<String> modelGetReferenceNames() {
    // There are no association references either; each reference lookup by name throws.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          name + " is not an association reference");
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
  }

  public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  /**
   * Built on the first call of modelGetAttributeNames and shared by all instances, in the same
   * order as the columns of the SQL statements.
   */
  private static List<String> s_modelAttributeNames = null;

  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames  = Arrays.asList(new String[] { "ofsSubTlv", "statusSubTlv", "timeSubTlv", "userDataSubTlv" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name) {
    // An invalid flag gives an empty list, a valid one a one-element list such as [true].
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "ofsSubTlv":
        if(isOfsSubTlvValid())
          results.add(getOfsSubTlv());
        break;
      case "statusSubTlv":
        if(isStatusSubTlvValid())
          results.add(getStatusSubTlv());
        break;
      case "timeSubTlv":
        if(isTimeSubTlvValid())
          results.add(getTimeSubTlv());
        break;
      case "userDataSubTlv":
        if(isUserDataSubTlvValid())
          results.add(getUserDataSubTlv());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Invalid flags are left out, so a position does not identify a name: with only statusSubTlv
    // and userDataSubTlv valid, the list has two entries in that order.
    List<Object> results = new LinkedList<Object>();
        if(isOfsSubTlvValid()) {
          results.add(getOfsSubTlv());
        }
        if(isStatusSubTlvValid()) {
          results.add(getStatusSubTlv());
        }
        if(isTimeSubTlvValid()) {
          results.add(getTimeSubTlv());
        }
        if(isUserDataSubTlvValid()) {
          results.add(getUserDataSubTlv());
        }
    return results;
  }

  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "ofsSubTlv":
        // value is cast to Boolean and unboxed, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException before anything is stored.
        setOfsSubTlv((Boolean)value);
        break;
      case "statusSubTlv":
        setStatusSubTlv((Boolean)value);
        break;
      case "timeSubTlv":
        setTimeSubTlv((Boolean)value);
        break;
      case "userDataSubTlv":
        setUserDataSubTlv((Boolean)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored; removing just clears the valid bit and saves.
    switch(name) {
      case "ofsSubTlv":
        setOfsSubTlvInvalid();
        break;
      case "statusSubTlv":
        setStatusSubTlvInvalid();
        break;
      case "timeSubTlv":
        setTimeSubTlvInvalid();
        break;
      case "userDataSubTlv":
        setUserDataSubTlvInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
    // All four flags are single-valued.
    switch(name) {
      case "ofsSubTlv":
        return true;
      case "statusSubTlv":
        return true;
      case "timeSubTlv":
        return true;
      case "userDataSubTlv":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "ofsSubTlv":
        // Reported as primitive boolean, matching the setter parameters.
        return Boolean.TYPE;
      case "statusSubTlv":
        return Boolean.TYPE;
      case "timeSubTlv":
        return Boolean.TYPE;
      case "userDataSubTlv":
        return Boolean.TYPE;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check this type; a null or other verifier adds a status
    // entry when status is given and otherwise does nothing.
    if(verifier instanceof AbstractVerifier) ((AbstractVerifier)verifier).verifyEthTSynSubTlvConfig(this, status);
    else if(verifier == null) {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EthTSynSubTlvConfig.class.getName()));
    }
    else {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          EthTSynSubTlvConfig.class.getName()));
    }
  }

  /**
   * Returns all attribute definitions for this entity.
   *
   * @return Map of attribute name to attribute definition
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthTSynSubTlvConfig");
  }

  /**
   * Returns the definition for given attribute reference.
   *
   * @param attributeName The internal attribute name
   * @return The definition or null if it does not exist
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup, narrowed to one attribute; a missing attribute yields null.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthTSynSubTlvConfig", attributeName);
  }

}
