package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Concrete constraint type whose table row carries nothing but its id and discriminator; all of
 * its content lives in the relation tables handled by the sections below.
 */
public class ForbiddenSignalPath extends AbstractSignalPathConstraint 
  implements IPersistentEntity, IForbiddenSignalPath, IConstants, IModelElementNames
{

  /**
   * Creates a transient instance with no database; newInstance uses it, and it only gets a row
   * once dbSave(TresosDB) binds a database.
   */
  public ForbiddenSignalPath()
  {
    super ();
  }

  /**
   * Reports the public interface, not this implementation class, as the model type of the entity.
   */
  public Class<? extends IEntity> getClassType() {
    return IForbiddenSignalPath.class;
  }

  /**
   * Discriminator written into SignalPathConstraint_Type on both insert and update;
   * dbClassLoadCreateClassForbiddenSignalPath maps that column back to a class through the
   * factory, so the two lookups must agree for rows to load again.
   */
  public static final String  DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ForbiddenSignalPath.class);

  /**
   * Reflective constructor used by dbClassLoadCreateClassForbiddenSignalPath when no attribute
   * list was selected; database and id are assigned before dbLoad because dbLoad throws when
   * either is missing.
   */
  @Deprecated
  public ForbiddenSignalPath(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective constructor used when extra attribute columns were selected; result is still
   * positioned on the row that produced this id.
   */
  @Deprecated
  public ForbiddenSignalPath(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * The early return skips the walk when nothing changes; otherwise the new database is passed on
   * to already loaded children, so they do not keep the previous one, while referenced physical
   * channels are left as they are.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Identity comparison: reconnecting to the very same database object does nothing.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // when (re-) connecting to a TresosDB
    // set it for all loaded structural 'childs'
    if (m_operations != null) {
      for (ISwcToSwcOperationArguments child : m_operations) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_signals != null) {
      for (ISwcToSwcSignal child : m_signals) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads every constraint row whose discriminator maps to a ForbiddenSignalPath type; the select
   * statement is stored in the accessor under its name, so it is built only on the first call and
   * reused afterwards.
   */
  public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ForbiddenSignalPath_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ForbiddenSignalPath_selectIds", 
          accessor.createSelectIds("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
    }
    // A null attribute list makes each new instance go through the two-argument constructor, which
    // loads itself.
    return dbClassLoadForbiddenSignalPath(tresosDB, selectIds, null, recurse); 
  }

  /**
   * Loads one entity by id: the row is bound as parameter 1 and the first loaded object is
   * returned, or null when no row matched or the row's discriminator names another constraint
   * type.
   */
  public static IForbiddenSignalPath dbClassLoadForbiddenSignalPath(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ForbiddenSignalPath_selectClassById", 
        accessor.createSelectRowById("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
    // A bind failure is queued on the database as a failed select instead of being thrown, and the
    // caller gets null.
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IForbiddenSignalPath> loadedClasses = dbClassLoadForbiddenSignalPath(tresosDB, selectClassById, null, recurse);
    // The set holds at most one element here because the statement selects by primary id.
    return (loadedClasses != null) && (loadedClasses.size()>0) ? loadedClasses.iterator().next() : null; 
  }

  /**
   * Convenience overload for callers that do not need the referring id of each row.
   */
  public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadForbiddenSignalPath(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader: runs the statement under the accessor lock, creates or reuses one instance per
   * row and, when recurse is set, loads each instance's referenced data afterwards; SQL failures
   * are queued and the objects gathered so far are returned instead of an exception.
   */
  public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IForbiddenSignalPath>> referingIds)
  {
    LinkedHashSet<IForbiddenSignalPath> classes = new LinkedHashSet<IForbiddenSignalPath>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock serializes use of the shared prepared statements and result sets with
      // every other loader in this class.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          // A failed query yields an empty set, so callers can iterate the result without a null
          // check.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // Only callers that pass referingIds need the column count; -1 marks the count as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IForbiddenSignalPath o = dbClassLoadCreateClassForbiddenSignalPath(tresosDB, result, attributes);
          // Rows whose discriminator is not a ForbiddenSignalPath type produce null and are left
          // out of the result.
          if (o == null) {
            continue; // TODO Support also  multiple discriminator values
          }
          classes.add(o);
          // TODO Support also  multiple discriminator values
          if (referingIds != null) {
            // The last selected column holds the id of the referring entity; for a five-column row
            // that is result.getLong(5), paired with the object loaded from the same row.
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced data is loaded only after the result is closed and the lock is released, so
      // each dbLoadReferenced call can run its own queries.
      if (recurse) {
        for (IForbiddenSignalPath o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  // TODO Support also  multiple discriminator values
  private static IForbiddenSignalPath dbClassLoadCreateClassForbiddenSignalPath(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException

  {
    // Column 1 is the row id and column 2 the discriminator. An instance already in the cache is
    // returned as it is, so one id maps to a single object; otherwise the class named by the
    // discriminator is built by reflection and registered in the cache.
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator or one naming another constraint subtype returns null, which
      // makes the caller skip the row.
      if ((type == null) || !(IForbiddenSignalPath.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed by the base class AbstractSignalPathConstraint, so rows of all
      // constraint subtypes share one id space there.
      IForbiddenSignalPath o = (IForbiddenSignalPath)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
      if (o == null) {
        // instantiate only, if not already instantiated
        try {
          // Without an attribute list the two-argument constructor is used and the instance loads
          // itself; with one, the constructor reads the current row of result.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IForbiddenSignalPath) c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IForbiddenSignalPath) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering in the cache before returning lets later loads of the same id reuse this
          // instance instead of creating a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflection failure, such as a missing constructor, becomes an unchecked
          // IllegalStateException carrying the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Loads without a result row, which dbLoad handles the same way since the table has no own
    // attributes to read.
    return dbLoad(null, null);
  }

  /**
   * Requires both an id and a database, each failing with CODE_INVALID_PARAMETER. Since the row
   * holds no attributes of its own, loading only resets m_customAttributes under the accessor
   * lock; result and attributes are not read, and true is returned whenever nothing is thrown.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId<0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // TODO for all loaded 'childs' of aggregations recursively call dbLoad
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the system mapping, then the channel references, then both child relations, each
    // without recursion into the loaded entities.
    dbLoadSystemMapping(false);
    dbLoadPhysicalChannel(false);
    dbLoadOperation(false);
    dbLoadSignal(false);
  }

  /**
   * Saves an entity that already has a database and an id; a transient one is left untouched.
   * Passing null keeps the current database, so this reaches the update path rather than the early
   * return that an explicit database would cause.
   */
  public void dbSave() throws TresosDBException
  {
    /* only save if we have a TresosDB */
    if (m_tresosDB == null) {
      return;
    }
    /* only save if we already are persistent */
    if (m_dbId<0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves entity and associations into the given database; for a transient entity this is the
    // call that inserts the row.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Main save routine. refs selects the entity row, the associations or both, and the work runs
   * inside the caller's transaction or, when there is none, in one opened and finished here.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // While m_dbLoop is set the call returns at once, so re-entrant saves through related entities
    // stop here.
    if (m_dbLoop) return;
    // An entity that is already persistent cannot be moved to a different database.
    if ((tresosDB!=null) && (m_tresosDB!=null) && (tresosDB!=m_tresosDB) && (m_dbId>=0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the DB_SAVE_BOTH bits must be set; refs equal to 0 throws
    // CODE_INVALID_PARAMETER.
    if ((refs&DB_SAVE_BOTH)==0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    /* only save modified ones, if tresosDB is already set */
    if ((tresosDB!=null) && (m_dbId>=0) && (refs!=DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null database means the current one; a non-null one binds this entity to it from now on.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    // The parent, which is the system mapping, must belong to the same database; a parentless
    // entity passes this check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether an outer transaction was open, so that only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations-only save: it needs an id, then writes the system mapping and channel links
      // and passes the association pass on to both child relations.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId<0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveOperation(DB_SAVE_ASSOCIATIONS);
        dbSaveSignal(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // Insert path: the new row gets only the discriminator, and queryId supplies the generated
        // id that all later link writes use.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_SignalPathConstraint", "SignalPathConstraint_Type", null));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // A row count other than 1 queues an error and returns early; the finally block then
            // rolls back the transaction begun here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
              return;
            }
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Order matters here. The entity needs its id and cache entry before children are saved
          // as entities, and their foreign keys set to that id, before the optional association
          // pass saves them again with their own associations.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveOperation(DB_SAVE_ENTITY);
          dbSaveSignal(DB_SAVE_ENTITY);
          if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveOperation(DB_SAVE_ASSOCIATIONS);
            dbSaveSignal(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // Update path for a persistent entity: rewrites the discriminator of row m_dbId, the
          // only column this row holds.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_updateSingleAttributes"); 
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_updateSingleAttributes",
                  accessor.createUpdateRow("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            updateSingleAttributes.setLong(2, m_dbId);
            // An update that touched no row or several rows queues an error and returns, which
            // leads to the rollback below.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SignalPathConstraint"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // A transaction begun here is committed only after every step succeeded.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // After a commit no transaction is open any more, so nothing is rolled back; after an early
      // return or an SQLException the transaction begun here is still open and gets rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // not persistent -> do nothing
    if (!dbIsPersistent()) {
      return;
    }
    // detach childs and delete all references
    unsetAllOperation();
    unsetAllSignal();
    unsetAllPhysicalChannel();
    unsetAllSystemMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the constraint row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // A failure to delete the row is only queued; the commit below still runs.
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_removeSingleAttributes", 
              accessor.deleteRowById("SYS2_SignalPathConstraint", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // After deletion the entity is transient again: it leaves the cache, loses its database and
    // gets id -1, which the m_dbId<0 checks in this class treat as not saved.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance reports the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  // **************************************************************

  private LinkedHashSet<IPhysicalChannel> m_physicalChannels;

  /**
   * Replaces all channel references: each current one is removed through removePhysicalChannel,
   * then each given one is added, so join rows follow the change; a null argument just clears the
   * references.
   */
  protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels)
  {
    Set<? extends IPhysicalChannel> entities = getPhysicalChannels();
    if (entities != null) {
      // Iterates a copy because removePhysicalChannel mutates the set behind the view returned by
      // getPhysicalChannels.
      for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities)) {
        removePhysicalChannel(entity);
      }
    }
    if (physicalChannels != null) {
      for (IPhysicalChannel entity : physicalChannels) {
        addPhysicalChannel(entity);
      }
    }
  }

  /**
   * Returns the live internal set, not a copy, cast without a check to a set of
   * AbstractPhysicalChannel after loading and pruning dangling entries.
   */
  protected LinkedHashSet<AbstractPhysicalChannel> getPhysicalChannels_()
  {
    dbLoadPhysicalChannel(false);
    checkPhysicalChannel();
    Object result = m_physicalChannels;
    return (LinkedHashSet)result;
  }

  /**
   * Loads first so the duplicate check also sees references stored in the database; a duplicate is
   * ignored, and a new channel is added in memory and then written as a join row when this entity
   * is persistent.
   */
  public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
    Assert.assertNotNull("physicalChannel", physicalChannel);
    dbLoadPhysicalChannel(false);
    if (m_physicalChannels.contains(physicalChannel)) {
      return;
    }
    checkAddPhysicalChannel(physicalChannel);
    m_physicalChannels.add(physicalChannel);
    dbSetPhysicalChannel(physicalChannel);
  }

  /**
   * Only rejects the case where both sides have a database and these databases differ; a transient
   * side passes.
   */
  private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null) && (dbGetTresosDB() != physicalChannel.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes the reference from memory and deletes its join row; a channel that is not referenced
   * is ignored.
   */
  public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    Assert.assertNotNull("physicalChannel", physicalChannel);
    dbLoadPhysicalChannel(false);
    if (!m_physicalChannels.contains(physicalChannel)) {
      return;
    }
    m_physicalChannels.remove(physicalChannel);
    dbUnsetPhysicalChannel(physicalChannel);
  }

  /**
   * Nulls the set without loading it first, deletes every join row of this id in one statement,
   * and forgets the removed channels in the tracking set; when the set was never loaded only the
   * SQL delete runs.
   */
  protected void unsetAllPhysicalChannel() throws TresosDBException
  {
    Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;
    m_physicalChannels = null;
    dbUnsetPhysicalChannel(physicalChannels);
  }

  /**
   * Read-only view of the live set after loading and after dangling targets were pruned.
   */
  public Set<? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException
  {
    dbLoadPhysicalChannel(false);
    checkPhysicalChannel();
    return Collections.unmodifiableSet(m_physicalChannels);
  }

  /**
   * For a persistent entity, channels that are no longer persistent are collected in a separate
   * set, so the iteration is not disturbed, and then dropped from memory together with the
   * dangling join rows.
   */
  private void checkPhysicalChannel() throws TresosDBException
  {
    if (dbIsPersistent()) {
      Set<IPhysicalChannel> dangling = null;
      for (IPhysicalChannel physicalChannel : m_physicalChannels) {
        if (!physicalChannel.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IPhysicalChannel>();
          }
          dangling.add(physicalChannel);
        }
      }
      if (dangling != null) {
        m_physicalChannels.removeAll(dangling);
        dbUnsetPhysicalChannels_Dangling(dangling);// DANGLING UNSET TRANSIENT
      }
    }
  }

  /**
   * Reports the channel reference as not optional, unlike the operation and signal children.
   */
  public boolean isPhysicalChannelOptional()
  {
    return false;
  }

  // **************************************************************

  private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
  {
    // Plain link write used when a single channel is added.
    dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
  }
  /**
   * Channels for which a join row is known to exist for this id; it stops dbSetPhysicalChannel
   * from inserting a second row and dbUnsetPhysicalChannel from deleting one never written, and it
   * is filled by link writes and by dbLoadPhysicalChannel.
   */
  private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

  /**
   * Does nothing while this entity is transient, since dbSavePhysicalChannel writes the links
   * later. A referenced channel is not saved from here, so it must already be persistent or
   * CODE_STATE is thrown.
   */
  private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!physicalChannel.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            "ForbiddenSignalPath", "physicalChannel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));
      }
      // Inserts the join row (this id, channel id) only once per channel; after an SQL error the
      // channel is not tracked, so a later save tries again.
      if (!m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
        long otherId = physicalChannel.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetPhysicalChannel"); 
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetPhysicalChannel",
                accessor.createInsertRow("REF2_ForbiddenSignalPath_physicalChannel", null, new String[] {"ID", "ForbiddenSignalPath_PhysicalChannel_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetPhysicalChannels.add(physicalChannel);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Deletes the one join row matching both ids, and only when both sides are persistent and the
   * row was tracked; the tracking entry is dropped in every case.
   */
  private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
  {
    if (dbIsPersistent() && physicalChannel.dbIsPersistent()) {
      if (!m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
        return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannel",
                accessor.deleteRowById2("REF2_ForbiddenSignalPath_physicalChannel", "ID", "ForbiddenSignalPath_PhysicalChannel_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, physicalChannel.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPhysicalChannels.remove(physicalChannel);
  }

  /**
   * Unlike the single unset, this statement is bound with this entity's id only and is built
   * against the channel table's id column, so it removes dangling join rows without naming their
   * targets; the dangling channels then leave the tracking set even when this entity is transient.
   */
  private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling)
  {
    if (dbIsPersistent()) {
      // allows to close "open ended" associations
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannels_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannels_Dangling", 
                accessor.deleteRowByExclusionSelect("REF2_ForbiddenSignalPath_physicalChannel", "ID", "ForbiddenSignalPath_PhysicalChannel_ID", "SYS2_PhysicalChannel", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPhysicalChannels.removeAll(dangling);
  }

  /**
   * Deletes all join rows whose ID is this entity's id in one statement, then untracks each
   * channel that was in the given set; a null set leaves the tracking set as it is.
   */
  private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetAllPhysicalChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetAllPhysicalChannel",
                accessor.deleteRowById("REF2_ForbiddenSignalPath_physicalChannel", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (physicalChannels != null) {
      for (IPhysicalChannel physicalChannel : physicalChannels) {
        m_dbIsSetPhysicalChannels.remove(physicalChannel);
      }
    }
  }

  /**
   * Fills the channel sets of all cached ForbiddenSignalPath instances at once and records that in
   * the cache under flag 2 for this type; operations use flag 3 and signals flag 4. For example,
   * join rows (7, A) and (9, B) give entity 7 the set {A} and entity 9 the set {B}, whichever of
   * them triggered the load.
   */
  protected void dbLoadPhysicalChannel(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2))
        {
          // Already loaded and not recursing: the set only needs to exist, and no SQL runs.
          if (!recurse) {
            if (m_physicalChannels == null) {
              m_physicalChannels = new LinkedHashSet<>();
            }
            return;
          }
          // Recursing ignores the loaded flag and drops this instance's set, so it is rebuilt from
          // fresh rows.
          m_physicalChannels = null;
        }
        // Extra channel columns selected with each id and passed to the channel loader together
        // with the statement.
        List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] {
            "category", "uuid", "shortName", "channelName", "busIdleTimeoutPeriod"
        });
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadPhysicalChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadPhysicalChannel", 
                accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", // target table
                    "ID", "PhysicalChannel_Type", // target table id, discriminator 
                    "REF2_ForbiddenSignalPath_physicalChannel", // join table
                    "ID", "ForbiddenSignalPath_PhysicalChannel_ID", // joined table id, "*this*" id 
                    dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()]) // additional target attributes in select
                    ));
          }
          // load remote
          // 1. select ids and create lazy proxies - group and append results by "this" entity
          List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<>();
          // The channel loader pairs each channel with the referring constraint id, which step 2
          // resolves.
          AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
          // 2. load all referencing entities needed to complete 3. (could be lazy loaded too)
          boolean isDbClassLoadForbiddenSignalPath = false;
          for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IForbiddenSignalPath other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            // When a referring id is not cached, every ForbiddenSignalPath is loaded once; the
            // flag keeps further misses in the same call from repeating that full load.
            if ((other == null) && !isDbClassLoadForbiddenSignalPath) {
              dbClassLoadForbiddenSignalPath(m_tresosDB, false);
              isDbClassLoadForbiddenSignalPath = true;
              other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            }
            // 3. add to each of the 2. collections the lazy proxies from 1. - does not load targets
            if (other != null) {
              // Fills the private fields of other instances directly; the tracking set is updated
              // too, because these join rows already exist in the database.
              if (((ForbiddenSignalPath) other).m_physicalChannels == null) {
                ((ForbiddenSignalPath) other).m_physicalChannels = new LinkedHashSet<>();
              }
              ((ForbiddenSignalPath) other).m_physicalChannels.add(referencedId.getLast());
              ((ForbiddenSignalPath) other).m_dbIsSetPhysicalChannels.add(referencedId.getLast());
            }
          }
          // Marking the relation as loaded lets later calls on any instance skip the query.
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Transient entities and failed loads still end with an empty set, so callers can iterate
    // without a null check.
    if (m_physicalChannels == null) {
      m_physicalChannels = new LinkedHashSet<>();
    }
  }

  /**
   * Writes a join row for every in-memory channel that is not yet tracked; a set that was never
   * loaded is only created empty and nothing is written.
   */
  protected void dbSavePhysicalChannel(int ref) throws TresosDBException 
  {
    if (dbIsPersistent()) {
      if (m_physicalChannels != null) {
        for (IPhysicalChannel o : m_physicalChannels) {
          dbSetPhysicalChannel(o, ref);
        }
      }
      else {
        m_physicalChannels = new LinkedHashSet<>();
      }
    }
  }

  // **************************************************************

  private LinkedHashSet<ISwcToSwcOperationArguments> m_operations;

  /**
   * Replaces all operation children by removing each current one, on a copy because removal
   * mutates the set, and then adding each given one; a null argument just clears the children.
   */
  protected void setOperations_(Set<ISwcToSwcOperationArguments> operations)
  {
    Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
    if (entities != null) {
      for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities)) {
        removeOperation(entity);
      }
    }
    if (operations != null) {
      for (ISwcToSwcOperationArguments entity : operations) {
        addOperation(entity);
      }
    }
  }

  /**
   * Returns the live internal set, cast without a check to the implementation type, after loading;
   * modelGetChilds and verify iterate it.
   */
  protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_()
  {
    dbLoadOperation(false);
    Object result = m_operations;
    return (LinkedHashSet)result;
  }

  /**
   * A duplicate is ignored. For a new child, the in-memory set and the foreign key are not changed
   * here; the call is handed to the child's nonRecursiveSetForbiddenSignalPath, which requires the
   * implementation class SwcToSwcOperationArguments.
   */
  public void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if (m_operations.contains(operation)) {
      return;
    }
    checkAddOperation(operation);
    ((SwcToSwcOperationArguments) operation).nonRecursiveSetForbiddenSignalPath(this);
  }

  /**
   * Adds to the set and writes the foreign key without touching the child's side of the link and
   * without a null check; the set ignores a duplicate, while the tracking set decides whether the
   * key is written again.
   */
  public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    dbLoadOperation(false);
    m_operations.add(operation);
    dbSetOperation(operation);
  }

  /**
   * Rejects a child that has a database but no parent, as a root entity, and a child bound to a
   * different database than this one; a null child passes.
   */
  private void checkAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    if (operation == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) operation).modelGetParent();
    if (((operation.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (operation.dbGetTresosDB() != null) && (dbGetTresosDB() != operation.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes an existing child in memory, clears its parent through setForbiddenSignalPath(null)
   * and then clears its foreign key; an absent child is ignored.
   */
  public void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if (m_operations.contains(operation)) {
      m_operations.remove(operation);
      operation.setForbiddenSignalPath(null);
      dbUnsetOperation(operation);
    }
  }

  /**
   * Same removal without calling back into the child, for use when the child is already updating
   * its own side of the link.
   */
  public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    Assert.assertNotNull("operation", operation);
    dbLoadOperation(false);
    if (m_operations.contains(operation)) {
      m_operations.remove(operation);
      dbUnsetOperation(operation);
    }
  }

  /**
   * Detaches every child, by clearing its parent and its foreign key, while iterating a copy
   * because the calls on each child may change m_operations, then empties the set.
   */
  protected void unsetAllOperation() throws TresosDBException
  {
    dbLoadOperation(false);
    if (m_operations == null) {
      return;
    }
    for (ISwcToSwcOperationArguments operation : new ArrayList<>(m_operations)) 
    {
      operation.setForbiddenSignalPath(null);
      dbUnsetOperation(operation);
    }
    m_operations.clear();
  }

  /**
   * Read-only view of the live set after loading.
   */
  public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException
  {
    dbLoadOperation(false);
    return Collections.unmodifiableSet(m_operations);
  }

  /**
   * Reports the operation children as optional.
   */
  public boolean isOperationOptional()
  {
    return true;
  }

  // **************************************************************

  private void dbSetOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
  {
    // Link write with both save bits, used when a child is added.
    dbSetOperation(operation, DB_SAVE_BOTH);
  }
  /**
   * Operation children whose foreign key column is known to hold this entity's id; filled by link
   * writes and by dbLoadOperation, and consulted before any key update.
   */
  private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

  /**
   * A transient child is saved first so it gets an id, and a persistent one is saved again only in
   * the association pass. The child row's SwcToSwcOperationArguments_ForbiddenSignalPath_ID is
   * then set to this id, where parameter 1 is the new value and parameter 2 the child id.
   */
  private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!operation.dbIsPersistent()) {
        ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
      }
      // Only untracked children get the update; the child is tracked once the update has run
      // without error.
      if (!m_dbIsSetOperations.contains(operation)) {
        long otherId = operation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetOperation"); 
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetOperation", 
                accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_ForbiddenSignalPath_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetOperations.add(operation);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Clears the foreign key by setting parameter 1 to SQL NULL. It reuses the statement stored
   * under the name of dbSetOperation, which has the same shape, and only runs for tracked,
   * persistent children; the tracking entry is dropped in every case.
   */
  private void dbUnsetOperation(ISwcToSwcOperationArguments operation)
  {
    if (dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = operation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetOperation");
        try {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetOperation", 
                accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_ForbiddenSignalPath_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetOperations.remove(operation);
  }

  /**
   * Same scheme as dbLoadPhysicalChannel, under cache flag 3. The child table is read directly and
   * its foreign key column serves as the referring id, so one query fills the operation sets of
   * all cached constraints.
   */
  protected void dbLoadOperation(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_operations == null) {
              m_operations =  new LinkedHashSet<>();
            }
            return;
          }
          m_operations = null;
        }
        // The direction column is selected along with each id and handed to the child loader.
        List<String> dbLoadAttributesOperation = Arrays.asList(new String[]
            {
                "direction"
            });
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadOperation");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadOperation",
                accessor.createSelectRow("SYS2_SwcToSwcOperationArguments", // join table
                    "ID", null, // joined table id (NULL for 1:1), discriminator 
                    "SwcToSwcOperationArguments_ForbiddenSignalPath_ID", // join table id, "*this*" id 
                    dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]) // additional target attributes in select
                    ));
          }
          // 1. select ids and create lazy proxies - group and append results by "this" entity
          List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<>();
          SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
          // 2. load all ForbiddenSignalPath needed to complete 3. (could be lazy loaded too)
          boolean isDbClassLoadForbiddenSignalPath = false;
          for (Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IForbiddenSignalPath other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadForbiddenSignalPath) {
              dbClassLoadForbiddenSignalPath(m_tresosDB, false);
              isDbClassLoadForbiddenSignalPath = true;
              other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            }
            // 3. add to each of the ForbiddenSignalPath from 2. (if it exists) the lazy proxies from 1. - does not load targets
            if (other instanceof ForbiddenSignalPath) {
              if (((ForbiddenSignalPath) other).m_operations == null) {
                ((ForbiddenSignalPath) other).m_operations = new LinkedHashSet<>();
              }
              ((ForbiddenSignalPath) other).m_operations.add(referencedId.getLast());
              ((ForbiddenSignalPath) other).m_dbIsSetOperations.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Lazy creation of the empty set is guarded by this instance's own lock, separate from the
    // accessor lock above.
    synchronized (this) {
      if (m_operations == null) {
        m_operations =  new LinkedHashSet<>();
      }
    }
  }

  /**
   * Writes or re-saves each in-memory operation child with the given save bits; a set that was
   * never loaded is only created empty.
   */
  protected void dbSaveOperation(int ref) throws TresosDBException 
  {
    if (dbIsPersistent()) {
      if (m_operations != null) {
        for (ISwcToSwcOperationArguments o : m_operations) {
          dbSetOperation(o, ref);
        }
      }
      else {
        m_operations =  new LinkedHashSet<>();
      }
    }
  }

  // **************************************************************

  private LinkedHashSet<ISwcToSwcSignal> m_signals;

  /**
   * Replaces all signal children by removing each current one, on a copy, and then adding each
   * given one; a null argument just clears the children.
   */
  protected void setSignals_(Set<ISwcToSwcSignal> signals)
  {
    Set<? extends ISwcToSwcSignal> entities = getSignals();
    if (entities != null) {
      for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities)) {
        removeSignal(entity);
      }
    }
    if (signals != null) {
      for (ISwcToSwcSignal entity : signals) {
        addSignal(entity);
      }
    }
  }

  /**
   * Returns the live internal set, cast without a check to the implementation type, after loading.
   */
  protected LinkedHashSet<SwcToSwcSignal> getSignals_()
  {
    dbLoadSignal(false);
    Object result = m_signals;
    return (LinkedHashSet)result;
  }

  /**
   * Mirrors addOperation: a duplicate is ignored and a new signal is handed to the child's
   * nonRecursiveSetForbiddenSignalPath, which requires the implementation class SwcToSwcSignal.
   */
  public void addSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if (m_signals.contains(signal)) {
      return;
    }
    checkAddSignal(signal);
    ((SwcToSwcSignal) signal).nonRecursiveSetForbiddenSignalPath(this);
  }

  /**
   * Adds to the set and writes the foreign key without touching the child's side and without a
   * null check.
   */
  public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    dbLoadSignal(false);
    m_signals.add(signal);
    dbSetSignal(signal);
  }

  /**
   * Same rules as checkAddOperation: no root entity as child and no cross-database link; null
   * passes.
   */
  private void checkAddSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    if (signal == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) signal).modelGetParent();
    if (((signal.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (signal.dbGetTresosDB() != null) && (dbGetTresosDB() != signal.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes an existing signal in memory, clears its parent and then its foreign key; an absent
   * signal is ignored.
   */
  public void removeSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if (m_signals.contains(signal)) {
      m_signals.remove(signal);
      signal.setForbiddenSignalPath(null);
      dbUnsetSignal(signal);
    }
  }

  /**
   * Removal without calling back into the signal, for when the signal is already updating its own
   * side.
   */
  public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    Assert.assertNotNull("signal", signal);
    dbLoadSignal(false);
    if (m_signals.contains(signal)) {
      m_signals.remove(signal);
      dbUnsetSignal(signal);
    }
  }

  /**
   * Detaches every signal while iterating a copy, since calls on a signal may change m_signals,
   * then empties the set.
   */
  protected void unsetAllSignal() throws TresosDBException
  {
    dbLoadSignal(false);
    if (m_signals == null) {
      return;
    }
    for (ISwcToSwcSignal signal : new ArrayList<>(m_signals)) 
    {
      signal.setForbiddenSignalPath(null);
      dbUnsetSignal(signal);
    }
    m_signals.clear();
  }

  /**
   * Read-only view of the live signal set after loading.
   */
  public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException
  {
    dbLoadSignal(false);
    return Collections.unmodifiableSet(m_signals);
  }

  /**
   * Reports the signal children as optional.
   */
  public boolean isSignalOptional()
  {
    return true;
  }

  // **************************************************************

  private void dbSetSignal(ISwcToSwcSignal signal) throws TresosDBException
  {
    // Link write with both save bits, used when a signal is added.
    dbSetSignal(signal, DB_SAVE_BOTH);
  }
  /**
   * Signals whose foreign key column is known to hold this entity's id; filled by link writes and
   * by dbLoadSignal.
   */
  private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

  /**
   * Saves a transient signal first so it has an id, and a persistent one again only in the
   * association pass, then sets SwcToSwcSignal_ForbiddenSignalPath_ID of the signal row to this id
   * once per untracked signal.
   */
  private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!signal.dbIsPersistent()) {
        ((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
      }
      if (!m_dbIsSetSignals.contains(signal)) {
        long otherId = signal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetSignal"); 
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetSignal", 
                accessor.createUpdateRow("SYS2_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_ForbiddenSignalPath_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetSignals.add(signal);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Clears the signal's foreign key to SQL NULL using the statement stored under the name of
   * dbSetSignal; only tracked, persistent signals are updated, and the tracking entry is dropped
   * in every case.
   */
  private void dbUnsetSignal(ISwcToSwcSignal signal)
  {
    if (dbIsPersistent() && signal.dbIsPersistent() && m_dbIsSetSignals.contains(signal)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = signal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetSignal");
        try {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetSignal", 
                accessor.createUpdateRow("SYS2_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_ForbiddenSignalPath_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSignals.remove(signal);
  }

  /**
   * Loads the signal sets of all cached constraints in one query under cache flag 4, following the
   * same three steps as dbLoadOperation.
   */
  protected void dbLoadSignal(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 4)) {
          if (!recurse) {
            if (m_signals == null) {
              m_signals =  new LinkedHashSet<>();
            }
            return;
          }
          m_signals = null;
        }
        // No extra signal columns are selected, so only ids and the foreign key come back.
        List<String> dbLoadAttributesSignal = Arrays.asList(new String[]
            {});
        PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadSignal",
                accessor.createSelectRow("SYS2_SwcToSwcSignal", // join table
                    "ID", null, // joined table id (NULL for 1:1), discriminator 
                    "SwcToSwcSignal_ForbiddenSignalPath_ID", // join table id, "*this*" id 
                    dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()]) // additional target attributes in select
                    ));
          }
          // 1. select ids and create lazy proxies - group and append results by "this" entity
          List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<>();
          SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
          // 2. load all ForbiddenSignalPath needed to complete 3. (could be lazy loaded too)
          boolean isDbClassLoadForbiddenSignalPath = false;
          for (Pair<Long, ISwcToSwcSignal> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IForbiddenSignalPath other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadForbiddenSignalPath) {
              dbClassLoadForbiddenSignalPath(m_tresosDB, false);
              isDbClassLoadForbiddenSignalPath = true;
              other = (IForbiddenSignalPath) cache.getEntity(dbGetType(), id);
            }
            // 3. add to each of the ForbiddenSignalPath from 2. (if it exists) the lazy proxies from 1. - does not load targets
            if (other instanceof ForbiddenSignalPath) {
              if (((ForbiddenSignalPath) other).m_signals == null) {
                ((ForbiddenSignalPath) other).m_signals = new LinkedHashSet<>();
              }
              ((ForbiddenSignalPath) other).m_signals.add(referencedId.getLast());
              ((ForbiddenSignalPath) other).m_dbIsSetSignals.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Lazy creation of the empty set under this instance's own lock.
    synchronized (this) {
      if (m_signals == null) {
        m_signals =  new LinkedHashSet<>();
      }
    }
  }

  /**
   * Writes or re-saves each in-memory signal with the given save bits; a set that was never loaded
   * is only created empty.
   */
  protected void dbSaveSignal(int ref) throws TresosDBException 
  {
    if (dbIsPersistent()) {
      if (m_signals != null) {
        for (ISwcToSwcSignal o : m_signals) {
          dbSetSignal(o, ref);
        }
      }
      else {
        m_signals =  new LinkedHashSet<>();
      }
    }
  }

  // **************************************************************

  public static List<Class<? extends IEntity>> getParentTypes() 
  {
    // Fixed list of four interface types reported as parent types, while modelGetParent itself
    // resolves only the system mapping.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      ISystem.class,
      ISystemMapping.class
    } );
  }

  /**
   * The parent is the system mapping; without one the method returns null, which makes the entity
   * count as a root, for example in the parent check of dbSave.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a transient, empty instance of the same class.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new ForbiddenSignalPath();
  }

  /**
   * Gives the role name of a direct child of this entity; any other entity, including a child of
   * another parent, gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity) 
  {
    if ((entity instanceof ISwcToSwcOperationArguments) && (entity.modelGetParent() == this)) return "operation";
    if ((entity instanceof ISwcToSwcSignal) && (entity.modelGetParent() == this)) return "signal";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /**
   * Child role names, built on first request and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() { 
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        new String[] {
          "operation",
          "signal"
      } );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Lists operations before signals, loading both relations on the way.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getOperations_());
    results.addAll(getSignals_());
    return results;
  }

  /**
   * Unknown names throw CODE_INVALID_TYPE; since no throws clause is declared, TresosDBException
   * must be unchecked, and the same holds for the switch methods below.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "operation": results.addAll(getOperations_()); break;
      case "signal": results.addAll(getSignals_()); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    return results;
  }

  /**
   * Checks the child's interface type for the given role, then goes through addOperation or
   * addSignal, so duplicates, database checks and foreign key writes behave as for a direct call.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
      case "operation": { if (!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcOperationArguments.class.getSimpleName()); addOperation((ISwcToSwcOperationArguments) child); break; }
      case "signal": { if (!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcSignal.class.getSimpleName()); addSignal((ISwcToSwcSignal) child); break; }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Type-checked removal through removeOperation or removeSignal, which also clears the child's
   * parent.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
      case "operation": { if (!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcOperationArguments.class.getSimpleName()); removeOperation((ISwcToSwcOperationArguments) child); break; }
      case "signal": { if (!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcSignal.class.getSimpleName()); removeSignal((ISwcToSwcSignal) child); break; }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * Both child roles hold several values.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "operation": return false;
      case "signal": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Neither child role can be split.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "operation": return false;
      case "signal": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  /**
   * Neither child role keeps an order, matching the set semantics of the stored collections.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "operation": return false;
      case "signal": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * Reference role names, built lazily like the child names.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Interface type expected for each child role; modelAddChild checks against the same types.
   */
  @SuppressWarnings("rawtypes")
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "operation": return ISwcToSwcOperationArguments.class;
      case "signal": return ISwcToSwcSignal.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() { 
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        new String[] {
          "physicalChannel"
      } );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Goes through getPhysicalChannels, so loading and pruning of dangling channels happen before
   * the list is built.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>)getPhysicalChannels());
    return results;
  }

  /**
   * Only physicalChannel is a known reference name; any other name throws CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "physicalChannel": results.addAll((Collection<? extends IClassEntity>)getPhysicalChannels()); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    return results;
  }

  /**
   * The channel reference cannot be split.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "physicalChannel": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Reports the channel reference as true for the AUTOSAR-orig flag.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "physicalChannel": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * The channel reference keeps no order.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "physicalChannel": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * Type-checked add through addPhysicalChannel, so duplicates are ignored and join rows are
   * written when persistent.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
      case "physicalChannel": if (!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPhysicalChannel.class.getSimpleName()); addPhysicalChannel((IPhysicalChannel) ref); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Type-checked removal through removePhysicalChannel.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
      case "physicalChannel": if (!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPhysicalChannel.class.getSimpleName()); removePhysicalChannel((IPhysicalChannel) ref); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  /**
   * The channel reference holds several values.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "physicalChannel": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Interface type expected for the channel reference.
   */
  @SuppressWarnings("rawtypes")
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "physicalChannel": return IPhysicalChannel.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  
  /**
   * This entity has no modelled attributes, so the name list is empty.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name is rejected because no attribute exists.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes()
  {
    // A fresh empty list on every call.
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The switch has only a default branch, so every name, whatever its hash, throws "Unknown
    // attribute".
    String key = name;
    int selector = -1;
    switch (key.hashCode() - selector) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // Only the default branch exists, so removal fails for every name.
    String key = name;
    int selector = -1;
    switch (key.hashCode() - selector) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Only the default branch exists, so every name throws.
    String key = name;
    int selector = -1;
    switch (key.hashCode() - selector) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @SuppressWarnings("rawtypes")
  public Class<?> modelGetAttributeType(String name) {
    // Only the default branch exists, so no attribute type is ever returned.
    String key = name;
    int selector = -1;
    switch (key.hashCode() - selector) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  // **************************************************************
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier verifies. It runs the inherited checks and then the
    // constraint-specific check, and with recursive set it visits operations and then signals; a
    // null or other verifier only adds a missing- or incompatible-verifier status, and a null
    // status is ignored.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyForbiddenSignalPath(this, status);
      if (recursive) {
        for (ISwcToSwcOperationArguments child : getOperations_()) {
          child.verify(verifier, true, status);
        }
        for (ISwcToSwcSignal child : getSignals_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else {
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.ForbiddenSignalPath"));
        }
      }
      else {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.ForbiddenSignalPath"));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name ForbiddenSignalPath.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ForbiddenSignalPath");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single definition lookup with the same model type and entity name as
    // getCustomAttributeDefinitions.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ForbiddenSignalPath", attributeName);
  }

}
