/*
 * Keeps the references and owned children of a BSW module entity in step between in-memory fields
 * and relational tables, all reached through one shared DatabaseAccessor. Each relationship
 * follows the same cycle. A lazy dbLoad method fills the field for every entity of this type in
 * one query and marks a numbered flag in the PersistentEntityCache. Setters and add/remove methods
 * change the field first and then write or delete rows, and dbIsSet bookkeeping stops the same row
 * from being written twice. Static loaders build instances by reflection from a discriminator
 * column and register them in the cache, and dbDelete unwinds every relationship before it removes
 * the entity's own row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reflective loader creates subclass instances through either a (TresosDB, long) constructor
 * or a (TresosDB, long, ResultSet, List) constructor, depending on whether an attribute list is
 * passed. A concrete subclass must therefore declare whichever of these its loading path uses.
 */
public abstract class AbstractBswModuleEntity extends AbstractExecutableEntity
      implements IPersistentEntity, IIdentifiableClassEntity,
                 IBswModuleEntity, IConstants, IModelElementNames
{
//==========================================================================================================
//   public methods
//==========================================================================================================

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {if (m_tresosDB == tresosDB)
    {return;
    }

    // The early return keeps repeated calls cheap when the handle has not changed. The base class
    // takes the new handle first. Then every child already held in the three owned maps gets the
    // same handle, so a subtree moves to another database, or is detached with null, as one unit.
    // Referenced entities in the reference sets are not owned and are left as they are.
    super.dbSetTresosDB(tresosDB);

    // The child maps stay null until they are loaded or saved, so only children already in memory
    // are updated here. Unloaded children are not fetched by this method.
    if (m_dataSendPoints != null)
    {for (IBswVariableAccess child : m_dataSendPoints.values())
     {((AbstractARObject) child).dbSetTresosDB(tresosDB);
     }}
    if (m_callPoints != null)
    {for (IBswModuleCallPoint child : m_callPoints.values())
     {((AbstractARObject) child).dbSetTresosDB(tresosDB);
     }}
    if (m_dataReceivePoints != null)
    {for (IBswVariableAccess child : m_dataReceivePoints.values())
     {((AbstractARObject) child).dbSetTresosDB(tresosDB);
     }}
   }
   

   /** Preloads all instances of type {@link IBswModuleEntity} and their included
    *  instances.
    *  @param tresosDB  database handle to load from.
    *  @param recurse  if <code>true</code>, load all entities and their included
    *                  instances; use with care.
    *  @return set of all instances of type {@link IBswModuleEntity}
    */
   public static LinkedHashSet<IBswModuleEntity> dbClassLoadAbstractBswModuleEntity(
      TresosDB tresosDB, boolean recurse) throws TresosDBException
   {DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Statements are cached in the accessor under a fixed name and built only on first use. The
    // row loader below reads column 1 as the row id and column 2 as the discriminator, so this
    // select must keep that column order.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBswModuleEntity_selectIds");
    if (selectIds == null)
    {selectIds = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_selectIds",
            accessor.createSelectIds(
               "CMN2_ExecutableEntity",           // table name
               "ID",                              // initial id
               "ExecutableEntity_Type",           // discriminator
               null));
    }

    // No attribute list is passed, so each new instance is built through its (TresosDB, long)
    // constructor from the id alone, and no referring-id pairs are collected.
    return dbClassLoadAbstractBswModuleEntity(tresosDB, selectIds, null, recurse);
   }
   

   /** Preloads an instance of type {@link IBswModuleEntity} with given ID.
    *  @param tresosDB  database handle to load from.
    *  @param id        ID of object to retrieve and load.
    *  @param recurse   if <code>true</code>, load all entities and their included
    *                   instances; use with care.
    *  @return instance of <code>IBswModuleEntity</code> with given id or null if
    *          a class with different type is associated with the given id.
    */
   public static IBswModuleEntity dbClassLoadAbstractBswModuleEntity(TresosDB tresosDB,
               long id, boolean recurse) throws TresosDBException
   {DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This statement is built with createPreparedStatement on each call instead of being looked up
    // first. Parameter 1 is the id to match.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_selectClassById",
            accessor.createSelectRowById(
               "CMN2_ExecutableEntity",           // table name
               "ID",                              // initial id
               "ExecutableEntity_Type",           // discriminator
               null));
    try
    {selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     // A bind failure is queued on the TresosDB as a failed select and reaches the caller only as
     // a null result.
     return null;
    }

    LinkedHashSet<IBswModuleEntity> loadedClasses = dbClassLoadAbstractBswModuleEntity(
       tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element is the answer. An empty set means either
    // no row exists or the row's discriminator does not map to an IBswModuleEntity type.
    return ((loadedClasses != null) && (loadedClasses.size() > 0))? loadedClasses.iterator().next() : null;
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public static LinkedHashSet<IBswModuleEntity> dbClassLoadAbstractBswModuleEntity(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse)
   {return dbClassLoadAbstractBswModuleEntity(tresosDB, statement, attributes, recurse, null);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public static LinkedHashSet<IBswModuleEntity> dbClassLoadAbstractBswModuleEntity(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IBswModuleEntity>> referingIds)
   {LinkedHashSet<IBswModuleEntity> classes = new LinkedHashSet<IBswModuleEntity>();

    // The query and the walk over its ResultSet both run while holding the accessor's monitor, so
    // other users of the same accessor cannot run statements in between. An SQLException from
    // reading rows or metadata ends in the outer catch, which leaves the set with whatever had
    // been added so far.
    try
    {DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

     synchronized (accessor) // ----------------------------------------------
     {
      ResultSet result = null;
      try
      {result = accessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       // A failed query is queued rather than thrown, and the caller gets the empty set.
       return classes;
      }
      if (result == null)  // failed above
      {return classes;
      }
      // When referring ids are requested, the statement carries the referring row's id as its last
      // column, so the column count is that column's index. For a five-column result,
      // result.getLong(5) is read for each row. Otherwise the index is never used and stays -1.
      int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
      
      // Each row yields either an entity or null. A null row, whose type is unknown or is not an
      // IBswModuleEntity, adds nothing to the set or to referingIds.
      while (result.next())
      {IBswModuleEntity o = dbClassLoadCreateClassAbstractBswModuleEntity
          (tresosDB, result, attributes);
       if (o == null)
       {continue;
       }
       // The set keeps first-seen order. An entity that comes back from the cache for two rows
       // appears in the set once, but referingIds still gets one pair per row.
       classes.add(o);

       if (referingIds != null)  // get id of parent, which initially referenced the objects
       {referingIds.add(
           new Pair<Long, IBswModuleEntity>(new Long(result.getLong(columns)), o));   // id of row
      }}
      // The ResultSet is closed only on the normal path; a thrown SQLException skips this line.
      result.close();

    }  // end synchronized (accessor) --------------------------------------
    // Referenced data is loaded only after the lock section has ended and the ResultSet is closed.
    // Each entity then runs its own loaders, and those take the accessor lock again themselves.
    if (recurse)
    {for (IBswModuleEntity o : classes)
     {((IPersistentEntity) o).dbLoadReferenced();
    }}
   }
   catch (SQLException e)
   {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   }

   // The result is never null, so errors show up only through the TresosDB's queued errors.
   return classes;
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public static LinkedHashMap<String, IBswModuleEntity>
      dbClassLoadIdentifiableAbstractBswModuleEntity(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse)
   {return dbClassLoadIdentifiableAbstractBswModuleEntity(tresosDB, statement, attributes,
      recurse, null);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public static LinkedHashMap<String, IBswModuleEntity>
      dbClassLoadIdentifiableAbstractBswModuleEntity(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IBswModuleEntity>> referingIds)
   {LinkedHashMap<String, IBswModuleEntity> classes =
       new LinkedHashMap<String, IBswModuleEntity>();

    // Same flow as the set-returning loader, except that the results are keyed by short name.
    try
    {DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

     synchronized (accessor) // ----------------------------------------------
     {
      ResultSet result = null;
      try
      {result = accessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return classes;
      }
      if (result == null)  // failed above
      {return classes;
      }
      int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;

      while (result.next())
      {IBswModuleEntity o = dbClassLoadCreateClassAbstractBswModuleEntity
          (tresosDB, result, attributes);
       if (o == null)
       {continue;
       }
       // Entries are keyed by getShortName(). A later row with the same short name replaces the
       // earlier entity, while the key keeps its first position in the iteration order.
       classes.put(o.getShortName(), o);

       if (referingIds != null)  // get id of parent, which initially referenced the objects
       {referingIds.add(
           new Pair<Long, IBswModuleEntity>(new Long(result.getLong(columns)), o));   // id of row
      }}
      result.close();

    }  // end synchronized (accessor) --------------------------------------
    // Recursive loading covers only the entities still left in the map after any replacements.
    if (recurse)
    {for (IBswModuleEntity o : classes.values())
     {((IPersistentEntity) o).dbLoadReferenced();
    }}
   }
   catch (SQLException e)
   {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   }

   return classes;
   }

//==========================================================================================================
//   private methods
//==========================================================================================================

   private static IBswModuleEntity dbClassLoadCreateClassAbstractBswModuleEntity(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {try
    {long id = result.getLong(1);
     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     // Column 2 holds the discriminator string, which the factory maps to a concrete class.
     String discriminator = result.getString(2);
     Class<?> type = tresosDB.getFactory().getClass(discriminator);
     // An unknown discriminator, or a class outside IBswModuleEntity, returns null so the caller
     // skips that row instead of failing the whole load.
     if (type == null || !IBswModuleEntity.class.isAssignableFrom(type))
     {return null;
     }
     // The cache is keyed by AbstractExecutableEntity.class plus the row id. An entity already in
     // memory is therefore returned as it is, and the current row's values are not applied to it,
     // which keeps one object per row.
     IBswModuleEntity o =
       (IBswModuleEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
     if (o == null)
     {try
      {if (attributes == null)
       {Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
        // With no attribute list, the new instance knows only its id.
        o = (IBswModuleEntity) c.newInstance(tresosDB, id);
       }
       else
       {Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
        // With an attribute list, the constructor also receives the current row and the names of
        // the columns it may read from it, so attribute values arrive without a second query.
        o = (IBswModuleEntity) c.newInstance(tresosDB, id, result, attributes);
       }
       // Registering the instance right after creation means that later rows or loaders hitting
       // the same id get this same instance.
       accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (Exception e)
      {throw new IllegalStateException(
          "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
     }}
     // Both paths end here, with either the cached or the new instance. Reflection failures above,
     // such as a missing constructor or one that throws, leave as IllegalStateException, which is
     // unchecked and passes straight through the callers' SQLException handling.
     return o;
    }
    catch (SQLException e)
    {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     // Only SQL read errors are queued and turned into a skipped row.
     return null;
   }}
   

//==========================================================================================================
//   methods of IPersistentEntity
//==========================================================================================================

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each loader is called with recurse false, so a loader that has already run for this type
      // returns at once. Calling this method on many entities of the same type therefore runs each
      // join query only once.
      dbLoadCanEnterExclusiveArea(false);
      dbLoadRunsInsideExclusiveArea(false);
      dbLoadSwAddrMethod(false);
      dbLoadExclusiveAreaNestingOrder(false);
      
      dbLoadActivationReason(false);
      dbLoadRunsInside(false);
      dbLoadCanEnter(false);
      // From this loader on, each relationship is defined in this class and is filled for every
      // entity of this type in one pass, under its own cache flag numbered 25 to 35.
      dbLoadImplementedEntry(false);
      dbLoadAccessedModeGroup(false);
      dbLoadActivationPoint(false);
      dbLoadManagedModeGroup(false);
      dbLoadCalledEntry(false);
      dbLoadBswInternalBehavior(false);
      dbLoadIssuedTrigger(false);
      dbLoadSchedulerNamePrefix(false);
      dbLoadDataSendPoint(false);
      dbLoadCallPoint(false);
      dbLoadDataReceivePoint(false);
   }
      

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public void dbDelete() throws TresosDBException
   {if (!dbIsPersistent())
    {return;
    }

    // children:
    unsetAllActivationReason();
    // Owned children are detached first. Each child's parent is cleared and its foreign-key column
    // is set to NULL, so no child row still points at this entity once its own row is deleted.
    unsetAllDataSendPoint();
    unsetAllCallPoint();
    unsetAllDataReceivePoint();
    
    // other relationship:
    unsetAllCanEnterExclusiveArea();
    unsetAllRunsInsideExclusiveArea();
    unsetAllSwAddrMethod();
    unsetAllExclusiveAreaNestingOrder();
    

    // references:
    unsetAllRunsInside();
    // References are dropped next. For the reference kinds defined in this class, set-valued ones
    // delete all of this entity's rows in their link table, and single ones set their column in
    // this entity's row to NULL.
    unsetAllCanEnter();
    unsetAllImplementedEntry();
    unsetAllAccessedModeGroup();
    unsetAllActivationPoint();
    unsetAllManagedModeGroup();
    unsetAllCalledEntry();
    unsetAllIssuedTrigger();
    // The parent is unset last. When this entity has a parent, that path calls dbDelete again
    // through dbUnsetBswInternalBehavior. The inner call finishes the deletion, so the outer call
    // stops at the persistence check that follows.
    unsetAllSchedulerNamePrefix();

    // parent:
    unsetAllBswInternalBehavior();
    
    

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {return;
    }
    // custom attributes
    dbDeleteCustomAttributes();

    // single attributes
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // If the caller already holds a transaction, this delete joins it and leaves commit and
    // rollback to the caller. Otherwise the method opens its own transaction and closes it.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {if (!hasTransaction)
     {accessor.beginTransaction();
     }
     // A TresosDBException from the delete is queued rather than thrown, so control still reaches
     // the commit.
     try
     {PreparedStatement removeSingleAttributes =
       accessor.getPreparedStatement("AbstractBswModuleEntity_removeSingleAttributes");
      if (removeSingleAttributes == null)
      {removeSingleAttributes = accessor.createPreparedStatement("AbstractBswModuleEntity_removeSingleAttributes",
         accessor.deleteRowById("CMN2_ExecutableEntity", "ID"));
      }
      // Deletes this entity's row in CMN2_ExecutableEntity, matched by its id.
      removeSingleAttributes.setLong(1, m_dbId);
      accessor.executeUpdate(removeSingleAttributes);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(
       TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     // Only a transaction this method opened is committed here. The finally block rolls back only
     // when this method opened the transaction and it is still open, which is the case when an
     // SQLException skipped the commit or broke it.
     if (!hasTransaction)
     {accessor.commitTransaction();
     }
    }
    catch (SQLException e)
    {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {if (!hasTransaction && accessor.hasTransaction())
     {accessor.rollbackTransaction();
    }}
    

    // this object
    accessor.getPersistentEntityCache().removeEntity(this);
    // The entity leaves the cache before its handle and id are cleared, so a later cache lookup by
    // the old id cannot return this detached object.
    m_tresosDB = null;
    m_dbId = -1;
   }
      

   /**
    * Returns the shared factory instance, whatever this entity's handle is.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {return TresosDBFactory.getInstance();
   }

//==========================================================================================================
//   methods of IBswModuleEntity
//==========================================================================================================

   private IBswModuleEntry m_implementedEntry = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setImplementedEntry_(IBswModuleEntry implementedEntry)
   {setImplementedEntry(implementedEntry);
   }

   /**
    * Loads and prunes the reference as getImplementedEntry does, then casts it to the concrete
    * BswModuleEntry. That cast throws ClassCastException if some other IBswModuleEntry
    * implementation was stored.
    */
   protected BswModuleEntry getImplementedEntry_()
   {dbLoadImplementedEntry(false);
    checkImplementedEntry();
    return ((BswModuleEntry) m_implementedEntry);
   }
   
   /**
    * Loading first makes the identity check below compare against the stored value rather than
    * against a field that was never loaded.
    */
   @Override
   public void setImplementedEntry(IBswModuleEntry implementedEntry)
      throws TresosDBException
   {dbLoadImplementedEntry(false);

    // This compares references, not equals. Setting the same object again is a no-op with no
    // database write.
    if (m_implementedEntry == implementedEntry)
    {return;
    }

    // check
    checkSetImplementedEntry(implementedEntry);

    // related
    if (m_implementedEntry != null)
    {dbUnsetImplementedEntry(m_implementedEntry);
    }

    // base
    m_implementedEntry = implementedEntry;
    // The order matters here. The old column value is cleared first, which also resets
    // m_dbIsSetImplementedEntry so that the write for the new target is not skipped. Setting null
    // leaves the column NULL. While this entity is not persistent, only the field changes, and
    // dbSaveImplementedEntry writes it later.
    if (m_implementedEntry != null)
    {dbSetImplementedEntry(m_implementedEntry);
    }
    
     }
   

   /**
    * Null always passes this check. A reference is refused only when both sides have a TresosDB
    * and the two differ; if either side has none, the check passes.
    */
   private void checkSetImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException
   {if (implementedEntry == null)
    {return;
    }

    // check tresosDB:
    if ((dbGetTresosDB() != null) && (implementedEntry.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != implementedEntry.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }}

    /**
     * Clearing through the setter keeps the column and the flag in step with the field.
     */
    protected void unsetAllImplementedEntry() throws TresosDBException {
        setImplementedEntry(null);
    }

    /**
     * Returns null when no entry is set. A target deleted since loading is dropped by
     * checkImplementedEntry before the value is returned.
     */
    @Override
    public IBswModuleEntry getImplementedEntry() throws TresosDBException {
        dbLoadImplementedEntry(false);
        checkImplementedEntry();
        return m_implementedEntry;
    }

    /**
     * Throws the invalid-query exception instead of returning null.
     */
    @Override
    public IBswModuleEntry getValidImplementedEntry()
            throws TresosDBException {
        if (!isImplementedEntryValid())
        {throw newInvalidQueryException("ImplementedEntry");
        }
        return getImplementedEntry();
    }

    /**
     * Uses the same load and pruning as the getter, so a stale, deleted target counts as not
     * valid.
     */
    @Override
    public boolean isImplementedEntryValid() throws TresosDBException {
        dbLoadImplementedEntry(false);
        checkImplementedEntry();

        return m_implementedEntry != null;
    }

    /**
     * Always true: an entity with no implemented entry is allowed.
     */
    @Override
    public boolean isImplementedEntryOptional() {
        return true;
    }

    /**
     * Acts only when this entity is persistent and its target is not. Setting null then clears the
     * field and writes NULL to the column if the column had been written.
     */
    private void checkImplementedEntry() throws TresosDBException {
        if (dbIsPersistent() && (m_implementedEntry != null) &&
                        !m_implementedEntry.dbIsPersistent()) {
            setImplementedEntry(null);
        }
    }


    /**
     * Changes made at run time use DB_SAVE_BOTH; dbSaveImplementedEntry passes its own ref
     * instead.
     */
    private void dbSetImplementedEntry(IBswModuleEntry implementedEntry)
      throws TresosDBException
   {dbSetImplementedEntry(implementedEntry, DB_SAVE_BOTH);
   }
   

   /**
    * True once this entity's row holds the current target id, whether it was written here or seen
    * during loading. It tells dbSetImplementedEntry to skip a second write, and tells
    * dbUnsetImplementedEntry whether a NULL write is needed.
    */
   private boolean m_dbIsSetImplementedEntry = false;

   /**
    * Does nothing while this entity is not persistent. Until dbSaveImplementedEntry runs, the
    * field alone carries the value.
    */
   private void dbSetImplementedEntry(IBswModuleEntry implementedEntry, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {
      // Unlike update failures, a target without a row is thrown rather than queued, because its
      // id cannot be stored.
      if (!implementedEntry.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
             "AbstractBswModuleEntity", "implementedEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
      }

      // The write is skipped when it has already happened. setImplementedEntry clears the flag
      // before storing a new target, so a real change is still written.
      if (!m_dbIsSetImplementedEntry)
      {long otherId = implementedEntry.dbGetId();

       // The statement name is shared with dbUnsetImplementedEntry. Both update
       // BswModuleEntity_ImplementedEntry_ID in the row whose ID matches.
       PreparedStatement query = accessor.getPreparedStatement(
         "AbstractBswModuleEntity_dbSetImplementedEntry");
       try
       {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetImplementedEntry",
          accessor.createUpdateRow(
           "CMN2_ExecutableEntity",      // table name
           "ID",                               // precondition column
           null,                               // precondition operator
           new String[] {"BswModuleEntity_ImplementedEntry_ID"}));      // columns to set
        }

        // Parameter 1 is the new column value, which is the target's id, and parameter 2 selects
        // this entity's row. For target id 17 and this entity's id 4, the row with ID 4 gets 17.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);

        // The flag is set only after the update runs without error. On failure the error is queued
        // and the flag stays false, so the next save tries again.
        m_dbIsSetImplementedEntry = true;
       }
       catch (SQLException e)
       {m_tresosDB.queueError(
         TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       catch (TresosDBException e)
       {m_tresosDB.queueError(
         TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
    

   /**
    * Writes only when this entity is persistent and the column was actually written; a reference
    * that was never saved needs no NULL.
    */
   private void dbUnsetImplementedEntry(IBswModuleEntry implementedEntry)
   {if (dbIsPersistent() && m_dbIsSetImplementedEntry)
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
         "AbstractBswModuleEntity_dbSetImplementedEntry");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
         "AbstractBswModuleEntity_dbSetImplementedEntry",
         accessor.createUpdateRow(
           "CMN2_ExecutableEntity",      // table name
           "ID",                               // precondition column
           null,                               // precondition operator
           new String[] {"BswModuleEntity_ImplementedEntry_ID"}));     // columns to set
       }

       // An SQL NULL typed INTEGER clears the reference column, and parameter 2 again selects this
       // entity's row.
       query.setNull(1, java.sql.Types.INTEGER);
       query.setLong(2, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // The flag is reset on every path, including when no database work ran, so a later set writes
    // afresh.
    m_dbIsSetImplementedEntry = false;
   }
   




   /**
    * Loads the implemented entry of every entity of this type in one join, not just this entity's.
    * It then marks flag 25 in the cache so later calls skip the query; recurse forces a reload.
    */
   protected void dbLoadImplementedEntry(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ----------------------------------------------
     {if (recurse || !cache.isLoaded(dbGetType(), 25))
      {List<String> dbLoadAttributesImplementedEntry = Arrays.asList(new String[] {"category", "uuid", "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter"});
       PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadImplementedEntry");

       try
       {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbLoadImplementedEntry",
          accessor.createSelectIdsFromJoin(
             "BSW2_BswModuleEntry",  // table name
             "ID",                             // initial id
             null,                             // discriminator
             "CMN2_ExecutableEntity",  // reference table name
             "ID",                             // sub table id (t1.id == t2.id)
             "BswModuleEntity_ImplementedEntry_ID",  // reference column name
             dbLoadAttributesImplementedEntry.toArray(new String[dbLoadAttributesImplementedEntry.size()])
           ));
        }
        // Each pair holds the id of the CMN2_ExecutableEntity row that refers to a loaded entry,
        // together with that entry.
        List<Pair<Long, IBswModuleEntry>> referencedIds =
                    new ArrayList<Pair<Long, IBswModuleEntry>>();
        BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesImplementedEntry, recurse, referencedIds);
        // The field is cleared first so that, when no row refers to this entity, it ends up null
        // rather than keeping a stale value.
        m_implementedEntry = null;
        // A full load of this type happens at most once per call. The first id missing from the
        // cache triggers dbClassLoadAbstractBswModuleEntity, and later misses are left unresolved.
        boolean isDbClassLoadAbstractBswModuleEntity = false;
        for (Pair<Long, IBswModuleEntry> referencedId: referencedIds)
        {long id = referencedId.getFirst().longValue();

         // The lookup uses dbGetType() as the key class. The pair's id may belong to this entity
         // or to any other entity of the type.
         IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
         if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
         {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
          isDbClassLoadAbstractBswModuleEntity = true;
          other = (IBswModuleEntity)
              cache.getEntity(dbGetType(), id);
         }
         // The instanceof test also filters out a null lookup. Matched owners get their field and
         // flag set directly, bypassing the setter, so no write is issued for data that came from
         // the database.
         if (other instanceof AbstractBswModuleEntity)
         {((AbstractBswModuleEntity) other).m_implementedEntry = referencedId.getLast();
          ((AbstractBswModuleEntity) other).m_dbIsSetImplementedEntry = true;
        }}
        // The type is marked loaded only when no TresosDBException was raised, so a failed load is
        // retried on the next call.
        cache.setLoaded(dbGetType(), 25);
       }
       catch (TresosDBException e)
       {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       }
      return;
    }}}
   }
   

   /**
    * Writes the stored reference using the caller's mode; a null reference writes nothing.
    */
   protected void dbSaveImplementedEntry(int ref) throws TresosDBException
   {if (dbIsPersistent() && m_implementedEntry != null)
    {dbSetImplementedEntry(m_implementedEntry, ref);
    }
   }
   

   /**
    * Null means the set has not been loaded or saved yet. On each normal return,
    * dbLoadAccessedModeGroup replaces null with an empty set, so methods that load first can use
    * the field directly. Insertion order is kept.
    */
   private LinkedHashSet<IModeDeclarationGroupPrototype> m_accessedModeGroups = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setAccessedModeGroups_(Set<IModeDeclarationGroupPrototype> accessedModeGroups)
   {// remove all members
    // Reads through the public getter, which loads and prunes. The members are copied to a list
    // because removeAccessedModeGroup changes the live set behind the unmodifiable view, which
    // would break the iteration. A group that is in both the old and the new set is removed and
    // added again, giving a delete and then an insert of its link row; a null argument just
    // empties the set.
    Set<? extends IModeDeclarationGroupPrototype> entities = getAccessedModeGroups();
    if (entities != null)
    {for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities))
     {removeAccessedModeGroup(entity);
     }
    }

    // add entities
    if (accessedModeGroups != null)
    {for (IModeDeclarationGroupPrototype entity : accessedModeGroups)
     {addAccessedModeGroup(entity);
    }}
     }
   

   /**
    * Returns the live set, cast to the concrete type without copying; the unchecked cast goes
    * through a wildcard.
    */
   protected LinkedHashSet<ModeDeclarationGroupPrototype> getAccessedModeGroups_()
   {dbLoadAccessedModeGroup(false);
    checkAccessedModeGroup();
    return ((LinkedHashSet<ModeDeclarationGroupPrototype>) (LinkedHashSet<?>) m_accessedModeGroups);
   }
   
   /**
    * Assert.assertNotNull guards the argument before anything is loaded. A group already in the
    * set returns without any check or write.
    */
   @Override
   public void addAccessedModeGroup(IModeDeclarationGroupPrototype
      accessedModeGroup) throws TresosDBException
   {Assert.assertNotNull("accessedModeGroup", accessedModeGroup);

    dbLoadAccessedModeGroup(false);

    if (m_accessedModeGroups.contains(accessedModeGroup))
    {return;
    }

    // check
    checkAddAccessedModeGroup(accessedModeGroup);

    // base
    m_accessedModeGroups.add(accessedModeGroup);
    // The set is updated before the row is inserted. The insert happens only when this entity is
    // persistent; otherwise dbSaveAccessedModeGroup writes the row later.
    dbSetAccessedModeGroup(accessedModeGroup);
    
     }
   

   /**
    * Rejects a group that belongs to a different TresosDB; a group or an entity without one
    * passes.
    */
   private void checkAddAccessedModeGroup(IModeDeclarationGroupPrototype
        accessedModeGroup) throws TresosDBException
   {// check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (accessedModeGroup.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != accessedModeGroup.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }}
   
   /**
    * Groups not in the set are ignored. A present group leaves the set first and then its link row
    * is deleted.
    */
   @Override
   public void removeAccessedModeGroup(IModeDeclarationGroupPrototype
      accessedModeGroup) throws TresosDBException
   {Assert.assertNotNull("accessedModeGroup", accessedModeGroup);

    dbLoadAccessedModeGroup(false);

    if (!m_accessedModeGroups.contains(accessedModeGroup))
    {return;
    }

    // base
    m_accessedModeGroups.remove(accessedModeGroup);
    dbUnsetAccessedModeGroup(accessedModeGroup);
    
     }
   

   /**
    * The field is set to null rather than cleared, so the next load, with flag 26 already set,
    * recreates it empty. All link rows for this id are deleted in a single statement.
    */
   protected void unsetAllAccessedModeGroup() throws TresosDBException
   {Set<? extends IModeDeclarationGroupPrototype> accessedModeGroups = m_accessedModeGroups;
    m_accessedModeGroups = null;
    dbUnsetAccessedModeGroup(accessedModeGroups);
    
     }
   

   /**
    * Returns an unmodifiable view over the live set, so it reflects later adds and removes.
    */
   @Override
   public Set<? extends IModeDeclarationGroupPrototype> getAccessedModeGroups()
         throws TresosDBException
   {dbLoadAccessedModeGroup(false);
    checkAccessedModeGroup();
    return Collections.unmodifiableSet(m_accessedModeGroups);
   }
   

   /**
    * Runs only for a persistent entity. Groups that are no longer persistent are collected first
    * and removed afterwards, because removing them during the loop would break the iteration.
    */
   private void checkAccessedModeGroup() throws TresosDBException
   {if (dbIsPersistent())
    {Set<IModeDeclarationGroupPrototype> dangling = null;
     for (IModeDeclarationGroupPrototype accessedModeGroup
             : m_accessedModeGroups
      )
     {if (!accessedModeGroup.dbIsPersistent())
      {if (dangling == null)
       {dangling = new HashSet<IModeDeclarationGroupPrototype>();
       }
       dangling.add(accessedModeGroup);
      }
     }
     if (dangling != null)
     {m_accessedModeGroups.removeAll(dangling);
      // The dangling statement binds only this entity's id. Which rows it deletes is therefore
      // decided by the statement built from the link table and the target table, not by the
      // dangling set passed in.
      dbUnsetAccessedModeGroups_Dangling(dangling);
    }}
   }


   /**
    * Always true: an empty set of accessed mode groups is allowed.
    */
   @Override
   public boolean isAccessedModeGroupOptional()
   {return true;
   }


   /**
    * Changes made through add use DB_SAVE_BOTH; dbSaveAccessedModeGroup passes its own ref.
    */
   private void dbSetAccessedModeGroup(
         IModeDeclarationGroupPrototype accessedModeGroup)
      throws TresosDBException
   {dbSetAccessedModeGroup(accessedModeGroup, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the groups whose link row for this entity is known to exist. It is filled on insert or
    * load and emptied on delete, so dbSetAccessedModeGroup never inserts the same row twice.
    */
   private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetAccessedModeGroups
      = new HashSet<IModeDeclarationGroupPrototype>(4);


   /**
    * Does nothing while this entity is not persistent.
    */
   private void dbSetAccessedModeGroup(
         IModeDeclarationGroupPrototype accessedModeGroup, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     // A target without a row is thrown rather than queued, because its id is needed for the link
     // row.
     synchronized (accessor) // ----------------------------------------------
     {if (!accessedModeGroup.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
          
             (
             "AbstractBswModuleEntity",
             "accessedModeGroup",
             getNearestIdentifiableAsPath(),
             "IModeDeclarationGroupPrototype"
             )
       );
    }
    // Skips the insert when the link row is already known, for example after loading or on a
    // repeated save.
    if (!m_dbIsSetAccessedModeGroups.contains(accessedModeGroup))
     {long otherId = accessedModeGroup.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetAccessedModeGroup");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetAccessedModeGroup",
          accessor.createInsertRow(
             "REF2_BswModuleEntity_accessedModeGroup", // table name
             null,      // precondition column
             new String[] {"ID", "BswModuleEntity_AccessedModeGroup_ID"} // columns to set
             ));
       }
       // The columns are set in order: ID takes this entity's id and
       // BswModuleEntity_AccessedModeGroup_ID takes the target's. For entity 4 and group 9, the
       // row (4, 9) is inserted.
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // A group is tracked only after a successful insert, so a failed insert is retried on the
       // next save.
       m_dbIsSetAccessedModeGroups.add(accessedModeGroup);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * All three conditions are needed: a deleted target has no id to match, and an untracked target
    * has no row to delete.
    */
   private void dbUnsetAccessedModeGroup(IModeDeclarationGroupPrototype
          accessedModeGroup)
   {if (dbIsPersistent() && accessedModeGroup.dbIsPersistent() && m_dbIsSetAccessedModeGroups.contains(accessedModeGroup))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
             "AbstractBswModuleEntity_dbUnSetAccessedModeGroup");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAccessedModeGroup",
            accessor.deleteRowById2(
              "REF2_BswModuleEntity_accessedModeGroup",  // table name
              "ID",                                            // id column 1
              "BswModuleEntity_AccessedModeGroup_ID"                          // id column 2
          ));

       }
       // Deletes the single row that matches both ids.
       query.setLong(1, m_dbId);
       query.setLong(2, accessedModeGroup.dbGetId());
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is removed even when no delete ran.
    m_dbIsSetAccessedModeGroups.remove(accessedModeGroup);
   }
   

   /**
    * Works only for a persistent entity, while tracking for the dangling targets is dropped in
    * either case.
    */
   private void dbUnsetAccessedModeGroups_Dangling(Set<IModeDeclarationGroupPrototype>
          dangling)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAccessedModeGroups_Dangling");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAccessedModeGroups_Dangling",
            accessor.deleteRowByExclusionSelect(
              "REF2_BswModuleEntity_accessedModeGroup",  // table name
              "ID",                                            // sub table id column
              "BswModuleEntity_AccessedModeGroup_ID",                            // id column
              
              "CMN2_ModeDeclarationGroupPrototype",                 // table name
              "ID"                                      // table id column
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Clears tracking for exactly the targets that were pruned from the in-memory set.
    m_dbIsSetAccessedModeGroups.removeAll(dangling);
   }
   
   /**
    * Deletes every link row of this entity at once. The set passed in is the field's former value;
    * each of its members leaves the tracking set, and a null argument leaves tracking as it was.
    */
   private void dbUnsetAccessedModeGroup(Set<? extends IModeDeclarationGroupPrototype>
         accessedModeGroups)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllAccessedModeGroup");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllAccessedModeGroup",
            accessor.deleteRowById(
              "REF2_BswModuleEntity_accessedModeGroup",  // table name
              "ID"                                            // id column 1
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    if (accessedModeGroups != null)
    {for (IModeDeclarationGroupPrototype accessedModeGroup : accessedModeGroups)
     {m_dbIsSetAccessedModeGroups.remove(accessedModeGroup);
    }}
   }

   /**
    * Flag 26 marks the link rows of all entities of this type as loaded. Once it is set, a
    * non-recursive call only makes sure the set exists, while a recursive call drops the set and
    * reloads it.
    */
   protected void dbLoadAccessedModeGroup(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 26))
      {if (!recurse)
       {if (m_accessedModeGroups == null)
        {m_accessedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
        }
        return;
       }
       // Only this entity's set is reset. Other entities of the type receive their rows again, and
       // their sets ignore the duplicates.
       m_accessedModeGroups = null;
      }
      // Passed both to the join as extra selected columns and to the ModeDeclarationGroupPrototype
      // loader as the columns its constructor may read.
      List<String> dbLoadAttributesAccessedModeGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "swCalibrationAccess"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadAccessedModeGroup");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadAccessedModeGroup",
         accessor.createSelectIdsFromJoin(
           "CMN2_ModeDeclarationGroupPrototype",  // table name
           "ID",                                         // initial id
           null,                                         // discriminator
           
           "REF2_BswModuleEntity_accessedModeGroup",  // reference table name
           "ID",                                             // sub table id (t1.id == t2.id)
           "BswModuleEntity_AccessedModeGroup_ID",                             // reference column name
           dbLoadAttributesAccessedModeGroup.toArray(new String[dbLoadAttributesAccessedModeGroup.size()])
          ));
      }
      List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds =
                    new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
      // Loads every group linked from any entity of this type. Each pair carries the id of the
      // linking entity and the loaded group.
      ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesAccessedModeGroup, recurse, referencedIds);
      // Limits the full load of this type to at most one per call.
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IModeDeclarationGroupPrototype> referencedId: referencedIds)
      {long id = referencedId.getFirst().longValue();

       IBswModuleEntity other = (IBswModuleEntity)
           cache.getEntity(dbGetType(), id);
       if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
       {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
       }
       // Both the set and the tracking set receive the group directly, so no link row is written
       // for data that came from the database.
       if (other != null)
       {if (((AbstractBswModuleEntity) other).m_accessedModeGroups == null)
         {((AbstractBswModuleEntity) other).m_accessedModeGroups =
             new LinkedHashSet<IModeDeclarationGroupPrototype>();
         }
         ((AbstractBswModuleEntity) other).m_accessedModeGroups.add(referencedId.getLast());
         ((AbstractBswModuleEntity) other).m_dbIsSetAccessedModeGroups.add(referencedId.getLast());
      }}
      // Set only when no TresosDBException was raised; a failure leaves the flag clear so the next
      // call retries.
      cache.setLoaded(dbGetType(), 26);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Runs on every normal path, including for a non-persistent entity and after a failed load, so
   // callers can rely on a non-null set once this method returns.
   if (m_accessedModeGroups == null)
   {m_accessedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
  }}
  
   /**
    * Inserts a link row for each member that is not yet tracked. A null field becomes an empty
    * set, and nothing is written.
    */
   protected void dbSaveAccessedModeGroup(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_accessedModeGroups != null)
     {for (IModeDeclarationGroupPrototype o : m_accessedModeGroups)
      {dbSetAccessedModeGroup(o, ref);
      }}
     else
      {m_accessedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
    }}
   }
   

   /**
    * A link-table reference set handled like the accessed mode groups. Its rows live in
    * REF2_BswModuleEntity_activationPoint, its targets in BSW2_BswInternalTriggeringPoint, and its
    * load flag is 27.
    */
   private LinkedHashSet<IBswInternalTriggeringPoint> m_activationPoints = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setActivationPoints_(Set<IBswInternalTriggeringPoint> activationPoints)
   {// remove all members
    // The members are copied to a list before removal because the view wraps the live set. Points
    // that are in both sets get a delete and then an insert.
    Set<? extends IBswInternalTriggeringPoint> entities = getActivationPoints();
    if (entities != null)
    {for (IBswInternalTriggeringPoint entity : new ArrayList<IBswInternalTriggeringPoint>(entities))
     {removeActivationPoint(entity);
     }
    }

    // add entities
    if (activationPoints != null)
    {for (IBswInternalTriggeringPoint entity : activationPoints)
     {addActivationPoint(entity);
    }}
     }
   

   /**
    * No copy is made: the caller gets the live set, cast to BswInternalTriggeringPoint.
    */
   protected LinkedHashSet<BswInternalTriggeringPoint> getActivationPoints_()
   {dbLoadActivationPoint(false);
    checkActivationPoint();
    return ((LinkedHashSet<BswInternalTriggeringPoint>) (LinkedHashSet<?>) m_activationPoints);
   }
   
   /**
    * After the null assert and the load, a point already present returns early. Otherwise the
    * database check runs, the set gains the point, and the link row is inserted if this entity is
    * persistent.
    */
   @Override
   public void addActivationPoint(IBswInternalTriggeringPoint
      activationPoint) throws TresosDBException
   {Assert.assertNotNull("activationPoint", activationPoint);

    dbLoadActivationPoint(false);

    if (m_activationPoints.contains(activationPoint))
    {return;
    }

    // check
    checkAddActivationPoint(activationPoint);

    // base
    m_activationPoints.add(activationPoint);
    dbSetActivationPoint(activationPoint);
    
     }
   

   /**
    * Refuses a point that is held by another TresosDB.
    */
   private void checkAddActivationPoint(IBswInternalTriggeringPoint
        activationPoint) throws TresosDBException
   {// check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (activationPoint.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != activationPoint.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }}
   
   /**
    * A no-op for a point that is not in the set.
    */
   @Override
   public void removeActivationPoint(IBswInternalTriggeringPoint
      activationPoint) throws TresosDBException
   {Assert.assertNotNull("activationPoint", activationPoint);

    dbLoadActivationPoint(false);

    if (!m_activationPoints.contains(activationPoint))
    {return;
    }

    // base
    m_activationPoints.remove(activationPoint);
    dbUnsetActivationPoint(activationPoint);
    
     }
   

   /**
    * Nulls the field and deletes every activation-point row for this id; the former members drop
    * out of tracking.
    */
   protected void unsetAllActivationPoint() throws TresosDBException
   {Set<? extends IBswInternalTriggeringPoint> activationPoints = m_activationPoints;
    m_activationPoints = null;
    dbUnsetActivationPoint(activationPoints);
    
     }
   

   /**
    * The set is pruned of deleted points before the view is returned.
    */
   @Override
   public Set<? extends IBswInternalTriggeringPoint> getActivationPoints()
         throws TresosDBException
   {dbLoadActivationPoint(false);
    checkActivationPoint();
    return Collections.unmodifiableSet(m_activationPoints);
   }
   

   /**
    * Works in two passes, collecting first and removing afterwards, so the set is never changed
    * during its own iteration. It runs only for a persistent entity.
    */
   private void checkActivationPoint() throws TresosDBException
   {if (dbIsPersistent())
    {Set<IBswInternalTriggeringPoint> dangling = null;
     for (IBswInternalTriggeringPoint activationPoint
             : m_activationPoints
      )
     {if (!activationPoint.dbIsPersistent())
      {if (dangling == null)
       {dangling = new HashSet<IBswInternalTriggeringPoint>();
       }
       dangling.add(activationPoint);
      }
     }
     if (dangling != null)
     {m_activationPoints.removeAll(dangling);
      dbUnsetActivationPoints_Dangling(dangling);
    }}
   }


   /**
    * Always true: an entity with no activation points is allowed.
    */
   @Override
   public boolean isActivationPointOptional()
   {return true;
   }


   private void dbSetActivationPoint(
         IBswInternalTriggeringPoint activationPoint)
      throws TresosDBException
   {dbSetActivationPoint(activationPoint, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the points whose link row for this entity is known to exist, so that saves do not
    * insert them again.
    */
   private HashSet<IBswInternalTriggeringPoint> m_dbIsSetActivationPoints
      = new HashSet<IBswInternalTriggeringPoint>(4);


   /**
    * A non-persistent point is thrown, and the message names the field activationPoint and this
    * entity's nearest identifiable path.
    */
   private void dbSetActivationPoint(
         IBswInternalTriggeringPoint activationPoint, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!activationPoint.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
          
             (
             "AbstractBswModuleEntity",
             "activationPoint",
             getNearestIdentifiableAsPath(),
             "IBswInternalTriggeringPoint"
             )
       );
    }
    // The insert is guarded by the tracking set.
    if (!m_dbIsSetActivationPoints.contains(activationPoint))
     {long otherId = activationPoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetActivationPoint");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetActivationPoint",
          accessor.createInsertRow(
             "REF2_BswModuleEntity_activationPoint", // table name
             null,      // precondition column
             new String[] {"ID", "BswModuleEntity_ActivationPoint_ID"} // columns to set
             ));
       }
       // Inserts the row (this entity's id, the point's id). For entity 12 and point 30, that is
       // the row (12, 30).
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The point is tracked only after the insert succeeds.
       m_dbIsSetActivationPoints.add(activationPoint);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Deletes the single link row only when both sides have rows and the link is tracked.
    */
   private void dbUnsetActivationPoint(IBswInternalTriggeringPoint
          activationPoint)
   {if (dbIsPersistent() && activationPoint.dbIsPersistent() && m_dbIsSetActivationPoints.contains(activationPoint))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
             "AbstractBswModuleEntity_dbUnSetActivationPoint");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetActivationPoint",
            accessor.deleteRowById2(
              "REF2_BswModuleEntity_activationPoint",  // table name
              "ID",                                            // id column 1
              "BswModuleEntity_ActivationPoint_ID"                          // id column 2
          ));

       }
       query.setLong(1, m_dbId);
       query.setLong(2, activationPoint.dbGetId());
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is dropped even when the guard skipped the delete.
    m_dbIsSetActivationPoints.remove(activationPoint);
   }
   

   /**
    * Binds only this entity's id; tracking for the passed points is dropped afterwards either way.
    */
   private void dbUnsetActivationPoints_Dangling(Set<IBswInternalTriggeringPoint>
          dangling)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetActivationPoints_Dangling");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetActivationPoints_Dangling",
            accessor.deleteRowByExclusionSelect(
              "REF2_BswModuleEntity_activationPoint",  // table name
              "ID",                                            // sub table id column
              "BswModuleEntity_ActivationPoint_ID",                            // id column
              
              "BSW2_BswInternalTriggeringPoint",                 // table name
              "ID"                                      // table id column
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    m_dbIsSetActivationPoints.removeAll(dangling);
   }
   
   /**
    * Deletes all activation-point rows of this entity and then removes the former members from
    * tracking.
    */
   private void dbUnsetActivationPoint(Set<? extends IBswInternalTriggeringPoint>
         activationPoints)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllActivationPoint");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllActivationPoint",
            accessor.deleteRowById(
              "REF2_BswModuleEntity_activationPoint",  // table name
              "ID"                                            // id column 1
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    if (activationPoints != null)
    {for (IBswInternalTriggeringPoint activationPoint : activationPoints)
     {m_dbIsSetActivationPoints.remove(activationPoint);
    }}
   }

   /**
    * The same load cycle as the accessed mode groups, under flag 27 and using the
    * REF2_BswModuleEntity_activationPoint join.
    */
   protected void dbLoadActivationPoint(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 27))
      {if (!recurse)
       {if (m_activationPoints == null)
        {m_activationPoints = new LinkedHashSet<IBswInternalTriggeringPoint>();
        }
        return;
       }
       // A recursive reload resets this entity's set before the rows are filed again.
       m_activationPoints = null;
      }
      // These are the columns the join selects and the BswInternalTriggeringPoint constructor may
      // read.
      List<String> dbLoadAttributesActivationPoint = Arrays.asList(new String[] {"category", "uuid", "shortName", "swImplPolicy"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadActivationPoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadActivationPoint",
         accessor.createSelectIdsFromJoin(
           "BSW2_BswInternalTriggeringPoint",  // table name
           "ID",                                         // initial id
           null,                                         // discriminator
           
           "REF2_BswModuleEntity_activationPoint",  // reference table name
           "ID",                                             // sub table id (t1.id == t2.id)
           "BswModuleEntity_ActivationPoint_ID",                             // reference column name
           dbLoadAttributesActivationPoint.toArray(new String[dbLoadAttributesActivationPoint.size()])
          ));
      }
      List<Pair<Long, IBswInternalTriggeringPoint>> referencedIds =
                    new ArrayList<Pair<Long, IBswInternalTriggeringPoint>>();
      // All activation points of every entity of this type arrive here, each paired with the id of
      // its owning entity.
      BswInternalTriggeringPoint.dbClassLoadBswInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesActivationPoint, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IBswInternalTriggeringPoint> referencedId: referencedIds)
      {long id = referencedId.getFirst().longValue();

       IBswModuleEntity other = (IBswModuleEntity)
           cache.getEntity(dbGetType(), id);
       if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
       {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
       }
       // Filing a point into both the set and tracking marks it as already present in the
       // database.
       if (other != null)
       {if (((AbstractBswModuleEntity) other).m_activationPoints == null)
         {((AbstractBswModuleEntity) other).m_activationPoints =
             new LinkedHashSet<IBswInternalTriggeringPoint>();
         }
         ((AbstractBswModuleEntity) other).m_activationPoints.add(referencedId.getLast());
         ((AbstractBswModuleEntity) other).m_dbIsSetActivationPoints.add(referencedId.getLast());
      }}
      // Flag 27 is set only after the loop completes without a TresosDBException.
      cache.setLoaded(dbGetType(), 27);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Leaves a non-null set on every normal return.
   if (m_activationPoints == null)
   {m_activationPoints = new LinkedHashSet<IBswInternalTriggeringPoint>();
  }}
  
   /**
    * Inserts the untracked points; a null field becomes an empty set.
    */
   protected void dbSaveActivationPoint(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_activationPoints != null)
     {for (IBswInternalTriggeringPoint o : m_activationPoints)
      {dbSetActivationPoint(o, ref);
      }}
     else
      {m_activationPoints = new LinkedHashSet<IBswInternalTriggeringPoint>();
    }}
   }
   

   /**
    * A link-table reference set in REF2_BswModuleEntity_managedModeGroup. It has the same target
    * table as the accessed mode groups, CMN2_ModeDeclarationGroupPrototype, but a separate link
    * table and load flag 28, so the two sets never share rows.
    */
   private LinkedHashSet<IModeDeclarationGroupPrototype> m_managedModeGroups = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setManagedModeGroups_(Set<IModeDeclarationGroupPrototype> managedModeGroups)
   {// remove all members
    // The members are copied before removal because the getter's view wraps the live set; a null
    // argument only empties the set.
    Set<? extends IModeDeclarationGroupPrototype> entities = getManagedModeGroups();
    if (entities != null)
    {for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities))
     {removeManagedModeGroup(entity);
     }
    }

    // add entities
    if (managedModeGroups != null)
    {for (IModeDeclarationGroupPrototype entity : managedModeGroups)
     {addManagedModeGroup(entity);
    }}
     }
   

   /**
    * Returns the live set without copying, cast to ModeDeclarationGroupPrototype.
    */
   protected LinkedHashSet<ModeDeclarationGroupPrototype> getManagedModeGroups_()
   {dbLoadManagedModeGroup(false);
    checkManagedModeGroup();
    return ((LinkedHashSet<ModeDeclarationGroupPrototype>) (LinkedHashSet<?>) m_managedModeGroups);
   }
   
   /**
    * A duplicate add is a silent no-op. A new group passes the database check, joins the set, and
    * gets a link row when this entity is persistent.
    */
   @Override
   public void addManagedModeGroup(IModeDeclarationGroupPrototype
      managedModeGroup) throws TresosDBException
   {Assert.assertNotNull("managedModeGroup", managedModeGroup);

    dbLoadManagedModeGroup(false);

    if (m_managedModeGroups.contains(managedModeGroup))
    {return;
    }

    // check
    checkAddManagedModeGroup(managedModeGroup);

    // base
    m_managedModeGroups.add(managedModeGroup);
    dbSetManagedModeGroup(managedModeGroup);
    
     }
   

   /**
    * Refuses a managed group from a different TresosDB.
    */
   private void checkAddManagedModeGroup(IModeDeclarationGroupPrototype
        managedModeGroup) throws TresosDBException
   {// check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (managedModeGroup.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != managedModeGroup.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }}
   
   /**
    * A group that is not in the set leaves everything unchanged.
    */
   @Override
   public void removeManagedModeGroup(IModeDeclarationGroupPrototype
      managedModeGroup) throws TresosDBException
   {Assert.assertNotNull("managedModeGroup", managedModeGroup);

    dbLoadManagedModeGroup(false);

    if (!m_managedModeGroups.contains(managedModeGroup))
    {return;
    }

    // base
    m_managedModeGroups.remove(managedModeGroup);
    dbUnsetManagedModeGroup(managedModeGroup);
    
     }
   

   /**
    * The null field makes the next load recreate an empty set. One statement deletes all
    * managed-group rows of this entity.
    */
   protected void unsetAllManagedModeGroup() throws TresosDBException
   {Set<? extends IModeDeclarationGroupPrototype> managedModeGroups = m_managedModeGroups;
    m_managedModeGroups = null;
    dbUnsetManagedModeGroup(managedModeGroups);
    
     }
   

   /**
    * Returns an unmodifiable view that still reflects later changes to the live set.
    */
   @Override
   public Set<? extends IModeDeclarationGroupPrototype> getManagedModeGroups()
         throws TresosDBException
   {dbLoadManagedModeGroup(false);
    checkManagedModeGroup();
    return Collections.unmodifiableSet(m_managedModeGroups);
   }
   

   /**
    * Deleted groups are pruned from memory and then from the link table, in that order, and only
    * for a persistent entity.
    */
   private void checkManagedModeGroup() throws TresosDBException
   {if (dbIsPersistent())
    {Set<IModeDeclarationGroupPrototype> dangling = null;
     for (IModeDeclarationGroupPrototype managedModeGroup
             : m_managedModeGroups
      )
     {if (!managedModeGroup.dbIsPersistent())
      {if (dangling == null)
       {dangling = new HashSet<IModeDeclarationGroupPrototype>();
       }
       dangling.add(managedModeGroup);
      }
     }
     if (dangling != null)
     {m_managedModeGroups.removeAll(dangling);
      dbUnsetManagedModeGroups_Dangling(dangling);
    }}
   }


   /**
    * Always true: no managed mode group is required.
    */
   @Override
   public boolean isManagedModeGroupOptional()
   {return true;
   }


   private void dbSetManagedModeGroup(
         IModeDeclarationGroupPrototype managedModeGroup)
      throws TresosDBException
   {dbSetManagedModeGroup(managedModeGroup, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the managed groups whose link row for this entity is known to exist.
    */
   private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetManagedModeGroups
      = new HashSet<IModeDeclarationGroupPrototype>(4);


   /**
    * A group without a row is thrown rather than queued, because its id is needed for the link
    * row.
    */
   private void dbSetManagedModeGroup(
         IModeDeclarationGroupPrototype managedModeGroup, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!managedModeGroup.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
          
             (
             "AbstractBswModuleEntity",
             "managedModeGroup",
             getNearestIdentifiableAsPath(),
             "IModeDeclarationGroupPrototype"
             )
       );
    }
    // The insert is skipped when the link row is already tracked.
    if (!m_dbIsSetManagedModeGroups.contains(managedModeGroup))
     {long otherId = managedModeGroup.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetManagedModeGroup");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetManagedModeGroup",
          accessor.createInsertRow(
             "REF2_BswModuleEntity_managedModeGroup", // table name
             null,      // precondition column
             new String[] {"ID", "BswModuleEntity_ManagedModeGroup_ID"} // columns to set
             ));
       }
       // Parameter 1 is this entity's id, in column ID, and parameter 2 is the group's id. For
       // entity 4 and group 9, the row (4, 9) goes into the managed link table.
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // A group is tracked only after a successful insert.
       m_dbIsSetManagedModeGroups.add(managedModeGroup);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Deletes the row for this pair only when both sides are persistent and the row is tracked.
    */
   private void dbUnsetManagedModeGroup(IModeDeclarationGroupPrototype
          managedModeGroup)
   {if (dbIsPersistent() && managedModeGroup.dbIsPersistent() && m_dbIsSetManagedModeGroups.contains(managedModeGroup))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
             "AbstractBswModuleEntity_dbUnSetManagedModeGroup");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetManagedModeGroup",
            accessor.deleteRowById2(
              "REF2_BswModuleEntity_managedModeGroup",  // table name
              "ID",                                            // id column 1
              "BswModuleEntity_ManagedModeGroup_ID"                          // id column 2
          ));

       }
       query.setLong(1, m_dbId);
       query.setLong(2, managedModeGroup.dbGetId());
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking for the group is dropped regardless of the guard.
    m_dbIsSetManagedModeGroups.remove(managedModeGroup);
   }
   

   /**
    * Binds only this entity's id; the statement, built from the link table and
    * CMN2_ModeDeclarationGroupPrototype, decides which rows go.
    */
   private void dbUnsetManagedModeGroups_Dangling(Set<IModeDeclarationGroupPrototype>
          dangling)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetManagedModeGroups_Dangling");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetManagedModeGroups_Dangling",
            accessor.deleteRowByExclusionSelect(
              "REF2_BswModuleEntity_managedModeGroup",  // table name
              "ID",                                            // sub table id column
              "BswModuleEntity_ManagedModeGroup_ID",                            // id column
              
              "CMN2_ModeDeclarationGroupPrototype",                 // table name
              "ID"                                      // table id column
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    m_dbIsSetManagedModeGroups.removeAll(dangling);
   }
   
   /**
    * Deletes all managed-group rows for this id and removes the former members from tracking; a
    * null argument leaves tracking as it was.
    */
   private void dbUnsetManagedModeGroup(Set<? extends IModeDeclarationGroupPrototype>
         managedModeGroups)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllManagedModeGroup");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllManagedModeGroup",
            accessor.deleteRowById(
              "REF2_BswModuleEntity_managedModeGroup",  // table name
              "ID"                                            // id column 1
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    if (managedModeGroups != null)
    {for (IModeDeclarationGroupPrototype managedModeGroup : managedModeGroups)
     {m_dbIsSetManagedModeGroups.remove(managedModeGroup);
    }}
   }

   /**
    * Flag 28 covers the managed groups of every entity of this type, and once it is set a
    * non-recursive call only ensures the set exists.
    */
   protected void dbLoadManagedModeGroup(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 28))
      {if (!recurse)
       {if (m_managedModeGroups == null)
        {m_managedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
        }
        return;
       }
       m_managedModeGroups = null;
      }
      // These columns are read by the ModeDeclarationGroupPrototype constructor from each joined
      // row.
      List<String> dbLoadAttributesManagedModeGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "swCalibrationAccess"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadManagedModeGroup");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadManagedModeGroup",
         accessor.createSelectIdsFromJoin(
           "CMN2_ModeDeclarationGroupPrototype",  // table name
           "ID",                                         // initial id
           null,                                         // discriminator
           
           "REF2_BswModuleEntity_managedModeGroup",  // reference table name
           "ID",                                             // sub table id (t1.id == t2.id)
           "BswModuleEntity_ManagedModeGroup_ID",                             // reference column name
           dbLoadAttributesManagedModeGroup.toArray(new String[dbLoadAttributesManagedModeGroup.size()])
          ));
      }
      List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds =
                    new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
      // Fills the pairs of owning entity id and managed group for every entity of this type.
      ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesManagedModeGroup, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IModeDeclarationGroupPrototype> referencedId: referencedIds)
      {long id = referencedId.getFirst().longValue();

       IBswModuleEntity other = (IBswModuleEntity)
           cache.getEntity(dbGetType(), id);
       if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
       {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
       }
       // Owners found in the cache receive the group directly in both their set and their tracking
       // set.
       if (other != null)
       {if (((AbstractBswModuleEntity) other).m_managedModeGroups == null)
         {((AbstractBswModuleEntity) other).m_managedModeGroups =
             new LinkedHashSet<IModeDeclarationGroupPrototype>();
         }
         ((AbstractBswModuleEntity) other).m_managedModeGroups.add(referencedId.getLast());
         ((AbstractBswModuleEntity) other).m_dbIsSetManagedModeGroups.add(referencedId.getLast());
      }}
      // The flag is set only when no TresosDBException interrupted the load.
      cache.setLoaded(dbGetType(), 28);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Guarantees a non-null set after a normal return.
   if (m_managedModeGroups == null)
   {m_managedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
  }}
  
   /**
    * Writes each untracked group with the caller's mode.
    */
   protected void dbSaveManagedModeGroup(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_managedModeGroups != null)
     {for (IModeDeclarationGroupPrototype o : m_managedModeGroups)
      {dbSetManagedModeGroup(o, ref);
      }}
     else
      {m_managedModeGroups = new LinkedHashSet<IModeDeclarationGroupPrototype>();
    }}
   }
   

   /**
    * A link-table reference set of BSW module entries in REF2_BswModuleEntity_calledEntry, with
    * load flag 29. Its targets share the BSW2_BswModuleEntry table with the single implemented
    * entry, which is stored as a column instead.
    */
   private LinkedHashSet<IBswModuleEntry> m_calledEntrys = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setCalledEntrys_(Set<IBswModuleEntry> calledEntrys)
   {// remove all members
    // The members are copied to a list before removing, since removal changes the live set behind
    // the view.
    Set<? extends IBswModuleEntry> entities = getCalledEntrys();
    if (entities != null)
    {for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
     {removeCalledEntry(entity);
     }
    }

    // add entities
    if (calledEntrys != null)
    {for (IBswModuleEntry entity : calledEntrys)
     {addCalledEntry(entity);
    }}
     }
   

   /**
    * Returns the live set, cast to BswModuleEntry, without copying.
    */
   protected LinkedHashSet<BswModuleEntry> getCalledEntrys_()
   {dbLoadCalledEntry(false);
    checkCalledEntry();
    return ((LinkedHashSet<BswModuleEntry>) (LinkedHashSet<?>) m_calledEntrys);
   }
   
   /**
    * An entry already called is ignored. Otherwise the database check runs, and the entry is added
    * and linked when this entity is persistent.
    */
   @Override
   public void addCalledEntry(IBswModuleEntry calledEntry)
      throws TresosDBException
   {Assert.assertNotNull("calledEntry", calledEntry);

    dbLoadCalledEntry(false);

    if (m_calledEntrys.contains(calledEntry))
    {return;
    }

    // check
    checkAddCalledEntry(calledEntry);

    // base
    m_calledEntrys.add(calledEntry);
    dbSetCalledEntry(calledEntry);
    
     }
   

   /**
    * Refuses an entry from a different TresosDB.
    */
   private void checkAddCalledEntry(IBswModuleEntry calledEntry)
        throws TresosDBException
   {// check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (calledEntry.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != calledEntry.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }}
   
   /**
    * A no-op for an entry that is not called.
    */
   @Override
   public void removeCalledEntry(IBswModuleEntry calledEntry)
      throws TresosDBException
   {Assert.assertNotNull("calledEntry", calledEntry);

    dbLoadCalledEntry(false);

    if (!m_calledEntrys.contains(calledEntry))
    {return;
    }

    // base
    m_calledEntrys.remove(calledEntry);
    dbUnsetCalledEntry(calledEntry);
    
     }
   

   /**
    * Nulls the field and deletes all called-entry rows for this id in one statement.
    */
   protected void unsetAllCalledEntry() throws TresosDBException
   {Set<? extends IBswModuleEntry> calledEntrys = m_calledEntrys;
    m_calledEntrys = null;
    dbUnsetCalledEntry(calledEntrys);
    
     }
   

   /**
    * Pruned of deleted entries, then returned as a read-only view.
    */
   @Override
   public Set<? extends IBswModuleEntry> getCalledEntrys()
         throws TresosDBException
   {dbLoadCalledEntry(false);
    checkCalledEntry();
    return Collections.unmodifiableSet(m_calledEntrys);
   }
   

   /**
    * Collects the non-persistent entries in one pass and removes them in a second, only for a
    * persistent entity.
    */
   private void checkCalledEntry() throws TresosDBException
   {if (dbIsPersistent())
    {Set<IBswModuleEntry> dangling = null;
     for (IBswModuleEntry calledEntry
             : m_calledEntrys
      )
     {if (!calledEntry.dbIsPersistent())
      {if (dangling == null)
       {dangling = new HashSet<IBswModuleEntry>();
       }
       dangling.add(calledEntry);
      }
     }
     if (dangling != null)
     {m_calledEntrys.removeAll(dangling);
      dbUnsetCalledEntrys_Dangling(dangling);
    }}
   }


   /**
    * Always true: an entity may call no entries.
    */
   @Override
   public boolean isCalledEntryOptional()
   {return true;
   }


   private void dbSetCalledEntry(IBswModuleEntry calledEntry)
      throws TresosDBException
   {dbSetCalledEntry(calledEntry, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the called entries whose link row is known to exist.
    */
   private HashSet<IBswModuleEntry> m_dbIsSetCalledEntrys
      = new HashSet<IBswModuleEntry>(4);


   /**
    * A non-persistent entry is thrown, with the field name calledEntry in the message.
    */
   private void dbSetCalledEntry(IBswModuleEntry calledEntry, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!calledEntry.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
          
             (
             "AbstractBswModuleEntity",
             "calledEntry",
             getNearestIdentifiableAsPath(),
             "IBswModuleEntry"
             )
       );
    }
    // A tracked entry is not inserted again.
    if (!m_dbIsSetCalledEntrys.contains(calledEntry))
     {long otherId = calledEntry.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetCalledEntry");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetCalledEntry",
          accessor.createInsertRow(
             "REF2_BswModuleEntity_calledEntry", // table name
             null,      // precondition column
             new String[] {"ID", "BswModuleEntity_CalledEntry_ID"} // columns to set
             ));
       }
       // Inserts (this entity's id, entry id); for entity 4 and entry 17, the row (4, 17).
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The entry is tracked only once the insert succeeds.
       m_dbIsSetCalledEntrys.add(calledEntry);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Deletes one link row when both sides are persistent and the link is tracked.
    */
   private void dbUnsetCalledEntry(IBswModuleEntry calledEntry)
   {if (dbIsPersistent() && calledEntry.dbIsPersistent() && m_dbIsSetCalledEntrys.contains(calledEntry))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
             "AbstractBswModuleEntity_dbUnSetCalledEntry");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetCalledEntry",
            accessor.deleteRowById2(
              "REF2_BswModuleEntity_calledEntry",  // table name
              "ID",                                            // id column 1
              "BswModuleEntity_CalledEntry_ID"                          // id column 2
          ));

       }
       query.setLong(1, m_dbId);
       query.setLong(2, calledEntry.dbGetId());
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking for the entry is dropped even without a delete.
    m_dbIsSetCalledEntrys.remove(calledEntry);
   }
   

   /**
    * Binds only this entity's id; the statement, built from the link table and
    * BSW2_BswModuleEntry, decides which rows go.
    */
   private void dbUnsetCalledEntrys_Dangling(Set<IBswModuleEntry>
          dangling)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetCalledEntrys_Dangling");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetCalledEntrys_Dangling",
            accessor.deleteRowByExclusionSelect(
              "REF2_BswModuleEntity_calledEntry",  // table name
              "ID",                                            // sub table id column
              "BswModuleEntity_CalledEntry_ID",                            // id column
              
              "BSW2_BswModuleEntry",                 // table name
              "ID"                                      // table id column
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    m_dbIsSetCalledEntrys.removeAll(dangling);
   }
   
   /**
    * Deletes all called-entry rows of this entity, then clears tracking for the former members.
    */
   private void dbUnsetCalledEntry(Set<? extends IBswModuleEntry>
         calledEntrys)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllCalledEntry");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllCalledEntry",
            accessor.deleteRowById(
              "REF2_BswModuleEntity_calledEntry",  // table name
              "ID"                                            // id column 1
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    if (calledEntrys != null)
    {for (IBswModuleEntry calledEntry : calledEntrys)
     {m_dbIsSetCalledEntrys.remove(calledEntry);
    }}
   }

   /**
    * Flag 29 marks the called entries of all entities of this type as loaded.
    */
   protected void dbLoadCalledEntry(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 29))
      {if (!recurse)
       {if (m_calledEntrys == null)
        {m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
        }
        return;
       }
       m_calledEntrys = null;
      }
      // The same column list used for the implemented entry, since both load BswModuleEntry rows.
      List<String> dbLoadAttributesCalledEntry = Arrays.asList(new String[] {"category", "uuid", "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadCalledEntry");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadCalledEntry",
         accessor.createSelectIdsFromJoin(
           "BSW2_BswModuleEntry",  // table name
           "ID",                             // initial id
           null,                             // discriminator
           
           "REF2_BswModuleEntity_calledEntry",  // reference table name
           "ID",                                             // sub table id (t1.id == t2.id)
           "BswModuleEntity_CalledEntry_ID",                             // reference column name
           dbLoadAttributesCalledEntry.toArray(new String[dbLoadAttributesCalledEntry.size()])
          ));
      }
      List<Pair<Long, IBswModuleEntry>> referencedIds =
                    new ArrayList<Pair<Long, IBswModuleEntry>>();
      // Loads all called entries of every entity of this type, each paired with the calling
      // entity's id.
      BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesCalledEntry, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IBswModuleEntry> referencedId: referencedIds)
      {long id = referencedId.getFirst().longValue();

       IBswModuleEntity other = (IBswModuleEntity)
           cache.getEntity(dbGetType(), id);
       if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
       {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
       }
       // Cached owners get the entry in both their set and their tracking set.
       if (other != null)
       {if (((AbstractBswModuleEntity) other).m_calledEntrys == null)
         {((AbstractBswModuleEntity) other).m_calledEntrys =
             new LinkedHashSet<IBswModuleEntry>();
         }
         ((AbstractBswModuleEntity) other).m_calledEntrys.add(referencedId.getLast());
         ((AbstractBswModuleEntity) other).m_dbIsSetCalledEntrys.add(referencedId.getLast());
      }}
      // Set only when the load completes without a TresosDBException.
      cache.setLoaded(dbGetType(), 29);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Leaves a non-null set on every normal return.
   if (m_calledEntrys == null)
   {m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
  }}
  
   /**
    * Inserts a row for each untracked called entry.
    */
   protected void dbSaveCalledEntry(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_calledEntrys != null)
     {for (IBswModuleEntry o : m_calledEntrys)
      {dbSetCalledEntry(o, ref);
      }}
     else
      {m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
    }}
   }
   

   /**
    * The owning parent, which is the only source of modelGetParent. Losing it deletes this entity
    * from the database.
    */
   private IBswInternalBehavior m_bswInternalBehavior = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior)
   {setBswInternalBehavior(bswInternalBehavior);
   }

   /**
    * Loads without pruning: unlike the references, a parent that is no longer persistent is not
    * cleared here.
    */
   protected BswInternalBehavior getBswInternalBehavior_()
   {dbLoadBswInternalBehavior(false);
    return ((BswInternalBehavior) m_bswInternalBehavior);
   }
   
   /**
    * Loads first, returns on the same object, and runs the parent checks; all further work happens
    * in nonRecursiveSetBswInternalBehavior.
    */
   @Override
   public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
      throws TresosDBException
   {dbLoadBswInternalBehavior(false);

    if (m_bswInternalBehavior == bswInternalBehavior)
    {return;
    }

    // check
    checkSetBswInternalBehavior(bswInternalBehavior);

    nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
      throws TresosDBException
   {dbLoadBswInternalBehavior(false);

    // Compares by identity, so setting the current parent again does nothing.
    if (m_bswInternalBehavior == bswInternalBehavior)
    {return;
    }

    // remove from old parent

    IBswInternalBehavior old = m_bswInternalBehavior;
    // The old parent is told to drop this entity through its non-recursive method, so it does not
    // call back into this setter.
    if (old instanceof BswInternalBehavior)
    {((BswInternalBehavior) old).nonRecursiveRemoveEntity(this);
    }

    // Clearing the parent nulls the field first, then calls dbUnsetBswInternalBehavior, which
    // deletes this entity's rows through dbDelete. The nested dbDelete finds the parent already
    // null and does not recurse again. The handle is then cleared for this entity and its
    // children.
    if (bswInternalBehavior == null)
    {m_bswInternalBehavior = null;
     dbUnsetBswInternalBehavior(old);
     dbSetTresosDB(null);
    }

    // base
    m_bswInternalBehavior = bswInternalBehavior;
    // Attaching registers this entity with the new parent, adopts the parent's TresosDB for this
    // entity and its children, and then calls dbSetBswInternalBehavior.
    if (m_bswInternalBehavior != null)
    {
     // add to new parent
     if (m_bswInternalBehavior instanceof BswInternalBehavior)
     {((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddEntity(this);
     }


     // The handle is adopted before the database step, so that step runs against the parent's
     // database.
     dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
     dbSetBswInternalBehavior(m_bswInternalBehavior);
    }
   }
   

   /**
    * Null is always allowed. Otherwise an entity that has a TresosDB but no parent counts as a
    * root and cannot be given a parent, and a parent in another TresosDB is refused.
    */
   private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
   {// check parent:
    if (bswInternalBehavior == null)
    {return;
    }
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    }

    // check parent allocation:
    if ((dbGetTresosDB() != null) &&
        (bswInternalBehavior.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }}

    /**
     * Clearing through the setter also deletes this entity, as the null path of
     * nonRecursiveSetBswInternalBehavior shows.
     */
    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        setBswInternalBehavior(null);
    }

    /**
     * Returns the loaded parent, or null.
     */
    @Override
    public IBswInternalBehavior getBswInternalBehavior()
            throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }

    /**
     * Throws the invalid-query exception instead of returning null.
     */
    @Override
    public IBswInternalBehavior getValidBswInternalBehavior()
            throws TresosDBException {
        if (!isBswInternalBehaviorValid())
        {throw newInvalidQueryException("BswInternalBehavior");
        }
        return getBswInternalBehavior();
    }

    /**
     * Valid means a parent is set; no persistence check is made.
     */
    @Override
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        return getBswInternalBehavior() != null;
    }

    @Override
    public boolean isBswInternalBehaviorOptional() {
        return true;
    }

   /**
    * The two-argument overload below has an empty body, so attaching to a parent writes no row
    * from this class.
    */
   private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
   throws TresosDBException
   {dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
   }
   

   private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref)
      throws TresosDBException
   {}
   

   /**
    * Any loss of the parent ends in dbDelete, including a switch to a new parent through a null
    * value.
    */
   private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
   {// losing the parent deletes this entity
    dbDelete();
   }
   

   /**
    * Loads the parent of every entity of this type in one join, under flag 30. The parent column
    * BswInternalBehavior_Entity_ID sits in CMN2_ExecutableEntity, and the InternalBehavior_Type
    * discriminator picks the concrete parent class.
    */
   protected void dbLoadBswInternalBehavior(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (recurse || !cache.isLoaded(dbGetType(), 30))
      {List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] {"category", "uuid", "shortName"});
       PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadBswInternalBehavior");

       try
       {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbLoadBswInternalBehavior",
          accessor.createSelectIdsFromJoin(
             "CMN2_InternalBehavior",  // table name
             "ID",                                 // initial id
             "InternalBehavior_Type", // discriminator
             "CMN2_ExecutableEntity",  // reference table name
             "ID",                                    // sub table id (t1.id == t2.id)
             "BswInternalBehavior_Entity_ID",                                // parent column name
             dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])
           ));
        }
        List<Pair<Long, IBswInternalBehavior>> referencedIds =
                    new ArrayList<Pair<Long, IBswInternalBehavior>>();
        BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
        // Cleared first, so an entity with no parent row ends with null.
        m_bswInternalBehavior = null;
        boolean isDbClassLoadAbstractBswModuleEntity = false;
        for (Pair<Long, IBswInternalBehavior> referencedId: referencedIds)
        {long id = referencedId.getFirst().longValue();

         IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
         if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
         {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
          isDbClassLoadAbstractBswModuleEntity = true;
          other = (IBswModuleEntity)
              cache.getEntity(dbGetType(), id);
         }
         // The owner's field is set directly, without telling the parent about the child.
         if (other instanceof AbstractBswModuleEntity)
         {((AbstractBswModuleEntity) other).m_bswInternalBehavior = referencedId.getLast();
        }}
        cache.setLoaded(dbGetType(), 30);
        // clearShortNameCache runs here and after every change to the three child maps, so
        // whatever it holds is rebuilt after parent or child links change.
        clearShortNameCache();
       }
       catch (TresosDBException e)
       {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }}
   }
      }
   }
   

   /**
    * Calls the empty two-argument overload when a parent is set.
    */
   protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException
   {if (dbIsPersistent() && m_bswInternalBehavior != null)
    {dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
    }
   }
   

   /**
    * A link-table reference set of triggers in REF2_BswModuleEntity_issuedTrigger, with targets in
    * CMN2_Trigger and load flag 31.
    */
   private LinkedHashSet<ITrigger> m_issuedTriggers = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setIssuedTriggers_(Set<ITrigger> issuedTriggers)
   {// remove all members
    // Snapshot before removal because the view wraps the live set.
    Set<? extends ITrigger> entities = getIssuedTriggers();
    if (entities != null)
    {for (ITrigger entity : new ArrayList<ITrigger>(entities))
     {removeIssuedTrigger(entity);
     }
    }

    // add entities
    if (issuedTriggers != null)
    {for (ITrigger entity : issuedTriggers)
     {addIssuedTrigger(entity);
    }}
     }
   

   /**
    * Returns the live set, cast to Trigger.
    */
   protected LinkedHashSet<Trigger> getIssuedTriggers_()
   {dbLoadIssuedTrigger(false);
    checkIssuedTrigger();
    return ((LinkedHashSet<Trigger>) (LinkedHashSet<?>) m_issuedTriggers);
   }
   
   /**
    * A trigger already issued is ignored. A new one passes the database check, joins the set, and
    * is linked when this entity is persistent.
    */
   @Override
   public void addIssuedTrigger(ITrigger issuedTrigger)
      throws TresosDBException
   {Assert.assertNotNull("issuedTrigger", issuedTrigger);

    dbLoadIssuedTrigger(false);

    if (m_issuedTriggers.contains(issuedTrigger))
    {return;
    }

    // check
    checkAddIssuedTrigger(issuedTrigger);

    // base
    m_issuedTriggers.add(issuedTrigger);
    dbSetIssuedTrigger(issuedTrigger);
    
     }
   

   /**
    * Refuses a trigger from another TresosDB.
    */
   private void checkAddIssuedTrigger(ITrigger issuedTrigger)
        throws TresosDBException
   {// check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (issuedTrigger.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != issuedTrigger.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }}
   
   /**
    * A no-op for a trigger that is not issued.
    */
   @Override
   public void removeIssuedTrigger(ITrigger issuedTrigger)
      throws TresosDBException
   {Assert.assertNotNull("issuedTrigger", issuedTrigger);

    dbLoadIssuedTrigger(false);

    if (!m_issuedTriggers.contains(issuedTrigger))
    {return;
    }

    // base
    m_issuedTriggers.remove(issuedTrigger);
    dbUnsetIssuedTrigger(issuedTrigger);
    
     }
   

   /**
    * Nulls the field and deletes all issued-trigger rows for this id.
    */
   protected void unsetAllIssuedTrigger() throws TresosDBException
   {Set<? extends ITrigger> issuedTriggers = m_issuedTriggers;
    m_issuedTriggers = null;
    dbUnsetIssuedTrigger(issuedTriggers);
    
     }
   

   /**
    * Pruned of deleted triggers before the read-only view is returned.
    */
   @Override
   public Set<? extends ITrigger> getIssuedTriggers()
         throws TresosDBException
   {dbLoadIssuedTrigger(false);
    checkIssuedTrigger();
    return Collections.unmodifiableSet(m_issuedTriggers);
   }
   

   /**
    * Collects the non-persistent triggers, then removes them from the set and the link table, only
    * for a persistent entity.
    */
   private void checkIssuedTrigger() throws TresosDBException
   {if (dbIsPersistent())
    {Set<ITrigger> dangling = null;
     for (ITrigger issuedTrigger
             : m_issuedTriggers
      )
     {if (!issuedTrigger.dbIsPersistent())
      {if (dangling == null)
       {dangling = new HashSet<ITrigger>();
       }
       dangling.add(issuedTrigger);
      }
     }
     if (dangling != null)
     {m_issuedTriggers.removeAll(dangling);
      dbUnsetIssuedTriggers_Dangling(dangling);
    }}
   }


   /**
    * Always true: an entity may issue no triggers.
    */
   @Override
   public boolean isIssuedTriggerOptional()
   {return true;
   }


   private void dbSetIssuedTrigger(ITrigger issuedTrigger)
      throws TresosDBException
   {dbSetIssuedTrigger(issuedTrigger, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the triggers whose link row is known to exist.
    */
   private HashSet<ITrigger> m_dbIsSetIssuedTriggers
      = new HashSet<ITrigger>(4);


   /**
    * A non-persistent trigger is thrown, with the field name issuedTrigger in the message.
    */
   private void dbSetIssuedTrigger(ITrigger issuedTrigger, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!issuedTrigger.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
          
             (
             "AbstractBswModuleEntity",
             "issuedTrigger",
             getNearestIdentifiableAsPath(),
             "ITrigger"
             )
       );
    }
    // Skips the insert for a tracked trigger.
    if (!m_dbIsSetIssuedTriggers.contains(issuedTrigger))
     {long otherId = issuedTrigger.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetIssuedTrigger");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetIssuedTrigger",
          accessor.createInsertRow(
             "REF2_BswModuleEntity_issuedTrigger", // table name
             null,      // precondition column
             new String[] {"ID", "BswModuleEntity_IssuedTrigger_ID"} // columns to set
             ));
       }
       // Inserts (this entity's id, trigger id); for entity 12 and trigger 5, the row (12, 5).
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The trigger is tracked only after a successful insert.
       m_dbIsSetIssuedTriggers.add(issuedTrigger);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Deletes one link row when both sides are persistent and the link is tracked.
    */
   private void dbUnsetIssuedTrigger(ITrigger issuedTrigger)
   {if (dbIsPersistent() && issuedTrigger.dbIsPersistent() && m_dbIsSetIssuedTriggers.contains(issuedTrigger))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
             "AbstractBswModuleEntity_dbUnSetIssuedTrigger");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetIssuedTrigger",
            accessor.deleteRowById2(
              "REF2_BswModuleEntity_issuedTrigger",  // table name
              "ID",                                            // id column 1
              "BswModuleEntity_IssuedTrigger_ID"                          // id column 2
          ));

       }
       query.setLong(1, m_dbId);
       query.setLong(2, issuedTrigger.dbGetId());
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is dropped regardless of the guard.
    m_dbIsSetIssuedTriggers.remove(issuedTrigger);
   }
   

   /**
    * Binds only this entity's id; the statement, built from the link table and CMN2_Trigger,
    * decides which rows are removed.
    */
   private void dbUnsetIssuedTriggers_Dangling(Set<ITrigger>
          dangling)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetIssuedTriggers_Dangling");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetIssuedTriggers_Dangling",
            accessor.deleteRowByExclusionSelect(
              "REF2_BswModuleEntity_issuedTrigger",  // table name
              "ID",                                            // sub table id column
              "BswModuleEntity_IssuedTrigger_ID",                            // id column
              
              "CMN2_Trigger",                 // table name
              "ID"                                      // table id column
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    m_dbIsSetIssuedTriggers.removeAll(dangling);
   }
   
   /**
    * Deletes every issued-trigger row of this entity and clears tracking for the former members.
    */
   private void dbUnsetIssuedTrigger(Set<? extends ITrigger>
         issuedTriggers)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllIssuedTrigger");

      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
            "AbstractBswModuleEntity_dbUnSetAllIssuedTrigger",
            accessor.deleteRowById(
              "REF2_BswModuleEntity_issuedTrigger",  // table name
              "ID"                                            // id column 1
          ));

       }
       query.setLong(1, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    if (issuedTriggers != null)
    {for (ITrigger issuedTrigger : issuedTriggers)
     {m_dbIsSetIssuedTriggers.remove(issuedTrigger);
    }}
   }

   /**
    * Flag 31 marks the issued triggers of all entities of this type as loaded.
    */
   protected void dbLoadIssuedTrigger(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 31))
      {if (!recurse)
       {if (m_issuedTriggers == null)
        {m_issuedTriggers = new LinkedHashSet<ITrigger>();
        }
        return;
       }
       m_issuedTriggers = null;
      }
      List<String> dbLoadAttributesIssuedTrigger = Arrays.asList(new String[] {"category", "uuid", "shortName", "swImplPolicy"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadIssuedTrigger");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadIssuedTrigger",
         accessor.createSelectIdsFromJoin(
           "CMN2_Trigger",  // table name
           "ID",                           // initial id
           null,                           // discriminator
           
           "REF2_BswModuleEntity_issuedTrigger",  // reference table name
           "ID",                                             // sub table id (t1.id == t2.id)
           "BswModuleEntity_IssuedTrigger_ID",                             // reference column name
           dbLoadAttributesIssuedTrigger.toArray(new String[dbLoadAttributesIssuedTrigger.size()])
          ));
      }
      List<Pair<Long, ITrigger>> referencedIds =
                    new ArrayList<Pair<Long, ITrigger>>();
      // Loads all triggers linked from any entity of this type, each paired with its issuing
      // entity's id.
      Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesIssuedTrigger, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, ITrigger> referencedId: referencedIds)
      {long id = referencedId.getFirst().longValue();

       IBswModuleEntity other = (IBswModuleEntity)
           cache.getEntity(dbGetType(), id);
       if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
       {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
       }
       // Cached owners receive the trigger in both their set and their tracking set.
       if (other != null)
       {if (((AbstractBswModuleEntity) other).m_issuedTriggers == null)
         {((AbstractBswModuleEntity) other).m_issuedTriggers =
             new LinkedHashSet<ITrigger>();
         }
         ((AbstractBswModuleEntity) other).m_issuedTriggers.add(referencedId.getLast());
         ((AbstractBswModuleEntity) other).m_dbIsSetIssuedTriggers.add(referencedId.getLast());
      }}
      // Set only when the load finishes without a TresosDBException.
      cache.setLoaded(dbGetType(), 31);
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Leaves a non-null set on every normal return.
   if (m_issuedTriggers == null)
   {m_issuedTriggers = new LinkedHashSet<ITrigger>();
  }}
  
   /**
    * Inserts a row for each untracked trigger.
    */
   protected void dbSaveIssuedTrigger(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_issuedTriggers != null)
     {for (ITrigger o : m_issuedTriggers)
      {dbSetIssuedTrigger(o, ref);
      }}
     else
      {m_issuedTriggers = new LinkedHashSet<ITrigger>();
    }}
   }
   

   /**
    * A single reference stored in this entity's row, in column
    * BswModuleEntity_SchedulerNamePrefix_ID, and handled like the implemented entry, with load
    * flag 32.
    */
   private IBswSchedulerNamePrefix m_schedulerNamePrefix = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setSchedulerNamePrefix_(IBswSchedulerNamePrefix schedulerNamePrefix)
   {setSchedulerNamePrefix(schedulerNamePrefix);
   }

   /**
    * Loads and prunes, then casts to BswSchedulerNamePrefix, which throws ClassCastException for
    * any other implementation.
    */
   protected BswSchedulerNamePrefix getSchedulerNamePrefix_()
   {dbLoadSchedulerNamePrefix(false);
    checkSchedulerNamePrefix();
    return ((BswSchedulerNamePrefix) m_schedulerNamePrefix);
   }
   
   /**
    * Loading first makes the identity comparison use the stored value.
    */
   @Override
   public void setSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)
      throws TresosDBException
   {dbLoadSchedulerNamePrefix(false);

    // The same object means no change and no write.
    if (m_schedulerNamePrefix == schedulerNamePrefix)
    {return;
    }

    // check
    checkSetSchedulerNamePrefix(schedulerNamePrefix);

    // related
    if (m_schedulerNamePrefix != null)
    {dbUnsetSchedulerNamePrefix(m_schedulerNamePrefix);
    }

    // base
    m_schedulerNamePrefix = schedulerNamePrefix;
    // The old column is cleared first, which resets m_dbIsSetSchedulerNamePrefix so the new value
    // is written. A non-persistent entity only updates the field.
    if (m_schedulerNamePrefix != null)
    {dbSetSchedulerNamePrefix(m_schedulerNamePrefix);
    }
    
     }
   

   /**
    * Null always passes. Otherwise the prefix is refused only when both sides have different
    * TresosDB handles.
    */
   private void checkSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException
   {if (schedulerNamePrefix == null)
    {return;
    }

    // check tresosDB:
    if ((dbGetTresosDB() != null) && (schedulerNamePrefix.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != schedulerNamePrefix.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }}

    /**
     * Clears the field, the column and the flag through the setter.
     */
    protected void unsetAllSchedulerNamePrefix() throws TresosDBException {
        setSchedulerNamePrefix(null);
    }

    /**
     * Returns null when no prefix is set; a prefix deleted since loading is dropped first.
     */
    @Override
    public IBswSchedulerNamePrefix getSchedulerNamePrefix()
            throws TresosDBException {
        dbLoadSchedulerNamePrefix(false);
        checkSchedulerNamePrefix();
        return m_schedulerNamePrefix; 
    }

    /**
     * Throws the invalid-query exception instead of returning null.
     */
    @Override
    public IBswSchedulerNamePrefix getValidSchedulerNamePrefix()
            throws TresosDBException {
        if (!isSchedulerNamePrefixValid())
        {throw newInvalidQueryException("SchedulerNamePrefix");
        }
        return getSchedulerNamePrefix();
    }

    /**
     * A stale, deleted prefix counts as not valid because it is pruned first.
     */
    @Override
    public boolean isSchedulerNamePrefixValid() throws TresosDBException {
        dbLoadSchedulerNamePrefix(false);
        checkSchedulerNamePrefix();

        return m_schedulerNamePrefix != null;
    }

    /**
     * Always true: the prefix is optional.
     */
    @Override
    public boolean isSchedulerNamePrefixOptional() {
        return true;
    }

    /**
     * Clears the reference through the setter when this entity is persistent and its prefix is
     * not.
     */
    private void checkSchedulerNamePrefix() throws TresosDBException {
        if (dbIsPersistent() && (m_schedulerNamePrefix != null) &&
                        !m_schedulerNamePrefix.dbIsPersistent()) {
            setSchedulerNamePrefix(null);
        }
    }


    private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)
      throws TresosDBException
   {dbSetSchedulerNamePrefix(schedulerNamePrefix, DB_SAVE_BOTH);
   }
   

   /**
    * True once this entity's row holds the prefix id, whether it was written here or found during
    * loading.
    */
   private boolean m_dbIsSetSchedulerNamePrefix = false;

   /**
    * Does nothing until this entity is persistent; dbSaveSchedulerNamePrefix writes the field
    * later.
    */
   private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     // A prefix without a row is thrown, because its id cannot be stored.
     synchronized (accessor) // ----------------------------------------------
     {if (!schedulerNamePrefix.dbIsPersistent())
      {throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
             "AbstractBswModuleEntity", "schedulerNamePrefix", getNearestIdentifiableAsPath(), "IBswSchedulerNamePrefix"));
      }

      // Skipped once written. The setter clears the flag before a new prefix, so changes still
      // reach the column.
      if (!m_dbIsSetSchedulerNamePrefix)
      {long otherId = schedulerNamePrefix.dbGetId();

       // The statement name is shared with dbUnsetSchedulerNamePrefix, and both update the same
       // column.
       PreparedStatement query = accessor.getPreparedStatement(
         "AbstractBswModuleEntity_dbSetSchedulerNamePrefix");
       try
       {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetSchedulerNamePrefix",
          accessor.createUpdateRow(
           "CMN2_ExecutableEntity",      // table name
           "ID",                               // precondition column
           null,                               // precondition operator
           new String[] {"BswModuleEntity_SchedulerNamePrefix_ID"}));      // columns to set
        }

        // Parameter 1 is the prefix id and parameter 2 selects this entity's row. For prefix 8 and
        // entity 4, row 4 gets 8.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);

        // The flag is set only after a successful update, so a failed write is retried on the next
        // save.
        m_dbIsSetSchedulerNamePrefix = true;
       }
       catch (SQLException e)
       {m_tresosDB.queueError(
         TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       catch (TresosDBException e)
       {m_tresosDB.queueError(
         TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
    

   /**
    * Writes NULL only when this entity is persistent and the column had been written.
    */
   private void dbUnsetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)
   {if (dbIsPersistent() && m_dbIsSetSchedulerNamePrefix)
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {PreparedStatement query = accessor.getPreparedStatement(
         "AbstractBswModuleEntity_dbSetSchedulerNamePrefix");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
         "AbstractBswModuleEntity_dbSetSchedulerNamePrefix",
         accessor.createUpdateRow(
           "CMN2_ExecutableEntity",      // table name
           "ID",                               // precondition column
           null,                               // precondition operator
           new String[] {"BswModuleEntity_SchedulerNamePrefix_ID"}));     // columns to set
       }

       // An SQL NULL typed INTEGER clears the prefix column of this entity's row.
       query.setNull(1, java.sql.Types.INTEGER);
       query.setLong(2, m_dbId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Reset on every path so the next set writes afresh.
    m_dbIsSetSchedulerNamePrefix = false;
   }
   




   /**
    * Loads the prefix of every entity of this type in one join against CMN2_ImplementationProps.
    * The ImplementationProps_Type discriminator picks the concrete class, and flag 32 stops the
    * join from running again.
    */
   protected void dbLoadSchedulerNamePrefix(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ----------------------------------------------
     {if (recurse || !cache.isLoaded(dbGetType(), 32))
      {List<String> dbLoadAttributesSchedulerNamePrefix = Arrays.asList(new String[] {"symbol", "shortName"});
       PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadSchedulerNamePrefix");

       try
       {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbLoadSchedulerNamePrefix",
          accessor.createSelectIdsFromJoin(
             "CMN2_ImplementationProps",  // table name
             "ID",                                    // initial id
             "ImplementationProps_Type", // discriminator
             "CMN2_ExecutableEntity",  // reference table name
             "ID",                                    // sub table id (t1.id == t2.id)
             "BswModuleEntity_SchedulerNamePrefix_ID",                                // parent column name
             dbLoadAttributesSchedulerNamePrefix.toArray(new String[dbLoadAttributesSchedulerNamePrefix.size()])
           ));
        }
        List<Pair<Long, IBswSchedulerNamePrefix>> referencedIds =
                    new ArrayList<Pair<Long, IBswSchedulerNamePrefix>>();
        BswSchedulerNamePrefix.dbClassLoadBswSchedulerNamePrefix(m_tresosDB, query, dbLoadAttributesSchedulerNamePrefix, recurse, referencedIds);
        // Cleared first, so an entity without a prefix row ends with null.
        m_schedulerNamePrefix = null;
        boolean isDbClassLoadAbstractBswModuleEntity = false;
        for (Pair<Long, IBswSchedulerNamePrefix> referencedId: referencedIds)
        {long id = referencedId.getFirst().longValue();

         IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
         if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
         {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
          isDbClassLoadAbstractBswModuleEntity = true;
          other = (IBswModuleEntity)
              cache.getEntity(dbGetType(), id);
         }
         // Matched owners get the prefix and the written flag directly, with no update issued.
         if (other instanceof AbstractBswModuleEntity)
         {((AbstractBswModuleEntity) other).m_schedulerNamePrefix = referencedId.getLast();
          ((AbstractBswModuleEntity) other).m_dbIsSetSchedulerNamePrefix = true;
        }}
        // Set only when no TresosDBException was raised.
        cache.setLoaded(dbGetType(), 32);
       }
       catch (TresosDBException e)
       {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       }
      return;
    }}}
   }
   

   /**
    * Writes the stored prefix with the caller's mode; null writes nothing.
    */
   protected void dbSaveSchedulerNamePrefix(int ref) throws TresosDBException
   {if (dbIsPersistent() && m_schedulerNamePrefix != null)
    {dbSetSchedulerNamePrefix(m_schedulerNamePrefix, ref);
    }
   }
   

   /**
    * Owned children keyed by short name, in insertion order. The link lives in each child's own
    * row, in BSW2_BswVariableAccess.BswModuleEntity_DataSendPoint_ID, rather than in a link table,
    * and the load flag is 33.
    */
   private LinkedHashMap<String, IBswVariableAccess> m_dataSendPoints = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setDataSendPoints_(Map<String, IBswVariableAccess> dataSendPoints)
   {// remove all members
    // Reads through the loading getter. Values are copied to a list because removeDataSendPoint
    // changes the map behind the view; new children are added by their map values, so the keys of
    // the argument are ignored.
    Map<String, ? extends IBswVariableAccess> entities = getDataSendPointMap();
    if (entities != null)
    {for (IBswVariableAccess entity : new ArrayList<IBswVariableAccess>(entities.values()))
     {removeDataSendPoint(entity);
     }
    }

    // add entities
    if (dataSendPoints != null)
    {for (IBswVariableAccess entity : dataSendPoints.values())
     {addDataSendPoint(entity);
    }}
     }
   

   /**
    * Returns the live map, cast to the concrete value type, without copying.
    */
   protected LinkedHashMap<String, BswVariableAccess> getDataSendPoints_()
   {dbLoadDataSendPoint(false);
    return ((LinkedHashMap<String, BswVariableAccess>) (LinkedHashMap<?, ?>) m_dataSendPoints);
   }
   
   /**
    * addDataSendPoint never puts into the map itself: after the checks it hands over to the
    * child's non-recursive parent setter. The map entry appears only through
    * nonRecursiveAddDataSendPoint.
    */
   @Override
   public void addDataSendPoint(IBswVariableAccess dataSendPoint)
      throws TresosDBException
   {Assert.assertNotNull("dataSendPoint", dataSendPoint);
    // The short name must be non-empty because it is the map key.
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

    dbLoadDataSendPoint(false);

    // The same object under this name is a no-op. A different object under the name raises a
    // duplicate-entry error that names the existing child's path.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName()))
    {if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint)
     {return;
     }
     IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_dataSendPoints.get(dataSendPoint.getShortName());
     throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " +
               dataSendPoint.getShortName() + " already exists in " +
               existing.modelGetAsPath());
    }

    // check
    checkAddDataSendPoint(dataSendPoint);

    // complete change of modelParent...
    ((BswVariableAccess) dataSendPoint).nonRecursiveSetBswModuleEntityOfDataSendPoint(this);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveAddDataSendPoint(IBswVariableAccess dataSendPoint)
      throws TresosDBException
   {dbLoadDataSendPoint(false);

    // base
    m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);

    // related modelParent
    dbSetDataSendPoint(dataSendPoint);
    // nonRecursiveAddDataSendPoint does no duplicate check, so the put replaces a different child
    // already stored under the same short name. The link write that follows saves the child first
    // if it has no row.
    clearShortNameCache();
   }
   

   /**
    * Null passes silently.
    */
   private void checkAddDataSendPoint(IBswVariableAccess dataSendPoint)
        throws TresosDBException
   {if (dataSendPoint == null)
    {return;
    }
    // check parent:
    IClassEntity parent = ((IClassEntity) dataSendPoint).modelGetParent();
    // A child that has a TresosDB but no parent is a root, and roots are not accepted as children.
    if ((dataSendPoint.dbGetTresosDB() != null) && (parent == null)) // add the root object is not allowed
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child");
    }

    // check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (dataSendPoint.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != dataSendPoint.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }

    // Identifiable children also go through checkAddNewShortNameChild before being attached.
    if (dataSendPoint instanceof IIdentifiableClassEntity)
    {checkAddNewShortNameChild((IIdentifiableClassEntity) dataSendPoint);
    }}
   
   /**
    * The lookup is by short name only: whatever child is stored under this object's name leaves
    * the map. The passed object then has its parent cleared and its link column nulled.
    */
   @Override
   public void removeDataSendPoint(IBswVariableAccess dataSendPoint)
      throws TresosDBException
   {Assert.assertNotNull("dataSendPoint", dataSendPoint);
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

    dbLoadDataSendPoint(false);

    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName()))
    {m_dataSendPoints.remove(dataSendPoint.getShortName());
     // The map entry is already gone when the child's parent is cleared, so a call back into
     // nonRecursiveRemoveDataSendPoint fails its containsKey check and does nothing.
     dataSendPoint.setBswModuleEntityOfDataSendPoint(null);
     // Nulls the child's parent column only if the link is tracked and both sides are persistent.
     dbUnsetDataSendPoint(dataSendPoint);
     clearShortNameCache();
    }
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveRemoveDataSendPoint(IBswVariableAccess dataSendPoint)
      throws TresosDBException
   {Assert.assertNotNull("dataSendPoint", dataSendPoint);
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

    dbLoadDataSendPoint(false);

    // Does the same map and database steps as removeDataSendPoint, but leaves the child's own
    // parent field untouched.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName()))
    {
     // base
     m_dataSendPoints.remove(dataSendPoint.getShortName());

     // related modelParent
     dbUnsetDataSendPoint(dataSendPoint);
     clearShortNameCache();
    }
   }
   

   /** @deprecated Reserved API for API layer. Do not call this method. */
   @Deprecated
   @Internal
   public void renameDataSendPoint(IBswVariableAccess dataSendPoint, String newShortName)
      throws TresosDBException
   {Assert.assertNotNull("dataSendPoint", dataSendPoint);
    // The new name must be non-empty, like any map key.
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadDataSendPoint(false);

    // The child must be stored under its current short name; otherwise the call fails with unknown
    // child.
    if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint)
    {throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // The new name must be free. Renaming to the current name also fails, because that key already
    // exists.
    if (m_dataSendPoints.containsKey(newShortName))
    {throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        "A child with this short name already exists");
    }

     // create map with new short names
    LinkedHashMap<String, IBswVariableAccess> newDataSendPoints =
        new LinkedHashMap<String, IBswVariableAccess>(m_dataSendPoints.size());

    // Rebuilds the map in the same order with only the renamed child's key changed. For {A→a,
    // B→b}, renaming b to C gives {A→a, C→b}. The child's own short name is not changed here.
    for (IBswVariableAccess child: m_dataSendPoints.values())
    {String shortname = child == dataSendPoint? newShortName : child.getShortName();
     newDataSendPoints.put(shortname, child);
    }
    // The map is replaced rather than edited, so a view returned earlier by getDataSendPointMap
    // keeps wrapping the old map.
    m_dataSendPoints = newDataSendPoints;
    clearShortNameCache();
   }
   

   /**
    * Loads first, so children that exist only in the database are detached as well.
    */
   protected void unsetAllDataSendPoint() throws TresosDBException
   {dbLoadDataSendPoint(false);
    if (m_dataSendPoints == null)
    {return;
    }
    // Iterates a copy because clearing a child's parent may call back into this entity's map.
    for (IBswVariableAccess dataSendPoint: new ArrayList<IBswVariableAccess>(m_dataSendPoints.values()))
    {dataSendPoint.setBswModuleEntityOfDataSendPoint(null);
      dbUnsetDataSendPoint(dataSendPoint);
    }
    // The map is cleared only after every child has been detached and unlinked.
    m_dataSendPoints.clear();
    clearShortNameCache();
   }
   

   /** @deprecated
    *  @see #getDataSendPointMap()
    */
   @Override
   @Deprecated
   public Set<? extends IBswVariableAccess> getDataSendPoints() 
         throws TresosDBException
   {return Collections.unmodifiableSet(new LinkedHashSet<IBswVariableAccess>(getDataSendPointMap().values()));
   }

   /**
    * Returns a read-only view over the live map, keyed by short name.
    */
   @Override
   public Map<String, ? extends IBswVariableAccess> getDataSendPointMap()
         throws TresosDBException
   {dbLoadDataSendPoint(false);
    return Collections.unmodifiableMap(m_dataSendPoints);
   }
   

   /**
    * Always true: an entity may have no data send points.
    */
   @Override
   public boolean isDataSendPointOptional()
   {return true;
   }


   /**
    * Children added at run time are linked with DB_SAVE_BOTH.
    */
   private void dbSetDataSendPoint(IBswVariableAccess dataSendPoint)
      throws TresosDBException
   {dbSetDataSendPoint(dataSendPoint, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the children whose row is known to point at this entity, so their parent column is not
    * written twice.
    */
   private HashSet<IBswVariableAccess> m_dbIsSetDataSendPoints
      = new HashSet<IBswVariableAccess>(4);


   /**
    * Does nothing while this entity is not persistent; dbSaveDataSendPoint links the children
    * later.
    */
   private void dbSetDataSendPoint(IBswVariableAccess dataSendPoint, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     // A child without a row is saved first with the same ref, so it has an id to update. An
     // already persistent child is saved again only in DB_SAVE_ASSOCIATIONS mode.
     synchronized (accessor) // ----------------------------------------------
     {if (!dataSendPoint.dbIsPersistent())
      {// child not stored yet: save it
       ((IPersistentEntity) dataSendPoint).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
     {((IPersistentEntity) dataSendPoint).dbSave(m_tresosDB, ref);
      }
    // The parent column is written only for untracked children.
    if (!m_dbIsSetDataSendPoints.contains(dataSendPoint))
     {long otherId = dataSendPoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetDataSendPoint");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetDataSendPoint",
          accessor.createUpdateRow(
           "BSW2_BswVariableAccess",  // table name
           "ID",                             // precondition column
           null,                             // precondition operator
           new String[] {"BswModuleEntity_DataSendPoint_ID"})); // columns to set
       }
       // The child's own row holds the link. Parameter 1 sets its BswModuleEntity_DataSendPoint_ID
       // to this entity's id, and parameter 2 selects the child's row. For entity 4 and child 21,
       // row 21 gets 4.
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The child is tracked only after the update succeeds.
       m_dbIsSetDataSendPoints.add(dataSendPoint);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Nulls the child's parent column only when both sides are persistent and the link is tracked.
    */
   private void dbUnsetDataSendPoint(IBswVariableAccess dataSendPoint)
   {if (dbIsPersistent() && dataSendPoint.dbIsPersistent() && m_dbIsSetDataSendPoints.contains(dataSendPoint))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {long otherId = dataSendPoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetDataSendPoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetDataSendPoint",
          accessor.createUpdateRow(
             "BSW2_BswVariableAccess", // table name
             "ID",                            // precondition column name
             null,                            // precondition operator
             new String[] {"BswModuleEntity_DataSendPoint_ID"}  // columns to set
          ));

       }
       // Uses the same statement name as the set path. NULL in the parent column detaches the
       // child row without deleting it.
       query.setNull(1, java.sql.Types.INTEGER);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is dropped regardless of the guard.
    m_dbIsSetDataSendPoints.remove(dataSendPoint);
   }
   

   /**
    * Selects the child rows of every entity of this type through the parent column, under flag 33.
    * Children whose parent id equals this entity's id are filed directly; others go to their owner
    * through the cache.
    */
   protected void dbLoadDataSendPoint(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 33))
      {if (!recurse)
       {if (m_dataSendPoints == null)
        {m_dataSendPoints = new LinkedHashMap<String, IBswVariableAccess>();
        }
        return;
       }
       m_dataSendPoints = null;
      }
      // Only shortName is read, since it is the map key.
      List<String> dbLoadAttributesDataSendPoint = Arrays.asList(new String[] {"shortName"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadDataSendPoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadDataSendPoint",
         accessor.createSelectRow(
           "BSW2_BswVariableAccess",  // table name
           "ID",                           // initial id column
           null,                           // discriminator
           "BswModuleEntity_DataSendPoint_ID",                       // parent column
           dbLoadAttributesDataSendPoint.toArray(new String[dbLoadAttributesDataSendPoint.size()])
          ));
      }
      List<Pair<Long, IBswVariableAccess>> referencedIds =
                    new ArrayList<Pair<Long, IBswVariableAccess>>();
      // The identifiable loader's map result is not used; the pairs carry each child with its
      // parent's id.
      BswVariableAccess.dbClassLoadIdentifiableBswVariableAccess(m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IBswVariableAccess> entry: referencedIds)
      {long id = entry.getFirst().longValue();
       // Rows owned by this entity are filed without a cache lookup.
       if (id == m_dbId)
       {if (m_dataSendPoints == null)
        {m_dataSendPoints = new LinkedHashMap<String, IBswVariableAccess>();
        }
        // Keyed by the child's loaded short name, so two children with the same name leave only
        // the later one in the map, while both end up tracked.
        m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
        m_dbIsSetDataSendPoints.add(entry.getLast());
       }
       else
       {IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
        {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        }
        // Owners of the type found in the cache receive their children the same way.
        if (other instanceof AbstractBswModuleEntity)
        {if (((AbstractBswModuleEntity) other).m_dataSendPoints == null)
          {((AbstractBswModuleEntity) other).m_dataSendPoints =
              new LinkedHashMap<String, IBswVariableAccess>();
          }
          ((AbstractBswModuleEntity) other).m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
          ((AbstractBswModuleEntity) other).m_dbIsSetDataSendPoints.add(entry.getLast());
       }}}
      // Marked loaded only after every row has been filed.
      cache.setLoaded(dbGetType(), 33);
      clearShortNameCache();
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Guarded by this object's lock rather than the accessor's, and like the other loaders it runs
   // on every normal path, so the map is non-null afterwards.
   synchronized (this)
   {if (m_dataSendPoints == null)
    {m_dataSendPoints = new LinkedHashMap<String, IBswVariableAccess>();
   }}}
   
   /**
    * Links each child, saving it first when it has no row; a null map becomes empty.
    */
   protected void dbSaveDataSendPoint(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_dataSendPoints != null)
     {for (IBswVariableAccess o : m_dataSendPoints.values())
      {dbSetDataSendPoint(o, ref);
      }}
     else
      {m_dataSendPoints = new LinkedHashMap<String, IBswVariableAccess>();
    }}
   }
   

   /**
    * Owned call points keyed by short name. The link is in
    * BSW2_BswModuleCallPoint.BswModuleEntity_CallPoint_ID, the load flag is 34, and the
    * BswModuleCallPoint_Type discriminator makes each row its concrete call point class.
    */
   private LinkedHashMap<String, IBswModuleCallPoint> m_callPoints = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setCallPoints_(Map<String, IBswModuleCallPoint> callPoints)
   {// remove all members
    // Values are copied before removal because the view wraps the live map; the argument's keys
    // are ignored.
    Map<String, ? extends IBswModuleCallPoint> entities = getCallPointMap();
    if (entities != null)
    {for (IBswModuleCallPoint entity : new ArrayList<IBswModuleCallPoint>(entities.values()))
     {removeCallPoint(entity);
     }
    }

    // add entities
    if (callPoints != null)
    {for (IBswModuleCallPoint entity : callPoints.values())
     {addCallPoint(entity);
    }}
     }
   

   protected LinkedHashMap<String, AbstractBswModuleCallPoint> getCallPoints_()
   {dbLoadCallPoint(false);
    // Returns the live map, cast to AbstractBswModuleCallPoint values.
    return ((LinkedHashMap<String, AbstractBswModuleCallPoint>) (LinkedHashMap<?, ?>) m_callPoints);
   }
   
   /**
    * A non-empty short name is required as the key. After the checks, attaching is handed to the
    * call point's non-recursive parent setter; the map is filled only through
    * nonRecursiveAddCallPoint.
    */
   @Override
   public void addCallPoint(IBswModuleCallPoint callPoint)
      throws TresosDBException
   {Assert.assertNotNull("callPoint", callPoint);
    Assert.assertNotEmpty("callPoint.getShortName()", callPoint.getShortName());

    dbLoadCallPoint(false);

    // The same object is a no-op, while another object with this name raises a duplicate-entry
    // error.
    if (m_callPoints.containsKey(callPoint.getShortName()))
    {if (m_callPoints.get(callPoint.getShortName()) == callPoint)
     {return;
     }
     IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_callPoints.get(callPoint.getShortName());
     throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " +
               callPoint.getShortName() + " already exists in " +
               existing.modelGetAsPath());
    }

    // check
    checkAddCallPoint(callPoint);

    // complete change of modelParent...
    ((AbstractBswModuleCallPoint) callPoint).nonRecursiveSetBswModuleEntity(this);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveAddCallPoint(IBswModuleCallPoint callPoint)
      throws TresosDBException
   {dbLoadCallPoint(false);

    // base
    m_callPoints.put(callPoint.getShortName(), callPoint);

    // related modelParent
    dbSetCallPoint(callPoint);
    // No duplicate check happens on this path, so a put under an existing name replaces that
    // entry; the link write saves the call point first if it has no row.
    clearShortNameCache();
   }
   

   /**
    * Null passes silently.
    */
   private void checkAddCallPoint(IBswModuleCallPoint callPoint)
        throws TresosDBException
   {if (callPoint == null)
    {return;
    }
    // check parent:
    IClassEntity parent = ((IClassEntity) callPoint).modelGetParent();
    // A call point with a TresosDB but no parent is a root and is refused.
    if ((callPoint.dbGetTresosDB() != null) && (parent == null)) // add the root object is not allowed
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child");
    }

    // check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (callPoint.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != callPoint.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }

    // Identifiable call points also go through the short-name child check.
    if (callPoint instanceof IIdentifiableClassEntity)
    {checkAddNewShortNameChild((IIdentifiableClassEntity) callPoint);
    }}
   
   /**
    * Removes by short name. The entry is dropped before the call point's parent is cleared, so a
    * callback into nonRecursiveRemoveCallPoint finds nothing.
    */
   @Override
   public void removeCallPoint(IBswModuleCallPoint callPoint)
      throws TresosDBException
   {Assert.assertNotNull("callPoint", callPoint);
    Assert.assertNotEmpty("callPoint.getShortName()", callPoint.getShortName());

    dbLoadCallPoint(false);

    if (m_callPoints.containsKey(callPoint.getShortName()))
    {m_callPoints.remove(callPoint.getShortName());
     callPoint.setBswModuleEntity(null);
     dbUnsetCallPoint(callPoint);
     clearShortNameCache();
    }
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveRemoveCallPoint(IBswModuleCallPoint callPoint)
      throws TresosDBException
   {Assert.assertNotNull("callPoint", callPoint);
    Assert.assertNotEmpty("callPoint.getShortName()", callPoint.getShortName());

    dbLoadCallPoint(false);

    // Map and database steps only; the call point's parent field is left as it is.
    if (m_callPoints.containsKey(callPoint.getShortName()))
    {
     // base
     m_callPoints.remove(callPoint.getShortName());

     // related modelParent
     dbUnsetCallPoint(callPoint);
     clearShortNameCache();
    }
   }
   

   /** @deprecated Reserved API for API layer. Do not call this method. */
   @Deprecated
   @Internal
   public void renameCallPoint(IBswModuleCallPoint callPoint, String newShortName)
      throws TresosDBException
   {Assert.assertNotNull("callPoint", callPoint);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadCallPoint(false);

    // The call point must be stored under its current short name.
    if (m_callPoints.get(callPoint.getShortName()) != callPoint)
    {throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // Fails when the new name is taken, including the call point's own current name.
    if (m_callPoints.containsKey(newShortName))
    {throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        "A child with this short name already exists");
    }

     // create map with new short names
    LinkedHashMap<String, IBswModuleCallPoint> newCallPoints =
        new LinkedHashMap<String, IBswModuleCallPoint>(m_callPoints.size());

    // Rebuilds the map in order with only the renamed key changed; for {X→x, Y→y}, renaming x to Z
    // gives {Z→x, Y→y}.
    for (IBswModuleCallPoint child: m_callPoints.values())
    {String shortname = child == callPoint? newShortName : child.getShortName();
     newCallPoints.put(shortname, child);
    }
    // The map is replaced, so earlier views keep the old map.
    m_callPoints = newCallPoints;
    clearShortNameCache();
   }
   

   /**
    * Loads first so that call points only in the database are detached as well.
    */
   protected void unsetAllCallPoint() throws TresosDBException
   {dbLoadCallPoint(false);
    if (m_callPoints == null)
    {return;
    }
    // Iterates a copy because clearing a call point's parent may change the map.
    for (IBswModuleCallPoint callPoint: new ArrayList<IBswModuleCallPoint>(m_callPoints.values()))
    {callPoint.setBswModuleEntity(null);
      dbUnsetCallPoint(callPoint);
    }
    m_callPoints.clear();
    clearShortNameCache();
   }
   

   /** @deprecated
    *  @see #getCallPointMap()
    */
   @Override
   @Deprecated
   public Set<? extends IBswModuleCallPoint> getCallPoints() 
         throws TresosDBException
   {return Collections.unmodifiableSet(new LinkedHashSet<IBswModuleCallPoint>(getCallPointMap().values()));
   }

   /**
    * Returns a read-only view over the live map.
    */
   @Override
   public Map<String, ? extends IBswModuleCallPoint> getCallPointMap()
         throws TresosDBException
   {dbLoadCallPoint(false);
    return Collections.unmodifiableMap(m_callPoints);
   }
   

   /**
    * Always true: an entity may have no call points.
    */
   @Override
   public boolean isCallPointOptional()
   {return true;
   }


   private void dbSetCallPoint(IBswModuleCallPoint callPoint)
      throws TresosDBException
   {dbSetCallPoint(callPoint, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the call points whose row points at this entity.
    */
   private HashSet<IBswModuleCallPoint> m_dbIsSetCallPoints
      = new HashSet<IBswModuleCallPoint>(4);


   /**
    * Saves a call point without a row first, or saves it again in DB_SAVE_ASSOCIATIONS mode,
    * before its parent column is written.
    */
   private void dbSetCallPoint(IBswModuleCallPoint callPoint, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!callPoint.dbIsPersistent())
      {// child not stored yet: save it
       ((IPersistentEntity) callPoint).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
     {((IPersistentEntity) callPoint).dbSave(m_tresosDB, ref);
      }
    // Skips the update for a tracked call point.
    if (!m_dbIsSetCallPoints.contains(callPoint))
     {long otherId = callPoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetCallPoint");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetCallPoint",
          accessor.createUpdateRow(
           "BSW2_BswModuleCallPoint",  // table name
           "ID",                             // precondition column
           null,                             // precondition operator
           new String[] {"BswModuleEntity_CallPoint_ID"})); // columns to set
       }
       // Sets the call point row's parent column to this entity's id; for entity 4 and call point
       // 33, row 33 gets 4.
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The call point is tracked only after a successful update.
       m_dbIsSetCallPoints.add(callPoint);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Nulls the call point's parent column only when both sides are persistent and the link is
    * tracked.
    */
   private void dbUnsetCallPoint(IBswModuleCallPoint callPoint)
   {if (dbIsPersistent() && callPoint.dbIsPersistent() && m_dbIsSetCallPoints.contains(callPoint))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {long otherId = callPoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetCallPoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetCallPoint",
          accessor.createUpdateRow(
             "BSW2_BswModuleCallPoint", // table name
             "ID",                            // precondition column name
             null,                            // precondition operator
             new String[] {"BswModuleEntity_CallPoint_ID"}  // columns to set
          ));

       }
       // NULL detaches the row without deleting it; parameter 2 selects the call point's row.
       query.setNull(1, java.sql.Types.INTEGER);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is dropped regardless of the guard.
    m_dbIsSetCallPoints.remove(callPoint);
   }
   

   /**
    * Flag 34 covers the call points of all entities of this type; a recursive call resets this
    * entity's map first.
    */
   protected void dbLoadCallPoint(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 34))
      {if (!recurse)
       {if (m_callPoints == null)
        {m_callPoints = new LinkedHashMap<String, IBswModuleCallPoint>();
        }
        return;
       }
       m_callPoints = null;
      }
      List<String> dbLoadAttributesCallPoint = Arrays.asList(new String[] {"shortName"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadCallPoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadCallPoint",
         accessor.createSelectRow(
           "BSW2_BswModuleCallPoint",  // table name
           "ID",                           // initial id column
           "BswModuleCallPoint_Type",                           // discriminator
           "BswModuleEntity_CallPoint_ID",                       // parent column
           dbLoadAttributesCallPoint.toArray(new String[dbLoadAttributesCallPoint.size()])
          ));
      }
      List<Pair<Long, IBswModuleCallPoint>> referencedIds =
                    new ArrayList<Pair<Long, IBswModuleCallPoint>>();
      // The discriminator-aware loader builds each call point's concrete class and pairs it with
      // its parent's id.
      AbstractBswModuleCallPoint.dbClassLoadIdentifiableAbstractBswModuleCallPoint(m_tresosDB, query, dbLoadAttributesCallPoint, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IBswModuleCallPoint> entry: referencedIds)
      {long id = entry.getFirst().longValue();
       // Rows whose parent is this entity are filed directly.
       if (id == m_dbId)
       {if (m_callPoints == null)
        {m_callPoints = new LinkedHashMap<String, IBswModuleCallPoint>();
        }
        // A later call point with the same short name replaces the earlier one in the map.
        m_callPoints.put(entry.getLast().getShortName(), entry.getLast());
        m_dbIsSetCallPoints.add(entry.getLast());
       }
       else
       {IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
        {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        }
        // Other owners found in the cache receive their call points and tracking.
        if (other instanceof AbstractBswModuleEntity)
        {if (((AbstractBswModuleEntity) other).m_callPoints == null)
          {((AbstractBswModuleEntity) other).m_callPoints =
              new LinkedHashMap<String, IBswModuleCallPoint>();
          }
          ((AbstractBswModuleEntity) other).m_callPoints.put(entry.getLast().getShortName(), entry.getLast());
          ((AbstractBswModuleEntity) other).m_dbIsSetCallPoints.add(entry.getLast());
       }}}
      // Set once all rows are filed.
      cache.setLoaded(dbGetType(), 34);
      clearShortNameCache();
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Leaves a non-null map after every normal return, locking on this object.
   synchronized (this)
   {if (m_callPoints == null)
    {m_callPoints = new LinkedHashMap<String, IBswModuleCallPoint>();
   }}}
   
   /**
    * Links every call point, saving it first when needed; a null map becomes empty.
    */
   protected void dbSaveCallPoint(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_callPoints != null)
     {for (IBswModuleCallPoint o : m_callPoints.values())
      {dbSetCallPoint(o, ref);
      }}
     else
      {m_callPoints = new LinkedHashMap<String, IBswModuleCallPoint>();
    }}
   }
   

   /**
    * Owned children like the data send points, also in BSW2_BswVariableAccess but linked through
    * the separate column BswModuleEntity_DataReceivePoint_ID, under load flag 35.
    */
   private LinkedHashMap<String, IBswVariableAccess> m_dataReceivePoints = null;
   

   /** Reserved API for API layer. Do not call this method. */
   protected void setDataReceivePoints_(Map<String, IBswVariableAccess> dataReceivePoints)
   {// remove all members
    // Values are copied before removal; the new children are added by value, so the argument's
    // keys are ignored.
    Map<String, ? extends IBswVariableAccess> entities = getDataReceivePointMap();
    if (entities != null)
    {for (IBswVariableAccess entity : new ArrayList<IBswVariableAccess>(entities.values()))
     {removeDataReceivePoint(entity);
     }
    }

    // add entities
    if (dataReceivePoints != null)
    {for (IBswVariableAccess entity : dataReceivePoints.values())
     {addDataReceivePoint(entity);
    }}
     }
   

   /**
    * Returns the live map, cast to BswVariableAccess values.
    */
   protected LinkedHashMap<String, BswVariableAccess> getDataReceivePoints_()
   {dbLoadDataReceivePoint(false);
    return ((LinkedHashMap<String, BswVariableAccess>) (LinkedHashMap<?, ?>) m_dataReceivePoints);
   }
   
   /**
    * A non-empty short name is required. After the checks, the child's non-recursive receive-point
    * setter takes over, and the map is filled only through nonRecursiveAddDataReceivePoint.
    */
   @Override
   public void addDataReceivePoint(IBswVariableAccess dataReceivePoint)
      throws TresosDBException
   {Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());

    dbLoadDataReceivePoint(false);

    // The same object is a no-op, while a different object under the name raises a duplicate-entry
    // error with the existing path.
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName()))
    {if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) == dataReceivePoint)
     {return;
     }
     IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_dataReceivePoints.get(dataReceivePoint.getShortName());
     throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " +
               dataReceivePoint.getShortName() + " already exists in " +
               existing.modelGetAsPath());
    }

    // check
    checkAddDataReceivePoint(dataReceivePoint);

    // complete change of modelParent...
    ((BswVariableAccess) dataReceivePoint).nonRecursiveSetBswModuleEntityOfDataReceivePoint(this);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveAddDataReceivePoint(IBswVariableAccess dataReceivePoint)
      throws TresosDBException
   {dbLoadDataReceivePoint(false);

    // base
    m_dataReceivePoints.put(dataReceivePoint.getShortName(), dataReceivePoint);

    // related modelParent
    dbSetDataReceivePoint(dataReceivePoint);
    // No duplicate check happens on this path; the link write saves the child first when it has no
    // row.
    clearShortNameCache();
   }
   

   /**
    * Null passes silently.
    */
   private void checkAddDataReceivePoint(IBswVariableAccess dataReceivePoint)
        throws TresosDBException
   {if (dataReceivePoint == null)
    {return;
    }
    // check parent:
    IClassEntity parent = ((IClassEntity) dataReceivePoint).modelGetParent();
    // Root entities, which have a TresosDB but no parent, are refused as children.
    if ((dataReceivePoint.dbGetTresosDB() != null) && (parent == null)) // add the root object is not allowed
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child");
    }

    // check tresosDB:
    if ((dbGetTresosDB() != null) &&
        (dataReceivePoint.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != dataReceivePoint.dbGetTresosDB()))
    {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
     }

    // Identifiable children also go through the short-name child check.
    if (dataReceivePoint instanceof IIdentifiableClassEntity)
    {checkAddNewShortNameChild((IIdentifiableClassEntity) dataReceivePoint);
    }}
   
   /**
    * Removal is keyed by short name. Because the map entry goes first, a callback into
    * nonRecursiveRemoveDataReceivePoint does nothing.
    */
   @Override
   public void removeDataReceivePoint(IBswVariableAccess dataReceivePoint)
      throws TresosDBException
   {Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());

    dbLoadDataReceivePoint(false);

    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName()))
    {m_dataReceivePoints.remove(dataReceivePoint.getShortName());
     dataReceivePoint.setBswModuleEntityOfDataReceivePoint(null);
     dbUnsetDataReceivePoint(dataReceivePoint);
     clearShortNameCache();
    }
   }
   

   /** Reserved API for API layer. Do not call this method. */
   public void nonRecursiveRemoveDataReceivePoint(IBswVariableAccess dataReceivePoint)
      throws TresosDBException
   {Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());

    dbLoadDataReceivePoint(false);

    // Map and database steps only; the child's own parent field is left alone.
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName()))
    {
     // base
     m_dataReceivePoints.remove(dataReceivePoint.getShortName());

     // related modelParent
     dbUnsetDataReceivePoint(dataReceivePoint);
     clearShortNameCache();
    }
   }
   

   /** @deprecated Reserved API for API layer. Do not call this method. */
   @Deprecated
   @Internal
   public void renameDataReceivePoint(IBswVariableAccess dataReceivePoint, String newShortName)
      throws TresosDBException
   {Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadDataReceivePoint(false);

    // The child must be stored under its current short name.
    if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) != dataReceivePoint)
    {throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // Renaming to a taken name fails, and so does renaming to the child's own current name.
    if (m_dataReceivePoints.containsKey(newShortName))
    {throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        "A child with this short name already exists");
    }

     // create map with new short names
    LinkedHashMap<String, IBswVariableAccess> newDataReceivePoints =
        new LinkedHashMap<String, IBswVariableAccess>(m_dataReceivePoints.size());

    // Keeps insertion order and changes only the renamed child's key; {P→p, Q→q} with q renamed to
    // R becomes {P→p, R→q}.
    for (IBswVariableAccess child: m_dataReceivePoints.values())
    {String shortname = child == dataReceivePoint? newShortName : child.getShortName();
     newDataReceivePoints.put(shortname, child);
    }
    // The map is replaced, so older views keep wrapping the old one.
    m_dataReceivePoints = newDataReceivePoints;
    clearShortNameCache();
   }
   

   /**
    * Loads first so that database-only children are detached too.
    */
   protected void unsetAllDataReceivePoint() throws TresosDBException
   {dbLoadDataReceivePoint(false);
    if (m_dataReceivePoints == null)
    {return;
    }
    // Iterates a copy because clearing a child's parent may change the map.
    for (IBswVariableAccess dataReceivePoint: new ArrayList<IBswVariableAccess>(m_dataReceivePoints.values()))
    {dataReceivePoint.setBswModuleEntityOfDataReceivePoint(null);
      dbUnsetDataReceivePoint(dataReceivePoint);
    }
    m_dataReceivePoints.clear();
    clearShortNameCache();
   }
   

   /** @deprecated
    *  @see #getDataReceivePointMap()
    */
   @Override
   @Deprecated
   public Set<? extends IBswVariableAccess> getDataReceivePoints() 
         throws TresosDBException
   {return Collections.unmodifiableSet(new LinkedHashSet<IBswVariableAccess>(getDataReceivePointMap().values()));
   }

   /**
    * Returns a read-only view over the live map.
    */
   @Override
   public Map<String, ? extends IBswVariableAccess> getDataReceivePointMap()
         throws TresosDBException
   {dbLoadDataReceivePoint(false);
    return Collections.unmodifiableMap(m_dataReceivePoints);
   }
   

   /**
    * Always true: an entity may have no data receive points.
    */
   @Override
   public boolean isDataReceivePointOptional()
   {return true;
   }


   private void dbSetDataReceivePoint(IBswVariableAccess dataReceivePoint)
      throws TresosDBException
   {dbSetDataReceivePoint(dataReceivePoint, DB_SAVE_BOTH);
   }
   

   /**
    * Holds the children whose receive-point column points at this entity.
    */
   private HashSet<IBswVariableAccess> m_dbIsSetDataReceivePoints
      = new HashSet<IBswVariableAccess>(4);


   /**
    * A child without a row is saved first, and a persistent one again only in DB_SAVE_ASSOCIATIONS
    * mode.
    */
   private void dbSetDataReceivePoint(IBswVariableAccess dataReceivePoint, int ref)
      throws TresosDBException
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ----------------------------------------------
     {if (!dataReceivePoint.dbIsPersistent())
      {// child not stored yet: save it
       ((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
     {((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
      }
    // Skips the update for tracked children.
    if (!m_dbIsSetDataReceivePoints.contains(dataReceivePoint))
     {long otherId = dataReceivePoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetDataReceivePoint");
      try
      {if (query == null)
        {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetDataReceivePoint",
          accessor.createUpdateRow(
           "BSW2_BswVariableAccess",  // table name
           "ID",                             // precondition column
           null,                             // precondition operator
           new String[] {"BswModuleEntity_DataReceivePoint_ID"})); // columns to set
       }
       // Writes this entity's id into the child row's BswModuleEntity_DataReceivePoint_ID; for
       // entity 4 and child 22, row 22 gets 4.
       query.setLong(1, m_dbId);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);

       // The child is tracked only after a successful update.
       m_dbIsSetDataReceivePoints.add(dataReceivePoint);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}}
   }
   

   /**
    * Unlinks only when both sides are persistent and the link is tracked.
    */
   private void dbUnsetDataReceivePoint(IBswVariableAccess dataReceivePoint)
   {if (dbIsPersistent() && dataReceivePoint.dbIsPersistent() && m_dbIsSetDataReceivePoints.contains(dataReceivePoint))
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized (accessor) // ---------------------------------------------
     {long otherId = dataReceivePoint.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
        "AbstractBswModuleEntity_dbSetDataReceivePoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement(
          "AbstractBswModuleEntity_dbSetDataReceivePoint",
          accessor.createUpdateRow(
             "BSW2_BswVariableAccess", // table name
             "ID",                            // precondition column name
             null,                            // precondition operator
             new String[] {"BswModuleEntity_DataReceivePoint_ID"}  // columns to set
          ));

       }
       // NULL in the receive-point column detaches the child row without deleting it.
       query.setNull(1, java.sql.Types.INTEGER);
       query.setLong(2, otherId);
       dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}}
    // Tracking is dropped regardless of the guard.
    m_dbIsSetDataReceivePoints.remove(dataReceivePoint);
   }
   

   /**
    * Flag 35 covers the receive points of every entity of this type; the send-point column is not
    * read here.
    */
   protected void dbLoadDataReceivePoint(boolean recurse)
   {if (dbIsPersistent())
    {DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     synchronized (accessor) // ---------------------------------------------
     {if (cache.isLoaded(dbGetType(), 35))
      {if (!recurse)
       {if (m_dataReceivePoints == null)
        {m_dataReceivePoints = new LinkedHashMap<String, IBswVariableAccess>();
        }
        return;
       }
       m_dataReceivePoints = null;
      }
      List<String> dbLoadAttributesDataReceivePoint = Arrays.asList(new String[] {"shortName"});
      PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleEntity_dbLoadDataReceivePoint");
      try
      {if (query == null)
       {query = accessor.createPreparedStatement("AbstractBswModuleEntity_dbLoadDataReceivePoint",
         accessor.createSelectRow(
           "BSW2_BswVariableAccess",  // table name
           "ID",                           // initial id column
           null,                           // discriminator
           "BswModuleEntity_DataReceivePoint_ID",                       // parent column
           dbLoadAttributesDataReceivePoint.toArray(new String[dbLoadAttributesDataReceivePoint.size()])
          ));
      }
      List<Pair<Long, IBswVariableAccess>> referencedIds =
                    new ArrayList<Pair<Long, IBswVariableAccess>>();
      // Pairs each loaded child with the id taken from the receive-point parent column.
      BswVariableAccess.dbClassLoadIdentifiableBswVariableAccess(m_tresosDB, query, dbLoadAttributesDataReceivePoint, recurse, referencedIds);
      boolean isDbClassLoadAbstractBswModuleEntity = false;
      for (Pair<Long, IBswVariableAccess> entry: referencedIds)
      {long id = entry.getFirst().longValue();
       // Children of this entity are filed without a cache lookup.
       if (id == m_dbId)
       {if (m_dataReceivePoints == null)
        {m_dataReceivePoints = new LinkedHashMap<String, IBswVariableAccess>();
        }
        // Same-named children collapse to the later one in the map.
        m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
        m_dbIsSetDataReceivePoints.add(entry.getLast());
       }
       else
       {IBswModuleEntity other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        if ((other == null) && !isDbClassLoadAbstractBswModuleEntity)
        {dbClassLoadAbstractBswModuleEntity(m_tresosDB, false);
        isDbClassLoadAbstractBswModuleEntity = true;
        other = (IBswModuleEntity)
            cache.getEntity(dbGetType(), id);
        }
        // Other cached owners get their children and tracking the same way.
        if (other instanceof AbstractBswModuleEntity)
        {if (((AbstractBswModuleEntity) other).m_dataReceivePoints == null)
          {((AbstractBswModuleEntity) other).m_dataReceivePoints =
              new LinkedHashMap<String, IBswVariableAccess>();
          }
          ((AbstractBswModuleEntity) other).m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
          ((AbstractBswModuleEntity) other).m_dbIsSetDataReceivePoints.add(entry.getLast());
       }}}
      // Set once every row has been filed.
      cache.setLoaded(dbGetType(), 35);
      clearShortNameCache();
     }
     catch (TresosDBException e)
     {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }}
   }
   // Locks on this object and leaves a non-null map after every normal return.
   synchronized (this)
   {if (m_dataReceivePoints == null)
    {m_dataReceivePoints = new LinkedHashMap<String, IBswVariableAccess>();
   }}}
   
   /**
    * Links each child, saving it first when needed; a null map becomes empty.
    */
   protected void dbSaveDataReceivePoint(int ref) throws TresosDBException
   {if (dbIsPersistent())
    {if (m_dataReceivePoints != null)
     {for (IBswVariableAccess o : m_dataReceivePoints.values())
      {dbSetDataReceivePoint(o, ref);
      }}
     else
      {m_dataReceivePoints = new LinkedHashMap<String, IBswVariableAccess>();
    }}
   }
   

