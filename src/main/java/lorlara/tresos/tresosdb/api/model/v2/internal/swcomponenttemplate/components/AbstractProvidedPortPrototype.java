package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * Abstract definition of provider port. The class prescribes the port but not the communication.
 */
public abstract class AbstractProvidedPortPrototype extends AbstractPortPrototype 
  implements IPersistentEntity, IIdentifiableClassEntity, IAbstractProvidedPortPrototype, IConstants, IModelElementNames {

  /********************* Database specific code: Operations for all instances of the class **********************/
  /**
   * Sets the TresosDB in this entity and in all child entities.
   * 
   * @param tresosDB
   *          the new TresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged avoids walking all children again.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    
    // we have to update the database because all relations of the parent entity to the child entities are stored in the child entities
    if (m_providedComSpecs != null) {
      // Children hold the foreign key to this entity, so they must move to the same TresosDB.
      for (IPPortComSpec child : m_providedComSpecs) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  public static LinkedHashSet<IAbstractProvidedPortPrototype> dbClassLoadAbstractProvidedPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractProvidedPortPrototype_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractProvidedPortPrototype_selectIds", accessor.createSelectIds("SWC2_PortPrototype",
          "ID", "PortPrototype_Type", null));
    }

    return dbClassLoadAbstractProvidedPortPrototype(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads and returns class AbstractProvidedPortPrototype and all it's children from database. Child entities are registered in
   * tresosDB and interconnected. This operating does not ensure completeness or datamodel correctness! Use verify()
   * after import.
   * 
   * @param tresosDB
   *          the TresosDB which delivers the class and persistent id
   * @param id
   *          the persistent id in TresosDB of the class to load and return
   * @return the element with given id in the TresosDB. The element is null if the element does not exist.
   * @throws TresosDBException
   * @todo ensure if correct object is loaded is missing
   */
  public static IAbstractProvidedPortPrototype dbClassLoadAbstractProvidedPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This variant binds the id as parameter 1, so the statement must select a single row by id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractProvidedPortPrototype_selectClassById", 
    	accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
    
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IAbstractProvidedPortPrototype> loadedClasses = dbClassLoadAbstractProvidedPortPrototype(tresosDB,selectClassById, null, recurse);

    // return the first loaded element or null if no element exists
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IAbstractProvidedPortPrototype> dbClassLoadAbstractProvidedPortPrototype(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractProvidedPortPrototype(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IAbstractProvidedPortPrototype> dbClassLoadAbstractProvidedPortPrototype(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IAbstractProvidedPortPrototype>> referingIds) {
    LinkedHashSet<IAbstractProvidedPortPrototype> classes = new LinkedHashSet<IAbstractProvidedPortPrototype>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor lock is held while the result set is iterated, so other users of the same
      // accessor cannot run statements in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // execute the statement
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // error handling: if the query fails we can only return the empty result and
          // inform upper layer from situation by pushing an alert.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // save the column-number of the TresosDB id
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // load elements from result set
        while (result.next()) {
          IAbstractProvidedPortPrototype o = dbClassLoadCreateClassAbstractProvidedPortPrototype(tresosDB, result, attributes);
          if (o == null) {
            // object may not exist because its type is invalid or reading failed (error pushed in called method)
            continue;
          }

          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IAbstractProvidedPortPrototype>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // Referenced elements are loaded only after the result set is closed and the accessor lock
      // is released.
      if (recurse) {
        for (IAbstractProvidedPortPrototype o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String, IAbstractProvidedPortPrototype> dbClassLoadIdentifiableAbstractProvidedPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    return dbClassLoadIdentifiableAbstractProvidedPortPrototype(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IAbstractProvidedPortPrototype> dbClassLoadIdentifiableAbstractProvidedPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IAbstractProvidedPortPrototype>> referingIds) {
    LinkedHashMap<String, IAbstractProvidedPortPrototype> classes = new LinkedHashMap<String, IAbstractProvidedPortPrototype>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        ResultSet result = null;
        try {
          // execute the statement
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // error handling: if the query fails we can only return the empty result and
          // inform upper layer from situation by pushing an alert.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // save the column-number of the TresosDB id
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // load elements from result set
        while (result.next()) {
          IAbstractProvidedPortPrototype o = dbClassLoadCreateClassAbstractProvidedPortPrototype(tresosDB, result, attributes);
          if (o == null) {
            // object may not exist because its type is invalid or reading failed (error pushed in called method)
            continue;
          }

          // Entries are keyed by short name. A later row with the same short name replaces the
          // earlier value, yet both rows still appear in referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IAbstractProvidedPortPrototype>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      if (recurse) {
        for (IAbstractProvidedPortPrototype o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IAbstractProvidedPortPrototype dbClassLoadCreateClassAbstractProvidedPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {

    try {
      long id = result.getLong(1);

      IAbstractProvidedPortPrototype o = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);

      Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator is unknown to the factory, or names a type that is not a provided
      // port, yield null and are skipped by the callers.
      if (type == null || !(IAbstractProvidedPortPrototype.class.isAssignableFrom(type))) {
        return null;
      }

      // The cache is keyed by AbstractPortPrototype.class. A row loaded through any port prototype
      // loader therefore yields the same instance. A cached instance is returned as is, and the
      // attributes in this row are not read into it.
      o = (IAbstractProvidedPortPrototype) 
          accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            // Without attributes the subclass needs a (TresosDB, long) constructor. With
            // attributes it needs a (TresosDB, long, ResultSet, List) constructor that reads the
            // current row. A reflection failure is thrown as IllegalStateException and is not
            // queued.
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (IAbstractProvidedPortPrototype) c.newInstance(new Object[] { tresosDB, id });
          } else {
        	  Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
        	  o = (IAbstractProvidedPortPrototype) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
    // The owner relation is loaded before the children.
    dbLoadSwComponentType(false);
    dbLoadProvidedComSpec(false);
  }

  /**
   * Removes the element from the database. The relations to the providedComSpec elements and to the
   * swComponentType are resolved and the custom attributes are deleted.
   * 
   * This operating does not ensure completeness or datamodel correctness! Removal may leave inconsistent elements in
   * the database!
   * 
   * If the element is not persistent nothing is done. Database errors are queued at the TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent is left untouched, and its in-memory relations are not
    // cleared either.
    if (!dbIsPersistent()) {
      return;
    }

    // Relations are cleared before the row is deleted, because the children's rows hold the
    // foreign key to this row.
    unsetAllProvidedComSpec();
    


    unsetAllSwComponentType();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // delete custom attributes
    dbDeleteCustomAttributes();

    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An open transaction of the caller is joined. A transaction is begun and committed here only
    // when none was open.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractProvidedPortPrototype_removeSingleAttributes"); 
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractProvidedPortPrototype_removeSingleAttributes",
          	accessor.deleteRowById("SWC2_PortPrototype", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }


      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Reached with our own transaction still open only when commit did not happen, so that work
      // is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // The entity leaves the cache before it is detached. After this it no longer refers to a
    // database or to its row id.
    accessor.getPersistentEntityCache().removeEntity(this);

    // final operation on the model element is detaching it from the database
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /******************************** Class specific code: Operations for a single instance of the class ********************************/

  protected LinkedHashSet<IPPortComSpec> m_providedComSpecs = null;

  /**
   * Set or replaces the set of elements.
   * 
   * @param providedComSpecs
   *          the elements to set
   */
  protected void setProvidedComSpecs_(Set<IPPortComSpec> providedComSpecs) {
    // Replacement first removes all current children, then adds the new ones. Null clears all
    // children.
    Set<? extends IPPortComSpec> entities = getProvidedComSpecs();
    if (entities != null) {
      for (IPPortComSpec entity : new ArrayList<IPPortComSpec>(entities)) {
        removeProvidedComSpec(entity);
      }
    }

    if (providedComSpecs != null) {
      for (IPPortComSpec entity : providedComSpecs)
        addProvidedComSpec(entity);
    }
  }

  protected LinkedHashSet<AbstractPPortComSpec> getProvidedComSpecs_() {
    dbLoadProvidedComSpec(false);
    // Returns the live set itself, not a copy. Changes through it bypass the database bookkeeping.
    return (LinkedHashSet) m_providedComSpecs;
  }

  /**
   * Adds the element to the vector of providedComSpec. If the association of the element has
   * not jet this as a target in the forward vector, the forward vector is changed or the
   * element is removed from it's old forward vector if it is already in one.
   * 
   * @param providedComSpec
   *          is the element to add
   */
  @Override
  public void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    Assert.assertNotNull("providedComSpec", providedComSpec);
    dbLoadProvidedComSpec(false);
    if (m_providedComSpecs.contains(providedComSpec)) {
      return;
    }
    
    // The link is made on the child side. This set is not changed directly in this method.
    checkAddProvidedComSpec(providedComSpec);

    ((AbstractPPortComSpec) providedComSpec).nonRecursiveSetAbstractProvidedPortPrototype(this);
  }

  /**
   * Adds the element to the vector of providedComSpec. Is called by the
   * association target providedComSpec element and changes the current vector only.
   * 
   * @param providedComSpec
   *          is the element to add
   */
  public void nonRecursiveAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    dbLoadProvidedComSpec(false);
    m_providedComSpecs.add(providedComSpec);
    dbSetProvidedComSpec(providedComSpec);
    // Child membership changed, so cached short-name lookups are stale.
    clearShortNameCache();
  }

  private void checkAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    if (providedComSpec == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) providedComSpec).modelGetParent();
    
    // A persistent element without a parent is a root and cannot be adopted as a child.
    if (providedComSpec.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    

    
    // Both sides must belong to the same TresosDB, unless one of them has none.
    if (dbGetTresosDB() != null && providedComSpec.dbGetTresosDB() != null && dbGetTresosDB() != providedComSpec.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (providedComSpec instanceof IIdentifiableClassEntity) {
      // The child's short name must not clash with existing children.
      checkAddNewShortNameChild((IIdentifiableClassEntity) providedComSpec);
    }
  }

  /**
   * Removes the element from the vector of providedComSpec. If the association of the
   * element has this as a target in the forward vector it is removed from the
   * forward vector.
   * 
   * @param providedComSpec
   *          is the element to remove
   */
  @Override
  public void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    Assert.assertNotNull("providedComSpec", providedComSpec);
    dbLoadProvidedComSpec(false);

    if (m_providedComSpecs.contains(providedComSpec)) {

      m_providedComSpecs.remove(providedComSpec);
      // The child is removed from the set before it is told. A call back through
      // nonRecursiveRemoveProvidedComSpec then fails the contains check and does nothing.
      providedComSpec.setAbstractProvidedPortPrototype(null);
      dbUnsetProvidedComSpec(providedComSpec);
      clearShortNameCache();
    }
  }

  /**
   * Removes the element from the vector of providedComSpec. Is called by the
   * association target providedComSpec element and changes the current vector only.
   * 
   * @param providedComSpec
   *          is the element to remove
   */
  public void nonRecursiveRemoveProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    Assert.assertNotNull("providedComSpec", providedComSpec);
    dbLoadProvidedComSpec(false);
    if (m_providedComSpecs.contains(providedComSpec)) {
      m_providedComSpecs.remove(providedComSpec);
      dbUnsetProvidedComSpec(providedComSpec);
      clearShortNameCache();
    }
  }

  /**
   * Removes the forward relations of all elements and removes them from the vector.
   */
  protected void unsetAllProvidedComSpec() throws TresosDBException {
    dbLoadProvidedComSpec(false);
    if (m_providedComSpecs == null) {
      return;
    }

    // A copy is iterated because setAbstractProvidedPortPrototype(null) on a child may change this
    // set during the loop.
    for (IPPortComSpec providedComSpec : new ArrayList<IPPortComSpec>(m_providedComSpecs)) {
      providedComSpec.setAbstractProvidedPortPrototype(null);
      dbUnsetProvidedComSpec(providedComSpec);
    }
    m_providedComSpecs.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IPPortComSpec> getProvidedComSpecs() throws TresosDBException {
    dbLoadProvidedComSpec(false);
    // The view is read-only but reflects later changes to the set.
    return Collections.unmodifiableSet(m_providedComSpecs);
  }

  /**
   * Returns true if the set of providedComSpec elements may be empty.
   * 
   * @return true if the element providedComSpec is optional
   */
  @Override
  public boolean isProvidedComSpecOptional() {
    return true;
  }
  
  
  private void dbSetProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
    // Mode 3 is the default reference mode for relations added one at a time.
    dbSetProvidedComSpec(providedComSpec, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose foreign key already points at this row in the database. Set and unset
   * consult it to avoid repeated updates.
   */
  @SuppressWarnings("unchecked")
  protected HashSet<IPPortComSpec> m_dbIsSetProvidedComSpecs = new HashSet<IPPortComSpec>(4);

  /**
   * Save a relation to the database. If the element is not persistent there is no database operation.
   * @param providedComSpec
   *          the providedComSpec to save
   * @throws TresosDBException
   *           if saving the providedComSpec fails; errors of the relation update are queued at the TresosDB
   */
  private void dbSetProvidedComSpec(
      IPPortComSpec providedComSpec, 
      int ref) throws TresosDBException {
    // Rules for ref: a child that is not yet persistent is always saved with ref. A child that is
    // already persistent is saved again only when ref is 2. The foreign key is written only if
    // this relation is not already tracked as written.
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!providedComSpec.dbIsPersistent()) {
        ((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);
      } else {
      	// if the element is already persistent, save it again only for reference mode 2
      	if (ref == DB_SAVE_ASSOCIATIONS) {
      		((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);
      	}
      }
      if (!m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
        long otherId = providedComSpec.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec");
        try {
          if (query == null) {
        	query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec",
              accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "PPortComSpec_AbstractProvidedPortPrototype_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          
          // The relation is recorded as written only after the update succeeds. On failure the
          // error is queued, and a later call tries the update again.
          m_dbIsSetProvidedComSpecs.add(providedComSpec);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Delete a relation from the database. If the element is not persistent there is no database operation.
   * Errors are queued at the TresosDB.
   * 
   * @param providedComSpec
   *          the providedComSpec to delete
   */
  private void dbUnsetProvidedComSpec(IPPortComSpec providedComSpec) {
    // If the relation is not in the set the database update can be skipped
    if (dbIsPersistent() && providedComSpec.dbIsPersistent() && m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = providedComSpec.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec");
        try {
          if (query == null) {
        	query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbSetProvidedComSpec",
                accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] { "PPortComSpec_AbstractProvidedPortPrototype_ID" }));
          }
          // Unsetting reuses the set statement and writes NULL into the child's foreign key
          // column, so the child row stays in the database without an owner.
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
    // Tracking is dropped in every case, even when this or the child is not persistent or the
    // update failed. A later set will then write the foreign key again.
    m_dbIsSetProvidedComSpecs.remove(providedComSpec);
  }

  /**
   * Children are loaded for the whole type at once, not per instance. A single query reads every
   * SWC2_PPortComSpec row, and each child is attached to the owner named by its foreign key. The
   * cache flag for this type with mode 3 then makes later calls skip the query. With recurse true
   * the flag is ignored, this instance's set is dropped, and everything is reloaded.
   */
  protected void dbLoadProvidedComSpec(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_providedComSpecs == null) {
              m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
            }
            return;
          }
          m_providedComSpecs = null;
        }
        List<String> dbLoadAttributesProvidedComSpec = Arrays
            .asList("handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod", "queueLength", "queueLength", "enhancedModeApi");
        PreparedStatement query = accessor.getPreparedStatement("AbstractProvidedPortPrototype_dbLoadProvidedComSpec");
        try {
          if (query == null) {
        	query = accessor.createPreparedStatement("AbstractProvidedPortPrototype_dbLoadProvidedComSpec", accessor.createSelectRow(
                "SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "PPortComSpec_AbstractProvidedPortPrototype_ID",
                dbLoadAttributesProvidedComSpec.toArray(new String[dbLoadAttributesProvidedComSpec.size()])));
          }
          
          List<Pair<Long, IPPortComSpec>> referencedIds = new ArrayList<Pair<Long, IPPortComSpec>>();
          AbstractPPortComSpec.dbClassLoadAbstractPPortComSpec(m_tresosDB, query, 
              dbLoadAttributesProvidedComSpec, recurse, referencedIds);
          
          boolean isDbClassLoadAbstractProvidedPortPrototype = false;
          for (Pair<Long, IPPortComSpec> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAbstractProvidedPortPrototype other = (IAbstractProvidedPortPrototype) 
                cache.getEntity(dbGetType(), id);
            // If an owner id is not in the cache, all AbstractProvidedPortPrototype rows are
            // loaded once per pass, and the cache is checked again. The flag stops a second full
            // load when several owners are missing.
            if (other == null && !isDbClassLoadAbstractProvidedPortPrototype) {
              dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, false);
              isDbClassLoadAbstractProvidedPortPrototype = true;
              other = (IAbstractProvidedPortPrototype) 
                  cache.getEntity(dbGetType(), id);
            }
            // Children attached here are also marked as already written, so a later
            // dbSetProvidedComSpec does not issue a redundant foreign key update for them.
            if (other instanceof AbstractProvidedPortPrototype) {
              if (((AbstractProvidedPortPrototype) other).m_providedComSpecs == null) {
                ((AbstractProvidedPortPrototype) other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
              }
              ((AbstractProvidedPortPrototype) other).m_providedComSpecs.add(referencedId.getLast());
              ((AbstractProvidedPortPrototype) other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
            }
            if (other instanceof PRPortPrototype) {
              if (((PRPortPrototype) other).m_providedComSpecs == null) {
                ((PRPortPrototype) other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
              }
              ((PRPortPrototype) other).m_providedComSpecs.add(referencedId.getLast());
              ((PRPortPrototype) other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
            }


          }
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      // Guarantees a non-null set even for entities that are not persistent or when loading
      // failed.
      if (m_providedComSpecs == null) {
        m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
      }
    }
  }

  /**
   * Writes every known relation with the given ref. If the set was never loaded, it becomes empty
   * and nothing is read from the database.
   */
  protected void dbSaveProvidedComSpec(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_providedComSpecs != null) {
        for (IPPortComSpec o : m_providedComSpecs) {
          dbSetProvidedComSpec(o, ref);
        }
      } else {
        m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
      }
    }
  }

  /********** IClassEntity interface **********/  

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
    
        IARPackage.class,
    
        IAUTOSAR.class,
    
        ISwComponentType.class
    );
  }

  @Override
  public IClassEntity modelGetParent() {

    IClassEntity parent = null;
    // Only swComponentType is consulted, although getParentTypes lists three types.
    parent = (IClassEntity) getSwComponentType();
    if (parent != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /********** Verifier **********/  
  
  /**
   * Hook method for parsing verifier. Parses deeply into this component into all children of aggregations and whole-part-relations.
   * Calls the verify method on the parser to create the status of this object with all validation conflicts.
   * It can be called recursive or with one level only. The caller assures completeness and uniqueness and separates it from other
   * status sets. One level is useful directly after import operations to scan for single objects.
   * 
   * @param verifier the model verifier to parse the entity. May be null.
   * @param recursive true when the model verification is to be run on the full subtree.
   * @param status the status object to store the current model status. May be null.
   */      
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

  	// Check verifier type
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyAbstractProvidedPortPrototype(this, status); // verify local conditions
	  if (recursive) {
        // verify children
        for (IPPortComSpec child : getProvidedComSpecs_()) {
          child.verify(verifier, true, status);
        }
	  }
    } else if (verifier == null) {
      // With no verifier nothing is checked. Only a status, if given, records the missing
      // verifier.
      if (status != null) {
      	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype"));
      }
    } else {
      // incompatible verifier directly pushes an error to status instead of verifier exception
      if (status != null) {
      	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype"));
      }
    }
  }
}
