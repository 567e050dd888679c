/*
 * Stores and exposes one diagnostic service element, made of an access permission validity, a
 * category, a uuid and a short name, in the shared DIA2_DiagnosticCommonElement table, where a
 * type column separates it from sibling element types. Static loaders run a select and turn each
 * row into an object through the persistent entity cache and reflection, and can then load each
 * object's references. Instance dbLoad fills the fields from a row, dbSave inserts or updates the
 * row inside a transaction, and dbDelete unsets references before removing the row. The model*
 * methods give name-based access to the four attributes and the single accessPermission reference,
 * and report no children. Most database failures are queued on the TresosDB as error statuses
 * rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance is tied to at most one TresosDB through m_tresosDB and to one row through m_dbId.
 * A negative m_dbId means no row has been written yet, and most persistence methods below branch
 * on these two fields.
 */
@SuppressWarnings("all")
public class DiagnosticRequestEmissionRelatedDTCClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestEmissionRelatedDTCClass, IConstants, IModelElementNames {
  /**
   * Used by newInstance; it assigns a fresh random UUID but leaves the short name unset and the
   * object unbound to any database.
   */
  protected DiagnosticRequestEmissionRelatedDTCClass() {
    this.setUuid(UUID.randomUUID().toString());
  }
  
  public DiagnosticRequestEmissionRelatedDTCClass(final String shortName) {
    // The short name is checked before anything is assigned; the new object gets a random UUID and
    // has no database row until it is saved.
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticRequestEmissionRelatedDTCClass.class;
  }
  
