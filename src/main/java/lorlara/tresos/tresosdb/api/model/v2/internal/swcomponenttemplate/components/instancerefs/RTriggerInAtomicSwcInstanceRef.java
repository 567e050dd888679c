package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//-----------------------------------------------------------------------------

/**
 * Implementation of {@link IRTriggerInAtomicSwcInstanceRef}
 *
 */
public class RTriggerInAtomicSwcInstanceRef
  extends AbstractARObject
  implements IPersistentEntity, IRTriggerInAtomicSwcInstanceRef,
             IConstants, IModelElementNames
{
  
  /**
   * Builds a transient instance with no database and no id; it becomes persistent only through
   * dbSave with a TresosDB, which inserts a row and assigns m_dbId.
   */
  public RTriggerInAtomicSwcInstanceRef()
  {
    // no persistent instance
  }
  
  /**
   * Returns the public interface type, whereas dbGetType returns the implementation class; generic
   * model code sees the former.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IRTriggerInAtomicSwcInstanceRef.class;
  }
  
  /**
   * The implementation class is the key under which instances are stored in the
   * PersistentEntityCache and under which the four loaded slots are marked, so getEntity and
   * isLoaded lookups both depend on it.
   */
  public Class<?> dbGetType()
  {
    return RTriggerInAtomicSwcInstanceRef.class;
  }
  
  //---------------------------------------------------------------------------
  
  /**
   * @deprecated
   */
  @Deprecated
  public RTriggerInAtomicSwcInstanceRef(final TresosDB tresosDB, final long id)
  {
    // The database and id must be assigned before dbLoad, because dbLoad throws
    // CODE_INVALID_PARAMETER when m_dbId is negative or m_tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // dbLoad reads no columns for this type; it only resets the custom attributes, so an id alone
    // is enough to materialise the instance.
    dbLoad();
  }
  
  /**
   * @deprecated
   */
  @Deprecated
  public RTriggerInAtomicSwcInstanceRef(final TresosDB tresosDB, final long id,
    final ResultSet result, final List<String> attributes)
  {
    // Used when the row was already fetched together with attribute columns; the ResultSet and
    // attribute list are passed through to dbLoad, which does not read them for this type.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Returns early when the database does not change, so the superclass handling runs only on a
    // real change; the containment setters call this with null and with the event's database,
    // often with the value already in place.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  //---------------------------------------------------------------------------
  
  public static LinkedHashSet<IRTriggerInAtomicSwcInstanceRef> dbClassLoadRTriggerInAtomicSwcInstanceRef(
    final TresosDB tresosDB, final boolean recurse) throws TresosDBException
  {
    // Selects every ID of the table; the prepared statement is cached in the accessor under its
    // name, so it is built only on the first call.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.getPreparedStatement(
      "RTriggerInAtomicSwcInstanceRef_selectIds");
    if (statement == null)
    {
      statement = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_selectIds",
        accessor.createSelectIds("SWC2_RTriggerInAtomicSwcInstanceRef",
          "ID", null, null));
    }
    // Passing null attributes makes each new instance go through the id-only constructor rather
    // than reading attribute columns from the row.
    return dbClassLoadRTriggerInAtomicSwcInstanceRef(tresosDB, statement,
      (List<String>)null, recurse);
  }
  
  public static IRTriggerInAtomicSwcInstanceRef dbClassLoadRTriggerInAtomicSwcInstanceRef(
    final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A select-by-id statement is created on each call rather than fetched from the accessor's
    // named statement cache.
    final PreparedStatement statement = accessor.createPreparedStatement(
      "RTriggerInAtomicSwcInstanceRef_selectClassById",
      accessor.createSelectRowById("SWC2_RTriggerInAtomicSwcInstanceRef",
        "ID", null, null));
    try
    {
      // Binds the single placeholder of the select-by-id statement; if binding fails, the error is
      // queued and null is returned instead of an exception being thrown.
      statement.setLong(1, id);
    }
    catch (final SQLException ex)
    {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
    final LinkedHashSet<IRTriggerInAtomicSwcInstanceRef> classes =
      dbClassLoadRTriggerInAtomicSwcInstanceRef(tresosDB, statement, null, recurse);
    // At most one row matches an id, so the first element is the result; an empty set (no row, or
    // a failed query) gives null.
    return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
  }
  
  public static LinkedHashSet<IRTriggerInAtomicSwcInstanceRef> dbClassLoadRTriggerInAtomicSwcInstanceRef(
    final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse)
  {
    // Delegates without a referring-id list, so the result's last column is not read.
    return dbClassLoadRTriggerInAtomicSwcInstanceRef(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<IRTriggerInAtomicSwcInstanceRef> dbClassLoadRTriggerInAtomicSwcInstanceRef(
    final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    final boolean recurse, final List<Pair<Long,IRTriggerInAtomicSwcInstanceRef>> referingIds)
  {
    // A LinkedHashSet keeps the rows in query order and drops an instance that appears twice, for
    // example when the cache returns the same object for a repeated ID.
    final LinkedHashSet<IRTriggerInAtomicSwcInstanceRef> classes =
      new LinkedHashSet<IRTriggerInAtomicSwcInstanceRef>();
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked while the result set is open and instances are created, so other
      // threads that use the same accessor cannot interleave statements with this scan.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException ex)
        {
          // A failed query is not thrown; it is queued on the TresosDB and an empty set is
          // returned, so callers cannot tell "no rows" from "query failed" by the return value
          // alone.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // For join queries the referring row's id is the last column; with five columns, for
        // example, getLong(5) is read. When no list is passed the count is not needed and -1 is
        // kept.
        final int columns = (referingIds != null) ?
          result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final IRTriggerInAtomicSwcInstanceRef o =
            dbClassLoadCreateClassRTriggerInAtomicSwcInstanceRef(tresosDB, result,
              attributes);
          // A null means reading the row failed and the error was already queued; the row is
          // skipped and the scan goes on.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
          {
            // Each pair holds the id of the row that refers to the loaded entity, followed by the
            // entity itself; the per-reference loaders use the first element to find the referring
            // instance.
            referingIds.add(new Pair<Long,IRTriggerInAtomicSwcInstanceRef>(
              new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed only on the normal path; an SQLException during the scan jumps
        // to the outer catch instead.
        result.close();
      }
      // Referenced entities are loaded after the lock is released; dbLoadReferenced runs the four
      // loaders, each of which queries only if its cache slot is not yet marked.
      if (recurse)
      {
        for (final IRTriggerInAtomicSwcInstanceRef o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException ex)
    {
      // Metadata or row-reading failures are queued and whatever instances were collected before
      // the failure are returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return classes;
    }
  }
  
  private static IRTriggerInAtomicSwcInstanceRef dbClassLoadCreateClassRTriggerInAtomicSwcInstanceRef(
    final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 is always the ID, both for the plain id select and for the join selects that
      // carry extra attribute columns.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Looking in the cache first gives one object per row: loading the same ID twice returns the
      // same instance, so references set on it stay visible.
      IRTriggerInAtomicSwcInstanceRef o =
        (IRTriggerInAtomicSwcInstanceRef)accessor.getPersistentEntityCache().getEntity(
          RTriggerInAtomicSwcInstanceRef.class, id);
      if (o == null)
      {
        // With no attribute list the id-only constructor is used; otherwise the row and attribute
        // names are handed on to the constructor.
        if (attributes == null)
        {
          o = new lorlara.tresos.tresosdb.api.model.v2.internal.
            swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef(
              tresosDB, id);
        }
        else
        {
          o = new lorlara.tresos.tresosdb.api.model.v2.internal.
            swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef(
              tresosDB, id, result, attributes);
        }
        // Registers the new instance so later loads and the reference loaders find it by type and
        // ID.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (final SQLException ex)
    {
      // A failed column read yields null, which the scan loop skips.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
  }
  
  //---------------------------------------------------------------------------
  
  public boolean dbLoad() throws TresosDBException
  {
    // Loads without a pre-fetched row, which for this type has the same effect as loading with
    // one.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(final ResultSet result, final List<String> attributes)
    throws TresosDBException
  {
    // Loading requires both an id and a database; a transient instance (m_dbId below zero) fails
    // here.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "TresosDB is not set");
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The custom attributes are cleared under the accessor lock so that a concurrent reader using
    // the same accessor does not see them half-reset.
    synchronized (accessor)
    {
      m_customAttributes = null;
    }
    // Always reports success once the preconditions hold; the row has no single-value columns to
    // read.
    return true;
  }
  
  /**
   * Forces the lazy state of all four links; with recurse false each call returns without a query
   * once its slot is marked loaded.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadContextRPort(false);
    dbLoadExternalTriggerOccurredEvent(false);
    dbLoadTargetTrigger(false);
    dbLoadTransformerHardErrorEvent(false);
  }
  
  public void dbSave() throws TresosDBException
  {
    // Only an entity that already has a database and an id is saved here; a transient one is left
    // unchanged, so it needs dbSave(TresosDB) to be inserted.
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      // With a null database argument the entity's own database is used and the early-return guard
      // for explicit databases does not apply.
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  public void dbSave(final TresosDB tresosDB) throws TresosDBException
  {
    // Saves both the row and its references into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
  {
    // Returns at once while m_dbLoop is set.
    if (m_dbLoop) return;
    // An entity that has an id in one TresosDB cannot be saved into another; passing the same
    // database, or null, passes this check.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) &&
      (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; for example refs equal to 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "refs is not set");
    }
    // An entity that is already persistent has no row to insert. Unless only references are
    // requested (refs == DB_SAVE_ASSOCIATIONS), a call with an explicit database does nothing.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;
    
    // A null argument means "use the current database"; a non-null one is adopted before the
    // parent check so that the comparison below runs against it.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // The containing event must already be in the same database, so a parent has to be saved
    // before this entity; an entity with no parent skips the check.
    final IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so that a call nested inside an outer save
    // joins the caller's transaction instead of committing it early.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // The association-only mode writes nothing but the reference columns, and therefore needs an
      // existing row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            "Entity is not persistent");
        }
        dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
        dbSaveExternalTriggerOccurredEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetTrigger(DB_SAVE_ASSOCIATIONS);
        dbSaveTransformerHardErrorEvent(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // A new row is inserted only for a transient entity; an entity that already has an id
        // skips both the insert and the association writes in this mode.
        PreparedStatement statement = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_insertSingleAttributes");
        try
        {
          if (statement == null)
          {
            // The insert names no attribute columns, because the row holds only its ID and the
            // reference columns that are written later.
            statement = accessor.createPreparedStatement(
              "RTriggerInAtomicSwcInstanceRef_insertSingleAttributes",
              accessor.createInsertRow("SWC2_RTriggerInAtomicSwcInstanceRef", null,
                new String[]{ }));
          }
          // Exactly one inserted row is expected; any other count is queued as an error and the
          // method returns before m_dbId is assigned.
          if (accessor.executeUpdate(statement) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add " + getClass().getSimpleName() + " to database"));
            // Returning here leaves a transaction that this call opened still active, so the
            // finally block rolls it back.
            return;
          }
          // query rowid
          m_dbId = accessor.queryId();
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
        
        // Custom attributes and the cache entry need the id from queryId, so they come after the
        // insert.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        
        // The reference columns are written only when the association bit is set and only after
        // the row exists, since the updates address the row by ID.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
          dbSaveExternalTriggerOccurredEvent(DB_SAVE_ASSOCIATIONS);
          dbSaveTargetTrigger(DB_SAVE_ASSOCIATIONS);
          dbSaveTransformerHardErrorEvent(DB_SAVE_ASSOCIATIONS);
        }
      }
      // Commits only a transaction this call opened; an outer caller's transaction is left to that
      // caller.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // If this call opened a transaction and it is still active here, the commit was not reached
      // because of an early return or an exception, so the work is rolled back.
      if ((!hasTransaction) && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  public void dbDelete() throws TresosDBException
  {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) return;
    
    // The plain references are cleared first, while the row still exists, so their UPDATE
    // statements still find it.
    unsetAllContextRPort();
    unsetAllTargetTrigger();
    // If an event contains this entity, clearing it runs
    // nonRecursiveSetExternalTriggerOccurredEvent(null), which calls dbDelete again; that nested
    // call removes the row and resets m_tresosDB and m_dbId.
    unsetAllExternalTriggerOccurredEvent();
    unsetAllTransformerHardErrorEvent();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the row itself, while the id is still set.
    dbDeleteCustomAttributes();
    
    // The accessor is taken from m_tresosDB now, because m_tresosDB is set to null at the end of
    // this method.
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Joins an active transaction or opens its own, as in dbSave.
      if (!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement statement = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_removeSingleAttributes");
        if (statement == null)
        {
          statement = accessor.createPreparedStatement(
            "RTriggerInAtomicSwcInstanceRef_removeSingleAttributes",
            accessor.deleteRowById("SWC2_RTriggerInAtomicSwcInstanceRef", "ID"));
        }
        // The delete addresses the row by its ID column.
        statement.setLong(1, m_dbId);
        accessor.executeUpdate(statement);
      }
      catch (final TresosDBException ex)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
      // A TresosDBException from the delete is queued and the transaction is still committed; an
      // SQLException from binding skips the commit, and the finally block rolls back.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (final SQLException ex)
    {
      // Binding failures are queued, not thrown, so a caller sees the entity become transient
      // either way.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // The cache entry, database and id are dropped even when the delete statement failed, which
    // makes the entity transient so a later save inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Returns the shared factory singleton; its model type selects the custom attribute definitions
   * below.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  //---------------------------------------------------------------------------
  
  /** reference to the {@link IAbstractRequiredPortPrototype} */
  private IAbstractRequiredPortPrototype m_contextRPort = null;
  /** reference to the {@link IExternalTriggerOccurredEvent} */
  private IExternalTriggerOccurredEvent m_externalTriggerOccurredEvent = null;
  /** reference to the {@link ITrigger} */
  private ITrigger m_targetTrigger = null;
  /** reference to the {@link ITransformerHardErrorEvent} */
  private ITransformerHardErrorEvent m_transformerHardErrorEvent = null;
  
  //---------------------------------------------------------------------------
  
  /**
   * setter with internal type {@link AbstractRequiredPortPrototype}
   */
  protected void setContextRPort_(
    final IAbstractRequiredPortPrototype contextRPort)
  {
    // Protected entry point with the internal type; delegates to the public setter, including its
    // cross-database check.
    setContextRPort(contextRPort);
  }
  
  /**
   * getter with internal type {@link AbstractRequiredPortPrototype}
   */
  protected AbstractRequiredPortPrototype getContextRPort_()
  {
    // Loads and validates the reference before casting; the cast throws ClassCastException if the
    // target is an IAbstractRequiredPortPrototype that is not an AbstractRequiredPortPrototype.
    dbLoadContextRPort(false);
    checkContextRPort();
    return (AbstractRequiredPortPrototype)m_contextRPort;
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#setContextRPort(IAbstractRequiredPortPrototype)
   */
  public void setContextRPort(final IAbstractRequiredPortPrototype contextRPort) throws TresosDBException
  {
    // Loading first makes sure the comparison below runs against the stored value rather than an
    // unloaded null.
    dbLoadContextRPort(false);
    // The comparison is by identity, so setting the same object again writes nothing.
    if (m_contextRPort == contextRPort) return;
    checkSetContextRPort(contextRPort);
    // The old column value is cleared first; dbUnsetContextRPort also resets
    // m_dbIsSetContextRPort, without which dbSetContextRPort would skip writing the new target.
    if (m_contextRPort != null)
    {
      // remove old entry of reference list
      dbUnsetContextRPort(m_contextRPort);
    }
    // The field is assigned before the database write, so dbSetContextRPort can throw with the new
    // target already held in memory.
    m_contextRPort = contextRPort;
    if (m_contextRPort != null)
    {
      // set new entry to reference list
      dbSetContextRPort(m_contextRPort);
    }
  }
  
  private void checkSetContextRPort(final IAbstractRequiredPortPrototype contextRPort) throws TresosDBException
  {
    if (contextRPort == null) return;
    // The check passes when either side has no database yet, so a transient target can be set and
    // linked when saved later.
    if ((dbGetTresosDB() != null) && (contextRPort.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != contextRPort.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * resets the reference to the null.
   */
  protected void unsetAllContextRPort() throws TresosDBException
  {
    // Clears the reference through the normal setter so that the column is also reset in the
    // database.
    setContextRPort(null);
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#getContextRPort()
   */
  public IAbstractRequiredPortPrototype getContextRPort()
    throws TresosDBException
  {
    // A target that is no longer persistent while this entity is persistent is cleared by
    // checkContextRPort before being returned, so the getter can change both the field and the
    // stored column.
    dbLoadContextRPort(false);
    checkContextRPort();
    return m_contextRPort;
  }
  
  public IAbstractRequiredPortPrototype getValidContextRPort()
    throws TresosDBException
  {
    // Throws the invalid-query exception when the reference is null after loading and checking.
    if (!isContextRPortValid()) throw newInvalidQueryException("ContextRPort");
    return getContextRPort();
  }
  
  public boolean isContextRPortValid() throws TresosDBException
  {
    dbLoadContextRPort(false);
    checkContextRPort();
    // "Valid" means only that a target is set after a target that is no longer persistent has been
    // cleared.
    return (m_contextRPort != null);
  }
  
  public boolean isContextRPortOptional()
  {
    // The reference may be left unset; no save path requires it.
    return true;
  }
  
  /**
   * checks the reference.<br>
   * If this entity is persistent but the reference target is not,
   * the reference will be set to null.
   */
  private void checkContextRPort() throws TresosDBException
  {
    // Example: if the referenced port has been deleted and so is not persistent, this entity's
    // column is reset to NULL and the field to null on the next access.
    if (dbIsPersistent() && (m_contextRPort != null) &&
        !m_contextRPort.dbIsPersistent())
    {
      // Goes through the setter so the NULL is written to the database as well as the field.
      setContextRPort(null);
    }
  }
  
  /**
   * saves the reference to the {@link IAbstractRequiredPortPrototype}.
   */
  private void dbSetContextRPort(final IAbstractRequiredPortPrototype contextRPort) throws TresosDBException
  {
    // DB_SAVE_BOTH is passed for a direct set; the overload below writes the column the same way
    // whatever the mode.
    dbSetContextRPort(contextRPort, DB_SAVE_BOTH);
  }
  
  /**
   * True while this row's ContextRPort column is known to hold the current target's id; it is set
   * after a successful write or a bulk load and reset by dbUnsetContextRPort.
   */
  private boolean m_dbIsSetContextRPort = false;
  
  /**
   * saves the reference to the {@link IAbstractRequiredPortPrototype}.
   */
  private void dbSetContextRPort(final IAbstractRequiredPortPrototype contextRPort,
    final int ref) throws TresosDBException
  {
    // Transient entities keep the reference only in memory; dbSave writes it later through
    // dbSaveContextRPort.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // A persistent entity cannot point at a transient target, because the column needs the
      // target's id; this is thrown rather than queued.
      if (!contextRPort.dbIsPersistent())
      {
        throw new TresosDBException(
          TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "RTriggerInAtomicSwcInstanceRef", "contextRPort", getNearestIdentifiableAsPath(),
            "IAbstractRequiredPortPrototype"));
      }
      // Skips the UPDATE when the column already holds the value, for example when dbSave runs
      // again after a load.
      if (!m_dbIsSetContextRPort)
      {
        final long otherId = contextRPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbSetContextRPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbSetContextRPort",
              accessor.createUpdateRow("SWC2_RTriggerInAtomicSwcInstanceRef", "ID", null,
              new String[]{
                "RTriggerInAtomicSwcInstanceRef_ContextRPort_ID"}));
          }
          // Parameter 1 is the new column value and parameter 2 the row's ID in the WHERE clause,
          // matching the update built with the ID key column.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // Marked only after a successful update; a failed update is queued and leaves the flag
          // false, so the next save tries again.
          m_dbIsSetContextRPort = true;
        }
        catch (final SQLException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }
  
  private void dbUnsetContextRPort(final IAbstractRequiredPortPrototype contextRPort)
  {
    // Writes NULL only if the column was known to be set; otherwise there is nothing stored to
    // clear.
    if (dbIsPersistent() && m_dbIsSetContextRPort)
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbSetContextRPort");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbSetContextRPort",
              accessor.createUpdateRow("SWC2_RTriggerInAtomicSwcInstanceRef", "ID", null,
              new String[]{
                "RTriggerInAtomicSwcInstanceRef_ContextRPort_ID"}));
          }
          // The same named update statement as dbSetContextRPort is reused, with NULL as its
          // single value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // The flag is reset in every case, so the next dbSetContextRPort writes its value.
    m_dbIsSetContextRPort = false;
  }
  
  protected void dbLoadContextRPort(final boolean recurse)
  {
    // Transient instances have nothing to load; their field is only what was set in memory.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Slot 0 of this type's cache entry marks that contextRPort has been loaded for every
      // instance of the type; passing recurse true forces another query.
      if (recurse || !cache.isLoaded(dbGetType(), 0))
      {
        // Port columns fetched alongside the join, so the port instances can be built from the
        // same rows.
        final List<String> dbLoadAttributesContextRPort =
          Arrays.asList(new String[]{
            "category", "uuid", "shortName", "mayBeUnconnected"});
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbLoadContextRPort");
        try
        {
          if (query == null)
          {
            // Joins the port table with this table on the ContextRPort column; each result row is
            // one referenced port plus the id of the referring row as its last column.
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbLoadContextRPort",
            accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID",
              "PortPrototype_Type", "SWC2_RTriggerInAtomicSwcInstanceRef", "ID",
              "RTriggerInAtomicSwcInstanceRef_ContextRPort_ID", dbLoadAttributesContextRPort.toArray(
              new String[dbLoadAttributesContextRPort.size()])));
          }
          final List<Pair<Long,IAbstractRequiredPortPrototype>> referencedIds =
            new ArrayList<Pair<Long,IAbstractRequiredPortPrototype>>();
          // Loads or reuses the port instances and collects (referring id, port) pairs in
          // referencedIds.
          AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, query,
            dbLoadAttributesContextRPort, recurse, referencedIds);
          // This instance's field is cleared first; if no row refers from it, it stays null.
          m_contextRPort = null;
          // Ensures the full class load below runs at most once per pass, even if several
          // referring rows are missing from the cache.
          boolean isDbClassLoadRTriggerInAtomicSwcInstanceRef = false;
          for (final Pair<Long,IAbstractRequiredPortPrototype> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            // Looks up the referring instance in the cache; the ids come from the join, so they
            // can belong to any instance, not only this one.
            IRTriggerInAtomicSwcInstanceRef other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
              dbGetType(), id);
            // Example: pairs (5, portA) and (7, portB) with row 7 not cached load every row of
            // this table once, after which 7 is found.
            if ((other == null) && (!isDbClassLoadRTriggerInAtomicSwcInstanceRef))
            {
              dbClassLoadRTriggerInAtomicSwcInstanceRef(m_tresosDB, false);
              isDbClassLoadRTriggerInAtomicSwcInstanceRef = true;
              other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
                dbGetType(), id);
            }
            // The field is set directly with the flag marked, bypassing the setter so that no
            // UPDATE is issued for values just read from the database.
            if (other instanceof RTriggerInAtomicSwcInstanceRef)
            {
              ((RTriggerInAtomicSwcInstanceRef)other).m_contextRPort = referencedId.getLast();
              ((RTriggerInAtomicSwcInstanceRef)other).m_dbIsSetContextRPort = true;
            }
          }
          // Marked after the loop so that a failed query leaves the slot open and the next access
          // tries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveContextRPort(final int ref) throws TresosDBException
  {
    // Writes only for persistent entities that hold a target; a null reference is not written
    // here, so any stored value stays as it is.
    if (!dbIsPersistent()) return;
    if (m_contextRPort != null)
    {
      dbSetContextRPort(m_contextRPort, ref);
    }
  }
  
  /**
   * setter with internal type {@link ExternalTriggerOccurredEvent}
   */
  protected void setExternalTriggerOccurredEvent_(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent)
  {
    // Protected entry point with the internal type; delegates to the public setter, including its
    // parent and database checks.
    setExternalTriggerOccurredEvent(externalTriggerOccurredEvent);
  }
  
  /**
   * getter with internal type {@link ExternalTriggerOccurredEvent}
   */
  protected ExternalTriggerOccurredEvent getExternalTriggerOccurredEvent_()
  {
    // Casts the loaded containment; this getter does not check persistence the way the plain
    // references do.
    dbLoadExternalTriggerOccurredEvent(false);
    return (ExternalTriggerOccurredEvent)m_externalTriggerOccurredEvent;
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#setExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent)
   */
  public void setExternalTriggerOccurredEvent(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent)
    throws TresosDBException
  {
    // Validates only when the value changes, then hands over to the method that also updates the
    // event's back-pointer.
    dbLoadExternalTriggerOccurredEvent(false);
    if (m_externalTriggerOccurredEvent == externalTriggerOccurredEvent) return;
    checkSetExternalTriggerOccurredEvent(externalTriggerOccurredEvent);
    nonRecursiveSetExternalTriggerOccurredEvent(externalTriggerOccurredEvent);
  }
  
  public void nonRecursiveSetExternalTriggerOccurredEvent(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent)
    throws TresosDBException
  {
    // Public and without checks, so the event side can call it while updating its own reference
    // without the two sides calling each other endlessly.
    dbLoadExternalTriggerOccurredEvent(false);
    if (m_externalTriggerOccurredEvent == externalTriggerOccurredEvent) return;
    final IExternalTriggerOccurredEvent old = m_externalTriggerOccurredEvent;
    // The previous event's trigger back-pointer is cleared first, so it no longer names this
    // entity.
    if (old instanceof ExternalTriggerOccurredEvent)
    {
      ((ExternalTriggerOccurredEvent)old).nonRecursiveSetTrigger(null);
    }
    // Clearing the containment deletes this entity: dbUnsetExternalTriggerOccurredEvent calls
    // dbDelete, which clears all links and the row, and then the database is detached.
    if (externalTriggerOccurredEvent == null) 
    {
      m_externalTriggerOccurredEvent = null;
      dbUnsetExternalTriggerOccurredEvent(old);
      dbSetTresosDB(null);
    }
    
    // For null this repeats the assignment above and the block below is skipped.
    m_externalTriggerOccurredEvent = externalTriggerOccurredEvent;
    if (m_externalTriggerOccurredEvent != null)
    {
      // If the new event already contains another instance, that instance gives it up, which
      // clears its own containment and so deletes it from the database.
      if (m_externalTriggerOccurredEvent.getTrigger() instanceof RTriggerInAtomicSwcInstanceRef)
      {
        ((RTriggerInAtomicSwcInstanceRef)m_externalTriggerOccurredEvent.getTrigger()).nonRecursiveSetExternalTriggerOccurredEvent(null);
      }
      // The event's back-pointer now names this entity, so both sides agree.
      if (m_externalTriggerOccurredEvent instanceof ExternalTriggerOccurredEvent)
      {
        ((ExternalTriggerOccurredEvent)m_externalTriggerOccurredEvent).nonRecursiveSetTrigger(this);
      }
      
      // This entity adopts the event's database, so a contained entity always lives in its
      // container's database.
      dbSetTresosDB(m_externalTriggerOccurredEvent.dbGetTresosDB());
      dbSetExternalTriggerOccurredEvent(m_externalTriggerOccurredEvent);
    }
  }
  
  private void checkSetExternalTriggerOccurredEvent(final IExternalTriggerOccurredEvent externalTriggerOccurredEvent)
    throws TresosDBException
  {
    if (externalTriggerOccurredEvent == null) return;
    // An entity that is in a database but has no containing event cannot gain one through this
    // setter; a transient entity or one already contained passes.
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    }
    // A new container from another database is rejected; either side without a database passes.
    if ((dbGetTresosDB() != null) && (externalTriggerOccurredEvent.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != externalTriggerOccurredEvent.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * resets the containment reference to null.
   */
  protected void unsetAllExternalTriggerOccurredEvent() throws TresosDBException
  {
    // Through the normal setter, clearing an existing containment deletes this entity; if none is
    // set, the setter returns at once.
    setExternalTriggerOccurredEvent(null);
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#getExternalTriggerOccurredEvent()
   */
  public IExternalTriggerOccurredEvent getExternalTriggerOccurredEvent()
    throws TresosDBException
  {
    // After the bulk load the field is whatever the join found, or null when no event refers to
    // this row.
    dbLoadExternalTriggerOccurredEvent(false);
    return m_externalTriggerOccurredEvent;
  }
  
  public IExternalTriggerOccurredEvent getValidExternalTriggerOccurredEvent()
    throws TresosDBException
  {
    // Throws the invalid-query exception when no containing event is set.
    if (!isExternalTriggerOccurredEventValid()) throw newInvalidQueryException("ExternalTriggerOccurredEvent");
    return getExternalTriggerOccurredEvent();
  }
  
  public boolean isExternalTriggerOccurredEventValid() throws TresosDBException
  {
    dbLoadExternalTriggerOccurredEvent(false);
    return (m_externalTriggerOccurredEvent != null);
  }
  
  public boolean isExternalTriggerOccurredEventOptional()
  {
    // The containment may be left unset.
    return true;
  }
  
  /**
   * saves the containment reference to the {@link IExternalTriggerOccurredEvent}.
   */
  private void dbSetExternalTriggerOccurredEvent(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent) 
    throws TresosDBException
  {
    // Passes DB_SAVE_BOTH to the overload, which has no body, so nothing is written from this
    // side.
    dbSetExternalTriggerOccurredEvent(externalTriggerOccurredEvent, DB_SAVE_BOTH);
  }
  
  /**
   * saves the containment reference to the {@link IExternalTriggerOccurredEvent}.
   */
  private void dbSetExternalTriggerOccurredEvent(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent, final int ref)
    throws TresosDBException
  {
    // intentionally empty
  }
  
  private void dbUnsetExternalTriggerOccurredEvent(
    final IExternalTriggerOccurredEvent externalTriggerOccurredEvent)
  {
    // Removing this entity from its container deletes its row and all its links; the argument is
    // not used.
    dbDelete();
  }
  
  protected void dbLoadExternalTriggerOccurredEvent(final boolean recurse)
    throws TresosDBException
  {
    // Transient instances keep the containment only in memory.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Slot 1 marks that the ExternalTriggerOccurredEvent containment has been loaded for all
      // instances of this type.
      if (recurse || !cache.isLoaded(dbGetType(), 1))
      {
        final List<String> dbLoadAttributesExternalTriggerOccurredEvent =
          Arrays.asList(new String[]{
            "category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbLoadExternalTriggerOccurredEvent");
        try
        {
          if (query == null)
          {
            // Joins the event table, filtered by its type column, with this table on the
            // ExternalTriggerOccurredEvent column; this class has no statement that writes that
            // column.
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbLoadExternalTriggerOccurredEvent",
            accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID",
              "AbstractEvent_Type", "SWC2_RTriggerInAtomicSwcInstanceRef", "ID",
              "RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID", dbLoadAttributesExternalTriggerOccurredEvent.toArray(
              new String[dbLoadAttributesExternalTriggerOccurredEvent.size()])));
          }
          final List<Pair<Long,IExternalTriggerOccurredEvent>> referencedIds =
            new ArrayList<Pair<Long,IExternalTriggerOccurredEvent>>();
          ExternalTriggerOccurredEvent.dbClassLoadExternalTriggerOccurredEvent(m_tresosDB, query,
            dbLoadAttributesExternalTriggerOccurredEvent, recurse, referencedIds);
          // Cleared first so an instance that no event contains ends up with null.
          m_externalTriggerOccurredEvent = null;
          boolean isDbClassLoadRTriggerInAtomicSwcInstanceRef = false;
          for (final Pair<Long,IExternalTriggerOccurredEvent> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            IRTriggerInAtomicSwcInstanceRef other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
              dbGetType(), id);
            // At most one full load of this type per pass fills the cache for referring rows not
            // yet loaded.
            if ((other == null) && (!isDbClassLoadRTriggerInAtomicSwcInstanceRef))
            {
              dbClassLoadRTriggerInAtomicSwcInstanceRef(m_tresosDB, false);
              isDbClassLoadRTriggerInAtomicSwcInstanceRef = true;
              other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
                dbGetType(), id);
            }
            // Sets the field directly, without the back-pointer handling of the setter, because
            // the join already reflects both sides as stored.
            if (other instanceof RTriggerInAtomicSwcInstanceRef)
            {
              ((RTriggerInAtomicSwcInstanceRef)other).m_externalTriggerOccurredEvent = referencedId.getLast();
            }
          }
          // Marked only after a successful query; on failure the error is queued and the slot
          // stays open.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveExternalTriggerOccurredEvent(final int ref) throws TresosDBException
  {
    // Calls the empty overload when a container is set, so this writes nothing.
    if (!dbIsPersistent()) return;
    if (m_externalTriggerOccurredEvent != null)
    {
      dbSetExternalTriggerOccurredEvent(m_externalTriggerOccurredEvent, ref);
    }
  }
  
  /**
   * setter with internal type {@link Trigger}
   */
  protected void setTargetTrigger_(
    final ITrigger targetTrigger)
  {
    // Protected entry point with the internal type; delegates to the public setter.
    setTargetTrigger(targetTrigger);
  }
  
  /**
   * getter with internal type {@link Trigger}
   */
  protected Trigger getTargetTrigger_()
  {
    // The cast throws ClassCastException if the loaded trigger is an ITrigger that is not a
    // Trigger.
    dbLoadTargetTrigger(false);
    checkTargetTrigger();
    return (Trigger)m_targetTrigger;
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#setTargetTrigger(ITrigger)
   */
  public void setTargetTrigger(final ITrigger targetTrigger) throws TresosDBException
  {
    // Loading first makes the identity check below compare against the stored value.
    dbLoadTargetTrigger(false);
    if (m_targetTrigger == targetTrigger) return;
    checkSetTargetTrigger(targetTrigger);
    // The column is cleared before the new value is written, and the write flag is reset along
    // with it.
    if (m_targetTrigger != null)
    {
      // remove old entry of reference list
      dbUnsetTargetTrigger(m_targetTrigger);
    }
    // Assigned before the database write, which throws if the new trigger is not persistent while
    // this entity is.
    m_targetTrigger = targetTrigger;
    if (m_targetTrigger != null)
    {
      // set new entry to reference list
      dbSetTargetTrigger(m_targetTrigger);
    }
  }
  
  private void checkSetTargetTrigger(final ITrigger targetTrigger) throws TresosDBException
  {
    if (targetTrigger == null) return;
    // Rejects a target from another database; a side without a database passes.
    if ((dbGetTresosDB() != null) && (targetTrigger.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != targetTrigger.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * resets the reference to the null.
   */
  protected void unsetAllTargetTrigger() throws TresosDBException
  {
    // Clears the trigger reference through the setter so the column is reset too.
    setTargetTrigger(null);
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#getTargetTrigger()
   */
  public ITrigger getTargetTrigger()
    throws TresosDBException
  {
    dbLoadTargetTrigger(false);
    // A trigger that is no longer persistent is cleared, in the database as well, before the
    // getter returns.
    checkTargetTrigger();
    return m_targetTrigger;
  }
  
  public ITrigger getValidTargetTrigger()
    throws TresosDBException
  {
    // Throws the invalid-query exception when no trigger is set after loading and checking.
    if (!isTargetTriggerValid()) throw newInvalidQueryException("TargetTrigger");
    return getTargetTrigger();
  }
  
  public boolean isTargetTriggerValid() throws TresosDBException
  {
    dbLoadTargetTrigger(false);
    checkTargetTrigger();
    // True only when a trigger is set that survived the persistence check.
    return (m_targetTrigger != null);
  }
  
  public boolean isTargetTriggerOptional()
  {
    // The trigger reference may be left unset.
    return true;
  }
  
  /**
   * checks the reference.<br>
   * If this entity is persistent but the reference target is not,
   * the reference will be set to null.
   */
  private void checkTargetTrigger() throws TresosDBException
  {
    // If the trigger was deleted while this entity is persistent, the reference is reset on the
    // next access.
    if (dbIsPersistent() && (m_targetTrigger != null) &&
        !m_targetTrigger.dbIsPersistent())
    {
      setTargetTrigger(null);
    }
  }
  
  /**
   * saves the reference to the {@link Trigger}.
   */
  private void dbSetTargetTrigger(final ITrigger targetTrigger) throws TresosDBException
  {
    // Writes the trigger column with DB_SAVE_BOTH; the mode does not change what is written.
    dbSetTargetTrigger(targetTrigger, DB_SAVE_BOTH);
  }
  
  /**
   * True while the TargetTrigger column is known to hold the current trigger's id; set after a
   * write or a bulk load, reset by dbUnsetTargetTrigger.
   */
  private boolean m_dbIsSetTargetTrigger = false;
  
  /**
   * saves the reference to the {@link Trigger}.
   */
  private void dbSetTargetTrigger(final ITrigger targetTrigger,
    final int ref) throws TresosDBException
  {
    // Transient entities write nothing; dbSave writes the column after the insert.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // The column needs the trigger's id, so a trigger that is not persistent is rejected with
      // CODE_STATE.
      if (!targetTrigger.dbIsPersistent())
      {
        throw new TresosDBException(
          TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "RTriggerInAtomicSwcInstanceRef", "targetTrigger", getNearestIdentifiableAsPath(),
            "ITrigger"));
      }
      // Skips the UPDATE when the column already holds the value.
      if (!m_dbIsSetTargetTrigger)
      {
        final long otherId = targetTrigger.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbSetTargetTrigger");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbSetTargetTrigger",
              accessor.createUpdateRow("SWC2_RTriggerInAtomicSwcInstanceRef", "ID", null,
              new String[]{
                "RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID"}));
          }
          // Parameter 1 is the trigger's id as the new value, parameter 2 this row's ID for the
          // WHERE clause.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // Marked only after the update succeeded; errors are queued and leave it false.
          m_dbIsSetTargetTrigger = true;
        }
        catch (final SQLException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }
  
  private void dbUnsetTargetTrigger(final ITrigger targetTrigger)
  {
    // Writes NULL only when the column was known to be set.
    if (dbIsPersistent() && m_dbIsSetTargetTrigger)
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbSetTargetTrigger");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbSetTargetTrigger",
              accessor.createUpdateRow("SWC2_RTriggerInAtomicSwcInstanceRef", "ID", null,
              new String[]{
                "RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID"}));
          }
          // Reuses the named update statement with NULL as its single value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Reset every time so a later dbSetTargetTrigger writes again.
    m_dbIsSetTargetTrigger = false;
  }
  
  protected void dbLoadTargetTrigger(final boolean recurse)
  {
    // Transient instances have nothing to load.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Slot 2 marks that targetTrigger has been loaded for every instance of this type.
      if (recurse || !cache.isLoaded(dbGetType(), 2))
      {
        // Trigger columns read with the join so trigger instances can be built from the same rows,
        // swImplPolicy included.
        final List<String> dbLoadAttributesTargetTrigger =
          Arrays.asList(new String[]{
            "category", "uuid", "shortName", "swImplPolicy"});
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbLoadTargetTrigger");
        try
        {
          if (query == null)
          {
            // The trigger table has no type column, so null is passed in its place; the join
            // matches on the TargetTrigger column of this table.
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbLoadTargetTrigger",
            accessor.createSelectIdsFromJoin("CMN2_Trigger", "ID",
              null, "SWC2_RTriggerInAtomicSwcInstanceRef", "ID",
              "RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID", dbLoadAttributesTargetTrigger.toArray(
              new String[dbLoadAttributesTargetTrigger.size()])));
          }
          final List<Pair<Long, ITrigger>> referencedIds =
            new ArrayList<Pair<Long, ITrigger>>();
          // Builds or reuses the trigger instances and collects (referring id, trigger) pairs.
          Trigger.dbClassLoadTrigger(m_tresosDB, query,
            dbLoadAttributesTargetTrigger, recurse, referencedIds);
          // Cleared first so an instance with no stored trigger ends up with null.
          m_targetTrigger = null;
          boolean isDbClassLoadRTriggerInAtomicSwcInstanceRef = false;
          for (final Pair<Long, ITrigger> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            IRTriggerInAtomicSwcInstanceRef other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
              dbGetType(), id);
            // The class load runs at most once even if several referring rows are missing from the
            // cache.
            if ((other == null) && (!isDbClassLoadRTriggerInAtomicSwcInstanceRef))
            {
              dbClassLoadRTriggerInAtomicSwcInstanceRef(m_tresosDB, false);
              isDbClassLoadRTriggerInAtomicSwcInstanceRef = true;
              other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
                dbGetType(), id);
            }
            // Sets field and flag directly so that values read from the database are not written
            // back.
            if (other instanceof RTriggerInAtomicSwcInstanceRef)
            {
              ((RTriggerInAtomicSwcInstanceRef)other).m_targetTrigger = referencedId.getLast();
              ((RTriggerInAtomicSwcInstanceRef)other).m_dbIsSetTargetTrigger = true;
            }
          }
          // Marked only after success; a queued failure leaves the slot open for a retry.
          cache.setLoaded(dbGetType(), 2);
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveTargetTrigger(final int ref) throws TresosDBException
  {
    // Writes only for persistent entities that hold a trigger; a null reference leaves the stored
    // column as it is.
    if (!dbIsPersistent()) return;
    if (m_targetTrigger != null)
    {
      dbSetTargetTrigger(m_targetTrigger, ref);
    }
  }
  
  /**
   * setter with internal type {@link TransformerHardErrorEvent}
   */
  protected void setTransformerHardErrorEvent_(
    final ITransformerHardErrorEvent transformerHardErrorEvent)
  {
    // Protected entry point with the internal type; delegates to the public setter.
    setTransformerHardErrorEvent(transformerHardErrorEvent);
  }
  
  /**
   * getter with internal type {@link TransformerHardErrorEvent}
   */
  protected TransformerHardErrorEvent getTransformerHardErrorEvent_()
  {
    // Casts the loaded containment to the internal event type without a persistence check.
    dbLoadTransformerHardErrorEvent(false);
    return (TransformerHardErrorEvent)m_transformerHardErrorEvent;
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#setTransformerHardErrorEvent(ITransformerHardErrorEvent)
   */
  public void setTransformerHardErrorEvent(
    final ITransformerHardErrorEvent transformerHardErrorEvent)
    throws TresosDBException
  {
    // Checks run only when the value changes; the rest is done by the non-recursive method.
    dbLoadTransformerHardErrorEvent(false);
    if (m_transformerHardErrorEvent == transformerHardErrorEvent) return;
    checkSetTransformerHardErrorEvent(transformerHardErrorEvent);
    nonRecursiveSetTransformerHardErrorEvent(transformerHardErrorEvent);
  }
  
  public void nonRecursiveSetTransformerHardErrorEvent(
    final ITransformerHardErrorEvent transformerHardErrorEvent)
    throws TresosDBException
  {
    // Public and unchecked so the event side can call it while setting its requiredTrigger,
    // without the two setters calling each other endlessly.
    dbLoadTransformerHardErrorEvent(false);
    if (m_transformerHardErrorEvent == transformerHardErrorEvent) return;
    final ITransformerHardErrorEvent old = m_transformerHardErrorEvent;
    // The previous event's requiredTrigger back-pointer is cleared before this side changes.
    if (old instanceof TransformerHardErrorEvent)
    {
      ((TransformerHardErrorEvent)old).nonRecursiveSetRequiredTrigger(null);
    }
    // Clearing the containment deletes this entity's row through dbUnsetTransformerHardErrorEvent
    // and then detaches it from the database.
    if (transformerHardErrorEvent == null) 
    {
      m_transformerHardErrorEvent = null;
      dbUnsetTransformerHardErrorEvent(old);
      dbSetTresosDB(null);
    }
    
    // For null the block below is skipped and only the repeated null assignment happens.
    m_transformerHardErrorEvent = transformerHardErrorEvent;
    if (m_transformerHardErrorEvent != null)
    {
      // An instance that this event already contains gives it up first, which deletes that
      // instance.
      if (m_transformerHardErrorEvent.getRequiredTrigger() instanceof RTriggerInAtomicSwcInstanceRef)
      {
        ((RTriggerInAtomicSwcInstanceRef)m_transformerHardErrorEvent.getRequiredTrigger()).nonRecursiveSetTransformerHardErrorEvent(null);
      }
      // The event's requiredTrigger now names this entity.
      if (m_transformerHardErrorEvent instanceof TransformerHardErrorEvent)
      {
        ((TransformerHardErrorEvent)m_transformerHardErrorEvent).nonRecursiveSetRequiredTrigger(this);
      }
      
      // This entity moves into the event's database.
      dbSetTresosDB(m_transformerHardErrorEvent.dbGetTresosDB());
      dbSetTransformerHardErrorEvent(m_transformerHardErrorEvent);
    }
  }
  
  private void checkSetTransformerHardErrorEvent(final ITransformerHardErrorEvent transformerHardErrorEvent)
    throws TresosDBException
  {
    if (transformerHardErrorEvent == null) return;
    // An entity in a database without a containing event cannot gain one here.
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    }
    // Rejects a container from another database; a side without a database passes.
    if ((dbGetTresosDB() != null) && (transformerHardErrorEvent.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != transformerHardErrorEvent.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * resets the containment reference to null.
   */
  protected void unsetAllTransformerHardErrorEvent() throws TresosDBException
  {
    // Clearing an existing containment deletes this entity; with none set the setter returns at
    // once.
    setTransformerHardErrorEvent(null);
  }
  
  /**
   * @see IRTriggerInAtomicSwcInstanceRef#getTransformerHardErrorEvent()
   */
  public ITransformerHardErrorEvent getTransformerHardErrorEvent()
    throws TresosDBException
  {
    // After the bulk load this is the event found by the join, or null.
    dbLoadTransformerHardErrorEvent(false);
    return m_transformerHardErrorEvent;
  }
  
  public ITransformerHardErrorEvent getValidTransformerHardErrorEvent()
    throws TresosDBException
  {
    // Throws the invalid-query exception when no containing event is set.
    if (!isTransformerHardErrorEventValid()) throw newInvalidQueryException("TransformerHardErrorEvent");
    return getTransformerHardErrorEvent();
  }
  
  public boolean isTransformerHardErrorEventValid() throws TresosDBException
  {
    dbLoadTransformerHardErrorEvent(false);
    return (m_transformerHardErrorEvent != null);
  }
  
  public boolean isTransformerHardErrorEventOptional()
  {
    // The containment may be left unset.
    return true;
  }
  
  /**
   * saves the containment reference to the {@link ITransformerHardErrorEvent}.
   */
  private void dbSetTransformerHardErrorEvent(
    final ITransformerHardErrorEvent transformerHardErrorEvent) 
    throws TresosDBException
  {
    // Delegates to the overload that has no body, so nothing is written from this side.
    dbSetTransformerHardErrorEvent(transformerHardErrorEvent, DB_SAVE_BOTH);
  }
  
  /**
   * saves the containment reference to the {@link ITransformerHardErrorEvent}.
   */
  private void dbSetTransformerHardErrorEvent(
    final ITransformerHardErrorEvent transformerHardErrorEvent, final int ref)
    throws TresosDBException
  {
    // intentionally empty
  }
  
  private void dbUnsetTransformerHardErrorEvent(
    final ITransformerHardErrorEvent transformerHardErrorEvent)
  {
    // Removing this entity from the event deletes its row and links; the argument is not used.
    dbDelete();
  }
  
  protected void dbLoadTransformerHardErrorEvent(final boolean recurse)
    throws TresosDBException
  {
    // Transient instances keep the containment only in memory.
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Slot 3 marks that the TransformerHardErrorEvent containment has been loaded for all
      // instances of this type.
      if (recurse || !cache.isLoaded(dbGetType(), 3))
      {
        final List<String> dbLoadAttributesTransformerHardErrorEvent =
          Arrays.asList(new String[]{
            "category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement(
          "RTriggerInAtomicSwcInstanceRef_dbLoadTransformerHardErrorEvent");
        try
        {
          if (query == null)
          {
            // Joins the event table, filtered by type, with this table on the
            // TransformerHardErrorEvent column.
            query = accessor.createPreparedStatement("RTriggerInAtomicSwcInstanceRef_dbLoadTransformerHardErrorEvent",
            accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID",
              "AbstractEvent_Type", "SWC2_RTriggerInAtomicSwcInstanceRef", "ID",
              "RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID", dbLoadAttributesTransformerHardErrorEvent.toArray(
              new String[dbLoadAttributesTransformerHardErrorEvent.size()])));
          }
          final List<Pair<Long,ITransformerHardErrorEvent>> referencedIds =
            new ArrayList<Pair<Long,ITransformerHardErrorEvent>>();
          TransformerHardErrorEvent.dbClassLoadTransformerHardErrorEvent(m_tresosDB, query,
            dbLoadAttributesTransformerHardErrorEvent, recurse, referencedIds);
          // Cleared first so an instance that no event contains ends up with null.
          m_transformerHardErrorEvent = null;
          boolean isDbClassLoadRTriggerInAtomicSwcInstanceRef = false;
          for (final Pair<Long,ITransformerHardErrorEvent> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            IRTriggerInAtomicSwcInstanceRef other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
              dbGetType(), id);
            if ((other == null) && (!isDbClassLoadRTriggerInAtomicSwcInstanceRef))
            {
              // At most one full load of this type per pass fills the cache for referring rows not
              // yet loaded.
              dbClassLoadRTriggerInAtomicSwcInstanceRef(m_tresosDB, false);
              isDbClassLoadRTriggerInAtomicSwcInstanceRef = true;
              other = (IRTriggerInAtomicSwcInstanceRef)cache.getEntity(
                dbGetType(), id);
            }
            // Sets the field directly; the back-pointer on the event is not touched here.
            if (other instanceof RTriggerInAtomicSwcInstanceRef)
            {
              ((RTriggerInAtomicSwcInstanceRef)other).m_transformerHardErrorEvent = referencedId.getLast();
            }
          }
          // Marked only after a successful query.
          cache.setLoaded(dbGetType(), 3);
        }
        catch (final TresosDBException ex)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveTransformerHardErrorEvent(final int ref) throws TresosDBException
  {
    // Calls the empty overload, so this writes nothing.
    if (!dbIsPersistent()) return;
    if (m_transformerHardErrorEvent != null)
    {
      dbSetTransformerHardErrorEvent(m_transformerHardErrorEvent, ref);
    }
  }
  
  //---------------------------------------------------------------------------
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Types listed as possible parents; modelGetParent itself looks only at the two event
    // containments.
    return Arrays.asList(
      (Class<? extends IEntity>[])new Class<?>[]
        { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IExternalTriggerOccurredEvent.class,
          ISwcInternalBehavior.class, ITransformerHardErrorEvent.class });
  }
  
  public IClassEntity modelGetParent()
  {
    // The ExternalTriggerOccurredEvent container is tried first, then the
    // TransformerHardErrorEvent; if both were set, the first one wins.
    IClassEntity parent = (IClassEntity)getExternalTriggerOccurredEvent();
    if (parent != null) return parent;
    parent = (IClassEntity)getTransformerHardErrorEvent();
    if (parent != null) return parent;
    // No container set gives null, which makes checkSet* reject a container for an entity that is
    // already in a database.
    return null;
  }
  
  public boolean modelHasParent()
  {
    // Runs the getters, so it may trigger the bulk containment loads.
    return modelGetParent() != null;
  }
  
  public IClassEntity newInstance()
  {
    // The new instance is transient and shares nothing with this one.
    return new RTriggerInAtomicSwcInstanceRef();
  }
  
  /**
   * Entities of this type have no name, so null is returned for any argument.
   */
  public String modelGetName(final IClassEntity entity)
  {
    // class does not have a name
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // This type holds no child entities.
    return false;
  }
  
  public List<String> modelGetChildNames()
  {
    // No child names exist, so the name-based child methods below throw for every name.
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    // A new empty mutable list is returned on each call.
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(final String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild(final String name, final IClassEntity child)
  {
    // The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * The two names here are the only ones the name-based reference methods below accept.
   */
  public List<String> modelGetReferenceNames()
  {
    // Built lazily on the first call and kept in a static field; the list is unmodifiable, so
    // callers cannot change it.
    if (s_modelReferenceNames == null)
    {
      final List<String> modelReferenceNames = Arrays.asList(new String[]{
        "contextRPort",
        "targetTrigger"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    // The getters load lazily and clear targets that are no longer persistent, so only live
    // targets are added; each getter runs twice, the second time with the slot already loaded.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getContextRPort() != null) results.add((IClassEntity)getContextRPort());
    if (getTargetTrigger() != null) results.add((IClassEntity)getTargetTrigger());
    return results;
  }
  
  public List<IClassEntity> modelGetReferences(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns at most one element, since both references are single-valued; an unknown name
    // throws.
    switch (name)
    {
      case "contextRPort":
        if (getContextRPort() != null) results.add((IClassEntity)getContextRPort());
        break;
      case "targetTrigger":
        if (getTargetTrigger() != null) results.add((IClassEntity)getTargetTrigger());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
    return results;
  }
  
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    // Neither reference is splittable.
    switch (name)
    {
      case "contextRPort":
        return false;
      case "targetTrigger":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    // Both references are reported as AUTOSAR-original.
    switch (name)
    {
      case "contextRPort":
        return true;
      case "targetTrigger":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(final String name)
  {
    // Neither reference is ordered; each holds at most one target.
    switch (name)
    {
      case "contextRPort":
        return false;
      case "targetTrigger":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    // The type is checked before the setter runs, so a wrong type never reaches the cross-database
    // check or the database.
    switch (name)
    {
      case "contextRPort":
        if (!(ref instanceof IAbstractRequiredPortPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
        }
        setContextRPort((IAbstractRequiredPortPrototype)ref);
        break;
      case "targetTrigger":
        if (!(ref instanceof ITrigger))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ITrigger.class.getSimpleName());
        }
        setTargetTrigger((ITrigger)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    // The passed ref is only type-checked; the reference is cleared whether or not ref is the
    // current target.
    switch (name)
    {
      case "contextRPort":
        if (!(ref instanceof IAbstractRequiredPortPrototype))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
        }
        setContextRPort(null);
        break;
      case "targetTrigger":
        if (!(ref instanceof ITrigger))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ITrigger.class.getSimpleName());
        }
        setTargetTrigger(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(final String name)
  {
    // Both references hold at most one target.
    switch (name)
    {
      case "contextRPort":
        return true;
      case "targetTrigger":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(final String name)
  {
    // Returns the interface type a target must implement, matching the instanceof checks in
    // modelAddReference.
    switch (name)
    {
      case "contextRPort":
        return IAbstractRequiredPortPrototype.class;
      case "targetTrigger":
        return ITrigger.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  public List<String> modelGetAttributeNames()
  {
    // This type has no attributes, so the name-based attribute methods below throw for every name.
    return Collections.emptyList();
  }
  
  public List<Object> modelGetAttribute(final String name)
  {
    // Any name is rejected, since no attribute exists.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes()
  {
    // A new empty list on each call.
    return new LinkedList<Object>();
  }
  
  public void modelAddAttribute(final String name, final Object value)
  {
    // Only a default branch exists, so every attribute name is rejected.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  public void verify(final IVerifier verifier, final boolean recursive,
    final APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can verify this type; other verifiers and a null verifier
    // only add a status entry, and do so only when status is not null.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifyRTriggerInAtomicSwcInstanceRef(this, status);
    }
    else if (verifier == null)
    {
      // The fully qualified class name identifies this type in the missing-verifier status.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components." +
        "instancerefs.RTriggerInAtomicSwcInstanceRef"));
    }
    else if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
      verifier.getClass().getName(),
      "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components." +
      "instancerefs.RTriggerInAtomicSwcInstanceRef"));
  }
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name, not by the
    // runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "RTriggerInAtomicSwcInstanceRef");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Looks up a single definition by attribute name under the same model type and entity name as
    // above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
      "RTriggerInAtomicSwcInstanceRef", attributeName);
  }
  
  //---------------------------------------------------------------------------
}
