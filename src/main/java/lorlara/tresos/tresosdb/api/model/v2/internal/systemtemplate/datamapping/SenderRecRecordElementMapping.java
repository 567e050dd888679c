/*
 * Persists one sender/receiver record-element mapping in TresosDB and exposes it as a model node
 * with one parent, three owned children and three plain references. Static dbClassLoad methods
 * turn query rows into cached instances. Each per-association dbLoad method fills a field on every
 * cached instance from a single join query, then marks that association as loaded in the
 * PersistentEntityCache. Setters update the field and, once the entity has a row, write a foreign
 * key: in the child's table for owned children, and in this entity's own row for references.
 * dbSave inserts the row before writing children and associations, because they need its generated
 * id. dbDelete unlinks everything before it removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each association is held in one m_ field below. Every getter runs the lazy, class-wide load for
 * its association before reading the field. For a persistent entity, a field only reflects the
 * database after the matching dbLoad method has run for this TresosDB.
 */
public class SenderRecRecordElementMapping extends AbstractARObject implements IPersistentEntity, ISenderRecRecordElementMapping, IConstants, IModelElementNames
{
   /**
    * Leaves the inherited database fields as the base class initialises them. newInstance uses
    * this constructor, and dbSave(TresosDB) later inserts the object and binds it to a database.
    */
   public SenderRecRecordElementMapping()
   {
   }
   
   /**
    * Reports the public interface as the model type. dbGetType instead returns the implementation
    * class, which keys cache lookups.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISenderRecRecordElementMapping.class;
   }
   
   /**
    * Keys PersistentEntityCache lookups and the loaded slots of each association. All instances of
    * this class therefore share the same slots, and one load serves all of them.
    */
   @Override
   public Class<?> dbGetType()
   {
      return SenderRecRecordElementMapping.class;
   }
   
   /**
    * Binds the object to an existing row id and runs dbLoad without a result set.
    * dbClassLoadCreateClassSenderRecRecordElementMapping uses this constructor when no attribute
    * list is given.
    */
   @Deprecated
   public SenderRecRecordElementMapping(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
   
      this.dbLoad();
   }
   
   /**
    * Works like the id constructor, but hands the current row and attribute names to dbLoad. It is
    * used for loaders that have already selected the row.
    */
   @Deprecated
   public SenderRecRecordElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
   
