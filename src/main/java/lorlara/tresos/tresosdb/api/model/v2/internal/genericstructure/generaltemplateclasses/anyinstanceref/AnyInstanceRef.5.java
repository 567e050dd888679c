package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;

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
  * Persistent AnyInstanceRef with two reference roles. Each role is an insertion-ordered in-memory
  * set kept in step with its REF2 link table, along with a set tracking which rows exist.
  */
 @SuppressWarnings("all")
public class AnyInstanceRef extends AbstractARObject implements  IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames{

   	 
    //        ##############  Role ContextElementModeDeclarationGroupPrototype ##############
    
    private LinkedHashSet<IModeDeclarationGroupPrototype> m_contextElementModeDeclarationGroupPrototypes = null;
    
    
    
    private void checkAddContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) throws TresosDBException  {
        // The check applies only when both sides belong to a TresosDB. If either side belongs to
        // none, the reference is allowed.
        if ((this.dbGetTresosDB() != null)
           && (contextElementModeDeclarationGroupPrototype.dbGetTresosDB() != null)
           && (this.dbGetTresosDB() != contextElementModeDeclarationGroupPrototype.dbGetTresosDB()) ) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }
        
    /**
     * Loads first so the contains test sees stored references. Removing an entity that is not
     * present changes nothing.
     */
    public void removeContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) throws TresosDBException {
        Assert.assertNotNull("contextElementModeDeclarationGroupPrototype",contextElementModeDeclarationGroupPrototype);
        dbLoadContextElementModeDeclarationGroupPrototype(false);
        if (!m_contextElementModeDeclarationGroupPrototypes.contains(contextElementModeDeclarationGroupPrototype)) {
           return;
        }                
        m_contextElementModeDeclarationGroupPrototypes.remove(contextElementModeDeclarationGroupPrototype);        
        dbUnsetContextElementModeDeclarationGroupPrototype(contextElementModeDeclarationGroupPrototype);    
    }
    
    protected void unsetAllContextElementModeDeclarationGroupPrototype() throws TresosDBException {
        // The old set is kept so tracking can be cleared. With the field null, the next load hands
        // back a fresh empty set while the table is flagged as loaded.
        Set<? extends IModeDeclarationGroupPrototype> contextElementModeDeclarationGroupPrototypes = m_contextElementModeDeclarationGroupPrototypes;
        m_contextElementModeDeclarationGroupPrototypes = null;        
        dbUnsetContextElementModeDeclarationGroupPrototype(contextElementModeDeclarationGroupPrototypes);
    }
    
    public Set<? extends IModeDeclarationGroupPrototype> getContextElementModeDeclarationGroupPrototypes() throws TresosDBException {
        dbLoadContextElementModeDeclarationGroupPrototype(false);
        checkContextElementModeDeclarationGroupPrototype();
        return Collections.unmodifiableSet(m_contextElementModeDeclarationGroupPrototypes);
    }
    
    /**
     * Runs on every read of a persistent owner. Targets that are no longer persistent are dropped
     * from memory and from the link table.
     */
    private void checkContextElementModeDeclarationGroupPrototype() throws TresosDBException {
       if (dbIsPersistent()) {
          Set<IModeDeclarationGroupPrototype> dangling=null;
          for (IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype : m_contextElementModeDeclarationGroupPrototypes) {
             if (!contextElementModeDeclarationGroupPrototype.dbIsPersistent()) {
                // Created only when needed, so the usual case with no dangling targets allocates
                // nothing.
                if (dangling==null) dangling=new HashSet<IModeDeclarationGroupPrototype>();
                dangling.add(contextElementModeDeclarationGroupPrototype);
             }             
          }
          if (dangling!=null) {
             m_contextElementModeDeclarationGroupPrototypes.removeAll(dangling);
             dbUnsetContextElementModeDeclarationGroupPrototypes_Dangling(dangling);
          }
       }
    }
    
    
    public boolean isContextElementModeDeclarationGroupPrototypeOptional() {
       return true;
    }
    
    
    private void dbSetContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) throws TresosDBException {
       dbSetContextElementModeDeclarationGroupPrototype(contextElementModeDeclarationGroupPrototype, 3);
    }
    
    /**
     * Tracks which references already have a row in the REF2 link table. Inserts skip entries
     * found here, and single deletes run only for entries found here.
     */
    private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetContextElementModeDeclarationGroupPrototypes = new HashSet<IModeDeclarationGroupPrototype>(4);
    
    private void dbSetContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
         // Named prepared statements live on the shared accessor, so binding and executing are
         // done under its lock to keep other callers from changing the parameters in between.
         synchronized(accessor) {   
            // A target that is not persistent has no row ID to store, so this throws instead of
            // queueing.
            if (!contextElementModeDeclarationGroupPrototype.dbIsPersistent()){
               throw new TresosDBException(8,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementModeDeclarationGroupPrototype",getNearestIdentifiableAsPath(),"IModeDeclarationGroupPrototype"));
            }
            if (!m_dbIsSetContextElementModeDeclarationGroupPrototypes.contains(contextElementModeDeclarationGroupPrototype)) {                                                   
               long otherId=contextElementModeDeclarationGroupPrototype.dbGetId();
               // Statements are created once per name on the accessor and reused after that.
               PreparedStatement query=accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclarationGroupPrototype");
               try {
                   if (query==null) {  
                       query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclarationGroupPrototype", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype", null, new String[] {"ID","AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID"}));
                   }                 
                   // Parameter order follows the column list: this owner's ID, then the target's
                   // ID.
                   query.setLong(1, this.m_dbId);
                   query.setLong(2, otherId);
                   dbExecuteUpdate(query);
                   // Marked only after the insert succeeded. On failure the error is queued, not
                   // thrown, so the entry stays unmarked and a later save tries the insert again.
                   m_dbIsSetContextElementModeDeclarationGroupPrototypes.add(contextElementModeDeclarationGroupPrototype);
               } catch (SQLException e) {
                   // Errors are queued on the TresosDB instead of thrown, so the caller returns
                   // normally even when the row was not written.
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }  catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } 
            }
         }      
      }
    }
    
    private void dbUnsetContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) {
          if (dbIsPersistent()) {
             if (contextElementModeDeclarationGroupPrototype.dbIsPersistent()) {
                if (m_dbIsSetContextElementModeDeclarationGroupPrototypes.contains(contextElementModeDeclarationGroupPrototype)) {                
                   DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
                   synchronized(accessor) {   
                       PreparedStatement query=accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationGroupPrototype");
                       try {
                           if (query==null) {  
                               // Deletes the one row matching both this owner's ID and the
                               // target's ID.
                               query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationGroupPrototype", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype", "ID","AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID"));
                           }                 
                           query.setLong(1, this.m_dbId);
                           query.setLong(2, contextElementModeDeclarationGroupPrototype.dbGetId());
                           dbExecuteUpdate(query);                          
                       } catch (SQLException e) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                       } catch(TresosDBException e) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                       }                             
                   }     
                }
             }
          }
          // Cleared from tracking in every case, even when nothing was deleted or the delete
          // failed.
          m_dbIsSetContextElementModeDeclarationGroupPrototypes.remove(contextElementModeDeclarationGroupPrototype);
    }
    
    
    
    private void dbUnsetContextElementModeDeclarationGroupPrototypes_Dangling(Set<IModeDeclarationGroupPrototype> dangling) {
       if (dbIsPersistent()) {
          DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
             PreparedStatement query=accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationGroupPrototypes_Dangling");
             try {
                 if (query==null) {  
                       // Only the owner ID is bound. The rows removed come from the exclusion
                       // against CMN2_ModeDeclarationGroupPrototype IDs, not from the dangling
                       // set. That set only clears tracking below.
                       query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationGroupPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype", "ID", "AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID", "CMN2_ModeDeclarationGroupPrototype", "ID"));
                 }                 
                 query.setLong(1, this.m_dbId);                        
                 dbExecuteUpdate(query);        
             } catch (SQLException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             } catch(TresosDBException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             }    
             
          }
       }      
       m_dbIsSetContextElementModeDeclarationGroupPrototypes.removeAll(dangling);
    }
       
    /**
     * Deletes every link row of this owner by owner ID, whatever the given set holds. The set,
     * which may be null, only clears tracking.
     */
    private void dbUnsetContextElementModeDeclarationGroupPrototype(Set<? extends IModeDeclarationGroupPrototype> contextElementModeDeclarationGroupPrototypes) {
          if (dbIsPersistent()) {
             DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
             synchronized(accessor) {   
                PreparedStatement query=accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeDeclarationGroupPrototype");
                try {
                    if (query==null) {  
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeDeclarationGroupPrototype", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype", "ID"));
                    }                 
                    query.setLong(1, this.m_dbId);
                    dbExecuteUpdate(query);
                    
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }         
             }
          }
          if (contextElementModeDeclarationGroupPrototypes != null) {
             for(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype :contextElementModeDeclarationGroupPrototypes ) {
                m_dbIsSetContextElementModeDeclarationGroupPrototypes.remove(contextElementModeDeclarationGroupPrototype);
             }
          }
    }    
    
    
    /**
     * Loads this role for every cached AnyInstanceRef in one query, not only for this one. The
     * flag keyed by this type and 3 marks the link table as read. Later non-recursive calls only
     * make sure this owner's set exists. With recurse=true this owner's set is dropped and all
     * rows are read again.
     */
    protected void dbLoadContextElementModeDeclarationGroupPrototype(boolean recurse) {
         if (dbIsPersistent()) {
             DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
             PersistentEntityCache cache= accessor.getPersistentEntityCache();
             synchronized (accessor) {
                 if (cache.isLoaded(this.dbGetType(), 3)) {
                     if (!recurse) {
                        // The table was already read for every owner, so a null set here means
                        // this owner had no link rows.
                        if (m_contextElementModeDeclarationGroupPrototypes==null) m_contextElementModeDeclarationGroupPrototypes=new LinkedHashSet<IModeDeclarationGroupPrototype>();        
                        return;
                     } else {
                         m_contextElementModeDeclarationGroupPrototypes=null;
                     }
                 }                             
     
                 // These prototype attributes are selected along with the IDs and passed on to the
                 // class load, so the referenced prototypes come back with them filled.
                 List<String> dbLoadAttributesContextElementModeDeclarationGroupPrototype=Arrays.asList(new String[]{"category","uuid","shortName","swCalibrationAccess"});                     
                     
                 PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementModeDeclarationGroupPrototype");                     
                 try {
                    if (query == null) {
                        query=accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementModeDeclarationGroupPrototype", accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null, "REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype", "ID", "AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID", dbLoadAttributesContextElementModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesContextElementModeDeclarationGroupPrototype.size()])));
                    }
                    
                    List<Pair<Long,IModeDeclarationGroupPrototype>> referencedIds= new ArrayList<Pair<Long,IModeDeclarationGroupPrototype>>();
                    // Fills referencedIds with (owner ID, prototype) pairs and loads the
                    // referenced prototypes.
                    ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesContextElementModeDeclarationGroupPrototype, recurse, referencedIds);
                    boolean isDbClassLoadAnyInstanceRef=false;
                    // Each pair holds the owning AnyInstanceRef ID first and the referenced
                    // prototype last, so rows are handed to their own owner, which need not be
                    // this object.
                    for (Pair<Long,IModeDeclarationGroupPrototype> referencedId : referencedIds) {
                        long id=referencedId.getFirst();
                        IAnyInstanceRef other=(IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        // The first owner missing from the cache triggers one class-wide load of
                        // AnyInstanceRefs, and the flag keeps it to one per call. Owners still not
                        // cached after that are skipped.
                        if (other==null && !isDbClassLoadAnyInstanceRef) {
                           dbClassLoadAnyInstanceRef(m_tresosDB, false);
                           isDbClassLoadAnyInstanceRef=true;
                           other=(IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other != null) {
                            // Sets of other owners are created and filled here, with the tracking
                            // set marked too. Their own later load then finds them ready and does
                            // not insert those rows again.
                            if (((AnyInstanceRef)other).m_contextElementModeDeclarationGroupPrototypes==null) 
                                ((AnyInstanceRef)other).m_contextElementModeDeclarationGroupPrototypes=new LinkedHashSet<IModeDeclarationGroupPrototype>();       
                            ((AnyInstanceRef)other).m_contextElementModeDeclarationGroupPrototypes.add(referencedId.getLast());
                            ((AnyInstanceRef)other).m_dbIsSetContextElementModeDeclarationGroupPrototypes.add(referencedId.getLast());                                                                                                
                        }
                    }
                    // Reached only when the load did not throw. After a queued TresosDBException
                    // the flag stays unset and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 3);
                 } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 }
                                                  
             }
         }
         // Makes sure the set exists for owners that are not persistent and after a failed load,
         // so callers can always iterate it.
         if (m_contextElementModeDeclarationGroupPrototypes==null) m_contextElementModeDeclarationGroupPrototypes=new LinkedHashSet<IModeDeclarationGroupPrototype>();        
    } 
    /**
     * On save, every reference kept in memory gets a link row. Ones already tracked are skipped,
     * so calling this twice inserts nothing new. A null set becomes empty.
     */
    protected void dbSaveContextElementModeDeclarationGroupPrototype(int ref) throws TresosDBException {
       if (dbIsPersistent()) {
          if (m_contextElementModeDeclarationGroupPrototypes != null) {
             for (IModeDeclarationGroupPrototype o : m_contextElementModeDeclarationGroupPrototypes) {
                dbSetContextElementModeDeclarationGroupPrototype(o, ref);
             }
          }  else {
              m_contextElementModeDeclarationGroupPrototypes=new LinkedHashSet<IModeDeclarationGroupPrototype>();          
          }
       }
    }
    
                 
     
    //        ##############  Role ContextElementModeDeclaration ##############
    
    private LinkedHashSet<IModeDeclaration> m_contextElementModeDeclarations = null;
    
    protected void setContextElementModeDeclarations_(Set<IModeDeclaration> contextElementModeDeclarations) {
        Set<? extends IModeDeclaration> entities = getContextElementModeDeclarations();
        if (entities != null) {
            for (IModeDeclaration entity : entities) {
                removeContextElementModeDeclaration(entity);
            }
        }

        // A null argument only clears the role.
        if (contextElementModeDeclarations != null) {
            for (IModeDeclaration entity : contextElementModeDeclarations) {
                addContextElementModeDeclaration(entity);
            }
        }
    }
    
    /**
     * Returns the internal set itself, so changes made through it skip the link-table updates that
     * add and remove perform.
     */
    protected LinkedHashSet<ModeDeclaration> getContextElementModeDeclarations_() {
        dbLoadContextElementModeDeclaration(false);
        checkContextElementModeDeclaration();              
        Object result=m_contextElementModeDeclarations;
        return (LinkedHashSet) result;
    }
    
    
    /**
     * A duplicate returns before the TresosDB check. The entity enters the in-memory set before
     * the write, so if the write throws because the target is not persistent, it stays in the set.
     */
    public void addContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException  {
        Assert.assertNotNull("contextElementModeDeclaration",contextElementModeDeclaration);
        dbLoadContextElementModeDeclaration(false);
        if (m_contextElementModeDeclarations.contains(contextElementModeDeclaration)) {
           return;
        }
        checkAddContextElementModeDeclaration(contextElementModeDeclaration);
        m_contextElementModeDeclarations.add(contextElementModeDeclaration);     
        dbSetContextElementModeDeclaration(contextElementModeDeclaration);
    }

    private void checkAddContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException  {
        if ((this.dbGetTresosDB() != null)
           && (contextElementModeDeclaration.dbGetTresosDB() != null)
           && (this.dbGetTresosDB() != contextElementModeDeclaration.dbGetTresosDB()) ) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }
        
    public void removeContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException {
        Assert.assertNotNull("contextElementModeDeclaration",contextElementModeDeclaration);
        dbLoadContextElementModeDeclaration(false);
        if (!m_contextElementModeDeclarations.contains(contextElementModeDeclaration)) {
           return;
        }                
        m_contextElementModeDeclarations.remove(contextElementModeDeclaration);        
        dbUnsetContextElementModeDeclaration(contextElementModeDeclaration);    
    }
    
    protected void unsetAllContextElementModeDeclaration() throws TresosDBException {
        Set<? extends IModeDeclaration> contextElementModeDeclarations = m_contextElementModeDeclarations;
        m_contextElementModeDeclarations = null;        
        dbUnsetContextElementModeDeclaration(contextElementModeDeclarations);
    }
    
    public Set<? extends IModeDeclaration> getContextElementModeDeclarations() throws TresosDBException {
        dbLoadContextElementModeDeclaration(false);
        checkContextElementModeDeclaration();
        return Collections.unmodifiableSet(m_contextElementModeDeclarations);
    }
    
    /**
     * Same dangling cleanup as for prototypes: only for a persistent owner, on every read.
     */
    private void checkContextElementModeDeclaration() throws TresosDBException {
       if (dbIsPersistent()) {
          Set<IModeDeclaration> dangling=null;
          for (IModeDeclaration contextElementModeDeclaration : m_contextElementModeDeclarations) {
             if (!contextElementModeDeclaration.dbIsPersistent()) {
                if (dangling==null) dangling=new HashSet<IModeDeclaration>();
                dangling.add(contextElementModeDeclaration);
             }             
          }
          if (dangling!=null) {
             m_contextElementModeDeclarations.removeAll(dangling);
             dbUnsetContextElementModeDeclarations_Dangling(dangling);
          }
       }
    }
    
    
    public boolean isContextElementModeDeclarationOptional() {
       return true;
    }
    
    
    private void dbSetContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException {
       dbSetContextElementModeDeclaration(contextElementModeDeclaration, 3);
    }
    
    private HashSet<IModeDeclaration> m_dbIsSetContextElementModeDeclarations = new HashSet<IModeDeclaration>(4);
    
    /**
     * Same steps as the prototype role above, against the
     * REF2_AnyInstanceRef_contextElementModeDeclaration table.
     */
    private void dbSetContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {   
            if (!contextElementModeDeclaration.dbIsPersistent()){
               throw new TresosDBException(8,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementModeDeclaration",getNearestIdentifiableAsPath(),"IModeDeclaration"));
            }
            if (!m_dbIsSetContextElementModeDeclarations.contains(contextElementModeDeclaration)) {                                                   
               long otherId=contextElementModeDeclaration.dbGetId();
               PreparedStatement query=accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclaration");
               try {
                   if (query==null) {  
                       query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclaration", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementModeDeclaration", null, new String[] {"ID","AnyInstanceRef_ContextElementModeDeclaration_ID"}));
                   }                 
                   query.setLong(1, this.m_dbId);
                   query.setLong(2, otherId);
                   dbExecuteUpdate(query);
                   m_dbIsSetContextElementModeDeclarations.add(contextElementModeDeclaration);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }  catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } 
            }
         }      
      }
    }
  
}
