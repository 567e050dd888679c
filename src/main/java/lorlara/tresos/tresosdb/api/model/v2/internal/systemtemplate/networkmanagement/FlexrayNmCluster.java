package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model entity for one SYS2_NmCluster row whose type column equals
 * DB_DISCRIMINATOR_VALUE. Attribute changes on an attached entity go straight to the database
 * through dbSave, and every instance loaded for an id is shared through the accessor's entity
 * cache.
 */
public class FlexrayNmCluster extends AbstractNmCluster implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayNmCluster, IConstants, IModelElementNames {

  /**
   * One bit per attribute declared in this class, from 0x1 for nmRemoteSleepIndicationTime to
   * 0x8000 for nmCarWakeUpRxEnabled in declaration order. A clear bit means unset, which is saved
   * as SQL NULL. It starts at 0, so none of these attributes is valid on a new instance.
   */
  private long m_validMask = 0;

  protected FlexrayNmCluster() {
  	// Used by newInstance. Each new instance gets a random UUID; loaded instances take theirs from
  	// the row instead.
  	setUuid(UUID.randomUUID().toString());
  }

  public FlexrayNmCluster(String shortName) {
    // shortName must not be null or empty. The new cluster stays detached from any TresosDB until
    // it is saved.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
  	setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the interface type rather than this implementation class.
   */
  public Class<? extends IEntity> getClassType() {
    return IFlexrayNmCluster.class;
  }

  /**
   * Resolved once at class initialisation from the factory. dbSave writes it as the row's type,
   * and dbLoad rejects rows carrying any other value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayNmCluster.class);

  /**
   * Field values are kept even while the matching valid bit is clear. The plain getters return
   * them regardless, defaulting to 0 or false.
   */
  protected double m_nmRemoteSleepIndicationTime;

  protected double m_nmMessageTimeoutTime;

  protected double m_nmRepeatMessageTime;

  protected double m_nmDetectionLock;

  protected boolean m_nmDataEnabled;

  protected long m_nmRepetitionCycle;

  protected long m_nmVotingCycle;

  protected long m_nmDataCycle;

  protected long m_nmReadySleepCount;

  protected boolean m_nmRepeatMessageBitActive;

  protected boolean m_nmControlBitVectorActive;

  protected double m_nmMainFunctionPeriod;

  protected long m_nmCarWakeUpBitPosition;

  protected boolean m_nmCarWakeUpFilterEnabled;

  protected long m_nmCarWakeUpFilterNodeId;

  protected boolean m_nmCarWakeUpRxEnabled;

  /**
   * Simple constructor. use with care.
   * @param tresosDB 
   * @param id
   */
  @Deprecated
  public FlexrayNmCluster(TresosDB tresosDB, long id) {
    // Loads immediately. A negative id or a null tresosDB makes dbLoad throw. A missing row leaves
    // every field at its default with all valid bits clear, because the false result is ignored.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Special constructor that takes a predefined resultset. The predefined result set has to be
   * in the correct order as given in the createSelectRowById method. All attributes that are not requested in
   * customAttributes but present in the result set are ignored.
   * The database cursor is not altered during the constructor; so the cursor may be on the current object.
   * @param tresosDB 
   * @param id
   * @param result
   * @param customAttributes
   */
  @Deprecated
  public FlexrayNmCluster(TresosDB tresosDB, long id, ResultSet result, List<String> customAttributes) {
    // The cursor must already be on this entity's row, because only the current row is read. If
    // customAttributes is null, the given result is ignored and the row is queried by id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, customAttributes);
  }

  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractNmCluster#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-attaching to the same TresosDB is a no-op and skips the base-class handling.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Class load function. Loads all objects of the given type from the database. If an
   * class is already loaded, this class is not loaded again.
   * @param tresosDB
   * @return List<t> of the loaded objects
   * @throws TresosDBException
   */
  public static LinkedHashSet<IFlexrayNmCluster> dbClassLoadFlexrayNmCluster(TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // Selects id and type for the rows of SYS2_NmCluster. Rows whose type does not resolve to a
    // FlexrayNmCluster class are skipped when entities are created. The statement is cached on the
    // accessor by name.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayNmCluster_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement(
          "FlexrayNmCluster_selectIds",
          accessor.createSelectIds(
              "SYS2_NmCluster",
              "ID",
              "NmCluster_Type",
              null));
    }
    // With null customAttributes, each entity not yet cached runs its own attribute query, one per
    // row.
    return dbClassLoadFlexrayNmCluster(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a specific instance of FlexrayNmCluster given by id. If the instance is already loaded, no reload is done.
   * @param tresosDB
   * @param id
   * @param recurse
   * @return FlexrayNmCluster instance
   * @throws TresosDBException
   */
  public static IFlexrayNmCluster dbClassLoadFlexrayNmCluster(TresosDB tresosDB, long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The id is bound as parameter 1 below. The column list is null, so each matching entity loads
    // its attributes with a separate query.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "FlexrayNmCluster_selectClassById",
        accessor.createSelectRowById(
            "SYS2_NmCluster",
            "ID",
            "NmCluster_Type",
            null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind the id queues FAILED_SELECT and returns null, the same result as no
      // match.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IFlexrayNmCluster> loadedClasses = dbClassLoadFlexrayNmCluster(tresosDB, selectClassById, null, recurse);
    // An id matches at most one row. A null or empty result gives null.
    return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Class load function. Loads all objects specified by given prepared statement. If an class is already loaded, this class is not loaded again.
   *
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return List<t> of the loaded objects
   */
  public static LinkedHashSet<IFlexrayNmCluster> dbClassLoadFlexrayNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, final boolean recurse) {
    return dbClassLoadFlexrayNmCluster(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * Class load function. Loads all objects specified by given prepared statement. If an class is already loaded, this class is not loaded again.
   *
   * @param tresosDB
   * @param statement
   * @param customAttributes
   * @param recurse
   * @return List<t> of the loaded objects
   */
  public static LinkedHashSet<IFlexrayNmCluster> dbClassLoadFlexrayNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> customAttributes, final boolean recurse, List<Pair<Long,IFlexrayNmCluster>> referingIds) {
    // LinkedHashSet keeps row order and holds an instance only once, even if the cache returns the
    // same object for a repeated id.
    LinkedHashSet<IFlexrayNmCluster> classes = new LinkedHashSet<IFlexrayNmCluster>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A query failure is queued as FAILED_SELECT, not thrown, and the empty set is returned.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException tresosDBException) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBException.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // With referingIds, the last column of each row carries the referring id. The column count
        // is read once from the metadata; for example, id, type and one referring column give 3.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IFlexrayNmCluster o = dbClassLoadCreateClassFlexrayNmCluster(tresosDB, result, customAttributes);
          // Rows of another type, and rows whose id or type could not be read, come back null and
          // are skipped.
          if(o == null) continue;
          classes.add(o);
          if(referingIds != null) {
            // One pair is recorded per accepted row in row order, so the same entity can appear
            // with several referring ids.
            referingIds.add(new Pair<Long, IFlexrayNmCluster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the accessor lock
      // is released.
      if(recurse) {
        for(IFlexrayNmCluster o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      // An SQL error during iteration returns the entities gathered so far, with the error queued.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Class load function. Loads all objects specified by given prepared statement. If an class is already loaded, this class is not loaded again.
   *
   * @param tresosDB
   * @param statement
   * @param attributes
   * @return List<t> of the loaded objects
   */
  public static LinkedHashMap<String,IFlexrayNmCluster> dbClassLoadIdentifiableFlexrayNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableFlexrayNmCluster(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * Class load function. Loads all objects specified by given prepared statement. If an class is already loaded, this class is not loaded again.
   *
   * @param tresosDB
   * @param statement
   * @param customAttributes
   * @param recurse
   * @param referingIds
   * @return List<t> of the loaded objects
   */
  public static LinkedHashMap<String,IFlexrayNmCluster> dbClassLoadIdentifiableFlexrayNmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> customAttributes, final boolean recurse, List<Pair<Long,IFlexrayNmCluster>> referingIds) {
    LinkedHashMap<String,IFlexrayNmCluster> classes = new LinkedHashMap<String,IFlexrayNmCluster>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException tresosDBException) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBException.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IFlexrayNmCluster o = dbClassLoadCreateClassFlexrayNmCluster(tresosDB, result, customAttributes);
          if(o == null) continue;
          // Keyed by shortName. A later row with the same shortName replaces the earlier entity
          // but keeps the first key's position in the map.
          classes.put(o.getShortName(), o);
          if(referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayNmCluster>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if(recurse) {
        for(IFlexrayNmCluster o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Internal helper method. Returns the cached or newly created FlexrayNmCluster for the current result row.
   */
  private static IFlexrayNmCluster dbClassLoadCreateClassFlexrayNmCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is the row id and column 2 the type discriminator. Every statement given to the
      // class loaders must put them first.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The factory maps the discriminator to a class. An unknown type, or one that is not a
      // FlexrayNmCluster, yields null so the caller skips the row.
      if(type == null || !IFlexrayNmCluster.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractNmCluster, so all cluster subtypes share one id space. A
      // cached instance is returned as it is and is not refreshed from this row.
      IFlexrayNmCluster o = (IFlexrayNmCluster)accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id);
      if(o == null) {
        try {
          Constructor<?> c;
          // Without attributes the (TresosDB, long) constructor runs its own query.
          // Otherwise the ResultSet constructor reads the current row without moving the cursor.
          if(attributes == null) {
            c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IFlexrayNmCluster)c.newInstance(tresosDB, id);
          } else {
            c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IFlexrayNmCluster)c.newInstance(tresosDB, id, result, attributes);
          }
          // Cached right after construction, so a later row with the same id returns this
          // instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including a missing constructor on the resolved type or an
          // exception thrown inside it, becomes an unchecked IllegalStateException instead of a
          // queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load the instance attributes from the database.
   * @throws TresosDBException
   */
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Load the attributes from the given result set, or query them if no result set is given.
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity was never inserted or has been deleted. Both preconditions
    // throw rather than queue an error.
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Every query on this accessor is serialised on the accessor object. The class-load loops take
    // the same lock.
    synchronized(accessor) {
      boolean ownQuery = false;
      // A given result set is used only when the caller also names its columns. If either is null,
      // the row is queried here with the fixed attribute list, and that list replaces
      // attributes for the column lookups below.
      if(result == null || attributes == null) {
        ownQuery = true;
        // Built on first use and cached on the accessor under this name, so later loads reuse it.
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayNmCluster_selectClassSingleAttributes");
        String[] attrs = {
          "nmSynchronizingNetwork",
  "nmChannelSleepMaster",
  "nmChannelId",
  "nmPncParticipation",
  "nmNodeIdEnabled",
  "nmRepeatMsgIndEnabled",
  "nmNodeDetectionEnabled",
  "pncClusterVectorLength",
  "category",
  "uuid",
  "shortName",
  "nmRemoteSleepIndicationTime",
  "nmMessageTimeoutTime",
  "nmRepeatMessageTime",
  "nmDetectionLock",
  "nmDataEnabled",
  "nmRepetitionCycle",
  "nmVotingCycle",
  "nmDataCycle",
  "nmReadySleepCount",
  "nmRepeatMessageBitActive",
  "nmControlBitVectorActive",
  "nmMainFunctionPeriod",
  "nmCarWakeUpBitPosition",
  "nmCarWakeUpFilterEnabled",
  "nmCarWakeUpFilterNodeId",
  "nmCarWakeUpRxEnabled"
        };
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement(
                  "FlexrayNmCluster_selectClassSingleAttributes",
                  accessor.createSelectRowById(
                      "SYS2_NmCluster",
                      "ID",
                      "NmCluster_Type",
                      attrs));
          }
          // The column positions computed below come from this list, so it must keep the order
          // passed to createSelectRowById.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Neither a missing row nor a null result queues an error; the method only reports
          // false.
          if(result == null || !result.next()) {
            return false;
          }
        } catch (SQLException sqlException) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
          return false;
        } catch (TresosDBException tresosDBException) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tresosDBException.getMessage()));
          return false;
        }
      }

      try {
        // The stored type must be exactly this class's discriminator. A row belonging to a sibling
        // cluster type is rejected with INVALID_TYPE and no field is touched.
        String discriminator = result.getString(2);
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException sqlException) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
        return false;
      }

      try {
        // While m_dbLoop is set, every setter's dbSave call returns at once, so filling fields
        // from the row never writes the same values back. The finally block below clears the flag
        // on every exit path.
        m_dbLoop = true;
        int idx;



            // Columns 1 and 2 of the row are ID and the type discriminator, so the attribute at
            // 0-based position k in attributes is column k + 3. For example
            // "nmSynchronizingNetwork" at index 0 is column 3 and "nmCarWakeUpRxEnabled" at index
            // 26 is column 29. A caller-supplied list must name the columns in exactly the order
            // of its result set.
            idx = attributes.indexOf("nmSynchronizingNetwork") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmSynchronizingNetwork(result.getBoolean(idx));
    			else
    				setNmSynchronizingNetworkInvalid();

            idx = attributes.indexOf("nmChannelSleepMaster") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmChannelSleepMaster(result.getBoolean(idx));
    			else
    				setNmChannelSleepMasterInvalid();

            // nmChannelId is stored as text, so it is read as a string and parsed. A value that is
            // not a decimal long throws NumberFormatException, and the SQLException handler below
            // does not catch it.
            idx = attributes.indexOf("nmChannelId") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmChannelId(Long.valueOf(result.getString(idx)));
    			else
    				setNmChannelIdInvalid();

            idx = attributes.indexOf("nmPncParticipation") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmPncParticipation(result.getBoolean(idx));
    			else
    				setNmPncParticipationInvalid();

            idx = attributes.indexOf("nmNodeIdEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmNodeIdEnabled(result.getBoolean(idx));
    			else
    				setNmNodeIdEnabledInvalid();

            idx = attributes.indexOf("nmRepeatMsgIndEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmRepeatMsgIndEnabled(result.getBoolean(idx));
    			else
    				setNmRepeatMsgIndEnabledInvalid();

            idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmNodeDetectionEnabled(result.getBoolean(idx));
    			else
    				setNmNodeDetectionEnabledInvalid();

            idx = attributes.indexOf("pncClusterVectorLength") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setPncClusterVectorLength(result.getLong(idx));
    			else
    				setPncClusterVectorLengthInvalid();

            idx = attributes.indexOf("category") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setCategory(result.getString(idx));
    			else
    				setCategoryInvalid();

            idx = attributes.indexOf("uuid") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setUuid(result.getString(idx));
    			else
    				setUuidInvalid();

            idx = attributes.indexOf("shortName") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setShortName(result.getString(idx));
    			else
    				setShortNameInvalid();

            idx = attributes.indexOf("nmRemoteSleepIndicationTime") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmRemoteSleepIndicationTime(result.getDouble(idx));
    			else
    				setNmRemoteSleepIndicationTimeInvalid();

            idx = attributes.indexOf("nmMessageTimeoutTime") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmMessageTimeoutTime(result.getDouble(idx));
    			else
    				setNmMessageTimeoutTimeInvalid();

            idx = attributes.indexOf("nmRepeatMessageTime") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmRepeatMessageTime(result.getDouble(idx));
    			else
    				setNmRepeatMessageTimeInvalid();

            idx = attributes.indexOf("nmDetectionLock") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmDetectionLock(result.getDouble(idx));
    			else
    				setNmDetectionLockInvalid();

            idx = attributes.indexOf("nmDataEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmDataEnabled(result.getBoolean(idx));
    			else
    				setNmDataEnabledInvalid();

            idx = attributes.indexOf("nmRepetitionCycle") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmRepetitionCycle(result.getLong(idx));
    			else
    				setNmRepetitionCycleInvalid();

            idx = attributes.indexOf("nmVotingCycle") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmVotingCycle(result.getLong(idx));
    			else
    				setNmVotingCycleInvalid();

            idx = attributes.indexOf("nmDataCycle") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmDataCycle(result.getLong(idx));
    			else
    				setNmDataCycleInvalid();

            idx = attributes.indexOf("nmReadySleepCount") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmReadySleepCount(result.getLong(idx));
    			else
    				setNmReadySleepCountInvalid();

            idx = attributes.indexOf("nmRepeatMessageBitActive") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmRepeatMessageBitActive(result.getBoolean(idx));
    			else
    				setNmRepeatMessageBitActiveInvalid();

            idx = attributes.indexOf("nmControlBitVectorActive") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmControlBitVectorActive(result.getBoolean(idx));
    			else
    				setNmControlBitVectorActiveInvalid();

            idx = attributes.indexOf("nmMainFunctionPeriod") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmMainFunctionPeriod(result.getDouble(idx));
    			else
    				setNmMainFunctionPeriodInvalid();

            idx = attributes.indexOf("nmCarWakeUpBitPosition") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmCarWakeUpBitPosition(result.getLong(idx));
    			else
    				setNmCarWakeUpBitPositionInvalid();

            idx = attributes.indexOf("nmCarWakeUpFilterEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmCarWakeUpFilterEnabled(result.getBoolean(idx));
    			else
    				setNmCarWakeUpFilterEnabledInvalid();

            idx = attributes.indexOf("nmCarWakeUpFilterNodeId") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmCarWakeUpFilterNodeId(result.getLong(idx));
    			else
    				setNmCarWakeUpFilterNodeIdInvalid();

            idx = attributes.indexOf("nmCarWakeUpRxEnabled") + 3;
    				// if result.getBoolean return false for null values, it's better to check if result is null or not.
    				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                setNmCarWakeUpRxEnabled(result.getBoolean(idx));
    			else
    				setNmCarWakeUpRxEnabledInvalid();


        // A result set supplied by the caller is left open with its cursor unmoved, because the
        // caller is still iterating it.
        if(ownQuery) {
          result.close();
        }

      } catch (SQLException sqlException) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlException.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Reached only after a complete load; every failure path above returns false before this
      // point.
      m_customAttributes = null;
      return true;
    }
  }

  /* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	public void dbLoadReferenced() throws TresosDBException {
    // Called by the class loaders when recurse is set. It loads the communication cluster, then
    // the nodes, then the config.
    dbLoadCommunicationCluster(false);
    dbLoadNmNode(false);
    dbLoadNmConfig(false);
	}

  /**
   * Writes only when the entity is attached and has an id. A detached entity keeps its changes in
   * memory until dbSave(TresosDB) inserts it. Every attribute setter calls this, so each change to
   * a persistent entity rewrites the whole row.
   */
  public void dbSave() throws TresosDBException {
    if(m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Uses refs 3. A new entity is inserted together with its references. For an entity already
   * persistent in this TresosDB the call returns without writing anything.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask. Bit 1 writes the row itself (insert or update) and bit 2 writes
   * references. So 3 does both, 2 writes references only, and a value with neither bit throws.
   */
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // Set while dbLoad fills fields, so the setter calls made during a load never trigger a save.
    if(m_dbLoop) {
      return;
    }
    // An entity that already has an id in one TresosDB cannot be saved into another one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an already persistent entity with an explicit TresosDB does nothing unless refs is
    // exactly 2. Attribute changes reach the database through dbSave() with a null TresosDB
    // instead.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A null argument means the entity's own TresosDB. A non-null one attaches the entity to that
    // TresosDB before any row is written.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    final IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to this TresosDB, so a cluster can only be saved after its
    // NmConfig owner. A cluster without a parent skips this check.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is running. A caller's enclosing transaction is neither
    // committed nor rolled back by this call.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // save only references
      if(refs == DB_SAVE_ASSOCIATIONS) {
      	
        // A reference-only save needs the row id, so the entity must have been inserted earlier.
        // The exception propagates, and the finally block rolls back a transaction opened here.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);

				dbSaveNmNode(DB_SAVE_ASSOCIATIONS);

				dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);

      } else {
        // A negative id means no row exists yet, so the row is inserted. Otherwise the existing
        // row is updated in place. The insert statement is built once per accessor and then
        // reused.
        if(m_dbId < 0) {
          // class insert
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayNmCluster_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                  "FlexrayNmCluster_insertSingleAttributes",
                  accessor.createInsertRow(
                      "SYS2_NmCluster",
                      "NmCluster_Type",
                      new String[] {
                  "nmSynchronizingNetwork",
                  "nmChannelSleepMaster",
                  "nmChannelId",
                  "nmPncParticipation",
                  "nmNodeIdEnabled",
                  "nmRepeatMsgIndEnabled",
                  "nmNodeDetectionEnabled",
                  "pncClusterVectorLength",
                  "category",
                  "uuid",
                  "shortName",
                  "nmRemoteSleepIndicationTime",
                  "nmMessageTimeoutTime",
                  "nmRepeatMessageTime",
                  "nmDetectionLock",
                  "nmDataEnabled",
                  "nmRepetitionCycle",
                  "nmVotingCycle",
                  "nmDataCycle",
                  "nmReadySleepCount",
                  "nmRepeatMessageBitActive",
                  "nmControlBitVectorActive",
                  "nmMainFunctionPeriod",
                  "nmCarWakeUpBitPosition",
                  "nmCarWakeUpFilterEnabled",
                  "nmCarWakeUpFilterNodeId",
                  "nmCarWakeUpRxEnabled"
                      }));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 28 follow the column array
            // above in order. Each invalid attribute is written as SQL NULL, so it reloads as
            // invalid.
            insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);

            			/* attribute: nmSynchronizingNetwork */
			if(isNmSynchronizingNetworkValid()) {
					insertSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
            } else {
					insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
            }

			/* attribute: nmChannelSleepMaster */
			if(isNmChannelSleepMasterValid()) {
					insertSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
            } else {
					insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmChannelId */
            if(isNmChannelIdValid()) {
              // nmChannelId goes into a VARCHAR column as its decimal text. dbLoad parses it back
              // with Long.valueOf.
              insertSingleAttributes.setString(4, getNmChannelId().toString());
            } else {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            /* attribute: nmPncParticipation */
            if(isNmPncParticipationValid()) {
              insertSingleAttributes.setBoolean(5, getNmPncParticipation());
            } else {
              insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmNodeIdEnabled */
            if(isNmNodeIdEnabledValid()) {
              insertSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
            } else {
              insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmRepeatMsgIndEnabled */
            if(isNmRepeatMsgIndEnabledValid()) {
              insertSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
            } else {
              insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmNodeDetectionEnabled */
            if(isNmNodeDetectionEnabledValid()) {
              insertSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
            } else {
              insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
            }

            /* attribute: pncClusterVectorLength */
            if(isPncClusterVectorLengthValid()) {
              insertSingleAttributes.setLong(9, getPncClusterVectorLength());
            } else {
              insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }

			/* attribute: category */
			if(isCategoryValid()) {
					insertSingleAttributes.setString(10, getCategory());
            } else {
					insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
            }

			/* attribute: uuid */
			if(isUuidValid()) {
					insertSingleAttributes.setString(11, getUuid());
            } else {
					insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
            }

			/* attribute: shortName */
			if(isShortNameValid()) {
					insertSingleAttributes.setString(12, getShortName());
            } else {
					insertSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
            }

            /* attribute: nmRemoteSleepIndicationTime */
            if(isNmRemoteSleepIndicationTimeValid()) {
              insertSingleAttributes.setDouble(13, getNmRemoteSleepIndicationTime());
            } else {
              insertSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
            }

            /* attribute: nmMessageTimeoutTime */
            if(isNmMessageTimeoutTimeValid()) {
              insertSingleAttributes.setDouble(14, getNmMessageTimeoutTime());
            } else {
              insertSingleAttributes.setNull(14, java.sql.Types.DOUBLE);
            }

            /* attribute: nmRepeatMessageTime */
            if(isNmRepeatMessageTimeValid()) {
              insertSingleAttributes.setDouble(15, getNmRepeatMessageTime());
            } else {
              insertSingleAttributes.setNull(15, java.sql.Types.DOUBLE);
            }

            /* attribute: nmDetectionLock */
            if(isNmDetectionLockValid()) {
              insertSingleAttributes.setDouble(16, getNmDetectionLock());
            } else {
              insertSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
            }

            /* attribute: nmDataEnabled */
            if(isNmDataEnabledValid()) {
              insertSingleAttributes.setBoolean(17, getNmDataEnabled());
            } else {
              insertSingleAttributes.setNull(17, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmRepetitionCycle */
            if(isNmRepetitionCycleValid()) {
              insertSingleAttributes.setLong(18, getNmRepetitionCycle());
            } else {
              insertSingleAttributes.setNull(18, java.sql.Types.INTEGER);
            }

            /* attribute: nmVotingCycle */
            if(isNmVotingCycleValid()) {
              insertSingleAttributes.setLong(19, getNmVotingCycle());
            } else {
              insertSingleAttributes.setNull(19, java.sql.Types.INTEGER);
            }

            /* attribute: nmDataCycle */
            if(isNmDataCycleValid()) {
              insertSingleAttributes.setLong(20, getNmDataCycle());
            } else {
              insertSingleAttributes.setNull(20, java.sql.Types.INTEGER);
            }

            /* attribute: nmReadySleepCount */
            if(isNmReadySleepCountValid()) {
              insertSingleAttributes.setLong(21, getNmReadySleepCount());
            } else {
              insertSingleAttributes.setNull(21, java.sql.Types.INTEGER);
            }

            /* attribute: nmRepeatMessageBitActive */
            if(isNmRepeatMessageBitActiveValid()) {
              insertSingleAttributes.setBoolean(22, getNmRepeatMessageBitActive());
            } else {
              insertSingleAttributes.setNull(22, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmControlBitVectorActive */
            if(isNmControlBitVectorActiveValid()) {
              insertSingleAttributes.setBoolean(23, getNmControlBitVectorActive());
            } else {
              insertSingleAttributes.setNull(23, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmMainFunctionPeriod */
            if(isNmMainFunctionPeriodValid()) {
              insertSingleAttributes.setDouble(24, getNmMainFunctionPeriod());
            } else {
              insertSingleAttributes.setNull(24, java.sql.Types.DOUBLE);
            }

            /* attribute: nmCarWakeUpBitPosition */
            if(isNmCarWakeUpBitPositionValid()) {
              insertSingleAttributes.setLong(25, getNmCarWakeUpBitPosition());
            } else {
              insertSingleAttributes.setNull(25, java.sql.Types.INTEGER);
            }

            /* attribute: nmCarWakeUpFilterEnabled */
            if(isNmCarWakeUpFilterEnabledValid()) {
              insertSingleAttributes.setBoolean(26, getNmCarWakeUpFilterEnabled());
            } else {
              insertSingleAttributes.setNull(26, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmCarWakeUpFilterNodeId */
            if(isNmCarWakeUpFilterNodeIdValid()) {
              insertSingleAttributes.setLong(27, getNmCarWakeUpFilterNodeId());
            } else {
              insertSingleAttributes.setNull(27, java.sql.Types.INTEGER);
            }

            /* attribute: nmCarWakeUpRxEnabled */
            if(isNmCarWakeUpRxEnabledValid()) {
              insertSingleAttributes.setBoolean(28, getNmCarWakeUpRxEnabled());
            } else {
              insertSingleAttributes.setNull(28, java.sql.Types.BOOLEAN);
            }

            // Exactly one inserted row is expected. Any other count queues an error and returns,
            // and the finally block rolls back a transaction opened here.
            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is read right after the insert, before the custom attributes, the
            // cache entry and the child nodes are written, because all of them need it.
            m_dbId = accessor.queryId();

          } catch (TresosDBException tresosDBException) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // From here on, class loads for this id return this same instance instead of building a
          // new one.
          accessor.getPersistentEntityCache().addEntity(this);

            // Child node rows are written on every insert, whatever refs says. Their references,
            // like this cluster's own, follow only when bit 2 is set.
            dbSaveNmNode(DB_SAVE_ENTITY);

          // write references if specified
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          
						dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);

						dbSaveNmNode(DB_SAVE_ASSOCIATIONS);

						dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);

          }
        } else {
          // class update
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayNmCluster_updateSingleAttributes");
          try {
            if(updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement(
                  "FlexrayNmCluster_updateSingleAttributes",
                  accessor.createUpdateRow(
                      "SYS2_NmCluster",
                      "ID",
                      "NmCluster_Type",
                      new String[] {
                          "nmSynchronizingNetwork",
                          "nmChannelSleepMaster",
                          "nmChannelId",
                          "nmPncParticipation",
                          "nmNodeIdEnabled",
                          "nmRepeatMsgIndEnabled",
                          "nmNodeDetectionEnabled",
                          "pncClusterVectorLength",
                          "category",
                          "uuid",
                          "shortName",
                          "nmRemoteSleepIndicationTime",
                          "nmMessageTimeoutTime",
                          "nmRepeatMessageTime",
                          "nmDetectionLock",
                          "nmDataEnabled",
                          "nmRepetitionCycle",
                          "nmVotingCycle",
                          "nmDataCycle",
                          "nmReadySleepCount",
                          "nmRepeatMessageBitActive",
                          "nmControlBitVectorActive",
                          "nmMainFunctionPeriod",
                          "nmCarWakeUpBitPosition",
                          "nmCarWakeUpFilterEnabled",
                          "nmCarWakeUpFilterNodeId",
                          "nmCarWakeUpRxEnabled"
                      }));
            }

            // Same parameter layout as the insert, plus the row id as parameter 29 for the WHERE
            // clause. This update path never writes references, even when refs has bit 2;
            // dbSave(tresosDB, DB_SAVE_ASSOCIATIONS) handles those.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

             		/* attribute: nmSynchronizingNetwork */
		            if(isNmSynchronizingNetworkValid()) {
		                updateSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
		            } else {
		                updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
		            }

			/* attribute: nmChannelSleepMaster */
			if(isNmChannelSleepMasterValid()) {
					updateSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
            } else {
					updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmChannelId */
            if(isNmChannelIdValid()) {
              updateSingleAttributes.setString(4, getNmChannelId().toString());
            } else {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            /* attribute: nmPncParticipation */
            if(isNmPncParticipationValid()) {
              updateSingleAttributes.setBoolean(5, getNmPncParticipation());
            } else {
              updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmNodeIdEnabled */
            if(isNmNodeIdEnabledValid()) {
              updateSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
            } else {
              updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmRepeatMsgIndEnabled */
            if(isNmRepeatMsgIndEnabledValid()) {
              updateSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
            } else {
              updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmNodeDetectionEnabled */
            if(isNmNodeDetectionEnabledValid()) {
              updateSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
            } else {
              updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
            }

            /* attribute: pncClusterVectorLength */
            if(isPncClusterVectorLengthValid()) {
              updateSingleAttributes.setLong(9, getPncClusterVectorLength());
            } else {
              updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }

            /* attribute: category */
            if(isCategoryValid()) {
              updateSingleAttributes.setString(10, getCategory());
            } else {
              updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
            }

            /* attribute: uuid */
            if(isUuidValid()) {
              updateSingleAttributes.setString(11, getUuid());
            } else {
              updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
            }

            /* attribute: shortName */
            if(isShortNameValid()) {
              updateSingleAttributes.setString(12, getShortName());
            } else {
              updateSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
            }

            /* attribute: nmRemoteSleepIndicationTime */
            if(isNmRemoteSleepIndicationTimeValid()) {
              updateSingleAttributes.setDouble(13, getNmRemoteSleepIndicationTime());
            } else {
              updateSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
            }

            /* attribute: nmMessageTimeoutTime */
            if(isNmMessageTimeoutTimeValid()) {
              updateSingleAttributes.setDouble(14, getNmMessageTimeoutTime());
            } else {
              updateSingleAttributes.setNull(14, java.sql.Types.DOUBLE);
            }

            /* attribute: nmRepeatMessageTime */
            if(isNmRepeatMessageTimeValid()) {
              updateSingleAttributes.setDouble(15, getNmRepeatMessageTime());
            } else {
              updateSingleAttributes.setNull(15, java.sql.Types.DOUBLE);
            }

            /* attribute: nmDetectionLock */
            if(isNmDetectionLockValid()) {
              updateSingleAttributes.setDouble(16, getNmDetectionLock());
            } else {
              updateSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
            }

            /* attribute: nmDataEnabled */
            if(isNmDataEnabledValid()) {
              updateSingleAttributes.setBoolean(17, getNmDataEnabled());
            } else {
              updateSingleAttributes.setNull(17, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmRepetitionCycle */
            if(isNmRepetitionCycleValid()) {
              updateSingleAttributes.setLong(18, getNmRepetitionCycle());
            } else {
              updateSingleAttributes.setNull(18, java.sql.Types.INTEGER);
            }

            /* attribute: nmVotingCycle */
            if(isNmVotingCycleValid()) {
              updateSingleAttributes.setLong(19, getNmVotingCycle());
            } else {
              updateSingleAttributes.setNull(19, java.sql.Types.INTEGER);
            }

            /* attribute: nmDataCycle */
            if(isNmDataCycleValid()) {
              updateSingleAttributes.setLong(20, getNmDataCycle());
            } else {
              updateSingleAttributes.setNull(20, java.sql.Types.INTEGER);
            }

            /* attribute: nmReadySleepCount */
            if(isNmReadySleepCountValid()) {
              updateSingleAttributes.setLong(21, getNmReadySleepCount());
            } else {
              updateSingleAttributes.setNull(21, java.sql.Types.INTEGER);
            }

            /* attribute: nmRepeatMessageBitActive */
            if(isNmRepeatMessageBitActiveValid()) {
              updateSingleAttributes.setBoolean(22, getNmRepeatMessageBitActive());
            } else {
              updateSingleAttributes.setNull(22, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmControlBitVectorActive */
            if(isNmControlBitVectorActiveValid()) {
              updateSingleAttributes.setBoolean(23, getNmControlBitVectorActive());
            } else {
              updateSingleAttributes.setNull(23, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmMainFunctionPeriod */
            if(isNmMainFunctionPeriodValid()) {
              updateSingleAttributes.setDouble(24, getNmMainFunctionPeriod());
            } else {
              updateSingleAttributes.setNull(24, java.sql.Types.DOUBLE);
            }

            /* attribute: nmCarWakeUpBitPosition */
            if(isNmCarWakeUpBitPositionValid()) {
              updateSingleAttributes.setLong(25, getNmCarWakeUpBitPosition());
            } else {
              updateSingleAttributes.setNull(25, java.sql.Types.INTEGER);
            }

            /* attribute: nmCarWakeUpFilterEnabled */
            if(isNmCarWakeUpFilterEnabledValid()) {
              updateSingleAttributes.setBoolean(26, getNmCarWakeUpFilterEnabled());
            } else {
              updateSingleAttributes.setNull(26, java.sql.Types.BOOLEAN);
            }

            /* attribute: nmCarWakeUpFilterNodeId */
            if(isNmCarWakeUpFilterNodeIdValid()) {
              updateSingleAttributes.setLong(27, getNmCarWakeUpFilterNodeId());
            } else {
              updateSingleAttributes.setNull(27, java.sql.Types.INTEGER);
            }

            /* attribute: nmCarWakeUpRxEnabled */
            if(isNmCarWakeUpRxEnabledValid()) {
              updateSingleAttributes.setBoolean(28, getNmCarWakeUpRxEnabled());
            } else {
              updateSingleAttributes.setNull(28, java.sql.Types.BOOLEAN);
            }

            updateSingleAttributes.setLong(29, m_dbId);
            // A count other than one queues an error and returns, and a transaction opened here is
            // then rolled back.
            if(accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmCluster"));
              return;
            }
          } catch (TresosDBException tresosDBException) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
            return;
          }
        }
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException sqlException) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlException.getMessage()));
      return;
    } finally {
      // Reached without a commit after an early return or an exception. Only a transaction that
      // this call opened is rolled back.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  public void dbDelete() throws TresosDBException {
    // Deleting an entity that is not persistent does nothing.
    if(!dbIsPersistent()) return;
		// Relations and custom attributes are cleared before the row is deleted. These calls run
		// outside the transaction opened below.
		unsetAllNmNode();

		unsetAllCommunicationCluster();

		unsetAllNmConfig();


    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayNmCluster_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
              "FlexrayNmCluster_removeSingleAttributes",
              accessor.deleteRowById("SYS2_NmCluster","ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; a failed delete only queues an error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException tresosDBException) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
      }
      if(!hasTransaction) { 
        accessor.commitTransaction();
      }
    } catch (SQLException sqlException) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlException.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Once the delete has been attempted, the entity leaves the cache and is detached. It then
    // behaves as a new object, and a later dbSave(TresosDB) inserts it under a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Always the factory singleton, whichever TresosDB the entity belongs to.
    return TresosDBFactory.getInstance();
  }

			
	/**
	 * set attribute nmRemoteSleepIndicationTime.
	 *
	 * @param nmRemoteSleepIndicationTime
	 */
	public synchronized void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException {
		// Sets the value, marks it valid, then saves. On a persistent entity outside a load this
		// rewrites the whole row.
		m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
		m_validMask |= 0x1L;
		dbSave();
	}

	/**
	 * Get the attribute nmRemoteSleepIndicationTime. Note that after this call the attribute could be invalid. 
	 */
	public synchronized double getNmRemoteSleepIndicationTime() {
		// Returns the stored value even while it is invalid. getValidNmRemoteSleepIndicationTime
		// rejects an unset value instead.
		return m_nmRemoteSleepIndicationTime;
	}

	/**
	 * Get the attribute nmRemoteSleepIndicationTime. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized double getValidNmRemoteSleepIndicationTime() throws TresosDBException {
		if(!isNmRemoteSleepIndicationTimeValid())
			throw newInvalidQueryException("NmRemoteSleepIndicationTime");
		return getNmRemoteSleepIndicationTime();
	}

	/**
	 * Return true if attribute nmRemoteSleepIndicationTime is valid.
	 */
	public synchronized boolean isNmRemoteSleepIndicationTimeValid() {
		// Bit 0x1 of m_validMask. The other attributes of this class use 0x2 up to 0x8000.
		return (m_validMask & 0x1L) == 0x1L;
	}

	/**
	 * Return true if attribute nmRemoteSleepIndicationTime is optional.
	 */
	public synchronized boolean isNmRemoteSleepIndicationTimeOptional() {
		// Fixed per attribute. The first three timing values, nmRepetitionCycle, nmVotingCycle and
		// nmDataCycle report false; the rest declared here report true.
		return false;
	}

	/**
	 * Set attribute nmRemoteSleepIndicationTime invalid.
	 */
	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException {
		// Clearing the bit keeps the old field value, but the next save writes NULL for this
		// column.
		m_validMask &= ~0x1L;
		dbSave();
	}
	
	/**
	 * set attribute nmMessageTimeoutTime.
	 *
	 * @param nmMessageTimeoutTime
	 */
	public synchronized void setNmMessageTimeoutTime(double nmMessageTimeoutTime) throws TresosDBException {
		m_nmMessageTimeoutTime = nmMessageTimeoutTime;
		m_validMask |= 0x2L;
		dbSave();
	}

	/**
	 * Get the attribute nmMessageTimeoutTime. Note that after this call the attribute could be invalid. 
	 */
	public synchronized double getNmMessageTimeoutTime() {
		return m_nmMessageTimeoutTime;
	}

	/**
	 * Get the attribute nmMessageTimeoutTime. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized double getValidNmMessageTimeoutTime() throws TresosDBException {
		if(!isNmMessageTimeoutTimeValid())
			throw newInvalidQueryException("NmMessageTimeoutTime");
		return getNmMessageTimeoutTime();
	}

	/**
	 * Return true if attribute nmMessageTimeoutTime is valid.
	 */
	public synchronized boolean isNmMessageTimeoutTimeValid() {
		return (m_validMask & 0x2L) == 0x2L;
	}

	/**
	 * Return true if attribute nmMessageTimeoutTime is optional.
	 */
	public synchronized boolean isNmMessageTimeoutTimeOptional() {
		return false;
	}

	/**
	 * Set attribute nmMessageTimeoutTime invalid.
	 */
	public synchronized void setNmMessageTimeoutTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x2L;
		dbSave();
	}
	
	/**
	 * set attribute nmRepeatMessageTime.
	 *
	 * @param nmRepeatMessageTime
	 */
	public synchronized void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException {
		m_nmRepeatMessageTime = nmRepeatMessageTime;
		m_validMask |= 0x4L;
		dbSave();
	}

	/**
	 * Get the attribute nmRepeatMessageTime. Note that after this call the attribute could be invalid. 
	 */
	public synchronized double getNmRepeatMessageTime() {
		return m_nmRepeatMessageTime;
	}

	/**
	 * Get the attribute nmRepeatMessageTime. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized double getValidNmRepeatMessageTime() throws TresosDBException {
		if(!isNmRepeatMessageTimeValid())
			throw newInvalidQueryException("NmRepeatMessageTime");
		return getNmRepeatMessageTime();
	}

	/**
	 * Return true if attribute nmRepeatMessageTime is valid.
	 */
	public synchronized boolean isNmRepeatMessageTimeValid() {
		return (m_validMask & 0x4L) == 0x4L;
	}

	/**
	 * Return true if attribute nmRepeatMessageTime is optional.
	 */
	public synchronized boolean isNmRepeatMessageTimeOptional() {
		return false;
	}

	/**
	 * Set attribute nmRepeatMessageTime invalid.
	 */
	public synchronized void setNmRepeatMessageTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x4L;
		dbSave();
	}
	
	/**
	 * set attribute nmDetectionLock.
	 *
	 * @param nmDetectionLock
	 */
	public synchronized void setNmDetectionLock(double nmDetectionLock) throws TresosDBException {
		m_nmDetectionLock = nmDetectionLock;
		m_validMask |= 0x8L;
		dbSave();
	}

	/**
	 * Get the attribute nmDetectionLock. Note that after this call the attribute could be invalid. 
	 */
	public synchronized double getNmDetectionLock() {
		return m_nmDetectionLock;
	}

	/**
	 * Get the attribute nmDetectionLock. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized double getValidNmDetectionLock() throws TresosDBException {
		if(!isNmDetectionLockValid())
			throw newInvalidQueryException("NmDetectionLock");
		return getNmDetectionLock();
	}

	/**
	 * Return true if attribute nmDetectionLock is valid.
	 */
	public synchronized boolean isNmDetectionLockValid() {
		return (m_validMask & 0x8L) == 0x8L;
	}

	/**
	 * Return true if attribute nmDetectionLock is optional.
	 */
	public synchronized boolean isNmDetectionLockOptional() {
		return true;
	}

	/**
	 * Set attribute nmDetectionLock invalid.
	 */
	public synchronized void setNmDetectionLockInvalid() throws TresosDBException {
		m_validMask &= ~0x8L;
		dbSave();
	}
	
	/**
	 * set attribute nmDataEnabled.
	 *
	 * @param nmDataEnabled
	 */
	public synchronized void setNmDataEnabled(boolean nmDataEnabled) throws TresosDBException {
		m_nmDataEnabled = nmDataEnabled;
		m_validMask |= 0x10L;
		dbSave();
	}

	/**
	 * Get the attribute nmDataEnabled. Note that after this call the attribute could be invalid. 
	 */
	public synchronized boolean getNmDataEnabled() {
		return m_nmDataEnabled;
	}

	/**
	 * Get the attribute nmDataEnabled. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized boolean getValidNmDataEnabled() throws TresosDBException {
		if(!isNmDataEnabledValid())
			throw newInvalidQueryException("NmDataEnabled");
		return getNmDataEnabled();
	}

	/**
	 * Return true if attribute nmDataEnabled is valid.
	 */
	public synchronized boolean isNmDataEnabledValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}

	/**
	 * Return true if attribute nmDataEnabled is optional.
	 */
	public synchronized boolean isNmDataEnabledOptional() {
		return true;
	}

	/**
	 * Set attribute nmDataEnabled invalid.
	 */
	public synchronized void setNmDataEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0x10L;
		dbSave();
	}
	
	/**
	 * set attribute nmRepetitionCycle.
	 *
	 * @param nmRepetitionCycle
	 */
	public synchronized void setNmRepetitionCycle(long nmRepetitionCycle) throws TresosDBException {
		m_nmRepetitionCycle = nmRepetitionCycle;
		// 0x20 is bit 5. For example, a mask of 0x21 means only nmRemoteSleepIndicationTime and
		// nmRepetitionCycle are valid.
		m_validMask |= 0x20L;
		dbSave();
	}

	/**
	 * Get the attribute nmRepetitionCycle. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmRepetitionCycle() {
		return m_nmRepetitionCycle;
	}

	/**
	 * Get the attribute nmRepetitionCycle. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmRepetitionCycle() throws TresosDBException {
		if(!isNmRepetitionCycleValid())
			throw newInvalidQueryException("NmRepetitionCycle");
		return getNmRepetitionCycle();
	}

	/**
	 * Return true if attribute nmRepetitionCycle is valid.
	 */
	public synchronized boolean isNmRepetitionCycleValid() {
		return (m_validMask & 0x20L) == 0x20L;
	}

	/**
	 * Return true if attribute nmRepetitionCycle is optional.
	 */
	public synchronized boolean isNmRepetitionCycleOptional() {
		return false;
	}

	/**
	 * Set attribute nmRepetitionCycle invalid.
	 */
	public synchronized void setNmRepetitionCycleInvalid() throws TresosDBException {
		// Clears bit 5 only, so a mask of 0x21 becomes 0x1 and the other valid bits are untouched.
		m_validMask &= ~0x20L;
		dbSave();
	}
	
	/**
	 * set attribute nmVotingCycle.
	 *
	 * @param nmVotingCycle
	 */
	public synchronized void setNmVotingCycle(long nmVotingCycle) throws TresosDBException {
		m_nmVotingCycle = nmVotingCycle;
		m_validMask |= 0x40L;
		dbSave();
	}

	/**
	 * Get the attribute nmVotingCycle. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmVotingCycle() {
		return m_nmVotingCycle;
	}

	/**
	 * Get the attribute nmVotingCycle. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmVotingCycle() throws TresosDBException {
		if(!isNmVotingCycleValid())
			throw newInvalidQueryException("NmVotingCycle");
		return getNmVotingCycle();
	}

	/**
	 * Return true if attribute nmVotingCycle is valid.
	 */
	public synchronized boolean isNmVotingCycleValid() {
		return (m_validMask & 0x40L) == 0x40L;
	}

	/**
	 * Return true if attribute nmVotingCycle is optional.
	 */
	public synchronized boolean isNmVotingCycleOptional() {
		return false;
	}

	/**
	 * Set attribute nmVotingCycle invalid.
	 */
	public synchronized void setNmVotingCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x40L;
		dbSave();
	}
	
	/**
	 * set attribute nmDataCycle.
	 *
	 * @param nmDataCycle
	 */
	public synchronized void setNmDataCycle(long nmDataCycle) throws TresosDBException {
		m_nmDataCycle = nmDataCycle;
		m_validMask |= 0x80L;
		dbSave();
	}

	/**
	 * Get the attribute nmDataCycle. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmDataCycle() {
		return m_nmDataCycle;
	}

	/**
	 * Get the attribute nmDataCycle. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmDataCycle() throws TresosDBException {
		if(!isNmDataCycleValid())
			throw newInvalidQueryException("NmDataCycle");
		return getNmDataCycle();
	}

	/**
	 * Return true if attribute nmDataCycle is valid.
	 */
	public synchronized boolean isNmDataCycleValid() {
		return (m_validMask & 0x80L) == 0x80L;
	}

	/**
	 * Return true if attribute nmDataCycle is optional.
	 */
	public synchronized boolean isNmDataCycleOptional() {
		return false;
	}

	/**
	 * Set attribute nmDataCycle invalid.
	 */
	public synchronized void setNmDataCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x80L;
		dbSave();
	}
	
	/**
	 * set attribute nmReadySleepCount.
	 *
	 * @param nmReadySleepCount
	 */
	public synchronized void setNmReadySleepCount(long nmReadySleepCount) throws TresosDBException {
		m_nmReadySleepCount = nmReadySleepCount;
		m_validMask |= 0x100L;
		dbSave();
	}

	/**
	 * Get the attribute nmReadySleepCount. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmReadySleepCount() {
		return m_nmReadySleepCount;
	}

	/**
	 * Get the attribute nmReadySleepCount. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmReadySleepCount() throws TresosDBException {
		if(!isNmReadySleepCountValid())
			throw newInvalidQueryException("NmReadySleepCount");
		return getNmReadySleepCount();
	}

	/**
	 * Return true if attribute nmReadySleepCount is valid.
	 */
	public synchronized boolean isNmReadySleepCountValid() {
		return (m_validMask & 0x100L) == 0x100L;
	}

	/**
	 * Return true if attribute nmReadySleepCount is optional.
	 */
	public synchronized boolean isNmReadySleepCountOptional() {
		return true;
	}

	/**
	 * Set attribute nmReadySleepCount invalid.
	 */
	public synchronized void setNmReadySleepCountInvalid() throws TresosDBException {
		m_validMask &= ~0x100L;
		dbSave();
	}
	
	/**
	 * set attribute nmRepeatMessageBitActive.
	 *
	 * @param nmRepeatMessageBitActive
	 */
	public synchronized void setNmRepeatMessageBitActive(boolean nmRepeatMessageBitActive) throws TresosDBException {
		m_nmRepeatMessageBitActive = nmRepeatMessageBitActive;
		m_validMask |= 0x200L;
		dbSave();
	}

	/**
	 * Get the attribute nmRepeatMessageBitActive. Note that after this call the attribute could be invalid. 
	 */
	public synchronized boolean getNmRepeatMessageBitActive() {
		return m_nmRepeatMessageBitActive;
	}

	/**
	 * Get the attribute nmRepeatMessageBitActive. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized boolean getValidNmRepeatMessageBitActive() throws TresosDBException {
		if(!isNmRepeatMessageBitActiveValid())
			throw newInvalidQueryException("NmRepeatMessageBitActive");
		return getNmRepeatMessageBitActive();
	}

	/**
	 * Return true if attribute nmRepeatMessageBitActive is valid.
	 */
	public synchronized boolean isNmRepeatMessageBitActiveValid() {
		return (m_validMask & 0x200L) == 0x200L;
	}

	/**
	 * Return true if attribute nmRepeatMessageBitActive is optional.
	 */
	public synchronized boolean isNmRepeatMessageBitActiveOptional() {
		return true;
	}

	/**
	 * Set attribute nmRepeatMessageBitActive invalid.
	 */
	public synchronized void setNmRepeatMessageBitActiveInvalid() throws TresosDBException {
		m_validMask &= ~0x200L;
		dbSave();
	}
	
	/**
	 * set attribute nmControlBitVectorActive.
	 *
	 * @param nmControlBitVectorActive
	 */
	public synchronized void setNmControlBitVectorActive(boolean nmControlBitVectorActive) throws TresosDBException {
		m_nmControlBitVectorActive = nmControlBitVectorActive;
		m_validMask |= 0x400L;
		dbSave();
	}

	/**
	 * Get the attribute nmControlBitVectorActive. Note that after this call the attribute could be invalid. 
	 */
	public synchronized boolean getNmControlBitVectorActive() {
		return m_nmControlBitVectorActive;
	}

	/**
	 * Get the attribute nmControlBitVectorActive. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized boolean getValidNmControlBitVectorActive() throws TresosDBException {
		if(!isNmControlBitVectorActiveValid())
			throw newInvalidQueryException("NmControlBitVectorActive");
		return getNmControlBitVectorActive();
	}

	/**
	 * Return true if attribute nmControlBitVectorActive is valid.
	 */
	public synchronized boolean isNmControlBitVectorActiveValid() {
		return (m_validMask & 0x400L) == 0x400L;
	}

	/**
	 * Return true if attribute nmControlBitVectorActive is optional.
	 */
	public synchronized boolean isNmControlBitVectorActiveOptional() {
		return true;
	}

	/**
	 * Set attribute nmControlBitVectorActive invalid.
	 */
	public synchronized void setNmControlBitVectorActiveInvalid() throws TresosDBException {
		m_validMask &= ~0x400L;
		dbSave();
	}
	
	/**
	 * set attribute nmMainFunctionPeriod.
	 *
	 * @param nmMainFunctionPeriod
	 */
	public synchronized void setNmMainFunctionPeriod(double nmMainFunctionPeriod) throws TresosDBException {
		m_nmMainFunctionPeriod = nmMainFunctionPeriod;
		m_validMask |= 0x800L;
		dbSave();
	}

	/**
	 * Get the attribute nmMainFunctionPeriod. Note that after this call the attribute could be invalid. 
	 */
	public synchronized double getNmMainFunctionPeriod() {
		return m_nmMainFunctionPeriod;
	}

	/**
	 * Get the attribute nmMainFunctionPeriod. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized double getValidNmMainFunctionPeriod() throws TresosDBException {
		if(!isNmMainFunctionPeriodValid())
			throw newInvalidQueryException("NmMainFunctionPeriod");
		return getNmMainFunctionPeriod();
	}

	/**
	 * Return true if attribute nmMainFunctionPeriod is valid.
	 */
	public synchronized boolean isNmMainFunctionPeriodValid() {
		return (m_validMask & 0x800L) == 0x800L;
	}

	/**
	 * Return true if attribute nmMainFunctionPeriod is optional.
	 */
	public synchronized boolean isNmMainFunctionPeriodOptional() {
		return true;
	}

	/**
	 * Set attribute nmMainFunctionPeriod invalid.
	 */
	public synchronized void setNmMainFunctionPeriodInvalid() throws TresosDBException {
		m_validMask &= ~0x800L;
		dbSave();
	}
	
	/**
	 * set attribute nmCarWakeUpBitPosition.
	 *
	 * @param nmCarWakeUpBitPosition
	 */
	public synchronized void setNmCarWakeUpBitPosition(long nmCarWakeUpBitPosition) throws TresosDBException {
		m_nmCarWakeUpBitPosition = nmCarWakeUpBitPosition;
		m_validMask |= 0x1000L;
		dbSave();
	}

	/**
	 * Get the attribute nmCarWakeUpBitPosition. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmCarWakeUpBitPosition() {
		return m_nmCarWakeUpBitPosition;
	}

	/**
	 * Get the attribute nmCarWakeUpBitPosition. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmCarWakeUpBitPosition() throws TresosDBException {
		if(!isNmCarWakeUpBitPositionValid())
			throw newInvalidQueryException("NmCarWakeUpBitPosition");
		return getNmCarWakeUpBitPosition();
	}

	/**
	 * Return true if attribute nmCarWakeUpBitPosition is valid.
	 */
	public synchronized boolean isNmCarWakeUpBitPositionValid() {
		return (m_validMask & 0x1000L) == 0x1000L;
	}

	/**
	 * Return true if attribute nmCarWakeUpBitPosition is optional.
	 */
	public synchronized boolean isNmCarWakeUpBitPositionOptional() {
		return true;
	}

	/**
	 * Set attribute nmCarWakeUpBitPosition invalid.
	 */
	public synchronized void setNmCarWakeUpBitPositionInvalid() throws TresosDBException {
		m_validMask &= ~0x1000L;
		dbSave();
	}
	
	/**
	 * set attribute nmCarWakeUpFilterEnabled.
	 *
	 * @param nmCarWakeUpFilterEnabled
	 */
	public synchronized void setNmCarWakeUpFilterEnabled(boolean nmCarWakeUpFilterEnabled) throws TresosDBException {
		m_nmCarWakeUpFilterEnabled = nmCarWakeUpFilterEnabled;
		m_validMask |= 0x2000L;
		dbSave();
	}

	/**
	 * Get the attribute nmCarWakeUpFilterEnabled. Note that after this call the attribute could be invalid. 
	 */
	public synchronized boolean getNmCarWakeUpFilterEnabled() {
		return m_nmCarWakeUpFilterEnabled;
	}

	/**
	 * Get the attribute nmCarWakeUpFilterEnabled. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException {
		if(!isNmCarWakeUpFilterEnabledValid())
			throw newInvalidQueryException("NmCarWakeUpFilterEnabled");
		return getNmCarWakeUpFilterEnabled();
	}

	/**
	 * Return true if attribute nmCarWakeUpFilterEnabled is valid.
	 */
	public synchronized boolean isNmCarWakeUpFilterEnabledValid() {
		return (m_validMask & 0x2000L) == 0x2000L;
	}

	/**
	 * Return true if attribute nmCarWakeUpFilterEnabled is optional.
	 */
	public synchronized boolean isNmCarWakeUpFilterEnabledOptional() {
		return true;
	}

	/**
	 * Set attribute nmCarWakeUpFilterEnabled invalid.
	 */
	public synchronized void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0x2000L;
		dbSave();
	}
	
	/**
	 * set attribute nmCarWakeUpFilterNodeId.
	 *
	 * @param nmCarWakeUpFilterNodeId
	 */
	public synchronized void setNmCarWakeUpFilterNodeId(long nmCarWakeUpFilterNodeId) throws TresosDBException {
		m_nmCarWakeUpFilterNodeId = nmCarWakeUpFilterNodeId;
		m_validMask |= 0x4000L;
		dbSave();
	}

	/**
	 * Get the attribute nmCarWakeUpFilterNodeId. Note that after this call the attribute could be invalid. 
	 */
	public synchronized long getNmCarWakeUpFilterNodeId() {
		return m_nmCarWakeUpFilterNodeId;
	}

	/**
	 * Get the attribute nmCarWakeUpFilterNodeId. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized long getValidNmCarWakeUpFilterNodeId() throws TresosDBException {
		if(!isNmCarWakeUpFilterNodeIdValid())
			throw newInvalidQueryException("NmCarWakeUpFilterNodeId");
		return getNmCarWakeUpFilterNodeId();
	}

	/**
	 * Return true if attribute nmCarWakeUpFilterNodeId is valid.
	 */
	public synchronized boolean isNmCarWakeUpFilterNodeIdValid() {
		return (m_validMask & 0x4000L) == 0x4000L;
	}

	/**
	 * Return true if attribute nmCarWakeUpFilterNodeId is optional.
	 */
	public synchronized boolean isNmCarWakeUpFilterNodeIdOptional() {
		return true;
	}

	/**
	 * Set attribute nmCarWakeUpFilterNodeId invalid.
	 */
	public synchronized void setNmCarWakeUpFilterNodeIdInvalid() throws TresosDBException {
		m_validMask &= ~0x4000L;
		dbSave();
	}
	
	/**
	 * set attribute nmCarWakeUpRxEnabled.
	 *
	 * @param nmCarWakeUpRxEnabled
	 */
	public synchronized void setNmCarWakeUpRxEnabled(boolean nmCarWakeUpRxEnabled) throws TresosDBException {
		m_nmCarWakeUpRxEnabled = nmCarWakeUpRxEnabled;
		m_validMask |= 0x8000L;
		dbSave();
	}

	/**
	 * Get the attribute nmCarWakeUpRxEnabled. Note that after this call the attribute could be invalid. 
	 */
	public synchronized boolean getNmCarWakeUpRxEnabled() {
		return m_nmCarWakeUpRxEnabled;
	}

	/**
	 * Get the attribute nmCarWakeUpRxEnabled. 
	 * @throws TresosDBException if attribute is not valid.
	 */
	public synchronized boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException {
		if(!isNmCarWakeUpRxEnabledValid())
			throw newInvalidQueryException("NmCarWakeUpRxEnabled");
		return getNmCarWakeUpRxEnabled();
	}

	/**
	 * Return true if attribute nmCarWakeUpRxEnabled is valid.
	 */
	public synchronized boolean isNmCarWakeUpRxEnabledValid() {
		return (m_validMask & 0x8000L) == 0x8000L;
	}

	/**
	 * Return true if attribute nmCarWakeUpRxEnabled is optional.
	 */
	public synchronized boolean isNmCarWakeUpRxEnabledOptional() {
		return true;
	}

	/**
	 * Set attribute nmCarWakeUpRxEnabled invalid.
	 */
	public synchronized void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0x8000L;
		dbSave();
	}
	
			
		
		
			
	/**
	 * static method to retrieve parent types of this model element.
	 *
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types a cluster may sit under. modelGetParent below resolves only the NmConfig owner.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
	}
	
		
		
			
	/**
	 * Return the model parent of this element.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		// Only the NmConfig relation counts as the parent. Without one, null is returned and
		// dbSave skips its parent check.
		parent = (IClassEntity)getNmConfig();
		if (parent != null) return parent;
		
		return null;
	}
	
			
	/**
	 * test if class IFlexrayNmCluster has a parent element.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
			
		
				
	/**
	 * Create a new instance of this class.
	 *
	 */
	public IClassEntity newInstance() {
		// A new, detached instance with a fresh UUID and no attribute valid.
		return new FlexrayNmCluster();
	}
				
	/**
	 * Return child name for Child.
	 */
	 public String modelGetName(IClassEntity entity) {
		// Only nodes owned by this cluster get a role name; a node of another cluster gives null.
		if( (entity instanceof INmNode) && (entity.modelGetParent() == this)) {
			return "nmNode";
		}
		return null;
	}
	
	/**
	 * Return information if class IFlexrayNmCluster accept childs.
	 *
	 * Returns true if class IFlexrayNmCluster accept childs.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
		
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Get List of type names of childs.
	 */
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("nmNode");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

		
	/**
	 * Get All childs.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A new list is built on every call, so callers can change it without touching the
		// relation.
		results.addAll(getNmNodes_().values());
		return results;
	}
	
		
	/**
	 * Get All childs of type.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "nmNode":
				results.addAll(getNmNodes_().values());
				return results;
			default:
					// nmNode is the only child role. Any other name throws TresosDBException, here
					// and in the other child methods.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

		
	/**
	 * Add child instance.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "nmNode":
				// The type is checked before the node is added, so a wrong type throws and leaves
				// the relation unchanged.
				if (!(child instanceof INmNode)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
				}
				addNmNode((INmNode)child);
				return;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

		
	/**
	 * remove child instance.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "nmNode":
				if (!(child instanceof INmNode)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
				}
				removeNmNode((INmNode)child);
				return;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

		
	/**
	 * Return information whether child is single value.
	 *
	 * Returns true if child is single value.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "nmNode":
				return false;
				default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

		
	/**
	 * test if child is ATP Splitable in AUTOSAR specs
	 *
	 * Returns true if child is ATP Splitable in AUTOSAR specs.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "nmNode":
				return false;
				default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

		
	/**
	 * test if child is ordered
	 *
	 * Returns true if child is ordered.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "nmNode":
				return false;
				default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

		
		
	private static List<String> s_modelReferenceNames = null;
	
	
	/**
	 * Return type of child.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {

			case "nmNode":
				return INmNode.class;
				default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

		
		
	/**
	 * Get List of type names of references.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("communicationCluster");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

		
	
	/**
	 * Get All references.
	 */
	public List<IClassEntity> modelGetReferences() {
		// Empty when no communication cluster is set; otherwise it holds exactly that one cluster.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getCommunicationCluster() != null) {
			results.add((IClassEntity)getCommunicationCluster());
		}
	
			return results;
	}
	
	
	/**
	 * Get All references of type.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		
			case "communicationCluster":
				
				if (getCommunicationCluster() != null) {
					results.add((IClassEntity)getCommunicationCluster());
				}
	
				return results;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

		
	/**
	 * test if reference is ATP Splitable in AUTOSAR specs
	 *
	 * Returns true if reference is ATP Splitable in AUTOSAR specs.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "communicationCluster":
				return false;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}


		
	/**
	 * test if reference is Autosar orig in AUTOSAR specs
	 *
	 * Returns true if reference is Autosar orig in AUTOSAR specs.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "communicationCluster":
				return true;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}


		
	/**
	 * test if reference is ordered
	 *
	 * Returns true if reference is ordered.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "communicationCluster":
				return false;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}


		
	/**
	 * Add new association with name.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
				}
				setCommunicationCluster((ICommunicationCluster)ref);
				return;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Remove association with name.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
				}
				// Clears the reference whatever cluster ref is, as long as ref is an
				// ICommunicationCluster.
				setCommunicationCluster(null);
				return;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

		
	/**
	 * Return if addressed association is single-valued.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "communicationCluster":
				return true;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

		
		
	private static List<String> s_modelAttributeNames = null;
	
	
	/**
	 * Return type of association
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "communicationCluster":
				return ICommunicationCluster.class;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

		
	
	/**
	 * Get List of type names of attributes.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
		
				// Same names in the same order as the column arrays in dbLoad and dbSave.
				List<String> modelAttributeNames = Arrays.asList("nmSynchronizingNetwork",
		"nmChannelSleepMaster",
		"nmChannelId",
		"nmPncParticipation",
		"nmNodeIdEnabled",
		"nmRepeatMsgIndEnabled",
		"nmNodeDetectionEnabled",
		"pncClusterVectorLength",
		"category",
		"uuid",
		"shortName",
		"nmRemoteSleepIndicationTime",
		"nmMessageTimeoutTime",
		"nmRepeatMessageTime",
		"nmDetectionLock",
		"nmDataEnabled",
		"nmRepetitionCycle",
		"nmVotingCycle",
		"nmDataCycle",
		"nmReadySleepCount",
		"nmRepeatMessageBitActive",
		"nmControlBitVectorActive",
		"nmMainFunctionPeriod",
		"nmCarWakeUpBitPosition",
		"nmCarWakeUpFilterEnabled",
		"nmCarWakeUpFilterNodeId",
		"nmCarWakeUpRxEnabled");
			
					
					s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

		}
		return s_modelAttributeNames;
	}

	
		
	/**
	 * Get All attribues of specific name.
	 */
	 public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute, otherwise a single boxed value. An unknown
		// name throws.
		List<Object> results = new LinkedList<Object>();
		
			
		switch(name) {
			case "nmSynchronizingNetwork":
			
				if(isNmSynchronizingNetworkValid()) {
					results.add(getNmSynchronizingNetwork());
				}
				break;
			
		
			
			case "nmChannelSleepMaster":
			
				if(isNmChannelSleepMasterValid()) {
					results.add(getNmChannelSleepMaster());
				}
				break;
			
		
			
			case "nmChannelId":
			
				if(isNmChannelIdValid()) {
					results.add(getNmChannelId());
				}
				break;
			
		
			
			case "nmPncParticipation":
			
				if(isNmPncParticipationValid()) {
					results.add(getNmPncParticipation());
				}
				break;
			
		
			
			case "nmNodeIdEnabled":
			
				if(isNmNodeIdEnabledValid()) {
					results.add(getNmNodeIdEnabled());
				}
				break;
			
		
			
			case "nmRepeatMsgIndEnabled":
			
				if(isNmRepeatMsgIndEnabledValid()) {
					results.add(getNmRepeatMsgIndEnabled());
				}
				break;
			
		
			
			case "nmNodeDetectionEnabled":
			
				if(isNmNodeDetectionEnabledValid()) {
					results.add(getNmNodeDetectionEnabled());
				}
				break;
			
		
			
			case "pncClusterVectorLength":
			
				if(isPncClusterVectorLengthValid()) {
					results.add(getPncClusterVectorLength());
				}
				break;
			
		
			
			case "category":
			
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			
		
			
			case "uuid":
			
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			
		
			
			case "shortName":
			
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			
		
			
			case "nmRemoteSleepIndicationTime":
			
				if(isNmRemoteSleepIndicationTimeValid()) {
					results.add(getNmRemoteSleepIndicationTime());
				}
				break;
			
		
			
			case "nmMessageTimeoutTime":
			
				if(isNmMessageTimeoutTimeValid()) {
					results.add(getNmMessageTimeoutTime());
				}
				break;
			
		
			
			case "nmRepeatMessageTime":
			
				if(isNmRepeatMessageTimeValid()) {
					results.add(getNmRepeatMessageTime());
				}
				break;
			
		
			
			case "nmDetectionLock":
			
				if(isNmDetectionLockValid()) {
					results.add(getNmDetectionLock());
				}
				break;
			
		
			
			case "nmDataEnabled":
			
				if(isNmDataEnabledValid()) {
					results.add(getNmDataEnabled());
				}
				break;
			
		
			
			case "nmRepetitionCycle":
			
				if(isNmRepetitionCycleValid()) {
					results.add(getNmRepetitionCycle());
				}
				break;
			
		
			
			case "nmVotingCycle":
			
				if(isNmVotingCycleValid()) {
					results.add(getNmVotingCycle());
				}
				break;
			
		
			
			case "nmDataCycle":
			
				if(isNmDataCycleValid()) {
					results.add(getNmDataCycle());
				}
				break;
			
		
			
			case "nmReadySleepCount":
			
				if(isNmReadySleepCountValid()) {
					results.add(getNmReadySleepCount());
				}
				break;
			
		
			
			case "nmRepeatMessageBitActive":
			
				if(isNmRepeatMessageBitActiveValid()) {
					results.add(getNmRepeatMessageBitActive());
				}
				break;
			
		
			
			case "nmControlBitVectorActive":
			
				if(isNmControlBitVectorActiveValid()) {
					results.add(getNmControlBitVectorActive());
				}
				break;
			
		
			
			case "nmMainFunctionPeriod":
			
				if(isNmMainFunctionPeriodValid()) {
					results.add(getNmMainFunctionPeriod());
				}
				break;
			
		
			
			case "nmCarWakeUpBitPosition":
			
				if(isNmCarWakeUpBitPositionValid()) {
					results.add(getNmCarWakeUpBitPosition());
				}
				break;
			
		
			
			case "nmCarWakeUpFilterEnabled":
			
				if(isNmCarWakeUpFilterEnabledValid()) {
					results.add(getNmCarWakeUpFilterEnabled());
				}
				break;
			
		
			
			case "nmCarWakeUpFilterNodeId":
			
				if(isNmCarWakeUpFilterNodeIdValid()) {
					results.add(getNmCarWakeUpFilterNodeId());
				}
				break;
			
		
			
			case "nmCarWakeUpRxEnabled":
			
				if(isNmCarWakeUpRxEnabledValid()) {
					results.add(getNmCarWakeUpRxEnabled());
				}
				break;
			
		
			
					default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		

		return results;
	}

		
	
	/**
	 * Get All attributes.
	 */
	public List<Object> modelGetAttributes() {
		// Values only, in the fixed attribute order, with invalid ones left out. Positions
		// therefore shift and cannot be matched to names by index.
		List<Object> results = new LinkedList<Object>();
		
			
		if(isNmSynchronizingNetworkValid()) {
			results.add(getNmSynchronizingNetwork());
		}
		
		if(isNmChannelSleepMasterValid()) {
			results.add(getNmChannelSleepMaster());
		}
		
		if(isNmChannelIdValid()) {
			results.add(getNmChannelId());
		}
		
		if(isNmPncParticipationValid()) {
			results.add(getNmPncParticipation());
		}
		
		if(isNmNodeIdEnabledValid()) {
			results.add(getNmNodeIdEnabled());
		}
		
		if(isNmRepeatMsgIndEnabledValid()) {
			results.add(getNmRepeatMsgIndEnabled());
		}
		
		if(isNmNodeDetectionEnabledValid()) {
			results.add(getNmNodeDetectionEnabled());
		}
		
		if(isPncClusterVectorLengthValid()) {
			results.add(getPncClusterVectorLength());
		}
		
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		
		if(isUuidValid()) {
			results.add(getUuid());
		}
		
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		
		if(isNmRemoteSleepIndicationTimeValid()) {
			results.add(getNmRemoteSleepIndicationTime());
		}
		
		if(isNmMessageTimeoutTimeValid()) {
			results.add(getNmMessageTimeoutTime());
		}
		
		if(isNmRepeatMessageTimeValid()) {
			results.add(getNmRepeatMessageTime());
		}
		
		if(isNmDetectionLockValid()) {
			results.add(getNmDetectionLock());
		}
		
		if(isNmDataEnabledValid()) {
			results.add(getNmDataEnabled());
		}
		
		if(isNmRepetitionCycleValid()) {
			results.add(getNmRepetitionCycle());
		}
		
		if(isNmVotingCycleValid()) {
			results.add(getNmVotingCycle());
		}
		
		if(isNmDataCycleValid()) {
			results.add(getNmDataCycle());
		}
		
		if(isNmReadySleepCountValid()) {
			results.add(getNmReadySleepCount());
		}
		
		if(isNmRepeatMessageBitActiveValid()) {
			results.add(getNmRepeatMessageBitActive());
		}
		
		if(isNmControlBitVectorActiveValid()) {
			results.add(getNmControlBitVectorActive());
		}
		
		if(isNmMainFunctionPeriodValid()) {
			results.add(getNmMainFunctionPeriod());
		}
		
		if(isNmCarWakeUpBitPositionValid()) {
			results.add(getNmCarWakeUpBitPosition());
		}
		
		if(isNmCarWakeUpFilterEnabledValid()) {
			results.add(getNmCarWakeUpFilterEnabled());
		}
		
		if(isNmCarWakeUpFilterNodeIdValid()) {
			results.add(getNmCarWakeUpFilterNodeId());
		}
		
		if(isNmCarWakeUpRxEnabledValid()) {
			results.add(getNmCarWakeUpRxEnabled());
		}
		
		return results;
	}

		
	
	/**
	 * Add an attribute.
	 */
	 public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "nmSynchronizingNetwork":
			
				// The value is cast and then unboxed. A null value throws NullPointerException and
				// another wrapper type throws ClassCastException; for example, an Integer for a
				// long attribute is rejected.
				setNmSynchronizingNetwork((Boolean)value);
				break;
			
		
			
			case "nmChannelSleepMaster":
			
				setNmChannelSleepMaster((Boolean)value);
				break;
			
		
			
			case "nmChannelId":
			
				setNmChannelId((Long)value);
				break;
			
		
			
			case "nmPncParticipation":
			
				setNmPncParticipation((Boolean)value);
				break;
			
		
			
			case "nmNodeIdEnabled":
			
				setNmNodeIdEnabled((Boolean)value);
				break;
			
		
			
			case "nmRepeatMsgIndEnabled":
			
				setNmRepeatMsgIndEnabled((Boolean)value);
				break;
			
		
			
			case "nmNodeDetectionEnabled":
			
				setNmNodeDetectionEnabled((Boolean)value);
				break;
			
		
			
			case "pncClusterVectorLength":
			
				setPncClusterVectorLength((Long)value);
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
			
		
			
			case "nmRemoteSleepIndicationTime":
			
				setNmRemoteSleepIndicationTime((Double)value);
				break;
			
		
			
			case "nmMessageTimeoutTime":
			
				setNmMessageTimeoutTime((Double)value);
				break;
			
		
			
			case "nmRepeatMessageTime":
			
				setNmRepeatMessageTime((Double)value);
				break;
			
		
			
			case "nmDetectionLock":
			
				setNmDetectionLock((Double)value);
				break;
			
		
			
			case "nmDataEnabled":
			
				setNmDataEnabled((Boolean)value);
				break;
			
		
			
			case "nmRepetitionCycle":
			
				setNmRepetitionCycle((Long)value);
				break;
			
		
			
			case "nmVotingCycle":
			
				setNmVotingCycle((Long)value);
				break;
			
		
			
			case "nmDataCycle":
			
				setNmDataCycle((Long)value);
				break;
			
		
			
			case "nmReadySleepCount":
			
				setNmReadySleepCount((Long)value);
				break;
			
		
			
			case "nmRepeatMessageBitActive":
			
				setNmRepeatMessageBitActive((Boolean)value);
				break;
			
		
			
			case "nmControlBitVectorActive":
			
				setNmControlBitVectorActive((Boolean)value);
				break;
			
		
			
			case "nmMainFunctionPeriod":
			
				setNmMainFunctionPeriod((Double)value);
				break;
			
		
			
			case "nmCarWakeUpBitPosition":
			
				setNmCarWakeUpBitPosition((Long)value);
				break;
			
		
			
			case "nmCarWakeUpFilterEnabled":
			
				setNmCarWakeUpFilterEnabled((Boolean)value);
				break;
			
		
			
			case "nmCarWakeUpFilterNodeId":
			
				setNmCarWakeUpFilterNodeId((Long)value);
				break;
			
		
			
			case "nmCarWakeUpRxEnabled":
			
				setNmCarWakeUpRxEnabled((Boolean)value);
				break;
			
		
			
					default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}

		
	
	/**
	 * Remove an attribute.
	 */
	 public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "nmSynchronizingNetwork":
			
				// value is ignored. Removal only marks the attribute invalid and keeps its field
				// value.
				setNmSynchronizingNetworkInvalid();
				break;
			
		
			
			case "nmChannelSleepMaster":
			
				setNmChannelSleepMasterInvalid();
				break;
			
		
			
			case "nmChannelId":
			
				setNmChannelIdInvalid();
				break;
			
		
			
			case "nmPncParticipation":
			
				setNmPncParticipationInvalid();
				break;
			
		
			
			case "nmNodeIdEnabled":
			
				setNmNodeIdEnabledInvalid();
				break;
			
		
			
			case "nmRepeatMsgIndEnabled":
			
				setNmRepeatMsgIndEnabledInvalid();
				break;
			
		
			
			case "nmNodeDetectionEnabled":
			
				setNmNodeDetectionEnabledInvalid();
				break;
			
		
			
			case "pncClusterVectorLength":
			
				setPncClusterVectorLengthInvalid();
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
			
		
			
			case "nmRemoteSleepIndicationTime":
			
				setNmRemoteSleepIndicationTimeInvalid();
				break;
			
		
			
			case "nmMessageTimeoutTime":
			
				setNmMessageTimeoutTimeInvalid();
				break;
			
		
			
			case "nmRepeatMessageTime":
			
				setNmRepeatMessageTimeInvalid();
				break;
			
		
			
			case "nmDetectionLock":
			
				setNmDetectionLockInvalid();
				break;
			
		
			
			case "nmDataEnabled":
			
				setNmDataEnabledInvalid();
				break;
			
		
			
			case "nmRepetitionCycle":
			
				setNmRepetitionCycleInvalid();
				break;
			
		
			
			case "nmVotingCycle":
			
				setNmVotingCycleInvalid();
				break;
			
		
			
			case "nmDataCycle":
			
				setNmDataCycleInvalid();
				break;
			
		
			
			case "nmReadySleepCount":
			
				setNmReadySleepCountInvalid();
				break;
			
		
			
			case "nmRepeatMessageBitActive":
			
				setNmRepeatMessageBitActiveInvalid();
				break;
			
		
			
			case "nmControlBitVectorActive":
			
				setNmControlBitVectorActiveInvalid();
				break;
			
		
			
			case "nmMainFunctionPeriod":
			
				setNmMainFunctionPeriodInvalid();
				break;
			
		
			
			case "nmCarWakeUpBitPosition":
			
				setNmCarWakeUpBitPositionInvalid();
				break;
			
		
			
			case "nmCarWakeUpFilterEnabled":
			
				setNmCarWakeUpFilterEnabledInvalid();
				break;
			
		
			
			case "nmCarWakeUpFilterNodeId":
			
				setNmCarWakeUpFilterNodeIdInvalid();
				break;
			
		
			
			case "nmCarWakeUpRxEnabled":
			
				setNmCarWakeUpRxEnabledInvalid();
				break;
			
		
			
					default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

		
	
	/**
	 * Return information if attribute is single-valued.
	 */
	 public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "nmSynchronizingNetwork":
				return true;
				
		
			
			case "nmChannelSleepMaster":
				return true;
				
		
			
			case "nmChannelId":
				return true;
				
		
			
			case "nmPncParticipation":
				return true;
				
		
			
			case "nmNodeIdEnabled":
				return true;
				
		
			
			case "nmRepeatMsgIndEnabled":
				return true;
				
		
			
			case "nmNodeDetectionEnabled":
				return true;
				
		
			
			case "pncClusterVectorLength":
				return true;
				
		
			
			case "category":
				return true;
				
		
			
			case "uuid":
				return true;
				
		
			
			case "shortName":
				return true;
				
		
			
			case "nmRemoteSleepIndicationTime":
				return true;
				
		
			
			case "nmMessageTimeoutTime":
				return true;
				
		
			
			case "nmRepeatMessageTime":
				return true;
				
		
			
			case "nmDetectionLock":
				return true;
				
		
			
			case "nmDataEnabled":
				return true;
				
		
			
			case "nmRepetitionCycle":
				return true;
				
		
			
			case "nmVotingCycle":
				return true;
				
		
			
			case "nmDataCycle":
				return true;
				
		
			
			case "nmReadySleepCount":
				return true;
				
		
			
			case "nmRepeatMessageBitActive":
				return true;
				
		
			
			case "nmControlBitVectorActive":
				return true;
				
		
			
			case "nmMainFunctionPeriod":
				return true;
				
		
			
			case "nmCarWakeUpBitPosition":
				return true;
				
		
			
			case "nmCarWakeUpFilterEnabled":
				return true;
				
		
			
			case "nmCarWakeUpFilterNodeId":
				return true;
				
		
			
			case "nmCarWakeUpRxEnabled":
				return true;
				
		
			
					default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

		
	
	/**
	 * Return type of attribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "nmSynchronizingNetwork":
				// Primitive types for the boolean, long and double attributes. nmChannelId is the
				// only one reported as the Long wrapper class.
				return Boolean.TYPE;
				
		
			
			case "nmChannelSleepMaster":
				return Boolean.TYPE;
				
		
			
			case "nmChannelId":
				return Long.class;
				
		
			
			case "nmPncParticipation":
				return Boolean.TYPE;
				
		
			
			case "nmNodeIdEnabled":
				return Boolean.TYPE;
				
		
			
			case "nmRepeatMsgIndEnabled":
				return Boolean.TYPE;
				
		
			
			case "nmNodeDetectionEnabled":
				return Boolean.TYPE;
				
		
			
			case "pncClusterVectorLength":
				return Long.TYPE;
				
		
			
			case "category":
				return String.class;
				
		
			
			case "uuid":
				return String.class;
				
		
			
			case "shortName":
				return String.class;
				
		
			
			case "nmRemoteSleepIndicationTime":
				return Double.TYPE;
				
		
			
			case "nmMessageTimeoutTime":
				return Double.TYPE;
				
		
			
			case "nmRepeatMessageTime":
				return Double.TYPE;
				
		
			
			case "nmDetectionLock":
				return Double.TYPE;
				
		
			
			case "nmDataEnabled":
				return Boolean.TYPE;
				
		
			
			case "nmRepetitionCycle":
				return Long.TYPE;
				
		
			
			case "nmVotingCycle":
				return Long.TYPE;
				
		
			
			case "nmDataCycle":
				return Long.TYPE;
				
		
			
			case "nmReadySleepCount":
				return Long.TYPE;
				
		
			
			case "nmRepeatMessageBitActive":
				return Boolean.TYPE;
				
		
			
			case "nmControlBitVectorActive":
				return Boolean.TYPE;
				
		
			
			case "nmMainFunctionPeriod":
				return Double.TYPE;
				
		
			
			case "nmCarWakeUpBitPosition":
				return Long.TYPE;
				
		
			
			case "nmCarWakeUpFilterEnabled":
				return Boolean.TYPE;
				
		
			
			case "nmCarWakeUpFilterNodeId":
				return Long.TYPE;
				
		
			
			case "nmCarWakeUpRxEnabled":
				return Boolean.TYPE;
				
		
			
					default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

		
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the base-class checks first, then the FlexrayNmCluster checks. A
    // null or other verifier only adds a status entry, and nothing at all when status is null.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyFlexrayNmCluster(this, status);
    } else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmCluster"));
      }
    } else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmCluster"));
      }
    }
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name
    // "FlexrayNmCluster".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"FlexrayNmCluster");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"FlexrayNmCluster",attributeName);
  }
  
  
}
