/*
 * Maps a sender-receiver port interface to a row of the SWC_PortInterface table, told apart from
 * other rows by a discriminator column. It also keeps two child collections, mode group prototypes
 * and data element prototypes, in step with foreign key columns in the children's own tables. The
 * static dbClassLoad methods run a query and turn each matching row into an object, reusing the
 * shared persistent entity cache or building one by reflection. The instance methods dbLoad and
 * dbSave read and write the four single attributes, and dbSave opens a transaction only when none
 * is active. Child maps are filled lazily: the first load fetches the links of every interface of
 * this type and marks that in the cache, so later calls skip the query. Add, remove and rename
 * keep short names unique within each collection, and the model support methods expose the same
 * children and attributes by string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;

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
 * Implementation of the class ISenderReceiverInterface.
 */
public class SenderReceiverInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ISenderReceiverInterface, IConstants, IModelElementNames
{
  // _____Constructor_______________________________________________
  
  /**
   * Creates an SenderReceiverInterface. Must be followed by calling {@link #setShortName(String)}
   */
  protected SenderReceiverInterface()
  {
    // Only a random UUID is set here. The short name stays unset until setShortName is called,
    // which is the state newInstance hands out.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates an SenderReceiverInterface
   * 
   * @param shortName short name
   */
  public SenderReceiverInterface(String shortName) 
  {
    // The short name must be non-empty before anything else is set, because it is the key under
    // which a parent map stores this element.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ISenderReceiverInterface.class;
  }

  // _____PersistenceSupport_______________________________________

  /** The discriminator value used in the database discriminator column */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverInterface.class);

