package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VlanConfig extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IVlanConfig, IConstants, IModelElementNames {
  private long m_validMask = 0;

  /**
   * Used by newInstance. Gives a random UUID but no short name.
   */
  protected VlanConfig() {
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IVlanConfig.class;
  }

  @Override
  public Class<?> dbGetType() {
    return VlanConfig.class;
  }

  /** SHORTNAME is a string identifying the model element named by this SHORTNAME. */
  public VlanConfig(String shortName) {
    // A null or empty short name fails here, before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates the entity and loads its attributes from the database.
   *
   * @param tresosDB  TresosDB this entity is part of
   * @param id Persistent id
   */
  @Deprecated
  public VlanConfig(TresosDB tresosDB, long id) {
    // Loads at once; throws if id is negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Creates the entity and loads its attributes from the given result set.
   *
   * @param tresosDB  TresosDB this entity is part of
   * @param id Persistent id
   * @param result SQL result set to get the attribute values from
   * @param attributes List of attributes contained in the result set
   */
  @Deprecated
  public VlanConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
public void dbSetTresosDB(TresosDB tresosDB) {
    // Reattaching to the TresosDB the entity already belongs to does nothing.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /** Retrieve class elements for this model type */
  @SuppressWarnings("resource")
public static LinkedHashSet<IVlanConfig> dbClassLoadVlanConfig(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // get SQL select statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built on first use and then fetched by name from the accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("VlanConfig_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("VlanConfig_selectIds",
          accessor.createSelectIds("SYS2_VlanConfig", "ID", null, null));
    }

    // load classes from sql statement
    return dbClassLoadVlanConfig(tresosDB, selectIds, null, recurse);
  }

  /** Retrieve class elements for this model type */
  @SuppressWarnings("resource")
public static IVlanConfig dbClassLoadVlanConfig(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException {
    // get SQL select statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call, not looked up first.
    PreparedStatement selectClassById =
      accessor.createPreparedStatement("VlanConfig_selectClassById",
        accessor.createSelectRowById("SYS2_VlanConfig", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // load classes from sql statement
    LinkedHashSet<IVlanConfig> loadedClasses =
        dbClassLoadVlanConfig(tresosDB, selectClassById, null, recurse);
    // Null both when no row has this id and when the select failed.
    return (loadedClasses != null && loadedClasses.size() > 0) ?
        loadedClasses.iterator().next() : null;
  }

  /** Load classes using given sql select statement
   *
   * This function loads all given classes and returns the loaaded class elements in a set.
   * This method does not not support association referrer elements. To retrieve association
   * referrer elements, use
   *   public static LinkedHashSet<IVlanConfig> dbClassLoadVlanConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVlanConfig>> referingIds)
   */
  public static LinkedHashSet<IVlanConfig> dbClassLoadVlanConfig(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Without a referingIds list, the last column is never read.
    return dbClassLoadVlanConfig(tresosDB, statement, attributes, recurse, null);
  }

  /** Load classes using given sql select statement
   *
   * This function loads all given classes and returns the loaaded class elements in a set.
   * If needed, it returns a set of the reffering ids to the given class elements. The referring
   * id is read from the last column of the sql select statement.
   */
  public static LinkedHashSet<IVlanConfig> dbClassLoadVlanConfig(TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IVlanConfig>> referingIds) {
    LinkedHashSet<IVlanConfig> classes = new LinkedHashSet<IVlanConfig>();
    // Errors are queued, not thrown. On failure the caller gets the entities read so far, possibly
    // none.
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // execute statement and run through results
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
        // The referring id is the last column, so the column count is fetched only when
        // referingIds is wanted. -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // create entity
          IVlanConfig o = dbClassLoadCreateClassVlanConfig (tresosDB, result, attributes);
          // Null means the row could not be read. The error is already queued and the row is
          // skipped.
          if (o == null) {
            continue;
          }
          // add to set
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IVlanConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // retrieve referenceable child entities if not already loaded
      if (recurse) {
        // Referenced entities load after the lock is released. Each call takes the lock again
        // itself.
        for (IVlanConfig o : classes) {
         ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /** Load classes using given sql select statement
   *
   * This function loads all given classes and returns the loaded class elements in a map.
   * The map is keyed by the classes short name.
   * This method does not not support association referrer elements. To retrieve association
   * referrer elements, use
   *   public static LinkedHashMap<String, IVlanConfig> dbClassLoadIdentifiableVlanConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVlanConfig>> referingIds)
   */
  public static LinkedHashMap<String, IVlanConfig>
      dbClassLoadIdentifiableVlanConfig(TresosDB tresosDB, PreparedStatement statement,
          List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableVlanConfig(tresosDB, statement, attributes, recurse, null);
  }

  /** Load classes using given sql select statement
   *
   * This function loads all given classes. It returns the loaded class elements in a map in
   * addition to a list of reference ids to associated (referencing) classes (if not null).
   * The elements stored in the map are keyed by their short name.
   */
  public static LinkedHashMap<String, IVlanConfig>
      dbClassLoadIdentifiableVlanConfig(TresosDB tresosDB, PreparedStatement statement,
          List<String> attributes, boolean recurse, List<Pair<Long, IVlanConfig>> referingIds) {
    LinkedHashMap<String, IVlanConfig> classes = new LinkedHashMap<String, IVlanConfig>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // execute statement and run through results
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // create entity
          IVlanConfig o = dbClassLoadCreateClassVlanConfig (tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // add to map
          classes.put(o.getShortName(), o);
          // The map put above replaces an earlier entry that has the same short name, while this
          // list keeps both rows.
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IVlanConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // retrieve referenceable child entities if not already loaded
      if (recurse) {
        for (IVlanConfig o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /** Load class using given sql select statement */
  private static IVlanConfig dbClassLoadCreateClassVlanConfig(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is always the ID.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one object per id. A row whose entity is already cached reuses it, and the
      // row's attribute columns are not read again.
      IVlanConfig o =
          (IVlanConfig) accessor.getPersistentEntityCache().getEntity(VlanConfig.class, id);
      if (o == null) {
        // With no attribute list, the constructor runs its own query for this id. Otherwise it
        // reads from the current row.
        if (attributes == null) {
          o = new VlanConfig(tresosDB, id);
        } else {
          o = new VlanConfig(tresosDB, id, result, attributes);
        }
        // Added only after loading, so an entity that failed to load still enters the cache.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load all attributes of this element.
   * The following attributes are loaded,
   *   category
   *   uuid
   *   shortName
   *   vlanIdentifier
   */
  @Override
  @SuppressWarnings("resource")
public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load given attributes of this element.
   *
   * @param result SQL result set to get the attribute values from
   * @param attributes List of attributes to load
   */
  @SuppressWarnings("resource")
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // check if id is set
    if (m_dbId < 0) {
      // Code 3 is thrown before any query when the entity has no id or no TresosDB.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // get attributes of class entity from datbase
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The accessor is locked while its shared prepared statements and result sets are in use.
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("VlanConfig_selectClassSingleAttributes");
  	    String[] attrs = new String[] {"category", "uuid", "shortName", "vlanIdentifier"
  	      };

        // execute statement and run through results
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("VlanConfig_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_VlanConfig", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false and leaves the attributes unchanged.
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

      // retrieve results from sql statement
      try {
        // While m_dbLoop is set, the setters below still call dbSave, but dbSave returns at once,
        // so loading never writes the values it reads back to the database. The finally clears the
        // flag even when reading fails.
        m_dbLoop = true;
        // Column numbers are the position in attributes plus 2, because column 1 holds the ID. For
        // example, with {"category", "uuid", "shortName", "vlanIdentifier"}, shortName sits at
        // index 2 and is read from column 4. All four names must appear in attributes; indexOf
        // gives -1 for a missing name, which maps to column 1.
        int idx = attributes.indexOf("category") + 2;
        // A column whose reported type is Types.NULL marks the attribute invalid instead of
        // storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("vlanIdentifier") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setVlanIdentifier(result.getLong(idx));
        } else {
          setVlanIdentifierInvalid();
        }
        // Only a result set this method opened is closed. A caller's result set stays open so it
        // can step on to its next row.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // m_customAttributes is cleared after every successful load.
      m_customAttributes = null;
      return true;
    }
  }

  /** Retrieves all referenceable entities from the database. */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadEthernetPhysicalChannel(false);
  }

  /**
   * Saves all attributes of this element to the database.
   * If this object is persistent it just updates changed attributes in database. If it is
   * not persistent it creates a new entry in database. The following attributes are saved,
   *   category
   *   uuid
   *   shortName
   *   vlanIdentifier
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A new or detached entity is not written here. This is why setters on an unsaved entity
    // change only memory.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    // A null TresosDB means the one this entity already belongs to. Value 3 saves attributes and
    // references.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves all attributes of this element to the database.
   * If no TresosDB is specified it uses the TresosDB this element is already part of.
   * @param tresosDB tresosDB to save this element to
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves all attributes of this element to the database.
   * If no TresosDB is specified it uses the TresosDB this element is already part of. The refs
   * parameter selects which references are saved; at least one of its two lowest bits must be
   * set. A value of 2 saves only the references of an already persistent element.
   *
   * @param tresosDB tresosDB to save this element to
   * @param refs which references should be set
   */
  @Override
  @SuppressWarnings("resource")
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // leave out call if we are in a save() operation (called by a persistent child)
    // and beware of cyclic dependencies
    if (m_dbLoop) {
      // Set during dbLoad, and by a parent whose save reaches back into this entity. This guard
      // stops setter writes and cyclic saves.
      return;
    }
    // A persistent entity cannot move to another TresosDB.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    // refs must have bit 0 or bit 1 set. Bit 1 (value 2) alone saves only references.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // only save to database if we are not persistent (already saved as a parent)
    // or we are persistent and updated the parents only because a child has been saved
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // Passing a TresosDB to an entity that is already persistent does nothing, unless refs is
      // exactly 2.
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // the parent must already be part of the same database
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent is the Ethernet physical channel. It must already be in the target TresosDB,
    // which is why a parent is saved before its children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");
    }
    // save attributes
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

	// save only parent(s)
    if (refs == DB_SAVE_ASSOCIATIONS) {
      // A reference-only save needs an existing row, so a non-persistent entity throws code 8.
      if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }
      dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
	} else {
      // insert object or update its attributes
      if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("VlanConfig_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes =
            accessor.createPreparedStatement("VlanConfig_insertSingleAttributes",
                accessor.createInsertRow("SYS2_VlanConfig", null, new String[]{
                "category", "uuid", "shortName", "vlanIdentifier"
                }));
          }
          // Parameters 1 to 4 follow the column array above. An invalid attribute is stored as SQL
          // NULL.
          if (isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory());
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(2, getUuid());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isVlanIdentifierValid()) {
            insertSingleAttributes.setLong(4, getVlanIdentifier());
          } else {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }
          // Exactly one inserted row is expected. Anything else queues an error and returns
          // without a commit.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id is set before the entity goes into the cache, because the cache is looked
          // up by class and id.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);



        // save the references as well if requested
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
		}
      } else {
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("VlanConfig_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes =
            accessor.createPreparedStatement("VlanConfig_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_VlanConfig", "ID", null, new String[]{
                "category", "uuid", "shortName", "vlanIdentifier"
                }));
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory());
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(2, getUuid());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isVlanIdentifierValid()) {
            updateSingleAttributes.setLong(4, getVlanIdentifier());
          } else {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }
          // Parameter 5 is the ID the update row is selected by.
          updateSingleAttributes.setLong(5, m_dbId);
          // A count other than 1, for example 0 when the row is gone, queues an error and returns
          // without a commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to update row " + m_dbId + " of " + "SYS2_VlanConfig"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }




      }
	}
      // Commit and rollback happen only when this call opened the transaction. An early return
      // before this line leaves it open, and the finally then rolls it back.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // The rollback runs after an early return or an SQLException. After a commit no transaction
      // is open, so nothing is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete this object from the database.
   * This functions remove a given persistent object from the database.
   * If the object is not persistent or already deleted it ignores the call.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // The channel link is removed before the row is deleted.
    unsetAllEthernetPhysicalChannel();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // delete myself in table SYS2_VlanConfig
      try {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("VlanConfig_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes =
          accessor.createPreparedStatement("VlanConfig_removeSingleAttributes",
            accessor.deleteRowById("SYS2_VlanConfig", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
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
    // m_dbId -1 is the value dbLoad and dbSave treat as not persistent. A later dbSave() on this
    // object does nothing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns TresosDBFactory.
   *
   * @return TresosDBFactory
   */
  @Override
public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  // VlanConfig
  ///////////////////////////////////////////////////////////////////////////////////////////////////


  /**
   * VLAN identifier
   */
  protected long m_vlanIdentifier;


  /**
   * Sets the value of the attribute VlanIdentifier.
   */
  @Override
  public synchronized void setVlanIdentifier(long vlanIdentifier) throws TresosDBException {
    m_vlanIdentifier = vlanIdentifier;
    // Bit 0 (value 1) of m_validMask marks vlanIdentifier valid.
    m_validMask |= 1;
    // Writes through right away when the entity is persistent; otherwise this only changes memory.
    dbSave();
  }

  /**
   * Retrieves the value of the attribute VlanIdentifier.
   */
  @Override
  public synchronized long getVlanIdentifier() {
    // Returns the stored value even when invalid, which is 0 on a new object. Use
    // getValidVlanIdentifier to have that case throw.
    return m_vlanIdentifier;
  }

  /**
   * Retrieves the value of the attribute VlanIdentifier, throws if it is not valid.
   */
  @Override
  public synchronized long getValidVlanIdentifier() throws TresosDBException {
    if (!isVlanIdentifierValid()) {
      throw newInvalidQueryException("VlanIdentifier");
    }
    return getVlanIdentifier();
  }

  @Override
  public synchronized boolean isVlanIdentifierValid() {
    return (m_validMask & 1) == 1;
  }

  @Override
  public synchronized boolean isVlanIdentifierOptional() {
    // vlanIdentifier is mandatory, while the channel link below is optional.
    return false;
  }

  @Override
  public synchronized void setVlanIdentifierInvalid() throws TresosDBException {
    // Only the valid bit is cleared; the old number stays in the field.
    m_validMask &= ~1;
    dbSave();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  // EthernetPhysicalChannel
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private IEthernetPhysicalChannel m_ethernetPhysicalChannel = null; ///<! EthernetPhysicalChannel.Vlan(0..1) to VlanConfig.EthernetPhysicalChannel(1)

  protected void setEthernetPhysicalChannel_(
      IEthernetPhysicalChannel ethernetPhysicalChannel) {
      setEthernetPhysicalChannel(ethernetPhysicalChannel);
  }

  protected EthernetPhysicalChannel getEthernetPhysicalChannel_() {
    dbLoadEthernetPhysicalChannel(false);
    // Throws ClassCastException if the channel is another IEthernetPhysicalChannel implementation.
    return (EthernetPhysicalChannel) m_ethernetPhysicalChannel;
  }

  @Override
  public void setEthernetPhysicalChannel(
    IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException {
    // The link is loaded before the compare so that an unloaded link is not mistaken for an unset
    // one.
    dbLoadEthernetPhysicalChannel(false);
    if (m_ethernetPhysicalChannel == ethernetPhysicalChannel) {
      return;
    }
    // Checks run only when the value really changes. nonRecursiveSetEthernetPhysicalChannel skips
    // them.
    checkSetEthernetPhysicalChannel(ethernetPhysicalChannel);
    nonRecursiveSetEthernetPhysicalChannel(ethernetPhysicalChannel);
  }

  public void nonRecursiveSetEthernetPhysicalChannel(
      IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException {
    dbLoadEthernetPhysicalChannel(false);
    if (m_ethernetPhysicalChannel == ethernetPhysicalChannel) {
      return;
    }
    // unset old
    IEthernetPhysicalChannel old = m_ethernetPhysicalChannel;

    // The link runs both ways. The old channel's vlan reference is cleared first so it no longer
    // points here.
    if (old instanceof EthernetPhysicalChannel) {
      ((EthernetPhysicalChannel)old).nonRecursiveSetVlan(null);
    }
    if (ethernetPhysicalChannel == null) {
      // The field is cleared before dbUnsetEthernetPhysicalChannel. The dbDelete it runs calls
      // unsetAllEthernetPhysicalChannel, and that call then finds no channel and returns.
      m_ethernetPhysicalChannel = null;
      // Unlinking from the channel deletes this entity's row, because the channel is its only
      // parent.
      dbUnsetEthernetPhysicalChannel(old);
      dbSetTresosDB(null);
    }
    // set new
    m_ethernetPhysicalChannel = ethernetPhysicalChannel;
    if (m_ethernetPhysicalChannel != null) {
      // A channel holds at most one VlanConfig. A VlanConfig that the new channel already points
      // to is unlinked first.
      if (m_ethernetPhysicalChannel.getVlan()  instanceof VlanConfig ) {
          ((VlanConfig)m_ethernetPhysicalChannel.getVlan()).
          nonRecursiveSetEthernetPhysicalChannel(null);
      }
      if (m_ethernetPhysicalChannel instanceof EthernetPhysicalChannel) {
        ((EthernetPhysicalChannel)m_ethernetPhysicalChannel).nonRecursiveSetVlan(this);
      }
      // This entity takes over the channel's TresosDB, which is null when the channel is not
      // saved.
      dbSetTresosDB(m_ethernetPhysicalChannel.dbGetTresosDB());
      dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel);
    }
  }

  private void checkSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel)
    throws TresosDBException {
    // nothing to check when unsetting
    if (ethernetPhysicalChannel == null) {
      return;
    }
    // check if entity can be referenced
    if (dbGetTresosDB() != null && !modelHasParent()) {
      // An entity that is saved but has no parent is a root and cannot be given a channel.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent"
        + " of root entity");
    }
    // check if both entities are part of the same TresosDB
    if (dbGetTresosDB() != null && ethernetPhysicalChannel.dbGetTresosDB() != null
        && dbGetTresosDB() != ethernetPhysicalChannel.dbGetTresosDB()) {
      // Both sides must be in the same TresosDB when both are saved. An unsaved side is allowed.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference"
        + " to entity in another TresosDB");
    }
  }

  protected void unsetAllEthernetPhysicalChannel() throws TresosDBException {
    setEthernetPhysicalChannel(null);
  }

  @Override
  public IEthernetPhysicalChannel getEthernetPhysicalChannel()
      throws TresosDBException {
    dbLoadEthernetPhysicalChannel(false);
    return m_ethernetPhysicalChannel;
  }

  @Override
  public IEthernetPhysicalChannel getValidEthernetPhysicalChannel()
      throws TresosDBException {
    if (!isEthernetPhysicalChannelValid()) {
      throw newInvalidQueryException("EthernetPhysicalChannel");
    }
    return getEthernetPhysicalChannel();
  }

  @Override
  public boolean isEthernetPhysicalChannelValid()
      throws TresosDBException {
    dbLoadEthernetPhysicalChannel(false);
    // Valid means a channel is linked after the link has been loaded.
    return m_ethernetPhysicalChannel != null;
  }

  @Override
  public boolean isEthernetPhysicalChannelOptional() {
    // The channel link may be empty.
    return true;
  }

  private void dbSetEthernetPhysicalChannel(
    IEthernetPhysicalChannel ethernetPhysicalChannel)  throws TresosDBException {
    dbSetEthernetPhysicalChannel(ethernetPhysicalChannel, DB_SAVE_BOTH);
  }

  private void dbSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel,
          int ref) throws TresosDBException {

  }

  private void dbUnsetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) {
    dbDelete();
  }

  @SuppressWarnings("resource")
protected void dbLoadEthernetPhysicalChannel(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per type, not per instance. One join query fills the channel
        // link of every cached VlanConfig, so later calls with recurse false skip the query.
        // Recurse true always queries again.
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        List<String> dbLoadAttributesEthernetPhysicalChannel = Arrays.asList(
            new String[] {"category", "uuid", "shortName"});
        PreparedStatement query =
          accessor.getPreparedStatement("VlanConfig_dbLoadEthernetPhysicalChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("VlanConfig_dbLoadEthernetPhysicalChannel",
                accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
                "SYS2_VlanConfig", "ID", "VlanConfig_EthernetPhysicalChannel_ID",
                 dbLoadAttributesEthernetPhysicalChannel.toArray(
                   new String[dbLoadAttributesEthernetPhysicalChannel.size()])));
          }

          // Each pair holds the referring VlanConfig id, taken from the last column of the join,
          // and the channel loaded from that row.
          List<Pair<Long, IEthernetPhysicalChannel>> referencedIds =
            new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
          EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(
              m_tresosDB, query, dbLoadAttributesEthernetPhysicalChannel, recurse, referencedIds);
          // This is cleared first so that it stays null when no channel row refers to this entity.
          m_ethernetPhysicalChannel = null;
          boolean isDbClassLoadVlanConfig = false;
          for (Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IVlanConfig other = (IVlanConfig) cache.getEntity(dbGetType(), id);
            // Whole-table loading runs at most once per call. It runs only when a referring id is
            // not yet cached, and the lookup is retried after it.
            if (other == null && !isDbClassLoadVlanConfig) {
              // not found in cache, load classes and retry
              dbClassLoadVlanConfig(m_tresosDB, false);
              isDbClassLoadVlanConfig = true;
              // The field is written directly so that no dbSave and no back-link update runs while
              // loading.
              other = (IVlanConfig) cache.getEntity(dbGetType(), id);
            }
            // set other reference
            if (other instanceof VlanConfig ) {
              ((VlanConfig) other).m_ethernetPhysicalChannel = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveEthernetPhysicalChannel(int ref) throws TresosDBException {
    // Only a persistent entity with a linked channel saves the reference.
    if (dbIsPersistent() && m_ethernetPhysicalChannel != null) {
      dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel, ref);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  // model element names
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  static public List<Class<? extends IEntity>> getParentTypes() {
    return (Arrays.asList(new Class[] {
        IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class
    }));
  }

  @Override
  public IClassEntity modelGetParent() {
    // The channel is the only parent. The result is null when the channel is unset.
    IClassEntity parent = (IClassEntity)getEthernetPhysicalChannel();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Fresh object with a new UUID, not attached to any TresosDB.
    return new VlanConfig();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  // model access
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No child names exist, so every name reaches the throw with code 2.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // VlanConfig has no association references, so every name throws.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an "
      + "association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown "
      + "reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown "
      + "reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown "
      + "reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      "Unknown association " + name);
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      "Unknown association " + name);
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      "Unknown association " + name);
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built on first call without locking. Two threads may each build an equal list.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]
      {"category", "uuid", "shortName", "vlanIdentifier"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // The list is empty for an invalid attribute and holds one value otherwise.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      case "vlanIdentifier":
        if (isVlanIdentifierValid()) {
          results.add(getVlanIdentifier());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so positions shift. For example, with category invalid,
    // uuid is at index 0.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isVlanIdentifierValid()) {
      results.add(getVlanIdentifier());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "vlanIdentifier":
        // Requires a Long. An Integer throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        setVlanIdentifier((Long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored. Removing only marks the attribute invalid and saves.
    switch (name) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "vlanIdentifier":
        setVlanIdentifierInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "vlanIdentifier":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "vlanIdentifier":
        // The primitive long type, matching the setter parameter.
        return Long.TYPE;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks this entity. A null or other verifier only adds a status,
    // and only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyVlanConfig(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanConfig"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanConfig"));
      }
    }
  }

  @Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed name "VlanConfig".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), "VlanConfig");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "VlanConfig", attributeName);
  }
}
