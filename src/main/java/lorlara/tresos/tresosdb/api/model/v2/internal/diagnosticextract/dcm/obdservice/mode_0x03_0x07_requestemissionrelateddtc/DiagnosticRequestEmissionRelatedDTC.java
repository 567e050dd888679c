package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticRequestEmissionRelatedDTC extends AbstractDiagnosticServiceInstance
              implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestEmissionRelatedDTC,
                          IConstants, IModelElementNames {

  protected DiagnosticRequestEmissionRelatedDTC() {
    // Every new instance gets a random UUID. The no-argument form leaves shortName unset and is
    // used by newInstance.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor with specification of the value for the attributes
   * 
   * @param shortName value for attribute ShortName
   */
  public DiagnosticRequestEmissionRelatedDTC(String shortName) {
    // An empty or null shortName is rejected before any state is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * @return the type of this entity as a class type
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticRequestEmissionRelatedDTC.class;
  }

  /**
   * The discriminator value of the database table row.
   */
  public static final String DB_DISCRIMINATOR_VALUE;

  static {
    // This discriminator is written on insert and update and compared on load, so it must stay
    // equal to the factory's type name for this class.
    DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestEmissionRelatedDTC.class);
  }

  /**
   * Loads a DiagnosticRequestEmissionRelatedDTC entity from the database identified by id.
   * 
   * @param tresosDB the database the entity to load is stored in
   * @param id the ID of the entity
   */
  @Deprecated
  public DiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Loads a DiagnosticRequestEmissionRelatedDTC entity identified by id from the given result set.
   */
  @Deprecated
  public DiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB, final long id, final ResultSet result,
                                             final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Skips the base handling when the TresosDB is unchanged.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all elements of class DiagnosticRequestEmissionRelatedDTC.
   *
   * @param tresosDB The TresosDB to load the elements from
   * @param recurse If set to <code>true</code> recursively referenced and contained objects will be loaded too.
   *          The recursion will load all directly referenced objects, but not the contained objects of referenced objects.
   * @returns an (empty) collection of all objects of class DiagnosticRequestEmissionRelatedDTC
   * @throws TresosDBException in case of database access errors
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC> dbClassLoadDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                                   final boolean recurse)
                                                                                                                       throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_selectIds");
    // The statement is built once and then reused from the accessor by its key.
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_selectIds",
                                                   accessor.createSelectIds("DIA2_DiagnosticCommonElement",
                                                                            "ID",
                                                                            "DiagnosticCommonElement_Type",
                                                                            null));
    return dbClassLoadDiagnosticRequestEmissionRelatedDTC(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the element of class DiagnosticRequestEmissionRelatedDTC with a given id.
   *
   * @param tresosDB The TresosDB to load the element from
   * @param id The id to load
   * @param recurse If set to <code>true</code> recursively referenced and contained objects will be loaded too.
   * @returns the element of class DiagnosticRequestEmissionRelatedDTC which has the given id
   * @throws TresosDBException in case of database access error
   */
  public static IDiagnosticRequestEmissionRelatedDTC dbClassLoadDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                              final long id,
                                                                                              final boolean recurse)
                                                                                                   throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_selectClassById",
                                                                         accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                                                                      "ID",
                                                                                                      "DiagnosticCommonElement_Type",
                                                                                                      null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC> loadedClasses = dbClassLoadDiagnosticRequestEmissionRelatedDTC(tresosDB,
                                                                                                           selectClassById,
                                                                                                           null,
                                                                                                           recurse);
    // Only the first loaded element is returned. The result is null when the row is missing, is of
    // another type or failed to load.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /**
   * Query classes of a given query.
   * 
   * @param tresosDB The tresosDB to load the elements from
   * @param statement A {@link PreparedStatement} with the SQL select statement. The 'select' part of the statement must contains
   *          all columns for the attributes specified in the attributes list.
   * @param attributes The list of attributes to load (null if all)
   * @param recurse Whether referenced objects should be loaded recursively
   * @return an (empty) collection of the requested classes
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC> dbClassLoadDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                     final PreparedStatement statement,
                                                                                                     final List<String> attributes,
                                                                                                     final boolean recurse) {
    return dbClassLoadDiagnosticRequestEmissionRelatedDTC(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Query classes of a given query.
   * 
   * @param tresosDB The tresosDB to load the elements from
   * @param statement A {@link PreparedStatement} with the SQL select statement. The 'select' part of the statement must contains
   *          all columns for the attributes specified in the attributes list.
   * @param attributes The list of attributes to load (null if all)
   * @param recurse Whether referenced objects should be loaded recursively
   * @param referingIds A list for the database IDs of the loaded instances. If this value is set a reference to the corresponding
   *          entity is added to the list. If set to <code>null</code> the IDs are not returned
   * @return an (empty) collection of the requested classes
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC> dbClassLoadDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                     final PreparedStatement statement,
                                                                                                     final List<String> attributes,
                                                                                                     final boolean recurse,
                                                                                                     final List<Pair<Long, IDiagnosticRequestEmissionRelatedDTC>> referingIds) {
    LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC> classes = new LinkedHashSet<IDiagnosticRequestEmissionRelatedDTC>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Iteration of the result set happens under the accessor lock. The recursive loading below
      // runs after the lock is released.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // When IDs are requested, the referring ID is read from the last column of each row. For
        // example, a join that selects ID, type and four attributes followed by the referring ID
        // has 7 columns, and getLong(7) is used. The -1 is never read because the same null check
        // guards its only use.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IDiagnosticRequestEmissionRelatedDTC o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTC(tresosDB,
                                                                                              result,
                                                                                              attributes);
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTC>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Recursion loads references of the loaded instances only, one level per instance, through
      // dbLoadReferenced.
      if (recurse) {
        for (IDiagnosticRequestEmissionRelatedDTC o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      // Errors are queued on the TresosDB instead of thrown. The caller gets whatever was
      // collected before the failure, possibly an empty set.
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Load all elements of class DiagnosticRequestEmissionRelatedDTC, identifiable by name.
   * 
   * @param tresosDB The tresosDB to load the elements from
   * @param statement A {@link PreparedStatement} with the SQL select statement. The 'select' part of the statement must contains
   *          all columns for the attributes specified in the attributes list.
   * @param attributes The list of attributes to load (null if all)
   * @param recurse Whether referenced objects should be loaded recursively
   * @return an (empty) collection of the requested classes, as key-value pairs where the key is the value of the identification
   *         attribute (name or uuid)
   */
  public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTC> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                     final PreparedStatement statement,
                                                                                                     final List<String> attributes,
                                                                                                     final boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTC(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all elements of class DiagnosticRequestEmissionRelatedDTC, identifiable by name.
   * 
   * @param tresosDB The tresosDB to load the elements from
   * @param statement A {@link PreparedStatement} with the SQL select statement. The 'select' part of the statement must contains
   *          all columns for the attributes specified in the attributes list.
   * @param attributes The list of attributes to load (null if all)
   * @param recurse Whether referenced objects should be loaded recursively
   * @param referingIds A list for the database IDs of the loaded instances. If this value is set a reference to the corresponding
   *          entity is added to the list. If set to <code>null</code> the IDs are not returned
   * @return an (empty) collection of the requested classes, as key-value pairs where the key is the value of the identification
   *         attribute (name or uuid)
   */
  public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTC> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                     final PreparedStatement statement,
                                                                                                     final List<String> attributes,
                                                                                                     final boolean recurse,
                                                                                                     final List<Pair<Long, IDiagnosticRequestEmissionRelatedDTC>> referingIds) {
    LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTC> classes = new LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTC>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IDiagnosticRequestEmissionRelatedDTC o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTC(tresosDB,
                                                                                               result,
                                                                                               attributes);
          if (o == null) continue;
          // Keyed by shortName. A later row with the same shortName replaces the earlier one in
          // the map, while referingIds still receives both.
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTC>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticRequestEmissionRelatedDTC o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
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
   * Instantiates an entity instance whose class derives from DiagnosticRequestEmissionRelatedDTC
   */
  private static IDiagnosticRequestEmissionRelatedDTC dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTC(final TresosDB tresosDB,
                                                                                                  final ResultSet result,
                                                                                                  final List<String> attributes)
                                                                                                      throws TresosDBException {
    try {
      final long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other types return null and are skipped by the callers. This lets queries over the
      // shared table return mixed types.
      if (type == null || !IDiagnosticRequestEmissionRelatedDTC.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the shared base class and the ID, so a row already loaded yields the
      // same instance rather than a second copy.
      IDiagnosticRequestEmissionRelatedDTC o = (IDiagnosticRequestEmissionRelatedDTC) accessor.getPersistentEntityCache()
          .getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            // Subclasses are created by reflection and must declare public constructors (TresosDB,
            // long) and (TresosDB, long, ResultSet, List). That is why the deprecated constructors
            // below remain.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticRequestEmissionRelatedDTC) c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticRequestEmissionRelatedDTC) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the new instance makes later loads of the same ID return it from the
          // cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Reflection failures are rethrown unchecked, with the class name in the message.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reload the attributes of the DiagnosticRequestEmissionRelatedDTC.
   * 
   * @return true when object was successfully loaded, false otherwise
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Reload the attributes of the DiagnosticRequestEmissionRelatedDTC.
   * 
   * @param result an optional result set that contains data for this element
   * @param attributes an optional attribute list that must be used in conjunction with result
   * @return true when object was successfully loaded, false otherwise
   * @throws TresosDBException in case of problems with the database
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // -1 is the ID of an entity that has not been saved.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                                        "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Without both a result set and an attribute list, the row is queried here with the fixed
      // attribute list, which replaces any list passed in.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_selectClassSingleAttributes");
        String[] attrs = new String[] {
          "category", "uuid","shortName"
        };
        try {
          if (stmnt == null) stmnt = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_selectClassSingleAttributes",
                                                                      accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                                                                   "ID",
                                                                                                   "DiagnosticCommonElement_Type",
                                                                                                   attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this ID means the entity is not in the database: false is returned without
          // queueing an error.
          if (result == null || !result.next()) return false;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2);
        // A row whose discriminator belongs to another type is rejected. Its columns would not
        // match this class.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        m_dbLoop = true;
        int idx;
        idx = attributes.indexOf("category");
        // Columns 1 and 2 of every row are the ID and the discriminator, so attribute columns
        // start at 3. For the default list {"category", "uuid", "shortName"}, category is read
        // from column 3, uuid from 4 and shortName from 5. The attribute list and the select
        // statement must therefore list the attributes in the same order.
        if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL) {
          setCategory(result.getString(idx + 3));
        }
        else setCategoryInvalid();
        idx = attributes.indexOf("uuid");
        if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL) {
          setUuid(result.getString(idx + 3));
        }
        else setUuidInvalid();
        idx = attributes.indexOf("shortName");
        if (result.getMetaData().getColumnType(idx + 3) != java.sql.Types.NULL) {
          setShortName(result.getString(idx + 3));
        }
        else setShortNameInvalid();
        // Only a result set opened here is closed. A caller's result set is still being iterated
        // by that caller.
        if (ownQuery) result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // Custom attributes are cleared on each reload.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * (Re)load all referenced and contained elements of this element.
   * 
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadRequestEmissionRelatedDtcClass(false);
  }

  /**
   * Save the DiagnosticRequestEmissionRelatedDTC to database.
   * <p>
   * All unsaved associations and unsaved objects of containments are saved too.
   *
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public void dbSave() throws TresosDBException {
    // An entity that has never been saved is not inserted by this overload. The first insert needs
    // dbSave(TresosDB) so that a database is known.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save the DiagnosticRequestEmissionRelatedDTC to database.
   * <p>
   * This method supports setting the TresosDB at which the element is saved.
   * <p>
   * All unsaved associations and unsaved objects of containments are saved too.
   *
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save the DiagnosticRequestEmissionRelatedDTC to database.
   * 
   * @param tresosDB {@link TresosDB} at which the entity is saved (overrides the TresosDB specified at construction).
   * @param refs flags describing which associations and non-containment aggregations should be saved
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // m_dbLoop is true only while dbLoad applies the loaded values. Any save reached during that
    // time is ignored, so values just read are not written straight back.
    if (m_dbLoop) return;
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // save to explicit tresosDB only if not saved yet
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    }
    // Bits of refs: 1 saves the entity's own row, 2 saves its references. At least one must be
    // set. The no-argument overloads pass 3 (both).
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                                     "refs is not set");
    // An explicit TresosDB on an entity that already has an ID only goes on when refs is exactly 2
    // (references only). Refs 1 or 3 return without writing, even if the given TresosDB is the
    // current one.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // The explicit TresosDB is adopted before the insert, so m_tresosDB is set for the error
    // reporting and the later reference saves that rely on it.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must belong to the same TresosDB being saved to. Otherwise its ID would refer to
    // a different database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Begin, commit and rollback happen only if the caller had no open transaction; a caller's
    // transaction is joined and left for the caller to finish.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // Reference-only save: the own row is not touched, and the entity must already have an ID.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        dbSaveRequestEmissionRelatedDtcClass(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes;
          insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_insertSingleAttributes",
                                                                                                          accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                                                                                                                   "DiagnosticCommonElement_Type",
                                                                                                                                   new String[] {
                                                                                                                                      "category",
                                                                                                                                      "uuid", "shortName"
                                                                                                                                   }));
            // Parameter order must match the column array above: 1 discriminator, 2 category, 3
            // uuid, 4 shortName. Invalid (unset) attributes are stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
            else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isUuidValid()) insertSingleAttributes.setString(3, getUuid());
            else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
            else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                                                          getClass().getSimpleName() +
                                                                          " to database"));
              // Returning here skips the commit below. The finally block then rolls back the
              // transaction this call began, discarding the failed insert.
              return;
            }
            // queryId must run right after the insert on the same accessor to get the ID just
            // generated. From here on the entity counts as saved (m_dbId >= 0).
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry both key on m_dbId, so they can only be written
          // after the insert has produced an ID.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // References are saved only after the insert, because
          // dbSetRequestEmissionRelatedDtcClass writes nothing unless this entity is already
          // persistent.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            dbSaveRequestEmissionRelatedDtcClass(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          PreparedStatement updateSingleAttributes;
          updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_updateSingleAttributes",
                                                                                                          accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                                                                                                                                   "ID",
                                                                                                                                   "DiagnosticCommonElement_Type",
                                                                                                                                   new String[] {
                                                                                                                                      "category",
                                                                                                                                      "uuid", "shortName"
                                                                                                                                   }));
            // Same parameter order as the insert; parameter 5 is the ID used in the row's WHERE
            // clause.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
            else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isUuidValid()) updateSingleAttributes.setString(3, getUuid());
            else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
            else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            updateSingleAttributes.setLong(5, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                          m_dbId +
                                                                          " of DIA2_DiagnosticCommonElement"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Still open here only after an early return or an exception skipped the commit. Rolling
      // back then undoes partial writes of this call alone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete the DiagnosticRequestEmissionRelatedDTC from database.
   * <p>
   * Removes all associations to other objects, but does not delete them.
   *
   * @throws TresosDBException in case of problems with the database
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Associations are cleared while the entity is still persistent, so their columns are reset in
    // the database before the row itself is deleted.
    if (!dbIsPersistent()) return;
    // remove all associations
    unsetAllAccessPermission();
    unsetAllRequestEmissionRelatedDtcClass();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes;
        removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_removeSingleAttributes");
        if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_removeSingleAttributes",
                                                                                                      accessor.deleteRowById("DIA2_DiagnosticCommonElement",
                                                                                                                             "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked, so deleting a row that is already gone is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // drop from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // RequestEmissionRelatedDtcClass implementation
  private IDiagnosticRequestEmissionRelatedDTCClass m_requestEmissionRelatedDtcClass = null;

  protected void setRequestEmissionRelatedDtcClass_(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass) {
    setRequestEmissionRelatedDtcClass(requestEmissionRelatedDtcClass);
  }

  protected DiagnosticRequestEmissionRelatedDTCClass getRequestEmissionRelatedDtcClass_() {
    dbLoadRequestEmissionRelatedDtcClass(false);
    checkRequestEmissionRelatedDtcClass();
    return (DiagnosticRequestEmissionRelatedDTCClass) m_requestEmissionRelatedDtcClass;
  }

  @Override
  public void setRequestEmissionRelatedDtcClass(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass) throws TresosDBException {
    dbLoadRequestEmissionRelatedDtcClass(false);
    // Identity comparison: setting the current object again is a no-op. The load before it ensures
    // the comparison is against the stored reference.
    if (m_requestEmissionRelatedDtcClass == requestEmissionRelatedDtcClass) return;
    checkSetRequestEmissionRelatedDtcClass(requestEmissionRelatedDtcClass);
    // The old reference column is cleared before the new value is stored. This also resets the
    // written flag, so the new value is then actually written.
    if (m_requestEmissionRelatedDtcClass != null) {
      dbUnsetRequestEmissionRelatedDtcClass(m_requestEmissionRelatedDtcClass);
    }
    m_requestEmissionRelatedDtcClass = requestEmissionRelatedDtcClass;
    if (m_requestEmissionRelatedDtcClass != null) dbSetRequestEmissionRelatedDtcClass(m_requestEmissionRelatedDtcClass);
  }

  /**
   * Test whether the current entity can reference the RequestEmissionRelatedDtcClass
   * 
   * @param requestEmissionRelatedDtcClass the referenced entity
   * 
   * @throws TresosDBException if the reference is illegal
   */
  private void checkSetRequestEmissionRelatedDtcClass(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass) throws TresosDBException {
    // is null allowed?
    if (requestEmissionRelatedDtcClass == null) return;
    // The cross-database check applies only when both sides are attached to a TresosDB. An
    // unattached side is accepted here.
    if (dbGetTresosDB() != null && requestEmissionRelatedDtcClass.dbGetTresosDB() != null) {
      // check TresosDB
      if (dbGetTresosDB() != requestEmissionRelatedDtcClass.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                                                                                        "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Unset all associated RequestEmissionRelatedDtcClass
   * 
   * @see DiagnosticRequestEmissionRelatedDTC#setRequestEmissionRelatedDtcClass
   */
  protected void unsetAllRequestEmissionRelatedDtcClass() throws TresosDBException {
    setRequestEmissionRelatedDtcClass(null);
  }

  /**
   * gets the association RequestEmissionRelatedDtcClass
   * 
   * @return a model object implementing IDiagnosticRequestEmissionRelatedDTCClass; may return <code>null</code>
   * @throws TresosDBException if an error occurs
   */
  @Override
  public IDiagnosticRequestEmissionRelatedDTCClass getRequestEmissionRelatedDtcClass() throws TresosDBException {
    dbLoadRequestEmissionRelatedDtcClass(false);
    checkRequestEmissionRelatedDtcClass();
    return m_requestEmissionRelatedDtcClass;
  }

  /**
   * Determines if the value of the RequestEmissionRelatedDtcClass is valid, otherwise an exception is thrown
   * (an association is implicitly valid if it can be resolved)
   * 
   * @throws TresosDBException if the attribute is invalid
   * @return a model object implementing IDiagnosticRequestEmissionRelatedDTCClass
   * @see DiagnosticRequestEmissionRelatedDTC#isRequestEmissionRelatedDtcClassValid()
   */
  @Override
  public IDiagnosticRequestEmissionRelatedDTCClass getValidRequestEmissionRelatedDtcClass() throws TresosDBException {
    if (!isRequestEmissionRelatedDtcClassValid()) throw newInvalidQueryException("RequestEmissionRelatedDtcClass");
    return getRequestEmissionRelatedDtcClass();
  }

  /**
   * Determines if the associated RequestEmissionRelatedDtcClass can be resolved (set).
   * 
   * @return true if the value is set; false if the value cannot be resolved
   * @throws TresosDBException in case of a database error
   */
  @Override
  public boolean isRequestEmissionRelatedDtcClassValid() throws TresosDBException {
    dbLoadRequestEmissionRelatedDtcClass(false);
    checkRequestEmissionRelatedDtcClass();
    return m_requestEmissionRelatedDtcClass != null;
  }

  /**
   * This method returns the flag or the multiplicity of the representation of IDiagnosticRequestEmissionRelatedDTC.RequestEmissionRelatedDtcClass
   * 
   * @return true
   */
  @Override
  public boolean isRequestEmissionRelatedDtcClassOptional() {
    return true;
  }

  /**
   * Turns a reference to an element that is no longer persistent into null. It uses the setter, so
   * the stored column is cleared as well.
   */
  private void checkRequestEmissionRelatedDtcClass() throws TresosDBException {
    // only persistent elements are checked
    if (!dbIsPersistent()) return;
    // drop a reference to an element that is no longer persistent
    if (m_requestEmissionRelatedDtcClass != null && !m_requestEmissionRelatedDtcClass.dbIsPersistent()) {
      setRequestEmissionRelatedDtcClass(null);
    }
  }

  private void dbSetRequestEmissionRelatedDtcClass(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass) throws TresosDBException {
    dbSetRequestEmissionRelatedDtcClass(requestEmissionRelatedDtcClass, DB_SAVE_BOTH);
  }

  private boolean m_dbIsSetRequestEmissionRelatedDtcClass = false;

  private void dbSetRequestEmissionRelatedDtcClass(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A persistent entity may only reference a persistent target, because the target's
        // database ID is written into this row.
        if (!requestEmissionRelatedDtcClass.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestEmissionRelatedDTC",
                                                                                        "requestEmissionRelatedDtcClass",
                                                                                        getNearestIdentifiableAsPath(),
                                                                                        "IDiagnosticRequestEmissionRelatedDTCClass"));
        }
        // m_dbIsSetRequestEmissionRelatedDtcClass records that the column already holds the
        // current target. It is set only after a successful update, so a failed write is tried
        // again on the next save.
        if (!m_dbIsSetRequestEmissionRelatedDtcClass) {
          final long otherId = requestEmissionRelatedDtcClass.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbSetRequestEmissionRelatedDtcClass");
          try {
            if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbSetRequestEmissionRelatedDtcClass",
                                                                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                                                                                                 "ID",
                                                                                                 null,
                                                                                                 new String[] {
                                                                                                    "DiagnosticRequestEmissionRelatedDTC_RequestEmissionRelatedDtcClass_ID"
                                                                                                 }));
            // Parameter 1 is the referenced ID and parameter 2 the row's own ID for the WHERE
            // clause. Unset reuses this statement, so the order must stay the same.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetRequestEmissionRelatedDtcClass = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetRequestEmissionRelatedDtcClass(final IDiagnosticRequestEmissionRelatedDTCClass requestEmissionRelatedDtcClass) {
    if (dbIsPersistent() && m_dbIsSetRequestEmissionRelatedDtcClass) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbSetRequestEmissionRelatedDtcClass");
        try {
          if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbSetRequestEmissionRelatedDtcClass",
                                                                      accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                                                                                               "ID",
                                                                                               null,
                                                                                               new String[] {
                                                                                                  "DiagnosticRequestEmissionRelatedDTC_RequestEmissionRelatedDtcClass_ID"
                                                                                               }));
          // Unset shares the prepared statement of the set operation and writes SQL NULL into the
          // reference column.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is reset even when nothing was written, for example for an unsaved entity, so the
    // next set always writes.
    m_dbIsSetRequestEmissionRelatedDtcClass = false;
  }

  protected void dbLoadRequestEmissionRelatedDtcClass(final boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The association is loaded for every instance of this type in one query, then marked with
      // setLoaded(..., 100) at the end. A non-recursive call returns early once that mark is set.
      // Recursive calls (from dbLoadReferenced) always re-run the query.
      if (!recurse && cache.isLoaded(dbGetType(), 100)) {
        return;
      }
      List<String> dbLoadAttributesRequestEmissionRelatedDtcClass = Arrays.asList(new String[]{ "accessPermissionValidity",
          "category", "uuid", "shortName" });
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbLoadRequestEmissionRelatedDtcClass");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTC_dbLoadRequestEmissionRelatedDtcClass",
                                                   accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement",
                                                                                    "ID",
                                                                                    "DiagnosticCommonElement_Type",
                                                                                    "DIA2_DiagnosticCommonElement",
                                                                                    "ID",
                                                                                    "DiagnosticRequestEmissionRelatedDTC_RequestEmissionRelatedDtcClass_ID",
                                                                                    dbLoadAttributesRequestEmissionRelatedDtcClass.toArray(new String[dbLoadAttributesRequestEmissionRelatedDtcClass.size()])));
        }
        List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRequestEmissionRelatedDTCClass>>();
        DiagnosticRequestEmissionRelatedDTCClass.dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(m_tresosDB,
                                                                                         query,
                                                                                         dbLoadAttributesRequestEmissionRelatedDtcClass,
                                                                                         recurse,
                                                                                         referencedIds);
        // The join returns rows only for instances whose reference column is set. Clearing this
        // instance first makes it end up null when it has no row, instead of keeping an older
        // value.
        m_requestEmissionRelatedDtcClass = null;
        {
          // A referring instance missing from the cache triggers one full load of all instances of
          // this class, not one load per ID. The flag keeps that full load to at most one per
          // call, even if several IDs are still missing afterwards.
          boolean isDbClassLoadDiagnosticRequestEmissionRelatedDTC = false;
          for (Pair<Long, IDiagnosticRequestEmissionRelatedDTCClass> referencedId : referencedIds) {
            final long id = ((Long) referencedId.getFirst()).longValue();
            IDiagnosticRequestEmissionRelatedDTC other = (IDiagnosticRequestEmissionRelatedDTC) cache.getEntity(dbGetType(),
                                                                                               id);
            if (other == null && !isDbClassLoadDiagnosticRequestEmissionRelatedDTC) {
              dbClassLoadDiagnosticRequestEmissionRelatedDTC(m_tresosDB, false);
              isDbClassLoadDiagnosticRequestEmissionRelatedDTC = true;
              other = (IDiagnosticRequestEmissionRelatedDTC) cache.getEntity(dbGetType(), id);
            }
            // Every instance found in the cache, not only this one, gets its reference filled in.
            // The flag is set so that a later change issues the update that clears the old column
            // value. The instanceof test also skips IDs that are still not in the cache.
            if (other instanceof DiagnosticRequestEmissionRelatedDTC) {
              ((DiagnosticRequestEmissionRelatedDTC) other).m_requestEmissionRelatedDtcClass = (IDiagnosticRequestEmissionRelatedDTCClass) referencedId.getLast();
              ((DiagnosticRequestEmissionRelatedDTC) other).m_dbIsSetRequestEmissionRelatedDtcClass = true;
            }
          }
        }
        cache.setLoaded(dbGetType(), 100);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  protected void dbSaveRequestEmissionRelatedDtcClass(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_requestEmissionRelatedDtcClass != null) dbSetRequestEmissionRelatedDtcClass(m_requestEmissionRelatedDtcClass, ref);
  }

  /**
   * Get valid parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Valid parent types; modelGetParent below only ever resolves the ARPackage.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * @return the parent of this instance
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null) return parent;
    return null;
  }

  /** @return {@code true} if {@code getParent()!=null} */
  @Override
  public boolean modelHasParent() {
    return (modelGetParent()!=null);
  }

  /**
   * @return a new instance
   */
  @Override
  public IClassEntity newInstance() {
    return new DiagnosticRequestEmissionRelatedDTC();
  }

  /**
   * @return the name of this instance. Always 'null'.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * @return false
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  /**
   * @return an empty list (no child)
   */
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
   * @return an empty list (no child)
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  /**
   * @return an empty list (no child)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * throws exception since name is unknown
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No child types exist, so every name, even a null one, ends in an exception, here and in the
    // other child switches.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * throws exception since name is unknown
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * @return the type of child (as Java class type)
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * @return the list of references
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // Lazily built, unmodifiable list. Threads racing here build equal lists, so either one may be
    // kept.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("accessPermission", "requestEmissionRelatedDtcClass");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * @return the list of all referenced objects
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter call may run the association load and the persistence check again.
    if (getAccessPermission() != null) results.add((IClassEntity) getAccessPermission());
    if (getRequestEmissionRelatedDtcClass() != null) results.add((IClassEntity) getRequestEmissionRelatedDtcClass());
    return results;
  }

  /**
   * @return the list of referenced objects of the given reference
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "accessPermission":
      if (getAccessPermission() != null) results.add((IClassEntity) getAccessPermission());
      break;
    case "requestEmissionRelatedDtcClass":
      if (getRequestEmissionRelatedDtcClass() != null) results.add((IClassEntity) getRequestEmissionRelatedDtcClass());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * @return false
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "accessPermission":
      return false;
    case "requestEmissionRelatedDtcClass":
      return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "accessPermission":
      return true;
    case "requestEmissionRelatedDtcClass":
      return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * @return false
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "accessPermission":
      return false;
    case "requestEmissionRelatedDtcClass":
      return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * Add a reference to the given entity.
   * 
   * @param name the name of the property
   * @param ref the entity to be added
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      if (!((ref instanceof IDiagnosticAccessPermission))) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                                                       "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      setAccessPermission((IDiagnosticAccessPermission) ref);
      break;
    case "requestEmissionRelatedDtcClass":
      if (!((ref instanceof IDiagnosticRequestEmissionRelatedDTCClass))) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                                                       "ref is not derived from " + IDiagnosticRequestEmissionRelatedDTCClass.class.getSimpleName());
      setRequestEmissionRelatedDtcClass((IDiagnosticRequestEmissionRelatedDTCClass) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /**
   * Remove a reference to the given entity.
   * 
   * @param name the name of the property
   * @param ref the entity to be removed
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      if (!((ref instanceof IDiagnosticAccessPermission))) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                                                       "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      // The given ref is only type-checked; whatever entity is currently set is removed.
      setAccessPermission(null);
      break;
    case "requestEmissionRelatedDtcClass":
      if (!((ref instanceof IDiagnosticRequestEmissionRelatedDTCClass))) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                                                       "ref is not derived from " + IDiagnosticRequestEmissionRelatedDTCClass.class.getSimpleName());
      setRequestEmissionRelatedDtcClass(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "accessPermission":
      return true;
    case "requestEmissionRelatedDtcClass":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "accessPermission":
      return IDiagnosticAccessPermission.class;
    case "requestEmissionRelatedDtcClass":
      return IDiagnosticRequestEmissionRelatedDTCClass.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /**
   * @return the list of non-reference attributes
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same order as the attribute array used by dbLoad and dbSave.
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * @return the values of the given simple attribute
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute yields an empty list rather than null.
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * @return all non-reference attributes
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  /**
   * Add the given value to a non-reference attribute.
   * 
   * @param name the name of the property
   * @param value the value
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category":
      // A value that is not a String fails the cast with a ClassCastException.
      setCategory((String) value);
      break;
    case "uuid":
      setUuid((String) value);
      break;
    case "shortName":
      setShortName((String) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * Remove the given value from a non-reference attribute.
   * 
   * @param name the name of the property
   * @param value the value
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the attribute is marked invalid regardless.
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * Verify the DiagnosticRequestEmissionRelatedDTC.
   * 
   * @param verifier a verifier implementation
   * @param recursive whether the method should recursively call verification on the contained entities
   * @param status a non-null {@link APIOperationStatus} that stores errors and other information from the verification process
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier implementations can check this type; other verifiers are reported as
    // incompatible, and a null verifier as missing, in the status.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticRequestEmissionRelatedDTC(this, status);
    }
    else if (verifier == null) {
      // null (missing) verifiers are not fatal
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC"));
    }
    else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                           "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the model type and the class name string, so renaming the class
    // needs the registry entries renamed too.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                       "DiagnosticRequestEmissionRelatedDTC");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                              "DiagnosticRequestEmissionRelatedDTC",
                                                              attributeName);
  }
}
