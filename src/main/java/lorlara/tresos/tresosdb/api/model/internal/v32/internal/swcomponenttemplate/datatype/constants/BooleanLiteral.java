/*
 * Persists and exposes a boolean value literal whose shortName, category, uuid and boolean value
 * are stored in one row of the SWC_ValueSpecification table, told apart from other value kinds by
 * a type discriminator column. Static loaders run a select, turn each row into an instance
 * (reusing the entity cache or calling a constructor reflectively), and can then pull in
 * referenced objects through dbLoadReferenced. Instance methods load the row into fields (dbLoad),
 * insert or update it inside a transaction opened only when none is active (dbSave), and delete it
 * after unsetting every relation (dbDelete). The model* methods give a generic, name-keyed view of
 * one containment child, one reference and four attributes. setValue saves at once, while m_dbLoop
 * keeps dbLoad's own setter calls from writing the row back.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BooleanLiteral
  extends AbstractPrimitiveSpecification
  implements IPersistentEntity, IIdentifiableClassEntity, IBooleanLiteral, IConstants, IModelElementNames
{
  /**
   * Bit 0 records whether m_value holds a set value: setValue sets it, setValueInvalid clears it,
   * and isValueValid, dbSave and the model attribute methods test it. It starts at 0, so a fresh
   * literal reports its value as unset even though m_value is false, and dbSave then writes NULL
   * into the value column.
   */
  private long m_validMask = 0;

  // create UUID constructor
  protected BooleanLiteral()
  {
    // set uuid
    setUuid(UUID.randomUUID().toString());
  }

  // create named constructor
  public BooleanLiteral(String shortName)
  {
    // set shortName
    Assert.assertNotEmpty("shortName", shortName);
    // The assertion runs before any field is touched, so an empty or missing shortName fails
    // construction before a uuid is generated.
    setShortName(shortName);

    // set uuid
    setUuid(UUID.randomUUID().toString());
  }

  // get class type
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface rather than this class, so callers that compare or look up by class
    // type see every implementation of IBooleanLiteral as one type.
    return IBooleanLiteral.class;
  }

  // database code
  // database discriminator value
  static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BooleanLiteral.class);

  // create DB constructor
  @Deprecated
  public BooleanLiteral(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or the
    // database is missing. This is the constructor that dbClassLoadCreateClassBooleanLiteral calls
    // reflectively when it has no attribute list, so each such instance runs its own select.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** @internal */
  protected boolean m_value;

  /**
   * Used reflectively when the caller already holds a positioned row and the list of attribute
   * columns it selected, so the row is read in place instead of being queried again. The result
   * set stays open for the caller, because dbLoad closes only queries it started itself.
   */
  @Deprecated
  public BooleanLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // set TresosDB
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // check for identical tresosDB
    if (m_tresosDB == tresosDB)
    {
      // nothing to do
      return;
    }

    // call super
    super.dbSetTresosDB(tresosDB);
  }

  // database load
  /** @internal */
  static public LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // create select statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached on the accessor under this name and built only on first use. It
    // binds no discriminator value, so rows of other value kinds in the same table come back too;
    // dbClassLoadCreateClassBooleanLiteral drops them by returning null.
    PreparedStatement selectIds = accessor.getPreparedStatement("BooleanLiteral_selectIds");
    if (selectIds == null)
    {
      // create
      selectIds = accessor.createPreparedStatement("BooleanLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }

    // load classes
    return (dbClassLoadBooleanLiteral(tresosDB, selectIds, null, recurse));
  }

  /** @internal */
  static public IBooleanLiteral dbClassLoadBooleanLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // create select statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The by-id select is built and registered under its name on every call, and the id becomes
    // its first parameter just below.
    PreparedStatement selectClassById = accessor.createPreparedStatement("BooleanLiteral_selectClassById", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));

    // set id
    try
    {
      // If binding the id fails, the error is queued on the database and null is returned rather
      // than thrown, the same result a caller gets when no matching row exists.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // add error and return null
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // Callers cannot tell a binding failure from a missing row except through the queued error.
      return (null);
    }

    // load classes
    LinkedHashSet<IBooleanLiteral> loadedClasses = dbClassLoadBooleanLiteral(tresosDB, selectClassById, null, recurse);

    // get first element
    return ((loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
  }

  /** @internal */
  static public LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-id list, so the last result column is never read.
    return (dbClassLoadBooleanLiteral(tresosDB, statement, attributes, recurse, null));
  }

  /** @internal */
  static public LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBooleanLiteral>> referingIds)
  {
    // create result set
    LinkedHashSet<IBooleanLiteral> classes = new LinkedHashSet<IBooleanLiteral>();

    // SQLExceptions from moving through the rows or reading metadata are caught here and queued;
    // the set built up to that point is still returned, so a failure can yield a partial result.
    try
    {
      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's lock is held while the query runs and its cursor is read, because prepared
      // statements are kept on the accessor by name and reused by every caller. The lock is
      // released before referenced objects are loaded below.
      synchronized (accessor)
      {
        // get result
        ResultSet result = null;
        try
        {
          // A failed query queues the error and returns the empty set without throwing.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // set error and return
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (classes);
        }
        // A null result is treated as no rows.
        if (result == null)
        {
          // return empty result set
          return (classes);
        }

        // get columns
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        // create classes
        while (result.next())
        {
          // create object
          IBooleanLiteral o = dbClassLoadCreateClassBooleanLiteral(tresosDB, result, attributes);
          // Rows whose discriminator maps to another type, and rows whose id or discriminator
          // could not be read, come back as null and are skipped, so the returned set can be
          // smaller than the row count.
          if (o == null)
          {
            // we ignore errors - errors are logged in dbClassLoadCreateClass()
            continue;
          }

          // add to result set
          classes.add(o);

          // add to referring ids
          if (referingIds != null)
          {
            // When a caller asks for referring ids, the value in the statement's last column is
            // paired with the entity built from that row. For a four-column result, column 4 is
            // read. What that column holds is set by the caller's statement, not by this method.
            referingIds.add(new Pair<Long, IBooleanLiteral>(new Long(result.getLong(columns)), o));
          }
        }

        // close result
        result.close();
      }

      // recurse ?
      if (recurse)
      {
        // load recursive
        for (IBooleanLiteral o : classes)
        {
          // dbLoadReferenced()
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // set error
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    // done
    return (classes);
  }

  /** @internal */
  static public LinkedHashMap<String, IBooleanLiteral> dbClassLoadIdentifiableBooleanLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-id list, so only the shortName-keyed map is built.
    return (dbClassLoadIdentifiableBooleanLiteral(tresosDB, statement, attributes, recurse, null));
  }

  /** @internal */
  static public LinkedHashMap<String, IBooleanLiteral> dbClassLoadIdentifiableBooleanLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBooleanLiteral>> referingIds)
  {
    // create map
    LinkedHashMap<String, IBooleanLiteral> classes = new LinkedHashMap<String, IBooleanLiteral>();

    // Works like the set loader but keys the result by shortName; SQLExceptions are caught and
    // queued here, and the partial map is returned.
    try
    {
      // synchronize
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lock covers the query and the cursor for the same reason as in the set loader, and
      // dbLoadReferenced runs only after it is released.
      synchronized (accessor)
      {
        // get result
        ResultSet result = null;
        try
        {
          // A failed query queues the error and returns an empty map.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // set error and return
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Returning here leaves no result to close.
          return (classes);
        }
        // A null result counts as no rows.
        if (result == null)
        {
          // return empty result set
          return (classes);
        }

        // get columns
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        // iterate over results
        while (result.next())
        {
          // create object
          IBooleanLiteral o = dbClassLoadCreateClassBooleanLiteral(tresosDB, result, attributes);
          // Skipped rows are those of another type or unreadable ones. When two rows share a
          // shortName, the later entity replaces the earlier one's value while keeping its first
          // insertion position in the LinkedHashMap, so the map can hold fewer entries than rows
          // read.
          if (o == null)
          {
            // we ignore errors - errors are logged in dbClassLoadCreateClass()
            continue;
          }

          // add to result set
          classes.put(o.getShortName(), o);

          // add to referring ids
          if (referingIds != null)
          {
            // The pair list still receives every created entity, including ones whose shortName
            // was overwritten in the map.
            referingIds.add(new Pair<Long, IBooleanLiteral>(new Long(result.getLong(columns)), o));
          }
        }

        // close result
        result.close();
      }

      // recurse ?
      if (recurse)
      {
        // load recursive
        for (IBooleanLiteral o : classes.values())
        {
          // dbLoadReferenced()
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // set error
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    // done
    return (classes);
  }

  /** @internal */
  @SuppressWarnings("unchecked")
  static private IBooleanLiteral dbClassLoadCreateClassBooleanLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Column 1 is read as the row id and column 2 as the discriminator, so every statement passed
    // to the loaders must select those two first.
    try
    {
      // get id
      long id = result.getLong(1);

      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // get class
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to a class. A null class or one not assignable
      // to IBooleanLiteral makes this row skip silently, with no error queued.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The assignability test also lets through subclasses, which must then offer the same public
      // constructors that are looked up below.
      if ((type == null) || (!IBooleanLiteral.class.isAssignableFrom(type)))
      {
        // return null
        return (null);
      }

      // get object from cache
      IBooleanLiteral o = (IBooleanLiteral) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      // The cache is keyed by AbstractValueSpecification and the row id, so an instance already
      // loaded for this id is returned as it stands and the row's current values are not applied
      // to it. On a cache miss, the (TresosDB, long) constructor runs its own select when no
      // attribute list is given; otherwise the row constructor reads the current row. Any
      // reflection or constructor failure becomes an IllegalStateException rather than a queued
      // error.
      if (o == null)
      {
        // not in cache - create object
        try
        {
          // create instance
          if (attributes == null)
          {
            // constructor arguments
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);

            // create object
            o = (IBooleanLiteral) c.newInstance(tresosDB, id);
          }
          else
          {
            // constructor arguments
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);

            // create object
            o = (IBooleanLiteral) c.newInstance(tresosDB, id, result, attributes);
          }

          // add to cache
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // process errors
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      // return object
      return (o);
    }
    catch (SQLException e)
    {
      // add error and return null
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // Only SQLExceptions from reading the id or discriminator reach here; they are queued and
      // the row is skipped by the caller.
      return (null);
    }
  }

  // database load
  public boolean dbLoad() throws TresosDBException
  {
    // call other dbLoad()
    return (dbLoad(null, null));
  }

  /**
   * When either argument is null, this method runs its own single-row select over a fixed list of
   * four attributes. Otherwise it reads the caller's current row, and the caller's attribute list
   * must name all four attributes. A column's index is the attribute's position in the list plus
   * 3: for the own query, shortName at position 0 is read from column 3 and value_Boolean at
   * position 3 from column 6. It returns false, after queuing an error, on failed queries, a
   * missing row or a wrong discriminator.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // check database
    if (m_dbId < 0)
    {
      // A negative id means the entity has never been stored, so there is no row to read.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      // Without a database there is no accessor to query through.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // get databaseAccessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The accessor's lock spans the select and the column reads because the named prepared
    // statement is shared with every other user of the accessor.
    synchronized (accessor)
    {
      // set owns query
      boolean ownQuery = false;

      // check if we have values
      if ((result == null) || (attributes == null))
      {
        // Marks that this method opened the result, so it closes it after reading; a
        // caller-supplied result stays open because the caller is still iterating over it.
        ownQuery = true;

        // get prepared select
        PreparedStatement stmnt = accessor.getPreparedStatement("BooleanLiteral_selectClassSingleAttributes");

        // create select attributes
        String[] attrs = new String[] { "shortName", "category", "uuid", "value_Boolean" };
        try
        {
          // create select
          if (stmnt == null)
          {
            // The select is built on first use with the same four attribute names later used to
            // find column positions, so the array order and the index arithmetic below must match.
            stmnt = accessor.createPreparedStatement("BooleanLiteral_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
          }

          // get attributes
          attributes = Arrays.asList(attrs);

          // set id
          stmnt.setLong(1, m_dbId);

          // select attributes from database
          result = accessor.executeQuery(stmnt);
          // A query that finds no row for this id returns false without queuing an error.
          if ((result == null) || (!result.next()))
          {
            // failed to load
            return (false);
          }
        }
        catch (SQLException e)
        {
          // set error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          // failed to load
          return (false);
        }
        catch (TresosDBException e)
        {
          // set error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          // failed to load
          return (false);
        }
      }

      // Column 2 must hold the discriminator whether the row came from the own query or from a
      // caller.
      try
      {
        // check type
        String discriminator = result.getString(2);
        // Only a row whose discriminator equals BooleanLiteral's own value is accepted; anything
        // else queues INVALID_TYPE with this class's simple name and the id, and nothing is
        // loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          // ouch
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));

          // failed to load
          return (false);
        }
      }
      catch (SQLException e)
      {
        // set error
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

        // failed to load
        return (false);
      }

      // load attributes
      try
      {
        // loop
        m_dbLoop = true;

        // iterate over values; attribute columns follow the 3 reserved columns
        int idx = attributes.indexOf("shortName") + 3;
        // Each attribute is copied when the result metadata reports a column type other than
        // java.sql.Types.NULL; otherwise the attribute is marked unset. The check uses the
        // column's metadata type, not a per-row null test.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // Runs with m_dbLoop set, so any save reached through dbSave(TresosDB, int) returns at
          // once instead of writing back the row being loaded.
          setShortName(result.getString(idx));
        }
        else
        {
          // Marks shortName unset so the next save writes NULL into its column.
          setShortNameInvalid();
        }
        // Same rule as shortName: the column index is the position of "category" in the attribute
        // list plus 3.
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // Copied under the same save-suppressing loop flag.
          setCategory(result.getString(idx));
        }
        else
        {
          // A metadata type of NULL leaves category unset.
          setCategoryInvalid();
        }
        // The uuid column is found the same way; a loaded uuid replaces whatever random uuid a
        // constructor set.
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // Runs while m_dbLoop is set, like the other setters here.
          setUuid(result.getString(idx));
        }
        else
        {
          // Marks uuid unset when the metadata reports a NULL column type.
          setUuidInvalid();
        }
        // The database column is value_Boolean while the model attribute is named value.
        idx = attributes.indexOf("value_Boolean") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // setValue sets bit 0 of m_validMask and calls dbSave(), which reaches dbSave(TresosDB,
          // int) and returns there at once because m_dbLoop is set.
          setValue(result.getBoolean(idx));
        }
        else
        {
          // Clears bit 0 under the same suppressed save, so isValueValid is false afterwards.
          setValueInvalid();
        }

        // close result
        if (ownQuery)
        {
          // Closed only when this method ran the query itself; the loop flag is reset afterwards
          // in the finally block whether reading succeeded or failed.
          result.close();
        }
      }
      catch (SQLException e)
      {
        // set error
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

        // failed to load
        return (false);
      }
      finally
      {
        // loop
        m_dbLoop = false;
      }

      // remove from hash
      m_customAttributes = null;

      // success
      return (true);
    }
  }

  /**
   * Called by the class loaders for every loaded entity when recurse is true, so a recursive load
   * fetches the seven related objects of each literal after its own row has been read and the
   * accessor lock released.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    // referenced objects
    dbLoadSwDataDefProps(false);
    // Each related object is loaded with the same false argument; the calls run one after another,
    // so an exception in one skips the rest.
    dbLoadType(false);
    dbLoadArraySpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordSpecification(false);
    dbLoadSwDataDefPropsOfInvalidValue(false);
    dbLoadPortAPIOption(false);
  }

  // save
  public void dbSave() throws TresosDBException
  {
    // check tresosDB
    if ((m_tresosDB == null) || (m_dbId < 0))
    {
      // An entity not yet stored in a database is left untouched, so setters called on such an
      // object only change memory until dbSave(TresosDB) gives it a row.
      return;
    }

    // save object
    dbSave(null, DB_SAVE_BOTH);
  }

  // dbSave()
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // call dbSave()
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // dbSave()
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // check loop
    if (m_dbLoop)
    {
      // ignore
      return;
    }

    // check objects
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      // A stored entity cannot be saved into a second database; it must be deleted first, since
      // delete resets the id and the database.
      throw (new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"));
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH; a value of 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw (new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"));
    }

    // check ref
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }

    // get tresosDB
    if (tresosDB == null)
    {
      // With no database argument, the one this entity is already bound to is used.
      tresosDB = m_tresosDB;
    }
    else
    {
      // Binding happens before the insert, so later calls and the error queue use this database
      // even if the insert fails.
      m_tresosDB = tresosDB;
    }

    // check tresosDB
    IEntity parentEntity = (IEntity) this.modelGetParent();
    // The parent comes from modelGetParent. An entity cannot be saved while its parent lives in
    // another database or in none; an entity without a parent passes.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw (new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"));
    }

    // get database accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembered so this call begins, commits and rolls back only a transaction it opened itself;
    // inside a caller's transaction its writes simply join it.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // begin transaction
      if (!hasTransaction)
      {
        // Only the outermost save opens a transaction; nested saves reached through the relation
        // save calls reuse it.
        accessor.beginTransaction();
      }

      // save only references
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // check id
        if (m_dbId < 0)
        {
          // database error
          throw (new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"));
        }

        // save all references
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        // The association-only path requires an existing row and writes the same seven relations,
        // in the same order, as the insert path below.
        dbSaveType(DB_SAVE_ASSOCIATIONS);
        dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // check if we have to create
        if (m_dbId < 0)
        {
          // select id for inserts
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_insertSingleAttributes");
          // Insert parameters follow the attribute array: 1 the discriminator, 2 shortName, 3
          // category, 4 uuid and 5 value; each unset attribute is written as SQL NULL. The new id
          // is taken from queryId right after a one-row insert. An insert that affects a count
          // other than one, or a TresosDBException, queues the error and returns before commit,
          // and when this call opened the transaction the finally block rolls it back.
          try
          {
            // create insert statement
            if (insertSingleAttributes == null)
            {
              // Built on first use; the array order here fixes the parameter positions bound
              // below.
              insertSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_insertSingleAttributes", accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", new String[] { "shortName", "category", "uuid", "value_Boolean" }));
            }

            // set attributes
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Validity flags, not the field values, decide between a value and NULL, so an unset
            // attribute always persists as NULL.
            if (this.isShortNameValid())
            {
              insertSingleAttributes.setString(2, this.getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            // Category follows the same rule as shortName, at parameter 3.
            if (this.isCategoryValid())
            {
              insertSingleAttributes.setString(3, this.getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            // An unset uuid is written as NULL, even though both constructors assign a random one.
            if (this.isUuidValid())
            {
              insertSingleAttributes.setString(4, this.getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // Uses bit 0 of m_validMask: a literal whose value was never set stores NULL, not
            // false.
            if (this.isValueValid())
            {
              // Bound as a SQL boolean at position 5.
              insertSingleAttributes.setBoolean(5, this.getValue());
            }
            else
            {
              // The NULL is typed as BOOLEAN to match the column.
              insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
            }

            // execute statement
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              // ouch
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));

              // return null
              return;
            }

            // get id
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            // ouch
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

            // return
            return;
          }

          // save custom attributes
          dbSaveCustomAttributes();

          // add to cache
          accessor.getPersistentEntityCache().addEntity(this);

          // save only references
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          // save class references
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // save all references
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            // Custom attributes were saved and the entity cached right after the insert, so the
            // relation saves that follow find it in the cache. swDataDefProps was saved as an
            // entity before its association; the other relations get only their association step
            // here.
            dbSaveType(DB_SAVE_ASSOCIATIONS);
            // Same association step as in the association-only branch, in the same order.
            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
            // Written only when refs includes DB_SAVE_ASSOCIATIONS.
            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
            // The order matches the association-only path.
            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
            // Follows the record specification association, as in the association-only path.
            dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
            // Written last on both paths.
            dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // update attributes - create update
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_updateSingleAttributes");
          try
          {
            // create update statement
            if (updateSingleAttributes == null)
            {
              // The update binds the same parameters as the insert at positions 1 to 5 and adds
              // the row id at position 6.
              updateSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_updateSingleAttributes", accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "shortName", "category", "uuid", "value_Boolean" }));
            }

            // set attributes
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // NULL is written for each unset attribute, exactly as on insert.
            if (this.isShortNameValid())
            {
              updateSingleAttributes.setString(2, this.getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            // Same rule for category at parameter 3.
            if (this.isCategoryValid())
            {
              updateSingleAttributes.setString(3, this.getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            // Same rule for uuid at parameter 4.
            if (this.isUuidValid())
            {
              updateSingleAttributes.setString(4, this.getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // Tests bit 0 of m_validMask, so clearing the value persists NULL.
            if (this.isValueValid())
            {
              updateSingleAttributes.setBoolean(5, this.getValue());
            }
            else
            {
              updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
            }
            // The id is bound last because it belongs to the row selection, not to the updated
            // columns.
            updateSingleAttributes.setLong(6, m_dbId);

            // execute
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              // set status
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));

              // return
              return;
            }
          }
          catch (TresosDBException e)
          {
            // set status
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

            // return
            return;
          }
        }
      }

      // commit
      if (!hasTransaction)
      {
        // Reached only when every step succeeded; any early return skips it.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      // SQLExceptions are queued, not thrown, so callers must check the database's error queue.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // rollback uncommitted transaction
      if (!hasTransaction)
      {
        // Rolls back whenever this call opened a transaction that is still open, which covers
        // early returns, queued SQL errors and TresosDBExceptions thrown by the relation saves.
        if (accessor.hasTransaction())
        {
          // A caller's own transaction is never rolled back here; it stays the caller's to finish.
          accessor.rollbackTransaction();
        }
      }
    }
  }

  // delete
  public void dbDelete() throws TresosDBException
  {
    // delete whole class recursively
    if (!this.dbIsPersistent())
    {
      // nothing to do
      return;
    }

    // remove all references
    unsetAllSwDataDefProps();
    // Every relation is cleared before the row is removed, following the order used by dbSave.
    unsetAllType();
    // Runs after the swDataDefProps relation has been cleared.
    unsetAllArraySpecification();
    // Clearing the array specification removes the first owner that modelGetParent checks.
    unsetAllConstantSpecification();
    // The constant specification owner is cleared next.
    unsetAllRecordSpecification();
    // The record specification owner is cleared next.
    unsetAllSwDataDefPropsOfInvalidValue();
    // The port API option, the last owner that modelGetParent checks, is cleared last.
    unsetAllPortAPIOption();

    // Unsetting the parent may already have deleted this entity.
    if (!this.dbIsPersistent())
    {
      // When unsetting a relation has already removed this entity, the id or database are gone and
      // nothing below may run again.
      return;
    }
    // remove custom attributes
    dbDeleteCustomAttributes();

    // get databaseAccessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // As in dbSave, only a transaction this call opens is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // begin transaction
      if (!hasTransaction)
      {
        // Only the outermost call begins a transaction.
        accessor.beginTransaction();
      }

      // delete from database
      try
      {
        // try to delete from database
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_removeSingleAttributes");

        // create delete
        if (removeSingleAttributes == null)
        {
          // Built on first use; deletes by the ID column, with the id bound as parameter 1.
          removeSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
        }

        // set id
        removeSingleAttributes.setLong(1, m_dbId);

        // execute
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // set status
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // commit
      if (!hasTransaction)
      {
        // A TresosDBException from the delete is queued above and does not stop this commit.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      // set status
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // rollback uncommitted transaction
      if (!hasTransaction)
      {
        // Rolls back only a transaction this call opened that is still open after a failure.
        if (accessor.hasTransaction())
        {
          // A caller's transaction is left for the caller to end.
          accessor.rollbackTransaction();
        }
      }
    }

    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // set new database id
    m_tresosDB = null;
    // The entity leaves the cache and loses its database and id whether or not the delete
    // statement succeeded; with a negative id, later setter calls go through dbSave(), which
    // returns without writing.
    m_dbId = -1L;
  }

  // dbGetFactory
  public ITresosDBFactory dbGetFactory()
  {
    // return
    return (TresosDBFactory.getInstance());
  }

  // value
  /**
   * Sets the new value
   * 
   * @param value
   *          new value
   * @exception TresosDBException
   *              Setting value failed
   */
  public synchronized void setValue(boolean value) throws TresosDBException
  {
    // set value
    m_value = value;
    // Sets the validity bit before saving, so the row written by dbSave already carries the new
    // value. While the entity has no database or id, dbSave() returns and the change stays in
    // memory.
    m_validMask |= 1L << 0;
    // save object
    dbSave();
  }

  /**
   * Returns the value.
   * 
   * @return value
   */
  public synchronized boolean getValue()
  {
    // return value
    return (m_value);
  }

  /**
   * Returns true if value is set, false otherwise.
   * 
   */
  public synchronized boolean isValueValid()
  {
    // check for bit
    return ((m_validMask & (1L << 0)) == 1L);
  }

  /**
   * Returns false.
   * 
   */
  public synchronized boolean isValueOptional()
  {
    // is not optional
    return (false);
  }

  /**
   * Unsets value
   * 
   * @exception TresosDBException
   *              Unsetting value failed
   */
  public synchronized void setValueInvalid() throws TresosDBException
  {
    // unset value
    m_validMask &= ~(1L << 0);
    // save object
    dbSave();
  }

  /**
   * The raw Class array needs the unchecked suppression to become a list of entity classes.
   */
  @SuppressWarnings("unchecked")
  static public List<Class<? extends IEntity>> getParentTypes()
  {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove parent types.
    return (Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, ISwPointer.class, ISwService.class, ISwServiceArg.class, IValueSpecification.class }));
  }

  /**
   * Checks five owner links in a fixed order and returns the first set one. For example, if both
   * an array specification and a constant specification are set, the array specification is
   * returned. dbSave uses this result to insist that the parent lives in the same database.
   */
  public IClassEntity modelGetParent()
  {
    // get array specification
    IClassEntity parent = (IClassEntity) getArraySpecification();
    // Returns at once so later owner links are not consulted.
    if (parent != null)
    {
      return (parent);
    }

    // get constant specification
    parent = (IClassEntity) getConstantSpecification();
    // Consulted only when there is no array specification.
    if (parent != null)
    {
      return (parent);
    }

    // get record specification
    parent = (IClassEntity) getRecordSpecification();
    // Consulted only when neither of the first two owners is set.
    if (parent != null)
    {
      return (parent);
    }

    // get swDataDefPropsOfInvalidValue
    parent = (IClassEntity) getSwDataDefPropsOfInvalidValue();
    // Consulted only when the first three owners are missing.
    if (parent != null)
    {
      return (parent);
    }

    // get port API option
    parent = (IClassEntity) getPortAPIOption();
    // Reached only when every earlier owner link is null.
    if (parent != null)
    {
      return (parent);
    }

    // no parent
    return (null);
  }

  public boolean modelHasParent()
  {
    // Costs the same owner lookups as modelGetParent itself.
    return (modelGetParent() != null);
  }

  public IClassEntity newInstance()
  {
    // Uses the protected constructor, so the copy gets a random uuid, no shortName, an unset value
    // and no database binding.
    return new BooleanLiteral();
  }

  /**
   * A name is returned only when the given entity is the very swDataDefProps object held here
   * (identity, not equals); anything else yields null.
   */
  public String modelGetName(IClassEntity entity)
  {
    // check parent
    if ((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity))
    {
      return "swDataDefProps";
    }

    // unknown or no name
    return (null);
  }

  public boolean modelAcceptsChilds()
  {
    // Always true because swDataDefProps is a containment child.
    return (true);
  }

  /**
   * Built on first use and then shared by all instances.
   */
  static private List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    // build child names
    if (s_modelChildNames == null)
    {
      // The child list holds one name, the same key accepted by every child switch below.
      List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
      // Wrapped so callers cannot change the shared list.
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return (s_modelChildNames);
  }

  public List<IClassEntity> modelGetChilds()
  {
    // create list
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // get swDataDefProps
    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
    // A missing child gives an empty list rather than a list holding null.
    if (swDataDefProps != null)
    {
      results.add(swDataDefProps);
    }

    // return list
    return (results);
  }

  /**
   * Like every name switch in this class, a null name throws NullPointerException from the string
   * switch, and an unknown name throws TresosDBException.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    // create list
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "swDataDefProps":
      {
        // get swDataDefProps
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null)
        {
          // A single-valued child gives a list of at most one element.
          results.add(swDataDefProps);
        }

        // return list
        return (results);
      }
      default:
      {
        // Unknown child names are rejected rather than answered with an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Adding a child replaces any swDataDefProps already set, since the child holds one value.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        if (!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        else
        {
          // The type check above guarantees the cast cannot fail.
          setSwDataDefProps((ISwDataDefProps) child);
          return;
        }
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        if (!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        else
        {
          // The child is only type-checked: whatever swDataDefProps is currently set is cleared,
          // even if it is a different object from the one passed in.
          setSwDataDefProps(null);
          return;
        }
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // True because setting a new child replaces the old one.
        return (true);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // swDataDefProps is not split; it holds one value.
        return (false);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // Unordered, which is why sorting this child throws below.
        return (false);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // Sorting is refused for a child that is not ordered, even though its name is known.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Filled lazily by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // Callers can use this type to check a candidate before modelAddChild.
        return (ISwDataDefProps.class);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public List<String> modelGetReferenceNames()
  {
    // build reference names
    if (s_modelReferenceNames == null)
    {
      // The reference list holds one name, the key accepted by every reference switch below.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });
      // Wrapped so the shared list stays unchanged.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return (s_modelReferenceNames);
  }

  /**
   * Returns the type reference when set, or an empty list.
   */
  public List<IClassEntity> modelGetReferences()
  {
    // create list
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // get type
    if (getType() != null)
    {
      // The cast relies on the datatype implementation also being an IClassEntity.
      results.add((IClassEntity) getType());
    }

    // return list
    return (results);
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    // create list
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "type":
      {
        // get type
        if (getType() != null)
        {
          // A reference that is not set gives an empty list.
          results.add((IClassEntity) getType());
        }

        // return list
        return (results);
      }
      default:
      {
        // Unknown reference names throw rather than yield an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "type":
      {
        // The type reference is not split.
        return (false);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "type":
      {
        // Reported as true for the type reference.
        return (true);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "type":
      {
        // Unordered, so sorting throws below.
        return (false);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "type":
      {
        // Sorting is refused even for the known name because the reference holds at most one
        // value.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Adding replaces any datatype already referenced.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "type":
      {
        // check type
        if (!(ref instanceof IDatatype))
        {
          // Anything that is not an IDatatype, including null, is rejected before setType is
          // reached.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        }
        else
        {
          // Replaces any datatype already referenced.
          setType((IDatatype) ref);
          return;
        }
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "type":
      {
        // check type
        if (!(ref instanceof IDatatype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        }
        else
        {
          // Clears the reference regardless of which datatype is passed in; the argument only has
          // to be an IDatatype.
          setType(null);
          return;
        }
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "type":
      {
        // True because the reference holds one value.
        return (true);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Filled lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "type":
      {
        // Callers can use this type to check a candidate before modelAddReference.
        return (IDatatype.class);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  public List<String> modelGetAttributeNames()
  {
    // build attribute names
    if (s_modelAttributeNames == null)
    {
      // Model names differ from the database columns only for value, stored as value_Boolean.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid", "value" });
      // Wrapped so callers cannot change the shared list.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return (s_modelAttributeNames);
  }

  /**
   * Returns an empty list for an unset attribute and a one-element list for a set one; the boolean
   * value comes back boxed as a Boolean.
   */
  public List<Object> modelGetAttribute(String name)
  {
    // create list
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "shortName":
      {
        // check attribute
        if (this.isShortNameValid())
        {
          results.add(this.getShortName());
        }
        break;
      }
      case "category":
      {
        // check attribute
        if (this.isCategoryValid())
        {
          results.add(this.getCategory());
        }
        break;
      }
      case "uuid":
      {
        // check attribute
        if (this.isUuidValid())
        {
          results.add(this.getUuid());
        }
        break;
      }
      case "value":
      {
        // check attribute
        if (this.isValueValid())
        {
          results.add(this.getValue());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }

    // return list
    return (results);
  }

  /**
   * Only set attributes are added, always in the order shortName, category, uuid, value, so
   * positions shift when one is unset. For example, with category unset the list is shortName,
   * uuid, value.
   */
  public List<Object> modelGetAttributes()
  {
    // create list
    List<Object> results = new LinkedList<Object>();

    if (this.isShortNameValid())
    {
      results.add(getShortName());
    }
    if (this.isCategoryValid())
    {
      results.add(getCategory());
    }
    if (this.isUuidValid())
    {
      results.add(getUuid());
    }
    if (this.isValueValid())
    {
      results.add(this.getValue());
    }

    // return list
    return (results);
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
      {
        // A non-String value throws ClassCastException.
        this.setShortName((String) value);
        return;
      }
      case "category":
      {
        this.setCategory((String) value);
        return;
      }
      case "uuid":
      {
        this.setUuid((String) value);
        return;
      }
      case "value":
      {
        // The value is cast to Boolean and unboxed, so null throws NullPointerException and any
        // other type throws ClassCastException; on success the literal is saved at once when
        // already stored.
        this.setValue((Boolean) value);
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * The value argument is ignored: naming the attribute is enough to unset it.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
      {
        this.setShortNameInvalid();
        return;
      }
      case "category":
      {
        this.setCategoryInvalid();
        return;
      }
      case "uuid":
      {
        this.setUuidInvalid();
        return;
      }
      case "value":
      {
        // Clears bit 0 of m_validMask and saves, so a stored row gets NULL in its value column.
        this.setValueInvalid();
        return;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "shortName":
      {
        return (true);
      }
      case "category":
      {
        return (true);
      }
      case "uuid":
      {
        return (true);
      }
      case "value":
      {
        // Every attribute holds one value, so each known name answers true.
        return (true);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "shortName":
      {
        return (String.class);
      }
      case "category":
      {
        return (String.class);
      }
      case "uuid":
      {
        return (String.class);
      }
      case "value":
      {
        // The primitive boolean class is returned, matching the primitive field, while
        // modelGetAttribute hands out boxed values.
        return (Boolean.TYPE);
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null)
    {
      // No checks are run; a not-supported status naming this class is added when a status object
      // is given, and a null status makes the call do nothing.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.BooleanLiteral"));
    }
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with this entity's name.
    return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BooleanLiteral"));
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same model type and entity name as the map lookup above, narrowed to one attribute
    // name.
    return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BooleanLiteral", attributeName));
  }
}
