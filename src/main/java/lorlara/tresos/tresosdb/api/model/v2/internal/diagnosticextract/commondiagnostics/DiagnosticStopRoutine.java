package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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

/**
 * Persistent entity whose request and response children are parameters in
 * DIA2_DiagnosticParameter, linked back by a foreign-key column, and whose parent is the
 * diagnostic routine that holds it as its stop.
 */
public class DiagnosticStopRoutine extends AbstractDiagnosticRoutineSubfunction
  implements IPersistentEntity,
             IIdentifiableClassEntity,
             IDiagnosticStopRoutine,
             IConstants,
             IModelElementNames
{
  /**
   * Builds an entity with no database binding; it gets a fresh random UUID but no short name, and
   * is what newInstance returns.
   */
  protected DiagnosticStopRoutine()
  {
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name before storing it, and gives every new entity its own random UUID
   * so two objects built with the same name still differ in uuid.
   */
  public DiagnosticStopRoutine(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Reports the interface, not this class, so callers that compare entity types see the public
   * model type.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticStopRoutine.class;
  }

  /**
   * Type string from the factory for this class; dbSave writes it as the first statement
   * parameter, and dbLoad refuses a row whose second column holds any other value.
   */
  public final static String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(DiagnosticStopRoutine.class);

  /**
   * Used reflectively by dbClassLoadCreateClassDiagnosticStopRoutine when no attribute list is
   * given; the object binds to the database and id first, then runs its own select through
   * dbLoad().
   */
  @Deprecated
  public DiagnosticStopRoutine(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Used reflectively when the caller already has the row; dbLoad reads the attributes from the
   * current row of result instead of running a new query.
   */
  @Deprecated
  public DiagnosticStopRoutine(TresosDB tresosDB, long id, 
                        ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Moves this entity and all of its already-loaded request and response parameters to another
   * database binding. The identity check stops the walk when nothing changes, which also ends
   * recursion if a child points back here.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    // Only children already in memory are moved; a null set means nothing has been loaded yet and
    // there is nothing to rebind.
    if (m_requests != null)
      for (IDiagnosticParameter child : m_requests)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);

    if (m_responses != null)
      for (IDiagnosticParameter child : m_responses)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the subfunction table through a statement cached under a fixed key, so
   * repeated calls reuse one prepared statement.
   */
  public static java.util.LinkedHashSet<IDiagnosticStopRoutine> dbClassLoadDiagnosticStopRoutine(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = 
      accessor.getPreparedStatement("DiagnosticStopRoutine_selectIds");
    if (selectIds == null)
    {
      selectIds =
        accessor.createPreparedStatement("DiagnosticStopRoutine_selectIds",
          accessor.createSelectIds("DIA2_DiagnosticRoutineSubfunction", "ID", 
                                   "DiagnosticRoutineSubfunction_Type", null));
    }
    // A null attribute list makes each new instance run its own dbLoad query.
    return dbClassLoadDiagnosticStopRoutine(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entity by primary key and returns null when no row matches or when binding the id
   * fails.
   */
  public static IDiagnosticStopRoutine dbClassLoadDiagnosticStopRoutine(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
      accessor.createPreparedStatement("DiagnosticStopRoutine_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction", "ID", "DiagnosticRoutineSubfunction_Type", null));
    try
    {
      // The statement's single parameter is the row id.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticStopRoutine> loadedClasses =
      dbClassLoadDiagnosticStopRoutine(tresosDB, selectClassById, null, recurse);

    // At most one row can match an id, so the first element of the ordered set is the result.
    return (loadedClasses != null && loadedClasses.size() > 0)
           ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that does not collect owner ids.
   */
  public static java.util.LinkedHashSet<IDiagnosticStopRoutine> dbClassLoadDiagnosticStopRoutine(TresosDB tresosDB, 
                                                                         PreparedStatement statement,
                                                                         List<String> attributes,
                                                                         boolean recurse)
  {
    return dbClassLoadDiagnosticStopRoutine(tresosDB, statement, attributes,
                                                 recurse, null);
  }

  /**
   * Runs the given query and turns each row into an entity, in row order and without duplicates.
   * When referingIds is given, the last column of every row is read as an owner id and paired with
   * the entity, which is how dbLoadRequest and dbLoadResponse learn which stop routine a parameter
   * belongs to. Errors are queued on the database and the entities found so far are returned.
   */
  public static java.util.LinkedHashSet<IDiagnosticStopRoutine> dbClassLoadDiagnosticStopRoutine(TresosDB tresosDB, 
                                                                         PreparedStatement statement,
                                                                         List<String> attributes,
                                                                         boolean recurse,
                                                                         List<Pair<Long, IDiagnosticStopRoutine>> referingIds)
  {
    java.util.LinkedHashSet<IDiagnosticStopRoutine> classes =
      new java.util.LinkedHashSet<IDiagnosticStopRoutine>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked for the whole read so no other thread uses the shared statements or
      // the entity cache while rows are turned into objects.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // The column count is only needed when owner ids are collected; for example with five
        // columns the owner id is read from column 5.
        int columns = (referingIds != null) 
                      ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticStopRoutine o;
        while (result.next())
        {
          o = dbClassLoadCreateClassDiagnosticStopRoutine(tresosDB, result,
                                                             attributes);
          // Rows whose discriminator names another subfunction type yield null and are skipped
          // rather than ending the loop.
          if (o == null)
            continue;
          classes.add(o); 

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticStopRoutine>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // References are loaded after the result set is closed and the lock released, so nested
      // queries do not run while this result set is open.
      if (recurse)
        for(IDiagnosticStopRoutine o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Convenience overload of the name-keyed loader that does not collect owner ids.
   */
  public static LinkedHashMap<String, IDiagnosticStopRoutine> dbClassLoadIdentifiableDiagnosticStopRoutine(TresosDB tresosDB,
                                                                                         PreparedStatement statement,
                                                                                         List<String> attributes,
                                                                                         boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticStopRoutine(tresosDB, statement, 
                                                 attributes, recurse, null);
  }
  
  /**
   * Same row walk as the set-based loader, but keys the entities by short name. If two rows share
   * a short name, the later entity replaces the earlier one while the key keeps its first position
   * in the map.
   */
  public static LinkedHashMap<String, IDiagnosticStopRoutine> dbClassLoadIdentifiableDiagnosticStopRoutine(TresosDB tresosDB,
                                                                                         PreparedStatement statement,
                                                                                         List<String> attributes,
  
                                                                                         boolean recurse,
                                                                 List<Pair<Long, IDiagnosticStopRoutine>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticStopRoutine> classes =
      new LinkedHashMap<String, IDiagnosticStopRoutine>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        int columns = (referingIds != null) 
                      ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticStopRoutine o;
        while (result.next())
        {
          o = dbClassLoadCreateClassDiagnosticStopRoutine(tresosDB, result,
                                                             attributes);
          if (o == null)
            continue;
          classes.put(o.getShortName(), o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticStopRoutine>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      if (recurse)
        for (IDiagnosticStopRoutine o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity: column 1 is the id and column 2 the discriminator. A
   * cached instance for that id is returned as is, so every row maps to one shared object per id;
   * otherwise a new instance is built through one of the two database constructors and cached.
   */
  private static IDiagnosticStopRoutine dbClassLoadCreateClassDiagnosticStopRoutine(TresosDB tresosDB, ResultSet result,
                                                                 List<String> attributes)
    throws TresosDBException
  {
    @SuppressWarnings("rawtypes")
    Class type = null;
    Constructor<?> c = null;
    Object[] constructorParams = null;
    IDiagnosticStopRoutine o;
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      type = tresosDB.getFactory().getClass(discriminator);
      // Unknown discriminators, or types that are not stop routines, give null so callers can skip
      // the row.
      if (type == null || !IDiagnosticStopRoutine.class.isAssignableFrom(type))
        return null;
      
      // The cache is keyed by the shared base class, so all subfunction kinds use one id space.
      o = (IDiagnosticStopRoutine) accessor.getPersistentEntityCache()
                    .getEntity(AbstractDiagnosticRoutineSubfunction.class, id);
      if (o == null)
      {
        try {
          // The attribute list decides the constructor: without it the instance runs its own
          // query, with it the instance reads from this result set.
          if (attributes == null) {
            c = type.getConstructor(
                      new Class[] {TresosDB.class, long.class});
            constructorParams = new Object[] {tresosDB, new Long(id)};
          } else {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class,
                                                 ResultSet.class, List.class});
            constructorParams = new Object[] {tresosDB, new Long(id), result,
                                                       attributes};
          }
          o = (IDiagnosticStopRoutine) c.newInstance(constructorParams);
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection or constructor failure becomes an unchecked exception that carries the
          // class name and the original cause.
          throw new IllegalStateException("Cannot access class " + type.getName()
                                          + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reloads all attributes with a fresh query by id.
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills category, uuid and shortName from a row. With no row or attribute list it runs its own
   * select by m_dbId and closes that result when done; a row supplied by a caller is left open.
   * Returns false, with the error queued, when the row is missing, has the wrong type or cannot be
   * read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // A negative id means the entity was never saved or has been deleted.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      PreparedStatement stmnt;
      boolean ownQuery= false;
      // Both a row and its attribute list are needed to locate columns; if either is missing, a
      // query with a known column list is used.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        // table is not joined and no attributes given
        // => query attributes
        stmnt = accessor.getPreparedStatement("DiagnosticStopRoutine_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", 
            "shortName" };
        try
        {
          if (stmnt == null)
          {
          stmnt =
            accessor.createPreparedStatement("DiagnosticStopRoutine_selectClassSingleAttributes",
              accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction", "ID", "DiagnosticRoutineSubfunction_Type", attrs));
          }
          // The list must match the column order passed to createSelectRowById, because it is used
          // below to find each value's column.
          attributes = java.util.Arrays.asList(attrs);
  
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // An id with no row gives false rather than an exception.
          if ((result == null) || !result.next())
            return false;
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
  
      try
      {
        // Column 2 is the discriminator; a row of another subfunction type must not be read into
        // this object.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
  
      try
      {
        // Set while the setters run so that dbSave returns at once and the loaded values are not
        // written back; the finally block always clears it.
        m_dbLoop = true;
  
        int idx;
    
        // set category
        idx = attributes.indexOf("category") + 3;
        // A column whose type is reported as NULL marks the attribute invalid instead of storing a
        // value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();

        // set uuid
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();

        // set shortName
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        // Only a result this method opened is closed here; a caller's result set stays usable.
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

      // reset custom attribute definitions
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads all four relations without recursion; each loader returns at once if its relation is
   * already marked loaded for this type.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadAccessPermission(false);
    dbLoadRequest(false);
    dbLoadResponse(false);
    dbLoadDiagnosticRoutine(false);
  }

  /**
   * Does nothing for an entity that is not stored; otherwise saves attributes and associations
   * into its current database.
   */
  public void dbSave()
    throws TresosDBException
  {
    if ((m_tresosDB == null) || (m_dbId < 0)) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves into the given database, or into the current one when tresosDB is null, with both entity
   * and associations.
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  { 
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes this entity. refs is a bit set of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS:
   * associations-only needs an existing row and relinks children, parent and permission; otherwise
   * a new object is inserted and an existing one updated. For example dbSave() on a loaded object
   * passes tresosDB null and DB_SAVE_BOTH, skips the early return below and runs an update. A
   * transaction is opened only if none is active.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Skips saves started while dbLoad is applying values.
    if (m_dbLoop)
      return;

    // An entity stored in one database cannot be written into a different one.
    if ((tresosDB != null) && (m_tresosDB != null) && 
        (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    }

    // At least one of the two save flags must be set.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "refs is not set");

    // When a target is named and the entity already has a row, only an associations-only save
    // continues; other calls end here without writing.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      // object is in database, only references are updated
      return;

    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // A parent bound to another database would leave the parent reference pointing across
    // databases.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open, so the caller's transaction is neither
    // committed nor rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");

        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        dbSaveRequest(DB_SAVE_ASSOCIATIONS);
        dbSaveResponse(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Statement parameters are: 1 discriminator, then category, uuid and shortName; invalid
        // attributes are written as SQL NULL.
        PreparedStatement insertSingleAttributes = 
          accessor.getPreparedStatement("DiagnosticStopRoutine_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes =
              accessor.createPreparedStatement("DiagnosticStopRoutine_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticRoutineSubfunction", "DiagnosticRoutineSubfunction_Type", new String[] { "category", "uuid", "shortName" }));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(3, getUuid());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(4, getShortName());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          // Exactly one row must be inserted; otherwise the error is queued and the early return
          // leaves the transaction to the rollback in the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                  getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated key becomes the entity id, which makes dbIsPersistent true for the steps
          // below.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        // the object is now persistent and
        // needs to be added to the cache
        accessor.getPersistentEntityCache().addEntity(this);

        // Children are stored as rows first; association links are only written when the caller
        // asked for them.
        dbSaveRequest(DB_SAVE_ENTITY);
        dbSaveResponse(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          dbSaveRequest(DB_SAVE_ASSOCIATIONS);
          dbSaveResponse(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
        }
      }
      else // already in database --> update
      {
        // Update parameters are the same four as the insert, plus the row id as parameter 5.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("DiagnosticStopRoutine_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = 
              accessor.createPreparedStatement("DiagnosticStopRoutine_updateSingleAttributes",
                accessor.createUpdateRow("DIA2_DiagnosticRoutineSubfunction", "ID", 
                         "DiagnosticRoutineSubfunction_Type", new String[] { "category", "uuid", "shortName" }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(3, getUuid());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(4, getShortName());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          updateSingleAttributes.setLong(5, m_dbId);

          // Exactly one row must change; zero means the id no longer exists.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                       "Failed to update row " + m_dbId + " of DIA2_DiagnosticRoutineSubfunction"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Commits only a transaction this call opened; any earlier return leaves it open, and the
      // finally block then rolls it back.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // If this call opened the transaction and it is still open, something failed before the
      // commit, so all writes of this save are undone.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Removes this entity from its database: unlinks children, access permission and parent, deletes
   * custom attributes and the row, drops the cache entry and resets the binding. Not-persistent
   * entities are ignored.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

    unsetAllRequest();
    unsetAllResponse();
    unsetAllAccessPermission();
    // When a parent is set, clearing it reaches dbUnsetDiagnosticRoutine, which calls dbDelete
    // again; that inner call finds the parent already null, completes the delete and resets m_dbId
    // to -1, so the check below ends the outer call.
    unsetAllDiagnosticRoutine();
  
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = 
          accessor.getPreparedStatement("DiagnosticStopRoutine_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes =
            accessor.createPreparedStatement("DiagnosticStopRoutine_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticRoutineSubfunction", "ID"));
        }
  
        removeSingleAttributes.setLong(1, m_dbId);
        // The delete count is not checked; a row that is already gone gives no error.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // remove the object from the cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // After this the entity counts as not persistent and can be saved again as a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Always the shared factory instance, whichever database the entity is bound to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Request parameters; null until first loaded, and each access path runs dbLoadRequest first so
   * later code can assume a set.
   */
  private LinkedHashSet<IDiagnosticParameter> m_requests = null;

  /**
   * Replaces all requests: the copy is needed because removeRequest changes the live set behind
   * getRequests, and each new element goes through addRequest and its checks. A null argument just
   * empties the set.
   */
  protected void setRequests_(Set<IDiagnosticParameter> requests)
  {
    Set<? extends IDiagnosticParameter> entities = getRequests();
    if (entities != null)
      for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities))
        removeRequest(entity);
    if(requests != null)
    for (IDiagnosticParameter entity : requests)
      addRequest(entity);
  }

  /**
   * Loads the set and returns it under the implementation type; callers get the live set, not a
   * copy.
   */
  protected LinkedHashSet<DiagnosticParameter> getRequests_()
  {
    dbLoadRequest(false);
	  Object result=m_requests;
	  return (LinkedHashSet<DiagnosticParameter>)result;
  }

  /**
   * Adds a request parameter; adding one already present does nothing. The link is made through
   * the child's own non-recursive setter, not by writing to m_requests here.
   */
  public void addRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    Assert.assertNotNull("request", request);
    dbLoadRequest(false);
	
    // no update needed
    if (m_requests.contains(request))
      return;

    // check if element can be added
    checkAddRequest(request);

    // add element by setting the child's parent
    ((DiagnosticParameter) request).nonRecursiveSetDiagnosticStopRoutineOfRequest(this);
  }

  /**
   * Records the link on this side and writes the foreign key if this entity is stored; it does no
   * checks and leaves the child as it is.
   */
  public void nonRecursiveAddRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    dbLoadRequest(false);
    m_requests.add(request);
    dbSetRequest(request);
    
    // The set of child short names has changed, so any cached lookup by short name must be
    // rebuilt.
    clearShortNameCache();
  }

  /**
   * Refuses a child that is stored but has no parent, since that makes it a root entity, and
   * refuses a child bound to another database. Identifiable children also go through the
   * short-name check.
   */
  private void checkAddRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    if (request == null)
      return;

    IClassEntity parent = ((IClassEntity)request).modelGetParent();
    if ((request.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");

    if ((dbGetTresosDB() != null) && (request.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != request.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");

    if (request instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) request);
  }

  /**
   * Removes a request and clears the child's pointer back to this routine before clearing the
   * foreign key in the database. Removing an element that is not present does nothing.
   */
  public void removeRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    Assert.assertNotNull("request", request);
    dbLoadRequest(false);
    if (m_requests.contains(request))
    {
      m_requests.remove(request);

      // unset single-value child
      request.setDiagnosticStopRoutineOfRequest(null);
            
      dbUnsetRequest(request);

      clearShortNameCache();
    }
  }

  /**
   * Same as removeRequest but does not touch the child's back pointer, for use when the child has
   * already changed it itself.
   */
  public void nonRecursiveRemoveRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    Assert.assertNotNull("request", request);
    dbLoadRequest(false);
    if (m_requests.contains(request))
    {
      m_requests.remove(request);
      dbUnsetRequest(request);

      clearShortNameCache();
    }
  }

  /**
   * Detaches every request, used before deletion. It works on a copy because the child setters
   * called in the loop may remove elements from m_requests.
   */
  protected void unsetAllRequest()
    throws TresosDBException
  {
    dbLoadRequest(false);
    if (m_requests == null)
      return;

    ArrayList<IDiagnosticParameter> references = new ArrayList<IDiagnosticParameter>(m_requests);

    for (IDiagnosticParameter request : references)
    {
      // unset single-value child
      request.setDiagnosticStopRoutineOfRequest(null);

      dbUnsetRequest(request);
    }

    m_requests.clear();

    clearShortNameCache();
  }

  /**
   * Read-only view of the loaded set; it reflects later changes to m_requests.
   */
  public Set<? extends IDiagnosticParameter> getRequests()
    throws TresosDBException
  {
    dbLoadRequest(false);
    return Collections.unmodifiableSet(m_requests);
  }

  /**
   * Requests are never required for this entity.
   */
  public boolean isRequestOptional()
  {
    return true;
  }

  /**
   * Links a child with both entity and association saves.
   */
  private void dbSetRequest(IDiagnosticParameter request)
    throws TresosDBException
  {
    dbSetRequest(request, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key already points at this entity in the database, so dbSetRequest
   * writes each link only once and dbUnsetRequest only clears links that were written.
   */
  private HashSet<IDiagnosticParameter> m_dbIsSetRequests = 
    new HashSet<IDiagnosticParameter>(4);

  /**
   * Writes the foreign key from a request row to this entity. Nothing happens until this entity is
   * stored; a child without a row is saved first so it has an id, and an already stored child is
   * saved again only for an associations-only pass.
   */
  private void dbSetRequest(IDiagnosticParameter request, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!request.dbIsPersistent())
          ((IPersistentEntity) request).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity) request).dbSave(m_tresosDB, ref);

        // Parameter 1 is this entity's id, written into the child row's owner column; parameter 2
        // is the child id selecting that row.
        if (!m_dbIsSetRequests.contains(request))
        {
          long otherId = request.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement("DiagnosticStopRoutine_dbSetRequest");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("DiagnosticStopRoutine_dbSetRequest",
                         accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
                                                  new String[] { "DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // Marks the link only after the update ran without exception, so a failed write is
            // tried again on the next save.
            m_dbIsSetRequests.add(request);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the owner column of one child row by writing NULL. The database is only touched when
   * both sides are stored and the link was written; the tracking entry is removed in every case.
   */
  private void dbUnsetRequest(IDiagnosticParameter request)
  {
    if (dbIsPersistent() && request.dbIsPersistent() &&
        m_dbIsSetRequests.contains(request))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = request.dbGetId();
        PreparedStatement query =
          accessor.getPreparedStatement("DiagnosticStopRoutine_dbSetRequest");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DiagnosticStopRoutine_dbSetRequest",
                       accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
                                                new String[] { "DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID" }));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetRequests.remove(request);
  }

  /**
   * Fills m_requests from the database. Once key 6 is marked loaded for this type, later calls
   * without recurse only make sure the set exists; with recurse the set is dropped and reloaded.
   */
  protected void dbLoadRequest(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 6))
        {
          if (!recurse)
          {
            if (m_requests == null)
               m_requests = new LinkedHashSet<IDiagnosticParameter>();
            return;
          }
          m_requests = null;
        }

        // Attribute columns read from each parameter row, in the order the select is built with.
        List<String> dbLoadAttributesRequest = 
          Arrays.asList(new String[] { "bitOffset", "parameterSize" });

        PreparedStatement query =
          accessor.getPreparedStatement("DiagnosticStopRoutine_dbLoadRequest");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("DiagnosticStopRoutine_dbLoadRequest",
                accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null, "DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID",
                                         dbLoadAttributesRequest.toArray(new String[dbLoadAttributesRequest.size()])));
          }

          List<Pair<Long, IDiagnosticParameter>> referencedIds =
            new ArrayList<Pair<Long, IDiagnosticParameter>>();
          // No parameter is bound, and the owner id of each row comes back as the first half of
          // each pair, so one query serves every stop routine of this type, not just this one.
          DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, 
                                                   dbLoadAttributesRequest, 
                                                   recurse, referencedIds);

          long id;
          IDiagnosticStopRoutine other;
          boolean isDbClassLoadDiagnosticStopRoutine = false;
          for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds) 
          {
            id = referencedId.getFirst();

            // The owner is looked up in the cache; if it is missing, all stop routines are loaded
            // once, guarded by the flag, so a second missing owner does not trigger another full
            // load.
            other = (IDiagnosticStopRoutine)
                    cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadDiagnosticStopRoutine))
            {
              // load all DiagnosticStopRoutine objects
              dbClassLoadDiagnosticStopRoutine(m_tresosDB, false);
              isDbClassLoadDiagnosticStopRoutine = true;

              other = (IDiagnosticStopRoutine)
                       cache.getEntity(dbGetType(), id);
            }
            // Each parameter goes into its owner's set and is marked as already linked, so a later
            // save does not rewrite the foreign key.
            if (other instanceof DiagnosticStopRoutine)
            {
              if (((DiagnosticStopRoutine)other).m_requests == null)
                ((DiagnosticStopRoutine)other).m_requests = new LinkedHashSet<IDiagnosticParameter>();

              ((DiagnosticStopRoutine)other).m_requests.add(referencedId.getLast());
              ((DiagnosticStopRoutine)other).m_dbIsSetRequests.add(referencedId.getLast());
            }
          } 

          // After this, dbLoadRequest on any instance of this type returns at once unless recurse
          // is set.
          cache.setLoaded(dbGetType(), 6);

          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }

    // initialize the m_requests set if it was not loaded
    synchronized (this)
    {
      if (m_requests == null)
         m_requests = new LinkedHashSet<IDiagnosticParameter>();
    }
  }

  /**
   * Writes the foreign key of every loaded request; if nothing was loaded, an empty set is created
   * and nothing is written.
   */
  protected void dbSaveRequest(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_requests != null)
      {
        for (IDiagnosticParameter o : m_requests) 
          dbSetRequest(o, ref);
      }
      else
      {
        m_requests = new LinkedHashSet<IDiagnosticParameter>();
      }
    }
  }

  /**
   * Response parameters; kept exactly like m_requests but linked through the response owner
   * column.
   */
  private LinkedHashSet<IDiagnosticParameter> m_responses = null;

  /**
   * Replaces all responses, working on a copy because removeResponse changes the live set; a null
   * argument just empties it.
   */
  protected void setResponses_(Set<IDiagnosticParameter> responses)
  {
    Set<? extends IDiagnosticParameter> entities = getResponses();
    if (entities != null)
      for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities))
        removeResponse(entity);
    if(responses != null)
    for (IDiagnosticParameter entity : responses)
      addResponse(entity);
  }

  /**
   * Loads the responses and returns the live set under the implementation type.
   */
  protected LinkedHashSet<DiagnosticParameter> getResponses_()
  {
    dbLoadResponse(false);
	  Object result=m_responses;
	  return (LinkedHashSet<DiagnosticParameter>)result;
  }

  /**
   * Adds a response parameter unless it is already present, after the same checks as for requests;
   * the link is made through the child's own setter.
   */
  public void addResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    Assert.assertNotNull("response", response);
    dbLoadResponse(false);
	
    // no update needed
    if (m_responses.contains(response))
      return;

    // check if element can be added
    checkAddResponse(response);

    // add element by setting the child's parent
    ((DiagnosticParameter) response).nonRecursiveSetDiagnosticStopRoutineOfResponse(this);
  }

  /**
   * Records the response on this side and writes its foreign key when this entity is stored,
   * without checks.
   */
  public void nonRecursiveAddResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    dbLoadResponse(false);
    m_responses.add(response);
    dbSetResponse(response);
    
    clearShortNameCache();
  }

  /**
   * Refuses stored children without a parent, children from another database, and identifiable
   * children that fail the short-name check.
   */
  private void checkAddResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    if (response == null)
      return;

    IClassEntity parent = ((IClassEntity)response).modelGetParent();
    if ((response.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");

    if ((dbGetTresosDB() != null) && (response.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != response.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");

    if (response instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) response);
  }

  /**
   * Removes a response, clears the child's back pointer and then its foreign key; absent elements
   * are ignored.
   */
  public void removeResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    Assert.assertNotNull("response", response);
    dbLoadResponse(false);
    if (m_responses.contains(response))
    {
      m_responses.remove(response);

      // unset single-value child
      response.setDiagnosticStopRoutineOfResponse(null);
            
      dbUnsetResponse(response);

      clearShortNameCache();
    }
  }

  /**
   * Removes a response without changing the child, for calls from the child side.
   */
  public void nonRecursiveRemoveResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    Assert.assertNotNull("response", response);
    dbLoadResponse(false);
    if (m_responses.contains(response))
    {
      m_responses.remove(response);
      dbUnsetResponse(response);

      clearShortNameCache();
    }
  }

  /**
   * Detaches every response through a copy, since the child setters can change the set during the
   * loop.
   */
  protected void unsetAllResponse()
    throws TresosDBException
  {
    dbLoadResponse(false);
    if (m_responses == null)
      return;

    ArrayList<IDiagnosticParameter> references = new ArrayList<IDiagnosticParameter>(m_responses);

    for (IDiagnosticParameter response : references)
    {
      // unset single-value child
      response.setDiagnosticStopRoutineOfResponse(null);

      dbUnsetResponse(response);
    }

    m_responses.clear();

    clearShortNameCache();
  }

  /**
   * Read-only live view of the loaded responses.
   */
  public Set<? extends IDiagnosticParameter> getResponses()
    throws TresosDBException
  {
    dbLoadResponse(false);
    return Collections.unmodifiableSet(m_responses);
  }

  /**
   * Responses are never required for this entity.
   */
  public boolean isResponseOptional()
  {
    return true;
  }

  private void dbSetResponse(IDiagnosticParameter response)
    throws TresosDBException
  {
    dbSetResponse(response, DB_SAVE_BOTH);
  }

  /**
   * Responses whose owner column already holds this entity's id in the database.
   */
  private HashSet<IDiagnosticParameter> m_dbIsSetResponses = 
    new HashSet<IDiagnosticParameter>(4);

  /**
   * Saves an unstored response first so it has an id, then writes this entity's id into its owner
   * column once per child.
   */
  private void dbSetResponse(IDiagnosticParameter response, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!response.dbIsPersistent())
          ((IPersistentEntity) response).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity) response).dbSave(m_tresosDB, ref);

        if (!m_dbIsSetResponses.contains(response))
        {
          long otherId = response.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement("DiagnosticStopRoutine_dbSetResponse");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("DiagnosticStopRoutine_dbSetResponse",
                         accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
                                                  new String[] { "DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetResponses.add(response);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL into a response row's owner column when both sides are stored and the link was
   * written, then always drops the tracking entry.
   */
  private void dbUnsetResponse(IDiagnosticParameter response)
  {
    if (dbIsPersistent() && response.dbIsPersistent() &&
        m_dbIsSetResponses.contains(response))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = response.dbGetId();
        PreparedStatement query =
          accessor.getPreparedStatement("DiagnosticStopRoutine_dbSetResponse");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DiagnosticStopRoutine_dbSetResponse",
                       accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
                                                new String[] { "DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID" }));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetResponses.remove(response);
  }

  /**
   * Same loading scheme as dbLoadRequest, using key 7 and the response owner column; one query
   * spreads the responses over all cached stop routines.
   */
  protected void dbLoadResponse(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse)
          {
            if (m_responses == null)
               m_responses = new LinkedHashSet<IDiagnosticParameter>();
            return;
          }
          m_responses = null;
        }

        List<String> dbLoadAttributesResponse = 
          Arrays.asList(new String[] { "bitOffset", "parameterSize" });

        PreparedStatement query =
          accessor.getPreparedStatement("DiagnosticStopRoutine_dbLoadResponse");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("DiagnosticStopRoutine_dbLoadResponse",
                accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null, "DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID",
                                         dbLoadAttributesResponse.toArray(new String[dbLoadAttributesResponse.size()])));
          }

          // Each pair holds the owning stop routine's id first and the loaded parameter second.
          List<Pair<Long, IDiagnosticParameter>> referencedIds =
            new ArrayList<Pair<Long, IDiagnosticParameter>>();
          DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, 
                                                   dbLoadAttributesResponse, 
                                                   recurse, referencedIds);

          long id;
          IDiagnosticStopRoutine other;
          boolean isDbClassLoadDiagnosticStopRoutine = false;
          for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds) 
          {
            id = referencedId.getFirst();

            other = (IDiagnosticStopRoutine)
                    cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadDiagnosticStopRoutine))
            {
              // load all DiagnosticStopRoutine objects
              dbClassLoadDiagnosticStopRoutine(m_tresosDB, false);
              isDbClassLoadDiagnosticStopRoutine = true;

              other = (IDiagnosticStopRoutine)
                       cache.getEntity(dbGetType(), id);
            }
            if (other instanceof DiagnosticStopRoutine)
            {
              if (((DiagnosticStopRoutine)other).m_responses == null)
                ((DiagnosticStopRoutine)other).m_responses = new LinkedHashSet<IDiagnosticParameter>();

              ((DiagnosticStopRoutine)other).m_responses.add(referencedId.getLast());
              ((DiagnosticStopRoutine)other).m_dbIsSetResponses.add(referencedId.getLast());
            }
          } 

          // Marks responses as loaded for the whole type, so later calls return early unless
          // recurse is set.
          cache.setLoaded(dbGetType(), 7);

          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }

    // initialize the m_responses set if it was not loaded
    synchronized (this)
    {
      if (m_responses == null)
         m_responses = new LinkedHashSet<IDiagnosticParameter>();
    }
  }

  /**
   * Writes the owner column of every loaded response, or creates an empty set if none were loaded.
   */
  protected void dbSaveResponse(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_responses != null)
      {
        for (IDiagnosticParameter o : m_responses) 
          dbSetResponse(o, ref);
      }
      else
      {
        m_responses = new LinkedHashSet<IDiagnosticParameter>();
      }
    }
  }

  /**
   * The routine holding this entity as its stop; it also serves as the model parent.
   */
  private IDiagnosticRoutine m_diagnosticRoutine = null;

  /**
   * Goes through the public setter, so the same checks and both-sided update apply.
   */
  protected void setDiagnosticRoutine_(IDiagnosticRoutine diagnosticRoutine)
  {
    setDiagnosticRoutine(diagnosticRoutine);
  }

  /**
   * Loads the reference and returns it as the implementation type.
   */
  protected DiagnosticRoutine getDiagnosticRoutine_()
  {
    dbLoadDiagnosticRoutine(false);
	  return (DiagnosticRoutine)m_diagnosticRoutine;
  }

  /**
   * Sets the owning routine after the checks; setting the current value again does nothing.
   */
  public void setDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
    throws TresosDBException
  {
    dbLoadDiagnosticRoutine(false);
    if (m_diagnosticRoutine == diagnosticRoutine)
      return;

    checkSetDiagnosticRoutine(diagnosticRoutine);

    nonRecursiveSetDiagnosticRoutine(diagnosticRoutine);
  }

  /**
   * Changes the owner while keeping both sides in step: the old routine loses its stop, and a null
   * owner deletes this entity from the database. A new routine first drops the stop it already
   * has, then takes this entity, whose binding then follows the routine's database.
   */
  public void nonRecursiveSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
    throws TresosDBException
  {
    dbLoadDiagnosticRoutine(false);
    if (m_diagnosticRoutine == diagnosticRoutine)
      return;

    IDiagnosticRoutine old = m_diagnosticRoutine;

    // The old owner is cleared first so it no longer points at this entity.
    if (old instanceof DiagnosticRoutine) 
      ((DiagnosticRoutine) old). nonRecursiveSetStop(null);

    // Without a parent the entity cannot stay stored: dbUnsetDiagnosticRoutine deletes it, and the
    // binding is then cleared.
    if (diagnosticRoutine == null)
    {
      m_diagnosticRoutine = null;

      // set TresosDB (could be removed from database)
      dbUnsetDiagnosticRoutine(old);
      dbSetTresosDB(null);
    }

    m_diagnosticRoutine = diagnosticRoutine;

    if (m_diagnosticRoutine != null)
    {
      // A routine holds one stop, so its current stop is detached first; that detach deletes the
      // displaced stop from the database.
      if (m_diagnosticRoutine.getStop() instanceof DiagnosticStopRoutine)  
        ((DiagnosticStopRoutine) m_diagnosticRoutine.getStop()).
                                 nonRecursiveSetDiagnosticRoutine(null);
      if (m_diagnosticRoutine instanceof DiagnosticRoutine)  
        ((DiagnosticRoutine) m_diagnosticRoutine). nonRecursiveSetStop(this);

      // set TresosDB if needed
      dbSetTresosDB(m_diagnosticRoutine.dbGetTresosDB());
      dbSetDiagnosticRoutine(m_diagnosticRoutine);
    }
  }

  /**
   * Refuses an owner when this entity is a stored root without a parent, or when the two sides are
   * bound to different databases; null passes because it only detaches.
   */
  private void checkSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
    throws TresosDBException
  {
    if (diagnosticRoutine == null)
      return;

    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot set parent of root entity");

    if ((dbGetTresosDB() != null) && (diagnosticRoutine.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != diagnosticRoutine.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Clearing the owner also deletes this entity from the database when it is stored.
   */
  protected void unsetAllDiagnosticRoutine()
    throws TresosDBException
  {
    setDiagnosticRoutine(null);
  }

  public IDiagnosticRoutine getDiagnosticRoutine()
    throws TresosDBException
  {
    dbLoadDiagnosticRoutine(false);
    return m_diagnosticRoutine;
  }

  /**
   * Like getDiagnosticRoutine, but throws when no routine is set instead of returning null.
   */
  public IDiagnosticRoutine getValidDiagnosticRoutine()
    throws TresosDBException
  {
    if (!isDiagnosticRoutineValid())
      throw newInvalidQueryException("DiagnosticRoutine");
    return getDiagnosticRoutine();
  }

  /**
   * Valid simply means a routine is set.
   */
  public boolean isDiagnosticRoutineValid()
    throws TresosDBException
  {
    dbLoadDiagnosticRoutine(false);
    return m_diagnosticRoutine != null;
  }

  public boolean isDiagnosticRoutineOptional()
  {
    return true;
  }

  /**
   * Kept for symmetry with the other relations; the work is in the two-argument form.
   */
  private void dbSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
    throws TresosDBException
  {
    dbSetDiagnosticRoutine(diagnosticRoutine, DB_SAVE_BOTH);
  }

  /**
   * Nothing is written here; the link is a column of this entity's own row and is read back by
   * dbLoadDiagnosticRoutine.
   */
  private void dbSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, int ref)
    throws TresosDBException
  {
    // reference is stored as extra attribute in the stop-object
    // --> see dbLoadDiagnosticRoutine(...)
  }

  /**
   * Losing the parent deletes this entity, whichever routine was given.
   */
  private void dbUnsetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
  {
    // without its parent the entity is removed from the database
    dbDelete();
  }

  /**
   * Reads the owning routine through a join of the common-element table with this subfunction
   * table. Unlike the set-valued loaders, a call with recurse set reloads even after the relation
   * is marked loaded, and nothing is created when the entity is not stored.
   */
  protected void dbLoadDiagnosticRoutine(boolean recurse)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 8))
        {
          // Routine columns read for each joined row, in the order used to build the select.
          List<String> dbLoadAttributesDiagnosticRoutine = 
            Arrays.asList(new String[] { "category", "uuid", "shortName", "id_", "routineInfo" });
   
          PreparedStatement query =
            accessor.getPreparedStatement("DiagnosticStopRoutine_dbLoadDiagnosticRoutine");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("DiagnosticStopRoutine_dbLoadDiagnosticRoutine",
                  accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                                                   "DIA2_DiagnosticRoutineSubfunction", "ID",
                                                   "DiagnosticStopRoutine_DiagnosticRoutine_ID",
                                                   dbLoadAttributesDiagnosticRoutine.toArray(new String[dbLoadAttributesDiagnosticRoutine.size()])));
            }
   
            List<Pair<Long, IDiagnosticRoutine>> referencedIds =
              new ArrayList<Pair<Long, IDiagnosticRoutine>>();
            DiagnosticRoutine.dbClassLoadDiagnosticRoutine(m_tresosDB, query, 
                                                     dbLoadAttributesDiagnosticRoutine, 
                                                     recurse, referencedIds);
            // assume no reference exists
            m_diagnosticRoutine = null;

            long id;
            boolean isDbClassLoadDiagnosticStopRoutine = false;
            IDiagnosticStopRoutine other;
            for (Pair<Long, IDiagnosticRoutine> referencedId : referencedIds) 
            {
              id = referencedId.getFirst();
              // Each pair's first value is a stop routine id; a missing cache entry causes one
              // full load of all stop routines.
              other = (IDiagnosticStopRoutine)
                      cache.getEntity(dbGetType(), id);
              if ((other == null) && (!isDbClassLoadDiagnosticStopRoutine))
              {
                // load all DiagnosticStopRoutine objects
                dbClassLoadDiagnosticStopRoutine(m_tresosDB, false);
                isDbClassLoadDiagnosticStopRoutine = true;
  
                other = (IDiagnosticStopRoutine)
                         cache.getEntity(dbGetType(), id);
              }
              if (other instanceof DiagnosticStopRoutine)
                ((DiagnosticStopRoutine)other).m_diagnosticRoutine = referencedId.getLast();
            } 
  
            // Key 8 marks the owner relation as loaded for this type.
            cache.setLoaded(dbGetType(), 8);
  
            clearShortNameCache();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      } 
    } 
  }

  /**
   * Nothing to write unless the entity is stored and has an owner, and even then the owner is kept
   * in its own row.
   */
  protected void dbSaveDiagnosticRoutine(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && (m_diagnosticRoutine != null))
      dbSetDiagnosticRoutine(m_diagnosticRoutine, ref);
  }

  /**
   * Element types that may contain this entity in the model, as a fixed list of three.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class,
                                       IAUTOSAR.class,
                                       IDiagnosticRoutine.class });
  }

  /**
   * The model parent is only ever the owning routine; null when none is set.
   */
  @SuppressWarnings("deprecation")
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    parent = (IClassEntity) getDiagnosticRoutine();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent()
  { 
    return modelGetParent() != null;
  }

  /**
   * Returns an entity that is not bound to any database, with a fresh UUID and no name.
   */
  @SuppressWarnings("deprecation")
  public IClassEntity newInstance()
  {
    return new DiagnosticStopRoutine();
  }

  /**
   * Gives the role under which the entity is a child of this one: "request", "response", or null
   * when it is neither. Both checks load the sets first.
   */
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IDiagnosticParameter && getRequests().contains(entity))
      return "request";
    if (entity instanceof IDiagnosticParameter && getResponses().contains(entity))
      return "response";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built once on first call and then shared by all instances as a read-only list.
   */
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames =
        Arrays.asList(new String[] { "request",
                                     "response" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * All children, requests first and then responses, as a new list that callers may change.
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll(getRequests_());
    results.addAll(getResponses_());

    return results;
  }

  /**
   * Children for one role; any name other than "request" or "response" throws.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "request" : results.addAll(getRequests_());
                     break;
      case "response" : results.addAll(getResponses_());
                     break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

    return results;
  }

  /**
   * Adds a child by role, checking its type first; it goes through addRequest or addResponse, so
   * the usual checks and links apply.
   */
  @SuppressWarnings("deprecation")
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "request" : 
      {
        if (!(child instanceof IDiagnosticParameter))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
         addRequest((IDiagnosticParameter) child);
         break;
      }
      case "response" : 
      {
        if (!(child instanceof IDiagnosticParameter))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
         addResponse((IDiagnosticParameter) child);
         break;
      }
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

  }

  /**
   * Removes a child by role after a type check, also clearing the child's back pointer.
   */
  @SuppressWarnings("deprecation")
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "request" : 
      {
        if (!(child instanceof IDiagnosticParameter))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
         removeRequest((IDiagnosticParameter) child);
         break;
      }
      case "response" : 
      {
        if (!(child instanceof IDiagnosticParameter))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
         removeResponse((IDiagnosticParameter) child);
         break;
      }
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

  }

  /**
   * Both roles hold many children.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "request" : return false;
      case "response" : return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

  }

  /**
   * Both child roles report true, while the access-permission reference reports false.
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "request" : return true;
      case "response" : return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

  }

  /**
   * Neither role keeps an order; the sets keep insertion order only in memory.
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "request" : return false;
      case "response" : return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }

  }

  /**
   * Lazily built, shared list of reference names.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "request" : return IDiagnosticParameter.class;
      case "response" : return IDiagnosticParameter.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
    }
  }

  /**
   * The only reference this entity exposes is its access permission.
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames =
        Arrays.asList(new String[] { "accessPermission" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Holds the access permission when one is set, otherwise an empty list.
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (getAccessPermission() != null)
      results.add((IClassEntity) getAccessPermission());

    return results;
  }

  /**
   * Only "accessPermission" is known; the list holds at most one element.
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "accessPermission" : if (getAccessPermission() != null) results.add((IClassEntity) getAccessPermission());
                   
                   return results;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "accessPermission" : return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
    }

  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "accessPermission" : return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
    }

  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "accessPermission" : return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
    }

  }

  /**
   * The reference is single-valued, so adding replaces any previous permission.
   */
  @SuppressWarnings("deprecation")
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "accessPermission" : 
      {
        if (!(ref instanceof IDiagnosticAccessPermission))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        setAccessPermission((IDiagnosticAccessPermission) ref);
        return;
      }
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
    }
  }

  /**
   * Removing clears the permission whatever ref is given, once ref has the right type.
   */
  @SuppressWarnings("deprecation")
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "accessPermission" : 
      {
        if (!(ref instanceof IDiagnosticAccessPermission))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        setAccessPermission(null);
        return;
      }
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "accessPermission" : return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
    }

  }

  /**
   * Lazily built, shared list of attribute names.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "accessPermission" : return IDiagnosticAccessPermission.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
    }
  }

  /**
   * The three scalar attributes read and written by dbLoad and dbSave, in the same order.
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames =
        Arrays.asList(new String[] { "category",
                                     "uuid",
                                     "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a one-element list for a valid attribute and an empty list for an invalid one, so
   * absent values are not returned as null.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "category" : 
                   if (isCategoryValid())
                     results.add(getCategory());
                 
                   break;
      case "uuid" : 
                   if (isUuidValid())
                     results.add(getUuid());
                 
                   break;
      case "shortName" : 
                   if (isShortNameValid())
                     results.add(getShortName());
                 
                   break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Collects every valid attribute in the fixed order category, uuid, shortName; invalid ones are
   * left out, so positions are not fixed.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());

    return results;
  }

  /**
   * Every attribute is single-valued, so adding sets the value; value must be a String.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category" : setCategory((String) value);
                   break;
      case "uuid" : setUuid((String) value);
                   break;
      case "shortName" : setShortName((String) value);
                   break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
    }

  }

  /**
   * Removing marks the attribute invalid; the value argument is not used.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category" : setCategoryInvalid();
                   break;
      case "uuid" : setUuidInvalid();
                   break;
      case "shortName" : setShortNameInvalid();
                   break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
    }

  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "category" : return true;
      case "uuid" : return true;
      case "shortName" : return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
    }

  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "category" : return String.class;
      case "uuid" : return String.class;
      case "shortName" : return String.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
    }
  }

  /**
   * Checks this entity with a verifier of the expected base type, running the inherited checks
   * first and then visiting every request and response when recursive is set. A missing verifier
   * or one of another type is reported through status, if one is given, rather than thrown.
   */
  @SuppressWarnings("deprecation")
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticStopRoutine(this, status);
      if (recursive)
      {
        for (IDiagnosticParameter child : getRequests_())
          child.verify(verifier, recursive, status);
        for (IDiagnosticParameter child : getResponses_())
          child.verify(verifier, recursive, status);
      }
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticStopRoutine.class.getCanonicalName()));
    }
    else if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticStopRoutine.class.getCanonicalName()));
    }
  }

  /**
   * Custom attribute definitions come from a registry keyed by the factory's model type and the
   * entity name.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticStopRoutine");
  }

  /**
   * Looks up one custom attribute definition by name for this entity type.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticStopRoutine", attributeName);
  }
}
