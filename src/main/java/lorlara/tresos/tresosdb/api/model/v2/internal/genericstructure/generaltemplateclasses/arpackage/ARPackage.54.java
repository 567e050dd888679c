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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent ARPackage. It keeps its McGroup and DiagnosticMasterToSlaveEventMappingSet children
 * in memory and mirrors each link as a foreign key on the child's table.
 */
public class ARPackage extends AbstractIdentifiable
                       implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
  /**
   * Children are keyed by short name, and insertion order is kept. The map stays null until the
   * first load or save.
   */
  private LinkedHashMap<String,IMcGroup> m_mcGroups;
  private LinkedHashMap<String,IDiagnosticMasterToSlaveEventMappingSet> m_diagnosticMasterToSlaveEventMappingSets;

  /*
   * Database
   */

  private HashSet<IMcGroup> m_dbIsSetMcGroups = new HashSet<>(4);

  private void dbUnsetMcGroup(IMcGroup mcGroup)
  {
    // set mcGroup.arPackage=null
    if(dbIsPersistent() && mcGroup.dbIsPersistent() && m_dbIsSetMcGroups.contains(mcGroup)){
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      // The prepared statement is shared under its key, so setting its parameters and executing it
      // must happen under the same lock.
      synchronized(databaseAccessor)
      {
        long mcGroupId = mcGroup.dbGetId();

        // This statement is cached under the same key as the one that sets the link. Parameter 1
        // is the foreign key value, here null, and parameter 2 is the McGroup row ID.
        PreparedStatement preparedStatementUnsetForeignKey
          =databaseAccessor.getPreparedStatement("ARPackage_dbSetMcGroup");
        try{
          if (preparedStatementUnsetForeignKey==null) {
            preparedStatementUnsetForeignKey = databaseAccessor.createPreparedStatement("ARPackage_dbSetMcGroup",
                            databaseAccessor.createUpdateRow(
                                "CMN2_McGroup",
                                "ID",null,
                                new String[] {"ARPackage_McGroup_ID"}));
          }
          preparedStatementUnsetForeignKey.setNull(1,java.sql.Types.INTEGER);
          preparedStatementUnsetForeignKey.setLong(2,mcGroupId);
          dbExecuteUpdate(preparedStatementUnsetForeignKey);
        }
        catch (java.sql.SQLException e)
        {
          // SQL and database errors are queued on the TresosDB, not thrown, so callers continue
          // after a failed update.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      }
    }

    // remove mcGroup from m_dbIsSetMcGroups
    m_dbIsSetMcGroups.remove(mcGroup);
  }


  protected void dbLoadMcGroup(boolean recurse)
  {
    if(dbIsPersistent()){
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();

      synchronized(databaseAccessor)
      {
        // The loaded flag for this type and key 72 covers all packages at once, so the key must
        // match the one passed to setLoaded below.
        if(persistentEntityCache.isLoaded(dbGetType(),72)) {
          // Already loaded: in non recursive mode only make sure the map exists.
          if (!recurse) {
            if (m_mcGroups == null)
              m_mcGroups = new LinkedHashMap<String, IMcGroup>();
            return;
          }

          // Already loaded, clear the list only to refill it later.
          m_mcGroups = null;
        }
        // save the default attributes of IMcGroup since the same prepared statement
        //  can be be used for loading all assigned class and all classes derived from it.
        List<String> dbLoadAttributesMcGroup = Arrays.asList(new String[]{
                      "category",
                      "uuid",
                      "shortName"

        });
        PreparedStatement preparedStatementLoadAssignedEntities
          = databaseAccessor.getPreparedStatement("ARPackage_dbLoadMcGroup");
        try{
          if (preparedStatementLoadAssignedEntities == null) {
            preparedStatementLoadAssignedEntities = databaseAccessor.createPreparedStatement("ARPackage_dbLoadMcGroup",
                  databaseAccessor.createSelectRow(
                      "CMN2_McGroup",
                      "ID",
                      null,
                      "ARPackage_McGroup_ID",
                      dbLoadAttributesMcGroup.toArray(new String[dbLoadAttributesMcGroup.size()])
                  ));
          }

          List<Pair<Long, IMcGroup>> idList = new ArrayList<Pair<Long, IMcGroup>>();

          McGroup.dbClassLoadIdentifiableMcGroup(m_tresosDB,
                                                         preparedStatementLoadAssignedEntities,
                                                         dbLoadAttributesMcGroup,
                                                         recurse,
                                                         idList);

          boolean isDbClassLoadARPackage = false;
          // One query returns the McGroups of every ARPackage, so each row is handed to its owning
          // package, and not only to this one. A package missing from the cache triggers at most
          // one bulk load per call; rows whose owner still cannot be found are dropped.
          for (Pair<Long, IMcGroup> element : idList)
          {
            long id = element.getFirst();
            if (id==m_dbId){
              // this IMcGroup belongs to the current classEntity.
              if (m_mcGroups==null)
                m_mcGroups=new LinkedHashMap<String, IMcGroup>();
              // Groups are keyed by short name, so two groups with the same name keep only the
              // later one.
              m_mcGroups.put(element.getLast().getShortName(),
                             element.getLast());
              m_dbIsSetMcGroups.add(element.getLast());
            } else {
              // this IMcGroup belongs to another ARPackage.

              IARPackage arPackage = (IARPackage) persistentEntityCache.getEntity(dbGetType(),id);

              // If the m_arPackage has not been found in the cache, generate the entities from the database.

              if (arPackage==null && !isDbClassLoadARPackage ) {
                dbClassLoadARPackage(m_tresosDB,false);
                isDbClassLoadARPackage = true;
                // The lookup is repeated after the bulk load, since the owner may only now be in
                // the cache.
                arPackage = (IARPackage) persistentEntityCache.getEntity(dbGetType(),id);
              }
              if (arPackage instanceof ARPackage){
                if (((ARPackage) arPackage).m_mcGroups==null)
                  ((ARPackage) arPackage).m_mcGroups = new LinkedHashMap<String, IMcGroup>();
                ((ARPackage) arPackage).m_mcGroups.put(element.getLast().getShortName(),
                                                     element.getLast());
                ((ARPackage) arPackage).m_dbIsSetMcGroups.add(element.getLast());
              }
            }
          }
          // This is reached only when loading succeeded; after a queued error the flag stays unset
          // and the next call queries again.
          persistentEntityCache.setLoaded(dbGetType(),72);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Whether the package is not persistent, is already loaded, or loading failed, callers can
    // rely on a non-null map after this method.
    synchronized(this)
    {
      if(m_mcGroups == null)
      {
        m_mcGroups =  new LinkedHashMap<String,IMcGroup>();
      }
    }
  }

  protected void dbSaveMcGroup(int ref) throws TresosDBException
  {
    // This does nothing for an entity that is not persistent. Otherwise it writes each group's
    // link with the given ref, or creates an empty map when nothing was loaded.
    if(dbIsPersistent()){
      if (m_mcGroups != null)
      {
        for(IMcGroup o : m_mcGroups.values())
        {
          dbSetMcGroup(o,ref);
        }
      }
      else
      {
        m_mcGroups = new LinkedHashMap<String,IMcGroup>();
      }
    }
  }

  /**
   * All current children are removed before the new ones are added. A null map only removes.
   */
  protected void setDiagnosticMasterToSlaveEventMappingSets_(Map<String,IDiagnosticMasterToSlaveEventMappingSet> relations)
  {
    Map<String,? extends IDiagnosticMasterToSlaveEventMappingSet> currentRelations = getDiagnosticMasterToSlaveEventMappingSets();
    if(currentRelations != null){
      for(IDiagnosticMasterToSlaveEventMappingSet e : currentRelations.values()){
        removeDiagnosticMasterToSlaveEventMappingSet(e);
      }
    }
    if(relations != null){
      for(IDiagnosticMasterToSlaveEventMappingSet e : relations.values()){
        addDiagnosticMasterToSlaveEventMappingSet(e);
      }
    }
  }

  protected LinkedHashMap<String,DiagnosticMasterToSlaveEventMappingSet> getDiagnosticMasterToSlaveEventMappingSets_()
  {
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
    // This is a cast of the live internal map, not a copy, so changes made through it change this
    // package.
    return (LinkedHashMap<String,DiagnosticMasterToSlaveEventMappingSet>)((Object)(m_diagnosticMasterToSlaveEventMappingSets));
  }

  @Override
  public void addDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticMasterToSlaveEventMappingSet",diagnosticMasterToSlaveEventMappingSet);
    Assert.assertNotEmpty("diagnosticMasterToSlaveEventMappingSet.getShortName()",diagnosticMasterToSlaveEventMappingSet.getShortName());
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
    // Adding the same instance again does nothing. A different instance with a taken short name
    // fails with code 1, and the message shows the path of the existing child.
    if(m_diagnosticMasterToSlaveEventMappingSets.containsKey(diagnosticMasterToSlaveEventMappingSet.getShortName()))
    {
        if(m_diagnosticMasterToSlaveEventMappingSets.get(diagnosticMasterToSlaveEventMappingSet.getShortName()) == diagnosticMasterToSlaveEventMappingSet)
        {
            return;
        }
        IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_diagnosticMasterToSlaveEventMappingSets.get(diagnosticMasterToSlaveEventMappingSet.getShortName());
        throw new TresosDBException(1,"A child with the short name "+
                diagnosticMasterToSlaveEventMappingSet.getShortName()+" already exists in "+
                existing.modelGetAsPath());
    }
    checkAddDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
    ((DiagnosticMasterToSlaveEventMappingSet)diagnosticMasterToSlaveEventMappingSet).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);

    // Nothing is asserted or checked for duplicates here; an entry with the same short name is
    // overwritten.
    m_diagnosticMasterToSlaveEventMappingSets.put(diagnosticMasterToSlaveEventMappingSet.getShortName(),diagnosticMasterToSlaveEventMappingSet);
    dbSetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
    clearShortNameCache();
  }

  private void checkAddDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    // A null child passes this check without error.
    if(diagnosticMasterToSlaveEventMappingSet == null){
      return;
    }
    IClassEntity parent      =((IClassEntity)diagnosticMasterToSlaveEventMappingSet).modelGetParent();
    // A child that belongs to a TresosDB but has no parent counts as a root and cannot be added.
    if(diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB() != null && parent == null){
      throw new TresosDBException(3,"Cannot add root entity as child");
    }
    // Mixing databases is rejected only when both sides belong to a TresosDB.
    if(dbGetTresosDB() != null && diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB() != null && dbGetTresosDB() !=diagnosticMasterToSlaveEventMappingSet.dbGetTresosDB() ){
      throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
    }
    if (diagnosticMasterToSlaveEventMappingSet instanceof IIdentifiableClassEntity){
      checkAddNewShortNameChild((IIdentifiableClassEntity)diagnosticMasterToSlaveEventMappingSet);
    }
  }

  @Override
  public void removeDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticMasterToSlaveEventMappingSet",diagnosticMasterToSlaveEventMappingSet);
    Assert.assertNotEmpty("diagnosticMasterToSlaveEventMappingSet.getShortName()", diagnosticMasterToSlaveEventMappingSet.getShortName());
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);

    // Unknown short names are ignored.
    if(m_diagnosticMasterToSlaveEventMappingSets.containsKey(diagnosticMasterToSlaveEventMappingSet.getShortName())) {
      m_diagnosticMasterToSlaveEventMappingSets.remove(diagnosticMasterToSlaveEventMappingSet.getShortName());
      diagnosticMasterToSlaveEventMappingSet.setARPackage(null);
      dbUnsetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticMasterToSlaveEventMappingSet",diagnosticMasterToSlaveEventMappingSet);
    Assert.assertNotEmpty("diagnosticMasterToSlaveEventMappingSet.getShortName()", diagnosticMasterToSlaveEventMappingSet.getShortName());
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);

    if(m_diagnosticMasterToSlaveEventMappingSets.containsKey(diagnosticMasterToSlaveEventMappingSet.getShortName())) {
      m_diagnosticMasterToSlaveEventMappingSets.remove(diagnosticMasterToSlaveEventMappingSet.getShortName());
      // Unlike removeDiagnosticMasterToSlaveEventMappingSet, this leaves the child's own ARPackage
      // reference unchanged.
      dbUnsetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticMasterToSlaveEventMappingSet",diagnosticMasterToSlaveEventMappingSet);
    Assert.assertNotEmpty("newShortName",newShortName);
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);

    // The child must be stored under its current short name as this very instance.
    if(m_diagnosticMasterToSlaveEventMappingSets.get(diagnosticMasterToSlaveEventMappingSet.getShortName()) != diagnosticMasterToSlaveEventMappingSet){
      throw new TresosDBException(7,"unknown child");
    }
    if(m_diagnosticMasterToSlaveEventMappingSets.containsKey(newShortName)){
      throw new TresosDBException(1,"A child with this short name already exists");
    }
    // The map is rebuilt so the renamed child keeps its position, e.g. {A, B, C} renaming B to X
    // gives {A, X, C}. Only the map key changes here.
    LinkedHashMap<String,IDiagnosticMasterToSlaveEventMappingSet> newDiagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>(m_diagnosticMasterToSlaveEventMappingSets.size());
    for(IDiagnosticMasterToSlaveEventMappingSet child : m_diagnosticMasterToSlaveEventMappingSets.values())
    {
      String shortname = child == diagnosticMasterToSlaveEventMappingSet ? newShortName : child.getShortName();
      newDiagnosticMasterToSlaveEventMappingSets.put(shortname,child);
    }
    m_diagnosticMasterToSlaveEventMappingSets = newDiagnosticMasterToSlaveEventMappingSets;
    clearShortNameCache();
  }

  protected void unsetAllDiagnosticMasterToSlaveEventMappingSet() throws TresosDBException
  {
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
    if(m_diagnosticMasterToSlaveEventMappingSets == null)
    {
        return;
    }
    // Iterating over a copy keeps the loop independent of any changes to the map made during the
    // calls.
    for (IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet : new ArrayList<>(m_diagnosticMasterToSlaveEventMappingSets.values()))
    {
        diagnosticMasterToSlaveEventMappingSet.setARPackage(null);
        dbUnsetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet);
    }
    m_diagnosticMasterToSlaveEventMappingSets.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends IDiagnosticMasterToSlaveEventMappingSet> getDiagnosticMasterToSlaveEventMappingSets() throws TresosDBException
  {
    dbLoadDiagnosticMasterToSlaveEventMappingSet(false);
    // This is a read-only view over the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_diagnosticMasterToSlaveEventMappingSets);
  }

  @Override
  public boolean isDiagnosticMasterToSlaveEventMappingSetOptional()
  {
    return true;
  }

  private void dbSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException
  {
    // Fixed ref used by nonRecursiveAddDiagnosticMasterToSlaveEventMappingSet; only ref 2 forces a
    // re-save of an already persistent child.
    int ref = 3;
    dbSetDiagnosticMasterToSlaveEventMappingSet(diagnosticMasterToSlaveEventMappingSet,ref);
  }

  private HashSet<IDiagnosticMasterToSlaveEventMappingSet> m_dbIsSetDiagnosticMasterToSlaveEventMappingSets = new HashSet<>(4);

  private void dbSetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet,int ref) throws TresosDBException
  {
    // set diagnosticMasterToSlaveEventMappingSet.arPackage=this
    if(dbIsPersistent()){
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized(databaseAccessor)
      {
        // A new child is saved first so that it has an ID for the foreign key. Ref 2 re-saves a
        // child that is already persistent.
        if (!diagnosticMasterToSlaveEventMappingSet.dbIsPersistent()) {
          // save the child first if it is not persistent yet
          ((IPersistentEntity)diagnosticMasterToSlaveEventMappingSet).dbSave(m_tresosDB, ref);
        }
        else if (ref==2)
        { // Always save the child
            ((IPersistentEntity)diagnosticMasterToSlaveEventMappingSet).dbSave(m_tresosDB, ref);
        }

        // The foreign key is written once per child. The child is recorded only after a successful
        // update, so a queued failure leaves it unrecorded and a later call retries.
        if (!m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.contains(diagnosticMasterToSlaveEventMappingSet)) {


          long diagnosticMasterToSlaveEventMappingSetId = diagnosticMasterToSlaveEventMappingSet.dbGetId();

          PreparedStatement preparedStatementSetForeignKey
              = databaseAccessor.getPreparedStatement("ARPackage_dbSetDiagnosticMasterToSlaveEventMappingSet");
          try{
            if (preparedStatementSetForeignKey==null) {
              preparedStatementSetForeignKey = databaseAccessor.createPreparedStatement("ARPackage_dbSetDiagnosticMasterToSlaveEventMappingSet",
                              databaseAccessor.createUpdateRow(
                                  "DIA2_DiagnosticMasterToSlaveEventMappingSet",
                                  "ID",null,
                                  new String[] {"ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID"}));
            }
            preparedStatementSetForeignKey.setLong(1,m_dbId);
            preparedStatementSetForeignKey.setLong(2,diagnosticMasterToSlaveEventMappingSetId);
            dbExecuteUpdate(preparedStatementSetForeignKey);
            m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.add(diagnosticMasterToSlaveEventMappingSet);
          }
          catch (java.sql.SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }

      }

    }
  }

  private void dbUnsetDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet)
  {
    // set diagnosticMasterToSlaveEventMappingSet.arPackage=null
    if(dbIsPersistent() && diagnosticMasterToSlaveEventMappingSet.dbIsPersistent() && m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.contains(diagnosticMasterToSlaveEventMappingSet)){
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized(databaseAccessor)
      {
        long diagnosticMasterToSlaveEventMappingSetId = diagnosticMasterToSlaveEventMappingSet.dbGetId();

        // This uses the same cached statement as the set path, with parameter 1 set to null.
        PreparedStatement preparedStatementUnsetForeignKey
          =databaseAccessor.getPreparedStatement("ARPackage_dbSetDiagnosticMasterToSlaveEventMappingSet");
        try{
          if (preparedStatementUnsetForeignKey==null) {
            preparedStatementUnsetForeignKey = databaseAccessor.createPreparedStatement("ARPackage_dbSetDiagnosticMasterToSlaveEventMappingSet",
                            databaseAccessor.createUpdateRow(
                                "DIA2_DiagnosticMasterToSlaveEventMappingSet",
                                "ID",null,
                                new String[] {"ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID"}));
          }
          preparedStatementUnsetForeignKey.setNull(1,java.sql.Types.INTEGER);
          preparedStatementUnsetForeignKey.setLong(2,diagnosticMasterToSlaveEventMappingSetId);
          dbExecuteUpdate(preparedStatementUnsetForeignKey);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      }
    }

    // remove diagnosticMasterToSlaveEventMappingSet from m_dbIsSetDiagnosticMasterToSlaveEventMappingSets
    m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.remove(diagnosticMasterToSlaveEventMappingSet);
  }


}
