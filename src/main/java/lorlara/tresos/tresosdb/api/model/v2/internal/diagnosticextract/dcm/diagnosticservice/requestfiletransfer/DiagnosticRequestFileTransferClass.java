/*
 * Maps a diagnostic request-file-transfer service element onto rows of the shared
 * DIA2_DiagnosticCommonElement table, and exposes it through a generic model interface of
 * attributes, references and children. The static dbClassLoad methods run a query and turn each
 * row's discriminator into a class through the factory. They then reuse a cached instance or build
 * a new one reflectively through the deprecated constructors, which call dbLoad to fill the four
 * single-valued attributes. dbSave inserts or updates the row inside a transaction it opens only
 * when none is active, and dbDelete clears the references, removes the row and drops the id and
 * database link. The DatabaseAccessor's persistent entity cache is shared state: loaders read from
 * it, insert adds to it and delete removes from it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.requestfiletransfer;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance is bound to one TresosDB through m_tresosDB and identified by m_dbId, which is
 * negative until the first insert and after a delete. The superclass supplies these fields and the
 * attribute accessors.
 */
public class DiagnosticRequestFileTransferClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestFileTransferClass, IConstants, IModelElementNames
{
  /**
   * Used by newInstance; gives the element a fresh random UUID but leaves the short name unset.
   */
  protected DiagnosticRequestFileTransferClass()
  {
    setUuid(UUID.randomUUID().toString());
  }

  public DiagnosticRequestFileTransferClass(String shortName)
  {
    super();
    // The short name is checked with Assert.assertNotEmpty before any state is set, then the name
    // and a random UUID are assigned.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticRequestFileTransferClass.class;
  }
  
