package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServiceProxySwComponentType
  extends AbstractAtomicSwComponentType
  implements IPersistentEntity, IIdentifiableClassEntity, IServiceProxySwComponentType, IConstants, IModelElementNames {

  /**
   * default constructor
   */
  protected ServiceProxySwComponentType() {
    // generate a UUID by default
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * The short name must be non-empty. The entity stays detached until it is saved with
   * dbSave(tresosDB).
   */
  public ServiceProxySwComponentType(String shortName) {
    // check parameter shortName for validity
    Assert.assertNotEmpty("shortName", shortName);
    // set the shortname
    setShortName(shortName);
    // generate a UUID by default
    setUuid(UUID.randomUUID().toString());
  }  

  public Class<? extends IEntity> getClassType()
  {
     return IServiceProxySwComponentType.class;
  }

  /**
   * The discriminator stored in SwComponentType_Type for this class. Inserts and updates write it
   * as parameter 1, and dbLoad refuses a row that carries any other value. It is computed when the
   * class is initialised, so the factory must be usable by then.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServiceProxySwComponentType.class);

  /**
   * Loads the row straight away, so id must be non-negative and tresosDB set, or dbLoad throws
   * code 3. dbClassLoadCreateClassServiceProxySwComponentType also calls this constructor by
   * reflection, so its signature must stay.
   */
  @Deprecated
  public ServiceProxySwComponentType(TresosDB tresosDB, long id) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    // load the attributes
    dbLoad();
  }

  /**
   * Reads the fields from the current row of result without advancing it. The caller keeps
   * ownership of the result set and closes it.
   */
  @Deprecated
  public ServiceProxySwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    // load the attributes from the given result
    dbLoad(result, attributes);
  }

  /**
   * Passing the current database again is a no-op and never reaches the superclass.
   */
  public void dbSetTresosDB( TresosDB tresosDB )
  {
     // do not update if nothing changes
     if ( m_tresosDB == tresosDB ) return;
     // set the new tresosDB
     super.dbSetTresosDB(tresosDB);
  }

  /**
   * Whatever rows the statement returns, those of other types are dropped one by one in
   * dbClassLoadCreateClassServiceProxySwComponentType. The statement is prepared once and then
   * taken from the accessor's cache under its name.
   */
  public static LinkedHashSet<IServiceProxySwComponentType> dbClassLoadServiceProxySwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // get the database accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // get the statement from cache or create new statement
    PreparedStatement selectIds = accessor.getPreparedStatement("ServiceProxySwComponentType_selectIds");
    if (selectIds == null) { // create it
      selectIds = accessor.createPreparedStatement("ServiceProxySwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    }
    // load the classes using the statement
    return dbClassLoadServiceProxySwComponentType(tresosDB, selectIds, null, recurse);
  }

  public static IServiceProxySwComponentType dbClassLoadServiceProxySwComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    // get the database accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // create the statement
    PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceProxySwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    // If the id cannot be bound, the error is queued and null is returned before any query runs.
    try {
    selectClassById.setLong(1, id); } catch (SQLException e) {
     // queue error
     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return null;
    }
    // load the classes and return the first one
    LinkedHashSet<IServiceProxySwComponentType> loadedClasses = dbClassLoadServiceProxySwComponentType(tresosDB, selectClassById, null, recurse);
    // Returns the first entity, or null when the row is missing, belongs to another type, or the
    // query failed.
    return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
  }

  public static LinkedHashSet<IServiceProxySwComponentType> dbClassLoadServiceProxySwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { 

      return dbClassLoadServiceProxySwComponentType( tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Rows whose entity cannot be created are skipped and add no pair to referingIds. Every other
   * row adds one pair of its last column's value and its entity, in row order. Query and JDBC
   * failures are queued, and the set gathered so far is returned, never null.
   */
  public static LinkedHashSet<IServiceProxySwComponentType> dbClassLoadServiceProxySwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceProxySwComponentType>> referingIds) { 
     // create an empty set of classes
     LinkedHashSet<IServiceProxySwComponentType> classes = new LinkedHashSet<IServiceProxySwComponentType>();
     // iterate the result set
     try {
      // get the database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // synchronized all queries on the accessor
      synchronized ( accessor ) {
         // issue the query
         ResultSet result = null;
         try {
            // if the query fails an exception is thrown
            result = accessor.executeQuery(statement); 
         }
         catch( TresosDBException e ) {
            // queue error
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // return what we have
            return classes;
         }
         // can result be null?
         if ( result == null ) return classes;
         // get column count if we have to query the refering ids
         int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
         // iterate the rows
         while( result.next() ) {
            // create the object
            IServiceProxySwComponentType o = dbClassLoadCreateClassServiceProxySwComponentType( tresosDB, result, attributes );
            // not created?
            if ( o == null ) continue;
            // put the object into the hash set of classes
            classes.add(o);
            // add to refering ids if we have to
            if ( referingIds != null ) {
               // The column count is the 1-based index of the last column, where the referring id
               // is read. For example, with id, discriminator, three attributes and the referring
               // id, the count is 6.
               referingIds.add( new Pair<Long,IServiceProxySwComponentType> ( new Long(result.getLong(columns)), o ) );
            }
         }
         // we are done iterating the result set
         result.close();
      }
      // load referenced objects?
      if ( recurse ) {
        // This runs after the synchronized block, so the result set is already closed before the
        // queries for referenced objects start.
        for( IServiceProxySwComponentType o : classes ) ((IPersistentEntity)o).dbLoadReferenced();
      }
      // return the hash set of classes
      return classes;
    } catch (SQLException e) {
        // queue error
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        // return what we have
        return classes;
    }
  }

  public static LinkedHashMap<String,IServiceProxySwComponentType> dbClassLoadIdentifiableServiceProxySwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
     return dbClassLoadIdentifiableServiceProxySwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Entities are keyed by short name. If two rows share a short name, the later entity replaces
   * the earlier one but keeps the first entry's position in the map, while referingIds still
   * receives a pair for each row. For example, rows A and B both named "x" leave one map entry, B,
   * and two pairs.
   */
  public static LinkedHashMap<String,IServiceProxySwComponentType> dbClassLoadIdentifiableServiceProxySwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceProxySwComponentType>> referingIds) {
     // create an empty hash map of classes
     LinkedHashMap<String,IServiceProxySwComponentType> classes = new LinkedHashMap<String,IServiceProxySwComponentType>();
     // iterate the result set
     try {
      // get the database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // synchronized all queries on the accessor
      synchronized ( accessor ) {
         // issue the query
         ResultSet result = null;
         try {
            // if the query fails an exception is thrown
            result = accessor.executeQuery(statement); 
         }
         catch( TresosDBException e ) {
            // queue error
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // return what we have
            return classes;
         }
         // can result be null?
         if ( result == null ) return classes;
         // get column count if we have to query the refering ids
         int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
         // iterate the rows
         while( result.next() ) {
            // create the object
            IServiceProxySwComponentType o = dbClassLoadCreateClassServiceProxySwComponentType( tresosDB, result, attributes );
            // not created?
            if ( o == null ) continue;
            // put the object into the hash map of classes, using the shortname as key
            classes.put(o.getShortName(), o);
            // add to refering ids if we have to
            if ( referingIds != null ) {
               referingIds.add( new Pair<Long,IServiceProxySwComponentType> ( new Long(result.getLong(columns)), o ) );
            }
         }
         // we are done iterating the result set
         result.close();
      }
      // load referenced objects?
      if ( recurse ) {
        for( IServiceProxySwComponentType o : classes.values() ) ((IPersistentEntity)o).dbLoadReferenced();
      }
      // return the hash map of classes
      return classes;
    } catch (SQLException e) {
        // queue error
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        // return what we have
        return classes;
    }
  }


  /**
   * Expects column 1 to hold the id and column 2 the discriminator. Returns null when the
   * discriminator maps to no class, or to one that is not a service proxy type, so rows of other
   * component types are skipped. The cache is keyed by AbstractSwComponentType and the id, shared
   * with the other component types. A cached instance is returned as it is, without rereading the
   * row.
   */
  private static IServiceProxySwComponentType dbClassLoadCreateClassServiceProxySwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
   try {
    // get the id
    long id = result.getLong(1);
    // get the database accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // get the discriminator
    String discriminator = result.getString(2);
    // get the class type for the discriminator
    Class<?> type = tresosDB.getFactory().getClass( discriminator );
    // if we did not find a type, we return without doing anything
    if ( type == null || !IServiceProxySwComponentType.class.isAssignableFrom(type) ) return null;
    // try to load the object from the cache
    IServiceProxySwComponentType o = (IServiceProxySwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class,id);
    // and create a new instance if the type is not in the cache
    if ( o == null ) {
        try {
           Constructor<?> c;
           // Without an attribute list, the (TresosDB, long) constructor is used, and it runs its
           // own query through dbLoad. With a list, the constructor reading the current row is
           // used. Every class the factory can return here needs the matching public constructor;
           // a missing one, or any failure inside it, becomes an IllegalStateException.
           if ( attributes == null ) { // try to find a constructor taking id only
              c = type.getConstructor(TresosDB.class,long.class);
              // invoke it with id, but no reference to the result set
              o = (IServiceProxySwComponentType)c.newInstance(tresosDB, id);
           } else { // try to find a constructor taking id and result as parameters
              c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
              // invoke it with id and reference to the result set
              o = (IServiceProxySwComponentType)c.newInstance(tresosDB, id, result, attributes);
           }
           // add the object to the persistent entity cache
           accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
           // raise a illegal state exception
           throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
        } 
     }
     return o;
    } catch (SQLException e) {
        // queue error
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
  }

  /**
   * Passing nulls makes dbLoad run its own query for the three attributes.
   */
  public boolean dbLoad() throws TresosDBException {
     return dbLoad(null,null);
  }

  /**
   * This method relies on a fixed column layout. Column 1 is the id, column 2 the discriminator,
   * and each attribute sits at its 0-based position in attributes plus 3. If either result or
   * attributes is null, both are replaced by this method's own single-row query. A result passed
   * in by the caller must already be on the row to read, and it is left open for the caller to
   * close.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
     // check the database id
     if ( m_dbId < 0 ) {
        // raise invalid field exception
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
     }
     // check the tresos database
     if ( m_tresosDB == null ) {
        // raise invalid field exception
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
     }

     // get the database accessor
     DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

     // synchronized all queries on the accessor
     synchronized ( accessor ) {
        // do we have to query the database
        boolean ownQuery = false;
        // is result and attributes set
        if ( result == null || attributes == null ) {
           // we will query the result
           ownQuery = true;
           // get the statement from cache or create new statement
           PreparedStatement stmnt = accessor.getPreparedStatement("ServiceProxySwComponentType_selectClassSingleAttributes");
           // create the selection of the attributes
           String[] attrs = new String[]{"category","uuid","shortName"};
           // When no row matches, next() is false and the load reports false without queuing an
           // error. next() is also what moves the cursor onto the row read below.
           try {                      
            // create the statement if it is not cached
            if ( stmnt == null )
            stmnt = accessor.createPreparedStatement("ServiceProxySwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
            // set the attributes
            attributes = Arrays.asList( attrs );
            // set the parameter
            stmnt.setLong(1, m_dbId);
           // execute the statement
           result = accessor.executeQuery(stmnt);
           // was query successful?
           if ( result == null || !result.next() ) return false;
           }
           catch ( SQLException e )
           {
            // queue error
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // return false
            return false;
           } catch (TresosDBException e) {
            // queue error
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // return false
            return false;
           }
        }
        // check the discriminator
        try {
         // get the discriminator
         String discriminator = result.getString(2);
         // check discriminator
         if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
            // queue error
            m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
            // return false
            return false;
         }
        }
        catch ( SQLException e )
        {
         // queue error
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         // return false
         return false;
        }
        // While m_dbLoop is set, dbSave returns at once, so any save reached through the setters
        // below writes nothing back. The finally block clears the flag again on every exit,
        // including SQL failures.
        try {
           // start loading the class
           m_dbLoop = true;
           

           // read the single valued attributes
           int idx = attributes.indexOf("category") + 3;
           // is null
           if (result.getMetaData().getColumnType( idx ) == java.sql.Types.NULL)
              setCategoryInvalid();
           else
           // now set the field
           setCategory(result.getString( idx ));
           // read the single valued attributes
           idx = attributes.indexOf("uuid") + 3;
           // is null
           if (result.getMetaData().getColumnType( idx ) == java.sql.Types.NULL)
              setUuidInvalid();
           else
           // now set the field
           setUuid(result.getString( idx ));
           // read the single valued attributes
           idx = attributes.indexOf("shortName") + 3;
           // is null
           if (result.getMetaData().getColumnType( idx ) == java.sql.Types.NULL)
              setShortNameInvalid();
           else
           // now set the field
           setShortName(result.getString( idx ));
           // clean up the statement if we made our own query
           if ( ownQuery ) result.close();
        } catch (SQLException e) {
           // queue error
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;
        }
        finally {
           m_dbLoop = false;
        }
        

        // clear custom attributes cache
        m_customAttributes = null;
        // The custom-attribute cache is dropped after every successful load.
        return true;
     }
  }
   public void dbLoadReferenced() throws TresosDBException
   {
      // load classes this class references to

      dbLoadPortGroup(false);

      dbLoadPort(false);

      dbLoadARPackage(false);

      dbLoadConsistencyNeeds(false);

      dbLoadUnitGroup(false);

      dbLoadSwcMappingConstraint(false);

      dbLoadInternalBehavior(false);

      dbLoadSymbolProps(false);

   }

  public void dbSave() throws TresosDBException {
     // Does nothing on a detached or never-stored entity. The first save has to go through
     // dbSave(tresosDB) to obtain a database and an id.
     if ( m_tresosDB == null || m_dbId < 0 ) return;
     // delegate save to dbSave(null, DB_SAVE_BOTH)
     dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
     // delegate save to dbSave(tresosDB, DB_SAVE_BOTH)
     dbSave(tresosDB, DB_SAVE_BOTH);
  }

   /**
    * refs is a bit mask: 1 writes this row and its owned children, 2 writes references, and at
    * least one of the two must be set or code 3 is thrown. Only the exact value 2 takes the
    * references-only path, and that path needs a stored entity. Given a database and an already
    * stored entity, any other refs value returns without writing. So dbSave(db, DB_SAVE_ENTITY) on a stored
    * entity does nothing, while dbSave(null, DB_SAVE_ENTITY) updates its row. A stored entity passed a
    * different database throws.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // do nothing if in a dbSave() loop
    if ( m_dbLoop ) return;
    // check for correct tresosdb
    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // check refs
    if ( (refs&DB_SAVE_BOTH) == 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // is it already saved and not only references are saved
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
    // update TresosDB if set 
    if ( tresosDB == null ) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;
    // verify parent object
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the same database, so the ARPackage has to be saved before
    // its elements; otherwise code 6 is thrown.
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    // get the database accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // is there a transaction already active
    boolean hasTransaction = accessor.hasTransaction();
    // An enclosing transaction is joined, not nested: this call begins and commits its own only
    // when none is active. Every early return below skips the commit, so the finally block then
    // rolls back what this call started.
    try {
    // begin a transactions, except we are already in one
    if ( !hasTransaction ) accessor.beginTransaction();
    // if we save only references the entity must already be stored
    if ( refs == DB_SAVE_ASSOCIATIONS ) {
       // check if created properly or explode
       if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
       // store references
       dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
       dbSavePort(DB_SAVE_ASSOCIATIONS);
       dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
       dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
       dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
       dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
       dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
       dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
    } else { // objects are only saved if they are saved to the database or are created before saving

    // object not created?
    if ( m_dbId < 0 ) {
       // get the statement from cache or create new statement
       PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceProxySwComponentType_insertSingleAttributes");
       // Parameter 1 is the discriminator, and 2 to 4 follow the column list category, uuid,
       // shortName. An invalid attribute is written as SQL NULL.
       try {
        // create its statement
        if (insertSingleAttributes == null)
        insertSingleAttributes = accessor.createPreparedStatement("ServiceProxySwComponentType_insertSingleAttributes", accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[]{"category", "uuid", "shortName"}));
        // set discriminator for class
        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

        // set category
        if ( isCategoryValid() )
          insertSingleAttributes.setString(2, getCategory());
        else
          insertSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
        
        // set uuid
        if ( isUuidValid() )
          insertSingleAttributes.setString(3, getUuid());
        else
          insertSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
        
        // set shortName
        if ( isShortNameValid() )
          insertSingleAttributes.setString(4, getShortName());
        else
          insertSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
        
        // add row to table "SWC2_SwComponentType"
        if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
           // A count other than one returns before m_dbId is set, so the entity stays unstored and
           // the finally block rolls back the transaction this call began.
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
           // we cannot create the object
           return;
        } else {
           // get last inserted id
           m_dbId = accessor.queryId();
        }
       } catch ( TresosDBException e ) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        // return, because created insert is not successful
        return;
      }
      // Custom attributes are written only once m_dbId holds the new row's id. From here on,
      // dbSave and dbLoad treat the entity as stored, since they test m_dbId < 0.
      dbSaveCustomAttributes();

       // put the object into cache before we store references and object references
       accessor.getPersistentEntityCache().addEntity(this);
       
       // The entity is put into the cache before this pass, so an id lookup made while its
       // children and references are saved finds this instance. Pass 1 covers only the five owned
       // children named in modelGetChildNames. ARPackage, UnitGroup and SwcMappingConstraint are
       // written only by pass 2.
       dbSavePortGroup(DB_SAVE_ENTITY);
       dbSavePort(DB_SAVE_ENTITY);
       dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
       dbSaveInternalBehavior(DB_SAVE_ENTITY);
       dbSaveSymbolProps(DB_SAVE_ENTITY);
       // now if we have to recurse do it
       if ( ( refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
          // Pass 2 runs only when bit 2 of refs is set, and only after every owned child has gone
          // through pass 1.
          dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
          dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
       }
    } else { // update old object
       // get the statement from cache or create new statement
       PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceProxySwComponentType_updateSingleAttributes");
       // Updating an existing row writes only the discriminator and the three attributes. No
       // children or references are saved on this path, whatever refs holds. Parameters 1 to 4
       // match the insert, and parameter 5 is the row id.
       try {
        // create its statement
        if (updateSingleAttributes == null)
        updateSingleAttributes = accessor.createPreparedStatement("ServiceProxySwComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", new String[]{"category", "uuid", "shortName"}));
        
          // set discriminator for class
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
        // set category
        if ( isCategoryValid() )
          updateSingleAttributes.setString(2, getCategory());
        else
          updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
        
        // set uuid
        if ( isUuidValid() )
          updateSingleAttributes.setString(3, getUuid());
        else
          updateSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
        
        // set shortName
        if ( isShortNameValid() )
          updateSingleAttributes.setString(4, getShortName());
        else
          updateSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
        
          // set key attribute
          updateSingleAttributes.setLong(5, m_dbId);
        
        // update row in table "SWC2_SwComponentType"
        if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType"));
           // we cannot update the object
           return;
        }
       } catch ( TresosDBException e ) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        // return, because update is not successful
        return;
       }
    }
    }
    // commit the transaction
    if ( !hasTransaction ) accessor.commitTransaction();
    } catch( SQLException e ) {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
     // rollback if transaction is left because of errors
     if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * All relations are unset and the custom attributes are deleted before the row itself. A failed
   * row delete is queued, but the transaction is still committed. Either way, the entity is then
   * removed from the cache and detached.
   */
  public void dbDelete() throws TresosDBException
  {
     // do nothing if not from database
     if ( !dbIsPersistent() ) return;
     // unset deleting children without parent
       unsetAllPortGroup();
       unsetAllPort();
       unsetAllConsistencyNeeds();
       unsetAllInternalBehavior();
       unsetAllSymbolProps();
       unsetAllUnitGroup();
       unsetAllSwcMappingConstraint();
       unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    // get the database accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // is there a transaction already active
    boolean hasTransaction = accessor.hasTransaction();
    try {
    // begin a transactions, except we are already in one
    if ( !hasTransaction ) accessor.beginTransaction();
    // delete single attributes
    try {
     // get the statement from cache or create new statement
     PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceProxySwComponentType_removeSingleAttributes");
     // create its statement
     if (removeSingleAttributes == null)
     removeSingleAttributes = accessor.createPreparedStatement("ServiceProxySwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
     removeSingleAttributes.setLong(1, m_dbId);
     // The update count is not checked, so a row that is already gone queues no error.
     accessor.executeUpdate(removeSingleAttributes);
    } catch ( TresosDBException e ) {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    // commit the transaction
    if ( !hasTransaction ) accessor.commitTransaction();
    } catch( SQLException e ) {
     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
     // rollback if transaction is left because of errors
     if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
     // remove the object from cache
     accessor.getPersistentEntityCache().removeEntity(this);
     // clear database and database id
     m_tresosDB = null;
     // A negative id marks the entity as not stored for dbLoad and dbSave.
     m_dbId = -1L;
  }

   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance(); }

   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList( new Class[] {
        IARPackage.class,
        IAUTOSAR.class
      } );
   }

   /**
    * Only the ARPackage counts as parent. When it is not set, the result is null and
    * modelHasParent returns false.
    */
   public IClassEntity modelGetParent()
   {
      {
      IClassEntity parent = (IClassEntity)getARPackage();
      if ( parent != null ) return parent;
      }
      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null; }

   /**
    * The returned entity has a random UUID, no short name and no database, and it is not stored
    * until saved.
    */
   public IClassEntity newInstance()
   {
      return new ServiceProxySwComponentType();
   }

   /**
    * Multi-valued children are recognised by their parent pointing back here, single-valued ones
    * by identity with the current slot. References and unrelated entities get null.
    */
   public String modelGetName(IClassEntity entity)
   {
      if ( entity instanceof IPortGroup && entity.modelGetParent() == this )
          return "portGroup";
      if ( entity instanceof IPortPrototype && entity.modelGetParent() == this )
          return "port";
      if ( entity instanceof IConsistencyNeeds && entity.modelGetParent() == this )
          return "consistencyNeeds";
      if ( entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity )
          return "internalBehavior";
      if ( entity instanceof ISymbolProps && getSymbolProps() == entity )
          return "symbolProps";
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true; }

   /**
    * The list is built lazily without locking, so concurrent first calls build equal lists and
    * either one may be kept. Its order matches the order modelGetChilds returns.
    */
   private static List<String> s_modelChildNames = null;
   public List<String> modelGetChildNames() {
      if ( s_modelChildNames == null ) {
         List<String> modelChildNames = Arrays.asList( new String[] {
            "portGroup",
            "port",
            "consistencyNeeds",
            "internalBehavior",
            "symbolProps",
         } );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Order: all port groups, ports and consistency needs, then internal behavior and symbol props
    * when set. An empty slot adds nothing.
    */
   public List<IClassEntity> modelGetChilds() {
      // build result list
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // add portGroup to result
      results.addAll(getPortGroups_().values());
      // add port to result
      results.addAll(getPorts_().values());
      // add consistencyNeeds to result
      results.addAll(getConsistencyNeedss_().values());
      // add internalBehavior to result
      {
      IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
      if ( internalBehavior != null ) results.add(internalBehavior);
      }
      // add symbolProps to result
      {
      IClassEntity symbolProps = (IClassEntity)getSymbolProps();
      if ( symbolProps != null ) results.add(symbolProps);
      }
      // return the results list
      return results;
   }

   /**
    * An unknown name throws. This method declares no throws clause, so TresosDBException is
    * unchecked here, as in the other model methods.
    */
   public List<IClassEntity> modelGetChilds(String name) {
      // build result list
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // handle child types
      switch (name) {
         case "portGroup":
            // add portGroup to result
            results.addAll(getPortGroups_().values());
            break;
         case "port":
            // add port to result
            results.addAll(getPorts_().values());
            break;
         case "consistencyNeeds":
            // add consistencyNeeds to result
            results.addAll(getConsistencyNeedss_().values());
            break;
         case "internalBehavior":
            // add internalBehavior to result
            {
            IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
            if ( internalBehavior != null ) results.add(internalBehavior);
            }
            break;
         case "symbolProps":
            // add symbolProps to result
            {
            IClassEntity symbolProps = (IClassEntity)getSymbolProps();
            if ( symbolProps != null ) results.add(symbolProps);
            }
            break;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      // return the results
      return results;
   }

   public void modelAddChild(String name, IClassEntity child) {
      // check parameter
      // handle child types
      switch (name) {
         case "portGroup":
         if ( !(child instanceof IPortGroup) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
         addPortGroup((IPortGroup)child);
         break;
         case "port":
         if ( !(child instanceof IPortPrototype) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
         addPort((IPortPrototype)child);
         break;
         case "consistencyNeeds":
         if ( !(child instanceof IConsistencyNeeds) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
         addConsistencyNeeds((IConsistencyNeeds)child);
         break;
         case "internalBehavior":
         if ( !(child instanceof ISwcInternalBehavior) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
         setInternalBehavior((ISwcInternalBehavior)child);
         break;
         case "symbolProps":
         if ( !(child instanceof ISymbolProps) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
         setSymbolProps((ISymbolProps)child);
         break;
        default:
        // should never occur, but raise an exception
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      // check parameter
      // handle child types
      switch (name) {
         case "portGroup":
         if ( !(child instanceof IPortGroup) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
         removePortGroup((IPortGroup)child);
         break;
         case "port":
         if ( !(child instanceof IPortPrototype) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
         removePort((IPortPrototype)child);
         break;
         case "consistencyNeeds":
         if ( !(child instanceof IConsistencyNeeds) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
         removeConsistencyNeeds((IConsistencyNeeds)child);
         break;
         // Only the child's type is checked: whatever instance is passed, the single slot is
         // cleared.
         case "internalBehavior":
         if ( !(child instanceof ISwcInternalBehavior) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
         setInternalBehavior(null);
         break;
         case "symbolProps":
         if ( !(child instanceof ISymbolProps) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
         setSymbolProps(null);
         break;
        default:
        // should never occur, but raise an exception
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * This switch, and the three after it, must cover exactly the names in modelGetChildNames. Any
    * other name throws.
    */
   public boolean modelIsSingleValueChild(String name) {
      // handle child types
      switch (name) {
         case "portGroup":
            // single valued
            return false;
         case "port":
            // single valued
            return false;
         case "consistencyNeeds":
            // single valued
            return false;
         case "internalBehavior":
            // single valued
            return true;
         case "symbolProps":
            // single valued
            return true;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      // handle child types
      switch (name) {
         case "portGroup":
            // atpSplitable
            return false;
         case "port":
            // atpSplitable
            return true;
         case "consistencyNeeds":
            // atpSplitable
            return true;
         case "internalBehavior":
            // atpSplitable
            return true;
         case "symbolProps":
            // atpSplitable
            return true;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildOrdered(String name) {
      // handle child types
      switch (name) {
         case "portGroup":
            // ordered
            return false;
         case "port":
            // ordered
            return false;
         case "consistencyNeeds":
            // ordered
            return false;
         case "internalBehavior":
            // ordered
            return false;
         case "symbolProps":
            // ordered
            return false;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public Class<?> modelGetChildType(String name) {
      // handle child types
      switch (name) {
         case "portGroup":
            // type of the child
            return IPortGroup.class;
         case "port":
            // type of the child
            return IPortPrototype.class;
         case "consistencyNeeds":
            // type of the child
            return IConsistencyNeeds.class;
         case "internalBehavior":
            // type of the child
            return ISwcInternalBehavior.class;
         case "symbolProps":
            // type of the child
            return ISymbolProps.class;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   private static List<String> s_modelReferenceNames = null;
   public List<String> modelGetReferenceNames() {
      if ( s_modelReferenceNames == null ) {
         List<String> modelReferenceNames = Arrays.asList( new String[] {
            "unitGroup",
            "swcMappingConstraint",
         } );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      // build result list
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // add unitGroup to result
      results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
      // add swcMappingConstraint to result
      results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
      // return the results list
      return results;
   }

   public List<IClassEntity> modelGetReferences(String name) {
      // build result list
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // handle reference types
      switch (name) {
         case "unitGroup":
            // add unitGroup to result
            results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
            break;
         case "swcMappingConstraint":
            // add swcMappingConstraint to result
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
            break;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      // return the results
      return results;
   }

   /**
    * Like the child tables, these reference switches cover exactly the names in
    * modelGetReferenceNames.
    */
   public boolean modelIsReferenceAtpSplitable(String name) {
      // handle reference types
      switch (name) {
         case "unitGroup":
            // atpSplitable
            return false;
         case "swcMappingConstraint":
            // atpSplitable
            return false;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      // handle reference types
      switch (name) {
         case "unitGroup":
            // autosar original
            return true;
         case "swcMappingConstraint":
            // autosar original
            return true;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public boolean modelIsReferenceOrdered(String name) {
      // handle reference types
      switch (name) {
         case "unitGroup":
            // ordered
            return false;
         case "swcMappingConstraint":
            // ordered
            return false;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public void modelAddReference(String name, IClassEntity ref) {
      // check parameter
      // handle association
      switch (name) {
         case "unitGroup":
         if ( !(ref instanceof IUnitGroup) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
         addUnitGroup((IUnitGroup)ref);
         break;
         case "swcMappingConstraint":
         if ( !(ref instanceof ISwComponentMappingConstraints) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
         addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
         break;
        default:
        // should never occur, but for safetey reason raise an exception
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      // check parameter
      // handle association
      switch (name) {
         case "unitGroup":
         if ( !(ref instanceof IUnitGroup) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
         removeUnitGroup((IUnitGroup)ref);
         break;
         case "swcMappingConstraint":
         if ( !(ref instanceof ISwComponentMappingConstraints) )
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
         removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
         break;
        default:
        // should never occur, but for safetey reason raise an exception
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      // handle association
      switch (name) {
         case "unitGroup":
            // single valued
            return false;
         case "swcMappingConstraint":
            // single valued
            return false;
         default:
            // should never occur, but for safetey reason raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      // handle association
      switch (name) {
         case "unitGroup":
            // type of the reference
            return IUnitGroup.class;
         case "swcMappingConstraint":
            // type of the reference
            return ISwComponentMappingConstraints.class;
         default:
            // should never occur, but for safetey reason raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The same order as the attrs array used for loading and as the insert and update column lists.
    */
   private static List<String> s_modelAttributeNames = null;
   public List<String> modelGetAttributeNames() {
      if ( s_modelAttributeNames == null ) {
         List<String> modelAttributeNames = Arrays.asList( new String[] {
            "category",
            "uuid",
            "shortName",
         } );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an invalid attribute and a single element for a valid one.
    */
   public List<Object> modelGetAttribute(String name) {
      // build result list
      List<Object> results = new LinkedList<Object>();
      // handle attribute types
      switch (name) {
         case "category":
            if ( isCategoryValid() )
            results.add(getCategory());
            break;
         case "uuid":
            if ( isUuidValid() )
            results.add(getUuid());
            break;
         case "shortName":
            if ( isShortNameValid() )
            results.add(getShortName());
            break;
         default:
            // should never occur, but raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      // return the results
      return results;
   }

   /**
    * Invalid attributes are left out, so a position does not identify an attribute. With category
    * invalid, the list is [uuid, shortName].
    */
   public List<Object> modelGetAttributes() {
      // build result list
      List<Object> results =  new LinkedList<Object>();
      // handle attribute types
      if ( isCategoryValid() )               results.add(getCategory());
      if ( isUuidValid() )               results.add(getUuid());
      if ( isShortNameValid() )               results.add(getShortName());
      // return the results
      return results;
   }

   /**
    * value must be a String, or the cast throws ClassCastException. null passes the cast and is
    * handed on unchanged.
    */
   public void modelAddAttribute(String name, Object value) {
      // check parameter
      // handle attribute types
      switch (name) {
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         case "shortName":
            setShortName((String)value);
            break;
         default:
            // should never occur, but for safetey reason raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * value is ignored: the attribute is marked invalid whatever it held.
    */
   public void modelRemoveAttribute(String name, Object value) {
      // check parameter
      // handle attribute types
      switch (name) {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         default:
            // should never occur, but for safetey reason raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name) {
   // handle attribute types
   switch (name) {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
         default:
            // should never occur, but for safetey reason raise an exception
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      // handle attribute types
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
          default:
             // should never occur, but for safetey reason raise an exception
             throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

  /**
   * Only AbstractVerifier subclasses run checks, the superclass ones first and then this type's.
   * Any other verifier, or none, is only reported in status, and nothing is recorded when status
   * is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // we can call the verifier only for AbstractVerifier because
    // these verifiers implement all verify methods and have access to protected area for invoking
    // abstract verify methods of classes
    if (verifier instanceof AbstractVerifier ) {
      // call verifier for parent
      super.verify(verifier, recursive, status);
      // invoke API verifier method
      ((AbstractVerifier)verifier).verifyServiceProxySwComponentType(this, status);
    } else { // invalid verifier
      if ( verifier == null ) {
       if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceProxySwComponentType"));
      } else {
       if ( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceProxySwComponentType"));
      }
    }
  }

   /**
    * Definitions are looked up by model type and a literal class name, and that string does not
    * follow a rename of the class.
    */
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ServiceProxySwComponentType");
   }

   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceProxySwComponentType", attributeName);
   }

}
