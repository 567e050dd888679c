/*
 * Persists and exposes an instance-reference entity with three links: an ordered set of
 * ISwComponentPrototype contexts stored as rows in a separate REF2 link table, one target
 * IPortGroup stored as a column on the entity's own SWC2 row, and an owning IPortGroup parent.
 * Database work goes through the TresosDB's DatabaseAccessor. That accessor caches prepared
 * statements by name and holds a PersistentEntityCache, which keeps one object per row ID plus
 * per-type "loaded" flags, so the first read of a reference loads it for every instance of this
 * type at once. Setters change memory first and write to the database only once the entity is
 * persistent. dbSave inserts the row and cascades the references, while clearing the parent
 * deletes the entity. The name-based model methods map "context" and "target" onto these
 * accessors; the entity has no children and no plain attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class models a R#SVC2#!InnerPortGroupInCompositionInstanceRef
 * 
 */
public class InnerPortGroupInCompositionInstanceRef extends AbstractARObject implements IPersistentEntity, IInnerPortGroupInCompositionInstanceRef, IConstants, IModelElementNames
{
  /**
   * Returns the public interface type, while dbGetType returns the implementation class, which is
   * the key for the entity cache and for its per-type loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IInnerPortGroupInCompositionInstanceRef.class;
  }

  // ---------------------------------------------------------------------------
  // -- Constructors
  // ---------------------------------------------------------------------------

  /**
   * @see AbstractARObject#AbstractARObject()
   */
  public InnerPortGroupInCompositionInstanceRef()
  {
  }

  // ---------------------------------------------------------------------------
  // -- Database management / construction
  // ---------------------------------------------------------------------------

  @Override
  public Class<?> dbGetType()
  {
    // Used as the cache key in every cache.getEntity, isLoaded and setLoaded call in this class,
    // so subclasses that override it get separate cache slots and loaded flags.
    return InnerPortGroupInCompositionInstanceRef.class;
  }

