package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent model element whose references to a data prototype group, a runnable entity group, a
 * system and a service dependency are stored as ID columns of CMN2_AnyInstanceRef. Each group
 * reference is loaded lazily for all rows of this type at once.
 */
public class AnyInstanceRef
      extends AbstractARObject
      implements IPersistentEntity,
                 IAnyInstanceRef,
                 IConstants,
                 IModelElementNames
{

   /**
    * Writes the held service dependency only when this object is persistent and one is set.
    */
   protected void dbSaveTargetSwcServiceDependency(int ref_) throws TresosDBException 
   {
      if (dbIsPersistent() && m_targetSwcServiceDependency != null) 
      {
         dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency, ref_);
      }
   }

// TargetSwcServiceDependency
   private ISwcServiceDependency m_targetSwcServiceDependency = null;

   
   protected void setTargetDataPrototypeGroup_(IDataPrototypeGroup targetDataPrototypeGroup_) 
   {
      setTargetDataPrototypeGroup(targetDataPrototypeGroup_);
   }

   /**
    * Casts to the concrete class, so a different IDataPrototypeGroup implementation fails with
    * ClassCastException.
    */
   protected DataPrototypeGroup getTargetDataPrototypeGroup_() 
   {
      dbLoadTargetDataPrototypeGroup(false);
      checkTargetDataPrototypeGroup();
      return (DataPrototypeGroup) m_targetDataPrototypeGroup;
   }


   private IDataPrototypeGroup m_targetDataPrototypeGroup = null;

   @Override
   public void setTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) throws TresosDBException 
   {
      // Loaded first so the comparison sees the stored value rather than an unloaded field.
      dbLoadTargetDataPrototypeGroup(false);
      // Identity comparison. Setting the same object again issues no SQL.
      if (m_targetDataPrototypeGroup == targetDataPrototypeGroup) 
      {
         return;
      }
      // Checked before anything changes, so a rejected target leaves the old reference and its
      // column as they were.
      checkSetTargetDataPrototypeGroup(targetDataPrototypeGroup);
      if (m_targetDataPrototypeGroup != null) 
      {
         // Unsetting clears the written flag, which the following set needs in order to issue its
         // update.
         dbUnsetTargetDataPrototypeGroup(m_targetDataPrototypeGroup);
      }
      m_targetDataPrototypeGroup = targetDataPrototypeGroup;

      if (m_targetDataPrototypeGroup != null) 
      {
         dbSetTargetDataPrototypeGroup(m_targetDataPrototypeGroup);

      }
   }

   /**
    * Rejects only when both sides belong to a TresosDB and the two differ. Null or transient
    * targets pass.
    */
   private void checkSetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup_) throws TresosDBException 
   {
      if (targetDataPrototypeGroup_ == null) 
      {
         return;
      }
      // otherwise check consistency of tresosdb in case both are persistent.
      if (   dbGetTresosDB() != null 
          && targetDataPrototypeGroup_.dbGetTresosDB() != null 
          && dbGetTresosDB() != targetDataPrototypeGroup_.dbGetTresosDB()) 
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }


   /**
    * Clears through the setter, so the column is reset too when it was written.
    */
   protected void unsetAllTargetDataPrototypeGroup() throws TresosDBException 
   {
      setTargetDataPrototypeGroup(null);
   }


   @Override
   public IDataPrototypeGroup getTargetDataPrototypeGroup() throws TresosDBException 
   {
      dbLoadTargetDataPrototypeGroup(false);
      checkTargetDataPrototypeGroup();
      return m_targetDataPrototypeGroup;
   }

   
   @Override
   public IDataPrototypeGroup getValidTargetDataPrototypeGroup() throws TresosDBException 
   {
      // Throws when no group is set, even though the reference is optional.
      if (!isTargetDataPrototypeGroupValid())
      {
         throw newInvalidQueryException("TargetDataPrototypeGroup");
      }
      return getTargetDataPrototypeGroup();
   }

   
   @Override
   public boolean isTargetDataPrototypeGroupValid() throws TresosDBException 
   {
      dbLoadTargetDataPrototypeGroup(false);
      checkTargetDataPrototypeGroup();
      return m_targetDataPrototypeGroup != null;
   }

   
   @Override
   public boolean isTargetDataPrototypeGroupOptional() 
   {

      // Always true, so null is a valid state for this reference.
      return true;
   }


   
   /**
    * A persistent object must not keep pointing at a transient group, which the getters would
    * otherwise return. The reference is dropped through the setter, which also clears the column
    * when it was written.
    */
   private void checkTargetDataPrototypeGroup() throws TresosDBException 
   {
      if (   dbIsPersistent() 
          && m_targetDataPrototypeGroup != null 
          && !m_targetDataPrototypeGroup.dbIsPersistent()) 
      {
         setTargetDataPrototypeGroup(null);
      }
   }
   
   
   private void dbSetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup_) throws TresosDBException 
   {
      dbSetTargetDataPrototypeGroup(targetDataPrototypeGroup_, 3);
   }


   private boolean m_dbIsSetTargetDataPrototypeGroup = false;
   private void dbSetTargetDataPrototypeGroup(
      IDataPrototypeGroup targetDataPrototypeGroup_, 
      int ref_) 
         throws TresosDBException
   {

      // For a transient object nothing is written here. A later dbSaveTargetDataPrototypeGroup
      // call writes the field once this object is persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
         // The prepared statement is shared through the accessor, so binding and executing must
         // not interleave with other threads.
         synchronized(accessor_) 
         {
            // Checked before the flag, so a transient target is rejected even when the column was
            // already written.
            if (!targetDataPrototypeGroup_.dbIsPersistent())
            {
               throw new TresosDBException(8,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                     "AnyInstanceRef", 
                     "targetDataPrototypeGroup", 
                     getNearestIdentifiableAsPath(), "IDataPrototypeGroup"));
            }
            // The update runs only while the flag is false, so repeated saves of the same target
            // issue no SQL. The flag becomes true only after a successful update. On failure the
            // error is queued instead of thrown, and a later save retries.
            if (!m_dbIsSetTargetDataPrototypeGroup)
            {
               long otherId_ = targetDataPrototypeGroup_.dbGetId();
               // Statements are cached on the accessor by name and built on first use. The unset
               // path uses the same name, so both must build the same update.
               PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbSetTargetDataPrototypeGroup");
               try
               {
                  if (query_ == null)
                  {
                     query_ = accessor_.createPreparedStatement(
                           "AnyInstanceRef_dbSetTargetDataPrototypeGroup", 
                           accessor_.createUpdateRow(
                              "CMN2_AnyInstanceRef", "ID", null,
                              new String[] {"AnyInstanceRef_TargetDataPrototypeGroup_ID"}                              
                              ));
                  }

                  // Parameter 1 is the new column value and parameter 2 the ID of this row.
                  query_.setLong(1, otherId_);
                  query_.setLong(2, m_dbId);

                  dbExecuteUpdate(query_);
                  m_dbIsSetTargetDataPrototypeGroup = true;
               }
               catch (SQLException e_)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));                  
               }
               catch (TresosDBException e_)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));
               }
            }
         }
      }      
   }


   private void dbUnsetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup_) 
   {
      if (   dbIsPersistent()
          && m_dbIsSetTargetDataPrototypeGroup)
      {
         DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor_) 
         {
            // Shares the statement of the set path and binds NULL to the reference column.
            PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbSetTargetDataPrototypeGroup");
            try
            {
               if (query_ == null)
               {
                  query_ = accessor_.createPreparedStatement(
                     "AnyInstanceRef_dbSetTargetDataPrototypeGroup", 
                     accessor_.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                        new String[] {"AnyInstanceRef_TargetDataPrototypeGroup_ID"}));                     
               }


               query_.setNull(1, Types.INTEGER);
               query_.setLong(2, m_dbId);

               dbExecuteUpdate(query_);
            }
            catch (SQLException e_)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));            }
            catch (TresosDBException e_)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));            }
         }
      }
      // Cleared in every case, including a failed update or a transient object, so the next set
      // writes the column again.
      m_dbIsSetTargetDataPrototypeGroup = false;
   }
   

   
   /**
    * Loads this reference for every AnyInstanceRef row at once, not just this object, through one
    * join. It then marks the reference loaded so later calls return early. Pass recurse_ true to
    * force a reload. Nothing happens for a transient object.
    */
   protected void dbLoadTargetDataPrototypeGroup(boolean recurse_) 
   {
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache_ = accessor_.getPersistentEntityCache();
      synchronized(accessor_) 
      {
         // Key 33 must match the one passed to setLoaded below.
         if (   !recurse_
             && cache_.isLoaded(this.dbGetType(), 33))
         {
            return;
         }

         List<String> dbLoadAttributesTargetDataPrototypeGroup_ = Arrays.asList(
            "category",
            "uuid",
            "shortName");
         
         PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbLoadTargetDataPrototypeGroup");
         try
         {
            if (query_ == null)
            {
               query_ = accessor_.createPreparedStatement(
                    "AnyInstanceRef_dbLoadTargetDataPrototypeGroup", 
                    accessor_.createSelectIdsFromJoin(
                       "SWC2_DataPrototypeGroup", "ID", null, // list of values
                       "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetDataPrototypeGroup_ID", // list of key column to join on
                       dbLoadAttributesTargetDataPrototypeGroup_.toArray(new String[dbLoadAttributesTargetDataPrototypeGroup_.size()])));   // list of attributes to load
            }
            
            List<Pair<Long, IDataPrototypeGroup>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeGroup>>();
            DataPrototypeGroup.dbClassLoadDataPrototypeGroup(m_tresosDB, query_, dbLoadAttributesTargetDataPrototypeGroup_, recurse_, referencedIds);
            // Cleared before the loop so the field ends up null when no row points from this
            // object to a group. If a row does, the loop sets it again.
            m_targetDataPrototypeGroup = null;
            
            boolean isDbClassLoadAnyInstanceRef = false;
            for (Pair<Long, IDataPrototypeGroup> referencedId : referencedIds) {
                long id = referencedId.getFirst();
                IAnyInstanceRef other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
                // The class-wide load of AnyInstanceRef runs at most once per call, on the first
                // ID missing from the cache. Later misses are not retried.
                if (other == null && !isDbClassLoadAnyInstanceRef) {
                    dbClassLoadAnyInstanceRef(m_tresosDB, false);
                    isDbClassLoadAnyInstanceRef = true;
                    other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
                }
                // Also false when the entity is still missing after the class load, so that row is
                // skipped. The field is written directly, not through the setter, so no update is
                // issued. The flag is set because the column already holds this value.
                if (other instanceof AnyInstanceRef) {
                    ((AnyInstanceRef) other).m_targetDataPrototypeGroup = referencedId.getLast();
                    ((AnyInstanceRef) other).m_dbIsSetTargetDataPrototypeGroup = true;
                }
            }
            // Reached only when no TresosDBException was thrown. After a failure the error is
            // queued and the next call loads again.
            cache_.setLoaded(this.dbGetType(), 33);
         }
         catch (TresosDBException e_)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e_.getMessage()));
         }
      }
   }

   
   
   /**
    * Writes the held target only when this object is persistent and a target is set. The update is
    * skipped when the flag shows the column was already written.
    */
   protected void dbSaveTargetDataPrototypeGroup(int ref_) throws TresosDBException 
   {
      if (dbIsPersistent() && m_targetDataPrototypeGroup != null) 
      {
         dbSetTargetDataPrototypeGroup(m_targetDataPrototypeGroup, ref_);
      }
   }

