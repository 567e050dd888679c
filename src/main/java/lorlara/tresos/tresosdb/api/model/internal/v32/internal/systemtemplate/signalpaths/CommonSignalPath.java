/*
 * Stores one kind of signal-path constraint as a row of SYS_SignalPathConstraint and keeps its two
 * contained child sets, operation arguments and signals, whose own rows point back to it through a
 * foreign-key column. The static dbClassLoad methods run a query, map each row's discriminator to
 * a class through the factory, reuse or reflectively create the cached entity, and can report each
 * row's referring id for bulk wiring. The child sets are filled lazily by dbLoadOperation and
 * dbLoadSignal. Each runs one query on the child table and hands every returned child to its
 * owning path, guarded by per-type loaded flags in the shared PersistentEntityCache. Saving
 * inserts or updates the row inside a transaction it opens only when none is active, then writes
 * the child foreign keys, and the m_dbIsSet sets record which of those keys are already stored.
 * The model methods expose the two child roles by name, report no references or attributes, and
 * treat the system mapping as the only parent.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity with no columns of its own beyond the discriminator; all of its state is the
 * two child sets, the system mapping inherited from the superclass, and custom attributes.
 */
public
class CommonSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, ICommonSignalPath, IConstants, IModelElementNames
{

  /**
   * Reports the public interface rather than this implementation class, so type-based lookups
   * match on ICommonSignalPath.
   */
  @Override
  public Class<? extends IEntity> getClassType(  ) {
    return ICommonSignalPath.class;
  }
  
