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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base implementation of IAnyInstanceRef
 * 
 */
public class AnyInstanceRef extends AbstractARObject
    implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {
  
  /**
   * Null until loaded or set. dbLoadTargetModeAccessPointIdent resets it before filling.
   */
  private IModeAccessPointIdent m_targetModeAccessPointIdent = null;
  /**
   * Null means not loaded. Every accessor calls the load first, and the load leaves it non-null.
   */
  private LinkedHashSet<IExternalTriggeringPointIdent> m_contextElementExternalTriggeringPointIdents = null;

  // Implementation of relation targetModeAccessPointIdent

  private boolean m_dbIsSetTargetModeAccessPointIdent = false;

  private void dbUnsetTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent) {
    // unset TargetModeAccessPointIdent in database
    if (dbIsPersistent() && m_dbIsSetTargetModeAccessPointIdent) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Prepared statements are cached per accessor, so binding and executing run under its lock
      // to keep concurrent callers from mixing parameters.
      synchronized (accessor) {
        // The cache key names the set statement. Whichever code creates it first fixes its SQL, so
        // the update built here must match what other users of that key expect.
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeAccessPointIdent"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetModeAccessPointIdent", //$NON-NLS-1$
              accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                null, new String[] { "AnyInstanceRef_TargetModeAccessPointIdent_ID" })); //$NON-NLS-1$
          }

          // Parameter 1 is the target column, set to NULL. Parameter 2 is this row's ID.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Cleared even when the entity is not persistent or the update failed. Failures are queued,
    // not thrown.
    m_dbIsSetTargetModeAccessPointIdent = false;
  }

  protected void dbLoadTargetModeAccessPointIdent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // The loaded flag is kept per entity type, not per instance, so one load fills this
        // relation for every cached AnyInstanceRef and later calls for any instance return here.
        // The flag value must match the one passed to setLoaded below.
        if (!recurse && cache.isLoaded(dbGetType(), 52)) {
          return;
        }

        // This list both builds the select and tells the class loader which columns to read, so
        // the two always agree.
        List<String> dbLoadAttributesTargetModeAccessPointIdent = Arrays.asList(
          "returnValueProvision", "category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetModeAccessPointIdent"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetModeAccessPointIdent", //$NON-NLS-1$
              accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                "AbstractAccessPoint_Type", "CMN2_AnyInstanceRef", //$NON-NLS-1$ //$NON-NLS-2$
                "ID", "AnyInstanceRef_TargetModeAccessPointIdent_ID", //$NON-NLS-1$ //$NON-NLS-2$
                dbLoadAttributesTargetModeAccessPointIdent.toArray(
                  new String[dbLoadAttributesTargetModeAccessPointIdent.size()])));
          }

          // ID, LOAD_ATTRIBUTEs
          List<Pair<Long, IModeAccessPointIdent>> referencedIds = new ArrayList<Pair<Long, IModeAccessPointIdent>>();
          // Fills referencedIds with owner ID and target pairs, and passes recurse on to the
          // target's class load.
          ModeAccessPointIdent.dbClassLoadModeAccessPointIdent(m_tresosDB, query, dbLoadAttributesTargetModeAccessPointIdent, recurse, referencedIds);

          // reset storage field before filling it
          m_targetModeAccessPointIdent = null;

          // set storage fields for other entities
          boolean isDbClassLoadAnyInstanceRef = false;

          // The select binds no owner ID, so it returns pairs for every owning row. Each pair's
          // first value is the owner's ID, and the loop writes the target into that owner rather
          // than into this instance.
          for (Pair<Long, IModeAccessPointIdent> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            // A class load of AnyInstanceRef runs at most once per call. If an owner is still not
            // cached after it, that row is skipped.
            if (other == null && !isDbClassLoadAnyInstanceRef) {
              // other is not loaded.
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof AnyInstanceRef) {
              ((AnyInstanceRef) other).m_targetModeAccessPointIdent = referencedId.getLast();
              ((AnyInstanceRef) other).m_dbIsSetTargetModeAccessPointIdent = true;
            }
          }

          // set loaded flags
          cache.setLoaded(dbGetType(), 52);
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveTargetModeAccessPointIdent(int ref) throws TresosDBException {
    // A null target writes nothing, so saving does not clear a column that is already set.
    if (dbIsPersistent() && m_targetModeAccessPointIdent != null) {
      // Always writes through, even if the target was already marked as set.
      dbSetTargetModeAccessPointIdent(m_targetModeAccessPointIdent, ref);
    }
  }

  // Implementation of relation contextElementExternalTriggeringPointIdent

  protected void setContextElementExternalTriggeringPointIdents_(Set<IExternalTriggeringPointIdent> contextElementExternalTriggeringPointIdents) {
    // copy, since removing changes the underlying set
    Set<? extends IExternalTriggeringPointIdent> entities = new LinkedHashSet<IExternalTriggeringPointIdent>(getContextElementExternalTriggeringPointIdents());

    if (entities != null) {
      for (IExternalTriggeringPointIdent entity : entities) {
        removeContextElementExternalTriggeringPointIdent(entity);
      }
    }

    if (contextElementExternalTriggeringPointIdents != null) {
      for (IExternalTriggeringPointIdent entity : contextElementExternalTriggeringPointIdents) {
        addContextElementExternalTriggeringPointIdent(entity);
      }
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected LinkedHashSet<ExternalTriggeringPointIdent> getContextElementExternalTriggeringPointIdents_() {
    dbLoadContextElementExternalTriggeringPointIdent(false);
    checkContextElementExternalTriggeringPointIdent();
    // Returns the live internal set, not a copy. Changes made through it skip the database updates
    // done by add and remove.
    Object result = m_contextElementExternalTriggeringPointIdents;
    return (LinkedHashSet) result;
  }

  @Override
  public void addContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException {
    Assert.assertNotNull("contextElementExternalTriggeringPointIdent", contextElementExternalTriggeringPointIdent); //$NON-NLS-1$
    dbLoadContextElementExternalTriggeringPointIdent(false);

    // A duplicate add does nothing: no cross-database check and no insert.
    if (m_contextElementExternalTriggeringPointIdents.contains(contextElementExternalTriggeringPointIdent)) {
      return;
    }

    // Runs before the set changes, so an entity from another TresosDB leaves the set untouched.
    checkAddContextElementExternalTriggeringPointIdent(contextElementExternalTriggeringPointIdent);
    m_contextElementExternalTriggeringPointIdents.add(contextElementExternalTriggeringPointIdent);
    // The insert happens after the in-memory add. Database errors are queued, so the set can hold
    // an element whose row was not written. The tracking set records only rows that were written.
    dbSetContextElementExternalTriggeringPointIdent(contextElementExternalTriggeringPointIdent);
  }

  private void checkAddContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException {
    if (dbGetTresosDB() != null && contextElementExternalTriggeringPointIdent.dbGetTresosDB() != null
      && dbGetTresosDB() != contextElementExternalTriggeringPointIdent.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }


  @Override
  public void removeContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException {
    Assert.assertNotNull("contextElementExternalTriggeringPointIdent", contextElementExternalTriggeringPointIdent); //$NON-NLS-1$
    dbLoadContextElementExternalTriggeringPointIdent(false);

    // Removing an absent element does nothing and issues no delete.
    if (!m_contextElementExternalTriggeringPointIdents.contains(contextElementExternalTriggeringPointIdent)) {
      return;
    }

    m_contextElementExternalTriggeringPointIdents.remove(contextElementExternalTriggeringPointIdent);
    dbUnsetContextElementExternalTriggeringPointIdent(contextElementExternalTriggeringPointIdent);
  }

  protected void unsetAllContextElementExternalTriggeringPointIdent() throws TresosDBException {
    // The field is nulled before the delete. The next access therefore sees an empty set, because
    // the type is already marked loaded.
    Set<? extends IExternalTriggeringPointIdent> contextElementExternalTriggeringPointIdents = m_contextElementExternalTriggeringPointIdents;
    m_contextElementExternalTriggeringPointIdents = null;
    dbUnsetContextElementExternalTriggeringPointIdent(contextElementExternalTriggeringPointIdents);
  }

  @Override
  public Set<? extends IExternalTriggeringPointIdent> getContextElementExternalTriggeringPointIdents() throws TresosDBException {
    dbLoadContextElementExternalTriggeringPointIdent(false);
    checkContextElementExternalTriggeringPointIdent();
    // Read-only view over the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_contextElementExternalTriggeringPointIdents);
  }

  private void checkContextElementExternalTriggeringPointIdent() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IExternalTriggeringPointIdent> dangling = null;

      // Dangling elements are collected first and removed afterwards, because removing them from
      // the set while iterating would fail.
      for (IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent : m_contextElementExternalTriggeringPointIdents) {
        if (!contextElementExternalTriggeringPointIdent.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IExternalTriggeringPointIdent>();
          }

          dangling.add(contextElementExternalTriggeringPointIdent);
        }
      }

      if (dangling != null) {
        m_contextElementExternalTriggeringPointIdents.removeAll(dangling);
        dbUnsetContextElementExternalTriggeringPointIdents_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isContextElementExternalTriggeringPointIdentOptional() {
    return true;
  }

  private void dbSetContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException {
    dbSetContextElementExternalTriggeringPointIdent(contextElementExternalTriggeringPointIdent, 3);
  }

  // set of already set contextElementExternalTriggeringPointIdents entities
  private HashSet<IExternalTriggeringPointIdent> m_dbIsSetContextElementExternalTriggeringPointIdents = new HashSet<IExternalTriggeringPointIdent>(
    4);

  private void dbSetContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {

        if (!contextElementExternalTriggeringPointIdent.dbIsPersistent()) {
          throw new TresosDBException(8,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementExternalTriggeringPointIdent", getNearestIdentifiableAsPath(), "IExternalTriggeringPointIdent")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // The tracking set stops a second insert of the same reference row, so saves can be
        // repeated.
        if (!m_dbIsSetContextElementExternalTriggeringPointIdents.contains(contextElementExternalTriggeringPointIdent)) {
          long otherId = contextElementExternalTriggeringPointIdent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementExternalTriggeringPointIdent"); //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementExternalTriggeringPointIdent", //$NON-NLS-1$
                accessor.createInsertRow("REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent", //$NON-NLS-1$
                  null, new String[] { "ID", "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Tracked only after the insert ran without an exception.
            m_dbIsSetContextElementExternalTriggeringPointIdents.add(contextElementExternalTriggeringPointIdent);
          } catch (SQLException e) {
            // $JL-EXC$
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            // $JL-EXC$
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) {
    // unset entity relation in database
    if (dbIsPersistent() && contextElementExternalTriggeringPointIdent.dbIsPersistent() && m_dbIsSetContextElementExternalTriggeringPointIdents.contains(contextElementExternalTriggeringPointIdent)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementExternalTriggeringPointIdent"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementExternalTriggeringPointIdent", //$NON-NLS-1$
              accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent", //$NON-NLS-1$
                "ID", "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID")); //$NON-NLS-1$ //$NON-NLS-2$
          }

          query.setLong(1, m_dbId);
          query.setLong(2, contextElementExternalTriggeringPointIdent.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Removed from tracking whatever the database outcome was.
    m_dbIsSetContextElementExternalTriggeringPointIdents.remove(contextElementExternalTriggeringPointIdent);
  }

  private void dbUnsetContextElementExternalTriggeringPointIdents_Dangling(Set<IExternalTriggeringPointIdent> dangling) {
    // unset entity relation in database
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementExternalTriggeringPointIdents_Dangling"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementExternalTriggeringPointIdents_Dangling", //$NON-NLS-1$
              accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent", //$NON-NLS-1$
                "ID", "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID", "SWC2_AbstractAccessPoint", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }

          // Only the owner ID is bound. The delete removes every row of this owner whose target ID
          // is absent from the access point table, not just the elements in the dangling set.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetContextElementExternalTriggeringPointIdents.removeAll(dangling);
  }

  private void dbUnsetContextElementExternalTriggeringPointIdent(Set<? extends IExternalTriggeringPointIdent> contextElementExternalTriggeringPointIdents) {
    // unset relations in database
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementExternalTriggeringPointIdent"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementExternalTriggeringPointIdent", //$NON-NLS-1$
              accessor.deleteRowById("REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent", //$NON-NLS-1$
                "ID")); //$NON-NLS-1$
          }

          // Deletes every reference row of this owner, whatever is in the passed set.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The passed set is null when the relation was never loaded. The rows are still deleted, but
    // no tracking entries are removed.
    if (contextElementExternalTriggeringPointIdents != null) {
      for (IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent : contextElementExternalTriggeringPointIdents) {
        m_dbIsSetContextElementExternalTriggeringPointIdents.remove(contextElementExternalTriggeringPointIdent);
      }
    }
  }

  protected void dbLoadContextElementExternalTriggeringPointIdent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // The loaded flag covers all instances of this type. Without recurse, an instance that got
        // no rows from the earlier load just receives an empty set. With recurse, only this
        // instance's set is cleared before reloading, and the other instances' sets absorb the
        // repeated rows because they are sets.
        if (cache.isLoaded(dbGetType(), 53)) {
          if (!recurse) {
            if (m_contextElementExternalTriggeringPointIdents == null) {
              m_contextElementExternalTriggeringPointIdents = new LinkedHashSet<IExternalTriggeringPointIdent>();
            }
            return;
          }
          m_contextElementExternalTriggeringPointIdents = null;
        }

        List<String> dbLoadAttributesContextElementExternalTriggeringPointIdent = Arrays.asList(
          "returnValueProvision", "category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementExternalTriggeringPointIdent"); //$NON-NLS-1$

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementExternalTriggeringPointIdent", //$NON-NLS-1$
              accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                "AbstractAccessPoint_Type", "REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent", //$NON-NLS-1$ //$NON-NLS-2$
                "ID", "AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID", //$NON-NLS-1$ //$NON-NLS-2$
                dbLoadAttributesContextElementExternalTriggeringPointIdent.toArray(
                  new String[dbLoadAttributesContextElementExternalTriggeringPointIdent.size()])));
          }

          // ID, LOAD_ATTRIBUTEs
          List<Pair<Long, IExternalTriggeringPointIdent>> referencedIds = new ArrayList<Pair<Long, IExternalTriggeringPointIdent>>();
          ExternalTriggeringPointIdent.dbClassLoadExternalTriggeringPointIdent(m_tresosDB, query, dbLoadAttributesContextElementExternalTriggeringPointIdent, recurse, referencedIds);

          // set storage fields for other entities
          boolean isDbClassLoadAnyInstanceRef = false;

          // Same distribution as for the target relation. Each owner's set and its written-rows
          // set are both filled, so a later save does not insert these rows again.
          for (Pair<Long, IExternalTriggeringPointIdent> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAnyInstanceRef) {
              // other is not loaded.
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }

            if (other != null) {
              if (((AnyInstanceRef) other).m_contextElementExternalTriggeringPointIdents == null) {
                ((AnyInstanceRef) other).m_contextElementExternalTriggeringPointIdents = new LinkedHashSet<IExternalTriggeringPointIdent>();
              }

              ((AnyInstanceRef) other).m_contextElementExternalTriggeringPointIdents.add(referencedId.getLast());
              ((AnyInstanceRef) other).m_dbIsSetContextElementExternalTriggeringPointIdents.add(referencedId.getLast());
            }
          }

          // set loaded flags
          cache.setLoaded(dbGetType(), 53);
        } catch (TresosDBException e) {
          // $JL-EXC$
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Ensures the set is non-null after every call, even for a non-persistent entity or a failed
    // load. The add, remove, get and check methods dereference it without a null test.
    if (m_contextElementExternalTriggeringPointIdents == null) {
      m_contextElementExternalTriggeringPointIdents = new LinkedHashSet<IExternalTriggeringPointIdent>();
    }
  }

  /**
   * Rows already tracked are not inserted again. A set that was never loaded becomes empty without
   * a read from the database.
   */
  protected void dbSaveContextElementExternalTriggeringPointIdent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextElementExternalTriggeringPointIdents != null) {
        for (IExternalTriggeringPointIdent o : m_contextElementExternalTriggeringPointIdents) {
          dbSetContextElementExternalTriggeringPointIdent(o, ref);
        }
      }
      else {
        m_contextElementExternalTriggeringPointIdents = new LinkedHashSet<IExternalTriggeringPointIdent>();
      }
    }
  }
}