// TargetDataPrototypeGroup
   
   
   protected void setTargetRunnableEntityGroup_(IRunnableEntityGroup targetRunnableEntityGroup_) 
   {
      setTargetRunnableEntityGroup(targetRunnableEntityGroup_);
   }

   protected RunnableEntityGroup getTargetRunnableEntityGroup_() 
   {
      dbLoadTargetRunnableEntityGroup(false);
      checkTargetRunnableEntityGroup();
      return (RunnableEntityGroup) m_targetRunnableEntityGroup;
   }


   private IRunnableEntityGroup m_targetRunnableEntityGroup = null;

   /**
    * Same order as setTargetDataPrototypeGroup: load, compare by identity, check, unset the old
    * target, then set the new one.
    */
   @Override
   public void setTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) throws TresosDBException 
   {
      dbLoadTargetRunnableEntityGroup(false);
      if (m_targetRunnableEntityGroup == targetRunnableEntityGroup) 
      {
         return;
      }
      checkSetTargetRunnableEntityGroup(targetRunnableEntityGroup);
      if (m_targetRunnableEntityGroup != null) 
      {
         dbUnsetTargetRunnableEntityGroup(m_targetRunnableEntityGroup);
      }
      m_targetRunnableEntityGroup = targetRunnableEntityGroup;

      if (m_targetRunnableEntityGroup != null) 
      {
         dbSetTargetRunnableEntityGroup(m_targetRunnableEntityGroup);

      }
   }

   private void checkSetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup_) throws TresosDBException 
   {
      if (targetRunnableEntityGroup_ == null) 
      {
         return;
      }
      // otherwise check consistency of tresosdb in case both are persistent.
      if (   dbGetTresosDB() != null 
          && targetRunnableEntityGroup_.dbGetTresosDB() != null 
          && dbGetTresosDB() != targetRunnableEntityGroup_.dbGetTresosDB()) 
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }


   protected void unsetAllTargetRunnableEntityGroup() throws TresosDBException 
   {
      setTargetRunnableEntityGroup(null);
   }


   @Override
   public IRunnableEntityGroup getTargetRunnableEntityGroup() throws TresosDBException 
   {
      dbLoadTargetRunnableEntityGroup(false);
      checkTargetRunnableEntityGroup();
      return m_targetRunnableEntityGroup;
   }

   
   @Override
   public IRunnableEntityGroup getValidTargetRunnableEntityGroup() throws TresosDBException 
   {
      if (!isTargetRunnableEntityGroupValid())
      {
         throw newInvalidQueryException("TargetRunnableEntityGroup");
      }
      return getTargetRunnableEntityGroup();
   }

   
   @Override
   public boolean isTargetRunnableEntityGroupValid() throws TresosDBException 
   {
      dbLoadTargetRunnableEntityGroup(false);
      checkTargetRunnableEntityGroup();
      return m_targetRunnableEntityGroup != null;
   }

   
   @Override
   public boolean isTargetRunnableEntityGroupOptional() 
   {

      return true;
   }


   
   /**
    * Drops a reference to a transient group held by a persistent object, through the setter.
    */
   private void checkTargetRunnableEntityGroup() throws TresosDBException 
   {
      if (   dbIsPersistent() 
          && m_targetRunnableEntityGroup != null 
          && !m_targetRunnableEntityGroup.dbIsPersistent()) 
      {
         setTargetRunnableEntityGroup(null);
      }
   }
   
   
   private void dbSetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup_) throws TresosDBException 
   {
      dbSetTargetRunnableEntityGroup(targetRunnableEntityGroup_, 3);
   }


   private boolean m_dbIsSetTargetRunnableEntityGroup = false;
   private void dbSetTargetRunnableEntityGroup(
      IRunnableEntityGroup targetRunnableEntityGroup_, 
      int ref_) 
         throws TresosDBException
   {

      if (dbIsPersistent())
      {
         DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor_) 
         {
            if (!targetRunnableEntityGroup_.dbIsPersistent())
            {
               throw new TresosDBException(8,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                     "AnyInstanceRef", 
                     "targetRunnableEntityGroup", 
                     getNearestIdentifiableAsPath(), "IRunnableEntityGroup"));
            }
            // The update runs only once per written target. The flag is set only after success,
            // and failures are queued rather than thrown.
            if (!m_dbIsSetTargetRunnableEntityGroup)
            {
               long otherId_ = targetRunnableEntityGroup_.dbGetId();
               PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntityGroup");
               try
               {
                  if (query_ == null)
                  {
                     query_ = accessor_.createPreparedStatement(
                           "AnyInstanceRef_dbSetTargetRunnableEntityGroup", 
                           accessor_.createUpdateRow(
                              "CMN2_AnyInstanceRef", "ID", null,
                              new String[] {"AnyInstanceRef_TargetRunnableEntityGroup_ID"}                              
                              ));
                  }

                  query_.setLong(1, otherId_);
                  query_.setLong(2, m_dbId);

                  dbExecuteUpdate(query_);
                  m_dbIsSetTargetRunnableEntityGroup = true;
               }
               catch (SQLException e_)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));                  
               }
               catch (TresosDBException e_)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));
               }
            }
         }
      }      
   }


   private void dbUnsetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup_) 
   {
      if (   dbIsPersistent()
          && m_dbIsSetTargetRunnableEntityGroup)
      {
         DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor_) 
         {
            PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntityGroup");
            try
            {
               if (query_ == null)
               {
                  query_ = accessor_.createPreparedStatement(
                     "AnyInstanceRef_dbSetTargetRunnableEntityGroup", 
                     accessor_.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, 
                        new String[] {"AnyInstanceRef_TargetRunnableEntityGroup_ID"}));                     
               }


               query_.setNull(1, Types.INTEGER);
               query_.setLong(2, m_dbId);

               dbExecuteUpdate(query_);
            }
            catch (SQLException e_)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));            }
            catch (TresosDBException e_)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_.getMessage()));            }
         }
      }
      // Cleared even when the update failed, so the next set writes the column again.
      m_dbIsSetTargetRunnableEntityGroup = false;
   }
   

   
   /**
    * Same scheme as dbLoadTargetDataPrototypeGroup, with loaded key 34. The field of this object
    * is cleared and then refilled from the join.
    */
   protected void dbLoadTargetRunnableEntityGroup(boolean recurse_) 
   {
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor_ = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache_ = accessor_.getPersistentEntityCache();
      synchronized(accessor_) 
      {
         // Key 34 must match the one passed to setLoaded below.
         if (   !recurse_
             && cache_.isLoaded(this.dbGetType(), 34))
         {
            return;
         }

         List<String> dbLoadAttributesTargetRunnableEntityGroup_ = Arrays.asList(
            "category",
            "uuid",
            "shortName");
         
         PreparedStatement query_ = accessor_.getPreparedStatement("AnyInstanceRef_dbLoadTargetRunnableEntityGroup");
         try
         {
            if (query_ == null)
            {
               query_ = accessor_.createPreparedStatement(
                    "AnyInstanceRef_dbLoadTargetRunnableEntityGroup", 
                    accessor_.createSelectIdsFromJoin(
                       "SWC2_RunnableEntityGroup", "ID", null, // list of values
                       "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetRunnableEntityGroup_ID", // list of key column to join on
                       dbLoadAttributesTargetRunnableEntityGroup_.toArray(new String[dbLoadAttributesTargetRunnableEntityGroup_.size()])));   // list of attributes to load
            }
            
            List<Pair<Long, IRunnableEntityGroup>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityGroup>>();
            RunnableEntityGroup.dbClassLoadRunnableEntityGroup(m_tresosDB, query_, dbLoadAttributesTargetRunnableEntityGroup_, recurse_, referencedIds);
            m_targetRunnableEntityGroup = null;
            
            boolean isDbClassLoadAnyInstanceRef = false;
            for (Pair<Long, IRunnableEntityGroup> referencedId : referencedIds) {
                long id = referencedId.getFirst();
                IAnyInstanceRef other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadAnyInstanceRef) {
                    dbClassLoadAnyInstanceRef(m_tresosDB, false);
                    isDbClassLoadAnyInstanceRef = true;
                    other = (IAnyInstanceRef) cache_.getEntity(dbGetType(), id);
                }
                if (other instanceof AnyInstanceRef) {
                    ((AnyInstanceRef) other).m_targetRunnableEntityGroup = referencedId.getLast();
                    ((AnyInstanceRef) other).m_dbIsSetTargetRunnableEntityGroup = true;
                }
            }
            cache_.setLoaded(this.dbGetType(), 34);
         }
         catch (TresosDBException e_)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e_.getMessage()));
         }
      }
   }

   
   
   protected void dbSaveTargetRunnableEntityGroup(int ref_) throws TresosDBException 
   {
      if (dbIsPersistent() && m_targetRunnableEntityGroup != null) 
      {
         dbSetTargetRunnableEntityGroup(m_targetRunnableEntityGroup, ref_);
      }
   }