  /**
   * Type key for this class, looked up from the factory. Every insert and update writes it into
   * the DiagnosticCommonElement_Type column, and dbLoad compares it with column 2 to reject rows
   * of other types.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestEmissionRelatedDTCClass.class);
  
  /**
   * Constructs an Object representation for a database entity.
   * This Constructor should only be used for the TresosDB internals.
   */
  @Deprecated
  public DiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, final long id) {
    // Both fields must be set before dbLoad, which throws when the id is negative or the TresosDB
    // is null and otherwise issues its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructs an Object representation for a database entity.
   * This Constructor should only be used for the TresosDB internals.
   */
  @Deprecated
  public DiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // A caller-supplied row is read in place without advancing the cursor, so the caller must
    // already be positioned on the row for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // For the same database there is nothing to do; any other value, including null, goes to the
    // inherited handling.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /** 
   * Returns all instances of this type of the TresosDB.
   * @param tresosDB where to load the instances from.
   * @param recurse Whether to recursivly load all referenced AUTOSAR Entities needed by the meta model.
   * @return the list of element instances.
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select statement is cached in the accessor under this name and is created only on the
    // first call.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_selectIds");
    if(selectIds == null) {
        selectIds = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // Null attributes make each row be built through the (TresosDB, long) constructor, which runs
    // its own attribute query for every row.
    return dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(tresosDB, selectIds, null, recurse);
  }
  
  /** 
   * Returns the instance stored with the given id.
   * @param tresosDB where to load the instance from.
   * @param id of the instance to load;
   * @param recurse Whether to recursivly load all referenced AUTOSAR Entities needed by the meta model.
   * @return the loaded instance, or null if none was found.
   */
  public static IDiagnosticRequestEmissionRelatedDTCClass dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Selects the single row for this id; a failure while binding the id is queued and yields
    // null.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
        selectClassById.setLong(1, id);
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
    final LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass> loadedClasses = dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(tresosDB, selectClassById, null, recurse);
    // The set holds at most the one matching row. An empty set, for example when the row belongs
    // to another type, gives null.
    return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
  }
  
  /** 
   * Load all instances of this type using the given prepared statement and attribute mapping.
   * @param tresosDB where to load the instances from.
   * @param statement the select statement to be executed to gather the elements.
   * @param attributes the mapping between values of the select statement and the datamodel attribute.
   * @param recurse whether all first level references of the returned elements shall be loaded as well.
   * @return the list of loaded elements.
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, final boolean recurse)  {
  	return dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(tresosDB, statement, attributes, recurse, null);
  }
  
  /** 
   * Load all instances of this type using the given prepared statement and attribute mapping.
   * @param tresosDB where to load the instances from.
   * @param statement the select statement to be executed to gather the elements.
   * @param attributes the mapping between values of the select statement and the datamodel attribute.
   * @param recurse whether all first level references of the returned elements shall be loaded as well.
   * @return the list of loaded elements.
   */
  public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass> dbClassLoadDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCClass>> referingIds) {
    // Set order follows the result rows. Rows resolve through the entity cache, so a row whose
    // object is already cached adds that same instance, and the set stores it once.
    final LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass> classes = new LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCClass>();
    try {
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// The accessor lock is held for the whole query and row walk, so other lock holders on
    	// this accessor cannot run statements while this result is open. dbLoadReferenced below
    	// runs after the lock is released.
    	synchronized((Object) accessor) {
            ResultSet result = null;
            try {
                result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            // A null result counts as no rows, not as an error.
            if (result == null) {
                return classes;
            }
            // When referingIds is given, the last column of each row is taken as the referring id;
            // for a row of 7 columns, getLong(7) is paired with the object.
            int columns = referingIds==null?-1:result.getMetaData().getColumnCount();
            while(result.next()) {
            	final IDiagnosticRequestEmissionRelatedDTCClass o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCClass(tresosDB, result, attributes);
        		// Rows whose discriminator maps to an unknown or incompatible class are skipped.
        		if(o == null) continue;
        		classes.add(o);
        		if(referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
            result.close();
    	}
            if (recurse) {
                for (IDiagnosticRequestEmissionRelatedDTCClass o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        return classes;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
  }
  
  /** 
   * Load all instances of this type using the given prepared statement and attribute mapping.
   * @param tresosDB where to load the instances from.
   * @param statement the select statement to be executed to gather the elements.
   * @param attributes the mapping between values of the select statement and the datamodel attribute.
   * @param recurse whether all first level references of the returned elements shall be loaded as well.
   * @return the list of loaded elements.
   */
  public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCClass> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, final boolean recurse)  {
  	return dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCClass(tresosDB, statement, attributes, recurse, null);
  }
  
  /** 
   * Load all instances of this type using the given prepared statement and attribute mapping.
   * @param tresosDB where to load the instances from.
   * @param statement the select statement to be executed to gather the elements.
   * @param attributes the mapping between values of the select statement and the datamodel attribute.
   * @param recurse whether all first level references of the returned elements shall be loaded as well.
   * @return the list of loaded elements.
   */
  public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCClass> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCClass>> referingIds) {
    // Same walk as the set variant but keyed by short name. A later row with an equal short name
    // replaces the earlier value, and the key keeps its first position.
    final LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCClass> classes = new LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCClass>();
    try {
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	synchronized((Object) accessor) {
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
            int columns = referingIds==null?-1:result.getMetaData().getColumnCount();
            while(result.next()) {
            	final IDiagnosticRequestEmissionRelatedDTCClass o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCClass(tresosDB, result, attributes);
        		if(o == null) continue;
        		classes.put(o.getShortName(), o);
        		if(referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
            result.close();
    	}
            if (recurse) {
                for (IDiagnosticRequestEmissionRelatedDTCClass o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        return classes;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
  }
  
  /**
   * Creates a Java Object of the read database row and adds it to the cache of the TresosDB.
   * @param tresosDB where to load the instances from.
   * @param result the read database row.
   * @param attributes the list of loaded attributes of the database row.
   */
  private static IDiagnosticRequestEmissionRelatedDTCClass dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCClass(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
      try {
    	// Column 1 holds the row id and column 2 the type discriminator, which the factory maps
    	// back to a Java class.
    	long id = result.getLong(1);
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	String discriminator = result.getString(2);
    	Class<?> type = tresosDB.getFactory().getClass(discriminator);
    	// A subclass type also passes this check, so the object built may be of a more derived
    	// class than this one.
    	if(type == null || !IDiagnosticRequestEmissionRelatedDTCClass.class.isAssignableFrom(type)) return null;
    	// The cache is keyed by the common base class and the id, so a row already held in the
    	// cache comes back as the existing object instead of a second copy.
    	IDiagnosticRequestEmissionRelatedDTCClass o = (IDiagnosticRequestEmissionRelatedDTCClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
    	if(o != null) return o;
      		try {
      			// Without an attribute list, the two-argument constructor reloads the row itself.
      			// With one, the four-argument constructor reads from the current row of result.
      			if(attributes == null) {
      				Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
      				o = (IDiagnosticRequestEmissionRelatedDTCClass)c.newInstance(new Object[] {tresosDB, id});
      			} else {
      				Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
      				o = (IDiagnosticRequestEmissionRelatedDTCClass)c.newInstance(new Object[] {tresosDB, id, result, attributes});
      			}
      			// Adding the object to the cache after construction means a later lookup for this
      			// id returns this same object.
      			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      			return o;
      	     } catch (Exception e) {
      	         // Any reflective failure, such as a missing public constructor, is rethrown
      	         // unchecked with the class name.
      	         throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      	   }
  	} catch (SQLException e) {
  	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  	                return null;
  	}
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
  	// Null arguments make dbLoad run its own query.
  	return dbLoad(null, null);
  }
  
  /**
   * Loads the Object from the database. If the result set parameter is given only the given attributes will be loaded.
   * @param result the database read result used to load the attributes.
   * @param attributes the list of attribute names of the read result.
   * @return true if it exists in the database, false otherwise.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized((Object) accessor) {
          boolean ownQuery = false;
          // A caller's result is used only when both it and the attribute names are given.
          // Otherwise the own select below fetches the four attributes in this fixed order.
          if(result == null || attributes == null) {
              ownQuery = true;
              PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_selectClassSingleAttributes");
              String[] attrs = new String[]{"accessPermissionValidity","category","uuid","shortName"};
              try {
                  if(stmnt == null) {
                      stmnt = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                  }                
                  // The attribute list is replaced by the fixed names, so the column offsets below
                  // match the own select.
                  attributes = Arrays.asList(attrs);
                  stmnt.setLong(1, m_dbId);
              result = accessor.executeQuery(stmnt);
              // A missing row yields false without queuing an error.
              if (result == null || !result.next()) {
                  return false;
              }
              } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return false;
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return false;
              }
      	}
          
          try {
              String discriminator = result.getString(2);
              // Rows written by another type that shares the table are refused with an
              // INVALID_TYPE status.
              if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                  m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                  return false;
              }
          } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
              return false;
          }
          try {
              // While m_dbLoop is set, dbSave returns at once, so any save reached from the
              // setters below is skipped; the finally clause clears the flag on every exit.
              m_dbLoop = true;
              // Columns 1 and 2 hold the id and the discriminator, so the attribute at list
              // position i lives in column i+3. With the own list, category at position 1 is
              // column 4 and shortName at position 3 is column 6.
              int idx = attributes.indexOf("accessPermissionValidity") + 3;
              // A column whose metadata type is Types.NULL marks the attribute invalid instead of
              // storing a value.
              if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                  // Enum.valueOf needs the stored text to match a constant name exactly and throws
                  // IllegalArgumentException otherwise; dbSave writes the value with toString.
                  this.setAccessPermissionValidity( DiagnosticAccessPermissionValidityEnum.valueOf(result.getString( idx )) );
              } else this.setAccessPermissionValidityInvalid();
              idx = attributes.indexOf("category") + 3;
              if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                  this.setCategory( result.getString( idx ) );
              } else this.setCategoryInvalid();
              idx = attributes.indexOf("uuid") + 3;
              if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                  this.setUuid( result.getString( idx ) );
              } else this.setUuidInvalid();
              idx = attributes.indexOf("shortName") + 3;
              if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                  this.setShortName( result.getString( idx ) );
              } else this.setShortNameInvalid();
        	
            // Only a result this method opened is closed; a supplied result stays open for the
            // caller's loop.
            if(ownQuery) result.close();
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
          } finally {
              m_dbLoop = false;
          }
          m_customAttributes = null;
        
          return true;
      }
  }
  
  /** 
   * Loads all references of this element entity.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // The class loaders call this for each object when recurse is true, after the accessor lock is
    // released.
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
  }
  
  /**
   * Adds this element instance to the database of the current TresosDB.
   * @throws TresosDBException if the database is not accessable.
   */
  @Override
  public void dbSave() throws TresosDBException {
      // Without arguments, only an object already bound to a TresosDB and holding a row is saved;
      // an unsaved object is left alone.
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Adds this element instance to the given database.
   * @param tresosDB where to save the element instance to.
   * @throws TresosDBException if the database is not accessable.
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Adds this element instance to the given database.
   * @param tresosDB where to save the element instance to.
   * @throws TresosDBException if the database is not accessable.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
      if (m_dbLoop) return;
      // An object that has a row in one TresosDB cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one of the two low bits of refs must be set; (refs & 2) is what triggers writing
      // references after a first insert.
      if((refs&3) == 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Passing a TresosDB for an object that already has a row does nothing unless only
      // associations are requested.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      if (tresosDB == null) {
    	  tresosDB = m_tresosDB;
      } else m_tresosDB = tresosDB;
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent package must already belong to the target database, so a parent has to be saved
      // before its children.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so a nested save joins the caller's
      // transaction and only the outermost call commits.
      boolean hasTransaction = accessor.hasTransaction();
      try {
      	if(!hasTransaction) accessor.beginTransaction();
      	
      	// With refs == DB_SAVE_ASSOCIATIONS, only the references are written, which requires an existing row id.
      	if (refs == DB_SAVE_ASSOCIATIONS)  {
      	    if (m_dbId < 0) {
      	        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      	    }
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      	} else {
      	// A negative id means no row exists yet, so one is inserted; otherwise the existing row is
      	// updated.
      	if (m_dbId < 0) {
              PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_insertSingleAttributes");
              try {
                  if(insertSingleAttributes == null) {
                      insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity","category","uuid","shortName"}));
                  }
                  // Parameter 1 is the discriminator, and parameters 2 to 5 follow the order of
                  // the name array. Invalid attributes are written as SQL NULL, which dbLoad reads
                  // back as invalid.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          	    if(this.isAccessPermissionValidityValid()) insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          	    else insertSingleAttributes.setNull(2, Types.VARCHAR);
          	    if(this.isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
          	    else insertSingleAttributes.setNull(3, Types.VARCHAR);
          	    if(this.isUuidValid()) insertSingleAttributes.setString(4, getUuid());
          	    else insertSingleAttributes.setNull(4, Types.VARCHAR);
          	    if(this.isShortNameValid()) insertSingleAttributes.setString(5, getShortName());
          	    else insertSingleAttributes.setNull(5, Types.VARCHAR);
          	    
          	    // Exactly one inserted row is expected. The early return skips the commit, so the
          	    // finally block rolls back when this call opened the transaction.
          	    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
       	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              		return;
              	}
              	// The id of the newly inserted row becomes this object's id, which makes it
              	// persistent for later updates and cache lookups.
              	this.m_dbId = accessor.queryId();
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
              }
              // Custom attributes and the cache entry are added only after the id is known.
              dbSaveCustomAttributes();
              accessor.getPersistentEntityCache().addEntity(this);
              if((refs & 2) != 0) {
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
              }
          } else {
              // The update path writes only the four attributes. References are written only when
              // refs is DB_SAVE_ASSOCIATIONS or right after the first insert.
              PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_updateSingleAttributes");
              try {
                  if(updateSingleAttributes == null) {
                      updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity","category","uuid","shortName"}));
                  }
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          	    if(this.isAccessPermissionValidityValid()) updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          	    else updateSingleAttributes.setNull(2, Types.VARCHAR);
          	    if(this.isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
          	    else updateSingleAttributes.setNull(3, Types.VARCHAR);
          	    if(this.isUuidValid()) updateSingleAttributes.setString(4, getUuid());
          	    else updateSingleAttributes.setNull(4, Types.VARCHAR);
          	    if(this.isShortNameValid()) updateSingleAttributes.setString(5, getShortName());
          	    else updateSingleAttributes.setNull(5, Types.VARCHAR);
          	    // Parameter 6 selects the row by its id.
          	    updateSingleAttributes.setLong(6, m_dbId);
          	    
          	    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
       	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
              		return;
              	}
              } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
              }
      	}
          }
      	if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
      } finally {
      	// Rolls back only a transaction that this call opened and did not commit, which covers
      	// early returns and thrown exceptions alike.
      	if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
  }
  
  /**
   * Deletes this element read from the database.
   */
  @Override
  public void dbDelete() throws TresosDBException {
  	// There is nothing to delete for an object that was never saved.
  	if(!dbIsPersistent()) return;
      // The access permission reference and the parent package are unset first, before the custom
      // attributes and the row itself are deleted.
      unsetAllAccessPermission();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      dbDeleteCustomAttributes();
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
      	if(!hasTransaction) accessor.beginTransaction();
          try {
              PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_removeSingleAttributes");
              if(removeSingleAttributes == null) {
                  removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
              }
              
              removeSingleAttributes.setLong(1, m_dbId);
      		// The affected row count is not checked, and a failure here is queued rather than
      		// thrown, so the cleanup below still runs.
      		accessor.executeUpdate(removeSingleAttributes);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      	
      	if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
      	if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      
      // Removing the cache entry and resetting the id to -1 detaches the object. After that,
      // dbSave() returns early, while dbSave with a TresosDB inserts a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
  }
  
  public static List<Class<? extends IEntity>> getParentTypes()   {
    // Types accepted as a parent: a package or the top-level AUTOSAR element.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // Only the owning package is consulted. It is null when unset, which modelHasParent reports as
    // false.
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null) {
    	return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // The new instance has a new random UUID and no short name or database binding.
    return new DiagnosticRequestEmissionRelatedDTCClass();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity passed in.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.<String>emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)  {
    // No child roles exist, so every name, known or not, throws; the same holds for the other
    // child queries below.
    switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)  {
    switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)  {
    switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)  {
    switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)  {
    switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name)  {
  	switch( name )  {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    // Built once on first use and shared read-only by all instances; accessPermission is the only
    // reference role.
    if( s_modelReferenceNames == null ) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "accessPermission"
      });
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Holds zero or one element, because accessPermission is single-valued.
    if( getAccessPermission() != null ) results.add( (IClassEntity) getAccessPermission());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch( name )  {
      case "accessPermission":
        if( getAccessPermission() != null ) results.add( (IClassEntity) getAccessPermission());
        return results;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)  {
    switch( name )  {
      case "accessPermission":
        return false;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)  {
    switch( name )  {
      case "accessPermission":
        return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)  {
    switch( name )  {
      case "accessPermission":
        return false;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)  {
    switch( name )  {
      case "accessPermission":
        // The type check guards the cast, so a reference of another type throws instead of being
        // set.
        if( ref instanceof IDiagnosticAccessPermission ) {
          setAccessPermission((IDiagnosticAccessPermission) ref);
        } else throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
        break;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)  {
    switch( name )  {
      case "accessPermission":
          if( ref instanceof IDiagnosticAccessPermission ) {
            // Clears the reference whatever permission object is passed, as long as it has the
            // permission type; the current value is not compared with ref.
            setAccessPermission(null);
          } else throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
        break;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)  {
    switch( name )  {
      case "accessPermission":
        return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)  {
      switch( name )  {
        case "accessPermission":
          return IDiagnosticAccessPermission.class;
        default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Same lazy, read-only pattern; the order matches the attribute order used by dbLoad and
    // dbSave.
    if( s_modelAttributeNames == null ) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "accessPermissionValidity",
        "category",
        "uuid",
        "shortName"
      });
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a one-element list otherwise.
    List<Object> results = new LinkedList<Object>();
    switch( name )  {
      case "accessPermissionValidity":
        if(isAccessPermissionValidityValid()) {
          results.add(getAccessPermissionValidity());
        }
        break;
      case "category":
        if(isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if(isUuidValid()) {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if(isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    return results;
  }
  
  public List<Object> modelGetAttributes() {
    // Invalid attributes are skipped, so positions are not fixed: with category invalid, the list
    // has three entries and uuid sits at index 1.
    List<Object> results = new LinkedList<Object>();
    if( isAccessPermissionValidityValid()) {
        results.add(getAccessPermissionValidity());
    }
    if( isCategoryValid()) {
        results.add(getCategory());
    }
    if( isUuidValid()) {
        results.add(getUuid());
    }
    if( isShortNameValid()) {
        results.add(getShortName());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value)  {
    switch( name )  {
      case "accessPermissionValidity":
    	  // The value is cast to the attribute's type, so a wrong type fails with
    	  // ClassCastException; modelGetAttributeType tells callers which type to pass.
    	  setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
        break;
      case "category":
    	  setCategory((String) value);
        break;
      case "uuid":
    	  setUuid((String) value);
        break;
      case "shortName":
    	  setShortName((String) value);
        break;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)  {
    switch( name )  {
      case "accessPermissionValidity":
          // The passed value is ignored. Removal marks the attribute invalid, and dbSave then
          // stores it as NULL.
          setAccessPermissionValidityInvalid();
          break;
      case "category":
          setCategoryInvalid();
          break;
      case "uuid":
          setUuidInvalid();
          break;
      case "shortName":
          setShortNameInvalid();
          break;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)  {
    switch( name )  {
      case "accessPermissionValidity":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  public Class<?> modelGetAttributeType(String name)  {
    switch( name )  {
      case "accessPermissionValidity":
        return DiagnosticAccessPermissionValidityEnum.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier runs the inherited checks first, then this type's own check. A null or
    // other verifier only records a status, and when status is null nothing is recorded.
    if( verifier instanceof AbstractVerifier ) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticRequestEmissionRelatedDTCClass(this, status);
    } else if( verifier == null ) {
      if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass"));
    } else if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass"));
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this entity's name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCClass");
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCClass", attributeName);
  }
}
