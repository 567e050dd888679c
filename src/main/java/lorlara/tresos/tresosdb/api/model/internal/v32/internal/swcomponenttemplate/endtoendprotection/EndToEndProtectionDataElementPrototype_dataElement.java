/*
 * Maps one row of the SWC_EndToEndProtectionDataElementPrototype_dataElement table to an in-memory
 * entity. The entity holds two single references (a data element prototype and a port prototype,
 * stored as columns of that row), a set of component prototypes (stored as rows of a separate REF_
 * link table), and a parent link as receiver or sender of an
 * EndToEndProtectionDataElementPrototype. The static dbClassLoad methods turn query results into
 * instances through the accessor's PersistentEntityCache, so each row id is represented by one
 * cached object. Getters load their reference lazily: each dbLoad method fills that reference for
 * every cached instance of the class at once, then marks a per-class slot (0 to 4) as loaded.
 * Setters change memory first and then write through dbSet/dbUnset, guarded by m_dbIsSet flags;
 * dbSave inserts the row and replays those writes, and clearing the parent link deletes the
 * entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unqualified fields used below (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) and
 * constants such as DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS are not declared in this class; they
 * reach it through the superclass or the implemented interfaces.
 */
public class EndToEndProtectionDataElementPrototype_dataElement extends AbstractARObject implements IPersistentEntity, IEndToEndProtectionDataElementPrototype_dataElement, IConstants, IModelElementNames {
  
  /**
  * Default constructor.
  */
  public EndToEndProtectionDataElementPrototype_dataElement () {

  }
  
  /**
   * Returns the public interface type, which is what API callers see. dbGetType below returns the
   * concrete class instead, and that concrete class is the key used for the entity cache and its
   * loaded-slot flags.
   */
  @Override
  public Class<? extends IEntity> getClassType () {
    return IEndToEndProtectionDataElementPrototype_dataElement.class;
  }
  
  /**
   * Every cache lookup, cache.isLoaded and cache.setLoaded call in this class passes this value,
   * so all instances of the class share the same loaded slots 0 to 4.
   */
  @Override
  public Class<?> dbGetType () {
    return EndToEndProtectionDataElementPrototype_dataElement.class;
  }
  
