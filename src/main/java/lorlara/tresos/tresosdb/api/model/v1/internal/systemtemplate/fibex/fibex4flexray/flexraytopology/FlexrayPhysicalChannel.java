package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayChannelName;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Internal class for representing a FlexrayPhysicalChannel object in the database.
 * 
 */
@SuppressWarnings("deprecation")
public class FlexrayPhysicalChannel extends PhysicalChannel
    implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    IFlexrayPhysicalChannel,
    IConstants,
    IModelElementNames {

  /**
   * Create a new FlexrayPhysicalChannel object without attributes.
   */
  protected FlexrayPhysicalChannel() {

    /*
     * replace non-nullable attributes with default values
     */
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Create a new FlexrayPhysicalChannel object with the given short name.
   * 
   * @param shortName object attribute from the model
   */
  public FlexrayPhysicalChannel(String shortName) {
    // The short name must not be null or empty.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);

    /*
     * replace non-nullable attributes with default values
     */
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IFlexrayPhysicalChannel.class;
  }

  /** Discriminator value stored in the type column of the database. */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
      FlexrayPhysicalChannel.class);

  /** Associated ChannelName. */
  protected FlexrayChannelName m_channelName;

  /**
   * Initialize the object from the database.
   * 
   * @param tresosDB TresosDB
   * @param id database id of class to be loaded
   * @deprecated <b>This constructor is only used for internal purpose and should not be called by
   * external code</b>
   */
  @Deprecated
  public FlexrayPhysicalChannel(final TresosDB tresosDB, final long id) {
    // The database and id must be set before dbLoad, which throws without them.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Initialize the object from the database.
   * 
   * @param tresosDB TresosDB
   * @param id database id of class to be loaded
   * @param result ResultSet resulting from a database query
   * @param attributes list of attributes within the select statement
   * @deprecated <b>This constructor is only used for internal purpose and should not be called by
   * external code</b>
   */
  @Deprecated
  public FlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final long id,
      final ResultSet result,
      final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * For internal use only.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Re-assigning the same database is a no-op.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load class elements and optional recursive dbload referenced class elements.
   * 
   * @param tresosDB TresosDB
   * @param recurse boolean recursively loads other class elements
   * @return LinkedHashSet<IFlexrayPhysicalChannel>
   * @throws TresosDBException
   */
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("FlexrayPhysicalChannel_selectIds");

    // The statement is created once and then reused under this name by later calls.
    if (selectIds == null) {
      selectIds =
          accessor.createPreparedStatement(
              "FlexrayPhysicalChannel_selectIds",
              accessor.createSelectIds(
                  "SYS_PhysicalChannel",
                  "ID",
                  "PhysicalChannel_Type",
                  null));
    }

    return dbClassLoadFlexrayPhysicalChannel(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load class elements and optional recursive dbload referenced class elements.
   * 
   * @param tresosDB TresosDB
   * @param id load the FlexrayPhysicalChannel element with the given database id
   * @param recurse boolean recursively loads other class elements
   * @return IFlexrayPhysicalChannel or null
   * @throws TresosDBException
   */
  public static IFlexrayPhysicalChannel dbClassLoadFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final long id,
      final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement takes the id as its only parameter.
    PreparedStatement selectClassById =
        accessor.createPreparedStatement(
            "FlexrayPhysicalChannel_selectClassById",
            accessor.createSelectRowById(
                "SYS_PhysicalChannel",
                "ID",
                "PhysicalChannel_Type",
                null));

    // A failure to bind the id is queued, not thrown, and yields null.
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IFlexrayPhysicalChannel> loadedClasses =
        dbClassLoadFlexrayPhysicalChannel(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded element, or null when the id has no row, the row is not a
    // FlexrayPhysicalChannel, or a query error was queued.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() :
            null;
  }

  /**
   * Load class elements carried by the given select statement.
   * 
   * @param tresosDB TresosDB
   * @param statement select ids of FlexrayPhysicalChannel to load
   * @param attributes attributes to load
   * @param recurse boolean recursively loads other elements
   * @return LinkedHashSet<IFlexrayPhysicalChannel>
   */
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadFlexrayPhysicalChannel(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Variant of the dbClassLoad method with the additional possibility to fill an existing list
   * with the ids referring to each loaded element.
   */
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, IFlexrayPhysicalChannel>> referingIds) {
    LinkedHashSet<IFlexrayPhysicalChannel> classes = new LinkedHashSet<IFlexrayPhysicalChannel>();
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

        // A null result yields an empty set without queuing an error.
        if (result == null) {
          return classes;
        }
        /*
         * Warning: we assume here that the element ID is in the first column
         */
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // The referring id of each row is read from its last column, so the statement must place
        // that value there. The column count is only queried when referingIds is given. Rows whose
        // type is not a FlexrayPhysicalChannel come back as null and are skipped without an entry.
        while (result.next()) {
          IFlexrayPhysicalChannel o =
              dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result
                .getLong(columns)), o));
          }
        }

        result.close();
      }

      // Referenced elements are loaded only after the result set is closed and the accessor lock
      // is released.
      if (recurse) {
        for (IFlexrayPhysicalChannel o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Load Identifiable elements carried by the given select statement.
   * 
   * @param tresosDB TresosDB
   * @param statement select ids of FlexrayPhysicalChannel to load
   * @param attributes attributes to load
   * @param recurse boolean If set to true related Identifiable elements are loaded too
   * @return LinkedHashMap<String, IFlexrayPhysicalChannel>
   */
  public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadIdentifiableFlexrayPhysicalChannel(
        tresosDB,
        statement,
        attributes,
        recurse,
        null);
  }

  /**
   * Variant of the dbClassLoadIdentifiable method with the additional possibility to fill an
   * existing list with the ids referring to each loaded element.
   */
  public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, IFlexrayPhysicalChannel>> referingIds) {
    LinkedHashMap<String, IFlexrayPhysicalChannel> classes =
        new LinkedHashMap<String, IFlexrayPhysicalChannel>();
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

        if (result == null) {
          return classes;
        }

        /*
         * Warning: we assume here that the element ID is in the first column
         */
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // As above, the referring id comes from the last column of each row. Skipped rows add no
        // entry.
        while (result.next()) {
          IFlexrayPhysicalChannel o =
              dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Entries are keyed by short name. A later row with the same short name replaces the
          // earlier value but keeps the first key's position in the map, and both rows still get
          // an entry in referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result
                .getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (IFlexrayPhysicalChannel o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Loads and creates the correct concrete object from database
   * 
   * @param tresosDB TresosDB
   * @param result ResultSet resulting from a database query
   * @param attributes list of attributes within the select statement
   * @return the loaded entity
   * @throws TresosDBException
   */
  @SuppressWarnings("unchecked")
  private static IFlexrayPhysicalChannel dbClassLoadCreateClassFlexrayPhysicalChannel(
      final TresosDB tresosDB,
      final ResultSet result,
      final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must hold the row id and column 2 the type discriminator.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      /*
       * load object type
       */
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      /*
       * check if single instance
       */
      if (type == null || !IFlexrayPhysicalChannel.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by the PhysicalChannel base class and the row id. A row already in
      // memory is therefore returned as the cached instance, and no fresh object is built from
      // this row.
      IFlexrayPhysicalChannel o =
          (IFlexrayPhysicalChannel) accessor.getPersistentEntityCache().getEntity(
              PhysicalChannel.class,
              id);
      if (o == null) {
        try {
          /*
           * use reflection to instantiate class object
           */
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IFlexrayPhysicalChannel) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c =
                type.getConstructor(
                    TresosDB.class,
                    long.class,
                    ResultSet.class,
                    List.class);
            o = (IFlexrayPhysicalChannel) c.newInstance(tresosDB, id, result, attributes);
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures, including a subtype lacking the expected constructor, surface as
          // an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e
              .getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads the FlexrayPhysicalChannel object attributes.
   * 
   * @return boolean true if dbLoad was successful else false
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * dbLoads FlexrayPhysicalChannel object attributes.
   * 
   * @param result ResultSet resulting from a database query
   * @param attributes list of attributes within the select statement
   * @return boolean true if dbLoad was successful else false
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException {

    // The id and the database must both be set first. The loading constructors assign them before
    // calling dbLoad.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;

      // Without both a result row and an attribute list, this method queries the row by id itself,
      // using a fixed list of all four attributes.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt =
            accessor.getPreparedStatement("FlexrayPhysicalChannel_selectClassSingleAttributes");
        String[] attrs = {
            "category",
            "shortName",
            "uuid",
            "channelName" };
        try {
          if (stmnt == null) {
            stmnt =
                accessor.createPreparedStatement(
                    "FlexrayPhysicalChannel_selectClassSingleAttributes",
                    accessor.createSelectRowById(
                        "SYS_PhysicalChannel",
                        "ID",
                        "PhysicalChannel_Type",
                        attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for m_dbId, or a null result, reports failure without queuing an error.
          if (result == null || (!result.next()))
            return false;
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
        // Only rows stored with exactly this class's discriminator load into this object. Anything
        // else is reported as INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
              this.getClass().getSimpleName(),
              Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // Each setter below calls dbSave(), which returns at once while m_dbLoop is set. This
        // keeps loading from writing every value straight back to the row. The finally block
        // clears the flag on every exit.
        m_dbLoop = true;

        int idx;

        // Columns 1 and 2 hold the id and the type discriminator, so an attribute's column is its
        // list index plus 3. With the default list, "category" (index 0) is column 3 and
        // "channelName" (index 3) is column 6. Every one of the four names must therefore be in
        // attributes.
        idx = attributes.indexOf("category") + 3;
        // The column's metadata type, not its value, decides between the setter and the matching
        // Invalid setter. A NULL-typed column leaves the attribute unset.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        idx = attributes.indexOf("channelName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          // The value is read back with valueOf() and written with toString() in dbSave, so the
          // two must round-trip for every stored name.
          setChannelName(FlexrayChannelName.valueOf(result.getString(idx)));
        } else {
          setChannelNameInvalid();
        }

        // Only a result opened here is closed. A result passed in by the caller stays open for its
        // next rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Reached only after a successful load.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads all FlexrayPhysicalChannel child elements and the parent communication cluster.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Children are loaded first and the parent communication cluster last.
    dbLoadIPduTriggering(false);
    dbLoadISignalTriggering(false);
    dbLoadFrameTriggerings(false);
    dbLoadTpChannel(false);
    dbLoadCommunicationCluster(false);
  }

  /**
   * Stores non-referential FlexrayPhysicalChannels object attributes to the database. If the
   * FlexrayPhysicalChannels object is not yet added to a TresosDB the method does nothing.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A detached or never-saved object is not written. Every setter goes through here, so edits on
    // such objects stay in memory only.
    if (m_tresosDB == null || m_dbId < 0)
      return;

    // Mask 3 saves the row and then the children at depth 2.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Stores non-referential FlexrayPhysicalChannels object attributes in a TresosDB. If object is
   * not yet added to a TresosDB the method will add the object to the TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Stores FlexrayPhysicalChannel object attributes and references in a database.
   * 
   * @param tresosDB TresosDB
   * @param refs bit mask configuring the depth to save the object: 1 saves this object, 2 saves
   *          the referenced child objects; 2 alone saves only the child objects of an already
   *          persistent object.
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // Set only while dbLoad copies column values into this object.
    if (m_dbLoop)
      return;

    // Moving to another database is refused only for an already persistent object. A
    // non-persistent object simply adopts the given database below.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }

    // At least one of bits 1 and 2 must be set. For example, refs 4 throws, while 1, 2 and 3 pass.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Passing a database to an object that is already persistent saves nothing unless refs is
    // exactly 2. dbSave() passes null instead, so it reaches the update branch below.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent has to live in the same TresosDB as this object. A parent-less object passes this
    // check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      /*
       * parent element is assigned to a different TresosDB
       */
      throw new TresosDBException(
          TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // An open transaction belongs to the caller. This method only begins and commits one when none
    // is active, so nested saves join the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      /*
       * save referenced children
       */
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Depth 2 alone saves only the children and the parent cluster. It needs an existing row
        // id.
        if (m_dbId < 0) {
          /*
           * the current entity is not saved in database
           */
          throw new TresosDBException(
              TresosDBException.CODE_STATE,
              "Entity is not persistent");
        }

        dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);
        dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {

        PreparedStatement insertSingleAttributes =
            accessor.getPreparedStatement("FlexrayPhysicalChannel_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes =
                accessor.createPreparedStatement(
                    "FlexrayPhysicalChannel_insertSingleAttributes",
                    accessor.createInsertRow(
                        "SYS_PhysicalChannel",
                        "PhysicalChannel_Type",
                        new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "channelName" }));
          }

          // Parameter 1 is the discriminator. Parameters 2 to 5 follow the order of the attribute
          // array above, and an invalid attribute is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(3, getShortName());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(4, getUuid());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isChannelNameValid())
            insertSingleAttributes.setString(5, getChannelName().toString());
          else
            insertSingleAttributes.setNull(5, Types.VARCHAR);


          // Anything other than exactly one inserted row queues an error and returns before the
          // commit, so the finally block rolls back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row id is taken right after the single-row insert. Custom attributes, the
          // cache entry (which the loaders look up by id) and the children are all saved only
          // after this.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Children are first saved at depth 1. The depth-2 pass and the parent cluster follow only
        // when bit 2 of refs is set. The cluster is never saved at depth 1 here.
        dbSaveIPduTriggering(DB_SAVE_ENTITY);
        dbSaveISignalTriggering(DB_SAVE_ENTITY);
        dbSaveFrameTriggerings(DB_SAVE_ENTITY);
        dbSaveTpChannel(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);
          dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement updateSingleAttributes =
            accessor.getPreparedStatement("FlexrayPhysicalChannel_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes =
                accessor.createPreparedStatement(
                    "FlexrayPhysicalChannel_updateSingleAttributes",
                    accessor.createUpdateRow(
                        "SYS_PhysicalChannel",
                        "ID",
                        "PhysicalChannel_Type",
                        new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "channelName" }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(3, getShortName());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(4, getUuid());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isChannelNameValid())
            updateSingleAttributes.setString(5, getChannelName().toString());
          else
            updateSingleAttributes.setNull(5, Types.VARCHAR);


          // Parameter 6 is the row id that selects the row to update. The first five parameters
          // match the insert.
          updateSingleAttributes.setLong(6, m_dbId);

          // An update that touches no row, for example because the row was already deleted, queues
          // an error and returns. The finally block then rolls back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                + m_dbId + " of " + "SYS_PhysicalChannel"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // The rollback runs only when this call began the transaction and it is still open. Every
      // early return after an insert or update failure, and every exception, therefore undoes this
      // call's work. Inside a caller's transaction, this method never commits or rolls back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes FlexrayPhysicalChannel from the database after unsetting all its child and parent
   * references.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an object that has no row does nothing.
    if (!dbIsPersistent())
      return;

    // All child and parent references are cleared, and custom attributes removed, before the row
    // itself is deleted. These steps run outside the transaction below.
    unsetAllIPduTriggering();
    unsetAllISignalTriggering();
    unsetAllFrameTriggerings();
    unsetAllTpChannel();
    unsetAllCommunicationCluster();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;

    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement("FlexrayPhysicalChannel_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes =
              accessor.createPreparedStatement(
                  "FlexrayPhysicalChannel_removeSingleAttributes",
                  accessor.deleteRowById(
                      "SYS_PhysicalChannel",
                      "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);


        // The affected row count is not checked. A failed delete is only queued as an error, and
        // the commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // The object is detached from the cache and the database whatever happened above. Afterwards
    // dbIsPersistent() reports false.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory of the FlexrayPhysicalChannel.
   * 
   * @return ITresosDBFactory
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // channelName
  @Override
  public synchronized void setChannelName(FlexrayChannelName channelName) throws TresosDBException {
    // Each change is saved immediately through dbSave(). That save is skipped while the object is
    // detached or being loaded.
    m_channelName = channelName;
    dbSave();
  }

  @Override
  public synchronized FlexrayChannelName getChannelName() {
    return m_channelName;
  }

  @Override
  public synchronized boolean isChannelNameValid() {
    // null is the unset state. It is stored as SQL NULL and read back as unset.
    return m_channelName != null;
  }
  @Override
  public synchronized boolean isChannelNameOptional() {
    {
      return true;
    }
  }

  @Override
  public synchronized void setChannelNameInvalid() throws TresosDBException {
    // Unsetting also writes through immediately, so the column becomes NULL on the next save of a
    // persistent object.
    m_channelName = null;
    dbSave();
  }

  /**
   * Returns the list of class elements which can be parents of the FlexrayPhysicalChannel object.
   * 
   * @return List<Class<? extends IEntity>>
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        ICommunicationCluster.class);
  }

  /**
   * Returns the parent communication cluster, or null if the FlexrayPhysicalChannel object is not
   * added to a parent.
   * 
   * @return IClassEntity parent
   */
  @Override
  public IClassEntity modelGetParent() {

    // Only the communication cluster is consulted, even though getParentTypes also lists packages.
    // Without a cluster the result is null.
    IClassEntity parent = (IClassEntity) getCommunicationCluster();
    if (parent != null)
      return parent;

    return null;
  }

  /**
   * Checks if the FlexrayPhysicalChannel object is added to a parent.
   * 
   * @return boolean true if object is added to a parent else false
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Instantiate an object of the class type.
   */
  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the new instance has only a fresh UUID and no short name.
    return new FlexrayPhysicalChannel();
  }

  /**
   * Returns the aggregation role name of the entity.
   * 
   * @param entity IClassEntity
   * @return String childName or null
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // A role name is returned only for children whose parent is this object. Entities of a
    // matching type attached elsewhere yield null.
    if (entity instanceof IIPduTriggering && entity.modelGetParent() == this) {
      return "iPduTriggering";
    }
    if (entity instanceof IISignalTriggering && entity.modelGetParent() == this) {
      return "iSignalTriggering";
    }
    if (entity instanceof IFrameTriggering && entity.modelGetParent() == this) {
      return "frameTriggerings";
    }
    if (entity instanceof ITpChannel && entity.modelGetParent() == this) {
      return "tpChannel";
    }


    return null;
  }

  /**
   * Returns true if it is possible to add child elements (merging objects).
   * 
   * @return boolean always true for this class
   */
  @Override
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Get all names of containment references
   * 
   * @return List<String> NamesOfContainmentReferences
   */
  @Override
  public List<String> modelGetChildNames() {
    // The list is built once and shared by all instances. Its names must match the switch cases in
    // the child accessors below.
    if (s_modelChildNames == null) {
      List<String> modelChildNames =
          Arrays.asList(
              "iPduTriggering",
              "iSignalTriggering",
              "frameTriggerings",
              "tpChannel");

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Get all values of all containment references
   * 
   * @return List<IClassEntity>
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Children are listed in a fixed order: PDU triggerings, signal triggerings, frame
    // triggerings, then TP channels.
    results.addAll(getIPduTriggerings_().values());
    results.addAll(getISignalTriggerings_().values());
    results.addAll(getFrameTriggeringss_().values());
    results.addAll(getTpChannels_());

    return results;
  }

  /**
   * Get values of a containment reference
   * 
   * @param name reference name
   * @return List<IClassEntity>
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "iPduTriggering":
      results.addAll(getIPduTriggerings_().values());
      break;
    case "iSignalTriggering":
      results.addAll(getISignalTriggerings_().values());
      break;
    case "frameTriggerings":
      results.addAll(getFrameTriggeringss_().values());
      break;
    case "tpChannel":
      results.addAll(getTpChannels_());
      break;
    default:
      // TresosDBException is thrown here without a throws clause, so it is unchecked. Every
      // name-based accessor below relies on this for unknown names.
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }

    return results;
  }

  /**
   * Add element to a containment reference
   * 
   * @param name name of containment reference
   * @param child element
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "iPduTriggering":
      // The child's type is checked before it is added, so a wrong type never reaches the typed
      // add methods.
      if (!(child instanceof IIPduTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IIPduTriggering.class.getSimpleName());
      }
      addIPduTriggering((IIPduTriggering) child);
      break;
    case "iSignalTriggering":
      if (!(child instanceof IISignalTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IISignalTriggering.class.getSimpleName());
      }
      addISignalTriggering((IISignalTriggering) child);
      break;
    case "frameTriggerings":
      if (!(child instanceof IFrameTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IFrameTriggering.class.getSimpleName());
      }
      addFrameTriggerings((IFrameTriggering) child);
      break;
    case "tpChannel":
      if (!(child instanceof ITpChannel)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ITpChannel.class.getSimpleName());
      }
      addTpChannel((ITpChannel) child);
      break;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Remove element from a containment reference
   * 
   * @param name name of containment reference
   * @param child element
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "iPduTriggering":
      if (!(child instanceof IIPduTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IIPduTriggering.class.getSimpleName());
      }
      removeIPduTriggering((IIPduTriggering) child);
      break;
    case "iSignalTriggering":
      if (!(child instanceof IISignalTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IISignalTriggering.class.getSimpleName());
      }
      removeISignalTriggering((IISignalTriggering) child);
      break;
    case "frameTriggerings":
      if (!(child instanceof IFrameTriggering)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IFrameTriggering.class.getSimpleName());
      }
      removeFrameTriggerings((IFrameTriggering) child);
      break;
    case "tpChannel":
      if (!(child instanceof ITpChannel)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ITpChannel.class.getSimpleName());
      }
      removeTpChannel((ITpChannel) child);
      break;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Returns whether the reference is defined as a single value reference
   * 
   * @param name reference name
   * @return boolean false for all containment references of this class
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "iPduTriggering":
      return false;
    case "iSignalTriggering":
      return false;
    case "frameTriggerings":
      return false;
    case "tpChannel":
      return false;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Returns whether the entities of a container collection can be split over several files
   * 
   * @param name reference name
   * @return boolean
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "iPduTriggering":
      return true;
    case "iSignalTriggering":
      return true;
    case "frameTriggerings":
      return true;
    case "tpChannel":
      // Of the four containments, only TP channels cannot be split across files.
      return false;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Returns whether the child type of a containment reference has an defined order
   * 
   * @param name reference name
   * @return boolean
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "iPduTriggering":
      return false;
    case "iSignalTriggering":
      return false;
    case "frameTriggerings":
      return false;
    case "tpChannel":
      return false;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Sorts all child items of a child collection defined in the model styled code by the order
   * specified by the comparator agument. If this method is called on a reference which is not
   * ordered by the model an TresosDBException is raised.
   * 
   * @param name - Name of the child list to sort.
   * @param comparator - The comparator used for sorting the list elements.
   */
  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // None of the containments is ordered, so every name throws.
    switch (name) {
    case "iPduTriggering":
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    case "iSignalTriggering":
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    case "frameTriggerings":
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    case "tpChannel":
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Returns the child type of a containment reference
   * 
   * @param name reference name
   * @return Class<?> child type
   */
  @Override
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "iPduTriggering":
      return IIPduTriggering.class;
    case "iSignalTriggering":
      return IISignalTriggering.class;
    case "frameTriggerings":
      return IFrameTriggering.class;
    case "tpChannel":
      return ITpChannel.class;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Get all names of association references
   * 
   * @return List<String>
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // This class has no association references. Every name-based reference method therefore
    // throws, whatever the name.
    return Collections.emptyList();
  }

  /**
   * Returns the all currently associated objects of all associations of the object.
   * 
   * @return List<IClassEntity>
   */
  @Override
  public List<IClassEntity> modelGetReferences() {
    // A new empty list is returned on each call, so callers may modify it.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /**
   * Returns the all currently associated objects of a given association.
   * 
   * @param name of association
   * @return List<IClassEntity>
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Returns whether the entity of a reference collection can be split over several files
   * 
   * @param name reference name
   * @return boolean
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /**
   * Returns whether the entities of a reference collection refer to AUTOSAR original objects.
   * 
   * @param name reference name
   * @return boolean
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /**
   * Returns whether the referenced type has an defined order
   * 
   * @param name reference name
   * @return boolean
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /**
   * Sorts all elements of a reference collection defined in the model styled code by the order
   * specified by the comparator agument. If this method is called on a reference which is not
   * ordered by the model an TresosDBException is raised.
   * 
   * @param name - the name of the reference to sort
   * @param comparator - The comparator used for sorting the list elements.
   */
  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /**
   * Add a associated object to an association.
   * 
   * @param name of association
   * @param ref associated object
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Remove an associated object from an association.
   * 
   * @param name of association
   * @param ref associated object
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns whether the reference is defined as a single value reference
   * 
   * @param name reference name
   * @return boolean true if reference is single value reference
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the model class type of the reference
   * 
   * @param name reference name
   * @return Class associated model type
   */
  @Override
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
  // There was no known references for this method.

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Get all names of FlexrayPhysicalChannel object attributes
   * 
   * @return List<String> attributeNames
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames =
          Arrays.asList(
              "category",
              "shortName",
              "uuid",
              "channelName");

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Get the values for a attribute of a FlexrayPhysicalChannel object
   * 
   * @param name attribute name to be queried
   * @return List<Object> values for attribute
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    // Yields an empty list when the attribute is unset and at most one value otherwise.
    switch (name) {
    case "category":
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "uuid":
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    case "channelName":
      if (isChannelNameValid()) {
        results.add(getChannelName());
      }
      break;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Get all values for all attribute of a FlexrayPhysicalChannel object
   * 
   * @return List<Object> values for all attributes
   */
  @Override
  public List<Object> modelGetAttributes() {
    // Unset attributes are left out, so positions are not fixed. For example, with no category the
    // short name comes first.
    List<Object> results = new LinkedList<Object>();

    if (isCategoryValid()) {
      results.add(getCategory());
    }

    if (isShortNameValid()) {
      results.add(getShortName());
    }

    if (isUuidValid()) {
      results.add(getUuid());
    }

    if (isChannelNameValid()) {
      results.add(getChannelName());
    }

    return results;
  }

  /**
   * Add a value(element) to the attribute
   * 
   * @param name name of attribute
   * @param value to be added
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category":
      // The value is cast to the attribute's type, so a value of another type throws
      // ClassCastException. Each setter saves immediately.
      this.setCategory((String) value);
      break;
    case "shortName":
      this.setShortName((String) value);
      break;
    case "uuid":
      this.setUuid((String) value);
      break;
    case "channelName":
      this.setChannelName((FlexrayChannelName) value);
      break;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  /**
   * Removes a value(element) from the attribute
   * 
   * @param name of the attribute
   * @param value element which need to be removed from the object
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "category":
      // The value argument is ignored. Removing always unsets the single attribute.
      setCategoryInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "channelName":
      setChannelNameInvalid();
      break;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);

    }
  }

  /**
   * Returns whether the attribute is defined as a single value attribute
   * 
   * @param name attribute name
   * @return boolean true
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
      return true;
    case "shortName":
      return true;
    case "uuid":
      return true;
    case "channelName":
      return true;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  /**
   * Returns the java-styled type of the attribute
   * 
   * @param name attribute name
   * @return Class type e.g. direct value(String.class) or the enum class
   */
  @Override
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      return String.class;
    case "shortName":
      return String.class;
    case "uuid":
      return String.class;
    case "channelName":
      return FlexrayChannelName.class;
    default:
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  /**
   * Verifies the state of the FlexrayPhysicalChannel object.
   * 
   * @param verifier IVerifier
   * @param recursive boolean recursively verifies child objects
   * @param status APIOperationStatus
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier first runs the base class checks and then the checks for this type.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifyFlexrayPhysicalChannel(this, status);
    } else if (verifier == null) {
      // A missing or incompatible verifier is reported only when a status object is given, and
      // nothing is verified.
      if (status != null)
        status
            .addStatus(TresosDBAPIOperationStatus
                .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel"));
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel"));
    }
  }

  /**
   * Get registered Attribute Definitions for this entity.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "FlexrayPhysicalChannel".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(),
        "FlexrayPhysicalChannel");
  }

  /**
   * Get registered Attribute Definitions for this entity by name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(),
        "FlexrayPhysicalChannel",
        attributeName);
  }

}
