/*
 * Maps one FlexRay transport-protocol configuration entity to a row of the SYS2_TpConfig table,
 * and keeps its three child collections in step with foreign-key columns in the child tables:
 * addresses keyed by short name, a set of channels, and nodes keyed by short name. The static
 * dbClassLoad methods run a query, then build or reuse a cached instance for each row through
 * reflection, and may then call dbLoadReferenced. Instance dbLoad fills category, uuid and
 * shortName from one row. The per-collection dbLoad methods fill the in-memory collections lazily,
 * for every loaded config of this type at once, before add, remove or get touches them. dbSave
 * inserts or updates the row inside a transaction it opens only when none is active, and the
 * model* methods expose children, the communicationCluster reference and attributes by role name
 * for generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FlexrayArTpConfig extends AbstractTpConfig implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayArTpConfig, IConstants, IModelElementNames {

  /**
   * Only assigns a fresh random UUID and leaves the short name unset; newInstance creates entities
   * through this constructor.
   */
  protected FlexrayArTpConfig() {
    setUuid(UUID.randomUUID().toString());
  }

  public FlexrayArTpConfig(String shortName) {
    // An empty or missing short name is rejected before any field is set. The UUID is random for
    // each instance, so two objects created with the same short name still differ in uuid.
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IFlexrayArTpConfig.class;
  }

  /**
   * Type tag that dbSave writes into the TpConfig_Type column on insert and update, and that
   * dbLoad compares against column 2 of the row. It comes from the factory's mapping for this
   * class, so a row written with another class's tag fails that comparison.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayArTpConfig.class);

  @Deprecated
  public FlexrayArTpConfig(TresosDB tresosDB, long id) {
    // Attaches to the database and loads the attributes at once through a query by id. The
    // reflective loader uses this form when it has no attribute list; dbLoad throws when the id is
    // negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    this.dbLoad();
  }

  @Deprecated
  public FlexrayArTpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reflective loader form. It reads the attributes from the row that the caller's ResultSet is
    // positioned on, runs no query of its own and leaves that result set open.
    m_tresosDB = tresosDB;
    m_dbId = id;
    this.dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // When the entity already belongs to the given database, the identity check skips both the
    // superclass call and the walk over children, so a repeated call changes nothing.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // Only collections that were already loaded are walked. A null field means the children were
    // never fetched, so no child object in memory needs the new database.
    if (m_tpAddresss != null) {
      for (ITpAddress child : m_tpAddresss.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_tpChannels != null) {
      for (IFlexrayArTpChannel child : m_tpChannels) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_tpNodes != null) {
      for (IFlexrayArTpNode child : m_tpNodes.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  public static LinkedHashSet<IFlexrayArTpConfig> dbClassLoadFlexrayArTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select-all statement is prepared once and cached in the accessor under this key; later
    // calls reuse it. The rows it returns are filtered by type tag in
    // dbClassLoadCreateClassFlexrayArTpConfig, so only rows whose tag maps to a config class are
    // built.
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayArTpConfig_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("FlexrayArTpConfig_selectIds", accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
    }
    // Passing null attributes makes each row be built through the two-argument constructor, which
    // runs its own dbLoad query by id.
    return FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(tresosDB, selectIds, null, recurse);
  }

  public static IFlexrayArTpConfig dbClassLoadFlexrayArTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the select-all statement, this one is created anew on each call instead of being
    // looked up in the accessor first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayArTpConfig_selectClassById", accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IFlexrayArTpConfig> loadedClasses = FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(tresosDB, selectClassById, null, recurse); 
    // Returns the first entity of the loaded set. The result is null when the id has no row, when
    // the row's tag does not map to an IFlexrayArTpConfig class, or when the query failed and the
    // error was queued.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
  }

  public static LinkedHashSet<IFlexrayArTpConfig> dbClassLoadFlexrayArTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadFlexrayArTpConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader behind the other static loaders. Rows are read while the accessor lock is held, so
   * other code that also locks on the accessor cannot interleave with the iteration. Query
   * failures are queued on the database and the entities collected so far are returned; the result
   * is never null.
   */
  public static LinkedHashSet<IFlexrayArTpConfig> dbClassLoadFlexrayArTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayArTpConfig>> referingIds) {
    LinkedHashSet<IFlexrayArTpConfig> classes = new LinkedHashSet<IFlexrayArTpConfig>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // When the caller asks for referring ids, the owner id is read from the last column of
        // each row. For example, with five columns, result.getLong(5) is paired with the entity
        // built from that row. Without referingIds the column count is not needed and stays -1.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IFlexrayArTpConfig o = dbClassLoadCreateClassFlexrayArTpConfig(tresosDB, result, attributes);
          // A row whose tag maps to no IFlexrayArTpConfig class yields null and is skipped; it
          // does not end the load.
          if (o == null)
            continue;
          // The LinkedHashSet keeps query order. A row whose entity is already cached returns that
          // same instance, which the set holds only once.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayArTpConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the lock block has closed the result set, so the
      // nested queries of dbLoadReferenced never run while this result set is still open.
      if (recurse) {
        for (IFlexrayArTpConfig o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IFlexrayArTpConfig> dbClassLoadIdentifiableFlexrayArTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableFlexrayArTpConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same flow as the set loader, but the results are keyed by short name.
   */
  public static LinkedHashMap<String, IFlexrayArTpConfig> dbClassLoadIdentifiableFlexrayArTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayArTpConfig>> referingIds) {
    LinkedHashMap<String, IFlexrayArTpConfig> classes = new LinkedHashMap<String, IFlexrayArTpConfig>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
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
        while(result.next()) {
          IFlexrayArTpConfig o = dbClassLoadCreateClassFlexrayArTpConfig(tresosDB, result, attributes);
          if (o == null)
            continue;
          // When two rows share a short name, the later entity replaces the earlier one in the
          // map, while the key keeps the position it first had.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayArTpConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IFlexrayArTpConfig o : classes.values()) {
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
   * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the type
   * tag, which the factory turns into a class.
   */
  private static IFlexrayArTpConfig dbClassLoadCreateClassFlexrayArTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // isAssignableFrom accepts this type and any subtype, so a row of a more specific config
      // class is built as that class. A null class or an unrelated type returns null, and the
      // caller skips the row.
      if (type == null || !IFlexrayArTpConfig.class.isAssignableFrom(type))
        return null;

      // The cache is keyed by the shared base class AbstractTpConfig plus the id, so each row
      // yields one instance whichever loader reaches it first. A cached instance is returned as it
      // is and is not refreshed from the row.
      IFlexrayArTpConfig o = (IFlexrayArTpConfig) accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
      if (o == null) {
        try {
          // With no attribute list, the two-argument constructor runs its own query. Otherwise the
          // four-argument constructor reads the current row. Both constructors must be public on
          // the resolved class, or getConstructor fails.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
            o = (IFlexrayArTpConfig) c.newInstance(new Object[]{tresosDB, id});
          }
          else {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IFlexrayArTpConfig) c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          // The entity is registered in the cache right after construction, so later loaders and
          // the child-distribution loops in the dbLoad methods for children find this instance by
          // its id.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown inside the constructor and
          // wrapped by newInstance, is rethrown unchecked with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  // IPersistentEntity
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query by id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set first. dbDelete resets the id to -1 and the
    // database to null, so a deleted entity fails these checks.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
    boolean ownQuery = false;
    // When either the row or the attribute list is missing, a private query fetches category, uuid
    // and shortName by id. The statement is cached under its key, and the attribute list is
    // replaced so that it matches the statement's column order.
    if (result == null || attributes == null) {
      ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayArTpConfig_selectClassSingleAttributes");
      String[] attrs = new String[]{"category", "uuid", "shortName"};
      try {
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("FlexrayArTpConfig_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
        } 
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);
        result = accessor.executeQuery(stmnt);
        // No row for the id means nothing was loaded: false is returned and no attribute is
        // changed.
        if (result == null || !result.next())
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
      // A row whose type tag belongs to another type of the shared table is refused. INVALID_TYPE
      // is queued with the class name and id, and no attribute is set.
      if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
        return false;
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    try {
    // While m_dbLoop is true, dbSave returns at once, so any save call made before the finally
    // block runs writes nothing. The finally block clears the flag on every exit, including an
    // SQLException.
    m_dbLoop = true;
    // columns 1 and 2 hold the id and the discriminator, attributes follow
    int idx = attributes.indexOf("category") + 3;
    // A column whose metadata type is Types.NULL leaves the attribute marked invalid instead of
    // setting a value.
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setCategory(result.getString(idx));
    } else {
      setCategoryInvalid();
    }
    idx = attributes.indexOf("uuid") + 3;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setUuid(result.getString(idx));
    } else {
      setUuidInvalid();
    }
    idx = attributes.indexOf("shortName") + 3;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setShortName(result.getString(idx));
    } else {
      setShortNameInvalid();
    }
    // Only a result set that this method opened is closed. A result set passed in by a caller is
    // still being stepped through by the static loader's while(result.next()) loop.
    if (ownQuery)
      result.close();  
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    } finally {
      m_dbLoop = false;
    }

    // Any custom attribute values held in memory are dropped, but only after a load that
    // succeeded.
    m_customAttributes = null;
  return true;
  }
  }

  // IPersistentEntity
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each loader runs with recurse false, so it fills this entity's references and children
    // without forcing a reload when the type is already marked loaded. The three child loads also
    // fill the collections of every other loaded config.
    this.dbLoadCommunicationCluster(false);
    this.dbLoadARPackage(false);
    this.dbLoadTpAddress(false);
    this.dbLoadTpChannel(false);
    this.dbLoadTpNode(false);
  }

  // IPersistentEntity
  @Override
  public void dbSave() throws TresosDBException {
    // Acts only for an entity that already has a database and a row. Passing null makes the stored
    // database the one used.
    if ((m_tresosDB == null) || (m_dbId < 0))
      return;

    dbSave(null, DB_SAVE_BOTH);
  }

  // IPersistentEntity
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with the DB_SAVE_BOTH flags requested.
    this.dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // IPersistentEntity
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // m_dbLoop is set while dbLoad fills attributes, so a save reached during loading does
    // nothing.
    if (m_dbLoop)
      return;
    // An entity already stored in one database cannot be saved into another one. An entity without
    // a row may be saved into any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is treated as a bit set. A value with none of the DB_SAVE_BOTH bits asks for nothing
    // and is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // For an already persistent entity with an explicit database, only an association-only save
    // goes on. Other requests return here, so repeated dbSave(db) calls on a saved entity do
    // nothing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means the entity's own database; a given database is adopted before the
    // parent check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)this.modelGetParent();
    // The parent, taken from getARPackage, must already belong to the same database. A parent must
    // therefore be saved before its child configs.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, and only then is it committed here.
    // Saves of children run inside whichever transaction is active.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
    if (!hasTransaction)
      accessor.beginTransaction();

    // Association-only save: the row must already exist, and each reference and child collection
    // then writes its associations.
    if (refs == DB_SAVE_ASSOCIATIONS) {
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      this.dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
      this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      this.dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
      this.dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
      this.dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
    } else if (m_dbId < 0) {
      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConfig_insertSingleAttributes");
      try {
      if (insertSingleAttributes == null) {
        insertSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type", new String[] {
          "category", "uuid", "shortName"
        }));
      } 
      // Parameters follow the createInsertRow order: 1 is the type tag, then 2 category, 3 uuid
      // and 4 shortName. An invalid attribute is bound as SQL NULL of type VARCHAR.
      insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
      if (isCategoryValid()) {
        insertSingleAttributes.setString(2, getCategory());
      } else {
        insertSingleAttributes.setNull(2, Types.VARCHAR);
      }
      if (isUuidValid()) {
        insertSingleAttributes.setString(3, getUuid());
      } else {
        insertSingleAttributes.setNull(3, Types.VARCHAR);
      }
      if (isShortNameValid()) {
        insertSingleAttributes.setString(4, getShortName());
      } else {
        insertSingleAttributes.setNull(4, Types.VARCHAR);
      }
      // Exactly one inserted row is expected. Any other count queues an error and returns before
      // the commit, so the finally block rolls back a transaction opened here.
      if (accessor.executeUpdate(insertSingleAttributes) != 1) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
        return;
      }

      // The generated key becomes the entity id. From here m_dbId is no longer negative, which the
      // checks in dbSave, dbLoad and the child link methods treat as saved.
      m_dbId = accessor.queryId();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

      // Custom attributes are saved once the id exists. The entity is then cached, so loaders that
      // reach this id later reuse this instance. The children are saved as entities first, so each
      // has its row and id before the association pass below writes any references.
      dbSaveCustomAttributes();
      accessor.getPersistentEntityCache().addEntity(this);
      this.dbSaveTpAddress(DB_SAVE_ENTITY);
      this.dbSaveTpChannel(DB_SAVE_ENTITY);
      this.dbSaveTpNode(DB_SAVE_ENTITY);

      // The association pass runs only when refs has the DB_SAVE_ASSOCIATIONS bit; it saves the
      // cluster and package references and then each child collection again.
      if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        this.dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        this.dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
        this.dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
        this.dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
      }
    } else {
      PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConfig_updateSingleAttributes");
      try {
      if (updateSingleAttributes == null) {
        updateSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type", new String[] {
          "category", "uuid", "shortName"
        }));
      } 
      // Same parameter order as the insert, with the row id bound last as parameter 5.
      updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
      if (isCategoryValid()) {
        updateSingleAttributes.setString(2, getCategory());
      } else {
        updateSingleAttributes.setNull(2, Types.VARCHAR);
      }
      if (isUuidValid()) {
        updateSingleAttributes.setString(3, getUuid());
      } else {
        updateSingleAttributes.setNull(3, Types.VARCHAR);
      }
      if (isShortNameValid()) {
        updateSingleAttributes.setString(4, getShortName());
      } else {
        updateSingleAttributes.setNull(4, Types.VARCHAR);
      }
      updateSingleAttributes.setLong(5, m_dbId);
      // An update that changes anything other than exactly one row queues an error and returns,
      // leaving a transaction opened here to be rolled back.
      if (accessor.executeUpdate(updateSingleAttributes) != 1) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
        return;
      }
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

    }

    // The commit happens only for a transaction that this call opened.
    if (!hasTransaction)
      accessor.commitTransaction();

    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // If a transaction is still open here, this call opened it and then returned or failed
      // before the commit, so it is rolled back. A caller's transaction is left for the caller to
      // end.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  // IPersistentEntity
  @Override
  public void dbDelete() throws TresosDBException {
    // A non-persistent entity has nothing to delete. Children and references are unlinked before
    // the row is deleted, so the child tables no longer hold this id as a foreign key.
    if (this.dbIsPersistent() == false)
      return;
    this.unsetAllTpAddress();
    this.unsetAllTpChannel();
    this.unsetAllTpNode();
    this.unsetAllCommunicationCluster();
    this.unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (this.dbIsPersistent() == false)
      return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
    if (!hasTransaction)
      accessor.beginTransaction();

    try {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConfig_removeSingleAttributes");
      if (removeSingleAttributes == null)
        removeSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConfig_removeSingleAttributes", 
          accessor.deleteRowById("SYS2_TpConfig", "ID"));

      removeSingleAttributes.setLong(1, m_dbId);
      // The returned row count is not checked. A TresosDBException is queued, and the commit still
      // runs for a transaction opened here.
      accessor.executeUpdate(removeSingleAttributes);
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }

    if (!hasTransaction)
      accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Whatever the outcome, the entity leaves the cache and is detached with id -1, so a later
    // dbSave with a database takes the insert branch.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;   
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Loaded lazily: null means not yet filled, and dbLoadTpAddress leaves a map here on every path.
   * The keys are child short names, so within one config an address short name maps to one child.
   */
  private LinkedHashMap<String, ITpAddress> m_tpAddresss = null;

  /**
   * The current values are copied first because removeTpAddress changes the live map behind the
   * read-only view, and iterating that view directly would break. All old children are removed
   * before the new ones are added, so a child present in both is removed and then added again.
   */
  protected void setTpAddresss_(Map<String, ITpAddress> tpAddresss) {
    Map<String, ? extends ITpAddress> entities = getTpAddresss();
    if (entities != null) {
      for (ITpAddress entity : new ArrayList<ITpAddress>(entities.values())) {
        this.removeTpAddress(entity);
      }
    }
    if (tpAddresss != null) {
      for (ITpAddress entity : tpAddresss.values()) {
        this.addTpAddress(entity);
      }
    }
  }

  /**
   * Returns the live map itself, not a copy, after an unchecked cast to the concrete child class.
   * modelGetChilds and verify read the children through it.
   */
  protected LinkedHashMap<String, TpAddress> getTpAddresss_() {
    dbLoadTpAddress(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, TpAddress> result = (LinkedHashMap<String, TpAddress>)(LinkedHashMap<String, ?>)m_tpAddresss;
    return result;
  }

  // IFlexrayArTpConfig
  @Override
  public void addTpAddress(ITpAddress tpAddress) throws TresosDBException {
    // The duplicate check uses the short name. Re-adding the instance already stored under that
    // name is a no-op, while another instance with the same name throws CODE_DUPLICATE_ENTRY
    // naming the stored child's path. For example, with address A present, adding a different
    // object named A fails, and adding the same A again does nothing.
    Assert.assertNotNull("tpAddress", tpAddress);
    Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
    dbLoadTpAddress(false);
    if (m_tpAddresss.containsKey(tpAddress.getShortName())) 
    {
      if (m_tpAddresss.get(tpAddress.getShortName()) == tpAddress) {
        return;
      } else {
        IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_tpAddresss.get(tpAddress.getShortName());
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpAddress.getShortName() + " already exists in " + existing.modelGetAsPath());
      }
    }
    // All checks run before any state changes. The child's side is updated last, through
    // nonRecursiveSetFlexrayArTpConfig.
    checkAddTpAddress(tpAddress);

    ((TpAddress)tpAddress).nonRecursiveSetFlexrayArTpConfig(this);
  }

  /**
   * Puts the child into the map and writes its foreign key. It does not touch the child's back
   * link and makes no duplicate or database checks, so a child with an existing short name
   * replaces the old entry.
   */
  public void nonRecursiveAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
    dbLoadTpAddress(false);
    m_tpAddresss.put(tpAddress.getShortName(), tpAddress);

    this.dbSetTpAddress(tpAddress);
    this.clearShortNameCache();
  }

  /**
   * Refuses a child that is stored in a database but has no parent, and a child that belongs to a
   * different database than this config. Identifiable children also pass through
   * checkAddNewShortNameChild.
   */
  private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
    if (tpAddress == null)
      return;       

    IClassEntity parent = ((IClassEntity)tpAddress).modelGetParent();
    if (tpAddress.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (this.dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null && this.dbGetTresosDB() != tpAddress.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (tpAddress instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpAddress);
    }
  }

  // IFlexrayArTpConfig
  @Override
  public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException {
    Assert.assertNotNull("tpAddress", tpAddress);
    Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
    dbLoadTpAddress(false);
    // The lookup uses the short name. When it matches, the map entry is removed first, then the
    // child's link to this config is cleared, then the stored foreign key.
    if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
      m_tpAddresss.remove(tpAddress.getShortName());

      tpAddress.setFlexrayArTpConfig(null);

      this.dbUnsetTpAddress(tpAddress);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeTpAddress, except that it leaves the child's own link to this config unchanged.
   */
  public void nonRecursiveRemoveTpAddress(ITpAddress tpAddress) throws TresosDBException {
    Assert.assertNotNull("tpAddress", tpAddress);
    Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
    dbLoadTpAddress(false);
    if (m_tpAddresss.containsKey(tpAddress.getShortName())) {
      m_tpAddresss.remove(tpAddress.getShortName());

      this.dbUnsetTpAddress(tpAddress);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameTpAddress(ITpAddress tpAddress, String newShortName) throws TresosDBException {
    Assert.assertNotNull("tpAddress", tpAddress);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadTpAddress(false);
    if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_tpAddresss.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

    LinkedHashMap<String, ITpAddress> newTpAddresss = new LinkedHashMap<String, ITpAddress>(m_tpAddresss.size());
    for (ITpAddress child : m_tpAddresss.values())
    {
      String shortname = (child == tpAddress) ? newShortName : child.getShortName();
      newTpAddresss.put(shortname, child);
    }

    m_tpAddresss = newTpAddresss;
    clearShortNameCache();
  }

  /**
   * Iterates over a copy, so the loop is not affected by any change the child calls make to the
   * map. The map is cleared once, at the end.
   */
  protected void unsetAllTpAddress() throws TresosDBException {
    dbLoadTpAddress(false);
    if (m_tpAddresss == null) return;

    for (ITpAddress tpAddress : new ArrayList<ITpAddress>(m_tpAddresss.values())) {
      tpAddress.setFlexrayArTpConfig(null);
      this.dbUnsetTpAddress(tpAddress);
    }
    m_tpAddresss.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ITpAddress> getTpAddresss() throws TresosDBException {
    dbLoadTpAddress(false);
    return Collections.unmodifiableMap(m_tpAddresss);
  }

  @Override
  public boolean isTpAddressOptional() {
    return true;
  }

  private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
    dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
  }
  
  /**
   * Children whose foreign key to this config is known to be written. dbSetTpAddress skips them,
   * dbUnsetTpAddress clears only them, and dbLoadTpAddress marks each child it loads.
   */
  private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);

  /**
   * Acts only when this config is persistent. A child without a row is saved first, so it has an
   * id; a persistent child is saved again only for an association-only pass. The foreign-key
   * update binds this config's id as parameter 1 and the child id as parameter 2.
   */
  private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (tpAddress.dbIsPersistent() == false) {
          ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetTpAddresss.contains(tpAddress)) {
              long otherId = tpAddress.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpAddress");
              try
              {
                if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_TpAddress", "ID", null, new String[] {
                    "FlexrayArTpConfig_TpAddress_ID"
                  }));
                } 

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                // The child is marked only after the update succeeds, so a failed write is tried
                // again on the next call.
                m_dbIsSetTpAddresss.add(tpAddress);
              }
              catch(SQLException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
              }
            catch(TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } 
      }
    }
  }

  /**
   * Clears the foreign key by binding SQL NULL as parameter 1 of the same cached statement that
   * dbSetTpAddress uses. The tracking entry is removed in every case, including when nothing was
   * written.
   */
  private void dbUnsetTpAddress(ITpAddress tpAddress) {
    if (this.dbIsPersistent() && tpAddress.dbIsPersistent())
    {
      if (m_dbIsSetTpAddresss.contains(tpAddress)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = tpAddress.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpAddress");
          try {
            if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_TpAddress", "ID", null, new String[] {
                    "FlexrayArTpConfig_TpAddress_ID"
                  }));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
    m_dbIsSetTpAddresss.remove(tpAddress);
  }

  /**
   * Fills m_tpAddresss from the database. One query loads every address row linked to any config,
   * so the load runs once for the whole type. After the loaded mark is set, a non-recursive call
   * only makes sure the map exists, while recurse true discards this map and reloads.
   */
  protected void dbLoadTpAddress(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (cache.isLoaded(this.dbGetType(), 19)) {
          if (!recurse) {
            if (m_tpAddresss == null) {
              m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
            return;
          } else {
            m_tpAddresss = null;
          }
        }
         List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] { 
          "category", "uuid", "shortName", "tpAddress"
         });

        PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbLoadTpAddress");

        try {
        if (query == null) {
          query = accessor.createPreparedStatement("FlexrayArTpConfig_dbLoadTpAddress", accessor.createSelectRow("SYS2_TpAddress", "ID", null, "FlexrayArTpConfig_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
        }         
        List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
        // referencedIds pairs each loaded address with the owning config id, read from the last
        // column of its row.
        TpAddress.dbClassLoadIdentifiableTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);

        boolean isDbClassLoadFlexrayArTpConfig = false;
        for (Pair<Long, ITpAddress> entry : referencedIds) {
          long id = entry.getFirst();
          // For example, with this id 5 and rows owned by configs 5 and 7, the first row goes into
          // this map and the second into config 7's map. An owner missing from the cache triggers
          // at most one full load of all configs per call; an owner still not found is skipped.
          if (id == m_dbId) {
            if (m_tpAddresss == null) {
              m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
              m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetTpAddresss.add((ITpAddress)entry.getLast());
          } else {
              IFlexrayArTpConfig other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadFlexrayArTpConfig) {
                FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(m_tresosDB, false);
                isDbClassLoadFlexrayArTpConfig = true;
                other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              }
            if (other instanceof FlexrayArTpConfig) {
             if (((FlexrayArTpConfig)other).m_tpAddresss == null) {
               ((FlexrayArTpConfig)other).m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
             }
             ((FlexrayArTpConfig)other).m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
             ((FlexrayArTpConfig)other).m_dbIsSetTpAddresss.add((ITpAddress)entry.getLast());
            }
          }
        }
        // The mark is set only after the distribution loop finishes. If a TresosDBException
        // reaches the catch, the mark stays unset and a later call queries again.
        cache.setLoaded(this.dbGetType(), 19);
        clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Makes sure callers never see null, including for a non-persistent config or after a failed
    // load.
    synchronized(this) {
      if (m_tpAddresss == null) {
        m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
      }
    }
  }

  /**
   * Writes each loaded child's link with the given save kind. A collection that was never loaded
   * is only set to an empty map, without querying.
   */
  protected void dbSaveTpAddress(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if (m_tpAddresss != null) {
        for (ITpAddress o : m_tpAddresss.values()) {
          this.dbSetTpAddress(o, ref);
        }
      } else {
        m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
      }
    }
  }

  /**
   * Channels are held in an insertion-ordered set rather than keyed by short name, so membership
   * is decided by equals.
   */
  private LinkedHashSet<IFlexrayArTpChannel> m_tpChannels = null;

  /**
   * Replaces all channels the same way setTpAddresss_ replaces addresses: every current channel is
   * removed from a copy, then each new one is added.
   */
  protected void setTpChannels_(Set<IFlexrayArTpChannel> tpChannels) {
    Set<? extends IFlexrayArTpChannel> entities = getTpChannels();
    if (entities != null) {
      for (IFlexrayArTpChannel entity : new ArrayList<IFlexrayArTpChannel>(entities)) {
        this.removeTpChannel(entity);
      }
    }
    if (tpChannels != null) {
      for (IFlexrayArTpChannel entity : tpChannels) {
        this.addTpChannel(entity);
      }
    }
  }

  /**
   * Returns the live set after an unchecked cast; modelGetChilds and verify iterate it.
   */
  protected LinkedHashSet<FlexrayArTpChannel> getTpChannels_() {
    dbLoadTpChannel(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<FlexrayArTpChannel> result = (LinkedHashSet<FlexrayArTpChannel>)(LinkedHashSet<?>)m_tpChannels;
    return result;  
  }

  // IFlexrayArTpConfig
  @Override
  public void addTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    // Re-adding a channel the set already contains is a no-op. This method makes no short-name
    // duplicate test of its own; only checkAddTpChannel calls checkAddNewShortNameChild, and only
    // for an identifiable channel.
    Assert.assertNotNull("tpChannel", tpChannel);
    dbLoadTpChannel(false);
    if (m_tpChannels.contains(tpChannel)) {
      return;
    }
    checkAddTpChannel(tpChannel);

    ((FlexrayArTpChannel)tpChannel).nonRecursiveSetFlexrayArTpConfig(this);
  }

  /**
   * Adds the channel to the set and writes its foreign key, without touching the channel's own
   * link to this config.
   */
  public void nonRecursiveAddTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    dbLoadTpChannel(false);
    m_tpChannels.add(tpChannel);

    this.dbSetTpChannel(tpChannel);
    this.clearShortNameCache();
  }

  /**
   * Applies the same database and root-entity rules as checkAddTpAddress.
   */
  private void checkAddTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    if (tpChannel == null)
      return;       

    IClassEntity parent = ((IClassEntity)tpChannel).modelGetParent();
    if (tpChannel.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (this.dbGetTresosDB() != null && tpChannel.dbGetTresosDB() != null && this.dbGetTresosDB() != tpChannel.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (tpChannel instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpChannel);
    }
  }

  // IFlexrayArTpConfig
  @Override
  public void removeTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    Assert.assertNotNull("tpChannel", tpChannel);
    dbLoadTpChannel(false);
    // The channel's link to this config is cleared only when it was in the set, after which the
    // stored foreign key is set to NULL.
    if (m_tpChannels.contains(tpChannel)) {
      m_tpChannels.remove(tpChannel);

      tpChannel.setFlexrayArTpConfig(null);

      this.dbUnsetTpChannel(tpChannel);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    Assert.assertNotNull("tpChannel", tpChannel);
    dbLoadTpChannel(false);
    if (m_tpChannels.contains(tpChannel)) {
      m_tpChannels.remove(tpChannel);

      this.dbUnsetTpChannel(tpChannel);
      clearShortNameCache();
    }
  }

  /**
   * Iterates over a copy, like unsetAllTpAddress, and then empties the set once.
   */
  protected void unsetAllTpChannel() throws TresosDBException {
    dbLoadTpChannel(false);
    if (m_tpChannels == null) return;

    for (IFlexrayArTpChannel tpChannel : new ArrayList<IFlexrayArTpChannel>(m_tpChannels)) {
      tpChannel.setFlexrayArTpConfig(null);
      this.dbUnsetTpChannel(tpChannel);
    }
    m_tpChannels.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IFlexrayArTpChannel> getTpChannels() throws TresosDBException {
    dbLoadTpChannel(false);
    return Collections.unmodifiableSet(m_tpChannels);
  }

  @Override
  public boolean isTpChannelOptional() {
    return true;
  }

  private void dbSetTpChannel(IFlexrayArTpChannel tpChannel) throws TresosDBException {
    dbSetTpChannel(tpChannel, DB_SAVE_BOTH);
  }
  
  /**
   * Channels whose foreign-key column in SYS2_FlexrayArTpChannel holds this config's id, as far as
   * this object has written or loaded them.
   */
  private HashSet<IFlexrayArTpChannel> m_dbIsSetTpChannels = new HashSet<IFlexrayArTpChannel>(4);

  /**
   * Same save-then-link steps as dbSetTpAddress, but the update targets the channel table's
   * FlexrayArTpChannel_FlexrayArTpConfig_ID column.
   */
  private void dbSetTpChannel(IFlexrayArTpChannel tpChannel, int ref) throws TresosDBException {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (tpChannel.dbIsPersistent() == false) {
          ((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)tpChannel).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetTpChannels.contains(tpChannel)) {
              long otherId = tpChannel.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpChannel");
              try
              {
                if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpChannel", accessor.createUpdateRow("SYS2_FlexrayArTpChannel", "ID", null, new String[] {
                    "FlexrayArTpChannel_FlexrayArTpConfig_ID"
                  }));
                } 

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetTpChannels.add(tpChannel);
              }
              catch(SQLException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
              }
            catch(TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } 
      }
    }
  }

  /**
   * Clears the channel's foreign key with SQL NULL through the statement shared with
   * dbSetTpChannel, then drops the tracking entry in every case.
   */
  private void dbUnsetTpChannel(IFlexrayArTpChannel tpChannel) {
    if (this.dbIsPersistent() && tpChannel.dbIsPersistent())
    {
      if (m_dbIsSetTpChannels.contains(tpChannel)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = tpChannel.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpChannel");
          try {
            if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpChannel", accessor.createUpdateRow("SYS2_FlexrayArTpChannel", "ID", null, new String[] {
                    "FlexrayArTpChannel_FlexrayArTpConfig_ID"
                  }));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
    m_dbIsSetTpChannels.remove(tpChannel);
  }

  /**
   * Loads every linked channel row for all configs in one query and then marks the type as loaded.
   * recurse true discards this set and reloads it.
   */
  protected void dbLoadTpChannel(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (cache.isLoaded(this.dbGetType(), 20)) {
          if (!recurse) {
            if (m_tpChannels == null) {
              m_tpChannels = new LinkedHashSet<IFlexrayArTpChannel>();
            }
            return;
          } else {
            m_tpChannels = null;
          }
        }
         // The channel rows are fetched together with their timing, size and retry attributes, in
         // this order.
         List<String> dbLoadAttributesTpChannel = Arrays.asList(new String[] { 
          "ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", "transmitCancellation", "maxFcWait", "minimumMulticastSeperationTime", "cancellation"
         });

        PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbLoadTpChannel");

        try {
        if (query == null) {
          query = accessor.createPreparedStatement("FlexrayArTpConfig_dbLoadTpChannel", accessor.createSelectRow("SYS2_FlexrayArTpChannel", "ID", null, "FlexrayArTpChannel_FlexrayArTpConfig_ID", dbLoadAttributesTpChannel.toArray(new String[dbLoadAttributesTpChannel.size()])));
        }         
        List<Pair<Long, IFlexrayArTpChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpChannel>>();
        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);

        boolean isDbClassLoadFlexrayArTpConfig = false;
        // Unlike the address and node loaders, this loop has no shortcut for this config's own id.
        // Every entry, including this config's own, is routed through the cache lookup by owner
        // id, so this instance receives its channels through the cache entry found under its id.
        for (Pair<Long, IFlexrayArTpChannel> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          {
              IFlexrayArTpConfig other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadFlexrayArTpConfig) {
                FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(m_tresosDB, false);
                isDbClassLoadFlexrayArTpConfig = true;
                other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              }
            if (other instanceof FlexrayArTpConfig) {
             if (((FlexrayArTpConfig)other).m_tpChannels == null) {
               ((FlexrayArTpConfig)other).m_tpChannels = new LinkedHashSet<IFlexrayArTpChannel>();
             }
             ((FlexrayArTpConfig)other).m_tpChannels.add(referencedId.getLast());
             ((FlexrayArTpConfig)other).m_dbIsSetTpChannels.add((IFlexrayArTpChannel)referencedId.getLast());
            }
          }
        }
        // Set after the loop finishes, so later non-recursive calls on any config of this type
        // return early.
        cache.setLoaded(this.dbGetType(), 20);
        clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    synchronized(this) {
      if (m_tpChannels == null) {
        m_tpChannels = new LinkedHashSet<IFlexrayArTpChannel>();
      }
    }
  }

  /**
   * Links each loaded channel with the given save kind; an unloaded set is only initialised empty,
   * without querying.
   */
  protected void dbSaveTpChannel(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if (m_tpChannels != null) {
        for (IFlexrayArTpChannel o : m_tpChannels) {
          this.dbSetTpChannel(o, ref);
        }
      } else {
        m_tpChannels = new LinkedHashSet<IFlexrayArTpChannel>();
      }
    }
  }

  /**
   * Keyed by child short name, like the address map, and filled lazily by dbLoadTpNode.
   */
  private LinkedHashMap<String, IFlexrayArTpNode> m_tpNodes = null;

  /**
   * Replaces all nodes: each current node is removed from a copy, then the given nodes are added
   * with addTpNode's duplicate rules.
   */
  protected void setTpNodes_(Map<String, IFlexrayArTpNode> tpNodes) {
    Map<String, ? extends IFlexrayArTpNode> entities = getTpNodes();
    if (entities != null) {
      for (IFlexrayArTpNode entity : new ArrayList<IFlexrayArTpNode>(entities.values())) {
        this.removeTpNode(entity);
      }
    }
    if (tpNodes != null) {
      for (IFlexrayArTpNode entity : tpNodes.values()) {
        this.addTpNode(entity);
      }
    }
  }

  /**
   * Returns the live node map after an unchecked cast; no copy is made.
   */
  protected LinkedHashMap<String, FlexrayArTpNode> getTpNodes_() {
    dbLoadTpNode(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, FlexrayArTpNode> result = (LinkedHashMap<String, FlexrayArTpNode>)(LinkedHashMap<String, ?>)m_tpNodes;
    return result;  
  }

  // IFlexrayArTpConfig
  @Override
  public void addTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    // Duplicate handling matches addTpAddress: the same instance under its name is a no-op, and
    // another instance with that name throws CODE_DUPLICATE_ENTRY.
    Assert.assertNotNull("tpNode", tpNode);
    Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
    dbLoadTpNode(false);
    if (m_tpNodes.containsKey(tpNode.getShortName())) 
    {
      if (m_tpNodes.get(tpNode.getShortName()) == tpNode) {
        return;
      } else {
        IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_tpNodes.get(tpNode.getShortName());
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpNode.getShortName() + " already exists in " + existing.modelGetAsPath());
      }
    }
    checkAddTpNode(tpNode);

    ((FlexrayArTpNode)tpNode).nonRecursiveSetFlexrayArTpConfig(this);
  }

  /**
   * Stores the node under its short name and writes the foreign key, with no checks and without
   * changing the node's link to this config.
   */
  public void nonRecursiveAddTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    dbLoadTpNode(false);
    m_tpNodes.put(tpNode.getShortName(), tpNode);

    this.dbSetTpNode(tpNode);
    this.clearShortNameCache();
  }

  /**
   * Same rules as checkAddTpAddress, applied to nodes.
   */
  private void checkAddTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    if (tpNode == null)
      return;       

    IClassEntity parent = ((IClassEntity)tpNode).modelGetParent();
    if (tpNode.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (this.dbGetTresosDB() != null && tpNode.dbGetTresosDB() != null && this.dbGetTresosDB() != tpNode.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (tpNode instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpNode);
    }
  }

  // IFlexrayArTpConfig
  @Override
  public void removeTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    Assert.assertNotNull("tpNode", tpNode);
    Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
    dbLoadTpNode(false);
    // When the short name matches, the map entry is removed, the node's link is cleared, and then
    // the stored foreign key is cleared.
    if (m_tpNodes.containsKey(tpNode.getShortName())) {
      m_tpNodes.remove(tpNode.getShortName());

      tpNode.setFlexrayArTpConfig(null);

      this.dbUnsetTpNode(tpNode);
      clearShortNameCache();
    }
  }

  /**
   * Like removeTpNode, but leaves the node's own link unchanged.
   */
  public void nonRecursiveRemoveTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    Assert.assertNotNull("tpNode", tpNode);
    Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
    dbLoadTpNode(false);
    if (m_tpNodes.containsKey(tpNode.getShortName())) {
      m_tpNodes.remove(tpNode.getShortName());

      this.dbUnsetTpNode(tpNode);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameTpNode(IFlexrayArTpNode tpNode, String newShortName) throws TresosDBException {
    Assert.assertNotNull("tpNode", tpNode);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadTpNode(false);
    if (m_tpNodes.get(tpNode.getShortName()) != tpNode)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_tpNodes.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

    LinkedHashMap<String, IFlexrayArTpNode> newTpNodes = new LinkedHashMap<String, IFlexrayArTpNode>(m_tpNodes.size());
    for (IFlexrayArTpNode child : m_tpNodes.values())
    {
      String shortname = (child == tpNode) ? newShortName : child.getShortName();
      newTpNodes.put(shortname, child);
    }

    m_tpNodes = newTpNodes;
    clearShortNameCache();
  }

  /**
   * Unlinks every node on both sides, iterating over a copy, then clears the map once.
   */
  protected void unsetAllTpNode() throws TresosDBException {
    dbLoadTpNode(false);
    if (m_tpNodes == null) return;

    for (IFlexrayArTpNode tpNode : new ArrayList<IFlexrayArTpNode>(m_tpNodes.values())) {
      tpNode.setFlexrayArTpConfig(null);
      this.dbUnsetTpNode(tpNode);
    }
    m_tpNodes.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IFlexrayArTpNode> getTpNodes() throws TresosDBException {
    dbLoadTpNode(false);
    return Collections.unmodifiableMap(m_tpNodes);
  }

  @Override
  public boolean isTpNodeOptional() {
    return true;
  }

  private void dbSetTpNode(IFlexrayArTpNode tpNode) throws TresosDBException {
    dbSetTpNode(tpNode, DB_SAVE_BOTH);
  }
  
  /**
   * Nodes whose FlexrayArTpConfig_TpNode_ID column holds this config's id.
   */
  private HashSet<IFlexrayArTpNode> m_dbIsSetTpNodes = new HashSet<IFlexrayArTpNode>(4);

  /**
   * Same save-then-link steps as dbSetTpAddress, writing this config's id into the node row.
   */
  private void dbSetTpNode(IFlexrayArTpNode tpNode, int ref) throws TresosDBException {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (tpNode.dbIsPersistent() == false) {
          ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetTpNodes.contains(tpNode)) {
              long otherId = tpNode.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpNode");
              try
              {
                if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_FlexrayArTpNode", "ID", null, new String[] {
                    "FlexrayArTpConfig_TpNode_ID"
                  }));
                } 

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetTpNodes.add(tpNode);
              }
              catch(SQLException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
              }
            catch(TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } 
      }
    }
  }

  /**
   * Sets the node's foreign key to NULL when it is known to be written, and always drops the
   * tracking entry.
   */
  private void dbUnsetTpNode(IFlexrayArTpNode tpNode) {
    if (this.dbIsPersistent() && tpNode.dbIsPersistent())
    {
      if (m_dbIsSetTpNodes.contains(tpNode)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = tpNode.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbSetTpNode");
          try {
            if (query == null) {
                  query = accessor.createPreparedStatement("FlexrayArTpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_FlexrayArTpNode", "ID", null, new String[] {
                    "FlexrayArTpConfig_TpNode_ID"
                  }));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
    m_dbIsSetTpNodes.remove(tpNode);
  }

  /**
   * One query loads the node rows of every config; the rows are then split by owner id into each
   * config's map.
   */
  protected void dbLoadTpNode(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (cache.isLoaded(this.dbGetType(), 21)) {
          if (!recurse) {
            if (m_tpNodes == null) {
              m_tpNodes = new LinkedHashMap<String, IFlexrayArTpNode>();
            }
            return;
          } else {
            m_tpNodes = null;
          }
        }
         List<String> dbLoadAttributesTpNode = Arrays.asList(new String[] { 
          "category", "uuid", "shortName"
         });

        PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConfig_dbLoadTpNode");

        try {
        if (query == null) {
          query = accessor.createPreparedStatement("FlexrayArTpConfig_dbLoadTpNode", accessor.createSelectRow("SYS2_FlexrayArTpNode", "ID", null, "FlexrayArTpConfig_TpNode_ID", dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));
        }         
        List<Pair<Long, IFlexrayArTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpNode>>();
        FlexrayArTpNode.dbClassLoadIdentifiableFlexrayArTpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);

        boolean isDbClassLoadFlexrayArTpConfig = false;
        for (Pair<Long, IFlexrayArTpNode> entry : referencedIds) {
          long id = entry.getFirst();
          // Nodes owned by this config go straight into this map. Other owners are found in the
          // cache, with at most one full config load per call to fill a missing one.
          if (id == m_dbId) {
            if (m_tpNodes == null) {
              m_tpNodes = new LinkedHashMap<String, IFlexrayArTpNode>();
            }
              m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetTpNodes.add((IFlexrayArTpNode)entry.getLast());
          } else {
              IFlexrayArTpConfig other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadFlexrayArTpConfig) {
                FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(m_tresosDB, false);
                isDbClassLoadFlexrayArTpConfig = true;
                other = (IFlexrayArTpConfig)cache.getEntity(this.dbGetType(), id);
              }
            if (other instanceof FlexrayArTpConfig) {
             if (((FlexrayArTpConfig)other).m_tpNodes == null) {
               ((FlexrayArTpConfig)other).m_tpNodes = new LinkedHashMap<String, IFlexrayArTpNode>();
             }
             ((FlexrayArTpConfig)other).m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
             ((FlexrayArTpConfig)other).m_dbIsSetTpNodes.add((IFlexrayArTpNode)entry.getLast());
            }
          }
        }
        // Set only after the split succeeds, so a later non-recursive call on any config of this
        // type returns early.
        cache.setLoaded(this.dbGetType(), 21);
        clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    synchronized(this) {
      if (m_tpNodes == null) {
        m_tpNodes = new LinkedHashMap<String, IFlexrayArTpNode>();
      }
    }
  }

  /**
   * Links each loaded node with the given save kind; an unloaded map is only initialised empty.
   */
  protected void dbSaveTpNode(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if (m_tpNodes != null) {
        for (IFlexrayArTpNode o : m_tpNodes.values()) {
          this.dbSetTpNode(o, ref);
        }
      } else {
        m_tpNodes = new LinkedHashMap<String, IFlexrayArTpNode>();
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Types that may own this entity in the model tree.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  // IClassEntity
  @Override
  public IClassEntity modelGetParent() {
    // Only the ARPackage link is consulted. The result is null when the config is not in a
    // package.
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null)
      return parent;

    return null;
  }

  // IClassEntity
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  // IClassEntity
  @Override
  public IClassEntity newInstance() {
    // Creates an empty entity with a random UUID and no short name.
    return new FlexrayArTpConfig();
  }

  // IClassEntity
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns the role name of a direct child, checked both by type and by the child's parent
    // being this object; anything else yields null.
    if (entity instanceof ITpAddress && entity.modelGetParent() == this)
      return "tpAddress";

    if (entity instanceof IFlexrayArTpChannel && entity.modelGetParent() == this)
      return "tpChannel";

    if (entity instanceof IFlexrayArTpNode && entity.modelGetParent() == this)
      return "tpNode";

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built lazily and shared by all instances; the read-only wrapper keeps callers from changing
    // it.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("tpAddress", "tpChannel", "tpNode");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // The order is addresses, then channels, then nodes; each getter loads its collection first.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getTpAddresss_().values());
    results.addAll(getTpChannels_());
    results.addAll(getTpNodes_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "tpAddress": {
        results.addAll(getTpAddresss_().values());
        break;
      }
      case "tpChannel": {
        results.addAll(getTpChannels_());
        break;
      }
      case "tpNode": {
        results.addAll(getTpNodes_().values());
        break;
      }
      default:
        // Role names other than the three known ones throw CODE_INVALID_TYPE; every model* switch
        // below follows the same rule for its own names.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "tpAddress":
      // The type check runs before the cast, so a wrong child gives CODE_INVALID_TYPE instead of a
      // ClassCastException; the add itself then applies that collection's duplicate rules.
      if (!(child instanceof ITpAddress))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
        addTpAddress((ITpAddress)child);
        break;
      case "tpChannel":
      if (!(child instanceof IFlexrayArTpChannel))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpChannel.class.getSimpleName());
        addTpChannel((IFlexrayArTpChannel)child);
        break;
      case "tpNode":
      if (!(child instanceof IFlexrayArTpNode))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpNode.class.getSimpleName());
        addTpNode((IFlexrayArTpNode)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "tpAddress":
        // Same type checks as modelAddChild, followed by the full remove that also clears the
        // child's link.
        if (!(child instanceof ITpAddress))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
        removeTpAddress((ITpAddress)child);
        break;
      case "tpChannel":
        if (!(child instanceof IFlexrayArTpChannel))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpChannel.class.getSimpleName());
        removeTpChannel((IFlexrayArTpChannel)child);
        break;
      case "tpNode":
        if (!(child instanceof IFlexrayArTpNode))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpNode.class.getSimpleName());
        removeTpNode((IFlexrayArTpNode)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Each of the three child roles is multi-valued, and the two switches that follow return false
    // for splitting and for ordering as well.
    switch(name) {
      case "tpAddress":
        return false;
      case "tpChannel":
        return false;
      case "tpNode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "tpAddress":
        return false;
      case "tpChannel":
        return false;
      case "tpNode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "tpAddress":
        return false;
      case "tpChannel":
        return false;
      case "tpNode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lazily built, shared list of reference role names.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    // Maps a child role name to the interface that modelAddChild requires for it.
    switch(name) {
      case "tpAddress":
        return ITpAddress.class;
      case "tpChannel":
        return IFlexrayArTpChannel.class;
      case "tpNode":
        return IFlexrayArTpNode.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // communicationCluster is the only reference role this entity exposes.
      List<String> modelReferenceNames = Arrays.asList("communicationCluster");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The result has one entry when a cluster is set and is empty otherwise.
    if (getCommunicationCluster() != null)
      results.add((IClassEntity) getCommunicationCluster());
    return results;
  }

  // IClassEntity
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "communicationCluster":
        if (getCommunicationCluster() != null)
          results.add((IClassEntity) getCommunicationCluster());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // IClassEntity
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "communicationCluster":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "communicationCluster":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "communicationCluster":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // IClassEntity
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        // A new cluster replaces any current one, since the reference holds a single value.
        setCommunicationCluster((ICommunicationCluster)ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // IClassEntity
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        // Clears the reference whichever cluster is passed, as long as the argument is an
        // ICommunicationCluster.
        setCommunicationCluster(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "communicationCluster":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lazily built, shared list of attribute names.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "communicationCluster":
      return ICommunicationCluster.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // The same three attributes that dbLoad reads and dbSave writes.
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // IClassEntity
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An attribute marked invalid yields an empty list rather than null.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    // Values are added in the order category, uuid, shortName; invalid ones are left out, so the
    // list position alone does not name the attribute.
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  // IClassEntity
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "category":
      // The value is cast to String, so a value of another type throws ClassCastException.
      setCategory((String)value);
      break;
      case "uuid":
      setUuid((String)value);
      break;
      case "shortName":
      setShortName((String)value);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // IClassEntity
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      case "category":
      // The value argument is ignored; the named attribute is marked invalid.
      setCategoryInvalid();
      break;
      case "uuid":
      setUuidInvalid();
      break;
      case "shortName":
      setShortNameInvalid();
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // IClassEntity
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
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

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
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

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type. The superclass checks run first, then the
    // type-specific check, and then, when recursive is set, every child in the order addresses,
    // channels, nodes. A null verifier or one of another class only adds a status entry, and only
    // when a status object is given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyFlexrayArTpConfig(this, status);

      if (recursive) {
        for (ITpAddress child : this.getTpAddresss_().values()) {
          child.verify(verifier, true, status);
        }
        for (IFlexrayArTpChannel child : this.getTpChannels_()) {
          child.verify(verifier, true, status);
        }
        for (IFlexrayArTpNode child : this.getTpNodes_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConfig"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConfig"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with this entity's type name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayArTpConfig");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayArTpConfig", attributeName);
  }
}
