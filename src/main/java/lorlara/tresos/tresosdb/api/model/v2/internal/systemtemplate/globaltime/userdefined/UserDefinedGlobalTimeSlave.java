/*
 * Stores and presents a user-defined global time slave as one row of the SYS2_GlobalTimeSlave
 * table, discriminated by the GlobalTimeSlave_Type column. The static dbClassLoad methods run a
 * prepared query and turn each matching row into an entity. They take an instance from the
 * accessor's persistent entity cache or build one through a reflective constructor, which then
 * calls dbLoad to copy the eight single-value attributes into the object. dbSave inserts or
 * updates that row inside a transaction, and dbDelete removes it; all three share m_tresosDB and
 * m_dbId, where a negative id means the object has no row yet. The model* methods give a generic,
 * name-keyed view: there are no children, there is one communicationConnector reference, and there
 * are eight attributes, and any other name raises TresosDBException. Prepared statements are
 * created once and cached on the accessor under fixed names, so later calls reuse the same SQL.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Combines the persistence contract (IPersistentEntity) with the generic class-entity view
 * (IIdentifiableClassEntity), so the same object is both loaded or saved through the accessor and
 * browsed by attribute and reference names.
 */
public class UserDefinedGlobalTimeSlave extends AbstractGlobalTimeSlave implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedGlobalTimeSlave, IConstants, IModelElementNames {

  /**
   * Leaves the short name unset and only assigns a fresh random UUID; newInstance uses this
   * constructor to make an empty, non-persistent copy.
   */
  protected UserDefinedGlobalTimeSlave() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert.assertNotEmpty rejects a null or empty short name before anything is set; each
   * construction gets a new random UUID, so two slaves built with the same short name still differ
   * in uuid.
   */
  public UserDefinedGlobalTimeSlave(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName( shortName);
    setUuid(UUID.randomUUID().toString());
  }

    @Override
  public Class<? extends IEntity> getClassType() {
    return IUserDefinedGlobalTimeSlave.class;
  }

