/*
 * Stores an entity with one optional long attribute, slotID, as a row of
 * SYS_AbsolutelyScheduledTiming, together with one contained communication cycle and a frame
 * triggering that acts as its parent, and exposes all of it through the generic model API. Static
 * class loaders run a prepared query and reuse instances from the PersistentEntityCache by row id,
 * filling new ones from the result set. The two references are loaded lazily for every instance of
 * the class at once, then marked loaded in that cache. Setters write through via dbSave while the
 * entity is attached, and m_dbLoop stops those writes during a load. Database work synchronizes on
 * the shared DatabaseAccessor, and SQL failures are mostly queued as errors on the TresosDB rather
 * than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances count as stored once m_dbId is non-negative; the checks throughout treat a negative id
 * as a row that has not been inserted yet.
 */
public class AbsolutelyScheduledTiming
      extends AbstractARObject
      implements IPersistentEntity, 
      IAbsolutelyScheduledTiming, IConstants, IModelElementNames {

   /**
    * Bit 0 records whether slotID holds a value; a cleared bit is written as SQL NULL on save and
    * makes modelGetAttribute return an empty list.
    */
   private long m_validMask;

   /**
    * The mask starts at 0, so slotID counts as unset until setSlotID is called, whatever m_slotID
    * holds.
    */
   public AbsolutelyScheduledTiming() {
      m_validMask = 0;
   }

   /**
    * Reports the public interface as the model type, while dbGetType gives the concrete class used
    * as the key for PersistentEntityCache lookups and the per-class loaded flags.
    */
   public Class<? extends IEntity> getClassType() {
      return IAbsolutelyScheduledTiming.class;
   }

   public Class<?> dbGetType() {
      return AbsolutelyScheduledTiming.class;
   }

   /**
    * Set tresosDB and id in an instance of this class and load its data
    * from db
    * 
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public AbsolutelyScheduledTiming(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad, which throws when the id is negative or the
      // TresosDB is missing; TresosDBException is unchecked, as methods here throw it without a
      // throws clause, so the constructor passes it on.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Set tresosDB, id and attributes in an instance of this class. It will load
    * the given attributes from the result set
    * 
    * @param tresosDB
    * @param id
    * @param rs
    * @param attributes
    */
   @Deprecated
   public AbsolutelyScheduledTiming(TresosDB tresosDB, long id, ResultSet rs,
         List<String> attributes) {
      // dbLoad reads slotID from the current row of rs by the position of "slotID" in attributes,
      // so the caller must already have moved rs to the row for this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(rs, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning on the same TresosDB stops repeated propagation; otherwise the contained
      // communication cycle is moved to the new database along with this entity.
      if(m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);
      if(m_communicationCycle != null)
         ((AbstractARObject) m_communicationCycle).dbSetTresosDB(tresosDB);

   }

   /**
    * Load all entities of type AbsolutelyScheduledTiming from db
    * 
    * @param tresosDB
    * @return all entities of type AbsolutelyScheduledTiming
    * @throws TresosDBException
    */
   public static LinkedHashSet<IAbsolutelyScheduledTiming> 
      dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, 
      boolean recurse) throws TresosDBException {
      // The select-all-ids statement is cached under a fixed name and created only on first use;
      // passing null attributes makes each new instance run its own single-row query in dbLoad.
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

      PreparedStatement s = dba.getPreparedStatement("AbsolutelyScheduledTiming_selectIds");
      if(s == null)
         s = dba.createPreparedStatement(
               "AbsolutelyScheduledTiming_selectIds",
               dba.createSelectIds("SYS_AbsolutelyScheduledTiming",
               "ID", null, null));

      return dbClassLoadAbsolutelyScheduledTiming(tresosDB, s, null, recurse);
   }

   /**
    * Load an entity from database
    * 
    * @param tresosDB
    * @param id
    * @return an instance of AbsolutelyScheduledTiming if a row with this id was
    *         found. Null otherwise
    * @throws TresosDBException
    */
   public static IAbsolutelyScheduledTiming 
      dbClassLoadAbsolutelyScheduledTiming(
         TresosDB tresosDB, long id, boolean recurse
         ) throws TresosDBException {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

      // The statement selects one row by ID, with the id bound as parameter 1; a binding failure
      // is queued and gives null, as does an id with no row.
      PreparedStatement s = dba.createPreparedStatement(
            "AbsolutelyScheduledTiming_selectClassById",
            dba.createSelectRowById("SYS_AbsolutelyScheduledTiming",
               "ID", null, null));

      try {
         s.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
               .getMessage()));
         return null;
      }

      final LinkedHashSet<IAbsolutelyScheduledTiming> l = 
         dbClassLoadAbsolutelyScheduledTiming(tresosDB, s, null, recurse);
      return (l != null && l.size() > 0) ? l.iterator().next() : null;
   }

   /**
    * load entities of type AbsolutelyScheduledTiming with the help of
    * PreparedStatement and attribute list. This method will load and create
    * instances on the fly from database
    * 
    * @param tresosDB
    * @param statement
    * @param attributes
    * @return all loaded elements
    */
   public static LinkedHashSet<IAbsolutelyScheduledTiming>
      dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, 
         PreparedStatement statement, List<String> attributes, boolean recurse)  {
      // Delegates with no referingIds list, so the owner column of the rows is never read.
      return dbClassLoadAbsolutelyScheduledTiming(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * 
    * load entities of type AbsolutelyScheduledTiming with the help of
    * PreparedStatement and attribute list. This method will load and create
    * instances on the fly from database
    * 
    * @param tresosDB
    * @param s
    * @param attributes
    * @param referingIds
    *           all loaded elements with references to another element
    * @return all loaded elements
    */
   public static LinkedHashSet<IAbsolutelyScheduledTiming> 
      dbClassLoadAbsolutelyScheduledTiming(
         TresosDB tresosDB, PreparedStatement s, List<String> attributes, 
         boolean recurse, List<Pair<Long, IAbsolutelyScheduledTiming>> referingIds) {
      // Instances keep the result-set order, and a cached instance appears at most once.
      LinkedHashSet<IAbsolutelyScheduledTiming> l = 
         new LinkedHashSet<IAbsolutelyScheduledTiming>();

      try {
         DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
         // The accessor is the lock for queries and cache access in this class; Java monitors are
         // reentrant, so the nested dbLoad queries of newly built instances run under the same
         // lock on this thread.
         synchronized (dba) {
            ResultSet rs = null;

            try {
               // A failed query gives an empty set plus a queued error rather than an exception.
               rs = dba.executeQuery(s);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                   .getMessage()));
               return l;
            }

            if(rs == null)
               return l;

            // Read only when owners are wanted: the last column of each row holds the id of the
            // referring entity, so for a six-column row getLong(6) yields the owner id that is
            // paired with the loaded instance.
            final int numCols =
                  referingIds != null ? rs.getMetaData().getColumnCount() : -1;
            while (rs.next()) {
               final IAbsolutelyScheduledTiming o = dbClassLoadCreateClassAbsolutelyScheduledTiming(
                        tresosDB, rs, attributes);
               // A null result means the row could not be read and the error is already queued, so
               // the row is skipped.
               if(o == null)
                  continue;

               l.add(o);

               if(referingIds != null)
                  referingIds.add(new Pair<Long, IAbsolutelyScheduledTiming>(
                           new Long(rs.getLong(numCols)), o));
            }
            rs.close();
         }
         
         // References are resolved only after the result set is closed and every row has become a
         // cached instance, so the reference loaders can find the owners of all rows.
         if(recurse) {         
            for(final IAbsolutelyScheduledTiming o : l) 
               ((IPersistentEntity) o).dbLoadReferenced();            
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
            .getMessage()));
      }
      return l;
   }

   private static IAbsolutelyScheduledTiming 
      dbClassLoadCreateClassAbsolutelyScheduledTiming(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      IAbsolutelyScheduledTiming o = null;
      try {
         // Column 1 is the ID; the cache lookup keeps a single instance per row, so a row already
         // in memory keeps its current state and is not read again.
         final long id = result.getLong(1);

         DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
         o = (IAbsolutelyScheduledTiming) dba
               .getPersistentEntityCache()
               .getEntity(AbsolutelyScheduledTiming.class, id);
         if(o == null) {
            // Without an attribute list the new instance queries its own row; with one it reads
            // from the row the caller's result set is on.
            if(attributes == null) {
               o = new AbsolutelyScheduledTiming(tresosDB, id);
            } else {
               o = new AbsolutelyScheduledTiming(tresosDB, id, result, attributes);
            }
            dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
            .getMessage()));
         return null;
      }
      return o;
   }

   /**
    * Load attributes and references of entity
    * 
    * @return true if entity with id was found and false otherwise
    * @throws TresosDBException
    */
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad issue its own query for this id.
      return dbLoad(null, null);
   }

   /**
    * Load attributes and references of entity with the help of a ResultSet and
    * an attribute list.
    * 
    * @param result
    *           ResultSet with all attributes
    * @param attributes
    *           currently set attributes
    * @return true if entity with id was found and false otherwise
    * @throws TresosDBException
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) 
      throws TresosDBException {
      // Both the id and the TresosDB are needed because the query is bound to m_dbId on that
      // database.
      if(m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set");
      if(m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set");

      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
         boolean ownQuery = false;
         // Either argument missing means no usable row was supplied, so the cached single-row
         // statement runs for this id and attributes is replaced by the one-element list it
         // selects.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement s = 
               dba.getPreparedStatement("AbsolutelyScheduledTiming_selectClassSingleAttributes");

            final String[] attrs = new String[1];
            attrs[0] = "slotID";
            try {
               if(s == null)
                  s = 
                     dba.createPreparedStatement(
                        "AbsolutelyScheduledTiming_selectClassSingleAttributes",
                        dba.createSelectRowById(
                           "SYS_AbsolutelyScheduledTiming",
                           "ID", null, attrs));

               attributes = Arrays.asList(attrs);
               s.setLong(1, m_dbId);
               result = dba.executeQuery(s);
               // An id with no row returns false without touching the fields.
               if(result == null || !result.next())
                  return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                  .getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                     .getMessage()));
               return false;
            }
         }

         try {
            // While set, the dbSave calls made by the setters below return at once, so copying
            // values out of the database does not write them back; the finally block clears it on
            // every path.
            m_dbLoop = true;

            // result columns start after the id column
            int idx = attributes.indexOf("slotID") + 2;
            // With the own query, attributes is just slotID, so indexOf gives 0 and idx is 2: JDBC
            // columns count from 1 and column 1 holds the ID. A column whose reported type is NULL
            // marks slotID unset instead.
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setSlotID(result.getLong(idx));
            else
               setSlotIDInvalid();
            // Only a result set opened here is closed; a caller's result set stays open for its
            // remaining rows.
            if(ownQuery)
               result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
               .getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Clears the inherited custom-attribute field once the reload has finished.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Both loads use the non-recursive form, so each issues SQL only if its reference is not yet
    * marked loaded for this class.
    */
   public void dbLoadReferenced() throws TresosDBException {

      dbLoadCommunicationCycle(false);
      dbLoadFlexrayFrameTriggering(false);

   }

   /**
    * Store object in database
    * 
    * @throws TresosDBException
    */
   public void dbSave() throws TresosDBException {
      // Does nothing for a detached or never-inserted entity; this is the call setSlotID makes, so
      // changes to an unsaved object stay in memory until dbSave(TresosDB) is called.
      if(m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Store object in database. This method is provided so that subclasses can
    * override default behavior and take a different TresosDB for storing.
    * 
    * @param tresosDB
    * @throws TresosDBException
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saving with an explicit database covers the entity and both reference passes.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Store the instance in database. This method accept different flags to
    * control behaviour of subclasses.
    * 
    * @param tresosDB
    *           TresosDB where instance should saved
    * @param refs
    *           how children should be saved (1: non recursive, 2: recursive)
    * @throws TresosDBException
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns during dbLoad so that setters invoked by loading cause no writes.
      if(m_dbLoop)
         return;

      // An inserted entity cannot be saved into a second database; an unsaved one may be given a
      // new one.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
            && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");

      // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
      if((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");

      // check if we already saved the object
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // A null argument keeps the current database; a given one becomes the entity's database from
      // here on, which is how a first save attaches the object.
      if(tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent is the frame triggering; if one is set but not in the target database, the save
      // is refused.
      IEntity parent = (IEntity) modelGetParent();
      if(parent != null
            && parent.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");

      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so a save nested in a caller's
      // transaction commits or rolls back with that caller.
      boolean hasTransaction = dba.hasTransaction();
      try {
         if(!hasTransaction)
            dba.beginTransaction();

         // The associations-only pass needs an existing row, because the reference updates write
         // m_dbId into the communication cycle's row.
         if(refs == DB_SAVE_ASSOCIATIONS) {
            if(m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");

            dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);
            dbSaveFlexrayFrameTriggering(DB_SAVE_ASSOCIATIONS);

         } else if(m_dbId < 0) {
            // Insert path: parameter 1 is slotID, and an unset slotID is stored as NULL.
            PreparedStatement q = 
               dba.getPreparedStatement("AbsolutelyScheduledTiming_insertSingleAttributes");
            try {
               if(q == null)
                  q = 
                     dba.createPreparedStatement(
                           "AbsolutelyScheduledTiming_insertSingleAttributes",
                        dba.createInsertRow("SYS_AbsolutelyScheduledTiming",
                              null, 
                           new String[] { "slotID" }));

                  if(isSlotIDValid())
                     q.setLong(1, getSlotID());
                  else
                     q.setNull(1, Types.INTEGER);

                  // Anything but exactly one inserted row is queued as an error; the return skips
                  // the commit, and the finally block rolls back a transaction opened by this
                  // call.
                  if(dba.executeUpdate(q) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                              + " to database"));
                     return;
                  }

                  // The id from queryId becomes m_dbId, which later saves see as stored and send
                  // down the update branch.
                  m_dbId = dba.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
               return;
            }
            

            // Custom attributes, the cache entry and the cycle row are handled only after the id
            // exists, since each of them uses it.
            dbSaveCustomAttributes();
            dba.getPersistentEntityCache().addEntity(this);

            // The cycle is first saved as an entity with its owner column set; the association
            // pass after it runs only when refs includes the DB_SAVE_ASSOCIATIONS bit.
            dbSaveCommunicationCycle(DB_SAVE_ENTITY);

            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);
               dbSaveFlexrayFrameTriggering(DB_SAVE_ASSOCIATIONS);

            }
         } else {
            // Update path: parameter 1 is slotID, parameter 2 is the ID matched by the statement;
            // references are not rewritten here.
            PreparedStatement q = 
               dba.getPreparedStatement("AbsolutelyScheduledTiming_updateSingleAttributes");
            try {
               if(q == null)
                  q = 
                     dba.createPreparedStatement(
                           "AbsolutelyScheduledTiming_updateSingleAttributes",
                           dba.createUpdateRow( 
                              "SYS_AbsolutelyScheduledTiming", "ID", null,
                              new String[] {
                                 "slotID" 
                              }));

                     if(isSlotIDValid())
                        q.setLong(1, getSlotID());
                     else
                        q.setNull(1, Types.INTEGER);

                     q.setLong(2, m_dbId);

               // An update that changes anything but one row is queued as an error, and a
               // transaction opened here is rolled back by the finally block.
               if(dba.executeUpdate(q) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_UPDATE("Failed to update row "
                          + m_dbId + " of SYS_AbsolutelyScheduledTiming"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         if(!hasTransaction)
            dba.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus
            .FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rolls back only a transaction this call began, and only when the commit was skipped by
         // an early return or an exception.
         if(!hasTransaction && dba.hasTransaction())
            dba.rollbackTransaction();
      }
      return;
   }

   /**
    * Deletes entity from database
    * 
    * @throws TresosDBException
    */
   public void dbDelete() throws TresosDBException {
      // An entity that was never inserted has nothing to delete.
      if(!dbIsPersistent())
         return;

      // Clearing the cycle passes null to the current cycle's
      // nonRecursiveSetAbsolutelyScheduledTiming, and does nothing when no cycle is set.
      unsetAllCommunicationCycle();
      // Clearing the frame triggering runs nonRecursiveSetFlexrayFrameTriggering(null), which
      // calls dbUnsetFlexrayFrameTriggering and so dbDelete again; that inner call removes the row
      // and sets m_dbId to -1, which makes the outer call stop at the next check.
      unsetAllFlexrayFrameTriggering();

      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();

         DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
         // Same transaction handling as dbSave; a failing delete statement is queued rather than
         // thrown, and the commit still runs.
         boolean hasTransaction = dba.hasTransaction();
         try {
            if(!hasTransaction)
               dba.beginTransaction();

            try {
               PreparedStatement q = 
                  dba.getPreparedStatement("AbsolutelyScheduledTiming_removeSingleAttributes");
               if(q == null)
                  q = dba.createPreparedStatement(
                        "AbsolutelyScheduledTiming_removeSingleAttributes",
                        dba.deleteRowById("SYS_AbsolutelyScheduledTiming",
                           "ID"));

               q.setLong(1, m_dbId);
               dba.executeUpdate(q);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
               dba.commitTransaction();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
         } finally {
            if(!hasTransaction && dba.hasTransaction())
               dba.rollbackTransaction();
         }

         // Cache removal and detaching happen even if the delete failed, leaving the entity with
         // no database and id -1.
         dba.getPersistentEntityCache().removeEntity(this);

         m_tresosDB = null;
         m_dbId = -1;
   }

   /**
    * The singleton factory supplies the model type that also selects the custom attribute
    * definitions below.
    */
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Attribute slotID
    */
   protected long m_slotID;

   /**
    * Reference communicationCycle
    */
   private ICommunicationCycle m_communicationCycle = null;

   /**
    * Reference flexrayFrameTriggering
    */
   private IFlexrayFrameTriggering m_flexrayFrameTriggering = null;

   /**
    * Sets bit 0 and then calls dbSave, which writes the value at once only when the entity is
    * attached and already inserted.
    */
   public synchronized void setSlotID(long slotID) throws TresosDBException {
      m_slotID = slotID;

      m_validMask |= (1l << 0);
      dbSave();
   }

   /**
    * Returns the stored number even when it is unset; the save and model code check isSlotIDValid
    * before using it.
    */
   public synchronized long getSlotID() {
      return m_slotID;
   }

   /**
    * Validity depends only on bit 0, so a slotID of 0 is valid once it has been set.
    */
   public synchronized boolean isSlotIDValid() {
      return ((m_validMask & (1l << 0)) == (1l << 0));
   }

   public synchronized boolean isSlotIDOptional() {
      return true;
   }

   /**
    * The old number stays in m_slotID, but saves and the model API treat it as absent.
    */
   public synchronized void setSlotIDInvalid() throws TresosDBException {
      m_validMask &= ~(1l << 0);
      dbSave();
   }

   /**
    * Subclass variants; the getter casts to AbstractCommunicationCycle, so it expects that
    * implementation.
    */
   protected void setCommunicationCycle_(ICommunicationCycle communicationCycle) {
      setCommunicationCycle(communicationCycle);
   }   

   protected AbstractCommunicationCycle getCommunicationCycle_() {
      dbLoadCommunicationCycle(false);
      return (AbstractCommunicationCycle) m_communicationCycle;
   }

   public void setCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
      // Loading first makes the comparison use the stored reference rather than an unloaded null.
      dbLoadCommunicationCycle(false);
      if(m_communicationCycle == communicationCycle)
         return;

      checkSetCommunicationCycle(communicationCycle);

      // The field itself is not assigned here; the cycle side is asked to link or unlink. With
      // null, the current cycle is non-null at this point, because a null argument with no current
      // cycle returned above.
      if(communicationCycle == null)
         ((AbstractCommunicationCycle) m_communicationCycle).nonRecursiveSetAbsolutelyScheduledTiming(null);
      else
         ((AbstractCommunicationCycle) communicationCycle).nonRecursiveSetAbsolutelyScheduledTiming(this);
   }

   /**
    * Assigns the field and writes the owner column of the new cycle's row; setting null changes
    * only memory here, not the old cycle's row.
    */
   public void nonRecursiveSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
      dbLoadCommunicationCycle(false);
      if(m_communicationCycle == communicationCycle)
         return;

      m_communicationCycle = communicationCycle;

      if(m_communicationCycle != null)
         dbSetCommunicationCycle(m_communicationCycle);
   }

   /**
    * A null cycle always passes; a stored cycle with no parent is a root and is refused, as is a
    * cycle from a different database.
    */
   private void checkSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
      if(communicationCycle == null)
         return;

         IClassEntity parent = ((IClassEntity) communicationCycle).modelGetParent();
         if(communicationCycle.dbGetTresosDB() != null
               && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");

         if(dbGetTresosDB() != null
               && communicationCycle.dbGetTresosDB() != null
               && dbGetTresosDB() != communicationCycle.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");

   }

   protected void unsetAllCommunicationCycle() throws TresosDBException {
      setCommunicationCycle(null);
   }

   /**
    * Loads on first access, so the result reflects the database even when no setter has run.
    */
   public ICommunicationCycle getCommunicationCycle() throws TresosDBException {
      dbLoadCommunicationCycle(false);
      return m_communicationCycle;
   }

   /**
    * Loads before testing so the answer reflects the stored reference.
    */
   public boolean isCommunicationCycleValid() throws TresosDBException {
      dbLoadCommunicationCycle(false);
      return m_communicationCycle != null;
   }

   public boolean isCommunicationCycleOptional() {
      return true;
   }

   /**
    * Defaults to saving both the cycle entity and its associations.
    */
   private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
         dbSetCommunicationCycle(communicationCycle, DB_SAVE_BOTH);
   }

   private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle, int ref) throws TresosDBException {
      // Nothing is written until this entity has an id; dbSaveCommunicationCycle writes the link
      // on a later save.
      if(dbIsPersistent()) {
         DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
         synchronized (dba) {
            // An unsaved cycle is saved first so it has an id to update; an already stored one is
            // saved again only on the associations pass.
            if(!communicationCycle.dbIsPersistent()) {
               ((IPersistentEntity) communicationCycle).dbSave(m_tresosDB, ref);
            } else if(ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) communicationCycle).dbSave(m_tresosDB, ref);

            final long otherId = communicationCycle.dbGetId();

            PreparedStatement q = dba
                  .getPreparedStatement("AbsolutelyScheduledTiming_dbSetCommunicationCycle");
            // Updates SYS_CommunicationCycle: parameter 1 sets its owner column to m_dbId and
            // parameter 2 selects the cycle's row by ID, so the link is stored in the child's
            // table.
            try {
               if(q == null)
                  q = dba.createPreparedStatement(
                        "AbsolutelyScheduledTiming_dbSetCommunicationCycle",
                     dba.createUpdateRow(
                           "SYS_CommunicationCycle",
                           "ID", null,
                        new String[] { "CommunicationCycle_AbsolutelyScheduledTiming_ID" }));

               q.setLong(1, m_dbId);
               q.setLong(2, otherId);

               dbExecuteUpdate(q);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbLoadCommunicationCycle(boolean recurse) {
      // The loaded flag is kept per class, under key 0 for this reference, so the first call on
      // any instance fills the cycle of every cached AbsolutelyScheduledTiming with one query;
      // later non-recursive calls return without SQL.
      if(dbIsPersistent()) {
         DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache pec = dba.getPersistentEntityCache();

         synchronized (dba) {         
            // Only if recursive load is requested or on the first time the SQL statement is really executed
            if(!recurse
                  && pec.isLoaded(dbGetType(),
                        0))
               return;

            final List<String> dbLoadAttributesCommunicationCycle = 
                  Arrays.asList(new String[] {
                        "cycleCounter" 
                        ,"baseCycle" 
                        ,"cycleRepetition" 
                  });

            PreparedStatement q = dba
                  .getPreparedStatement("AbsolutelyScheduledTiming_dbLoadCommunicationCycle");
            try {
               // The statement takes no parameter: it selects every cycle row with its type, its
               // owner column and the three listed attributes, so one run covers all owners.
               if(q == null)
                  q = dba.createPreparedStatement(
                        "AbsolutelyScheduledTiming_dbLoadCommunicationCycle",
                        dba.createSelectRow(
                              "SYS_CommunicationCycle",
                              "ID", "CommunicationCycle_Type", 
                              "CommunicationCycle_AbsolutelyScheduledTiming_ID", 
                              dbLoadAttributesCommunicationCycle.toArray(
                                    new String[dbLoadAttributesCommunicationCycle.size()])));

               final List<Pair<Long, ICommunicationCycle>> referencedIds = 
                  new ArrayList<Pair<Long, ICommunicationCycle>>();

               AbstractCommunicationCycle.dbClassLoadAbstractCommunicationCycle(
                  m_tresosDB, 
                  q,
                  dbLoadAttributesCommunicationCycle, recurse,
                  referencedIds);

               // Reset first so that this instance ends with no cycle when no row names it as
               // owner.
               m_communicationCycle = null;
               boolean isDbClassLoadAbsolutelyScheduledTiming = false;
               for(final Pair<Long, ICommunicationCycle> p : referencedIds) {
                  final long id = p.getFirst();

                  // For pairs (5, A) and (9, B), instance 5 gets A and instance 9 gets B. An owner
                  // missing from the cache triggers one load of all AbsolutelyScheduledTiming rows
                  // per call before a second lookup; an id still missing is skipped.
                  IAbsolutelyScheduledTiming o = 
                     (IAbsolutelyScheduledTiming) pec.getEntity(dbGetType(), id);
                  if(o == null && !isDbClassLoadAbsolutelyScheduledTiming) {
                     dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, false);
                     isDbClassLoadAbsolutelyScheduledTiming = true;
                     o = (IAbsolutelyScheduledTiming) pec.getEntity(dbGetType(), id);
                  }

                  if (o instanceof AbsolutelyScheduledTiming)
                     ((AbsolutelyScheduledTiming) o).m_communicationCycle = p.getLast();
               }

               // Key 0 is marked loaded even when no pairs came back; a queued error leaves it
               // unset, so the next call tries again.
               pec.setLoaded(dbGetType(),
                     0);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Only a stored entity with a cycle writes anything; dbSave calls this for both the entity pass
    * and the associations pass.
    */
   protected void dbSaveCommunicationCycle(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_communicationCycle != null)
         dbSetCommunicationCycle(m_communicationCycle, ref);
   }
   protected void setFlexrayFrameTriggering_(IFlexrayFrameTriggering flexrayFrameTriggering) {
      setFlexrayFrameTriggering(flexrayFrameTriggering);
   }   

   protected FlexrayFrameTriggering getFlexrayFrameTriggering_() {
      dbLoadFlexrayFrameTriggering(false);
      return (FlexrayFrameTriggering) m_flexrayFrameTriggering;
   }

   /**
    * Loads first, ignores an unchanged value, validates, then hands over to the non-recursive
    * setter.
    */
   public void setFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
      dbLoadFlexrayFrameTriggering(false);
      if(m_flexrayFrameTriggering == flexrayFrameTriggering)
         return;

      checkSetFlexrayFrameTriggering(flexrayFrameTriggering);

      nonRecursiveSetFlexrayFrameTriggering(flexrayFrameTriggering);
   }

   public void nonRecursiveSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
      dbLoadFlexrayFrameTriggering(false);
      if(m_flexrayFrameTriggering == flexrayFrameTriggering)
         return;

      // The old triggering is told to drop this entity before anything else changes.
      final IFlexrayFrameTriggering old = m_flexrayFrameTriggering;
      if(old instanceof FlexrayFrameTriggering)
         ((FlexrayFrameTriggering) old).nonRecursiveRemoveAbsolutelyScheduledTiming(this);

      // Removing the parent deletes this entity's row and detaches it from its database, so a
      // timing left without a frame triggering does not stay stored.
      if(flexrayFrameTriggering == null) {
         m_flexrayFrameTriggering = null;

         dbUnsetFlexrayFrameTriggering(old);

         dbSetTresosDB(null);
      }

      // A new parent adds this entity to its collection and hands over its database; dbSetTresosDB
      // also moves the contained cycle.
      m_flexrayFrameTriggering = flexrayFrameTriggering;
      if(m_flexrayFrameTriggering != null) {
         if(m_flexrayFrameTriggering instanceof FlexrayFrameTriggering)
            ((FlexrayFrameTriggering) m_flexrayFrameTriggering).nonRecursiveAddAbsolutelyScheduledTiming(this);

         dbSetTresosDB(m_flexrayFrameTriggering.dbGetTresosDB());

         dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering);
      }
   }

   /**
    * A null triggering always passes; an attached entity that has no parent yet is refused as a
    * root, and a triggering from a different database is refused too.
    */
   private void checkSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
      if(flexrayFrameTriggering == null)
         return;

         if(dbGetTresosDB() != null
               && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");

         if(dbGetTresosDB() != null
               && flexrayFrameTriggering.dbGetTresosDB() != null
               && dbGetTresosDB() != flexrayFrameTriggering.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");

   }

   protected void unsetAllFlexrayFrameTriggering() throws TresosDBException {
      setFlexrayFrameTriggering(null);
   }

   /**
    * Loads on first access; the loaded value is also what modelGetParent returns.
    */
   public IFlexrayFrameTriggering getFlexrayFrameTriggering() throws TresosDBException {
      dbLoadFlexrayFrameTriggering(false);
      return m_flexrayFrameTriggering;
   }

   public boolean isFlexrayFrameTriggeringValid() throws TresosDBException {
      return getFlexrayFrameTriggering() != null;
   }

   public boolean isFlexrayFrameTriggeringOptional() {
      return true;
   }

   private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
         dbSetFlexrayFrameTriggering(flexrayFrameTriggering, DB_SAVE_BOTH);
   }

   private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, int ref) throws TresosDBException {
   }

   private void dbUnsetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
      dbDelete();
   }

   /**
    * Same per-class pattern as the cycle loader under loaded key 1; the query joins
    * SYS_FrameTriggering with SYS_AbsolutelyScheduledTiming through the
    * AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID column and selects the four listed
    * attributes.
    */
   protected void dbLoadFlexrayFrameTriggering(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache pec = dba.getPersistentEntityCache();

         synchronized (dba) {         
            // Only if recursive load is requested or on the first time the SQL statement is really executed
            if(!recurse
                  && pec.isLoaded(dbGetType(),
                        1))
               return;

            final List<String> dbLoadAttributesFlexrayFrameTriggering = 
                  Arrays.asList(new String[] {
                        "category" 
                        ,"shortName" 
                        ,"uuid" 
                        ,"payloadPreambleIndicator" 
                  });

            PreparedStatement q = dba
                  .getPreparedStatement("AbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering");
            try {
               if(q == null)
                  q = dba.createPreparedStatement(
                        "AbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering",
                        dba.createSelectIdsFromJoin(
                              "SYS_FrameTriggering", "ID",
                              "FrameTriggering_Type", "SYS_AbsolutelyScheduledTiming",
                              "ID", "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", 
                              dbLoadAttributesFlexrayFrameTriggering.toArray(
                                    new String[dbLoadAttributesFlexrayFrameTriggering.size()])));

               final List<Pair<Long, IFlexrayFrameTriggering>> referencedIds = 
                  new ArrayList<Pair<Long, IFlexrayFrameTriggering>>();

               FlexrayFrameTriggering.dbClassLoadFlexrayFrameTriggering(
                  m_tresosDB, 
                  q,
                  dbLoadAttributesFlexrayFrameTriggering, recurse,
                  referencedIds);

               // This instance keeps null unless the join names it; pairs are matched to owners by
               // id exactly as for the cycle.
               m_flexrayFrameTriggering = null;
               boolean isDbClassLoadAbsolutelyScheduledTiming = false;
               for(final Pair<Long, IFlexrayFrameTriggering> p : referencedIds) {
                  final long id = p.getFirst();

                  IAbsolutelyScheduledTiming o = 
                     (IAbsolutelyScheduledTiming) pec.getEntity(dbGetType(), id);
                  if(o == null && !isDbClassLoadAbsolutelyScheduledTiming) {
                     dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, false);
                     isDbClassLoadAbsolutelyScheduledTiming = true;
                     o = (IAbsolutelyScheduledTiming) pec.getEntity(dbGetType(), id);
                  }

                  if (o instanceof AbsolutelyScheduledTiming)
                     ((AbsolutelyScheduledTiming) o).m_flexrayFrameTriggering = p.getLast();
               }

               // Key 1 marks this reference loaded for the whole class, so later non-recursive
               // calls skip the join.
               pec.setLoaded(dbGetType(),
                     1);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus
                     .FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveFlexrayFrameTriggering(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_flexrayFrameTriggering != null)
         dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering, ref);
   }

   /**
    * Lists the types this entity may be placed under; modelGetParent only ever returns the frame
    * triggering.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         ICommunicationCluster.class,
         IFlexrayFrameTriggering.class,
         IPhysicalChannel.class
      );
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   public IClassEntity modelGetParent() {
      // The parent is the frame triggering, loaded on demand; without one the result is null.
      IClassEntity o = null;

      o = (IClassEntity) getFlexrayFrameTriggering();
      if(o != null)
         return o;

      return null;
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a fresh, detached instance with slotID unset.
    */
   public IClassEntity newInstance() {
    return new AbsolutelyScheduledTiming();
   }

   /**
    * Names only the current cycle; any other entity, including a different cycle, gives null.
    */
   public String modelGetName(IClassEntity entity) {
      if(entity instanceof ICommunicationCycle && getCommunicationCycle() == entity)
         return "communicationCycle";

      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;
   public List<String> modelGetChildNames() {
      // Built on the first call and then shared by all instances as an unmodifiable list.
      if(s_modelChildNames == null) {
         final List<String> l = Arrays.asList(
         "communicationCycle"
         );
         s_modelChildNames = Collections.unmodifiableList(l);
      }
      return s_modelChildNames;
   }

   /**
    * Holds the cycle when one is set, otherwise nothing.
    */
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> l = 
      new LinkedList<IClassEntity>();
      IClassEntity o = (IClassEntity) getCommunicationCycle();
      if(o != null)
         l.add(o);

      return l;
   }

   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> l = 
      new LinkedList<IClassEntity>();
      // Any name but communicationCycle throws CODE_INVALID_TYPE; a null name throws
      // NullPointerException from the string switch.
      switch(name) {
      case "communicationCycle":
         IClassEntity o = (IClassEntity) getCommunicationCycle();
      if(o != null)
         l.add(o);

      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }

      return l;
   }

   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
      case "communicationCycle":
         // Checks the type before setting; the child is single valued, so a new cycle replaces the
         // current one.
         if(child instanceof ICommunicationCycle == false)
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
             "child is not derived from " + ICommunicationCycle.class.getSimpleName());

         setCommunicationCycle((ICommunicationCycle) child);

      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
      case "communicationCycle":
         // The child is only type-checked; the current cycle is cleared whichever instance is
         // passed.
         if(child instanceof ICommunicationCycle == false)
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
             "child is not derived from " + ICommunicationCycle.class.getSimpleName());

         setCommunicationCycle(null);

      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
      case "communicationCycle":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      case "communicationCycle":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name) {
      switch(name) {
      case "communicationCycle":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   /**
    * Always throws: the only child reference is unordered, and other names are unknown.
    */
   public void modelSortOrderedChilds(String name, final Comparator<IClassEntity> comparator) {
      switch(name) {
      case "communicationCycle":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Containment reference " + name + " is not ordered");
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
         "Unknown child type " + name);
      }
   }

  public Class<?> modelGetChildType(String name) {
      switch(name) {
      case "communicationCycle":
      return ICommunicationCycle.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown child type " + name);
      }
   }

   /**
    * The entity has no association references: the name and reference lists are empty, and each
    * per-name reference method below throws for any name.
    */
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + 
          " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, final Comparator<IClassEntity> comparator) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown association " + name);
      }
   }

   /**
    * Attribute name list, built lazily like the child names.
    */
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown association " + name);
      }
   }

   public List<String> modelGetAttributeNames() {
   if(s_modelAttributeNames == null) {
      final List<String> l = Arrays.asList(
         "slotID"
         );
         s_modelAttributeNames = Collections.unmodifiableList(l);
      }
      return s_modelAttributeNames;
   }

   /**
    * An unset slotID gives an empty list, a set one a single boxed Long.
    */
   public List<Object> modelGetAttribute(String name) {
      List<Object> l = new LinkedList<Object>();
      switch(name) {
      case "slotID":
         if(isSlotIDValid())
         l.add(getSlotID());
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown attribute " + name);
      }

      return l;
   }

   /**
    * Values follow the order of modelGetAttributeNames, with unset ones left out.
    */
   public List<Object> modelGetAttributes() {
      List<Object> l = new LinkedList<Object>();
      if(isSlotIDValid())
         l.add(getSlotID());

      return l;
   }

   public void modelAddAttribute(String name, Object value) {
      switch(name) {
      case "slotID":
         // The value must be a Long: another type throws ClassCastException, and null throws
         // NullPointerException on unboxing.
         setSlotID((Long) value);
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
      case "slotID":
         // The value is ignored; slotID is just marked unset and saved if attached.
         setSlotIDInvalid();
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
      case "slotID":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown attribute " + name);
      }
   }

   /**
    * Reports the primitive long, while values pass through the model API boxed.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      case "slotID":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
           "Unknown attribute " + name);
      }
   }

   /**
    * An AbstractVerifier checks this entity and, when recursive, the cycle; a null verifier or any
    * other kind only adds a status entry, and only when status is non-null.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if(verifier instanceof AbstractVerifier) {
         ((AbstractVerifier) verifier).verifyAbsolutelyScheduledTiming(this, status);
         if(recursive && getCommunicationCycle() != null)
            getCommunicationCycle().verify(verifier, true, status);

      } else if(verifier == null) {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming"));

      } else {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming"));

      }

   }

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {		
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "AbsolutelyScheduledTiming");		
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "AbsolutelyScheduledTiming", attributeName);
	}   
}
