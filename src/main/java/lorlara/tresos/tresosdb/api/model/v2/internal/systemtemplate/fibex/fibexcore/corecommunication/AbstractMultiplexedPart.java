package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent base for multiplexed parts. Rows live in SYS2_MultiplexedPart, and the
 * MultiplexedPart_Type column names the concrete class. Segment positions point back here through
 * SegmentPosition_MultiplexedPart_ID.
 */
public abstract class AbstractMultiplexedPart extends AbstractARObject implements IPersistentEntity, IMultiplexedPart, IConstants, IModelElementNames {

  /**
   * Returns the residing base class which represents the entity for persistence 
   * operations.
   * 
   * @return the residing base class of this entity
   */
  public Class<?> dbGetType() {
    // Subclasses share this base type, so cache lookups and loaded flags are keyed the same way
    // for every concrete subclass.
    return AbstractMultiplexedPart.class;
  }

  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the same instance again returns early, so children are not walked again.
    if(m_tresosDB==tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // A null set means the segment positions were never loaded, so only loaded children get the
    // new TresosDB.
    if(m_segmentPositions!=null) {
      for(ISegmentPosition child : m_segmentPositions) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads all persistent objects of class or any sub class for the provided TresosDb 
   * instance.
   *
   * @param tresosDB the TresosDb instance
   * @param recurse <code>true</code> the reference of the loaded objects are also loaded 
   * @return the set of loaded objects
   * @throws TresosDBException error on loading the persistent objects
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractMultiplexedPart_selectIds");
    if(selectIds==null) {
      selectIds = accessor.createPreparedStatement("AbstractMultiplexedPart_selectIds", 
        accessor.createSelectIds("SYS2_MultiplexedPart","ID", "MultiplexedPart_Type", null));
    }
    return dbClassLoadAbstractMultiplexedPart(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the persistent object of class or any sub class for the provided TresosDb 
   * instance which is identified by the database internal id.
   *
   * @param tresosDB the TresosDb instance
   * @param id the database internal id
   * @param recurse <code>true</code> the reference of the loaded objects are also loaded 
   * @return the loaded objects or <code>null</code> it a object with such an id does
   * not exist
   * @throws TresosDBException error on loading the persistent object
   */
  public static IMultiplexedPart dbClassLoadAbstractMultiplexedPart(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This variant registers its statement under the name on every call instead of looking it up
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractMultiplexedPart_selectClassById",
      accessor.createSelectRowById("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch(java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IMultiplexedPart> loadedClasses = dbClassLoadAbstractMultiplexedPart(tresosDB, selectClassById, null, recurse);
    // Returns null when no row matches or when the row's discriminator does not resolve to an
    // IMultiplexedPart class.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads the persistent objects of class or any sub class for the provided TresosDb 
   * and PreparedStatement instances.
   *
   * @param tresosDB the TresosDb instance
   * @param statement the PreparedStatement which identified the objects (should be one 
   * created using the createSelectIds(..) method of DatabaseAccessor)
   * @param attributes the attribute instances to load
   * @param recurse <code>true</code> the reference of the contained objects are also loaded 
   * @return the set of loaded objects
   */
  public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractMultiplexedPart(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads the persistent objects of class or any sub class for the provided TresosDb 
   * and PreparedStatement instances and adds the storage Ids of the data entities to the 
   * result list. This variant is used in case of inverse references and is not meant to
   * be used directly by application programmers.
   *
   * @param tresosDB the TresosDb instance
   * @param statement the PreparedStatement which identified the objects (should be one 
   * created using the createSelectIds(..) method of DatabaseAccessor)
   * @param attributes the attribute instances to load
   * @param recurse <code>true</code> the reference of the contained objects are also loaded 
   * @param referingIds the list with the storage Ids 
   * @return the set of loaded objects
   */  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedPart>> referingIds) {
    LinkedHashSet<IMultiplexedPart> classes = new LinkedHashSet<IMultiplexedPart>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locks the shared accessor so that iterating the result and updating the cache do not
      // interleave with other users of the same accessor.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
         }
        if(result==null) {
          return classes;
        }
        // The referring id is read from the last column. The value -1 is never used, because it is
        // only set when referingIds is null.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IMultiplexedPart o = dbClassLoadCreateClassAbstractMultiplexedPart(tresosDB, result, attributes);
          // Rows with an unknown or incompatible discriminator are skipped and are not an error.
          if(o==null){
            continue;
          }
          classes.add(o);
          if(referingIds!=null)  {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded after the result set is closed and the lock is released, so nested
      // loads can run their own queries.
      if(recurse) {
        for(IMultiplexedPart o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IMultiplexedPart dbClassLoadCreateClassAbstractMultiplexedPart(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the id and column 2 holds the discriminator.
      long id = result.getLong(1);
      // retrieve the class from the DatabaseAccessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // create the class from the discriminator
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type==null || !(IMultiplexedPart.class).isAssignableFrom(type)) {
        return null;
      }
     // The cache is keyed by base class and id, so a row already loaded under any subclass gives
     // back the same instance.
     IMultiplexedPart o = (IMultiplexedPart)accessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
      if(o==null) {
        try {
          // Concrete classes must have a public (TresosDB, long) constructor, plus a (TresosDB,
          // long, ResultSet, List) constructor when attributes are read from the current row. If
          // reflection fails, an IllegalStateException is thrown.
          if(attributes==null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IMultiplexedPart)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IMultiplexedPart)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is cached, so later rows and loads reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e) {
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
        }
      }
      return o;
    }
    catch(java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads all referenced objects for this objects.
   *
   * @throws TresosDBException error on loading the persistent objects
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSegmentPosition(false);
  }

  /**
   * Deletes the object from the TresosDb instance. The attribute and reference objects are
   * not deleted automatically. The references to the objects are removed/set to <code>null</code>.
   * The transaction semantics are not changed, so the changes become persistent when the 
   * transaction is committed.
   *
   * @throws TresosDBException error on loading the persistent objects
   */
  public void dbDelete() throws TresosDBException {
    // A transient object has nothing stored, and its children are left untouched.
    if(!dbIsPersistent()) {
      return;
    }
    // Children are unlinked while this object is still persistent. After m_dbId becomes -1,
    // dbUnsetSegmentPosition would skip the update.
    unsetAllSegmentPosition();
    dbDeleteCustomAttributes();
    // update the model
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Joins the caller's transaction if one is open. Otherwise it opens its own transaction and
    // commits it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // delete from single attributes table
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractMultiplexedPart_removeSingleAttributes");
        if(removeSingleAttributes==null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractMultiplexedPart_removeSingleAttributes", accessor.deleteRowById("SYS2_MultiplexedPart","ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        // A failed delete is only queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Rolls back only a transaction opened here whose commit was not reached. A caller's
      // transaction is never touched.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The object is detached from the cache and the TresosDB even if the delete failed.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory to create new objects. This methods returns allways the {@link TresosDBFactory}
   * instance.
   * 
   * @see TresosDBFactory#getInstance()
   * 
   * @return the factory instance
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * null means not loaded yet. dbLoadSegmentPosition always replaces null with a set.
   */
  private LinkedHashSet<ISegmentPosition> m_segmentPositions = null;
  
  @SuppressWarnings("unchecked")
  protected void setSegmentPositions_(Set<ISegmentPosition> segmentPositions) {
    // Replaces the whole set by removing every current child and then adding each new one. A null
    // argument only clears the set.
    Set<? extends ISegmentPosition> entities = getSegmentPositions();
    if(entities!=null) {
      for(ISegmentPosition entity : new ArrayList<ISegmentPosition>(entities)) {
        removeSegmentPosition(entity);
      }
    }
    if(segmentPositions!=null) {
      for(ISegmentPosition entity : segmentPositions) {
        addSegmentPosition(entity);
      }
    }
  }
  /**
   * Unchecked view. All elements are expected to be SegmentPosition instances.
   */
  protected LinkedHashSet<SegmentPosition> getSegmentPositions_() {
    dbLoadSegmentPosition(false);
    Object result = m_segmentPositions;
    return (LinkedHashSet<SegmentPosition>)result;
  }
  /**
   * Adding goes through the child's nonRecursiveSetMultiplexedPart(this). The set is not changed
   * directly here.
   */
  public void addSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    Assert.assertNotNull("segmentPosition", segmentPosition);
    dbLoadSegmentPosition(false);
    // Adding a duplicate does nothing.
    if(m_segmentPositions.contains(segmentPosition)) {
      return;
    }
    // check the parent of the object to be added to the reference
    checkAddSegmentPosition(segmentPosition);
    ((SegmentPosition)segmentPosition).nonRecursiveSetMultiplexedPart(this);
  }

  /**
   * This is an internal method and not meant to be used directly by
   * application programmers.
   * @param segmentPosition the index entity 
   * @throws TresosDBException error on saving the reference
   */
  public void nonRecursiveAddSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    // Internal counterpart of the add. It skips the parent checks and writes the foreign key
    // directly.
    dbLoadSegmentPosition(false);
    m_segmentPositions.add(segmentPosition);
    dbSetSegmentPosition(segmentPosition);
  }

  private void checkAddSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    if(segmentPosition==null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)segmentPosition).modelGetParent();
    // A stored child without a parent counts as a root entity and is rejected.
    if(segmentPosition.dbGetTresosDB()!=null && parent==null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Rejected only when both sides are stored in different TresosDB instances. A transient side
    // always passes.
    if(this.dbGetTresosDB()!=null && segmentPosition.dbGetTresosDB()!=null && this.dbGetTresosDB()!=segmentPosition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  public void removeSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    Assert.assertNotNull("segmentPosition", segmentPosition);
    dbLoadSegmentPosition(false);
    if(m_segmentPositions.contains(segmentPosition)) {
      m_segmentPositions.remove(segmentPosition);
      // Clears the child's back reference before clearing the foreign key. The non-recursive
      // variant below skips the back reference.
      segmentPosition.setMultiplexedPart(null);
      dbUnsetSegmentPosition(segmentPosition);
    }
  }
  
  /**
   * This is an internal method and not meant to be used directly by
   * application programmers.
   * @param segmentPosition the index entity
   * @throws TresosDBException error on argument check
   */
  public void nonRecursiveRemoveSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    Assert.assertNotNull("segmentPosition", segmentPosition);
    dbLoadSegmentPosition(false);
    if(m_segmentPositions.contains(segmentPosition)) {
      m_segmentPositions.remove(segmentPosition);
      dbUnsetSegmentPosition(segmentPosition);
    }
  }

  /**
   * Removes all segmentPositions for the entity. The segmentPositions are not deleted
   * from the TresosDb if they become orphans.
   * 
   * @throws TresosDBException error on updating the persistent objects
   */
  @SuppressWarnings("unchecked")    
  protected void unsetAllSegmentPosition() throws TresosDBException {
    dbLoadSegmentPosition(false);
    if(m_segmentPositions==null) {
      return;
    }
    // Iterates over a copy, because the child's setter may call back and change the set.
    for(ISegmentPosition segmentPosition : new ArrayList<ISegmentPosition>(m_segmentPositions)) {
      segmentPosition.setMultiplexedPart(null);
      dbUnsetSegmentPosition(segmentPosition);
    }
    m_segmentPositions.clear();
  }

  /**
   * Returns the unmodifiable set of segmentPositions for this index entity.
   *
   * @return the unmodifiable set of segmentPositions or an empty when none or the
   * element is not present.
   */
  @SuppressWarnings("unchecked")
  public Set<? extends ISegmentPosition> getSegmentPositions() throws TresosDBException {
    dbLoadSegmentPosition(false);
    // Returns a live read-only view, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_segmentPositions);
  }

  /**
   * Indicates if this index entity can be without segmentPositions or MUST always 
   * have at least one segmentPosition.
   *
   * @return <code>true</code> it is optional
   */
  public boolean isSegmentPositionOptional() {
    // The segment position reference is never optional for this type.
    return false;
  }

  private void dbSetSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
    // The default save mode is 3.
    dbSetSegmentPosition(segmentPosition, DB_SAVE_BOTH);
  }
  /**
   * Holds the children whose foreign key already points at this object, so repeated sets skip the
   * update.
   */
  private HashSet<ISegmentPosition> m_dbIsSetSegmentPositions = new HashSet<ISegmentPosition>(4);
  private void dbSetSegmentPosition(ISegmentPosition segmentPosition, int ref) throws TresosDBException {
    // For a transient owner nothing is written here. dbSaveSegmentPosition writes the links once
    // the owner is saved.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // if the entity is not saved, save the entity and the connection too
        if(!segmentPosition.dbIsPersistent()) {
          ((IPersistentEntity)segmentPosition).dbSave(m_tresosDB, ref);
        }
        // an already persistent entity is saved again only for ref mode 2
        else if(ref==DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)segmentPosition).dbSave(m_tresosDB, ref);
        }
        // Checked after saving, so that mode 2 still re-saves a child that is already linked.
        if(m_dbIsSetSegmentPositions.contains(segmentPosition)) {
          return;
        }
        long otherId = segmentPosition.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition", accessor.createUpdateRow("SYS2_SegmentPosition","ID", null, new String[] {"SegmentPosition_MultiplexedPart_ID"}));
          }
          // Parameter 1 is the owner id written into the foreign key. Parameter 2 is the child id
          // that selects the row.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          // The child is recorded only after the update succeeded, so a failed update is tried
          // again on the next set.
          m_dbIsSetSegmentPositions.add(segmentPosition);
        }
        catch(java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  private void dbUnsetSegmentPosition(ISegmentPosition segmentPosition) {
    // Only a link that was written is cleared. Otherwise only the in-memory mark is dropped.
    if(dbIsPersistent() && segmentPosition.dbIsPersistent()) {
      if(m_dbIsSetSegmentPositions.contains(segmentPosition)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = segmentPosition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition", accessor.createUpdateRow("SYS2_SegmentPosition","ID", null, new String[] {"SegmentPosition_MultiplexedPart_ID"}));
            }
            // Uses the same update as the set, with NULL as the owner.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The mark is always dropped, so a later set writes the foreign key again.
    m_dbIsSetSegmentPositions.remove(segmentPosition);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadSegmentPosition(boolean recurse) {
    // load this entity only if it is already persistent
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag covers the whole base type. One batch load fills the sets of every
        // owner, so an empty set here means there are no children.
        if(cache.isLoaded(this.dbGetType(), 2)) {
          if(!recurse) {
            if(m_segmentPositions==null) {
              m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
            }
            return;
          }
          // Recurse forces a fresh load of this instance's set.
          m_segmentPositions = null;
        }
        List<String> attributes = Arrays.asList(new String[] {"segmentLength", "segmentPosition", "segmentByteOrder"}); 
        PreparedStatement query = accessor.getPreparedStatement("AbstractMultiplexedPart_dbLoadSegmentPosition");
        try {
          if(query==null) {
            // Each loaded row carries its owner's id as the last column, which the class loader
            // puts into referencedIds.
            query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbLoadSegmentPosition", accessor.createSelectRow("SYS2_SegmentPosition","ID",null, "SegmentPosition_MultiplexedPart_ID", attributes.toArray(new String[attributes.size()])));
          }
          List<Pair<Long, ISegmentPosition>> referencedIds = new ArrayList<Pair<Long, ISegmentPosition>>(); // list of pairs: referenced id and id of the object
          // Fills referencedIds with (owner id, child) pairs.
          SegmentPosition.dbClassLoadSegmentPosition(m_tresosDB, query, attributes, recurse, referencedIds);
          boolean isDbClassLoadAbstractMultiplexedPart = false;
          for(Pair<Long, ISegmentPosition> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            // the references are to the entity base class only(!) 
            IMultiplexedPart other = (IMultiplexedPart)cache.getEntity(dbGetType(), id);
            // On the first cache miss, all multiplexed parts are loaded once and the lookup is
            // retried. There is at most one bulk load per call.
            if(other==null && !isDbClassLoadAbstractMultiplexedPart) {
              AbstractMultiplexedPart.dbClassLoadAbstractMultiplexedPart(m_tresosDB, false);
              isDbClassLoadAbstractMultiplexedPart = true;
              other = (IMultiplexedPart)cache.getEntity(dbGetType(), id);
            }
            // Children are given to every owner found, not only to this object, and are marked as
            // already linked. Pairs whose owner cannot be found are dropped.
            if(other instanceof AbstractMultiplexedPart) {
              if(((AbstractMultiplexedPart)other).m_segmentPositions==null) {
                ((AbstractMultiplexedPart)other).m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
              }
              ((AbstractMultiplexedPart)other).m_segmentPositions.add(referencedId.getLast());
              ((AbstractMultiplexedPart)other).m_dbIsSetSegmentPositions.add(referencedId.getLast());
            }
          }
          // Marks the base type as loaded, so later calls on any instance skip the query.
          cache.setLoaded(dbGetType(), 2);
        }
        catch(TresosDBException e) {
          // On failure the loaded flag stays unset, so the next call queries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // create if nothing loaded
    synchronized(this) {
      // A transient owner or a failed load ends with an empty set.
      if(m_segmentPositions==null) {
        m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
      }
    }
  }

  /**
   * Saves the segment positions for this object
   * 
   * @param ref flag to indicate if the entities are saved too.
   * @throws TresosDBException error on saving the persistent objects
   */
  @SuppressWarnings("unchecked")
  protected void dbSaveSegmentPosition(int ref) throws TresosDBException {
    // For a transient owner nothing is saved.
    if(dbIsPersistent()) {
      if(m_segmentPositions!=null) {
         for(ISegmentPosition o : m_segmentPositions) {
          dbSetSegmentPosition(o, ref);
        }
      }
      else {
        // A set that was never loaded becomes empty without a query, so nothing is written.
        m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
      }
    }
  }

  /**
   * Returns the classes which can be parents of the object.
   *
   * @return the list of parent classes
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class});
  }


  /**
   * Returns the parent of this object. The possible parent types are given by
   * {@link #getParentTypes()}.
   *
   * @return the parent elements or <code>null</code> if the element has no parent
   */
  public IClassEntity modelGetParent() {
     // The base returns null, so modelHasParent is false unless a subclass overrides this.
     return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent()!=null);
  }

  /**
   * Only AbstractVerifier is supported. Recursion goes through getSegmentPositions_, which loads
   * the children lazily.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyMultiplexedPart(this, status);
      if(recursive) {
        for(ISegmentPosition child : getSegmentPositions_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else {
      // A null status suppresses both the missing-verifier report and the incompatible-verifier
      // report.
      if(verifier==null){
        if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart"));
      }
      else {
        if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart"));
      }
    }
  }

}
