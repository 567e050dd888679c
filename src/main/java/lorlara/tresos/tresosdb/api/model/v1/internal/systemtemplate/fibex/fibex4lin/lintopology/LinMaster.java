package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * {@link ILinMaster} implementation.
 */
public class LinMaster extends AbstractLinCommunicationController implements IPersistentEntity, IIdentifiableClassEntity,
    ILinMaster, IConstants, IModelElementNames
{
  // ---------------------------------------------------------------------------------------
  // INTERNAL
  // ---------------------------------------------------------------------------------------

  /**
   * Used by newInstance()
   */
  protected LinMaster()
  {
    // Generate UUID
    String uuid = UUID.randomUUID().toString();
    // Every new instance gets a random UUID, even one later filled by dbLoad, which then
    // overwrites it.
    setUuid(uuid);
  }

  /**
   * Creates new class with provided short name
   * 
   * @param inShortName
   */
  public LinMaster(String inShortName)
  {
    // An empty or null short name is rejected before anything is set.
    Assert.assertNotEmpty("shortName", inShortName);
    setShortName(inShortName);
    String uuid = UUID.randomUUID().toString();
    setUuid(uuid);
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface is reported, not this class, so callers compare against ILinMaster.
    return ILinMaster.class; // no inheritance
  }

  /** Bit mask of the attributes that hold a valid value. */
  private long m_validMask = 0;

  /**
   * {@code DB_DISCRIMINATOR_VALUE} contains the constant discriminator stored
   * in the SYS_CommunicationController.CommunicationController_Type column for the
   * {@link lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster} type.
   */
  public final static String DB_DISCRIMINATOR_VALUE =
      ( TresosDBFactory.getInstance() ).getType(lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster.class);

  /**
   * The value of the <code>timeBaseJitter</code> attribute.
   */
  protected double m_timeBaseJitter;

  /**
   * The value of the <code>timeBase</code> attribute.
   */
  protected double m_timeBase;

  /**
   * Constructor used by dbClassLoadCreateClassLinMaster() which loads all attributes itself.
   * 
   * @param inTresosDB
   * @param inId
   */
  @Deprecated
  public LinMaster(TresosDB inTresosDB, long inId)
  {
    m_tresosDB = inTresosDB;
    m_dbId = inId;
    // Loads immediately. A failed load is queued or thrown, but the object is still constructed.
    dbLoad();
  }

  /**
   * Full constructor used by dbClassLoadCreateClassLinMaster() with an already executed query.
   * 
   * @param inTresosDB
   * @param inId
   * @param inResult
   * @param inAttributes
   */
  @Deprecated
  public LinMaster(TresosDB inTresosDB, long inId, ResultSet inResult, List<String> inAttributes)
  {
    m_tresosDB = inTresosDB;
    m_dbId = inId;
    dbLoad(inResult, inAttributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Setting the same TresosDB again is a no-op and skips the superclass handling.
    if ( m_tresosDB == tresosDB )
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * This method returns all <code>LinMaster</code> objects (subclass objects as well).
   *
   * @param tresosDB
   *          the TresosDB instance to use
   * @param recurse
   *          if true, load referenced objects as well
   * @return list of LinMaster objects matching the criteria
   * @throws TresosDBException
   */
  public static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    PreparedStatement preparedStatement = dba.getPreparedStatement("LinMaster_selectIds");
    // The statement is created once and then reused under this name.
    if ( preparedStatement == null )
    {
      preparedStatement =
          dba.createPreparedStatement("LinMaster_selectIds",
                                      dba.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type",
                                                          null));
    }
    // No attribute list is passed, so each row is loaded through the two-argument constructor with
    // its own query.
    return dbClassLoadLinMaster(tresosDB, preparedStatement, null, recurse);
  }

  /**
   * This method loads an object (subclass) of type <code>LinMaster</code> based on the persistence id.
   *
   * @param tresosDB
   *          the TresosDB instance to use
   * @param id
   *          the db row id for the object
   * @param recurse
   *          if true, load referenced objects as well
   * @return the LinMaster object
   * @throws TresosDBException
   */
  public static ILinMaster dbClassLoadLinMaster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    // This statement is created on every call instead of being fetched from the accessor first.
    PreparedStatement preparedStatement = dba.createPreparedStatement("LinMaster_selectClassById", dba
      .createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));

    try
    {
      // The only parameter is the row id.
      preparedStatement.setLong(1, id);
    }
    catch ( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ILinMaster> classes = dbClassLoadLinMaster(tresosDB, preparedStatement, null, recurse);
    // An empty result gives null. With several rows, only the first in row order is returned.
    return ( classes != null && classes.size() > 0 ) ? classes.iterator().next() : null;
  }

  /**
   * This method loads objects (subclass objects as well) of type LinMaster by
   * the PreparedStatement parameter.
   * 
   * @param tresosDB
   *          the TresosDB instance to use
   * @param statement
   *          the prepared statement to query LinMaster objects
   * @param attributes
   *          The OPTIONAL list of attributes to load. If null all attributes will be loaded.
   * @param recurse
   *          If true then the referenced objects are loaded as well.
   * @return List of loaded objects
   */
  public static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse)
  {
    return dbClassLoadLinMaster(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * This method loads objects (subclass objects as well) of type LinMaster by the PreparedStatement parameter.
   * 
   * @param inTresosDB
   *          the TresosDB instance to use
   * @param inPreparedStatement
   *          the prepared statement to query LinMaster objects
   * @param inAttributes
   *          The OPTIONAL list of attributes to load. If null all attributes will be loaded.
   * @param inRecurse
   *          If true then the referenced objects are loaded as well.
   * @param inReferingIds
   *          If set the ids of the loaded object will be added to this list. Can be used directly in Metatable selects.
   * @return List of loaded objects
   */
  public static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB inTresosDB, PreparedStatement inPreparedStatement,
      List<String> inAttributes, boolean inRecurse, List<Pair<Long, ILinMaster>> inReferingIds)
  {
    LinkedHashSet<ILinMaster> classes = new LinkedHashSet<>();

    try
    {
      ResultSet result;
      DatabaseAccessor dba = inTresosDB.getDatabaseAccessor();
      // Synchronize on dba
      synchronized ( dba )
      {
        result = null;
        try
        {
          result = dba.executeQuery(inPreparedStatement);
        }
        catch ( TresosDBException e )
        {
          inTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ( result == null )
        {
          return classes;
        }

        // The referring id is taken from the last column. With ID, type and a referring id, the
        // count is 3 and getLong(3) is read. It is read only when inReferingIds is given.
        int columns = inReferingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() )
        {
          ILinMaster o = dbClassLoadCreateClassLinMaster(inTresosDB, result, inAttributes);
          if ( o == null )
          {
            continue;
          }
          // Insertion order follows row order. Because the cache returns one instance per id, a
          // repeated row adds no second entry.
          classes.add(o);
          if ( inReferingIds != null )
          {
            inReferingIds.add(new Pair<>(result.getLong(columns), o));
          }
        }
        result.close();
      }

      // Referenced objects are loaded only after the result set is closed and the lock is
      // released.
      if ( inRecurse )
      {
        for ( ILinMaster o : classes )
        {
          ( (IPersistentEntity)o ).dbLoadReferenced();
        }
      }
    }
    catch ( SQLException e )
    {
      inTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * This method loads objects (subclass objects as well) of type LinMaster by the PreparedStatement parameter.
   * 
   * @param tresosDB
   *          the TresosDB instance to use
   * @param statement
   *          the prepared statement to query LinMaster objects
   * @param attributes
   *          The OPTIONAL list of attributes to load. If null all attributes will be loaded.
   * @param recurse
   *          If true then the referenced objects are loaded as well.
   * @return List of loaded objects
   */
  public static LinkedHashMap<String, ILinMaster> dbClassLoadIdentifiableLinMaster(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableLinMaster(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * This method loads objects (subclass objects as well) of type LinMaster by the PreparedStatement parameter.
   * 
   * @param inTresosDB
   *          the TresosDB instance to use
   * @param inPreparedStatement
   *          the prepared statement to query LinMaster objects
   * @param inAttributes
   *          The OPTIONAL list of attributes to load. If null all attributes will be loaded.
   * @param inRecurse
   *          If true then the referenced objects are loaded as well.
   * @param inReferingIds
   *          If set the ids of the loaded object will be added to this list. Can be used directly in Metatable selects.
   * @return List of loaded objects
   */
  public static LinkedHashMap<String, ILinMaster> dbClassLoadIdentifiableLinMaster(TresosDB inTresosDB,
      PreparedStatement inPreparedStatement, List<String> inAttributes, boolean inRecurse,
      List<Pair<Long, ILinMaster>> inReferingIds)
  {
    LinkedHashMap<String, ILinMaster> classes = new LinkedHashMap<>();

    try
    {
      ResultSet result;
      DatabaseAccessor dba = inTresosDB.getDatabaseAccessor();
      // Synchronize on dba
      synchronized ( dba )
      {
        result = null;
        try
        {
          result = dba.executeQuery(inPreparedStatement);
        }
        catch ( TresosDBException e )
        {
          inTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ( result == null )
        {
          return classes;
        }

        int columns = inReferingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() )
        {
          ILinMaster o = dbClassLoadCreateClassLinMaster(inTresosDB, result, inAttributes);
          if ( o == null )
          {
            continue;
          }
          // Keyed by short name, so a later row with the same short name replaces the earlier
          // value. inReferingIds still gets both, but only the surviving value is recursed into.
          classes.put(o.getShortName(), o);
          if ( inReferingIds != null )
          {
            inReferingIds.add(new Pair<>(result.getLong(columns), o));
          }
        }
        result.close();
      }

      if ( inRecurse )
      {
        for ( ILinMaster o : classes.values() )
        {
          ( (IPersistentEntity)o ).dbLoadReferenced();
        }
      }
    }
    catch ( SQLException e )
    {
      inTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * This internal method is used to create class instances for db loading of classes.
   * 
   * @param tresosDB
   *          The TresosDB used.
   * @param result
   *          The current result set view at the current row.
   * @param attributes
   *          The attributes to load
   * @return The generated LinMaster object
   * @throws TresosDBException
   *           In case the LinMaster could not be loaded for example due to wrong data types
   */
  private static ILinMaster dbClassLoadCreateClassLinMaster(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try
    {
      // Every query fed to these loaders must return the ID in column 1 and the discriminator in
      // column 2.
      long id = result.getLong(1);
      ILinMaster o = null;
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or a type that is not an ILinMaster, yields null, and the
      // loaders skip that row.
      if ( type == null )
      {
        return null;
      }
      if ( !ILinMaster.class.isAssignableFrom(type) )
      {
        return null;
      }
      // First try to get the object from the cache.
      o = (ILinMaster)dba.getPersistentEntityCache().getEntity(CommunicationController.class, id);
      if ( o == null )
      {
        try
        {
          // Without an attribute list, the two-argument constructor runs its own query. Otherwise
          // the four-argument constructor reads the current row. Every loadable subtype needs both
          // constructors as public ones.
          if ( attributes == null )
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ILinMaster)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c =
                type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ILinMaster)c.newInstance(tresosDB, id, result, attributes);
          }
          dba.getPersistentEntityCache().addEntity(( (IPersistentEntity)o ));
        }
        catch ( Exception e )
        {
          // Reflection failures are rethrown unchecked instead of being queued. The callers catch
          // only SQLException, so this escapes the loader.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch ( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads the data of the class with an own query.
   * 
   * @throws TresosDBException
   *           Throws an exception if the object could not be loaded
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * The internal load which will be called if the data of the Class should be loaded.
   * If an result set and a list of attributes are set the query is already executed.
   * If no result are set this method must generate the correct query.
   * The discriminator is tested to assure the class type is correct.
   * 
   * @param result
   *          The database result set
   * @param attributes
   *          The list of attributes to read from the database
   * @throws TresosDBException
   *           Throws an exception if the object could not be loaded
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the object has no database row; dbDelete resets it to -1.
    if ( m_dbId < 0 )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if ( m_tresosDB == null )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    // Synchronize on dba
    synchronized ( dba )
    {
      boolean ownQuery = false;
      // If either argument is null, a fresh query is run and whatever was passed for the other one
      // is dropped.
      if ( result == null || attributes == null )
      {
        ownQuery = true;
        PreparedStatement statement = dba.getPreparedStatement("LinMaster_selectClassSingleAttributes");
        // The order of this array fixes both the SELECT column order and the indexOf lookups
        // below. Changing one without the other shifts every attribute by a column.
        String[] attrs =
            new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", "timeBaseJitter", "timeBase" };
        try
        {
          if ( statement == null )
          {
            statement =
                dba.createPreparedStatement("LinMaster_selectClassSingleAttributes",
                                            dba.createSelectRowById("SYS_CommunicationController", "ID",
                                                                    "CommunicationController_Type", attrs));
          }
          // We should always have all the columns in the result.
          attributes = Arrays.asList(attrs);
          statement.setLong(1, m_dbId);

          result = dba.executeQuery(statement);
          if ( result == null )
          {
            return false;
          }
          if ( !result.next() )
          {
            return false;
          }
        }
        catch ( SQLException e )
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try
      {
        String discriminator = result.getString(2);
        // The type must equal this class's discriminator exactly. Rows of any other type are
        // rejected with INVALID_TYPE and the load returns false.
        if ( !( DB_DISCRIMINATOR_VALUE.equals(discriminator) ) )
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch ( SQLException e )
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try
      {
        // While this flag is set, each setter's dbSave() returns at once, so loading six
        // attributes writes nothing back. The finally block clears it even when a read fails.
        m_dbLoop = true;
        // Attribute columns start at 3 because column 1 holds the ID and column 2 the
        // discriminator. indexOf is zero-based, so "wakeUpByControllerSupported" at index 0 reads
        // column 3, and "timeBase" at index 5 reads column 8.
        int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
        // A NULL column marks the attribute invalid instead of storing a default value. The stored
        // field keeps whatever it held before.
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setWakeUpByControllerSupported(result.getBoolean(idx));
        }
        else
        {
          setWakeUpByControllerSupportedInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("timeBaseJitter") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setTimeBaseJitter(result.getDouble(idx));
        }
        else
        {
          setTimeBaseJitterInvalid();
        }
        idx = attributes.indexOf("timeBase") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL )
        {
          setTimeBase(result.getDouble(idx));
        }
        else
        {
          setTimeBaseInvalid();
        }

        // Close only a result set this method opened. A caller-supplied result set is still being
        // stepped through with next() by the class loaders, so closing it here would end their
        // loop.
        if ( ownQuery )
        {
          result.close();
        }
      }
      catch ( SQLException e )
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // Reached only after a fully successful load. Every failure path returns before this line.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * This method loads all referenced objects of the LinMaster.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadEcuInstance(false);
  }

  /**
   * This method saves the LinMaster to the tresosDB set to.
   * <i>dbSetTresosDB()</i> has to be called before.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Only do this for persistent elements.
    if ( !( m_tresosDB != null && m_dbId >= 0 ) )
    {
      return;
    }
    // With a null TresosDB and an existing row, the early exit in dbSave(TresosDB, int) is skipped
    // and the row is updated.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * This method saves the LinMaster to the database.
   * <i>dbSetTresosDB()</i> is called by this function with the provided
   * tresosDB parameter.
   *
   * @param tresosDB
   *          the TresosDB instance to use
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * This method saves the LinMaster to the database.
   * <i>dbSetTresosDB()</i> is called by this function with the provided
   * tresosDB parameter.
   *
   * @param tresosDB
   *          the TresosDB instance to use
   * @param refs
   *          the persistent flag defining which references are
   *          saved as well.
   *          This parameter is a combination of "MASTER", "REFERENCE" and
   *          "RECURSIVE"
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // prevent stackoverflow
    if ( m_dbLoop )
    {
      return;
    }
    if ( tresosDB != null && m_tresosDB != null )
    {
      // A persistent object cannot move to another TresosDB. A non-persistent one simply adopts
      // the TresosDB passed in.
      if ( tresosDB != m_tresosDB && m_dbId >= 0 )
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }
    // refs bits: 1 saves the row, 2 saves references. 3 does both, 2 alone only updates the
    // references of an existing row, and 0 is rejected.
    if ( ( refs & DB_SAVE_BOTH ) == 0 )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // early exit for already persistent objects
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
    {
      return;
    }
    // set tresosdb if not defined
    if ( tresosDB == null )
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, which is the ECU instance, must already belong to the same TresosDB. A missing
    // parent is allowed.
    if ( parentEntity != null )
    {
      if ( parentEntity.dbGetTresosDB() != tresosDB )
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dba.hasTransaction();
    try
    {
      // create transaction if we do not have one
      if ( !hasTransaction )
      {
        dba.beginTransaction();
      }

      // Only update references
      if ( refs == DB_SAVE_ASSOCIATIONS )
      {
        if ( m_dbId < 0 )
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
      }
      // Add a new row.
      else if ( m_dbId < 0 )
      {
        PreparedStatement statement = dba.getPreparedStatement("LinMaster_insertSingleAttributes");
        try
        {
          if ( statement == null )
          {
            statement =
                dba.createPreparedStatement("LinMaster_insertSingleAttributes",
                                            dba.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", "timeBaseJitter", "timeBase" }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 7 follow the attribute array
          // order. An invalid attribute is written as SQL NULL of its column type.
          statement.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isWakeUpByControllerSupportedValid() )
          {
            statement.setBoolean(2, getWakeUpByControllerSupported());
          }
          else
          {
            statement.setNull(2, Types.BOOLEAN);
          }
          if ( isCategoryValid() )
          {
            statement.setString(3, getCategory());
          }
          else
          {
            statement.setNull(3, Types.VARCHAR);
          }
          if ( isShortNameValid() )
          {
            statement.setString(4, getShortName());
          }
          else
          {
            statement.setNull(4, Types.VARCHAR);
          }
          if ( isUuidValid() )
          {
            statement.setString(5, getUuid());
          }
          else
          {
            statement.setNull(5, Types.VARCHAR);
          }
          if ( isTimeBaseJitterValid() )
          {
            statement.setDouble(6, getTimeBaseJitter());
          }
          else
          {
            statement.setNull(6, Types.DOUBLE);
          }
          if ( isTimeBaseValid() )
          {
            statement.setDouble(7, getTimeBase());
          }
          else
          {
            statement.setNull(7, Types.DOUBLE);
          }
          if ( dba.executeUpdate(statement) != 1 )
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass()
              .getSimpleName() + " to database"));
            return;
          }
          // Read the auto generated key of the new row.
          m_dbId = dba.queryId();
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // insert custom attributes
        dbSaveCustomAttributes();
        // put object to the persistence cache
        dba.getPersistentEntityCache().addEntity(this);
        // Save references
        if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
        {
          dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
        }
      }
      // update class
      else
      {
        PreparedStatement statement = dba.getPreparedStatement("LinMaster_updateSingleAttributes");
        try
        {
          if ( statement == null )
          {
            statement =
                dba.createPreparedStatement("LinMaster_updateSingleAttributes",
                                            dba.createUpdateRow("SYS_CommunicationController", "ID",
                                                                "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", "timeBaseJitter", "timeBase" }));
          }
          statement.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isWakeUpByControllerSupportedValid() )
          {
            statement.setBoolean(2, getWakeUpByControllerSupported());
          }
          else
          {
            statement.setNull(2, Types.BOOLEAN);
          }
          if ( isCategoryValid() )
          {
            statement.setString(3, getCategory());
          }
          else
          {
            statement.setNull(3, Types.VARCHAR);
          }
          if ( isShortNameValid() )
          {
            statement.setString(4, getShortName());
          }
          else
          {
            statement.setNull(4, Types.VARCHAR);
          }
          if ( isUuidValid() )
          {
            statement.setString(5, getUuid());
          }
          else
          {
            statement.setNull(5, Types.VARCHAR);
          }
          if ( isTimeBaseJitterValid() )
          {
            statement.setDouble(6, getTimeBaseJitter());
          }
          else
          {
            statement.setNull(6, Types.DOUBLE);
          }
          if ( isTimeBaseValid() )
          {
            statement.setDouble(7, getTimeBase());
          }
          else
          {
            statement.setNull(7, Types.DOUBLE);
          }
          // Parameter 8 is the row id used by the update's WHERE clause, after the seven values
          // set above.
          statement.setLong(8, m_dbId);
          if ( dba.executeUpdate(statement) != 1 )
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
              + m_dbId + " of SYS_CommunicationController"));
            return;
          }
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // commit transaction if we have created one
      if ( !hasTransaction )
      {
        dba.commitTransaction();
      }
    }
    catch ( SQLException e )
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // This covers every early return and exception after beginTransaction, including a row count
      // other than 1 and a queued TresosDBException. An insert or update made under this method's
      // own transaction is rolled back. Inside an outer transaction, nothing is rolled back here.
      if ( !hasTransaction && dba.hasTransaction() )
      {
        // was started here -> end here, but only if it hasn't been ended
        dba.rollbackTransaction();
      }
    }
  }

  /**
   * This method deletes the LinMaster object from the database the
   * tresosDB is set to.
   * <i>dbSetTresosDB()</i> has to be called before.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if ( !dbIsPersistent() )
    {
      return;
    }
    // The ECU instance reference and custom attributes are removed before the row and outside the
    // transaction opened below.
    unsetAllEcuInstance();

    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() )
    {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dba.hasTransaction();
    try
    {
      if ( !hasTransaction )
      {
        dba.beginTransaction();
      }
      try
      {
        PreparedStatement preparedStatement = dba.getPreparedStatement("LinMaster_removeSingleAttributes");
        if ( preparedStatement == null )
        {
          preparedStatement =
              dba.createPreparedStatement("LinMaster_removeSingleAttributes", dba
                .deleteRowById("SYS_CommunicationController", "ID"));
        }
        preparedStatement.setLong(1, m_dbId);
        // A failed delete is queued and the transaction is still committed.
        dba.executeUpdate(preparedStatement);
      }
      catch ( TresosDBException e )
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if ( !hasTransaction )
      {
        dba.commitTransaction();
      }
    }
    catch ( SQLException e )
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ( !hasTransaction && dba.hasTransaction() )
      {
        // was started here -> end here, but only if it hasn't been ended
        dba.rollbackTransaction();
      }
    }
    // Runs whether or not the row was deleted. The object is always taken out of the cache and
    // made non-persistent.
    dba.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /******** Attribute: timeBaseJitter******************************/
  /**
   * This method is a mutator which sets the <code>timeBaseJitter</code> attribute of the LinMaster object.
   * <i>dbSetTresosDB()</i> has to be called before.
   * <p>
   * Description:<i><b>AR4.0 introduces the possibility to configure a Jitter
   * for the timebase.
   * <p>
   * Furthermore a Tolerance should be configured to allow the receiver to
   * detect a clock drift of a sender.<b/><i/></p>
   * </p>
   *
   * @param inTimeBaseJitter
   *          the new value of the <code> timeBaseJitter attribute </code> of the LinMaster
   * @throws TresosDBException
   */
  @Override
  public synchronized void setTimeBaseJitter(double inTimeBaseJitter) throws TresosDBException
  {
    m_timeBaseJitter = inTimeBaseJitter;
    // Bit 0 (0x1) flags timeBaseJitter as valid and bit 1 (0x2) flags timeBase. These are the only
    // mask bits used in this class.
    m_validMask |= 1;
    dbSave();
  }

  /**
   * This method is a accessor which returns the <code>timeBaseJitter</code> attribute of the LinMaster object.
   * <p>
   * Description:<i><b>AR4.0 introduces the possibility to configure a Jitter
   * for the timebase.
   * <p>
   * Furthermore a Tolerance should be configured to allow the receiver to
   * detect a clock drift of a sender.<b/><i/></p>
   * </p>
   *
   * @return the value of the <code> timeBaseJitter attribute </code> of the LinMaster
   */
  @Override
  public synchronized double getTimeBaseJitter()
  {
    return m_timeBaseJitter;
  }

  /**
   * This method returns true if the value of the <c>timeBaseJitter</c> attribute is valid.
   *
   * @return true if the value for <code>timeBaseJitter</code> is valid
   */
  @Override
  public synchronized boolean isTimeBaseJitterValid()
  {
    return ( m_validMask & 0x1 ) == 0x1;
  }

  /**
   * This method returns true if the <c>timeBaseJitter</c> attribute may be not set.
   *
   * @return true if the value for <code>timeBaseJitter</code> is optional
   */
  @Override
  public synchronized boolean isTimeBaseJitterOptional()
  {
    return true;
  }

  /**
   * This method marks the <code>timeBaseJitter</code> attribute of the LinMaster
   * object as invalid.
   * <i>dbSetTresosDB()</i> has to be called before.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setTimeBaseJitterInvalid() throws TresosDBException
  {
    // Only the flag is cleared. getTimeBaseJitter() still returns the old value, but it is saved
    // as NULL and left out of modelGetAttributes().
    m_validMask &= ~( 0x1 );
    dbSave();
  }

  /******** Attribute: timeBase******************************/
  /**
   * This method is a mutator which sets the <code>timeBase</code> attribute of the LinMaster object.
   * <i>dbSetTresosDB()</i> has to be called before.
   * <p>
   * Description: <i><b>AR4.0 introduces a coarse time offset
   * (\RefSwsCoarseTimeBaseMin) and the possibility to setup a time offset (or
   * Jitter) to reuse existing timebases for synchronized connections as well
   * as for non-synchronized connections.</b></i> The minimal coarse timebase
   * could indicate how many single time-ticks are used for the main master
   * slot. To beleave a backward compatibility it is kept 1. In the future it
   * must be available in <c>microseconds</c>. With this parameter we
   * recognize absolute timing limits for this LIN cluster, because:
   * </p>
   * <p>
   * <ul type="disc">
   * <li>the timing real-time decission is done in a time-period of at least
   * this value</li>
   * <li>timing relevant parameters for real-time executed frame-handling are
   * multiples of this value</li>
   * </ul>
   * When in the future the timeBase will be configured with the unit
   * <c> microseconds</c> this will offer the possibility for an easy syntax
   * check! Normally the LIN timing is 25%-75%, but not always wake-up and
   * multiple master requests can alter this.
   * </p>
   *
   * @param inTimeBase
   *          the new value of the <code> timeBase attribute </code> of the LinMaster
   * @throws TresosDBException
   */
  @Override
  public synchronized void setTimeBase(double inTimeBase) throws TresosDBException
  {
    // The value is stored and marked valid before dbSave(), which writes nothing on a
    // non-persistent object.
    m_timeBase = inTimeBase;
    m_validMask |= 2;
    dbSave();
  }

  /**
   * This method is a accessor which returns the <code>timeBase</code> attribute of the LinMaster object.
   * <p>
   * Description: <i><b>AR4.0 introduces a coarse time offset
   * (\RefSwsCoarseTimeBaseMin) and the possibility to setup a time offset (or
   * Jitter) to reuse existing timebases for synchronized connections as well
   * as for non-synchronized connections.</b></i> The minimal coarse timebase
   * could indicate how many single time-ticks are used for the main master
   * slot. To beleave a backward compatibility it is kept 1. In the future it
   * must be available in <c>microseconds</c>. With this parameter we
   * recognize absolute timing limits for this LIN cluster, because:
   * </p>
   * <p>
   * <ul type="disc">
   * <li>the timing real-time decission is done in a time-period of at least
   * this value</li>
   * <li>timing relevant parameters for real-time executed frame-handling are
   * multiples of this value</li>
   * </ul>
   * When in the future the timeBase will be configured with the unit
   * <c> microseconds</c> this will offer the possibility for an easy syntax
   * check! Normally the LIN timing is 25%-75%, but not always wake-up and
   * multiple master requests can alter this.
   * </p>
   *
   * @return the value of the <code> timeBase attribute </code> of the LinMaster
   */
  @Override
  public synchronized double getTimeBase()
  {
    return m_timeBase;
  }

  /**
   * This method returns true if the value of the <c>timeBase</c> attribute is valid.
   *
   * @return true if the value for <code>timeBase</code> is valid
   */
  @Override
  public synchronized boolean isTimeBaseValid()
  {
    return ( m_validMask & 0x2 ) == 0x2;
  }

  /**
   * This method returns true if the <c>timeBase</c> attribute may be not set.
   *
   * @return true if the value for <code>timeBase</code> is optional
   */
  @Override
  public synchronized boolean isTimeBaseOptional()
  {
    return true;
  }

  /**
   * This method marks the <code>timeBase</code> attribute of the LinMaster
   * object as invalid.
   * <i>dbSetTresosDB()</i> has to be called before.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setTimeBaseInvalid() throws TresosDBException
  {
    // After setTimeBase(2.5) and then this call, getTimeBase() still returns 2.5 while
    // isTimeBaseValid() is false.
    m_validMask &= ~( 0x2 );
    dbSave();
  }

  // ---------------------------------------------------------------------------------------
  // MODEL
  // ---------------------------------------------------------------------------------------

  /**
   * Returns the types which may act as parent of a <code>LinMaster</code>.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Only the type list is returned here; modelGetParent() itself consults the ECU instance
    // alone.
    return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
  }

  /* GETTERS */

  /**
   * Return <code>getEcuInstance()</code>.
   *
   * @see #getEcuInstance()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    {
      // The parent is resolved only through the ECU instance. The result is null while none is
      // set.
      IClassEntity parent = (IClassEntity)getEcuInstance();
      if ( parent != null )
      {
        return parent;
      }
    }

    return null;
  }

  /**
   * Return <code>true</code> if <code>modelGetParent()</code> returns not <code>null</code>.
   *
   * @see #modelGetParent()
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Returns new instance of <code>LinMaster</code>.
   *
   * @see LinMaster
   */
  @Override
  public IClassEntity newInstance()
  {
    // Uses the protected constructor, so the new instance has a fresh UUID but no short name.
    return new LinMaster();
  }

  /**
   * Unsupported.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * Return false because <code>LinMaster</code> doesn't have childs.
   *
   * @see ILinMaster
   */
  @Override
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Unsupported.
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // There are no child names to report.
    return Collections.emptyList();
  }

  /**
   * Unsupported.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new empty list is returned on each call.
    return new LinkedList<>();
  }

  /**
   * Unsupported.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<>();
  }

  /* ADD CHILDS */

  /**
   * Unsupported.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch ( name )
    {
      // This class has no children, so every name, valid or not, throws.
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* REMOVE CHILDS */

  /**
   * Unsupported.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* INTERNAL STUFF FOR CHILDS */

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public Class<?> modelGetChildType(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Unsupported.
   */
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<>();
  }

  /**
   * Unsupported.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // There are no association references, so any name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Unsupported.
   */
  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /* ADD REFERENCES */

  /**
   * Unsupported.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* REMOVE REFERENCES */

  /**
   * Unsupported.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* INTERNAL STUFF FOR ASSOCIATIONS */

  /**
   * Unsupported.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Unsupported.
   */
  @Override
  public Class<?> modelGetReferenceType(String name)
  {
    switch ( name )
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // #########################################
  // ### MODEL FOR ATTRIBUTES
  // #########################################

  /* GETTERS */

  /**
   * Returns <code>wakeUpByControllerSupported</code>, <code>category</code>, <code>shortName</code>, <code>uuid</code>,
   * <code>timeBaseJitter</code> and <code>timeBase</code>.
   *
   * @see ILinMaster
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built once on first use. Concurrent first calls may each build an equal list, and the last
    // assignment wins.
    if ( s_modelAttributeNames == null )
    {
      List<String> modelAttributeNames = Arrays.asList("wakeUpByControllerSupported",
                                                       "category",
                                                       "shortName",
                                                       "uuid",
                                                       "timeBaseJitter",
                                                       "timeBase");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Return values of attributes:
   *
   * <ul>
   * <li><code>wakeUpByControllerSupported</code></li>
   * <li><code>category</code></li>
   * <li><code>shortName</code></li>
   * <li><code>uuid</code></li>
   * <li><code>timeBaseJitter</code></li>
   * <li><code>timeBase</code></li>
   * </ul>
   *
   * @see ILinMaster
   * @see ILinMaster#getWakeUpByControllerSupported()
   * @see ILinMaster#getCategory()
   * @see ILinMaster#getShortName()
   * @see ILinMaster#getUuid()
   * @see ILinMaster#getTimeBaseJitter()
   * @see ILinMaster#getTimeBase()
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list, not null. An unknown name throws.
    List<Object> results = new LinkedList<>();
    switch ( name )
    {
      case "wakeUpByControllerSupported":
      {
        if ( isWakeUpByControllerSupportedValid() )
        {
          results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
        }
      }
        break;
      case "category":
      {
        if ( isCategoryValid() )
        {
          results.add(getCategory());
        }
      }
        break;
      case "shortName":
      {
        if ( isShortNameValid() )
        {
          results.add(getShortName());
        }
      }
        break;
      case "uuid":
      {
        if ( isUuidValid() )
        {
          results.add(getUuid());
        }
      }
        break;
      case "timeBaseJitter":
      {
        if ( isTimeBaseJitterValid() )
        {
          results.add(Double.valueOf(getTimeBaseJitter()));
        }
      }
        break;
      case "timeBase":
      {
        if ( isTimeBaseValid() )
        {
          results.add(Double.valueOf(getTimeBase()));
        }
      }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Return all attribute values.
   *
   * @see ILinMaster
   * @see ILinMaster#getWakeUpByControllerSupported()
   * @see ILinMaster#getCategory()
   * @see ILinMaster#getShortName()
   * @see ILinMaster#getUuid()
   * @see ILinMaster#getTimeBaseJitter()
   * @see ILinMaster#getTimeBase()
   */
  @Override
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so positions shift. With category invalid, five values
    // remain and shortName sits at index 1.
    List<Object> results = new LinkedList<>();
    if ( isWakeUpByControllerSupportedValid() )
    {
      results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
    }
    if ( isCategoryValid() )
    {
      results.add(getCategory());
    }
    if ( isShortNameValid() )
    {
      results.add(getShortName());
    }
    if ( isUuidValid() )
    {
      results.add(getUuid());
    }
    if ( isTimeBaseJitterValid() )
    {
      results.add(Double.valueOf(getTimeBaseJitter()));
    }
    if ( isTimeBaseValid() )
    {
      results.add(Double.valueOf(getTimeBase()));
    }
    return results;
  }

  /* SETTERS */

  /**
   * Set values of attributes:
   *
   * <ul>
   * <li><code>wakeUpByControllerSupported</code></li>
   * <li><code>category</code></li>
   * <li><code>shortName</code></li>
   * <li><code>uuid</code></li>
   * <li><code>timeBaseJitter</code></li>
   * <li><code>timeBase</code></li>
   * </ul>
   *
   * @see ILinMaster
   * @see ILinMaster#setWakeUpByControllerSupported()
   * @see ILinMaster#setCategory()
   * @see ILinMaster#setShortName()
   * @see ILinMaster#setUuid()
   * @see ILinMaster#setTimeBaseJitter()
   * @see ILinMaster#setTimeBase()
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch ( name )
    {
      case "wakeUpByControllerSupported":
      {
        // A value of the wrong type fails with ClassCastException, and a null Boolean or Double
        // fails on unboxing. Each setter also triggers a save.
        setWakeUpByControllerSupported(((Boolean)value).booleanValue());
      }
        break;
      case "category":
      {
        setCategory(((String)value));
      }
        break;
      case "shortName":
      {
        setShortName(((String)value));
      }
        break;
      case "uuid":
      {
        setUuid(((String)value));
      }
        break;
      case "timeBaseJitter":
      {
        setTimeBaseJitter(((Double)value).doubleValue());
      }
        break;
      case "timeBase":
      {
        setTimeBase(((Double)value).doubleValue());
      }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Remove values of attributes:
   *
   * <ul>
   * <li><code>wakeUpByControllerSupported</code></li>
   * <li><code>category</code></li>
   * <li><code>shortName</code></li>
   * <li><code>uuid</code></li>
   * <li><code>timeBaseJitter</code></li>
   * <li><code>timeBase</code></li>
   * </ul>
   *
   * @see ILinMaster#setWakeUpByControllerSupportedInvalid()
   * @see ILinMaster#setCategoryInvalid()
   * @see ILinMaster#setShortNameInvalid()
   * @see ILinMaster#setUuidInvalid()
   * @see ILinMaster#setTimeBaseJitterInvalid()
   * @see ILinMaster#setTimeBaseInvalid()
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch ( name )
    {
      case "wakeUpByControllerSupported":
      {
        // value is ignored, so removing any attribute only marks it invalid.
        setWakeUpByControllerSupportedInvalid();
      }
        break;
      case "category":
      {
        setCategoryInvalid();
      }
        break;
      case "shortName":
      {
        setShortNameInvalid();
      }
        break;
      case "uuid":
      {
        setUuidInvalid();
      }
        break;
      case "timeBaseJitter":
      {
        setTimeBaseJitterInvalid();
      }
        break;
      case "timeBase":
      {
        setTimeBaseInvalid();
      }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /* INTERNAL STUFF FOR ATTRIBUTES */

  /**
   * Return <code>true</code> value of attributes:
   *
   * <ul>
   * <li><code>wakeUpByControllerSupported</code></li>
   * <li><code>category</code></li>
   * <li><code>shortName</code></li>
   * <li><code>uuid</code></li>
   * <li><code>timeBaseJitter</code></li>
   * <li><code>timeBase</code></li>
   * </ul>
   *
   * @see ILinMaster
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch ( name )
    {
      case "wakeUpByControllerSupported":
      case "category":
      case "shortName":
      case "uuid":
      case "timeBaseJitter":
      case "timeBase":
        // All six attributes hold a single value. Unknown names throw instead of returning false.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Return types of attributes:
   *
   * <ul>
   * <li><code>wakeUpByControllerSupported</code> - <code>boolean</code></li>
   * <li><code>category</code> - <code>String</code></li>
   * <li><code>shortName</code> - <code>String</code></li>
   * <li><code>uuid</code> - <code>String</code></li>
   * <li><code>timeBaseJitter</code> - <code>double</code></li>
   * <li><code>timeBase</code> - <code>double</code></li>
   * </ul>
   *
   * @see ILinMaster
   */
  @Override
  public Class<?> modelGetAttributeType(String name)
  {
    switch ( name )
    {
      case "wakeUpByControllerSupported":
        return boolean.class;
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
      case "timeBaseJitter":
        return double.class;
      case "timeBase":
        return double.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // #########################################
  // ### VERIFICATION
  // #########################################

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs the checks, first the inherited ones and then the
    // LinMaster-specific ones.
    if ( verifier instanceof AbstractVerifier )
    {
      super.verify(verifier, recursive, status);
      ( (AbstractVerifier)verifier ).verifyLinMaster(this, status);
    }
    else
    {
      if ( verifier == null )
      {
        // Without a status object, a missing or incompatible verifier is not reported at all.
        if ( status != null )
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster"));
        }
      }
      else
      {
        if ( status != null )
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
            .getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster"));
        }
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name "LinMaster".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinMaster");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinMaster", attributeName);
  }
}