// TargetRunnableEntityGroup
   
   
   protected void setTargetSystem_(ISystem targetSystem_) 
   {
      setTargetSystem(targetSystem_);
   }

   /**
    * Casts to the concrete System class, so another ISystem implementation fails with
    * ClassCastException.
    */
   protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System getTargetSystem_() 
   {
      dbLoadTargetSystem(false);
      checkTargetSystem();
      return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System) m_targetSystem;
   }


   private ISystem m_targetSystem = null;

   /**
    * Same order as the other setters: load, compare by identity, check the TresosDB, unset the old
    * target, then set the new one.
    */
   @Override
   public void setTargetSystem(ISystem targetSystem) throws TresosDBException 
   {
      dbLoadTargetSystem(false);
      if (m_targetSystem == targetSystem) 
      {
         return;
      }
      checkSetTargetSystem(targetSystem);
      if (m_targetSystem != null) 
      {
         dbUnsetTargetSystem(m_targetSystem);
      }
      m_targetSystem = targetSystem;

      if (m_targetSystem != null) 
      {
         dbSetTargetSystem(m_targetSystem);

      }
   }

   /**
    * Rejects only when both sides belong to a TresosDB and the two differ.
    */
   private void checkSetTargetSystem(ISystem targetSystem_) throws TresosDBException 
   {
      if (targetSystem_ == null) 
      {
         return;
      }
      // otherwise check consistency of tresosdb in case both are persistent.
      if (   dbGetTresosDB() != null 
          && targetSystem_.dbGetTresosDB() != null 
          && dbGetTresosDB() != targetSystem_.dbGetTresosDB()) 
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }


   protected void unsetAllTargetSystem() throws TresosDBException 
   {
      setTargetSystem(null);
   }
   
}
