/*
 * Maps one kind of service-needs element onto rows of the shared CMN_ServiceNeeds table, where
 * rows of different kinds are told apart by a discriminator column, and keeps the in-memory object
 * and its row in step. The static dbClassLoad methods run a query, turn each accepted row into one
 * cached instance and can then load each instance's relations; dbLoad fills the five single
 * attributes from a row. dbSave inserts or updates that row and writes the serviceCallPort child's
 * back-reference, while dbDelete unsets every relation before removing the row. The
 * serviceCallPort child is held in one field, is lazily filled for every instance of the type in a
 * single query, and is linked from both sides through paired setters. The model* methods expose
 * children, references and attributes by name, so generic tree code can walk and edit the element
 * without knowing its type.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ObdRatioConnectionKind;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// $COVERAGE-OFF$

/**
 * SwcObdRatioServiceNeeds object class for table CMN_ServiceNeeds
 */
public class SwcObdRatioServiceNeeds extends ObdRatioServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdRatioServiceNeeds, IConstants, IModelElementNames
{
  /**
   * Internal constructor to create a new instance of this object
   */
  protected SwcObdRatioServiceNeeds()
  {
    // Every instance made here, including the ones returned by newInstance, gets a random UUID
    // string at once, so even an object never saved carries a distinct uuid attribute; dbLoad
    // later overwrites it with the stored value.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor initializing shortName to create a new instance of this object
   * @param shortName shortName attribute
   */
  public SwcObdRatioServiceNeeds(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
    setShortName(shortName);
    // As in the no-argument constructor, the uuid is random until a saved row replaces it during
    // dbLoad.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface rather than the implementation class, so type checks made by callers
    // work against ISwcObdRatioServiceNeeds and also match subclasses that do not override this.
    return ISwcObdRatioServiceNeeds.class;
  }

  /** Value for TresosDBFactory.getInstance().getType(SwcObdRatioServiceNeeds.class) */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdRatioServiceNeeds.class);

  /**
   * Constructor reading from TresosDB by id
   *
   * @param tresosDB TresosSB object to access the database
   * @param id      identifies this object within the database
   */
  @Deprecated
  public SwcObdRatioServiceNeeds(TresosDB tresosDB, long id)
  {
    // dbClassLoadCreateClassSwcObdRatioServiceNeeds reaches this constructor by reflection when no
    // attribute list is given. The id and database must be set before dbLoad runs, because dbLoad
    // throws when m_dbId is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result of dbLoad is not checked: when the row is missing, has another
    // discriminator or the query fails, the object is still built with its default values. A
    // missing row queues no error at all.
    dbLoad();
  }

