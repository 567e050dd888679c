/*
 * Persists and navigates one kind of service-needs entity that owns two sets of child port
 * assignments. The entity is stored in the shared CMN_ServiceNeeds table, and each child points
 * back to it through an owner-id column in its own table. Static dbClassLoad methods run a query
 * and turn each row into an instance, taken from the persistent-entity cache or built by a
 * reflective constructor, and can then pull in referenced data through dbLoadReferenced. dbLoad,
 * dbSave and dbDelete move instance state between memory and database; they share m_dbId,
 * m_tresosDB and the m_dbLoop flag, and each opens its own transaction only when none is active.
 * Each child list is loaded lazily and in bulk for every instance of the type, and a separate
 * tracking set records which children already carry this entity's id in their owner column.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.MaxCommModeEnum;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * The only parent that modelGetParent reports is the internal behavior. The entity owns two
 * unordered, multi-valued child lists: callbackPort holds IRoleBasedPPortAssignment entries and
 * serviceCallPort holds IRoleBasedRPortAssignment entries. It has four single-valued attributes
 * and no association references.
 */
public class SwcComMgrUserNeeds extends ComMgrUserNeeds
                                implements IPersistentEntity,
                                           IIdentifiableClassEntity,
                                           ISwcComMgrUserNeeds,
                                           IConstants,
                                           IModelElementNames
{
  /**
   * Constructor
   */
  protected SwcComMgrUserNeeds()
  {
    // Only a fresh random UUID is assigned; the short name stays unset. newInstance creates its
    // copies through this constructor, so such copies start without a name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor
   *
   * @param shortName string (not null)
   */
  public SwcComMgrUserNeeds(String shortName)
  {
    // A null or empty short name is rejected before any field is touched, so a half-built object
    // never gets a UUID.
    Assert.assertNotEmpty("shortName", shortName);

    // Set the attributes
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
public Class<? extends IEntity> getClassType() {
    // Reports the public interface type, not this implementation class, so callers that compare
    // types see ISwcComMgrUserNeeds.
    return ISwcComMgrUserNeeds.class;
  }

  /**
   * ///////////////////////// Persistency functions /////////////////////////
   */
  /**
   * database type discriminator of the class
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcComMgrUserNeeds.class);

  /**
   * Constructor to create a new object and load all attributes stored in the database.
   *
   * @param tresosDB
   *          tresosDB which contains the entity (not null)
   * @param id
   *          id of the entity in the database (id >= 0)
   *
   */
  @Deprecated
  public SwcComMgrUserNeeds(TresosDB tresosDB, long id)
  {
    // The fields must be set before dbLoad, because dbLoad throws a TresosDBException when m_dbId
    // is negative or m_tresosDB is null. This is the two-argument constructor that
    // dbClassLoadCreateClassSwcComMgrUserNeeds picks by reflection when no attribute list is
    // given.
    super();

    m_tresosDB = tresosDB;
    m_dbId = id;
    // dbLoad's boolean result is dropped here. A missing row or a failed query shows up only as a
    // queued error on the TresosDB, or as a thrown TresosDBException from the precondition checks.
    // No UUID is assigned in this constructor itself, so uuid comes from the row or is marked
    // invalid.
    dbLoad();
  }

  /**
   * Constructor to create a new object and load all attributes stored in the database.
   *
   * @param tresosDB
   *          tresosDB which contains the entity (not null)
   * @param id
   *          id of the entity in the database (id >= 0)
   * @param result
   *          ResultSet of an existing query which startes with all attributes of class ComMgrUserNeeds
   * @param attributes
   *          list of attribute columns of this class which exists in the result set
   */
  @Deprecated
  public SwcComMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();

    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the caller's current row without moving the cursor, so the caller must already have
    // called next() on the result. The column layout must be ID, type, then the listed attributes
    // in order.
    dbLoad(result, attributes);
  }

  @Override
public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The identity check stops the propagation when the database is already set. This matters
    // because the database is pushed down into every child, and a child reached again sees no
    // change and stops.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
    // A null child set means that list was never loaded, so there are no in-memory children to
    // move to the new database.
    if (m_callbackPorts != null)
    {
      for (IRoleBasedPPortAssignment child : m_callbackPorts)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }
    if (m_serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Load all class instances of type SwcComMgrUserNeeds from the database
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @return set of ISwcComMgrUserNeedss or an empty set
   */
  public static LinkedHashSet<ISwcComMgrUserNeeds> dbClassLoadSwcComMgrUserNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Select all ids from DB
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept by the accessor under a name. The first call builds and
    // registers the statement, and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcComMgrUserNeeds_selectIds");
    if (selectIds == null)
    {
      // Rows come from CMN_ServiceNeeds, which this type shares with other service-needs kinds.
      // Rows whose discriminator does not map to an ISwcComMgrUserNeeds type are dropped later,
      // one by one, in dbClassLoadCreateClassSwcComMgrUserNeeds.
      selectIds = accessor.createPreparedStatement("SwcComMgrUserNeeds_selectIds",
                                                  accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    }
    // A null attribute list means each new instance is built with the two-argument constructor,
    // which runs its own single-row query instead of reading columns from this result.
    return dbClassLoadSwcComMgrUserNeeds(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load one instance SwcComMgrUserNeeds from the database
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param id
   *          database id (id >= 0)
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @return instance of ISwcComMgrUserNeeds or null
   */
  public static ISwcComMgrUserNeeds dbClassLoadSwcComMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // Select specific id from DB
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows variant, this one builds and registers the named statement on every call
    // and does not first look up a cached one.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcComMgrUserNeeds_selectClassById",
                                                                         accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued as a select error, and null is returned, just as when
      // no row matches.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISwcComMgrUserNeeds> loadedClasses = dbClassLoadSwcComMgrUserNeeds(tresosDB, selectClassById, null, recurse);
    // Only the first loaded instance is returned. An empty set, meaning no row, a type mismatch or
    // a queued error, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load all class instances of type SwcComMgrUserNeeds from the result set of a preceeding DB query
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param statement
   *          prepared statement whose result set has rows of the specified class AND optionally the providerId
   *          & targetId (id1) if referingIds is not null
   * @param attributes
   *          list of attribute names that has to be read out of the statement
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @return set of ISwcComMgrUserNeedss or an empty set
   */
  public static LinkedHashSet<ISwcComMgrUserNeeds> dbClassLoadSwcComMgrUserNeeds(TresosDB tresosDB,
                                                                                 PreparedStatement statement,
                                                                                 List<String> attributes,
                                                                                 boolean recurse)
  {
    // Delegates with no referring-id list, so the last result column is not read.
    return dbClassLoadSwcComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all class instances of type SwcComMgrUserNeeds from the result set of a preceeding DB query
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param statement
   *          prepared statement whose result set has rows of the specified class AND optionally the providerId
   *          & targetId (id1) if referingIds is not null
   * @param attributes
   *          list of attribute names that has to be read out of the statement
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @param referingIds
   *          optional list of reference ids. If it is not null, within the select statement always the id1 must be
   *          loaded with each row
   * @return set of ISwcComMgrUserNeedss or an empty set
   */
  public static LinkedHashSet<ISwcComMgrUserNeeds> dbClassLoadSwcComMgrUserNeeds(TresosDB tresosDB,
                                                                                 PreparedStatement statement,
                                                                                 List<String> attributes,
                                                                                 boolean recurse,
                                                                                 List<Pair<Long, ISwcComMgrUserNeeds>> referingIds)
  {
    // The set keeps row order. Every failure path returns it as far as it was filled, so an empty
    // result can mean either no rows or a queued error.
    LinkedHashSet<ISwcComMgrUserNeeds> classes = new LinkedHashSet<ISwcComMgrUserNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked while the query runs and its rows are read. Other loaders in this
      // class lock the same object, so their statements and result sets on the shared accessor do
      // not interleave.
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
          // Query failures are not thrown. They are queued on the TresosDB and the caller gets an
          // empty set.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }

        // With referring ids requested, the owner id is read from the last column. For example, a
        // row with ID, type, role and owner id has 4 columns, so getLong(4) is read. Without that
        // list the -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          ISwcComMgrUserNeeds o = dbClassLoadCreateClassSwcComMgrUserNeeds(tresosDB, result, attributes);

          // Null comes back for a row whose discriminator is unknown or not of this type, and for
          // a row whose columns could not be read; the loop then moves to the next row.
          if (o == null)
          {
            // Entry was maybe corrupted. Continue anyway.
            continue;
          }

          classes.add(o);
          if (referingIds != null)
          {
            // Each pair joins the referring id taken from this row to the instance built from it.
            // dbLoadCallbackPort-style callers use the pair to attach the child to its owner.
            referingIds.add(new Pair<Long, ISwcComMgrUserNeeds>(new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed while the lock is still held. Recursive loading below happens only
        // after this, so nested queries never meet an open cursor of this statement.
        result.close();
      }

      // Referenced data is loaded per instance outside the lock. That covers the internal behavior
      // and both child lists, through dbLoadReferenced.
      if (recurse)
      {
        for (ISwcComMgrUserNeeds o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      // An SQLException while stepping or reading metadata keeps the instances gathered so far and
      // queues the error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Load all identifiable class instances of type SwcComMgrUserNeeds from the result set of a preceeding DB query
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param statement
   *          prepared statement whose result set has rows of the specified class AND optionally the providerId
   *          & targetId (id1) if referingIds is not null
   * @param attributes
   *          list of attribute names that has to be read out of the statement
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @return map of ISwcComMgrUserNeedss by short name or an empty map
   */
  public static LinkedHashMap<String, ISwcComMgrUserNeeds>
         dbClassLoadIdentifiableSwcComMgrUserNeeds(TresosDB tresosDB,
                                                   PreparedStatement statement,
                                                   List<String> attributes,
                                                   boolean recurse)
  {
    return dbClassLoadIdentifiableSwcComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all identifiable class instances of type SwcComMgrUserNeeds from the result set of a preceeding DB query
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param statement
   *          prepared statement whose result set has rows of the specified class AND optionally the providerId
   *          & targetId (id1) if referingIds is not null
   * @param attributes
   *          list of attribute names that has to be read out of the statement
   * @param recurse
   *          (true recursive loading of all referenced objects, false no reference loading)
   * @param referingIds
   *          optional list of reference ids. If it is not null, within the select statement always the id1 must be
   *          loaded with each row
   * @return map of ISwcComMgrUserNeedss by short name or an empty map
   */
  public static LinkedHashMap<String, ISwcComMgrUserNeeds>
         dbClassLoadIdentifiableSwcComMgrUserNeeds(TresosDB tresosDB,
                                                   PreparedStatement statement,
                                                   List<String> attributes,
                                                   boolean recurse,
                                                   List<Pair<Long, ISwcComMgrUserNeeds>> referingIds)
  {
    // Same flow as the set-based loader, but the instances are keyed by short name.
    LinkedHashMap<String, ISwcComMgrUserNeeds> classes = new LinkedHashMap<String, ISwcComMgrUserNeeds>();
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
          ISwcComMgrUserNeeds o = dbClassLoadCreateClassSwcComMgrUserNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            // Entry was maybe corrupted. Continue anyway.
            continue;
          }

          // With duplicate short names, the later instance replaces the earlier one in the map,
          // and the key keeps its first insertion position. Both instances are still added to
          // referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISwcComMgrUserNeeds>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse)
      {
        // Recursion covers only the instances that survived in the map, so an instance displaced
        // by a duplicate short name is not loaded recursively.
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
   * Creates an instance of the class from a result set
   *
   * @param tresosDB
   *          tresosDB which contains the entities (not null)
   * @param result
   *          result set which contains columns ID,Type, <class attributes> returned from a query
   * @param attributes
   *          class attributes specifies the attributes which exist in the result set
   * @return an instance of the class with the specific ID or null if an exception occures
   * @throws TresosDBException
   */
  @SuppressWarnings("cast")
  private static ISwcComMgrUserNeeds dbClassLoadCreateClassSwcComMgrUserNeeds(TresosDB tresosDB,
                                                                              ResultSet result,
                                                                              List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 must hold the database id and column 2 the type discriminator. Attribute columns
      // start at 3.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to a class. The check below accepts this class
      // and any class assignable to ISwcComMgrUserNeeds.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Check if type is really a subclass of this class
      if (type == null || !ISwcComMgrUserNeeds.class.isAssignableFrom(type))
      {
        // Entry was maybe corrupted. Continue anyway.
        return null;
      }

      // The cache is keyed by the base ServiceNeeds class, so all service-needs kinds share one id
      // space. An instance already in memory is returned as it is, and its attributes are not
      // refreshed from this row.
      ISwcComMgrUserNeeds o = (ISwcComMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null)
      {
        try
        {
          // A null attribute list selects the two-argument constructor, which queries its own row.
          // A non-null list selects the four-argument one, which reads the current row of this
          // result.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (ISwcComMgrUserNeeds) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (ISwcComMgrUserNeeds) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // The new instance is cached, so later loads of the same id return this object instead
          // of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures, such as a missing constructor or a constructor that throws, are
          // raised as an unchecked IllegalStateException and not queued. This stops the whole load
          // loop of the caller.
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

  @Override
public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own query for this entity's row.
    return dbLoad(null, null);
  }

  @SuppressWarnings("cast")
  @Override
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // The entity must already be bound to a row and a database; otherwise an exception is thrown
    // instead of an error being queued.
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
      // If either argument is null, both are replaced by this method's own query and its fixed
      // attribute list. A row passed without a list is therefore ignored.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("SwcComMgrUserNeeds_selectClassSingleAttributes");
        // The order fixes the column positions: maxCommMode is column 3, category 4, shortName 5
        // and uuid 6.
        String attrs[] = { "maxCommMode", "category", "shortName", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SwcComMgrUserNeeds_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
          {
            return false;
          }
          // No row for m_dbId gives false and no queued error.
          if (!result.next())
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
        // The stored discriminator must equal this class's own value exactly. A row of another
        // service-needs kind with the same id is reported as INVALID_TYPE and leaves the
        // attributes untouched.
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
        // While this flag is set, dbSave returns at once. Any save reached through the setters
        // below therefore writes nothing back during the load.
        m_dbLoop = true;
        int idx;
        // The column is the position in the attribute list plus 3, skipping ID and type. For
        // example, "category" at index 1 maps to column 4.
        idx = attributes.indexOf("maxCommMode") + 3;
        // The column's metadata type is tested, not the value of the row. A column whose type
        // reports Types.NULL marks the attribute invalid. For other columns, the stored text must
        // match a MaxCommModeEnum constant name for valueOf to succeed.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setMaxCommMode(lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.MaxCommModeEnum.valueOf(result.getString(idx)));
        else
          setMaxCommModeInvalid();
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory((java.lang.String) result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName((java.lang.String) result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid((java.lang.String) result.getString(idx));
        else
          setUuidInvalid();

        // A result supplied by the caller stays open, because the caller is still iterating it.
        // Only the statement run here is closed.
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
        // The flag is cleared in finally, so a failed read does not leave later saves permanently
        // disabled.
        m_dbLoop = false;
      }

      // Reached only after all four attributes were read. Every error path above returns before
      // this, leaving m_customAttributes as it was.
      m_customAttributes = null;

      return true;
    }
  }

  @Override
public void dbLoadReferenced() throws TresosDBException
  {
      // The internal behavior and both child lists are loaded without recursion. For the child
      // lists, a non-recursive load is skipped when the per-type loaded flag is already set.
      dbLoadInternalBehavior(false);
      dbLoadCallbackPort(false);
      dbLoadServiceCallPort(false);
  }

  @Override
public void dbSave() throws TresosDBException
  {
    // A detached or never-saved entity is silently ignored here. A first insert needs
    // dbSave(TresosDB) so that a database is known.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Both the row and its references are requested, subject to the early-return rule noted in
    // dbSave(TresosDB, int).
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // The guard also covers saves triggered while dbLoad is assigning attributes.
    if (m_dbLoop)
    {
      // Avoid infinite loops
      return;
    }

    // Save to this DB?
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // Refs not set?
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // When a target database is given and the entity already has an id, only a references-only
    // save (refs == DB_SAVE_ASSOCIATIONS) continues. So dbSave(db) and dbSave(db, DB_SAVE_BOTH) on a persisted entity change
    // nothing, while dbSave() passes null and reaches the update path.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // Get DB
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

      // Is parent in another tresosDB?
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already belong to the target database. A parented entity whose parent is
      // still detached or in another database cannot be saved, while an entity with no parent
      // passes.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                    "Parent element is not part of the database");
      }


    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is active. Inside a caller's transaction, commit and
    // rollback are left to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
       if (!hasTransaction)
        accessor.beginTransaction();

      // With refs == DB_SAVE_ASSOCIATIONS only the references of this entity and its children are written, so the row
      // itself must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Save references only, the entity itself has to exists
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        // The internal behavior reference and both child lists are written for an existing row;
        // the attribute columns are not touched.
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // Save attributes and/or other references
        // Is the entity new?
        if (m_dbId < 0)
        {

          // A negative id means no row exists yet, so an insert is done.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("SwcComMgrUserNeeds_insertSingleAttributes",
                                                  accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[]{"maxCommMode", "category", "shortName", "uuid"}));
            }

            // Parameter 1 is the discriminator and 2 to 5 are maxCommMode, category, shortName and
            // uuid, in that order. An invalid attribute is written as SQL NULL and is read back as
            // invalid by dbLoad.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isMaxCommModeValid())
              insertSingleAttributes.setString(2, getMaxCommMode().toString());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isCategoryValid())
              insertSingleAttributes.setString(3, getCategory());
            else
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              insertSingleAttributes.setString(4, getShortName());
            else
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            if (isUuidValid())
              insertSingleAttributes.setString(5, getUuid());
            else
              insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            // If the insert does not affect exactly one row, the method returns before the commit.
            // When this method opened the transaction, the finally block then rolls it back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return ;
            }
            // The generated id is read right after the insert, under the same accessor, before any
            // other statement runs.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
    // Custom attributes are saved only after m_dbId holds the new id, so they can be tied to the
    // row.
    dbSaveCustomAttributes();

          // Register entity in internal cache
          accessor.getPersistentEntityCache().addEntity(this);

          // First pass: each child in the loaded lists is inserted if needed, and this entity's id
          // is written into its owner column.
          dbSaveCallbackPort(DB_SAVE_ENTITY);
          dbSaveServiceCallPort(DB_SAVE_ENTITY);
          // Second pass, when associations are requested: the children are saved again for their
          // references. Take an unsaved child C: the first pass inserts C and records it in the
          // tracking set, and the second pass calls C.dbSave(db, DB_SAVE_ASSOCIATIONS) but skips
          // the owner update because C is already recorded.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {

          // Save the single-value attributes of persistent entity
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("SwcComMgrUserNeeds_updateSingleAttributes",
                                                  accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"maxCommMode", "category", "shortName", "uuid"}));
            }

            // Same parameter layout as the insert, with the row id added as parameter 6. On this
            // path neither children nor references are written.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isMaxCommModeValid())
              updateSingleAttributes.setString(2, getMaxCommMode().toString());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isCategoryValid())
              updateSingleAttributes.setString(3, getCategory());
            else
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              updateSingleAttributes.setString(4, getShortName());
            else
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            if (isUuidValid())
              updateSingleAttributes.setString(5, getUuid());
            else
              updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            updateSingleAttributes.setLong(6, m_dbId);

            // A count other than one, for example zero when the row was deleted elsewhere, queues
            // an error and returns. When this method opened the transaction, that return leaves it
            // for the finally block to roll back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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

          // Commit happens only on the path that opened the transaction. Reaching this line means
          // every step above finished without returning early.
          if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // If the transaction opened here is still active, because of an early return or an
      // SQLException, it is rolled back. This never touches a transaction owned by the caller.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
public void dbDelete() throws TresosDBException
  {
    // Delete requires a tresosDB
    if (!dbIsPersistent())
    {
      // An entity without a row and database has nothing to delete and stays as it is.
      return;
    }

    // Delete all contained elements and references
    unsetAllCallbackPort();
    // Children and the parent link are detached before the row is removed. This clears the
    // children's owner columns while this entity still has an id to match them.
    unsetAllServiceCallPort();
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are deleted before the row, while m_dbId is still valid.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The same transaction pattern as dbSave: open only if none is active, commit on success,
        // roll back in finally if the transaction opened here is still active.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
          if (!hasTransaction)
            accessor.beginTransaction();

    try
    {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcComMgrUserNeeds_removeSingleAttributes");
      if (removeSingleAttributes == null)
      {
        removeSingleAttributes = accessor.createPreparedStatement("SwcComMgrUserNeeds_removeSingleAttributes",
                                            accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
      }
          removeSingleAttributes.setLong(1, m_dbId);
          // The number of deleted rows is not examined. Errors reach the caller only through the
          // queue.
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
          {
            accessor.rollbackTransaction();
          }
        }
 
    // Remove entity from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // Detach from the database
        m_tresosDB = null;
        // The entity leaves the cache and is marked non-persistent whatever the delete outcome
        // was. A later dbSave(TresosDB) would then insert it as a new row.
        m_dbId = -1;
  }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The shared factory is returned for every instance. getCustomAttributeDefinitions reads
        // its model type from here.
        return TresosDBFactory.getInstance();
    }
 
  /**
   * Null means the list has not been loaded from the database yet. Every accessor calls
   * dbLoadCallbackPort first, which replaces null with a set.
   */
  private LinkedHashSet<IRoleBasedPPortAssignment> m_callbackPorts = null;

  /**
   * Replaces the whole list by removing every current child and then adding each given one. A null
   * argument simply empties the list.
   */
  protected void setCallbackPorts_(Set<IRoleBasedPPortAssignment> callbackPorts)
  {
    Set<? extends IRoleBasedPPortAssignment> entities = getCallbackPorts();

    if (entities != null)
    {
      // The current entries are copied first, because removeCallbackPort changes the set that the
      // unmodifiable view wraps. Iterating the view directly would throw
      // ConcurrentModificationException.
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities))
      {
        removeCallbackPort(entity);
      }
    }

    if (callbackPorts != null)
    {
      for (IRoleBasedPPortAssignment entity : callbackPorts)
      {
        addCallbackPort(entity);
      }
    }
  }

  protected LinkedHashSet<RoleBasedPPortAssignment> getCallbackPorts_()
  {
    // Loading first guarantees a non-null set before the cast below.
    dbLoadCallbackPort(false);
    // Expose the set with the implementation element type
    @SuppressWarnings("unchecked")
    LinkedHashSet<RoleBasedPPortAssignment> result = (LinkedHashSet<RoleBasedPPortAssignment>) (Object) m_callbackPorts;
    // The live backing set is returned, not a copy. Internal callers such as modelGetChilds and
    // verify see later changes, and anything they change affects this entity directly.
    return result;
  }

  @Override
public void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);

    // Loading ensures m_callbackPorts is non-null and, for a persistent entity, filled from the
    // database before the duplicate check.
    dbLoadCallbackPort(false);
    // If entity is already added do nothing
    if (m_callbackPorts.contains(callbackPort))
    {
      // Adding the same child twice does nothing, so no checks or owner updates are repeated.
      return;
    }

    // Check if we can add the child/reference into this parent/child
    checkAddCallbackPort(callbackPort);

    // Update entity -> parent pointers (note! setSwcComMgrUserNeeds(this) would
    // cause an infinite loop)
    ((RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcComMgrUserNeeds(this);
  }

  /**
   * Puts the child into the set and writes the owner column without calling back into the child.
   * addCallbackPort itself never puts the child into m_callbackPorts; it only hands this entity to
   * the child's non-recursive setter.
   */
  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    // Sets the back reference without infinite recursion.
    dbLoadCallbackPort(false);
    m_callbackPorts.add(callbackPort);
    // Writes this id into the child's owner column, saving the child first if it has no row.
    // Nothing is written while this entity is not persistent.
    dbSetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  /**
   * Three rules are checked before adding. A child that is a database root without a parent is
   * refused, and so is a child from a different database. A short-name clash with existing
   * children is checked last.
   */
  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    if (callbackPort == null)
    {
      return;
    }

    // A child stored in a database but without a parent is a root there, and cannot become a child
    // here.
    IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();

    // Prevent to add a root object which is part of another tresosDB
    if (callbackPort.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");

    // Prevent from adding a child which is stored in another database
    if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null &&
        dbGetTresosDB() != callbackPort.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");

    if (callbackPort instanceof IIdentifiableClassEntity)
    {
      // Check if the new child would be a clash when added to parent
      checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
    }
  }

  @Override
public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);

    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      // The child leaves the set before its back pointer is cleared. If clearing leads back into
      // removeCallbackPort, contains is false there and nothing repeats.
      callbackPort.setSwcComMgrUserNeeds(null);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }

  }

  /**
   * Same as removeCallbackPort, but the child's back pointer is left alone. This is meant for
   * calls that come from the child's own side.
   */
  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    Assert.assertNotNull("callbackPort", callbackPort);

    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort))
    {
      m_callbackPorts.remove(callbackPort);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Used by dbDelete. Each child has its back pointer cleared and its owner column reset to NULL,
   * and then the set is emptied in one step.
   */
  protected void unsetAllCallbackPort() throws TresosDBException
  {
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null)
    {
      return;
    }

    // The loop runs over a copy, so back-pointer updates that reach this set cannot break the
    // iteration.
    for (IRoleBasedPPortAssignment callbackPort : new ArrayList<IRoleBasedPPortAssignment>(m_callbackPorts))
    {
      callbackPort.setSwcComMgrUserNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }

    m_callbackPorts.clear();
    clearShortNameCache();
  }

  @Override
