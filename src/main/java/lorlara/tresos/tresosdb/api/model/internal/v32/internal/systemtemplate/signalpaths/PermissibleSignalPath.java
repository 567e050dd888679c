/*
 * Stores a permissible signal path entity and mirrors it into a relational store through the
 * DatabaseAccessor. Its own row in SYS_SignalPathConstraint holds only the ID and the
 * discriminator. Signals and operation arguments are contained children, linked by a back-link
 * column in their own tables. Physical channels are plain references, kept as rows of the join
 * table REF_PermissibleSignalPath_physicalChannel. Each relation is loaded lazily by a dbLoadX
 * method that fills the sets of every cached path in one pass and marks the relation as loaded in
 * the PersistentEntityCache. The m_dbIsSetX sets record which links are already written, so dbSetX
 * and dbUnsetX only issue SQL when a row really changes; dbSave and dbDelete order these steps
 * around the entity's own row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database binding m_tresosDB and the row id m_dbId come from the superclass chain. A negative
 * m_dbId is treated by dbLoad, dbSave and dbDelete as "not stored yet".
 */
public class PermissibleSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, IPermissibleSignalPath, IConstants , IModelElementNames
{

  /**
   * Reports the public interface rather than the implementation class as the entity type.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IPermissibleSignalPath.class;
  }

  /**
   * The factory assigns this string once per class. It is written into SignalPathConstraint_Type
   * on every insert and update. The load path turns such a string back into a class through the
   * factory, which is how a row is mapped to a Java type.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PermissibleSignalPath.class);

  /**
   * Builds an unsaved entity with the superclass defaults for the database fields; newInstance
   * uses it, and dbSave(TresosDB) binds it later.
   */
  public PermissibleSignalPath()
  {
  }