  // DB Interface start
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedGlobalTimeSlave.class);

  /**
   * Invoked reflectively by dbClassLoadCreateClassUserDefinedGlobalTimeSlave when no attribute
   * list is supplied; dbLoad then issues its own query for this id and throws TresosDBException if
   * the id is negative or tresosDB is null.
   */
  @Deprecated
  public UserDefinedGlobalTimeSlave(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Fills the object from the row the caller's ResultSet is already positioned on; attributes
   * gives the column order from column 3 onward, and the ResultSet is left open so the caller can
   * keep iterating.
   */
  @Deprecated
  public UserDefinedGlobalTimeSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // do nothing if we have the same object
    if (m_tresosDB == tresosDB)
      return;
    // Reached only when the database really changes, so the base class logic does not run again
    // for repeated calls with the instance already held.
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Selects every row of SYS2_GlobalTimeSlave with only ID and type columns (null attribute list),
   * so each created entity runs its own dbLoad query; the statement is built on the first call and
   * reused afterwards.
   */
  public static LinkedHashSet<IUserDefinedGlobalTimeSlave> dbClassLoadUserDefinedGlobalTimeSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedGlobalTimeSlave_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_selectIds",
                                                   accessor.createSelectIds("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
    return dbClassLoadUserDefinedGlobalTimeSlave(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads at most one entity: the id is bound to parameter 1, and the first element of the loaded
   * set is returned, or null when the row is missing, its discriminator names another type, or
   * binding failed (that error is queued).
   */
  public static IUserDefinedGlobalTimeSlave dbClassLoadUserDefinedGlobalTimeSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_selectClassById",
                                                                         accessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IUserDefinedGlobalTimeSlave> loadedClasses = dbClassLoadUserDefinedGlobalTimeSlave(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that collects no referring ids.
   */
  public static LinkedHashSet<IUserDefinedGlobalTimeSlave> dbClassLoadUserDefinedGlobalTimeSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadUserDefinedGlobalTimeSlave(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader; the whole query and row iteration run while holding the accessor's monitor so no
   * other user of the same accessor can execute statements in between. Query failures are queued
   * as FAILED_SELECT and produce an empty set, never an exception. Rows whose type does not map to
   * this interface are skipped. Because instances come from the entity cache, a repeated id yields
   * the same cached object, and the LinkedHashSet keeps the query's row order.
   */
  public static LinkedHashSet<IUserDefinedGlobalTimeSlave> dbClassLoadUserDefinedGlobalTimeSlave(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IUserDefinedGlobalTimeSlave>> referingIds) {

    LinkedHashSet<IUserDefinedGlobalTimeSlave> classes = new LinkedHashSet<IUserDefinedGlobalTimeSlave>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // When referringIds is requested, the last column of each row holds the referring id; its
        // index equals the column count, for example 4 for a four-column row. Otherwise the value
        // -1 is never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IUserDefinedGlobalTimeSlave o = dbClassLoadCreateClassUserDefinedGlobalTimeSlave(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,IUserDefinedGlobalTimeSlave>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced objects are loaded only after the monitor is released and the ResultSet closed,
      // so these nested loads run their own queries on a free accessor.
      if (recurse)
        for (IUserDefinedGlobalTimeSlave o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Same as the set-based loader but keyed by short name, with no referring ids collected.
   */
  public static LinkedHashMap<String,IUserDefinedGlobalTimeSlave> dbClassLoadIdentifiableUserDefinedGlobalTimeSlave(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableUserDefinedGlobalTimeSlave(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Mirrors the set-based loader, but stores entities in a LinkedHashMap keyed by short name. If
   * two rows share a short name, put replaces the earlier entity while keeping its original
   * position, so only the later one is returned and recursively loaded.
   */
  public static LinkedHashMap<String,IUserDefinedGlobalTimeSlave> dbClassLoadIdentifiableUserDefinedGlobalTimeSlave(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IUserDefinedGlobalTimeSlave>> referingIds) {
    LinkedHashMap<String,IUserDefinedGlobalTimeSlave> classes = new LinkedHashMap<String,IUserDefinedGlobalTimeSlave>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IUserDefinedGlobalTimeSlave o = dbClassLoadCreateClassUserDefinedGlobalTimeSlave(tresosDB, result, attributes);
          if (o == null)
            continue;
          // The short name comes from the freshly loaded entity, so an entity whose short name was
          // stored as NULL is keyed by whatever getShortName returns for an invalid value.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,IUserDefinedGlobalTimeSlave>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
        for (IUserDefinedGlobalTimeSlave o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Expects column 1 to be the row id and column 2 the discriminator. Returns null for an unknown
   * discriminator or one mapping to an unrelated class, so the callers skip that row. Reuses a
   * cached entity when present; otherwise picks the two-argument or four-argument constructor
   * depending on whether attributes were supplied, and caches the new object.
   */
  private static IUserDefinedGlobalTimeSlave dbClassLoadCreateClassUserDefinedGlobalTimeSlave(TresosDB tresosDB,
    ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IUserDefinedGlobalTimeSlave.class.isAssignableFrom(type))
        return null;
      // The cache is looked up under AbstractGlobalTimeSlave.class, so any global time slave
      // subtype already cached with this id is found and cast here.
      IUserDefinedGlobalTimeSlave o = (IUserDefinedGlobalTimeSlave) accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeSlave.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          if (attributes == null) {
            c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (IUserDefinedGlobalTimeSlave) c.newInstance(new Object[] { tresosDB, id });
          } else {
            c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IUserDefinedGlobalTimeSlave) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflective failure (missing constructor, constructor throwing) is rethrown as an
          // unchecked IllegalStateException rather than queued, unlike the SQL failures in this
          // class.
          throw new IllegalStateException("Cannot access class " + type.getName()+": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing two nulls forces dbLoad to run its own single-row query for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Fills this object from one database row and returns true on success. A caller-supplied
   * ResultSet is used only when both result and attributes are given; otherwise the method queries
   * the row by id with a fixed attribute list. Every failure after the two parameter checks is
   * queued on m_tresosDB and reported as false rather than thrown.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("UserDefinedGlobalTimeSlave_selectClassSingleAttributes");
        // Column order of the own query; attribute values start at column 3, after ID and type.
        String[] attrs = new String[] { "followUpTimeoutValue",
                                        "timeLeapFutureThreshold",
                                        "timeLeapHealingCounter",
                                        "timeLeapPastThreshold",
                                        "icvVerification",
                                        "category",
                                        "uuid",
                                        "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", attrs));
          }
          // The local list replaces any caller list, because the column indexes below are derived
          // from positions in this list.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing any error.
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
        String discriminator = result.getString(2);
        // A row whose discriminator belongs to another global time slave subtype is rejected with
        // INVALID_TYPE, so one slave type is never filled from another's row.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is true, dbSave returns immediately, so applying loaded values through
        // the setters never writes back to the database; the finally block clears the flag on
        // every path.
        m_dbLoop = true;

        // single value attributes
        int idx = attributes.indexOf("followUpTimeoutValue")+3;
        // When the metadata reports the column type as NULL, the attribute is marked invalid
        // instead of being read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setFollowUpTimeoutValue(result.getDouble(idx));
        else
    		  this.setFollowUpTimeoutValueInvalid();
        idx = attributes.indexOf("timeLeapFutureThreshold")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setTimeLeapFutureThreshold(result.getDouble(idx));
        else
    		  this.setTimeLeapFutureThresholdInvalid();
        idx = attributes.indexOf("timeLeapHealingCounter")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setTimeLeapHealingCounter(result.getLong(idx));
        else
    		  this.setTimeLeapHealingCounterInvalid();
        idx = attributes.indexOf("timeLeapPastThreshold")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setTimeLeapPastThreshold(result.getDouble(idx));
        else
    		  this.setTimeLeapPastThresholdInvalid();
        idx = attributes.indexOf("icvVerification")+3;
        // Enum.valueOf needs the stored text to match a constant name exactly, and throws
        // IllegalArgumentException otherwise, which the SQLException handler does not catch.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setIcvVerification(GlobalTimeIcvVerificationEnum.valueOf(result.getString(idx)));
        else
    		  this.setIcvVerificationInvalid();
        idx = attributes.indexOf("category")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setCategory(result.getString(idx));
        else
    		  this.setCategoryInvalid();
        idx = attributes.indexOf("uuid")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setUuid(result.getString(idx));
        else
    		  this.setUuidInvalid();
        idx = attributes.indexOf("shortName")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
    		  this.setShortName(result.getString(idx));
        else
    		  this.setShortNameInvalid();
        // Only a ResultSet opened here is closed; a caller's ResultSet stays open for its
        // iteration loop.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Drops the held custom attribute values after a successful load.
      m_customAttributes = null;

      return true;
    }
  }

  /* load all single-referenced objects */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the two single-referenced objects in turn, each with a false argument.
    dbLoadCommunicationConnector(false);
    dbLoadGlobalTimeDomain(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an object that is not attached or has no row yet; passing null makes the
    // three-argument dbSave reuse m_tresosDB and, with an id present, take the update path.
    if (m_tresosDB != null && m_dbId >= 0 )
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves attributes and associations together.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Suppresses saves triggered while dbLoad is applying values.
    if (m_dbLoop)
      return;
    // An object that already has a row in one TresosDB cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must have at least one of the bits in DB_SAVE_BOTH set; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // already persistent: only continue if just the single-referenced objects are to be saved
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // A null argument means keep the current database; a non-null one attaches this object to it
    // before any SQL runs.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // check parent
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, here the global time domain, must live in the same database; a parent from
    // another database is rejected before the transaction starts.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a caller already opened a transaction, so this method commits or rolls
    // back only a transaction it opened itself, and joins an outer one otherwise.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // open a transaction for all following operations if we don't have one yet
      if(!hasTransaction)
        accessor.beginTransaction();

      // An associations-only save needs an existing row, because the associated objects are saved
      // against this entity's id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // first save single-referenced objects
        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // do we need to insert a new entry?
        if (m_dbId < 0) {

          // Insert path: parameter 1 is the discriminator, and parameters 2 to 9 follow the column
          // list order; every attribute marked invalid is written as SQL NULL.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UserDefinedGlobalTimeSlave_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_insertSingleAttributes",
                                                                        accessor.createInsertRow("SYS2_GlobalTimeSlave", "GlobalTimeSlave_Type",
                                                                        new String[] {
                                                                          "followUpTimeoutValue",
                                                                          "timeLeapFutureThreshold",
                                                                          "timeLeapHealingCounter",
                                                                          "timeLeapPastThreshold",
                                                                          "icvVerification",
                                                                          "category",
                                                                          "uuid",
                                                                          "shortName"}));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isFollowUpTimeoutValueValid())
              insertSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
            else
              insertSingleAttributes.setNull(2, Types.DOUBLE);
            if(isTimeLeapFutureThresholdValid())
              insertSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
            else
              insertSingleAttributes.setNull(3, Types.DOUBLE);
            if(isTimeLeapHealingCounterValid())
              insertSingleAttributes.setLong(4, getTimeLeapHealingCounter());
            else
              insertSingleAttributes.setNull(4, Types.INTEGER);
            if(isTimeLeapPastThresholdValid())
              insertSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
            else
              insertSingleAttributes.setNull(5, Types.DOUBLE);
            if(isIcvVerificationValid())
              insertSingleAttributes.setString(6, getIcvVerification().toString());
            else
              insertSingleAttributes.setNull(6, Types.VARCHAR);
            if(isCategoryValid())
              insertSingleAttributes.setString(7, getCategory());
            else
              insertSingleAttributes.setNull(7, Types.VARCHAR);
            if(isUuidValid())
              insertSingleAttributes.setString(8, getUuid());
            else
              insertSingleAttributes.setNull(8, Types.VARCHAR);
            if(isShortNameValid())
              insertSingleAttributes.setString(9, getShortName());
            else
              insertSingleAttributes.setNull(9, Types.VARCHAR);
            // Exactly one inserted row is expected. The early return skips the commit, so the
            // finally block rolls back a transaction opened here.
            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
            }
            // The new id is read right after the insert on the same accessor; once it is set, the
            // entity counts as persistent and can be cached.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // insert custom attributes of this object
          dbSaveCustomAttributes();
          // The entity is cached only after it has an id, so the loaders can find it by that id.
          accessor.getPersistentEntityCache().addEntity(this);
          // Associations are saved with the insert only when refs includes the
          // DB_SAVE_ASSOCIATIONS bit.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // save single-referenced objects
            dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // update single value attributes
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UserDefinedGlobalTimeSlave_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_updateSingleAttributes",
                                                                        accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type",
                                                                        new String[] {
                                                                          "followUpTimeoutValue",
                                                                          "timeLeapFutureThreshold",
                                                                          "timeLeapHealingCounter",
                                                                          "timeLeapPastThreshold",
                                                                          "icvVerification",
                                                                          "category",
                                                                          "uuid",
                                                                          "shortName"}));
            }
            // Update path: same parameter layout as the insert plus the row id as parameter 10 for
            // the WHERE clause. Custom attributes and associations are not written on this path.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isFollowUpTimeoutValueValid())
              updateSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
            else
              updateSingleAttributes.setNull(2, Types.DOUBLE);
            if(isTimeLeapFutureThresholdValid())
              updateSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
            else
              updateSingleAttributes.setNull(3, Types.DOUBLE);
            if(isTimeLeapHealingCounterValid())
              updateSingleAttributes.setLong(4, getTimeLeapHealingCounter());
            else
              updateSingleAttributes.setNull(4, Types.INTEGER);
            if(isTimeLeapPastThresholdValid())
              updateSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
            else
              updateSingleAttributes.setNull(5, Types.DOUBLE);
            if(isIcvVerificationValid())
              updateSingleAttributes.setString(6, getIcvVerification().toString());
            else
              updateSingleAttributes.setNull(6, Types.VARCHAR);
            if(isCategoryValid())
              updateSingleAttributes.setString(7, getCategory());
            else
              updateSingleAttributes.setNull(7, Types.VARCHAR);
            if(isUuidValid())
              updateSingleAttributes.setString(8, getUuid());
            else
              updateSingleAttributes.setNull(8, Types.VARCHAR);
            if(isShortNameValid())
              updateSingleAttributes.setString(9, getShortName());
            else
              updateSingleAttributes.setNull(9, Types.VARCHAR);
            updateSingleAttributes.setLong(10, m_dbId);
            // Anything but exactly one updated row is queued as an error; the return skips the
            // commit, and the finally block rolls back a transaction opened here.
            if(accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_GlobalTimeSlave"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // do we have a transaction to commit?
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      // SQL errors are queued instead of thrown; because the commit was not reached, the finally
      // block rolls back a transaction opened by this call.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // rollback if we have a transaction active when an exception is thrown and we have open a transaction
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A non-persistent object has nothing to delete.
    if (!dbIsPersistent())
      return;

    // delete references
    unsetAllCommunicationConnector();
    unsetAllGlobalTimeDomain();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;

    // remove all entries for our custom attributes
    dbDeleteCustomAttributes();

    // The custom attribute rows have already been removed outside the transaction opened below.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // open a transaction for all following operations if we don't have one yet
      if(!hasTransaction)
        accessor.beginTransaction();

      // delete single attribute entry
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UserDefinedGlobalTimeSlave_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("UserDefinedGlobalTimeSlave_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_GlobalTimeSlave", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting an already-missing row passes
        // silently.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // do we have a transaction to commit?
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      // A SQL error is queued; the cache eviction and detach below still run.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // rollback if we have a transaction active when an exception is thrown and we have open a transaction
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // remove from persistent entry cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // Detaching resets the object to the non-persistent state, so a later dbSave(tresosDB) would
    // insert it as a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance uses the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists the three entity types that may contain this one.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
    }

  // DB Interface end

  @Override
  public IClassEntity modelGetParent()
  {
    // check for parents in XSD order
    IClassEntity parent = (IClassEntity)getGlobalTimeDomain();
    // Only the global time domain is consulted, so an object without one reports no parent.
    if ( parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // Derived from modelGetParent, so it is true exactly when a global time domain is set.
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance()
  {
    // Produces an empty, non-persistent object with a new random UUID and no short name.
    return new UserDefinedGlobalTimeSlave();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This type has no children, which matches the empty child lists and the child methods below
    // that throw for every name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // An immutable empty list; the two modelGetChilds methods return fresh empty LinkedLists
    // instead.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child )
  {
    // With no cases, every child name falls through to the exception.
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child )
  {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name)
  {
    switch(name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Built on the first call to modelGetReferenceNames and shared by all instances as an
   * unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames()
  {
    // The lazy check builds the list once; later calls return the same instance.
    if ( s_modelReferenceNames == null )  {
      List<String> modelReferenceNames = Arrays.<String>asList(
        "communicationConnector");
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    // Holds zero or one element, depending on whether a connector is set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if ( getCommunicationConnector() != null)
      results.add((IClassEntity) getCommunicationConnector());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // A fresh list is returned; for communicationConnector it is empty when no connector is set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "communicationConnector":
      if ( getCommunicationConnector() != null)
        results.add((IClassEntity) getCommunicationConnector());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name) {
    case "communicationConnector":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name) {
    case "communicationConnector":
      // Marks communicationConnector as the AUTOSAR-defined reference.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name) {
    case "communicationConnector":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref )
  {
    switch(name) {
    case "communicationConnector":
      // The type check runs before the setter, so a wrong type leaves the current connector
      // untouched; a null ref also fails instanceof and is rejected.
      if ( !(ref instanceof ICommunicationConnector))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      this.setCommunicationConnector((ICommunicationConnector) ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref )
  {
    switch(name) {
    case "communicationConnector":
      if ( !(ref instanceof ICommunicationConnector))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      // Only the type of ref is checked; whichever connector is currently set is cleared, even if
      // it is a different object.
      this.setCommunicationConnector(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name) {
    case "communicationConnector":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name) {
    case "communicationConnector":
      return ICommunicationConnector.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call to modelGetAttributeNames; the names follow the same order as the
   * database columns.
   */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built once, then returned as the same unmodifiable list to all callers.
    if ( s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.<String>asList(
        "followUpTimeoutValue",
        "timeLeapFutureThreshold",
        "timeLeapHealingCounter",
        "timeLeapPastThreshold",
        "icvVerification",
        "category",
        "uuid",
        "shortName");
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an attribute marked invalid, and a one-element list otherwise;
    // primitive values are autoboxed.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "followUpTimeoutValue":
        if( isFollowUpTimeoutValueValid())
          results.add(getFollowUpTimeoutValue());
        break;
      case "timeLeapFutureThreshold":
        if( isTimeLeapFutureThresholdValid())
          results.add(getTimeLeapFutureThreshold());
        break;
      case "timeLeapHealingCounter":
        if( isTimeLeapHealingCounterValid())
          results.add(getTimeLeapHealingCounter());
        break;
      case "timeLeapPastThreshold":
        if( isTimeLeapPastThresholdValid())
          results.add(getTimeLeapPastThreshold());
        break;
      case "icvVerification":
        if( isIcvVerificationValid())
          results.add(getIcvVerification());
        break;
      case "category":
        if( isCategoryValid())
          results.add(getCategory());
        break;
      case "uuid":
        if( isUuidValid())
          results.add(getUuid());
        break;
      case "shortName":
        if( isShortNameValid())
          results.add(getShortName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values are positional without names, and invalid attributes are skipped, so positions shift:
    // if followUpTimeoutValue is invalid, element 0 is timeLeapFutureThreshold.
    List<Object> results = new LinkedList<Object>();
	if( isFollowUpTimeoutValueValid())
      results.add(getFollowUpTimeoutValue());
	if( isTimeLeapFutureThresholdValid())
      results.add(getTimeLeapFutureThreshold());
	if( isTimeLeapHealingCounterValid())
      results.add(getTimeLeapHealingCounter());
	if( isTimeLeapPastThresholdValid())
      results.add(getTimeLeapPastThreshold());
	if( isIcvVerificationValid())
      results.add(getIcvVerification());
	if( isCategoryValid())
      results.add(getCategory());
    if( isUuidValid())
      results.add(getUuid());
    if( isShortNameValid())
      results.add(getShortName());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The casts require exact wrapper types: passing Integer 5 for timeLeapHealingCounter throws
    // ClassCastException because a Long is expected.
    switch(name) {
      case "followUpTimeoutValue":
        this.setFollowUpTimeoutValue((Double)value);
        break;
      case "timeLeapFutureThreshold":
        this.setTimeLeapFutureThreshold((Double)value);
        break;
      case "timeLeapHealingCounter":
        this.setTimeLeapHealingCounter((Long)value);
        break;
      case "timeLeapPastThreshold":
        this.setTimeLeapPastThreshold((Double)value);
        break;
      case "icvVerification":
        this.setIcvVerification((GlobalTimeIcvVerificationEnum)value);
        break;
      case "category":
        this.setCategory((String)value);
        break;
      case "uuid":
        this.setUuid((String)value);
        break;
      case "shortName":
        this.setShortName((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the named attribute is simply marked invalid.
    switch(name) {
      case "followUpTimeoutValue":
        this.setFollowUpTimeoutValueInvalid();
        break;
      case "timeLeapFutureThreshold":
        this.setTimeLeapFutureThresholdInvalid();
        break;
      case "timeLeapHealingCounter":
        this.setTimeLeapHealingCounterInvalid();
        break;
      case "timeLeapPastThreshold":
        this.setTimeLeapPastThresholdInvalid();
        break;
      case "icvVerification":
        this.setIcvVerificationInvalid();
        break;
      case "category":
        this.setCategoryInvalid();
        break;
      case "uuid":
        this.setUuidInvalid();
        break;
      case "shortName":
        this.setShortNameInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All eight attributes are single-valued; only unknown names throw.
    switch(name) {
      case "followUpTimeoutValue":
        return true;
      case "timeLeapFutureThreshold":
        return true;
      case "timeLeapHealingCounter":
        return true;
      case "timeLeapPastThreshold":
        return true;
      case "icvVerification":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
	  // Numeric attributes report primitive classes (double.class, long.class), while
	  // modelGetAttribute returns them boxed as Double and Long.
	  switch(name) {
		case "followUpTimeoutValue":
		  return double.class;
		case "timeLeapFutureThreshold":
		  return double.class;
		case "timeLeapHealingCounter":
		  return long.class;
		case "timeLeapPastThreshold":
		  return double.class;
		case "icvVerification":
		  return GlobalTimeIcvVerificationEnum.class;
		case "category":
		  return String.class;
		case "uuid":
		  return String.class;
		case "shortName":
		  return String.class;
	    default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	  }
  }

  /** Verify this object
  @param verifier An instance of lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier
  @param recursive If true contained objects are verified too.
  @param status (out) A collection of status objects, or null, if no status objects should be collected.
  */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  // call base classes (if exist)
  // call verifier
  if ( verifier instanceof AbstractVerifier) {
    // Base-class checks run before the type-specific check, and both report into the same status
    // collection.
    super.verify(verifier, recursive, status);
    ((AbstractVerifier)verifier).verifyUserDefinedGlobalTimeSlave( this, status);
  }
  else if ( verifier == null) {
    // Without a verifier nothing is checked, and a MISSING_VERIFIER entry is recorded only when a
    // status collection was supplied.
    if ( status != null)
      status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(UserDefinedGlobalTimeSlave.class.getName()));
  }
  else {
    // A verifier that is not an AbstractVerifier cannot run the type-specific check, so only an
    // INCOMPATIBLE_VERIFIER entry is recorded, again only if status is non-null.
    if ( status != null)
      status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), UserDefinedGlobalTimeSlave.class.getName()));
  }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name, not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "UserDefinedGlobalTimeSlave");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Uses the same model type and entity name key as getCustomAttributeDefinitions, narrowed to
    // one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedGlobalTimeSlave", attributeName);
  }
}