  /**
  * Creates an instance bound to the given database id and loads it.
  */
  @Deprecated
  public EndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final long id) {
    // The TresosDB and id must be assigned before dbLoad, because dbLoad throws when m_dbId is
    // negative or m_tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
  * Creates an instance bound to the given database id and loads it from the given result.
  */
  @Deprecated
  public EndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Same binding order as the other constructor; the result row and attribute names are passed
    // through to the two-argument dbLoad.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
  * Sets the TresosDB of this persistent entity.
  * 
  * @param tresosDB
  */
  @Override
  public void dbSetTresosDB (final TresosDB tresosDB) {
    // Calling with the already bound TresosDB returns without reaching the superclass. This
    // matters because the parent-link setters call dbSetTresosDB(null) right after dbDelete has
    // already cleared m_tresosDB, and that call must do nothing.
    if (m_tresosDB == tresosDB) {
      return;
    }
    else {
      super.dbSetTresosDB(tresosDB);
    }
  }
  
  
// Class EndToEndProtectionDataElementPrototype_dataElement -----------

  public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // Loads every row of the table. The select-all statement is looked up by name and built only
    // on the first call, so later calls reuse the accessor's prepared statement.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_selectIds", accessor.createSelectIds("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, null));
    }
    return dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads a single row by id. Unlike the select-all variant, it builds a fresh prepared statement
   * on every call and binds the id as parameter 1. A bind failure queues FAILED_SELECT and returns
   * null. It also returns null when no row matches; otherwise it returns the first entity in the
   * result set's order.
   */
  public static IEndToEndProtectionDataElementPrototype_dataElement dbClassLoadEndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_selectClassById", accessor.createSelectRowById("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> loadedClasses = dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next(): null;
  }
  
  public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader used by the other overloads and by the dbLoad methods of other classes. It returns
   * a set in result order, and the set is empty when the query fails or yields no result. When
   * referingIds is non-null, each entity is paired with the value in the result's last column,
   * which lets a caller that joined from another table learn which referring row each entity
   * belongs to.
   */
  public static LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> dbClassLoadEndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referingIds) {
    final LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> classes = new LinkedHashSet<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked only while the result set is read. The recursive reference loading
      // below runs after the lock is released.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // Column metadata is read only when pairs are wanted. Example: for a five-column join
        // result, result.getLong(5) is paired with the entity built from that row; column 1 always
        // supplies the entity's own id.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IEndToEndProtectionDataElementPrototype_dataElement o = dbClassLoadCreateClassEndToEndProtectionDataElementPrototype_dataElement(tresosDB, result, attributes);
          // A null entity means reading the id failed and the error has already been queued, so
          // that row is skipped and the remaining rows are still loaded.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // With recurse set, each loaded entity loads all five of its references. This happens only
      // after every row has been turned into an entity and cached, so cross-references between
      // rows of the same result can resolve from the cache.
      if (recurse) {
        for (final IEndToEndProtectionDataElementPrototype_dataElement o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  /**
   * Turns one result row into an entity, reusing the cached instance when the id is already known.
   * Example: if rows 10 and 11 arrive and 10 is cached, row 10 yields the existing object and row
   * 11 yields a new one that is then cached.
   */
  private static IEndToEndProtectionDataElementPrototype_dataElement dbClassLoadCreateClassEndToEndProtectionDataElementPrototype_dataElement (final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    long id;
    try {
      id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IEndToEndProtectionDataElementPrototype_dataElement o = (IEndToEndProtectionDataElementPrototype_dataElement)accessor.getPersistentEntityCache().getEntity(EndToEndProtectionDataElementPrototype_dataElement.class, id);
      if (o == null) {
        // Without an attribute list the entity loads itself by id; with one it is built from the
        // current row. Either way the new object is added to the cache before it is returned, so
        // the next lookup for the same id finds it.
        if (attributes == null) {
          o = new EndToEndProtectionDataElementPrototype_dataElement(tresosDB, id);
        }
        else {
          o = new EndToEndProtectionDataElementPrototype_dataElement(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Delegates with no result row, which is the path taken by the id-only constructor.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * This class has no stored attributes of its own, so loading consists of validating the binding
   * and resetting m_customAttributes under the accessor lock. It returns true when both checks
   * pass and throws otherwise.
   */
  public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads the five references in a fixed order. Each call is a no-op once its class-wide slot is
   * marked loaded, because recurse is passed as false.
   */
  @Override
  public void dbLoadReferenced () throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    dbLoadPortPrototype(false);
    dbLoadComponentPrototype(false);
    dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
  }
  
  /**
   * Returns without any write when the entity is unbound or has no id. A first insert therefore
   * needs dbSave(tresosDB); this overload only re-saves an already persistent entity, using its
   * own TresosDB.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB == null) || (m_dbId < 0)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @SuppressWarnings("resource")
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // m_dbLoop is a guard inherited from the superclass; while it is set, a nested save of this
    // entity returns immediately.
    if (m_dbLoop) {
      return;
    }
    // An entity that already has an id in one TresosDB cannot be saved into a different one.
    // Passing null or the same TresosDB passes this check.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; zero or any value outside those bits is
    // rejected before anything is written.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // A persistent entity saved with an explicit TresosDB and a refs value other than
    // associations-only is already up to date, so nothing is written. Example: calling
    // dbSave(sameDb, DB_SAVE_BOTH) a second time returns here.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument means "use the current binding"; a non-null one becomes the binding, which
    // is how a new entity is attached to a TresosDB.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    // The parent is found through the receiver or sender link; a parent living in a different
    // TresosDB aborts the save before any transaction is opened.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only if none is open, so a save nested inside a caller's
    // transaction joins it. Commit and rollback are likewise left to whoever opened the
    // transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction) {
        accessor.beginTransaction();
      }
      
      // Associations-only mode re-writes the five references of an entity that already has a row.
      // Without an id there is no row to point them from, so it throws CODE_STATE.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveEndToEndProtectionDataElementPrototypeOfReceiver(DB_SAVE_ASSOCIATIONS);
        dbSaveEndToEndProtectionDataElementPrototypeOfSender(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // Inserts an empty row because the class has no single-valued attribute columns (note the
        // empty column array). References are written afterwards by separate updates.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_insertSingleAttributes", accessor.createInsertRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", null, new String[0]));
            }
            // Anything other than exactly one inserted row is treated as a failure and queued. The
            // early return leaves the transaction open, so the finally block below rolls it back
            // when this method opened it.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The new row's generated id becomes m_dbId. From here on dbIsPersistent holds, which
            // the custom-attribute save and the reference writers below depend on.
            m_dbId = accessor.queryId();
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          dbSaveCustomAttributes();
          // The entity is cached only after it has an id, so cache lookups by id find this exact
          // instance from now on.
          accessor.getPersistentEntityCache().addEntity(this);
          
          // References are written after the row exists, because each of their updates or inserts
          // is keyed by m_dbId.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveEndToEndProtectionDataElementPrototypeOfReceiver(DB_SAVE_ASSOCIATIONS);
            dbSaveEndToEndProtectionDataElementPrototypeOfSender(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      
      // Committing only the transaction this call opened keeps nested saves from ending an outer
      // transaction.
      if (! hasTransaction) {
        accessor.commitTransaction();
      }
    }
    finally{
      // If the commit was not reached (an exception or an early return), the transaction this call
      // opened is still active and is rolled back. A caller's transaction is never touched here.
      if (! hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  @SuppressWarnings("resource")
  public void dbDelete() throws TresosDBException {
    // Deleting a transient entity is a no-op.
    if (! dbIsPersistent()) {
      return;
    }
    
    // References are detached before the row is removed. Detaching the receiver or sender parent
    // calls dbDelete again through dbUnset, and that nested call finishes the whole deletion; the
    // check just below then stops this outer call from repeating it.
    unsetAllTargetDataPrototype();
    unsetAllPortPrototype();
    unsetAllComponentPrototype();
    unsetAllEndToEndProtectionDataElementPrototypeOfReceiver();
    unsetAllEndToEndProtectionDataElementPrototypeOfSender();
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the entity's own row.
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same rule as in dbSave: a transaction is opened, committed and, on failure, rolled back only
    // by the call that began it.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_removeSingleAttributes", accessor.deleteRowById("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID"));
        }
        // The delete statement is keyed on ID alone, so exactly this entity's row is targeted. A
        // failed execution is queued as FAILED_UPDATE and does not stop the commit.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (! hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally{
      if (! hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The entity is dropped from the cache and unbound even if the delete reported an error.
    // Afterwards m_dbId is -1 and m_tresosDB is null, so the persistence-guarded methods skip all
    // database work.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory () {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * References
   */
  private IDataElementPrototype m_targetDataPrototype = null;
  /**
   * Single-valued reference to a port prototype; its id is stored in a column of this entity's own
   * row.
   */
  private IPortPrototype m_portPrototype = null;
  /**
   * Component prototypes in insertion order. The field is null until a dbLoad or dbSave
   * initialises it, and unsetAllComponentPrototype sets it back to null.
   */
  private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
  /**
   * Parent link when this entity is a receiver. modelGetParent consults this link first.
   */
  private IEndToEndProtectionDataElementPrototype m_endToEndProtectionDataElementPrototypeOfReceiver = null;
  /**
   * Parent link when this entity is the sender. It is used as parent only when no receiver is set.
   */
  private IEndToEndProtectionDataElementPrototype m_endToEndProtectionDataElementPrototypeOfSender = null;
  
  /**
   * Protected wrapper without a throws clause. TresosDBException is unchecked, so failures from
   * the setter still propagate to the caller.
   */
  protected void setTargetDataPrototype_ (final IDataElementPrototype targetDataPrototype) {
    setTargetDataPrototype(targetDataPrototype);
  }
  
  /**
   * Same as the public getter, but cast to the concrete DataElementPrototype. A reference of
   * another implementation type would cause a ClassCastException here.
   */
  protected DataElementPrototype getTargetDataPrototype_ () {
    dbLoadTargetDataPrototype(false);
    checkTargetDataPrototype();
    return (DataElementPrototype)m_targetDataPrototype;
  }
  
  /**
   * The reference is loaded first so that the identity check compares against the stored state.
   * Example: entity row 7 currently points at A (id 3) and is switched to B (id 5). dbUnset(A)
   * writes NULL into row 7 and clears the flag, then dbSet(B) writes 5 and sets the flag again, so
   * two updates are issued.
   */
  @Override
  public void setTargetDataPrototype (final IDataElementPrototype targetDataPrototype) throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    if (m_targetDataPrototype == targetDataPrototype) {
      return;
    }
    
    // Validation runs before any state changes, so a rejected value leaves both the field and the
    // row untouched.
    checkSetTargetDataPrototype(targetDataPrototype);
    
    if (m_targetDataPrototype != null) {
      dbUnsetTargetDataPrototype(m_targetDataPrototype);
    }
    m_targetDataPrototype = targetDataPrototype;
    
    if (m_targetDataPrototype != null) {
      dbSetTargetDataPrototype(m_targetDataPrototype);
    }
  }
  
  /**
   * Null always passes, because clearing is allowed. Otherwise both sides must share a TresosDB
   * when both are bound; an unbound side passes the check.
   */
  private void checkSetTargetDataPrototype (final IDataElementPrototype targetDataPrototype) throws TresosDBException {
    if (targetDataPrototype == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (targetDataPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != targetDataPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Clearing by setter writes NULL to the column when the reference is set in the database.
   * dbDelete relies on this before removing the row.
   */
  protected void unsetAllTargetDataPrototype () throws TresosDBException {
    setTargetDataPrototype(null);
  }
  
  /**
   * Loads the reference and then drops it if the target has been deleted meanwhile, so callers
   * never receive a non-persistent target from a persistent entity.
   */
  @Override
  public IDataElementPrototype getTargetDataPrototype () throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    checkTargetDataPrototype();
    return m_targetDataPrototype;
  }
  
  /**
   * Runs the same load and dangling check as the getter before testing for null.
   */
  @Override
  public boolean isTargetDataPrototypeValid () throws TresosDBException {
    dbLoadTargetDataPrototype(false);
    checkTargetDataPrototype();
    return m_targetDataPrototype != null;
  }
  
  /**
   * The reference is mandatory, but only isTargetDataPrototypeValid reports a missing value;
   * nothing here prevents saving without it.
   */
  @Override
  public boolean isTargetDataPrototypeOptional () {
    return false;
  }
  
  /**
   * A persistent entity pointing at a non-persistent target is inconsistent. Clearing goes through
   * the setter, so the stored column is nulled as well.
   */
  private void checkTargetDataPrototype () throws TresosDBException {
    if (dbIsPersistent() && (m_targetDataPrototype != null)) {
      if (! m_targetDataPrototype.dbIsPersistent()) {
        setTargetDataPrototype(null);
      }
    }
  }
  
  private void dbSetTargetDataPrototype (final IDataElementPrototype targetDataPrototype) throws TresosDBException {
    dbSetTargetDataPrototype(targetDataPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * True while the stored column holds the current target's id. dbSet writes only when the flag is
   * false, and dbUnset clears it, so a repeated save issues no second update.
   */
  private boolean m_dbIsSetTargetDataPrototype = false;
  
  /**
   * Writes only for a persistent entity; for a transient one the in-memory field is the only
   * record until dbSave replays it.
   */
  private void dbSetTargetDataPrototype (final IDataElementPrototype targetDataPrototype, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A persistent row cannot store the id of an entity that has no row, so this throws
        // CODE_STATE. The localized message carries this entity's nearest identifiable path.
        if (!targetDataPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "targetDataPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
        }
        if (! m_dbIsSetTargetDataPrototype) {
          final long otherId = targetDataPrototype.dbGetId(); 
        
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID"}));
            }
            // Parameter 1 is the new column value (the target's id), and parameter 2 selects the
            // row by this entity's id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeds. A queued failure leaves it false, so
            // a later dbSave or set tries the write again.
            m_dbIsSetTargetDataPrototype = true;
          }
          catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * The column is nulled only when it is marked as set. The flag is cleared even for a transient
   * entity, so a later dbSet always starts from "not written".
   */
  private void dbUnsetTargetDataPrototype (final IDataElementPrototype targetDataPrototype) {
    if (dbIsPersistent() && m_dbIsSetTargetDataPrototype) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetTargetDataPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID"}));
          }
          // NULL is bound as Types.INTEGER; the same cached update statement serves both setting
          // and clearing.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset outside the persistence check, as noted above, so the in-memory flag never claims a
    // write for a cleared reference.
    m_dbIsSetTargetDataPrototype = false;
  }
  
  /**
   * One query resolves this reference for every cached instance of the class. Slot 0 of the
   * cache's loaded flags then suppresses further queries, unless recurse forces a reload.
   */
  protected void dbLoadTargetDataPrototype (final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || ! cache.isLoaded(dbGetType(), 0)) {
          // These attribute names are handed to the referenced class's loader, so the target
          // entities are created from the joined row rather than reloaded one by one.
          final List<String> dbLoadAttributesTargetDataPrototype = Arrays.asList("shortName", "category", "uuid", "isQueued");
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadTargetDataPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadTargetDataPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID", dbLoadAttributesTargetDataPrototype.toArray(new String[dbLoadAttributesTargetDataPrototype.size()])));
            }
            // Each pair links the id of a row of this class (the first value) to the referenced
            // data element prototype (the last value), as filled in by the referenced class's
            // loader.
            final List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<>();
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesTargetDataPrototype, recurse, referencedIds);
            
            // This instance's field is cleared before the pairs are distributed, so it ends up
            // null when no pair names its id.
            m_targetDataPrototype = null;
            // A missing referring instance triggers at most one load of all rows of this class per
            // pass. Afterwards the cache is asked again, and ids still missing are skipped.
            boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
            for (final Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              if ((other == null) && ! isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
                dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false);
                isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
                // retry
                other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              }
              // The field and flag are assigned directly on the other instance, bypassing its
              // setter, so no database write or change notification happens during loading.
              if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_targetDataPrototype = referencedId.getLast();
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_dbIsSetTargetDataPrototype = true;
              }
            }
            // Marked loaded even when no rows matched, so an empty table is not queried again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Replays the reference during save. When the column is already marked as written, nothing is
   * sent again.
   */
  protected void dbSaveTargetDataPrototype (final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_targetDataPrototype != null) {
        dbSetTargetDataPrototype(m_targetDataPrototype, ref);
      }
    }
  }
  
  /**
   * Same structure as the target data prototype wrapper, but for the port prototype reference.
   */
  protected void setPortPrototype_ (final IPortPrototype portPrototype) {
    setPortPrototype(portPrototype);
  }
  
  /**
   * Cast to AbstractPortPrototype, which is also the class used to load port prototypes below.
   */
  protected AbstractPortPrototype getPortPrototype_ () {
    dbLoadPortPrototype(false);
    checkPortPrototype();
    return (AbstractPortPrototype)m_portPrototype;
  }
  
  /**
   * Same steps as setTargetDataPrototype: load, identity no-op, validate, null the old column,
   * assign, then write the new id.
   */
  @Override
  public void setPortPrototype (final IPortPrototype portPrototype) throws TresosDBException {
    dbLoadPortPrototype(false);
    if (m_portPrototype == portPrototype) {
      return;
    }
    
    checkSetPortPrototype(portPrototype);
    
    if (m_portPrototype != null) {
      dbUnsetPortPrototype(m_portPrototype);
    }
    m_portPrototype = portPrototype;
    
    if (m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype);
    }
  }
  
  /**
   * Null always passes; a non-null port prototype bound to a different TresosDB is rejected.
   */
  private void checkSetPortPrototype (final IPortPrototype portPrototype) throws TresosDBException {
    if (portPrototype == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (portPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != portPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllPortPrototype () throws TresosDBException {
    setPortPrototype(null);
  }
  
  @Override
  public IPortPrototype getPortPrototype () throws TresosDBException {
    dbLoadPortPrototype(false);
    checkPortPrototype();
    return m_portPrototype;
  }
  
  @Override
  public boolean isPortPrototypeValid () throws TresosDBException {
    dbLoadPortPrototype(false);
    checkPortPrototype();
    return m_portPrototype != null;
  }
  
  @Override
  public boolean isPortPrototypeOptional () {
    return false;
  }
  
  /**
   * Drops a port prototype that has lost its persistence, through the setter so the column is
   * nulled too.
   */
  private void checkPortPrototype () throws TresosDBException {
    if (dbIsPersistent() && (m_portPrototype != null)) {
      if (! m_portPrototype.dbIsPersistent()) {
        setPortPrototype(null);
      }
    }
  }
  
  private void dbSetPortPrototype (final IPortPrototype portPrototype) throws TresosDBException {
    dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * True while the port prototype column holds the current reference; it has the same role as
   * m_dbIsSetTargetDataPrototype.
   */
  private boolean m_dbIsSetPortPrototype = false;
  
  private void dbSetPortPrototype (final IPortPrototype portPrototype, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // Throws CODE_STATE rather than storing an id of an entity that has no row.
        if (!portPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
        }
        if (! m_dbIsSetPortPrototype) {
          final long otherId = portPrototype.dbGetId(); 
        
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetPortPrototype = true;
          }
          catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Nulls the port prototype column only when it was written, and clears the flag in every case.
   */
  private void dbUnsetPortPrototype (final IPortPrototype portPrototype) {
    if (dbIsPersistent() && m_dbIsSetPortPrototype) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetPortPrototype", accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", null, new String[]{"EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPortPrototype = false;
  }
  
  /**
   * Loads port prototypes for all cached instances and marks slot 1 loaded. Unlike the target data
   * prototype join, the join here also passes a third column argument and dispatches loading
   * through AbstractPortPrototype.
   */
  protected void dbLoadPortPrototype (final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || ! cache.isLoaded(dbGetType(), 1)) {
          final List<String> dbLoadAttributesPortPrototype = Arrays.asList("shortName", "category", "uuid");
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
            }
            final List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<>();
            AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
            
            // This instance's field is cleared first, so it stays null if no row refers to a port
            // prototype for it.
            m_portPrototype = null;
            boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
            for (final Pair<Long, IPortPrototype> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              if ((other == null) && ! isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
                dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false);
                isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
                // retry
                other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_portPrototype = referencedId.getLast();
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_dbIsSetPortPrototype = true;
              }
            }
            cache.setLoaded(dbGetType(), 1);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Replays the port prototype during save; the flag in dbSetPortPrototype skips an already
   * written column.
   */
  protected void dbSavePortPrototype (final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_portPrototype != null) {
        dbSetPortPrototype(m_portPrototype, ref);
      }
    }
  }
  
  /**
   * Replaces the whole set. The current contents are copied first because removeComponentPrototype
   * shrinks m_componentPrototypes, and getComponentPrototypes returns a view over that same set;
   * iterating the live view while removing would fail.
   */
  protected void setComponentPrototypes_ (final Set<IComponentPrototype> componentPrototypes) {
    final Set<? extends IComponentPrototype> entities = new LinkedHashSet<IComponentPrototype>(getComponentPrototypes());
    if (entities != null) {
      for (final IComponentPrototype entity: entities) {
        removeComponentPrototype(entity);
      }
    }
    
    // A null argument leaves the set empty after the removals above; duplicates in the argument
    // are ignored by addComponentPrototype.
    if (componentPrototypes != null) {
      for (final IComponentPrototype entity: componentPrototypes) {
        addComponentPrototype(entity);
      }
    }
  }
  
  /**
   * Returns the live internal set cast to the concrete element type, not a copy. Changes made
   * through it bypass the database writes done by add and remove.
   */
  protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_ () {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    final Object result = m_componentPrototypes;
    @SuppressWarnings("unchecked")
    final LinkedHashSet<ComponentPrototype> componentPrototypes = (LinkedHashSet<ComponentPrototype>)result;
    return componentPrototypes;
  }
  
  /**
   * Null throws via Assert; adding an element already present is a no-op. Otherwise the element is
   * added in memory first, then a link row is inserted.
   */
  @Override
  public void addComponentPrototype (final IComponentPrototype componentPrototype) throws TresosDBException {
    Assert.assertNotNull("componentPrototype", componentPrototype);
    dbLoadComponentPrototype(false);
    // dbLoadComponentPrototype always leaves m_componentPrototypes non-null, which this contains
    // call depends on.
    if (m_componentPrototypes.contains(componentPrototype)) {
      return;
    }
    
    checkAddComponentPrototype(componentPrototype);
    
    m_componentPrototypes.add(componentPrototype);
    dbSetComponentPrototype(componentPrototype);
  }
  
  /**
   * Unlike the single-valued checks, there is no null case here, because addComponentPrototype has
   * already asserted non-null.
   */
  private void checkAddComponentPrototype (final IComponentPrototype componentPrototype) throws TresosDBException {
    if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Removing an absent element is a no-op; otherwise the element is removed in memory and then its
   * single link row is deleted.
   */
  @Override
  public void removeComponentPrototype (final IComponentPrototype componentPrototype) throws TresosDBException {
    Assert.assertNotNull("componentPrototype", componentPrototype);
    dbLoadComponentPrototype(false);
    if (! m_componentPrototypes.contains(componentPrototype)) {
      return;
    }
    
    m_componentPrototypes.remove(componentPrototype);
    dbUnsetComponentPrototype(componentPrototype);
  }
  
  /**
   * The set is detached and all of this entity's link rows are deleted in one statement. The field
   * stays null until the next load, which replaces it with an empty set.
   */
  protected void unsetAllComponentPrototype () throws TresosDBException {
    final Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
    m_componentPrototypes = null;
    dbUnsetComponentPrototype(componentPrototypes);
  }
  
  /**
   * Returns a read-only view of the live set, after removing elements whose entity is no longer
   * persistent.
   */
  @Override
  public Set<? extends IComponentPrototype> getComponentPrototypes () throws TresosDBException {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    return Collections.unmodifiableSet(m_componentPrototypes);
  }
  
  /**
   * Collects dangling elements first and removes them afterwards, because removing during the
   * for-each over the same set would break the iteration.
   */
  private void checkComponentPrototype () throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IComponentPrototype> dangling = null;
      for (final IComponentPrototype componentPrototype: m_componentPrototypes) {
        if (! componentPrototype.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<>();
          }
          dangling.add(componentPrototype);
        }
      }
      if (dangling != null) {
        m_componentPrototypes.removeAll(dangling);
        // The dangling link rows are deleted by one statement keyed only on this entity's id, not
        // by one delete per element.
        dbUnsetComponentPrototypes_Dangling(dangling);
      }
    }
  }
  
  /**
   * The set may be empty.
   */
  @Override
  public boolean isComponentPrototypeOptional () {
    return true;
  }
  
  private void dbSetComponentPrototype (final IComponentPrototype componentPrototype) throws TresosDBException {
    dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * The component prototypes whose link row is known to exist. dbSet inserts only for elements
   * missing here, so a second save inserts no duplicate link rows.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
  /**
   * Inserts one link row (this id, the component prototype's id) for a persistent entity. A
   * non-persistent component prototype makes it throw CODE_STATE before any insert.
   */
  private void dbSetComponentPrototype (final IComponentPrototype componentPrototype, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!componentPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndProtectionDataElementPrototype_dataElement", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
        }
        if (! m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
          final long otherId = componentPrototype.dbGetId(); 
      
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetComponentPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbSetComponentPrototype", accessor.createInsertRow("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", null, new String[]{"ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The element is recorded as written only after a successful insert; a queued failure
            // lets a later save retry it.
            m_dbIsSetComponentPrototypes.add(componentPrototype);
          }
          catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Deletes the single link row for this pair. This happens only when both sides are persistent
   * and the row is recorded as written; the record is dropped in every case.
   */
  private void dbUnsetComponentPrototype (final IComponentPrototype componentPrototype) {
    if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID"));
          }
          query.setLong(1, m_dbId);
          // Both ids are bound, so only the row for this exact pair is removed and other links of
          // the same entity stay.
          query.setLong(2, componentPrototype.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetComponentPrototypes.remove(componentPrototype);
  }
  
  /**
   * Cleans up the link rows of component prototypes that have lost their persistence, then forgets
   * them in the written-record set.
   */
  private void dbUnsetComponentPrototypes_Dangling (final Set<IComponentPrototype> dangling) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototypes_Dangling");
        try {
          if (query == null) {
            // Builds the delete from the link table and SWC_ComponentPrototype through
            // deleteRowByExclusionSelect; only this entity's id is bound as a parameter.
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetComponentPrototypes.removeAll(dangling);
  }
  
  /**
   * Deletes every link row of this entity with one statement keyed on ID, then drops each given
   * element from the written-record set. A null set, as after a previous unsetAll, skips the
   * record clean-up.
   */
  private void dbUnsetComponentPrototype (final Set<? extends IComponentPrototype> componentPrototypes) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetAllComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (componentPrototypes != null) {
      for (final IComponentPrototype componentPrototype: componentPrototypes) {
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
      }
    }
  }
  
  /**
   * Unlike the single-valued loaders, this keeps the set non-null on every path. When the slot is
   * already loaded and recurse is false, it only ensures an empty set exists.
   */
  protected void dbLoadComponentPrototype (final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (! recurse) {
            if (m_componentPrototypes == null) {
              m_componentPrototypes = new LinkedHashSet<>();
            }
            return;
          }
          // With recurse on an already loaded slot, this instance's set is discarded so that the
          // reload rebuilds it from the link table.
          m_componentPrototypes = null;
        }
        final List<String> dbLoadAttributesComponentPrototype = Arrays.asList("shortName", "category", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype", "ID", "EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
          }
          final List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<>();
          ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
          
          // As in the other loaders, a missing referring instance triggers at most one full load
          // of this class per pass before the cache is asked again.
          boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
          for (final Pair<Long, IComponentPrototype> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
            if ((other == null) && ! isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
              dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false);
              isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
              // retry
              other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
            }
            // Each matching instance gets its set created on demand. Its written-record set is
            // filled too, so a later save does not insert the loaded link rows again.
            if (other != null) {
              if (((EndToEndProtectionDataElementPrototype_dataElement)other).m_componentPrototypes == null) {
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_componentPrototypes = new LinkedHashSet<>();
              }
              ((EndToEndProtectionDataElementPrototype_dataElement)other).m_componentPrototypes.add(referencedId.getLast());
              ((EndToEndProtectionDataElementPrototype_dataElement)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (final TresosDBException e) {
          // A failed load is queued and slot 2 stays unmarked, so the next call tries the query
          // again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  
    // Also covers a transient entity, which never reaches the database branch, so callers can
    // always use m_componentPrototypes directly.
    if (m_componentPrototypes == null) {
      m_componentPrototypes = new LinkedHashSet<>();
    }
  }
  
  /**
   * Re-inserts link rows that are not yet recorded as written. A null set is replaced by an empty
   * one so that later calls find a set.
   */
  protected void dbSaveComponentPrototype (final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_componentPrototypes != null) {
        for (final IComponentPrototype o: m_componentPrototypes) {
          dbSetComponentPrototype(o, ref);
        }
      }
      else {
        m_componentPrototypes = new LinkedHashSet<>();
      }
    }
  }
  
  /**
   * Unchecked wrapper for the receiver parent setter.
   */
  protected void setEndToEndProtectionDataElementPrototypeOfReceiver_ (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) {
    setEndToEndProtectionDataElementPrototypeOfReceiver(endToEndProtectionDataElementPrototypeOfReceiver);
  }
  
  /**
   * Casts the receiver parent to the concrete EndToEndProtectionDataElementPrototype; unlike the
   * reference getters, there is no dangling check here.
   */
  protected EndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver_ () {
    dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
    return (EndToEndProtectionDataElementPrototype)m_endToEndProtectionDataElementPrototypeOfReceiver;
  }
  
  /**
   * Loads the link, returns when nothing changes, validates, then delegates to the non-recursive
   * variant. That variant also updates the parent's receiver collection.
   */
  @Override
  public void setEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
    if (m_endToEndProtectionDataElementPrototypeOfReceiver == endToEndProtectionDataElementPrototypeOfReceiver) {
      return;
    }
    
    checkSetEndToEndProtectionDataElementPrototypeOfReceiver(endToEndProtectionDataElementPrototypeOfReceiver);
    
    nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver(endToEndProtectionDataElementPrototypeOfReceiver);
  }
  
   /**
    * Public so that the parent side can call it; it updates the parent only through the parent's
    * own nonRecursive methods, so neither side calls back into the other's public setter.
    */
   public void nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
    if (m_endToEndProtectionDataElementPrototypeOfReceiver == endToEndProtectionDataElementPrototypeOfReceiver) {
      return;
    }
    
    // The old parent drops this entity from its receivers before the link changes here.
    final IEndToEndProtectionDataElementPrototype old = m_endToEndProtectionDataElementPrototypeOfReceiver;
    if (old instanceof EndToEndProtectionDataElementPrototype) {
      ((EndToEndProtectionDataElementPrototype)old).nonRecursiveRemoveReceiver(this);
    }
    
    // Clearing the parent deletes this entity and unbinds it from its TresosDB; an entity without
    // a parent is not kept in the database.
    if (endToEndProtectionDataElementPrototypeOfReceiver == null) {
      // The field is nulled before dbUnset, so the nested dbDelete, when it calls
      // unsetAllEndToEndProtectionDataElementPrototypeOfReceiver, finds no receiver and returns
      // instead of recursing.
      m_endToEndProtectionDataElementPrototypeOfReceiver = null;
      dbUnsetEndToEndProtectionDataElementPrototypeOfReceiver(old);
      dbSetTresosDB(null);
    }
    // For null this repeats the assignment above; for a new parent it is the actual switch.
    m_endToEndProtectionDataElementPrototypeOfReceiver = endToEndProtectionDataElementPrototypeOfReceiver;
    
    if (m_endToEndProtectionDataElementPrototypeOfReceiver != null) {
      if (m_endToEndProtectionDataElementPrototypeOfReceiver instanceof EndToEndProtectionDataElementPrototype) {
        ((EndToEndProtectionDataElementPrototype)m_endToEndProtectionDataElementPrototypeOfReceiver).nonRecursiveAddReceiver(this);
      }
      
      // The entity joins the new parent's TresosDB, and the early return in dbSetTresosDB avoids
      // work when they already match.
      dbSetTresosDB(m_endToEndProtectionDataElementPrototypeOfReceiver.dbGetTresosDB());
      dbSetEndToEndProtectionDataElementPrototypeOfReceiver(m_endToEndProtectionDataElementPrototypeOfReceiver);
    }
  }
  
  /**
   * Null passes. An entity already bound to a TresosDB but without a parent counts as a root and
   * cannot be given one; a parent from a different TresosDB is rejected too.
   */
  private void checkSetEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException {
    if (endToEndProtectionDataElementPrototypeOfReceiver == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (endToEndProtectionDataElementPrototypeOfReceiver.dbGetTresosDB() != null) && (dbGetTresosDB() != endToEndProtectionDataElementPrototypeOfReceiver.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete; when a receiver is set, this ends in dbDelete being called again through
   * dbUnset.
   */
  protected void unsetAllEndToEndProtectionDataElementPrototypeOfReceiver () throws TresosDBException {
    setEndToEndProtectionDataElementPrototypeOfReceiver(null);
  }
  
  @Override
  public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver () throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfReceiver(false);
    return m_endToEndProtectionDataElementPrototypeOfReceiver;
  }
  
  /**
   * Goes through the public getter, so the link is loaded before the null test.
   */
  @Override
  public boolean isEndToEndProtectionDataElementPrototypeOfReceiverValid () throws TresosDBException {
    return getEndToEndProtectionDataElementPrototypeOfReceiver() != null;
  }
  
  @Override
  public boolean isEndToEndProtectionDataElementPrototypeOfReceiverOptional () {
    return true;
  }
  
  private void dbSetEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException {
    dbSetEndToEndProtectionDataElementPrototypeOfReceiver(endToEndProtectionDataElementPrototypeOfReceiver, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so no column is written from this side for the receiver link.
   */
  @SuppressWarnings("unused")
  private void dbSetEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver, final int ref) throws TresosDBException {
  }
  
  /**
   * Clearing the receiver link is carried out as a full delete of this entity.
   */
  private void dbUnsetEndToEndProtectionDataElementPrototypeOfReceiver (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException {
    // This element is deleted from the database directly.
    dbDelete();
  }
  
  /**
   * Loads the receiver link for all cached instances and marks slot 3. The empty attribute list
   * means the parents are created from their ids alone.
   */
  protected void dbLoadEndToEndProtectionDataElementPrototypeOfReceiver (final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || ! cache.isLoaded(dbGetType(), 3)) {
          final List<String> dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfReceiver");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfReceiver", accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionDataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID", dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver.size()])));
            }
            final List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<>();
            EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionDataElementPrototypeOfReceiver, recurse, referencedIds);
            
            // Cleared first, so this instance ends without a receiver when no pair names its id.
            m_endToEndProtectionDataElementPrototypeOfReceiver = null;
            boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
            for (final Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              if ((other == null) && ! isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
                dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false);
                isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
                // retry
                other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_endToEndProtectionDataElementPrototypeOfReceiver = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 3);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Replays the link during save; since the write method has an empty body, nothing reaches the
   * database here.
   */
  protected void dbSaveEndToEndProtectionDataElementPrototypeOfReceiver (final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_endToEndProtectionDataElementPrototypeOfReceiver != null) {
        dbSetEndToEndProtectionDataElementPrototypeOfReceiver(m_endToEndProtectionDataElementPrototypeOfReceiver, ref);
      }
    }
  }
  
  /**
   * Unchecked wrapper for the sender parent setter.
   */
  protected void setEndToEndProtectionDataElementPrototypeOfSender_ (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) {
    setEndToEndProtectionDataElementPrototypeOfSender(endToEndProtectionDataElementPrototypeOfSender);
  }
  
  protected EndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender_ () {
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
    return (EndToEndProtectionDataElementPrototype)m_endToEndProtectionDataElementPrototypeOfSender;
  }
  
  /**
   * Same load, identity, check and delegate sequence as the receiver setter, but for the single
   * sender slot of a parent.
   */
  @Override
  public void setEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
    if (m_endToEndProtectionDataElementPrototypeOfSender == endToEndProtectionDataElementPrototypeOfSender) {
      return;
    }
    
    checkSetEndToEndProtectionDataElementPrototypeOfSender(endToEndProtectionDataElementPrototypeOfSender);
    
    nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(endToEndProtectionDataElementPrototypeOfSender);
  }
  
   /**
    * Keeps the sender link one-to-one from both sides.
    */
   public void nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
    if (m_endToEndProtectionDataElementPrototypeOfSender == endToEndProtectionDataElementPrototypeOfSender) {
      return;
    }
    
    final IEndToEndProtectionDataElementPrototype old = m_endToEndProtectionDataElementPrototypeOfSender;
    // The old parent's sender slot is emptied first.
    if (old instanceof EndToEndProtectionDataElementPrototype) {
      ((EndToEndProtectionDataElementPrototype)old).nonRecursiveSetSender(null);
    }
    
    // As with the receiver, the field is nulled before dbUnset, so the nested dbDelete finds no
    // sender and does not recurse. The entity is then deleted and unbound.
    if (endToEndProtectionDataElementPrototypeOfSender == null) {
      m_endToEndProtectionDataElementPrototypeOfSender = null;
      dbUnsetEndToEndProtectionDataElementPrototypeOfSender(old);
      dbSetTresosDB(null);
    }
    m_endToEndProtectionDataElementPrototypeOfSender = endToEndProtectionDataElementPrototypeOfSender;
    
    if (m_endToEndProtectionDataElementPrototypeOfSender != null) {
      // If the new parent already has a different sender of this class, that sender's link is
      // cleared. That clearing goes through its null path, so the previous sender is deleted.
      // Example: parent P holds sender S1, and S2 is set to P; S1 is deleted, then P's sender
      // becomes S2.
      if (m_endToEndProtectionDataElementPrototypeOfSender.getSender() instanceof EndToEndProtectionDataElementPrototype_dataElement) {
        ((EndToEndProtectionDataElementPrototype_dataElement)m_endToEndProtectionDataElementPrototypeOfSender.getSender()).nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(null);
      }
      // Only after the old sender has been displaced is this entity registered as the parent's
      // sender.
      if (m_endToEndProtectionDataElementPrototypeOfSender instanceof EndToEndProtectionDataElementPrototype) {
        ((EndToEndProtectionDataElementPrototype)m_endToEndProtectionDataElementPrototypeOfSender).nonRecursiveSetSender(this);
      }
      
      dbSetTresosDB(m_endToEndProtectionDataElementPrototypeOfSender.dbGetTresosDB());
      dbSetEndToEndProtectionDataElementPrototypeOfSender(m_endToEndProtectionDataElementPrototypeOfSender);
    }
  }
  
  /**
   * Same rules as for the receiver: null passes, a bound root cannot get a parent, and the
   * TresosDB must match when both sides are bound.
   */
  private void checkSetEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) throws TresosDBException {
    if (endToEndProtectionDataElementPrototypeOfSender == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (endToEndProtectionDataElementPrototypeOfSender.dbGetTresosDB() != null) && (dbGetTresosDB() != endToEndProtectionDataElementPrototypeOfSender.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllEndToEndProtectionDataElementPrototypeOfSender () throws TresosDBException {
    setEndToEndProtectionDataElementPrototypeOfSender(null);
  }
  
  @Override
  public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender () throws TresosDBException {
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
    return m_endToEndProtectionDataElementPrototypeOfSender;
  }
  
  @Override
  public boolean isEndToEndProtectionDataElementPrototypeOfSenderValid () throws TresosDBException {
    // Unlike the receiver check, this loads and tests the field directly instead of calling the
    // getter; the effect is the same.
    dbLoadEndToEndProtectionDataElementPrototypeOfSender(false);
    return m_endToEndProtectionDataElementPrototypeOfSender != null;
  }
  
  @Override
  public boolean isEndToEndProtectionDataElementPrototypeOfSenderOptional () {
    return true;
  }
  
  private void dbSetEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) throws TresosDBException {
    dbSetEndToEndProtectionDataElementPrototypeOfSender(endToEndProtectionDataElementPrototypeOfSender, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so the sender link writes no column from this side either.
   */
  @SuppressWarnings("unused")
  private void dbSetEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender, final int ref) throws TresosDBException {
  }
  
  /**
   * Clearing the sender link deletes this entity.
   */
  private void dbUnsetEndToEndProtectionDataElementPrototypeOfSender (final IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) {
    // This element is deleted from the database directly.
    dbDelete();
  }
  
  /**
   * Loads the sender link for all cached instances and marks slot 4; like the receiver loader, it
   * passes no attributes for the parents.
   */
  protected void dbLoadEndToEndProtectionDataElementPrototypeOfSender (final boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || ! cache.isLoaded(dbGetType(), 4)) {
          final List<String> dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfSender");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("EndToEndProtectionDataElementPrototype_dataElement_dbLoadEndToEndProtectionDataElementPrototypeOfSender", accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionDataElementPrototype", "ID", null, "SWC_EndToEndProtectionDataElementPrototype_dataElement", "ID", "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID", dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender.size()])));
            }
            final List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<>();
            EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB, query, dbLoadAttributesEndToEndProtectionDataElementPrototypeOfSender, recurse, referencedIds);
            
            // Cleared first, so this instance ends without a sender when no pair names its id.
            m_endToEndProtectionDataElementPrototypeOfSender = null;
            boolean isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = false;
            for (final Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IEndToEndProtectionDataElementPrototype_dataElement other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              if ((other == null) && ! isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement) {
                dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(m_tresosDB, false);
                isDbClassLoadEndToEndProtectionDataElementPrototype_dataElement = true;
                // retry
                other = (IEndToEndProtectionDataElementPrototype_dataElement)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof EndToEndProtectionDataElementPrototype_dataElement) {
                ((EndToEndProtectionDataElementPrototype_dataElement)other).m_endToEndProtectionDataElementPrototypeOfSender = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 4);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Replays the sender link during save; the write method has an empty body.
   */
  protected void dbSaveEndToEndProtectionDataElementPrototypeOfSender (final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_endToEndProtectionDataElementPrototypeOfSender != null) {
        dbSetEndToEndProtectionDataElementPrototypeOfSender(m_endToEndProtectionDataElementPrototypeOfSender, ref);
      }
    }
  }
  
  /**
   * Lists five interface types accepted as parents; this class itself sets a parent only through
   * the receiver and sender links.
   */
  public static List<Class<? extends IEntity>> getParentTypes () {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionDataElementPrototype.class, IEndToEndProtectionSet.class);
  }
  
  /**
   * Prefers the receiver link. The sender link is consulted only when no receiver is set, and null
   * means the entity has no parent. Both getters load lazily.
   */
  @Override
  public IClassEntity modelGetParent () {
    IClassEntity parent = (IClassEntity)getEndToEndProtectionDataElementPrototypeOfReceiver();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getEndToEndProtectionDataElementPrototypeOfSender();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  /**
   * Used by the receiver and sender checks to decide whether a bound entity is a root.
   */
  public boolean modelHasParent () {
    return modelGetParent() != null;
  }
  
  /**
   * Returns a fresh, unbound instance with no references set.
   */
  @Override
  public IClassEntity newInstance () {
    return new EndToEndProtectionDataElementPrototype_dataElement();
  }
  
  /**
   * Returns null for every entity argument.
   */
  @Override
  public String modelGetName (final IClassEntity entity) {
    return null;
  }
  
  /**
   * The entity has no children: every named child query or change below throws CODE_INVALID_TYPE,
   * and the child lists are always empty.
   */
  public boolean modelAcceptsChilds () {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames () {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds () {
    // A new empty list on every call, so a caller may add to it without affecting the entity.
    final List<IClassEntity> results = new LinkedList<>();
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds (final String name) {
    return new LinkedList<>();
  }
  
  /**
   * With no case labels, every name falls through to the default branch and throws.
   */
  @Override
  public void modelAddChild (final String name, final IClassEntity child) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild (final String name, final IClassEntity child) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild (final String name) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable (final String name) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered (final String name) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds (final String name, final Comparator<IClassEntity> comparator) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built lazily on the first modelGetReferenceNames call and then shared by all instances as a
   * read-only list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(final String name) {
    switch(name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Names only the three non-parent references; the receiver and sender links are parent links and
   * do not appear here.
   */
  @Override
  public List<String> modelGetReferenceNames () {
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList("targetDataPrototype", "portPrototype", "componentPrototype");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Collects references in a fixed order: target data prototype, then port prototype, then
   * component prototypes. Each getter call also removes a reference whose target is no longer
   * persistent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<IClassEntity> modelGetReferences () {
    final List<IClassEntity> results = new LinkedList<>();
    if (getTargetDataPrototype() != null) {
      results.add((IClassEntity)getTargetDataPrototype());
    }
    if (getPortPrototype() != null) {
      results.add((IClassEntity)getPortPrototype());
    }
    results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
    return results;
  }
  
  /**
   * Returns the value for one reference name, with an empty list when a single reference is unset.
   * Unknown names throw CODE_INVALID_TYPE.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<IClassEntity> modelGetReferences (final String name) {
    final List<IClassEntity> results = new LinkedList<>();
    switch(name) {
      case "targetDataPrototype":
        if (getTargetDataPrototype() != null) {
          results.add((IClassEntity)getTargetDataPrototype());
        }
        break;
      case "portPrototype":
        if (getPortPrototype() != null) {
          results.add((IClassEntity)getPortPrototype());
        }
        break;
      case "componentPrototype":
        results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable (final String name) {
    switch(name) {
      case "targetDataPrototype":
        return false;
      case "portPrototype":
        return false;
      case "componentPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * All three names return true; any other name throws.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig (final String name) {
    switch(name) {
      case "targetDataPrototype":
        return true;
      case "portPrototype":
        return true;
      case "componentPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered (final String name) {
    switch(name) {
      case "targetDataPrototype":
        return false;
      case "portPrototype":
        return false;
      case "componentPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * None of the references is ordered, so every name throws; the message differs only for unknown
   * names.
   */
  public void modelSortOrderedReferences (final String name, final Comparator<IClassEntity> comparator) {
    switch(name) {
      case "targetDataPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "portPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "componentPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Type-checks ref against the reference's interface before delegating. For the single-valued
   * names, "add" replaces the current value rather than adding to it.
   */
  @Override
  public void modelAddReference (final String name, final IClassEntity ref) {
    switch(name) {
      case "targetDataPrototype":
        if (! (ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        setTargetDataPrototype((IDataElementPrototype)ref);
        break;
      case "portPrototype":
        if (! (ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setPortPrototype((IPortPrototype)ref);
        break;
      case "componentPrototype":
        if (! (ref instanceof IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        }
        addComponentPrototype((IComponentPrototype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Each case type-checks ref before delegating.
   */
  @Override
  public void modelRemoveReference (final String name, final IClassEntity ref) {
    switch(name) {
      case "targetDataPrototype":
        if (! (ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        // Clears whatever target is set; ref only has to pass the type check, it does not have to
        // match the current value.
        setTargetDataPrototype(null);
        break;
      case "portPrototype":
        if (! (ref instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        // As above, the port prototype is cleared regardless of whether ref matches the current
        // value.
        setPortPrototype(null);
        break;
      case "componentPrototype":
        if (! (ref instanceof IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
        }
        removeComponentPrototype((IComponentPrototype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Only componentPrototype holds several values, matching the set-backed field.
   */
  @Override
  public boolean modelIsSingleValueReference (final String name) {
    switch(name) {
      case "targetDataPrototype":
        return true;
      case "portPrototype":
        return true;
      case "componentPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Returns the interface type that modelAddReference checks ref against for that name.
   */
  public Class<?> modelGetReferenceType (final String name) {
    switch(name) {
      case "targetDataPrototype":
        return IDataElementPrototype.class;
      case "portPrototype":
        return IPortPrototype.class;
      case "componentPrototype":
        return IComponentPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * The entity exposes no model attributes: the name list is empty and each attribute accessor
   * either returns an empty list or throws CODE_INVALID_TYPE.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }
  
  /**
   * Throws for every name, since no attributes exist.
   */
  @Override
  public List<Object> modelGetAttribute(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<>();
    
    return results;
  }
  
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch(name) {
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch(name) {
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute (final String name) {
    switch(name) {
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(final String name) {
    switch(name) {
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Verification is not implemented for this type. A non-null status receives a
   * VERIFICATION_NOT_SUPPORTED entry naming the fully qualified class, and a null status makes the
   * call a no-op.
   */
  @Override
  public void verify (final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement"));
    }
  }
  
  /**
   * Custom attribute definitions are looked up by the factory's model type and this entity's name,
   * not stored on the instance.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype_dataElement");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype_dataElement", attributeName);
  }
}