  /**
   * Binds to an existing row by id and calls dbLoad. dbLoad only checks the id and the database
   * and clears the custom attribute cache, so all relation sets stay null until they are first
   * accessed.
   */
  @Deprecated
  public PermissibleSignalPath(TresosDB tresosDB, long id) 
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * dbClassLoadCreateClassPermissibleSignalPath picks this constructor reflectively when an
   * attribute list is given. The result row and the attribute names are handed on to
   * dbLoad(result, attributes).
   */
  @Deprecated
  public PermissibleSignalPath(TresosDB tresosDB, 
                               long id, 
                               ResultSet result, 
                               List<String> attributes) 
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, 
           attributes);
  }

  /**
   * The early return when the binding is unchanged stops repeated propagation. Only the contained
   * children are rebound, not physical channels, because those are references. Sets that are still
   * null (never loaded) are skipped, so unloaded children are not touched.
   */
  @Override public void dbSetTresosDB(TresosDB tresosDB)
  {
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);

    if(m_signals != null) for(ISwcToSwcSignal child : m_signals) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    if(m_operations != null) for(ISwcToSwcOperationArguments child : m_operations) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every permissible signal path row of the database. The select statement is cached in the
   * accessor under a fixed key, so it is built once and then reused. Its rows carry the ID in
   * column 1 and the discriminator in column 2, which the per-row factory below relies on.
   */
  public static LinkedHashSet<IPermissibleSignalPath> dbClassLoadPermissibleSignalPath(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("PermissibleSignalPath_selectIds");
    // A null lookup means this accessor has not seen the statement yet; creating it also registers
    // it under the same key for later calls.
    if (selectIds == null) 
    {
      selectIds = accessor.createPreparedStatement("PermissibleSignalPath_selectIds", accessor.createSelectIds("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
    }
    return dbClassLoadPermissibleSignalPath(tresosDB, selectIds, null, recurse);
  }

  /**
   * Unlike the all-rows variant, this creates the statement on each call and binds the id as its
   * only parameter. The result is the single matching entity, or null.
   */
  public static IPermissibleSignalPath dbClassLoadPermissibleSignalPath(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("PermissibleSignalPath_selectClassById", accessor.createSelectRowById("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
    try
    {
      // A binding failure is queued on the database and reported as a null result rather than
      // thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IPermissibleSignalPath> loadedClasses = dbClassLoadPermissibleSignalPath(tresosDB, selectClassById, null, recurse);
    // An empty set means either no row had this id or the row's discriminator did not resolve to
    // an IPermissibleSignalPath subtype, and both cases return null. Otherwise the first element
    // in insertion order is returned.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload for callers that do not need the referring owner ids paired with each
   * loaded entity.
   */
  public static LinkedHashSet<IPermissibleSignalPath> dbClassLoadPermissibleSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadPermissibleSignalPath(tresosDB, 
                                            statement, 
                                            attributes, 
                                            recurse, 
                                            null);
  }

  /**
   * Core loader that every other load path ends in. It runs the already bound statement under the
   * accessor lock and turns each row into a cached or newly built entity. When referingIds is
   * given, it pairs each entity with the id read from the last result column; the dbLoadX methods
   * use these pairs to attach children to their owners. With recurse, dbLoadReferenced runs on
   * each entity after the lock is released. Failures are queued and end with whatever set was
   * built so far.
   */
  @SuppressWarnings(
        {"deprecation", "unchecked"})
  public static LinkedHashSet<IPermissibleSignalPath> dbClassLoadPermissibleSignalPath(TresosDB tresosDB, 
                                                                                       PreparedStatement statement, 
                                                                                       List<String> attributes, 
                                                                                       boolean recurse, 
                                                                                       List<Pair<Long, IPermissibleSignalPath>> referingIds)
  {
    LinkedHashSet<IPermissibleSignalPath> classes = new LinkedHashSet<IPermissibleSignalPath>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement object is shared through the accessor, so executing it, reading the rows and
      // inserting into the entity cache all happen under the accessor lock.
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

          // A failed query yields an empty set; the error is only queued and never thrown to the
          // caller.
          return classes;
        }

        if (result == null) return classes;

        // The column count is only needed to locate the last column. For example, with three
        // columns per row, getLong(3) is read as the referring id. The -1 sentinel is never used
        // because the same condition guards the read below.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // Add entities to cache
        while (result.next())
        {
          IPermissibleSignalPath o = dbClassLoadCreateClassPermissibleSignalPath(tresosDB, result, attributes);
          // Rows whose discriminator does not name an IPermissibleSignalPath subtype come back as
          // null and are skipped without error.
          if (o == null) continue;

          classes.add(o);

          // Pairs the referring id with the entity. Owners read getFirst to find themselves and
          // getLast to get the loaded element.
          if (referingIds != null) referingIds.add(new Pair<Long, IPermissibleSignalPath>(new Long(result.getLong(columns)), o));
        }
        // The result set is closed before the lock is released, so the recursive loading below
        // runs without holding it.
        result.close();
      }

      // Recursion is done in a second pass, after every row is in the cache. dbLoadReferenced then
      // finds the sibling entities already cached instead of loading them row by row.
      if (recurse)
        for (IPermissibleSignalPath o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return classes;
    }
  }

  /**
   * Turns one result row into an entity. It reads the ID from column 1 and the discriminator from
   * column 2, then resolves the class through the factory. A cached instance for the id is
   * returned as is, so each id maps to one object per accessor. Otherwise the class is built
   * reflectively and added to the cache.
   */
  private static IPermissibleSignalPath dbClassLoadCreateClassPermissibleSignalPath(TresosDB tresosDB, 
                                                                                    ResultSet result, 
                                                                                    List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      
      // A null return here is the signal for the caller to skip the row; it is not an error.
      if (type == null || !IPermissibleSignalPath.class.isAssignableFrom(type))
        return null;

      // The cache is keyed by the common base class AbstractSignalPathConstraint, because all
      // constraint kinds share the same table and id range.
      IPermissibleSignalPath o = (IPermissibleSignalPath)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);

      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // Without attributes, the two-argument constructor is used and loads the entity
            // itself. Any subclass stored in this table must declare constructors with exactly
            // these parameter types, or getConstructor throws.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IPermissibleSignalPath) c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IPermissibleSignalPath) c.newInstance(tresosDB, id, result, attributes);
          }

          // The new object is cached right after construction, so later rows and later lookups
          // with the same id reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures are raised as unchecked IllegalStateException. SQL failures, by
          // contrast, are only queued.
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
   * Loads with no pre-read row; dbLoad(ResultSet, List) does the checks.
   */
  @Override public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Requires an id and a database binding. The table row carries only the discriminator, so apart
   * from these checks the only work is clearing m_customAttributes under the accessor lock; the
   * custom attributes are then rebuilt on next access. Relations are not touched here and load
   * lazily.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the entity was never saved or was deleted (dbDelete sets it to -1).
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      // invalidate class attribute cache
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Pulls in the system mapping link and the three relations of this class without recursion. It
   * is called from the batch loader after all rows are cached, so the one-pass dbLoadX methods can
   * find every owner in the cache.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSystemMapping(false);
    dbLoadSignal(false);
    dbLoadPhysicalChannel(false);
    dbLoadOperation(false);
  }

  /**
   * Re-saves an entity that is already stored. Passing null keeps the current binding, and
   * DB_SAVE_BOTH writes the row and the links.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0) return;

    this.dbSave(null, 
                DB_SAVE_BOTH);
  }

  /**
   * Saves into the given database with both the entity row and its links.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    this.dbSave(tresosDB, 
                DB_SAVE_BOTH);
  }

  /**
   * Main save routine. Guards come first: m_dbLoop stops re-entry, an entity stored in one
   * database cannot be saved into another, and refs must carry at least one DB_SAVE bit. The work
   * then splits three ways. Associations-only saves links of a stored entity. An unstored entity
   * gets its row inserted, its children stored and, if asked, its links written. A stored entity
   * has its discriminator row updated. Only a transaction this call began is committed or rolled
   * back.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop) return;
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // An entity that is already stored and receives an explicit database has nothing more to do,
    // unless only its associations were asked for.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

    // A null argument keeps the existing binding. Otherwise the entity is bound now, which the
    // guard above only allows when it is unbound, bound to the same database, or not yet stored.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from modelGetParent, which is the system mapping. It must live in the same
    // database, or the saved row would point across databases.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    // update database

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Records whether an outer transaction is already open. This call then begins, commits or
    // rolls back only when it owns the transaction, so nested saves join the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {

      if (!hasTransaction) accessor.beginTransaction();


      // Associations-only mode rewrites links of an entity that must already have a row. It throws
      // for an unsaved one, because the link rows need its id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveOperation(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) // persist object to database
      {
        // Insert path. The statement binds only the discriminator; the ID is assigned by the
        // database and read back right after the insert.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_insertSingleAttributes");
        try
        {
          // create
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_insertSingleAttributes", accessor.createInsertRow("SYS_SignalPathConstraint", "SignalPathConstraint_Type", new String[0]));
          }

          // The discriminator comes from the factory; the load path maps it back to this class.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // Exactly one inserted row is expected. Any other count is queued as an error. The early
          // return skips the commit, so the finally block rolls back a transaction owned by this
          // call.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // query db id
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // update custom attributes
        dbSaveCustomAttributes();

        // add object to cache
        accessor.getPersistentEntityCache().addEntity(this);

        // Contained children are stored once this entity has an id, because dbSetSignal and
        // dbSetOperation write that id into each child's row. Physical channels are skipped at
        // this stage, since linking them requires them to be persistent already.
        dbSaveSignal(DB_SAVE_ENTITY);
        dbSaveOperation(DB_SAVE_ENTITY);

        // Links to the system mapping and to channels, plus association saves of the children, are
        // only written when the caller asked for associations.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
          dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveOperation(DB_SAVE_ASSOCIATIONS);
        }

      }
      else
      {

        // Update path for a stored entity. It rewrites the discriminator of its row; no links are
        // written in this branch.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {

            updateSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_updateSingleAttributes", accessor.createUpdateRow("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", new String[0]));
          }


          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          updateSingleAttributes.setLong(2, m_dbId);

          // The update must hit exactly the one row with this id; zero rows means the row is gone,
          // and the call returns with an error queued.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SignalPathConstraint"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // commit database
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {

      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Reached on every exit. If this call opened a transaction and it is still open (an early
      // return or an exception skipped the commit), the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();

    }
  }

  /**
   * Deleting an entity that was never stored is a no-op. Links are removed first so no child row
   * or join row keeps pointing at this id. After that come the custom attributes and the row
   * itself. Finally the entity is evicted from the cache and unbound, with m_dbId set to -1, so
   * dbIsPersistent turns false.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    // remove references
    unsetAllSignal();
    // Operation arguments are detached the same way as signals, with their back-link column set to
    // null. Channel links are then deleted from the join table by this entity's id.
    unsetAllOperation();
    unsetAllPhysicalChannel();
    unsetAllSystemMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_removeSingleAttributes", accessor.deleteRowById("SYS_SignalPathConstraint", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // Deletes the single row with this id. An error only queues a message and does not stop
        // the steps that follow.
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

    // Cache removal and unbinding run regardless of any queued error, so the object always ends up
    // detached in memory.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1L;
  }

  /**
   * Every instance uses the shared factory singleton, whatever database it is bound to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Signals whose back-link column points at this path. Null means "not loaded yet", and
   * dbLoadSignal replaces null with a set. The set is filled either by dbLoadSignal or through
   * nonRecursiveAddSignal.
   */
  private LinkedHashSet<ISwcToSwcSignal> m_signals = null;

  /**
   * Replaces the contents by removing each current signal and then adding each new one, so both
   * sides and the database stay in step. A copy is iterated because getSignals returns a view of
   * m_signals, which removeSignal changes.
   */
  protected void setSignals_(Set<ISwcToSwcSignal> signals)
  {
    Set<? extends ISwcToSwcSignal> entities = getSignals();
    if (entities != null) for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities))
      removeSignal(entity);

    if (signals != null) for (ISwcToSwcSignal entity : signals)
      addSignal(entity);

  }

  /**
   * Returns the live internal set, not a view, through a raw cast. Model methods that call this
   * see and may change the real contents.
   */
  protected LinkedHashSet<SwcToSwcSignal> getSignals_()
  {
    dbLoadSignal(false);
    return (LinkedHashSet) m_signals;
  }

  /**
   * Ignores duplicates and validates the signal. It then hands the link to the signal's
   * nonRecursiveSetPermissibleSignalPath rather than adding to m_signals directly. The cast needs
   * the concrete SwcToSwcSignal class; any other implementation raises ClassCastException.
   */
  public void addSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if (m_signals.contains(signal)) return;
    checkAddSignal(signal);
    ((SwcToSwcSignal) signal).nonRecursiveSetPermissibleSignalPath(this);
  }

  /**
   * Adds the signal and writes its back-link without touching the signal's own reference.
   * Duplicates are harmless: the set ignores them and dbSetSignal skips links it has already
   * recorded.
   */
  public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    dbLoadSignal(false);
    m_signals.add(signal);
    dbSetSignal(signal);
  }

  /**
   * Rejects two cases. A signal that is stored but has no parent is a root and cannot become a
   * child. A signal bound to a different database cannot be linked across databases. Unbound
   * signals pass both checks.
   */
  private void checkAddSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    if (signal == null) return;

    IClassEntity parent = ((IClassEntity) signal).modelGetParent();
    // For example, a signal saved into a database as a top-level element has no parent, so adding
    // it here throws.
    if (signal.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Detaches both sides: it removes the signal from the set, tells the signal to drop its path,
   * and sets the back-link column to null. A signal that is not in the set leaves everything
   * unchanged.
   */
  public void removeSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);

    if (m_signals.contains(signal))
    {
      m_signals.remove(signal);
      signal.setPermissibleSignalPath(null);
      dbUnsetSignal(signal);
    }
  }

  /**
   * Removes only this side's entry and database link. It is meant for calls that start at the
   * signal, which clears its own reference.
   */
  public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);

    if (m_signals.contains(signal))
    {
      m_signals.remove(signal);
      dbUnsetSignal(signal);
    }
  }

  /**
   * Loads first, so stored children that were never accessed are also detached. A copy is iterated
   * so callbacks from the signals cannot disturb the loop, and the set is cleared at the end.
   */
  protected void unsetAllSignal() throws TresosDBException
  {
    dbLoadSignal(false);

    if (m_signals == null) return;

    for (ISwcToSwcSignal signal : new ArrayList<ISwcToSwcSignal>(m_signals))
    {
      signal.setPermissibleSignalPath(null);
      dbUnsetSignal(signal);
    }

    m_signals.clear();
  }

  /**
   * The view is never null, because dbLoadSignal always leaves a set behind.
   */
  public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException
  {
    dbLoadSignal(false);

    return Collections.unmodifiableSet(m_signals);
  }

  /**
   * Reports the signal relation as optional to generic model code.
   */
  public boolean isSignalOptional()
  {
    return true;
  }

  /**
   * Writes the link with both entity and association saving for a child that is not yet stored.
   */
  private void dbSetSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    dbSetSignal(signal, DB_SAVE_BOTH);
  }

  /**
   * Signals whose back-link in the database already holds this path's id. It is filled by
   * dbSetSignal and dbLoadSignal and emptied by dbUnsetSignal. It lets dbSetSignal skip repeat
   * updates and lets dbUnsetSignal skip rows that were never written.
   */
  private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

  /**
   * Does nothing before this path is stored; dbSave later calls dbSaveSignal to write the pending
   * links. An unstored signal is saved first so it has an id. A stored one is re-saved only in
   * associations mode. Then the back-link column is set unless it is already recorded.
   */
  private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      if (!signal.dbIsPersistent())
      {
        ((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
      }


      // The save above still runs for signals that are already recorded, so an associations save
      // reaches every child. Only the back-link update is skipped.
      if (m_dbIsSetSignals.contains(signal)) return;
      
      long otherId = signal.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetSignal");
      try
      {
        if (query == null)
        {

          // As the bindings below show, parameter 1 is the back-link value and parameter 2 the
          // signal's ID. dbUnsetSignal reuses the same cached statement with a null first
          // parameter.
          query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_PermissibleSignalPath_ID"}));
        }

        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);

        // The link is recorded only after a successful update. After an error it stays unrecorded,
        // so a later call tries again.
        m_dbIsSetSignals.add(signal);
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
   * Writes a null back-link only when both entities are stored and the link was recorded as
   * written. The record is always dropped afterwards, even when no SQL ran.
   */
  private void dbUnsetSignal(ISwcToSwcSignal signal)
  {
    if (dbIsPersistent() && signal.dbIsPersistent() && m_dbIsSetSignals.contains(signal))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = signal.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetSignal");
        try
        {
          if (query == null)
          {

            query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_PermissibleSignalPath_ID"}));
          }

          // A SQL NULL in the back-link column means the signal no longer belongs to any path.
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
    m_dbIsSetSignals.remove(signal);
  }

  /**
   * Loads signals for all paths at once. Once loaded flag 5 of this type is set, a non-recursive
   * call just turns a null set into an empty one, since the earlier pass filled every path that
   * had signals. No parameter is bound, so the query reads every signal row with its back-link id.
   * Each signal is added to its owning path's set and recorded as written. For example, signals 10
   * and 11 pointing to path 3 and signal 12 pointing to path 4 yield {10, 11} and {12}.
   */
  @SuppressWarnings(
        {"deprecation"})
  protected void dbLoadSignal(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // mark list of references as unloaded
        if (cache.isLoaded(dbGetType(), 5))
        {
          // With recurse, the loaded flag does not short-circuit. The set is dropped and rebuilt
          // so the loaders below run with recursion.
          if (!recurse)
          {
            if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
            return;
          }
          m_signals = null;
        }

        List<String> dbLoadAttributesSignal = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbLoadSignal");
        try
        {
          if (query == null) query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadSignal", accessor.createSelectRow("SYS_SwcToSwcSignal", "ID", null, "SwcToSwcSignal_PermissibleSignalPath_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));


          List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal>>();

          SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
          boolean isDbClassLoadPermissibleSignalPath = false;

          for (Pair<Long, ISwcToSwcSignal> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();

            IPermissibleSignalPath other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);

            // check backlink reference
            if (other == null && !isDbClassLoadPermissibleSignalPath)
            {
              // Runs at most once per pass. If an owner id is not cached, every path is loaded,
              // and later misses are left unattached instead of triggering the load again.
              dbClassLoadPermissibleSignalPath(m_tresosDB, false); // load all objects of type
              isDbClassLoadPermissibleSignalPath = true;

              other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof PermissibleSignalPath)
            {
              if (((PermissibleSignalPath) other).m_signals == null) ((PermissibleSignalPath) other).m_signals = new LinkedHashSet<ISwcToSwcSignal>();
              ((PermissibleSignalPath) other).m_signals.add(referencedId.getLast());
              ((PermissibleSignalPath) other).m_dbIsSetSignals.add(referencedId.getLast());
            }
          }
          // The flag is set only after every pair has been distributed. An exception above leaves
          // it unset, so the next access retries.
          cache.setLoaded(dbGetType(), 5);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set whether the entity is unstored, already loaded, or the load
    // failed.
    synchronized (this)
    {
      if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
    }
  }

  /**
   * Writes each known signal link with the given save mode. A null set means nothing was ever
   * loaded or added, so there is nothing to write, and it becomes empty.
   */
  protected void dbSaveSignal(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    if (m_signals != null) for (ISwcToSwcSignal o : m_signals)
      dbSetSignal(o, ref);
    else
      m_signals = new LinkedHashSet<ISwcToSwcSignal>();
  }

  /**
   * Referenced channels, kept as rows of the join table. Before this path is stored, the set may
   * hold channels whose link rows are written later by dbSavePhysicalChannel.
   */
  private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

  /**
   * Same replace-by-remove-then-add pattern as for signals. A copy is iterated because the view
   * returned by getPhysicalChannels is backed by the set that removePhysicalChannel changes.
   */
  protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels)
  {
    Set<? extends IPhysicalChannel> entities = getPhysicalChannels();
    if (entities != null) for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities))
      removePhysicalChannel(entity);

    if (physicalChannels != null) for (IPhysicalChannel entity : physicalChannels)
      addPhysicalChannel(entity);

  }

  /**
   * Loads the set and prunes deleted channels, then returns the live set.
   * modelSortOrderedReferences sorts through it in place.
   */
  protected LinkedHashSet<PhysicalChannel> getPhysicalChannels_()
  {
    dbLoadPhysicalChannel(false);
    checkPhysicalChannel();
    return (LinkedHashSet) m_physicalChannels;
  }

  /**
   * References carry no back-link on the channel, so the channel is added to the set directly, and
   * a join row is written if this path is stored.
   */
  public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    Assert.assertNotNull("physicalChannel", physicalChannel);
    dbLoadPhysicalChannel(false);
    if (m_physicalChannels.contains(physicalChannel)) return;
    checkAddPhysicalChannel(physicalChannel);
    m_physicalChannels.add(physicalChannel);

    // Throws when this path is stored but the channel is not, because a join row needs both ids.
    dbSetPhysicalChannel(physicalChannel);
  }

  /**
   * Only blocks links across databases. A reference may point at any entity, so no root check is
   * done here.
   */
  private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes the set entry and then the join row for this pair; a channel that is not in the set is
   * ignored.
   */
  public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    Assert.assertNotNull("physicalChannel", physicalChannel);
    dbLoadPhysicalChannel(false);

    if (!m_physicalChannels.contains(physicalChannel)) return;

    m_physicalChannels.remove(physicalChannel);
    dbUnsetPhysicalChannel(physicalChannel);
  }

  /**
   * Does not load first. It drops the current set and deletes every join row for this id with one
   * statement. The field is left null, so the next access goes through dbLoadPhysicalChannel
   * again.
   */
  protected void unsetAllPhysicalChannel() throws TresosDBException
  {
    Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;
    m_physicalChannels = null;

    dbUnsetPhysicalChannel(physicalChannels);
  }

  /**
   * The view is taken after pruning, so it never contains channels that are no longer stored.
   */
  public Set<? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException
  {
    dbLoadPhysicalChannel(false);
    checkPhysicalChannel();
    return Collections.unmodifiableSet(m_physicalChannels);
  }

  /**
   * Only applies to a stored path. Channels in the set that are no longer persistent are collected
   * first and removed afterwards, which avoids changing the set while iterating it. Their join
   * rows are then deleted.
   */
  private void checkPhysicalChannel() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IPhysicalChannel> dangling = null;
      for (IPhysicalChannel physicalChannel : m_physicalChannels)
      {
        if (!physicalChannel.dbIsPersistent())
        {
          if (dangling == null) dangling = new HashSet<IPhysicalChannel>();
          dangling.add(physicalChannel);
        }
      }
      if (dangling != null)
      {
        m_physicalChannels.removeAll(dangling);
        dbUnsetPhysicalChannels_Dangling(dangling);
      }
    }
  }

  /**
   * Unlike signals and operations, this reference is reported to generic model code as mandatory.
   */
  public boolean isPhysicalChannelOptional()
  {
    return false;
  }

  private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
  }

  /**
   * Channels with a join row already inserted for this path. Because links are inserts, not
   * updates, this record keeps a second add from inserting a duplicate row.
   */
  private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

  /**
   * Does nothing before this path is stored. It inserts the (path ID, channel ID) pair into the
   * join table. The channel must already be stored, and the link is recorded only after a
   * successful insert.
   */
  private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      // This is thrown outside the try block, so it reaches the caller. Inside dbSave it passes
      // through, because only SQLException is caught there, and the finally block rolls back a
      // transaction owned by that call.
      if (!physicalChannel.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PermissibleSignalPath", "physicalChannel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));

      if (m_dbIsSetPhysicalChannels.contains(physicalChannel)) return;

      long otherId = physicalChannel.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetPhysicalChannel");

      try
      {
        if (query == null)
          query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetPhysicalChannel",
                  accessor.createInsertRow("REF_PermissibleSignalPath_physicalChannel",
                                              null, 
                                              new String[] {"ID",
                                                            "PermissibleSignalPath_PhysicalChannel_ID"}));

        query.setLong(1, m_dbId);
        query.setLong(2, otherId);

        dbExecuteUpdate(query);

        m_dbIsSetPhysicalChannels.add(physicalChannel);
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
   * Deletes the one join row matching both ids, but only when that link was recorded as written.
   * The record is dropped either way.
   */
  private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
  {
    if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannel");

        try
        {
          if (query == null) query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannel",
                                                                       accessor.deleteRowById2("REF_PermissibleSignalPath_physicalChannel",
                                                                                                  "ID",
                                                                                                  "PermissibleSignalPath_PhysicalChannel_ID"));

          query.setLong(1, m_dbId);
          query.setLong(2, physicalChannel.dbGetId());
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

    m_dbIsSetPhysicalChannels.remove(physicalChannel);
  }

  /**
   * Removes join rows for channels that no longer exist. The statement is built from the join
   * table and SYS_PhysicalChannel and bound only to this path's id, so one call clears all such
   * rows rather than one per channel.
   */
  private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannels_Dangling");
        try
        {
          if (query == null) query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannels_Dangling",
                                                                       accessor.deleteRowByExclusionSelect("REF_PermissibleSignalPath_physicalChannel",
                                                                                                              "ID",
                                                                                                              "PermissibleSignalPath_PhysicalChannel_ID",
                                                                                                              "SYS_PhysicalChannel", 
                                                                                                              "ID"));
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
    m_dbIsSetPhysicalChannels.removeAll(dangling);
  }

  /**
   * Bulk removal used by unsetAllPhysicalChannel. It deletes every join row whose ID is this
   * path's. The passed set only serves to clear the matching records.
   */
  private void dbUnsetPhysicalChannel(java.util.Set<? extends IPhysicalChannel> physicalChannels)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetAllPhysicalChannel");

        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetAllPhysicalChannel",
                                                          accessor.deleteRowById("REF_PermissibleSignalPath_physicalChannel",
                                                                                    "ID"));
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

    if (physicalChannels != null) for (IPhysicalChannel physicalChannel : physicalChannels)
      m_dbIsSetPhysicalChannels.remove(physicalChannel);
  }

  /**
   * Works like dbLoadSignal but uses loaded flag 6 and a join. Each channel row comes with the
   * owning path id from the join table, and the channel is attached to that path's set and
   * recorded as written. A channel linked from several paths is one cached object added to each of
   * their sets.
   */
  @SuppressWarnings(
        {"deprecation"})
  protected void dbLoadPhysicalChannel(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // mark list of references as unloaded
        if (cache.isLoaded(dbGetType(), 6))
        {
          if (!recurse)
          {
            if (m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
            return;
          }
          m_physicalChannels = null;
        }

        // These attribute names are passed on so the channel loader can fill each channel from the
        // same joined row.
        List<String> dbLoadAttributesPhysicalChannel = Arrays.asList("shortName", "category", "uuid", "channelName");
        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbLoadPhysicalChannel");

        try
        {
          if (query == null) query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadPhysicalChannel",
                                                                       accessor.createSelectIdsFromJoin("SYS_PhysicalChannel",
                                                                                                           "ID", 
                                                                                                           "PhysicalChannel_Type", 
                                                                                                           "REF_PermissibleSignalPath_physicalChannel",
                                                                                                           "ID", 
                                                                                                           "PermissibleSignalPath_PhysicalChannel_ID", 
                                                                                                           dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));

          List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
          PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
          boolean isDbClassLoadPermissibleSignalPath = false;

          for (Pair<Long, IPhysicalChannel> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IPermissibleSignalPath other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);

            // check backlink reference
            if (other == null && !isDbClassLoadPermissibleSignalPath)
            {
              dbClassLoadPermissibleSignalPath(m_tresosDB, false); // load all objects of type
              isDbClassLoadPermissibleSignalPath = true;

              other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);
            }
            if (other != null)
            {
              if (((PermissibleSignalPath) other).m_physicalChannels == null) ((PermissibleSignalPath) other).m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
              ((PermissibleSignalPath) other).m_physicalChannels.add(referencedId.getLast());
              ((PermissibleSignalPath) other).m_dbIsSetPhysicalChannels.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Ensures a non-null set for unstored paths and after failures.
    if (m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
  }

  /**
   * Same scheme as dbSaveSignal. Here each link requires the channel to be stored, otherwise
   * dbSetPhysicalChannel throws.
   */
  protected void dbSavePhysicalChannel(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    if (m_physicalChannels != null) for (IPhysicalChannel o : m_physicalChannels)
      dbSetPhysicalChannel(o, ref);
    else
      m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
  }

  /**
   * Operation arguments whose back-link column points at this path. It follows the same
   * null-means-unloaded rule as m_signals and is filled by dbLoadOperation or
   * nonRecursiveAddOperation.
   */
  private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null;

  /**
   * A copy of the current view is iterated because removeOperation changes the backing set.
   */
  protected void setOperations_(Set<ISwcToSwcOperationArguments> operations)
  {
    Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
    if (entities != null) for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities))
      removeOperation(entity);

    if (operations != null) for (ISwcToSwcOperationArguments entity : operations)
      addOperation(entity);

  }

  /**
   * Live internal set, exposed to the model child methods through a raw cast.
   */
  protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_()
  {
    dbLoadOperation(false);
    return (LinkedHashSet) m_operations;
  }

  /**
   * Like addSignal: duplicates are ignored and the link is handed to the child. The cast needs the
   * concrete SwcToSwcOperationArguments class.
   */
  public void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if (m_operations.contains(operation)) return;
    checkAddOperation(operation);
    ((SwcToSwcOperationArguments) operation).nonRecursiveSetPermissibleSignalPath(this);
  }

  /**
   * Entry point for calls that start at the child: it adds the child and writes the back-link,
   * leaving the child's own reference alone.
   */
  public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    dbLoadOperation(false);
    m_operations.add(operation);
    dbSetOperation(operation);
  }

  /**
   * Same two rules as for signals: no stored root may become a child, and no link may cross
   * databases.
   */
  private void checkAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    if (operation == null) return;

    IClassEntity parent = ((IClassEntity) operation).modelGetParent();
    if (operation.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Clears the set entry, the child's reference and the back-link column. An absent child is a
   * no-op.
   */
  public void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);

    if (m_operations.contains(operation))
    {
      m_operations.remove(operation);
      operation.setPermissibleSignalPath(null);
      dbUnsetOperation(operation);
    }
  }

  /**
   * Removes only this side, for calls that start at the child.
   */
  public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);

    if (m_operations.contains(operation))
    {
      m_operations.remove(operation);
      dbUnsetOperation(operation);
    }
  }

  /**
   * Loads first so never-accessed children are detached too, and iterates a copy before clearing.
   */
  protected void unsetAllOperation() throws TresosDBException
  {
    dbLoadOperation(false);

    if (m_operations == null) return;

    for (ISwcToSwcOperationArguments operation : new ArrayList<ISwcToSwcOperationArguments>(m_operations))
    {
      operation.setPermissibleSignalPath(null);
      dbUnsetOperation(operation);
    }

    m_operations.clear();
  }

  /**
   * Never null after dbLoadOperation.
   */
  public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException
  {
    dbLoadOperation(false);

    return Collections.unmodifiableSet(m_operations);
  }

  public boolean isOperationOptional()
  {
    return true;
  }

  /**
   * Default mode for links added at run time stores an unsaved child fully.
   */
  private void dbSetOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    dbSetOperation(operation, DB_SAVE_BOTH);
  }

  /**
   * Operation arguments whose back-link column is known to hold this path's id. It guards against
   * repeat updates and against nulling rows that were never written.
   */
  private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

  /**
   * Same order as dbSetSignal: the child is saved so it has an id, then the back-link is written
   * unless already recorded. It does nothing before this path is stored.
   */
  private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      if (!operation.dbIsPersistent())
      {
        ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
      }


      // Association saves above still reach recorded children; only the column update is skipped.
      if (m_dbIsSetOperations.contains(operation)) return;
      
      long otherId = operation.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetOperation");
      try
      {
        if (query == null)
        {

          query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_PermissibleSignalPath_ID"}));
        }

        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);

        m_dbIsSetOperations.add(operation);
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
   * Writes a null back-link only for a recorded link between two stored entities, and always drops
   * the record.
   */
  private void dbUnsetOperation(ISwcToSwcOperationArguments operation)
  {
    if (dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = operation.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetOperation");
        try
        {
          if (query == null)
          {

            query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_PermissibleSignalPath_ID"}));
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
    m_dbIsSetOperations.remove(operation);
  }

  /**
   * Batch loader under loaded flag 7. One unbound query reads every operation row with its
   * back-link id, and each row is attached to the owning path's set. If an owner is missing, all
   * paths are loaded once.
   */
  @SuppressWarnings(
        {"deprecation"})
  protected void dbLoadOperation(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // mark list of references as unloaded
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse)
          {
            if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
            return;
          }
          m_operations = null;
        }

        // The direction attribute is read along with each row, so the child can be filled from the
        // same result.
        List<String> dbLoadAttributesOperation = Arrays.asList("direction");
        PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbLoadOperation");
        try
        {
          if (query == null) query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadOperation", accessor.createSelectRow("SYS_SwcToSwcOperationArguments", "ID", null, "SwcToSwcOperationArguments_PermissibleSignalPath_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));


          List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();

          SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
          boolean isDbClassLoadPermissibleSignalPath = false;

          for (Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();

            IPermissibleSignalPath other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);

            // check backlink reference
            if (other == null && !isDbClassLoadPermissibleSignalPath)
            {
              dbClassLoadPermissibleSignalPath(m_tresosDB, false); // load all objects of type
              isDbClassLoadPermissibleSignalPath = true;

              other = (IPermissibleSignalPath) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof PermissibleSignalPath)
            {
              if (((PermissibleSignalPath) other).m_operations == null) ((PermissibleSignalPath) other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
              ((PermissibleSignalPath) other).m_operations.add(referencedId.getLast());
              ((PermissibleSignalPath) other).m_dbIsSetOperations.add(referencedId.getLast());
            }
          }
          // Set only after a full pass, so a failed load is retried on next access.
          cache.setLoaded(dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this)
    {
      if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
    }
  }

  /**
   * Writes each known link in the given mode; a null set just becomes empty.
   */
  protected void dbSaveOperation(int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    if (m_operations != null) for (ISwcToSwcOperationArguments o : m_operations)
      dbSetOperation(o, ref);
    else
      m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
  }

  /**
   * The element types that generic model code may treat as containers for this entity.
   * modelGetParent consults only the system mapping among them.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
  }

  /**
   * The only parent this class resolves is the system mapping from the superclass. Without one,
   * the entity counts as a root, which checkAdd rules in other containers may reject.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;

    parent = (IClassEntity) getSystemMapping();
    if (parent != null) return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;

  }

  /**
   * Returns an unsaved, unbound instance of this class.
   */
  public IClassEntity newInstance()
  {
    return new PermissibleSignalPath();
  }

  /**
   * Role name of a child within this path. It is returned only when the entity is an actual child
   * here; anything else yields null.
   */
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof ISwcToSwcSignal && entity.modelGetParent() == this) return "signal";
    else if (entity instanceof ISwcToSwcOperationArguments && entity.modelGetParent() == this) return "operation";

    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;

  }
  /**
   * Built on first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames;
      modelChildNames = Arrays.asList("signal", "operation");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Signals come first and then operations; both trigger lazy loading through the underscore
   * getters.
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getSignals_());

    results.addAll(getOperations_());
 
    return results;
  }

  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the switch throw NullPointerException; an unknown name throws
    // TresosDBException.
    switch (name)
    {
      case "signal":
        results.addAll(getSignals_());
        break;

      case "operation":
        results.addAll(getOperations_());
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
    return results;
  }

  /**
   * Checks the type first, so a wrong child fails with a clear message instead of a
   * ClassCastException in addSignal or addOperation.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "signal":
        if (!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());

        addSignal((ISwcToSwcSignal) child);
        break;

      case "operation":
        if (!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());

        addOperation((ISwcToSwcOperationArguments) child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }

  /**
   * Same type check, then full two-sided removal.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "signal":
        if (!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());

        removeSignal((ISwcToSwcSignal) child);
        break;

      case "operation":
        if (!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());

        removeOperation((ISwcToSwcOperationArguments) child);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }
  }

  /**
   * Both child roles hold many elements.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "signal":
        return false;

      case "operation":
        return false;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Neither child role is reported as splittable.
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "signal":
        return false;

      case "operation":
        return false;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Both child roles are unordered, which is why modelSortOrderedChilds rejects them.
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "signal":
        return false;

      case "operation":
        return false;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Sorting is only offered for ordered roles, so both known names are rejected, just as unknown
   * ones are.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "signal":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      case "operation":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Lazily filled by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps a child role to the interface its elements must implement.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "signal":
        return ISwcToSwcSignal.class;

      case "operation":
        return ISwcToSwcOperationArguments.class;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * physicalChannel is the only non-containment reference of this class.
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList("physicalChannel");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * The double cast widens the channel set to the entity element type; getPhysicalChannels has
   * already pruned deleted channels.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
    return results;
  }

  /**
   * Returns a fresh list, so changing it does not change the relation.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "physicalChannel":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
        return results;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "physicalChannel":
        return false;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Reports the channel reference as true for this flag.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "physicalChannel":
        return true;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * The reference is ordered. modelSortOrderedReferences therefore sorts the live set, whose
   * iteration order is insertion order.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "physicalChannel":
        return true;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Passes the live internal set rather than the unmodifiable view, so the sort can reorder it.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "physicalChannel":
        EntityUtils.sortClassEntitySet(getPhysicalChannels_(), comparator);
        return;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Checks the type, then adds the reference through addPhysicalChannel, which writes a join row
   * once both sides are stored.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {

      case "physicalChannel":
        if (!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());

        addPhysicalChannel((IPhysicalChannel) ref);
        return;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Checks the type, then removes the reference and its join row.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {

      case "physicalChannel":
        if (!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());

        removePhysicalChannel((IPhysicalChannel) ref);
        return;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * The channel reference holds many elements.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {

      case "physicalChannel":
        return false;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Maps the reference name to the interface its targets must implement.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {

      case "physicalChannel":
        return IPhysicalChannel.class;

    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * This class has no model attributes, so every per-name attribute method below throws for any
   * name.
   */
  public List<String> modelGetAttributeNames()
  {
    return Collections.emptyList();
  }

  /**
   * Any name is rejected, since no attributes exist.
   */
  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * Returns a fresh empty list on each call.
   */
  public List<Object> modelGetAttributes()
  {
    return new LinkedList<Object>();
  }

  /**
   * Only the default branch exists, so every name is rejected; a null name throws
   * NullPointerException from the switch.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

  }

  /**
   * Verification is not performed for this type. When a status is given, one entry saying so is
   * added; a null status leaves nothing reported.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(PermissibleSignalPath.class.getName()));
  }

  /**
   * Definitions are looked up by the factory's model type and this fixed entity name, which must
   * match the name used when they were registered.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {

    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PermissibleSignalPath");
  }

  /**
   * Looks up a single definition by name; the result of an unknown name depends on the registry.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PermissibleSignalPath", attributeName);

  }

}
