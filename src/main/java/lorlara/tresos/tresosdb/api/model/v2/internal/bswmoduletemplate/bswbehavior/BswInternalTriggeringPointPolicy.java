package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * BSW Internal Triggering Point Policy
 * 
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public class BswInternalTriggeringPointPolicy extends AbstractBswApiOptions implements IPersistentEntity,
    IBswInternalTriggeringPointPolicy, IConstants, IModelElementNames {

  public BswInternalTriggeringPointPolicy() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswInternalTriggeringPointPolicy.class;
  }

  
  ////////////////////////////////////////////
  // Class IBswInternalTriggeringPointPolicy
  //

  /**
   * Constructor used in the dbClassLoad* methods if all attributes and
   * referenced classes which are 1 to 1 relationships are loaded with one
   * query.
   *
   * @param tresosDB the tresosDB which owns this object
   * @param dbId the database id of the loaded object
   * @param result the result set containing the loaded attributes and 1 to 1
   *             related objects
   * @param attributes a list of the attributes loaded from the database. If
   *             null selects the dbLoadAttributes are loaded
   * @deprecated only used for internal tresosdb problems
   */
  @Deprecated
  public BswInternalTriggeringPointPolicy(TresosDB tresosDB, long dbId, ResultSet result, List<String> attributes) {
    // Loads from the current row of result, which the caller must already have moved to.
    super();
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad(result, attributes);
  }

  /**
   * The discriminator value for new database entries
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswInternalTriggeringPointPolicy.class);

  /**
   * The DBClass constructor, is called when the class is loaded from the database
   * (e.g. from the dbClassLoad*() methods. If inherited always call the super()
   * constructor first and then load the attributes (super before derived)
   *
   * This constructor sets the tresosDB and the dbId and loads the attributes
   * with their own query.
   * @param tresosDB the tresosDB which owns this object
   * @param dbId the database id of the loaded object
   * @deprecated only used for internal tresosdb problems
   */
  @Deprecated
  public BswInternalTriggeringPointPolicy(TresosDB tresosDB, long dbId) {
    // Runs its own query for this id.
    super();
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad();
  }

  /**
   * Set the TresosDB - used on new objects before dbSave() to associate the
   * object with a TresosDB
   *
   * this method is used when the object is created outside of the dbClassLoad*
   * calls. It associated the object with a TresosDB.
   *
   * @param tresosDB the tresosDB which this object should belong to
   */ 
  @Override 
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reassigning the same TresosDB is a no-op, which lets a child share its parent's TresosDB
    // without a second association.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all persistent instances from a database.<br>
   */
  public static LinkedHashSet<IBswInternalTriggeringPointPolicy> dbClassLoadBswInternalTriggeringPointPolicy(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor under their name and built on first use; the
    // same pattern recurs below.
    PreparedStatement stmnt = da.getPreparedStatement("BswInternalTriggeringPointPolicy_selectIds"); //$NON-NLS-1$
    if (stmnt == null) {
      stmnt = da.createPreparedStatement("BswInternalTriggeringPointPolicy_selectIds", //$NON-NLS-1$
        da.createSelectIds("BSW2_BswApiOptions", "ID",  "BswApiOptions_Type", null));
    } 
    return dbClassLoadBswInternalTriggeringPointPolicy(tresosDB, stmnt, null, recurse);
  }

  /**
   * Load an instance from a database identified via it's id.<br>
   * If the entity is already loaded from the database the entity is returned.<br>
   * The returned object is completely loaded from the database 
   * (the attributes are set). */
  public static IBswInternalTriggeringPointPolicy dbClassLoadBswInternalTriggeringPointPolicy(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // This statement is created anew on every call rather than taken from the accessor's named
    // statements.
    PreparedStatement stmnt = da.createPreparedStatement("BswInternalTriggeringPointPolicy_selectClassById", //$NON-NLS-1$
      da.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
    try {
      stmnt.setLong(1,id);
    }
    catch (SQLException exception) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
      return null;
    }
    LinkedHashSet<IBswInternalTriggeringPointPolicy> loadedClasses = dbClassLoadBswInternalTriggeringPointPolicy(tresosDB, stmnt, null, recurse);
    // Returns null both for a missing id and for a row of another type.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load instances from a database by the passed prepared statement.<br>
   * This method is usually used by the *LoadReferencedObjects() methods that load multiple
   * objects that are referenced by a single one. The PreparedStatement is used to
   * load all referenced objects of the referencing one (specified by id) with one
   * query and create the correct classes from the preparedStatement result.
   * @param tresosDB the TresosDB in which the new objects should be created
   * @param statement the statement to query for the ids of the new objects. The
   *            first column of this query should contain the ids and the second
   *            column the "_type" discriminator value of the object 
   * @param attributes a list of the attributes loaded from the database. If
   *             null selects the dbLoadAttributes are loaded
   */
  public static LinkedHashSet<IBswInternalTriggeringPointPolicy> dbClassLoadBswInternalTriggeringPointPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadBswInternalTriggeringPointPolicy(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load instances from a database by the passed prepared statement.<br>
   * This method is usually used by the *LoadReferencedObjects() methods that load multiple
   * objects that are referenced by a single one. The PreparedStatement is used to
   * load all referenced objects of the referencing one (specified by id) with one
   * query and create the correct classes from the preparedStatement result.
   * @param tresosDB the TresosDB in which the new objects should be created
   * @param statement the statement to query for the ids of the new objects. The
   *            first column of this query should contain the ids and the second
   *            column the "_type" discriminator value of the object
   * @param attributes a list of the attributes loaded from the database. If
   *             null selects the dbLoadAttributes are loaded
   * @param referingIds a list to which the referring objects are added. Every
   *            entry in the list is a Pair with the id of the refering object
   *            (taken from the last column) as "first" and the loaded object as "last"
   */
  public static LinkedHashSet<IBswInternalTriggeringPointPolicy> dbClassLoadBswInternalTriggeringPointPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswInternalTriggeringPointPolicy>> referingIds) {
    LinkedHashSet<IBswInternalTriggeringPointPolicy> classes = new LinkedHashSet<IBswInternalTriggeringPointPolicy>();
    try {
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      // All database work through one accessor is serialized on it. The loaders and setters below
      // lock the same object.
      synchronized (da) {
        ResultSet result = null;
        try {
          result = da.executeQuery(statement);
        } catch (TresosDBException exception) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
          // A failed query yields an empty set, never null; the error is only queued.
          return classes;
        }
        if (result == null)
          return classes;
        int columns = -1;
        // The column count is needed only to find the referring id, which is the last column of
        // each row.
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }
    
        IBswInternalTriggeringPointPolicy o;
        while (result.next()) {        
          o = dbClassLoadCreateClassBswInternalTriggeringPointPolicy(tresosDB,result,attributes);
          if (o == null)
            continue;
          // An id seen twice maps to the same cached instance. The set then holds it once, while
          // referingIds still receives one pair per row.
          classes.add(o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IBswInternalTriggeringPointPolicy>(new Long(result.getLong(columns)),o));
          }
        }
        result.close();
      }
      
      // References are loaded after the result set has been closed, so their own queries do not
      // run while this cursor is open.
      if (recurse) {
        for (IBswInternalTriggeringPointPolicy o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      
      return classes;
    } catch (SQLException exception) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
      return classes;
    }
  }
  
  /**
   * Create class from a ResultSet.<br>
   * This method is used by the dbClassLoad*() methods. It creates the correct
   * class from a ResultSet fetched from the database. It checks the entity cache
   * to determine if the object is already fetched from the database and calls 
   * the object constructor if necessary.
   * @param tresosDB the TresosDB in which the new objects should be created
   * @param result the result set containing the id and the "_type" discriminator of the object
   * @param attributes a list of the attributes loaded from the database. If
   *             null selects the dbLoadAttributes are loaded
   */
  private static IBswInternalTriggeringPointPolicy dbClassLoadCreateClassBswInternalTriggeringPointPolicy(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    IBswInternalTriggeringPointPolicy o;
    try {
      long id = result.getLong(1);
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> typeClass = tresosDB.getFactory().getClass(discriminator);

      // Unknown discriminators and those of other types yield null, which the caller skips. Types
      // derived from this interface are accepted.
      if (typeClass == null || !IBswInternalTriggeringPointPolicy.class.isAssignableFrom(typeClass))
        return null;
      
      // Check if the object is already known in the tresosDB
      o = (IBswInternalTriggeringPointPolicy) da.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);
      if (o == null) { 
        try {
          // With no column list, the constructor runs its own query. Otherwise it reads the
          // attributes from the current row of result.
          if (attributes == null) {
            Constructor<?> constructor = typeClass.getConstructor(TresosDB.class,long.class);
            o = (IBswInternalTriggeringPointPolicy) constructor.newInstance(tresosDB,id);
          } 
          else {
            Constructor<?> constructor = typeClass.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
            o = (IBswInternalTriggeringPointPolicy) constructor.newInstance(tresosDB,id,result,attributes);
          }
          // The instance is cached right after construction, so later rows and the reference
          // loaders find it instead of building a second one.
          da.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception exception) {
          // Reflective failures surface as an unchecked exception rather than a queued error. This
          // includes a concrete class that lacks the matching constructor.
          throw new IllegalStateException("Cannot access class " + typeClass.getName() + ": " + exception.getMessage(),exception); 
        }
      }
      
    } catch (SQLException exception) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
      return null;
    }
      
    return o;
  }
  
  /**
   * Load attributes of class from database (dbLoadAttributes are loaded)<br>
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null,null);
  }
  
  /**
   * Load attributes of class from database.<br>
   *
   * <p>This method is called by the Constructor that is used in dbClassLoad*()
   * methods.
   *
   * @param result
   * a ResultSet that is used to load attributes by it's column indices.
   * All the attributes that are loaded are contained in result if dbLoadResult
   * is not null.
   *
   * @param attributes
   * a List containing the names of the attributes of the result set with result
   * could be null if dbLoadResult is null
   *
   * @return success of the operation
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the TresosDB must be set before loading; these checks throw rather than
    // queue an error.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    
    DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    synchronized (da) {
      boolean ownQuery = false;
      // Without both a row and its column list, the row is fetched here and the column list is
      // replaced by the one this query selects, so the index arithmetic below always matches the
      // row. When the caller supplies both, the cursor must already sit on the row, and the result
      // set is left open for the caller.
      if (result == null || attributes == null) {
        ownQuery = true;
        // build a query and execute it to fill the objects attributes
        PreparedStatement stmnt = 
          da.getPreparedStatement("BswInternalTriggeringPointPolicy_selectClassSingleAttributes"); //$NON-NLS-1$
        String[] attrs = { "enableTakeAddress" };
        try {
          if (stmnt == null) {
            stmnt = da.createPreparedStatement("BswInternalTriggeringPointPolicy_selectClassSingleAttributes",
              da.createSelectRowById("BSW2_BswApiOptions", "ID",  "BswApiOptions_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1,m_dbId);
          result = da.executeQuery(stmnt);
          // No row for this id returns false without queuing an error.
          if (result == null || !result.next())
            return false;
        }
        catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
          return false;
        } catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
          return false;
        }
      }
  
      try {
        String discriminator = result.getString(2);
        // Rows are told apart by their type column. A row whose discriminator is not this class's
        // value is rejected with INVALID_TYPE, and nothing is loaded from it.
        if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
            this.getClass().getSimpleName(),Long.toString(m_dbId))); 
          return false;
        }
      } catch (SQLException exception) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
        return false;
      }
      
      try {
        // While this flag is set, dbSave returns at once, so applying loaded values through the
        // setters never writes them back. The finally block clears the flag on every path.
        m_dbLoop = true;
        int idx;
        // Columns 1 and 2 of every row hold the id and the discriminator, so attribute columns
        // start at 3. With attributes ["enableTakeAddress"] the index is 0 and the value is read
        // from column 3.
        idx = attributes.indexOf("enableTakeAddress") + 3;
        // The column's metadata type decides, not the stored value. A Types.NULL column marks
        // enableTakeAddress invalid, and any other type is read as a boolean.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setEnableTakeAddress(result.getBoolean(idx));
        }
        else {
          setEnableTakeAddressInvalid();
        }
        if (ownQuery)
          result.close();
      } catch (SQLException exception) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Load referenced objects from the database
   * @see IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadBswInternalTriggeringPoint(false);
    dbLoadBswInternalBehavior(false);
  }

  /**
   * Save object to it's TresosDB
   */
  public void dbSave() throws TresosDBException {
    // Does nothing for an object without a TresosDB or without a row; use dbSave(tresosDB) to
    // store a new one.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null,DB_SAVE_BOTH);
  }
  
  /**
   * Save object to a TresosDB
   */
  public void dbSave(TresosDB tresosDB)  throws TresosDBException {
    dbSave(tresosDB,DB_SAVE_BOTH);
  }
  
  /**
   * Save object to a TresosDB
   */
  public void dbSave(TresosDB tresosDB, int refs)  throws TresosDBException {
    // refs is a bit set: 1 writes the own row, 2 writes the reference columns, and 3 does both. An
    // object whose refs has neither bit set is refused. While dbLoad is applying values, nothing
    // is saved.
    if (m_dbLoop) {
      return;
    }
    
    // Once it has a row, an object stays bound to its TresosDB until it is deleted.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // An object that already has a row is not rewritten through dbSave(tresosDB); only refs 2 goes
    // on. dbSave() passes null and so reaches the update branch.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // The parent must already belong to the same TresosDB before this entity can be written.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) 
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
      
    DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here. Inside a caller's
    // transaction, the caller decides.
    boolean hasTransaction = da.hasTransaction();
    try {
      if (!hasTransaction) da.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // refs 2 needs an existing row, because the reference columns live in it.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveBswInternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
      }
      // add new entry to database
      else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes;
        insertSingleAttributes = da.getPreparedStatement("BswInternalTriggeringPointPolicy_insertSingleAttributes"); //$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = da.createPreparedStatement("BswInternalTriggeringPointPolicy_insertSingleAttributes", da.createInsertRow("BSW2_BswApiOptions", "BswApiOptions_Type",
                                new String[] { "enableTakeAddress" }));
          }
          

          // Parameter 1 is the discriminator and parameter 2 is enableTakeAddress. An invalid
          // value is written as SQL NULL.
          insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
          if (isEnableTakeAddressValid()) insertSingleAttributes.setBoolean(2,getEnableTakeAddress());
          else insertSingleAttributes.setNull(2,Types.BOOLEAN);
          // Exactly one inserted row counts as success. Anything else queues FAILED_UPDATE, and
          // the transaction is rolled back.
          if (da.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
              this.getClass().getSimpleName() + " to database")); 
            return;
          }
          // The generated id must be known before custom attributes are saved and before the cache
          // entry is added, because the cache is looked up by id.
          m_dbId = da.queryId();
        }
        catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
          return;
        }
        
        dbSaveCustomAttributes();
        da.getPersistentEntityCache().addEntity(this);
        
        // References are written only together with a new row. Updating an existing row leaves
        // them to a separate call with refs 2.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveBswInternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
          dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        PreparedStatement updateSingleAttributes;
        updateSingleAttributes = da.getPreparedStatement("BswInternalTriggeringPointPolicy_updateSingleAttributes"); //$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = da.createPreparedStatement("BswInternalTriggeringPointPolicy_updateSingleAttributes", da.createUpdateRow("BSW2_BswApiOptions", "ID",  "BswApiOptions_Type", new String[] { "enableTakeAddress" }));
          }
          
          updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
          if (isEnableTakeAddressValid()) updateSingleAttributes.setBoolean(2,getEnableTakeAddress());
          else updateSingleAttributes.setNull(2,Types.BOOLEAN);
          // Parameter 3 selects the row by its id.
          updateSingleAttributes.setLong(3,m_dbId);
          if (da.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswApiOptions")); 
            return;
          }
        }
        catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
          return;
        }
      }
      
      if (!hasTransaction) da.commitTransaction();
    } 
    catch (SQLException exception) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
      return;
    }
    finally {
      // Any return before the commit, such as after a failed insert or update, leaves the
      // transaction open, and it is rolled back here.
      if (!hasTransaction && da.hasTransaction()) da.rollbackTransaction();
    }
  }

  /**
   * Delete the object from the database
   */
  public void dbDelete() throws TresosDBException {
    // Deleting an object that has no row does nothing.
    if (!dbIsPersistent())
      return;

    // unset references in case we have lost the reference to a child
    // delete objects is done below
    unsetAllBswInternalTriggeringPoint();
    unsetAllBswInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = da.hasTransaction();
    try {
      if (!hasTransaction) da.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = da.getPreparedStatement("BswInternalTriggeringPointPolicy_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
          removeSingleAttributes = da.createPreparedStatement("BswInternalTriggeringPointPolicy_removeSingleAttributes", da.deleteRowById("BSW2_BswApiOptions", "ID"));

        removeSingleAttributes.setLong(1,m_dbId);
        da.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException exception) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
      }

      if (!hasTransaction) da.commitTransaction();
    }
    catch (SQLException exception) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
    }
    finally {
      if (!hasTransaction && da.hasTransaction()) da.rollbackTransaction();
    }
    // These steps run even after queued failures. Afterwards the object has no TresosDB and id -1,
    // which the m_dbId < 0 checks in this class treat as not stored.
    da.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
    
    
  //
  // Class IBswInternalTriggeringPointPolicy
  ////////////////////////////////////////////

  ///////////////////////////////////////////////
  // Class BswInternalTriggeringPointPolicy
  //

  /** uses internal */
  private IBswInternalTriggeringPoint m_bswInternalTriggeringPoint = null;
  /** @see this#getBswInternalTriggeringPoint() */
  protected void setBswInternalTriggeringPoint_(IBswInternalTriggeringPoint bswInternalTriggeringPoint) { 
    setBswInternalTriggeringPoint(bswInternalTriggeringPoint);
  }
  /** get BswInternalTriggeringPoint_ as implementation class */ 
  protected BswInternalTriggeringPoint getBswInternalTriggeringPoint_() { 
    dbLoadBswInternalTriggeringPoint(false);
    checkBswInternalTriggeringPoint();
    return (BswInternalTriggeringPoint) m_bswInternalTriggeringPoint;
  }
  /**
   * The stored value is loaded first, so the comparison and the unset act on the current database
   * state. The old link is cleared before the new one is written.
   */
  public void setBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint) throws TresosDBException {
    dbLoadBswInternalTriggeringPoint(false);
    if (m_bswInternalTriggeringPoint == bswInternalTriggeringPoint) return;
    checkSetBswInternalTriggeringPoint(bswInternalTriggeringPoint);
    if (m_bswInternalTriggeringPoint != null) {
      dbUnsetBswInternalTriggeringPoint(m_bswInternalTriggeringPoint);
    }
    m_bswInternalTriggeringPoint = bswInternalTriggeringPoint;
    if (m_bswInternalTriggeringPoint != null) {
      dbSetBswInternalTriggeringPoint(m_bswInternalTriggeringPoint);
    }
  }

  /** 
   * checks the precondition for the bswInternalTriggeringPoint setter 
   * <p>INTERNAL USE ONLY</p>
   *
   */
  private void checkSetBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint) throws TresosDBException {
    if (bswInternalTriggeringPoint == null) return;
    // The reference is refused only when both sides already belong to different TresosDBs; a side
    // not yet stored passes.
    if (dbGetTresosDB() != null && bswInternalTriggeringPoint.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalTriggeringPoint.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  protected void unsetAllBswInternalTriggeringPoint() throws TresosDBException {
    setBswInternalTriggeringPoint(null);
  }
  public IBswInternalTriggeringPoint getBswInternalTriggeringPoint() throws TresosDBException {
    dbLoadBswInternalTriggeringPoint(false);
    checkBswInternalTriggeringPoint();
    return m_bswInternalTriggeringPoint;
  }
  public IBswInternalTriggeringPoint getValidBswInternalTriggeringPoint() throws TresosDBException {
    if (!isBswInternalTriggeringPointValid()) {
      throw newInvalidQueryException("BswInternalTriggeringPoint");
    }
    return getBswInternalTriggeringPoint();
  }
  public boolean isBswInternalTriggeringPointValid() throws TresosDBException {
    dbLoadBswInternalTriggeringPoint(false);
    checkBswInternalTriggeringPoint();
    if (m_bswInternalTriggeringPoint == null) return false;
    return true;
  }
  public boolean isBswInternalTriggeringPointOptional() {
    return true;
  }
  /**
   * A target that has been removed from the database is dropped, so this stored entity does not
   * keep pointing at it.
   */
  private void checkBswInternalTriggeringPoint() throws TresosDBException {
    /** check for cleanup problems */
    if (dbIsPersistent()) {
      if (m_bswInternalTriggeringPoint != null && !m_bswInternalTriggeringPoint.dbIsPersistent()) {
        setBswInternalTriggeringPoint(null);
      }
    }
  }

  private void dbSetBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint) throws TresosDBException {
    dbSetBswInternalTriggeringPoint(bswInternalTriggeringPoint,DB_SAVE_BOTH);
  }
  private boolean m_dbIsSetBswInternalTriggeringPoint = false;
  /**
   * The foreign key is written only when this entity is stored, and the target must be stored too,
   * otherwise TresosDBException 8 is thrown. Once written, the flag stops further writes until
   * dbUnset clears it.
   */
  private void dbSetBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint,int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da) {
        if (!bswInternalTriggeringPoint.dbIsPersistent()) 
          throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(BswInternalTriggeringPointPolicy.class.getSimpleName(), "bswInternalTriggeringPoint", this.getNearestIdentifiableAsPath(), IBswInternalTriggeringPoint.class.getSimpleName()));
        if (!m_dbIsSetBswInternalTriggeringPoint) {
          long otherId = bswInternalTriggeringPoint.dbGetId();
      
          PreparedStatement query = da.getPreparedStatement("BswInternalTriggeringPointPolicy_dbSetBswInternalTriggeringPoint");
          try {
            if (query == null) {
              query = da.createPreparedStatement("BswInternalTriggeringPointPolicy_dbSetBswInternalTriggeringPoint", da.createUpdateRow("BSW2_BswApiOptions","ID",null,new String[] { "BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID" }));
            }
      
            // Parameter 1 is the target id, and parameter 2 is the id of this row.
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetBswInternalTriggeringPoint = true;
          } catch (SQLException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
          }
        }
      }
    }
  }
  private void dbUnsetBswInternalTriggeringPoint(IBswInternalTriggeringPoint bswInternalTriggeringPoint) {
    // The column is cleared only if this entity wrote or loaded it. The flag is reset in every
    // case.
    if (dbIsPersistent() && m_dbIsSetBswInternalTriggeringPoint) {
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da) {
        PreparedStatement query = da.getPreparedStatement("BswInternalTriggeringPointPolicy_dbSetBswInternalTriggeringPoint");
        try {
          if (query == null) {
            query = da.createPreparedStatement("BswInternalTriggeringPointPolicy_dbSetBswInternalTriggeringPoint", da.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[] { "BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID" }));
          } 
          // Writes SQL NULL into the foreign key column.
          query.setNull(1,Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
        }
        catch (TresosDBException exception) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
        }
      }
    }
    m_dbIsSetBswInternalTriggeringPoint = false;
  }
  
  protected void dbLoadBswInternalTriggeringPoint(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = da.getPersistentEntityCache();
      synchronized (da) {
        // One join query loads the triggering points of all policies at once. Slot 2 of the type's
        // loaded flags records this, so later calls skip the query unless recurse is set.
        if (recurse || !cache.isLoaded(dbGetType(),2)) {
          List<String> dbLoadAttributesBswInternalTriggeringPoint = Arrays.asList(new String[] { "category", "uuid", "shortName", "swImplPolicy" });
          PreparedStatement query = da.getPreparedStatement("BswInternalTriggeringPointPolicy_dbLoadBswInternalTriggeringPoint");
          try {
            if (query == null) {
              query = da.createPreparedStatement("BswInternalTriggeringPointPolicy_dbLoadBswInternalTriggeringPoint",
                da.createSelectIdsFromJoin("BSW2_BswInternalTriggeringPoint", "ID", null, "BSW2_BswApiOptions", "ID", 
                                      "BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID", 
                                      dbLoadAttributesBswInternalTriggeringPoint.toArray(new String[dbLoadAttributesBswInternalTriggeringPoint.size()]))
              );
            }
            List<Pair<Long,IBswInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long,IBswInternalTriggeringPoint>>();
            // load referenced objects and remember where to set them
            BswInternalTriggeringPoint.dbClassLoadBswInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesBswInternalTriggeringPoint, recurse, referencedIds);
            // Cleared first, so that a policy with no referring row ends up with no target.
            m_bswInternalTriggeringPoint = null;
            boolean isDbClassLoadBswInternalTriggeringPointPolicy = false;
            for (Pair<Long,IBswInternalTriggeringPoint> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBswInternalTriggeringPointPolicy other = (IBswInternalTriggeringPointPolicy) cache.getEntity(dbGetType(),id);
              // A referring policy not yet in the cache triggers one load of all policies, and
              // then the lookup is retried. The flag limits that load to once per pass.
              if (other == null && !isDbClassLoadBswInternalTriggeringPointPolicy) {
                dbClassLoadBswInternalTriggeringPointPolicy(m_tresosDB,false);
                isDbClassLoadBswInternalTriggeringPointPolicy = true;
                other = (IBswInternalTriggeringPointPolicy) cache.getEntity(dbGetType(),id);
              }
              // Also skips ids whose policy still cannot be found after the reload.
              if (other instanceof BswInternalTriggeringPointPolicy) {
                ((BswInternalTriggeringPointPolicy)other).m_bswInternalTriggeringPoint = referencedId.getLast();
                ((BswInternalTriggeringPointPolicy)other).m_dbIsSetBswInternalTriggeringPoint = true;
              }
            }
            // A TresosDBException skips this line, so the load is tried again on the next access.
            cache.setLoaded(dbGetType(),2);
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage())); 
          }
        }
      }
    }
  }
  /**
   * Rewrites the stored reference. Nothing happens when the reference is unset or this entity is
   * not stored, and the written flag keeps the update from being issued twice.
   */
  protected void dbSaveBswInternalTriggeringPoint(int ref) throws TresosDBException {   
    if (dbIsPersistent() && m_bswInternalTriggeringPoint != null) {
      dbSetBswInternalTriggeringPoint(m_bswInternalTriggeringPoint,ref);
    }
  }

  /** uses internal */
  private IBswInternalBehavior m_bswInternalBehavior = null;
  /** @see this#getBswInternalBehavior() */
  protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) { 
    setBswInternalBehavior(bswInternalBehavior);
  }
  /** get BswInternalBehavior_ as implementation class */ 
  protected BswInternalBehavior getBswInternalBehavior_() { 
    dbLoadBswInternalBehavior(false);
    return (BswInternalBehavior) m_bswInternalBehavior;
  }
  /**
   * Set the bswInternalBehavior this BSW Internal Triggering Point Policy
   * 
   *       Use this method to set the value of the "bswInternalBehavior" reference. 
   * @param bswInternalBehavior IBswInternalBehavior the bswInternalBehavior
   * 
   * @see #getBswInternalBehavior
   */
  public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    dbLoadBswInternalBehavior(false);
    if (m_bswInternalBehavior == bswInternalBehavior) return;
    checkSetBswInternalBehavior(bswInternalBehavior);
    nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
  }
  /**
   * Non-recursive setter for bswInternalBehavior
   */
  public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    // Updates both sides of the parent link: this entity leaves the old parent's list, then joins
    // the new parent's list and takes its TresosDB.
    dbLoadBswInternalBehavior(false);
    if (m_bswInternalBehavior == bswInternalBehavior) return;
    
    // unlink internalTriggeringPointPolicys
    IBswInternalBehavior old = m_bswInternalBehavior;
    // from BswInternalBehavior to InternalTriggeringPointPolicy
    if (old instanceof BswInternalBehavior) {
      ((BswInternalBehavior)old).nonRecursiveRemoveInternalTriggeringPointPolicy(this);
    }
  
    // link to parent and set TresosDB
    if (bswInternalBehavior == null) {
      // Losing the parent deletes this entity from the database and detaches it from any TresosDB.
      m_bswInternalBehavior = null;
      dbUnsetBswInternalBehavior(old);
      dbSetTresosDB(null);
    }
    m_bswInternalBehavior = bswInternalBehavior;
    if (m_bswInternalBehavior != null) {
      // from BswInternalBehavior to InternalTriggeringPointPolicy
      if (m_bswInternalBehavior instanceof BswInternalBehavior) {
        ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddInternalTriggeringPointPolicy(this);
      }
      
      // A child always adopts its parent's TresosDB. dbSetTresosDB ignores the call when the
      // TresosDB is unchanged.
      dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
      dbSetBswInternalBehavior(m_bswInternalBehavior);
    }
  }
  /** 
   * checks the precondition for the bswInternalBehavior setter 
   * <p>INTERNAL USE ONLY</p>
   *
   */
  private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    if (bswInternalBehavior == null) return;
    // An entity that is stored without a parent is a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  protected void unsetAllBswInternalBehavior() throws TresosDBException {
    setBswInternalBehavior(null);
  }
  /**
   * Get bswInternalBehavior of this BSW Internal Triggering Point Policy
   * If the reference doesn't exist the method returns null.
   * 
   *       Use this method to read the "bswInternalBehavior" reference.
   * @return IBswInternalBehavior the bswInternalBehavior
   * 
   * @see #getValidBswInternalBehavior()
   */
  public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
    dbLoadBswInternalBehavior(false);
    return m_bswInternalBehavior;
  }
  /**
   * Get bswInternalBehavior of this BSW Internal Triggering Point Policy
   * 
   *         Use this method to read the "bswInternalBehavior" reference.
   *      
   *
   *       Throws an exception if the reference is not set.
   * @return IBswInternalBehavior the bswInternalBehavior or throws an exception if not set
   * @throws TresosDBException in case the value of the reference is not set or invalid.
   * 
   * @see #getBswInternalBehavior
   * @see #isBswInternalBehaviorValid()
   */
  public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
    if (!isBswInternalBehaviorValid()) {
      throw newInvalidQueryException("BswInternalBehavior");
    }
    return getBswInternalBehavior();
  }
  /**
   * validity state of attribute bswInternalBehavior 
   * @return boolean true when the attribute is valid, false otherwise
   * @see #getBswInternalBehavior
   * @see #getValidBswInternalBehavior()
   */
  public boolean isBswInternalBehaviorValid() throws TresosDBException {
    if (getBswInternalBehavior() == null) return false;
    return true;
  }
  public boolean isBswInternalBehaviorOptional() {
    return true;
  }
  
  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    dbSetBswInternalBehavior(bswInternalBehavior,DB_SAVE_BOTH);
  }
  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior,int ref) throws TresosDBException {
  }
  private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    // losing the parent removes this entity from the database
    dbDelete();
  }
  
  protected void dbLoadBswInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = da.getPersistentEntityCache();
      synchronized (da) {
        // Same scheme as the triggering point loader, using slot 3 of the loaded flags.
        if (recurse || !cache.isLoaded(dbGetType(),3)) {
          List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName" });
          PreparedStatement query = da.getPreparedStatement("BswInternalTriggeringPointPolicy_dbLoadBswInternalBehavior");
          try {
            if (query == null) {
              query = da.createPreparedStatement("BswInternalTriggeringPointPolicy_dbLoadBswInternalBehavior",
                da.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", 
                                      "BSW2_BswApiOptions", "ID", 
                                      "BswInternalTriggeringPointPolicy_BswInternalBehavior_ID", 
                                      dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()]))
              );
            }
            List<Pair<Long,IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IBswInternalBehavior>>();
            // load referenced objects and remember where to set them
            BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
            // Cleared first, so that a policy with no referring row ends up without a parent.
            m_bswInternalBehavior = null;
            boolean isDbClassLoadBswInternalTriggeringPointPolicy = false;
            for (Pair<Long,IBswInternalBehavior> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBswInternalTriggeringPointPolicy other = (IBswInternalTriggeringPointPolicy) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadBswInternalTriggeringPointPolicy) {
                dbClassLoadBswInternalTriggeringPointPolicy(m_tresosDB,false);
                isDbClassLoadBswInternalTriggeringPointPolicy = true;
                other = (IBswInternalTriggeringPointPolicy) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof BswInternalTriggeringPointPolicy) {
                ((BswInternalTriggeringPointPolicy)other).m_bswInternalBehavior = referencedId.getLast();
              }
            }
            // A TresosDBException skips this line, so the load is tried again on the next access.
            cache.setLoaded(dbGetType(),3);
          } catch (TresosDBException exception) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage())); 
          }
        }
      }
    }
  }
  protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_bswInternalBehavior != null) {
      dbSetBswInternalBehavior(m_bswInternalBehavior,ref);
    }
  }
  
  //
  // Class BswInternalTriggeringPointPolicy
  ///////////////////////////////////////////////
  
  
  /////////////////////////////////////////
  // Class IClassEntity
  //
  /**
   * List of all parent classes for this class
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList (
      IARPackage.class,
      IAUTOSAR.class,
      IBswInternalBehavior.class,
      IBswModuleDescription.class
    );
  }

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {
    // The only parent is the bswInternalBehavior, and reading it may trigger its lazy load.
    IClassEntity parent;
    parent = (IClassEntity) this.getBswInternalBehavior();
    if (parent != null)
      return parent;
		return null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	public IClassEntity newInstance() {
		return new BswInternalTriggeringPointPolicy();
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(IClassEntity)
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results;
		results = new LinkedList<IClassEntity>();
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results;
		results = new LinkedList<IClassEntity>();
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddChild(String name, IClassEntity child) {
		// This class has no children, so every child-type query throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
	 */
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

  /**
   * List of String containing all possible association names for this class
   */
  private static List<String> s_modelReferenceNames = null;

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
	 */
  public Class<?> modelGetChildType(String name) {
		switch(name) {
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IReferenceEntity#modelGetReferenceNames()
	 */
	public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // bswInternalTriggeringPoint is the only reference; bswInternalBehavior is the parent and is
      // not listed.
      List<String> modelReferenceNames = Arrays.asList(
        "bswInternalTriggeringPoint"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
	  return s_modelReferenceNames;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results;
		results = new LinkedList<IClassEntity>();
    if (getBswInternalTriggeringPoint() != null) {
      results.add((IClassEntity)getBswInternalTriggeringPoint());
    }
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results;
		results = new LinkedList<IClassEntity>();
		switch(name) {
      case "bswInternalTriggeringPoint":
        if (getBswInternalTriggeringPoint() != null) {
          results.add((IClassEntity)getBswInternalTriggeringPoint());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
      case "bswInternalTriggeringPoint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
      case "bswInternalTriggeringPoint":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
      case "bswInternalTriggeringPoint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddReference(String ref, IClassEntity newRef) {
		switch(ref) {
      case "bswInternalTriggeringPoint":
        // Anything that is not an IBswInternalTriggeringPoint is rejected before the setter runs.
        if (!(newRef instanceof IBswInternalTriggeringPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref" + " is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName()); //$NON-NLS-1$
        }
        setBswInternalTriggeringPoint((IBswInternalTriggeringPoint)newRef); 
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref); 
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveReference(String ref, IClassEntity oldRef) {
		switch(ref) {
      case "bswInternalTriggeringPoint":
        if (!(oldRef instanceof IBswInternalTriggeringPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref" + " is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName()); //$NON-NLS-1$
        }
        // The reference is single-valued, so removal clears it whatever target oldRef names;
        // oldRef is only type-checked.
        setBswInternalTriggeringPoint(null); 
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref); 
		}
  }

  /**
   * Returns true if the name is a single valued reference
   *
   * @param name the name of the reference type
   * @return true if the reference is single valued
   */
	public boolean modelIsSingleValueReference(String name) {
    switch(name) { 
      case "bswInternalTriggeringPoint":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
  }
  
  /**
   * List of String containing all possible attribute names for this class
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      case "bswInternalTriggeringPoint":
        return IBswInternalTriggeringPoint.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    }
  }


  /**
   * Get all possible attribute names for this entity
   * @return list of valid attribute names
   */
	public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        // inherited
        "enableTakeAddress"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
	  return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
    List<Object> results;
		results = new LinkedList<Object>();
		switch(name) {
      case "enableTakeAddress":
        // An invalid value yields an empty list rather than a null element.
        if (isEnableTakeAddressValid()) results.add(getEnableTakeAddress());
        break;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results;
		results = new LinkedList<Object>();
    if (isEnableTakeAddressValid()) results.add(getEnableTakeAddress());
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch(name) {
      case "enableTakeAddress":
        // value must be a Boolean; any other type fails with a ClassCastException.
        setEnableTakeAddress((Boolean) value);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
      case "enableTakeAddress":
        // The passed value is ignored, and the attribute is simply made invalid.
        setEnableTakeAddressInvalid();
        break;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
  }
  
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
      case "enableTakeAddress":
        return true;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

  public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "enableTakeAddress":
			return boolean.class;
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
  }

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(IVerifier, boolean, APIOperationStatus)
	 */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only verifiers derived from AbstractVerifier run checks. A null or other verifier only adds
    // a status entry, and nothing at all is reported when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyBswInternalTriggeringPointPolicy(this, status);
    }
    else if (verifier == null) {
      if (status != null)  
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
        ((Class<?>) BswInternalTriggeringPointPolicy.class).getName()));
    }
    else {
      if (status != null) 
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
        verifier.getClass().getName(),
        ((Class<?>) BswInternalTriggeringPointPolicy.class).getName()));
    }
  }
  //
	// Class IClassEntity
	/////////////////////////////////////////
  

	/////////////////////////////////////////
	// Class AbstractTresosDBObject (support for custom attributes)
	//
 	@Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this class name as a literal
    // string, so the string must follow any rename of the class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      dbGetFactory().getModelType(),"BswInternalTriggeringPointPolicy");  //$NON-NLS-1$
  }
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
      dbGetFactory().getModelType(), "BswInternalTriggeringPointPolicy", attributeName);  //$NON-NLS-1$
  }
	//
	// Class AbstractTresosDBObject (support for custom attributes)
	/////////////////////////////////////////

}