  /**
   * Creates a new reference to an existing SenderReceiverInterface in database
   * 
   * @param tresosDB database of element
   * @param id ID of SenderReceiverInterface in database
   */
  @Deprecated
  public SenderReceiverInterface(TresosDB tresosDB, long id)
  {
    // The database and id are set before dbLoad runs, because dbLoad throws when either is missing
    // (negative id or null database).
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Creates a new reference to an existing SenderReceiverInterface in database with settings from join
   * 
   * @param tresosDB database of element
   * @param id ID of SenderReceiverInterface in database
   * @param result result set of join
   * @param attributes attributes of join
   */
  @Deprecated
  public SenderReceiverInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // The joined result set is read at its current row. Columns 1 and 2 must hold the id and the
    // discriminator, and the listed attributes follow from column 3 on.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   * <p>
   * Override: See {@link AbstractARObject#dbSetTresosDB(TresosDB)}
   * </p>
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged stops the walk over the children from being
    // repeated on every call.
    if (m_tresosDB == tresosDB) return;
    // The children are moved to the new database after this element, so the whole subtree points
    // at the same database once the call ends.
    super.dbSetTresosDB(tresosDB);
    if (m_modeGroups != null)
    {
      for (IModeDeclarationGroupPrototype child : m_modeGroups.values())
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_dataElements != null)
    {
      for (IDataElementPrototype child : m_dataElements.values())
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads all ISenderReceiverInterface objects from database
   * 
   * @param tresosDB database of elements
   * @param recurse true for load of all referenced attributes
   * @return list of ISenderReceiverInterface objects from database
   * @throws TresosDBException if an error occurs
   */
  public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached in the accessor under a fixed name, so the SQL is built only on the
    // first call per accessor and then reused.
    PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverInterface_selectIds");
    if (selectIds == null)
    {
      // The select filters on the PortInterface_Type discriminator column. Rows of other port
      // interface kinds that share SWC_PortInterface are also skipped again later, when each row
      // is turned into an object.
      selectIds = accessor.createPreparedStatement("SenderReceiverInterface_selectIds", accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null));
    }
    return dbClassLoadSenderReceiverInterface(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a ISenderReceiverInterface object from database 
   * 
   * @param tresosDB database of ISenderReceiverInterface object
   * @param id id of ISenderReceiverInterface in database
   * @param recurse true for load of all referenced attributes
   * @return ISenderReceiverInterface object loaded from database 
   * @throws TresosDBException if an error occurs
   */
  public static ISenderReceiverInterface dbClassLoadSenderReceiverInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The parameter index 1 set below is the row id used in the WHERE clause of this select.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverInterface_selectClassById", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A bind failure is queued on the database as a failed select instead of being thrown, and
      // the caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISenderReceiverInterface> loadedClasses = dbClassLoadSenderReceiverInterface(tresosDB, selectClassById, null, recurse);
    // An empty or null result yields null. Otherwise the first element of the ordered set is
    // returned, because a select by id matches at most one row.
    return loadedClasses != null && loadedClasses.size() > 0? loadedClasses.iterator().next() : null;
  }    

  /**
   * Returns a set of ISenderReceiverInterface objects of a result set from database.
   * 
   * @param tresosDB database which contains the result set
   * @param statement SQL statement returning a set of ISenderReceiverInterface database IDs
   * @param attributes list of attribute names of joined columns or null
   * @param recurse true for load of all referenced attributes
   * @return set of ISenderReceiverInterface objects.
   */
  public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Passing null for the referring ids means the last join column is never read.
    return dbClassLoadSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Returns a set of ISenderReceiverInterface objects of a result set from database.
   * 
   * @param tresosDB database which contains the result set
   * @param statement SQL statement returning a set of ISenderReceiverInterface database IDs
   * @param attributes list of attribute names of joined columns or null
   * @param recurse true for load of all referenced attributes
   * @param referingIds vector of Pairs&lt;Long, ISenderReceiverInterface&gt; which contains id from last column of
   *          join.
   * @return set of ISenderReceiverInterface objects.
   */
  public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderReceiverInterface>> referingIds)
  {
    // A LinkedHashSet keeps query order and drops a second occurrence of the same cached object.
    // Every failure path returns this set, possibly empty, rather than null.
    LinkedHashSet<ISenderReceiverInterface> classes = new LinkedHashSet<ISenderReceiverInterface>();
    try 
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the result set is read, so no other thread can run a
      // statement on the same accessor at the same time. The recursive reference loading runs
      // after the lock is released.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // Execution errors are queued and an empty set is returned, so callers cannot tell "no
          // rows" from "query failed" by the return value alone.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
  
        if (result == null)
        {
          return classes;
        }
        // The column count is only needed when referring ids are collected. The last column of the
        // join holds the referring id, for example column 6 of a six-column row. -1 marks it
        // unused.
        int columns = referingIds != null? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
          // Null comes back for rows whose discriminator maps to a class that is not a
          // sender-receiver interface, or when reading the row failed. Such rows are skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
          {
            // Each pair links the value in the last column, the id of the row that refers to this
            // interface, to the loaded object. Callers use this to group children under their
            // owning parent.
            referingIds.add(new Pair<Long, ISenderReceiverInterface>(new Long(result.getLong(columns)), o));
          }
        }
  
        // The result set is closed only on the normal path. The SQLException handler below just
        // queues the error.
        result.close();
      }
      if (recurse)
      {
        // Referenced data is loaded only after every row has been read, so loading one element
        // never runs a nested query while this result set is open.
        for (ISenderReceiverInterface o : classes)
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
   * Returns a map of ISenderReceiverInterface objects of a result set from database.
   * 
   * @param tresosDB database which contains the result set
   * @param statement SQL statement returning a set of ISenderReceiverInterface database IDs
   * @param attributes list of attribute names of joined columns or null
   * @param recurse true for load of all referenced attributes
   * @return map of ISenderReceiverInterface objects.
   */
  public static LinkedHashMap<String, ISenderReceiverInterface> dbClassLoadIdentifiableSenderReceiverInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Same as the set variant, but without collecting referring ids.
    return dbClassLoadIdentifiableSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Returns a map of ISenderReceiverInterface objects of a result set from database.
   * 
   * @param tresosDB database which contains the result set
   * @param statement SQL statement returning a map of ISenderReceiverInterface database IDs
   * @param attributes list of attribute names of joined columns or null
   * @param recurse true for load of all referenced attributes
   * @param referingIds vector of Pairs&lt;Long, ISenderReceiverInterface&gt; which contains id from last column of
   *          join.
   * @return map of ISenderReceiverInterface objects.
   */
  public static LinkedHashMap<String, ISenderReceiverInterface> dbClassLoadIdentifiableSenderReceiverInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderReceiverInterface>> referingIds)
  {
    // Keys are short names. A later row whose short name is already present replaces the value but
    // keeps the key's first position, because LinkedHashMap preserves insertion order on put.
    LinkedHashMap<String, ISenderReceiverInterface> classes = new LinkedHashMap<String, ISenderReceiverInterface>();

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
        int columns = referingIds != null? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
          if (o == null) continue;
  
          // The short name must already be filled from the joined attributes at this point, or it
          // may be null, since the map key is read right after construction.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            // This reads the same last-column referring id as the set variant. The pair order
            // matches the row order.
            referingIds.add(new Pair<Long, ISenderReceiverInterface>(new Long(result.getLong(columns)), o));
          }
        }
  
        result.close();
      }
      if (recurse)
      {
        for (ISenderReceiverInterface o : classes.values())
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
   * Turns the current row into an object. Column 1 is the database id and column 2 the
   * discriminator. A row already cached under AbstractPortInterface and this id yields the same
   * instance, so each row maps to one object per accessor.
   */
  private static ISenderReceiverInterface dbClassLoadCreateClassSenderReceiverInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try 
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator string to an implementation class. An unknown
      // discriminator gives null and the row is skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || ISenderReceiverInterface.class.isAssignableFrom(type) == false)
      {
        return null;
      }
      // The cache is keyed by the AbstractPortInterface base type, so all port interface kinds
      // share one id space for lookups.
      ISenderReceiverInterface o = (ISenderReceiverInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
      if (o == null)
      {
        try
        {
          // Without a join attribute list the two-argument constructor loads the attributes
          // itself. With one, the four-argument constructor reads them from the current row of
          // this result set.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISenderReceiverInterface) c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISenderReceiverInterface) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new object is cached right after construction, so later rows or lookups with the
          // same id reuse it instead of building a duplicate.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure, such as a missing constructor on the mapped class, becomes an
          // unchecked IllegalStateException and is not queued.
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
   * {@inheritDoc}
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null for both arguments makes dbLoad run its own select by id.
    return dbLoad(null, null);
  }

  /**
   * Loads the element's data from database.
   * 
   * @param result join that may contain some SenderReceiverInterface attributes, may be null.
   * @param attributes attributes in join, may be null.
   * @return true when load succeeded, false otherwise
   * @throws TresosDBException if a database error occurs
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the element has no row yet. -1 is the value dbDelete leaves behind.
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

      // If either argument is null, the own query is used and any given result set is ignored.
      // Passing only one of the two is therefore the same as passing neither.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes");
        // The order of this array fixes the column layout of the own query: isService is column 3,
        // shortName column 4, category column 5 and uuid column 6.
        String[] attrs = { "isService", "shortName", "category", "uuid" };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // next() moves onto the single row. No row means no element with this id, and false is
          // returned without queuing an error.
          if (result == null || result.next() == false)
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
        // The row must belong to exactly this class. A row of another port interface kind with the
        // same id is reported as INVALID_TYPE and nothing is loaded.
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
        // While this flag is set, dbSave returns at once, so any save reached through the setters
        // during the load does not write the values back. The finally block clears the flag on
        // every path.
        m_dbLoop = true;

        // Attributes of SenderReceiverInterface
        int idx = 0;
        // The column is the attribute's list position plus 3, because columns 1 and 2 hold id and
        // discriminator. For example, with the own list, "isService" at index 0 reads column 3 and
        // "uuid" at index 3 reads column 6.
        idx = attributes.indexOf("isService") + 3;
        // A column whose reported type is NULL marks the attribute invalid instead of setting a
        // default. The same pattern is used for the other three attributes.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setIsService(result.getBoolean(idx)); else setIsServiceInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();

        // Only a result set this method opened is closed. A caller's join result must stay open so
        // the caller can keep iterating it.
        if (ownQuery) result.close();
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

      // Custom attributes are dropped so they are fetched again on next use rather than kept from
      // before the load.
      m_customAttributes = null;
    }

    return true;
  } 

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // All three loads are non-recursive, so the children are linked but their own references are
    // not loaded.
    dbLoadARPackage(false);    dbLoadModeGroup(false);    dbLoadDataElement(false);  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // This does nothing for an element that has no database or no row yet. The first save has to
    // go through dbSave(TresosDB), which attaches the database.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc} 
   */ 
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // This is the re-entry guard set by dbLoad.
    if (m_dbLoop) return;

    // An element that already has a row in one database cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must have at least one of the bits in DB_SAVE_BOTH set, or the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An element that is already persistent and saved with an explicit database is not written
    // again unless only associations are requested. For example, dbSave(db, DB_SAVE_BOTH) on a
    // stored element returns here.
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

    // The parent package must already be in the same database, so a parent has to be saved before
    // its children.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here. When a caller already holds
    // one, every write joins it and the caller decides.
    boolean hasTransaction = accessor.hasTransaction();

    try 
    {
      if (!hasTransaction) accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Update references
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // The associations-only path rewrites the package link and the two child links. It needs
        // an existing row and inserts nothing.
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);      }
      else
      {
        // Single attributes
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              String[] columns = new String[] { "isService", "shortName", "category", "uuid" };
              insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_insertSingleAttributes", accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type", columns));
            }

            // Parameter 1 is always the discriminator, parameters 2 to 5 follow the column array
            // order, and an invalid attribute is written as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isIsServiceValid()) insertSingleAttributes.setBoolean(2, getIsService()); else insertSingleAttributes.setNull(2, Types.BOOLEAN);
            if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
            if (isCategoryValid()) insertSingleAttributes.setString(4, getCategory()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
            if (isUuidValid()) insertSingleAttributes.setString(5, getUuid()); else insertSingleAttributes.setNull(5, Types.VARCHAR);

            // Exactly one inserted row counts as success. On any other count the early return
            // leaves the transaction open, and the finally block rolls it back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated id is taken right after the insert, on the same accessor, and becomes
            // this element's id. From here on dbIsPersistent holds.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes and the cache entry need the new id, so they follow the insert. The
          // children are then saved as entities first, so each has an id before any link to it is
          // written.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveModeGroup(DB_SAVE_ENTITY);
          dbSaveDataElement(DB_SAVE_ENTITY);
          // Links, including the parent package link, are written only when the associations bit
          // is set. An entity-only save leaves them for a later associations pass.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              String[] columns = new String[] { "isService", "shortName", "category", "uuid" };
              updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_updateSingleAttributes", accessor.createUpdateRow("SWC_PortInterface", "ID", "PortInterface_Type", columns));
            }

            // The update uses the same parameter layout as the insert, plus the row id as
            // parameter 6 for the WHERE clause.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isIsServiceValid()) updateSingleAttributes.setBoolean(2, getIsService()); else updateSingleAttributes.setNull(2, Types.BOOLEAN);
            if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
            if (isCategoryValid()) updateSingleAttributes.setString(4, getCategory()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
            if (isUuidValid()) updateSingleAttributes.setString(5, getUuid()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
            updateSingleAttributes.setLong(6, m_dbId);

            // An update that touches zero rows, for example after the row was deleted elsewhere,
            // is reported and the transaction is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortInterface"));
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

      // The commit is reached only when no step returned early. Every early return ends in the
      // rollback below.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } 
    finally
    {
      // If the transaction was opened here and is still active, no commit happened, so everything
      // written in this call is undone.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); 
    } 
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A non-persistent element has nothing to delete, and the call is a no-op.
    if (dbIsPersistent() == false) return;

    // Children and the parent link are cleared first, so no child foreign key still points at this
    // row when it is removed.
    unsetAllModeGroup();
    unsetAllDataElement();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) return;
    // Custom attributes are removed before the row, outside the transaction opened below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try 
    {
      if (!hasTransaction) accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_removeSingleAttributes", accessor.deleteRowById("SWC_PortInterface", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of affected rows is not checked here. Errors from execution are queued, and
        // the cleanup below still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } 
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); 
    } 

    // The element leaves the cache and drops its database and id, so it counts as non-persistent
    // afterwards and could be saved again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The factory comes from a shared instance and is the same whichever database the element
    // belongs to.
    return TresosDBFactory.getInstance();
  }

  // _____Reference: ModeGroup______________________________

  private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_modeGroups = null;

  /**
   * Replaces all mode groups with the given ones.
   */
  protected void setModeGroups_(Map<String, IModeDeclarationGroupPrototype> modeGroups)
  {
    // The current children are copied before removal, because removeModeGroup changes the map that
    // backs the returned view.
    Map<String, ? extends IModeDeclarationGroupPrototype> entities = getModeGroups();
    if (entities != null)
    {
      for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities.values()))
      {
        removeModeGroup(entity);
      }
    }
    // A null argument only clears the children. Each new entry goes through addModeGroup, so
    // duplicate and database checks still apply.
    if (modeGroups != null)
    {
      for (IModeDeclarationGroupPrototype entity : modeGroups.values())
      {
        addModeGroup(entity);
      }
    }  
  }

  /**
   * Returns the mode groups typed as their implementation class.
   */
  protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getModeGroups_()
  {
    dbLoadModeGroup(false);
    Object result = m_modeGroups;
    // This is an unchecked cast of the same map object, not a copy. It is sound only while every
    // stored value is a ModeDeclarationGroupPrototype, which addModeGroup's cast requires.
    return (LinkedHashMap<String, ModeDeclarationGroupPrototype>) result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    Assert.assertNotNull("modeGroup", modeGroup);
    // The short name is the map key, so it must be non-empty before any lookup.
    Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());

    dbLoadModeGroup(false);
    // Adding the same instance again is a no-op. A different instance under an existing short name
    // raises a duplicate-entry error.
    if (m_modeGroups.containsKey(modeGroup.getShortName()))
    {
      if (m_modeGroups.get(modeGroup.getShortName()) == modeGroup) return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    // The checks run before the child's back reference changes, so a rejected child keeps its old
    // parent. This method never puts into m_modeGroups itself; the insertion is in
    // nonRecursiveAddModeGroup.
    checkAddModeGroup(modeGroup);
    ((ModeDeclarationGroupPrototype) modeGroup).nonRecursiveSetSenderReceiverInterface(this);  
  }

  /**
   * Adds a mode group without updating the back reference of the child.
   */
  public void nonRecursiveAddModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    // There is no duplicate check here, so an existing entry with the same short name is replaced.
    // The foreign key is written at once when this element is persistent.
    dbLoadModeGroup(false);
    m_modeGroups.put(modeGroup.getShortName(), modeGroup);
    dbSetModeGroup(modeGroup);
    clearShortNameCache();
  }
  /**
   * A child that is in a database but has no parent is a root element and is refused. A child in a
   * different database from this one is refused too. Otherwise, identifiable children must pass
   * the short name check against existing children.
   */
  private void checkAddModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    if (modeGroup == null) return;
    IClassEntity parent = ((IClassEntity) modeGroup).modelGetParent();
    if (modeGroup.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    else if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    else if (modeGroup instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) modeGroup);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    Assert.assertNotNull("modeGroup", modeGroup);
    Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());
    
    dbLoadModeGroup(false);
    // Lookup and removal go by short name only. The child's back reference is cleared before its
    // foreign key is reset.
    if (m_modeGroups.containsKey(modeGroup.getShortName()))
    {
      m_modeGroups.remove(modeGroup.getShortName());
      modeGroup.setSenderReceiverInterface(null);
      dbUnsetModeGroup(modeGroup);
      clearShortNameCache();
    }
  }

  /**
   * Removes a mode group without updating the back reference of the child.
   */
  public void nonRecursiveRemoveModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    Assert.assertNotNull("modeGroup", modeGroup);
    Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());

    dbLoadModeGroup(false);
    // Same as removeModeGroup, but the child's own parent reference is left as it is. This is the
    // path to use when the child changes that reference itself.
    if (m_modeGroups.containsKey(modeGroup.getShortName()))
    {
      m_modeGroups.remove(modeGroup.getShortName());
      dbUnsetModeGroup(modeGroup);
      clearShortNameCache();
    }

  }

  /**
   * Re-keys a contained mode group under a new short name, keeping the order.
   */
  @Deprecated @Internal
  public void renameModeGroup(IModeDeclarationGroupPrototype modeGroup, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("modeGroup", modeGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
		
    dbLoadModeGroup(false);
    // The child must be stored under its current short name as this exact instance, and the new
    // name must be free.
    if (m_modeGroups.get(modeGroup.getShortName()) != modeGroup) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_modeGroups.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
    // Rebuilding the map keeps the renamed child in place. For keys a, b, c, renaming b to x gives
    // a, x, c, whereas remove and put would move it to the end.
    LinkedHashMap<String, IModeDeclarationGroupPrototype> newModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_modeGroups.size());
    for (IModeDeclarationGroupPrototype child : m_modeGroups.values())
    {
      String shortname = child == modeGroup? newShortName : child.getShortName();
      newModeGroups.put(shortname, child);
    }
    m_modeGroups = newModeGroups;
    clearShortNameCache();
  }
  
  /**
   * Unsets all ModeGroup in database which reference this SenderReceiverInterface
   */
  protected void unsetAllModeGroup() throws TresosDBException
  {
    dbLoadModeGroup(false);
    if (m_modeGroups == null) return;

    // Iterating over a copy keeps the loop valid even if the child's setter changes the map. The
    // map is cleared afterwards regardless.
    for (IModeDeclarationGroupPrototype modeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_modeGroups.values()))
    {
      modeGroup.setSenderReceiverInterface(null);
      dbUnsetModeGroup(modeGroup);
    }
    m_modeGroups.clear();
    clearShortNameCache();
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, ? extends IModeDeclarationGroupPrototype> getModeGroups() throws TresosDBException
  {
    dbLoadModeGroup(false);
    // A read-only view of the live map. Changes must go through the add and remove methods, so the
    // foreign keys stay in step.
    return Collections.unmodifiableMap(m_modeGroups);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isModeGroupOptional()
  {
    return true;
  }

  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException
  {
    // DB_SAVE_BOTH both saves a non-persistent child and writes its link.
    dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
  }
  /**
   * Mode groups whose foreign key column is known to point at this row. It prevents repeated
   * UPDATEs and decides whether unsetting needs to write NULL.
   */
  private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);
  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A new child is saved with the requested refs. A stored child is saved again only for an
        // associations pass, so it can rewrite its own links.
        if (!modeGroup.dbIsPersistent())
        {
          ((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
        }

        // The link is written once per child. Only a successful update adds the child to the set,
        // so a failed one is tried again on the next call.
        if (m_dbIsSetModeGroups.contains(modeGroup) == false)
        {
          long otherId = modeGroup.dbGetId();	
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetModeGroup");
          try
          {
            if (query == null)
            {
              // The update sets SenderReceiverInterface_ModeGroup_ID on the child row: parameter 1
              // is this element's id and parameter 2 the child's id.
              query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetModeGroup", accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[] { "SenderReceiverInterface_ModeGroup_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetModeGroups.add(modeGroup);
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
  private void dbUnsetModeGroup(IModeDeclarationGroupPrototype modeGroup)
  {
    // NULL is written only when both sides have rows and the link was recorded as set. The child
    // is removed from the set in every case.
    if (dbIsPersistent() && modeGroup.dbIsPersistent() && m_dbIsSetModeGroups.contains(modeGroup))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = modeGroup.dbGetId();	
        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetModeGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetModeGroup", accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[] { "SenderReceiverInterface_ModeGroup_ID" }));
          }

          // The same statement as for setting is reused, with NULL as the new foreign key value.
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
    m_dbIsSetModeGroups.remove(modeGroup);
  }
  /**
   * Fills the mode group maps of all persistent interfaces of this type in one query, then marks
   * marker 3 for this type as loaded in the cache. After that, a non-recursive call only makes
   * sure the map exists. A recursive call drops the map and queries again.
   */
  protected void dbLoadModeGroup(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 3))
        {
          if (!recurse)
          {
            if (m_modeGroups == null) m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
            return;
          }
          else
          {
            m_modeGroups = null;
          }
        }

        // These child attributes are joined into the select, so each child is built from the same
        // row without a separate query per child.
        List<String> dbLoadAttributesModeGroup = Arrays.asList(new String[] { "shortName", "category", "uuid" });

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadModeGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadModeGroup", accessor.createSelectRow("SWC_ModeDeclarationGroupPrototype", "ID", null, "SenderReceiverInterface_ModeGroup_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
          }

          // Each pair holds the foreign key value from the last column and the loaded child, which
          // is how children are grouped by owner below.
          List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
          ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);

          boolean isDbClassLoadSenderReceiverInterface = false;
          for (Pair<Long, IModeDeclarationGroupPrototype> entry : referencedIds)
          {
            long id = entry.getFirst();
            // A child whose foreign key equals this id goes into this map and is recorded as
            // linked, so no UPDATE is issued for it later.
            if (id == m_dbId)
            {
              if (m_modeGroups == null) m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
              m_modeGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetModeGroups.add(entry.getLast());
              continue;
            }

            // Children of other interfaces are put straight into those objects' maps. For pairs
            // (7, a) and (9, b) on element 7, a stays here and b goes to the cached element 9.
            ISenderReceiverInterface other = (ISenderReceiverInterface) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              // When an owner is missing from the cache, all interfaces of this type are
              // class-loaded once per call. Later misses only look in the cache again.
              if (!isDbClassLoadSenderReceiverInterface)
              {
                dbClassLoadSenderReceiverInterface(m_tresosDB, false);
                isDbClassLoadSenderReceiverInterface = true;
                other = (ISenderReceiverInterface) cache.getEntity(dbGetType(), id);
              }
            }
            // instanceof also skips an owner that is still null after the class load, so its
            // children are just not grouped.
            if (other instanceof SenderReceiverInterface)
            {
              if (((SenderReceiverInterface) other).m_modeGroups == null) ((SenderReceiverInterface) other).m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
              ((SenderReceiverInterface) other).m_modeGroups.put(entry.getLast().getShortName(), entry.getLast());
              ((SenderReceiverInterface) other).m_dbIsSetModeGroups.add(entry.getLast());
            }
          }
          // The cache is marked loaded only after a successful pass. If the query failed, the
          // marker stays unset and the next call queries again.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Even without a database, the map is made non-null, so callers can dereference it right after
    // this call.
    synchronized (this)
    {
      if (m_modeGroups == null)
      {
        m_modeGroups = new LinkedHashMap<String,IModeDeclarationGroupPrototype>();
      }
    }
  }
  /**
   * Writes or refreshes the link of every current child. When the map was never loaded, it is only
   * created empty, not fetched from the database.
   */
  protected void dbSaveModeGroup(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_modeGroups != null)
      {
        for (IModeDeclarationGroupPrototype o : m_modeGroups.values())
        {
          dbSetModeGroup(o, ref);
        }
      }	
      else
      {
        m_modeGroups = new LinkedHashMap<String,IModeDeclarationGroupPrototype>();
      }
    }
  }

  // _____Reference: DataElement______________________________

  private LinkedHashMap<String, IDataElementPrototype> m_dataElements = null;

  /**
   * Replaces all data elements with the given ones.
   */
  protected void setDataElements_(Map<String, IDataElementPrototype> dataElements)
  {
    // Existing data elements are removed over a copy, then the new ones are added through
    // addDataElement, so its checks still apply. A null argument only clears the collection.
    Map<String, ? extends IDataElementPrototype> entities = getDataElements();
    if (entities != null)
    {
      for (IDataElementPrototype entity : new ArrayList<IDataElementPrototype>(entities.values()))
      {
        removeDataElement(entity);
      }
    }
    if (dataElements != null)
    {
      for (IDataElementPrototype entity : dataElements.values())
      {
        addDataElement(entity);
      }
    }  
  }

  /**
   * Returns the data elements typed as their implementation class.
   */
  protected LinkedHashMap<String, DataElementPrototype> getDataElements_()
  {
    dbLoadDataElement(false);
    Object result = m_dataElements;
    // An unchecked cast of the live map. It relies on all stored values being DataElementPrototype
    // instances, as addDataElement's cast requires.
    return (LinkedHashMap<String, DataElementPrototype>) result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    Assert.assertNotNull("dataElement", dataElement);
    Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());

    dbLoadDataElement(false);
    // The same instance again is ignored. Another instance with the same short name raises a
    // duplicate-entry error before any state changes.
    if (m_dataElements.containsKey(dataElement.getShortName()))
    {
      if (m_dataElements.get(dataElement.getShortName()) == dataElement) return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    // The root, other-database and short-name checks must pass before the child's back reference
    // is set. The map insertion itself is in nonRecursiveAddDataElement.
    checkAddDataElement(dataElement);
    ((DataElementPrototype) dataElement).nonRecursiveSetSenderReceiverInterface(this);  
  }

  /**
   * Adds a data element without updating the back reference of the child.
   */
  public void nonRecursiveAddDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    // No duplicate check here: a same-named entry is overwritten, and the child's foreign key is
    // written at once if this element is persistent.
    dbLoadDataElement(false);
    m_dataElements.put(dataElement.getShortName(), dataElement);
    dbSetDataElement(dataElement);
    clearShortNameCache();
  }
  /**
   * Rejects a stored child that has no parent and a child from another database. For identifiable
   * children, the short name check runs otherwise.
   */
  private void checkAddDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    if (dataElement == null) return;
    IClassEntity parent = ((IClassEntity) dataElement).modelGetParent();
    if (dataElement.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    else if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    else if (dataElement instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) dataElement);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    Assert.assertNotNull("dataElement", dataElement);
    Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());
    
    dbLoadDataElement(false);
    // Only a child stored under its short name is removed. Its back reference is cleared before
    // its foreign key is set to NULL.
    if (m_dataElements.containsKey(dataElement.getShortName()))
    {
      m_dataElements.remove(dataElement.getShortName());
      dataElement.setSenderReceiverInterface(null);
      dbUnsetDataElement(dataElement);
      clearShortNameCache();
    }
  }

  /**
   * Removes a data element without updating the back reference of the child.
   */
  public void nonRecursiveRemoveDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    Assert.assertNotNull("dataElement", dataElement);
    Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());

    dbLoadDataElement(false);
    // Like removeDataElement, but the child's parent reference is left for the child to manage.
    if (m_dataElements.containsKey(dataElement.getShortName()))
    {
      m_dataElements.remove(dataElement.getShortName());
      dbUnsetDataElement(dataElement);
      clearShortNameCache();
    }

  }

  /**
   * Re-keys a contained data element under a new short name, keeping the order.
   */
  @Deprecated @Internal
  public void renameDataElement(IDataElementPrototype dataElement, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("dataElement", dataElement);
    Assert.assertNotEmpty("newShortName", newShortName);
		
    dbLoadDataElement(false);
    // The child must be this exact instance under its current name, and the target name must not
    // be in use.
    if (m_dataElements.get(dataElement.getShortName()) != dataElement) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_dataElements.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
    // A new map keeps every element's position and replaces only the renamed key. For example, p,
    // q renamed q to r gives p, r.
    LinkedHashMap<String, IDataElementPrototype> newDataElements = new LinkedHashMap<String, IDataElementPrototype>(m_dataElements.size());
    for (IDataElementPrototype child : m_dataElements.values())
    {
      String shortname = child == dataElement? newShortName : child.getShortName();
      newDataElements.put(shortname, child);
    }
    m_dataElements = newDataElements;
    clearShortNameCache();
  }
  
  /**
   * Unsets all DataElement in database which reference this SenderReceiverInterface
   */
  protected void unsetAllDataElement() throws TresosDBException
  {
    dbLoadDataElement(false);
    if (m_dataElements == null) return;

    // The loop runs over a copy, so changes the child's setter makes to the map do not disturb it.
    // Every back reference and link is cleared, then the map.
    for (IDataElementPrototype dataElement : new ArrayList<IDataElementPrototype>(m_dataElements.values()))
    {
      dataElement.setSenderReceiverInterface(null);
      dbUnsetDataElement(dataElement);
    }
    m_dataElements.clear();
    clearShortNameCache();
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, ? extends IDataElementPrototype> getDataElements() throws TresosDBException
  {
    dbLoadDataElement(false);
    // A read-only view of the live map, so callers see later changes but cannot modify it
    // directly.
    return Collections.unmodifiableMap(m_dataElements);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isDataElementOptional()
  {
    return true;
  }

  private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
  {
    // Delegates with DB_SAVE_BOTH, so a new child is saved completely before its link is written.
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }
  /**
   * Data elements whose SenderReceiverInterface_DataElement_ID already holds this id. It avoids
   * repeated updates and limits NULL writes to real links.
   */
  private HashSet<IDataElementPrototype> m_dbIsSetDataElements = new HashSet<IDataElementPrototype>(4);
  private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Unsaved children are saved first, because the link update needs their id. Stored
        // children are saved again only for an associations pass.
        if (!dataElement.dbIsPersistent())
        {
          ((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
        }

        // The link update runs once per child. An error leaves the child out of the set, so the
        // write is tried again next time.
        if (m_dbIsSetDataElements.contains(dataElement) == false)
        {
          long otherId = dataElement.dbGetId();	
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { "SenderReceiverInterface_DataElement_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetDataElements.add(dataElement);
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
  private void dbUnsetDataElement(IDataElementPrototype dataElement)
  {
    // NULL is written only if both rows exist and the link was recorded. The set entry is dropped
    // in every case.
    if (dbIsPersistent() && dataElement.dbIsPersistent() && m_dbIsSetDataElements.contains(dataElement))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = dataElement.dbGetId();	
        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { "SenderReceiverInterface_DataElement_ID" }));
          }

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
    m_dbIsSetDataElements.remove(dataElement);
  }
  /**
   * Same scheme as dbLoadModeGroup, with marker 4 for this type. One query fills the data element
   * maps of every cached or class-loaded interface, and later non-recursive calls return early.
   */
  protected void dbLoadDataElement(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 4))
        {
          if (!recurse)
          {
            if (m_dataElements == null) m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
            return;
          }
          else
          {
            m_dataElements = null;
          }
        }

        // isQueued is joined here in addition to the common identifiable attributes, so data
        // elements are fully built from the join.
        List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] { "shortName", "category", "uuid", "isQueued" });

        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadDataElement");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadDataElement", accessor.createSelectRow("SWC_DataElementPrototype", "ID", null, "SenderReceiverInterface_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
          }

          List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
          DataElementPrototype.dbClassLoadIdentifiableDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);

          boolean isDbClassLoadSenderReceiverInterface = false;
          for (Pair<Long, IDataElementPrototype> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Children owned by this element join its map and are marked as linked.
            if (id == m_dbId)
            {
              if (m_dataElements == null) m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
              m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetDataElements.add(entry.getLast());
              continue;
            }

            // Data elements of other owners are stored in those owners' maps. A missing owner
            // triggers at most one class load of all interfaces per call.
            ISenderReceiverInterface other = (ISenderReceiverInterface) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSenderReceiverInterface)
              {
                dbClassLoadSenderReceiverInterface(m_tresosDB, false);
                isDbClassLoadSenderReceiverInterface = true;
                other = (ISenderReceiverInterface) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SenderReceiverInterface)
            {
              if (((SenderReceiverInterface) other).m_dataElements == null) ((SenderReceiverInterface) other).m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
              ((SenderReceiverInterface) other).m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
              ((SenderReceiverInterface) other).m_dbIsSetDataElements.add(entry.getLast());
            }
          }
          // Set only after the grouping loop. On a failed query the marker stays clear so the next
          // access queries again.
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map for non-persistent elements and after failed loads.
    synchronized (this)
    {
      if (m_dataElements == null)
      {
        m_dataElements = new LinkedHashMap<String,IDataElementPrototype>();
      }
    }
  }
  /**
   * Rewrites each current child link with the given refs. An unloaded map is created empty, so
   * nothing is fetched here.
   */
  protected void dbSaveDataElement(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_dataElements != null)
      {
        for (IDataElementPrototype o : m_dataElements.values())
        {
          dbSetDataElement(o, ref);
        }
      }	
      else
      {
        m_dataElements = new LinkedHashMap<String,IDataElementPrototype>();
      }
    }
  }


  // _____ModelSupport______________________________________________

  /** Returns the types that may contain a SenderReceiverInterface. */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // The types allowed to contain this element.
    return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity modelGetParent()
  {
    // Only the package link is used as the parent. Without a package, the element counts as having
    // no parent.
    IClassEntity parent = (IClassEntity)getARPackage(); 
    if ( parent != null ) return parent;
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /** {@inheritDoc} */  
  @Override
  public IClassEntity newInstance()
  {
    // The new instance has a random UUID but no short name, so setShortName must be called before
    // it is added to a parent.
    return new SenderReceiverInterface();
  }  

  /** {@inheritDoc} */  
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns the role name only for a direct child of this element. Any other entity, including a
    // prototype owned by another interface, gives null.
    if (entity instanceof IModeDeclarationGroupPrototype && entity.modelGetParent() == this) return "modeGroup";
    if (entity instanceof IDataElementPrototype && entity.modelGetParent() == this) return "dataElement";
    return null;
  }

  /** {@inheritDoc} */  
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on first use and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;

  /** {@inheritDoc} */  
  @Override
  public List<String> modelGetChildNames()
  {
    if ( s_modelChildNames == null )
    {
      List<String> modelChildNames = Arrays.asList(new String[]{"modeGroup", "dataElement"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames; 
  }

  /** {@inheritDoc} */  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Mode groups come first, then data elements, each in map order. Both getters load lazily
    // first.
    results.addAll(getModeGroups_().values());
    results.addAll(getDataElements_().values());
    return results; 
  }

  /** {@inheritDoc} */  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The names accepted are the two role names from modelGetChildNames. Any other name throws,
    // and a null name makes the string switch throw NullPointerException.
    switch (name)
    {
      case "modeGroup" :
      {
        results.addAll(getModeGroups_().values());
        break;
      } 
      case "dataElement" :
      {
        results.addAll(getDataElements_().values());
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results; 
  }

  /** {@inheritDoc} */  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "modeGroup" :
      {
        // The type check comes before the add, so a wrong child type raises an invalid-type error
        // instead of a ClassCastException.
        if (!(child instanceof IModeDeclarationGroupPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        addModeGroup((IModeDeclarationGroupPrototype) child);
        break;
      } 
      case "dataElement" :
      {
        if (!(child instanceof IDataElementPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        addDataElement((IDataElementPrototype) child);
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "modeGroup" :
      {
        // Removal goes through removeModeGroup or removeDataElement, so the child's back reference
        // and its foreign key are cleared too.
        if (!(child instanceof IModeDeclarationGroupPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        removeModeGroup((IModeDeclarationGroupPrototype) child);
        break;
      } 
      case "dataElement" :
      {
        if (!(child instanceof IDataElementPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        removeDataElement((IDataElementPrototype) child);
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Both containment roles hold many children.
    switch (name)
    {
      case "modeGroup" :
      {
        return false;
      } 
      case "dataElement" :
      {
        return false;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Neither containment role is splittable.
    switch (name)
    {
      case "modeGroup" :
      {
        return false;
      } 
      case "dataElement" :
      {
        return false;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Neither containment role is ordered, which is why modelSortOrderedChilds below throws for
    // both of them.
    switch (name)
    {
      case "modeGroup" :
      {
        return false;
      } 
      case "dataElement" :
      {
        return false;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    // Sorting is refused for every name: both known roles are unordered, and any other name is
    // unknown.
    switch (name)
    {
      case "modeGroup" :
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      } 
      case "dataElement" :
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  public Class<?> modelGetChildType(String name)
  {
    // Returns the interface type a child must implement for the role, the same type modelAddChild
    // checks.
    switch (name)
    {
      case "modeGroup" :
      {
        return IModeDeclarationGroupPrototype.class;
      } 
      case "dataElement" :
      {
        return IDataElementPrototype.class;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // This class has no association references, so each reference method below throws for any
    // name.
    return Collections.emptyList();
  }

  /** {@inheritDoc} */  
  public List<IClassEntity> modelGetReferences()
  {
    // A new empty list on each call, so a caller may change it without side effects.
    return new LinkedList<IClassEntity>(); 
  }

  /** {@inheritDoc} */  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on first use from modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  /** {@inheritDoc} */  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The same four attributes and order as the database columns used by dbLoad and dbSave.
      List<String> modelAttributeNames = Arrays.asList(new String[]{"isService", "shortName", "category", "uuid"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames; 
  }

  /** {@inheritDoc} */  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
    // can tell unset from a value.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "isService":
      {
        if (isIsServiceValid()) results.add(getIsService());
        break;
      } 
      case "shortName":
      {
        if (isShortNameValid()) results.add(getShortName());
        break;
      } 
      case "category":
      {
        if (isCategoryValid()) results.add(getCategory());
        break;
      } 
      case "uuid":
      {
        if (isUuidValid()) results.add(getUuid());
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid attributes are added, so positions in the result shift when one is invalid. For
   * example, with category unset the list is isService, shortName, uuid.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isIsServiceValid()) results.add(getIsService());
    if (isShortNameValid()) results.add(getShortName());
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    return results; 
  }

  /** {@inheritDoc} */  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to the attribute's type, so a value of the wrong type raises
    // ClassCastException.
    switch (name)
    {
      case "isService" :
      {
        setIsService((Boolean) value);
        break;
      } 
      case "shortName" :
      {
        setShortName((String) value);
        break;
      } 
      case "category" :
      {
        setCategory((String) value);
        break;
      } 
      case "uuid" :
      {
        setUuid((String) value);
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored. The attribute is only marked invalid, which dbSave writes as
    // SQL NULL.
    switch (name)
    {
      case "isService" :
      {
        setIsServiceInvalid();
        break;
      } 
      case "shortName" :
      {
        setShortNameInvalid();
        break;
      } 
      case "category" :
      {
        setCategoryInvalid();
        break;
      } 
      case "uuid" :
      {
        setUuidInvalid();
        break;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every attribute holds a single value.
    switch (name)
    {
      case "isService" :
      {
        return true;
      } 
      case "shortName" :
      {
        return true;
      } 
      case "category" :
      {
        return true;
      } 
      case "uuid" :
      {
        return true;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */  
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "isService" :
      {
        // Boolean.TYPE is the primitive boolean class, not java.lang.Boolean.
        return Boolean.TYPE;
      } 
      case "shortName" :
      {
        return String.class;
      } 
      case "category" :
      {
        return String.class;
      } 
      case "uuid" :
      {
        return String.class;
      } 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** {@inheritDoc} */  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // No checks are made. The verifier and the recursive flag are ignored, and only a
    // not-supported status is added when a status holder is given.
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.SenderReceiverInterface"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name, not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderReceiverInterface");
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up one definition under the same model type and entity name as the method above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderReceiverInterface", attributeName);
  }
  
}