public Set<? extends IRoleBasedPPortAssignment> getCallbackPorts() throws TresosDBException
  {
    dbLoadCallbackPort(false);
    // Callers get a read-only view that follows later changes. Changes must go through add and
    // remove.
    return Collections.unmodifiableSet(m_callbackPorts);
  }

  @Override
public boolean isCallbackPortOptional()
  {
    // The list may be empty.
    return true;
  }

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
  {
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose owner column this object has set to its id. dbSet skips children
   * already in it, and dbUnset only writes NULL for children in it. dbLoadCallbackPort fills it
   * for children found in the database.
   */
  private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallbackPorts = new HashSet<IRoleBasedPPortAssignment>(4);
  /**
   * Writes this entity's id into the child's owner column; does nothing while this entity is not
   * persistent. A child without an id is saved first so that it has one. With ref == DB_SAVE_ASSOCIATIONS a persisted
   * child is saved again to write its references.
   */
  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Save the other entity if it was not already added to the database
        if (!callbackPort.dbIsPersistent())
        {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
        }

        // Check list if entity is already added
        if (!m_dbIsSetCallbackPorts.contains(callbackPort))
        {
          // The child was saved just above if needed, so it has a row id to update.
          long otherId = callbackPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort");

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort",
                                                       accessor.createUpdateRow("SWC_RoleBasedPPortAssignment",
                                                                                "ID",
                                                                                null,
                                                                                new String[]{ "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID" }));

            }
            // Parameter 1 is the value for the owner column, parameter 2 the child's row id.
            // dbUnsetCallbackPort reuses the same named statement with NULL as parameter 1.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            // Recorded only after a successful update. A failed write is queued and will be tried
            // again on the next dbSet or save pass.
            m_dbIsSetCallbackPorts.add(callbackPort);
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

  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort)
  {
    // Does the other entity exists
    if (dbIsPersistent() && callbackPort.dbIsPersistent())
    {
      // Only children recorded as linked get the NULL update. A child that was never written, or
      // was written only by another owner, is left alone.
      if (m_dbIsSetCallbackPorts.contains(callbackPort))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          long otherId = callbackPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort");

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbSetCallbackPort",
                                                       accessor.createUpdateRow("SWC_RoleBasedPPortAssignment",
                                                                                "ID",
                                                                                null,
                                                                                new String[]{ "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID" }));

            }
            // Writing NULL removes the link in the database but leaves the child row in place.
            query.setNull(1, java.sql.Types.INTEGER);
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

    // The tracking entry is dropped even when nothing was written, for example when either side is
    // not persistent, so a later add writes the link again.
    m_dbIsSetCallbackPorts.remove(callbackPort);
  }

  /**
   * Loads callback-port children for every persistent instance of this type in one pass and marks
   * the type as loaded under slot 0. With recurse false and the flag set, it only makes sure the
   * set is non-null. With recurse true, it drops this instance's set and reloads. A non-persistent
   * entity just gets an empty set.
   */
  protected void dbLoadCallbackPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The loaded flag is per type, not per instance, so one load serves all instances already
        // in the cache.
        if (cache.isLoaded(dbGetType(), 0))
        {

          if (!recurse)
          {
            // References and attributes will not be touched if recurse=false
            if (m_callbackPorts == null)
            {
              m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
            }
            return;
          }

          // A recursive reload starts from an empty list, but only for this instance. Other
          // owners' sets are added to again during the scan below.
          m_callbackPorts = null;
        }

        // Load entities
        List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String[] { "role" });
        // No parameter is bound to this statement before it runs. The owner of each row is taken
        // from the last column through the referenced-id pairs, not filtered by this entity's id.
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbLoadCallbackPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbLoadCallbackPort",
                                                     accessor.createSelectRow("SWC_RoleBasedPPortAssignment",
                                                                              "ID",
                                                                              null,
                                                                              "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID",
                                                                              dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));

          }
          List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
          // Each returned pair holds the owner id and the child built from one row. Rows whose
          // child could not be built are left out.
          RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);

          boolean isDbClassLoadSwcComMgrUserNeeds = false;
          for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            // The owner is looked up by this instance's type and the row's owner id. For example,
            // rows owned by ids 5, 5 and 9 give owner 5 two children and owner 9 one.
            ISwcComMgrUserNeeds other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcComMgrUserNeeds)
            {
              // On the first cache miss, every instance of this type is loaded once, without
              // recursion, and the lookup is retried. The flag stops this from happening again for
              // later misses in the same call.
              dbClassLoadSwcComMgrUserNeeds(m_tresosDB, false);
              isDbClassLoadSwcComMgrUserNeeds = true;
              other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            }
            // Owners still not found after the bulk load are skipped, along with their children.
            if (other instanceof SwcComMgrUserNeeds)
            {
              if (((SwcComMgrUserNeeds) other).m_callbackPorts == null)
                ((SwcComMgrUserNeeds) other).m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
              ((SwcComMgrUserNeeds) other).m_callbackPorts.add(referencedId.getLast());
              ((SwcComMgrUserNeeds) other).m_dbIsSetCallbackPorts.add(referencedId.getLast());
            }
          }

          // Set only after the scan succeeds. A queued TresosDBException leaves the flag unset, so
          // the next call tries again.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Make sure collection is not null
    synchronized (this)
    {
      // Runs whether or not the entity is persistent, so callers can rely on a non-null set after
      // this call.
      if (m_callbackPorts == null)
      {
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  /**
   * Writes the owner link, and with DB_SAVE_ASSOCIATIONS the children's references, for each child
   * in the loaded set. A list that was never loaded is set to empty and nothing is written.
   */
  protected void dbSaveCallbackPort(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_callbackPorts != null)
      {
        for (IRoleBasedPPortAssignment o : m_callbackPorts)
        {
          dbSetCallbackPort(o, ref);
        }
      }
      else
      {
        // Make sure collection is not null
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  /**
   * Same lazy-load rule as m_callbackPorts: null until dbLoadServiceCallPort has run.
   */
  private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

  /**
   * Same replace semantics as setCallbackPorts_: each current child is removed, then each given
   * one added, and null empties the list.
   */
  protected void setServiceCallPorts_(Set<IRoleBasedRPortAssignment> serviceCallPorts)
  {
    Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();

    if (entities != null)
    {
      for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities))
      {
        removeServiceCallPort(entity);
      }
    }

    if (serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment entity : serviceCallPorts)
      {
        addServiceCallPort(entity);
      }
    }
  }

  /**
   * Returns the live backing set after loading, like getCallbackPorts_.
   */
  protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
  {
    dbLoadServiceCallPort(false);
    // Expose the set with the implementation element type
    @SuppressWarnings("unchecked")
    LinkedHashSet<RoleBasedRPortAssignment> result = (LinkedHashSet<RoleBasedRPortAssignment>) (Object) m_serviceCallPorts;
    return result;
  }

  /**
   * Works like addCallbackPort. Duplicates are ignored, the child is checked, and the link is made
   * through the child's non-recursive setter.
   */
  @Override
