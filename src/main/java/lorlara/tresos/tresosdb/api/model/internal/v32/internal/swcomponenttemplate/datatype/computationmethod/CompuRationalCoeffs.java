/*
 * Persists a rational-coefficients model entity as one row of SWC_CompuRationalCoeffs and links it
 * to three related objects: a denominator child, a numerator child and a parent scale. Static
 * dbClassLoad methods run prepared statements and reuse cached instances through the
 * PersistentEntityCache; the per-relation dbLoad methods then fill one relation for every cached
 * instance in a single query and mark it loaded in the cache under slot 0, 1 or 2. Setters keep
 * both ends of a relation in step through the partner's nonRecursive setter, and they write links
 * to the database only while this entity is persistent. Saving inserts the row, records the
 * generated id and then saves the children; deleting first unsets the relations, then removes the
 * row and detaches from the database. The model methods expose the two children by name to generic
 * tree code and report no attributes or outgoing references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The fields m_tresosDB and m_dbId are assigned here but not declared here, so they are inherited
 * from AbstractARObject. An id below zero is used throughout to mean that the object is not yet
 * persistent.
 */
public class CompuRationalCoeffs extends AbstractARObject
                              implements IPersistentEntity,
                                         ICompuRationalCoeffs,
                                         IConstants,
                                         IModelElementNames
{
  /**
   * Leaves the database and id unset, so the object stays transient until dbSave gives it a row;
   * newInstance relies on this constructor.
   */
  public CompuRationalCoeffs() {
  
  }
  
  
  
  /**
   * Returns the public interface type, whereas dbGetType returns the implementation class. The
   * cache keys for getEntity and for the isLoaded/setLoaded slots use the implementation class.
   */
  public Class<? extends IEntity> getClassType() {
    return ICompuRationalCoeffs.class;
  }


  public Class<?> dbGetType() {
    return CompuRationalCoeffs.class;
  }
  

  /**
   * Binds the object to a database and id and then runs dbLoad, which only checks both values and
   * clears custom attributes. The class loader uses this constructor when it is given no attribute
   * list.
   */
  @Deprecated
  public CompuRationalCoeffs(TresosDB tresosDB, long id) 
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  
  /**
   * Like the constructor above, but it receives the current result row; dbLoad ignores both the
   * row and the attribute list.
   */
  @Deprecated
  public CompuRationalCoeffs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
  {
    m_tresosDB = tresosDB;
    m_dbId = id;    
    dbLoad(result, attributes);
  }
  
  /**
   * The identity check ends the recursion when a child passes the same database back up, and it
   * makes repeated calls cheap.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Avoid cyclic call
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    // propagate to contained children
    if (m_compuDenominator != null) {
      ((AbstractARObject) m_compuDenominator).dbSetTresosDB(tresosDB);
    }

    // Only the two children are updated here; the scale is the parent and is left unchanged.
    if (m_compuNumerator != null) {
      ((AbstractARObject) m_compuNumerator).dbSetTresosDB(tresosDB);
    }
  }
  
  /**
   * Loads every row of the table. The prepared statement is stored under a fixed name, so it is
   * built only on the first call and reused afterwards.
   */
  public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement("CompuRationalCoeffs_selectIds");
    if (selectIds == null) {
    selectIds = accessor.createPreparedStatement("CompuRationalCoeffs_selectIds", 
                                                 accessor.createSelectIds("SWC_CompuRationalCoeffs", 
                                                                          "ID", 
                                                                          null, 
                                                                          null));
    }
    return dbClassLoadCompuRationalCoeffs(tresosDB, selectIds, null, recurse);
  }
  
  
  /**
   * Unlike the all-rows loader, this method builds the by-id statement on every call instead of
   * looking it up first. It returns null when binding fails, when no row matches or when the load
   * queued an error.
   */
  public static ICompuRationalCoeffs dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("CompuRationalCoeffs_selectClassById", 
                                                                         accessor.createSelectRowById("SWC_CompuRationalCoeffs", 
                                                                                                      "ID", 
                                                                                                      null, 
                                                                                                      null));
    // A failed bind is queued on the database rather than thrown, and the caller receives null.
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ICompuRationalCoeffs> loadedClasses = dbClassLoadCompuRationalCoeffs(tresosDB, selectClassById, null /* all db-attributes */, recurse);
    // The id is unique, so the set holds at most one entity; the first element is the match.
    if (loadedClasses != null && loadedClasses.size() > 0) {
      return loadedClasses.iterator().next();
    } else {
      return null;
    }
  }
  
  /**
   * For internal use.
   */
  public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passes null for the referring-id list, so no extra column is read from each row.
    return dbClassLoadCompuRationalCoeffs(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * For internal use.
   */
  public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompuRationalCoeffs>> referingIds) {
    // Failures are queued on the database instead of thrown. On an error the returned set holds
    // whatever was loaded before the failure, which may be nothing. Insertion order follows row
    // order.
    LinkedHashSet<ICompuRationalCoeffs> classes = new LinkedHashSet<ICompuRationalCoeffs>();
      
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps other users of the same accessor from running statements while
      // this result set is being read.
      synchronized(accessor) {        
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null) {
          return classes;
        }  
        
        // A caller that wants referring ids gets them from the last column of each row. For
        // example, with three columns the method reads getLong(3), which is the foreign key added
        // by the relation query.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next()) {
          ICompuRationalCoeffs o = dbClassLoadCreateClassCompuRationalCoeffs(tresosDB, result, attributes);
          // The creation step returns null only after it has queued an SQL error, so that row is
          // skipped and the loop goes on.
          if (o == null) {
            continue;
          }
          classes.add(o);
          
          if (referingIds != null) {
            // Each pair holds the value of the last column, which is the id on the other side of
            // the relation, together with the loaded entity.
            referingIds.add(new Pair<Long, ICompuRationalCoeffs>(new Long(result.getLong(columns)), o));
          }
        }
          
        result.close();
      }
      
      // Referenced objects are loaded only after the lock is released and the result set is
      // closed, so nested loads never run while this query is still open.
      if (recurse) {
        for(ICompuRationalCoeffs o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * The id comes from column 1. When the cache already holds an entity for that id, that entity is
   * returned and the row data is ignored, so each id maps to one instance.
   */
  private static ICompuRationalCoeffs dbClassLoadCreateClassCompuRationalCoeffs(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try { 
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICompuRationalCoeffs o = (ICompuRationalCoeffs)accessor.getPersistentEntityCache().getEntity(CompuRationalCoeffs.class, id);
      if (o == null) {
        // A null attribute list selects the id-only constructor, and any non-null list selects the
        // row-reading constructor.
        if (attributes == null) {
          o = new CompuRationalCoeffs(tresosDB, id);
        } else {
          o = new CompuRationalCoeffs(tresosDB, id, result, attributes);
        }
        // The new instance is registered immediately, so later rows and nested loads with the same
        // id find it in the cache.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        
      }
      return o;      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  
  // load methods
  public boolean dbLoad() throws TresosDBException {
    // Delegates with no result row and no attribute list.
    return dbLoad(null, null);
  }
  /**
   * Requires both an id and a database. Once they are present, this method only resets custom
   * attributes and returns true, since the entity has no columns of its own to read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Each of these calls returns at once when its cache slot is already marked loaded, so calling
   * this method again costs little.
   */
  public void dbLoadReferenced() throws TresosDBException {
    // load referenced children
    
    dbLoadCompuDenominator(false);
    dbLoadCompuNumerator(false);
    dbLoadCompuScale(false);
    
  }

  
  // save methods
  public void dbSave() throws TresosDBException {
    // Does nothing for a transient or unbound object. Passing a null database makes the overload
    // below use the bound one.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException  {  
    // The m_dbLoop guard stops a re-entrant save of this object.
    if (m_dbLoop) return;
        
    // A persistent entity can never move to a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the bits in DB_SAVE_BOTH must be set, otherwise the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // already saved
    if (tresosDB != null && m_dbId >= 0) {
      if (refs != DB_SAVE_ASSOCIATIONS) {
        return;
      }
    }
    
    // A null argument means the bound database; a non-null argument binds this object to it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB; 
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent is the scale, and it must already belong to the target database, so a scale has
    // to be saved before its coefficients.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Joins an outer transaction when one is open. Otherwise it opens its own transaction and
    // commits it, and the finally block rolls back only a transaction that this call opened and
    // that is still open, as happens after an early return or an exception.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      
      // An associations-only save re-saves the links of an existing row, so it requires an id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);
        dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);
        dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
      }
      
      if (m_dbId < 0) {  /* actually save to db (not already saved) */
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompuRationalCoeffs_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            // The insert has no columns and creates a row whose only content is its generated id.
            insertSingleAttributes = accessor.createPreparedStatement("CompuRationalCoeffs_insertSingleAttributes", 
                                                                      accessor.createInsertRow("SWC_CompuRationalCoeffs", 
                                                                                               null, 
                                                                                               new String[] {}));
          }
          
          // Anything other than exactly one inserted row is queued as an error. The return then
          // goes through the finally block, which rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          
          // queryId reads the id generated by the insert just made, so no other statement may run
          // between the two.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // Custom attributes and cache registration need the new id, so they come after queryId.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Children are first saved as entities, so each has a row linked to this id, and only
        // afterwards are their associations saved when refs includes that bit.
        dbSaveCompuDenominator(DB_SAVE_ENTITY);
        dbSaveCompuNumerator(DB_SAVE_ENTITY);
        
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);
          dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);
          dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
        }
      }
      
      
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  // delete method
  public void dbDelete() throws TresosDBException {
    // Deleting a transient object does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    
    // Relations are cleared before the row is removed, so that no child link still points at this
    // row.
    unsetAllCompuDenominator();
    unsetAllCompuNumerator();
    unsetAllCompuScale();
    // Clearing the scale may already have deleted this entity through a nested delete.
    if (!dbIsPersistent()) {
      return;
    }
    
    
    
    // Custom attributes are removed before the transaction begins, outside the rollback handling
    // below.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuRationalCoeffs_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CompuRationalCoeffs_removeSingleAttributes", 
                                                                    accessor.deleteRowById("SWC_CompuRationalCoeffs", 
                                                                                           "ID"));
        }
        // The delete statement is keyed by this entity's id.
        removeSingleAttributes.setLong(1, m_dbId);
        
        accessor.executeUpdate(removeSingleAttributes);
        
      } catch (TresosDBException e) {
        // A failed delete is queued and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The object is removed from the cache and detached even when an error was queued. Setting
    // m_dbId to -1 makes the m_dbId < 0 checks elsewhere treat it as transient again.
    accessor.getPersistentEntityCache().removeEntity(this);
        
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  // factory methods
  public ITresosDBFactory dbGetFactory() {
    // All instances share the same factory instance.
    return TresosDBFactory.getInstance();
  }
  
  
  
  // compositions
  private ICompuNominatorDenominator m_compuDenominator = null; 
  /**
   * Holds the numerator child. The stored link lives in the child's
   * CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID column, and the denominator
   * field above works the same way with its own column.
   */
  private ICompuNominatorDenominator m_compuNumerator = null; 
  /**
   * Holds the parent scale. The loader reads it through a join of SWC_CompuScale with this table
   * on CompuRationalCoeffs_CompuScale_ID.
   */
  private ICompuScale m_compuScale = null; 
  
  
  
  /**
   * These protected wrappers call methods that declare TresosDBException without declaring it
   * themselves, which compiles only because that exception is unchecked.
   */
  protected void setCompuDenominator_(ICompuNominatorDenominator compuDenominator) 
  {
     setCompuDenominator(compuDenominator);
  }
  
  
  /**
   * Loads lazily and then casts to the implementation class, so a different
   * ICompuNominatorDenominator implementation would fail here with ClassCastException.
   */
  protected CompuNominatorDenominator getCompuDenominator_() 
  {
     dbLoadCompuDenominator(false);
     return (CompuNominatorDenominator)m_compuDenominator;
  }
  
  /**
   * Additionally set the reference in the ICompuNominatorDenominator.compuRationalCoeffsOfCompuDenominator.
   */  
  public void setCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
    // Loading first makes the identity check below compare against the stored state and not
    // against a field that has not been filled yet.
    dbLoadCompuDenominator(false);
    if (m_compuDenominator == compuDenominator) {
      return;
    }	
    // This method never assigns m_compuDenominator itself. It leaves that to the child's
    // nonRecursive setter, called below with this object or with null for the current child.
    checkSetCompuDenominator(compuDenominator);
  
    // save and set inverse of object
    if (compuDenominator == null) {
      ((CompuNominatorDenominator)m_compuDenominator).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);
    } else {
      ((CompuNominatorDenominator)compuDenominator).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(this);
    }

  }
  
  /**
   * Assigns the field without touching the child's back-reference. A non-null value is also
   * written to the database when this entity is persistent, but clearing the field to null writes
   * nothing.
   */
  public void nonRecursiveSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException
  {
    dbLoadCompuDenominator(false);
    if (m_compuDenominator == compuDenominator) {
      return;
    }    
    
    m_compuDenominator = compuDenominator;
    if (m_compuDenominator != null) {
      dbSetCompuDenominator(m_compuDenominator);
    }
  }
  
  /**
   * Null is always accepted.
   */
  private void checkSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
    if (compuDenominator == null) {
      return;
    }
    
    // A child that is already in a database but has no parent is a root entity and cannot be
    // adopted.
    IClassEntity parent = ((IClassEntity)compuDenominator).modelGetParent();    
    
    if (compuDenominator.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // The reference is rejected only when both sides are bound to different databases; an unbound
    // object on either side passes.
    if (dbGetTresosDB() != null && compuDenominator.dbGetTresosDB() != null && dbGetTresosDB() != compuDenominator.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  
  protected void unsetAllCompuDenominator() throws TresosDBException {
    setCompuDenominator(null);
  }
  
  public ICompuNominatorDenominator getCompuDenominator() throws TresosDBException {
    dbLoadCompuDenominator(false);
    return m_compuDenominator;
  }
  public boolean isCompuDenominatorValid() throws TresosDBException {
    dbLoadCompuDenominator(false);
    return m_compuDenominator != null;
  }
  /**
   * Reports the relation as required, although the setter still accepts null.
   */
  public boolean isCompuDenominatorOptional() {
    return false;
  }
  private void dbSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
    dbSetCompuDenominator(compuDenominator, DB_SAVE_BOTH);
  }
  /**
   * Acts only while this entity is persistent. A transient child is saved first with the same mode
   * so that it has an id; a persistent child is saved again only for an associations-only save.
   * The update then writes this id into the child's foreign-key column: with this id 7 and child
   * id 12, row 12 gets the value 7.
   */
  private void dbSetCompuDenominator(ICompuNominatorDenominator compuDenominator, int ref) throws TresosDBException {
    if (dbIsPersistent()) { 
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!compuDenominator.dbIsPersistent()) {
          ((IPersistentEntity)compuDenominator).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)compuDenominator).dbSave(m_tresosDB, ref);
        }
        
        long otherId = compuDenominator.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator");
        try {
        if (query == null) {
          query = accessor.createPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator", 
                                                    accessor.createUpdateRow("SWC_CompuNominatorDenominator", 
                                                                             "ID", 
                                                                             null, 
                                                                             new String[] { "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
          
        // Errors from both the statement and the save path are queued and not rethrown, so callers
        // see the link write as done.
        dbExecuteUpdate(query);
        
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  
  /**
   * Loads the denominator relation for every cached instance with one query, not just for this
   * one. Slot 0 in the cache marks the relation as loaded for the whole class.
   */
  protected void dbLoadCompuDenominator(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        
        // A forced reload (recurse true) bypasses the loaded flag.
        if(!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        
        // An empty, non-null list is passed on, so the child loader uses its row-reading path with
        // no extra columns.
        List<String> dbLoadAttributesCompuDenominator = Arrays.asList(new String[] {});
  
        PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator");
        try {
        
        if (query == null) {
          query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator", 
                                                   accessor.createSelectRow("SWC_CompuNominatorDenominator", 
                                                                             "ID", 
                                                                             null, 
                                                                             "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID", 
                                                                             dbLoadAttributesCompuDenominator.toArray(new String[dbLoadAttributesCompuDenominator.size()])));
        }
        List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();
        // Fills referencedIds with pairs of the foreign key read from the last column, meaning the
        // owning coefficients id, and the loaded child.
        CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, query, dbLoadAttributesCompuDenominator, recurse, referencedIds);
        
        // Only this instance is reset. Other cached instances are overwritten only when a row
        // refers to them.
        m_compuDenominator = null;
        
        // The flag limits the fallback full load of this class to one per call. For example, if id
        // 5 is missing from the cache, all rows are loaded once and the lookup is retried, and a
        // later miss does not trigger another load.
        boolean isDbClassLoadCompuRationalCoeffs = false;
        for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICompuRationalCoeffs other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          
          if (other == null && !isDbClassLoadCompuRationalCoeffs) {
            dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
            isDbClassLoadCompuRationalCoeffs = true;
            
            other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          }
          // instanceof also filters out null, so a row whose owner is still not found is dropped.
          if (other instanceof CompuRationalCoeffs) { 
            ((CompuRationalCoeffs)other).m_compuDenominator = referencedId.getLast();
          }
        }
        
        
        // The slot is marked only after every row has been distributed; a queued error leaves it
        // unmarked, so the next access tries the load again.
        cache.setLoaded(dbGetType(), 0);
        
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  /**
   * Writes the current child's link again in the given mode, and does nothing while this entity is
   * transient or the child is unset.
   */
  protected void dbSaveCompuDenominator(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_compuDenominator != null) {
      dbSetCompuDenominator(m_compuDenominator, ref);
    }
  }
  
  
  protected void setCompuNumerator_(ICompuNominatorDenominator compuNumerator) 
  {
     setCompuNumerator(compuNumerator);
  }
  
  
  protected CompuNominatorDenominator getCompuNumerator_() 
  {
     dbLoadCompuNumerator(false);
     return (CompuNominatorDenominator)m_compuNumerator;
  }
  
  /**
   * Additionally set the reference in the ICompuNominatorDenominator.compuRationalCoeffsOfCompuNumerator.
   */  
  public void setCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
    // Mirrors the denominator setter. The field is set by the child's nonRecursive numerator
    // setter, after the same root and database checks.
    dbLoadCompuNumerator(false);
    if (m_compuNumerator == compuNumerator) {
      return;
    }	
    checkSetCompuNumerator(compuNumerator);
  
    // save and set inverse of object
    if (compuNumerator == null) {
      ((CompuNominatorDenominator)m_compuNumerator).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);
    } else {
      ((CompuNominatorDenominator)compuNumerator).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(this);
    }

  }
  
  /**
   * Assigns the field without touching the back-reference, and writes the link only for a non-null
   * child of a persistent entity.
   */
  public void nonRecursiveSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException
  {
    dbLoadCompuNumerator(false);
    if (m_compuNumerator == compuNumerator) {
      return;
    }    
    
    m_compuNumerator = compuNumerator;
    if (m_compuNumerator != null) {
      dbSetCompuNumerator(m_compuNumerator);
    }
  }
  
  private void checkSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
    if (compuNumerator == null) {
      return;
    }
    
    IClassEntity parent = ((IClassEntity)compuNumerator).modelGetParent();    
    
    // A bound numerator with no parent is a root and is rejected.
    if (compuNumerator.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && compuNumerator.dbGetTresosDB() != null && dbGetTresosDB() != compuNumerator.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  
  protected void unsetAllCompuNumerator() throws TresosDBException {
    setCompuNumerator(null);
  }
  
  public ICompuNominatorDenominator getCompuNumerator() throws TresosDBException {
    dbLoadCompuNumerator(false);
    return m_compuNumerator;
  }
  public boolean isCompuNumeratorValid() throws TresosDBException {
    dbLoadCompuNumerator(false);
    return m_compuNumerator != null;
  }
  public boolean isCompuNumeratorOptional() {
    return false;
  }
  private void dbSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
    dbSetCompuNumerator(compuNumerator, DB_SAVE_BOTH);
  }
  /**
   * Saves a transient numerator first and then stores this id in its
   * CompuRationalCoeffsOfCompuNumerator column, with parameter 1 set to this id and parameter 2 to
   * the child id.
   */
  private void dbSetCompuNumerator(ICompuNominatorDenominator compuNumerator, int ref) throws TresosDBException {
    if (dbIsPersistent()) { 
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!compuNumerator.dbIsPersistent()) {
          ((IPersistentEntity)compuNumerator).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)compuNumerator).dbSave(m_tresosDB, ref);
        }
        
        long otherId = compuNumerator.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator");
        try {
        if (query == null) {
          query = accessor.createPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator", 
                                                    accessor.createUpdateRow("SWC_CompuNominatorDenominator", 
                                                                             "ID", 
                                                                             null, 
                                                                             new String[] { "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID" }));
        }
        query.setLong(1, m_dbId);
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
  
  
  /**
   * Same batch load as for the denominator, but for the numerator column and cache slot 1.
   */
  protected void dbLoadCompuNumerator(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        
        if(!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        
        List<String> dbLoadAttributesCompuNumerator = Arrays.asList(new String[] {});
  
        PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator");
        try {
        
        if (query == null) {
          query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator", 
                                                   accessor.createSelectRow("SWC_CompuNominatorDenominator", 
                                                                             "ID", 
                                                                             null, 
                                                                             "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID", 
                                                                             dbLoadAttributesCompuNumerator.toArray(new String[dbLoadAttributesCompuNumerator.size()])));
        }
        List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();
        CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, query, dbLoadAttributesCompuNumerator, recurse, referencedIds);
        
        // Only this instance's field is reset before the loaded links are assigned to the cached
        // owners.
        m_compuNumerator = null;
        
        boolean isDbClassLoadCompuRationalCoeffs = false;
        for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICompuRationalCoeffs other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          
          if (other == null && !isDbClassLoadCompuRationalCoeffs) {
            dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
            isDbClassLoadCompuRationalCoeffs = true;
            
            other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof CompuRationalCoeffs) { 
            ((CompuRationalCoeffs)other).m_compuNumerator = referencedId.getLast();
          }
        }
        
        
        // Slot 1 is marked only when the query and the distribution finished without a queued
        // error.
        cache.setLoaded(dbGetType(), 1);
        
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  protected void dbSaveCompuNumerator(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_compuNumerator != null) {
      dbSetCompuNumerator(m_compuNumerator, ref);
    }
  }
  
  
  protected void setCompuScale_(ICompuScale compuScale) 
  {
     setCompuScale(compuScale);
  }
  
  
  protected CompuScale getCompuScale_() 
  {
     dbLoadCompuScale(false);
     return (CompuScale)m_compuScale;
  }
  
  /**
   * Set the reference in the ICompuScale.compuRationalCoeffs too.
   */  
  public void setCompuScale(ICompuScale compuScale) throws TresosDBException {
    // Unlike the child setters, the scale side is assigned through this object's own nonRecursive
    // setter, which also updates the scale's back-link.
    dbLoadCompuScale(false);
    if (m_compuScale == compuScale) {
      return;
    }	
    checkSetCompuScale(compuScale);
  
    // set inverse of object
    nonRecursiveSetCompuScale(compuScale);
  }
  
  /**
   * The steps are: detach the old scale's back-link, handle removal, assign the new value, take
   * the new scale away from any previous coefficients, point the scale back here and adopt the
   * scale's database.
   */
  public void nonRecursiveSetCompuScale(ICompuScale compuScale) throws TresosDBException
  {
    dbLoadCompuScale(false);
    if (m_compuScale == compuScale) {
      return;
    }    
    
     ICompuScale old = m_compuScale;
     if (old instanceof CompuScale) {
       ((CompuScale)old).nonRecursiveSetCompuRationalCoeffs(null);
     }
    // The field is cleared before dbUnsetCompuScale deletes this entity. The nested delete calls
    // setCompuScale(null), which then sees an equal value and returns instead of recursing.
    if (compuScale == null) {
      m_compuScale = null;
      dbUnsetCompuScale(old);
      // If the delete ran, it already set m_tresosDB to null, so this call returns at its identity
      // check. For a transient object it detaches both children instead.
      dbSetTresosDB(null);
    }
    m_compuScale = compuScale;
    
    if (m_compuScale != null) {
      // A scale holds one coefficients object. The one it held before goes through the null path
      // above, so it is deleted if it is persistent.
      if (m_compuScale.getCompuRationalCoeffs() instanceof CompuRationalCoeffs) {
        ((CompuRationalCoeffs)m_compuScale.getCompuRationalCoeffs()).nonRecursiveSetCompuScale(null);
      }

      if (m_compuScale instanceof CompuScale) {
        ((CompuScale)m_compuScale).nonRecursiveSetCompuRationalCoeffs(this);
      }
      // This object and its children follow the scale's database, which may be null for an unsaved
      // scale.
      dbSetTresosDB(m_compuScale.dbGetTresosDB());
      dbSetCompuScale(m_compuScale);
    }
  }
  
  private void checkSetCompuScale(ICompuScale compuScale) throws TresosDBException {
    if (compuScale == null) {
      return;
    }
    
    // A bound object without a parent is a root and cannot be given a scale.
    if (dbGetTresosDB()!= null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // A scale bound to a different database is rejected, the same rule as for the children.
    if (dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null && dbGetTresosDB() != compuScale.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  
  protected void unsetAllCompuScale() throws TresosDBException {
    setCompuScale(null);
  }
  
  public ICompuScale getCompuScale() throws TresosDBException {
    dbLoadCompuScale(false);
    return m_compuScale;
  }
  public boolean isCompuScaleValid() throws TresosDBException {
    dbLoadCompuScale(false);
    return m_compuScale != null;
  }
  public boolean isCompuScaleOptional() {
    return false;
  }
  private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException {
    dbSetCompuScale(compuScale, DB_SAVE_BOTH);
  }
  private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException {
  }
  /**
   * Ignores its argument and deletes this entity, because the coefficients cannot exist without a
   * scale.
   */
  private void dbUnsetCompuScale(ICompuScale compuScale) {
    dbDelete();
  }
  
  /**
   * Loads the scale relation for all cached instances in one join query, under cache slot 2.
   */
  protected void dbLoadCompuScale(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        
        if(!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }
        
        // These scale columns are added to the join, so the scale loader can build complete scale
        // objects from the same rows.
        List<String> dbLoadAttributesCompuScale = Arrays.asList(new String[] {
                                                                                     "shortLabel", 
                                                                                     "symbol", 
                                                                                     "upperLimit", 
                                                                                     "upperLimitIntervalType", 
                                                                                     "lowerLimit", 
                                                                                     "lowerLimitIntervalType"
        });
  
        PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale");
        try {
        
        if (query == null) {
          query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale", 
                                          accessor.createSelectIdsFromJoin("SWC_CompuScale",
                                                                           "ID",
                                                                           null,
                                                                           "SWC_CompuRationalCoeffs",
                                                                           "ID",
                                                                           "CompuRationalCoeffs_CompuScale_ID",
                                                                           dbLoadAttributesCompuScale.toArray(new String[dbLoadAttributesCompuScale.size()])));
        }
        List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
        CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScale, recurse, referencedIds);
        
        m_compuScale = null;
        
        boolean isDbClassLoadCompuRationalCoeffs = false;
        for (Pair<Long, ICompuScale> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // The first element is the coefficients id read from the last column of the join, and it
          // is used to find the owning instance.
          ICompuRationalCoeffs other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          
          if (other == null && !isDbClassLoadCompuRationalCoeffs) {
            dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
            isDbClassLoadCompuRationalCoeffs = true;
            
            other = (ICompuRationalCoeffs)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof CompuRationalCoeffs) { 
            ((CompuRationalCoeffs)other).m_compuScale = referencedId.getLast();
          }
        }
        
        
        // Slot 2 is marked only after the distribution succeeded.
        cache.setLoaded(dbGetType(), 2);
        
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Passes the current scale and mode on to dbSetCompuScale while this entity is persistent.
   */
  protected void dbSaveCompuScale(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_compuScale != null) {
      dbSetCompuScale(m_compuScale, ref);
    }
  }
  
  // parent method
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists five interface types that may contain this entity, although modelGetParent only ever
    // returns the scale.
    return Arrays.asList(
                         IARPackage.class,
                         IAUTOSAR.class,
                         ICompu.class,
                         ICompuMethod.class,
                         ICompuScale.class                         );
  }

  /**
   * The parent is the scale alone, and getCompuScale may trigger the lazy load. Without a scale
   * the result is null and modelHasParent is false.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity)getCompuScale();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /**
   * Returns a transient, unbound instance.
   */
  public IClassEntity newInstance() {
    return new CompuRationalCoeffs();
  }
  
  /**
   * Matches children by identity, checking the denominator first, so an object held in both fields
   * is named compuDenominator. The scale and any other entity give null.
   */
  public String modelGetName(IClassEntity entity) {
    if(entity instanceof ICompuNominatorDenominator && getCompuDenominator() == entity) {
      return "compuDenominator";
    }
    if(entity instanceof ICompuNominatorDenominator && getCompuNumerator() == entity) {
      return "compuNumerator";
    }
    return null;
  }
  
  // containments
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * Built on the first call and then shared by all instances as a read-only list.
   */
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null) {
      List<String> modelChildNames;
      modelChildNames = Arrays.asList(
                                      "compuDenominator", 
                                      "compuNumerator"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * Returns the denominator and then the numerator, skips unset ones, and gives an empty list when
   * neither is set.
   */
  public List<IClassEntity> modelGetChilds() 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity entity;   
    entity = (IClassEntity)getCompuDenominator();
    if(entity != null) {
      results.add(entity);
    }    
    entity = (IClassEntity)getCompuNumerator();
    if(entity != null) {
      results.add(entity);
    }    
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity entity;
    
    // An unknown name throws, and a null name throws NullPointerException from the string switch.
    switch(name) {
        case "compuDenominator": {
          entity = (IClassEntity)getCompuDenominator();
          if(entity != null) {
            results.add(entity);
          }      
          break;
        }
        case "compuNumerator": {
          entity = (IClassEntity)getCompuNumerator();
          if(entity != null) {
            results.add(entity);
          }      
          break;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
    return results;
  }
  
  /**
   * Each name is single-valued, so adding a child replaces the current one through the normal
   * setter and its checks.
   */
  public void modelAddChild(String name, IClassEntity child) 
  {
    
    switch(name) {
        case "compuDenominator": {
          if (!(child instanceof ICompuNominatorDenominator)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName() );
          }
          setCompuDenominator((ICompuNominatorDenominator)child);
          break;
        }
        case "compuNumerator": {
          if (!(child instanceof ICompuNominatorDenominator)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName() );
          }
          setCompuNumerator((ICompuNominatorDenominator)child);
          break;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * After the type check, the passed child is not compared with the stored one; whatever child is
   * set under that name is cleared.
   */
  public void modelRemoveChild(String name, IClassEntity child) 
  {
    switch(name) {
        case "compuDenominator": {
          if (!(child instanceof ICompuNominatorDenominator)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName() );
          }
          setCompuDenominator((ICompuNominatorDenominator)null);
          break;
        }
        case "compuNumerator": {
          if (!(child instanceof ICompuNominatorDenominator)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName() );
          }
          setCompuNumerator((ICompuNominatorDenominator)null);
          break;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }    
  }
  
  /**
   * Both containments hold at most one child, matching the single fields.
   */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    case "compuDenominator":
      return true;
    case "compuNumerator":
      return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
    
  }
  
  public boolean modelIsChildAtpSplitable(String name)   {
    switch(name) {
    case "compuDenominator":
      return false;
    case "compuNumerator":
      return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
    case "compuDenominator":
      return false;
    case "compuNumerator":
      return false;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * Neither containment is ordered, so every name throws, whether known or unknown.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
    case "compuDenominator":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
    case "compuNumerator":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "compuDenominator":
        return ICompuNominatorDenominator.class;
      case "compuNumerator":
        return ICompuNominatorDenominator.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  // outgoing references
  public List<String> modelGetReferenceNames() 
  {
    // The entity has no outgoing association references.
    return Collections.emptyList(); 
  }



  /**
   * Returns a new empty list on every call.
   */
  public List<IClassEntity> modelGetReferences() 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    

    return results;
  }



  /**
   * Any name is rejected, since no references exist.
   */
  public List<IClassEntity> modelGetReferences(String name) 
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * The switch has only a default branch, so every name throws; the same holds for the reference
   * methods that follow.
   */
  public void modelAddReference(String name, IClassEntity ref) 
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) 
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  public boolean modelIsReferenceOrdered(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  public Class<?> modelGetReferenceType(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  // attributes
  public List<String> modelGetAttributeNames() 
  {
    // The entity defines no model attributes, so every attribute lookup and change below throws
    // for any name.
    return Collections.emptyList();
  }

  public List<Object> modelGetAttribute(String name) 
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public boolean modelIsSingleValueAttribute(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }

  /**
   * Returns a new empty list on every call.
   */
  public List<Object> modelGetAttributes() 
  {
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  public void modelAddAttribute(String name, Object value) 
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }
  
  public Class<?> modelGetAttributeType(String name) 
  { 
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  
  /**
   * Performs no checks. When a status is supplied, it records that verification is not supported
   * for this class; a null status produces no output, and the verifier and recursive arguments are
   * ignored.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs"));
    }
  }

  
  /**
   * Get all custom attribute definitions of this class.
   * 
   * @return all custom attribute definitions of this class
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the fixed entity name
    // CompuRationalCoeffs.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuRationalCoeffs");
  }
  
  /**
   * Get custom attribute definition of this class for passed name.
   * 
   * @param attributeName name to get attribute definition for
   * @return custom attribute definition assigned to name
   */  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Uses the same model type and entity name key, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuRationalCoeffs", attributeName);
  }

}
