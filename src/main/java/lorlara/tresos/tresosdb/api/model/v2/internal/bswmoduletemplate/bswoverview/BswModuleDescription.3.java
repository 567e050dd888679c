package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent model element with two lazily loaded links: required mode groups, stored as an owner
 * column on the mode group rows, and outgoing callbacks, stored as rows of a separate link table.
 * Each link has a class-wide loaded flag in the entity cache, slot 0 and slot 1, so one query
 * fills every cached description at once.
 */
public class BswModuleDescription
  extends
    AbstractIdentifiable
  implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    IBswModuleDescription,
    IConstants,
    IModelElementNames
{

  
  ////////////////////////////////////////////////////////////////
  // stored information
  ////////////////////////////////////////////////////////////////
  
  
  private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_requiredModeGroups = null;
  
  /**
   * Writes the link by setting this description's ID into the mode group's owner column, so a mode
   * group row can point to only one description. An unsaved group is saved first so it has an ID.
   * A ref of 2 forces a re-save of an already persistent group.
   */
  private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype  requiredModeGroup, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!requiredModeGroup.dbIsPersistent())
        {
          ((IPersistentEntity) requiredModeGroup).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity) requiredModeGroup).dbSave(m_tresosDB, ref);
        }
        // The tracking set stops the same link from being written twice. It is only updated after
        // the update succeeds, so a failed write is retried on the next save.
        if (!m_dbIsSetRequiredModeGroups.contains(requiredModeGroup))
        {
          PreparedStatement query;
          long otherId;
          otherId = requiredModeGroup.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup",
                  accessor.createUpdateRow(
                    "CMN2_ModeDeclarationGroupPrototype",
                    "ID",
                    null,
                    new String[]{"BswModuleDescription_RequiredModeGroup_ID"}
                    )
                  );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetRequiredModeGroups.add(requiredModeGroup);
          }
          catch (SQLException e)
          {
            // SQL and database errors are queued on the TresosDB rather than thrown, so callers
            // continue with the in-memory state unchanged.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Clears the link by reusing the set statement with a NULL owner. The group row itself is kept.
   */
  private void dbUnsetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup)
  {
    if (dbIsPersistent() && requiredModeGroup.dbIsPersistent())
    {
      if (m_dbIsSetRequiredModeGroups.contains(requiredModeGroup))
      {
        DatabaseAccessor accessor;
        accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query;
          long otherId;
          otherId = requiredModeGroup.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup",
                  accessor.createUpdateRow(
                    "CMN2_ModeDeclarationGroupPrototype",
                    "ID",
                    null,
                    new String[]{"BswModuleDescription_RequiredModeGroup_ID"}
                    )
                  );
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    } // END: if (dbIsPersistent())
    // The tracking entry is dropped even when nothing was written, so a later save writes the link
    // again.
    m_dbIsSetRequiredModeGroups.remove(requiredModeGroup);
  }
  
  
  private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetRequiredModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);
  
  protected void dbLoadRequiredModeGroup(boolean recurse)
  {
    if (dbIsPersistent())
    {
      // load property from database
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache;
      cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Once slot 0 is loaded, a plain call only makes sure the map exists and does no query. A
        // recursive call throws the map away and reloads from the database.
        if (cache.isLoaded(this.dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_requiredModeGroups == null)
            {
              m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
            }
            return;
          }
          else
          {
            // discard the old requiredModeGroups before reloading
            m_requiredModeGroups = null;
          }
        }
        List<String> dbLoadAttributesRequiredModeGroup =
          Arrays.asList(new String[]{"category","uuid","shortName","swCalibrationAccess"});
        // find the entity (requires ID, the rest is optional, but appreciated)
        PreparedStatement query;
        query =
          accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredModeGroup");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredModeGroup",
                accessor.createSelectRow(
                  "CMN2_ModeDeclarationGroupPrototype",
                  "ID",
                  null,
                  "BswModuleDescription_RequiredModeGroup_ID",
                  dbLoadAttributesRequiredModeGroup.toArray(new String[dbLoadAttributesRequiredModeGroup.size()])
                  )
                );
          }
          List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
          ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(
            m_tresosDB,
            query,
            dbLoadAttributesRequiredModeGroup,
            recurse,
            referencedIds);
          // Guards the fallback class load below, so it runs at most once per call however many
          // rows have an uncached owner.
          boolean isDbClassLoadBswModuleDescription = false;
          // One query returns the rows for every description. Rows owned by this instance are kept
          // here and the others are handed to their owner through the cache.
          for (Pair<Long, IModeDeclarationGroupPrototype> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_requiredModeGroups == null) 
              {
                m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
              }
              // The map is keyed by short name, so a second group with the same short name
              // replaces the first.
              m_requiredModeGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetRequiredModeGroups.add(entry.getLast());
            }
            else
            {
              IBswModuleDescription other;
              other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              // If the owner is not cached yet, all descriptions are loaded once and the lookup is
              // retried. Rows whose owner is still missing are dropped.
              if (other == null && !isDbClassLoadBswModuleDescription)
              {
                dbClassLoadBswModuleDescription(this.m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof BswModuleDescription)
              {
                if (((BswModuleDescription)other).m_requiredModeGroups == null)
                {
                  ((BswModuleDescription)other).m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
                }
                ((BswModuleDescription)other).m_requiredModeGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription)other).m_dbIsSetRequiredModeGroups.add(entry.getLast());
              }
            }
          }
          // Marks slot 0 as loaded for the whole class, so later calls on any description skip the
          // query.
          cache.setLoaded(this.dbGetType(), 0);
      
          this.clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    } // END: if (dbIsPersistent())
    // Guarantees a non-null map even for a non-persistent entity or after a queued load error.
    synchronized (this)
    {
      if (m_requiredModeGroups == null)
      {
        m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
      }
    }
  }
  
  /*************************************************************
   * convert this entity to a database entry
   * performs update only if this entity already exists in the database
   */
  protected void dbSaveRequiredModeGroup(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // A null map means the link was never loaded, so there is nothing to write. It becomes an
      // empty map instead.
      if (m_requiredModeGroups != null)
      {
        for (IModeDeclarationGroupPrototype o : m_requiredModeGroups.values())
        {
          dbSetRequiredModeGroup(o, ref);
        }
      }
      else 
      {
        m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
      }
    }
  }
  
  /**
   * Replaces the whole set through the public add and remove methods, so database rows and
   * tracking stay in step. A null argument leaves the set empty.
   */
  protected void setOutgoingCallbacks_(Set<IBswModuleEntry> outgoingCallbacks)
  {
    Set<? extends IBswModuleEntry> entities;
    entities = this.getOutgoingCallbacks();
    if (entities != null)
    {
      for (IBswModuleEntry entity : entities)
      {
        removeOutgoingCallback(entity);
      }
    }
    if (outgoingCallbacks != null)
    {
      for (IBswModuleEntry entity : outgoingCallbacks)
      {
        addOutgoingCallback(entity);
      }
    }
  }
  
  /**
   * Returns the live internal set, not a copy, through an unchecked cast.
   */
  protected LinkedHashSet<BswModuleEntry> getOutgoingCallbacks_()
  {
    dbLoadOutgoingCallback(false);
    checkOutgoingCallback();
    Object result;
    result = m_outgoingCallbacks;
    return (LinkedHashSet<BswModuleEntry>) result;
  }
  
  /*************************************************************
   * adds the specified entity to attribute 'outgoingCallback'.
   * no operation, if a entity that is equal to the specified entity
   * is already contained in attribute 'outgoingCallback'.
   * @param outgoingCallback
   * @throws TresosDBException
   * 
   */
  @Override
  public void addOutgoingCallback(IBswModuleEntry outgoingCallback)
    throws TresosDBException
  {
    Assert.assertNotNull("outgoingCallback", outgoingCallback);
    dbLoadOutgoingCallback(false);
    // Adding an entry that is already present does nothing and touches no database.
    if (!m_outgoingCallbacks.contains(outgoingCallback))
    {
      // The check runs before the add, so a rejected entry never enters the set.
      checkAddOutgoingCallback(outgoingCallback);
      m_outgoingCallbacks.add(outgoingCallback);
      // This throws if this description is persistent but the entry is not. The entry is then
      // already in the in-memory set, and the next read removes it as dangling.
      dbSetOutgoingCallback(outgoingCallback);
    }
  }
  
  private void checkAddOutgoingCallback(IBswModuleEntry  outgoingCallback)
    throws TresosDBException
  {
    // A null TresosDB on either side is allowed. Only two different non-null databases are
    // rejected.
    if (dbGetTresosDB() != null && 
        outgoingCallback.dbGetTresosDB() != null &&
        dbGetTresosDB() != outgoingCallback.dbGetTresosDB())
    {
      throw new TresosDBException(3, 
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /*************************************************************
   * removes the specified entity from attribute 'outgoingCallback'.
   * no operation, if this collection doesn't contain a equal entity.
   * @param outgoingCallback
   * @throws TresosDBException
   * 
   */
  @Override
  public void removeOutgoingCallback(IBswModuleEntry  outgoingCallback)
    throws TresosDBException
  {
    Assert.assertNotNull("outgoingCallback", outgoingCallback);
    dbLoadOutgoingCallback(false);
    if (m_outgoingCallbacks.contains(outgoingCallback))
    {
      m_outgoingCallbacks.remove(outgoingCallback);
      dbUnsetOutgoingCallback(outgoingCallback);
    }
  }
  
  /**
   * Nulls the field before deleting every link row of this description. A later access yields an
   * empty set once slot 1 is marked loaded.
   */
  protected void unsetAllOutgoingCallback()
    throws TresosDBException
  {
    Set<? extends IBswModuleEntry> outgoingCallbacks;
    outgoingCallbacks = m_outgoingCallbacks;
    m_outgoingCallbacks = null;
    dbUnsetOutgoingCallback(outgoingCallbacks);
  }
  
  /*************************************************************
   * returns all references referenced by attribute 'outgoingCallback'.
   * @throws TresosDBException
   * 
   */
  @Override
  public Set<? extends IBswModuleEntry> getOutgoingCallbacks()
    throws TresosDBException
  {
    dbLoadOutgoingCallback(false);
    checkOutgoingCallback();
    return Collections.unmodifiableSet(m_outgoingCallbacks);
  }
  
  /**
   * Entries are collected first and removed afterwards, so the set is not changed while it is
   * iterated. Nothing is done for a non-persistent description.
   */
  private void checkOutgoingCallback()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IBswModuleEntry> dangling = null;
      for (IBswModuleEntry  outgoingCallback : m_outgoingCallbacks)
      {
        if (!outgoingCallback.dbIsPersistent())
        {
          if (dangling == null)
          {
            dangling = new HashSet<IBswModuleEntry>();
          }
          dangling.add(outgoingCallback);
        }
      }
      if (dangling != null)
      {
        m_outgoingCallbacks.removeAll(dangling);
        dbUnsetOutgoingCallbacks_Dangling(dangling);
      }
    }
  }
  
  /*************************************************************
   * returns whether the specified attribute is optional, i.e. 
   * returning null is valid.
   * 
   */
  @Override
  public boolean isOutgoingCallbackOptional()
  {
    return true;
  }
  
  /**
   * Default write path with ref 3.
   */
  private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback)
    throws TresosDBException
  {
    dbSetOutgoingCallback(outgoingCallback, 3);
  }
  
  
  private HashSet<IBswModuleEntry> m_dbIsSetOutgoingCallbacks = new HashSet<IBswModuleEntry>(4);
  
  private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Unlike required mode groups, a non-persistent callback is not saved here. Referencing it
        // is an error.
        if (!outgoingCallback.dbIsPersistent())
        {
          throw new TresosDBException(
            8,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "BswModuleDescription",
              "outgoingCallback",
              getNearestIdentifiableAsPath(),
              "IBswModuleEntry"));
        }
        // Prevents a duplicate row in the link table for an entry already written.
        if (!m_dbIsSetOutgoingCallbacks.contains(outgoingCallback))
        {
          PreparedStatement query;
          long otherId;
          otherId = outgoingCallback.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetOutgoingCallback");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetOutgoingCallback",
                  accessor.createInsertRow(
                    "REF2_BswModuleDescription_outgoingCallback",
                    null,
                    new String[]{"ID","BswModuleDescription_OutgoingCallback_ID"}
                    )
                  );
            }
            // Parameter order matches the column list: owner ID, then callback ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetOutgoingCallbacks.add(outgoingCallback);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Deletes only the one link row that matches both IDs.
   */
  private void dbUnsetOutgoingCallback(IBswModuleEntry outgoingCallback)
  {
    if (dbIsPersistent() && outgoingCallback.dbIsPersistent())
    {
      if (m_dbIsSetOutgoingCallbacks.contains(outgoingCallback))
      {
        DatabaseAccessor accessor;
        accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query;
          query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback",
                  accessor.deleteRowById2(
                    "REF2_BswModuleDescription_outgoingCallback",
                    "ID",
                    "BswModuleDescription_OutgoingCallback_ID"
                    )
                  );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, outgoingCallback.dbGetId());
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
  }
  
  /**
   * One delete removes every link row of this description whose callback ID no longer appears in
   * the BSW2_BswModuleEntry ID column, whatever the passed set holds. The set is only used to
   * clear tracking.
   */
  private void dbUnsetOutgoingCallbacks_Dangling(Set<IBswModuleEntry>  dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query;
        query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling",
                accessor.deleteRowByExclusionSelect(
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID",
                  "BswModuleDescription_OutgoingCallback_ID",
                  "BSW2_BswModuleEntry",
                  "ID"
                  )
                );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    }
    m_dbIsSetOutgoingCallbacks.removeAll(dangling);
  }
  
  /**
   * Deletes all link rows of this description in one statement. A null set is allowed and only
   * skips the tracking cleanup.
   */
  private void dbUnsetOutgoingCallback(Set<? extends IBswModuleEntry> outgoingCallbacks)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query;
        query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback",
                accessor.deleteRowById(
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID"
                  )
                );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    }
    if (outgoingCallbacks != null)
    {
      for (IBswModuleEntry outgoingCallback : outgoingCallbacks)
      {
        m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
      }
    }
  }
  
  
  /**
   * Null means not loaded yet. Every accessor calls dbLoadOutgoingCallback before using it.
   */
  private LinkedHashSet<IBswModuleEntry> m_outgoingCallbacks = null;
  
  protected void dbLoadOutgoingCallback(boolean recurse)
  {
    if (dbIsPersistent())
    {
      // load the references from database
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache;
      cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Same loaded-flag pattern as the required mode groups, but using slot 1.
        if (cache.isLoaded(this.dbGetType(), 1))
        {
          if (!recurse)
          {
            if (m_outgoingCallbacks == null)
            {
              m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
            }
            return;
          }
          else
          {
            m_outgoingCallbacks = null;
          }
        }
        List<String> dbLoadAttributesOutgoingCallback =
          Arrays.asList(new String[]{"category","uuid","shortName","serviceId","isSynchronous","role","executionContext","callType","isReentrant","swServiceImplPolicy","bswEntryKind","functionPrototypeEmitter"});
        // find the entity (requires ID, the rest is optional, but appreciated)
        PreparedStatement query;
        query =
          accessor.getPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback",
                accessor.createSelectIdsFromJoin(
                  "BSW2_BswModuleEntry",
                  "ID",
                  null,
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID",
                  "BswModuleDescription_OutgoingCallback_ID",
                  dbLoadAttributesOutgoingCallback.toArray(new String[dbLoadAttributesOutgoingCallback.size()])
                  )
                );
          }
          
          List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
          BswModuleEntry.dbClassLoadBswModuleEntry(
            m_tresosDB,
            query,
            dbLoadAttributesOutgoingCallback,
            recurse,
            referencedIds);
          boolean isDbClassLoadBswModuleDescription = false;
          // Every row, including this description's own, is routed through the cache lookup by
          // owner ID.
          for(Pair<Long, IBswModuleEntry> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IBswModuleDescription other;
            other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
            if (other == null && !isDbClassLoadBswModuleDescription)
            {
              dbClassLoadBswModuleDescription(this.m_tresosDB, false);
              isDbClassLoadBswModuleDescription = true;
              other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
            }
            if (other != null)
            {
              if (((BswModuleDescription)other).m_outgoingCallbacks == null)
              {
                ((BswModuleDescription) other).m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
              }
              ((BswModuleDescription)other).m_outgoingCallbacks.add(
                referencedId.getLast());
              ((BswModuleDescription)other).m_dbIsSetOutgoingCallbacks.add(
                referencedId.getLast());
            }
          }
          // Marks slot 1 as loaded for the whole class, so later calls on any description skip the
          // query.
          cache.setLoaded(this.dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    } // END: if (dbIsPersistent())
    // Guarantees a non-null set even for a non-persistent entity or after a queued load error.
    if (m_outgoingCallbacks == null)
    {
      m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
    }
  }
  
  /*************************************************************
   * convert this entity to a database entry
   * performs update only if this entity already exists in the database.
   */
  protected void dbSaveOutgoingCallback(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // A null set was never loaded, so nothing is written and an empty set is put in its place.
      if (m_outgoingCallbacks != null)
      {
        for (IBswModuleEntry o : m_outgoingCallbacks)
        {
          dbSetOutgoingCallback(o, ref);
        }
      }
      else
      {
        m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
      }
    }
  }
  
}
