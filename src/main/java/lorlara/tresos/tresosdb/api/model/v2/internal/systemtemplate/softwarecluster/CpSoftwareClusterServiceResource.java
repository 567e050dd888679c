package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.TresosDBUtils;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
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

public class CpSoftwareClusterServiceResource
    extends AbstractCpSoftwareClusterResource
    implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterServiceResource, IConstants, IModelElementNames {

  /**
   * Creates a new ICpSoftwareClusterServiceResource object. This constructor is limited to be used by API internal
   * functions.
   */
  protected CpSoftwareClusterServiceResource() {
    // This constructor is used by newInstance. The object gets a fresh UUID but no short name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates a new ICpSoftwareClusterServiceResource object
   * @param shortName The short name, must not be empty
   */
  public CpSoftwareClusterServiceResource(String shortName) {
    // An empty or null short name is rejected before any state is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Gets the model type of the element.
   * @return ICpSoftwareClusterServiceResource.class
   */
  public Class<? extends IEntity> getClassType() {
    return ICpSoftwareClusterServiceResource.class;
  }

  /**
   * This value is written into the type column on insert and update. dbLoad checks it to accept
   * only rows of exactly this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE =
                                TresosDBFactory.getInstance().getType(CpSoftwareClusterServiceResource.class);

  /**
   * This constructor is looked up by reflection with exactly the signature (TresosDB, long).
   * Changing the signature breaks loading of this type. The object is read from the database
   * immediately.
   */
  @Deprecated
  public CpSoftwareClusterServiceResource(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * This constructor is looked up by reflection with exactly the signature (TresosDB, long,
   * ResultSet, List). It fills the object from the current row of the result set.
   */
  @Deprecated
  public CpSoftwareClusterServiceResource(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Sets the TresosDB for this CpSoftwareClusterServiceResource object
   *
   * @param tresosDB The TresosDB object
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the database the object already has is a no-op.
    if(m_tresosDB == tresosDB){
      return;
    }
    super.dbSetTresosDB(tresosDB);

  }

  /**
   * The statement selects every id of the shared resource table. Rows of other types are dropped
   * while the objects are created.
   */
  public static LinkedHashSet<ICpSoftwareClusterServiceResource> dbClassLoadCpSoftwareClusterServiceResource(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterServiceResource_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_selectIds",
                                                   accessor.createSelectIds("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", null));
    }
    return dbClassLoadCpSoftwareClusterServiceResource(tresosDB, selectIds, null, recurse);
  }

  public static ICpSoftwareClusterServiceResource dbClassLoadCpSoftwareClusterServiceResource(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_selectClassById",
                                                                         accessor.createSelectRowById("SYS2_CpSoftwareClusterResource", "ID",
                                                                                                      "CpSoftwareClusterResource_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICpSoftwareClusterServiceResource> loadedClasses = dbClassLoadCpSoftwareClusterServiceResource(tresosDB, selectClassById, null, recurse);
    // An id with no matching row, or one of another type, gives null. A failure while binding the
    // id is queued as an error and also gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICpSoftwareClusterServiceResource> dbClassLoadCpSoftwareClusterServiceResource(TresosDB tresosDB,
                                                                                                             PreparedStatement statement,
                                                                                                             List<String> attributes,
                                                                                                             boolean recurse) {
    return dbClassLoadCpSoftwareClusterServiceResource(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ICpSoftwareClusterServiceResource> dbClassLoadCpSoftwareClusterServiceResource(TresosDB tresosDB,
                                                                                                             PreparedStatement statement,
                                                                                                             List<String> attributes,
                                                                                                             boolean recurse,
                                                                                                             List<Pair<Long, ICpSoftwareClusterServiceResource>> referingIds) {
    LinkedHashSet<ICpSoftwareClusterServiceResource> classes = new LinkedHashSet<ICpSoftwareClusterServiceResource>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held until the result set is fully read and closed, so other database
      // calls through the same accessor cannot interleave with it.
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
        // The column count is taken only when referring ids are wanted. The last column of each
        // row then holds the id of the referring element, and -1 marks it as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ICpSoftwareClusterServiceResource o = dbClassLoadCreateClassCpSoftwareClusterServiceResource(tresosDB, result, attributes);
          if (o != null) {
            classes.add(o);
            if (referingIds != null) {
              referingIds.add(new Pair<Long, ICpSoftwareClusterServiceResource>(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      // Referenced elements are loaded only after the result set is closed and the lock is
      // released, because dbLoadReferenced runs further queries of its own.
      if (recurse) {
        for (ICpSoftwareClusterServiceResource o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, ICpSoftwareClusterServiceResource> dbClassLoadIdentifiableCpSoftwareClusterServiceResource(TresosDB tresosDB,
                                                                                                                                  PreparedStatement statement,
                                                                                                                                  List<String> attributes,
                                                                                                                                  boolean recurse) {
    return dbClassLoadIdentifiableCpSoftwareClusterServiceResource(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, ICpSoftwareClusterServiceResource> dbClassLoadIdentifiableCpSoftwareClusterServiceResource(TresosDB tresosDB,
                                                                                                                                  PreparedStatement statement,
                                                                                                                                  List<String> attributes,
                                                                                                                                  boolean recurse,
                                                                                                                                  List<Pair<Long, ICpSoftwareClusterServiceResource>> referingIds) {
    LinkedHashMap<String, ICpSoftwareClusterServiceResource> classes = new LinkedHashMap<String, ICpSoftwareClusterServiceResource>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ICpSoftwareClusterServiceResource o = dbClassLoadCreateClassCpSoftwareClusterServiceResource(tresosDB, result, attributes);
          if (o != null) {
            // Entries are keyed by short name. When two rows share a short name, the later object
            // replaces the earlier one. It keeps the earlier key's position in iteration order,
            // and only the surviving object has its references loaded.
            classes.put(o.getShortName(), o);
            if (referingIds != null) {
              referingIds.add(new Pair<Long, ICpSoftwareClusterServiceResource>(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      if (recurse) {
        for (ICpSoftwareClusterServiceResource o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static ICpSoftwareClusterServiceResource dbClassLoadCreateClassCpSoftwareClusterServiceResource(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A row whose discriminator is unknown, or whose type does not implement this interface,
      // yields null, and the loops above skip it. This is how the unfiltered id query is narrowed
      // to this type.
      if (type == null || !ICpSoftwareClusterServiceResource.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the common resource base class. Every row of
      // SYS2_CpSoftwareClusterResource therefore maps to one shared instance, whatever its
      // subtype.
      ICpSoftwareClusterServiceResource o = (ICpSoftwareClusterServiceResource)accessor.getPersistentEntityCache().getEntity(AbstractCpSoftwareClusterResource.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the (TresosDB, long) constructor runs its own query.
          // Otherwise the current row is handed to the four-argument constructor.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (ICpSoftwareClusterServiceResource)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (ICpSoftwareClusterServiceResource)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is cached so that later loads of the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, including exceptions thrown by the loading constructor, are
          // rethrown unchecked with the type name.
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
   * Loads a CpSoftwareClusterServiceResource object from a TresosDB
   * @throws TresosDBException
   * @return boolean TRUE if the object could be loaded, FALSE otherwise
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Loads a CpSoftwareClusterServiceResource object from a result set
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Loading requires both a database id (>= 0) and a database. Either one missing causes an
    // exception instead of a queued error.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    } else if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // When either the row or the attribute list is missing, the method runs its own single-row
      // query and replaces the attribute list with the fixed one below.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterServiceResource_selectClassSingleAttributes");
        // The order of these names sets the column order of the query. The index arithmetic below
        // relies on that order.
        String[] attrs = {"globalResourceId", "isMandatory", "category", "uuid", "shortName"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type",
                                                                                  attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // If no row exists for this id, the method returns false and leaves all fields
          // unchanged.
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
        // The discriminator must equal this class's value exactly. A row written for any other
        // type is reported as INVALID_TYPE, and nothing is loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so any dbSave reached from the setters
        // below does not write the half-loaded state back. The finally block clears the flag even
        // when a read fails.
        m_dbLoop = true;
        // Columns are 1-based: column 1 is the ID and column 2 the discriminator, so the attribute
        // at list index i sits in column i + 3. For the own query's list, "category" has index 2
        // and is read from column 5. The attribute list passed in must therefore name every
        // attribute read below, in the order of the row's columns.
        int idx = attributes.indexOf("globalResourceId") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setGlobalResourceId(result.getLong(idx));
        } else {
          setGlobalResourceIdInvalid();
        }
        idx = attributes.indexOf("isMandatory") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setIsMandatory(result.getBoolean(idx));
        } else {
          setIsMandatoryInvalid();
        }
        idx = attributes.indexOf("category") + 3;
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
        // Only a result set opened by this method is closed here. A caller's result set stays open
        // because the caller is still iterating over it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes cached before the load are discarded after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  public void dbLoadReferenced() throws TresosDBException {
    dbLoadDependentResource(false);
    dbLoadCpSoftwareClusterResourcePool(false);
    dbLoadResourceNeeds();
  }

  /**
   * Saves a CpSoftwareClusterServiceResource object to its TresosDB, together with the elements referred by this object.
   * Nothing is done if this object is not yet persistent.
   */
  public void dbSave() throws TresosDBException {
    if(m_tresosDB == null || m_dbId < 0){
      return;
    }
    // The value 3 sets both bits: save this object's row and the elements it refers to.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves a CpSoftwareClusterServiceResource object to a TresosDB, together with the elements referred by this object.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves a CpSoftwareClusterServiceResource object to a TresosDB
   * @param tresosDB TresosDB target for the storage operation
   * @param refs Bit mask selecting whether the object itself and/or the elements referred by it are saved
   * @throws TresosDBException
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // A persistent object cannot be moved into a second database. Passing the database it already
    // belongs to is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    } else if ((refs & DB_SAVE_BOTH) == 0x0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    } else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent must already belong to the same database, so a parent has to be saved before its
    // children. An object without a parent skips this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If a transaction is already open, this save joins it. The method commits or rolls back only
    // a transaction it began itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS saves only the referenced elements. The object's own row is left untouched, so
      // the object must already be persistent.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveDependentResource(DB_SAVE_ASSOCIATIONS);
        dbSaveCpSoftwareClusterResourcePool(DB_SAVE_ASSOCIATIONS);
        dbSaveResourceNeeds();
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterServiceResource_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_insertSingleAttributes",
                                                                      accessor.createInsertRow("SYS2_CpSoftwareClusterResource", "CpSoftwareClusterResource_Type",
                                                                                               new String[] {"globalResourceId", "isMandatory",
                                                                            "category", "uuid",
                                                                            "shortName"}));
          }
          // Parameter 1 is the discriminator. Parameters 2 to 6 follow the order of the name array
          // above, and the update statement below adds the row id as parameter 7.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isGlobalResourceIdValid()) {
            insertSingleAttributes.setLong(2, getGlobalResourceId());
          } else {
            // An invalid attribute is stored as SQL NULL. dbLoad turns a NULL column back into the
            // invalid state.
            insertSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isIsMandatoryValid()) {
            insertSingleAttributes.setBoolean(3, getIsMandatory());
          } else {
            insertSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(4, getCategory());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(5, getUuid());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(6, getShortName());
          } else {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +
                                                                        " to database"));
            // Returning here skips the commit, so the finally block rolls back the transaction
            // begun by this call.
            return;
          } else {
            // The new row id must be assigned before the cache entry and the dependent saves
            // below, because those use m_dbId. It also makes dbIsPersistent true for the reference
            // writes.
            m_dbId = accessor.queryId();
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Order after the insert: custom attributes, then the cache entry, then the first pass
        // over the dependent resources. The second pass and the references run only when bit 2 of
        // refs is set.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
        dbSaveDependentResource(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveDependentResource(DB_SAVE_ASSOCIATIONS);
          dbSaveCpSoftwareClusterResourcePool(DB_SAVE_ASSOCIATIONS);
          dbSaveResourceNeeds();
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterServiceResource_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_updateSingleAttributes",
                                                                      accessor.createUpdateRow("SYS2_CpSoftwareClusterResource", "ID",
                                                                                               "CpSoftwareClusterResource_Type",
                                                                                               new String[] {"globalResourceId", "isMandatory",
                                                                            "category", "uuid",
                                                                            "shortName"}));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isGlobalResourceIdValid()) {
            updateSingleAttributes.setLong(2, getGlobalResourceId());
          } else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isIsMandatoryValid()) {
            updateSingleAttributes.setBoolean(3, getIsMandatory());
          } else {
            updateSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(4, getCategory());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(5, getUuid());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(6, getShortName());
          } else {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(7, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                                                                        " of SYS2_CpSoftwareClusterResource"));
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
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // This runs only for a transaction begun here that is still open. After a successful commit
      // nothing happens. After an early return, a queued error or an SQL failure, the work done
      // here is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes a CpSoftwareClusterServiceResource object and all dependent data in the TresosDB.
   * <br><strong>ATTENTION:</strong>
   * After the object has been deleted, it is invalid and must not be used anymore! To recreate it, load it from the TresosDB
   * again or create a new, unsaved object and store it in the TresosDB.
   */
  public void dbDelete() throws TresosDBException {
    // Deleting an object that was never saved, or was already deleted, does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // The references and custom attributes are removed before the object's own row.
    unsetAllDependentResource();
    unsetAllResourceNeeds();
    unsetAllCpSoftwareClusterResourcePool();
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
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterServiceResource_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterServiceResource_removeSingleAttributes",
                                                                    accessor.deleteRowById("SYS2_CpSoftwareClusterResource", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed row delete is only queued as an error. The object is still detached from the
        // database below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // After deletion, the cache entry is removed and the id is reset to -1, so dbIsPersistent
    // reports false. The accessor was captured earlier because m_tresosDB is cleared next.
    accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Gets the factory for this class
   *
   * @return The factory for this class
   */
  public ITresosDBFactory dbGetFactory(){
    return TresosDBFactory.getInstance();
  }

  /**
   * Null means the values have not been loaded yet. dbLoadResourceNeeds fills the set on first
   * access.
   */
  private LinkedHashSet<String> m_resourceNeedss = null;

  /**
   * Retrieves the resourceNeeds references of the CpSoftwareClusterServiceResource object as DCtxt objects that are valid in
   * the data model
   * @return Set of DCtxt
   */
  public java.util.Set<lorlara.tresos.datamodel2.api.model.DCtxt> getResourceNeedss() {
    // Without a data model, no reference can be resolved, and the result is empty.
    DataModel dataModel = modelGetNode().getDataModel();
    if (dataModel == null) {
      return Collections.emptySet();
    }
    Set<String> values = getResourceNeedsValues();
    if (values.isEmpty()) {
      return Collections.emptySet();
    }
    LinkedHashSet<DCtxt> ret = new LinkedHashSet<DCtxt>(values.size());
    for (String value : values) {
      // Only the last part of the parsed value is used to build the path. A path that does not
      // resolve to a valid node is silently dropped.
      String path = "ASPath:" + TresosDBUtils.checkGetXDMDestAtPath(value).getLast();
      DCtxt dCtxt = new DCtxt(dataModel);
      dCtxt.to(path);
      if (dCtxt.isValid()) {
        ret.add(dCtxt);
      }
    }
    return Collections.unmodifiableSet(ret);
  }

  /**
   * Returns the resourceNeeds references as string values
   *
   * @return Unmodifiable set of String
   */
  public Set<String> getResourceNeedsValues() {
    dbLoadResourceNeeds();
    return Collections.unmodifiableSet(m_resourceNeedss);
  }

  /**
   * Adds an <strong>resourceNeeds</strong> association to the CpSoftwareClusterServiceResource object
   * @param resourceNeeds The DCtxt object to be set
   */
  public void addResourceNeeds(lorlara.tresos.datamodel2.api.model.DCtxt resourceNeeds) {
    Assert.assertNotNull("resourceNeeds", resourceNeeds);
    String destAtPath = TresosDBUtils.getXDMDestAtPath(resourceNeeds);
    addResourceNeedsValue(destAtPath);
  }

  /**
   * Adds the string representation of an XDMReference of type <strong>resourceNeeds</strong>
   *
   * @param resourceNeeds The association as a string representation
   */
  public void addResourceNeedsValue(String resourceNeeds) {
    Assert.assertNotNull("resourceNeeds", resourceNeeds);
    // The value's format is checked before any state changes, and the parsed result is discarded.
    TresosDBUtils.checkGetXDMDestAtPath(resourceNeeds);
    dbLoadResourceNeeds();
    // A value that is already present is not added again and gets no second database row.
    if (m_resourceNeedss.add(resourceNeeds)) {
      dbSetResourceNeeds(resourceNeeds);
    }
  }

  /**
   * Removes an <strong>resourceNeeds</strong> association from the this object
   * @param resourceNeeds The DCtxt object to be removed
   */
  public void removeResourceNeeds(lorlara.tresos.datamodel2.api.model.DCtxt resourceNeeds) {
    Assert.assertNotNull("resourceNeeds", resourceNeeds);
    String destAtPath = TresosDBUtils.getXDMDestAtPath(resourceNeeds);
    removeResourceNeedsValue(destAtPath);
  }

  /**
   * Removes the string representation of an XDMReference of type <strong>resourceNeeds</strong>
   * @param resourceNeeds The association as a string representation to be removed
   */
  public void removeResourceNeedsValue(String resourceNeeds) {
    Assert.assertNotNull("resourceNeeds", resourceNeeds);
    dbLoadResourceNeeds();
    // An absent value is ignored, so the call issues no delete.
    if (!m_resourceNeedss.contains(resourceNeeds)) {
      return;
    }
    m_resourceNeedss.remove(resourceNeeds);
    dbUnsetResourceNeeds(resourceNeeds);
  }

  /**
   * The cached set is cleared so the next access queries again. All reference rows for this id are
   * deleted in one statement.
   */
  protected void unsetAllResourceNeeds() throws TresosDBException {
    Set<String> resourceNeedss = m_resourceNeedss;
    m_resourceNeedss = null;
    dbUnsetResourceNeeds(resourceNeedss);
  }

  public boolean isResourceNeedsOptional() {
    return true;
  }

  /**
   * This set tracks values that already have a row in the reference table. Inserts use it to avoid
   * duplicate rows, and deletes use it to touch only rows that exist.
   */
  private HashSet<String> m_dbIsSetResourceNeedss = new HashSet<String>(4);

  private void dbSetResourceNeeds(String resourceNeeds) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The check runs under the accessor lock, so two callers cannot both insert the same
        // value.
        if (m_dbIsSetResourceNeedss.contains(resourceNeeds)) {
          return;
        }
        String statementKey = "CpSoftwareClusterServiceResource_insertMultiXDMRefResourceNeeds";
        PreparedStatement query = accessor.getPreparedStatement(statementKey);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(statementKey,
                                                     accessor.createInsertRow("REF2_CpSoftwareClusterServiceResource_resourceNeeds", null,
                                                                              new String[]{"ID", "resourceNeeds_XDMDestAtPath"}));
          }
          query.setLong(1, m_dbId);
          query.setString(2, resourceNeeds);
          dbExecuteUpdate(query);
          // A value is marked only after its insert succeeds. A failed insert is queued as an
          // error, and the value stays unmarked, so a later dbSaveResourceNeeds tries it again.
          m_dbIsSetResourceNeedss.add(resourceNeeds);
        } catch (java.sql.SQLException | TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetResourceNeeds(String resourceNeeds) {
    if (dbIsPersistent() && m_dbIsSetResourceNeedss.contains(resourceNeeds)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String statementKey = "CpSoftwareClusterServiceResource_dbUnSetMultiXDMRefResourceNeeds";
        PreparedStatement query = accessor.getPreparedStatement(statementKey);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(statementKey,
                                                     accessor.deleteRowById2("REF2_CpSoftwareClusterServiceResource_resourceNeeds", "ID",
                                                                             "resourceNeeds_XDMDestAtPath"));
          }
          query.setLong(1, m_dbId);
          query.setString(2, resourceNeeds);
          dbExecuteUpdate(query);
        } catch (java.sql.SQLException | TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The value is unmarked even when the object is not persistent or the delete fails.
    m_dbIsSetResourceNeedss.remove(resourceNeeds);
  }

  private void dbUnsetResourceNeeds(Set<String> resourceNeedss) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String statementKey = "CpSoftwareClusterServiceResource_dbUnSetAllMultiXDMRefResourceNeeds";
        PreparedStatement query = accessor.getPreparedStatement(statementKey);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(statementKey, accessor.deleteRowById("REF2_CpSoftwareClusterServiceResource_resourceNeeds", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (java.sql.SQLException | TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (resourceNeedss != null) {
      for (String resourceNeeds : resourceNeedss) {
        m_dbIsSetResourceNeedss.remove(resourceNeeds);
      }
    }
  }

  protected void dbLoadResourceNeeds() {
    synchronized (this) {
      if (m_resourceNeedss != null) {
        return;
      }
      // An object that is not persistent starts with an empty set and issues no query.
      if (!dbIsPersistent()) {
        m_resourceNeedss = new LinkedHashSet<String>();
        return;
      }
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      String statementKey = "CpSoftwareClusterServiceResource_selectMultiXDMRefResourceNeeds";
      PreparedStatement query = accessor.getPreparedStatement(statementKey);
      try {
        if (query == null) {
          query = accessor.createPreparedStatement(statementKey,
                                                   accessor.createSelectRowById("REF2_CpSoftwareClusterServiceResource_resourceNeeds", "ID", null,
                                                                                "ROWID", new String[]{"resourceNeeds_XDMDestAtPath"}));
        }
        LinkedHashSet<String> refValues = new LinkedHashSet<String>();
        query.setLong(1, m_dbId);
        ResultSet result = accessor.executeQuery(query);
        if(result != null){
          while (result.next()) {
            // Column 1 is the owner ID, and column 2 holds the stored path value.
            String val = result.getString(2);
            refValues.add(val);
            m_dbIsSetResourceNeedss.add(val);
          }
        }
        m_resourceNeedss = refValues;
        result.close();
      } catch (java.sql.SQLException | TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Values added before the object became persistent are written here. Values already in the table
   * are skipped by dbSetResourceNeeds.
   */
  protected void dbSaveResourceNeeds() {
    if (dbIsPersistent()) {
      if (m_resourceNeedss != null) {
        for (String value : m_resourceNeedss) {
          dbSetResourceNeeds(value);
        }
      } else {
        // If the values were never loaded, an empty set is installed, and the values count as
        // loaded from then on.
        m_resourceNeedss = new LinkedHashSet<String>();
      }
    }
  }

  /**
   * This lists every type that may contain this element. modelGetParent reports only the resource
   * pool.
   */
  public static List<Class<? extends IEntity>> getParentTypes(){
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterResourcePool.class);
  }


  /**
   * Gets the parent object of this ICpSoftwareClusterServiceResource object
   * @return ICpSoftwareClusterResourcePool object
   */
  public IClassEntity modelGetParent(){
    // Only the resource pool counts as parent. Without one, the object is treated as having no
    // parent, and dbSave skips the parent check.
    IClassEntity parent = (IClassEntity)getCpSoftwareClusterResourcePool();
    if(parent != null){
      return parent;
    }
    return null;
  }

  /**
   * Checks if this object has a parent
   * @return boolean TRUE if the object has a parent otherwise FALSE
   */
  public boolean modelHasParent(){
    return (modelGetParent() != null);
  }

  /**
   * Creates a new ICpSoftwareClusterServiceResource object. The object is not added to the AUTOSAR model.
   */
  public IClassEntity newInstance(){
    return new CpSoftwareClusterServiceResource();
  }

  /**
   * Gets the name of the requested child.
   * @param entity An object of a class derived from IClassEntity
   * @return String The name of the child element
   */
  public String modelGetName(IClassEntity entity){
    // An entity is named as a child only if its parent is this object. Anything else gives null.
    if(entity instanceof IRoleBasedResourceDependency && entity.modelGetParent() == this){
      return "dependentResource";
    } else {
      return null;
    }
  }

  /**
   * Returns <code>true</code> if there are some possible children.
   */
  public boolean modelAcceptsChilds(){
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Gets the names of the possible children that this object can contain.
   */
  public List<String> modelGetChildNames(){
    // The list is built lazily without locking. Concurrent first calls may each build one, but the
    // contents are identical.
    if(s_modelChildNames == null){
      List<String> modelChildNames = Arrays.asList("dependentResource");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Gets all direct child objects.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getDependentResources_());
    return results;
  }

  /**
   * Gets objects according to a given name of the child
   * @param name The name of the child to be retrieved
   */
  public List<IClassEntity> modelGetChilds(String name){
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "dependentResource":
      {
        results.addAll(getDependentResources_());
        return results;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Adds a child to the object
   * @param name The name of the child to be added
   * @param child The new child object
   */
  public void modelAddChild(String name, IClassEntity child){
    switch (name) {
      case "dependentResource":
      {
        if (!(child instanceof IRoleBasedResourceDependency)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedResourceDependency.class.getSimpleName());
        }
        addDependentResource((IRoleBasedResourceDependency)child);
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Removes a previously set child from the object.
   * @param name The name of the child to be removed from the object
   * @param child The child object to be removed
   */
  public void modelRemoveChild(String name, IClassEntity child){
    switch (name) {
      case "dependentResource":
      {
        if (!(child instanceof IRoleBasedResourceDependency)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedResourceDependency.class.getSimpleName());
        }
        removeDependentResource((IRoleBasedResourceDependency)child);
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Determines if the child of the given name is single valued or multivalued
   * @param name The name of the child
   * @return true if the child is single valued otherweise false
   */
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "dependentResource":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Determines if the child of the given name is atpSplitable.
   * @return boolean True if the child is atpSpitable, otherwise False;
   */
  public boolean modelIsChildAtpSplitable(String name){
    switch (name) {
      case "dependentResource":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Gets information if a child/reference is ordered
   * @param name The name of the reference of child to be checked
   * @return true if the child is ordered otherwise false
   */
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "dependentResource":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * This holds the list used by modelGetXDMReferenceNames. It is filled lazily on the first call.
   */
  private static List<String> s_modelXDMReferenceNames = null;

  /**
   * Gets the model type of the requested child.
   * @return The according interface.
   */
  public Class<?> modelGetChildType(String name){
    switch (name) {
      case "dependentResource":
      {
        return IRoleBasedResourceDependency.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Gets the model reference names of this object.
   * @return List The model reference names of this object
   */
  public List<String> modelGetReferenceNames(){
    return Collections.emptyList();
  }

  /**
   * A list of all model xdm reference names
   */
  public List<String> modelGetXDMReferenceNames(){
    if(s_modelXDMReferenceNames == null){
      List<String> modelReferenceNames = Arrays.asList("resourceNeeds");
      s_modelXDMReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelXDMReferenceNames;
  }

  /**
   * Checks for a given name if the name of the object is an XDM- Reference
   * @param name The name to be checked
   * @return True if the name is an XDM-Reference, otherwise false
   */
  public boolean modelIsXDMReferenceName(String name) {
    switch (name) {
      case "resourceNeeds":
      {
        return true;
      }
      default:
      {
        return false;
      }
    }
  }

  /**
   * Gets all direct associations.
   */
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Gets objects according to a given reference name
   * @param name The reference name
   * @return All found references of name
   */
  public List<IClassEntity> modelGetReferences(String name){
    // This type has no association references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Gets objects according to a given XDM reference name
   * @param name The reference
   * @return All found references of name
   */
  public List<String> modelGetXDMReferenceValues(String name){
    // A fresh list is returned, so callers may modify it without affecting the stored values.
    List<String> result = new ArrayList<String>();
    switch (name) {
      case "resourceNeeds":
      {
        result.addAll(getResourceNeedsValues());
        return result;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Determines if the given reference of the given name is atpSplitable
   * @param name The name of the reference
   * @return true if the reference is atpSpitable otherweise false
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "resourceNeeds":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Determines if the given reference of the given name is autosar origin
   * @param name The name of the reference
   * @return boolean True if the object is autosar origin, otherwise false;
   */
  public boolean modelIsReferenceAutosarOrig(String name){
    switch (name) {
      case "resourceNeeds":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Determines if the given reference of the given name is ordered
   * @param name The name of the reference
   * @return true if the reference is ordered otherweise false
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "resourceNeeds":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * This object has no associations, so any name is rejected.
   * @param name The name of the association
   * @param ref The object the will be set as association
   */
  public void modelAddReference(String name, IClassEntity ref){
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * This object has no associations, so any name is rejected.
   * @param name The name of the reference to be removed from the object
   * @param ref The reference object to be removed
   */
  public void modelRemoveReference(String name, IClassEntity ref){
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Adds a new XDM association to the object
   * @param name The name of the association
   * @param value The XDM association value to be added
   */
  public void modelAddXDMReferenceValue(String name, String value){
    switch (name) {
      case "resourceNeeds":
      {
        addResourceNeedsValue(value);
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Removes a previously added XDM association
   * @param name The name of the association
   * @param value The XDM change value associated to the name
   */
  public void modelRemoveXDMReference(String name, String value){
    switch (name) {
      case "resourceNeeds":
      {
        removeResourceNeedsValue(value);
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Determines if the given association of the given name is single valued
   * @param name The name of the association
   * @return true if the association is single valued otherweise false
   */
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "resourceNeeds":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Gets the type of an association of the given name
   * @param name The name of the association
   * @return the type of the association
   */
  public Class<?> modelGetReferenceType(String name){
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Gets the model attributes of this object.
   */
  public List<String> modelGetAttributeNames(){
    if(s_modelAttributeNames == null){
      List<String> modelAttributeNames = Arrays.asList("globalResourceId", "isMandatory", "category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Gets the attribute list for a given name.
   */
  public List<Object> modelGetAttribute(String name){
    // An invalid attribute yields an empty list rather than null.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "globalResourceId":
      {
        if(isGlobalResourceIdValid()){
          results.add(getGlobalResourceId());
        }
        break;
      }
      case "isMandatory":
      {
        if(isIsMandatoryValid()){
          results.add(getIsMandatory());
        }
        break;
      }
      case "category":
      {
        if(isCategoryValid()){
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if(isUuidValid()){
          results.add(getUuid());
        }
        break;
      }
      case "shortName":
      {
        if(isShortNameValid()){
          results.add(getShortName());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    return results;
  }

  /**
   * Gets all direct attributes.
   */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so positions in this list do not map to fixed attribute
    // names.
    List<Object> results = new LinkedList<Object>();
    if(isGlobalResourceIdValid()){
      results.add(getGlobalResourceId());
    }
    if(isIsMandatoryValid()){
      results.add(getIsMandatory());
    }
    if(isCategoryValid()){
      results.add(getCategory());
    }
    if(isUuidValid()){
      results.add(getUuid());
    }
    if(isShortNameValid()){
      results.add(getShortName());
    }
    return results;
  }

  /**
   * Sets an attribute according to a given name.
   */
  public void modelAddAttribute(String name, Object value){
    switch (name) {
      case "globalResourceId":
      {
        // The value must be the boxed form of the type that modelGetAttributeType reports for the
        // name. Any other type causes a ClassCastException.
        setGlobalResourceId((Long)value);
        break;
      }
      case "isMandatory":
      {
        setIsMandatory((Boolean)value);
        break;
      }
      case "category":
      {
        setCategory((String)value);
        break;
      }
      case "uuid":
      {
        setUuid((String)value);
        break;
      }
      case "shortName":
      {
        setShortName((String)value);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Removes an attribute according to a given name.
   */
  public void modelRemoveAttribute(String name, Object value){
    // The value is ignored. The named attribute is only marked invalid.
    switch (name) {
      case "globalResourceId":
      {
        setGlobalResourceIdInvalid();
        break;
      }
      case "isMandatory":
      {
        setIsMandatoryInvalid();
        break;
      }
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Indicates whether a given attribute is single-valued or not.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "globalResourceId":
      {
        return true;
      }
      case "isMandatory":
      {
        return true;
      }
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public Class<?> modelGetAttributeType(String name){
    switch (name) {
      case "globalResourceId":
      {
        // Primitive types are reported for the numeric and boolean attributes.
        return Long.TYPE;
      }
      case "isMandatory":
      {
        return Boolean.TYPE;
      }
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      case "shortName":
      {
        return String.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Verifies this object with the given verifier. Errors and warnings are collected in the passed
   * APIOperationStatus object.
   *
   * @param verifier The verifier for verifying the validity.
   * @param recursive Passed on to the verification of the super class.
   * @param status The APIOperationStatus object collecting the status result.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks the object. A null verifier or an incompatible one records a
    // status instead, and with a null status nothing is recorded.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCpSoftwareClusterServiceResource(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterServiceResource"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterServiceResource"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this class's simple name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterServiceResource");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterServiceResource", attributeName);
  }

}
