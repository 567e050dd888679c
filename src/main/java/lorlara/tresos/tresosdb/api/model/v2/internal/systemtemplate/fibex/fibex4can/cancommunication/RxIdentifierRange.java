/*
 * Stores one CAN receive identifier range, holding a lowerCanId and an upperCanId that each have
 * their own validity bit, as a row of table SYS2_RxIdentifierRange, with prepared statements
 * cached by name in the DatabaseAccessor. The static dbClassLoad overloads run a query and map
 * each row to a single cached instance, which then reads its two columns in dbLoad. Each setter
 * updates the field and its bit and calls dbSave, which inserts or updates the row inside its own
 * transaction when none is already open. The only association is to a CanFrameTriggering, which
 * also serves as the model parent. That link is loaded lazily, once per class, through a join, and
 * clearing it deletes this entity from the database. The generic model methods expose the two
 * attributes by name and reject every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence comes from the IPersistentEntity methods below; the name-based model accessors let
 * generic code read and write the two attributes without knowing this class.
 */
public class RxIdentifierRange extends AbstractARObject implements IPersistentEntity, IRxIdentifierRange, IConstants, IModelElementNames {
   // Bitmask of valid attributes: 0x01 lowerCanId, 0x02 upperCanId
   private long m_validMask=0;

   /** Attribute lowerCanId of class RxIdentifierRange */
   protected long m_lowerCanId;
   /** Attribute upperCanId of class RxIdentifierRange */
   protected long m_upperCanId;

   /** Default constructor. */
   public RxIdentifierRange () {
   }
   
   /**
    * Returns the public interface type, whereas dbGetType returns the implementation class; cache
    * lookups and the per-class loaded flag are keyed by the latter.
    */
   @Override
   public java.lang.Class<? extends IEntity> getClassType () {return IRxIdentifierRange.class;}
   
  
   /**
    * Used as the key for PersistentEntityCache getEntity, isLoaded and setLoaded in this class.
    */
   @Override
   public Class<? > dbGetType () {
      return RxIdentifierRange.class;
   }

   
   /** Constructor
    * @param id the unique id
    * @param tresosDB the TresosDB the object is created in */
   @Deprecated
   public RxIdentifierRange (TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad, which throws when the id is negative or the
      // database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // With null arguments, dbLoad runs its own single-row select for this id.
      dbLoad ();
   }
   
   /** Constructor
    * @param id the unique id
    * @param tresosDB the TresosDB the object is created in 
    * @param result the JDBC result set containing the data
    * @param attributes the list of attribute names */
   @Deprecated
   public RxIdentifierRange (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads the attributes from the row the result set is currently positioned on, using the
      // same column layout as dbLoad, so no extra query is issued.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad (result, attributes);
   }
   
   @Override
   public void dbSetTresosDB (TresosDB tresosDB) {
      // Returns early when the database is unchanged, so the base implementation runs only on a
      // real change.
      if (m_tresosDB == tresosDB) {
         return;
      }
      
      super.dbSetTresosDB (tresosDB);
   }

   /** Loads all objects of class RxIdentifierRange from the data base
    * @param tresosDB the TresosDB the objects are created in 
    * @param recurse set to true to load all referenced objects,
    * set to false to load only the objects of this class 
    * @throws TresosDBException */
   public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange (TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Selects only the ID column of every row; attributes are filled in per instance later.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      PreparedStatement selectIds = accessor.getPreparedStatement ("RxIdentifierRange_selectIds");
      if (selectIds == null) {
         // Built once, registered under its name and reused by later calls through
         // getPreparedStatement.
         selectIds = accessor.createPreparedStatement ("RxIdentifierRange_selectIds", accessor.createSelectIds ("SYS2_RxIdentifierRange", "ID", null, null));
      }
      // Because the attribute list is null, each instance not yet in the cache runs its own dbLoad
      // query for its row.
      return dbClassLoadRxIdentifierRange (tresosDB, selectIds, null, recurse);
   }
   
