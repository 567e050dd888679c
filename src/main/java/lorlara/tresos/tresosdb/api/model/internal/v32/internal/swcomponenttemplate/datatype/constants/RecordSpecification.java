package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Represents a RecordSpecification entity.
 */
public class RecordSpecification extends AbstractValueSpecification
  implements IPersistentEntity,
             IIdentifiableClassEntity,
             IRecordSpecification,
             IConstants,
             IModelElementNames
{
  protected RecordSpecification()
  {
    // No short name is set here; newInstance uses this constructor.
    setUuid(UUID.randomUUID().toString());
  }

  public RecordSpecification(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName); // $Non-NLS-1$
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<?  extends IEntity> getClassType()
  {
    return IRecordSpecification.class;
  }

  /**
   * The database type discriminator value for this type.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RecordSpecification.class);

  /**
   * Creates an object and loads its state from the database.
   * @deprecated Use {@code factory.newEntity()} to create new objects.
   */
  @Deprecated
  public RecordSpecification(TresosDB tresosDB, long id)
  {
    // Loads the row immediately. A failed load is reported only through queued errors, and the
    // object is still constructed. A negative id makes dbLoad throw.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Creates an object and loads its state from the given ResultSet.
   * @deprecated Use {@code factory.newEntity()} to create new objects.
   */
  @Deprecated
  public RecordSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning when already bound ends the recursion through the children. Only children already
    // loaded into m_elements are rebound.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    if (m_elements != null)
    {
      for (IValueSpecification child : m_elements.values())
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads objects from database.
   * @param tresosDB
   * @param recurse
   * @return
   * @throws TresosDBException
   */
  public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built once and then reused by name. Rows of other types are skipped while
    // the objects are created.
    PreparedStatement selectIds = accessor.getPreparedStatement("RecordSpecification_selectIds"); // $Non-NLS-1$
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("RecordSpecification_selectIds", // $Non-NLS-1$
                                                   accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null)); // $Non-NLS-1$ // $Non-NLS-2$ // $Non-NLS-3$ // $Non-NLS-4$
    }

    return dbClassLoadRecordSpecification(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one object from database.
   * @param tresosDB
   * @param id
   * @param recurse
   * @return
   * @throws TresosDBException
   */
  public static IRecordSpecification dbClassLoadRecordSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built on every call instead of being looked up by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RecordSpecification_selectClassById", // $Non-NLS-1$
                                                                         accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null)); // $Non-NLS-1$ // $Non-NLS-2$ // $Non-NLS-3$ // $Non-NLS-4$
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IRecordSpecification> loadedClasses = dbClassLoadRecordSpecification(tresosDB, selectClassById, null, recurse);
    // Returns the first object, or null if the row is missing or belongs to another type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Creates objects of the class type defined in the TresosDB factory.
   * <p>
   * The PreparedStatement has to select the following columns in this order:
   * ID, ValueSpecification_Type
   * <p>
   * If {@code attributes} is null, each object loads its attributes with its own query. Otherwise,
   * the listed attributes are read from the given statement's result.
   *
   * @param tresosDB
   *          The TresosDB.
   * @param statement
   *          The PreparedStatement.
   * @param attributes
   *          List of attribute name, null or empty list.
   * @param recurse
   *          Specifies if certain references are loaded too. Used internally for deep load.
   * @return Set of Objects.
   */
  public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB,
                                                                                   PreparedStatement statement,
                                                                                   List<String> attributes,
                                                                                   boolean recurse)
  {
    return dbClassLoadRecordSpecification(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates objects of the class type defined in the TresosDB factory.
   * <p>
   * The PreparedStatement must select the following columns in this order:
   * ID, ValueSpecification_Type
   * <p>
   * If {@code attributes} is null, each object loads its attributes with its own query. Otherwise,
   * the listed attributes are read from the given statement's result.
   *
   * @param tresosDB
   *          The TresosDB.
   * @param statement
   *          The PreparedStatement.
   * @param attributes
   *          List of attribute name, null or empty list.
   * @param recurse
   *          Specifies if certain references are loaded too. Used internally for deep load.
   * @param referingIds
   *          You can get the ID's of referencing rows/objects by passing this parameter. It must
   *          point to a List of Pair<Long, IRecordSpecification>, a new entry will be
   *          added for every loaded object with the first value being the ID read from the last
   *          column and the second being the Object.
   * @return Set of Objects.
   */
  public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB,
                                                                                   PreparedStatement statement,
                                                                                   List<String> attributes,
                                                                                   boolean recurse,
                                                                                   List<Pair<Long, IRecordSpecification>> referingIds)
  {
    LinkedHashSet<IRecordSpecification> classes = new LinkedHashSet<IRecordSpecification>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result is read. dbLoadReferenced runs after the lock
      // is released and the result is closed.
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
        // The owner ID is the last column, so with 6 columns it is read from column 6. It is
        // computed only when referingIds is given.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IRecordSpecification o = dbClassLoadCreateClassRecordSpecification(tresosDB, result, attributes);
          // Rows whose type does not map to IRecordSpecification are skipped.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IRecordSpecification>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // References are loaded only after all rows are read, so objects from this same result are
      // already cached when the references are resolved.
      if (recurse)
      {
        for (IRecordSpecification o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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

  /**
   * Creates objects of the class type defined in the TresosDB factory.
   * <p>
   * The PreparedStatement has to select the following columns in this order:
   * ID, ValueSpecification_Type
   * <p>
   * If {@code attributes} is null, each object loads its attributes with its own query. Otherwise,
   * the listed attributes are read from the given statement's result.
   *
   * @param tresosDB
   *          The TresosDB.
   * @param statement
   *          The PreparedStatement.
   * @param attributes
   *          List of attribute name, null or empty list.
   * @param recurse
   *          Specifies if certain references are loaded too. Used internally for deep load.
   * @return Map of Objects by short name.
   */
  public static LinkedHashMap<String, IRecordSpecification> dbClassLoadIdentifiableRecordSpecification(TresosDB tresosDB,
                                                                                                       PreparedStatement statement,
                                                                                                       List<String> attributes,
                                                                                                       boolean recurse)
  {
    return dbClassLoadIdentifiableRecordSpecification(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates objects of the class type defined in the TresosDB factory.
   * <p>
   * The PreparedStatement must select the following columns in this order:
   * ID, ValueSpecification_Type
   * <p>
   * If {@code attributes} is null, each object loads its attributes with its own query. Otherwise,
   * the listed attributes are read from the given statement's result.
   *
   * @param tresosDB
   *          The TresosDB.
   * @param statement
   *          The PreparedStatement.
   * @param attributes
   *          List of attribute name, null or empty list.
   * @param recurse
   *          Specifies if certain references are loaded too. Used internally for deep load.
   * @param referingIds
   *          You can get the ID's of referencing rows/objects by passing this parameter. It must
   *          point to a List of Pair<Long, IRecordSpecification>, a new entry will be
   *          added for every loaded object with the first value being the ID read from the last
   *          column and the second being the Object.
   * @return Map of Objects by short name.
   */
  public static LinkedHashMap<String, IRecordSpecification> dbClassLoadIdentifiableRecordSpecification(TresosDB tresosDB,
                                                                                                       PreparedStatement statement,
                                                                                                       List<String> attributes,
                                                                                                       boolean recurse,
                                                                                                       List<Pair<Long, IRecordSpecification>> referingIds)
  {
    LinkedHashMap<String, IRecordSpecification> classes = new LinkedHashMap<String, IRecordSpecification>();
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
        while (result.next())
        {
          IRecordSpecification o = dbClassLoadCreateClassRecordSpecification(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // The short name is the key. A later row with the same short name replaces the earlier
          // object but keeps its map position, and both rows still get an entry in referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IRecordSpecification>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IRecordSpecification o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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

  /**
   * Creates one instance of the appropriate class type defined in the TresosDB factory for the
   * current ResultSet position. The PreparedStatement has to select at least ID and
   * ValueSpecification_Type.
   *
   * @param tresosDB
   *          The TresosDB.
   * @param result
   *          The ResultSet. The cursor has to point to a valid position.
   * @param attributes
   *          List of attribute name, null or empty list.
   * @return The newly created or cached Object, or null if it could not be created.
   */
  private static IRecordSpecification dbClassLoadCreateClassRecordSpecification(TresosDB tresosDB,
                                                                                ResultSet result,
                                                                                List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      // The factory maps the discriminator to a class. Rows of unrelated types give null, and the
      // callers skip them.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IRecordSpecification.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is keyed by AbstractValueSpecification, the type of every row in
      // SWC_ValueSpecification, so one ID maps to one instance whatever its subtype. A cached
      // instance is returned as it is, without reading this row's attributes.
      IRecordSpecification o = (IRecordSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list, the (TresosDB, long) constructor loads its own row. With a
          // list, the (TresosDB, long, ResultSet, List) constructor reads the current row. Every
          // class the factory returns must offer the matching public constructor.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IRecordSpecification)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IRecordSpecification)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures become an unchecked exception rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  /**
   * Load state from database. This method will not load references.
   *
   * @return true on success, false otherwise.
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Load state from database. This method will not load references.
   *
   * @param result
   *          ResultSet to use. If null, a new query is issued for this Objects ID.
   * @param attributes
   *          List of object attributes in columns 3 and following.
   * @return true on success, false otherwise.
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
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
      // Reading from a caller's row needs both a result and an attribute list. If either is
      // missing, the object runs its own single-row query and ignores any given result.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RecordSpecification_selectClassSingleAttributes");  // $Non-NLS-1$
        String[] attrs = new String[] {"shortName", "category", "uuid"}; // $NON-NLS-1$ // $Non-NLS-1$ // $Non-NLS-1$
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("RecordSpecification_selectClassSingleAttributes",  // $Non-NLS-1$
                                                     accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs)); // $Non-NLS-1$ // $Non-NLS-2$ // $Non-NLS-3$ // $Non-NLS-4$
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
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

      try
      {
        // Column 2 holds the type discriminator. Any value other than DB_DISCRIMINATOR_VALUE is
        // rejected with INVALID_TYPE, and nothing is applied.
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
        // While this flag is set, dbSave returns at once, so values applied below are not written
        // back during the load. The finally block clears the flag even when reading fails.
        m_dbLoop = true;

        // Attribute values start at column 3; columns of type NULL mark the attribute invalid
        int idx = attributes.indexOf("shortName") + 3; // $Non-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("category") + 3; // $Non-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3; // $Non-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        // Only a result opened here is closed. A caller's result stays open because the caller is
        // still iterating it.
        if (ownQuery)
        {
          result.close();
        }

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

      // Reached only after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);

    dbLoadType(false);

    dbLoadArraySpecification(false);

    dbLoadConstantSpecification(false);

    dbLoadRecordSpecification(false);

    dbLoadElement(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // If this object is deleted, do not save references
    if (m_tresosDB != null && m_dbId >= 0)
    {
      // Saves the row and its references. An object without a TresosDB or without an ID is
      // skipped, so this overload never inserts.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves the row and its references. For an object already persistent in tresosDB, the call
    // returns without writing because of the checks in dbSave(TresosDB, int).
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves this object and references.
   *
   * @param tresosDB
   *          If not null, this object is bound to the given TresosDB.
   * @param refs
   *          Bit mask of what is saved: 1 the object itself, 2 its references.
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Stops a save that starts while dbLoad is applying values.
    if (m_dbLoop) return;
    // An object that is already persistent in one TresosDB cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask: 1 saves the row, 2 the references and 3 both. A value with neither bit
    // set, such as 0 or 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If a TresosDB is passed for an object that already has an ID, only refs == DB_SAVE_ASSOCIATIONS does any work.
    // With 1 or 3 the call returns without writing, so row updates only run when tresosDB is null.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent must already belong to the same TresosDB, so a child cannot be saved ahead of its
    // parent.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when none is running. Inside a caller's
    // transaction, commit and rollback are left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS writes only the references and requires the row to exist already.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

        dbSaveType(DB_SAVE_ASSOCIATIONS);

        dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);

        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);

        dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);

        dbSaveElement(DB_SAVE_ASSOCIATIONS);

      }
      else
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RecordSpecification_insertSingleAttributes"); // $Non-NLS-1$
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor
                  .createPreparedStatement("RecordSpecification_insertSingleAttributes", // $Non-NLS-1$
                                           accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", //$NON-NLS-1$ //$NON-NLS-2$
                                                                    new String[] {"shortName", "category", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            // Parameter 1 is the discriminator, and parameters 2 to 4 are shortName, category and
            // uuid. Attributes marked invalid are written as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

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

            // Anything other than exactly one inserted row queues an error and returns before the
            // commit. The finally block then rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The ID is read before the entity is cached and before its children are linked,
            // because dbSaveElement writes m_dbId into the children's rows.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry are added only once the ID is known.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // With bit 1, the contained children are saved and linked here. References are saved
          // below only when bit 2 is set.
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          dbSaveElement(DB_SAVE_ENTITY);


          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {

          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

            dbSaveType(DB_SAVE_ASSOCIATIONS);

            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);

            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);

            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);

            dbSaveElement(DB_SAVE_ASSOCIATIONS);


          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RecordSpecification_updateSingleAttributes"); // $Non-NLS-1$
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor
                  .createPreparedStatement("RecordSpecification_updateSingleAttributes", // $Non-NLS-1$
                                           accessor.createUpdateRow("SWC_ValueSpecification","ID", "ValueSpecification_Type",
                                                                    new String[] {"shortName", "category", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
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

            // Parameter 5 is the ID of the row to update. This branch writes only the row's own
            // columns.
            updateSingleAttributes.setLong(5, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
        // Reached only when no step returned early. The finally block rolls back any transaction
        // opened here that was not committed.
        if (!hasTransaction)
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
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting a non-persistent object does nothing.
    if (!dbIsPersistent()) return;

    // Links are cleared first, while m_tresosDB and m_dbId are still set, so the unset calls can
    // still update the database.
    unsetAllSwDataDefProps();
    unsetAllElement();
    unsetAllType();
    unsetAllArraySpecification();
    unsetAllConstantSpecification();
    unsetAllRecordSpecification();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RecordSpecification_removeSingleAttributes");  // $Non-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("RecordSpecification_removeSingleAttributes",  // $Non-NLS-1$
                                                                    accessor.deleteRowById("SWC_ValueSpecification", "ID")); // $Non-NLS-1$ // $Non-NLS-2$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked. A failure here is queued, and the commit
        // below still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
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

    // These steps run even when the delete failed. Afterwards m_dbId is -1, the value dbLoad
    // treats as "id is not set".
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

    /**
     * Holds the 'element' children by short name.
     */
    private LinkedHashMap<String, IValueSpecification> m_elements = null;

    /**
     * @param elements The elements to set.
     */
    protected void setElements_(Map<String, IValueSpecification> elements)
    {
      // Removes all current children, then adds the given ones. A null map leaves no children.
      Map<String, ? extends IValueSpecification> entities = getElements();
      if (entities != null)
      {
        for (IValueSpecification entity : new ArrayList<IValueSpecification>(entities.values()))
        {
          removeElement(entity);
        }
      }
      if (elements != null)
      {
        for (IValueSpecification entity : elements.values())
        {
          addElement(entity);
        }
      }
    }

    /**
     * Returns a map for 'element' values.
     * @return elements
     */
    protected LinkedHashMap<String, AbstractValueSpecification> getElements_()
    {
      dbLoadElement(false);
      // Returns the live map, not a copy. modelSortOrderedChilds reorders it in place through this
      // method.
      @SuppressWarnings("unchecked")
      Map<String, AbstractValueSpecification> result = (LinkedHashMap)m_elements;
      return (LinkedHashMap<String, AbstractValueSpecification>)result;
    }

    /**
     * Adds a reference of the type IValueSpecification to 'element'.
     * Fails if an object with the same short name exists.
     * @param element Object to add
     * @throws TresosDBException if a different child with the same short name exists or 'element' cannot be added
     */
    @Override
    public void addElement(IValueSpecification element) throws TresosDBException
    {
      Assert.assertNotNull("element", element); // $Non-NLS-1$
      Assert.assertNotEmpty("element.getShortName()", element.getShortName()); // $Non-NLS-1$
      dbLoadElement(false);
      // Adding the same instance a second time is ignored. A different child with a short name
      // already in the map is rejected.
      if (m_elements.containsKey(element.getShortName()))
      {
        if (m_elements.get(element.getShortName()) == element)
        {
          return; // object already added
        }
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); // $Non-NLS-1$
      }
      // This method does not put the child into m_elements. After the checks, it only sets the
      // child's link to this object.
      checkAddElement(element);
      // Set other link
      ((AbstractValueSpecification)element).nonRecursiveSetRecordSpecification(this);
    }

    public void nonRecursiveAddElement(IValueSpecification element) throws TresosDBException
    {
      dbLoadElement(false);
      // There is no exception if element was already added to this object
      m_elements.put(element.getShortName(), element);
      // Writes the link column at once if this object is persistent. The short name cache is
      // cleared after every change to the map.
      dbSetElement(element);
      clearShortNameCache();
    }

    private void checkAddElement(IValueSpecification element)
       throws TresosDBException
    {
      // Check if the object is correct
      if (element == null) return;

      IClassEntity parent = ((IClassEntity)element).modelGetParent();
      // A child that is in a database but has no parent is a root entity and cannot be added as a
      // child.
      if (element.dbGetTresosDB() != null && parent == null)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // Check if the objects belonging to same DB

      if (dbGetTresosDB() != null && element.dbGetTresosDB() != null
          && dbGetTresosDB() != element.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (element instanceof IIdentifiableClassEntity)
      {
        checkAddNewShortNameChild((IIdentifiableClassEntity)element);
      }
    }

    /**
     * Removes a reference of the type IValueSpecification from 'element'.
     * This method will silently ignore items that do not exist.
     * @param element Object to remove
     * @throws TresosDBException
     */
    @Override
    public void removeElement(IValueSpecification element) throws TresosDBException
    {
      Assert.assertNotNull("element", element); // $Non-NLS-1$
      Assert.assertNotEmpty("element.getShortName()", element.getShortName()); // $Non-NLS-1$
      dbLoadElement(false);
      // Children are matched by short name only.
      if (!m_elements.containsKey(element.getShortName()))
      {
        // Element does not exist. silently ignore
        return;
      }
      m_elements.remove(element.getShortName());
      // Set other link
      element.setRecordSpecification(null);
      // The link column is cleared only if it was recorded as written.
      dbUnsetElement(element);
      clearShortNameCache();
    }

    /**
     * Removes the map entry and the link column, but leaves the child's own link to this object
     * unchanged.
     */
    public void nonRecursiveRemoveElement(IValueSpecification element) throws TresosDBException
    {
      Assert.assertNotNull("element", element); // $Non-NLS-1$
      Assert.assertNotEmpty("element.getShortName()", element.getShortName()); // $Non-NLS-1$
      dbLoadElement(false);
      if (m_elements.containsKey(element.getShortName()))
      {
        m_elements.remove(element.getShortName());
        dbUnsetElement(element);
        clearShortNameCache();
      }
  }

    /**
     * Changes the short name of a referenced child object.
     * @param element the candidate to rename.
     * @param newShortName the new short name.
     *
     * @deprecated Do not use.
     * @throws TresosDBException
     */
    @Deprecated
    @Internal
    public void renameElement(IValueSpecification element, String newShortName) throws TresosDBException
    {
      Assert.assertNotNull("element", element); // $Non-NLS-1$
      Assert.assertNotEmpty("newShortName", newShortName); // $Non-NLS-1$
      dbLoadElement(false);

      // The child must be the exact instance stored under its current short name.
      if (m_elements.get(element.getShortName()) != element)
      {
        throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_elements.containsKey(newShortName))
      {
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); // $Non-NLS-1$
      }
      // The map is rebuilt so that the renamed child keeps its position: {a, b, c} with b renamed
      // to x gives {a, x, c}. Only the key changes; the child's own short name is not set here.
      LinkedHashMap<String, IValueSpecification> newElements = new LinkedHashMap<String, IValueSpecification>(m_elements.size());
      for (IValueSpecification child : m_elements.values())
      {
        String shortname = child == element? newShortName : child.getShortName();
        newElements.put(shortname, child);
      }
      m_elements = newElements;
      clearShortNameCache();
    }

    /**
     * Unset all objects of type IValueSpecification that are referenced by this object
     */
    protected void unsetAllElement() throws TresosDBException
    {
      dbLoadElement(false);
      if (m_elements == null) return;
      // Iterates over a copy, so that changes to m_elements while a child's link is cleared cannot
      // disturb the loop.
      for (IValueSpecification element : new ArrayList<IValueSpecification>(m_elements.values()))
      {
        element.setRecordSpecification(null);
        dbUnsetElement(element);
      }
      m_elements.clear();
      clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IValueSpecification> getElements() throws TresosDBException
    {
      dbLoadElement(false);
      // A read-only view of the live map, never null after dbLoadElement.
      return Collections.unmodifiableMap(m_elements);
    }

    @Override
    public boolean isElementOptional()
    {
      return true;
    }

    private void dbSetElement(IValueSpecification element) throws TresosDBException
    {
      dbSetElement(element, DB_SAVE_BOTH);
    }

    private HashSet<IValueSpecification> m_dbIsSetElements = new HashSet<IValueSpecification>(4);

    private void dbSetElement(IValueSpecification element, int ref) throws TresosDBException
    {
      // Does nothing while this object is not persistent. dbSaveElement writes the links once it
      // is.
      if (dbIsPersistent())
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          // A transient child is saved first so that it has an ID. A persistent child is saved
          // again only for ref 2.
          if (!element.dbIsPersistent())
          {
            ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
          }
          else
            if (ref == DB_SAVE_ASSOCIATIONS)
            {
              ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
            }
          // m_dbIsSetElements records the children whose link column already holds this ID, so
          // repeated calls write it only once.
          if (!m_dbIsSetElements.contains(element))
          {
            long otherId = element.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbSetElement"); // $Non-NLS-1$
            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement("RecordSpecification_dbSetElement", // $Non-NLS-1$
                    accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                        new String[] {"RecordSpecification_Element_ID"})); //$NON-NLS-1$
              }
              // Parameter 1 is the value written to RecordSpecification_Element_ID, and parameter
              // 2 selects the child's row.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              m_dbIsSetElements.add(element);
            }
            catch (SQLException e)
            {
              // On failure the child is not recorded, so the next call tries again.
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

    private void dbUnsetElement(IValueSpecification element)
    {
      if (dbIsPersistent() && element.dbIsPersistent())
      {
        // The link is cleared only if it was written. The child is removed from m_dbIsSetElements
        // in every case.
        if (m_dbIsSetElements.contains(element))
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor)
          {
            long otherId = element.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbSetElement"); // $Non-NLS-1$
            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement("RecordSpecification_dbSetElement", // $Non-NLS-1$
                    accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                        new String[] {"RecordSpecification_Element_ID"})); //$NON-NLS-1$
              }
              // Uses the same statement as dbSetElement. NULL as parameter 1 clears the owner ID.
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
      }
      m_dbIsSetElements.remove(element);
    }

    protected void dbLoadElement(boolean recurse)
    {
      if (dbIsPersistent())
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
          // The loaded flag checked here is the one set at the end of this method for this entity
          // type. One query fills the element maps of every cached RecordSpecification at once, so
          // after the first run a non-recursive call only needs a non-null map. A recursive call
          // drops the current map and runs the query again.
          if (cache.isLoaded(dbGetType(), 9))
          {
            if (!recurse)
            {
              if (m_elements == null)
              {
                m_elements = new LinkedHashMap<String, IValueSpecification>();
              }
              return;
            }
            m_elements = null;
          }

          // The query returns these attributes after ID and ValueSpecification_Type, in this
          // order. The owner ID that ends up in referencedIds is read from the last column.
          List<String> dbLoadAttributesElement = Arrays.asList(new String[] {"shortName","category","uuid","value_Boolean","value_String","value_Integer","value_String","value_Float","value_String" });
          PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbLoadElement"); // $Non-NLS-1$
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("RecordSpecification_dbLoadElement", // $Non-NLS-1$
                                                 accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "RecordSpecification_Element_ID", dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()]))); // $Non-NLS-1$ // $Non-NLS-2$ // $Non-NLS-3$ // $Non-NLS-4$ // $Non-NLS-5$ // $Non-NLS-6$
            }

            List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
            AbstractValueSpecification.dbClassLoadIdentifiableAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
            boolean isDbClassLoadRecordSpecification = false;
            // Each pair holds an owner ID and a loaded child. Children of this object go into
            // m_elements. Children of other owners are handed to those owners, so that every map
            // is complete once the loaded flag is set.
            for (Pair<Long, IValueSpecification> entry : referencedIds)
            {
              long id = entry.getFirst(); 
              if (id == m_dbId)
              {
                if (m_elements == null)
                {
                  m_elements = new LinkedHashMap<String, IValueSpecification>();
                }
                m_elements.put(entry.getLast().getShortName(), entry.getLast());
                // Records that the child's link column already holds this ID, so dbSetElement does
                // not write it again.
                m_dbIsSetElements.add(entry.getLast());
              }
              else
              {
                IRecordSpecification other = (IRecordSpecification)cache.getEntity(dbGetType(), id);
                if (other == null)
                {
                  // An owner that is not cached triggers one load of all RecordSpecification rows
                  // per run, and the flag keeps it to one. If the owner is still not found, or is
                  // not a RecordSpecification, its child is left out of every map.
                  if (!isDbClassLoadRecordSpecification)
                  {
                    dbClassLoadRecordSpecification(m_tresosDB, false);
                    isDbClassLoadRecordSpecification = true;
                    other = (IRecordSpecification)cache.getEntity(dbGetType(), id);
                  }
                }
                if (other instanceof RecordSpecification)
                {
                  if (((RecordSpecification)other).m_elements == null)
                  {
                    ((RecordSpecification)other).m_elements = new LinkedHashMap<String, IValueSpecification>();
                  }
                  ((RecordSpecification)other).m_elements.put(entry.getLast().getShortName(), entry.getLast());
                  ((RecordSpecification)other).m_dbIsSetElements.add(entry.getLast());
                }
              }
            }

            // The flag is set even when some owners could not be resolved, and later non-recursive
            // calls will not query again.
            cache.setLoaded(dbGetType(), 9);

            clearShortNameCache();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // This runs on every path, including a non-persistent object and a failed query. Callers
      // such as addElement and getElements therefore always find a non-null m_elements.
      synchronized (this)
      {
        if (m_elements == null)
        {
            m_elements = new LinkedHashMap<String, IValueSpecification>();
        }
      }
    }

    protected void dbSaveElement(int ref) throws TresosDBException
    {
      if (dbIsPersistent())
      {
        // Children that were never loaded are not read here. An empty map is installed instead.
        if (m_elements != null)
        {
          for (IValueSpecification o : m_elements.values())
          {
            dbSetElement(o, ref);
          }
        }
        else
        {
            m_elements = new LinkedHashMap<String, IValueSpecification>();
        }
      }
    }

  /**
   * Returns supported parent entity type. If more than a single type is returned, the parent
   *         usually is an IReferenceBase entity.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class,
                         IAUTOSAR.class,
                         IArraySpecification.class,
                         IConstantSpecification.class,
                         IRecordSpecification.class);
  }

  /**
   * @see IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The first link that is set wins, in the order ArraySpecification, ConstantSpecification,
    // RecordSpecification. Returns null when none is set.
    IClassEntity parent = (IClassEntity)getArraySpecification();
    if (parent != null) return parent;
    parent = (IClassEntity)getConstantSpecification();
    if (parent != null) return parent;
    parent = (IClassEntity)getRecordSpecification();
    if (parent != null) return parent;

    return null;
  }

  /**
   * @see IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * @see IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    return new RecordSpecification();
  }

  /**
   * Returns name of association to given child (or link role name).
   *
   * @param entity
   *          The child to find in link orientation.
   * @return The role name (usually in camelCase).
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
      return "swDataDefProps";

    // An element is recognised by its parent being this object, not by its presence in m_elements.
    if (entity instanceof IValueSpecification && entity.modelGetParent() == this)
      return "element";


    return null;
  }

  /**
   * @see IClassEntity#modelAcceptsChilds()
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * @see IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on first use and never changed afterwards.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[]{
          "swDataDefProps",
          "element",
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * @see IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
    if (swDataDefProps != null)
    {
      results.add(swDataDefProps);
    }

    results.addAll(this.getElements_().values());
    return results;
  }

  /**
   * @see IClassEntity#modelGetChilds(String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null)
        {
          results.add(swDataDefProps);
        }
        break;
      case "element": // $Non-NLS-1$
        results.addAll(this.getElements_().values());
        break;


      // An unknown name throws instead of returning an empty list.
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // $Non-NLS-1$
    }
    return results;
  }

  /**
   * @see IClassEntity#modelAddChild(String,IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        this.setSwDataDefProps((ISwDataDefProps)child);
        break;
      case "element": // $Non-NLS-1$
        if (!(child instanceof IValueSpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        this.addElement((IValueSpecification)child);
        break;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelRemoveChild(String,IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        // Clears swDataDefProps whether or not the given child is the current one.
        this.setSwDataDefProps(null);
        break;
      case "element": // $Non-NLS-1$
        if (!(child instanceof IValueSpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        this.removeElement((IValueSpecification)child);
        break;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsSingleValueChild(String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        return true;
      case "element": // $Non-NLS-1$
        return false;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsChildAtpSplitable(String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        return false;
      case "element": // $Non-NLS-1$
        return false;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsChildOrdered(String)
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        return false;
      case "element": // $Non-NLS-1$
        return true;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelSortOrderedChilds(String,Comparator)
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "element": // $Non-NLS-1$
        // Sorts the live map, which changes the order that getElements returns.
        EntityUtils.sortClassEntityMap(getElements_(), comparator);
        return;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Return the Class item type of given child.
   *
   * @param name
   *          The link roll name.
   * @return The item type.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "swDataDefProps": // $Non-NLS-1$
        return ISwDataDefProps.class;
      case "element": // $Non-NLS-1$
        return IValueSpecification.class;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * @see IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]{
          "type",
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * @see IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (this.getType() != null)
      results.add((IClassEntity)this.getType());


    return results;
  }

  /**
   * @see IClassEntity#modelGetReferences(String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "type": // $Non-NLS-1$
        if (this.getType() != null)
          results.add((IClassEntity)this.getType());

        return results;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); // $Non-NLS-1$
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceAtpSplitable(String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        return false;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceAutosarOrig(String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        return true;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceOrdered(String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        return false;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelSortOrderedReferences(String,Comparator)
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelAddReference(String,IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        this.setType((IDatatype)ref);
      return;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelRemoveReference(String,IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        // Clears the type whether or not the given reference is the current one.
        this.setType(null);
      return;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsSingleValueReference(String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        return true;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Return the Class value type of given association.
   *
   * @param name
   *          The link roll name.
   * @return The value type.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "type": // $Non-NLS-1$
        return IDatatype.class;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[]{
          "shortName",
          "category",
          "uuid",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * @see IClassEntity#modelGetAttribute(String)
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "shortName": // $Non-NLS-1$
        if (this.isShortNameValid())
          results.add(this.getShortName());
        break;
      case "category": // $Non-NLS-1$
        if (this.isCategoryValid())
          results.add(this.getCategory());
        break;
      case "uuid": // $Non-NLS-1$
        if (this.isUuidValid())
          results.add(this.getUuid());
        break;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // $Non-NLS-1$
    }
    return results;
  }

  /**
   * @see IClassEntity#modelGetAttributes()
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (this.isShortNameValid())
      results.add(this.getShortName());

    if (this.isCategoryValid())
      results.add(this.getCategory());

    if (this.isUuidValid())
      results.add(this.getUuid());


    return results;
  }

  /**
   * @see IClassEntity#modelAddAttribute(String,Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName": // $Non-NLS-1$
        // The value must be a String; anything else fails the cast.
        this.setShortName((String)value);
      return;
      case "category": // $Non-NLS-1$
        this.setCategory((String)value);
      return;
      case "uuid": // $Non-NLS-1$
        this.setUuid((String)value);
      return;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see IClassEntity#modelRemoveAttribute(String,Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName": // $Non-NLS-1$
        // The value is ignored. The attribute is only marked invalid, and dbSave writes an invalid
        // attribute as NULL.
        this.setShortNameInvalid();
      return;
      case "category": // $Non-NLS-1$
        this.setCategoryInvalid();
      return;
      case "uuid": // $Non-NLS-1$
        this.setUuidInvalid();
      return;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsSingleValueAttribute(String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "shortName": // $Non-NLS-1$
        return true;
      case "category": // $Non-NLS-1$
        return true;
      case "uuid": // $Non-NLS-1$
        return true;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Return the Class value type of given attribute.
   *
   * @param name
   *          The link roll name.
   * @return The value type.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "shortName": // $Non-NLS-1$
        return String.class;
      case "category": // $Non-NLS-1$
        return String.class;
      case "uuid": // $Non-NLS-1$
        return String.class;


      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // no verifier for specific meta model element
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(RecordSpecification.class.getName()));
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RecordSpecification");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RecordSpecification", attributeName);
  }
}
