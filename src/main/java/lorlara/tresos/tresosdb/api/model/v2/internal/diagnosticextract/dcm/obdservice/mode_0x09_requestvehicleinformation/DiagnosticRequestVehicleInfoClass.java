/*
 * Maps one diagnostic request vehicle-info service entity to a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes its structure to generic model code. Static
 * loaders run a select, turn each row into a cached or newly built instance and can then load its
 * references. dbLoad reads the four plain attributes from column 3 onward, dbSave inserts or
 * updates the row inside a transaction, and dbDelete drops its links before removing the row.
 * Prepared statements are cached on the DatabaseAccessor by name, and all database work locks or
 * runs through that accessor. The model* methods report no children, one reference named
 * accessPermission and four single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every plain attribute is stored in DIA2_DiagnosticCommonElement, whose
 * DiagnosticCommonElement_Type column holds DB_DISCRIMINATOR_VALUE so rows of this type can be
 * told apart from other types in the table.
 */
public class DiagnosticRequestVehicleInfoClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestVehicleInfoClass, IConstants, IModelElementNames
{
  // default constructor
  protected DiagnosticRequestVehicleInfoClass()
  {
    // Used by newInstance; the entity starts with no short name, only a random UUID.
    super();
    // set unique ID so the client does not have to do that
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   ** Public constructor with given shortName
   ** it also sets a unique UUID
   **
   **/
  public DiagnosticRequestVehicleInfoClass(String shortName)
  {
    super();
    // An empty or missing short name is rejected before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // set unique ID so the client does not have to do that
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface type is returned, not the implementation class, so callers compare entities by
    // interface.
    return IDiagnosticRequestVehicleInfoClass.class;
  }

  // database related stuff
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestVehicleInfoClass.class);

  /**
   * Binds the object to a database row and loads it at once through dbLoad(), which runs its own
   * select; this is the constructor the loader picks by reflection when no attribute list is
   * given.
   */
  @Deprecated
  public DiagnosticRequestVehicleInfoClass(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Loader variant that takes its values from the row the caller's cursor is already on, so no
   * second query runs; the attribute order in the list fixes which column each value comes from.
   */
  @Deprecated
  public DiagnosticRequestVehicleInfoClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the entity is already bound to the same database, so the parent logic
    // runs only on a real change.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IDiagnosticRequestVehicleInfoClass> dbClassLoadDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Loads every row of the shared table through a cached id/type select; rows whose
    // discriminator maps to a type that is not assignable to this interface are dropped by the row
    // factory.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestVehicleInfoClass_selectIds");
    if (selectIds == null)
    {
      PreparedStatement sql = accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
      selectIds = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_selectIds", sql);
    }

    // With attributes null each instance is built by the (TresosDB, long) constructor, so every
    // row that is not already cached costs one more query.
    return dbClassLoadDiagnosticRequestVehicleInfoClass(tresosDB, selectIds, null, recurse);
  }
  
