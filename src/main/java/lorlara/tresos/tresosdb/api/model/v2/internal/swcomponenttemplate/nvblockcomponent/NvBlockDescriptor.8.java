package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Entity class for the entity named NvBlockDescriptor.
 *
 * Parent class: AbstractIdentifiable
 * Interfaces: IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    INvBlockDescriptor, IConstants, IModelElementNames {

  /**
   * A null collection or role means the relation has not been loaded yet. The loaders replace null
   * with an empty set where needed.
   */
  private LinkedHashSet<IModeSwitchEventTriggeredActivity> m_modeSwitchEventTriggeredActivitys = null;
  private IRoleBasedDataAssignment m_writingStrategyRole = null;
  private LinkedHashSet<IRoleBasedDataAssignment> m_writingStrategys = null;

  /**
   * The relation is loaded first, so links that exist only in the database are cleared too. Each
   * child's back reference is cleared before its foreign key row is nulled, and the in-memory set
   * is emptied last.
   */
  protected void unsetAllModeSwitchEventTriggeredActivity() throws TresosDBException {
    dbLoadModeSwitchEventTriggeredActivity(false);
    if (m_modeSwitchEventTriggeredActivitys == null)
      return;

    // The loop walks a copy, so the loop does not fail if setNvBlockDescriptor(null) changes this
    // set while it runs.
    for (IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity : new ArrayList<IModeSwitchEventTriggeredActivity>(m_modeSwitchEventTriggeredActivitys)) {
      modeSwitchEventTriggeredActivity.setNvBlockDescriptor(null);
      dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
    }
    m_modeSwitchEventTriggeredActivitys.clear();
    // Children changed, so cached short-name lookups are dropped.
    clearShortNameCache();
  }

  @Override
  public Set<? extends IModeSwitchEventTriggeredActivity> getModeSwitchEventTriggeredActivitys() throws TresosDBException {
    dbLoadModeSwitchEventTriggeredActivity(false);
    return Collections.unmodifiableSet(m_modeSwitchEventTriggeredActivitys);
  }

  @Override
  public boolean isModeSwitchEventTriggeredActivityOptional() {
    return true;     //0 is the lower multiplicity
  }

  /**
   * This records which children have their foreign key written to, or loaded from, the database.
   * Set and unset use it to avoid redundant or unneeded UPDATEs.
   */
  private HashSet<IModeSwitchEventTriggeredActivity> m_dbIsSetModeSwitchEventTriggeredActivitys = new HashSet<IModeSwitchEventTriggeredActivity>(4);

  private void dbUnsetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) {
    // The row is updated only when both sides are persistent and the link was recorded as written.
    // The tracking entry is removed in every case.
    if (this.dbIsPersistent() && modeSwitchEventTriggeredActivity.dbIsPersistent()
        && m_dbIsSetModeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity)
    ) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        long id1 = modeSwitchEventTriggeredActivity.dbGetId(); 

        // This uses the same statement name as dbSetModeSwitchEventTriggeredActivity, so both
        // share one cached UPDATE of the foreign key column.
        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity",dbAccessor.createUpdateRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null, "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID"));

          // Parameter 1 is the foreign key value, here SQL NULL with type code 4
          // (java.sql.Types.INTEGER). Parameter 2 is the ID of the child row to update.
          ps.setNull(1, 4);
          ps.setLong(2, id1);

          this.dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetModeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);

  }

  /**
   * One query loads this relation for every NvBlockDescriptor of this type. Each row is given to
   * its owner by the foreign key ID, and cache flag 10 marks the whole type as done.
   */
  protected void dbLoadModeSwitchEventTriggeredActivity(boolean forceReload) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pEntityCache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor) {
        //check whether to load the attributes and subclasses again
        if (pEntityCache.isLoaded(this.dbGetType(), 10)) {
          if (!forceReload) {
            if (m_modeSwitchEventTriggeredActivitys == null)
              m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
            return;
          }
          else
            m_modeSwitchEventTriggeredActivitys = null;
        }

        List<String> dbAttributeNames = Arrays.asList("role");

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbLoadModeSwitchEventTriggeredActivity");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbLoadModeSwitchEventTriggeredActivity",dbAccessor.createSelectRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null,"ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID", dbAttributeNames.toArray(new String[dbAttributeNames.size()])));

          List<Pair<Long,IModeSwitchEventTriggeredActivity>> referencedIds = new ArrayList<Pair<Long,IModeSwitchEventTriggeredActivity>>();
          ModeSwitchEventTriggeredActivity.dbClassLoadModeSwitchEventTriggeredActivity(m_tresosDB, ps, dbAttributeNames, forceReload, referencedIds);
          boolean isDbClassLoadNvBlockDescriptor = false;
          for (Pair<Long,IModeSwitchEventTriggeredActivity> referencedId : referencedIds) {
            long id1 = referencedId.getFirst();
            INvBlockDescriptor other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            // All NvBlockDescriptors are class-loaded at most once per call, and only when an
            // owner is not yet cached. Rows whose owner is still missing are skipped by the
            // instanceof test.
            if (other1 == null && !isDbClassLoadNvBlockDescriptor) {
              dbClassLoadNvBlockDescriptor(m_tresosDB, false);
              isDbClassLoadNvBlockDescriptor = true;
              other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            }
            if (other1 instanceof NvBlockDescriptor) {
              if (((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys == null)
                ((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
              ((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys.add(referencedId.getLast());
              ((NvBlockDescriptor)other1).m_dbIsSetModeSwitchEventTriggeredActivitys.add(referencedId.getLast());
            }
          } //for (Pair<Long,IModeSwitchEventTriggeredActivity> referencedId : referencedIds)

          // The loaded flag is set only after distribution succeeds. After a TresosDBException it
          // stays unset, so the next call queries again.
          pEntityCache.setLoaded(this.dbGetType(), 10);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A non-persistent entity, or a failed load, still ends with an empty set. The getter depends
    // on this because Collections.unmodifiableSet rejects null.
    synchronized (this) {
      if (m_modeSwitchEventTriggeredActivitys == null)
        m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
    }
  }

  private void dbSetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException {
    dbSetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity, 3);
  }

  /**
   * A child that is not yet persistent is always saved first, so it has an ID. A persistent child
   * is saved again only when mode is 2.
   */
  private void dbSetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, int mode) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {

        if (!modeSwitchEventTriggeredActivity.dbIsPersistent())
          ((IPersistentEntity)modeSwitchEventTriggeredActivity).dbSave(m_tresosDB, mode);
        else if (mode == 2)
          ((IPersistentEntity)modeSwitchEventTriggeredActivity).dbSave(m_tresosDB, mode);

        // Already written links are skipped. The tracking set is updated only after a successful
        // UPDATE, so a failed write is retried on the next save.
        if (!m_dbIsSetModeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity)) {
          long id1 = this.dbGetId(); 
          long id2 = modeSwitchEventTriggeredActivity.dbGetId(); 

          PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity");
          try {
            if (ps == null)
              ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity",dbAccessor.createUpdateRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null, "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID"));

            ps.setLong(1, id1);
            ps.setLong(2, id2);

            this.dbExecuteUpdate(ps);
            m_dbIsSetModeSwitchEventTriggeredActivitys.add(modeSwitchEventTriggeredActivity);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Every in-memory child link is written. A set that was never loaded becomes empty, so nothing
   * is written.
   */
  protected void dbSaveModeSwitchEventTriggeredActivity(int mode) throws TresosDBException {
    if (this.dbIsPersistent() ) {
      if (m_modeSwitchEventTriggeredActivitys != null) {
        for (IModeSwitchEventTriggeredActivity o: m_modeSwitchEventTriggeredActivitys)
          dbSetModeSwitchEventTriggeredActivity(o, mode);
      } else {
        m_modeSwitchEventTriggeredActivitys = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
      }
    }
  }

  protected void setWritingStrategyRole_(IRoleBasedDataAssignment writingStrategyRole) {
    setWritingStrategyRole(writingStrategyRole);
  }

  protected RoleBasedDataAssignment getWritingStrategyRole_() {
    dbLoadWritingStrategyRole(false);
    return (RoleBasedDataAssignment)m_writingStrategyRole; 
  }

  @Override
  public void setWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    dbLoadWritingStrategyRole(false);
    // The comparison is by identity, so passing the current object again is a no-op.
    if (m_writingStrategyRole == writingStrategyRole )
      return;

    checkSetWritingStrategyRole(writingStrategyRole);

    // In the null branch, m_writingStrategyRole is non-null, since equal values returned early.
    // This side's field is not assigned here; the call goes through the RoleBasedDataAssignment
    // side.
    if (writingStrategyRole == null) {//remove existing element
      ((RoleBasedDataAssignment)m_writingStrategyRole).nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(null);
    } else {//set new element
      ((RoleBasedDataAssignment)writingStrategyRole).nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(this);
    }
  }

  /**
   * This assigns without the checks in checkSetWritingStrategyRole. Only a non-null value is
   * written to the database; clearing to null issues no UPDATE here.
   */
  public void nonRecursiveSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException  {
    dbLoadWritingStrategyRole(false);
    if (m_writingStrategyRole == writingStrategyRole )
      return;

    m_writingStrategyRole = writingStrategyRole;

    if (m_writingStrategyRole != null)
      dbSetWritingStrategyRole(m_writingStrategyRole);
    clearShortNameCache();
  }

  /**
   * A null role needs no checks. A role inside a TresosDB without a parent is a root and is
   * rejected, as is a role from a different TresosDB. Its short name must be unique among this
   * entity's children.
   */
  private void checkSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    if (writingStrategyRole == null)
      return;

    IClassEntity parent = ((IClassEntity)writingStrategyRole).modelGetParent(); 

    if (writingStrategyRole.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    if (this.dbGetTresosDB() != null && writingStrategyRole.dbGetTresosDB() != null && this.dbGetTresosDB() != writingStrategyRole.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

    //IdentifierType: check whether new ShortName is unique
    if (writingStrategyRole instanceof IIdentifiableClassEntity)
      this.checkAddNewShortNameChild((IIdentifiableClassEntity)writingStrategyRole); 
  }

  protected void unsetAllWritingStrategyRole() throws TresosDBException {
    setWritingStrategyRole(null);
  }

  @Override
  public IRoleBasedDataAssignment getWritingStrategyRole() throws TresosDBException {
    dbLoadWritingStrategyRole(false);
    return m_writingStrategyRole;
  }

  @Override
  public IRoleBasedDataAssignment getValidWritingStrategyRole() throws TresosDBException {
    // This throws instead of returning null when no role is set.
    if (!isWritingStrategyRoleValid())
      throw newInvalidQueryException("WritingStrategyRole");
    return getWritingStrategyRole();
  }

  @Override
  public boolean isWritingStrategyRoleValid() throws TresosDBException {
    dbLoadWritingStrategyRole(false);
    return m_writingStrategyRole != null;
  }

  @Override
  public boolean isWritingStrategyRoleOptional() {
    return true;  //0 is the lower multiplicity
  }

  private void dbSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    dbSetWritingStrategyRole(writingStrategyRole, 3);
  }

  /**
   * As with the activity link, a non-persistent role is saved first to get its ID. Parameter 1 is
   * this entity's ID and parameter 2 is the role row's ID.
   */
  private void dbSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole, int mode) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        if (!writingStrategyRole.dbIsPersistent())
          ((IPersistentEntity)writingStrategyRole).dbSave(m_tresosDB, mode);
        else if (mode == 2)
          ((IPersistentEntity)writingStrategyRole).dbSave(m_tresosDB, mode);

        long id1 = this.dbGetId(); 
        long id2 = writingStrategyRole.dbGetId(); 

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetWritingStrategyRole");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetWritingStrategyRole",dbAccessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, "RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID"));

          ps.setLong(1, id1);
          ps.setLong(2, id2);

          this.dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Unlike the set relation, forceReload skips the loaded check (flag 11) and queries again
   * directly.
   */
  protected void dbLoadWritingStrategyRole(boolean forceReload) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pEntityCache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor) {
        //check whether to load the attributes and subclasses again
        if (!forceReload && pEntityCache.isLoaded(this.dbGetType(), 11)) {
          return;
        }

        List<String> dbAttributeNames = Arrays.asList("role");

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategyRole");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategyRole",dbAccessor.createSelectRow("CMN2_RoleBasedDataAssignment", "ID", null,"RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID", dbAttributeNames.toArray(new String[dbAttributeNames.size()])));

          List<Pair<Long,IRoleBasedDataAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedDataAssignment>>();
          RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, ps, dbAttributeNames, forceReload, referencedIds);
          // This instance's role is reset before distribution, so it stays null when no row refers
          // to it. If several rows name one owner, the last row wins.
          m_writingStrategyRole = null;
          boolean isDbClassLoadNvBlockDescriptor = false;
          for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds) {
            long id1 = referencedId.getFirst();
            INvBlockDescriptor other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            if (other1 == null && !isDbClassLoadNvBlockDescriptor) {
              dbClassLoadNvBlockDescriptor(m_tresosDB, false);
              isDbClassLoadNvBlockDescriptor = true;
              other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            }
            if (other1 instanceof NvBlockDescriptor) {
              ((NvBlockDescriptor)other1).m_writingStrategyRole = referencedId.getLast();
            }
          } //for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds)

          pEntityCache.setLoaded(this.dbGetType(), 11);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Only a set role is written. A null role leaves the stored foreign key untouched.
   */
  protected void dbSaveWritingStrategyRole(int mode) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if (m_writingStrategyRole != null)
        dbSetWritingStrategyRole(m_writingStrategyRole, mode);
    }
  }

  /**
   * All current strategies are removed before the new ones are added. A null argument therefore
   * just clears the relation.
   */
  protected void setWritingStrategys_(Set<IRoleBasedDataAssignment> writingStrategys) {
    Set<? extends IRoleBasedDataAssignment> entities = getWritingStrategys();
    if (entities != null)
      for (IRoleBasedDataAssignment entity : entities)
        removeWritingStrategy(entity);
    if (writingStrategys != null)
      for (IRoleBasedDataAssignment entity : writingStrategys)
        addWritingStrategy(entity);
  }

  /**
   * The unchecked cast through Object relies on every element being a RoleBasedDataAssignment.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<RoleBasedDataAssignment> getWritingStrategys_() {
    dbLoadWritingStrategy(false);
    Object obj = m_writingStrategys;
    return (LinkedHashSet<RoleBasedDataAssignment>)obj;
  }

  @Override
  public void addWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    // A null argument is rejected, and a strategy already present is ignored before any checks
    // run.
    Assert.assertNotNull("writingStrategy",writingStrategy);
    dbLoadWritingStrategy(false);
    if (m_writingStrategys.contains(writingStrategy))
      return;

    checkAddWritingStrategy(writingStrategy);

    ((RoleBasedDataAssignment)writingStrategy).nonRecursiveSetNvBlockDescriptorOfWritingStrategy(this);

  }

  /**
   * This adds and writes the link without the checks in addWritingStrategy.
   */
  public void nonRecursiveAddWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    dbLoadWritingStrategy(false);
    m_writingStrategys.add(writingStrategy);
    dbSetWritingStrategy(writingStrategy);
    clearShortNameCache();
  }

}