  /**
   * Constructor reading from TresosDB by id
   *
   * @param tresosDB TresosSB object to access the database
   * @param id       identifies this object within the database
   * @param result   contains values for the attributes
   * @param attributes set of attributes in result
   */
  @Deprecated
  public SwcObdRatioServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reached by reflection when the caller already holds a result set and the list of attribute
    // names it contains, so no second query is needed per row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the row the caller's cursor already points at; the loader has called next() before
    // building the object and keeps iterating afterwards, so dbLoad must not move or close this
    // cursor.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the object is already attached to this database, so repeated calls cost
    // nothing and do not reach the child again.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // The contained port follows its parent into the new database, so parent and child never end
    // up attached to different databases; the cast requires the port's implementation to extend
    // AbstractARObject.
    if (m_serviceCallPort != null)
      ((AbstractARObject) m_serviceCallPort).dbSetTresosDB(tresosDB);
  }

  /** implementation with TresosDB cache */
  public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Loads every row the id query returns. The prepared statement is stored in the accessor under
    // a fixed name, so it is built on the first call and reused on later ones.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement p = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_selectIds"); //$NON-NLS-1$
    if (p == null)
    {
      // The statement selects only id and discriminator, with no attribute columns; both are later
      // read from columns 1 and 2 of each row.
      p = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    }
    // Passing null attributes makes each new instance use the two-argument constructor, which runs
    // its own single-row query in dbLoad.
    return dbClassLoadSwcObdRatioServiceNeeds(tresosDB, p, null, recurse);
  }

  /** implementation with TresosDB cache */
  public static ISwcObdRatioServiceNeeds dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // Unlike the all-ids loader, this one calls createPreparedStatement on every call without
    // first looking the statement up by name.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement p = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    try
    {
      // Parameter 1 of the select-by-id statement is the row id.
      p.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued rather than thrown, and the caller gets null, the same
      // result as for a missing row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwcObdRatioServiceNeeds> loadedClasses = dbClassLoadSwcObdRatioServiceNeeds(tresosDB, p, null, recurse);
    // Returns the first loaded entity or null; null also comes back when the row exists but its
    // discriminator names a type outside this interface.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** implementation with TresosDB cache */
  public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates without collecting referring ids, so the result set's column count is never read.
    return dbClassLoadSwcObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /** implementation with TresosDB cache */
  public static LinkedHashSet<ISwcObdRatioServiceNeeds> dbClassLoadSwcObdRatioServiceNeeds(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdRatioServiceNeeds>> referingIds)
  {
    // A linked set keeps query order and drops repeats; since the cache hands back one instance
    // per id, a repeated id adds nothing.
    LinkedHashSet<ISwcObdRatioServiceNeeds> classes = new LinkedHashSet<ISwcObdRatioServiceNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Running the query and reading its rows under the accessor's lock keeps other threads that
      // share this accessor, and its named prepared statements, from interleaving with the cursor.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(stmnt);
        }
        catch (TresosDBException e1)
        {
          // Query failures are queued on the database, not thrown, so an empty set here can mean
          // either no rows or a failed query.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return classes;
        }
        // A null result set is treated as no rows.
        if (result == null)
          return classes;
        // When referring ids are wanted, they are read from the last column of each row; for
        // example, a statement returning id, type, role and owner id gives four columns and
        // getLong(4) yields the owner. Any statement passed with referingIds must place that id
        // last. The value -1 is never read, because every later read is guarded by the same null
        // check.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          // A null entity means the row's discriminator is unknown or outside this interface, or
          // reading the row failed; that row is skipped and adds no referring pair.
          ISwcObdRatioServiceNeeds o = dbClassLoadCreateClassSwcObdRatioServiceNeeds(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
        }
        // The cursor is closed before the lock is released and before any referenced objects are
        // loaded.
        result.close();
      }
      // With recurse, each entity loads its relations only after the lock is released, and each of
      // those loads runs its own queries.
      if (recurse)
      {
        for (ISwcObdRatioServiceNeeds o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      // Returns the entities in query order; a query that fails to run yields the same empty set,
      // with the failure queued instead of thrown.
      return classes;
    }
    catch (SQLException e)
    {
      // An SQLException while reading rows or metadata is queued, and the set built up to that
      // point is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /** implementation with TresosDB cache */
  public static LinkedHashMap<String, ISwcObdRatioServiceNeeds> dbClassLoadIdentifiableSwcObdRatioServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates without collecting referring ids.
    return dbClassLoadIdentifiableSwcObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /** implementation with TresosDB cache */
  public static LinkedHashMap<String, ISwcObdRatioServiceNeeds> dbClassLoadIdentifiableSwcObdRatioServiceNeeds(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdRatioServiceNeeds>> referingIds)
  {
    // Same flow as the set-based loader, but the result is keyed by short name.
    LinkedHashMap<String, ISwcObdRatioServiceNeeds> classes = new LinkedHashMap<String, ISwcObdRatioServiceNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The same lock as in the set-based loader keeps the cursor private to this call.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(stmnt);
        }
        catch (TresosDBException e1)
        {
          // Query failures are queued and an empty map is returned.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // Same rule as in the set-based loader: the referring id must be the statement's last
        // column.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwcObdRatioServiceNeeds o = dbClassLoadCreateClassSwcObdRatioServiceNeeds(tresosDB, result, attributes);
          if (o == null)
            continue;
          // When two rows carry the same short name, the later entity replaces the earlier one but
          // keeps the first one's position in the map, while referingIds still receives both
          // pairs. An entity with a null short name is stored under the null key, which
          // LinkedHashMap allows.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
        }
        // Closed before referenced objects are loaded.
        result.close();
      }
      if (recurse)
      {
        // Recursion walks only the entities left in the map, so one displaced by a duplicate short
        // name is not recursed into.
        for (ISwcObdRatioServiceNeeds o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // Read errors are queued and the partial map is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /** (private) Create ISwcObdRatioServiceNeeds object or access it from cache */
  private static ISwcObdRatioServiceNeeds dbClassLoadCreateClassSwcObdRatioServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Every statement given to the loaders must return the row id in column 1 and the
      // discriminator in column 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // The factory turns the discriminator into a class; an unknown discriminator gives null and
      // the row is skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An assignability check rather than equality, so rows whose class implements this
      // interface, such as a subclass, are accepted and built with their own class.
      if (type == null || !ISwcObdRatioServiceNeeds.class.isAssignableFrom(type))
        return null;

      // The cache key uses ServiceNeeds.class rather than this class, so every kind of row in
      // CMN_ServiceNeeds shares one id space and an instance already created by another loader for
      // the same id is reused.
      ISwcObdRatioServiceNeeds o = (ISwcObdRatioServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // The concrete class needs a public constructor taking exactly (TresosDB, long); a
            // missing constructor fails here and surfaces as the IllegalStateException below.
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (ISwcObdRatioServiceNeeds) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            // The live result set goes to the four-argument constructor, so the new object reads
            // its attributes from the current row without another query.
            o = (ISwcObdRatioServiceNeeds) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // Registered right after construction, so any later lookup of this id through the cache
          // returns the same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Every reflective failure, including an exception thrown inside the constructor and
          // wrapped by newInstance, becomes an unchecked IllegalStateException and is not queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      // An SQL error reading id or discriminator is queued, and the null returned makes the caller
      // skip the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad run its own select by id.
    return dbLoad(null, null);
  }

  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both preconditions throw, whereas every later failure in this method is queued and reported
    // only through a false result.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Held for the whole load, so the query, the discriminator check and every setter call run
    // under the accessor's lock.
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A caller-supplied result is used only when the attribute list comes with it; if either is
      // missing, both are replaced by this method's own query.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_selectClassSingleAttributes"); //$NON-NLS-1$
        // The order of these names fixes the column positions read below and must match the order
        // used by the insert and update statements and by modelGetAttributeNames.
        String[] attrs = new String[] { "iumprGroup", "connectionType", "shortName", "category", "uuid" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        try
        {
          if (stmnt == null)
          {
            // The row layout is id in column 1, discriminator in column 2, then the listed
            // attributes from column 3 on in list order.
            stmnt = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
          }
          attributes = Arrays.asList(attrs);
          // Binds the row id to parameter 1.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
            return false;
          // Moves the cursor onto the single row; an id with no row returns false without queuing
          // any error.
          if (!result.next())
            return false;
        }
        catch (SQLException e1)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      /* check discriminator value */
      try
      {
        // Unlike the loaders' assignability check, the discriminator must equal this class's own
        // value exactly; any other value is reported as INVALID_TYPE with the class name and id.
        String discriminator = result.getString(2);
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
      /* load attributes */
      try
      {
        // While m_dbLoop is true, dbSave returns at once, so a save reached from inside the
        // setters below cannot write the half-loaded values back; the finally block clears the
        // flag on every exit.
        m_dbLoop = true;
        // Column position is the attribute's list index plus 3; for example, iumprGroup at index 0
        // is column 3 and uuid at index 4 is column 7.
        int idx = attributes.indexOf("iumprGroup") + 3; //$NON-NLS-1$
        // A column whose metadata type is Types.NULL makes the attribute invalid; any other type
        // sets it from the column's string value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setIumprGroup(result.getString(idx));
        else
          setIumprGroupInvalid();
        idx = attributes.indexOf("connectionType") + 3; //$NON-NLS-1$
        // The enum is stored by constant name; a name that matches no constant makes valueOf throw
        // IllegalArgumentException, which is not caught here and leaves the method after the
        // finally block has cleared m_dbLoop.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setConnectionType(ObdRatioConnectionKind.valueOf(result.getString(idx)));
        else
          setConnectionTypeInvalid();
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        // Only a result set this method opened is closed, so a caller's cursor stays open for its
        // own loop.
        if (ownQuery)
          result.close();
      }
      catch (SQLException e)
      {
        // A read error part-way through leaves the attributes set so far in place and returns
        // false.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // Reached only after a successful load; any custom attribute values held before the load are
      // dropped.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each relation is loaded with recurse false, so a relation whose cache flag is already set
    // returns without querying; the first four loaders are inherited.
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    dbLoadUsedFid(false);
    dbLoadRateBasedMonitoredEvent(false);
    dbLoadServiceCallPort(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // An object that is detached or has no row is left alone here; the first insert needs dbSave
    // with an explicit database, so this form only updates an existing row.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    // Null database means the one the object is already attached to.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Ignores saves triggered while dbLoad is filling attributes.
    if (m_dbLoop)
      return;
    // An entity with a row in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    // refs must contain at least one bit of DB_SAVE_BOTH; a value with none of those bits is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    // An entity that is already persistent, saved with an explicit database and refs other than 2,
    // is left unchanged. Only the association-only pass (refs == DB_SAVE_ASSOCIATIONS) proceeds for it.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // With an explicit database the object is attached to it here, before the row exists.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent, if any, must live in the same database; an entity with no parent passes this
    // check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When the caller already has a transaction open, this method neither begins, commits nor
    // rolls back; otherwise it owns the transaction from start to end.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Starts the transaction this method owns when none is open.
      if (!hasTransaction)
        accessor.beginTransaction();
      // With refs == DB_SAVE_ASSOCIATIONS only associations are written, so the row must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          // Thrown inside the try, so the finally block still rolls back a transaction this method
          // began.
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }
        /* update associations only (and parent classes) */
        // save referenced objects
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        // Only association writes happen on this branch; the row's own columns are not rewritten.
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
        // The port's back-reference is written after the inherited relations.
        dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);

        // save containment singular relation target set by this
        // instance
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

      }
      else if (m_dbId < 0)
      {
        /* create entity */
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_insertSingleAttributes"); //$NON-NLS-1$
        try
        {
          // The insert statement is built once and reused by name.
          if (insertSingleAttributes == null)
          {
            // The insert writes the discriminator and the five attribute columns; the id is
            // assigned by the database and read back with queryId.
            insertSingleAttributes = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "iumprGroup", "connectionType", "shortName", "category", "uuid" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
          }
          // Parameter 1 is the discriminator and parameters 2 to 6 are the attributes in list
          // order; an invalid attribute is written as VARCHAR NULL, which dbLoad turns back into
          // the invalid state.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIumprGroupValid())
            insertSingleAttributes.setString(2, getIumprGroup());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          // The enum is written with toString and read back with valueOf, so the round trip relies
          // on toString returning the constant name.
          if (isConnectionTypeValid())
            insertSingleAttributes.setString(3, getConnectionType().toString());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(4, getShortName());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isCategoryValid())
            insertSingleAttributes.setString(5, getCategory());
          else
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(6, getUuid());
          else
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          // Exactly one inserted row is expected; otherwise an error is queued and the method
          // returns before commit, so the finally block rolls back a transaction this method
          // began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
          // From here the entity counts as persistent, which later steps such as
          // dbSetServiceCallPort require.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          // Statement failures are queued and end the save before commit.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        /* save custom attributes */
        dbSaveCustomAttributes();
        // The entity is registered in the cache only after its id exists, so a lookup by id finds
        // it; the port's foreign key below is written with this same id.
        accessor.getPersistentEntityCache().addEntity(this);

        // save containment singular relation target set by this
        // instance
        dbSaveServiceCallPort(DB_SAVE_ENTITY);
        // end containment singular relation

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // save other references of referencedObjects
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          // Runs only when refs includes the association bit, so an entity-only save writes the
          // new row and its port but none of the inherited relations.
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
          dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);

          // The port is saved again with the association flag, so its own associations are written
          // too.
          dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

        }
      }
      else
      {
        /* update columns of ServiceNeeds */
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_updateSingleAttributes"); //$NON-NLS-1$
        try
        {
          // The update statement is built once and reused by name.
          if (updateSingleAttributes == null)
          {
            // The update rewrites the discriminator and all five attribute columns of the row with
            // this id; relations and custom attributes are not touched on this branch.
            updateSingleAttributes = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "iumprGroup", "connectionType", "shortName", "category", "uuid" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
          }
          // Parameters 1 to 6 follow the insert layout, and parameter 7 is the row id that selects
          // the row.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isIumprGroupValid())
            updateSingleAttributes.setString(2, getIumprGroup());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isConnectionTypeValid())
            updateSingleAttributes.setString(3, getConnectionType().toString());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(4, getShortName());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isCategoryValid())
            updateSingleAttributes.setString(5, getCategory());
          else
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(6, getUuid());
          else
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          // Binds the row id used to find the row.
          updateSingleAttributes.setLong(7, m_dbId);
          // Exactly one changed row is expected; zero rows, for example when the row was removed
          // elsewhere, queue an error and end the save before commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
        }
        catch (TresosDBException e)
        {
          // Statement failures are queued and end the save before commit.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // end updating columns of ServiceNeeds
      }
      // Only a transaction this method began is committed here; an early return skips this line.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      // SQL errors from binding parameters or committing are queued, not thrown.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back whenever this method began a transaction and it is still open, which covers
      // every early return and every exception above.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object with no row does nothing.
    if (!dbIsPersistent())
      return;
    // Relations are cleared before the row goes away: first the contained port, then the two
    // references, then the two parent links.
    unsetAllServiceCallPort();
    unsetAllUsedFid();
    unsetAllRateBasedMonitoredEvent();
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Starts a transaction only when the caller has none open.
      if (!hasTransaction)
        accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        // Binds the row id to the delete statement.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued and the method goes on to commit and detach.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // Only a transaction this method began is committed.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e1)
    {
      // SQL errors from binding or committing are queued, not thrown.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
    }
    finally
    {
      // Rolls back a transaction this method began that is still open after an error.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Runs whether or not the delete statement succeeded: the object leaves the cache, is detached
    // and gets id -1, so a later dbSave with an explicit database would insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The same factory instance is returned whatever database the object is attached to.
    return TresosDBFactory.getInstance();
  }

  /************ associations ****************/

  /** singular containment relation target (m:1); serviceCallPort */
  private IRoleBasedRPortAssignment m_serviceCallPort = null;

  /** protected setter for IRoleBasedRPortAssignment */
  protected void setServiceCallPort_(IRoleBasedRPortAssignment serviceCallPort)
  {
    // Delegates to the public setter, so checks and the link from the port side still apply.
    setServiceCallPort(serviceCallPort);
  }

  /** protected getter for IRoleBasedRPortAssignment; lazy load */
  protected RoleBasedRPortAssignment getServiceCallPort_()
  {
    // Loads first, then casts the port to its implementation class.
    dbLoadServiceCallPort(false);
    return (RoleBasedRPortAssignment) m_serviceCallPort;
  }

  /** serviceCallPort setter */
  @Override
  public void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    // Loading first makes the comparison below use the stored port rather than a not-yet-loaded
    // null.
    dbLoadServiceCallPort(false);
    // Setting the current port again, or null when there is none, does nothing.
    if (m_serviceCallPort == serviceCallPort)
      return;
    // Checks run before any link changes, so a rejected port leaves both sides unchanged.
    checkSetServiceCallPort(serviceCallPort);
    // The field is not assigned here; the change goes through the port's
    // nonRecursiveSetSwcObdRatioServiceNeeds, with null sent to the current port when clearing.
    // When replacing one port with another, only the new port is called here.
    if (serviceCallPort == null)
      ((RoleBasedRPortAssignment) m_serviceCallPort).nonRecursiveSetSwcObdRatioServiceNeeds(null);
    else
      ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcObdRatioServiceNeeds(this);
  }

  /** sets IRoleBasedRPortAssignment object without inverse relation */
  public void nonRecursiveSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    // Loading first keeps a later lazy load from overwriting the value set here.
    dbLoadServiceCallPort(false);
    if (m_serviceCallPort == serviceCallPort)
      return;
    // Only the field on this side is changed; the port's own link is left to the caller.
    m_serviceCallPort = serviceCallPort;
    // A new port is saved if needed and given this entity's id; clearing writes nothing to the
    // database here.
    if (m_serviceCallPort != null)
      dbSetServiceCallPort(m_serviceCallPort);
    // Short-name lookups cached on this entity are cleared because its child has changed.
    clearShortNameCache();
  }

  /** check serviceCallPort setter */
  private void checkSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    // Null always passes, so clearing is never rejected.
    if (serviceCallPort == null)
      return;
    IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();
    // A port already attached to a database but without a parent is a root entity and cannot
    // become a child.
    if (serviceCallPort.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
    }
    // Both sides must share a database when both are attached; a detached object on either side
    // passes.
    if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
    // Only identifiable ports go through the short-name check for new children.
    if (serviceCallPort instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
  }

  /** protected unsetter for IRoleBasedRPortAssignment */
  protected void unsetAllServiceCallPort() throws TresosDBException
  {
    // With no port set, the setter returns at its equality check and nothing happens.
    setServiceCallPort(null);
  }

  /** serviceCallPort getter */
  @Override
  public IRoleBasedRPortAssignment getServiceCallPort() throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    // Returns null when no port row refers to this entity.
    return m_serviceCallPort;
  }

  @Override
  public boolean isServiceCallPortValid() throws TresosDBException
  {
    // Valid means a port is set after the lazy load.
    dbLoadServiceCallPort(false);
    return m_serviceCallPort != null;
  }

  @Override
  public boolean isServiceCallPortOptional()
  {
    // The port is reported as required, yet the setters above still accept null.
    return false;
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    // The default writes both the port's own row and its associations when the port is not yet
    // persistent.
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /** saves the target if needed and stores this entity's id in its row */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
  {
    // An owner without a row writes nothing; the port is written later by dbSaveServiceCallPort
    // during the insert branch of dbSave.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A port not yet saved is saved now. An already persistent port is saved again only on the
        // association pass (ref == DB_SAVE_ASSOCIATIONS).
        if (!serviceCallPort.dbIsPersistent())
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        // Read after the save above, so a port that was just inserted has its new id.
        long otherId = serviceCallPort.dbGetId();
        // The back-reference statement is built once and reused by name.
        PreparedStatement query = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_dbSetServiceCallPort"); //$NON-NLS-1$
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
          // Parameter 1 is this entity's id, stored in the port row's owner column; parameter 2 is
          // the port's id, which picks the row to change.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          // Errors are queued, not thrown, so the in-memory link stays set even if the row was not
          // changed.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /** loads serviceCallPort for all instances of this type unless already cached */
  protected void dbLoadServiceCallPort(boolean recurse)
  {
    // Only persistent objects query; a detached one keeps whatever value its field holds.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The flag is kept per type, not per instance, so once any instance has loaded this
        // relation, later calls from every instance return here; recurse true forces a fresh
        // query.
        if (!recurse && cache.isLoaded(dbGetType(), 22))
          return;
        // Only the role column is read beyond what the port loader itself needs.
        List<String> dbLoadAttributesServiceCallPort = Arrays.asList("role"); //$NON-NLS-1$
        PreparedStatement query = accessor.getPreparedStatement("SwcObdRatioServiceNeeds_dbLoadServiceCallPort"); //$NON-NLS-1$
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("SwcObdRatioServiceNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<>();
          // Fills referencedIds with pairs of owner id and port, one per row.
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);
          // This instance's field is cleared first, so it ends up null when no row names it as
          // owner.
          m_serviceCallPort = null;
          boolean isDbClassLoadSwcObdRatioServiceNeeds = false;
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            // Owners are looked up in the cache under this entity's type and the row's owner id.
            ISwcObdRatioServiceNeeds other = (ISwcObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one bulk load of all instances of this
            // type, at most once per call, and then a second lookup.
            if (other == null && !isDbClassLoadSwcObdRatioServiceNeeds)
            {
              dbClassLoadSwcObdRatioServiceNeeds(m_tresosDB, false);
              isDbClassLoadSwcObdRatioServiceNeeds = true;
              other = (ISwcObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
            }
            // Only owners of this class get the port; an owner of any other type, or one still
            // missing, is skipped.
            if (other instanceof SwcObdRatioServiceNeeds)
            {
              SwcObdRatioServiceNeeds otherImpl = (SwcObdRatioServiceNeeds) other;
              // The field is set directly, without the setters, so loading writes nothing back to
              // the database.
              otherImpl.m_serviceCallPort = referencedId.getLast();
            }
          }
          // Marked as loaded only after every pair is handled; an exception above leaves the flag
          // unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 22);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          // Failures are queued, not thrown; the field of this instance may stay null after a
          // failed query.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveServiceCallPort(int ref) throws TresosDBException
  {
    // Needs both a row for this entity and a port; otherwise there is nothing to write.
    if (dbIsPersistent() && m_serviceCallPort != null)
    {
      dbSetServiceCallPort(m_serviceCallPort, ref);
    }
  }

  /************ implementation of IClassEntity ****************/

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists five parent types, while modelGetParent below checks only getInternalBehavior and
    // getBswModuleDependency.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Internal behavior takes precedence; when both parent links are set, it is returned.
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if (parent != null)
      return parent;
    // Checked only when there is no internal-behavior parent.
    parent = (IClassEntity) getBswModuleDependency();
    if (parent != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // Goes through modelGetParent, so it performs the same lookups.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // The new object is detached and has a fresh random uuid and no attributes set.
    return new SwcObdRatioServiceNeeds();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Only the current port, compared by identity, is named; any other entity, including another
    // port object, gives null.
    if (entity instanceof IRoleBasedRPortAssignment)
    {
      if (getServiceCallPort() == entity)
        return "serviceCallPort"; //$NON-NLS-1$
    }
    return (String) null;
  }

  @Override
  public boolean modelAcceptsChilds()
  {
    // Always accepts children, since the serviceCallPort slot exists.
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // Built on first use and shared by all instances; without a lock, two threads may each build
    // an equal list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "serviceCallPort" }); //$NON-NLS-1$
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Holds at most one element, the port.
    List<IClassEntity> results = new LinkedList<>();
    IClassEntity serviceCallPort = (IClassEntity) getServiceCallPort();
    if (serviceCallPort != null)
      results.add(serviceCallPort);
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
    // A null name makes the String switch throw NullPointerException before any case is checked.
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
      {
        IClassEntity serviceCallPort = (IClassEntity) getServiceCallPort();
        if (serviceCallPort != null)
          results.add(serviceCallPort);
        return results;
      }
      default:
        // TresosDBException is thrown from methods without a throws clause, so it is unchecked;
        // every unknown name fails the same way.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
      {
        // Wrong child types are rejected before the setter runs.
        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName()); //$NON-NLS-1$
        // Replaces any existing port.
        setServiceCallPort((IRoleBasedRPortAssignment) child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
      {
        // Only the child's type is checked; whichever port is currently set is removed, not
        // necessarily the one passed in.
        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName()); //$NON-NLS-1$
        // Clearing goes through the setter, so the port side is told about it.
        setServiceCallPort(null);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
        // The port slot holds one child at most.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
        // The port slot cannot be split.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
        // A single child has no order.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
        // Sorting always fails for the port slot, since a single child has no order.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$//$NON-NLS-2$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "serviceCallPort": //$NON-NLS-1$
        // Children added under this name must implement IRoleBasedRPortAssignment.
        return IRoleBasedRPortAssignment.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // Built once and cached statically; these two references are stored by the superclass.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "usedFid", "rateBasedMonitoredEvent" }); //$NON-NLS-1$ //$NON-NLS-2$
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @Override
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();
    // Gives at most two elements, usedFid first, and skips a reference that is not set.
    if (getUsedFid() != null)
      results.add((IClassEntity) getUsedFid());
    if (getRateBasedMonitoredEvent() != null)
      results.add((IClassEntity) getRateBasedMonitoredEvent());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // A list of at most one element, empty when the reference is not set.
        if (getUsedFid() != null)
          results.add((IClassEntity) getUsedFid());
        break;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        if (getRateBasedMonitoredEvent() != null)
          results.add((IClassEntity) getRateBasedMonitoredEvent());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Neither reference can be split.
        return false;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Both reference names report true here.
        return true;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Neither reference is ordered.
        return false;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Both references are single-valued, so sorting either always fails.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$//$NON-NLS-2$
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$//$NON-NLS-2$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
      {
        // The type check comes before the setter, so a wrong type changes nothing.
        if (!(ref instanceof IFunctionInhibitionNeeds))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName()); //$NON-NLS-1$
        // Replaces any existing usedFid reference.
        setUsedFid((IFunctionInhibitionNeeds) ref);
        break;
      }
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
      {
        if (!(ref instanceof IDiagnosticEventNeeds))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName()); //$NON-NLS-1$
        // Replaces any existing rateBasedMonitoredEvent reference.
        setRateBasedMonitoredEvent((IDiagnosticEventNeeds) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
      {
        if (!(ref instanceof IFunctionInhibitionNeeds))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName()); //$NON-NLS-1$
        // Only the argument's type is checked; the current reference is cleared whatever object
        // was passed.
        setUsedFid(null);
        break;
      }
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
      {
        if (!(ref instanceof IDiagnosticEventNeeds))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName()); //$NON-NLS-1$
        // Clears the current reference whatever object was passed.
        setRateBasedMonitoredEvent(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Each reference holds at most one target.
        return true;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "usedFid": //$NON-NLS-1$
        // Targets of usedFid must implement IFunctionInhibitionNeeds.
        return IFunctionInhibitionNeeds.class;
      case "rateBasedMonitoredEvent": //$NON-NLS-1$
        return IDiagnosticEventNeeds.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The same five names in the same order appear in the dbLoad query and the insert and update
      // statements; changing one list requires changing all of them.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "iumprGroup", "connectionType", "shortName", "category", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<>();
    switch (name)
    {
      case "iumprGroup": //$NON-NLS-1$
        // An invalid attribute gives an empty list rather than a null element.
        if (isIumprGroupValid())
          results.add(getIumprGroup());
        return results;
      case "connectionType": //$NON-NLS-1$
        // The enum constant is returned, not its stored string.
        if (isConnectionTypeValid())
          results.add(getConnectionType());
        return results;
      case "shortName": //$NON-NLS-1$
        if (isShortNameValid())
          results.add(getShortName());
        return results;
      case "category": //$NON-NLS-1$
        if (isCategoryValid())
          results.add(getCategory());
        return results;
      case "uuid": //$NON-NLS-1$
        if (isUuidValid())
          results.add(getUuid());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<>();
    // Values come without names, and invalid ones are left out, so positions shift; for example,
    // with only shortName and uuid valid the list is [shortName, uuid].
    if (isIumprGroupValid())
      results.add(getIumprGroup());
    if (isConnectionTypeValid())
      results.add(getConnectionType());
    if (isShortNameValid())
      results.add(getShortName());
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "iumprGroup": //$NON-NLS-1$
        // The value is cast to the attribute's type, so a value of the wrong type throws
        // ClassCastException before the setter runs.
        setIumprGroup((String) value);
        return;
      case "connectionType": //$NON-NLS-1$
        // The value must already be an ObdRatioConnectionKind; a string naming a constant is not
        // converted.
        setConnectionType((ObdRatioConnectionKind) value);
        return;
      case "shortName": //$NON-NLS-1$
        setShortName((String) value);
        return;
      case "category": //$NON-NLS-1$
        setCategory((String) value);
        return;
      case "uuid": //$NON-NLS-1$
        setUuid((String) value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "iumprGroup": //$NON-NLS-1$
        // The value argument is ignored; the attribute simply becomes invalid.
        setIumprGroupInvalid();
        return;
      case "connectionType": //$NON-NLS-1$
        setConnectionTypeInvalid();
        return;
      case "shortName": //$NON-NLS-1$
        setShortNameInvalid();
        return;
      case "category": //$NON-NLS-1$
        setCategoryInvalid();
        return;
      case "uuid": //$NON-NLS-1$
        setUuidInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "iumprGroup": //$NON-NLS-1$
        // Every attribute of this type holds one value.
        return true;
      case "connectionType": //$NON-NLS-1$
        return true;
      case "shortName": //$NON-NLS-1$
        return true;
      case "category": //$NON-NLS-1$
        return true;
      case "uuid": //$NON-NLS-1$
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "iumprGroup": //$NON-NLS-1$
        return String.class;
      case "connectionType": //$NON-NLS-1$
        // The only attribute that is not a String.
        return ObdRatioConnectionKind.class;
      case "shortName": //$NON-NLS-1$
        return String.class;
      case "category": //$NON-NLS-1$
        return String.class;
      case "uuid": //$NON-NLS-1$
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Adds a not-supported status and checks nothing; with a null status the call does nothing,
    // and the verifier and recursive flag are not used.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
          "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds")); //$NON-NLS-1$
  }

  /*************** Methods for custom attribute handling ******************/

  /** {@inheritDoc} */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this fixed entity name, so
    // subclasses that do not override this share these definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcObdRatioServiceNeeds"); //$NON-NLS-1$
  }

  /** {@inheritDoc} */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up one definition by attribute name under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcObdRatioServiceNeeds", attributeName); //$NON-NLS-1$
  }
}

// $COVERAGE-ON$