//==========================================================================================================
//   methods of IClassEntity
//==========================================================================================================

   /** Reserved API for API layer. Do not call this method. */
   public static List<Class<? extends IEntity>> getParentTypes()
   {return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class,
       IBswInternalBehavior.class, IBswModuleDescription.class);
   }
   

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public IClassEntity modelGetParent()
   {IClassEntity parent = (IClassEntity) getBswInternalBehavior(); if (parent != null) return parent;
    // Only the BswInternalBehavior link is consulted. A null result makes modelHasParent false,
    // which checkSetBswInternalBehavior treats as a root that cannot be given a parent.
    return null;
   }
   

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public boolean modelHasParent()
   {return modelGetParent() != null;
   }
   

//==========================================================================================================
//   Other methods
//==========================================================================================================

   @Override
   public void verify(IVerifier verifier, boolean recursive,
                   APIOperationStatus status)
   {if (verifier instanceof AbstractVerifier)
    {super.verify(verifier, recursive, status);
     ((AbstractVerifier) verifier).verifyBswModuleEntity(this, status);

     // call sub entities
     if (recursive)
     {
      // With an AbstractVerifier, the base class verifies first, then the BSW-specific check runs,
      // then, if recursive, the send points, call points and receive points in that order. The
      // underscore getters used here load but do not prune. A null verifier or one of another type
      // only adds a status, and only when status is non-null.
      for (IBswVariableAccess child: getDataSendPoints_().values())
      {child.verify(verifier, recursive, status);
      }
      for (IBswModuleCallPoint child: getCallPoints_().values())
      {child.verify(verifier, recursive, status);
      }
      for (IBswVariableAccess child: getDataReceivePoints_().values())
      {child.verify(verifier, recursive, status);
     }}
    }
    else if (verifier == null)
    {if (status != null)
     {status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
         "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswModuleEntity"));
    }}
    else if (status != null)
    {status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
       verifier.getClass().getName(),
       "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswModuleEntity"));
   }}
   

   /** Reserved API for API layer. Do not call this method. */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName)))
    {if (!m_dbLoop)
     {
      // The field changes only when the name really differs: null to null, or "A" to "A", does
      // nothing. Outside m_dbLoop a parent that exists must be a BswInternalBehavior, or the call
      // fails with CODE_INVALID_TYPE.
      IEntity parent = getBswInternalBehavior();
      if (parent != null)
      {if (!(parent instanceof BswInternalBehavior))
       {throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswInternalBehavior.class.getSimpleName());
      }
      // The parent's monitor is held across both steps, so the parent's renameEntity and this
      // field change happen together.
      synchronized (parent)
      {
       ((BswInternalBehavior) parent).renameEntity(this, shortName);
       // The parent takes the new name first; only then does the field change.
       super.setShortName(shortName);
      }
      // Returns so the direct update below is not applied a second time.
      return;
     }}
     // Reached when m_dbLoop is set or no parent is loaded; the field changes without telling any
     // parent.
     super.setShortName(shortName);
    }
   }
   

}
