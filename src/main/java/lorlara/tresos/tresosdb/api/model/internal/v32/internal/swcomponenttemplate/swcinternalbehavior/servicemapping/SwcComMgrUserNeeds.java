/*
 * Maps a SwcComMgrUserNeeds record onto a CMN_ServiceNeeds row tagged with this class's
 * discriminator, and holds two sets of role-based port-assignment children whose rows in
 * SWC_RoleBasedRPortAssignment and SWC_RoleBasedPPortAssignment point back through a foreign-key
 * column. The static dbClassLoad methods read rows, pick the concrete class from the
 * discriminator, and either reuse cached instances or build new ones that fill their scalar fields
 * through dbLoad. Child sets load lazily on first access, in one query for every owner of this
 * type at once. dbSave and dbDelete write or remove the row inside a transaction that they open
 * only when none is active. The model methods expose the four attributes and two child roles by
 * name for generic tree access.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.MaxCommModeEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;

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
import java.util.Set;
import java.util.UUID;

/**
 * A persistent instance has m_dbId >= 0 and a non-null m_tresosDB, and dbDelete resets both. The
 * scalar fields maxCommMode, shortName, category and uuid each carry a separate valid flag, and a
 * value not marked valid is written as SQL NULL.
 */
public class SwcComMgrUserNeeds
    extends ComMgrUserNeeds implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    ISwcComMgrUserNeeds,
    IConstants,
    IModelElementNames
{
  /**
   * Used by newInstance; gives the object a fresh random UUID but leaves the short name unset and
   * assigns no database.
   */
  protected SwcComMgrUserNeeds()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Checks the short name with Assert.assertNotEmpty before any field is set, then assigns a fresh
   * random UUID.
   */
  public SwcComMgrUserNeeds(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * Reports the API interface rather than this implementation class, so type checks made through
   * getClassType see ISwcComMgrUserNeeds.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ISwcComMgrUserNeeds.class;
  }


  /**
   * Tag written to the ServiceNeeds_Type column on insert and update, and compared with that
   * column in dbLoad to confirm that a row belongs to this class; it is looked up in the factory
   * once, when the class is initialised.
   */
  public static final String DB_DISCRIMINATOR_VALUE;

  static
  {
    DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcComMgrUserNeeds.class);
  }

  /**
   * Loads an existing row: the database and id are set first because dbLoad checks both, then
   * dbLoad runs its own query. The boolean result of dbLoad is not used, so a missing row or a
   * wrong discriminator leaves the fields unloaded, with at most a queued error.
   * dbClassLoadCreateClassSwcComMgrUserNeeds looks up this exact signature by reflection when it
   * has no attribute list.
   */
  @Deprecated
  public SwcComMgrUserNeeds(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Builds the object from a row the caller has already positioned, reading columns in the order
   * given by attributes; no query of its own is run. The reflective loader looks up this exact
   * parameter list when an attribute list is supplied.
   */
  @Deprecated
  public SwcComMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List < String > attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Moves this entity and its already loaded children to another database object. Returning early
   * when the database is unchanged avoids walking the children again; a child set that was never
   * loaded, and is still null, is not touched.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_callbackPorts != null)
    {
      for (IRoleBasedPPortAssignment child : m_callbackPorts)
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads the rows picked by the id-only statement for CMN_ServiceNeeds. That statement is
   * prepared once and cached under its name. No attribute list is passed, so each new instance is
   * built through the (TresosDB, long) constructor and runs its own dbLoad query. Rows whose
   * discriminator names a class not assignable to ISwcComMgrUserNeeds are skipped.
   */
  public static LinkedHashSet < ISwcComMgrUserNeeds > dbClassLoadSwcComMgrUserNeeds(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcComMgrUserNeeds_selectIds");
    if (selectIds == null)
    {
      selectIds =
          accessor.createPreparedStatement(
              "SwcComMgrUserNeeds_selectIds",
              accessor.createSelectIds(
                  "CMN_ServiceNeeds",
                  "ID",
                  "ServiceNeeds_Type",
                  null));
    }
    return dbClassLoadSwcComMgrUserNeeds(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entity by id and returns it, or returns null when the row is absent, belongs to
   * another class, or an error was queued. The statement is created afresh on every call instead
   * of being fetched from the accessor first.
   */
  public static ISwcComMgrUserNeeds dbClassLoadSwcComMgrUserNeeds(
      TresosDB tresosDB,
      long id,
      boolean recurse)
      throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "SwcComMgrUserNeeds_selectClassById",
        accessor.createSelectRowById(
            "CMN_ServiceNeeds",
            "ID",
            "ServiceNeeds_Type",
            null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet < ISwcComMgrUserNeeds > loadedClasses = dbClassLoadSwcComMgrUserNeeds(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that does not collect owner ids.
   */
  public static LinkedHashSet < ISwcComMgrUserNeeds > dbClassLoadSwcComMgrUserNeeds(
      TresosDB tresosDB,
      PreparedStatement statement,
      List < String > attributes,
      boolean recurse)
  {
    return dbClassLoadSwcComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Row loop shared by the loaders. It runs the statement while holding the accessor's lock, turns
   * each row into an entity through dbClassLoadCreateClassSwcComMgrUserNeeds, and returns the
   * entities in row order without duplicates. Query and SQL failures are queued on tresosDB
   * instead of being thrown, and whatever was collected so far is returned, possibly empty. When
   * referingIds is given, each entity is paired with the long value in the last column of its row.
   */
  public static LinkedHashSet < ISwcComMgrUserNeeds > dbClassLoadSwcComMgrUserNeeds(
      TresosDB tresosDB,
      PreparedStatement statement,
      List < String > attributes,
      boolean recurse,
      List < Pair < Long, ISwcComMgrUserNeeds > > referingIds)
  {
    final LinkedHashSet < ISwcComMgrUserNeeds > classes = new LinkedHashSet < ISwcComMgrUserNeeds >();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other threads that also synchronize on the accessor wait until this result set has been
      // read and closed. Java monitors are reentrant, so nested loads on the same thread do not
      // block.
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
        // The column count is only needed to find the last column for referingIds, and -1 marks it
        // as unused. For example, a row of ID, type and one more column gives columns = 3, and
        // getLong(3) is read.
        final int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next())
        {
          final ISwcComMgrUserNeeds o = dbClassLoadCreateClassSwcComMgrUserNeeds(tresosDB, result, attributes);
          // A null comes back for a row whose discriminator maps to an unrelated class or whose
          // columns could not be read; such rows are left out.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair < Long, ISwcComMgrUserNeeds >(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // recursive loading of non loaded elements for the loaded classes
      if (recurse)
      {
        // Referenced parents and children are loaded only after the lock block has ended and the
        // result set is closed, each through that entity's own dbLoadReferenced.
        for (ISwcComMgrUserNeeds o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // An SQLException, including one from reading the metadata or advancing the cursor, is
      // queued, and the entities loaded before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Same loop as dbClassLoadSwcComMgrUserNeeds, but the results are keyed by short name.
   */
  public static LinkedHashMap < String, ISwcComMgrUserNeeds > dbClassLoadIdentifiableSwcComMgrUserNeeds(
      TresosDB tresosDB,
      PreparedStatement statement,
      List < String > attributes,
      boolean recurse)
  {
    return dbClassLoadIdentifiableSwcComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap < String, ISwcComMgrUserNeeds > dbClassLoadIdentifiableSwcComMgrUserNeeds(
      TresosDB tresosDB,
      PreparedStatement statement,
      List < String > attributes,
      boolean recurse,
      List < Pair < Long, ISwcComMgrUserNeeds >> referingIds)
  {
    final LinkedHashMap < String, ISwcComMgrUserNeeds > classes = new LinkedHashMap < String, ISwcComMgrUserNeeds >();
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
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        final int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next())
        {
          final ISwcComMgrUserNeeds o = dbClassLoadCreateClassSwcComMgrUserNeeds(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // When two rows share a short name, only the later entity stays in the map, at the
          // position where the name first appeared, because LinkedHashMap keeps insertion order on
          // a repeated put; referingIds still receives a pair for both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair < Long, ISwcComMgrUserNeeds >(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // recursive loading of non loaded elements for the loaded classes
      if (recurse)
      {
        for (ISwcComMgrUserNeeds o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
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
   * Turns the current row into an entity, with column 1 as the id and column 2 as the
   * discriminator. A cached instance for the id is returned as it is, so a row already in memory
   * is not reloaded. Otherwise the concrete class named by the discriminator is instantiated by
   * reflection and registered in the cache.
   */
  private static ISwcComMgrUserNeeds dbClassLoadCreateClassSwcComMgrUserNeeds(
      TresosDB tresosDB,
      ResultSet result,
      List < String > attributes)
      throws TresosDBException
  {
    try
    {
      final long id = result.getLong(1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class < ? > type = tresosDB.getFactory().getClass(discriminator);
      // The factory may map the discriminator to no class, or to one that is not an
      // ISwcComMgrUserNeeds; both cases yield null, so the caller skips the row.
      if ((type == null) || !ISwcComMgrUserNeeds.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is queried under ServiceNeeds.class rather than under the concrete type, and the
      // hit is cast only after the discriminator check above has passed.
      ISwcComMgrUserNeeds o = (ISwcComMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(
          ServiceNeeds.class,
          id);
      if (o == null)
      {
        try
        {
          // Without an attribute list, the new instance issues its own single-row query in dbLoad.
          // With a list, it reads its fields from the current row of result, whose cursor still
          // belongs to the caller.
          if (attributes == null)
          {
            final Constructor < ? > constructor = type.getConstructor(TresosDB.class, long.class);
            o = (ISwcComMgrUserNeeds) constructor.newInstance(tresosDB, id);
          }
          else
          {
            final Constructor < ? > constructor = type.getConstructor(
                TresosDB.class,
                long.class,
                ResultSet.class,
                List.class);
            o = (ISwcComMgrUserNeeds) constructor.newInstance(tresosDB, id, result, attributes);
          }
          // The entity is registered only after construction, so the dbLoad run by the constructor
          // happens before the entity can be found in the cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure, such as a concrete class without a public constructor of the
          // needed parameters, or an exception thrown inside that constructor, becomes an
          // unchecked IllegalStateException that passes through the loaders' SQLException
          // handling.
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

  /**
   * Reloads the scalar fields of this entity's row with a dedicated query.
   */
  public boolean dbLoad()
      throws TresosDBException
  {
    return this.dbLoad(null, null);
  }

  /**
   * Copies maxCommMode, shortName, category and uuid from a CMN_ServiceNeeds row into this object,
   * and throws unless m_dbId >= 0 and a database is set. When result or attributes is null it runs
   * its own select by id; otherwise it reads the caller's current row without moving the cursor.
   * Returns false when the row is absent, its discriminator differs or an SQLException occurs,
   * queuing an error in every case except the absent row.
   */
  public boolean dbLoad(ResultSet result, List < String > attributes)
      throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    // Load attributes from row 'm_dbId'
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is missing, the caller has no usable row, so both are replaced by this
      // query's result and attribute order; the statement is cached under its name after its first
      // use.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcComMgrUserNeeds_selectClassSingleAttributes");
        final String[] attrs = { "maxCommMode", "shortName", "category", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_selectClassSingleAttributes",
                    accessor.createSelectRowById(
                        "CMN_ServiceNeeds",
                        "ID",
                        "ServiceNeeds_Type",
                        attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A row that is not found returns false with no error queued.
          if ((result == null) || !result.next())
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
        final String discriminator = result.getString(2);
        // The row must carry exactly this class's discriminator. A row of any other subtype is
        // rejected, and INVALID_TYPE is queued with the class name and the id.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          // programming error
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long
              .toString(m_dbId)));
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
        // While m_dbLoop is true, any dbSave reached during the field assignments below returns
        // without writing; the finally block resets the flag even when reading fails.
        m_dbLoop = true;
        // Result columns are 1 for the ID, 2 for the discriminator, then the attributes in list
        // order, so an attribute's column is its list index plus 3. With the default list,
        // maxCommMode (index 0) is column 3 and uuid (index 3) is column 6. An attribute missing
        // from the list gives indexOf -1, which is column 2.
        int idx;
        // Load member maxCommMode
        idx = attributes.indexOf("maxCommMode") + 3;
        // The test is on the column's reported SQL type, not on the value in the row; a column
        // typed as Types.NULL marks the attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // valueOf needs the stored text to match an enum constant name exactly; any other text
          // throws IllegalArgumentException, which the SQLException handler does not catch.
          setMaxCommMode(MaxCommModeEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setMaxCommModeInvalid();
        }
        // Load member shortName
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // Load member category
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        // Load member uuid
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        // A result passed in by the caller is left open because the caller is still iterating over
        // it.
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
      // Cached custom attribute values are discarded after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads, without recursion, the InternalBehavior and BswModuleDependency links that
   * modelGetParent treats as parents, and then the two child sets. Each child loader returns early
   * once its data is marked as loaded.
   */
  public void dbLoadReferenced()
      throws TresosDBException
  {
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    dbLoadServiceCallPort(false);
    dbLoadCallbackPort(false);
  }

  /**
   * Writes the pending changes of an entity that is already stored, and silently skips a transient
   * one. Passing null as the database makes dbSave(TresosDB, int) use m_tresosDB and bypass its
   * already-stored early return, so the row is updated.
   */
  public void dbSave()
      throws TresosDBException
  {
    if ((m_tresosDB == null) || (m_dbId < 0))
    {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Stores a new entity and its children in tresosDB. For an entity that is already stored, a
   * non-null database together with m_dbId >= 0 hits the early return, so nothing is written;
   * dbSave() performs the update.
   */
  public void dbSave(TresosDB tresosDB)
      throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Central save, where refs selects the work. DB_SAVE_ASSOCIATIONS on its own re-links the
   * parents and children of a stored entity. Otherwise a transient entity is inserted and its
   * children saved, and a stored entity reached with a null database is updated. Failures are
   * queued on the database and the method returns, so a transaction opened here is rolled back.
   */
  public void dbSave(TresosDB tresosDB, final int refs)
      throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    // The check applies only once a row exists; a transient entity may be saved into any database.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity already stored in the given database is not written again unless only references
    // (refs == DB_SAVE_ASSOCIATIONS) are asked for.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    // From here on, tresosDB is the target and m_tresosDB is set to it, so the error queue and the
    // later child saves use the same database.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // check the parent element 
    final IEntity parentEntity = (IEntity) modelGetParent();
    // A parent in another database, or a parent with no database at all, stops the save; an entity
    // without a parent may be saved as a root.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    // get DB accessor
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Inside a caller's transaction, this save neither begins nor commits. Otherwise it owns a
    // single transaction for its own row and for all child rows written below.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // Associations only: the row itself is not written, so the entity must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        // setup reference "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID"
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
        // setup reference "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID"
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // insert data
        int idx;
        // Insert path. The prepared statement is built once and cached by name. Parameter 1 is the
        // discriminator, and parameters 2 to 5 take maxCommMode, shortName, category and uuid in
        // that order, with SQL NULL for any attribute not marked valid.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_insertSingleAttributes");
        try
        {
          // create prepared statements when necessary
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_insertSingleAttributes",
                    accessor.createInsertRow(
                        "CMN_ServiceNeeds",
                        "ServiceNeeds_Type",
                        new String[] { "maxCommMode", "shortName", "category", "uuid" }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          idx = 2;
          // Save member maxCommMode
          if (isMaxCommModeValid())
          {
            insertSingleAttributes.setString(idx, getMaxCommMode().toString());
          }
          else
          {
            insertSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member shortName
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(idx, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member category
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(idx, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member uuid
          if (isUuidValid())
          {
            insertSingleAttributes.setString(idx, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Exactly one inserted row is required. On any other count, or on a TresosDBException,
          // an error is queued and the method returns before the commit, so the finally block
          // rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                + this.getClass().getSimpleName()
                + " to database"));
            return;
          }
          // get (new) id of this row
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // save custom attributes
        dbSaveCustomAttributes();
        // register id of this row
        accessor.getPersistentEntityCache().addEntity(this);
        // create references "RoleBasedRPortAssignment"
        dbSaveServiceCallPort(DB_SAVE_ENTITY);
        // create references "RoleBasedPPortAssignment"
        dbSaveCallbackPort(DB_SAVE_ENTITY);
        // Children were already written above with DB_SAVE_ENTITY, which also stores their foreign
        // keys. Only when refs includes the DB_SAVE_ASSOCIATIONS bit do the parents and children
        // go through a second round that saves associations.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // save other objects (parents, groups, references)
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          // setup reference "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID"
          dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          // setup reference "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID"
          dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // update data
        int idx;
        // Update path: the parameters are the same as for the insert, with the row id added as the
        // last one.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_updateSingleAttributes");
        try
        {
          // create prepared statements when necessary
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_updateSingleAttributes",
                    accessor.createUpdateRow(
                        "CMN_ServiceNeeds",
                        "ID",
                        "ServiceNeeds_Type",
                        new String[] { "maxCommMode", "shortName", "category", "uuid" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          idx = 2;
          // Save member maxCommMode
          if (isMaxCommModeValid())
          {
            updateSingleAttributes.setString(idx, getMaxCommMode().toString());
          }
          else
          {
            updateSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member shortName
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(idx, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member category
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(idx, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // Save member uuid
          if (isUuidValid())
          {
            updateSingleAttributes.setString(idx, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          // After the four attributes, idx has advanced from 2 to 6, so the id fills parameter 6,
          // which selects the row by its ID column.
          updateSingleAttributes.setLong(idx, m_dbId);
          // Any count other than one is queued as a failure that names the row id and
          // CMN_ServiceNeeds, and a transaction opened here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                + m_dbId
                + " of CMN_ServiceNeeds"));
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
    catch (final SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // This is reached without a commit only after an early return or an exception. A transaction
      // opened by this call that is still open is rolled back, while a caller's transaction is
      // left for the caller.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the entity's row. Children and parents are detached first. Afterwards the entity is
   * transient again, with no database and m_dbId = -1, so a later dbSave(TresosDB) inserts it as a
   * new row with a new id.
   */
  public void dbDelete()
      throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    // Detaching the children goes through the dbUnset methods, which write NULL into the
    // foreign-key column of each linked child while this entity is still persistent.
    unsetAllServiceCallPort();
    unsetAllCallbackPort();
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // cleanup custom attributes
    dbDeleteCustomAttributes();
    // remove database row
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // remove data
      try
      {
        // The delete statement is cached by name and removes the row by its ID.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes =
              accessor.createPreparedStatement(
                  "SwcComMgrUserNeeds_removeSingleAttributes",
                  accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e)
      {
        // A failed delete is only queued: the transaction still commits, and the entity is still
        // removed from the cache and cut off from the database below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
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
    // unregister id of this row
    accessor.getPersistentEntityCache().removeEntity(this);
    // cleanup
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Always the shared factory singleton, whichever database the entity belongs to.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  // Containment Reference serviceCallPort
  private LinkedHashSet < IRoleBasedRPortAssignment > m_serviceCallPorts = null;

  /**
   * Replaces the whole serviceCallPort set. Every current child is removed through
   * removeServiceCallPort, which also clears its parent link, and then each new child is added
   * with the checks of addServiceCallPort. A null argument only empties the set. The backing field
   * m_serviceCallPorts stays null until the first lazy load.
   */
  protected void setServiceCallPorts_(Set < IRoleBasedRPortAssignment > serviceCallPorts)
  {
    // unset old elements
    final Set < ? extends IRoleBasedRPortAssignment > entities = getServiceCallPorts();
    if (entities != null)
    {
      // getServiceCallPorts returns a live, unmodifiable view of the backing set, so removing
      // elements while iterating over it would throw ConcurrentModificationException; a copy is
      // iterated instead.
      for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities))
      {
        this.removeServiceCallPort(entity);
      }
    }
    // add new elements
    if (serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment entity : serviceCallPorts)
      {
        this.addServiceCallPort(entity);
      }
    }
  }

  /**
   * Returns the backing set itself rather than the unmodifiable view, through an unchecked cast to
   * the implementation type; the element type is not checked at runtime. modelGetChilds relies on
   * it.
   */
  protected LinkedHashSet < RoleBasedRPortAssignment > getServiceCallPorts_()
  {
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    final Object result = m_serviceCallPorts;
    @SuppressWarnings("unchecked")
    final LinkedHashSet < RoleBasedRPortAssignment > serviceCallPorts_ = (LinkedHashSet < RoleBasedRPortAssignment >) result;
    return serviceCallPorts_;
  }

  /**
   * Adds a child after a null check, a lazy load, a duplicate test and checkAddServiceCallPort,
   * then hands over to the child's nonRecursiveSetSwcComMgrUserNeeds. This method never changes
   * m_serviceCallPorts itself; only nonRecursiveAddServiceCallPort adds to that set.
   */
  public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    // avoid duplicate entries
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      return;
    }
    //  check if can add as child
    checkAddServiceCallPort(serviceCallPort);
    // set parent reference
    ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcComMgrUserNeeds(this);
  }

  /**
   * Adds the child to the set without touching the child's own parent link, and a child that is
   * already present is not duplicated by the LinkedHashSet. If this entity is stored,
   * dbSetServiceCallPort saves the child as needed and points its foreign key here. The short-name
   * cache is cleared because the set of children has changed.
   */
  public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    m_serviceCallPorts.add(serviceCallPort);
    dbSetServiceCallPort(serviceCallPort);
    clearShortNameCache();
  }

  /**
   * Throws for a child that belongs to a database but has no parent, for a child stored in a
   * different database from this one, and for any identifiable child that
   * checkAddNewShortNameChild rejects; a null child passes without error.
   */
  private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    if (serviceCallPort == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();
    if ((serviceCallPort.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null)
        && (serviceCallPort.dbGetTresosDB() != null)
        && (dbGetTresosDB() != serviceCallPort.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (serviceCallPort instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
    }
  }

  /**
   * Removes a present child from the set, clears its parent link and clears its stored foreign
   * key; a child that is not in the set is ignored.
   */
  public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      // unset parent reference
      serviceCallPort.setSwcComMgrUserNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Works like removeServiceCallPort but leaves the child's parent link unchanged.
   */
  public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Detaches every child: the parent link is cleared, the foreign key is set to NULL where it was
   * written, and then the set is emptied. A copy is iterated, so changes made to the set during
   * the loop do not disturb the iteration.
   */
  protected void unsetAllServiceCallPort()
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts == null)
    {
      return;
    }
    // iterate over all elements and unset parent reference
    for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList < IRoleBasedRPortAssignment >(m_serviceCallPorts))
    {
      serviceCallPort.setSwcComMgrUserNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
    }
    m_serviceCallPorts.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view after lazy loading. It wraps the backing set rather than copying it, so later
   * additions and removals show through.
   */
  public Set < ? extends IRoleBasedRPortAssignment > getServiceCallPorts()
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadServiceCallPort(false);
    // return unmodifiable Set
    return Collections.unmodifiableSet(m_serviceCallPorts);
  }

  /**
   * The serviceCallPort role may be empty.
   */
  public boolean isServiceCallPortOptional()
  {
    return true;
  }

  /**
   * Default link for a newly added child: the child is saved in full if needed, and its foreign
   * key is set.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
      throws TresosDBException
  {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign-key column already holds this entity's id. With it,
   * dbSetServiceCallPort writes each link at most once, and dbUnsetServiceCallPort clears only
   * links that were written. dbSetServiceCallPort adds to it after a successful update, and
   * dbLoadServiceCallPort adds the rows it reads from the database.
   */
  private HashSet < IRoleBasedRPortAssignment > m_dbIsSetServiceCallPorts = new HashSet < IRoleBasedRPortAssignment >(4);

  /**
   * Does nothing while this owner is transient; dbSaveServiceCallPort writes the link after the
   * owner is inserted. For a stored owner it first makes sure the child is stored: a transient
   * child is saved with ref, and a stored one is saved again only for DB_SAVE_ASSOCIATIONS. It
   * then writes this id into the child's foreign-key column once. Update errors are queued rather
   * than thrown and leave the child unmarked, so a later call tries again.
   */
  private void dbSetServiceCallPort(
      IRoleBasedRPortAssignment serviceCallPort,
      int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!serviceCallPort.dbIsPersistent())
        {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        }
        else
        {
          if (ref == DB_SAVE_ASSOCIATIONS)
          {
            ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
        {
          final long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort");
          try
          {
            if (query == null)
            {
              query =
                  accessor.createPreparedStatement(
                      "SwcComMgrUserNeeds_dbSetServiceCallPort",
                      accessor.createUpdateRow(
                          "SWC_RoleBasedRPortAssignment",
                          "ID",
                          null,
                          new String[] { "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID" }));
            }
            // Parameter 1 is the new foreign-key value and parameter 2 is the child's row id. For
            // example, owner 12 and child 40 set RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID to
            // 12 in row 40.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetServiceCallPorts.add(serviceCallPort);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the foreign key of a linked, stored child by binding NULL to the same cached statement
   * that dbSetServiceCallPort uses.
   */
  private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
  {
    if (dbIsPersistent()
        && serviceCallPort.dbIsPersistent()
        && m_dbIsSetServiceCallPorts.contains(serviceCallPort))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        final long otherId = serviceCallPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort");
        try
        {
          if (query == null)
          {
            query =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_dbSetServiceCallPort",
                    accessor.createUpdateRow(
                        "SWC_RoleBasedRPortAssignment",
                        "ID",
                        null,
                        new String[] { "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The marker is dropped in every case, even when nothing was written or the update failed.
    m_dbIsSetServiceCallPorts.remove(serviceCallPort);
  }

  /**
   * Lazy loader for serviceCallPort. The first call for this entity type reads the assignment rows
   * of all owners and hands them to the owners found in the cache, and later calls only make sure
   * the set exists. recurse forces a fresh query and passes recursion on to the child loader. A
   * transient entity just gets an empty set.
   */
  protected void dbLoadServiceCallPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Slot 5 of the cache's loaded flags for this type marks serviceCallPort as read for every
        // instance, not just for this one.
        if (cache.isLoaded(dbGetType(), 5))
        {
          if (!recurse)
          {
            if (m_serviceCallPorts == null)
            {
              m_serviceCallPorts = new LinkedHashSet < IRoleBasedRPortAssignment >();
            }
            return;
          }
          // A forced reload drops this entity's set so that the query below rebuilds it.
          m_serviceCallPorts = null;
        }
        // Load attributes
        final List < String > dbLoadAttributesServiceCallPort =
            Arrays.asList(
                "role");
        // execute SQL select
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbLoadServiceCallPort");
        try
        {
          if (query == null)
          {
            query =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_dbLoadServiceCallPort",
                    accessor.createSelectRow(
                        "SWC_RoleBasedRPortAssignment",
                        "ID",
                        null,
                        "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID",
                        dbLoadAttributesServiceCallPort
                            .toArray(new String[dbLoadAttributesServiceCallPort.size()])));
          }
          // No parameter is bound to the query, so one query serves all owners. The loader returns
          // each child paired with the owner id read from the last column of its row, and the set
          // it returns is not used here.
          final List < Pair < Long, IRoleBasedRPortAssignment >> referencedIds =
              new ArrayList < Pair < Long, IRoleBasedRPortAssignment >>();
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(
              m_tresosDB,
              query,
              dbLoadAttributesServiceCallPort,
              recurse,
              referencedIds);
          // Guards the fallback below so that all SwcComMgrUserNeeds rows are loaded at most once
          // per call, however many owners are missing from the cache.
          boolean isDbClassLoadSwcComMgrUserNeeds = false;
          for (final Pair < Long, IRoleBasedRPortAssignment > referencedId : referencedIds)
          {
            final long id = referencedId.getFirst().longValue();
            ISwcComMgrUserNeeds other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!(isDbClassLoadSwcComMgrUserNeeds))
              {
                // The bulk load puts owners that were not yet in memory into the cache, and the
                // lookup is then retried. An owner still missing after that, or one that is not of
                // this class, receives nothing.
                dbClassLoadSwcComMgrUserNeeds(m_tresosDB, false);
                isDbClassLoadSwcComMgrUserNeeds = true;
                other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
              }
            }
            // Children are put straight into the owner's fields, bypassing addServiceCallPort, and
            // are marked as already linked because their foreign key came from the database.
            if (other instanceof SwcComMgrUserNeeds)
            {
              if (((SwcComMgrUserNeeds) other).m_serviceCallPorts == null)
              {
                ((SwcComMgrUserNeeds) other).m_serviceCallPorts = new LinkedHashSet < IRoleBasedRPortAssignment >();
              }
              ((SwcComMgrUserNeeds) other).m_serviceCallPorts.add(referencedId.getLast());
              ((SwcComMgrUserNeeds) other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
            }
          }
          // The flag is set only after the loop succeeds; on a TresosDBException it stays unset,
          // and the next call queries again.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for callers even when no row names this entity, the entity is
    // transient, or the query failed.
    synchronized (this)
    {
      if (m_serviceCallPorts == null)
      {
        m_serviceCallPorts = new LinkedHashSet < IRoleBasedRPortAssignment >();
      }
    }
  }

  /**
   * Walks the loaded children and links each one through dbSetServiceCallPort with ref; dbSave
   * calls it after an insert and for association passes. It does nothing unless this owner is
   * stored.
   */
  protected void dbSaveServiceCallPort(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_serviceCallPorts != null)
      {
        for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
        {
          this.dbSetServiceCallPort(o, ref);
        }
      }
      else
      {
        // A set that was never loaded is initialised as empty, so no children are written in that
        // case.
        m_serviceCallPorts = new LinkedHashSet < IRoleBasedRPortAssignment >();
      }
    }
  }

  // Containment Reference callbackPort
  private LinkedHashSet < IRoleBasedPPortAssignment > m_callbackPorts = null;

  /**
   * Replaces the callbackPort set the same way setServiceCallPorts_ replaces serviceCallPort:
   * children are removed while iterating over a copy, then new ones are added with the full
   * checks.
   */
  protected void setCallbackPorts_(Set < IRoleBasedPPortAssignment > callbackPorts)
  {
    // unset old elements
    final Set < ? extends IRoleBasedPPortAssignment > entities = getCallbackPorts();
    if (entities != null)
    {
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities))
      {
        this.removeCallbackPort(entity);
      }
    }
    // add new elements
    if (callbackPorts != null)
    {
      for (IRoleBasedPPortAssignment entity : callbackPorts)
      {
        this.addCallbackPort(entity);
      }
    }
  }

  /**
   * Backing set of callbackPort children, returned as the set itself rather than a view, with an
   * unchecked cast to RoleBasedPPortAssignment.
   */
  protected LinkedHashSet < RoleBasedPPortAssignment > getCallbackPorts_()
  {
    // lazy load the child elements
    dbLoadCallbackPort(false);
    final Object result = m_callbackPorts;
    @SuppressWarnings("unchecked")
    final LinkedHashSet < RoleBasedPPortAssignment > callbackPorts_ = (LinkedHashSet < RoleBasedPPortAssignment >) result;
    return callbackPorts_;
  }

  /**
   * Checks the child and forwards to its nonRecursiveSetSwcComMgrUserNeeds; m_callbackPorts is
   * only added to in nonRecursiveAddCallbackPort.
   */
  public void addCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    // lazy load the child elements
    dbLoadCallbackPort(false);
    // avoid duplicate entries
    if (m_callbackPorts.contains(callbackPort))
    {
      return;
    }
    //  check if can add as child
    checkAddCallbackPort(callbackPort);
    // set parent reference
    ((RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcComMgrUserNeeds(this);
  }

  /**
   * Adds without touching the child's parent link, writes the foreign key in
   * SWC_RoleBasedPPortAssignment when this entity is stored, and clears the short-name cache.
   */
  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadCallbackPort(false);
    m_callbackPorts.add(callbackPort);
    dbSetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  /**
   * Same three rejections as checkAddServiceCallPort: a stored child with no parent, a child in
   * another database, and a short-name clash. A null child is accepted without error.
   */
  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    if (callbackPort == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();
    if ((callbackPort.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null)
        && (callbackPort.dbGetTresosDB() != null)
        && (dbGetTresosDB() != callbackPort.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (callbackPort instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
    }
  }

  /**
   * Removes a present child, clears its parent link and its stored foreign key; an absent child is
   * ignored.
   */
  public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    // lazy load the child elements
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      // unset parent reference
      callbackPort.setSwcComMgrUserNeeds(null);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Removes a present child and its foreign key but leaves the child's parent link unchanged.
   */
  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);
    // lazy load the child elements
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Detaches all callbackPort children while iterating over a copy of the set, clearing parent
   * links and written foreign keys, then empties the set.
   */
  protected void unsetAllCallbackPort()
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null)
    {
      return;
    }
    // iterate over all elements and unset parent reference
    for (IRoleBasedPPortAssignment callbackPort : new ArrayList < IRoleBasedPPortAssignment >(m_callbackPorts))
    {
      callbackPort.setSwcComMgrUserNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }
    m_callbackPorts.clear();
    clearShortNameCache();
  }

  /**
   * Lazily loaded, unmodifiable live view of the callbackPort set.
   */
  public Set < ? extends IRoleBasedPPortAssignment > getCallbackPorts()
      throws TresosDBException
  {
    // lazy load the child elements
    dbLoadCallbackPort(false);
    // return unmodifiable Set
    return Collections.unmodifiableSet(m_callbackPorts);
  }

  public boolean isCallbackPortOptional()
  {
    return true;
  }

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort)
      throws TresosDBException
  {
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

  /**
   * Callback children whose foreign key already points to this entity. dbSetCallbackPort and
   * dbLoadCallbackPort add to it, and dbUnsetCallbackPort removes entries one at a time.
   */
  private HashSet < IRoleBasedPPortAssignment > m_dbIsSetCallbackPorts = new HashSet < IRoleBasedPPortAssignment >(4);

  /**
   * For a stored owner, saves a transient child with ref and saves a stored child again only for
   * DB_SAVE_ASSOCIATIONS. It then writes this id into the child's
   * RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID column once. Update errors are queued and leave
   * the child unmarked.
   */
  private void dbSetCallbackPort(
      IRoleBasedPPortAssignment callbackPort,
      int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!callbackPort.dbIsPersistent())
        {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
        }
        else
        {
          if (ref == DB_SAVE_ASSOCIATIONS)
          {
            ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetCallbackPorts.contains(callbackPort))
        {
          final long otherId = callbackPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort");
          try
          {
            if (query == null)
            {
              query =
                  accessor.createPreparedStatement(
                      "SwcComMgrUserNeeds_dbSetCallbackPort",
                      accessor.createUpdateRow(
                          "SWC_RoleBasedPPortAssignment",
                          "ID",
                          null,
                          new String[] { "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetCallbackPorts.add(callbackPort);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Binds NULL as the foreign key of a linked, stored callback child, and always drops the child's
   * marker.
   */
  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort)
  {
    if (dbIsPersistent()
        && callbackPort.dbIsPersistent()
        && m_dbIsSetCallbackPorts.contains(callbackPort))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        final long otherId = callbackPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort");
        try
        {
          if (query == null)
          {
            query =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_dbSetCallbackPort",
                    accessor.createUpdateRow(
                        "SWC_RoleBasedPPortAssignment",
                        "ID",
                        null,
                        new String[] { "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCallbackPorts.remove(callbackPort);
  }

  /**
   * Lazy loader for callbackPort, built like dbLoadServiceCallPort. One query with no bound
   * parameter fills the sets of every cached owner, cache slot 6 records that the load ran, and
   * the set is never left null.
   */
  protected void dbLoadCallbackPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 6))
        {
          if (!recurse)
          {
            if (m_callbackPorts == null)
            {
              m_callbackPorts = new LinkedHashSet < IRoleBasedPPortAssignment >();
            }
            return;
          }
          m_callbackPorts = null;
        }
        // Load attributes
        final List < String > dbLoadAttributesCallbackPort =
            Arrays.asList(
                "role");
        // execute SQL select
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbLoadCallbackPort");
        try
        {
          if (query == null)
          {
            query =
                accessor.createPreparedStatement(
                    "SwcComMgrUserNeeds_dbLoadCallbackPort",
                    accessor.createSelectRow(
                        "SWC_RoleBasedPPortAssignment",
                        "ID",
                        null,
                        "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID",
                        dbLoadAttributesCallbackPort
                            .toArray(new String[dbLoadAttributesCallbackPort.size()])));
          }
          final List < Pair < Long, IRoleBasedPPortAssignment >> referencedIds =
              new ArrayList < Pair < Long, IRoleBasedPPortAssignment >>();
          RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(
              m_tresosDB,
              query,
              dbLoadAttributesCallbackPort,
              recurse,
              referencedIds);
          // Owners missing from the cache trigger at most one bulk load of SwcComMgrUserNeeds per
          // call, after which the lookup is retried.
          boolean isDbClassLoadSwcComMgrUserNeeds = false;
          for (final Pair < Long, IRoleBasedPPortAssignment > referencedId : referencedIds)
          {
            final long id = referencedId.getFirst().longValue();
            ISwcComMgrUserNeeds other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!(isDbClassLoadSwcComMgrUserNeeds))
              {
                dbClassLoadSwcComMgrUserNeeds(m_tresosDB, false);
                isDbClassLoadSwcComMgrUserNeeds = true;
                other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwcComMgrUserNeeds)
            {
              if (((SwcComMgrUserNeeds) other).m_callbackPorts == null)
              {
                ((SwcComMgrUserNeeds) other).m_callbackPorts = new LinkedHashSet < IRoleBasedPPortAssignment >();
              }
              ((SwcComMgrUserNeeds) other).m_callbackPorts.add(referencedId.getLast());
              ((SwcComMgrUserNeeds) other).m_dbIsSetCallbackPorts.add(referencedId.getLast());
            }
          }
          // Set only on success, so a failed load is tried again on the next access.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this)
    {
      if (m_callbackPorts == null)
      {
        m_callbackPorts = new LinkedHashSet < IRoleBasedPPortAssignment >();
      }
    }
  }

  /**
   * Links every loaded callback child through dbSetCallbackPort with ref when this entity is
   * stored; a set that was never loaded becomes empty and nothing is written.
   */
  protected void dbSaveCallbackPort(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_callbackPorts != null)
      {
        for (IRoleBasedPPortAssignment o : m_callbackPorts)
        {
          this.dbSetCallbackPort(o, ref);
        }
      }
      else
      {
        m_callbackPorts = new LinkedHashSet < IRoleBasedPPortAssignment >();
      }
    }
  }

  /**
   * Lists the five types that may contain this entity in the model; the list is built anew on each
   * call.
   */
  public static List < Class < ? extends IEntity >> getParentTypes()
  {
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IBswModuleDependency.class,
        IBswModuleDescription.class,
        IInternalBehavior.class);
  }

  /**
   * Only the InternalBehavior and BswModuleDependency links are checked, in that order, so an
   * entity with both reports its InternalBehavior. Without either link it is a root, and null is
   * returned.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity) getBswModuleDependency();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a blank instance with a fresh UUID through the protected constructor; nothing is
   * copied from this object.
   */
  public IClassEntity newInstance()
  {
    return new SwcComMgrUserNeeds();
  }

  /**
   * Returns the role under which entity is held here, or null when it is not a child of this
   * object; an assignment whose modelGetParent is some other object also yields null.
   */
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof IRoleBasedRPortAssignment) && (entity.modelGetParent() == this))
    {
      return "serviceCallPort";
    }
    if ((entity instanceof IRoleBasedPPortAssignment) && (entity.modelGetParent() == this))
    {
      return "callbackPort";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Role names in the same order in which modelGetChilds lists the children; the list is built
   * lazily, is unmodifiable, and is shared by all instances.
   */
  private static List < String > s_modelChildNames = null;

  public List < String > modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      final List < String > modelChildNames =
          Arrays.asList(
              "serviceCallPort",
              "callbackPort");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * All children, with the serviceCallPort ones first and then the callbackPort ones. Both sets
   * are loaded lazily, and the result is a new list that the caller may change.
   */
  public List < IClassEntity > modelGetChilds()
  {
    final List < IClassEntity > results = new LinkedList < IClassEntity >();
    results.addAll(getServiceCallPorts_());
    results.addAll(getCallbackPorts_());
    return results;
  }

  /**
   * Children of one role, returned as a new list. An unknown name throws TresosDBException, and a
   * null name throws NullPointerException, as any switch on a String does.
   */
  public List < IClassEntity > modelGetChilds(final String name)
  {
    final List < IClassEntity > results = new LinkedList < IClassEntity >();
    switch (name)
    {
      case "serviceCallPort":
        results.addAll(getServiceCallPorts_());
        break;
      case "callbackPort":
        results.addAll(getCallbackPorts_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Checks that child implements the interface of the named role before delegating to
   * addServiceCallPort or addCallbackPort, so a child of the wrong type fails with
   * CODE_INVALID_TYPE rather than a ClassCastException.
   */
  public void modelAddChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
        if (!(child instanceof IRoleBasedRPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }
        this.addServiceCallPort((IRoleBasedRPortAssignment) child);
        break;
      case "callbackPort":
        if (!(child instanceof IRoleBasedPPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        }
        this.addCallbackPort((IRoleBasedPPortAssignment) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Type-checked counterpart of modelAddChild; the remove methods ignore a child that is not held.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
        if (!(child instanceof IRoleBasedRPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }
        this.removeServiceCallPort((IRoleBasedRPortAssignment) child);
        break;
      case "callbackPort":
        if (!(child instanceof IRoleBasedPPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        }
        this.removeCallbackPort((IRoleBasedPPortAssignment) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both roles hold sets, so neither is single-valued; any other name throws.
   */
  public boolean modelIsSingleValueChild(final String name)
  {
    switch (name)
    {
      case "serviceCallPort":
        return false;
      case "callbackPort":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both roles answer false, and any other name throws.
   */
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch (name)
    {
      case "serviceCallPort":
        return false;
      case "callbackPort":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both child roles are unordered sets, which is why modelSortOrderedChilds refuses to sort them.
   */
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      case "serviceCallPort":
        return false;
      case "callbackPort":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Throws for every name, since both roles are unordered and no other role exists.
   */
  public void modelSortOrderedChilds(final String name, final Comparator < IClassEntity > comparator)
  {
    switch (name)
    {
      case "serviceCallPort":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
            + " is not ordered");
      case "callbackPort":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
            + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Declared interface type of each role's children, the same types that modelAddChild checks.
   */
  public Class < ? > modelGetChildType(final String name)
  {
    switch (name)
    {
      case "serviceCallPort":
        return IRoleBasedRPortAssignment.class;
      case "callbackPort":
        return IRoleBasedPPortAssignment.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This entity has no association references, so the reference methods below return empty results
   * or throw for every name.
   */
  public List < String > modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * A new empty list on each call, so a caller can add to it without affecting this entity.
   */
  public List < IClassEntity > modelGetReferences()
  {
    return new LinkedList < IClassEntity >();
  }

  /**
   * Every name is rejected, because no association reference exists.
   */
  public List < IClassEntity > modelGetReferences(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * The switch has only a default branch, so every name is unknown and throws.
   */
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name,
      final Comparator < IClassEntity > comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * There is no association to add to, so every name throws.
   */
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(final String name,
      final IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class < ? > modelGetReferenceType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Attribute names in the same order as the columns that dbLoad and dbSave use; the list is built
   * lazily and shared by all instances.
   */
  private static List < String > s_modelAttributeNames = null;

  public List < String > modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      final List < String > modelAttributeNames =
          Arrays.asList(
              "maxCommMode",
              "shortName",
              "category",
              "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a list holding the attribute's value when it is marked valid, and an empty list
   * otherwise; unknown names throw.
   */
  public List < Object > modelGetAttribute(final String name)
  {
    final List < Object > results = new LinkedList < Object >();
    switch (name)
    {
      case "maxCommMode":
        if (isMaxCommModeValid())
        {
          results.add(getMaxCommMode());
        }
        break;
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

  /**
   * Collects only the valid attributes, so positions in the list are not fixed. For example, with
   * category invalid the list holds maxCommMode, shortName and uuid, and uuid sits at index 2
   * instead of 3.
   */
  public List < Object > modelGetAttributes()
  {
    final List < Object > results = new LinkedList < Object >();
    if (isMaxCommModeValid())
    {
      results.add(getMaxCommMode());
    }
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

  /**
   * Sets the single value of the named attribute. value must have the type given by
   * modelGetAttributeType, or the cast throws ClassCastException.
   */
  public void modelAddAttribute(final String name, final Object value)
  {
    switch (name)
    {
      case "maxCommMode":
        setMaxCommMode((MaxCommModeEnum) value);
        break;
      case "shortName":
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

  /**
   * Marks the named attribute invalid whatever value is passed, so the next save writes NULL to
   * its column.
   */
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch (name)
    {
      case "maxCommMode":
        setMaxCommModeInvalid();
        break;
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

  /**
   * Each of the four attributes holds exactly one value.
   */
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      case "maxCommMode":
        return true;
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

  /**
   * maxCommMode is a MaxCommModeEnum; the other three attributes are Strings.
   */
  public Class < ? > modelGetAttributeType(final String name)
  {
    switch (name)
    {
      case "maxCommMode":
        return MaxCommModeEnum.class;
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


  /**
   * Performs no checks: verifier and recursive are ignored, and the only effect is a
   * VERIFICATION_NOT_SUPPORTED status naming this class, added when status is not null.
   */
  public void verify(final IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwcComMgrUserNeeds.class.getName()));
    }
  }

  /**
   * Custom attribute definitions come from the registry, keyed by the factory's model type and the
   * entity name SwcComMgrUserNeeds.
   */
  public Map < String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(),
        "SwcComMgrUserNeeds");
  }

  /**
   * Looks up a single definition by name under the same registry key; what an unknown name returns
   * is decided by the registry.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(),
        "SwcComMgrUserNeeds",
        attributeName);
  }

}
