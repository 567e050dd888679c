package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BswModuleDescription extends AbstractIdentifiable 
  implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription,
             IConstants, IModelElementNames {


  /**
   * These maps are keyed by short name, and LinkedHashMap keeps insertion order. Null means not
   * loaded yet; the load methods always leave a map behind.
   */
  private LinkedHashMap<String, IVariableDataPrototype> m_providedDatas = null;
  private LinkedHashMap<String, IBswModuleClientServerEntry> m_requiredClientServerEntrys = null;
  private LinkedHashMap<String, IBswModuleClientServerEntry> m_providedClientServerEntrys = null;

  // ID consistency flag sets
  private HashSet<IVariableDataPrototype>             m_dbIsSetProvidedDatas = 
    new HashSet<IVariableDataPrototype>(4);

  // ListOfProvidedData
  protected void dbLoadProvidedData(boolean recurse) {

    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {

        // The loaded flag is kept per entity type, not per instance. Once set, a non-recursive
        // call only makes sure the map exists. A recursive call discards this map and reloads
        // everything.
        if (cache.isLoaded(dbGetType(), 9)) {
          if (!recurse) {
            if (m_providedDatas == null) {
              m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
            }
            return;
          } else {
            m_providedDatas = null;
          }
        }

        // The same list is passed to the select and to the class loader, so both agree on the
        // columns read.
        final List<String> dbLoadAttributesProvidedData = 
          Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName"
          });


        // build a static query one time
        PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedData");
        try {
          // The statement is built once and cached by name on the accessor. Later calls reuse it.
          if (query == null) {
            query = accessor.createPreparedStatement("BswModuleDescription_dbLoadProvidedData", 
              accessor.createSelectRow(
                "SWC2_AutosarDataPrototype",
                "ID",
                "AutosarDataPrototype_Type",
                "BswModuleDescription_ProvidedData_ID",
                dbLoadAttributesProvidedData.toArray(new String [dbLoadAttributesProvidedData.size()])
              )
            );
          }
      
          List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();

          VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesProvidedData, recurse, referencedIds);

          boolean isDbClassLoadBswModuleDescription = false;
          // One query returns the rows for every owner of this type, so rows whose owner ID is not
          // this object are handed to the matching cached BswModuleDescription. That lets the
          // single setLoaded call below cover all instances.
          for (Pair<Long, IVariableDataPrototype> entry : referencedIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_providedDatas == null) {
                m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
              }
              m_providedDatas.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetProvidedDatas.add(entry.getLast());
            } else {
              IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              // A missing owner triggers one class-wide load of BswModuleDescription per call,
              // guarded by the flag. If the owner is still not cached afterwards, its row is
              // dropped.
              if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                dbClassLoadBswModuleDescription(m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof BswModuleDescription) {
                if (((BswModuleDescription) other).m_providedDatas == null) {
                  ((BswModuleDescription) other).m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
                }
                ((BswModuleDescription) other).m_providedDatas.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription) other).m_dbIsSetProvidedDatas.add(entry.getLast());
              }
            }
          }
          
          // Setting the flag marks every instance as filled, which is why other owners were
          // populated above. isLoaded must use the same slot number.
          cache.setLoaded(dbGetType(), 9);
          clearShortNameCache();

        } catch (TresosDBException e) {
          // Load errors are queued, not thrown. The loaded flag stays unset, so a later call
          // retries the query.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The map is always non-null after this method, including when the object is not persistent or
    // the load queued an error.
    synchronized (this) {
      if (m_providedDatas == null) 
        m_providedDatas = new LinkedHashMap<String,IVariableDataPrototype>();
    }
  }

  protected void dbSaveProvidedData(int ref) throws TresosDBException {

    if (dbIsPersistent()) {
      
      // Each entry is written through the set method, which skips entries already flagged as set.
      // With no map yet, an empty one is created, and nothing is written.
      if (m_providedDatas != null) {
        for (IVariableDataPrototype o : m_providedDatas.values()) {
          dbSetProvidedData(o, ref);
        }
      } else {
        m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
      }
    }
  }

  protected void setRequiredClientServerEntrys_(Map<String,IBswModuleClientServerEntry> requiredClientServerEntrys) {
    Map<String, ? extends IBswModuleClientServerEntry> entities=getRequiredClientServerEntryMap();
    if (entities!=null) {
      // The values are copied first, because each removal changes the map behind the unmodifiable
      // view being iterated.
      for (IBswModuleClientServerEntry entity : new ArrayList<IBswModuleClientServerEntry>(entities.values())) {
        removeRequiredClientServerEntry(entity);
      }      
    }
    if (requiredClientServerEntrys != null) {
      for (IBswModuleClientServerEntry entity : requiredClientServerEntrys.values()) {
        addRequiredClientServerEntry(entity);
      }
    }
  }
  protected LinkedHashMap<String,BswModuleClientServerEntry> getRequiredClientServerEntrys_() {
    dbLoadRequiredClientServerEntry(false);
    // This returns the live map, not a copy. The unchecked cast does not check the element types.
    Object result=m_requiredClientServerEntrys;
    return (LinkedHashMap<String,BswModuleClientServerEntry>)result;
  }
  @Override
  public void addRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {

    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    // Re-adding the same instance under its name does nothing. A different instance with the same
    // short name fails with code 1 and the existing child's path.
    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {
      if (m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName()) == requiredClientServerEntry) {
        return; // nothing todo
      }
      final IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName());
      throw new TresosDBException(1, "A child with the short name " +
        requiredClientServerEntry.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        // NON-NLS-1$ // NON-NLS-2$
    }

    // This method never puts the entry into the map. The entry is attached through its owner
    // setter instead. The cast requires the concrete BswModuleClientServerEntry class; any other
    // implementation causes a ClassCastException.
    checkAddRequiredClientServerEntry(requiredClientServerEntry);
    ((BswModuleClientServerEntry)requiredClientServerEntry).nonRecursiveSetBswModuleDescriptionOfRequiredClientServerEntry(this);
  }

  public void nonRecursiveAddRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    // There is no duplicate or null check here. An existing entry under the same short name is
    // replaced.
    m_requiredClientServerEntrys.put(requiredClientServerEntry.getShortName(), requiredClientServerEntry);
    dbSetRequiredClientServerEntry(requiredClientServerEntry);
    clearShortNameCache();
  }

  private void checkAddRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    // A null entry passes silently; the public add method asserts non-null before calling this.
    if (requiredClientServerEntry == null) return;
    IClassEntity parent = ((IClassEntity) requiredClientServerEntry).modelGetParent();

    // An entity that belongs to a TresosDB but has no parent counts as a root and cannot become a
    // child.
    if ((requiredClientServerEntry.dbGetTresosDB() != null) && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    } 
    // Entities without a TresosDB pass this check. Only two differing non-null databases are
    // rejected.
    if ((this.dbGetTresosDB() != null) && (requiredClientServerEntry.dbGetTresosDB() != null) && (this.dbGetTresosDB() != requiredClientServerEntry.dbGetTresosDB())) { 
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (requiredClientServerEntry instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)requiredClientServerEntry);
    }
  }

  @Override
  public void removeRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    // Lookup is by short name alone. The owner back-reference is then cleared on the passed entry,
    // and its owner column is set to NULL.
    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {

      m_requiredClientServerEntrys.remove(requiredClientServerEntry.getShortName());
      requiredClientServerEntry.setBswModuleDescriptionOfRequiredClientServerEntry(null);
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {

      m_requiredClientServerEntrys.remove(requiredClientServerEntry.getShortName());
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry, String newShortName) throws TresosDBException 
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("newShortName", newShortName); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    // The entry must be the exact instance stored under its current short name.
    if (m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName()) != requiredClientServerEntry) {
      throw new TresosDBException(7, "unknown child");
    }

    // Renaming to the entry's current name also fails, because that key is already present.
    if (m_requiredClientServerEntrys.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }

    // rebuild the map so that the renamed child keeps its position
    LinkedHashMap<String, IBswModuleClientServerEntry> newRequiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>(m_requiredClientServerEntrys.size());
    for (IBswModuleClientServerEntry child : m_requiredClientServerEntrys.values()) {
      String shortname = (child == requiredClientServerEntry ? newShortName : child.getShortName()); 
      newRequiredClientServerEntrys.put(shortname, child);
    }
    m_requiredClientServerEntrys = newRequiredClientServerEntrys;
    clearShortNameCache();
  }

  protected void unsetAllRequiredClientServerEntry() throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    if (m_requiredClientServerEntrys == null) return;
    // The values are copied so the loop is unaffected by map changes made while owners are
    // cleared. The map is emptied only after every entry is unset.
    for (IBswModuleClientServerEntry requiredClientServerEntry : new ArrayList<IBswModuleClientServerEntry>(m_requiredClientServerEntrys.values())) {
      requiredClientServerEntry.setBswModuleDescriptionOfRequiredClientServerEntry(null);
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
    }
    m_requiredClientServerEntrys.clear();
    clearShortNameCache();
  }

  @Deprecated
  @Override
  public Set<? extends IBswModuleClientServerEntry> getRequiredClientServerEntrys() throws TresosDBException {
    // This returns a snapshot in map order; later changes are not reflected.
    return new LinkedHashSet<IBswModuleClientServerEntry>(getRequiredClientServerEntryMap().values()); 
  }
  
  @Override
  public Map<String, ? extends IBswModuleClientServerEntry> getRequiredClientServerEntryMap() throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    // This is a read-only view of the live map, so later additions and removals show through it.
    return Collections.unmodifiableMap(m_requiredClientServerEntrys);
  }
  
  @Override
  public boolean isRequiredClientServerEntryOptional() {
    // The required entries are always optional for this class.
    return true;
  }

  private void dbSetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    // The plain add path writes with ref 3.
    dbSetRequiredClientServerEntry(requiredClientServerEntry, 3);
  }

  /**
   * This set holds the entries whose owner column currently holds this object's ID.
   */
  private HashSet<IBswModuleClientServerEntry>       m_dbIsSetRequiredClientServerEntrys = 
    new HashSet<IBswModuleClientServerEntry>(4);

  private void dbSetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry, int ref) throws TresosDBException {

    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {

        // A transient entry is saved first so it has an ID to bind below. With ref 2, an already
        // persistent entry is saved again as well.
        if (!requiredClientServerEntry.dbIsPersistent()) {
          ((IPersistentEntity) requiredClientServerEntry).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) requiredClientServerEntry).dbSave(m_tresosDB, ref);
        }

        // The set records which entries already have their owner column written, so the UPDATE
        // runs only once per entry. A failed update leaves the entry out of the set, so a later
        // call tries again.
        if (!m_dbIsSetRequiredClientServerEntrys.contains(requiredClientServerEntry)) {

          long otherId = requiredClientServerEntry.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry", 
                accessor.createUpdateRow(
                  "BSW2_BswModuleClientServerEntry", 
                  "ID",
                  null, 
                  new String[] {
                    "BswModuleDescription_RequiredClientServerEntry_ID",
                  }
                )
              );
            }
            // Parameter 1 is the owner column and parameter 2 is the row ID, matching how the
            // unset method binds NULL and the row ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetRequiredClientServerEntrys.add(requiredClientServerEntry);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) {

    if (dbIsPersistent() && (requiredClientServerEntry.dbIsPersistent())) {

      if (m_dbIsSetRequiredClientServerEntrys.contains(requiredClientServerEntry)) {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

          long otherId = requiredClientServerEntry.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry", 
                accessor.createUpdateRow(
                  "BSW2_BswModuleClientServerEntry", 
                  "ID",
                  null, 
                  new String[] {
                    "BswModuleDescription_RequiredClientServerEntry_ID"
                  }
                )
              );
            }
            // This reuses the set statement's cache key and shape, writing NULL into the owner
            // column instead of this ID.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }          
        }
      }
    }
    // The entry leaves the set even when nothing was written, such as for transient objects or
    // when it was never set.
    m_dbIsSetRequiredClientServerEntrys.remove(requiredClientServerEntry);
  }

  // ListOfRequiredClientServerEntry
  protected void dbLoadRequiredClientServerEntry(boolean recurse) {

    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {

        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_requiredClientServerEntrys == null) {
              m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
            }
            return;
          } else {
            m_requiredClientServerEntrys = null;
          }
        }

        final List<String> dbLoadAttributesRequiredClientServerEntry = 
          Arrays.asList(new String[] {
            "shortName",
            "isReentrant",
            "isSynchronous"
          });


        // build a static query one time
        PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredClientServerEntry");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredClientServerEntry", 
              accessor.createSelectRow(
                "BSW2_BswModuleClientServerEntry",
                "ID",
                null,
                "BswModuleDescription_RequiredClientServerEntry_ID",
                dbLoadAttributesRequiredClientServerEntry.toArray(new String [dbLoadAttributesRequiredClientServerEntry.size()])
              )
            );
          }
      
          List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleClientServerEntry>>();

          BswModuleClientServerEntry.dbClassLoadIdentifiableBswModuleClientServerEntry(m_tresosDB, query, dbLoadAttributesRequiredClientServerEntry, recurse, referencedIds);

          boolean isDbClassLoadBswModuleDescription = false;
          // Same distribution as for provided data: rows owned by other cached instances are added
          // to their maps and their set-flag sets.
          for (Pair<Long, IBswModuleClientServerEntry> entry : referencedIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_requiredClientServerEntrys == null) {
                m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
              }
              m_requiredClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetRequiredClientServerEntrys.add(entry.getLast());
            } else {
              IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                dbClassLoadBswModuleDescription(m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof BswModuleDescription) {
                if (((BswModuleDescription) other).m_requiredClientServerEntrys == null) {
                  ((BswModuleDescription) other).m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                }
                ((BswModuleDescription) other).m_requiredClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription) other).m_dbIsSetRequiredClientServerEntrys.add(entry.getLast());
              }
            }
          }
          
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_requiredClientServerEntrys == null) 
        m_requiredClientServerEntrys = new LinkedHashMap<String,IBswModuleClientServerEntry>();
    }
  }

  protected void dbSaveRequiredClientServerEntry(int ref) throws TresosDBException {

    if (dbIsPersistent()) {
      
      // As with provided data, entries already flagged as set are skipped by the set method.
      if (m_requiredClientServerEntrys != null) {
        for (IBswModuleClientServerEntry o : m_requiredClientServerEntrys.values()) {
          dbSetRequiredClientServerEntry(o, ref);
        }
      } else {
        m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
      }
    }
  }

  protected void setProvidedClientServerEntrys_(Map<String,IBswModuleClientServerEntry> providedClientServerEntrys) {
    // Same replace-all pattern as for required entries: remove everything through the public path,
    // then add the new values.
    Map<String, ? extends IBswModuleClientServerEntry> entities=getProvidedClientServerEntryMap();
    if (entities!=null) {
      for (IBswModuleClientServerEntry entity : new ArrayList<IBswModuleClientServerEntry>(entities.values())) {
        removeProvidedClientServerEntry(entity);
      }      
    }
    if (providedClientServerEntrys != null) {
      for (IBswModuleClientServerEntry entity : providedClientServerEntrys.values()) {
        addProvidedClientServerEntry(entity);
      }
    }
  }
  /**
   * Same live, unchecked return as the required-entry getter.
   */
  protected LinkedHashMap<String,BswModuleClientServerEntry> getProvidedClientServerEntrys_() {
    dbLoadProvidedClientServerEntry(false);
    Object result=m_providedClientServerEntrys;
    return (LinkedHashMap<String,BswModuleClientServerEntry>)result;
  }

}
