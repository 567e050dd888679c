/*
 * Holds the persistent state of a global time slave entity mapped to the SYS2_GlobalTimeSlave
 * table. It loads such entities from query results by reading an id and a type discriminator per
 * row, then building or reusing the cached instance for that id. Five optional scalar attributes
 * live in memory: four are marked valid through bits of a shared mask and the fifth through being
 * non-null, and every setter and invalidator ends with dbSave(). Two references are loaded lazily
 * and in bulk for all cached slaves at once: a communication connector stored in a column of this
 * table, and a parent time domain whose removal deletes this entity's row. Database work is
 * serialized on the DatabaseAccessor, and most failures are queued on the TresosDB rather than
 * thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The base class for class GlobalTimeSlave.
 */

public abstract class AbstractGlobalTimeSlave extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeSlave, IConstants, IModelElementNames
{
  /**
   * Bit mask of the attributes that currently hold a valid value.
   */
  private long m_validMask = 0L;
  
  
  // region IPersistentEntity
  
  /**
   * @see IPersistentEntity#dbGetType()
   */
  public Class<?> dbGetType()
  {
    // Every subclass reports this abstract class, so the entity cache and its per-type loaded
    // flags treat all concrete slave types as one group keyed by database id.
    return AbstractGlobalTimeSlave.class;
  }
  
  /**
   * @see IPersistentEntity#dbSetTresosDB()
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skipping an unchanged database lets callers pass the value the entity already holds without
    // re-running the superclass logic; this includes null after dbDelete has cleared m_tresosDB.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  
  // endregion

  
  // region Database helper methods
  
  /**
   * Loads all GlobalTimeSlave entities from the database.
   */
  public static LinkedHashSet<IGlobalTimeSlave> dbClassLoadAbstractGlobalTimeSlave(final TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The all-rows id query is built once and stored under a fixed name on the accessor, so later
    // calls reuse the same prepared statement.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractGlobalTimeSlave_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("AbstractGlobalTimeSlave_selectIds", accessor.createSelectIds("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
    }

