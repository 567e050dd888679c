package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Implementation of {@link IStringLiteral}.
 */
public class StringLiteral extends AbstractPrimitiveSpecification
  implements IPersistentEntity, IIdentifiableClassEntity, IStringLiteral, IConstants, IModelElementNames {

  /**
   * Protected constructor, used by {@link #newInstance()}.
   */
  protected StringLiteral() {
    // Every new instance gets a fresh random uuid. A load replaces it with the stored one.
    setUuid(UUID.randomUUID().toString());
    return;
  }

  /**
   * Create a new {@link StringLiteral}.
   *
   * @param shortName
   *      shortName to set, must not be <code>null</code> or empty.
   */
  public StringLiteral(String shortName) {
    // An empty shortName is rejected here, although a loaded row may still set it invalid.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
    return;
  }

  /**
   * Get correct class type from {@link IStringLiteral}.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IStringLiteral.class;
  }

  // ------------------------------------------------------------

  /**
   * The value of the discriminator column.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StringLiteral.class);

  /**
   * Object representing attribute value StringLiteral.value.
   */
  protected String m_value;

  // ------------------------------------------------------------

  /**
   * Load the entity with the given database id.
   *
   * @deprecated
   */
  @Deprecated
  public StringLiteral(TresosDB tresosDB, long id)
  {
    // This constructor is public for the reflective creation in
    // dbClassLoadCreateClassStringLiteral. It loads immediately and assumes the row exists.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
    return;
  }

  // ------------------------------------------------------------

  /**
   * Load the entity with the given database id from the passed result set.
   *
   * @deprecated
   */
  @Deprecated
  public StringLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // This one takes its values from the caller's current row instead of querying.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IPersistentEntity#dbSetTresosDB(TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      // same TresosDB -> nothing to do
      return;
    }

    // Call super
    super.dbSetTresosDB(tresosDB);

    return;
  }

  // ------------------------------------------------------------

  /**
   * Retrieve class from database and all sub-classes (derived classes).
   * <p>
   * Note: The sub-classes (derived classes) itself are not retrieved here.
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @return
   *      set of class, may be empty if no class are found.
   * @throws TresosDBException
   *      if TresosDB operation fails.
   */
  public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("StringLiteral_selectIds");

    if (selectIds == null)
    {
      // The statement is built once and cached under its name. It passes no attribute list, so
      // each matching row is afterwards loaded by that entity's own query.
      selectIds = accessor.createPreparedStatement("StringLiteral_selectIds",
          accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }
    return dbClassLoadStringLiteral(tresosDB, selectIds, null, recurse);
  }

  // ------------------------------------------------------------
  /**
   * Retrieve class with specified database id from database and all sub-classes (derived classes).
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param id
   *      Database id.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @return
   *      class or <code>null</code> if there is no class with specified id or it cannot be casted to specified type.
   * @throws TresosDBException
   *      if TresosDB operation fails.
   */
  public static IStringLiteral dbClassLoadStringLiteral(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The by-id statement is created on each call and takes the ID as its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("StringLiteral_selectClassById",
        accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    try
    {
      // Set parameters

      // where ID = ?
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IStringLiteral> loadedClasses = dbClassLoadStringLiteral(tresosDB, selectClassById, null, recurse);

    // Only the first loaded entity is returned. The result is null when no row has this id, the
    // row is not a string literal, or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  // ------------------------------------------------------------

  /**
   * Retrieve class from database found by specified statement and create an object for each entry.
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param statement
   *      Statement which is used to retrieve class from database. Must not be <code>null</code>.
   *      Table, the statement is operating on, must include at least 'ID' and 'discriminator' column, others are optional.
   *      All columns have to be in same table otherwise they are ignored.
   * @param attributes
   *      list of attributes (listed in the same order as they are added in the prepared statement), which are included in this select,
   *      excluding discriminator that is always present.
   *      May be <code>null</code>, in this case a new prepared statement will be created to retrieve all required values for entity.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @return
   *      new loaded class objects, may be empty if no class are found.
   */
  public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadStringLiteral(tresosDB, statement, attributes, recurse, null);
  }

  // ------------------------------------------------------------

  /**
   * Retrieve class from database found by specified statement and create an object for each entry.
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param statement
   *      Statement which is used to retrieve class from database. Must not be <code>null</code>.
   *      Table, the statement is operating on, must include at least 'ID' and 'discriminator' column, others are optional.
   *      All columns have to be in same table otherwise they are ignored.
   * @param attributes
   *      list of attributes (listed in the same order as they are added in the prepared statement), which are included in this select,
   *      excluding discriminator that is always present.
   *      May be <code>null</code>, in this case a new prepared statement will be created to retrieve all required values for entity.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @param referingIds
   *      List of referring database id/entity pairs of loaded objects. May be <code>null</code>.
   * @return
   *      new loaded class objects, may be empty if no class are found.
   */
  public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStringLiteral>> referingIds)
  {
    // Failures are queued on tresosDB rather than thrown. An SQLException partway through returns
    // the entities collected so far.
    LinkedHashSet<IStringLiteral> classes = new LinkedHashSet<IStringLiteral>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statement execution and result reading are serialized on the shared accessor.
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

        // the referring id is read from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IStringLiteral o = dbClassLoadCreateClassStringLiteral(tresosDB, result, attributes);
          if (o == null)
          {
            // allows sub classes to return null if the right class is not reached
            continue;
          }
          classes.add(o);
          // When referingIds is given, the statement must append the referring id as its last
          // column. With 4 columns, for example, it is read from column 4.
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IStringLiteral>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the accessor lock is released, because
      // dbLoadReferenced may run further queries.
      if (recurse)
      {
        for (IStringLiteral o : classes)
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

  // ------------------------------------------------------------

  /**
   * Retrieve class from database found by specified statement and create an object for each entry.
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param statement
   *      Statement which is used to retrieve class from database. Must not be <code>null</code>.
   *      Table, the statement is operating on, must include at least 'ID' and 'discriminator' column, others are optional.
   *      All columns have to be in same table otherwise they are ignored.
   * @param attributes
   *      list of attributes (listed in the same order as they are added in the prepared statement), which are included in this select,
   *      excluding discriminator that is always present.
   *      May be <code>null</code>, in this case a new prepared statement will be created to retrieve all required values for entity.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @return
   *      map list of loaded objects, keyed by shortName, may be empty if no class are found.
   */
  public static LinkedHashMap<String, IStringLiteral> dbClassLoadIdentifiableStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableStringLiteral(tresosDB, statement, attributes, recurse, null);
  }

  // ------------------------------------------------------------

  /**
   * Retrieve class from database found by specified statement and create an object for each entry.
   *
   * @param tresosDB
   *      TresosDB handler. Must not be <code>null</code>.
   * @param statement
   *      Statement which is used to retrieve class from database. Must not be <code>null</code>.
   *      Table, the statement is operating on, must include at least 'ID' and 'discriminator' column, others are optional.
   *      All columns have to be in same table otherwise they are ignored.
   * @param attributes
   *      list of attributes (listed in the same order as they are added in the prepared statement), which are included in this select,
   *      excluding discriminator that is always present.
   *      May be <code>null</code>, in this case a new prepared statement will be created to retrieve all required values for entity.
   * @param recurse
   *      Flag if referenced objects should be loaded from database automatically
   * @param referingIds
   *      List of referring database id/entity pairs of loaded objects. May be <code>null</code>.
   * @return
   *      map list of loaded objects, keyed by shortName, may be empty if no class are found.
   */
  public static LinkedHashMap<String, IStringLiteral> dbClassLoadIdentifiableStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStringLiteral>> referingIds)
  {
    LinkedHashMap<String, IStringLiteral> classes = new LinkedHashMap<String, IStringLiteral>();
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

        // the referring id is read from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IStringLiteral o = dbClassLoadCreateClassStringLiteral(tresosDB, result, attributes);
          if (o == null)
          {
            // allows sub classes to return null if the right class is not reached
            continue;
          }
          // Entries are keyed by shortName. A later row with the same name replaces the earlier
          // value but keeps its original position, so the map can hold fewer entries than rows,
          // while referingIds still gets a pair for every row.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IStringLiteral>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IStringLiteral o : classes.values())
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

  // ------------------------------------------------------------

  /**
   * Create database class object depending on its discriminator.
   *
   * @param tresosDB
   *      TresosDB handler.
   * @param result
   *      result set containing the class
   * @param attributes
   *      list of attributes containt in passed result set, excluding discriminator that is always present.
   *      May be <code>null</code>, in this case whole object is loaded automatically.
   * @return
   *      new created class object, null if class doesn't match the required type.
   * @throws TresosDBException
   *      if loading of object fails for any reason.
   */
  private static IStringLiteral dbClassLoadCreateClassStringLiteral(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try
    {
      // The statement must deliver the ID in column 1 and the discriminator in column 2.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // check this entity
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or one that maps to a type that is not a string literal, yields
      // null. The callers skip such rows, which lets a select over the whole
      // SWC_ValueSpecification table return only string literals.
      if (type == null || !IStringLiteral.class.isAssignableFrom(type))
      {
        // no matching class object -> ignore object
        return null;
      }

      // try to find entity with specified id
      IStringLiteral o = (IStringLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);

      // The cache is keyed by AbstractValueSpecification.class and the id, so all value
      // specification subtypes share one id space. An entity already in the cache is returned as
      // it is, and the values in the current row are not applied to it.
      if (o == null)
      {
        try
        {
          // try to create an instance based on type
          if (attributes == null)
          {
            // getConstructor only finds public constructors with exactly these parameter types.
            // The two public (TresosDB, long) constructors exist for this reflective creation.
            // Without attributes, the object runs its own query.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IStringLiteral)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IStringLiteral)c.newInstance(tresosDB, id, result, attributes);
          }

          // The new object is cached right away, so a later row with the same id gets this
          // instance instead of a second copy.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection or constructor failure is rethrown unchecked rather than queued, unlike
          // the SQL errors in these loaders.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  // ------------------------------------------------------------

  /**
   * Internal method to load single object.
   *
   * @param result
   *      result set containing the class
   * @param attributes
   *      list of attributes containt in passed result set, excluding discriminator that is always present.
   *      May be <code>null</code>, in this case whole object is loaded automatically.
   * @return
   *      <code>true</code> if object could be loaded successfully
   * @throws TresosDBException
   *      if loading of object fails for any reason.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both the id and the TresosDB must be set before loading, otherwise an exception is thrown
    // rather than false being returned.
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
      // An own query runs whenever either argument is null, so a result set passed without an
      // attribute list is ignored.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("StringLiteral_selectClassSingleAttributes");
        String attrs[] = { "category", "shortName", "uuid", "value" };
        try
        {
          // Create statement
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("StringLiteral_selectClassSingleAttributes",
                accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
          }
          // The attribute list is replaced so that it matches the column order of the own query.
          attributes = Arrays.asList(attrs);
          // Set parameters
          // where ID = ?
          stmnt.setLong(1, m_dbId);

          // query
          result = accessor.executeQuery(stmnt);

          // The own query's result is moved onto its first row here. A result set passed in by the
          // caller must already be positioned on the row to read.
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
        String discriminator = result.getString(2);

        // The discriminator must equal this class's exact value. A row of any other type is
        // reported as INVALID_TYPE and nothing is loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
        // The setters used below call dbSave(), and dbSave returns at once while m_dbLoop is true.
        // Without this flag, loading a persistent entity would write each value straight back to
        // its row.
        m_dbLoop = true;
        // Column numbers come from the position in attributes plus 3, because JDBC columns are
        // 1-based and ID and discriminator fill columns 1 and 2. With attributes {"category",
        // "shortName", "uuid", "value"}, "uuid" has index 2 and is read from column 5. Every one
        // of the four names must be present, since indexOf returns -1 for a missing name and that
        // points at column 2, the discriminator.
        int idx;

        // load attributes
        idx = attributes.indexOf("category") + 3; // +3: columns are 1-based, ID and discriminator come first
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of being
        // read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("shortName") + 3; // +3: columns are 1-based, ID and discriminator come first
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("uuid") + 3; // +3: columns are 1-based, ID and discriminator come first
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("value") + 3; // +3: columns are 1-based, ID and discriminator come first
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setValue(result.getString(idx));
        }
        else
        {
          setValueInvalid();
        }

        // Only a result set opened by this method is closed. The caller's result stays open so it
        // can advance to further rows.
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
        // This is reset in finally so that a failed load does not leave dbSave disabled for this
        // entity.
        m_dbLoop = false;
      }

      // Make sure cached custom attribute map is reset
      m_customAttributes = null;

      return true;
    }
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    dbLoadType(false);
    dbLoadArraySpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordSpecification(false);
    dbLoadPortAPIOption(false);
    dbLoadSwDataDefPropsOfInvalidValue(false);
    return;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   *
   * @see StringLiteral#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // dbSave() only acts on an entity that is attached to a TresosDB and already has a row.
    // Setters call it, so edits to a detached entity stay in memory.
    if (m_tresosDB == null || m_dbId < 0)
    {
      // not part of TresosDB, yet -> first use of this function must set TresosDB first
      return;
    }
    // A value of 3 rewrites the row and saves the referenced entities.
    dbSave(null, DB_SAVE_BOTH);
    return;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   *
   * @see StringLiteral#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
    return;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop is set while dbLoad applies column values.
    if (m_dbLoop)
    {
      // we are already in this function (dbSave is called recursively) -> ignore this call
      return;
    }
    // An entity persisted in one TresosDB cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask. 1 writes this entity's own row, 2 saves the referenced entities, and 3
    // does both. A value with neither bit set, such as 0 or 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // When a TresosDB is passed explicitly and the row already exists, nothing is rewritten unless
    // refs is exactly 2. dbSave() passes null here, so it goes on to the update branch, and that
    // is how setters persist changes.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      // entry exists -> nothing to do unless only the references are to be saved
      return;
    }

    // check if tresosDB is already set
    if (tresosDB == null)
    {
      // NO -> set tresosDB
      tresosDB = m_tresosDB;
    }
    else
    {
      // store db handler
      m_tresosDB = tresosDB;
    }

    // check if parent element is part of the database
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent must already belong to the same TresosDB before its child can be stored. A missing
    // parent is accepted.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction state is captured up front. This method begins, commits or rolls back only a
    // transaction it opened itself, and an outer transaction is left to its owner.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // only save the referenced entities
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // A refs value of 2 only saves references, so the row must already exist.
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS); // save swDataDefProps
        dbSaveType(DB_SAVE_ASSOCIATIONS); // save type
        dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS); // save arraySpecification
        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS); // save constantSpecification
        dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS); // save recordSpecification
        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS); // save portAPIOption
        dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS); // save swDataDefPropsOfInvalidValue
      }
      else if (m_dbId < 0)
      {
        // entry doesn't exist -> insert new row

        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("StringLiteral_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            // Parameters are bound in this order: discriminator first, then category, shortName,
            // uuid and value, matching the column array. The update statement adds the ID as the
            // last parameter.
            insertSingleAttributes = accessor.createPreparedStatement("StringLiteral_insertSingleAttributes",
                accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type",
                    new String[] { "category", "shortName", "uuid", "value" }));
          }
          // Set parameters
          int parameterIndex = 1;

          // Add discriminator value
          insertSingleAttributes.setString(parameterIndex++, DB_DISCRIMINATOR_VALUE);

          // Add category
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(parameterIndex++, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Add shortName
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(parameterIndex++, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Add uuid
          if (isUuidValid())
          {
            insertSingleAttributes.setString(parameterIndex++, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Add value
          if (isValueValid())
          {
            insertSingleAttributes.setString(parameterIndex++, getValue());
          }
          else
          {
            insertSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Exactly one inserted row is expected. Otherwise the error is queued and the early
          // return leaves the rollback in finally to undo a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The id is assigned before the entity is cached, so the cache lookup by id in the
          // loaders finds it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // save custom attributes
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // swDataDefProps
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        // When refs is 1, only this row and its owned swDataDefProps row are written. Referenced
        // entities are saved only when bit 2 is set.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // save the referenced entities
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS); // save swDataDefProps
          dbSaveType(DB_SAVE_ASSOCIATIONS); // save type
          dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS); // save arraySpecification
          dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS); // save constantSpecification
          dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS); // save recordSpecification
          dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS); // save portAPIOption
          dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS); // save swDataDefPropsOfInvalidValue
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("StringLiteral_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("StringLiteral_updateSingleAttributes",
                accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
                    new String[] { "category", "shortName", "uuid", "value" }));
          }
          // Set parameters
          int parameterIndex = 1;

          // Set discriminator value
          updateSingleAttributes.setString(parameterIndex++, DB_DISCRIMINATOR_VALUE);

          // Update category
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(parameterIndex++, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Update shortName
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(parameterIndex++, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Update uuid
          if (isUuidValid())
          {
            updateSingleAttributes.setString(parameterIndex++, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // Update value
          if (isValueValid())
          {
            updateSingleAttributes.setString(parameterIndex++, getValue());
          }
          else
          {
            updateSingleAttributes.setNull(parameterIndex++, Types.VARCHAR);
          }

          // where ID = ?
          updateSingleAttributes.setLong(parameterIndex++, m_dbId);

          // Exactly one updated row is expected. Zero rows, for example after the row was removed
          // elsewhere, is queued as a failure.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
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
      // If this call opened the transaction and it is still open here, the commit was not reached.
      // That happens after a queued error followed by a return, or after an exception, and the
      // work is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    return;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }

    // reset object references
    unsetAllSwDataDefProps(); // swDataDefProps
    // References are cleared before the row is removed.
    unsetAllType(); // type
    unsetAllArraySpecification(); // arraySpecification
    unsetAllConstantSpecification(); // constantSpecification
    unsetAllRecordSpecification(); // recordSpecification
    unsetAllPortAPIOption(); // portAPIOption
    unsetAllSwDataDefPropsOfInvalidValue(); // swDataDefPropsOfInvalidValue

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();

    // This method opens its own transaction only when none is active.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("StringLiteral_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("StringLiteral_removeSingleAttributes",
              accessor.deleteRowById("SWC_ValueSpecification", "ID"));
        }
        // Set parameters
        // where ID = ?
        removeSingleAttributes.setLong(1, m_dbId);
        // Errors from building or running the delete are queued rather than thrown, and the commit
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
    // Remove object from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // Reset TresosDB handler
    m_tresosDB = null;
    // With no TresosDB and an id of -1, dbSave() returns early, so later edits to this object are
    // not written anywhere. The cache entry was removed just before this.
    m_dbId = -1;
    return;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void setValue(String value) throws TresosDBException
  {
    // set attribute
    m_value = value;

    // This writes the whole row immediately when the entity is persistent. It does nothing while a
    // load is running or while the entity is detached.
    dbSave();
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized String getValue()
  {
    return m_value;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized boolean isValueValid()
  {
    // Validity means only that the value is not null. An empty string counts as valid.
    return m_value != null;
  }

  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized boolean isValueOptional()
  {
    // value is a mandatory attribute.
    return false;
  }

  // ------------------------------------------------------------

  /**
   * Sets attribute 'value' to invalid state.
   *
   * @throws TresosDBException
   *      If saving the entity fails.
   */
  @Override
  public synchronized void setValueInvalid() throws TresosDBException
  {
    // set 'invalid' value
    m_value = null;

    // null is the invalid state. It is stored as SQL NULL and left out by modelGetAttribute.
    dbSave();
  }

  // ------------------------------------------------------------

  /**
   * Determine all possible parent types.
   *
   * @return
   *      List of possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Arrays.asList returns a fixed-size list, so add or remove on the result throws
    // UnsupportedOperationException.
    return Arrays.asList(new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
        IArgumentPrototype.class,
        IArrayElement.class,
        IArraySpecification.class,
        IArrayType.class,
        ICalprmElementPrototype.class,
        ICalprmInterface.class,
        IClientServerInterface.class,
        IConstantSpecification.class,
        IDataElementPrototype.class,
        IInterRunnableVariable.class,
        IInternalBehavior.class,
        IOperationPrototype.class,
        IPortAPIOption.class,
        IPrimitiveType.class,
        IRecordElement.class,
        IRecordSpecification.class,
        IRecordType.class,
        ISenderReceiverInterface.class,
        ISwDataDefProps.class,
        IValueSpecification.class
    });
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // check all parent objects

    IClassEntity parent;
    // The candidate parents are checked in this fixed order and the first non-null one wins. If
    // several are set, the later ones are never reported.
    parent = (IClassEntity)this.getArraySpecification();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)this.getConstantSpecification();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)this.getRecordSpecification();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)this.getPortAPIOption();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)this.getSwDataDefPropsOfInvalidValue();
    if (parent != null)
    {
      return parent;
    }

    return null;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    return new StringLiteral();
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetName(IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // find role in parent objects

    if (entity instanceof ISwDataDefProps)
    {
      // Comparison is by identity, so a different object equal to the child yields null.
      if (this.getSwDataDefProps() == entity)
      {
        return "swDataDefProps";
      }
    }

    return null;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelAcceptsChilds()
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetChildNames()
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // Lazy initialization, if once never changed anymore -> lazy loading optimization
    if (s_modelChildNames == null)
    {
      // The lazy initialization is not synchronized. Concurrent first calls may each build a list,
      // but all such lists have the same contents and cannot be modified.
      List<String> modelChildNames = Arrays.asList(new String[] {
          "swDataDefProps" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  // ------------------------------------------------------------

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

    return results;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetChilds(String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Switching on a null name throws NullPointerException, and an unknown name throws
    // TresosDBException.
    switch (name)
    {
    case "swDataDefProps": {
      // Set single attribute
      IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
      if (swDataDefProps != null)
      {
        results.add(swDataDefProps);
      }
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch

    return results;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelAddChild(String, IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "swDataDefProps": {
      // swDataDefProps is single-valued, so adding a child replaces any current one.
      if (!(child instanceof ISwDataDefProps))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      // Single attribute
      setSwDataDefProps((ISwDataDefProps)child);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelRemoveChild(String, IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "swDataDefProps": {
      // Only the type of child is checked. Whichever child is passed, the single slot is cleared.
      if (!(child instanceof ISwDataDefProps))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
      }
      // Single attribute
      setSwDataDefProps((ISwDataDefProps)null);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsSingleValueChild(String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    case "swDataDefProps": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch
  }

  // ------------------------------------------------------------
  /**
   * @see IClassEntity#modelIsChildAtpSplitable(String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "swDataDefProps": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch
  }

  // ------------------------------------------------------------
  /**
   * @see IClassEntity#modelIsChildOrdered(String)
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "swDataDefProps": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch
  }

  // ------------------------------------------------------------
  /**
   * @see IClassEntity#modelSortOrderedChilds(String, Comparator)
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "swDataDefProps": {
      // A single-valued containment has no order, so sorting is rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    } // switch
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetReferenceNames()
   */
  private static List<String> s_modelReferenceNames = null;

  // ------------------------------------------------------------

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "swDataDefProps":
      return ISwDataDefProps.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  // ------------------------------------------------------------

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Lazy initialization, if once never changed anymore -> lazy loading optimization
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
          "type" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (getType() != null)
    {
      results.add((IClassEntity)getType());
    }

    return results;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetReferences(String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
    case "type": {
      // Set single attribute
      if (getType() != null)
      {
        results.add((IClassEntity)getType());
      }
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } // switch

    return results;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsReferenceAtpSplitable(String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "type": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } // switch
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsReferenceAutosarOrig(String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "type": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } // switch
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsReferenceOrdered(String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "type": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } // switch
  }

  // ------------------------------------------------------------
  /**
   * @see IClassEntity#modelSortOrderedReferences(String, Comparator)
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "type": {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } // switch
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelAddReference(String, IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "type": {
      // type is single-valued, so adding a reference replaces the current one.
      if (!(ref instanceof IDatatype))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
      }
      // Set single attribute
      setType((IDatatype)ref);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelRemoveReference(String, IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "type": {
      // The passed ref is only type-checked, and the type reference is always cleared.
      if (!(ref instanceof IDatatype))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
      }
      // Single attribute
      setType((IDatatype)null);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsSingleValueReference(String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "type": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } // switch
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetAttributeNames()
   */
  private static List<String> s_modelAttributeNames = null;

  // ------------------------------------------------------------

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "type":
      return IDatatype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // ------------------------------------------------------------

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Lazy initialization, if once never changed anymore -> lazy loading optimization
    if (s_modelAttributeNames == null)
    {
      // The order matches the column arrays of the SQL statements and the order used in
      // modelGetAttributes.
      List<String> modelAttributeNames = Arrays.asList(new String[] {
          "category",
          "shortName",
          "uuid",
          "value" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelGetAttribute(String)
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    // An invalid attribute yields an empty list rather than a null entry.
    switch (name)
    {
    case "category": {
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;
    }
    case "shortName": {
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;
    }
    case "uuid": {
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;
    }
    case "value": {
      if (isValueValid())
      {
        results.add(getValue());
      }
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } // switch

    return results;
  }

  // ------------------------------------------------------------

  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so a value's position in this list depends on which earlier
    // attributes are set.
    List<Object> results = new LinkedList<Object>();

    // Get single attributes

    if (isCategoryValid())
    {
      results.add(getCategory());
    }

    if (isShortNameValid())
    {
      results.add(getShortName());
    }

    if (isUuidValid())
    {
      results.add(getUuid());
    }

    if (isValueValid())
    {
      results.add(getValue());
    }

    return results;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelAddAttribute(String, Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // A value that is not a String throws ClassCastException. A null value passes the cast, and
    // for "value" it has the same effect as setValueInvalid.
    switch (name)
    {
    case "category": {
      // set attribute
      setCategory((String)value);
      break;
    }
    case "shortName": {
      // set attribute
      setShortName((String)value);
      break;
    }
    case "uuid": {
      // set attribute
      setUuid((String)value);
      break;
    }
    case "value": {
      // set attribute
      setValue((String)value);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelRemoveAttribute(String, Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored, and the named attribute is set invalid.
    switch (name)
    {

    case "category": {
      // set to invalid state
      setCategoryInvalid();
      break;
    }
    case "shortName": {
      // set to invalid state
      setShortNameInvalid();
      break;
    }
    case "uuid": {
      // set to invalid state
      setUuidInvalid();
      break;
    }
    case "value": {
      // set to invalid state
      setValueInvalid();
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } // switch

    return;
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#modelIsSingleValueAttribute(String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "category": {
      return true;
    }
    case "shortName": {
      return true;
    }
    case "uuid": {
      return true;
    }
    case "value": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } // switch
  }

  // ------------------------------------------------------------

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "category":
      return String.class;
    case "shortName":
      return String.class;
    case "uuid":
      return String.class;
    case "value":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ------------------------------------------------------------

  /**
   * @see IClassEntity#verify(IVerifier, boolean, APIOperationStatus)
   */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks, first the inherited ones and then those specific to
    // string literals. A null status suppresses the report for a missing or incompatible verifier.
    if (verifier instanceof AbstractVerifier)
    {
        super.verify(verifier, recursive, status);

        ((AbstractVerifier)verifier).verifyStringLiteral(this, status);
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.StringLiteral"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.StringLiteral"));
        }
      }
    }
    return;
  }

  /**
   * @see IAttributesHandling#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by model type and the fixed entity name "StringLiteral", not by
    // the runtime class name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"StringLiteral");
  }

  /**
   * @see IAttributesHandling#getCustomAttributeDefinition(String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"StringLiteral",attributeName);
  }
}
