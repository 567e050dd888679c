package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UserDefinedTransformationComSpecProps 
  extends AbstractTransformationComSpecProps
  implements IPersistentEntity
  , IUserDefinedTransformationComSpecProps
  , IConstants
  , IModelElementNames
  
{
  
  public Class<? extends IEntity> getClassType() {
    return IUserDefinedTransformationComSpecProps.class;
  }
  
  //
// Constants
//

  /**
   * The discriminator column value used to store objects of this class in database.
   * Needed by dbSave();
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedTransformationComSpecProps.class);

  
  //
// Constructors
//

  /**
   * Public default constructor needed for creation via model factory.
   */
  public UserDefinedTransformationComSpecProps() {
  }
  
  
  /** Constructor called when a persistent object of this class is loaded */
  @Deprecated
  public UserDefinedTransformationComSpecProps(TresosDB tresosDB, long id) {
    // Loads at once; dbLoad throws if id is negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }


  /**
   * Constructor called during the loading of a list of persistent objects of this class
   * @param result ResultSet containing the persistent attributes
   * @param useAttributes can be null or attribute names like "ID"
   */
  @Deprecated
  public UserDefinedTransformationComSpecProps(TresosDB tresosDB, long id, ResultSet result, List<String> useAttributes) {
    // Called reflectively when a load passes a column list; result is still positioned on this
    // object's row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, useAttributes);
  }
  
  //
// Database mapping
//

   
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the database this object already has skips the superclass entirely.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  

  /**
   * Loads all objects of this classes from the database having a discriminator value DB_DISCRIMINATOR_VALUE 
   * @param recurse - if true then referenced objects are loaded too
   */
  public static LinkedHashSet<IUserDefinedTransformationComSpecProps> dbClassLoadUserDefinedTransformationComSpecProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.getPreparedStatement("UserDefinedTransformationComSpecProps_selectIds");
    if (statement == null) {
      // Created once under this name; later calls reuse the prepared statement.
      statement = accessor.createPreparedStatement("UserDefinedTransformationComSpecProps_selectIds", accessor.createSelectIds("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", null));
    }
    return dbClassLoadUserDefinedTransformationComSpecProps(tresosDB, statement, null, recurse);
  }

  
  /**
   * Loads single object with specified id if it exists and its class is UserDefinedTransformationComSpecProps or a subtype.
   * @param recurse - if true then referenced objects are loaded too
   * @return loaded object or null
   */
  public static IUserDefinedTransformationComSpecProps dbClassLoadUserDefinedTransformationComSpecProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Created on every call, then bound with the id below.
    PreparedStatement statement = accessor.createPreparedStatement("UserDefinedTransformationComSpecProps_selectClassById", accessor.createSelectRowById("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", null));
    try {
      statement.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IUserDefinedTransformationComSpecProps> l = dbClassLoadUserDefinedTransformationComSpecProps(tresosDB, statement, null, recurse);
    // Only the first element is used. It is null when no row matched or the row belongs to another
    // type.
    if (l != null && l.size() > 0) {
      return l.iterator().next();
    }
    return null;
  }
  
  
  /**
   * Creates new instances of this class for all successfully read rows of the prepared statement.
   * @param recurse - if true then referenced objects are loaded too
   */
  public static LinkedHashSet<IUserDefinedTransformationComSpecProps> dbClassLoadUserDefinedTransformationComSpecProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadUserDefinedTransformationComSpecProps(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Creates new instances of this class for all successfully read rows of the prepared statement.
   * @param recurse - if true then referenced objects are loaded too
   * @param referingIds if not null then for each loaded object the pair id and the object will be added
   */
  public static LinkedHashSet<IUserDefinedTransformationComSpecProps> dbClassLoadUserDefinedTransformationComSpecProps(TresosDB tresosDB, PreparedStatement statement, List<String> useAttributes, boolean recurse, List<Pair<Long, IUserDefinedTransformationComSpecProps>> referingIds) {
    LinkedHashSet<IUserDefinedTransformationComSpecProps> classes = new LinkedHashSet<IUserDefinedTransformationComSpecProps>();
    try {
  
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result and creating instances hold the accessor lock. Referenced objects are
      // loaded only after the lock is released.
      synchronized(accessor) { 
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes; // early return
        }
        if (result == null) {
          return classes; // early return
        }
        
        // the refering id is read from the last column
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IUserDefinedTransformationComSpecProps o = dbClassLoadCreateClassUserDefinedTransformationComSpecProps(tresosDB, result, useAttributes);
          if (o == null) continue; // row of another type
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IUserDefinedTransformationComSpecProps>(result.getLong(columns), o));
          }
        }
        result.close();
      }
  
      // Load referenced objects
      if (recurse) {
        // This runs only after the result is closed and the lock is released, so nested loads
        // through the same accessor start from a clean state.
        for (IUserDefinedTransformationComSpecProps o : classes) ((IPersistentEntity) o).dbLoadReferenced();
      }
      
    }
    catch (SQLException e) {
      // On an SQL failure the error is queued and the objects read so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
   
    return classes;
  }

  
  /**
   * A util method to create a persistent object of a class specified by discriminator value in ResultSet.
   * @param attributes - list of names of columns that need to be loaded (null for all)
   * @throws TresosDBException - in case of exception with missed field names during ResultSet request
   */
  private static IUserDefinedTransformationComSpecProps dbClassLoadCreateClassUserDefinedTransformationComSpecProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // id is first column
      long id = result.getLong(1);
      
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // second is always discriminator
      String discriminatorValue = result.getString(2);
      Class<?> c = tresosDB.getFactory().getClass(discriminatorValue);
      
      // Rows with an unknown discriminator, or one of an unrelated type, give null and are skipped
      // by the caller. Subtypes are accepted.
      if (c == null || !IUserDefinedTransformationComSpecProps.class.isAssignableFrom(c)) {
        return null;
      }
      
      // check if we already have a cached instance for this id
      IUserDefinedTransformationComSpecProps o = (IUserDefinedTransformationComSpecProps) accessor.getPersistentEntityCache().getEntity(AbstractTransformationComSpecProps.class, id);
      if (o == null) {
        try {
          Constructor<?> ctor;
                    
          // The concrete class c, not this class, must declare a public constructor with exactly
          // the signature chosen here.
          if (attributes == null) {
            ctor = c.getConstructor(new Class[]{TresosDB.class, long.class});
            o = (IUserDefinedTransformationComSpecProps)ctor.newInstance(new Object[]{tresosDB, id});
          }
          else {
            ctor = c.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IUserDefinedTransformationComSpecProps)ctor.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          
          // Cached before returning, so a later row or load with the same id reuses this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } 
        catch (Exception e) {
          // Every reflection failure, including an exception thrown inside the constructor,
          // becomes an IllegalStateException. The SQLException handlers of the callers do not
          // catch it.
          throw new IllegalStateException("Cannot access class "+c.getName()+": "+e.getMessage(), e);
        }
      }
  
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;   
  }

  
  
  
  /**
   * Copies attributes from database to this object.
   * @throw TresosDBException
   * @return true if successful
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  
  /** 
   * @param result - optional result set used when loading classes from database
   * @param attributes - optional names of columns that should be loaded into memory 
   * @throw TresosDBException
   * @return true if successful
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks an object that is not persistent; dbDelete sets -1. Id 0 passes.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // custom attributes are reloaded on demand
      m_customAttributes = null;
    }
    return true;
  }

  
  /** 
   * Loads all referenced or directly assigned objects that are not yet loaded. Cyclic references will not be loaded twice
   */
  public void dbLoadReferenced() throws TresosDBException {
    // Multiple references (n:m or 1:n)
    dbLoadServerComSpec(false);
    dbLoadReceiverComSpec(false);
    dbLoadClientComSpec(false);
  }
  
  
  /**
   * Stores all references and attributes to database.
   */
  public void dbSave() throws TresosDBException {
    // Objects that are not persistent are left untouched here. Passing null reaches the update
    // branch for persistent ones.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  
  /**
   * Stores all references and attributes to database.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // With refs 3, a new object is inserted with its references. An object that is already
    // persistent returns without saving when tresosDB is not null.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  /**
   * Stores all references and attributes to database.
   * @param refs flags selecting what is saved; 2 saves the references of an already persistent object only
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      // Already seen in dbSave
      return;
    }

    // Check: Reject saving to a different db
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // Check: Invalid param
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 

    // Check: Ignore second save of a persistent object unless only references are saved
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // An explicit database with an already persistent object is a no-op unless refs is exactly
      // 2. dbSave() passes null, so it falls through to the update branch.
      return;
    }

    // m_tresosDB is replaced before the parent check, so it keeps the new value if that check
    // throws.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // A parent that is set must live in the same database. An object with no parent passes.
    IEntity parentEntity = (IEntity)modelGetParent(); 
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a call that finds no open transaction begins, commits or rolls back. Nested saves join
    // the caller's transaction.
    final boolean hasTransaction = accessor.hasTransaction(); 
    try {
      if (!hasTransaction) accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // A references-only save needs an existing row for the references to point to.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveServerComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveClientComSpec(DB_SAVE_ASSOCIATIONS);
        
      }
      else if (m_dbId < 0) {
        // *************************************************************
        // Database Insert of new entity (step 1)
        
        PreparedStatement statement = accessor.getPreparedStatement("UserDefinedTransformationComSpecProps_insertSingleAttributes");
        try {
          if (statement == null) {
            // The insert writes the discriminator column only; the row has no other attributes.
            statement = accessor.createPreparedStatement("UserDefinedTransformationComSpecProps_insertSingleAttributes", accessor.createInsertRow("SWC2_TransformationComSpecProps", "TransformationComSpecProps_Type", new String[0]));
          }
          
          // Persistent attributes of this class
          
          int col = 1; 
          statement.setString(col++, DB_DISCRIMINATOR_VALUE); // TransformationComSpecProps_Type
  
          // Insert single attributes row
          if (accessor.executeUpdate(statement) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }
          
          // m_dbId stays negative until this runs, so dbSaveCustomAttributes and the cache
          // registration below must come after it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes(); // needs m_dbId to be set
        // Registered only once m_dbId is known, because loads look the cache up by class and id.
        accessor.getPersistentEntityCache().addEntity(this);
        // refs 1 inserts the row only; refs 3 also saves the references.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // *************************************************************
          // Save references (step 2)
          
          dbSaveServerComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveClientComSpec(DB_SAVE_ASSOCIATIONS);
          
        }
      }
      else {
        // Database update of existing entity  
  
        PreparedStatement statement = accessor.getPreparedStatement("UserDefinedTransformationComSpecProps_updateSingleAttributes");
        try {
          if (statement == null) {
            statement = accessor.createPreparedStatement("UserDefinedTransformationComSpecProps_updateSingleAttributes", accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", new String[0]));
          }
          
          // Persistent attributes of this class
          
          int col = 1; 
          // The discriminator is bound first and the ID last, matching the SET and WHERE order of
          // the update statement.
          statement.setString(col++, DB_DISCRIMINATOR_VALUE); // TransformationComSpecProps_Type
  
          // ID - must be last for WHERE clause
          statement.setLong(col++, m_dbId);
  
          // Update single attributes row
          if (accessor.executeUpdate(statement) != 1) {
            // A count other than 1 usually means the row with this id is gone.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_TransformationComSpecProps"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException se) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
    }
    finally {
      // Any path that leaves the transaction open rolls it back here: the early returns after a
      // failed insert or update, or a thrown exception. Inside an outer transaction nothing is
      // rolled back; the error is only queued and the outer caller decides.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) accessor.rollbackTransaction();
      }
    }
  }
  
  
  /** 
   * Deletes object from database and removes all references to this object. Please no calls to deleted object after deletion 
   */
  public void dbDelete() throws TresosDBException {
    
    if (!dbIsPersistent()) return; 
    
    // Disassociate from other classes

    // Multiple references (n:m or 1:n)
    unsetAllServerComSpec();
    unsetAllReceiverComSpec();
    unsetAllClientComSpec();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    // Remove this entity from the database
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction(); 
    try {
      if (!hasTransaction) accessor.beginTransaction();

      try {
        PreparedStatement statement = accessor.getPreparedStatement("UserDefinedTransformationComSpecProps_removeSingleAttributes");
        if (statement == null) {
          statement = accessor.createPreparedStatement("UserDefinedTransformationComSpecProps_removeSingleAttributes", accessor.deleteRowById("SWC2_TransformationComSpecProps", "ID"));
        }
          
        // WHERE ID = ?
        statement.setLong(1, m_dbId);
        
        // The row count is not checked, so deleting zero rows goes unreported.
        accessor.executeUpdate(statement);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
         
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException se) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
    }
    finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) accessor.rollbackTransaction();
      }
    }
    
    // Disassociate from database
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // -1 makes dbIsPersistent false and makes dbLoad and dbSave() reject or skip this object.
    m_dbId = -1;
    
  }

  
  /**
   * Returns the list of all potential container types (parent entitys) of this class.
   * 
   * @return the list of all parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Arrays.asList gives a fixed-size list; add or remove throws UnsupportedOperationException.
    return Arrays.asList(new Class[]{
      IARPackage.class,
      IAUTOSAR.class,
      IAbstractProvidedPortPrototype.class,
      IAbstractRequiredPortPrototype.class,
      IClientComSpec.class,
      IReceiverComSpec.class,
      IServerComSpec.class,
      ISwComponentType.class
    });
  }
  
  /**
   * Returns the factory associated with this entity.
   * 
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  //
// Modell relevant operations
//

  
  /**
   * Returns parent of this class if there is any.
   * @return parent of that class of null if there is none.
   */
  @Override
  public IClassEntity modelGetParent() {
    // The first non-null of server, receiver and client comspec wins, so at most one parent is
    // reported.
    IClassEntity parent;
    parent = (IClassEntity)getServerComSpec();
    if (parent != null) return parent;
    parent = (IClassEntity)getReceiverComSpec();
    if (parent != null) return parent;
    parent = (IClassEntity)getClientComSpec();
    if (parent != null) return parent;
    return null;
  }

  /**
   * Returns true if this entity has a parent.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null; 
  }
  
  /**
   * Returns a new instance of this class.
   */
  @Override
  public IClassEntity newInstance() {
    return new UserDefinedTransformationComSpecProps();
  }


  /**
   * Returns the name of this class.
   * When this class is a pseudo entity overwrite this method
   * @return the name or null if this entity has no name
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  
  /** Returns true if this entity has list of child models */
  public boolean modelAcceptsChilds() {
    return false;
  }

  
  /**
   * Returns the list of names of the contained model references.
   */
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  
  /**
   * Returns the list of all references contained in the model sorted as specified in the model.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  
  /**
   * Returns the list of references contained in model association name.
   * This entity has no children, so the list is always empty.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    // A new list each call, so callers may modify it.
    return new LinkedList<IClassEntity>(); // never return null
  }
  

  /**
   * Adds specified name to model association name.
   * 
   * @throws TresosDBException if association name is invalid
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // With only a default case, every name throws. A null name throws NullPointerException from
    // the String switch itself.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  
  /**
   * Removes specified name to model association name.
   * 
   * @throws TresosDBException if association name is invalid
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  
  /** 
   * @return true if this child model ref has single cardinality, otherwise false
   */ 
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  
  /** 
   * @return true if this child model ref is marked as AutosarSplitable, otherwise false
   */ 
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  
  /** 
   * @return true if this child model ref has ordering, otherwise false
   */ 
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  
  /** @return the Class of associated with the specified name if exists */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }


  /**
   * Returns the list of names of the contained model references.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }
  
  
  /**
   * Returns the list of all references contained in the model sorted as specified in the model.
   */
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  
  /**
   * Returns the list of references contained in model association name.
   * 
   * @throws TresosDBException if association name is invalid
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // This entity has no association references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  

  /** 
   * @return true if this association model ref is marked as AutosarSplitable, otherwise false
   */ 
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  
  /**
   * Returns true if the reference is defined in the autosar original model.
   * @param name reference name to validate
   * @return true if the reference is defined in the autosar original model.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  
  /** 
   * @return true if this association model ref has ordering, otherwise false
   */ 
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  
  /**
   * Sets reference with specified name.
   * 
   * @throws TresosDBException if association name is invalid
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  
  /**
   * Unsets reference with specified name.
   * 
   * @throws TresosDBException if association name is invalid
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  
  /** 
   * @return true if this association model ref has single cardinality, otherwise false
   */ 
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  
  /** @return the Class of associated with the specified name if exists */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }


  /**
   * Returns the list of names of the contained attributes.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }
  
  
  /**
   * Returns the values of attribute name.
   * 
   * @throws TresosDBException if attribute name is invalid
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // This entity has no model attributes, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  
  /**
   * Returns the list of all attributes contained in the model sorted as specified in the model.
   */
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }
  
  
  /**
   * Adds specified value to model attribute name.
   *
   * @throws TresosDBException if attribute name is invalid
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  
  /**
   * Removes specified value from model attribute name.
   * 
   * @throws TresosDBException if attribute name is invalid
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  
  /** 
   * @return true if this attribute has single cardinality, otherwise false
   */ 
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  
  /** @return the Class of attribute with the specified name if exists */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }


  //
// Verification
//


  /**
   * Verifies this object with the given verifier.
   * Each problem found is added to status; a missing or incompatible
   * verifier is reported there as well.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Checks from the superclass run before this class's own check.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyUserDefinedTransformationComSpecProps(this, status);
    }
    else if (verifier == null) {
      // Without a status object, a null or incompatible verifier is silently ignored.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(UserDefinedTransformationComSpecProps.class.getName()));
    }
    else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), UserDefinedTransformationComSpecProps.class.getName()));
    }
  }

  
  
  /**
   * {@inheritDoc} 
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Lookups are keyed by the model type and this literal class name. Renaming the class does not
    // change the key.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedTransformationComSpecProps");
  }

  
  /**
   * {@inheritDoc} 
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedTransformationComSpecProps", attributeName);
  }
  
  

}
