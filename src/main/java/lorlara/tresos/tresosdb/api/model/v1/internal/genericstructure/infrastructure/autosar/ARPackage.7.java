package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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
 * Persistent AUTOSAR package holding mode declaration groups, internal behaviors and ECU software
 * compositions, each kept as a child map keyed by short name and linked in the database through a
 * package ID column on the child's row.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IARPackage,IConstants,IModelElementNames {
  
  /**
   * Child maps stay null until first loaded. LinkedHashMap keeps children in load or insertion
   * order.
   */
  private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
  
  private LinkedHashMap<String, IInternalBehavior> m_internalBehaviors = null;
  
  private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;
  
  /**
   * These sets hold the children whose database link column currently points at this package. They
   * are filled by loads and successful set updates and emptied by unsets.
   */
  private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<>(4);
  
  private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) {
    if(dbIsPersistent() && modeDeclarationGroup.dbIsPersistent() && m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId=modeDeclarationGroup.dbGetId();
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup" ,accessor.createUpdateRow("SWC_ModeDeclarationGroup" ,"ID" ,null ,new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1,4);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
  }
  
  protected void dbLoadModeDeclarationGroup(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),7)) {
          if(!recurse) {
            if(m_modeDeclarationGroups==null) {
              m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
            }
            return;
          }
          // A recursive load discards the current map and rebuilds it from the database even
          // though the flag says it is loaded.
          m_modeDeclarationGroups=null;
        }
        List<String> dbLoadAttributesModeDeclarationGroup=Arrays.asList(new String[]{"category" ,"shortName" ,"uuid"});
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationGroup");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationGroup" ,accessor.createSelectRow("SWC_ModeDeclarationGroup" ,"ID" ,null ,"ARPackage_ModeDeclarationGroup_ID" ,dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])));
          }
          List<Pair<Long, IModeDeclarationGroup> > referencedIds=new ArrayList<Pair<Long, IModeDeclarationGroup> >();
          ModeDeclarationGroup.dbClassLoadIdentifiableModeDeclarationGroup(m_tresosDB,query,dbLoadAttributesModeDeclarationGroup,recurse,referencedIds);
          boolean isDbClassLoadARPackage=false;
          for(Pair<Long, IModeDeclarationGroup> entry:referencedIds) {
            long id=entry.getFirst();
            // Rows whose parent ID matches this package go into this package's map. The select
            // covers every package of this type, so each loaded flag is set only once.
            if(id==m_dbId) {
              if(m_modeDeclarationGroups==null) {
                m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
              }
              m_modeDeclarationGroups.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetModeDeclarationGroups.add(entry.getLast());
            }
            else {
              IARPackage other=(IARPackage)cache.getEntity(dbGetType(),id);
              // A row can belong to a package that is not cached yet. The whole ARPackage class is
              // loaded at most once per call, and the lookup is then retried. Rows whose package
              // is still missing, or is not an ARPackage, are dropped.
              if(other==null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB,false);
                isDbClassLoadARPackage=true;
                other=(IARPackage)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof ARPackage) {
                if(((ARPackage)other).m_modeDeclarationGroups==null) {
                  ((ARPackage)other).m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
                }
                ((ARPackage)other).m_modeDeclarationGroups.put(entry.getLast().getShortName(),entry.getLast());
                ((ARPackage)other).m_dbIsSetModeDeclarationGroups.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(),7);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // This guarantees a non-null map afterwards, even for a non-persistent package or after a
    // queued load error. Callers such as addInternalBehavior dereference the map without checking.
    synchronized(this) {
      if(m_modeDeclarationGroups==null) {
        m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
      }
    }
  }
  
  /**
   * Writes the link for every loaded child. A map that was never loaded is replaced by an empty
   * one, so nothing is written for it.
   */
  protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_modeDeclarationGroups!=null ) {
        for(IModeDeclarationGroup o: m_modeDeclarationGroups.values()) {
          dbSetModeDeclarationGroup(o,ref);
        }
      }
      else {
        m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
      }
    }
  }
  
  /**
   * Every current child is removed before the new ones are added. A null argument leaves the
   * package with no internal behaviors.
   */
  protected void setInternalBehaviors_(Map<String, IInternalBehavior> internalBehaviors) {
    Map<String, ? extends IInternalBehavior > entities=getInternalBehaviors();
    if(entities!=null) {
      for(IInternalBehavior entity: entities.values()) {
        removeInternalBehavior(entity);
      }
    }
    if(internalBehaviors!=null) {
      for(IInternalBehavior entity: internalBehaviors.values()) {
        addInternalBehavior(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, InternalBehavior > getInternalBehaviors_() {
    dbLoadInternalBehavior(false);
    // The unchecked cast relies on the map holding only InternalBehavior instances.
    @SuppressWarnings({"unchecked", "rawtypes"})     LinkedHashMap<String, InternalBehavior > result=(LinkedHashMap)m_internalBehaviors;
    return result;
  }
  
  @Override
  public void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    // Adding the same instance again does nothing. A different instance under an existing short
    // name fails with code 1.
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      if(m_internalBehaviors.get(internalBehavior.getShortName())==internalBehavior) {
        return ;
      }
      throw new TresosDBException(1,"A child with this short name already exists");
    }
    checkAddInternalBehavior(internalBehavior);
    ((InternalBehavior)internalBehavior).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no duplicate check. An existing entry with the same short name is replaced in the
   * map.
   */
  public void nonRecursiveAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);
    dbSetInternalBehavior(internalBehavior);
    clearShortNameCache();
  }
  
  private void checkAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if(internalBehavior==null) {
      return ;
    }
    IClassEntity parent=((IClassEntity)internalBehavior).modelGetParent();
    // A child that has a TresosDB but no parent counts as a root entity and is rejected. The
    // cross-database check applies only when both sides have a TresosDB.
    if(internalBehavior.dbGetTresosDB()!=null && parent==null) {
      throw new TresosDBException(3,"Cannot add root entity as child");
    }
    if(dbGetTresosDB()!=null && internalBehavior.dbGetTresosDB()!=null && dbGetTresosDB() !=internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
    }
    if(internalBehavior instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)internalBehavior);
    }
  }
  
  @Override
  public void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    // Matching is by short name. An unknown name is a silent no-op.
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      m_internalBehaviors.remove(internalBehavior.getShortName());
      internalBehavior.setARPackage(null);
      dbUnsetInternalBehavior(internalBehavior);
      clearShortNameCache();
    }
  }
  
  /**
   * Unlike removeInternalBehavior, this leaves the child's package reference untouched.
   */
  public void nonRecursiveRemoveInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      m_internalBehaviors.remove(internalBehavior.getShortName());
      dbUnsetInternalBehavior(internalBehavior);
      clearShortNameCache();
    }
  }
  
  @Deprecated  @Internal
  public void renameInternalBehavior(IInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("newShortName",newShortName);
    dbLoadInternalBehavior(false);
    // The name lookup must return this exact instance. Renaming to the child's current name throws
    // code 1, because that key exists.
    if(m_internalBehaviors.get(internalBehavior.getShortName())!=internalBehavior) {
      throw new TresosDBException(7,"unknown child");
    }
    if(m_internalBehaviors.containsKey(newShortName)) {
      throw new TresosDBException(1,"A child with this short name already exists");
    }
    // The map is rebuilt so the renamed child keeps its position. Renaming B to X in {A,B,C} gives
    // {A,X,C}. Only this map's key changes; the database and the child are not touched here.
    LinkedHashMap<String, IInternalBehavior> newInternalBehaviors=new LinkedHashMap<String, IInternalBehavior>(m_internalBehaviors.size());
    for(IInternalBehavior child:m_internalBehaviors.values()) {
      String shortname=((child==internalBehavior)?newShortName:child.getShortName());
      newInternalBehaviors.put(shortname,child);
    }
    m_internalBehaviors=newInternalBehaviors;
    clearShortNameCache();
  }
  
  protected void unsetAllInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    if(m_internalBehaviors==null) {
      return ;
    }
    // Iterating over a copy keeps the loop intact if the map changes while each child is detached.
    for(IInternalBehavior internalBehavior:new ArrayList<IInternalBehavior>(m_internalBehaviors.values())) {
      internalBehavior.setARPackage(null);
      dbUnsetInternalBehavior(internalBehavior);
    }
    m_internalBehaviors.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String, ? extends IInternalBehavior > getInternalBehaviors() throws TresosDBException {
    dbLoadInternalBehavior(false);
    // This is a read-only view of the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_internalBehaviors);
  }
  
  @Override
  public boolean isInternalBehaviorOptional() {
    return true;
  }
  
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior,3);
  }
  
  private HashSet<IInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<>(4);
  
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The child is saved first so that it has a database ID for the update below. A ref of 2
        // re-saves a child that is already persistent; other values save only new children.
        if(!internalBehavior.dbIsPersistent()) {
          ((IPersistentEntity)internalBehavior).dbSave(m_tresosDB,ref);
        }
        else if(ref==2) {
          ((IPersistentEntity)internalBehavior).dbSave(m_tresosDB,ref);
        }
        // The set stops the same link from being written twice. It is updated only after a
        // successful update, so a failed write is tried again on the next call. Errors are queued,
        // not thrown.
        if(!m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
          long otherId=internalBehavior.dbGetId();
          PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetInternalBehavior");
          try {
            if(query==null) {
              query=accessor.createPreparedStatement("ARPackage_dbSetInternalBehavior" ,accessor.createUpdateRow("SWC_InternalBehavior" ,"ID" ,null ,new String[]{"ARPackage_InternalBehavior_ID"}));
            }
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            m_dbIsSetInternalBehaviors.add(internalBehavior);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * The link column is written as NULL, and only when this side recorded the link. The entry is
   * always dropped from the set, even if the update fails.
   */
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
    if(dbIsPersistent() && internalBehavior.dbIsPersistent() && m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId=internalBehavior.dbGetId();
        // This is the same statement as dbSetInternalBehavior. Parameter 1 is the parent ID, or
        // NULL to detach, and parameter 2 is the child ID.
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetInternalBehavior");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbSetInternalBehavior" ,accessor.createUpdateRow("SWC_InternalBehavior" ,"ID" ,null ,new String[]{"ARPackage_InternalBehavior_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1,4);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetInternalBehaviors.remove(internalBehavior);
  }
  
  protected void dbLoadInternalBehavior(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag is per entity type, not per instance. When it is set, a non-recursive
        // call relies on the earlier class-wide load having filled this map, or else treats it as
        // empty.
        if(cache.isLoaded(dbGetType(),8)) {
          if(!recurse) {
            if(m_internalBehaviors==null) {
              m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
            }
            return;
          }
          m_internalBehaviors=null;
        }
        List<String> dbLoadAttributesInternalBehavior=Arrays.asList(new String[]{"category" ,"shortName" ,"uuid" ,"supportsMultipleInstantiation"});
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbLoadInternalBehavior");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbLoadInternalBehavior" ,accessor.createSelectRow("SWC_InternalBehavior" ,"ID" ,null ,"ARPackage_InternalBehavior_ID" ,dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
          }
          List<Pair<Long, IInternalBehavior> > referencedIds=new ArrayList<Pair<Long, IInternalBehavior> >();
          InternalBehavior.dbClassLoadIdentifiableInternalBehavior(m_tresosDB,query,dbLoadAttributesInternalBehavior,recurse,referencedIds);
          boolean isDbClassLoadARPackage=false;
          for(Pair<Long, IInternalBehavior> entry:referencedIds) {
            long id=entry.getFirst();
            if(id==m_dbId) {
              if(m_internalBehaviors==null) {
                m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
              }
              m_internalBehaviors.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetInternalBehaviors.add(entry.getLast());
            }
            else {
              IARPackage other=(IARPackage)cache.getEntity(dbGetType(),id);
              if(other==null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB,false);
                isDbClassLoadARPackage=true;
                other=(IARPackage)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof ARPackage) {
                if(((ARPackage)other).m_internalBehaviors==null) {
                  ((ARPackage)other).m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
                }
                ((ARPackage)other).m_internalBehaviors.put(entry.getLast().getShortName(),entry.getLast());
                ((ARPackage)other).m_dbIsSetInternalBehaviors.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(),8);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this) {
      if(m_internalBehaviors==null) {
        m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
      }
    }
  }
  
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_internalBehaviors!=null ) {
        for(IInternalBehavior o: m_internalBehaviors.values()) {
          dbSetInternalBehavior(o,ref);
        }
      }
      else {
        m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
      }
    }
  }
  
  protected void setEcuSwCompositions_(Map<String, IEcuSwComposition> ecuSwCompositions) {
    Map<String, ? extends IEcuSwComposition > entities=getEcuSwCompositions();
    if(entities!=null) {
      for(IEcuSwComposition entity: entities.values()) {
        removeEcuSwComposition(entity);
      }
    }
    if(ecuSwCompositions!=null) {
      for(IEcuSwComposition entity: ecuSwCompositions.values()) {
        addEcuSwComposition(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, EcuSwComposition > getEcuSwCompositions_() {
    dbLoadEcuSwComposition(false);
    @SuppressWarnings({"unchecked", "rawtypes"})     LinkedHashMap<String, EcuSwComposition > result=(LinkedHashMap)m_ecuSwCompositions;
    return result;
  }
  
  @Override
  public void addEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
    Assert.assertNotNull("ecuSwComposition",ecuSwComposition);
    Assert.assertNotEmpty("ecuSwComposition.getShortName()",ecuSwComposition.getShortName());
    dbLoadEcuSwComposition(false);
    if(m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
      if(m_ecuSwCompositions.get(ecuSwComposition.getShortName())==ecuSwComposition) {
        return ;
      }
      throw new TresosDBException(1,"A child with this short name already exists");
    }
    // Only EcuSwComposition implementations are accepted; any other IEcuSwComposition throws
    // ClassCastException.
    checkAddEcuSwComposition(ecuSwComposition);
    ((EcuSwComposition)ecuSwComposition).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no duplicate check. An existing entry with the same short name is replaced in the
   * map.
   */
  public void nonRecursiveAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
    dbLoadEcuSwComposition(false);
    m_ecuSwCompositions.put(ecuSwComposition.getShortName(), ecuSwComposition);
    dbSetEcuSwComposition(ecuSwComposition);
    clearShortNameCache();
  }
  
}
