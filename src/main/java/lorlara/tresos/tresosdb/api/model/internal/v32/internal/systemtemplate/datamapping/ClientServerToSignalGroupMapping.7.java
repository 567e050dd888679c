package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Data mapping that holds a set of component prototypes, stored as rows in a REF table keyed by
 * this ID, and one composition prototype, stored as a column of SYS_DataMapping. Both load lazily
 * for all mappings of this type at once, tracked by cache flags 10 and 11.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping
       implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {

   /**
    * Null means not read yet. dbLoadComponentPrototype always leaves a non-null set behind.
    */
   private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
   private ISoftwareComposition m_compositionPrototype = null;

   /**
    * Component prototypes that already have a REF row, filled when loading.
    */
   private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<>(4);

   /**
    * Deletes this mapping's REF rows whose target ID no longer exists in SWC_ComponentPrototype.
    * Failures are queued on the TresosDB, not thrown.
    */
   private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> danglingEntities) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");
            try {
               if (stmt==null) {
                  String sql = accessor.deleteRowByExclusionSelect(
                     "REF_ClientServerToSignalGroupMapping_componentPrototype",
                     "ID", // reference id on this end
                     "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                     "SWC_ComponentPrototype",
                     "ID"
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling", sql);
               }
               stmt.setLong(1, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Runs even when this entity is not persistent or the delete failed, so tracking can drop
      // entries that still have rows.
      this.m_dbIsSetComponentPrototypes.removeAll(danglingEntities);
   }

   /**
    * Deletes every REF row of this mapping, whatever is passed. The argument only selects which
    * entries leave the tracking set, and null removes none.
    */
   private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> entities) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype");
            try {
               if (stmt==null) {
                  String sql = accessor.deleteRowById(
                     "REF_ClientServerToSignalGroupMapping_componentPrototype",
                     "ID" // reference id on this end
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype", sql);
               }
               stmt.setLong(1, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      if (entities != null) {
         for (IComponentPrototype entity : entities) {
            this.m_dbIsSetComponentPrototypes.remove(entity);
         }
      }
   }

   /**
    * One query fills the sets of all mappings of this type, then flag 10 marks them loaded. Once
    * loaded, a non-recursive call only makes sure the set is non-null.
    */
   protected void dbLoadComponentPrototype(boolean recurse) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (cache.isLoaded(this.dbGetType(), 10)) {
                  if (!recurse) {
                        if (this.m_componentPrototypes == null)
                              this.m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                        return;
                  }
                  // Only this instance's set is cleared for the recursive reload. Other mappings
                  // keep their entries, and adding the same objects to their sets again has no
                  // effect.
                  this.m_componentPrototypes = null;
             }
            List<String> selectList = Arrays.asList(new String[] {"shortName", "category", "uuid"});
            PreparedStatement ps = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype");
            try {
               if (ps == null) {
                  String sql = accessor.createSelectIdsFromJoin(
                     "SWC_ComponentPrototype",  // slave entity
                     "ID", // slave id
                     null, // no specials
                     "REF_ClientServerToSignalGroupMapping_componentPrototype", // REF (master->slave) table
                     "ID", // id on master side
                     "ClientServerToSignalGroupMapping_ComponentPrototype_ID", // id on referencing side
                     selectList.toArray(new String[selectList.size()])
                     );
                  ps = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype", sql);
               }
               List<Pair<Long, IComponentPrototype>> newRoleIds = new ArrayList<Pair<Long, IComponentPrototype>>();
               ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, ps, selectList, recurse, newRoleIds);
               boolean isSqlLoaded = false;
               for (Pair<Long, IComponentPrototype> newRoleId : newRoleIds) {
                  long parentId = newRoleId.getFirst();
                  IClientServerToSignalGroupMapping me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                  // A row can name a mapping that is not cached yet. The whole class is loaded at
                  // most once per call, and rows whose owner is still missing are skipped.
                  if (me==null) {
                     if (!isSqlLoaded) {
                        this.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false); // fallback, load the whole class
                        isSqlLoaded = true; // load the class only once in the loop
                        me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                     }
                  }
                  if (me!=null) {
                     if (((ClientServerToSignalGroupMapping)me).m_componentPrototypes == null)
                        ((ClientServerToSignalGroupMapping)me).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                     ((ClientServerToSignalGroupMapping)me).m_componentPrototypes.add(newRoleId.getLast());
                     ((ClientServerToSignalGroupMapping)me).m_dbIsSetComponentPrototypes.add(newRoleId.getLast());
                  }
               }
               // Reached only when no TresosDBException was thrown, so a failed load is tried
               // again on the next call.
               cache.setLoaded(this.dbGetType(), 10);
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Also covers transient entities and failed loads, so callers get an empty set instead of
      // null.
      if (m_componentPrototypes == null)
         m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
   }

   /**
    * A null set means nothing was read or assigned, so there is nothing to write.
    */
   protected void dbSaveComponentPrototype(int mode) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (this.m_componentPrototypes != null) {
            for (IComponentPrototype o : this.m_componentPrototypes) {
               this.dbSetComponentPrototype(o, mode);
            }
         }
         else {
            this.m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); // avoid reload
         }
      }
   }

   protected void setCompositionPrototype_(ISoftwareComposition compositionPrototype) {
      this.setCompositionPrototype(compositionPrototype);
   }

   /**
    * The cast requires the stored reference to be a SoftwareComposition or null.
    */
   protected SoftwareComposition getCompositionPrototype_() {
      this.dbLoadCompositionPrototype(false);
      checkCompositionPrototype();
      return (SoftwareComposition) m_compositionPrototype;
   }

   @Override
   public void setCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      // Loads first so that the comparison and the unset act on the stored reference. Passing the
      // current value returns without touching the database.
      this.dbLoadCompositionPrototype(false);
      if (this.m_compositionPrototype==compositionPrototype) return;
      // Validates before unsetting, so a rejected value leaves the old reference in place.
      checkSetCompositionPrototype(compositionPrototype);
      if (this.m_compositionPrototype != null) {
         this.dbUnsetCompositionPrototype(this.m_compositionPrototype);
      }
      this.m_compositionPrototype = compositionPrototype;
      if (this.m_compositionPrototype != null) {
         dbSetCompositionPrototype(this.m_compositionPrototype);
      }
   }

   /**
    * Null, and entities not attached to any TresosDB, pass. Only a reference across two different
    * TresosDB instances fails, with code 3.
    */
   private void checkSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      if(compositionPrototype == null) {
         return;
      }
      if (dbGetTresosDB()==null ||
          compositionPrototype.dbGetTresosDB()==null)
         return;
      if (dbGetTresosDB()!=compositionPrototype.dbGetTresosDB())
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllCompositionPrototype() throws TresosDBException {
      this.setCompositionPrototype(null);
   }

   /** {@inheritDoc} */
   @Override
   public ISoftwareComposition getCompositionPrototype() throws TresosDBException {
      this.dbLoadCompositionPrototype(false);
      checkCompositionPrototype();
      return this.m_compositionPrototype;
   }

   @Override
   public boolean isCompositionPrototypeValid() throws TresosDBException {
      this.dbLoadCompositionPrototype(false);
      checkCompositionPrototype();
      return this.m_compositionPrototype != null;
   }

   @Override
   public boolean isCompositionPrototypeOptional() {
      return false;
   }

   /**
    * When this mapping is persistent but its composition is not, the reference is cleared, which
    * also writes NULL to the column.
    */
   private void checkCompositionPrototype() throws TresosDBException {
      if (this.dbIsPersistent() && m_compositionPrototype!=null && !m_compositionPrototype.dbIsPersistent()) {
         this.setCompositionPrototype(null);
      }
   }

   private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      this.dbSetCompositionPrototype(compositionPrototype, 3);
   }

   private boolean m_dbIsSetCompositionPrototype = false;

   /**
    * Fails with code 8 if the target is not persistent. The column is written only while
    * m_dbIsSetCompositionPrototype is false, so repeated saves after success issue no update.
    */
   private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype, int mode) throws TresosDBException {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            if (!compositionPrototype.dbIsPersistent()) {
               throw new TresosDBException(8, 
                       TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "compositionPrototype", this.getNearestIdentifiableAsPath(), "ISoftwareComposition"));
            }
            if (!m_dbIsSetCompositionPrototype) {
               long otherId = compositionPrototype.dbGetId();
               PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
               try {
                  if (stmt==null) {
                     String sql = accessor.createUpdateRow(
                        "SYS_DataMapping",
                        "ID",
                        null,
                        new String[] {"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}
                        );
                     stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype", sql);
                  }
                  stmt.setLong(1, otherId);
                  stmt.setLong(2, this.m_dbId);
                  this.dbExecuteUpdate(stmt);
                  // Set only after the update ran. On failure it stays false, so a later save
                  // writes again.
                  m_dbIsSetCompositionPrototype = true;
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
    * Uses the same statement key and SQL as the setter, binding NULL instead of an ID. It skips
    * the database when the column was never written by this instance.
    */
   private void dbUnsetCompositionPrototype(ISoftwareComposition compositionPrototype) {
      if (this.dbIsPersistent() && this.m_dbIsSetCompositionPrototype) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
            try {
               if (stmt==null) {
                  String sql = accessor.createUpdateRow(
                     "SYS_DataMapping",
                     "ID",
                     null,
                     new String[] {"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype", sql);
               }
               stmt.setNull(1, Types.INTEGER);
               stmt.setLong(2, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Cleared even if the entity is transient or the update failed, so the next set always
      // issues an update.
      this.m_dbIsSetCompositionPrototype = false;
   }

   /**
    * deep forces a new query even after flag 11 is set. Otherwise one query fills the composition
    * of all mappings of this type.
    */
   protected void dbLoadCompositionPrototype(boolean deep) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (deep || !cache.isLoaded(this.dbGetType(), 11)) {
               List<String> selectList = Arrays.asList(new String[] {"shortName", "category", "uuid"});
               PreparedStatement ps = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype");
               try {
                  if (ps == null) {
                     String sql = accessor.createSelectIdsFromJoin(
                        "SYS_SoftwareComposition",  // slave entity
                        "ID", // slave id
                        null, // no specials
                        "SYS_DataMapping", // table holding the reference
                        "ID", // id on master side
                        "ClientServerToSignalGroupMapping_CompositionPrototype_ID", // id on referencing side
                        selectList.toArray(new String[selectList.size()])
                        );
                     ps = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype", sql);
                  }
                  List<Pair<Long, ISoftwareComposition>> newRoleIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
                  SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, ps, selectList, deep, newRoleIds);
                  // Cleared first, so this instance ends up null when no row refers to it. Other
                  // mappings absent from the result keep their previous value.
                  this.m_compositionPrototype = null;
                  boolean isSqlLoaded = false;
                  for (Pair<Long, ISoftwareComposition> newRoleId : newRoleIds) {
                     long parentId = newRoleId.getFirst();
                     IClientServerToSignalGroupMapping me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                     if (me==null) {
                        if (!isSqlLoaded) {
                           this.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false); // fallback, load the whole class
                           isSqlLoaded = true; // load the class only once in the loop
                           me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                        }
                     }
                     // instanceof is false for null, so rows whose owner could not be resolved are
                     // skipped.
                     if (me instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping)me).m_compositionPrototype = newRoleId.getLast();
                        ((ClientServerToSignalGroupMapping)me).m_dbIsSetCompositionPrototype = true;
                     }
                  }
                  cache.setLoaded(this.dbGetType(), 11);
               } catch (TresosDBException ex) {
                  // The error is queued. Flag 11 stays unset, so the next call queries again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               }
            }
         }
      }
   }

   /**
    * A null reference writes nothing here, so any stored column value is left as is.
    */
   protected void dbSaveCompositionPrototype(int mode) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (this.m_compositionPrototype != null) {
            dbSetCompositionPrototype(this.m_compositionPrototype, mode);
         }
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[]{
         IARPackage.class,
         IAUTOSAR.class,
         ISystem.class ,
         ISystemMapping.class
         });
   }

   /** {@inheritDoc} */
   @Override
   public IClassEntity modelGetParent() {
      // Only the system mapping is consulted as parent.
      IClassEntity entity = null;
      {
         entity = (IClassEntity) this.getSystemMapping();
         if (entity != null)
            return entity;
      }
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /** {@inheritDoc} */
   @Override
   public IClassEntity newInstance() {
      return new ClientServerToSignalGroupMapping();
   }

   /** {@inheritDoc} */
   @Override
   public String modelGetName(IClassEntity entity) {
      // Single-valued children are matched by identity against their getter, list children by
      // their parent being this mapping. An entity that is not a child gives null.
      if (entity instanceof IClientIdMapping) { 
         if (this.getClientID() == entity) {
             return "clientID" ;
          }
      }
      if (entity instanceof IEmptySignalMapping) { 
         if (this.getEmptySignal() == entity) {
             return "emptySignal" ;
          }
      }
      if (entity instanceof IApplicationErrorMapping) {
         if (entity.modelGetParent() == this) {
            return "applicationError";
         }
       }
      if (entity instanceof IClientServerCompositeTypeMapping) {
         if (entity.modelGetParent() == this) {
            return "compositeTypeMapping";
         }
       }
      if (entity instanceof IClientServerPrimitiveTypeMapping) {
         if (entity.modelGetParent() == this) {
            return "primitiveTypeMapping";
         }
       }
      if (entity instanceof ISequenceCounterMapping) { 
         if (this.getSequenceCounter() == entity) {
             return "sequenceCounter" ;
          }
      }

      return null;
   }

   public boolean modelAcceptsChilds() {
       return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Built once and shared by all instances. Concurrent first calls may each build the list,
      // but every result holds the same names.
      if (s_modelChildNames == null) {
         List<String> list = Arrays.asList(new String[] {
            "clientID",
            "emptySignal",
            "applicationError",
            "compositeTypeMapping",
            "primitiveTypeMapping",
            "sequenceCounter"
         });
         s_modelChildNames = Collections.<String>unmodifiableList(list);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Children follow the order of modelGetChildNames. Absent single-valued children are left
      // out rather than added as null.
      List<IClassEntity> entities = new LinkedList<IClassEntity>() ;
   
      {
         IClassEntity child = (IClassEntity) this.getClientID();
         if (child != null) {
                entities.add(child);
         }
      }
      {
         IClassEntity child = (IClassEntity) this.getEmptySignal();
         if (child != null) {
                entities.add(child);
         }
      }
      {
         entities.addAll(this.getApplicationErrors_());
      }
      {
         entities.addAll(this.getCompositeTypeMappings_());
      }
      {
         entities.addAll(this.getPrimitiveTypeMappings_());
      }
      {
         IClassEntity child = (IClassEntity) this.getSequenceCounter();
         if (child != null) {
                entities.add(child);
         }
      }    
      return entities;
   }
}