public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);

    dbLoadServiceCallPort(false);
    // If entity is already added do nothing
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      return;
    }

    // Check if we can add the child/reference into this parent/child
    checkAddServiceCallPort(serviceCallPort);

    // Update entity -> parent pointers (note! setSwcComMgrUserNeeds(this) would
    // cause an infinite loop)
    ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcComMgrUserNeeds(this);
  }

  /**
   * Adds to the set and writes the owner column without calling back into the child.
   */
  public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    // Sets the back reference without infinite recursion.
    dbLoadServiceCallPort(false);
    m_serviceCallPorts.add(serviceCallPort);
    dbSetServiceCallPort(serviceCallPort);
    clearShortNameCache();
  }

  /**
   * Applies the same three rules as checkAddCallbackPort: no parentless root, no child from
   * another database, no short-name clash.
   */
  private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    if (serviceCallPort == null)
    {
      return;
    }

    IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();

    // Prevent to add a root object which is part of another tresosDB
    if (serviceCallPort.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");

    // Prevent from adding a child which is stored in another database
    if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null &&
        dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");

    if (serviceCallPort instanceof IIdentifiableClassEntity)
    {
      // Check if the new child would be a clash when added to parent
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
    }
  }

  /**
   * The set is updated before the back pointer is cleared, so a call back into this method finds
   * nothing left to remove.
   */
  @Override
