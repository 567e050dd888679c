/*
 * Stores one limit of a data-type range as a row of SWC_ARLimit, with an interval type and a
 * string value, and keeps it linked to the ranges that use it as their upper or lower limit. The
 * static dbClassLoadARLimit methods run a select and reuse instances already in the accessor's
 * PersistentEntityCache; for uncached ids they build new objects that read their columns in
 * dbLoad. Every attribute setter calls dbSave, which inserts the row when the id is negative and
 * updates it otherwise, and does nothing while dbLoad has m_dbLoop set. The range links are loaded
 * lazily for all ARLimits at once and flagged in the cache, and clearing a link that is set
 * deletes the limit. The generic model methods expose the two attributes by name and report no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Implementation class for the class IARLimit
 * filling the gap to IEntity as far as it concerns this level 
 */
public class ARLimit extends AbstractARObject implements IPersistentEntity, IARLimit, IConstants, IModelElementNames
{
  /**
   * Leaves m_tresosDB and m_dbId at whatever AbstractARObject initialises them to; dbSave() writes
   * nothing while there is no TresosDB or the id is negative, so setters on such an object only
   * change memory.
   */
  public ARLimit()
  {
  }

  /**
   * Returns the model interface, while dbGetType returns the implementation class; the cache
   * lookups and loaded flags in this class are keyed by the implementation class.
   */
  public Class<? extends IEntity> getClassType() {
    return IARLimit.class;
  }
  
  public Class<?> dbGetType()
  {
    return ARLimit.class;
  }
  
  /**
   * Binds the database and id first, because dbLoad throws when either is unset, then runs its own
   * select for the two attribute columns.
   */
  @Deprecated
  public ARLimit(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(); 
  }

  /**
   * Reads the attributes from a row the caller has already positioned; dbLoad does not close a
   * result set it was handed, so the caller keeps ownership of it.
   */
  @Deprecated
  public ARLimit(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Returns early when the database is unchanged, so the superclass only sees real changes; the
   * range setters call this with null when a link is cleared and with the range's database when
   * one is set.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) return; 
    super.dbSetTresosDB(tresosDB);
    