  public static IDiagnosticRequestVehicleInfoClass dbClassLoadDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-ids loader, this statement is built again on each call instead of being
    // looked up in the accessor's cache first.
    PreparedStatement sql = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);

    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_selectClassById", sql);
    try
    {
      // The only bound parameter is the row ID; a failure here is queued as a select error and
      // yields null rather than an exception.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticRequestVehicleInfoClass> clazz = dbClassLoadDiagnosticRequestVehicleInfoClass(tresosDB, selectClassById, null, recurse);
    // Returns the first entity, or null when the ID has no row or the row holds another type.
    return (clazz != null && clazz.size() > 0 ? clazz.iterator().next() : null);
  }

  public static LinkedHashSet<IDiagnosticRequestVehicleInfoClass> dbClassLoadDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticRequestVehicleInfoClass(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IDiagnosticRequestVehicleInfoClass> dbClassLoadDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticRequestVehicleInfoClass>> referingIds)
  {
    // LinkedHashSet keeps rows in result order and drops an instance already collected, which can
    // happen because the row factory hands back cached objects.
    LinkedHashSet<IDiagnosticRequestVehicleInfoClass> classes = new LinkedHashSet<IDiagnosticRequestVehicleInfoClass>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock covers running the query and walking its rows, so no other thread can
      // use the shared accessor in between.
      synchronized (accessor)
      {
        // execute query
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // When referingIds is wanted, the referring entity's ID is taken from the last column; for
        // a 7-column result each row's column 7 is paired with the instance it produced.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        // create instances
        while (result.next())
        {
          IDiagnosticRequestVehicleInfoClass instance = 
            dbClassLoadCreateClassDiagnosticRequestVehicleInfoClass(tresosDB, result, attributes);
          // A null instance means the row's discriminator names a type outside this hierarchy or
          // an SQL error was queued, and the row is skipped.
          if (instance == null)
            continue;

          // add to results
          classes.add(instance);
          // Only rows that produced an instance get a referer pair, so the list stays parallel to
          // the collected instances.
          if (referingIds != null)
          {
            // add referer reference
            referingIds.add(new Pair<Long, IDiagnosticRequestVehicleInfoClass>(new Long(result.getLong(columns)),instance));
          }
        }
        // References are loaded only after the result set is closed and the lock is released,
        // because dbLoadReferenced runs further queries of its own.
        result.close();
      }

      // With recurse each collected instance loads its ARPackage and access permission; without it
      // they stay unloaded.
      if (recurse)
      {
        // load values of referenced objects
        for (Iterator<IDiagnosticRequestVehicleInfoClass> iter = classes.iterator(); iter.hasNext();)
          ((IPersistentEntity) iter.next()).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, IDiagnosticRequestVehicleInfoClass> dbClassLoadIdentifiableDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticRequestVehicleInfoClass(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IDiagnosticRequestVehicleInfoClass> dbClassLoadIdentifiableDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticRequestVehicleInfoClass>> referingIds)
  {
    // Same flow as the set loader, but keyed by short name: a second row with the same short name
    // replaces the first one's value while keeping the first one's place in iteration order.
    LinkedHashMap<String, IDiagnosticRequestVehicleInfoClass> classes = new LinkedHashMap<String, IDiagnosticRequestVehicleInfoClass>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // execute query
        ResultSet result = null;

        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        // create instances
        while (result.next())
        {
          IDiagnosticRequestVehicleInfoClass instance = 
            dbClassLoadCreateClassDiagnosticRequestVehicleInfoClass(tresosDB, result, attributes);
          // Skipped rows never reach the map, so its size can be smaller than the number of rows
          // read.
          if (instance == null)
            continue;

          // add to results
          classes.put(instance.getShortName(), instance);
          if (referingIds != null)
          {
            // add referer reference
            referingIds.add(new Pair<Long, IDiagnosticRequestVehicleInfoClass>(new Long(result.getLong(columns)),instance));
          }
        }
        // Closing here frees the cursor before the lock is released; the recursive loading below
        // happens outside the lock.
        result.close();
      }

      // Iterates map values, so a row that was replaced by a duplicate short name is not loaded
      // recursively.
      if (recurse)
      {
        // load values of referenced objects
        for (Iterator<IDiagnosticRequestVehicleInfoClass> iter = classes.values().iterator(); iter.hasNext();)
          ((IPersistentEntity) iter.next()).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IDiagnosticRequestVehicleInfoClass dbClassLoadCreateClassDiagnosticRequestVehicleInfoClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Every select used with this factory has to return the row ID as column 1 and the type
      // discriminator as column 2.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The discriminator is resolved through the database's factory, so a row written by a
      // subclass yields that subclass, which is why the constructor is looked up on type and not
      // on this class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagnosticRequestVehicleInfoClass.class.isAssignableFrom(type))
        return null;

      // The cache is asked under the common base class, so one entry per ID is shared by all types
      // stored in this table, and a cached object is returned without reading the row again.
      IDiagnosticRequestVehicleInfoClass instance = (IDiagnosticRequestVehicleInfoClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (instance == null)
      {
        try
        {
          // create instance
          Constructor<?> cons;
          // No attribute list means the row carries only ID and type, so the short constructor
          // must run its own select; otherwise the row's attribute columns are passed through.
          if (attributes == null)
          {
            cons = type.getConstructor(TresosDB.class, long.class);
            instance = (IDiagnosticRequestVehicleInfoClass) cons.newInstance(tresosDB, id);
          }
          else
          {
            cons = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            instance = (IDiagnosticRequestVehicleInfoClass) cons.newInstance(tresosDB, id, result, attributes);
          }
          // Caching right after construction makes later loads of the same ID return this object
          // instead of building a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)instance);
        }
        catch (Exception e)
        {
          // Any reflection failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return instance;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQL error has been queued.
    return null;
  }

  // load class from DB
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad run its own single-row query below.
    return dbLoad(null, null);
  }

  // load class from DB
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // make sure we have an ID and a TresosDB
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    // ID is checked first; an entity that was never saved or was deleted has m_dbId -1 and cannot
    // be loaded.
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // check if we have values
      boolean ownQuery = false;
      // Either argument being null causes the full own query; a caller's cursor is used only when
      // both the row and its attribute list are supplied.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestVehicleInfoClass_selectClassSingleAttributes");
        String[] attrs = new String[] { "accessPermissionValidity", "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
          {
            PreparedStatement sql = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs);
            stmnt = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_selectClassSingleAttributes", sql);
          }
          // Fixes the attribute order to the select's column order, so the offsets below give
          // accessPermissionValidity column 3, category 4, uuid 5 and shortName 6.
          attributes = Arrays.asList(attrs);

          // A missing row makes the method return false without queuing an error.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // get the first result represented by this class
          if (result == null || !result.next())
          {
            return false;
          }
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      // A row that exists but carries another type's discriminator is reported as INVALID_TYPE and
      // leaves the object's fields as they were.
      try
      {
        // check discriminator
        if (!DB_DISCRIMINATOR_VALUE.equals(result.getString(2)))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      // While m_dbLoop is true any dbSave reached on this object returns at once, so setting
      // fields during the load cannot write back the row being read.
      try
      {
        // to avoid loops
        m_dbLoop = true;

        // load attributes
        int idx = attributes.indexOf("accessPermissionValidity") + 3;
        // Columns start at 3 because columns 1 and 2 hold ID and discriminator; a column the
        // metadata reports as Types.NULL marks the attribute invalid instead of setting a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        else
          setAccessPermissionValidityInvalid();
        // A cursor passed in by a caller must already sit on the row, as the loaders'
        // result.next() loop leaves it.
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Only a result set opened here is closed; one passed in stays open so its owner can keep
        // iterating.
        if (ownQuery)
          result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }

      // Cleared only on a successful load; every error path above returns before reaching it.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads only this entity's own references, with false passed on to both loaders.
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
  }

  // save class to DB
  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity without a database or ID is silently not saved by the no-argument form.
    if (m_tresosDB == null || m_dbId < 0)
      return;

    // Null makes the general save fall back to m_tresosDB, so this form never rebinds the entity.
    dbSave(null, DB_SAVE_BOTH);
  }

  // save class to DB
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // With an explicit database and an entity that already has an ID, the general save returns
    // without writing for DB_SAVE_BOTH.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // save class to DB
  // refs: 2 = only save the referenced elements (assumes that this object already has an ID)
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // to avoid loops
    if (m_dbLoop)
      return;

    // check TresosDB
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // check recursive flag
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // With an explicit database on an entity that already has an ID, only refs == DB_SAVE_ASSOCIATIONS goes on; refs
    // 1 or 3 return without writing anything.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      // TODO propagate save to children
      return;
    }

    // set TresosDB. If already set, tresosDB is the same, otherwise we would have reported an error already
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // can we save this element (only check for parent, because all children are constrained by the parent)
    IEntity parentEntity = (IEntity) modelGetParent();
    // Only the parent is checked: an ARPackage bound to another database, or to none, makes the
    // save fail before any transaction starts.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction already open belongs to the caller; this method begins, commits or rolls back
    // only a transaction it started itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        // transaction not started, do it now
        accessor.beginTransaction();
      }

      // The associations-only mode requires an existing row and writes only the ARPackage and
      // access permission links, never the attribute columns.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // save references only
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        // save referenced ARPackage
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

        // save referenced AccessPermission
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // entity is not persistent, yet -> add it now
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfoClass_insertSingleAttributes");
        try
        {
          // Insert parameters are fixed: 1 is the discriminator and 2 to 5 follow the attribute
          // order, with an invalid attribute written as a VARCHAR NULL.
          if (insertSingleAttributes == null)
          {
            String[] allAttributes = new String[] {
              "accessPermissionValidity",
              "category",
              "uuid",
              "shortName"
            };
            PreparedStatement sql = accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", allAttributes);
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_insertSingleAttributes", sql);
          }

          // The discriminator written here is what dbLoad checks on the next read, so every row
          // inserted by this class is accepted by this class's loader.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isAccessPermissionValidityValid())
            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isCategoryValid())
            insertSingleAttributes.setString(3, getCategory());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(4, getUuid());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(5, getShortName());
          else
            insertSingleAttributes.setNull(5, Types.VARCHAR);

          // perform update
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            // Returning here leaves a self-started transaction open, so the finally block rolls it
            // back; m_dbId stays -1 and no cache entry is made.
            String msg = "Failed to add " + getClass().getSimpleName() + " to database";
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(msg));
            return;
          }
          // get ID
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          // A failed insert is queued but not thrown; the entity stays transient and a
          // self-started transaction is rolled back in finally.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // save custom attributes
        dbSaveCustomAttributes();

        // add entity to cache
        accessor.getPersistentEntityCache().addEntity(this);

        // save references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // save referenced ARPackage
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

          // save referenced AccessPermission
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfoClass_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            String[] allAttributes = new String[] {
              "accessPermissionValidity",
              "category",
              "uuid",
              "shortName"
            };
            PreparedStatement sql = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", allAttributes);
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_updateSingleAttributes", sql);
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isAccessPermissionValidityValid())
            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isCategoryValid())
            updateSingleAttributes.setString(3, getCategory());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(4, getUuid());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(5, getShortName());
          else
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          updateSingleAttributes.setLong(6, m_dbId);

          // perform update
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Every early return above skips this commit, which is what lets the finally block tell
      // success from failure.
      if (!hasTransaction)
      {
        // we started the transaction here -> commit
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction still open here was started by this call and not committed, so the insert or
      // update is undone; a caller's own transaction is never touched.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  // make object transient again
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has nothing to delete and the call does nothing.
    if (!dbIsPersistent())
      return;

    // remove all reference associations to make sure no stale reference is left after deleting the data
    unsetAllAccessPermission();

    // remove all AUTOSAR associations to make sure no stale reference is left after deleting the data
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;

    // delete custom attributes
    dbDeleteCustomAttributes();

    // m_tresosDB is read only after unlinking, because unlinking the parent can delete this entity
    // and reset its fields, which the recheck above catches.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        // transaction not started, do it now
        accessor.beginTransaction();
      }

      // remove from DB
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfoClass_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          PreparedStatement sql = accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfoClass_removeSingleAttributes", sql);
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting an ID that has no row still counts as
        // success.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
      {
        // we started the transaction here -> commit
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back only when this call opened the transaction and an SQLException stopped it
      // before the commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // delete flags
    m_tresosDB = null;
    // Cache removal and flag reset happen even if the delete query failed, so afterwards the
    // object is always transient in memory.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Lists both package and top-level AUTOSAR as allowed parents, although modelGetParent looks
   * only at the ARPackage.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class); 
  }
  
  public IClassEntity modelGetParent() {
    // The ARPackage is the only parent source; without one the entity has no parent and dbSave
    // skips the parent check.
    IClassEntity _parent_ = (IClassEntity) getARPackage();
    if (_parent_ != null)
      return _parent_;
    return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent() != null) ? true : false;
  }
  
  public IClassEntity newInstance() {
    // Creates an empty instance with a fresh UUID and no short name, bypassing the non-empty name
    // check of the public constructor.
    return new DiagnosticRequestVehicleInfoClass();
  }
  
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  public boolean modelAcceptsChilds() {
    return false;
  }
  
  public List<String> modelGetChildNames()
  {
    // Shared immutable empty list, while modelGetChilds hands out a new mutable list on each call.
    return Collections.<String>emptyList();
  }
  
  public List<IClassEntity> modelGetChilds() {
    // The entity has no child kinds, so the list is always empty.
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    // Every name ends in the default branch, so each child operation on this entity throws for
    // every name it is given.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built on the first call and shared by all instances; the unmodifiable wrapper stops callers
   * from changing it.
   */
  private static List<String> s_modelReferenceNames = null;
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(
        "accessPermission"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {

    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only the single accessPermission link is reported; the ARPackage parent is not counted as a
    // reference.
    if (getAccessPermission() != null)
      results.add((IClassEntity) getAccessPermission());
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws instead of returning an empty list, so callers should take names from
    // modelGetReferenceNames.
    switch(name)
    {
      case "accessPermission":
        if (getAccessPermission() != null)
          results.add((IClassEntity) getAccessPermission());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "accessPermission":
        // The reference is single-valued, so adding one replaces any access permission already
        // set.
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission((IDiagnosticAccessPermission) ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }    
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "accessPermission":
        // ref is checked only for its type; the single slot is cleared whether or not ref is the
        // permission currently set.
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission(null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }    
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "accessPermission":
        return IDiagnosticAccessPermission.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Order matches the load, insert and update column order, and modelGetAttributes returns
      // values in this same order.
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
  
  public List<Object> modelGetAttribute(String name)
  {
    // Holds zero or one value; an invalid attribute gives an empty list rather than null.
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "accessPermissionValidity":
        if (isAccessPermissionValidityValid())
          results.add(getAccessPermissionValidity());
        break;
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
  
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so positions are not fixed: with category invalid the list
    // has 3 values and uuid sits at index 1.
    List<Object> results = new LinkedList<Object>();

    if (isAccessPermissionValidityValid())
      results.add(getAccessPermissionValidity());
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());

    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        // The value is cast to the attribute's declared type, so a value of another type fails
        // with ClassCastException.
        setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
        break;
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }    
  }
  
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        // The value argument is ignored; removing simply marks the single-valued attribute
        // invalid.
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

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        return true;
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
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "accessPermissionValidity":
        return DiagnosticAccessPermissionValidityEnum.class;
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
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this entity: it runs the inherited checks first and then
    // the ones for this type.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticRequestVehicleInfoClass(this, status);      
    }
    else if (verifier == null)
    {
      // A missing verifier is reported through status only; with a null status the call does
      // nothing.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity's fixed name, not by
    // the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestVehicleInfoClass");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestVehicleInfoClass", attributeName);
  }

}
