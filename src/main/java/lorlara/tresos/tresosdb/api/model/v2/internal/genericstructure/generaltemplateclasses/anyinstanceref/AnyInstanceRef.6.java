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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition;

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
 * <b>Concrete ARObject implementation for anyInstanceRef.</b>
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {
  
  /**
   * Null until the first load. The load and save methods replace null with an empty set.
   */
  private LinkedHashSet<IModeDeclaration> m_contextElementModeDeclarations = null;

  /**
   * References that currently have a row in the reference table. Deletes only run for members of
   * this set, so it has to follow every successful insert and every delete.
   */
  private HashSet<IModeDeclaration> m_dbIsSetContextElementModeDeclarations = new HashSet<IModeDeclaration>(4);
  
  private void dbUnsetContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) {
    if(dbIsPersistent() && 
       contextElementModeDeclaration.dbIsPersistent() && 
       m_dbIsSetContextElementModeDeclarations.contains(contextElementModeDeclaration)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Statements are cached by name on the shared accessor, so binding and execution happen
      // under its lock. This keeps another thread from rebinding the same statement in between.
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetContextElementModeDeclaration");
        try {
          if(query == null) {
            query = accessor
              .createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclaration",
                                        accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementModeDeclaration",
                                                                "ID",
                                                                "AnyInstanceRef_ContextElementModeDeclaration_ID")
                                       );
          }
          // Parameter 1 is this owner's ID and parameter 2 the referenced ID, in the column order
          // given to the statement builder.
          query.setLong(1, m_dbId);
          query.setLong(2, contextElementModeDeclaration.dbGetId());
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          // Database errors are queued on the TresosDB, not thrown, so the caller carries on as if
          // the delete had run.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The entry leaves the tracking set even when nothing was deleted or the delete failed.
    m_dbIsSetContextElementModeDeclarations.remove(contextElementModeDeclaration);
  }
  
  private void dbUnsetContextElementModeDeclarations_Dangling(Set<IModeDeclaration> dangling) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetContextElementModeDeclarations_Dangling");
        try {
          if(query == null) {
            query = accessor
            .createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarations_Dangling",
                                        accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementModeDeclaration",
                                                                           "ID",
                                                                           "AnyInstanceRef_ContextElementModeDeclaration_ID",
                                                                           "CMN2_ModeDeclaration",
                                                                           "ID")
                                       );
          }
          // Only the owner ID is bound, so the statement works on all of this owner's rows against
          // the ModeDeclaration table. It does not take the given dangling entries one by one.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The dangling set is used only to update the tracking set.
    m_dbIsSetContextElementModeDeclarations.removeAll(dangling);
  }
  
  private void dbUnsetContextElementModeDeclaration(Set<? extends IModeDeclaration> contextElementModeDeclarations) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetAllContextElementModeDeclaration");
        try {
          if(query == null) {
            query = accessor
              .createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeDeclaration",
                                        accessor.deleteRowById("REF2_AnyInstanceRef_contextElementModeDeclaration",
                                                               "ID")
                                       );
          }
          // Deletes every reference row of this owner, whatever the given set holds.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null set is accepted, and then no tracking entries are cleared.
    if(contextElementModeDeclarations != null) {
      for(IModeDeclaration contextElementModeDeclaration : contextElementModeDeclarations) {
        m_dbIsSetContextElementModeDeclarations.remove(contextElementModeDeclaration);
      }
    }
  }
  protected void dbLoadContextElementModeDeclaration(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Key 4 marks this relation as loaded for the whole entity type and must match the key
        // passed to setLoaded below. The transition relation uses 5.
        if(cache.isLoaded(dbGetType(), 4)) {
          if(!recurse) {
            if(m_contextElementModeDeclarations == null) {
              m_contextElementModeDeclarations = new LinkedHashSet<IModeDeclaration>();
            }
            return;
          }
          // A recursive load discards the current set and reads it again from the database.
          m_contextElementModeDeclarations = null;
        }
        // The same list goes to the select builder and to the class loader, so both see the
        // columns in the same order. Changing it here changes both.
        List<String> dbLoadAttributesContextElementModeDeclaration = 
        java.util.Arrays.asList(new String[]{ 
                                              "category",            
                                              "uuid",                
                                              "shortName",           
                                              "value"                
                                            }
                                                                         );
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbLoadContextElementModeDeclaration");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement(
            "AnyInstanceRef_dbLoadContextElementModeDeclaration",
            accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration",
                                             "ID",
                                             null,
                                         "REF2_AnyInstanceRef_contextElementModeDeclaration",
                                         "ID",
                                         "AnyInstanceRef_ContextElementModeDeclaration_ID",
                                         dbLoadAttributesContextElementModeDeclaration.toArray(new String[dbLoadAttributesContextElementModeDeclaration.size()])
                                                    )
                                   );          
          }
          List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
          ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB,
                                                   query,
                                                   dbLoadAttributesContextElementModeDeclaration,
                                                   recurse,
                                                   referencedIds);
          boolean isDbClassLoadAnyInstanceRef = false;
          for(Pair<Long, IModeDeclaration> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Each returned row carries its owner's ID as the first element, so the results go to
            // every cached owner of this relation, not only to this instance.
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one bulk load of all AnyInstanceRef
            // entities. The flag limits this to a single load per call, and owners still missing
            // afterwards are skipped.
            if(other == null && !isDbClassLoadAnyInstanceRef) {
              this.dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other != null) {
              if(((AnyInstanceRef) other).m_contextElementModeDeclarations == null) {
                ((AnyInstanceRef) other).m_contextElementModeDeclarations = new LinkedHashSet<IModeDeclaration>();
              }
              ((AnyInstanceRef) other).m_contextElementModeDeclarations.add(referencedId.getLast());
              ((AnyInstanceRef) other).m_dbIsSetContextElementModeDeclarations.add(referencedId.getLast());
            }
          }          
          // The flag is set only after every row has been handed out. If a TresosDBException is
          // queued instead, the next call runs the query again.
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }      
    }
    // Gives a non-null set for non-persistent instances and after a failed load, so later code can
    // use the field without a null check.
    if(m_contextElementModeDeclarations == null) {
      m_contextElementModeDeclarations = new LinkedHashSet<IModeDeclaration>();
    }
  }
  
  /**
   * A null set is replaced by an empty one, and then nothing is written.
   */
  protected void dbSaveContextElementModeDeclaration(int ref)  throws TresosDBException {
    if(this.dbIsPersistent()) {
      if(m_contextElementModeDeclarations != null) {
        for(IModeDeclaration o : m_contextElementModeDeclarations) {
          dbSetContextElementModeDeclaration(o, ref);
        }
      }
      else {
        m_contextElementModeDeclarations = new LinkedHashSet<IModeDeclaration>();
      }
    }
  }
  
  private LinkedHashSet<IModeTransition> m_contextElementModeTransitions = null; 
  
  /**
   * Property structure is:
   * <ul>
   *   <li> One to manyOptional relationship to: {@link IModeTransition}.
   * </ul>
   */
  protected void setContextElementModeTransitions_(Set<IModeTransition> contextElementModeTransitions) {
    // Replaces the whole relation by removing every current reference first and then adding each
    // new one. A reference in both sets therefore has its row deleted and inserted again. Null or
    // empty input leaves the relation empty.
    Set<? extends IModeTransition> entities = getContextElementModeTransitions();
    if(entities != null && !entities.isEmpty()) {
      // iterate over a copy, since removing changes the backing set
      for(IModeTransition entity : new ArrayList<IModeTransition>(entities)) {
        removeContextElementModeTransition(entity);
      }
    }
    if(contextElementModeTransitions != null && !contextElementModeTransitions.isEmpty()) {
      for(IModeTransition entity : contextElementModeTransitions) {
        addContextElementModeTransition(entity);
      }
    }
  }
  /**
   * Property structure is:
   * <ul>
   *   <li> One to manyOptional relationship to: {@link IModeTransition}.
   * </ul>
   */
  protected LinkedHashSet<ModeTransition> getContextElementModeTransitions_() {
    // Unlike the public getter, this returns the backing set itself, not an unmodifiable view.
    // Changes made through it are not written to the reference table.
    this.dbLoadContextElementModeTransition(false);
    checkContextElementModeTransition();
    Object result = m_contextElementModeTransitions;
    return (LinkedHashSet) result;
  }
  @Override
  public void addContextElementModeTransition(IModeTransition contextElementModeTransition)
                                        throws TresosDBException {
    Assert.assertNotNull("contextElementModeTransition", contextElementModeTransition);
    dbLoadContextElementModeTransition(false);
    // Adding a reference that is already present does nothing.
    if(m_contextElementModeTransitions.contains(contextElementModeTransition)) {
      return;
    }
    
    checkAddContextElementModeTransition(contextElementModeTransition);
    
    // The set is updated before the row is written. dbSetContextElementModeTransition throws when
    // this instance is persistent and the target is not.
    m_contextElementModeTransitions.add(contextElementModeTransition);
    dbSetContextElementModeTransition(contextElementModeTransition);
  }
  
  /**
   * Checks whether addition is possible. If so, returns normally, otherwise
   * throws an exception.
   * @param contextElementModeTransition    a content instance of type object
   * @throws TresosDBException 
   * @see #dbGetTresosDB()
   */
  private void checkAddContextElementModeTransition(IModeTransition contextElementModeTransition) throws TresosDBException {
    // Rejects only when both sides belong to a TresosDB and the two differ. An entity with no
    // TresosDB can be added.
    if (this.dbGetTresosDB() != null && 
        contextElementModeTransition.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != contextElementModeTransition.dbGetTresosDB()) {
        throw new TresosDBException(3,
            "Cannot add reference to entity in another TresosDB");
    }
  }
  
  @Override
  public void removeContextElementModeTransition(IModeTransition contextElementModeTransition)
                                           throws TresosDBException {
    Assert.assertNotNull("contextElementModeTransition", contextElementModeTransition);  
    dbLoadContextElementModeTransition(false);
    // Removing a reference that is not present does nothing.
    if(!m_contextElementModeTransitions.contains(contextElementModeTransition)) {
      return;
    }
    
    m_contextElementModeTransitions.remove(contextElementModeTransition);
    dbUnsetContextElementModeTransition(contextElementModeTransition);
  }
  
  protected void unsetAllContextElementModeTransition() throws TresosDBException {
    // Clearing the field makes the next load start from null. With the relation already marked
    // loaded, a non-recursive load then yields an empty set. The old set is passed on only to
    // clear its tracking entries.
    Set<? extends IModeTransition> contextElementModeTransitions = m_contextElementModeTransitions;
    m_contextElementModeTransitions = null;
    dbUnsetContextElementModeTransition(contextElementModeTransitions);
  }
  
  @Override
  public Set<? extends IModeTransition> getContextElementModeTransitions() throws TresosDBException {
    this.dbLoadContextElementModeTransition(false);
    checkContextElementModeTransition();
    // Read-only view of the live set. It reflects later changes but cannot be modified through it.
    return Collections.unmodifiableSet(m_contextElementModeTransitions);
  }
  
  private void checkContextElementModeTransition() throws TresosDBException {
    // Only a persistent owner drops references to entities that are no longer persistent. A
    // transient owner keeps them.
    if(dbIsPersistent()) {
      Set<IModeTransition> dangling = null;
      // Entries are collected first and removed after the loop, because removing from the set
      // while iterating it would throw ConcurrentModificationException.
      for(IModeTransition contextElementModeTransition : m_contextElementModeTransitions) {
        if(!contextElementModeTransition.dbIsPersistent()) {
          if(dangling == null) {
            dangling = new HashSet<IModeTransition>();
          }
          dangling.add(contextElementModeTransition);
        }
      }
      if(dangling != null) {
        m_contextElementModeTransitions.removeAll(dangling);
        this.dbUnsetContextElementModeTransitions_Dangling(dangling);
      }
    }
  }
  
  @Override
  public boolean isContextElementModeTransitionOptional() {
    // Always true, since the relation may be empty.
    return true;
  }
  
  private void dbSetContextElementModeTransition(IModeTransition contextElementModeTransition) throws TresosDBException {
    // Single additions use ref 3. dbSaveContextElementModeTransition passes its own value.
    dbSetContextElementModeTransition(contextElementModeTransition, 3);
  }
  
  private HashSet<IModeTransition> m_dbIsSetContextElementModeTransitions = new HashSet<IModeTransition>(4); 
  
  private void dbSetContextElementModeTransition(IModeTransition contextElementModeTransition, int ref) throws TresosDBException {
    if(this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // Thrown before any statement is prepared, because a persistent owner cannot reference an
        // entity without a database row.
        if(!contextElementModeTransition.dbIsPersistent()) {
          throw new TresosDBException(8,
           (TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","contextElementModeTransition",
              this.getNearestIdentifiableAsPath(),"IModeTransition")));
        }
        // An entry already recorded means the row exists, so a second insert is skipped.
        if(!m_dbIsSetContextElementModeTransitions.contains(contextElementModeTransition)) {
          long otherId = contextElementModeTransition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
          "AnyInstanceRef_dbSetContextElementModeTransition");
          try {
            if(query == null) {
              query = accessor
              .createPreparedStatement("AnyInstanceRef_dbSetContextElementModeTransition",
                                        accessor.createInsertRow("REF2_AnyInstanceRef_contextElementModeTransition",
                                                                 null,
                                                                 new String[] {
                                                                   "ID", "AnyInstanceRef_ContextElementModeTransition_ID"
                                                                 })
                                       );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the insert has run. If the insert fails, the error is queued and
            // the reference stays unrecorded, so a later save tries the insert again.
            m_dbIsSetContextElementModeTransitions.add(contextElementModeTransition);
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetContextElementModeTransition(IModeTransition contextElementModeTransition) {
    // The delete runs only if this owner and the target are persistent and a row was recorded.
    // Otherwise only the tracking entry is dropped.
    if(dbIsPersistent() && 
       contextElementModeTransition.dbIsPersistent() && 
       m_dbIsSetContextElementModeTransitions.contains(contextElementModeTransition)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetContextElementModeTransition");
        try {
          if(query == null) {
            query = accessor
              .createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeTransition",
                                        accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementModeTransition",
                                                                "ID",
                                                                "AnyInstanceRef_ContextElementModeTransition_ID")
                                       );
          }
          query.setLong(1, m_dbId);
          query.setLong(2, contextElementModeTransition.dbGetId());
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetContextElementModeTransitions.remove(contextElementModeTransition);
  }
  
  private void dbUnsetContextElementModeTransitions_Dangling(Set<IModeTransition> dangling) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetContextElementModeTransitions_Dangling");
        try {
          if(query == null) {
            query = accessor
            .createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeTransitions_Dangling",
                                        accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementModeTransition",
                                                                           "ID",
                                                                           "AnyInstanceRef_ContextElementModeTransition_ID",
                                                                           "CMN2_ModeTransition",
                                                                           "ID")
                                       );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetContextElementModeTransitions.removeAll(dangling);
  }
  
  private void dbUnsetContextElementModeTransition(Set<? extends IModeTransition> contextElementModeTransitions) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbUnSetAllContextElementModeTransition");
        try {
          if(query == null) {
            query = accessor
              .createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeTransition",
                                        accessor.deleteRowById("REF2_AnyInstanceRef_contextElementModeTransition",
                                                               "ID")
                                       );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } 
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if(contextElementModeTransitions != null) {
      for(IModeTransition contextElementModeTransition : contextElementModeTransitions) {
        m_dbIsSetContextElementModeTransitions.remove(contextElementModeTransition);
      }
    }
  }
  
  /**
   * Same scheme as the mode declaration load, but with key 5 and without the "value" column.
   */
  protected void dbLoadContextElementModeTransition(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(), 5)) {
          if(!recurse) {
            if(m_contextElementModeTransitions == null) {
              m_contextElementModeTransitions = new LinkedHashSet<IModeTransition>();
            }
            return;
          }
          m_contextElementModeTransitions = null;
        }
        List<String> dbLoadAttributesContextElementModeTransition = 
        java.util.Arrays.asList(new String[]{ 
                                              "category",
                                              "uuid",
                                              "shortName"
                                            }
                                                                         );
        PreparedStatement query = accessor.getPreparedStatement(
        "AnyInstanceRef_dbLoadContextElementModeTransition");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement(
            "AnyInstanceRef_dbLoadContextElementModeTransition",
            accessor.createSelectIdsFromJoin("CMN2_ModeTransition",
                                             "ID",
                                             null,
                                         "REF2_AnyInstanceRef_contextElementModeTransition",
                                         "ID",
                                         "AnyInstanceRef_ContextElementModeTransition_ID",
                                         dbLoadAttributesContextElementModeTransition.toArray(new String[dbLoadAttributesContextElementModeTransition.size()])
                                                    )
                                   );          
          }
          List<Pair<Long, IModeTransition>> referencedIds = new ArrayList<Pair<Long, IModeTransition>>();
          ModeTransition.dbClassLoadModeTransition(m_tresosDB,
                                                   query,
                                                   dbLoadAttributesContextElementModeTransition,
                                                   recurse,
                                                   referencedIds);
          boolean isDbClassLoadAnyInstanceRef = false;
          for(Pair<Long, IModeTransition> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadAnyInstanceRef) {
              this.dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other != null) {
              if(((AnyInstanceRef) other).m_contextElementModeTransitions == null) {
                ((AnyInstanceRef) other).m_contextElementModeTransitions = new LinkedHashSet<IModeTransition>();
              }
              ((AnyInstanceRef) other).m_contextElementModeTransitions.add(referencedId.getLast());
              ((AnyInstanceRef) other).m_dbIsSetContextElementModeTransitions.add(referencedId.getLast());
            }
          }          
          cache.setLoaded(dbGetType(), 5);
        }
        catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }      
    }
    if(m_contextElementModeTransitions == null) {
      m_contextElementModeTransitions = new LinkedHashSet<IModeTransition>();
    }
  }
  
  /**
   * Each reference is written with the given ref, and ones already recorded as set are skipped, so
   * saving twice does not insert twice. A null set is replaced by an empty one and nothing is
   * written.
   */
  protected void dbSaveContextElementModeTransition(int ref)  throws TresosDBException {
    if(this.dbIsPersistent()) {
      if(m_contextElementModeTransitions != null) {
        for(IModeTransition o : m_contextElementModeTransitions) {
          dbSetContextElementModeTransition(o, ref);
        }
      }
      else {
        m_contextElementModeTransitions = new LinkedHashSet<IModeTransition>();
      }
    }
  }
  
}
