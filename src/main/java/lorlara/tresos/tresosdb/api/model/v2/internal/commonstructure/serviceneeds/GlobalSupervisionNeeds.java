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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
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
 * Persistent service needs entity stored as a row of CMN2_ServiceNeeds, with its type held in the
 * ServiceNeeds_Type column. It has three single-valued string attributes, category, uuid and
 * shortName, no children or references of its own, and its parent is one of three service
 * dependency associations.
 */
@SuppressWarnings("all") 
public class GlobalSupervisionNeeds
  extends AbstractServiceNeeds
  implements IPersistentEntity,
             IIdentifiableClassEntity,
             IGlobalSupervisionNeeds,
             IConstants,
             IModelElementNames
{
  /**
   * Creates a new instance of {@link GlobalSupervisionNeeds}.
   *
   * For internal use only.
   * This constructor does not create an instance connected to a {@link TresosDB}
   * instance, just an detached (transient) instance.
   */
// CHECKSTYLE: suppress RedundantModifier
  @SuppressWarnings("synthetic-access")
  protected GlobalSupervisionNeeds()
// CHECKSTYLE: resume RedundantModifier
  {
    // Generate a UUID for new entities
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates a new detached instance of {@link GlobalSupervisionNeeds} with the given short name.
   *
   * For internal use only.
   *
   * @param shortName the mandatory attribute "shortName"
   */
// CHECKSTYLE: suppress RedundantModifier
@SuppressWarnings("synthetic-access")
  public GlobalSupervisionNeeds(String shortName)
// CHECKSTYLE: resume RedundantModifier
  {
    // Validate input
    Assert.assertNotEmpty("shortName", shortName);

    // The name has already been checked by Assert.assertNotEmpty. Every instance made here also
    // gets a fresh random UUID.
    setShortName(shortName);

    // Generate a UUID for new entities
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Return the class name of the interface, we do
    // not want to spoil our implementation class.
    return IGlobalSupervisionNeeds.class;
  }

  // CHECKSTYLE:OFF
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalSupervisionNeeds.class);
  // CHECKSTYLE:ON

  /**
   * Creates a new instance of {@link GlobalSupervisionNeeds} connected to the {@link TresosDB}
   * instance passed and loads its attributes from the database.
   *
   * For internal use only.
   *
   * @param tresosDB The {@link TresosDB} instance to which this instance is connected to.
   * @param dbId The database id of the instance.
   */
// CHECKSTYLE: suppress RedundantModifier
@Deprecated
  public GlobalSupervisionNeeds(TresosDB tresosDB, long dbId)
// CHECKSTYLE: resume RedundantModifier
  {
    // Both fields must be set before dbLoad, which throws when the ID is negative or no TresosDB
    // is set.
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad();
  }

 /**
  * Creates a new instance of {@link GlobalSupervisionNeeds} connected to the {@link TresosDB} instance,
  * with the data in parameter result, save attribute values from the passed
  * in entity.
  *
  * For internal use only.
  *
  * @param tresosDB The {@link TresosDB} instance to which this instance is connected to.
  * @param dbId The valid database id which points to the saved attributes.
  * @param result The database result set which contains all attribute values to restore.
  * @param attributes The list of attribute names contained in the result set.
  */
// CHECKSTYLE: suppress RedundantModifier
@Deprecated
  public GlobalSupervisionNeeds(TresosDB tresosDB,
              long dbId,
              ResultSet result,
            List<String> attributes)
// CHECKSTYLE: resume RedundantModifier
  {
    // Same order as above. The result must already be positioned on this entity's row and remains
    // open for the caller.
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // NOTE: Do not check for != null

    if (m_tresosDB == tresosDB)
    {
      /**
       * Ignore, already set.
       */
      return;
    }

    // Set the instance
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all instances of this class stored in the database.
   *
   * The following rules you have to follow:
   *
   *   - This operation only uses public interfaces of the API.
   *     Reason: This way we can reuse the code for other API implementations
   *             in the future.
   *   - The returned {@link LinkedHashSet} does not guarantee a specific
   *     order of the list elements, there is, by definition, no first,
   *     last or middle element in the list instance.
   *
   * @param tresosDB Specifies the database from which the instances should be loaded.
   * @param recurse Set to true to recurse over all contained and referenced elements.
   *
   * @return returns all parsed instances of this class.
   */
@SuppressWarnings("unchecked")
  public static LinkedHashSet<IGlobalSupervisionNeeds> dbClassLoadGlobalSupervisionNeeds(
    TresosDB tresosDB,
    boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

    PreparedStatement statement = databaseAccessor.getPreparedStatement("GlobalSupervisionNeeds_selectIds");

    // Prepared statements are kept in the accessor by name. The first call builds and registers
    // the statement, and later calls reuse it.
    if (statement == null)
    {
      statement = databaseAccessor.createPreparedStatement("GlobalSupervisionNeeds_selectIds", //$NON-NLS-1$
                     databaseAccessor.createSelectIds("CMN2_ServiceNeeds", "ID"  //$NON-NLS-1$ //$NON-NLS-2$
                     , "ServiceNeeds_Type"  //$NON-NLS-1$
                     , null));
    }

    // Null attributes mean each instance is built with the (TresosDB, long) constructor and loads
    // its own row.
    return GlobalSupervisionNeeds.dbClassLoadGlobalSupervisionNeeds(tresosDB, statement, null, recurse);
  }

  /**
   * Load an instance of this classname and Id stored in the database.
   *
   * The following rules you have to follow:
   *
   *   - This operation only uses public interfaces of the API.
   *     Reason: This way we can reuse the code for other API implementations
   *             in the future.
   *   - The returned value could be null
   *
   * @param tresosDB specifies the database from which the instances should be loaded.
   * @param dbId the ID of the specific instance that should be loaded.
   * @param recurse set to true to recurse over all contained and referenced elements.
   *
   * @return returns the parsed instance of this class.
   */
@SuppressWarnings("unchecked")
  public static IGlobalSupervisionNeeds dbClassLoadGlobalSupervisionNeeds(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

    // This statement is built anew on every call instead of being looked up by name first.
    PreparedStatement statement = databaseAccessor.createPreparedStatement("GlobalSupervisionNeeds_selectClassById", //$NON-NLS-1$
                        databaseAccessor.createSelectRowById("CMN2_ServiceNeeds", "ID"  //$NON-NLS-1$ //$NON-NLS-2$
                        , "ServiceNeeds_Type"  //$NON-NLS-1$
                        , null));

    try
    {
      // Parameter 1 is the row ID. If binding it fails, FAILED_SELECT is queued and null is
      // returned.
      statement.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    // Only the first element is returned. Null means no row, a row of a type that is not an
    // IGlobalSupervisionNeeds, or an error queued on tresosDB.
    LinkedHashSet<IGlobalSupervisionNeeds> loadedClasses =
      GlobalSupervisionNeeds.dbClassLoadGlobalSupervisionNeeds(tresosDB, statement, null, recurse);

    // Ok, it is loaded, extract the instance from the list
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all instances of this class referenced by the IDs returned by the given {@link java.sql.PreparedStatement}.
   *
   * For internal use only.
   *
   * @param tresosDB specifies the database from which the instances should be loaded.
   * @param statement The {@link java.sql.PreparedStatement} used to select all IDs of the class to load.
   *                  Not null!
   * @param attributes The list of saved attributes in the database. Pass in null if you do not have
   *                   this information, but you always have to select all saved attributes.
   * @param recurse set to true to recurse over all contained and referenced elements.
   *
   * @return returns a list with all instances of this class.
   */
@SuppressWarnings("unchecked")
  public static LinkedHashSet<IGlobalSupervisionNeeds> dbClassLoadGlobalSupervisionNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    return GlobalSupervisionNeeds.dbClassLoadGlobalSupervisionNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all instances of this class referenced by the IDs returned by the given {@link java.sql.PreparedStatement}.
   *
   * For internal use only. If you want to load the instances of this class use the method
   * {@link #dbClassLoadGlobalSupervisionNeeds(TresosDB, PreparedStatement, List, boolean)}
   *
   * @param tresosDB specifies the database from which the instances should be loaded.
   * @param statement the {@link java.sql.PreparedStatement} used to select all IDs of the class to load.
   *                  Not null!
   * @param attributes the list of saved attributes in the database. Pass in null if you do not have
   *                   this information, but you always have to select all saved attributes.
   * @param recurse set to true to recurse over all contained and referenced elements.
   * @param referingIds List which is filled with all IDs used to load instances first element of the pair
   *        ist the database id of the instance. Pass null if you do not care about IDs.
   *
   * @return returns a list with all instances of this class.
   */
  public static LinkedHashSet<IGlobalSupervisionNeeds> dbClassLoadGlobalSupervisionNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IGlobalSupervisionNeeds>> referingIds)
  {
    LinkedHashSet<IGlobalSupervisionNeeds> classes = new LinkedHashSet<IGlobalSupervisionNeeds>();

    try
    {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

      // Synchronized in order to serialize the access to the database
      synchronized (databaseAccessor)
      {
        ResultSet result = null;
        try
        {
          result = databaseAccessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          // Something happened, bookkeep it
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // On a failed query the error is queued and an empty set is returned, never null.
          // Callers can only tell a failure from an empty table through the queued error.
          return classes;
        }

        if (result == null)
        {
          // Something happened, already bookkeeped
          return classes;
        }

        // The ID for referingIds is read from the last column of each row. The column count is
        // only fetched when IDs are collected; the value -1 is never used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IGlobalSupervisionNeeds o =
            GlobalSupervisionNeeds.dbClassLoadCreateClassGlobalSupervisionNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            // Oops, unable to create an instance
            // Ignore error, because this would mean we have to quit the
            // loop.
            continue;
          }

          classes.add(o);
          if (referingIds != null)
          {
            // Save the ID for later usage
            referingIds.add(new Pair<Long, IGlobalSupervisionNeeds>
                    (new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Does not matter when we resolve it
      if (recurse)
      {
        // Referenced elements are resolved only after the lock is released and the result is
        // closed. With recurse false they stay unloaded.
        for (IGlobalSupervisionNeeds o: classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      // Somehow we ran into a problem
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQLException partway through returns the instances gathered so far, together with a
      // queued FAILED_SELECT.
      return classes;
    }
  }

  /**
   * Loads all identifiable (have a shortName attribute) instances of this class referenced by the IDs
   * returned by the given {@link java.sql.PreparedStatement} and put them into a list indexed by their short names.
   *
   * For internal use only. If you want to load the instances of this class use the method
   * {@link #dbClassLoadGlobalSupervisionNeeds(TresosDB, PreparedStatement, List, boolean)}
   *
   * @param tresosDB The tresosDB instance the class should be initialized with.
   * @param statement The {@link java.sql.PreparedStatement} used to select all IDs of the class to load.
   *                  Not null!
   * @param attributes The list of saved attributes in the database. Pass in null if you do not have
   *                   this information, but you always have to select all saved attributes.
   * @param recurse Set to true to recurse over all contained and referenced elements.
   *
   * @return Returns a list with all instances of this class.
   */
@SuppressWarnings({ "unchecked", "synthetic-access" })
  public static LinkedHashMap<String, IGlobalSupervisionNeeds> dbClassLoadIdentifiableGlobalSupervisionNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    return GlobalSupervisionNeeds.dbClassLoadIdentifiableGlobalSupervisionNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all identifiable (have a shortName attribute) instances of this class referenced by the IDs
   * returned by the given {@link java.sql.PreparedStatement} and put them into a list indexed by their short names.
   *<p>
   * For internal use only. If you want to load the instances of this class use the method
   * {@link #dbClassLoadGlobalSupervisionNeeds(TresosDB, PreparedStatement, List, boolean)}
   *
   * @param tresosDB The tresosDB instance the class should be initialized with.
   * @param statement The {@link java.sql.PreparedStatement} used to select all IDs of the class to load. Not null !
   * @param attributes The list of saved attributes in the database. Pass in null if you do not have
   *                   this information, but you always have to select all saved attributes.
   * @param recurse Set to true to recurse over all contained and referenced elements.
   * @param referingIds List which is filled with all IDs used to load instances first element of the pair
   *        ist the database id of the instance. Pass null if you do not care about IDs.
   *
   * @return Returns a list with all instances of this class.
   */
  public static LinkedHashMap<String, IGlobalSupervisionNeeds> dbClassLoadIdentifiableGlobalSupervisionNeeds(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IGlobalSupervisionNeeds>> referingIds)
  {
    LinkedHashMap<String, IGlobalSupervisionNeeds> classes = new LinkedHashMap<String, IGlobalSupervisionNeeds>();

    try
    {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

      // Synchronized in order to serialize the access to the database
      synchronized (databaseAccessor)
      {
        ResultSet result = null;
        try
        {
          result = databaseAccessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          // Something happened, bookkeep it
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
        {
          // Something happened, already bookkeeped
          return classes;
        }

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // The map is keyed by shortName, so a later row with an equal name replaces the earlier
        // entry. referingIds still records both rows.
        while (result.next())
        {
          IGlobalSupervisionNeeds o =
            GlobalSupervisionNeeds.dbClassLoadCreateClassGlobalSupervisionNeeds(tresosDB, result, attributes);
          if (o == null)
          {
            // Oops, unable to create an instance
            // Ignore error, because this would mean we have to quit the
            // loop.
            continue;
          }

          // Add it to the container
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            // Save the ID for later usage
            referingIds.add(new Pair<Long, IGlobalSupervisionNeeds>
                      (new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Does not matter when we resolve it
      if (recurse)
      {
        // Resolves references only for the instances left in the map, which may be fewer than the
        // rows read when names repeat.
        for (IGlobalSupervisionNeeds o: classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      // Somehow we ran into an problem
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Creates a new instance of this class.
   */
  @SuppressWarnings("unchecked")
  private static IGlobalSupervisionNeeds dbClassLoadCreateClassGlobalSupervisionNeeds(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes)
  throws TresosDBException
  {
    try
    {
      long dbId = result.getLong(1);

      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // Column 2 carries the discriminator, which the factory maps to a class. A row whose class
      // is unknown, or is not an IGlobalSupervisionNeeds, yields null and is skipped by the
      // callers. Subtypes pass the isAssignableFrom test and are built as their own class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !IGlobalSupervisionNeeds.class.isAssignableFrom(type))
      {
        // Unable to find the class, return null.
        return null;
      }
      // The cache lookup uses the base class AbstractServiceNeeds and the row ID, not this class.
      // A row that is already loaded therefore comes back as the same instance, whatever concrete
      // type created it.
      IGlobalSupervisionNeeds o =
        (IGlobalSupervisionNeeds) databaseAccessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, dbId);
      if (o == null)
      {
        // instance is not cached
        // Create a new instance
        try
        {
          // Construction is reflective on the concrete type. Every such type therefore needs
          // public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List),
          // which is what the two deprecated constructors of this class provide. A null attribute
          // list makes each new instance run its own query.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IGlobalSupervisionNeeds) c.newInstance(tresosDB, dbId);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class,
                       Long.TYPE,
                       ResultSet.class,
                       List.class);
            o = (IGlobalSupervisionNeeds)
              c.newInstance(tresosDB, dbId, result, attributes);
          }
          // We have to do this after the instance is fully initialized,
          // because otherwise we would cache something which will not
          // work, because it will not be a database instance.
          databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e)
        {
          // We cannot access the class, this should not happen, this means
          // our model generator generated wrong code. So it is ok to raise
          // a ISE here. The callers will notice that too.
          throw new IllegalStateException("Cannot access class " //$NON-NLS-1$
                    + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$
        }
      }
      return o;
    } catch (SQLException e)
    {
      // Somehow we ran into an problem
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // This overload always runs its own query, since both arguments are null.
    return dbLoad(null, null);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet, java.util.List)
   */
@SuppressWarnings("synthetic-access") 
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0)
    {
      // We have to bark, we do not have an ID
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      // We have to bark, we do not have a TresosDB
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

    // Synchronized in order to serialize the access to the database
    synchronized (databaseAccessor)
    {
      boolean ownQuery = false;
      // Unless both a result row and its attribute list are passed in, a single-row query by
      // m_dbId is run here. A result passed in by the caller must already be positioned on this
      // entity's row. Only a result opened here is closed afterwards; a caller's result stays
      // open.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement statement =
          databaseAccessor.getPreparedStatement("GlobalSupervisionNeeds_selectClassSingleAttributes"); //$NON-NLS-1$

        String[] attrs = new String[]
                    {
                        "category" //$NON-NLS-1$
                      , "uuid" //$NON-NLS-1$
                      , "shortName" //$NON-NLS-1$
                    };

        try
        {
          if (statement == null)
          {
            statement = databaseAccessor.createPreparedStatement(
                      "GlobalSupervisionNeeds_selectClassSingleAttributes", //$NON-NLS-1$
                      databaseAccessor.createSelectRowById("CMN2_ServiceNeeds", "ID"  //$NON-NLS-1$ //$NON-NLS-2$
                                , "ServiceNeeds_Type" //$NON-NLS-1$
                                , attrs));
          }
          attributes = Arrays.asList(attrs);

          statement.setLong(1, m_dbId);
          result = databaseAccessor.executeQuery(statement);
          if (result == null)
          {
            // No instance found
            return false;
          }
          if (!result.next())
          {
            // No row found
            return false;
          }
        } catch (SQLException e)
        {
          // Somehow we ran into an error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e)
        {
          // Somehow we ran into an error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // Only the exact discriminator of this class is accepted here, while the class loaders
        // also accept subtypes. A row of any other type queues INVALID_TYPE and returns before any
        // field is changed.
        if (!GlobalSupervisionNeeds.DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
            this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e)
      {
        // Somehow we ran into an problem
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      // Now we have everything for loading all attributes we are interested in
      try
      {
        // Besides suppressing events, this flag makes dbSave return at once, so the setters below
        // cannot trigger a save while values are being loaded. The finally block clears it on
        // every exit.
        m_dbLoop = true; // Do not trigger any events

        // Columns 1 and 2 hold the row ID and the type discriminator, so the attribute at list
        // position i is read from column i + 3. With the default list, category is column 3, uuid
        // is column 4 and shortName is column 5. The null test checks the column type in the
        // result metadata, not the value in the current row.
        int idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Set the category value
          setCategory(result.getString(idx));
        }
        else
        {
          // Set the category value undefined
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Set the uuid value
          setUuid(result.getString(idx));
        }
        else
        {
          // Set the uuid value undefined
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Set the shortName value
          setShortName(result.getString(idx));
        }
        else
        {
          // Set the shortName value undefined
          setShortNameInvalid();
        }
        if (ownQuery)
        {
          result.close();
        }
      } catch (SQLException e)
      {
        // Somehow we ran into an problem
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally
      {
        m_dbLoop = false;
      }

      // Remove custom attributes
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    /**
     * Load all associations
     */
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ((m_tresosDB == null) || (m_dbId < 0))
    {
      /**
       * The top-level element is not persitent, we deny to blindly
       * create an entity here.
       */
      return;
    }
    // Passing null makes the overload use the stored m_tresosDB. The value 3 sets both refs bits,
    // so a new entity is inserted together with its children and a stored one is updated.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
    {
      // Ignore recursive calls
      return;
    }

    // An entity already stored in one TresosDB cannot be saved into another. An entity whose ID is
    // below 0 may be saved into any database.
    if ((tresosDB != null) && (m_tresosDB != null)
      && (tresosDB != m_tresosDB)
      && (m_dbId >= 0))
    {
      // Cannot safe it to this database
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    // Only refs == DB_SAVE_ASSOCIATIONS takes the association-only path. Any other value passing this check writes
    // the row itself, and on insert it also saves children when bit 2 is set. A value with neither
    // of the two low bits set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    // If an explicit database is passed and the entity already has an ID, nothing is written
    // unless refs is exactly 2. Updating the stored row needs the no-argument dbSave or a null
    // tresosDB. For example, dbSave(db, DB_SAVE_BOTH) on a persistent entity writes nothing.
    if ((tresosDB != null) && (m_dbId >= 0)
      && (refs != DB_SAVE_ASSOCIATIONS))
    {
      /**
       * Do not update if we are requested to not update.
       */
      return;
    }
    // From here on, tresosDB and m_tresosDB name the same database. The assignment happens before
    // the parent check, so it stays even if that check throws.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // Check, that parent element is already persistent
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to this same database; an entity without a parent passes.
    // modelGetParent decides which parent is checked.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      // Parent element is not part of the database
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database"); //$NON-NLS-1$
    }
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    // A transaction is only committed here if it was opened here. When the caller already holds
    // one, commit and rollback are left to the caller.
    boolean hasTransaction = databaseAccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        // Open database transaction
        databaseAccessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // The association-only path needs a persistent entity. This exception is not an
        // SQLException, so it propagates, and the finally block rolls back a transaction opened
        // here.
        if (m_dbId < 0)
        {
          // Entity is not persitent
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }
        /**
         * Save only first-level associations
         */
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          // Add complete object
          PreparedStatement insertSingleAttributes =
            databaseAccessor.getPreparedStatement("GlobalSupervisionNeeds_insertSingleAttributes"); //$NON-NLS-1$

          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = databaseAccessor.createPreparedStatement(
                              "GlobalSupervisionNeeds_insertSingleAttributes", //$NON-NLS-1$
                              databaseAccessor.createInsertRow("CMN2_ServiceNeeds" //$NON-NLS-1$
                                    , "ServiceNeeds_Type"  //$NON-NLS-1$
                                    , new String[]
                                        {
                                            "category" //$NON-NLS-1$
                                          , "uuid" //$NON-NLS-1$
                                          , "shortName" //$NON-NLS-1$
                                        }));
            }
            // Parameter 1 is the class discriminator, and parameters 2 to 4 are category, uuid and
            // shortName in the order of the column array above. An invalid attribute is stored as
            // SQL NULL.
            insertSingleAttributes.setString(1, GlobalSupervisionNeeds.DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid())
            {
              // Valid value
              insertSingleAttributes.setString(2, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              // Valid value
              insertSingleAttributes.setString(3, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isShortNameValid())
            {
              // Valid value
              insertSingleAttributes.setString(4, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }
            // Exactly one row must be inserted. Any other count queues FAILED_UPDATE and returns
            // with m_dbId still negative, and the finally block then rolls back a transaction
            // opened here.
            if (databaseAccessor.executeUpdate(insertSingleAttributes) != 1)
            {
              /**
               * Something went wrong, table should return 1.
               */
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
                                  + this.getClass().getSimpleName()
                          + " to database")); //$NON-NLS-1$
              return;
            }

            // Fetch the database id generated for the inserted row
            m_dbId = databaseAccessor.queryId();
          } catch (TresosDBException e)
          {
            // Something queued already raised an error, queue it too
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
        e.getMessage()));
            return;
          }

          // Save custom attributes
          dbSaveCustomAttributes();

          // Register us, since we are just inserted, we only know we have
          // all non-contained references loaded.
          databaseAccessor.getPersistentEntityCache().addEntity(this);

          // Children are saved only on insert and only with bit 2 set. By then this entity has its
          // new ID and is registered in the cache.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // Tell all contained children to save them selfes
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
          }
          // Do not handle references, only contained children and ourself
        }
        else
        {
          // Update complete object
          PreparedStatement updateSingleAttributes =
            databaseAccessor.getPreparedStatement("GlobalSupervisionNeeds_updateSingleAttributes"); //$NON-NLS-1$

          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = databaseAccessor.createPreparedStatement("GlobalSupervisionNeeds_updateSingleAttributes", //$NON-NLS-1$
                                  databaseAccessor.createUpdateRow("CMN2_ServiceNeeds", "ID" //$NON-NLS-1$ //$NON-NLS-2$
                                  , "ServiceNeeds_Type"  //$NON-NLS-1$
                                  , new String[]
                                      {
                                          "category" //$NON-NLS-1$
                                        , "uuid" //$NON-NLS-1$
                                        , "shortName" //$NON-NLS-1$
                                      }));
            }
            // Uses the same parameter layout as the insert, with the row ID bound last as
            // parameter 5. Contained children are not touched on this path.
            updateSingleAttributes.setString(1, GlobalSupervisionNeeds.DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid())
            {
              // Valid value
              updateSingleAttributes.setString(2, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              // Valid value
              updateSingleAttributes.setString(3, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isShortNameValid())
            {
              // Valid value
              updateSingleAttributes.setString(4, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }
            updateSingleAttributes.setLong(5, m_dbId);
            if (databaseAccessor.executeUpdate(updateSingleAttributes) != 1)
            {
              /**
               * Something went wrong, table should return 1.
               */
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId //$NON-NLS-1$
                + " of CMN2_ServiceNeeds")); //$NON-NLS-1$
              return;
            }
          } catch (TresosDBException e)
          {
            // Something queued already raised an error, queue it too
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
            return;
          }
          // Contained children are not saved on update
        }
      }

      if (!hasTransaction)
      {
        // Commit database transaction
        databaseAccessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      // Something queued already raised an error, queue it too
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
        e.getMessage()));
    } finally
    {
      // If the transaction opened here is still open, the commit was not reached, for example
      // after an early return on a failed insert or after a thrown exception. The work is then
      // rolled back.
      if (!hasTransaction
        && databaseAccessor.hasTransaction())
      {
        // Rollback the transaction, we only want to rollback if we opened
        // the transaction earlier.
        databaseAccessor.rollbackTransaction();
      }
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity that is detached or was never saved is left untouched.
    if (!dbIsPersistent())
    {
      /**
       * Nothing to do
       */
      return;
    }

    // Start with "higher" refs.
    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    /**
     * Delete all custom attributes.
     */
    dbDeleteCustomAttributes();

    // The associations and custom attributes are removed above, before this method opens its own
    // transaction.
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = databaseAccessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        // Open database transaction
        databaseAccessor.beginTransaction();
      }

      /**
       * Now also delete ourself.
       */
      try
      {
        PreparedStatement removeSingleAttributes =
          databaseAccessor.getPreparedStatement("GlobalSupervisionNeeds_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = databaseAccessor.createPreparedStatement("GlobalSupervisionNeeds_removeSingleAttributes", //$NON-NLS-1$
                              databaseAccessor.deleteRowById("CMN2_ServiceNeeds", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked. A failure is queued and the commit still runs.
        databaseAccessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e)
      {
        // Something bad happened, bookkeep that (and continue)
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
      {
        // Commit database transaction
        databaseAccessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      // Something bad happened, bookkeep that (and continue)
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally
    {
      if (!hasTransaction
        && databaseAccessor.hasTransaction())
      {
        // Rollback the transaction, we only want to rollback if we opened
        // the transaction earlier.
        databaseAccessor.rollbackTransaction();
      }
    }
    // The entity is removed from the cache and detached with ID -1 even when the delete failed. A
    // later dbSave with a database therefore inserts it as a new row.
    databaseAccessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists nine container types, more than the three associations that modelGetParent checks.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
    IARPackage.class,    IAUTOSAR.class,    IAtomicSwComponentType.class,    IBswInternalBehavior.class,    IBswModuleDependency.class,    IBswModuleDescription.class,    IBswServiceDependency.class,    ISwcInternalBehavior.class,    ISwcServiceDependency.class    );
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @SuppressWarnings("unchecked") 
  @Override
  public IClassEntity modelGetParent()
  {
    // Parents are tried in a fixed order: SwcServiceDependency, then BswModuleDependency, then
    // BswServiceDependency. The first non-null one wins. Null means no parent, which dbSave
    // accepts.
    IClassEntity parent;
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

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  @SuppressWarnings("synthetic-access") 
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  @SuppressWarnings("synthetic-access") 
  @Override
  public IClassEntity newInstance()
  {
    // Returns an instance from the protected constructor, which has only a random UUID and no
    // shortName and is not connected to any database.
    return new GlobalSupervisionNeeds();
  }

  /* CHILDREN */

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // CHECKSTYLE:OFF
      // entity is unused
    // CHECKSTYLE:ON


    // No identifier available
    return null;
  }

  /**
   * This type has no children. Every child and reference switch below has only a default branch
   * and throws TresosDBException for any name; a null name makes the String switch throw
   * NullPointerException instead.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
// CHECKSTYLE: suppress CheckStyle
return Collections.emptyList();
// CHECKSTYLE: resume CheckStyle
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
   */
  @SuppressWarnings("unchecked") 
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /* REFERENCES */

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
// CHECKSTYLE: suppress CheckStyle
return Collections.emptyList();
// CHECKSTYLE: resume CheckStyle
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); //$NON-NLS-1$
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /* ATTRIBUTES */

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
   */
  @SuppressWarnings("unchecked") 
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /** list of all names of modeled attributes */
  private static List<String> s_modelAttributeNames = null;

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // The list is built lazily without a lock, so concurrent first calls may each build it. Every
    // build holds the same three names in the same order as the attrs array in dbLoad, so the
    // content is equal whichever copy is kept.
    if (s_modelAttributeNames == null)
    {
// CHECKSTYLE: suppress CheckStyle
List<String> modelAttributeNames = Arrays.asList("category" , "uuid" , "shortName" );
// CHECKSTYLE: resume CheckStyle
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute yields an empty list, not null. An unknown name throws.
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {

    case "category": //$NON-NLS-1$
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;
    case "uuid": //$NON-NLS-1$
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;
    case "shortName": //$NON-NLS-1$
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
    return results;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
   */
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so list positions are not fixed. With category invalid the
    // result is [uuid, shortName], and index 0 holds the UUID.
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

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {

    case "category": //$NON-NLS-1$
      // The value is cast to String, so a value of any other type throws ClassCastException.
      setCategory((String) value);
      break;
    case "uuid": //$NON-NLS-1$
      setUuid((String) value);
      break;
    case "shortName": //$NON-NLS-1$
      setShortName((String) value);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {

    // The passed value is ignored; removing an attribute marks it invalid whatever value was
    // given.
    case "category": //$NON-NLS-1$
      setCategoryInvalid();
      break;
    case "uuid": //$NON-NLS-1$
      setUuidInvalid();
      break;
    case "shortName": //$NON-NLS-1$
      setShortNameInvalid();
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {

    case "category": //$NON-NLS-1$
      return true;
    case "uuid": //$NON-NLS-1$
      return true;
    case "shortName": //$NON-NLS-1$
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
   */
  @SuppressWarnings("unchecked") 
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {

    case "category": //$NON-NLS-1$
      return String.class;
    case "uuid": //$NON-NLS-1$
      return String.class;
    case "shortName": //$NON-NLS-1$
      return String.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this type. A null or foreign verifier is reported in
    // status, and nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      // Notify superclass
      super.verify(verifier, recursive, status);

      // do not traverse the children
// CHECKSTYLE: suppress MagicNumber
      // Invoke verifier
      ((AbstractVerifier) verifier).verifyGlobalSupervisionNeeds(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.GlobalSupervisionNeeds")); //$NON-NLS-1$
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.GlobalSupervisionNeeds")); //$NON-NLS-1$
      }
    }
  }

  /**
   * Returns all {@link lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition} objects
   * of attributes that are defined by
   * the version and customization containing this entity.
   *
   * @return List of {@link lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are keyed by the factory's model type and the fixed string
    // "GlobalSupervisionNeeds", so a rename of this class does not change the lookup key.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      dbGetFactory().getModelType(), "GlobalSupervisionNeeds"); //$NON-NLS-1$
  }

  /**
   * Returns the {@link lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition}
   * of an attribute that is defined by
   * the version and customization containing this entity.
   *
   * @return {@link lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "GlobalSupervisionNeeds", //$NON-NLS-1$
        attributeName);
  }
}
