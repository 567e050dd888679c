/*
 * Maps one array data type between memory and rows of the SWC2_AutosarDataType table, where a
 * discriminator column separates it from the other data types stored there. Static class-load
 * methods run a select and turn each matching row into a cached instance through reflection, and
 * can then load each instance's references. The instance methods dbLoad, dbSave and dbDelete read,
 * insert or update, and remove the single row, opening a transaction only when none is active. The
 * optional element child is linked by a foreign key on the element's own table and is loaded
 * lazily, in one pass that fills the element of every owner found. The model* methods expose
 * children, references and attributes by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * This class is the implementation of the API class for the UML class "ApplicationArrayDataType".
 * It represents the in the database persistent entity.
 */
public class ApplicationArrayDataType extends AbstractApplicationCompositeDataType implements IPersistentEntity,

    IIdentifiableClassEntity, IApplicationArrayDataType, IConstants, IModelElementNames {

  /** 
   * Constructor of the proxy which is used for newInstance(); the new object shall stay invalid
   */
  protected ApplicationArrayDataType() {
    // Only a fresh random UUID is assigned here. The short name stays unset, so instances made
    // through newInstance() start without a valid short name and without a database binding.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor for creating a new ApplicationArrayDataType.
   * Additional action: a new UUID will be generated
   * @param shortName shortName
   */
  public ApplicationArrayDataType(String shortName)  {
    // Check method arguments
    Assert.assertNotEmpty("shortName", shortName);

    // The argument check runs before any field is written, so a rejected name leaves no half-built
    // object; an accepted one gets its short name and a new random UUID.
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface rather than this implementation class, so code that compares
    // entity types sees the API type.
    return IApplicationArrayDataType.class;
  }

  /**
   * The value for the specific discriminator column.
   */
  public static final String DB_DISCRIMINATOR_VALUE=TresosDBFactory.
      getInstance().getType(ApplicationArrayDataType.class);

  /** 
   * constructor of an existing element for internal use
   * @param tresosDB  tresosDB
   * @param id        id
   */
  @Deprecated
  public ApplicationArrayDataType(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The TresosDB and id must be assigned before this call, because dbLoad throws when the id is
    // negative or the TresosDB is null. With no result set passed, dbLoad issues its own
    // single-row query.
    dbLoad();
  }

  /** 
   * constructor of an existing element for internal use
   * @param tresosDB    tresosDB
   * @param id          id
   * @param result      result
   * @param attributes  attributes
   */
  @Deprecated
  public ApplicationArrayDataType(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Attribute values are read from the row the caller's result set currently points at, so no
    // extra query runs. The caller owns that result set and its cursor, and dbLoad leaves it open.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the TresosDB is unchanged keeps the propagation below from running again for
    // the same instance.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // The element child follows its owner into the new TresosDB. Only the field already in memory
    // is used, so no database load is triggered here.
    if (m_element != null) {
      ((AbstractARObject)m_element).dbSetTresosDB(tresosDB);
    }
  }

  /** 
   * classLoad
   * 
   * @param tresosDB
   *          tresosDB
   * @param recurse
   *          recurse even if object is already loaded? (true= recurse; false = not recurse)
   * @return a HashSet with elements that were loaded
   * @throws TresosDBException
   *           in case of an error
   */
  public static LinkedHashSet<IApplicationArrayDataType>
  dbClassLoadApplicationArrayDataType(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor =
        tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name: the first call builds and registers
    // this one, and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationArrayDataType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ApplicationArrayDataType_selectIds",
        accessor.createSelectIds("SWC2_AutosarDataType", "ID",
             "AutosarDataType_Type",null));
    }
    // Null attributes make each new instance run its own dbLoad query through the two-argument
    // constructor. The select covers the whole shared data type table; rows whose discriminator
    // maps to another type are skipped in the create helper.
    return dbClassLoadApplicationArrayDataType(tresosDB, selectIds, null, recurse);
  }

  /** 
   * classLoad
   * 
   * @param tresosDB
   *          tresosDB
   * @param id
   *          the element's id
   * @param recurse
   *          recurse even if object is already loaded? (true= recurse; false = not recurse)
   * @return the loaded element or null
   * @throws TresosDBException
   *           in case of an error
   */
  public static IApplicationArrayDataType
  dbClassLoadApplicationArrayDataType(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor =
        tresosDB.getDatabaseAccessor();
    // The statement selects one row by its ID, which is bound as parameter 1 below.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationArrayDataType_selectClassById",
        accessor.createSelectRowById("SWC2_AutosarDataType",
                "ID",
             "AutosarDataType_Type",null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A bind failure is queued as an error instead of thrown, and the caller receives null just
      // as for a missing row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IApplicationArrayDataType> loadedClasses = dbClassLoadApplicationArrayDataType(
        tresosDB, selectClassById, null, recurse);
    // No row, or a row of another type, yields an empty set and therefore null; otherwise the
    // single loaded entity is returned.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** 
   * classLoad
   *
   * @param tresosDB
   *          tresosDB 
   * @param statement
   *          Statement that selects database ids
   * @param attributes
   *          attribute to be loaded
   * @param recurse
   *          if true call dbLoadReferenced() for each loaded element
   * @return a HashSet of loaded elements
   */
  public static LinkedHashSet<IApplicationArrayDataType>
  dbClassLoadApplicationArrayDataType(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates without a referring-id list, so the full overload never reads the last column of
    // the rows.
    return dbClassLoadApplicationArrayDataType(tresosDB, statement, attributes, recurse, null);
  }

  /** 
   * classLoad
   * 
   * @param tresosDB
   *          tresosDB 
   * @param statement
   *          Statement that selects database ids
   * @param attributes
   *          attribute to be loaded
   * @param recurse
   *          if true call dbLoadReferenced() for each loaded element
   * @param referingIds
   *          list to return refering id attributes
   * @return a HashSet of loaded elements
   */
  public static LinkedHashSet<IApplicationArrayDataType>
  dbClassLoadApplicationArrayDataType(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IApplicationArrayDataType>> referingIds) {
    // Insertion order follows the result set. A repeated id resolves to the same cached instance
    // in the create helper, so the set keeps it once.
    LinkedHashSet<IApplicationArrayDataType> classes =
        new LinkedHashSet<IApplicationArrayDataType>();
    try {
      DatabaseAccessor accessor =
          tresosDB.getDatabaseAccessor();
      // Holding the accessor lock for the whole iteration serializes it with the other
      // accessor-locked blocks, such as dbLoad and dbLoadElement, that run statements through the
      // same accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued on the TresosDB and an empty set is returned, so an empty
          // result can mean either no matches or a failure recorded in the queue.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are requested; the last column is then
        // taken as the referring id. For example, in a seven-column row the value of column 7 is
        // paired with the entity created from that row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IApplicationArrayDataType o =
              dbClassLoadCreateClassApplicationArrayDataType(tresosDB, result, attributes);
          // Rows of a non-matching type, and rows whose read failed with an SQL error, come back
          // as null and are skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IApplicationArrayDataType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the lock block is left;
      // dbLoadReferenced runs further queries of its own, such as the one in dbLoadElement.
      if (recurse) {
        for (IApplicationArrayDataType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      // SQL errors from metadata, cursor moves or closing are queued, and the entities collected
      // before the failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /** 
   * classLoad
   * 
   * @param tresosDB
   *          tresosDB 
   * @param statement
   *          Statement that selects database ids
   * @param attributes
   *          attribute to be loaded
   * @param recurse
   *          if true call dbLoadReferenced() for each loaded element
   * @return a map of loaded elements by short name
   */
  public static LinkedHashMap<String, IApplicationArrayDataType>
  dbClassLoadIdentifiableApplicationArrayDataType(TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    // Same flow as the set-based loader, but the result is keyed by short name.
    return dbClassLoadIdentifiableApplicationArrayDataType(tresosDB, statement, attributes, recurse,
        null);
  }

  /** 
   * classLoad
   * 
   * @param tresosDB
   *          tresosDB 
   * @param statement
   *          Statement that selects database ids
   * @param attributes
   *          attribute to be loaded
   * @param recurse
   *          if true call dbLoadReferenced() for each loaded element
   * @param referingIds
   *          list to return refering id attributes
   * @return a map of loaded elements by short name
   */
  public static LinkedHashMap<String, IApplicationArrayDataType>
  dbClassLoadIdentifiableApplicationArrayDataType(TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IApplicationArrayDataType>> referingIds) {
    LinkedHashMap<String, IApplicationArrayDataType> classes =
        new LinkedHashMap<String, IApplicationArrayDataType>();
    try {
      DatabaseAccessor accessor =
          tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IApplicationArrayDataType o =
              dbClassLoadCreateClassApplicationArrayDataType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Put replaces by key: if two rows share a short name, the later entity replaces the
          // earlier one's value while the key keeps its first position, yet referingIds still
          // receives a pair for both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IApplicationArrayDataType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IApplicationArrayDataType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Helper function for generating instances of multiple inheritance class if an instance of the
   * parent class is found. Generating requires the discriminator column of the class.
   * @param tresosDB  tresosDB
   * @param result    result set with data from database
   * @param attributes The attributes to be loaded
   * @return the ApplicationArrayDataType instance
   * @throws TresosDBException on TresosDBException
   */
  private static IApplicationArrayDataType dbClassLoadCreateClassApplicationArrayDataType(TresosDB tresosDB,
      ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must hold the row id and column 2 the discriminator; every select passed to this
      // helper has to keep that column order.
      long id = result.getLong(1);
      DatabaseAccessor accessor =
          tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to an implementation class. Any class assignable
      // to the interface is accepted, so subclasses of this type load as well.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IApplicationArrayDataType.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the root type AbstractAutosarDataType, so a row already loaded as
      // any data type returns that same object and one id never gets two instances.
      IApplicationArrayDataType o = (IApplicationArrayDataType) accessor.getPersistentEntityCache().
          getEntity(AbstractAutosarDataType.class, id);
      if (o != null) {
        return o;
      }
      try {
        // Without an attribute list the (TresosDB, long) constructor is used and runs its own
        // query; with one, the four-argument constructor reads from the current row of result.
        if (attributes == null) {
          Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
          o = (IApplicationArrayDataType)c.newInstance(tresosDB, id);
        }
        else {
          Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
              ResultSet.class, List.class);
          o = (IApplicationArrayDataType)c.newInstance(tresosDB, id, result, attributes);
        }
        // Caching right after construction lets later lookups for the same id, including those in
        // dbLoadElement, find this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      } catch(Exception e) {
        // Any reflective failure, such as a missing constructor on the resolved class or an
        // exception thrown by it, is rethrown unchecked with the class name in the message.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing null for both arguments makes dbLoad issue its own single-row query for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Load object from the database. Both parameters must be set (not null)
   * if one of them is not set, a new query is executed.
   * @param result    result set with data from database
   * @param attributes The attributes to be loaded
   * @throws TresosDBException in case of an error
   * @return true if database load was successful, otherwise false
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException {
    // A negative id marks an entity with no row yet; dbDelete sets -1 when it detaches an object.
    if(m_dbId<0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor =
        m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        // The named statement is shared by all instances, so it is built once and afterwards only
        // rebound with this entity's id.
        PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationArrayDataType_selectClassSingleAttributes");

        // The order of attrs fixes the result columns: after ID and discriminator, column 3 is
        // category, 4 uuid, 5 shortName and 6 dynamicArraySizeProfile.
        String[] attrs = new String[] {
          "category",
          "uuid",
          "shortName",
          "dynamicArraySizeProfile",
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
                "ApplicationArrayDataType_selectClassSingleAttributes",
                accessor.createSelectRowById(
                    "SWC2_AutosarDataType",
                    "ID",
                    "AutosarDataType_Type",
                    attrs));
          }
          // attributes is replaced by the list matching this statement, so the index lookups below
          // use the same order as the query.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error, so callers must check the return
          // value.
          if (result == null || !result.next()) {
            return false;
          }
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // A row written by another data type class carries a different discriminator and is
        // rejected, so this object never takes values from a row of another type.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
              Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // The setters below may save; setDynamicArraySizeProfile visibly calls dbSave. With
        // m_dbLoop set, dbSave returns at once, so loading never writes the values straight back
        // to the row.
        m_dbLoop = true;
        // attribute columns follow the id and discriminator columns
        int idx = attributes.indexOf("category")
            + 3;
        // Worked example with the own-query list: "category" has index 0, giving column 0 + 3 = 3;
        // "dynamicArraySizeProfile" has index 3, giving column 6. When the column type is reported
        // as NULL the attribute is made invalid instead of set.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid")
            + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName")
            + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("dynamicArraySizeProfile")
            + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setDynamicArraySizeProfile(result.getString(idx));
        }
        else {
          setDynamicArraySizeProfileInvalid();
        }
        // A result set supplied by the caller is left open, because the caller keeps iterating it.
        if (ownQuery) result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally, so a failed read does not leave dbSave disabled for this object.
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call passes false, so associations already marked as loaded in the cache are not
    // fetched again.
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
    dbLoadElement(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Transient or detached objects return silently, which lets setters such as
    // setDynamicArraySizeProfile be used before the entity is ever stored.
    if(m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null,DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   * @throws TresosDBException if TresosDB is already set with a different TresosDB
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   * @throws TresosDBException in case of an error
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set only while dbLoad copies values into fields; without it, every setter would issue an
    // update during loading.
    if(m_dbLoop) {
      return;
    }
    // An entity already stored in one TresosDB cannot be written into another. A transient entity
    // (negative id) may still be given any TresosDB.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs is used as bits; a value with none of the DB_SAVE_BOTH bits set would save nothing and
    // is rejected.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a TresosDB to an entity that is already persistent is a no-op, unless only
    // references are saved (refs == DB_SAVE_ASSOCIATIONS).
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means saving to the TresosDB already held; otherwise the argument is adopted
    // before any row is written, and errors below are queued on it.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = ((IEntity) modelGetParent());
    // The parent must already belong to the same TresosDB, so a parent has to be saved before its
    // children.
    if(parentEntity != null && parentEntity.dbGetTresosDB()  != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembering whether a transaction was already open lets this call nest inside a caller's
    // transaction: it begins, commits or rolls back only a transaction it opened itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // An association-only save requires an existing row and writes only the package,
      // swDataDefProps and element links, never this row's attributes.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveElement(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationArrayDataType_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes =
                accessor.createPreparedStatement("ApplicationArrayDataType_insertSingleAttributes",
                    accessor.createInsertRow("SWC2_AutosarDataType",
                        "AutosarDataType_Type",
                        new String[] {
                          "category",
                          "uuid",
                          "shortName",
                          "dynamicArraySizeProfile",
                      }));
          }
          // Parameter 1 is the discriminator; parameters 2 to 5 follow the category, uuid,
          // shortName, dynamicArraySizeProfile order of the column list. An invalid attribute is
          // written as SQL NULL, which dbLoad reads back as invalid.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          }
          else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isDynamicArraySizeProfileValid()) {
            insertSingleAttributes.setString(5, getDynamicArraySizeProfile());
          }
          else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // Exactly one inserted row is expected. Any other count queues an error and returns, and
          // the finally block then rolls back a transaction this call opened.
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()
                +" to database"));
            return;
          }
          // The generated key becomes the id, which makes the entity persistent; the child saves
          // below need that id to write their links.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and cache registration follow once the id is known, and the entity is
        // cached before its children are saved so lookups by this id find the instance.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // Save attached references
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        dbSaveElement(DB_SAVE_ENTITY);
        // Links are written only when refs includes the DB_SAVE_ASSOCIATIONS bits; otherwise the
        // row and the owned children are stored without them.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0){
          // Save references
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveElement(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        PreparedStatement updateSingleAttributes =
            accessor.getPreparedStatement("ApplicationArrayDataType_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes =
                accessor.createPreparedStatement("ApplicationArrayDataType_updateSingleAttributes",
                    accessor.createUpdateRow("SWC2_AutosarDataType",
                        "ID",
                        "AutosarDataType_Type",
                        new String[] {
                          "category",
                          "uuid",
                          "shortName",
                          "dynamicArraySizeProfile",
                      }));
          }
          // Same parameter layout as the insert, plus the row id as parameter 6 to select the row
          // to change.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          }
          else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isDynamicArraySizeProfileValid()) {
            updateSingleAttributes.setString(5, getDynamicArraySizeProfile());
          }
          else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(6, m_dbId);
          // An update count other than one, for example zero when the row no longer exists, queues
          // an error and returns before the commit.
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                            + m_dbId + " of SWC2_AutosarDataType"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // An open transaction here means this call began it and never reached the commit, after an
      // early return or an exception, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Owned children are unset first, then the package link, all before this row's delete below.
    unsetAllSwDataDefProps();
    unsetAllElement();
    unsetAllARPackage();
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationArrayDataType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
              "ApplicationArrayDataType_removeSingleAttributes",
              accessor.deleteRowById(
                  "SWC2_AutosarDataType",
                  "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A statement error is queued rather than thrown, and execution continues to the commit.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Cache removal and the reset of id to -1 and TresosDB to null run even when the delete queued
    // an error, leaving the object transient.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
      // Always the shared factory singleton, whichever TresosDB holds this entity.
      return TresosDBFactory.getInstance();
  }

  /* Attributes and references */

  /* references */
  /** 
   * the reference to a helper class for the attribute element
   */
  private IApplicationArrayElement m_element = null;

  /* attributes */
  /** 
   * the related attribute dynamicArraySizeProfile
   */
  protected String m_dynamicArraySizeProfile;

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void setDynamicArraySizeProfile(String dynamicArraySizeProfile)
      throws TresosDBException {
    // The field is set first and then saved: dbSave() does nothing for a transient entity, and
    // during dbLoad m_dbLoop suppresses the write.
    m_dynamicArraySizeProfile = dynamicArraySizeProfile;
    dbSave();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized String getDynamicArraySizeProfile() {
    return m_dynamicArraySizeProfile;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized String getValidDynamicArraySizeProfile() throws TresosDBException {
    if (!isDynamicArraySizeProfileValid()) {
      // An unset profile throws instead of returning null.
      throw newInvalidQueryException("DynamicArraySizeProfile");
    }
    return getDynamicArraySizeProfile();
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized boolean isDynamicArraySizeProfileValid() {
    // null is the only invalid state; an empty string counts as valid.
    return m_dynamicArraySizeProfile != null;
  }
  /**
   * {@inheritDoc}
   * The attribute is optional.
   */
  @Override
  public synchronized boolean isDynamicArraySizeProfileOptional() { return true; }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void setDynamicArraySizeProfileInvalid() throws TresosDBException {
    // Invalidating stores null, which the save writes as SQL NULL.
    m_dynamicArraySizeProfile = null;
    dbSave();
  }
  /**
   * Sets the reference element
   * @param element the helper class to be set to 0 ... 1 association
   */
  protected void setElement_(IApplicationArrayElement element) {
    // Protected alias of setElement, with the same checks and the same back-reference update.
    setElement(element);
  }

  /**
   * Gets the reference element
   * @return The element
   */
  protected ApplicationArrayElement getElement_() {
    // Loads the association first so the field reflects the database; the cast requires the
    // element to be the ApplicationArrayElement implementation.
    dbLoadElement(false);
    return (ApplicationArrayElement)m_element;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setElement(IApplicationArrayElement element)
      throws TresosDBException {
    // The association is loaded first, so the comparison below sees the stored element rather than
    // an unloaded null.
    dbLoadElement(false);
    if (m_element == element) {
      // Nothing changed.
      return;
    }
    // Validation runs before anything changes, so a rejected element leaves both sides untouched.
    checkSetElement(element);

    // When clearing, m_element is non-null here because it differs from the null argument, and the
    // old element is told to drop its owner; otherwise the new element is told its owner is this
    // object. setElement itself never assigns m_element; that assignment is in
    // nonRecursiveSetElement.
    if (element == null) {
      ((ApplicationArrayElement)m_element).nonRecursiveSetApplicationArrayDataType(null);
    }
    else {
      ((ApplicationArrayElement)element).nonRecursiveSetApplicationArrayDataType(this);
    }
  }

  /**
   * Sets the element without updating the element's back reference.
   * @param element the element to be set
   * @throws TresosDBException in case of an error
   */
  public void nonRecursiveSetElement(IApplicationArrayElement element)
      throws TresosDBException {
    // Loading first marks the association as loaded, so a later lazy load does not overwrite the
    // value set here.
    dbLoadElement(false);
    if (m_element == element) {
      // Nothing changed.
      return;
    }
    m_element = element;
    if (m_element != null) {
      // For a persistent owner this saves the element when needed and writes its foreign key;
      // setting null writes nothing here.
      dbSetElement(m_element);
    }
    clearShortNameCache();
  }

  /**
   * Checks the addition of a new composition or aggregation part. Tests for correct TresosDB
   * and for name collisions.
   * @param element The element to be checked
   * @throws TresosDBException if the checked element cannot be added
   */
  private void checkSetElement(IApplicationArrayElement element) throws TresosDBException {
    if (element == null)
      return;
    // A stored element with no parent is a root of its TresosDB and may not be placed under
    // another owner.
    IClassEntity parent = ((IClassEntity)element).modelGetParent();
    if (element.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    // The TresosDBs must match only when both sides already belong to one; a transient element may
    // join any TresosDB.
    if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    // Elements with a short name also pass the collision check among this object's named children.
    if (element instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)element);
    }
  }

  /**
  * {@inheritDoc} 
  */
  protected void unsetAllElement() throws TresosDBException {
    // Goes through setElement so the element's back reference is cleared as well.
    setElement(null);
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public IApplicationArrayElement getElement()
      throws TresosDBException {
    dbLoadElement(false);
    return m_element;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IApplicationArrayElement getValidElement()
      throws TresosDBException {
    // isElementValid triggers the lazy load too, so the check sees the stored association.
    if(!isElementValid()) {
      throw newInvalidQueryException("Element");
    }
    return getElement();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isElementValid()
      throws TresosDBException {
    dbLoadElement(false);
    return m_element != null;
  }

  /**
   * {@inheritDoc}
   * The reference is optional.
   */
  @Override
  public boolean isElementOptional() { return true; }

  /**
   * Sets the child element to an already persistent parent entity
   * @param element     Child element
   * @throws TresosDBException on parent not being persistent or in other TresosDB
   */
  private void dbSetElement(IApplicationArrayElement element) throws TresosDBException {
    // DB_SAVE_BOTH saves an unsaved element together with its row and links.
    dbSetElement(element, DB_SAVE_BOTH);
  }

  /**
   * Sets the child element to an already persistent parent entity
   * @param element     Child element
   * @param ref         Save depth
   * @throws TresosDBException on parent not being persistent or in other TresosDB
   */
  private void dbSetElement(IApplicationArrayElement element, int ref)
      throws TresosDBException {
    // On a transient owner nothing is written; the link is stored later through dbSaveElement when
    // the owner is saved.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved element is stored first so it has an id for the foreign key; an already saved
        // one is saved again only on an association-only pass.
        if(!element.dbIsPersistent()) {
          ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
        }
        else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
          }
        }
        long otherId = element.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayDataType_dbSetElement");
        try {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ApplicationArrayDataType_dbSetElement",
                accessor.createUpdateRow("SWC2_ApplicationCompositeElementDataPrototype",
                    "ID",
                    null,
                    new String[] {
                      "ApplicationArrayElement_ApplicationArrayDataType_ID",
                    }));
          }
          // The foreign key lives on the element's row: parameter 1 sets its
          // ApplicationArrayElement_ApplicationArrayDataType_ID column to this object's id, and
          // parameter 2 selects the element row by its ID.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          // Errors are queued, not thrown, so the caller continues even when the link was not
          // stored.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Loads the reference from database
   * @param recurse reload even if the references of this type are already loaded
   */
  protected void dbLoadElement(boolean recurse) {
    // Transient objects keep whatever m_element holds in memory; only persistent ones are
    // refreshed from the database.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag is kept per type, not per object, and is the one set at the end of this method;
        // once any instance has run the load, the others skip the query unless recurse is true.
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }

        // These names fix the column order handed to the element loader, which reads each element
        // from its current row instead of querying per element.
        List<String> dbLoadAttributesElement = Arrays.asList(
            "category",
            "uuid",
            "shortName",
            "arraySizeSemantics",
            "maxNumberOfElements",
            "arraySizeHandling"
        );
        PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayDataType_dbLoadElement");
        try {
          if (query == null)
          {
            // No id parameter is bound, so one execution returns element rows for every owner. The
            // loader pairs each element with its row's last column, which is used below as the
            // owning data type's id.
            query = accessor.createPreparedStatement("ApplicationArrayDataType_dbLoadElement",
                accessor.createSelectRow("SWC2_ApplicationCompositeElementDataPrototype",
                 "ID",
                 "ApplicationCompositeElementDataPrototype_Type",
                 "ApplicationArrayElement_ApplicationArrayDataType_ID",
                 dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
          }
          List<Pair<Long, IApplicationArrayElement>> referencedIds =
            new ArrayList<Pair<Long, IApplicationArrayElement>>();
          ApplicationArrayElement.dbClassLoadApplicationArrayElement(m_tresosDB, query, dbLoadAttributesElement,
              recurse, referencedIds);
          // Cleared before the loop, so the field stays null when no element row names this
          // object.
          m_element = null;
          boolean isDbClassLoadApplicationArrayDataType = false;
          for (Pair<Long, IApplicationArrayElement> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IApplicationArrayDataType other = (IApplicationArrayDataType) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one full load of this class, and the flag
            // stops it from repeating for later missing owners. Example: pairs (7, e1) and (9, e2)
            // with only 7 cached load the class once while handling 9, then owner 7 gets e1 and
            // owner 9 gets e2.
            if (other == null && !isDbClassLoadApplicationArrayDataType) {
              dbClassLoadApplicationArrayDataType(m_tresosDB, false);
              isDbClassLoadApplicationArrayDataType = true;
              other = (IApplicationArrayDataType) cache.getEntity(dbGetType(), id);
            }
            // Owners still not found, or not of this class, are skipped. The field is assigned
            // directly, bypassing setters and any save.
            if (other instanceof ApplicationArrayDataType) {
              ((ApplicationArrayDataType) other).m_element = referencedId.getLast();
            }
          }
          // A TresosDBException thrown before this point skips the marking, so the next call
          // queries again.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
  * {@inheritDoc} 
  */
  protected void dbSaveElement(int ref) throws TresosDBException {
    // Called from dbSave; acts only for a persistent owner holding an element, and ref decides
    // whether the element row, its link, or both are saved.
    if(dbIsPersistent() && m_element != null) {
      dbSetElement(m_element, ref);
    }
  }

  /**
  * {@inheritDoc} 
  */
  public static List<Class<? extends IEntity> > getParentTypes() {
    return Arrays.asList(new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
      });
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public IClassEntity modelGetParent() {
    // The package is the only parent resolved here; without one the entity counts as having no
    // parent.
    IClassEntity parent =
        ((IClassEntity)getARPackage());
    if(parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the new instance has a fresh UUID but no short name and
    // no database binding.
    return new ApplicationArrayDataType();
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Compares by identity against the current children and returns the role name; any other
    // entity yields null. getElement may run the lazy load first.
    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
      return "swDataDefProps";
    }
    if (entity instanceof IApplicationArrayElement && getElement() == entity) {
      return "element";
    }
    return null;
  }

  /**
  * {@inheritDoc} 
  */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<String> modelGetChildNames() {
    // Built on first use and shared by all instances; the unmodifiable wrapper stops callers from
    // changing it.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "swDataDefProps",
        "element"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
  * {@inheritDoc} *
  */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // The order is swDataDefProps then element; absent children are left out, so the list holds
    // zero to two entries.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity swDataDefProps = ((IClassEntity)getSwDataDefProps());
    if (swDataDefProps != null)
      results.add(swDataDefProps);
    IClassEntity element = ((IClassEntity)getElement());
    if (element != null)
      results.add(element);
    return results;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws rather than returning an empty list.
    switch (name) {
      case "swDataDefProps":
        IClassEntity swDataDefProps = ((IClassEntity)getSwDataDefProps());
        if (swDataDefProps != null)
          results.add(swDataDefProps);
        break;
      case "element":
        IClassEntity element = ((IClassEntity)getElement());
        if (element != null)
          results.add(element);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
    return results;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
      // The type is checked before the setter, so a wrong child fails with CODE_INVALID_TYPE
      // instead of a ClassCastException.
      if(!(child instanceof ISwDataDefProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from "+ISwDataDefProps.class.getSimpleName());
        }
        setSwDataDefProps(
            (ISwDataDefProps)child);
        break;
      case "element":
      if(!(child instanceof IApplicationArrayElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from "+IApplicationArrayElement.class.getSimpleName());
        }
        setElement(
            (IApplicationArrayElement)child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
      if(!(child instanceof ISwDataDefProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from "+ISwDataDefProps.class.getSimpleName());
        }
        // The child passed in is only type-checked; whatever child is currently set is removed.
        setSwDataDefProps(null);
        break;
      case "element":
      if(!(child instanceof IApplicationArrayElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from "+IApplicationArrayElement.class.getSimpleName());
        }
        setElement(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Both children are single-valued, matching the single fields behind them.
    switch (name) {
      case "swDataDefProps":
        return true;
      case "element":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "swDataDefProps":
        return false;
      case "element":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }
  
  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "swDataDefProps":
        return false;
      case "element":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "swDataDefProps":
        return ISwDataDefProps.class;
      case "element":
        return IApplicationArrayElement.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown child type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<String> modelGetReferenceNames() {
    // This type has no association references, so every name-based reference method below throws
    // for any name.
    return Collections.emptyList();
  }

  /**
  * {@inheritDoc} 
  */
  public List<IClassEntity> modelGetReferences() {
    // A new empty list is returned on each call.
    return new LinkedList<IClassEntity>();
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name+" is not an association reference");
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
  * {@inheritDoc} 
  */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<String> modelGetAttributeNames() {
    // The order matches the column order used by dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "category",
        "uuid",
        "shortName",
        "dynamicArraySizeProfile"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute yields an empty list, a valid one a list with a single value.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if (isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if (isShortNameValid()) results.add(getShortName());
        break;
      case "dynamicArraySizeProfile":
        if (isDynamicArraySizeProfileValid()) results.add(getDynamicArraySizeProfile());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute "+name);
    }
    return results;
  }

  /**
  * {@inheritDoc} 
  */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so a position in the result does not identify an attribute.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    if (isDynamicArraySizeProfileValid()) results.add(getDynamicArraySizeProfile());
    return results;
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // value is cast to String, so a value of another type throws ClassCastException;
    // setDynamicArraySizeProfile also saves at once through dbSave.
    switch (name) {
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "uuid":
        setUuid((java.lang.String)value);
        break;
      case "shortName":
        setShortName((java.lang.String)value);
        break;
      case "dynamicArraySizeProfile":
        setDynamicArraySizeProfile((java.lang.String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored; the named attribute is made invalid whatever was passed.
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
      case "dynamicArraySizeProfile":
        setDynamicArraySizeProfileInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute "+name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "dynamicArraySizeProfile":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  /**
  * {@inheritDoc} 
  */
  public Class<?> modelGetAttributeType(String name) {
    // All four attributes are strings.
    switch (name) {
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
      case "shortName":
        return java.lang.String.class;
      case "dynamicArraySizeProfile":
        return java.lang.String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only verifiers derived from AbstractVerifier run checks: the inherited ones first, then this
    // type's own, then the element's when recursive is true.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyApplicationArrayDataType(this, status);
      if (recursive && getElement() != null)
        getElement().verify(verifier, true, status);
    }
    else if (verifier == null) {
      // A null or foreign verifier runs no checks and only records a status, and only when status
      // is not null.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes." +
          "ApplicationArrayDataType"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes." +
          "ApplicationArrayDataType"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the literal class name, so a
    // subclass that does not override this method gets the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), "ApplicationArrayDataType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "ApplicationArrayDataType", attributeName);
  }
}