    // Passing null attributes makes each new instance use the two-argument constructor, so only
    // the id and type are read from the rows.
    return dbClassLoadAbstractGlobalTimeSlave(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the GlobalTimeSlave entity with the given database id.
   */
  public static IGlobalTimeSlave dbClassLoadAbstractGlobalTimeSlave(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement selects one row by ID from the same table together with the
    // GlobalTimeSlave_Type discriminator; the id is bound as its first parameter below.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractGlobalTimeSlave_selectClassById", accessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A bind failure is reported through the error queue, and the caller sees null, the same
      // result as an id with no matching row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IGlobalTimeSlave> loadedClasses = dbClassLoadAbstractGlobalTimeSlave(tresosDB, selectClassById, null, recurse);

    // The delegate returns a possibly empty set and its first element is taken, so an unknown id
    // or a row whose type is not a slave gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads the GlobalTimeSlave entities selected by the given statement.
   */
  public static LinkedHashSet<IGlobalTimeSlave> dbClassLoadAbstractGlobalTimeSlave(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse)
  {
    // Delegates with no list for referring ids, so only the entities are collected.
    return dbClassLoadAbstractGlobalTimeSlave(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads the GlobalTimeSlave entities selected by the given statement and collects the referring ids.
   */
  public static LinkedHashSet<IGlobalTimeSlave> dbClassLoadAbstractGlobalTimeSlave(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, 
      final List<Pair<Long, IGlobalTimeSlave>> referingIds)
  {
    // The set keeps the row order of the result, and an entity met twice is kept once because
    // cached instances are reused for the same id.
    final LinkedHashSet<IGlobalTimeSlave> classes = new LinkedHashSet<>();

    try
    {
      ResultSet result = null;
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Holding the accessor lock for the whole scan keeps other code that locks the accessor from
      // running statements while this result is read.
      synchronized (accessor)
      {
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued rather than thrown, and an empty set is returned.
          return classes;
        }
        
        if (result == null) 
        {
          return classes;
        }
        
        // When referring ids are wanted, they are read from the last column of each row; with
        // three columns, for instance, column 3 is read for every row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IGlobalTimeSlave o = dbClassLoadCreateClassAbstractGlobalTimeSlave(tresosDB, result, attributes);
          
          if (o == null)
          {
            // Rows whose discriminator names no slave class are skipped, as are rows whose id or
            // type could not be read.
            continue;
          }
          
          classes.add(o);

          if (referingIds != null)
          {
            // Each pair links the value in the last column to the entity built from that row.
            referingIds.add(new Pair<Long, IGlobalTimeSlave>(new Long(result.getLong(columns)), o));
          }
        }
        
        // After a SQLException during the scan, the catch below queues the error, and the entities
        // collected up to that row are still returned.
        result.close();
      }
      
      // Referenced connectors and domains are loaded after the accessor lock is released, one
      // dbLoadReferenced call per entity; because those loads fill every cached slave at once,
      // later calls usually stop at the cache's loaded check.
      if (recurse) {
        for (IGlobalTimeSlave o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Loads the GlobalTimeSlave entities selected by the given statement, keyed by short name.
   */
  public static LinkedHashMap<String, IGlobalTimeSlave> dbClassLoadIdentifiableAbstractGlobalTimeSlave(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableAbstractGlobalTimeSlave(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads the GlobalTimeSlave entities selected by the given statement, keyed by short name, and collects the referring ids.
   */
  public static LinkedHashMap<String, IGlobalTimeSlave> dbClassLoadIdentifiableAbstractGlobalTimeSlave(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, 
      final List<Pair<Long, IGlobalTimeSlave>> referingIds)
  {
    // Mirrors the set-based loader step for step, except that entities are stored by short name.
    final LinkedHashMap<String, IGlobalTimeSlave> classes = new LinkedHashMap<>();

    try
    {
      ResultSet result = null;
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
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
          IGlobalTimeSlave o = dbClassLoadCreateClassAbstractGlobalTimeSlave(tresosDB, result, attributes);
          
          if (o == null)
          {
            continue;
          }
          
          // If two rows share a short name, the later entity replaces the earlier one but keeps
          // the key's first position, and only the surviving entities get their references loaded.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IGlobalTimeSlave>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      
      if (recurse) {
        for (IGlobalTimeSlave o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  
  /**
   * Creates an instance of this class using reflection to invoke the constructor with parameters or load the class instance from cache
   */
  private static IGlobalTimeSlave dbClassLoadCreateClassAbstractGlobalTimeSlave(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 must hold the database id and column 2 the type discriminator; any other columns
      // are left to the constructor that receives the result.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);

      // The factory maps the discriminator to an implementation class; an unknown name or a class
      // that is not a slave yields null, which the loaders treat as a row to skip.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      
      if (type == null || !IGlobalTimeSlave.class.isAssignableFrom(type))
      {
        return null;
      }
      
      // Checking the cache first means an id that is already loaded returns the same object, and
      // its in-memory state is not overwritten by the row's values.
      IGlobalTimeSlave o = (IGlobalTimeSlave) accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeSlave.class, id);
      
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // Without an attribute list only the id is known, so the (TresosDB, long) constructor
            // is used.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IGlobalTimeSlave) c.newInstance(tresosDB, id);
          }
          else
          {
            // With an attribute list, the constructor receives the current row and the list so
            // that it can read those attribute values from the result.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IGlobalTimeSlave) c.newInstance(tresosDB, id, result, attributes);
          }

          // Registering the new instance lets later rows and later queries with the same id reuse
          // it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure, such as a missing public constructor with the expected
          // signature, becomes an unchecked IllegalStateException that the loaders' SQLException
          // handlers do not catch.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    }
    catch (SQLException e)
    {
      // A read failure on the id or discriminator is queued, and the row yields null, which
      // callers skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;    
  }
  
  /**
   * @see IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    // Both calls pass false, so each reference kind is queried only while its loaded flag in the
    // cache is unset: the connector uses slot 0 and the domain uses slot 1.
    dbLoadCommunicationConnector(false);
      dbLoadGlobalTimeDomain(false);
  }
  
  /**
   * @see IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    // References are cleared first. The connector column is set to NULL, and clearing the domain
    // detaches this slave from its parent, which through dbUnsetGlobalTimeDomain calls dbDelete
    // again.
    unsetAllCommunicationConnector();
    unsetAllGlobalTimeDomain();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      // When that nested dbDelete has already removed the row and cleared m_tresosDB, this outer
      // call must stop here, because the accessor below could no longer be reached.
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a delete inside a caller's transaction
    // joins it and leaves commit or rollback to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractGlobalTimeSlave_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractGlobalTimeSlave_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeSlave", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed row delete is queued and the transaction is still committed, so the entity
        // leaves the cache below either way.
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
      // An open transaction is found here only if this method began it and the commit did not
      // complete, for example after a SQLException; in that case the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // Dropping the cache entry means a later load of the same id builds a new instance instead of
    // returning this detached one.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  /**
   * @see IPersistentEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the process-wide factory instance, whichever TresosDB this entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  
  // endregion
    
  // region Cached values

  private ICommunicationConnector m_communicationConnector = null;

  
  /**
   * Parent domain. dbLoadGlobalTimeDomain fills it for all cached slaves and
   * nonRecursiveSetGlobalTimeDomain changes it; null means this slave has no parent.
   */
  private IGlobalTimeDomain m_globalTimeDomain = null;

  
  // endregion
  
  
  // region FollowUpTimeoutValue
  
  /**
   * @see IGlobalTimeSlave#setFollowUpTimeoutValue(double)
   */
  public synchronized void setFollowUpTimeoutValue(double followUpTimeoutValue) throws TresosDBException
  {
    // The value is stored first and bit 1 then marks it valid; for example, a mask of 8 becomes 9.
    // dbSave persists the entity afterwards.
    m_followUpTimeoutValue = followUpTimeoutValue;
    m_validMask |= 1l;

    dbSave();
  }
  
  /**
   * @see IGlobalTimeSlave#getFollowUpTimeoutValue()
   */
  public synchronized double getFollowUpTimeoutValue()
  {
    // Returns the stored value whether or not bit 1 is set; the valid getter is the one that
    // rejects an unset value.
    return m_followUpTimeoutValue;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidFollowUpTimeoutValue()
   */
  public synchronized double getValidFollowUpTimeoutValue() throws TresosDBException
  {
    if (!isFollowUpTimeoutValueValid())
    {
      throw newInvalidQueryException("FollowUpTimeoutValue");
    }
    
    return getFollowUpTimeoutValue();
  }
  
  /**
   * @see IGlobalTimeSlave#isFollowUpTimeoutValueValid()
   */
  public synchronized boolean isFollowUpTimeoutValueValid()
  {
    // Bits used in the mask: 1 follow-up timeout, 2 future threshold, 4 healing counter, 8 past
    // threshold. IcvVerification uses a null check instead.
    return (m_validMask & 1l) == 1l;
  }
  
  /**
   * @see IGlobalTimeSlave#isFollowUpTimeoutValueOptional()
   */
  public synchronized boolean isFollowUpTimeoutValueOptional()
  {
    return true;
  }
  
  /**
   * @see IGlobalTimeSlave#setFollowUpTimeoutValueInvalid()
   */
  public synchronized void setFollowUpTimeoutValueInvalid() throws TresosDBException
  {
    // Only the valid bit is cleared and the stored value stays; with a mask of 9, 9 & ~1 leaves 8.
    m_validMask &= ~1l;
    dbSave();
  }
  
  
  /**
   * Meaningful only while bit 1 of m_validMask is set.
   */
  protected double m_followUpTimeoutValue;
  
  // endregion
  
  
  // region TimeLeapFutureThreshold
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapFutureThreshold(double)
   */
  public synchronized void setTimeLeapFutureThreshold(double timeLeapFutureThreshold) throws TresosDBException
  {
    m_timeLeapFutureThreshold = timeLeapFutureThreshold;
    // Bit 2 marks this value valid; setting the same value again leaves the mask unchanged but
    // still calls dbSave.
    m_validMask |= 2l;

    dbSave();
  }
  
  /**
   * @see IGlobalTimeSlave#getTimeLeapFutureThreshold()
   */
  public synchronized double getTimeLeapFutureThreshold()
  {
    return m_timeLeapFutureThreshold;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidTimeLeapFutureThreshold()
   */
  public synchronized double getValidTimeLeapFutureThreshold() throws TresosDBException
  {
    if (!isTimeLeapFutureThresholdValid())
    {
      throw newInvalidQueryException("TimeLeapFutureThreshold");
    }
    
    return getTimeLeapFutureThreshold();
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapFutureThresholdValid()
   */
  public synchronized boolean isTimeLeapFutureThresholdValid()
  {
    return (m_validMask & 2l) == 2l;
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapFutureThresholdOptional()
   */
  public synchronized boolean isTimeLeapFutureThresholdOptional()
  {
    return true;
  }
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapFutureThresholdInvalid()
   */
  public synchronized void setTimeLeapFutureThresholdInvalid() throws TresosDBException
  {
    // Clearing bit 2 leaves bits 1, 4 and 8 untouched; a mask of 15 becomes 13.
    m_validMask &= ~2l;
    dbSave();
  }
  
  
  protected double m_timeLeapFutureThreshold;
  
  // endregion
  
  
  // region TimeLeapHealingCounter
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapHealingCounter(long)
   */
  public synchronized void setTimeLeapHealingCounter(long timeLeapHealingCounter) throws TresosDBException
  {
    // The counter is a long and has its own bit 4, independent of the double-valued attributes.
    m_timeLeapHealingCounter = timeLeapHealingCounter;
    m_validMask |= 4l;

    dbSave();
  }
  
  /**
   * @see IGlobalTimeSlave#getTimeLeapHealingCounter()
   */
  public synchronized long getTimeLeapHealingCounter()
  {
    return m_timeLeapHealingCounter;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidTimeLeapHealingCounter()
   */
  public synchronized long getValidTimeLeapHealingCounter() throws TresosDBException
  {
    if (!isTimeLeapHealingCounterValid())
    {
      throw newInvalidQueryException("TimeLeapHealingCounter");
    }
    
    return getTimeLeapHealingCounter();
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapHealingCounterValid()
   */
  public synchronized boolean isTimeLeapHealingCounterValid()
  {
    return (m_validMask & 4l) == 4l;
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapHealingCounterOptional()
   */
  public synchronized boolean isTimeLeapHealingCounterOptional()
  {
    return true;
  }
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapHealingCounterInvalid()
   */
  public synchronized void setTimeLeapHealingCounterInvalid() throws TresosDBException
  {
    // For example, 15 & ~4 gives 11, so only the healing counter becomes invalid.
    m_validMask &= ~4l;
    dbSave();
  }
  
  
  protected long m_timeLeapHealingCounter;
  
  // endregion
  
  
  // region TimeLeapPastThreshold
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapPastThreshold(double)
   */
  public synchronized void setTimeLeapPastThreshold(double timeLeapPastThreshold) throws TresosDBException
  {
    m_timeLeapPastThreshold = timeLeapPastThreshold;
    // Bit 8 is the highest bit this class uses.
    m_validMask |= 8l;

    dbSave();
  }
  
  /**
   * @see IGlobalTimeSlave#getTimeLeapPastThreshold()
   */
  public synchronized double getTimeLeapPastThreshold()
  {
    return m_timeLeapPastThreshold;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidTimeLeapPastThreshold()
   */
  public synchronized double getValidTimeLeapPastThreshold() throws TresosDBException
  {
    if (!isTimeLeapPastThresholdValid())
    {
      throw newInvalidQueryException("TimeLeapPastThreshold");
    }
    
    return getTimeLeapPastThreshold();
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapPastThresholdValid()
   */
  public synchronized boolean isTimeLeapPastThresholdValid()
  {
    return (m_validMask & 8l) == 8l;
  }
  
  /**
   * @see IGlobalTimeSlave#isTimeLeapPastThresholdOptional()
   */
  public synchronized boolean isTimeLeapPastThresholdOptional()
  {
    return true;
  }
  
  /**
   * @see IGlobalTimeSlave#setTimeLeapPastThresholdInvalid()
   */
  public synchronized void setTimeLeapPastThresholdInvalid() throws TresosDBException
  {
    m_validMask &= ~8l;
    dbSave();
  }
  
  
  protected double m_timeLeapPastThreshold;
  
  // endregion
  
  
  // region IcvVerification
  
  /**
   * @see IGlobalTimeSlave#setIcvVerification(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum)
   */
  public synchronized void setIcvVerification(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum icvVerification) throws TresosDBException
  {
    // No mask bit is involved: passing null here makes the attribute invalid, just as
    // setIcvVerificationInvalid does.
    m_icvVerification = icvVerification;

    dbSave();
  }
  
  /**
   * @see IGlobalTimeSlave#getIcvVerification()
   */
  public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum getIcvVerification()
  {
    return m_icvVerification;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidIcvVerification()
   */
  public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum getValidIcvVerification() throws TresosDBException
  {
    if (!isIcvVerificationValid())
    {
      throw newInvalidQueryException("IcvVerification");
    }
    
    return getIcvVerification();
  }
  
  /**
   * @see IGlobalTimeSlave#isIcvVerificationValid()
   */
  public synchronized boolean isIcvVerificationValid()
  {
    // Validity is simply the field being non-null.
    return m_icvVerification != null;
  }
  
  /**
   * @see IGlobalTimeSlave#isIcvVerificationOptional()
   */
  public synchronized boolean isIcvVerificationOptional()
  {
    return true;
  }
  
  /**
   * @see IGlobalTimeSlave#setIcvVerificationInvalid()
   */
  public synchronized void setIcvVerificationInvalid() throws TresosDBException
  {
    // Clearing the field is what marks the value invalid, so the previous value is not kept.
    m_icvVerification = null;
    dbSave();
  }
  
  
  protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum m_icvVerification;
  
  // endregion
  
  
  // region CommunicationConnector
  
  /**
   * Internal use only
   */
  protected void setCommunicationConnector_(ICommunicationConnector communicationConnector)
  {
    // Calls the public setter, so the same database check and column writes apply;
    // TresosDBException is unchecked, since it can pass through here without a throws clause.
    setCommunicationConnector(communicationConnector);
  }
  
  /**
   * Internal use only
   */
  protected AbstractCommunicationConnector getCommunicationConnector_()
  {
    // Loading and the persistence check run before the cast, so a connector deleted elsewhere
    // comes back as null.
    dbLoadCommunicationConnector(false);
    checkCommunicationConnector();
    return (AbstractCommunicationConnector) m_communicationConnector;
  }
    
  /**
   * @see IGlobalTimeSlave#setCommunicationConnector(ICommunicationConnector)
   */
  public void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
  {
    // Loading first makes the identity comparison below see the stored reference rather than a
    // field that was never loaded.
    dbLoadCommunicationConnector(false);
    
    // Setting the same object again writes nothing.
    if (m_communicationConnector == communicationConnector)
    {
      return;
    }
    
    checkSetCommunicationConnector(communicationConnector);
    
	// The old column value is cleared before the new one is written. Both steps use the same
	// cached update statement, and the clear resets m_dbIsSetCommunicationConnector so the
	// following write is not skipped.
	if (m_communicationConnector != null)
	{
	  dbUnsetCommunicationConnector(m_communicationConnector);
	}
	// The field is updated even when this slave is not persistent; in that case the database calls
	// return without writing.
	m_communicationConnector = communicationConnector;
	if (m_communicationConnector != null)
	{
	  dbSetCommunicationConnector(m_communicationConnector);
	}
  }
  
  /**
   * Check tresosDB
   */
  private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
  {
	if (communicationConnector == null)
	{
	  return;
	}
	
	// Only two different non-null TresosDB instances are rejected; an entity with no database yet
	// is accepted.
	if (dbGetTresosDB() != null && communicationConnector.dbGetTresosDB() != null && dbGetTresosDB() != communicationConnector.dbGetTresosDB())
	{
	  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
  }
  
  protected void unsetAllCommunicationConnector() throws TresosDBException
  {
    // Clearing goes through the public setter, so a stored connector column is set to NULL.
    setCommunicationConnector((ICommunicationConnector) null);
  }
  
  /**
   * @see IGlobalTimeSlave#getCommunicationConnector()
   */
  public ICommunicationConnector getCommunicationConnector() throws TresosDBException
  {
    dbLoadCommunicationConnector(false);

    // A connector that is no longer persistent is dropped here, so this getter returns null
    // instead of it.
    checkCommunicationConnector();
    
    return m_communicationConnector;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidCommunicationConnector()
   */
  public ICommunicationConnector getValidCommunicationConnector() throws TresosDBException
  {
    // isCommunicationConnectorValid performs the load and the persistence check, so the getter
    // that follows repeats them on data that is already loaded.
    if (!isCommunicationConnectorValid())
    {
      throw newInvalidQueryException("CommunicationConnector");
    }
    
    return getCommunicationConnector();
  }
  
  /**
   * @see IGlobalTimeSlave#isCommunicationConnectorValid()
   */
  public boolean isCommunicationConnectorValid() throws TresosDBException
  {
    dbLoadCommunicationConnector(false);
    checkCommunicationConnector();
    return m_communicationConnector != null;
  }
  
  /**
   * @see IGlobalTimeSlave#isCommunicationConnectorOptional()
   */
  public boolean isCommunicationConnectorOptional()
  {
    // Reports the reference as mandatory; isCommunicationConnectorValid is how callers find out
    // whether one is actually set.
    return false;
  }
  
  private void checkCommunicationConnector() throws TresosDBException
  {
    // Applies only while this slave is persistent. The reset calls
    // setCommunicationConnector(null), which writes NULL into the column when it was recorded as
    // written.
    if (dbIsPersistent() && m_communicationConnector != null && !m_communicationConnector.dbIsPersistent())
    {
      setCommunicationConnector((ICommunicationConnector) null);
    }
  }
  
  
  private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException
  {
    dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
  }
  
  /**
   * True while the connector column is known to hold the current reference. A successful write or
   * a bulk load sets it, and dbUnsetCommunicationConnector resets it.
   */
  private boolean m_dbIsSetCommunicationConnector = false;

  private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref) throws TresosDBException
  {
    // A slave without a database keeps the reference only in memory; dbSaveCommunicationConnector
    // can write it later.
    if (!dbIsPersistent())
    {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor)
    {
      // Referencing a connector that has no row is an error and is thrown rather than queued,
      // because the column needs the connector's id.
      if (!communicationConnector.dbIsPersistent())
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractGlobalTimeSlave", "communicationConnector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
      }
  
      // With the flag already set, repeated saves issue no update.
      if (!m_dbIsSetCommunicationConnector)
      {
        long otherId = communicationConnector.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeSlave_dbSetCommunicationConnector");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AbstractGlobalTimeSlave_dbSetCommunicationConnector", accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null, new String[] { "GlobalTimeSlave_CommunicationConnector_ID" }));
          }
          // Parameter 1 is the connector id for GlobalTimeSlave_CommunicationConnector_ID, and
          // parameter 2 is matched against this row's ID.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          
          // The flag is set only after the update ran; on failure it stays false, so a later save
          // tries again.
          m_dbIsSetCommunicationConnector = true;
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
  
  private void dbUnsetCommunicationConnector(ICommunicationConnector communicationConnector)
  {
    // The NULL update runs only if a value was recorded as written, and the flag is reset
    // afterwards in every case.
    if (dbIsPersistent() && m_dbIsSetCommunicationConnector)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeSlave_dbSetCommunicationConnector");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AbstractGlobalTimeSlave_dbSetCommunicationConnector", accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null, new String[] { "GlobalTimeSlave_CommunicationConnector_ID" }));
          }
          // Writes SQL NULL to drop the reference, using the same named statement as the setter.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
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
    m_dbIsSetCommunicationConnector = false;
  }
  
  protected void dbLoadCommunicationConnector(final boolean recurse)
  {
    if (!dbIsPersistent())
    {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      // Slot 0 of the cache's loaded flags covers the connector reference of every slave; once it
      // is set, non-recursive calls return without querying.
      if (!recurse && cache.isLoaded(dbGetType(), 0))
      {
        return;
      }
  
      List<String> dbLoadAttributesCommunicationConnector = Arrays.asList(new String[] { "category", "uuid", "shortName", "pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "pncWakeupCanIdExtended", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask", "initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout", "maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled", "pathMtuTimeout" });
    
      PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeSlave_dbLoadCommunicationConnector");
      try
      {
        if (query == null)
        {
          // The join selects each connector referenced through
          // GlobalTimeSlave_CommunicationConnector_ID together with the listed attributes; the
          // connector loader then reports, in referencedIds, the id from the last column alongside
          // each connector.
          query = accessor.createPreparedStatement("AbstractGlobalTimeSlave_dbLoadCommunicationConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", "SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_CommunicationConnector_ID", dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])));
        }
        
        List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<>();
                    
        AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommunicationConnector, recurse, referencedIds);

        // This slave's reference is reset first, so if no row names it, it stays null after the
        // loop.
        m_communicationConnector = null;
        
        boolean isDbClassLoadAbstractGlobalTimeSlave = false;
        for (Pair<Long, ICommunicationConnector> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IGlobalTimeSlave other = (IGlobalTimeSlave) cache.getEntity(dbGetType(), id);
          
          // The first slave missing from the cache triggers one full load of all slaves; later
          // misses are not retried, so a slave that is still absent is skipped.
          if (other == null && !isDbClassLoadAbstractGlobalTimeSlave)
          {
             dbClassLoadAbstractGlobalTimeSlave(m_tresosDB, false);
             isDbClassLoadAbstractGlobalTimeSlave = true;
             
             other = (IGlobalTimeSlave) cache.getEntity(dbGetType(), id);
          }
  
          // The connector and its written flag are stored on whichever cached slave owns the row,
          // so one query fills the reference for all of them.
          if (other instanceof AbstractGlobalTimeSlave)
          {
            ((AbstractGlobalTimeSlave) other).m_communicationConnector = referencedId.getLast();
            ((AbstractGlobalTimeSlave) other).m_dbIsSetCommunicationConnector = true;
          }
        }
        
        // The flag is marked loaded only after the loop finished without a TresosDBException.
        cache.setLoaded(dbGetType(), 0);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveCommunicationConnector(int ref) throws TresosDBException
  {
    // Writes the reference of a slave that received its connector before it became persistent; if
    // the written flag is already true, nothing happens.
    if (dbIsPersistent() && m_communicationConnector != null)
    {
      dbSetCommunicationConnector(m_communicationConnector, ref);
    }  
  }
  
    
  // endregion
  
  
  // region GlobalTimeDomain
  
  /**
   * Internal use only
   */
  protected void setGlobalTimeDomain_(IGlobalTimeDomain globalTimeDomain)
  {
    setGlobalTimeDomain(globalTimeDomain);
  }
  
  /**
   * Internal use only
   */
  protected GlobalTimeDomain getGlobalTimeDomain_()
  {
    // Loads the parent but, unlike the connector getter, performs no persistence check.
    dbLoadGlobalTimeDomain(false);
    return((GlobalTimeDomain) m_globalTimeDomain);
  }
    
  /**
   * @see IGlobalTimeSlave#setGlobalTimeDomain(IGlobalTimeDomain)
   */
  public void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
  {
    // Loading first makes the identity comparison see the stored parent.
    dbLoadGlobalTimeDomain(false);
    
    if (m_globalTimeDomain == globalTimeDomain)
    {
      return;
    }
    
    // Validation comes before any change, so a rejected parent leaves both domains and the
    // database untouched.
    checkSetGlobalTimeDomain(globalTimeDomain);
    nonRecursiveSetGlobalTimeDomain(globalTimeDomain);
  }
  
  /**
   * Internal use only
   */
  public void nonRecursiveSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
  {
    // This public method can also be called directly, which skips the root and database checks of
    // setGlobalTimeDomain.
    dbLoadGlobalTimeDomain(false);
    
    if (m_globalTimeDomain == globalTimeDomain)
    {
      return;
    }
    
        IGlobalTimeDomain old = m_globalTimeDomain;
    // The old parent drops this slave from its own list first; only the GlobalTimeDomain
    // implementation is told.
    if (old instanceof GlobalTimeDomain)
    {
      ((GlobalTimeDomain) old).nonRecursiveRemoveSlave(this);
	}
    	
    // Removing the parent deletes a persistent slave: dbUnsetGlobalTimeDomain calls dbDelete,
    // which clears the row, the cache entry and the database link, so the dbSetTresosDB(null) that
    // follows finds nothing to change.
    if (globalTimeDomain == null)
    {
      m_globalTimeDomain = null;
      dbUnsetGlobalTimeDomain(old);
      dbSetTresosDB((TresosDB)null);
    }
	// In the null case this repeats the clearing above; otherwise it replaces the reference with
	// the new parent.
	m_globalTimeDomain = globalTimeDomain;
	if (m_globalTimeDomain != null)
	{
	  if (m_globalTimeDomain instanceof GlobalTimeDomain)
	  {
	    ((GlobalTimeDomain) m_globalTimeDomain).nonRecursiveAddSlave(this);
	  }
	  // The slave adopts the parent's TresosDB before dbSetGlobalTimeDomain runs, and that call
	  // writes nothing for this reference.
	  dbSetTresosDB(m_globalTimeDomain.dbGetTresosDB());
	  dbSetGlobalTimeDomain(m_globalTimeDomain);
	}
  }
  
  /**
   * Check tresosDB
   */
  private void checkSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
  {
    if (globalTimeDomain == null)
    {
      return;
    }
    
    // A slave that already has a database but no parent counts as a root and cannot be placed
    // under a domain; for example, a persistent slave whose domain was never set is rejected here.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
	// As for the connector, only two different non-null databases are rejected.
	if (dbGetTresosDB() != null && globalTimeDomain.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeDomain.dbGetTresosDB())
	{
	  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
  }
  
  protected void unsetAllGlobalTimeDomain() throws TresosDBException
  {
    // Clearing the parent through the public setter ends in dbDelete via
    // nonRecursiveSetGlobalTimeDomain.
    setGlobalTimeDomain((IGlobalTimeDomain) null);
  }
  
  /**
   * @see IGlobalTimeSlave#getGlobalTimeDomain()
   */
  public IGlobalTimeDomain getGlobalTimeDomain() throws TresosDBException
  {
    dbLoadGlobalTimeDomain(false);

    return m_globalTimeDomain;
  }
  
  /**
   * @see IGlobalTimeSlave#getValidGlobalTimeDomain()
   */
  public IGlobalTimeDomain getValidGlobalTimeDomain() throws TresosDBException
  {
    if (!isGlobalTimeDomainValid())
    {
      throw newInvalidQueryException("GlobalTimeDomain");
    }
    
    return getGlobalTimeDomain();
  }
  
  /**
   * @see IGlobalTimeSlave#isGlobalTimeDomainValid()
   */
  public boolean isGlobalTimeDomainValid() throws TresosDBException
  {
    // Valid means that a parent exists once loading is done.
    return getGlobalTimeDomain() != null;
  }
  
  /**
   * @see IGlobalTimeSlave#isGlobalTimeDomainOptional()
   */
  public boolean isGlobalTimeDomainOptional()
  {
    // Marked optional, although removing the parent deletes this slave's row.
    return true;
  }
  
  
  private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
  {
    dbSetGlobalTimeDomain(globalTimeDomain, DB_SAVE_BOTH);
  }
  
  private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, int ref) throws TresosDBException
  {
    // No database update is written for this reference.
  }
  
  private void dbUnsetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain)
  {
    // Unsetting the parent deletes this entity instead of clearing a column.
    dbDelete();
  }
  
  
  protected void dbLoadGlobalTimeDomain(final boolean recurse)
  {
    if (!dbIsPersistent())
    {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      // Slot 1 of the loaded flags covers the parent reference of all slaves.
      if (!recurse && cache.isLoaded(dbGetType(), 1))
      {
        return;
      }

      List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList(new String[] { "category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime" });

      PreparedStatement query = accessor.getPreparedStatement("AbstractGlobalTimeSlave_dbLoadGlobalTimeDomain");
      try
      {
        if (query == null)
        {
          // The join relates each GlobalTimeDomain row to slave rows through the slave table's
          // GlobalTimeDomain_Slave_ID column, with no discriminator column for the domain type.
          query = accessor.createPreparedStatement("AbstractGlobalTimeSlave_dbLoadGlobalTimeDomain", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, "SYS2_GlobalTimeSlave", "ID", "GlobalTimeDomain_Slave_ID", dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain.size()])));
        }
                    
        List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<>();
                    
        GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesGlobalTimeDomain, recurse, referencedIds);

        // Reset first, so a slave with no parent row stays null.
        m_globalTimeDomain = null;
        
        boolean isDbClassLoadAbstractGlobalTimeSlave = false;
        for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IGlobalTimeSlave other = (IGlobalTimeSlave) cache.getEntity(dbGetType(), id);
          
          if (other == null && !isDbClassLoadAbstractGlobalTimeSlave)
          {
             // As for the connector, each call fills cache misses with at most one full load of
             // slaves.
             dbClassLoadAbstractGlobalTimeSlave(m_tresosDB, false);
             isDbClassLoadAbstractGlobalTimeSlave = true;
             
             other = (IGlobalTimeSlave) cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof AbstractGlobalTimeSlave)
          {
            ((AbstractGlobalTimeSlave) other).m_globalTimeDomain = referencedId.getLast();
          }
        }
        
        cache.setLoaded(dbGetType(), 1);
        // The short-name cache is cleared only on success, after every cached slave's parent has
        // been assigned.
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveGlobalTimeDomain(int ref) throws TresosDBException
  {
    // Forwards to dbSetGlobalTimeDomain, which issues no database update for this reference.
    if (dbIsPersistent() && m_globalTimeDomain != null)
    {
      dbSetGlobalTimeDomain(m_globalTimeDomain, ref);
    }  
  }
  
    
  // endregion
  
  
  // region Model-Entity

  /**
   * @see IEntity#getParentTypes()
   */
  public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
  {
    // The list names package, top-level and domain types, while modelGetParent derives the actual
    // parent from the domain reference alone.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class });
  }
  
  /**
   * @see IEntity#modelGetParent()
   */
  public IClassEntity modelGetParent()
  {
    // Getting the domain may query the database, and the cast relies on the domain also being an
    // IClassEntity.
    IClassEntity parent = (IClassEntity) getGlobalTimeDomain();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  
  /**
   * @see IEntity#modelHasParent()
   */
  public boolean modelHasParent()
  {
    // A true result is what lets checkSetGlobalTimeDomain accept a new parent for a slave that
    // already has a database.
    return modelGetParent() != null;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs both the inherited checks and the slave-specific ones; any
    // other verifier only produces a status entry.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier) verifier).verifyGlobalTimeSlave(this, status);
    }
    else if (verifier == null)
    {
      // With no status object, a null or incompatible verifier is ignored silently.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave"));
      }
    }
  }
  
  /**
   * @see IIdentifiableClassEntity#setShortName()
   */
  public void setShortName(java.lang.String shortName) throws TresosDBException
  {
    // Equal names, including both null, cause no change and no rename in the parent.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
    {
      return;
    }
    
    // While m_dbLoop is set, the parent is not consulted and only the inherited setter runs.
    if (!m_dbLoop)
    {
      IEntity parent = getGlobalTimeDomain();

      if (parent != null)
      {
        // A parent of any other IGlobalTimeDomain type is rejected with CODE_INVALID_TYPE before
        // the name changes.
        if (!(parent instanceof GlobalTimeDomain)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + GlobalTimeDomain.class.getSimpleName());
        }
        
        // Locking the parent makes its renameSlave call and this entity's name change happen
        // together, as seen by other code that locks the same domain.
        synchronized (parent)
        {
          ((GlobalTimeDomain) parent).renameSlave(this, shortName);
          
          super.setShortName(shortName);
        }
        return;        
      }
    }
    // A slave without a parent is renamed directly.
    super.setShortName(shortName);
  }

  // endregion
}
