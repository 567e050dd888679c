/*
 * Stores a boolean primitive datatype as a row of the SWC_Datatype table, tagged by a
 * discriminator in the Datatype_Type column, and exposes it through a generic name-based model
 * API. Static loaders run a prepared query while holding the accessor's lock, then reuse a cached
 * instance or build one by reflection for each row, and can load referenced objects afterwards.
 * dbLoad, dbSave and dbDelete read, insert or update, and remove the row. m_dbId < 0 means "not
 * persistent", and m_dbLoop makes saves return early while fields are being loaded. Most SQL and
 * database failures are queued on the TresosDB rather than thrown, so callers see false, null,
 * empty results or a silent return. The model methods expose one containment child
 * "swDataDefProps", three string attributes, and no association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IBooleanType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The three single attributes handled here (shortName, category, uuid) come from the superclass
 * chain. This class adds their persistence, the containment child, and name-based access to both.
 */
public class BooleanType extends AbstractPrimitiveType
 implements IPersistentEntity, IIdentifiableClassEntity, IBooleanType, IConstants, IModelElementNames
{
  /**
   * Leaves the short name unset and gives the object a fresh random UUID. newInstance uses this
   * constructor to create blank copies.
   */
  protected BooleanType()
  {
    setUuid(UUID.randomUUID().toString());
  }

  public BooleanType(final String shortName)
  {
    // The name is validated before any field is set, so a rejected call assigns nothing.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the model interface, not this implementation class.
    return IBooleanType.class;
  }

  /**
   * Computed once when the class is initialised, from the factory singleton. The same string is
   * written into the discriminator column on insert and update, and dbLoad requires an exact match
   * with it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BooleanType.class);

  /**
   * Called by reflection in dbClassLoadCreateClassBooleanType, so its parameter list must stay
   * (TresosDB, long). dbLoad reports most failures as false rather than throwing, so the object
   * can come out with its fields unset.
   */
  @Deprecated
  public BooleanType(final TresosDB tresosDB, final long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // load the object data
    dbLoad();
  }

  /**
   * The reflective four-argument form: it reads the caller's current row, where attributes names
   * the columns that follow the id and the discriminator. The caller keeps ownership of the result
   * set, and dbLoad leaves it open.
   */
  @Deprecated
  public BooleanType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // load the object data
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Same database instance: nothing to do, and the superclass is not called again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every boolean-type row that the id query returns. The statement is cached on the
   * accessor under a fixed name, so it is built only on the first call for that accessor.
   */
  public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BooleanType_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("BooleanType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    // With null attributes, each instance not yet cached runs its own dbLoad query instead of
    // reading columns from this result.
    return BooleanType.dbClassLoadBooleanType(tresosDB, selectIds, null, recurse);
  }

  public static IBooleanType dbClassLoadBooleanType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("BooleanType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
    try
    {
      // The id is the statement's single parameter. A failure to bind it is queued, and null is
      // returned without running the query.
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IBooleanType> loadedClasses = dbClassLoadBooleanType(tresosDB, selectClassById, null, recurse);
    // Null covers three cases: no row with this id, a row whose discriminator does not map to a
    // boolean type, and a failed query.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
  {
    return dbClassLoadBooleanType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core set loader. Runs the statement and iterates the rows while holding the accessor's lock,
   * so the shared accessor is not used concurrently. Rows are added in query order, and a row
   * whose id is already cached yields the same instance, which the set keeps once. When
   * referingIds is given, the last column of each row is read as a long and paired with its
   * entity. For example, a six-column result pairs getLong(6) with each loaded object.
   */
  public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBooleanType>> referingIds)
  {
    final LinkedHashSet<IBooleanType> classes = new LinkedHashSet<IBooleanType>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query gives an empty set, never null. The error is only visible in the queue.
          return classes;
        }
        if (result == null)     // operation failed
        {
          return classes;
        }
        // The column count is needed only for the referingIds pairing. -1 is a placeholder that is
        // never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final IBooleanType o = dbClassLoadCreateClassBooleanType(tresosDB, result, attributes);
          if (o == null)
          {
            // The row's discriminator does not map to a boolean type, so the row is skipped
            // without an error.
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IBooleanType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse)
      {
        for (final IBooleanType o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IBooleanType> dbClassLoadIdentifiableBooleanType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
  {
    return dbClassLoadIdentifiableBooleanType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Like the set loader, but keyed by short name. If two rows share a short name, the later entity
   * replaces the earlier one, and the key keeps its first position in iteration order.
   */
  public static LinkedHashMap<String, IBooleanType> dbClassLoadIdentifiableBooleanType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBooleanType>> referingIds)
  {
    final LinkedHashMap<String, IBooleanType> classes = new LinkedHashMap<String, IBooleanType>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)     // operation failed
        {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final IBooleanType o = dbClassLoadCreateClassBooleanType(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IBooleanType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse)
      {
        for (final IBooleanType o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Reads the id from column 1 and the discriminator from column 2, then asks the factory for the
   * matching class. That class may be a subclass, which is then the one built.
   */
  private static IBooleanType dbClassLoadCreateClassBooleanType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    try
    {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);

      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // accept subtypes
      if (type == null || !(IBooleanType.class).isAssignableFrom(type))
      {
        // Returning null, not throwing, lets the loaders skip rows that belong to other datatypes
        // in the same table.
        return null;
      }

      // The cache is looked up under AbstractDatatype.class with the row id. A hit is returned as
      // it is, without being refreshed from the current row.
      IBooleanType o = (IBooleanType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (o == null)
      {
        try
        {
          // attributes decides which constructor is used: null selects the one that runs its own
          // query, and a list selects the one that reads the current row.
          if (attributes == null)
          {
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IBooleanType) c.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IBooleanType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (final Exception e)
        {
          // Any reflection failure becomes an unchecked IllegalStateException. This includes a
          // missing constructor and an exception thrown inside the constructor. The loaders catch
          // only SQLException and TresosDBException, so this exception escapes them.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (final SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Requires a non-negative id and a set TresosDB, and throws otherwise. Returns false when the
   * row is missing, has another discriminator, or a query fails. If either argument is null, the
   * row is fetched by its own query and any given result set is ignored.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0L)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // get data just for this class instance
      boolean ownQuery = false;
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BooleanType_selectClassSingleAttributes");

        final String[] attrs = new String[] { "shortName", "category", "uuid" };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("BooleanType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
          }
          // attributes is replaced by the list just selected, so the column arithmetic below
          // matches this statement.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)     // operation failed
          {
            return false;
          }
          // No row for this id: false, and nothing is queued.
          if (!result.next())
          {
            return false;
          }
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      // get column values from result set
      try
      {
        final String discriminator = result.getString(2);
        // Exact match only. A row written by another type with the same id is rejected and
        // reported as INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (final SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // While the flag is set, dbSave returns immediately, so any save reached from the setters
        // below does nothing during loading. The finally block clears the flag on every exit.
        m_dbLoop = true;

        // columns 1 and 2 hold the id and the discriminator, attributes follow
        int idx;
        // Each of the three names is expected in attributes. With ["shortName","category","uuid"],
        // shortName is at index 0 and maps to column 3, and uuid is at index 2 and maps to column
        // 5.
        idx = attributes.indexOf("shortName") + 3;
        // A column that the metadata reports as Types.NULL marks the attribute invalid instead of
        // assigning a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        // Only a result set opened here is closed. A caller's result set stays open for its next()
        // loop.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (final SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // Custom attribute state is reset only after a successful load. The early false returns
      // leave it untouched.
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // load referenced objects
    dbLoadARPackage(false);
    // Invoked by the static loaders for each entity when recurse is true.
    dbLoadSwDataDefProps(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0L)
    {
      // object is not part of the database
      return;
    }
    // Null here means "use the database the object already belongs to". DB_SAVE_BOTH asks for the
    // row and its associations.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException
  {
    // Intended for a first save into tresosDB. For an object already persistent, the guard in the
    // three-argument form ends this call without writing.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set only during dbLoad. This stops the setters from writing a half-loaded object back.
    if (m_dbLoop)
    {
      // do not recursively save
      return;
    }
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask and must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An object that is already persistent is only written again here for a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS). Other values end quietly.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
    {
      // already persistent, only reference saving is done here
      return;
    }

    // A null argument falls back to the current database. A non-null one is adopted before the
    // parent check below.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from modelGetParent, so only an ARPackage that lives in another database is
    // rejected here.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    // save data for this class instance
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when none is open. The same flag decides whether this call
    // commits. The finally block rolls back only a transaction that this call opened and that is
    // still open. Any early return after the begin therefore discards this call's work, while
    // inside an outer transaction nothing is undone here.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // save only references
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // A references-only save needs an existing row id to attach the references to.
        if (m_dbId < 0L)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save referenced objects
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // new class entity?
        if (m_dbId < 0L)
        {
          // Insert path. It is taken for every accepted refs value other than
          // DB_SAVE_ASSOCIATIONS.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BooleanType_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              // Parameter positions follow this column list: 1 is the discriminator, and 2 to 4
              // are shortName, category and uuid. Adding an attribute means changing the list and
              // the bindings together.
              insertSingleAttributes = accessor.createPreparedStatement("BooleanType_insertSingleAttributes", accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] { "shortName", "category", "uuid" }));
            }

            // set column values
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // An attribute that is not valid is stored as SQL NULL. dbLoad turns a NULL-typed
            // column back into an invalid attribute.
            if (isShortNameValid())
            {
              insertSingleAttributes.setString(2, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isCategoryValid())
            {
              insertSingleAttributes.setString(3, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              insertSingleAttributes.setString(4, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }

            // Exactly one inserted row is required. Otherwise the error is queued and the return
            // lets the finally block roll back a transaction this call opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // The object becomes persistent only here, once the new row's id is assigned. The
            // custom attribute, cache and child saves below run after this.
            m_dbId = accessor.queryId();
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // save custom attributes
          dbSaveCustomAttributes();

          // add new entity to the entity cache
          accessor.getPersistentEntityCache().addEntity(this);

          // save compositions
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          // save all referenced objects or complete database
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // save referenced objects
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // save single attributes for this class instance
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BooleanType_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("BooleanType_updateSingleAttributes", accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] { "shortName", "category", "uuid" }));
            }

            // set column values (all single attributes)
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isShortNameValid())
            {
              updateSingleAttributes.setString(2, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(3, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              updateSingleAttributes.setString(4, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }

            // Parameter 5 is the id that selects the row. A row count other than one is queued as
            // a failure, and nothing is written for this object.
            updateSingleAttributes.setLong(5, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
              return;
            }
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that is not persistent does nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    // remove from composition
    this.unsetAllSwDataDefProps();
    // remove from aggregation
    this.unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }

    // Custom attributes are removed before the row itself.
    this.dbDeleteCustomAttributes();

    // delete the row
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BooleanType_removeSingleAttributes");

        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("BooleanType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of affected rows is not checked. Only an exception from the accessor is
        // queued.
        accessor.executeUpdate(removeSingleAttributes); //TODO handle error
      }

      catch (final TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // Same transaction rule as dbSave: commit only a transaction this call began, and roll it
      // back in finally if it is still open.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e)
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

    // remove from entity cache
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns a fixed-size list of the two container interfaces, IARPackage and IAUTOSAR.
    return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Only the package is consulted. If it is null, the object reports no parent, which also skips
    // dbSave's parent database check.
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
    return new BooleanType();
  }

  @Override
  public String modelGetName(final IClassEntity entity)
  {
    // The match is by identity: "swDataDefProps" is returned only for the exact instance currently
    // set as the child. Any other entity gives null.
    if (entity instanceof ISwDataDefProps)
    {
      if (getSwDataDefProps() == entity)
      {
        return "swDataDefProps";
      }
    }
    return null;
  }

  /**
   * Returns true unconditionally.
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built lazily on the first call and shared by all instances. It is unmodifiable, so callers
   * cannot change the child name list.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
      s_modelChildNames = Collections.<String> unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Holds at most one element, because the only child is single-valued.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
    if (swDataDefProps != null)
    {
      results.add(swDataDefProps);
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    List<IClassEntity> results;
    IClassEntity swDataDefProps;

    // A switch on a null String throws NullPointerException, so a null name fails before the
    // unknown-name exception is reached. The same holds for every name-based switch below.
    switch (name)
    {
      case "swDataDefProps":
        results = new LinkedList<IClassEntity>();
        swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null)
        {
          results.add(swDataDefProps);
        }
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
        // The type is checked before the setter, so a wrong child type leaves the current child
        // unchanged.
        if (!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setSwDataDefProps((ISwDataDefProps) child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        // The argument is checked only for its type. Whatever child is set is cleared, even if a
        // different instance was passed.
        setSwDataDefProps(null);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "swDataDefProps":
        // The only child is not ordered, so every name ends in an exception.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // There are no association references. The reference methods below return empty results or
    // throw for every name.
    return Collections.<String> emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // A new empty list on each call, so a caller may modify it.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The shared, lazily built attribute name list for modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The order shortName, category, uuid matches the column order used by dbLoad, the insert
      // and the update.
      final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    // Holds zero or one value. An invalid attribute gives an empty list, not a null entry.
    final List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Holds only values, without names, skipping invalid attributes, so positions can shift. With
    // category invalid, index 1 holds the uuid.
    final List<Object> results = new LinkedList<Object>();

    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }

    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch (name)
    {
      case "shortName":
        // The value is cast to String, so a value of any other type throws ClassCastException.
        setShortName((String) value);
        break;
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch (name)
    {
      // The value argument is ignored. Removing marks the attribute invalid, whatever value was
      // passed.
      case "shortName":
        setShortNameInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    // All three attributes are single-valued strings.
    switch (name)
    {
      case "shortName":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      case "shortName":
        return String.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // No checks are run. The verifier and recursive arguments are ignored, and a status, if given,
    // only records that verification is not supported.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(BooleanType.class.getName()));
    }

  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The lookup uses the literal "BooleanType" and the factory's model type, so a subclass that
    // inherits this method gets the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BooleanType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BooleanType", attributeName);
  }

}
