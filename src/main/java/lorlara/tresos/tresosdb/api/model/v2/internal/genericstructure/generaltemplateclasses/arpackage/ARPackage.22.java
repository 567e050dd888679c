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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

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

/**
 * An ARPackage owns base types, end-to-end protection sets and system signals. Each kind is stored
 * in its own table, linked by a parent-id column, and loaded lazily on first access. Database
 * failures are queued on the TresosDB instead of thrown.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  /**
   * Child maps are keyed by short name in insertion order. They stay null until the first load,
   * and the loaders then replace null with an empty map.
   */
  private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
  
  private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
  
  private LinkedHashMap<String, ISystemSignal> m_systemSignals = null;
  
  /** Children of type {@link SwBaseType} whose link to this element is stored in the database. */
  private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<ISwBaseType>(4);
  
  /**
   * Unsets an element of type {@link SwBaseType} for this element in the database.
   * @param swBaseType Element of type {@link SwBaseType} to be removed.
   */
  private void dbUnsetSwBaseType(ISwBaseType swBaseType) {
    // update values in database
    if (dbIsPersistent()) {
      // persistent parent
      if(swBaseType.dbIsPersistent()) {
        // valid swBaseType
        if (m_dbIsSetSwBaseTypes.contains(swBaseType)) {
          // concurrency
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          // Prepared statements are cached by name in the accessor and shared, so binding and
          // executing happen under the accessor lock.
          synchronized (accessor) {

            long otherId = swBaseType.dbGetId();
            // This reuses the prepared statement of the set operation. It is the same update of
            // ARPackage_SwBaseType_ID, and binding null to parameter 1 clears the link.
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
            try {
              if (query == null) {
                String query_stmt = accessor.createUpdateRow("CMN2_SwBaseType", "ID",
                                                             null, new String[]{"ARPackage_SwBaseType_ID"});
                query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType", query_stmt);
              }
              query.setNull(1, Types.INTEGER);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
            }
            catch (SQLException e) {
              // create error entry
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              // create error entry
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    // The child is always dropped from the set of stored links, even when the parent or child is
    // not persistent or the update failed and only queued an error.
    m_dbIsSetSwBaseTypes.remove(swBaseType);
  }
  
  /**
   * Loads all elements of type {@link SwBaseType} for this element.
   */
  protected void dbLoadSwBaseType(boolean recurse) {
    if (dbIsPersistent()) {
      // concurrency
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // check if this collection is already loaded
        if (cache.isLoaded(dbGetType(), 25)) {
          if (recurse == false) {
            if (m_swBaseTypes == null) {
              m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
            }
            return;
          }
          // When recurse is set, an already loaded collection is dropped and read again. Only this
          // instance's map is reset; other packages only receive puts.
          m_swBaseTypes = null;
        }
        
        List<String> dbLoadAttributesSwBaseType = Arrays.asList(
              "category",
              "uuid",
              "shortName",
              "baseTypeEncoding",
              "baseTypeSize",
              "byteOrder",
              "maxBaseTypeSize",
              "memAlignment",
              "nativeDeclaration");
        // load from database
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwBaseType");
        try {
          if (query == null) {
            String query_stmt = accessor.createSelectRow("CMN2_SwBaseType", "ID",
                                                             null, "ARPackage_SwBaseType_ID",
                                                             dbLoadAttributesSwBaseType.toArray(new String[dbLoadAttributesSwBaseType.size()]));
            query = accessor.createPreparedStatement("ARPackage_dbLoadSwBaseType", query_stmt);
          }
          List<Pair<Long,ISwBaseType>> referencedIds = new ArrayList<Pair<Long,ISwBaseType>>();
          // Fills referencedIds with pairs of parent id and loaded child, taken from the base type
          // table.
          SwBaseType.dbClassLoadIdentifiableSwBaseType(m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds);
          
          boolean isDbClassLoadARPackage = false;
          
          // The select can return base types owned by other packages, so each row is routed by its
          // parent id. Rows for this package go into this map; rows for other packages go into
          // that package's map.
          for (Pair<Long,ISwBaseType> entry:referencedIds) 
          {
            long id = (Long)entry.getFirst();
            if (id == m_dbId) {
              
              // Insert to attribute this
              // The load map versions have less strict checks, they are always executed, also for existing children(and if duplicates to be ignored)
              if (m_swBaseTypes == null) {
                m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
              }
              // The map is keyed by short name. A second row with the same name replaces the
              // earlier value but keeps the first key's position.
              m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwBaseTypes.add(entry.getLast());
            }
            else {
              // Insert to the corresponding other attribute
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // A missing parent triggers the class-wide ARPackage load at most once per call, so
              // a thousand unknown parent ids cost one load, not a thousand. If the parent is
              // still absent afterwards, the instanceof check fails and the row is dropped.
              if ((other == null) && (!isDbClassLoadARPackage)) {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                // The load map versions have less strict checks, they are always executed, also for existing children(and if duplicates to be ignored)
                if (((ARPackage)other).m_swBaseTypes == null) {
                  ((ARPackage)other).m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                }
                ((ARPackage)other).m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetSwBaseTypes.add(entry.getLast());
              }
            }
          }
          
          // update cache
          cache.setLoaded(dbGetType(), 25);
          // Newly loaded children change the short names visible under this package.
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          // create error entry
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // never set null
    synchronized (this) {
      // Runs even when the package is not persistent or the load queued an error. Callers such as
      // addEndToEndProtectionSet use the map without a null check.
      if (m_swBaseTypes == null) {
        m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
      }
    }
  }
  
  /**
   * Saves all elements of type {@link SwBaseType} for this element.
   */
  protected void dbSaveSwBaseType(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      //update and save values in database
      if (m_swBaseTypes != null) {
        // traverse collection
        for (ISwBaseType o : m_swBaseTypes.values()) {
          dbSetSwBaseType(o, ref);
        }
      }
      else {
        m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
      }
    }
  }

  /**
   * Sets all the children of type {@link EndToEndProtectionSet} for this element with the parameter endToEndProtectionSets.
   * @param endToEndProtectionSets New value of All Children. May be null.
   */
  protected void setEndToEndProtectionSets_(Map<String, IEndToEndProtectionSet> endToEndProtectionSets) {
    Map<String, ? extends IEndToEndProtectionSet> entities = getEndToEndProtectionSets();
    if(entities != null) {
      // The values are copied because each removal changes the live map behind the unmodifiable
      // view. Old children are removed before new ones are added, so reused short names do not
      // collide.
      for(IEndToEndProtectionSet entity : new ArrayList<IEndToEndProtectionSet>(entities.values())) {
        removeEndToEndProtectionSet(entity);
      }
    }
    
    // A null argument leaves the package with no children of this type.
    if(endToEndProtectionSets != null) {
      for(IEndToEndProtectionSet entity : endToEndProtectionSets.values()) {
        addEndToEndProtectionSet(entity);
      }
    }
  }
  
  /**
   * INTERNAL USE ONLY.
   * Gets all the children of type {@link EndToEndProtectionSet} for this element protected to bypass
   * the synthesized data requirements.
   * @return Map of children of type {@link EndToEndProtectionSet} for this element.
   */
  protected LinkedHashMap<String, EndToEndProtectionSet> getEndToEndProtectionSets_() {
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    // The double cast skips the generic type check. Nothing is checked at runtime, so an element
    // that is not an EndToEndProtectionSet fails only when it is read as one.
    return (LinkedHashMap<String, EndToEndProtectionSet>)(Object)this.m_endToEndProtectionSets;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void addEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
    Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
    Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
    
    // load elements from database
    dbLoadEndToEndProtectionSet(false);

    if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
      // Adding the same instance again is a no-op. A different instance under an existing short
      // name fails with code 1, and the message names the holder's model path.
      if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) == endToEndProtectionSet) {
        // endToEndProtectionSet already contained
        return;
      } else {
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName());
        throw new TresosDBException(1, "A child with the short name " + endToEndProtectionSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
    }

    // check parent and destination
    checkAddEndToEndProtectionSet(endToEndProtectionSet);
    
    // set value
    ((EndToEndProtectionSet)endToEndProtectionSet).nonRecursiveSetARPackage(this);
  }
  
  /**
   * INTERNAL USE ONLY.
   * Adds an element of type {@link EndToEndProtectionSet} for this element protected to bypass
   * the synthesized data requirements.
   * @param endToEndProtectionSet New element of type {@link EndToEndProtectionSet}.
   */
  public void nonRecursiveAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet)
                                                   throws TresosDBException {
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    
    // set attribute
    m_endToEndProtectionSets.put(endToEndProtectionSet.getShortName(), endToEndProtectionSet);
    
    // save elements
    dbSetEndToEndProtectionSet(endToEndProtectionSet);
    
    // update model
    clearShortNameCache();
  }
  
  /**
   * Check add {@link EndToEndProtectionSet}.
   */
  private void checkAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
    if (endToEndProtectionSet == null) {
      return;
    }
    
    // Before adding object to model, check parent
    IClassEntity parent = ((IClassEntity)endToEndProtectionSet).modelGetParent();
    
    // An entity with a TresosDB but without parent is a root
    if (endToEndProtectionSet.dbGetTresosDB() != null && parent == null) {
      // An entity that already belongs to a TresosDB but has no parent is a root and cannot become
      // a child (code 3). An entity without a TresosDB passes this check and the next one.
      throw new TresosDBException(3,
                                  "Cannot add root entity as child");
    }
    // Throw exception when the to be added object already has a model and it is not the same as this model
    if (dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null) {
      // Both sides must belong to the same TresosDB instance, compared by identity. A mismatch
      // fails with code 3.
      if (dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
        throw new TresosDBException(3,
                                    "Cannot add reference to entity in another TresosDB");
      }
    }
    
    // Short name must be unique
    if (endToEndProtectionSet instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionSet);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void removeEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
    Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
    Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
    
    // load elements from database
    dbLoadEndToEndProtectionSet(false);

    // remove element if it is part of this collection
    if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
      // Membership is decided by short name alone.
      m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
      // set value
      endToEndProtectionSet.setARPackage(null);
      // save elements from database
      dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
      clearShortNameCache();
    }
  }
  
  /**
   * INTERNAL USE ONLY.
   * Removes an element of type {@link EndToEndProtectionSet} for this element protected to bypass
   * the synthesized data requirements.
   * @param endToEndProtectionSet Element of type {@link EndToEndProtectionSet} to be removed.
   */
  public void nonRecursiveRemoveEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet)
                                                      throws TresosDBException {
    Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
    Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
    
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    
    // remove element if it is part of this collection
    if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
      // Unlike removeEndToEndProtectionSet, the child's own link to this package is left as it is.
      m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
      // save elements
      dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
      // update model
      clearShortNameCache();
    }
  }
  
  /**
   * Rename the {@link EndToEndProtectionSet}.
   * @param endToEndProtectionSet Element of type {@link EndToEndProtectionSet} to be renamed.
   * @param newShortName New short name.
   */
  @Internal
  @Deprecated
  public void renameEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet,
                                          String newShortName) throws TresosDBException {
    
    Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    
    // The argument must be the very instance stored under its current short name, otherwise this
    // fails with code 7. A new name equal to the current one fails with code 1 in the next check.
    if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) != endToEndProtectionSet) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_endToEndProtectionSets.containsKey(newShortName)) {
      throw new TresosDBException(1,
                                  "A child with this short name already exists");
    }

    // rebuild the map to keep its order
    LinkedHashMap<String, IEndToEndProtectionSet> newEndToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>(m_endToEndProtectionSets.size());
    // Putting the child under the new key in place would move it to the end of the map. Rebuilding
    // keeps the order. For example, keys A, B, C with B renamed to X become A, X, C. The child's
    // own short name is not changed here.
    for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
      String shortname = (child == endToEndProtectionSet) ? newShortName : child.getShortName();
      newEndToEndProtectionSets.put(shortname, child);
    }
    m_endToEndProtectionSets = newEndToEndProtectionSets;
    clearShortNameCache();
  }
  
  /**
   * Unsets all the children of type {@link EndToEndProtectionSet} for this element.
   */
  protected void unsetAllEndToEndProtectionSet() throws TresosDBException {
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    
    if (null == m_endToEndProtectionSets) {
      return;
    }
    // The loop iterates over a copy, so it survives any change to the map during
    // setARPackage(null). The map is cleared afterwards in one step.
    for (IEndToEndProtectionSet endToEndProtectionSet : new ArrayList<IEndToEndProtectionSet>(m_endToEndProtectionSets.values()))
    {
      // set value
      endToEndProtectionSet.setARPackage(null);
      // save elements from database
      dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
    }
    m_endToEndProtectionSets.clear();
    clearShortNameCache();
  }
  
  /**
   * Gets all the children of type {@link EndToEndProtectionSet} for this element.
   * @return All children of type {@link EndToEndProtectionSet}, as an unmodifiable map.
   */
  @Override
  public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets() throws TresosDBException {
    // load elements from database
    dbLoadEndToEndProtectionSet(false);
    // return value
    return Collections.unmodifiableMap(m_endToEndProtectionSets);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEndToEndProtectionSetOptional() {
    return true;
  }
  
  /**
   * Sets an element of type {@link EndToEndProtectionSet} for this element.
   * @param endToEndProtectionSet Element of type {@link EndToEndProtectionSet} to be set.
   */
  private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
    // Single adds use ref 3, which saves the child only when it is not yet persistent.
    dbSetEndToEndProtectionSet(endToEndProtectionSet, 3);
  }
  
  /**
   * Children whose parent-id column in SWC2_EndToEndProtectionSet is known to point at this
   * package. It is used to skip redundant updates and needless unsets.
   */
  private HashSet<IEndToEndProtectionSet> m_dbIsSetEndToEndProtectionSets = new HashSet<IEndToEndProtectionSet>(4);
  
  /**
   * Sets an element of type {@link EndToEndProtectionSet} for this element.
   * @param endToEndProtectionSet Element of type {@link EndToEndProtectionSet} to be set.
   */
  private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet,
                                          int ref) throws TresosDBException {
    // update values in database
    if (dbIsPersistent()) {
      // concurrency
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // save the child if it is not yet persistent or when ref is 2
        if (!endToEndProtectionSet.dbIsPersistent()) {
          ((IPersistentEntity)endToEndProtectionSet).dbSave(m_tresosDB, ref);
        } else {
          if (ref == 2) {
            ((IPersistentEntity)endToEndProtectionSet).dbSave(m_tresosDB, ref);
          }
        }
        // The link row is written only once per child. The child is recorded only after a
        // successful update, so a failed update is retried on the next save.
        if (!m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
          // valid endToEndProtectionSet
          long otherId = endToEndProtectionSet.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
          try {
            if (query == null) {
              String query_stmt = accessor.createUpdateRow("SWC2_EndToEndProtectionSet", "ID",
                                                           null, new String[]{"ARPackage_EndToEndProtectionSet_ID"});
              query = accessor.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", query_stmt);
            }
            // Parameter 1 is the new parent id for the child's ARPackage_EndToEndProtectionSet_ID
            // column. Parameter 2 selects the child row by ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetEndToEndProtectionSets.add(endToEndProtectionSet);
          }
          catch (SQLException e) {
            // create error entry
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            // create error entry
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    
  }
  
  /**
   * Unsets an element of type {@link EndToEndProtectionSet} for this element.
   * @param endToEndProtectionSet Element of type {@link EndToEndProtectionSet} to be removed.
   */
  private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) {
    // update values in database
    if (dbIsPersistent()) {
      // persistent parent
      if(endToEndProtectionSet.dbIsPersistent()) {
        // valid endToEndProtectionSet
        if (m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
          // concurrency
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {

            long otherId = endToEndProtectionSet.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
            try {
              if (query == null) {
                String query_stmt = accessor.createUpdateRow("SWC2_EndToEndProtectionSet", "ID",
                                                             null, new String[]{"ARPackage_EndToEndProtectionSet_ID"});
                query = accessor.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", query_stmt);
              }
              // Clearing the foreign key detaches the child row. The child row itself is not
              // deleted here.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
            }
            catch (SQLException e) {
              // create error entry
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              // create error entry
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    // Always forgotten locally, whatever happened to the database update, so a later set writes
    // the link again.
    m_dbIsSetEndToEndProtectionSets.remove(endToEndProtectionSet);
  }
  
  /**
   * Loads all elements of type {@link EndToEndProtectionSet} for this element.
   */
  protected void dbLoadEndToEndProtectionSet(boolean recurse) {
    if (dbIsPersistent()) {
      // concurrency
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // check if this collection is already loaded
        if (cache.isLoaded(dbGetType(), 26)) {
          if (recurse == false) {
            if (m_endToEndProtectionSets == null) {
              m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
            }
            return;
          }
          m_endToEndProtectionSets = null;
        }
        
        List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList(
              "category",
              "uuid",
              "shortName");
        // load from database
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet");
        try {
          if (query == null) {
            String query_stmt = accessor.createSelectRow("SWC2_EndToEndProtectionSet", "ID",
                                                             null, "ARPackage_EndToEndProtectionSet_ID",
                                                             dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()]));
            query = accessor.createPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet", query_stmt);
          }
          List<Pair<Long,IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long,IEndToEndProtectionSet>>();
          // Fills referencedIds with pairs of parent id and loaded child.
          EndToEndProtectionSet.dbClassLoadIdentifiableEndToEndProtectionSet(m_tresosDB, query, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);
          
          boolean isDbClassLoadARPackage = false;
          
          for (Pair<Long,IEndToEndProtectionSet> entry:referencedIds) 
          {
            long id = (Long)entry.getFirst();
            if (id == m_dbId) {
              
              // Insert to attribute this
              // The load map versions have less strict checks, they are always executed, also for existing children(and if duplicates to be ignored)
              if (m_endToEndProtectionSets == null) {
                m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
              }
              m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
            }
            else {
              // Insert to the corresponding other attribute
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // A missing parent triggers the class-wide ARPackage load at most once per call.
              // Children whose parent is still unknown after that are skipped.
              if ((other == null) && (!isDbClassLoadARPackage)) {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                // The load map versions have less strict checks, they are always executed, also for existing children(and if duplicates to be ignored)
                if (((ARPackage)other).m_endToEndProtectionSets == null) {
                  ((ARPackage)other).m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
                }
                ((ARPackage)other).m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
              }
            }
          }
          
          // update cache
          cache.setLoaded(dbGetType(), 26);
          // Newly loaded children change the short names visible under this package.
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          // create error entry
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // never set null
    synchronized (this) {
      if (m_endToEndProtectionSets == null) {
        m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
      }
    }
  }
  
  /**
   * Saves all elements of type {@link EndToEndProtectionSet} for this element.
   */
  protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      //update and save values in database
      if (m_endToEndProtectionSets != null) {
        // traverse collection
        for (IEndToEndProtectionSet o : m_endToEndProtectionSets.values()) {
          dbSetEndToEndProtectionSet(o, ref);
        }
      }
      else {
        m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
      }
    }
  }

  /**
   * Sets all the children of type {@link SystemSignal} for this element with the parameter systemSignals.
   * @param systemSignals New value of All Children. May be null.
   */
  protected void setSystemSignals_(Map<String, ISystemSignal> systemSignals) {
    Map<String, ? extends ISystemSignal> entities = getSystemSignals();
    if(entities != null) {
      for(ISystemSignal entity : entities.values()) {
        removeSystemSignal(entity);
      }
    }
    
    // A null argument only removes the existing signals.
    if(systemSignals != null) {
      for(ISystemSignal entity : systemSignals.values()) {
        addSystemSignal(entity);
      }
    }
  }
  
  /**
   * INTERNAL USE ONLY.
   * Gets all the children of type {@link SystemSignal} for this element protected to bypass
   * the synthesized data requirements.
   * @return Map of children of type {@link SystemSignal} for this element.
   */
  protected LinkedHashMap<String, SystemSignal> getSystemSignals_() {
    // load elements from database
    dbLoadSystemSignal(false);
    return (LinkedHashMap<String, SystemSignal>)(Object)this.m_systemSignals;
  }
  
}