  /**
   * Creates a transient instance with no database and an id the persistence code treats as
   * unsaved, so the first dbSave takes the insert branch.
   */
  public CommonSignalPath(  ) {
    super();
  }
   
   
  /**
   * Type string written to the SignalPathConstraint_Type column on every insert and update;
   * dbClassLoadCreateClassCommonSignalPath maps it back to a class through the factory's getClass.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommonSignalPath.class);
  
  /**
   * Reflective entry point used by dbClassLoadCreateClassCommonSignalPath when no attribute list
   * is given; it binds the database and id before dbLoad, because dbLoad throws if either is
   * unset.
   */
  @Deprecated
  public CommonSignalPath(final TresosDB tresosDB, final long id) {
  	super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reflective entry point for the attribute-list case; the result set is positioned on this
   * entity's row by the caller, although dbLoad here does not read it.
   */
  @Deprecated
  public CommonSignalPath(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
  	super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Moves this entity and every child already held in memory to the given database; child sets
   * that were never loaded stay null and are not loaded for this.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning when the database is unchanged keeps a repeated call from walking the children
    // again.
    if(m_tresosDB == tresosDB) return;
  	super.dbSetTresosDB(tresosDB);
  	if(m_operations != null) {
  	  for(ISwcToSwcOperationArguments child : m_operations) {
  	    ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  	  }
    }
  	if(m_signals != null) {
  	  for(ISwcToSwcSignal child : m_signals) {
  	    ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  	  }
    }
  }
  
  /**
   * Loads every row of SYS_SignalPathConstraint through the cached selectIds statement; rows whose
   * discriminator maps to an unrelated type are skipped by the row factory, so the result holds
   * only common signal paths.
   */
  public static LinkedHashSet<ICommonSignalPath> dbClassLoadCommonSignalPath(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Load all entities of this type at once, first load all relevant id's with a separate query
    PreparedStatement selectIds = accessor.getPreparedStatement("CommonSignalPath_selectIds");
    // The statement is built once per accessor and stored under a fixed key, so later calls reuse
    // the same compiled query.
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("CommonSignalPath_selectIds", accessor.createSelectIds(
      	"SYS_SignalPathConstraint",
      	"ID",
      	"SignalPathConstraint_Type",
      	null));
    }

    // No attribute list is passed, so each new entity is created through the two-argument
    // constructor.
    return dbClassLoadCommonSignalPath(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads a single path by id and returns null when the row is missing, its type does not fit, or
   * a parameter could not be bound.
   */
  public static ICommonSignalPath dbClassLoadCommonSignalPath(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the bulk variant, this one calls createPreparedStatement on every call instead of
    // looking the statement up first.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CommonSignalPath_selectClassById",
      	accessor.createSelectRowById(
      	  "SYS_SignalPathConstraint",
      	  "ID",
      	  "SignalPathConstraint_Type",
      	  null));
    
    // Set '?' in prepared statement (selectRowById)
    try {
      // The row-by-id select has a single placeholder, the id.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<ICommonSignalPath> loadedClasses = dbClassLoadCommonSignalPath(tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order, so the first element is the first row returned; an empty set
    // becomes null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that does not collect referring ids.
   */
  public static LinkedHashSet<ICommonSignalPath> dbClassLoadCommonSignalPath(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadCommonSignalPath(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement under the accessor lock and builds or reuses one entity per row. When
   * referingIds is given, each entity is paired with the value in the row's last column, which
   * dbLoadOperation and dbLoadSignal use to attach children to their owners. SQL errors are queued
   * on the database, and the entities collected so far are still returned.
   */
  public static LinkedHashSet<ICommonSignalPath> dbClassLoadCommonSignalPath(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,ICommonSignalPath>> referingIds) {
    final LinkedHashSet<ICommonSignalPath> classes = new LinkedHashSet<ICommonSignalPath>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Executing and reading the result under the accessor lock keeps other users of the shared
      // connection and cache out while the rows are consumed.
      synchronized (accessor) {
        // Execute Query
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result produces an empty set rather than an exception.
        if (result == null) {
          return classes;
        }
        // Process Results; the referring id is taken from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // The column count is read only when referring ids are wanted; otherwise it stays -1 and
        // is never used.
        while (result.next()) {
          //have to select discriminator and then load the right class
          final ICommonSignalPath o = dbClassLoadCreateClassCommonSignalPath(tresosDB, result, attributes);
          // A null entity means the discriminator named a class that is not a common signal path,
          // or the row could not be read; the row is dropped.
          if(o == null) continue;
          classes.add(o);
          // The pair holds (referring id, entity); for example a row whose last column holds 42
          // yields (42, o).
          if(referingIds != null) referingIds.add(new Pair<Long, ICommonSignalPath>(Long.valueOf(result.getLong(columns)), o));
        }
        //finish
        result.close();
      }

      // Referenced data is loaded only after the result set is closed and the lock is released,
      // because dbLoadReferenced runs further queries through the same accessor.
      if(recurse) {
        for (final ICommonSignalPath o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Reads column 1 as the id and column 2 as the discriminator, then returns the cached entity for
   * that id or creates, caches and returns a new one. SQL errors are queued and give null;
   * reflection failures become an IllegalStateException.
   */
  private static ICommonSignalPath dbClassLoadCreateClassCommonSignalPath(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      
      // The factory decides the concrete class, so a subclass row is created with its own type
      // even when loaded through this class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other constraint kinds that share this table fail this check and are skipped by
      // the caller.
      if(type == null || !ICommonSignalPath.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed on AbstractSignalPathConstraint, the class that owns the table, so an
      // id maps to one object whichever subclass loaded it.
      ICommonSignalPath o = (ICommonSignalPath)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
      if(o == null) {
        try {
          // With no attribute list the two-argument constructor is used; otherwise the
          // four-argument one receives the current row and the attribute names.
          if(attributes == null) {
            final Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
            o = (ICommonSignalPath)c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
          } else {
            final Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (ICommonSignalPath)c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
          }
          // Caching right after construction makes later rows or references with the same id
          // return this instance instead of creating a duplicate.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any failure to find or call the constructor, including an exception thrown inside it,
          // is wrapped with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;

  }

  /**
   * Loading with no result set and no attribute list, which for this class amounts to the same
   * work.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {

    return dbLoad(null, null);
  }

  /**
   * Checks that an id and a database are set, then only discards the cached custom attributes; the
   * result set and attribute list are not read. Returns true whenever no exception is thrown.
   */
  public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {

    // A negative id marks an entity that has never been inserted.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The reset is done under the accessor lock, the same lock the load and save paths hold while
    // they touch shared state.
    synchronized (accessor) {
      // this class has no own attributes, only the custom attributes are reset
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads the system mapping and both child sets without recursing into them.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {

    //general references
    dbLoadSystemMapping(false);
    //containments
    dbLoadOperation(false);
    dbLoadSignal(false);
  }
  
  /**
   * Saves only an entity that is already attached and has an id; a transient one is ignored here
   * and must be saved through dbSave(tresosDB).
   */
  @Override
  public void dbSave() throws TresosDBException {

    // Passing null makes the full save keep the current database; with an existing id it reaches
    // the update branch unless refs equals DB_SAVE_ASSOCIATIONS.
    if (m_tresosDB != null && m_dbId >= 0L) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Attaches to the given database and saves both the row and its associations.
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {

    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates this row and, depending on the refs flags, writes the child rows and
   * foreign keys. Flags are tested bitwise, and DB_SAVE_ASSOCIATIONS alone only rewrites
   * associations of an entity that already has an id. Failures are queued on the database and the
   * transaction this call opened is rolled back.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

    // m_dbLoop short-circuits the whole save while it is set.
    if(m_dbLoop) {
      return;
    }
    //check tresosDB references fit
   if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    //check ref save parameter
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity that already has an id is not re-saved when a database is passed explicitly,
    // except when only associations are requested.
    if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;
    
    //set tresosDB
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    //check parent is already part of the database
    IEntity p = (IEntity) modelGetParent();
    // The parent must already live in the same database; a null parent passes, so a path without a
    // system mapping can still be saved.
    if(p != null && p.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a save nested inside another save joins
    // the outer transaction and leaves commit and rollback to it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only mode never inserts; it requires an existing id and re-saves the mapping
      // and both child sets.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId >= 0L) {
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveOperation(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        } else {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
      } else if (m_dbId < 0L) {
        //save this new created object
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CommonSignalPath_insertSingleAttributes");
        // The insert binds only the discriminator, since this class has no other columns of its
        // own.
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("CommonSignalPath_insertSingleAttributes", accessor.createInsertRow("SYS_SignalPathConstraint", "SignalPathConstraint_Type",
      	      new String[] {
      	      }));
          }
          // Placeholder 1 of the insert is the discriminator column.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // Anything other than exactly one inserted row is queued as an error; the early return
          // skips the commit, so the finally block rolls back the transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
              + " to database"));
            return;
          }
          // The id comes from the database right after the insert, and the custom attributes and
          // child foreign keys below depend on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // Custom attributes are stored only after the id exists.
        dbSaveCustomAttributes();
        
        //set to accessor
        accessor.getPersistentEntityCache().addEntity(this);
        // Children are saved as entities first so they have ids; the association step then writes
        // m_dbId into their foreign-key columns.
        dbSaveOperation(DB_SAVE_ENTITY);
        dbSaveSignal(DB_SAVE_ENTITY);
        // With DB_SAVE_BOTH both passes run, so the children are visited twice, once as entities
        // and once for associations.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveOperation(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        }
          
      } else {
        // Update branch for an entity that already has an id: only the discriminator column is
        // rewritten.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CommonSignalPath_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("CommonSignalPath_updateSingleAttributes", accessor.createUpdateRow("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type",
      	      new String[] {
      	      }));
          }
          // Placeholder 1 is the discriminator and placeholder 2 is the row id in the WHERE
          // clause.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          updateSingleAttributes.setLong(2, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SignalPathConstraint"));
            return;
          }

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      // Commit only when this call opened the transaction; an outer caller commits its own.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still having a transaction here means this call opened it and did not reach the commit,
      // either because of an early return or an exception, so it is rolled back.
      if(!hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Detaches all children and the parent, deletes custom attributes and the row, then drops this
   * entity from the cache and resets its database and id to the unsaved state. A transient entity
   * is left untouched.
   */
  @Override
  public void dbDelete() throws TresosDBException {

    //object is not part of the database
    if(!dbIsPersistent()) return;
    //reset references and remove them
    unsetAllOperation();
    unsetAllSignal();
    // Children are detached before the parent, while this entity still counts as persistent, so
    // their foreign keys are cleared in the database as well.
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    //delete custom attributes
    dbDeleteCustomAttributes();
    
    //delete this object
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same pattern as in dbSave: the delete joins an outer transaction when one is active and
    // otherwise commits or rolls back its own.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
    
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CommonSignalPath_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CommonSignalPath_removeSingleAttributes", 
            accessor.deleteRowById("SYS_SignalPathConstraint",
      	      "ID"));
        }
        // The delete statement has the row id as its only placeholder; its affected-row count is
        // not checked.
        removeSingleAttributes.setLong(1, m_dbId);
        // Execute Query
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
    
    // Removing from the cache and resetting the id to -1 makes a later dbSave treat this object as
    // new and insert a fresh row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  

  /**
   * Always the shared factory instance, whichever database the entity is attached to.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Contained operation arguments; null means not yet loaded, and dbLoadOperation replaces null
   * with a set, possibly empty.
   */
  private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null; 
  /**
   * Replaces the whole set: removes every current child, which also clears their back references,
   * then adds each new one; null clears without adding.
   */
  protected void setOperations_(final Set<ISwcToSwcOperationArguments> operations) {
    //remove old references
    final Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
    if(entities != null) {
      // Iterates over a copy because removeOperation changes m_operations, and the view from
      // getOperations is backed by it.
      for(ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities)) {
        removeOperation(entity);
      }
    }
    //add new references
    if(operations != null) {
      for(ISwcToSwcOperationArguments entity : operations) {
        addOperation(entity);
      }
    }
  }
  /**
   * Returns the live set cast to the concrete element type; changes through it bypass the
   * foreign-key bookkeeping.
   */
  protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_() {
    dbLoadOperation(false);
    //protected access, no copy
    Object result = m_operations;
    // The raw cast is what lets the interface-typed set be returned as a set of
    // SwcToSwcOperationArguments.
    return (LinkedHashSet)result;
  }
  
  /**
   * Adds an operation through the child: after the duplicate and database checks it calls the
   * child's nonRecursiveSetCommonSignalPath with this path, and this method itself does not add to
   * m_operations.
   */
  @Override
  public void addOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    // A child already in the set is ignored, so adding twice has no effect.
    if(m_operations.contains(operation)) return;
    // Validation happens before the child is touched, so a rejected child keeps its old owner.
    checkAddOperation(operation);
    ((SwcToSwcOperationArguments)operation).nonRecursiveSetCommonSignalPath(this);
  }
    
  // only for internal use. Adds the entity to the list without adjusting its back reference and saves the relation in the db
  public void nonRecursiveAddOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    // No null check here, unlike addOperation; the child is added and its foreign key is written
    // at once, which also saves the child first if it has no row.
    dbLoadOperation(false);
    m_operations.add(operation);
    dbSetOperation(operation);
  }
  
  /**
   * Fixed list of the four interface types listed as parents of this class.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
  } 
 
  /**
   * Accepts a null child or one not yet in any database; otherwise the child must have a parent
   * and share this entity's database.
   */
  private void checkAddOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    if (operation == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) operation).modelGetParent();
    // A stored child with no parent counts as a root and cannot be moved under this path.
    if (operation.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // The database check applies only when both sides are attached, so a transient path can take a
    // stored child.
    if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes the child from the set, clears its back reference through setCommonSignalPath(null),
   * then nulls its foreign key; a child not in the set is ignored.
   */
  @Override
  public void removeOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if(m_operations.contains(operation)) {
      m_operations.remove(operation);
      // The back reference is cleared before the foreign key is nulled.
      operation.setCommonSignalPath(null);
      dbUnsetOperation(operation);
    }
  }
  
  /**
   * Same as removeOperation except that the child's back reference is left as it is.
   */
  public void nonRecursiveRemoveOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if(m_operations.contains(operation)) {
      m_operations.remove(operation);
      dbUnsetOperation(operation);
    }
  }
  
  /**
   * Detaches every operation, used by dbDelete before the row itself is deleted.
   */
  protected void unsetAllOperation() throws TresosDBException {
    dbLoadOperation(false);
    // After dbLoadOperation the set is never null, so this return does not normally trigger.
    if(m_operations == null) return;
    //remove reference
    for(final ISwcToSwcOperationArguments operation : new ArrayList<ISwcToSwcOperationArguments>(m_operations)) {
      operation.setCommonSignalPath(null);
      dbUnsetOperation(operation);
    }
    // The set is cleared at the end instead of item by item, so any removal done by the child's
    // setter during the loop does not disturb the iteration.
    m_operations.clear();
  }

  /**
   * Read-only view backed by the live set, so it reflects later adds and removes.
   */
  @Override
  public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException {
    dbLoadOperation(false);
    // Loading first guarantees a non-null set here; a transient entity gets an empty one.
    return Collections.unmodifiableSet(m_operations);
  }

  /**
   * The operation role may be empty.
   */
  @Override
  public boolean isOperationOptional() {
    return true;
  }
  // operations whose relation to this entity is already stored in the db
  private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);
  /**
   * Default mode saves an unsaved child as a full entity before its foreign key is written.
   */
  private void dbSetOperation(final ISwcToSwcOperationArguments operation) throws TresosDBException {
    dbSetOperation(operation, DB_SAVE_BOTH);
  }

  /**
   * When this entity is persistent, saves the child if needed, then writes m_dbId into the child's
   * foreign key unless it is already recorded as written. For a transient path nothing happens;
   * the key is written later by dbSaveOperation once an id exists.
   */
  private void dbSetOperation(final ISwcToSwcOperationArguments operation, final int ref) throws TresosDBException {
    // The key needs this entity's id, so nothing is written while it is unsaved.
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
      synchronized(accessor) {
        //check if entity is saved
        if(! operation.dbIsPersistent()) {
          ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
        } else
        if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
        }
      
        // Skipping children already in m_dbIsSetOperations keeps repeated saves from issuing the
        // same UPDATE again.
        if(!m_dbIsSetOperations.contains(operation)) {
          long otherId = operation.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbSetOperation");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("CommonSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_CommonSignalPath_ID"}));
            }
            // Placeholder 1 is the new foreign-key value and placeholder 2 is the child's id; for
            // example path 12 and child 30 set the key of child row 30 to 12.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The child is marked only after the update succeeds, so a failed write is retried by
            // a later save.
            m_dbIsSetOperations.add(operation);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  // to delete the relations from the db (for example for reference.setNull())
  private void dbUnsetOperation(final ISwcToSwcOperationArguments operation) {
    // The NULL write runs only when both sides are stored and the key is known to be set;
    // otherwise only the marker is dropped.
    if(dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
      synchronized(accessor) {
        long otherId = operation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbSetOperation");
        try {
          if(query == null) {
          	query = accessor.createPreparedStatement("CommonSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_CommonSignalPath_ID"}));
          }
          // Binds SQL NULL to the foreign-key placeholder, so the update detaches the child row.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The marker is removed in every case, so a later dbSetOperation writes the key again.
    m_dbIsSetOperations.remove(operation);
  }
  
  //load referenced recurse
  protected void dbLoadOperation(final boolean recurse) {

    // first check if this element has already been loaded. do nothing if so
    if(dbIsPersistent()) {
      // Fills m_operations for a persistent entity by loading every child row the query returns
      // and giving each to its owning path; afterwards the set is non-null for persistent and
      // transient entities alike.
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        // Flag 0 of this type marks the operation sets as loaded for all paths at once, since one
        // load fills every owner.
        if(cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_operations == null) { // if loaded the list is not null, but could be empty
              m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
            }
            return;
          }
          // in this case the references (with recurse/dbClassLoad) still have to be loaded, but the class itself does not
          // so set m_operations null and continue loading them
          m_operations = null;
        }
        // load references
        List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {"direction"});
        // The select also reads the direction column, and that non-null attribute list makes the
        // child loader use its four-argument constructor.
        PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbLoadOperation");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("CommonSignalPath_dbLoadOperation", accessor.createSelectRow("SYS_SwcToSwcOperationArguments", "ID", null, "SwcToSwcOperationArguments_CommonSignalPath_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
          }

          // Collects (owning path id, child) pairs; the owning id comes from the last column of
          // each row.
          List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();
          // The child loader creates or reuses the cached children and, when recurse is true,
          // loads their own references too.
          SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
          
          // Ensures that all paths are loaded at most once per call, however many owners are
          // missing from the cache.
          boolean isDbClassLoadCommonSignalPath = false;
          for (final Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
          
            ICommonSignalPath other = (ICommonSignalPath) cache.getEntity(dbGetType(), id);
            // On the first owner missing from the cache, every path is loaded into it and the
            // lookup is retried; for example, rows owned by 7, 7 and 9 with 9 uncached trigger one
            // full load, after which 9 is found.
            if (other == null && !isDbClassLoadCommonSignalPath) {
              dbClassLoadCommonSignalPath(m_tresosDB, false);
              isDbClassLoadCommonSignalPath = true;
              other = (ICommonSignalPath) cache.getEntity(dbGetType(), id);
            }
            // Owners that are still missing or not of this class are skipped, and their children
            // stay unattached.
            if (other instanceof CommonSignalPath) {
              if(((CommonSignalPath)other).m_operations == null) ((CommonSignalPath)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
              ((CommonSignalPath)other).m_operations.add(referencedId.getLast());
              ((CommonSignalPath)other).m_dbIsSetOperations.add(referencedId.getLast());
            }
          }
          // The flag is set only after every pair has been handed out; an exception above leaves
          // it unset so the next call tries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      
    }
    // Guarantees a set even for a transient entity or after a failed load.
    synchronized(this) {
      if(m_operations == null) {
        m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
      }
    }
  }
  
  /**
   * Writes foreign keys for the children currently held in memory, or re-saves them in association
   * mode; a set that was never loaded is initialized empty and nothing is read from the database.
   */
  protected void dbSaveOperation(final int ref) throws TresosDBException {

    if(dbIsPersistent()) {
      // Only loaded children are visited; a null set means nothing has been added or loaded.
      if(m_operations != null) {
        for(ISwcToSwcOperationArguments o : m_operations) {
          dbSetOperation(o, ref);
        }
      } else m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
    }
  }
  
  /**
   * Contained signals; null means not yet loaded, and dbLoadSignal replaces null with a set,
   * possibly empty.
   */
  private LinkedHashSet<ISwcToSwcSignal> m_signals = null; 
  /**
   * Same replace pattern as setOperations_: removes every current signal through removeSignal over
   * a copy, then adds each new one.
   */
  protected void setSignals_(final Set<ISwcToSwcSignal> signals) {
    //remove old references
    final Set<? extends ISwcToSwcSignal> entities = getSignals();
    if(entities != null) {
      for(ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities)) {
        removeSignal(entity);
      }
    }
    //add new references
    if(signals != null) {
      for(ISwcToSwcSignal entity : signals) {
        addSignal(entity);
      }
    }
  }
  /**
   * Live set cast to the concrete element type; changes through it skip the foreign-key
   * bookkeeping.
   */
  protected LinkedHashSet<SwcToSwcSignal> getSignals_() {
    dbLoadSignal(false);
    //protected access, no copy
    Object result = m_signals;
    return (LinkedHashSet)result;
  }
  
  /**
   * Like addOperation: the duplicate check and validation run here, and the actual add is done by
   * the child's nonRecursiveSetCommonSignalPath.
   */
  @Override
  public void addSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if(m_signals.contains(signal)) return;
    checkAddSignal(signal);
    ((SwcToSwcSignal)signal).nonRecursiveSetCommonSignalPath(this);
  }
    