    // todo inform children
  }
  
  /**
   * Both attributes use null to mean invalid: the isXValid methods test for null, and dbSave
   * writes SQL NULL for them.
   */
  protected IntervalTypeEnum m_intervalType;
  protected String m_value;

  /**
   * Loads every ARLimit row; the ID-only select is built once and then reused from the accessor
   * under the name ARLimit_selectIds. Passing null attributes makes each uncached entity run its
   * own dbLoad query.
   */
  public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement("ARLimit_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("ARLimit_selectIds", accessor.createSelectIds("SWC_ARLimit", "ID", null, null));
  
    return dbClassLoadARLimit(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads a single ARLimit by id and returns the first entity found, or null when the row is
   * missing or a select error was queued.
   */
  public static IARLimit dbClassLoadARLimit(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement("ARLimit_selectClassById", accessor.createSelectRowById("SWC_ARLimit", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  
    LinkedHashSet<IARLimit> loadedClasses = dbClassLoadARLimit(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument form, but without collecting referring ids.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadARLimit(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads the entities selected by the given statement. If referingIds is given,
   * the value of the last column of each row is paired with the loaded entity.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IARLimit>> referingIds)
  {
    // Insertion order follows the result order, and a repeated id collapses into one entry because
    // both rows resolve to the same cached instance.
    LinkedHashSet<IARLimit> classes = new LinkedHashSet<IARLimit>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row reading run under the same accessor lock that dbLoad and the range
      // loaders take.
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
        
        if (result == null) return classes;
        
        // The column count is only read when ids are collected, because the referring id comes
        // from the last column; otherwise -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next())
        {
          IARLimit entity = dbClassLoadCreateClassARLimit(tresosDB, result, attributes);
          
          // A null entity means an SQL error was already queued for that row; the remaining rows
          // are still processed.
          if (entity == null) continue;
          
          classes.add(entity);
          
          if (referingIds != null)
          {
            // For a row whose last of four columns holds 42, the pair (42, entity) is appended; an
            // entity that appears in several rows gets one pair per row.
            referingIds.add(new Pair<Long, IARLimit>(new Long(result.getLong(columns)), entity));
          }
        }
        result.close();
      }
      
      // Referenced ranges are loaded after the lock is released, and only for entities in this
      // result; the range loaders return early once their class-wide flags are set.
      if (recurse)
      {
        for (IARLimit entity : classes)
        {
        	((IPersistentEntity) entity).dbLoadReferenced();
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
   * Column 1 must hold the ID. A cached instance is returned as it is, without refreshing its
   * attributes from this row; otherwise a new instance is built, from this row when attribute
   * names are given, and registered in the cache.
   */
  private static IARLimit dbClassLoadCreateClassARLimit(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IARLimit entity = (IARLimit) accessor.getPersistentEntityCache().getEntity(ARLimit.class, id);
      if (entity == null)
      {
        if (attributes == null)
        {
          entity = new ARLimit(tresosDB, id);
        }
        else
        {
          entity = new ARLimit(tresosDB, id, result, attributes);
        }
  
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
      }
      
      return entity;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reloads both attributes with a fresh select by id.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both checks throw rather than queue an error, so the deprecated constructors pass the
    // exception on to their caller.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;

      // Without both a row and its column names, the method runs its own select and owns that
      // result set, closing it after reading.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("ARLimit_selectClassSingleAttributes");
        String[] attrs = new String[]{
            "intervalType",
            "value",
        };

        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("ARLimit_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ARLimit", "ID", null, attrs));

          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // When no row exists for this id the method returns false and leaves the fields
          // unchanged.
          if (result == null || !result.next())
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
        // While m_dbLoop is set, the setters' dbSave calls return at once, so loading never writes
        // the values back; the finally block clears the flag even on error.
        m_dbLoop = true;

        int idx;

        // Column 1 is the ID, so an attribute at list index i sits in column i + 2: with the list
        // {intervalType, value}, intervalType is read from column 2 and value from column 3.
        idx = attributes.indexOf("intervalType") + 2;  
        // The column's metadata type, not the row value, decides whether the attribute is marked
        // invalid.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          // The stored text is what dbSave wrote with toString, turned back into the enum by
          // valueOf; a text that matches no constant makes valueOf throw IllegalArgumentException.
          setIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setIntervalTypeInvalid();
        }
        idx = attributes.indexOf("value") + 2;  
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setValue(result.getString(idx));
        }
        else
        {
          setValueInvalid();
        }

        if (ownQuery)
          result.close();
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

      // Custom attributes are set to null only after a successful load; every failure path returns
      // before this point.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads both range links without forcing a reload, so loads that are already flagged are
   * skipped.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadRangeOfUpperLimit(false);
    dbLoadRangeOfLowerLimit(false);
  }
 
  /**
   * The setters rely on this overload: it writes nothing for an entity without a database or id,
   * and otherwise updates the existing row.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * For an unpersisted entity this inserts it into the given database together with its
   * associations; for a persisted one it returns without writing, as the checks below show.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop) return;
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // An entity that already has an id is not written again when a database is passed, unless only
    // associations are requested; the update branch is reached only with a null database argument.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // A null argument saves into the current database; a non-null one becomes this entity's
    // database.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // The parent is derived from the range links, so a limit attached to a range must be saved
    // into the range's database.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity !=  null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction started here is committed or rolled back here; inside a caller's
    // transaction the caller decides.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (hasTransaction == false)
      accessor.beginTransaction();
      
      // Association-only saves require an existing row and touch no attribute columns.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveRangeOfUpperLimit(DB_SAVE_ASSOCIATIONS);
        dbSaveRangeOfLowerLimit(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ARLimit_insertSingleAttributes");
        // single non reference attributes
        try 
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("ARLimit_insertSingleAttributes", accessor.createInsertRow("SWC_ARLimit", null, new String[] {
                "intervalType",
                "value",
            }));

          if (isIntervalTypeValid())
          {
            insertSingleAttributes.setString(1, getIntervalType().toString());
          }
          else
          {
            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isValueValid())
          {
            insertSingleAttributes.setString(2, getValue());
          }
          else
          {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }

          // Success means exactly one inserted row; otherwise an error is queued, and the early
          // return leaves a transaction begun here to the rollback in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id comes from accessor.queryId right after the insert, and it is set before
          // custom attributes are saved and before the entity is cached under it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Associations are written only after the row and its id exist.
        if (((refs & DB_SAVE_ASSOCIATIONS) != 0))
        {
          dbSaveRangeOfUpperLimit(DB_SAVE_ASSOCIATIONS);
          dbSaveRangeOfLowerLimit(DB_SAVE_ASSOCIATIONS);
        }
      }
      else // existing entites
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ARLimit_updateSingleAttributes");
        // single non reference attributes
        try 
        {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("ARLimit_updateSingleAttributes", accessor.createUpdateRow("SWC_ARLimit", "ID", null, new String[] {
                "intervalType",
                "value",
            }));

          if (isIntervalTypeValid())
          {
            updateSingleAttributes.setString(1, getIntervalType().toString());
          }
          else
          {
            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isValueValid())
          {
            updateSingleAttributes.setString(2, getValue());
          }
          else
          {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }

          // where
          updateSingleAttributes.setLong(3, m_dbId);

          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ARLimit"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (hasTransaction == false)
      accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // If a transaction is still open here, this call began it but did not reach the commit,
      // through an early return or an exception, so it is rolled back.
      if (hasTransaction == false && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // TODO inform children
  }

  /**
   * Unlinks both ranges before deleting the row. Clearing a link that is set calls dbDelete
   * itself, so that inner call may already delete the row, and the persistence check below then
   * ends the outer call.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    unsetAllRangeOfUpperLimit();
    unsetAllRangeOfLowerLimit();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the row itself, outside the transaction opened below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (hasTransaction == false)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ARLimit_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("ARLimit_removeSingleAttributes", accessor.deleteRowById("SWC_ARLimit", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; a TresosDBException is queued and the commit
        // still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (hasTransaction == false)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (hasTransaction == false && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // These steps run however the transaction ended, leaving the object with no cache entry, no
    // database and an id of -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
    
    // TODO clear children
  }

  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Links to the ranges that use this limit as their upper or lower bound; the dbLoadRange methods
   * fill them lazily, and the getters trigger that load.
   */
  private IRange m_rangeOfUpperLimit = null;
  private IRange m_rangeOfLowerLimit = null;

  /**
   * Every attribute setter saves at once through dbSave(), so for a stored entity each call issues
   * an UPDATE, unless dbLoad is running.
   */
  public synchronized void setIntervalType(IntervalTypeEnum intervalType) throws TresosDBException
  {
    m_intervalType = intervalType;
    dbSave();
  }
  public synchronized IntervalTypeEnum getIntervalType()
  {
    return m_intervalType;
  }
  public synchronized boolean isIntervalTypeValid()
  {
    return m_intervalType != null;
  }
  /**
   * Fixed metadata: intervalType may be absent, while isValueOptional below reports value as
   * required.
   */
  public synchronized boolean isIntervalTypeOptional()
  {
    return true;
  }
  public synchronized void setIntervalTypeInvalid() throws TresosDBException
  {
    m_intervalType = null;
    dbSave();
  }
  public synchronized void setValue(String value) throws TresosDBException
  {
    m_value = value;
    dbSave();
  }
  public synchronized String getValue()
  {
    return m_value;
  }
  public synchronized boolean isValueValid()
  {
    return m_value != null;
  }
  public synchronized boolean isValueOptional()
  {
    return false;
  }
  public synchronized void setValueInvalid() throws TresosDBException
  {
    m_value = null;
    dbSave();
  }

  /**
   * The wrapper has no throws clause yet calls a method declaring TresosDBException, which shows
   * that exception is unchecked.
   */
  protected void setRangeOfUpperLimit_(IRange rangeOfUpperLimit)
  {
    setRangeOfUpperLimit(rangeOfUpperLimit);
  }

  /**
   * The cast fails with ClassCastException when the linked range is an IRange that does not derive
   * from AbstractRange.
   */
  protected AbstractRange getRangeOfUpperLimit_()
  {
    dbLoadRangeOfUpperLimit(false);
    return (AbstractRange) m_rangeOfUpperLimit;
  }
  
  /**
   * Loads the current link, ignores an assignment that changes nothing, validates the new range,
   * then updates both sides of the link.
   */
  public void setRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException
  {
    dbLoadRangeOfUpperLimit(false);

    if (m_rangeOfUpperLimit == rangeOfUpperLimit) return;

    checkSetRangeOfUpperLimit(rangeOfUpperLimit);
    nonRecursiveSetRangeOfUpperLimit(rangeOfUpperLimit);
  }
  
  public void nonRecursiveSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException
  {
    dbLoadRangeOfUpperLimit(false);
    
    if (m_rangeOfUpperLimit == rangeOfUpperLimit) return;
    
    // The old range's upper-limit link is cleared first, so it no longer points at this limit.
    IRange old = m_rangeOfUpperLimit;
    if(old instanceof AbstractRange){
  
  ((AbstractRange)old).nonRecursiveSetUpperLimit(null);
   }
    
    // Clearing the link deletes this limit through dbUnsetRangeOfUpperLimit and detaches it from
    // the database; execution then goes on and assigns null again below.
    if(rangeOfUpperLimit == null){
      m_rangeOfUpperLimit = null;
      
      dbUnsetRangeOfUpperLimit(old);
      dbSetTresosDB(null);
    }
    
    
    m_rangeOfUpperLimit = rangeOfUpperLimit;
    
    if (m_rangeOfUpperLimit != null)
    {
      // A range has one upper limit, so an ARLimit that currently holds this range is unlinked
      // first; if that limit still had its link, the null branch above deletes it.
      if (m_rangeOfUpperLimit.getUpperLimit() instanceof ARLimit)
      {
  ((ARLimit)m_rangeOfUpperLimit.getUpperLimit()).nonRecursiveSetRangeOfUpperLimit(null);      
      }

      if (m_rangeOfUpperLimit instanceof AbstractRange)
      {
  ((AbstractRange)m_rangeOfUpperLimit).nonRecursiveSetUpperLimit(this);
      }

      // The limit moves into the range's database, which is why checkSetRangeOfUpperLimit rejects
      // a range from another database.
      dbSetTresosDB(m_rangeOfUpperLimit.dbGetTresosDB());
      dbSetRangeOfUpperLimit(m_rangeOfUpperLimit);
    }
    
  }

  /**
   * Null always passes. A limit already in a database but with no range link counts as a root and
   * may not be attached; for example, a stored limit whose upper and lower ranges are both unset
   * fails here.
   */
  private void checkSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException
  {
    if (rangeOfUpperLimit == null) return;

    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
    if (dbGetTresosDB() != null && rangeOfUpperLimit.dbGetTresosDB() != null && dbGetTresosDB() != rangeOfUpperLimit.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
    
  protected void unsetAllRangeOfUpperLimit() throws TresosDBException
  {
    setRangeOfUpperLimit(null);
  }

  public IRange getRangeOfUpperLimit() throws TresosDBException
  {
    dbLoadRangeOfUpperLimit(false);
    return m_rangeOfUpperLimit;
  }
  public boolean isRangeOfUpperLimitValid() throws TresosDBException
  {
    dbLoadRangeOfUpperLimit(false);
    return m_rangeOfUpperLimit != null;
  }
  public boolean isRangeOfUpperLimitOptional()
  {
    return true;
  }

  private void dbSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException
  {
    dbSetRangeOfUpperLimit(rangeOfUpperLimit, DB_SAVE_BOTH);
  }

  private void dbSetRangeOfUpperLimit(IRange rangeOfUpperLimit, int ref) throws TresosDBException
  {
  
  }
  
  /**
   * Clearing the upper-limit link deletes the whole entity; the range argument is not used.
   */
  private void dbUnsetRangeOfUpperLimit(IRange rangeOfUpperLimit)
  {
    dbDelete();
  }

  /**
   * Loads the upper-limit links of all ARLimits in one query and then sets loaded flag 0 for the
   * class, so later calls return early unless recurse forces a reload; flag 1 serves the
   * lower-limit links.
   */
  protected void dbLoadRangeOfUpperLimit(boolean recurse) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;

      List<String> dbLoadAttributesRangeOfUpperLimit = Arrays.asList(new String[] {
            "shortName",
            "category",
            "uuid",
            "allowNaN",
            "encoding_Enum",
           });
      PreparedStatement query = accessor.getPreparedStatement("ARLimit_dbLoadRangeOfUpperLimit");
      try
      {
        if (query == null)
        query = accessor.createPreparedStatement("ARLimit_dbLoadRangeOfUpperLimit", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ARLimit", "ID", "ARLimit_RangeOfUpperLimit_ID",
            dbLoadAttributesRangeOfUpperLimit.toArray(new String[dbLoadAttributesRangeOfUpperLimit.size()])));
        
        List<Pair<Long,IRange>> referencedIds = new ArrayList<Pair<Long,IRange>>();

        // Each loaded range is paired with the value of the query's last column, which is looked
        // up below as an ARLimit id.
        AbstractRange.dbClassLoadAbstractRange(m_tresosDB, query, dbLoadAttributesRangeOfUpperLimit, recurse, referencedIds);

        // Reset first, so this entity ends up unlinked when no row refers to it.
        m_rangeOfUpperLimit = null;

        boolean isDbClassLoadARLimit = false;
        for (Pair<Long,IRange> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();

          IARLimit other = (IARLimit) cache.getEntity(dbGetType(), id);
          // On the first id missing from the cache, all ARLimits are loaded once; later misses are
          // not retried, and their ranges are skipped.
          if (other == null && !isDbClassLoadARLimit)
          {
            dbClassLoadARLimit(m_tresosDB, false);
            isDbClassLoadARLimit = true;
            other = (IARLimit) cache.getEntity(dbGetType(), id);
          }

          // The field is set directly, bypassing the setter, so no save, back-link update or
          // deletion happens: the pairs (7, rangeA) and (9, rangeB) give ARLimit 7 rangeA and
          // ARLimit 9 rangeB.
          if (other instanceof ARLimit)
          {
            ((ARLimit) other).m_rangeOfUpperLimit = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 0);
      }
      catch (TresosDBException e)
      {
        // Failures are queued, not thrown, and the loaded flag stays unset, so the next call tries
        // again.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
  }

  /**
   * Does nothing for an unpersisted entity or when no upper range is linked.
   */
  protected void dbSaveRangeOfUpperLimit(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_rangeOfUpperLimit != null)
      dbSetRangeOfUpperLimit(m_rangeOfUpperLimit, ref);
  }

  protected void setRangeOfLowerLimit_(IRange rangeOfLowerLimit)
  {
    setRangeOfLowerLimit(rangeOfLowerLimit);
  }

  protected AbstractRange getRangeOfLowerLimit_()
  {
    dbLoadRangeOfLowerLimit(false);
    return (AbstractRange) m_rangeOfLowerLimit;
  }
  
  /**
   * Works like setRangeOfUpperLimit, but for the lower-limit link.
   */
  public void setRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException
  {
    dbLoadRangeOfLowerLimit(false);

    if (m_rangeOfLowerLimit == rangeOfLowerLimit) return;

    checkSetRangeOfLowerLimit(rangeOfLowerLimit);
    nonRecursiveSetRangeOfLowerLimit(rangeOfLowerLimit);
  }
  
  public void nonRecursiveSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException
  {
    dbLoadRangeOfLowerLimit(false);
    
    if (m_rangeOfLowerLimit == rangeOfLowerLimit) return;
    
    IRange old = m_rangeOfLowerLimit;
    if(old instanceof AbstractRange){
  
  ((AbstractRange)old).nonRecursiveSetLowerLimit(null);
   }
    
    // As with the upper limit, clearing a link that is set deletes this entity and detaches it
    // from the database.
    if(rangeOfLowerLimit == null){
      m_rangeOfLowerLimit = null;
      
      dbUnsetRangeOfLowerLimit(old);
      dbSetTresosDB(null);
    }
    
    
    m_rangeOfLowerLimit = rangeOfLowerLimit;
    
    if (m_rangeOfLowerLimit != null)
    {
      // A range has one lower limit, so an ARLimit that currently holds this range is unlinked
      // first, which deletes it if its link was still set.
      if (m_rangeOfLowerLimit.getLowerLimit() instanceof ARLimit)
      {
  ((ARLimit)m_rangeOfLowerLimit.getLowerLimit()).nonRecursiveSetRangeOfLowerLimit(null);      
      }

      if (m_rangeOfLowerLimit instanceof AbstractRange)
      {
  ((AbstractRange)m_rangeOfLowerLimit).nonRecursiveSetLowerLimit(this);
      }

      dbSetTresosDB(m_rangeOfLowerLimit.dbGetTresosDB());
      dbSetRangeOfLowerLimit(m_rangeOfLowerLimit);
    }
    
  }

  private void checkSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException
  {
    if (rangeOfLowerLimit == null) return;

    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
    if (dbGetTresosDB() != null && rangeOfLowerLimit.dbGetTresosDB() != null && dbGetTresosDB() != rangeOfLowerLimit.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
    
  protected void unsetAllRangeOfLowerLimit() throws TresosDBException
  {
    setRangeOfLowerLimit(null);
  }

  public IRange getRangeOfLowerLimit() throws TresosDBException
  {
    dbLoadRangeOfLowerLimit(false);
    return m_rangeOfLowerLimit;
  }
  public boolean isRangeOfLowerLimitValid() throws TresosDBException
  {
    dbLoadRangeOfLowerLimit(false);
    return m_rangeOfLowerLimit != null;
  }
  public boolean isRangeOfLowerLimitOptional()
  {
    return true;
  }

  private void dbSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException
  {
    dbSetRangeOfLowerLimit(rangeOfLowerLimit, DB_SAVE_BOTH);
  }

  private void dbSetRangeOfLowerLimit(IRange rangeOfLowerLimit, int ref) throws TresosDBException
  {
  
  }
  
  /**
   * Clearing the lower-limit link deletes the whole entity; the range argument is not used.
   */
  private void dbUnsetRangeOfLowerLimit(IRange rangeOfLowerLimit)
  {
    dbDelete();
  }

  protected void dbLoadRangeOfLowerLimit(boolean recurse) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Flag 1 is the lower-limit counterpart of flag 0 in dbLoadRangeOfUpperLimit; recurse set to
      // true forces the query to run again.
      if (!recurse && cache.isLoaded(dbGetType(), 1))
        return;

      List<String> dbLoadAttributesRangeOfLowerLimit = Arrays.asList(new String[] {
            "shortName",
            "category",
            "uuid",
            "allowNaN",
            "encoding_Enum",
           });
      PreparedStatement query = accessor.getPreparedStatement("ARLimit_dbLoadRangeOfLowerLimit");
      try
      {
        if (query == null)
        query = accessor.createPreparedStatement("ARLimit_dbLoadRangeOfLowerLimit", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ARLimit", "ID", "ARLimit_RangeOfLowerLimit_ID",
            dbLoadAttributesRangeOfLowerLimit.toArray(new String[dbLoadAttributesRangeOfLowerLimit.size()])));
        
        List<Pair<Long,IRange>> referencedIds = new ArrayList<Pair<Long,IRange>>();

        AbstractRange.dbClassLoadAbstractRange(m_tresosDB, query, dbLoadAttributesRangeOfLowerLimit, recurse, referencedIds);

        m_rangeOfLowerLimit = null;

        boolean isDbClassLoadARLimit = false;
        for (Pair<Long,IRange> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();

          IARLimit other = (IARLimit) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadARLimit)
          {
            dbClassLoadARLimit(m_tresosDB, false);
            isDbClassLoadARLimit = true;
            other = (IARLimit) cache.getEntity(dbGetType(), id);
          }

          if (other instanceof ARLimit)
          {
            ((ARLimit) other).m_rangeOfLowerLimit = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 1);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
  }

  protected void dbSaveRangeOfLowerLimit(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_rangeOfLowerLimit != null)
      dbSetRangeOfLowerLimit(m_rangeOfLowerLimit, ref);
  }

  /**
   * Lists the types a limit may be contained in; modelGetParent consults only the two IRange
   * links.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IRange.class);
  }
  
  /**
   * Each getter triggers the lazy load. The upper-limit range wins when both links are set; with
   * neither set, the limit counts as a root, which the checkSet methods use to refuse to attach
   * it.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    parent = (IClassEntity) getRangeOfUpperLimit();
    if (parent != null) return parent;
  
    parent = (IClassEntity) getRangeOfLowerLimit();
    if (parent != null) return parent;
  
    return null;
  }
  
  public boolean modelHasParent() 
  {
    return modelGetParent() != null;
  }
  
  /**
   * Creates a fresh instance through the no-argument constructor for the generic model layer.
   */
  public IClassEntity newInstance() 
  {
    return new ARLimit();
  }
  
  /**
   * Returns null for any entity argument.
   */
  public String modelGetName(IClassEntity entity) 
  {
    return null;
  }
  
  
  /**
   * With no child or reference roles, the name-based child and reference methods below throw
   * TresosDBException for every name, and the list getters return new empty lists.
   */
  public boolean modelAcceptsChilds() 
  {
    return false;
  }
  public List<String> modelGetChildNames() 
  {
    return Collections.emptyList();
  }
  
  // todo if this is slow then create an evaluator upon dbClassLoad
  public List<IClassEntity> modelGetChilds() 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      

    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  
  public void modelAddChild(String name, IClassEntity child) 
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  public boolean modelIsSingleValueChild(String name) 
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    }
  }
  
  
  public boolean modelIsChildAtpSplitable(String name) 
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) 
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name) 
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  public List<String> modelGetReferenceNames() 
  {
    return Collections.emptyList();
  }
  
  // todo if this is slow then create an evaluator upon dbClassLoad
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      

    return results;
  }
  
  public List<IClassEntity> modelGetReferences(String name) 
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+ " is not an association reference");
  }
  
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  
  
  /**
   * Built on first use by modelGetAttributeNames and shared by all instances as an unmodifiable
   * list.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(
      "intervalType",
      "value");
    
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid attribute and one element otherwise; an unknown name
   * throws.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    
    switch (name)
    {
      case "intervalType": if (isIntervalTypeValid()) results.add(getIntervalType()); break;
      case "value": if (isValueValid()) results.add(getValue()); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    
    if (isIntervalTypeValid()) results.add(getIntervalType());
    if (isValueValid()) results.add(getValue());
  
    return results;
  }
  
  
  /**
   * Each call replaces the single value and saves it; a value of the wrong type fails with
   * ClassCastException before any field changes.
   */
  public void modelAddAttribute(String name, Object value) 
  {
    switch (name)
    {
      case "intervalType": setIntervalType((IntervalTypeEnum) value); break;
      case "value": setValue((String) value); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The value argument is ignored; the named attribute is set invalid and saved.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "intervalType": setIntervalTypeInvalid(); break;
      case "value": setValueInvalid(); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  

  /**
   * Both attributes hold at most one value, which matches modelGetAttribute returning at most one
   * element.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "intervalType": return true;
      case "value": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "intervalType": return IntervalTypeEnum.class;
      case "value": return String.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * With a status object, the call only records VERIFICATION_NOT_SUPPORTED; verifier and recursive
   * are ignored, and a null status makes it do nothing.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive,
      APIOperationStatus status) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ARLimit"));
    }
  }

  /**
   * Custom attribute definitions are looked up by the factory's model type and the entity name
   * ARLimit.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARLimit");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ARLimit", attributeName);
  }
}
