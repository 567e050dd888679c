/*
 * Stores, loads and deletes an application software component type as a row of SWC_ComponentType,
 * and exposes it through a generic model interface. The static loaders run a prepared query and
 * build one object per row, choosing the class by the discriminator column and reusing instances
 * from the accessor's entity cache. When asked, they then load the referenced objects. The
 * instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove the shortName,
 * category and uuid columns, and hand the port groups, ports, symbol props, package and internal
 * behaviors to inherited per-association methods. Shared state is m_tresosDB, m_dbId (a negative
 * value means not persistent) and m_dbLoop, which blocks saves while a load runs. The model*
 * methods map the names "portGroup", "port", "symbolProps", "internalBehavior" and the three
 * attribute names to typed accessors, and throw for any other name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class ApplicationSoftwareComponentType implements interface IApplicationSoftwareComponentType of AUTOSAR Model Version 3
 */
public class ApplicationSoftwareComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity, IIdentifiableClassEntity, IApplicationSoftwareComponentType, IConstants, IModelElementNames
{
  /**
   * Protected constructor used by {@link #newInstance()}.
   */
  protected ApplicationSoftwareComponentType()
  {
    // Only a fresh random UUID is assigned here; the short name stays unset until the model fills
    // it in after newInstance.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor
   * 
   * @param shortName
   *          the short name
   */
  public ApplicationSoftwareComponentType(String shortName)
  {
    // The name is checked before any state is set, so an empty short name is rejected before a
    // UUID is generated.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // This returns the interface rather than the concrete class, so callers that compare entity
    // types see IApplicationSoftwareComponentType.
    return IApplicationSoftwareComponentType.class;
  }

	/**
   * Discriminator value used for persistence.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationSoftwareComponentType.class);

  /**
   * Constructor
   * 
   * @param tresosDB
   *          the tresosDB
   * @param id
   *          the id of the object in the tresosDB
   * 
   * @deprecated use dbClassLoadApplicationSoftwareComponentType instead
   */
  @Deprecated
  public ApplicationSoftwareComponentType(TresosDB tresosDB, long id)
  {
    // The row is read at once. dbLoad throws only for a negative id or a null tresosDB; other
    // failures are queued on tresosDB, and the boolean result is not looked at here.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructor
   * 
   * @param tresosDB
   *          the tresosDB
   * @param id
   *          the id of the object in the tresosDB
   * @param result
   *          Query result.
   * @param attributes
   *          List of choosen attributes
   * 
   * @deprecated use dbClassLoadApplicationSoftwareComponentType instead
   */
  @Deprecated
  public ApplicationSoftwareComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // This reads from a row that the caller's query is already positioned on, so no second select
    // runs. attributes gives the column order after the id and discriminator columns.
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The check is by identity. Passing the same database again skips the superclass call
    // entirely.
    if (m_tresosDB == tresosDB)
    {
      // do nothing
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * @param tresosDB
   *          the tresosDB
   * @param recurse
   *          whether referenced objects are loaded too
   * 
   * @return all ApplicationSoftwareComponentType of the given TresosDB
   */
  public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached on the accessor under a string key, so the select is built only on the
    // first call for each accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationSoftwareComponentType_selectIds");
    if (selectIds == null)
    {
      // The query reads SWC_ComponentType, which has the ID key and the ComponentType_Type
      // discriminator. Rows of other types are filtered out later, in
      // dbClassLoadCreateClassApplicationSoftwareComponentType.
      selectIds = accessor.createPreparedStatement("ApplicationSoftwareComponentType_selectIds", accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
    }
    // Passing null attributes makes each object be built with the two-argument constructor, which
    // runs its own single-row query.
    return dbClassLoadApplicationSoftwareComponentType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a ApplicationSoftwareComponentType from the TresosDB
   * 
   * @param tresosDB
   *          the tresosDB
   * @param id
   *          the id of the object in the tresosDB
   * 
   * @return The loaded ApplicationSoftwareComponentType
   * 
   * @throws TresosDBException
   *           when load fails
   */
  public static IApplicationSoftwareComponentType dbClassLoadApplicationSoftwareComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationSoftwareComponentType_selectClassById", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
    try
    {
      // The id is the only statement parameter, at index 1. A failure to bind it is queued and
      // yields null instead of an exception.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IApplicationSoftwareComponentType> loadedClasses = dbClassLoadApplicationSoftwareComponentType(tresosDB, selectClassById, null, recurse);
    // This returns null when no row matched, when the row's discriminator names an unrelated
    // class, or when the query failed. Otherwise it returns the object for the first row.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load ApplicationSoftwareComponentType from the AUTOSARRoot
   * 
   * @param tresosDB
   *          the tresosDB
   * @param statement
   *          SQL statement
   * 
   * @return The loaded ApplicationSoftwareComponentType
   */
  public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Passing null for referingIds means no referring-id column is read.
    return dbClassLoadApplicationSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load ApplicationSoftwareComponentType from the AUTOSARRoot and returns also referenced ids (optional)
   * 
   * @param tresosDB
   *          the tresosDB
   * @param statement
   *          SQL statement
   * @param attributes
   *          list of successfully loaded attributes, null if all were loaded
   * @param referingIds
   *          optional IDs referenced by loaded ApplicationSoftwareComponentType
   * 
   * @return The loaded ApplicationSoftwareComponentType
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationSoftwareComponentType>> referingIds)
  {
    // LinkedHashSet keeps the order of the query rows and drops entries that are equal, such as
    // the same cached instance returned for two rows.
    LinkedHashSet<IApplicationSoftwareComponentType> classes = new LinkedHashSet<IApplicationSoftwareComponentType>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor serialises this query and its open result set with dbLoad and the
      // other loaders that lock the same accessor.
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
          // A query failure is queued and an empty set comes back; nothing is thrown to the
          // caller.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // The column count is taken once and used as the index of the last column, which holds the
        // referring id. With five columns, for example, each row's id is read by getLong(5).
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          // A row whose discriminator maps to no class, or to a class that is not an application
          // software component type, gives null and is skipped.
          IApplicationSoftwareComponentType o = dbClassLoadCreateClassApplicationSoftwareComponentType(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          // fill optional referenced ID list
          if (referingIds != null)
          {
            // Each pair links the referring id from this row to the object built from it. Skipped
            // rows add no pair.
            referingIds.add(new Pair<Long, IApplicationSoftwareComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed inside the lock. Loading of referenced objects happens only
        // afterwards, outside the synchronized block.
        result.close();
      }
      if (recurse)
      {
        // Referenced objects are loaded only after every row has been turned into an object.
        for (IApplicationSoftwareComponentType o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
			// An SQLException from reading metadata, stepping or closing the result is queued. The
			// objects collected up to that point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

  }

  /**
   * Load Identifiable of type ApplicationSoftwareComponentType from the AUTOSARRoot
   * 
   * @param tresosDB
   *          the tresosDB
   * @param statement
   *          SQL statement
   * 
   * @return The loaded ApplicationSoftwareComponentType
   */
  public static LinkedHashMap<String, IApplicationSoftwareComponentType> dbClassLoadIdentifiableApplicationSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableApplicationSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load Identifiable of type ApplicationSoftwareComponentType from the AUTOSARRoot and returns also referenced ids (optional)
   * 
   * @param tresosDB
   *          the tresosDB
   * @param statement
   *          SQL statement
   * @param attributes
   *          list of successfully loaded attributes, null if all were loaded
   * @param referingIds
   *          optional IDs referenced by loaded Identifiable of type ApplicationSoftwareComponentType
   * 
   * @return The loaded ApplicationSoftwareComponentType
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, IApplicationSoftwareComponentType> dbClassLoadIdentifiableApplicationSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationSoftwareComponentType>> referingIds)
  {
    // The objects are keyed by short name. If two rows share a short name, the later object
    // replaces the earlier one but keeps the earlier one's position in the map.
    LinkedHashMap<String, IApplicationSoftwareComponentType> classes = new LinkedHashMap<String, IApplicationSoftwareComponentType>();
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
          IApplicationSoftwareComponentType o = dbClassLoadCreateClassApplicationSoftwareComponentType(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // This call runs after the object was created, so a short name read by dbLoad becomes
          // the key.
          classes.put(o.getShortName(), o);
          // fill optional referenced ID list
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IApplicationSoftwareComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        // Only the objects kept in the map are loaded recursively, so one replaced because of a
        // duplicate short name is skipped.
        for (IApplicationSoftwareComponentType o : classes.values())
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
   * Factory create method of the inheritance tree
   */
  private static IApplicationSoftwareComponentType dbClassLoadCreateClassApplicationSoftwareComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // The column layout is fixed: column 1 is the row id and column 2 is the discriminator.
      // dbLoad relies on the same layout.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory turns the discriminator string into an implementing class. A subclass can
      // therefore be built here when its discriminator is stored in the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IApplicationSoftwareComponentType.class.isAssignableFrom(type)))
      {
        // don't create object
        return null;
      }
      // The cache is looked up by AbstractComponentType and id. An instance already loaded or
      // saved for this id is returned as it is, without reading the row again.
      IApplicationSoftwareComponentType o = (IApplicationSoftwareComponentType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      if (o == null)
      {
        try
        {
          // Null attributes select the (TresosDB, long) constructor, which queries on its own.
          // Otherwise the four-argument constructor reads from the current row. Any class chosen
          // by the discriminator must provide public constructors with exactly these signatures.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IApplicationSoftwareComponentType)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IApplicationSoftwareComponentType)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new object goes into the cache right away, so a later row or load with the same id
          // reuses it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // A reflection failure, or an exception thrown inside the constructor, becomes an
          // IllegalStateException. The loaders catch only SQLException and TresosDBException, so
          // it propagates to their callers.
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
   * Load the attributes of this object from the TresosDB As the object has a unique id in the TresosDB it is already set.
   * 
   * @return true when successful
   * 
   * @throws TresosDBException
   *           when operation fails
   * 
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing null for both arguments makes dbLoad run its own query by id.
    return dbLoad(null, null);
  }

  /**
   * Load the attributes of this object from the TresosDB from select result As the object has a unique id in the TresosDB it is already set.
   * 
   * @return true when successful
   * 
   * @throws TresosDBException
   *           when operation fails
   * 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the object was never saved or has been deleted, so there is no row to
    // read.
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
      // get single attributes
      boolean ownQuery = false;
      // If either argument is null, the object runs its own query. A result passed with null
      // attributes is ignored.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationSoftwareComponentType_selectClassSingleAttributes");
        // This list fixes the column order of the own query: after the id and the discriminator
        // come shortName, category and uuid.
        String[] attrs = new String[] { "shortName", "category", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("ApplicationSoftwareComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
          }
          // The fixed list replaces attributes, so the index arithmetic below finds the columns of
          // the own query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves to the single matching row. If there is no row, the method returns false
          // and leaves every field unchanged.
          if ((result == null) || (!result.next()))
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

      // check if type is correct
      try
      {
        // A row stored with another type's discriminator value is rejected with INVALID_TYPE
        // before any attribute is set.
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

      // read single
      try
      {
        // While this flag is set, dbSave returns at once. Setters that call back into a save
        // during loading therefore write nothing; the finally block clears the flag.
        m_dbLoop = true;

        // Each column is found at its position in attributes plus 3: one for JDBC's 1-based
        // indexing and two for the id and discriminator columns. In the own query, shortName
        // (index 0) is column 3, category is column 4 and uuid is column 5.
        int idx;

        // ShortName
        idx = attributes.indexOf("shortName") + 3;
        // The test uses the column's SQL type from the result metadata, not the value in this row.
        // A column of type NULL marks the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        // Category
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        // uuid
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        // Only a result that this method opened is closed. A result passed in by the caller stays
        // open so the caller's row loop can continue.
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

      // This point is reached only on success; every failure path above returns before touching
      // m_customAttributes.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loading all referenced objects (create objects)
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each association loader receives false. The static loaders call this method on every object
    // they built when recurse is true.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadInternalBehavior(false);
    dbLoadSymbolProps(false);
  }

  /**
   * Save the object to its own tresosDB if it is already persistent
   * 
   * @throws TresosDBException
   *           when operation fails
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Only an object that is already attached and persistent is saved here; a transient object
    // needs dbSave(TresosDB).
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      // A null database means the object's own m_tresosDB. This lets a persistent object get past
      // the early return below and reach the update branch.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save the object to a specific tresosDB
   * 
   * @param tresosDB
   *          the tresosDB
   * 
   * @throws TresosDBException
   *           when operation fails
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save the object to a specific tresosDB
   * 
   * @param tresosDB
   *          the tresosDB
   * @param refs
   *          bit mask that defines how associated objects will be save:<br>
   *          1: store objects that are transient to tresosDB.<br>
   *          2: store persistent objects to tresosDB.<br>
   * 
   * @throws TresosDBException
   *           when operation fails
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // check for backreferences
    if (m_dbLoop)
    {
      // This returns during dbLoad, so setters that trigger saves cannot write half-loaded values
      // back.
      return;
    }

    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      // An object that is persistent in one database cannot be saved into a different one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    if ((refs & DB_SAVE_BOTH) == 0)
    {
      // refs must contain at least one of the DB_SAVE_BOTH bits.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // TresosDB has already a copy of this object
    // only the persistent references may still have to be saved
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      // When an explicit database is given and the object is already persistent, nothing happens
      // unless refs is exactly DB_SAVE_ASSOCIATIONS. For example, dbSave(db) on a saved object
      // returns here, while dbSave() passes null and goes on to update the row.
      return;
    }

    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      // From here on the given database becomes the object's own; it is set before the parent
      // check and before the insert.
      m_tresosDB = tresosDB;
    }

    // parent element must already be part of the database
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent package is required to be in the target database. An object without a package
    // passes this check.
    if ((parentEntity != null) && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The method begins and commits a transaction only if none is open yet. Under an outer
    // transaction, the caller decides when to commit or roll back.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          // Saving only the associations needs an existing row id, which the association saves
          // use.
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // insert single attributes
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationSoftwareComponentType_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            // The parameters are the discriminator at 1, then shortName, category and uuid at 2 to
            // 4, matching the order of the array. A value marked invalid is stored as SQL NULL.
            insertSingleAttributes = accessor.createPreparedStatement("ApplicationSoftwareComponentType_insertSingleAttributes", accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", new String[] { "shortName", "category", "uuid" }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // ShortName
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(2, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          // Category
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(3, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // uuid
          if (isUuidValid())
          {
            insertSingleAttributes.setString(4, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // Exactly one inserted row is expected. Otherwise the error is queued and the method
          // returns, and the finally block rolls back the transaction this method began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is read right after the insert. The cache entry and the child saves
          // below depend on m_dbId being set.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // add custom attributes
        dbSaveCustomAttributes();

        // The object is cached under its new id, so later loads of this row return this instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // The contained children (port groups, ports, symbol props) are saved as entities right
        // after the insert. The package and internal behaviors are saved only below, when the
        // association bit is set.
        dbSavePortGroup(DB_SAVE_ENTITY);
        dbSavePort(DB_SAVE_ENTITY);
        dbSaveSymbolProps(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // update single attributes
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationSoftwareComponentType_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("ApplicationSoftwareComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", new String[] { "shortName", "category", "uuid" }));
          }

          // The parameters are the same as for the insert, plus the row id at 5 for the key match.
          // Associations are not saved in this branch.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // ShortName
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(2, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          // Category
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(3, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // uuid
          if (isUuidValid())
          {
            updateSingleAttributes.setString(4, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }

          updateSingleAttributes.setLong(5, m_dbId);
          // Any count other than one updated row is queued as a failure, and the transaction this
          // method began is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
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
        // Committing ends the transaction this method began, so the finally block finds none open
        // and does not roll back.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // on error rollback changes
      if (!hasTransaction && accessor.hasTransaction())
      {
        // This rollback runs when this method began a transaction that is still open: after an
        // early return, an SQLException, or an unchecked exception thrown by a child save.
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete persistent object from TresosDB
   * 
   * @throws TresosDBException
   *           when operation fails
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A non-persistent object has no row, so nothing is unset or deleted.
    if (!dbIsPersistent())
    {
      return;
    }

    // unset references
    unsetAllPortGroup();
    unsetAllPort();
    unsetAllSymbolProps();
    unsetAllInternalBehavior();
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();

    // The custom attributes are removed before the row itself; the accessor comes from m_tresosDB,
    // which is still set at this point.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // delete single attributes
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationSoftwareComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("ApplicationSoftwareComponentType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
				// A delete failure is queued, not thrown. The transaction this method began is
				// still committed afterwards.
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
      // on error rollback changes
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // Whatever the outcome of the delete, the object leaves the cache and becomes transient.
    // dbIsPersistent then reports false, and a later dbSave with a database inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
  	return TresosDBFactory.getInstance();
  }

  //
  // IClassEntity abstract interface implementation
  //
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // A package or the AUTOSAR root is listed as a possible parent type.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
	public IClassEntity modelGetParent()
	{
  	// The parent is taken only from getARPackage. Without a package the result is null and
  	// modelHasParent is false.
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
    return new ApplicationSoftwareComponentType();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
  	// This returns the containment role name under which the given entity is held. Ports and port
  	// groups are matched by their parent; symbolProps is matched by identity with the current
  	// value. Any other entity gives null.
  	if ((entity instanceof IPortGroup) && (entity.modelGetParent() == this))
  	{
		  return "portGroup";
  	}
  	if ((entity instanceof IPortPrototype) && (entity.modelGetParent() == this))
  	{
		  return "port";
  	}
  	if ((entity instanceof ISymbolProps) && (getSymbolProps() == entity))
  	{
		  return "symbolProps";
  	}
    return null;
  }

	public boolean modelAcceptsChilds()
	{
		return true;
	}

  private static List<String> s_modelChildNames = null;
  
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built on first use and shared by every instance as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("portGroup", "port", "symbolProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
  	// The children come in a fixed order: all port groups, then all ports, then symbolProps if it
  	// is set. Within each group the order is that of the maps' values.
  	List<IClassEntity> results = new LinkedList<IClassEntity>(); 
	  // containment portGroups
  	results.addAll(getPortGroups_().values());
	  // containment ports
  	results.addAll(getPorts_().values());
	  // containment symbolProps
  	IClassEntity symbolProps = (IClassEntity) getSymbolProps();
  	if (symbolProps != null)
  	{
    	results.add(symbolProps);
  	}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
  	List<IClassEntity> results = new LinkedList<IClassEntity>();
  	switch (name)
  	{
	  // containment portGroups
	  case "portGroup":
	  	results.addAll(getPortGroups_().values());
	  	break;
	  // containment ports
	  case "port":
	  	results.addAll(getPorts_().values());
	  	break;
	  // containment symbolProps
	  case "symbolProps":
	  	IClassEntity symbolProps = (IClassEntity) getSymbolProps();
	  	if (symbolProps != null)
	  	{
	    	results.add(symbolProps);
	  	}
	  	break;
	  default:
	  	// Unknown names throw, and TresosDBException is thrown here without a throws clause. The
	  	// same holds for every name switch below.
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
  	switch (name)
  	{
	  case "portGroup":
	  	if (!(child instanceof IPortGroup))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
	  	}
	  	// The child type is checked before delegating, so a wrong child gives TresosDBException
	  	// rather than ClassCastException.
	  	addPortGroup((IPortGroup) child);
	  	break;
	  case "port":
	  	if (!(child instanceof IPortPrototype))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
	  	}
	  	addPort((IPortPrototype) child);
	  	break;
	  case "symbolProps":
	  	if (!(child instanceof ISymbolProps))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
	  	}
	  	// symbolProps is single-valued, so adding one replaces any current value through the
	  	// setter.
	  	setSymbolProps((ISymbolProps) child);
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
	  case "portGroup":
	  	if (!(child instanceof IPortGroup))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
	  	}
	  	removePortGroup((IPortGroup) child);
	  	break;
	  case "port":
	  	if (!(child instanceof IPortPrototype))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
	  	}
	  	removePort((IPortPrototype) child);
	  	break;
	  case "symbolProps":
	  	if (!(child instanceof ISymbolProps))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
	  	}
	  	// Removing symbolProps clears the slot, whichever ISymbolProps instance was passed in.
	  	setSymbolProps(null);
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
	  // containment portGroups
	  case "portGroup":
	  	return false; 
	  // containment ports
	  case "port":
	  	return false; 
	  // containment symbolProps
	  case "symbolProps":
	  	// Of the three containments, only symbolProps holds a single child.
	  	return true; 
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
  	switch (name)
  	{
	  // containment portGroups
	  case "portGroup":
	  	return false; 
	  // containment ports
	  case "port":
	  	return false; 
	  // containment symbolProps
	  case "symbolProps":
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
	  // containment portGroups
	  case "portGroup":
	  	return false; 
	  // containment ports
	  case "port":
	  	return false; 
	  // containment symbolProps
	  case "symbolProps":
	  	return false; 
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
  	switch (name)
  	{
	  // containment portGroups
	  case "portGroup":
	  	// None of the containments is ordered, so sorting throws for every name, known or unknown.
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	  // containment ports
	  case "port":
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	  // containment symbolProps
	  case "symbolProps":
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

  /**
   * This lazily filled list is returned by modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;
  
	public Class< ? > modelGetChildType(String name)
	{
  	switch (name)
  	{
	  // containment portGroups
	  case "portGroup":
	  	return IPortGroup.class;
	  // containment ports
	  case "port":
	  	return IPortPrototype.class;
	  // containment symbolProps
	  case "symbolProps":
	  	return ISymbolProps.class;
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("internalBehavior");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
  	// The raw cast widens the element type. It assumes that each internal behavior also implements
  	// IClassEntity.
  	List<IClassEntity> results = new LinkedList<IClassEntity>();
	  // association internalBehaviors
  	results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
		return results;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
  	List<IClassEntity> results = new LinkedList<IClassEntity>();
  	switch (name)
  	{
	  // association internalBehaviors
	  case "internalBehavior":
	  	results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
	  	break;
	  default:
	  	// The only association accepted by name is "internalBehavior".
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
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
	  // internalBehaviors
	  case "internalBehavior":
	  	return false; 
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
	  	return false; 
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
	  	// Sorting throws for the known association as well, because it is not ordered.
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
	  	if (!(ref instanceof IInternalBehavior))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
	  	}
	  	// The reference type is checked before delegating to the association's add method.
	  	addInternalBehavior((IInternalBehavior) ref);
	  	break;
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
	  	if (!(ref instanceof IInternalBehavior))
	  	{
	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
	  	}
	  	removeInternalBehavior((IInternalBehavior) ref);
	  	break;
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
  	switch (name)
  	{
	  // internalBehaviors
	  case "internalBehavior":
	  	// internalBehavior holds several references, not one.
	  	return false; 
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	public Class<?> modelGetReferenceType(String name)
	{
  	switch (name)
  	{
	  // association internalBehaviors
	  case "internalBehavior":
	  	return IInternalBehavior.class;
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
  }

  private static List<String> s_modelAttributeNames = null;
  
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The order matches the columns that dbLoad and dbSave use for these attributes.
			List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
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
	  // attribute shortName
	  case "shortName":
	  	// An invalid attribute gives an empty list rather than a list holding null.
	  	if (isShortNameValid())
	  	{
	  		results.add(getShortName());
	  	}
	  	break;
	  // attribute category
	  case "category":
	  	if (isCategoryValid())
	  	{
	  		results.add(getCategory());
	  	}
	  	break;
	  // attribute uuid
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
  	// The values come without names, and invalid ones are skipped, so positions shift. If category
  	// is invalid, for example, the result is [shortName, uuid].
  	List<Object> results = new LinkedList<Object>();
  	// attribute shortName
  	if (isShortNameValid())
  	{
  		results.add(getShortName());
  	}
  	// attribute category
  	if (isCategoryValid())
  	{
  		results.add(getCategory());
  	}
  	// attribute uuid
  	if (isUuidValid())
  	{
  		results.add(getUuid());
  	}
	  return results;
  }

	@Override
	public void modelAddAttribute(String name, Object value)
	{
  	switch (name)
  	{
	  // attribute shortName
	  case "shortName":
	  	// The value is cast to String, so any other type throws ClassCastException.
	  	setShortName((String) value);
	  	break;
	  // attribute category
	  case "category":
	  	setCategory((String) value);
	  	break;
	  // attribute uuid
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
	  case "shortName":
	  	// The value argument is ignored; removing an attribute just marks it invalid.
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
	public boolean modelIsSingleValueAttribute(String name)
	{
  	switch (name)
  	{
	  // attribute shortName
	  case "shortName":
	  	return true;
	  // attribute category
	  case "category":
	  	return true;
	  // attribute uuid
	  case "uuid":
	  	// Each of the three attributes holds a single value.
	  	return true;
	  default:
	  	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	public Class<?> modelGetAttributeType(String name)
	{
  	switch (name)
  	{
	  case "shortName":
	  	// Each of the three attributes is typed as String.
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
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null)
    {
      // Verification is not supported for this type. With a non-null status it only records that;
      // with a null status nothing happens.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.ApplicationSoftwareComponentType"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name "ApplicationSoftwareComponentType".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationSoftwareComponentType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // This looks up a single definition under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationSoftwareComponentType", attributeName);
  }

}
