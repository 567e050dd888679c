/*
 * Maps a proof-of-ownership diagnostic authentication element onto rows of
 * DIA2_DiagnosticCommonElement and exposes it through the generic model API. Static dbClassLoad
 * methods run a query under the DatabaseAccessor lock. They turn each row into an entity, taken
 * from the accessor's persistent entity cache or built by a reflective constructor, and can then
 * load each entity's references. The instance methods dbLoad, dbSave and dbDelete read, insert,
 * update and remove the single row keyed by m_dbId. They write four attributes,
 * authenticationTimeout, category, uuid and shortName, with DB_DISCRIMINATOR_VALUE in the type
 * column. The model methods describe two single-valued references, accessPermission and
 * authenticationClass, four single-valued attributes and no children, and report only the
 * ARPackage as parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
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
 * An entity counts as stored while m_dbId is non-negative and m_tresosDB is set; the insert path
 * of dbSave sets m_dbId from accessor.queryId(), and dbDelete resets it to -1 and m_tresosDB to
 * null.
 */
public class DiagnosticProofOfOwnership extends AbstractDiagnosticAuthentication implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticProofOfOwnership, IConstants, IModelElementNames{
  /**
   * Gives the entity only a fresh random UUID and no name or database binding; newInstance uses it
   * to create blank elements.
   */
  protected DiagnosticProofOfOwnership(){
    super();
    setUuid(UUID.randomUUID().toString());
  }

  @SuppressWarnings("unused")
  public DiagnosticProofOfOwnership(final String shortName){
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface rather than this implementation class, so type comparisons made
   * through getClassType see IDiagnosticProofOfOwnership.
   */
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticProofOfOwnership.class;
  }


