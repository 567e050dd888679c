/*
 * Maps one kind of service-needs model element onto rows of the CMN2_ServiceNeeds table, where the
 * ServiceNeeds_Type column tells the element kinds apart. Static loaders run a prepared select.
 * Each matching row becomes an instance through a shared entity cache and a reflectively chosen
 * constructor, and referenced objects can be loaded afterwards. Instance methods read the three
 * string attributes category, uuid and shortName from a result row, write them back by insert or
 * update inside a transaction, and delete the row after the three parent links are cleared. The
 * generic model-access methods expose only those three attributes, with no children or references,
 * and verify hands the entity to a matching verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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

/**
 * Shares CMN2_ServiceNeeds with other service-needs types. Its own rows are the ones whose
 * ServiceNeeds_Type column equals DB_DISCRIMINATOR_VALUE, which is the value written on insert and
 * update and the only value dbLoad accepts.
 */
public class DoIpPowerModeStatusNeeds
    extends AbstractDoIpServiceNeeds
        implements IPersistentEntity, IIdentifiableClassEntity, IDoIpPowerModeStatusNeeds, IConstants, IModelElementNames
{
  /**
   * Reached through newInstance. The object gets a fresh UUID but no short name and no database
   * binding, so it stays in memory until dbSave is given a TresosDB.
   */
  @SuppressWarnings("unused")
  protected DoIpPowerModeStatusNeeds()
  {
    super();

    // A random UUID means even an unsaved instance has a uuid value, and the insert in dbSave
    // writes that value to the uuid column.
    setUuid(UUID.randomUUID().toString());
  }

  public DoIpPowerModeStatusNeeds(final String shortName)
  {
    super();

    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);

    // The UUID is set after the short name. Nothing is written to the database until dbSave runs.
    setUuid(UUID.randomUUID().toString());
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the public interface rather than this implementation class, so type checks made by
    // callers match any implementation of IDoIpPowerModeStatusNeeds.
    return IDoIpPowerModeStatusNeeds.class;
  }

  /**
   * value of discriminator for this class type
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpPowerModeStatusNeeds.class);

  /**
   * Invoked reflectively by dbClassLoadCreateClassDoIpPowerModeStatusNeeds when no attribute list
   * is given. The instance then runs its own select by id. If the row is missing or of another
   * type, dbLoad returns false and the attributes keep their defaults.
   */
  @Deprecated
  public DoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                          final long id)
  {
    super();

    // Both fields must be set before dbLoad, which throws when the id is negative or the database
    // is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Invoked reflectively when the caller already has an attribute list. dbLoad reads from the row
   * the caller's cursor is on and does not advance it, so the caller's loop must already have
   * called next().
   */
  @Deprecated
  public DoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                          final long id,
                          final ResultSet result,
                          final List<String> attributes)
  {
    super();

    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Passing the database the entity already has does nothing, so super.dbSetTresosDB runs only
    // when the database actually changes.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all DoIpPowerModeStatusNeeds from the given TresosDB
   *
   * @param tresosDB
   *            The database to load from
   * @param recurse
   *            true if referenced objects should be loaded as well
   * @return Set of DoIpPowerModeStatusNeeds loaded into memory
   *
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDoIpPowerModeStatusNeeds> dbClassLoadDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                                  final boolean recurse)
    throws TresosDBException
  {
    // The select statement is cached in the accessor under a fixed name. It is built over the ID
    // and ServiceNeeds_Type columns with a null attribute list on the first call and reused on
    // later calls.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("DoIpPowerModeStatusNeeds_selectIds");

    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_selectIds",
                                        accessor.createSelectIds("CMN2_ServiceNeeds",
                                                                 "ID",
                                                                 "ServiceNeeds_Type",
                                                                 null));
    }

    // A null attribute list makes each row's instance come from the (TresosDB, long) constructor,
    // so every new object issues its own attribute query by id.
    return dbClassLoadDoIpPowerModeStatusNeeds(tresosDB, selectIds, null, recurse);
  }

  public static IDoIpPowerModeStatusNeeds dbClassLoadDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                  final long id,
                                                                  final boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This statement is created on every call under its name, without first asking
    // getPreparedStatement for a cached one.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_selectClassById",
                                                             accessor.createSelectRowById("CMN2_ServiceNeeds",
                                                                                          "ID",
                                                                                          "ServiceNeeds_Type",
                                                                                          null));

    try
    {
      // The id fills the only parameter. A binding failure is queued as an error and the method
      // returns null instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDoIpPowerModeStatusNeeds> loadedClasses = dbClassLoadDoIpPowerModeStatusNeeds(tresosDB, selectClassById, null, recurse);

    // Returns the first loaded object. The result is null both when no row has this id and when
    // the row's discriminator does not map to this interface.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load DoIpPowerModeStatusNeeds from the given Database using the given PreparedStatement
   *
   * @param tresosDB
   *            The database to load from
   * @param attributes
   *            the list of names of loaded attributes
   * @param recurse
   *            true if referenced objects should be loaded as well
   * @param statement
   *            the parametrized PreparedStatement
   * @return Set of DoIpPowerModeStatusNeeds loaded into memory
   *
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDoIpPowerModeStatusNeeds> dbClassLoadDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                                  final PreparedStatement statement,
                                                                                  final List<String> attributes,
                                                                                  final boolean recurse)
  {
    // Passing null for referingIds skips reading the column count and recording referrer ids.
    return dbClassLoadDoIpPowerModeStatusNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load DoIpPowerModeStatusNeeds from the given Database using the given PreparedStatement
   *
   * @param tresosDB
   *            The database to load from
   * @param attributes
   *            the list of names of loaded attributes
   * @param recurse
   *            true if referenced objects should be loaded as well
   * @param statement
   *            the parametrized PreparedStatement
   * @param referingIds
   *            List instance to store a reference to the referer object
   * @return Set of DoIpPowerModeStatusNeeds loaded into memory
   *
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDoIpPowerModeStatusNeeds> dbClassLoadDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                                  final PreparedStatement statement,
                                                                                  final List<String> attributes,
                                                                                  final boolean recurse,
                                                                                  final List<Pair<Long, IDoIpPowerModeStatusNeeds> > referingIds)
  {
    // The set keeps row order. Because the entity cache returns the same object for a repeated id,
    // duplicate rows collapse into one entry.
    LinkedHashSet<IDoIpPowerModeStatusNeeds> classes = new LinkedHashSet<IDoIpPowerModeStatusNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Locking the accessor keeps other threads from running SQL through it while this cursor is
      // open. The reflective constructors call dbLoad, which takes the same lock; Java monitors
      // are reentrant, so that nested lock on the same thread does not block.
      synchronized (accessor)
      {
        ResultSet result = null;

        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is reported only through the queued error. Callers receive an empty
          // set, the same as when no rows match.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        // A null result is treated as no rows.
        if (result == null)
        {
          return classes;
        }

        // When referrer ids are wanted, the last column holds the referring id. With five columns,
        // for example, result.getLong(5) is read for each row. The -1 value is never used, because
        // referingIds is null in that case.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() :
                                            -1;

        while (result.next())
        {
          // Rows whose discriminator names a type outside this interface come back as null and are
          // skipped.
          IDoIpPowerModeStatusNeeds o = dbClassLoadCreateClassDoIpPowerModeStatusNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          classes.add(o);

          if (referingIds != null)
          {
            // The referrer id from the last column is paired with the loaded object. Skipped rows
            // add no pair.
            referingIds.add(new Pair<Long, IDoIpPowerModeStatusNeeds>(new Long(result.getLong(columns)), o));
          }
        }

        // The cursor is closed inside the lock, before the recursive loads below run.
        result.close();
      }

      // Referenced objects are loaded after the lock is released, one instance at a time, through
      // dbLoadReferenced.
      if (recurse)
      {
        for (IDoIpPowerModeStatusNeeds o: classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      // An SQLException from metadata, next() or getLong is queued. The objects collected before
      // the failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Load DoIpPowerModeStatusNeeds from the given Database using the given PreparedStatement
   *
   * @param tresosDB
   *            The database to load from
   * @param attributes
   *            the list of names of loaded attributes
   * @param recurse
   *            true if referenced objects should be loaded as well
   * @param statement
   *            the parametrized PreparedStatement
   * @return Map of DoIpPowerModeStatusNeeds loaded into memory
   *
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, IDoIpPowerModeStatusNeeds> dbClassLoadIdentifiableDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                                                  final PreparedStatement statement,
                                                                                                  final List<String> attributes,
                                                                                                  final boolean recurse)
  {
    // Same as the set loader, except the result is keyed by short name.
    return dbClassLoadIdentifiableDoIpPowerModeStatusNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load DoIpPowerModeStatusNeeds from the given Database using the given PreparedStatement
   *
   * @param tresosDB
   *            The database to load from
   * @param attributes
   *            the list of names of loaded attributes
   * @param recurse
   *            true if referenced objects should be loaded as well
   * @param statement
   *            the parametrized PreparedStatement
   * @param referingIds
   *            List instance to store a reference to the referer object
   * @return Map of DoIpPowerModeStatusNeeds loaded into memory
   *
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, IDoIpPowerModeStatusNeeds> dbClassLoadIdentifiableDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                                                  final PreparedStatement statement,
                                                                                                  final List<String> attributes,
                                                                                                  final boolean recurse,
                                                                                                  final List<Pair<Long, IDoIpPowerModeStatusNeeds> > referingIds)
  {
    // Keyed by getShortName(). If two rows share a short name, the later object replaces the
    // earlier value but keeps the earlier insertion position. Objects dropped this way get no
    // dbLoadReferenced call, because recursion iterates the map's values.
    LinkedHashMap<String, IDoIpPowerModeStatusNeeds> classes = new LinkedHashMap<String, IDoIpPowerModeStatusNeeds>();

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

        int columns = referingIds != null ? result.getMetaData().getColumnCount() :
                                            -1;

        while (result.next())
        {
          IDoIpPowerModeStatusNeeds o = dbClassLoadCreateClassDoIpPowerModeStatusNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          // Any object with a null short name lands under the null key, which LinkedHashMap
          // allows.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
          {
            // Pairs are recorded per row, even for an object whose short name collided in the map.
            referingIds.add(new Pair<Long, IDoIpPowerModeStatusNeeds>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse)
      {
        // Recursion covers only the objects that remained in the map.
        for (IDoIpPowerModeStatusNeeds o: classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Create one instance of class DoIpPowerModeStatusNeeds with the given ResultSet and the List of attributes
   *
   * @param tresosDB
   *            The database to load from
   * @param result
   *            The database ResultSet
   * @param attributes
   *            the list of names of loaded attributes
   * @return One object of DoIpPowerModeStatusNeeds
   *
   * @throws TresosDBException
   */
  private static IDoIpPowerModeStatusNeeds dbClassLoadCreateClassDoIpPowerModeStatusNeeds(final TresosDB tresosDB,
                                                                             final ResultSet result,
                                                                             final List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // The select statements put the id in column 1 and the discriminator in column 2. Attribute
      // columns therefore start at column 3, which is the offset dbLoad uses.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. That class can be any implementation of the
      // interface, so the constructors below may belong to another class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Returns null for an unknown discriminator or one mapped to an unrelated type, and the
      // caller then skips the row.
      if ((type == null) || !IDoIpPowerModeStatusNeeds.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache is keyed by AbstractServiceNeeds.class and the id. An id already in memory
      // returns the existing object, and its attributes are not reread from this row.
      IDoIpPowerModeStatusNeeds o = (IDoIpPowerModeStatusNeeds)
          accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);

      if (o == null)
      {
        try
        {
          // Choice of constructor: a null attribute list means the new object queries its own row,
          // otherwise it reads the current row of this result.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                                            o = (IDoIpPowerModeStatusNeeds) c.newInstance(new Object[] {tresosDB, id});
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                                            o = (IDoIpPowerModeStatusNeeds) c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }

          // Registering the new object makes later lookups of the same id, from this or any other
          // loader, return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }

        catch (Exception e)
        {
          // Any reflective failure, such as a missing constructor or an exception thrown inside
          // it, becomes an IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      // A failure reading the id or discriminator is queued, and the null return makes the caller
      // skip the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // With no result and no attribute list, dbLoad runs its own select by id.
    return dbLoad(null, null);
  }

  /**
   * Loads the attributes from the given result, or queries them itself if no result or attribute list is given.
   */
  public boolean dbLoad(final ResultSet result,
                        List<String> attributes)
    throws TresosDBException
  {
    // Both preconditions throw TresosDBException rather than queueing an error.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    //*** ensure that no other thread is performing a SQL command ***
    synchronized (accessor)
    {
      ResultSet localResult = result;

      boolean ownQuery = false;

      // The method runs its own query when either argument is missing, so a result passed without
      // an attribute list is ignored.
      if ((localResult == null) || (attributes == null))
      {
        ownQuery = true;

        // The statement is looked up by name first and built only on the first use.
        PreparedStatement stmnt = accessor.getPreparedStatement("DoIpPowerModeStatusNeeds_selectClassSingleAttributes");

        // The order of this array sets the column positions: category at 3, uuid at 4 and
        // shortName at 5.
        String [] attrs = new String[] { "category",
                                         "uuid",
                                         "shortName"
                                       };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_selectClassSingleAttributes",
                                               accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }

          // Replacing the parameter with this fixed list makes the index lookups below match the
          // columns of this query.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          localResult = accessor.executeQuery(stmnt);

          // A missing row returns false without queueing an error.
          if ((localResult == null) || !localResult.next())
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
        // Column 2 must equal this class's discriminator exactly.
        // dbClassLoadCreateClassDoIpPowerModeStatusNeeds, by contrast, accepts any assignable
        // type.
        String discriminator = localResult.getString(2);

        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                                                                     Long.toString(m_dbId)));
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
        // While this flag is set, dbSave returns at once, so setters called during loading cannot
        // trigger a save. The finally block always clears it.
        m_dbLoop = true;

        // The column index is the attribute's position in the list plus 3. For a list ordered
        // uuid, shortName, category, category is read from column 2+3=5. A caller's list must name
        // all three attributes in the same order as its query's columns.
        int idx = attributes.indexOf("category")+3;

        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // setting it to a value.
        if (localResult.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(localResult.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        // The uuid read from the row replaces the random UUID given by the constructor.
        idx = attributes.indexOf("uuid")+3;

        if (localResult.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(localResult.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName")+3;

        if (localResult.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(localResult.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        // Only a result this method opened is closed. A caller's result stays open for the
        // caller's loop.
        if (ownQuery)
        {
          localResult.close();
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

      // The custom attributes are cleared only after a successful load; every early return above
      // leaves them as they were.
      m_customAttributes = null;

      return true;
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Loads the three parent links, each with false, in the same order that modelGetParent checks
    // them.
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Does nothing for an entity without a database or id. Otherwise it saves to its own database,
    // which takes the update branch below.
    if ((m_tresosDB == null) || (m_dbId < 0))
    {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave(final TresosDB tresosDB)
    throws TresosDBException
  {
    // For an already persistent entity, this call returns at the early check below, because refs
    // is DB_SAVE_BOTH rather than DB_SAVE_ASSOCIATIONS. Given a database, it therefore only
    // inserts new entities.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB,
                     final int refs)
    throws TresosDBException
  {
    // Returns while dbLoad is setting attributes, so loading never writes back.
    if (m_dbLoop)
    {
      return;
    }

    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      // we don't support object transfers from one database to another !!!
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // With an explicit database, a persistent entity is rewritten only in the associations-only
    // mode. Example: m_dbId=7, a database given and refs=DB_SAVE_BOTH returns here.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }

    // A null argument falls back to the bound database. A given database is bound before any
    // write, so it stays bound even if the insert below fails.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // A parent, if there is one, must already belong to the same database. An entity with no
    // parent passes.
    IEntity parentEntity = (IEntity) modelGetParent();

    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is opened and committed here only if none is active. Inside a caller's
    // transaction, committing is left to the caller.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // The associations-only mode needs an id, because the links refer to an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert path for an entity that has never been saved.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpPowerModeStatusNeeds_insertSingleAttributes");

        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_insertSingleAttributes",
                                                            accessor.createInsertRow("CMN2_ServiceNeeds",
                                                                                     "ServiceNeeds_Type",
                                                                                     new String [] { "category",
                                                                                                     "uuid",
                                                                                                     "shortName"
                                                                                                   }));
          }

          // Parameter 1 is the discriminator and parameters 2 to 4 follow the column order
          // category, uuid, shortName. An attribute that is not valid is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid())
          {
            insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if (isShortNameValid())
          {
            insertSingleAttributes.setString(4, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // Exactly one inserted row is expected. Otherwise an error is queued, the method returns
          // without committing, and the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated key read back here makes the entity persistent, so the next save takes
          // the update branch.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only once the row id is known.
        dbSaveCustomAttributes();

        // Cached only after the id exists, since the cache lookups are by id.
        accessor.getPersistentEntityCache().addEntity(this);

        // Associations are written during an insert only when refs contains the associations bit.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path. It rewrites only the three attributes and the discriminator; associations
        // are not saved here.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpPowerModeStatusNeeds_updateSingleAttributes");

        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_updateSingleAttributes",
                                                            accessor.createUpdateRow("CMN2_ServiceNeeds",
                                                                                     "ID",
                                                                                     "ServiceNeeds_Type",
                                                                                     new String [] { "category",
                                                                                                     "uuid",
                                                                                                     "shortName"
                                                                                                   }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid())
          {
            updateSingleAttributes.setString(2, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if (isShortNameValid())
          {
            updateSingleAttributes.setString(4, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // Parameter 5 is the id that selects the row to update.
          updateSingleAttributes.setLong(5, m_dbId);

          // Anything other than one updated row is queued as a failure, and a transaction opened
          // here is rolled back in the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of CMN2_ServiceNeeds"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Committing only a transaction opened here leaves an enclosing transaction to its owner.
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
      // If this method opened a transaction that is still active, it was not committed, because of
      // an early return or an exception, and it is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // An entity that is not persistent has nothing to delete.
    if (!dbIsPersistent())
    {
      return;
    }

    // The three parent links are cleared before the row itself is removed.
    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are deleted before the transaction below is opened.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpPowerModeStatusNeeds_removeSingleAttributes");

        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DoIpPowerModeStatusNeeds_removeSingleAttributes",
                                                          accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
        }

        removeSingleAttributes.setLong(1,  m_dbId);
        // The number of deleted rows is not checked. A failure is queued, and the transaction is
        // still committed.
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

    // These steps run whether or not the delete succeeded, so the entity always leaves the cache
    // and ends with no database and id -1.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory singleton, which also supplies the model type for the
    // custom-attribute lookups.
    return TresosDBFactory.getInstance();
  }

  /**
   * Returns a fixed-size list of nine parent interface types in this order.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class,
                         IAUTOSAR.class,
                         IAtomicSwComponentType.class,
                         IBswInternalBehavior.class,
                         IBswModuleDependency.class,
                         IBswModuleDescription.class,
                         IBswServiceDependency.class,
                         ISwcInternalBehavior.class,
                         ISwcServiceDependency.class);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The first non-null link wins in the order SwcServiceDependency, BswModuleDependency,
    // BswServiceDependency. If both of the first two are set, the SwcServiceDependency is
    // returned.
    IClassEntity parent = null;

    parent = (IClassEntity) getSwcServiceDependency();
    if (parent != null)
    {
      return parent;
    }

    parent = (IClassEntity) getBswModuleDependency();
    if (parent != null)
    {
      return parent;
    }

    parent = (IClassEntity) getBswServiceDependency();
    if (parent != null)
    {
      return parent;
    }

    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent()
  {
    // True when any of the three links checked by modelGetParent is set.
    return modelGetParent() != null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    // Returns an unsaved instance with a new UUID and no short name.
    return new DoIpPowerModeStatusNeeds();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(final IClassEntity entity)
  {
    // Returns null for any entity passed in.
    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
   */
  public boolean modelAcceptsChilds()
  {
    // This type has no child kinds, matching the empty lists returned below.
    return false;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // An immutable empty list.
    return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A fresh, mutable empty list on each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    // Any name yields a new empty list rather than an exception.
    return new LinkedList<IClassEntity>();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild(final String  name,
                            final IClassEntity child) {
    // Every child name throws because there are no cases. A null name throws NullPointerException
    // from the String switch.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveChild(final String  name,
                               final IClassEntity child) {
    // Like modelAddChild, every name is rejected.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    // No child name is known, so every call throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    // Every name throws, because there are no splittable children.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsChildOrdered(final String name) {
    // Every name throws, because no children exist.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
   */
  public Class<?> modelGetChildType(final String name) {
    // Every name throws, because there are no child types.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // No reference names exist, so this list is immutable and empty.
    return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences() {
    // A new empty list on each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    // Throws for any name, including names that other methods would accept.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    // Every reference name throws, because there are no cases.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    // Every name is rejected.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    // Every name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddReference(final String  name,
                                final IClassEntity ref) {
    // Every association name throws, because there are no cases.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveReference(final String  name,
                                   final IClassEntity ref) {
    // Every association name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    // Every name is rejected as an unknown association.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
   */
  public Class<?> modelGetReferenceType(final String name) {
    // Every name throws, because there are no association types.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // The list is built on first use and returned on every later call.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category",
                                                                      "uuid",
                                                                      "shortName"
                                                                    });
      // The unmodifiable wrapper stops callers from changing the shared list.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute(final String name) {
    // Returns one element when the attribute is valid and an empty list when it is not. An unknown
    // name throws.
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "category":
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "shortName":
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
   */
  public List<Object> modelGetAttributes() {
    // Values come in the order category, uuid, shortName, with invalid ones left out, so positions
    // shift. If category is invalid, for example, the uuid is at index 0.
    List<Object> results = new LinkedList<Object>();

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

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute(final String name,
                                final Object value) {
    switch (name)
    {
      case "category":
      {
        // A non-String value throws ClassCastException here.
        setCategory((String) value);
        break;
      }
      case "uuid":
      {
        setUuid((String) value);
        break;
      }
      case "shortName":
      {
        setShortName((String) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelRemoveAttribute(final String name,
                                   final Object value) {
    // The value argument is ignored; the named attribute is simply marked invalid.
    switch (name)
    {
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    // Each of the three attributes holds a single value, and any other name throws.
    switch (name)
    {
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
   */
  public Class<?> modelGetAttributeType(final String name)
  {
    // All three attributes are Strings.
    switch (name)
    {
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      case "shortName":
      {
        return String.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier,
                     final boolean recursive,
                     final APIOperationStatus status)
  {
    // A compatible verifier first runs the superclass checks and then the checks for this type.
    // With a null status, a missing or incompatible verifier records nothing.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifyDoIpPowerModeStatusNeeds(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        // Reports a missing verifier under this class's fully qualified name.
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpPowerModeStatusNeeds"));
      }
    }
    else
    {
      if (status != null)
      {
        // Records the verifier's class and this class's name.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpPowerModeStatusNeeds"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "DoIpPowerModeStatusNeeds".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpPowerModeStatusNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Looks up a single definition by model type, entity name and attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpPowerModeStatusNeeds", attributeName);
  }
}
