/*
 * Maps one CAN global-time master to a row of the SYS2_GlobalTimeMaster table and offers a
 * generic, name-based model view of it. The row holds an ID, a type discriminator and ten
 * attribute columns. Three of the attributes are declared here and the rest are inherited from
 * AbstractGlobalTimeMaster. The static loaders run a prepared statement and turn each matching row
 * into an instance through the shared entity cache and reflective construction, then can load the
 * referenced entities. An instance built in memory stays detached until dbSave with a TresosDB
 * inserts its row; after that, each setter declared here writes the whole row back, except while
 * dbLoad holds m_dbLoop set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Validity is tracked two ways: CrcSecured counts as valid when it is non-null, while the two
 * double attributes, which have no null value, use bits in m_validMask.
 */
public class GlobalTimeCanMaster extends lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeMaster implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeCanMaster, IConstants, IModelElementNames {
  /**
   * Bit value 1 marks FollowUpOffset as valid and bit value 2 marks SyncConfirmationTimeout as
   * valid; the value 0 that every constructor sets means both start out invalid.
   */
  private long m_validMask;
  /**
   * Used by newInstance(); it sets no short name, only a fresh random UUID, and leaves the object
   * detached from any database.
   */
  protected GlobalTimeCanMaster()
  {
    m_validMask = 0;

    setUuid(java.util.UUID.randomUUID().toString());
  }

