/*
 * Stores and models a sub-element reference entity that has one optional child, an
 * application-composite-element instance ref, and no attributes or references of its own. Static
 * loaders query the SWC2_SubElementRef table, map the class-name column to a concrete class
 * through the factory, and either reuse the entity cache's instance or build one through a
 * persistence constructor. Instance saves and deletes run on the shared DatabaseAccessor, opening
 * and committing a transaction only when none is already open. The child link is kept in one field
 * and stored as a foreign-key column in the child's table; it is loaded lazily for all cached
 * entities of this type in one pass, which the cache's loaded flag records. The model* methods
 * expose that child under the single name "applicationCompositeElement".
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity whose database row holds only its id and type discriminator; its one child is linked by a
 * foreign key stored in the child's table.
 */
public class ApplicationCompositeDataTypeSubElementRef extends AbstractSubElementRef
  implements IPersistentEntity, IApplicationCompositeDataTypeSubElementRef, IConstants, IModelElementNames {

  // Constructors
  /**
   * Constructor that creates a new object without persistence.
   */
  public ApplicationCompositeDataTypeSubElementRef() {
    super();
  }

  /**
   * Reports the public interface rather than this implementation class.
   */
  public Class<? extends IEntity> getClassType() {
    return IApplicationCompositeDataTypeSubElementRef.class;
  }

  /**
   * Discriminator written into the SubElementRef_Type column on both insert and update; taken from
   * the factory singleton when the class is initialised.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationCompositeDataTypeSubElementRef.class);

  /**
   * For internal purposes only!
   * 
   * Constructor for persistent objects
   * 
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public ApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, long id) {
    super();
    // Both fields must be assigned before dbLoad, which throws if the id is negative or the
    // database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * For internal purposes only!
   * 
   * Constructor for persistent objects
   * 
   * @param tresosDB
   * @param id
   * @param res
   * @param attributes
   */
  @Deprecated
  public ApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, long id, ResultSet res, List<String> attributes) {
    // Reached reflectively from the class loader when an attribute list is given; res is
    // positioned on this entity's row.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Hands the current row to dbLoad, which checks that the id and database are set before doing
    // anything else.
    dbLoad(res, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check makes a repeated call with the same database a no-op, so propagation
    // through linked objects stops at objects that are already updated.
    if(m_tresosDB == tresosDB) {
      return;
    }
    
    // The child field is read directly rather than through the getter, so no database load is
    // started; only an already loaded child is patched.
    super.dbSetTresosDB(tresosDB);
    // if this object is loaded the objects referenced by it do indeed have to be patched as well as otherwise
    // those objects would still hold the old, outdated TresosDB instance.
    if(m_applicationCompositeElement != null) {
      ((AbstractARObject) m_applicationCompositeElement).dbSetTresosDB(tresosDB);
    }
    
  }

  /**
   * Loads every row through one prepared statement, cached in the accessor under a fixed name and
   * created on first use. A null attribute list makes each new entity use the two-argument
   * persistence constructor.
   */
  public static LinkedHashSet<IApplicationCompositeDataTypeSubElementRef> dbClassLoadApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    // Looks up the cached statement first; createSelectIds is only built when no statement with
    // this name exists yet.
    PreparedStatement statement = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_selectIds");
    if (statement == null) {
      statement = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_selectIds", databaseAccessor.createSelectIds("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));
    }
    return dbClassLoadApplicationCompositeDataTypeSubElementRef(tresosDB, statement, null, recurse);
  }

  /**
   * Unlike the bulk loader, this statement is created on every call; the id is bound as its only
   * parameter.
   */
  public static IApplicationCompositeDataTypeSubElementRef dbClassLoadApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_selectClassById", databaseAccessor.createSelectRowById("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));
    try {
      statement.setLong(1, id);
    } catch (SQLException e) {
      // A binding failure is queued on the database and reported as null rather than thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IApplicationCompositeDataTypeSubElementRef> classes = dbClassLoadApplicationCompositeDataTypeSubElementRef(tresosDB, statement, null, recurse);
    // Returns the first entity of the ordered set, or null when the row is missing, its class is
    // rejected, or the query failed.
    return (null != classes && classes.size() > 0) ? classes.iterator().next() : null;
  }

  /**
   * Same as the five-argument loader without collecting referring ids.
   */
  public static LinkedHashSet<IApplicationCompositeDataTypeSubElementRef> dbClassLoadApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadApplicationCompositeDataTypeSubElementRef(tresosDB, statement, attributes, recurse, (List<Pair<Long, IApplicationCompositeDataTypeSubElementRef>>)null);
  }

  /**
   * Runs the query and turns each row into an entity while holding the accessor lock. SQL and
   * query errors are queued on the database and the set built so far is returned; exceptions from
   * creating an entity pass through. When referingIds is given, the last column of each row is
   * read as the referring id and paired with its entity, so the caller's query must put that id
   * last.
   */
  public static LinkedHashSet<IApplicationCompositeDataTypeSubElementRef> dbClassLoadApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationCompositeDataTypeSubElementRef>> referingIds) {
    LinkedHashSet<IApplicationCompositeDataTypeSubElementRef> classes = new LinkedHashSet<IApplicationCompositeDataTypeSubElementRef>();
    try {
      final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {
        ResultSet res = null;
        try {
          res = databaseAccessor.executeQuery(statement);
        } catch (TresosDBException e1) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return classes;
        }
        if (null == res) return classes;
        // The column count is only needed to locate the referring-id column, so it is read only
        // when ids are collected.
        int numColumns = -1;
        if(null != referingIds) {
          final ResultSetMetaData metaData = res.getMetaData();
          numColumns = metaData.getColumnCount();
        }
        while(res.next()) {
          final IApplicationCompositeDataTypeSubElementRef instance = dbClassLoadCreateClassApplicationCompositeDataTypeSubElementRef(tresosDB, res, attributes);
          // Rows whose class name is unknown or not a sub-element ref of this kind come back as
          // null and are skipped.
          if(null == instance) continue;
          classes.add(instance);
          if(null != referingIds) {
            // Example: for a three-column result, getLong(3) is the referring id paired with this
            // row's entity.
            referingIds.add(new Pair<Long, IApplicationCompositeDataTypeSubElementRef>(new Long(res.getLong(numColumns)), instance));
          }
        }
        // The result set is closed inside the lock, before any recursive loading starts.
        res.close();
      }
      // Referenced objects are loaded only after the lock block ends, for each entity in set
      // order.
      if(recurse) {
        for(IApplicationCompositeDataTypeSubElementRef i: classes) {
          ((IPersistentEntity) i).dbLoadReferenced();
        }
      }
    } catch (SQLException e2) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
    }
    return classes;
  }

  /**
   * Builds or reuses the entity for the current row: column 1 is the id, column 2 the class name
   * that the factory maps to a class. Returns null when the class is unknown or does not implement
   * IApplicationCompositeDataTypeSubElementRef.
   */
  private static IApplicationCompositeDataTypeSubElementRef dbClassLoadCreateClassApplicationCompositeDataTypeSubElementRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    IApplicationCompositeDataTypeSubElementRef instance = null;
    try {
      final long id = result.getLong(1);  // TODO: use constant instead of 1!
      final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // found instance class in database
      String classTypeName = result.getString(2);  // TODO: use constant instead of 2!
      Class<?> classType = null;

      // The factory decides which subclass is created, so one row type can produce different
      // concrete classes.
      classType = tresosDB.getFactory().getClass(classTypeName);

      if(null == classType) {
        return null;
      }
  
      // verify type
      if(!(IApplicationCompositeDataTypeSubElementRef.class.isAssignableFrom(classType))) {
        // incompatible type
        return null;
      }
      
      // check if actual instance is already available in cache
      instance = (IApplicationCompositeDataTypeSubElementRef) databaseAccessor.getPersistentEntityCache().getEntity(AbstractSubElementRef.class, id);
      
      // create a new instance by a persistence constructor of the desired type
      if(null == instance) {
        try {
          // No attribute list selects the (TresosDB, long) constructor, which loads by id;
          // otherwise the row and attributes go to the four-argument constructor.
          if(null == attributes) {
            Constructor c = classType.getConstructor(TresosDB.class, long.class);
            instance = (IApplicationCompositeDataTypeSubElementRef) c.newInstance(tresosDB, id);
          } else {
            Constructor c = classType.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            instance = (IApplicationCompositeDataTypeSubElementRef) c.newInstance(tresosDB, id, result, attributes);
          }
          // Each newly built entity is registered so later lookups of this id return it.
          databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)instance);
        }
        catch (Exception e) {
          // Reflection failures, such as a missing persistence constructor, are wrapped in an
          // IllegalStateException that names the class.
          throw new IllegalStateException("Cannot access class " + classType.getName() + ": " + e.getMessage(), e);
        }
      }
    } catch (SQLException e2) {
      // A failed column read is queued and the row yields null, which the caller skips.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
      return null;
    }
    return instance;

  }

  public boolean dbLoad() throws TresosDBException {
    // Loads with no row at hand.
    return dbLoad(null, null);
  }

  /**
   * Both checks must pass before any other step. This type has no columns beyond the
   * discriminator, so the only state reset is m_customAttributes, cleared while holding the
   * accessor lock; the result is always true.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(null == m_tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // TODO: optimize this
    final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    synchronized (databaseAccessor) {
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Loads both possible parent mappings and then the child, each without recursion.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSubElementMappingOfSecondElement(false);
    dbLoadSubElementMappingOfFirstElement(false);
    dbLoadApplicationCompositeElement(false);
  }

  public void dbSave() throws TresosDBException {
    // A no-op unless the object is already attached and persistent; then it saves into its own
    // database in the DB_SAVE_BOTH mode.
    if(!(null == m_tresosDB || m_dbId < 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database in the DB_SAVE_BOTH mode.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // TODO: rename tresosDB to parentTresosDB
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while m_dbLoop is set, so re-entry into the same save does nothing.
    if(m_dbLoop) return;
    // An object that is already persistent in one database cannot be saved into another.
    if((null != tresosDB) && (null != m_tresosDB) && (tresosDB != m_tresosDB) && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // save propagation is disabled
    if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument means the current database; otherwise the given one is adopted before the
    // parent check.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // if parent is set and does not belong to the same database as this entity
    // then raise an error
    IEntity parent = (IEntity) modelGetParent();
    // The parent is found through modelGetParent, so it is one of the two sub-element mappings; it
    // must belong to the same database object.
    if((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    // Records whether a caller already owns a transaction, so this call commits or rolls back only
    // a transaction it began itself.
    boolean hasTransaction = databaseAccessor.hasTransaction();
    try {
      if(!hasTransaction) {
        databaseAccessor.beginTransaction();
      }
      // note: don't call super, the whole inheritance hierarchy is handled here
      if(refs == DB_SAVE_ASSOCIATIONS) {
        // Associations mode only re-links; it needs an existing row to point at.
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // Saves both parent mappings and then the child in associations mode.
        dbSaveSubElementMappingOfSecondElement(DB_SAVE_ASSOCIATIONS);
        dbSaveSubElementMappingOfFirstElement(DB_SAVE_ASSOCIATIONS);
        dbSaveApplicationCompositeElement(DB_SAVE_ASSOCIATIONS);
      } else {
        if(m_dbId < 0) {
          // New entity: the insert writes only the discriminator, and the generated id is read
          // back after exactly one row is affected.
          PreparedStatement statement = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_insertSingleAttributes");
          try {
            if(statement == null) {
              statement = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_insertSingleAttributes", databaseAccessor.createInsertRow("SWC2_SubElementRef", "SubElementRef_Type", new String[0]));
            }
            statement.setString(1, DB_DISCRIMINATOR_VALUE);
            int result = databaseAccessor.executeUpdate(statement);
            // Any count other than one is queued as a failed update; returning here skips the
            // commit, so the finally block rolls back a transaction this call began.
            if(result != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // queryId supplies the id of the inserted row; later steps depend on m_dbId being set
            // here.
            m_dbId = databaseAccessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry need the new id, so they come after queryId.
          dbSaveCustomAttributes();
          databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
          // The child is linked in entity mode before the associations pass below, so its foreign
          // key is written as soon as this row exists.
          dbSaveApplicationCompositeElement(DB_SAVE_ENTITY);

          // Association links are also saved when refs carries the associations bit.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSubElementMappingOfSecondElement(DB_SAVE_ASSOCIATIONS);
            dbSaveSubElementMappingOfFirstElement(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationCompositeElement(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // update existing entry
          PreparedStatement statement = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_updateSingleAttributes");
          try {
            if(null == statement) {
              // Existing entity: parameter 1 is the discriminator and parameter 2 the row id.
              statement = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_updateSingleAttributes", databaseAccessor.createUpdateRow("SWC2_SubElementRef", "ID", "SubElementRef_Type", new String[0]));
            }
            statement.setString(1, DB_DISCRIMINATOR_VALUE);
            statement.setLong(2, m_dbId);
            int result = databaseAccessor.executeUpdate(statement);
            // Anything but exactly one updated row is queued, and the early return leads to a
            // rollback in the finally block.
            if(result != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SubElementRef"));
              return;
            }
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            return;
          }
        }
      }
      
      // A transaction owned by an outer caller is left open for that caller to commit.
      if(!hasTransaction) {
        databaseAccessor.commitTransaction();
      }
    } catch (SQLException e2) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
    } finally {
      // Reached with the transaction still open only if the commit was skipped by an early return
      // or an SQLException.
      if(!hasTransaction && databaseAccessor.hasTransaction()) {
        databaseAccessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Removes this entity and its links, then detaches it. Does nothing when the entity is not
   * persistent.
   */
  public void dbDelete() throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    // note: don't call super, the whole inheritance hierarchy is handled here

    // delete associations
    unsetAllApplicationCompositeElement();
    unsetAllSubElementMappingOfSecondElement();
    unsetAllSubElementMappingOfFirstElement();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the entity's own row.
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = databaseAccessor.hasTransaction();
    try {
      if(!hasTransaction) {
	      databaseAccessor.beginTransaction();
      }
      // delete the instance
      try {
        PreparedStatement statement = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_removeSingleAttributes");
        if(null == statement) {
          statement = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_removeSingleAttributes", databaseAccessor.deleteRowById("SWC2_SubElementRef", "ID"));
        }
        statement.setLong(1, m_dbId);
        // The number of deleted rows is not checked; only a thrown TresosDBException is queued.
        databaseAccessor.executeUpdate(statement);
      } catch (TresosDBException e1) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
      }
      
      if(!hasTransaction) {
	      databaseAccessor.commitTransaction();
      }
    } catch (SQLException e2) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
    } finally {
      if(!hasTransaction && databaseAccessor.hasTransaction()) {
        databaseAccessor.rollbackTransaction();
      }
    }
    // Cache removal and detaching happen even when the delete statement failed, because such
    // errors are only queued. Clearing both fields resets the values that dbSave uses to decide
    // whether to insert or update.
    databaseAccessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Always the factory singleton, whatever database the object belongs to.
    return TresosDBFactory.getInstance();
  }

  // Associations
  // applicationCompositeElement: IApplicationCompositeElementInPortInterfaceInstanceRef
  private IApplicationCompositeElementInPortInterfaceInstanceRef m_applicationCompositeElement = null;

  protected void setApplicationCompositeElement_(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) {
    // Protected access to the public setter.
    setApplicationCompositeElement(applicationCompositeElement);
  }

  protected ApplicationCompositeElementInPortInterfaceInstanceRef getApplicationCompositeElement_() {
    // Loads the child first and returns it cast to the concrete instance-ref class.
    dbLoadApplicationCompositeElement(false);
    return (ApplicationCompositeElementInPortInterfaceInstanceRef)m_applicationCompositeElement;
  }
  

  /**
   * Loads the stored link first so the comparison against the new value is accurate; setting the
   * current value is a no-op. The link is written through the child's non-recursive setter rather
   * than here; for null, the current child is told to drop this object.
   */
  public void setApplicationCompositeElement(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) throws TresosDBException {
    dbLoadApplicationCompositeElement(false);
    if(m_applicationCompositeElement == applicationCompositeElement) {
      return;
    }
    checkSetApplicationCompositeElement(applicationCompositeElement);
    if(null == applicationCompositeElement) {
      ((ApplicationCompositeElementInPortInterfaceInstanceRef)m_applicationCompositeElement).nonRecursiveSetApplicationCompositeDataTypeSubElementRef(null);
    } else {
      
      ((ApplicationCompositeElementInPortInterfaceInstanceRef)applicationCompositeElement).nonRecursiveSetApplicationCompositeDataTypeSubElementRef((IApplicationCompositeDataTypeSubElementRef)this);
    }
  }

  /**
   * Updates only this side of the link: the field is replaced and, for a non-null child, the
   * foreign key is written through dbSetApplicationCompositeElement. Passing null clears only the
   * field and writes nothing to the database.
   */
  public void nonRecursiveSetApplicationCompositeElement(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) throws TresosDBException {
    dbLoadApplicationCompositeElement(false);
    if(m_applicationCompositeElement == applicationCompositeElement) {
      return;
    }

    m_applicationCompositeElement = applicationCompositeElement;
    if(m_applicationCompositeElement != null) {
      // link element to entity
      dbSetApplicationCompositeElement(m_applicationCompositeElement);
    }
  }

  /**
   * null is always accepted, because it means removing the link.
   */
  private void checkSetApplicationCompositeElement(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) throws TresosDBException {
    if (null == applicationCompositeElement) {
      return;
    }
    // verify that the other object can be associated
    IClassEntity parent = null;
    parent = ((IClassEntity) applicationCompositeElement).modelGetParent();
    // A child that is already persistent but has no parent is a root entity and cannot become a
    // child here.
    if ((applicationCompositeElement.dbGetTresosDB() != null) && (null == parent)) {
      // add an already persistent root element
      // parent must be set to the target element
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both objects must belong to the same database when both are attached; an unattached side
    // passes.
    if ((dbGetTresosDB() != null) && (applicationCompositeElement.dbGetTresosDB() != null) && (dbGetTresosDB() != applicationCompositeElement.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  
  protected void unsetAllApplicationCompositeElement() throws TresosDBException {
    // Clears the link through the public setter, so the child is notified as well.
    setApplicationCompositeElement(null);
  }

  public IApplicationCompositeElementInPortInterfaceInstanceRef getApplicationCompositeElement() throws TresosDBException {
    // Loads the child on first use, then returns it or null.
    dbLoadApplicationCompositeElement(false);
    return m_applicationCompositeElement;
  }

  public IApplicationCompositeElementInPortInterfaceInstanceRef getValidApplicationCompositeElement() throws TresosDBException {
    // Throws the exception built by newInvalidQueryException when no child is set.
    if(!isApplicationCompositeElementValid()) {
      throw newInvalidQueryException("ApplicationCompositeElement");
    }
    return getApplicationCompositeElement();
  }

  public boolean isApplicationCompositeElementValid() throws TresosDBException {
    // Valid means a child is set after loading.
    dbLoadApplicationCompositeElement(false);
    return m_applicationCompositeElement != null;
  }

  public boolean isApplicationCompositeElementOptional() {
    return true;
  }

  private void dbSetApplicationCompositeElement(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) throws TresosDBException {
    dbSetApplicationCompositeElement(applicationCompositeElement, DB_SAVE_BOTH);
  }

  /**
   * Writes the foreign key for one child, and only when this entity is persistent. An unsaved
   * child is saved first so it has an id; an already saved child is saved again only in
   * associations mode. Example: for this entity with id 7 and a child with id 12, row 12 of the
   * child table gets 7 in its foreign-key column.
   */
  private void dbSetApplicationCompositeElement(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {
        if(!applicationCompositeElement.dbIsPersistent()) {
          ((IPersistentEntity)applicationCompositeElement).dbSave(m_tresosDB, ref);
        } else if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)applicationCompositeElement).dbSave(m_tresosDB, ref);
        }
        long otherId = applicationCompositeElement.dbGetId();
        PreparedStatement query = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_dbSetApplicationCompositeElement");
        try {
          if (query == null) {
            query = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_dbSetApplicationCompositeElement", databaseAccessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, new String[] { "ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID"}));
          }
          // Parameter 1 is the foreign-key value (this id) and parameter 2 the child's row id.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch(SQLException e1) {
          // Both failure kinds are queued rather than thrown.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        } catch (TresosDBException e2) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
      }
    }
  }

  /**
   * Loads child links for all entities of this type in one query, then marks the type as loaded so
   * later calls skip the query unless recurse is true. Each child row is paired with the id in its
   * foreign-key column, and the owning entity of that id gets the child. Example: child 12
   * pointing to 7 and child 13 pointing to 9 set entity 7's child to 12 and entity 9's child to
   * 13.
   */
  protected void dbLoadApplicationCompositeElement(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      synchronized (databaseAccessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // An empty, non-null attribute list makes the child loader use its four-argument
          // constructor and read referring ids from the last column, which is the foreign-key
          // column named in the query.
          final List<String> attributes = java.util.Arrays.asList();
          PreparedStatement query = databaseAccessor.getPreparedStatement("ApplicationCompositeDataTypeSubElementRef_dbLoadApplicationCompositeElement");
          try {
            if (query == null) {
              query = databaseAccessor.createPreparedStatement("ApplicationCompositeDataTypeSubElementRef_dbLoadApplicationCompositeElement", databaseAccessor.createSelectRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, "ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID", attributes.toArray(new String[attributes.size()])));
            }
            List<Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>>();
            ApplicationCompositeElementInPortInterfaceInstanceRef.dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, query, attributes, recurse, referencedIds);
            // Cleared first so this entity ends with no child when no row refers to it.
            m_applicationCompositeElement = null;
            boolean isDbClassLoadApplicationCompositeDataTypeSubElementRef = false;
            for (Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef> referencedId: referencedIds) {
              final long id = referencedId.getFirst().longValue();
              IApplicationCompositeDataTypeSubElementRef other = (IApplicationCompositeDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
              // If an owner is not cached yet, every entity of this type is loaded once, guarded
              // by the flag, and the lookup is repeated.
              if (null == other && !isDbClassLoadApplicationCompositeDataTypeSubElementRef) {
                dbClassLoadApplicationCompositeDataTypeSubElementRef(m_tresosDB, false);
                isDbClassLoadApplicationCompositeDataTypeSubElementRef = true;
                other = (IApplicationCompositeDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
              }
              // The field is set directly, bypassing the setters, so loading writes nothing back
              // to the database; owners still not found are skipped.
              if(other instanceof ApplicationCompositeDataTypeSubElementRef) {
                ((ApplicationCompositeDataTypeSubElementRef)other).m_applicationCompositeElement = referencedId.getLast();
              }
            }
            // The loaded mark uses index 0 of this type.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveApplicationCompositeElement(int ref) throws TresosDBException {
    // Does nothing unless the entity is persistent and a child is set.
    if(dbIsPersistent() && (null != m_applicationCompositeElement)) {
      dbSetApplicationCompositeElement(m_applicationCompositeElement, ref);
    }
  }

  /**
   * Static list of entity interfaces accepted as parents of this type.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return java.util.Arrays.asList(IARPackage.class,
    		IAUTOSAR.class,
    		IClientServerInterfaceMapping.class,
    		IClientServerOperationMapping.class,
    		IDataPrototypeMapping.class,
    		IPortInterfaceMappingSet.class,
    		ISubElementMapping.class,
    		IVariableAndParameterInterfaceMapping.class);
  }

  /**
   * The second-element mapping is checked first, so it wins when both mappings are set; with
   * neither set the result is null.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    // Parent type: ISubElementMapping
    parent = (IClassEntity) getSubElementMappingOfSecondElement();
    if (parent != null) {
    	return parent;
    }
    // Parent type: ISubElementMapping
    parent = (IClassEntity) getSubElementMappingOfFirstElement();
    if (parent != null) {
    	return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    // Runs the same getters as modelGetParent, which may load both parent mappings.
    return (modelGetParent() != null);
  }

  public IClassEntity newInstance() {
    // Returns a new, non-persistent entity.
    return new ApplicationCompositeDataTypeSubElementRef();
  }

  public String modelGetName(IClassEntity entity) {
  	// Returns the role name only when the given object is the current child by identity; any other
  	// object yields null.
  	if (entity instanceof IApplicationCompositeElementInPortInterfaceInstanceRef) {
  		if (getApplicationCompositeElement() == entity) {
  			return "applicationCompositeElement";
   		}
  	}
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Shared, unmodifiable list built on the first call.
   */
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames() {
    // No lock guards the first build; concurrent first calls may each build an equal list, and the
    // last assignment is kept.
    if(s_modelChildNames == null) {
      List<String> modelChildNames =
        Arrays.asList(
          "applicationCompositeElement"
        );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  public List<IClassEntity> modelGetChilds() {
    // Holds at most one element, the child if set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity applicationCompositeElement = (IClassEntity) getApplicationCompositeElement();
		if (applicationCompositeElement != null) {
			results.add(applicationCompositeElement);
		}
    return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Any name other than the child's role throws.
    switch(name) {
		case "applicationCompositeElement": {
			IClassEntity applicationCompositeElement = (IClassEntity) getApplicationCompositeElement();
			if (applicationCompositeElement != null) {
				results.add(applicationCompositeElement);
			}
			break;
		}
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  	}
  	return results;
  }

  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
		case "applicationCompositeElement":
			// The object is type-checked before it goes through the setter.
			if (!((child instanceof IApplicationCompositeElementInPortInterfaceInstanceRef))) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationCompositeElementInPortInterfaceInstanceRef.class.getSimpleName());
			}
			setApplicationCompositeElement((IApplicationCompositeElementInPortInterfaceInstanceRef) child);
			break;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
		case "applicationCompositeElement":
			// The passed child is only type-checked; whatever child is currently set is cleared.
			if (!((child instanceof IApplicationCompositeElementInPortInterfaceInstanceRef))) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationCompositeElementInPortInterfaceInstanceRef.class.getSimpleName());
			}
			setApplicationCompositeElement(null);
			break;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    // The child role holds a single value.
    switch(name) {
    case "applicationCompositeElement": 
    	return true;
    	
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    // The child role is not splittable.
    switch(name) {
    case "applicationCompositeElement": 
    	return false;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    // The child role is not ordered.
    switch(name) {
    case "applicationCompositeElement": 
    	return false;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name) {
    // The declared interface type for the child role.
    switch(name) {
		case "applicationCompositeElement": return IApplicationCompositeElementInPortInterfaceInstanceRef.class;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	/**
	 * This type has no reference names, so the name-based reference queries below throw for every
	 * name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}  

	public List<IClassEntity> modelGetReferences() {
		// Returns a fresh, empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
    // Throws for any name, since this type has no references.
    throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"));
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
    // The switch has only a default branch, so every name throws; the next reference queries work
    // the same way.
    switch(name) {
    default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
    }
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
    }
	}

	public boolean modelIsReferenceOrdered(String name) {
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
    }
	}

  public void modelAddReference(String name, IClassEntity ref) {
  	// Adding or removing a reference always throws, for any name.
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }
  }

  public boolean modelIsSingleValueReference(String name) {
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }
  }

  public Class<?> modelGetReferenceType(String name) {
  	switch(name) {
  	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }
  }

	/**
	 * This type has no attributes; every name-based attribute method below throws.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}  

  public List<Object> modelGetAttribute(String name) {
    throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"));
  }

	public List<Object> modelGetAttributes() {
		// A fresh, empty list on each call.
		return new LinkedList<Object>();
	}

  public void modelAddAttribute(String name, Object value) {
  	switch(name) {
    	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }
  }

  public void modelRemoveAttribute(String name, Object value) {
  	switch(name) {
    	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
  	switch(name) {
    	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }
  }

  public Class<?> modelGetAttributeType(String name) {
  	switch(name) {
    	default: throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }
  }

	// special methods
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first the superclass checks, then this type's own
		// check, and, when recursive, the child's checks with recursion on. A null verifier or any
		// other kind adds a status entry naming this class, and nothing is added when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyApplicationCompositeDataTypeSubElementRef(this, status);
			if (recursive) {
				if (getApplicationCompositeElement() != null) {
					getApplicationCompositeElement().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef"));
			}
		}
	}

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationCompositeDataTypeSubElementRef");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup for one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationCompositeDataTypeSubElementRef", attributeName);
	}
}