  /**
   * Binds the object to an existing row and calls dbLoad, which throws TresosDBException if id is
   * negative or tresosDB is null. The class loader uses this form when it has no attribute list
   * for the row.
   */
  @Deprecated
  public InnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Same as the ID-only constructor, except that the current result row and its column names are
   * handed to dbLoad(ResultSet, List). The class loader uses it when the caller supplied an
   * attribute list.
   */
  @Deprecated
  public InnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged avoids repeating the superclass work.
    // nonRecursiveSetPortGroup relies on this, because it calls this method with the parent's
    // database on every parent change.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the SWC2 table for this type. The select statement is built once and then
   * reused from the accessor under the name "InnerPortGroupInCompositionInstanceRef_selectIds".
   * Rows already in the entity cache come back as their cached objects. When recurse is true, each
   * object's references are loaded as well.
   */
  public static LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> dbClassLoadInnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_selectIds", accessor.createSelectIds("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, null));
    }
    return dbClassLoadInnerPortGroupInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity by row ID and returns it, or null if no row matches or binding the ID
   * fails. In both cases the failure is queued on tresosDB rather than thrown.
   */
  public static IInnerPortGroupInCompositionInstanceRef dbClassLoadInnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the other statements in this class, this one is created on every call instead of
    // first being looked up with getPreparedStatement.
    PreparedStatement selectClassById = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> loadedClasses = dbClassLoadInnerPortGroupInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
    // The set can hold at most one element because the query selects by ID, so the first element
    // is the result. An empty set means "not found" and yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> dbClassLoadInnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referring-ID list, so the loader does not read the extra last column that
    // join queries supply.
    return dbClassLoadInnerPortGroupInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the given statement and turns each result row into a cached entity, keeping row order in
   * the LinkedHashSet. If referingIds is given, each entity is paired with the value of the row's
   * last column. The dbLoadContext, dbLoadTarget and dbLoadPortGroup methods use that value as the
   * ID of the referring owner. SQL and query failures are queued on tresosDB, and the objects
   * collected so far are returned, so callers always get a set and never null.
   */
  public static LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> dbClassLoadInnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInnerPortGroupInCompositionInstanceRef>> referingIds)
  {
    LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> classes = new LinkedHashSet<>();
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
          return classes;
        // The last column is read only when referring IDs are wanted. For example, a join result
        // with 5 columns gives columns = 5, and result.getLong(5) becomes the pair's first
        // element.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IInnerPortGroupInCompositionInstanceRef o = dbClassLoadCreateClassInnerPortGroupInCompositionInstanceRef(tresosDB, result, attributes);
          // A null object means the row could not be read. The error has already been queued, so
          // the row is skipped and the other rows still load.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced objects are loaded after the synchronized block and after the result set is
      // closed. Each dbLoadReferenced call runs its own queries on the same accessor.
      if (recurse)
      {
        for (IInnerPortGroupInCompositionInstanceRef o : classes)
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
   * Maps one result row to one object. The row ID in column 1 is first looked up in the
   * PersistentEntityCache, so loading the same row twice gives back the same instance. A new
   * object is built and registered only when the cache misses.
   */
  private static IInnerPortGroupInCompositionInstanceRef dbClassLoadCreateClassInnerPortGroupInCompositionInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IInnerPortGroupInCompositionInstanceRef o = (IInnerPortGroupInCompositionInstanceRef) accessor.getPersistentEntityCache().getEntity(InnerPortGroupInCompositionInstanceRef.class, id);
      if (o == null)
      {
        if (attributes == null)
        {
          o = new InnerPortGroupInCompositionInstanceRef(tresosDB, id);
        }
        else
        {
          o = new InnerPortGroupInCompositionInstanceRef(tresosDB, id, result, attributes);
        }
        // Registering the new object right away means later rows, and the reference loaders that
        // look up owners by ID, find this instance instead of building another one.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * The entity has no plain attributes (modelGetAttributeNames is empty), so after checking that
   * the ID and database are set, loading only clears m_customAttributes. The row and attribute
   * list are not read here.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {

      // load custom attributes
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads the three kinds of references. Each loader returns at once if its loaded flag for this
   * type is already set in the cache.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // load referencing attributes
    dbLoadContext(false);
    dbLoadTarget(false);
    dbLoadPortGroup(false);
  }

  /**
   * A no-op for objects that are not bound to a database or have no ID yet. Otherwise it saves
   * into the object's own database, with both save bits set.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Persists the entity into tresosDB, or into its current database when tresosDB is null. A first
   * save inserts the row, registers the entity in the cache and, if the associations bit is set,
   * writes every reference. With refs == DB_SAVE_ASSOCIATIONS it only rewrites the references of
   * an entity that already has an ID. A transaction is opened only when none is active, so this
   * save can join a caller's transaction.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop marks a save that is already in progress, so cascades through mutually referencing
    // entities stop here.
    if (m_dbLoop)
      return; // digger was here, we don't need to dig further

    if (tresosDB != null)
    {
      // An entity that has an ID and is bound to one database cannot be saved into a different
      // one. Rebinding is allowed only while the entity has no ID.
      if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH. A value with none of those bits is
    // rejected before any state changes.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Saving into a given TresosDB is a no-op once the entity already has an ID. The only
    // exception is refs == DB_SAVE_ASSOCIATIONS, which rewrites just the references.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return; // already saved
    // After this step tresosDB is never null. The rest of the method uses this local variable,
    // while the error paths report through m_tresosDB, which now refers to the same database.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB; // first save
    }
    // check own parent
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from getPortGroup. A parent stored in another database, or in none, makes
    // the save fail before any transaction begins.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This records whether the caller already has a transaction, because only a transaction opened
    // here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // For an association-only save the entity must already have an ID, because every reference
      // row or column is keyed by m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        // save referenced objects only
        dbSaveContext(DB_SAVE_ASSOCIATIONS);
        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          // save this object
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              // The insert names no columns, so it creates a row with only a generated ID. The
              // target column is filled in later by dbSetTarget.
              insertSingleAttributes = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_InnerPortGroupInCompositionInstanceRef", null, new String[0]));
            }

            // Exactly one row must be inserted. Otherwise the error is queued and the method
            // returns before commit, and the finally block then rolls back the transaction opened
            // here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // After queryId, m_dbId holds the generated key, and the dbIsPersistent checks in the
            // reference setters start to pass.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry are set up only after the ID exists, because
          // both are keyed by it.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // A cascade only happens on the first save. An already persistent entity saved with refs
          // 3 gets past neither this branch nor the refs == DB_SAVE_ASSOCIATIONS branch.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // cascade save referenced objects
            dbSaveContext(DB_SAVE_ASSOCIATIONS);
            dbSaveTarget(DB_SAVE_ASSOCIATIONS);
            dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      // The commit happens only on the normal path. Every early return or exception above skips
      // it, and the finally block then rolls back.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    finally
    {
      // If commit ran, no transaction remains open and nothing is rolled back. A transaction left
      // open by an early return or an exception is rolled back here, but only when this method
      // opened it.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction(); // only rollback if not rolled back
                                        // already
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity without a database binding has no rows to remove, so a delete of a new or already
    // deleted object does nothing.
    if (!dbIsPersistent())
      return; // object doesn't reside in TresosDB

    // delete all references
    unsetAllContext();
    // References are cleared before the row is removed, because the link rows and the target
    // column are keyed by this entity's ID. Clearing the port group routes through
    // dbUnsetPortGroup, which calls dbDelete again on this object.
    unsetAllTarget();
    unsetAllPortGroup();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // remove custom attributes
    dbDeleteCustomAttributes();

    // The row is removed in a transaction of its own only if the caller has none open. SQL and
    // update errors are queued instead of thrown.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_InnerPortGroupInCompositionInstanceRef", "ID"));
        }

        // The delete statement is keyed by ID alone, so binding m_dbId removes this entity's
        // single row.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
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
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction(); // only rollback if not rolled back
                                        // already
      }
    }
    // These steps run even when the delete statement failed. The object leaves the cache and drops
    // its ID and database, so dbIsPersistent is false afterwards and a repeated dbDelete returns
    // at once.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance. The custom attribute lookups at the end of the class
    // also use it, to get the model type.
    return TresosDBFactory.getInstance();
  }

  // ---------------------------------------------------------------------------
  // -- Model - context
  // ---------------------------------------------------------------------------

  private LinkedHashSet<ISwComponentPrototype> m_contexts = null;

  /**
   * Replaces the whole context set through removeContext and addContext, so the link table is kept
   * in step one entry at a time. A null argument just clears the set.
   */
  @SuppressWarnings("unused")
  protected void setContexts_(Set<ISwComponentPrototype> contexts)
  {
    // remove existing references
    Set<? extends ISwComponentPrototype> entities = getContexts();
    if (entities != null)
    {
      // The copy is needed because removeContext changes m_contexts, and getContexts returns a
      // live unmodifiable view of it, so iterating that view while removing would fail.
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
      {
        removeContext(entity);
      }
    }
    // add new context
    if (contexts != null)
    {
      for (ISwComponentPrototype entity : contexts)
      {
        addContext(entity);
      }
    }
  }

  /**
   * Loads and prunes the contexts, then returns the internal set itself, not a copy. The cast does
   * not check element types at run time.
   */
  @SuppressWarnings({ "unused", "unchecked" })
  protected LinkedHashSet<SwComponentPrototype> getContexts_()
  {
    dbLoadContext(false);
    checkContext();
    // avoid cast of class hierarchy
    Object result = m_contexts;
    return (LinkedHashSet<SwComponentPrototype>) result;
  }

  /**
   * Null is rejected. References are loaded first so the duplicate check sees the stored set. A
   * context already present is ignored, and a context from another database is rejected. The
   * in-memory add happens before dbSetContext, which writes a link row only when this entity is
   * persistent.
   */
  @Override
  public void addContext(ISwComponentPrototype context) throws TresosDBException
  {
    Assert.assertNotNull("context", context);
    dbLoadContext(false);
    if (m_contexts.contains(context))
      return;
    checkAddContext(context);
    m_contexts.add(context);
    dbSetContext(context);
  }

  /**
   * The check applies only when both sides are bound to a database. An unbound entity on either
   * side may be linked, and the database check is then left to dbSetContext at save time.
   */
  private void checkAddContext(ISwComponentPrototype context) throws TresosDBException
  {
    if (this.dbGetTresosDB() != null && context.dbGetTresosDB() != null && this.dbGetTresosDB() != context.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Null is rejected. A context that is not in the loaded set is ignored, so removing it twice is
   * harmless.
   */
  @Override
  public void removeContext(ISwComponentPrototype context) throws TresosDBException
  {
    Assert.assertNotNull("context", context);
    dbLoadContext(false);
    if (!m_contexts.contains(context))
      return;
    m_contexts.remove(context);
    dbUnsetContext(context);
  }

  /**
   * m_contexts is set to null before the delete, so the next access rebuilds it through
   * dbLoadContext. All link rows of this entity are removed with one statement.
   */
  protected void unsetAllContext() throws TresosDBException
  {
    Set<? extends ISwComponentPrototype> contexts = m_contexts;
    m_contexts = null;
    dbUnsetContext(contexts);
  }

  /**
   * Returns a read-only view that reflects later changes. Contexts whose entities are no longer
   * persistent are dropped before it is returned.
   */
  @Override
  public Set<? extends ISwComponentPrototype> getContexts() throws TresosDBException
  {
    dbLoadContext(false);
    checkContext();
    return Collections.unmodifiableSet(m_contexts);
  }

  /**
   * Applies only to a persistent owner. Every context entity that has left the database is
   * collected, removed from memory, and then cleaned out of the link table with a single
   * statement.
   */
  private void checkContext() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    Set<ISwComponentPrototype> dangling = null;
    for (ISwComponentPrototype context : m_contexts)
    {
      if (!context.dbIsPersistent())
      {
        if (dangling == null)
          dangling = new HashSet<ISwComponentPrototype>();
        dangling.add(context);
      }
    }
    if (dangling != null)
    {
      m_contexts.removeAll(dangling);
      // The cleanup statement is bound only to this entity's ID, so it does not need the IDs of
      // the dangling entities.
      dbUnsetContexts_Dangling(dangling);
    }
  }

  @Override
  public boolean isContextOptional()
  {
    // A context set may be empty, so the reference is optional.
    return true;
  }

  // ---------------------------------------------------------------------------
  // -- Model - context
  // ---------------------------------------------------------------------------

  private void dbSetContext(ISwComponentPrototype context) throws TresosDBException
  {
    dbSetContext(context, DB_SAVE_BOTH);
  }

  /**
   * Records which contexts have a link row in the database. Set calls insert only for contexts
   * that are missing from it, and unset calls delete only rows that were recorded here.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContexts = new HashSet<>(4);

  /**
   * Writes one link row (this ID, context ID) while this entity is persistent. It throws
   * CODE_STATE if the context itself is not persistent, and does nothing if the row is already
   * recorded. SQL failures are queued, and in that case the context is not marked as written.
   */
  private void dbSetContext(ISwComponentPrototype context, int ref) throws TresosDBException
  {
    // attribute is not stored while this is not a persistent object
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!context.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InnerPortGroupInCompositionInstanceRef", "context", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
      if (m_dbIsSetContexts.contains(context))
      {
        return; // already persistent
      }
      long otherId = context.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetContext");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetContext", accessor.createInsertRow("REF2_InnerPortGroupInCompositionInstanceRef_context", null, new String[] { "ID", "InnerPortGroupInCompositionInstanceRef_Context_ID" }));
        }
        // Parameter 1 is this entity's ID and parameter 2 is the context's ID, matching the column
        // order ID, Context_ID given to createInsertRow.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
        m_dbIsSetContexts.add(context);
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

  /**
   * The row delete runs only when both sides are persistent and the row is recorded as written.
   * The context is removed from the tracking set in every case, so a later add writes the row
   * again.
   */
  private void dbUnsetContext(ISwComponentPrototype context)
  {
    if (dbIsPersistent() && context.dbIsPersistent())
    {
      if (m_dbIsSetContexts.contains(context))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetContext");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetContext", accessor.deleteRowById2("REF2_InnerPortGroupInCompositionInstanceRef_context", "ID", "InnerPortGroupInCompositionInstanceRef_Context_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, context.dbGetId());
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
    m_dbIsSetContexts.remove(context);
  }

  private void dbUnsetContexts_Dangling(Set<ISwComponentPrototype> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetContexts_Dangling");
        try
        {
          if (query == null)
          {
            // The statement is built with the link table, its two ID columns and the
            // SWC2_SwComponentPrototype table. Only this entity's ID is bound.
            query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetContexts_Dangling", accessor.deleteRowByExclusionSelect("REF2_InnerPortGroupInCompositionInstanceRef_context", "ID", "InnerPortGroupInCompositionInstanceRef_Context_ID", "SWC2_SwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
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
    m_dbIsSetContexts.removeAll(dangling);
  }

  /**
   * Deletes every link row of this entity with a delete keyed by owner ID only. It then clears the
   * tracking entries only for the contexts passed in, and passing null leaves the tracking set as
   * it is.
   */
  private void dbUnsetContext(Set<? extends ISwComponentPrototype> contexts)
  {
    if (dbIsPersistent())
    {
      // remove all existing references from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetAllContext");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbUnSetAllContext", accessor.deleteRowById("REF2_InnerPortGroupInCompositionInstanceRef_context", "ID"));
          }
          query.setLong(1, m_dbId);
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
    if (contexts != null)
    {
      for (ISwComponentPrototype context : contexts)
      {
        m_dbIsSetContexts.remove(context);
      }
    }
  }

  /**
   * Loads contexts for all instances of this type in one join query and hands each loaded
   * prototype to its owner by the owner ID from the last column. Loaded flag slot 0 of the cache
   * marks this type as done. Later calls without recurse then only make sure m_contexts is not
   * null. A non-persistent entity just gets an empty set if it has none.
   */
  protected void dbLoadContext(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // optimization:
        // the references of all objects of this type are loaded at once,
        // so a further load is only needed when recursing
        if (cache.isLoaded(this.dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_contexts == null)
              m_contexts = new LinkedHashSet<>();
            return;
          }
          // With recurse, this entity's set is discarded so the rows read next rebuild it. Other
          // instances keep their sets, and the LinkedHashSet removes duplicates when rows are
          // added again.
          m_contexts = null;
        }
        // load referenced objects
        List<String> dbLoadAttributesContext = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadContext");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadContext", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_InnerPortGroupInCompositionInstanceRef_context", "ID", "InnerPortGroupInCompositionInstanceRef_Context_ID", dbLoadAttributesContext.toArray(new String[dbLoadAttributesContext.size()])));
          }
          // Each pair holds the owner ID, read from the join row's last column, and the loaded
          // prototype.
          List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<>();
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContext, recurse, referencedIds);
          IInnerPortGroupInCompositionInstanceRef other;
          boolean isDbClassLoadInnerPortGroupInCompositionInstanceRef = false;
          for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            // The first owner ID that misses the cache triggers one load of every instance of this
            // type. The flag stops that full load from running again for later misses in the same
            // pass.
            if (other == null && !isDbClassLoadInnerPortGroupInCompositionInstanceRef)
            {
              dbClassLoadInnerPortGroupInCompositionInstanceRef(m_tresosDB, false); // will
                                                                                    // construct
                                                                                    // all
                                                                                    // objects
                                                                                    // of
                                                                                    // this
                                                                                    // type
              isDbClassLoadInnerPortGroupInCompositionInstanceRef = true;
              other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            }
            if (other != null)
            {
              // Links found in the database are marked in m_dbIsSetContexts as well, so a later
              // addContext or dbSaveContext does not insert the same row again.
              if (((InnerPortGroupInCompositionInstanceRef) other).m_contexts == null)
                ((InnerPortGroupInCompositionInstanceRef) other).m_contexts = new LinkedHashSet<>();
              ((InnerPortGroupInCompositionInstanceRef) other).m_contexts.add(referencedId.getLast());
              ((InnerPortGroupInCompositionInstanceRef) other).m_dbIsSetContexts.add(referencedId.getLast());
            }
          }
          // Set only after every owner has received its contexts. If the query fails, the error is
          // queued and the flag stays unset, so the next access tries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Callers such as addContext use m_contexts without a null check, which is safe only because
    // of this fallback.
    if (m_contexts == null)
    {
      // use LinkedHashSet to keep insert order
      m_contexts = new LinkedHashSet<>();
    }
  }

  /**
   * Writes a link row for each in-memory context that is not yet recorded, so it is cheap to
   * repeat. A persistent entity with a null set gets an empty one.
   */
  protected void dbSaveContext(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_contexts != null)
      {
        for (Object o : m_contexts)
        {
          dbSetContext((ISwComponentPrototype) o, ref);
        }
      }
      else
      {
        m_contexts = new LinkedHashSet<>();
      }
    }
  }

  // ---------------------------------------------------------------------------
  // -- Model - target
  // ---------------------------------------------------------------------------

  private IPortGroup m_target = null;

  /**
   * Passes straight to setTarget, so any TresosDBException it throws propagates unchanged.
   */
  @SuppressWarnings("unused")
  protected void setTarget_(IPortGroup target)
  {
    // redirect to a generic function
    setTarget(target);
  }

  /**
   * Loads and prunes the target and returns it cast to the PortGroup implementation class.
   */
  @SuppressWarnings("unused")
  protected PortGroup getTarget_()
  {
    dbLoadTarget(false);
    checkTarget();
    return (PortGroup) m_target;
  }

  /**
   * Setting the same target again does nothing. Otherwise the old column value is cleared before
   * the new one is written. For example, switching from A to B sets the column to NULL, which
   * resets m_dbIsSetTarget, and then dbSetTarget writes B's ID. Null clears the target.
   */
  @Override
  public void setTarget(IPortGroup target) throws TresosDBException
  {
    dbLoadTarget(false);
    if (m_target == target)
      return;
    checkSetTarget(target);
    if (m_target != null)
    {
      dbUnsetTarget(m_target);
    }
    m_target = target;
    if (m_target != null)
    {
      dbSetTarget(m_target);
    }
  }

  /**
   * Null is always accepted. A target from another database is rejected only when both sides are
   * bound to a database.
   */
  private void checkSetTarget(IPortGroup target) throws TresosDBException
  {
    if (target == null)
      return; // unset target is always allowed
    if (this.dbGetTresosDB() != null && target.dbGetTresosDB() != null && this.dbGetTresosDB() != target.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllTarget() throws TresosDBException
  {
    // Goes through setTarget so the target column is set to NULL as well as the field.
    setTarget(null);
  }

  @Override
  public IPortGroup getTarget() throws TresosDBException
  {
    dbLoadTarget(false);
    checkTarget();
    return m_target;
  }

  /**
   * Throws the exception built by newInvalidQueryException("Target") when no target is set after
   * loading and pruning.
   */
  @Override
  public IPortGroup getValidTarget() throws TresosDBException
  {
    if (!isTargetValid())
    {
      throw newInvalidQueryException("Target");
    }
    return getTarget();
  }

  @Override
  public boolean isTargetValid() throws TresosDBException
  {
    dbLoadTarget(false);
    checkTarget();
    // A target that has left the database has just been cleared by checkTarget, so it counts as
    // not valid.
    return m_target != null;
  }

  @Override
  public boolean isTargetOptional()
  {
    return true;
  }

  /**
   * While this entity is persistent, a target whose entity has been removed from the database is
   * unset, which also clears the stored column.
   */
  private void checkTarget() throws TresosDBException
  {
    if (dbIsPersistent() && m_target != null && !m_target.dbIsPersistent())
      setTarget(null);
  }

  // ---------------------------------------------------------------------------
  // -- Model - target
  // ---------------------------------------------------------------------------

  private void dbSetTarget(IPortGroup target) throws TresosDBException
  {
    dbSetTarget(target, DB_SAVE_BOTH);
  }

  /**
   * True once the target column holds a value for this row. dbSetTarget writes only while this is
   * false, and dbUnsetTarget clears the column only while it is true.
   */
  private boolean m_dbIsSetTarget = false;

  /**
   * Stores the target's ID in this entity's own row, not in a link table. It throws CODE_STATE if
   * the target is not persistent, and it does not write again while m_dbIsSetTarget is true. SQL
   * and update failures are queued.
   */
  private void dbSetTarget(IPortGroup target, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!target.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InnerPortGroupInCompositionInstanceRef", "target", getNearestIdentifiableAsPath(), "IPortGroup"));
        if (!m_dbIsSetTarget)
        {
          long otherId = target.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetTarget");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetTarget", accessor.createUpdateRow("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerPortGroupInCompositionInstanceRef_Target_ID" }));
            }
            // Parameter 1 is the new column value and parameter 2 is the row ID, following the
            // update statement built for the Target_ID column.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTarget = true;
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
   * Reuses the "dbSetTarget" statement, since clearing is the same update with a SQL NULL in
   * parameter 1. The flag is reset even when nothing was written, so the next dbSetTarget writes.
   */
  private void dbUnsetTarget(IPortGroup target)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetTarget)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetTarget");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbSetTarget", accessor.createUpdateRow("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerPortGroupInCompositionInstanceRef_Target_ID" }));
            }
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
    }
    m_dbIsSetTarget = false;
  }

  /**
   * Reads the target of every instance of this type through one join on the Target_ID column. Each
   * loaded port group is assigned to its owner and marked as already written. Loaded flag slot 1
   * prevents repeat loads unless recurse is true.
   */
  protected void dbLoadTarget(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // optimization:
        // the references of all objects of this type are loaded at once
        if (!recurse && cache.isLoaded(this.dbGetType(), 1))
          return; // all referenced objects already loaded
        // load referenced objects
        List<String> dbLoadAttributesTarget = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadTarget");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadTarget", accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null, "SWC2_InnerPortGroupInCompositionInstanceRef", "ID", "InnerPortGroupInCompositionInstanceRef_Target_ID", dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));
          }
          List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<>();
          PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
          // This entity's target is cleared first, so it stays null when no joined row names it.
          // Other instances keep their value unless a row assigns a new one.
          m_target = null;
          IInnerPortGroupInCompositionInstanceRef other;
          boolean isDbClassLoadInnerPortGroupInCompositionInstanceRef = false;
          for (Pair<Long, IPortGroup> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            if (other == null && !isDbClassLoadInnerPortGroupInCompositionInstanceRef)
            {
              dbClassLoadInnerPortGroupInCompositionInstanceRef(m_tresosDB, false); // will
                                                                                    // construct
                                                                                    // all
                                                                                    // objects
                                                                                    // of
                                                                                    // this
                                                                                    // type
              isDbClassLoadInnerPortGroupInCompositionInstanceRef = true;
              other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            }
            // The instanceof test also skips owners that are still missing from the cache after
            // the full class load.
            if (other instanceof InnerPortGroupInCompositionInstanceRef)
            {
              ((InnerPortGroupInCompositionInstanceRef) other).m_target = referencedId.getLast();
              ((InnerPortGroupInCompositionInstanceRef) other).m_dbIsSetTarget = true;
            }
          }
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * The ref value is passed through but does not change what is written. The target column is
   * written only if it is not already recorded as written.
   */
  protected void dbSaveTarget(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_target != null)
      dbSetTarget(m_target, ref);
  }

  // ---------------------------------------------------------------------------
  // -- Model - portGroup
  // ---------------------------------------------------------------------------

  private IPortGroup m_portGroup = null;

  /**
   * Goes through setPortGroup, so clearing the parent here also deletes the entity.
   */
  @SuppressWarnings("unused")
  protected void setPortGroup_(IPortGroup portGroup)
  {
    // redirect to a generic function
    setPortGroup(portGroup);
  }

  @SuppressWarnings("unused")
  protected PortGroup getPortGroup_()
  {
    dbLoadPortGroup(false);
    // The parent is loaded from the database and returned without any persistence check, unlike
    // the target.
    return (PortGroup) m_portGroup;
  }

  /**
   * Setting the same parent does nothing. Other values are checked and then applied through
   * nonRecursiveSetPortGroup.
   */
  @Override
  public void setPortGroup(IPortGroup portGroup) throws TresosDBException
  {
    // ---- load referenced object ----
    dbLoadPortGroup(false);
    // ---- check do nothing values ----
    if (m_portGroup == portGroup)
      return;
    checkSetPortGroup(portGroup);
    nonRecursiveSetPortGroup(portGroup);
  }

  /**
   * Only to be used internally, prevents recursion in bidirectional relations
   */
  @SuppressWarnings("javadoc")
  public void nonRecursiveSetPortGroup(IPortGroup portGroup) throws TresosDBException
  {
    // Called from the PortGroup side of the bidirectional link as well. The paired nonRecursive
    // calls update the other side without calling back into this method.
    this.dbLoadPortGroup(false);
    if (m_portGroup == portGroup)
      return;
    IPortGroup old = this.m_portGroup;
    if (old instanceof PortGroup)
    {
      ((PortGroup) old).nonRecursiveRemoveInnerGroup((IInnerPortGroupInCompositionInstanceRef) this);
    }
    // Clearing the parent deletes this entity from the database through dbUnsetPortGroup and then
    // unbinds it from any database. The object itself stays usable in memory.
    if (portGroup == null)
    {
      m_portGroup = null;
      dbUnsetPortGroup(old);
      // remove tresosDB from entity
      dbSetTresosDB(null);
    }
    m_portGroup = portGroup;
    if (m_portGroup != null)
    {
      if (m_portGroup instanceof PortGroup)
      {
        ((PortGroup) m_portGroup).nonRecursiveAddInnerGroup((IInnerPortGroupInCompositionInstanceRef) this);
      }
      // take over tresosDB of the parent
      dbSetTresosDB(m_portGroup.dbGetTresosDB());
      // The new parent's database is adopted before dbSetPortGroup runs. If the parent is not in a
      // database, this entity is unbound as well.
      dbSetPortGroup(m_portGroup);
    }
  }

  /**
   * Null is always accepted. A bound entity that currently has no parent is treated as a root and
   * cannot be given one, and a parent from another database is rejected.
   */
  @SuppressWarnings("unused")
  private void checkSetPortGroup(IPortGroup portGroup) throws TresosDBException
  {
    if (portGroup == null)
      return; // unset portGroup is always allowed
    // check parent
    if (this.dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if (this.dbGetTresosDB() != null && portGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != portGroup.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllPortGroup() throws TresosDBException
  {
    // Because clearing the parent calls dbDelete, dbDelete checks dbIsPersistent again after this
    // call.
    setPortGroup(null);
  }

  @Override
  public IPortGroup getPortGroup() throws TresosDBException
  {
    // ---- load referenced object ----
    dbLoadPortGroup(false);
    return m_portGroup;
  }

  @Override
  public IPortGroup getValidPortGroup() throws TresosDBException
  {
    if (!isPortGroupValid())
    {
      // Throws the exception built by newInvalidQueryException("PortGroup") when no parent is
      // loaded.
      throw newInvalidQueryException("PortGroup");
    }
    return getPortGroup();
  }

  @Override
  public boolean isPortGroupValid() throws TresosDBException
  {
    return getPortGroup() != null;
  }

  @Override
  public boolean isPortGroupOptional()
  {
    return true;
  }

  // ---------------------------------------------------------------------------
  // -- Model - portGroup
  // ---------------------------------------------------------------------------

  private void dbSetPortGroup(IPortGroup portGroup) throws TresosDBException
  {
    dbSetPortGroup(portGroup, DB_SAVE_BOTH);
  }

  /**
   * The ref value is not used, and nothing is written for the parent here, so dbSetPortGroup and
   * dbSavePortGroup change no rows.
   */
  @SuppressWarnings("unused")
  private void dbSetPortGroup(IPortGroup portGroup, int ref) throws TresosDBException
  {
    // nothing to store here
  }

  /**
   * Clearing the parent deletes the entity, so the entity cannot exist in the database without a
   * parent link.
   */
  @SuppressWarnings("unused")
  private void dbUnsetPortGroup(IPortGroup portGroup) throws TresosDBException
  {
    // the IInnerPortGroupInCompositionInstanceRef will be deleted here
    dbDelete();
  }

  /**
   * Same bulk load as dbLoadTarget, but through the PortGroup_ID column and loaded flag slot 2.
   * Owners are not marked as written, because the parent has no written state.
   */
  protected void dbLoadPortGroup(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // optimization:
        // the references of all objects of this type are loaded at once
        if (!recurse && cache.isLoaded(this.dbGetType(), 2))
          return; // all referenced objects already loaded
        // load referenced objects
        List<String> dbLoadAttributesPortGroup = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadPortGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("InnerPortGroupInCompositionInstanceRef_dbLoadPortGroup", accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null, "SWC2_InnerPortGroupInCompositionInstanceRef", "ID", "InnerPortGroupInCompositionInstanceRef_PortGroup_ID", dbLoadAttributesPortGroup.toArray(new String[dbLoadAttributesPortGroup.size()])));
          }
          List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<>();
          PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesPortGroup, recurse, referencedIds);
          // This entity's parent is cleared first, so if no joined row names it, it reads as
          // having no parent.
          m_portGroup = null;
          IInnerPortGroupInCompositionInstanceRef other;
          boolean isDbClassLoadInnerPortGroupInCompositionInstanceRef = false;
          for (Pair<Long, IPortGroup> referencedId : referencedIds)
          {
            final long id = referencedId.getFirst();
            other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            if (other == null && !isDbClassLoadInnerPortGroupInCompositionInstanceRef)
            {
              dbClassLoadInnerPortGroupInCompositionInstanceRef(m_tresosDB, false); // will
                                                                                    // construct
                                                                                    // all
                                                                                    // objects
                                                                                    // of
                                                                                    // this
                                                                                    // type
              isDbClassLoadInnerPortGroupInCompositionInstanceRef = true;
              other = (IInnerPortGroupInCompositionInstanceRef) cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof InnerPortGroupInCompositionInstanceRef)
            {
              ((InnerPortGroupInCompositionInstanceRef) other).m_portGroup = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSavePortGroup(int ref) throws TresosDBException
  {
    // Calls dbSetPortGroup, which stores nothing, so it has no effect on the database.
    if (dbIsPersistent() && m_portGroup != null)
      dbSetPortGroup(m_portGroup, ref);
  }

  // ---------------------------------------------------------------------------
  // -- Model - parent specific
  // ---------------------------------------------------------------------------

  /**
   * Returns a list of possible types of a parent
   * 
   * @return list of all possible parent
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the four types that may own this entity. modelGetParent, however, reports only the
    // port group reference.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IPortGroup.class, ISwComponentType.class);
  }

  // ---------------------------------------------------------------------------
  // -- Model - IClassEntity interface implementation
  // ---------------------------------------------------------------------------

  @Override
  public IClassEntity modelGetParent()
  {
    // referenced parent:
    IClassEntity parent = (IClassEntity) getPortGroup();
    // The parent is always the loaded port group, and null means the entity has no parent.
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    // Triggers a port group load through getPortGroup. checkSetPortGroup uses it to detect a root
    // entity.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Returns a fresh, unbound instance with no ID and no database.
    return new InnerPortGroupInCompositionInstanceRef();
  }

  // ... model Name
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // The entity has no name, so null is returned for any argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // The entity accepts no children, and every child-related switch below falls through to
    // default.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // Every child name throws CODE_INVALID_TYPE. A null name throws NullPointerException instead,
    // because a Java switch on a null String does.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ... removeChild
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ... isSingleValued
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ... isChildAtpSplitable
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ... isChildOrdered
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The reference names are built lazily on the first modelGetReferenceNames call and then shared
   * by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // ... getReference names
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // If two threads race here, each builds an equal list, so whichever one is assigned returns
      // the same names.
      List<String> modelReferenceNames = Arrays.asList("context", "target");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  // ... getReferences
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();
    // Contexts come first in their insertion order, then the target if one is set. The raw
    // Collection cast is needed because the element interfaces are not related to IClassEntity at
    // compile time.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getContexts());
    if (getTarget() != null)
      results.add((IClassEntity) getTarget());
    return results;
  }

  // ... getReferences
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
    // Supports only the two names returned by modelGetReferenceNames. Any other name throws
    // CODE_INVALID_TYPE.
    switch (name)
    {
    case "context":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getContexts());
      break;
    case "target":
      if (getTarget() != null)
        results.add((IClassEntity) getTarget());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  // ... isReferenceAtpSplitable
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "context":
      return false;
    case "target":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // ... isReferenceAutosarOrig
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Both references are reported as original model references.
    switch (name)
    {
    case "context":
      return true;
    case "target":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // ... isReferenceOrdered
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    // The contexts keep insertion order through their LinkedHashSet, which is why only "context"
    // is reported as ordered.
    case "context":
      return true;
    case "target":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // ... modelAddReference
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // The ref type is checked before delegating, so a wrong type throws CODE_INVALID_TYPE instead
    // of a ClassCastException. A context is added to the set, while a target replaces the current
    // one.
    switch (name)
    {
    case "context":
      if (!(ref instanceof ISwComponentPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      addContext((ISwComponentPrototype) ref);
      break;
    case "target":
      if (!(ref instanceof IPortGroup))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
      setTarget((IPortGroup) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // ... modelRemoveReference
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "context":
      if (!(ref instanceof ISwComponentPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      removeContext((ISwComponentPrototype) ref);
      break;
    case "target":
      if (!(ref instanceof IPortGroup))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
      // ref is only type-checked here. Any IPortGroup clears the current target, whether or not it
      // is the one set.
      setTarget(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // ... isSingleValueReference
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    // "context" is the multi-valued reference and "target" holds at most one value.
    case "context":
      return false;
    case "target":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // ... getReferenceType
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "context":
      // Each reference name maps to the interface its values must implement, matching the
      // instanceof checks in modelAddReference.
      return ISwComponentPrototype.class;
    case "target":
      return IPortGroup.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // ... getAttributeNames
  @Override
  public List<String> modelGetAttributeNames()
  {
    // The entity has no plain attributes. Every attribute lookup below throws, and
    // modelGetAttributes returns a new empty list.
    return Collections.emptyList();
  }

  // ... getAttribute
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  // ... getAttributes
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<>();
  }

  // ... addAttribute
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ... removeAttribute
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ... isSingleValueAttribute
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ... getAttributeType
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ---------------------------------------------------------------------------
  // -- Model - IInnerPortGroupInCompositionInstanceRef interface implementation
  // ---------------------------------------------------------------------------

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier instances can check this type. A null verifier or any other verifier
    // is reported in status when status is not null, and otherwise ignored. The recursive flag is
    // not used.
    if (verifier instanceof AbstractVerifier)
      ((AbstractVerifier) verifier).verifyInnerPortGroupInCompositionInstanceRef(this, status);
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(InnerPortGroupInCompositionInstanceRef.class.getCanonicalName()));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), InnerPortGroupInCompositionInstanceRef.class.getCanonicalName()));
    }
  }

  // ---------------------------------------------------------------------------
  // -- Custom attributes / configuration
  // ---------------------------------------------------------------------------

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "InnerPortGroupInCompositionInstanceRef". The single-name lookup below uses the same key.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InnerPortGroupInCompositionInstanceRef");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InnerPortGroupInCompositionInstanceRef", attributeName);
  }
}
