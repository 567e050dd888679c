package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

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
 * Persistent package of the model that owns PDU groups, frames and communication clusters, each
 * keyed by short name in insertion order. A child belongs to this package when its own table row
 * holds this package's ID in the ARPackage_*_ID column, so linking and unlinking update the
 * child's row, not a row of this package.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
   
   private LinkedHashMap<String,IPdurIPduGroup> m_pdurIPduGroups = null;
   private LinkedHashMap<String,IFrame> m_frames = null;
   private LinkedHashMap<String,ICommunicationCluster> m_communicationClusters = null;
   /**
    * Children whose foreign key column is known to hold this package's ID. dbSetPdurIPduGroup
    * skips the UPDATE for them, and loading fills the set for children found in the database.
    */
   private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);
   
   /**
    * Writes this package's ID into the group's row. It does nothing while this package is not
    * persistent. Failures are queued on the TresosDB rather than thrown.
    */
   private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The group must have a database ID before its row can be updated, so a transient
            // group is saved first. With ref 2, an already persistent group is saved again as
            // well.
            if (!pdurIPduGroup.dbIsPersistent()) {
               ((IPersistentEntity) pdurIPduGroup).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity) pdurIPduGroup).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
               final long otherId = pdurIPduGroup.dbGetId();
               // The statement is built once per accessor and then reused under this name. Unset
               // uses the same name, so both must agree on the parameter order (1 = package ID, 2
               // = child ID).
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup", accessor.createUpdateRow("SYS2_PdurIPduGroup", "ID", null, new String[] { "ARPackage_PdurIPduGroup_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
                  // The group is only marked after the UPDATE succeeded, so a failed link is tried
                  // again by the next set or save.
                  m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetPdurIPduGroup (IPdurIPduGroup pdurIPduGroup) {
      if (this.dbIsPersistent() && pdurIPduGroup.dbIsPersistent()) {
         if (m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               final long otherId = pdurIPduGroup.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup", accessor.createUpdateRow("SYS2_PdurIPduGroup", "ID", null, new String[] { "ARPackage_PdurIPduGroup_ID"}));
                  }
                  // 4 is java.sql.Types.INTEGER. This clears the child's foreign key instead of
                  // deleting its row.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // The group is dropped from the set even when no UPDATE ran or the UPDATE failed.
      m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
      
   }
   
   /**
    * Fills m_pdurIPduGroups. The loaded flag is kept per type rather than per package, and the
    * query result is spread over every package it mentions, so one load serves all packages of
    * this type. Once the flag is set, a call with recurse false only makes sure the map exists.
    * Recurse true drops the map and queries again.
    */
   protected void dbLoadPdurIPduGroup(boolean recurse) {
      if (this.dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 36)) {
               if (!recurse) {
                  if (m_pdurIPduGroups == null) {
                     m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
                  }
                  return;
               } else {
                  m_pdurIPduGroups = null;
               }
            }
            // The same list defines the selected columns and is handed to the row reader, so both
            // stay in step. The list in effect when the statement is first created fixes its
            // columns.
            final List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(new String[] {"category","uuid","shortName","communicationMode"});
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdurIPduGroup");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadPdurIPduGroup", accessor.createSelectRow("SYS2_PdurIPduGroup", "ID", null, "ARPackage_PdurIPduGroup_ID", dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup.size()])));
               }
               final List<Pair<Long,IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long,IPdurIPduGroup>>(); 
               PdurIPduGroup.dbClassLoadIdentifiablePdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse, referencedIds);
               
               boolean isDbClassLoadARPackage = false;
               for(Pair<Long,IPdurIPduGroup> entry:referencedIds){
                  final long id = entry.getFirst();
                  // The group is keyed by short name, so a later row with an equal short name
                  // replaces the earlier one.
                  if(id == this.m_dbId){
                     if (m_pdurIPduGroups == null) {
                        m_pdurIPduGroups = new LinkedHashMap<String, IPdurIPduGroup>();
                     }
                     m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetPdurIPduGroups.add(entry.getLast());
                  }else{
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     // An owning package missing from the cache triggers a class load of all
                     // packages, at most once per call. A row whose owner is still not found is
                     // skipped.
                     if(other == null && !isDbClassLoadARPackage) {
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     if(other instanceof ARPackage) {
                        if (((ARPackage) other).m_pdurIPduGroups == null) {
                           ((ARPackage) other).m_pdurIPduGroups = new LinkedHashMap<String, IPdurIPduGroup>();
                        }
                        ((ARPackage) other).m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetPdurIPduGroups.add(entry.getLast());
                     }
                  }
               }
               
               
               
               // The flag is not set when the load throws, so the next call queries again.
               cache.setLoaded(this.dbGetType(), 36);
               this.clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The map is never null after this method, even when this package is not persistent or the
      // load failed.
      synchronized (this) {
         if (m_pdurIPduGroups == null) {
            m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
         }
      }
   }
   
   protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         // A map that was never loaded has no links to write, so only an empty map is created.
         if (m_pdurIPduGroups != null) {
            for(IPdurIPduGroup o : m_pdurIPduGroups.values()) {
               dbSetPdurIPduGroup(o, ref);
            }
         } else {
            m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
         }
      }
   }
         
   
   protected void setFrames_(final Map<String, IFrame> frames) {
      final Map<String, ? extends IFrame> entities = this.getFrames();
      if (entities != null) {
         // copy first: removeFrame modifies the map behind the returned view
         for (IFrame entity : new ArrayList<IFrame>(entities.values())) {
            removeFrame(entity);
         }
      }
      if (frames != null) {
         for (IFrame entity : frames.values()) {
            addFrame(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, AbstractFrame> getFrames_() {
      this.dbLoadFrame(false);
      // The double cast only changes the generic type. The values are whatever frames were stored,
      // with no conversion.
      return (LinkedHashMap<String, AbstractFrame>) (Object) m_frames;
   }
   
   @Override
   public void addFrame(final IFrame frame) throws TresosDBException {
      Assert.assertNotNull("frame", frame);
      Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
      this.dbLoadFrame(false);
      // The duplicate check runs before checkAddFrame, so adding the same instance again returns
      // quietly and skips those checks.
      if (m_frames.containsKey(frame.getShortName())) {
         if (m_frames.get(frame.getShortName()) == frame) {
            // already a child of this package, nothing more to do
            return;
         }
         throw new TresosDBException(
            1,
            "A child with the short name " + frame.getShortName() + " already exists in " + (((IIdentifiableClassEntity) m_frames.get(frame.getShortName())).modelGetAsPath())
      );
      }
      // The map is not changed here. The frame is linked through its nonRecursiveSetARPackage call
      // with this package.
      checkAddFrame(frame);
      
      ((AbstractFrame) frame).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Puts the frame without argument checks or duplicate checks. An entry with the same short name
    * is overwritten. The link is persisted with ref 3.
    */
   public void nonRecursiveAddFrame(final IFrame frame) throws TresosDBException {
      this.dbLoadFrame(false);
      m_frames.put(frame.getShortName(), frame);
      this.dbSetFrame(frame);
      this.clearShortNameCache();
   }
   
   /**
    * A null frame passes. The root and other-TresosDB checks only apply when the frame, or both
    * sides, are attached to a TresosDB.
    */
   private void checkAddFrame(final IFrame frame) throws TresosDBException {
      if (frame == null) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) frame).modelGetParent();
      if (frame.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if (this.dbGetTresosDB() != null && frame.dbGetTresosDB() != null && this.dbGetTresosDB() != frame.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (frame instanceof IIdentifiableClassEntity) {
         this.checkAddNewShortNameChild( (IIdentifiableClassEntity) frame);
      }
   }
   
   @Override
   public void removeFrame(final IFrame frame) throws TresosDBException {
      Assert.assertNotNull("frame", frame);
      Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
      this.dbLoadFrame(false);
      // The entry is looked up by short name only.
      if (m_frames.containsKey(frame.getShortName())) {
         m_frames.remove(frame.getShortName());
         // Clears the frame's back reference, which nonRecursiveRemoveFrame leaves untouched.
         frame.setARPackage(null);
         this.dbUnsetFrame(frame);
         this.clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveFrame(final IFrame frame) throws TresosDBException {
      Assert.assertNotNull("frame", frame);
      Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
      this.dbLoadFrame(false);
      if (m_frames.containsKey(frame.getShortName())) {
         m_frames.remove(frame.getShortName());
         this.dbUnsetFrame(frame);
         this.clearShortNameCache();
      }
   }
   
   /**
    * Only the map key changes here. Neither the frame's own short name nor the database is
    * updated.
    */
   @Deprecated @Internal
   public void renameFrame(final IFrame frame, final String newShortName) throws TresosDBException {
      Assert.assertNotNull("frame", frame);
      Assert.assertNotEmpty("newShortName", newShortName);
      this.dbLoadFrame(false);
      if (m_frames.get(frame.getShortName()) != frame) {
         throw new TresosDBException(7, "unknown child");
      }
      // Renaming to the frame's current short name also throws, because that key already exists.
      if (m_frames.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // rebuild the map so the renamed child keeps its position
      final LinkedHashMap<String, IFrame> newFrames =  new LinkedHashMap<String, IFrame>(m_frames.size());
      for(IFrame child:m_frames.values()) {
         final String shortname = child == frame ? newShortName : child.getShortName();
         newFrames.put(shortname, child);
      }
      m_frames = newFrames;
      this.clearShortNameCache();
   }
   
   protected void unsetAllFrame() throws TresosDBException {
      this.dbLoadFrame(false);
      if (m_frames == null) {
         return; // nothing to unset
      }
      // Iterating over a copy keeps the loop independent of map changes made by the calls inside
      // it. The map is cleared only after every frame is unlinked.
      for (IFrame frame : new ArrayList<IFrame>(m_frames.values())) {
         frame.setARPackage(null);
         this.dbUnsetFrame(frame);
      }
      m_frames.clear();
      this.clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IFrame> getFrames() throws TresosDBException {
      this.dbLoadFrame(false);
      // A read-only view of the live map, not a snapshot. It reflects later adds and removes.
      return Collections.unmodifiableMap(m_frames);
   }
   
   @Override
   public boolean isFrameOptional() {
      return true;
   }
   
   private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);
   
   private void dbSetFrame(IFrame frame) throws TresosDBException {
      // Ref 3 saves a frame only when it is not yet persistent.
      this.dbSetFrame(frame, 3);
   }
   
   private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!frame.dbIsPersistent()) {
               ((IPersistentEntity) frame).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity) frame).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetFrames.contains(frame)) {
               final long otherId = frame.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetFrame", accessor.createUpdateRow("SYS2_Frame", "ID", null, new String[] { "ARPackage_Frame_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
                  m_dbIsSetFrames.add(frame);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetFrame(IFrame frame) {
      if (this.dbIsPersistent() && frame.dbIsPersistent()) {
         if (m_dbIsSetFrames.contains(frame)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               final long otherId = frame.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetFrame", accessor.createUpdateRow("SYS2_Frame", "ID", null, new String[] { "ARPackage_Frame_ID"}));
                  }
                  // 4 is java.sql.Types.INTEGER. This clears the frame's foreign key instead of
                  // deleting its row.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetFrames.remove(frame);
   }
   
   /**
    * Same scheme as dbLoadPdurIPduGroup, with its own loaded flag for this type. The Frame_Type
    * column lets the reader build the matching concrete frame class.
    */
   protected void dbLoadFrame(boolean recurse) {
      if (this.dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 37)) {
               if (!recurse) {
                  if (m_frames == null) {
                     m_frames = new LinkedHashMap<String, IFrame>();
                  }
                  return;
               } else {
                  m_frames = null;
               }
            }
            final List<String> dbLoadAttributesFrame = Arrays.asList(new String[] {"category","uuid","shortName","frameLength","relativeRepresentationTime","streamIdentifier","subType","version"});
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFrame");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadFrame", accessor.createSelectRow("SYS2_Frame", "ID", "Frame_Type", "ARPackage_Frame_ID", dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
               }
               final List<Pair<Long,IFrame>> referencedIds = new ArrayList<Pair<Long,IFrame>>(); 
               AbstractFrame.dbClassLoadIdentifiableAbstractFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);
               
               boolean isDbClassLoadARPackage = false;
               for(Pair<Long,IFrame> entry:referencedIds){
                  final long id = entry.getFirst();
                  if(id == this.m_dbId){
                     if (m_frames == null) {
                        m_frames = new LinkedHashMap<String, IFrame>();
                     }
                     m_frames.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetFrames.add(entry.getLast());
                  }else{
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     if(other == null && !isDbClassLoadARPackage) {
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     if(other instanceof ARPackage) {
                        if (((ARPackage) other).m_frames == null) {
                           ((ARPackage) other).m_frames = new LinkedHashMap<String, IFrame>();
                        }
                        ((ARPackage) other).m_frames.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetFrames.add(entry.getLast());
                     }
                  }
               }
               
               
               
               cache.setLoaded(this.dbGetType(), 37);
               this.clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if (m_frames == null) {
            m_frames = new LinkedHashMap<String, IFrame>();
         }
      }
   }
   
   /**
    * A map that was never loaded has no links to write, so only an empty map is created.
    */
   protected void dbSaveFrame(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (m_frames != null) {
            for(IFrame o : m_frames.values()) {
               dbSetFrame(o, ref);
            }
         } else {
            m_frames = new LinkedHashMap<String, IFrame>();
         }
      }
   }
   
   
   protected void setCommunicationClusters_(final Map<String, ICommunicationCluster> communicationClusters) {
      final Map<String, ? extends ICommunicationCluster> entities = this.getCommunicationClusters();
      if (entities != null) {
         for (ICommunicationCluster entity : entities.values()) {
            removeCommunicationCluster(entity);
         }
      }
      if (communicationClusters != null) {
         for (ICommunicationCluster entity : communicationClusters.values()) {
            addCommunicationCluster(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, AbstractCommunicationCluster> getCommunicationClusters_() {
      this.dbLoadCommunicationCluster(false);
      return (LinkedHashMap<String, AbstractCommunicationCluster>) (Object) m_communicationClusters;
   }
   
   @Override
   public void addCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException {
      Assert.assertNotNull("communicationCluster", communicationCluster);
      Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
      this.dbLoadCommunicationCluster(false);
      if (m_communicationClusters.containsKey(communicationCluster.getShortName())) {
         if (m_communicationClusters.get(communicationCluster.getShortName()) == communicationCluster) {
            // already a child of this package, nothing more to do
            return;
         }
         throw new TresosDBException(
            1,
            "A child with the short name " + communicationCluster.getShortName() + " already exists in " + (((IIdentifiableClassEntity) m_communicationClusters.get(communicationCluster.getShortName())).modelGetAsPath())
      );
      }
      // The map is not changed here. The cluster is linked through its nonRecursiveSetARPackage
      // call with this package.
      checkAddCommunicationCluster(communicationCluster);
      
      ((AbstractCommunicationCluster) communicationCluster).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Puts the cluster without argument checks or duplicate checks. An entry with the same short
    * name is overwritten.
    */
   public void nonRecursiveAddCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException {
      this.dbLoadCommunicationCluster(false);
      m_communicationClusters.put(communicationCluster.getShortName(), communicationCluster);
      this.dbSetCommunicationCluster(communicationCluster);
      this.clearShortNameCache();
   }
   
}