  public GlobalTimeCanMaster(String shortName)
  {
    m_validMask = 0;
    // Fails fast on a null or empty short name before any state is set.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    // A random UUID gives each new instance its own identity string; dbLoad may overwrite it later
    // with the stored value.
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface rather than this implementation class, so callers compare against
   * the API type.
   */
  public java.lang.Class<? extends IEntity> getClassType() {
    return IGlobalTimeCanMaster.class;
  }

  /**
   * Discriminator for this type in the database.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalTimeCanMaster.class);

  /**
   * Cached attribute CrcSecured.
   */
  protected GlobalTimeCrcSupportEnum m_crcSecured;

  /**
   * Cached attribute FollowUpOffset.
   */
  protected double m_followUpOffset;

  /**
   * Cached attribute SyncConfirmationTimeout.
   */
  protected double m_syncConfirmationTimeout;

  /**
   * Load this entity from the {@link TresosDB}.
   *
   * @param tresosDB the {@link TresosDB} of the entity.
   * @param id the existing id of the entity.
   */
  @Deprecated
  public GlobalTimeCanMaster(TresosDB tresosDB, long id) {
    super();
    m_validMask = 0;
    // Both the TresosDB and the id must be set before dbLoad, which throws when the id is negative
    // or the TresosDB is null; the TresosDBException is unchecked, so it escapes this constructor.
    // dbClassLoadCreateClassGlobalTimeCanMaster calls this constructor reflectively when the
    // loader gets no attribute list.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Load this entity from the {@link TresosDB}.
   *
   * @param tresosDB the {@link TresosDB} of the entity.
   * @param id the existing id of the entity.
   * @param result An existing result with all data to force initialization of this object
   * @param attributes List of attribute names to use in the result set
   */
  @Deprecated
  public GlobalTimeCanMaster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    super();
    m_validMask = 0;
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The ResultSet must already be positioned on this entity's row, because dbLoad only advances
    // a result it queried itself. The attribute list gives the order of columns from column 3
    // onward.
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the handle is the same object; only reference identity is
    // compared.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all instances from the TresosDB.
   *
   * @param tresosDB The {@link TresosDB} handle.
   * @param recurse If set, then also referenced entities will be loaded.
   */
  public static java.util.LinkedHashSet<IGlobalTimeCanMaster> dbClassLoadGlobalTimeCanMaster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are registered under a name on the accessor, so only the first call
    // builds the SQL and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeCanMaster_selectIds");
    if (selectIds == null) {
      // The query spans the whole shared master table together with its type column; rows whose
      // type does not map to a CAN master are dropped later in
      // dbClassLoadCreateClassGlobalTimeCanMaster.
      selectIds = accessor.createPreparedStatement("GlobalTimeCanMaster_selectIds", accessor.createSelectIds("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));
    }
    return dbClassLoadGlobalTimeCanMaster(tresosDB, selectIds, null, recurse);
  }

  public static IGlobalTimeCanMaster dbClassLoadGlobalTimeCanMaster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this one creates and registers the statement on every call instead
    // of looking up a cached one first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeCanMaster_selectClassById", accessor.createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e) {
      // A failure to bind the id is queued on the TresosDB rather than thrown, and the caller gets
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<IGlobalTimeCanMaster> loadedClasses = dbClassLoadGlobalTimeCanMaster(tresosDB, selectClassById, null, recurse);
    // The id query matches at most one row in practice. The first loaded instance is returned, and
    // null when nothing matched, the row was of another type, or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static java.util.LinkedHashSet<IGlobalTimeCanMaster> dbClassLoadGlobalTimeCanMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadGlobalTimeCanMaster(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared worker for the set loaders. It executes the statement, turns each row into a cached or
   * newly built instance, and collects the instances in query order. SQL errors are queued on the
   * TresosDB and whatever was collected so far is returned, so the result is never null.
   */
  public static java.util.LinkedHashSet<IGlobalTimeCanMaster> dbClassLoadGlobalTimeCanMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeCanMaster>> referingIds) {
    java.util.LinkedHashSet<IGlobalTimeCanMaster> classes = new java.util.LinkedHashSet<IGlobalTimeCanMaster>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows run while holding the accessor's monitor, so other
      // code synchronizing on the same accessor cannot use it in between.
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
        // The column count is fetched only when the caller wants referring ids. The last column is
        // taken to hold the referring id; with 13 columns, for example, getLong(13) is read for
        // every row.
        int columns = -1;
        if (referingIds != null) {
        columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          IGlobalTimeCanMaster o = dbClassLoadCreateClassGlobalTimeCanMaster(tresosDB, result, attributes);
          // A null entry means the row's discriminator is not a CAN master type, or reading its id
          // or type failed; such rows are skipped and not paired.
          if (o == null)
            continue;
          // A LinkedHashSet keeps query order, and the same cached instance appearing in two rows
          // is stored once. referingIds, by contrast, still gets one pair per row.
          classes.add(o);
        if (referingIds != null) {
          referingIds.add(new Pair<Long, IGlobalTimeCanMaster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the monitor is released, and once for every
      // distinct instance.
      if (recurse) {
        for (IGlobalTimeCanMaster o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static java.util.LinkedHashMap<java.lang.String,IGlobalTimeCanMaster> dbClassLoadIdentifiableGlobalTimeCanMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableGlobalTimeCanMaster(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works the same way as the set loader, but keys the result by short name.
   */
  public static java.util.LinkedHashMap<java.lang.String,IGlobalTimeCanMaster> dbClassLoadIdentifiableGlobalTimeCanMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeCanMaster>> referingIds) {
    java.util.LinkedHashMap<java.lang.String,IGlobalTimeCanMaster> classes = new java.util.LinkedHashMap<java.lang.String,IGlobalTimeCanMaster>();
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
        int columns = -1;
        if (referingIds != null) {
        columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          IGlobalTimeCanMaster o = dbClassLoadCreateClassGlobalTimeCanMaster(tresosDB, result, attributes);
          if (o == null)
            continue;
          // When two rows share a short name, the later instance replaces the earlier value, while
          // the key keeps the position where it was first inserted.
          classes.put(o.getShortName(), o);
        if (referingIds != null) {
          referingIds.add(new Pair<Long, IGlobalTimeCanMaster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IGlobalTimeCanMaster o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 must hold the entity id and column 2 the type discriminator. The factory resolves the
   * discriminator to a class, and that class, not this one, is instantiated, so any subtype of
   * IGlobalTimeCanMaster is accepted.
   */
  private static IGlobalTimeCanMaster dbClassLoadCreateClassGlobalTimeCanMaster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IGlobalTimeCanMaster.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the base master class plus the id, so an entity already loaded under
      // any master type is reused instead of being built twice.
      IGlobalTimeCanMaster o = (IGlobalTimeCanMaster)accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeMaster.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the two-argument loading constructor runs its own query.
          // With one, the four-argument constructor reads values straight from the current row of
          // this result.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IGlobalTimeCanMaster)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IGlobalTimeCanMaster)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is registered so that later loads of the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflection failure, including a missing constructor or an exception thrown inside
          // it, is wrapped in an unchecked IllegalStateException instead of being queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load database object.
   * This will load all relevant data from the database into this object.
   *
   * @param result An existing result with all data to force initialization of this object
   * @param attributes List of attribute names to use in the result set
   * @throws TresosDBException if this object is not set to a {@link TresosDB} or the id is not set yet.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // An id of -1, which dbDelete sets and which the constructors leave unset for new objects,
    // means the entity has no row yet.
    if (m_dbId < 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A query of its own is run when either argument is missing, so passing a result without
      // attributes, or the reverse, ignores the one that was given.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeCanMaster_selectClassSingleAttributes");
        // The order of this array fixes the column order of the select: column 1 is ID, column 2
        // the type, and columns 3 to 12 are these names in turn.
        String[] attrs = new String[]{ "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", "followUpOffset", "syncConfirmationTimeout" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("GlobalTimeCanMaster_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", attrs));
          }
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // false means no row exists for the id; the entity keeps its current values.
          if (result == null || !result.next())
            return false;
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        String discriminator = result.getString(2);
        // Only an exact match with this class's discriminator is accepted, so a row of any other
        // master type fails with INVALID_TYPE queued and nothing is loaded.
        if (!GlobalTimeCanMaster.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (java.sql.SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While this flag is set, dbSave returns at once, so the setters below do not write the
        // values just read back to the database. The finally block clears it again even after an
        // SQL error.
        m_dbLoop = true;
        // Attribute names map to columns by list position plus 3, skipping ID and type;
        // "isSystemWideGlobalTimeMaster" at index 0 becomes column 3, and
        // "syncConfirmationTimeout" at index 9 becomes column 12.
        int idx = attributes.indexOf("isSystemWideGlobalTimeMaster") + 3;
        // The check uses the column type from the result metadata; when that reports Types.NULL
        // the attribute is marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setIsSystemWideGlobalTimeMaster(result.getBoolean(idx));
        else
          setIsSystemWideGlobalTimeMasterInvalid();
        idx = attributes.indexOf("syncPeriod") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setSyncPeriod(result.getDouble(idx));
        else
          setSyncPeriodInvalid();
        idx = attributes.indexOf("immediateResumeTime") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setImmediateResumeTime(result.getDouble(idx));
        else
          setImmediateResumeTimeInvalid();
        idx = attributes.indexOf("icvSecured") + 3;
        // The stored text must equal an enum constant name, since valueOf throws
        // IllegalArgumentException for any other string; dbSave writes the value with toString().
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setIcvSecured(GlobalTimeIcvSupportEnum.valueOf(result.getString(idx)));
        else
          setIcvSecuredInvalid();
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("crcSecured") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCrcSecured(GlobalTimeCrcSupportEnum.valueOf(result.getString(idx)));
        else
          setCrcSecuredInvalid();
        idx = attributes.indexOf("followUpOffset") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setFollowUpOffset(result.getDouble(idx));
        else
          setFollowUpOffsetInvalid();
        idx = attributes.indexOf("syncConfirmationTimeout") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setSyncConfirmationTimeout(result.getDouble(idx));
        else
          setSyncConfirmationTimeoutInvalid();
        // Only a result this method opened is closed; a result passed in by the caller is left
        // open for the caller.
        if (ownQuery)
          result.close();
      }
      catch (java.sql.SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }

      // Any custom attribute values held before the load are dropped, leaving m_customAttributes
      // empty after the reload.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the communication connector and both global time domain links, passing false to each
   * loader.
   */
  public void dbLoadReferenced()  throws TresosDBException {
    // also load referenced entities
    dbLoadCommunicationConnector(false);
    dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
    dbLoadGlobalTimeDomainOfMaster(false);
  }

  /**
   * Save the current object as is.
   * If this instance is already connected to the database (i.e. the {@link TresosDB} and the id are set),
   * then all data will be updated in the database; otherwise nothing happens.
   */
  public void dbSave() throws TresosDBException {
    // Detached objects are ignored here. Once connected, the row is rewritten and the associations
    // are saved as well, which is what the setters rely on.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save the current object into the given {@link TresosDB}.
   * If this instance is not connected to the database,
   * then it will be added to the database.
   *
   * @param tresosDB the {@link TresosDB} into this object gets saved.
   * @throws TresosDBException if this object is already connected to another {@link TresosDB}.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save the current object into the given {@link TresosDB}.
   * If this instance is not connected to the database,
   * then it will be added to the database.
   *
   * @param tresosDB the {@link TresosDB} into this object gets saved.
   * @param refs bit mask selecting how referenced entities are saved.
   * @throws TresosDBException if this object is already connected to another {@link TresosDB}.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set only during dbLoad; returning here keeps attributes that are being loaded from being
    // written back.
    if (m_dbLoop)
      return;

    // An entity that already has a row in one TresosDB cannot be saved into another; an unsaved
    // object may be assigned to any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must contain at least one DB_SAVE_BOTH bit; a value of 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // an already persistent entity is only saved again for the references
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means "save into the current database", and a non-null one becomes the
    // entity's database from now on.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent found through the global time domain links must already live in the same
    // TresosDB, or the save is refused before any SQL runs.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // An existing outer transaction is joined rather than nested; this call then neither commits
    // nor rolls back, which is left to the owner.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Association-only mode needs an existing row, because the association savers work on a
      // persisted entity.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanMaster_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("GlobalTimeCanMaster_insertSingleAttributes", accessor.createInsertRow("SYS2_GlobalTimeMaster", "GlobalTimeMaster_Type", new String[] { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", "followUpOffset", "syncConfirmationTimeout" }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 11 follow the attribute array
          // order above; an invalid attribute is written as SQL NULL of its column type.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIsSystemWideGlobalTimeMasterValid())
            insertSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
          else
            insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          if (isSyncPeriodValid())
            insertSingleAttributes.setDouble(3, getSyncPeriod());
          else
            insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
          if (isImmediateResumeTimeValid())
            insertSingleAttributes.setDouble(4, getImmediateResumeTime());
          else
            insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          // Enum attributes are stored as toString() text, which dbLoad reads back with valueOf.
          if (isIcvSecuredValid())
            insertSingleAttributes.setString(5, getIcvSecured().toString());
          else
            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          if (isCategoryValid())
            insertSingleAttributes.setString(6, getCategory());
          else
            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(7, getUuid());
          else
            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(8, getShortName());
          else
            insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
          if (isCrcSecuredValid())
            insertSingleAttributes.setString(9, getCrcSecured().toString());
          else
            insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
          if (isFollowUpOffsetValid())
            insertSingleAttributes.setDouble(10, getFollowUpOffset());
          else
            insertSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
          if (isSyncConfirmationTimeoutValid())
            insertSingleAttributes.setDouble(11, getSyncConfirmationTimeout());
          else
            insertSingleAttributes.setNull(11, java.sql.Types.DOUBLE);
          // Exactly one inserted row is expected; any other count queues an error and returns, and
          // the finally block then rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the entity id, so the steps below see the entity as
          // persistent.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes, the cache entry and the associations are all handled after the id
        // exists, since they refer to this row.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // DB_SAVE_BOTH contains this bit, so plain dbSave() calls also save the three associations
        // of a new entity.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
          dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
          dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanMaster_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("GlobalTimeCanMaster_updateSingleAttributes", accessor.createUpdateRow("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", new String[] { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", "followUpOffset", "syncConfirmationTimeout" }));
          }
          // Same parameter layout as the insert, plus parameter 12, the row id, which selects the
          // row to update.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIsSystemWideGlobalTimeMasterValid())
            updateSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
          else
            updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          if (isSyncPeriodValid())
            updateSingleAttributes.setDouble(3, getSyncPeriod());
          else
            updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
          if (isImmediateResumeTimeValid())
            updateSingleAttributes.setDouble(4, getImmediateResumeTime());
          else
            updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          if (isIcvSecuredValid())
            updateSingleAttributes.setString(5, getIcvSecured().toString());
          else
            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          if (isCategoryValid())
            updateSingleAttributes.setString(6, getCategory());
          else
            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(7, getUuid());
          else
            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(8, getShortName());
          else
            updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
          if (isCrcSecuredValid())
            updateSingleAttributes.setString(9, getCrcSecured().toString());
          else
            updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
          if (isFollowUpOffsetValid())
            updateSingleAttributes.setDouble(10, getFollowUpOffset());
          else
            updateSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
          if (isSyncConfirmationTimeoutValid())
            updateSingleAttributes.setDouble(11, getSyncConfirmationTimeout());
          else
            updateSingleAttributes.setNull(11, java.sql.Types.DOUBLE);
          updateSingleAttributes.setLong(12, m_dbId);
          // The update must touch exactly one row; zero rows, such as a row deleted elsewhere,
          // queues an error and leaves the transaction to the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeMaster"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Commits only a transaction this call started; the early returns above skip this commit.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction opened here and still open, after an early return or an SQL exception, is
      // rolled back, so a failed save leaves no partial row or associations behind.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Delete this instance from the database.
   * Nothing happens if this instance is not persistent.
   */
  public void dbDelete() throws TresosDBException {

    // Calling this on a detached entity does nothing.
    if (!dbIsPersistent()) {
      return;
    }

    // Associations are cleared before the row goes so that no link keeps pointing at a deleted id.
    unsetAllCommunicationConnector();
    unsetAllGlobalTimeDomainOfGlobalTimeMaster();
    unsetAllGlobalTimeDomainOfMaster();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attribute rows are removed before the main row, outside the transaction that follows.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeCanMaster_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          // Deletion is by id alone; the type column is not part of the condition.
          removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeCanMaster_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeMaster", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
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

    // These last steps run whatever the outcome of the transaction, so the entity leaves the cache
    // and becomes detached (id -1) even after an error has been queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Always the factory singleton, whichever TresosDB the entity belongs to.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Set the CrcSecured of this instance.
   *
   * This method sets CrcSecured of this instance, and synchronizes the changes with the database.
   */
  public synchronized void setCrcSecured(GlobalTimeCrcSupportEnum crcSecured) throws TresosDBException {
    // Assigning null has the same effect as setCrcSecuredInvalid(), since validity is the non-null
    // test; the change is saved immediately when the entity is connected.
    m_crcSecured = crcSecured;
    dbSave();
  }

  /**
   * Get the CrcSecured of this instance.
   *
   * This method gets CrcSecured of this instance.
   * It does <bold>NOT</bold> check if it is valid or not.
   */
  public synchronized GlobalTimeCrcSupportEnum getCrcSecured() {
    return m_crcSecured;
  }

  /**
   * Get the CrcSecured of this instance.
   *
   * This method gets CrcSecured of this instance.
   * If it is not valid, then an exception is thrown.
   */
  public synchronized GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException {
    // newInvalidQueryException builds the error for the attribute name, so callers can tell an
    // unset value from a real one.
    if (!isCrcSecuredValid())
      throw newInvalidQueryException("CrcSecured");
    return getCrcSecured();
  }

  /**
   * Test if the CrcSecured of this instance is valid.
   *
   */
  public synchronized boolean isCrcSecuredValid() {
    // Null doubles as "not set", so this attribute needs no bit in m_validMask.
    return m_crcSecured != null;
  }

  /**
   * Test if the CrcSecured of this instance is optional.
   *
   */
  public synchronized boolean isCrcSecuredOptional() {
    return true;
  }

  /**
   * Make the CrcSecured of this instance as invalid.
   *
   * This method makes this CrcSecured of this instance as invalid, and synchronizes the changes with the database.
   */
  public synchronized void setCrcSecuredInvalid() throws TresosDBException {
    m_crcSecured = null;
    dbSave();
  }

  /**
   * Set the FollowUpOffset of this instance.
   *
   * This method sets FollowUpOffset of this instance, and synchronizes the changes with the database.
   */
  public synchronized void setFollowUpOffset(double followUpOffset) throws TresosDBException {
    m_followUpOffset = followUpOffset;
    // Bit value 1 marks the offset valid; the value itself has no range check, so any double,
    // including NaN or a negative number, is stored.
    m_validMask |= 1;
    dbSave();
  }

  /**
   * Get the FollowUpOffset of this instance.
   *
   * This method gets FollowUpOffset of this instance.
   * It does <bold>NOT</bold> check if it is valid or not.
   */
  public synchronized double getFollowUpOffset() {
    // Returns 0.0 for an attribute that was never set, which callers must not mistake for a real
    // value; isFollowUpOffsetValid tells the two apart.
    return m_followUpOffset;
  }

  /**
   * Get the FollowUpOffset of this instance.
   *
   * This method gets FollowUpOffset of this instance.
   * If it is not valid, then an exception is thrown.
   */
  public synchronized double getValidFollowUpOffset() throws TresosDBException {
    if (!isFollowUpOffsetValid())
      throw newInvalidQueryException("FollowUpOffset");
    return getFollowUpOffset();
  }

  /**
   * Test if the FollowUpOffset of this instance is valid.
   *
   */
  public synchronized boolean isFollowUpOffsetValid() {
    return (m_validMask & 1) == 1;
  }

  /**
   * Test if the FollowUpOffset of this instance is optional.
   *
   */
  public synchronized boolean isFollowUpOffsetOptional() {
    return true;
  }

  /**
   * Make the FollowUpOffset of this instance as invalid.
   *
   * This method makes this FollowUpOffset of this instance as invalid, and synchronizes the changes with the database.
   */
  public synchronized void setFollowUpOffsetInvalid() throws TresosDBException {
    // -2 is every bit except bit value 1, so only the FollowUpOffset flag is cleared; the old
    // double stays in the field but is no longer reported.
    m_validMask &= -2;
    dbSave();
  }

  /**
   * Set the SyncConfirmationTimeout of this instance.
   *
   * This method sets SyncConfirmationTimeout of this instance, and synchronizes the changes with the database.
   */
  public synchronized void setSyncConfirmationTimeout(double syncConfirmationTimeout) throws TresosDBException {
    m_syncConfirmationTimeout = syncConfirmationTimeout;
    // Bit value 2 marks the timeout valid, independent of the FollowUpOffset bit.
    m_validMask |= 2;
    dbSave();
  }

  /**
   * Get the SyncConfirmationTimeout of this instance.
   *
   * This method gets SyncConfirmationTimeout of this instance.
   * It does <bold>NOT</bold> check if it is valid or not.
   */
  public synchronized double getSyncConfirmationTimeout() {
    return m_syncConfirmationTimeout;
  }

  /**
   * Get the SyncConfirmationTimeout of this instance.
   *
   * This method gets SyncConfirmationTimeout of this instance.
   * If it is not valid, then an exception is thrown.
   */
  public synchronized double getValidSyncConfirmationTimeout() throws TresosDBException {
    if (!isSyncConfirmationTimeoutValid())
      throw newInvalidQueryException("SyncConfirmationTimeout");
    return getSyncConfirmationTimeout();
  }

  /**
   * Test if the SyncConfirmationTimeout of this instance is valid.
   *
   */
  public synchronized boolean isSyncConfirmationTimeoutValid() {
    return (m_validMask & 2) == 2;
  }

  /**
   * Test if the SyncConfirmationTimeout of this instance is optional.
   *
   */
  public synchronized boolean isSyncConfirmationTimeoutOptional() {
    // Unlike the other two attributes declared here, this one is reported as mandatory.
    return false;
  }

  /**
   * Make the SyncConfirmationTimeout of this instance as invalid.
   *
   * This method makes this SyncConfirmationTimeout of this instance as invalid, and synchronizes the changes with the database.
   */
  public synchronized void setSyncConfirmationTimeoutInvalid() throws TresosDBException {
    // -3 clears only bit value 2 and leaves the FollowUpOffset flag unchanged.
    m_validMask &= -3;
    dbSave();
  }

  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    // Lists the types that may contain this entity; modelGetParent below resolves a parent only
    // through the two global time domain links.
    return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
  }

  public IClassEntity modelGetParent() {
    // The GlobalTimeDomainOfGlobalTimeMaster link wins when both links are set; with neither set
    // the entity has no parent, and dbSave then skips the parent check.
    IClassEntity parent = (IClassEntity)getGlobalTimeDomainOfGlobalTimeMaster();
    if (parent != null)
      return parent;
    parent = (IClassEntity)getGlobalTimeDomainOfMaster();
    if (parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    // Returns a detached, unnamed instance with a fresh UUID, using the protected constructor.
    return new GlobalTimeCanMaster();
  }

  public String modelGetName(IClassEntity entity) {
    // Always null; naming by entity is not supported by this type.
    return null;
  }

  /**
   * This entity has no child roles, so every name-based child query below throws for any name.
   */
  public boolean modelAcceptsChilds() { return false; }

  public List<String> modelGetChildNames() {
    return java.util.Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    // A new mutable empty list is returned each time, so callers may add to it without affecting
    // the entity.
    List<IClassEntity> results = new java.util.LinkedList<>();
    return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new java.util.LinkedList<>();
    return results;
  }

  public void modelAddChild(String name, IClassEntity child) {
    // No child role exists, so every name, including a valid attribute or reference name, ends in
    // the unchecked TresosDBException.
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

  /**
   * Built lazily by modelGetReferenceNames and then shared by all instances.
   */
  private static java.util.List<java.lang.String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public java.util.List<String> modelGetReferenceNames() {
    // Filled on the first call and returned read-only from then on; "communicationConnector" is
    // the only reference name.
    if (s_modelReferenceNames == null) {
      java.util.List<java.lang.String> modelReferenceNames = java.util.Arrays.asList(
        "communicationConnector"
      );
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Holds zero or one element: the connector when one is set.
   */
  public java.util.List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new java.util.LinkedList<>();
    if (getCommunicationConnector() != null)
      results.add((IClassEntity)getCommunicationConnector());
    return results;
  }

  public java.util.List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new java.util.LinkedList<>();
    // The empty list is returned for a known name with no connector set, while an unknown name
    // throws.
    switch (name) {
    case "communicationConnector":
      if (getCommunicationConnector() != null)
        results.add((IClassEntity)getCommunicationConnector());
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "communicationConnector":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * The connector reference is flagged true here, while it is flagged neither ATP-splitable nor
   * ordered.
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "communicationConnector":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "communicationConnector":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "communicationConnector":
      // The type is checked before the setter, so a wrong kind of reference throws and the current
      // connector is kept.
      if (!(ref instanceof ICommunicationConnector))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      setCommunicationConnector((ICommunicationConnector)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "communicationConnector":
      // ref must be a connector, but is otherwise ignored: whatever connector is set gets cleared,
      // even if it differs from ref.
      if (!(ref instanceof ICommunicationConnector))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      setCommunicationConnector(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "communicationConnector":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily by modelGetAttributeNames and shared by all instances.
   */
  private static java.util.List<java.lang.String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "communicationConnector":
      return ICommunicationConnector.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public java.util.List<String> modelGetAttributeNames() {
    // The order matches the select, insert and update column lists, and the same order is used by
    // modelGetAttributes.
    if (s_modelAttributeNames == null) {
    java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays.asList(
      "isSystemWideGlobalTimeMaster",
      "syncPeriod",
      "immediateResumeTime",
      "icvSecured",
      "category",
      "uuid",
      "shortName",
      "crcSecured",
      "followUpOffset",
      "syncConfirmationTimeout"
    );
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a one-element list for a valid attribute and an empty list for an invalid one, so "not
   * set" and "set to a value" can be told apart without the isValid methods.
   */
  public java.util.List<Object> modelGetAttribute(String name) {
    List<Object> results = new java.util.LinkedList<>();
    switch (name) {
    case "isSystemWideGlobalTimeMaster":
      // Primitive values are boxed here, so callers receive Boolean and Double objects.
      if (isIsSystemWideGlobalTimeMasterValid())
      results.add(getIsSystemWideGlobalTimeMaster());
    break;
    case "syncPeriod":
      if (isSyncPeriodValid())
      results.add(getSyncPeriod());
    break;
    case "immediateResumeTime":
      if (isImmediateResumeTimeValid())
      results.add(getImmediateResumeTime());
    break;
    case "icvSecured":
      if (isIcvSecuredValid())
      results.add(getIcvSecured());
    break;
    case "category":
      if (isCategoryValid())
      results.add(getCategory());
    break;
    case "uuid":
      if (isUuidValid())
      results.add(getUuid());
    break;
    case "shortName":
      if (isShortNameValid())
      results.add(getShortName());
    break;
    case "crcSecured":
      if (isCrcSecuredValid())
      results.add(getCrcSecured());
    break;
    case "followUpOffset":
      if (isFollowUpOffsetValid())
      results.add(getFollowUpOffset());
    break;
    case "syncConfirmationTimeout":
      if (isSyncConfirmationTimeoutValid())
      results.add(getSyncConfirmationTimeout());
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid attributes are added, so positions shift when one is unset; with CrcSecured
   * invalid, for example, FollowUpOffset moves one place forward. Callers must not rely on fixed
   * positions.
   */
  public java.util.List<Object> modelGetAttributes() {
    List<Object> results = new java.util.LinkedList<>();

    if (isIsSystemWideGlobalTimeMasterValid())
      results.add(getIsSystemWideGlobalTimeMaster());
    if (isSyncPeriodValid())
      results.add(getSyncPeriod());
    if (isImmediateResumeTimeValid())
      results.add(getImmediateResumeTime());
    if (isIcvSecuredValid())
      results.add(getIcvSecured());
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    if (isCrcSecuredValid())
      results.add(getCrcSecured());
    if (isFollowUpOffsetValid())
      results.add(getFollowUpOffset());
    if (isSyncConfirmationTimeoutValid())
      results.add(getSyncConfirmationTimeout());
    return results;
  }

  /**
   * Each value is cast to the attribute's boxed type: a wrong type throws ClassCastException, and
   * null for a boolean or double attribute throws NullPointerException when unboxed.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "isSystemWideGlobalTimeMaster":
      setIsSystemWideGlobalTimeMaster((Boolean)value);
    break;
    case "syncPeriod":
      setSyncPeriod((Double)value);
    break;
    case "immediateResumeTime":
      setImmediateResumeTime((Double)value);
    break;
    case "icvSecured":
      setIcvSecured((GlobalTimeIcvSupportEnum)value);
    break;
    case "category":
      setCategory((String)value);
    break;
    case "uuid":
      setUuid((String)value);
    break;
    case "shortName":
      setShortName((String)value);
    break;
    case "crcSecured":
      setCrcSecured((GlobalTimeCrcSupportEnum)value);
    break;
    case "followUpOffset":
      setFollowUpOffset((Double)value);
    break;
    case "syncConfirmationTimeout":
      setSyncConfirmationTimeout((Double)value);
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is ignored; the named attribute is marked invalid whatever value is passed.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "isSystemWideGlobalTimeMaster":
      setIsSystemWideGlobalTimeMasterInvalid();
    break;
    case "syncPeriod":
      setSyncPeriodInvalid();
    break;
    case "immediateResumeTime":
      setImmediateResumeTimeInvalid();
    break;
    case "icvSecured":
      setIcvSecuredInvalid();
    break;
    case "category":
      setCategoryInvalid();
    break;
    case "uuid":
      setUuidInvalid();
    break;
    case "shortName":
      setShortNameInvalid();
    break;
    case "crcSecured":
      setCrcSecuredInvalid();
    break;
    case "followUpOffset":
      setFollowUpOffsetInvalid();
    break;
    case "syncConfirmationTimeout":
      setSyncConfirmationTimeoutInvalid();
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute of this entity is single-valued; the switch serves only to reject unknown
   * names.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "isSystemWideGlobalTimeMaster":
      return true;
    case "syncPeriod":
      return true;
    case "immediateResumeTime":
      return true;
    case "icvSecured":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "crcSecured":
      return true;
    case "followUpOffset":
      return true;
    case "syncConfirmationTimeout":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Numeric and boolean attributes are reported as primitive types such as double.class, while
   * modelGetAttribute returns their boxed values.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "isSystemWideGlobalTimeMaster":
      return Boolean.TYPE;
    case "syncPeriod":
      return Double.TYPE;
    case "immediateResumeTime":
      return Double.TYPE;
    case "icvSecured":
      return GlobalTimeIcvSupportEnum.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "crcSecured":
      return GlobalTimeCrcSupportEnum.class;
    case "followUpOffset":
      return Double.TYPE;
    case "syncConfirmationTimeout":
      return Double.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only an AbstractVerifier runs checks, first the inherited ones and then the CAN-specific one.
   * A null or foreign verifier only adds a status entry, and nothing is recorded when status is
   * null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyGlobalTimeCanMaster(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanMaster"));
    }
    else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanMaster"));
    }
  }

  public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "GlobalTimeCanMaster", so subclasses share this class's set unless they override it.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeCanMaster");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same registry key as above, narrowed to a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeCanMaster", attributeName);
  }
}