      this.dbLoad(result, attributes);
   }
   
   /**
    * Moves this entity and its three owned children to another TresosDB, or detaches them all when
    * given null. References are not propagated, since the referenced entities are owned elsewhere.
    * The identity check at the start ends the propagation when the same database is set again.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
   
      super.dbSetTresosDB(tresosDB);
   
      // Each child is cast to AbstractARObject so that its own dbSetTresosDB override runs with
      // the same database.
      if (m_complexTypeMapping != null)
         ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
      
      if (m_senderToSignalTextTableMapping != null)
         ((AbstractARObject)m_senderToSignalTextTableMapping).dbSetTresosDB(tresosDB);
      
      if (m_signalToReceiverTextTableMapping != null)
         ((AbstractARObject)m_signalToReceiverTextTableMapping).dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of SYS2_SenderRecRecordElementMapping. The select-all statement is kept in
    * the accessor under a fixed name: it is built on the first call and reused afterwards. Each
    * row resolves through the cache, so rows that are already loaded come back as their existing
    * objects.
    */
   public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   
      PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecRecordElementMapping_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("SenderRecRecordElementMapping_selectIds", accessor.createSelectIds("SYS2_SenderRecRecordElementMapping", "ID", null, null));
      
      return dbClassLoadSenderRecRecordElementMapping(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads a single row by id and returns its entity. Returns null when the row is absent or the
    * id cannot be bound. A binding failure is queued on the TresosDB as a failed select instead of
    * being thrown.
    */
   public static ISenderRecRecordElementMapping dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // This statement is created on every call, rather than first being looked up by name as the
      // select-all statement is.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SenderRecRecordElementMapping_selectClassById", accessor.createSelectRowById("SYS2_SenderRecRecordElementMapping", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISenderRecRecordElementMapping> loadedClasses = dbClassLoadSenderRecRecordElementMapping(tresosDB, selectClassById, null, recurse);
   
      // The set keeps row order, so for a by-id query its first element is the match. A null or
      // empty set yields null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Overload without a referring-id list, so the loader never reads the last column of the rows.
    */
   public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSenderRecRecordElementMapping(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Core loader. It runs the statement, turns each row into a cached entity, and can record each
    * row's last column as a referring id for callers that join from another table. Errors are
    * queued on the TresosDB, and the entities collected so far are returned; the method never
    * returns null.
    */
   public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecRecordElementMapping>> referingIds)
   {
      // LinkedHashSet keeps result order and keeps one entry when two rows resolve to the same
      // cached instance.
      LinkedHashSet<ISenderRecRecordElementMapping> classes = new LinkedHashSet<ISenderRecRecordElementMapping>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ResultSet result = null;
         // Query execution and row iteration hold the accessor lock. This serialises them with
         // every other block in this class that synchronises on the same accessor.
         synchronized (accessor)
         {
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set leaves nothing to read, and the empty set is returned.
            if (result == null)
               return classes;
            
            // The referring id is read from the last column. For a join that returns five columns,
            // that is getLong(5). Without referingIds the column count is not needed, so -1 is
            // kept.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               // A row that fails to convert yields null and is skipped, so one bad row does not
               // abort the whole load.
               ISenderRecRecordElementMapping o = dbClassLoadCreateClassSenderRecRecordElementMapping(tresosDB, result, attributes);
               if (o == null)
                  continue;
               
                  classes.add(o);
                  
                  // Pairs the owner id with the loaded entity. The per-association loaders later
                  // use these pairs to hand each entity to the instance that refers to it.
                  if (referingIds != null)
                     referingIds.add(new Pair<Long,ISenderRecRecordElementMapping>(result.getLong(columns), o));
            }
            result.close();
         }
         
         // Referenced associations are loaded recursively only after the lock is released, and
         // only for the entities this query returned.
         if (recurse)
            for (ISenderRecRecordElementMapping o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         
         return classes;
      }
      catch (SQLException e)
      {
         // Any SQLException during reading is queued as a failed select. Entities collected before
         // the failure are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         
         return classes;
      }
   }
   
   /**
    * Resolves one row to an entity, reusing the cached instance for the same class and id, so each
    * database row maps to a single object. A newly created instance enters the cache before it is
    * returned, which lets later loads find it.
    */
   private static ISenderRecRecordElementMapping dbClassLoadCreateClassSenderRecRecordElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Every statement passed to the loader is expected to return the entity's own id in its
         // first column.
         long id = result.getLong(1);
   
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ISenderRecRecordElementMapping o = (ISenderRecRecordElementMapping)accessor.getPersistentEntityCache().getEntity(SenderRecRecordElementMapping.class, id);
         if (o == null)
         {
            // With no attribute list the new entity loads itself by id through dbLoad. With a
            // list, it is built from the current row instead.
            if (attributes == null)
               o = new SenderRecRecordElementMapping(tresosDB, id);
            else
               o = new SenderRecRecordElementMapping(tresosDB, id, result, attributes);
   
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * Reloads with no result set; see the two-argument overload.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }
   
   /**
    * Checks that the entity is bound to a row and to a TresosDB, then discards its cached custom
    * attributes. The result set and attribute list are not read here, which matches
    * modelGetAttributeNames listing no attributes. Returns true whenever both checks pass.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id means the entity has no row yet, so there is nothing to load.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
   
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
   
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The reset runs under the accessor lock, like the other accesses to shared entity state in
      // this class.
      synchronized (accessor)
      {
         m_customAttributes = null;
      }
   
      return true;
   }
   
   /**
    * Runs the lazy load for all seven associations. Each call passes recurse false, so an
    * association already marked as loaded is not queried again. A single call fills the fields of
    * every cached instance, not only this one.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadComplexTypeMapping(false);
      
      dbLoadSenderRecRecordTypeMapping(false);
      
      dbLoadSystemSignal(false);
      
      dbLoadImplementationRecordElement(false);
      
      dbLoadApplicationRecordElement(false);
      
      dbLoadSenderToSignalTextTableMapping(false);
      
      dbLoadSignalToReceiverTextTableMapping(false);
      
   }
   
   /**
    * Saves only an entity that already has a database and a row, writing both the entity and its
    * associations. A detached object is left untouched here.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Saves into the given database, writing both the entity and its associations.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Inserts the row if it does not exist yet, then writes the owned children and the
    * associations. With refs equal to DB_SAVE_ASSOCIATIONS, it only rewrites the associations of
    * an existing row. It runs inside the caller's transaction when one is open, and otherwise
    * opens its own.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // While m_dbLoop is set, the call does nothing.
      if (m_dbLoop)
         return;
   
      // An entity that already has a row in one TresosDB cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
   
      // refs must contain at least one of the DB_SAVE_BOTH bits; a zero value is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // Saving an already persistent entity into an explicitly named database does nothing, unless
      // only associations are requested. dbSave() passes null as the database and so does not stop
      // here.
      if (tresosDB != null
         && m_dbId >= 0
         && refs != DB_SAVE_ASSOCIATIONS)
         return;
   
      // A null argument means the entity's current database. A non-null argument binds the entity
      // to that database.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
   
      // The parent is the owning record type mapping. Saving is refused when the parent is in
      // another database or in none.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a transaction was already open, so that only a transaction begun here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
   
         // Association-only save. It requires an existing row and rewrites all seven associations
         // in the same order that dbLoadReferenced loads them.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
   
            dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveImplementationRecordElement(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationRecordElement(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // New-row path. The insert names no attribute columns (new String[0]); the statement
            // is built once and then reused by name.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_SenderRecRecordElementMapping", null, new String[0]));
               
               // Exactly one inserted row is expected. Any other count is queued as an error and
               // the method returns without committing, so the finally block rolls back a
               // transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // queryId returns the id generated by the insert. The owned children saved below
               // point at this id.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
   
            // Custom attributes are stored once the id is known. The entity then enters the cache,
            // so loaders that meet this id resolve to this same object.
            dbSaveCustomAttributes();
            
            accessor.getPersistentEntityCache().addEntity(this);
   
            // Owned children are saved as entities first. A child without a row is inserted, and
            // its owner column is set to this entity's id.
            dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
            dbSaveSenderToSignalTextTableMapping(DB_SAVE_ENTITY);
            dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ENTITY);
   
            // With DB_SAVE_BOTH the associations follow in the same call. With DB_SAVE_ENTITY
            // alone, they are left for a later association-only save.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
            
               dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
               dbSaveImplementationRecordElement(DB_SAVE_ASSOCIATIONS);
               dbSaveApplicationRecordElement(DB_SAVE_ASSOCIATIONS);
               dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
            }
         }
         
         // Commits only a transaction begun here; an enclosing transaction is committed by its own
         // owner.
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      finally
      {
         // A transaction begun here is still open at this point only if commit did not run, for
         // example after an exception or one of the early returns above. It is then rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }
   
   /**
    * Removes the entity and its row. Owned children and references are unset first, then the
    * parent link. The row delete, cache removal and detaching follow only if the entity is still
    * persistent after that.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting a detached or already deleted entity does nothing.
      if (!dbIsPersistent())
         return;
      
      // Unsetting an owned child tells that child it no longer has an owner. Unsetting a reference
      // only clears its column in this row.
      unsetAllComplexTypeMapping();
      unsetAllSenderToSignalTextTableMapping();
      unsetAllSignalToReceiverTextTableMapping();
      
      unsetAllSystemSignal();
      unsetAllImplementationRecordElement();
      unsetAllApplicationRecordElement();
      // The parent goes last. When a parent is set, this call reaches
      // dbUnsetSenderRecRecordTypeMapping, which calls dbDelete again and completes the deletion
      // from inside.
      unsetAllSenderRecRecordTypeMapping();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
      // Follows the same transaction rule as dbSave: only a transaction begun here is committed or
      // rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {
            // The delete statement is cached under a fixed name and built on first use.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_SenderRecRecordElementMapping", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete is queued, but the transaction is still committed. The entity is
            // also still removed from the cache and detached below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
        
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   
      // Once removed from the cache and given id -1, the entity counts as new, so a later
      // dbSave(TresosDB) would insert a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
   
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**
    * Returns the factory singleton. Its model type also selects the custom attribute definitions
    * at the end of the class.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   

   /**
    * Owned child. Its owner column lives in SYS2_SenderRecCompositeTypeMapping and is written by
    * dbSetComplexTypeMapping.
    */
   private ISenderRecCompositeTypeMapping m_complexTypeMapping = null;
   
   /**
    * Parent link, and the only source of modelGetParent. dbSetSenderRecRecordTypeMapping has no
    * body, so this class writes nothing for it. It is read through a join on this table's
    * SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID column.
    */
   private ISenderRecRecordTypeMapping m_senderRecRecordTypeMapping = null;
   
   /**
    * Plain reference, stored in this entity's own row. m_dbIsSetSystemSignal records whether that
    * column already holds it.
    */
   private ISystemSignal m_systemSignal = null;
   
   /**
    * Plain reference to an implementation data type element, stored in this entity's own row like
    * the signal.
    */
   private IImplementationDataTypeElement m_implementationRecordElement = null;
   
   /**
    * Plain reference to an application record element, stored in this entity's own row.
    */
   private IApplicationRecordElement m_applicationRecordElement = null;
   
   /**
    * Owned child in the sender-to-signal role. Its owner column lives in SWC2_TextTableMapping.
    */
   private ITextTableMapping m_senderToSignalTextTableMapping = null;
   
   /**
    * Owned child in the signal-to-receiver role. It uses a separate owner column in the same
    * SWC2_TextTableMapping table.
    */
   private ITextTableMapping m_signalToReceiverTextTableMapping = null;
   
   /**
    * Protected alias for the public setter.
    */
   protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping)
   {
      setComplexTypeMapping(complexTypeMapping);
   }
   
   /**
    * Runs the lazy load, then returns the child cast to the abstract implementation type. A child
    * of another implementation class would fail this cast.
    */
   protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_()
   {
      dbLoadComplexTypeMapping(false);
      return (AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping;
   }
   
   /**
    * Links or unlinks the owned composite type mapping by going through the child. A new child is
    * told this entity is its owner; for null, the current child is told it has none. This method
    * never assigns m_complexTypeMapping itself; nonRecursiveSetComplexTypeMapping does that.
    */
   @Override
   public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException
   {
      dbLoadComplexTypeMapping(false);
      
      // Setting the current value again, including null over null, returns before any check. So
      // when the null branch below is reached, there is always a current child to notify.
      if (m_complexTypeMapping == complexTypeMapping)
         return;
      checkSetComplexTypeMapping(complexTypeMapping);
      
      if (complexTypeMapping == null)
         ((AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(null);
      else
         ((AbstractSenderRecCompositeTypeMapping)complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(this);
      
   }
   
   /**
    * Updates only this side of the owned link: it stores the child and, when this entity is
    * persistent, writes the child's owner column. Clearing to null changes only the field and
    * issues no SQL.
    */
   public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException
   {
      dbLoadComplexTypeMapping(false);
      
      if (m_complexTypeMapping == complexTypeMapping)
         return;
      
      m_complexTypeMapping = complexTypeMapping;
      
      if (m_complexTypeMapping != null)
         dbSetComplexTypeMapping(m_complexTypeMapping);
      
   }
   
   /**
    * Rejects a child that is already persistent but has no parent, which the message treats as a
    * root entity. Also rejects a child that belongs to a different TresosDB. A child that is not
    * yet in any database passes both checks.
    */
   private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException
   {
      if (complexTypeMapping == null)
         return;
      
      IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
      if (complexTypeMapping.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Used by dbDelete to detach the owned child.
    */
   protected void unsetAllComplexTypeMapping() throws TresosDBException
   {
      setComplexTypeMapping(null);
   }
   
   /**
    * Returns the owned child after the class-wide load of this association has run.
    */
   @Override
   public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException
   {
      dbLoadComplexTypeMapping(false);
      
      return m_complexTypeMapping;
   }
   
   /**
    * Same as the getter, except that it throws the invalid-query exception instead of returning
    * null.
    */
   @Override
   public ISenderRecCompositeTypeMapping getValidComplexTypeMapping() throws TresosDBException
   {
      if (!isComplexTypeMappingValid())
         throw newInvalidQueryException("ComplexTypeMapping");
      
      return getComplexTypeMapping();
   }
   
   /**
    * True when a child is present after the lazy load.
    */
   @Override
   public boolean isComplexTypeMappingValid() throws TresosDBException
   {
      dbLoadComplexTypeMapping(false);
      
      return m_complexTypeMapping != null;
   }
   
   /**
    * Every association of this entity reports itself as optional, so null is a legal value for
    * each getter.
    */
   @Override
   public boolean isComplexTypeMappingOptional()
   {
      return true;
   }
   
   /**
    * Writes the child with DB_SAVE_BOTH.
    */
   private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException
   {
      dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
   }
   
   /**
    * Stores the link in the child's table. A child without a row is saved first so that it has an
    * id; in an association-only save, an existing child's associations are rewritten. Then the
    * child's owner column is set to this entity's id. Nothing happens while this entity has no
    * row, and errors are queued instead of thrown.
    */
   private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!complexTypeMapping.dbIsPersistent()){
               ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS){
               ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
            }
               
            long otherId = complexTypeMapping.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetComplexTypeMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetComplexTypeMapping", accessor.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", null, new String[] {"SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID"}));
   
               // Parameter 1 is the value written, which is this entity's id; parameter 2 selects
               // the child row by its id. With this id 7 and child id 12, row 12 gets owner 7.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
   }
   
   /**
    * Fills m_complexTypeMapping for every cached instance with one query over the child table,
    * then marks slot 0 as loaded. Later calls without recurse then return at once. Nothing happens
    * for a detached entity.
    */
   protected void dbLoadComplexTypeMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 0 is shared by all instances of this class, so the first instance to load fills
            // every other instance's field. recurse true forces the query again.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
               return;
         
            // The child loader receives an empty but non-null attribute list.
            List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList( );
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping", accessor.createSelectRow("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID", dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
               
               // Receives (owner id, child) pairs, where the owner id comes from each row's owner
               // column.
               List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();;
               
               AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
               
               // Only this instance is reset before the loop, so it ends up null when no child row
               // refers to it.
               m_complexTypeMapping = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               // Each owner is looked up in the cache. If it is missing, all rows of this class
               // are loaded once per pass and the lookup is retried. Example: with pairs (7, A)
               // and (9, B) and only 7 cached, 7 gets A; then every element mapping is loaded and
               // 9 gets B.
               for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  // Owners still missing after the bulk load are skipped, because instanceof is
                  // false for null. The field is set directly, so no database write follows.
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_complexTypeMapping = referencedId.getLast();
                     
                  }
               }
               
               // The slot is marked only after the loop. An exception thrown earlier leaves it
               // unmarked, so the next access queries again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Re-writes the existing child link during dbSave. With no child or no row, there is nothing to
    * write.
    */
   protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_complexTypeMapping != null)
      {
         dbSetComplexTypeMapping(m_complexTypeMapping, ref);
      }
   }
   
   /**
    * Protected alias for the public parent setter.
    */
   protected void setSenderRecRecordTypeMapping_(ISenderRecRecordTypeMapping senderRecRecordTypeMapping)
   {
      setSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
   }
   
   /**
    * Runs the lazy load and returns the parent cast to its implementation class.
    */
   protected SenderRecRecordTypeMapping getSenderRecRecordTypeMapping_()
   {
      dbLoadSenderRecRecordTypeMapping(false);
      return (SenderRecRecordTypeMapping)m_senderRecRecordTypeMapping;
   }
   
   /**
    * Validates the new parent, then lets nonRecursiveSetSenderRecRecordTypeMapping update both
    * this entity and the parent's element list. This differs from the owned children, where the
    * child side is called instead.
    */
   @Override
   public void setSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException
   {
      dbLoadSenderRecRecordTypeMapping(false);
      
      if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping)
         return;
      checkSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
      
      nonRecursiveSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
      
   }
   
   /**
    * Moves this entity between parents. It is first removed from the old parent's element list.
    * For a null parent, it is then deleted from the database and detached; otherwise it is added
    * to the new parent's list and moved into that parent's TresosDB. Moving from parent A to
    * parent B removes it from A, adds it to B, and rebinds it to B's database.
    */
   public void nonRecursiveSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException
   {
      dbLoadSenderRecRecordTypeMapping(false);
      
      if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping)
         return;
      
      ISenderRecRecordTypeMapping old = m_senderRecRecordTypeMapping;
      // Only an old parent that is an implementation instance is told to drop this element.
      if (old instanceof SenderRecRecordTypeMapping)
         ((SenderRecRecordTypeMapping)old).nonRecursiveRemoveRecordElementMapping(this);
      
      // without a parent the element is removed from the database
      if (senderRecRecordTypeMapping == null)
      {
         // The field is cleared before dbUnsetSenderRecRecordTypeMapping calls dbDelete. The
         // parent unset inside that nested delete therefore finds null and returns early.
         m_senderRecRecordTypeMapping = null;
         dbUnsetSenderRecRecordTypeMapping(old);
         // Detaches this entity and its children. When the nested delete ran, the database is
         // already null, and the call returns at its identity check.
         dbSetTresosDB(null);
         
      }
      
      // Also runs for null, which leaves the field null.
      m_senderRecRecordTypeMapping = senderRecRecordTypeMapping;
      
      if (m_senderRecRecordTypeMapping != null)
      {
         // The element joins the new parent's list before it takes over that parent's database.
         if (m_senderRecRecordTypeMapping instanceof SenderRecRecordTypeMapping)
         ((SenderRecRecordTypeMapping)m_senderRecRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
      
         // The new parent's database is applied to this entity and, through dbSetTresosDB, to its
         // owned children.
         dbSetTresosDB(m_senderRecRecordTypeMapping.dbGetTresosDB());
         
         dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping);
      }
      
   }
   
   /**
    * An entity that is in a database but has no parent counts as a root and cannot be given one. A
    * parent from another TresosDB is refused as well. Clearing to null skips both checks.
    */
   private void checkSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException
   {
      if (senderRecRecordTypeMapping == null)
         return;
      
      // modelHasParent loads the current parent lazily before it answers.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && senderRecRecordTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecRecordTypeMapping.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Used by dbDelete. When a parent is set, this leads back into dbDelete through
    * nonRecursiveSetSenderRecRecordTypeMapping.
    */
   protected void unsetAllSenderRecRecordTypeMapping() throws TresosDBException
   {
      setSenderRecRecordTypeMapping(null);
   }
   
   /**
    * Returns the parent after the class-wide load of slot 1.
    */
   @Override
   public ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping() throws TresosDBException
   {
      dbLoadSenderRecRecordTypeMapping(false);
      
      return m_senderRecRecordTypeMapping;
   }
   
   /**
    * Throws the invalid-query exception when no parent is set.
    */
   @Override
   public ISenderRecRecordTypeMapping getValidSenderRecRecordTypeMapping() throws TresosDBException
   {
      if (!isSenderRecRecordTypeMappingValid())
         throw newInvalidQueryException("SenderRecRecordTypeMapping");
      
      return getSenderRecRecordTypeMapping();
   }
   
   /**
    * Goes through the public getter, which runs the same lazy load as the other isValid methods.
    */
   @Override
   public boolean isSenderRecRecordTypeMappingValid() throws TresosDBException
   {
      return getSenderRecRecordTypeMapping() != null;
   }
   
   @Override
   public boolean isSenderRecRecordTypeMappingOptional()
   {
      return true;
   }
   
   /**
    * Delegates to the overload below with DB_SAVE_BOTH.
    */
   private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException
   {
      dbSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping, DB_SAVE_BOTH);
   }
   
   /**
    * Has no statements, so neither the parent setter nor dbSave writes anything for the parent
    * link from this class.
    */
   private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, int ref) throws TresosDBException
   {
   }
   
   /**
    * Unlinking the parent deletes this entity from the database. The argument is not used.
    */
   private void dbUnsetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException
   {
      dbDelete();
   }
   
   /**
    * Fills the parent field of every cached instance by joining the composite type mapping table
    * with this table on this table's parent column, using the joined table's type column. Then
    * marks slot 1 as loaded.
    */
   protected void dbLoadSenderRecRecordTypeMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 1))
               return;
         
            // The parent loader receives an empty but non-null attribute list.
            List<String> dbLoadAttributesSenderRecRecordTypeMapping = Arrays.asList( );
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping", accessor.createSelectIdsFromJoin("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SYS2_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID", dbLoadAttributesSenderRecRecordTypeMapping.toArray(new String[dbLoadAttributesSenderRecRecordTypeMapping.size()])));
               
               List<Pair<Long, ISenderRecRecordTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecRecordTypeMapping>>();;
               
               SenderRecRecordTypeMapping.dbClassLoadSenderRecRecordTypeMapping(m_tresosDB, query, dbLoadAttributesSenderRecRecordTypeMapping, recurse, referencedIds);
               
               // Only this instance is reset. Instances missing from the result keep whatever
               // value they had.
               m_senderRecRecordTypeMapping = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, ISenderRecRecordTypeMapping> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  // Sets the field directly instead of calling the setter, so loading changes
                  // neither the parent's element list nor the database.
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_senderRecRecordTypeMapping = referencedId.getLast();
                     
                  }
               }
               
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Calls the empty writer, so dbSave runs no statement for the parent link.
    */
   protected void dbSaveSenderRecRecordTypeMapping(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_senderRecRecordTypeMapping != null)
      {
         dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping, ref);
      }
   }
   
   /**
    * Protected alias for setSystemSignal.
    */
   protected void setSystemSignal_(ISystemSignal systemSignal)
   {
      setSystemSignal(systemSignal);
   }
   
   /**
    * Runs the lazy load, drops a reference to a signal that lost its row, then casts to the
    * implementation class.
    */
   protected SystemSignal getSystemSignal_()
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return (SystemSignal)m_systemSignal;
   }
   
   /**
    * Replaces the reference: the old column value is cleared first, then the new id is written.
    * Clearing resets m_dbIsSetSystemSignal; while that flag is set, the new id would not be
    * written.
    */
   @Override
   public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      dbLoadSystemSignal(false);
      
      if (m_systemSignal == systemSignal)
         return;
      checkSetSystemSignal(systemSignal);
      
      if (m_systemSignal != null)
         dbUnsetSystemSignal(m_systemSignal);
      
      m_systemSignal = systemSignal;
      
      if (m_systemSignal != null)
         dbSetSystemSignal(m_systemSignal);
      
   }
   
   /**
    * Only the database check applies here. Unlike an owned child, a referenced signal may be a
    * root entity.
    */
   private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      if (systemSignal == null)
         return;
      
      if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Used by dbDelete to clear the signal column before the row is deleted.
    */
   protected void unsetAllSystemSignal() throws TresosDBException
   {
      setSystemSignal(null);
   }
   
   /**
    * checkSystemSignal runs after the load. A signal deleted from the database is therefore unset
    * here, and null is returned.
    */
   @Override
   public ISystemSignal getSystemSignal() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return m_systemSignal;
   }
   
   /**
    * Throws the invalid-query exception when no signal is set, or when the signal has just been
    * dropped as deleted.
    */
   @Override
   public ISystemSignal getValidSystemSignal() throws TresosDBException
   {
      if (!isSystemSignalValid())
         throw newInvalidQueryException("SystemSignal");
      
      return getSystemSignal();
   }
   
   /**
    * Runs the same load and deleted-target check before testing for null.
    */
   @Override
   public boolean isSystemSignalValid() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return m_systemSignal != null;
   }
   
   @Override
   public boolean isSystemSignalOptional()
   {
      return true;
   }
   
   /**
    * A persistent entity drops a reference to a target that is no longer persistent; the setter
    * also clears the column. A detached entity keeps its in-memory reference.
    */
   private void checkSystemSignal() throws TresosDBException
   {
      if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
         setSystemSignal(null);
      
   }
   
   /**
    * Writes with DB_SAVE_BOTH. The ref argument does not change what the overload below writes.
    */
   private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
      
   }
   
   /**
    * True once this entity's SystemSignal column is known to hold the current reference, after
    * either a write or a load. It stops dbSetSystemSignal from writing the same id again and is
    * reset by dbUnsetSystemSignal.
    */
   private boolean m_dbIsSetSystemSignal = false;
   
   /**
    * Writes the signal's id into this entity's own row. The target must already be persistent;
    * otherwise a CODE_STATE exception is thrown rather than the target being saved. Nothing
    * happens while this entity has no row.
    */
   private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!systemSignal.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderRecRecordElementMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
            // Skipped when the column is already written. The flag is set only after the update
            // returns without an exception, so a failed write is tried again on the next save.
            if (!m_dbIsSetSystemSignal)
            {
               long otherId = systemSignal.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSystemSignal");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_SystemSignal_ID"}));
                  
                  // Parameter 1 is the value written, the signal's id, and parameter 2 selects
                  // this entity's row. This is the reverse of the owned-child writers, whose
                  // column lives in the other table.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  
                  dbExecuteUpdate(query);
                  
                  m_dbIsSetSystemSignal = true;
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      
   }
   
   /**
    * Clears this entity's signal column to SQL NULL, but only if it was written before, reusing
    * the write statement. The flag is reset even when the entity has no row, so a later set writes
    * again.
    */
   private void dbUnsetSystemSignal(ISystemSignal systemSignal)
   {
      if (dbIsPersistent() && m_dbIsSetSystemSignal)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSystemSignal");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_SystemSignal_ID"}));
               
               // setNull writes NULL into parameter 1 of the shared update statement, in place of
               // an id.
               query.setNull(1, 4);
               query.setLong(2, m_dbId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetSystemSignal = false;
      
   }
   
   /**
    * Fills the signal of every cached instance with one join of SYS2_SystemSignal against this
    * table's signal column. Sets each owner's written flag, then marks slot 2 as loaded.
    */
   protected void dbLoadSystemSignal(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 2))
               return;
         
            // These attribute names are handed to the signal loader together with the query, so it
            // can build the signals from the joined rows.
            List<String> dbLoadAttributesSystemSignal = Arrays.asList( "category", "uuid", "shortName", "dynamicLength");
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSystemSignal");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSystemSignal", accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
               
               List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();;
               
               SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
               
               m_systemSignal = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, ISystemSignal> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  // The flag is set together with the field, because the loaded value is exactly
                  // what the column holds.
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_systemSignal = referencedId.getLast();
                     ((SenderRecRecordElementMapping)other).m_dbIsSetSystemSignal = true;
                  }
               }
               
               cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException e)
            {
               // Load failures here are queued as failed selects, whereas the owned-child loaders
               // queue theirs as failed updates.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * During dbSave, the written flag turns this into a no-op when the column already holds the
    * reference.
    */
   protected void dbSaveSystemSignal(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_systemSignal != null)
      {
         dbSetSystemSignal(m_systemSignal, ref);
      }
   }
   
   /**
    * Protected alias for setImplementationRecordElement.
    */
   protected void setImplementationRecordElement_(IImplementationDataTypeElement implementationRecordElement)
   {
      setImplementationRecordElement(implementationRecordElement);
   }
   
   /**
    * Runs the lazy load, drops a target without a row, then casts to
    * ImplementationDataTypeElement.
    */
   protected ImplementationDataTypeElement getImplementationRecordElement_()
   {
      dbLoadImplementationRecordElement(false);
      checkImplementationRecordElement();
      return (ImplementationDataTypeElement)m_implementationRecordElement;
   }
   
   /**
    * Follows the same steps as setSystemSignal: clear the old column value, store the field, then
    * write the new id.
    */
   @Override
   public void setImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException
   {
      dbLoadImplementationRecordElement(false);
      
      if (m_implementationRecordElement == implementationRecordElement)
         return;
      checkSetImplementationRecordElement(implementationRecordElement);
      
      if (m_implementationRecordElement != null)
         dbUnsetImplementationRecordElement(m_implementationRecordElement);
      
      m_implementationRecordElement = implementationRecordElement;
      
      if (m_implementationRecordElement != null)
         dbSetImplementationRecordElement(m_implementationRecordElement);
      
   }
   
   /**
    * Only refuses a target from a different TresosDB. Null targets and detached targets pass.
    */
   private void checkSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException
   {
      if (implementationRecordElement == null)
         return;
      
      if (dbGetTresosDB() != null && implementationRecordElement.dbGetTresosDB() != null && dbGetTresosDB() != implementationRecordElement.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Called by dbDelete.
    */
   protected void unsetAllImplementationRecordElement() throws TresosDBException
   {
      setImplementationRecordElement(null);
   }
   
   /**
    * Returns null when the referenced element has lost its row, after clearing the link.
    */
   @Override
   public IImplementationDataTypeElement getImplementationRecordElement() throws TresosDBException
   {
      dbLoadImplementationRecordElement(false);
      checkImplementationRecordElement();
      return m_implementationRecordElement;
   }
   
   /**
    * Throws instead of returning null.
    */
   @Override
   public IImplementationDataTypeElement getValidImplementationRecordElement() throws TresosDBException
   {
      if (!isImplementationRecordElementValid())
         throw newInvalidQueryException("ImplementationRecordElement");
      
      return getImplementationRecordElement();
   }
   
   @Override
   public boolean isImplementationRecordElementValid() throws TresosDBException
   {
      dbLoadImplementationRecordElement(false);
      checkImplementationRecordElement();
      return m_implementationRecordElement != null;
   }
   
   @Override
   public boolean isImplementationRecordElementOptional()
   {
      return true;
   }
   
   /**
    * Clears a link to a target that lost its row, but only while this entity still has its own
    * row.
    */
   private void checkImplementationRecordElement() throws TresosDBException
   {
      if (dbIsPersistent() && m_implementationRecordElement != null && !m_implementationRecordElement.dbIsPersistent())
         setImplementationRecordElement(null);
      
   }
   
   /**
    * Delegates with DB_SAVE_BOTH, which the writer below does not read.
    */
   private void dbSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement) throws TresosDBException
   {
      dbSetImplementationRecordElement(implementationRecordElement, DB_SAVE_BOTH);
      
   }
   
   /**
    * Tracks whether the ImplementationRecordElement column already holds the current reference. A
    * write or a load sets it, and dbUnsetImplementationRecordElement resets it.
    */
   private boolean m_dbIsSetImplementationRecordElement = false;
   
   /**
    * Writes the element's id into this entity's row once. A target without a row raises
    * CODE_STATE, and SQL failures are queued.
    */
   private void dbSetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!implementationRecordElement.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderRecRecordElementMapping", "implementationRecordElement", getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
            if (!m_dbIsSetImplementationRecordElement)
            {
               long otherId = implementationRecordElement.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetImplementationRecordElement");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetImplementationRecordElement", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_ImplementationRecordElement_ID"}));
                  
                  // The element's id is the value; this entity's id is the row key.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  
                  dbExecuteUpdate(query);
                  
                  m_dbIsSetImplementationRecordElement = true;
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      
   }
   
   /**
    * Clears the column to NULL only if it was written before. The flag is reset in every case.
    */
   private void dbUnsetImplementationRecordElement(IImplementationDataTypeElement implementationRecordElement)
   {
      if (dbIsPersistent() && m_dbIsSetImplementationRecordElement)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetImplementationRecordElement");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetImplementationRecordElement", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_ImplementationRecordElement_ID"}));
               
               query.setNull(1, 4);
               query.setLong(2, m_dbId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetImplementationRecordElement = false;
      
   }
   
   /**
    * Loads the implementation record element of every cached instance through a join of
    * CMN2_ImplementationDataTypeElement against this table's element column. Sets the written
    * flags and marks slot 3 as loaded.
    */
   protected void dbLoadImplementationRecordElement(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 3))
               return;
         
            // Attribute columns handed to the element loader together with the query.
            List<String> dbLoadAttributesImplementationRecordElement = Arrays.asList( "category", "uuid", "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling", "isOptional", "arrayImplPolicy");
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadImplementationRecordElement");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadImplementationRecordElement", accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, "SYS2_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_ImplementationRecordElement_ID", dbLoadAttributesImplementationRecordElement.toArray(new String[dbLoadAttributesImplementationRecordElement.size()])));
               
               List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();;
               
               ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesImplementationRecordElement, recurse, referencedIds);
               
               // This instance is reset first; any owner found in the join result gets its field
               // and flag below.
               m_implementationRecordElement = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_implementationRecordElement = referencedId.getLast();
                     ((SenderRecRecordElementMapping)other).m_dbIsSetImplementationRecordElement = true;
                  }
               }
               
               cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Writes the reference during dbSave, unless the flag shows it is already stored.
    */
   protected void dbSaveImplementationRecordElement(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_implementationRecordElement != null)
      {
         dbSetImplementationRecordElement(m_implementationRecordElement, ref);
      }
   }
   
   /**
    * Protected alias for setApplicationRecordElement.
    */
   protected void setApplicationRecordElement_(IApplicationRecordElement applicationRecordElement)
   {
      setApplicationRecordElement(applicationRecordElement);
   }
   
   /**
    * Runs the lazy load, removes a target that lost its row, then casts to
    * ApplicationRecordElement.
    */
   protected ApplicationRecordElement getApplicationRecordElement_()
   {
      dbLoadApplicationRecordElement(false);
      checkApplicationRecordElement();
      return (ApplicationRecordElement)m_applicationRecordElement;
   }
   
   /**
    * Clears the old column value, stores the new field, then writes the new id. Setting the same
    * value again returns at once.
    */
   @Override
   public void setApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException
   {
      dbLoadApplicationRecordElement(false);
      
      if (m_applicationRecordElement == applicationRecordElement)
         return;
      checkSetApplicationRecordElement(applicationRecordElement);
      
      if (m_applicationRecordElement != null)
         dbUnsetApplicationRecordElement(m_applicationRecordElement);
      
      m_applicationRecordElement = applicationRecordElement;
      
      if (m_applicationRecordElement != null)
         dbSetApplicationRecordElement(m_applicationRecordElement);
      
   }
   
   /**
    * Refuses a target from another TresosDB. Null returns early.
    */
   private void checkSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException
   {
      if (applicationRecordElement == null)
         return;
      
      if (dbGetTresosDB() != null && applicationRecordElement.dbGetTresosDB() != null && dbGetTresosDB() != applicationRecordElement.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Called by dbDelete.
    */
   protected void unsetAllApplicationRecordElement() throws TresosDBException
   {
      setApplicationRecordElement(null);
   }
   
   /**
    * Returns null for a target that has since lost its row.
    */
   @Override
   public IApplicationRecordElement getApplicationRecordElement() throws TresosDBException
   {
      dbLoadApplicationRecordElement(false);
      checkApplicationRecordElement();
      return m_applicationRecordElement;
   }
   
   @Override
   public IApplicationRecordElement getValidApplicationRecordElement() throws TresosDBException
   {
      if (!isApplicationRecordElementValid())
         throw newInvalidQueryException("ApplicationRecordElement");
      
      return getApplicationRecordElement();
   }
   
   @Override
   public boolean isApplicationRecordElementValid() throws TresosDBException
   {
      dbLoadApplicationRecordElement(false);
      checkApplicationRecordElement();
      return m_applicationRecordElement != null;
   }
   
   @Override
   public boolean isApplicationRecordElementOptional()
   {
      return true;
   }
   
   /**
    * Unsets the reference, and clears its column, when the target has lost its row.
    */
   private void checkApplicationRecordElement() throws TresosDBException
   {
      if (dbIsPersistent() && m_applicationRecordElement != null && !m_applicationRecordElement.dbIsPersistent())
         setApplicationRecordElement(null);
      
   }
   
   private void dbSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement) throws TresosDBException
   {
      dbSetApplicationRecordElement(applicationRecordElement, DB_SAVE_BOTH);
      
   }
   
   /**
    * Tracks whether the ApplicationRecordElement column already holds the current reference. Loads
    * and successful writes set it, and an unset resets it.
    */
   private boolean m_dbIsSetApplicationRecordElement = false;
   
   /**
    * Writes the application element's id into this entity's row. A target without a row raises
    * CODE_STATE, and a column already written is skipped.
    */
   private void dbSetApplicationRecordElement(IApplicationRecordElement applicationRecordElement, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!applicationRecordElement.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderRecRecordElementMapping", "applicationRecordElement", getNearestIdentifiableAsPath(), "IApplicationRecordElement"));
            if (!m_dbIsSetApplicationRecordElement)
            {
               long otherId = applicationRecordElement.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetApplicationRecordElement");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetApplicationRecordElement", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_ApplicationRecordElement_ID"}));
                  
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  
                  dbExecuteUpdate(query);
                  
                  m_dbIsSetApplicationRecordElement = true;
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      
   }
   
   /**
    * Nulls the column if it was written before, and resets the flag in every case.
    */
   private void dbUnsetApplicationRecordElement(IApplicationRecordElement applicationRecordElement)
   {
      if (dbIsPersistent() && m_dbIsSetApplicationRecordElement)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetApplicationRecordElement");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetApplicationRecordElement", accessor.createUpdateRow("SYS2_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_ApplicationRecordElement_ID"}));
               
               query.setNull(1, 4);
               query.setLong(2, m_dbId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetApplicationRecordElement = false;
      
   }
   
   /**
    * Joins SWC2_ApplicationCompositeElementDataPrototype, using its type column, against this
    * table's application element column. Assigns each owner's field and flag, then marks slot 4 as
    * loaded.
    */
   protected void dbLoadApplicationRecordElement(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 4))
               return;
         
            // Attribute columns handed to the application element loader.
            List<String> dbLoadAttributesApplicationRecordElement = Arrays.asList( "category", "uuid", "shortName", "isOptional");
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadApplicationRecordElement");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadApplicationRecordElement", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SYS2_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_ApplicationRecordElement_ID", dbLoadAttributesApplicationRecordElement.toArray(new String[dbLoadAttributesApplicationRecordElement.size()])));
               
               List<Pair<Long, IApplicationRecordElement>> referencedIds = new ArrayList<Pair<Long, IApplicationRecordElement>>();;
               
               ApplicationRecordElement.dbClassLoadApplicationRecordElement(m_tresosDB, query, dbLoadAttributesApplicationRecordElement, recurse, referencedIds);
               
               m_applicationRecordElement = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, IApplicationRecordElement> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_applicationRecordElement = referencedId.getLast();
                     ((SenderRecRecordElementMapping)other).m_dbIsSetApplicationRecordElement = true;
                  }
               }
               
               cache.setLoaded(dbGetType(), 4);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Writes the reference during dbSave, unless the flag shows it is already stored.
    */
   protected void dbSaveApplicationRecordElement(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_applicationRecordElement != null)
      {
         dbSetApplicationRecordElement(m_applicationRecordElement, ref);
      }
   }
   
   /**
    * Protected alias for the sender-to-signal setter.
    */
   protected void setSenderToSignalTextTableMapping_(ITextTableMapping senderToSignalTextTableMapping)
   {
      setSenderToSignalTextTableMapping(senderToSignalTextTableMapping);
   }
   
   /**
    * Returns the child cast to TextTableMapping after the lazy load.
    */
   protected TextTableMapping getSenderToSignalTextTableMapping_()
   {
      dbLoadSenderToSignalTextTableMapping(false);
      return (TextTableMapping)m_senderToSignalTextTableMapping;
   }
   
   /**
    * Like setComplexTypeMapping, this goes through the child. A new table mapping records this
    * entity as its sender-to-signal owner; for null, the current one is told it has no owner.
    */
   @Override
   public void setSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException
   {
      dbLoadSenderToSignalTextTableMapping(false);
      
      if (m_senderToSignalTextTableMapping == senderToSignalTextTableMapping)
         return;
      checkSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping);
      
      // The role-specific method on the child keeps the two text table roles apart, although both
      // use the same type.
      if (senderToSignalTextTableMapping == null)
         ((TextTableMapping)m_senderToSignalTextTableMapping).nonRecursiveSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(null);
      else
         ((TextTableMapping)senderToSignalTextTableMapping).nonRecursiveSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(this);
      
   }
   
   /**
    * Assigns the field and, when this entity is persistent, writes the child's sender-to-signal
    * owner column. Null only clears the field.
    */
   public void nonRecursiveSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException
   {
      dbLoadSenderToSignalTextTableMapping(false);
      
      if (m_senderToSignalTextTableMapping == senderToSignalTextTableMapping)
         return;
      
      m_senderToSignalTextTableMapping = senderToSignalTextTableMapping;
      
      if (m_senderToSignalTextTableMapping != null)
         dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping);
      
   }
   
   /**
    * Refuses a child that is a persistent root, and a child from another database.
    */
   private void checkSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException
   {
      if (senderToSignalTextTableMapping == null)
         return;
      
      IClassEntity parent = ((IClassEntity)senderToSignalTextTableMapping).modelGetParent();
      if (senderToSignalTextTableMapping.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (dbGetTresosDB() != null && senderToSignalTextTableMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderToSignalTextTableMapping.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Called by dbDelete.
    */
   protected void unsetAllSenderToSignalTextTableMapping() throws TresosDBException
   {
      setSenderToSignalTextTableMapping(null);
   }
   
   @Override
   public ITextTableMapping getSenderToSignalTextTableMapping() throws TresosDBException
   {
      dbLoadSenderToSignalTextTableMapping(false);
      
      return m_senderToSignalTextTableMapping;
   }
   
   /**
    * Throws when no sender-to-signal child is present.
    */
   @Override
   public ITextTableMapping getValidSenderToSignalTextTableMapping() throws TresosDBException
   {
      if (!isSenderToSignalTextTableMappingValid())
         throw newInvalidQueryException("SenderToSignalTextTableMapping");
      
      return getSenderToSignalTextTableMapping();
   }
   
   @Override
   public boolean isSenderToSignalTextTableMappingValid() throws TresosDBException
   {
      dbLoadSenderToSignalTextTableMapping(false);
      
      return m_senderToSignalTextTableMapping != null;
   }
   
   @Override
   public boolean isSenderToSignalTextTableMappingOptional()
   {
      return true;
   }
   
   private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException
   {
      dbSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping, DB_SAVE_BOTH);
   }
   
   /**
    * Saves the child first if it has no row, or rewrites its associations in an association-only
    * save. Then sets its sender-to-signal owner column to this entity's id.
    */
   private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!senderToSignalTextTableMapping.dbIsPersistent()){
               ((IPersistentEntity)senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS){
               ((IPersistentEntity)senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
            }
               
            long otherId = senderToSignalTextTableMapping.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSenderToSignalTextTableMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSenderToSignalTextTableMapping", accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, new String[] {"TextTableMapping_SenderRecRecordElementMappingOfSenderToSignalTextTableMapping_ID"}));
   
               // This entity's id is the value; the table mapping's id selects the row.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
   }
   
   /**
    * Loads the sender-to-signal child of every cached instance from SWC2_TextTableMapping, using
    * its sender-to-signal owner column, then marks slot 5 as loaded.
    */
   protected void dbLoadSenderToSignalTextTableMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 5))
               return;
         
            // Both text table loaders pass the same attribute columns; only their owner column
            // differs.
            List<String> dbLoadAttributesSenderToSignalTextTableMapping = Arrays.asList( "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond");
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderToSignalTextTableMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderToSignalTextTableMapping", accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, "TextTableMapping_SenderRecRecordElementMappingOfSenderToSignalTextTableMapping_ID", dbLoadAttributesSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderToSignalTextTableMapping.size()])));
               
               List<Pair<Long, ITextTableMapping>> referencedIds = new ArrayList<Pair<Long, ITextTableMapping>>();;
               
               TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesSenderToSignalTextTableMapping, recurse, referencedIds);
               
               m_senderToSignalTextTableMapping = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, ITextTableMapping> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_senderToSignalTextTableMapping = referencedId.getLast();
                     
                  }
               }
               
               cache.setLoaded(dbGetType(), 5);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Re-writes the owner column of an existing sender-to-signal child during dbSave.
    */
   protected void dbSaveSenderToSignalTextTableMapping(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_senderToSignalTextTableMapping != null)
      {
         dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping, ref);
      }
   }
   
   /**
    * Protected alias for the signal-to-receiver setter.
    */
   protected void setSignalToReceiverTextTableMapping_(ITextTableMapping signalToReceiverTextTableMapping)
   {
      setSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);
   }
   
   /**
    * Returns the child cast to TextTableMapping after the lazy load.
    */
   protected TextTableMapping getSignalToReceiverTextTableMapping_()
   {
      dbLoadSignalToReceiverTextTableMapping(false);
      return (TextTableMapping)m_signalToReceiverTextTableMapping;
   }
   
   /**
    * Goes through the child, as for the sender-to-signal role, using the signal-to-receiver role
    * method so the other role is untouched.
    */
   @Override
   public void setSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException
   {
      dbLoadSignalToReceiverTextTableMapping(false);
      
      if (m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping)
         return;
      checkSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);
      
      if (signalToReceiverTextTableMapping == null)
         ((TextTableMapping)m_signalToReceiverTextTableMapping).nonRecursiveSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(null);
      else
         ((TextTableMapping)signalToReceiverTextTableMapping).nonRecursiveSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(this);
      
   }
   
   /**
    * Stores the field and, when this entity is persistent, writes the signal-to-receiver owner
    * column. Null only clears the field.
    */
   public void nonRecursiveSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException
   {
      dbLoadSignalToReceiverTextTableMapping(false);
      
      if (m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping)
         return;
      
      m_signalToReceiverTextTableMapping = signalToReceiverTextTableMapping;
      
      if (m_signalToReceiverTextTableMapping != null)
         dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping);
      
   }
   
   /**
    * Applies the same root and database checks as for the other owned children.
    */
   private void checkSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException
   {
      if (signalToReceiverTextTableMapping == null)
         return;
      
      IClassEntity parent = ((IClassEntity)signalToReceiverTextTableMapping).modelGetParent();
      if (signalToReceiverTextTableMapping.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (dbGetTresosDB() != null && signalToReceiverTextTableMapping.dbGetTresosDB() != null && dbGetTresosDB() != signalToReceiverTextTableMapping.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   
   }
   
   /**
    * Called by dbDelete.
    */
   protected void unsetAllSignalToReceiverTextTableMapping() throws TresosDBException
   {
      setSignalToReceiverTextTableMapping(null);
   }
   
   @Override
   public ITextTableMapping getSignalToReceiverTextTableMapping() throws TresosDBException
   {
      dbLoadSignalToReceiverTextTableMapping(false);
      
      return m_signalToReceiverTextTableMapping;
   }
   
   @Override
   public ITextTableMapping getValidSignalToReceiverTextTableMapping() throws TresosDBException
   {
      if (!isSignalToReceiverTextTableMappingValid())
         throw newInvalidQueryException("SignalToReceiverTextTableMapping");
      
      return getSignalToReceiverTextTableMapping();
   }
   
   @Override
   public boolean isSignalToReceiverTextTableMappingValid() throws TresosDBException
   {
      dbLoadSignalToReceiverTextTableMapping(false);
      
      return m_signalToReceiverTextTableMapping != null;
   }
   
   @Override
   public boolean isSignalToReceiverTextTableMappingOptional()
   {
      return true;
   }
   
   private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException
   {
      dbSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping, DB_SAVE_BOTH);
   }
   
   /**
    * Works like the sender-to-signal writer, but sets
    * TextTableMapping_SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_ID.
    */
   private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!signalToReceiverTextTableMapping.dbIsPersistent()){
               ((IPersistentEntity)signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS){
               ((IPersistentEntity)signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
            }
               
            long otherId = signalToReceiverTextTableMapping.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSignalToReceiverTextTableMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSignalToReceiverTextTableMapping", accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, new String[] {"TextTableMapping_SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_ID"}));
   
               // This entity's id is the value; the child's id selects the row.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
   }
   
   /**
    * Loads the signal-to-receiver child of every cached instance by its own owner column, then
    * marks slot 6 as loaded.
    */
   protected void dbLoadSignalToReceiverTextTableMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 6 belongs to this association alone, so loading it never marks the
            // sender-to-signal role as loaded.
            if (!recurse && cache.isLoaded(dbGetType(), 6))
               return;
         
            List<String> dbLoadAttributesSignalToReceiverTextTableMapping = Arrays.asList( "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond");
            
            PreparedStatement query = accessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSignalToReceiverTextTableMapping");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSignalToReceiverTextTableMapping", accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, "TextTableMapping_SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_ID", dbLoadAttributesSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSignalToReceiverTextTableMapping.size()])));
               
               List<Pair<Long, ITextTableMapping>> referencedIds = new ArrayList<Pair<Long, ITextTableMapping>>();;
               
               TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesSignalToReceiverTextTableMapping, recurse, referencedIds);
               
               m_signalToReceiverTextTableMapping = null;
               boolean isDbClassLoadSenderRecRecordElementMapping = false;
               for (Pair<Long, ITextTableMapping> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISenderRecRecordElementMapping other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                  if (other == null)
                  {
                     if (!isDbClassLoadSenderRecRecordElementMapping)
                     {
                        dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
                        isDbClassLoadSenderRecRecordElementMapping = true;
                        other = (ISenderRecRecordElementMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  
                  if (other instanceof SenderRecRecordElementMapping)
                  {
                     ((SenderRecRecordElementMapping)other).m_signalToReceiverTextTableMapping = referencedId.getLast();
                     
                  }
               }
               
               cache.setLoaded(dbGetType(), 6);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         }
      }
      
   }
   
   /**
    * Re-writes the signal-to-receiver link during dbSave when a child is present.
    */
   protected void dbSaveSignalToReceiverTextTableMapping(int ref) throws TresosDBException
   {
      if (dbIsPersistent()
          && m_signalToReceiverTextTableMapping != null)
      {
         dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping, ref);
      }
   }
   
   /**
    * Static list of parent types for the model. modelGetParent itself only returns the record type
    * mapping.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverCompositeElementToSignalMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
   }
   
   /**
    * Derives the parent from the record type mapping alone, loading it lazily. A null result marks
    * a root entity, which checkSetSenderRecRecordTypeMapping relies on.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity)getSenderRecRecordTypeMapping();
      if (parent != null) return parent;
      return null;
   }
   
   /**
    * Triggers the parent load through modelGetParent.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null; 
   }
   
   /**
    * Creates an empty, detached instance for generic model code.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new SenderRecRecordElementMapping();
   }
   
   /**
    * Names the role of a given child by comparing it by identity with each owned child. The two
    * text table roles share a type, so the identity comparison, not the type, tells them apart.
    * References and unknown entities yield null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof ISenderRecCompositeTypeMapping
          && getComplexTypeMapping() == entity)
      {
         return "complexTypeMapping";
      }
      
      if (entity instanceof ITextTableMapping
          && getSenderToSignalTextTableMapping() == entity)
      {
         return "senderToSignalTextTableMapping";
      }
      
      if (entity instanceof ITextTableMapping
          && getSignalToReceiverTextTableMapping() == entity)
      {
         return "signalToReceiverTextTableMapping";
      }
      
      return null;
   }
   
   /**
    * Accepts children; the roles are the three names listed by modelGetChildNames.
    */
   public boolean modelAcceptsChilds()
   {
         return true;
   }
   
   /**
    * Built on the first call and shared by all instances.
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      // Wrapped as unmodifiable so callers cannot change the shared list.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(
               "complexTypeMapping",
               "senderToSignalTextTableMapping",
               "signalToReceiverTextTableMapping");
         s_modelChildNames  = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   /**
    * Collects the present owned children in role order: composite type mapping, sender-to-signal,
    * then signal-to-receiver. Each getter loads lazily, so the first call may query the database.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
      if (complexTypeMapping != null) results.add(complexTypeMapping);
      IClassEntity senderToSignalTextTableMapping = (IClassEntity)getSenderToSignalTextTableMapping();
      if (senderToSignalTextTableMapping != null) results.add(senderToSignalTextTableMapping);
      IClassEntity signalToReceiverTextTableMapping = (IClassEntity)getSignalToReceiverTextTableMapping();
      if (signalToReceiverTextTableMapping != null) results.add(signalToReceiverTextTableMapping);
      return results;
   }
   
   /**
    * Returns an empty or one-element list for a known role name, and throws CODE_INVALID_TYPE for
    * any other name.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "complexTypeMapping":
         {
            IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
            if (complexTypeMapping != null) results.add(complexTypeMapping);
            break;
         }
         case "senderToSignalTextTableMapping":
         {
            IClassEntity senderToSignalTextTableMapping = (IClassEntity)getSenderToSignalTextTableMapping();
            if (senderToSignalTextTableMapping != null) results.add(senderToSignalTextTableMapping);
            break;
         }
         case "signalToReceiverTextTableMapping":
         {
            IClassEntity signalToReceiverTextTableMapping = (IClassEntity)getSignalToReceiverTextTableMapping();
            if (signalToReceiverTextTableMapping != null) results.add(signalToReceiverTextTableMapping);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   
   /**
    * Adds a child by role after a type check. Each role holds a single child, so adding replaces
    * the current one through that role's setter.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "complexTypeMapping":
         {
            if (!(child instanceof ISenderRecCompositeTypeMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
            setComplexTypeMapping((ISenderRecCompositeTypeMapping)child);
            break;
         }
         case "senderToSignalTextTableMapping":
         {
            if (!(child instanceof ITextTableMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
            setSenderToSignalTextTableMapping((ITextTableMapping)child);
            break;
         }
         case "signalToReceiverTextTableMapping":
         {
            if (!(child instanceof ITextTableMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
            setSignalToReceiverTextTableMapping((ITextTableMapping)child);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Removes by role. The given object is only type-checked, and whichever child currently fills
    * the role is unset.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "complexTypeMapping":
         {
            if (!(child instanceof ISenderRecCompositeTypeMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
            setComplexTypeMapping(null);
            break;
         }
         case "senderToSignalTextTableMapping":
         {
            if (!(child instanceof ITextTableMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
            setSenderToSignalTextTableMapping(null);
            break;
         }
         case "signalToReceiverTextTableMapping":
         {
            if (!(child instanceof ITextTableMapping))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
            setSignalToReceiverTextTableMapping(null);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Each of the three roles holds at most one child; unknown names throw.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "complexTypeMapping":
            return true;
         case "senderToSignalTextTableMapping":
            return true;
         case "signalToReceiverTextTableMapping":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * None of the child roles is splittable.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "complexTypeMapping":
            return false;
         case "senderToSignalTextTableMapping":
            return false;
         case "signalToReceiverTextTableMapping":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * No child role is ordered.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "complexTypeMapping":
            return false;
         case "senderToSignalTextTableMapping":
            return false;
         case "signalToReceiverTextTableMapping":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Reference names, built lazily by modelGetReferenceNames and shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * Maps each role to its declared interface; both text table roles map to ITextTableMapping.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "complexTypeMapping":
            return ISenderRecCompositeTypeMapping.class;
         case "senderToSignalTextTableMapping":
            return ITextTableMapping.class;
         case "signalToReceiverTextTableMapping":
            return ITextTableMapping.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Lists the three plain references. Unlike children, these are not unset through a child's own
    * methods.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(
               "systemSignal",
               "implementationRecordElement",
               "applicationRecordElement");
         s_modelReferenceNames  = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
   /**
    * Adds each present reference in the fixed order signal, implementation element, application
    * element. Each getter may drop a target that has lost its row.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getSystemSignal() != null) results.add((IClassEntity)getSystemSignal());
      if (getImplementationRecordElement() != null) results.add((IClassEntity)getImplementationRecordElement());
      if (getApplicationRecordElement() != null) results.add((IClassEntity)getApplicationRecordElement());
      return results;
   }
   
   /**
    * Per-name lookup for references; unknown names throw CODE_INVALID_TYPE.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "systemSignal":
         {
            if (getSystemSignal() != null) results.add((IClassEntity)getSystemSignal());
            break;
         }
         case "implementationRecordElement":
         {
            if (getImplementationRecordElement() != null) results.add((IClassEntity)getImplementationRecordElement());
            break;
         }
         case "applicationRecordElement":
         {
            if (getApplicationRecordElement() != null) results.add((IClassEntity)getApplicationRecordElement());
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }
   
   /**
    * No reference is splittable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return false;
         case "implementationRecordElement":
            return false;
         case "applicationRecordElement":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Returns true for each of the three reference names.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return true;
         case "implementationRecordElement":
            return true;
         case "applicationRecordElement":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * No reference is ordered.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return false;
         case "implementationRecordElement":
            return false;
         case "applicationRecordElement":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * Sets a reference by name after a type check. A wrong type throws CODE_INVALID_TYPE before
    * anything changes.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "systemSignal":
         {
            if (!(ref instanceof ISystemSignal))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            setSystemSignal((ISystemSignal)ref);
            break;
         }
         case "implementationRecordElement":
         {
            if (!(ref instanceof IImplementationDataTypeElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            setImplementationRecordElement((IImplementationDataTypeElement)ref);
            break;
         }
         case "applicationRecordElement":
         {
            if (!(ref instanceof IApplicationRecordElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
            setApplicationRecordElement((IApplicationRecordElement)ref);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Clears the named reference. The argument is only type-checked, not compared with the current
    * target.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "systemSignal":
         {
            if (!(ref instanceof ISystemSignal))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            setSystemSignal(null);
            break;
         }
         case "implementationRecordElement":
         {
            if (!(ref instanceof IImplementationDataTypeElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            setImplementationRecordElement(null);
            break;
         }
         case "applicationRecordElement":
         {
            if (!(ref instanceof IApplicationRecordElement))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
            setApplicationRecordElement(null);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Each reference holds one target.
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return true;
         case "implementationRecordElement":
            return true;
         case "applicationRecordElement":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Declared interface of each reference name.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return ISystemSignal.class;
         case "implementationRecordElement":
            return IImplementationDataTypeElement.class;
         case "applicationRecordElement":
            return IApplicationRecordElement.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * The entity has no scalar attributes, so every attribute method below returns empty or rejects
    * the name.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      return Collections.emptyList();
   }
   
   /**
    * Any name is rejected, since no attribute exists.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }
   
   /**
    * Returns a new empty list on each call.
    */
   public List<Object> modelGetAttributes()
   {
      return new LinkedList<Object>();
   }
   
   /**
    * The switch has only a default branch, so every name is rejected.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * Hands this entity to the verifier's method for it and, when recursive, verifies the three
    * owned children; references are not verified from here. A null verifier, or one not derived
    * from AbstractVerifier, only adds a status entry, and only when status is not null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifySenderRecRecordElementMapping((ISenderRecRecordElementMapping)this, status);
         if (recursive)
         {
            if (this.getComplexTypeMapping() != null) this.getComplexTypeMapping().verify(verifier, true, status);
            if (this.getSenderToSignalTextTableMapping() != null) this.getSenderToSignalTextTableMapping().verify(verifier, true, status);
            if (this.getSignalToReceiverTextTableMapping() != null) this.getSignalToReceiverTextTableMapping().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordElementMapping"));
      }
      else
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordElementMapping"));
      }
   }
   
   /**
    * Custom attribute definitions are looked up by the factory's model type and this entity's
    * name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecRecordElementMapping");
   }
        
   /**
    * Looks up a single definition with the same key plus the attribute name.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecRecordElementMapping", attributeName);
   }
}
