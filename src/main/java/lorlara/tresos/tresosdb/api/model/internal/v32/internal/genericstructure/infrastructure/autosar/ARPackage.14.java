package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent ARPackage holding three child maps keyed by short name. Each map stays null until its
 * first load and is filled from the database on demand.
 */
public class ARPackage
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  /**
   * Null means not yet loaded. Insertion order is kept and is the evaluation order of the
   * children.
   */
  private LinkedHashMap<String, IFrame> m_frames = null;
  private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;
  private LinkedHashMap<String, IPdurIPduGroup> m_pdurIPduGroups = null;

  /**
   * Frames whose owner column already holds this package's id. Entries are added only after a
   * successful update or when read back by a load, so the same link is not written twice.
   */
  private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);

  /**
   * The frame gets an id before its row is linked: an unsaved frame is saved first, and ref 2 also
   * re-saves an already persistent one. Nothing happens while this package is not persistent.
   */
  private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Statements are cached by name in the shared accessor, so setting parameters and executing
      // must not interleave between threads.
      synchronized (accessor) {
        if (!frame.dbIsPersistent()) {
          ((IPersistentEntity)frame).dbSave(m_tresosDB, ref);
        } else {
          if (ref == 2) {
            ((IPersistentEntity)frame).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetFrames.contains(frame)) {
          long otherId = frame.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
          try {
            if (query == null) {
              // The statement is built once and then reused under this name. Parameter 1 gets the
              // owner id and parameter 2 the frame's id.
              query = accessor.createPreparedStatement("ARPackage_dbSetFrame", 
                accessor.createUpdateRow("SYS_Frame","ID",null,new String[]{"ARPackage_Frame_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is recorded only after the update ran, so a failed update is tried again on
            // the next call.
            m_dbIsSetFrames.add(frame);
          } catch (SQLException ex) {
            // Failures are queued on the database instead of thrown, and the caller carries on.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Uses the same statement as dbSetFrame with a NULL owner. It only writes when both sides are
   * persistent and the link was recorded.
   */
  private void dbUnsetFrame(IFrame frame) {
    if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = frame.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetFrame", 
              accessor.createUpdateRow("SYS_Frame","ID",null,new String[]{"ARPackage_Frame_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // The record is dropped in every case, even when the update was skipped or failed.
    m_dbIsSetFrames.remove(frame);
  }

  /**
   * One query loads the frames of every ARPackage and hands each to its owner. Key 20 of this type
   * marks that pass as done. Without recurse a finished pass only ensures a non-null map; with
   * recurse the map is dropped and reloaded.
   */
  protected void dbLoadFrame(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache =accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag is shared by the whole type. Once it is set, every package was filled in that
        // pass, so an empty map here is correct.
        if (cache.isLoaded(dbGetType(), 20)) {
          if (!recurse) {
            if (m_frames==null) {
              m_frames=new LinkedHashMap<String, IFrame>();
            }
            return;
          } else {
            m_frames=null;
          }
        }
        // The same list names the selected columns and tells the loader how to read them, so both
        // stay in step.
        List<String> dbLoadAttributesFrame = Arrays.asList(new String[]{"shortName", "category", "uuid",
          "frameLength", "substitutionType"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFrame");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadFrame", 
              accessor.createSelectRow("SYS_Frame","ID","Frame_Type","ARPackage_Frame_ID",
              dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
          }
          // The loader fills pairs of owner id and frame.
          List<Pair<Long,IFrame>> referencedIds = new ArrayList<Pair<Long,IFrame>>();
          Frame.dbClassLoadIdentifiableFrame(m_tresosDB,query,dbLoadAttributesFrame,recurse,referencedIds );
          boolean isDbClassLoadARPackage=false;
          for (Pair<Long,IFrame> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Rows owned by this package already point here in the database, so they are also
            // recorded as linked.
            if (id==m_dbId) {
              if (m_frames == null) {
                m_frames=new LinkedHashMap<String, IFrame>();
              }
              m_frames.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetFrames.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // An uncached owner triggers at most one class-wide load per call. If the owner is
              // still missing afterwards, the frame is not attached to any map.
              if (other==null && !isDbClassLoadARPackage){
                // Owner not cached yet: load all ARPackage instances once.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage=true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_frames == null) {
                  ((ARPackage)other).m_frames=new LinkedHashMap<String, IFrame>();
                }
                ((ARPackage)other).m_frames.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetFrames.add(entry.getLast());
              }
            }
          }
          // Set only after success. After an exception the flag stays unset and the next call
          // loads again.
          cache.setLoaded(dbGetType(), 20);
          // Cached short-name lookups may be stale after new children arrive.
          clearShortNameCache();
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Non-persistent packages and failed loads still end with an empty map, so callers can use
    // m_frames without a null check.
    synchronized (this) {
      if (m_frames ==null) {
        m_frames=new LinkedHashMap<String, IFrame>();
      }
    }
  }

  /**
   * Re-links every frame in memory. A map that was never loaded becomes empty without any database
   * write.
   */
  protected void dbSaveFrame(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_frames != null) {
        for(IFrame o : m_frames.values()) {
          dbSetFrame(o,ref);
        }
      } else {
        m_frames = new LinkedHashMap<String, IFrame>();
      }
    }
  }

  /**
   * Replaces all children. The values are copied because removeIPduGroup changes the map behind
   * the unmodifiable view. Removing first lets a new group reuse an old group's short name.
   */
  protected void setIPduGroups_(Map<String,IIPduGroup> iPduGroups) {
    Map<String,? extends IIPduGroup> entities = getIPduGroups();
    if (entities != null) {
      for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities.values())) {
        removeIPduGroup(entity);
      }
    }
    if (iPduGroups != null) {
      for (IIPduGroup entity : iPduGroups.values()) {
        addIPduGroup(entity);
      }
    }
  }

  protected LinkedHashMap<String,IPduGroup> getIPduGroups_() {
    dbLoadIPduGroup(false);
    return (LinkedHashMap)m_iPduGroups;
  }

  /**
   * Adding the same instance again does nothing. A different child with the same short name throws
   * code 1. This method does not put into m_iPduGroups itself; it hands over to the group's
   * nonRecursiveSetARPackage.
   */
  @Override
  public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    // Loading first makes m_iPduGroups non-null and lets the duplicate check see children stored
    // in the database.
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      if (m_iPduGroups.get(iPduGroup.getShortName())==iPduGroup) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddIPduGroup(iPduGroup);
    ((IPduGroup)iPduGroup).nonRecursiveSetARPackage(this);
  }

  /**
   * Has no asserts and no duplicate check: put replaces any child stored under the same short
   * name.
   */
  public void nonRecursiveAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    dbLoadIPduGroup(false);
    m_iPduGroups.put(iPduGroup.getShortName(), iPduGroup);
    dbSetIPduGroup(iPduGroup);
    clearShortNameCache();
  }

  /**
   * A null argument passes. Code 3 is thrown for a group that is in a database but has no parent,
   * and for a group from another database.
   */
  private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    if (iPduGroup==null) {
      return;
    }
    IClassEntity iPduGroup_parent=((IClassEntity)iPduGroup).modelGetParent();
    if (iPduGroup.dbGetTresosDB()!=null && iPduGroup_parent==null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && iPduGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=iPduGroup.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (iPduGroup instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)iPduGroup);
    }
  }

  @Override
  public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      m_iPduGroups.remove(iPduGroup.getShortName());
      // The entry is already gone, so if setARPackage calls back into nonRecursiveRemoveIPduGroup,
      // that call finds nothing.
      iPduGroup.setARPackage(null);
      dbUnsetIPduGroup(iPduGroup);
      clearShortNameCache();
    }
  }

  /**
   * Leaves the group's own reference to its package untouched.
   */
  public void nonRecursiveRemoveIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      m_iPduGroups.remove(iPduGroup.getShortName());
      dbUnsetIPduGroup(iPduGroup);
      clearShortNameCache();
    }
  }

  /**
   * Renames a child.
   * <p/>
   * The evaluation order of elements will not change.
   *
   * @param iPduGroup the entity to be renamed
   * @param newShortName the new short name
   * @throws TresosDBException
   */
  @Deprecated
  @Internal
  public void renameIPduGroup(IIPduGroup iPduGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadIPduGroup(false);
    if (m_iPduGroups.get(iPduGroup.getShortName()) != iPduGroup) {
      throw new TresosDBException(7,"unknown child");
    }
    if (m_iPduGroups.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // The map is rebuilt because remove followed by put would move the child to the end. For
    // example, A,B,C with B renamed to X gives A,X,C.
    LinkedHashMap<String, IIPduGroup> newIPduGroups = new LinkedHashMap<String, IIPduGroup>(m_iPduGroups.size());
    for (IIPduGroup child : m_iPduGroups.values()) {
      String shortname = (child == iPduGroup) ? newShortName : child.getShortName();
      newIPduGroups.put(shortname, child);
    }
    m_iPduGroups = newIPduGroups;
    clearShortNameCache();
  }

  protected void unsetAllIPduGroup() throws TresosDBException {
    dbLoadIPduGroup(false);
    if (m_iPduGroups==null) {
      return;
    }
    // The copy keeps the loop stable if setARPackage changes m_iPduGroups.
    for (IIPduGroup iPduGroup : new ArrayList<IIPduGroup>(m_iPduGroups.values())) {
      iPduGroup.setARPackage(null);
      dbUnsetIPduGroup(iPduGroup);
    }
    m_iPduGroups.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends IIPduGroup> getIPduGroups() throws TresosDBException {
    dbLoadIPduGroup(false);
    return Collections.unmodifiableMap(m_iPduGroups);
  }

  @Override
  public boolean isIPduGroupOptional() {
    return true;
  }

  private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    // With ref 3 an already persistent group is not saved again; only ref 2 forces that.
    dbSetIPduGroup(iPduGroup, 3);
  }

  private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

  /**
   * Same steps as dbSetFrame, applied to the owner column of SYS_IPduGroup.
   */
  private void dbSetIPduGroup(IIPduGroup iPduGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!iPduGroup.dbIsPersistent()) {
          ((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
        } else {
          if (ref == 2) {
            ((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetIPduGroups.contains(iPduGroup)) {
          long otherId = iPduGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPduGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetIPduGroup", 
                accessor.createUpdateRow("SYS_IPduGroup","ID",null,new String[]{"ARPackage_IPduGroup_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetIPduGroups.add(iPduGroup);
          } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Same rules as dbUnsetFrame: the record is dropped even when no update ran.
   */
  private void dbUnsetIPduGroup(IIPduGroup iPduGroup) {
    if (dbIsPersistent() && iPduGroup.dbIsPersistent() && m_dbIsSetIPduGroups.contains(iPduGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = iPduGroup.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPduGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetIPduGroup", 
              accessor.createUpdateRow("SYS_IPduGroup","ID",null,new String[]{"ARPackage_IPduGroup_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    m_dbIsSetIPduGroups.remove(iPduGroup);
  }

  /**
   * Same scheme as dbLoadFrame, with key 21 marking the class-wide pass.
   */
  protected void dbLoadIPduGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache =accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 21)) {
          if (!recurse) {
            if (m_iPduGroups==null) {
              m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
            }
            return;
          } else {
            m_iPduGroups=null;
          }
        }
        List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[]{"shortName", "category", "uuid",
          "communicationDirection", "communicationMode"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIPduGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadIPduGroup", 
              accessor.createSelectRow("SYS_IPduGroup","ID",null,"ARPackage_IPduGroup_ID",
              dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()])));
          }
          List<Pair<Long,IIPduGroup>> referencedIds = new ArrayList<Pair<Long,IIPduGroup>>();
          IPduGroup.dbClassLoadIdentifiableIPduGroup(m_tresosDB,query,dbLoadAttributesIPduGroup,recurse,referencedIds );
          boolean isDbClassLoadARPackage=false;
          for (Pair<Long,IIPduGroup> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id==m_dbId) {
              if (m_iPduGroups == null) {
                m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
              }
              m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetIPduGroups.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadARPackage){
                // Owner not cached yet: load all ARPackage instances once.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage=true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_iPduGroups == null) {
                  ((ARPackage)other).m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
                }
                ((ARPackage)other).m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetIPduGroups.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 21);
          clearShortNameCache();
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_iPduGroups ==null) {
        m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
      }
    }
  }

  /**
   * Same as dbSaveFrame: a null map becomes empty without any database write.
   */
  protected void dbSaveIPduGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_iPduGroups != null) {
        for(IIPduGroup o : m_iPduGroups.values()) {
          dbSetIPduGroup(o,ref);
        }
      } else {
        m_iPduGroups = new LinkedHashMap<String, IIPduGroup>();
      }
    }
  }

  /**
   * Removes every existing child, then adds the given ones.
   */
  protected void setPdurIPduGroups_(Map<String,IPdurIPduGroup> pdurIPduGroups) {
    Map<String,? extends IPdurIPduGroup> entities = getPdurIPduGroups();
    if (entities != null) {
      for (IPdurIPduGroup entity : entities.values()) {
        removePdurIPduGroup(entity);
      }
    }
    if (pdurIPduGroups != null) {
      for (IPdurIPduGroup entity : pdurIPduGroups.values()) {
        addPdurIPduGroup(entity);
      }
    }
  }

  protected LinkedHashMap<String,PdurIPduGroup> getPdurIPduGroups_() {
    dbLoadPdurIPduGroup(false);
    return (LinkedHashMap)m_pdurIPduGroups;
  }

  @Override
  public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
    dbLoadPdurIPduGroup(false);
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName())) {
      if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName())==pdurIPduGroup) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddPdurIPduGroup(pdurIPduGroup);
    ((PdurIPduGroup)pdurIPduGroup).nonRecursiveSetARPackage(this);
  }

  /**
   * Has no duplicate check: put replaces any child stored under the same short name.
   */
  public void nonRecursiveAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    m_pdurIPduGroups.put(pdurIPduGroup.getShortName(), pdurIPduGroup);
    dbSetPdurIPduGroup(pdurIPduGroup);
    clearShortNameCache();
  }

}
