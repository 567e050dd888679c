package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

   
   // fields
   private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
   /**
    * Children keyed by short name, in insertion order. Null means not loaded yet; the load methods
    * replace null with an empty map.
    */
   private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;

   // server call points whose link to this runnable entity is already stored in the database
   private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<IServerCallPoint>(4);
   
   private void dbSetServerCallPoint(IServerCallPoint serverCallPoint, int ref) throws TresosDBException {
      // Nothing is written while this entity is transient. Those links are only written by a later
      // dbSaveServerCallPoint call.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // Holding the accessor lock keeps one thread at a time on the shared prepared statements
         // and the entity cache.
         synchronized (accessor) {
            // The child must be stored before its id is read below. A ref of 2 saves it again even
            // when it is already stored.
            if (!serverCallPoint.dbIsPersistent()) {
               ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
            }
            // The set records links already written, so repeated saves skip the update. An entity
            // is added only after the update succeeds, so a failed write is tried again on the
            // next save.
            if (!m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
               long otherId = serverCallPoint.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "RunnableEntity_dbSetServerCallPoint", accessor
                                 .createUpdateRow(
                                       "SWC_ServerCallPoint",
                                       "ID",
                                       null,
                                       new String[] {
                                            "RunnableEntity_ServerCallPoint_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  // Errors are queued on the TresosDB rather than thrown, so callers get no
                  // exception when the link is not written.
                  dbExecuteUpdate(query);
                  m_dbIsSetServerCallPoints.add(serverCallPoint);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetServerCallPoint(IServerCallPoint serverCallPoint) {
      if (dbIsPersistent() && serverCallPoint.dbIsPersistent() && m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = serverCallPoint.dbGetId();
            // Uses the same statement name as the set method, so both must build identical SQL.
            // Parameter 1 is the owner id, set to NULL here to detach; parameter 2 is the child
            // id.
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Tracking is cleared even when no update ran or the update failed, so a later set writes
      // the link again.
      m_dbIsSetServerCallPoints.remove(serverCallPoint);
   }
   
   protected void dbLoadServerCallPoint(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Loading is done once per entity type, not per instance: this flag is set only after
            // a successful load. Without recurse a later call just makes sure the map exists; with
            // recurse the map is dropped and everything is read again.
            if (cache.isLoaded(dbGetType(), 13)) {
               if (!recurse) {
                  if (m_serverCallPoints == null) {
                     m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                  }
                  return;
               } else {
                  m_serverCallPoints = null;
               }
            }

            List<String> dbLoadAttributesServerCallPoint = Arrays.asList(new String[] {"shortName", "category", "uuid", "timeout"});
            
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", "RunnableEntity_ServerCallPoint_ID", dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()])));
               }

               List<Pair<Long, IServerCallPoint>> referencedIds = new ArrayList<Pair<Long, IServerCallPoint>>();
               AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               // One query can return call points owned by other runnable entities. Each is filed
               // under its owner. With m_dbId 7, a pair (7, p) goes into this map, while (9, q)
               // goes into the map of runnable entity 9, so later loads of that entity can return
               // early.
               for (Pair<Long, IServerCallPoint> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_serverCallPoints == null) {
                        m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                     }
                     m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetServerCallPoints.add(entry.getLast());
                  } else {
                     IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     // An owner missing from the cache triggers at most one load of all runnable
                     // entities per call. If the owner is still missing afterwards, or is not a
                     // RunnableEntity, that call point is dropped.
                     if (other == null && !isDbClassLoadRunnableEntity) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof RunnableEntity) {
                        if (((RunnableEntity)other).m_serverCallPoints == null) {
                           ((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                        }
                        ((RunnableEntity)other).m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());
                        ((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 13);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs even for transient entities and after a queued load error, so callers can use the map
      // right after this method without a null check.
      synchronized (this) {
         if (m_serverCallPoints == null) {
            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
         }
      }
   }
   
   protected void dbSaveServerCallPoint(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         // A map that was never loaded is set to empty rather than loaded, so no call points are
         // saved in that case.
         if (m_serverCallPoints != null) {
            for (IServerCallPoint o : m_serverCallPoints.values()) {
               dbSetServerCallPoint(o, ref);
            }
         } else {
            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
         }
      }
   }
   
   protected void setDataSendPoints_(Map<String, IDataSendPoint> dataSendPoints) {
      // Every current child is removed before the new ones are added. A null argument just leaves
      // the entity with no data send points.
      Map<String, ? extends IDataSendPoint> entities = getDataSendPoints();
      if (entities != null) {
         // copy first: removing changes the map behind the view
         for (IDataSendPoint entity : new ArrayList<IDataSendPoint>(entities.values())) {
            removeDataSendPoint(entity);
         }
      }
      if (dataSendPoints != null) {
         for (IDataSendPoint entity : dataSendPoints.values()) {
            addDataSendPoint(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint> getDataSendPoints_() {
      dbLoadDataSendPoint(false);
      // Returns the internal map itself, not a copy or read-only view.
      Object result = m_dataSendPoints;
      return (LinkedHashMap) result;
   }
   
   @Override
   public void addDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      // The same instance under its own name is a no-op; a different child with that name is
      // rejected with code 1.
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) {
            return;
         } else {
            throw new TresosDBException(1, "A child with this short name already exists");
         }
      }
      checkAddDataSendPoint(dataSendPoint);
      ((DataSendPoint)dataSendPoint).nonRecursiveSetRunnableEntity(this);
   }
   
   public void nonRecursiveAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      dbLoadDataSendPoint(false);
      // No duplicate check: an existing child with the same short name is replaced in the map.
      m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
      dbSetDataSendPoint(dataSendPoint);
      clearShortNameCache();
   }
   
   private void checkAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      // A null child passes the checks without error.
      if (dataSendPoint == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
      // A child that belongs to a TresosDB but has no parent is treated as a root entity and
      // rejected.
      if (dataSendPoint.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      // Only rejected when both sides belong to a TresosDB; a child with none passes this check.
      if (dbGetTresosDB() != null && dataSendPoint.dbGetTresosDB() != null && dbGetTresosDB() != dataSendPoint.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");   
      }
      if (dataSendPoint instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
      }
   }
   
   @Override
   public void removeDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      // Matching is by short name alone.
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         m_dataSendPoints.remove(dataSendPoint.getShortName());
         // Clears the child's link to this entity as well. The non-recursive variant below leaves
         // the child's link as it is.
         dataSendPoint.setRunnableEntity(null);
         dbUnsetDataSendPoint(dataSendPoint);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         m_dataSendPoints.remove(dataSendPoint.getShortName());
         dbUnsetDataSendPoint(dataSendPoint);
         clearShortNameCache();
      }
   }
   
   @Deprecated
   @Internal
   public void renameDataSendPoint(IDataSendPoint dataSendPoint, String newShortName) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_dataSendPoints.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // The map is rebuilt so the renamed child keeps its position. Keys a, b, c with b renamed to
      // x give a, x, c. Only the key changes here; the child's own short name and the database are
      // left as they are.
      LinkedHashMap<String, IDataSendPoint> newDataSendPoints = new LinkedHashMap<String, IDataSendPoint>(m_dataSendPoints.size());
      for (IDataSendPoint child : m_dataSendPoints.values()) {
         String shortname = (child == dataSendPoint) ? newShortName : child.getShortName();
         newDataSendPoints.put(shortname, child);
      }
      m_dataSendPoints = newDataSendPoints;
      clearShortNameCache();
   }
   
   protected void unsetAllDataSendPoint() throws TresosDBException {
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints == null) {
         return;
      }
      // Iterates over a copy so the loop still works if the map changes while children are
      // unlinked.
      for (IDataSendPoint dataSendPoint : new ArrayList<IDataSendPoint>(m_dataSendPoints.values())) {
         dataSendPoint.setRunnableEntity(null);
         dbUnsetDataSendPoint(dataSendPoint);
      }
      m_dataSendPoints.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IDataSendPoint> getDataSendPoints() throws TresosDBException {
      dbLoadDataSendPoint(false);
      // Read-only view of the live map; it reflects later adds and removes.
      return Collections.unmodifiableMap(m_dataSendPoints);
   }
   
   @Override
   public boolean isDataSendPointOptional() {
      return true;
   }
   
   private void dbSetDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      // Default ref used when a single child is added.
      dbSetDataSendPoint(dataSendPoint, 3);
   }
   /**
    * Same role as m_dbIsSetServerCallPoints, for data send points.
    */
   private HashSet<IDataSendPoint> m_dbIsSetDataSendPoints = new HashSet<IDataSendPoint>(4);
   private void dbSetDataSendPoint(IDataSendPoint dataSendPoint, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!dataSendPoint.dbIsPersistent()) {
               ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
               long otherId = dataSendPoint.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "RunnableEntity_dbSetDataSendPoint", accessor
                                 .createUpdateRow(
                                       "SWC_DataSendPoint",
                                       "ID",
                                       null,
                                       new String[] {
                                            "RunnableEntity_DataSendPoint_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDataSendPoints.add(dataSendPoint);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetDataSendPoint(IDataSendPoint dataSendPoint) {
      if (dbIsPersistent() && dataSendPoint.dbIsPersistent() && m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = dataSendPoint.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetDataSendPoints.remove(dataSendPoint);
   }
   
   protected void dbLoadDataSendPoint(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 14)) {
               if (!recurse) {
                  if (m_dataSendPoints == null) {
                     m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                  }
                  return;
               } else {
                  m_dataSendPoints = null;
               }
            }

            List<String> dbLoadAttributesDataSendPoint = Arrays.asList(new String[] {"shortName", "category", "uuid"});
            
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataSendPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataSendPoint", accessor.createSelectRow("SWC_DataSendPoint", "ID", null, "RunnableEntity_DataSendPoint_ID", dbLoadAttributesDataSendPoint.toArray(new String[dbLoadAttributesDataSendPoint.size()])));
               }

               List<Pair<Long, IDataSendPoint>> referencedIds = new ArrayList<Pair<Long, IDataSendPoint>>();
               DataSendPoint.dbClassLoadIdentifiableDataSendPoint(m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               for (Pair<Long, IDataSendPoint> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_dataSendPoints == null) {
                        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                     }
                     m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetDataSendPoints.add(entry.getLast());
                  } else {
                     IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadRunnableEntity) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof RunnableEntity) {
                        if (((RunnableEntity)other).m_dataSendPoints == null) {
                           ((RunnableEntity)other).m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                        }
                        ((RunnableEntity)other).m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                        ((RunnableEntity)other).m_dbIsSetDataSendPoints.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 14);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if (m_dataSendPoints == null) {
            m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
         }
      }
   }
}
