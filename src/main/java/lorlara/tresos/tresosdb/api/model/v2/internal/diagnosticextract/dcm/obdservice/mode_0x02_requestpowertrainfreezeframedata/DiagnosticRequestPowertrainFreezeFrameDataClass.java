package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticRequestPowertrainFreezeFrameDataClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestPowertrainFreezeFrameDataClass, IConstants, IModelElementNames
{
  /**
  Default constructor<br>
  <strong>Should only be used for internal purposes!</strong>
  */
  protected DiagnosticRequestPowertrainFreezeFrameDataClass() {
    super(); // can be omitted
    // Every new instance gets a fresh random UUID. Loading from the database overwrites it with
    // the stored value or marks it invalid.
    setUuid(UUID.randomUUID().toString());
  }

  /**
  Constructor
  @param shortName the short name for the new instance of the DiagnosticRequestPowertrainFreezeFrameDataClass
  */
  public DiagnosticRequestPowertrainFreezeFrameDataClass(String shortName) {super();
    // A new entity needs a non-empty short name.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
  Return the class type
  @return Class type of the DiagnosticRequestPowertrainFreezeFrameDataClass which is IDiagnosticRequestPowertrainFreezeFrameDataClass
  */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticRequestPowertrainFreezeFrameDataClass.class;
  }

  /**
  Discriminator value for persistence
  */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestPowertrainFreezeFrameDataClass.class);

  /**
  Constructor that loads the entity with the given id from the database
  */
  @Deprecated
  public DiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, long id) {super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Runs its own query by id, so tresosDB and id must be set before dbLoad.
    dbLoad();
  }

  /**
  Constructor that loads the entity with the given id from the given result row
  */
  @Deprecated
  public DiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the attributes from the current row of result, which the caller keeps iterating.
    dbLoad(result, attributes);
  }

  /**
  Method to set the transient tresosDB value for newly loaded entities
  @param tresosDB Database the entity was newly loaded from
  */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Rebinding to the same database instance is skipped.
    if (m_tresosDB == tresosDB) {
      return;
    }

    // Call super class
    super.dbSetTresosDB(tresosDB);
  }

  /**
  Method to load all DiagnosticRequestPowertrainFreezeFrameDataClass from database
  @param tresosDB Database of the loaded entities
  @param recurse True if sub elements shall be loaded recursively too
  @return All parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass
  @throws TresosDBException Throws TresosDBException in case an error occurred
  */
  public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass> dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_selectIds");
    if (selectIds == null) {
      // The statement is cached by name on the accessor and built only on first use.
      selectIds = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // Passing no attribute list makes each entity run its own load query.
    return dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, selectIds, null, recurse);
  }

  /**
  Method to load the DiagnosticRequestPowertrainFreezeFrameDataClass with the given id from database
  @param tresosDB Database of the loaded entities
  @param id ID of the element to load
  @param recurse True if sub elements shall be loaded recursively too
  @return The parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass, or null if none was found
  @throws TresosDBException Throws TresosDBException in case an error occurred
  */
  public static IDiagnosticRequestPowertrainFreezeFrameDataClass dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created anew on each call, and its single placeholder is the row id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass> loadedClasses = dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, selectClassById, null, recurse);
    // Only the first loaded row is returned. Both an empty result and a failed query give null,
    // with failures reported only through the error queue.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
  Method to load a list of DiagnosticRequestPowertrainFreezeFrameDataClass from database. It constructs all Objects from the result
  of the prepared statement. It is used internally for loading. The recurse argument is mainly used for
  replicate. At replicate the '''Id''' fields must be present (including the referenced entities). All
  replicated entities are loaded recursive.
  @param tresosDB Database of the loaded entities
  @param statement Prepared statement for the load operation
  @param attributes List of attributes of the statement (or null if select was done for all)
  @param recurse True if referenced elements shall be loaded recursively too
  @return Parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass
  */
  public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass> dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, statement, attributes, recurse, null);
  }

  /**
  Method to load a list of DiagnosticRequestPowertrainFreezeFrameDataClass from database. It constructs all Objects from the result
  of the prepared statement. It is used internally for loading. The recurse argument is mainly used for
  replicate. At replicate the '''Id''' fields must be present (including the referenced entities). All
  replicated entities are loaded recursive.
  @param tresosDB Database of the loaded entities
  @param statement Prepared statement for the load operation
  @param attributes List of attributes of the statement (or null if select was done for all)
  @param recurse True if referenced elements shall be loaded recursively too
  @param referingIds If provided than the ids of each data set are stored for further lookups
  @return Parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass
  */
  public static LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass> dbClassLoadDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestPowertrainFreezeFrameDataClass>> referingIds) {
    LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass> classes = new LinkedHashSet<IDiagnosticRequestPowertrainFreezeFrameDataClass>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns an empty set; the failure shows up only in the error queue.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The refering id is always taken from the last column of each row. Its number is computed
        // once here and is only needed when referingIds is given.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticRequestPowertrainFreezeFrameDataClass o = DiagnosticRequestPowertrainFreezeFrameDataClass.dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, result, attributes);
          // Rows of a non-matching type produce null and are left out.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticRequestPowertrainFreezeFrameDataClass>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the row loop has finished and the result set is
      // closed. Loads that run further statements on the same accessor therefore cannot disturb
      // rows still being read.
      if (recurse) {
        for (IDiagnosticRequestPowertrainFreezeFrameDataClass o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
  Method to load a map of DiagnosticRequestPowertrainFreezeFrameDataClass from database. It constructs all Objects from the result
  of the prepared statement. It is used internally for loading. The recurse argument is mainly used for
  replicate. At replicate the '''Id''' fields must be present (including the referenced entities). All
  replicated entities are loaded recursive.
  @param tresosDB Database of the loaded entities
  @param statement Prepared statement for the load operation
  @param attributes List of attributes of the statement (or null if select was done for all)
  @param recurse True if referenced elements shall be loaded recursively too
  @return Parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass
  */
  public static LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameDataClass> dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, statement, attributes, recurse, null);
  }

  /**
  Method to load a map of DiagnosticRequestPowertrainFreezeFrameDataClass from database. It constructs all Objects from the result
  of the prepared statement. It is used internally for loading. The recurse argument is mainly used for
  replicate. At replicate the '''Id''' fields must be present (including the referenced entities). All
  replicated entities are loaded recursive.
  @param tresosDB Database of the loaded entities
  @param statement Prepared statement for the load operation
  @param attributes List of attributes of the statement (or null if select was done for all)
  @param recurse True if referenced elements shall be loaded recursively too
  @param referingIds If provided than the ids of each data set are stored for further lookups
  @return Parsed DiagnosticRequestPowertrainFreezeFrameDataClass as IDiagnosticRequestPowertrainFreezeFrameDataClass
  */
  public static LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameDataClass> dbClassLoadIdentifiableDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestPowertrainFreezeFrameDataClass>> referingIds) {
    LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameDataClass> classes = new LinkedHashMap<String, IDiagnosticRequestPowertrainFreezeFrameDataClass>();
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
          IDiagnosticRequestPowertrainFreezeFrameDataClass o = DiagnosticRequestPowertrainFreezeFrameDataClass.dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameDataClass(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // The map is keyed by short name, so a later row with a duplicate name replaces the
          // earlier one in the map, while referingIds still records both.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticRequestPowertrainFreezeFrameDataClass>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticRequestPowertrainFreezeFrameDataClass o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
  Method to create a new DiagnosticRequestPowertrainFreezeFrameDataClass instance from a statement result row
  @param tresosDB Database of the loaded entities
  @param result Prepared statement for the load operation
  @param attributes List of attributes of the statement (or null if select was just on 'id')
  @return Parsed DiagnosticRequestPowertrainFreezeFrameDataClass. Will return null on error
  */
  @SuppressWarnings("unchecked")
  private static IDiagnosticRequestPowertrainFreezeFrameDataClass dbClassLoadCreateClassDiagnosticRequestPowertrainFreezeFrameDataClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator maps to no class, or to a class not implementing this interface,
      // yield null. Callers skip them.
      if (type == null || IDiagnosticRequestPowertrainFreezeFrameDataClass.class.isAssignableFrom(type) == false) {
        return null;
      }
      // An entity already in the cache is returned as the same instance rather than rebuilt. The
      // key is the shared base class plus the id from DIA2_DiagnosticCommonElement, so one id maps
      // to one object across all types stored in that table.
      IDiagnosticRequestPowertrainFreezeFrameDataClass o = (IDiagnosticRequestPowertrainFreezeFrameDataClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        Constructor<?> c = null;
        try {
          // The constructor is chosen by the runtime type, so subclasses are built as themselves
          // and must declare both public constructors. With no attribute list, the new instance
          // runs its own query. Otherwise it reads the current row without advancing it.
          if (attributes == null) {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (IDiagnosticRequestPowertrainFreezeFrameDataClass) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          } else {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IDiagnosticRequestPowertrainFreezeFrameDataClass) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // The new instance is cached only after construction has finished loading it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures are thrown rather than queued, unlike SQL errors.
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
  Method to load the DiagnosticRequestPowertrainFreezeFrameDataClass contents from the database.
  @return True if loading was successful, false otherwise
  @throws TresosDBException Throws TresosDBException in case of an error
  */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
  Method to load the DiagnosticRequestPowertrainFreezeFrameDataClass contents from the database. Set the \c tresosDB and \c id before calling this method.
  @param result Prepared statement for the load operation
  @param attributes List of attributes to load for result
  @return True if loading was successful, false otherwise
  @throws TresosDBException Throws TresosDBException in case of an error
  */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    /* Check what we can */
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    /* Prepare reading the entity */
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      /* Check if we need to load the basic data or not */
      boolean ownQuery = false;
      // Without both a result and an attribute list, the four attributes are fetched here by id.
      // Any result that is passed in must already be positioned on the wanted row, because only
      // this branch calls next().
      if (result == null || attributes == null) {
        /* Prepare and populate statement */
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_selectClassSingleAttributes");
        String[] attrs = new String[] {"accessPermissionValidity", "category", "uuid", "shortName"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          // The attribute list is replaced by the statement's own column order, so the index
          // arithmetic below matches the columns selected.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || result.next() == false) {
            // A missing row returns false without queuing an error.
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

      /* Check if types match */
      try {
        String discriminator = result.getString(2);
        // The discriminator must equal this class's value exactly. A row of any other type is
        // rejected with INVALID_TYPE and false.
        if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      /* Parse values */
      try {
        // While this flag is set, dbSave returns at once, so any save reached through the setters
        // below does nothing. The finally block clears it on every path, including exceptions.
        m_dbLoop = true;

        /* accessPermissionValidity */
        int idx = attributes.indexOf("accessPermissionValidity") + 3;
        // Columns 1 and 2 of every row hold the id and the discriminator, so attribute columns
        // start at 3: the entry at index k of attributes is read from column k + 3. For example,
        // "accessPermissionValidity" at index 0 is column 3 and "shortName" at index 3 is column
        // 6. Every one of the four names must therefore be present in attributes. A column
        // reported as Types.NULL marks the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {

          /* Only write actual data if it is not null */
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        } else {

          /* Indicate that no access permission validity exists */
          setAccessPermissionValidityInvalid();
        }

        /* category */
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {

          /* Only write actual data if it is not null */
          setCategory(result.getString(idx));
        } else {

          /* Indicate that no category exists */
          setCategoryInvalid();
        }

        /* uuid */
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {

          /* Only write actual data if it is not null */
          setUuid(result.getString(idx));
        } else {

          /* Indicate that no uuid exists */
          setUuidInvalid();
        }

        /* shortName */
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {

          /* Only write actual data if it is not null */
          setShortName(result.getString(idx));
        } else {

          /* Indicate that no short name exists */
          setShortNameInvalid();
        }

        /* Close result set if it was own query */
        if (ownQuery) {
          // Only a result set this method opened itself is closed. A caller-supplied result is
          // still being iterated by the caller's row loop, so closing it here would end that loop.
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Custom attributes are discarded only after a successful load; the failure paths above
      // leave them as they were.
      m_customAttributes = null;

      /* Class was loaded successfully */
      return true;
    }
  }

  /**
  Method to load the referenced elements in entities that are loaded recursively.<br/>
  <strong>This method will only be called by the API.</strong>
  @throws TresosDBException Throws TresosDBException in case of programming error
  */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
  }

  /**
  Method that saves the changes of an already persistent object to its database.
  Nothing is done if the object is not persistent.
  @throws TresosDBException Throws TresosDBException in case of an error
  */
  @Override
  public void dbSave() throws TresosDBException {
    /* Check what we can */
    if (m_tresosDB != null && m_dbId >= 0) {
      // On an entity that is not persistent this does nothing; use dbSave(tresosDB) to insert it.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
  Method that allows to save a new object into the database. The tresosDB object
  provided as a parameter will be stored in the entity instance, then the global
  save method will be executed.
  @param tresosDB Database of the saved entities
  @throws TresosDBException Throws TresosDBException in case of an error
  */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
  Method that allows to save an object into the database.
  @param tresosDB Database of the saved entities, or null to use the database the entity is stored in
  @param refs Defines if references shall be saved or not
  @throws TresosDBException Throws TresosDBException in case of an error
  */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    /* Check if we just loaded the data */
    if (m_dbLoop) return;

    /* Check what we can */
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // A persistent entity belongs to exactly one database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit set: 1 saves the entity's own row, 2 saves its references, and 3 does both. A
    // value with neither bit set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Passing a database to an entity that is already persistent does nothing unless only
    // references are being saved (refs == DB_SAVE_ASSOCIATIONS). Passing a different database throws earlier.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null database means the one the entity is already stored in. A non-null one is adopted
    // before the parent check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    /* Check parent entity */
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, which is the AR package, must live in the same database, or the saved row would
    // point outside it.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    /* Prepare saving the entity */
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened, committed or rolled back only when the caller has none. Inside a
    // caller's transaction, commit is left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }

      /* Save only the references of an already persistent entity */
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Saving references alone needs the id of an existing row.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_insertSingleAttributes");
        /* Populate statement */
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the discriminator and 2 to 5 follow the column order
          // accessPermissionValidity, category, uuid, shortName. Invalid attributes are written as
          // SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isAccessPermissionValidityValid()) {
            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(5, getShortName());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // Exactly one inserted row counts as success. Any other count queues an error, and the
          // early return leaves the transaction to the rollback below.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id must be known before custom attributes, cache registration and
          // reference saves, all of which rely on the entity being persistent.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // An entity that is already persistent only has its attribute row updated on this path.
        // References are written only when refs is exactly 2.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_updateSingleAttributes");
        /* Populate statement */
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isAccessPermissionValidityValid()) {
            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(5, getShortName());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // The row id is bound last, as parameter 6, after the discriminator and the four
          // attributes.
          updateSingleAttributes.setLong(6, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction still open here means the commit was never reached, through an early return
      // or an exception, so everything done in this call is undone.
      if (hasTransaction == false && accessor.hasTransaction() == true) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
  Method that allows to delete a DiagnosticRequestPowertrainFreezeFrameDataClass from the database. It also manages the deletion of the
  associations for this element.
  */
  @Override
  public void dbDelete() throws TresosDBException {
    /* Check what we can */
    if (dbIsPersistent() == false) {
      // Deleting an entity that was never saved does nothing.
      return;
    }

    /* Delete all references */
    unsetAllAccessPermission();
    // References and custom attributes are dropped before the row itself is deleted.
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;

    /* Delete the custom attributes if necessary. */
    dbDeleteCustomAttributes();

    /* Prepare deleting the entity */
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }

      /* Delete single attributes */
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestPowertrainFreezeFrameDataClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (hasTransaction == false && accessor.hasTransaction() == true) {
        accessor.rollbackTransaction();
      }
    }
    // The cache entry and database binding are cleared even when the delete queued an error. With
    // the id reset to -1, dbIsPersistent turns false, and a later dbSave(tresosDB) inserts a new
    // row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
  Method to get the model element factory for the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return ITresosDBFactory
  */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
  Method to get parent type names.<br/>
  <strong>This method will only be called by the API.</strong>
  @return A list of parent types if existent.
  */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
  Returns the parent class of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return Class
  */
  @Override
  public IClassEntity modelGetParent() {
    {
      // Only the AR package is consulted, so without one the entity has no parent.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }

  /**
  Returns true if the DiagnosticRequestPowertrainFreezeFrameDataClass has a parent class
  @return True if the DiagnosticRequestPowertrainFreezeFrameDataClass has a parent class
  */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
  Returns a new instance of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return Class
  */
  @Override
  public IClassEntity newInstance()
  {
    return new DiagnosticRequestPowertrainFreezeFrameDataClass();
  }

  /**
  Returns the name of the given contained object.
  @param entity Object to get name for
  @return Always null, since the DiagnosticRequestPowertrainFreezeFrameDataClass has no children
  */
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
  Returns if the DiagnosticRequestPowertrainFreezeFrameDataClass may have child elements
  @return False if the DiagnosticRequestPowertrainFreezeFrameDataClass may not have child elements
  */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
  Returns a list of the child names of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return List of child names
  */
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
  Returns a list of all children of this DiagnosticRequestPowertrainFreezeFrameDataClass.
  @return Children of this DiagnosticRequestPowertrainFreezeFrameDataClass
  */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
  Returns the childs contained at the given name of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the children
  @return List of childs
  */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
  Adds another child to the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the child
  @param child Child to add
  @exception if an unknown type is provided
  */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        // This element has no children, so every child name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
  Removes a child from the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the child
  @param child Child to remove
  @exception if an unknown type is provided
  */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
  Returns true if the element may only have one child
  @param name Name of the child
  @return True if the element may only have one child
  */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
  Returns true if the element is atp splitable
  @param name Name of the child
  @return True if the element is atp splitable
  */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
  Returns true if the element is ordered
  @param name Name of the child
  @return True if the element is ordered
  */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
  Returns the type of the child with the given name.
  @param name Name of the element
  @return Type of the element
  @exception Throws a TresosDBException if the name is unknown
  */
  public Class<?> modelGetChildType(String name) {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // The list is built lazily without locking. Concurrent first calls may each build one, but
    // every build is equal.
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "accessPermission"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  /**
  Returns all references of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return Class
  */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getAccessPermission() != null) results.add((IClassEntity) getAccessPermission());
    return results;
  }

  /**
  Returns all references at the given name of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the references
  @return List of references
  */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name)
    {
      case "accessPermission":
        if (getAccessPermission() != null) results.add((IClassEntity) getAccessPermission());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
  Returns if the reference is atp splitable
  @param name Name of the reference
  @return True if the reference is atp splitable
  */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return false;      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
  Returns if the reference is a AUTOSAR orig
  @param name Name of the reference
  @return True if the reference is a AUTOSAR orig
  */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return true;      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
  Returns if the reference is ordered or not
  @param name Name of the reference
  @return True if the reference is ordered
  */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return false;      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
  Adds a reference to the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the reference
  @param ref Reference to add
  @exception if an unknown type is provided
  */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission((IDiagnosticAccessPermission) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
  Removes a reference from the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the reference
  @param ref Reference to remove
  @exception if an unknown type is provided
  */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        // The single reference is cleared whatever instance is passed, once its type has been
        // checked.
        setAccessPermission(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
  Returns true if the element may only have one reference
  @param name Name of the reference
  @return True if the element may only have one reference
  */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return true;      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
  Returns the type of the reference with the given name.
  @param name Name of the element
  @return Type of the element
  @exception Throws a TresosDBException if the name is unknown
  */
  public Class<?> modelGetReferenceType(String name) {
    switch(name)
    {
      case "accessPermission":
        return IDiagnosticAccessPermission.class;      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "accessPermissionValidity", 
        "category", 
        "uuid", 
        "shortName"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
  Returns the attribute values contained at the given name of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the attribute
  @return List of attribute values
  */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "accessPermissionValidity":
        // The list is empty when the attribute is invalid and never holds more than one value.
        if (isAccessPermissionValidityValid()) results.add(getAccessPermissionValidity());
        break;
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
  Returns all contained attribute values of the DiagnosticRequestPowertrainFreezeFrameDataClass
  @return Class
  */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isAccessPermissionValidityValid()) results.add(getAccessPermissionValidity());
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  /**
  Adds an attribute to the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the attribute
  @param value Value to add
  @exception if an unknown type is provided
  */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        // Values of the wrong type fail on the cast with ClassCastException.
        setAccessPermissionValidity(
          (DiagnosticAccessPermissionValidityEnum)value
        );
        break;
      case "category":
        setCategory(
          (String)value
        );
        break;
      case "uuid":
        setUuid(
          (String)value
        );
        break;
      case "shortName":
        setShortName(
          (String)value
        );
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
  Removes an attribute from the DiagnosticRequestPowertrainFreezeFrameDataClass
  @param name Name of the attribute
  @param value Value to remove
  @exception if an unknown type is provided
  */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        // The value passed in is ignored; the attribute is simply marked invalid.
        setAccessPermissionValidityInvalid();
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
  Returns true if the element may only have one attribute
  @param name Name of the attribute
  @return True if the element is may only have one attribute
  */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "accessPermissionValidity": return true;
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
  Returns the type of the attribute with the given name.
  @param name Name of the attribute
  @return Type of the attribute
  @exception Throws a TresosDBException if the name is unknown
  */
  public Class<?> modelGetAttributeType(String name) {
    switch(name)
    {
      case "accessPermissionValidity": return DiagnosticAccessPermissionValidityEnum.class;
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
  Verifies if the conditions are met
  @param verifier Verifier to use
  @param recursive Defines if sub structure of the element shall be verified too, or not. If this value is true it can happen that some conditions are checked multiple times.
  @param status Operation status to output verification messages on.
  */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses run checks. Other verifiers, or none at all, are reported
    // on status when it is not null and are otherwise silently ignored.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticRequestPowertrainFreezeFrameDataClass(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass"));
      }
    }
  }

  /**
  Returns all custom attribute definitions of the element
  @return all custom attribute definition of the element
  */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by this literal class name, so the string must stay in step with
    // the registry entries.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticRequestPowertrainFreezeFrameDataClass");
  }

  /**
  Returns the attribute definition of a custom attribute.
  @param attributeName Name of the attribute
  @return Attribute definition of a custom attribute
  */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticRequestPowertrainFreezeFrameDataClass", attributeName);
  }
}
