package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent runnable entity holding an optional BswEntity reference, a set of per-instance
 * calibration-parameter references, and data receive points keyed by String.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
      {

   /* associations */
   private IBswModuleEntity                                 m_bswEntity               = null;
   private LinkedHashSet<ICalprmElementPrototype>           m_perInstanceCalprmAccesss = null;
   private LinkedHashMap<String,IDataReceivePoint>          m_dataReceivePoints	   = null;

   /* associations */
   private boolean                                          m_dbIsSetBswEntity  = false;

   /**
    * Writes SQL NULL into RunnableEntity_BswEntity_ID of this entity's CMN_ExecutableEntity row,
    * but only when the reference was recorded as stored. SQL failures are queued, not thrown.
    */
   private void dbUnsetBswEntity(IBswModuleEntity bswEntity) 
      {
      if (dbIsPersistent())
         {
         if (m_dbIsSetBswEntity)
            {
            final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
   
            synchronized (da)
               {
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbSetBswEntity");
      
               try
                  {
                  // Statements are cached on the accessor under this key and built on first use.
                  // Because one statement object is shared, binding and executing happen inside
                  // synchronized(da).
                  if (stmt == null)
                     stmt = da.createPreparedStatement("RunnableEntity_dbSetBswEntity", da.createUpdateRow(
                        "CMN_ExecutableEntity", "ID", null, new String[] { "RunnableEntity_BswEntity_ID" }));
      
                  stmt.setNull(1, Types.INTEGER);
      
                  stmt.setLong(2, m_dbId);
                  dbExecuteUpdate(stmt);
                  }
               catch (SQLException sqlex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                  }
               catch (TresosDBException tdbex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
                  }
               }
            }
   
         // The flag is cleared even when the update failed, because errors are only queued.
         m_dbIsSetBswEntity = false;
         }
      else
         {
         m_dbIsSetBswEntity = false;
         }
      }


   /**
    * One join loads the BswEntity reference for every RunnableEntity row at once. Load slot 10
    * makes this run once per type unless includeReferencees forces a reload.
    */
   protected void dbLoadBswEntity(boolean includeReferencees)
      {
      if( dbIsPersistent() )
         {

         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache pec = da.getPersistentEntityCache();
   
         synchronized (da)
            {
            if( includeReferencees || !pec.isLoaded(dbGetType(), 10) )
               {
                  
               // The same attribute list goes to the query builder and to the loader, so the
               // selected columns line up.
               final List<String> dbLoadAttributes_BswEntity = Arrays.asList(new String[] { "shortName", "category", "uuid", "interruptCategory", "interruptSource"});
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbLoadBswEntity");
         	   try
         	      {
         	      if (stmt == null)
         	         stmt = da.createPreparedStatement("RunnableEntity_dbLoadBswEntity", da.createSelectIdsFromJoin(
									                      	        "CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
									                      	        "CMN_ExecutableEntity", "ID", "RunnableEntity_BswEntity_ID",
									                      	        dbLoadAttributes_BswEntity.toArray(new String[dbLoadAttributes_BswEntity.size()])));
               
                final List<Pair<Long,IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long,IBswModuleEntity>>();
                // Fills referencedIds with pairs of RunnableEntity row ID and the BswModuleEntity
                // loaded for it.
                BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, stmt, dbLoadAttributes_BswEntity, includeReferencees, referencedIds);

                // Cleared first, so this entity ends with null when the join returns no row for
                // it.
                m_bswEntity = null;
                boolean isDbClassLoadRunnableEntity = false;
                for (final Pair<Long,IBswModuleEntity> referencedId : referencedIds)
                   {
                   final long id = referencedId.getFirst();
                   IRunnableEntity other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
                   // If the owning runnable is not cached, every runnable is class-loaded, at most
                   // once per call. Pairs whose owner is still missing afterwards are skipped.
                   if( other == null && !isDbClassLoadRunnableEntity )
                      {
                      dbClassLoadRunnableEntity(m_tresosDB,false);
                      isDbClassLoadRunnableEntity = true;
                      other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
                      }

                   if( other instanceof RunnableEntity )
                      {
                      ((RunnableEntity)other).m_bswEntity = referencedId.getLast();
                      ((RunnableEntity)other).m_dbIsSetBswEntity = true;
                      }
                   }

               // Set only when the whole load succeeded. A TresosDBException skips this line, so
               // the next call queries again.
               pec.setLoaded(dbGetType(), 10);
               }
               catch (TresosDBException tdbex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( tdbex.getMessage()));
                  }
               }
            }
         }

      }


   /**
    * A null reference writes nothing here.
    */
   protected void dbSaveBswEntity(int ref) throws TresosDBException
      {
      if( dbIsPersistent() )
         {
         if( m_bswEntity != null )
            dbSetBswEntity(m_bswEntity,ref);
         }
      }

   /**
    * Replaces the set through the public remove and add calls, so each change also updates the
    * database. A null argument leaves the set empty.
    */
   protected void setPerInstanceCalprmAccesss_(Set<ICalprmElementPrototype> perInstanceCalprmAccesss) {
      Set<? extends ICalprmElementPrototype> __Set = getPerInstanceCalprmAccesss();
      if( __Set != null ) {
         for( ICalprmElementPrototype perInstanceCalprmAccess : __Set ) {
            removePerInstanceCalprmAccess(perInstanceCalprmAccess);
         }
      }
      if( perInstanceCalprmAccesss != null ) {
         for( ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss ) {
            addPerInstanceCalprmAccess(perInstanceCalprmAccess);
         }
      }
   }

   /**
    * Returns the backing set itself, after the same load and dangling check as the public getter.
    */
   protected LinkedHashSet<CalprmElementPrototype> getPerInstanceCalprmAccesss_() {
             dbLoadPerInstanceCalprmAccess(false);
      
                     checkPerInstanceCalprmAccess(); 
                     return (LinkedHashSet)m_perInstanceCalprmAccesss; 
          }

   @Override
   public void addPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
      Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);

      // Loading first lets the duplicate test see stored references. Adding an existing element is
      // a silent no-op.
      dbLoadPerInstanceCalprmAccess(false);

      if( m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess) )
         return;

      // Checked before the in-memory set is changed, so a rejected reference leaves the set
      // unchanged.
      checkAddPerInstanceCalprmAccess(perInstanceCalprmAccess);

      m_perInstanceCalprmAccesss.add(perInstanceCalprmAccess);

      dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess);
      }

   private void checkAddPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
      throws TresosDBException {
                  // Rejects the reference only when both entities belong to a TresosDB and the two
                  // differ. If either side has none, the reference is accepted.
                  if (dbGetTresosDB() != null && perInstanceCalprmAccess.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceCalprmAccess.dbGetTresosDB())
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
   }
   
   @Override
   public void removePerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
      Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);

      dbLoadPerInstanceCalprmAccess(false);

      // Removing an element that is not referenced does nothing.
      if( !m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess) )
         return;

      m_perInstanceCalprmAccesss.remove(perInstanceCalprmAccess);

      dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccess);
      }

   /**
    * The field is nulled before the rows are deleted. A later access goes through the loader,
    * which gives an empty set once the type is marked loaded.
    */
   protected void unsetAllPerInstanceCalprmAccess() throws TresosDBException {
      final Set<? extends ICalprmElementPrototype> oldPerInstanceCalprmAccesss = m_perInstanceCalprmAccesss;
      m_perInstanceCalprmAccesss = null;

      dbUnsetPerInstanceCalprmAccess(oldPerInstanceCalprmAccesss);
      }

   @Override                                  
   public Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss() throws TresosDBException {
      dbLoadPerInstanceCalprmAccess(false);

      checkPerInstanceCalprmAccess();

      // An unmodifiable view of the live set, so later changes remain visible through it.
      return Collections.unmodifiableSet(m_perInstanceCalprmAccesss);
      }

   /**
    * Applies only when this entity is persistent. Referenced prototypes that are no longer
    * persistent are dropped from memory and from the reference table. They are collected first and
    * removed afterwards so the set is not changed while it is being iterated.
    */
   private void checkPerInstanceCalprmAccess() throws TresosDBException {
            if( dbIsPersistent() )
               {
         Set<ICalprmElementPrototype> dangling = null;
         for( ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss ) {
            if( !perInstanceCalprmAccess.dbIsPersistent() ){
               if( dangling == null )
                  dangling = new HashSet<ICalprmElementPrototype>();
               dangling.add(perInstanceCalprmAccess);
               }
            }

         if( dangling != null ) {
            m_perInstanceCalprmAccesss.removeAll(dangling);
            // Only this entity's ID is bound here, so the delete removes every row of this
            // runnable whose target ID has no matching row in SWC_CalprmElementPrototype. The
            // dangling set itself is used only to clear the written-row tracking.
            dbUnsetPerInstanceCalprmAccesss_Dangling(dangling);
            }
         }
   }
            
   
   @Override
   public boolean isPerInstanceCalprmAccessOptional() {
         return true;
      }

   private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
         dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess, 3);
      }

   /**
    * Records which references already have a row in REF_RunnableEntity_perInstanceCalprmAccess.
    * Saves then insert no second row for the same pair, and single unsets delete only rows known
    * to exist.
    */
   private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);

   private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess, int ref) throws TresosDBException {
         if (dbIsPersistent()) {
               final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
               synchronized (da) {
                  // A persistent runnable may not reference an unsaved prototype. This is thrown
                  // rather than queued.
                  if( !perInstanceCalprmAccess.dbIsPersistent() )
                     throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "perInstanceCalprmAccess", this.getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
      
                  if( !m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess) ) {
                     final long otherId = perInstanceCalprmAccess.dbGetId();
      
              PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess");
              try {
                  if (stmt == null)
                      stmt = da.createPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess",da.createInsertRow("REF_RunnableEntity_perInstanceCalprmAccess", null, new String[] { "ID", "RunnableEntity_PerInstanceCalprmAccess_ID"}));
      
        			 stmt.setLong(1, m_dbId);
        			 stmt.setLong(2, otherId);

                  dbExecuteUpdate(stmt);
      
                         // Recorded only after the insert returns. If the insert fails, the error
                         // is queued and the reference stays unrecorded, so a later save tries the
                         // insert again.
                         m_dbIsSetPerInstanceCalprmAccesss.add(perInstanceCalprmAccess);
			     }
			     catch (SQLException sqlex) {
				     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
			     }
                     catch (TresosDBException tdbex) {
                             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
                         }
                         }
                      }
         }
      }

   private void dbUnsetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) {
      // Deletes only when both sides are persistent and the row was recorded as written. The
      // tracking entry is removed in every case.
      if (dbIsPersistent() && perInstanceCalprmAccess.dbIsPersistent() && m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();

         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess");
		try {
			if (stmt == null){
                  stmt = da.createPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess",da.deleteRowById2("REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID" ));
               }

                     stmt.setLong(1, m_dbId);
                     stmt.setLong(2, perInstanceCalprmAccess.dbGetId());

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
               }
            }

         }

      m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
      }

   private void dbUnsetPerInstanceCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();

         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling");
		try {

			if (stmt == null) {
                stmt = da.createPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling",da.deleteRowByExclusionSelect("REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID", "SWC_CalprmElementPrototype", "ID"));
            }

                  stmt.setLong(1, m_dbId);

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
            }
            }

         }

      m_dbIsSetPerInstanceCalprmAccesss.removeAll(dangling);
   }

   /**
    * Deletes every reference row of this runnable, whatever set is passed. The argument, which may
    * be null, is used only to clear tracking entries.
    */
   private void dbUnsetPerInstanceCalprmAccess(Set<? extends ICalprmElementPrototype> perInstanceCalprmAccesss) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess");
		try {
			if (stmt == null){
                  stmt = da.createPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess",da.deleteRowById("REF_RunnableEntity_perInstanceCalprmAccess", "ID"));
               }

                  stmt.setLong(1, m_dbId);

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
               }
            }

      }
      if( perInstanceCalprmAccesss != null ){
         for( ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss ) {
            m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
            }
         }
      }

   /**
    * One join loads the references of every RunnableEntity row, not just this one, and marks load
    * slot 11 for the type. After that, calls without includeReferencees only make sure the set is
    * non-null. With includeReferencees, only this object's set is reset. Other entities' sets
    * receive the reloaded entries, and LinkedHashSet drops the duplicates.
    */
   protected void dbLoadPerInstanceCalprmAccess(boolean includeReferencees) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache pec = da.getPersistentEntityCache();

             synchronized (da) {
            if (pec.isLoaded(dbGetType(), 11)) {
                  if( !includeReferencees ) {
                     if (m_perInstanceCalprmAccesss == null)
                        m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                     return;
                     }
                  /* reset if referencees must be loaded */
                  m_perInstanceCalprmAccesss = null;
               }

               final List<String> dbLoadAttributes_PerInstanceCalprmAccess = Arrays.asList(new String[] { "shortName", "category", "uuid"});
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess");
         	   try
         	      {
               if (stmt == null)
                  stmt = da.createPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess", da.createSelectIdsFromJoin(
                                                      "SWC_CalprmElementPrototype", "ID", null,
                                                      "REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID",
                                                      dbLoadAttributes_PerInstanceCalprmAccess.toArray(new String[dbLoadAttributes_PerInstanceCalprmAccess.size()])));
                  
         		   final List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
         		   CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, stmt,dbLoadAttributes_PerInstanceCalprmAccess, includeReferencees, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
         		   for (final Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
         		       final long id = referencedId.getFirst();
         		       IRunnableEntity other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
         		       if (other == null && !isDbClassLoadRunnableEntity) {
         		            dbClassLoadRunnableEntity(m_tresosDB, false);
         		            isDbClassLoadRunnableEntity = true;
         		            other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
         		        }

         		       if (other != null) {
         		            if( ((RunnableEntity)other).m_perInstanceCalprmAccesss == null )
         		               ((RunnableEntity)other).m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
         		            ((RunnableEntity)other).m_perInstanceCalprmAccesss.add(referencedId.getLast());
         		            ((RunnableEntity)other).m_dbIsSetPerInstanceCalprmAccesss.add(referencedId.getLast());
         		        }
         		    }

               // Only reached without an exception, so a failed load is retried on the next call.
               pec.setLoaded(dbGetType(), 11);
         		   }
         		catch (TresosDBException tdbex) {
         		   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
         		   }
         	}
         	}
      // Guarantees a non-null set on return, even when the entity is not persistent or the load
      // failed. The add, remove and check paths dereference it without a null test.
      if (m_perInstanceCalprmAccesss == null) {
         m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
      }
      }

   /**
    * Writes every in-memory reference. Ones already written are skipped by the tracking set. If
    * the set was never loaded, nothing is written and an empty set is installed.
    */
   protected void dbSavePerInstanceCalprmAccess(int ref) throws TresosDBException {
         if (dbIsPersistent()) {
            /*
             * If not loaded, nothing has to be changed.
             */
            if( m_perInstanceCalprmAccesss != null)
               {
            for( ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss ) {
               dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess,ref);
                   }
               }
            else
               m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
         }
      }
      
   /**
    * Only the values of the argument are used. Each one is re-added through addDataReceivePoint
    * after all current points are removed.
    */
   protected void setDataReceivePoints_(Map<String, IDataReceivePoint> dataReceivePoints) {
      Map<String, ? extends IDataReceivePoint> __Map = getDataReceivePoints();
      //first delete all old roles
      if( __Map != null ){ 
         for( IDataReceivePoint dataReceivePoint : __Map.values() ){
            removeDataReceivePoint(dataReceivePoint);
            }
         }
      //now add the new roles
      if( dataReceivePoints != null ){ 
         for( IDataReceivePoint dataReceivePoint : dataReceivePoints.values() ){
            addDataReceivePoint(dataReceivePoint);
            }
         }   
      }

   /**
    * Loads, then returns the backing map itself.
    */
   protected LinkedHashMap<String,DataReceivePoint> getDataReceivePoints_() {
             dbLoadDataReceivePoint(false);
      
                     return (LinkedHashMap)m_dataReceivePoints; 
          }

}
