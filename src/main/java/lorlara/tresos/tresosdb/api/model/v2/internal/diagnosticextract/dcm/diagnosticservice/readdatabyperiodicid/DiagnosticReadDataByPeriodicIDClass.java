package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class DiagnosticReadDataByPeriodicIDClass extends AbstractDiagnosticServiceClass 
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticReadDataByPeriodicIDClass, IConstants, IModelElementNames {

  /**
   * Validity bits for the attributes declared here: 1 for maxPeriodicDidToRead, 2 for
   * schedulerMaxNumber. Only these two bits are used in this class.
   */
  private long  m_validMask = 0;

  /**
   * Used by newInstance. The instance gets a random UUID and no short name.
   */
  protected DiagnosticReadDataByPeriodicIDClass()  {
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * A null or empty short name is rejected.
   */
  public DiagnosticReadDataByPeriodicIDClass(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()  {    return IDiagnosticReadDataByPeriodicIDClass.class;  };

  /**
  * The db discriminator value of this class.
  */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadDataByPeriodicIDClass.class);

    protected long m_maxPeriodicDidToRead;
    protected long m_schedulerMaxNumber;

  /**
   * Loads all attributes from the row with this id at once.
   */
  @Deprecated
  public DiagnosticReadDataByPeriodicIDClass(TresosDB tresosDB, long id) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the attributes from the current row of result instead of querying.
   */
  @Deprecated
  public DiagnosticReadDataByPeriodicIDClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Same database: nothing to change, and the children are not visited again.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    // Only rates already loaded are moved; if they were never loaded the set is null and nothing
    // is propagated.
    if (m_periodicRates != null) {
      for (IDiagnosticPeriodicRate child : m_periodicRates) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Load IDs of all entities of this class from the database. This includes entities
   * of sub-classes, too.
   *
   * @param tresosDB the TresosDB to use
   * @param recurse if true, the sub-elements of all classes are recursively loaded,
   *                else if false, the objects do not have any sub-elements inserted
   * @return the classes loaded
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDiagnosticReadDataByPeriodicIDClass> dbClassLoadDiagnosticReadDataByPeriodicIDClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Built once per accessor and reused under this name.
    PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_selectIds");

    if (query == null) {
      PreparedStatement preparedQuery = accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
      query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_selectIds", preparedQuery);
    }
    // With no attribute list, each row is created through the (TresosDB, long) constructor, which
    // runs its own single-row query.
    return dbClassLoadDiagnosticReadDataByPeriodicIDClass(tresosDB, query, null, recurse);
  }

  /**
   * Load the entity with the given id from the database.
   *
   * @param tresosDB the TresosDB to use
   * @param id the id of the entity to load
   * @param recurse if true, the sub-elements of the class are recursively loaded,
   *                else if false, the object does not have any sub-elements inserted
   * @throws TresosDBException
   */
  public static IDiagnosticReadDataByPeriodicIDClass dbClassLoadDiagnosticReadDataByPeriodicIDClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
    // Unlike the query for all ids, this statement is created anew on each call and not looked up
    // first.
    PreparedStatement query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_selectClassById", selectClassById);

    try {
      query.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticReadDataByPeriodicIDClass> loadedClasses =
        dbClassLoadDiagnosticReadDataByPeriodicIDClass(tresosDB, query, null, recurse);

    // Returns null when the row is missing or belongs to another type.
    if ((loadedClasses != null) && (loadedClasses.size() > 0)) {
      return loadedClasses.iterator().next();
    }

    return null;
  }

  /**
   * Returns the set of unidentifiable entities of this class for a given query.
   *
   * @param tresosDB the TresosDB to use
   * @param statement the query to use while loading
   * @param attributes the attributes to load
   * @param recurse if true, the sub-elements of the class are recursively loaded,
   *                else if false, the object does not have any sub-elements inserted
   * @return the classes loaded
   */
  public static LinkedHashSet<IDiagnosticReadDataByPeriodicIDClass> dbClassLoadDiagnosticReadDataByPeriodicIDClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticReadDataByPeriodicIDClass(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Returns the set of unidentifiable entities of this class for a given query.
   *
   * @param tresosDB the TresosDB to use
   * @param query the query to use while loading
   * @param attributes the attributes to load
   * @param recurse if true, the sub-elements of the class are recursively loaded,
   *                else if false, the object does not have any sub-elements inserted
   * @param referingIds a List to take the id of the referring object if this list is different from null
   * @return the classes loaded
   */
  public static LinkedHashSet<IDiagnosticReadDataByPeriodicIDClass> dbClassLoadDiagnosticReadDataByPeriodicIDClass(
      TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>> referingIds) {
    // Keeps row order, and a cached instance returned twice is kept once.
    LinkedHashSet<IDiagnosticReadDataByPeriodicIDClass> classes = new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are shared by name on the accessor, so executing and reading the rows is done
      // under its lock. The recursive loading below runs after the lock is released.
      synchronized (accessor) {
        ResultSet result = null;

        try {
          // A null result is treated like an empty one.
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // The column count is needed only to read the referring id from the last column.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next()) {
          IDiagnosticReadDataByPeriodicIDClass o =
              dbClassLoadCreateClassDiagnosticReadDataByPeriodicIDClass(tresosDB, result, attributes);

          // Rows of other types, or rows whose reading failed, are skipped.
          if (o == null) {
            continue;
          }

          classes.add(o);

          if (referingIds != null) {
            // The last column of the query holds the id of the referring entity.
            referingIds.add(new Pair<Long, IDiagnosticReadDataByPeriodicIDClass>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (IDiagnosticReadDataByPeriodicIDClass o : classes) {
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
   * Returns the set of identifiable entities of this class for a given query.
   *
   * @param tresosDB the TresosDB to use
   * @param statement the query to use while loading
   * @param attributes the attributes to load
   * @param recurse if true, the sub-elements of the class are recursively loaded,
   *                else if false, the object does not have any sub-elements inserted
   * @return the classes loaded
   */
  public static LinkedHashMap<String, IDiagnosticReadDataByPeriodicIDClass> dbClassLoadIdentifiableDiagnosticReadDataByPeriodicIDClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticReadDataByPeriodicIDClass(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Returns the set of identifiable entities of this class for a given query.
   *
   * @param tresosDB the TresosDB to use
   * @param query the query to use while loading
   * @param attributes the attributes to load
   * @param recurse if true, the sub-elements of the class are recursively loaded,
   *                else if false, the object does not have any sub-elements inserted
   * @param referingIds a List to take the id of the referring object if this list is different from null
   * @return the classes loaded
   */
  public static LinkedHashMap<String, IDiagnosticReadDataByPeriodicIDClass> dbClassLoadIdentifiableDiagnosticReadDataByPeriodicIDClass(
      TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>> referingIds) {

    LinkedHashMap<String, IDiagnosticReadDataByPeriodicIDClass> classes =
        new LinkedHashMap<String, IDiagnosticReadDataByPeriodicIDClass>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next()) {
          IDiagnosticReadDataByPeriodicIDClass o = dbClassLoadCreateClassDiagnosticReadDataByPeriodicIDClass(tresosDB, result, attributes);

          if (o == null) {
            continue;
          }

          // Keyed by short name, so a later row with the same name replaces the earlier one in the
          // map. Both are still recorded in referingIds.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticReadDataByPeriodicIDClass>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (IDiagnosticReadDataByPeriodicIDClass o : classes.values()) {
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
   * Depending on the registered classes in the TresosDBFactory, first a instance of this class is created and depending on the attributes to load,
   * these are loaded into the new object.
   * This method is used by overloaded {@link #dbClassLoadDiagnosticReadDataByPeriodicIDClass(TresosDB, PreparedStatement, List, boolean)},
   * {@link #dbClassLoadIdentifiableDiagnosticReadDataByPeriodicIDClass(TresosDB, PreparedStatement, List, boolean)},
   * {@link #dbClassLoadDiagnosticReadDataByPeriodicIDClass(TresosDB, PreparedStatement, List, boolean, List)} or
   * {@link #dbClassLoadIdentifiableDiagnosticReadDataByPeriodicIDClass(TresosDB, PreparedStatement, List, boolean, List)}.
   *
   * @param tresosDB the TresosDB to use
   * @param result the current result row from the query
   * @param attributes the attributes to load
   * @return the object loaded
   * @throws TresosDBException
   */
  @SuppressWarnings("unchecked")
  private static IDiagnosticReadDataByPeriodicIDClass dbClassLoadCreateClassDiagnosticReadDataByPeriodicIDClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // An unregistered discriminator, or one mapped to a class not implementing this interface,
      // skips the row. Callers receive null and continue with the next row.
      if ((type == null) || !IDiagnosticReadDataByPeriodicIDClass.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by AbstractDiagnosticCommonElement.class and the row id, so all types
      // stored in this shared table share one id space. A cached instance is returned as it is,
      // and its attributes are not refreshed from this row.
      IDiagnosticReadDataByPeriodicIDClass o = (IDiagnosticReadDataByPeriodicIDClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

      if (o == null) {
        try {
          if (attributes == null){
            // getConstructor finds only public constructors, so the deprecated (TresosDB, long)
            // and (TresosDB, long, ResultSet, List) constructors must stay public with exactly
            // these signatures.
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            o = (IDiagnosticReadDataByPeriodicIDClass) c.newInstance(new Object[]{tresosDB, id});
          } else {
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IDiagnosticReadDataByPeriodicIDClass) c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          // Added to the cache only after the constructor has loaded the attributes.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Reflection failures surface as an unchecked IllegalStateException. They are not
          // queued, and the loaders above do not catch them.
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
   * Loads all simple attributes of this entity from the database.
   *
   * @return true, if operation was successful, else false
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Loads the attributes given by the parameter attributes from the database.
   *
   * @return true, if operation was successful, else false
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // m_dbId is negative while the entity has no database row.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;

      // A missing result or a missing attribute list makes this method run its own single-row
      // query for all six attributes. A caller-supplied result must already be positioned on the
      // row, and it is not closed here.
      if ((result == null) ||  (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_selectClassSingleAttributes");
        String[] attrs = new String[]{"accessPermissionValidity", "category", "uuid", "shortName", "maxPeriodicDidToRead", "schedulerMaxNumber"};

        try {
          if (stmnt == null) {
            final PreparedStatement preparedQuery = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs);
            stmnt = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_selectClassSingleAttributes", preparedQuery);
          }
          // Replaces the caller's list so the index arithmetic below matches the columns this
          // statement selects.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // No row for m_dbId returns false, and no attribute is changed.
          if ((result == null) || !result.next()) {
            return false;
          }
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
        String discriminator = result.getString(2);
        // The shared table holds several types, so the row must carry exactly this class's
        // discriminator. Otherwise nothing is loaded and INVALID_TYPE is queued.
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
        // While m_dbLoop is true, dbSave returns at once. The setters called below therefore only
        // change memory and do not write each loaded value back to the database.
        m_dbLoop = true;

        // Columns 1 and 2 of every row are the ID and the discriminator, so each attribute's
        // column is its position in attributes plus 3. For example "category" at index 1 is read
        // from column 4. Every one of the six names must be in attributes, since a missing name
        // gives -1 + 3 = 2, the discriminator column.
        int idx;

        // check Attribute 'accessPermissionValidity'
        idx = attributes.indexOf("accessPermissionValidity") + 3;
        // A column whose reported type is SQL NULL marks the attribute invalid instead of setting
        // a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          // valueOf throws IllegalArgumentException for text that is not an enum constant. Only
          // SQLException is caught here.
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        }
        else {
          setAccessPermissionValidityInvalid();
        }

        // check Attribute 'category'
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }

        // check Attribute 'uuid'
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }

        // check Attribute 'shortName'
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        // check Attribute 'maxPeriodicDidToRead'
        idx = attributes.indexOf("maxPeriodicDidToRead") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMaxPeriodicDidToRead(result.getLong(idx));
        }
        else {
          setMaxPeriodicDidToReadInvalid();
        }

        // check Attribute 'schedulerMaxNumber'
        idx = attributes.indexOf("schedulerMaxNumber") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setSchedulerMaxNumber(result.getLong(idx));
        }
        else {
          setSchedulerMaxNumberInvalid();
        }

        // Only a result set opened by this method is closed here. A caller's result set stays
        // open.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally so an SQLException during loading does not leave the entity unable to
        // save.
        m_dbLoop = false;
      }

      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Loads all references and sub-elements.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // load bidirectional many to one reference for ARPackage
    dbLoadARPackage(false);

    // load directed one to one reference for AccessPermission
    dbLoadAccessPermission(false);

    // load directed one to many reference for PeriodicRate
    dbLoadPeriodicRate(false);
  }

  /**
   * Save this entity to the db.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException {
    // The setters call this after each change. For an entity with no row or no database it does
    // nothing, so edits stay in memory until an explicit save.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save this entity to the db.
   *
   * @param tresosDB the TresosDB to use for saving
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save this entity to the db depending on the given depth.
   *
   * @param tresosDB the TresosDB to use for saving
   * @param refs parameter depending on how deep this entity and its references should be saved
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, which makes setter-triggered saves return silently.
    if (m_dbLoop) {
      return;
    }

    if (tresosDB != null) {
      if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }

    // refs is a bit set. Bit 1 writes this row, and bit 2 saves the references deeply. For example
    // 1 inserts or updates only the row, 2 saves references of an existing row, 3 does both. A
    // value with neither bit set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // If a database is passed in and the entity already has a row, nothing is written unless refs
    // is exactly 2. So dbSave(tresosDB), which passes 3, is a no-op on a persistent entity;
    // dbSave() passes null and reaches the update path below.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent must already report the same TresosDB. This is checked before anything is
    // written.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is begun and committed only if the caller has none open. Inside a caller's
    // transaction, errors are just queued and the caller decides whether to commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs 2 alone needs an existing row. It saves only the references and does not update this
      // entity's attributes.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save reference ARPackage
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

        // save reference AccessPermission
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

        // save reference PeriodicRate
        dbSavePeriodicRate(DB_SAVE_ASSOCIATIONS);
      }
      else { // shallow save
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_insertSingleAttributes");

          try {
            if (insertSingleAttributes == null) {
              final PreparedStatement preparedQuery = accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName", "maxPeriodicDidToRead", "schedulerMaxNumber"});
              insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_insertSingleAttributes", preparedQuery);
            }

            // Parameter 1 is the discriminator. Parameters 2 to 7 follow the order of the column
            // array above, so changing that array means changing these indices.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // type

            if (isAccessPermissionValidityValid()) {
              insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            }
            else {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if (isCategoryValid()) {
              insertSingleAttributes.setString(3, getCategory());
            }
            else {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if (isUuidValid()) {
              insertSingleAttributes.setString(4, getUuid());
            }
            else {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if (isShortNameValid()) {
              insertSingleAttributes.setString(5, getShortName());
            }
            else {
              insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }

            if (isMaxPeriodicDidToReadValid()) {
              insertSingleAttributes.setLong(6, getMaxPeriodicDidToRead());
            }
            else {
              // The long attributes are bound as NULL with type INTEGER when invalid.
              insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }

            if (isSchedulerMaxNumberValid()) {
              insertSingleAttributes.setLong(7, getSchedulerMaxNumber());
            }
            else {
              insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
            }

            // Anything other than exactly one inserted row queues an error and returns. The
            // finally block then rolls back a transaction this call began, and m_dbId stays -1.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // From here on m_dbId is non-negative, so the checks for m_dbId >= 0 treat the entity
            // as stored.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // The id must be set before the periodic rates are linked, because dbSetPeriodicRate
          // writes m_dbId as the foreign key and does nothing while the entity is not persistent.
          // Caching here lets dbLoadPeriodicRate find this owner by id.
          accessor.getPersistentEntityCache().addEntity(this);

          // save reference PeriodicRate
          dbSavePeriodicRate(DB_SAVE_ENTITY);

          // save deep if needed
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // save reference ARPackage
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

            // save reference AccessPermission
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

            // save reference PeriodicRate
            dbSavePeriodicRate(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_updateSingleAttributes");

          try {
            if (updateSingleAttributes == null) {
              final PreparedStatement preparedQuery = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID","DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName", "maxPeriodicDidToRead", "schedulerMaxNumber"});
              updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_updateSingleAttributes", preparedQuery);
            }

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // type

            if (isAccessPermissionValidityValid()) {
              updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            }
            else {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if (isCategoryValid()) {
              updateSingleAttributes.setString(3, getCategory());
            }
            else {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if (isUuidValid()) {
              updateSingleAttributes.setString(4, getUuid());
            }
            else {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if (isShortNameValid()) {
              updateSingleAttributes.setString(5, getShortName());
            }
            else {
              updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }

            if (isMaxPeriodicDidToReadValid()) {
              updateSingleAttributes.setLong(6, getMaxPeriodicDidToRead());
            }
            else {
              updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }

            if (isSchedulerMaxNumberValid()) {
              updateSingleAttributes.setLong(7, getSchedulerMaxNumber());
            }
            else {
              updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
            }

            // Parameter 8 is the id in the row filter, after the discriminator and the six
            // attributes.
            updateSingleAttributes.setLong(8, m_dbId);

            // An update touching no row, for example because it was deleted elsewhere, queues an
            // error and returns without committing.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Still open here only when this call began the transaction and did not reach the commit,
      // after an early return or an SQLException.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete this entity and all sub-elements from the db.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity with no row is left untouched, including its in-memory links.
    if (!dbIsPersistent()) {
      return;
    }

    // delete all references to PeriodicRate
    unsetAllPeriodicRate();

    // delete in direct reference to AccessPermission
    unsetAllAccessPermission();

    // unset possible bidirectional many to one reference for ARPackage
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    dbDeleteCustomAttributes();

    // delete class plus directed references
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          final PreparedStatement preparedQuery = accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_removeSingleAttributes", preparedQuery);
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction){
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally{
      if(!hasTransaction && accessor.hasTransaction()){
        accessor.rollbackTransaction();
      }
    }
    // Runs even if the delete only queued an error. The entity leaves the cache and becomes
    // transient, so it can be saved again into any TresosDB.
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

  // relations

    private LinkedHashSet<IDiagnosticPeriodicRate> m_periodicRates = null;

    @Override
    public synchronized void setMaxPeriodicDidToRead(long maxPeriodicDidToRead) throws TresosDBException {
      // The value is stored and marked valid, then the whole row is written if the entity is
      // persistent.
      m_maxPeriodicDidToRead = maxPeriodicDidToRead;
      m_validMask |= 1;
      dbSave();
    }

    /**
     * Returns the stored value even when it is marked invalid, which is 0 if it was never set.
     */
    @Override
    public synchronized long getMaxPeriodicDidToRead() {
      return m_maxPeriodicDidToRead;
    }

    /**
     * Throws instead of returning a value marked invalid.
     */
    @Override
    public synchronized long getValidMaxPeriodicDidToRead() throws TresosDBException {
      if (!isMaxPeriodicDidToReadValid()) {
        throw newInvalidQueryException("MaxPeriodicDidToRead");
      }
      return getMaxPeriodicDidToRead();
    }

    @Override
    public synchronized boolean isMaxPeriodicDidToReadValid() {
       // Tests bit 1 of m_validMask.
       return (m_validMask & 1) == 1;
    }

    @Override
    public synchronized boolean isMaxPeriodicDidToReadOptional()  {
      return true;
    }

    @Override
    public synchronized void setMaxPeriodicDidToReadInvalid() throws TresosDBException {
      // The field keeps its old value. It is only reported as invalid and saved as NULL.
      m_validMask &= ~1;
      dbSave();
    }

    @Override
    public synchronized void setSchedulerMaxNumber(long schedulerMaxNumber) throws TresosDBException {
      m_schedulerMaxNumber = schedulerMaxNumber;
      m_validMask |= 2;
      dbSave();
    }

    @Override
    public synchronized long getSchedulerMaxNumber() {
      return m_schedulerMaxNumber;
    }

    @Override
    public synchronized long getValidSchedulerMaxNumber() throws TresosDBException {
      if (!isSchedulerMaxNumberValid()) {
        throw newInvalidQueryException("SchedulerMaxNumber");
      }
      return getSchedulerMaxNumber();
    }

    @Override
    public synchronized boolean isSchedulerMaxNumberValid() {
       // Tests bit 2 of m_validMask.
       return (m_validMask & 2) == 2;
    }

    @Override
    public synchronized boolean isSchedulerMaxNumberOptional()  {
      return true;
    }

    @Override
    public synchronized void setSchedulerMaxNumberInvalid() throws TresosDBException {
      m_validMask &= ~2;
      dbSave();
    }

  /**
   * Replaces all references from this DiagnosticReadDataByPeriodicIDClass to DiagnosticPeriodicRates with new references to DiagnosticPeriodicRates.
   * A check whether the added DiagnosticPeriodicRates can be referenced is done, too.
   *
   * The old references are set to null afterwards.
   *
   * @param periodicRates the new DiagnosticPeriodicRates that should be referenced by this DiagnosticReadDataByPeriodicIDClass.
   * @throws TresosDBException
   */
  protected void setPeriodicRates_(Set<IDiagnosticPeriodicRate> periodicRates) {
    Set<? extends IDiagnosticPeriodicRate> entities = getPeriodicRates();
    if (entities != null) {
      for (IDiagnosticPeriodicRate entity : new ArrayList<IDiagnosticPeriodicRate>(entities)) {
        removePeriodicRate(entity);
      }
    }
    if (periodicRates != null) {
      for (IDiagnosticPeriodicRate entity : periodicRates) {
        addPeriodicRate(entity);
      }
    }
  }

  /**
   * Returns all referenced DiagnosticPeriodicRates. If necessary, references
   * to all DiagnosticPeriodicRates are loaded from the database.
   *
   * @return the collection of the referenced DiagnosticPeriodicRates.
   * @throws TresosDBException
   */
  protected LinkedHashSet<DiagnosticPeriodicRate> getPeriodicRates_() {
    // The cast is unchecked. An element that is not a DiagnosticPeriodicRate fails only when it is
    // used as one.
    dbLoadPeriodicRate(false);
    Object result = m_periodicRates;
    return (LinkedHashSet<DiagnosticPeriodicRate>) result;
  }

  /**
   * Adds a reference to the given DiagnosticPeriodicRate from this DiagnosticReadDataByPeriodicIDClass. A database entry is created.
   * If the given DiagnosticPeriodicRate can not be referenced from this DiagnosticReadDataByPeriodicIDClass,
   * because model constraints would be violated, an exception is thrown.
   *
   * If the DiagnosticPeriodicRate is already in the collection no changes are done.
   *
   * @param periodicRate the DiagnosticPeriodicRate to reference.
   * @throws TresosDBException
   */
  @Override
  public void addPeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    Assert.assertNotNull("periodicRate", periodicRate);

    dbLoadPeriodicRate(false);
    // Adding a rate already in the set is a no-op. This runs before the constraint check, so a
    // repeated add never throws from the check.
    if (m_periodicRates.contains(periodicRate)) {
      return;
    }

    // The set is not changed here directly; the child's nonRecursive setter is called instead. The
    // cast accepts only DiagnosticPeriodicRate instances and throws ClassCastException for other
    // implementations.
    checkAddPeriodicRate(periodicRate);

    // set the bi-directional reference
    ((DiagnosticPeriodicRate) periodicRate).nonRecursiveSetDiagnosticReadDataByPeriodicIDClass(this);
  }

  /**
   * Adds a reference to the given DiagnosticPeriodicRate from this DiagnosticReadDataByPeriodicIDClass. A database entry is created.
   * This set-method does not set any bidirectional references.
   *
   * @param periodicRate the DiagnosticPeriodicRate to reference.
   * @throws TresosDBException
   */
  public void nonRecursiveAddPeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    // No null or constraint check is made here, so callers must have done it. The set is loaded
    // first so rates already stored in the database are not dropped by a later load.
    dbLoadPeriodicRate(false);
    m_periodicRates.add(periodicRate);

    // set the direct reference
    dbSetPeriodicRate(periodicRate);

    // The set of children changed, so cached short-name lookups are dropped.
    clearShortNameCache();
  }

  /**
   * Checks if a PeriodicRate can be added to this class.
   *
   * @param periodicRate the PeriodicRate to add
   * @throws TresosDBException if the PeriodicRate is a persistent root entity
   *                           or is in another TresosDB
   */
  private void checkAddPeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    if (periodicRate == null) {
      return;
    }

    // A rate that already has a database but no parent is a root entity and cannot become a child.
    IClassEntity parent = ((IClassEntity) periodicRate).modelGetParent();
    if (periodicRate.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // A link between two different databases is refused. It is allowed while either side has no
    // database yet.
    if ((dbGetTresosDB() != null) && (periodicRate.dbGetTresosDB() != null) && (dbGetTresosDB() != periodicRate.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (periodicRate instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) periodicRate);
    }
  }

  /**
   * Removes a the link between this DiagnosticReadDataByPeriodicIDClass and the given DiagnosticPeriodicRate.
   * If the given DiagnosticPeriodicRate is not in the collection no changes are done.
   * The database entry for this link is removed from the database.
   *
   * @param periodicRate the DiagnosticPeriodicRate that should be dereferenced.
   * @throws TresosDBException
   */
  @Override
  public void removePeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    Assert.assertNotNull("periodicRate", periodicRate);
    dbLoadPeriodicRate(false);

    if (m_periodicRates.contains(periodicRate)) {
      m_periodicRates.remove(periodicRate);

      // Removed from the set before the child's setter runs. If that setter calls back into this
      // method, contains() is then false and the call ends.
      periodicRate.setDiagnosticReadDataByPeriodicIDClass(null);

      dbUnsetPeriodicRate(periodicRate);

      clearShortNameCache();
    }
  }

  /**
   * Removes a the link between this DiagnosticReadDataByPeriodicIDClass and the given DiagnosticPeriodicRate.
   * If the given DiagnosticPeriodicRate is not in the collection no changes are done.
   * The database entry for this link is removed from the database.
   * This set-method does not set any bidirectional references.
   *
   * @param periodicRate the DiagnosticPeriodicRate that should be dereferenced.
   * @throws TresosDBException
   */
  public void nonRecursiveRemovePeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    Assert.assertNotNull("periodicRate", periodicRate);

    dbLoadPeriodicRate(false);

    if (m_periodicRates.contains(periodicRate)) {
      m_periodicRates.remove(periodicRate);

      // unset the direct reference
      dbUnsetPeriodicRate(periodicRate);

      clearShortNameCache();
    }
  }

  /**
   * Removes every DiagnosticPeriodicRate from the collection referenced by this DiagnosticReadDataByPeriodicIDClass.
   * The collection is cleared and all database entries for the removed references are also removed.
   *
   * @throws TresosDBException
   */
  protected void unsetAllPeriodicRate() throws TresosDBException {
    dbLoadPeriodicRate(false);

    if (m_periodicRates == null) {
      return; // do nothing if already empty/not loaded
    }

    // iterate over a copy of the collection
    for (IDiagnosticPeriodicRate periodicRate : new ArrayList<IDiagnosticPeriodicRate>(m_periodicRates)) {
      // unset all bidirectional references
      periodicRate.setDiagnosticReadDataByPeriodicIDClass(null);

      // unset all direct references
      dbUnsetPeriodicRate(periodicRate);
    }

    // The set is cleared only after every child's link has been unset.
    m_periodicRates.clear();

    clearShortNameCache();
  }

  /**
   * Returns a Set of all referenced DiagnosticPeriodicRates. The Set is unmodifiable.
   *
   * @return the Set of referenced DiagnosticPeriodicRates.
   * @throws TresosDBException
   */
  public Set<? extends IDiagnosticPeriodicRate> getPeriodicRates() throws TresosDBException {
    dbLoadPeriodicRate(false);
    // A live read-only view: later adds and removes are visible through it.
    return Collections.unmodifiableSet(m_periodicRates);
  }

  /**
   * Indicates whether referencing a DiagnosticPeriodicRate from this
   * DiagnosticReadDataByPeriodicIDClass is optional.
   *
   * @return true, as DiagnosticPeriodicRates are optional
   */
  public boolean isPeriodicRateOptional() {
    return true;
  }

  /**
   * Adds this DiagnosticReadDataByPeriodicIDClass as parent to the given element.
   * This method is only used for a correct serialization into the database.
   *
   * @param periodicRate the DiagnosticPeriodicRate on which to set the parent.
   * @throws TresosDBException
   */
  private void dbSetPeriodicRate(IDiagnosticPeriodicRate periodicRate) throws TresosDBException {
    dbSetPeriodicRate(periodicRate, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose row in DIA2_DiagnosticPeriodicRate points to this owner. Entries come
   * from successful link updates and from dbLoadPeriodicRate.
   */
  private HashSet<IDiagnosticPeriodicRate> m_dbIsSetPeriodicRates = new HashSet<>(4);

  /**
   * Adds this DiagnosticReadDataByPeriodicIDClass as parent to the given element.
   * This method is only used for a correct serialization into the database.
   *
   * @param periodicRate the DiagnosticPeriodicRate on which to set the parent.
   * @throws TresosDBException
   */
  private void dbSetPeriodicRate(IDiagnosticPeriodicRate periodicRate, int ref) throws TresosDBException {
    // For an owner that is not yet stored, nothing is written here. The link is written later by
    // dbSavePeriodicRate once dbSave has inserted the row.
    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // check this refs is persistent and saved with correct depth
        if (!periodicRate.dbIsPersistent()) {
          ((IPersistentEntity) periodicRate).dbSave(m_tresosDB, ref);
        }
        else if(ref==DB_SAVE_ASSOCIATIONS){
          ((IPersistentEntity) periodicRate).dbSave(m_tresosDB, ref);
        }

        // The link update runs once per child. Children in m_dbIsSetPeriodicRates already point to
        // this row.
        if (!m_dbIsSetPeriodicRates.contains(periodicRate)) {
          long otherId = periodicRate.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbSetPeriodicRate");

          try {
            if (query == null) {
              final PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticPeriodicRate", "ID", null,new String[]{"DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID"});
              query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbSetPeriodicRate", sql);
            }

            // Parameter 1 is the new foreign key value (this row's id), and parameter 2 selects
            // the child's row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            // Tracked only after the update succeeded, so a failed link is retried on the next
            // save.
            m_dbIsSetPeriodicRates.add(periodicRate);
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

  /**
   * Removes this DiagnosticReadDataByPeriodicIDClass as parent from the given DiagnosticPeriodicRate.
   *
   * @param periodicRate the DiagnosticPeriodicRate on which to delete the parent.
   */
  private void dbUnsetPeriodicRate(IDiagnosticPeriodicRate periodicRate) {
    // Only links known to be written are cleared in the database. Links to children without a row,
    // or from an owner without a row, are only dropped from tracking.
    if (dbIsPersistent() && periodicRate.dbIsPersistent() && m_dbIsSetPeriodicRates.contains(periodicRate)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        long otherId = periodicRate.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbSetPeriodicRate");

        try {
          if (query == null) {
            final PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticPeriodicRate", "ID", null,new String[]{"DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID"});
            query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbSetPeriodicRate", sql);
          }

          // Uses the same statement as linking, with a NULL foreign key.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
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
    // Tracking is cleared in every case, even when no update was issued or it failed.
    m_dbIsSetPeriodicRates.remove(periodicRate);
  }

  /**
   * Loads all references to the collection of DiagnosticPeriodicRates referenced by this DiagnosticReadDataByPeriodicIDClass.
   * The referenced DiagnosticPeriodicRates are loaded from the database if necessary.
   * A reference to the loaded elements is inserted into the collection.
   *
   * @param recurse specifies if all references of the loaded DiagnosticPeriodicRates should also be loaded.
   * @throws TresosDBException
   */
  protected void dbLoadPeriodicRate(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 79 is set per type in the shared cache, so after the first load every instance of
        // this type skips the query. Without recurse, only an empty set is created where none
        // exists.
        if (cache.isLoaded(dbGetType(), 79)) {
          if (!recurse) {
            if (m_periodicRates == null) {
              m_periodicRates = new LinkedHashSet<IDiagnosticPeriodicRate>();
            }
            return;
          }
          // With recurse, the loaded flag is ignored and this object's set is rebuilt from the
          // database.
          m_periodicRates = null;
        }

        // These names are both the columns selected for each rate and the attribute list handed to
        // its loader, so the two stay in step.
        List<String> dbLoadAttributesPeriodicRate = Arrays.asList(new String[]{"period", "periodicRateCategory"});
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbLoadPeriodicRate");

        try {
          if (query == null){
            // No parameter is bound to this statement, so one run reads the periodic rates of
            // every owner of this type. Each returned pair carries the owning row's id, taken from
            // the last column.
            final PreparedStatement selectPeriodicRate = accessor.createSelectRow("DIA2_DiagnosticPeriodicRate", "ID", null, "DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID", dbLoadAttributesPeriodicRate.toArray(new String[dbLoadAttributesPeriodicRate.size()]));
            query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicIDClass_dbLoadPeriodicRate", selectPeriodicRate);
          }

          List<Pair<Long, IDiagnosticPeriodicRate>> referencedIds = new ArrayList<Pair<Long, IDiagnosticPeriodicRate>>();
          DiagnosticPeriodicRate.dbClassLoadDiagnosticPeriodicRate(m_tresosDB, query, dbLoadAttributesPeriodicRate, recurse, referencedIds);

          boolean isDbClassLoadDiagnosticReadDataByPeriodicIDClass = false;

          // The loaded rates are handed out to their owners found in the entity cache, not only to
          // this object. Each one is also marked in the owner's m_dbIsSetPeriodicRates, because
          // its link row already exists.
          for (Pair<Long, IDiagnosticPeriodicRate> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDiagnosticReadDataByPeriodicIDClass other = (IDiagnosticReadDataByPeriodicIDClass) cache.getEntity(dbGetType(), id);
            // An owner id missing from the cache triggers one non-recursive load of all entities
            // of this class. This happens at most once per call; owners still not found are
            // skipped and their rates are left unassigned.
            if ((other == null) && !isDbClassLoadDiagnosticReadDataByPeriodicIDClass) {
              dbClassLoadDiagnosticReadDataByPeriodicIDClass(m_tresosDB, false);
              isDbClassLoadDiagnosticReadDataByPeriodicIDClass = true;
              other = (IDiagnosticReadDataByPeriodicIDClass) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof DiagnosticReadDataByPeriodicIDClass) {
              if(((DiagnosticReadDataByPeriodicIDClass) other).m_periodicRates==null){
                ((DiagnosticReadDataByPeriodicIDClass) other).m_periodicRates = new LinkedHashSet<IDiagnosticPeriodicRate>();
              }
              ((DiagnosticReadDataByPeriodicIDClass) other).m_periodicRates.add(referencedId.getLast());
              ((DiagnosticReadDataByPeriodicIDClass) other).m_dbIsSetPeriodicRates.add(referencedId.getLast());
            }
          }

          // Marked loaded only after the rates were handed out. If an exception is queued instead,
          // the next call queries again.
          cache.setLoaded(dbGetType(), 79);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // After this method m_periodicRates is never null, also for entities that are not persistent.
    synchronized (this) {
      if (m_periodicRates == null) {
        m_periodicRates = new LinkedHashSet<IDiagnosticPeriodicRate>();
      }
    }
  }

  /**
   * Saves the references to all DiagnosticPeriodicRates to the database.
   *
   * @param ref specifies how deep the DiagnosticPeriodicRates have to be saved.
   * @throws TresosDBException
   */
  protected void dbSavePeriodicRate(int ref) throws TresosDBException {
    // Only a stored owner writes links. For one that is not stored yet, nothing happens and links
    // are written after its insert.
    if (dbIsPersistent()) {
      if (m_periodicRates!=null) {
        for (IDiagnosticPeriodicRate o : m_periodicRates) {
          dbSetPeriodicRate(o, ref);
        }
      }
      else{
        // An owner whose rates were never loaded gets an empty set. No links are read from the
        // database here.
        m_periodicRates=new LinkedHashSet<>();
      }
    }
  }

  /**
   * Returns all valid parent types.
   *
   * @return types All Parent Types as Class<?>
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Fixed list of the types a parent may have.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * Returns the parent of this entity.
   *
   * @return the parent entity.
   */
  public IClassEntity modelGetParent() {
    {
      // The parent is taken only from the ARPackage reference. null means the entity is a root.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }

  /**
   * Indicates whether the entity has a parent.
   *
   *
   * @return true, if the entity has a parent.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Creates a new instance of this class without initialization values.
   *
   * The new instance is not persitent.
   *
   * @return a new instance of this class without initialization values.
   */
  public IClassEntity newInstance() {
    return new DiagnosticReadDataByPeriodicIDClass();
  }

  /**
   * Returns the name of the association to parent instance
   *
   * @return the name of the association to parent instance
   */
  public String modelGetName(IClassEntity entity) {
    // Only a periodic rate whose parent is this very instance gets a name here.
    if (entity instanceof IDiagnosticPeriodicRate && entity.modelGetParent() == this) return "periodicRate";

    return null;
  }

  /**
   * Returns if this entity accepts childs of any type, true for implementations
   * of {@link IClassEntity} classes
   *
   * @return if this entity accepts childs of any type, true for implementations
   *         of {@link IClassEntity} classes
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String>  s_modelChildNames = null;

  /**
   * Returns all names used for child types. If empty, no child is allowed.
   *
   * @return all names used for child types.
   */
   @Override
  public List<String> modelGetChildNames()  {
    // Built on first use without locking. Concurrent first calls may each build an equal list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[]{"periodicRate"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  /**
   * Returns a List of all child entities.
   *
   * @return the List of children.
   */
   @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll(getPeriodicRates_());

    return results;
  }

  /**
   * Returns a List of all child entities with a given name.
   *
   * @param name the name of the child entities to return the List of
   * @return the List of children.
   */
   @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // A null name throws NullPointerException from the switch before reaching default.
    switch(name) {
    case "periodicRate":{
      results.addAll(getPeriodicRates_());
      return results;
    }
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Adds a child entity with a given name to this entity.
   *
   * @param name the name of the child entities to add
   * @param child the entity to add
   * @throws TresosDBException
   */
   @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "periodicRate":
        // Wrong child types are rejected before any change is made.
        if (!(child instanceof IDiagnosticPeriodicRate)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticPeriodicRate.class.getSimpleName());
        }
        addPeriodicRate((IDiagnosticPeriodicRate) child);
        return;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes a child entity with a given name from this entity.
   *
   * @param name the name of the child entities to remove
   * @param child the entity to remove
   * @throws TresosDBException
   */
   @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "periodicRate":
        if (!(child instanceof IDiagnosticPeriodicRate)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticPeriodicRate.class.getSimpleName());
        }
        removePeriodicRate((IDiagnosticPeriodicRate) child);
        return;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Indicates if only one child is allowed with the given name.
   *
   * @param name the name of the child entities to access attribute.
   * @return true, if only one child is allowed
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "periodicRate":
        return false;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Indicates if the child is an ATP splitable element.
   *
   * @param name the name of the child entities to access attribute.
   * @return true, if the child is an ATP splitable element
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "periodicRate":
        return false;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Indicates if the child will be added to a list and not appended.
   *
   * @param name the name of the child entities to access attribute.
   * @return true, if the child will be added to a list and not appended.
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "periodicRate":
        return false;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String>  s_modelReferenceNames = null;

  /**
   * Returns the class type of a child with a given name.
   *
   * @param name the name of the child class
   * @return the class type of a child
   * @throws TresosDBException
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "periodicRate": return IDiagnosticPeriodicRate.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns all names of all existing associations.
   *
   * @return all names of all existing associations.
   */
   @Override
  public List<String> modelGetReferenceNames()  {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{"accessPermission"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  /**
   * Returns a List of all reference entities.
   *
   * @return the List of references.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (getAccessPermission() != null) {
      results.add((IClassEntity) getAccessPermission());
    }

    return results;
  }

  /**
   * Returns a List of all reference entities with a given name.
   *
   * @param name the name of the reference entities to return the List of
   * @return the List of references.
   */
   @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
    case "accessPermission":{
      if (getAccessPermission() != null) {
        results.add((IClassEntity) getAccessPermission());
      }
      return results;
    }
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Indicates if the reference is an ATP splitable element.
   *
   * @param name the name of the reference entities to access attribute.
   * @return true, if the reference is an ATP splitable element
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "accessPermission":
        return false;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Indicates if the reference was initialized in the AUTOSAR model.
   *
   * @param name the name of the reference entities to access attribute.
   * @return true, if the reference was initialized in the AUTOSAR model.
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "accessPermission":
        return true;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Indicates if the reference will be added to a list and not appended.
   *
   * @param name the name of the reference entities to access attribute.
   * @return true, if the reference will be added to a list and not appended.
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "accessPermission":
        return false;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds a reference entity with a given name to this entity.
   *
   * @param name the name of the reference entities to add
   * @param ref the entity to add
   * @throws TresosDBException
   */
   @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission((IDiagnosticAccessPermission) ref);
        return;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes a reference entity with a given name from this entity.
   *
   * @param name the name of the reference entities to remove
   * @param ref the entity to remove
   * @throws TresosDBException
   */
   @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        // The passed reference is only type-checked. Whatever access permission is set is cleared.
        setAccessPermission(null);
        return;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Indicates if only one reference is allowed with the given name.
   *
   * @param name the name of the reference entities to access attribute.
   * @return true, if only one reference is allowed
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "accessPermission":
        return true;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String>  s_modelAttributeNames = null;

  /**
   * Returns the class type of a reference with a given name.
   *
   * @param name the name of the reference class
   * @return the class type of a reference
   * @throws TresosDBException
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "accessPermission": return IDiagnosticAccessPermission.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns all names of all existing attributes.
   *
   * @return all names of all existing attributes.
   */
   @Override
  public List<String> modelGetAttributeNames()  {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"accessPermissionValidity", "category", "uuid", "shortName", "maxPeriodicDidToRead", "schedulerMaxNumber"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Returns the List of all valid attribute values.
   *
   * @param name the name of the attribute entities to return the List of
   * @return the List of attribute values
   */
   @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    switch(name) {
    case "accessPermissionValidity": {
      if (isAccessPermissionValidityValid()) {
        results.add(getAccessPermissionValidity());
      }
      break;
    }
    case "category": {
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    }
    case "uuid": {
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    }
    case "shortName": {
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    }
    case "maxPeriodicDidToRead": {
      if (isMaxPeriodicDidToReadValid()) {
        results.add(getMaxPeriodicDidToRead());
      }
      break;
    }
    case "schedulerMaxNumber": {
      if (isSchedulerMaxNumberValid()) {
        results.add(getSchedulerMaxNumber());
      }
      break;
    }
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Returns the List of all valid attribute values.
   *
   * @return the List of attribute values
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if (isAccessPermissionValidityValid()) {
      results.add(getAccessPermissionValidity());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isMaxPeriodicDidToReadValid()) {
      results.add(getMaxPeriodicDidToRead());
    }
    if (isSchedulerMaxNumberValid()) {
      results.add(getSchedulerMaxNumber());
    }

    return results;
  }

  /**
   * Adds an attribute value of a given name to this entity.
   *
   * @param name the name of the attribute to set
   * @param value the attribute value to add
   * @throws TresosDBException
   */
   @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "accessPermissionValidity": {
        setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
        break;
      }
      case "category": {
        setCategory((String) value);
        break;
      }
      case "uuid": {
        setUuid((String) value);
        break;
      }
      case "shortName": {
        setShortName((String) value);
        break;
      }
      case "maxPeriodicDidToRead": {
        // The value must be a boxed Long. An Integer throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        setMaxPeriodicDidToRead((Long) value);
        break;
      }
      case "schedulerMaxNumber": {
        setSchedulerMaxNumber((Long) value);
        break;
      }
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removes an attribute value of a given name from this entity.
   *
   * @param name the name of the attribute to invalidate
   * @param value the attribute value to remove
   * @throws TresosDBException
   */
   @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the attribute is only marked invalid.
    switch(name) {
      case "accessPermissionValidity": {
        setAccessPermissionValidityInvalid();
        break;
      }
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      case "maxPeriodicDidToRead": {
        setMaxPeriodicDidToReadInvalid();
        break;
      }
      case "schedulerMaxNumber": {
        setSchedulerMaxNumberInvalid();
        break;
      }
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Indicates if only one attribute value is allowed with the given name.
   *
   * @param name the name of the attribute entities to access attribute.
   * @return true, if only one attribute value is allowed
   * @throws TresosDBException
   */
   @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "accessPermissionValidity":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "maxPeriodicDidToRead":
        return true;
      case "schedulerMaxNumber":
        return true;
	default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns the class type of an attribute with a given name.
   *
   * @param name the name of the attribute
   * @return the class type of the attribute
   * @throws TresosDBException
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "accessPermissionValidity": return DiagnosticAccessPermissionValidityEnum.class;
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      // Reports the primitive long type, while modelAddAttribute expects a boxed Long.
      case "maxPeriodicDidToRead": return Long.TYPE;
      case "schedulerMaxNumber": return Long.TYPE;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier instances check anything. With recursive set, each periodic rate is
    // verified recursively as well.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticReadDataByPeriodicIDClass(this, status);
      if (recursive) {
        for (IDiagnosticPeriodicRate child : getPeriodicRates_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null) {
      // With a null verifier or an unsupported one, only a status is added, and only when status
      // is not null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticReadDataByPeriodicIDClass"));
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticReadDataByPeriodicIDClass"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by this fixed entity name string, not by the Java class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadDataByPeriodicIDClass");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadDataByPeriodicIDClass", attributeName);
  }

}
