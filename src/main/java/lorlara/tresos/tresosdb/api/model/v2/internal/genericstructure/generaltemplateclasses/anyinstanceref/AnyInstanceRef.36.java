package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {
  private LinkedHashSet<IAbstractAccessPoint> m_contextElementAbstractAccessPoints = null;
  private IBulkNvDataDescriptor m_targetBulkNvDataDescriptor = null;

  protected LinkedHashSet<AbstractAccessPoint> getContextElementAbstractAccessPoints_() {
    dbLoadContextElementAbstractAccessPoint(false);
    checkContextElementAbstractAccessPoint();
    // The cast is unchecked. It holds only while every element is an AbstractAccessPoint.
    return (LinkedHashSet<AbstractAccessPoint>) (LinkedHashSet<?>) m_contextElementAbstractAccessPoints;
  }

  @Override
  public void addContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_) throws TresosDBException {
    Assert.assertNotNull("contextElementAbstractAccessPoint", contextElementAbstractAccessPoint_);

    // The set is loaded first so a reference that is already stored is seen as a duplicate and
    // gives no second row.
    dbLoadContextElementAbstractAccessPoint(false);

    if (m_contextElementAbstractAccessPoints.contains(contextElementAbstractAccessPoint_)) {
      return;
    }

    // This can throw before anything changes in memory or in the database.
    checkAddContextElementAbstractAccessPoint(contextElementAbstractAccessPoint_);

    m_contextElementAbstractAccessPoints.add(contextElementAbstractAccessPoint_);
    dbSetContextElementAbstractAccessPoint(contextElementAbstractAccessPoint_);
  }

  private void checkAddContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_) throws TresosDBException {
    // The check rejects only when both sides belong to a TresosDB and the two differ. A side
    // without a TresosDB always passes.
    if ((dbGetTresosDB() != null) && (contextElementAbstractAccessPoint_.dbGetTresosDB() != null)) {
      if (dbGetTresosDB() != contextElementAbstractAccessPoint_.dbGetTresosDB()) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  @Override
  public void removeContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_) throws TresosDBException {
    Assert.assertNotNull("contextElementAbstractAccessPoint", contextElementAbstractAccessPoint_);
    dbLoadContextElementAbstractAccessPoint(false);
    if (!m_contextElementAbstractAccessPoints.contains(contextElementAbstractAccessPoint_))
      return;
    m_contextElementAbstractAccessPoints.remove(contextElementAbstractAccessPoint_);
    dbUnsetContextElementAbstractAccessPoint(contextElementAbstractAccessPoint_);

  }

  protected void unsetAllContextElementAbstractAccessPoint() throws TresosDBException {
    Set<? extends IAbstractAccessPoint> tmp = m_contextElementAbstractAccessPoints;
    // The next getter reloads. Because the type is already marked loaded, that reload without
    // recurse yields an empty set.
    m_contextElementAbstractAccessPoints = null; // there are no elements in the database anymore
    dbUnsetContextElementAbstractAccessPoint(tmp);
  }

  @Override
  public Set<? extends IAbstractAccessPoint> getContextElementAbstractAccessPoints() throws TresosDBException {
    dbLoadContextElementAbstractAccessPoint(false);
    checkContextElementAbstractAccessPoint();
    return Collections.unmodifiableSet(m_contextElementAbstractAccessPoints);
  }

  private void checkContextElementAbstractAccessPoint() throws TresosDBException {
    // A non-persistent owner has no rows, so pruning is skipped and non-persistent elements stay
    // in the set.
    if (!dbIsPersistent()) {
      return;
    }
    Set<IAbstractAccessPoint> dangling = null;
    // Non-persistent elements are first collected into a separate set and removed after the loop.
    // Removing them while iterating would break the iterator.
    for (Iterator<IAbstractAccessPoint> iter_ = m_contextElementAbstractAccessPoints.iterator(); iter_.hasNext();) {
      IAbstractAccessPoint elem_ = iter_.next();
      if (!elem_.dbIsPersistent()) {
        if (dangling == null) {
          dangling = new HashSet<IAbstractAccessPoint>();
        }
        dangling.add(elem_);
      }
    }
    if (dangling != null) {
      m_contextElementAbstractAccessPoints.removeAll(dangling);
      dbUnsetContextElementAbstractAccessPoints_Dangling(dangling);
    }
  }

  @Override
  public boolean isContextElementAbstractAccessPointOptional() {
    return true;
  }

  private void dbSetContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_) throws TresosDBException {
    dbSetContextElementAbstractAccessPoint(contextElementAbstractAccessPoint_, 3);
  }

  /**
   * Holds the elements that already have a row in
   * REF2_AnyInstanceRef_contextElementAbstractAccessPoint for this owner. It keeps the same
   * element from being inserted twice and allows deletes only for rows that exist.
   */
  private HashSet<IAbstractAccessPoint> m_dbIsSetContextElementAbstractAccessPoints = new HashSet<IAbstractAccessPoint>(4);

  private void dbSetContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_, int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
    synchronized(accessor_) {
      // Throws error 8 when this entity is persistent but the referenced one is not. A
      // non-persistent owner writes nothing and records nothing.
      if (!contextElementAbstractAccessPoint_.dbIsPersistent()) {
        throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementAbstractAccessPoint", getNearestIdentifiableAsPath(), "IAbstractAccessPoint"));
      }
      // An element already recorded gives no second insert, so
      // dbSaveContextElementAbstractAccessPoint can run again over the same set.
      if (!m_dbIsSetContextElementAbstractAccessPoints.contains(contextElementAbstractAccessPoint_)) {
      long otherId_ = contextElementAbstractAccessPoint_.dbGetId();
      PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbSetContextElementAbstractAccessPoint");
      try {
        if (query_ == null) {
          query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbSetContextElementAbstractAccessPoint", accessor_.createInsertRow("REF2_AnyInstanceRef_contextElementAbstractAccessPoint", null, new String[] { "ID", "AnyInstanceRef_ContextElementAbstractAccessPoint_ID" }));
        }
        query_.setLong(1, m_dbId);
        query_.setLong(2, otherId_);

        dbExecuteUpdate(query_);
        // The element is recorded only after the update succeeds. A failed insert is queued as an
        // error rather than thrown, and a later save tries it again.
        m_dbIsSetContextElementAbstractAccessPoints.add(contextElementAbstractAccessPoint_);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
  }

  private void dbUnsetContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint_) {
    if (dbIsPersistent() && contextElementAbstractAccessPoint_.dbIsPersistent()) {
      if (m_dbIsSetContextElementAbstractAccessPoints.contains(contextElementAbstractAccessPoint_)) {
        DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
        synchronized(accessor_) {
          PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementAbstractAccessPoint");
          try {
            if (query_ == null) {
              query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementAbstractAccessPoint", accessor_.deleteRowById2("REF2_AnyInstanceRef_contextElementAbstractAccessPoint", "ID", "AnyInstanceRef_ContextElementAbstractAccessPoint_ID"));
            }
            query_.setLong(1, m_dbId);
            query_.setLong(2, contextElementAbstractAccessPoint_.dbGetId());

            dbExecuteUpdate(query_);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The tracking entry is dropped even when no delete ran, for example when either side is not
    // persistent.
    if (m_dbIsSetContextElementAbstractAccessPoints.contains(contextElementAbstractAccessPoint_)) {
      m_dbIsSetContextElementAbstractAccessPoints.remove(contextElementAbstractAccessPoint_);
    }
  }

  private void dbUnsetContextElementAbstractAccessPoints_Dangling(Set<IAbstractAccessPoint> dangling_) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
      synchronized(accessor_) {
        PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementAbstractAccessPoints_Dangling");
        try {
          if (query_ == null) {
            // The statement is bound only to this entity's ID. The rows it removes are chosen
            // against SWC2_AbstractAccessPoint, not one delete per dangling element.
            query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementAbstractAccessPoints_Dangling", accessor_.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementAbstractAccessPoint", "ID", "AnyInstanceRef_ContextElementAbstractAccessPoint_ID", "SWC2_AbstractAccessPoint", "ID"));
          }
          query_.setLong(1, m_dbId);

          dbExecuteUpdate(query_);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetContextElementAbstractAccessPoints.removeAll(dangling_);
  }

  private void dbUnsetContextElementAbstractAccessPoint(Set<? extends IAbstractAccessPoint> contextElementAbstractAccessPoints_) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
      synchronized(accessor_) {
        PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementAbstractAccessPoint");
        try {
          if (query_ == null) {
            // Deletes every row for this owner by its ID alone. Only the tracking entries for the
            // passed elements are cleared.
            query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementAbstractAccessPoint", accessor_.deleteRowById("REF2_AnyInstanceRef_contextElementAbstractAccessPoint", "ID"));
          }
          query_
              .setLong(1, m_dbId);

          dbExecuteUpdate(query_);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null set means the references were never loaded, so there are no tracking entries to
    // clear.
    if (contextElementAbstractAccessPoints_ != null) {
      for (Iterator<? extends IAbstractAccessPoint> iter = contextElementAbstractAccessPoints_.iterator(); iter.hasNext();) {
        IAbstractAccessPoint elem_ = iter.next();
        m_dbIsSetContextElementAbstractAccessPoints.remove(elem_);
      }
    }
  }

  protected void dbLoadContextElementAbstractAccessPoint(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache_ = accessor_.getPersistentEntityCache();
      synchronized(accessor_) {
        // The loaded flag is kept per entity type in the shared cache, not per instance. One load
        // fills the sets of every cached AnyInstanceRef, so later calls without recurse only make
        // sure this set exists.
        if (cache_.isLoaded(dbGetType(), 59)) {
          if (!recurse) {
            if (m_contextElementAbstractAccessPoints == null) {
              m_contextElementAbstractAccessPoints = new LinkedHashSet<IAbstractAccessPoint>();
            }
            return;
          }
          // With recurse, only this instance's set is dropped before the reload. The sets of other
          // instances keep their entries, and the reload adds to them.
          m_contextElementAbstractAccessPoints = null;
        }
      // The same attribute list is used to build the query and to read its rows.
      List<String> dbLoadAttributesContextElementAbstractAccessPoint = Arrays.asList(new String[] { "category", "uuid", "shortName", "returnValueProvision", "timeout", "scope", "swImplPolicy" });
      PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbLoadContextElementAbstractAccessPoint");
        try {
          if (query_ == null) {
            query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbLoadContextElementAbstractAccessPoint", accessor_.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "REF2_AnyInstanceRef_contextElementAbstractAccessPoint", "ID", "AnyInstanceRef_ContextElementAbstractAccessPoint_ID", (String[])(dbLoadAttributesContextElementAbstractAccessPoint.toArray(new String[dbLoadAttributesContextElementAbstractAccessPoint.size()]))));
          }

          List<Pair<Long, IAbstractAccessPoint>> referencedIds = new ArrayList<Pair<Long, IAbstractAccessPoint>>(); // in case not all referenced entities were loaded in AbstractAccessPoint.dbClassLoadAbstractAccessPoint in the first try
          AbstractAccessPoint.dbClassLoadAbstractAccessPoint(m_tresosDB, query_, dbLoadAttributesContextElementAbstractAccessPoint, recurse, referencedIds);
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Iterator<Pair<Long, IAbstractAccessPoint>> iter = referencedIds.iterator(); iter.hasNext(); ) {
            Pair<Long, IAbstractAccessPoint> referencedId = iter.next();
            long id = referencedId.getFirst();
            // The first value of each pair is the ID of the owning AnyInstanceRef, so the access
            // point goes to that owner's set, not always to this one's.
            IAnyInstanceRef other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
            if (other == null) {
              if (!isDbClassLoadAnyInstanceRef) { // load them ...
                // An owner that is missing from the cache triggers one bulk load of all
                // AnyInstanceRef entities. After that, a lookup that still fails skips the pair.
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true; // ... only once
                other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
              }
            }
            if (other != null) {
              if (((AnyInstanceRef) other).m_contextElementAbstractAccessPoints == null) {
                ((AnyInstanceRef) other).m_contextElementAbstractAccessPoints = new LinkedHashSet<IAbstractAccessPoint>();
              }
              ((AnyInstanceRef) other).m_contextElementAbstractAccessPoints.add(referencedId.getLast()); // ordered in m_contextElementAbstractAccessPoints
              ((AnyInstanceRef) other).m_dbIsSetContextElementAbstractAccessPoints.add(referencedId.getLast()); // not ordered in m_dbIsSetContextElementAbstractAccessPoints
            }
          }
          // This is reached only if no TresosDBException was thrown. After a failed load the type
          // stays unmarked and the next access queries again.
          cache_.setLoaded(dbGetType(), 59);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The set is never null after this method, even when the entity is not persistent or loading
    // failed. Callers use it without a null check.
    if (m_contextElementAbstractAccessPoints == null) {
      m_contextElementAbstractAccessPoints = new LinkedHashSet<IAbstractAccessPoint>();
    }
  }

  protected void dbSaveContextElementAbstractAccessPoint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextElementAbstractAccessPoints != null) {
        for (Iterator<IAbstractAccessPoint> iter = m_contextElementAbstractAccessPoints.iterator(); iter.hasNext();) {
          IAbstractAccessPoint elem_ = iter.next();
                dbSetContextElementAbstractAccessPoint(elem_, ref);
        }
      } else {
        // A persistent entity whose set was never loaded ends up with an empty set, and no rows
        // are written.
        m_contextElementAbstractAccessPoints = new LinkedHashSet<IAbstractAccessPoint>();
      }
    }
  }

  protected void setTargetBulkNvDataDescriptor_(IBulkNvDataDescriptor targetBulkNvDataDescriptor_) {
    setTargetBulkNvDataDescriptor(targetBulkNvDataDescriptor_);
  }

  protected BulkNvDataDescriptor getTargetBulkNvDataDescriptor_() {
    dbLoadTargetBulkNvDataDescriptor(false);
    checkTargetBulkNvDataDescriptor();
    return (BulkNvDataDescriptor) m_targetBulkNvDataDescriptor;
  }

  @Override
  public void setTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor_) throws TresosDBException {
    dbLoadTargetBulkNvDataDescriptor(false);
    // The comparison is by identity. Setting the same instance again writes nothing.
    if (m_targetBulkNvDataDescriptor == targetBulkNvDataDescriptor_)
      return;
    checkSetTargetBulkNvDataDescriptor(targetBulkNvDataDescriptor_);
        // The old reference is unset before the new one is set, so the column never refers to
        // both.
        if (m_targetBulkNvDataDescriptor != null) dbUnsetTargetBulkNvDataDescriptor(m_targetBulkNvDataDescriptor);
    m_targetBulkNvDataDescriptor = targetBulkNvDataDescriptor_;
    if (m_targetBulkNvDataDescriptor != null) dbSetTargetBulkNvDataDescriptor(m_targetBulkNvDataDescriptor);
  }

  private void checkSetTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor_) throws TresosDBException {
    // Clearing the reference with null always passes the check.
    if (targetBulkNvDataDescriptor_ == null)
      return ;
    if ((dbGetTresosDB() != null) && (targetBulkNvDataDescriptor_.dbGetTresosDB() != null)) {
      if (dbGetTresosDB() != targetBulkNvDataDescriptor_.dbGetTresosDB()) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  protected void unsetAllTargetBulkNvDataDescriptor() throws TresosDBException {
    // This goes through the setter, which returns at once if no target is set.
    setTargetBulkNvDataDescriptor(null);
  }

  @Override
  public IBulkNvDataDescriptor getTargetBulkNvDataDescriptor() throws TresosDBException {
    dbLoadTargetBulkNvDataDescriptor(false);
    checkTargetBulkNvDataDescriptor();
    return m_targetBulkNvDataDescriptor;
  }

  @Override
  public IBulkNvDataDescriptor getValidTargetBulkNvDataDescriptor() throws TresosDBException {
    // Validity is checked after pruning. A target that was deleted counts as absent, and the call
    // then throws.
    if (!isTargetBulkNvDataDescriptorValid()) {
      throw newInvalidQueryException("TargetBulkNvDataDescriptor");
    }
    return getTargetBulkNvDataDescriptor();
  }

  @Override
  public boolean isTargetBulkNvDataDescriptorValid() throws TresosDBException {
    dbLoadTargetBulkNvDataDescriptor(false);
    checkTargetBulkNvDataDescriptor();
    return m_targetBulkNvDataDescriptor != null;
  }

  @Override
  public boolean isTargetBulkNvDataDescriptorOptional() {
    return true;
  }

  private void checkTargetBulkNvDataDescriptor() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    // A target that is no longer persistent is cleared through the setter, which also removes it
    // from the database.
    if ((m_targetBulkNvDataDescriptor != null) && (!m_targetBulkNvDataDescriptor.dbIsPersistent())) {
      setTargetBulkNvDataDescriptor(null);
    }
  }

  private void dbSetTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor_) throws TresosDBException {
    dbSetTargetBulkNvDataDescriptor(targetBulkNvDataDescriptor_, 3);
  }

  private boolean m_dbIsSetTargetBulkNvDataDescriptor = false;

  private void dbSetTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor_, int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor_ = (DatabaseAccessor) m_tresosDB.getDatabaseAccessor();
    synchronized(accessor_) {
      if (!targetBulkNvDataDescriptor_.dbIsPersistent()) {
        throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetBulkNvDataDescriptor", getNearestIdentifiableAsPath(), "IBulkNvDataDescriptor"));
      }
      // While the flag is true, no update is issued for any new target.
      if (!m_dbIsSetTargetBulkNvDataDescriptor) {
      long otherId_ = targetBulkNvDataDescriptor_.dbGetId();
      PreparedStatement query_ = (PreparedStatement) accessor_.getPreparedStatement("AnyInstanceRef_dbSetTargetBulkNvDataDescriptor");
      try {
        if (query_ == null) {
          query_ = (PreparedStatement) accessor_.createPreparedStatement("AnyInstanceRef_dbSetTargetBulkNvDataDescriptor", accessor_.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] { "AnyInstanceRef_TargetBulkNvDataDescriptor_ID" }));
        }
        // The referenced ID is bound first and this entity's ID second, one per placeholder of the
        // update.
        query_.setLong(1, otherId_);
        query_.setLong(2, m_dbId);

        dbExecuteUpdate(query_);
        m_dbIsSetTargetBulkNvDataDescriptor = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
  }

}