   /** Loads a single object of class RxIdentifierRange from the data base
    * @param tresosDB the TresosDB the objects are created in
    * @param id the ID of the entity to load 
    * @param recurse set to true to load all referenced objects,
    * set to false to load only the objects of this class 
    * @throws TresosDBException */
   public static IRxIdentifierRange dbClassLoadRxIdentifierRange (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      // Unlike the other loaders, this builds the statement on every call without first looking it
      // up by name.
      PreparedStatement selectClassById = accessor.createPreparedStatement ("RxIdentifierRange_selectClassById", accessor.createSelectRowById ("SYS2_RxIdentifierRange", "ID", null, null));
      try {
         // Binds the id to the single parameter; a failure here is queued as an error and the
         // method returns null instead of throwing.
         selectClassById.setLong (1, id);
      } catch (SQLException ex) {
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
         return null;
      }
      LinkedHashSet<IRxIdentifierRange> loadedClasses = dbClassLoadRxIdentifierRange (tresosDB, selectClassById, null, recurse);
      // Returns the first (and at most only) matching entity, or null when nothing matched or the
      // query failed.
      return loadedClasses != null && loadedClasses.size () > 0 ? loadedClasses.iterator ().next () : null;
   }
   
   /** Loads the attribute values from the provided result set.
    * @param tresosDB the TresosDB the objects are created in 
    * @param statement the JDBC prepared statement used to execute the query
    * @param attributes the list of attribute names in order of their index in the provided result set
    * @param recurse set to true to load all referenced objects
    * set to false to load only the objects of this class */
   public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Passes null for referingIds, so the last column is not read as a referring id.
      return dbClassLoadRxIdentifierRange (tresosDB, statement, attributes, recurse, null);
   }
   
   
   /** Loads the attribute values from the provided result set.
    * @param tresosDB the TresosDB the objects are created in 
    * @param statement the JDBC prepared statement used to execute the query
    * @param attributes the list of attribute names in order of their index in the provided result set
    * @param recurse set to true to load all referenced objects
    * set to false to load only the objects of this class 
    * @param referingIds [out] the ids of the classes refering to the RxIdentifierRange, must not be null if you want referenced elements
    *     to be loaded as well */
   public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRxIdentifierRange>> referingIds) {
      // Keeps rows in query order; because the cache returns the same instance for a repeated id,
      // duplicates appear once.
      LinkedHashSet<IRxIdentifierRange> classes = new LinkedHashSet<IRxIdentifierRange> ();
      
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         // Querying and stepping through the cursor happen while holding the accessor's lock; the
         // recursive loading below runs after the lock is released.
         synchronized (accessor) {
        
         ResultSet result = null;
         try {
            result = accessor.executeQuery (statement);
         } catch (TresosDBException ex) {
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
            // A failed query is queued rather than thrown, and the caller receives an empty set.
            return classes;
         }
         if (result == null) {
            return classes;
         }
         
         // When referring ids are wanted, the last column of each row is taken as the referring
         // id: with 5 columns, result.getLong(5) is paired with the entity. The value -1 is never
         // used because the pair is only built when referingIds is non-null.
         int columns = referingIds != null ? result.getMetaData ().getColumnCount () : -1;
         while (result.next ()) {
            IRxIdentifierRange o = dbClassLoadCreateClassRxIdentifierRange (tresosDB, result, attributes);
            // Null means the row's id could not be read (the error is already queued), so the row
            // is skipped.
            if (o == null) {
               continue;
            }
            classes.add (o);
            // Clients can use this to load referenced objects (references contain the ids of the referencing objects)
            if (referingIds != null){
               // Each pair is (id from the last column, loaded entity); callers such as
               // association loaders use these pairs to wire links.
               referingIds.add (new Pair<Long, IRxIdentifierRange> (new Long (result.getLong (columns)), o));
            }
         }
         
         // Reached only on the normal path; an SQLException during iteration goes to the catch
         // below, and the set holds whatever rows were read before it.
         result.close ();
      }
         // With recurse, every loaded entity loads its CanFrameTriggering link as well.
         if (recurse) {
            for (IRxIdentifierRange o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced ();
            }
         }
      
      } catch (SQLException ex) {
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
      }
      
      return classes;
   }
   
   /**
    * Maps one result row to an instance, going through the cache so that each id has at most one
    * in-memory object per accessor.
    */
   private static IRxIdentifierRange dbClassLoadCreateClassRxIdentifierRange (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is always the ID, which is also why dbLoad offsets attribute columns by 2.
         long id = result.getLong (1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
         IRxIdentifierRange o = (IRxIdentifierRange) accessor.getPersistentEntityCache().getEntity (RxIdentifierRange.class, id);
         if (o == null) {
            // Without an attribute list the constructor runs its own query; with one, it reads the
            // values from this same row.
            if (attributes == null) {
               o = new RxIdentifierRange (tresosDB, id);
            } else {
               o = new RxIdentifierRange (tresosDB, id, result, attributes);
            }
            // New instances are registered so that later loads and association lookups reuse them.
            accessor.getPersistentEntityCache().addEntity ((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException ex) {
         tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
      }
      return null;
   }
   
   @Override
   public boolean dbLoad () throws TresosDBException {
      return dbLoad (null, null);
   }
   
   /** Loads the single attributes from the data base */
   public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException {
      // Both checks throw instead of queuing an error, so constructors fail loudly on an unset id
      // or database.
      if (m_dbId < 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      synchronized (accessor) {
        
      boolean ownQuery = false;
      // If either the result set or the attribute list is missing, both are replaced by a fresh
      // query with a fixed attribute list.
      if (result == null || attributes == null) {
         ownQuery = true;
         PreparedStatement stmnt = accessor.getPreparedStatement ("RxIdentifierRange_selectClassSingleAttributes");
         String[] attrs = new String[] {
            
            "lowerCanId", "upperCanId"
         };
         try {
            if (stmnt == null) {
               // Selects ID followed by lowerCanId and upperCanId for a single id.
               stmnt = accessor.createPreparedStatement ("RxIdentifierRange_selectClassSingleAttributes", accessor.createSelectRowById ("SYS2_RxIdentifierRange", "ID", null, attrs));
            }
            attributes = Arrays.asList (attrs);
            stmnt.setLong (1, m_dbId);
            result = accessor.executeQuery (stmnt);
            // False when the id has no row; otherwise the cursor now sits on that row.
            if (result == null || !result.next ()) {
               return false;
            }
         } catch (SQLException ex) {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
            return false;
         } catch (TresosDBException ex) {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
            return false;
         }
      }
      
      try {
         // While the flag is set, the setters' dbSave calls return immediately, so loading never
         // writes the values straight back.
         m_dbLoop = true;
         // The column number is the attribute's list position plus 2, since column 1 holds the ID:
         // with the fixed list, lowerCanId is at position 0, giving column 2, and upperCanId is at
         // position 1, giving column 3.
         int idx = attributes.indexOf ("lowerCanId") + 2;
         // When the column's metadata type is not NULL, the value is taken and the valid bit set;
         // otherwise the bit is cleared and the field keeps its old value.
         if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
            setLowerCanId (result.getLong (idx));
         } else {
            setLowerCanIdInvalid ();
         }
         idx = attributes.indexOf ("upperCanId") + 2;
         if (result.getMetaData ().getColumnType (idx) != Types.NULL) {
            setUpperCanId (result.getLong (idx));
         } else {
            setUpperCanIdInvalid ();
         }
         if (ownQuery) {
            // Only a result set this method opened is closed; a caller's result set stays open for
            // the caller's row loop.
            result.close ();
         }
      } catch (SQLException ex) {
         m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (ex.getMessage ()));
         return false;
      } finally {
         // Cleared in finally so a failed read does not leave saving switched off.
         m_dbLoop = false;
      }
      
      // Runs only after both attributes were read successfully.
      m_customAttributes = null;
      
      }
      return true;
   }

   @Override
   public void dbLoadReferenced () throws TresosDBException {
      // Loads the one association this class has, without recursing further.
      dbLoadCanFrameTriggering (false);
   }
   
   @Override
   public void dbSave () throws TresosDBException {
      // A transient entity, or one without a database, is left untouched, so setters on a new
      // object only change memory until it is first saved.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave (null, 3);
      }
   }

   @Override
   public void dbSave (TresosDB tresosDB) throws TresosDBException {
      // 3 selects attributes and associations together.
      dbSave (tresosDB, 3);
   }
   
   /** Stores all attributes and references to the data base 
    * @param refs bit mask of the references to store, 3 = all, 2 = associations only */
   @Override
   public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException {
      // Called from setters during dbLoad; skipping avoids writing just-read values back.
      if (m_dbLoop) {
         return;
      }
      // A persistent entity cannot be moved to a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one of bit 1 or bit 2 must be set; for example, refs 4 is rejected here.
      if ((refs & (3)) == 0) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // An entity that is already persistent and is handed a database returns here unless only
      // associations (refs == DB_SAVE_ASSOCIATIONS) are to be saved.
      if (tresosDB != null && m_dbId >= 0 && refs != (2)) {
         // For example, dbSave(db, 3) on an entity with id 7 returns here, while dbSave(null, 3)
         // from a setter goes on to the update branch.
         return; // object is already in the data base, only association saves continue
      }
      if (tresosDB == null) {
         // A null argument means saving to the current database; a non-null one is adopted as the
         // entity's database.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // assure that parent is in same data base
      IEntity parentEntity = (IEntity)modelGetParent ();
      // The parent is the linked CanFrameTriggering, so the link must live in the same database.
      if (parentEntity != null && parentEntity.dbGetTresosDB () != tresosDB) {
         throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
      // A transaction opened by a caller is joined, not committed here, so nested saves commit
      // together.
      boolean hasTransaction = accessor.hasTransaction ();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction ();
         }
         
         // refs == DB_SAVE_ASSOCIATIONS saves only the association and requires a row that already exists.
         if (refs == (2)) {
            if (m_dbId < 0) {
               throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveCanFrameTriggering (2);
         } else {
            // A negative id means no row exists yet, so one is inserted; otherwise the existing
            // row is updated.
            if (m_dbId < 0) {
               // single attributes
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ("RxIdentifierRange_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     // Parameter 1 is lowerCanId and parameter 2 is upperCanId, matching the
                     // column order given here.
                     insertSingleAttributes = accessor.createPreparedStatement ("RxIdentifierRange_insertSingleAttributes", accessor.createInsertRow ("SYS2_RxIdentifierRange", null, new String [] {
                        
                        "lowerCanId", "upperCanId"
                     }));
                  }
                  
                  if (isLowerCanIdValid ()) {
                     insertSingleAttributes.setLong (1, getLowerCanId ());
                  } else {
                     // An invalid attribute is stored as SQL NULL rather than its stale field
                     // value.
                     insertSingleAttributes.setNull (1, Types.INTEGER);
                  }
                  if (isUpperCanIdValid ()) {
                     insertSingleAttributes.setLong (2, getUpperCanId ());
                  } else {
                     insertSingleAttributes.setNull (2, Types.INTEGER);
                  }
                  // Exactly one inserted row is expected; otherwise the error is queued and the
                  // method returns before commit, so the finally block rolls back a transaction it
                  // opened.
                  if (accessor.executeUpdate (insertSingleAttributes) != 1) {
                     m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + this.getClass ().getSimpleName () + " to database"));
                     return;
                  }
                  // From here on the entity is persistent, because it now has the generated id.
                  m_dbId = accessor.queryId ();
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
                  return;
               }
               
               // custom attributes
               dbSaveCustomAttributes ();
               // Registered before the association is saved, so lookups by this id during that
               // step find this instance.
               accessor.getPersistentEntityCache().addEntity (this); // add myself to the entity cache immediately
               
               // Bit 2 asks for the association to be saved as well.
               if ((refs&(2)) != 0) {
                  dbSaveCanFrameTriggering (2);
               }
            } else {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ("RxIdentifierRange_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     // The update statement binds the two attributes as parameters 1 and 2 and the
                     // ID as parameter 3 in the row match.
                     updateSingleAttributes = accessor.createPreparedStatement ("RxIdentifierRange_updateSingleAttributes", accessor.createUpdateRow ("SYS2_RxIdentifierRange", "ID", null, new String [] {
                        
                        "lowerCanId", "upperCanId"
                     }));
                  }
                  
                  if (isLowerCanIdValid ()) {
                     updateSingleAttributes.setLong (1, getLowerCanId ());
                  } else {
                     updateSingleAttributes.setNull (1, Types.INTEGER);
                  }
                  if (isUpperCanIdValid ()) {
                     updateSingleAttributes.setLong (2, getUpperCanId ());
                  } else {
                     updateSingleAttributes.setNull (2, Types.INTEGER);
                  }
                  updateSingleAttributes.setLong (3, m_dbId);
                  // Anything other than one updated row is queued as an error, and the open
                  // transaction is rolled back in finally.
                  if (accessor.executeUpdate (updateSingleAttributes) != 1) {
                     m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " +  m_dbId + " of SYS2_RxIdentifierRange"));
                     return;
                  }
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
                  return;
               }
            }
         }
         
         // Only a transaction begun by this call is committed here.
         if (!hasTransaction) {
            accessor.commitTransaction ();
         }
      } catch (SQLException ex) {
         m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
      } finally {
         // Rolls back only its own transaction, and only if commit was not reached because of an
         // early return or an exception.
         if (!hasTransaction && accessor.hasTransaction ()) {
            accessor.rollbackTransaction ();
         }
      }
   }

   @Override
   public void dbDelete () throws TresosDBException {
      // Nothing to delete for an entity that has no row.
      if (!dbIsPersistent ()) {
         return;
      }
      // Clearing the link goes setCanFrameTriggering(null), then
      // nonRecursiveSetCanFrameTriggering, then dbUnsetCanFrameTriggering, which calls dbDelete
      // again; that inner call removes the row and detaches the entity before control returns
      // here.
      unsetAllCanFrameTriggering ();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent ()) {
         return;
      }
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes ();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      boolean hasTransaction = accessor.hasTransaction ();
      
      try {
         if (!hasTransaction) {
            accessor.beginTransaction ();
         }
         
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ("RxIdentifierRange_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement ("RxIdentifierRange_removeSingleAttributes", accessor.deleteRowById ("SYS2_RxIdentifierRange", "ID"));
            }
            
            removeSingleAttributes.setLong (1, m_dbId);
            accessor.executeUpdate (removeSingleAttributes);
         } catch (TresosDBException ex) {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
         }
         
         if (!hasTransaction) {
            accessor.commitTransaction ();
         }
      } catch (SQLException ex) {
         m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction ()) {
            accessor.rollbackTransaction ();
         }
      }
      
      // Once the database work is done, the entity leaves the cache and is detached; with id -1
      // and no database, later dbSave() calls do nothing.
      accessor.getPersistentEntityCache().removeEntity (this);
      m_tresosDB = null; 
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory () {
      // Every instance returns the same shared factory.
      return TresosDBFactory.getInstance ();
   }
   
   @Override
   public String modelGetName (IClassEntity entity) {
      // This entity has no name, so null is always returned.
      String name = null;
      
      return name;
   }
   
   /**
    * No child kinds exist, so the child queries return empty lists.
    */
   public boolean modelAcceptsChilds () {
      return false;
   }
   
   @Override
   public List<String> modelGetChildNames () {
      return Collections.emptyList ();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds () {
      List<IClassEntity> results = new LinkedList<IClassEntity> ();
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds (String name) {
      return new LinkedList<IClassEntity> ();
   }
   
   @Override
   public void modelAddChild (String name, IClassEntity child) {
      // With no child kinds, every name falls to default and throws; the same holds for the other
      // child queries below.
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild (String name, IClassEntity child) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames () {
      return Collections.emptyList ();
   }
   
   /**
    * No references are modelled; the list is always empty.
    */
   public List<IClassEntity> modelGetReferences () {
      List<IClassEntity> results = new LinkedList<IClassEntity> ();
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetReferences (String name) {
      // Any name is rejected, since this class has no association references.
      throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable (String name) {
      // No reference kinds exist, so every name throws; the same holds for the association queries
      // that follow.
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference (String name, IClassEntity ref) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference (String name, IClassEntity ref) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Built lazily by modelGetAttributeNames and shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelAttributeNames=null;

   
   public Class<?> modelGetReferenceType (String name) {
      switch (name) {
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames () {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList (
            
            "lowerCanId", "upperCanId"
         );
         s_modelAttributeNames = Collections.unmodifiableList (modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute (String name) {
      // The result is empty when the attribute is invalid and has one element when it is valid.
      List<Object> results = new LinkedList<Object> ();
      switch (name) {
      
         case "lowerCanId" : 
            if (isLowerCanIdValid ()) {
               results.add (getLowerCanId ());
            }
            break;         
      
         case "upperCanId" : 
            if (isUpperCanIdValid ()) {
               results.add (getUpperCanId ());
            }
            break;         
      
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   /**
    * Returns valid values in the order lowerCanId then upperCanId; with only one valid value, a
    * one-element list does not say which attribute it came from.
    */
   public List<Object> modelGetAttributes () {
      List<Object> results = new LinkedList<Object> ();
      
      if (isLowerCanIdValid ()) {
         results.add (getLowerCanId ());
      }
      
      if (isUpperCanIdValid ()) {
         results.add (getUpperCanId ());
      }
      
      return results;
   }
   
   @Override
   public void modelAddAttribute (String name, Object value) {
      switch (name) {
      
         case "lowerCanId" : 
            // A value that is not a Long throws ClassCastException, and a null throws
            // NullPointerException on unboxing; on success the setter also saves.
            setLowerCanId ((Long)value);
            break;         
      
         case "upperCanId" : 
            setUpperCanId ((Long)value);
            break;         
      
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute (String name, Object value) {
      switch (name) {
      
         case "lowerCanId" : 
            // The passed value is ignored; the attribute is marked invalid and saved.
            setLowerCanIdInvalid ();
            break;         
      
         case "upperCanId" : 
            setUpperCanIdInvalid ();
            break;         
      
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute (String name) {
      switch (name) {
      
         case "lowerCanId" : 
            // Both attributes are single-valued longs.
            return true;         
      
         case "upperCanId" : 
            return true;         
      
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType (String name) {
      switch (name) {
      
         case "lowerCanId" : 
            return long.class;         
      
         case "upperCanId" : 
            return long.class;         
      
         default : 
            throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // An AbstractVerifier performs the check; a null verifier records MISSING_VERIFIER and any
      // other kind records INCOMPATIBLE_VERIFIER, with nothing recorded when status is null.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyRxIdentifierRange (this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER ("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange"));
         }
      } else {
         if (status != null) { 
            status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
      // Definitions are looked up by the factory's model type plus this entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory ().getModelType (), "RxIdentifierRange");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory ().getModelType (), "RxIdentifierRange", attributeName);
   }


   // attribute lowerCanId
   
   @Override
   public synchronized void setLowerCanId (long lowerCanId) throws TresosDBException {
      // Sets the value, marks it valid and saves, so on a persistent entity every call writes the
      // row at once.
      m_lowerCanId = lowerCanId;
      m_validMask |= 1L;  
      dbSave ();
   }   
   
   @Override
   public synchronized long getLowerCanId () {
      return m_lowerCanId;
   }
   
   @Override
   public synchronized long getValidLowerCanId () throws TresosDBException {
      // Throws when the valid bit is clear, whereas getLowerCanId returns the field regardless (0
      // until first set).
      if (!isLowerCanIdValid ()) {
         throw newInvalidQueryException ("LowerCanId");
      }
      return getLowerCanId ();
   }
   
   @Override
   public synchronized boolean isLowerCanIdValid () {
      // Bit 0x01 of m_validMask tracks lowerCanId.
      return (m_validMask & 1L) == 1L;
   }
   
   @Override
   public synchronized boolean isLowerCanIdOptional () {
      // Reported as not optional, even though the value can still be marked invalid.
      return false;
   }
   
   @Override
   public synchronized void setLowerCanIdInvalid () throws TresosDBException {
      // Clears only bit 0x01; the old value stays in the field but is no longer reported or
      // stored.
      m_validMask &= ~1L;
      dbSave ();
   }

   // attribute upperCanId
   
   @Override
   public synchronized void setUpperCanId (long upperCanId) throws TresosDBException {
      // Same pattern as lowerCanId, using bit 0x02.
      m_upperCanId = upperCanId;
      m_validMask |= 2L;  
      dbSave ();
   }   
   
   @Override
   public synchronized long getUpperCanId () {
      return m_upperCanId;
   }
   
   @Override
   public synchronized long getValidUpperCanId () throws TresosDBException {
      // Throws when bit 0x02 is clear.
      if (!isUpperCanIdValid ()) {
         throw newInvalidQueryException ("UpperCanId");
      }
      return getUpperCanId ();
   }
   
   @Override
   public synchronized boolean isUpperCanIdValid () {
      // Bit 0x02 of m_validMask tracks upperCanId.
      return (m_validMask & 2L) == 2L;
   }
   
   @Override
   public synchronized boolean isUpperCanIdOptional () {
      return false;
   }
   
   @Override
   public synchronized void setUpperCanIdInvalid () throws TresosDBException {
      // Clears only bit 0x02 and then saves.
      m_validMask &= ~2L;
      dbSave ();
   }
   
   
   protected void setCanFrameTriggering_(ICanFrameTriggering canFrameTriggering){
      // Takes the full path, including the checks in checkSetCanFrameTriggering.
      this.setCanFrameTriggering(canFrameTriggering);
   }
   
   
   protected CanFrameTriggering getCanFrameTriggering_(){
      // Casts to the implementation class, so a different ICanFrameTriggering implementation would
      // throw ClassCastException here.
      dbLoadCanFrameTriggering (false);
      return (CanFrameTriggering)m_canFrameTriggering;
   }
   
   
   @Override
   public void setCanFrameTriggering (ICanFrameTriggering canFrameTriggering) throws TresosDBException {
      // The persisted link is loaded first, so the comparison below sees the stored value.
      dbLoadCanFrameTriggering (false);
      if (m_canFrameTriggering == canFrameTriggering) {
         return;
      }
      
            
            // reference is 0...1, need to unset old value ourselves
            checkSetCanFrameTriggering (canFrameTriggering);
            // Validates the new link first, then rewires both sides.
            nonRecursiveSetCanFrameTriggering (canFrameTriggering);
            }
   
   
   /**
    * Public setter that keeps both ends consistent by calling the other side's non-recursive
    * setter, which does not call back into this one.
    */
   public void nonRecursiveSetCanFrameTriggering (ICanFrameTriggering canFrameTriggering) throws TresosDBException {
      dbLoadCanFrameTriggering (false);
      if (m_canFrameTriggering == canFrameTriggering) {
         return;
      }
      // The previous triggering gets its back-link cleared before the new link is set.
      ICanFrameTriggering old = m_canFrameTriggering;
				  	if(old instanceof CanFrameTriggering){
				     	((CanFrameTriggering)old).nonRecursiveSetRxIdentifierRange(null);
				  	}
      
      // Unlinking deletes this entity from the database through dbUnsetCanFrameTriggering and
      // clears its database.
      if (canFrameTriggering == null) {
         m_canFrameTriggering = null;
         dbUnsetCanFrameTriggering (old);
         dbSetTresosDB(null);
      }
      
      m_canFrameTriggering = canFrameTriggering;
      
      if (m_canFrameTriggering != null) {
  		
  		 // A triggering holds at most one range, so its current range is unlinked; because
  		 // unlinking with null deletes, that displaced range leaves the database.
  		 if (m_canFrameTriggering.getRxIdentifierRange() instanceof RxIdentifierRange) {
			((RxIdentifierRange)m_canFrameTriggering.getRxIdentifierRange()).nonRecursiveSetCanFrameTriggering (null);
		}
		// Sets the triggering's back-link to this range.
		if(m_canFrameTriggering instanceof CanFrameTriggering){
			((CanFrameTriggering)m_canFrameTriggering).nonRecursiveSetRxIdentifierRange(this);
		}
         // Takes on the database of the new triggering, which may be null.
         dbSetTresosDB (m_canFrameTriggering.dbGetTresosDB ());
         dbSetCanFrameTriggering (m_canFrameTriggering);
      }
   }
   
   private void checkSetCanFrameTriggering (ICanFrameTriggering canFrameTriggering) throws TresosDBException {
      // Null is always accepted, since it only removes the link.
      if (canFrameTriggering == null) {
         return;
      }
      // An entity that is in a database but has no triggering yet is treated as a root and cannot
      // be given one.
      if (dbGetTresosDB () != null && !modelHasParent ()) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Linking across two different databases is refused; it is allowed when either side has no
      // database.
      if (dbGetTresosDB () != null && canFrameTriggering.dbGetTresosDB () != null && dbGetTresosDB () != canFrameTriggering.dbGetTresosDB ()) {
         throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllCanFrameTriggering () throws TresosDBException {
      // The link holds at most one target, so clearing it through the setter removes all of them.
      setCanFrameTriggering (null);
   }
   /**
    * Filled lazily by dbLoadCanFrameTriggering, or directly by another instance's load of the
    * shared join.
    */
   private ICanFrameTriggering m_canFrameTriggering = null;
   @Override
   public ICanFrameTriggering getCanFrameTriggering () throws TresosDBException {
      dbLoadCanFrameTriggering (false);
      return m_canFrameTriggering;
   }
   
   @Override
   public ICanFrameTriggering getValidCanFrameTriggering () throws TresosDBException {
      // Throws when no triggering is linked after the lazy load.
      if (!isCanFrameTriggeringValid ()) {
         throw newInvalidQueryException ("CanFrameTriggering");
      }
      
      return getCanFrameTriggering ();
   }
   @Override
   public boolean isCanFrameTriggeringValid () throws TresosDBException {
      // May run the join query on first use.
      dbLoadCanFrameTriggering (false);
      return m_canFrameTriggering != null;
   }
   @Override
   public boolean isCanFrameTriggeringOptional () {
      // Optional, unlike the two attributes.
      return true;
   }
   private void dbSetCanFrameTriggering (ICanFrameTriggering canFrameTriggering) throws TresosDBException {
      dbSetCanFrameTriggering (canFrameTriggering, 3);
   }
   private void dbSetCanFrameTriggering (ICanFrameTriggering canFrameTriggering, int ref) throws TresosDBException {
   }
   
   
   private void dbUnsetCanFrameTriggering (ICanFrameTriggering canFrameTriggering) {
   	// Unlinking deletes this entity from the database.
   	dbDelete ();
   }
      /**
    * Loads the association CanFrameTriggering of this object.
    * @param recurse set to true to recursively load associated objects as well
    */
   protected void dbLoadCanFrameTriggering (boolean recurse) throws TresosDBException {
      // A transient entity keeps its in-memory link and never queries.
      if (!dbIsPersistent ()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
      PersistentEntityCache cache = accessor.getPersistentEntityCache ();
      synchronized (accessor) {
         // The loaded flag is per class (key 0): after the first load, non-recursive calls return
         // at once, because that one join filled the links of every cached range.
         if (!recurse && cache.isLoaded (dbGetType (), 0)) {
            return ; // referenced class already loaded
         }
         
         // These are the CanFrameTriggering attribute columns read by the join, in the order the
         // loader expects.
         List<String> dbLoadAttributesCanFrameTriggering = Arrays.asList (
            "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable"
         );
         PreparedStatement query = accessor.getPreparedStatement ("RxIdentifierRange_dbLoadCanFrameTriggering");
         try {
            if (query == null) {
               // Joins triggering rows to range rows through
               // RxIdentifierRange_CanFrameTriggering_ID; each row yields a triggering together
               // with the range id it belongs to.
               query = accessor.createPreparedStatement ("RxIdentifierRange_dbLoadCanFrameTriggering", accessor.createSelectIdsFromJoin ("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", 
                  "SYS2_RxIdentifierRange",
                  "ID",
                  "RxIdentifierRange_CanFrameTriggering_ID",
                  dbLoadAttributesCanFrameTriggering.toArray (new String[dbLoadAttributesCanFrameTriggering.size ()])));
            }
            List<Pair<Long, ICanFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ICanFrameTriggering>> ();
            CanFrameTriggering.dbClassLoadCanFrameTriggering (m_tresosDB, query, dbLoadAttributesCanFrameTriggering, recurse, referencedIds);
            
            // Cleared before filling, so a range with no matching pair ends up with no link.
            m_canFrameTriggering = null;
            boolean isDbClassLoadRxIdentifierRange = false;
            for( Pair<Long, ICanFrameTriggering> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRxIdentifierRange other = (IRxIdentifierRange)cache.getEntity (dbGetType (), id);
              //-- If other is not cached yet, load all RxIdentifierRange entities once.
              if (other == null && !isDbClassLoadRxIdentifierRange) {
                dbClassLoadRxIdentifierRange(m_tresosDB,false);
                isDbClassLoadRxIdentifierRange = true;
                other = (IRxIdentifierRange)cache.getEntity (dbGetType (), id);
              }
              
              // fill in loaded RxIdentifierRange and its association
              if(other instanceof RxIdentifierRange) {
                ((RxIdentifierRange)other).m_canFrameTriggering = referencedId.getLast ();
              }
            }
            
            // Marked as loaded even when the join returned no pairs.
            cache.setLoaded (dbGetType(), 0);
         } catch (TresosDBException ex) {
            // On error the loaded flag is not set, so the next call tries again.
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (ex.getMessage ()));
         }
      }
   }
   
   
   protected void dbSaveCanFrameTriggering (int ref) throws TresosDBException { 
      // Nothing to store while transient or unlinked.
      if (!dbIsPersistent () || m_canFrameTriggering == null) {
         return;
      }
      
            dbSetCanFrameTriggering (m_canFrameTriggering, ref);
      }
   


    /** Contains the parent classes that are required to create this object.
     * @return a list containing the parent classes */
   public static List<java.lang.Class<? extends IEntity>> getParentTypes () {
     // Returns a fixed-size list of five interface types; each call builds a new list.
     return Arrays.<Class<? extends IEntity>>asList (IARPackage.class, IAUTOSAR.class, ICanFrameTriggering.class, ICommunicationCluster.class, IPhysicalChannel.class);
   }  
   
   
   /** The parent of RxIdentifierRange is its CanFrameTriggering.
    */
   
   @Override
   public IClassEntity modelGetParent () {
      IClassEntity parent = null;
      
    // Goes through the lazy getter, so asking for the parent can query the database and throw.
    parent = (IClassEntity)getCanFrameTriggering ();
      
      if( parent != null ) return parent;
      
      return null; // No Parent
   }
   
   public boolean modelHasParent () {
      // Also loads the link when needed, since it calls modelGetParent.
      return modelGetParent () != null;
   }

   @Override
   public IClassEntity newInstance() {
   	// Returns a blank instance with both attributes invalid and no triggering linked.
   	return new RxIdentifierRange();
   }

   
}
