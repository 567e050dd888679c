package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants,IModelElementNames
{
 private LinkedHashMap<String,IAutosarDataType> m_autosarDataTypes = null;
 private LinkedHashMap<String,IDataTypeMappingSet> m_dataTypeMappingSets = null;
 @Deprecated
 @Internal
 public void renameAutosarDataType(IAutosarDataType autosarDataType,String newShortName) throws TresosDBException
 {
  Assert.assertNotNull("autosarDataType",autosarDataType);
  Assert.assertNotEmpty("newShortName",newShortName);
  dbLoadAutosarDataType(false);
  // The passed instance must be the exact one stored under its current short name, not just an
  // entity with an equal name.
  if(m_autosarDataTypes.get(autosarDataType.getShortName())!=autosarDataType)
  {
   throw new TresosDBException(7,"unknown child");
  }
  if(m_autosarDataTypes.containsKey(newShortName))
  {
   throw new TresosDBException(1,"A child with this short name already exists");
  }
  // The map is rebuilt so that only the key changes and insertion order stays the same. The
  // child's own short name is not changed here.
  LinkedHashMap<String,IAutosarDataType> newAutosarDataTypes=new LinkedHashMap<String,IAutosarDataType>(m_autosarDataTypes.size());
  for(IAutosarDataType child : m_autosarDataTypes.values())
  {
   String shortname=child==autosarDataType?newShortName:child.getShortName();
   newAutosarDataTypes.put(shortname,child);
  }
  m_autosarDataTypes=newAutosarDataTypes;
  clearShortNameCache();
 }
 protected void unsetAllAutosarDataType() throws TresosDBException
 {
  dbLoadAutosarDataType(false);
  if(m_autosarDataTypes==null)
  {
   return;
  }
  // Iterates a copy, so the loop does not depend on whether setARPackage changes this map.
  for(IAutosarDataType autosarDataType : new ArrayList<IAutosarDataType>(m_autosarDataTypes.values()))
  {
   autosarDataType.setARPackage(null);
   dbUnsetAutosarDataType(autosarDataType);
  }
  m_autosarDataTypes.clear();
  clearShortNameCache();
 }
 @Override
 public Map<String,? extends IAutosarDataType> getAutosarDataTypes() throws TresosDBException
 {
  dbLoadAutosarDataType(false);
  return Collections.unmodifiableMap(m_autosarDataTypes);
 }
 @Override
 public boolean isAutosarDataTypeOptional()
 {
  return true;
 }
 private void dbSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException
 {
  dbSetAutosarDataType(autosarDataType,3);
 }
 private HashSet<IAutosarDataType> m_dbIsSetAutosarDataTypes=new HashSet<IAutosarDataType>(4);
 private void dbSetAutosarDataType(IAutosarDataType autosarDataType,int ref) throws TresosDBException
 {
  if(dbIsPersistent())
  {
   DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
   synchronized(accessor)
   {
    // The child is saved first so it has a database id for the update. A ref of 2 forces a save
    // even for a persistent child.
    if(!autosarDataType.dbIsPersistent())
    {
     ((IPersistentEntity)autosarDataType).dbSave(m_tresosDB,ref);
    }
    else if(ref==2)
    {
     ((IPersistentEntity)autosarDataType).dbSave(m_tresosDB,ref);
    }
    // Each link is written at most once. The child is recorded only after a successful update, so
    // a failed update is retried on the next call.
    if(!m_dbIsSetAutosarDataTypes.contains(autosarDataType))
    {
     long otherId=autosarDataType.dbGetId();
     PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetAutosarDataType");
     try
     {
      // The statement is cached in the accessor under this name and is shared with
      // dbUnsetAutosarDataType, which binds a null owner instead.
      if(query==null)
      {
       query=accessor.createPreparedStatement("ARPackage_dbSetAutosarDataType",
        accessor.createUpdateRow("SWC2_AutosarDataType","ID",null,new String[]{"ARPackage_AutosarDataType_ID"}));
      }
      // Parameter 1 is the owner column value and parameter 2 selects the child row by its ID.
      query.setLong(1,m_dbId);
      query.setLong(2,otherId);
      dbExecuteUpdate(query);
      m_dbIsSetAutosarDataTypes.add(autosarDataType);
     }
     catch(SQLException e)
     {
      // Failures are queued rather than thrown, and the child stays unrecorded.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     catch(TresosDBException e)
     {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
    }
   }
  }
 }
 private void dbUnsetAutosarDataType(IAutosarDataType autosarDataType)
 {
  // An update is issued only for a link that was recorded as stored.
  if(dbIsPersistent() && autosarDataType.dbIsPersistent() && m_dbIsSetAutosarDataTypes.contains(autosarDataType))
  {
   DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
   synchronized(accessor)
   {
    long otherId=autosarDataType.dbGetId();
    PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetAutosarDataType");
    try
    {
     if(query==null)
     {
      query=accessor.createPreparedStatement("ARPackage_dbSetAutosarDataType",
       accessor.createUpdateRow("SWC2_AutosarDataType","ID",null,new String[]{"ARPackage_AutosarDataType_ID"}));
     }
     query.setNull(1,Types.INTEGER);
     query.setLong(2,otherId);
     dbExecuteUpdate(query);
    }
    catch(SQLException e)
    {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    catch(TresosDBException e)
    {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
   }
  }
  // The record is dropped even if the update failed or was skipped.
  m_dbIsSetAutosarDataTypes.remove(autosarDataType);
 }
 protected void dbLoadAutosarDataType(boolean recurse)
 {
  if(dbIsPersistent())
  {
   DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
   PersistentEntityCache cache=accessor.getPersistentEntityCache();
   synchronized(accessor)
   {
    // Once the shared cache marks this type as loaded, every package has already been filled by
    // the bulk load below, so a null map here just means the package has no data types. Without
    // recurse, no query is run.
    if(cache.isLoaded(dbGetType(),4))
    {
     if(!recurse)
     {
      if(m_autosarDataTypes==null)
      {
       m_autosarDataTypes=new LinkedHashMap<String,IAutosarDataType>();
      }
      return;
     }
     else
     {
      // With recurse, the map is dropped so it is rebuilt from the rows of a fresh load.
      m_autosarDataTypes=null;
     }
    }
    List<String> dbLoadAttributesAutosarDataType=Arrays.asList(new String[]{"category","uuid","shortName","dynamicArraySizeProfile","typeEmitter","dynamicArraySizeProfile","isStructWithOptionalElement"});
    PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbLoadAutosarDataType");
    try
    {
     if(query==null)
     {
      query=accessor.createPreparedStatement("ARPackage_dbLoadAutosarDataType",
       accessor.createSelectRow("SWC2_AutosarDataType","ID","AutosarDataType_Type","ARPackage_AutosarDataType_ID",dbLoadAttributesAutosarDataType.toArray(new String[dbLoadAttributesAutosarDataType.size()])));
     }
     List<Pair<Long,IAutosarDataType>> referencedIds=new ArrayList<Pair<Long,IAutosarDataType>>();
     // A single query reads the data types of all packages. Each pair holds the owning package id
     // and the loaded child.
     AbstractAutosarDataType.dbClassLoadIdentifiableAbstractAutosarDataType(m_tresosDB,query,dbLoadAttributesAutosarDataType,recurse,referencedIds);
     boolean isDbClassLoadARPackage=false;
     for(Pair<Long, IAutosarDataType> entry : referencedIds)
     {
      long id=entry.getFirst();
      // Rows owned by this package fill its own map. All other rows go to the owning package in
      // the cache, so one query serves every package.
      if(id==m_dbId)
      {
       if(m_autosarDataTypes==null)
       {
        m_autosarDataTypes=new LinkedHashMap<String,IAutosarDataType>();
       }
       m_autosarDataTypes.put(entry.getLast().getShortName(),entry.getLast());
       // Marks the link as already stored, so a later dbSetAutosarDataType does not issue the
       // update again.
       m_dbIsSetAutosarDataTypes.add(entry.getLast());
      }
      else //referenced entity other than this
      {
       IARPackage other=(IARPackage)cache.getEntity(dbGetType(),id);
       // If the owner is not cached, all packages are class-loaded at most once per call, then the
       // cache is checked again.
       if(other==null && isDbClassLoadARPackage==false)
       {
        dbClassLoadARPackage(m_tresosDB,false);
        isDbClassLoadARPackage=true;
        other=(IARPackage)cache.getEntity(dbGetType(),id);
       }
       // This also skips a null owner, so rows whose package still cannot be found are dropped.
       if (other instanceof ARPackage)
       {
        if(((ARPackage)other).m_autosarDataTypes==null)
        {
         ((ARPackage)other).m_autosarDataTypes=new LinkedHashMap<String,IAutosarDataType>();
        }
        ((ARPackage)other).m_autosarDataTypes.put(entry.getLast().getShortName(),entry.getLast());
        ((ARPackage)other).m_dbIsSetAutosarDataTypes.add(entry.getLast());
       }
      }
     }
     // Set only after all rows are distributed; later calls then return early above.
     cache.setLoaded(dbGetType(),4);
     clearShortNameCache();
    }
    catch(TresosDBException e)
    {
     // Load errors are queued, not thrown. The fallback below then leaves the map empty.
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
   }
  }
  // Callers can rely on a non-null map, even when not persistent or when loading failed.
  synchronized(this)
  {
   if(m_autosarDataTypes==null)
   {
    m_autosarDataTypes=new LinkedHashMap<String,IAutosarDataType>();
   }
  }
 }
 protected void dbSaveAutosarDataType(int ref) throws TresosDBException
 {
  if(dbIsPersistent())
  {
   // A null map means nothing was loaded or added, so there are no links to write and an empty map
   // is enough.
   if(m_autosarDataTypes!=null)
   {
    for(IAutosarDataType o : m_autosarDataTypes.values())
    {
     dbSetAutosarDataType(o,ref);
    }
   }
   else
   {
    m_autosarDataTypes=new LinkedHashMap<String,IAutosarDataType>();
   }
  }
 }
 protected void setDataTypeMappingSets_(Map<String,IDataTypeMappingSet> dataTypeMappingSets)
 {
  // Replaces the whole content: every current set is removed, then each given one is added. A null
  // argument only clears.
  Map<String,? extends IDataTypeMappingSet> entities = getDataTypeMappingSets();
  if(entities!=null)
  {
   // copy first: removing changes the backing map
   for(IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities.values()))
   {
    removeDataTypeMappingSet(entity);
   }
  }
  if(dataTypeMappingSets!=null)
  {
   for(IDataTypeMappingSet entity : dataTypeMappingSets.values())
   {
    addDataTypeMappingSet(entity);
   }
  }
 }
 protected LinkedHashMap<String,DataTypeMappingSet> getDataTypeMappingSets_()
 {
  dbLoadDataTypeMappingSet(false);
  Object result = m_dataTypeMappingSets;
  // Returns the internal map itself, not a copy, so changes made through it bypass the database
  // bookkeeping.
  return (LinkedHashMap<String,DataTypeMappingSet>)result;
 }
 @Override
 public void addDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  Assert.assertNotNull("dataTypeMappingSet",dataTypeMappingSet);
  Assert.assertNotEmpty("dataTypeMappingSet.getShortName()",dataTypeMappingSet.getShortName());
  dbLoadDataTypeMappingSet(false);
  // Adding the same instance again does nothing. A different instance with a name already taken is
  // rejected.
  if(m_dataTypeMappingSets.containsKey(dataTypeMappingSet.getShortName()))
  {
   if(m_dataTypeMappingSets.get(dataTypeMappingSet.getShortName())==dataTypeMappingSet)
   {
    return; // already contained
   }
   IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)(IIdentifiableClassEntity)m_dataTypeMappingSets.get(dataTypeMappingSet.getShortName());
   throw new TresosDBException(1,
    "A child with the short name "+dataTypeMappingSet.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
  }
  // The map entry is not written in this method.
  checkAddDataTypeMappingSet(dataTypeMappingSet);
  ((DataTypeMappingSet)dataTypeMappingSet).nonRecursiveSetARPackage(this);
 }
 /**
  * Writes without any duplicate check, replacing an existing entry with the same short name. The
  * child's package is not set here.
  */
 public void nonRecursiveAddDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  dbLoadDataTypeMappingSet(false);
  m_dataTypeMappingSets.put(dataTypeMappingSet.getShortName(),dataTypeMappingSet);
  dbSetDataTypeMappingSet(dataTypeMappingSet);
  clearShortNameCache();
 }
 private void checkAddDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  if(dataTypeMappingSet==null)
  {
   return;
  }
  IClassEntity parent=((IClassEntity)dataTypeMappingSet).modelGetParent();
  // A child that has a database but no parent is a root entity.
  if(dataTypeMappingSet.dbGetTresosDB()!=null && parent==null)
  {
   throw new TresosDBException(3,"Cannot add root entity as child");
  }
  // The check applies only when both sides belong to a database.
  if(dbGetTresosDB()!=null && dataTypeMappingSet.dbGetTresosDB()!=null && dbGetTresosDB()!=dataTypeMappingSet.dbGetTresosDB())
  {
   throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
  }
  if(dataTypeMappingSet instanceof IIdentifiableClassEntity)
  {
   checkAddNewShortNameChild((IIdentifiableClassEntity)dataTypeMappingSet);
  }
 }
 @Override
 public void removeDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  Assert.assertNotNull("dataTypeMappingSet",dataTypeMappingSet);
  Assert.assertNotEmpty("dataTypeMappingSet.getShortName()",dataTypeMappingSet.getShortName());
  dbLoadDataTypeMappingSet(false);
  // Removal is by short name, so the entry removed is whichever one holds that name.
  // setARPackage(null) is then called on the passed instance.
  if(m_dataTypeMappingSets.containsKey(dataTypeMappingSet.getShortName()))
  {
   m_dataTypeMappingSets.remove(dataTypeMappingSet.getShortName());
   dataTypeMappingSet.setARPackage(null);
   dbUnsetDataTypeMappingSet(dataTypeMappingSet);
   clearShortNameCache();
  }
 }
 /**
  * Unlike removeDataTypeMappingSet, this leaves the child's package reference unchanged.
  */
 public void nonRecursiveRemoveDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  Assert.assertNotNull("dataTypeMappingSet",dataTypeMappingSet);
  Assert.assertNotEmpty("dataTypeMappingSet.getShortName()",dataTypeMappingSet.getShortName());
  dbLoadDataTypeMappingSet(false);
  if(m_dataTypeMappingSets.containsKey(dataTypeMappingSet.getShortName()))
  {
   m_dataTypeMappingSets.remove(dataTypeMappingSet.getShortName());
   dbUnsetDataTypeMappingSet(dataTypeMappingSet);
   clearShortNameCache();
  }
 }
 @Deprecated
 @Internal
 public void renameDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,String newShortName) throws TresosDBException
 {
  Assert.assertNotNull("dataTypeMappingSet",dataTypeMappingSet);
  Assert.assertNotEmpty("newShortName",newShortName);
  dbLoadDataTypeMappingSet(false);
  if(m_dataTypeMappingSets.get(dataTypeMappingSet.getShortName())!=dataTypeMappingSet)
  {
   throw new TresosDBException(7,"unknown child");
  }
  if(m_dataTypeMappingSets.containsKey(newShortName))
  {
   throw new TresosDBException(1,"A child with this short name already exists");
  }
  LinkedHashMap<String,IDataTypeMappingSet> newDataTypeMappingSets=new LinkedHashMap<String,IDataTypeMappingSet>(m_dataTypeMappingSets.size());
  for(IDataTypeMappingSet child : m_dataTypeMappingSets.values())
  {
   String shortname=child==dataTypeMappingSet?newShortName:child.getShortName();
   newDataTypeMappingSets.put(shortname,child);
  }
  m_dataTypeMappingSets=newDataTypeMappingSets;
  clearShortNameCache();
 }
 protected void unsetAllDataTypeMappingSet() throws TresosDBException
 {
  dbLoadDataTypeMappingSet(false);
  if(m_dataTypeMappingSets==null)
  {
   return;
  }
  for(IDataTypeMappingSet dataTypeMappingSet : new ArrayList<IDataTypeMappingSet>(m_dataTypeMappingSets.values()))
  {
   dataTypeMappingSet.setARPackage(null);
   dbUnsetDataTypeMappingSet(dataTypeMappingSet);
  }
  m_dataTypeMappingSets.clear();
  clearShortNameCache();
 }
 @Override
 public Map<String,? extends IDataTypeMappingSet> getDataTypeMappingSets() throws TresosDBException
 {
  dbLoadDataTypeMappingSet(false);
  // Read-only view of the live map. Later changes to this package show through it.
  return Collections.unmodifiableMap(m_dataTypeMappingSets);
 }
 @Override
 public boolean isDataTypeMappingSetOptional()
 {
  return true;
 }
 private void dbSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException
 {
  dbSetDataTypeMappingSet(dataTypeMappingSet,3);
 }
 private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappingSets=new HashSet<IDataTypeMappingSet>(4);
 private void dbSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet,int ref) throws TresosDBException
 {
  if(dbIsPersistent())
  {
   DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
   synchronized(accessor)
   {
    if(!dataTypeMappingSet.dbIsPersistent())
    {
     ((IPersistentEntity)dataTypeMappingSet).dbSave(m_tresosDB,ref);
    }
    else if(ref==2)
    {
     ((IPersistentEntity)dataTypeMappingSet).dbSave(m_tresosDB,ref);
    }
    // Each link is written at most once. The set is recorded only after a successful update, so a
    // failed update is retried later.
    if(!m_dbIsSetDataTypeMappingSets.contains(dataTypeMappingSet))
    {
     long otherId=dataTypeMappingSet.dbGetId();
     PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetDataTypeMappingSet");
     try
     {
      if(query==null)
      {
       query=accessor.createPreparedStatement("ARPackage_dbSetDataTypeMappingSet",
        accessor.createUpdateRow("SWC2_DataTypeMappingSet","ID",null,new String[]{"ARPackage_DataTypeMappingSet_ID"}));
      }
      query.setLong(1,m_dbId);
      query.setLong(2,otherId);
      dbExecuteUpdate(query);
      m_dbIsSetDataTypeMappingSets.add(dataTypeMappingSet);
     }
     catch(SQLException e)
     {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     catch(TresosDBException e)
     {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
    }
   }
  }
 }
 private void dbUnsetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet)
 {
  if(dbIsPersistent() && dataTypeMappingSet.dbIsPersistent() && m_dbIsSetDataTypeMappingSets.contains(dataTypeMappingSet))
  {
   DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
   synchronized(accessor)
   {
    long otherId=dataTypeMappingSet.dbGetId();
    // Reuses the statement from dbSetDataTypeMappingSet. Binding NULL clears the owner column of
    // the child row.
    PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetDataTypeMappingSet");
    try
    {
     if(query==null)
     {
      query=accessor.createPreparedStatement("ARPackage_dbSetDataTypeMappingSet",
       accessor.createUpdateRow("SWC2_DataTypeMappingSet","ID",null,new String[]{"ARPackage_DataTypeMappingSet_ID"}));
     }
     query.setNull(1,Types.INTEGER);
     query.setLong(2,otherId);
     dbExecuteUpdate(query);
    }
    catch(SQLException e)
    {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    catch(TresosDBException e)
    {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
   }
  }
  // The record is dropped even if the update failed or was skipped.
  m_dbIsSetDataTypeMappingSets.remove(dataTypeMappingSet);
 }
}
