package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 **
 * This class represents the Autosar class 'RecordType'. It is a composite 
 * datatype.
 * 
 */
public
 class RecordType
      extends AbstractCompositeType
   implements IPersistentEntity 
            , IIdentifiableClassEntity
            , IRecordType
            , IConstants
            , IModelElementNames
{
  /**
   *  Initializes a new object. Used by {@link #newInstance()}.
   */
  protected RecordType() {
    // Used by newInstance; the short name is left unset.
    setUuid(UUID.randomUUID().toString());
  }
  /**
   *  Creates a new object.
   *  
   * @param shortName
   *       String containing the <em>short name</em> of this object
   */
  public RecordType(String shortName) {
    // The short name must be non-empty, and each new object gets a random UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  /**
   * Returns the ModelType for this class.
   *
   * @return the model type of this class
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType.class;
  }
  
  
  /**
   * This constant holds the discriminator for this type to store
   * it in a column (typically called "type").
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RecordType.class);

  /**
   * Instantiate a RecordType from a database row.
   *
   * @param tresosDB
   *          the database this object belongs to
   * @param id
   *          the database row id of the object
   * @deprecated Use {@link TresosDBFactory} to instantiate {@link RecordType}.
   */
  @Deprecated
  public RecordType(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Loads the attributes immediately. dbLoad throws if the ID is negative or the database is
    // null.
    dbLoad();
  }
  /**
   * Instantiate a RecordType from a database row.
   *
   * @param tresosDB
   *          the database this object belongs to
   * @param id
   *          the database row id of the object
   * @param result
   *          the result set containing all attributes modeled in the database
   *          table, which the attribute list (from the second parameter) will
   *          reference
   * @param attributes
   *          a list of strings of all attribute names which will be loaded from
   *          the result set
   * @deprecated Use {@link TresosDBFactory} to instantiate {@link RecordType}.
   */
  @Deprecated
  public RecordType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Update TresosDB for this entity.
   *
   * @param tresosDB
   *          the new TresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged. Otherwise this object and all loaded elements
    // move to the new database.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    // -- MISCELLANEOUS: RecordType (RecordType)
    if (m_elements != null) {
      for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement child : m_elements.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * This static method returns all objects of this class which are stored
   * in the database.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   *
   * @param recurse
   *          if set, the referenced objects are loaded as well
   *
   * @return list of the objects stored in the database; empty if an error
   *         occurred
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> dbClassLoadRecordType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RecordType_selectIds");
    if (selectIds == null) {
      // The statement is built once and kept under its name in the accessor. It selects the IDs of
      // all rows in SWC_Datatype; other types are filtered out row by row.
      selectIds = accessor.createPreparedStatement("RecordType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    // With no attribute list, each new instance fetches its own attributes.
    return RecordType.dbClassLoadRecordType(tresosDB, selectIds, null, recurse);
  }
  /**
   * This method returns the Record element from the database table of this
   * class identified by a db row id.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   * @param id
   *          the database row id of the requested element
   * @param recurse
   *          if set, the referenced objects are loaded as well
   *
   * @return the object from the database or <code>null</code> if an error
   *         occurred or no object could be found
   */
  public static lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType dbClassLoadRecordType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("RecordType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> loadedClasses = RecordType.dbClassLoadRecordType(tresosDB, selectClassById, null, recurse);
    // Only the first match is returned, and null when no row matches.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }/**
   * This static method creates all object instances which are available in
   * the result set.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   * @param statement
   *          the PreparedStatement which returns a result set with IDs of
   *          the instances.
   * @param attributes
   *          a list of strings of all attribute names which will be loaded from
   *          the result set
   * @param recurse
   *          if set, the referenced objects are loaded as well
   *
   * @return list of the instances; empty if an error occurred
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> dbClassLoadRecordType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return RecordType.dbClassLoadRecordType(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * This static method creates all object instances which are available in
   * the result set.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   * @param statement
   *          the PreparedStatement which returns a result set with IDs of
   *          the instances.
   * @param attributes
   *          a list of strings of all attribute names which will be loaded from
   *          the result set
   * @param recurse
   *          if set, the referenced objects are loaded as well
   * @param referingIds
   *          if set, an additional field at the end of the result set of the
   *          statement will be read which contains an integer identifiing
   *          the parent object. for each object an entry will be added of the
   *          type Pair(parent id, object)
   *
   * @return list of the instances; empty if an error occurred
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> dbClassLoadRecordType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>> referingIds) {
    LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and iteration are serialised on the shared accessor. Referenced objects are
      // loaded only after the result set is closed and the lock released.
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
  
        // The owner ID is the last column. Its index is read once, and only when referingIds is
        // requested.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType recordType = RecordType.dbClassLoadCreateClassRecordType(tresosDB, result, attributes);
          if (recordType == null) {
            continue;
          }
          classes.add(recordType);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>(new Long(result.getLong(columns)), recordType));
          }
        }
        result.close();
      }

      // -- MISCELLANEOUS: RecordType (RecordType)
      if (recurse) {
        for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType recordType : classes) {
          ((IPersistentEntity) recordType).dbLoadReferenced();
        }
      }
  
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }/**
   * This static method creates all object instances which are available in
   * the result set.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   * @param statement
   *          the PreparedStatement which returns a result set with IDs of
   *          the instances.
   * @param attributes
   *          a list of strings of all attribute names which will be loaded from
   *          the result set
   * @param recurse
   *          if set, the referenced objects are loaded as well
   *
   * @return map of the instances by short name; empty if an error occurred
   */
  public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> dbClassLoadIdentifiableRecordType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return RecordType.dbClassLoadIdentifiableRecordType(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * This static method creates all object instances which are available in
   * the result set.
   *
   * @param tresosDB
   *          the database instance for which the objects are requested
   * @param statement
   *          the PreparedStatement which returns a result set with IDs of
   *          the instances.
   * @param attributes
   *          a list of strings of all attribute names which will be loaded from
   *          the result set
   * @param recurse
   *          if set, the referenced objects are loaded as well
   * @param referingIds
   *          if set, an additional field at the end of the result set of the
   *          statement will be read which contains an integer identifiing
   *          the parent object. for each object an entry will be added of the
   *          type Pair(parent id, object)
   *
   * @return map of the instances by short name; empty if an error occurred
   */
  public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> dbClassLoadIdentifiableRecordType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>> referingIds) {
    LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType> classes = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>();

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
  
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType recordType = RecordType.dbClassLoadCreateClassRecordType(tresosDB, result, attributes);
          if (recordType == null) {
            continue;
          }
          // The map is keyed by short name, so a later row with the same name replaces an earlier
          // one, while referingIds still receives both.
          classes.put(recordType.getShortName(), recordType);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType>(new Long(result.getLong(columns)), recordType));
          }
        }
        result.close();
      }

      // -- MISCELLANEOUS: RecordType (RecordType)
      if (recurse) {
        for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType recordType : classes.values()) {
          ((IPersistentEntity) recordType).dbLoadReferenced();
        }
      }
  
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  /**
   * This method creates the actual object. If the object already exists
   * (e.g. left from earlier reading of the same), then the same reference
   * is returned.
   */
  private static lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType dbClassLoadCreateClassRecordType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of the shared table whose discriminator maps to no class, or to a class not
      // implementing IRecordType, yield null and are skipped by the callers. Subclasses are
      // accepted.
      if ((type == null) || !lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType.class.isAssignableFrom(type)) {
        return null;
      }
  
      // Entities of the shared datatype table are cached under AbstractDatatype. An instance
      // already cached is returned unchanged and is not refreshed from this row.
      lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType recordType = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (recordType == null) {
        try {
          // Without an attribute list, the two-argument constructor loads its own row. With one,
          // the current row is read directly. Any implementing class must offer both public
          // constructors, or loading fails with IllegalStateException.
          if (attributes == null) {
            Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
            recordType = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType) constructor.newInstance(tresosDB, id);
          } else {
            Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            recordType = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType) constructor.newInstance(tresosDB, id, result, attributes);
          }
          // Caching right away makes later loads of the same ID return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) recordType);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return recordType;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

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
      // A caller's result set is used only when both it and the attribute list are given.
      // Otherwise the row is fetched here by m_dbId, and any list that was passed in is replaced.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement statement = accessor.getPreparedStatement("RecordType_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "shortName", "uuid" };
  
        try {
          if (statement == null) {
            statement = accessor.createPreparedStatement("RecordType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
          }
  
          // This list must name the attributes in the same order as the SELECT built from attrs,
          // or the offsets below read the wrong columns.
          attributes = Arrays.asList(attrs);
  
          statement.setLong(1,  m_dbId);
          result = accessor.executeQuery(statement);
  
          // No matching row gives false without queuing an error.
          if ((result == null) || !result.next()) {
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
        // The row must carry exactly this class's discriminator. Rows of any other type are
        // refused with INVALID_TYPE.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
  
      try {
        // While this flag is set, dbSave returns at once, so nothing reached from the setters
        // below writes back to the database. The finally block clears the flag on every path.
        m_dbLoop = true;
  
        // -- WRITABLE ATTRIBUTES: RecordType (ARObject)
        int idx = attributes.indexOf("category") + 3;
  
        // An attribute is marked invalid only when the column's metadata type is SQL NULL.
        // Otherwise its string value is taken as read.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
  
        idx = attributes.indexOf("shortName") + 3;
  
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
  
        idx = attributes.indexOf("uuid") + 3;
  
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
  
        // Only a result set opened here is closed. A caller's result set is still being walked row
        // by row by the class loader, which positions it before calling in.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
  
      m_customAttributes = null;
      return true;
    }
  }

  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);

    dbLoadElement(false);
  }

  public void dbSave() throws TresosDBException {
    // The no-argument form saves only an object that is already attached and stored; otherwise it
    // does nothing.
    if ((m_tresosDB == null) || (m_dbId < 0)) return;
    dbSave(null, DB_SAVE_BOTH);
  }
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;

    // An object stored in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs is a bit set: 1 writes the object's own row and 2 saves its references. 3 does both,
    // and 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Given an explicit database, an object that is already stored needs no second write unless
    // only references are requested.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, if any, must already belong to the same database, because the row is written
    // there.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is begun and committed here only when none is open yet. An outer transaction
    // stays in the caller's hands.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // A reference-only save needs an existing row to point at.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // -- MISCELLANEOUS: RecordType (RecordType)
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveElement(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {

        // -- WRITABLE ATTRIBUTES: RecordType (ARObject)

        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RecordType_insertSingleAttributes");

        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("RecordType_insertSingleAttributes", accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] { "category", "shortName", "uuid" }));
          }

          // Parameter 1 is the discriminator. Parameters 2 to 4 follow the attribute array order
          // given to createInsertRow.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }

          // Exactly one inserted row counts as success.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated ID is fetched right after the insert, on the same accessor.
          m_dbId = accessor.queryId();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        // The cache is keyed by ID, so the entity is added only once m_dbId is known.
        accessor.getPersistentEntityCache().addEntity(this);

        // Children are saved and linked only now, because their foreign key needs this row's ID.
        // The pass with 2 then saves references when requested.
        dbSaveElement(DB_SAVE_ENTITY);

        // -- MISCELLANEOUS: RecordType (RecordType)
        if((refs & DB_SAVE_ASSOCIATIONS) != 0){
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveElement(DB_SAVE_ASSOCIATIONS);
        }

      } else {

        // -- WRITABLE ATTRIBUTES: RecordType (ARObject)

        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RecordType_updateSingleAttributes");

        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("RecordType_updateSingleAttributes", accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] { "category", "shortName", "uuid" }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }

          // Parameter 5 is the ID that selects the row; parameters 1 to 4 match the insert.
          updateSingleAttributes.setLong(5, m_dbId);

          // Anything other than exactly one updated row is reported and the transaction begun here
          // is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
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
    } finally {
      // A transaction begun here and still open, for instance after an early return on a failed
      // insert or update, is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;

    // -- MISCELLANEOUS: RecordType (RecordType)
    unsetAllElement();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;


    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RecordType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RecordType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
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
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Afterwards the object is detached: it is out of the cache and has no database, and its ID is
    // -1, the value every m_dbId < 0 check treats as not stored.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  private LinkedHashMap<String, IRecordElement> m_elements = null;

/**
 * Set list of {@link RecordElement}.
 *  
 * @param elements
 *          the list of elements
 */
  protected void setElements_(Map<String, IRecordElement> elements)
  {
    // Replaces the whole set: every current child is removed, which clears its back reference,
    // before the new ones are added. A null map just empties the set.
    Map<String, ? extends IRecordElement> entities = getElements();
    if (entities != null) {
      for (IRecordElement entity : new ArrayList<IRecordElement>(entities.values())) {
        removeElement(entity);
      }
    }
 
    if (elements != null) {
      for (IRecordElement entity : elements.values()) {
        addElement(entity);
      }
    }
  }
 
/**
 * Returns the list of {@link RecordElement}.
 *  
 * @return
 *          the list of <em>Element</em>s
 */
  protected LinkedHashMap<String, RecordElement> getElements_()
  {
    dbLoadElement(false);

    // The cast through Object is unchecked. It holds as long as every stored element is a
    // RecordElement, which addElement requires.
    Object result = m_elements;
    return (LinkedHashMap<String, RecordElement>) result;
  }

  /**
   * Associates an existing {@link RecordElement}.
   * 
   * @param element
   *          the referenced <em>Element</em>
   * 
   * @throws TresosDBException
   *           is thrown if a different child with the same <em>shortName</em>
   *           already exists or the element cannot be added
   */
  public void addElement(IRecordElement element) throws TresosDBException
  {
    Assert.assertNotNull("element", element);
    Assert.assertNotEmpty("element.getShortName()", element.getShortName());
    dbLoadElement(false);

    // Adding the very same instance again is a no-op, while a different child with the same short
    // name is refused. The element must be a RecordElement, because its back reference is set
    // through that class.
    if (m_elements.containsKey(element.getShortName())) {
      if (m_elements.get(element.getShortName()) == element) {
        return;
      }

      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    // -- PASSIVE REF: RecordType.(Element) <- (RecordType)RecordElement.recordType

   checkAddElement(element);

    ((RecordElement) element).nonRecursiveSetRecordType(this);
  }

   /**
   * Adds the element to the local map and the database without setting the
   * back reference of the element.
   */
  public void nonRecursiveAddElement(IRecordElement element) throws TresosDBException
  {
    dbLoadElement(false);
    // There is no duplicate check here; an entry with the same short name is replaced.
    m_elements.put(element.getShortName(), element);
    dbSetElement(element);
    clearShortNameCache();
  }

  /**
   * Check if the element can be added
   * 
   * @param element
   *            the element to be added
   * 
   * @throws TresosDBException
   */
  private void checkAddElement(IRecordElement element) throws TresosDBException
  {
    if(element == null){
      return ;
    }

    // A stored element without a parent is a root entity and cannot become a child. Elements of
    // another database are refused as well.
    IClassEntity parent = ((IClassEntity) element).modelGetParent();
    if (element.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if(element instanceof IIdentifiableClassEntity){
      checkAddNewShortNameChild((IIdentifiableClassEntity) element);
    }
  }

  /**
   * Removes the association.
   * 
   * @param element
   *          the referenced element
   * 
   * @throws TresosDBException
   *           is thrown if the association cannot be removed
   */
  public void removeElement(IRecordElement element) throws TresosDBException
  {
    Assert.assertNotNull("element", element);
    Assert.assertNotEmpty("element.getShortName()", element.getShortName());
    dbLoadElement(false);

    // The child is found by short name only. The key is removed before the element's back
    // reference is cleared, so a call back into nonRecursiveRemoveElement finds no entry and does
    // nothing more.
    if (m_elements.containsKey(element.getShortName())) {
      m_elements.remove(element.getShortName());
      element.setRecordType(null);
      dbUnsetElement(element);
      clearShortNameCache();
    }
  }

  /**
   * Removes the element from the local map and the database without
   * resetting the back reference of the element.
   */
  public void nonRecursiveRemoveElement(IRecordElement element) throws TresosDBException
  {
    Assert.assertNotNull("element", element);
    Assert.assertNotEmpty("element.getShortName()", element.getShortName());
    dbLoadElement(false);

    if (m_elements.containsKey(element.getShortName())) {
      m_elements.remove(element.getShortName());
    dbUnsetElement(element);
    clearShortNameCache();
    }
  }
/**
   * internal functions to support the renaming of {@link RecordElement} keys in
   * the local map of the possible childs. Neither the element nor the
   * database is changed.
   * 
   * @deprecated
   */
  @Internal 
  @Deprecated
  public void renameElement(IRecordElement element, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("element", element);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadElement(false);

    // The element must be the very instance stored under its current name.
    if (m_elements.get(element.getShortName()) != element) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    if (m_elements.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    // The map is rebuilt rather than removed and re-put, so the renamed child keeps its position:
    // children a, b, c with b renamed to x give a, x, c. The element's own short name and the
    // database stay as they are.
    LinkedHashMap<String, IRecordElement> newElements = new LinkedHashMap<String, IRecordElement>(m_elements.size());  
    for (IRecordElement child : m_elements.values()) {
      String shortname = (child == element) ? newShortName : child.getShortName();
      newElements.put(shortname, child);
    }
    m_elements = newElements;

    clearShortNameCache();
  }

  /**
   * This method removes all elements.
   *
   * @throws TresosDBException
   * <p>thrown if an inconsistency in the database to java memory occurred</p>
   */
  protected void unsetAllElement() throws TresosDBException
  {
    dbLoadElement(false);
    if (m_elements == null) {
      return;
    }

    // Iterates a copy, so clearing back references cannot disturb the loop over m_elements; the
    // map is cleared once afterwards.
    for (IRecordElement element : new ArrayList<IRecordElement>(m_elements.values())) {
    // -- PASSIVE REF: RecordType.(Element) <- (RecordType)RecordElement.recordType
      element.setRecordType(null);
      dbUnsetElement(element);
    }
    m_elements.clear();

    clearShortNameCache();
  }

  /**
   * Returns the list of referenced {@link RecordElement}s.
   *
   * @return
   *          the list of <em>Element</em>s
   * @throws TresosDBException
   *           is thrown if an inconsistency in the database to java memory
   *           occurred
   */
  public Map<String, ? extends IRecordElement> getElements() throws TresosDBException
  {
    dbLoadElement(false);
    // A read-only view of the live map, so it reflects later additions and removals.
    return Collections.unmodifiableMap(m_elements);
  }

  public boolean isElementOptional() {
    return false;
  }
  private void dbSetElement(IRecordElement element) throws TresosDBException {
    dbSetElement(element, DB_SAVE_BOTH);
  }
  /**
   * Object identity cache for optimization of 
   * {@link #dbSetElement} and 
   * {@link #dbUnsetElement}
   */
  private HashSet<IRecordElement> m_dbIsSetElements = new HashSet<IRecordElement>(4);
  private void dbSetElement(IRecordElement element, int ref) throws TresosDBException {
    // Before this object is stored nothing is written. dbSaveElement links the children once it
    // has an ID.
    if (!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // An unsaved element is stored first so that it has an ID to link. A reference-only request
      // is passed on to elements that are already stored as well.
      if (!element.dbIsPersistent()) {
        ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
      }

      // The tracking set skips the UPDATE for elements whose foreign key was already written.
      if (!m_dbIsSetElements.contains(element)) {
        long otherId = element.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("RecordType_dbSetElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RecordType_dbSetElement", accessor.createUpdateRow("SWC_RecordElement", "ID", null, new String[] { "RecordType_Element_ID"}));
          }
          // Parameter 1 is the owner ID written into RecordType_Element_ID; parameter 2 is the
          // element ID that selects its row.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetElements.add(element);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetElement(IRecordElement element) {
    // This reuses the dbSetElement statement with NULL as owner to clear the link. It runs only
    // when both sides are stored and the link was recorded.
    if (dbIsPersistent() && element.dbIsPersistent() && m_dbIsSetElements.contains(element)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = element.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("RecordType_dbSetElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RecordType_dbSetElement", accessor.createUpdateRow("SWC_RecordElement", "ID", null, new String[] { "RecordType_Element_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The element is dropped from the set in every case, so a later dbSetElement writes the link
    // again.
    m_dbIsSetElements.remove(element);
  }

  protected void dbLoadElement(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Elements of all record types come from one shared query. Once the type is marked loaded,
        // a non-recursive call only makes sure the map exists. A recursive call drops this
        // instance's map and queries again.
        if (cache.isLoaded(dbGetType(), 5)){
          if (!recurse) {
            if ( m_elements == null) {
              m_elements = new LinkedHashMap<String, IRecordElement>();
            }
            return ;
          }
          m_elements = null;
        }
        List<String> dbLoadAttributesElement = Arrays.asList(new String[] { "category", "shortName", "uuid" });

        PreparedStatement query = accessor.getPreparedStatement("RecordType_dbLoadElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RecordType_dbLoadElement", accessor.createSelectRow("SWC_RecordElement", "ID", null, "RecordType_Element_ID", dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
          }
    
          ArrayList<Pair<Long, IRecordElement> > referencedIds = new ArrayList<Pair<Long, IRecordElement> >();
          // Each element is returned together with its owning record type's ID, collected as pairs
          // in referencedIds.
          RecordElement.dbClassLoadIdentifiableRecordElement(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
    
          // elements of other record types are distributed to their owners
          boolean recordTypesLoaded = false;
          for (Pair<Long, IRecordElement> entry : referencedIds) {
            long id = entry.getFirst();
            // Elements of this object are also recorded as already linked, so dbSetElement issues
            // no redundant update for them.
            if (id == m_dbId) {
              if (m_elements == null) {
                m_elements = new LinkedHashMap<String, IRecordElement>();
              }
              m_elements.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetElements.add(entry.getLast());
            } else {
              // Owners missing from the cache trigger a load of all record types, at most once per
              // call through recordTypesLoaded. Elements whose owner is still not a RecordType are
              // dropped.
              IRecordType other = (IRecordType) cache.getEntity(dbGetType(), id);
              if (other == null && !recordTypesLoaded) {
                dbClassLoadRecordType(m_tresosDB, false);
                recordTypesLoaded = true;
                other = (IRecordType) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof RecordType) {
                if (((RecordType) other).m_elements == null) {
                  ((RecordType) other).m_elements = new LinkedHashMap<String, IRecordElement>();
                }
                ((RecordType) other).m_elements.put(entry.getLast().getShortName(), entry.getLast());
                ((RecordType) other).m_dbIsSetElements.add(entry.getLast());
              }
            }
          }
    
          // The type is marked only after distribution, so other record types skip the query from
          // then on.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A transient object never queries but still gets an empty map, so code after this call can
    // use m_elements without a null check.
    synchronized(this) {
      if ( m_elements == null) {
        m_elements = new LinkedHashMap<String, IRecordElement>();
      }
    }
  }

  protected void dbSaveElement(int ref) throws TresosDBException {
    // Links every loaded element. When the map was never loaded, it is set to an empty one and
    // nothing is written.
    if (dbIsPersistent()) {
      if (m_elements != null) {
        for (IRecordElement o : m_elements.values()) {
          dbSetElement(o, ref);
        }
      } else {
        m_elements = new LinkedHashMap<String, IRecordElement>();
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Allowed parents are an AR package or the AUTOSAR root.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }



  /**
   * @return the AutosarParent of the entity
   */
    @Override
  public IClassEntity modelGetParent() {
      // Only the AR package is consulted, so an entity without one reports no parent.
      IClassEntity parent = (IClassEntity)this.getARPackage();
      if (parent != null) {
          return parent;
      }
      return null;
  }

  /**
   * @return true if the entity has a parent
   */
    @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    return new RecordType();
  }
  public String modelGetName(IClassEntity entity)
  {
    // Only elements whose parent is this very instance are named; anything else gives null.
    if ((entity instanceof IRecordElement) && (entity.modelGetParent() == this)) return "element";

    return null;
  }

  public boolean modelAcceptsChilds() { return true; }

  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames()
  {
    // Built lazily. Concurrent first calls may each build the list, and every build is equal.
    if (s_modelChildNames == null){
      List<String> modelChildNames = Arrays.<String>asList(
        "element"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }
  public List<IClassEntity> modelGetChilds()
  {
    // A new list, so later changes to the children do not alter it.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll(getElements_().values());
    return results;
  }
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "element":
      results.addAll(getElements_().values());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @SuppressWarnings("unchecked")
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
    case "element":
      if (!(child instanceof IRecordElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRecordElement.class.getSimpleName());
      addElement((IRecordElement) child);
      return ;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    case "element":
      if (!(child instanceof IRecordElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRecordElement.class.getSimpleName());
      removeElement((IRecordElement) child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    case "element":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    case "element":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns true if this element is sortable
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    case "element":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "element":
      // The live map is passed, not a copy, so sorting changes the stored child order that the
      // LinkedHashMap keeps.
      EntityUtils.sortClassEntityMap(getElements_(), comparator);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    case "element":
      return IRecordElement.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    // This type has no references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns true if this element is sortable
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * This type has no associations, so every name is rejected.
   *
   * @param name
   *          the name of the reference to be changed
   * @param ref
   *          the referenced entity
   *
   * @throws TresosDBException
   *           always, as the association is unknown
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) 
  {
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

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null){
      List<String> modelAttributeNames = Arrays.<String>asList(
        "category",
        "shortName",
        "uuid"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list, never null.
        List<Object> results = new LinkedList<Object>();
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    public List<Object> modelGetAttributes()
    {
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
      return results;
    }

  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
    case "category":
      // The value must be a String; any other type fails with ClassCastException.
      setCategory((java.lang.String) value);
      break;
    case "shortName":
      setShortName((java.lang.String) value);
      break;
    case "uuid":
      setUuid((java.lang.String) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
      case "category":
        // The value is ignored; the attribute is simply marked invalid.
        setCategoryInvalid();
         break;
      case "shortName":
        setShortNameInvalid();
         break;
      case "uuid":
        setUuidInvalid();
         break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
      case "category":
        return true;

      case "shortName":
        return true;

      case "uuid":
        return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
    case "category":
        return String.class;
    case "shortName":
        return String.class;
    case "uuid":
        return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) {
      // The inherited checks run first, then the type-specific ones, then the children when
      // recursive.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyRecordType(this, status);

      // verify childs (if required)
      if (recursive) {
        for (IRecordElement child : getElements_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // Without a status object, a missing or incompatible verifier goes unreported.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RecordType.class.getName()));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RecordType.class.getName()));
      }
    }
  }
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up under the fixed name "RecordType".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RecordType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RecordType", attributeName);
  }
}