  // only for internal use. Adds the entity to the list without adjusting its back reference and saves the relation in the db
  public void nonRecursiveAddSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    // Adds without touching the back reference and writes the foreign key at once, saving the
    // signal first if it has no row.
    dbLoadSignal(false);
    m_signals.add(signal);
    dbSetSignal(signal);
  }
  
 
  /**
   * Same rules as checkAddOperation: a stored root cannot be added, nor a signal from another
   * attached database.
   */
  private void checkAddSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    if (signal == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) signal).modelGetParent();
    if (signal.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes the signal, clears its back reference and nulls its foreign key; a signal not in the
   * set is ignored.
   */
  @Override
  public void removeSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if(m_signals.contains(signal)) {
      m_signals.remove(signal);
      signal.setCommonSignalPath(null);
      dbUnsetSignal(signal);
    }
  }
  
  /**
   * Removal that leaves the signal's back reference untouched.
   */
  public void nonRecursiveRemoveSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if(m_signals.contains(signal)) {
      m_signals.remove(signal);
      dbUnsetSignal(signal);
    }
  }
  
  /**
   * Detaches every signal over a copy of the set and clears the set afterwards.
   */
  protected void unsetAllSignal() throws TresosDBException {
    dbLoadSignal(false);
    if(m_signals == null) return;
    //remove reference
    for(final ISwcToSwcSignal signal : new ArrayList<ISwcToSwcSignal>(m_signals)) {
      signal.setCommonSignalPath(null);
      dbUnsetSignal(signal);
    }
    m_signals.clear();
  }

  /**
   * Read-only view backed by the live set of signals.
   */
  @Override
  public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException {
    dbLoadSignal(false);
    return Collections.unmodifiableSet(m_signals);
  }

  /**
   * The signal role may be empty.
   */
  @Override
  public boolean isSignalOptional() {
    return true;
  }
  // signals whose relation to this entity is already stored in the db
  private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);
  /**
   * Default mode saves an unsaved signal as a full entity before writing its key.
   */
  private void dbSetSignal(final ISwcToSwcSignal signal) throws TresosDBException {
    dbSetSignal(signal, DB_SAVE_BOTH);
  }

  /**
   * Same steps as dbSetOperation, writing this entity's id into the
   * SwcToSwcSignal_CommonSignalPath_ID column of the signal's row.
   */
  private void dbSetSignal(final ISwcToSwcSignal signal, final int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
      synchronized(accessor) {
        //check if entity is saved
        if(! signal.dbIsPersistent()) {
          ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
        } else
        if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
        }
      
        // Signals already recorded in m_dbIsSetSignals are not updated again; the marker is added
        // only after a successful write.
        if(!m_dbIsSetSignals.contains(signal)) {
          long otherId = signal.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbSetSignal");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("CommonSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_CommonSignalPath_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSignals.add(signal);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  // to delete the relations from the db (for example for reference.setNull())
  private void dbUnsetSignal(final ISwcToSwcSignal signal) {
    // The NULL write runs only when both sides are stored and the key is recorded as set.
    if(dbIsPersistent() && signal.dbIsPersistent() && m_dbIsSetSignals.contains(signal)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
      synchronized(accessor) {
        long otherId = signal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbSetSignal");
        try {
          if(query == null) {
          	query = accessor.createPreparedStatement("CommonSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_CommonSignalPath_ID"}));
          }
          // Binds SQL NULL as the new foreign-key value for the signal row.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The marker is always dropped, so a later set writes the key again.
    m_dbIsSetSignals.remove(signal);
  }
  
  //load referenced recurse
  protected void dbLoadSignal(final boolean recurse) {

    // first check if this element has already been loaded. do nothing if so
    if(dbIsPersistent()) {
      // Mirrors dbLoadOperation for signals; flag 1 of this type marks the signal sets of all
      // paths as loaded.
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        // Flag index 1 keeps the signal state apart from the operation state at index 0 on the
        // same type.
        if(cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_signals == null) { // if loaded the list is not null, but could be empty
              m_signals = new LinkedHashSet<ISwcToSwcSignal>();
            }
            return;
          }
          // in this case the references (with recurse/dbClassLoad) still have to be loaded, but the class itself does not
          // so set m_signals null and continue loading them
          m_signals = null;
        }
        // load references
        List<String> dbLoadAttributesSignal = Arrays.asList(new String[0]);
        // The attribute list is empty but not null, so the child loader still takes the
        // four-argument constructor path.
        PreparedStatement query = accessor.getPreparedStatement("CommonSignalPath_dbLoadSignal");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("CommonSignalPath_dbLoadSignal", accessor.createSelectRow("SYS_SwcToSwcSignal", "ID", null, "SwcToSwcSignal_CommonSignalPath_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
          }

          List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal>>();
          // Fills referencedIds with (owning path id, signal) pairs taken from the last column of
          // each row.
          SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
          
          // All paths are bulk-loaded at most once per call, on the first owner missing from the
          // cache.
          boolean isDbClassLoadCommonSignalPath = false;
          for (final Pair<Long, ISwcToSwcSignal> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
          
            ICommonSignalPath other = (ICommonSignalPath) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadCommonSignalPath) {
              dbClassLoadCommonSignalPath(m_tresosDB, false);
              isDbClassLoadCommonSignalPath = true;
              other = (ICommonSignalPath) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof CommonSignalPath) {
              if(((CommonSignalPath)other).m_signals == null) ((CommonSignalPath)other).m_signals = new LinkedHashSet<ISwcToSwcSignal>();
              ((CommonSignalPath)other).m_signals.add(referencedId.getLast());
              ((CommonSignalPath)other).m_dbIsSetSignals.add(referencedId.getLast());
            }
          }
          // Marked loaded only after every signal has been given to its owner.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      
    }
    // Leaves a non-null set even for a transient entity or after a failed load.
    synchronized(this) {
      if(m_signals == null) {
        m_signals = new LinkedHashSet<ISwcToSwcSignal>();
      }
    }
  }
  
  /**
   * Writes foreign keys for the signals held in memory; a never-loaded set becomes empty instead
   * of being read.
   */
  protected void dbSaveSignal(final int ref) throws TresosDBException {

    if(dbIsPersistent()) {
      if(m_signals != null) {
        for(ISwcToSwcSignal o : m_signals) {
          dbSetSignal(o, ref);
        }
      } else m_signals = new LinkedHashSet<ISwcToSwcSignal>();
    }
  }
  
  
  
  /**
   * Lazily built list of the two child role names, shared by all instances.
   */
  private static List<String> s_modelChildNames = null; 
  /**
   * Operations first, then signals; both sets are loaded on demand, and a new list is returned on
   * every call.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getOperations_());
    results.addAll(getSignals_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only the two role names are valid; any other name throws CODE_INVALID_TYPE, and a null name
    // fails in the switch with a NullPointerException.
    switch(name) {
      case "operation":
        results.addAll(getOperations_());
        break;
      case "signal":
        results.addAll(getSignals_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    return results;
  }
        
  /**
   * The system mapping is the only candidate parent; without one the path counts as a root.
   */
  @Override
  public IClassEntity modelGetParent() {
    {IClassEntity parent = (IClassEntity)getSystemMapping();if(parent != null) return parent;}
    return null;
  }
  /**
   * True exactly when a system mapping is set.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh transient instance with no database and no children.
   */
  @Override
  public IClassEntity newInstance() {
    return new CommonSignalPath();
  }

  /**
   * Names the role only for an entity whose parent is this path; anything else, including a
   * matching type under another parent, gives null.
   */
  @Override
  public String modelGetName(final IClassEntity entity) {
    if(entity instanceof ISwcToSwcOperationArguments && entity.modelGetParent() == this) {
      return "operation";
    }
    if(entity instanceof ISwcToSwcSignal && entity.modelGetParent() == this) {
      return "signal";
    }
    return null;
  }
  
  /**
   * This path can contain children.
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  @Override
  public List<String> modelGetChildNames() {
    // Built once on first use and then returned as the same unmodifiable list.
    if(s_modelChildNames == null) {
      //add child names;
      List<String> modelChildNames = Arrays.asList("operation", "signal");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Adds a child under the named role after checking its type; the add goes through addOperation
   * or addSignal, so duplicates are ignored and the database checks apply.
   */
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {

    switch(name) {
      case "operation":
        if(child instanceof ISwcToSwcOperationArguments) {
          addOperation((ISwcToSwcOperationArguments)child);
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
        }
        break;
      case "signal":
        if(child instanceof ISwcToSwcSignal) {
          addSignal((ISwcToSwcSignal)child);
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Removes a child from the named role through removeOperation or removeSignal, which also clears
   * its back reference and foreign key.
   */
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {

    switch(name) {
      case "operation":
        if(child instanceof ISwcToSwcOperationArguments) {
          removeOperation((ISwcToSwcOperationArguments)child);
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
        }
        break;
      case "signal":
        if(child instanceof ISwcToSwcSignal) {
          removeSignal((ISwcToSwcSignal)child);
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Both roles hold many children; unknown names throw.
   */
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch(name) {
      case "operation":
        return false;
      case "signal":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * Neither role is atp-splitable; unknown names throw.
   */
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch(name) {
      case "operation":
        return false;
      case "signal":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Neither role keeps an order; unknown names throw.
   */
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch(name) {
      case "operation":
        return false;
      case "signal":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Always throws: known roles are unordered and any other name is unknown.
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
   
    switch(name) {
      case "operation":
        //no ordered containment
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
      case "signal":
        //no ordered containment
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
    
  /**
   * Maps each role to the interface its children must implement.
   */
  public Class<?> modelGetChildType(final String name) {
    switch(name) {
      case "operation":
        return ISwcToSwcOperationArguments.class;
      case "signal":
        return ISwcToSwcSignal.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
    
  /**
   * This class has no association references, so every reference-name query below rejects any
   * name.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  /**
   * A new empty list on every call.
   */
  public List<IClassEntity> modelGetReferences() {
   
    return new LinkedList<IClassEntity>();
  }

  /**
   * Every name is rejected because no association reference exists.
   */
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * The switch has only a default branch, so any name throws.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Any name throws, as there is no reference to describe.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Any name throws; there is no reference that could be ordered.
   */
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Any name throws; nothing here can be sorted.
   */
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
   
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Adding an association always fails with CODE_INVALID_TYPE.
   */
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {

    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);  
    }
  }

  /**
   * Removing an association always fails with CODE_INVALID_TYPE.
   */
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {

    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);  
    }
  }

  /**
   * Any name throws, since there is no association to ask about.
   */
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);  
    }
  }
  
  /**
   * Any name throws; no reference type exists.
   */
  public Class<?> modelGetReferenceType(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  /**
   * The class has no model attributes, so every attribute query rejects its name.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }

  /**
   * Every name is rejected.
   */
  @Override
  public List<Object> modelGetAttribute(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * A new empty list on every call.
   */
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }

  /**
   * Any attribute name throws.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * Any attribute name throws.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * Any attribute name throws.
   */
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  /**
   * Any attribute name throws.
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  /**
   * Does no checks and does not descend into children; it only records that verification is not
   * supported, and does nothing when status is null.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {

    // The status names the fully qualified class so the report shows which element type was
    // skipped.
    if(status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.CommonSignalPath"));
  }
  
  /**
   * Custom attribute definitions are looked up in the registry by the factory's model type and the
   * fixed entity name CommonSignalPath.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommonSignalPath");
  }
  
  /**
   * Looks up one custom attribute definition by name under the same model type and entity name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommonSignalPath", attributeName);
  }
  
} //CommonSignalPath