  // Database Method
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticProofOfOwnership.class);


  @Deprecated
  public DiagnosticProofOfOwnership(final TresosDB tresosDB, final long id){
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }


  @Deprecated
  public DiagnosticProofOfOwnership(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes){
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }


  /**
   * Skips the superclass call when the entity is already bound to this same TresosDB instance,
   * compared by identity.
   */
  public void dbSetTresosDB(final TresosDB tresosDB){
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Loads every row whose type column matches this class. The id-only select is created once and
   * then reused from the accessor under its name; because attributes is null, each row is built
   * through the (TresosDB, long) constructor, so every new entity runs one more query to read its
   * attributes.
   */
  public static LinkedHashSet<IDiagnosticProofOfOwnership> dbClassLoadDiagnosticProofOfOwnership(final TresosDB tresosDB, final boolean recurse) throws TresosDBException{
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticProofOfOwnership_selectIds");
    if(selectIds == null){
      selectIds = accessor.createPreparedStatement("DiagnosticProofOfOwnership_selectIds",
                                                   accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticProofOfOwnership(tresosDB, selectIds, null, recurse);
  }


  /**
   * Loads one entity by primary key and returns null when binding the id fails, no row matches, or
   * the row maps to another type. The select is created anew on each call instead of being taken
   * from the accessor's named statements; the first entity of the returned set is the result.
   */
  public static IDiagnosticProofOfOwnership dbClassLoadDiagnosticProofOfOwnership(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException{
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticProofOfOwnership_selectClassById", 
                                                                         accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try{
      selectClassById.setLong(1, id);
    }catch(final SQLException e){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IDiagnosticProofOfOwnership> loadedClasses = 
        dbClassLoadDiagnosticProofOfOwnership(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? 
               loadedClasses.iterator().next() : null;
  }


  public static LinkedHashSet<IDiagnosticProofOfOwnership> dbClassLoadDiagnosticProofOfOwnership(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse){
    return dbClassLoadDiagnosticProofOfOwnership(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Shared loader that returns entities in row order. The set drops a repeated entity, such as the
   * same cached instance returned for an id that occurs twice. When referingIds is given, each
   * entity is paired with the long in the last column of its row. Query and SQL errors are queued
   * on tresosDB and give an empty set or the entities read so far instead of an exception.
   */
  public static LinkedHashSet<IDiagnosticProofOfOwnership> dbClassLoadDiagnosticProofOfOwnership(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticProofOfOwnership>> referingIds){
    final LinkedHashSet<IDiagnosticProofOfOwnership> classes = new LinkedHashSet<IDiagnosticProofOfOwnership>();
    try{
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor){  // Synchronize on the connection to ensure that only one Thread is working on the connection
        ResultSet result = null;
        try{
          result = accessor.executeQuery(statement);
        }catch(final TresosDBException e){
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result from the accessor is treated as a query with no rows.
        if(result == null) return classes;
        // The referring id is read from the last column, so the statement must place it there;
        // with five columns, result.getLong(5) is paired with the entity, and -1 is only a
        // placeholder when no pairs are collected.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()){
          final IDiagnosticProofOfOwnership o = dbClassLoadCreateClassDiagnosticProofOfOwnership(tresosDB, result, attributes);
          // Rows whose type string maps to no class or to a class that is not an
          // IDiagnosticProofOfOwnership come back as null and are skipped, so a query over the
          // shared table may also return other element types; a row whose read fails is skipped
          // the same way.
          if(o == null) continue;
          classes.add(o);
          if(referingIds != null) referingIds.add(new Pair<Long,IDiagnosticProofOfOwnership>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // References load only after every row has been read and the lock on the accessor is
      // released, so each entity issues its own queries after this result set is closed.
      if(recurse){
        for(final IDiagnosticProofOfOwnership o : classes){
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }catch(final SQLException e){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String,IDiagnosticProofOfOwnership> dbClassLoadIdentifiableDiagnosticProofOfOwnership(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse){
    return dbClassLoadIdentifiableDiagnosticProofOfOwnership(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Same as the set loader but keyed by short name for lookups by name. With two rows sharing a
   * short name, the later entity replaces the earlier value while the key keeps its first
   * position, yet both entities still go into referingIds.
   */
  public static LinkedHashMap<String,IDiagnosticProofOfOwnership> dbClassLoadIdentifiableDiagnosticProofOfOwnership(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticProofOfOwnership>> referingIds){
    final LinkedHashMap<String,IDiagnosticProofOfOwnership> classes = new LinkedHashMap<String,IDiagnosticProofOfOwnership>();
    try{
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor){  // Synchronize on the connection to ensure that only one Thread is working on the connection
        ResultSet result = null;
        try{
          result = accessor.executeQuery(statement);
        }catch(final TresosDBException e){
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) return classes;
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()){
          final IDiagnosticProofOfOwnership o = dbClassLoadCreateClassDiagnosticProofOfOwnership(tresosDB, result, attributes);
          if(o == null) continue;
          classes.put(o.getShortName(), o);
          if(referingIds != null) referingIds.add(new Pair<Long,IDiagnosticProofOfOwnership>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if(recurse){
        for(final IDiagnosticProofOfOwnership o : classes.values()){
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }catch(final SQLException e){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }


  
  /**
   * Turns the current row into an entity: column 1 holds the id and column 2 the type string that
   * the factory resolves to the concrete class. An entity already cached for that id under
   * AbstractDiagnosticCommonElement is returned as is, so its fields are not refreshed from this
   * row. Otherwise a new one is constructed and cached, so later loads of the same id return the
   * same instance.
   */
  private static IDiagnosticProofOfOwnership dbClassLoadCreateClassDiagnosticProofOfOwnership(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException{
    try{
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !IDiagnosticProofOfOwnership.class.isAssignableFrom(type)) return null;
      // Check if we already have the element in our cache - if not create it
      IDiagnosticProofOfOwnership o = (IDiagnosticProofOfOwnership)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if(o == null){
        try{
          // With no attribute list the chosen constructor queries the row itself by id; with one
          // it reads the columns of the row the result set is on now.
          if(attributes == null){
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class); 
            o = (IDiagnosticProofOfOwnership)c.newInstance(tresosDB, id);
          }else{
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class); 
            o = (IDiagnosticProofOfOwnership)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }catch(final Exception e){
          // Any reflection failure, including an exception thrown by the constructor's own dbLoad
          // and wrapped by newInstance, becomes an IllegalStateException naming the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); // Should never happen
        }
      }
      return o;
    }catch(final SQLException e){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  
  /**
   * Reloads this entity from its own row by letting the two-argument form run its own query.
   */
  public boolean dbLoad() throws TresosDBException{
    return dbLoad(null, null);
  }


  
  /**
   * Needs a non-negative id and a TresosDB, else it throws. When result or attributes is null it
   * selects the four attributes by id itself and ignores any given result; otherwise it reads the
   * caller's current row. It returns false when the row is missing, the type column differs from
   * DB_DISCRIMINATOR_VALUE or a read fails, queueing an error in the last two cases.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    // Synchronize on the connection to ensure that only one Thread is working on the connection
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor){
      boolean ownQuery = false;
      if(result == null || attributes == null){
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticProofOfOwnership_selectClassSingleAttributes");
        // attrs both builds the select and becomes the attribute list below, so the column
        // positions read later match this statement.
        String[] attrs = new String[]{"authenticationTimeout", "category", "uuid", "shortName"};
        try{
          if(stmnt == null){
            stmnt = accessor.createPreparedStatement("DiagnosticProofOfOwnership_selectClassSingleAttributes", 
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)); 

          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for m_dbId gives false without queueing an error.
          if(result == null || !result.next()) return false;
        }catch(final SQLException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }catch(final TresosDBException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try{
        String discriminator = result.getString(2);
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }catch(final SQLException e){ m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
      try{
        // m_dbLoop stays raised while the setters run, so any dbSave reached meanwhile returns at
        // once instead of writing a half-loaded row back; the finally block clears it even when a
        // read fails.
        m_dbLoop = true;
        int idx;
        // Columns 1 and 2 hold ID and type, so the attribute at list index i sits in column i+3;
        // with the own query's order, authenticationTimeout is column 3, category 4, uuid 5 and
        // shortName 6.
        idx = attributes.indexOf("authenticationTimeout") + 3;
        // A column whose reported type is Types.NULL marks the attribute invalid rather than
        // storing a value; the same rule applies to the three lines below.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setAuthenticationTimeout(result.getDouble(idx)); else setAuthenticationTimeoutInvalid();
        idx = attributes.indexOf("category") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
        // Only a result set opened here is closed; a caller's set stays open for its row loop.
        if(ownQuery) result.close();
      }catch(final SQLException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }finally{
        m_dbLoop = false;
      }
      // Any values held in m_customAttributes are dropped after each successful load.
      m_customAttributes = null;
      return true;
    }
  }


  
  /**
   * Loads the package, access permission and authentication class linked to this entity, passing
   * false to each loader.
   */
  public void dbLoadReferenced() throws TresosDBException{
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadAuthenticationClass(false);
  }


  
  /**
   * Acts only on an entity already stored with a TresosDB; passing null makes the three-argument
   * form use that TresosDB and take its update branch, which rewrites the row but not the
   * references. An unsaved entity is left alone without an error.
   */
  public void dbSave() throws TresosDBException{
    if(m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
  }


  
  /**
   * Saves row and references through the given TresosDB; for an entity already stored, the
   * three-argument form returns without writing.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException{
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  
  /**
   * Three paths: refs equal to DB_SAVE_ASSOCIATIONS saves only the three references of a stored
   * entity; an unsaved entity is inserted, then its custom attributes and, when refs includes
   * DB_SAVE_ASSOCIATIONS, its references are saved; a stored entity reached without an explicit
   * TresosDB has only its row updated. The parent must belong to the same TresosDB. Work runs in a
   * transaction this call opens only when none is open, so nested saves commit with the outer
   * caller.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
    if(m_dbLoop) return;
    // An entity stored in one TresosDB cannot be saved into another; once dbDelete has reset
    // m_tresosDB and m_dbId this check no longer applies.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An entity that is already persistent is not rewritten through an explicit TresosDB. Only a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    
    // A null argument means the entity's own TresosDB; a given one binds the entity to it before
    // saving.
    if(tresosDB == null){
      tresosDB = m_tresosDB;
    }else{
      m_tresosDB = tresosDB;
    }
    final IEntity parentEntity = (IEntity)modelGetParent();
    // The parent's TresosDB is compared by identity, so a parent in an equal but different
    // instance is rejected.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try{
      if(!hasTransaction) accessor.beginTransaction();
      if(refs == DB_SAVE_ASSOCIATIONS){
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
      }else if(m_dbId < 0){
        // The insert statement is created once and then reused from the accessor under this name.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticProofOfOwnership_insertSingleAttributes");
        try{
          if(insertSingleAttributes == null){
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticProofOfOwnership_insertSingleAttributes", 
                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"authenticationTimeout", "category", "uuid", "shortName"}));
          }
          // Parameter 1 is the type column and 2 to 5 follow the order of the attribute array; an
          // unset attribute is written as SQL NULL of its column type.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isAuthenticationTimeoutValid()) insertSingleAttributes.setDouble(2, getAuthenticationTimeout()); else insertSingleAttributes.setNull(2, Types.DOUBLE);
          if(isCategoryValid()) insertSingleAttributes.setString(3, getCategory()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
          if(isUuidValid()) insertSingleAttributes.setString(4, getUuid()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
          if(isShortNameValid()) insertSingleAttributes.setString(5, getShortName()); else insertSingleAttributes.setNull(5, Types.VARCHAR);
          // Anything but exactly one inserted row queues an error and returns before the commit,
          // so the finally block rolls back a transaction this call began.
          if(accessor.executeUpdate(insertSingleAttributes) != 1){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // m_dbId takes the key from accessor.queryId() only after a successful insert, which
          // makes the entity stored for the steps below.
          m_dbId = accessor.queryId();
        }catch(final TresosDBException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // Caching here lets later loads of this id return this same instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // With refs == DB_SAVE_BOTH the references are saved right after the insert. With refs == DB_SAVE_ENTITY only the
        // row is written.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0){
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
        }
      }else{
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticProofOfOwnership_updateSingleAttributes");
        try{
          if(updateSingleAttributes == null){
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticProofOfOwnership_updateSingleAttributes", 
                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"authenticationTimeout", "category", "uuid", "shortName"}));
          }
          // Same parameter layout as the insert, with the row id bound last as parameter 6 to
          // select the row by ID.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isAuthenticationTimeoutValid()) updateSingleAttributes.setDouble(2, getAuthenticationTimeout()); else updateSingleAttributes.setNull(2, Types.DOUBLE);
          if(isCategoryValid()) updateSingleAttributes.setString(3, getCategory()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
          if(isUuidValid()) updateSingleAttributes.setString(4, getUuid()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
          if(isShortNameValid()) updateSingleAttributes.setString(5, getShortName()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
          updateSingleAttributes.setLong(6, m_dbId);
          // This branch writes only the row; references of a stored entity are saved by a separate
          // call with DB_SAVE_ASSOCIATIONS.
          if(accessor.executeUpdate(updateSingleAttributes) != 1){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        }catch(final TresosDBException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if(!hasTransaction) accessor.commitTransaction();
    }catch(final SQLException e){
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }finally{
      // When an early return or exception skipped the commit, the transaction this call began is
      // still open and is rolled back here; a transaction owned by an outer caller is left alone.
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }


  
  /**
   * References and the package link are unset first, then custom attributes and the row are
   * deleted in a transaction this call opens only when none is open. Errors are queued rather than
   * thrown. Once past the second persistence check the entity always leaves the cache and is
   * detached with m_dbId set to -1, so a later dbSave with a TresosDB inserts it as a new row.
   */
  public void dbDelete() throws TresosDBException{
    if(!dbIsPersistent()) return;
    unsetAllAccessPermission();
    unsetAllAuthenticationClass();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try{
      if(!hasTransaction) accessor.beginTransaction();
      try{
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticProofOfOwnership_removeSingleAttributes");
        if(removeSingleAttributes == null){
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticProofOfOwnership_removeSingleAttributes", 
              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }catch(final TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // Commits only a transaction this call began; an error queued above does not prevent the
      // commit.
      if(!hasTransaction) accessor.commitTransaction();
    }catch(final SQLException e){
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }finally{
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Removing the cache entry keeps later loads of the old id from returning this detached
    // instance.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }


  
  /**
   * Returns the shared factory; the custom attribute lookups below take their model type from it.
   */
  public ITresosDBFactory dbGetFactory(){
    return TresosDBFactory.getInstance();
  }


  
  /**
   * Lists the types the element may be placed under.
   */
  public static List<Class<? extends IEntity>> getParentTypes(){
    return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
  }


  
  // Model Methods
  public IClassEntity modelGetParent(){
    // The package is the only parent consulted, so the result is null when the element is in no
    // package.
    IClassEntity parent = (IClassEntity)getARPackage();
    if(parent != null) return parent;
    return null;
  }

  public boolean modelHasParent(){
    return modelGetParent() != null;
  }


  /**
   * Creates a blank, unsaved element with its own random UUID.
   */
  public IClassEntity newInstance(){
    return new DiagnosticProofOfOwnership();
  }


  
  /**
   * Returns null for any entity passed in.
   */
  public String modelGetName(final IClassEntity entity){
    return null;
  }


  /**
   * This element has no child kinds: the child lists are empty, and each child query below throws
   * CODE_INVALID_TYPE for any name; a null name throws NullPointerException, as a switch on a null
   * String does.
   */
  public boolean modelAcceptsChilds(){
    return false;
  }


  public List<String> modelGetChildNames(){
    return Collections.emptyList();
  }


  /**
   * A fresh list on each call, so a caller that adds to it changes nothing in the entity.
   */
  public List<IClassEntity> modelGetChilds(){
    return new LinkedList<IClassEntity>();
  }


  @SuppressWarnings("unused")
  public List<IClassEntity> modelGetChilds(final String name){
    return new LinkedList<IClassEntity>();
  }


  @SuppressWarnings("unused")
  public void modelAddChild(final String name, final IClassEntity child){
    // Every name reaches the default branch, so no child can be added.
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @SuppressWarnings("unused")
  public void modelRemoveChild(final String name, final IClassEntity child){
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @SuppressWarnings("unused")
  public boolean modelIsSingleValueChild(final String name){
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @SuppressWarnings("unused")
  public boolean modelIsChildAtpSplitable(final String name){
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @SuppressWarnings("unused")
  public boolean modelIsChildOrdered(final String name){
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * Reference names, built on first use by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;


  public Class<?> modelGetChildType(final String name){
    switch(name){
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * Built on first call as an unmodifiable list, so callers cannot change it; its order matches
   * modelGetReferences.
   */
  public List<String> modelGetReferenceNames(){
    if(s_modelReferenceNames == null){
      final List<String> modelReferenceNames = Arrays.asList(new String[]{"accessPermission", "authenticationClass"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  /**
   * Returns the current targets in the order accessPermission, authenticationClass, skipping unset
   * ones, so the list holds zero to two entries.
   */
  public List<IClassEntity> modelGetReferences(){
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getAccessPermission() != null){
      results.add((IClassEntity)getAccessPermission());
    }
    if(getAuthenticationClass() != null){
      results.add((IClassEntity)getAuthenticationClass());
    }
    return results;
  }


  /**
   * An unset reference gives an empty list; any name other than the two references throws.
   */
  public List<IClassEntity> modelGetReferences(final String name){
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name){
      case "accessPermission":
        if(getAccessPermission() != null){
          results.add((IClassEntity)getAccessPermission());
        }
        break;
      case "authenticationClass":
        if(getAuthenticationClass() != null){
          results.add((IClassEntity)getAuthenticationClass());
        }
        break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }


  /**
   * This and the two flag queries below accept only the two reference names and answer the same
   * way for both.
   */
  public boolean modelIsReferenceAtpSplitable(final String name){
    switch(name){
      case "accessPermission":
        return false;
      case "authenticationClass":
        return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public boolean modelIsReferenceAutosarOrig(final String name){
    switch(name){
      case "accessPermission":
        return true;
      case "authenticationClass":
        return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public boolean modelIsReferenceOrdered(final String name){
    switch(name){
      case "accessPermission":
        return false;
      case "authenticationClass":
        return false;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * The type check runs before the setter, so a wrong type or a null ref is rejected and the
   * current target stays; an accepted ref replaces the target, as both references hold one value.
   */
  public void modelAddReference(final String name, final IClassEntity ref){
    switch(name){
      case "accessPermission":
        if(!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        setAccessPermission((IDiagnosticAccessPermission)ref);
        break;
      case "authenticationClass":
        if(!(ref instanceof IDiagnosticAuthenticationClass)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
        setAuthenticationClass((IDiagnosticAuthenticationClass)ref);
        break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * The given ref only has to have the right type; it is not compared with the current target, so
   * any object of that type clears the reference.
   */
  public void modelRemoveReference(final String name, final IClassEntity ref){
    switch(name){
      case "accessPermission":
        if(!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        setAccessPermission(null);
        break;
      case "authenticationClass":
        if(!(ref instanceof IDiagnosticAuthenticationClass)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
        setAuthenticationClass(null);
        break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Both references hold one value, which is why modelAddReference replaces rather than adds.
   */
  public boolean modelIsSingleValueReference(final String name){
    switch(name){
      case "accessPermission":
        return true;
      case "authenticationClass":
        return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Attribute names, built on first use by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;


  /**
   * Returns the interface types that modelAddReference checks against.
   */
  public Class<?> modelGetReferenceType(final String name){
    switch(name){
      case "accessPermission":
        return IDiagnosticAccessPermission.class;
      case "authenticationClass":
        return IDiagnosticAuthenticationClass.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Built once as an unmodifiable list; its order matches the insert and update parameter order
   * and modelGetAttributes.
   */
  public List<String> modelGetAttributeNames(){
    if(s_modelAttributeNames == null){
      final List<String> modelAttributeNames = Arrays.asList(new String[]{"authenticationTimeout", "category", "uuid", "shortName"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  /**
   * An unset attribute gives an empty list rather than null; authenticationTimeout is boxed as a
   * Double.
   */
  public List<Object> modelGetAttribute(final String name){
    final List<Object> results = new LinkedList<Object>();
    switch(name){
      case "authenticationTimeout":
        if(isAuthenticationTimeoutValid()) results.add(Double.valueOf(getAuthenticationTimeout()));
        break;
      case "category":
        if(isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if(isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if(isShortNameValid()) results.add(getShortName());
        break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }


  /**
   * Holds only set attributes in fixed order, so positions shift when one is unset: with category
   * unset the list has three entries, timeout, uuid and shortName.
   */
  public List<Object> modelGetAttributes(){
    final List<Object> results = new LinkedList<Object>();
    if(isAuthenticationTimeoutValid()){
      results.add(Double.valueOf(getAuthenticationTimeout()));
    }
    if(isCategoryValid()){
      results.add(getCategory());
    }
    if(isUuidValid()){
      results.add(getUuid());
    }
    if(isShortNameValid()){
      results.add(getShortName());
    }
    return results;
  }


  /**
   * For authenticationTimeout the value must be a Double: another type gives ClassCastException
   * and null gives NullPointerException on unboxing; the string casts let null through to the
   * setter.
   */
  public void modelAddAttribute(final String name, final Object value){
    switch(name){
      case "authenticationTimeout":
        setAuthenticationTimeout(((Double)value).doubleValue());
        break;
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * The value is ignored; the named attribute is marked invalid.
   */
  public void modelRemoveAttribute(final String name, final Object value){
    switch(name){
      case "authenticationTimeout":
        setAuthenticationTimeoutInvalid();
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
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  public boolean modelIsSingleValueAttribute(final String name){
    switch(name){
      case "authenticationTimeout":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Double.TYPE is the primitive double, while modelGetAttribute returns boxed Double values.
   */
  public Class<?> modelGetAttributeType(final String name){
    switch(name){
      case "authenticationTimeout":
        return Double.TYPE;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * An AbstractVerifier runs the superclass checks first and then the checks for this class; a
   * null verifier or any other kind only adds a status naming this class, and only when status is
   * not null.
   */
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status){
    if(verifier instanceof AbstractVerifier){
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticProofOfOwnership(this, status);
    }else if(verifier == null){
      if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticProofOfOwnership"));
    }else if(status != null){
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticProofOfOwnership"));
    }
  }


  
  /**
   * Definitions are looked up by the factory's model type and the fixed name
   * "DiagnosticProofOfOwnership", not by the runtime class.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticProofOfOwnership");
  }


  
  /**
   * Looks up one definition by attribute name under the same model type and entity name as the map
   * above.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticProofOfOwnership", attributeName);
  }

}