public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);

    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      serviceCallPort.setSwcComMgrUserNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }

  }

  /**
   * Leaves the child's back pointer unchanged, for calls that come from the child's side.
   */
  public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);

    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Clears each child's back pointer and owner column, then empties the set. dbDelete relies on
   * this before it removes the row.
   */
  protected void unsetAllServiceCallPort() throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts == null)
    {
      return;
    }

    for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts))
    {
      serviceCallPort.setSwcComMgrUserNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
    }

    m_serviceCallPorts.clear();
    clearShortNameCache();
  }

  @Override
public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException
  {
    dbLoadServiceCallPort(false);
    return Collections.unmodifiableSet(m_serviceCallPorts);
  }

  @Override
public boolean isServiceCallPortOptional()
  {
    return true;
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
  {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /**
   * Tracks service-call children whose owner column holds this id, with the same roles as
   * m_dbIsSetCallbackPorts.
   */
  private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<IRoleBasedRPortAssignment>(4);
  /**
   * Same flow as dbSetCallbackPort. The child is saved if it has no row, or again when references
   * are requested, and the owner column is then written once per tracked child.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Save the other entity if it was not already added to the database
        if (!serviceCallPort.dbIsPersistent())
        {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        }

        // Check list if entity is already added
        if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
        {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort");

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort",
                                                       accessor.createUpdateRow("SWC_RoleBasedRPortAssignment",
                                                                                "ID",
                                                                                null,
                                                                                new String[]{ "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID" }));

            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            m_dbIsSetServiceCallPorts.add(serviceCallPort);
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
   * NULL is written to the owner column only for children recorded as linked. The tracking entry
   * is always dropped.
   */
  private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
  {
    // Does the other entity exists
    if (dbIsPersistent() && serviceCallPort.dbIsPersistent())
    {
      if (m_dbIsSetServiceCallPorts.contains(serviceCallPort))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort");

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbSetServiceCallPort",
                                                       accessor.createUpdateRow("SWC_RoleBasedRPortAssignment",
                                                                                "ID",
                                                                                null,
                                                                                new String[]{ "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID" }));

            }
            query.setNull(1, java.sql.Types.INTEGER);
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

    m_dbIsSetServiceCallPorts.remove(serviceCallPort);
  }

  /**
   * Mirrors dbLoadCallbackPort for the service-call table, using loaded-flag slot 1 so the two
   * lists are marked loaded independently.
   */
  protected void dbLoadServiceCallPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Slot 1 here and slot 0 for callback ports keep the two bulk loads from marking each
        // other as done.
        if (cache.isLoaded(dbGetType(), 1))
        {

          if (!recurse)
          {
            // References and attributes will not be touched if recurse=false
            if (m_serviceCallPorts == null)
            {
              m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            }
            return;
          }

          m_serviceCallPorts = null;
        }

        // Load entities
        List<String> dbLoadAttributesServiceCallPort = Arrays.asList(new String[] { "role" });
        PreparedStatement query = accessor.getPreparedStatement("SwcComMgrUserNeeds_dbLoadServiceCallPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwcComMgrUserNeeds_dbLoadServiceCallPort",
                                                     accessor.createSelectRow("SWC_RoleBasedRPortAssignment",
                                                                              "ID",
                                                                              null,
                                                                              "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID",
                                                                              dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));

          }
          List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);

          boolean isDbClassLoadSwcComMgrUserNeeds = false;
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcComMgrUserNeeds other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcComMgrUserNeeds)
            {
              dbClassLoadSwcComMgrUserNeeds(m_tresosDB, false);
              isDbClassLoadSwcComMgrUserNeeds = true;
              other = (ISwcComMgrUserNeeds) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcComMgrUserNeeds)
            {
              if (((SwcComMgrUserNeeds) other).m_serviceCallPorts == null)
                ((SwcComMgrUserNeeds) other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
              ((SwcComMgrUserNeeds) other).m_serviceCallPorts.add(referencedId.getLast());
              ((SwcComMgrUserNeeds) other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
            }
          }

          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Make sure collection is not null
    synchronized (this)
    {
      if (m_serviceCallPorts == null)
      {
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }

  /**
   * Saves only children in the loaded set. A never-loaded list becomes empty and nothing is
   * written.
   */
  protected void dbSaveServiceCallPort(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_serviceCallPorts != null)
      {
        for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
        {
          dbSetServiceCallPort(o, ref);
        }
      }
      else
      {
        // Make sure collection is not null
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes( )
  {
    // The list is static and the same for every instance. modelGetParent, however, reports only
    // the internal behavior.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
                                          IInternalBehavior.class });
  }

  @Override
public IClassEntity modelGetParent()
  {
    // The parent is taken only from getInternalBehavior. Null makes modelHasParent false, and
    // dbSave then skips the parent-database check.
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if (parent != null)
      return parent;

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
    // The copy gets a new random UUID and no short name.
    return new SwcComMgrUserNeeds();
  }

  @Override
public String modelGetName(IClassEntity entity)
  {
    // The role name is returned only for a direct child of this entity. A port assignment owned
    // elsewhere, or any other entity, gets null.
    if (entity instanceof IRoleBasedPPortAssignment && entity.modelGetParent() == this)
      return "callbackPort";

    if (entity instanceof IRoleBasedRPortAssignment && entity.modelGetParent() == this)
      return "serviceCallPort";

    return null;
  }

  @Override
public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  @Override
public List<String> modelGetChildNames()
  {
    // Built on the first call and shared by all instances as an unmodifiable list. Its order
    // matches modelGetChilds: callbackPort, then serviceCallPort.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "callbackPort", "serviceCallPort" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  @Override
public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Callback ports come first, then service-call ports, each in set insertion order. Both lists
    // are loaded first if needed.
    results.addAll(getCallbackPorts_());
    results.addAll(getServiceCallPorts_());
     return results;
  }

  @Override
public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Switching on a null name throws NullPointerException. Any name other than the two roles
    // raises a TresosDBException.
    switch (name)
    {
      case "callbackPort":
      {
        results.addAll(getCallbackPorts_());
        break;
      }
      case "serviceCallPort":
      {
        results.addAll(getServiceCallPorts_());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  @Override
public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "callbackPort":

        // The runtime type is checked before the cast, so a wrong child fails with
        // CODE_INVALID_TYPE rather than ClassCastException.
        if (!(child instanceof IRoleBasedPPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());

        this.addCallbackPort((IRoleBasedPPortAssignment) child);
        break;

      case "serviceCallPort":

        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());

        this.addServiceCallPort((IRoleBasedRPortAssignment) child);
        break;

     default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "callbackPort":

        // Same type check as modelAddChild. A child that is not present is ignored by the remove
        // call.
        if (!(child instanceof IRoleBasedPPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());

        this.removeCallbackPort((IRoleBasedPPortAssignment) child);
        break;

      case "serviceCallPort":

        if (!(child instanceof IRoleBasedRPortAssignment))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());

        this.removeServiceCallPort((IRoleBasedRPortAssignment) child);
        break;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "callbackPort":
        // Both child roles are multi-valued sets.
        return false;

      case "serviceCallPort":
        return false;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "callbackPort":
        // Neither child role can be split.
        return false;

      case "serviceCallPort":
        return false;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "callbackPort":
         // Neither role keeps an order; the sets follow insertion order only.
         return false;

      case "serviceCallPort":
         return false;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "callbackPort":
        // Because neither role is ordered, sorting is refused for both valid names as well as for
        // unknown ones.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      case "serviceCallPort":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "callbackPort":
        // The returned types are the interfaces that modelAddChild checks against.
        return IRoleBasedPPortAssignment.class;

      case "serviceCallPort":
        return IRoleBasedRPortAssignment.class;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
      // The entity has no association references, so every name-based reference method below
      // throws for any name.
      return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

          // A new empty list is returned on each call, so a caller may change it freely.
          return results;
  }

  @Override
public List<IClassEntity> modelGetReferences(String name)
  {
    // No name is accepted, because no association references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
      // With no cases, each name falls to the default and throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
public Class<?> modelGetReferenceType(String name)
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
      // The order matches the insert and update parameters 2 to 5 and the column order used by
      // dbLoad.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "maxCommMode", "category", "shortName", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
      case "maxCommMode":
        // The result has one element when the attribute is valid and none when it is invalid. It
        // is never null.
        if (isMaxCommModeValid())
          results.add(getMaxCommMode());
        break;

      case "category":
        if (isCategoryValid())
          results.add(getCategory());
        break;

      case "shortName":
        if (isShortNameValid())
          results.add(getShortName());
        break;

      case "uuid":
        if (isUuidValid())
          results.add(getUuid());
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

    return results;
  }

  @Override
public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    // Only valid attributes are added, so the positions shift. With category invalid, the list is
    // [maxCommMode, shortName, uuid], with 3 items, and the index alone does not tell which
    // attribute is missing.
    if (isMaxCommModeValid())
      results.add(getMaxCommMode());
    if (isCategoryValid())
      results.add(getCategory());
    if (isShortNameValid())
      results.add(getShortName());
    if (isUuidValid())
      results.add(getUuid());
    return results;
  }

  @Override
public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "maxCommMode":
        // The value is cast unchecked, so a value of the wrong type throws ClassCastException.
        // Values are set in memory only; saving is separate.
        setMaxCommMode((lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.MaxCommModeEnum) value);
        break;

      case "category":
        setCategory((String) value);
        break;

      case "shortName":
        setShortName((String) value);
        break;

      case "uuid":
        setUuid((String) value);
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
      case "maxCommMode":
        // The value argument is ignored. The attribute is marked invalid, and it is stored as NULL
        // on the next save.
        setMaxCommModeInvalid();
        break;

      case "category":
        setCategoryInvalid();
        break;

      case "shortName":
        setShortNameInvalid();
        break;

      case "uuid":
        setUuidInvalid();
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
      case "maxCommMode":
        // All four attributes hold at most one value.
        return true;

      case "category":
        return true;

      case "shortName":
        return true;

      case "uuid":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "maxCommMode":
        // The returned types are the casts that modelAddAttribute applies.
        return lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.MaxCommModeEnum.class;

      case "category":
        return String.class;

      case "shortName":
        return String.class;

      case "uuid":
        return String.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // With an AbstractVerifier, the superclass checks run first, then the checks for this type,
    // and then, if recursive, each child of both lists in modelGetChilds order.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifySwcComMgrUserNeeds(this, status);

      if (recursive)
      {
        for (IRoleBasedPPortAssignment child : getCallbackPorts_())
        {
          child.verify(verifier, recursive, status);
        }
        for (IRoleBasedRPortAssignment child : getServiceCallPorts_())
        {
          child.verify(verifier, recursive, status);
        }
      }

    }
    else if (verifier == null)
    {
      // A null status makes a missing or unsuitable verifier pass silently.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcComMgrUserNeeds"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcComMgrUserNeeds"));
    }
  }
 
    @Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this class's simple name, so
        // subclasses share these definitions unless they override the method.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwcComMgrUserNeeds.class.getSimpleName());
    }

    @Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwcComMgrUserNeeds.class.getSimpleName(), attributeName);
    }   
}