  /**
   * Type tag written to DiagnosticCommonElement_Type on insert and update and compared with column
   * 2 on load. The row loaders only find these rows if the factory maps this value back to a class
   * through getClass(discriminator).
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestFileTransferClass.class);

  // CONSTRUCTOR FOR CREATING ELEMENT FROM DB BY ID
  @Deprecated
  public DiagnosticRequestFileTransferClass(TresosDB tresosDB, long id)
  {
    super();
    // The row loader looks this constructor up reflectively as (TresosDB, long) when no attribute
    // list is given, so the signature must stay public. dbLoad then runs its own single-row query
    // and throws TresosDBException if the id or database is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // CONSTRUCTOR FOR CREATING ELEMENT FROM DB BY ROW
  // (specific sql row provided)
  @Deprecated
  public DiagnosticRequestFileTransferClass(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
  {
    super();
    // The row loader looks this constructor up reflectively as (TresosDB, long, ResultSet, List)
    // when its statement already selected the attributes. The ResultSet must be positioned on this
    // entity's row, and dbLoad reads from it without advancing or closing it.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Compares by identity, so re-assigning the same TresosDB instance skips the superclass work.
    if (m_tresosDB == tresosDB)
      return; // nothing to do

    super.dbSetTresosDB(tresosDB);
  }

  // #######################################################
  //
  // classload section
  //

  /**
   * Loads all {@link IDiagnosticRequestFileTransferClass} from database.
   */
  public static LinkedHashSet<IDiagnosticRequestFileTransferClass> dbClassLoadDiagnosticRequestFileTransferClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under a name; the select-ids statement is
    // built on first use and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestFileTransferClass_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // Attributes are null here, so each row is built through the (TresosDB, long) constructor,
    // which issues a further query per entity to read its attributes.
    return dbClassLoadDiagnosticRequestFileTransferClass(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load an instance of {@link IDiagnosticRequestFileTransferClass} from database by id.
   */
  public static IDiagnosticRequestFileTransferClass dbClassLoadDiagnosticRequestFileTransferClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created under its name on every call; its single parameter is the row id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticRequestFileTransferClass> loadedClasses = dbClassLoadDiagnosticRequestFileTransferClass(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the row is missing or its discriminator is not
    // assignable to this type. It also returns null when the query failed and an error was queued.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IDiagnosticRequestFileTransferClass> dbClassLoadDiagnosticRequestFileTransferClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience form that collects no referring ids.
    return dbClassLoadDiagnosticRequestFileTransferClass(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IDiagnosticRequestFileTransferClass> dbClassLoadDiagnosticRequestFileTransferClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticRequestFileTransferClass>> referingIds)
  {
    // SQL failures are queued on the TresosDB rather than thrown, so callers get whatever entities
    // were collected before the failure, possibly an empty set.
    LinkedHashSet<IDiagnosticRequestFileTransferClass> classes = new LinkedHashSet<IDiagnosticRequestFileTransferClass>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps the query and row iteration from interleaving with
      // other loaders and dbLoad calls that synchronize on the same accessor. dbLoad re-enters
      // this monitor when a constructor runs inside the loop, which Java monitors allow.
      synchronized (accessor)
      {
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
        {
          return classes;
        }

        // When referring ids are requested, the last column of each row carries them. For a
        // statement selecting ID, type and an owner id the count is 3, so getLong(3) reads the
        // owner id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticRequestFileTransferClass entity = null;

        while (result.next())
        {
          entity = dbClassLoadCreateClassDiagnosticRequestFileTransferClass(tresosDB, result, attributes);
          // Rows whose discriminator maps to another type are skipped rather than failing the
          // whole load.
          if (entity == null)
          {
            continue;
          }
          classes.add(entity);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagnosticRequestFileTransferClass>(new Long(result.getLong(columns)), entity));
          }
        }
        result.close();
      }
      // recurse referenced
      if (recurse)
      {
        // Referenced elements are loaded only after the result set is closed and outside the
        // synchronized block, so these nested loads run their own queries after this cursor is
        // gone.
        for (IDiagnosticRequestFileTransferClass entity : classes)
        {
          ((IPersistentEntity) entity).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IDiagnosticRequestFileTransferClass> dbClassLoadIdentifiableDiagnosticRequestFileTransferClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticRequestFileTransferClass(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IDiagnosticRequestFileTransferClass> dbClassLoadIdentifiableDiagnosticRequestFileTransferClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticRequestFileTransferClass>> referingIds)
  {
    // Same flow as the set-based loader, but keyed by short name. With two rows both named X, the
    // second put replaces the first entity under X and keeps X's original position, so only one
    // survives in the map. Both are still appended to referingIds.
    LinkedHashMap<String, IDiagnosticRequestFileTransferClass> classes = new LinkedHashMap<String, IDiagnosticRequestFileTransferClass>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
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
        {
          return classes;
        }

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticRequestFileTransferClass entity = null;

        while (result.next())
        {
          entity = dbClassLoadCreateClassDiagnosticRequestFileTransferClass(tresosDB, result, attributes);
          if (entity == null)
          {
            continue;
          }
          classes.put(entity.getShortName(), entity);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagnosticRequestFileTransferClass>(new Long(result.getLong(columns)), entity));
          }
        }
        result.close();
      }
      // recurse referenced
      if (recurse)
      {
        for (IDiagnosticRequestFileTransferClass entity : classes.values())
        {
          ((IPersistentEntity) entity).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IDiagnosticRequestFileTransferClass dbClassLoadCreateClassDiagnosticRequestFileTransferClass(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    IDiagnosticRequestFileTransferClass entity = null;
    try
    {
      // Relies on column 1 being the id and column 2 the discriminator.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // isAssignableFrom lets rows of subtypes of IDiagnosticRequestFileTransferClass through, and
      // the reflective constructor then belongs to that subtype.
      if (type == null || ! IDiagnosticRequestFileTransferClass.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache is keyed by the common base class AbstractDiagnosticCommonElement and the id. An
      // entity already cached under that key is reused, and its attributes are not re-read from
      // this row.
      entity = (IDiagnosticRequestFileTransferClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (entity == null)
      {
        try
        {
          Constructor<?> constructor = null;
          if (attributes == null)
          {
            constructor = type.getConstructor(TresosDB.class, long.class);
            entity = (IDiagnosticRequestFileTransferClass) constructor.newInstance(tresosDB, id);
          }
          else
          {
            constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            entity = (IDiagnosticRequestFileTransferClass) constructor.newInstance(tresosDB, id, result, attributes);
          }
          // Caching right after construction makes later loads of the same id return this
          // instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
        }
        catch (Exception e)
        {
          // Reflection failures, including a subtype lacking the needed constructor or an
          // exception thrown inside it, become an unchecked IllegalStateException rather than a
          // queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    return entity;
  }

  // #######################################################
  //
  // load section
  //

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad query the row itself.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both an id and a database are required; a negative id means the entity was never saved or
    // has been deleted.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A caller-supplied row is used only when both the ResultSet and the attribute list are
      // given. Otherwise the four attributes are selected by id, and the list is replaced so that
      // the index arithmetic below matches that query.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestFileTransferClass_selectClassSingleAttributes");
        String[] attrs = new String[] { "accessPermissionValidity", "category", "uuid", "shortName" };
        try
        {

          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() positions the cursor on the single row; a missing row returns false without
          // queuing an error.
          if (result == null || ! result.next())
          {
            return false;
          }
        }
        catch (java.sql.SQLException e)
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
      
      try
      {
        String discriminator = result.getString(2);
        // Only an exact match with this class's discriminator is accepted, unlike the loaders,
        // which accept subtypes; a mismatch queues INVALID_TYPE and leaves the fields untouched.
        if (! DiagnosticRequestFileTransferClass.DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try
      {
        // m_dbLoop stays true while the setters run, so any dbSave they trigger returns at once
        // instead of writing the values being loaded back to the database. The finally block
        // clears it even when reading throws.
        m_dbLoop = true;
        // The column index is the attribute's list position plus 3, because column 1 is the id and
        // column 2 the discriminator. With the default list, accessPermissionValidity is at index
        // 0 and reads column 3, and shortName is at index 3 and reads column 6.
        int idx = attributes.indexOf("accessPermissionValidity") + 3;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // Enum valueOf throws IllegalArgumentException for text that names no constant; that
          // exception is not caught here and propagates after m_dbLoop is reset.
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        }
        else
        {
          // A column whose reported type is NULL marks the attribute invalid instead of setting
          // it.
          setAccessPermissionValidityInvalid();
        }
  
        idx = attributes.indexOf("category") + 3;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
      
        // Only a result set opened by this method is closed; a caller's set stays open for its own
        // loop.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      
      // Reached only after a successful read; every error path returns before it.
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the owning package and the access permission association; the loaders call this per
    // entity when recursion is requested.
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
  }

  // #######################################################
  //
  // save section
  //

  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity that has no database or is not yet persistent. Otherwise passing
    // null leads dbSave(TresosDB, int) past its early return and into the update branch.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // On an entity that is already persistent this returns without writing, because of the early
    // return below; on a new one it inserts the row.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves triggered by setters during dbLoad are ignored.
    if (m_dbLoop)
    {
      return;
    }

    // An entity already persisted in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0l)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // A persisted entity passed an explicit TresosDB is not updated unless refs is 2. For example,
    // dbSave(db, DB_SAVE_BOTH) on an entity with id 5 returns here, while dbSave() calls dbSave(null, DB_SAVE_BOTH) and
    // runs the UPDATE.
    if (tresosDB != null && m_dbId >= 0l && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    // Resolves the target database: a null argument means the current one, otherwise the entity is
    // bound to the given one before saving.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // check if parent has db
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent package must already belong to the same database, so a parent has to be saved
    // before its children. An entity without a parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    boolean hasTransaction = false;
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only when none is active, so a caller's outer
    // transaction controls the commit. The finally block rolls back only a transaction this call
    // began and left open, which covers the early returns after a failed insert or update.
    hasTransaction = accessor.hasTransaction();
    try
    {
      if (! hasTransaction)
      {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Association-only saves require the entity to be persistent already; the row itself is
        // not rewritten.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferClass_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
            }
            // Parameter 1 is the discriminator, then parameters 2 to 5 follow the attribute order
            // of the column array above; an invalid attribute is stored as SQL NULL of type
            // VARCHAR.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isAccessPermissionValidityValid())
            {
              // The enum is stored as its toString text, which dbLoad converts back with valueOf,
              // so the two must agree.
              insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if (isCategoryValid())
            {
              insertSingleAttributes.setString(3, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if (isUuidValid())
            {
              insertSingleAttributes.setString(4, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if (isShortNameValid())
            {
              insertSingleAttributes.setString(5, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }

            // Exactly one row must be inserted. Otherwise an error is queued and the return skips
            // the commit, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id becomes the entity's identity; from now on m_dbId is non-negative
            // and later saves take the update branch.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry are written only once the id exists, and
          // associations are saved only when refs includes the DB_SAVE_ASSOCIATIONS bit.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          }
        }
        // update
        else
        {
          // The update rewrites the discriminator and the four attributes of row m_dbId, bound as
          // parameter 6, and does not save associations.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferClass_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isAccessPermissionValidityValid())
            {
              updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
  
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(3, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
  
            if (isUuidValid())
            {
              updateSingleAttributes.setString(4, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if (isShortNameValid())
            {
              updateSingleAttributes.setString(5, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }

            updateSingleAttributes.setLong(6, m_dbId);
            // Zero affected rows, for example when the row is already gone, queues an error and
            // the commit is skipped.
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
      }
      if (! hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      // SQL errors are queued, not thrown; the finally block then undoes a transaction this call
      // opened.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (! hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  // #######################################################
  //
  // delete methods section
  //

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that is not persistent is a no-op.
    if (! dbIsPersistent())
    {
      return;
    }

    // clear model references to this object
    unsetAllAccessPermission();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
    {
      return;
    }
    
    // Custom attributes are removed before the row and before this method begins its own
    // transaction.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (! hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransferClass_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestFileTransferClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; a failed delete is queued and the transaction is
        // still committed.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (! hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // Cache removal and detaching happen whatever the outcome above. With id -1 and no database, a
    // later dbSave with a database inserts a fresh row with a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1l;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory singleton, which also supplies the model type for custom
    // attribute lookups.
    return TresosDBFactory.getInstance();
  }

  // #######################################################
  //
  // model methods section
  //

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types allowed as parents, though modelGetParent consults only the package.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is the owning package; without one the entity has no parent and dbSave skips the
    // parent check.
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Creates an empty element with a new UUID and no short name, without loading anything.
    return new DiagnosticRequestFileTransferClass();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // No name is derived for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This element has no children, so every child-related method below either returns an empty
    // list or rejects any name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new mutable list is returned on each call, unlike modelGetChildNames, which returns the
    // shared immutable empty list.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has only a default branch, so every name raises CODE_INVALID_TYPE; a null name
    // causes a NullPointerException from the string switch.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "accessPermission"
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Holds at most one element, since accessPermission is a single-valued reference.
    if (getAccessPermission() != null)
    {
      results.add((IClassEntity) getAccessPermission());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "accessPermission":
        if (getAccessPermission() != null)
        {
          results.add((IClassEntity) getAccessPermission());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "accessPermission":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "accessPermission":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "accessPermission":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "accessPermission":
        // Adding replaces any current permission, because the reference is single-valued.
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission((IDiagnosticAccessPermission) ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "accessPermission":
        // Any IDiagnosticAccessPermission clears the reference, even one different from the
        // current value: removing permission B while A is set leaves none.
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission(null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "accessPermission":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "accessPermission":
        return IDiagnosticAccessPermission.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Order matches the column order used by the insert, update and select statements.
   */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "accessPermissionValidity",
        "category",
        "uuid",
        "shortName"
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    // Returns an empty list for an attribute marked invalid and a one-element list otherwise.
    switch (name)
    {
      case "accessPermissionValidity":
        if (isAccessPermissionValidityValid())
        {
          results.add(getAccessPermissionValidity());
        }
        break;
      case "category":
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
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
    // Values are appended without names, so positions shift when an attribute is invalid. With
    // category invalid the list has three entries and the UUID is at index 1.
    if (isAccessPermissionValidityValid())
    {
      results.add(getAccessPermissionValidity());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "accessPermissionValidity":
        // Each value is cast to its attribute's type, so a mismatched value throws
        // ClassCastException; a null passes through to the setter.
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

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "accessPermissionValidity":
        // The value argument is ignored; removal just marks the attribute invalid.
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

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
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
    switch (name)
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

    if (verifier instanceof AbstractVerifier)
    {
      // A compatible verifier runs the inherited checks first and then the checks for this class;
      // the recursive flag is only forwarded to the superclass.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticRequestFileTransferClass(this, status);
    }
    else
    {
      // An unusable verifier is reported through the status rather than thrown, and nothing is
      // reported when status is null.
      if (verifier == null)
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticRequestFileTransferClass.class.getName()));
      }
      else
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticRequestFileTransferClass.class.getName()));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and a fixed entity name string, so
    // renaming the class does not change which definitions apply.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestFileTransferClass");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestFileTransferClass", attributeName);
  }
}
