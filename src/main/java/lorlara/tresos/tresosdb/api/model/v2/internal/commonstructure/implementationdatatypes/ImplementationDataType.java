/*
 * Keeps an implementation data type in memory and mirrors it into the shared SWC2_AutosarDataType
 * table. The data covers six scalar attributes, an insertion-ordered set of sub-elements keyed by
 * short name, and an optional symbol props child. Static loaders turn query rows into cached
 * instances through reflection, dbLoad fills the attributes from a row, and dbSave inserts or
 * updates that row and then writes child links as owner-id updates on the child tables. Every
 * attribute setter calls dbSave, so on a persistent entity each change goes straight to the
 * database. Children are loaded lazily and in bulk for all instances, guarded by loaded flags in
 * the persistent entity cache and the accessor's lock, and the generic model* methods expose
 * children and attributes by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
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
import java.util.UUID;

/**
 * Short name, uuid, category, swDataDefProps and the package link are used here but inherited, not
 * declared in this class.
 */
public class ImplementationDataType
extends AbstractAutosarDataType
implements
  IPersistentEntity,
  IIdentifiableClassEntity,
  IImplementationDataType,
  IConstants,
  IModelElementNames
{

  /**
   * Bit 1 marks isStructWithOptionalElement as set, because a primitive boolean has no null to
   * mean invalid the way the String attributes do. No other bit is used in this class.
   */
  private long m_validMask = 0L;

  /**
   * Used by newInstance. It leaves the short name unset but gives the object a random UUID string,
   * so it has an identity before it is ever saved.
   */
  protected ImplementationDataType() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects a null or empty short name before it is stored. The UUID is random, as in the
   * no-argument constructor.
   */
  public ImplementationDataType(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface, not this implementation class, as the entity type.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IImplementationDataType.class;
  }

  /**
   * Computed once at class initialisation from the factory's type name for this class. It is
   * written to the discriminator column on every insert and update and must match exactly in
   * dbLoad, so rows of other data type kinds in the shared table are refused.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ImplementationDataType.class);

  /**
   * Null means the attribute is invalid (unset); isTypeEmitterValid tests exactly that.
   */
  protected String m_typeEmitter;
  /**
   * Null means unset, as for m_typeEmitter.
   */
  protected String m_dynamicArraySizeProfile;
  /**
   * Meaningful only while bit 1 of m_validMask is set.
   */
  protected boolean m_isStructWithOptionalElement;

  /**
   * Reflective target of dbClassLoadCreateClassImplementationDataType when no attribute list is
   * given. It binds the database and id, then lets dbLoad run its own single-row query.
   */
  @Deprecated
  public ImplementationDataType(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective target when the caller already holds a positioned result row. attributes names the
   * columns after ID and discriminator, so dbLoad reads them from that row without a new query.
   */
  @Deprecated
  public ImplementationDataType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Rebinding walks the sub-elements and symbol props so the owned subtree points to the same
   * TresosDB. The identity check stops the walk when nothing changes. Only children already in
   * memory are rebound, because the fields are read directly without loading.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_subElements != null) {
      for (IImplementationDataTypeElement child : m_subElements.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_symbolProps != null) {
      ((AbstractARObject) m_symbolProps).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row of SWC2_AutosarDataType through a prepared statement cached under a fixed name
   * and created on first use. The row factory drops rows of other types, so the set holds only
   * implementation data types.
   */
  public static LinkedHashSet<IImplementationDataType> dbClassLoadImplementationDataType(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.getPreparedStatement("ImplementationDataType_selectIds");
    if (stmnt == null) {
      PreparedStatement sqlStatement = accessor.createSelectIds("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null);
      stmnt = accessor.createPreparedStatement("ImplementationDataType_selectIds", sqlStatement);
    }
    return dbClassLoadImplementationDataType(tresosDB, stmnt, null, recurse);
  }

  /**
   * Binds id to parameter 1 and returns the first entity loaded. It returns null when the row is
   * missing, belongs to another type or the bind fails; a bind failure is queued as an error, not
   * thrown.
   */
  public static IImplementationDataType dbClassLoadImplementationDataType(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement sqlStatement = accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null);
    PreparedStatement stmnt = accessor.createPreparedStatement("ImplementationDataType_selectClassById",
        sqlStatement);
    try {
      stmnt.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IImplementationDataType> loadedClasses = dbClassLoadImplementationDataType(tresosDB, stmnt, null,
        recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same loader without collecting owner ids.
   */
  public static LinkedHashSet<IImplementationDataType> dbClassLoadImplementationDataType(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadImplementationDataType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the query under the accessor's lock and turns each row into a cached entity; the set
   * keeps result-row order. When referingIds is given, each entity is paired with the row's last
   * column, which the dbLoad* child loaders treat as the owner's id. Referenced objects are loaded
   * only after the result is closed and the lock block is left.
   */
  public static LinkedHashSet<IImplementationDataType> dbClassLoadImplementationDataType(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IImplementationDataType>> referingIds) {
    LinkedHashSet<IImplementationDataType> classes = new LinkedHashSet<IImplementationDataType>();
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
        // The column count is only read when owner ids are wanted. The -1 is never used as an
        // index, because the read below sits behind the same null check.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IImplementationDataType loaded = dbClassLoadCreateClassImplementationDataType(tresosDB, result, attributes);
          // Null means the row belongs to another type or could not be read; such rows are
          // skipped.
          if (loaded == null) {
            continue;
          }
          classes.add(loaded);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IImplementationDataType>(new Long(result.getLong(columns)), loaded));
          }
        }
        result.close();
      }
      // Recursion runs per entity after all rows are read, so nested loads never run while this
      // result set is still being walked.
      if (recurse) {
        for (IImplementationDataType loaded : classes) {
          ((IPersistentEntity) loaded).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Delegates without collecting owner ids.
   */
  public static LinkedHashMap<String, IImplementationDataType> dbClassLoadIdentifiableImplementationDataType(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableImplementationDataType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set version but keyed by short name. A later row whose short name is already
   * present replaces the earlier entity, and the key keeps its first position because
   * LinkedHashMap keeps insertion order on a repeated put.
   */
  public static LinkedHashMap<String, IImplementationDataType> dbClassLoadIdentifiableImplementationDataType(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IImplementationDataType>> referingIds) {
    LinkedHashMap<String, IImplementationDataType> classes = new LinkedHashMap<String, IImplementationDataType>();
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
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IImplementationDataType loaded = dbClassLoadCreateClassImplementationDataType(tresosDB, result, attributes);
          if (loaded == null) {
            continue;
          }
          classes.put(loaded.getShortName(), loaded);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IImplementationDataType>(new Long(result.getLong(columns)), loaded));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IImplementationDataType loaded : classes.values()) {
          ((IPersistentEntity) loaded).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 is the ID and column 2 the discriminator, which the factory maps to a class; an
   * unknown class or one that is not an IImplementationDataType yields null. An entity already
   * cached under the AbstractAutosarDataType key is returned as is, so repeated queries hand out
   * the same object. Otherwise a null attributes list picks the two-argument constructor and a
   * non-null one the four-argument constructor, and the new entity is cached. Reflection failures
   * become IllegalStateException, while SQL errors are queued and give null.
   */
  private static IImplementationDataType dbClassLoadCreateClassImplementationDataType(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !IImplementationDataType.class.isAssignableFrom(type)) {
        return null;
      }
      IImplementationDataType entity = (IImplementationDataType) accessor.getPersistentEntityCache()
          .getEntity(AbstractAutosarDataType.class, id);
      if (entity == null) {
        try {
          if (attributes == null) {
            Constructor<?> constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            entity = (IImplementationDataType) constructor.newInstance(new Object[]{tresosDB, new Long(id)});
          } else {
            Constructor<?> constructor = type
                .getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
            entity = (IImplementationDataType) constructor
                .newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
          }
          // Cached right after construction, so a later lookup of the same id, including one from
          // child loading, finds this instance instead of building a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return entity;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * With no row and no attribute list, dbLoad issues its own query by m_dbId.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load this element. The result set must have the following fields:
   * ID,discriminator,...
   * <ul>
   * <li> <code>ID</code> is this elements primary key
   * <li> <code>discriminator</code> is the DB_DISCRIMINATOR_VALUE
   * </ul>
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // The id and the database binding must both be set; the deprecated constructors set them
    // before calling this.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is missing, the other is ignored and the row is queried by id. The
      // attrs array fixes the column order that the index arithmetic below relies on.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ImplementationDataType_selectClassSingleAttributes");
        String[] attrs = new String[]{"category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile",
            "isStructWithOptionalElement"};
        try {
          if (stmnt == null) {
            PreparedStatement sqlStatement = accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
                attrs);
            stmnt = accessor.createPreparedStatement("ImplementationDataType_selectClassSingleAttributes",
                sqlStatement);
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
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

      // Check discriminator
      try {
        // Exact comparison against this class's own discriminator; a row written for any other
        // type is reported as INVALID_TYPE.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While m_dbLoop is set, the setters' own dbSave calls return at once, so loading never
        // writes a partly read row back. The finally block clears it on every exit.
        m_dbLoop = true;
        int idx;
        // Columns 1 and 2 are ID and discriminator, so the attribute at list position i is column
        // i+3. With the own query, category is column 3 and isStructWithOptionalElement is column
        // 8.
        idx = (attributes.indexOf("category") + 3);
        // When the column's reported type is NULL, the matching Invalid setter is called instead
        // of reading a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        idx = (attributes.indexOf("uuid") + 3);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        idx = (attributes.indexOf("shortName") + 3);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        idx = (attributes.indexOf("typeEmitter") + 3);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTypeEmitter(result.getString(idx));
        } else {
          setTypeEmitterInvalid();
        }

        idx = (attributes.indexOf("dynamicArraySizeProfile") + 3);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setDynamicArraySizeProfile(result.getString(idx));
        } else {
          setDynamicArraySizeProfileInvalid();
        }

        idx = (attributes.indexOf("isStructWithOptionalElement") + 3);
        // Stored through the setter, which also sets bit 1 of m_validMask.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setIsStructWithOptionalElement(result.getBoolean(idx));
        } else {
          setIsStructWithOptionalElementInvalid();
        }

        // Only a result this method opened is closed; a result supplied by the caller stays open
        // for the caller's loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes are dropped only after a successful load; a failed load returns before
      // this line and leaves them as they were.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the package link and the three child roles without recursion. The SubElement and
   * SymbolProps loaders check the cache's loaded flags, so calling this for many entities in turn
   * queries those roles once, not per entity.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
    dbLoadSubElement(false);
    dbLoadSymbolProps(false);
  }

  /**
   * Does nothing unless the entity is bound and persistent, so setters on a new object only change
   * memory until dbSave(TresosDB) is called.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * A non-null tresosDB binds the entity to that database; null reuses the current binding. A
   * persistent entity is written by an UPDATE of its six attributes. A new one is INSERTed, its
   * children are saved, and all links are written again when refs asks for associations. refs
   * equal to DB_SAVE_ASSOCIATIONS alone only rewrites links and requires the entity to be
   * persistent.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, where a save started by a setter would write back a row that is still
    // being read.
    if (m_dbLoop) {
      return;
    }
    // An entity persisted in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an already persistent entity into its database again does nothing unless only
    // associations are requested. dbSave() passes null and so still reaches the UPDATE below.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // A parent, when present, must already belong to the same database, so a child is never saved
    // under a parent that is outside it.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed here; inside a caller's transaction the caller
    // decides. The finally block rolls back a transaction opened here that is still open, which
    // covers each early return after a queued error and any exception.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

        dbSaveSubElement(DB_SAVE_ASSOCIATIONS);

        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);

      } else {
        if (m_dbId < 0) {

          // The INSERT statement is cached by name. Parameter 1 is the discriminator and
          // parameters 2 to 7 follow the attribute order of dbLoad's query.
          PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("ImplementationDataType_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              PreparedStatement sqlStatement = accessor.createInsertRow("SWC2_AutosarDataType", "AutosarDataType_Type",
                  new String[]{"category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile",
                      "isStructWithOptionalElement"});
              insertSingleAttributes = accessor.createPreparedStatement("ImplementationDataType_insertSingleAttributes",
                  sqlStatement);
            }

            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            // Each invalid attribute is stored as SQL NULL of the matching type.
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

            if (isTypeEmitterValid()) {
              insertSingleAttributes.setString(5, getTypeEmitter());
            } else {
              insertSingleAttributes.setNull(5, Types.VARCHAR);
            }

            if (isDynamicArraySizeProfileValid()) {
              insertSingleAttributes.setString(6, getDynamicArraySizeProfile());
            } else {
              insertSingleAttributes.setNull(6, Types.VARCHAR);
            }

            if (isIsStructWithOptionalElementValid()) {
              insertSingleAttributes.setBoolean(7, getIsStructWithOptionalElement());
            } else {
              insertSingleAttributes.setNull(7, Types.BOOLEAN);
            }


            // Exactly one inserted row is expected. Otherwise the error is queued, the method
            // returns, and a transaction opened here is rolled back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated key becomes this entity's id. The child link updates below use m_dbId
            // as the owner value, so they must come after this line.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // Cached here so later lookups by this id return this instance.
          accessor.getPersistentEntityCache().addEntity(this);

          // Children are saved as entities with DB_SAVE_ENTITY. dbSetSubElement and
          // dbSetSymbolProps also write each owner link that they do not yet know to exist.
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          dbSaveSubElement(DB_SAVE_ENTITY);

          dbSaveSymbolProps(DB_SAVE_ENTITY);

          // When associations are requested, every role is saved again with DB_SAVE_ASSOCIATIONS,
          // which also re-saves each persistent child's associations.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

            dbSaveSubElement(DB_SAVE_ASSOCIATIONS);

            dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);

          }
        } else {
          // UPDATE path: parameters 1 to 7 are bound as in the INSERT, and parameter 8 selects the
          // row by ID.
          PreparedStatement updateSingleAttributes = accessor
              .getPreparedStatement("ImplementationDataType_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              PreparedStatement sqlStatement = accessor.createUpdateRow("SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
                  new String[]{"category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile",
                      "isStructWithOptionalElement"});
              updateSingleAttributes = accessor.createPreparedStatement(
                  "ImplementationDataType_updateSingleAttributes", sqlStatement);
            }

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

            if (isTypeEmitterValid()) {
              updateSingleAttributes.setString(5, getTypeEmitter());
            } else {
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            }

            if (isDynamicArraySizeProfileValid()) {
              updateSingleAttributes.setString(6, getDynamicArraySizeProfile());
            } else {
              updateSingleAttributes.setNull(6, Types.VARCHAR);
            }

            if (isIsStructWithOptionalElementValid()) {
              updateSingleAttributes.setBoolean(7, getIsStructWithOptionalElement());
            } else {
              updateSingleAttributes.setNull(7, Types.BOOLEAN);
            }

            updateSingleAttributes.setLong(8, m_dbId);
            // A count other than one, for example zero when the row is gone, is queued as
            // FAILED_UPDATE and the transaction opened here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AutosarDataType"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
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
  }



  /**
   * Detaches all children and the package, deletes the row, drops the entity from the cache and
   * clears the binding. m_dbId becomes -1, which dbLoad and dbSave treat as not persistent.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // Children are unset before the row is deleted, so their owner links are cleared first.
    unsetAllSwDataDefProps();

    unsetAllSubElement();

    unsetAllSymbolProps();


    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Delete the custom attributes
    dbDeleteCustomAttributes();


    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("ImplementationDataType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          PreparedStatement sqlStatement = accessor.deleteRowById("SWC2_AutosarDataType", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("ImplementationDataType_removeSingleAttributes",
              sqlStatement);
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
    // Also runs after a queued delete or transaction error, so the in-memory entity ends up
    // detached either way.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Keyed by short name in insertion order, which is the order modelIsChildOrdered reports for
   * subElement. It stays null until first loaded or initialised.
   */
  private LinkedHashMap<String, IImplementationDataTypeElement> m_subElements = null;
  /**
   * At most one symbol props child; null means unset.
   */
  private ISymbolProps m_symbolProps = null;

  /**
   * Each attribute setter writes through dbSave(), so on a persistent entity every call issues a
   * full-row UPDATE of all six attributes.
   */
  @Override
  public synchronized void setTypeEmitter(String typeEmitter) throws TresosDBException {
    m_typeEmitter = typeEmitter;
    
    dbSave();
  }
  
  @Override
  public synchronized String getTypeEmitter() {
    return m_typeEmitter;
  }
  
  /**
   * Throws for an unset value instead of returning null.
   */
  @Override
  public synchronized String getValidTypeEmitter() throws TresosDBException {
    if (!isTypeEmitterValid()) {
      throw newInvalidQueryException("TypeEmitter");
    }
    return getTypeEmitter();
  }
  
  @Override
  public synchronized boolean isTypeEmitterValid() {
    return m_typeEmitter != null;
  }
  
  @Override
  public synchronized boolean isTypeEmitterOptional() {
      return true;
  }
  
  /**
   * Null is the invalid marker, and the next save writes SQL NULL.
   */
  @Override
  public synchronized void setTypeEmitterInvalid() throws TresosDBException {
    m_typeEmitter = null;
    
    dbSave();
  }
  



  @Override
  public synchronized void setDynamicArraySizeProfile(String dynamicArraySizeProfile) throws TresosDBException {
    m_dynamicArraySizeProfile = dynamicArraySizeProfile;
    
    dbSave();
  }
  
  @Override
  public synchronized String getDynamicArraySizeProfile() {
    return m_dynamicArraySizeProfile;
  }
  
  /**
   * Throws when the profile is unset, like getValidTypeEmitter.
   */
  @Override
  public synchronized String getValidDynamicArraySizeProfile() throws TresosDBException {
    if (!isDynamicArraySizeProfileValid()) {
      throw newInvalidQueryException("DynamicArraySizeProfile");
    }
    return getDynamicArraySizeProfile();
  }
  
  @Override
  public synchronized boolean isDynamicArraySizeProfileValid() {
    return m_dynamicArraySizeProfile != null;
  }
  
  @Override
  public synchronized boolean isDynamicArraySizeProfileOptional() {
      return true;
  }
  
  /**
   * Null marks the profile invalid, as for the type emitter.
   */
  @Override
  public synchronized void setDynamicArraySizeProfileInvalid() throws TresosDBException {
    m_dynamicArraySizeProfile = null;
    
    dbSave();
  }
  



  /**
   * Besides storing the value, sets bit 1 of m_validMask so the attribute counts as valid.
   */
  @Override
  public synchronized void setIsStructWithOptionalElement(boolean isStructWithOptionalElement) throws TresosDBException {
    m_isStructWithOptionalElement = isStructWithOptionalElement;
    m_validMask|=1;
    
    dbSave();
  }
  
  /**
   * Returns the stored value even when bit 1 is clear; the Valid variant is the one that reports
   * an unset value.
   */
  @Override
  public synchronized boolean getIsStructWithOptionalElement() {
    return m_isStructWithOptionalElement;
  }
  
  @Override
  public synchronized boolean getValidIsStructWithOptionalElement() throws TresosDBException {
    if (!isIsStructWithOptionalElementValid()) {
      throw newInvalidQueryException("IsStructWithOptionalElement");
    }
    return getIsStructWithOptionalElement();
  }
  
  @Override
  public synchronized boolean isIsStructWithOptionalElementValid() {
    return (m_validMask&1)==1;
  }
  
  @Override
  public synchronized boolean isIsStructWithOptionalElementOptional() {
      return true;
  }
  
  /**
   * Clears only the valid bit. The old boolean stays in the field, but saves write NULL and
   * modelGetAttribute leaves it out.
   */
  @Override
  public synchronized void setIsStructWithOptionalElementInvalid() throws TresosDBException {
    
    m_validMask&=~1;
    dbSave();
  }



  
/**
 * Replaces all sub-elements. The current ones are removed over a copy, because removeSubElement
 * changes m_subElements, and then each value of the new map is added under its own short name, so
 * the map's keys are ignored.
 */
protected void setSubElements_(Map<String, IImplementationDataTypeElement> subElements) {
  Map<String, ? extends IImplementationDataTypeElement> entities = getSubElements();
  if (entities != null){
  for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities.values())) {
    removeSubElement(entity);
  }
  }
  if (subElements != null) {
  for (IImplementationDataTypeElement entity : subElements.values()) {
    addSubElement(entity);
  }
  }
  }
  
/**
 * Loads lazily and returns the backing map itself, cast to the concrete element type. Callers in
 * this class therefore walk the live map, not the read-only view that getSubElements returns.
 */
@SuppressWarnings("unchecked")
protected LinkedHashMap<String, ImplementationDataTypeElement> getSubElements_() {
  dbLoadSubElement(false);
  Object result = m_subElements;
  return (LinkedHashMap<String, ImplementationDataTypeElement>) result;
}

/**
 * Adding the same instance twice does nothing, while another element with the same short name is a
 * duplicate. After checkAddSubElement the element is told its owner through its non-recursive
 * setter; this method does not put into m_subElements itself.
 */
@Override
public void addSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
  Assert.assertNotNull("subElement", subElement);
  Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
  dbLoadSubElement(false);
  if (m_subElements.containsKey(subElement.getShortName())) {
    if(m_subElements.get(subElement.getShortName()) == subElement){
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + subElement.getShortName()
        + " already exists in " + ((IIdentifiableClassEntity) m_subElements.get(subElement.getShortName())).modelGetAsPath());
  }
  checkAddSubElement(subElement);
  ((ImplementationDataTypeElement) subElement).nonRecursiveSetImplementationDataType(this);
}

/**
 * Puts without any duplicate or validity check, replacing an entry with the same short name. It
 * then writes the owner link if this entity is persistent.
 */
public void nonRecursiveAddSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
  dbLoadSubElement(false);
  m_subElements.put(subElement.getShortName(), subElement);

  dbSetSubElement(subElement);

  clearShortNameCache();
}

/**
 * Null passes. An element already in a database but without a parent counts as a root and is
 * refused, as is one bound to a different database than this entity. Identifiable elements also go
 * through the shared short-name check.
 */
private void checkAddSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
  if(subElement == null ){
    return;
  }
  IClassEntity parent = ((IClassEntity) subElement).modelGetParent();
  if(subElement.dbGetTresosDB() != null && parent == null){
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
  } 
  if( dbGetTresosDB() != null && subElement.dbGetTresosDB() != null && dbGetTresosDB() != subElement.dbGetTresosDB() ){
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  if(subElement instanceof IIdentifiableClassEntity){
    checkAddNewShortNameChild((IIdentifiableClassEntity) subElement);
  }
}

/**
 * Remove an element of SubElement. Verifies that the element is part of the subElement set of this instance.
 * @throws TresosDBException
 */
@Override
public void removeSubElement(IImplementationDataTypeElement subElement) throws TresosDBException 
{
  Assert.assertNotNull("subElement", subElement);
  Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
  dbLoadSubElement(false);
  // The entry is found by short name, and an absent name makes the call a no-op. Otherwise the
  // element loses its owner and its link in the database is cleared.
  if (m_subElements.containsKey(subElement.getShortName())) {
    m_subElements.remove(subElement.getShortName());
    subElement.setImplementationDataType(null);
    dbUnsetSubElement(subElement);
    clearShortNameCache();
  }
}

/**
 * Same removal, but the element's own owner setting is left untouched.
 */
public void nonRecursiveRemoveSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
  Assert.assertNotNull("subElement", subElement);
  Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
  dbLoadSubElement(false);
  if (m_subElements.containsKey(subElement.getShortName())) {
    m_subElements.remove(subElement.getShortName());

    dbUnsetSubElement(subElement);

    clearShortNameCache();
  }
}

/**
 * Rename a SubElement object. Verifies that the element is part of the
 * subElement set of this instance.
 * 
 * @param subElement The child to rename.
 * @param newShortName The new short name.
 * @throws TresosDBException
 */
@Deprecated
@Internal
public void renameSubElement(IImplementationDataTypeElement subElement, String newShortName)
    throws TresosDBException {
  Assert.assertNotNull("subElement", subElement);
  Assert.assertNotEmpty("newShortName", newShortName);
  dbLoadSubElement(false);
  // The element must be the very instance held under its current name.
  if (m_subElements.get(subElement.getShortName()) != subElement) {
    throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
  }
  if (m_subElements.containsKey(newShortName)) {
    throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
  }
  // A new map is built in the old order so the renamed entry keeps its position: renaming B to X
  // in A, B, C gives A, X, C. Only the key changes; the element's own short name is not set here.
  LinkedHashMap<String, IImplementationDataTypeElement> newSubElements = new LinkedHashMap<String, IImplementationDataTypeElement>(
      m_subElements.size());
  for (IImplementationDataTypeElement child : m_subElements.values()) {
    String shortname = (child == subElement ? newShortName : child.getShortName());
    newSubElements.put(shortname, child);
  }
  m_subElements = newSubElements;
  clearShortNameCache();
}

/** Unset all SubElement objects from the model. */
protected void unsetAllSubElement() throws TresosDBException {
  // Loads first, so children that exist only in the database are detached too. Each child loses
  // its owner and its link before the map is emptied.
  dbLoadSubElement(false);
  if (m_subElements == null){
    return;
  }
  // Iterates over a copy so the map may change while children are detached.
  for (IImplementationDataTypeElement subElement : new ArrayList<IImplementationDataTypeElement>(m_subElements.values())) {
    subElement.setImplementationDataType(null);
    dbUnsetSubElement(subElement);
  }
  m_subElements.clear();
  clearShortNameCache();
}

/**
 * Get the child objects of SubElement.
 * @return a map containing the child objects.
 * @throws TresosDBException
 */
@Override
public Map<String, ? extends IImplementationDataTypeElement> getSubElements() throws TresosDBException {
  // Callers get a read-only view; changes go through addSubElement and removeSubElement.
  dbLoadSubElement(false);
  return Collections.unmodifiableMap(m_subElements);
}

@Override
public boolean isSubElementOptional() {
  return true;
}

// Persistent handling of SubElement
  
private void dbSetSubElement(IImplementationDataTypeElement subElement) throws TresosDBException {
  dbSetSubElement(subElement, DB_SAVE_BOTH);
}
  
/**
 * Holds the elements whose owner link is known to point at this row, either written by
 * dbSetSubElement or found on load. It lets repeated saves skip the UPDATE and lets
 * dbUnsetSubElement clear only links known to exist.
 */
private HashSet<IImplementationDataTypeElement> m_dbIsSetSubElements = new HashSet<IImplementationDataTypeElement>(4);
/**
 * Does anything only when the owner is persistent. A new child is saved first so it has an id, and
 * a persistent child is saved again when ref asks for associations. The child's owner column is
 * then set to this id once per element; on error the element is not recorded, so the next save
 * tries again.
 */
private void dbSetSubElement(IImplementationDataTypeElement subElement, int ref) throws TresosDBException {
  if ( dbIsPersistent() ) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!subElement.dbIsPersistent()) {
        ((IPersistentEntity) subElement).dbSave(m_tresosDB, ref);
      }
      else if ( ref == DB_SAVE_ASSOCIATIONS ) {
        ((IPersistentEntity) subElement).dbSave(m_tresosDB, ref);
      }
      if (!m_dbIsSetSubElements.contains(subElement)) {
        long otherId = subElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataType_dbSetSubElement");
        try {
          if (query == null) {
            PreparedStatement sqlStatement = accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] { "ImplementationDataType_SubElement_ID" });
            query = accessor.createPreparedStatement("ImplementationDataType_dbSetSubElement", sqlStatement);
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetSubElements.add(subElement);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
}

/**
 * Reuses dbSetSubElement's cached statement with NULL as owner, but only when both sides are
 * persistent and the link is recorded. The record is dropped in every case, so a later add writes
 * the link anew.
 */
private void dbUnsetSubElement(IImplementationDataTypeElement subElement) {
  if (dbIsPersistent() && subElement.dbIsPersistent() && m_dbIsSetSubElements.contains(subElement)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
        long otherId = subElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataType_dbSetSubElement");
        try {
          if (query == null) {
            PreparedStatement sqlStatement = accessor.createUpdateRow("CMN2_ImplementationDataTypeElement", "ID", null, new String[] { "ImplementationDataType_SubElement_ID" });
            query = accessor.createPreparedStatement("ImplementationDataType_dbSetSubElement", sqlStatement);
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
  m_dbIsSetSubElements.remove(subElement);
}

/**
 * Loads sub-elements for every implementation data type at once. One query returns the element
 * rows, each paired with its owner id from the last column, and every element goes into its
 * owner's map. The cache's loaded flag 4 for this type marks the work done, so later calls only
 * make sure the map exists; recurse forces a reload and first discards this entity's map.
 */
protected void dbLoadSubElement(boolean recurse) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (cache.isLoaded(dbGetType(), 4)) {
        if (!recurse) {
          if(m_subElements == null)
          {
            m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
          }
          return;
        } else {
          m_subElements = null;
        }
      }
      // This list matches the SELECT columns, so the element loader reads each element's
      // attributes from its row without a query per element.
      List<String> dbLoadAttributesSubElement = Arrays.asList("category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy");
      PreparedStatement query = accessor.getPreparedStatement("ImplementationDataType_dbLoadSubElement");
      try {
        if (query == null) {
          PreparedStatement sqlStatement = accessor.createSelectRow("CMN2_ImplementationDataTypeElement", "ID",  null ,"ImplementationDataType_SubElement_ID", dbLoadAttributesSubElement.toArray(new String[dbLoadAttributesSubElement.size()]));
          query = accessor.createPreparedStatement("ImplementationDataType_dbLoadSubElement", sqlStatement);
        }
        List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
        ImplementationDataTypeElement.dbClassLoadIdentifiableImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesSubElement, recurse, referencedIds);
        boolean isDbClassLoadImplementationDataType = false;
    
        for (Pair<Long, IImplementationDataTypeElement> entry : referencedIds) {
          long id = entry.getFirst().longValue();
          // Elements owned by this entity go straight into its own map and are recorded as linked.
          if (id == m_dbId) {
            if(m_subElements == null)
            {
              m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
            }
            m_subElements.put(entry.getLast().getShortName(), entry.getLast());
            m_dbIsSetSubElements.add(entry.getLast());
            continue;
          }
          // An owner missing from the cache triggers one bulk load of all implementation data
          // types, at most once per call. Owners still missing, or not of this class, are skipped.
          IImplementationDataType other = (IImplementationDataType) cache.getEntity(dbGetType(), id);
          if ((other == null) && !isDbClassLoadImplementationDataType) {
            dbClassLoadImplementationDataType( m_tresosDB, false);
            isDbClassLoadImplementationDataType = true;
            other = (IImplementationDataType) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof ImplementationDataType) {
            if(((ImplementationDataType) other).m_subElements == null)
            {
              ((ImplementationDataType) other).m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
            }
            ((ImplementationDataType) other).m_subElements.put(entry.getLast().getShortName(), entry.getLast());

            ((ImplementationDataType) other).m_dbIsSetSubElements.add(entry.getLast());
          }
        }
        // Set only after every row is distributed. On error it stays unset, so the next call
        // queries again.
        cache.setLoaded(dbGetType(), 4);
        clearShortNameCache();
      }
      catch (TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  // Runs for persistent and new entities alike, so callers can use m_subElements without a null
  // check.
  synchronized (this) {
    if(m_subElements == null)
    {
      m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
    }
  }
}

/**
 * Writes the link for each element held in memory; elements not yet loaded are not touched. A null
 * map becomes an empty one.
 */
protected void dbSaveSubElement(int ref) throws TresosDBException{
  if (dbIsPersistent()) {
    if(m_subElements != null)
    {
    for(IImplementationDataTypeElement subElement: m_subElements.values())
    {
        dbSetSubElement(subElement, ref);
    }
    }
    else {
      m_subElements = new LinkedHashMap<String, IImplementationDataTypeElement>();
    }
  }
}

  
protected void setSymbolProps_(ISymbolProps symbolProps) {
  setSymbolProps(symbolProps);
}
  
/**
 * Loads lazily and casts to the concrete props class.
 */
protected SymbolProps getSymbolProps_() {
  dbLoadSymbolProps(false);
  return (SymbolProps) m_symbolProps;
}

/**
 * Setting the current value again, null included, returns at once, which also keeps the cast below
 * from seeing a null m_symbolProps. Otherwise null detaches the current props and a non-null value
 * attaches the new one, each through the props' own non-recursive setter. This method does not
 * assign m_symbolProps itself.
 */
@Override
public void setSymbolProps(ISymbolProps symbolProps) throws TresosDBException
{
  dbLoadSymbolProps(false);
  if (m_symbolProps == symbolProps) {
    return;
  }
  checkSetSymbolProps(symbolProps);
  if (symbolProps == null) {
    ((SymbolProps) m_symbolProps).nonRecursiveSetImplementationDataType(null);
  } else {
    ((SymbolProps) symbolProps).nonRecursiveSetImplementationDataType(this);
  }
}

/**
 * Assigns the field, and writes the link for a non-null value when this entity is persistent.
 */
public void nonRecursiveSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
  dbLoadSymbolProps(false);
  if (m_symbolProps == symbolProps) {
    return;
  }
  m_symbolProps = symbolProps;
  if (m_symbolProps != null) {
    dbSetSymbolProps(m_symbolProps);
  }
  clearShortNameCache();
}

/**
 * Applies the same root, database and short-name checks as checkAddSubElement.
 */
private void checkSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
  if(symbolProps == null ){
    return;
  }
  IClassEntity parent = ((IClassEntity) symbolProps).modelGetParent();
  if(symbolProps.dbGetTresosDB() != null && parent == null){
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
  } 
  if( dbGetTresosDB() != null && symbolProps.dbGetTresosDB() != null && dbGetTresosDB() != symbolProps.dbGetTresosDB() ){
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  if(symbolProps instanceof IIdentifiableClassEntity){
    checkAddNewShortNameChild((IIdentifiableClassEntity) symbolProps);
  }
}

/** Unset all SymbolProps objects from the model. */
protected void unsetAllSymbolProps() throws TresosDBException {
  // Goes through setSymbolProps, so an already unset value leaves nothing to do.
  setSymbolProps(null);
}

@Override
public ISymbolProps getSymbolProps() throws TresosDBException {
  dbLoadSymbolProps(false);
  return m_symbolProps;
}

@Override
public ISymbolProps getValidSymbolProps() throws TresosDBException {
  if (!isSymbolPropsValid()) {
    throw newInvalidQueryException("SymbolProps");
  }
  return getSymbolProps();
}

/**
 * Loads before testing, so a value that exists only in the database counts as valid.
 */
@Override
public boolean isSymbolPropsValid() throws TresosDBException {
  dbLoadSymbolProps(false);
  return m_symbolProps != null;
}

@Override
public boolean isSymbolPropsOptional() {
  return true;
}

// Persistent handling of SymbolProps
  
private void dbSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
  dbSetSymbolProps(symbolProps, DB_SAVE_BOTH);
}
  
/**
 * Like dbSetSubElement but keeps no record of written links, so the owner column UPDATE on
 * CMN2_ImplementationProps runs on every call.
 */
private void dbSetSymbolProps(ISymbolProps symbolProps, int ref) throws TresosDBException {
  if ( dbIsPersistent() ) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!symbolProps.dbIsPersistent()) {
        ((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
      }
      else if ( ref == DB_SAVE_ASSOCIATIONS ) {
        ((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
      }
        long otherId = symbolProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataType_dbSetSymbolProps");
        try {
          if (query == null) {
            PreparedStatement sqlStatement = accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[] { "SymbolProps_ImplementationDataType_ID" });
            query = accessor.createPreparedStatement("ImplementationDataType_dbSetSymbolProps", sqlStatement);
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
}

/**
 * Uses the same bulk scheme as dbLoadSubElement, with the cache's loaded flag 5: one query over
 * CMN2_ImplementationProps, with each row's last column naming the owning data type. This entity's
 * field is cleared before the rows are distributed, so it stays null when no row names it. Other
 * instances keep their value unless a row names them.
 */
protected void dbLoadSymbolProps(boolean recurse) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Unlike dbLoadSubElement, once the flag is set nothing is done unless recurse is true.
      if (recurse || !cache.isLoaded(dbGetType(), 5)) {
        List<String> dbLoadAttributesSymbolProps = Arrays.asList("symbol", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("ImplementationDataType_dbLoadSymbolProps");
        try {
          if (query == null) {
            PreparedStatement sqlStatement = accessor.createSelectRow("CMN2_ImplementationProps", "ID",  "ImplementationProps_Type" ,"SymbolProps_ImplementationDataType_ID", dbLoadAttributesSymbolProps.toArray(new String[dbLoadAttributesSymbolProps.size()]));
            query = accessor.createPreparedStatement("ImplementationDataType_dbLoadSymbolProps", sqlStatement);
          }
          List<Pair<Long, ISymbolProps>> referencedIds = new ArrayList<Pair<Long, ISymbolProps>>();
          SymbolProps.dbClassLoadSymbolProps(m_tresosDB, query, dbLoadAttributesSymbolProps, recurse, referencedIds);
    
          m_symbolProps = null;
          boolean isDbClassLoadImplementationDataType = false;
          for (Pair<Long, ISymbolProps> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            IImplementationDataType other = (IImplementationDataType) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadImplementationDataType) {
              dbClassLoadImplementationDataType(m_tresosDB, false);
              isDbClassLoadImplementationDataType = true;
              other = (IImplementationDataType) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ImplementationDataType) {
              ((ImplementationDataType) other).m_symbolProps = entry.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        }
        catch (TresosDBException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
}

/**
 * Writes the link only when a value is present.
 */
protected void dbSaveSymbolProps(int ref) throws TresosDBException{
  if (dbIsPersistent()) {
    if (m_symbolProps != null)
    {
        dbSetSymbolProps(m_symbolProps, ref);
    }
  }
}


  /**
   * Types a parent may have; modelGetParent itself only ever returns the package.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * Derived from the package link, so an entity without a package reports no parent.
   */
  @Override
  public IClassEntity modelGetParent() {

    IClassEntity parent = (IClassEntity) getARPackage();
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

    return new ImplementationDataType();
  }

  /**
   * Maps a child object to its role name. swDataDefProps and symbolProps match by identity with
   * the current value, and sub-elements match when their parent is this entity; anything else
   * gives null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {

    if ((entity instanceof ISwDataDefProps) && 
        (getSwDataDefProps() == entity) ) {
      return "swDataDefProps";
    }

    if ((entity instanceof IImplementationDataTypeElement) && 
        (entity.modelGetParent() == this) ) {
      return "subElement";
    }

    if ((entity instanceof ISymbolProps) && 
        (getSymbolProps() == entity) ) {
      return "symbolProps";
    }

    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * Built on the first call and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[]{"swDataDefProps", "subElement", "symbolProps"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * Returns swDataDefProps, then the sub-elements in map order, then symbolProps, with loading
   * done by the getters.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        

	  IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
	  if ( swDataDefProps != null ) {
	    results.add(swDataDefProps);
	  }
	

	results.addAll(getSubElements_().values());
	  
	  IClassEntity symbolProps = (IClassEntity) getSymbolProps();
	  if ( symbolProps != null ) {
	    results.add(symbolProps);
	  }

    return results;
  }
  
  /**
   * A null name makes the String switch throw NullPointerException, and an unknown name throws
   * TresosDBException.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      
    case "swDataDefProps":
	    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
	    if ( swDataDefProps != null ) {
	      results.add(swDataDefProps);
	    }
    	break;
    
    case "subElement":
	    results.addAll(getSubElements_().values());
    	break;
    
    case "symbolProps":
	    IClassEntity symbolProps = (IClassEntity) getSymbolProps();
	    if ( symbolProps != null ) {
	      results.add(symbolProps);
	    }
    	break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }
  
  /**
   * Single-valued roles replace the current child, while subElement adds one. A child of the wrong
   * type is refused before anything changes.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      
    case "swDataDefProps":
      if (!(child instanceof ISwDataDefProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      setSwDataDefProps((ISwDataDefProps) child);
      break;
    
    case "subElement":
      if (!(child instanceof IImplementationDataTypeElement)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
      }
      addSubElement((IImplementationDataTypeElement) child);
      break;
    
    case "symbolProps":
      if (!(child instanceof ISymbolProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
      }
      setSymbolProps((ISymbolProps) child);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * For the single-valued roles only the type of child is checked, and the role is cleared
   * whatever value it held.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      
    case "swDataDefProps":
      if (!(child instanceof ISwDataDefProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      setSwDataDefProps(null);
      break;
    
    case "subElement":
      if (!(child instanceof IImplementationDataTypeElement)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
      }
      removeSubElement((IImplementationDataTypeElement) child);
      break;
    
    case "symbolProps":
      if (!(child instanceof ISymbolProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
      }
      setSymbolProps(null);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
	
  /**
   * swDataDefProps and symbolProps hold one child and subElement many, matching the fields that
   * store them.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "swDataDefProps":
	    return true;


    case "subElement":
	    return false;


    case "symbolProps":
	    return true;

    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Only symbolProps is marked splitable.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    boolean atpSplitable;
    switch(name) {
      


    case "swDataDefProps":
    	atpSplitable = false;
	    break;

    case "subElement":
    	atpSplitable = false;
	    break;

    case "symbolProps":
    	atpSplitable = true;
	    break;

    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return atpSplitable;
  }

  /**
   * Only subElement is ordered, matching its insertion-ordered map.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    boolean ordered;
    switch(name) {
      


    case "swDataDefProps":
    	ordered = false;
	    break;

    case "subElement":
    	ordered = true;
	    break;

    case "symbolProps":
    	ordered = false;
	    break;

    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return ordered;
  }


  public Class<?> modelGetChildType(String name) {

    switch (name) {
    case "swDataDefProps":
	    return ISwDataDefProps.class;

    case "subElement":
	    return IImplementationDataTypeElement.class;

    case "symbolProps":
	    return ISymbolProps.class;

    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This type has no association references: the name list is empty, and each per-name reference
   * query below throws for any name.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    switch(name) {
      
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      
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
  
  /**
   * Built lazily like s_modelChildNames, holding the same six names in the same order as the
   * database columns.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an unset attribute and a one-element list otherwise; a valid false
   * flag gives [false].
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name) {
     case "category":
      if ( isCategoryValid() ) {
        results.add(getCategory());
      }
      break;
     case "uuid":
      if ( isUuidValid() ) {
        results.add(getUuid());
      }
      break;
     case "shortName":
      if ( isShortNameValid() ) {
        results.add(getShortName());
      }
      break;
     case "typeEmitter":
      if ( isTypeEmitterValid() ) {
        results.add(getTypeEmitter());
      }
      break;
     case "dynamicArraySizeProfile":
      if ( isDynamicArraySizeProfileValid() ) {
        results.add(getDynamicArraySizeProfile());
      }
      break;
     case "isStructWithOptionalElement":
      if ( isIsStructWithOptionalElementValid() ) {
        results.add(getIsStructWithOptionalElement());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Unset attributes are left out rather than padded, so positions shift: with no category set,
   * the uuid comes first.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
     if ( isCategoryValid() ) {
      results.add(getCategory());
    }
     if ( isUuidValid() ) {
      results.add(getUuid());
    }
     if ( isShortNameValid() ) {
      results.add(getShortName());
    }
     if ( isTypeEmitterValid() ) {
      results.add(getTypeEmitter());
    }
     if ( isDynamicArraySizeProfileValid() ) {
      results.add(getDynamicArraySizeProfile());
    }
     if ( isIsStructWithOptionalElementValid() ) {
      results.add(getIsStructWithOptionalElement());
    }
    return results;
  }

  /**
   * Values are cast to the declared type, so a wrong type throws ClassCastException and a null
   * Boolean for isStructWithOptionalElement throws NullPointerException on unboxing. Each setter
   * then saves.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      case "typeEmitter":
        setTypeEmitter((String) value);
        break;
      case "dynamicArraySizeProfile":
        setDynamicArraySizeProfile((String) value);
        break;
      case "isStructWithOptionalElement":
        setIsStructWithOptionalElement((Boolean) value);
        break;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is ignored; the named attribute is marked invalid and saved.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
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
      case "typeEmitter":
        setTypeEmitterInvalid();
        break;
      case "dynamicArraySizeProfile":
        setDynamicArraySizeProfileInvalid();
        break;
      case "isStructWithOptionalElement":
        setIsStructWithOptionalElementInvalid();
        break;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    boolean singleAttribute;
    switch(name) {
      case "category":
    	singleAttribute = true;
        break;
      case "uuid":
    	singleAttribute = true;
        break;
      case "shortName":
    	singleAttribute = true;
        break;
      case "typeEmitter":
    	singleAttribute = true;
        break;
      case "dynamicArraySizeProfile":
    	singleAttribute = true;
        break;
      case "isStructWithOptionalElement":
    	singleAttribute = true;
        break;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return singleAttribute;
  }
  
  /**
   * isStructWithOptionalElement reports the primitive boolean type, while modelAddAttribute casts
   * its value to a Boolean object.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "category":
    	return String.class;
      case "uuid":
    	return String.class;
      case "shortName":
    	return String.class;
      case "typeEmitter":
    	return String.class;
      case "dynamicArraySizeProfile":
    	return String.class;
      case "isStructWithOptionalElement":
    	return boolean.class;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only an AbstractVerifier does any checking: superclass checks, this type's checks, and with
   * recursive set each sub-element and the symbol props. A null or different verifier only records
   * a status, and nothing at all is recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if( verifier instanceof AbstractVerifier ){
      super.verify(verifier,recursive,status);
      ((AbstractVerifier) verifier).verifyImplementationDataType(this,status);
      if (recursive) {
        for (IImplementationDataTypeElement child : getSubElements_().values()) {
          child.verify(verifier, true,status);
        }
        if(getSymbolProps()!= null){
          getSymbolProps().verify(verifier, true,status);
        }
      }
    } else if (verifier == null ){
      if(status != null){
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType"));
      }
    } else {
      if(status != null){
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType"));
      }
    }
    
  }

  /**
   * Definitions are looked up by the factory's model type and the entity name
   * ImplementationDataType; getCustomAttributeDefinition narrows the lookup to one attribute name.
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ImplementationDataType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ImplementationDataType", attributeName);
  }
  
}
