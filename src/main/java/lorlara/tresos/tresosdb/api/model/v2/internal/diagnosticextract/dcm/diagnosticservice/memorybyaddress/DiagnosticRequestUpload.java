/*
 * Persists a diagnostic upload-request entity as a row of the shared DIA2_DiagnosticCommonElement
 * table and exposes it through a generic, name-based model interface. The static class loaders run
 * a prepared query while holding the accessor lock. They turn each row into an instance through
 * the persistent entity cache, either reusing the cached instance for that id or reflecting one of
 * the loading constructors, and can then load references. The instance methods dbLoad, dbSave and
 * dbDelete read, insert or update, and remove the row's three string attributes, and keep
 * m_tresosDB, m_dbId and the cache in step. The single requestUploadClass reference is stored as a
 * foreign-key column on the same row. It is loaded lazily for every instance of this type in one
 * pass, and m_dbIsSetRequestUploadClass records whether that column currently holds the written
 * value.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;

/**
 * Implementation of {@link IDiagnosticRequestUpload}
 */
public class DiagnosticRequestUpload extends AbstractDiagnosticMemoryAddressableRangeAccess implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestUpload, IConstants, IModelElementNames 
 {
 
   /**
    * Minimal constructor, only used by the classloaders.
    * Creates a newly created, not persistent object.
    */
   protected DiagnosticRequestUpload() {
      // Used by newInstance and by reflective creation; the new instance gets a random UUID, while
      // the loading constructors leave uuid to be read from the row by dbLoad.
      super();
      setUuid(java.util.UUID.randomUUID().toString());
   }


   /**
    * Minimal constructor. 
    * Creates a newly created, not persistent object.
    */
   public DiagnosticRequestUpload(java.lang.String p_shortName) {
      super();
      // The short name is checked by the library assertion before anything is stored, so a
      // rejected name leaves no partly initialised instance behind.
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", p_shortName);
      setShortName(p_shortName);
      setUuid(java.util.UUID.randomUUID().toString());
   }
   
   /**
    * Getter method to retrieve the class type.
    * @return The class type of the object.
    */
   public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
     // Reports the API interface rather than this implementation class, so type comparisons made
     // through getClassType see IDiagnosticRequestUpload.
     return IDiagnosticRequestUpload.class;
   }
   
   /**
    * The (discriminator) type value for database access.
    */
   public static final java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(DiagnosticRequestUpload.class);

   /**
    * Loading constructor for database using prepared statement.
    * @deprecated Please use the static dbClassLoadDiagnosticRequestUpload.
    */
   @Deprecated
   public DiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, long p_id) {
      // Database and id must be assigned before dbLoad, because dbLoad throws when either is
      // missing; this constructor is the one chosen by reflection when no attribute list is
      // supplied.
      m_tresosDB = p_tresosDB;
      m_dbId = p_id;
      dbLoad();
   }

   /**
    * Loading constructor for database using a statement that already selects some of the attributes.
    * @deprecated Please use the static dbClassLoadDiagnosticRequestUpload.
    */
   @Deprecated
   public DiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, long p_id, java.sql.ResultSet p_result, java.util.List<java.lang.String> p_attributes) {
      // The result set must already be positioned on the row, with id in column 1, type in column
      // 2 and attributes from column 3 in p_attributes order; dbLoad does not close a result it
      // did not query itself.
      m_tresosDB = p_tresosDB;
      m_dbId = p_id;
      dbLoad(p_result, p_attributes);
   }

   public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB) {
      // Reassigning the same database returns before the superclass call, so repeated assignment
      // does no extra work.
      if ( m_tresosDB == p_tresosDB ) return;
      super.dbSetTresosDB(p_tresosDB);
   }

  /**
   * Loads all objects of class type.
   * 
   * @param p_tresosDB
   *   TresosDB object.
   * @param p_recurse
   *   If true all referenced objects are loaded too.
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
   *   Unable to load the objects.
   */
   public static java.util.LinkedHashSet<IDiagnosticRequestUpload> dbClassLoadDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, boolean p_recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      //-- create or get id select statement
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
      // The statement is cached in the accessor under its name, so only the first call builds the
      // SQL and later calls reuse it; rows of other entity types in the shared table are filtered
      // out later by type.
      java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestUpload_selectIds");
      if (selectIds == null) {
          selectIds = accessor.createPreparedStatement("DiagnosticRequestUpload_selectIds", 
            accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      
      //-- everything else
      return dbClassLoadDiagnosticRequestUpload(p_tresosDB, selectIds, null, p_recurse);
   }

   /**
    * Loads a single object using its id.
    * 
    * @param p_tresosDB
    *   TresosDB object.
    * @param p_id
    *   Database id of the object.
    * @param p_recurse
    *   If true all referenced objects are loaded too.
    * @return is the instance of the load object
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   Unable to load the objects.
    */
   public static IDiagnosticRequestUpload dbClassLoadDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, long p_id, boolean p_recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
      // This by-id loader calls createPreparedStatement directly on each call instead of first
      // looking up a cached statement.
      java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestUpload_selectClassById", 
        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

      //-- read
      try {
         // The id is bound as parameter 1; if binding fails, the error is queued and null is
         // returned, so callers must handle a null result.
         selectClassById.setLong(1, p_id);
      } catch (java.sql.SQLException e) {
         p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<IDiagnosticRequestUpload> loadedClasses = dbClassLoadDiagnosticRequestUpload(p_tresosDB, selectClassById, null, p_recurse);

      //-- sanity check
      if (loadedClasses == null || loadedClasses.size() <= 0) return null;
      // A row of another entity type leaves the set empty and null is returned above; otherwise
      // the first instance, in row order, is the result.
      return loadedClasses.iterator().next();
   }
   
   /**
    * Loads a set of objects using a prepared statement.
    * 
    * @param p_tresosDB
    *   TresosDB object.
    * @param p_statement
    *   Prepared statement.
    * @param p_attributes
    *   List of attributes that are selected by the prepared statement
    *   or null if all attributes are read.
    * @param p_recurse
    *   If true all referenced objects are loaded too.
    * @return is the set of loaded objects
    */
   public static java.util.LinkedHashSet<IDiagnosticRequestUpload> dbClassLoadDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, java.sql.PreparedStatement p_statement, java.util.List<java.lang.String> p_attributes, boolean p_recurse)
   {
      // Passes null for the referring-id list, so the loader neither reads the column count nor
      // collects pairs.
      return dbClassLoadDiagnosticRequestUpload(p_tresosDB, p_statement, p_attributes, p_recurse, null);
    }
   /**
    * When p_referingIds is non-null, each loaded instance is paired with the value of the last
    * column of its row, which reference loaders use to find the referring entity.
    */
   public static java.util.LinkedHashSet<IDiagnosticRequestUpload> dbClassLoadDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, java.sql.PreparedStatement p_statement, java.util.List<java.lang.String> p_attributes, boolean p_recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUpload>> p_referingIds)
   {
      // A LinkedHashSet keeps row order and adds a cached instance only once when several rows
      // resolve to it.
      java.util.LinkedHashSet<IDiagnosticRequestUpload> classes = new java.util.LinkedHashSet<IDiagnosticRequestUpload>();
    try {
      //-- Read all values
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
      // The lock is held on the accessor, which owns the cached prepared statements, while the
      // statement runs and its result is read.
      synchronized(accessor) {
         //-- perform query
         java.sql.ResultSet result = null;
         try {
            result = accessor.executeQuery(p_statement);
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            // A failed query is queued as FAILED_SELECT rather than thrown, and the still-empty
            // set is returned.
            p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
         }
         // A null result is treated like an empty one.
         if (result == null) return classes;
         
         // The column count is needed only to read the last column for the pairs; -1 marks that no
         // pairs are collected.
         int columns = p_referingIds != null ? result.getMetaData().getColumnCount() : -1;
         while (result.next()) {
            IDiagnosticRequestUpload o = dbClassLoadCreateClassDiagnosticRequestUpload(p_tresosDB, result, p_attributes);
            // Null means the row's type is unknown or not this entity, or reading the row failed;
            // such rows are skipped.
            if (o == null) {
               continue;
             }
            classes.add(o);
            
            if ( p_referingIds != null ) {
               // Example: if the query returns four columns, column 4 of each row is paired with
               // the instance built from it.
               p_referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUpload>(new java.lang.Long(result.getLong(columns)), o));
            }
         }
         
         // The result is closed inside the lock once every row has been consumed.
         result.close();
      }

      //-- Recursive loading if requested
      if ( p_recurse ) {
         // Referenced objects are loaded only after the lock is released and the result closed,
         // because each dbLoadReferenced runs its own queries.
         for (IDiagnosticRequestUpload o : classes ) {
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
    } catch (java.sql.SQLException e) {
      // An SQLException is queued and whatever was loaded before it is still returned.
      p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
   }
   
   /**
    * Loads a maps of objects using a prepared statement.
    * 
    * @param p_tresosDB
    *   TresosDB object.
    * @param p_statement
    *   Prepared statement.
    * @param p_attributes
    *   List of attributes that are selected by the prepared statement
    *   or null if all attributes are read.
    * @param p_recurse
    *   If true all referenced objects are loaded too.
    * @return is the map of loaded objects
    */
   public static java.util.LinkedHashMap<String, IDiagnosticRequestUpload> dbClassLoadIdentifiableDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, java.sql.PreparedStatement p_statement, java.util.List<java.lang.String> p_attributes, boolean p_recurse)
   {
      // Same as the set loader, but keyed by short name for lookups by identifier.
      return dbClassLoadIdentifiableDiagnosticRequestUpload(p_tresosDB, p_statement, p_attributes, p_recurse, null);
   }

   /**
    * Identical flow to the set-based overload except for the map, which is keyed by getShortName
    * of each instance.
    */
   public static java.util.LinkedHashMap<String, IDiagnosticRequestUpload> dbClassLoadIdentifiableDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, java.sql.PreparedStatement p_statement, java.util.List<java.lang.String> p_attributes, boolean p_recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUpload>> p_referingIds)
   {
      // A LinkedHashMap keeps the insertion order of the first occurrence of each short name.
      java.util.LinkedHashMap<String, IDiagnosticRequestUpload> classes = new java.util.LinkedHashMap<String, IDiagnosticRequestUpload>();
    try {
      //-- Read all values
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         //-- perform query
         java.sql.ResultSet result = null;
         try {
            // Failures are queued and an empty map is returned, as in the set-based loader.
            result = accessor.executeQuery(p_statement);
         }
         catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
         }
         if (result == null) return classes;

         int columns = p_referingIds != null ? result.getMetaData().getColumnCount() : -1;
         while (result.next()) {
            IDiagnosticRequestUpload o = dbClassLoadCreateClassDiagnosticRequestUpload(p_tresosDB, result, p_attributes);
            if (o == null) {
               continue;
            }
            // Duplicate short names overwrite: the later row's instance replaces the earlier
            // value, but the key keeps its original position.
            classes.put(o.getShortName(), o);

            if ( p_referingIds != null ) {
               // Pairs are still recorded for every row, even when a duplicate name has replaced
               // an earlier map value.
               p_referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUpload>(new java.lang.Long(result.getLong(columns)), o));
            }
         }
         
         result.close();
      }

      //-- Recursive loading if requested
      if ( p_recurse ) {
         // Recursive loading walks the map values, so an instance replaced by a duplicate name is
         // not visited.
         for (IDiagnosticRequestUpload o : classes.values() ) {
            ((IPersistentEntity)o).dbLoadReferenced();
         }
      }
    } catch (java.sql.SQLException e) {
      // The map built so far is returned after the error is queued.
      p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
   }
   
   /**
    * Creates a load object from database.
    * 
    * In case the object is already in the objects pool it will not be reloaded
    * and the preexisting element will be returned.
    * 
    * The ResultSet must have at least two columns:
    * - Id:         is the id of the newly created object
    * - Type:       is the type name of the newly created object
    * - Attributes: have to have the names as the DB column name  
    * 
    * @param p_tresosDB
    *   TresosDB object.
    * @param p_result
    *   ResultSet with the data of the objects.
    * @param p_attributes
    *   List of attributes that are selected by the prepared statement
    *   or null if all attributes are read.
    */
   private static IDiagnosticRequestUpload dbClassLoadCreateClassDiagnosticRequestUpload(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, java.sql.ResultSet p_result, java.util.List<java.lang.String> p_attributes)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      try {
         //-- extract id and type
         long id = p_result.getLong(1);
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
         // Column 2 holds the type name stored in the discriminator column.
         java.lang.String value = p_result.getString(2);
         // The factory maps the stored type name back to an implementation class.
         java.lang.Class<?> type = p_tresosDB.getFactory().getClass(value);
         // Unknown names and classes not implementing IDiagnosticRequestUpload return null, which
         // is how callers skip other entity kinds in the shared table.
         if (type == null || !(IDiagnosticRequestUpload.class.isAssignableFrom(type))) return null;

         //-- check if object already exists
         IDiagnosticRequestUpload o = (IDiagnosticRequestUpload)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
          
         //-- otherwise create objects and add them to manager
         if (o == null) {
            // Which constructor is reflected depends on p_attributes: without a list, the
            // two-argument constructor makes dbLoad run its own query; with a list, the
            // four-argument one reads the current row.
            try {
               if ( p_attributes == null ) {
                  java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class});
                  // The cache lookup above is keyed by AbstractDiagnosticCommonElement and id, so
                  // an instance already cached is returned without a new query.
                  o = (IDiagnosticRequestUpload)c.newInstance(p_tresosDB, id);
               }
               else {
                  java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class});
                  o = (IDiagnosticRequestUpload)c.newInstance(p_tresosDB, id, p_result, p_attributes);
               }

               //-- handle preloading of objects
               accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
            } catch (java.lang.Exception e) {
               // Any reflection or constructor failure, including a missing constructor, becomes
               // an unchecked IllegalStateException that keeps the cause.
               throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         
         //-- return object
         return o;
      } catch (java.sql.SQLException e) {
         // SQL errors while reading id or type are queued and the row is skipped by returning
         // null.
         p_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Load a single object without recursion.
    * 
    * The object's attributes and associations are loaded when they are first
    * requested.
    * 
    * @return true if successful.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   TresosDB was not set using setTresosDB()
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   Persistent id was not set using setId()
    */
   public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException  {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Reads category, uuid and shortName either from a caller-supplied row or from its own query,
    * after checking the discriminator; false means nothing usable was loaded.
    */
   public boolean dbLoad(java.sql.ResultSet p_result, java.util.List<java.lang.String> p_attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      //-- preconditions
      if (m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      // Besides a non-negative id, a database is required to reach the accessor.
      if (m_tresosDB == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
   
      //-- query values
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The lock covers the whole read so the cached statement and its result are not shared
      // mid-use.
      synchronized(accessor) {
         boolean ownQuery = false;
         // If either the row or the attribute list is missing, both are replaced by this method's
         // own query and the supplied value is ignored.
         if ( p_result == null || p_attributes == null) {
            ownQuery = true;
            java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestUpload_selectClassSingleAttributes");
            // The array order fixes the column layout: category in column 3, uuid in column 4,
            // shortName in column 5.
            java.lang.String[] attrs = new java.lang.String[] { "category", "uuid", "shortName" };
            try {
               //-- create select statement if needed
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("DiagnosticRequestUpload_selectClassSingleAttributes", 
                    accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
               }

               // The attribute list is replaced with the array order so that the index arithmetic
               // below matches the query just built.
               p_attributes = java.util.Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               p_result = accessor.executeQuery(stmnt);
               // A missing row returns false without changing any attribute; next() also positions
               // the cursor for the reads below.
               if (p_result == null || !p_result.next()) return false;
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try {
            //-- check type
            java.lang.String value = p_result.getString(2);
            // The type column must match this class's discriminator; otherwise INVALID_TYPE is
            // queued with the class name and id, and false is returned.
            if (!DB_DISCRIMINATOR_VALUE.equals(value) ) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
               return false;
            }
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
   
         // While m_dbLoop is true, dbSave in this class returns immediately, so setters called
         // during loading cannot write back to the database.
         try {
            //-- just in case that we call setXXX in here....
            m_dbLoop = true;
            
            //-- Set Values
            int idx = p_attributes.indexOf("category") + 3;
            // Column index is list position plus 3, after id and type; example: uuid is at
            // position 1, so it is read from column 4. A column whose reported SQL type is NULL
            // leaves the attribute invalid instead of set.
            if (p_result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(p_result.getString(idx));
            }
            //-- invalidate value
            else {
               setCategoryInvalid();
            }
            // The same arithmetic applies to each attribute: uuid at position 1 maps to column 4.
            idx = p_attributes.indexOf("uuid") + 3;
            if (p_result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(p_result.getString(idx));
            }
            //-- invalidate value
            else {
               setUuidInvalid();
            }
            // shortName at position 2 maps to column 5.
            idx = p_attributes.indexOf("shortName") + 3;
            if (p_result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(p_result.getString(idx));
            }
            //-- invalidate value
            else {
               setShortNameInvalid();
            }
   
            //-- Close result if we queried it
            if ( ownQuery ) p_result.close();
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // The flag is cleared in finally, so a failed read does not leave dbSave permanently
            // disabled.
            m_dbLoop = false;
         }
   
         //-- invalidate cache for customAttributes
         m_customAttributes = null;
   
         //-- we are done
         return true;
      }
   }
   
   /**
    * Load references of the object.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   one reference is not persistent
    */
   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // The reference loaders run with recurse false; for requestUploadClass this fills the
      // reference of every instance of the type and marks the type as loaded.
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
      dbLoadMemoryRange(false);
      dbLoadRequestUploadClass(false);
   }
   
   /**
    * Save a single object without recursion.
    * 
    * The object must have a TresosDB associated. This must be given to the object
    * either using the constructor or the setTresosDB() method.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   TresosDB was not set using setTresosDB()
    */
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Does nothing for an object without a database or id; otherwise it passes a null database,
      // which is the only route to the update branch below.
      if ( m_tresosDB == null || m_dbId<0 ) {
         return;
      }
      
      // Overwrite existing
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Save a single object without recursion.
    * 
    * The object must have a TresosDB associated. This must be given to the object
    * either using the constructor or the setTresosDB() method.
    * 
    * @param p_tresosDB
    *   TresosDB to save the object to.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   TresosDB was not set using setTresosDB()
    */
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB)
         throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // DB_SAVE_BOTH writes the row and its references.
      dbSave(p_tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save this object.
    * 
    * @param p_tresosDB
    *   TresosDB to save the object to.
    * @param p_refs
    *   Bit mask selecting what is written; at least one of the bits 1 and 2
    *   must be set. The value 2 alone only writes the references of an
    *   already persistent object.
    */
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB p_tresosDB, int p_refs)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
       //-- prevent recursive dbSave calls
       if (m_dbLoop) return;

      //-- Check for already persistent
      if (p_tresosDB != null && m_tresosDB != null && p_tresosDB != m_tresosDB && m_dbId >= 0) {
         // An object that already has an id in one database cannot be saved to a different one.
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      //-- assert save method is set (operation does nothing if not)
      if ( (p_refs & 3) == 0) {
         // At least one of the bits 1 and 2 must be set; example: p_refs 4 gives 4 & 3 = 0 and
         // throws, while p_refs 1 passes.
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      //-- already saved and only references are saved
      if (p_tresosDB != null && m_dbId >= 0 && p_refs != 2) {
         // With an explicit database and an existing id, only p_refs == 2 continues; any other
         // value returns without writing.
         return;
      }
      
      //-- set tresos db
      if (p_tresosDB == null) {
         // A null argument means the database the object already holds.
         p_tresosDB = m_tresosDB;
      }
      else {
         // The new database is adopted before the parent check and before the accessor is taken
         // from it.
         m_tresosDB = p_tresosDB;
      }
      
      //-- Check if parent objects is part of database
      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
      if (parentEntity!=null && parentEntity.dbGetTresosDB()!=p_tresosDB) {
         // The parent package must belong to the same database, otherwise the row would refer to
         // an element stored elsewhere.
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      //-- transaction handling
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
      // Whether a transaction was already open is remembered, so this call begins, commits or
      // rolls back only a transaction it started itself and otherwise joins the outer one.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if ( !hasTransaction ) accessor.beginTransaction();

         //-- only save references
         if ( p_refs == 2 ) {
            if ( m_dbId < 0 ) {
               // Writing references needs the row id, so a non-persistent object is rejected.
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            // Each association saver writes its own part of the references.
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
            dbSaveRequestUploadClass(DB_SAVE_ASSOCIATIONS);
         }
         //-- new object
         else if (m_dbId < 0) {
            // The insert statement is cached under its name and built on first use.
            java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUpload_insertSingleAttributes");
            try {
               //-- create insertSingleAttributes if needed
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUpload_insertSingleAttributes", 
                    accessor.createInsertRow("DIA2_DiagnosticCommonElement", 
                     "DiagnosticCommonElement_Type", 
                     new String[] {
                  "category", "uuid", "shortName"
                     }));
               }

               //-- set values ans create object
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               // Parameter layout: 1 is the discriminator, 2 category, 3 uuid, 4 shortName; an
               // invalid attribute is stored as SQL NULL, which dbLoad turns back into an invalid
               // attribute.
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(2, getCategory());
               } else {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(3, getUuid());
               } else {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(4, getShortName());
               } else {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }

               //-- execute statement
               if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                  // Anything other than exactly one inserted row is queued as FAILED_UPDATE;
                  // returning here skips the commit, so the finally block rolls back a transaction
                  // this call owns.
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new id is taken from the accessor right after the insert and before custom
               // attributes are saved and the instance is registered in the cache, both of which
               // follow.
               m_dbId = accessor.queryId();
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               // Insert errors are queued rather than thrown, and the owned transaction is rolled
               // back in finally.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            //-- store custom attributes
            dbSaveCustomAttributes();
            
            //-- register object in PersistentEntityCache 
            accessor.getPersistentEntityCache().addEntity(this);

            //-- write reference to database
            if ( (p_refs & 2) != 0 ) {
               // References are written only after the insert, because the foreign-key update
               // needs this row's id.
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
               dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
               dbSaveRequestUploadClass(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // Update branch: reached only for an object that already has an id, with a null
            // database argument.
            java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUpload_updateSingleAttributes");
            try {
               //-- create update statement if needed
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUpload_updateSingleAttributes", 
                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
                        new String[] {
                            "category", "uuid", "shortName"
                        }));
               }

               //-- Set values
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               // Same parameter layout as the insert, with invalid attributes written as SQL NULL.
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(2, getCategory());
               } else {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               } else {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               } else {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               
               //-- set ID and execute statement
               updateSingleAttributes.setLong(5, m_dbId);
               // The row id is bound as parameter 5; any count other than one updated row is
               // queued as an error and the transaction is not committed.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                  return;
               }
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // Commits only a transaction this call began.
         if (!hasTransaction) accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         // SQL errors from the transaction calls are queued, not thrown.
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // A transaction this call began that is still open at this point, after an early return
         // or an exception, is rolled back.
         if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
      }
   }

   /**
    * Deletes a single object without recursion.
    * 
    * The object must have a TresosDB associated. This must be given to the object
    * either using the constructor or the setTresosDB() method.
    * 
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   TresosDB was not set using setTresosDB()
    */
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      //-- delete from database
      if (!dbIsPersistent()) {
         // A non-persistent object has no row to delete.
         return;
      }
      
      //-- unset all associations
      this.unsetAllAccessPermission();
      // References are unset before the row is removed, so their database entries are cleared
      // first.
      this.unsetAllMemoryRange();
      this.unsetAllRequestUploadClass();
      // The parent link is cleared last, and the persistence check after it is repeated.
      this.unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      
      // remove custom attributes
      dbDeleteCustomAttributes();
         
      //-- remove from database
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction ownership rule as dbSave.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if ( !hasTransaction ) accessor.beginTransaction();
         try
         {
            java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUpload_removeSingleAttributes");
            // The delete statement is cached under its name.
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUpload_removeSingleAttributes", 
                 accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The row id is bound as the only parameter; the affected row count is not examined.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            // A delete failure is queued, and the owned transaction is still committed.
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rolls back only a transaction this call began and left open.
         if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
      }
      // Removal from the cache and resetting the database and id run regardless of queued errors,
      // leaving the object non-persistent.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
      // Always the shared factory singleton.
      return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
   }

   /**
    * In-memory target of the reference; filled lazily by dbLoadRequestUploadClass, possibly while
    * another instance of this type is loading.
    */
   private IDiagnosticRequestUploadClass m_requestUploadClass = null;
   
   /**
    * Sets the RequestUploadClass reference.
    * 
    * @param p_requestUploadClass
    *   the new RequestUploadClass or null.
    */
   protected void setRequestUploadClass_(IDiagnosticRequestUploadClass p_requestUploadClass) {
      // Protected entry point that goes through the public setter, including its checks and
      // database writes.
      setRequestUploadClass(p_requestUploadClass);
   }

   /**
    * Returns the RequestUploadClass reference as implementation class.
    * 
    * @return the RequestUploadClass or null.
    */
   protected DiagnosticRequestUploadClass getRequestUploadClass_() {
      // The cast to the implementation class throws ClassCastException if another implementation
      // is assigned.
      dbLoadRequestUploadClass(false);
      checkRequestUploadClass();
      return (DiagnosticRequestUploadClass)m_requestUploadClass;
   }

/**
 * --------------------------- Setter ---------------------------
 * Sets a reference to a concrete IDiagnosticRequestUploadClass 
 *  @param p_requestUploadClass
 *    the assigned IDiagnosticRequestUploadClass object.
 */
    @Override
   public void setRequestUploadClass(IDiagnosticRequestUploadClass p_requestUploadClass) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Loading first makes the comparison against the stored reference; assigning the same
      // instance again writes nothing.
      dbLoadRequestUploadClass(false);
      if ( m_requestUploadClass == p_requestUploadClass ) {
         return;
      }
      // Rejects a target from a different database before anything is changed.
      checkSetRequestUploadClass(p_requestUploadClass);

      //-- remove from database
      if ( m_requestUploadClass != null ) {
         // Unsetting first clears the column and the written flag, so the following set writes the
         // new id instead of being skipped.
         dbUnsetRequestUploadClass(m_requestUploadClass);
      }

      //-- set value and add to database
      m_requestUploadClass = p_requestUploadClass;
      if ( m_requestUploadClass != null ) {
         // A null target leaves the column cleared.
         dbSetRequestUploadClass(m_requestUploadClass);
      }

      
   }
   
   /**
    * Check if parameter can be set.
    * 
    * @param p_requestUploadClass
    *   the RequestUploadClass to be set.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   the RequestUploadClass belongs to another TresosDB.
    */
   private void checkSetRequestUploadClass(IDiagnosticRequestUploadClass p_requestUploadClass) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Null is always accepted and means removing the reference.
      if ( p_requestUploadClass == null ) {
        return;
      }
      // both belong to different TresosDBs
      if (dbGetTresosDB() != null && p_requestUploadClass.dbGetTresosDB() != null 
            && dbGetTresosDB() != p_requestUploadClass.dbGetTresosDB() ) {
          // The check fails only when both sides have a database and the databases differ; an
          // object without a database may reference anything.
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
           "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Removes its RequestUploadClass from this DiagnosticRequestUpload instance. 
    */
   protected void unsetAllRequestUploadClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Clearing through the setter also clears the stored column.
      setRequestUploadClass(null);
   }
   
   
/**
 * --------------------------- Getter ---------------------------
 * Returns the saved IDiagnosticRequestUploadClass object.
 * @return the IDiagnosticRequestUploadClass reference or null if not saved.
 */
   public IDiagnosticRequestUploadClass getRequestUploadClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // The stored value is loaded lazily, and a target that is not persistent is dropped before
      // it is returned.
      dbLoadRequestUploadClass(false);
      checkRequestUploadClass();
      return m_requestUploadClass;
   }
   
   /**
 * Returns the saved IDiagnosticRequestUploadClass object. Furthermore
 * this method checks the validity of the property.
    * @return the instance if the property is valid.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    *   throws exception if the attribute is invalid.
    */
   public IDiagnosticRequestUploadClass getValidRequestUploadClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Throws the exception built by newInvalidQueryException when no target is assigned.
      if ( ! isRequestUploadClassValid()) {
         throw newInvalidQueryException("RequestUploadClass");
      }
      return getRequestUploadClass();
   }
   
   /**
 * Checks whether an IDiagnosticRequestUploadClass object has been assigned to this reference.
 * @return true if the multiplicity of the reference is 1 and actually an object has been assigned.
 */
   public boolean isRequestUploadClassValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Loading and the persistence check run first, so a dropped target reports invalid.
      dbLoadRequestUploadClass(false);
      checkRequestUploadClass();
      return m_requestUploadClass != null;
   }
   
   /**
 * Checks if this reference has minimum multiplicity of 1.
 * @return true if the minimum multiplicity is not 1.
 */
   public boolean isRequestUploadClassOptional() {
      // Always true: the reference has a minimum multiplicity of zero.
      return 0 != 1;
   }
   

   private void checkRequestUploadClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // A persistent object that refers to a non-persistent target has the reference cleared
      // through the setter, which also clears the column.
      if ( dbIsPersistent() && m_requestUploadClass != null && ! m_requestUploadClass.dbIsPersistent()) {
         setRequestUploadClass(null);
      }
   }

   private void dbSetRequestUploadClass(IDiagnosticRequestUploadClass p_requestUploadClass)
   throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Delegates with DB_SAVE_BOTH; the ref value is not read by the overload.
      dbSetRequestUploadClass(p_requestUploadClass, DB_SAVE_BOTH);
   }

   /**
    * True once the foreign-key column holds the current target's id; it prevents repeated writes
    * and is cleared by dbUnsetRequestUploadClass.
    */
   private boolean m_dbIsSetRequestUploadClass = false;
   
   private void dbSetRequestUploadClass(IDiagnosticRequestUploadClass p_requestUploadClass, int ref)
   throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // A non-persistent object writes nothing here; the column is written by dbSave after the row
      // is inserted.
      if( dbIsPersistent() )
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            //-- Check for target not persistent
            if (p_requestUploadClass.dbIsPersistent() == false)
            {
               // The target must be persistent, because its id is stored in this row.
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestUpload", "requestUploadClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestUploadClass"));
            }
            
            // Skips the update when the column has already been written for the current target.
            if( ! m_dbIsSetRequestUploadClass )
            {
               //-- set ID
               long otherId = p_requestUploadClass.dbGetId();
               java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestUpload_dbSetRequestUploadClass");
               try {
                  //-- create select statement if needed
                  if (query == null) {
                     // Parameter 1 is the target id and parameter 2 this row's id.
                     query = accessor.createPreparedStatement("DiagnosticRequestUpload_dbSetRequestUploadClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                        new String[] { "DiagnosticRequestUpload_RequestUploadClass_ID" }));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  // The flag is set only after a successful update; on error it stays false, so a
                  // later save tries the write again.
                  m_dbIsSetRequestUploadClass = true;
               } catch (java.sql.SQLException e) {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetRequestUploadClass(IDiagnosticRequestUploadClass p_requestUploadClass) {
      // Clears the column only when it was written before and the object is persistent.
      if (dbIsPersistent() && m_dbIsSetRequestUploadClass) {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestUpload_dbSetRequestUploadClass");
            try {
               //-- create select statement if needed
               if (query == null) {
                  query = accessor.createPreparedStatement("DiagnosticRequestUpload_dbSetRequestUploadClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                     new String[] { "DiagnosticRequestUpload_RequestUploadClass_ID" }));
               }
               // The column is set to SQL NULL for this row's id.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The flag is cleared in every case so that the next set writes again.
      m_dbIsSetRequestUploadClass = false;
   }
   
   /**
    * Loads the IDiagnosticRequestUploadClass of the current object.
    * 
    * @param recurse
    *   If set to true then all the elements referenced by the loaded objects are loaded.
    */
   protected void dbLoadRequestUploadClass(boolean recurse) {
      //-- check for persistent
      if (dbIsPersistent()) {
         //-- query values
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // The loaded marks live in the accessor's shared cache, so they are shared by all
         // instances that use that database.
         lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            //-- read loaded flag
            if (!recurse && cache.isLoaded(dbGetType(), 74)) {
               // The mark for this type and key 74 is set below after a successful pass; while it
               // is set and recurse is false, no query runs.
               return;
            }
            
            //-- load attributes of refered element
            java.util.List<java.lang.String> dbLoadAttributesRequestUploadClass = 
             java.util.Arrays.asList(new String [] {
               "accessPermissionValidity", "category", "uuid", "shortName"
            });
   
            //-- create select statement if needed
            java.sql.PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestUpload_dbLoadRequestUploadClass");
            try {
               if (query == null) {
                  // The join selects the referenced rows together with the referring id; the same
                  // attribute list is given to the loader so that column positions match.
                  query = accessor.createPreparedStatement("DiagnosticRequestUpload_dbLoadRequestUploadClass", 
                    accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestUpload_RequestUploadClass_ID", dbLoadAttributesRequestUploadClass.toArray(new String[dbLoadAttributesRequestUploadClass.size()])));
               }
   
               //-- execute query
               java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUploadClass>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUploadClass>>();
               // The loader creates or reuses the target instances and collects pairs of the
               // referring id and the target.
               DiagnosticRequestUploadClass.dbClassLoadDiagnosticRequestUploadClass(m_tresosDB, query, dbLoadAttributesRequestUploadClass, recurse, referencedIds);
   
               // Reset list refered ids
               m_requestUploadClass = null;
               // Ensures that the whole class is loaded at most once during this pass.
               boolean isDbClassLoadDiagnosticRequestUpload = false;  // for safety to avoid infinite loops
   
               //-- find referenced object and set relation
               for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestUploadClass>  referencedId : referencedIds ) {
                  //-- find refered object in manager
                  long id = referencedId.getFirst();
                  // Each pair's first value identifies the referring instance in the cache; this
                  // instance's own field was reset above, so it stays null if no pair names it.
                  IDiagnosticRequestUpload other = (IDiagnosticRequestUpload)cache.getEntity(dbGetType(), id);
   
                  //-- load refered object to manager if not already done
                  if ( other == null && !isDbClassLoadDiagnosticRequestUpload ) {
                     // On the first cache miss, every instance of this type is loaded without
                     // recursion and the lookup is retried once; example: with three pairs and two
                     // misses, only one bulk load runs.
                     dbClassLoadDiagnosticRequestUpload(m_tresosDB, false);
                     isDbClassLoadDiagnosticRequestUpload = true;
                     other = (IDiagnosticRequestUpload)cache.getEntity(dbGetType(), id);
                  }
                  
                  //-- check if we found the referenced object
                  if (other instanceof DiagnosticRequestUpload) {
                     ((DiagnosticRequestUpload)other).m_requestUploadClass = referencedId.getLast();
                     ((DiagnosticRequestUpload)other).m_dbIsSetRequestUploadClass = true;
                  }
               }
               // The mark is set only after all pairs are distributed; on an exception it stays
               // unset, so the next call queries again.
               cache.setLoaded(dbGetType(), 74);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
               // Query errors are queued, and references not yet distributed stay unset.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Helper method called by dbSave() to save the RequestUploadClass to the TresosDB.
    * 
    * @param ref
    *   Specifies if and what referenced objects are stored to the TresosDB.
    */
   protected void dbSaveRequestUploadClass(int ref) 
   throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Writes the reference only for a persistent object with a target; ref is passed through.
      if ( dbIsPersistent() && m_requestUploadClass != null ) {
         dbSetRequestUploadClass(m_requestUploadClass, ref);
      }
   }

   //-- modelProvider interface

   public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
      // Lists the two parent types accepted by the model interface.
      return java.util.Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, 
                                     lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class);
   }
   
   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
   {
      // Identifiable Elements that have only one parent
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
      // modelGetParent consults only getARPackage, returning it or null.
      if ( parent != null ) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      // True exactly when a package parent is set.
      return modelGetParent() != null;
   }
   
   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
      // The protected constructor gives a fresh, non-persistent instance with a random UUID.
      return new DiagnosticRequestUpload();
   }
   
   public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity p_entity)
   {
      // Returns null for every entity passed in.
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      // This entity has no child features, so the child-list methods below return empty lists.
      return false;
   }

   public java.util.List<String> modelGetChildNames() {
      return java.util.Collections.emptyList();
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
      final java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      return results;
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String p_child) {
      final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      return results;
   }

   
   
   public void modelAddChild(java.lang.String p_child, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity p_value)
   {
      // With only a default branch, every child name throws; a null name throws
      // NullPointerException from the string switch before reaching default.
      switch(p_child) {
         default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }
   
   public void modelRemoveChild(java.lang.String p_child, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity p_value)
   {
      switch(p_child) {
            default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }
   
   public boolean modelIsSingleValueChild(java.lang.String p_child)
   {
      switch(p_child) {
            default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }
   
   public boolean modelIsChildAtpSplitable(java.lang.String p_child)
   {
      switch(p_child) {
            default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }
   
   public boolean modelIsChildOrdered(java.lang.String p_child)
   {
      switch(p_child) {
            default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }

   /**
    * Built once on first use and shared by all instances.
    */
   private static java.util.List<java.lang.String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(java.lang.String p_child) {
      switch(p_child) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + p_child);
      }
   }

   @Override
   public java.util.List<String> modelGetReferenceNames() {
      // Built on first call and wrapped unmodifiable, so callers cannot change the shared list.
      if ( s_modelReferenceNames == null ) {
        java.util.List<String> modelReferenceNames = java.util.Arrays.asList(
          new String [] {
            "accessPermission", "memoryRange", "requestUploadClass"
        });
        s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
   {
      final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      // Order of the result: access permission, then all memory ranges, then the request upload
      // class; null single references are left out.
      if (getAccessPermission() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getAccessPermission());
      }
      // The raw Collection cast converts the memory-range collection to the IClassEntity element
      // type expected by the result list.
      results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getMemoryRanges());
      if (getRequestUploadClass() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getRequestUploadClass());
      }
      return results;
    }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String p_reference)
   {
      final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      // Unknown names throw; a null name throws NullPointerException from the string switch.
      switch(p_reference) {
      case "accessPermission":
        if (getAccessPermission() != null) {
          results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getAccessPermission());
        }
        break;
      case "memoryRange":
        results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getMemoryRanges());
        break;
      case "requestUploadClass":
        if (getRequestUploadClass() != null) {
          results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getRequestUploadClass());
        }
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + p_reference);
      }
      return results;
   }

   public boolean modelIsReferenceAtpSplitable(java.lang.String p_reference)
   {
      switch(p_reference) {
      case "accessPermission":
        // None of the three references is splittable.
        return false;  
      case "memoryRange":
        return false;  
      case "requestUploadClass":
        return false;  
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + p_reference);
      }
   }

   public boolean modelIsReferenceAutosarOrig(java.lang.String p_reference)
   {
      switch(p_reference) {
      case "accessPermission":
        // All three references report true.
        return true;
      case "memoryRange":
        return true;
      case "requestUploadClass":
        return true;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + p_reference);
      }
   }

    /**
    * Getter for information if reference is ordered.
    *
    * @param p_reference The name for the requested instance.
    * @return is true if references are ordered
     */
   public boolean modelIsReferenceOrdered(java.lang.String p_reference)
    {
        // None of the three references is ordered.
        switch (p_reference)
        {
            case "accessPermission":
            return false;
            case "memoryRange":
            return false;
            case "requestUploadClass":
            return false;
            default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + p_reference);
        }
    }

   public void modelAddReference(java.lang.String p_reference, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity p_value)
   {
      switch(p_reference) {
      case "accessPermission":
        // The value's type is checked before the setter is called, so a wrong type throws
        // CODE_INVALID_TYPE instead of a ClassCastException.
        if (!(p_value instanceof IDiagnosticAccessPermission)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission((IDiagnosticAccessPermission)p_value);
        break;
      case "memoryRange":
        if (!(p_value instanceof IDiagnosticMemoryIdentifier)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryIdentifier.class.getSimpleName());
        }
        // memoryRange holds many values, so the value is added rather than replacing the existing
        // ones.
        addMemoryRange((IDiagnosticMemoryIdentifier)p_value);
        break;
      case "requestUploadClass":
        if (!(p_value instanceof IDiagnosticRequestUploadClass)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestUploadClass.class.getSimpleName());
        }
        setRequestUploadClass((IDiagnosticRequestUploadClass)p_value);
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + p_reference);
      }
   }

   public void modelRemoveReference(java.lang.String p_reference, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity p_value)
   {
      switch(p_reference) {
      case "accessPermission":
        if (!(p_value instanceof IDiagnosticAccessPermission)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        // For single references the value is only type-checked; the reference is cleared whatever
        // instance is passed.
        setAccessPermission(null);
        break;
      case "memoryRange":
        if (!(p_value instanceof IDiagnosticMemoryIdentifier)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryIdentifier.class.getSimpleName());
        }
        // memoryRange removes only the given value.
        removeMemoryRange((IDiagnosticMemoryIdentifier)p_value);
        break;
      case "requestUploadClass":
        if (!(p_value instanceof IDiagnosticRequestUploadClass)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestUploadClass.class.getSimpleName());
        }
        setRequestUploadClass(null);
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + p_reference);
      }
   }

   public boolean modelIsSingleValueReference(java.lang.String p_reference)
   {
      switch(p_reference) {
      case "accessPermission":
        // accessPermission and requestUploadClass hold one value each, memoryRange holds many.
        return true;
      case "memoryRange":
        return false;
      case "requestUploadClass":
        return true;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + p_reference);
      }
   }

   public Class<?> modelGetReferenceType(java.lang.String p_reference)
   {
      switch(p_reference) {
      case "accessPermission":
        // The returned types match the instanceof checks in modelAddReference.
        return IDiagnosticAccessPermission.class; 
      case "memoryRange":
        return IDiagnosticMemoryIdentifier.class; 
      case "requestUploadClass":
        return IDiagnosticRequestUploadClass.class; 
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + p_reference);
      }
   }
    
   private static java.util.List<java.lang.String> s_modelAttributeNames = null;

   public java.util.List<java.lang.String> modelGetAttributeNames() {
      // Lazily built, unmodifiable and shared, like the reference names.
      if ( s_modelAttributeNames == null ) {
        java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
          new String [] {
            "category", "uuid", "shortName"
        });
        s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public java.util.List<Object> modelGetAttribute(java.lang.String p_attribute)
   {
      final java.util.List<Object> results = new java.util.LinkedList<Object>();
      switch(p_attribute) {
      case "category":
        // Only valid values are added, so an empty list means the attribute is invalid.
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + p_attribute);
      }
      return results;
   }

   public java.util.List<Object> modelGetAttributes()
   {
      final java.util.List<Object> results = new java.util.LinkedList<Object>();
      // Positions shift when an attribute is invalid; example: with category invalid, uuid comes
      // first at index 0.
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      if (isUuidValid()) {
        results.add(getUuid());
      }
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      return results;
   }

   public void modelAddAttribute(java.lang.String p_attribute, Object p_value)
   {
      switch(p_attribute) {
      case "category":
        // The value is cast to String, so any other type throws ClassCastException.
        setCategory((java.lang.String)p_value);
        break;
      case "uuid":
        setUuid((java.lang.String)p_value);
        break;
      case "shortName":
        setShortName((java.lang.String)p_value);
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + p_attribute);
      }
   }

   public void modelRemoveAttribute(java.lang.String p_attribute, Object p_value)
   {
      switch(p_attribute) {
      case "category":
        // Removing invalidates the attribute regardless of the value passed.
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + p_attribute);
      }
   }

   public boolean modelIsSingleValueAttribute(java.lang.String p_attribute)
   {
      switch(p_attribute) {
      case "category":
        // All three attributes hold a single value.
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + p_attribute);
      }
   }

   public Class<?> modelGetAttributeType(java.lang.String p_attribute)
   {
      switch(p_attribute) {
      case "category":
        // All three attributes are strings.
        return java.lang.String.class; 
      case "uuid":
        return java.lang.String.class; 
      case "shortName":
        return java.lang.String.class; 
      default:
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + p_attribute);
      }
   }

   //-- Verifier
   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier p_verifier, boolean p_recursive, lorlara.tresos.lib2.api.log.APIOperationStatus p_status)
   {
      // A compatible verifier first runs the superclass checks, then the type-specific ones.
      if (p_verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
         super.verify(p_verifier, p_recursive, p_status);
         ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)p_verifier).verifyDiagnosticRequestUpload(this, p_status);
      }
      else if (p_verifier == null) {
         // A missing verifier is reported as a status only when a status object is given; nothing
         // is thrown.
         if ( p_status != null ) {
            p_status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUpload"));
         }
      }
      else {
         // Any other verifier class is reported as incompatible, again only when a status object
         // is given.
         if ( p_status != null ) {
            p_status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(p_verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUpload"));
         }
      }
   }

   public java.util.Map<java.lang.String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                 dbGetFactory().getModelType(),
                 "DiagnosticRequestUpload");
   } 

   public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String p_name) {
      // Single-definition lookup by name using the same registry key.
      return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(
                 dbGetFactory().getModelType(),
                 "DiagnosticRequestUpload", p_name);
   }

} // end of DiagnosticRequestUpload
